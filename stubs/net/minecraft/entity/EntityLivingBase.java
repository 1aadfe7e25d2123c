// stand-in for Minecraft 1.12.2's EntityLivingBase: attributes, health and death, potion effects, held items, gravity
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
    private final ItemStack[] heldItems = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        health = getMaxHealth();
    }

    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111266_c);
    }

    private void registerAttribute(IAttribute attribute) {
        double[] value = {attribute.getDefaultValue()};
        attributes.put(attribute, new IAttributeInstance() {
            public void func_111128_a(double baseValue) {
                value[0] = baseValue;
            }

            // The base value as is; Minecraft applies the attribute's modifiers and clamps the
            // result to the attribute's range.
            public double getAttributeValue() {
                return value[0];
            }
        });
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    public float getMaxHealth() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).getAttributeValue();
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (isDead || health <= 0) {
            return false;
        }
        // Damage comes straight off, with no hurt-resistance ticks or armour, and health may go
        // below zero, unlike Minecraft's.
        health -= amount;
        if (health <= 0) {
            func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource cause) {
        // Removes the entity at once; Minecraft removes it after a 20-tick death animation.
        func_70106_y();
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotions.values();
    }

    public void func_70690_d(PotionEffect effect) {
        activePotions.put(effect.getPotion(), effect);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return heldItems[hand.ordinal()];
    }

    public void setHeldItem(EnumHand hand, ItemStack stack) {
        heldItems[hand.ordinal()] = stack;
    }

    // Gravity and air drag, then the move
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_70181_x = (field_70181_x - 0.08D) * 0.98D;
        move();
        field_70159_w *= onGround ? 0.5D : 0.91D;
        field_70179_y *= onGround ? 0.5D : 0.91D;
    }
}
