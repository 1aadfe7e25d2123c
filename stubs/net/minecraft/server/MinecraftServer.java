// stand-in for Minecraft 1.12.2's MinecraftServer: one world (dimension 0), its players, commands, tick and save
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer {
    private final File saveFolder;
    private final WorldServer overworld;
    private final PlayerList playerList = new PlayerList();
    private final Map<String, ICommand> commands = new HashMap<>();

    // Loads the world saved in the folder, if any
    public MinecraftServer(File saveFolder) throws IOException {
        this.saveFolder = saveFolder;
        this.overworld = new WorldServer(0, new MapStorage(new File(saveFolder, "data")));
        NBTTagCompound level = CompressedStreamTools.read(new File(saveFolder, "level.dat"));
        if (level != null) {
            overworld.setWorldTime(level.getLong("Time"));
        }
        FMLCommonHandler.instance().setMinecraftServerInstance(this);
    }

    public WorldServer func_71218_a(int dimension) {
        // Any dimension other than 0 gives null here; with Forge, Minecraft loads an unloaded
        // dimension instead.
        return dimension == 0 ? overworld : null;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public void addPlayer(EntityPlayerMP player) {
        playerList.func_181057_v().add(player);
        overworld.func_72838_d(player);
    }

    public void registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
    }

    public ICommand getCommand(String name) {
        return commands.get(name);
    }

    // Runs a typed command line (without its slash); errors are told to the sender
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        ICommand command = commands.get(words[0]);
        if (command == null) {
            sender.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
        } else if (!command.func_184882_a(this, sender)) {
            sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
        } else {
            try {
                command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
            } catch (CommandException e) {
                // The message is sent as plain text; Minecraft translates it as a key with the
                // exception's arguments.
                sender.func_145747_a(new TextComponentString(e.getMessage()));
            } catch (RuntimeException e) {
                sender.func_145747_a(new TextComponentString("An unknown error occurred while attempting to perform this command: " + e));
            }
        }
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.tick();
        for (EntityPlayer player : playerList.func_181057_v()) {
            // Both player phases are posted back to back after the world tick; in Forge they
            // surround each player's own update.
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public void save() throws IOException {
        overworld.func_175693_T().saveAllData();
        NBTTagCompound level = new NBTTagCompound();
        level.setLong("Time", overworld.func_72820_D());
        CompressedStreamTools.write(level, new File(saveFolder, "level.dat"));
    }
}
