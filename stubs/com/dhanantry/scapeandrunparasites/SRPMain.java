// stand-in for Scape and Run: Parasites' main mod class: its creative tab, its proxy, and the registration of its two parasites
package com.dhanantry.scapeandrunparasites;

import com.dhanantry.scapeandrunparasites.entity.EntityParasite;
import com.dhanantry.scapeandrunparasites.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

@Mod(modid = SRPMain.MODID, name = "Scape and Run: Parasites")
public class SRPMain {
    public static final String MODID = "srparasites";
    public static final CreativeTabs SRP_CREATIVETAB = new CreativeTabs(MODID);

    @Mod.Instance
    public static SRPMain instance;

    @SidedProxy(clientSide = "com.dhanantry.scapeandrunparasites.proxy.ClientProxy", serverSide = "com.dhanantry.scapeandrunparasites.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // This stub registers only two parasites; the real mod has many more parasite entities.
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, "buglin"), EntityParasite.Buglin.class, "buglin", 1, instance, 64, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, "rupter"), EntityParasite.Rupter.class, "rupter", 2, instance, 64, 3, true);
    }
}
