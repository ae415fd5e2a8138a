package org.bukkit.craftbukkit.entity;

import net.minecraft.server.level.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Player;

/** Stand-in for CraftBukkit's player: only the operator has permissions. */
public record CraftPlayer(EntityPlayer getHandle) implements Player {
    @Override
    public void sendMessage(String message) {
        getHandle.b.a.a(message);
    }

    /**
     * True only for the operator's UUID, unlike Bukkit's permission checks.
     */
    @Override
    public boolean hasPermission(String name) {
        return ((CraftServer) Bukkit.getServer()).operator().equals(getHandle.profile.id());
    }
}
