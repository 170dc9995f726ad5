package com.ibm.ivj.et400.util;

import java.awt.Color;

import javax.swing.plaf.metal.MetalComboBoxEditor;

/**
 * Editor of an editable JFormattedComboBox: shows the item formatted and gives back the
 * unformatted value of the typed text; its colors can be set.
 */
public class MetalFormattedComboBoxEditor extends MetalComboBoxEditor
{
	private FieldModel fieldModel = null;

	public MetalFormattedComboBoxEditor()
	{
		super();
	}

	public void setFieldModel(FieldModel fieldModel)
	{
		this.fieldModel = fieldModel;
	}

	public void setForegroundColor(Color color)
	{
		editor.setForeground(color);
	}

	public void setBackgroundColor(Color color)
	{
		editor.setBackground(color);
	}

	public void setItem(Object item)
	{
		if (fieldModel != null && item instanceof String)
			editor.setText(fieldModel.format((String)item));
		else
			super.setItem(item);
	}

	public Object getItem()
	{
		String text = editor.getText();
		if (fieldModel != null)
		{
			try {
				return fieldModel.unformat(text);
			}
			catch (IllegalArgumentException e) {
			}
		}
		return text;
	}
}
