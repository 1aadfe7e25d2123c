// stand-in for Scape and Run: Parasites' BlockParasiteRubble: rubble with a variant (obsidian here)
package com.dhanantry.scapeandrunparasites.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockParasiteRubble extends Block {
    public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.create("variant", EnumType.class);

    public enum EnumType {
        OBSIDIAN
    }

    public BlockParasiteRubble() {
        super(Material.field_151576_e);
        func_149711_c(50.0F);
        setRegistryName("srparasites", "parasiterubble");
    }
}
