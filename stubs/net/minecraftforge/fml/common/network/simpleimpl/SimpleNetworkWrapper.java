// stand-in for Forge 1.12.2's SimpleNetworkWrapper: sends a message to this process's client (toBytes, a new message's fromBytes, its handler)
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Unlike Forge, which sends packets over the network, this stub decodes and runs the client
 * handler at once on the caller's thread, ignoring player, discriminator, server registrations and
 * replies.
 */
public class SimpleNetworkWrapper {
    public final String channelName;
    private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> messageType, int discriminator, Side side) {
        try {
            if (side == Side.CLIENT) {
                clientHandlers.put(messageType, (IMessageHandler<IMessage, ?>) handler.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendToAll(IMessage message) {
        sendToClient(message);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        sendToClient(message);
    }

    private void sendToClient(IMessage message) {
        IMessageHandler<IMessage, ?> handler = clientHandlers.get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + channelName);
        }
        // Drops the message when no client exists.
        if (Minecraft.func_71410_x() == null) {
            return;
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getConstructor().newInstance();
            received.fromBytes(buf);
            handler.onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
