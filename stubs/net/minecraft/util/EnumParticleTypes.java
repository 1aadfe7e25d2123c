// stand-in for Minecraft 1.12.2's EnumParticleTypes: the particles the mod spawns (no renderer here)
package net.minecraft.util;

public enum EnumParticleTypes {
    FLAME, SMOKE_LARGE, EXPLOSION_LARGE
}
