// stand-in for Minecraft 1.12.2's Item: registry look-ups by name, property overrides and the hooks a mod overrides
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final Map<ResourceLocation, Item> REGISTRY = new HashMap<>();
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    static {
        REGISTRY.put(new ResourceLocation("iron_ingot"), new Item().setRegistryName("minecraft", "iron_ingot"));
        REGISTRY.put(new ResourceLocation("diamond"), new Item().setRegistryName("minecraft", "diamond"));
    }

    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    private String unlocalizedName;
    private CreativeTabs creativeTab;
    private int maxStackSize = 64;

    @Nullable
    public static Item func_111206_d(String id) {
        // Only names are looked up; Minecraft also accepts a numeric id, and only the two items
        // above exist here.
        return REGISTRY.get(new ResourceLocation(id));
    }

    public static Item func_150898_a(Block block) {
        // A block with no ItemBlock gives null here; Minecraft returns the air item.
        return BLOCK_TO_ITEM.get(block);
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
        properties.put(key, getter);
    }

    @Nullable
    public IItemPropertyGetter getPropertyGetter(ResourceLocation key) {
        return properties.get(key);
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }
}
