/*
 * Shows a dialog that collects a data source name, description, database name, server and port,
 * builds a data source object from them through reflection and binds it under that name in a JNDI
 * naming context. The two constructors choose the mode. Adding creates a new binding with bind.
 * Editing first fills the fields from an existing data source through cached reflective getters,
 * locks the name field, and then replaces the binding with rebind. Components are created lazily
 * by their getters, wired to this dialog as their listener in initConnections and laid out by
 * initialize, which both constructors call after setting the initial-context and provider text.
 * Document events on the two name fields keep the OK button's state current, OK or Enter runs
 * addDataSource, and after a successful bind the dialog records the name for getAddedDataSource
 * and disposes itself.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.uvm.abt.edit.DialogHelper;

import java.awt.Cursor;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.naming.Context;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The AddDataSourceDialog is called when adding a database using a database
 * data source alias name.  A new data source mapping is created for the
 * current Initial Context.  The data source information is determined from
 * the DataSource Alias object class for the IDatabase (currently COM ibm db2 jdbc DB2DataSource)
 * and the alias is bound in a JNDI Name Service.
**/
public class AddDataSourceDialog extends java.awt.Dialog implements ActionListener, WindowListener, KeyListener, DocumentListener
{
    Class fieldSpecBundleClass = null;
    private java.awt.Button ivjCancelButton = null;
    private java.awt.Button ivjOkButton = null;
    private Panel ivjPanel2 = null;
    private java.awt.GridLayout ivjPanel2GridLayout = null;
    private Label ivjStatusText = null;

	protected transient java.beans.PropertyChangeSupport propertyChange  =
        new java.beans.PropertyChangeSupport(this);
        
	/**
	 * Set at the end of both constructors to the query specification whose frame owns this dialog.
	 */
	private QuerySpecification parentRef = null;
	private static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme Software Ltd., 2000";
    /**
     * Stays null until addDataSource completes a bind or rebind, so a cancelled, closed or failed
     * dialog reports null through getAddedDataSource.
     */
    private String addedDataSource = null;
    private javax.swing.JPanel ivjDSAddPane = null;
    /**
     * True only after the edit constructor has run; it selects rebind over bind in addDataSource
     * and decides which field gets focus in windowOpened.
     */
    private boolean editDataSource = false;
    private javax.swing.JLabel ivjJLabelInitialContext = null;
    private javax.swing.JLabel ivjJLabelDataSource = null;
    private javax.swing.JLabel ivjJLabelDatabaseName = null;
    private javax.swing.JLabel ivjJLabelServer = null;
    private javax.swing.JLabel ivjJLabelPortNumber = null;
    private javax.swing.JLabel ivjJLabelDescription = null;
    private javax.swing.JTextField ivjJTextFieldInitialContext = null;
    private javax.swing.JTextField ivjJTextFieldProviderURL = null;
    private javax.swing.JTextField ivjJTextFieldDataSource = null;
    private javax.swing.JTextField ivjJTextFieldDatabaseName = null;
    private javax.swing.JTextField ivjJTextFieldServer = null;
    private javax.swing.JTextField ivjJTextFieldPortNumber = null;
    private javax.swing.JTextField ivjJTextFieldDescription = null;

	/**
	 * Reflective getters cached by getDB2DataSourceMethods on first use; any of them can stay null
	 * when an earlier lookup failed, and displayDataSourceInfo skips the null ones.
	 */
	Method getDatabaseName = null;
	Method getDescription = null;
	Method getServerName = null;
	Method getPortNumber = null;

	/**
	* Constructor used to edit an existing data source alias from a JNDI
	* Name Service.
	*/
	public AddDataSourceDialog(QuerySpecification parent, String icName, String providerURL, String dsName, javax.sql.DataSource ds, boolean modal) {
		super(parent.getParentFrame(), modal);
	    setTitle(CommonUtil.getMessage(IBMIVJDBDialog.editDS));
	    // The field getters create their components on demand, so text can be set here before
	    // initialize builds the layout.
	    getJTextFieldInitialContext().setText(icName);
	    getJTextFieldProviderURL().setText(providerURL);
		// Runs before initialize attaches the document listeners, so filling the fields here does
		// not call okToChange.
		displayDataSourceInfo(dsName, ds);
	    initialize();
	    editDataSource = true;
	    // The OK button is created disabled and no document event has fired for the prefilled
	    // text, so it has to be enabled explicitly in edit mode.
	    getOkButton().setEnabled(true);
		DialogHelper.centerWindowOnComponent(this, parent);
		parentRef = parent;
	}
	
    /**
    * Constructor used to add a new data source alias name.
    */
    public AddDataSourceDialog(QuerySpecification parent, String icName, String providerURL, boolean modal)
    {
        super(parent.getParentFrame(), modal);
        setTitle(CommonUtil.getMessage(IBMIVJDBDialog.addDS));
        getJTextFieldInitialContext().setText(icName);
        getJTextFieldProviderURL().setText(providerURL);
        // After initialize the OK button stays disabled until okToChange sees both the data source
        // name and the database name filled in.
        initialize();
		DialogHelper.centerWindowOnComponent(this, parent);
		parentRef = parent;
    }
    
    public void actionPerformed(java.awt.event.ActionEvent actionEvent)
    {
        // The two checks are independent, but an event comes from one button only, so at most one
        // branch runs per event.
        if (actionEvent.getSource() == getOkButton())
        {
            addDataSource();
        }
        if (actionEvent.getSource() == getCancelButton())
        {
            cancel();
        }
    }
    
    public void addNotify()
    {
        super.addNotify();
        // Focus is requested only after super.addNotify has created the native peer, which the
        // field needs before it can take focus.
        getJTextFieldDataSource().requestFocus();
    }
    
    public void changedUpdate(DocumentEvent e)
    {
        // All three DocumentListener callbacks call okToChange, so typing, deleting and attribute
        // changes all re-evaluate the OK button.
        okToChange();
    }
    
    /**
     * Method called to add a new alias to the JNDI Naming Service.
     * Currently the data source alias is created as a
     * COM.ibm.db2.jdbc.DB2DataSource.
     */
    private void addDataSource()
    {
	    Context ctx = null;
	    try {
			// Get the InitialContext from the JNDI naming service.
			ctx = CommonUtil.getInitialContext(getJTextFieldInitialContext().getText(), getJTextFieldProviderURL().getText(), this);
				
			// The class is loaded by name at run time; if it is missing, ClassNotFoundException
			// reaches the outer Throwable catch and the dialog stays open.
			Class dsClass = Class.forName("COM.ibm.db2.jdbc.DB2DataSource");
				
			// Create an instance of a DB2DataSource to bind to a new alias.
			javax.sql.DataSource ds = (javax.sql.DataSource)dsClass.newInstance();
				
			try 
			{
				// Get methods for the DB2DataAliasObject
				Method setDatabaseName = dsClass.getMethod("setDatabaseName", new Class[]{Class.forName("java.lang.String")});
				Method setDescription = dsClass.getMethod("setDescription", new Class[]{Class.forName("java.lang.String")});
				Method setServerName = dsClass.getMethod("setServerName", new Class[]{Class.forName("java.lang.String")});
				// setPortNumber takes a primitive int, so it is looked up with Integer.TYPE rather
				// than Integer.class, and invoke unboxes the Integer argument.
				Method setPortNumber = dsClass.getMethod("setPortNumber", new Class[]{Integer.TYPE});
	              
				// Invoke mutator methods reflectively for setting data source alias properties
				setDatabaseName.invoke(ds, new Object[]{getJTextFieldDatabaseName().getText()});
				setDescription.invoke(ds, new Object[]{getJTextFieldDescription().getText()});
				setServerName.invoke(ds, new Object[]{getJTextFieldServerName().getText()});
				String portNumber = getJTextFieldPortNumber().getText();
				// An empty port field skips setPortNumber and leaves the object's own value. For
				// example "50000" is passed as Integer 50000, while "50a" makes new Integer throw
				// NumberFormatException, which the outer catch reports while the dialog stays
				// open.
				if (portNumber != null && !portNumber.equals(""))
					setPortNumber.invoke(ds, new Object[]{new Integer(portNumber)});
			} catch (NoSuchMethodException exc) {
				// Report that the data source class lacks the expected setters
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				// The cursor is reset before the report. Returning here still runs the outer
				// finally block, which closes the context opened above.
				CommonUtil.handleException(CommonUtil.getMessage(IBMIVJDBDialog.notDS), exc, this);
				return;
			} catch (InvocationTargetException exc) {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				// getTargetException unwraps the exception thrown inside the setter, so the report
				// shows that cause rather than the reflection wrapper.
				CommonUtil.handleException(exc.getTargetException(), this);
				return;
			}
	        
			// Bind the data source under the given name, replacing the old binding when editing
			if (!editDataSource)
				ctx.bind(getJTextFieldDataSource().getText(), ds);
			else {
				// The name field is read-only in edit mode, so this is the same name the dialog
				// was opened with. rebind replaces the existing binding in one step.
				String dsName = getJTextFieldDataSource().getText();
				ctx.rebind(dsName, ds);
			}
	
			//  Close the context
			ctx.close();
			// Clearing ctx after a successful close keeps the finally block from closing the same
			// context a second time.
			ctx = null;
				
			// Remember the data source name for the caller
			addedDataSource = getJTextFieldDataSource().getText();
			
			// dispose is reached only after the bind or rebind succeeded; any earlier failure
			// leaves the dialog open so the user can correct the input.
			dispose();
			
		} catch (Throwable e) {
			// Catches failures in getting the context, loading or instantiating the class, illegal
			// reflective access, port parsing and naming. Under JNDI, bind on a name that is
			// already bound throws NameAlreadyBoundException, which is also reported here.
			CommonUtil.handleException(e, this);  
		} finally {
			// Closes a context left open by an early return or an exception; a NamingException
			// from this close is ignored so that it cannot replace the report already shown.
			if (ctx != null)
				try { ctx.close(); } catch (javax.naming.NamingException ne) { }
		}
    }
    
    private void closeWindow(java.awt.event.WindowEvent event)
    {
        try
        {
            // Closing the window through its frame behaves like Cancel: nothing is bound and
            // addedDataSource stays null.
            dispose();
        }
        catch (Throwable t)
        {
            CommonUtil.handleException(t, this);
        }
    }
    
    /**
     * Discards the input without touching the naming context, so getAddedDataSource then returns
     * null.
     */
    private void cancel()
    {
        try
        {
            dispose();
        }
        catch (Throwable t)
        {
            CommonUtil.handleException(t, this);
        }
    }
    
    /**
     * displayDataSourceInfo method to access information from the DB2DataAlias object.
     */
    protected void displayDataSourceInfo(String dsName, javax.sql.DataSource ds) {
	// Get methods for the COM.ibm.db2.jdbc.DB2DataSource object
	getDB2DataSourceMethods(ds);
      
	try {
	  // The name is shown read-only because in edit mode addDataSource rebinds under exactly this
	  // text.
	  getJTextFieldDataSource().setText(dsName);
	  getJTextFieldDataSource().setEditable(false); // do not allow editing of DataSource name
	  // The getters are called reflectively with no arguments and their results are cast to
	  // String. Port is the exception: its result is shown through toString. A getter the class
	  // lacks leaves its field empty.
	  if (getDatabaseName != null)
	    getJTextFieldDatabaseName().setText((String)getDatabaseName.invoke(ds, new Object[]{}));
	  if (getDescription != null)
	    getJTextFieldDescription().setText((String)getDescription.invoke(ds, new Object[]{}));
	  if (getServerName != null)
	    getJTextFieldServerName().setText((String)getServerName.invoke(ds, new Object[]{}));
	  // The primitive port value comes back from invoke boxed, so toString yields its digits; for
	  // example 50000 is shown as "50000".
	  if (getPortNumber != null)
	    getJTextFieldPortNumber().setText(getPortNumber.invoke(ds, new Object[]{}).toString());
	} catch (InvocationTargetException exc) {
	   	// An exception from a getter is reported, and the fields filled before it keep their
	   	// values while the rest stay empty.
	   	CommonUtil.handleException(exc.getTargetException(), this);
	} catch (IllegalAccessException iae) {
	   	CommonUtil.handleException(iae, this);
	}
    }
    
    /***
     * Display error message.
     */
    protected void displayError(String errMsg)
    {
        // Shows a modal message box owned by this dialog, with the default title and icon.
        JOptionPane.showMessageDialog(this, errMsg);
    }
    
    /**
     * Returns the name of the data source bound by this dialog, or null.
     */
    public String getAddedDataSource()
    {
        return addedDataSource;
    }
    
    /**
     * Return the CancelButton property value.
     * @return java.awt.Button
     */
    private java.awt.Button getCancelButton()
    {
        // Created on the first call only; later calls return the same button, so the layout and
        // the listener wiring refer to one instance.
        if (ivjCancelButton == null)
        {
            try
            {
                ivjCancelButton = new java.awt.Button();
                ivjCancelButton.setName("CancelButton");
                ivjCancelButton.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.Cancel));
            }
            catch (Throwable t)
            {
                CommonUtil.handleException(t, this);
            }
        }
        return ivjCancelButton;
    }
    
    /**
     * getDB2DataSourceMethods method to use reflection to get the methods
     * required to use DB2DataSource object (current JNDI name server implementation).
     */
    public void getDB2DataSourceMethods(Object ds) {
	// Methods are looked up on the runtime class of the object passed in, not on the class name
	// that addDataSource loads.
	Class dsClass = ds.getClass();
      
	// Lookup runs only while getDatabaseName is null, so later calls reuse the cached methods. If,
	// say, getServerName is missing, getDatabaseName and getDescription stay set and the rest stay
	// null; because getDatabaseName is now set, the lookup is never retried.
	if (getDatabaseName == null) {
	  try {
	      getDatabaseName = dsClass.getMethod("getDatabaseName", new Class[]{});
	      getDescription = dsClass.getMethod("getDescription", new Class[]{});
	      getServerName = dsClass.getMethod("getServerName", new Class[]{});
	      getPortNumber = dsClass.getMethod("getPortNumber", new Class[]{});
	   } catch (NoSuchMethodException exc) {
	      // After this report, displayDataSourceInfo goes on and uses whichever getters were
	      // found.
	      CommonUtil.handleException(CommonUtil.getMessage(IBMIVJDBDialog.notDS), exc, this);
	   }
	}      
    }
    
    /**
     * Return the DSAddPane property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getDSAddPane()
    {
        if (ivjDSAddPane == null) {
            try {
                // The field is assigned before any children are added, so the getDSAddPane calls
                // below return this same panel instead of building another one.
                ivjDSAddPane = new javax.swing.JPanel();
                ivjDSAddPane.setName("DSAddPane");
                // The initial context and provider URL fields are not placed in this pane; they
                // only carry the constructor values through to addDataSource.
                ivjDSAddPane.setLayout(new java.awt.GridBagLayout());
            
                // Rows 2 to 6 each pair a label in column 1 with a field in column 2. The fields
                // get weightx 1.0 and horizontal fill, so they take all extra width, and the
                // 15-pixel top inset spaces the rows apart.
                java.awt.GridBagConstraints constraintsJLabelDataSource = new java.awt.GridBagConstraints();
                constraintsJLabelDataSource.gridx = 1; constraintsJLabelDataSource.gridy = 2;
                constraintsJLabelDataSource.anchor = java.awt.GridBagConstraints.WEST;
                constraintsJLabelDataSource.ipadx = 18;
                constraintsJLabelDataSource.insets = new java.awt.Insets(15, 0, 0, 0);
                getDSAddPane().add(getJLabelDataSource(), constraintsJLabelDataSource);
                
                java.awt.GridBagConstraints constraintsJTextFieldDataSource = new java.awt.GridBagConstraints();
                constraintsJTextFieldDataSource.gridx = 2;
                constraintsJTextFieldDataSource.gridy = 2;
                constraintsJTextFieldDataSource.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextFieldDataSource.weightx = 1.0;
                // The 15-pixel left inset on each field separates it from its label.
                constraintsJTextFieldDataSource.insets = new java.awt.Insets(15, 15, 0, 0);
                getDSAddPane().add(getJTextFieldDataSource(), constraintsJTextFieldDataSource);
                
                java.awt.GridBagConstraints constraintsJLabelDescription = new java.awt.GridBagConstraints();
                constraintsJLabelDescription.gridx = 1;
                constraintsJLabelDescription.gridy = 3;
                constraintsJLabelDescription.gridwidth = 1;
                constraintsJLabelDescription.anchor = java.awt.GridBagConstraints.WEST;
                constraintsJLabelDescription.insets = new java.awt.Insets(15, 0, 0, 0);
                getDSAddPane().add(getJLabelDescription(), constraintsJLabelDescription);
                java.awt.GridBagConstraints constraintsJTextFieldDescription = new java.awt.GridBagConstraints();
                constraintsJTextFieldDescription.gridx = 2;
                constraintsJTextFieldDescription.gridy = 3;
                constraintsJTextFieldDescription.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextFieldDescription.weightx = 1.0;
                constraintsJTextFieldDescription.insets = new java.awt.Insets(15, 15, 0, 0);
                getDSAddPane().add(getJTextFieldDescription(), constraintsJTextFieldDescription);
                
                java.awt.GridBagConstraints constraintsJLabelDatabaseName = new java.awt.GridBagConstraints();
                constraintsJLabelDatabaseName.gridx = 1;
                constraintsJLabelDatabaseName.gridy = 4;
                constraintsJLabelDatabaseName.gridwidth = 1;
                constraintsJLabelDatabaseName.anchor = java.awt.GridBagConstraints.WEST;
                constraintsJLabelDatabaseName.insets = new java.awt.Insets(15, 0, 0, 0);
                getDSAddPane().add(getJLabelDatabaseName(), constraintsJLabelDatabaseName);
                java.awt.GridBagConstraints constraintsJTextFieldDatabaseName = new java.awt.GridBagConstraints();
                constraintsJTextFieldDatabaseName.gridx = 2;
                constraintsJTextFieldDatabaseName.gridy = 4;
                constraintsJTextFieldDatabaseName.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextFieldDatabaseName.weightx = 1.0;
                constraintsJTextFieldDatabaseName.insets = new java.awt.Insets(15, 15, 0, 0);
                getDSAddPane().add(getJTextFieldDatabaseName(), constraintsJTextFieldDatabaseName);
                
                java.awt.GridBagConstraints constraintsJLabelServer = new java.awt.GridBagConstraints();
                constraintsJLabelServer.gridx = 1; constraintsJLabelServer.gridy = 5;
                constraintsJLabelServer.anchor = java.awt.GridBagConstraints.WEST;
                constraintsJLabelServer.insets = new java.awt.Insets(15, 0, 0, 0);
                getDSAddPane().add(getJLabelServer(), constraintsJLabelServer);
                
                java.awt.GridBagConstraints constraintsJTextFieldServer = new java.awt.GridBagConstraints();
                constraintsJTextFieldServer.gridx = 2;
                constraintsJTextFieldServer.gridy = 5;
                constraintsJTextFieldServer.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextFieldServer.weightx = 1.0;
                constraintsJTextFieldServer.insets = new java.awt.Insets(15, 15, 0, 0);
                getDSAddPane().add(getJTextFieldServerName(), constraintsJTextFieldServer);
                
                java.awt.GridBagConstraints constraintsJLabelPortNumber = new java.awt.GridBagConstraints();
                constraintsJLabelPortNumber.gridx = 1;
                constraintsJLabelPortNumber.gridy = 6;
                constraintsJLabelPortNumber.anchor = java.awt.GridBagConstraints.WEST;
                constraintsJLabelPortNumber.insets = new java.awt.Insets(15, 0, 0, 0);
                getDSAddPane().add(getJLabelPortNumber(), constraintsJLabelPortNumber);
                
                java.awt.GridBagConstraints constraintsJTextFieldPortNumber = new java.awt.GridBagConstraints();
                constraintsJTextFieldPortNumber.gridx = 2;
                constraintsJTextFieldPortNumber.gridy = 6;
                constraintsJTextFieldPortNumber.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsJTextFieldPortNumber.weightx = 1.0;
                constraintsJTextFieldPortNumber.insets = new java.awt.Insets(15, 15, 0, 0);
                getDSAddPane().add(getJTextFieldPortNumber(), constraintsJTextFieldPortNumber);
            
                // An empty label spanning both columns with ipadx 400 gives the pane a wide
                // minimum size, so pack does not shrink the text fields to their small preferred
                // width.
                java.awt.GridBagConstraints constraintsJFiller1 = new java.awt.GridBagConstraints();
                constraintsJFiller1.gridx = 1; constraintsJTextFieldPortNumber.gridy = 7;
                constraintsJFiller1.gridwidth = 2;
                constraintsJFiller1.anchor = java.awt.GridBagConstraints.WEST;
                constraintsJFiller1.weightx = 1.0;
                constraintsJFiller1.ipadx = 400;
                constraintsJFiller1.insets = new java.awt.Insets(15, 15, 0, 0);
                getDSAddPane().add(new javax.swing.JLabel(), constraintsJFiller1);
            } catch (java.lang.Throwable ivjExc) {
                // A failure here is only printed by handleException, and whatever panel was built
                // so far is still returned.
                handleException(ivjExc);
            }
        }
        return ivjDSAddPane;
    }
    /**
     * Return the JLabelDatabaseName property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabelDatabaseName() {
        if (ivjJLabelDatabaseName == null) {
            try {
                ivjJLabelDatabaseName = new javax.swing.JLabel();
                // Label text comes from CommonUtil.getMessage with a key from IBMIVJDBDialog, as
                // for every label and button in this dialog.
                ivjJLabelDatabaseName.setText(CommonUtil.getMessage(IBMIVJDBDialog.databaseName));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabelDatabaseName;
    }
    /**
     * Return the JLabelDataSource property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabelDataSource() {
        if (ivjJLabelDataSource == null) {
            try {
                ivjJLabelDataSource = new javax.swing.JLabel();
                ivjJLabelDataSource.setText(CommonUtil.getMessage(IBMIVJDBDialog.dataSourceName));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabelDataSource;
    }
    /**
     * Return the JLabelDescription property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabelDescription() {
        if (ivjJLabelDescription == null) {
            try {
                ivjJLabelDescription = new javax.swing.JLabel();
                ivjJLabelDescription.setText(CommonUtil.getMessage(IBMIVJDBDialog.description));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabelDescription;
    }
    /**
     * Return the JLabelPortNumber property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabelPortNumber() {
        if (ivjJLabelPortNumber == null) {
            try {
                ivjJLabelPortNumber = new javax.swing.JLabel();
                ivjJLabelPortNumber.setText(CommonUtil.getMessage(IBMIVJDBDialog.portNumber));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabelPortNumber;
    }
    /**
     * Return the JLabelServer property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabelServer() {
        if (ivjJLabelServer == null) {
            try {
                ivjJLabelServer = new javax.swing.JLabel();
                ivjJLabelServer.setText(CommonUtil.getMessage(IBMIVJDBDialog.serverName));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabelServer;
    }
    /**
     * Return the JTextFieldDatabaseName property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldDatabaseName() {
        if (ivjJTextFieldDatabaseName == null) {
            try {
                // Holds the database name; okToChange requires it to be non-empty, and
                // addDataSource passes it to setDatabaseName.
                ivjJTextFieldDatabaseName = new javax.swing.JTextField();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextFieldDatabaseName;
    }
    /**
     * Return the JTextFieldDataSource property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldDataSource() {
        if (ivjJTextFieldDataSource == null) {
            try {
                // Holds the JNDI name used for bind or rebind; addDataSource stores the same text
                // for getAddedDataSource.
                ivjJTextFieldDataSource = new javax.swing.JTextField();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextFieldDataSource;
    }
    /**
     * Return the JTextFieldDescription property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldDescription() {
        if (ivjJTextFieldDescription == null) {
            try {
                ivjJTextFieldDescription = new javax.swing.JTextField();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextFieldDescription;
    }
    /**
     * Return the JTextFieldInitialContext property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldInitialContext() {
        if (ivjJTextFieldInitialContext == null) {
            try {
                // Holds the initial-context text given to the constructor; addDataSource passes it
                // to CommonUtil.getInitialContext.
                ivjJTextFieldInitialContext = new javax.swing.JTextField();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextFieldInitialContext;
    }
    /**
     * Return the JTextFieldPortNumber property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldPortNumber() {
        if (ivjJTextFieldPortNumber == null) {
            try {
                // Parsed as an integer by addDataSource, and only when it is not empty.
                ivjJTextFieldPortNumber = new javax.swing.JTextField();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextFieldPortNumber;
    }
    /**
     * Return the JTextFieldProviderURL property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldProviderURL() {
        if (ivjJTextFieldProviderURL == null) {
            try {
                // Holds the provider URL given to the constructor; it is passed to
                // CommonUtil.getInitialContext with the initial-context text.
                ivjJTextFieldProviderURL = new javax.swing.JTextField();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextFieldProviderURL;
    }
    /**
     * Return the JTextFieldServer property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldServerName() {
        if (ivjJTextFieldServer == null) {
            try {
                ivjJTextFieldServer = new javax.swing.JTextField();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTextFieldServer;
    }
    /**
     * Return the OkButton property value.
     * @return java.awt.Button
     */
    private java.awt.Button getOkButton()
    {
        if (ivjOkButton == null)
        {
            try
            {
                ivjOkButton = new java.awt.Button();
                ivjOkButton.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.OK));
                // Starts disabled; okToChange enables it once both required fields are filled, and
                // the edit constructor enables it directly.
                ivjOkButton.setEnabled(false);
            }
            catch (Throwable t)
            {
                CommonUtil.handleException(t, this);
            }
        }
        return ivjOkButton;
    }
    /**
     * Return the Panel2 property value.
     * @return Panel
     */
    private Panel getPanel2()
    {
        if (ivjPanel2 == null)
        {
            try
            {
                ivjPanel2 = new Panel();
                ivjPanel2.setName("Panel2");
                ivjPanel2.setLayout(getPanel2GridLayout());
                // GridLayout ignores the name constraint and places the buttons in the order they
                // were added, so OK sits to the left of Cancel.
                getPanel2().add(getOkButton(), getOkButton().getName());
                getPanel2().add(getCancelButton(), getCancelButton().getName());
            }
            catch (Throwable t)
            {
                CommonUtil.handleException(t, this);
            }
        }
        return ivjPanel2;
    }
    /**
     * Return the Panel2GridLayout property value.
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getPanel2GridLayout()
    {
        // A new layout is built on every call, and getPanel2 calls it only once. The default
        // GridLayout has a single row, so the two buttons sit side by side with a 5-pixel gap.
        java.awt.GridLayout ivjPanel2GridLayout = null;
        try
        {
            ivjPanel2GridLayout = new java.awt.GridLayout();
            ivjPanel2GridLayout.setHgap(5);
            ivjPanel2GridLayout.setColumns(2);
        }
        catch (Throwable t)
        {
            CommonUtil.handleException(t, this);
        }
        return ivjPanel2GridLayout;
    }
    
    /**
     * Return the StatusText property value.
     * @return Label
     */
    private Label getStatusText()
    {
        if (ivjStatusText == null)
        {
            try
            {
                // Filled by setStatusText and placed between the field pane and the buttons by
                // initialize.
                ivjStatusText = new Label();
                ivjStatusText.setName("StatusText");
            }
            catch (Throwable t)
            {
                CommonUtil.handleException(t, this);
            }
        }
        return ivjStatusText;
    }
    /**
     * Called whenever the part throws an exception.
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception)
    {
        // Used by the lazy Swing getters. It only prints the trace to standard output, unlike
        // CommonUtil.handleException elsewhere in this class, so the user sees no message.
        System.out.println("--------- UNCAUGHT EXCEPTION ---------");
        
        exception.printStackTrace(System.out);
    }

    private void initConnections()
    {
        // The dialog itself listens for button, window, key and document events, so every event
        // arrives at methods of this class.
        getOkButton().addActionListener(this);
        getCancelButton().addActionListener(this);
        addWindowListener(this);
        // Key listeners on the five editable fields let Enter submit from any of them through
        // keyPressed.
        getJTextFieldDataSource().addKeyListener(this);
        getJTextFieldDatabaseName().addKeyListener(this);
        getJTextFieldDescription().addKeyListener(this);
        getJTextFieldPortNumber().addKeyListener(this);
        getJTextFieldServerName().addKeyListener(this);
        // Only the data source and database name documents are watched, because they are the only
        // two fields okToChange checks.
        getJTextFieldDataSource().getDocument().addDocumentListener(this);
        getJTextFieldDatabaseName().getDocument().addDocumentListener(this);
    }
    
    private void initialize()
    {
        setBackground(java.awt.SystemColor.control);
        setForeground(java.awt.Color.black);
         
        // temporary variables used for adding components
        java.awt.GridBagConstraints gbc;
        java.awt.GridBagConstraints config1 = new java.awt.GridBagConstraints();
        java.awt.GridBagConstraints config2 = new java.awt.GridBagConstraints();
        setResizable(true);
        setLayout(new java.awt.GridBagLayout());
            
        // The three children sit in one column. The field pane at row 0 takes all extra space, the
        // status text at row 1 stretches across, and the button panel at row 2 is anchored to the
        // right. The add order differs from the row order because gridy alone decides placement.
        gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = 0;
        gbc.gridwidth = 1; gbc.gridheight = 1;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.anchor = java.awt.GridBagConstraints.CENTER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new java.awt.Insets(10, 10, 5, 10);
        add(getDSAddPane(), gbc);
        config1.gridx = 0; config1.gridy = 2;
        config1.gridwidth = 1; config1.gridheight = 1;
        config1.anchor = java.awt.GridBagConstraints.EAST;
        config1.weightx = 0.0;
        config1.weighty = 0.0;
        config1.insets = new java.awt.Insets(5, 0, 10, 10);
        add(getPanel2(), config1);
        config2.gridx = 0; config2.gridy = 1;
        config2.gridwidth = 1; config2.gridheight = 1;
        config2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        config2.anchor = java.awt.GridBagConstraints.CENTER;
        config2.weightx = 0.0;
        config2.weighty = 0.0;
        config2.insets = new java.awt.Insets(0, 10, 0, 10);
        add(getStatusText(), config2);
        // Listeners are attached only after every component exists and after any edit-mode
        // prefill, so the constructor's setText calls fire no okToChange.
        initConnections();
    
        // Sizes the dialog to the preferred sizes of its children, including the wide filler in
        // the field pane.
        pack();
    }

    public void insertUpdate(DocumentEvent e)
    {
        okToChange();
    }

    /**
     * Pressing Enter in a field acts like the OK button when it is enabled.
     */
    public void keyPressed(KeyEvent event)
    {
        // Enter calls addDataSource directly rather than through the button, so checking isEnabled
        // keeps Enter from binding while a required field is empty.
        if ((event.getKeyCode() == event.VK_ENTER) && (getOkButton().isEnabled()))
            addDataSource();
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }
    /**
     * okToChange method to determine if the OK button should be enabled/disabled
     * based on the data source and database name fields.
     */
    public void okToChange()
    {
      // Enable OK only when the data source name and database name are not empty
      if (getJTextFieldDataSource().getText().equals("") || getJTextFieldDatabaseName().getText().equals("")) {
         // For example, data source "jdbc/Sample" with an empty database name disables OK, and
         // typing "SAMPLE" into the database field enables it. Only the empty string counts as
         // empty, so a lone space passes.
         getOkButton().setEnabled(false);
      } else {
        getOkButton().setEnabled(true);
      }
    }

    public void removeUpdate(DocumentEvent e)
    {
        okToChange();
    }

    protected void setStatusText(String msg)
    {
        // Text shown in the status row between the fields and the buttons.
        getStatusText().setText(msg);
    }

    public void windowActivated(java.awt.event.WindowEvent childWin)
    {
    }

    public void windowClosed(java.awt.event.WindowEvent childWin)
    {
    }
    
    public void windowClosing(java.awt.event.WindowEvent childWin)
    {
        // Reacts only to closing events whose source is this dialog.
        if(childWin.getSource() == this)
            closeWindow(childWin);
    }
    
    public void windowDeactivated(java.awt.event.WindowEvent childWin)
    {
    }
    
    public void windowDeiconified(java.awt.event.WindowEvent childWin)
    {
    }
    
    public void windowIconified(java.awt.event.WindowEvent childWin)
    {
    }
    
    public void windowOpened(java.awt.event.WindowEvent childWin)
    {
      // In add mode focus goes to the name field. In edit mode that field is read-only, so focus
      // goes to the description, the first editable field below it.
      if (!editDataSource)
        getJTextFieldDataSource().requestFocus();
      else
        getJTextFieldDescription().requestFocus();
      repaint();
    }
}
