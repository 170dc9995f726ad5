/*
 * Displays records from the file PRODUCT in a JFormattedTable, with one button that reads every
 * record. initialize builds the scroll pane and button, then creates a ListManager with a
 * RecordIOManager that is given a six-name column list, and makes the scroll pane its display
 * container. Any setup failure is printed, and the frame is still shown.
 */
package com.ibm.etools.iseries.examples.dfu.ListManagerSample;

import com.ibm.ivj.et400.util.JFormattedTable;
import com.ibm.etools.iseries.ui.ListManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/*
 * ListManager with a JFormattedTable.
 */
public class ListManagerSample extends JFrame implements ActionListener
{
	private JFormattedTable itemTable; 
	private JScrollPane scrollPane; 
	public JButton buttonReadAll;
	
	/**
	 * Created in initialize; stays null if setup throws before the ListManager is constructed, and
	 * a click would then fail on this null, be caught and printed.
	 */
	public ListManager listManager;
		
	public ListManagerSample()
	{
		super("ListManagerJFormattedTableSample");
		initialize();
	}
	public void actionPerformed(ActionEvent e) 
	{
		Object obj = e.getSource(); 
		//******************************
		// read all records
		//******************************
		if(obj == buttonReadAll)
		{
			try
			{
				// A failed read is printed here and does not close the frame.
				listManager.readAllRecords();
			}
			catch(Exception exp)
			{
				exp.printStackTrace();
			}
		}
	}
	private void initialize()
	{
		try
		{
			itemTable = new JFormattedTable(); 

			//****************
			// Set up the table's scroll pane and
			// the read button.
			//*******************
			  
			scrollPane = new JScrollPane(itemTable); 
			getContentPane().add(scrollPane, BorderLayout.CENTER);
		
			buttonReadAll = new JButton("readAllRecords");
			buttonReadAll.addActionListener(this);
			getContentPane().add(buttonReadAll, BorderLayout.SOUTH);
			
			//********************************************
			// Create a ListManager
			//********************************************
			listManager = new ListManager();
			ArrayList columns = new ArrayList();
			columns.add("PARTNO");
			columns.add("MODEL");
			columns.add("PARTPRI");
			columns.add("PARTMSR");
			columns.add("PARTDIS");
			columns.add("PARTSHIP");
			// The column list built above goes in as the last argument, together with the names
			// PRODUCT, ADTSLAB and PRODUC1.
			listManager.setRecordIOManager(new RecordIOManager("","","","PRODUCT","ADTSLAB",0,1,10,3,"","","PRODUC1",columns));
			// Set after the record manager so the manager's output goes into the scroll pane that
			// holds the table.
			listManager.setDisplayContainer(scrollPane);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}	
	}	
	public static void main(String[] args)
	{
		ListManagerSample sampleFrame ;
		sampleFrame = new ListManagerSample();
	
		// Add a listener so the application will exit when the frame is closed
		sampleFrame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent event){
					System.exit(0);
			}
		});
		// With no explicit size, pack sizes the frame from the preferred sizes of the table pane
		// and the button.
		sampleFrame.pack();
		sampleFrame.setVisible(true);
	}
}
