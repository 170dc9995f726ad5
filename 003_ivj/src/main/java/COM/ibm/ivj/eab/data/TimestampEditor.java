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
import java.sql.Timestamp;

/**
 * Property editor for Timestamp values
 */
public class TimestampEditor extends PropertyEditorSupport implements ActionListener, KeyListener {
	private static String copywrite =
	"IBM(R) VisualAge(TM) for Java(TM), Version 1 and others" +
	"\n - Licensed Material - Program-Property of IBM" +
	"\n(C) Copyright IBM Corp. 1997 - All Rights Reserved." +
	"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
	"\nrestricted by GSA ADP Schedule Contract with IBM Corp.";

	// custom editor components
	private TextField yearField = new TextField(4);
	private TextField monthField = new TextField(2);
	private TextField dayField = new TextField(2);
	private TextField hourField = new TextField(2);
	private TextField minuteField = new TextField(2);
	private TextField secondField = new TextField(2);
	/**
	 * Nine columns fit a full nanosecond count, 0 to 999999999.
	 */
	private TextField nanoField = new TextField(9);
	private Button setButton = new Button(DAResource.getLabel("SET"));
	private Button undoButton = new Button(DAResource.getLabel("UNDO"));
	private Label messageArea = new Label("");

	//previous value
	private Timestamp oldValue;

	private Panel customEditor = new Panel(new GridBagLayout());
	/**
	 * Creates a new editor for Timestamp values;
	 */
	public TimestampEditor() {
		// Each row is a label in one cell, then a field with REMAINDER width, which ends the row.
		// The message takes a row of its own, and Set and Undo share the last row.
		GridBagConstraints cnst = new GridBagConstraints(); 
	    cnst.weightx = 1.0;
		cnst.fill = GridBagConstraints.BOTH;

		cnst.gridwidth = 1; 
		customEditor.add(new Label(DAResource.getLabel("YEAR")), cnst);
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(yearField, cnst);

		cnst.gridwidth = 1; 
		customEditor.add(new Label(DAResource.getLabel("MONTH")), cnst);
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(monthField, cnst);

		cnst.gridwidth = 1; 
		customEditor.add(new Label(DAResource.getLabel("DAY")), cnst);
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(dayField, cnst);

		cnst.gridwidth = 1; 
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

		cnst.gridwidth = 1;
		customEditor.add(new Label(DAResource.getLabel("NANOSECONDS")), cnst);
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(nanoField, cnst);

		cnst.gridwidth = 2;
		cnst.gridwidth = GridBagConstraints.REMAINDER; 
		customEditor.add(messageArea, cnst);

		cnst.gridwidth = 1;
		customEditor.add(setButton, cnst);

		customEditor.add(undoButton, cnst);
		// A key press in any of the seven fields enables Set.
		setButton.addActionListener(this);
		undoButton.addActionListener(this);
		yearField.addKeyListener(this);
		monthField.addKeyListener(this);
		dayField.addKeyListener(this);
		hourField.addKeyListener(this);
		minuteField.addKeyListener(this);
		secondField.addKeyListener(this);
		nanoField.addKeyListener(this);
	
	}
	/**
	 * Returns a java statement that can be used to initialize the property's value.
	 */
	public String getJavaInitializationString() {
		if (getValue() != null && getValue() instanceof Timestamp) {
			// getAsText yields yyyy-mm-dd hh:mm:ss.f, which Timestamp.valueOf accepts, e.g.
			// java.sql.Timestamp.valueOf("2001-07-04 12:30:05.5").
			return "java.sql.Timestamp.valueOf(\"" + getAsText() + "\")";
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
		//save old value
		if (getValue() == null) {
			oldValue = null;
		}
		// oldValue is the Undo target. A value that is neither null nor a Timestamp leaves the
		// previous one in place.
		if (getValue() instanceof Timestamp) {
			oldValue = (Timestamp) getValue();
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
	 * Invoked when one of the buttons of the custom editor has been pressed.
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
	 * Set the timestamp value from the fields of the custom editor.
	 */
	private void setFromFields() {
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		int second = 0;
		int minute = 0;
		int nano = 0;
		String status = null;
		// All seven fields blank means null. One blank field among filled ones fails parsing
		// instead.
		if (yearField.getText().trim().equals("")
				&& monthField.getText().trim().equals("")
				&& dayField.getText().trim().equals("")
				&& hourField.getText().trim().equals("")
				&& minuteField.getText().trim().equals("")
				&& secondField.getText().trim().equals("")
				&& nanoField.getText().trim().equals("")) {
			setValue(null);
			status = DAResource.getLabel("CUR_VAL") + "null";
		} else {
			// Fields are parsed from nanoseconds up to year. Each failure overwrites status, so a
			// bad year is reported over any other bad field. parseInt does not trim spaces.
			try {
				nano = Integer.parseInt(nanoField.getText());
			} catch (Exception nanoE) {
				status = DAResource.getLabel("INV_NANOSECOND");
			}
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
			try {
				day = Integer.parseInt(dayField.getText());
			} catch (Exception dayE) {
				status = DAResource.getLabel("INV_DAY");
			}
			try {
				month = Integer.parseInt(monthField.getText());
			} catch (Exception monthE) {
				status = DAResource.getLabel("INV_MONTH");
			}
			try {
				year = Integer.parseInt(yearField.getText());
			} catch (Exception yearE) {
				status = DAResource.getLabel("INV_YEAR");
			}
		}
		if (status == null) {
			// The constructor counts years from 1900, so 2001 becomes 101. Only years above 1900
			// are shifted.
			if (year > 1900) {
				year = year - 1900;
			}
			// The month field holds 1 to 12 and the constructor wants 0 to 11, so July entered as
			// 7 is passed as 6.
			Timestamp newValue = new Timestamp(year, month - 1, day, hour, minute, second, nano);
			setValue(newValue);
			status = DAResource.getLabel("CUR_VAL") + newValue.toString();
		}
		messageArea.setText(status);
	}
	/**
	 * Initialize the custom editor fields from the timestamp value.
	 */
	private void initFields() {
		if (getValue() != null && getValue() instanceof Timestamp) {
			String timeValue = getValue().toString();
			// Timestamp.toString is yyyy-mm-dd hh:mm:ss.f, so "2001-07-04 12:30:05.5" gives 2001,
			// 07, 04, 12, 30 and 05 at fixed offsets.
			yearField.setText(timeValue.substring(0, 4));
			monthField.setText(timeValue.substring(5, 7));
			dayField.setText(timeValue.substring(8, 10));
			hourField.setText(timeValue.substring(11, 13));
			minuteField.setText(timeValue.substring(14, 16));
			secondField.setText(timeValue.substring(17, 19));
			// the fraction drops trailing zeros; pad it back to a nanosecond count
			String nanoValue = timeValue.substring(20);
			// A fraction of "5" becomes "500000000", i.e. 500,000,000 nanoseconds. A zero fraction
			// "0" becomes "000000000".
			while (nanoValue.length() < 9) {
				nanoValue = nanoValue + "0";
			}
			nanoField.setText(nanoValue);
			messageArea.setText(DAResource.getLabel("CUR_VAL") + getValue().toString());
		} else {
			yearField.setText("");
			monthField.setText("");
			dayField.setText("");
			hourField.setText("");
			minuteField.setText("");
			secondField.setText("");
			nanoField.setText("");
			messageArea.setText(DAResource.getLabel("CUR_VAL") + "null                                ");
		}
	}
	
}
