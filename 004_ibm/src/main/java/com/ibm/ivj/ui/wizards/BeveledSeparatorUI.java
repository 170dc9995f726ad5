package com.ibm.ivj.ui.wizards;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.plaf.basic.BasicSeparatorUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Separator look that draws a bevelled line: a dark line with a light line below it
 * (or to its right when vertical).
 */
public class BeveledSeparatorUI extends BasicSeparatorUI {
public void paint(Graphics g, JComponent c) {
    Dimension s = c.getSize();
    if (((JSeparator) c).getOrientation() == JSeparator.VERTICAL) {
        g.setColor(Color.gray);
        g.drawLine(0, 0, 0, s.height);
        g.setColor(Color.white);
        g.drawLine(1, 0, 1, s.height);
    } else {
        g.setColor(Color.gray);
        g.drawLine(0, 0, s.width, 0);
        g.setColor(Color.white);
        g.drawLine(0, 1, s.width, 1);
    }
}
}
