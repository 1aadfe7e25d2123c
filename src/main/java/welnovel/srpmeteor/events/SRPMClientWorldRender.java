/*
 * Animates and draws the client-side meteor shower. A player-tick handler advances an animation
 * phase and raises a tick flag. The last-render handler draws each meteorite in range on every
 * frame. Only when that flag is set does it also step the tails, lifetimes and positions, and then
 * it clears the flag. Nothing runs unless metStart is true and the player is in the configured
 * event dimension. World load clears metStart, and the network packet sets it and replaces the
 * meteorites.
 */
package welnovel.srpmeteor.events;

import welnovel.srpmeteor.client.renderer.world.MeteoriteShowerRender;
import welnovel.srpmeteor.util.MeteoriteUtils;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SRPMClientWorldRender {

    protected static final Random random = new Random();
    public boolean metStart = false;

    /**
     * Starts with 100 fresh meteorites, and the packet can swap in an array sized by config.
     */
    public MeteoriteUtils[] meteorites = MeteoriteUtils.createArray(100);

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
    public void onWorldLoad(WorldEvent.Load event) {
        // Any world load stops the shower, so a new world stays quiet until the packet starts it
        // again.
        metStart = false;
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
    public void playerTick(TickEvent.PlayerTickEvent event) {
        // once a tick, for the client's own player only
        if (metStart && event.phase == TickEvent.Phase.END && event.player == Minecraft.func_71410_x().field_71439_g) {
            EntityPlayer thePlayer = event.player;
            if (thePlayer == null || thePlayer.field_70170_p == null)
                return;
            if (thePlayer.field_70170_p.field_73011_w.getDimension() != SRPMConfig.idDimensionEvent) return;
            // Passes one step to the next render call, which then clears the flag, so meteor state
            // moves at most once per tick however many frames are drawn.
            tick = true;

            // Adding 0.02 per tick takes the phase from 0 to just over 1 in about 50 ticks before
            // it wraps back to 0.
            if ((tickCount += 0.02F)> 1.0F)
                tickCount = 0.0F; // сбрасываем значение
        }
    }

    private boolean tick = false;
    private float tickCount = 0.0F; // фаза анимации, передаётся в рендер

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
    public void renderWorldLast(RenderWorldLastEvent event) {
        if (metStart) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g == null || mc.field_71441_e == null) return;

            // рендер метеорита
            int renderDistance = mc.field_71474_y.field_151451_c * 20 + 16;
            for(MeteoriteUtils met : meteorites){
                if (met.active){
                    if (renderDistance > Math.abs(met.positionZ)&&renderDistance > Math.abs(met.positionX) && mc.field_71439_g.field_70170_p.field_73011_w.getDimension() == SRPMConfig.idDimensionEvent) {
                        if (tick){
                            // With the same value of 8 a tail starts with a chance of 1 in 8*4+16
                            // = 48 per tick, so higher values make tails start more rarely.
                            if (random.nextInt(mc.field_71474_y.field_151451_c*4+16) == 0 && !met.activeTail) {
                                met.activeTail = true;
                            }
                            if(met.activeTail){
                                met.lifeTime--;
                                if(met.lifeTime > 60 && !met.activeTip && random.nextBoolean()) met.activeTip = true;
                                // Above 60 the tail grows up to frame 9 and fades in by 0.02
                                // steps, below 30 it shrinks to frame 1 and fades out twice as
                                // fast, and from 30 to 60 it holds.
                                if(met.lifeTime > 60){
                                    if(random.nextInt(8)==0 && met.tailTimeFrame < 9) met.tailTimeFrame++;
                                    if(random.nextBoolean() && met.tailTransparent < 1.0F){
                                        met.tailTransparent += 0.02F;
                                    }
                                } else if (met.lifeTime < 30) {
                                    if(random.nextInt(4)==0 && met.tailTimeFrame > 1) met.tailTimeFrame--;
                                    if(met.tailTransparent > 0.0F && random.nextBoolean()) {
                                        met.tailTransparent -= 0.04F;
                                    }
                                }
                            }
                            if(met.lifeTime < 0) met.active = false;
                            else if(met.lifeTime < 8+ random.nextInt(10)){
                                met.activeTip = false;
                            }
                        }
                        MeteoriteShowerRender.renderSquareWithTexture(met,tickCount);
                    }
                    // позиция
                    if (tick){
                        // Each tick moves Z by the meteorite's own speed until Z reaches 400, and
                        // then switches the meteorite off.
                        if(met.positionZ < 400) met.positionZ+=met.speed;
                        else met.active = false;
                    }
                }
            }
            tick = false;
        }
    }
}
