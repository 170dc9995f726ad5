/*
 * Builds and shows the SQL text for the query assembled on the other assistant panels, lets the
 * user edit, copy, save and run it, and offers a table and column picker that inserts qualified
 * names into the text. populateStatementTextArea is the central path: it resets validity and the
 * host-variable vectors, calls the build*SQLText helpers for INSERT, UPDATE, DELETE or SELECT,
 * each reading GUI panel state reached through the shared SQLAssistPanel, then writes the text,
 * updates buttons and strips schema prefixes on request. Host variable names and type codes are
 * collected during that build in two parallel vectors exposed by getters. Typing in the text area
 * marks the query as manually modified until Undo rebuilds it.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ColumnObject;
import com.ibm.sqlassist.common.ColumnTextField;
import com.ibm.sqlassist.common.JoinObject;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistQueryObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;
import com.ibm.sqlassist.common.TableObject;
import com.ibm.webrunner.widget.MultiColumnListbox;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Vector;

public class SQLAssistSQLPanel extends Panel implements ActionListener, ItemListener, MouseListener, KeyListener {
  private TextArea statementTextArea = new TextArea("", 5, 10);
  // These values are for substitution of host variables (could be dates or values)
  private Vector variableNames = new Vector();
  /**
   * Parallel to variableNames: entry i holds the java.sql.Types code, stored as a decimal string,
   * for the variable named at entry i.
   */
  private Vector variableTypes = new Vector();
  private Button runButton, saveSQLButton, undoButton, copyToClipboardButton;
  /**
   * Starts checked; build may disable it when no login is known, and getProperties then decides
   * its final state from the stored setting.
   */
  private Checkbox schemaQualifiedNamesCheckbox = new Checkbox(SQLAssistStrings.getText(SQLAssistStrings.SchemaQualifiedNames), true);
  private SQLAssistPanel resource;

  private Choice selectedDatabaseTablesChoice = new Choice();
  private List availableColumnsList = new List(5, false);
  private TableObject currentTable;
  private ColumnObject currentColumn;

  /**
   * Seeded with "-" so the first real selection in the table choice always differs and triggers a
   * column list refresh.
   */
  private String lastSelectedDatabaseTablesString = "-";
  /**
   * Set to true by buildColumnsSQLText when no columns were chosen and "*" is emitted; nothing in
   * this class resets it.
   */
  private boolean selectAll = false;
  /**
   * Makes the edit warning appear only once per panel instance, on the first keystroke in the
   * statement area.
   */
  private boolean editSQLWarningMessageDisplayed = false;

  /**
   * Run and save remember the listener currently attached to their button so replaceRunListener
   * and replaceSaveListener can detach it; saveResultListener is only handed to the result set
   * dialog.
   */
  private ActionListener saveSQLListener, saveResultListener, runSQLListener;
  /**
   * Created on the first run that needs variable values and reused afterwards, with refresh called
   * before each later run.
   */
  private SQLAssistVariableValueDialog sqlassistVariableValueDialog;

  private static final String copyright =
     "Licensed Materials -- Property of IBM\n" +
     "(c) Copyright International Business Machines Corporation, 1999.\n" +
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights -\n" +
     "Use, duplication or disclosure restricted by\n" +
     "GSA ADP Schedule Contract with IBM Corp.";

  /**
   * build must come first: it decides whether the schema checkbox is enabled, and getProperties
   * only unchecks an enabled checkbox.
   */
  public SQLAssistSQLPanel(SQLAssistPanel resource) {
    this.resource = resource;
    build();
    getProperties();
  }

  /**
   * Routes clicks from the four optional buttons; any button the options did not create stays null
   * and can never be the source.
   */
  public void actionPerformed(ActionEvent event) {
    if (event.getSource().equals(saveSQLButton)) {
      processSaveSQLButton();
    }
    else if (event.getSource().equals(undoButton)) {
      processUndoButton();
    }
    else if (event.getSource().equals(runButton)) {
      processRunButton();
    }
    else if (event.getSource() == copyToClipboardButton) {
      processCopyToClipboardButton();
    }
  }

  /**
   * Appends the field's text as the variable name and the column's data type code as a string,
   * keeping both vectors the same length.
   */
  private void addVariable(ColumnTextField columnTextField, ColumnObject columnObject) {
    getVariableNames().addElement(columnTextField.getText());
    getVariableTypes().addElement("" + columnObject.getData_Type());
  }
  /**
   * Lays out the table and column picker, the statement area and an optional button row, with each
   * control created only when its option allows it.
   */
  private void build() {
    Panel sqlPanel = new Panel();
    sqlPanel.setLayout(new BorderLayout(5,5));
    Panel variableDataPanel = new Panel();
    variableDataPanel.setLayout(new BorderLayout());
    Panel databaseTablesPanel = new PanelObject(resource.getString(SQLAssistStrings.SelectedDatabaseTables_Label));
    databaseTablesPanel.add("Center", selectedDatabaseTablesChoice);
    Panel fieldsPanel = new PanelObject(resource.getString(SQLAssistStrings.Fields_Label));
    fieldsPanel.add("Center", availableColumnsList);
    variableDataPanel.add("North", databaseTablesPanel);
    variableDataPanel.add("Center", fieldsPanel);
    sqlPanel.add("Center", variableDataPanel);

    Panel statementPanel = new Panel();
    statementPanel.setLayout(new BorderLayout(5,5));
    // The label and the table and column picker are shown only when SQL editing is supported;
    // otherwise the picker is never added to the layout.
    if (resource.getOptions().getSupportEditSQL())
      statementPanel.add("North", new Label(resource.getString(SQLAssistStrings.SQLStatement_Label)));
    statementPanel.add("Center", statementTextArea);
    // The checkbox is shown only when the option is on and a login exists, yet its listener is
    // registered in every case.
    if (resource.getOptions().getSchemaQualifiedNames() && checkSchemaQualifiedNamesEnablement())
      statementPanel.add("South", schemaQualifiedNamesCheckbox);
    schemaQualifiedNamesCheckbox.setState(true);
    schemaQualifiedNamesCheckbox.addItemListener(this);

    statementTextArea.setEditable(resource.getOptions().getSupportEditSQL());

    Panel sqlStatementPanel;
    if (resource.getOptions().getSupportEditSQL()) {
      sqlStatementPanel = new PanelObject(resource.getString(SQLAssistStrings.SQLPanelEdit_Title), 5);
      sqlStatementPanel.add("West", sqlPanel);
    }
    else
      sqlStatementPanel = new PanelObject(resource.getString(SQLAssistStrings.SQLPanel_Title), 5);
    sqlStatementPanel.add("Center", statementPanel);

    Vector buttons = new Vector();
    Panel gridPanel = new Panel();
    if (resource.getOptions().getSupportEditSQL()) {
      undoButton = new Button(resource.getString(SQLAssistStrings.Undo_Button));
      undoButton.addActionListener(this);
      buttons.addElement(undoButton);
    }
    if (resource.getOptions().getSupportSQLCopyToClipboard()) {
      copyToClipboardButton = new Button(resource.getString(SQLAssistStrings.CopyToClipboard_Button));
      copyToClipboardButton.addActionListener(this);
      buttons.addElement(copyToClipboardButton);
    }
    if (resource.getOptions().getSupportSaveSQL()) {
      saveSQLButton = new Button(resource.getString(SQLAssistStrings.SaveSQL_Button));
      saveSQLButton.addActionListener(this);
      saveSQLListener = this;
      buttons.addElement(saveSQLButton);
    }
    // The run button exists only when at least one statement type may be run and the database
    // already has a connection; otherwise runButton stays null.
    if ((resource.getOptions().getSupportRunSQLSelect() || resource.getOptions().getSupportRunSQLSelectUnique() ||
      resource.getOptions().getSupportRunSQLInsert() || resource.getOptions().getSupportRunSQLUpdate() ||
      resource.getOptions().getSupportRunSQLDelete()) && resource.getQuery().getDatabase().getConnection() != null) {
      runButton = new Button(resource.getString(SQLAssistStrings.RunSQL_Button));
      runButton.addActionListener(this);
      runSQLListener = this;
      buttons.addElement(runButton);
    }

    // Buttons share one row of equal-width cells; the blank centre label below pushes this grid to
    // the right edge.
    if (buttons.size() > 0) {
      gridPanel.setLayout(new GridLayout(1, buttons.size(), 10, 10));
      for (int i = 0; i < buttons.size(); i++) {
        gridPanel.add((Button)buttons.elementAt(i));
      }
    }

    Panel panel = new Panel();
    panel.setLayout(new BorderLayout());
    panel.add("Center", new Label());
    panel.add("East", gridPanel);

    if (buttons.size() > 0)
      sqlStatementPanel.add("South", panel);

    setLayout(new BorderLayout(10,10));
    add("Center", sqlStatementPanel);
    add("North", new Label());
    add("South", resource.getGui().buildStatusbarPanel());
    add("East", new Label());
    add("West", new Label());

    // The choice is filled and the first table's columns listed before the listeners are attached.
    populateSelectedDatabaseTablesChoice();
    selectedDatabaseTablesChoice.addItemListener(this);
    availableColumnsList.addMouseListener(this);
    statementTextArea.addKeyListener(this);
  }
  /**
   * Lists the chosen columns from the fields panel, one per line with a six-space indent and
   * commas between; with no columns it emits "*" instead.
   */
  private String buildColumnsSQLText() {
    if (resource.getGui().getSqlAssistFieldsPanel() == null)
      return "";
    String str = "";

    if (resource.getGui().getSqlAssistFieldsPanel().getViewList().getItemCount() >= 1) {
      for (int i = 0; i < resource.getGui().getSqlAssistFieldsPanel().getViewList().getItemCount(); i++) {
        str += "   ";
        str += "   " + resource.getGui().getSqlAssistFieldsPanel().getViewList().getItem(i);
        if (i < resource.getGui().getSqlAssistFieldsPanel().getViewList().getItemCount() - 1)
          str += ",\n";
      }
    }
    else {
      str += "   " + "*";
      selectAll = true;
    }

    // With the comma placed only between items this rarely applies, but it keeps the helper's
    // habit of dropping a final newline so the caller controls line breaks.
    if (str.endsWith("\n"))
      str = str.substring(0, str.length() - "\n".length());

    return str;
  }
  /**
   * Called twice per INSERT: with getVarsFlag true it yields the parenthesised column name list
   * and records host variables; with false it yields the VALUES list with literals. Only rows
   * whose text is non-empty contribute. Example: A = O'Neil (a quoted type) and B = 5 give "(A,
   * B)" and then "VALUES ('O''Neil', 5)" across several lines.
   */
  private String buildInsertSQLText(boolean getVarsFlag) {
    if (resource.getGui().getSqlAssistInsertPanel() == null)
      return "";
    String sqlString = "";

    MultiColumnListbox multiColumnListbox = resource.getGui().getSqlAssistInsertPanel().getMultiColumnListbox();

    for (int i = 0; i < multiColumnListbox.getRowCount(); i++) {
      ColumnObject columnObject = (ColumnObject)multiColumnListbox.getRowKey(i);
      // Column 3 of each list row holds the editable value field.
      ColumnTextField columnTextField = (ColumnTextField)multiColumnListbox.getRow(i)[3];
      String value = columnTextField.getText();
      // Variables are recorded only in the column-name pass, so the second pass does not register
      // them twice.
      if (columnTextField.getIsVariable() && getVarsFlag) {
        addVariable(columnTextField, columnObject);
      }
      if (!value.equals("")) {
        if (!sqlString.equals(""))
          sqlString += ",\n";
        sqlString += "      ";
        if (getVarsFlag) {
          sqlString += resource.getQuery().getName(columnObject);
        }
        else if (columnObject.quoteValue() && !columnTextField.getIsVariable())
          sqlString += "'" + value.replace("'", "''") + "'";
        else
          sqlString += value;
      }
    }

    // Only the VALUES text passes through checkVariables, because only it contains variable
    // references next to possible percent signs.
    if (!getVarsFlag)
      sqlString = checkVariables(sqlString);

    if (sqlString.equals(""))
      return "";

    String str = "   (\n";
    str += sqlString + "\n";
    str += "   )\n";

    if (str.endsWith("\n"))
      str = str.substring(0, str.length()-"\n".length());

    // The column list is returned on its own, the values get the VALUES keyword
    if (getVarsFlag)
      return str;

    return "\n    VALUES\n" + str;
  }
  /**
   * Emits one ORDER BY line per sort list entry; entries that do not begin with the localized
   * ascending text get DESC.
   */
  private String buildOrderBySQLText() {
    if (resource.getGui().getSqlAssistSortPanel() == null)
      return "";
    String str = "";

    if (resource.getGui().getSqlAssistSortPanel().getSortList().getItemCount() > 0) {
      str += "ORDER BY\n";
      for (int i = 0; i < resource.getGui().getSqlAssistSortPanel().getSortList().getItemCount(); i++) {
        // The column text comes from SQLAssistUtils.parseString applied to the list entry with a
        // space separator.
        String sortString = SQLAssistUtils.parseString(resource.getGui().getSqlAssistSortPanel().getSortList().getItem(i), false, " ");
        str += "   " + sortString;
        if (!resource.getGui().getSqlAssistSortPanel().getSortList().getItem(i).startsWith(resource.getString(SQLAssistStrings.sortAZ_Text)))
          str += " DESC";
        if (i < resource.getGui().getSqlAssistSortPanel().getSortList().getItemCount() - 1)
          str += ",\n";
      }
    }

    if (str.endsWith("\n"))
      str = str.substring(0, str.length() - "\n".length());

    return str;
  }
  /**
   * Writes outer joins into the FROM clause as "table LEFT/RIGHT/FULL OUTER JOIN other ON ( a = b
   * AND c = d )", working on a copy of the join list so consumed joins can be removed without
   * touching the panel's own list.
   */
  private String buildTableJoinedSQLText() {
    // Add joined tables to table portion of query (SELECT and SELECT DISTINCT only)
    if (resource.getQuery().getType() != SQLAssistQueryObject.SELECT && resource.getQuery().getType() != SQLAssistQueryObject.SELECTUNIQUE) {
      return "";
    }
    // Table names as the query lists them; a null result or no join panel means no joined tables.
    String[] s = resource.getQuery().getSelectedDatabaseTables(false);

    if (s == null || resource.getGui().getSqlAssistJoinPanel() == null)
      return "";

    String rc = "";
    // Vector.clone is shallow, so the copy holds the same JoinObject instances as the panel and
    // removeElement can find them.
    Vector joins = (Vector)resource.getGui().getSqlAssistJoinPanel().getJoins().clone();
    for (int i = 0; i < s.length; i++) {
      TableObject t = resource.getQuery().getDatabase().getTable(s[i]);
      boolean firstTime = true;
      if (resource.getGui().getSqlAssistJoinPanel() != null &&
         resource.getGui().getSqlAssistJoinPanel().usedInJoins(t)) {
        String tstr = "";
        int i2 = 0;
        // i2 advances only when nothing was removed, because removal shifts the next join into
        // slot i2.
        while (i2 < joins.size()) {

          boolean deletedFlag = false;
          JoinObject jo = (JoinObject)joins.elementAt(i2);

          // Join type 0 is written into the WHERE clause, as are Oracle outer joins
          if ((!resource.getQuery().getDatabase().isOracle() || !jo.isOuterJoin()) &&
              jo.getType() != JoinObject.INNER_JOIN && jo.getJlpo1().getTable() == t) {
              if (!tstr.equals(""))
                tstr = tstr + ",\n";
              // Alias index above 1 means the table appears more than once, so it is written as
              // name followed by alias.
              if (t.getAliasIndex() > 1)
                tstr = tstr + resource.getQuery().getName(t, false) + " " + resource.getQuery().getName(t);
              else
                tstr = tstr + "   " + s[i];
              // Collects every non-inner join between the same pair of table names into one ON
              // clause; the qualifying join matches itself here, so it is always removed from the
              // copy.
              for (int i3 = 0; i3 < resource.getGui().getSqlAssistJoinPanel().getJoins().size(); i3++) {
                JoinObject jo2 = (JoinObject)resource.getGui().getSqlAssistJoinPanel().getJoins().elementAt(i3);

                if (resource.getQuery().getDatabase().isOracle()) {
                  if (jo2.isOuterJoin())
                    continue;
                }

                if ((jo).getType() != JoinObject.INNER_JOIN) {
                if ((jo2.getType() != JoinObject.INNER_JOIN) &&
                    ((resource.getQuery().getName(jo.getJlpo1().getTable()).equals(resource.getQuery().getName(jo2.getJlpo1().getTable()))) &&
                     (resource.getQuery().getName(jo.getJlpo2().getTable()).equals(resource.getQuery().getName(jo2.getJlpo2().getTable()))))) {
                  if (firstTime) {
                    // The keyword comes from the first matching join; later matches for the same
                    // table only add further AND conditions.
                    if (jo2.getType() == JoinObject.LEFT_OUTER_JOIN)
                      tstr += " LEFT OUTER JOIN";
                    else if (jo2.getType() == JoinObject.RIGHT_OUTER_JOIN)
                      tstr += " RIGHT OUTER JOIN";
                    else if (jo2.getType() == JoinObject.FULL_OUTER_JOIN)
                      tstr += " FULL OUTER JOIN";
                    firstTime = false;
                    tstr += " ";
                    if (jo2.getJlpo2().getTable().getAliasIndex() > 1)
                      tstr += resource.getQuery().getName(jo2.getJlpo2().getTable(), false) + " ";
                    tstr += resource.getQuery().getName(jo2.getJlpo2().getTable());
                    tstr += "\n      ON ( ";
                  }
                  else
                    tstr += "\n      AND ";
                  tstr +=
                    resource.getQuery().getName(jo2.getJlpo1().getTable()) + "." +
                    resource.getQuery().getName(jo2.getCobj1()) + " = " +
                    resource.getQuery().getName(jo2.getJlpo2().getTable()) + "." +
                    resource.getQuery().getName(jo2.getCobj2());
                  deletedFlag = true;
                  joins.removeElement(jo2);
                }
                }
              }
          }
          if (!deletedFlag)
            i2++;
        }
        // Each table's join text is closed with " )" to end its ON clause.
        if (!tstr.equals("")) {
          rc += tstr;
          rc += " )" + "\n";
        }
      }
    }
    if (rc.endsWith("\n"))
      rc = rc.substring(0, rc.length() - "\n".length());

    return rc;
  }
  /**
   * Lists the selected tables that take part in no join, comma separated with a three-space
   * indent; tables the database cannot resolve are skipped.
   */
  private String buildTableNonJoinedSQLText() {
    // Add non-joined tables to table portion of query
    String[] s = resource.getQuery().getSelectedDatabaseTables(false);

    if (s == null)
      return "";

    String rc = "";
    int i;
    for (i = 0; i < s.length; i++) {
      TableObject t = resource.getQuery().getDatabase().getTable(s[i]);
      String tstr = null;
      if (t != null) {
        if (resource.getGui().getSqlAssistJoinPanel() == null ||
          !resource.getGui().getSqlAssistJoinPanel().usedInJoins(t)) {
          // Repeated tables are written as "name alias" so the column references built elsewhere
          // can use the alias.
          if (t.getAliasIndex() > 1)
            tstr = resource.getQuery().getName(t, false) + " " + resource.getQuery().getName(t, true);
          else
            tstr = resource.getQuery().getName(t, false);
        }
      }
      if (tstr != null) {
        if (!rc.equals(""))
          rc += ",\n";
        rc += "   " + tstr;
      }
    }
    if (rc.endsWith("\n"))
      rc = rc.substring(0, rc.length() - "\n".length());

    return rc;
  }
  /**
   * Combines the non-joined tables and then the joined ones with ",\n" between them when both
   * exist; no selected tables marks the whole query invalid.
   */
  private String buildTableSQLText() {
    if (resource.getQuery().getSelectedDatabaseTables(false) == null) {
      resource.getQuery().setIsValid(false);
      return "";
    }
    String tableString = "";

    String a = buildTableNonJoinedSQLText();
    String b = buildTableJoinedSQLText();

    tableString = tableString + a;
    if (!a.equals("") && !b.equals(""))
      tableString += ",\n";
    tableString += b;
    if (tableString.endsWith("\n"))
      tableString = tableString.substring(0, tableString.length()-"\n".length());

    return tableString;
  }
  /**
   * Produces "SET col = value" pairs, one per line, for rows with non-empty text; variables are
   * recorded for every variable row, then checkVariables adjusts them. Example: A = x (quoted
   * type) and B = 5 give "SET A = 'x',\n   B = 5".
   */
  private String buildUpdateSQLText() {
    if (resource.getGui().getSqlAssistUpdatePanel() == null)
      return "";
    String sqlString = "";

    MultiColumnListbox multiColumnListbox = resource.getGui().getSqlAssistUpdatePanel().getMultiColumnListbox();

    for (int i = 0; i < multiColumnListbox.getRowCount(); i++) {
      ColumnObject columnObject = (ColumnObject)multiColumnListbox.getRowKey(i);
      ColumnTextField columnTextField = (ColumnTextField)multiColumnListbox.getRow(i)[3];
      String value = columnTextField.getText();
      if (columnTextField.getIsVariable())
        addVariable(columnTextField, columnObject);
      if (!value.equals("")) {
        if (!sqlString.equals(""))
          sqlString += ",\n   ";
        else
          sqlString += "SET ";
        sqlString += resource.getQuery().getName(columnObject) + " = ";
        if (columnObject.quoteValue() && !columnTextField.getIsVariable())
          sqlString += "'" + value.replace("'", "''") + "'";
        else
          sqlString += value;
      }
    }

    if (sqlString.equals(""))
      return "";
    if (sqlString.endsWith("\n"))
      sqlString = sqlString.substring(0, sqlString.length()-"\n".length());

    return checkVariables(sqlString);
  }
  /**
   * Builds one parenthesised group per valid condition panel; the values inside a group are joined
   * with OR, and each group after the first is joined with AND or OR according to that later
   * panel's find type.
   */
  private String buildWhereConditionSQLText() {
    if (resource.getGui().getSqlAssistConditionPanelVector().size() == 0)
      return "";
    String str = "";

    boolean firstTime = true;
    int validPanels = 0;
    for (int i = 0; i < resource.getGui().getSqlAssistConditionPanelVector().size(); i++) {
      SQLAssistConditionPanel p = (SQLAssistConditionPanel)resource.getGui().getSqlAssistConditionPanelVector().elementAt(i);

      if (!p.getIsValid()) {
        continue;
      }
      validPanels++;
      if (firstTime) {
        str += "      ( ";
        firstTime = false;
      }
      else if (validPanels > 1) {
        String whereAndString = "OR";
        if (p.getFindType().equals(resource.getString(SQLAssistStrings.AND_Text)))
          whereAndString = "AND";
        str += "   " + whereAndString + "\n";
        str += "      ( ";
      }
      String tableName = null;
      if (p.getSelectedDatabaseTablesChoice().getSelectedItem() != null)
        tableName = p.getSelectedDatabaseTablesChoice().getSelectedItem();
      // The column is addressed as table.column using the panel's current selections.
      String colStr = resource.getQuery().getName(tableName + "." + p.getAvailableColumnsList().getSelectedItem());

      // With distinct type support on and a type size known, the column is cast to that type so
      // the comparison uses the base type.
      if (resource.getOptions().getEnableDistinctTypeSupport() && p.getEnableDistinctTypeSupportCheckbox().getState() &&
        p.getCurrentColumn() != null && !p.getCurrentColumn().getTypeSize().equals(""))
        colStr = "CAST ( " + colStr + " AS " + p.getCurrentColumn().getTypeSize() + " )";

      // The operator row: entry 3 gives how many values it takes ("0", "1", "B" for a pair, or
      // anything else for all rows of the values list) and entry 4 is the template containing
      // %COL%, %VAL% and %VAL2%.
      String[] currentType = p.getCurrentTypeArray()[p.getOperatorList().getSelectedIndex()];
      String criteria2Str = null;

      String criteria3Str = null;
      int printFlag = 0;
      int iterations = 0;

      // currentType[3] tells how many values the operator takes
      if (!currentType[3].equals("0")) {
        if (currentType[3].equals("1"))
          iterations = 1;
        else
          iterations = p.getValuesMultiColumnListbox().getResults().length;
        for (int valueIndex = 0; valueIndex < iterations; valueIndex++) {
          criteria2Str = null;
          criteria3Str = null;
          String criteriaStr = p.getValuesMultiColumnListbox().getResults()[valueIndex][0];
          boolean firstIsVariable = p.getValuesMultiColumnListbox().getResultsIsVariable()[valueIndex][0];
          boolean secondIsVariable = p.getValuesMultiColumnListbox().getResultsIsVariable()[valueIndex][1];
          if (!p.getValuesMultiColumnListbox().getResults()[valueIndex][1].equals(""))
            criteria2Str = p.getValuesMultiColumnListbox().getResults()[valueIndex][1];
          // A value is used only when the first criterion is non-empty, a "B" operator also has
          // its second criterion, and a table is selected.
          if (!(criteriaStr == null || criteriaStr.equals("") || (currentType[3].equals("B") && (criteria2Str == null || criteria2Str.equals("")))) && p.getSelectedDatabaseTablesChoice().getSelectedItem() != null) {
            tableName = p.getSelectedDatabaseTablesChoice().getSelectedItem();
            String valueTypeStr = "";
            String selectionStr = currentType[4];
            selectionStr = SQLAssistUtils.replaceText(selectionStr, "%COL%", colStr);
            str += "\n         ";
            boolean doublequote = false;
            // CHAR, TIME and TIMESTAMP values are quoted; other types are inserted as typed, apart
            // from DATE below.
            switch (p.getCurrentColumn().getGenericData_Type()) {
              case Types.CHAR:
              case Types.TIME:
              case Types.TIMESTAMP:
                doublequote = true;
                break;
              case Types.DATE:
                // Let DATE be handled as CHAR unless a date part is extracted
                if (selectionStr.indexOf("MONTH(") == -1 && selectionStr.indexOf("DAYOFWEEK(") == -1 &&
                  selectionStr.indexOf("YEAR(") == -1)
                  doublequote = true;
                break;
            }
            String replacementStr;
            if (doublequote) {
              // For CHAR columns the template decides where percent signs go. Example: template
              // "%COL% LIKE %%VAL%%" with value abc gives criteria "%abc%", quoted to "'%abc%'",
              // and the text "T.C LIKE '%abc%'".
              if (p.getCurrentColumn().getGenericData_Type() == Types.CHAR && criteriaStr != null) {
                if (selectionStr.indexOf("%%VAL%%") > -1) {
                  criteriaStr = "%" + criteriaStr + "%";
                  replacementStr = "%%VAL%%";
                }
                else if (selectionStr.indexOf("%%VAL%") > -1) {
                  criteriaStr = "%" + criteriaStr;
                  replacementStr = "%%VAL%";
                }
                else if (selectionStr.indexOf("%VAL%%") > -1) {
                  criteriaStr += "%";
                  replacementStr = "%VAL%%";
                }
                else
                  replacementStr = "%VAL%";
              }
              else
                replacementStr = "%VAL%";
              if (criteriaStr != null) {
                // Variables stay unquoted, so "%V%" remains bare and checkVariables later turns it
                // into a concatenation.
                if (!firstIsVariable)
                  criteriaStr = "'" + criteriaStr.replace("'", "''") + "'";
              }
              if (criteria2Str != null) {
                if (!secondIsVariable)
                  criteria2Str = "'" + criteria2Str.replace("'", "''") + "'";
              }
            }
            else {
              // doublequote = false
              replacementStr = "%VAL%";
            }
            // Both the plain and the percent-marked placeholders are replaced here, so the chosen
            // replacementStr must be the one actually in the template.
            criteria3Str = SQLAssistUtils.replaceText(selectionStr, replacementStr, criteriaStr);
            // Each variable is recorded at the moment its text is placed, keeping the vector order
            // the same as the placeholder order in the statement.
            if (firstIsVariable) {
              String s = p.getValuesMultiColumnListbox().getResultsNames()[valueIndex][0];
              variableNames.addElement(s);

              int vt = p.getCurrentColumn().getData_Type();

              // Date parts extracted by MONTH, DAYOFWEEK or YEAR are bound as integers
              String testStr = criteria3Str;
              // A variable compared with MONTH, DAYOFWEEK or YEAR of a date is bound as INTEGER
              // instead of the column's own type.
              if (vt == Types.DATE ||
                (vt == p.getCurrentColumn().getGenericData_Type())) {
                  if (testStr.indexOf("MONTH(") > -1 ||
                    testStr.indexOf("DAYOFWEEK(") > -1 ||
                    testStr.indexOf("YEAR(") > -1)
                    vt = Types.INTEGER;
              }
              valueTypeStr = "" + vt;
              variableTypes.addElement(valueTypeStr);
            }
            if (criteria2Str != null) {
              criteria3Str = SQLAssistUtils.replaceText(criteria3Str, "%VAL2%", criteria2Str);
              if (secondIsVariable) {
                variableNames.addElement(p.getValuesMultiColumnListbox().getResultsNames()[valueIndex][1]);
                valueTypeStr = "" + p.getCurrentColumn().getData_Type();
                variableTypes.addElement(valueTypeStr);
              }
            }
            str += criteria3Str;
            // Every value is followed by " OR "; the surplus one after the last value is stripped
            // below.
            str += " OR ";

          } // end if
        }
      } else {
        // currentType[3].equals("0") == TRUE
        if (p.getSelectedDatabaseTablesChoice().getSelectedItem() != null) {
          tableName = p.getSelectedDatabaseTablesChoice().getSelectedItem();
          String selectionStr2 = currentType[4];
          selectionStr2 = SQLAssistUtils.replaceText(selectionStr2, "%COL%", colStr);

          str += "\n         ";
          str += selectionStr2;
          str += " OR ";
        } // end nested if
      } // end else
      // Remove ending " OR "
      if (str.endsWith(" OR "))
        str = str.substring(0, str.length() - " OR ".length());
      str += "\n";
      str += "      )\n";
    }

    if (str.endsWith("\n"))
      str = str.substring(0, str.length()-"\n".length());

    return checkVariables(str);
  }
  /**
   * Writes the joins that belong in the WHERE clause as "( a.x = b.y AND ... )": inner joins on
   * every database and, on Oracle, outer joins as well using the (+) marker.
   */
  private String buildWhereJoinSQLText() {
    if (resource.getGui().getSqlAssistJoinPanel() == null)
      return "";
    if (resource.getGui().getSqlAssistJoinPanel().getJoins() == null)
      return "";
    String rc = "";

    int counter = 0;

    for (int i = 0; i < resource.getGui().getSqlAssistJoinPanel().getJoins().size(); i++) {
      JoinObject jo = (JoinObject)resource.getGui().getSqlAssistJoinPanel().getJoins().elementAt(i);

      // On Oracle a join is kept when it is an outer join or an inner join; elsewhere only inner
      // joins pass.
      if (resource.getQuery().getDatabase().isOracle()) {
        if (!jo.isOuterJoin()) {
          if (jo.getType() != JoinObject.INNER_JOIN)
            continue;
        }
      }
      else if (jo.getType() != JoinObject.INNER_JOIN)
        continue;
      counter++;
      // The first kept join opens the group; every later one is prefixed with AND.
      rc += (counter > 1) ? " AND" : "      ( ";
      rc += "\n        " + resource.getQuery().getName(jo.getJlpo1().getTable()) + "." + resource.getQuery().getName(jo.getCobj1());

      // Oracle outer join marker: type 2 on the left side, type 1 on the right side
      if (resource.getQuery().getDatabase().isOracle()) {
        if (jo.getType() == JoinObject.RIGHT_OUTER_JOIN)
          rc += " (+) ";
      }

      rc += " = " + resource.getQuery().getName(jo.getJlpo2().getTable()) + "." + resource.getQuery().getName(jo.getCobj2());
      if (resource.getQuery().getDatabase().isOracle()) {
        if (jo.getType() == JoinObject.LEFT_OUTER_JOIN)
          rc += " (+) ";
      }
    }
    if (counter > 0)
      rc += "\n      )\n";

    if (rc.endsWith("\n"))
      rc = rc.substring(0, rc.length() - "\n".length());

    return rc;
  }
  /**
   * Joins the join conditions and the user conditions with AND, wrapping the conditions in
   * parentheses when both exist, and frames the result as "WHERE ( ... )"; with neither it returns
   * an empty string.
   */
  private String buildWhereSQLText() {
    String rc = "";
    String whereJoinString = buildWhereJoinSQLText();
    String whereConditionString = buildWhereConditionSQLText();
    rc = rc + whereJoinString;
    boolean parentheses = false;
    if (!whereJoinString.equals("") && !whereConditionString.equals(""))
      parentheses = true;

    // Tack on "AND" if complex WHERE clause
    if (!whereConditionString.equals("") && !rc.equals(""))
      rc += "\n     AND" + "\n";

    if (parentheses)
      rc += "    ( " + whereConditionString.trim() + " )";
    else {
      rc += whereConditionString;
    }
    if (rc.equals(""))
      return rc;

    if (rc.endsWith("\n"))
      rc = rc.substring(0, rc.length()-"\n".length());

    return "WHERE\n   (\n" + rc + "\n   )";
  }
  /**
   * Besides returning the answer, it enables or disables the checkbox, so calling it after an edit
   * re-enables the checkbox when a login exists.
   */
  private boolean checkSchemaQualifiedNamesEnablement() {
    // if login name is blank, schema qualified names cannot be used and
    // checkbox is disabled
    String login = resource.getQuery().getLogin();
    boolean enabled = true;
    if (login == null || login.equals(""))
      enabled = false;
    schemaQualifiedNamesCheckbox.setEnabled(enabled);
    return enabled;
  }
  /**
   * Rewrites each host variable that sits next to a percent sign into a string concatenation.
   * Example: "LIKE %V%" becomes "LIKE '%'||V||'%'". With the question-mark option the first
   * occurrence of each variable name is first replaced by "?" and the check is done on that "?".
   */
  private String checkVariables(String outputStr) {
    Vector availableVariables = resource.getQuery().getAvailableVariablesAsColumnObjects();

    if (availableVariables == null || availableVariables.size() == 0)
      return outputStr;
    // searchFrom carries over from one variable to the next, so without the question-mark option
    // each search starts after the previous variable's match.
    int searchFrom = 0;

    for (int i = 0; i < availableVariables.size(); i++) {

      ColumnObject co = (ColumnObject)availableVariables.elementAt(i);
      String varstr = co.getName();

      if (resource.getOptions().getParametersToQuestionMark()) {
        searchFrom = outputStr.indexOf(varstr);
        outputStr = SQLAssistUtils.replaceFirstTextVariable(outputStr, varstr, "?");
        varstr = "?";
      }
      int varposc1 = -1;
      int varposc2 = -1;
      String lastchar = "";
      String nextchar = "";
      String percentstr = "";
      try {
        varposc1 = outputStr.indexOf(varstr, searchFrom);
        varposc2 = varposc1 + varstr.length();
        searchFrom = varposc2;
        if (varposc1 > -1) {
          // A space before or after the variable is ignored, so only an adjacent percent sign
          // counts.
          if (varposc1-1 > -1) {
            lastchar = outputStr.substring(varposc1-1, varposc1-1+1);
            if (lastchar.equals(" "))
              lastchar = "";
          }
          if (varposc2 > -1) {
            // When the variable ends the string this substring throws; the catch below then skips
            // that variable unchanged.
            nextchar = outputStr.substring(varposc2, varposc2+1);
            if (nextchar.equals(" "))
              nextchar = "";
          }
        }
        String checkstr = lastchar + varstr + nextchar;
        if (checkstr.startsWith("%") && checkstr.endsWith("%"))
          percentstr = "'%'||" + varstr + "||'%'";
        else if (checkstr.startsWith("%"))
          percentstr = "'%'||" + varstr;
        else if (checkstr.endsWith("%"))
          percentstr = varstr + "||'%'";

        if (!percentstr.equals("")) {
          outputStr = SQLAssistUtils.replaceFirstText(outputStr, checkstr, percentstr);
          // The next search resumes after the inserted concatenation so it is not examined again.
          searchFrom = varposc1 + percentstr.length();
        }
      }
      catch (Exception e) {
      }
    }
    return outputStr;
  }
  /**
   * The save button follows the flag directly; the run button also needs the option for the
   * current statement type, and a type outside the listed five leaves the flag unchanged.
   */
  private void enableButtons(boolean flag) {
    SQLAssistUtils.enableButton(saveSQLButton, flag);
    if (flag) {
      switch (resource.getQuery().getType()) {
        case SQLAssistQueryObject.SELECT:
          flag = resource.getOptions().getSupportRunSQLSelect();
          break;
        case SQLAssistQueryObject.SELECTUNIQUE:
          flag = resource.getOptions().getSupportRunSQLSelectUnique();
          break;
        case SQLAssistQueryObject.INSERT:
          flag = resource.getOptions().getSupportRunSQLInsert();
          break;
        case SQLAssistQueryObject.UPDATE:
          flag = resource.getOptions().getSupportRunSQLUpdate();
          break;
        case SQLAssistQueryObject.DELETE:
          flag = resource.getOptions().getSupportRunSQLDelete();
          break;
      }
    }
    SQLAssistUtils.enableButton(runButton, flag);
  }
  public Button getCopyToClipboardButton() {
    return copyToClipboardButton;
  }
  /**
   * The checkbox is unchecked only when the stored value is not "TRUE" in any case and the
   * checkbox is enabled; a missing value defaults to "TRUE", and a disabled checkbox stays
   * checked.
   */
  public synchronized void getProperties() {
    if (!resource.getProperties().getProperty("801", "TRUE").equalsIgnoreCase("TRUE") &&
      schemaQualifiedNamesCheckbox.isEnabled())
      schemaQualifiedNamesCheckbox.setState(false);
    else
      schemaQualifiedNamesCheckbox.setState(true);
  }
  public Button getRunButton() {
    return runButton;
  }
  public Button getSaveSQLButton() {
    return saveSQLButton;
  }
  public Checkbox getSchemaQualifiedNamesCheckbox() {
    return schemaQualifiedNamesCheckbox;
  }
  public TextArea getStatementTextArea() {
    return statementTextArea;
  }
  public Button getUndoButton() {
    return undoButton;
  }
  public Vector getVariableNames() {
    return variableNames;
  }
  public Vector getVariableTypes() {
    return variableTypes;
  }
  /**
   * New vectors are installed rather than the old ones cleared, so anything still holding the
   * previous vectors keeps their contents.
   */
  public void initVariables() {
    setVariableNames(new Vector());
    setVariableTypes(new Vector());
  }
  /**
   * Any change clears the status line; the checkbox asks the query to rebuild its SQL, and a new
   * table selection reloads the column list and forgets the chosen column.
   */
  public void itemStateChanged(ItemEvent event) {
    resource.getGui().setStatus();
    if (event.getSource().equals(schemaQualifiedNamesCheckbox)) {
      resource.getQuery().buildSQL();
    }
    else if (event.getSource().equals(selectedDatabaseTablesChoice)) {
      if (selectedDatabaseTablesChoice.getSelectedItem() != null) {
        // Reselecting the same table does nothing, so the column list is reloaded only on a real
        // change.
        if (!lastSelectedDatabaseTablesString.equals(selectedDatabaseTablesChoice.getSelectedItem())) {
          lastSelectedDatabaseTablesString = selectedDatabaseTablesChoice.getSelectedItem();
          currentTable = resource.getQuery().getDatabase().getTable(lastSelectedDatabaseTablesString);
          currentColumn = null;
          populateAvailableColumnsList();
        }
      }
      else {
        currentTable = null;
        currentColumn = null;
      }
    }
  }
  public void keyPressed(KeyEvent e) {}
  public void keyReleased(KeyEvent e) {}
  /**
   * The first keystroke may show the warning and is then consumed, so that character is not
   * inserted. Any keystroke marks the query as manually modified, disables the schema checkbox
   * and, when the query has variables, disables Run.
   */
  public void keyTyped(KeyEvent event) {
    if (event.getSource().equals(statementTextArea)) {
      if (resource.getOptions().getSupportEditSQL()) {
        if (resource.getOptions().getDisplayEditWarning() && !editSQLWarningMessageDisplayed) {
          editSQLWarningMessageDisplayed = true;
          resource.getGui().displayMessageDialog(resource.getString(SQLAssistStrings.Warning_Title), resource.getString(SQLAssistStrings.Warning_Label), resource.getString(SQLAssistStrings.Warning_Msg));
          event.consume();
          statementTextArea.requestFocus();
        }
        // The text area inserts the typed character only after this listener returns
        EventQueue.invokeLater(new Runnable() {
          public void run() {
            resource.getQuery().setSql(statementTextArea.getText());
          }
        });
      }
      schemaQualifiedNamesCheckbox.setEnabled(false);
      resource.getQuery().setManuallyModified(true);
      if (resource.getQuery().getAvailableVariableNames() != null)
        SQLAssistUtils.enableButton(runButton, false);
    }
  }
  /**
   * A double click inserts "table.column" at the start of the current selection in the statement
   * area, using the names the query would write.
   */
  public void mouseClicked(MouseEvent event) {
    if (event.getSource().equals(availableColumnsList) && event.getClickCount() == 2) {
      currentColumn = currentTable.getColumn(availableColumnsList.getSelectedItem());
      statementTextArea.insert(resource.getQuery().getName(currentTable) + "." + resource.getQuery().getName(currentColumn), statementTextArea.getSelectionStart());
    }
  }
  public void mouseDragged(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
  public void mouseMoved(MouseEvent e) {}
  public void mousePressed(MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}
  /**
   * Takes the table from the choice itself rather than from currentTable, and leaves the list
   * unchanged when the database or table cannot be found.
   */
  private void populateAvailableColumnsList() {
    if (resource.getQuery().getDatabase() == null)
      return;
    currentTable = resource.getQuery().getDatabase().getTable(selectedDatabaseTablesChoice.getSelectedItem());
    if (currentTable == null)
      return;
    availableColumnsList.removeAll();
    for (int i = 0; i < currentTable.getColumns().size(); i++)
      availableColumnsList.addItem(resource.getQuery().getName((ColumnObject)currentTable.getColumns().elementAt(i)));
  }
  /**
   * An empty choice also empties the column list so it never shows columns of a table no longer
   * selected.
   */
  public void populateSelectedDatabaseTablesChoice() {
    resource.getGui().populateSelectedDatabaseTables(selectedDatabaseTablesChoice, true);
    if (selectedDatabaseTablesChoice.getItemCount() > 0)
      populateAvailableColumnsList();
    else
      availableColumnsList.removeAll();
  }
  /**
   * Rebuilds the whole statement from the panels; validity starts true and helpers or panel checks
   * may turn it false, and variables are collected afresh in statement order.
   */
  public void populateStatementTextArea() {
    String str = "";
    resource.getQuery().setIsValid(true);
    initVariables();

    if (resource.getQuery().getType() == SQLAssistQueryObject.INSERT &&
       resource.getGui().getSqlAssistInsertPanel() != null) {
      str = "INSERT INTO";
      str += "\n";
      str += buildTableSQLText();
      str += "\n";
      // The column-name pass must run before the VALUES pass: only it registers the variables.
      str += buildInsertSQLText(true);
      str += buildInsertSQLText(false);

      // If INSERT VALUES panel is invalid, this must be invalid too
      if (resource.getQuery().getIsValid())
        resource.getQuery().setIsValid(resource.getGui().getSqlAssistInsertPanel().getIsValid());
    }
    else if (resource.getQuery().getType() == SQLAssistQueryObject.UPDATE &&
              resource.getGui().getSqlAssistUpdatePanel() != null) {
      str = "UPDATE";
      str += "\n";
      str += buildTableSQLText();
      str += "\n";
      str += buildUpdateSQLText();
      str += "\n";
      str += buildWhereSQLText();
      // If UPDATE VALUES panel is invalid, this must be invalid too
      if (resource.getQuery().getIsValid())
        resource.getQuery().setIsValid(resource.getGui().getSqlAssistUpdatePanel().getIsValid());
    }
    else if (resource.getQuery().getType() == SQLAssistQueryObject.DELETE) {
      // A DELETE without a WHERE clause is not valid
      String wstr = buildWhereSQLText();
      str = "DELETE FROM\n  ";
      str += buildTableSQLText();
      str += "\n";
      str += wstr;
      if (wstr.equals(""))
        resource.getQuery().setIsValid(false);
    }
    else {
    // Rest of this stuff is for SELECT.
      str = "SELECT";
      if (resource.getQuery().getType() == SQLAssistQueryObject.SELECTUNIQUE)
        str += " " + "DISTINCT";
      str += "\n";
      str += buildColumnsSQLText();
      str += "\n";
      str += "FROM";
      str += "\n";
      str += buildTableSQLText();
      str += "\n";
      String tempStr = buildWhereSQLText();
      str += tempStr;
      if (!tempStr.equals(""))
        str += "\n";
      str += buildOrderBySQLText();
    }

    // Status and button states change only while the SQL tab is showing; validity also requires a
    // non-empty table list, computed again here.
    if (resource.getGui().getNotebook().getTab().equals(resource.getString(SQLAssistStrings.SQL_Text))) {
      if (resource.getQuery().getIsValid() && !buildTableSQLText().equals("")) {
        resource.getGui().setStatus();
        enableButtons(true);
      }
      else {
        resource.getGui().setStatus(resource.getString(SQLAssistStrings.InvalidSQL_Msg));
        enableButtons(false);
      }
    }

    // Removes "login." prefixes that follow a space, as typed and in upper case. Example: with
    // login u, " u.T" becomes " T"; prefixes not preceded by a space stay.
    if (!schemaQualifiedNamesCheckbox.getState()) {
      if (resource.getQuery().getLogin() != null && !resource.getQuery().getLogin().equals("")) {
        str = SQLAssistUtils.replaceText(str, " " + resource.getQuery().getLogin() + ".", " ");
        str = SQLAssistUtils.replaceText(str, " " + resource.getQuery().getLogin().toUpperCase() + ".", " ");
      }
    }
    str += "\n";
    statementTextArea.setText(str);
    // Moving the caret can throw before the area is shown; the failure is ignored.
    try {
      statementTextArea.setCaretPosition(0);
    }
    catch (Exception e) {
    }
    SQLAssistUtils.enableButton(resource.getGui().getFinishButton(), resource.getQuery().getIsValid());
    if (runButton != null) {
      // When the query has variables and the value dialog is switched off, Run stays disabled
      // because no values could be supplied.
      if (resource.getQuery().getAvailableVariableNames() != null && !resource.getOptions().getDisplayVariableValueDialog())
        SQLAssistUtils.enableButton(runButton, false);
    }
  }
  private void processCopyToClipboardButton() {
    resource.getGui().copyToClipboard(statementTextArea.getText());
  }
  /**
   * Runs the query's stored SQL: with variables it gets a prepared statement from the value
   * dialog, otherwise the database executes the text directly with the configured timeout. Both
   * paths end with the result dialog reading the database's current result set.
   */
  private void processRunButton() {
    String sql = resource.getQuery().getSql();
    PreparedStatement preparedStatement = null;
    if (resource.getQuery().getAvailableVariables() != null) {
      if (sqlassistVariableValueDialog == null)
        sqlassistVariableValueDialog = new SQLAssistVariableValueDialog(resource);
      else
        sqlassistVariableValueDialog.refresh();
      // An invalid dialog state ends the run without executing anything.
      if (!sqlassistVariableValueDialog.getIsValid()) {
        return;
      }
      try {
        preparedStatement = sqlassistVariableValueDialog.getPreparedStatement();
      }
      catch (Exception e) {
        resource.getGui().handleException(e);
        return;
      }
    }
    resource.getGui().setStatus(resource.getString(SQLAssistStrings.RunningQuery_Msg));
    try {
      ResultSet rs = null;
      if (preparedStatement == null)
        rs = resource.getQuery().getDatabase().execute(sql, resource.getOptions().getQueryTimeout(), 0);
      else {
        // A driver that rejects the timeout does not stop the run.
        try {preparedStatement.setQueryTimeout(resource.getOptions().getQueryTimeout());} catch (Exception qte) {}
        preparedStatement.execute();
        // The statement and its result set are stored on the database so the result dialog reads
        // them the same way as on the direct path.
        resource.getQuery().getDatabase().setStatement(preparedStatement);
        try {
          resource.getQuery().getDatabase().setResultSet(preparedStatement.getResultSet());
        }
        catch (Exception e) {
        }
      }
      new SQLAssistResultSetDialog(resource, resource.getQuery().getType(), resource.getQuery().getDatabase().getResultSet(), saveResultListener);
      try {
        rs.close();
        rs = null;
      }
      catch (Exception e) {
      }
    }
    catch (Exception e) {
      resource.getGui().handleException(resource.getString(SQLAssistStrings.QueryFailed_Text), e);
      resource.getGui().setStatus(resource.getString(SQLAssistStrings.QueryFailed_Text));
    }
  }
  /**
   * Saves the query's SQL text, which typing keeps in step with the text area, through a file
   * dialog filtered to *.sql; failures go to the GUI exception handler.
   */
  public void processSaveSQLButton() {
    try {
      SQLAssistUtils.saveToFile(resource.getGui().getParentFrame(),
        resource.getString(SQLAssistStrings.SaveStatement_Title),
        resource.getQuery().getSql(), "*.sql");
    }
    catch (Exception e) {
      resource.getGui().handleException(e);
    }
  }
  /**
   * Rebuilds the SQL from the panels, re-enables the schema checkbox when a login exists, and
   * clears the manual edit mark set by keyTyped.
   */
  private void processUndoButton() {
    resource.getQuery().buildSQL();
    checkSchemaQualifiedNamesEnablement();
    resource.getQuery().setManuallyModified(false);
  }
  public synchronized void putProperties() {
    // The boolean becomes "true" or "false", which getProperties reads back ignoring case.
    resource.getProperties().put("801", "" + schemaQualifiedNamesCheckbox.getState());
  }
  /**
   * Swaps the listener passed to later result set dialogs and returns the previous one so a caller
   * can restore it.
   */
  public ActionListener replaceResultListener(ActionListener newResultListener) {
    ActionListener oldResultListener;
    oldResultListener = saveResultListener;
    saveResultListener = newResultListener;
    return oldResultListener;
  }
  /**
   * Detaches the current run listener, attaches the new one and returns the old one; returns null
   * without change when no run button was created.
   */
  public ActionListener replaceRunListener(ActionListener newRunListener) {
    if (runButton != null) {
      ActionListener oldRunListener = runSQLListener;
      runButton.removeActionListener(oldRunListener);
      runButton.addActionListener(newRunListener);
      runSQLListener = newRunListener;
      return oldRunListener;
    }
    else
      return null;
  }
  /**
   * Same swap as for running, applied to the save button; null when the save button does not
   * exist.
   */
  public ActionListener replaceSaveListener(ActionListener newSaveListener) {
    if (saveSQLButton != null) {
      ActionListener oldSaveListener = saveSQLListener;
      saveSQLButton.removeActionListener(oldSaveListener);
      saveSQLButton.addActionListener(newSaveListener);
      saveSQLListener = newSaveListener;
      return oldSaveListener;
    }
    else
      return null;
  }
  public void setCopyToClipboardButton(Button copyToClipboardButton) {
    this.copyToClipboardButton = copyToClipboardButton;
  }
  public void setRunButton(Button runButton) {
    this.runButton = runButton;
  }
  public void setSaveSQLButton(Button saveSQLButton) {
    this.saveSQLButton = saveSQLButton;
  }
  public void setSchemaQualifiedNamesCheckbox(Checkbox schemaQualifiedNamesCheckbox) {
    this.schemaQualifiedNamesCheckbox = schemaQualifiedNamesCheckbox;
  }
  public void setStatementTextArea(TextArea statementTextArea) {
    this.statementTextArea = statementTextArea;
  }
  public void setUndoButton(Button undoButton) {
    this.undoButton = undoButton;
  }
  public void setVariableNames(Vector variableNames) {
    this.variableNames = variableNames;
  }
  public void setVariableTypes(Vector variableTypes) {
    this.variableTypes = variableTypes;
  }

  /**
   * Sorts the vector in place by name length, longest first, and returns it. Example: lengths 2,
   * 5, 3 become 5, 2, 3 after the first pass and 5, 3, 2 after the second.
   */
  private Vector sortVariablesBySize(Vector outputVector) {
    for (int i = 0; i < outputVector.size() - 1; i++) {
      ColumnObject co1 = (ColumnObject)outputVector.elementAt(i);
      for (int i2 = i; i2 < outputVector.size(); i2++) {
        ColumnObject co2 = (ColumnObject)outputVector.elementAt(i2);
        // After a swap co1 is reloaded so later comparisons use the longer name now held at
        // position i.
        if (co1.getName().length() < co2.getName().length()) {
          outputVector.setElementAt(co2, i);
          outputVector.setElementAt(co1, i2);
          co1 = (ColumnObject)outputVector.elementAt(i);
        }
      }
    }
    return outputVector;
  }
}
