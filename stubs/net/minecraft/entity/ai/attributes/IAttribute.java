// stand-in for Minecraft 1.12.2's IAttribute: an attribute of living entities with its default value
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    double getDefaultValue();
}
