/*
 * Builds each sample window on the event thread through onEdt, reaches its private controls by
 * reflection and drives them by clicking buttons, editing documents, calling focus listeners and
 * editing table cells, then compares the shown text with expected formatted values. Each test
 * disposes its window in a finally block inside the same event-thread call. Focus is simulated by
 * calling the field's focus listeners directly, so no window needs real keyboard focus.
 */
package com.ibm.etools.iseries.examples.jformatted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.ibm.etools.iseries.examples.jformatted.EditcodeEditwordSample.EditcodeEditwordSample;
import com.ibm.etools.iseries.examples.jformatted.JFormattedBeans.JFormattedBeans;
import com.ibm.etools.iseries.examples.jformatted.JFormattedComboBoxLabelSample.JFormattedComboBoxLabelSample;
import com.ibm.etools.iseries.examples.jformatted.JFormattedTableSample.JFormattedTableSample;
import com.ibm.etools.iseries.examples.jformatted.JFormattedTextFieldEquity.JFormattedTextFieldEquity;
import com.ibm.etools.iseries.examples.jformatted.JFormattedTextFieldSample.JFormattedTextFieldSample;
import com.ibm.ivj.et400.util.JFormattedComboBox;
import com.ibm.ivj.et400.util.JFormattedComboBoxCellEditor;
import com.ibm.ivj.et400.util.JFormattedLabel;
import com.ibm.ivj.et400.util.JFormattedLabelCellRenderer;
import com.ibm.ivj.et400.util.JFormattedTable;
import com.ibm.ivj.et400.util.JFormattedTableColumn;
import com.ibm.ivj.et400.util.JFormattedTextField;

/**
 * The six JFormatted sample programs (run under Xvfb), driven through their own buttons and fields.
 */
@Timeout(value = 60, unit = TimeUnit.SECONDS)
class JFormattedSamplesTest
{
	/**
	 * Like Runnable, but allowed to throw checked exceptions.
	 */
	interface Body { void run() throws Exception; }

	private static void onEdt(Body body) throws Exception
	{
		// Exceptions and Errors from the body are captured separately and rethrown on the test
		// thread, so assertion failures surface as themselves rather than wrapped by
		// invokeAndWait.
		Exception[] failure = new Exception[1];
		Error[] error = new Error[1];
		SwingUtilities.invokeAndWait(() -> {
			try { body.run(); }
			catch (Exception e) { failure[0] = e; }
			catch (Error e) { error[0] = e; }
		});
		if (failure[0] != null) throw failure[0];
		if (error[0] != null) throw error[0];
	}

	/**
	 * The unchecked cast is checked only where the caller assigns the result, so a wrong declared
	 * type fails there with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T)f.get(o);
	}

	private static void gain(JFormattedTextField f)
	{
		// Calls each registered focus listener with a synthetic event; the component's real focus
		// state does not change.
		FocusEvent e = new FocusEvent(f, FocusEvent.FOCUS_GAINED);
		for (FocusListener l : f.getFocusListeners()) l.focusGained(e);
	}

	private static void lose(JFormattedTextField f)
	{
		FocusEvent e = new FocusEvent(f, FocusEvent.FOCUS_LOST);
		for (FocusListener l : f.getFocusListeners()) l.focusLost(e);
	}

	@Test
	void textFieldSampleFormatsUnformatsAndValidates() throws Exception
	{
		onEdt(() -> {
			JFormattedTextFieldSample s = new JFormattedTextFieldSample();
			try {
				s.setVisible(true);
				JFormattedTextField f1 = field(s, "setfield1"), f2 = field(s, "setfield2"), f3 = field(s, "setfield3");
				JLabel out1 = field(s, "getfield1"), out3 = field(s, "getfield3");
				((JButton)field(s, "bSetText1")).doClick();
				((JButton)field(s, "bGetText1")).doClick();
				// The get buttons for field 1 show the formatted text, the internal value and the
				// unformatted text in turn; Clear comes before the internal value is set back.
				assertEquals("*5,566,778.99CR", out1.getText());
				((JButton)field(s, "bGetInternalValue1")).doClick();
				assertEquals("556677899-", out1.getText());
				((JButton)field(s, "bClear1")).doClick();
				((JButton)field(s, "bSetInternalValue1")).doClick();
				((JButton)field(s, "bGetUnformattedText1")).doClick();
				assertEquals("5566778.99-", out1.getText());

				((JButton)field(s, "bSetUnformattedText2")).doClick();
				assertEquals("(888)222-3333", f2.getText());
				// Replaces the phone text through the document, then simulates focus loss; with
				// this number the background must turn magenta.
				f2.getDocument().remove(0, f2.getDocument().getLength());
				f2.getDocument().insertString(0, "7000000000", null);
				lose(f2);
				assertEquals(Color.magenta, f2.getBackground());

				((JButton)field(s, "bSetText3")).doClick();
				assertEquals("ZJ/87-62-200", f3.getText());
				((JButton)field(s, "bSetText4")).doClick();
				// The fourth set button must fail with IllegalArgumentException shown in the
				// label, and field 3 keeps the unformatted text of the earlier set.
				assertTrue(out3.getText().startsWith("java.lang.IllegalArgumentException"), out3.getText());
				assertEquals("ZJ8762200", f3.getUnformattedText());
			}
			finally {
				s.dispose();
			}
		});
	}

	@Test
	void comboBoxAndLabelSampleShowsItemsFormatted() throws Exception
	{
		onEdt(() -> {
			JFormattedComboBoxLabelSample s = new JFormattedComboBoxLabelSample();
			try {
				((JButton)field(s, "bSetValues")).doClick();
				JFormattedComboBox combo = field(s, "fcombo2");
				// After the values are set the second combo has five items; selecting index 1
				// updates both output labels and the formatted label.
				assertEquals(5, combo.getItemCount());
				combo.setSelectedIndex(1);
				assertEquals("$12,345.67", ((JLabel)field(s, "labelOutput2")).getText());
				assertEquals("1234567-", ((JLabel)field(s, "labelOutput3")).getText());
				assertEquals("$12,345.67", ((JFormattedLabel)field(s, "flabel2")).getText());
				JTextField typed = (JTextField)combo.getEditor().getEditorComponent();
				// Typing text with a letter and posting an action must turn the editor red and
				// leave the output label on the last valid selection.
				typed.setText("12x");
				typed.postActionEvent();
				assertEquals(Color.red, typed.getBackground());
				assertEquals("$12,345.67", ((JLabel)field(s, "labelOutput2")).getText());

				JFormattedTextField text = field(s, "ftext1");
				// The text in ftext1 is added as an item of the first combo, and selecting it
				// shows the date formatted in flabel1.
				text.setText("09061999");
				((JButton)field(s, "bAddItem")).doClick();
				JFormattedComboBox combo1 = field(s, "fcombo1");
				combo1.setSelectedIndex(0);
				assertEquals("9/06/1999", ((JFormattedLabel)field(s, "flabel1")).getText());
			}
			finally {
				s.dispose();
			}
		});
	}

	@Test
	void editcodeEditwordSampleFormatsEveryInput() throws Exception
	{
		onEdt(() -> {
			EditcodeEditwordSample s = new EditcodeEditwordSample();
			try {
				DefaultTableModel model = field(s, "tableModel");
				((javax.swing.JComboBox)field(s, "comboEditCode")).setSelectedItem("A");
				assertEquals("****123,456,789CR", model.getValueAt(1, 2));
				assertEquals("****1,234,567.89", model.getValueAt(1, 5));
				((javax.swing.JRadioButton)field(s, "radioEditWord")).doClick();
				((javax.swing.JComboBox)field(s, "comboEditWord")).setSelectedItem("0(   )&   -    ");
				assertEquals("(123) 456-7890", model.getValueAt(1, 1));
			}
			finally {
				s.dispose();
			}
		});
	}

	@Test
	void tableSampleFormatsColumns() throws Exception
	{
		onEdt(() -> {
			JFormattedTableSample s = new JFormattedTableSample();
			try {
				JFormattedTable table = field(s, "itemTable");
				JFormattedTableColumn price = (JFormattedTableColumn)table.getColumn("Price");
				JFormattedLabelCellRenderer r = (JFormattedLabelCellRenderer)price.getCellRenderer();
				// Each renderer is asked for its component for row 0 so that its label text
				// reflects that cell before it is read.
				r.getTableCellRendererComponent(table, table.getValueAt(0, 3), false, false, 0, 3);
				assertEquals("100.00", r.getText());
				JFormattedTableColumn model = (JFormattedTableColumn)table.getColumn("Model");
				r = (JFormattedLabelCellRenderer)model.getCellRenderer();
				r.getTableCellRendererComponent(table, table.getValueAt(0, 1), false, false, 0, 1);
				assertEquals("2000-AB-1", r.getText());
				// Column 0 must not be editable, and the Size column must use a combo-box cell
				// editor.
				assertFalse(table.isCellEditable(0, 0));
				assertTrue(table.getColumn("Size").getCellEditor() instanceof JFormattedComboBoxCellEditor);
				// Edits the Price cell with 12.5; stopping the edit stores the value back
				// formatted to two decimals, 12.50.
				assertTrue(table.editCellAt(0, 3));
				JFormattedTextField editor = (JFormattedTextField)table.getEditorComponent();
				editor.setText("12.5");
				assertTrue(table.getCellEditor().stopCellEditing());
				assertEquals("12.50", table.getValueAt(0, 3));
			}
			finally {
				s.dispose();
			}
		});
	}

	@Test
	void equitySampleShowsErrorWhileSymbolInReverseImage() throws Exception
	{
		onEdt(() -> {
			JFormattedTextFieldEquity s = new JFormattedTextFieldEquity();
			try {
				JFormattedTextField symbol = field(s, "jftSymbol");
				JLabel status = field(s, "labelStatus");
				// The symbol field gets a gain, then typing, then a loss, in the order real focus
				// would give. Text that starts with a digit must leave an error in the status
				// label after the loss; typed lower-case letters must show as upper-case, and
				// valid text clears the status.
				gain(symbol);
				symbol.getDocument().insertString(0, "1bm", null);
				lose(symbol);
				assertTrue(status.getText().startsWith("Error:"), status.getText());
				symbol.getDocument().remove(0, symbol.getDocument().getLength());
				gain(symbol);
				symbol.getDocument().insertString(0, "ibm", null);
				assertEquals("IBM", symbol.getDocument().getText(0, 3));
				lose(symbol);
				assertEquals("", status.getText());
				JFormattedTextField phone = field(s, "jftPhone");
				// setText on the phone field formats the ten digits immediately.
				phone.setText("5075551234");
				assertEquals("(507)555-1234", phone.getText());
			}
			finally {
				s.dispose();
			}
		});
	}

	@Test
	void beansSampleComputesTotalAndMessage() throws Exception
	{
		onEdt(() -> {
			JFormattedBeans s = new JFormattedBeans();
			try {
				JFormattedTextField account = field(s, "accountNo");
				account.setText("AB1234567");
				assertEquals("AB/123-4567", account.getText());
				DefaultTableModel items = field(s, "itemModel");
				JFormattedTable table = field(s, "itemTable");
				// Starts editing row 0, column 0 and picks combo index 2; column 2 of the model
				// then holds 154.90, and editing has ended.
				assertTrue(table.editCellAt(0, 0));
				((JFormattedComboBoxCellEditor)table.getEditorComponent()).setSelectedIndex(2);
				assertEquals("154.90", items.getValueAt(0, 2));
				assertFalse(table.isEditing());
				// Sets the amount in column 4, then recomputes the total by calling the sample's
				// public method directly.
				items.setValueAt("119.80", 0, 4);
				s.updateTotalAmount();
				JFormattedLabel total = field(s, "totalAmt");
				assertEquals("$119.80", total.getText());
				JFormattedComboBox bank = field(s, "bankAcc");
				// Choosing the second bank account builds the message from the total and that
				// account.
				bank.setSelectedIndex(1);
				assertEquals("$119.80 will be deducted from bank account 401-827-4905. Thank you.", ((JLabel)field(s, "L8")).getText());
			}
			finally {
				s.dispose();
			}
		});
	}
}
