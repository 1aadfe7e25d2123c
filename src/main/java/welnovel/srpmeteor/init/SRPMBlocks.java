/*
 * Declares the mod's two block instances as static constants, built when the class first loads,
 * next to the shared BLOCKS list.
 */
package welnovel.srpmeteor.init;

import welnovel.srpmeteor.blocks.BlockMeteorite;
import welnovel.srpmeteor.blocks.BlockMeteoriteCore;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class SRPMBlocks {

	public static final List<Block> BLOCKS = new ArrayList<Block>();
	
	// Blocks
	public static final Block Meteorite = new BlockMeteorite("meteorite");

	public static final Block Meteorite_Core = new BlockMeteoriteCore("meteorite_core");
}
