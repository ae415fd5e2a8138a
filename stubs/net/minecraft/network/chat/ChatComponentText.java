package net.minecraft.network.chat;

/** Stand-in for the server's chat text. */
public record ChatComponentText(String text) {
}
