/*
 * Runs a modal dialog that creates or edits a named database connection alias and turns it into
 * generated Java method source. The owner calls connCreateEdit, which records createFlag and
 * oldSpecName, fills the fields through mnlGetConnectSpecValue and shows the dialog. From then on,
 * text, item, key and tab events keep the OK, Back and Next buttons in step with the fields. On
 * OK, generateConnectSpec builds a method body that constructs and configures a DatabaseConnection
 * and passes it to CommonUtil.methodCodeGen, and connButtonOK then updates the parent's connection
 * list and query locator. Test loads the driver class and opens and closes a JDBC connection with
 * the same user, password and semicolon-separated key=value properties, which parseProp splits one
 * pair at a time.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.db.DatabaseConnection;
import com.ibm.db.LogonDialog;
import com.ibm.db.base.UtilitiesBase;
import com.ibm.uvm.abt.edit.DialogHelper;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextListener;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Connection Attributes dialog
 */
public class ConnectionAttrDialog extends JDialog implements WindowListener, ItemListener, ActionListener, KeyListener, TextListener, ChangeListener {

	private static final String copyright = 
	   "Licensed Materials -- Property of Example Vendor\n" +
	   "(c) Copyright Example Vendor Ltd., 1998, 1999"; //$NON-NLS-1$
	/**
	 * Owning QuerySpecification; it supplies the parent frame, connect panel, query editor and
	 * connect spec path used throughout, and the constructor dereferences it, so it must not be
	 * null.
	 */
	QuerySpecification parentRef = null;
	private java.awt.Panel ivjConnNamePanel = null;
	/**
	 * Starts null and is built on the first call to getChoiceDriver; like the other components
	 * that have getters, read it through the getter so that creation order does not matter.
	 */
	private java.awt.Choice ivjChoiceDriver = null;
	private java.awt.Button ivjButtonCancel = null;
	private java.awt.Button ivjButtonOK = null;
	private java.awt.Button ivjButtonTest = null;
	private java.awt.Button ivjButtonBack = null;
	private java.awt.Button ivjButtonNext = null;
	private java.awt.CheckboxGroup ivjCheckboxGroup1 = null;
	private java.awt.Checkbox ivjCheckboxPromptUID = null;
	private java.awt.Checkbox ivjCheckboxAuto = null;
	private java.awt.Checkbox ivjCheckboxPool = null;
	private java.awt.Checkbox ivjCheckboxPromptYes = null;
	private java.awt.Checkbox ivjCheckboxPromptNo = null;
	private java.awt.TextField ivjTextFieldConnectionName = null;
	private java.awt.TextField ivjTextFieldDataSourceName = null;
	private java.awt.TextField ivjTextFieldLogonID = null;
	private java.awt.TextField ivjTextFieldPassword = null;
	private java.awt.TextField ivjTextFieldURL = null;
	private java.awt.TextField ivjTextFieldDriver = null;
	/**
	 * Holds the connection properties as text of the form key=value;key=value, parsed by parseProp
	 * both when testing and when generating code.
	 */
	private java.awt.TextField ivjTextFieldProp = null;
	/**
	 * Shows connection name errors from validateName or methodExisting, and is blanked each time a
	 * spec is loaded.
	 */
	private java.awt.Label ivjMsgLabel = null;

	/**
	 * Two tabs: index 0 holds the main connection fields and index 1 the advanced pool option;
	 * Back, Next and stateChanged switch the buttons by this index.
	 */
	private javax.swing.JTabbedPane tabPane = null;

	/**
	 * True when the dialog was opened for a new spec; it decides whether OK adds the name to the
	 * parent list and whether validateName checks for an existing method.
	 */
	private boolean createFlag = false;
	/**
	 * Name of the spec being edited, or empty when creating; it is compared with the typed name to
	 * detect a rename.
	 */
	private String oldSpecName = null;
	/**
	 * Result of the last validateName; it starts true, so until the name is edited only checkOK
	 * decides whether OK may be used.
	 */
	private boolean validName = true;

	/**
	 * Builds a modal dialog owned by the parent's frame, lays it out and packs it, centres it on
	 * the parent, then attaches listeners; any Throwable is caught and passed to
	 * CommonUtil.handleException rather than rethrown here.
	 */
	public ConnectionAttrDialog(QuerySpecification parentRef) {
		super(parentRef.getParentFrame(), true);

		this.parentRef = parentRef;

		try {
			initialize();
			DialogHelper.centerWindowOnComponent(this, parentRef);
			initConnections(parentRef);
		} catch (Throwable e) {
			CommonUtil.handleException(e, this);
		}
	}

	/**
	 * OK generates code and saves, Cancel disposes without saving, and Test tries a live
	 * connection; Next and Back are checked separately and only switch tabs and swap which of the
	 * two is enabled.
	 */
	public void actionPerformed(java.awt.event.ActionEvent evt) {
		if (evt.getSource() == getButtonOK())
			connButtonOK();
		else if (evt.getSource() == getButtonCancel())
			this.dispose();
		else if (evt.getSource() == getButtonTest())
			connTestConnection();
		
		// Moves to the advanced tab; the tab change also reaches stateChanged, which sets the same
		// button states.
		if (evt.getSource() == getButtonNext()) {
			getTabbedPane().setSelectedIndex(1);
			getButtonNext().setEnabled(false);
			getButtonBack().setEnabled(true);
		}

		if (evt.getSource() == getButtonBack()) {
			getTabbedPane().setSelectedIndex(0);
			getButtonBack().setEnabled(false);
			getButtonNext().setEnabled(true);
		}
	}

	/**
	 * Gates the OK button and Enter key: false when the name or URL is empty, or when the
	 * other-driver entry is chosen but no driver class was typed. For example, name conn1, URL
	 * jdbc:x and a listed driver with an empty driver field gives true. Name syntax is not checked
	 * here; validName covers that.
	 */
	private boolean checkOK() {

		if (getTextFieldConnectionName().getText().equals("") ||
			getTextFieldURL().getText().equals("")) {
			return false;
		}
		if (getTextFieldDriver().getText().equals("") &&
			getChoiceDriver().getSelectedItem().equals(
								CommonUtil.getMessage(IBMIVJDBDialog.otherDriver))) {
			return false;
		}
		return true;
	}

	/**
	 * Generates the method first and stops with the dialog still open if that fails, then updates
	 * the parent panel and locator, shows the URL in the parent's text area, notifies listeners
	 * and closes.
	 */
	private void connButtonOK() {

		try {
			String specName = getTextFieldConnectionName().getText();

			// A negative result (-1 or -2) means the error was already reported, so the user can
			// correct the fields without losing them.
			if (generateConnectSpec() < 0)
				return;		// generateConecitonSpec displays the error msg.

			// if this is a new spec or the spec name has been changed
			if (createFlag || (!createFlag && !specName.equals(oldSpecName))) {

				// The new name is added, the list re-sorted and the entry selected, so Edit and
				// Delete now refer to it.
				parentRef.getPanelConnect().getChoice().add(specName);
				parentRef.getPanelConnect().sortListItems();
				parentRef.getPanelConnect().selectListItem(specName);
				parentRef.getPanelConnect().getButtonEdit().setEnabled(true);
				parentRef.getPanelConnect().getButtonDelete().setEnabled(true);
				// The locator is pointed at the new method name and the connect spec path, which
				// later loads through the locator rely on.
				parentRef.getQueryEditor().getQLocator().setConnectName(specName);	
				parentRef.getQueryEditor().getQLocator().setConnectBundleName(parentRef.getConnectSpecPath());
			}
			parentRef.getPanelConnect().getTextArea().setText(getTextFieldURL().getText());
			// Fires a change with null name and values on the query editor's support object as a
			// general signal that the connection changed.
			parentRef.getQueryEditor().getSupport().firePropertyChange(null, null, null);
			this.dispose();
		} catch (Throwable e) {
			CommonUtil.handleException(e, this);
		}
	}

	/**
	 * Prepares and shows the dialog. Creating starts with OK disabled until the fields pass
	 * checkOK and validName; editing starts with OK enabled because the loaded spec is complete.
	 * The dialog opens on the first tab with Back disabled.
	 */
	public void connCreateEdit(boolean create, String oldSpecName) {

		try {
			// case 1, create a new spec
			if (create) {
				getButtonOK().setEnabled(false);
				createFlag = true;
			}
			// case 2, edit an existing spec
			else {
				getButtonOK().setEnabled(true);
				createFlag = false;
			}
			this.oldSpecName = oldSpecName;

			getTabbedPane().setSelectedIndex(0);
			getButtonBack().setEnabled(false);
			getTextFieldConnectionName().requestFocus();
			// The dialog is shown only if loading succeeded; a -1 result, when no existing
			// connection could be obtained, leaves it hidden. Since the dialog is modal, show
			// blocks until it is disposed.
			if (mnlGetConnectSpecValue(oldSpecName) == 0) {
				this.show();
			}
		} catch (Throwable e) {
			CommonUtil.handleException(e, this);
		}
	}

	/**
	 * Test button handler: checks that the driver class loads, collects credentials and
	 * properties, then opens and immediately closes a connection to the URL, reporting success or
	 * the error in a dialog.
	 */
	private void connTestConnection() {

		// One-element arrays let LogonDialog.promptAndSetUID write back the user name and password
		// it collects.
		String[] uName = new String[1];
		String[] password = new String[1];

		try {

			String driverName = getTextFieldDriver().getText();
			// The driver text field is cleared and disabled unless the other-driver entry is
			// chosen, so empty text means the selected list entry is the class name.
			if (driverName == null || driverName.equals(""))
				driverName = getChoiceDriver().getSelectedItem();
			// Loading the class confirms it is on the classpath; with JDBC drivers this also lets
			// the driver register itself with DriverManager before getConnection.
			Class.forName(driverName);	// does it exist?

			// load the user name, password
			Properties props = new Properties(); 
			uName[0] = getTextFieldLogonID().getText();
			password[0] = getTextFieldPassword().getText();
			// With prompting on, the logon fields are cleared and disabled, so the credentials
			// come from LogonDialog instead; if it returns false the test ends without connecting.
			if (getCheckboxPromptUID().getState()) {
				if (new LogonDialog(this).promptAndSetUID(uName, password) == false)
					return;
			}
			props.put("user", uName[0]);
			props.put("password", password[0]);

			// load the additional properties into props
			String prop = getTextFieldProp().getText();
			if (!prop.equals("")) {
				int pos = 0;
				String[] keyValue = new String[2];
				// Each pass parses the pair before the first semicolon and then drops it. For
				// a=1;b=2 the first pass reads a=1 and leaves b=2; the second finds no semicolon,
				// reads b=2 and ends. A trailing semicolon leaves an empty remainder, which
				// parseProp rejects as a syntax error.
				while (pos >= 0) {
					pos = prop.indexOf(";");
					keyValue = parseProp(prop);
					if (keyValue == null) {
						// A bad pair stops the test before any connection attempt.
						new ErrorMessageDialog(CommonUtil.getMessage(IBMIVJDBDialog.propSyntaxErr), this);
						return;
					}
					props.put(keyValue[0], keyValue[1]);
					prop = prop.substring(pos + 1, prop.length());
					
				}
			}

			// The wait cursor is restored after close on success; each catch below restores it
			// too, because an exception skips that line.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The connection is closed at once; only whether it could be opened matters.
			DriverManager.getConnection(this.getTextFieldURL().getText(), props).close();
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			// The success text is shown through ErrorMessageDialog with the connectOK message.
			new ErrorMessageDialog(CommonUtil.getMessage(IBMIVJDBDialog.connectOK), this);
			
		} catch (java.lang.ClassNotFoundException e) {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// A missing driver class is reported with the driverNotFound message; SQL and other
			// errors are passed on unchanged.
			CommonUtil.handleException(CommonUtil.getMessage(IBMIVJDBDialog.driverNotFound), e, this);
		} catch (SQLException e) {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			CommonUtil.handleException(e, this);
		} catch (Throwable e) {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			CommonUtil.handleException(e, this);
		}			
	}

	/**
	 * Builds the source of a method that creates and returns a configured DatabaseConnection and
	 * hands it to CommonUtil.methodCodeGen. It returns 0 on success, -1 when password
	 * serialisation fails and -2 on a property syntax error; in both failure cases no method is
	 * generated, because the generation call comes last.
	 */
	public int generateConnectSpec() {

		String classPath = parentRef.getPanelConnect().getChoiceClass().getSelectedItem();
		String specName = getTextFieldConnectionName().getText();

		String txt = "  com.ibm.db.DatabaseConnection connection = null;\n";
		txt += "  try{ \n";
		txt += "    connection = new com.ibm.db.DatabaseConnection();\n";
		// The alias is the class chosen in the parent panel, a dot and the spec name; for class
		// pkg.Conns and name conn1 it is pkg.Conns.conn1, and mnlGetConnectSpecValue reads the
		// name back from the alias through CommonUtil.getMethodName.
		txt += "    connection.setConnectionAlias(\""+classPath+"."+specName+"\");\n";
		txt += "    connection.setDriverName(\"";

		String driverStr= getChoiceDriver().getSelectedItem();
		boolean found = false;
		// A selection that matches an entry of CommonUtil.driverName is written as the driver;
		// otherwise (the other-driver entry) the typed driver class is used.
		for (int i = 0; i < CommonUtil.driverName.length; i++) {
			if ((driverStr != null) &&
				driverStr.equals(CommonUtil.driverName[i])) {
				found = true;
				break;	
			}
		}

		// write out the driver name
		if (!found) {
			driverStr = getTextFieldDriver().getText();
			txt += driverStr+"\");\n";
		} else
			txt += getChoiceDriver().getSelectedItem()+"\");\n";
		
		// URL and user ID pass through escapeLiteral so that a quote or backslash in them cannot
		// end the emitted string literal early.
		txt += "    connection.setDataSourceName(\""+escapeLiteral(getTextFieldURL().getText())+"\");\n";
		txt += "    connection.setUserID(\""+escapeLiteral(getTextFieldLogonID().getText())+"\");\n";

		// encode the password before embedding it into the code
		String password = getTextFieldPassword().getText();
		// An empty password is emitted as an empty literal; otherwise the String is serialised
		// with ObjectOutputStream and the bytes are given to UtilitiesBase.encodeData with 5000.
		// The result replaces the plain text and is emitted through setPassword with true as the
		// second argument.
		if (!password.equals("")) {
			ByteArrayOutputStream byteArrayOutputStream = null;
			ObjectOutputStream objectOutputStream = null;

			byte[] data = null;
			try {
				byteArrayOutputStream = new ByteArrayOutputStream();
				objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
				objectOutputStream.writeObject(password);
				data = byteArrayOutputStream.toByteArray();
			} catch (IOException e) {
				// Serialisation failure is reported and -1 returned before any text is generated.
				CommonUtil.handleException(e, this);
				return -1;
			}
			password = UtilitiesBase.encodeData(data, 5000);
		}

		// The checkbox state is concatenated directly, so the emitted code holds the literal true
		// or false.
		txt += "    connection.setPromptUID("+getCheckboxPromptUID().getState()+");\n";

		// write out the connection property portion of the code
		String prop = getTextFieldProp().getText();
		// Same pair loop as the connection test, but each pair becomes a props.put line with
		// escaped key and value, followed by one setProperties call.
		if (!prop.equals("")) {
			txt += "    java.util.Properties props = new java.util.Properties();\n";
			int pos = 0;
			String[] keyValue = new String[2];
			while (pos >= 0) {
				pos = prop.indexOf(";");
				keyValue = parseProp(prop);
				if (keyValue == null) {
					// A bad pair returns -2 at once, so the partly built text is discarded and no
					// method is written.
					new ErrorMessageDialog(CommonUtil.getMessage(IBMIVJDBDialog.propSyntaxErr));
					return -2;
				}
				// Keys and values have quotes and backslashes escaped so the emitted string literal
				// holds the property text as typed.
				txt += "    props.put(\""+escapeLiteral(keyValue[0])+"\", \""+escapeLiteral(keyValue[1])+"\");\n";
				prop = prop.substring(pos + 1, prop.length());
			}
			txt += "    connection.setProperties(props);\n";
		}

		txt += "    connection.setAutoCommit("+getCheckboxAuto().getState()+");\n";
		txt += "    connection.setPassword(\""+password+"\", true);\n";
		// Only a checked pool box emits a pool-type call; unchecked emits nothing, leaving the
		// connection's default pool type.
		if (getCheckboxPool().getState()) {
			txt += "    connection.setConnectionPoolType(com.ibm.db.DatabaseConnection.POOL_TYPE_WEBSPHERE);\n";
		}

		// The emitted catch clauses rethrow, so the generated method passes every failure to its
		// caller.
		txt += "  }\n  catch(com.ibm.db.DataException e){throw e;}\n";
		txt += "  catch(java.lang.Throwable e){throw e;}\n";
		txt += "  return connection;\n";

		// The return type, target class, method name, body and this dialog (for error reporting)
		// are passed on; the target class is read again from the parent's class choice.
		CommonUtil.methodCodeGen("com.ibm.db.DatabaseConnection", parentRef.getPanelConnect().getChoiceClass().getSelectedItem(), specName, txt, this);

		return 0;
	}

	/**
	 * Puts a backslash before each backslash and double quote so the text can sit inside a Java
	 * string literal; all other characters, newlines included, are copied unchanged. For example
	 * a"b\c becomes a\"b\\c.
	 */
	private static String escapeLiteral(String s) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' || c == '"')
				buf.append('\\');
			buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * Creates the Back button lazily with its label from the message bundle. If creation throws,
	 * the error is reported and the field may stay null, so a later call tries again.
	 */
	public java.awt.Button getButtonBack() {
		if (ivjButtonBack == null) {
			try {
				ivjButtonBack = new Button();
				ivjButtonBack.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.buttonBack));
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonBack;
	}

	public java.awt.Button getButtonCancel() {
		if (ivjButtonCancel == null) {
			try {
				ivjButtonCancel = new Button();
				ivjButtonCancel.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.Cancel));
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonCancel;
	}

	public java.awt.Button getButtonNext() {
		if (ivjButtonNext == null) {
			try {
				ivjButtonNext = new Button();
				ivjButtonNext.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.buttonNext));
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonNext;
	}

	/**
	 * The OK button is labelled with the finish message.
	 */
	public java.awt.Button getButtonOK() {
		if (ivjButtonOK == null) {
			try {
				ivjButtonOK = new Button();
				ivjButtonOK.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.finishButton));
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonOK;
	}

	private java.awt.Button getButtonTest() {
		if (ivjButtonTest == null) {
			try {
				ivjButtonTest = new Button();
				ivjButtonTest.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.testConnect));
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonTest;
	}

	/**
	 * Auto-commit starts checked; mnlGetConnectSpecValue overwrites it from the loaded connection
	 * or resets it to checked for a new spec.
	 */
	public java.awt.Checkbox getCheckboxAuto() {
		if (ivjCheckboxAuto == null) {
			try {
				ivjCheckboxAuto = new java.awt.Checkbox(CommonUtil.getMessage(IBMIVJDBDialog.autoCommit), true);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjCheckboxAuto;
	}

	/**
	 * The pool checkbox starts unchecked and sits on the advanced tab.
	 */
	public java.awt.Checkbox getCheckboxPool() {
		if (ivjCheckboxPool == null) {
			try {
				ivjCheckboxPool = new java.awt.Checkbox(CommonUtil.getMessage(IBMIVJDBDialog.checkBoxPool), false);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjCheckboxPool;
	}

	/**
	 * The prompt checkbox starts unchecked; its item events switch the logon fields on or off.
	 */
	public java.awt.Checkbox getCheckboxPromptUID() {
		if (ivjCheckboxPromptUID == null) {
			try {
				ivjCheckboxPromptUID = new java.awt.Checkbox(CommonUtil.getMessage(IBMIVJDBDialog.propmtID), false);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjCheckboxPromptUID;
	}

	/**
	 * Lists each CommonUtil.driverName entry and then a final other-driver entry; checkOK,
	 * setDriverField, itemStateChanged and mnlGetConnectSpecValue compare against that same
	 * message text, so all must use the same key.
	 */
	public java.awt.Choice getChoiceDriver() {
		if (ivjChoiceDriver == null) {
			try {
				ivjChoiceDriver = new java.awt.Choice();
				ivjChoiceDriver.setBackground(java.awt.Color.white);
				ivjChoiceDriver.setForeground(java.awt.Color.black);
				for (int i = 0; i < CommonUtil.driverName.length; i++)
					ivjChoiceDriver.addItem(CommonUtil.driverName[i]);
			    ivjChoiceDriver.addItem(CommonUtil.getMessage(IBMIVJDBDialog.otherDriver));
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjChoiceDriver;
	}

	/**
	 * Package-private and built without a try block, unlike the other getters.
	 */
	java.awt.Label getMsgLabel() {
		if (ivjMsgLabel == null) {
			ivjMsgLabel = new java.awt.Label();
		}
		return ivjMsgLabel;
	}

	/**
	 * Created empty here; initialize adds both tabs, so index-based calls must come after it.
	 */
	public JTabbedPane getTabbedPane () {
		if (tabPane == null) {
			tabPane = new JTabbedPane ();
		}
		return tabPane;
	}

	public java.awt.TextField getTextFieldConnectionName() {
		if (ivjTextFieldConnectionName == null) {
			try {
				ivjTextFieldConnectionName = new java.awt.TextField();
				ivjTextFieldConnectionName.setText("");
				ivjTextFieldConnectionName.setBackground(java.awt.Color.white);
				ivjTextFieldConnectionName.setForeground(java.awt.Color.black);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjTextFieldConnectionName;
	}

	/**
	 * The field is assigned before setDriverField runs, so the getTextFieldDriver calls inside it
	 * return this instance instead of recursing. That call sets the enabled state, background and
	 * empty text from the driver choice's current selection, creating the choice if needed.
	 */
	private java.awt.TextField getTextFieldDriver() {
		if (ivjTextFieldDriver == null) {
			try {
				ivjTextFieldDriver = new java.awt.TextField();
		    ivjTextFieldDriver.setForeground(java.awt.Color.black);
		    setDriverField();
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjTextFieldDriver;
	}

	public java.awt.TextField getTextFieldLogonID() {
		if (ivjTextFieldLogonID == null) {
			try {
				ivjTextFieldLogonID = new java.awt.TextField();
				ivjTextFieldLogonID.setText("");
				ivjTextFieldLogonID.setBackground(java.awt.Color.white);
				ivjTextFieldLogonID.setForeground(java.awt.Color.black);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjTextFieldLogonID;
	}

	/**
	 * Echoes '*' so the typed password is not shown.
	 */
	public java.awt.TextField getTextFieldPassword() {
		if (ivjTextFieldPassword == null) {
			try {
				ivjTextFieldPassword = new java.awt.TextField();
				ivjTextFieldPassword.setBackground(java.awt.Color.white);
				ivjTextFieldPassword.setForeground(java.awt.Color.black);
				ivjTextFieldPassword.setEchoChar('*');
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjTextFieldPassword;
	}

	private java.awt.TextField getTextFieldProp() {
		if (ivjTextFieldProp == null) {
			try {
				ivjTextFieldProp = new java.awt.TextField();
				ivjTextFieldProp.setText("");
				ivjTextFieldProp.setBackground(java.awt.Color.white);
				ivjTextFieldProp.setForeground(java.awt.Color.black);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjTextFieldProp;
	}

	private java.awt.TextField getTextFieldURL() {
		if (ivjTextFieldURL == null) {
			try {
				ivjTextFieldURL = new java.awt.TextField();
				ivjTextFieldURL.setText("");
				ivjTextFieldURL.setBackground(java.awt.Color.white);
				ivjTextFieldURL.setForeground(java.awt.Color.black);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjTextFieldURL;
	}

	/**
	 * Enables the logon and password fields for typing and keeps whatever text they hold.
	 */
	private void handlePromptNoField() {
		getTextFieldLogonID().setBackground(java.awt.Color.white);
		getTextFieldLogonID().setEnabled(true);
		getTextFieldPassword().setBackground(java.awt.Color.white);
		getTextFieldPassword().setEnabled(true);
	}

	/**
	 * Clears and disables both logon fields; the test then gets credentials from LogonDialog, and
	 * generated code carries an empty user ID and password.
	 */
	private void handlePromptYesField() {
		getTextFieldLogonID().setBackground(java.awt.SystemColor.control);
		getTextFieldLogonID().setText("");
		getTextFieldLogonID().setEnabled(false);
		getTextFieldPassword().setBackground(java.awt.SystemColor.control);
		getTextFieldPassword().setText("");
		getTextFieldPassword().setEnabled(false);
	}

	/**
	 * Registers this dialog as every listener it implements. Text listeners are on the name, URL
	 * and driver fields only, because those alone affect checkOK and validName; key listeners let
	 * Enter submit from each field and checkbox registered here.
	 */
	private void initConnections(Object parent) {

		this.addWindowListener(this);
		getCheckboxPromptUID().addItemListener(this);
		getButtonOK().addActionListener(this);
		getButtonTest().addActionListener(this);
		getButtonCancel().addActionListener(this);
		getButtonBack().addActionListener(this);
		getButtonNext().addActionListener(this);
		getChoiceDriver().addItemListener(this);
		getTextFieldConnectionName().addTextListener(this);
		getTextFieldURL().addTextListener(this);
		getTextFieldDriver().addTextListener(this);
		getTextFieldConnectionName().addKeyListener(this);
		getTextFieldURL().addKeyListener(this);
		getTextFieldDriver().addKeyListener(this);
		getTextFieldLogonID().addKeyListener(this);
		getTextFieldPassword().addKeyListener(this);
		getChoiceDriver().addKeyListener(this);
		getCheckboxPromptUID().addKeyListener(this);
		getCheckboxAuto().addKeyListener(this);		
		getTextFieldProp().addKeyListener(this);		

		// Keeps Back and Next in step when the user clicks a tab directly rather than using the
		// buttons.
		getTabbedPane().addChangeListener(this);
	}

	/**
	 * Builds the content pane as a grid bag holding the tabbed area above a row of buttons, fills
	 * each tab with its labels and inputs using GridBagLayout constraints, then packs the dialog
	 * to its preferred size.
	 */
	private void initialize() {

		java.awt.Container contentPane = this.getContentPane();
		contentPane.setBackground(java.awt.SystemColor.control);
		contentPane.setForeground(java.awt.Color.black);
		this.setBackground(java.awt.SystemColor.control);
		this.setForeground(java.awt.Color.black);

		this.setTitle(CommonUtil.getMessage(IBMIVJDBDialog.ConnectAlias));
		java.awt.GridBagLayout grid = new java.awt.GridBagLayout();
		contentPane.setLayout(grid);

		JPanel tab1Panel = new JPanel();
		JPanel tab2Panel = new JPanel();
		tab1Panel.setBackground(java.awt.SystemColor.control);
		tab2Panel.setBackground(java.awt.SystemColor.control);

		java.awt.GridBagLayout grid1 = new java.awt.GridBagLayout();
		tab1Panel.setLayout(grid1);
		java.awt.GridBagLayout grid2 = new java.awt.GridBagLayout();
		tab2Panel.setLayout(grid2);

		/************* tab2Panel ****************/
		java.awt.GridBagConstraints gbcCheckboxPool =
			new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcCheckboxPool, 0, 0, 1, 1, 100, 0);
		gbcCheckboxPool.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcCheckboxPool.anchor = java.awt.GridBagConstraints.WEST;
		gbcCheckboxPool.insets =
			new java.awt.Insets(50, 35, 0, 35);
		grid2.setConstraints(getCheckboxPool(), gbcCheckboxPool);
		tab2Panel.add(getCheckboxPool());

		java.awt.GridBagConstraints gbcLabelPool1 =
			new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcLabelPool1, 0, 1, 1, 1, 0, 0);
		gbcLabelPool1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcLabelPool1.anchor = java.awt.GridBagConstraints.WEST;
		gbcLabelPool1.insets =
			new java.awt.Insets(5, 60, 300, 35);
		java.awt.Label lblPromptChoices1 = 
			new java.awt.Label(CommonUtil.getMessage(IBMIVJDBDialog.checkBoxPool1), 
												java.awt.Label.LEFT);
		grid2.setConstraints(lblPromptChoices1, gbcLabelPool1);
		tab2Panel.add(lblPromptChoices1);

		/************* tab1Panel ****************/
		java.awt.GridBagConstraints gbcNameLabel = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcNameLabel, 0, 0, 1, 1, 0, 10);
		gbcNameLabel.anchor = java.awt.GridBagConstraints.WEST;
		gbcNameLabel.insets = new java.awt.Insets(15, 35, 5, 0);
		java.awt.Label lblConnectionName = 
						new java.awt.Label(CommonUtil.getMessage(IBMIVJDBDialog.ConnectionName), 
													java.awt.Label.LEFT);
		grid1.setConstraints(lblConnectionName, gbcNameLabel);
		tab1Panel.add(lblConnectionName);

		java.awt.GridBagConstraints gbcNameTextField = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcNameTextField, 1, 0, 1, 1, 0, 0);
		gbcNameTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcNameTextField.insets = new java.awt.Insets(15, 0, 5, 35);
		grid1.setConstraints(getTextFieldConnectionName(), gbcNameTextField);
		tab1Panel.add(getTextFieldConnectionName());

		java.awt.GridBagConstraints gbcURLLabel = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcURLLabel, 0, 1, 1, 1, 0, 10);
		gbcURLLabel.anchor = java.awt.GridBagConstraints.WEST;
		gbcURLLabel.insets = new java.awt.Insets(0, 35, 0, 0);
		java.awt.Label lblDataSourceName = new java.awt.Label(CommonUtil.getMessage(IBMIVJDBDialog.URL), 
																			java.awt.Label.LEFT);
		grid1.setConstraints(lblDataSourceName, gbcURLLabel);
		tab1Panel.add(lblDataSourceName);

		java.awt.GridBagConstraints gbcURLTextField = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcURLTextField, 1, 1, 1, 1, 0, 0);
		gbcURLTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcURLTextField.insets = new java.awt.Insets(5, 0, 5, 35);
		grid1.setConstraints(getTextFieldURL(), gbcURLTextField);
		tab1Panel.add(getTextFieldURL());

		java.awt.GridBagConstraints gbcListLabel = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcListLabel, 0, 2, 1, 1, 20, 10);
		gbcListLabel.anchor = java.awt.GridBagConstraints.WEST;
		gbcListLabel.insets = new java.awt.Insets(0, 35, 0, 0);
		java.awt.Label lblJDBCDriver = 
						new java.awt.Label(	CommonUtil.getMessage(IBMIVJDBDialog.JDBCDriverChoices), 
													java.awt.Label.LEFT);
		grid1.setConstraints(lblJDBCDriver, gbcListLabel);
		tab1Panel.add(lblJDBCDriver);

		java.awt.GridBagConstraints gbcListChoice = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcListChoice, 1, 2, 1, 1, 100, 10);
		gbcListChoice.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcListChoice.insets = new java.awt.Insets(5, 0, 5, 35);
		grid1.setConstraints(getChoiceDriver(), gbcListChoice);
		tab1Panel.add(getChoiceDriver());

		java.awt.GridBagConstraints gbcInputLabel = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcInputLabel, 0, 3, 1, 1, 0, 10);
		gbcInputLabel.anchor = java.awt.GridBagConstraints.WEST;
		gbcInputLabel.insets = new java.awt.Insets(0, 35, 0, 0);
		java.awt.Label lblJDBCDriverInput = 
									new java.awt.Label(CommonUtil.getMessage(IBMIVJDBDialog.JDBCDriverInput), 
																			java.awt.Label.LEFT);
		grid1.setConstraints(lblJDBCDriverInput, gbcInputLabel);
		tab1Panel.add(lblJDBCDriverInput);

		java.awt.GridBagConstraints gbcInputTextField = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcInputTextField, 1, 3, 1, 1, 0, 0);
		gbcInputTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcInputTextField.insets = new java.awt.Insets(5, 0, 5, 35);
		grid1.setConstraints(getTextFieldDriver(), gbcInputTextField);
		tab1Panel.add(getTextFieldDriver());

		java.awt.GridBagConstraints gbcPropLabel = 
				new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcPropLabel, 0, 4, 1, 1, 0, 10);
		gbcPropLabel.anchor = java.awt.GridBagConstraints.WEST;
		gbcPropLabel.insets = new java.awt.Insets(0, 35, 0, 0);
		java.awt.Label lblProp = 
						new java.awt.Label(	CommonUtil.getMessage(IBMIVJDBDialog.connectProp), 
														java.awt.Label.LEFT);
		grid1.setConstraints(lblProp, gbcPropLabel);
		tab1Panel.add(lblProp);

		java.awt.GridBagConstraints gbcPropField = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcPropField, 1, 4, 1, 1, 0, 0);
		gbcPropField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcPropField.insets = new java.awt.Insets(5, 0, 5, 35);
		grid1.setConstraints(getTextFieldProp(), gbcPropField);
		tab1Panel.add(getTextFieldProp());

		java.awt.GridBagConstraints gbcAutoCheckbox = 
						new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcAutoCheckbox, 0, 5, 2, 1, 0, 10);
		gbcAutoCheckbox.fill = java.awt.GridBagConstraints.NONE;
		gbcAutoCheckbox.anchor = java.awt.GridBagConstraints.WEST;
		gbcAutoCheckbox.insets = new java.awt.Insets(5, 35, 5, 0);
		grid1.setConstraints(getCheckboxAuto(), gbcAutoCheckbox);
		tab1Panel.add(getCheckboxAuto());

		java.awt.GridBagConstraints gbcCheckboxPromptUID = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcCheckboxPromptUID, 0, 6, 2, 1, 0, 5);
		gbcCheckboxPromptUID.fill = java.awt.GridBagConstraints.NONE;
		gbcCheckboxPromptUID.anchor = java.awt.GridBagConstraints.WEST;
		gbcCheckboxPromptUID.insets = new java.awt.Insets(5, 35, 5, 0);
		grid1.setConstraints(getCheckboxPromptUID(), gbcCheckboxPromptUID);
		tab1Panel.add(getCheckboxPromptUID());

		java.awt.GridBagConstraints gbcUIDLabel = 
				new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcUIDLabel, 0, 7, 1, 1, 0, 10);
		gbcUIDLabel.anchor = java.awt.GridBagConstraints.WEST;
		gbcUIDLabel.insets = new java.awt.Insets(0, 53, 0, 0);
		java.awt.Label lblUserName = 
				new java.awt.Label(	CommonUtil.getMessage(IBMIVJDBDialog.UserID), 
															java.awt.Label.LEFT);
		grid1.setConstraints(lblUserName, gbcUIDLabel);
		tab1Panel.add(lblUserName);

		java.awt.GridBagConstraints gbcUIDField = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcUIDField, 1, 7, 1, 1, 0, 0);
		gbcUIDField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcUIDField.insets = new java.awt.Insets(5, 0, 5, 35);
		grid1.setConstraints(getTextFieldLogonID(), gbcUIDField);
		tab1Panel.add(getTextFieldLogonID());

		java.awt.GridBagConstraints gbcPasswordLabel = 
				new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcPasswordLabel, 0, 8, 1, 1, 0, 10);
		gbcPasswordLabel.insets = new java.awt.Insets(0, 53, 0, 0);
		gbcPasswordLabel.anchor = java.awt.GridBagConstraints.WEST;
		java.awt.Label lblPassword = 
				new java.awt.Label(	CommonUtil.getMessage(IBMIVJDBDialog.Password), 
															java.awt.Label.LEFT);
		grid1.setConstraints(lblPassword, gbcPasswordLabel);
		tab1Panel.add(lblPassword);

		java.awt.GridBagConstraints gbcPasswordField = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcPasswordField, 1, 8, 1, 1, 0, 0);
		gbcPasswordField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbcPasswordField.insets = new java.awt.Insets(5, 0, 5, 35);
		grid1.setConstraints(getTextFieldPassword(), gbcPasswordField);
		tab1Panel.add(getTextFieldPassword());

		java.awt.GridBagConstraints gbcMsg = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcMsg, 0, 9, 2, 1, 0, 0);
		gbcMsg.fill = java.awt.GridBagConstraints.BOTH;
		gbcMsg.anchor = java.awt.GridBagConstraints.WEST;
		gbcMsg.insets = new java.awt.Insets(0, 35, 5, 35);
		// The message label spans both columns under the password so that validation text has the
		// full width.
		grid1.setConstraints(getMsgLabel(), gbcMsg);
		tab1Panel.add(getMsgLabel());

		// add the two panels to the tab
		JTabbedPane tabPane1 = getTabbedPane();
		// Tabs are added in this order so that the main tab is index 0 and the advanced tab index
		// 1, as Back, Next and stateChanged expect.
		tabPane1.addTab(CommonUtil.getMessage(IBMIVJDBDialog.tabConnectAlias), null, 
										tab1Panel, CommonUtil.getMessage(IBMIVJDBDialog.tabConnectAlias));
		tabPane1.addTab(CommonUtil.getMessage(IBMIVJDBDialog.tabAdvanced), null, 
										tab2Panel, CommonUtil.getMessage(IBMIVJDBDialog.tabAdvanced));

		tabPane1.setBackground(java.awt.SystemColor.control);
		tabPane1.setForeground(java.awt.Color.black);
		tabPane1.setSelectedIndex(0);

		// The tab pane is wrapped in a BorderLayout panel with a spacer above it and a grey
		// background.
		JPanel innerTabPanel = new JPanel();
		innerTabPanel.setLayout (new BorderLayout());
		innerTabPanel.setBackground (new java.awt.Color(160, 160, 164));
		innerTabPanel.setForeground (java.awt.Color.black);
		innerTabPanel.add ("North", CommonUtil.spacer(5, 5));
		innerTabPanel.add ("Center", tabPane1);
	
		java.awt.GridBagConstraints gbcInnerTabPanel = new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcInnerTabPanel, 0, 0, 1, 1, 0, 100);
		gbcInnerTabPanel.anchor = java.awt.GridBagConstraints.CENTER;
		gbcInnerTabPanel.fill = java.awt.GridBagConstraints.BOTH;
		grid.setConstraints(innerTabPanel, gbcInnerTabPanel);
		contentPane.add(innerTabPanel);
	
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBackground (java.awt.SystemColor.control);
		// One row with any number of equal-width columns and a 5-pixel horizontal gap, so the
		// buttons line up side by side.
		buttonPanel.setLayout (new java.awt.GridLayout (1, 0, 5, 0));
		// Order on screen: Back, Next, OK, Cancel, Test.
		buttonPanel.add(getButtonBack());
		buttonPanel.add(getButtonNext());
		buttonPanel.add(getButtonOK());
		buttonPanel.add(getButtonCancel());
		buttonPanel.add(getButtonTest());
	
		java.awt.GridBagConstraints gbcButtonPanel =
			new java.awt.GridBagConstraints();
		CommonUtil.buildCons(gbcButtonPanel, 0, 1, 1, 1, 100, 0);
		gbcButtonPanel.anchor = java.awt.GridBagConstraints.EAST;
		gbcButtonPanel.insets = new java.awt.Insets(5, 20, 5, 5);
		grid.setConstraints(buttonPanel, gbcButtonPanel);
		contentPane.add(buttonPanel);

		// Sizes the dialog before the constructor centres it on the parent.
		this.pack();
	
	}

	/**
	 * A driver choice change resets the driver field through setDriverField, which clears any
	 * typed class, and moves focus there when the other-driver entry is chosen. Checking the
	 * prompt box clears and disables the logon fields; unchecking re-enables them and focuses the
	 * user ID.
	 */
	public void itemStateChanged(java.awt.event.ItemEvent e) {
		if (e.getSource() == getChoiceDriver()) {
			setDriverField();
			if (getChoiceDriver().getSelectedItem().equals(
								CommonUtil.getMessage(IBMIVJDBDialog.otherDriver)))
				getTextFieldDriver().requestFocus();
		} else if (e.getSource() == getCheckboxPromptUID())
			if (getCheckboxPromptUID().getState())
				handlePromptYesField();
			else {
				handlePromptNoField();
				getTextFieldLogonID().requestFocus();
			}
				
	}

	/**
	 * Enter anywhere submits only when checkOK passes and validName is set, matching the
	 * OK button's enabled state.
	 */
	public void keyPressed(java.awt.event.KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			if (checkOK() && validName)
				connButtonOK();
	}

	/**
	 * Required by KeyListener; only key presses are acted on.
	 */
	public void keyReleased(java.awt.event.KeyEvent e) {}

	public void keyTyped(KeyEvent e) {}

	/**
	 * Fills the fields for connCreateEdit. The name argument is only tested for emptiness; for an
	 * existing spec the connection is loaded through the parent's query locator, which must
	 * already point at that spec. It returns -1 when no connection comes back and 0 otherwise,
	 * including after a caught error.
	 */
	public int mnlGetConnectSpecValue(String connName) {

		DatabaseConnection connection = null;
		getTextFieldProp().setText("");
		// The message label is reset to a run of spaces rather than to empty text.
		getMsgLabel().setText(  "                                                                      ");

		// case 1, creating a new connection spec name
		if (connName.equals("")) {
			connName = "";
			getTextFieldLogonID().setText("");
			getTextFieldPassword().setText( "");
			getTextFieldURL().setText( "jdbc:db2:sample");
			getTextFieldConnectionName().setText(connName);
			getCheckboxPromptUID().setState(false);
			getCheckboxAuto().setState(true);
			handlePromptNoField();
			parentRef.getTabPane().setEnabledAt(1, true);
			return 0;
		}
	
		// case 2, view/edit an existing connection spec name
		try {

			// load the logon ID and password
			connection = CommonUtil.invokeConnectionMethod(
								parentRef.getQueryEditor().getQLocator(), null, this);
			// A null connection stops loading, and connCreateEdit then does not show the dialog.
			if (connection == null)
				return -1;

			getTextFieldLogonID().setText(
							connection.getConnectionSpec().getLogonSpec().getId());
			getTextFieldPassword().setText(
							connection.getConnectionSpec().getLogonSpec().getPassword());
			getTextFieldURL().setText(connection.getConnectionSpec().getDataSourceName());
			getTextFieldConnectionName().setText(
							CommonUtil.getMethodName(connection.getConnectionSpec().getAlias()));

			// load the driver information
			boolean found = false;
			// A stored driver found in CommonUtil.driverName is selected in the list with the text
			// field cleared and disabled; any other driver selects the other-driver entry and is
			// placed, editable, in the text field.
			for (int i = 0; i < CommonUtil.driverName.length; i++)
				if (connection.getConnectionSpec().getDriverName().equals(CommonUtil.driverName[i])) {
					found = true;
					break;
				} 
			if (found == false) { 
				getTextFieldDriver().setBackground(java.awt.Color.white);
				getTextFieldDriver().setEnabled(true);
				getChoiceDriver().select(CommonUtil.getMessage(IBMIVJDBDialog.otherDriver));
				getTextFieldDriver().setText(connection.getConnectionSpec().getDriverName());
			} else {
				getTextFieldDriver().setBackground(java.awt.SystemColor.control);
				getTextFieldDriver().setEnabled(false);
				
				getChoiceDriver().select(connection.getConnectionSpec().getDriverName());
				getTextFieldDriver().setText("");
			}
	
			// load prompt user ID information
			if (connection.getConnectionSpec().getPromptUID()) {
				getCheckboxPromptUID().setState(true);
				handlePromptYesField();
			} else { 
				getCheckboxPromptUID().setState(false);
				handlePromptNoField();
			}
			
			// load "auto commit" checkbox information
			getCheckboxAuto().setState(connection.getAutoCommit());
			
			// load the property information
			java.util.Properties props = connection.getConnectionSpec().getProps();
			// Properties are rebuilt into key=value text with each new pair put in front, so an
			// enumeration of a=1 then b=2 yields b=2;a=1.
			if (props != null) {
				String propStr = null;
				for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
					String key = (String)e.nextElement();
					String keyVal = (String) props.get(key);
					if (propStr == null)
						propStr = key+"="+keyVal;
					else 
						propStr = key+"="+keyVal+";"+propStr;
				}
				getTextFieldProp().setText(propStr);
			}
	
			// load Use connection pool information
			if (connection.getConnectionPoolType() == 1)	
				getCheckboxPool().setState(true);
			else 
				getCheckboxPool().setState(false);
			
		} catch (Throwable e) {	
			// An error is reported but 0 is still returned, so the dialog opens with whatever was
			// loaded before the failure.
			CommonUtil.handleException(e, this);
		}

		return 0;
	}

	/**
	 * Takes the text up to the first semicolon (or all of it if there is none), splits it at the
	 * first equals sign and trims both sides. It returns null when there is no equals sign or
	 * either side is empty. For example " user = bob ;x=1" gives user and bob, and "a=b=c" gives a
	 * and b=c.
	 */
	private String[] parseProp(String prop) {
		int pos = 0;
		String[] keyValue = new String[2];
		pos = prop.indexOf(";");	

		if (pos >= 0)
			prop = prop.substring(0, pos);	
		pos = prop.indexOf("=");
		if (pos < 0)
			return null;

		keyValue[0] = prop.substring(0, pos);
		keyValue[1] = prop.substring(pos + 1, prop.length());

		keyValue[0] = keyValue[0].trim();
		keyValue[1] = keyValue[1].trim();
		
		if (keyValue[0].equals("") || keyValue[1].equals("")) 
			return null;
		return keyValue;	
	}

	/**
	 * Both branches clear the driver text; a listed driver leaves the field disabled and grey,
	 * while the other-driver entry makes it editable and white.
	 */
	private void setDriverField() {

		if (!getChoiceDriver().getSelectedItem().equals(
			CommonUtil.getMessage(IBMIVJDBDialog.otherDriver))) {
			getTextFieldDriver().setBackground(java.awt.SystemColor.control);
			getTextFieldDriver().setEnabled(false);
			getTextFieldDriver().setText("");
		} else { 
			getTextFieldDriver().setBackground(java.awt.Color.white);
			getTextFieldDriver().setEnabled(true);
			getTextFieldDriver().setText("");
		}
	}

	/**
	 * Any index from 1 up is the advanced tab, where only Back is useful; index 0 enables only
	 * Next.
	 */
	public void stateChanged (ChangeEvent event) {
		if (getTabbedPane ().getSelectedIndex () >= 1) {
			getButtonBack ().setEnabled (true);
			getButtonNext ().setEnabled (false);
		}
		else {
			getButtonNext ().setEnabled (true);
			getButtonBack ().setEnabled (false);
		}
	}

	/**
	 * URL and driver edits recompute OK from checkOK and validName; name edits first run
	 * validateName so that validName is current. Edits in other fields leave OK unchanged.
	 */
	public void textValueChanged(java.awt.event.TextEvent e) {
		if (e.getSource() == getTextFieldURL() ||
			e.getSource() == getTextFieldDriver()) {
			if (checkOK() && validName)
				getButtonOK().setEnabled(true);
			else 
				getButtonOK().setEnabled(false);
		} else if (e.getSource() == getTextFieldConnectionName()) {
			validateName();
			if (checkOK() && validName)
				getButtonOK().setEnabled(true);
			else 
				getButtonOK().setEnabled(false);
		}
	}

	/**
	 * Checks that the name is a Java identifier by character class: the first must satisfy
	 * isJavaIdentifierStart and the rest isJavaIdentifierPart, so conn1 passes while 1conn and
	 * my-conn fail. An empty name passes here because checkOK rejects it. It returns the result
	 * and stores it in validName.
	 */
	private boolean validateName() {

		boolean err = false;
		try {
			String nameString = getTextFieldConnectionName().getText();
			// the name must be a valid Java identifier
			if (nameString.length() > 0) {
				if (Character.isJavaIdentifierStart(nameString.charAt(0))) {
					if (nameString.length() > 1) {
						for (int i = 1; i < nameString.length(); i++) {
							if(!Character.isJavaIdentifierPart(nameString.charAt(i))) {
								err = true;
								break;
							}
						}
					}
				} else 
					err = true;
			}
			// A syntax error is shown in the message label and the duplicate check is skipped.
			if (err) {
				getMsgLabel().setText(
								CommonUtil.getMessage(IBMIVJDBDialog.errorConnectionName));
			} else {
				getMsgLabel().setText("");
				// A new or renamed spec is checked against existing methods at the connect spec
				// path; methodExisting writes its own message to the label and its result becomes
				// the error flag. An unchanged name on edit skips the check because that method is
				// the one being edited.
				if (createFlag || (!createFlag && !nameString.equals(oldSpecName))) {
					String methodPath = parentRef.getConnectSpecPath();
					err = parentRef.methodExisting(getMsgLabel(), methodPath, nameString);
				}
			}
		} catch (Throwable e) {
			CommonUtil.handleException(e, this);
		}
		// Read by textValueChanged and keyPressed together with checkOK; if an exception was
		// caught, the flag holds whatever was set before it.
		validName = !err;
		return !err;
	}

	public void windowActivated(java.awt.event.WindowEvent e) {}

	public void windowClosed(java.awt.event.WindowEvent e) {}

	/**
	 * Closing the window discards changes, the same as Cancel.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == this)
			this.dispose();
	}

	public void windowDeactivated(java.awt.event.WindowEvent e) {}

	public void windowDeiconified(java.awt.event.WindowEvent e) {}

	public void windowIconified(java.awt.event.WindowEvent e) {}

	/**
	 * Puts the cursor in the connection name field when the dialog first opens.
	 */
	public void windowOpened(java.awt.event.WindowEvent e) {
		getTextFieldConnectionName().requestFocus();
	}
}
