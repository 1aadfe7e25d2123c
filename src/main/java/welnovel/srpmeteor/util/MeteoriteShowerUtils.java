/*
 * Describes one shower meteor. The random constructor gives size 1.3 to 4.8, speed 1.3 to 3.6 and
 * height 60 to 94, and its offsets are stored negated, so x lies from -374 to 375 and z from -2899
 * to -400.
 */
package welnovel.srpmeteor.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MeteoriteShowerUtils {
	public float size, speed;
	public float positionX, positionY, positionZ;
	public float scaleOffset, tailTransparent = 0.0F;
	public int lifeTime, color, tailTimeFrame = 0;
	public boolean activeTip = false, activeTail = false;
	protected static final Random random = new Random();
	public int worldId;

	public MeteoriteShowerUtils(float meteorSize, float meteorSpeed, float offsetX, float posY, float offsetZ, int world) {
		size = meteorSize;
		speed = meteorSpeed;
		positionX = -offsetX;
		positionY = posY;
		positionZ = -offsetZ;
		// All instances share one static Random; color is 0 to 9 and lifeTime is 80 to 159.
		scaleOffset = random.nextFloat();
		color = random.nextInt(10);
		lifeTime = random.nextInt(80) + 80;
		worldId = world;
	}

	public MeteoriteShowerUtils(int world) {
		this(random.nextFloat() * 3.5F + 1.3F, random.nextFloat() * 2.3F + 1.3F, random.nextInt(750) - 375, random.nextInt(35) + 60, random.nextInt(2500) + 400,
				world);
	}

	/**
	 * Builds countMax meteors; a count of zero or below gives an empty list.
	 */
	public static List<MeteoriteShowerUtils> createList(int countMax, int world) {
		List<MeteoriteShowerUtils> list = new ArrayList<>();

		while (--countMax >= 0) {
			list.add(new MeteoriteShowerUtils(world));
		}

		return list;
	}
}
