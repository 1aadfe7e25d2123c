// stand-in for Minecraft 1.12.2's ItemStack: an item, its count, meta and tag
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0, 0);

    private final Item item;
    private final int count, meta;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public int getMetadata() {
        return meta;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Uses the registry name, where Minecraft's form shows the unlocalized name.
        return count + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + meta;
    }
}
