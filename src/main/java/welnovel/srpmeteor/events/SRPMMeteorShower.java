/*
 * Animates a client-side meteor shower. playerTick marks that a game tick has passed and advances
 * a looping animation phase. renderWorldLast runs every frame and uses that mark, so each
 * meteorite's life, tail and position change once per tick while drawing happens every frame.
 * Meteorites whose absolute X and Z both fall under the render bound are aged and drawn, and every
 * meteorite drifts along Z until it passes 400. The shower switches itself off once a ticked frame
 * leaves the list empty.
 */
package welnovel.srpmeteor.events;

import welnovel.srpmeteor.client.renderer.world.MeteoriteShowerRender;
import welnovel.srpmeteor.util.MeteoriteShowerUtils;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SRPMMeteorShower {

	protected static final Random random = new Random();
	public List<MeteoriteShowerUtils> meteorites;
	/**
	 * Gates both handlers; renderWorldLast clears it once a ticked frame finds no meteorites left.
	 */
	public boolean metStart;
	/**
	 * Set by playerTick and cleared at the end of every renderWorldLast, so simulation steps run
	 * once per tick however many frames are drawn.
	 */
	private boolean tick;
	/**
	 * Animation phase handed to the renderer; it grows by 0.02 per tick and resets to 0 after
	 * passing 1, so it loops roughly every 50 ticks.
	 */
	private float renderTick;
	
	public SRPMMeteorShower() {
		meteorites = MeteoriteShowerUtils.createList(10, SRPMConfig.idDimensionEvent);
		metStart = false;
		tick = false;
		renderTick = 0;
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
	public void playerTick(TickEvent.PlayerTickEvent event) {
		// once a tick, for the client's own player only
		if (metStart && event.phase == TickEvent.Phase.END && event.player == Minecraft.func_71410_x().field_71439_g) {
			final EntityPlayer player = event.player;

			if (player == null || player.field_70170_p == null)
				return;
			
			tick = true;
			renderTick += 0.02F;
			if (renderTick > 1) {
				renderTick = 0;
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
	public void renderWorldLast(RenderWorldLastEvent event) {
		if (metStart) {
			Minecraft mc = Minecraft.func_71410_x();
			
			if (mc.field_71439_g == null || mc.field_71441_e == null)
				return;
			
			// This bound is compared directly with positionX and positionZ; at 8 chunks it is 8 *
			// 20 + 16 = 176.
			int renderDistance = (mc.field_71474_y.field_151451_c * 20) + 16;
			
			if (!meteorites.isEmpty()) {
		        
				// Work on a copy so expired meteorites can be removed while iterating
				List<MeteoriteShowerUtils> list = new ArrayList<>(meteorites);
		        Iterator<MeteoriteShowerUtils> i = list.iterator();
		        
				while (i.hasNext()) {
					MeteoriteShowerUtils met = i.next();
					if (renderDistance > Math.abs(met.positionZ) && renderDistance > Math.abs(met.positionX)) {
						if (tick) {
							// Each tick, a meteorite without a lit tail has a 1 in (4 * chunks +
							// 16) chance to light it, for example 1 in 48 at 8 chunks.
							if (random.nextInt((4 * mc.field_71474_y.field_151451_c) + 16) == 0 && !met.activeTail)
								met.activeTail = true;
							
							if (met.activeTail) {
								met.lifeTime--;
								if (met.lifeTime > 60 && !met.activeTip && random.nextBoolean())
									met.activeTip = true;
								
								// Above a life of 60 the tail grows toward frame 9 and fades in;
								// below 30 it shrinks toward frame 1 and fades out twice as fast;
								// between 30 and 60 it holds steady.
								if (met.lifeTime > 60) {
									if (random.nextInt(8) == 0 && met.tailTimeFrame < 9)
										met.tailTimeFrame++;

									if (random.nextBoolean() && met.tailTransparent < 1)
										met.tailTransparent += 0.02F;
								}
								else if (met.lifeTime < 30){
									if (random.nextInt(4) == 0 && met.tailTimeFrame > 1)
										met.tailTimeFrame--;
									if (met.tailTransparent > 0 && random.nextBoolean())
										met.tailTransparent -= 0.04F;
								}
							}
							
							// A negative life removes the meteorite before it is drawn; otherwise
							// the tip goes out once life falls under a random cutoff between 8 and
							// 17.
							if (met.lifeTime < 0) {
								i.remove();
								continue;
				            }
							else if (met.lifeTime < 8 + random.nextInt(10)) {
								met.activeTip = false;
				            }
						}
						
						MeteoriteShowerRender.renderSquareWithTexture(met, renderTick);
		            }
		            
					// Movement also runs for meteorites outside the render bound, so distant ones
					// still travel until they pass Z 400.
					if (tick) {
						if (met.positionZ < 400)
							met.positionZ += met.speed;
						else
							i.remove();
					}
			    }
				// The pruned copy becomes the live list.
				meteorites = list;
			}
			if (tick && meteorites.isEmpty())
				metStart = false;
			tick = false;
		}
	}
}
