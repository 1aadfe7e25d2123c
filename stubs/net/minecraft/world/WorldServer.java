// stand-in for Minecraft 1.12.2's WorldServer: a server world and its tick (time, chunks near players, entity updates)
package net.minecraft.world;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
    public WorldServer(int dimension, MapStorage mapStorage) {
        super(dimension, mapStorage);
    }

    /**
     * Only time, chunks near players and entity updates run here; Minecraft's tick also handles
     * weather and mob spawning.
     */
    public void tick() {
        worldTime++;
        for (EntityPlayer player : field_73010_i) {
            int cx = (int) Math.floor(player.field_70165_t) >> 4, cz = (int) Math.floor(player.field_70161_v) >> 4;
            for (int x = cx - VIEW_DISTANCE; x <= cx + VIEW_DISTANCE; x++) {
                for (int z = cz - VIEW_DISTANCE; z <= cz + VIEW_DISTANCE; z++) {
                    generatedChunks.add(chunkKey(x, z));
                }
            }
        }
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            if (!entity.isDead) {
                entity.func_70071_h_();
            }
        }
        loadedEntityList.removeIf(entity -> entity.isDead);
        field_73010_i.removeIf(entity -> entity.isDead);
    }
}
