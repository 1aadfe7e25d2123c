// stand-in for Minecraft 1.12.2's GameSettings: the render distance
package net.minecraft.client.settings;

public class GameSettings {
    public int field_151451_c = 12;
}
