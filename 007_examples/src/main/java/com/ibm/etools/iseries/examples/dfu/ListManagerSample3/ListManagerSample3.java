/*
 * Shows a window with a part-number combo box and a part-description list, and hands the panel
 * holding both to a ListManager that works on the PRODDTL file in ADTSLAB. Read All asks the
 * manager to read every record, Close File asks it to close the file, and picking a combo entry
 * selects the list row at the same position. The manager is created while the constructor builds
 * the content pane, so it exists before any button can be pressed.
 */
package com.ibm.etools.iseries.examples.dfu.ListManagerSample3;

import com.ibm.etools.iseries.ui.ListManager;
import com.ibm.etools.iseries.ui.RecordIOManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ListManagerSample3 extends JFrame implements ActionListener
,ItemListener{

	private JButton bReadAll = null;
	private JButton bCloseFile = null;
	private JScrollPane scrollPane = null;
	private ListManager listManager = null;
	private JList lPartd = null;
	private JComboBox cbPartno = null;

public ListManagerSample3() {
	super("ListManagerSample3");
	setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	setSize(491, 400);
	setContentPane(getJFrameContentPane());
}	

/**
 * Any exception from the manager is only printed, so a failed read or close leaves the window open
 * and usable.
 */
public void actionPerformed(ActionEvent e){
	Object obj = e.getSource();
	try{
		if (obj == bReadAll){
			getListManager().readAllRecords();
		}
		if (obj == bCloseFile){
			getListManager().closeFile();
		}
	}catch(Exception ex){
		ex.printStackTrace();
	}
}

public void itemStateChanged(ItemEvent e){
	// The controls are matched by index only, so combo item 3 selects list row 3; the match is
	// right only while both hold their rows in the same order, and the list is not scrolled to the
	// new row.
	if (e.getSource() == cbPartno)
	{	
	lPartd.setSelectedIndex(cbPartno.getSelectedIndex());
	}
}

private JPanel getJFrameContentPane(){
	JPanel contentPane = new JPanel();
	contentPane.setLayout(null);

	cbPartno = new JComboBox();
	cbPartno.setName("partno");
	cbPartno.setBounds(34, 50, 147, 27);
	contentPane.add(cbPartno);

	lPartd = new JList();
	lPartd.setName("partd");
	lPartd.setBounds(0, 0, 160, 120);
	scrollPane = new JScrollPane();
	scrollPane.setName("JScrollPane1");
	scrollPane.setBounds(260, 50, 173, 194);
	scrollPane.setViewportView(lPartd);
	contentPane.add(scrollPane);

	JLabel label1 = new JLabel("Part Number:");
	label1.setBounds(35, 26, 156, 19);
	contentPane.add(label1);

	JLabel label2 = new JLabel("Part Description:");
	label2.setBounds(260, 26, 156, 19);
	contentPane.add(label2);

	bReadAll = new JButton("Read All");
	bReadAll.setBounds(76, 288, 85, 25);
	contentPane.add(bReadAll);

	bCloseFile = new JButton("Close File");
	bCloseFile.setBounds(268, 288, 95, 25);
	contentPane.add(bCloseFile);

	// Called after every named component is on the panel and before the listeners are attached.
	getListManager().setDisplayContainer(contentPane);

	bReadAll.addActionListener(this);
	bCloseFile.addActionListener(this);
	cbPartno.addItemListener(this);

	return contentPane;
}

private ListManager getListManager() {
	if (listManager == null) {
		listManager = new ListManager();
		try {
			// If the RecordIOManager cannot be built, the error is only printed and the bare
			// manager is kept; since the field is then non-null, later calls never retry the
			// setup.
			listManager
					.setRecordIOManager(new RecordIOManager("PRODDTL", "ADTSLAB"));
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}
	return listManager;
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		/* Create the frame */
		ListManagerSample3 aListManagerSample3;
		aListManagerSample3 = new ListManagerSample3();
		aListManagerSample3.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window ends the whole process, not just this frame.
				System.exit(0);
			};
		});
		/* Show the frame */
		aListManagerSample3.show();
		aListManagerSample3.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main()");
		exception.printStackTrace(System.out);
	};
}
}
