/*
 * Defines a network message that carries a single sound code byte. The handler plays that sound
 * through ClientProxy at the volume from SRPMConfig.volumePhaseChange.
 */
package welnovel.srpmeteor.network;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.proxy.ClientProxy;
import welnovel.srpmeteor.util.config.SRPMConfig;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SRPMPacketSound implements IMessage {
	/**
	 * The no-argument constructor lets the network layer create the message before fromBytes sets
	 * sound.
	 */
	public SRPMPacketSound() {}
	private byte sound;

	public SRPMPacketSound(byte sound) {
		this.sound = sound;
	}	
	
	@Override
	public void fromBytes(ByteBuf byteBuf) {
		sound = byteBuf.readByte();
	}

	@Override
	public void toBytes(ByteBuf byteBuf) {
		byteBuf.writeByte(sound);
	}

	public static class Handler implements IMessageHandler<SRPMPacketSound, IMessage> {

		@Override
		public IMessage onMessage(SRPMPacketSound message, MessageContext ctx) {
			ClientProxy proxy = (ClientProxy) Main.proxy;
			// The volume is read from the receiving side's config and is not sent in the packet.
			proxy.playSound(message.sound, SRPMConfig.volumePhaseChange);
			return null;
		}
	}
}
