package com.ibm.etools.iseries.examples.dfu.FormJoin2DatabaseFiles;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.ui.FormManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Shows PRODDTL records joined with the MODEL file in one form.
 */
public class FormJoin2DatabaseFiles extends JFrame implements ActionListener, WindowListener 
{
	/**
	 * These are the field names used to join PRODDTL to MODEL. They are the two PRODDTL foreign
	 * keys that together form the MODEL key, as the labels state.
	 */
	private static final String[] join_key = {"model","partship"};

	//	Actions for buttons
	private JButton bReadNext	= null;
	private JButton bAdd		= null;
	private JButton bUpdate		= null;
	private JButton bDelete		= null;
	private JButton bCloseFile	= null;

	//	Work area for both files
	private JTextField tCity		= null;
	private JTextField tCountry		= null;
	private JTextField tInventory	= null;
	private JTextField tManufact	= null;
	private JTextField tModel		= null;
	private JTextField tPartD		= null;
	private JTextField tPartNo		= null;
	private JTextField tPartship	= null;
	private JTextField tAddress		= null;

	//	Other Managers
	private com.ibm.as400.access.AS400 as400 = null;
	private com.ibm.etools.iseries.ui.FormManager formManager1 = null;
	private com.ibm.etools.iseries.ui.FormManager formManager2 = null;

	/**
	 * FormJoin2DatabaseFiles constructor.
	 */
	public FormJoin2DatabaseFiles() {
		// Building the content pane here also creates both form managers and the shared AS400
		// object. getAS400 has no try, so a failure there propagates out of this constructor.
		super("Join 2 Databases in FormManager");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setSize(627, 466);
		setContentPane(getJFrameContentPane());
	}

	/**
	 * Only the record I/O manager is set here; the system and display container are set in
	 * getJFrameContentPane. A setup failure is only printed, so a null or partly set up manager
	 * may be returned.
	 */
	private FormManager getFormManager1() 
	{
		//----------------------------------------------------------
		//
		//  create a new form manager to manage the file.
		//
		//----------------------------------------------------------
		if (formManager1 == null) 
		{
			try 
			{
				formManager1 = new com.ibm.etools.iseries.ui.FormManager();
				formManager1.setRecordIOManager(new RecordIOManager("PRODDTL","ADTSLAB"));  
			} 
			catch (Throwable ex) {
				ex.printStackTrace();
			}
		}
		return formManager1;
	}

	/*
	 * Used in the join.
	 * This is the Form manager for the file the foreign keys refer to
	 */
	private FormManager getFormManager2() 
	{
		// This manager is never given a display container; its only link to this form is the join
		// in windowOpened. Its system is set in getJFrameContentPane.
		if (formManager2 == null) 
		{
			try 
			{
				formManager2 = new com.ibm.etools.iseries.ui.FormManager();
				formManager2.setRecordIOManager(new RecordIOManager("MODEL","ADTSLAB"));
			} 
			catch (Throwable ex) {
				ex.printStackTrace();
			}
		}
		return formManager2;
	} 

/* --------------------------------------------------------------
 * Lazily create the AS400 system object.
 * --------------------------------------------------------------*/
	private AS400 getAS400() 
	{
		// Unlike the manager getters there is no try here, so a constructor failure reaches the
		// caller.
		if (as400 == null)
		{
			as400 = new AS400();
		}
		return as400;
	}

	//------------------------------------------------------------------
	//
	//  initialize the JFrame.
	// 	All of the code in here does several things:
	//  1. create a JLabel describing the text field
	//	2. create a JTextField, whose name is EXACTLY the
	//     same as the column name in the database.
	//  3. Add the JTextFields to the FormManager in 
 	//     getJFrameContentPane() 
	//
	//------------------------------------------------------------------

	private JPanel getJFrameContentPane() 
	{

		JLabel l;
		JPanel jFrameContentPane = new JPanel();
		// Null layout, so every setBounds is an absolute pixel position inside the 627 by 466
		// frame.
		jFrameContentPane.setLayout(null);

 		//	*********************************************************************
		//  Generate a JLabel describing the fields from the file
 		//	*********************************************************************

		l = new JLabel("FILE PRODDTL (Key is PARTNO), MODEL and PARTSHIP are foreign keys to file MODEL");
		l.setBounds(12,18,673,19);
		l.setForeground(Color.black);

		jFrameContentPane.add(l);

		//    **********************************************
		//    Generate the JTextFields and associate with
		//    setName of the Field from the File
		//    **********************************************

		JLabel lPARTNO = new JLabel("PARTNO (primary key)");
		lPARTNO.setBounds(12,45,169,23);
		jFrameContentPane.add(lPARTNO);

		tPartNo = new JTextField();
		tPartNo.setName("PARTNO");
		tPartNo.setBounds(195,45,193,23);
		jFrameContentPane.add(tPartNo);

		JLabel lPARTD = new JLabel("PARTD");
		lPARTD.setBounds(12,77,169,23);
		jFrameContentPane.add(lPARTD);

		tPartD = new JTextField();
		tPartD.setName("PARTD");
		tPartD.setBounds(195,77,385,23);
		jFrameContentPane.add(tPartD);

		JLabel lMODEL = new JLabel("MODEL (foreign key)");
		lMODEL.setBounds(12,107,169,23);
		jFrameContentPane.add(lMODEL);

		tModel = new JTextField();
		tModel.setName("MODEL");
		tModel.setBounds(195,107,193,23);
		jFrameContentPane.add(tModel);

		JLabel lINVENTORY = new JLabel("INVENTORY");
		lINVENTORY.setBounds(12,138,169,23);
		jFrameContentPane.add(lINVENTORY);

		tInventory = new JTextField();
		tInventory.setName("INVENTORY");
		tInventory.setBounds(195,138,193,23);
		jFrameContentPane.add(tInventory);

		JLabel lPARTSHIP = new JLabel("PARTSHIP (foreign key)");
		lPARTSHIP.setBounds(12,168,169,23);
		jFrameContentPane.add(lPARTSHIP);

		tPartship = new JTextField();
		tPartship.setName("PARTSHIP");
		tPartship.setBounds(195,168,193,23);
		jFrameContentPane.add(tPartship);

		//    *************************************************************
		//    Second file layout
		//    *************************************************************

		l = new JLabel("FILE MODEL (Key is MODEL and PARTSHIP)");
		l.setBounds(12,218,671,21);
		l.setForeground(Color.black);
		jFrameContentPane.add(l);

		//    **********************************************
		//    Generate the JTextFields and associate with
		//    setName of the Field from the File
		//    **********************************************
		JLabel lMANUFACT = new JLabel("MANUFACT");
		lMANUFACT.setBounds(12,247,169,23);
		jFrameContentPane.add(lMANUFACT);

		// MANUFACT, ADDRESS, CITY and COUNTRY belong to the MODEL file, yet they sit on the panel
		// handed to formManager1. formManager2 gets no panel of its own, so only the join in
		// windowOpened connects it to these fields.
		tManufact = new JTextField();
		tManufact.setName("MANUFACT");
		tManufact.setBounds(195,247,385,23);
		jFrameContentPane.add(tManufact);

		JLabel lADDRESS = new JLabel("ADDRESS");
		lADDRESS.setBounds(12,277,169,23);
		jFrameContentPane.add(lADDRESS);

		tAddress = new JTextField();
		tAddress.setName("ADDRESS");
		tAddress.setBounds(195,277,385,23);
		jFrameContentPane.add(tAddress);
		
		JLabel lCITY = new JLabel("CITY");
		lCITY.setBounds(12,311,169,23);
		jFrameContentPane.add(lCITY);

		tCity = new JTextField();
		tCity.setName("CITY");
		tCity.setBounds(195,311,193,23);
		jFrameContentPane.add(tCity);

		JLabel lCOUNTRY = new JLabel("COUNTRY");
		lCOUNTRY.setBounds(12,342,169,23);
		jFrameContentPane.add(lCOUNTRY);

		tCountry = new JTextField();
		tCountry.setName("COUNTRY");
		tCountry.setBounds(195,342,193,23);
		jFrameContentPane.add(tCountry);

		// ***********************************
		// Create the buttons
		// ***********************************
		bReadNext = new JButton("ReadNext");
		bReadNext.setBounds(25,387,95,27);
		jFrameContentPane.add(bReadNext);

		bAdd = new JButton("Add");
		bAdd.setBounds(145,389,95,25);
		jFrameContentPane.add(bAdd);

		bUpdate = new JButton("Update");
		bUpdate.setBounds(265,389,95,25);
		jFrameContentPane.add(bUpdate);

		bDelete = new JButton("Delete");
		bDelete.setBounds(385,389,95,25);
		jFrameContentPane.add(bDelete);

		bCloseFile = new JButton("CloseFile");
		bCloseFile.setBounds(505,389,95,25);
		jFrameContentPane.add(bCloseFile);

		//	*********************************************************
		//	 Set the display components (i.e., JTextFields) 
		//	 into their respective managers for ease of access
		//	 *********************************************************
		getFormManager1().setDisplayContainer(jFrameContentPane);
		// Both managers get the same AS400 object, because getAS400 creates it once and caches it.
		getFormManager1().setSystem(getAS400());
		getFormManager2().setSystem(getAS400());

		bReadNext.addActionListener(this);
		bAdd.addActionListener(this);
		bUpdate.addActionListener(this);
		bDelete.addActionListener(this);
		bCloseFile.addActionListener(this);
		// The frame listens to its own window events so windowOpened can set up the join. main
		// adds a separate listener for closing.
		addWindowListener(this);

	    return jFrameContentPane;
	}

	/**
	 * Invoked when the user presses a button.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) 
	{
		//----------------------------------------------------------
		//
		//  Respond to any button action on this JFrame by
		//  applying it to the first Form Manager.
		//
		//----------------------------------------------------------
	    Object obj = e.getSource();

        try
        {
		  // Every button acts only on formManager1; nothing here calls formManager2 directly. Any
		  // exception is printed and swallowed, so the form stays as the failed call left it.
		  if (obj == bReadNext) {
			    getFormManager1().readNextRecord();
			}
		  if (obj == bAdd) {
				getFormManager1().addRecord();
			}
		  if (obj == bUpdate) {
				getFormManager1().updateRecord();
			}
		  if (obj == bDelete) {
				getFormManager1().deleteRecord();
			}
		  if (obj == bCloseFile) {
				getFormManager1().closeFile();
			}
		} catch (Exception ex ) { ex.printStackTrace(); }

	}

	/**
	 * Invoked when the Window is activated.
	 */
	public void windowActivated(java.awt.event.WindowEvent e) {}

	//--------------------------------------------------------------
	//
	//  JFrame window listener methods.
	//
	//--------------------------------------------------------------

	/**
	 * Invoked when the Window is closed.
	 */
	public void windowClosed(java.awt.event.WindowEvent e) {}

	/**
	 * Invoked when the user attempts to close the window from the window's system menu. 
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {}

	/**
	 * Invoked when the Window is de-activated.
	 */
	public void windowDeactivated(java.awt.event.WindowEvent e) {}

	/**
	 * Invoked when the Window is de-iconified.
	 */
	public void windowDeiconified(java.awt.event.WindowEvent e) {}

	/**
	 * Invoked when the Window is iconified.
	 */
	public void windowIconified(java.awt.event.WindowEvent e) {}

	/**
	 * Invoked when the Window is opened.
	 */
	public void windowOpened(java.awt.event.WindowEvent e) 
	{
 		/*
 		 *	When this JFrame is first opened, join this file with another
 		 */

		if (e.getSource() == this) 
		{
			// Join to another database by the two keys
			try
			{
				// windowOpened is delivered only the first time the frame is shown. The join is
				// therefore set up once, after every field exists. A failed join is only printed.
				getFormManager1().joinDataBase(join_key, getFormManager2());
			}
			catch(Exception ex) { ex.printStackTrace(); }
		}
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */

	public static void main(java.lang.String[] args) 
	{

		try 
		{
			FormJoin2DatabaseFiles aFormJoin2DatabaseFiles;
			aFormJoin2DatabaseFiles = new FormJoin2DatabaseFiles();
			// The frame's own windowClosing is empty and DISPOSE_ON_CLOSE only disposes, so this
			// adapter is what ends the JVM.
			aFormJoin2DatabaseFiles.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{ 
					System.exit(0); 
				}
			});			
			aFormJoin2DatabaseFiles.show();
			aFormJoin2DatabaseFiles.setVisible(true);
		} 
		catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main()");
			exception.printStackTrace(System.out);
		}
	}
}
