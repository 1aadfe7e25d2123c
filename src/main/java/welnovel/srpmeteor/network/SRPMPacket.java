/*
 * Sends one byte from server to client to control the meteor shower visual. A value of 0 stops it,
 * 1 replaces the meteorites with a new array sized by config, 2 starts it, and other values do
 * nothing. The handler hands the change to the client instance as a task and sends no reply.
 */
package welnovel.srpmeteor.network;

import welnovel.srpmeteor.Main;
import welnovel.srpmeteor.events.SRPMClientWorldRender;
import welnovel.srpmeteor.proxy.ClientProxy;
import welnovel.srpmeteor.util.MeteoriteUtils;
import welnovel.srpmeteor.util.config.SRPMConfig;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SRPMPacket implements IMessage {

    private byte meteorShowerVisual;

    /**
     * The network layer needs this empty constructor to create the message before fromBytes fills
     * it.
     */
    public SRPMPacket() {}
    public SRPMPacket(byte visual) {
        this.meteorShowerVisual = visual;
    }
    @Override
    public void fromBytes(ByteBuf byteBuf) {
        this.meteorShowerVisual = byteBuf.readByte();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeByte(meteorShowerVisual);
    }


    public static class Handler implements IMessageHandler<SRPMPacket, IMessage> {

        public Handler() {
        }

        @Override
        public IMessage onMessage(SRPMPacket message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // The cast holds only where the proxy is a ClientProxy, and anywhere else it
                // throws ClassCastException.
                ClientProxy proxy = (ClientProxy) Main.proxy;
                SRPMClientWorldRender visualMeteor = proxy.getMeteorVisual();
                if(visualMeteor!=null) {
                    switch (message.meteorShowerVisual){
                        case 0: visualMeteor.metStart = false;
                            break;
                        case 1:
                            // This does not start the shower, so the fresh set shows only after a
                            // later 2, or at once if the shower is already running.
                            visualMeteor.meteorites = MeteoriteUtils.createArray(SRPMConfig.countVisualMeteorShower);
                            break;
                        case 2: visualMeteor.metStart = true;
                            break;
                        default:
                            break;
                    }
                }
            });
            return null;
        }
    }
}
