// stand-in for Minecraft 1.12.2's SharedMonsterAttributes: the attributes the mod sets
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = attribute("generic.maxHealth", 20.0D);
    public static final IAttribute field_111266_c = attribute("generic.knockbackResistance", 0.0D);

    private static IAttribute attribute(String name, double defaultValue) {
        return new IAttribute() {
            public String getName() {
                return name;
            }

            public double getDefaultValue() {
                return defaultValue;
            }
        };
    }
}
