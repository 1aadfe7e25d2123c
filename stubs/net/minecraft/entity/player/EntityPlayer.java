// stand-in for Minecraft 1.12.2's EntityPlayer: a player with item cooldowns
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public EntityPlayer(World world) {
        super(world);
    }

    public boolean func_175149_v() {
        // Always false; Minecraft checks whether the game mode is spectator.
        return false;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldownTracker.tick();
    }
}
