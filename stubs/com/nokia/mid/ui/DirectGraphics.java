/*
 * Stand-in for the Nokia UI API's DirectGraphics, which no package registry serves.
 */
package com.nokia.mid.ui;

/**
 * Draws pixel tables on a Graphics.
 */
public interface DirectGraphics {

    /**
     * 16-bit pixels, 4 bits each of alpha, red, green and blue.
     */
    int TYPE_USHORT_4444_ARGB = 4444;

    /**
     * Draws width by height pixels of the given format from pixels, starting at offset and
     * scanlength apart, with their top-left at x, y.
     */
    void drawPixels(short[] pixels, boolean transparency, int offset, int scanlength, int x, int y,
            int width, int height, int manipulation, int format);
}
