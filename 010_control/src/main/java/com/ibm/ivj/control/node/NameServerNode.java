/*
 * Builds and drives a settings page for a name server: a start/stop button pair, a port field,
 * database URL, driver, user and password fields, and a trace-level list. Settings arrive as a
 * string array through displaySettingsWithoutLoad, which fills both the widgets and the matching
 * fields. On save, getCurrentSettingsFromView checks and copies the widget values into those
 * fields. prepareSettingsLst then packs them into a six-element array for the controller. The
 * driver and trace level are kept as combo-box indices, so the widgets must exist (buildClient)
 * before any of these methods run.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivb.jface.parts.CellContainer;
import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlResource;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 *  This class provides the UI for the name server configuration node.
 *  The controller api it interacts with is the NameServerController. 
 */
public class NameServerNode extends CommonNode
	implements java.awt.event.ActionListener {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";
	/**
	 * Stays -1 until settings are shown or read, so a freshly built port field shows "-1".
	 */
	protected int portNum = -1;
	/**
	 * Index into dbDriverSelBox, not the driver name; prepareSettingsLst turns it back into the
	 * item string.
	 */
	int dbDriver;
	protected String dbURL;
	protected String dbId;
	protected String dbPasswd;
	/**
	 * Index into the three-entry trace list (0 to 2), written out as that number.
	 */
	protected int traceLevel;
	JTextField portNumTextField;
	JTextField dbURLTextField;
	JTextField dbIdTextField;
	JPasswordField dbPasswdTextField;
	JComboBox traceLevelSelBox;
	JComboBox dbDriverSelBox;
	JButton butStart;
	JButton butStop;
	/**
	 * Filled once by getTraceLevelList and reused afterwards.
	 */
	String[] traceLevelList = null;
/**
 * This method enables or disables the database fields when the selected driver changes.
 * @param ev java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent ev) {

	// Only the exact item "jdbc.idbDriver" switches the three connection fields off; any other
	// item switches them back on. This listener is attached in buildClient, so it also fires when
	// the selection is changed in code.
	if (((String) dbDriverSelBox.getSelectedItem()).equals(
		"jdbc.idbDriver")) {
		dbURLTextField.setEnabled(false);
		// Clearing opacity makes the disabled field show the panel background as well as greying
		// out.
		dbURLTextField.setOpaque(false);
		dbIdTextField.setEnabled(false);
		dbIdTextField.setOpaque(false);
		dbPasswdTextField.setEnabled(false);
		dbPasswdTextField.setOpaque(false);
	} else {
		dbURLTextField.setEnabled(true);
		dbURLTextField.setOpaque(true);
		dbIdTextField.setEnabled(true);
		dbIdTextField.setOpaque(true);
		dbPasswdTextField.setEnabled(true);
		dbPasswdTextField.setOpaque(true);
	}

}
/**
 * This method builds the settings panel
 */
public java.awt.Component buildClient() {

	getPanel().setLayout(new GridLayout(1, 1));
	CellContainer cc = new CellContainer();
	getPanel().add(cc);
	cc.setFill(GridBagConstraints.HORIZONTAL);
	cc.setAnchor(GridBagConstraints.NORTH);
	cc.setWeight(0, 0);
	cc.setInsets(0, 0, 15, 0);

	// add buttons for start, stop, and save
	cc.setAnchor(GridBagConstraints.WEST);
	cc.setFill(GridBagConstraints.NONE);

	JPanel buttonPanel = new JPanel();
	GridLayout gl = new GridLayout(2, 1);
	gl.setVgap(5);
	buttonPanel.setLayout(gl);

	butStart =
		new JButton(CommonNode.resourceStrs.getToolStr("L-StartNameServer"));
	butStart.setActionCommand("Start");
	butStart.setMnemonic('T');
	buttonPanel.add(butStart);
	butStop =
		new JButton(CommonNode.resourceStrs.getToolStr("L-StopNameServer"));
	butStop.setActionCommand("Stop");
	butStop.setMnemonic('P');
	// Stop starts disabled; only the controller, which receives both buttons below, can change
	// their state.
	butStop.setEnabled(false);
	buttonPanel.add(butStop);

	// The button column takes cell (0,0) of the outer grid, and the settings panel goes to row 3
	// below it.
	cc.addToCell(buttonPanel, 0, 0);

	// Add panel to contains the setting view
	cc.setInsets(0, 0, 0, 0);
	cc.setFill(GridBagConstraints.HORIZONTAL);
	cc.setAnchor(GridBagConstraints.NORTH);
	JPanel setPanel = new JPanel();
	setPanel.setLayout(new GridLayout(1, 1));
	CellContainer cc1 = new CellContainer();
	cc1.setInsets(0, 0, 3, 0);
	setPanel.add(cc1);
	cc1.setFill(GridBagConstraints.HORIZONTAL);
	cc1.setAnchor(GridBagConstraints.NORTH);

	cc1.setWeight(0, 0);
	cc1.addToCell(
		new JLabel(
			CommonNode.resourceStrs.getToolStr("L-NameServerPortLabel")),
		0,
		0);
	cc1.setWeight(1, 0);
	// Each label sits in column 0 with weight 0 and each editor in column 1 with weight 1, so only
	// the editors widen with the panel.
	portNumTextField = new JTextField(String.valueOf(portNum));
	cc1.addToCell(portNumTextField, 1, 0);

	// dbURL label field
	cc1.setWeight(0, 0);
	cc1.addToCell(
		new JLabel(CommonNode.resourceStrs.getToolStr("L-dbURLLabel")),
		0,
		1);

	// dbURL text field
	cc1.setWeight(1, 0);
	dbURLTextField = new JTextField(String.valueOf(dbURL));
	cc1.addToCell(dbURLTextField, 1, 1);

	// dbDriver selection box
	cc1.setWeight(0, 0);
	cc1.addToCell(
		new JLabel(CommonNode.resourceStrs.getToolStr("L-dbDriverLabel")),
		0,
		2);
	cc1.setWeight(1, 0);
	// The driver choices begin as the static list; displaySettingsWithoutLoad may append one more.
	String[] list = WebControlResource.getStaticDBList();
	dbDriverSelBox = new JComboBox(list);
	dbDriverSelBox.addActionListener(this);
	cc1.addToCell(dbDriverSelBox, 1, 2);

	// dbId label field
	cc1.setWeight(0, 0);
	cc1.addToCell(
		new JLabel(CommonNode.resourceStrs.getToolStr("L-dbIdLabel")),
		0,
		3);

	// dbId text field
	cc1.setWeight(1, 0);
	dbIdTextField = new JTextField(String.valueOf(dbId));
	cc1.addToCell(dbIdTextField, 1, 3);

	// dbPassword label
	cc1.setWeight(0, 0);
	cc1.addToCell(
		new JLabel(CommonNode.resourceStrs.getToolStr("L-dbPasswdLabel")),
		0,
		4);

	// dbPassword text field
	cc1.setWeight(1, 0);
	dbPasswdTextField = new JPasswordField(String.valueOf(dbPasswd));
	cc1.addToCell(dbPasswdTextField, 1, 4);

	// add traceLevel selection
	cc1.setWeight(0, 0);
	cc1.addToCell(
		new JLabel(
			CommonNode.resourceStrs.getToolStr("L-TraceLevelLabel")),
		0,
		5);
	cc1.setWeight(1, 0);
	// The labels are fetched through getTraceLevelList, so the selected index matches the
	// traceLevel values 0 to 2.
	traceLevelSelBox = new JComboBox(getTraceLevelList());
	cc1.addToCell(traceLevelSelBox, 1, 5);

	cc.addToCell(setPanel, 0, 3, 1, 1);

	addSaveSettingsButtons(cc);
	// Start goes at index 0 and stop at index 1 of the array handed to the controller.
	Object[] m = new Object[2];
	m[0] = butStart;
	m[1] = butStop;
	getController().setControlItems(m);

	// Add F1 help
	setF1Help();

	// add change listener
	registerChangeListener(portNumTextField);
	registerChangeListener(dbURLTextField);
	registerChangeListener(dbDriverSelBox);
	registerChangeListener(dbIdTextField);
	registerChangeListener(dbPasswdTextField);
	registerChangeListener(traceLevelSelBox);

	return getPanel();
}
/**
 * This method creates the controller of the name server node.
 */
protected CommonController createController() {
	if (DebugConstants.getDump()) {
		System.out.println("Creating settings model...");
	}
	return new NameServerController();
}
/**
 * This method displays the settings from an String array.
 * @param settingsLst java.lang.String[]
 */
public void displaySettingsWithoutLoad(String[] settingsLst) {
	try {
		portNum =
			displayIntText(
				portNumTextField,
				settingsLst[0],
				portNum,
				CommonNode.resourceStrs.getToolStr("L-NameServerPortLabel"));
		dbURL =
			displayText(
				dbURLTextField,
				settingsLst[1],
				dbURL,
				CommonNode.resourceStrs.getToolStr("L-dbURLLabel"));

		// Index 6 is appended to the driver list only when no current item equals it. This runs
		// before the selection at index 2, so a saved driver that is not in the static list can
		// still be selected.
		if (settingsLst.length > 6) {
			boolean driverString = false;
			for (int i = 0;
				!driverString && i < dbDriverSelBox.getItemCount();
				i++) {
				if (dbDriverSelBox.getItemAt(i).equals(settingsLst[6]))
					driverString = true;
			}
			if (!driverString)
				dbDriverSelBox.addItem(settingsLst[6]);
		}

		dbDriver =
			displayListSelByString(
				dbDriverSelBox,
				settingsLst[2],
				dbDriver,
				CommonNode.resourceStrs.getToolStr("L-dbDriverLabel"));
		dbId =
			displayText(
				dbIdTextField,
				settingsLst[3],
				dbId,
				CommonNode.resourceStrs.getToolStr("L-dbIdLabel"));
		dbPasswd =
			displayText(
				dbPasswdTextField,
				settingsLst[4],
				dbPasswd,
				CommonNode.resourceStrs.getToolStr("L-dbPasswdLabel"));
		traceLevel =
			displayListSel(
				traceLevelSelBox,
				settingsLst[5],
				traceLevel,
				CommonNode.resourceStrs.getToolStr("L-TraceLevelLabel"));

	} catch (Exception e) {
		System
			.out
			.println("Error: Cannot load the name server configuration");
		e.printStackTrace();
	}
}
/**
 * This method reads the settings from the view into the fields.
 */
protected boolean getCurrentSettingsFromView() {
	// Returns true only when the port is valid and every other widget value has been copied.
	boolean success = false;

	// get port text
	try {
		int portNo = Integer.parseInt(portNumTextField.getText());
		// Accepts 1 to 65535: "80" passes, while "0" or "65536" show the range dialog and return
		// false before any other field is read.
		if (portNo < 65536 && portNo > 0) {
			portNum = portNo;
		} else {
			Tracer.trace(this, "Port number is not valid");
			MessageHandler.showErrorDlg(
				resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE1")
					+ resourceStrs.getErrorStr("E-PORT_NUM")
					+ resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE2")
					+ resourceStrs.getErrorStr("E-PORT_NUM")
					+ resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE3")
					+ 0
					+ " "
					+ resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE4")
					+ 65536);
			return success;
		}
		dbURL = dbURLTextField.getText();
		// Both combo values are stored as indices, which are -1 when nothing is selected.
		dbDriver = dbDriverSelBox.getSelectedIndex();
		dbId = dbIdTextField.getText();
		dbPasswd = new String(dbPasswdTextField.getPassword());
		traceLevel = traceLevelSelBox.getSelectedIndex();
		success = true;

	} catch (NumberFormatException e) {
		Tracer.trace(this, "Port number is not specified");
		MessageHandler.showErrorDlg(
			resourceStrs.getErrorStr("E-INVALID_PORT"));
	}

	return success;
}
/**
 * This method returns the content of the trace level combo box
 */
private String[] getTraceLevelList() {

	if (traceLevelList == null) {
		WebControlResource res = getResourceStrs();
		traceLevelList = new String[3];
		traceLevelList[0] = res.getToolStr("L-TraceLevelLow");
		traceLevelList[1] = res.getToolStr("L-TraceLevelMedium");
		traceLevelList[2] = res.getToolStr("L-TraceLevelHigh");
	}

	return traceLevelList;
}
/**
 * This method prepare the data array to be passed to the controller.
 * @return java.lang.String[]
 */
protected String[] prepareSettingsLst() {
	// Six entries, in the order that displaySettingsWithoutLoad reads; the optional seventh driver
	// entry is never written.
	String[] settingsLst = new String[6];

	settingsLst[0] = Integer.toString(portNum);
	settingsLst[1] = dbURL;

	Object selObj = null;
	// Converts the stored driver index back into the item text at that position.
	settingsLst[2] = (String) dbDriverSelBox.getItemAt(dbDriver);

	settingsLst[3] = dbId;
	settingsLst[4] = dbPasswd;
	settingsLst[5] = Integer.toString(traceLevel);
	return settingsLst;
}
/**
 * This method saves the settings shown in the view through the controller.
 */
public void saveSettings(Object data) {
	// Nothing reaches the controller when the view holds an invalid port; the data argument is not
	// used.
	if (getCurrentSettingsFromView()) {
		String[] settingsLst = prepareSettingsLst();
		getController().saveSettings(settingsLst);
	}
}
/**
 * This method updates the view when the node become "active".
 */
public void switchToNode() {
	// Refreshes the view through displaySettings with an empty argument before the base class
	// finishes the switch.
	displaySettings(new Object[0]);
	super.switchToNode();
}
}
