/*
 * Stand-in for the Nokia UI API's DirectUtils, which no package registry serves.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

/**
 * Hands out the DirectGraphics of a Graphics.
 */
public class DirectUtils {

    public static DirectGraphics getDirectGraphics(final Graphics g) {
        return new DirectGraphics() {
            public void drawPixels(short[] pixels, boolean transparency, int offset, int scanlength,
                    int x, int y, int width, int height, int manipulation, int format) {
                // Keep to the clip, as a phone does: drawRGB throws for pixels off the screen.
                int left = Math.max(x, g.getClipX());
                int top = Math.max(y, g.getClipY());
                int right = Math.min(x + width, g.getClipX() + g.getClipWidth());
                int bottom = Math.min(y + height, g.getClipY() + g.getClipHeight());
                if (left >= right || top >= bottom) {
                    return;
                }
                int[] argb = new int[(right - left) * (bottom - top)];
                int i = 0;
                for (int row = top; row < bottom; row++) {
                    for (int col = left; col < right; col++) {
                        int p = pixels[offset + (row - y) * scanlength + col - x];
                        // Each 4-bit channel n becomes the 8-bit n * 17.
                        int alpha = transparency ? (p >> 12 & 0xF) * 0x11000000 : 0xFF000000;
                        argb[i++] = alpha | (p >> 8 & 0xF) * 0x110000 | (p >> 4 & 0xF) * 0x1100
                                | (p & 0xF) * 0x11;
                    }
                }
                g.drawRGB(argb, 0, right - left, left, top, right - left, bottom - top, transparency);
            }
        };
    }
}
