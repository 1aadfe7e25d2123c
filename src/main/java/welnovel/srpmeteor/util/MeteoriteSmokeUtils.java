/*
 * Holds a smoke puff whose currentSize is sin(π·life/startLife)·size. It peaks at half life, so
 * life 45 of 90 gives the full size.
 */
package welnovel.srpmeteor.util;

import java.util.Random;

public class MeteoriteSmokeUtils {

	public float x, y, z, size;
	public double currentSize = 1.0D;
	public double life, startLife;
	public int worldId;

	public MeteoriteSmokeUtils(float lx, float ly, float lz, Random random, int world) {
		x = lx;
		y = ly;
		z = lz;
		size = random.nextFloat() * 3.0F + 1.5F;
		life = 35 + random.nextInt(6) * 10;
		startLife = life;
		worldId = world;
	}

	public void update() {
		--life;
		currentSize = Math.sin(Math.PI * (life / startLife)) * size;
	}

}
