/*
 * Shows a Swing window that lists the members of files on a remote system that match a filter, and
 * shows them in a table. Pressing GO runs three steps in a fixed order: point the shared AS400
 * connection and member lister at the chosen server, copy the form fields into one member filter
 * string, then fetch the list and rebuild the table model from it. Every widget and helper is made
 * lazily by a getter that creates it once and reuses it. Each step catches every Throwable and
 * sends it to handleException, which shows the message in red in the read-only filter field.
 */
package com.ibm.etools.iseries.examples.objectList.memberList;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.comm.ISeriesListMembers;
import com.ibm.etools.iseries.comm.filters.ISeriesMemberFilterString;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostObjectBasic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

public class MemberList extends JFrame {
	protected static Toolkit toolkit = Toolkit.getDefaultToolkit();
	/**
	 * Column headings; buildTable also passes these same strings to getColumn to find each column,
	 * so a heading and its lookup always change together.
	 */
	public static String COLHEADMember = new String("Member");
	public static String COLHEADType = new String("Type");
	public static String COLHEADFileName = new String("File Name");
	public static String COLHEADFileType = new String("File Type");
	public static String COLHEADLibraryName = new String("Library");
	public static String COLHEADDescription = new String("Description");

	private JPanel ivjiSeriesListPane = null;
	private JPanel ivjJFrameContentPane = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JTable ivjScrollPaneTable = null;
	private AS400 ivjAS4001 = null;

	/**
	 * Sends each button's action to its handler by comparing the event source with the lazily
	 * built button.
	 */
	class IvjEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The three GO steps each catch their own errors, so a failure in one does not stop
			// the next from running; the filter must be set before getList reads it.
			if (e.getSource() == MemberList.this.getButtonGo()) {
				MemberList.this.ActionGo1setSystemName(e);
				MemberList.this.ActionGo2setFilters(e);
				MemberList.this.ActionGo3getList(e);
			}
			if (e.getSource() == MemberList.this.getButtonGreen()) {
				MemberList.this.ActionGreen(e);
			}
			;
			if (e.getSource() == MemberList.this.getButtonWhite()) {
				MemberList.this.ActionWhite(e);
			}
			;
			if (e.getSource() == MemberList.this.getButtonClose()) {
				MemberList.this.ActionClose(e);
			}
			;
		}
	}
	;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JTextField TextFieldFile = null;
	private JTextField TextFieldMember = null;
	private JTextField TextFieldWholeFilter = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLabel6 = null;
	private JLabel ivjJLabel7 = null;
	private JLabel ivjJLabel8 = null;
	private JLabel ivjJLabel9 = null;
	private JComboBox ComboBoxServer = null;
	private JComboBox ComboBoxLibrary = null;
	private JComboBox ComboBoxMemberType = null;
	private JComboBox ComboBoxObjectType = null;
	private JButton ButtonGo = null;
	private JButton ButtonWhite = null;
	private JButton ButtonGreen = null;
	private JButton ButtonClose = null;
	/**
	 * Rows of the last list, one Vector of six values per member, replaced on each GO.
	 */
	public Vector ListTable = null; // hold the list here
	public Vector ColumnHeadings = null; // labels

	private ISeriesListMembers ivjAS400ListMembers1 = null;
	private ISeriesMemberFilterString ivjAS400MemberFilterString1 = null;
/**
 * Builds the frame through initialize, which creates all widgets and wires the buttons.
 */
public MemberList() {
	initialize();
}
public MemberList(java.lang.String title) {
	super(title);
}
private void ActionClose(java.awt.event.ActionEvent actionEvent) {
	try {

		// With DISPOSE_ON_CLOSE, disposing fires windowClosed, which main's listener turns into
		// System.exit.
		dispose();	
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * The wait cursor set here stays on until ActionGo3getList or handleException puts the default
 * cursor back.
 */
private void ActionGo1setSystemName(java.awt.event.ActionEvent actionEvent) {
	try {
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
		MemberList.toolkit.beep();
		getAS4001().setSystemName((String)getComboBoxServer().getSelectedItem());
		getAS400ListMembers1().setSystem(getAS4001());
		// Keeps a typed server name in the combo list once it has been applied.
		comboBoxAddTo(getComboBoxServer());
		return;		
	} catch (java.lang.Throwable ivjExc) {
		String sn = null;
		// On failure, compares the name the connection already holds with the one now selected.
		sn = (String)getComboBoxServer().getSelectedItem(); // Did the user
															// change the server
															// name?
		if (getAS4001().getSystemName().equalsIgnoreCase(sn)) {
			handleException(ivjExc);
			return;
		}
		// A different name: the connection's services are reset and the member lister dropped, so
		// the getter builds a fresh one bound to the new system on the retry below.
		getAS4001().resetAllServices(); // Destroy the objs
		ivjAS400ListMembers1 = null;
		try {
			getAS4001().setSystemName(sn);
			getAS400ListMembers1().setSystem(getAS4001());

			comboBoxAddTo(getComboBoxServer());
			return;
		} catch (java.lang.Throwable ivjExc2) {
			// If the retry also fails, both errors are handled in turn, so the filter field ends
			// up showing the first one's message.
			handleException(ivjExc2);
		}
		handleException(ivjExc);
	}
}

private void ActionGo2setFilters(java.awt.event.ActionEvent actionEvent) {
	try {
		// Copies each form value into the shared filter object; typed library, member type and
		// object type values are added to their combo lists as well.
		getAS400MemberFilterString1().setLibrary((String)getComboBoxLibrary().getSelectedItem());
		comboBoxAddTo(getComboBoxLibrary());
		getAS400MemberFilterString1().setFile(getTextFieldFile().getText());
		getAS400MemberFilterString1().setMember(getTextFieldMember().getText());
		getAS400MemberFilterString1().setMemberType((String)getComboBoxMemberType().getSelectedItem());		
		comboBoxAddTo(getComboBoxMemberType());
		getAS400MemberFilterString1().setObjectType((String)getComboBoxObjectType().getSelectedItem());		
		comboBoxAddTo(getComboBoxObjectType());
		// Shows the combined filter text, so the user sees exactly what is sent to the server.
		getTextFieldWholeFilter().setText(getAS400MemberFilterString1().toString());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void ActionGo3getList(java.awt.event.ActionEvent actionEvent) {
	List theList = null;
	try {
		// Uses the system set by ActionGo1setSystemName and the filter set by ActionGo2setFilters.
		theList = getAS400ListMembers1().getList(getAS400MemberFilterString1());
		buildTable(theList);
		// A successful list clears the red error colors that handleException may have left on the
		// filter field.
		getTextFieldWholeFilter().setBackground(SystemColor.window);
		getTextFieldWholeFilter().setForeground(SystemColor.windowText);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Runs after success and after failure, so the cursor is always reset; on failure
	// handleException has already beeped once.
	this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	MemberList.toolkit.beep();
}
private void ActionGreen(java.awt.event.ActionEvent actionEvent) {
	try {

		// Only the table's colors change; the filter field and other widgets keep theirs.
		getScrollPaneTable().setBackground(Color.black );
		getScrollPaneTable().setForeground(Color.green );
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void ActionWhite(java.awt.event.ActionEvent actionEvent) {
	try {

		getScrollPaneTable().setBackground(SystemColor.window );
		getScrollPaneTable().setForeground(SystemColor.windowText );
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Turns each host object into a six-value row in heading order: name, type, file, subtype,
 * library, description; an empty list gives a table with headings and no rows.
 */
private void buildTable(List     theList) {
	try {
		Vector  oneRowOfAttributes = null;
		int  size = theList.size();
		ListTable = new Vector();
		IISeriesHostObjectBasic       currRecord = null;
		int idx = 0;
		for (idx=0;idx < size;idx++){
			oneRowOfAttributes = new Vector(6);
			// Each item must be an IISeriesHostObjectBasic, or the cast throws and handleException
			// reports it.
			currRecord = (IISeriesHostObjectBasic)theList.get(idx);
			oneRowOfAttributes.addElement(currRecord.getName());				
			oneRowOfAttributes.addElement(currRecord.getType());				
			oneRowOfAttributes.addElement(currRecord.getFile());				
			oneRowOfAttributes.addElement(currRecord.getSubType());				
			oneRowOfAttributes.addElement(currRecord.getLibrary());				
			oneRowOfAttributes.addElement(currRecord.getDescription());
			ListTable.addElement(oneRowOfAttributes);				
		}
		// After the loop idx equals the list size, so the count label shows e.g. "3" for three
		// members and "0" for none.
		getJLabel9().setText(new Integer(idx).toString());
	    ColumnHeadings = new Vector();
	    ColumnHeadings.addElement(COLHEADMember);
	    ColumnHeadings.addElement(COLHEADType);
	    ColumnHeadings.addElement(COLHEADFileName);
	    ColumnHeadings.addElement(COLHEADFileType);
	    ColumnHeadings.addElement(COLHEADLibraryName);
	    ColumnHeadings.addElement(COLHEADDescription);
		// A new model replaces the old one on every run, which also resets column settings, so
		// widths are set again below.
		DefaultTableModel TM = new DefaultTableModel (ListTable,ColumnHeadings);
		getScrollPaneTable().setModel(TM);
		String dname = null;
		dname = COLHEADMember;
 		// getColumn finds a column by the heading value, since DefaultTableModel uses the headings
 		// as column identifiers.
 		getScrollPaneTable().getColumn(dname).setMinWidth(90);
		dname = COLHEADType;
 		getScrollPaneTable().getColumn(dname).setMinWidth(40);
		dname = COLHEADFileName;
 		getScrollPaneTable().getColumn(dname).setMinWidth(90);
		dname = COLHEADFileType;
 		getScrollPaneTable().getColumn(dname).setMinWidth(40);
		dname = COLHEADLibraryName;
 		getScrollPaneTable().getColumn(dname).setMinWidth(90);
 		dname = COLHEADDescription;
 		getScrollPaneTable().getColumn(dname).setMinWidth(400);
 		// With auto resize off, the minimum widths add up wider than the view (90+40+90+40+90+400
 		// = 750), and the always-on horizontal scroll bar shows the rest.
 		getScrollPaneTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		getScrollPaneTable().sizeColumnsToFit(4);
		
	
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	}
// Keeps a typed-in value that is not yet in the list at the top of the list
private void comboBoxAddTo(javax.swing.JComboBox comboBox) {
	try {
			// An editable combo box reports index -1 when the text was typed and matches no item;
			// e.g. typing "MYLIB" in Library inserts it at index 0, and choosing it later gives
			// index 0, so it is not added twice.
			if(comboBox.getSelectedIndex() < 0) {
				comboBox.insertItemAt(comboBox.getSelectedItem(),0);
			}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

}

/**
 * The single AS400 object shared by every GO; the member lister is attached to it in
 * ActionGo1setSystemName.
 */
private com.ibm.as400.access.AS400 getAS4001() {
	if(ivjAS4001 == null) {
		try {
			ivjAS4001 = new com.ibm.as400.access.AS400();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAS4001;
}
/**
 * Set to null in ActionGo1setSystemName after a server change, so this getter then builds a new
 * lister.
 */
private com.ibm.etools.iseries.comm.ISeriesListMembers getAS400ListMembers1() {
	if (ivjAS400ListMembers1 == null) {
		try {
			ivjAS400ListMembers1 = new ISeriesListMembers();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAS400ListMembers1;
}
/**
 * One filter object is reused across runs; each GO overwrites all its parts before the list is
 * fetched.
 */
private com.ibm.etools.iseries.comm.filters.ISeriesMemberFilterString getAS400MemberFilterString1() {
	if (ivjAS400MemberFilterString1 == null) {
			try {
				ivjAS400MemberFilterString1 = new com.ibm.etools.iseries.comm.filters.ISeriesMemberFilterString();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjAS400MemberFilterString1;
} 
/**
 * The panel has no layout manager, so every widget's setBounds decides where it appears.
 */
private JButton getButtonClose() {
	if (ButtonClose == null) {
			try {
				ButtonClose = new JButton();
				ButtonClose.setName("ButtonClose");
				ButtonClose.setText("Close");
				ButtonClose.setBounds(649, 543, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ButtonClose;
}
private JButton getButtonGo() {
	if (ButtonGo == null) {
			try {
				ButtonGo = new JButton();
				ButtonGo.setName("ButtonGo");
				ButtonGo.setFont(new java.awt.Font("Arial", Font.BOLD, 36));
				ButtonGo.setText("GO");
				ButtonGo.setBackground(Color.green );
				ButtonGo.setBounds(343, 50, 185, 59);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ButtonGo;
}
private JButton getButtonGreen() {
	if (ButtonGreen == null) {
			try {
				ButtonGreen = new JButton();
				ButtonGreen.setName("ButtonGreen");
				ButtonGreen.setText("Green");
				ButtonGreen.setBounds(505, 543, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ButtonGreen;
}
private JButton getButtonWhite() {
	if (ButtonWhite == null) {
			try {
				ButtonWhite = new JButton();
				ButtonWhite.setName("ButtonWhite");
				ButtonWhite.setText("White");
				ButtonWhite.setBounds(361, 543, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ButtonWhite;
}
private JComboBox getComboBoxLibrary() {
	if (ComboBoxLibrary == null) {
		try {
			ComboBoxLibrary = new JComboBox();
			ComboBoxLibrary.setName("ComboBoxLibrary");
			ComboBoxLibrary.setBounds(126, 66, 130, 23);
			// Editable, so any library name or pattern can be typed besides the preset choices.
			ComboBoxLibrary.setEditable(true);
			ComboBoxLibrary.addItem("*USRLIBL");
			ComboBoxLibrary.addItem("*LIBL");
			ComboBoxLibrary.addItem("*CURLIB");
			ComboBoxLibrary.addItem("*ALL");
			ComboBoxLibrary.addItem("*ALLUSR");
			ComboBoxLibrary.addItem("ADTSLAB");
			ComboBoxLibrary.addItem("QGPL");
			ComboBoxLibrary.addItem("S*");
			ComboBoxLibrary.addItem("Q*G*");
			ComboBoxLibrary.addItem("A*S*");
	 	} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ComboBoxLibrary;
}
private JComboBox getComboBoxMemberType() {
	if (ComboBoxMemberType == null) {
		try {
			ComboBoxMemberType = new JComboBox();
			ComboBoxMemberType.setName("ComboBoxMemberType");
			ComboBoxMemberType.setBounds(126, 130, 130, 23);
			ComboBoxMemberType.setEditable(true);
			ComboBoxMemberType.addItem("*ALL");
			ComboBoxMemberType.addItem("C");
			ComboBoxMemberType.addItem("CBL");
			ComboBoxMemberType.addItem("CMD");
			ComboBoxMemberType.addItem("DSPF");
			ComboBoxMemberType.addItem("DSPF MNUDDS");
			ComboBoxMemberType.addItem("LF");
			ComboBoxMemberType.addItem("LF38");
			ComboBoxMemberType.addItem("MENU");
			ComboBoxMemberType.addItem("MNU");
			ComboBoxMemberType.addItem("MNUCMD");
			ComboBoxMemberType.addItem("MNUDDS");
			ComboBoxMemberType.addItem("PF");
			ComboBoxMemberType.addItem("PF38");
			ComboBoxMemberType.addItem("PLI");
			ComboBoxMemberType.addItem("PLI38");
			ComboBoxMemberType.addItem("PNLGRP");
			ComboBoxMemberType.addItem("PRTF");
			ComboBoxMemberType.addItem("PRTF38");
			ComboBoxMemberType.addItem("QRY38");
			ComboBoxMemberType.addItem("REXX");
			ComboBoxMemberType.addItem("RPG");
			ComboBoxMemberType.addItem("RPGLE");
			ComboBoxMemberType.addItem("RPG38");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ComboBoxMemberType;
}
private JComboBox getComboBoxObjectType() {
	if (ComboBoxObjectType == null) {
		try {
			ComboBoxObjectType = new JComboBox();
			ComboBoxObjectType.setName("ComboBoxObjectType");
			ComboBoxObjectType.setBounds(126, 152, 130, 23);
			ComboBoxObjectType.setEditable(true);
			ComboBoxObjectType.addItem("*FILE:PF-SRC");
			ComboBoxObjectType.addItem("*FILE:PF-DTA");
			ComboBoxObjectType.addItem("*FILE:PF");
			ComboBoxObjectType.addItem("*FILE:LF");
			ComboBoxObjectType.addItem("*FILE:DDMF");
			ComboBoxObjectType.addItem("*FILE:PF-SRC *FILE:PF-DTA");
			ComboBoxObjectType.addItem("*FILE:PF *FILE:LF");
	} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ComboBoxObjectType;
}
/**
 * Editable; the selected text is passed straight to setSystemName.
 */
private JComboBox getComboBoxServer() {
	if (ComboBoxServer == null) {
		try {
			ComboBoxServer = new JComboBox();
			ComboBoxServer.setName("ComboBoxServer");
			ComboBoxServer.setBounds(126, 46, 130, 23);
			ComboBoxServer.setEditable(true);
			ComboBoxServer.addItem("iSeries01");
			ComboBoxServer.addItem("COMMON");
			ComboBoxServer.addItem("1.1.1.1");
			ComboBoxServer.addItem("system01");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ComboBoxServer;
}
private JPanel getiSeriesListPane() {
	if(ivjiSeriesListPane == null) {
		try {
			ivjiSeriesListPane = new JPanel();
			ivjiSeriesListPane.setName("iSeriesListPane");
			// A null layout places children only by their own bounds.
			ivjiSeriesListPane.setLayout(null);
			// The field is assigned above, so these calls back into this getter return the panel
			// rather than building another.
			getiSeriesListPane().add(getJScrollPane1(), getJScrollPane1().getName());
			getiSeriesListPane().add(getJLabel1(), getJLabel1().getName());
			getiSeriesListPane().add(getJLabel2(), getJLabel2().getName());
			getiSeriesListPane().add(getJLabel3(), getJLabel3().getName());
			getiSeriesListPane().add(getJLabel4(), getJLabel4().getName());
			getiSeriesListPane().add(getJLabel5(), getJLabel5().getName());
			getiSeriesListPane().add(getJLabel6(), getJLabel6().getName());
			getiSeriesListPane().add(getJLabel7(), getJLabel7().getName());
			getiSeriesListPane().add(getJLabel8(), getJLabel8().getName());
			getiSeriesListPane().add(getJLabel9(), getJLabel9().getName());
			getiSeriesListPane().add(getComboBoxServer(), getComboBoxServer().getName());
			getiSeriesListPane().add(getComboBoxLibrary(), getComboBoxLibrary().getName());
			getiSeriesListPane().add(getTextFieldFile(), getTextFieldFile().getName());
			getiSeriesListPane().add(getTextFieldMember(), getTextFieldMember().getName());
			getiSeriesListPane().add(getComboBoxMemberType(), getComboBoxMemberType().getName());
			getiSeriesListPane().add(getComboBoxObjectType(), getComboBoxObjectType().getName());
			getiSeriesListPane().add(getTextFieldWholeFilter(), getTextFieldWholeFilter().getName());
			getiSeriesListPane().add(getButtonGo(), getButtonGo().getName());
			getiSeriesListPane().add(getButtonWhite(), getButtonWhite().getName());
			getiSeriesListPane().add(getButtonGreen(), getButtonGreen().getName());
			getiSeriesListPane().add(getButtonClose(), getButtonClose().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjiSeriesListPane;
}

private JPanel getJFrameContentPane() {
	if(ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new BorderLayout());
			// The list panel fills the whole frame content area.
			getJFrameContentPane().add(getiSeriesListPane(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("iSeries Name");
				ivjJLabel1.setBounds(38, 49, 90, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel1;
}
private JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Library");
				ivjJLabel2.setBounds(38, 69, 90, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel2;
}
private JLabel getJLabel3() {
	if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setText("File Name");
				ivjJLabel3.setBounds(38, 90, 90, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel3;
}
private JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
			try {
				ivjJLabel4 = new JLabel();
				ivjJLabel4.setName("JLabel4");
				ivjJLabel4.setText("Member Types");
				ivjJLabel4.setBounds(38, 135, 90, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel4;
}
private JLabel getJLabel5() {
	if (ivjJLabel5 == null) {
			try {
				ivjJLabel5 = new JLabel();
				ivjJLabel5.setName("JLabel5");
				ivjJLabel5.setText("Member Name");
				ivjJLabel5.setBounds(38, 112, 90, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel5;
}
private JLabel getJLabel6() {
	if (ivjJLabel6 == null) {
			try {
				ivjJLabel6 = new JLabel();
				ivjJLabel6.setName("JLabel6");
				ivjJLabel6.setText("Search Filter, Found");
				ivjJLabel6.setBounds(343, 136, 144, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel6;
}
private JLabel getJLabel7() {
	if (ivjJLabel7 == null) {
			try {
				ivjJLabel7 = new JLabel();
				ivjJLabel7.setName("JLabel7");
				ivjJLabel7.setFont(new java.awt.Font("Arial", Font.BOLD, 36));
				ivjJLabel7.setText("MEMBER LIST Searches for iSeries DEMO");
				ivjJLabel7.setBounds(39, 9, 729, 34);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel7;
}
private JLabel getJLabel8() {
	if (ivjJLabel8 == null) {
			try {
				ivjJLabel8 = new JLabel();
				ivjJLabel8.setName("JLabel8");
				ivjJLabel8.setText("File Types");
				ivjJLabel8.setBounds(38, 158, 83, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel8;
}
private JLabel getJLabel9() {
	if (ivjJLabel9 == null) {
			try {
				ivjJLabel9 = new JLabel();
				ivjJLabel9.setName("JLabel9");
				// Holds the count of rows from the last list, written by buildTable.
				ivjJLabel9.setText("0");
				ivjJLabel9.setBounds(460, 136, 144, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJLabel9;
}
private JScrollPane getJScrollPane1() {
	if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				ivjJScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				ivjJScrollPane1.setBounds(38, 179, 724, 357);
				// Creating the table here also makes getScrollPaneTable call back to this getter,
				// which returns the field already assigned above.
				getJScrollPane1().setViewportView(getScrollPaneTable());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return ivjJScrollPane1;
}
private JTable getScrollPaneTable()	{
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new JTable();
			ivjScrollPaneTable.setName("ScrollPaneTable");
			// Puts the table header into the scroll pane's header row so the headings stay visible
			// while rows scroll.
			getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
			ivjScrollPaneTable.setBounds(0, 0, 200, 200);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
}
private JTextField getTextFieldFile() {
	if (TextFieldFile == null) {
			try {
				TextFieldFile = new JTextField();
				TextFieldFile.setName("TextFieldFile");
				TextFieldFile.setText("*");
				TextFieldFile.setBounds(126, 88, 130, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return TextFieldFile;
}
private JTextField getTextFieldMember() {
	if (TextFieldMember == null) {
			try {
				TextFieldMember = new JTextField();
				TextFieldMember.setName("TextFieldMember");
				TextFieldMember.setText("*");
				TextFieldMember.setBounds(126, 110, 130, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return TextFieldMember;
}
private JTextField getTextFieldWholeFilter() {
	if (TextFieldWholeFilter == null) {
			try {
				TextFieldWholeFilter = new JTextField();
				TextFieldWholeFilter.setName("TextFieldWholeFilter");
				TextFieldWholeFilter.setBounds(343, 153, 418, 20);
				// Read-only; it shows either the built filter string or an error message from
				// handleException.
				TextFieldWholeFilter.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
	}
	return TextFieldWholeFilter;
}
private void handleException(java.lang.Throwable exception) {
	// The message also goes to standard output; a Throwable with no message is shown with a fixed
	// text instead.
	String msg = exception.getMessage();
	System.out.println(msg);
	if (msg == null){msg = "CANCELED - NO LIST RETURNED";}
	getTextFieldWholeFilter().setText(msg);
	// The red background marks an error until a later successful list sets the window colors
	// again.
	getTextFieldWholeFilter().setBackground(Color.red );
	getTextFieldWholeFilter().setForeground(Color.white );
	// Ends a GO run that failed, since the wait cursor set in ActionGo1setSystemName would
	// otherwise remain.
	this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	MemberList.toolkit.beep();
}
private void initConnections() throws java.lang.Exception {
	// One shared handler serves all four buttons and picks the action by event source.
	getButtonGo().addActionListener(ivjEventHandler);
	getButtonWhite().addActionListener(ivjEventHandler);
	getButtonGreen().addActionListener(ivjEventHandler);
	getButtonClose().addActionListener(ivjEventHandler);
}
private void initialize() {
	try {
		setName("MemberList");
		// Closing the window disposes it, which fires windowClosed for the listener added in main.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setSize(798, 601);
		setTitle("MemberList");
		// Building the content pane creates the whole widget tree through the lazy getters before
		// the buttons are wired.
		setContentPane(getJFrameContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public static void main(java.lang.String[] args) {
	try {

		// Sets the system look and feel before any widget is built, so every component uses it.
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName() );
		MemberList aMemberList;
		aMemberList = new MemberList();
		Toolkit.getDefaultToolkit().getScreenSize();		
		// Ends the program once the frame is disposed, whether by the Close button or the window's
		// close control.
		aMemberList.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				System.exit(0);
			}
		});
		aMemberList.setVisible(true);
	} catch (Throwable exception) {
		// The note goes to standard error while the stack trace goes to standard output.
		System.err.println("Exception occurred in main() of MemberList");
		exception.printStackTrace(System.out);
	}
}
}
