package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.PlayerConnection;

/** Stand-in for the server's player. */
public class EntityPlayer {
    public final GameProfile profile;
    public final PlayerInteractManager d = new PlayerInteractManager("survival");
    public PlayerConnection b;
    private final WorldServer level;

    /**
     * Ignores server, unlike the real player, which stores it.
     */
    public EntityPlayer(MinecraftServer server, WorldServer level, GameProfile profile) {
        this.level = level;
        this.profile = profile;
    }

    public WorldServer x() {
        return level;
    }
}
