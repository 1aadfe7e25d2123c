// stand-in for Forge 1.12.2's FMLServerStoppedEvent: a mod lifecycle event
package net.minecraftforge.fml.common.event;

public class FMLServerStoppedEvent extends FMLEvent {
}
