/*
 * Sets up one network channel and sends meteor-related messages from the server to clients. init
 * registers four message types, each with a client-side handler, and must run before any send
 * method is used. Shower visuals go to every connected player, while sound and big-meteor messages
 * are sent to each player in the list of one World.
 */
package welnovel.srpmeteor.util.handlers;

import welnovel.srpmeteor.network.SRPMPacket;
import welnovel.srpmeteor.network.SRPMPacketBigMeteor;
import welnovel.srpmeteor.network.SRPMPacketMeteorShower;
import welnovel.srpmeteor.network.SRPMPacketSound;
import welnovel.srpmeteor.util.config.SRPMConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {
	/**
	 * Both sides must create the channel under the same name, or messages from one side will not
	 * be matched on the other.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("SRPMeteor");
	
	public static void init() {
		// The discriminators 0 to 3 identify each message type on the wire, so both sides must
		// register them identically.
		INSTANCE.registerMessage(SRPMPacket.Handler.class, SRPMPacket.class, 0, Side.CLIENT);
		INSTANCE.registerMessage(SRPMPacketMeteorShower.Handler.class, SRPMPacketMeteorShower.class, 1, Side.CLIENT);
		INSTANCE.registerMessage(SRPMPacketSound.Handler.class, SRPMPacketSound.class, 2, Side.CLIENT);
		INSTANCE.registerMessage(SRPMPacketBigMeteor.Handler.class, SRPMPacketBigMeteor.class, 3, Side.CLIENT);
	}
	
	public static void sendMeteorShowerVisual(byte visual) {
		// The target dimension comes from SRPMConfig.idDimensionEvent. The overload below takes
		// the dimension explicitly.
		SRPMPacketMeteorShower message = new SRPMPacketMeteorShower(visual, SRPMConfig.idDimensionEvent);
		INSTANCE.sendToAll(message);
	}
	
	public static void sendMeteorShowerVisual(byte visual, int world) {
		SRPMPacketMeteorShower message = new SRPMPacketMeteorShower(visual, world);
		INSTANCE.sendToAll(message);
	}
	
	public static void sendSound(byte type, World world) {
		SRPMPacketSound message = new SRPMPacketSound(type);
		for (EntityPlayer player : world.field_73010_i) {
			// Each entry is cast to EntityPlayerMP, so the World passed in must be a server world.
			INSTANCE.sendTo(message, (EntityPlayerMP)player);
		}
	}
	
	public static void sendBigMeteor(int x, int y, int z, World world) {
        SRPMPacketBigMeteor message = new SRPMPacketBigMeteor(x, y, z, world.field_73011_w.getDimension());
		for (EntityPlayer player : world.field_73010_i) {
			INSTANCE.sendTo(message, (EntityPlayerMP)player);
		}
	}
	
	public static void sendBigMeteor(int x, int y, int z, int world) {
		// A dimension id that resolves to no loaded world gives null, and then nothing is sent.
		World w = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(world);
		if(w != null) {
			sendBigMeteor(x, y, z, w);
		}
	}
}
