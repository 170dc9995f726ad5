/*
 * Keeps a property open to connections but not to typing: no text form and no change events, with
 * the first constructor string painted in the property sheet and the second shown as a centered
 * label in the custom editor.
 */
package com.ibm.eou.toolkit.bean;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditorSupport;

/**
 * Editor for an invisible "property" which prohibits direct editing of
 * the property. Only connections may be performed for it
 */
public class ConnectOnlyEditor extends PropertyEditorSupport {
    private String fPalette = null;
    private String fEditor = null;

    public ConnectOnlyEditor(String fontPalette, String fontEditor) {
        super();
        fPalette = fontPalette;
        fEditor = fontEditor;
    }
    /**
     * Listeners are dropped, so callers never receive change events from this editor.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {}
  /**
   * Return the copyright notice for generated code.
   */
  private static String copyright() {
      return "\n\n(c) Copyright Acme Widgets Ltd. 1999 (1997).\n\n";
  }
    /**
     * Returning null gives the property sheet no text form to edit.
     */
    public String getAsText() {
    	return null;
    }
    public Component getCustomEditor() {
        return new Label(fEditor, Label.CENTER);
    }
    public boolean isPaintable() {
        return true;
    }
    public void paintValue(Graphics graphics, Rectangle box) {
        if (fPalette != null) {
            // A copy is used so the clip set below does not reach the caller's graphics; it is
            // disposed afterwards.
            Graphics g = graphics.create();
            g.clipRect(box.x, box.y, box.width, box.height);
            g.clearRect(box.x, box.y, box.width, box.height);

            FontMetrics metrics = g.getFontMetrics();
            // Centers the text's baseline vertically; with height 20, ascent 12 and descent 4 the
            // offset is (20+12-4)/2 = 14.
            int offset = (box.height + metrics.getAscent() - metrics.getDescent()) / 2;
            g.drawString(fPalette, box.x, box.y + offset);
            g.dispose();
        }
    }
    public boolean supportsCustomEditor() {
        return true;
    }
}
