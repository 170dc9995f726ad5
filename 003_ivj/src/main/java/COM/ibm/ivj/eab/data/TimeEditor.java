package COM.ibm.ivj.eab.data;

import java.awt.Button;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyEditorSupport;
import java.sql.Time;

/**
 * Property editor for Time values
 */
public class TimeEditor extends PropertyEditorSupport implements ActionListener, KeyListener {
	private static String copywrite =
	"IBM(R) VisualAge(TM) for Java(TM), Version 1 and others" +
	"\n - Licensed Material - Program-Property of IBM" +
	"\n(C) Copyright IBM Corp. 1997 - All Rights Reserved." +
	"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
	"\nrestricted by GSA ADP Schedule Contract with IBM Corp.";

	// custom editor components
	private TextField hourField = new TextField(2);
	private TextField minuteField = new TextField(2);
	private TextField secondField = new TextField(2);
	private Button setButton = new Button(DAResource.getLabel("SET"));
	private Button undoButton = new Button(DAResource.getLabel("UNDO"));
	private Label messageArea = new Label("");

	// previous value
	private Time oldValue;

	private Panel customEditor = new Panel(new GridBagLayout());
	/**
	 * Creates a new editor for Time values;
	 */
	public TimeEditor() {
		// Each row is a label in one cell, then a field with REMAINDER width, which ends the row.
		// The message takes a row of its own, and Set and Undo share the last row.
		GridBagConstraints cnst = new GridBagConstraints(); 
	    cnst.weightx = 1;
		cnst.fill = GridBagConstraints.BOTH;
		
		customEditor.add(new Label(DAResource.getLabel("HOUR")), cnst);
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(hourField, cnst);
		
		cnst.gridwidth = 1;
		customEditor.add(new Label(DAResource.getLabel("MINUTE")), cnst);
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(minuteField, cnst);

		cnst.gridwidth = 1;
		customEditor.add(new Label(DAResource.getLabel("SECONDS")), cnst);
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(secondField, cnst);
		
		cnst.gridwidth = 2;
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(messageArea, cnst);
		
		cnst.gridwidth = 1;
		customEditor.add(setButton, cnst);

		customEditor.add(undoButton, cnst);
		
		// Any key press in a field enables Set.
		setButton.addActionListener(this);
		undoButton.addActionListener(this);
		hourField.addKeyListener(this);
		minuteField.addKeyListener(this);
		secondField.addKeyListener(this);
	}
	/**
	 * Returns a java statement that can be used to initialize the property's value.
	 */
	public String getJavaInitializationString() {
		// Relies on getAsText giving Time's hh:mm:ss form, which Time.valueOf parses back, e.g.
		// java.sql.Time.valueOf("09:05:30").
		if (getValue() != null && getValue() instanceof Time) {
			return "java.sql.Time.valueOf(\"" + getAsText() + "\")";
		} else {
			return "null";
		}
	}
	/**
	 * The property value as text
	 * @return The property value as a string suitable for presentation to a human to edit.
	 */
	public String getAsText() {
		if (getValue() == null) {
			// Null is shown as the word null, not as an empty string.
			return "null";
		} else {
			return getValue().toString();
		}
	}
	/**
	 * Use to indicate if property editor can draw a representation of the property.
	 */
	public boolean isPaintable() {
		return true;
	}
	/**
	 * Draw a representation of the property value.
	 */
	public void paintValue(Graphics g, Rectangle box) {
		if (getValue() == null) {
			return;
		}

		// Clipping keeps long text inside the cell.
		g.setClip(box);
		// Without a font there are no metrics, so the baseline goes on the bottom edge.
		if (g.getFont() == null) {
			g.drawString(getValue().toString(), box.getLocation().x, box.getLocation().y
					+ box.getSize().height);
		} else {
			FontMetrics fm = g.getFontMetrics();
			// Centres the ascent vertically: with height 20 and ascent 12, loc is 4 and the
			// baseline sits 16 pixels below the top.
			int loc = (box.height - fm.getAscent()) / 2;
			g.drawString(
					getValue().toString(),
					box.getLocation().x,
					box.getLocation().y + box.height - loc);
		}
	}

	/**
	 * Get the customizer.
	 * @return The customizer object for this property.
	 */
	public Component getCustomEditor() {
		//save the current value
		if (getValue() == null) {
			oldValue = null;
		}
		// oldValue is the Undo target. A value that is neither null nor a Time leaves the previous
		// one in place.
		if (getValue() instanceof Time) {
			oldValue = (Time) getValue();
		}
		initFields();
		// Both buttons start disabled each time the editor is fetched. Set waits for a key press
		// and Undo for a Set.
		setButton.setEnabled(false);
		undoButton.setEnabled(false);
		return customEditor;
	}
	/**
	 * Use to indicate if property editor can support a custom editor.
	 * @return Always True
	 */
	public boolean supportsCustomEditor() {
		return true;
	}
	/**
	 * Invoked when the user presses a button on the custom editor.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == setButton) {
			setFromFields();
			setButton.setEnabled(false);
			undoButton.setEnabled(true);
		} else if (ae.getSource() == undoButton) {
			// Restores the value captured when the editor was last fetched, even after several
			// Sets.
			setValue(oldValue);
			initFields();
			undoButton.setEnabled(false);
			setButton.setEnabled(false);
		}
	}
	/**
	 * Invoked when a key has been pressed.
	 * The set button is enabled when the user changes any of the fields.
	 */
	public void keyPressed(KeyEvent e) {
		setButton.setEnabled(true);
	}
	/**
	 * Invoked when a key has been released.
	 */
	public void keyReleased(KeyEvent e) {
	}
	/**
	 * Invoked when a key has been typed.
	 */
	public void keyTyped(KeyEvent e) {
	}
	/**
	 * Set the time value from the fields of the custom editor.
	 */
	private void setFromFields() {
		int hour = 0;
		int second = 0;
		int minute = 0;
		String status = null;
		// All three fields blank means null. One blank field among filled ones fails parsing
		// instead.
		if (hourField.getText().trim().equals("")
				&& minuteField.getText().trim().equals("")
				&& secondField.getText().trim().equals("")) {
			setValue(null);
			status = DAResource.getLabel("CUR_VAL") + "null";
		} else {
			// Fields are parsed seconds, minutes, hours. Each failure overwrites status, so a bad
			// hour is reported over the others. parseInt does not trim, so " 5" is invalid.
			try {
				second = Integer.parseInt(secondField.getText());
			} catch (Exception secondE) {
				status = DAResource.getLabel("INV_SECOND");
			}
			try {
				minute = Integer.parseInt(minuteField.getText());
			} catch (Exception minuteE) {
				status = DAResource.getLabel("INV_MINUTE");
			}
			try {
				hour = Integer.parseInt(hourField.getText());
			} catch (Exception hourE) {
				status = DAResource.getLabel("INV_HOUR");
			}
		}
		if (status == null) {
			// Reached only when every field parsed. Ranges are not checked here.
			Time newTime = new Time(hour, minute, second);
			setValue(newTime);
			status = DAResource.getLabel("CUR_VAL") + newTime.toString();
		}
		messageArea.setText(status);
	}
	/**
	 * Initialize the custom editor fields from the time value.
	 */
	private void initFields() {
		if (getValue() != null && getValue() instanceof Time) {
			String timeValue = getValue().toString();
			// Time.toString is hh:mm:ss, so "09:05:30" splits at fixed offsets into 09, 05 and 30.
			hourField.setText(timeValue.substring(0, 2));
			minuteField.setText(timeValue.substring(3, 5));
			secondField.setText(timeValue.substring(6, 8));
			messageArea.setText(DAResource.getLabel("CUR_VAL") + getValue().toString());
		} else {
			hourField.setText("");
			minuteField.setText("");
			secondField.setText("");
			messageArea.setText(DAResource.getLabel("CUR_VAL") + "null          ");

		}
	}
}
