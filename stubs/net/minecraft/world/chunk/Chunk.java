// stand-in for Minecraft 1.12.2's Chunk: a loaded 16x16 column of a world
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
    public final World world;
    public final int x, z;

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }
}
