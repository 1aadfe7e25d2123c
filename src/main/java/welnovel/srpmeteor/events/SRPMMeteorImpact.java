/*
 * Client-side animation of meteorite impacts, held in three lists: falling meteors, final
 * explosions with their particles, and smoke. Player ticks set tick, and each world render draws
 * every entry but advances them only on the first frame after a tick, so motion follows game ticks
 * while drawing follows the frame rate. A meteor turns into an explosion once y falls below
 * finalY, and tick frames also shake the camera and add smoke for entries in the viewer's
 * dimension. meteor gates all of this work and goes back to false once every list is empty on a
 * tick frame.
 */
package welnovel.srpmeteor.events;

import welnovel.srpmeteor.client.renderer.world.MeteoriteImpactFallRender;
import welnovel.srpmeteor.client.renderer.world.MeteoriteImpactFinalEXParticleRender;
import welnovel.srpmeteor.client.renderer.world.MeteoriteSmokeRender;
import welnovel.srpmeteor.util.MeteoriteImpactFinalUtils;
import welnovel.srpmeteor.util.MeteoriteImpactParticleUtils;
import welnovel.srpmeteor.util.MeteoriteImpactUtils;
import welnovel.srpmeteor.util.MeteoriteSmokeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SRPMMeteorImpact {

	protected static final Random random = new Random();
	public boolean meteor = false;
	public boolean tick = false;
	public List<MeteoriteImpactUtils> meteorites = new ArrayList<>();
	public List<MeteoriteImpactFinalUtils> finalEX = new ArrayList<>();
	public List<MeteoriteSmokeUtils> metSmoke = new ArrayList<>();


	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
	public void playerTick(TickEvent.PlayerTickEvent event) {
		// for the client's own player only
		if (meteor && event.player == Minecraft.func_71410_x().field_71439_g) {
			EntityPlayer player = event.player;
			if (player == null) {
				return;
			}
			if (player.field_70170_p == null) {
				return;
			}
			// This only raises the flag; the actual stepping happens in renderWorldLast, which
			// clears it again.
			tick = true;
		}
	}

	private void shakeCamera(EntityPlayer player, MeteoriteImpactUtils utils) {

		double maxDistance = 250.0D;

		double distance = player.func_70011_f(utils.x, utils.y, utils.z);
	
		if (distance < maxDistance) {
		
			// Intensity falls linearly from 3 to zero at 250 blocks; at 125 blocks it is 1.5,
			// which nudges yaw and pitch by up to ±0.75 each tick.
			float shakeIntensity = (float) ((1.0D - (distance / maxDistance)) * 3D);

			player.field_70177_z += (random.nextFloat() - 0.5F) * shakeIntensity;
			player.field_70125_A += (random.nextFloat() - 0.5F) * shakeIntensity;
		}
	}

	private void shakeCameraExplosion(EntityPlayer player, MeteoriteImpactFinalUtils utils) {
		double maxDistance = 400.0D;

		double distance = player.func_70011_f(utils.x, utils.y, utils.z);

		if (distance < maxDistance) {

			// The distance term peaks at 1 and fades out at 400 blocks, and while life exceeds 250
			// a boost of life × 0.02 is added. For example, at 200 blocks with life 300 the
			// intensity is 0.5 + 6 = 6.5.
			float shakeIntensity = (float) (1.0D - (distance / maxDistance))
					+ (utils.life > 250 ? (utils.life * 0.02F) : 0.0F);
			player.field_70177_z += (random.nextFloat() - 0.5F) * shakeIntensity;
			player.field_70125_A += (random.nextFloat() - 0.5F) * shakeIntensity;
		}
	}

	//renderWorldLastEvent
	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
	public void renderWorldLast(RenderWorldLastEvent event) {
		if (meteor) {

			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP player = mc.field_71439_g;

			if (player == null) {
				return;
			}
			if (mc.field_71441_e == null) {
				return;
			}

			if (!meteorites.isEmpty()) {
				// Finished entries are removed from a copy that is swapped in afterwards, so the
				// field list is never changed while it is being iterated.
				List<MeteoriteImpactUtils> meteorites2 = new ArrayList<>(meteorites);
				Iterator<MeteoriteImpactUtils> iterator = meteorites2.iterator();
				while (iterator.hasNext()) {
					MeteoriteImpactUtils met = iterator.next();

					// The explosion is added to finalEX before that list is copied below, so it is
					// already drawn in this same frame.
					if (met.finalY > met.y) {

						finalEX.add(new MeteoriteImpactFinalUtils(met.x, met.y, met.z, random, met.worldId));
						iterator.remove();
						continue;
					}

					if (tick) {

						if (mc.field_71441_e.field_73011_w.getDimension() == met.worldId) {

							shakeCamera(player, met);

							// Each meteor has a 40% chance per tick of adding a smoke puff near
							// itself, added to metSmoke before that list is copied below.
							if (random.nextFloat() < 0.4F) {

								metSmoke.add(new MeteoriteSmokeUtils(met.x + (random.nextFloat() - 0.5F),
										met.y + (random.nextFloat() - 0.5F), met.z + (random.nextFloat() - 0.8F) * 2,
										random, met.worldId));
							}
						}
						// update runs on every tick frame, even when the viewer is in another
						// dimension.
						met.update();
					}

					MeteoriteImpactFallRender.renderSquareWithTexture(met);
				}
				meteorites = meteorites2;
			}

			if (!finalEX.isEmpty()) {

				List<MeteoriteImpactFinalUtils> finalEX2 = new ArrayList<>(finalEX);
				Iterator<MeteoriteImpactFinalUtils> finalIterator = finalEX2.iterator();

				while (finalIterator.hasNext()) {
					MeteoriteImpactFinalUtils finEX = finalIterator.next();

					// An explosion is still drawn on the frame its life drops to -1 and is removed
					// on the next frame.
					if (finEX.life < 0) {

						finalIterator.remove();
						continue;
					}

					if (tick) {

						if (mc.field_71441_e.field_73011_w.getDimension() == finEX.worldId) {
							shakeCameraExplosion(player, finEX);
						}
						finEX.life--;

					}

					// Particles are removed directly from the explosion's own list, not from a
					// copy.
					Iterator<MeteoriteImpactParticleUtils> iterator2 = finEX.listParticle.iterator();
					while (iterator2.hasNext()) {
						MeteoriteImpactParticleUtils particle = iterator2.next();

						if (particle.life < 0) {

							iterator2.remove();
							continue;
						}
						if (tick) {
							particle.update();
						}

						MeteoriteImpactFinalEXParticleRender.renderParticle(particle);
					}

					MeteoriteImpactFinalEXParticleRender.renderEX(finEX);
				}

				finalEX = finalEX2;
			}

			if (!metSmoke.isEmpty()) {

				List<MeteoriteSmokeUtils> metSmoke2 = new ArrayList<>(metSmoke);
				Iterator<MeteoriteSmokeUtils> smokeUtilsIterator = metSmoke2.iterator();

				while (smokeUtilsIterator.hasNext()) {
					

					MeteoriteSmokeUtils smoke = smokeUtilsIterator.next();

					// Smoke is removed at life 0, one step earlier than explosions and particles,
					// which wait for a negative life.
					if (smoke.life <= 0) {
						
						smokeUtilsIterator.remove();
						continue;
					}

					if (tick) {
						
						smoke.update();
					}
					
					MeteoriteSmokeRender.renderParticle(smoke);
				}
		
				metSmoke = metSmoke2;
			}

			if (tick) {
				// The check runs only on tick frames, so meteor stays true until a tick-driven
				// pass finds all three lists empty.
				if (meteorites.isEmpty() && finalEX.isEmpty()&&metSmoke.isEmpty()) {
					meteor = false;
				}
			}
			// Cleared every frame, so only one frame per game tick advances the state.
			tick = false;
		}

	}

}
