package net.minecraft.server.level;

/** Stand-in for the server's PlayerInteractManager: the game mode. */
public record PlayerInteractManager(String b) {
}
