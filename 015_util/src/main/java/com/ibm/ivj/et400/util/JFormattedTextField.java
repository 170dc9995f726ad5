package com.ibm.ivj.et400.util;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * A text field that formats, checks and converts its value through a FieldModel. Without focus
 * it shows the formatted text; with focus (and always with an edit mask) it holds the unformatted
 * text for editing. A value that fails the check on focus lost turns the background to the
 * reverse image color of the data attributes; the setters throw IllegalArgumentException instead.
 */
public class JFormattedTextField extends JTextField implements JFormattedComponent, FocusListener
{
	private FieldModel fieldModel;
	private String value;
	private EditmaskAttributes editmaskAttributes;
	private EditmaskViewBasicTextFieldUI editmaskViewUI;
	private boolean showingFormatted;
	private Color normalBackground;
	/**
	 * False for the table cell editor, which always holds the unformatted text.
	 */
	protected boolean formatWhenUnfocused = true;

	public JFormattedTextField()
	{
		this(new AS400FieldModel());
	}

	public JFormattedTextField(FieldModel fieldModel)
	{
		super();
		value = "";
		addFocusListener(this);
		setFieldModel(fieldModel);
	}

	public static String Copyright()
	{
		return "(C) Copyright IBM Corporation 2000.";
	}

	public FieldModel getFieldModel()
	{
		return fieldModel;
	}

	public void setFieldModel(FieldModel newModel)
	{
		FieldModel old = fieldModel;
		fieldModel = (newModel != null) ? newModel : new AS400FieldModel();
		Document verifier = fieldModel.getKeystrokeVerifier();
		if (verifier != null)
		{
			setDocument(verifier);
			if (verifier instanceof KeystrokeVerifier)
				((KeystrokeVerifier)verifier).setCurrentFocusField(this);
		}
		showValue();
		firePropertyChange("fieldModel", old, fieldModel);
	}

	public Attributes getEditmaskAttributes()
	{
		return editmaskAttributes;
	}

	/**
	 * Shows the data through an edit mask.
	 * @exception IllegalArgumentException if the attributes are no EditmaskAttributes
	 */
	public void setEditmaskAttributes(Attributes attributes)
	{
		if (attributes != null && !(attributes instanceof EditmaskAttributes))
			throw new IllegalArgumentException("editmaskAttributes is not an instance of EditmaskAttributes");
		editmaskAttributes = (EditmaskAttributes)attributes;
		if (getDocument() instanceof KeystrokeVerifier && attributes != null)
		{
			try {
				((KeystrokeVerifier)getDocument()).setEditmaskAttributes(attributes);
			}
			catch (java.beans.PropertyVetoException e) {
				throw new IllegalArgumentException(e.getMessage());
			}
		}
		setEditmaskViewUI(attributes == null ? null : new EditmaskViewBasicTextFieldUI(editmaskAttributes));
	}

	public void editmaskAttributesChanged(EditmaskAttributesChangeEvent event)
	{
		setEditmaskAttributes((Attributes)event.getSource());
	}

	public EditmaskViewInterface getEditmaskViewUI()
	{
		return editmaskViewUI;
	}

	public void setEditmaskViewUI(EditmaskViewInterface ui)
	{
		editmaskViewUI = (EditmaskViewBasicTextFieldUI)ui;
		updateUI();
		showValue();
	}

	public void updateUI()
	{
		if (editmaskViewUI != null)
			setUI(editmaskViewUI);
		else
			super.updateUI();
	}

	public void setBackground(Color color)
	{
		normalBackground = color;
		super.setBackground(color);
	}

	/**
	 * Sets the value from text in either form.
	 * @exception IllegalArgumentException if the text is not a valid value
	 */
	public void setText(String text)
	{
		if (fieldModel == null)
		{
			super.setText(text);
			return;
		}
		value = fieldModel.unformat(text);
		super.setBackground(normalBackground);
		showValue();
	}

	public void setUnformattedText(String text)
	{
		setText(text);
	}

	public void setInternalValue(String internal)
	{
		setText(fieldModel.convertInternalToUnformatted(internal));
	}

	/**
	 * The formatted text: through the formatter, or through the edit mask if one is set.
	 */
	public String getText()
	{
		if (fieldModel == null)
			return super.getText();
		String unformatted = getUnformattedText();
		if (editmaskAttributes != null)
			return editmaskAttributes.format(unformatted);
		return fieldModel.format(unformatted);
	}

	public String getUnformattedText()
	{
		if (showingFormatted)
			return value;
		String raw = super.getText();
		try {
			return fieldModel.unformat(raw);
		}
		catch (IllegalArgumentException e) {
			return raw;
		}
	}

	public String getInternalValue()
	{
		return convertUnformattedToInternal(getUnformattedText());
	}

	public String convertUnformattedToInternal(String unformatted)
	{
		try {
			return fieldModel.convertUnformattedToInternal(unformatted);
		}
		catch (RuntimeException e) {
			return unformatted;
		}
	}

	public String convertInternalToUnformatted(String internal)
	{
		return fieldModel.convertInternalToUnformatted(internal);
	}

	/**
	 * Checks the typed text and keeps it as the value; shows the reverse image color if it is not valid.
	 * @return true if the text is valid
	 */
	public boolean commitEdit()
	{
		if (showingFormatted)
			return true;
		try {
			value = fieldModel.unformat(super.getText());
		}
		catch (IllegalArgumentException e) {
			Color reverse = ((DataAttributes)fieldModel.getDataAttributes()).getReverseImageColor();
			if (reverse != null)
				super.setBackground(reverse);
			if (((DataAttributes)fieldModel.getDataAttributes()).getErrorBeep())
				getToolkit().beep();
			return false;
		}
		super.setBackground(normalBackground);
		return true;
	}

	// Puts the value into the document, formatted unless the field is being edited.
	private void showValue()
	{
		if (fieldModel == null || value == null)
			return;
		boolean raw = editmaskAttributes != null || !formatWhenUnfocused || hasFocus();
		putText(raw ? value : fieldModel.format(value));
		showingFormatted = !raw;
	}

	private void putText(String text)
	{
		Document doc = getDocument();
		KeystrokeVerifier verifier = (doc instanceof KeystrokeVerifier) ? (KeystrokeVerifier)doc : null;
		if (verifier != null) verifier.enableErrorChecking(false);
		try {
			super.setText(text);
		}
		finally {
			if (verifier != null) verifier.enableErrorChecking(true);
		}
	}

	public void focusGained(FocusEvent e)
	{
		if (showingFormatted)
		{
			putText(value);
			showingFormatted = false;
		}
	}

	public void focusLost(FocusEvent e)
	{
		if (e.isTemporary())
			return;
		if (commitEdit())
			showValue();
	}
}
