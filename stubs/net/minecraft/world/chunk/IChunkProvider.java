// stand-in for Minecraft 1.12.2's IChunkProvider: which chunks are loaded and which were ever generated
package net.minecraft.world.chunk;

import javax.annotation.Nullable;

public interface IChunkProvider {
    @Nullable
    Chunk func_186026_b(int x, int z);

    boolean func_191062_e(int x, int z);
}
