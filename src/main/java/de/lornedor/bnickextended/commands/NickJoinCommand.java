/*
 * Handles /bnickjoin <name> [uuid|random] for a player holding the nickjoin permission. It picks a
 * UUID, builds a new internal player with that name and UUID, hands the sender's network
 * connection to it through the player list, disconnects the old player object, and sends a respawn
 * packet on that connection. When no UUID is given and stored player data knows the name, it
 * instead sends clickable Yes/No choices that rerun the command with that player's UUID or with
 * random. Every path returns true, so Bukkit never prints the usage text.
 */
package de.lornedor.bnickextended.commands;

import com.mojang.authlib.GameProfile;

import de.lornedor.bnickextended.NMSUtils;
import de.lornedor.bnickextended.PlayerDataUtils;

import java.lang.reflect.Field;
import java.util.UUID;

import net.kyori.adventure.text.minimessage.MiniMessage;
import net.minecraft.core.Holder;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.chat.ChatComponentText;
import net.minecraft.network.protocol.EnumProtocolDirection;
import net.minecraft.network.protocol.game.PacketPlayOutRespawn;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.level.WorldServer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.biome.BiomeManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NickJoinCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player p) {
            if (sender.hasPermission("bnickextended.command.nickjoin")) {
                if (args.length >= 1) {
                    String name = args[0];
                    UUID uuid;

                    // A missing second argument and the literal random both draw a random UUID up
                    // front; for example /bnickjoin Steve with Steve in stored data stops at the
                    // prompt, while /bnickjoin Steve random goes straight on.
                    if (args.length < 2 || args[1].equalsIgnoreCase("random")) {
                        uuid = UUID.randomUUID();
                        UUID pUuid = PlayerDataUtils.getPlayerUUID(name);
                        // Inside this branch a two-argument call always has random as its second
                        // argument, so the prompt appears only for the one-argument form.
                        if (pUuid != null && (args.length == 1 || (args.length == 2 && !args[1].equalsIgnoreCase("random")))) {
                            sender.sendMessage(MiniMessage.miniMessage().deserialize(
                                    "<gray>Do you want to use the <red>UUID</red> associated with <red>" + name + "</red>?</gray>\n" +
                                            "<green><click:run_command:'/bnickjoin " + name + " " + pUuid +"'>" +
                                            "[Yes]" +
                                            "</click>  " +
                                    "<dark_red><click:run_command:'/bnickjoin " + name + " random'>" +
                                            "[No]" +
                                            "</click>"
                            ));
                            return true;
                        } else {
                            sender.sendMessage(ChatColor.GRAY + "Nick joining as " + ChatColor.RED + name + ChatColor.GRAY + " with random UUID");
                        }
                    } else {
                        // Reached only with a second argument other than random; a third argument
                        // is rejected before any UUID parsing.
                        if (args.length > 2) {
                            sender.sendMessage(ChatColor.GRAY + "Too many " + ChatColor.RED + "arguments");
                            return true;
                        }

                        // A malformed value makes UUID.fromString throw, which ends the command
                        // without a player message.
                        uuid = UUID.fromString(args[1]);

                        sender.sendMessage(ChatColor.GRAY + "Nick joining as " + ChatColor.RED + name + ChatColor.GRAY + " with UUID " + ChatColor.RED + uuid.toString());
                    }

                    // These handles are fetched through NMSUtils, so a reflection failure here
                    // throws after the joining message has already been sent.
                    PlayerList playerList = NMSUtils.getPlayerList();
                    MinecraftServer server = NMSUtils.getServer();
                    EntityPlayer oldPlayer = NMSUtils.getPlayer(p);
                    // The new player object carries the chosen name and UUID in its GameProfile.
                    EntityPlayer newPlayer = new EntityPlayer(server, server.D(), new GameProfile(uuid, name));

                    //Remove old player
                    NetworkManager connection = oldPlayer.b.a;
                    // connection was read above. Overwriting the field with a fresh NetworkManager
                    // makes the call that sends "Disconnected by BNickExtended" target that one
                    // instead of connection, which goes to playerList.a. If this fails, only the
                    // trace is printed and the command stops.
                    try {
                        Field f = oldPlayer.b.getClass().getField("a");
                        f.setAccessible(true);
                        f.set(oldPlayer.b, new NetworkManager(EnumProtocolDirection.b));
                    } catch (Throwable t) {
                        t.printStackTrace();
                        return true;
                    }
                    playerList.a(connection, newPlayer);
                    oldPlayer.b.a(new ChatComponentText("Disconnected by BNickExtended"));
                    //Respawn the client as the new player
                    WorldServer level = newPlayer.x();
                    // The packet goes out on the saved connection, which now belongs to the new
                    // player, and its world values are taken from the new player's level.
                    connection.a(new PacketPlayOutRespawn(Holder.a(level.q_()), level.aa(), BiomeManager.a(level.D()), newPlayer.d.b(), null, level.ad(), level.C(), true));
                } else {
                    sender.sendMessage(ChatColor.GRAY + "You need to provide a " + ChatColor.RED + "name" + ChatColor.GRAY + " for the new player");
                }
            } else {
                sender.sendMessage(ChatColor.GRAY + "You don\u00c2\u00b4t have the " + ChatColor.RED + "permission" + ChatColor.GRAY + " to execute this command");
            }
        } else {
            sender.sendMessage(ChatColor.GRAY + "You need to execute this command as a " + ChatColor.RED + "Player");
        }
        return true;
    }
}
