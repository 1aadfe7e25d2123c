// stand-in for Minecraft 1.12.2's WorldClient: the client's world, here a view of the integrated server's world
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient(World shown) {
        super(shown);
    }
}
