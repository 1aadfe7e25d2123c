/*
 * A locator item that points toward the nearest recorded meteor. On a server-side right-click it
 * starts a 100-tick cooldown, then either clears the stack's tag when sneaking or stores the
 * nearest meteor's PosX, PosZ and World from the world save data. On the client, a "ping" model
 * property turns the stored target into a value: 0.0 with no tag, 0.1 to 0.5 by bearing band when
 * the target lies within 60 degrees of facing, and 0.6 otherwise. The tooltip shows the stored
 * coordinates when the config allows it.
 */
package welnovel.srpmeteor.items;

import com.dhanantry.scapeandrunparasites.SRPMain;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.init.SRPMItems;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.SimpleCoreLocation;
import welnovel.srpmeteor.util.config.SRPMConfig;
import welnovel.srpmeteor.util.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SRPMLocator extends Item implements IHasModel {
    
    public SRPMLocator(String name) {
        // The translation key gets a "srpmeteor." prefix, while the registry name stays bare.
        func_77655_b("srpmeteor." + name);
        setRegistryName(name);
        func_77637_a(SRPMain.SRP_CREATIVETAB);
        SRPMItems.ITEMS.add(this);
        // Stack size is limited to 1, since each stack carries its own target tag.
        func_77625_d(1);
        
        this.func_185043_a(new ResourceLocation("ping"), new IItemPropertyGetter() {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entity) {
                if (stack.func_77942_o()) {
                    
                    // A tag missing any of the three keys, or no holder entity, falls back to 0.6,
                    // the same value as "target not ahead".
                    if (!stack.func_77978_p().func_74764_b("PosX") || !stack.func_77978_p().func_74764_b("PosZ") || !stack.func_77978_p().func_74764_b("World") || entity == null) {
                        return 0.6F;
                    }
                    
                    if (stack.func_77978_p().func_74762_e("World") != entity.func_130014_f_().field_73011_w.getDimension()) {
                        return 0.6F;
                    }
                    
                    // The 0.5 offsets aim at the block centre; atan2 on (dz, dx) plus 180 gives a
                    // bearing from 0 to 360.
                    float angle = 180 + (float) Math.toDegrees(Math.atan2(stack.func_77978_p().func_74762_e("PosZ") + 0.5F - entity.field_70161_v, stack.func_77978_p().func_74762_e("PosX") + 0.5F - entity.field_70165_t));

                    // This maps yaw onto the same scale as the bearing: (yaw % 360 + 630) % 360
                    // equals yaw + 270 wrapped, and the extra 360 keeps negative yaws positive.
                    // Example: yaw 0 faces +Z, giving 270; a target straight along +Z gives atan2
                    // = 90, so the bearing is 270, and the difference is 0.
                    float normalizedYaw = ((entity.field_70177_z % 360) + 630F) % 360;
                    
                    float deltaYaw = (angle - normalizedYaw + 360F) % 360;
                    
                    // Folding into (-180, 180] makes the bands below symmetric around straight
                    // ahead.
                    if (deltaYaw > 180F) {
                        deltaYaw -= 360F;
                    }

                    // Bands: (-60,-30) gives 0.1, [-30,-10) gives 0.2, [-10,10] gives 0.3, (10,30]
                    // gives 0.4, and (30,60) gives 0.5.
                    if (deltaYaw > -60F && deltaYaw < 60F) {
                        if (deltaYaw < -30F) {
                            return 0.1F;
                        }
                        if (deltaYaw < -10F) {
                            return 0.2F;
                        }
                        if (deltaYaw <= 10F) {
                            return 0.3F;
                        }
                        if (deltaYaw <= 30) {
                            return 0.4F;
                        }
                        return 0.5F;
                    }
                    return 0.6F;
                } 
                return 0.0F;
            }
        });
    }
    
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> lores, ITooltipFlag flag) {
        if (stack.func_77942_o() && SRPMConfig.descriptionMeteorLocator && stack.func_77978_p().func_74764_b("PosX") && stack.func_77978_p().func_74764_b("PosZ") && 
                stack.func_77978_p().func_74764_b("World")) {
            lores.add(I18n.func_74838_a("tooltip.srpmeteor.meteor_locator.x.description") + " " + stack.func_77978_p().func_74762_e("PosX"));
            lores.add(I18n.func_74838_a("tooltip.srpmeteor.meteor_locator.z.description") + " " + stack.func_77978_p().func_74762_e("PosZ"));
            lores.add(I18n.func_74838_a("tooltip.srpmeteor.meteor_locator.worldid.description") + " " + stack.func_77978_p().func_74762_e("World"));
        }
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        if (!world.field_72995_K && !player.func_184586_b(hand).func_190926_b() && !player.func_184811_cZ().func_185141_a(this)) {
            // The cooldown starts before either branch, so clearing the target by sneaking also
            // blocks a new lookup for 100 ticks.
            player.func_184811_cZ().func_185145_a(this, 100);
            
            if (player.func_70093_af()) {
                ItemStack stack = player.func_184586_b(hand);
                stack.func_77982_d(null);
            }
            else {
                SaveData.ModSaveData data = SaveData.ModSaveData.get(world);
                // The casts truncate toward zero, so a position of -3.7 is searched as -3.
                SimpleCoreLocation nearest = data.getNearestMeteor((int)player.field_70165_t, (int)player.field_70161_v, world.field_73011_w.getDimension());
                ItemStack stack = player.func_184586_b(hand);
                
                if (nearest == null) {
                    // With no meteor recorded in this dimension, the tag is removed, so the ping
                    // reads 0.0 and the tooltip stays empty.
                    stack.func_77982_d(null);
                }
                else {
                    NBTTagCompound newNBT = new NBTTagCompound();
                    newNBT.func_74768_a("PosX", nearest.x);
                    newNBT.func_74768_a("PosZ", nearest.z);
                    newNBT.func_74768_a("World", nearest.worldId);
                    stack.func_77982_d(newNBT);
                }
            }
        }
        // SUCCESS is returned even on the client or during cooldown, when nothing was changed.
        return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
    
    @Override
    public void registerModels() {
        Main.proxy.registerModel(this, 0);
    }
}
