package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;

/** Stand-in for the server's respawn packet. */
public record PacketPlayOutRespawn(Holder<String> dimensionType, String dimension, long hashedSeed, String gameMode,
                                   String previousGameMode, boolean debug, boolean flat, boolean keepAllPlayerData) {
}
