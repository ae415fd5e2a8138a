package net.minecraft.server;

import net.minecraft.server.level.WorldServer;
import net.minecraft.world.level.storage.WorldNBTStorage;

/** Stand-in for the server. */
public class MinecraftServer {
    public final WorldNBTStorage m;
    private final WorldServer overworld;

    public MinecraftServer(WorldNBTStorage m, WorldServer overworld) {
        this.m = m;
        this.overworld = overworld;
    }

    public WorldServer D() {
        return overworld;
    }
}
