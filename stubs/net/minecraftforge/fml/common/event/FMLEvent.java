// stand-in for Forge 1.12.2's FMLEvent: a mod lifecycle event handed to @Mod.EventHandler methods
package net.minecraftforge.fml.common.event;

public class FMLEvent {
}
