/*
 * Checks EventMain's strike. The final day starts it on its own; a chance day starts it only when
 * the chance allows; phaseNeedPoint gives fixed values; and where big meteors land depends on the
 * spawn logic. The tests set SRPMConfig fields and EventMain's state directly, then either tick
 * the host or reach private members through call and field. None of the tests restores the config
 * fields it changes.
 */
package welnovel.srpmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;
import com.dhanantry.scapeandrunparasites.world.SRPSaveData;

import host.ExampleHost;
import welnovel.srpmeteor.entity.EntityMeteorite;
import welnovel.srpmeteor.events.SRPMMeteorImpact;
import welnovel.srpmeteor.events.SRPMMeteorShower;
import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.util.EventMain;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.SimpleCoreLocation;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class EventTest extends HostTest {

    @Test
    public void onTheFinalDayTheStrikeStartsByItselfAndEndsSettingThePhase() throws Exception {
        ExampleHost host = start();
        // A single phase-event entry for dimension 0. The checks at the end expect the strike to
        // leave SRP at phase 3 for dimension 0, with its points and point loss off.
        SRPMConfig.worldsPhaseEventSet = new String[] {"0;3;true;false;3;2"};
        SRPMConfig.chanceSpawnMeteoritePerPlayer = 100;
        // A day is 24000 ticks, so this is the first tick of daySpawnMeteorFinal. The strike is
        // expected to have started within 101 ticks.
        host.world.setWorldTime(SRPMConfig.daySpawnMeteorFinal * 24000L);
        String out = run(host, "wait 101");
        assertEquals(2, Main.eventMainInstance.eventType);
        assertTrue(out.contains(SRPMConfig.messageMeteoriteStart));
        assertTrue(((SRPMMeteorShower) field(Main.proxy, "meteorShower")).metStart);

        SaveData.ModSaveData data = SaveData.ModSaveData.get(host.world);
        Set<Entity> meteorites = new HashSet<>();
        boolean bigMeteorSeen = false;
        StringBuilder printed = new StringBuilder();
        // Ticks one at a time, for at most 1200 ticks, until the saved data reports the end. Each
        // new meteorite entity is counted once and must appear above y 200, within
        // radiusSpawnMeteor plus 1 of the player's x of 0.5.
        for (int tick = 0; tick < 1200 && !data.getEventEnd(); tick++) {
            printed.append(run(host, "wait 1"));
            bigMeteorSeen |= !((SRPMMeteorImpact) field(Main.proxy, "meteorImpact")).meteorites.isEmpty();
            for (Entity entity : host.world.loadedEntityList) {
                if (entity instanceof EntityMeteorite && meteorites.add(entity)) {
                    assertTrue(entity.field_70163_u > 200 && Math.abs(entity.field_70165_t - 0.5) <= SRPMConfig.radiusSpawnMeteor + 1);
                }
            }
        }
        assertTrue(data.getEventEnd());
        assertEquals(0, data.getEventType());
        assertTrue(bigMeteorSeen);
        // With one player, the total is meteorCap plus meteorCapAddPerPlayer added once.
        assertEquals(SRPMConfig.meteorCap + (int) SRPMConfig.meteorCapAddPerPlayer, meteorites.size());

        SRPSaveData srp = SRPSaveData.get(host.world);
        assertEquals((byte) 3, ((List<?>) field(srp, "dimEPevolution")).get(0));
        assertEquals(EventMain.phaseNeedPoint(3), ((List<?>) field(srp, "dimEPtotalKills")).get(0));
        assertEquals(false, ((List<?>) field(srp, "dimEPcanLossPoints")).get(0));
        assertTrue(printed.toString().contains(SRPConfigSystems.phaseWarningThree + "\n[sound] evolution phase 2 at volume 1.0"));

        // Each big meteor leaves one zone, and each zone has a core block at y 56 at its x and z.
        assertEquals(SRPMConfig.countBigMeteor, data.meteorStructurePos.size());
        for (SimpleCoreLocation zone : data.meteorStructurePos) {
            assertEquals(SRPMBlocks.Meteorite_Core, host.world.func_180495_p(new BlockPos(zone.x, 56, zone.z)).getBlock());
        }
    }

    @Test
    public void aChanceDayStartsTheStrikeOnlyByChanceAndNoneStartsBeforeIt() throws Exception {
        ExampleHost host = start();
        // On the tick before dayStartChanceMeteor begins, nothing is recorded. At its first tick
        // the day is recorded; chance 0 keeps the type at 0. With chance 100, after eventDay is
        // reset, the type becomes 1 and is saved.
        host.world.setWorldTime(24000L * SRPMConfig.dayStartChanceMeteor - 1);
        EventMain event = Main.eventMainInstance;
        event.eventDay = 0;
        call(event, "checkEvent");
        assertEquals(0, event.eventDay);

        event.eventType = 0;
        host.world.setWorldTime(24000L * SRPMConfig.dayStartChanceMeteor);
        SRPMConfig.dayChanceStartMeteor = 0;
        call(event, "checkEvent");
        assertEquals(SRPMConfig.dayStartChanceMeteor, event.eventDay);
        assertEquals(0, event.eventType);

        event.eventDay = 0;
        SRPMConfig.dayChanceStartMeteor = 100;
        call(event, "checkEvent");
        assertEquals(1, event.eventType);
        assertEquals(1, SaveData.ModSaveData.get(host.world).getEventType());
    }

    @Test
    public void phaseNeedPointGivesThePointsOfEachPhase() {
        // Phases 1, 4 and 10 add SRP's kill settings to 10, 50 and 100. Phase -1 gives -10, and
        // phases 0 and -2 give 0.
        assertEquals(10 + SRPConfigSystems.phaseKillsOne, EventMain.phaseNeedPoint(1));
        assertEquals(50 + SRPConfigSystems.phaseKillsFour, EventMain.phaseNeedPoint(4));
        assertEquals(100 + SRPConfigSystems.phaseKillsTen, EventMain.phaseNeedPoint(10));
        assertEquals(-10, EventMain.phaseNeedPoint(-1));
        assertEquals(0, EventMain.phaseNeedPoint(0));
        assertEquals(0, EventMain.phaseNeedPoint(-2));
    }

    // Big meteors around the player (0, 0); chunks within 10 of it are loaded and were generated
    private List<BlockPos> bigMeteors(int logic, int radius, int count) throws Exception {
        // Restarts before each draw. After one tick the settings are applied and the generator is
        // seeded with 42, so every logic is judged on the same random draws.
        stopAll();
        ExampleHost host = start();
        run(host, "wait 1");
        SRPMConfig.logicBigMeteorSpawn = logic;
        SRPMConfig.radiusSpawnBigMeteor = radius;
        SRPMConfig.countBigMeteor = count;
        ((Random) field(Main.eventMainInstance, "random")).setSeed(42);
        call(Main.eventMainInstance, "createBigMeteor");
        return field(Main.eventMainInstance, "meteoritesPos");
    }

    private static boolean nearPlayer(BlockPos pos) {
        // Converts to chunk coordinates by shifting x and z right by 4; a position is near when
        // both are within 10 of chunk 0. For example, x 175 is chunk 10 and near, while x 176 is
        // chunk 11 and not.
        return Math.abs(pos.func_177958_n() >> 4) <= 10 && Math.abs(pos.func_177952_p() >> 4) <= 10;
    }

    @Test
    public void bigMeteorsFallAnywhereOrOnlyInNewChunksOrOnlyInLoadedOnes() throws Exception {
        // Logic 0 lands anywhere within radius 200, so some positions are near and some far, with
        // the first at y 63. Logic 1 avoids the near chunks, and logic 2 keeps all 40 inside them.
        List<BlockPos> anywhere = bigMeteors(0, 200, 10);
        assertEquals(10, anywhere.size());
        assertTrue(anywhere.stream().anyMatch(EventTest::nearPlayer) && !anywhere.stream().allMatch(EventTest::nearPlayer));
        assertEquals(63, anywhere.get(0).func_177956_o());
        assertFalse(bigMeteors(1, 200, 10).stream().anyMatch(EventTest::nearPlayer));
        assertTrue(bigMeteors(2, 200, 40).stream().allMatch(EventTest::nearPlayer));
    }
}
