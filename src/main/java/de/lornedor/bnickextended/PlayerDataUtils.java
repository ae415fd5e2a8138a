/*
 * Builds a fresh UUID-to-last-known-name map from the stored player data entries on every call,
 * and resolves a name to a UUID by a case-insensitive linear search of that map, returning null
 * when nothing matches.
 */
package de.lornedor.bnickextended;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.level.storage.WorldNBTStorage;

public class PlayerDataUtils {
    public static UUID getPlayerUUID(String name) {
        for (Map.Entry<UUID, String> entry : getPlayers().entrySet()) {
            if (entry.getValue().equalsIgnoreCase(name)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static Map<UUID, String> getPlayers() {
        Map<UUID, String> players = new HashMap<>();
        WorldNBTStorage storage = NMSUtils.getServer().m;
        for(String id : storage.a()) {
            if (!id.endsWith("_old")) {
                // Entries ending in _old are skipped; the rest lose .dat so the remainder parses
                // as a UUID, and UUID.fromString throws on any other string.
                id = id.replace(".dat", "");
                players.put(UUID.fromString(id), storage.getPlayerData(id).p("bukkit").l("lastKnownName"));
            }
        }
        return players;
    }
}
