/*
 * Client side of the proxy: it registers item models and entity renders, and owns four client
 * event handlers, for the shower, big impacts, core particles and world rendering. The other
 * overrides only change fields on those handlers or pass the call to SRP's proxy. The handlers
 * then act on those fields in their own bus events. preInit must run before any of these calls,
 * because the handlers are null until then.
 */
package welnovel.srpmeteor.proxy;

import com.dhanantry.scapeandrunparasites.SRPMain;

import welnovel.srpmeteor.events.SRPMClientWorldRender;
import welnovel.srpmeteor.events.SRPMMeteorImpact;
import welnovel.srpmeteor.events.SRPMMeteorShower;
import welnovel.srpmeteor.events.SRPMMeteoriteCore;
import welnovel.srpmeteor.util.MeteoriteImpactUtils;
import welnovel.srpmeteor.util.MeteoriteShowerUtils;
import welnovel.srpmeteor.util.config.SRPMConfig;
import welnovel.srpmeteor.util.handlers.RenderHandler;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

    private SRPMMeteorShower meteorShower;
    private SRPMMeteorImpact meteorImpact;
    private SRPMMeteoriteCore meteoriteCore;
    private SRPMClientWorldRender meteorVisual;

    @Override
    public void registerModel(Item item, int meta) {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        RenderHandler.registerEntityRenders();

        // Made after the config is read: the shower takes its dimension from it
        meteorShower = new SRPMMeteorShower();
        meteorImpact = new SRPMMeteorImpact();
        meteoriteCore = new SRPMMeteoriteCore();
        meteorVisual = new SRPMClientWorldRender();
        MinecraftForge.EVENT_BUS.register(meteorShower);
        MinecraftForge.EVENT_BUS.register(meteorImpact);
        MinecraftForge.EVENT_BUS.register(meteoriteCore);
        MinecraftForge.EVENT_BUS.register(meteorVisual);
    }

    @Override
    public void setMeteorShower(byte id, int world) {
        // id 0 stops the shower. id 1 replaces its meteor list with countVisualMeteorShower new
        // meteors for the given world. id 2 starts it. Any other id is ignored.
        switch (id) {
            case 0: meteorShower.metStart = false;
                break;
            case 1: meteorShower.meteorites = MeteoriteShowerUtils.createList(SRPMConfig.countVisualMeteorShower, world);
                break;
            case 2: meteorShower.metStart = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void playSound(byte id, float volume) {
        SRPMain.proxy.playMovingSound(id, volume);
    }

    @Override
    public void summonBigMeteor(int posX, int posY, int posZ, int world, float size) {
        // Impacts queue up: each call appends another one and sets meteor, without clearing
        // earlier ones.
        meteorImpact.meteorites.add(new MeteoriteImpactUtils(posX, posY, posZ, size, world));
        meteorImpact.meteor = true;
    }

    @Override
    public void spawnParticle(byte id) {
        // enable is set again on every call, even after the handler has turned it off.
        meteoriteCore.createParticle(id);
        meteoriteCore.enable = true;
    }

    /**
     * Returns null if called before preInit.
     */
    public SRPMClientWorldRender getMeteorVisual() {
        return meteorVisual;
    }
}
