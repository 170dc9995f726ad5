/*
 * Draws spiral-binding coils for a notebook look built on NBOS2Look. Each span is split into
 * 16-pixel cells, and the leftover is split on both sides. One coil is then drawn per cell, as a
 * west-edge coil for vertical spans or a north-edge coil for horizontal spans, in the three system
 * control colours.
 */
package com.ibm.extend.awt.support;

import com.ibm.extend.awt.Notebook;

import java.awt.Graphics;
import java.awt.SystemColor;

public class NBSpiralLook extends NBOS2Look
{
  private static String Copyright = "\r\n\r\nLicensed Materials - Property of Northwind.\r\n(C) Copyright Northwind Ltd 1997\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Northwind Ltd.\r\n\r\n";

  public NBSpiralLook(Notebook notebook)
  {
    super(notebook);
  }

  protected void drawVerticalSpiral(Graphics g, int topY, int bottomY)
  {
    // The span counts both ends, so topY 10 to bottomY 109 gives 100 pixels.
    int tabSpan = bottomY - topY + 1;

    int numSpirals = tabSpan / 16;
    // Coils start at half the leftover plus 2, counted from zero rather than from topY. With a
    // span of 100 there are 6 coils and 4 leftover, so coils start at 4, 20, 36, 52, 68 and 84.
    int spiralY = tabSpan % 16 / 2 + 2;

    for (int i = 0; i < numSpirals; i++)
    {
      drawWestSpiral(g, spiralY);
      spiralY += 16;
    }
  }

  private void drawWestSpiral(Graphics g, int spiralY)
  {
    // Each coil fits x 0..16 and spiralY+3..spiralY+12. The shadow colour is drawn last, so it
    // paints over any highlight or face pixels it shares.
    g.setColor(SystemColor.controlLtHighlight);
    g.drawLine(1, spiralY + 4, 13, spiralY + 4);
    g.drawLine(1, spiralY + 8, 13, spiralY + 8);
    g.drawLine(0, spiralY + 5, 0, spiralY + 5);
    g.drawLine(0, spiralY + 9, 0, spiralY + 9);

    g.setColor(SystemColor.control);
    g.drawLine(1, spiralY + 5, 14, spiralY + 5);
    g.drawLine(1, spiralY + 9, 14, spiralY + 9);
    g.drawLine(14, spiralY + 4, 14, spiralY + 4);
    g.drawLine(14, spiralY + 8, 14, spiralY + 8);

    g.setColor(SystemColor.controlDkShadow);
    g.drawLine(10, spiralY + 3, 15, spiralY + 3);
    g.drawLine(1, spiralY + 6, 16, spiralY + 6);
    g.drawLine(8, spiralY + 7, 16, spiralY + 7);
    g.drawLine(1, spiralY + 11, 16, spiralY + 11);
    g.drawLine(10, spiralY + 12, 15, spiralY + 12);

    g.drawLine(16, spiralY + 4, 16, spiralY + 11);
    g.drawLine(15, spiralY + 4, 15, spiralY + 11);
  }

  protected void drawHorizontalSpiral(Graphics g, int leftX, int rightX)
  {
    int tabSpan = rightX - leftX + 1;

    int numSpirals = tabSpan / 16;
    // This uses the same cell split as drawVerticalSpiral, measured along x.
    int spiralX = tabSpan % 16 / 2 + 2;

    for (int i = 0; i < numSpirals; i++)
    {
      drawNorthSpiral(g, spiralX);
      spiralX += 16;
    }
  }

  /**
   * This mirrors drawWestSpiral with x and y swapped, so the coil hangs from the top edge at y
   * 0..16.
   */
  private void drawNorthSpiral(Graphics g, int spiralX)
  {
    g.setColor(SystemColor.controlLtHighlight);
    g.drawLine(spiralX + 4, 1, spiralX + 4, 13);
    g.drawLine(spiralX + 8, 1, spiralX + 8, 13);
    g.drawLine(spiralX + 5, 0, spiralX + 5, 0);
    g.drawLine(spiralX + 9, 0, spiralX + 9, 0);

    g.setColor(SystemColor.control);
    g.drawLine(spiralX + 5, 1, spiralX + 5, 14);
    g.drawLine(spiralX + 9, 1, spiralX + 9, 14);
    g.drawLine(spiralX + 4, 14, spiralX + 4, 14);
    g.drawLine(spiralX + 8, 14, spiralX + 8, 14);

    g.setColor(SystemColor.controlDkShadow);
    g.drawLine(spiralX + 3, 10, spiralX + 3, 15);
    g.drawLine(spiralX + 6, 1, spiralX + 6, 16);
    g.drawLine(spiralX + 7, 8, spiralX + 7, 16);
    g.drawLine(spiralX + 11, 1, spiralX + 11, 16);
    g.drawLine(spiralX + 12, 10, spiralX + 12, 15);

    g.drawLine(spiralX + 4, 16, spiralX + 11, 16);
    g.drawLine(spiralX + 4, 15, spiralX + 11, 15);
  }
}
