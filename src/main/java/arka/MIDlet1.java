package arka;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the menu and runs the game loop.
 */
public class MIDlet1 extends MIDlet implements Runnable {

    /**
     * The running MIDlet, for the static calls of the screens.
     */
    static MIDlet1 instance;
    MenuCanvas menuCanvas;
    ArkanoidCanvas gameCanvas;
    /**
     * The thread of the game loop; the loop ends once this is no longer its own thread.
     */
    Thread gameThread;

    public MIDlet1() {
        instance = this;
    }

    public void startApp() {
        if (menuCanvas == null) {
            menuCanvas = new MenuCanvas();
        }
        Display.getDisplay(this).setCurrent(menuCanvas);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        gameThread = null;
    }

    /**
     * End the MIDlet
     */
    static void exitApp() {
        instance.destroyApp(true);
        instance.notifyDestroyed();
    }

    /**
     * Show a new game and start its loop
     */
    static void startGame() {
        instance.gameCanvas = new ArkanoidCanvas();
        Display.getDisplay(instance).setCurrent(instance.gameCanvas);
        instance.gameThread = new Thread(instance);
        instance.gameThread.start();
    }

    /**
     * Stop the game loop and show the menu again
     */
    static void leaveGame() {
        instance.gameThread = null;
        Display.getDisplay(instance).setCurrent(instance.menuCanvas);
    }

    /**
     * The game loop: steps and repaints the game at a steady rate.
     */
    public void run() {
        Thread self = Thread.currentThread();
        ArkanoidCanvas game = gameCanvas;
        while (gameThread == self) {
            game.step();
            game.repaint();
            game.serviceRepaints();
            try {
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                return;
            }
        }
    }
}
