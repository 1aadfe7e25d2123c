/*
 * Moves one impact particle by its velocity on each update. Life is 300 times the starting upward
 * speed, so 0.9 gives 270. Gravity applies only while life stays positive, and horizontal speed
 * shrinks only while it is positive.
 */
package welnovel.srpmeteor.util;

public class MeteoriteImpactParticleUtils {
	public float x, y, z, velocityX, velocityY, velocityZ;
	public int life, worldId;

	public MeteoriteImpactParticleUtils(float lx, float ly, float lz, float vx, float vy, float vz, int world) {
		x = lx;
		y = ly;
		z = lz;
		velocityX = vx;
		velocityY = vy;
		life = (int) (300 * velocityY);
		velocityZ = vz;
		worldId = world;
	}

	public void update() {
		x += velocityX;
		if (velocityX > 0)
			velocityX -= 0.01F;
		z += velocityZ;
		if (velocityZ > 0)
			velocityZ -= 0.01F;

		y += velocityY;
		if (--life > 0) {
			velocityY -= 0.012F;
		}
	}

}
