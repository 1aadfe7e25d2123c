/*
 * Runs on the client only and tells Forge to draw EntityMeteorite with RenderMeteorite.
 */
package welnovel.srpmeteor.util.handlers;

import welnovel.srpmeteor.client.renderer.entity.RenderMeteorite;
import welnovel.srpmeteor.entity.EntityMeteorite;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderHandler {
	public static void registerEntityRenders() {
		// Forge calls the factory when it needs a renderer, handing in its RenderManager, which is
		// passed on to RenderMeteorite.
		RenderingRegistry.registerEntityRenderingHandler(EntityMeteorite.class, new IRenderFactory<EntityMeteorite>() {
				@Override
			public Render<? super EntityMeteorite> createRenderFor(RenderManager renderManager) {
				return new RenderMeteorite(renderManager);
			}
		});
  }
}
