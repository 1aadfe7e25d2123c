/*
 * Checks what a host start loads: preInit writes the config file and reads an edited value back,
 * and postInit merges the start phases into SRP's evolutionDimStart. It also checks block, item
 * and item-model registration. Finally, saved data and world time must survive a stop and a fresh
 * start in the same temporary game folder.
 */
package welnovel.srpmeteor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;
import com.dhanantry.scapeandrunparasites.world.SRPSaveData;

import host.ExampleHost;
import welnovel.srpmeteor.init.SRPMBlocks;
import welnovel.srpmeteor.init.SRPMItems;
import welnovel.srpmeteor.util.EventMain;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;

import org.junit.Test;

public class LoadingTest extends HostTest {

    @Test
    public void preInitWritesEveryEntryAndReadsAnEditedValueBack() throws Exception {
        // Starting and stopping once is enough for preInit to write the default config file.
        stop(start());
        File file = new File(gameDir.getRoot(), "config/srpmeteor/SRPMeteorConfig.cfg");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Counts entries by their I:, D:, B: or S: prefix after a newline and indentation; split
        // yields one more piece than there are matches, hence the minus one.
        assertEquals(45, text.split("\n\\s+[IDBS]:").length - 1);
        // List entries are written as S:name < with each value on its own indented line.
        assertTrue(text.contains("S:worldsStartPhase <\n        0;-2;400\n"));

        // The edited file is in place before the next start, so the assertion shows preInit reads
        // the file rather than rewriting defaults over it.
        Files.write(file.toPath(), text.replace("I:radiusSpawnMeteor=30", "I:radiusSpawnMeteor=12").getBytes(StandardCharsets.UTF_8));
        start();
        assertEquals(12, SRPMConfig.radiusSpawnMeteor);
    }

    @Test
    public void postInitMergesTheStartPhasesIntoSrpsOneEntryPerDimensionTheModsWinning() throws Exception {
        start();
        // SRP's stub default is {"0;0;0", "-1;0;0"}. The mod's "0;-2;400" replaces the dimension 0
        // entry and -1 is kept, leaving two entries.
        List<String> merged = Arrays.asList(SRPConfigSystems.evolutionDimStart);
        assertEquals(2, merged.size());
        assertTrue(merged.containsAll(Arrays.asList("0;-2;400", "-1;0;0")));
    }

    @Test
    public void theRegistryEventsRegisterTheBlocksItemsAndItemModels() throws Exception {
        start();
        for (String name : new String[] {"srpmeteor:meteorite", "srpmeteor:meteorite_core"}) {
            assertTrue(SRPMBlocks.BLOCKS.contains(Block.REGISTRY.get(new ResourceLocation(name))));
        }
        // Three items, each registered under its own name with its model at name#inventory.
        assertEquals(3, SRPMItems.ITEMS.size());
        for (Item item : SRPMItems.ITEMS) {
            assertEquals(item, Item.REGISTRY.get(item.getRegistryName()));
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.ITEM_MODELS.get(item).toString());
        }
    }

    @Test
    public void savedDataAndWorldTimeSurviveANewStart() throws Exception {
        ExampleHost host = start();
        // Records a zone, runs a second dev command and lets 5 ticks pass, which the next start
        // must find as the world time.
        run(host, "/srpmeteor dev 4 0 20 64 0", "/srpmeteor dev 0 0 4 true false", "wait 5");
        SaveData.ModSaveData.get(host.world).setEventDay(3);
        SaveData.ModSaveData.get(host.world).setEventEnd(true);
        // Keeps the first start's handler: its cTick must not move after the restart, so the
        // stopped instance no longer receives ticks.
        EventMain stopped = Main.eventMainInstance;
        stop(host);

        host = start();
        assertEquals(5, host.world.func_72820_D());
        int ticks = field(stopped, "cTick");
        run(host, "wait 1");
        assertEquals(ticks, (int) field(stopped, "cTick"));
        SaveData.ModSaveData data = SaveData.ModSaveData.get(host.world);
        assertEquals(3, data.getEventDay());
        assertTrue(data.getEventEnd());
        assertEquals("[World: 0,  PosX: 20,  PosZ: 4]", data.meteorStructurePos.toString());
        SRPSaveData srp = SRPSaveData.get(host.world);
        // Parallel lists with one index per dimension: index 0 is dimension 0 and index 1 is
        // dimension -1.
        assertArrayEquals(new Object[] {0, -1}, ((List<?>) field(srp, "dimEPid")).toArray());
        assertArrayEquals(new Object[] {(byte) 4, (byte) 0}, ((List<?>) field(srp, "dimEPevolution")).toArray());
        assertEquals(Arrays.asList(true, true), field(srp, "dimEPcanGainPoints"));
        assertEquals(Arrays.asList(false, true), field(srp, "dimEPcanLossPoints"));
        assertTrue(run(host, "wait 1", "/srpmeteor event_info").startsWith("Event Day: 3\nEvent Name: 0\nEvent End:true\n"));
    }
}
