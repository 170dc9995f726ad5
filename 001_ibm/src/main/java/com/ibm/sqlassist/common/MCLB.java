package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;
import com.ibm.webrunner.widget.MultiColumnListbox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.TextField;

/** A multi-column list box preset with system colors and a row
 * height matching the rest of the user interface.
 *
 * @see com.ibm.webrunner.widget.MultiColumnListbox
 */
public class MCLB extends MultiColumnListbox {
  private SQLAssistPanel resource;
  private static final String copyright =
    "Licensed Materials -- Property of IBM\n" +
    "(c) Copyright International Business Machines Corporation, 1999.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with IBM Corp.";
  /** Initialize the MCLB class.
    *
    * @param aResource SQLAssistPanel
    * @param multipleSelections boolean
    */
  public MCLB(SQLAssistPanel aResource, boolean multipleSelections) {
    super();
    this.resource = aResource;

    // System colors make the list follow the desktop color scheme instead of fixed colors.
    super.setCaptionBarBackground(SystemColor.control);
    super.setCaptionBarForeground(SystemColor.controlText);
    super.setSeparatorColor(SystemColor.textText);
    super.setSelectionBackground(SystemColor.textHighlight);
    super.setSelectionForeground(SystemColor.textHighlightText);
    super.setBackground(SystemColor.window);

    super.setContinuousDrag(true);
    super.setHorizontalSeparatorVisible(false);
    super.setVerticalSeparatorVisible(true);
    super.setMultipleSelections(multipleSelections);
    // Rows and caption bar share one measured height so they line up with the rest of the
    // interface.
    this.setRowHeight(determineHeight());
    this.setCaptionBarHeight(determineHeight());
  }
  /** Determine the row height, measuring a text field if the
    * status bar height is not usable.
    *
    * @return the height
    */
  private int determineHeight() {
    // A status bar height under 8 pixels is treated as unusable and triggers a measurement.
    int h = resource.getGui().getStatusbarHeight();
    if (h < 8) {
      try {
        // Packs a throwaway frame holding a text field with "Jj" (ascender and descender) to get a
        // realistic height. pack creates the peers so getSize returns a real value.
        Frame f = new Frame();
        f.setLayout(new BorderLayout());
        Component c = new TextField("Jj");
        f.add("Center", c);
        f.pack();
        h = c.getSize().height;
        f.dispose();
      }
      catch (Exception e) {}
      // Fall back to a fixed height if the measurement failed.
      if (h < 8)
        h = 30;
    }
    return h;
  }
}
