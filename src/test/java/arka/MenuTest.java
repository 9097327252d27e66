/*
 * Tests the menu and the switches between screens, with MicroEmulator's headless host running
 * MIDlet1 in this JVM. start launches the MIDlet and waits until its menu is current. The helpers
 * list or fire the commands that the host shows for the current screen. Tests poll with waitFor
 * instead of asserting at once. GameTest reuses start, current and waitFor.
 */
package arka;

import static org.junit.Assert.*;

import java.util.Vector;
import java.util.concurrent.Callable;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * The menu and the MIDlet's screens, with the MIDlet started by MicroEmulator's headless host.
 */
public class MenuTest {

    /**
     * Starts arka.MIDlet1 in the host, in this JVM, and waits for its menu.
     */
    static MIDlet1 start() throws Exception {
        // Cleared first so that waitFor sees the instance of this launch, which the MIDlet1
        // constructor sets, and not one left by an earlier test.
        MIDlet1.instance = null;
        Headless.main(new String[] {"--appclassloader", "system", "arka.MIDlet1"});
        waitFor(() -> MIDlet1.instance != null && MIDlet1.instance.menuCanvas != null
                && current() == MIDlet1.instance.menuCanvas);
        return MIDlet1.instance;
    }

    static Object current() {
        return Display.getDisplay(MIDlet1.instance).getCurrent();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 100 tries 50 ms apart, about 5 seconds in all; the final assertTrue calls the
        // condition once more, so a condition that never holds fails the test.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    static DisplayAccess host(MIDlet1 midlet) {
        // MicroEmulator's access to this MIDlet's display, through which tests read commands and
        // send keys and commands as the device would.
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /**
     * The labels of the commands that the host shows for the current screen.
     */
    static String commands(MIDlet1 midlet) {
        String labels = "";
        Vector ui = host(midlet).getCurrentUI().getCommandsUI();
        for (int i = 0; i < ui.size(); i++) {
            labels += " " + ((CommandUI) ui.elementAt(i)).getCommand().getLabel();
        }
        // Each label is prefixed by a space and trim drops the leading one, giving for example
        // "Exit Next" in the host's order.
        return labels.trim();
    }

    /**
     * Fires the command of the current screen labelled label, as its soft key does.
     */
    static void fire(MIDlet1 midlet, String label) {
        Vector ui = host(midlet).getCurrentUI().getCommandsUI();
        for (int i = 0; i < ui.size(); i++) {
            Command c = ((CommandUI) ui.elementAt(i)).getCommand();
            if (c.getLabel().equals(label)) {
                // menuCanvas is passed as the displayable whichever screen is current.
                host(midlet).commandAction(c, midlet.menuCanvas);
                return;
            }
        }
        // An unknown label fails the test rather than doing nothing.
        fail("no command " + label);
    }

    @Test
    public void startShowsMenuWithExitAndNext() throws Exception {
        MIDlet1 midlet = start();
        assertEquals("Exit Next", commands(midlet));
    }

    @Test
    public void nextShowsContinueImageAndSwapsNextForPlay() throws Exception {
        MIDlet1 midlet = start();
        fire(midlet, "Next");
        // Next sets nextPressed and swaps Next for Play. The menu's next paint shows
        // continueImage's pixel 3, 3 at screen 20, 15, compared with alpha included.
        waitFor(() -> midlet.menuCanvas.nextPressed);
        assertEquals("Exit Play", commands(midlet));
        Image screen = Image.createImage(96, 65);
        midlet.menuCanvas.paint(screen.getGraphics());
        int[] shown = new int[1];
        int[] contin = new int[1];
        screen.getRGB(shown, 0, 1, 20, 15, 1, 1);
        midlet.menuCanvas.continueImage.getRGB(contin, 0, 1, 3, 3, 1, 1);
        assertEquals(contin[0], shown[0]);
    }

    @Test
    public void playStartsNewGameThatTheLoopRepaints() throws Exception {
        MIDlet1 midlet = start();
        fire(midlet, "Next");
        waitFor(() -> commands(midlet).equals("Exit Play"));
        fire(midlet, "Play");
        waitFor(() -> current() instanceof ArkanoidCanvas);
        // Play shows a new game with score 0, 3 lives and level 1; sprite1Dying clearing shows
        // that the loop's repaints reach paint.
        ArkanoidCanvas game = midlet.gameCanvas;
        assertSame(game, current());
        assertEquals(0, game.score);
        assertEquals(3, game.lives);
        assertEquals(1, game.level);
        // Only paint ends a death animation, after 8 repaints.
        game.sprite1Dying = true;
        waitFor(() -> !game.sprite1Dying);
    }

    @Test
    public void key0BringsMenuBackAndStopsTheLoop() throws Exception {
        MIDlet1 midlet = start();
        MIDlet1.startGame();
        waitFor(() -> current() == midlet.gameCanvas);
        Thread loop = midlet.gameThread;
        // The loop thread ends once gameThread no longer names it, so its death within 2 seconds
        // shows that key 0 stopped the loop.
        host(midlet).keyPressed(Canvas.KEY_NUM0);
        waitFor(() -> current() == midlet.menuCanvas);
        loop.join(2000);
        assertFalse(loop.isAlive());
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        MIDlet1 midlet = start();
        fire(midlet, "Exit");
        // The host drops the MIDlet's context once the MIDlet has ended.
        waitFor(() -> MIDletBridge.getMIDletContext(midlet) == null);
    }
}
