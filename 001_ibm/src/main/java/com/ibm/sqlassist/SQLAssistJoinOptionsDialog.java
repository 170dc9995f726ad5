package com.ibm.sqlassist;

import com.ibm.sqlassist.common.JoinObject;
import com.ibm.sqlassist.common.ManyLineLabel;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

 /**
 * The SQLAssistJoinOptionsDialog class shows a dialog
 * that lets the user specify the type of join.  The types
 * are: inner, left outer, right outer.
 */
public class SQLAssistJoinOptionsDialog extends Dialog implements ActionListener, WindowListener, KeyListener {
  private SQLAssistPanel        resource;                    // main SQL Assist object
  private JoinObject            jobj;                        // join object to update

  // Components
  private CheckboxGroup         checkboxGroup    = new CheckboxGroup();
  private Checkbox              innerJoinCheckbox;
  private Checkbox              leftOuterJoinCheckbox;
  private Checkbox              rightOuterJoinCheckbox;
  private Button                okButton;
  private Button                cancelButton;

/**
 * Construct the dialog and initialize variables.
 */
public SQLAssistJoinOptionsDialog(SQLAssistPanel resource, JoinObject jobj) {
  // Modal dialog owned by the panel's parent frame, so the caller blocks until the dialog is
  // disposed. The title is set later in build() from the string resources.
  super(resource.getGui().getParentFrame(), "", true);
  this.resource = resource; // save resource - used throughout the panel
  this.jobj = jobj; // save join object - changed if user presses the OK
                    // button on panel

  build();
}

/**
 * Handle action events
 */
public void actionPerformed(ActionEvent e) {
  // Sources are compared by identity against the fields, so swapping a button through setOkButton
  // or setCancelButton after build() leaves the listener on the old button and this method ignores
  // the new one.
  if (e.getSource().equals(okButton)) // user pressed ok button
    processJoinType();
  else if (e.getSource().equals(cancelButton)) // user pressed cancel button
      processCancelButton();
}

/**
 * Build the dialog components and lay them out.
 */
private void build() {
  // Setup dialog
  setTitle(resource.getString(SQLAssistStrings.JoinOptionsDialog_Title));

  // Create components
  innerJoinCheckbox = new Checkbox(resource.getString(SQLAssistStrings.One_Label), true, checkboxGroup);
  leftOuterJoinCheckbox = new Checkbox(resource.getString(SQLAssistStrings.Two_Label), false, checkboxGroup);
  rightOuterJoinCheckbox = new Checkbox(resource.getString(SQLAssistStrings.Three_Label), false, checkboxGroup);
  okButton = new Button(resource.getString(SQLAssistStrings.OK_Button));
  cancelButton = new Button(resource.getString(SQLAssistStrings.Cancel_Button));

  // Create containers
  Container rc;
  Container jtPanel1;
  Container jtPanel2;
  Container jtPanel3;
  Container okcancelPanel1;
  Container okcancelPanel2;
  Container panel1;

  // One row per join type: checkbox and its description
  rc = new Panel();
  rc.setLayout(new BorderLayout());
  rc.add("West", innerJoinCheckbox);
  // The second argument selects the join type being described: 0 inner, 1 left outer, 2 right
  // outer. These are the same codes processJoinType stores with setType.
  rc.add("Center", new ManyLineLabel(resource.getGui().getSqlAssistJoinPanel().buildDescription(jobj, 0, false)));
  jtPanel1 = rc;

  rc = new Panel();
  rc.setLayout(new BorderLayout());
  rc.add("West", leftOuterJoinCheckbox);
  rc.add("Center", new ManyLineLabel(resource.getGui().getSqlAssistJoinPanel().buildDescription(jobj, 1, false)));
  jtPanel2 = rc;

  rc = new Panel();
  rc.setLayout(new BorderLayout());
  rc.add("West", rightOuterJoinCheckbox);
  rc.add("Center", new ManyLineLabel(resource.getGui().getSqlAssistJoinPanel().buildDescription(jobj, 2, false)));
  jtPanel3 = rc;

  rc = new Panel();
  rc.setLayout(new GridLayout(3, 1, 10, 10));
  rc.add(jtPanel1);
  rc.add(jtPanel2);
  rc.add(jtPanel3);
  panel1 = rc;

  // Outer join checkboxes follow the database's support when a database is set. The later
  // checks also handle a null database.
  if (resource.getQuery().getDatabase() != null) {
    leftOuterJoinCheckbox.setEnabled(resource.getQuery().getDatabase().getSupportsOuterJoins());
    rightOuterJoinCheckbox.setEnabled(resource.getQuery().getDatabase().getSupportsOuterJoins());
  }

  // OK and Cancel buttons
  rc = new Panel();
  rc.setLayout(new GridLayout(1, 2, 10, 10));
  rc.add(okButton);
  rc.add(cancelButton);
  okcancelPanel1 = rc;

  rc = new Panel();
  rc.setLayout(new BorderLayout());
  rc.add("East", okcancelPanel1);
  okcancelPanel2 = rc;

  // create main panel
  Panel p = new Panel();
  p.setLayout(new BorderLayout(5, 5));
  // getString replaces null entries in the argument array with "" before formatting, so a field
  // name that builds to null shows as blank text.
  p.add("North", new ManyLineLabel(resource.getString(SQLAssistStrings.ChooseTypeOfJoin_Label,
      new Object[] {
          resource.getGui().getSqlAssistJoinPanel().buildJoinFieldName(jobj.getJlpo1(), false),
          resource.getGui().getSqlAssistJoinPanel().buildJoinFieldName(jobj.getJlpo2(), false)  })));
  p.add("Center", panel1);
  p.add("South", okcancelPanel2);

  if (resource.getOptions().getDialogBackgroundColor() != null) {
    setBackground(resource.getOptions().getDialogBackgroundColor());
    p.setBackground(resource.getOptions().getDialogBackgroundColor());
  }

  // Add major components
  setLayout(new BorderLayout(0, 0));
  add("Center", p);
  add("North", SQLAssistUtils.spacer(10));
  add("South", SQLAssistUtils.spacer(10));
  add("East", SQLAssistUtils.spacer(10));
  add("West", SQLAssistUtils.spacer(10));

  // Enabling panels
  if (!resource.getOptions().getSupportLeftOuterJoin() ||
    (resource.getQuery().getDatabase() != null && !resource.getQuery().getDatabase().getSupportsOuterJoins()))
    leftOuterJoinCheckbox.setEnabled(false);

  // Right outer is enabled only if the options allow it and the database, when known, supports
  // outer joins. Either condition can disable it, and nothing here turns it back on.
  if (!resource.getOptions().getSupportRightOuterJoin() ||
    (resource.getQuery().getDatabase() != null && !resource.getQuery().getDatabase().getSupportsOuterJoins()))
    rightOuterJoinCheckbox.setEnabled(false);

  // Set up the checkboxes: 1 = left outer, 2 = right outer, otherwise inner
  if (jobj.getType() == JoinObject.LEFT_OUTER_JOIN)
    checkboxGroup.setSelectedCheckbox(leftOuterJoinCheckbox);
  else if (jobj.getType() == JoinObject.RIGHT_OUTER_JOIN)
          checkboxGroup.setSelectedCheckbox(rightOuterJoinCheckbox);
  else checkboxGroup.setSelectedCheckbox(innerJoinCheckbox);

  // pack dialog and set minimum sizes
  setResizable(true);
  // pack() runs before the minimum-size check so getSize() returns the laid-out size. A packed
  // 300x200 becomes 525x350, while a 600x200 becomes 600x350.
  pack();
  Dimension dim = getSize();
  if (dim.height < 350 || dim.width < 525) { // keep minimum size
    if (dim.height < 350) dim.height = 350;
    if (dim.width  < 525) dim.width = 525;
    setSize(dim);
  }

  // Add listeners
  addWindowListener(this);
  okButton.addActionListener(this);
  cancelButton.addActionListener(this);

  // Key listeners go on each focusable component because key events reach the component that has
  // focus, not the dialog.
  innerJoinCheckbox.addKeyListener(this);
  leftOuterJoinCheckbox.addKeyListener(this);
  rightOuterJoinCheckbox.addKeyListener(this);
  okButton.addKeyListener(this);
  cancelButton.addKeyListener(this);
}

public Button getCancelButton() {
  return this.cancelButton;
}

public Button getOkButton() {
  return this.okButton;
}

/**
 * Process keyboard input.  If the user presses the ENTER key,
 * it means the same as pressing on the OK button.  If the user
 * presses the ESCAPE key, it means the same as pressing on the
 * Cancel button.
 */
public void keyPressed(KeyEvent e) {
  // Enter saves the join type and disposes the dialog, the same as the OK button path.
  if (e.getKeyCode() == KeyEvent.VK_ENTER)
    processJoinType();

  // Escape only cancels when the options enable it. Otherwise the key does nothing here.
  if (e.getKeyCode() == KeyEvent.VK_ESCAPE && resource.getOptions().getSupportEscapeCancelDialog())
    processCancelButton();
}

public void keyReleased(KeyEvent e) {
}

public void keyTyped(KeyEvent e) {
}

/**
 * Process cancel button. Simply destroy the dialog
 */
private void processCancelButton() {
  // Cancel discards the selection. The JoinObject is changed only in processJoinType.
  dispose(); // destroy dialog
}

/**
 * Save changed checkbox value in the JoinObject.
 */
private void processJoinType() {
  // The selection is mapped back to the codes used in build(): 1 left outer, 2 right outer,
  // anything else 0 (inner).
  if (checkboxGroup.getSelectedCheckbox() == leftOuterJoinCheckbox) // user selected left outer checkbox
    jobj.setType(JoinObject.LEFT_OUTER_JOIN);
  else
  if (checkboxGroup.getSelectedCheckbox() == rightOuterJoinCheckbox) // user selected right outer checkbox
    jobj.setType(JoinObject.RIGHT_OUTER_JOIN);
  else
    jobj.setType(JoinObject.INNER_JOIN);

  // Reset the join type for the JoinObject.
  resource.getGui().getSqlAssistJoinPanel().resetJoinType(jobj);
}
public void setCancelButton(Button cancelButton) {
  this.cancelButton = cancelButton;
}

public void setOkButton(Button okButton) {
 this.okButton = okButton;
}

public void windowActivated(WindowEvent e) {
}

public void windowClosed(WindowEvent e) {
}

/**
 * Dispose of the dialog
 */
public void windowClosing(WindowEvent e) {
  dispose(); // destroy dialog
}

public void windowDeactivated(WindowEvent e) {
}

public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}

public void windowOpened(WindowEvent e) {
}
}
