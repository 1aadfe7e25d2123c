/*
 * Checks the impact zone built by the /srpmeteor dev command: the crater, the meteorite core
 * wrapped in obsidian rubble, the saved zone position, and the SRP node that replaces core and
 * rubble. It also checks the loot and zone bookkeeping when meteorite blocks break. Each test
 * starts a host and reads blocks back from its world.
 */
package welnovel.srpmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dhanantry.scapeandrunparasites.block.BlockParasiteRubble;
import com.dhanantry.scapeandrunparasites.init.SRPBlocks;

import host.ExampleHost;
import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class ImpactZoneTest extends HostTest {

    private static Block block(ExampleHost host, int x, int y, int z) {
        return host.world.func_180495_p(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    public void anImpactZoneIsACraterWithTheCoreInObsidianRubble() throws Exception {
        ExampleHost host = start();
        // This block sits where the impact reaches, and the later assertion expects it unchanged,
        // so building the zone must leave it alone.
        Block unbreakable = new Block(Material.field_151576_e).func_149711_c(-1.0F);
        host.world.func_175656_a(new BlockPos(22, 56, 3), unbreakable.func_176223_P());
        // The dev command prints nothing and records one zone at the core's column: an impact at x
        // 20, z 0 gives PosX 20, PosZ 4.
        assertEquals("", run(host, "/srpmeteor dev 4 0 20 64 0"));
        assertEquals("[World: 0,  PosX: 20,  PosZ: 4]", SaveData.ModSaveData.get(host.world).meteorStructurePos.toString());

        // The crater is centred 2 below and 3 south of the impact; the core 7 below the impact, 4 south
        assertEquals(SRPMBlocks.Meteorite_Core, block(host, 20, 57, 4));
        IBlockState rubble = host.world.func_180495_p(new BlockPos(20, 58, 4));
        assertEquals(SRPBlocks.ParasiteRubble, rubble.getBlock());
        assertEquals(BlockParasiteRubble.EnumType.OBSIDIAN, rubble.getValue(BlockParasiteRubble.VARIANT));
        // Five neighbours of the core, plus 21,58,4 (one east, one up) and 19,57,5 (one west, one
        // south), must all be rubble.
        for (int[] d : new int[][] {{0, -1, 0}, {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {1, 1, 0}, {-1, 0, 1}}) {
            assertEquals(SRPBlocks.ParasiteRubble, block(host, 20 + d[0], 57 + d[1], 4 + d[2]));
        }
        assertEquals(Blocks.field_150353_l, block(host, 23, 57, 3));
        assertEquals(unbreakable, block(host, 22, 56, 3));
        assertEquals(Blocks.field_150350_a, block(host, 20, 60, 3));
        assertEquals(Blocks.field_150350_a, block(host, 20, 63, -10));

        // Counts blocks in a shell 6.5 to 7.5 from the crater centre 20,62,3, limited to y offsets
        // -7 to -2 and z offsets above -4. For example, offset 7,-2,0 lies at sqrt(53), about
        // 7.28, and is counted.
        Map<Block, Integer> shell = new HashMap<>();
        for (int x = -7; x <= 7; x++) {
            for (int y = -7; y < -1; y++) {
                for (int z = -7; z <= 7; z++) {
                    double distance = Math.sqrt(x * x + y * y + z * z);
                    if (distance >= 6.5 && distance <= 7.5 && z > -4) {
                        shell.merge(block(host, 20 + x, 62 + y, 3 + z), 1, Integer::sum);
                    }
                }
            }
        }
        // Each of three block kinds must appear more than its minimum, and the size check allows
        // no other kind in the shell.
        assertTrue(shell.get(Blocks.field_189877_df) > 10 && shell.get(Blocks.field_150343_Z) > 3 && shell.get(Blocks.field_150348_b) > 10);
        assertEquals(3, shell.size());
    }

    @Test
    public void withANodeSrpsNodeTakesThePlaceOfTheCoreAndItsRubble() throws Exception {
        ExampleHost host = start();
        run(host, "/srpmeteor dev 5 0 20 64 0");
        assertEquals(SRPBlocks.ParasiteNode, block(host, 20, 58, 4));
        assertEquals(Blocks.field_150353_l, block(host, 20, 57, 4));
        // The node variant still records exactly one zone, as the core does.
        assertEquals(1, SaveData.ModSaveData.get(host.world).meteorStructurePos.size());

        // With this flag on, the dev 4 command, which left a core in the first test, places the
        // node too; HostTest restores the flag after the test.
        SRPMConfig.placeNodeBigMeteor = true;
        run(host, "/srpmeteor dev 4 0 60 64 0");
        assertEquals(SRPBlocks.ParasiteNode, block(host, 60, 58, 4));
    }

    @Test
    public void aMeteoriteBlockDropsItsLootAndBreakingACoreForgetsItsZone() throws Exception {
        ExampleHost host = start();
        // A single table part whose one entry yields exactly 3 diamonds of metadata 0, as the
        // expected output shows.
        SRPMConfig.lootTableListMeteorite = new String[] {"100,100;minecraft:diamond;0;3;3"};
        host.world.func_175656_a(new BlockPos(5, 64, 5), SRPMBlocks.Meteorite.func_176223_P());
        assertEquals("Broke srpmeteor:meteorite, drops: [3xminecraft:diamond@0]\n", run(host, "break 5 64 5"));

        // Two zones are recorded, at 20,4 and -40,4. Breaking the core at 20,57,4 drops the core
        // item and forgets only that zone, so getmeteorpos lists just the other.
        run(host, "/srpmeteor dev 4 0 20 64 0", "/srpmeteor dev 4 0 -40 64 0");
        assertEquals("Broke srpmeteor:meteorite_core, drops: [1xsrpmeteor:meteorite_core@0]\n", run(host, "break 20 57 4"));
        assertEquals("World: 0,  PosX: -40,  PosZ: 4\n", run(host, "/srpmeteor getmeteorpos"));
    }
}
