/*
 * Assigned directly, unlike Bukkit's setServer, which refuses a second server.
 */
package org.bukkit;

/** Stand-in for Bukkit. */
public final class Bukkit {
    public static Server server;

    public static Server getServer() {
        return server;
    }
}
