/*
 * Defines a network message that carries a meteor shower visual code and a dimension id. It is
 * encoded as one byte followed by one int. The handler passes both values unchanged to
 * ClientProxy.setMeteorShower.
 */
package welnovel.srpmeteor.network;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.proxy.ClientProxy;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SRPMPacketMeteorShower implements IMessage {
	public SRPMPacketMeteorShower() {}
	private byte meteorShowerVisual;
	private int worldId;

	public SRPMPacketMeteorShower(byte visual, int world) {
		meteorShowerVisual = visual;
		worldId = world;
	}
	

	@Override
	public void fromBytes(ByteBuf byteBuf) {
		// Read order must match toBytes: the byte first, then the int, five bytes in total.
		meteorShowerVisual = byteBuf.readByte();
		worldId = byteBuf.readInt();
	}

	@Override
	public void toBytes(ByteBuf byteBuf) {
		byteBuf.writeByte(meteorShowerVisual);
		byteBuf.writeInt(worldId);
	}
	
public static class Handler implements IMessageHandler<SRPMPacketMeteorShower, IMessage> {
		
		@Override
		public IMessage onMessage(SRPMPacketMeteorShower message, MessageContext ctx) {
			ClientProxy proxy = (ClientProxy) Main.proxy;
			proxy.setMeteorShower(message.meteorShowerVisual, message.worldId);
			// Returning null sends no reply message.
			return null;
		}
	}


}
