/*
 * Holds a meteor core's x and z block position and its world id, with a readable toString for
 * display.
 */
package welnovel.srpmeteor.util;

public class SimpleCoreLocation {
    public int x;
    public int z;
    public int worldId;

    public SimpleCoreLocation(int x, int z, int worldId) {
        this.x = x;
        this.z = z;
        this.worldId = worldId;
    }

    @Override
    public String toString() {
        return "World: " + worldId + ",  PosX: " + x + ",  PosZ: " + z;
    }

}
