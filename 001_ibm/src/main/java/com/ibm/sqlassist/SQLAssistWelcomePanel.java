/*
 * Shows a text message as a multi-line label inside an image panel. The constructor hands the
 * image to the superclass, and build wraps the label in a border-layout panel that it passes to
 * the superclass's build. setText later changes the message shown.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ImagePanel;
import com.ibm.sqlassist.common.ManyLineLabel;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Panel;

/**
 * The welcome panel.
 */

public class SQLAssistWelcomePanel extends ImagePanel {

   private ManyLineLabel label;

   private static final String copyright =
      "Licensed Materials -- " + "Property of IBM\n" +
      "(c) Copyright International Business Machines Corporation, 1999.\n" +
      "All Rights Reserved.\n" +
      "US Government Users Restricted Rights -\n" +
      "Use, duplication or disclosure restricted by\n" +
      "GSA ADP Schedule Contract with IBM Corp.";
   ///////////////////////////////////////////////////////
   /**
    * Constructor for this class.
    */

   public SQLAssistWelcomePanel(String s, Image image) {
      // The image must reach the superclass before build runs, because build then calls the
      // superclass's build.
      super(image);
      build(s);
   }
   ///////////////////////////////////////////////////////
   /**
    * Build this panel.
    */

   private void build(String s) {
      label = new ManyLineLabel(s);
      Panel p = new Panel();
      p.setLayout(new BorderLayout());
      // The label sits in the center of its own panel, so it takes all of the space that panel is
      // given.
      p.add("Center", label);
      super.build(p);
   }
   ///////////////////////////////////////////////////////
   /**
    * Set the text label.
    *
    * @param   s String   the label.
    */

   public void setText(String s) {
      // Works only after the constructor has created the label.
      label.setText(s);
   }
   ///////////////////////////////////////////////////////
}
