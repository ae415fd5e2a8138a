package net.minecraft.server.level;

/** Stand-in for the server's world. */
public record WorldServer(String q_, String aa, long D, boolean ad, boolean C) {
}
