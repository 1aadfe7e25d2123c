/*
 * Starts the host and drives it with typed lines or direct PacketHandler calls. It then reads the
 * client proxy's private handlers through field to watch their state change tick by tick. Every
 * test captures System.err, and any text written there fails it afterwards.
 */
package welnovel.srpmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.ExampleHost;
import welnovel.srpmeteor.client.model.entity.Model_Meteorite;
import welnovel.srpmeteor.client.renderer.entity.RenderMeteorite;
import welnovel.srpmeteor.entity.EntityMeteorite;
import welnovel.srpmeteor.events.SRPMMeteorImpact;
import welnovel.srpmeteor.events.SRPMMeteorShower;
import welnovel.srpmeteor.events.SRPMMeteoriteCore;
import welnovel.srpmeteor.util.handlers.PacketHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The three packets reach the client's proxy through the network channel and their visuals run to their end
public class ClientVisualsTest extends HostTest {
    private final ByteArrayOutputStream errors = new ByteArrayOutputStream();
    private PrintStream err;

    @Before
    public void reportMissingResources() {
        err = System.err;
        System.setErr(new PrintStream(errors, true));
    }

    @After
    public void noResourceIsMissing() {
        System.setErr(err);
        // System.err is restored before the assertion, so a failing test still leaves the real
        // stream in place.
        assertEquals("", errors.toString());
    }

    @Test
    public void theMeteorShowerRunsUntilItsLastMeteorPasses() throws Exception {
        ExampleHost host = start();
        SRPMMeteorShower shower = field(Main.proxy, "meteorShower");
        // dev 6 starts the visual shower. The loop ends as soon as metStart clears, and the
        // 3000-tick cap makes a shower that never ends fail instead of hanging.
        run(host, "/srpmeteor dev 6");
        // The vertex count before the shower, used to show that meteors were drawn.
        int drawn = Tessellator.func_178181_a().drawnVertices;
        for (int tick = 0; tick < 3000 && shower.metStart; tick++) {
            host.tick();
        }
        assertFalse(shower.metStart);
        assertTrue(shower.meteorites.isEmpty());
        assertTrue(Tessellator.func_178181_a().drawnVertices > drawn);
    }

    @Test
    public void aBigMeteorFallsExplodesSmokesAndIsDone() throws Exception {
        ExampleHost host = start();
        SRPMMeteorImpact impact = field(Main.proxy, "meteorImpact");
        // Sends an impact at 10, 64, 10 in world 0. The test expects meteor to be set at once,
        // with no tick in between.
        PacketHandler.sendBigMeteor(10, 64, 10, 0);
        assertTrue(impact.meteor);
        int ticks = 0;
        for (; !impact.meteorites.isEmpty(); ticks++) {
            host.tick();
        }
        // The fall takes 461 ticks, give or take 1, and leaves one explosion plus some smoke. The
        // explosion clears about 302 ticks later, at 763 in total. A further 100 ticks clear the
        // smoke and turn meteor off.
        assertEquals(461, ticks, 1);
        assertEquals(1, impact.finalEX.size());
        assertFalse(impact.metSmoke.isEmpty());
        for (; !impact.finalEX.isEmpty(); ticks++) {
            host.tick();
        }
        assertEquals(461 + 302, ticks, 1);
        run(host, "wait 100");
        assertTrue(impact.metSmoke.isEmpty());
        assertFalse(impact.meteor);
    }

    @Test
    public void aCoreNearThePlayerGivesOffParticlesUntilItIsBroken() throws Exception {
        ExampleHost host = start();
        SRPMMeteoriteCore core = field(Main.proxy, "meteoriteCore");
        // The core zone made for x 5 is expected to hold its core block at 5, 57, 4, which the
        // break below removes. Particles may take up to 1000 ticks to appear.
        run(host, "/srpmeteor dev 4 0 5 64 0");
        for (int tick = 0; tick < 1000 && core.particles.isEmpty(); tick++) {
            host.tick();
        }
        assertTrue(core.enable);
        assertFalse(core.particles.isEmpty());
        // After the break, 150 ticks let the existing particles run out and let enable switch off.
        run(host, "break 5 57 4", "wait 150");
        assertTrue(core.particles.isEmpty());
        assertFalse(core.enable);
    }

    @Test
    public void thePhaseSoundIsPlayedOnTheClient() throws Exception {
        ExampleHost host = start();
        // Phase 3 is expected to reach SRP's proxy through ClientProxy.playSound and print a
        // single sound line at volume 1.0.
        assertEquals("[sound] evolution phase 3 at volume 1.0\n", printed(() -> PacketHandler.sendSound((byte) 3, host.world)));
    }

    @Test
    public void aMeteoriteIsRenderedWithItsModelAndTexture() throws Exception {
        ExampleHost host = start();
        EntityMeteorite meteorite = new EntityMeteorite(host.world);
        meteorite.func_70107_b(3, 150, 3);
        host.world.func_72838_d(meteorite);
        // One tick after spawning is enough for the renderer to bind RenderMeteorite.TEXTURES and
        // render the model's core exactly once.
        host.tick();
        RenderMeteorite render = (RenderMeteorite) host.client.func_175598_ae().getEntityRenderObject(meteorite);
        assertEquals(RenderMeteorite.TEXTURES, host.client.func_110434_K().boundTexture);
        Model_Meteorite model = field(render, "mainModel");
        assertEquals(1, ((ModelRenderer) field(model, "core")).renders);
    }
}
