package net.minecraft.network.protocol;

/** Stand-in for the server's protocol direction. */
public enum EnumProtocolDirection {
    a, b
}
