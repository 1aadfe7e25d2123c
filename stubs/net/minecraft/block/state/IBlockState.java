// stand-in for Minecraft 1.12.2's IBlockState: a block with its property values
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Block getBlock();

    <T extends Comparable<T>> T getValue(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    default Material func_185904_a() {
        return getBlock().getMaterial();
    }

    /**
     * Follows the material's opacity, unlike Minecraft, which asks the block, and the base Block
     * answers true.
     */
    default boolean func_185914_p() {
        return getBlock().getMaterial().isOpaque();
    }

    default float func_185887_b(World world, BlockPos pos) {
        return getBlock().getHardness();
    }
}
