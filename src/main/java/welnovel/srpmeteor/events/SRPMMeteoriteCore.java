/*
 * Runs short-lived particle bursts around the client player. createParticle adds particles at the
 * player's position, and playerTick flags each tick of that player while enabled. renderWorldLast,
 * every frame, draws all particles and steps them once per flagged tick. Particles whose life has
 * dropped below zero are removed, and the effect disables itself once a ticked frame finds none
 * left.
 */
package welnovel.srpmeteor.events;

import welnovel.srpmeteor.client.renderer.world.MeteoriteCoreRender;
import welnovel.srpmeteor.util.MeteoriteCoreParticleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SRPMMeteoriteCore {
	
	protected static final Random random = new Random();
	public boolean enable;
	public boolean tick;
	public List<MeteoriteCoreParticleUtils> particles;
	
	public SRPMMeteoriteCore() {
		enable = false;
		tick = false;
		particles = new ArrayList<MeteoriteCoreParticleUtils>();
	}
	
	/**
	 * Each call adds five particles at the player's current position and does nothing without a
	 * loaded player and world; it does not set enable, so nothing is drawn until enable is turned
	 * on separately.
	 */
	@SideOnly(Side.CLIENT)
	public void createParticle(byte type) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerSP player = mc.field_71439_g;

		if (player == null || mc.field_71441_e == null)
			return;
		
		for (int x = 0; x < 5; x++)
			particles.add(new MeteoriteCoreParticleUtils(player.field_70165_t, player.field_70163_u, player.field_70161_v, random));
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
	public void playerTick(TickEvent.PlayerTickEvent event) {
		// for the client's own player only
		if (enable && event.player == Minecraft.func_71410_x().field_71439_g) {
			tick = true;
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
	public void renderWorldLast(RenderWorldLastEvent event) {
		if (enable) {
			Minecraft mc = Minecraft.func_71410_x();
			
			if (mc.field_71439_g == null || mc.field_71441_e == null)
				return;
			
			Iterator<MeteoriteCoreParticleUtils> i = particles.iterator();
			while (i.hasNext()) {
				MeteoriteCoreParticleUtils utils = i.next();
				// The life check comes before update, so a particle that drops below zero is still
				// drawn this frame and removed on the next.
				if (utils.life < 0) {
					i.remove();
					continue;
				}
				if (tick)
					utils.update();
				MeteoriteCoreRender.renderParticle(utils);
			}
			// Disabling is tied to a ticked frame; clearing tick afterwards makes later frames
			// draw without stepping.
			if (tick && particles.isEmpty())
				enable = false;
			tick = false;
		}
	}
}
