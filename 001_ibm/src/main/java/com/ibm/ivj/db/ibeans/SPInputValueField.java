package com.ibm.ivj.db.ibeans;

import javax.swing.JTextField;

/**
 * This field is a text field used for inputting values. 
 * It employs an SPInputValueDoc which will be used to restrict input based
 * on the type of the parameter defined for the field.
 */

public class SPInputValueField extends JTextField
{

	private final static String copyright = 
	"Licensed Materials -- Property of Acme Widgets" +
	'\n' +
	"(c) Copyright Acme Widgets, 1999";


public SPInputValueField(SPBuilderDialog spParent)
{
	// The document needs the dialog to find the selected parameter and its type, so every field of
	// this kind filters input against the dialog's current procedure.
	this.setDocument(new SPInputValueDoc(spParent));
}
public String getValue()
{
	return this.getText();
}
}
