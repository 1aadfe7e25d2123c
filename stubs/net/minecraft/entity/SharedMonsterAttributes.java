// stand-in for Minecraft 1.12.2's SharedMonsterAttributes: the attributes the mod sets, with their defaults
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = () -> 20.0D;
    public static final IAttribute field_111266_c = () -> 0.0D;
}
