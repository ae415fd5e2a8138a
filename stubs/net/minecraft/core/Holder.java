package net.minecraft.core;

/** Stand-in for the server's Holder. */
public record Holder<T>(T value) {
    public static <T> Holder<T> a(T value) {
        return new Holder<>(value);
    }
}
