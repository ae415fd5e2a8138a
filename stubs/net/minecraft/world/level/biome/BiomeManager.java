package net.minecraft.world.level.biome;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the server's BiomeManager: a hashes a seed to the first 8 bytes of its SHA-256. */
public class BiomeManager {
    public static long a(long seed) {
        try {
            return ByteBuffer.wrap(MessageDigest.getInstance("SHA-256").digest(ByteBuffer.allocate(8).putLong(seed).array())).getLong();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
