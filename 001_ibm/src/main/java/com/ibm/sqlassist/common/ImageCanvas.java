package com.ibm.sqlassist.common;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Draws an image.
 */
public class ImageCanvas extends Canvas {
    private Image image;
    private static final String copyright =
        "Licensed Materials -- Property of Northwind Software\n" +
        "(c) Copyright Northwind Software, 1999.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Software.";
/**
 * Creates a canvas for the given image.
 */
public ImageCanvas(Image image) {
    super();
    this.image = image;
    // The width leaves room for the 25-pixel left offset used in paint.
    setSize(225, 300);
}
/**
 * Returns the image.
 * @return java.awt.Image
 */
public Image getImage() {
    return image;
}
/**
 * Draws the image, offset from the left edge.
 */
public void paint(Graphics g) {
    g.drawImage(image, 25, 0, this);
}
/**
 * Sets the image.
 * @param newImage java.awt.Image
 */
public void setImage(Image newImage) {
    image = newImage;
}
/**
 * Paints without clearing the background first.
 */
public void update(Graphics g) {
    // Skips the default background clear, which reduces flicker on repaint.
    paint(g);
}
}
