/*
 * Passes every command raised on the menu canvas, with its source displayable, straight to that
 * canvas's handleCommand; the canvas registers this listener in its constructor.
 */
package arka;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class MenuCommandListener implements CommandListener {

    private final MenuCanvas parent;

    MenuCommandListener(final MenuCanvas menu) {
        parent = menu;
    }

    public void commandAction(final Command command, final Displayable displayable) {
        parent.handleCommand(command, displayable);
    }
}
