// stand-in for Minecraft 1.12.2's NBTTagList: a list of tags of one type
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    @Override
    public byte getId() {
        return 9;
    }

    public int getTagType() {
        return tags.isEmpty() ? 0 : tags.get(0).getId();
    }

    public int func_74745_c() {
        return tags.size();
    }

    public NBTTagCompound func_150305_b(int i) {
        return i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(i) : new NBTTagCompound();
    }

    public void func_74742_a(NBTBase tag) {
        // Takes any type; Minecraft skips a tag unlike the list's type.
        tags.add(tag);
    }
}
