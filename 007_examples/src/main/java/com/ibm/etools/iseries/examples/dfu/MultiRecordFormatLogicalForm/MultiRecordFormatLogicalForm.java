/*
 * Shows two record formats of one logical file at once: two FormManagers each open MULTIRECL in
 * ADTSLAB, one set to format INVREC and one to SALESREC, and both get the same AS400 object and
 * the same content pane. Each format's fields sit on their own tab and are read-only, so the frame
 * only displays data. Each Next Order press reads one more record through each manager in turn.
 * The managers, the AS400 object and both tab pages are built lazily, all first while the
 * constructor builds the content pane.
 */
package com.ibm.etools.iseries.examples.dfu.MultiRecordFormatLogicalForm;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.ui.FormManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

public class MultiRecordFormatLogicalForm extends JFrame implements ActionListener{

	private JTabbedPane tabbedPane = null;
	private JPanel invRecPage = null;
	private JPanel salesRecPage = null;
	private JTextField tCusord = null;
	private JTextField tCust = null;
	private JTextField tGoods = null;
	private JTextField tOrddate = null;
	private JTextField tPrice = null;
	private JTextField tSaledate = null;
	private JTextField tSalesman = null;
	private JTextField tShpto = null;
	private JTextField tShpvia = null;
	private JButton bNextOrder = null;
	private JLabel lOrder = null;
	private AS400 as400 = null;
	private FormManager formManager1 = null;
	private FormManager formManager2 = null;

public MultiRecordFormatLogicalForm() {
	super("FormManager with a multiple record format logical file");
	setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	setSize(547, 446);
	setContentPane(getJFrameContentPane());
}
/**
 * The INVREC manager is always read first; if its read throws, the SALESREC read is skipped for
 * that press and the error is only printed, so the second manager is not advanced.
 */
public void actionPerformed(ActionEvent e){
	Object obj = e.getSource();
	try{
		if (obj == bNextOrder){
			getFormManager1().readNextRecord();
			getFormManager2().readNextRecord();
		}
	}catch(Exception ex){
		ex.printStackTrace();
	}
}
/**
 * A failed construction leaves the field null, so the next call tries again and callers may
 * receive null meanwhile.
 */
private AS400 getAS400() {
	if (as400 == null) {
		try {
			as400 = new AS400();
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}
	return as400;
}

/**
 * Once the FormManager object exists the field is non-null, so a failure in the RecordIOManager
 * setup below is printed once and never retried.
 */
private FormManager getFormManager1() {
	if (formManager1 == null) {
		try {
			formManager1 = new FormManager();
			// Each manager gets its own RecordIOManager on the same file and library; only the
			// record format name set next differs between the two.
			RecordIOManager recIOMgr = new RecordIOManager("MULTIRECL", "ADTSLAB");
			recIOMgr.setRecordFormatName("INVREC");
			formManager1.setRecordIOManager(recIOMgr);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}
	return formManager1;
}
/**
 * Same as getFormManager1 except for format SALESREC, with the same no-retry behaviour after a
 * failed setup.
 */
private FormManager getFormManager2() {
	if (formManager2 == null) {
		try {
			formManager2 = new FormManager();
			RecordIOManager recIOMgr = new RecordIOManager("MULTIRECL", "ADTSLAB");
			recIOMgr.setRecordFormatName("SALESREC");
			formManager2.setRecordIOManager(recIOMgr);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}
	return formManager2;
}
private JPanel getJFrameContentPane() {
	JPanel contentPane = new JPanel();
	contentPane.setLayout(null);
    
    JLabel label1 = new JLabel();
	label1.setName("JLabel1");
	label1.setText("Order:");
	label1.setBounds(19, 21, 52, 20);
	contentPane.add(label1);

	tabbedPane = new JTabbedPane();
	tabbedPane.setTabPlacement(JTabbedPane.RIGHT);
	// Tab titles are the record format names, and inserting at 0 and then 1 puts INVREC first.
	tabbedPane.insertTab("INVREC",null,getInvRecPage(),null,0);
	tabbedPane.insertTab("SALESREC",null,getSalesRecPage(),null,1);
	tabbedPane.setBounds(19, 57, 504, 321);
	contentPane.add(tabbedPane);
    
    bNextOrder = new JButton("Next Order");
    bNextOrder.setBounds(334, 18, 183, 26);
    contentPane.add(bNextOrder);

    lOrder = new JLabel();
	// Named ORDER and placed outside the tabs, so it sits directly in the container handed to both
	// managers rather than on either page.
	lOrder.setName("ORDER");
	lOrder.setBorder(new EtchedBorder());
	lOrder.setBounds(68, 21, 147, 20);
	lOrder.setForeground(Color.black);
    contentPane.add(lOrder);
    // Make it so we can do something with this button when it is pressed
	bNextOrder.addActionListener(this);

	// Set the AS/400
	getFormManager1().setSystem(getAS400());
	// Both calls receive the same AS400 instance, because getAS400 returns the cached object after
	// its first successful construction.
	getFormManager2().setSystem(getAS400());

	// Bind both form managers to the named fields on the panel
	getFormManager1().setDisplayContainer(contentPane);
	getFormManager2().setDisplayContainer(contentPane);

	return contentPane;	
}

private JPanel getSalesRecPage() {
	// Built once and cached; the component names set here, SALEDATE and SALESMAN, are the only
	// link between these fields and a form manager, as nothing in this class writes their text.
	if (salesRecPage == null) {
		salesRecPage = new JPanel();
		salesRecPage.setLayout(null);

		JLabel label2 = new JLabel("Sale date");
		label2.setBounds(11, 21, 72, 22);
		salesRecPage.add(label2);

		JLabel label3 = new JLabel("Salesman");
		label3.setBounds(11, 70, 72, 22);
		salesRecPage.add(label3);

		tSaledate = new JTextField();
		tSaledate.setName("SALEDATE");
		tSaledate.setBounds(98, 20, 213, 26);
		// Not editable, so the user can view the value but not change it.
		tSaledate.setEditable(false);
		salesRecPage.add(tSaledate);

		tSalesman = new JTextField();
		tSalesman.setName("SALESMAN");
		tSalesman.setBounds(98, 66, 213, 26);
		tSalesman.setEditable(false);
		salesRecPage.add(tSalesman);
	}
	return salesRecPage;
}

private JPanel getInvRecPage() {
	// Same lazy pattern as the sales page; labels step down 41 pixels (22, 63, 104, ...) and
	// fields about 42 (19, 61, 103, ...), so each label stays beside its field across all seven
	// rows.
	if (invRecPage == null) {
		invRecPage = new JPanel();
		invRecPage.setLayout(null);

		JLabel label4 = new JLabel("Order Date");
		label4.setBounds(12, 22, 111, 19);
		invRecPage.add(label4);

		JLabel label5 = new JLabel("Customer Order");
		label5.setBounds(12, 63, 111, 19);
		invRecPage.add(label5);

		JLabel label6 = new JLabel("Customer");
		label6.setBounds(12, 104, 111, 19);
		invRecPage.add(label6);

		JLabel label7 = new JLabel("Ship Via");
		label7.setBounds(12, 145, 111, 19);
		invRecPage.add(label7);

		JLabel label8 = new JLabel("Ship To");
		label8.setBounds(12, 186, 111, 19);
		invRecPage.add(label8);

		JLabel label9 = new JLabel("Price");
		label9.setBounds(12, 227, 111, 19);
		invRecPage.add(label9);

		JLabel label10 = new JLabel("Goods");
		label10.setBounds(12, 268, 111, 19);
		invRecPage.add(label10);

		tOrddate = new JTextField();
		tOrddate.setName("ORDDATE");
		tOrddate.setBounds(117, 19, 177, 22);
		tOrddate.setEditable(false);
		invRecPage.add(tOrddate);

		tCusord = new JTextField();
		tCusord.setName("CUSORD");
		tCusord.setBounds(117, 61, 177, 22);
		tCusord.setEditable(false);
		invRecPage.add(tCusord);

		tCust = new JTextField();
		tCust.setName("CUST");
		tCust.setBounds(117, 103, 177, 22);
		tCust.setEditable(false);
		invRecPage.add(tCust);

		tShpvia = new JTextField();
		tShpvia.setName("SHPVIA");
		tShpvia.setBounds(117, 145, 177, 22);
		tShpvia.setEditable(false);
		invRecPage.add(tShpvia);

		tShpto = new JTextField();
		tShpto.setName("SHPTO");
		tShpto.setBounds(117, 187, 177, 22);
		tShpto.setEditable(false);
		invRecPage.add(tShpto);

		tPrice = new JTextField();
		tPrice.setName("PRICE");
		tPrice.setBounds(117, 229, 177, 22);
		tPrice.setEditable(false);
		invRecPage.add(tPrice);

		tGoods = new JTextField();
		tGoods.setName("GOODS");
		tGoods.setBounds(117, 271, 177, 22);
		tGoods.setEditable(false);
		invRecPage.add(tGoods);
	}
	return invRecPage;
}	

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		/* Create the frame */
		MultiRecordFormatLogicalForm aMultiRecordFormatLogicalForm;
		aMultiRecordFormatLogicalForm = new MultiRecordFormatLogicalForm();
		// Closing the window exits the process, even though the frame's default close operation
		// only disposes it.
		aMultiRecordFormatLogicalForm.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		/* Show the frame */
		aMultiRecordFormatLogicalForm.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main()");
		exception.printStackTrace(System.out);
	};
}
}
