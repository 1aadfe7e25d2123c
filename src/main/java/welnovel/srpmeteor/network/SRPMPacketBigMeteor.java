/*
 * Defines a network message that carries a block position and a dimension id for the big meteor
 * visual. It is written as four ints in the order x, y, z, world and read back in the same order,
 * so toBytes and fromBytes must stay in step. On receipt, the handler summons the meteor through
 * ClientProxy at the spawn height set in the receiver's config.
 */
package welnovel.srpmeteor.network;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.proxy.ClientProxy;
import welnovel.srpmeteor.util.config.SRPMConfig;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SRPMPacketBigMeteor implements IMessage {
	/**
	 * The no-argument constructor lets the network layer create an empty message for fromBytes to
	 * fill.
	 */
	public SRPMPacketBigMeteor() {}
	private int posX;
	private int posY;
	private int posZ;
	private int worldId;

	public SRPMPacketBigMeteor(int x, int y, int z, int world) {
		 posX = x;
		 posY = y;
		 posZ = z;
		 worldId = world;
	}	
	
	@Override
	public void fromBytes(ByteBuf byteBuf) {
		posX = byteBuf.readInt();
		posY = byteBuf.readInt();
		posZ = byteBuf.readInt();
		worldId = byteBuf.readInt();
	}
	
	@Override
	public void toBytes(ByteBuf byteBuf) {
		byteBuf.writeInt(posX);
		byteBuf.writeInt(posY);
		byteBuf.writeInt(posZ);
		byteBuf.writeInt(worldId);
	}

public static class Handler implements IMessageHandler<SRPMPacketBigMeteor, IMessage> {
		
		@Override
		public IMessage onMessage(SRPMPacketBigMeteor message, MessageContext ctx) {
			// The cast requires Main.proxy to be a ClientProxy on the receiving side.
			ClientProxy proxy = (ClientProxy) Main.proxy;
			proxy.summonBigMeteor(message.posX, message.posY, message.posZ, message.worldId, SRPMConfig.heightBigMeteorSpawn);
			return null;
		}
	}

}
