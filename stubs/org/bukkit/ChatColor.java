package org.bukkit;

/** Stand-in for Bukkit's ChatColor. */
public enum ChatColor {
    GRAY, RED;

    @Override
    public String toString() {
        return this == GRAY ? "\u00a77" : "\u00a7c";
    }
}
