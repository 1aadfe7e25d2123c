/*
 * Holds an impact point with a life of 300 and 11 to 16 particles: countSpawn is 12 to 17 and the
 * pre-decrement loop adds one fewer. Horizontal speeds are within ±0.6 and upward speed is 0.7 to
 * 1.2.
 */
package welnovel.srpmeteor.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MeteoriteImpactFinalUtils {

	public List<MeteoriteImpactParticleUtils> listParticle = new ArrayList<>();
	public float x, y, z;
	public int life = 300, worldId;

	public MeteoriteImpactFinalUtils(float lx, float ly, float lz, Random random, int world) {
		x = lx;
		y = ly;
		z = lz;
		worldId = world;

		int countSpawn = random.nextInt(6) + 12;

		while (--countSpawn > 0) {
			listParticle.add(new MeteoriteImpactParticleUtils(x, y, z, (random.nextFloat() - 0.5F) * 1.2F, (random.nextFloat() / 2.0F) + 0.7F,
					(random.nextFloat() - 0.5F) * 1.2F, world));
		}
	}

}
