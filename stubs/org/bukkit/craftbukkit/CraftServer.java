package org.bukkit.craftbukkit;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.players.PlayerList;

import org.bukkit.Server;

/** Stand-in for CraftBukkit's server. */
public record CraftServer(PlayerList getHandle, MinecraftServer getServer, UUID operator) implements Server {
}
