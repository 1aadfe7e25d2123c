// stand-in for Minecraft 1.12.2's EntityAreaEffectCloud: a lingering cloud of effects that grows or shrinks and expires
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity {
    public final List<PotionEffect> effects = new ArrayList<>();
    private float radius = 3.0F, radiusOnUse, radiusPerTick;
    private int duration = 600, waitTime = 20;

    public EntityAreaEffectCloud(World world, double x, double y, double z) {
        super(world);
        func_70107_b(x, y, z);
    }

    public void func_184483_a(float radius) {
        this.radius = radius;
    }

    public float func_184490_j() {
        return radius;
    }

    public void func_184495_b(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    public void func_184485_d(int waitTime) {
        this.waitTime = waitTime;
    }

    public void func_184486_b(int duration) {
        this.duration = duration;
    }

    public int func_184489_o() {
        return duration;
    }

    public void func_184487_c(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    public void func_184496_a(PotionEffect effect) {
        effects.add(effect);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (ticksExisted >= waitTime + duration) {
            func_70106_y();
        } else if (ticksExisted > waitTime) {
            // Effects reach no entity and a radius below 0.5 never ends the cloud, unlike
            // Minecraft, which applies them to entities inside and removes a cloud that small.
            radius += radiusPerTick;
        }
    }
}
