/*
 * Checks Utilities' loot rolling and minion summoning. lootBlockDrop takes table parts, each a
 * weight followed by chance;item;meta;bound;bound entries, and a seeded Random keeps its counts
 * repeatable. summonMinionsListVelocity runs twice on the same lists to show that malformed
 * entries are skipped and that the summoning stops after one entry when asked.
 */
package welnovel.srpmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.ExampleHost;
import welnovel.srpmeteor.entity.EntityMeteorite;
import welnovel.srpmeteor.util.Utilities;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import org.junit.Test;

public class UtilitiesTest extends HostTest {

    private static NonNullList<ItemStack> loot(int max, Random random, String... table) {
        return Utilities.lootBlockDrop(NonNullList.create(), max, table, random);
    }

    @Test
    public void lootRollsTheTableThenEachItemsChanceAndAmount() {
        Random random = new Random(1);
        Set<Integer> amounts = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            // Weight 100 of max 100 always picks this part. Iron has chance 100, meta 2 and bounds
            // 6 and 3, while diamond at chance 0 never drops.
            NonNullList<ItemStack> drops = loot(100, random, "100,100;minecraft:iron_ingot;2;6;3,0;minecraft:diamond;0;1;1");
            assertEquals(1, drops.size());
            assertEquals("minecraft:iron_ingot", drops.get(0).getItem().getRegistryName().toString());
            assertEquals(2, drops.get(0).getMetadata());
            amounts.add(drops.get(0).getCount());
        }
        // Over 200 rolls every amount from 3 to 6 appears, so both bounds are inclusive.
        assertEquals(new HashSet<>(java.util.Arrays.asList(3, 4, 5, 6)), amounts);

        // The first roll picks one part of the table by its weight; an unknown item or a malformed entry drops nothing
        String[] table = {"30,100;minecraft:diamond;0;1;1", "70,100;minecraft:iron_ingot;0;1;1,100;minecraft:nothing;0;1;1,100;minecraft:diamond;0;1"};
        int diamonds = 0;
        for (int i = 0; i < 1000; i++) {
            NonNullList<ItemStack> drops = loot(100, random, table);
            assertEquals(1, drops.size());
            diamonds += drops.get(0).getItem().getRegistryName().getPath().equals("diamond") ? 1 : 0;
        }
        // A weight of 30 out of 100 gives about 300 diamonds per 1000 rolls.
        assertTrue(diamonds > 240 && diamonds < 360);
        int none = 0;
        for (int i = 0; i < 1000; i++) {
            // With max 200 and a total weight of only 100, the first roll misses about half the
            // time, around 500 of 1000.
            none += loot(200, random, "100,100;minecraft:diamond;0;1;1").isEmpty() ? 1 : 0;
        }
        assertTrue(none > 420 && none < 580);
    }

    private static int minions(ExampleHost host) {
        int count = 0;
        for (Entity entity : host.world.loadedEntityList) {
            count += entity instanceof EntityLivingBase && entity != host.player ? 1 : 0;
        }
        return count;
    }

    @Test
    public void minionsAndTheirEffectsSkipMalformedEntriesAndStopAfterOneWhenAsked() throws Exception {
        ExampleHost host = start();
        EntityMeteorite at = new EntityMeteorite(host.world);
        // The first minion entry lacks its second bound and is skipped, leaving 3 buglins and 1
        // rupter, 4 in all. The first effect lacks its flag, so each minion gets two effects.
        String[] list = {"100;srparasites:buglin;2", "100;srparasites:buglin;3;3", "100;srparasites:rupter;1;1"};
        String[] effects = {"100;minecraft:speed;0;0;10;10", "100;minecraft:speed;0;0;10;10;false", "100;minecraft:wither;0;0;10;10;false"};
        Utilities.summonMinionsListVelocity(host.world, at, list, effects, false, 1, false, new Random(), 0, 0, 0);
        assertEquals(4, minions(host));
        for (Entity entity : host.world.loadedEntityList) {
            if (entity != host.player) {
                assertEquals(2, ((EntityLivingBase) entity).func_70651_bq().size());
            }
        }
        // Leaves only the player, so the second call's minions are counted alone.
        host.world.loadedEntityList.removeIf(entity -> entity != host.player);
        // With both boolean arguments true, only the first valid entry's 3 buglins appear, each
        // with one effect.
        Utilities.summonMinionsListVelocity(host.world, at, list, effects, true, 1, true, new Random(), 0, 0, 0);
        assertEquals(3, minions(host));
        // Index 1 is the first summoned entity, since the player stays at index 0.
        assertEquals(1, ((EntityLivingBase) host.world.loadedEntityList.get(1)).func_70651_bq().size());
    }
}
