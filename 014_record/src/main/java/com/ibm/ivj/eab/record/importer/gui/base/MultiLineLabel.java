package com.ibm.ivj.eab.record.importer.gui.base;

import java.awt.Component;

import javax.swing.JTextArea;

/**
 * A label whose text is wrapped at word boundaries, in the font of the component it is shown on.
 */
public class MultiLineLabel extends JTextArea {

public MultiLineLabel(Component parent, String text) {
	super(text);
	setEditable(false);
	setFocusable(false);
	setOpaque(false);
	setLineWrap(true);
	setWrapStyleWord(true);
	if (parent.getFont() != null)
		setFont(parent.getFont());
}
}
