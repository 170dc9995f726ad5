package com.ibm.ivj.db.ibeans;

import com.ibm.db.DatabaseConnection;
import com.ibm.db.LogonDialog;
import com.ibm.db.StatementMetaData;
import com.ibm.db.base.UtilitiesBase;
import com.ibm.ivj.db.uibeans.Query;
import com.ibm.ivj.db.uibeans.SpecsLocator;
import com.ibm.sqlassist.common.DatabaseObject;
import com.ibm.uvm.abt.edit.codeGeneration.CgMethodDescription;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

/** This is a user interface JavaBeans panel that provides support for 
* the connection and SQL statement meta data method generation.
*/

public class QuerySpecification extends JPanel implements ActionListener, ItemListener {
	private static final String copyright = 
"Licensed Materials -- Property of Example Vendor\n" +
"(c) Copyright Example Vendor Ltd., 1998, 1999";

	private SpecChoicePanel ivjPanelConnect = null;
	private SpecChoicePanel ivjPanelQuery = null;
	private JTabbedPane tabPane = null;
	private Label ivjEditorMsg = null;
	private ConnectionAttrDialog ivjConnectionAttr = null;
	private NewSQLDialog ivjNewSQLFrame = null;
	private QueryBuilderDialog ivjBuilderFrame = null;
	private SPBuilderDialog ivjSPDialog = null;
	private ManualSQLDialog ivjManualSQLFrame = null;

	private String queryMethodName = null;
	private boolean createQueryFlag = false;
	private String querySpecPath = null;
	private String connectSpecPath = null;
	private boolean connectSelected = false;
	private boolean isConnectTab;

	private QueryEditor parentRef = null;
	private String mdSrcUser1 = null; 
	private String mdSrcUser2 = null; 
	private Frame parentFrame = null;
	private DatabaseObject dbObj = null;

/**
 * The panel has two tabs: the connection spec (index 0) and the SQL spec (index 1). The SQL tab is
 * only usable once a connection is chosen.
 */
public QuerySpecification(QueryEditor parent) {
	super();

	// parentRef must be set before getPanelQuery is first called, because that method reads the
	// query type from it.
	parentRef = parent;


	try {
		String os = System.getProperty("os.name");
		// AIX and OS/2 get the Motif look and feel and every other system gets its own (the Windows
		// one on Windows). If this fails, the panel is still built with the current look and feel.
		if(os.equals("AIX") || os.equals("OS/2"))
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		else
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	}
	catch(Throwable t)
	{
		CommonUtil.handleException(t, this);
	}

	tabPane = new JTabbedPane();
	tabPane.addTab(CommonUtil.getMessage(IBMIVJDBDialog.connection), null, getPanelConnect(), CommonUtil.getMessage(IBMIVJDBDialog.connection));
	tabPane.addTab(CommonUtil.getMessage(IBMIVJDBDialog.SQL), null, getPanelQuery(), CommonUtil.getMessage(IBMIVJDBDialog.SQL));
	tabPane.setBackground(SystemColor.control);
	tabPane.setForeground(Color.black);

	// connectSelected is only read here. Calling setConnectSelected after construction does not
	// change this tab; changeConnectSpec and itemStateChanged enable and disable it afterwards.
	if(connectSelected == false)
		tabPane.setEnabledAt(1, false);

	tabPane.setSelectedIndex(0);

	setLayout(new java.awt.BorderLayout());
	setBackground(new Color(160, 160, 164));
	setForeground(Color.black);
	setSize(550, 450);

	add("North", CommonUtil.spacer(5,5));
	add("Center", tabPane);

}
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent e) 
{
	if (e.getSource() == this.getPanelConnect().getButtonAdd()) {
		// isConnectTab tells the bundle dialog which tab asked for a new bundle. It must be set
		// before connButtonAdd opens that dialog.
		isConnectTab = true;
		connButtonAdd(e);
	} 
	else if (e.getSource() == this.getPanelQuery().getButtonAdd()) {
		isConnectTab = false;
		connButtonAdd(e);
	}
	else if (e.getSource() == this.getPanelConnect().getButtonEdit()) {
		ConnectionAttrDialog tempD = getConnAttrFrame();
		tempD.connCreateEdit(false, this.getPanelConnect().getChoice().getSelectedItem());
		// The field is cleared so the next create or edit builds a new ConnectionAttrDialog
		// instead of reusing this one.
		ivjConnectionAttr = null;

	}
	else if (e.getSource() == this.getPanelConnect().getButtonCreate()) {
		ConnectionAttrDialog tempD = getConnAttrFrame();
		tempD.connCreateEdit(true, "");
		ivjConnectionAttr = null;
	}
	else if (e.getSource() == this.getPanelConnect().getButtonDelete()) {
		removeConnectionSpec();
	}
	else if (e.getSource() == this.getPanelQuery().getButtonEdit())
	{
		createQueryFlag = false;
		connButtonEdit();
	}
	else if (e.getSource() == this.getPanelQuery().getButtonCreate())
	{
		createQueryFlag = true;
		// The name field and message are cleared so a new spec does not start with text from an
		// earlier one.
		getFrameNewSQL().getTextFieldName().setText("");
		getFrameNewSQL().getMsgLabel().setText("");
		getFrameNewSQL().show();
	}
	else if (e.getSource() == this.getPanelQuery().getButtonDelete())
	{
		removeQuerySpec();
	}
	
}
/**
 *  This routine is called from the itemStateChanged method
 */
public void changeConnectSpec()
{
	DatabaseConnection connObj;
	String connSpecItem = this.getPanelConnect().getChoice().getSelectedItem();

	// A null or empty selection is treated as "no connection": the locator name is cleared, the
	// SQL tab is disabled and the buttons are turned off.
	if ((connSpecItem != null) && (connSpecItem.equals("") == false))
	{
		getQueryEditor().getQLocator().setConnectName(connSpecItem);
		getQueryEditor().getQLocator().setConnectBundleName(getConnectSpecPath());
		
		connObj = CommonUtil.invokeConnectionMethod(getQueryEditor().getQLocator(), 
				this.getPanelConnect().getButtonDelete(), this);
		// A null connection leaves the tab and buttons as they were.
		if(connObj != null)
		{
			this.getPanelConnect().getTextArea().setText(connObj.getDataSourceName());
			this.getTabPane().setEnabledAt(1, true);
			this.getPanelConnect().getButtonEdit().setEnabled(true);
			this.getPanelConnect().getButtonDelete().setEnabled(true);
		}

	}
	else
	{
		getQueryEditor().getQLocator().setConnectName(null);
		getQueryEditor().getQLocator().setConnectBundleName(getConnectSpecPath());
		this.getPanelConnect().getTextArea().setText("");
		this.getTabPane().setEnabledAt(1, false);
		this.getPanelConnect().getButtonEdit().setEnabled(false);
		this.getPanelConnect().getButtonDelete().setEnabled(false);
	}

	// All null arguments send a general change event, so listeners have to reread the locator.
	getQueryEditor().getSupport().firePropertyChange(null, null, null);

}
/**
 *  This routine is called from the itemStateChanged method
 */
public void changeQuerySpec()
{
	// populate the sql text area
	StatementMetaData sMetaObj = null;
	String querySpecItem = this.getPanelQuery().getChoice().getSelectedItem();

	if ((querySpecItem != null) && (querySpecItem.equals("") == false))
	{
		// The selected name is passed to the editor before the query method is called, because the
		// locator is expected to point at it.
		parentRef.setAsText(querySpecItem);
		sMetaObj = CommonUtil.invokeQueryMethod(getQueryEditor().getQLocator(), 
				this.getPanelQuery().getButtonEdit(), this.getPanelQuery().getButtonDelete(), this);
		if(sMetaObj != null)
		{
			this.getPanelQuery().getTextArea().setText(sMetaObj.getSQL());
			this.getPanelQuery().getButtonEdit().setEnabled(true);
			this.getPanelQuery().getButtonDelete().setEnabled(true);
		}

	}
	else
	{
		parentRef.setAsText(null);
		this.getPanelQuery().getTextArea().setText("");
		this.getPanelQuery().getButtonEdit().setEnabled(false);
		this.getPanelQuery().getButtonDelete().setEnabled(false);
	}

	getQueryEditor().getSupport().firePropertyChange(null, null, null);
}
/**
 * Opens the modal dialog for creating a new spec bundle.
 */
void connButtonAdd(java.awt.event.ActionEvent e)
{
	SpecBundleCreateDialog tempC = new SpecBundleCreateDialog(this, true);
	tempC.setVisible(true);
}
/**
 * Opens the editor for the selected SQL spec: the manual SQL editor when no
 * builder data is stored, otherwise the query builder or the SP editor.
 */
public void connButtonEdit()
{
	Query tempSS = null;
	Object tempObj = null;
	String[][] cmdArray = null;
	String[][][] paramArray = null;
	
	try{
		// The selected name is stored first, because the builder data is read from the method with
		// that name.
		setQueryMethodName(this.getPanelQuery().getChoice().getSelectedItem());
		tempObj = restoreBuilderInfoBlock(getQueryMethodName());
		tempSS = getQueryInstance(getQueryEditor().getQLocator());

		if(tempObj == null)     // open manual sql editor
		{
			getManualSQLFrame().getTextArea().setText(tempSS.getSQLSpec().getSQL());
			getManualSQLFrame().show();
		}
		else
		{
			// The Edit button stays disabled while a builder is open, so the user cannot open a
			// second one. It is enabled again after the try/catch in every case.
			getPanelQuery().getButtonEdit().setEnabled(false);
			if(parentRef.getIsQueryEditor())
			{
				cmdArray = (String[][]) tempObj;
				getBuilderFrame().qbuilderMain(tempSS, cmdArray, false, true);
			}
			else		 // open SP editor
			{
				this.getPanelQuery().getLabelEditorMsg().setText(CommonUtil.getMessage(IBMIVJDBDialog.initAssist));
				paramArray = (String[][][]) tempObj;
				getSPDialog().spbuilderMain(tempSS, paramArray);
			}

			getPanelQuery().getLabelEditorMsg().setText("");
			if(getParent() != null)
				getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		getPanelQuery().getButtonEdit().setEnabled(true);
	}
	catch(Throwable t)
	{
		// On failure, the message and cursor are reset. The query builder panel is also cleared so
		// the next open starts without it.
		CommonUtil.handleException(t, this);
		getPanelQuery().getLabelEditorMsg().setText("");
		if(getParent() != null)
			getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		if(parentRef.getIsQueryEditor())
			getBuilderFrame().setPanel(null);
	}
	getPanelQuery().getButtonEdit().setEnabled(true);

}
/**
 * Opens the query builder or the SP editor for a new SQL spec.
 */
public void connButtonNew()
{
	Query tempSS;

	try
	{
		// The Create button is disabled while a builder is open. It is enabled again after the
		// try/catch.
		getPanelQuery().getButtonCreate().setEnabled(false);
		tempSS = getQueryInstance(getQueryEditor().getQLocator());

		if(parentRef.getIsQueryEditor())
			getBuilderFrame().qbuilderMain(tempSS,null, false, true);
		else
		{
			this.getPanelQuery().getLabelEditorMsg().setText(CommonUtil.getMessage(IBMIVJDBDialog.initAssist));
			getSPDialog().spbuilderMain(tempSS,null);
		}
		getPanelQuery().getLabelEditorMsg().setText("");
		if(getParent() != null)
			getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		getPanelQuery().getButtonCreate().setEnabled(true);
	
	}
	catch(Throwable t)
	{
		// Here errors are reported and the message, cursor and builder panel are reset.
		CommonUtil.handleException(t, this);
		getPanelQuery().getLabelEditorMsg().setText("");
		if(getParent() != null)
			getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		if(parentRef.getIsQueryEditor())
			getBuilderFrame().setPanel(null);
	}
	getPanelQuery().getButtonCreate().setEnabled(true);
}
/**
 * Return the BuilderFrame property value.
 * @return com.ibm.ivj.db.ibeans.QueryBuilderDialog
 */
public QueryBuilderDialog getBuilderFrame() {
	if (ivjBuilderFrame == null) {
		try {
			ivjBuilderFrame = new QueryBuilderDialog(this);
		} catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjBuilderFrame;
}
/**
 * Return the ConnectionAttr property value.
 * @return com.ibm.ivj.db.ibeans.ConnectionAttrDialog
 */
private ConnectionAttrDialog getConnAttrFrame()
{
	if (ivjConnectionAttr == null) {
		try {
			ivjConnectionAttr = new ConnectionAttrDialog(this);
		} catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjConnectionAttr;
}
/**
 * Return the ConnectSpecPath property value.
 * @return java.lang.String
 */
public String getConnectSpecPath() {
	return connectSpecPath;
}
/**
 * Return the CreateQueryFlag property value.
 * @return boolean
 */

public boolean getCreateQueryFlag() {
	return createQueryFlag;
}
/**
 * Return the DBObj property value.
 * @return com.ibm.sqlassist.common.DatabaseObject
 */
public DatabaseObject getDBObj() {
	return dbObj;
}
/**
 * Return the FrameNewSQL property value.
 * @return com.ibm.ivj.db.ibeans.NewSQLDialog
 */
private NewSQLDialog getFrameNewSQL()
{
	if (ivjNewSQLFrame == null) {
		try {
			ivjNewSQLFrame = new NewSQLDialog(this);
		} catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjNewSQLFrame;
}
/**
 * Return the IsConnectTab property value.
 * @return boolean
 */
public boolean getIsConnectTab() {
	return isConnectTab;
}
/**
 * Return the ManualSQLFrame property value.
 * @return com.ibm.ivj.db.ibeans.ManualSQLDialog
 */
public ManualSQLDialog getManualSQLFrame() {
	// Unlike the other dialogs, this one is created without catching errors, so a failure here
	// reaches the caller.
	if (ivjManualSQLFrame == null) {
		ivjManualSQLFrame = new ManualSQLDialog(this);
	}
	return ivjManualSQLFrame;
}
/**
 * Return the MdSrcUser1 property value.
 * @return java.lang.String
 */
String getMdSrcUser1() {
	return mdSrcUser1;
}
/**
 * Return the MdSrcUser2 property value.
 * @return java.lang.String
 */
String getMdSrcUser2() {
	return mdSrcUser2;
}
/**
 * Return the PanelConnect property value.
 * @return com.ibm.ivj.db.ibeans.SpecChoicePanel
 */
public SpecChoicePanel getPanelConnect()
{
	if (ivjPanelConnect == null) {
		ivjPanelConnect = new SpecChoicePanel(this, "com.ibm.db.DatabaseConnection");
	}
	return ivjPanelConnect;
}
/**
 * Return the PanelQuery property value.
 * @return com.ibm.ivj.db.ibeans.SpecChoicePanel
 */
public SpecChoicePanel getPanelQuery()
{
	if (ivjPanelQuery == null) {
		// The query type decides the metadata class: "Select" gives StatementMetaData, "Modify"
		// gives SQLStatementMetaData, and any other value gives CallableStatementMetaData.
		// removeQuerySpec and restoreBuilderInfoBlock use the same mapping.
		String qType = this.parentRef.getQueryType();

		if(qType.equals("Select"))
			ivjPanelQuery = new SpecChoicePanel(this, "com.ibm.db.StatementMetaData");
		else if (qType.equals("Modify"))
			ivjPanelQuery = new SpecChoicePanel(this, "com.ibm.db.SQLStatementMetaData");
		else
			ivjPanelQuery = new SpecChoicePanel(this, "com.ibm.db.CallableStatementMetaData");
	}
	return ivjPanelQuery;
}
/**
 * Return the ParentFrame property value.
 * @return java.awt.Frame
 */

public Frame getParentFrame() {
	// This looks up the frame that contains the panel each time. The parentFrame field is not
	// used.
	return LogonDialog.getFrameForComponent(this);
}
/**
 * Return the ParentRef property value.
 * @return com.ibm.ivj.db.ibeans.QueryEditor
 */
public QueryEditor getParentRef() {
	return parentRef;
}
/**
 * Return the QueryEditor property value.
 * @return com.ibm.ivj.db.ibeans.QueryEditor
 */
public QueryEditor getQueryEditor() {
	return parentRef;
}
/**
 * Builds a Query from the connection and statement specs the locator points to.
 */
private Query getQueryInstance(SpecsLocator locator)
{
	Query tempSS;
	DatabaseConnection tempConn = null;
	StatementMetaData tempSQLMD = null;

	// Null buttons are passed, so no buttons are enabled or disabled while the Query is built.
	tempConn = CommonUtil.invokeConnectionMethod(locator, null, this);
	tempSQLMD = CommonUtil.invokeQueryMethod(locator, null, null, this);
	tempSS = new Query(tempConn, tempSQLMD);

	return tempSS;
}
/**
 * Return the QueryMethodName property value.
 * @return java.lang.String
 */

public String getQueryMethodName() {
	return queryMethodName;
}
/**
 * Return the QuerySpecPath property value.
 * @return java.lang.String
 */
public String getQuerySpecPath() {
	return querySpecPath;
}
/**
 * Return the SPDialog property value.
 * @return com.ibm.ivj.db.ibeans.SPBuilderDialog
 */
public SPBuilderDialog getSPDialog() {
	if (ivjSPDialog == null) {
		try {
			ivjSPDialog = new SPBuilderDialog(this);
		} catch (Throwable ivjExc) {
			CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjSPDialog;
}
/**
 * Return the TabPane property value.
 * @return javax.swing.JTabbedPane
 */

public JTabbedPane getTabPane() {
	return tabPane;
}
/**
 * itemStateChanged method comment.
 */
public void itemStateChanged(java.awt.event.ItemEvent e) 
{
	if (e.getSource() == this.getPanelConnect().getChoice()) {

		changeConnectSpec();
	}
	else if (e.getSource() == this.getPanelQuery().getChoice())  {
		changeQuerySpec();
	}
	else if(e.getSource() == this.getPanelQuery().getChoiceClass()) {
		// When the SQL class changes, the spec list is reloaded, the SQL name in the locator is
		// cleared, and Edit and Delete stay off until a spec is chosen.
		this.getPanelQuery().getSpecItems();
		querySpecPath = this.getPanelQuery().getChoiceClass().getSelectedItem();
		this.getPanelQuery().getTextArea().setText("");
		getQueryEditor().getQLocator().setSqlBundleName(querySpecPath);
		getQueryEditor().getQLocator().setSqlName(null);
		this.getPanelQuery().getButtonEdit().setEnabled(false);
		this.getPanelQuery().getButtonDelete().setEnabled(false);

		getQueryEditor().getSupport().firePropertyChange(null, null, null);
	}
	else if(e.getSource() == this.getPanelConnect().getChoiceClass()) {
		// When the connection class changes, the connection name is cleared and the SQL tab is
		// disabled until a new connection is chosen.
		this.getPanelConnect().getSpecItems();
		connectSpecPath = this.getPanelConnect().getChoiceClass().getSelectedItem();
		this.getPanelConnect().getTextArea().setText("");

		getQueryEditor().getQLocator().setConnectBundleName(connectSpecPath);
		getQueryEditor().getQLocator().setConnectName(null);
		this.getTabPane().setEnabledAt(1, false);
		this.getPanelConnect().getButtonEdit().setEnabled(false);
		this.getPanelConnect().getButtonDelete().setEnabled(false);

		getQueryEditor().getSupport().firePropertyChange(null, null, null);
	}

}
/**
 * Checks whether the class already has the named method and, if so, shows
 * the matching message in the label.
 * @param messageLabel java.awt.Label
 * @param className java.lang.String
 * @param methodName java.lang.String
 */
public boolean methodExisting(Label messageLabel, String className, String methodName) throws Throwable
{
	Class dbResultSetClass = null;
	Object [] paramArray = null;
	Method tempMethod = null;
	Class clsPtr = null;


	// A null or empty name counts as not existing, so no class lookup is done.
	if((methodName != null) && methodName.equals("") == false)
	{
		try
		{
			clsPtr = Class.forName(className);
			paramArray = new Object[0];

			// Only a public method with no parameters is found. The message shown depends on its
			// return type: StatementMetaData or SQLStatementMetaData, CallableStatementMetaData, or
			// anything else as a connection.
			tempMethod = clsPtr.getMethod(methodName);
			dbResultSetClass = tempMethod.getReturnType();

			if(dbResultSetClass.getName().equals("com.ibm.db.StatementMetaData")
					|| dbResultSetClass.getName().equals("com.ibm.db.SQLStatementMetaData"))
				messageLabel.setText(CommonUtil.getMessage(IBMIVJDBDialog.errorSQLExist));
			else if(dbResultSetClass.getName().equals("com.ibm.db.CallableStatementMetaData"))
				messageLabel.setText(CommonUtil.getMessage(IBMIVJDBDialog.errorSPExist));
			else
				messageLabel.setText(CommonUtil.getMessage(IBMIVJDBDialog.errorConnectionExist));

			return true;
		}
		catch (ClassNotFoundException exc)
		{
			// A class that cannot be loaded is reported and counted as "existing", so the caller
			// does not go on.
			CommonUtil.handleException(CommonUtil.getMessage(IBMIVJDBDialog.noDBAClassException)+": "+className, exc, this);
			return true;
		}
		catch (NoSuchMethodException exc)
		{
			return false;
		}
	}
	else
		return false;
}
/**
 * call com.ibm.uvm.abt.edit package to remove the code from the class.
 */

void removeConnectionSpec()
{
	Class dbClsPtr = null;
	Class clsPtr = null;

 	String connSpecItem = this.getPanelConnect().getChoice().getSelectedItem();

	try
	{
		dbClsPtr = Class.forName("com.ibm.db.DatabaseConnection");
		clsPtr = Class.forName(getConnectSpecPath());
		CgMethodDescription tempMD = new CgMethodDescription(connSpecItem, dbClsPtr);
		// The method is found by its full signature, for example
		// "conn()Lcom.ibm.db.DatabaseConnection;".
		CgMethodDescription.deleteMethod(clsPtr, connSpecItem+"()L"+"com.ibm.db.DatabaseConnection"+";");
	}
	catch(Throwable t)
	{
		CommonUtil.handleException(t, this);
		// On failure the method returns before the list changes, so the list still shows the
		// method that was not deleted.
		return;
	}

	// After the item is removed, changeConnectSpec refreshes the text area, buttons and locator
	// for the new selection.
	getPanelConnect().removeSpecItem();
	changeConnectSpec();
}
/**
 * call com.ibm.uvm.abt.edit package to remove the code from the class.
 */

void removeQuerySpec()
{
	Class dbClsPtr = null;
	Class clsPtr = null;
	
	String methodClassName = null;

 	String querySpecItem = this.getPanelQuery().getChoice().getSelectedItem();

	try
	{
		// The return class must follow the same query type mapping as getPanelQuery, or the
		// signature will not match the generated method.
		if(getQueryEditor().getQueryType().equals("Select"))
			methodClassName = "com.ibm.db.StatementMetaData";
		else if(getQueryEditor().getQueryType().equals("Modify"))
			methodClassName = "com.ibm.db.SQLStatementMetaData";
		else
			methodClassName = "com.ibm.db.CallableStatementMetaData";

	
		dbClsPtr = Class.forName(methodClassName);
		clsPtr = Class.forName(getQuerySpecPath());
		CgMethodDescription tempMD = new CgMethodDescription(querySpecItem, dbClsPtr);
		CgMethodDescription.deleteMethod(clsPtr, querySpecItem+"()L"+methodClassName+";");
	}
	catch(Throwable t)
	{
		CommonUtil.handleException(t, this);
		return;
	}

	// changeQuerySpec refreshes the SQL view for whatever is selected after the removal.
	getPanelQuery().removeSpecItem();
	changeQuerySpec();
}
/**
 * call com.ibm.uvm.abt.edit package to remove the code from the class.
 */

void removeSPSpec()
{
	Class dbClsPtr = null;
	Class clsPtr = null;

 	String querySpecItem = this.getPanelQuery().getChoice().getSelectedItem();

	try
	{
		// This always uses the stored procedure metadata class, whatever the query type is.
		dbClsPtr = Class.forName("com.ibm.db.CallableStatementMetaData");
		clsPtr = Class.forName(getQuerySpecPath());
		CgMethodDescription tempMD = new CgMethodDescription(querySpecItem, dbClsPtr);
		CgMethodDescription.deleteMethod(clsPtr, querySpecItem+"()L"+"com.ibm.db.CallableStatementMetaData"+";");
	}
	catch(Throwable t)
	{
		CommonUtil.handleException(t, this);
		return;
	}

	getPanelQuery().removeSpecItem();
	changeQuerySpec();
}
/**
 *  This function restores the builder interface from the method specified in case the user
 *  wants to get the prior SQLStatement or StoredProcedure back.
 */
private Object restoreBuilderInfoBlock(String methodName)
{
	byte[] tempRtn = null;
	Object rObj = null;
	String srcCode = null;
	int srcCodeIndex = 0;
	int endCommentIndex = 0;

	Class metaDataClass = null;
	Class clsPtr = null;

	// The builder state is stored inside a comment of the generated method, between these two
	// markers. The end marker includes the closing "/", so the text between them is the encoded
	// data only.
	final String plStart = "**start of SQL Assist data**";
	final String plEnd = "**end of SQL Assist data**/";
			
	// The user code sections are copied to mdSrcUser1 and mdSrcUser2 so they can be carried over
	// when the method is generated again.
	final String u1Start = "// user code begin {1}";
	final String u1End = "// user code end {1}";

	final String u2Start = "// user code begin {2}";
	final String u2End = "// user code end {2}";
			
	try
	{
		String queryType = parentRef.getQueryType();

		if(queryType.equals("Select"))
			metaDataClass = Class.forName("com.ibm.db.StatementMetaData");
		else if(queryType.equals("Modify"))
			metaDataClass = Class.forName("com.ibm.db.SQLStatementMetaData");
		else
			metaDataClass = Class.forName("com.ibm.db.CallableStatementMetaData");

		clsPtr = Class.forName(getQuerySpecPath());


		// The CgMethodDescription is created before the source is read. The lookup below still
		// needs the full method signature.
		CgMethodDescription tempMD = new CgMethodDescription(methodName, metaDataClass);


		
		// The signature is the method name, "()L", the return class name and ";". For example,
		// method "getOrders" with query type "Select" gives
		// "getOrders()Lcom.ibm.db.StatementMetaData;". This must match the return type the method
		// was generated with, or the source will not be found.
		if(queryType.equals("Select"))
			srcCode = CgMethodDescription.getMethodSource(clsPtr, methodName+"()L"+"com.ibm.db.StatementMetaData"+";");
		else if(queryType.equals("Modify"))
			srcCode = CgMethodDescription.getMethodSource(clsPtr, methodName+"()L"+"com.ibm.db.SQLStatementMetaData"+";");
		else
			srcCode = CgMethodDescription.getMethodSource(clsPtr, methodName+"()L"+"com.ibm.db.CallableStatementMetaData"+";");


		// keep the user code sections of the generated method
		mdSrcUser1 = null;
		if((srcCodeIndex = srcCode.indexOf(u1Start)) >= 0)
		{
			// The copy starts after the begin marker. If the marker is found at index 10, the
			// section starts at 10 + 22 = 32. The begin marker itself is not copied.
			srcCodeIndex = srcCodeIndex + u1Start.length();
			if(((endCommentIndex = srcCode.indexOf(u1End)) >= 0))
			{
				mdSrcUser1 = srcCode.substring(srcCodeIndex, endCommentIndex);
			}
		}
		// The second section is searched from the start of the source, just like the first one.
		srcCodeIndex = 0;
		mdSrcUser2 = null;
		if((srcCodeIndex = srcCode.indexOf(u2Start)) >= 0)
		{
			srcCodeIndex = srcCodeIndex + u2Start.length();
			if(((endCommentIndex = srcCode.indexOf(u2End)) >= 0))
			{
				mdSrcUser2 = srcCode.substring(srcCodeIndex, endCommentIndex);
			}
		}


		srcCodeIndex = 0;
		// If either marker is missing, null is returned. A null result makes connButtonEdit open
		// the manual SQL editor instead of a builder.
		if((srcCodeIndex = srcCode.indexOf(plStart)) >= 0)
		{
			srcCodeIndex = srcCodeIndex + plStart.length();

			if(((endCommentIndex = srcCode.indexOf(plEnd)) >= 0))
			{
				// The data is decoded first and then unzipped. This order must be kept: unzipping
				// needs the decoded bytes.
				tempRtn = UtilitiesBase.decodeData(srcCode.substring(srcCodeIndex, endCommentIndex));
				tempRtn = UtilitiesBase.unzipData(tempRtn);
			}
			else
				return null;
		}
		else
			return null;
	}
	catch(Throwable t)
	{
		CommonUtil.handleException(t, this);
		return null;
	}
	
	try
	{
		ByteArrayInputStream bs = new ByteArrayInputStream(tempRtn);
		ObjectInputStream os = new ObjectInputStream(bs);

		// The result is a String[][] when the query builder is used and a String[][][] when the
		// stored procedure builder is used. connButtonEdit casts it based on getIsQueryEditor, so
		// the stored form must match the editor kind. If reading fails, the error is reported and
		// null is returned.
		rObj = os.readObject();
	}
	catch(java.io.IOException e)
	{
		CommonUtil.handleException(e, this);
	}
	catch(ClassNotFoundException e)
	{
		CommonUtil.handleException(e, this);
	}
	
	return rObj;
}
/**
 * Set the BuilderFrame property value.
 * @param newValue com.ibm.ivj.db.ibeans.QueryBuilderDialog
 */
public void setBuilderFrame(QueryBuilderDialog newValue) {
	ivjBuilderFrame = newValue;
}
/**
 * Set the ConnectSelected property value.
 * @param newValue boolean
 */
public void setConnectSelected(boolean newValue) {
	connectSelected = newValue;
}
/**
 * Set the ConnectSpecPath property value.
 * @param newValue java.lang.String
 */
public void setConnectSpecPath(String newValue) {
	connectSpecPath = newValue;
}
/**
 * Set the DBObj property value.
 * @param newValue com.ibm.sqlassist.common.DatabaseObject
 */
public void setDBObj(DatabaseObject newValue) {
	dbObj = newValue;
}
/**
 * Set the QueryMethodName property value.
 * @param newValue java.lang.String
 */
public void setQueryMethodName(String newValue) {
	queryMethodName = newValue;
}
/**
 * Set the QuerySpecPath property value.
 * @param newValue java.lang.String
 */
public void setQuerySpecPath(String newValue) {
	querySpecPath = newValue;
}
/**
 * Set the SPDialog property value.
 * @param newValue com.ibm.ivj.db.ibeans.SPBuilderDialog
 */
public void setSPDialog(SPBuilderDialog newValue) {
	ivjSPDialog = newValue;
}
}
