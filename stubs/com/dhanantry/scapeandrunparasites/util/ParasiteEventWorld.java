// stand-in for Scape and Run: Parasites' ParasiteEventWorld: places its node in the world
package com.dhanantry.scapeandrunparasites.util;

import com.dhanantry.scapeandrunparasites.init.SRPBlocks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParasiteEventWorld {
    // 1 when the node was placed
    public static int placeHeartInWorld(World world, BlockPos pos) {
        return world.func_175656_a(pos, SRPBlocks.ParasiteNode.func_176223_P()) ? 1 : 0;
    }
}
