package com.ibm.ivj.control.node;

import com.ibm.ivj.control.WebControlCenter;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlResource;
import com.ibm.ivj.util.help.local.VisualAgeJavaHelpKeyListener;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Description:
 *   The DataSourceInfoDlg class display a dialog box for gathering and displaying
 *   the database connection pool information that belongs to a specific data source.
 */
public class DataSourceInfoDlg extends JDialog implements ActionListener
{
  private static final String copyright = "(c) Copyright Example Software 2000."; 

  WebControlResource resourceStrs = null;
  protected DataSourceInfo dsInfo = null;

  // GUI components displayed
  JTextField dsNameTextField;
  JComboBox dbClassSelBox;
  JTextField dbURLTextField;
  JComboBox dbTypeSelBox;
  JTextField dsDescriptionTextField;
  JTextField minConnectTextField;
  JTextField maxConnectTextField;
  JTextField  connectTimeoutTextField;
  JTextField idleTimeoutTextField;
  JTextField orphanTimeoutTextField;
  String[] dbClassSelList = null;
  String[] dbTypeSelList = null;

  //Buttons
  JButton butAdd;
  JButton butUpdate;
  JButton butCancel;

  public static final int DLG_ADD_CANCEL         = 0;
  public static final int DLG_UPDATE_CANCEL      = 1;

  protected int infoDlgMode = DLG_ADD_CANCEL;
  /**
   * This flag is static, so once any dialog is built with a controller, every later dialog in the
   * process stops calling System.exit, including ones built with the other constructors.
   */
  protected static boolean isRunStandalone = true;
  protected boolean isSaveSettings = false;

  // the parent controller
  protected DataSourcesController parentController = null;
  
  // data source defaults (drivers, types and value ranges)
  protected DataSourceDefaults defaults = null;

  // KeyListener for providing help through VisualAge Help
  private static VisualAgeJavaHelpKeyListener helpKeyListener = null;
  
/**
 * Creates the dialog and builds its components for the given mode.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param mode int
 * @param modal boolean
 */
public DataSourceInfoDlg(Frame owner, String title, int mode, boolean modal)
{
  super(owner, title, modal);
  
  resourceStrs = new WebControlResource();
  defaults = new DataSourceDefaults();
  init(mode);
  isSaveSettings = false;

  // Enable VisualAge for Java online help.
  createVAJHelpListener();  
} // DataSourceInfoDlg


/**
 * This constructor and the next do not call init; the components stay null until showDialog or
 * init runs.
 */
public DataSourceInfoDlg(Frame owner, String title, boolean modal)
{
  super(owner, title, modal);
  
  resourceStrs = new WebControlResource();
  isSaveSettings = false;
  defaults = new DataSourceDefaults();

  // Enable VisualAge for Java online help.
  createVAJHelpListener();  
} // DataSourceInfoDlg

// Constructor used with a parent controller; the dialog does not run standalone.
public DataSourceInfoDlg(Frame owner, String title, boolean modal, 
		         DataSourcesController controller, WebControlResource resourceStrs)
{
  super(owner, title, modal);
  
  this.parentController = controller;
  // Falls back to a new resource object so the string lookups in init never meet a null.
  this.resourceStrs = (resourceStrs != null) ? resourceStrs : new WebControlResource();
  // Sets the shared static flag for all instances, not only this one.
  isRunStandalone = false;
  isSaveSettings = false;
  defaults = new DataSourceDefaults();

  // Enable VisualAge for Java online help.
  createVAJHelpListener();  
} // DataSourceInfoDlg


public void actionPerformed(ActionEvent evt)
{
  String arg = evt.getActionCommand();
  Tracer.trace(this, "actionPerformed: arg = " + arg);

  if (arg.equals("Add"))
  { // Add button
    // Add and Update follow the same path; only the button that exists differs by mode.
    if (getCurrentSettingsFromDlg() && (dsInfo != null))
    {
      // saveSettings sets the flag showDialog reads after setVisible returns, so it must come
      // before dispose.
      saveSettings();
      dispose();
      if (isRunStandalone)
        System.exit(0);
    }
  }
  else if (arg.equals("Update"))
  { // Update button
    if (getCurrentSettingsFromDlg() && (dsInfo != null))
    {
      saveSettings();
      dispose();
      if (isRunStandalone)
        System.exit(0);
    }
  }
  else if (arg.equals("Cancel"))
  { // Cancel button
    dispose();
    if (isRunStandalone)
      System.exit(0);
  }
} // actionPerformed


/**
  * Enable VisualAge for Java Help.
  */
  private void createVAJHelpListener()
  {
    // The listener is static, so each new dialog replaces the one held for the previous dialog.
    helpKeyListener  = WebControlCenter.createVAJHelpListener(this);
    if (helpKeyListener != null)
      helpKeyListener.setURL("wte/ui/u5xwccdi.htm");

  } // createVAJHelpListener


/**
 * Description:
 *   Display the DataSource information passed in the specified DataSourceInfo object.
 *
 * @param dsInfo  the data source information to be displayed
 *
 * @return true if the settings are displayed without errors. Return false otherwise.
 */
protected boolean displaySettings(DataSourceInfo dsInfo)
{
  boolean isSuccess = false;

  // reset the saving status
  isSaveSettings = false;

  if (dsInfo != null)
  {
    this.dsInfo = dsInfo;

    // The text fields exist only after init, so init must run before this method.
    dsNameTextField.setText(this.dsInfo.getDsName());

    // Select the stored driver in the list.
    dbClassSelBox.setSelectedItem(this.dsInfo.getDbClass());

    dbURLTextField.setText(this.dsInfo.getDbURL());
    // The stored type is used directly as a list index; JComboBox throws IllegalArgumentException
    // if it is below -1 or not less than the number of types.
    dbTypeSelBox.setSelectedIndex(this.dsInfo.getDbType());

    dsDescriptionTextField.setText(this.dsInfo.getDsDescription());

    // database connection pooling information
    minConnectTextField.setText(Integer.toString(this.dsInfo.getMinConnect()));
    maxConnectTextField.setText(Integer.toString(this.dsInfo.getMaxConnect()));
    connectTimeoutTextField.setText(Integer.toString(this.dsInfo.getConnectTimeout()));
    idleTimeoutTextField.setText(Integer.toString(this.dsInfo.getIdleTimeout()));
    orphanTimeoutTextField.setText(Integer.toString(this.dsInfo.getOrphanTimeout()));

    isSuccess = true;
  } // if
  else
  { // invalid data
    Tracer.trace(this, "Invalid data input from Controller. Cannot display the current " +
                 "settings in the DataSource information dialog box.");
  }

  return isSuccess;
}


/**
 * Used internally to extract data source information from the fields.
 */
protected boolean getCurrentSettingsFromDlg()
{
  boolean success = false;

  // Cleared first so that any failed check below leaves dsInfo null, which actionPerformed tests
  // before closing.
  dsInfo = null;
  
  String dsName, dbClass, dbURL, dbType, dsDescription;
  int minPoolSize, maxPoolSize;
  int connectTimeout, idleTimeout, orphanTimeout;

  dsName = dsNameTextField.getText();

  // Take the list item at the selected index.
  dbClass = (String)dbClassSelBox.getItemAt(dbClassSelBox.getSelectedIndex());

  dbURL = dbURLTextField.getText();

  dbType = (String)dbTypeSelBox.getItemAt(dbTypeSelBox.getSelectedIndex());

  dsDescription = dsDescriptionTextField.getText();

  // The checks below still run after an error here, so the user sees a message for every bad field
  // in one pass, then the later test decides the result.
  if ((dsName == null) || (dsName.length() <= 0))
    MessageHandler.showErrorDlg(resourceStrs.getErrorStr("E-DS_NAME_NO_NULL"));
  if ((dbURL == null) || (dbURL.length() <= 0))
    MessageHandler.showErrorDlg(resourceStrs.getErrorStr("E-DS_URL_NO_NULL"));

  // get connection pool values
  minPoolSize = getIntFromTextField(minConnectTextField,  defaults.getMinConnectionsMinValue(),
				    defaults.getMinConnectionsMaxValue(), 
				    resourceStrs.getToolStr("L-MinConnectLabel"));

  maxPoolSize = getIntFromTextField(maxConnectTextField, defaults.getMaxConnectionsMinValue(),
				    defaults.getMaxConnectionsMaxValue(),
				    resourceStrs.getToolStr("L-MaxConnectLabel"));

  connectTimeout = getIntFromTextField(connectTimeoutTextField, defaults.getConnectTimeoutMinValue(),
				       defaults.getConnectTimeoutMaxValue(),
				       resourceStrs.getToolStr("L-ConnectTimeoutLabel"));
  
  idleTimeout = getIntFromTextField(idleTimeoutTextField, defaults.getIdleTimeoutMinValue(),
				    defaults.getIdleTimeoutMaxValue(),
				    resourceStrs.getToolStr("L-IdleTimeoutLabel"));
  
  orphanTimeout = getIntFromTextField(orphanTimeoutTextField, defaults.getOrphanTimeoutMinValue(),
				      defaults.getOrphanTimeoutMaxValue(),
				      resourceStrs.getToolStr("L-OrphanTimeoutLabel"));

  if ((dsName != null) && (dsName.length() > 0) &&
      (dbURL != null) && (dbURL.length() > 0) &&
      (minPoolSize != -1) && (maxPoolSize != -1) &&
      (connectTimeout != -1) && (idleTimeout != -1) && 
      (orphanTimeout != -1) )
  {
    success = true;

    dsInfo = new DataSourceInfo(dsName, dbClass, dbURL, dbType, dsDescription,
				minPoolSize, maxPoolSize, 
				connectTimeout, idleTimeout, orphanTimeout);
  } // if - valid values

  return success;
} // getCurrentSettingsFromDlg

/**
 * Driver selection list
 */
public String[] getDbClassSelList()
{
	return defaults.getDatabaseDrivers();
}

/**
 * Database type selection list
 */
public String[] getDbTypeSelList()
{
	return defaults.getDatabaseTypes();
}

/**
 * Helper method used to extract integer values from the JTextFields on this dialog box.
 * Displays a message in case of error.
 *
 * @param textField  the TextField field to get the value from
 * @param minValue the minimum value allowed for the integer value
 * @param maxValue the maximum value allowed for the integer value
 * @param textFieldName the TextField name/label to use in tracing and error messages
 *
 * @return the integer value in the textField, or -1 if it is invalid or out of range
 */
protected int getIntFromTextField(JTextField textField, int minValue, int maxValue, String textFieldName)
{
  // -1 is the failure value, and callers compare against it, so a range that admits -1 cannot pass
  // -1 through as a real value.
  int intValue = -1;

  try
  {
    // get the value
    intValue = Integer.parseInt(textField.getText());
    // Both bounds are inclusive; with a range of 1 to 10, 10 passes and 11 fails.
    if ((intValue > maxValue) || (intValue < minValue))
    {
      intValue = -1; // invalid
      Tracer.trace(this, "Error: " + textFieldName + " is out of range");

      MessageHandler.showErrorDlg(resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE1") +
				  textFieldName + " " +
				  resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE2") +
				  textFieldName + " " +
				  resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE3") +
				  minValue + " " +
				  resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE4") +
				  maxValue); 
    }
  }
  catch (NumberFormatException exc)
  {
    intValue = -1; // invalid
    
    Tracer.trace(this, "Error: " + textFieldName + " is invalid");
    MessageHandler.showErrorDlg(resourceStrs.getErrorStr("E-INT_OUT_OF_RANGE1") +
				textFieldName + " " +
				resourceStrs.getErrorStr("E-INVALID_INT"));
  }

  return intValue;
} // getIntFromTextField


/**
 * Create the dialog box. Add components to the Dialog box.
 * 
 * @param mode the mode of the dialog
 */
public void init(int mode)
{
  // Root container
  JPanel largePnl = new JPanel();
  largePnl.setLayout(new GridBagLayout());
  largePnl.setBorder(BorderFactory.createEmptyBorder(10, 10, 20, 10));

  // *******************************************************************
  // ************ top portion - components and their labels
  // *******************************************************************
  JPanel topPnl = new JPanel();
  GridBagLayout gbag = new GridBagLayout();
  topPnl.setLayout(new GridBagLayout());
  topPnl.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
  GridBagConstraints gbc = new GridBagConstraints();

  // dsName field
  gbc.fill = GridBagConstraints.BOTH;
  gbc.insets = new Insets(0, 0, 3, 0);
  gbc.weightx = 0.0;
  gbc.weighty = 0.0;
  // RELATIVE for the label and REMAINDER for the field give two columns per row; weightx 0 against
  // 1 makes only the fields take extra width.
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  JLabel dsNameLabel = new JLabel(resourceStrs.getToolStr("L-DsNameLabel"));
  topPnl.add(dsNameLabel, gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  dsNameTextField = new JTextField();
  // If Update, dsName cannot be modified.
  if (mode == DLG_UPDATE_CANCEL)
  {
    dsNameTextField.setEditable(false);
    dsNameTextField.setEnabled(false);
  }
  topPnl.add(dsNameTextField, gbc);

  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-DbClassLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  dbClassSelBox = new JComboBox(getDbClassSelList());
  topPnl.add(dbClassSelBox, gbc);

  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-DbURLLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  dbURLTextField = new JTextField();
  topPnl.add(dbURLTextField, gbc);

  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-DbTypeLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  dbTypeSelBox = new JComboBox(getDbTypeSelList());
  topPnl.add(dbTypeSelBox, gbc);

  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-DsDescriptionLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  dsDescriptionTextField = new JTextField();
  topPnl.add(dsDescriptionTextField, gbc);


  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-MinConnectLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  minConnectTextField = new JTextField();
  topPnl.add(minConnectTextField, gbc);

  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-MaxConnectLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  maxConnectTextField = new JTextField();
  topPnl.add(maxConnectTextField, gbc);

  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-ConnectTimeoutLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  connectTimeoutTextField = new JTextField();
  topPnl.add(connectTimeoutTextField, gbc);

  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-IdleTimeoutLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  idleTimeoutTextField = new JTextField();
  topPnl.add(idleTimeoutTextField, gbc);

  gbc.weightx = 0.0;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  topPnl.add(new JLabel(resourceStrs.getToolStr("L-OrphanTimeoutLabel")), gbc);
  gbc.weightx = 1.0;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  orphanTimeoutTextField = new JTextField();
  topPnl.add(orphanTimeoutTextField, gbc);

  // ********************************************************
  // ************ bottom panel - buttons
  // ********************************************************
  JPanel bottomPnl = new JPanel();
  bottomPnl.setLayout(new GridBagLayout());
  bottomPnl.setBorder(BorderFactory.createEmptyBorder(20, 10, 0, 10));

  gbc.fill = GridBagConstraints.HORIZONTAL;
  gbc.gridwidth = GridBagConstraints.RELATIVE;
  gbc.weightx = 0.0;

  JPanel pnl = new JPanel();
  pnl.setLayout(new GridLayout(1, 3, 15, 20));

  // A mode other than these two builds only the Cancel button.
  if (mode == DLG_ADD_CANCEL)
  {
    Tracer.trace(this, "init: L-Add=" + resourceStrs.getToolStr("L-Add"));
    butAdd = new JButton(resourceStrs.getToolStr("L-OK"));
    butAdd.setActionCommand("Add");
    getRootPane().setDefaultButton(butAdd);
    pnl.add(butAdd);
  }
  else if (mode == DLG_UPDATE_CANCEL)
  {
    butUpdate = new JButton(resourceStrs.getToolStr("L-OK"));
    butUpdate.setActionCommand("Update");
    getRootPane().setDefaultButton(butUpdate);
    pnl.add(butUpdate);
  }

  butCancel = new JButton(resourceStrs.getToolStr("L-Cancel"));
  // The action commands, not the localized captions, are what actionPerformed matches, so
  // translated labels do not affect dispatch.
  butCancel.setActionCommand("Cancel");
  pnl.add(butCancel);

  bottomPnl.add(pnl, gbc);

  // ***********************************************************
  // ************ Assemble
  // ***********************************************************
  // topPnl
  GridBagConstraints tGbc = new GridBagConstraints();
  tGbc.fill = GridBagConstraints.BOTH;
  tGbc.weightx = 1.0;
  tGbc.weighty = 0.0;
  tGbc.gridwidth = GridBagConstraints.REMAINDER;
  largePnl.add(topPnl, tGbc);

  // glue in between the top and bottom panels
  tGbc.weighty = 1.0;
  largePnl.add(new JLabel(" "), tGbc);

  // bottom panel - buttons
  tGbc.weighty = 0.0;
  largePnl.add(bottomPnl, tGbc);

  this.setContentPane(largePnl);

  // Add listener
  setListener();
  isSaveSettings = false;
}

/**
 * This is a convenience method for testing only.
 * Create the Frame and the JDialog.
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args)
{

  try
  {
    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
  } // try
  catch (Exception e)
  {
    e.printStackTrace();
    Tracer.trace(DataSourceInfoDlg.class, "Error: Cannot set the system look and feel." );
  } // catch

  
  String[] dbClass = {"a", "b", "c"};

  Frame f = new Frame();
  // Without a controller, this constructor leaves standalone mode on, so the buttons and window
  // close end the test program.
  DataSourceInfoDlg dlg = new DataSourceInfoDlg(f, WebControlResource.getStaticToolStr("L-DsInfoDlgTitle", true), true);
  // showDialog builds the components itself before displaying the settings.
  DataSourceInfo dsInfo = dlg.showDialog(DLG_ADD_CANCEL,
                                         new DataSourceInfo("DB Name", "1", "http://localhost/URLtesting",
                                                            "0", "DB description",
					                    "1", "10", "20", "30", "40") );
}


/**
 * Used internally to save the current selection.
 */
protected boolean saveSettings()
{
  int selectedListIndex = 0;

  // Only the flag is set here; showDialog returns the dsInfo built by getCurrentSettingsFromDlg.
  isSaveSettings = true;

  return true;
}


/**
 * Used internally to set listeners for the buttons.
 */
protected void setListener()
{
  // When both a constructor and showDialog call init, the first set of buttons is replaced, and
  // only the new ones get listeners here.
  if (butAdd != null)
    butAdd.addActionListener(this);
  if (butUpdate != null)
    butUpdate.addActionListener(this);
  if (butCancel != null)
    butCancel.addActionListener(this);
}



/**
 * Show the dialog box -- main interface that Controller calls to display the dialog box.
 *
 * @param dlgMode  the mode of the dialog (DLG_ADD_CANCEL or DLG_UPDATE_CANCEL)
 * @param info  the data source information to be displayed
 *
 * @return the settings seleted by the end user. Return null if the "Cancel" button is pressed.
 */
public DataSourceInfo showDialog(int dlgMode, DataSourceInfo info)
{
  // Create dialog box.
  init(dlgMode);
  
  // display the current settings first
  displaySettings(info);

  if (isRunStandalone)
  {
    // Only in standalone mode does closing the window end the process; otherwise it just hides the
    // dialog and showDialog returns null.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      { // closed by user; exit the application
        System.exit(0);
      }
    });
  }


  //Display the window.
  this.pack();

  // center the dialog on the screen
  Dimension dlgSize = getSize();
  Dimension frmSize = getToolkit().getScreenSize();
  // Centers on the screen; with a 1024 by 768 screen and a 400 by 300 dialog the corner lands at
  // 312, 234.
  setLocation((frmSize.width - dlgSize.width) / 2, (frmSize.height - dlgSize.height)/2);

  setVisible(true);
  toFront();

  // This relies on setVisible returning only after the dialog closes, which holds for a modal
  // dialog; a non-modal one would reach here before any button is pressed and return null.
  if (!isSaveSettings)
    dsInfo = null; // selections not saved (i.e., "Cancel" pressed)

  return dsInfo;
}

}   // class DatasourceInfoDlg
