// stand-in for Minecraft 1.12.2's MapStorage: world saved data kept by name, written to <save folder>/data/<name>.dat
package net.minecraft.world.storage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
    private final File folder;
    private final Map<String, WorldSavedData> loadedData = new HashMap<>();

    public MapStorage(File folder) {
        this.folder = folder;
    }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        WorldSavedData data = loadedData.get(name);
        if (data == null) {
            try {
                NBTTagCompound nbt = CompressedStreamTools.read(new File(folder, name + ".dat"));
                if (nbt != null) {
                    data = clazz.getConstructor(String.class).newInstance(name);
                    data.func_76184_a(nbt);
                    loadedData.put(name, data);
                }
            } catch (IOException | ReflectiveOperationException e) {
                // Minecraft's MapStorage logs a failed load instead of throwing.
                throw new RuntimeException("Could not load " + name, e);
            }
        }
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loadedData.put(name, data);
    }

    public void saveAllData() throws IOException {
        for (WorldSavedData data : loadedData.values()) {
            if (data.isDirty()) {
                // Written unwrapped here; Minecraft nests the compound under a "data" key and
                // compresses the file.
                CompressedStreamTools.write(data.func_189551_b(new NBTTagCompound()), new File(folder, data.field_76190_i + ".dat"));
                data.func_76186_a(false);
            }
        }
    }
}
