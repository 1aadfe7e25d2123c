/*
 * Checks the meteor locator item and ModSaveData's zone lookup. Use stores the nearest zone of the
 * player's world in the held stack's tag, subject to a cooldown, and a sneaking use clears it. The
 * ping property reports where that zone lies from the player's yaw. getNearestMeteor and
 * removeMeteor are tested directly on a fresh ModSaveData.
 */
package welnovel.srpmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import host.ExampleHost;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.SimpleCoreLocation;

import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class LocatorTest extends HostTest {

    private static ItemStack held(ExampleHost host) {
        return host.player.func_184586_b(EnumHand.MAIN_HAND);
    }

    @Test
    public void usePointsTheLocatorAtTheNearestZoneOfItsWorldAndSneakingClearsIt() throws Exception {
        ExampleHost host = start();
        SaveData.ModSaveData data = SaveData.ModSaveData.get(host.world);
        // The arguments read as x, z and world, going by the outputs below.
        data.addMeteor(new SimpleCoreLocation(300, 0, 0));
        data.addMeteor(new SimpleCoreLocation(-100, 50, 0));
        data.addMeteor(new SimpleCoreLocation(5, 5, 1));
        // The zone at 5,5 is in world 1 and is skipped, and -100,50 is nearer than 300,0, so it is
        // stored. replaceFirst drops the tooltip's first line.
        assertEquals("X: -100\nZ: 50\nWorld: 0\n", run(host, "hold srpmeteor:meteor_locator", "use", "tooltip").replaceFirst(".*\n", ""));

        // The cooldown holds a second use for 100 ticks
        run(host, "tp 290 64 0", "use");
        // At 290,64,0 the zone at 300 is now nearest, yet a use inside the cooldown leaves PosX at
        // -100; after 100 ticks the same use switches it to 300.
        assertEquals(-100, held(host).func_77978_p().func_74762_e("PosX"));
        run(host, "wait 100", "use");
        assertEquals(300, held(host).func_77978_p().func_74762_e("PosX"));

        run(host, "wait 100", "sneak on", "use");
        // A sneaking use removes the whole tag, so the tooltip prints nothing.
        assertFalse(held(host).func_77942_o());
        assertEquals("", run(host, "tooltip"));
    }

    @Test
    public void pingTellsWhetherTheZoneIsAheadAsideOrBehind() throws Exception {
        ExampleHost host = start();
        run(host, "hold srpmeteor:meteor_locator");
        ItemStack stack = held(host);
        IItemPropertyGetter ping = stack.getItem().getPropertyGetter(new ResourceLocation("ping"));
        // With no stored zone, ping is 0.
        assertEquals(0.0F, ping.func_185085_a(stack, host.world, host.player), 0);

        SaveData.ModSaveData.get(host.world).addMeteor(new SimpleCoreLocation(0, 100, 0));
        run(host, "use");
        // The zone lies at 0,100. Facing it at yaw 0 gives 0.3; the value drops 0.1 per step
        // turning one way (20, 50), rises turning the other (-20, -50), and is 0.6 at 90 and 180.
        float[] expected = {0.3F, 0.2F, 0.1F, 0.6F, 0.6F, 0.5F, 0.4F};
        float[] yaws = {0, 20, 50, 90, 180, -50, -20};
        for (int i = 0; i < yaws.length; i++) {
            host.player.field_70177_z = yaws[i];
            assertEquals("yaw " + yaws[i], expected[i], ping.func_185085_a(stack, host.world, host.player), 0);
        }
        // A null entity and a stored world that differs from the player's both give 0.6.
        assertEquals(0.6F, ping.func_185085_a(stack, host.world, null), 0);
        stack.func_77978_p().func_74768_a("World", 1);
        assertEquals(0.6F, ping.func_185085_a(stack, host.world, host.player), 0);
    }

    @Test
    public void theNearestZoneIsWithin2000InTheSameWorldAndRemovalGoesByDistance() {
        SaveData.ModSaveData data = new SaveData.ModSaveData();
        data.addMeteor(new SimpleCoreLocation(1999, 0, 0));
        data.addMeteor(new SimpleCoreLocation(0, 2500, 0));
        data.addMeteor(new SimpleCoreLocation(10, 10, 1));
        // Only zones within 2000 count, so 1999 is found and 2500 is not. World -1 has no zone and
        // gives null, and world 1 finds its own zone.
        assertEquals(1999, data.getNearestMeteor(0, 0, 0).x);
        assertNull(data.getNearestMeteor(-1, 0, 0));
        assertEquals(1, data.getNearestMeteor(0, 0, 1).worldId);

        // Arguments read as x, z, reach and world. Neither call removes anything: 10,10 is in
        // world 1, and 1994,0 is exactly 5 away on x.
        data.removeMeteor(10, 10, 5, 0);
        data.removeMeteor(1994, 0, 5, 0);
        assertEquals("[World: 0,  PosX: 1999,  PosZ: 0, World: 0,  PosX: 0,  PosZ: 2500, World: 1,  PosX: 10,  PosZ: 10]", data.meteorStructurePos.toString());
        // 1995,4 is 4 away on each axis and is removed, although its straight distance is about
        // 5.66, so the reach is checked per axis and strictly.
        data.removeMeteor(1995, 4, 5, 0);
        assertEquals("[World: 0,  PosX: 0,  PosZ: 2500, World: 1,  PosX: 10,  PosZ: 10]", data.meteorStructurePos.toString());
    }
}
