/*
 * Static listeners, registered as a class by Main.preInit, that hand the mod's block and item
 * lists to Forge's registries. They also ask each entry that implements IHasModel to register its
 * model. The lists must be filled before the register events fire; anything added later is never
 * registered. The model hook is client only.
 */
package welnovel.srpmeteor.util.handlers;

import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.init.SRPMItems;
import welnovel.srpmeteor.util.interfaces.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RegistryHandler {

	// Blocks come first: SRPMBlocks adds their ItemBlocks to SRPMItems.ITEMS
	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(SRPMBlocks.BLOCKS.toArray(new Block[0]));
	}

	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(SRPMItems.ITEMS.toArray(new Item[0]));
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event) {
		for (Block block : SRPMBlocks.BLOCKS) {
			if (block instanceof IHasModel) {
				((IHasModel) block).registerModels();
			}
		}
		// Items are checked separately from blocks, so an item in ITEMS registers a model only if
		// the item itself implements IHasModel.
		for (Item item : SRPMItems.ITEMS) {
			if (item instanceof IHasModel) {
				((IHasModel) item).registerModels();
			}
		}
	}
}
