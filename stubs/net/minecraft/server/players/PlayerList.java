package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetworkManager;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;

/** Stand-in for the server's PlayerList. */
public class PlayerList {
    public final List<EntityPlayer> players = new ArrayList<>();

    public void a(NetworkManager connection, EntityPlayer player) {
        player.b = new PlayerConnection(connection);
        players.add(player);
    }
}
