// stand-in for Minecraft 1.12.2's NBTBase: a tag of the saved data, with its type id
package net.minecraft.nbt;

import java.io.Serializable;

public abstract class NBTBase implements Serializable {
    public abstract byte getId();
}
