// stand-in for Minecraft 1.12.2's ICommandSender: who runs a command and hears its answer
package net.minecraft.command;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    BlockPos func_180425_c();

    World func_130014_f_();

    void func_145747_a(ITextComponent component);

    boolean func_70003_b(int permLevel, String commandName);
}
