// stand-in for Scape and Run: Parasites' SRPBlocks: its rubble and its node
package com.dhanantry.scapeandrunparasites.init;

import com.dhanantry.scapeandrunparasites.block.BlockParasiteRubble;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class SRPBlocks {
    public static final Block ParasiteRubble = new BlockParasiteRubble();
    public static final Block ParasiteNode = new Block(Material.field_151576_e).func_149711_c(5.0F).setRegistryName("srparasites", "parasitenode");
}
