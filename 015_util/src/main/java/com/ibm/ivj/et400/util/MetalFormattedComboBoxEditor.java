package com.ibm.ivj.et400.util;

import java.awt.Color;

import javax.swing.plaf.metal.MetalComboBoxEditor;

/**
 * Editor of an editable JFormattedComboBox: shows the item formatted and gives back the
 * unformatted value of the typed text; its colors can be set. Text that is not a valid value is
 * refused as JFormattedTextField refuses it: the editor turns to the reverse image color of the
 * data attributes and the item shown last is given back, so nothing is committed.
 */
public class MetalFormattedComboBoxEditor extends MetalComboBoxEditor
{
	private FieldModel fieldModel = null;
	private Object item = null;
	private Color background;

	public MetalFormattedComboBoxEditor()
	{
		super();
		background = editor.getBackground();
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
		background = color;
		editor.setBackground(color);
	}

	public void setItem(Object item)
	{
		this.item = item;
		editor.setBackground(background);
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
				text = fieldModel.unformat(text);
			}
			catch (IllegalArgumentException e) {
				DataAttributes attributes = (DataAttributes)fieldModel.getDataAttributes();
				if (attributes.getReverseImageColor() != null)
					editor.setBackground(attributes.getReverseImageColor());
				if (attributes.getErrorBeep())
					editor.getToolkit().beep();
				return item;
			}
			editor.setBackground(background);
		}
		return text;
	}
}
