/*
 * Lists the data sources bound in a JNDI naming context, shows the database name of the selected
 * one, and lets the user add, edit or delete entries. The constructor lays out the fields, list
 * and buttons with a GridBagLayout, registers the panel as its own listener, and fills the list
 * through dataSourceUI_Initialize. Selecting an item calls changeDataSource, which looks the name
 * up, resolves getDatabaseName by reflection, shows the result, and stores dsName and
 * db2DataSource for the Edit dialog. Add and Edit open an AddDataSourceDialog and then refresh the
 * panel. Delete unbinds the name before removing it from the list. Lookups and deletion build a
 * Context from both text fields, while listing passes only the factory field, and each operation
 * closes its context when it finishes.
 */
package com.ibm.ivj.db.ibeans;

import java.awt.Button;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 *
 * This class represents a panel that stores Datasource properties in the
 * JNDI Namespace.
 * <P>
 *
 */
public class ManageDSPanel extends Panel implements ActionListener, ItemListener {
  private final static String copyright =
      "Licensed Materials -- Property of Example Vendor\n" +      
      "(c) Copyright Example Vendor Ltd., 2000";  
    
// This attribute is never instantiated.
private JPanel ivjDSAddPane = null;

// AWT components
private Button ivjAddDS = null;
private Button ivjEditDS = null;
private Button ivjDeleteDS = null;
/**
 * The selected entry is the exact name that changeDataSource looks up and that connButtonDelete
 * unbinds, including any "jdbc/" prefix added while listing.
 */
private List ivjDataSourceChoice = null;
private Label ivjEditorMsg = null;
private Label ivjLabelInitialContext = null;
/**
 * Shows the database name of the current selection; it is cleared whenever no context, selection
 * or listing is available.
 */
private TextArea ivjTextArea = null;

// Reference to Parent Dialog
private QuerySpecification parentRef = null;

// Swing components
private JLabel ivjJLabelInitialContext = null;
private JLabel ivjJLabelDataSource = null;
private JLabel ivjJLabelDatabaseName = null;
private JLabel ivjJLabelServer = null;
private JLabel ivjJLabelPortNumber = null;
private JLabel ivjJLabelDescription = null;
/**
 * Holds a factory class name; besides building contexts, its exact text decides how
 * dataSourceUI_Initialize lists and names the bindings.
 */
private JTextField ivjJTextFieldInitialContext = null;
private JTextField ivjJTextFieldProviderURL = null;
private JTextField ivjJTextFieldDataSource = null;
private JTextField ivjJTextFieldDatabaseName = null;
private JTextField ivjJTextFieldServer = null;
private JTextField ivjJTextFieldPortNumber = null;
private JTextField ivjJTextFieldDescription = null;
private JFrame ivjJFrameAdd = null;

// Reflection objects used to invoke DataSource methods
Method getDatabaseName = null;
/**
 * Resolved together with getDatabaseName from the same class in getDB2DataSourceMethods.
 */
Method getDescription = null;
/**
 * Set in changeDataSource only when getDatabaseName applies to the looked-up object, so it keeps
 * the previous value when a later lookup fails; connButtonEdit passes it to the dialog.
 */
DataSource db2DataSource = null;

// Name of the selected data source
String dsName = null;



	/**
	 * ManageDSPanel Constructor
	 */
	public ManageDSPanel( QuerySpecification parentRef ) {

		super();
        this.parentRef = parentRef;

		// Any Throwable raised during layout or the first listing goes to
		// CommonUtil.handleException, so the constructor never throws; components after the
		// failing step are simply not added.
		try {
			// Initialize the components
			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();

			setLayout(gbl);
			setBackground(SystemColor.control);
			setForeground(Color.black);

			//-------------------------------------------------
			// InitialContext label
			GridBagConstraints c0 = new GridBagConstraints();
			CommonUtil.buildCons(c0, 0, 0, 1, 1, 0, 0);
			c0.insets = new Insets(0,0,5,0);
			c0.anchor = GridBagConstraints.WEST;
			c0.fill = GridBagConstraints.NONE;

			String labelString = CommonUtil.getMessage(IBMIVJDBDialog.intContext);

			JLabel label0 = new JLabel(labelString, SwingConstants.CENTER);
			gbl.setConstraints(label0, c0);
			add(label0);

			// InitialContext TextField
			GridBagConstraints c1 = new GridBagConstraints();
			CommonUtil.buildCons(c1, 1, 0, 3, 1, 100, 0);
			c1.insets = new Insets(0,10,0,0);
			c1.anchor = GridBagConstraints.WEST;
			c1.fill = GridBagConstraints.HORIZONTAL;
			// ipadx adds 50 pixels to the field's minimum width on top of its preferred width.
			c1.ipadx = 50;

			gbl.setConstraints(getJTextFieldInitialContext(), c1);
			add(getJTextFieldInitialContext());

			//-------------------------------------------------
			// ProviderURL Label
			GridBagConstraints c2 = new GridBagConstraints();
			CommonUtil.buildCons(c2, 0, 1, 1, 1, 0, 0);
			c2.insets = new Insets(0,0,5,0);
			c2.anchor = GridBagConstraints.WEST;
			c2.fill = GridBagConstraints.NONE;

			labelString = CommonUtil.getMessage(IBMIVJDBDialog.providerURL);

			JLabel label1 = new JLabel(labelString, SwingConstants.CENTER);

			gbl.setConstraints(label1, c2);
			add(label1);

			// ProviderURL TextField
			GridBagConstraints c3 = new GridBagConstraints();
			CommonUtil.buildCons(c3, 1, 1, 3, 1, 100, 0);
			c3.insets = new Insets(0,10,0,0);
			c3.anchor = GridBagConstraints.WEST;
			c3.fill = GridBagConstraints.HORIZONTAL;
			c3.ipadx = 50;

			gbl.setConstraints(getJTextFieldProviderURL(), c3);
			add(getJTextFieldProviderURL());

			//-------------------------------------------------
			// Add Button
			GridBagConstraints cAdd = new GridBagConstraints();
			CommonUtil.buildCons(cAdd, 2, 3, 1, 1, 0, 0);
			cAdd.insets = new Insets(0,20,0,0);
			cAdd.fill = GridBagConstraints.HORIZONTAL;
            cAdd.anchor = GridBagConstraints.CENTER;

			// The getter creates the button once and caches it, so setConstraints and add both
			// receive the same instance, which actionPerformed later compares against.
			gbl.setConstraints(getButtonAdd(), cAdd);
			add(getButtonAdd());

			// Edit Button
			GridBagConstraints cEdit = new GridBagConstraints();
			CommonUtil.buildCons(cEdit, 2, 4, 1, 1, 0, 0);
			cEdit.insets = new Insets(5,20,0,0);
			cEdit.fill = GridBagConstraints.HORIZONTAL;
            cEdit.anchor = GridBagConstraints.CENTER;

			gbl.setConstraints(getButtonEdit(), cEdit);
			add(getButtonEdit());

			// Delete Button
			GridBagConstraints cDelete = new GridBagConstraints();
			CommonUtil.buildCons(cDelete, 2, 5, 1, 1, 0, 0);
			cDelete.insets = new Insets(5,20,0,0);
			cDelete.fill = GridBagConstraints.HORIZONTAL;
            cDelete.anchor = GridBagConstraints.CENTER;

			gbl.setConstraints(getButtonDelete(), cDelete);
			add(getButtonDelete());

			//-------------------------------------------------
			// Data Source list label
			GridBagConstraints c4 = new GridBagConstraints();
			CommonUtil.buildCons(c4, 0, 2, 2, 1, 0, 0);
			c4.insets = new Insets(5,0,5,0);
			c4.anchor = GridBagConstraints.WEST;
			c4.fill = GridBagConstraints.NONE;

			labelString = CommonUtil.getMessage(IBMIVJDBDialog.dataSources);

			JLabel label4 = null;
			label4 = new JLabel(labelString, SwingConstants.CENTER);

			gbl.setConstraints(label4, c4);
			add(label4);

			// Choice list
			GridBagConstraints c2a = new GridBagConstraints();
			CommonUtil.buildCons(c2a, 0, 3, 2, 4, 0, 3);
			c2a.insets = new Insets(0,10,0,0);
			c2a.anchor = GridBagConstraints.CENTER;
			c2a.fill = GridBagConstraints.BOTH;

			gbl.setConstraints(getChoice(), c2a);
			add(getChoice());

			//-------------------------------------------------
			// DatabaseName label
			JLabel label5 = null;
			labelString = CommonUtil.getMessage(IBMIVJDBDialog.databaseName);
			label5 = new JLabel(labelString, SwingConstants.CENTER);

			GridBagConstraints c5 = new GridBagConstraints();
			CommonUtil.buildCons(c5, 0, 7, 2, 1, 0, 0);
			c5.insets = new Insets(5,0,5,0);
			c5.anchor = GridBagConstraints.WEST;
			c5.fill = GridBagConstraints.NONE;

			gbl.setConstraints(label5, c5);
			add(label5);

			// DatabaseName field
			GridBagConstraints c6 = new GridBagConstraints();
			CommonUtil.buildCons(c6, 0, 8, 2, 1, 0, 1);
			c6.insets = new Insets(0,10,0,0);
			c6.anchor = GridBagConstraints.CENTER;
			c6.fill = GridBagConstraints.BOTH;

			gbl.setConstraints(getTextArea(), c6);
			add(getTextArea());

			// Editor Message Label
			GridBagConstraints c7 = new GridBagConstraints();
			CommonUtil.buildCons(c7, 0, 9, 2, 1, 0, 0);
			c7.insets = new Insets(5,0,0,0);
			c7.anchor = GridBagConstraints.WEST;
			c7.fill = GridBagConstraints.BOTH;

			gbl.setConstraints(getLabelEditorMsg(), c7);
			gbl.setConstraints(getLabelEditorMsg(), c7);
			add(getLabelEditorMsg());

			// Intialize event listeners
			getChoice().addItemListener(this);
			// Registration happens before the list is filled, so later user selections reach
			// itemStateChanged and button clicks reach actionPerformed.
			getButtonEdit().addActionListener(this);
			getButtonDelete().addActionListener(this);
			getButtonAdd().addActionListener(this);

            // Initialize the DataSource names List.
 	        dataSourceUI_Initialize();

		} catch (Throwable iivjExc) {
			CommonUtil.handleException(iivjExc, this);
		}

	}

	/**
	*  Capture GUI events and call associated method
	* @param e java.awt.event.ActionEvent
	*/
	
    public void actionPerformed( ActionEvent e ) {
		// Sources are compared by reference, which works because each getter returns the cached
		// component that was registered in the constructor.
		if (e.getSource() == getButtonAdd()) {
			connButtonAdd();
		}
		else  if (e.getSource() == getButtonEdit()) {
			connButtonEdit();
		}
		else  if (e.getSource() == getButtonDelete()) {
			connButtonDelete();
		}
	}

    /**
	 *  Looks up the selected data source and shows its database name.
	*/
	
    public void changeDataSource() {
             	
		Object db2Object = null;
		Context ctx = null;

        // A null context clears the text area but leaves the buttons in their previous state.
        ctx = CommonUtil.getInitialContext(getJTextFieldInitialContext().getText(), getJTextFieldProviderURL().getText(), parentRef);
		if (ctx == null) {
			getTextArea().setText("");
			return;
		}
		// Retrieve the selected Object 
		try {
            // dsName is stored before the lookup, so the Edit dialog receives this name even if
            // the lookup below fails.
            dsName= getChoice().getSelectedItem();
			// No selection, as after deleting the last entry, clears the area; the context is
			// closed first.
			if (dsName == null ) {
				getTextArea().setText("");
                ctx.close();
				return;
			}           
			db2Object = ctx.lookup(dsName);
			ctx.close();
		}
		catch (NameNotFoundException nnfe) {
			CommonUtil.handleException(nnfe, this);
		}
		catch (NamingException ne) {
			CommonUtil.handleException(ne, this);  		
        }
    
        // Invoke getDatabaseName method.
		if (db2Object == null) {
			// A failed lookup leaves db2Object null because the exception skipped the close above;
			// Edit is disabled and the still-open context is closed here.
			getButtonEdit().setEnabled(false);
			closeContext(ctx);
			return;
		}
		getDB2DataSourceMethods(db2Object);
		// If resolution failed, or the cached method's class does not fit this object, Edit is
		// disabled; Delete keeps its state and db2DataSource keeps the earlier object.
		if (getDatabaseName == null || !getDatabaseName.getDeclaringClass().isInstance(db2Object)) {
			getButtonEdit().setEnabled(false);
			return;
		}
		// The object must also implement DataSource, otherwise this cast throws ClassCastException
		// to the caller.
		db2DataSource = (DataSource) db2Object;
		String dbName = null;
		try {
			dbName = (String) getDatabaseName.invoke(db2DataSource);
			getTextArea().setText(dbName);			
		}
		catch (InvocationTargetException ite) {
			// Exceptions thrown inside the getter arrive wrapped, so the target exception is
			// unwrapped before it is reported.
			CommonUtil.handleException(ite.getTargetException(), this);
		}
		catch (IllegalAccessException iae) {
			CommonUtil.handleException(iae, this);
		}   

		// Enable action buttons
        getButtonEdit().setEnabled(true);
		// Both buttons are enabled once the object was resolved, even if invoking the getter
		// failed.
		getButtonDelete().setEnabled(true);

	}
	
    public void connButtonAdd() {
	
       	// Kept so the same entry can be reselected when the dialog reports no added data source.
       	String previousDataSource = getChoice().getSelectedItem();
	   
		AddDataSourceDialog addDSDialog = new
			AddDataSourceDialog(parentRef,
                                getJTextFieldInitialContext().getText(),
                                getJTextFieldProviderURL().getText(),
                                                             true);
          
		addDSDialog.setVisible(true);
        // A null result means nothing new was added.
        String newDataSource = addDSDialog.getAddedDataSource();

	    // If no new data source, reselect previous selected.	
		if (newDataSource != null) {
            // The list is rebuilt from the context, which removes every item and the selection.
            // The new name is then selected and changeDataSource is called directly to refresh the
            // area and buttons.
            dataSourceUI_Initialize();
			CommonUtil.selectListItem(getChoice(), newDataSource);
            changeDataSource();
		}
		else
			CommonUtil.selectListItem(getChoice(), previousDataSource);
			  
			  
	}
	
    public void connButtonDelete() {
     
        // Deletion unbinds from a context built from the Initial Context and Provider URL fields,
        // as lookups do.
        Context ctx = CommonUtil.getInitialContext(getJTextFieldInitialContext().getText(), getJTextFieldProviderURL().getText(), parentRef);
        // Without a context nothing is unbound and the list stays unchanged.
        if (ctx == null)
            return;
        try {
             ctx.unbind(getChoice().getSelectedItem());
             ctx.close();
        } catch (NamingException ne) {
            // On failure the stack trace is printed, the context is closed and the List is left
            // untouched, so it still matches the naming context.
            ne.printStackTrace();
            closeContext(ctx);
            return;
        }
        // The entry leaves the List only after the unbind succeeded.
        removeDataSource();
        // Refreshes the area for the item that removeDataSource selected; with an empty list the
        // area is cleared.
        changeDataSource();
        // Once the list is empty nothing remains to edit or delete, so both buttons are disabled
        // until an item is selected again.
        dsName = getChoice().getSelectedItem();    
        if (dsName == null) {
            getButtonEdit().setEnabled(false);
            getButtonDelete().setEnabled(false);
        }
        
	}
	
    public void connButtonEdit() {
	
       // The name and object come from the last changeDataSource call, not from a fresh read of
       // the List.
       AddDataSourceDialog addDSDialog = new
			AddDataSourceDialog(parentRef,
                                getJTextFieldInitialContext().getText(),
                                getJTextFieldProviderURL().getText(), 
                                dsName, db2DataSource, true);
        addDSDialog.setVisible(true);
        // Looks the selection up again so the text area shows the database name after editing.
        changeDataSource(); 	
	}
	
	/**
	 *  Fills the List with the data source names bound in the naming context.
	*/
	
    public void dataSourceUI_Initialize() {
     
        Enumeration eNum = null;
      	Object db2Object = null;
        Context ctx = null;
        
        // Only the factory field is passed, with a null provider URL, unlike lookups and deletion.
        ctx = CommonUtil.getInitialContext(getJTextFieldInitialContext().getText(), null, parentRef);
       
        // Remove previous entries 
		if (getChoice().getItemCount() > 0) { 
			// Clearing happens before the context check, so a context failure leaves an empty
			// list.
			getChoice().removeAll();
        }
       
		if (ctx != null)  {
            // NOTE - We need to list the object bindings, not the subcontexts for
            // the COM.ibm.db2.jdbc.DB2DataSource Impl. 
            String intCtx = getJTextFieldInitialContext().getText();
            // The prefix stays empty for the default factory, whose bindings are listed from the
            // root.
            String prefix = "";
            try {
                // With the DB2 factory the names are bound at the root of the context; with any
                // other factory they are listed under the "jdbc" subcontext, and are shown with a
                // "jdbc/" prefix so that they can be looked up from the root.
                if (( intCtx != null ) && intCtx.equals("COM.ibm.db2.jndi.DB2InitialContextFactory")) {
                    eNum = ctx.listBindings("");
                } else {
                    eNum = ctx.listBindings("jdbc");     
                    prefix = "jdbc/";
                }
            }
            catch (NameNotFoundException nnfe) {
                // A missing subcontext disables all three buttons, Add included, clears the area
                // and closes the context before returning.
                getButtonAdd().setEnabled(false);
                getButtonEdit().setEnabled(false);
                getButtonDelete().setEnabled(false);
                getTextArea().setText("");
                CommonUtil.handleException(nnfe, this);
                closeContext(ctx);
                return;
            }
            catch (NamingException ne) {
                // Any other naming failure is handled in the same way as a missing subcontext.
                getButtonAdd().setEnabled(false);
                getButtonEdit().setEnabled(false);
                getButtonDelete().setEnabled(false);
                getTextArea().setText("");
                CommonUtil.handleException(ne, this);
                closeContext(ctx);
                return;
            }
           
            // Add items in the enumeration to the List.
            
            if (eNum != null) {
                // One buffer is reused for every binding and emptied with setLength(0) after each
                // add.
                StringBuffer sb = new StringBuffer("");
                while (eNum.hasMoreElements()) {
                    Binding bdg = (Binding) eNum.nextElement();
                    
                    // With this factory a binding name is cut at its first dot and given a "jdbc/"
                    // prefix, so "Sample.x" becomes "jdbc/Sample". A name with no dot is
                    // taken whole.
                    if ("com.ibm.ejs.ns.jndi.CNInitialContextFactory".equals(intCtx)) {
                  
                        String cn = bdg.getName();
                        sb.append("jdbc/");
                        sb.append(cn.indexOf(".") < 0 ? cn : cn.substring(0, cn.indexOf(".")));   
                        String s = sb.toString();
                        getChoice().add(s);
                        sb.setLength(0);
                    } else {                               
                        // For other factories each binding gets the prefix chosen above, so
                        // "Sample" becomes "jdbc/Sample", or stays "Sample" under the default
                        // factory.
                        getChoice().add(prefix + bdg.getName());
                    }
                                                                         
                }
            }
           
            // Sorting after all adds means the list order does not follow the order of the
            // enumeration.
            CommonUtil.sortListItems(getChoice());
            closeContext(ctx);
            // Add is re-enabled only after a successful listing; Edit and Delete keep their state
            // until changeDataSource handles a selection.
            getButtonAdd().setEnabled(true);
		}  
        else {
            // Disable action buttons
            getButtonAdd().setEnabled(false);
            getButtonEdit().setEnabled(false);
            getButtonDelete().setEnabled(false);
            getTextArea().setText("");                                 
	   }
		
	}
	
	/**
	 *  
	 * @return java.awt.Button
	*/
	
    public java.awt.Button getButtonAdd() {
		// Created on the first call and cached. Every later call returns the same instance, which
		// layout, listener registration and the source checks rely on.
		if (ivjAddDS == null) {
			try {
				ivjAddDS = new java.awt.Button();
				ivjAddDS.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.AddButton));
				ivjAddDS.setEnabled(true);
			} catch (java.lang.Throwable ivjExc) {
				CommonUtil.handleException(ivjExc, this);
			}
		}
		return ivjAddDS;
	}
	
	/**
	 *  
	 * @return java.awt.Button
	*/
	
    public java.awt.Button getButtonDelete() {
		// Starts disabled until changeDataSource has resolved a selected data source.
		if (ivjDeleteDS == null) {
			try {
				ivjDeleteDS = new java.awt.Button();
				ivjDeleteDS.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.Remove));
				ivjDeleteDS.setEnabled(false);
				ivjDeleteDS.setVisible(true);
			} catch (java.lang.Throwable ivjExc) {
				CommonUtil.handleException(ivjExc, this);
			}
		}
		return ivjDeleteDS;
	}
	
	/**
	 *  
	 * @return java.awt.Button
	*/
	
    public java.awt.Button getButtonEdit() {
		// Starts disabled; changeDataSource enables it once a looked-up object fits
		// getDatabaseName, and disables it again when a lookup fails.
		if (ivjEditDS == null) {
			try {
				ivjEditDS = new java.awt.Button();
				ivjEditDS.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.EditButton));
 				ivjEditDS.setEnabled(false);
 			} catch (java.lang.Throwable ivjExc) {
				CommonUtil.handleException(ivjExc, this);
			}
		}
		return ivjEditDS;
	}
	
	/**
	 *  
	 * @return java.awt.List
	*/
	
    public java.awt.List getChoice() {
		if (ivjDataSourceChoice == null) {
			try {
				// If creation throws, the field stays null and the next call tries again; the
				// other lazy getters behave the same way.
				ivjDataSourceChoice = new java.awt.List();
			} catch (java.lang.Throwable ivjExc) {
				CommonUtil.handleException(ivjExc, this);
			}
		}
		return ivjDataSourceChoice;
	}
	
	/**
	 *  Resolves the getDatabaseName and getDescription methods of the data source class.
	*/
	
    public void getDB2DataSourceMethods(Object db2Object) {
                               
		// The Method objects are resolved from the class of the first object looked up, and
		// are resolved again when a later data source is not an instance of their class.
		Class dsClass = db2Object.getClass();
		if (getDatabaseName == null || !getDatabaseName.getDeclaringClass().isInstance(db2Object)) {
			try {
				// getMethod finds only public methods, inherited ones included, and with no
				// argument types it matches the zero-parameter getter.
				getDatabaseName =
					dsClass.getMethod("getDatabaseName");
				getDescription =
					dsClass.getMethod("getDescription");
			}
			catch (NoSuchMethodException e) {
				// When a method is missing, getDatabaseName stays null or keeps an earlier class's
				// method, and the check in changeDataSource then disables Edit.
				CommonUtil.handleException(e, this);
			}
		}
	}
	
	/**
	 *  
	 * @return javax.swing.JTextField
	*/
	
    public javax.swing.JTextField getJTextFieldInitialContext() {
		if (ivjJTextFieldInitialContext == null) {
			try {
				ivjJTextFieldInitialContext = new javax.swing.JTextField();
				// The default factory; with exactly this text, dataSourceUI_Initialize lists
				// bindings from the root with no prefix.
				ivjJTextFieldInitialContext.setText("COM.ibm.db2.jndi.DB2InitialContextFactory");
                
			} catch (java.lang.Throwable ivjExc) {
				CommonUtil.handleException(ivjExc, this);
			}
		}
		return ivjJTextFieldInitialContext;
	}
	
	/**
	 *  
	 * @return javax.swing.JTextField
	*/
	
    public javax.swing.JTextField getJTextFieldProviderURL() {
		if (ivjJTextFieldProviderURL == null) {
			try {
				// Starts empty; its text reaches getInitialContext for lookups, the dialogs and
				// deletion, but not for listing.
				ivjJTextFieldProviderURL = new javax.swing.JTextField();
  			} catch (java.lang.Throwable ivjExc) {
				CommonUtil.handleException(ivjExc, this);
			}
		}
		return ivjJTextFieldProviderURL;
	}
	
    /**
     *  
     * @return java.awt.Label
    */
    
    public java.awt.Label getLabelEditorMsg() {
		if (ivjEditorMsg == null) {
			try {
				// The long run of blanks gives the label a wide preferred width.
				ivjEditorMsg = new java.awt.Label("                                                                                                                   ");
				ivjEditorMsg.setAlignment(java.awt.Label.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				CommonUtil.handleException(ivjExc, this);
			}
		}
		return ivjEditorMsg;
	}
	
    public TextArea getTextArea() {
		if (ivjTextArea == null) {
			// Two rows, 40 columns and no scrollbars; since it is not editable, only code changes
			// its text.
			ivjTextArea = new TextArea("",2,40,TextArea.SCROLLBARS_NONE);
			ivjTextArea.setForeground(Color.black);
			ivjTextArea.setEditable(false);
		}
		return ivjTextArea;
	}
	
	/**
	 *  
	 * @param e java.awt.event.ItemEvent
	*/
	
    public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == getChoice()) {
			// Only SELECTED events start a lookup; the DESELECTED events of the single-select List
			// are ignored.
			if (e.getStateChange() == ItemEvent.SELECTED)
				changeDataSource();
		}
	}
	
    public void removeDataSource() {
		// select previous item and delete selected item
		int noItems = getChoice().getItemCount();
		int selectedItem = getChoice().getSelectedIndex();
		// Removes the selected entry, then selects the one before it, or the new first item when
		// index 0 was removed. For example, removing index 2 of 5 selects index 1.
		getChoice().remove(selectedItem);
		// With the only item removed, the list is empty and nothing can be selected.
		if (noItems == 1)
			return;
		if (selectedItem > 0 )
			getChoice().select(selectedItem-1);
		else
			getChoice().select(selectedItem);
	}

	private void closeContext(Context ctx) {
		try {
			// Close failures are reported rather than thrown, so callers can use this on any exit
			// path.
			ctx.close();
		} catch (NamingException ne) {
			CommonUtil.handleException(ne, this);
		}
	}

}
