// stand-in for Forge 1.12.2's ForgeEventFactory: whether a mob may change blocks (the mobGriefing rule, on by default)
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ForgeEventFactory {
    /**
     * No event is posted, so handlers cannot override the rule as in Forge.
     */
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.mobGriefing;
    }
}
