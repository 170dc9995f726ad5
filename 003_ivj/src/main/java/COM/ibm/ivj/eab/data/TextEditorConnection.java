/*
 * Links one bean property of a DataAccessObjectForm to an AWT TextField. Changes made by the user
 * reach the base class through _editComponentChanged, which runs on Enter or on focus loss, and
 * only when the text differs from currentValue. setEditComponentFromEditor and
 * setEditorFromEditComponent copy the value between the field and the PropertyEditor. Both also
 * reset currentValue, so a value synced by code is not later reported as a user edit.
 */
package COM.ibm.ivj.eab.data;

import java.awt.Component;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyEditor;

class TextEditorConnection extends EditorConnection
		implements ActionListener, FocusListener {
	private static String copywrite =
	"IBM(R) VisualAge(TM) for Java(TM), Version 1 and others" +
	"\n - Licensed Material - Program-Property of IBM" +
	"\n(C) Copyright IBM Corp. 1997 - All Rights Reserved." +
	"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
	"\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	private TextField iTextField;
	/**
	 * Last text synced with the editor; actionPerformed and focusLost compare the field against
	 * it.
	 */
	private String currentValue = new String();
	/**
	 * Creates a connection that edits the property in a text field.
	 */
	public TextEditorConnection(
			DataAccessObjectForm daof,
			String propName,
			PropertyEditor propEditor,
			boolean isEditable) {
		super(daof, propName, propEditor, isEditable);
		iTextField = new TextField();
		iTextField.setEditable(true);
		iTextField.addActionListener(this);
		iTextField.addFocusListener(this);
	}
	public void actionPerformed(ActionEvent event) {
		// Pressing Enter on "42" stores "42", so the focusLost that follows finds equal text and
		// does not report the change a second time.
		if (event.getSource() == iTextField
				&& !iTextField.getText().equals(currentValue)) {
			currentValue = iTextField.getText();
			_editComponentChanged();
		}
	}
	public void focusGained(FocusEvent event) {
		// we don't want to do anything on a focusGained. 
	}
	public void focusLost(FocusEvent event) {
		if (event.getSource() == iTextField
				&& !iTextField.getText().equals(currentValue)) {
			currentValue = iTextField.getText();
			_editComponentChanged();
		}
	}
	protected Component getEditComponent() {
		return iTextField;
	}
	public boolean isEditable() {
		return iTextField.isEditable();
	}
	public void setEditable(boolean editable) {
		iTextField.setEditable(editable);
	}
	/**
	 * Sets the edit component's value from the editor.
	 */
	protected void setEditComponentFromEditor(PropertyEditor editor) {
		// A null value shows as empty text; setText is skipped when the text already matches.
		if (editor.getValue() == null)
			iTextField.setText("");
		else if (!editor.getAsText().equals(iTextField.getText()))
			iTextField.setText(editor.getAsText());
		currentValue = iTextField.getText();
	}
	/**
	 * Sets the editor's value from the edit component.
	 */
	protected void setEditorFromEditComponent(PropertyEditor editor) {
		currentValue = iTextField.getText();
		// An empty field becomes a null value instead of being handed to setAsText.
		if (currentValue.length() > 0)
			editor.setAsText(currentValue);
		else
			editor.setValue(null);
	}
	public void setWidth(int width) {
		// The width is a count of text columns, not pixels.
		iTextField.setColumns(width);
	}
}
