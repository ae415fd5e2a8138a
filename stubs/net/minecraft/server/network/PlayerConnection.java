package net.minecraft.server.network;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.chat.ChatComponentText;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.CraftServer;

/** Stand-in for the server's PlayerConnection. */
public class PlayerConnection {
    public NetworkManager a;

    public PlayerConnection(NetworkManager a) {
        this.a = a;
    }

    /** Disconnects: sends the reason and takes the player offline. */
    public void a(ChatComponentText reason) {
        a.a(reason);
        ((CraftServer) Bukkit.getServer()).getHandle().players.removeIf(player -> player.b == this);
    }
}
