package com.ibm.sqlassist.common;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Panel;

/**
 * Panel showing an optional image to the left of a content panel.
 */
public class ImagePanel extends Panel {
    private ImageCanvas imageCanvas;
    private static final String copyright =
        "Licensed Materials -- Property of Northwind Software\n" +
        "(c) Copyright Northwind Software, 1999.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Software.";
/**
 * Creates the panel; a null image leaves a spacer instead.
 */
public ImagePanel(Image image) {
    super();
    if (image != null)
    {
        imageCanvas = new ImageCanvas(image);
    }
}
/**
 * Lays out the image and the given panel.
 */
public void build(Panel panel) {
    this.setLayout(new BorderLayout(0, 0));
    // Spacers of 25 pixels pad the top and right edges.
    this.add("North", SQLAssistUtils.spacer(25));
    this.add("East", SQLAssistUtils.spacer(25));

    Panel centerPanel = new Panel();
    centerPanel.setLayout(new BorderLayout(25, 25));
    if (imageCanvas == null)
    {
        // With no image, a narrow spacer takes the image's place.
        centerPanel.add("West", SQLAssistUtils.spacer(10));
    }
    else
    {
        centerPanel.add("West", imageCanvas);
    }
    centerPanel.add("Center", panel);
    
    this.add("Center", centerPanel);
}
}
