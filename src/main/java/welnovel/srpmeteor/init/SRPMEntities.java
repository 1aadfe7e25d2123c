/*
 * Registers the meteorite entity as srpmeteor:meteorite with id 1, tracking range 160, update
 * interval 1 and velocity updates on. Main.instance must already be set when this runs.
 */
package welnovel.srpmeteor.init;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.entity.EntityMeteorite;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class SRPMEntities {

	public static void registerEntities() {
		EntityRegistry.registerModEntity(new ResourceLocation(Main.MODID, "meteorite"), EntityMeteorite.class, "meteorite", 1, Main.instance, 160, 1, true);
	}
}
