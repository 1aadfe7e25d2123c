// stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player; chat sent to it is printed, ops may run commands
package net.minecraft.entity.player;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public int permissionLevel;

    public EntityPlayerMP(World world) {
        super(world);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        System.out.println(component.getUnformattedText());
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        // The command name is ignored here.
        return permLevel <= permissionLevel;
    }
}
