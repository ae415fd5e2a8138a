package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.minecraft.server.level.EntityPlayer;

/** Stand-in for the server's player data: gzipped NBT files. */
public record WorldNBTStorage(Path dir) {
    /**
     * Only bukkit.lastKnownName is written, where the server saves the player's full data.
     */
    public void a(EntityPlayer player) throws IOException {
        CompoundBinaryTag bukkit = CompoundBinaryTag.builder().putString("lastKnownName", player.profile.name()).build();
        BinaryTagIO.writer().write(CompoundBinaryTag.builder().put("bukkit", bukkit).build(), Files.createDirectories(dir).resolve(player.profile.id() + ".dat"), BinaryTagIO.Compression.GZIP);
    }

    public String[] a() {
        return Arrays.stream(dir.toFile().list()).map(name -> name.replaceFirst("\\.dat$", "")).toArray(String[]::new);
    }

    public NBTTagCompound getPlayerData(String id) {
        try {
            return new NBTTagCompound(BinaryTagIO.reader().read(dir.resolve(id + ".dat"), BinaryTagIO.Compression.GZIP));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
