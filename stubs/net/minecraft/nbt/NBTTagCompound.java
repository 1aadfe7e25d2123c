// stand-in for Minecraft 1.12.2's NBTTagCompound: named values (ints, booleans as bytes, lists, compounds)
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    private static byte idOf(Object value) {
        return value instanceof NBTBase ? ((NBTBase) value).getId() : value instanceof Byte ? (byte) 1 : value instanceof Long ? (byte) 4 : (byte) 3;
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        // Type 99 matches nothing here; Minecraft takes it as any number type.
        return tags.containsKey(key) && idOf(tags.get(key)) == type;
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public long getLong(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public void setLong(String key, long value) {
        tags.put(key, value);
    }

    public boolean func_74767_n(String key) {
        // Any number counts, so an int 256 gives true, where Minecraft's byte read gives 0 and
        // false.
        return func_74762_e(key) != 0;
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public NBTTagList func_150295_c(String key, int type) {
        Object value = tags.get(key);
        return value instanceof NBTTagList && (((NBTTagList) value).func_74745_c() == 0 || ((NBTTagList) value).getTagType() == type) ? (NBTTagList) value : new NBTTagList();
    }

    public void func_74782_a(String key, NBTBase value) {
        tags.put(key, value);
    }
}
