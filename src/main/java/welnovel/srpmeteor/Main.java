/*
 * Forwards each FML lifecycle event to the sided proxy, which is filled in before any handler
 * runs. Pre-init also places RegistryHandler's static listeners on the event bus, ahead of the
 * registry events. Server start creates and registers a new EventMain; server stop unregisters
 * that same instance. EventMain therefore receives bus events only while a server runs, although
 * eventMainInstance still points to the last one after stop.
 */
package welnovel.srpmeteor;

import welnovel.srpmeteor.proxy.CommonProxy;
import welnovel.srpmeteor.util.EventMain;
import welnovel.srpmeteor.util.handlers.RegistryHandler;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION, dependencies = "required-after:srparasites")
public class Main {

    public static final String MODID = "srpmeteor";
    public static final String NAME = "SRP Meteor";
    public static final String VERSION = "1.0";

    @Mod.Instance
    public static Main instance;

    @SidedProxy(clientSide = "welnovel.srpmeteor.proxy.ClientProxy", serverSide = "welnovel.srpmeteor.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static File config;

    public static EventMain eventMainInstance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Registering the class rather than an instance subscribes its static @SubscribeEvent
        // methods.
        MinecraftForge.EVENT_BUS.register(RegistryHandler.class);
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {
        proxy.serverStart(event);
        // Each server start creates a fresh EventMain, so a later start in the same process does
        // not reuse the old one's state.
        eventMainInstance = new EventMain();
        MinecraftForge.EVENT_BUS.register(eventMainInstance);
    }

    @Mod.EventHandler
    public void serverStop(FMLServerStoppedEvent event) {
        proxy.serverStop(event);
        MinecraftForge.EVENT_BUS.unregister(eventMainInstance);
    }
}
