package arka;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Menu Canvas With Two images on it and commands
 */
public class MenuCanvas extends Canvas {

    Image titleImage;
    Image continueImage;
    /**
     * Set once Next is chosen. paint then draws continueImage over the title.
     */
    boolean nextPressed;
    /**
     * handleCommand tells commands apart by type, so STOP, ITEM and OK must each belong to only
     * one command.
     */
    Command exitCommand = new Command("Exit", Command.STOP, 1);
    Command nextCommand = new Command("Next", Command.ITEM, 1);
    boolean spareFlag = false;

    /**
     * Creates a new instance of MenuCanvas
     */
    public MenuCanvas() {
        nextPressed = false;
        // The listener forwards every command to handleCommand.
        setCommandListener(new MenuCommandListener(this));
        try {
            loadImages();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * load the images
     */
    private void loadImages() throws Exception {
        titleImage = Image.createImage("/arka/titl.png");
        continueImage = Image.createImage("/arka/contin.png");
        // Commands are added after the images, so a failed image load also leaves the menu without
        // Exit and Next.
        addCommand(exitCommand);
        addCommand(nextCommand);
    }

    /**
     * Respond to commands
     */
    public void handleCommand(Command c, Displayable s) {
        //<editor-fold defaultstate="collapsed" desc="Exit">
        if (c.getCommandType() == Command.STOP) {
            MIDlet1.exitApp();
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Next">
        if (c.getCommandType() == Command.ITEM) {
            nextPressed = true;
            // Next is swapped for a new Play command, so Next can fire only once.
            removeCommand(nextCommand);
            addCommand(new Command("Play", Command.OK, 1));
            repaint();
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Play Pressed">
        if (c.getCommandType() == Command.OK) {
            MIDlet1.startGame();
        }
        //</editor-fold>
    }

    /**
     * paint the canvas
     */
    protected void paint(Graphics g) {
        //<editor-fold defaultstate="collapsed" desc="Draw Title">
        g.drawImage(titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        //</editor-fold>    
        //<editor-fold defaultstate="collapsed" desc="Draw Continue">
        if (nextPressed) {
            g.drawImage(continueImage, 17, 12, Graphics.TOP | Graphics.LEFT);
        }
        //</editor-fold>    
    }
}
