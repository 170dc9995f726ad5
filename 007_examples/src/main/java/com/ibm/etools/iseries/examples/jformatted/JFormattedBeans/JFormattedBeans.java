package com.ibm.etools.iseries.examples.jformatted.JFormattedBeans;

import com.ibm.ivj.et400.util.AS400FieldModel;
import com.ibm.ivj.et400.util.Attributes;
import com.ibm.ivj.et400.util.ComparisonRangeValidator;
import com.ibm.ivj.et400.util.DataAttributes;
import com.ibm.ivj.et400.util.EditcodeEditwordFormatter;
import com.ibm.ivj.et400.util.EditmaskAttributes;
import com.ibm.ivj.et400.util.FieldModel;
import com.ibm.ivj.et400.util.Formatter;
import com.ibm.ivj.et400.util.JFormattedComboBox;
import com.ibm.ivj.et400.util.JFormattedComboBoxCellEditor;
import com.ibm.ivj.et400.util.JFormattedLabel;
import com.ibm.ivj.et400.util.JFormattedLabelCellRenderer;
import com.ibm.ivj.et400.util.JFormattedTable;
import com.ibm.ivj.et400.util.JFormattedTableColumn;
import com.ibm.ivj.et400.util.JFormattedTextField;
import com.ibm.ivj.et400.util.JFormattedTextFieldCellEditor;
import com.ibm.ivj.et400.util.UpperCaseDocument;
import com.ibm.ivj.et400.util.Validator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.Document;

/**
 * <pre>
 * This sample program shows a rather complicated example using
 * various JFormatted JavaBeans, including JFormattedTextField,
 * JFormattedLabel, JFormattedComboBox, JFormattedTable, JFormattedTableColumn,
 * JFormattedTextFieldCellEditor, JFormattedComboBoxCellEditor, and JFormattedLabelCellRenderer.
 *
 *
 * The program basically represents a form on which users can enter
 * account number, and choose some items to purchase. It then displays
 * the total amount and confirm which account is going to be deducted.
 *
 * There are several different kinds of JFormatted JavaBeans used,
 * and each has its own purpose.
 *
 * JFormattedTextField
 * - user can edit account numbers, e.g. AA/999-9999
 *
 * JFormattedComboBox
 * - user has to select from the list of local account numbers
 *   (note: the account numbers are stored in raw format.
 *    only the formatted value is visible to user)
 *
 * JFormattedLabel
 * - shows total amount
 *
 * JFormattedTable
 * - the table model for JFormattedTable is instance of
 *   DefaultTableModel class.
 * - JFormattedTableColumn is used to set formatter/conversion
 *   through its field model
 * - JFormattedTableColumn allows setting of cell renderer
 *   and cell editor
 * - JFormattedLabelCellRenderer can format data and display it
 *   according to its data type and decimal
 * - JFormattedTextFieldCellEditor can edit data according to its
 *   definition/attributes.
 *
 * JFormattedComboBoxCellEditor
 * - allows user to select from a combo box list of items
 *
 * The form has been designed using GridBagLayout.
 * The constraints on GridBagLayout determine how the components
 * show up in the form/frame/panel. They are set using "addItem" method.
 * In the "addItem" method, the "GridBagConstraints" is being used to build
 * constraints object. Please refer to "GridBagConstraints" for attributes
 * and constants used.
 *
 * For more info on using JFormatted JavaBeans, please refer to the guide.
 *
 * </pre>
 */
public class JFormattedBeans extends JFrame {

	// heading labels
	private JLabel h1, h2, h3, L4, L5, L6, L7, L8;
	private JLabel lstatus;

	// account number
	private JFormattedTextField accountNo;

	// total amount
	private JFormattedLabel totalAmt;

	// available account
	private JFormattedComboBox bankAcc;

	private JFormattedTableColumn itemColumn = null;
	private JFormattedTableColumn dateColumn = null;
	private JFormattedTableColumn priceColumn = null;
	private JFormattedTableColumn quantityColumn = null;
	private JFormattedTableColumn amountColumn = null;

	/**
	 * Column names
	 */
	public final String[] columnNames =
		{ "Item", "Shipping Date", "Price", "Quantity", "Amount" };

	/**
	 * resources
	 */
	String path1 =
		new StringBuffer("com").append(
			System.getProperty("file.separator")).append("ibm").append(
			System.getProperty("file.separator")).append(
			"etools").append(
			System.getProperty("file.separator")).append(
			"iseries").append(
			System.getProperty("file.separator")).append(
			"examples").append(
			System.getProperty("file.separator")).append(
			"jformatted").append(
			System.getProperty("file.separator")).append(
			"JFormattedBeans").append(
			System.getProperty("file.separator")).toString();

	/**
	 * List of items
	 */
	public final Icon[] items =
		{
			new ImageIcon(
				getToolkit().getImage(
					new StringBuffer(String.valueOf(path1)).append("forsale1.gif").toString())),
			new ImageIcon(
				getToolkit().getImage(
					new StringBuffer(String.valueOf(path1)).append("book.gif").toString())),
			new ImageIcon(
				getToolkit().getImage(
					new StringBuffer(String.valueOf(path1)).append("sports.gif").toString())),
			new ImageIcon(
				getToolkit().getImage(
					new StringBuffer(String.valueOf(path1)).append("travel1.gif").toString())),
			new ImageIcon(
				getToolkit().getImage(
					new StringBuffer(String.valueOf(path1)).append("butnews1.gif").toString())),
			new ImageIcon(
				getToolkit().getImage(
					new StringBuffer(String.valueOf(path1)).append("None.gif").toString()))
		};

	public final String[] dates =
		{
			"09061999",
			"09201999",
			"10111999",
			"10251999",
			"11081999",
			"11221999",
			"12061999",
			"12201999" };
	public final String[] prices =
		{ "100.00", "59.90", "154.90", "979.00", "1", "0" };

	/**
	 * Every row starts as the sixth item, whose price is "0", with amount "0.00".
	 * updateTotalAmount and the listeners expect these exact column positions.
	 */
	public Object[][] data =
		{
			{ items[5], "09061999", "0", "0", "0.00" },
			{ items[5], "09061999", "0", "0", "0.00" },
			{ items[5], "09061999", "0", "0", "0.00" },
			{ items[5], "09061999", "0", "0", "0.00" },
			{ items[5], "09061999", "0", "0", "0.00" }
		};

	/**
	 * Raw ten-digit account numbers. Only the formatted form is shown in the combo box.
	 */
	private final String[] acc =
		{ "0011238769", "4018274905", "9304857602", "1829304956" };

	private JFormattedTable itemTable;

	// declare table model
	private DefaultTableModel itemModel;

	// declare panel
	private JPanel panel1;

	// declare scrollpane
	private JScrollPane scrollPane;

	/**
	 * Constructor for main form
	 */
	public JFormattedBeans() {
		setTitle("JFormatted beans");
		setBackground(new Color(SystemColor.window.getRGB()));
		setResizable(true);

		// create the main panel
		JPanel panel1 = new JPanel(new GridBagLayout());
		panel1.setLayout(new GridBagLayout());

		h1 =
			new JLabel(
				"This sample demonstrates the use of JFormattedTextField, JFormattedComboBox, JFormattedLabel, ");
		Font font = h1.getFont();
		Font newfont =
			new Font(font.getFamily(), Font.PLAIN, font.getSize());
		h1.setFont(newfont);
		h2 =
			new JLabel(
				"JFormattedTable, JFormattedTableColumn, JFormattedLabelCellRenderer, JFormattedTextFieldCellEditor,");
		h2.setFont(newfont);
		h3 =
			new JLabel("and JFormattedComboBoxCellEditor.");
		h3.setFont(newfont);

		L4 = new JLabel("Account Number (e.g. AA/999-9999):");
		L4.setForeground(Color.black);

		L5 = new JLabel("Select items to purchase");
		L5.setForeground(Color.black);

		L6 = new JLabel("Total Amount: ");
		L6.setForeground(Color.black);

		L7 = new JLabel("Debit amount from Bank Account:");
		L7.setForeground(Color.black);

		L8 = new JLabel(" ");
		L8.setForeground(Color.blue);
		L8.setPreferredSize(new Dimension(600, 25));

		lstatus = new JLabel("");
		lstatus.setPreferredSize(new Dimension(600, 25));
		lstatus.setForeground(Color.red);

		// create AS400 account number
		Attributes dataAttr1 = new DataAttributes(0, 9);
		Validator val1 =
			new ComparisonRangeValidator(
				dataAttr1,
				2,
				0,
				null,
				"AA0000000",
				"ZZ9999999");
		Document keyVer1 = new UpperCaseDocument(dataAttr1);
		accountNo =
			new JFormattedTextField(
				new AS400FieldModel(dataAttr1, null, val1, keyVer1));

		// The mask puts '/' and '-' between the character positions, giving the form AA/999-9999
		// while the value itself keeps nine characters.
		Attributes editmaskAttr1 =
			new EditmaskAttributes("  /   -    ", "  &   &    ");
		try {
			accountNo.setEditmaskAttributes(editmaskAttr1);
		} catch (Exception e) {
			System.out.println("Invalid editmask attribute");
		}
		accountNo.setPreferredSize(new Dimension(150, 25));

		// Create table
		createItemTable();

		addItem(
			panel1,
			h1,
			0,
			0,
			10,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			1.0,
			1.0,
			1,
			1,
			1,
			1);
		addItem(
			panel1,
			h2,
			0,
			1,
			10,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			1.0,
			1.0,
			1,
			1,
			1,
			1);
		addItem(
			panel1,
			h3,
			0,
			2,
			10,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			1.0,
			1.0,
			1,
			1,
			20,
			1);
		addItem(
			panel1,
			L4,
			0,
			5,
			2,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			1,
			1);
		addItem(
			panel1,
			accountNo,
			2,
			5,
			1,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			10,
			1);
		addItem(
			panel1,
			L5,
			0,
			7,
			10,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			1,
			1);
		addItem(
			panel1,
			scrollPane,
			0,
			8,
			10,
			10,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			1,
			1);
		addItem(
			panel1,
			L6,
			0,
			20,
			2,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			1,
			1);
		addItem(
			panel1,
			totalAmt,
			2,
			20,
			1,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			10,
			1);
		addItem(
			panel1,
			L7,
			0,
			22,
			1,
			2,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			1,
			1);
		addItem(
			panel1,
			bankAcc,
			2,
			22,
			1,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			10,
			1);
		addItem(
			panel1,
			L8,
			0,
			24,
			10,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			10,
			1);
		addItem(
			panel1,
			lstatus,
			0,
			25,
			10,
			1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			10.0,
			10.0,
			1,
			1,
			10,
			1);

		getContentPane().add(panel1);
	}
	/**
	 * This method is used in conjunction with GridBag Constraints
	 * It adds a component in the form/frame/panel
	 */
	private void addItem(
		JPanel jp,
		Component c,
		int x,
		int y,
		int xw,
		int yw,
		int fill,
		int anchor,
		double weightx,
		double weighty,
		int top,
		int left,
		int bottom,
		int right) {
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = xw;
		gbc.gridheight = yw;

		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.weightx = weightx;
		gbc.weighty = weighty;

		// When all four insets are zero, the default insets from GridBagConstraints are left in
		// place.
		if (top + bottom + left + right > 0)
			gbc.insets = new Insets(top, left, bottom, right);

		((GridBagLayout) jp.getLayout()).setConstraints(c, gbc);
		jp.add(c);
	}
	// Create table for items to purchase
	public void createItemTable() {
		// define single table model
		itemModel = new DefaultTableModel(data, columnNames);

		// create item table
		itemTable = new JFormattedTable(itemModel);

		itemTable.setPreferredScrollableViewportSize(new Dimension(600, 250));

		// set row height according to the icon height
		try {
			// The row height follows the first icon. If reading it throws, the table falls back to
			// a fixed height of 30.
			itemTable.setRowHeight(items[0].getIconHeight());
		} catch (Exception e) {
			itemTable.setRowHeight(30);
			e.printStackTrace();
		}

		// resize all columns proportionally
		itemTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		// put in scroll pane next
		scrollPane = new JScrollPane(itemTable);

		// Each column is cast to JFormattedTableColumn, so a column name must match columnNames
		// exactly. If a lookup fails, the fields after it stay null, and the setUp methods below
		// return early for a null column.
		try {
			itemColumn =
				(JFormattedTableColumn) itemTable.getColumn("Item");
			dateColumn =
				(JFormattedTableColumn) itemTable.getColumn(
					"Shipping Date");
			priceColumn =
				(JFormattedTableColumn) itemTable.getColumn("Price");
			quantityColumn =
				(JFormattedTableColumn) itemTable.getColumn(
					"Quantity");
			amountColumn =
				(JFormattedTableColumn) itemTable.getColumn("Amount");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// These run before totalAmt and bankAcc are created below. Listeners that use those fields
		// only fire later, once the user edits a cell.
		setUpItemColumn(itemColumn);
		setUpDateColumn(dateColumn);
		setUpPriceColumn(priceColumn);
		setUpQuantityColumn(quantityColumn);
		setUpAmountColumn(amountColumn);

		// define total amount: 1(P) 12.2
		Attributes dataAttr2 = new DataAttributes(1, 12, 2, '.');
		Formatter formatter2 =
			new EditcodeEditwordFormatter(dataAttr2, '1', 2, null);
		totalAmt =
			new JFormattedLabel(
				new AS400FieldModel(dataAttr2, formatter2));
		totalAmt.setPreferredSize(new Dimension(150, 19));
		try {
			// Starts the label at zero so it shows a formatted value before any row is filled.
			totalAmt.setUnformattedText("0.00");
		} catch (Exception e1) {
			System.out.println("Invalid Total Amount 0");
		}

		// Bank account
		Attributes dataAttr3 = new DataAttributes(1, 10);
		Formatter formatter3 =
			new EditcodeEditwordFormatter(
				dataAttr3,
				'0',
				0,
				"   -   -    ");
		bankAcc =
			new JFormattedComboBox(
				acc,
				new AS400FieldModel(dataAttr3, formatter3));
		bankAcc.setPreferredSize(new Dimension(150, 25));
		// Rebuilds the message from the label's formatted text, so the account and the total shown
		// always match the current selection.
		bankAcc.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				JFormattedComboBox cb =
					(JFormattedComboBox) evt.getSource();
				String text =
					new StringBuffer(String.valueOf(totalAmt.getText())).append(
						" will be deducted from bank account ").append(
						cb.getSelectedItemFormattedValue()).append(
						". Thank you.").toString();
				L8.setText(text);
			}
		});
	}
	// Convert Long to Dollar String
	public String longToDecimalString(Long number) {
		String digits = number.toString();
		String result;
		if (digits.length() >= 3) {
			result =
				new StringBuffer(String.valueOf(
					digits.substring(0, digits.length() - 2))).append(
					'.').append(
					digits.substring(digits.length() - 2)).toString();
		} else {
			result = digits;
		}
		return result;
	}
	// Main
	public static void main(String[] args) {
		JFormattedBeans p = new JFormattedBeans();
		p.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				// Ends the whole program when the window is closed.
				System.exit(0);
			}
		});

		p.pack();
		p.setVisible(true);
	}

	// Move a trailing sign to the front, dropping a '+' sign
	public String moveSign(String value)
	{
		String finalStr = "";

		if (value.indexOf('-') > 0) {
			finalStr =
				new StringBuffer(String.valueOf('-')).append(
					value.substring(0, value.length() - 1)).toString();
		} else if (value.indexOf('+') > 0) {
			finalStr = value.substring(0, value.length() - 1);
		} else if (value.indexOf('+') == 0) {
			finalStr = value.substring(1);
		} else {
			finalStr = value;
		}
		return finalStr;
	}
	// Set up amount column and default attribute
	private void setUpAmountColumn(JFormattedTableColumn aAmtColumn) {
		if (aAmtColumn == null)
			return;

		// define amount: 1(P) 10.2
		Attributes dataAttr3 = new DataAttributes(1, 10, 2, '.');
		Formatter formatter3 =
			new EditcodeEditwordFormatter(dataAttr3, '1', 2, null);
		FieldModel fm3;

		fm3 = new AS400FieldModel(dataAttr3, formatter3);
		aAmtColumn.setFieldModel(fm3);

		JFormattedLabelCellRenderer aCellRenderer =
			(JFormattedLabelCellRenderer) aAmtColumn
				.getCellRenderer();
		aCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		// Only the item and quantity columns accept input. This column is filled by the listeners.
		aAmtColumn.setCellEditable(false);
	}
	/**
		// Set up date column and default attribute
	**/
	public void setUpDateColumn(JFormattedTableColumn dateColumn) {
		if (dateColumn == null)
			return;

		Attributes dataAttr2 = new DataAttributes(1, 8);
		Formatter formatter2 =
			new EditcodeEditwordFormatter(
				dataAttr2,
				'Y',
				0,
				null); //mm/dd/yyyy
		AS400FieldModel fm2 = new AS400FieldModel(dataAttr2, formatter2);
		dateColumn.setFieldModel(fm2);

		JFormattedComboBoxCellEditor aCellEditor =
			new JFormattedComboBoxCellEditor(dates);
		dateColumn.setCellEditor(aCellEditor);

		JFormattedLabelCellRenderer aCellRenderer =
			(JFormattedLabelCellRenderer) dateColumn.getCellRenderer();
		aCellRenderer.setToolTipText(
			"Select a shipping date from the combo box list");
	}
	/**
		// Set up item column and default attribute
	**/
	public void setUpItemColumn(JFormattedTableColumn itemColumn) {
		if (itemColumn == null) {
			return;
		}

		JFormattedComboBoxCellEditor itemComboEditor =
			new JFormattedComboBoxCellEditor(items);
		itemColumn.setCellEditor(itemComboEditor);
		TableCellRenderer headerRenderer =
			itemColumn.getHeaderRenderer();
		// The header renderer may be null or of another type, so the tooltip is only set when the
		// cast is possible.
		if (headerRenderer instanceof DefaultTableCellRenderer) {
			((DefaultTableCellRenderer) headerRenderer)
				.setToolTipText("Select an item from the combo box list");
		}
		itemComboEditor.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				JFormattedComboBox cb =
					(JFormattedComboBox) evt.getSource();
				// Returns -1 when the event arrives while no cell is being edited. The model is
				// then left as it is, but the table is still repainted and the total recomputed.
				int row = itemTable.getEditingRow();
				if (row >= 0) {
					int i = cb.getSelectedIndex();
					// The combo index is used directly as an index into prices, which has six
					// entries in the same order as items. The last item gets the price "0".
					itemModel.setValueAt(prices[i], row, 2);

					Long lpr = stringToLongValue(prices[i]);
					Long lqty =
						new Long(
							itemModel.getValueAt(row, 3).toString());
					// Only the price is scaled by 100 here. The quantity is read straight from the
					// model as a whole number, so the product is already in hundredths, e.g. 5990
					// * 2 = 11980, which shows as "119.80".
					Long lamt =
						new Long(lpr.longValue() * lqty.longValue());
					String samt = longToDecimalString(lamt);
					itemModel.setValueAt(samt, row, 4);

				}
				itemTable.repaint();
				updateTotalAmount();
			}
		});
	}
	/**
	  Set up price column
	  **/
	private void setUpPriceColumn(JFormattedTableColumn aPriceColumn) {
		if (aPriceColumn == null)
			return;
		// define single price: 1(P) 10.2
		Attributes dataAttr3 = new DataAttributes(1, 10, 2, '.');
		Formatter formatter3 =
			new EditcodeEditwordFormatter(dataAttr3, '1', 2, null);
		FieldModel fm3;

		fm3 = new AS400FieldModel(dataAttr3, formatter3);
		aPriceColumn.setFieldModel(fm3);

		JFormattedLabelCellRenderer aCellRenderer =
			(JFormattedLabelCellRenderer) aPriceColumn
				.getCellRenderer();
		aCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		aPriceColumn.setCellEditable(false);
	}
	/**
	  // Set up quantity column
	**/
	public void setUpQuantityColumn(JFormattedTableColumn qtyColumn) {
		if (qtyColumn == null)
			return;
		// define quantity: 1(P) 4.0
		Attributes dataAttr = new DataAttributes(1, 4);
		Formatter formatter =
			new EditcodeEditwordFormatter(dataAttr, '1', 0, null);
		// Range settings for a quantity field with 4 digits and no decimals.
		Validator val1 =
			new ComparisonRangeValidator(
				dataAttr,
				1,
				8,
				"0",
				null,
				null);
		AS400FieldModel fm1;
		// The range validator is passed to this field model, but no document is.
		fm1 = new AS400FieldModel(dataAttr, formatter, val1, null);
		qtyColumn.setFieldModel(fm1);

		JFormattedLabelCellRenderer aCellRenderer =
			(JFormattedLabelCellRenderer) qtyColumn
				.getCellRenderer();
		aCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

		// set up quantity cell editor
		JFormattedTextFieldCellEditor aCellEditor =
			(JFormattedTextFieldCellEditor) qtyColumn.getCellEditor();
		aCellEditor.setHorizontalAlignment(SwingConstants.RIGHT);
		aCellEditor.addFocusListener(new FocusListener() {

			int editingRow;
			public void focusGained(FocusEvent e) {
				JFormattedTextFieldCellEditor source =
					(JFormattedTextFieldCellEditor) e.getSource();
				// The row is saved when focus comes in, because by the time focus is lost the
				// table may no longer report an editing row. focusLost relies on this saved value.
				editingRow = itemTable.getEditingRow();
			}
			public void focusLost(FocusEvent e) {
				JFormattedTextFieldCellEditor tf =
					(JFormattedTextFieldCellEditor) e.getSource();
				Long lp =
					stringToLongValue(
						itemModel.getValueAt(editingRow, 2).toString());
				Long lq = stringToLongValue(tf.getUnformattedText());
				// both values are scaled by 100, so scale the product back once
				Long lamt =
					new Long((lp.longValue() * lq.longValue()) / 100);
				String samt = longToDecimalString(lamt);
				itemModel.setValueAt(samt, editingRow, 4);
				itemTable.repaint();
				updateTotalAmount();
			}
		});
	}
	// Convert a decimal string to a Long scaled by 100, e.g. 87.99 -> 8799
	public Long stringToLongValue(String value) {
		String tempStr = moveSign(value);
		Double d = new Double(tempStr);
		return new Long(Math.round(d.doubleValue() * 100));
	}
	public void updateTotalAmount() {
		Long total = new Long(0);
		String totalText = "";
		// Loops over data.length rather than the model's row count, so the total only holds while
		// the model keeps the same five rows it was built from.
		for (int row = 0; row < data.length; row++) {
			Long ltemp =
				stringToLongValue(
					itemModel.getValueAt(row, 4).toString());
			total = new Long(total.longValue() + ltemp.longValue());
		}
		try {
			totalText = longToDecimalString(total);
			// Can throw when the total does not fit the label's 12.2 attributes. The message line
			// is then left unchanged.
			totalAmt.setUnformattedText(totalText);
			String text =
				new StringBuffer(String.valueOf(totalAmt.getText())).append(
					" will be deducted from bank account ").append(
					bankAcc.getSelectedItemFormattedValue()).append(
					". Thank you.").toString();
			L8.setText(text);
		} catch (Exception e) {
			System.out.println(
				new StringBuffer("Invalid Total Amount: ").append(
					totalText).toString());
		}
	}

}
