package com.ibm.ivj.et400.util;

import javax.swing.JLabel;

/**
 * A label that shows a value formatted through a FieldModel.
 */
public class JFormattedLabel extends JLabel implements JFormattedComponent
{
	private FieldModel fieldModel;
	private String unformattedText = "";

	public JFormattedLabel()
	{
		this(new AS400FieldModel());
	}

	public JFormattedLabel(FieldModel fieldModel)
	{
		super();
		setFieldModel(fieldModel);
	}

	public FieldModel getFieldModel()
	{
		return fieldModel;
	}

	public void setFieldModel(FieldModel newModel)
	{
		FieldModel old = fieldModel;
		fieldModel = (newModel != null) ? newModel : new AS400FieldModel();
		firePropertyChange("fieldModel", old, fieldModel);
	}

	/**
	 * Shows an unformatted value formatted.
	 * @exception IllegalArgumentException if the value is not valid for the field model
	 */
	public void setUnformattedText(String text)
	{
		unformattedText = fieldModel.unformat(text);
		setText(fieldModel.format(unformattedText));
	}

	public String getUnformattedText()
	{
		return unformattedText;
	}
}
