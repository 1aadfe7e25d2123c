/*
 * Checks /srpmeteor end to end through the host. It covers the help text for missing or unknown
 * sub-commands, the event sub-commands against EventMain's fields, the dev tools against SRP phase
 * data and the client handlers, the saved zone list, and the permission and tab-completion rules.
 * Many outputs are compared exactly, so a change to any message or its line breaks fails here.
 */
package welnovel.srpmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.ExampleHost;
import welnovel.srpmeteor.events.SRPMMeteorImpact;
import welnovel.srpmeteor.events.SRPMMeteorShower;
import welnovel.srpmeteor.network.SRPMCommand;
import welnovel.srpmeteor.util.EventMain;
import welnovel.srpmeteor.util.SaveData;
import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.Arrays;

import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

public class CommandTest extends HostTest {

    /**
     * The full help contains all three blocks. A sub-command given no arguments or wrong ones
     * prints only its own block, starting with its prefix.
     */
    private static final String HELP_START = ":\"event_info\" - Provides information about the current event.";
    private static final String SET_HELP_START = ":\"event_set\" - Sets the event:";
    private static final String DEV_HELP_START = ":\"dev\" - Developer tools:";

    @Test
    public void helpIsShownWithoutOrWithUnknownArguments() throws Exception {
        ExampleHost host = start();
        String help = run(host, "/srpmeteor");
        assertTrue(help.startsWith(HELP_START) && help.contains(SET_HELP_START) && help.contains(DEV_HELP_START));
        // An unknown sub-command prints exactly the same text as no sub-command.
        assertEquals(help, run(host, "/srpmeteor nothing"));
        assertTrue(run(host, "/srpmeteor event_set").startsWith(SET_HELP_START));
        assertTrue(run(host, "/srpmeteor event_set 3").startsWith(SET_HELP_START));
        assertTrue(run(host, "/srpmeteor dev").startsWith(DEV_HELP_START));
        // dev 8 lies outside the dev tools, and dev 4 0 lacks its coordinates, so both print the
        // dev help.
        assertTrue(run(host, "/srpmeteor dev 8").startsWith(DEV_HELP_START));
        assertTrue(run(host, "/srpmeteor dev 4 0").startsWith(DEV_HELP_START));
    }

    @Test
    public void eventSubCommandsSetResetAndTellTheEvent() throws Exception {
        ExampleHost host = start();
        run(host, "wait 1");
        EventMain event = Main.eventMainInstance;
        event.eventEnd = true;
        // event_set 2 prints nothing, sets the type, clears eventEnd and resets mobCounter to
        // meteorCap. Fifteen ticks later the client's shower has started.
        assertEquals("", run(host, "/srpmeteor event_set 2"));
        assertEquals(2, event.eventType);
        assertFalse(event.eventEnd);
        assertEquals(SRPMConfig.meteorCap, event.mobCounter);
        run(host, "wait 15");
        assertTrue(((SRPMMeteorShower) field(Main.proxy, "meteorShower")).metStart);
        run(host, "/srpmeteor event_set 1");
        assertEquals(1, event.eventType);
        run(host, "/srpmeteor event_set 0");
        assertEquals(0, event.eventType);

        event.eventDay = 4;
        event.messageEvent = false;
        // event_reset sets eventDay to -1 and turns both message flags on. event_info then reports
        // day -1, type 0, not ended, and cap 5.
        assertEquals("Event Reset\n", run(host, "/srpmeteor event_reset"));
        assertEquals(-1, event.eventDay);
        assertTrue(event.messageEvent && event.messageEventEnd);
        assertEquals("Event Day: -1\nEvent Name: 0\nEvent End:false\nMod Cap:5\n", run(host, "/srpmeteor event_info"));
    }

    @Test
    public void devSubCommandsSetAndShowPhasesAndSendTheVisuals() throws Exception {
        ExampleHost host = start();
        String out = run(host, "/srpmeteor dev 1");
        // Each row lists dimension 0, then dimension -1. dev 0 -1 2 false true sets dimension -1
        // to phase 2 with phaseNeedPoint(2) points, turns its gain off and keeps its loss on.
        assertEquals("--------------------\nDimID: [0, -1]\nPoint: [400, 0]\nPhase: [-2, 0]\nGain: [false, true]\nLoss: [false, true]\n--------------------\n", out);
        out = run(host, "/srpmeteor dev 0 -1 2 false true");
        assertTrue(out.contains("Point FIN: [400, " + EventMain.phaseNeedPoint(2) + "]\nPhase FIN: [-2, 2]\nGain: [false, false]\nLoss: [false, true]\n"));

        SRPMMeteorImpact impact = field(Main.proxy, "meteorImpact");
        // dev 2 queues an impact at the player's x of 7. dev 3 0 -5 70 12 queues one at x -5 with
        // a final y of 70. They are kept in that order.
        run(host, "tp 7 64 9", "/srpmeteor dev 2", "/srpmeteor dev 3 0 -5 70 12");
        assertEquals(2, impact.meteorites.size());
        assertEquals(7, impact.meteorites.get(0).x, 0);
        assertEquals(-5, impact.meteorites.get(1).x, 0);
        assertEquals(70, impact.meteorites.get(1).finalY, 0);

        SRPMMeteorShower shower = field(Main.proxy, "meteorShower");
        run(host, "/srpmeteor dev 6");
        assertTrue(shower.metStart);
        assertEquals(SRPMConfig.countVisualMeteorShower, shower.meteorites.size());
        // dev 7 5 rebuilds the shower's meteors for world 5.
        run(host, "/srpmeteor dev 7 5");
        assertEquals(5, shower.meteorites.get(0).worldId);
    }

    @Test
    public void zoneSubCommandsListAndClearTheZones() throws Exception {
        ExampleHost host = start();
        assertEquals("The list is empty.\n", run(host, "/srpmeteor getmeteorpos"));
        run(host, "/srpmeteor dev 4 0 20 64 0", "/srpmeteor dev 5 0 -40 64 0");
        // Each zone prints its world, x and z. The zones for x 20 and x -40 both show z 4.
        assertEquals("World: 0,  PosX: 20,  PosZ: 4\nWorld: 0,  PosX: -40,  PosZ: 4\n", run(host, "/srpmeteor getmeteorpos"));
        assertEquals("The list has been cleared.\n", run(host, "/srpmeteor clearmeteorpos"));
        // The saved list itself is emptied, not only the printed one.
        assertTrue(SaveData.ModSaveData.get(host.world).meteorStructurePos.isEmpty());
    }

    @Test
    public void theCommandNeedsPermissionLevelTwoAndTabsItsSubCommands() throws Exception {
        ExampleHost host = start();
        ICommand command = host.server.getCommand("srpmeteor");
        assertTrue(command instanceof SRPMCommand);
        EntityPlayerMP other = new EntityPlayerMP(host.world);
        other.permissionLevel = 1;
        // Level 1 is refused and level 2 allowed.
        assertFalse(command.func_184882_a(host.server, other));
        other.permissionLevel = 2;
        assertTrue(command.func_184882_a(host.server, other));
        // With an empty argument, tab completion offers all seven sub-commands in this fixed
        // order.
        assertEquals(Arrays.asList("event_info", "event_reset", "event_set", "getmeteorpos", "clearmeteorpos", "help", "dev"),
                command.func_184883_a(host.server, host.player, new String[] {""}, null));
    }
}
