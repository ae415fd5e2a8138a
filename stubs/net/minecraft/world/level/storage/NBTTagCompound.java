package net.minecraft.world.level.storage;

import net.kyori.adventure.nbt.CompoundBinaryTag;

/** Stand-in for the server's NBTTagCompound. */
public record NBTTagCompound(CompoundBinaryTag tag) {
    public NBTTagCompound p(String key) {
        return new NBTTagCompound(tag.getCompound(key));
    }

    public String l(String key) {
        return tag.getString(key);
    }
}
