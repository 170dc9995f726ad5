package com.ibm.etools.iseries.examples.dfu.CustomerOrderInquiry;

import com.ibm.as400.access.AS400;
import com.ibm.ivj.et400.util.JFormattedTable;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Shows a part from PRODDTL and the customer orders for it from PARTORDER.
 */
public class CustomerOrderInquiry extends JFrame implements ActionListener
{
	//Working variables
	private JButton bReadNext	= null;

	private JTextField tModel	= null;
	private JTextField tPartd	= null;
	private JTextField tPartNo	= null;
	private JTextField tInventory = null;

	private JFormattedTable table  = null;

	private com.ibm.as400.access.AS400 as400 = null;
	private com.ibm.etools.iseries.ui.FormManager formManager = null;
	private com.ibm.etools.iseries.ui.ListManager listManager = null;

/**
 * CustomerOrderInquiry constructor.
 */
public CustomerOrderInquiry() {
	// Building the content pane here also creates both managers and the AS400 object they share.
	super("Cutomer Order Inquiry");
	setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	setSize(543, 475);
	setContentPane(getJFrameContentPane());
}

/**
 * Actions for buttons
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent e) {

	// Only the ReadNext button is registered with this listener, but the source is still checked.
	if (e.getSource() == this.bReadNext) 
	{
		// readAllRecordsEqual takes key values as an array; only the part number is passed, so it
		// has one element.
		String[] key = new String[1];

		try 
		{
			// The order matters. Old orders are cleared first, then the next part is read into the
			// form, and only then is its number taken from tPartNo as the key. If a step throws,
			// the later steps are skipped and the error is only printed, so the table may stay
			// empty.
			getListManager().clearAllData();			// clear old recs
			getFormManager().readNextRecord();    		// read next
			key[0] = tPartNo.getText();              	// get key
			getListManager().readAllRecordsEqual(key);	// read orders with same key
		} 

		catch (Exception ex) { ex.printStackTrace(); }
	}
}


    /* ----------------------------------------------------------
     * Lazily create the AS400 system object.
	* ---------------------------------------------------------- */
	private AS400 getAS400() 
    {
    	// If the constructor throws, as400 stays null and null is returned; the next call tries
    	// again.
    	if (as400 == null)
    	{
	    	try 
	    	{
			 	as400 = new AS400();
		    } 
	    	catch ( Throwable ex ) { ex.printStackTrace();}
    	}
	    return as400;
	}


/**
 * Get a Form Manager, connect it to the PRODDTL file and 
 * assign to as400
 * @return com.ibm.etools.iseries.ui.FormManager
 */
private com.ibm.etools.iseries.ui.FormManager getFormManager() 
{

	// Built once and cached. A failure is only printed: if the constructor fails the caller gets
	// null, and if a later setter fails the partly set up manager stays cached.
	if (formManager == null) 
	{
		try 
		{
			formManager = new com.ibm.etools.iseries.ui.FormManager();
			formManager.setRecordIOManager(new com.ibm.etools.iseries.ui.RecordIOManager("PRODDTL","ADTSLAB"));
			formManager.setSystem(getAS400());
		} 
		catch (Throwable ex) { ex.printStackTrace(); }
	}
	return formManager;
}

/**
 * jFrameContentPane - Create the form + list
 * @return JPanel 
 */
private JPanel getJFrameContentPane() 
{
	/* ---------------------------------------------
	 * Create panels for display area
 	 * --------------------------------------------- */

	JLabel l;
	JPanel jFrameContentPane = new JPanel();
	// Null layout, so every setBounds is an absolute pixel position inside the 543 by 475 frame.
	// For example, the order table spans x 16 to 524 and y 202 to 420.
	jFrameContentPane.setLayout(null);

	//	*************************
	// 	Parts area	
	//	*************************

	l = new JLabel("Inventory Parts");
	l.setBounds(14,21,121,14);
	l.setForeground(Color.black);
	jFrameContentPane.add(l);

	JLabel lPartNo = new JLabel("Part No.");
	lPartNo.setBounds(14,52,121,18);
	jFrameContentPane.add(lPartNo);

	JLabel lModel = new JLabel("Model");
	lModel.setBounds(14,81,121,18);
	jFrameContentPane.add(lModel);

	JLabel lInventory = new JLabel("Inventory");
	lInventory.setBounds(14,110,121,19);
	jFrameContentPane.add(lInventory);

	JLabel lPartd = new JLabel("Description");
	lPartd.setBounds(14,138,121,18);
	jFrameContentPane.add(lPartd);

	l = new JLabel("Customer Orders");
	l.setBounds(14,180,121,14);
	l.setForeground(Color.black);
	jFrameContentPane.add(l);


	//	*************************************
	// 	Text fields
	//	*************************************

	tPartNo = new JTextField();
	// The field name ties each text field to a PRODDTL column for the form manager. tPartNo is
	// also read directly as the PARTORDER key.
	tPartNo.setName("PARTNO");
	tPartNo.setBounds(147,52,205,18);
	jFrameContentPane.add(tPartNo);

	tModel = new JTextField();
	tModel.setName("model");
	tModel.setBounds(147,81,205,18);
	jFrameContentPane.add(tModel);

	tPartd = new JTextField();
	tPartd.setName("partd");
	tPartd.setBounds(147,138,373,18);
	jFrameContentPane.add(tPartd);

	tInventory = new JTextField();
	tInventory.setName("inventory");
	tInventory.setBounds(147,110,205,19);
	jFrameContentPane.add(tInventory);

	//	*************************************
	// 	Order table area
	//	*************************************
	JScrollPane scrollPane = new JScrollPane();
	
	scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	scrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

	table = new JFormattedTable();
	table.setBounds(0,0,200,200);

	scrollPane.setColumnHeaderView(table.getTableHeader());
	scrollPane.setBounds(16,202,508,218);

	scrollPane.setViewportView(table);
	jFrameContentPane.add(scrollPane);

	//	**************************
	// 	Add Read Next Button
	//	**************************

	bReadNext = new JButton("ReadNext");
	bReadNext.setBounds(397,54,100,25);
	jFrameContentPane.add(bReadNext);
	bReadNext.addActionListener(this);

	//	*********************************************************
	//	Set the display components (i.e., JTextFields) 
	//	into their respective managers for ease of access
	//	*********************************************************
	getFormManager().setDisplayContainer(jFrameContentPane);
	// This runs only after all fields are on the panel and the table exists. The form manager gets
	// the whole panel, the list manager only the table.
	getListManager().setDisplayContainer(table);

	return jFrameContentPane;
}

/**
 * Get a List Manager, connect it to the PARTORDER file and 
 * assign it to an iSeries system.
 * @return com.ibm.etools.iseries.ui.ListManager
 */
private com.ibm.etools.iseries.ui.ListManager getListManager() 
{

	if (listManager == null) 
	{
		try {
			listManager = new com.ibm.etools.iseries.ui.ListManager();
			listManager.setRecordIOManager(new com.ibm.etools.iseries.ui.RecordIOManager("PARTORDER","ADTSLAB"));
			listManager.setSystem(getAS400());    // set the sys obj
		} catch (Throwable ex) { ex.printStackTrace(); }
	}
	return listManager;
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) 
{

	try 
	{
		CustomerOrderInquiry aCustomerOrderInquiry;
		aCustomerOrderInquiry = new CustomerOrderInquiry();
		aCustomerOrderInquiry.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{ 
				// DISPOSE_ON_CLOSE only disposes the frame; this listener is what ends the JVM
				// when started from main.
				System.exit(0); 
			}
		});
		aCustomerOrderInquiry.show();
		aCustomerOrderInquiry.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of JFrame");
		exception.printStackTrace(System.out);
	}
}
}
