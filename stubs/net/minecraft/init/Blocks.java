// stand-in for Minecraft 1.12.2's Blocks: the vanilla blocks the mod and the flat world use
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = vanilla("air", Material.field_151579_a, 0.0F);
    public static final Block field_150348_b = vanilla("stone", Material.field_151576_e, 1.5F);
    public static final Block field_150353_l = vanilla("lava", Material.LAVA, 100.0F);
    public static final Block field_150343_Z = vanilla("obsidian", Material.field_151576_e, 50.0F);
    public static final Block field_189877_df = vanilla("magma", Material.field_151576_e, 0.5F);

    private static Block vanilla(String name, Material material, float hardness) {
        return new Block(material).func_149711_c(hardness).setRegistryName("minecraft", name);
    }
}
