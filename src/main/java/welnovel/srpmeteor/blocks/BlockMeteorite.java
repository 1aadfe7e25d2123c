/*
 * Defines a stone-material meteorite block with hardness 3 and resistance 10, whose drops come
 * from a configured loot list rather than from the block itself. Each constructor call adds the
 * block to SRPMBlocks.BLOCKS and a matching ItemBlock, with the same registry name, to
 * SRPMItems.ITEMS. Blocks must therefore be built before RegistryHandler's register events fire.
 * Fortune, position and state are ignored when drops are rolled.
 */
package welnovel.srpmeteor.blocks;

import com.dhanantry.scapeandrunparasites.SRPMain;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.init.SRPMItems;
import welnovel.srpmeteor.util.Utilities;
import welnovel.srpmeteor.util.config.SRPMConfig;
import welnovel.srpmeteor.util.interfaces.IHasModel;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockMeteorite extends Block implements IHasModel {

    /**
     * One generator shared by every meteorite block, used for all drop rolls.
     */
    protected static final Random rand = new Random();

    public BlockMeteorite(String name) {
        super(Material.field_151576_e);
        func_149663_c("srpmeteor." + name);
        setRegistryName(name);
        func_149647_a(SRPMain.SRP_CREATIVETAB);
        func_149711_c(3.0F);
        func_149752_b(10.0F);
        SRPMBlocks.BLOCKS.add(this);
        SRPMItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Utilities.lootBlockDrop(drops, SRPMConfig.lootTableMaxRandomMeteorite, SRPMConfig.lootTableListMeteorite, rand);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerModel(Item.func_150898_a(this), 0);
    }
}
