// stand-in for Scape and Run: Parasites' parasites: plain mobs, the two the default minion list names
package com.dhanantry.scapeandrunparasites.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityParasite extends EntityLiving {
    public EntityParasite(World world) {
        super(world);
    }

    public static class Buglin extends EntityParasite {
        public Buglin(World world) {
            super(world);
        }
    }

    public static class Rupter extends EntityParasite {
        public Rupter(World world) {
            super(world);
        }
    }
}
