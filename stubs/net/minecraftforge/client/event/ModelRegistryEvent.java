// stand-in for Forge 1.12.2's ModelRegistryEvent: asks mods to name their item models
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
