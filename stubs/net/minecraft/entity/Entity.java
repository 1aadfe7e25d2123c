// stand-in for Minecraft 1.12.2's Entity: position, motion, size and the hooks a mod overrides
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class Entity implements ICommandSender {
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public World field_70170_p;
    public Random field_70146_Z = new Random();
    public float field_70177_z, field_70125_A;
    public float width = 0.6F, height = 1.8F;
    public boolean isDead, onGround;
    public int ticksExisted;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    protected void func_70105_a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Only the coordinates change, unlike Minecraft, which also moves the bounding box to match.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70106_y() {
        isDead = true;
    }

    public void func_70071_h_() {
        ticksExisted++;
    }

    // Moves by the motion; a fall stops on top of the first solid block under the entity
    protected void move() {
        double y = field_70163_u + field_70181_x;
        onGround = false;
        if (field_70181_x <= 0) {
            for (int b = (int) Math.ceil(field_70163_u) - 1; b >= Math.floor(y); b--) {
                if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + field_70159_w, b, field_70161_v + field_70179_y)).func_185904_a().isSolid()) {
                    y = b + 1;
                    field_70181_x = 0;
                    onGround = true;
                    break;
                }
            }
        }
        func_70107_b(field_70165_t + field_70159_w, y, field_70161_v + field_70179_y);
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    @Override
    public World func_130014_f_() {
        return field_70170_p;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return false;
    }

    public double func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    public float func_70047_e() {
        return height * 0.85F;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_145770_h(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return func_70112_a(dx * dx + dy * dy + dz * dz);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distanceSq) {
        // Range is width times 64, unlike Minecraft, which uses the bounding box's average edge
        // length times 64 times the render distance weight.
        double range = width * 64.0D;
        return distanceSq < range * range;
    }
}
