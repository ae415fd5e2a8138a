package org.bukkit.command;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

/** Stand-in for Bukkit's CommandSender. */
public interface CommandSender {
    void sendMessage(String message);

    /**
     * Sends MiniMessage text, where Paper sends the component itself.
     */
    default void sendMessage(Component message) {
        sendMessage(MiniMessage.miniMessage().serialize(message));
    }

    boolean hasPermission(String name);
}
