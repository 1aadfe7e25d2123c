// stand-in for Forge 1.12.2's Event: the base of everything posted on an event bus
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
