/*
 * Keeps a combo box's items as unformatted strings and formats them only when they are drawn or
 * read, through its FieldModel. The renderer and the getters unformat an item before formatting
 * it, so items added in formatted form display the same way. Values the model rejects are shown as
 * they are.
 */
package com.ibm.ivj.et400.util;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A combo box whose items are kept unformatted and shown formatted through a FieldModel.
 */
public class JFormattedComboBox extends JComboBox implements JFormattedComponent
{
	private FieldModel fieldModel;

	public JFormattedComboBox()
	{
		this(new String[0], new AS400FieldModel());
	}

	public JFormattedComboBox(String[] values, FieldModel fieldModel)
	{
		super();
		setRenderer(new FormattedRenderer());
		setFieldModel(fieldModel);
		setValues(values);
	}

	public FieldModel getFieldModel()
	{
		return fieldModel;
	}

	public void setFieldModel(FieldModel newModel)
	{
		FieldModel old = fieldModel;
		// A null model is replaced by a new AS400FieldModel, so the renderer and the getters
		// always find a model once construction has set one.
		fieldModel = (newModel != null) ? newModel : new AS400FieldModel();
		// Only an installed MetalFormattedComboBoxEditor receives the model;
		// setFormattedComboBoxEditor gives the model to a new editor before installing it.
		if (getEditor() instanceof MetalFormattedComboBoxEditor)
			((MetalFormattedComboBoxEditor)getEditor()).setFieldModel(fieldModel);
		firePropertyChange("fieldModel", old, fieldModel);
		repaint();
	}

	public void setFormattedComboBoxEditor(MetalFormattedComboBoxEditor editor)
	{
		editor.setFieldModel(fieldModel);
		setEditor(editor);
	}

	/**
	 * Replaces the items by the given unformatted values.
	 */
	public void setValues(String[] values)
	{
		removeAllItems();
		if (values != null)
			for (int i = 0; i < values.length; i++)
				addItem(values[i]);
	}

	public String getSelectedItemFormattedValue()
	{
		Object item = getSelectedItem();
		return (item == null) ? null : fieldModel.format(unformatQuietly(item.toString()));
	}

	public String getSelectedItemInternalValue()
	{
		Object item = getSelectedItem();
		if (item == null)
			return null;
		try {
			// If unformat rejects the item or the conversion throws, the item text is returned
			// unchanged rather than failing the caller.
			return fieldModel.convertUnformattedToInternal(fieldModel.unformat(item.toString()));
		}
		catch (RuntimeException e) {
			return item.toString();
		}
	}

	private String unformatQuietly(String text)
	{
		try {
			return fieldModel.unformat(text);
		}
		catch (IllegalArgumentException e) {
			return text;
		}
	}

	// Shows String items formatted; other items (icons) as they are.
	class FormattedRenderer extends DefaultListCellRenderer
	{
		public Component getListCellRendererComponent(JList list, Object item, int index, boolean isSelected, boolean cellHasFocus)
		{
			// Only String items are formatted; anything else, such as an icon, goes to the default
			// renderer as it is.
			if (item instanceof String && fieldModel != null)
				item = fieldModel.format(unformatQuietly((String)item));
			return super.getListCellRendererComponent(list, item, index, isSelected, cellHasFocus);
		}
	}
}
