package COM.ibm.ivj.eab.data;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Custom property editor for a DAIOStream object
 */
public class DAIOStreamEditor extends java.beans.PropertyEditorSupport implements java.awt.event.ActionListener, java.awt.event.KeyListener {
	private static String copywrite =
		"IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n"
			+ " - Licensed Material - Program-Property of IBM\n"
			+ "(C) Copyright IBM Corp. 1997 - All Rights Reserved.\n"
			+ "US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	// fields
	private java.awt.TextField inFileField = new java.awt.TextField(20);
			// Holds the input file name.

	private java.awt.TextField outFileField = new java.awt.TextField(20);
			// Holds the output file name.

	private java.awt.TextField readField = new java.awt.TextField(12);
			// Read length field

	private java.awt.TextField writeField = new java.awt.TextField(12);
			// Write length field

	private java.awt.TextField blockField = new java.awt.TextField(12);
			// Block size field.

	private java.awt.Button setButton = new java.awt.Button(DAResource.getLabel("SET"));
	/**
	 * Both buttons start disabled each time getCustomEditor runs; a key press enables Set, a
	 * successful Set enables Undo.
	 */
	private java.awt.Button undoButton = new java.awt.Button(DAResource.getLabel("UNDO"));

	private java.awt.Label messageArea = new java.awt.Label("");

	/**
	 * Value captured when the custom editor is opened; Undo restores it even after several Sets,
	 * and it may be null.
	 */
	private DAIOStream oldValue;

	// the custom editor component
	private java.awt.Panel customEditor = new java.awt.Panel(new java.awt.GridBagLayout());
/**
 * Builds the custom editor panel and registers the listeners.
 */
public DAIOStreamEditor() {
	super();
	// set up the panel layout

	java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
	// The label and field of each row share one GridBag line: label with gridwidth 1, field with
	// REMAINDER to end the row.
	constraints.weightx = 1.0;
	constraints.fill = java.awt.GridBagConstraints.BOTH;
	constraints.gridwidth = 1;

	customEditor.add(new java.awt.Label(DAResource.getLabel("INFILENAME")), constraints);
	constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	customEditor.add(inFileField, constraints);

	constraints.gridwidth = 1;
	customEditor.add(new java.awt.Label(DAResource.getLabel("OUTFILENAME")), constraints);
	constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	customEditor.add(outFileField, constraints);
	
	constraints.gridwidth = 1;	
	customEditor.add(new java.awt.Label(DAResource.getLabel("READ_LENGTH")), constraints);
	constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	customEditor.add(readField, constraints);

	constraints.gridwidth = 1;	
	customEditor.add(new java.awt.Label(DAResource.getLabel("WRITE_LENGTH")), constraints);
	constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	customEditor.add(writeField, constraints);

	constraints.gridwidth = 1;	
	customEditor.add(new java.awt.Label(DAResource.getLabel("BLOCK_SIZE")), constraints);
	constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	customEditor.add(blockField, constraints);

	constraints.gridwidth = 2;

	// The message label takes a whole row of its own; the two buttons then share the last row.
	constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	customEditor.add(messageArea, constraints);

	constraints.gridwidth = 1;
	customEditor.add(setButton, constraints);
	customEditor.add(undoButton, constraints);

	// set up listeners
	setButton.addActionListener(this);
	undoButton.addActionListener(this);
	inFileField.addKeyListener(this);
	outFileField.addKeyListener(this);
	readField.addKeyListener(this);
	writeField.addKeyListener(this);
	blockField.addKeyListener(this);

}
/**
 * Return the state of this object as a String.
 * Returns the state of this object as a String, based on the input and
 * output file names specified. If neither of these were specified, 
 * return the empty String.
 * @see        java.beans.PropertyEditor#getAsText
 */
public String getAsText() {

	// A value that is null or not a DAIOStream shows as the empty string.
	if (getValue() != null && getValue() instanceof DAIOStream) {
		DAIOStream value = (DAIOStream) getValue();
		// get the input and file names
		String inputfile = value.getInputFilename();
		String outputfile = value.getOutputFilename();

		if ((inputfile == null) && (outputfile == null)) {
			return "";
		}

		if (inputfile == null) {
			return outputfile;
		}
		if (outputfile == null) {
			return inputfile;
		}
		// Equal names are shown once; different names use both labels, such as "Input: <a> Output:
		// <b>" with the label text taken from DAResource.
		if (inputfile.equals(outputfile)) {
			return inputfile;
		} else {
			return new StringBuffer().append(DAResource.getLabel("INPUT")).append(": <").append(inputfile).append("> ").append(DAResource.getLabel("OUTPUT")).append(
				": <").append(
				outputfile).append(
				">").toString(); 
		}

	} else {
		return "";
	}

}
/**
 * Return a java.awt.Component object that displays the custom editor used to modify a DAIOStream object property
 * @see        java.beans.PropertyEditor#getCustomEditor
 */
public java.awt.Component getCustomEditor() {

	// oldValue is kept unchanged when the value is some other type, so Undo may restore an earlier
	// DAIOStream.
	if (getValue() == null) {
		oldValue = null;
	}
	if (getValue() instanceof DAIOStream) {
		oldValue = (DAIOStream) getValue();
	}
	// Fields are refilled from the current value each time, which drops any unsaved edits.
	initFields();
	setButton.setEnabled(false);
	undoButton.setEnabled(false);
	return customEditor;
}
/**
 * Return the java.lang.String holding a DAIOStream constructor call that recreates the current value,
 * or "null" if there is no value.
 * @see        java.beans.PropertyEditor#getJavaInitializationString
 */
public java.lang.String getJavaInitializationString() {
	if (getValue() != null && getValue() instanceof DAIOStream) {
		DAIOStream value = (DAIOStream) getValue();
		// Example: names a and b with lengths 1, 2 and 3 give new
		// COM.ibm.ivj.eab.data.DAIOStream("a","b",1,2,3); a null name is written as null with no
		// quotes.
		StringBuffer initString = new StringBuffer("new COM.ibm.ivj.eab.data.DAIOStream(");
		if (value.getInputFilename() == null) {
			initString.append("null,");
		} else {
			initString.append("\"").append(value.getInputFilename()).append("\",");
		}
		if (value.getOutputFilename() == null) {
			initString.append("null,");
		} else {
			initString.append("\"").append(value.getOutputFilename()).append("\",");
		}
		initString.append(value.getReadLength()).append(",").append(
			value.getWriteLength()).append(
			",").append(
			value.getBlockSize()).append(
			")");
			
		// escape backslashes
		StringBuffer escaped = new StringBuffer();			
		int len = initString.length();		
		for (int i = 0; i < len; i++) {
			escaped.append(initString.charAt(i));
			if (initString.charAt(i) == '\\') {
				escaped.append('\\');
			}
		}	
		
		return escaped.toString(); 
	}
	return "null";
}
/**
 * Return a boolean indicating whether the editor provides a custom visual representation.
 * Always returns true because we provide a custom visual representation.
 */
public boolean supportsCustomEditor() {
	return true;
}
/**
  * Return true because we always have a custom representation
  */
public boolean isPaintable() {
	return true;
}
/**
 * Paint a representation of the value into a given area of the screen.
 * This is called to paint a nice representation of the value into a given area of the screen.
 * @see        java.beans.PropertyEditor#paintValue
 * @param gfx java.awt.Graphics
 * @param box java.awt.Rectangle
 */
public void paintValue(Graphics gfx, Rectangle box) {
	gfx.setClip(box);

	int gap;

	// Without a font the text baseline sits on the bottom edge of the box.
	if (gfx.getFont() == null) {
		// No font specified.
		gfx.drawString(this.getAsText(), box.getLocation().x, box.getLocation().y + box.getSize().height);
	} else {
		java.awt.FontMetrics fMetrics = gfx.getFontMetrics();
		// Centres the ascent vertically: a box 20 high with ascent 12 gives gap 4, so the baseline
		// is 4 pixels above the bottom.
		gap = (box.height - fMetrics.getAscent()) / 2;
		gfx.drawString(this.getAsText(), box.getLocation().x, box.getLocation().y + box.height - gap);
	}

}
/**
 * Action event method.
 * Gets called when setButton or undoButton is pressed.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	if (e.getSource() == setButton) {
		setFromFields();
		setButton.setEnabled(false);
		undoButton.setEnabled(true);
	} else if (e.getSource() == undoButton) {
		// Restores the value captured when the editor was opened, which also fires a property
		// change, and then shows it in the fields.
		setValue(oldValue);
		initFields();
		undoButton.setEnabled(false);
		setButton.setEnabled(false);
	}
}
/**
 * This method is for the java.awt.event.KeyEvent event handler.
 */
public void keyPressed(java.awt.event.KeyEvent ee) {

	// on any keypress event..... make the 'set' button active

	setButton.setEnabled(true);

}
/**
 * This method is for the java.awt.event.KeyEvent event handler.
 */
public void keyReleased(java.awt.event.KeyEvent ee) {
}
/**
 * This method is for the java.awt.event.KeyEvent event handler.
 */
public void keyTyped(java.awt.event.KeyEvent ee) {
}
/**
 * Trim any leading/trailing blanks from an input number and convert it
 * to an int.
 * Returns -1 if the field was blank, or contained invalid data.
 * @param field java.awt.TextField
 */
private int getIntFieldVal(java.awt.TextField field) {
	// A negative value is taken as an error by the caller, so an entered -5 is rejected the same
	// way as blank or non-numeric text.
	int number = 0;

	if (field.getText().trim().equals("")) {
		return -1;
	}

	try {
		// parseInt fails on text that is not a number and on values outside the int range; each
		// case gives -1.
		number = Integer.parseInt(field.getText().trim());
	} catch (Throwable e) {
		number = -1;
	}

	return number;
}
/**
 * Set from the state on the 'gui' fields.
 */
private void setFromFields() {

	int read = 0;
	int write = 0;
	int block = 0;
	String message = null;

	//=============================================================
	// VALIDATE NUMBERS
	//=============================================================

	block = getIntFieldVal(blockField);
	// All three checks run, and the last failing one wins: read is checked last, so its message
	// replaces the write or block message.
	if (block < 0) {
		// error..... cant set value here

		message = DAResource.getLabel("INV_BLOCKVAL");
	}

	write = getIntFieldVal(writeField);
	if (write < 0) {
		// error..... cant set value here

		message = DAResource.getLabel("INV_WRITEVAL");
	}

	read = getIntFieldVal(readField);
	if (read < 0) {
		// error..... cant set value here

		message = DAResource.getLabel("INV_READVAL");
	}

	if (message == null) {
		// set the value
		
		String infile = null;
		String outfile = null;
		
		// A blank file field becomes null rather than an empty name, so getAsText and
		// getJavaInitializationString treat it as absent.
		if (!(inFileField.getText().trim().equals("")))
			infile = inFileField.getText().trim();
		
		if (!(outFileField.getText().trim().equals("")))
			outfile = outFileField.getText().trim();

		setValue(new DAIOStream(infile, outfile, read, write, block));
		message = new StringBuffer().append(DAResource.getLabel("CUR_VAL")).append(getAsText()).toString();

	}
	// On success the message shows the new value; on failure the value is left unchanged and only
	// the error is shown.
	messageArea.setText(message);
}
/**
 * Initializes the GUI editing component
 */
private void initFields() {
	if (getValue() != null && getValue() instanceof DAIOStream) {
		DAIOStream value = (DAIOStream) getValue();
		// A null file name is passed straight to setText.
		inFileField.setText(value.getInputFilename());
		outFileField.setText(value.getOutputFilename());
		readField.setText(String.valueOf(value.getReadLength()));
		writeField.setText(String.valueOf(value.getWriteLength()));
		blockField.setText(String.valueOf(value.getBlockSize()));
		messageArea.setText(
			new StringBuffer().append(DAResource.getLabel("CUR_VAL")).append(getAsText()).toString());
	} else {
		inFileField.setText("");
		outFileField.setText("");
		readField.setText("");
		writeField.setText("");
		blockField.setText("");
		// With no DAIOStream value, the message reads the current-value label followed by null.
		messageArea.setText(new StringBuffer().append(DAResource.getLabel("CUR_VAL")).append("null").toString());
	}
}
}
