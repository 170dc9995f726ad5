package com.ibm.sqlassist;

import com.ibm.sqlassist.common.DatabaseObject;
import com.ibm.sqlassist.common.ImagePanel;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * The logon page: user ID, password, JDBC driver and database URL, and a
 * Connect/Disconnect button. Connecting retrieves the database's tables
 * through a DatabaseObject and hands it to the SQLAssistPanel.
 */
public class SQLAssistLogonPanel extends ImagePanel implements ActionListener, ItemListener {
  private SQLAssistPanel resource;
  private TextField loginField = new TextField(20);
  private TextField passwordField = new TextField(20);
  private Choice driverChoice = new Choice();
  private TextField otherDriverField = new TextField(40);
  private TextField serverField = new TextField(40);
  private Button connectButton;

  /**
   * Builds the page and fills it from the query, after the query has taken
   * its logon properties.
   */
  public SQLAssistLogonPanel(SQLAssistPanel resource) {
    super(resource.getOptions().getLogonImage());
    this.resource = resource;

    resource.getQuery().getProperties();
    build();
  }

  private void build() {
    Panel form = new Panel();
    form.setLayout(new GridBagLayout());
    addRow(form, 0, SQLAssistStrings.Login_Label, loginField);
    passwordField.setEchoChar('*');
    addRow(form, 1, SQLAssistStrings.Password_Label, passwordField);
    addRow(form, 2, SQLAssistStrings.Driver_Label, driverChoice);
    addRow(form, 3, SQLAssistStrings.OtherDriver_Label, otherDriverField);
    addRow(form, 4, SQLAssistStrings.DatabaseURL_Label, serverField);
    connectButton = new Button(resource.getString(SQLAssistStrings.Connect_Button));
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 1;
    c.gridy = 5;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(10, 5, 5, 5);
    form.add(connectButton, c);

    // Each driver entry is "label=class"; the last one, "Other=", takes its class from the other
    // driver field.
    String driver = resource.getQuery().getDriver();
    Vector drivers = resource.getOptions().getJdbcDrivers();
    int selected = -1;
    for (int i = 0; i < drivers.size(); i++) {
      String entry = (String)drivers.elementAt(i);
      driverChoice.addItem(SQLAssistUtils.parseString(entry, true, "="));
      if (driver != null && driver.equals(SQLAssistUtils.parseString(entry, false, "=")))
        selected = i;
    }
    if (selected == -1 && driver != null && !driver.equals("")) {
      selected = drivers.size() - 1;
      otherDriverField.setText(driver);
    }
    if (selected != -1)
      driverChoice.select(selected);
    otherDriverField.setEnabled(getDriverClass(driverChoice.getSelectedIndex()).equals(""));

    loginField.setText(resource.getQuery().getLogin() == null ? "" : resource.getQuery().getLogin());
    passwordField.setText(resource.getQuery().getPassword() == null ? "" : resource.getQuery().getPassword());
    serverField.setText(resource.getQuery().getServer() == null ? "" : resource.getQuery().getServer());

    driverChoice.addItemListener(this);
    connectButton.addActionListener(this);
    loginField.addActionListener(this);
    passwordField.addActionListener(this);
    serverField.addActionListener(this);

    Panel panel = new Panel();
    panel.setLayout(new BorderLayout(10, 10));
    panel.add("North", new Label(resource.getString(SQLAssistStrings.ConnectToADatabase_Text)));
    Panel formPanel = new Panel();
    formPanel.setLayout(new BorderLayout());
    formPanel.add("North", form);
    panel.add("Center", formPanel);
    panel.add("South", resource.getGui().buildStatusbarPanel());
    super.build(panel);
  }

  private void addRow(Panel form, int row, String labelKey, java.awt.Component field) {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(5, 5, 5, 5);
    form.add(new Label(resource.getString(labelKey)), c);
    c.gridx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    form.add(field, c);
  }

  /**
   * Returns the class part of a driver entry, "" for the "Other" entry.
   */
  private String getDriverClass(int index) {
    if (index < 0)
      return "";
    String driverClass = SQLAssistUtils.parseString((String)resource.getOptions().getJdbcDrivers().elementAt(index), false, "=");
    return driverClass == null ? "" : driverClass;
  }

  /**
   * The Connect button and Enter in a field connect; when connected, the
   * button disconnects.
   */
  public void actionPerformed(ActionEvent event) {
    if (resource.getQuery().getDatabase() == null)
      processConnect();
    else if (event.getSource() == connectButton)
      processDisconnect();
  }

  public void itemStateChanged(ItemEvent event) {
    otherDriverField.setEnabled(getDriverClass(driverChoice.getSelectedIndex()).equals(""));
  }

  /**
   * Connects to the database named by the query and retrieves its tables.
   * When the logon page is shown, its fields are copied to the query first.
   */
  public void processConnect() {
    if (resource.getOptions().getDisplayLogonTab()) {
      resource.getQuery().setLogin(loginField.getText());
      resource.getQuery().setPassword(passwordField.getText());
      String driver = getDriverClass(driverChoice.getSelectedIndex());
      resource.getQuery().setDriver(driver.equals("") ? otherDriverField.getText() : driver);
      resource.getQuery().setServer(serverField.getText());
    }

    // With the logon forced, a database the query holds already (a connection its caller kept) is used.
    if (!resource.getOptions().getDisplayLogonTab() && resource.getQuery().getDatabase() != null) {
      resource.processLogon(resource.getQuery().getDatabase());
      return;
    }
    String server = resource.getQuery().getServer();
    resource.getGui().setStatus(resource.getString(SQLAssistStrings.ConnectingTo_Msg, new Object[] {server}));
    resource.getGui().getParentFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    DatabaseObject database = null;
    try {
      database = new DatabaseObject(resource.getQuery().getLogin(), resource.getQuery().getPassword(),
                                    resource.getQuery().getDriver(), server);
      database.setTable_Type(resource.getQuery().getTable_Type());
      database.setPromptSchemasAtLogon(resource.getOptions().getPromptSchemasAtLogon());

      // A null schema means the user's own schema, which retrieveTables looks in first.
      if (resource.getOptions().getSupportSchema() && resource.getQuery().getSchema() != null) {
        resource.getGui().setStatus(resource.getString(SQLAssistStrings.RetrievingSchemas_Msg));
        database.retrieveSchemas(resource.getQuery().getSchema(), resource.getQuery().getTableNamePattern());
      }
      else
        database.retrieveTables(resource.getQuery().getSchema(), resource.getQuery().getTableNamePattern());

      if (database.getTables().size() == 0 && !database.isValidToPromptForSchemasAtLogon()) {
        database.close();
        resource.getGui().setStatus();
        resource.getGui().handleException(resource.getString(SQLAssistStrings.NoTables_Msg, new Object[] {server}));
        return;
      }

      resource.getGui().setStatus(resource.getString(SQLAssistStrings.ConnectionSuccessful_Msg, new Object[] {server}));
      resource.processLogon(database);
    }
    catch (Exception e) {
      if (database != null)
        database.close();
      resource.getGui().setStatus();
      resource.getGui().handleException(e);
      return;
    }
    catch (UnsatisfiedLinkError e) {
      if (database != null)
        database.close();
      resource.getGui().setStatus();
      resource.getGui().handleException(e.toString());
      return;
    }
    finally {
      resource.getGui().getParentFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    setFieldsEnabled(false);
    if (resource.getOptions().getSupportDisconnect())
      connectButton.setLabel(resource.getString(SQLAssistStrings.Disconnect_Button));
    else
      connectButton.setEnabled(false);
    resource.getGui().setStatus();

    // The user chooses the schemas to view when none of the first schema's tables were loaded.
    if (database.isValidToPromptForSchemasAtLogon())
      new SQLAssistSchemaDialog(resource).setVisible(true);
  }

  /**
   * Closes the connection and removes the pages that need it.
   */
  private void processDisconnect() {
    resource.reset();
    setFieldsEnabled(true);
    connectButton.setLabel(resource.getString(SQLAssistStrings.Connect_Button));
    resource.getGui().refreshButtons(true);
    setStatus();
  }

  private void setFieldsEnabled(boolean enabled) {
    loginField.setEnabled(enabled);
    passwordField.setEnabled(enabled);
    driverChoice.setEnabled(enabled);
    otherDriverField.setEnabled(enabled && getDriverClass(driverChoice.getSelectedIndex()).equals(""));
    serverField.setEnabled(enabled);
  }

  /**
   * Shows the logon prompt in the status line.
   */
  public void setStatus() {
    resource.getGui().setStatus(resource.getString(SQLAssistStrings.EnterInfo_Msg));
  }

  /**
   * Retrieves the tables of the given schemas (separated by ";") into the
   * connected database.
   */
  public void retrieveSchemas(String schemas) throws Exception {
    resource.getGui().setStatus(resource.getString(SQLAssistStrings.RetrievingSchemas_Msg));
    resource.getQuery().getDatabase().retrieveSchemas(schemas, resource.getQuery().getTableNamePattern());
  }
}
