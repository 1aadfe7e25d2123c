package welnovel.srpmeteor.util;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Utilities {

    /**
     * Each entry is "weight,chance;item;meta;a;b,...". Only the first entry whose running weight
     * sum exceeds the roll drops anything. If the weights total no more than the roll, nothing
     * drops.
     */
    public static NonNullList<ItemStack> lootBlockDrop(NonNullList<ItemStack> drops, int randomMax, String[] dropsProbabilitiesList, Random random)
    {
        // randomMax must be positive or nextInt throws.
        int randomNum = random.nextInt(randomMax);
        int num = 0;
        Item item = null;
        for (String roll : dropsProbabilitiesList) {
            String[] parts = roll.trim().split(",");
            num += Integer.parseInt(parts[0]);
            if (randomNum < num) {
                for (int i = 1; i < parts.length; i++) {
                    String[] loot = parts[i].split(";");
                    // Pieces without exactly five fields and unknown item names are skipped
                    // silently, but a bad number throws.
                    if (loot.length == 5) {
                        if (random.nextInt(100) < Integer.parseInt(loot[0])) {
                            item = Item.func_111206_d(loot[1]);
                            if (item != null) {
                                // The count starts at the fifth field. Fields 5 and 2 give 2..5,
                                // while fields 2 and 5 give 5..8.
                                int amount = random.nextInt(Math.abs(Integer.parseInt(loot[3]) - Integer.parseInt(loot[4])) + 1) + Integer.parseInt(loot[4]);
                                drops.add(new ItemStack(item, amount, Integer.parseInt(loot[2])));
                            }
                        }
                    }
                }
                break;
            }
        }
        return drops;
    }

    /**
     * Each entry is "chance;entityId;a;b", with the count rolled like loot amounts. distanceSpawn
     * must be zero or more.
     */
    public static void summonMinionsListVelocity(World world, Entity origin, String[] listMinions, String[] listEffects, boolean singleEffect, int distanceSpawn, boolean singleMinion, Random rnd, double xV, double yV, double zV) {
        for (String minions : listMinions) {
            String[] parts = minions.split(";");
            if (parts.length != 4) {
                System.out.println(Arrays.toString(parts) + " - CustomSummon > summonMinionsListVelocity > Error Length");
            }
            else {
                if (rnd.nextInt(100) < Integer.parseInt(parts[0])) {
                    int i = 0;
                    int count = rnd.nextInt(Math.abs(Integer.parseInt(parts[2]) - Integer.parseInt(parts[3])) + 1) + Integer.parseInt(parts[3]);
                    while (i < count) {
                        Entity entity = EntityList.func_188429_b(new ResourceLocation(parts[1]), world);
                        // Entities that are not living are created but never spawned.
                        if (entity instanceof EntityLivingBase)
                        {
                            EntityLivingBase entityEffect = applyEffectList(((EntityLivingBase) entity), listEffects, singleEffect, rnd);
                            entityEffect.func_70107_b(origin.field_70165_t + rnd.nextInt(distanceSpawn * 2 + 1) - distanceSpawn, origin.field_70163_u + 0.5, origin.field_70161_v + rnd.nextInt(distanceSpawn * 2 + 1) - distanceSpawn);
                            // Horizontal speed falls within ±half the factor, and upward speed
                            // from 0 to under 0.7 times yV.
                            entityEffect.func_70024_g((rnd.nextDouble() - 0.5) * xV, rnd.nextDouble() * 0.7 * yV, (rnd.nextDouble() - 0.5) * zV);
                            world.func_72838_d(entityEffect);
                        }
                        i++;
                    }
                    // This stops after the first entry that passes its chance roll, even if that
                    // entry spawned nothing.
                    if (singleMinion) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Each entry is "chance;potion;a;b;c;d;ambient". With singleEffect set, only the first applied
     * effect is kept.
     */
    public static EntityLivingBase applyEffectList(EntityLivingBase ent, String[] effectParseList, boolean singleEffect, Random rnd) {
        for (String minionEffect : effectParseList) {
            String[] parts = minionEffect.split(";");
            if (parts.length != 7) {
                System.out.println(Arrays.toString(parts) + " - CustomSummon > applyEffectList > Error Length");
            }
            else {
                if (rnd.nextInt(100) < Integer.parseInt(parts[0])) {
                    Potion potion = Potion.func_180142_b(parts[1]);
                    if (potion != null) {
                        int level = rnd.nextInt(Math.abs(Integer.parseInt(parts[2]) - Integer.parseInt(parts[3])) + 1) + Integer.parseInt(parts[3]);
                        int time = rnd.nextInt(Math.abs(Integer.parseInt(parts[4]) - Integer.parseInt(parts[5])) + 1) + Integer.parseInt(parts[5]);
                        // level is the amplifier and time is the duration in ticks. Particles are
                        // always hidden.
                        ent.func_70690_d(new PotionEffect(potion, time, level, Boolean.parseBoolean(parts[6]), false));
                        if (singleEffect) {
                            return ent;
                        }
                    }
                }
            }
        }
        return ent;
    }
}
