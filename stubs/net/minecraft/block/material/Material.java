// stand-in for Minecraft 1.12.2's Material: whether a block is solid, opaque and replaceable
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false, true);
    public static final Material field_151576_e = new Material(true, true, false);
    public static final Material field_151584_j = new Material(true, false, false);
    public static final Material LAVA = new Material(false, false, true);

    private final boolean solid, opaque, replaceable;

    public Material(boolean solid, boolean opaque, boolean replaceable) {
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isOpaque() {
        return opaque;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
