/*
 * Drives one ListManager over the file PRODDTL from a panel of fourteen buttons, each mapped to a
 * single ListManager call in actionPerformed. The content pane is built with absolute positions,
 * and its last step creates the ListManager and makes the table's scroll pane its display
 * container. Ascending and Descending act as a pair, so only one of them is enabled at a time.
 * Commit and Rollback are sent straight to the manager, and read, insert, update and delete calls
 * go through the same dispatcher. Exceptions from any action are printed and do not stop the
 * frame.
 */
package com.ibm.etools.iseries.examples.dfu.ListManagerSample2;

import com.ibm.ivj.et400.util.JFormattedTable;
import com.ibm.etools.iseries.ui.ListManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class ListManagerSample2 extends JFrame implements ActionListener {
	private JButton bDescending = null;
	private JButton bCommit = null;
	private JButton bReadAll = null;
	private JButton bCancelReadAll = null;
	private JButton bReadNextSet = null;
	private JButton bReadPreviousSet = null;
	private JButton bClearAllData = null;
	private JButton bUpdate = null;
	private JButton bDelete = null;
	private JButton bInsertBefore = null;
	private JButton bInsertAfter = null;
	private JButton bRollback = null;
	private JButton bCloseFile = null;
	private JButton bAscending = null;
	
	/**
	 * Created lazily by getListManager and shared by every button handler.
	 */
	private ListManager listManager = null; 		
	
	/**
	 * The table which displays the records.
	 */
	private JFormattedTable table = null;
	
	/**
	 * Dispatch is by identity of the event source; only the buttons registered in
	 * getJFrameContentPane reach a branch, and a thrown exception is printed and swallowed.
	 */
	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();
		try {
			// Disabling the clicked order button and enabling the other keeps exactly one of the
			// pair enabled, starting from the state set up with Ascending disabled.
			if (obj  == bDescending){
				getListManager().setAscendingOrder(false);
				bDescending.setEnabled(false);
				bAscending.setEnabled(true);
			}else if(obj == bCommit){
				getListManager().commit();
			}else if(obj == bReadAll){
				getListManager().readAllRecords();
			}else if(obj == bCancelReadAll){
				getListManager().cancelReadAllRecords();
			}else if(obj == bReadNextSet){
				getListManager().readNextSetOfRecords();
			}else if(obj == bReadPreviousSet){
				getListManager().readPreviousSetOfRecords();
			}else if(obj == bClearAllData){
				getListManager().clearAllData();
			}else if(obj == bUpdate){
				// getSelectedRow returns -1 when no row is selected, and that value is passed on
				// unchanged.
				getListManager().updateRecord(table.getSelectedRow());
			}else if(obj == bDelete){
				// No index is passed here; the manager chooses the records itself, unlike Update,
				// which passes the selected row.
				getListManager().deleteSelectedRecords();
			}else if(obj  == bInsertBefore){
				getListManager().insertBeforeCurrentRecord();
			}else if(obj == bInsertAfter){
				getListManager().insertAfterCurrentRecord();
			}else if(obj == bRollback){
				getListManager().rollback();
			}else if(obj == bCloseFile){
				getListManager().closeFile();
			}else if(obj == bAscending){
				getListManager().setAscendingOrder(true);
				bDescending.setEnabled(true);
				bAscending.setEnabled(false);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}	
	public ListManagerSample2() {
		super("ListManager Sample 2");	
		setSize(716,381);
		this.setContentPane(getJFrameContentPane());
	}
	private JPanel getJFrameContentPane() {
		JPanel contentPane = new JPanel();
		// A null layout means every component below is placed only by its setBounds call.
		contentPane.setLayout(null);
		/*begin - puts the table into the system*/
		table = new JFormattedTable();		
		table.setBounds(0, 0, 200, 200); 
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setBounds(22, 26, 545, 232);
		scrollPane.setViewportView(table);
		scrollPane.setColumnHeaderView(table.getTableHeader());
		contentPane.add(scrollPane);
		/* end*/ 	
		
		bDescending = new JButton("Descending");
		bDescending.setBounds(585, 93, 111, 26);
		contentPane.add(bDescending);
		
		bCommit = new JButton("Commit");
		bCommit.setBounds(585, 136, 111, 26);
		contentPane.add(bCommit);
		
		bReadAll = new JButton("ReadAll");
		bReadAll.setBounds(23, 270, 85, 27);
		contentPane.add(bReadAll);
		
		bCancelReadAll = new JButton("CancelReadAll");
		bCancelReadAll.setBounds(114, 270, 122, 27);
		contentPane.add(bCancelReadAll);
		
		bReadNextSet = new JButton("ReadNextSet");
		bReadNextSet.setBounds(245, 270, 109, 27);
		contentPane.add(bReadNextSet);
		
		bReadPreviousSet = new JButton("ReadPreviousSet");
		bReadPreviousSet.setBounds(361, 270, 140, 27);
		contentPane.add(bReadPreviousSet);
		
		bClearAllData = new JButton("ClearAllData");
		bClearAllData.setBounds(507, 305, 108, 27);
		contentPane.add(bClearAllData);
		
		bUpdate = new JButton("Update");
		bUpdate.setBounds(23, 305, 85, 27);
		contentPane.add(bUpdate);
		
		bDelete = new JButton("Delete");
		bDelete.setBounds(114, 305, 122, 27);
		contentPane.add(bDelete);
		
		bInsertBefore = new JButton("InsertBefore");
		bInsertBefore.setBounds(245, 305, 109, 27);
		contentPane.add(bInsertBefore);
		
		bInsertAfter = new JButton("InsertAfter");
		bInsertAfter.setBounds(361, 305, 140, 27);
		contentPane.add(bInsertAfter);
		
		bRollback = new JButton("Rollback");
		bRollback.setBounds(585, 176, 111, 26);
		contentPane.add(bRollback);
		
		bCloseFile = new JButton("CloseFile");
		bCloseFile.setBounds(507, 270, 108, 27);
		contentPane.add(bCloseFile);
		
		bAscending = new JButton("Ascending");
		bAscending.setBounds(585, 52, 111, 26);
		// Starts disabled so it and Descending are never enabled together, as the handlers above
		// expect.
		bAscending.setEnabled(false);
		contentPane.add(bAscending);
		
		// Each of the fourteen buttons registers this frame; a button left out here would never
		// reach actionPerformed.
		bDescending.addActionListener(this);
		bCommit.addActionListener(this);
		bReadAll.addActionListener(this);
		bCancelReadAll.addActionListener(this);
		bReadNextSet.addActionListener(this);
		bReadPreviousSet.addActionListener(this);
		bClearAllData.addActionListener(this);
		bUpdate.addActionListener(this);
		bDelete.addActionListener(this);
		bInsertBefore.addActionListener(this);
		bInsertAfter.addActionListener(this);
		bRollback.addActionListener(this);
		bCloseFile.addActionListener(this);
		bAscending.addActionListener(this);
		/*Sets the display container to the proper scrollPane*/
		getListManager().setDisplayContainer(scrollPane);		
		return contentPane;
	} 
	/**
	 * The field is set before the try, so if setRecordIOManager throws, the error is printed and
	 * later calls return that manager without retrying the setup.
	 */
	private ListManager getListManager(){
		if(listManager == null){
			listManager = new ListManager();
			try{
				// Passes the names PRODDTL, ADTSLAB, JRN1 and ADTSLAB along with literal numeric
				// arguments.
				listManager.setRecordIOManager( new RecordIOManager("","","","PRODDTL","ADTSLAB",0,1,10,1,"JRN1","ADTSLAB"));
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return listManager;
	}
/**
 * Starts the application.
 */
public static void main(String[] args) {
	try {		
		ListManagerSample2 aListManagerSample2;
		aListManagerSample2 = new ListManagerSample2();
		aListManagerSample2.addWindowListener( 
			new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) 
				{
					System.exit(0);
				}
			}
		);
		// No pack call is made, so the frame keeps the 716 by 381 size set in the constructor.
		aListManagerSample2.setVisible(true);
	
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main()");
		exception.printStackTrace(System.out);
	}
}
}
