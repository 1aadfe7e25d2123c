/*
 * Moves a point 1.5 forward in z and 0.87 down per update. The starting offsets make it reach
 * finalY at lz; for example, maxY 87 takes 100 steps and starts 150 back.
 */
package welnovel.srpmeteor.util;

public class MeteoriteImpactUtils {
	public float x, y, finalY, z;
	public int worldId;

	public MeteoriteImpactUtils(float lx, float ly, float lz) {
		x = lx;
		y = ly + 400.0F;
		finalY = ly;
		z = lz - 690.0F;
	}

	public MeteoriteImpactUtils(float lx, float ly, float lz, float maxY, int world) {
		x = lx;
		y = ly + maxY;
		finalY = ly;
		z = lz - ((maxY * 1.5F) / 0.87F);
		worldId = world;
	}

	public void update() {
		z += 1.5F;
		y -= 0.87F;
	}

	@Override
	public String toString() {
		return " :: Pos(X: " + x + ", Y: " + y + ", Z: " + z + ") :: FinalY: " + finalY + "\n";
	}
}
