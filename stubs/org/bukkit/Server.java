package org.bukkit;

/** Stand-in for Bukkit's Server. */
public interface Server {
}
