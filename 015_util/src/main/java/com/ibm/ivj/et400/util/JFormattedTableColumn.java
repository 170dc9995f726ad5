package com.ibm.ivj.et400.util;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * A table column that formats its cells through a FieldModel: by default with a
 * JFormattedLabelCellRenderer and edited with a JFormattedTextFieldCellEditor.
 */
public class JFormattedTableColumn extends TableColumn implements JFormattedComponent
{
	private FieldModel fieldModel;
	private boolean cellEditable = true;
	private Attributes editmaskAttributes = null;

	public JFormattedTableColumn()
	{
		this(0, new AS400FieldModel());
	}

	public JFormattedTableColumn(int modelIndex)
	{
		this(modelIndex, new AS400FieldModel());
	}

	public JFormattedTableColumn(int modelIndex, FieldModel fieldModel)
	{
		super(modelIndex);
		setCellRenderer(new JFormattedLabelCellRenderer(fieldModel));
		setCellEditor(new JFormattedTextFieldCellEditor(fieldModel));
		setFieldModel(fieldModel);
	}

	public FieldModel getFieldModel()
	{
		return fieldModel;
	}

	/**
	 * Sets the field model of the column and of its formatted renderer and editor.
	 */
	public void setFieldModel(FieldModel newModel)
	{
		fieldModel = (newModel != null) ? newModel : new AS400FieldModel();
		if (getCellRenderer() instanceof JFormattedComponent)
			((JFormattedComponent)getCellRenderer()).setFieldModel(fieldModel);
		if (getCellEditor() instanceof JFormattedComponent)
			((JFormattedComponent)getCellEditor()).setFieldModel(fieldModel);
	}

	public TableCellEditor getColumnCellEditor()
	{
		return getCellEditor();
	}

	public void setColumnCellEditor(TableCellEditor editor)
	{
		setCellEditor(editor);
	}

	public EditmaskViewInterface getEditmaskViewUI()
	{
		return (getCellEditor() instanceof JFormattedTextField) ? ((JFormattedTextField)getCellEditor()).getEditmaskViewUI() : null;
	}

	public void setEditmaskViewUI(EditmaskViewInterface ui)
	{
		if (getCellEditor() instanceof JFormattedTextField)
			((JFormattedTextField)getCellEditor()).setEditmaskViewUI(ui);
	}

	/**
	 * A new column with the same model index, field model, header, width and settings.
	 */
	public Object clone()
	{
		JFormattedTableColumn column = new JFormattedTableColumn(getModelIndex(), fieldModel);
		column.setIdentifier(getIdentifier());
		column.setHeaderValue(getHeaderValue());
		column.setWidth(getWidth());
		column.setCellEditable(cellEditable);
		if (editmaskAttributes != null)
			column.setEditmaskAttributes(editmaskAttributes);
		return column;
	}

	public boolean getCellEditable()
	{
		return cellEditable;
	}

	public void setCellEditable(boolean editable)
	{
		cellEditable = editable;
	}

	public Attributes getEditmaskAttributes()
	{
		return editmaskAttributes;
	}

	/**
	 * Sets the edit mask of the column's text field editor.
	 */
	public void setEditmaskAttributes(Attributes attributes)
	{
		editmaskAttributes = attributes;
		if (getCellEditor() instanceof JFormattedTextField)
			((JFormattedTextField)getCellEditor()).setEditmaskAttributes(attributes);
	}
}
