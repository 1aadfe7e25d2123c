// stand-in for Forge 1.12.2's RenderWorldLastEvent: posted after the world is rendered each frame
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Unlike Forge, there are no getPartialTicks or getContext getters.
 */
public class RenderWorldLastEvent extends Event {
    private final float partialTicks;

    public RenderWorldLastEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
