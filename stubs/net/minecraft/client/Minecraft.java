// stand-in for Minecraft 1.12.2's Minecraft (the client): its world and player, scheduled tasks, and a tick that renders without a screen
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final GameSettings field_71474_y = new GameSettings();
    private final RenderManager renderManager = new RenderManager();
    private final TextureManager textureManager = new TextureManager();
    private final Queue<Runnable> scheduledTasks = new ArrayDeque<>();
    private final Random random = new Random();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Each task waits for the next runTick, unlike Minecraft, which runs it at once when called on
     * the client thread and returns a future.
     */
    public void func_152344_a(Runnable task) {
        scheduledTasks.add(task);
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public void loadWorld(WorldClient world, EntityPlayerSP player) {
        field_71441_e = world;
        field_71439_g = player;
    }

    @SuppressWarnings("unchecked")
    public void runTick() {
        for (Runnable task; (task = scheduledTasks.poll()) != null; ) {
            task.run();
        }
        EntityPlayerSP player = field_71439_g;
        if (player == null || field_71441_e == null) {
            return;
        }
        // The integrated server's player is where the client's player is
        for (EntityPlayerMP shown : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            player.func_70107_b(shown.field_70165_t, shown.field_70163_u, shown.field_70161_v);
            player.field_70177_z = shown.field_70177_z;
            player.field_70125_A = shown.field_70125_A;
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        BlockPos center = player.func_180425_c();
        for (int i = 0; i < 667; i++) {
            BlockPos pos = center.func_177982_a(random.nextInt(32) - 16, random.nextInt(32) - 16, random.nextInt(32) - 16);
            IBlockState state = field_71441_e.func_180495_p(pos);
            state.getBlock().func_180655_c(state, field_71441_e, pos, random);
        }
        renderManager.field_78735_i = player.field_70177_z;
        renderManager.field_78732_j = player.field_70125_A;
        for (Entity entity : new ArrayList<>(field_71441_e.loadedEntityList)) {
            Render<Entity> render = (Render<Entity>) renderManager.getEntityRenderObject(entity);
            if (render != null && render.func_177071_a(entity, null, player.field_70165_t, player.field_70163_u, player.field_70161_v)) {
                render.func_76986_a(entity, entity.field_70165_t - player.field_70165_t, entity.field_70163_u - player.field_70163_u, entity.field_70161_v - player.field_70161_v, entity.field_70177_z, 1.0F);
            }
        }
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
    }
}
