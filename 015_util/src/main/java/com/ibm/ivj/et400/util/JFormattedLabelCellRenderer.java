/*
 * Renders every cell by reconfiguring this one label. Colors and font come from the table,
 * depending on selection. The border is the look-and-feel focus border for the focused cell and
 * noFocusBorder for the others. The value is then shown as an icon or as formatted text.
 */
package com.ibm.ivj.et400.util;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a table cell as a JFormattedLabel: String values formatted through the field model,
 * icons as icons.
 */
public class JFormattedLabelCellRenderer extends JFormattedLabel implements TableCellRenderer
{
	private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

	public JFormattedLabelCellRenderer()
	{
		this(new AS400FieldModel());
	}

	public JFormattedLabelCellRenderer(FieldModel fieldModel)
	{
		super(fieldModel);
		// The label must be opaque, or the selection background set below would not be painted.
		setOpaque(true);
		setBorder(noFocusBorder);
	}

	public Border getNoFocusBorder()
	{
		return noFocusBorder;
	}

	public void setNoFocusBorder(Border border)
	{
		noFocusBorder = border;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setFont(table.getFont());
		setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : noFocusBorder);
		if (value instanceof Icon)
		{
			setIcon((Icon)value);
			// Clears the text, because this label is reused and may still hold the text of the
			// previous cell.
			setText("");
		}
		else
		{
			setIcon(null);
			// A null value shows as empty text.
			String text = (value == null) ? "" : value.toString();
			try {
				setUnformattedText(text);
			}
			catch (IllegalArgumentException e) {
				// Text that the field model rejects is still shown, just unformatted.
				setText(text);
			}
		}
		return this;
	}
}
