// stand-in for Minecraft 1.12.2's CompressedStreamTools: writes a compound to a file and reads it back (Java serialization, gzip)
package net.minecraft.nbt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static NBTTagCompound read(File file) throws IOException {
        if (!file.exists()) {
            return null;
        }
        // Minecraft's read(File) reads uncompressed data.
        try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new FileInputStream(file)))) {
            return (NBTTagCompound) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public static void write(NBTTagCompound compound, File file) throws IOException {
        // Unlike Minecraft's write, makes missing parent folders first.
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            out.writeObject(compound);
        }
    }
}
