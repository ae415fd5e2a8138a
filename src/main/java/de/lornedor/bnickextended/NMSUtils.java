/*
 * Reaches the server internals behind Bukkit's API objects by reflectively calling their getHandle
 * or getServer methods and casting the results to the internal PlayerList, MinecraftServer and
 * EntityPlayer types. The methods keep no state and look the method up again on every call. Any
 * reflection failure is rethrown wrapped in a RuntimeException, so callers never receive null from
 * a failed lookup.
 */
package de.lornedor.bnickextended;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.players.PlayerList;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class NMSUtils {
    public static PlayerList getPlayerList() {
        try {
            Server server = Bukkit.getServer();
            // getDeclaredMethod searches only the runtime class itself, not its superclasses, so
            // this relies on the concrete server class declaring getHandle.
            Method server_getHandle = server.getClass().getDeclaredMethod("getHandle");
            return (PlayerList) server_getHandle.invoke(server);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static MinecraftServer getServer() {
        try {
            Server server = Bukkit.getServer();
            Method server_getServer = server.getClass().getDeclaredMethod("getServer");
            return (MinecraftServer) server_getServer.invoke(server);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static EntityPlayer getPlayer(Player p) {
        try {
            Method player_getHandle = p.getClass().getDeclaredMethod("getHandle");
            return (EntityPlayer) player_getHandle.invoke(p);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
