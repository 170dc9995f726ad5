package com.ibm.ivj.db.ibeans;

import com.ibm.db.LogonDialog;
import com.ibm.db.base.DataException;
import com.ibm.db.base.DatabaseConnectionSpec;
import com.ibm.db.base.UtilitiesBase;
import com.ibm.ivj.db.uibeans.Query;
import com.ibm.sqlassist.SQLAssistFieldsPanel;
import com.ibm.sqlassist.SQLAssistPanel;
import com.ibm.sqlassist.common.DatabaseObject;
import com.ibm.sqlassist.common.SQLAssistQueryObject;
import com.ibm.uvm.abt.edit.DialogHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * This class launches a sqlassist dialog and returns the query result
 */

public class QueryBuilderDialog extends Dialog implements ActionListener, WindowListener {
	private SQLAssistPanel panel = null;
	private com.ibm.ivj.db.ibeans.QuerySpecification parentRef = null;

	private boolean forRSet = false;
	private static final String copyright = "Licensed Materials -- Property of Sample Vendor\n" + "(c) Copyright Sample Vendor Inc., 1998, 1999";

public QueryBuilderDialog(com.ibm.ivj.db.ibeans.QuerySpecification qSpec)
{
	// The dialog is modal to the query specification's frame.
	super(qSpec.getParentFrame(), true);
	parentRef = qSpec;

	try
	{
		setLayout(new BorderLayout());

		// set up the colors
		setBackground(SystemColor.control);
		setForeground(Color.black);
		
		// set up the size
		String osName = System.getProperty("os.name");
		// AIX and OS/2 get a wider dialog than other systems.
		if (osName.equals("AIX") || osName.equals("OS/2"))
			setSize(780,600);
		else
			setSize(730,600);

		setTitle(CommonUtil.getMessage(IBMIVJDBDialog.SQLAssist));

		addWindowListener(this);

		DialogHelper.centerWindowOnComponent(this, qSpec);
	}
	catch (Throwable exception)
	{
		CommonUtil.handleException(exception, this);
	}
}
/**
 * Handles the Finish & Cancel buttons of the SqlAssistPanel.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e)
{

	// panel can be null after a cancelled logon or a failed connection.
	if (panel != null && e.getSource() == panel.getGui().getFinishButton())
		connFinish();

	if (panel != null && e.getSource() == panel.getGui().getCancelButton())
		connDisposeFrame();
}
public void connDisposeFrame()
{
	try
	{
		// get rid of the dialog
		parentRef.getBuilderFrame().dispose();
		// Keeps the panel's database so the next createSqlPanel can compare against it and reuse
		// the connection.
		parentRef.setDBObj(panel.getQuery().getDatabase());
		parentRef.setBuilderFrame(null);
	}
	catch (Throwable exception)
	{
		CommonUtil.handleException(exception, this);
	}
}
void connFinish()
{
	try
	{
		generateSpecMethod();

		// The method name is added to the list and locator only when a new query is being created.
		if (parentRef.getCreateQueryFlag())
		{
			String methodName = parentRef.getQueryMethodName();

			// add the auto generated method name to the queries list
			parentRef.getPanelQuery().getChoice().add(methodName);

			// sort the method list
			parentRef.getPanelQuery().sortListItems();

			// select the newly added method
			parentRef.getPanelQuery().selectListItem(methodName);

			// enable the Edit button on the bdb dialog
			parentRef.getPanelQuery().getButtonEdit().setEnabled(true);

			parentRef.getQueryEditor().getQLocator().setSqlName(methodName);
			parentRef.getQueryEditor().getQLocator().setSqlBundleName(parentRef.getQuerySpecPath());
		}

		// Notify QueryEditor of any changes
		parentRef.getQueryEditor().getSupport().firePropertyChange(null, null, null);
	}
	catch (Throwable exception)
	{
		CommonUtil.handleException(exception, this);
		// On the failure path the frame is disposed and the parent re-enabled here, and the method
		// returns.
		connDisposeFrame();
		
		// Re-enable the parent frame
		((Component)parentRef).getParent().setEnabled(true);
		return;
	}

	connDisposeFrame();

	// Re-enable the parent frame
	((Component)parentRef).getParent().setEnabled(true);
	
	return;
}
/**
 * This method is responsible for initializing the panel and checking to see if need to reconnect to database.
 * @param dcnSpec the connection spec to compare with the last connection
 * @return true if doesn't need to reconnect to database
 */
private boolean createSqlPanel(DatabaseConnectionSpec dcnSpec)
{
	/***** (parentRef passed into constructor is a querySpecification)*****/

	boolean same = false;
	// Drops any earlier panel before a new one is built.
	panel = null;	/* clear out the previous one */

	// get the last time it was connned
	DatabaseObject dbObj = parentRef.getDBObj();

	panel = new SQLAssistPanel();

	if (dbObj != null)
	{
		// A different driver or data source leaves same false, so the panel connects again.
		if (!dbObj.getJdbcDriver().equals(dcnSpec.getDriverName()) || !dbObj.getJdbcServer().equals(dcnSpec.getDataSourceName()))
		{
			// it's certainly not the same
		}
		else
		{
			if (dcnSpec.getLogonSpec() == null)
			{
				if (dbObj.getLogin() == null && dbObj.getPassword() == null)
					same = true;
			}
			else if (dbObj.getLogin() != null && dbObj.getPassword() != null)
			{
				// When a logon spec exists, the stored login and password are compared only when non-null,
				// because equals and length are called on them directly.
				if (dbObj.getLogin().equals(dcnSpec.getLogonSpec().getId()) && dbObj.getPassword().equals(dcnSpec.getLogonSpec().getPassword()))
					same = true;
				
				// the cases where there's no password and no logon
				int lgLen = dbObj.getLogin().length();
				int idLen = dcnSpec.getLogonSpec().getId().length();
				int pwLen = dbObj.getPassword().length();
				int psLen = dcnSpec.getLogonSpec().getPassword().length();

				// Empty strings on both sides count as the same logon.
				if (lgLen == 0 && idLen == 0 && pwLen == 0 && psLen == 0)
					same = true;
			}
		}
		if (same)
		{	// don't need to reconnect to database
			// Reusing the stored database object lets the panel skip a new connection.
			panel.getQuery().setDatabase(dbObj);
		}
	}
	// For a result set query, Finish and Cancel go to the stored procedure dialog instead of this
	// one.
	if (!forRSet )
	{
		// add listeners for Finish & Cancel button clicks
		panel.getGui().getFinishButton().addActionListener(this);
		panel.getGui().getCancelButton().addActionListener(this);
	}
	else 
	{
		// add listeners for Finish & Cancel button clicks
		panel.getGui().getFinishButton().addActionListener(parentRef.getSPDialog());
		panel.getGui().getCancelButton().addActionListener(parentRef.getSPDialog());
	}
	return same;
}
private String generateBuilderInfoBlock(String[][] stateArray)
{
	String infoBlock = "/*V2.0\n" + "**start of SQL Assist data**\n";
	byte[] bb = null;

	// serialize stateArray so the dialog can be recreated next time
	try
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);

		oos.writeObject(stateArray);
		// If serialization throws, bb stays null and is still passed to zipData.
		bb = baos.toByteArray();
	}
	catch (IOException e)
	{
		CommonUtil.handleException(e, this);
	}

	try
	{
		infoBlock += UtilitiesBase.encodeData(UtilitiesBase.zipData(bb),50);
		infoBlock += "\n" + 
					 "**end of SQL Assist data**/" + "\n";
	}
	catch (DataException e)
	{
		CommonUtil.handleException(e, this);
	}

	return infoBlock;
}
/**
 *  Generate String for method body of query in panelQuery.
 *  Add encoded state of SQLAssistPanel as a comment to the generated code
 */
private void generateSpecMethod()
{
	// Encode the SQL statement, looking for quotes & carriage returns
	String rawSql = panel.getQuery().buildSQL();

	// Replace \r with spaces
	byte[] bArray = rawSql.getBytes();
	for (int i = 0; i < bArray.length; ++i)
	{
		// Byte 13 is a carriage return and 32 is a space. This keeps carriage returns out of the
		// generated string literal.
		if (bArray[i] == 13)
			bArray[i] = 32;
	}
	rawSql = new String (bArray);

	// Escape out backslashes & quotes for Java string
	String javaSql = rawSql.replace("\\", "\\\\");
	int f = -1;
	int slashes = 0;
	StringBuffer stmtBuffer = new StringBuffer(javaSql);
	while (true)
	{
		// The search runs over javaSql, which is never changed here, so f is always an offset into
		// the text before its quotes are escaped.
		f = javaSql.indexOf('"', f + 1);

		// Found 'em all...
		if (f == -1)
			break;

		// Each backslash already inserted shifts later positions in stmtBuffer by one, so the
		// insert offset adds the count so far. For example, quotes at 3 and 7 in javaSql go in at 3
		// and 8.
		stmtBuffer.insert(f + slashes, '\\'); 
		slashes++;
	}

	// Save the built query in query Panel
	parentRef.getPanelQuery().getTextArea().setText(rawSql);

	String methodName = parentRef.getQueryMethodName();

	// Based on query type, determine what code to generate
	String spec = null;
	// A query type of Select generates StatementMetaData, with table and column calls. Every other
	// type generates SQLStatementMetaData without them.
	if (parentRef.getParentRef().getQueryType().equals("Select"))
		spec = "com.ibm.db.StatementMetaData";
	else
		spec = "com.ibm.db.SQLStatementMetaData";

	// add the variable declaration code: name & statement
	String methodInfo = "  String name = \"" + parentRef.getPanelQuery().getChoiceClass().getSelectedItem() + "." + methodName + "\";\n";
	methodInfo += "  String statement = \"" + stmtBuffer + "\";\n\n";

	methodInfo += "  " + CommonUtil.getMethodName(spec) + " aSpec = " + "null;\n";
	methodInfo += "  try{\n";

	methodInfo += "    aSpec = new " + spec + "();\n";
	methodInfo += "    aSpec.setName(name);\n";
	methodInfo += "    aSpec.setSQL(statement);\n";

	// generate table & column names from the tables and fields tabs
	if (spec.equals("com.ibm.db.StatementMetaData"))
	{
		int tablesListLength = panel.getGui().getSqlAssistTablesPanel().getSelectedDatabaseTablesList().getItemCount();
		String[] tablesArray = null;
		
		for (int loop = 0; loop < tablesListLength; ++loop)
		{
			tablesArray = new String [1];
			tablesArray[0] = panel.getGui().getSqlAssistTablesPanel().getSelectedDatabaseTablesList().getItem(loop);
			
			// With schema qualification off, everything up to the first dot is dropped. For
			// example, S.T becomes T.
			if (panel.getGui().getSqlAssistSQLPanel().getSchemaQualifiedNamesCheckbox().getState() == false)
				// if no schema qualification
				tablesArray[0] = tablesArray[0].substring(tablesArray[0].indexOf(".") + 1);
			
			// add the table
			methodInfo += "    aSpec.addTable(\"" + removeQuotes(tablesArray[0]) + "\");\n";
		}

		int tableColumnsListLength = 0;
		SQLAssistFieldsPanel sqlaFieldsPanel = panel.getGui().getSqlAssistFieldsPanel();

		if (sqlaFieldsPanel != null)
		{
			// add the columns
			tableColumnsListLength = sqlaFieldsPanel.getSelectedList().getItemCount();	
			String[][] dataTypeMappings = panel.getQuery().getDataTypeMappings();
			int arrLen = dataTypeMappings.length;
			
			// With nothing selected in the fields tab, every mapped column is emitted.
			if (tableColumnsListLength > 0)
			{
				for (int iK = 0; iK < tableColumnsListLength; ++iK)
				{
					for (int iL = 0; iL < arrLen; ++iL)
					{
						if (panel.getGui().getSqlAssistFieldsPanel().getSelectedList().getItem(iK).equals(dataTypeMappings[iL][0]))
						{
							String columnName = panel.getGui().getSqlAssistFieldsPanel().getSelectedList().getItem(iK).substring(
								panel.getGui().getSqlAssistFieldsPanel().getSelectedList().getItem(iK).indexOf(".") + 1);

							// When the stripped name has no dot left, the full mapping name is
							// used instead.
							if (columnName.indexOf(".") == -1)	// if in the form table.column, leave it. if in the form column, fully qualify it
								columnName = dataTypeMappings[iL][0];

							// Mapping index 2 is emitted before index 1 in the generated addColumn
							// call.
							methodInfo += "    aSpec.addColumn(\"" + removeQuotes(columnName) + "\", " + new Integer(dataTypeMappings[iL][2]) + "," + new Integer(dataTypeMappings[iL][1]) + ");\n";
							break;
						}
					}
				}
			}
			else
			{	
				// if no fields have been selected, add all of them
				for (int iL = 0; iL < arrLen; ++iL)
				{
					String columnName = dataTypeMappings[iL][0].substring(dataTypeMappings[iL][0].indexOf(".") + 1);

					if (columnName.indexOf(".") == -1)	// if in the form table.column, leave it. if in the form column, fully qualify it
						columnName = dataTypeMappings[iL][0];
					
					methodInfo += "    aSpec.addColumn(\"" + removeQuotes(columnName) + "\", " + new Integer(dataTypeMappings[iL][2]) + "," + new Integer(dataTypeMappings[iL][1]) + ");\n";
				}
			}
		}
	}

	// add the host (parameter) variables
	String[][] arr3 = panel.getQuery().getAvailableVariables();
	if (arr3 != null)
	{
		// substring(1) drops the first character of the variable name, which is the ":" prefix set
		// as the variable character in qbuilderMain.
		for (int ii = 0; ii < arr3.length; ++ii)
			methodInfo += "    aSpec.addParameter(\"" + arr3[ii][0].substring(1) + "\", " + new Integer(arr3[ii][1]) + ", " + new Integer(arr3[ii][1]) + ");\n";
	}

	// add the user code sections
	methodInfo += generateUserCode();

	methodInfo += "  }\n";
	methodInfo += "  catch(java.lang.Throwable e){\n";


	methodInfo += generateUserCatchCode();

	methodInfo += "    throw e;\n";
	methodInfo += "  }\n";
	methodInfo += "  return aSpec;\n";

	// write out an encoded block of text for the SQLAssist configuration at the end of the code
	methodInfo += generateBuilderInfoBlock(panel.getProperties().getStateArray());

	CommonUtil.methodCodeGen(spec, parentRef.getPanelQuery().getChoiceClass().getSelectedItem(), methodName, methodInfo, this);
}
private String generateUserCatchCode()
{
	// The begin and end markers keep the user's catch code between regenerations. Without saved
	// code, an empty line is inserted.
	String userCCode = "    // user code begin {2}";
	String mdSrcUser2 = parentRef.getMdSrcUser2();

	if (mdSrcUser2 != null)
	{
		// there are previously generated code
		userCCode += mdSrcUser2;	// previously generated
	}
	else
		userCCode += " \n" + "    ";

	userCCode += "// user code end {2}" + "\n";

	return userCCode;
}
private String generateUserCode()
{
	// Same marker scheme as the catch section, numbered {1}, for code inside the try.
	String userCode = "    // user code begin {1}";
	String mdSrcUser1 = parentRef.getMdSrcUser1();

	if (mdSrcUser1 != null)
	{
		// there is previously generated code
		userCode += mdSrcUser1;		// retrieve the previously generated code
	}
	else
		userCode += " \n" + "    ";	// add in an empty line to make this portion cleaner
		
	userCode += "// user code end {1}" + "\n";

	return userCode;
}
public SQLAssistPanel getPanel()
{
	return panel;
}
/**
 * Start the builder, boolean forRSet if true indicates that dialog is
 * used for the Stored Procedure's ResultSet Query Creation
 * @exception com.ibm.db.DataException The exception description.
 */
public void qbuilderMain(Query query, String[][] stateArray, boolean forRSet, boolean bCreate) throws com.ibm.db.DataException
{
	this.forRSet = forRSet;

	if (bCreate && !forRSet)
	{
		// display the building message
		parentRef.getPanelQuery().getLabelEditorMsg().setText(CommonUtil.getMessage(IBMIVJDBDialog.initAssist));
	}

	// Set the parent to a wait cursor
	((Component)parentRef).getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	// Get the connection spec from the query
	DatabaseConnectionSpec dcnSpec = query.getConnectionAlias().getConnectionSpec();

	// initialize the panel
	boolean bConnectedBefore = createSqlPanel(dcnSpec);

	// Saved state is restored only when editing an existing query or building a result set query,
	// so a new query starts blank.
	if (!parentRef.getCreateQueryFlag() || forRSet)
	{
		if (stateArray != null)
			panel.getProperties().putStateArray(stateArray);
	}

	// get the driver string from the spec
	if (!bConnectedBefore)
	{
		// prompt the user for the username & password if it should
		if (dcnSpec.getPromptUID())
		{
			// On cancel, panel is set to null, so actionPerformed ignores any later button events.
			if (!(new LogonDialog(this)).promptAndSetUID(dcnSpec))
			{
				// User cancelled, so reset cursor & clear msg field
				parentRef.getPanelQuery().getLabelEditorMsg().setText("");
				((Component)parentRef).getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				panel = null;
				// Returns before build, so the dialog is never shown.
				return;
			}
		}

		// reset driver and server 
		panel.getQuery().setDriver(dcnSpec.getDriverName());
		panel.getQuery().setServer(dcnSpec.getDataSourceName());
	}

	// Login and password are copied even when an existing connection is reused.
	if (dcnSpec.getLogonSpec() != null)
	{
		panel.getQuery().setLogin(dcnSpec.getLogonSpec().getId());
		panel.getQuery().setPassword(dcnSpec.getLogonSpec().getPassword());
	}

	// Default frame to be welcome OFF, finish OFF, logon OFF
	panel.getOptions().setDisplayWelcomeTab(false);
	panel.getOptions().setDisplayFinishTab(false);
	panel.getOptions().setDisplayLogonTab(false);
	// The logon tab is hidden, and the logon is forced from the connection spec values.
	panel.getOptions().setForceLogon(true);

	panel.getOptions().setDisplayDataTypeMappingTab(true);
	panel.getOptions().setSupportSavingLogonProperties(false);
	panel.getOptions().setReferToAsVariable(false);
	panel.getOptions().setSchemaQualifiedNames(true);
	panel.getOptions().setEnableDistinctTypeSupport(true);
	panel.getOptions().setSupportTimestamp(true);

	// Presetting the options default as statement type selection
	if (parentRef.getParentRef().getQueryType().equals("Select"))
	{	// select, select unique
		panel.getOptions().setDisplaySelect(true);
		panel.getOptions().setDisplaySelectUnique(true);
		panel.getOptions().setDisplayInsert(false);
		panel.getOptions().setDisplayUpdate(false);
		panel.getOptions().setDisplayDelete(false);
	}
	else if (parentRef.getParentRef().getQueryType().equals("Modify"))
	{	// ignore everything except insert, update, delete
		panel.getOptions().setDisplaySelect(false);
		panel.getOptions().setDisplaySelectUnique(false);
		panel.getOptions().setDisplayInsert(true);
		panel.getOptions().setDisplayUpdate(true);
		panel.getOptions().setDisplayDelete(true);
		panel.getQuery().setType(SQLAssistQueryObject.INSERT);
	}
	else
	{	// execute, so just restrict access to the tabs and remove statement type
		panel.getOptions().setDisplayStatementType(false);
		panel.getOptions().setDisplaySelect(false);
		panel.getOptions().setDisplaySelectUnique(false);
		panel.getOptions().setDisplayInsert(false);
		panel.getOptions().setDisplayUpdate(false);
		panel.getOptions().setDisplayDelete(false);
		panel.getOptions().setDisplaySQLTab(false);
		panel.getOptions().setDisplaySortTab(false);
		panel.getOptions().setDisplayConditionsTab(false);
	}
	panel.getOptions().setReferToAsOK(false);
	// Host variables are written with a ":" prefix, which generateSpecMethod strips.
	panel.getOptions().setVariableCharacters(":");
	panel.getOptions().setSupportSchema(true);
	panel.getOptions().setVAJavaVM(true);

	if (forRSet)
	{
		panel.getOptions().setDisplayJoinsTab(false);
		panel.getOptions().setDisplayFinishTab(false);
	}

	// display the connecting message
	parentRef.getPanelQuery().getLabelEditorMsg().setText(CommonUtil.getMessage(IBMIVJDBDialog.connectingDB) +" \"" + dcnSpec.getDataSourceName() + "\" ......");

	// build the panel
	try
	{
		// Errors are reported and then rethrown to the caller.
		panel.build();
	}
	catch (Error e)
	{
		CommonUtil.handleException(e, this);
		throw e;
	}
	// The dialog is shown only with a live connection. Otherwise the frame is disposed and the
	// panel cleared.
	if (panel.getQuery().getDatabase() != null && panel.getQuery().getDatabase().getConnection() != null)
	{
		// When bCreate is false the panel is only built, not displayed, and the frame is disposed
		// right away.
		if (bCreate)
		{
			// display the assist message
			parentRef.getPanelQuery().getLabelEditorMsg().setText(CommonUtil.getMessage(IBMIVJDBDialog.displayAssist));

			// add the panel into the dialog
			try
			{
				add(panel);
			}
			catch (Error e)
			{
				CommonUtil.handleException(e, this);
				throw e;
			}
									
			// reset the cursor to DEFAULT_CURSOR
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			// show the dialog
			show();
		}
		else
			// If model requires updating, call connDisposeFrame method so that panel.build is not overridden
			connDisposeFrame();
	}
	else
	{
		connDisposeFrame();
		panel = null;
	}
}
private String removeQuotes(String columnName)
{
	int index = 0;
	StringBuffer colString = new StringBuffer("");
	int idx = columnName.indexOf("\"");

	if (idx != -1)
	{	
		// found at least one quote
		do {
			// idx is relative to the substring starting at index, so the absolute quote position
			// is index + idx. For example, a"b"c becomes abc.
			colString = colString.append(columnName.substring(index, index+idx));
			index = index + idx + 1;
			idx = columnName.substring(index).indexOf("\"");
		}
		while (idx != -1);

		return colString.append(columnName.substring(index)).toString();
	}
	else {
		return columnName;
	}
}
public void setPanel(SQLAssistPanel panel)
{
	this.panel = panel;
}
public void windowActivated(WindowEvent e)
{
}
public void windowClosed(java.awt.event.WindowEvent e)
{
}
/**
 * Action to take when user presses the X at the top right of this frame.
 * This is used when user wants to close the dialog without resulting query text being pasted onto the QueryEditor
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent e)
{
	// Closing with the window X disposes the dialog without generating any code.
	if (e.getSource() == this)
	{
		// dispose the dialog
		connDisposeFrame();

		// Re-enable the parent frame
		((Component)parentRef).getParent().setEnabled(true);
	}
}
public void windowDeactivated(WindowEvent e)
{
}
public void windowDeiconified(WindowEvent e)
{
}
public void windowIconified(WindowEvent e)
{
}
public void windowOpened(WindowEvent e)
{
}
}
