/*
 * Handles the server command "srpmeteor", which branches on its first argument. It can report or
 * change the shared meteor event state in Main.eventMainInstance. It can list or clear the
 * impact-zone positions stored in the world save data. It also runs developer actions: sending
 * visual packets through PacketHandler, placing impact structures directly, or editing the
 * parasite mod's per-dimension evolution data through TESTUtilities. A missing or unknown
 * subcommand prints help text instead of failing.
 */
package welnovel.srpmeteor.network;

import com.dhanantry.scapeandrunparasites.world.SRPSaveData;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.events.SRPMBigMeteoriteStructure;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.SimpleCoreLocation;
import welnovel.srpmeteor.util.config.SRPMConfig;
import welnovel.srpmeteor.util.handlers.PacketHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class SRPMCommand extends CommandBase {
	@Override
	public String func_71517_b() {
		return "srpmeteor";
	}
	@Override
	public String func_71518_a(ICommandSender iCommandSender) {
		// Usage text returned for this command.
		return "srpmeteor <text>";
	}
	
	@Override
	public void func_184881_a(MinecraftServer minecraftServer, ICommandSender iCommandSender, String [ ] args) throws CommandException {
		// With no arguments the full help is printed. Any unrecognised first word, including the
		// suggested "help", reaches the default branch below and prints the same help.
		if (args.length < 1) {
			help(iCommandSender);
		} else { 
			switch (args[0]){
				case "event_info":
					iCommandSender.func_145747_a(new TextComponentString("Event Day: " + Main.eventMainInstance.eventDay+ "\n"+"Event Name: " + Main.eventMainInstance.eventType+"\n"+"Event End:" + Main.eventMainInstance.eventEnd+"\n"+"Mod Cap:" + Main.eventMainInstance.mobCounter));
				break; case "event_reset":
					Main.eventMainInstance.eventDay = -1;
					Main.eventMainInstance.eventEnd = false;
					Main.eventMainInstance.messageEvent = true;
					Main.eventMainInstance.messageEventEnd = true;
					iCommandSender.func_145747_a(new TextComponentString("Event Reset"));
				break; case "event_set":
					if (args.length < 2) {
						setEventHelp(iCommandSender);
					} else {
						// The second argument is matched as a string, so "01" falls through to the
						// help. Each case sets eventType, clears eventEnd, raises both message
						// flags and refills mobCounter from SRPMConfig.meteorCap. Types 1 and 2
						// also send meteor shower visual 1; type 0 does not.
						switch (args[1]){
							case "0":
								Main.eventMainInstance.eventType = 0;
								Main.eventMainInstance.eventEnd = false;
								Main.eventMainInstance.messageEvent = true;
								Main.eventMainInstance.messageEventEnd = true;
								Main.eventMainInstance.mobCounter = SRPMConfig.meteorCap;
							break; case "1":
								Main.eventMainInstance.eventType = 1;
								PacketHandler.sendMeteorShowerVisual((byte) 1);
								Main.eventMainInstance.eventEnd = false;
								Main.eventMainInstance.messageEvent = true;
								Main.eventMainInstance.messageEventEnd = true;
								Main.eventMainInstance.mobCounter = SRPMConfig.meteorCap;
							break; case "2":
								Main.eventMainInstance.eventType = 2;
								PacketHandler.sendMeteorShowerVisual((byte) 1);
								Main.eventMainInstance.eventEnd = false;
								Main.eventMainInstance.messageEvent = true;
								Main.eventMainInstance.messageEventEnd = true;
								Main.eventMainInstance.mobCounter = SRPMConfig.meteorCap;
							break; default: 
								setEventHelp(iCommandSender);
						}
					}
				break; case "dev":
					if (args.length < 2) {
						devHelp(iCommandSender);
					} else {
						// Arguments are parsed inline, so a missing index or a non-numeric value
						// throws, and the catch below shows devHelp. Boolean.parseBoolean never
						// throws and yields false for anything but "true".
						try {
						switch (args[1]){
							case "0":
								// Argument order is dimId, phase, gain, loss. For example, "dev 0
								// 0 3 true false" sets phase 3 in dimension 0 with gain on and
								// loss off.
								dev_setPhase(iCommandSender, Integer.parseInt(args[2]), Integer.parseInt(args[3]), Boolean.parseBoolean(args[4]), Boolean.parseBoolean(args[5]));
							break; case "1":
								checkDimPhase(iCommandSender);
							break; case "2":
								PacketHandler.sendBigMeteor(iCommandSender.func_180425_c().func_177958_n(), iCommandSender.func_180425_c().func_177956_o(), iCommandSender.func_180425_c().func_177952_p(), iCommandSender.func_130014_f_());
							break; case "3":
								PacketHandler.sendBigMeteor(Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5]), Integer.parseInt(args[2]));
							break; case "4":
								SRPMBigMeteoriteStructure.placeStructure(new BlockPos(Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5])), FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(Integer.parseInt(args[2])), new Random(), false);
							break; case "5":
								SRPMBigMeteoriteStructure.placeStructure(new BlockPos(Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5])), FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(Integer.parseInt(args[2])), new Random(), true);
							break; case "6":
								PacketHandler.sendMeteorShowerVisual((byte) 1);
								PacketHandler.sendMeteorShowerVisual((byte) 2);
							break; case "7":
								PacketHandler.sendMeteorShowerVisual((byte) 1, Integer.parseInt(args[2]));
								PacketHandler.sendMeteorShowerVisual((byte) 2, Integer.parseInt(args[2]));
							break; default: 
								devHelp(iCommandSender);
						}
						} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) { // too few or non-numeric arguments
							devHelp(iCommandSender);
						}
					}
				break; case "getmeteorpos":
					checkBigMeteorPos(iCommandSender);
					
				break; case "clearmeteorpos":
					SaveData.ModSaveData.get(iCommandSender.func_130014_f_()).clearMeteor();
					iCommandSender.func_145747_a(new TextComponentString("The list has been cleared."));
				break; default: 
					help(iCommandSender);				
			}
		}
	}
	
	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender){
		// Allows the command only for senders with permission level 2.
		return sender.func_70003_b(2, "srpmeteor");
	}

	@Override 
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
		List<String> tab = new ArrayList<String>();
		tab.add("event_info");
		tab.add("event_reset");
		tab.add("event_set");
		tab.add("getmeteorpos");
		tab.add("clearmeteorpos");
		tab.add("help");
		tab.add("dev");
		// Suggestions are offered only while typing the first argument, filtered by prefix. For
		// example, "ev" keeps event_info, event_reset and event_set, and any later argument gets
		// an empty list.
		tab.removeIf(name -> args.length != 1 || !name.startsWith(args[0]));
		return tab;}

	public static void dev_setPhase(ICommandSender iCommandSender, int dimId, int phase, boolean gain, boolean loss) {
		// The sender receives a dump of the dimension lists before and after the edit.
		TESTUtilities.reflect(SRPSaveData.get(iCommandSender.func_130014_f_()), dimId, phase, gain, loss, iCommandSender);

	}
	public static void checkDimPhase(ICommandSender iCommandSender) {
		// Prints the current per-dimension lists without changing them.
		TESTUtilities.reflect(SRPSaveData.get(iCommandSender.func_130014_f_()), iCommandSender);
		
	}
	public static void checkBigMeteorPos(ICommandSender iCommandSender) {
		 // Positions come from the save data of the sender's world, and each one is sent as its
		 // own message via toString.
		 List<SimpleCoreLocation> locations = SaveData.ModSaveData.get(iCommandSender.func_130014_f_()).meteorStructurePos;
			if (locations.isEmpty()) {
				iCommandSender.func_145747_a(new TextComponentString("The list is empty."));
			} else {
				for (SimpleCoreLocation pos : locations) {
					iCommandSender.func_145747_a(new TextComponentString(pos.toString()));
				}
			}
		
	}
	public static void help(ICommandSender iCommandSender) {
		// Prints the general subcommands, then appends the event_set and dev help, so one call
		// lists everything.
		iCommandSender.func_145747_a(new TextComponentString(":\"event_info\" - Provides information about the current event."+"\n"+":\"event_reset\" - Resets the current event."+"\n"+":\"getmeteorpos\" - Get a list of all meteorite impact zone locations."+"\n"+":\"clearmeteorpos\" - Clear the list of all meteorite impact zone locations."));
		setEventHelp(iCommandSender);
		devHelp(iCommandSender);
	}
	public static void setEventHelp(ICommandSender iCommandSender) {
		iCommandSender.func_145747_a(new TextComponentString(":\"event_set\" - Sets the event:"+"\n"+"   \"0\" - Zero event,"+"\n"+"   \"1\" - Meteorite Fall with \"timeStartMeteorEvent\","+"\n"+"   \"2\" - Meteorite Fall."));
	}
	public static void devHelp(ICommandSender iCommandSender) {
		iCommandSender.func_145747_a(new TextComponentString(":\"dev\" - Developer tools:"+"\n"+"   \"0\" - set phase (worldId phase gain(Boolean) loss(Boolean)), "+"\n"+"   \"1\" - check the phases of evolution in the available dimensions, "+"\n"+"   \"2\" - spawn big meteor (visual), "+"\n"+"   \"3\" - spawn big meteor (worldId,x,y,z) (visual),"+"\n"+"   \"4\" - Create the structure of a meteorite impact zone (worldId,x,y,z),"+"\n"+"   \"5\" - Create the structure of a meteorite impact zone with a node (worldId,x,y,z),"+"\n"+"   \"6\" - Meteorite Shower (visual),"+"\n"+"   \"7\" - Meteorite Shower + worldId (visual)."));
	}
}
