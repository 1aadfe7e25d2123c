/*
 * Carves a meteorite impact site around a position and registers it in the world's saved data. It
 * cuts a crater sphere with a magma-and-obsidian lower shell and a lava pool, digs a rising
 * trench, then places either a parasite heart or an obsidian-rubble shell around a meteorite core
 * block. Every block change goes through placeBlock, which leaves blocks harder than the
 * configured limit untouched. The crater and trench use moving offsets of pos, while the heart and
 * core use the unshifted startPos.
 */
package welnovel.srpmeteor.events;

import com.dhanantry.scapeandrunparasites.block.BlockParasiteRubble;
import com.dhanantry.scapeandrunparasites.init.SRPBlocks;
import com.dhanantry.scapeandrunparasites.util.ParasiteEventWorld;

import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.SimpleCoreLocation;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SRPMBigMeteoriteStructure {

	private final static int radius = 7;

	public static void placeStructure(BlockPos pos, World world, Random rand, boolean node) {

		// Stores x and z + 4 with the dimension id; the y coordinate is not stored.
		SaveData.ModSaveData.get(world).addMeteor(
				new SimpleCoreLocation(pos.func_177958_n(), pos.func_177952_p() + 4, world.field_73011_w.getDimension()));
		final BlockPos startPos = pos;
		// The sphere centre sits 2 below startPos and 3 toward +Z.
		pos = pos.func_177982_a(0, -2, 3);

		// Crater: a shell on the lower half of the sphere, hollowed inside with lava at the bottom
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					// Shell cells (distance 6.5 to 7.5) form the bowl only below y = -1. Because
					// this branch is checked first, lower shell cells are never cleared, while
					// upper shell cells closer than 7 fall through to the interior branch and
					// become air.
					if (isOnSphereSurface(x, y, z) && y < -1) {
						if (world.func_180495_p(pos.func_177982_a(x, y - 1, z)).func_185914_p()) {
							// Only spots above an opaque block are lined: 30% magma, otherwise 15%
							// obsidian, about 10.5% overall, and the remaining spots are left as
							// they are.
							if (rand.nextFloat() < 0.3F) {
								placeBlock(world, pos.func_177982_a(x, y, z), Blocks.field_189877_df.func_176223_P());
							} else if (rand.nextFloat() < 0.15F) {
								placeBlock(world, pos.func_177982_a(x, y, z), Blocks.field_150343_Z.func_176223_P());
							}
						}
					}

					else if (isInsideSphere(x, y, z)) {
						// Interior cells at y of -5 or lower relative to the centre become a lava
						// pool; the rest is cleared to air.
						if (y < -4) {
							placeBlock(world, pos.func_177982_a(x, y, z), Blocks.field_150353_l.func_176223_P());
						} else {
							placeBlock(world, pos.func_177982_a(x, y, z), Blocks.field_150350_a.func_176223_P());
						}

					}
				}
			}
		}
		// Trench carved upwards towards the north
		pos = pos.func_177979_c(4);
		// Starting 4 below the sphere centre, each of the 17 steps moves 1 up and 2 toward -Z
		// before clearing a disc, so the slices run from startPos + (0,-5,1) to startPos +
		// (0,11,-31).
		for (int y = 0; y <= 16; y++) {
			pos = pos.func_177984_a().func_177964_d(2);
			for (int x = -3; x <= 3; x++) {
				for (int z = -7; z <= 7; z++) {
					// The disc keeps x squared plus z squared under 41.65; for example, at x = 3,
					// z runs from -5 to 5.
					if (isInTrench(x, z)) {
						placeBlock(world, pos.func_177982_a(x, 0, z), Blocks.field_150350_a.func_176223_P());
					}
				}
			}

		}

		// If the config or the node flag asks for a heart at the core spot, the core structure is
		// still placed whenever placeHeartInWorld does not return 1.
		if (SRPMConfig.placeNodeBigMeteor || node) {
			if (ParasiteEventWorld.placeHeartInWorld(world, startPos.func_177982_a(0, -6, 4)) != 1) {
				placeCoreStructure(world, startPos);
			}
		} else {
			placeCoreStructure(world, startPos);

		}

	}

	private static void placeCoreStructure(World world, BlockPos startPos) {

		// The core is a 3x3x3 cube centred at startPos + (0,-7,4) with its eight corners left out:
		// 18 obsidian rubble blocks around the meteorite core block in the middle.
		IBlockState state = SRPBlocks.ParasiteRubble.func_176223_P().func_177226_a(BlockParasiteRubble.VARIANT,
				BlockParasiteRubble.EnumType.OBSIDIAN);

		placeBlock(world, startPos.func_177982_a(0, -8, 4), state);
		placeBlock(world, startPos.func_177982_a(0, -6, 4), state);

		placeBlock(world, startPos.func_177982_a(1, -7, 4), state);
		placeBlock(world, startPos.func_177982_a(-1, -7, 4), state);

		placeBlock(world, startPos.func_177982_a(1, -8, 4), state);
		placeBlock(world, startPos.func_177982_a(-1, -8, 4), state);

		placeBlock(world, startPos.func_177982_a(1, -6, 4), state);
		placeBlock(world, startPos.func_177982_a(-1, -6, 4), state);

		placeBlock(world, startPos.func_177982_a(0, -7, 5), state);
		placeBlock(world, startPos.func_177982_a(0, -7, 3), state);

		placeBlock(world, startPos.func_177982_a(0, -8, 5), state);
		placeBlock(world, startPos.func_177982_a(0, -8, 3), state);

		placeBlock(world, startPos.func_177982_a(0, -6, 5), state);
		placeBlock(world, startPos.func_177982_a(0, -6, 3), state);

		placeBlock(world, startPos.func_177982_a(1, -7, 5), state);
		placeBlock(world, startPos.func_177982_a(1, -7, 3), state);

		placeBlock(world, startPos.func_177982_a(-1, -7, 5), state);
		placeBlock(world, startPos.func_177982_a(-1, -7, 3), state);

		placeBlock(world, startPos.func_177982_a(0, -7, 4), SRPMBlocks.Meteorite_Core.func_176223_P());

	}

	private static void placeBlock(World world, BlockPos pos, IBlockState state) {
		// Unbreakable blocks (bedrock) have a negative hardness and stay
		float hardness = world.func_180495_p(pos).func_185887_b(world, pos);
		// The block is replaced only when its hardness lies in [0, maxHardnessBlock], or the spot
		// is air or holds replaceable material.
		if ((hardness >= 0 && hardness <= SRPMConfig.maxHardnessBlock)
				|| world.func_175623_d(pos) || world.func_180495_p(pos).func_185904_a().func_76222_j()) {
			world.func_175656_a(pos, state);
		}
	}

	private static boolean isOnSphereSurface(int x, int y, int z) {
		double distance = Math.sqrt(x * x + y * y + z * z);
		// The shell is one block thick: it holds the integer points whose distance is within 0.5
		// of 7.
		return distance >= radius - 0.5 && distance <= radius + 0.5;
	}

	private static boolean isInTrench(int x, int z) {
		// The trench radius squared is 49 × 0.85 = 41.65, about 6.45 blocks.
		return x * x + z * z < (radius * radius) * 0.85;
	}

	private static boolean isInsideSphere(int x, int y, int z) {
		return x * x + y * y + z * z < radius * radius;
	}

}
