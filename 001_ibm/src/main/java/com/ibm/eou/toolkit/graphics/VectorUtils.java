package com.ibm.eou.toolkit.graphics;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Collection of Java graphics draw utilities.  This class contains a
 * few miscellaneous utilities for drawing different shapes.
 */
public class VectorUtils {

    private VectorUtils() {
    }

    private static String copyright() {
        return Copyright.IBM_COPYRIGHT_SHORT;
    }

    /**
     * Render a single 3-D layer.  Basically this either draws a
     * one-pixel layer in gray or in white, according to raise.
     * For increased contrast, this draws black or light
     * gray layers.
     *
     * @param context the graphics context to draw into
     * @param x the left edge of the bounding box of the rectangle
     * @param y the top edge of the bounding box of the rectangle
     * @param width the width of the rectangle
     * @param height the height of the rectangle
     * @param raised whether or not the rectangle should be drawn
     * in a raised state, with a bright top left border and a
     * dark bottom right border, or a lowered state, with a bright
     * bottom and right border and a dark top and left border
     * @param hiContrast whether or not to use a high contrast border
     */
    private static void render3DLayer(Graphics context, int x, int y, int width, int height,
                                      boolean raised, boolean hiContrast) {
        // The caller's colour is restored at the end because this method changes colours twice.
        Color oldColor = context.getColor();

        Color deep = (hiContrast) ? Color.black : Color.darkGray;
        Color bright = (hiContrast) ? Color.lightGray : Color.white;

        context.setColor((raised) ? bright : deep);
        // The top and left edges share the corner pixel at x, y. The bottom and right edges start
        // one pixel in so no pixel is drawn twice.
        context.drawLine(x+width, y, x, y);
        context.drawLine(x, y + 1, x, y + height);

        context.setColor((raised) ? deep : bright);
        context.drawLine(x+1, y+height, x+width, y+height);
        context.drawLine(x+width, y+height-1, x+width, y+1);

        context.setColor(oldColor);
    }

    /**
     * Render a 3-D rectangle.  Plain outlines in the current color are
     * drawn outside and inside the 3-D layers.
     *
     * @param context the graphics context to draw into
     * @param x the left edge of the bounding box of the rectangle
     * @param y the top edge of the bounding box of the rectangle
     * @param width the width of the rectangle
     * @param height the height of the rectangle
     * @param raised whether or not the rectangle should be drawn
     * in a raised state, with a bright top left border and a
     * dark bottom right border, or a lowered state, with a bright
     * bottom and right border and a dark top and left border
     * @param perimeter the number of plain outlines drawn outside
     * the 3-D layers
     * @param layers the number of 3-D layers to use
     * @param innerPerimeter the number of plain outlines drawn inside
     * the 3-D layers
     */
    public static void render3DRect(Graphics context, int x, int y, int width, int height,
                                    boolean raised, int perimeter, int layers, int innerPerimeter) {

        // Works from the outside in. The first perimeter rings are plain, then layers 3-D rings,
        // then innerPerimeter plain rings. Each ring shrinks by one pixel per side.
        for (int i = 0; i < perimeter+layers+innerPerimeter; i++) {
            if (i < perimeter || i >= perimeter+layers) {
                // Non-border
                context.drawRect(x + i, y + i, width - 2*i - 1, height - 2*i - 1);
            } else {
                render3DLayer(context, x + i, y + i, width - 2*i - 1, height - 2*i - 1,
                              raised, layers > 1 && i == perimeter);
            }
        }
    }

    /**
     * Renders a rectangle outline with a particular perimeter.
     *
     * @param context the graphics context to draw into
     * @param x the left edge of the bounding box of the rectangle
     * @param y the top edge of the bounding box of the rectangle
     * @param width the width of the rectangle
     * @param height the height of the rectangle
     * @param perimeter the thickness, in pixels, of the outline
     */
    public static void renderHollowRect(Graphics context, int x, int y, int width, int height,
                                         int perimeter) {

        for (int i = 0; i < perimeter; i++) {
            // drawRect covers width + 1 pixels, so 1 is subtracted to keep ring i inside the
            // width-by-height box.
            context.drawRect(x + i, y + i, width - 2*i - 1, height - 2*i - 1);
        }
    }
}
