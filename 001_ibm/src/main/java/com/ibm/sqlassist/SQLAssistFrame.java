/*
 * Hosts the SQL Assist panel in a 640x480 top-level window and manages its lifetime. The
 * constructor loads sqlassist.ini when no applet is present and builds the wizard. If a forced
 * logon without a logon tab leaves no database, it closes at once. Otherwise it wires the Cancel
 * and Finish buttons and the window events to this object. Finish builds the SQL and, outside an
 * applet, saves state to the ini file before closing. dispose tells registered ExitListeners, lets
 * any of them cancel the close, and then closes the database connection and the window.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ExitEvent;
import com.ibm.sqlassist.common.ExitListener;
import com.ibm.sqlassist.common.SQLAssistQueryObject;
import com.ibm.sqlassist.common.SQLAssistUtils;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Types;
import java.util.Vector;

public class SQLAssistFrame extends Frame implements ActionListener, WindowListener {
  /**
   * When true, the constructor forces a fixed set of options and an extra button, and Finish
   * prints the query's lists and SQL.
   */
  private boolean debug = false;
  private SQLAssistPanel resource;
  private Applet applet;
  /**
   * Registered ExitListeners; transient, so they are left out when the frame is serialized.
   */
  private transient Vector eventList = new Vector();

  /**
   * Copyright Information
   */
  private final static String copyright = "Licensed Materials -- Property of Northwind\n(c) Copyright Northwind Software Ltd., 1999.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Northwind.";

public SQLAssistFrame(SQLAssistPanel resource) {
  this(resource, null);
}
public SQLAssistFrame(SQLAssistPanel p_resource, Applet p_applet) {
  super();

  resource = p_resource;
  applet = p_applet;

  // The ini file is read only when neither the argument nor the GUI supplies an applet.
  if (applet == null && resource.getGui().getParentApplet() == null) {
    resource.getProperties().load("sqlassist.ini");
  }

  if (debug) {
    System.out.println("sa DEBUG MODE = TRUE");

    resource.getOptions().setDisplayVariableButton(true);
    resource.getOptions().setReferToAsVariable(false);
    resource.getOptions().setDisplaySchemaTextField(true);
    resource.getOptions().setDisplayEditWarning(true);
    resource.getOptions().setForceLogon(true);
    resource.getOptions().setDisplayWelcomeTab(false);
    resource.getOptions().setDisplayLogonTab(false);
    resource.getOptions().setDisplayFinishTab(false);
    resource.getOptions().setSupportEditSQL(true);
    resource.getOptions().setPromptSchemasAtLogon(true);
    // custom button
    Button custom1Button = new Button("my button");
    resource.getGui().setCustom1Button(custom1Button);
    custom1Button.addActionListener(this);
    // Schema qualified names
    resource.getOptions().setSchemaQualifiedNames(true);
    // Distinct Type support
    resource.getOptions().setEnableDistinctTypeSupport(true);
    // Query Type
    resource.getQuery().setType(SQLAssistQueryObject.INSERT);
    // VAJavaVM
    resource.getOptions().setVAJavaVM(true);
    // Background Property
    resource.getOptions().setPageComponentBackgroundColor(Color.yellow);

    resource.getProperties().list(System.out);
  }

  // An applet already set on the GUI takes priority over the argument; otherwise the argument,
  // possibly null, is stored on the GUI.
  if (resource.getGui().getParentApplet() == null)
    resource.getGui().setParentApplet(applet);
  else
    applet = resource.getGui().getParentApplet();

  setSize(640, 480);
  setBackground(SystemColor.control);
  setForeground(SystemColor.controlText);
  setTitle(resource.getOptions().getTitleText());
  setLayout(new BorderLayout());
  add("Center", resource);

  //
  // Build the wizard and exit if necessary
  //
  resource.build();
  // With the logon tab hidden and logon forced, a missing database after build means the logon
  // failed, so the frame closes without adding listeners or showing.
  if (! resource.getOptions().getDisplayLogonTab()) {
    if (resource.getOptions().getForceLogon()) {
      if (resource.getQuery().getDatabase() == null) {
        // The user did not logon successfully, so exit SQL Assist
        dispose();
        return;
      }
    }
  }

  //
  // Add Listeners
  //
  if (resource.getGui().getCancelButton() != null) resource.getGui().getCancelButton().addActionListener(this);
  if (resource.getGui().getFinishButton() != null) resource.getGui().getFinishButton().addActionListener(this);
  addWindowListener(this);

  //
  // Show GUI
  //
  show();
}
public void actionPerformed(ActionEvent e) {
  if (e.getSource().equals(resource.getGui().getCancelButton()))
    dispose();
  else if (e.getSource().equals(resource.getGui().getFinishButton())) {
    if (applet == null) {
      resource.getQuery().buildSQL();
      // State is gathered into the properties before saving, so the ini file holds the current
      // page values.
      resource.getProperties().getState(); // save state before saving the .ini file
      resource.getProperties().save("sqlassist.ini");
    }
    if (debug) {
      resource.getProperties().list(System.out);
      SQLAssistUtils.print("AvailableVariableNames", resource.getQuery().getAvailableVariableNames());
      SQLAssistUtils.print("AvailableVariables", resource.getQuery().getAvailableVariables());
      SQLAssistUtils.print("UniqueAvailableVariableNames", resource.getQuery().getUniqueAvailableVariableNames());
      SQLAssistUtils.print("Selected Tables", resource.getQuery().getSelectedDatabaseTables());
      SQLAssistUtils.print("Available Fields", resource.getQuery().getAvailableFields());
      SQLAssistUtils.print("Selected Fields", resource.getQuery().getSelectedFields());
      SQLAssistUtils.print("Available Fields Matching Data Type CHAR", resource.getQuery().getAvailableFieldsMatchingData_Type(Types.CHAR));
      SQLAssistUtils.print("Mappings", resource.getQuery().getDataTypeMappings());
      System.out.println("sql=" + resource.getQuery().getSql());
    }
    dispose();
  }
}
/**
 * This method adds an ExitListener to the frame.
 */
synchronized public void addExitListener(com.ibm.sqlassist.common.ExitListener newListener) {
  eventList.addElement(newListener) ;
}
public void dispose() {
  Vector list;
  // Listeners are copied under the vector's lock, so a listener can add or remove listeners while
  // being notified.
  synchronized (this.eventList) {
    list = (Vector) this.eventList.clone();
  }

  ExitEvent event = new ExitEvent(this);
  int i;
  for (i = 0; i < list.size(); i++) {
    ((ExitListener)list.elementAt(i)).exiting(event);
  }

  // Any listener that sets cancel on the exiting event stops the close; the connection and the
  // window stay open.
  if (event.isCancel()) return;


  resource.getQuery().closeDatabaseConnection();
  // With the system-exit option set, the VM ends here, so super.dispose and the exited
  // notifications are never reached.
  if (resource.getOptions().getSystemExit())
    System.exit(0);

  super.dispose();

  // A fresh event is sent for the exited notification, after the window is gone.
  event = new ExitEvent(this);
  for (i = 0; i < list.size(); i++) {
    ((ExitListener)list.elementAt(i)).exited(event);
  }
}
public SQLAssistPanel getResource() {
  return resource;
}
/**
 * Refresh the graphical join panel.
 */
private void refreshJoins() {
  if (resource.getGui().getSqlAssistJoinPanel() != null)
    resource.getGui().getSqlAssistJoinPanel().refresh();
}
/**
 * This method removes an ExitListener from the frame.
 */
synchronized public void removeExitListener(com.ibm.sqlassist.common.ExitListener newListener) {
  eventList.removeElement(newListener) ;
}
public void setResource(SQLAssistPanel newResource) {
  resource = newResource;
}
/**
 * Activating or opening the window refreshes the graphical join panel, when one exists.
 */
public void windowActivated(WindowEvent e) {
  refreshJoins();
}
public void windowClosed(WindowEvent e) {
}
public void windowClosing(WindowEvent e) {
  dispose();
}
public void windowDeactivated(WindowEvent e) {
}
public void windowDeiconified(WindowEvent e) {
}
public void windowIconified(WindowEvent e) {
}
public void windowOpened(WindowEvent e) {
  refreshJoins();
}
}
