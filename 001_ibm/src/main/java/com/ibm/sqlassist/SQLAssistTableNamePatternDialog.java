package com.ibm.sqlassist;

import com.ibm.sqlassist.common.CheckboxComparator;
import com.ibm.sqlassist.common.MCLB;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;
import com.ibm.webrunner.util.SelectionSorter;
import com.ibm.webrunner.util.Sorter;
import com.ibm.webrunner.widget.ListboxColumn;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

public class SQLAssistTableNamePatternDialog extends Dialog implements ActionListener, WindowListener, KeyListener, TextListener, ItemListener {
  /** The SQLAssistPanel object reference */
  private SQLAssistPanel resource = null;
  private TextField values = null;
  private Button okButton = null;
  private Button cancelButton = null;
  private MCLB availableMappingsListbox = null;
  private String[] originalTable_Type = null;
  private String originalTableNamePattern = null;
  private String[] newTable_Type = null;
  /**
   * A constant representing the copyright statement.
   */
  private static final String copyright = "Licensed Materials -- Property of Acme Widgets\n"
      + "(c) Copyright Acme Widgets, 1999.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights -\n"
      + "Use, duplication or disclosure restricted by\n" + "GSA ADP Schedule Contract with Acme Widgets.";

  public SQLAssistTableNamePatternDialog(SQLAssistPanel resource) {
    super(resource.getGui().getParentFrame(), "", true);
    this.resource = resource;
    // The starting table types and pattern are captured before build() so Cancel can write them
    // back to the query.
    this.originalTable_Type = this.resource.getQuery().getTable_Type();
    this.originalTableNamePattern = this.resource.getQuery().getTableNamePattern();
    build();
  }

  /**
   * The actionPerformed method processes the button press events.
   * 
   * @param event java.awt.event.ActionEvent - the event object.
   */
  public void actionPerformed(ActionEvent event) {
    if (event.getSource().equals(okButton)) {
      processOkButton();
    } else if (event.getSource().equals(cancelButton)) {
      processCancelButton();
    }
  }

  /**
   * Creates the GUI objects and adds the listeners.
   */
  private void build() {
    availableMappingsListbox = new MCLB(resource, false);
    availableMappingsListbox.addColumn("");
    availableMappingsListbox.addColumn(resource.getString(SQLAssistStrings.TableType_Label));
    availableMappingsListbox.getColumnInfo(0).setWidth(10);
    ListboxColumn listboxColumn = availableMappingsListbox.getColumnInfo(1);
    listboxColumn.setWidth(225);
    // Set the sorting comparator so the checkbox objects will be sorted correctly.
    Sorter sorter = new SelectionSorter();
    sorter.setComparator(new CheckboxComparator());
    listboxColumn.setSorter(sorter);
    populateAvailableMappingsListbox();
    setTitle(resource.getString(SQLAssistStrings.TableNamePatternDialog_Title));
    Panel container1 = new Panel();
    container1.setLayout(new BorderLayout(5, 5));
    Panel inputNamePanel = new Panel();
    inputNamePanel.setLayout(new BorderLayout());
    Label label = new Label(resource.getString(SQLAssistStrings.EnterTableNamePattern_Label));
    inputNamePanel.add("North", label);
    values = new TextField(resource.getQuery().getTableNamePattern());
    // The caret goes to the end of the existing pattern so typing appends to it.
    values.setSelectionStart(values.getText().length());
    values.setSelectionEnd(values.getText().length());
    inputNamePanel.add("Center", values);
    container1.add("North", inputNamePanel);
    Panel container2 = new Panel();
    container2.setLayout(new BorderLayout(10, 10));
    // With no table types the listbox is left out of the layout, and enableButtons keeps OK
    // disabled because nothing can be checked.
    if (availableMappingsListbox.getRowCount() > 0) {
      container2.add("Center", availableMappingsListbox);
    }
    Panel buttonContainer1 = new Panel();
    buttonContainer1.setLayout(new GridLayout(1, 2, 10, 10));
    okButton = new Button(resource.getString(SQLAssistStrings.OK_Button));
    cancelButton = new Button(resource.getString(SQLAssistStrings.Cancel_Button));
    buttonContainer1.add(okButton);
    buttonContainer1.add(cancelButton);
    // OK starts disabled until enableButtons checks the pattern and types at the end of build().
    okButton.setEnabled(false);
    Panel buttonContainer2 = new Panel();
    buttonContainer2.setLayout(new BorderLayout());
    buttonContainer2.add("East", buttonContainer1);
    container2.add("South", buttonContainer2);
    container1.add("Center", container2);
    if (resource.getOptions().getDialogBackgroundColor() != null) {
      setBackground(resource.getOptions().getDialogBackgroundColor());
      container1.setBackground(resource.getOptions().getDialogBackgroundColor());
    }
    setLayout(new BorderLayout(0, 0));
    add("Center", container1);
    add("North", SQLAssistUtils.spacer(10));
    add("South", SQLAssistUtils.spacer(10));
    add("East", SQLAssistUtils.spacer(10));
    add("West", SQLAssistUtils.spacer(10));
    setResizable(true);
    pack();
    Dimension size = getSize();
    // pack() may make the dialog smaller than 300 by 250; each dimension is raised to that minimum
    // on its own, so a 400 by 200 result becomes 400 by 250.
    if (size.height < 250 || size.width < 300) {
      if (size.height < 250) {
        size.height = 250;
      }
      if (size.width < 300) {
        size.width = 300;
      }
      setSize(size);
    }
    // Listeners are added only after this first check, so the setup itself fires no handler.
    enableButtons();
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    values.addKeyListener(this);
    okButton.addKeyListener(this);
    cancelButton.addKeyListener(this);
    values.addTextListener(this);
    addWindowListener(this);
  }

  /**
   * The enableButtons method is called to determine whether the ok button should be enabled based on whether there is any text in the input
   * field and at least one table type is checked.
   */
  private void enableButtons() {
    boolean enable = true;
    // An empty pattern alone disables OK.
    if (values.getText().equals("")) {
      enable = false;
    }
    Vector vector = new Vector();
    // Determine whether something has been selected from the table types
    // listbox.
    for (int i = 0; i < availableMappingsListbox.getRowCount(); i++) {
      // Column 1 of each row holds the Checkbox put there by populateAvailableMappingsListbox;
      // column 0 holds only a blank string.
      Checkbox checkbox = (Checkbox) availableMappingsListbox.getRow(i)[1];
      // This runs on every text or item change, so any earlier registration is removed first and
      // each checkbox keeps this dialog as a key listener only once.
      checkbox.removeKeyListener(this);
      checkbox.addKeyListener(this);
      String value = checkbox.getLabel();
      if (checkbox.getState()) { // the checkbox is checked, add it to the vector.
        vector.addElement(value);
      }
    }
    // newTable_Type is rebuilt here on every change, and processOkButton reads it, so it always
    // matches the checkboxes as of the last change.
    if (vector.size() > 0) {
      String[] array = new String[vector.size()];
      for (int i = 0; i < vector.size(); i++) {
        array[i] = (String) vector.elementAt(i);
      }
      newTable_Type = array;
    } else { // nothing has been selected
      // With no type checked, OK stays disabled even when a pattern was typed, so OK never stores
      // a null type list.
      newTable_Type = null;
      enable = false;
    }
    okButton.setEnabled(enable);
  }

  /**
   * The getCancelButton method returns a reference to the Cancel button.
   * 
   * @return java.awt.Button - the Cancel button reference
   */
  public Button getCancelButton() {
    return cancelButton;
  }

  /**
   * The getOkButton method returns a reference to the OK button.
   * 
   * @return java.awt.Button - the OK button reference
   */
  public Button getOkButton() {
    return okButton;
  }

  /**
   * The itemStateChanged method gets called when an item in the GUI is modified. This method enables the buttons when the user has entered a table name
   * pattern
   * 
   * @param e the event object
   */
  public void itemStateChanged(ItemEvent e) {
    enableButtons();
  }

  /**
   * The keyPressed method processes keys pressed.
   * 
   * @param event The key pressed event object.
   */
  public void keyPressed(KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.VK_ENTER) {
      // Enter acts like OK only when OK is enabled, so it cannot store an empty type list.
      if (okButton.isEnabled()) {
        processOkButton();
      }
    } else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
      // Escape cancels only when the options allow it; otherwise it is ignored.
      if (resource.getOptions().getSupportEscapeCancelDialog()) {
        processCancelButton();
      }
    }
  }

  public void keyReleased(KeyEvent event) {
  }

  public void keyTyped(KeyEvent event) {
  }

  /**
   * Populates the table types listbox. All types are checked when no types are currently selected.
   */
  public void populateAvailableMappingsListbox() {
    String currentSelectionsList = SQLAssistUtils.arrayToString(resource.getQuery().getTable_Type());
    availableMappingsListbox.removeAllRows();
    try {
      // The database type list is read again on each pass, so its size and elements must not
      // change while this runs.
      for (int i = 0; i < resource.getQuery().getDatabase().getAllTable_Type().size(); i++) {
        String value = (String) resource.getQuery().getDatabase().getAllTable_Type().elementAt(i);
        Checkbox checkbox = new Checkbox(value);
        // No current selection means all types start checked. Otherwise the label is searched
        // wrapped in semicolons, which relies on arrayToString delimiting each entry that way; a
        // bare indexOf on the label would also match a type whose name contains it.
        if (currentSelectionsList.equals("")
            || currentSelectionsList.indexOf(new StringBuffer(";").append(checkbox.getLabel()).append(";").toString()) > -1) {
          checkbox.setState(true);
        }
        checkbox.addItemListener(this);
        Object[] row = new Object[] { " ", checkbox };
        availableMappingsListbox.addRow(row);
      }
    } catch (Exception e) {
      resource.getGui().handleException(e);
    }
  }

  /**
   * Set the TableType value and TableNamePattern value to the previous values. Terminate the dialog.
   */
  private void processCancelButton() {
    // The query is never changed before OK, so this restore writes back the values read in the
    // constructor.
    resource.getQuery().setTable_Type(originalTable_Type);
    resource.getQuery().setTableNamePattern(originalTableNamePattern);
    terminate();
  }

  /**
   * Stores the selected table types on the query and database, sets the table name pattern when one was entered, and terminates the dialog.
   */
  private void processOkButton() {
    // The same type array is given to both the query and its database.
    resource.getQuery().setTable_Type(newTable_Type);
    resource.getQuery().getDatabase().setTable_Type(newTable_Type);
    // An empty field keeps the query's previous pattern, though OK is disabled while the field is
    // empty.
    if (!values.getText().equals("")) {
      resource.getQuery().setTableNamePattern(values.getText());
    }
    terminate();
  }

  /**
   * Sets the cancelButton.
   * 
   * @param cancelButton The cancelButton to set
   */
  public void setCancelButton(Button cancelButton) {
    this.cancelButton = cancelButton;
  }

  /**
   * Sets the okButton.
   * 
   * @param okButton The okButton to set
   */
  public void setOkButton(Button okButton) {
    this.okButton = okButton;
  }

  /**
   * The terminate method is used to close the dialog.
   */
  public void terminate() {
    setVisible(false);
    dispose();
  }

  /**
   * The textValueChanged method is called when the text field values are modified. This method enables the buttons when the user has entered a table name
   * pattern
   * 
   * @param e the event object
   */
  public void textValueChanged(TextEvent e) {
    enableButtons();
  }

  public void windowActivated(WindowEvent event) {
  }

  public void windowClosed(WindowEvent event) {
  }

  /**
   * Closes the dialog when the window is closed.
   */
  public void windowClosing(WindowEvent event) {
    // Closing the window only disposes it, without the restore Cancel does; nothing is written to
    // the query either way.
    terminate();
  }

  public void windowDeactivated(WindowEvent event) {
  }

  public void windowDeiconified(WindowEvent event) {
  }

  public void windowIconified(WindowEvent event) {
  }

  public void windowOpened(WindowEvent event) {
  }
}
