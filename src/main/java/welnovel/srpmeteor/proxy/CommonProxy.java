/*
 * Wires the mod's shared setup into the Forge lifecycle: preInit registers the config, then the
 * entities, then the packet handler; postInit calls SRPInject.refactorConfig; server start
 * registers SRPMCommand. Every other method here has an empty body.
 */
package welnovel.srpmeteor.proxy;

import welnovel.srpmeteor.init.SRPMEntities;
import welnovel.srpmeteor.inject.SRPInject;
import welnovel.srpmeteor.network.SRPMCommand;
import welnovel.srpmeteor.util.config.SRPMConfig;
import welnovel.srpmeteor.util.handlers.PacketHandler;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;

public class CommonProxy {

    public void registerModel(Item item, int meta) {}

    public void preInit(FMLPreInitializationEvent event) {

        SRPMConfig.registerConfig(event);

        SRPMEntities.registerEntities();

        PacketHandler.init();
    }

    public void init(FMLInitializationEvent event) {

    }

    public void postInit(FMLPostInitializationEvent event) {
        // Runs in postInit, which Forge calls after every mod has finished preInit and init.
        SRPInject.refactorConfig();
    }

    public void serverStart(FMLServerStartingEvent event) {
        event.registerServerCommand(new SRPMCommand());
    }

    public void serverStop(FMLServerStoppedEvent event) {

    }

    /**
     * setMeteorShower, playSound, summonBigMeteor and spawnParticle take effect data but have
     * empty bodies here, so calling them on this class has no effect.
     */
    public void setMeteorShower(byte id, int world) {

    }

    public void playSound(byte id, float volume) {

    }

    public void summonBigMeteor(int posX, int posY, int posZ, int world, float size) {

    }

    public void spawnParticle(byte id) {

    }


}
