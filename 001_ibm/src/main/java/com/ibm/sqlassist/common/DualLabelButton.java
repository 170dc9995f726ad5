package com.ibm.sqlassist.common;

import java.awt.Button;
import java.awt.Dimension;

/**
 * Includes enhancements including multi-width labels
 */
public class DualLabelButton extends Button {
    private String defaultLabel;
    private String alternateLabel;
/**
 * Creates a button with empty labels.
 */
public DualLabelButton() {
    super();
    defaultLabel = "";
    alternateLabel = "";
}
/**
 * Creates a button with the given default label.
 */
public DualLabelButton(String label) {
    super(label);
    defaultLabel = label;
    alternateLabel = "";
}
/**
 * Creates a button with the given default and alternate labels.
 */
public DualLabelButton(String label1, String label2) {
    super(label1);
    defaultLabel = label1;
    alternateLabel = label2;
}
/**
 * Returns the alternateLabel.
 * @return java.lang.String
 */
public String getAlternateLabel() {
    return alternateLabel;
}
/**
 * Returns the defaultLabel.
 * @return java.lang.String
 */
public String getDefaultLabel() {
    return defaultLabel;
}
/**
 * Returns the larger preferred size of the two labels, and sizes the button to it.
 * @return java.awt.Dimension
 */
public Dimension getPreferredSize() {
    // Measures both labels in turn, then puts back the label that was showing, so the button never
    // changes width when the label is switched.
    String currentLabel = super.getLabel();
    super.setLabel(defaultLabel);
    Dimension size1 = super.getPreferredSize();
    super.setLabel(alternateLabel);
    Dimension size2 = super.getPreferredSize();
    super.setLabel(currentLabel);
    // On equal widths the alternate label's size is used.
    if (size1.width > size2.width) {
        super.setSize(size1);
        return size1;
    } else {
        super.setSize(size2);
        return size2;
    }
}
/**
 * Sets the alternateLabel.
 * @param alternateLabel The alternateLabel to set
 */
public void setAlternateLabel(String alternateLabel) {
    this.alternateLabel = alternateLabel;
}
/**
 * Sets the defaultLabel.
 * @param defaultLabel The defaultLabel to set
 */
public void setDefaultLabel(String defaultLabel) {
    this.defaultLabel = defaultLabel;
}
/**
 * Sets the displayed label.
 * @param label java.lang.String
 */
public void setLabel(String label) {
    super.setLabel(label);
}
/**
 * Shows the alternate label.
 */
public void useAlternateLabel() {
    super.setLabel(alternateLabel);
}
/**
 * Shows the default label.
 */
public void useDefaultLabel() {
    super.setLabel(defaultLabel);
}
}
