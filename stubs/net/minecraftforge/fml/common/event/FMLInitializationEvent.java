// stand-in for Forge 1.12.2's FMLInitializationEvent: a mod lifecycle event
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {
}
