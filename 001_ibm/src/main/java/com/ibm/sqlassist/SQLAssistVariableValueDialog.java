/*
 * Modal dialog that lists the query's available variables, collects a value for each, and can
 * build a JDBC PreparedStatement from them. build lays out the four-column listbox and buttons,
 * then calls refresh, which fills one row per variable and shows the dialog; for a modal dialog
 * show blocks until terminate disposes it. Each key release and the Run button go through
 * setVariablesValues, which enables Run only while no value is blank. Run also stores the values
 * into the shared Properties, under keys made from the variable name plus its generic data type,
 * and refresh reads them back as defaults. After the dialog closes, a caller reads getIsValid and
 * getValues, or calls getPreparedStatement to bind the listbox's current text.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ColumnObject;
import com.ibm.sqlassist.common.ColumnTextField;
import com.ibm.sqlassist.common.MCLB;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;
import com.ibm.webrunner.util.SelectionSorter;
import com.ibm.webrunner.widget.ListboxColumn;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Properties;
import java.util.Vector;

/**
 * Displays a dialog containing available variables and their
 * values for SQL queries that require the values of variables.
 */

public class SQLAssistVariableValueDialog
    extends Dialog 
    implements ActionListener, WindowListener, KeyListener {

   private MCLB multiColumnListbox;
   private Button runButton;
   private Button cancelButton;
   /**
    * Keyed by variable name followed by its generic data type number; setVariablesValues writes it
    * and refresh reads it, so swapping it with setValues before refresh carries values between
    * dialogs.
    */
   private Properties values = new Properties();
   /**
    * True only when every row had a non-blank value at the last check; cancel, Escape and window
    * closing force it false.
    */
   private boolean isValid = false;
   private SQLAssistPanel resource;
   
   private Vector colNames = new Vector();
   private Vector colValues = new Vector();
   
   /**
    * Both are filled once in build: typeText goes into the listbox caption and TypeText into the
    * dialog title, each chosen by whether the options refer to variables or parameters.
    */
   private String typeText = "";
   private String TypeText = "";

   private static final String copyright =
      "Licensed Materials -- " + "Property of IBM\n" +
      "(c) Copyright International Business Machines Corporation, 1999.\n" +
      "All Rights Reserved.\n" +
      "US Government Users Restricted Rights -\n" +
      "Use, duplication or disclosure restricted by\n" +
      "GSA ADP Schedule Contract with IBM Corp.";
   ///////////////////////////////////////////////////////
   /**
    * Constructor for this class.
    */

   public SQLAssistVariableValueDialog(SQLAssistPanel resource) {
      // The third argument makes the dialog modal. The title is empty here because build sets it
      // once the variable or parameter wording is known.
      super(resource.getGui().getParentFrame(), "", true);
      this.resource = resource;
      // build ends in refresh, which shows the modal dialog, so this constructor normally returns
      // only after the dialog is disposed.
      build();
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the user's button selection.
    */

   public void actionPerformed(ActionEvent e) {
      if (e.getSource().equals(runButton)) {
         // Stores the values before disposing. isValid keeps the result of this check, and Run is
         // only enabled when no value is blank.
         setVariablesValues(true);
         terminate();
      } else if (e.getSource().equals(cancelButton)) {
         processCancelButton();
      }
   }
   ///////////////////////////////////////////////////////
   /**
    * Build the GUI.
    */

   private void build() {
      // If using variables determine what type they are
      if (resource.getOptions().getReferToAsVariable()) {
         typeText = SQLAssistStrings.getText(SQLAssistStrings.variable_Text);
         TypeText = SQLAssistStrings.getText(SQLAssistStrings.Variable_Text);
      } else {
         typeText = SQLAssistStrings.getText(SQLAssistStrings.parameter_Text);
         TypeText = SQLAssistStrings.getText(SQLAssistStrings.Parameter_Text);
      }   
      setTitle(resource.getString(SQLAssistStrings.SpecifyVariableValues_Title, new String[] {TypeText}));
      Container variablesPanel =
         new PanelObject(resource.getString(SQLAssistStrings.SpecifyVariableValues_Label, new String[] { typeText }) + ":");
      // Each row gets four cells: the name label, the type name, the equals sign and an editable
      // ColumnTextField. getPreparedStatement and setVariablesValues read cells 0 and 3 by these
      // positions.
      setMultiColumnListbox(new MCLB(resource, true));
      variablesPanel.add("Center", multiColumnListbox);
      multiColumnListbox.addColumn(resource.getString(SQLAssistStrings.Name_Text));
      multiColumnListbox.addColumn(resource.getString(SQLAssistStrings.Type_Text));
      multiColumnListbox.addColumn(resource.getString(SQLAssistStrings.Equals_Char));
      multiColumnListbox.addColumn(resource.getString(SQLAssistStrings.Value_Text));
      ListboxColumn columnInfo = multiColumnListbox.getColumnInfo(0);
      columnInfo.setWidth(125);
      columnInfo.setSorter(new SelectionSorter());
      columnInfo = multiColumnListbox.getColumnInfo(1);
      columnInfo.setWidth(125);
      columnInfo.setSorter(new SelectionSorter());
      columnInfo = multiColumnListbox.getColumnInfo(2);
      columnInfo.setWidth(25);
      columnInfo.setSorter(new SelectionSorter());
      columnInfo = multiColumnListbox.getColumnInfo(3);
      columnInfo.setWidth(125);
      columnInfo.setSorter(new SelectionSorter());
      Container centerPanel = new Panel();
      centerPanel.setLayout(new BorderLayout(5, 5));
      centerPanel.add("Center", variablesPanel);
      Container eastPanel = new Panel();
      eastPanel.setLayout(new GridLayout(1, 2, 10, 10));
      runButton = new Button(resource.getString(SQLAssistStrings.RunSQL_Button));
      cancelButton = new Button(resource.getString(SQLAssistStrings.Cancel_Button));
      eastPanel.add(runButton);
      eastPanel.add(cancelButton);
      runButton.addActionListener(this);
      cancelButton.addActionListener(this);
      Container southPanel = new Panel();
      southPanel.setLayout(new BorderLayout());
      southPanel.add("Center", new Label());
      southPanel.add("East", eastPanel);
      centerPanel.add("South", southPanel);
      setLayout(new BorderLayout(10, 10));
      add("Center", centerPanel);
      add("North", SQLAssistUtils.spacer(5));
      add("South", resource.getGui().buildStatusbarPanel());
      add("East", new Label());
      add("West", new Label());
      addWindowListener(this);
      runButton.addKeyListener(this);
      cancelButton.addKeyListener(this);
      setResizable(true);
      // pack first gives the preferred size, and the minimum below is applied only if it comes out
      // smaller.
      pack();
      // Sizing
      Dimension size = getSize();
      // Enforces at least 525 by 350, growing only the short side. For example, a packed 600 by
      // 300 becomes 600 by 350.
      if (size.height < 350 || size.width < 525) {
         if (size.height < 350) {
            size.height = 350;
         }
         if (size.width < 525) {
            size.width = 525;
         }
         setSize(size);
      }
      // Fills the rows and shows the dialog, so this must come last, after the layout and
      // listeners are in place.
      refresh();
   }
   ///////////////////////////////////////////////////////
   //
   // Accessors/mutators.
   //
   ///////////////////////////////////////////////////////

   public Button getCancelButton() {
      return cancelButton;
   }
   ///////////////////////////////////////////////////////

   public boolean getIsValid() {
      return isValid;
   }
   ///////////////////////////////////////////////////////

   public MCLB getMultiColumnListbox() {
      return multiColumnListbox;
   }   
   ///////////////////////////////////////////////////////

   public PreparedStatement getPreparedStatement() throws Exception {
      // If the user wants to run the SQL, create a
      // PreparedStatement instance so they can do it!
      boolean q = resource.getOptions().getParametersToQuestionMark();
      // Temporarily switches the option so buildSQL produces SQL with question-mark markers that
      // JDBC can prepare.
      if (!q) {
         resource.getOptions().setParametersToQuestionMark(true);
         resource.getQuery().buildSQL();
      }
      PreparedStatement pstmt;
      try {
         pstmt = resource.getQuery().getDatabase().getConnection().prepareStatement(resource.getQuery().getSql());
      } finally {
         if (!q) {
            resource.getOptions().setParametersToQuestionMark(q);
            resource.getQuery().buildSQL();
         }
      }
      // Prepare the PreparedStatement
      try {
      // Row i is bound to parameter i + 1 because JDBC parameter indexes start at 1. Rows that
      // getRow returns as null are skipped but still use up an index.
      for (int i = 0; i < multiColumnListbox.getRowCount(); i++) {
         Object[] row = multiColumnListbox.getRow(i);
         if (row != null) {
            String name = "?";
            if (!resource.getOptions().getParametersToQuestionMark()) {
               name = ((Label) row[0]).getText();
            }
            // Reads the current text straight from the field, so this uses what is on screen
            // rather than the stored Properties.
            ColumnTextField columnTextField = (ColumnTextField) row[3];
            String value = columnTextField.getText();
            ColumnObject colObj = (ColumnObject) multiColumnListbox.getRowKey(i);

            // Convert the entered text to the column's type
            if (resource.getOptions().getSupportPrepstmtTypeConversion()) {
                if (colObj.getData_Type() == Types.INTEGER) { 
                    pstmt.setInt(i + 1, (new Integer(value)).intValue()); 
                } else if (colObj.getData_Type() == Types.TINYINT) { 
                    // The text is parsed as an int, then narrowed to its low 8 bits, so "300" is
                    // bound as 44.
                    pstmt.setByte(i + 1, (new Integer(value)).byteValue()); 
                } else if (colObj.getData_Type() == Types.SMALLINT) { 
                    pstmt.setShort(i + 1, (new Integer(value)).shortValue()); 
                } else if (colObj.getData_Type() == Types.BIGINT) { 
                    pstmt.setLong(i + 1, Long.parseLong(value)); 
                } else if (colObj.getData_Type() == Types.FLOAT) { 
                    pstmt.setFloat(i + 1, Float.parseFloat(value)); 
                } else if (colObj.getData_Type() == Types.DOUBLE) { 
                    pstmt.setDouble(i + 1, Double.parseDouble(value)); 
                } else if (colObj.getGenericData_Type() == Types.NUMERIC) { 
                    pstmt.setBigDecimal(i + 1, new BigDecimal(value)); 
                } else if (colObj.getData_Type() == Types.BIT) { 
                    // Boolean parsing yields true only for "true" in any letter case; any other
                    // text, including "1", binds false.
                    pstmt.setBoolean(i + 1, new Boolean(value).booleanValue()); 
                } else if ((colObj.getData_Type() == Types.VARBINARY) || (colObj.getData_Type() == Types.LONGVARBINARY)) { 
                    // Uses the platform's default charset to turn the typed text into bytes.
                    pstmt.setBytes(i + 1, value.getBytes()); 
                } else if (colObj.getGenericData_Type() == Types.DATE) { 
                    // The text must use JDBC escape format: yyyy-mm-dd for dates, hh:mm:ss for
                    // times, and yyyy-mm-dd hh:mm:ss with optional fractional seconds for
                    // timestamps.
                    pstmt.setDate(i + 1, Date.valueOf(value)); 
                } else if (colObj.getGenericData_Type() == Types.TIME) { 
                    pstmt.setTime(i + 1, Time.valueOf(value)); 
                } else if (colObj.getGenericData_Type() == Types.TIMESTAMP) { 
                    pstmt.setTimestamp(i + 1, Timestamp.valueOf(value)); 
                } 
                else {
                    // For other types the string goes to setObject with the target SQL type,
                    // adding the scale only when the column has decimal digits.
                    if (colObj.getDecimal_digits() > 0) {
                        pstmt.setObject(i + 1, value, colObj.getData_Type(), colObj.getDecimal_digits());
                    }
                    else {
                        pstmt.setObject(i + 1, value, colObj.getData_Type());
                    }
                }
            }
            else {
                // With conversion off, every value is passed as a string with its SQL type, and
                // the driver does any conversion.
                if (colObj.getDecimal_digits() > 0) {
                    pstmt.setObject(i + 1, value, colObj.getData_Type(), colObj.getDecimal_digits());
                }
                else {
                    pstmt.setObject(i + 1, value, colObj.getData_Type());
                }
            }
         }
      }
      } catch (Exception ex) {
         // Closes the half-bound statement so it is not leaked, ignores any close failure, and
         // rethrows the original error.
         try {
            pstmt.close();
         } catch (Exception closeEx) {
         }
         throw ex;
      }
      return pstmt;
   }
   ///////////////////////////////////////////////////////

   public Button getRunButton() {
      return runButton;
   }
   ///////////////////////////////////////////////////////

   public Properties getValues() {
      return values;
   }
   ///////////////////////////////////////////////////////

   public void keyPressed(KeyEvent e) {
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the use of the escape key.
    */

   public void keyReleased(KeyEvent e) {
      // Escape cancels the dialog when that option is supported
      if (e.getKeyCode() == KeyEvent.VK_ESCAPE
         && resource.getOptions().getSupportEscapeCancelDialog()) {
         // Escape goes through the same path as Cancel, so isValid ends false.
         processCancelButton();
         return;
      }
      // Runs after every other key release, so the Run button is enabled only while
      // every value is non-empty; values are not stored here.
      setVariablesValues(false);
   }
   ///////////////////////////////////////////////////////

   public void keyTyped(KeyEvent e) {
   }
   ///////////////////////////////////////////////////////
   /**
    * Processing for cancel button.
    */

   private void processCancelButton() {
      setIsValid(false);
      terminate();
   }
   ///////////////////////////////////////////////////////
   /**
    * Refresh the dialog after it's built.
    */

   public void refresh() {
      // If there is no current database there is nothing to show
      if (resource.getQuery().getDatabase() == null) {
         // With no database nothing can be listed, so the dialog is disposed without ever being
         // shown.
         terminate();
         return;
      } else {
         // Old rows are removed, so calling refresh again rebuilds the list from the query's
         // current variables.
         multiColumnListbox.removeAllRows();
         resource.getGui().setStatus();
         // Add the available variables to the MCLB
         Vector v = resource.getQuery().getAvailableVariablesAsColumnObjects();
         multiColumnListbox.setUpdate(false);
         Object[][] rows = new Object[v.size()][4];
         Object[] rowKeys = new Object[v.size()];
         for (int i = 0; i < v.size(); i++) {
            ColumnObject columnObject = (ColumnObject) v.elementAt(i);
            Component label = new Label(columnObject.getName());
            label.setFont(resource.getOptions().getDefaultVariableFont());
            rows[i][0] = label;
            rows[i][1] = columnObject.getType_Name();
            rows[i][2] = resource.getString(SQLAssistStrings.Equals_Char);
            // Set value
            columnObject.setDefaultValue(getValues().getProperty(columnObject.getName() + columnObject.getGenericData_Type(), ""));
            ColumnTextField columnTextField = new ColumnTextField(resource, columnObject, true);
            columnTextField.setIsVariable(false);
            // Each field reports its key releases here, so keyReleased can re-check for blanks as
            // the user types.
            columnTextField.addKeyListener(this);
            rows[i][3] = columnTextField;
            // The ColumnObject is the row key, and getPreparedStatement retrieves it by row index
            // to pick a type conversion.
            rowKeys[i] = columnObject;
         }
         multiColumnListbox.addRows(rows, rowKeys);
         multiColumnListbox.setUpdate(true);
         // Sets the Run button state for the prefilled values before the dialog appears; with any
         // blank value it starts disabled.
         setVariablesValues(false);
         // For this modal dialog, show blocks until terminate disposes it.
         show();
      }
   }
   ///////////////////////////////////////////////////////

   public void setCancelButton(Button cancelButton) {
      this.cancelButton = cancelButton;
   }
   ///////////////////////////////////////////////////////

   public void setIsValid(boolean isValid) {
      this.isValid = isValid;
   }
   ///////////////////////////////////////////////////////

   public void setMultiColumnListbox(MCLB multiColumnListbox) {
      this.multiColumnListbox = multiColumnListbox;
   }
   ///////////////////////////////////////////////////////

   public void setRunButton(Button runButton) {
      this.runButton = runButton;
   }
   ///////////////////////////////////////////////////////

   public void setValues(Properties values) {
      this.values = values;
   }
   ///////////////////////////////////////////////////////
   /**
    * Set the values of the variables and determine if
    * the user has entered all values.  A flag is raised
    * if any value is blank.
    *
    * @param	store boolean	store the values.
    */

   private void setVariablesValues(boolean store) {
      // Determine if all values entered
      setIsValid(true);
      for (int i = 0; i < multiColumnListbox.getRowCount(); i++) {
         Object[] row = multiColumnListbox.getRow(i);
         if (row != null) {
            String name = ((Label) row[0]).getText();
            ColumnTextField columnTextField = (ColumnTextField) row[3];
            String value = columnTextField.getText();
            // Add the name value pair
            if (store) {
               // Blank values are stored too, under name plus generic type, so a cleared field
               // overwrites any earlier entry.
               getValues().put(name + columnTextField.getColumnObject().getGenericData_Type(), value);
            }
            if (value.equals("")) {
               setIsValid(false);
            }
         }
      }
      // The Run button's enabled state always follows the result of this check.
      runButton.setEnabled(getIsValid());
   }
   ///////////////////////////////////////////////////////
   /**
    * Destroy  this dialog.
    */

   private void terminate() {
      // Disposing the modal dialog lets the blocked show call return to the code that opened it.
      dispose();
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the window events.
    */

   public void windowActivated(WindowEvent e) {
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the window events.
    */

   public void windowClosed(WindowEvent e) {
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the window events.
    */

   public void windowClosing(WindowEvent e) {
      // Closing the window counts as a cancel, so the caller sees isValid as false.
      setIsValid(false);
      terminate();
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the window events.
    */

   public void windowDeactivated(WindowEvent e) {
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the window events.
    */

   public void windowDeiconified(WindowEvent e) {
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the window events.
    */

   public void windowIconified(WindowEvent e) {
   }
   ///////////////////////////////////////////////////////
   /**
    * Process the window events.
    */

   public void windowOpened(WindowEvent e) {
   }
}
