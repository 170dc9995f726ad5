/*
 * Provides a Swing window that lists records from a host system. The user picks a server, library,
 * file name, file type and record name, presses GO, and the matching records fill a seven-column
 * table. Pressing GO runs three steps in order through one shared action handler: it points the
 * AS400 connection object at the chosen server, copies the inputs into a record filter string,
 * then fetches the list and rebuilds the table model. Every component and helper object is created
 * on first use by its getter and cached in a field, so getters can be called in any order. Each
 * step catches its own failures and passes them to handleException, which shows the message in red
 * in the read-only filter field.
 */
package com.ibm.etools.iseries.examples.objectList.recordList;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostRecordBasic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

public class RecordList extends JFrame {
	/**
	 * Shared default toolkit, used only for the beep at the start and end of a GO run and on each
	 * error.
	 */
	protected static Toolkit		rj=Toolkit.getDefaultToolkit();
	
	/**
	 * Column headings double as column identifiers. DefaultTableModel names each column after its
	 * heading, and buildTable looks columns up with getColumn by these same strings. A heading can
	 * therefore be renamed here without touching the lookups, but two equal headings would make
	 * getColumn find only the first.
	 */
	public static String COLHEADRecord			= new String("Record");
	public static String COLHEADReclen			= new String("Length");
	public static String COLHEADNumFields		= new String("# Fields");
	public static String COLHEADFileName		= new String("File Name");
	public static String COLHEADFileType		= new String("File Type");
	public static String COLHEADLibraryName	= new String("Library");
	public static String COLHEADDescription	= new String("Description");
	
	private JPanel ivjiSeriesListPane = null;
	private JPanel ivjJFrameContentPane = null;
	/**
	 * One AS400 object is reused across GO presses; each press changes its system name rather than
	 * building a new object.
	 */
	private AS400 ivjAS4001 = null;
	/**
	 * One handler serves all five buttons and tells them apart by which object fired the event.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JScrollPane ivjJScrollPane1 = null;
	private JTable ivjScrollPaneTable = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLabel6 = null;
	private JLabel ivjJLabel7 = null;
	private JLabel ivjJLabel9 = null;
	private JTextField TextFieldFile = null;
	private JTextField TextFieldRecord = null;
	private JTextField TextFieldWholeFilter = null;
	private JComboBox ComboBoxServer = null;
	private JComboBox ComboBoxLibrary = null;
	private JComboBox ComboBoxFileType = null;
	private JButton ButtonGo = null;
	private JButton ButtonProperties = null;
	private JButton ButtonWhite = null;
	private JButton ButtonGreen = null;
	private JButton ButtonClose = null;
	/**
	 * Rows and headings last given to the table model; buildTable rebuilds both from scratch on
	 * every call.
	 */
	public  Vector ListTable = null;
	public  Vector ColumnHeadings = null;
	/**
	 * List-fetching helper bound to the AS400 object. The retry path in ActionGo1setSystemName
	 * sets it to null so that its getter builds a fresh one.
	 */
	private com.ibm.etools.iseries.comm.ISeriesListRecords ivjAS400ListRecords1 = null;
	/**
	 * Filter object reused across runs; ActionGo2setFilters overwrites its library, file, type and
	 * record parts before each fetch.
	 */
	private com.ibm.etools.iseries.comm.filters.ISeriesRecordFilterString ivjAS400RecordFilterString1 = null;

	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Comparing by identity works because each getter returns its one cached button. The
			// three GO steps must run in this order: the list helper needs the system set, and the
			// fetch needs the filter filled. Each step catches its own errors, so a failure in an
			// early step does not stop the later ones, and ActionGo3getList still runs and
			// restores the cursor.
			if (e.getSource() == RecordList.this.getButtonGo()) 
				{
				RecordList.this.ActionGo1setSystemName(e);
				RecordList.this.ActionGo2setFilters(e);
				RecordList.this.ActionGo3getList(e);
				}
			 
			if (e.getSource() == RecordList.this.getButtonProperties()) 
				RecordList.this.ActionProperties(e);
			if (e.getSource() == RecordList.this.getButtonWhite()) 
				RecordList.this.ActionWhite(e);
			if (e.getSource() == RecordList.this.getButtonGreen()) 
				RecordList.this.ActionGreen(e);
			if (e.getSource() == RecordList.this.getButtonClose()) 
				RecordList.this.ActionClose(e);
		};
	};

/**
 * Only this constructor calls initialize, which installs the content pane and wires the button
 * listeners.
 */
public RecordList() {
	super();
	initialize();
}

/**
 * Passes the title to JFrame; it builds no content pane and wires no listeners.
 */
public RecordList(String title) {
	super(title);
}

private void ActionClose(java.awt.event.ActionEvent event) {
	try {
		// Disposing fires windowClosed. When the frame was started from main, that event's
		// listener ends the process.
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Points the shared AS400 object at the server chosen in the combo box and hands the object to the
 * list helper. The wait cursor set here stays until ActionGo3getList or handleException restores
 * the default cursor. On failure the method retries once. If the object's current name already
 * equals the selection, ignoring case, a retry would repeat the same call, so it shows the error
 * and returns. Otherwise it resets the object's services, drops the list helper and sets the name
 * again.
 */
private void ActionGo1setSystemName(java.awt.event.ActionEvent event) {
	try {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));  
		rj.beep();
		getAS4001().setSystemName((String) getComboBoxServer().getSelectedItem());
		getAS400ListRecords1().setSystem(getAS4001());
		// A server name typed into the editable box is kept in the list for later runs.
		comboBoxAddTo(getComboBoxServer());	
	} catch (java.lang.Throwable ivjExc) {
			String sn=null;
			sn=(String) getComboBoxServer().getSelectedItem();
			// If the name already equals the selection, retrying would fail the same way, so the
			// method shows the error and returns.
			if(getAS4001().getSystemName().equalsIgnoreCase(sn)) { handleException(ivjExc); return; }//it is just plain wrong
			// Resetting the services and nulling the helper makes the next getAS400ListRecords1
			// call build a new helper, which is then bound to the renamed system.
			getAS4001().resetAllServices();
			ivjAS400ListRecords1 = null;
			// try it again
			try
				{
				getAS4001().setSystemName(sn);
				getAS400ListRecords1().setSystem(getAS4001());
				comboBoxAddTo(getComboBoxServer());
				}
			catch (java.lang.Throwable ivjExc2) { handleException(ivjExc2);
									   handleException(ivjExc);}
	}
}
/**
 * Copies each input into the shared filter object and adds any newly typed library or file type to
 * its combo box. It then shows the filter's combined string in the read-only field, so the user
 * sees what will be searched. The file and record text fields are passed on exactly as typed.
 */
private void ActionGo2setFilters(java.awt.event.ActionEvent event) {
	try {
		getAS400RecordFilterString1().setLibrary((String) getComboBoxLibrary().getSelectedItem());	
	 	comboBoxAddTo(getComboBoxLibrary());	
		getAS400RecordFilterString1().setFile(getTextFieldFile().getText());	
		getAS400RecordFilterString1().setObjectType((String)getComboBoxFileType().getSelectedItem());
		comboBoxAddTo(getComboBoxFileType());	
		getAS400RecordFilterString1().setRecord(getTextFieldRecord().getText());
		// The field keeps any red error colors from an earlier run; only a successful fetch in
		// ActionGo3getList resets them.
		getTextFieldWholeFilter().setText( getAS400RecordFilterString1().toString());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Fetches the records matching the filter and rebuilds the table. On success it returns the filter
 * field to the system window colors, clearing a red error state. The cursor reset and beep after
 * the catch run whether or not the fetch failed, ending the wait state begun in
 * ActionGo1setSystemName.
 */
private void ActionGo3getList( java.awt.event.ActionEvent event) {
	java.util.List theList = null;
	try {
		theList=getAS400ListRecords1().getList(getAS400RecordFilterString1());
		buildTable(theList);	
    	getTextFieldWholeFilter().setBackground(SystemColor.window);
	    getTextFieldWholeFilter().setForeground(SystemColor.windowText);
	} catch (java.lang.Throwable ivjExc) {
    	handleException(ivjExc);
	}
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	rj.beep();
  }
private void ActionGreen(java.awt.event.ActionEvent event) {
	try {
		// Only the result table's colors change; ActionWhite sets them back to the system window
		// colors.
		getScrollPaneTable().setBackground(Color.black);
		getScrollPaneTable().setForeground(Color.green);
		}
	catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
}
private void ActionProperties(java.awt.event.ActionEvent event) {
	try {
		showAboutBox();
		}
	catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
}
private void ActionWhite(java.awt.event.ActionEvent event) {
	try {
		getScrollPaneTable().setBackground(SystemColor.window);
		getScrollPaneTable().setForeground(SystemColor.windowText);
		}
	catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
}
/**
 * Turns the fetched list into a table model of seven string cells per row, in the same order as
 * ColumnHeadings, and then sets minimum column widths. A null list is treated like an empty one.
 * Either gives a single placeholder row whose seven cells spread a message across the columns.
 */
private void buildTable(java.util.List theList) {
	try {
		Vector oneRowOfAttributes=null;
		int size=0;
		if(theList!=null) size=theList.size();
		ListTable = new Vector();
		IISeriesHostRecordBasic currRecord=null;
		int idx=0;
		if(size>0)
			{
			for( idx=0; idx<size; idx++)
				{
				oneRowOfAttributes= new Vector(7);
				// Each element must implement IISeriesHostRecordBasic. Any other type raises
				// ClassCastException, which the outer catch passes to handleException before
				// setModel runs, so the previous table stays on screen.
				currRecord=(IISeriesHostRecordBasic) theList.get(idx);
				oneRowOfAttributes.addElement(currRecord.getName());
				// Numbers are stored as strings, so the table shows them left aligned like the
				// other text cells.
				oneRowOfAttributes.addElement(Integer.toString(currRecord.getLength())); 
				oneRowOfAttributes.addElement(Integer.toString(currRecord.getFieldCount()));
				oneRowOfAttributes.addElement(currRecord.getFile());
				oneRowOfAttributes.addElement(currRecord.getFileType());
				oneRowOfAttributes.addElement(currRecord.getLibrary());
				oneRowOfAttributes.addElement(currRecord.getDescription());
				ListTable.addElement(oneRowOfAttributes);
				}
			}
		else
			{
			oneRowOfAttributes= new Vector(7);
			oneRowOfAttributes.addElement("EMPTY"); 
			oneRowOfAttributes.addElement("LIST"); 
			oneRowOfAttributes.addElement("or");
			oneRowOfAttributes.addElement("could"); 
			oneRowOfAttributes.addElement("not");
			oneRowOfAttributes.addElement("connect");     
			oneRowOfAttributes.addElement(" ");
            ListTable.addElement(oneRowOfAttributes);
			}
			// After the loop idx equals the list size, for example 3 for three records. In the
			// placeholder case the loop never runs, so the label shows 0.
			getJLabel9().setText((new Integer(idx)).toString());

 		ColumnHeadings= new Vector();

 		ColumnHeadings.addElement(COLHEADRecord);
 		ColumnHeadings.addElement(COLHEADReclen );
 		ColumnHeadings.addElement(COLHEADNumFields);
 		ColumnHeadings.addElement(COLHEADFileName);
 		ColumnHeadings.addElement(COLHEADFileType);	
 		ColumnHeadings.addElement(COLHEADLibraryName);
 		ColumnHeadings.addElement(COLHEADDescription);	

        // add the data and column headings to the JTable
		DefaultTableModel TM = new DefaultTableModel(ListTable,ColumnHeadings);
 	    // Replacing the model drops the old rows and recreates the columns from ColumnHeadings,
 	    // which is why the widths below must be set again on every call.
 	    getScrollPaneTable().setModel(TM);

 		String dname=null;
		dname=COLHEADRecord;
 		// setMinWidth also widens any column that is narrower than its minimum, so the Record,
 		// File Name and Library columns are at least 90 pixels and Description at least 400.
 		getScrollPaneTable().getColumn(dname).setMinWidth(90);	
 		dname=COLHEADReclen;
 		getScrollPaneTable().getColumn(dname).setMinWidth(20);
 		dname=COLHEADNumFields;
 		getScrollPaneTable().getColumn(dname).setMinWidth(20);	
 		dname=COLHEADFileName;
 		getScrollPaneTable().getColumn(dname).setMinWidth(90);
 		dname=COLHEADFileType;
 		getScrollPaneTable().getColumn(dname).setMinWidth(20);
 		dname=COLHEADLibraryName;
 		getScrollPaneTable().getColumn(dname).setMinWidth(90);
 		dname=COLHEADDescription;
 		getScrollPaneTable().getColumn(dname).setMinWidth(400);

 		// Make the columns fit the table space.
 		getScrollPaneTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
 		// With auto-resize off, the columns keep their own widths instead of being squeezed into
 		// the view, and the always-shown horizontal scroll bar reaches any overflow.
 		getScrollPaneTable().sizeColumnsToFit(4);
  	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
  	}
}
/**
 * Adds a value typed into an editable combo box to the top of its list. getSelectedIndex is
 * negative only when the current item equals no entry, so a listed value is not added again. For
 * example, typing QSYS into the library box puts QSYS at index 0, and choosing it later finds the
 * entry and adds nothing. The match is case-sensitive, so qsys would be added as a separate entry.
 */
private void comboBoxAddTo(JComboBox CB) {
	try {
		if (CB.getSelectedIndex() < 0)
			CB.insertItemAt(CB.getSelectedItem(), 0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/* Returns the value of the property 'AS4001'.
*/
private AS400 getAS4001() {
	// Created on first use and reused afterward, like every getter below. If construction throws,
	// the error is reported, the field stays null and the getter returns null.
	if (ivjAS4001 == null) {
		try {
			ivjAS4001 = new AS400();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAS4001;
}

/**
 * Return  the AS400ListRecords1 property value.
 * @return com.ibm.etools.iseries.comm.ISeriesListRecords
 */
private com.ibm.etools.iseries.comm.ISeriesListRecords getAS400ListRecords1() {
	if (ivjAS400ListRecords1 == null) {
		try {
			ivjAS400ListRecords1 = new com.ibm.etools.iseries.comm.ISeriesListRecords();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAS400ListRecords1;
}

/**
 * Return  the AS400RecordFilterString1 property value.
 * @return com.ibm.etools.iseries.comm.filters.ISeriesRecordFilterString
 */

private com.ibm.etools.iseries.comm.filters.ISeriesRecordFilterString getAS400RecordFilterString1() {
	if (ivjAS400RecordFilterString1 == null) {
		try {
			ivjAS400RecordFilterString1 = new com.ibm.etools.iseries.comm.filters.ISeriesRecordFilterString();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAS400RecordFilterString1;
}
/**
 * Return the ButtonClose property value.
 * @return javax.swing.JButton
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
/**
 * Return the ButtonGo property value.
 * @return javax.swing.JButton
 */
private JButton getButtonGo() {
	if (ButtonGo == null) {
		try {
			ButtonGo = new JButton();
			ButtonGo.setName("ButtonGo");
			ButtonGo.setFont(new Font("Arial", Font.BOLD, 36));
			ButtonGo.setText("GO");
			ButtonGo.setBackground(Color.green);
			ButtonGo.setBounds(343, 50, 185, 59);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ButtonGo;
}
/**
 * Return the ButtonGreen property value.
 * @return javax.swing.JButton
 */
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
/**
 * Return the ButtonProperties property value.
 * @return javax.swing.JButton
 */
private JButton getButtonProperties() {
	if (ButtonProperties == null) {
		try {
			ButtonProperties = new JButton();
			ButtonProperties.setName("ButtonProperties");
			ButtonProperties.setText("Properties");
			ButtonProperties.setBounds(58, 543, 100, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ButtonProperties;
}
/**
 * Return the ButtonWhite property value.
 * @return javax.swing.JButton
 */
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
/**
 * Return the ComboBoxFileType property value.
 * @return javax.swing.JComboBox
 */
private JComboBox getComboBoxFileType() {
	if (ComboBoxFileType == null) {
		try {
			ComboBoxFileType = new JComboBox();
			ComboBoxFileType.setName("ComboBoxFileType");
			ComboBoxFileType.setBounds(126, 109, 130, 23);
			// Editable, so a type or combination not listed can be typed in; ActionGo2setFilters
			// then adds it to the list.
			ComboBoxFileType.setEditable(true);
			ComboBoxFileType.addItem("*FILE:PF-DTA");
			ComboBoxFileType.addItem("*FILE:PF-SRC");
			ComboBoxFileType.addItem("*FILE:*ALL");
			ComboBoxFileType.addItem("*FILE:*DATABASE");
			// One entry can hold several types separated by a space; the whole string goes to the
			// filter as one value.
			ComboBoxFileType.addItem("*FILE:PF-SRC *FILE:PF-DTA");
			ComboBoxFileType.addItem("*FILE:DDMF");
			ComboBoxFileType.addItem("*FILE:DSPF");
			ComboBoxFileType.addItem("*FILE:DSPF36");
			ComboBoxFileType.addItem("*FILE:DSPF38");
			ComboBoxFileType.addItem("*FILE:ICFF");
			ComboBoxFileType.addItem("*FILE:LF");
			ComboBoxFileType.addItem("*FILE:LF38");
			ComboBoxFileType.addItem("*FILE:MXDF38");
			ComboBoxFileType.addItem("*FILE:PF-DTA");
			ComboBoxFileType.addItem("*FILE:PF");
			ComboBoxFileType.addItem("*FILE:PF38");
			ComboBoxFileType.addItem("*FILE:PRTF");
			ComboBoxFileType.addItem("*FILE:PRTF38");
			ComboBoxFileType.addItem("*FILE:SAVF");
			ComboBoxFileType.addItem("*FILE:TAPF");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ComboBoxFileType;
}
/**
 * Return the ComboBoxLibrary property value.
 * @return javax.swing.JComboBox
 */
private JComboBox getComboBoxLibrary() {
	if (ComboBoxLibrary == null) {
		try {
			ComboBoxLibrary = new JComboBox();
			ComboBoxLibrary.setName("ComboBoxLibrary");
			ComboBoxLibrary.setBounds(126, 66, 130, 23);
			// Editable, so the user can type any library or pattern; the selected text is passed
			// to the filter unchanged.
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
/**
 * Return the ComboBoxServer property value.
 * @return javax.swing.JComboBox
 */
private JComboBox getComboBoxServer() {
	if (ComboBoxServer == null) {
		try {
			ComboBoxServer = new JComboBox();
			ComboBoxServer.setName("ComboBoxServer");
			ComboBoxServer.setBounds(126, 46, 130, 23);
			// Editable, so an unlisted server can be entered; ActionGo1setSystemName adds it to
			// the list.
			ComboBoxServer.setEditable(true);
			ComboBoxServer.addItem("iSeries01");
			ComboBoxServer.addItem("COMMON");
			ComboBoxServer.addItem("203.0.113.1");
			ComboBoxServer.addItem("system01");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ComboBoxServer;
}
/**
 * Return the iSeriesListPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getiSeriesListPane() {
	// Builds the single panel that holds every control. The nested getiSeriesListPane calls return
	// the field just assigned rather than recursing, because its null check no longer passes.
	if (ivjiSeriesListPane == null) {
		try {
			ivjiSeriesListPane = new JPanel();
			ivjiSeriesListPane.setName("iSeriesListPane");
			// With no layout manager, each child is placed and sized only by its own setBounds
			// values.
			ivjiSeriesListPane.setLayout(null);
			getiSeriesListPane().add(getJScrollPane1(), getJScrollPane1().getName());
			getiSeriesListPane().add(getJLabel1(), getJLabel1().getName());
			getiSeriesListPane().add(getJLabel2(), getJLabel2().getName());
			getiSeriesListPane().add(getJLabel3(), getJLabel3().getName());
			getiSeriesListPane().add(getJLabel4(), getJLabel4().getName());
			getiSeriesListPane().add(getJLabel5(), getJLabel5().getName());
			getiSeriesListPane().add(getJLabel6(), getJLabel6().getName());
			getiSeriesListPane().add(getJLabel7(), getJLabel7().getName());
			getiSeriesListPane().add(getJLabel9(), getJLabel9().getName());
			getiSeriesListPane().add(getComboBoxServer(), getComboBoxServer().getName());
			getiSeriesListPane().add(getComboBoxLibrary(), getComboBoxLibrary().getName());
			getiSeriesListPane().add(getTextFieldFile(), getTextFieldFile().getName());
			getiSeriesListPane().add(getComboBoxFileType(), getComboBoxFileType().getName());
			getiSeriesListPane().add(getTextFieldRecord(), getTextFieldRecord().getName());
			getiSeriesListPane().add(getTextFieldWholeFilter(), getTextFieldWholeFilter().getName());
			getiSeriesListPane().add(getButtonGo(), getButtonGo().getName());
			getiSeriesListPane().add(getButtonProperties(), getButtonProperties().getName());
			getiSeriesListPane().add(getButtonWhite(), getButtonWhite().getName());
			getiSeriesListPane().add(getButtonGreen(), getButtonGreen().getName());
			getiSeriesListPane().add(getButtonClose(), getButtonClose().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjiSeriesListPane;
}
/**
 * Return the JFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new BorderLayout());
			getJFrameContentPane().add(getiSeriesListPane(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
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
/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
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
/**
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */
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
/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
		try {
			ivjJLabel4 = new JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("File Types");
			ivjJLabel4.setBounds(38, 111, 90, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}
/**
 * Return the JLabel5 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel5() {
	if (ivjJLabel5 == null) {
		try {
			ivjJLabel5 = new JLabel();
			ivjJLabel5.setName("JLabel5");
			ivjJLabel5.setText("Record Name");
			ivjJLabel5.setBounds(38, 135, 90, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel5;
}
/**
 * Return the JLabel6 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel6() {
	if (ivjJLabel6 == null) {
		try {
			ivjJLabel6 = new JLabel();
			ivjJLabel6.setName("JLabel6");
			ivjJLabel6.setText("Search Pattern, Found");
			ivjJLabel6.setBounds(343, 136, 144, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel6;
}
/**
 * Return the JLabel7 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel7() {
	if (ivjJLabel7 == null) {
		try {
			ivjJLabel7 = new JLabel();
			ivjJLabel7.setName("JLabel7");
			ivjJLabel7.setFont(new Font("Arial", Font.BOLD, 36));
			ivjJLabel7.setText("RECORD LIST Searches for iSeries DEMO");
			ivjJLabel7.setBounds(39, 9, 729, 34);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel7;
}
/**
 * Return the JLabel9 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel9() {
	if (ivjJLabel9 == null) {
		try {
			ivjJLabel9 = new JLabel();
			ivjJLabel9.setName("JLabel9");
			// Starts at 0; buildTable overwrites it with the number of records found.
			ivjJLabel9.setText("0");
			ivjJLabel9.setBounds(470, 136, 144, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel9;
}
/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane1() {
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			ivjJScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane1.setBounds(38, 179, 724, 357);
			// This getter and getScrollPaneTable call each other. Either calling order ends,
			// because each assigns its field before making the cross call, so the inner call
			// returns the cached object.
			getJScrollPane1().setViewportView(getScrollPaneTable());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}
/**
 * Return the ScrollPaneTable property value.
 * @return javax.swing.JTable
 */
private JTable getScrollPaneTable() {
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new JTable();
			ivjScrollPaneTable.setName("ScrollPaneTable");
			// Puts the table header into the scroll pane's column header, so the headings stay
			// visible while the rows scroll.
			getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
			ivjScrollPaneTable.setBounds(0, 0, 200, 200);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
}
/**
 * Return the TextFieldFile property value.
 * @return javax.swing.JTextField
 */
private JTextField getTextFieldFile() {
	if (TextFieldFile == null) {
		try {
			TextFieldFile = new JTextField();
			TextFieldFile.setName("TextFieldFile");
			// Starts as *, which ActionGo2setFilters passes to the filter as the file name unless
			// the user edits it.
			TextFieldFile.setText("*");
			TextFieldFile.setBounds(126, 88, 130, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return TextFieldFile;
}
/**
 * Return the TextFieldRecord property value.
 * @return javax.swing.JTextField
 */
private JTextField getTextFieldRecord() {
	if (TextFieldRecord == null) {
		try {
			TextFieldRecord = new JTextField();
			TextFieldRecord.setName("TextFieldRecord");
			// Starts as *, which ActionGo2setFilters passes to the filter as the record name
			// unless the user edits it.
			TextFieldRecord.setText("*");
			TextFieldRecord.setBounds(126, 129, 130, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return TextFieldRecord;
}
/**
 * Return the TextFieldWholeFilter property value.
 * @return javax.swing.JTextField
 */
private JTextField getTextFieldWholeFilter() {
	if (TextFieldWholeFilter == null) {
		try {
			TextFieldWholeFilter = new JTextField();
			TextFieldWholeFilter.setName("TextFieldWholeFilter");
			TextFieldWholeFilter.setBounds(343, 153, 418, 20);
			// Read-only: it shows either the combined filter text or an error message.
			TextFieldWholeFilter.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return TextFieldWholeFilter;
}
/**
 * Shows the exception message in the filter field, highlighted in red.
 */
private void handleException(java.lang.Throwable exception) {
	
	// Prints before the null check, so a null message prints as null on standard output while the
	// field shows the fallback text.
	String msg=exception.getMessage();
	System.out.println(msg);
	if(msg==null) msg="CANCELED - NO LIST RETURNED";
	getTextFieldWholeFilter().setText(msg);
	// The red stays until a later successful fetch resets the colors in ActionGo3getList.
	getTextFieldWholeFilter().setBackground(Color.red);  
	getTextFieldWholeFilter().setForeground(Color.white); 
	// Every error also restores the default cursor and beeps, matching the end of a GO run.
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	rj.beep();
}
/**
 * Registers the one shared handler on each of the five buttons. Registering it twice would make
 * each click run its action twice.
 */
private void initConnections() throws java.lang.Exception {
	getButtonGo().addActionListener(ivjEventHandler);
	getButtonProperties().addActionListener(ivjEventHandler);
	getButtonWhite().addActionListener(ivjEventHandler);
	getButtonGreen().addActionListener(ivjEventHandler);
	getButtonClose().addActionListener(ivjEventHandler);
}
private void initialize() {
	try {
			setName("RecordList");
			// Closing releases the frame instead of exiting; the windowClosed listener added in
			// main decides whether the process ends.
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			setSize(798, 601);
			setTitle("RecordList");
			setContentPane(getJFrameContentPane());

			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	} 
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		// The look and feel is set before the frame is built, so its components pick it up as they
		// are created.
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		RecordList aRecordList;
		aRecordList = new RecordList();
			
			
			
			
			java.awt.Toolkit.getDefaultToolkit().getScreenSize();
			// The window's close box and the Close button both dispose the frame, which fires
			// windowClosed and ends the process.
			aRecordList.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosed(java.awt.event.WindowEvent e) {
					System.exit(0); 
				};
			});
			aRecordList.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of RecordList");
		exception.printStackTrace(System.out);
	}
}
/**
 * Opens the about box at this frame's top-left corner. Because the box is modal, show blocks until
 * the user closes it.
 */
public void showAboutBox() {
	RecordListAboutBox aRecordListAboutBox = new RecordListAboutBox();
	// place the about box at this window's location
	java.awt.Point loc=this.getLocation();
	aRecordListAboutBox.setLocation(loc.x, loc.y);
	
	aRecordListAboutBox.setModal(true);
	aRecordListAboutBox.show();
}
}
