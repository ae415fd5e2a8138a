package net.minecraft.network;

import net.minecraft.network.protocol.EnumProtocolDirection;

/** Stand-in for the server's connection: drops what it is sent. */
public class NetworkManager {
    public NetworkManager(EnumProtocolDirection direction) {
    }

    public void a(Object packet) {
    }
}
