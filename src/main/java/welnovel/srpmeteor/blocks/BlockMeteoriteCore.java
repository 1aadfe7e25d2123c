/*
 * Defines the meteorite core block, much harder than the plain meteorite: hardness 30 and
 * resistance 1200, against 3 and 10. On the non-client path, func_180663_b removes the saved
 * impact zone keyed by the core's x and z, the distance 8, and the world's dimension, then calls
 * super. func_180655_c, which is client only, asks the proxy for particle 0; ClientProxy passes
 * that to SRPMMeteoriteCore and enables it. Like the plain block, the core adds itself and its
 * ItemBlock to the mod's lists when built.
 */
package welnovel.srpmeteor.blocks;

import com.dhanantry.scapeandrunparasites.SRPMain;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.init.SRPMItems;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.interfaces.IHasModel;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMeteoriteCore extends Block implements IHasModel {

    // How far from the core its impact zone's location may lie
    private static final int distance = 8;

    public BlockMeteoriteCore(String name) {
        super(Material.field_151576_e);
        func_149663_c("srpmeteor." + name);
        setRegistryName(name);
        func_149647_a(SRPMain.SRP_CREATIVETAB);
        func_149711_c(30.0F);
        func_149752_b(1200.0F);
        SRPMBlocks.BLOCKS.add(this);
        SRPMItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
    }

    // The impact zone is gone with its core: locators and "getmeteorpos" forget it
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (!world.field_72995_K) {
            SaveData.ModSaveData.get(world).removeMeteor(pos.func_177958_n(), pos.func_177952_p(), distance, world.field_73011_w.getDimension());
        }
        super.func_180663_b(world, pos, state);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
        Main.proxy.spawnParticle((byte) 0);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerModel(Item.func_150898_a(this), 0);
    }
}
