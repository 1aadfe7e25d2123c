// stand-in for Minecraft 1.12.2's World: blocks by position over a flat generator (stone up to y 63), entities, chunks, explosions
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.MapStorage;

public abstract class World implements IBlockAccess {
    public static final int GROUND_Y = 63, VIEW_DISTANCE = 10;

    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i;
    public final WorldProvider field_73011_w;
    public final List<Entity> loadedEntityList;
    protected final Map<BlockPos, IBlockState> blocks;
    protected final Set<Long> generatedChunks;
    protected final MapStorage mapStorage;
    protected long worldTime;
    public boolean mobGriefing = true;

    private final IChunkProvider chunkProvider = new IChunkProvider() {
        @Nullable
        public Chunk func_186026_b(int x, int z) {
            for (EntityPlayer player : field_73010_i) {
                if (Math.abs(((int) Math.floor(player.field_70165_t) >> 4) - x) <= VIEW_DISTANCE && Math.abs(((int) Math.floor(player.field_70161_v) >> 4) - z) <= VIEW_DISTANCE) {
                    // A new Chunk object comes back on each call, where Minecraft returns the one
                    // loaded chunk.
                    return new Chunk(World.this, x, z);
                }
            }
            return null;
        }

        public boolean func_191062_e(int x, int z) {
            return generatedChunks.contains(chunkKey(x, z));
        }
    };

    protected World(int dimension, MapStorage mapStorage) {
        this.field_72995_K = false;
        this.field_73010_i = new ArrayList<>();
        this.field_73011_w = new WorldProvider(dimension);
        this.loadedEntityList = new ArrayList<>();
        this.blocks = new HashMap<>();
        this.generatedChunks = new HashSet<>();
        this.mapStorage = mapStorage;
    }

    // The client's view of a server world: the same blocks and entities
    protected World(World shown) {
        this.field_72995_K = true;
        this.field_73010_i = shown.field_73010_i;
        this.field_73011_w = shown.field_73011_w;
        this.loadedEntityList = shown.loadedEntityList;
        this.blocks = shown.blocks;
        this.generatedChunks = shown.generatedChunks;
        this.mapStorage = shown.mapStorage;
    }

    protected static long chunkKey(int x, int z) {
        return ((long) x << 32) ^ (z & 0xFFFFFFFFL);
    }

    public long func_72820_D() {
        return worldTime;
    }

    public void setWorldTime(long time) {
        worldTime = time;
    }

    public MapStorage func_175693_T() {
        return mapStorage;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return pos.func_177956_o() >= 0 && pos.func_177956_o() <= GROUND_Y ? Blocks.field_150348_b.func_176223_P() : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
            return false;
        }
        // Returns true even for an unchanged state, where Minecraft returns false, and skips the
        // new block's onBlockAdded.
        IBlockState old = func_180495_p(pos);
        blocks.put(pos, state);
        generatedChunks.add(chunkKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
        if (!field_72995_K && old.getBlock() != state.getBlock()) {
            old.getBlock().func_180663_b(this, pos, old);
        }
        return true;
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    // The position above the highest solid or liquid block of the column
    public BlockPos func_175672_r(BlockPos pos) {
        for (int y = 255; y >= 0; y--) {
            Material material = func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a();
            // Lava ends the search here; Minecraft stops only at movement-blocking blocks other
            // than leaves and foliage.
            if (material.isSolid() || material == Material.LAVA) {
                return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
            }
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    public IChunkProvider func_72863_F() {
        return chunkProvider;
    }

    public boolean func_72838_d(Entity entity) {
        // Always succeeds; Minecraft can refuse entities in unloaded chunks or whose
        // EntityJoinWorldEvent is cancelled.
        entity.field_70170_p = this;
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    // Clears the blocks within the strength's radius when it damages the terrain (no fire, no entity damage here)
    public Explosion func_72885_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength);
        if (damagesTerrain) {
            int r = (int) Math.ceil(strength);
            BlockPos center = new BlockPos(x, y, z);
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        BlockPos pos = center.func_177982_a(dx, dy, dz);
                        // Blocks vanish without drops in a plain sphere; Minecraft casts rays that
                        // each block's resistance weakens, and drops blocks.
                        if (dx * dx + dy * dy + dz * dz <= strength * strength && !func_175623_d(pos) && func_180495_p(pos).getBlock().getResistance() < strength * 30.0F) {
                            func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                        }
                    }
                }
            }
        }
        return explosion;
    }

    /**
     * Does nothing here; Minecraft passes the particle to the world's listeners.
     */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
    }
}
