// stand-in for Minecraft 1.12.2's IAttributeInstance: an attribute's value on one entity
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    void func_111128_a(double baseValue);

    double getAttributeValue();
}
