/*
 * Shows a join of two record files in a Swing table with six fixed columns and two buttons.
 * Building the content pane lazily creates the first ListManager and gives it the scroll pane as
 * its display container. When the window first opens, that manager is joined with the second one
 * on the MODEL and PARTSHIP keys. The Read All and Close File buttons then act only on the first
 * manager. Both managers share one AS400 object, which is created on first use.
 */
package com.ibm.etools.iseries.examples.dfu.ListManagerJoinDatabases;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.ui.ListManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumn;

public class ListManagerJoinDatabases extends JFrame implements ActionListener,WindowListener {
	/**
	 * Key field names passed to joinDataBase when the window opens; both also appear as column
	 * identifiers in the table below.
	 */
	private static final String[] key1 = {"MODEL","PARTSHIP"};
	private JButton bReadAll = null;
	private JButton bCloseFile = null;
	private JTable table = null;
	/**
	 * Created lazily by getAs400 and handed to both list managers, so they share one system
	 * object.
	 */
	private AS400 as400 = null;
	private ListManager listManager1 = null;
	private ListManager listManager2 = null;
	
	/**
	 * Picks the action by comparing the event source with the button fields; any exception from
	 * the list manager is printed and swallowed, so the frame stays usable.
	 */
	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource() ;	
		try {
			if(obj == bReadAll){
				getListManager1().readAllRecords();
			}else if(obj == bCloseFile){
				getListManager1().closeFile();
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	/**
	 * AWT delivers windowOpened only the first time the window is made visible, so the join is set
	 * up once, after construction has already created the first manager.
	 */
	public void windowOpened(WindowEvent e) {
		if(e.getSource() == this){
			getListManager1().joinDataBase(key1, getListManager2());
		}
	}
	
	public ListManagerJoinDatabases() {
		super("ListManager Join Databases");
		setSize(697,403);
		this.setContentPane(getJFrameContentPane());
	}
	private JPanel getJFrameContentPane() {
		JPanel contentPane = new JPanel();
		// A null layout means every component below is placed only by its setBounds call.
		contentPane.setLayout(null);
		/*begin - puts the table into the system*/
		table = new JTable() ;			
		JScrollPane scrollPane = new JScrollPane() ;	
		table.setBounds(0, 0, 200, 200);
		// Turning off auto-creation keeps the six hand-built columns when the model changes,
		// instead of letting the table rebuild its columns from the model.
		table.setAutoCreateColumnsFromModel(false); 
		
		TableColumn col1 = new TableColumn(); 
		col1.setIdentifier("PARTNO"); 
		col1.setHeaderValue("Part No.") ; 
		table.addColumn(col1); 

		TableColumn col2 = new TableColumn(); 
		col2.setIdentifier("INVENTORY"); 
		col2.setHeaderValue("Inventory") ; 
		table.addColumn(col2); 
		
		TableColumn col3 = new TableColumn(); 
		col3.setIdentifier("MODEL"); 
		col3.setHeaderValue("Model") ; 
		table.addColumn(col3); 

		TableColumn col4 = new TableColumn(); 
		col4.setIdentifier("PARTSHIP"); 
		col4.setHeaderValue("Shipping Date") ; 
		table.addColumn(col4); 
		
		TableColumn col5 = new TableColumn(); 
		col5.setIdentifier("MANUFACT"); 
		col5.setHeaderValue("Manufacturer") ; 
		table.addColumn(col5); 
		
		TableColumn col6 = new TableColumn(); 
		col6.setIdentifier("VENDORID"); 
		col6.setHeaderValue("Vendor ID") ; 
		table.addColumn(col6); 
		
		// The header is set explicitly because the table goes into the viewport through
		// setViewportView rather than the JScrollPane constructor.
		scrollPane.setColumnHeaderView(table.getTableHeader()) ;
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setBounds(21, 22, 652, 282);
		scrollPane.setViewportView(table) ;
		contentPane.add(scrollPane) ;		
		
		/* end*/ 	
		/*Buttons*/
		bReadAll = new JButton("Read All");
		bReadAll.setBounds(175, 332, 85, 25);
		contentPane.add(bReadAll);
			
		bCloseFile = new JButton("Close File");
		bCloseFile.setBounds(435, 332, 89, 25);
		contentPane.add(bCloseFile);
		/*end buttons*/
		bReadAll.addActionListener(this);
		bCloseFile.addActionListener(this);
		addWindowListener(this);
		// This is the first call to getListManager1, so the first manager is created here, during
		// frame construction.
		getListManager1().setDisplayContainer(scrollPane);
		return contentPane;
	}
	
	private AS400 getAs400(){
		if(as400 == null){
			as400 = new AS400();
		}
		return as400;
	}
	/**
	 * The field is set as soon as the constructor returns, so if a later setup step throws, the
	 * error is printed and the partly set-up manager is reused on later calls.
	 */
	private ListManager getListManager1(){
		if(listManager1 == null){
			try{
				listManager1 = new ListManager();
				listManager1.setRecordIOManager(new RecordIOManager("PRODDTL","ADTSLAB"));
				listManager1.setSystem(getAs400());			
			}catch(Throwable ex){
				ex.printStackTrace();
			}		
		}
		return listManager1;
	}
	/**
	 * Used only as the argument to joinDataBase when the window opens; reads and closes go through
	 * the first manager.
	 */
	private ListManager getListManager2(){
		if(listManager2 == null){
			try{
				listManager2 = new ListManager();
				listManager2.setRecordIOManager(new RecordIOManager("MODEL","ADTSLAB"));
				listManager2.setSystem(getAs400());		
						
			}catch(Throwable ex){
				ex.printStackTrace();
			}		
		}
		return listManager2;
	}	
	/**
	 * Starts the application.
	 */
	public static void main(String[] args)
	{
		try
		{
			ListManagerJoinDatabases aListManagerJoinDatabases;
			aListManagerJoinDatabases = new ListManagerJoinDatabases();
			// This separate listener exits the JVM on close; the frame's own windowClosing does
			// nothing.
			aListManagerJoinDatabases.addWindowListener(
				new java.awt.event.WindowAdapter()
				{
					public void windowClosing(java.awt.event.WindowEvent e)
					{
						System.exit(0);
					}
				}
			);
			aListManagerJoinDatabases.show();
			aListManagerJoinDatabases.setVisible(true) ;
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main()");
			exception.printStackTrace(System.out);
		}
	}
}
