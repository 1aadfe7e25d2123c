// stand-in for Scape and Run: Parasites' parasites (buglin, rupter): a plain mob
package com.dhanantry.scapeandrunparasites.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityParasite extends EntityLiving {
    public EntityParasite(World world) {
        super(world);
    }
}
