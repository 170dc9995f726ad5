/*
 * Manages one result-set page of a stored-procedure builder dialog. The page is a lazily built
 * panel holding a caption, a three-column table of result columns, define/remove/add buttons and a
 * status field. Its state is a status array of key/value string pairs. addCurrentColumnType merges
 * the query's data type mappings into that array, and refreshRSetJTable turns the pairs into table
 * cells and pushes them into the table's sorter. Clicks on the buttons go to the owning dialog,
 * which is registered as their action listener.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.sqlassist.common.SQLAssistPropertiesObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.SystemColor;
import java.util.Enumeration;

public class SPResultSet {
    private SPBuilderDialog spBuilderDialog = null;

    private SPTablePanel rsetTablePanel = null;
    private JPanel panelRSet = null;
    private Button ivjButtonDefine = null;
    private Button ivjButtonAddSet = null;
    private Button ivjButtonRemoveSet = null;
    private java.awt.TextField statusBar = null;

    /**
     * Rows of {key, value} pairs, each row of length 2; null when nothing has been stored.
     */
    private String[][] status = null;

    private int rNum = 0;

    private String[] rsetTitle = {
	SQLAssistStrings.getText(SQLAssistStrings.Field_Text),
	IBMIVJDBDialog.getText(IBMIVJDBDialog.definedDatatype),
	IBMIVJDBDialog.getText(IBMIVJDBDialog.treatDatatype) };

    /**
     * Starts empty so the table panel can be built before any data exists.
     */
    private SPTableCell[][] rsetData = new SPTableCell[0][];

    private static final String copyright = 
	"Licensed Materials -- Property of Acme Vendor\n"+
	"(c) Copyright Acme Vendor Co., 1999";

    SPResultSet(SPBuilderDialog spBuilderDialog, int rNum) {
	super();
	this.spBuilderDialog = spBuilderDialog;

	this.rNum = rNum;
    }

    /**
     * Copies the existing pairs into a property set, then adds one entry per data type mapping
     * row. Each entry takes the row's second element and is keyed by the "5904_{0}" template with
     * the row index as argument. The whole set is then written back as a fresh pairs array.
     */
    public void addCurrentColumnType() {
	SPproperties props = new SPproperties();
	if (status != null) {
	    for (int i=0; i < status.length; i++) {
		props.put(status[i][0], status[i][1]);
	    }
	}
	// Throws if any object along this chain is null; the mappings are read from the builder
	// frame's current query.
	String[][] resultBuffer = spBuilderDialog.getSpecPanel().getBuilderFrame().getPanel().getQuery().getDataTypeMappings();
	int countRecord = resultBuffer.length;

	for (int i = 0; i < countRecord; i++) {
	    props.put("5904_{0}", resultBuffer[i][1], new String[] { ""+i });
	}
	String[][] s = new String[props.size()][2];

	// Form the array properties
	int i = 0;
	Enumeration keys = props.keys();
	while (keys.hasMoreElements()) {
	    s[i][0] = (String) keys.nextElement();
	    s[i][1] = props.getProperty(s[i][0]);
	    i++;
	}
	// An empty result is stored as null rather than as a zero-length array.
	if (i == 0) s = null;

	status = s;
    }

    public java.awt.Button getButtonAddSet() {
	// Created on first request; because the dialog is the listener, it decides what the click
	// does. If creation throws, the exception goes to the dialog and null is returned.
	if (ivjButtonAddSet == null) {
	    try {
		ivjButtonAddSet = new java.awt.Button(
		    CommonUtil.getMessage(IBMIVJDBDialog.addSetButton));
		ivjButtonAddSet.addActionListener(spBuilderDialog);
	    } catch (Throwable ex) {
		CommonUtil.handleException(ex, spBuilderDialog);
	    }
	}

	return ivjButtonAddSet;
    }

    public java.awt.Button getButtonDefineSet() {
	if (ivjButtonDefine == null) {
	    try {
		ivjButtonDefine = new java.awt.Button(
		    CommonUtil.getMessage(IBMIVJDBDialog.defineSetButton));
		ivjButtonDefine.addActionListener(spBuilderDialog);
	    } catch (Throwable ex) {
		CommonUtil.handleException(ex, spBuilderDialog);
	    }
	}

	return ivjButtonDefine;
    }

    public java.awt.Button getButtonRemoveSet() {
	if (ivjButtonRemoveSet == null) {
	    try {
		ivjButtonRemoveSet = new java.awt.Button(
		    CommonUtil.getMessage(IBMIVJDBDialog.removeSetButton));
		ivjButtonRemoveSet.addActionListener(spBuilderDialog);
	    } catch (Throwable ex) {
		CommonUtil.handleException(ex, spBuilderDialog);
	    }
	}

	return ivjButtonRemoveSet;
    }

    public JPanel getPanelResultSet(int resultSetNumber) {
	// Built only once, so resultSetNumber matters only on the first call; later calls return the
	// cached panel whatever number they pass.
	if (panelRSet == null) {
	    panelRSet = new JPanel();
	    panelRSet.setBackground(SystemColor.control);
	    GridBagLayout gbLayout = new GridBagLayout();
	    panelRSet.setLayout(gbLayout);
	    GridBagConstraints gbc = new GridBagConstraints();

	    String msg = CommonUtil.getMessage(IBMIVJDBDialog.labelDefineSet);
	    msg = CommonUtil.formatMsg(msg, new Object[] { new Integer(resultSetNumber) });

	    // Only the first result set's caption gets the second message appended.
	    if (resultSetNumber == 1) {
		msg += "  " + CommonUtil.getMessage(IBMIVJDBDialog.labelDefineSet2);
	    }
	    Label lblSpaceComment = new Label(msg);
	    CommonUtil.buildCons(gbc, 0, 0, 1, 1, 0, 0);
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.insets = new Insets(30, 20, 5, 20);

	    gbLayout.setConstraints(lblSpaceComment, gbc);
	    panelRSet.add(lblSpaceComment);

	    gbc = new GridBagConstraints();
	    // The table sits in row 1 and takes all extra space (weights 100, 100), while the caption,
	    // buttons and status bar keep their natural size.
	    CommonUtil.buildCons(gbc, 0, 1, 1, 1, 100, 100);
	    gbc.anchor = GridBagConstraints.CENTER;
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.insets = new Insets(10, 20, 10, 20);
	    gbLayout.setConstraints(getRSetTablePanel(), gbc);
	    panelRSet.add(getRSetTablePanel());


	    JPanel btnPanel = new JPanel();
	    btnPanel.setBackground(SystemColor.control);
	    btnPanel.setLayout(new GridLayout(1, 2, 5, 0));
	    btnPanel.add(getButtonDefineSet());
	    btnPanel.add(getButtonRemoveSet());
	    btnPanel.add(getButtonAddSet());

	    gbc = new GridBagConstraints();
	    CommonUtil.buildCons(gbc, 0, 2, 1, 1, 100, 0);
	    gbc.anchor = GridBagConstraints.EAST;
	    gbc.insets = new Insets(0, 20, 15, 20);
	    gbLayout.setConstraints(btnPanel, gbc);
	    panelRSet.add(btnPanel);

	    gbc = new GridBagConstraints();
	    CommonUtil.buildCons(gbc, 0, 3, 1, 1, 0, 0);
	    gbc.anchor = GridBagConstraints.CENTER;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, 20, 20, 20);
	    gbLayout.setConstraints(getStatusBar(), gbc);
	    panelRSet.add(getStatusBar());
	}
	return panelRSet;
    }

    /**
     * @return the current result set number
     */
    public int getRNum() { return rNum; }

    public SPTableCell[][] getRsetData() {
	return rsetData;
    }

    public SPTablePanel getRSetTablePanel() {
	// Built with the rsetData array current at first call; later data reaches the view only
	// through refreshRSetJTable.
	if (rsetTablePanel == null) {
	    rsetTablePanel = new SPTablePanel(spBuilderDialog, rsetTitle, rsetData);
	}
	return rsetTablePanel;
    }

    public String[] getRsetTitle() {
	return rsetTitle;
    }

    public String[][] getStatus() {
	return status;
    }

    public java.awt.TextField getStatusBar() {
	if (statusBar == null) {
	    statusBar = new java.awt.TextField();
	    statusBar.setBackground(SystemColor.control);
	}
	return statusBar;
    }

    /**
     * Rebuilds rsetData from status and swaps a new model into the table's sorter; with no rows
     * rsetData becomes empty.
     */
    public void refreshRSetJTable() {
	int countRecord = 0;
	int setNumber = 0;

	String s[][];
	SQLAssistPropertiesObject props = new SQLAssistPropertiesObject(null);
	if (status != null) {
	    for (int i=0; i < status.length; i++) {
		props.put(status[i][0], status[i][1]);
	    }
	    // A missing count defaults to "0", which yields an empty table; a non-numeric value makes
	    // parseInt throw NumberFormatException.
	    setNumber = Integer.parseInt(props.getProperty("901", "0"));
	}
	if (setNumber > 0) {
	    s = new String[setNumber][rsetTitle.length];
	    rsetData = new SPTableCell[setNumber][rsetTitle.length];

	    for (int i = 0; i < setNumber; i++) {
		s[i][0] = props.getProperty("902_{0}", "", new String[]{""+i});
		// Keeps only the text after the first dot. For example, "T1.NAME" becomes "NAME", and with
		// no dot indexOf gives -1, so substring(0) keeps the whole string.
		int mindex = s[i][0].indexOf(".");
		s[i][0] = s[i][0].substring(mindex+1);

	  	s[i][1] = props.getProperty("5904_{0}", "", new String[] { ""+i });
	  	s[i][2] = props.getProperty("903_{0}", "", new String[] { ""+i });

		rsetData[i][0] = new SPTableCell(false, s[i][0]);

		// The values under "5904_{i}" and "903_{i}" must be integer strings, because an empty
		// default makes the Integer constructor throw NumberFormatException.
		rsetData[i][1] = new SPTableCell(false, 30002, spBuilderDialog.getDBInfo(), new Integer(s[i][1]));		
		rsetData[i][2] = new SPTableCell(false, 30002, spBuilderDialog.getDBInfo(), new Integer(s[i][2]));
	    }
	} else {
	    rsetData = new SPTableCell[0][];
	}
	// The model is replaced before the change event is fired, so the sorter rebuilds its view from
	// the new rows, and the repaint then shows them.
	getRSetTablePanel().getSorter().setModel(new SPTableModel(rsetTitle, rsetData));
	getRSetTablePanel().getSorter().tableChanged(
	    new TableModelEvent(((SPTableMap)getRSetTablePanel().getSorter()).getModel()));
	getRSetTablePanel().getTableView().repaint();

    }

    /**
     * Set the current result set number
     */
    public void setRNum(int rNum) {
	this.rNum = rNum;
    }

    /**
     * Only replaces the field; the table panel keeps its current model until refreshRSetJTable
     * runs, and that method rebuilds this field from status.
     */
    public void setRsetData(SPTableCell[][] rsetData) { this.rsetData = rsetData; }


    /**
     * Stores the given array reference; addCurrentColumnType later swaps in a new array instead of
     * changing this one.
     */
    public void setStatus(String[][] status) { this.status = status; }

}
