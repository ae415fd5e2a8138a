package org.bukkit.craftbukkit;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Scanner;
import java.util.UUID;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.EnumProtocolDirection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.level.WorldServer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.WorldNBTStorage;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the server's start: see README.md. */
public class Main {
    /**
     * Unlike CraftBukkit's Main, which starts a real server, this runs one player's typed commands
     * against the plugin and then prints the online players.
     */
    public static void main(String[] args) throws Exception {
        UUID uuid = UUID.fromString(args[2]);
        MinecraftServer server = new MinecraftServer(new WorldNBTStorage(Path.of(args[0], "playerdata")),
                new WorldServer("minecraft:overworld", "minecraft:overworld", 42, false, false));
        PlayerList playerList = new PlayerList();
        Bukkit.server = new CraftServer(playerList, server, uuid);
        EntityPlayer player = new EntityPlayer(server, server.D(), new GameProfile(uuid, args[1]));
        server.m.a(player);
        String main = new PluginDescriptionFile(Main.class.getResourceAsStream("/plugin.yml")).getMain();
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        NetworkManager client = new NetworkManager(EnumProtocolDirection.a) {
            @Override
            public void a(Object packet) {
                System.out.println("client <- " + packet);
            }
        };
        playerList.a(client, player);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().replaceFirst("^/", "").split(" ");
            var sender = new CraftPlayer(playerList.players.stream().filter(p -> p.b.a == client).findFirst().get());
            var command = plugin.getCommand(words[0]);
            try {
                if (command == null) {
                    sender.sendMessage("Unknown command.");
                } else {
                    command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                }
            } catch (RuntimeException e) {
                sender.sendMessage("An internal error occurred while attempting to perform this command");
            }
        }
        plugin.onDisable();
        playerList.players.forEach(p -> System.out.println("online: " + p.profile.name() + " " + p.profile.id()));
    }
}
