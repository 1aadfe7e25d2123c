/*
 * Draws meteorite entities with a Model_Meteorite and one fixed texture, on the client side only,
 * and overrides func_177071_a so that the frustum test never hides them.
 */
package welnovel.srpmeteor.client.renderer.entity;

import welnovel.srpmeteor.client.model.entity.Model_Meteorite;
import welnovel.srpmeteor.entity.EntityMeteorite;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMeteorite extends RenderLiving<EntityMeteorite> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("srpmeteor", "textures/entity/meteorite.png");

    public RenderMeteorite(RenderManager manager) {
        // Each renderer instance builds its own Model_Meteorite and passes it to the parent
        // together with 0.5f.
        super(manager, new Model_Meteorite(), 0.5f);
    }

    // Always rendered, regardless of the camera frustum
    @Override
    public boolean func_177071_a(EntityMeteorite entity, ICamera camera, double x, double y, double z)
    {
        return true;
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    @Nullable
    protected ResourceLocation func_110775_a(EntityMeteorite entityMeteorite) {
        // The argument is ignored, so every meteorite entity uses the same texture location.
        return TEXTURES;
    }

}
