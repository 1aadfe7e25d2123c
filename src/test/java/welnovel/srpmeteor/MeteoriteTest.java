/*
 * Checks the falling EntityMeteorite, spawned at 10.5,y,10.5 in the host world. Whether it lands
 * on its own or is attacked in flight, it dies and leaves a meteorite block plus exactly two
 * buglin minions carrying speed. startWithSureMinions sets each chance to 100 and gives one-entry
 * lists so the outcome is fixed.
 */
package welnovel.srpmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dhanantry.scapeandrunparasites.entity.EntityParasite;

import host.ExampleHost;
import welnovel.srpmeteor.entity.EntityMeteorite;
import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class MeteoriteTest extends HostTest {

    private ExampleHost startWithSureMinions() throws Exception {
        ExampleHost host = start();
        SRPMConfig.meteorChanceSpawnMob = 100;
        SRPMConfig.meteorChanceMeteoriteBlockPlace = 100;
        // Both bounding numbers are 2, so exactly two buglins spawn.
        SRPMConfig.listSpawnMinionsMeteor = new String[] {"100;srparasites:buglin;2;2"};
        // Amplifier 1 and duration 500 are what the minion assertions below expect.
        SRPMConfig.minionEffectMeteor = new String[] {"100;minecraft:speed;1;1;500;500;false"};
        return host;
    }

    private static EntityMeteorite fall(ExampleHost host, double y) {
        EntityMeteorite meteorite = new EntityMeteorite(host.world);
        meteorite.func_70107_b(10.5, y, 10.5);
        host.world.func_72838_d(meteorite);
        return meteorite;
    }

    private static void assertMeteoriteBlockAndMinionsAt(ExampleHost host, BlockPos pos) {
        assertEquals(SRPMBlocks.Meteorite, host.world.func_180495_p(pos).getBlock());
        List<EntityParasite> minions = new ArrayList<>();
        for (Entity entity : host.world.loadedEntityList) {
            if (entity instanceof EntityParasite.Buglin) {
                minions.add((EntityParasite) entity);
            }
        }
        assertEquals(2, minions.size());
        for (EntityParasite minion : minions) {
            // Only the first effect is inspected, since the list has one entry.
            PotionEffect effect = minion.func_70651_bq().iterator().next();
            assertEquals("minecraft:speed", effect.getPotion().toString());
            assertEquals(1, effect.getAmplifier());
            assertEquals(500, effect.getDuration());
        }
    }

    @Test
    public void aFallingMeteoriteLandsExplodesAndLeavesItsBlockAndMinions() throws Exception {
        ExampleHost host = startWithSureMinions();
        EntityMeteorite meteorite = fall(host, 100);
        run(host, "wait 60");
        assertTrue(meteorite.isDead);
        BlockPos landed = meteorite.func_180425_c();
        // It lands at y 64 but south of z 11, though dropped at z 10.5, and the spot three blocks
        // below is checked as the explosion's mark.
        assertEquals(64, landed.func_177956_o());
        assertTrue(landed.func_177952_p() > 11);
        assertTrue(host.world.func_175623_d(landed.func_177979_c(3)));
        assertMeteoriteBlockAndMinionsAt(host, landed);
    }

    @Test
    public void aMeteoriteKilledInFlightDoesTheSameWhereItIs() throws Exception {
        ExampleHost host = startWithSureMinions();
        EntityMeteorite meteorite = fall(host, 200);
        // After two ticks in flight, the attack prints a hit line and the meteorite leaves the
        // same block and minions where it dies.
        String out = run(host, "wait 2", "attack");
        assertTrue(out.startsWith("Hit srpmeteor:meteorite"));
        assertTrue(meteorite.isDead);
        assertMeteoriteBlockAndMinionsAt(host, meteorite.func_180425_c());
    }
}
