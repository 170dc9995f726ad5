/*
 * Runs a modal, tabbed wizard in which the user picks a stored procedure, enters input values for
 * its parameters, defines result sets through the query builder and sees the resulting CALL
 * statement. Finish turns all of this into a generated Java method. The tabs are, in order, the
 * procedure list, the parameters, one tab per entry of rset, and the statement tab last, so result
 * set k sits at tab 2+k. spbuilderMain must run first: it loads the procedure list into db,
 * restores any saved wizard state and shows the dialog. The listeners share selectedProc,
 * paramData, rset and currentSet, and every selection or tab change rebuilds callStmt.
 * generateSpecMethod then emits that statement together with a serialized copy of the wizard
 * state, laid out the way putSPStateArray reads it back.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.db.base.DataException;
import com.ibm.db.base.DatabaseConnectionSpec;
import com.ibm.db.base.UtilitiesBase;
import com.ibm.ivj.db.uibeans.Query;
import com.ibm.sqlassist.SQLAssistPanel;
import com.ibm.sqlassist.common.DatabaseObject;
import com.ibm.sqlassist.common.SQLAssistPropertiesObject;
import com.ibm.sqlassist.common.SchemaObject;
import com.ibm.uvm.abt.edit.DialogHelper;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Serves as the single listener for its own buttons, check box, tab pane, procedure row selection
 * and window. actionPerformed also receives the query builder's Finish and Cancel buttons and
 * tells all sources apart by identity.
 */
public class SPBuilderDialog extends JDialog implements ChangeListener,
		ItemListener, ListSelectionListener, ActionListener, WindowListener {
	private static final String copyright = "Licensed Materials -- Property of Sample Vendor\n"
			+ "(c) Copyright Sample Vendor Ltd., 1999";

	/**
	 * When checked, the statement and the generated table names keep the schema part of the
	 * procedure name.
	 */
	private JCheckBox ivjCheckboxSchema = null;

	private QueryBuilderDialog ivjBuilderFrame = null;

	private QuerySpecification specPanel = null;

	private JButton ivjButtonCancel = null;

	private JButton ivjButtonOK = null;

	private JButton ivjButtonBack = null;

	private JButton ivjButtonNext = null;

	private JButton viewSchema = null;

	private JButton buttonRun = null;

	private JPanel panelProc = null;

	private JPanel panelParam = null;

	private JPanel panelStmt = null;

	private SPTablePanel procTablePanel = null;

	private SPTablePanel paramTablePanel = null;

	private JTabbedPane tabPane = null;

	private TextArea ivjTextArea = null;

	private SQLAssistPanel panel = null;

	private TextField procStatusBar = null;

	private TextField stmtStatusBar = null;

	private TextField paramStatusBar = null;

	/**
	 * Query passed to spbuilderMain and handed on to the builder frame each time a result set is
	 * defined.
	 */
	private Query currentQsp = null;

	private String[] procTitle = {
			CommonUtil.getMessage(IBMIVJDBDialog.colTitleName),
			CommonUtil.getMessage(IBMIVJDBDialog.colTitleParam),
			CommonUtil.getMessage(IBMIVJDBDialog.colTitleRemark) };

	private String[] paramTitle = {
			CommonUtil.getMessage(IBMIVJDBDialog.colTitleName),
			CommonUtil.getMessage(IBMIVJDBDialog.colTitleMode),
			CommonUtil.getMessage(IBMIVJDBDialog.colTitleSQLType),
			CommonUtil.getMessage(IBMIVJDBDialog.colTitleInValue) };

	/**
	 * Rows of three cells each: name, parameter list and remarks. refreshProcJTable rebuilds them,
	 * and the array is empty until a list is loaded.
	 */
	private SPTableCell[][] procData = new SPTableCell[0][];

	/**
	 * One row of four cells per parameter of the chosen procedure. Column 3 holds the user's input
	 * value and is editable only for IN and INOUT parameters.
	 */
	private SPTableCell[][] paramData = new SPTableCell[0][];

	/**
	 * Index into db.getProcs() of the chosen procedure, or -1 when none is chosen. refreshStmtTab,
	 * refreshParamJTable and generateSpecMethod index the list with it directly.
	 */
	private int selectedProc = -1;

	/**
	 * Name of the chosen procedure, kept so that refreshProcJTable can find it again after a
	 * reload moves its index.
	 */
	private String selectedProcName = null;

	/**
	 * CALL statement text, rebuilt by refreshStmtTab and read by generateSpecMethod, which is why
	 * connFinish rebuilds it before generating.
	 */
	private String callStmt = null;

	/**
	 * One SPResultSet per result tab, in tab order; entry k is shown at tab 2+k.
	 */
	private Vector rset = new Vector();

	/**
	 * Index into rset of the set the user last acted on. The loop in actionPerformed sets it
	 * before removeResultSetTab and the builder's Finish handling use it.
	 */
	private int currentSet = 0;

	private DatabaseInfo db = new DatabaseInfo();

	/**
	 * Minimum content width and fixed content height, applied by initialize.
	 */
	public static final int preferWidth = 730;

	public static final int preferHeight = 570;

	/**
	 * Creates the stored procedure builder dialog.
	 * 
	 * @param specPanel
	 *            the query specification panel
	 */
	public SPBuilderDialog(QuerySpecification specPanel) {
		// Modal and owned by the spec panel's frame, so show() in spbuilderMain blocks until the
		// dialog is disposed.
		super(specPanel.getParentFrame(), true);
		this.specPanel = specPanel;

		// A failure while building the UI is reported through CommonUtil.handleException instead
		// of escaping the constructor.
		try {
			initialize();
			DialogHelper.centerWindowOnComponent(this, specPanel);

		} catch (Throwable e) {
			CommonUtil.handleException(e, this);
		}
	}

	/**
	 * Dispatches every button event. Next and Back move one tab and adjust their own enabled
	 * state. Finish, Cancel and View Schema go to their handlers, and the builder's Finish copies
	 * the builder's state into the set at currentSet. A second pass then matches the source
	 * against each result set's Define, Add and Remove buttons.
	 */
	public void actionPerformed(ActionEvent evt) {
		// Handles next/back buttons
		if (evt.getSource() == getButtonNext()) {
			// Example with four tabs: from tab 1, Next selects tab 2 and leaves Next enabled
			// because 2 is not the last index, 3. From tab 2 it selects 3 and disables Next.
			int maxTabIndex = getTabPane().getTabCount();
			int selectedTab = getTabPane().getSelectedIndex();
			getTabPane().setSelectedIndex(selectedTab + 1);
			getButtonBack().setEnabled(true);
			if (selectedTab + 1 == maxTabIndex - 1)
				getButtonNext().setEnabled(false);
		} else if (evt.getSource() == getButtonBack()) {
			int maxTabIndex = getTabPane().getTabCount();
			int selectedTab = getTabPane().getSelectedIndex();
			getButtonNext().setEnabled(true);
			getTabPane().setSelectedIndex(selectedTab - 1);
			// Back disables itself when it lands on tab 0.
			if (selectedTab - 1 == 0)
				getButtonBack().setEnabled(false);
		} else if (evt.getSource() == getButtonOK()) {
			// Finish button
			connFinish();
		}
		// Cancel button
		else if (evt.getSource() == getButtonCancel()) {
			connDisposeFrame();
		}
		// View Schema button
		else if (evt.getSource() == getButtonViewSch()) {
			processSchemaButton();
		} else if (specPanel.getBuilderFrame().getPanel() != null
				&& evt.getSource() == specPanel.getBuilderFrame().getPanel()
						.getGui().getFinishButton()) {
			// currentSet was last set by the loop below when this set's Define button opened the
			// builder, so the builder's state returns to that same set.
			SPResultSet currentRSet = (SPResultSet) getRset()
					.elementAt(currentSet);
			currentRSet.setStatus(specPanel.getBuilderFrame().getPanel()
					.getProperties().getStateArray());
			currentRSet.addCurrentColumnType();
			currentRSet.refreshRSetJTable();
			// The builder frame closes only after the state is stored and the set's table is
			// refreshed.
			specPanel.getBuilderFrame().connDisposeFrame();
		} else if (specPanel.getBuilderFrame().getPanel() != null
				&& evt.getSource() == specPanel.getBuilderFrame().getPanel()
						.getGui().getCancelButton())
			specPanel.getBuilderFrame().connDisposeFrame();
		// This loop runs for every event, including ones handled above. Each iteration stores its
		// index in currentSet, so a match leaves currentSet at that set and no match leaves it at
		// the last index.
		int size = getRset().size();
		for (int i = 0; i < size; i++) {
			SPResultSet currentRSet = (SPResultSet) getRset().elementAt(i);
			currentSet = i;
			// Define set button
			if (evt.getSource() == currentRSet.getButtonDefineSet()) {
				showSqlAssist(currentRSet);
				break;
			}
			//Add Tab button
			else if (evt.getSource() == currentRSet.getButtonAddSet()) {
				addNewResultSetTab();
				break;
			}
			//Remove Tab button
			else if (evt.getSource() == currentRSet.getButtonRemoveSet()) {
				removeResultSetTab(currentRSet);
				break;
			}

		}

	}

	/**
	 * addNewResultSetTab - Inserts new result set tab
	 */

	private void addNewResultSetTab() {
		currentSet = getRset().size();
		int nextSet = currentSet + 1;
		// Tabs 0 and 1 are the procedure and parameter tabs, so new set k (0-based) goes at 2+k,
		// just before the statement tab. With one set, Result 2 is inserted at index 3 and the
		// statement tab moves to 4.
		int nextTabIndex = 2 + currentSet;
		SPResultSet newRSet = new SPResultSet(this, nextSet);
		addRset(newRSet);
		tabPane.insertTab("Result " + nextSet, null, newRSet
				.getPanelResultSet(nextSet),
				CommonUtil.getMessage(IBMIVJDBDialog.resultSet) + " "
						+ nextSet, nextTabIndex);
		tabPane.setSelectedIndex(nextTabIndex);
	}

	/**
	 * addNewResultSetTab - Inserts new result set tab
	 */

	private SPResultSet addNewResultSetTab(int rowNum) {
		// Used when restoring state: the tab title keeps the saved number rowNum, the tab is not
		// selected, and the new set is returned so the caller can load its status.
		SPResultSet newRSet = new SPResultSet(this, rowNum);
		currentSet = getRset().size();
		int nextTabIndex = 2 + currentSet;
		addRset(newRSet);
		tabPane.insertTab("Result " + rowNum, null, newRSet
				.getPanelResultSet(rowNum),
				CommonUtil.getMessage(IBMIVJDBDialog.resultSet) + " "
						+ rowNum, nextTabIndex);
		return newRSet;
	}

	/**
	 * addRset - Adds result set to the Vector array
	 */

	private void addRset(SPResultSet set) {
		rset.addElement(set);
	}

	/**
	 * connDisposeFrame: Disposes the stored procedure frame.
	 */
	private void connDisposeFrame() {
		// After disposing, clears the spec panel's references to this dialog and its builder
		// frame, so the panel holds none to a disposed window.
		try {
			this.dispose();
			specPanel.setSPDialog(null);
			specPanel.setBuilderFrame(null);
		} catch (Throwable e) {
			CommonUtil.handleException(e, this);
		}
	}

	/**
	 * Generates the query method and closes the dialog.
	 */
	void connFinish() {
		try {
			// Rebuilds callStmt from the current parameter values first, because
			// generateSpecMethod reads it.
			refreshStmtTab();
			generateSpecMethod();
			// Only a new query gets its method name added to the query list, sorted, selected and
			// bound to the editor's locator together with the spec path.
			if (specPanel.getCreateQueryFlag() == true) {
				String qName = specPanel.getQueryMethodName();
				specPanel.getPanelQuery().getChoice().add(qName);
				specPanel.getPanelQuery().sortListItems();
				specPanel.getPanelQuery().selectListItem(qName);
				specPanel.getPanelQuery().getButtonEdit().setEnabled(true);
				specPanel.getQueryEditor().getQLocator().setSqlName(qName);
				specPanel.getQueryEditor().getQLocator().setSqlBundleName(
						specPanel.getQuerySpecPath());
			}
			// An all-null change still reaches the listeners, since PropertyChangeSupport
			// suppresses only events whose equal old and new values are non-null.
			specPanel.getQueryEditor().getSupport().firePropertyChange(null,
					null, null);
		} catch (Throwable e) {
			// On any failure the error is shown. Either way the dialog ends disposed and the
			// parent re-enabled, because the lines after the catch also run.
			CommonUtil.handleException(e, this);
			connDisposeFrame();
			specPanel.getParent().setEnabled(true);
		}
		connDisposeFrame();
		specPanel.getParent().setEnabled(true);
	}

	/**
	 * createSqlPanel
	 */

	private boolean createSqlPanel(DatabaseConnectionSpec cSpec) {
		// Creates a fresh SQL Assist panel and gives it the spec panel's database object only when
		// the driver, server and credentials match cSpec. The return value says whether they
		// matched.
		boolean sameDatabase = false;
		DatabaseObject dbObject = specPanel.getDBObj();
		panel = null;
		panel = new SQLAssistPanel();
		if (dbObject != null) {
			//set database in SQLAssistPanel.
			if (dbObject.getJdbcDriver().equals(cSpec.getDriverName())
					&& dbObject.getJdbcServer().equals(
							cSpec.getDataSourceName())) {
				// With no logon spec, the database counts as the same only if the object also has
				// neither a login nor a password.
				if (cSpec.getLogonSpec() == null) {
					if (dbObject.getLogin() == null
							&& dbObject.getPassword() == null)
						sameDatabase = true;
				} else {
					// With a logon spec, the database counts as the same when both id and password
					// are equal, or when all four strings have length zero.
					if (dbObject.getLogin().equals(cSpec.getLogonSpec().getId())
							&& dbObject.getPassword().equals(
									cSpec.getLogonSpec().getPassword()))
						sameDatabase = true;
					int dbUserLength = dbObject.getLogin().length();
					int cSpecUserLength = cSpec.getLogonSpec().getId().length();

					int dbPasswordLength = dbObject.getPassword().length();
					int cSpecPasswordLength = cSpec.getLogonSpec().getPassword()
							.length();
					if (dbUserLength == 0 && cSpecUserLength == 0
							&& dbPasswordLength == 0&& cSpecPasswordLength == 0)
						sameDatabase = true;

				}

			}
			if (sameDatabase)
				panel.getQuery().setDatabase(dbObject);
		}
		//set listeners for the SQL Assist panel buttons.
		panel.getGui().getCancelButton().addActionListener(this);
		panel.getGui().getFinishButton().addActionListener(this);

		return sameDatabase;
	}

	/**
	 * delRset - Deletes result set from the Vector array
	 */

	private void delRset(int num) {
		rset.removeElementAt(num);
	}

	/**
	 * Wraps the wizard state as a block comment. The array is serialized with Java object
	 * serialization, compressed by UtilitiesBase.zipData and encoded as text by
	 * UtilitiesBase.encodeData, then placed between start and end marker lines.
	 */
	private String generateBuilderInfoBlock(String[][][] spStateArray) {

		String workCode = "/*V2.0\n**start of SQL Assist data**\n";

		// write out array
		byte[] b = null;
		try {
			ByteArrayOutputStream obs = new ByteArrayOutputStream();
			ObjectOutputStream os = new ObjectOutputStream(obs);
			os.writeObject(spStateArray);
			b = obs.toByteArray();
		} catch (IOException exc) {
			CommonUtil.handleException(exc, this);
		}

		String workData = null;
		try {
			workData = UtilitiesBase.encodeData(UtilitiesBase.zipData(b),
					50);
			workCode += workData;
			workCode += "\n" + "**end of SQL Assist data**/" + "\n";
		} catch (DataException e) {
			CommonUtil.handleException(e, this);
		}
		return workCode;
	}

	private void generateSpecMethod() {
		// Carriage-return bytes become spaces so the statement stays on one line inside the
		// generated string literal.
		byte[] sqlStmt = callStmt.getBytes();
		for (int c = 0; c < callStmt.length(); c++) {
			if (sqlStmt[c] == 0x0D)
				sqlStmt[c] = ' ';
		}
		// Backslashes are doubled first, so a value such as 'C:\x' keeps its backslash in the
		// generated string literal.
		String sql = new String(sqlStmt).replace("\\", "\\\\");
		// Each double quote gets a backslash in front of it. Indexes come from sql, which does not
		// change, so quoteCount adds the shift caused by earlier inserts: for a"b"c, the quotes at
		// 1 and 3 get backslashes inserted at 1 and 4.
		int instance = -1;
		int quoteCount = 0;
		StringBuffer callStmt1 = new StringBuffer(sql);
		while ((instance = sql.indexOf("\"", instance + 1)) != -1) {
			callStmt1.insert(instance + quoteCount, "\\");
			quoteCount++;
		}
		// The escaped form is both what the query panel's text area shows and what goes into the
		// generated literal.
		specPanel.getPanelQuery().getTextArea().setText(new String(callStmt1));
		String myName = specPanel.getQueryMethodName();
		//Start appending the method content
		String userName = specPanel.getPanelQuery().getChoiceClass().getSelectedItem();
		// Generated method source starts here, each string extending the previous one, for example
		// String name = "Cls.q"; followed by String statement = "{ CALL P(5, :B) }";.
		String name = "  String name = \"" + userName + "." + myName + "\";\n";
		String statement = name + "  String statement = \"{ " + callStmt1
				+ " }\";\n\n";
		String specDec = statement + "  "
				+ CommonUtil.getMethodName("com.ibm.db.CallableStatementMetaData")
				+ " aSpec = null;\n";
		String tryBlock = specDec + "  try{\n";
		String specInit = tryBlock + "    aSpec = new "
				+ CommonUtil.getMethodName("com.ibm.db.CallableStatementMetaData") + "();\n";
		String specSetName = specInit + "    aSpec.setName(name);\n";
		String sqlStatement = specSetName + "    aSpec.setSQL(statement);\n\n";
		// Parameter lines follow the procedure's column list in order. Each is one addParameter
		// call with the name, the data type twice and a mode value.
		SPObject currentSP = (SPObject) db.getProcs().elementAt(selectedProc);
		Vector params = currentSP.getColumns();
		int numOfParams = params.size();
		String addParams = sqlStatement;
		//Append parameter definitions
		for (int j = 0; j < numOfParams; j++) {
			SPColumnObject paramsCols = (SPColumnObject) params.elementAt(j);
			int value = 0;
			int columnType = paramsCols.getColumn_Type();
			// A return column is passed with mode 4 instead of its own column type; every other
			// column keeps its type.
			if (columnType == java.sql.DatabaseMetaData.procedureColumnReturn)
				value = 4;
			else
				value = paramsCols.getColumn_Type();
			addParams += "    aSpec.addParameter(\"" + paramsCols.getName()
					+ "\", " + paramsCols.getData_Type() + ", "
					+ paramsCols.getData_Type() + ", " + value + ");\n";
		}
		String addResponseSet = addParams;
		int numofTabs = 1;
		//Append result set definitions
		for (int j = 0; j < getRset().size();) {
			SPResultSet currResultSet = ((SPResultSet) getRset().elementAt(j));
			// A single result set with no rows adds nothing, so a procedure with no defined
			// results gets no result metadata.
			if (getRset().size() == 1
					&& currResultSet.getRsetData().length < 1)
				break;
			String resultNum = "result" + numofTabs;
			addResponseSet += "\n    StatementMetaData " + resultNum
					+ " = new StatementMetaData();\n";
			if (j == 0)
				addResponseSet += "    aSpec.setNextMetaData(" + resultNum
						+ ");\n";
			else
				addResponseSet += "    result" + (numofTabs - 1)
						+ ".setNextMetaData(" + resultNum + ");\n";
			addResponseSet += "    " + resultNum + ".setName(name + \"_"
					+ resultNum + "\");\n";
			Vector tables = new Vector();
			for (int k = 0; k < currResultSet.getRsetData().length; k++) {
				boolean tabPresent = false;
				// Each row gives one column, whose name loses its double quotes. Cell 2 of the row
				// is passed to addColumn before cell 1.
				String columName = removeQuotes((String) currResultSet
						.getRsetData()[k][0].getValue());
				addResponseSet += "    " + resultNum + ".addColumn(\""
						+ columName
						+ "\", "
						+ ((Integer) currResultSet.getRsetData()[k][2]
								.getValue()).intValue()
						+ ", "
						+ ((Integer) currResultSet.getRsetData()[k][1]
								.getValue()).intValue() + ");\n";
				// The table part is the text before the first dot, e.g. T for T.C. A name without
				// a dot, or one starting with a dot, records an empty table name. Each distinct
				// table name is kept once.
				int dotIndex = columName.indexOf(".");
				String myTableName = "";
				if (dotIndex > 0)
					myTableName = columName.substring(0, dotIndex);
				for (int l = 0; l < tables.size(); l++) {
					if (((String) tables.elementAt(l)).equals(myTableName))
						tabPresent = true;
				}
				if (tabPresent == false)
					tables.addElement(myTableName);
			}
			String schemaCode = "";
			// With the schema box checked, each table gets the procedure's schema prefix, e.g. S.
			// from procedure S.P. A procedure name with no dot gives no prefix.
			if (((AbstractButton) getCheckBoxSchema()).isSelected()) {
				String spName = currentSP.getName();
				int firstDot = spName.indexOf(".");
				if (firstDot > 0)
					schemaCode = spName.substring(0, firstDot + 1);
				else
					schemaCode = "";
			}
			for (int k = 0; k < tables.size(); k++) {
				String tabName = removeQuotes((String) tables.elementAt(k));
				addResponseSet += "    " + resultNum + ".addTable(\""
						+ schemaCode + tabName + "\");\n";
			}
			j++;
			numofTabs++;
		}

		// The user code blocks, catch and rethrow, return statement and encoded state block
		// complete the method. The finished text goes to CommonUtil.methodCodeGen with the return
		// type, the selected class and the method name.
		String userCode1 = addResponseSet + generateUserCode();
		String catchError = userCode1
				+ "  }\n  catch(java.lang.Throwable e){\n";
		String userCode2 = catchError + generateUserCatchCode();
		String rethrow = userCode2 + "    throw e;\n  }\n";
		String returnStatement = rethrow + "  return aSpec;\n";
		String workCode = returnStatement
				+ generateBuilderInfoBlock(getSPStateArray());

		// add method
		CommonUtil.methodCodeGen("com.ibm.db.CallableStatementMetaData", specPanel.getPanelQuery()
				.getChoiceClass().getSelectedItem(), myName, workCode, this);
	}

	/**
	 * Builds the user code block of the catch clause.
	 * 
	 * @return java.lang.String
	 */
	private String generateUserCatchCode() {
		// Stored user text from the spec panel goes between the {2} tags verbatim, so it must
		// supply its own line break and indent before the end tag. Without stored text, the end
		// tag follows on the next line.
		String javaCode;
		String beginTag = "    // user code begin {2}";
		String endTag = "// user code end {2}";

		String mdSrc = specPanel.getMdSrcUser2();

		if (mdSrc != null) {
			javaCode = beginTag + mdSrc;

		} else {
			javaCode = beginTag + " \n" + "    ";
		}
		//		Append endTag
		javaCode += endTag + "\n";

		return javaCode;
	}

	/**
	 * Builds the user code block of the try clause.
	 * 
	 * @return java.lang.String
	 */
	private String generateUserCode() {
		// Same layout as the catch block, but with {1} tags and the text stored for the try body.
		String javaCode;
		String beginTag = "    // user code begin {1}";
		String endTag = "// user code end {1}";

		String mdSrc = specPanel.getMdSrcUser1();
		if (mdSrc != null) {
			javaCode = beginTag + mdSrc;

		} else {
			javaCode = beginTag + " \n" + "    ";
		}
		//		Append endTag
		javaCode += endTag + "\n";

		return javaCode;
	}

	/**
	 * getButtonBack
	 */

	public JButton getButtonBack() {
		// Back, Next and Finish start disabled. Back and Next then follow tab moves, and Finish is
		// enabled once a procedure is chosen.
		if (ivjButtonBack == null) {
			try {
				ivjButtonBack = new JButton(CommonUtil
						.getMessage(IBMIVJDBDialog.buttonBack));
				ivjButtonBack.setEnabled(false);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonBack;
	}

	/**
	 * getButtonCancel
	 */

	public JButton getButtonCancel() {
		if (ivjButtonCancel == null) {
			try {
				ivjButtonCancel = new JButton(CommonUtil
						.getMessage(IBMIVJDBDialog.Cancel));
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonCancel;
	}

	/**
	 * getButtonNext
	 */

	public JButton getButtonNext() {
		if (ivjButtonNext == null) {
			try {
				ivjButtonNext = new JButton(CommonUtil
						.getMessage(IBMIVJDBDialog.buttonNext));
				ivjButtonNext.setEnabled(false);

			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonNext;
	}

	/**
	 * getButtonOK
	 */

	public JButton getButtonOK() {
		if (ivjButtonOK == null) {
			try {
				ivjButtonOK = new JButton(CommonUtil
						.getMessage(IBMIVJDBDialog.finishButton));
				ivjButtonOK.setEnabled(false);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjButtonOK;
	}

	/**
	 * getButtonViewSch
	 */

	public JButton getButtonViewSch() {
		if (viewSchema == null) {
			viewSchema = new JButton(CommonUtil
					.getMessage(IBMIVJDBDialog.viewSchema));
		}
		return viewSchema;
	}

	/**
	 * getCheckBoxSchema
	 */

	public JCheckBox getCheckBoxSchema() {
		// Starts checked, so the schema prefix is kept by default.
		if (ivjCheckboxSchema == null) {
			try {
				ivjCheckboxSchema = new JCheckBox(CommonUtil
						.getMessage(IBMIVJDBDialog.checkBoxSchemaName), true);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjCheckboxSchema;
	}

	/**
	 * getDBInfo
	 */

	public DatabaseInfo getDBInfo() {
		return db;
	}

	/**
	 * getPanelParam
	 */

	public JPanel getPanelParam() {

		// The table takes all extra space, and the status bar spans the width beneath it.
		if (panelParam == null) {
			panelParam = new JPanel();
			panelParam.setBackground(SystemColor.control);
			GridBagLayout gridbag = new GridBagLayout();
			panelParam.setLayout(gridbag);
			GridBagConstraints c18 = new GridBagConstraints();
			CommonUtil.buildCons(c18, 0, 0, 1, 1, 100, 100);
			c18.anchor = GridBagConstraints.CENTER;
			c18.fill = GridBagConstraints.BOTH;
			c18.insets = new Insets(60, 20, 20, 20);
			gridbag.setConstraints(getParamTablePanel(), c18);
			panelParam.add(getParamTablePanel());
			GridBagConstraints c19 = new GridBagConstraints();
			CommonUtil.buildCons(c19, 0, 1, 1, 1, 0, 0);
			c19.anchor = GridBagConstraints.CENTER;
			c19.fill = GridBagConstraints.HORIZONTAL;
			c19.insets = new Insets(0, 20, 20, 20);
			gridbag.setConstraints(getParamStatusBar(), c19);
			panelParam.add(getParamStatusBar());

		}
		return panelParam;
	}

	/**
	 * getPanelProc
	 */

	public JPanel getPanelProc() {
		// Four rows: the prompt label, the procedure table taking the extra space, the View Schema
		// button aligned right, and the status bar.
		if (panelProc == null) {
			panelProc = new JPanel();
			panelProc.setBackground(SystemColor.control);
			GridBagLayout gridbag = new GridBagLayout();
			panelProc.setLayout(gridbag);
			GridBagConstraints c14 = new GridBagConstraints();
			CommonUtil.buildCons(c14, 0, 0, 1, 1, 0, 0);
			c14.anchor = GridBagConstraints.WEST;
			c14.fill = GridBagConstraints.BOTH;
			c14.insets = new Insets(30, 20, 5, 20);
			Label myLabel = new Label(CommonUtil
					.getMessage(IBMIVJDBDialog.selectProcedure));
			gridbag.setConstraints(myLabel, c14);
			panelProc.add(myLabel);
			GridBagConstraints c15 = new GridBagConstraints();
			CommonUtil.buildCons(c15, 0, 1, 1, 1, 100, 100);
			c15.anchor = GridBagConstraints.CENTER;
			c15.fill = GridBagConstraints.BOTH;
			c15.insets = new Insets(10, 20, 5, 20);
			gridbag.setConstraints(getProcTablePanel(), c15);
			panelProc.add(getProcTablePanel());
			JPanel cpanelProc = new JPanel();
			cpanelProc.setBackground(SystemColor.control);
			cpanelProc.setLayout(new GridLayout(1, 2, 10, 0));
			cpanelProc.add(getButtonViewSch());
			GridBagConstraints c16 = new GridBagConstraints();
			CommonUtil.buildCons(c16, 0, 2, 1, 1, 0, 0);
			c16.anchor = GridBagConstraints.EAST;
			c16.insets = new Insets(0, 20, 10, 20);
			gridbag.setConstraints(cpanelProc, c16);
			panelProc.add(cpanelProc);
			GridBagConstraints c = new GridBagConstraints();
			CommonUtil.buildCons(c, 0, 3, 1, 1, 0, 0);
			c.anchor = GridBagConstraints.CENTER;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(0, 20, 20, 20);
			gridbag.setConstraints(getProcStatusBar(), c);
			panelProc.add(getProcStatusBar());

		}
		return panelProc;
	}

	/**
	 * getPanelStmt
	 */

	public JPanel getPanelStmt() {

		// Rows: the label, the read-only statement area taking the extra space, the schema check
		// box, and the status bar.
		if (panelStmt == null) {
			panelStmt = new JPanel();
			panelStmt.setBackground(SystemColor.control);
			GridBagLayout gridbag = new GridBagLayout();
			panelStmt.setLayout(gridbag);
			GridBagConstraints c12 = new GridBagConstraints();
			CommonUtil.buildCons(c12, 0, 0, 1, 1, 0, 0);
			c12.anchor = GridBagConstraints.WEST;
			c12.fill = GridBagConstraints.BOTH;
			c12.insets = new Insets(30, 20, 5, 20);
			Label currentStmt = new Label(CommonUtil
					.getMessage(IBMIVJDBDialog.viewStmt));
			gridbag.setConstraints(currentStmt, c12);
			panelStmt.add(currentStmt);
			GridBagConstraints c13 = new GridBagConstraints();
			CommonUtil.buildCons(c13, 0, 1, 1, 1, 100, 100);
			c13.anchor = GridBagConstraints.CENTER;
			c13.fill = GridBagConstraints.BOTH;
			c13.insets = new Insets(10, 20, 5, 20);
			gridbag.setConstraints(getTextArea(), c13);
			panelStmt.add(getTextArea());
			GridBagConstraints c03 = new GridBagConstraints();
			CommonUtil.buildCons(c03, 0, 2, 1, 1, 0, 0);
			c03.anchor = GridBagConstraints.WEST;
			c03.insets = new Insets(0, 20, 10, 20);
			gridbag.setConstraints(getCheckBoxSchema(), c03);
			panelStmt.add(getCheckBoxSchema());
			GridBagConstraints c17 = new GridBagConstraints();
			CommonUtil.buildCons(c17, 0, 3, 1, 1, 0, 0);
			c17.anchor = GridBagConstraints.CENTER;
			c17.fill = GridBagConstraints.HORIZONTAL;
			c17.insets = new Insets(0, 20, 20, 20);
			gridbag.setConstraints(getStmtStatusBar(), c17);
			panelStmt.add(getStmtStatusBar());

		}
		return panelStmt;
	}

	/**
	 * getParamStatusBar
	 */

	public TextField getParamStatusBar() {
		if (paramStatusBar == null) {
			paramStatusBar = new TextField();
			paramStatusBar.setBackground(SystemColor.control);
		}
		return paramStatusBar;

	}

	/**
	 * getParamTablePanel
	 */

	public SPTablePanel getParamTablePanel() {
		if (paramTablePanel == null) {
			// Built over the initial paramData. refreshParamJTable later swaps the sorter's model
			// rather than replacing this panel.
			paramTablePanel = new SPTablePanel(this, paramTitle, paramData);
		}

		return paramTablePanel;
	}

	/**
	 * getProcStatusBar
	 */

	public TextField getProcStatusBar() {
		if (procStatusBar == null) {
			procStatusBar = new TextField();
			procStatusBar.setBackground(SystemColor.control);
		}
		return procStatusBar;
	}

	/**
	 * getProcTablePanel
	 */

	public SPTablePanel getProcTablePanel() {
		if (procTablePanel == null) {
			procTablePanel = new SPTablePanel(this, procTitle, procData);
		}
		return procTablePanel;
	}

	/**
	 * getPropertyDialog
	 */

	public QuerySpecification getPropertyDialog() {
		return specPanel;
	}

	/**
	 * getRset
	 */

	Vector getRset() {
		return rset;
	}

	/**
	 * getSelectedProc
	 */

	public int getSelectedProc() {
		return selectedProc;
	}

	/**
	 * getSpecPanel
	 */

	public QuerySpecification getSpecPanel() {
		return specPanel;
	}

	/**
	 * getSPStateArray
	 */

	String[][][] getSPStateArray() {
		//  return null if no proc is selected
		if (selectedProc < 0)
			return null;
		// build array
		final String TOKEN_PROCEDURE_NAME = "5001";
		final String TOKEN_RESULT_NUMBER = "5002";
		final String TOKEN_RESULT_SPEC = "5003";
		final String TOKEN_PREGEN = "5004";
		final String TOKEN_PARAM_NUMBER = "5005";
		final String TOKEN_PARAM_INDEX = "5006";
		final String TOKEN_PARAM_VALUE = "5007";
		final String TOKEN_SCHEMA_NUMBER = "5008";
		final String TOKEN_SCHEMA_NAME = "5009";

		// Element 0 holds key/value rows from the properties built below, and element i+1 holds
		// the status of result set i. With two result sets, the array has three elements.
		int numberOfResultSets = getRset().size();
		String[][][] ssaStateArray = new String[numberOfResultSets + 1][][];
		// Indexed entries pass a key pattern and an index argument, so each parameter, schema and
		// result set gets its own entry under the same token.
		SQLAssistPropertiesObject ssaProperties = new SPproperties();

		//-- Store procedure name 
		ssaProperties.put(TOKEN_PROCEDURE_NAME, ((SPObject) db.getProcs()
				.elementAt(selectedProc)).getName());
		//   -- Store the number of resultsets
		ssaProperties.put(TOKEN_RESULT_NUMBER, Integer
				.toString(numberOfResultSets));
		//   -- Store the pregen Flag
		if (getCheckBoxSchema().isSelected()) {
			ssaProperties.put(TOKEN_PREGEN, "1");
		} else {
			ssaProperties.put(TOKEN_PREGEN, "0");
		}
		//   -- Store index and value of each parameter that has an input value
		int count1 = 0;
		// Only editable, non-empty input values are saved. They are numbered from 0 in order and
		// keep their table row, so restore can put each one back; values in rows 0 and 2 become
		// entries 0 and 1 with indexes 0 and 2.
		for (int k = 0; k < paramData.length; k++) {
			String iv = (String) paramData[k][3].getValue();
			if (iv != null && paramData[k][3].getEditable() && !iv.equals("")) {
				ssaProperties.put(TOKEN_PARAM_INDEX + "_{0}", k + "",
						new String[] { count1 + "" });
				ssaProperties.put(TOKEN_PARAM_VALUE + "_{0}", iv,
						new String[] { count1 + "" });
				count1++;
			}
		}
		ssaProperties.put(TOKEN_PARAM_NUMBER, count1 + "");
		//	-- Store the names and number of schemas selected
		count1 = 0;
		// Selected schemas of the connected database are saved by name, again numbered from 0.
		for (int k = 0; k < getDBInfo().getDBObject().getSchemas().size(); k++) {
			SchemaObject existingSchemaObj = (SchemaObject) getDBInfo()
					.getDBObject().getSchemas().elementAt(k);
			if (existingSchemaObj.getSelected()) {
				ssaProperties.put(TOKEN_SCHEMA_NAME + "_{0}",
						existingSchemaObj.getName() + "", new String[] { count1
								+ "" });
				count1++;
			}
		}
		ssaProperties.put(TOKEN_SCHEMA_NUMBER, count1 + "");
		// Each set's number is saved as well, since restoring recreates the extra tabs with those
		// numbers.
		for (int i = 0; i < numberOfResultSets; i++) {
			SPResultSet resultSet = ((SPResultSet) getRset().elementAt(i));
			ssaStateArray[i + 1] = resultSet.getStatus();
			//-- Store the number of each result set
			ssaProperties.put(TOKEN_RESULT_SPEC + "_{0}", resultSet.getRNum()
					+ "", new String[] { i + "" });
		}
		count1 = 0;
		// Flattens the properties into [key, value] rows. Their order follows the enumeration and
		// carries no meaning.
		String[][] as = new String[ssaProperties.size()][2];
		for (Enumeration e = ssaProperties.keys(); e.hasMoreElements();) {
			as[count1][0] = (String) e.nextElement();
			as[count1][1] = ssaProperties.getProperty(as[count1][0]);
			count1++;
		}
		ssaStateArray[0] = as;
		return ssaStateArray;
	}

	/**
	 * getStmtStatusBar
	 */

	public TextField getStmtStatusBar() {
		if (stmtStatusBar == null) {
			stmtStatusBar = new TextField();
			stmtStatusBar.setBackground(SystemColor.control);
		}
		return stmtStatusBar;
	}

	/**
	 * getTabPane
	 */

	private JTabbedPane getTabPane() {
		try {

			// The initial tabs are procedure (0), parameter (1), Result 1 (2) and statement (3).
			// The first result set is created here, so rset gets its first entry the first time
			// the pane is requested.
			if (tabPane == null) {
				tabPane = new JTabbedPane();
				tabPane.addTab(CommonUtil
						.getMessage(IBMIVJDBDialog.procTab), null,
						getPanelProc(), CommonUtil
								.getMessage(IBMIVJDBDialog.procTab));
				tabPane.addTab(CommonUtil
						.getMessage(IBMIVJDBDialog.paramTab), null,
						getPanelParam(), CommonUtil
								.getMessage(IBMIVJDBDialog.paramTab));
				SPResultSet firstRSet = new SPResultSet(this, 1);
				addRset(firstRSet);
				currentSet = 0;
				int nextSet = currentSet + 1;
				tabPane.addTab("Result " + nextSet, null,
						firstRSet.getPanelResultSet(nextSet),
						CommonUtil.getMessage(IBMIVJDBDialog.resultSet)
								+ " " + nextSet);
				tabPane.addTab(CommonUtil.getMessage(IBMIVJDBDialog.SQL),
						null, getPanelStmt(), CommonUtil
								.getMessage(IBMIVJDBDialog.SQL));
				tabPane.setBackground(SystemColor.control);
				tabPane.setForeground(Color.black);
				// Until a procedure is chosen, only the procedure tab can be used.
				if (selectedProc == -1) {
					tabPane.setEnabledAt(1, false);
					tabPane.setEnabledAt(2, false);
					tabPane.setEnabledAt(3, false);
				}
				tabPane.setSelectedIndex(0);
			}

		} catch (Throwable e) {
			CommonUtil.handleException(e, this);
		}
		return tabPane;
	}

	/**
	 * getTextArea
	 */

	public TextArea getTextArea() {
		if (ivjTextArea == null) {
			try {
				// Read-only display of the built statement; refreshStmtTab writes into it.
				ivjTextArea = new TextArea("", 10, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
				ivjTextArea.setForeground(Color.black);
				ivjTextArea.setEditable(false);
			} catch (Throwable e) {
				CommonUtil.handleException(e, this);
			}

		}
		return ivjTextArea;
	}

	/**
	 * initialize: Initializes the dialog.
	 */
	private void initialize() {
		// Builds the content: the tab pane above a right-aligned row of Back, Next, Finish and
		// Cancel. It then registers this dialog as the listener for all of them, the check box,
		// the tabs and the procedure row selection.
		Container cp = getContentPane();
		cp.setLayout(new BorderLayout());
		JPanel backPanel = new JPanel();
		backPanel.setBackground(SystemColor.control);
		backPanel.setForeground(Color.black);
		this.setBackground(SystemColor.control);
		this.setForeground(Color.black);

		this.setTitle(CommonUtil.getMessage(IBMIVJDBDialog.procedureSel));
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		backPanel.setLayout(layout);
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setBackground(new Color(160, 160, 164));
		mainPanel.setForeground(Color.black);
		mainPanel.add("North", CommonUtil.spacer(5, 5));
		mainPanel.add("Center", getTabPane());
		CommonUtil.buildCons(gc, 0, 0, 1, 1, 0, 100);
		gc.anchor = GridBagConstraints.CENTER;
		gc.fill = GridBagConstraints.BOTH;
		layout.setConstraints(mainPanel, gc);
		backPanel.add(mainPanel);
		JPanel panelB = new JPanel();
		panelB.setBackground(SystemColor.control);
		panelB.setLayout(new GridLayout(1, 0, 10, 0));
		panelB.add(getButtonBack());
		panelB.add(getButtonNext());
		panelB.add(getButtonOK());
		panelB.add(getButtonCancel());
		GridBagConstraints gcB = new GridBagConstraints();
		CommonUtil.buildCons(gcB, 0, 2, 1, 1, 100, 0);
		gcB.insets = new Insets(10, 0, 10, 5);
		gcB.anchor = GridBagConstraints.EAST;
		layout.setConstraints(panelB, gcB);
		backPanel.add(panelB);
		cp.add("Center", backPanel);

		this.addWindowListener(this);
		getButtonBack().addActionListener(this);
		getButtonNext().addActionListener(this);
		getButtonOK().addActionListener(this);
		getButtonCancel().addActionListener(this);
		getButtonViewSch().addActionListener(this);
		getCheckBoxSchema().addItemListener(this);
		getTabPane().addChangeListener(this);
		getProcTablePanel().getRowSM().addListSelectionListener(this);
		// The first pack gives the natural width. The content is then set to at least preferWidth
		// by preferHeight and packed again.
		this.pack();
		int barWidth = this.getSize().width;
		if (barWidth < preferWidth)
			barWidth = preferWidth;
		backPanel.setPreferredSize(new Dimension(barWidth, preferHeight));
		this.pack();

		// spread the dialog width evenly over the columns of each table
		SPTablePanel aTable = null;
		// Each table's columns share the packed width less 60 pixels. For example, a width of 730
		// gives 670/3 = 223 per procedure column and 670/4 = 167 per parameter column. Pass 2
		// sizes the first result set's table.
		for (int i = 0; i < 3; i++) {
			if (i == 0)
				aTable = getProcTablePanel();
			if (i == 1)
				aTable = getParamTablePanel();
			if (i == 2)
				aTable = ((SPResultSet) (getRset().elementAt(0)))
						.getRSetTablePanel();
			barWidth = (this.getSize().width - 40 - 20)
					/ aTable.getColNames().length;
			for (int k = 0; k < aTable.getColNames().length; k++) {
				aTable.getTableView().getColumnModel().getColumn(k).setWidth(
						barWidth);
			}
		}
	}

	/**
	 * Refreshes the statement when the schema check box changes.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Toggling the schema box changes the statement text, so the statement is rebuilt.
		if (e.getSource() == getCheckBoxSchema()) {
			refreshStmtTab();
		}
	}

	/**
	 * Shows the schema selection dialog.
	 */
	public void processSchemaButton() {
		// The wait cursor stays until setVisible returns.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		SPSchemaDialog schemaDialog = new SPSchemaDialog(this, false);
		schemaDialog.setVisible(true);
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * putSPStateArray
	 */

	private void putSPStateArray(String[][][] stateArray) {
		// Restores a state made by getSPStateArray; a null state means there is nothing to
		// restore.
		if (stateArray == null)
			return;

		final String TOKEN_PROCEDURE_NAME = "5001";
		final String TOKEN_RESULT_NUMBER = "5002";
		final String TOKEN_RESULT_SPEC = "5003";
		final String TOKEN_PREGEN = "5004";
		final String TOKEN_PARAM_NUMBER = "5005";
		final String TOKEN_PARAM_INDEX = "5006";
		final String TOKEN_PARAM_VALUE = "5007";
		final String TOKEN_SCHEMA_NUMBER = "5008";
		final String TOKEN_SCHEMA_NAME = "5009";

		SQLAssistPropertiesObject ssaProperties = new SPproperties();
		String[][] as = stateArray[0];
		// A row with a null key or value ends the restore before anything is applied.
		for (int k = 0; k < as.length; k++) {
			if (as[k][0] == null || as[k][1] == null)
				return;
			ssaProperties.put(as[k][0], as[k][1]);
		}
		String countString = ssaProperties.getProperty(TOKEN_SCHEMA_NUMBER);
		int totalCount = 0;
		if (countString != null && !countString.equals(""))
			totalCount = Integer.parseInt(countString);
		String schemaName, retStrn;
		// Saved schemas are marked selected before the procedure list is reloaded, so the list
		// reflects them and the saved procedure can be found by name.
		if (totalCount > 0) {
			Vector v = getDBInfo().getDBObject().getSchemas();
			for (int k = 0; k < totalCount; k++) {
				schemaName = ssaProperties.getProperty(TOKEN_SCHEMA_NAME
						+ "_{0}", "", new String[] { k + "" });
				for (int z = 0; z < v.size(); z++) {
					SchemaObject SO = (SchemaObject) v.elementAt(z);
					if (schemaName.equals(SO.getName()))
						SO.setSelected(true);
				}
			}
			try {
				getDBInfo().refreshProcList();
				refreshProcJTable();
			} catch (Exception e) {
				CommonUtil.handleException(e, this);
			}
		}
		schemaName = ssaProperties.getProperty(TOKEN_PROCEDURE_NAME);
		// The saved name is looked up in the reloaded list. The rest of the procedure state is
		// applied only when the resulting index is not negative.
		int spNumber = db.getProc(schemaName);
		selectedProc = spNumber;
		selectedProcName = schemaName;
		if (selectedProc >= 0) {
			getTabPane().setEnabledAt(1, true);
			getTabPane().setEnabledAt(2, true);
			getTabPane().setEnabledAt(3, true);
			getButtonOK().setEnabled(true);
			getButtonNext().setEnabled(true);
			// Selecting the row notifies valueChanged. refreshParamJTable is then called directly,
			// and the saved input values overwrite column 3 of the fresh rows.
			getProcTablePanel().getRowSM().setSelectionInterval(selectedProc,
					selectedProc);
			refreshParamJTable();
			countString = ssaProperties.getProperty(TOKEN_PARAM_NUMBER);
			totalCount = 0;
			if (countString != null && !countString.equals(""))
				totalCount = Integer.parseInt(countString);

			int row = 0;
			if (totalCount > 0) {
				for (int k = 0; k < totalCount; k++) {
					retStrn = ssaProperties.getProperty(TOKEN_PARAM_INDEX
							+ "_{0}", "", new String[] { k + "" });
					row = Integer.parseInt(retStrn);
					retStrn = ssaProperties.getProperty(TOKEN_PARAM_VALUE
							+ "_{0}", "", new String[] { k + "" });
					// Each restored value becomes an editable cell at its saved row index.
					paramData[row][3] = new SPTableCell(true, 4,
							null, retStrn);
				}
			}
			retStrn = ssaProperties.getProperty(TOKEN_PREGEN);
			if (retStrn.equals("1"))
				getCheckBoxSchema().setSelected(true);
			else
				getCheckBoxSchema().setSelected(false);
			// The statement is rebuilt after the check box is set, so it reflects both the
			// restored values and the prefix choice.
			refreshStmtTab();
		}
		countString = ssaProperties.getProperty(TOKEN_RESULT_NUMBER);
		totalCount = Integer.parseInt(countString);
		if (totalCount > 0) {
			// Set 0 reuses the tab made by getTabPane, and each later set gets a new tab titled
			// with its saved number. Every set then receives its saved status and a table refresh.
			for (int i = 0; i < totalCount; i++) {
				SPResultSet rset;
				if (i == 0)
					rset = (SPResultSet) getRset().elementAt(0);
				else {
					retStrn = ssaProperties.getProperty(TOKEN_RESULT_SPEC
							+ "_{0}", "", new String[] { i + "" });
					rset = addNewResultSetTab(Integer.parseInt(retStrn));
				}
				rset.setStatus(stateArray[i + 1]);
				rset.refreshRSetJTable();
			}

		}
	}

	/**
	 * refreshParamJTable - Refreshes parameter table
	 */

	void refreshParamJTable() {
		try {
			// Rebuilds paramData for selectedProc with the name, mode, type name and an input
			// cell. The input cell is editable with empty text for IN and INOUT parameters, and
			// read-only with a fixed message otherwise.
			Vector params = ((SPObject) (db.getProcs()
					.elementAt(selectedProc))).getColumns();
			int numOfParams = params.size();
			paramData = new SPTableCell[numOfParams][4];
			for (int k = 0; k < numOfParams; k++) {
				paramData[k][0] = new SPTableCell(false,
						((SPColumnObject) (params.elementAt(k))).getName());
				int pType = ((SPColumnObject) (params.elementAt(k)))
						.getColumn_Type();
				paramData[k][1] = new SPTableCell(false,
						30001, new Integer(pType));
				paramData[k][2] = new SPTableCell(((SPColumnObject) (params
						.elementAt(k))).getFormatType_Name());
				if (pType == java.sql.DatabaseMetaData.procedureColumnIn
						|| pType == java.sql.DatabaseMetaData.procedureColumnInOut)
					paramData[k][3] = new SPTableCell(true, "");
				else
					paramData[k][3] = new SPTableCell(false,
							CommonUtil.getMessage(IBMIVJDBDialog.noInput));
			}
			// A new model goes onto the sorter, and a table-changed event is sent so the view
			// picks up the new rows.
			getParamTablePanel().getSorter().setModel(
					new SPTableModel(paramTitle, paramData));
			getParamTablePanel().getSorter().tableChanged(
					new TableModelEvent(((SPTableMap) getParamTablePanel().getSorter())
							.getModel()));
			getProcTablePanel().getTableView().repaint();
		} catch (Exception e) {
			CommonUtil.handleException(e, this);
		}
	}

	/**
	 * refreshProcJTable - Refreshs procedure table
	 */

	public void refreshProcJTable() {
		int i;
		// Rebuilds procData from db.getProcs() and recomputes selectedProc by matching
		// selectedProcName. A chosen procedure therefore stays chosen across a reload even if its
		// position changes.
		int currentCount = db.getProcs().size();
		if (currentCount > 0) {
			selectedProc = -1;
			procData = new SPTableCell[currentCount][3];
			for (int ii = 0; ii < currentCount; ii++) {
				procData[ii][0] = new SPTableCell(false,
						((SPObject) db.getProcs().elementAt(ii)).getName());
				procData[ii][1] = new SPTableCell(false,
						((SPObject) db.getProcs().elementAt(ii))
								.getParamList());
				procData[ii][2] = new SPTableCell(false,
						((SPObject) db.getProcs().elementAt(ii)).getRemarks());
				if (procData[ii][0].getValue()
						.equals(selectedProcName)) {
					selectedProc = ii;
				}
			}
		} else {
			procData = new SPTableCell[0][];
			selectedProc = -1;
		}
		getProcTablePanel().getSorter().setModel(
				new SPTableModel(procTitle, procData));
		// When the chosen procedure is no longer listed, every tab except the procedure tab is
		// disabled, along with Finish and Next.
		if (selectedProc == -1) {
			for (i = 1; i <= getTabPane().getTabCount() - 1; i++) {
				getTabPane().setEnabledAt(i, false);
			}
			getButtonOK().setEnabled(false);
			getButtonNext().setEnabled(false);
		}
		// When a match was found, selecting its row goes through valueChanged, which refreshes the
		// parameters and statement for it.
		getProcTablePanel().getRowSM().setSelectionInterval(selectedProc,
				selectedProc);
		getProcTablePanel().getSorter().tableChanged(
				new TableModelEvent(((SPTableMap) getProcTablePanel().getSorter()).getModel()));
		getProcTablePanel().getTableView().repaint();
	}

	/**
	 * refreshStmtTab - Refreshes sql tab
	 */

	private void refreshStmtTab() {
		// Builds callStmt from selectedProc: CALL, then the name (without its schema part when the
		// box is clear), then the arguments in parameter order. IN and INOUT parameters use their
		// input value, quoted for CHAR, or :name when empty; other parameters use :name. A return
		// column turns the text into :name = CALL …; e.g. S.P with RET return, A in = 5 and B out,
		// with the box clear, gives :RET = CALL P(5, :B).
		int j;
		boolean functionFlag = false;
		callStmt = "CALL ";
		String spName = ((SPObject) db.getProcs().elementAt(selectedProc))
				.getName();

		//	 Building statement
		if (getCheckBoxSchema().isSelected())
			callStmt += spName;
		else {
			int firstDot;
			firstDot = spName.indexOf(".");
			// With no dot in the name, firstDot is -1 and the whole name is kept.
			callStmt += spName.substring(firstDot + 1, spName.length());
		}
		Vector params = ((SPObject) db.getProcs().elementAt(selectedProc))
				.getColumns();
		int numOfParams = params.size();
		for (j = 0; j < numOfParams; j++) {
			SPColumnObject paramCols = (SPColumnObject) params.elementAt(j);
			int preTypePC = paramCols.getColumn_Type();
			// The opening parenthesis comes at the first parameter, or at the second when the
			// first was the return column.
			if (j == 0 && preTypePC != java.sql.DatabaseMetaData.procedureColumnReturn)
				callStmt += "(";
			if (functionFlag && j == 1)
				callStmt += "(";

			if (preTypePC != java.sql.DatabaseMetaData.procedureColumnReturn) {
				if (preTypePC == java.sql.DatabaseMetaData.procedureColumnIn
						|| preTypePC == java.sql.DatabaseMetaData.procedureColumnInOut) {
					String locPid = null;
					locPid = (String) getParamTablePanel().getSorter().getValueAt(j,
							3);
					if (locPid == null || locPid.equals(""))
						callStmt += ":" + paramCols.getName();
					else if (paramCols.getGenericData_Type() != java.sql.Types.CHAR)
						callStmt += locPid;
					else
						callStmt += "'" + locPid + "'";
				} else
					callStmt += ":" + paramCols.getName();

				// A comma follows each argument except the one for the last parameter.
				if (j != numOfParams - 1)
					callStmt += ", ";
			} else if (!functionFlag) {
				callStmt = ":" + paramCols.getName() + " = " + callStmt;
				functionFlag = true;
			}
			// The closing parenthesis follows the last parameter unless it is a return column. A
			// procedure with no parameters gets no parentheses at all.
			if (j == numOfParams - 1
					&& preTypePC != java.sql.DatabaseMetaData.procedureColumnReturn) {
				callStmt += ")";
			}
		}

		//	 Display the statement
		getTextArea().setText("\n" + callStmt);

	}

	/**
	 * removeQuotes
	 */

	private String removeQuotes(String tabName) {
		// Drops every double quote; index1 is measured from start. For "A"."B", the pieces
		// appended are empty, A, . and B, giving A.B. A name without quotes is returned unchanged.
		int start = 0;
		int index1;
		StringBuffer newTabName = new StringBuffer("");
		if ((index1 = tabName.indexOf("\"")) != -1) {
			while (true) {
				newTabName = newTabName.append(tabName.substring(start, index1
						+ start));
				start += index1 + 1;
				index1 = tabName.substring(start).indexOf("\"");
				if (index1 != -1) {
				} else
					break;
			}
			newTabName = newTabName.append(tabName.substring(start));
			return newTabName.toString();
		}
		return tabName;

	}

	/**
	 * removeResultSetTab - Removes current result set tab
	 */

	private void removeResultSetTab(SPResultSet currRSet) {
		// currentSet was set by actionPerformed to this set's index. A later set is removed with
		// its tab, the following tabs are renumbered and the previous set is selected; removing
		// index 2 (tab 4) selects tab 3.
		if (currentSet != 0) {
			tabPane.removeTabAt(2 + currentSet);
			getRset().removeElementAt(currentSet);

			renumberResultSets(2 + currentSet);
			currentSet --;

			tabPane.setSelectedIndex(2 + currentSet);
		} else {
			// The first set is removed only when others remain. When it is the only set, it is
			// emptied instead, so at least one result tab is kept.
			if (getRset().size() > 1) {
				tabPane.removeTabAt(2 + currentSet);
				getRset().removeElementAt(currentSet);
				renumberResultSets(2 + currentSet);

			} else {

				currRSet.setRsetData(new SPTableCell[][] {});

				currRSet.setStatus(null);
				currRSet.refreshRSetJTable();

			}
			// Selecting the next tab and then the target makes a real selection change, so
			// stateChanged runs even when the target was already selected.
			tabPane.setSelectedIndex(2 + currentSet + 1);

			tabPane.setSelectedIndex(2 + currentSet);

		}

	}
	/**
	 * renumberResultSets - Rename result set tabs
	 */
	private void renumberResultSets(int startIndex) {
		Component label;
		// Renumbers each result tab from startIndex up to the one before the statement tab. Tab i
		// becomes Result i-1, its label is reset, and rset entry i-2 gets number i-1. Tab 2 also
		// carries the second define-set message.
		for (int i = startIndex; i <= tabPane.getTabCount() - 2; i++) {
			tabPane.setTitleAt(i, "Result " + " " + (i - 1));
			label = ((JPanel) tabPane.getComponentAt(i)).getComponent(0);
			String labelString = CommonUtil.formatMsg(CommonUtil.getMessage(IBMIVJDBDialog.labelDefineSet), new Object[] {new Integer(i-1)});
			if (i==2)
				labelString += "  " + CommonUtil.getMessage(IBMIVJDBDialog.labelDefineSet2);
			((Label)label).setText(labelString);
			((SPResultSet) getRset().elementAt(i - 2)).setRNum(i - 1);

		}

	}
	/**
	 * showSqlAssist - Opens SQL Assist
	 */

	private void showSqlAssist(SPResultSet defineSet) {
		// Opens the query builder with this set's saved status. The builder's Finish, handled in
		// actionPerformed, stores the new status back into rset at currentSet.
		try {
			//			setup SQLAssist interface
			defineSet.getStatusBar().setText(
					CommonUtil.getMessage(IBMIVJDBDialog.displayAssist));
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			specPanel.getBuilderFrame().qbuilderMain(currentQsp,
					defineSet.getStatus(), true, true);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			defineSet.getStatusBar().setText("");

		} catch (Throwable e) {
			CommonUtil.handleException(e, this);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			defineSet.getStatusBar().setText("");
		}
	}

	/**
	 * spbuilderMain
	 */
	public void spbuilderMain(Query queryID, String[][][] stateArray)
			throws Exception {
		queryID.getConnectionAlias().getConnectionSpec();
		currentQsp = queryID;
		// Sets up the builder frame for the query and takes the spec panel's database object. The
		// dialog is not shown when there is no object or it has no connection.
		try {
			specPanel.getBuilderFrame().qbuilderMain(currentQsp, null, false,
					false);
			db.setDBObject(specPanel.getDBObj());
			if (db.getDBObject() == null
					|| db.getDBObject().getConnection() == null)
				return;
		} catch (Exception e) {
			CommonUtil.handleException(e, this);
			throw e;
		}

		//else, we have to generate the message and continue.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		specPanel.getPanelQuery().getLabelEditorMsg().setText(
				CommonUtil.getMessage(IBMIVJDBDialog.retrievingSP));
		// Loads the procedure list, fills the table and restores stateArray, in that order, since
		// the restore looks procedures up in the loaded list. Failures are reported and rethrown.
		try {
			db.refreshProcList();
			refreshProcJTable();
			// this loads the state of the result sets
			// and updates the procedure tab
			putSPStateArray(stateArray);
		} catch (Exception e) {
			CommonUtil.handleException(e, this);
			throw e;
		}
		specPanel.getPanelQuery().getLabelEditorMsg().setText(
				CommonUtil.getMessage(IBMIVJDBDialog.displaySPbuilder));

		// Being modal, show blocks until the dialog is disposed.
		this.show();
	}

	/**
	 * stateChanged
	 */
	public void stateChanged(ChangeEvent e) {
		// Each tab change rebuilds the statement so it shows the current input values. Back is
		// enabled on any tab after the first, and Next on any tab before the last.
		if (e.getSource() == getTabPane()) {
			refreshStmtTab();
			int maxTabIndex = getTabPane().getTabCount();
			int currentTabIdx = getTabPane().getSelectedIndex();
			if (currentTabIdx >= 1)
				getButtonBack().setEnabled(true);
			else
				getButtonBack().setEnabled(false);

			if (currentTabIdx != maxTabIndex - 1)
				getButtonNext().setEnabled(true);
			else
				getButtonNext().setEnabled(false);

		}
	}

	/**
	 * valueChanged 
	 */
	public void valueChanged(ListSelectionEvent e) {
		String spName;
		ListSelectionModel lsm = (ListSelectionModel) e.getSource();
		// Right now it takes care of procTable
		// But if there are other list panel with multiselection then
		// it needs to identify and call the appropriate refresh method.
		if (lsm == getProcTablePanel().getRowSM()) {
			// The lowest selected row is used as the index into db.getProcs(), then all tabs,
			// Finish and Next are enabled. Parameters are refreshed before the statement because
			// the statement reads their values.
			if (!lsm.isSelectionEmpty()) {
				int firstIndex = lsm.getMinSelectionIndex();
				
				spName = ((SPObject) db.getProcs().elementAt(firstIndex))
						.getName();
				selectedProc = firstIndex;
				selectedProcName = spName;
				for (int i = 1; i <= getTabPane().getTabCount() - 1; i++) {
					getTabPane().setEnabledAt(i, true);
				}
				getButtonOK().setEnabled(true);
				getButtonNext().setEnabled(true);
				refreshParamJTable();
				refreshStmtTab();
			}
		}
	}

	/**
	 * windowActivated
	 * 
	 * @param e
	 *            java.awt.event.WindowEvent
	 */
	public void windowActivated(WindowEvent e) {
	}

	/**
	 * windowClosed
	 */

	public void windowClosed(WindowEvent e) {
	}

	/**
	 * windowClosing
	 */

	public void windowClosing(WindowEvent e) {
		// Closing the window acts like Cancel and also re-enables the parent.
		if (e.getSource() == this) {
			connDisposeFrame();
			specPanel.getParent().setEnabled(true);
		}
	}

	/**
	 * windowDeactivated
	 */

	public void windowDeactivated(WindowEvent e) {
	}

	/**
	 * windowDeiconified
	 */

	public void windowDeiconified(WindowEvent e) {
	}

	/**
	 * windowIconified
	 */

	public void windowIconified(WindowEvent e) {
	}

	/**
	 * windowOpened
	 */

	public void windowOpened(WindowEvent e) {
	}
}
