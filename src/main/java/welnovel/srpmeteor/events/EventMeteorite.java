/*
 * Spawns meteorites high above online players in the event dimension, with one percentage roll per
 * player and at most meteoriteCount in total, and returns how many it created.
 */
package welnovel.srpmeteor.events;

import welnovel.srpmeteor.entity.EntityMeteorite;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class EventMeteorite {

	public static int startMeteorite(int meteoriteCount, Random rand) {

		World world;
		int meteoriteSpawned = 0;
		for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al()
				.func_181057_v()) {
			// Every player rolls, and rand is drawn even after the budget is used up. Players
			// outside idDimensionEvent or in spectator mode spend none of the budget.
			if (rand.nextInt(100) < SRPMConfig.chanceSpawnMeteoritePerPlayer && meteoriteCount > 0) {
				world = player.field_70170_p;
				if (world.field_73011_w.getDimension() == SRPMConfig.idDimensionEvent && !player.func_175149_v()) {
					meteoriteCount = meteoriteCount - 1;
					meteoriteSpawned = meteoriteSpawned + 1;
					EntityMeteorite meteorite = new EntityMeteorite(world);
					// X lands in [px - r, px + r) with r = radiusSpawnMeteor, and nextInt needs r
					// of at least 1. Height is fixed at 256.
					meteorite.func_70107_b((int) player.field_70165_t + rand
							.nextInt(SRPMConfig.radiusSpawnMeteor * 2) - SRPMConfig.radiusSpawnMeteor,
							256,
							(int) player.field_70161_v + rand.nextInt(SRPMConfig.radiusSpawnMeteor * 2)
									- SRPMConfig.radiusSpawnMeteor * 1.8F);
					world.func_72838_d(meteorite);
				}
			}
		}
		return meteoriteSpawned;
	}
}
