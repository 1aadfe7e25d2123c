/*
 * Holds one particle's position, size and remaining life. A constructor scatters it around a
 * center, and each update lowers life by one and lifts y by 0.01.
 */
package welnovel.srpmeteor.util;

import java.util.Random;

public class MeteoriteCoreParticleUtils {

	public double x, y, z;
	public double life, startLife;
	public float size;

	public MeteoriteCoreParticleUtils(double lx, double ly, double lz, Random random) {

		// Offsets span ±50 in x and z and -6 to +14 in y; life is one of 80, 90, 100, 110 or 120.
		this.x = lx + (random.nextFloat() - 0.5F) * 100.0;
		this.y = ly + (random.nextFloat() - 0.3F) * 20.0;
		this.z = lz + (random.nextFloat() - 0.5F) * 100.0;
		this.size = random.nextFloat() * 0.3F + 0.2F;

		this.life = 80 + random.nextInt(5) * 10;
		this.startLife = life;
	}

	public MeteoriteCoreParticleUtils(double lx, double ly, double lz, Random random, float max, float size) {

		// When the x offset is within about ±14.1 (square below 200), z is pushed 15 to 215 to one
		// side; otherwise z spans ±200.
		double radius = (random.nextFloat() - 0.5F) * 400.0;

		this.x = lx + radius;
		this.y = ly + (random.nextFloat() - 0.1F) * 40.0;
		this.z = lz + (radius * radius < 200.0 ? ((random.nextFloat() * 200.0) + 15.0) * (random.nextBoolean() ? -1 : 1)
				: (random.nextFloat() - 0.5F) * 400.0);

		// Scaled by a random factor between 0.3 and 0.8
		this.size = size * (random.nextFloat() * 0.5F + 0.3F);

		this.life = max;
		this.startLife = life;
	}

	public void update() {
		--life;
		y += 0.01;
	}

}
