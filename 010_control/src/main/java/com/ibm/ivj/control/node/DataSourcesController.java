/*
 * Drives the data-source panel: button presses arrive at actionPerformed, which routes Refresh,
 * Add and Remove to the node or to the add and remove handlers, and passes any other command to
 * the superclass. Add and update open a DataSourceInfoDlg, turn its result into a string array and
 * hand that to the model with an add, update or remove command ID. Afterwards the list is reloaded
 * and shown through the node's displaySettingsWithoutLoad. loadSettings also caches the loaded
 * names in dsNames, which dsExists reads to choose between adding and overwriting. setControlItems
 * must run before setListener and the handlers, because they read the list box and button fields
 * it fills.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlResource;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JList;

/**
 *  Controller for DataSourcesNode: handles refreshing, adding, removing and
 *  updating of data sources.
 *
 *  @see DataSourcesNode
 *  @see DataSourcesModel
 */
public class DataSourcesController extends CommonController
{

    /**
     * handler for "Refresh/Add/Remove" events of JButton components
     */
    public void actionPerformed(ActionEvent event)
    {
        // Commands are compared against the literal button command strings. Any command that
        // matches none of the three goes to CommonController unchanged.
        String actionCmd = event.getActionCommand ();
        if ( actionCmd.equals ("Refresh") )
            getNode().displaySettings(new Object());
        else if ( actionCmd.equals ("Add") )
            addDataSource();
        else if ( actionCmd.equals ("Remove") )
            removeDataSource();
        else
	        super.actionPerformed (event);
    }

    /**
     * addDataSource() add a new datasource
     */
    public void addDataSource()
    {

        // The dialog is built on the node's preference panel with a localized title. Passing this
        // controller and the shared resource strings gives the dialog the same message source as
        // the rest of the panel.
        DataSourceInfoDlg dlg = new DataSourceInfoDlg(getNode().getPrefPanel(),
                                                      CommonController.getResourceStrs().getToolStr("L-DsInfoDlgTitle", true),
                                                      true,
                                                      this, CommonController.getResourceStrs());
        // 0 = add dialog
        DataSourceInfo info = dlg.showDialog(0, new DataSourceInfo());
        // This is cleared only when the name server is not running. Other failures are reported
        // but still fall through to the list reload below, so the panel shows whatever the name
        // server now holds.
        boolean displaySuccess = true;
        // A null dialog result skips every model call and the list refresh.
        if (info != null) {
            try {
                boolean dsToBeInitialized = false;
                // dsExists checks the names cached by the last loadSettings call, not the name
                // server itself. If the user declines the overwrite prompt, nothing is sent to the
                // model.
                if (dsExists(info.getDsName())) {
                    if (MessageHandler.showYesNoDlg(resourceStrs.getErrorStr("E-OVERWRITE_EXIST_DS"))) {
                        // 32 = update item
                        getModel().actionPerformed(ControllerActionCommandID.UPDATE_DATA_SOURCE, info.getStringArray());
                    }
                } else {
                    // 30 = add new item
                    getModel().actionPerformed(ControllerActionCommandID.ADD_DATA_SOURCE, info.getStringArray());
                }
            } catch (NameServerNotStartedException ex) {
                Tracer.trace(this, "addDataSource: Could not delete datasource: " + ex.toString());
                MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-ERROR_ADD_DS_NS_NOT_STARTED") + WebControlResource.getStaticErrorStr("E-NS_NOT_STARTED"));
                displaySuccess = false;
            } catch (InitialContextNotFoundException ex) {
                Tracer.trace(this, "addDataSource: Initial context not found:\n" + ex.toString());
                MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-INIT_CTX_NOT_FOUND"));
            } catch (ModelException ex) {
                Tracer.trace(this, "addDataSource: Unexpected error:\n" + ex.toString());
                MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-UNEXPECTED") + "\n" + ex.getMessage());
            } catch (Exception ex) {
                Tracer.trace(this, "addDataSource: Unexpected error:\n" + ex.toString());
                MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-UNEXPECTED") + "\n" + ex.getMessage());
            }
            // The reload goes through this controller's loadSettings, so the dsNames cache is
            // refreshed along with the displayed list. That method reports its own errors, and
            // anything that escapes it is only printed.
            if (displaySuccess != false) {
                try {
                    String[] settings = loadSettings(false);
                    ((DataSourcesNode)getNode()).displaySettingsWithoutLoad(settings);
                } catch(Exception e) {
                    System.out.println(e.toString());
                }
            }
        }
    }

    /**
     * Creates a new CommonModel
     */
    protected CommonModel createModel()
    {
        // The returned model is what getModel() supplies to every handler in this controller.
        if (DebugConstants.getDump())
            System.out.println ("Creating settings model...");
        return new DataSourcesModel ();
    }

    /**
     * Does a linear, case-sensitive search over getDsNames() and stops at the first match. Before
     * any load the array holds a single null entry, so dsExists("Sample") compares
     * "Sample".equals(null), gets false and treats the name as new. dsName must not be null.
     */
    protected boolean dsExists (String dsName) {
        boolean ret = false;
        int index = 0, found = 0;
        while (found == 0 && index < getDsNames().length) {
            if (dsName.equals(getDsNames()[index])) {
                ret = true;
                found = 1;
            }
            index++;
        }
        return ret;
    }

    /**
     * Lazily replaces a null cache with a one-element array holding null, so callers can take its
     * length and index it without a null check. The array itself is returned, not a copy.
     */
    public String[] getDsNames() {
        if (dsNames == null)
            dsNames = new String[1];
        return dsNames;
    }

    public void handleModelActionEvent(ModelActionEvent modelActionEvent) {
    }

    /**
     * Load all the settings for this controller...
     */
    public String[] loadSettings(boolean isFromFile)
    {
        // This starts as an empty array, so an exception thrown before the model returns leaves
        // the caller with zero names.
        String[] newSettings = new String[0];
        try {
            newSettings = getModel().loadSettings ();
            // A null result becomes a ModelException so that an error dialog is shown. newSettings
            // is already null by then, so null is both cached and returned.
            if (newSettings == null)
                throw new ModelException();
        } catch (IOException ioe) {
            Tracer.trace(this, "loadSettings: Error in loading the settings:" + ioe.toString());
            MessageHandler.showErrorDlg(CommonController.getResourceStrs().getErrorStr("E-ERROR_LOAD_CONFIG") + "\n" + ioe.toString());
        } catch (InitialContextNotFoundException ex) {
            Tracer.trace(this, "loadSettings: Error in loading the settings:" + ex.toString());
            MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-INIT_CTX_NOT_FOUND"));
        } catch (NameServerNotStartedException ex) {
            Tracer.trace(this, "loadSettings: Error in loading the settings:" + ex.toString());
            MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-ERROR_GET_DS_NS_NOT_STARTED") + WebControlResource.getStaticErrorStr("E-NS_NOT_STARTED"));
        } catch (ModelException ex) {
            Tracer.trace(this, "loadSettings: Error in loading the settings:" + ex.toString());
            MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-UNEXPECTED_NO_DS") + "\n" + ex.getMessage());
        } catch (Throwable e) {
            Tracer.trace(this, "loadSettings: Error in loading the settings:" + e.toString());
            MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-ERROR_LOAD_CONFIG") + "\n" + e.toString());
        }
        // Runs on success and on failure alike, so the cache read by dsExists matches whatever
        // this method returns.
        setDsNames(newSettings);
        return newSettings;
    }

    /**
     * removes the selected datasource
     */
    public void removeDataSource()
    {
        // An out-of-range selection index is caught and handled the same as having nothing
        // selected.
        String selectedDS = null;
        try {
            selectedDS = (String)dsInfoListBox.getSelectedValue();
        } catch (ArrayIndexOutOfBoundsException e) {
            MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-NO_DS_SELECTED"));
            return;
        }
        if (selectedDS != null) {
            if ( MessageHandler.showYesNoDlg( WebControlResource.getStaticToolStr("L-ConfirmDsDel")   ) ) {
                // The model's remove command reads only the first element, so this one-element
                // array removes exactly the selected name.
                String[] deleteDsList = {selectedDS}; // just one DS
                try {
                    Tracer.trace(this, "removeDataSource: about to remove datasource " + selectedDS);
                    // 31 = delete items
                    getModel().actionPerformed(ControllerActionCommandID.REMOVE_DATA_SOURCE, deleteDsList);
                    Tracer.trace(this, "removeDataSource: reloading the datasource list");
                    // The list is reloaded only after a successful removal. If the removal fails,
                    // the panel keeps showing the old list.
                    String[] settings = loadSettings(false);
                    ((DataSourcesNode)getNode()).displaySettingsWithoutLoad(settings);
                } catch (NameServerNotStartedException ex) {
                    Tracer.trace(this, "Could not delete datasource: " + ex.toString());
                    MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-ERROR_DEL_DS_NS_NOT_STARTED") + WebControlResource.getStaticErrorStr("E-NS_NOT_STARTED"));
                } catch (ModelException ex) {
                    Tracer.trace(this, "Could not delete datasource: " + ex.toString());
                  MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-CANT_REMOVE_DS") + "\n" + ex.toString());
                }
            }// else user has cancelled the removal selection
        } else {
            MessageHandler.showErrorDlg( WebControlResource.getStaticErrorStr("E-NO_DS_SELECTED") );
        }
    }

    /**
     * Save the current settings.
     */
    public boolean saveSettings(String[] currentSettings)
    {
        // A null settings array counts as valid and is not passed to the superclass.
        boolean validForControl = true;
        if (currentSettings != null)
            validForControl = super.saveSettings(currentSettings);

        return validForControl;
    }

    /**
     * set all the fields from the user interface
     */
    public void setControlItems(Object[] items)
    {
        // The items must be exactly the list box and the Refresh, Add and Remove buttons, in that
        // order. Any other count leaves the fields untouched. An element of the wrong type makes
        // the casts below throw ClassCastException.
        if ((items == null) || (items.length != 4)) {
            Tracer.trace(this, "setControlItems: Error: error in initializing the name server setting, the control items cannot be set correctly.");
            return;
        }

        dsInfoListBox = (JList)items[0];
        butRefresh = (JButton)items[1];
        butAdd = (JButton)items[2];
        butRemove = (JButton)items[3];
    }

    public void setDsNames (String[] dsNames) {
        this.dsNames = dsNames;
    }

    /**
     * set all the listeners
     */
    public void setListener()
    {
        // isAddListener is static, so only the first call on any instance of this class registers
        // listeners, and later calls add nothing. This prevents duplicate action events. A button
        // that is still null at that first call is never registered.
        if (isAddListener)
        {
            isAddListener = false;
            if (butRefresh != null)
                butRefresh.addActionListener(this);
            if (butAdd != null)
                butAdd.addActionListener(this);
            if (butUpdate != null)
                butUpdate.addActionListener(this);
            if (butRemove != null)
                butRemove.addActionListener(this);
        }
    }

    /**
     * updates datasource
     */
    public void updateDataSource()
    {
        String selectedDS = null;
        try {
            selectedDS = (String)dsInfoListBox.getSelectedValue();
        } catch (ArrayIndexOutOfBoundsException e) {
            MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-NO_DS_SELECTED"));
            return;
        }
        DataSourceInfo dsToBeUpdated = null;
        if (selectedDS != null) {
            try {
                // The details come from the model's table as filled by its last lookup. A null
                // result leads to the not-exist message below instead of opening a dialog.
                dsToBeUpdated = (DataSourceInfo)getModel().getDetails(selectedDS);
            } catch (ModelException ex) {
                System.out.println(ex.toString());
                MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-CANT_GET_UPDATE_DETAILS") + "\n" + ex.toString());
            }
            if (dsToBeUpdated != null) {
                DataSourceInfoDlg dlg = new DataSourceInfoDlg(getNode().getPrefPanel(),
                                                      WebControlResource.getStaticToolStr("L-DsInfoDlgTitle", true),
                                                      true,
                                                      this, CommonController.getResourceStrs());
                // 1 = update dialog
                DataSourceInfo info = dlg.showDialog(1, dsToBeUpdated);
                if (info != null) {
                    try {
                        // 32 = update item
                        getModel().actionPerformed(ControllerActionCommandID.UPDATE_DATA_SOURCE, info.getStringArray());
                        // This reloads through the model directly, not through this controller's
                        // loadSettings, so dsNames is not refreshed here. Any reload failure is
                        // reported with the general update error.
                        String[] settings = getModel().loadSettings();
                        ((DataSourcesNode)getNode()).displaySettingsWithoutLoad(settings);
                    } catch (Exception ex) {
                        System.out.println(ex.toString());
                        MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-ERROR_UPDATING") + "\n" + ex.toString());
                    }
                }
            } else {
                Tracer.trace(this, "updateDataSource: Error: cannot find the selected data source info, The DataSource update dialog box will not be shown.");
                MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-UPDATE_DS_NOT_EXIST"));
            }
        } else {
            Tracer.trace(this, "updateDataSource: Error: no data source is selected , The DataSource update dialog box will not be shown.");
            MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-NO_DS_SELECTED"));
        }
    }

    /**
     * Shared by every instance of this class; see setListener.
     */
    private static boolean isAddListener = true;
    private static final String copyright = "(c) Copyright Example Corporation 2000.";
    JList dsInfoListBox;
    JButton butRefresh, butAdd, butUpdate, butRemove;
    /**
     * Names returned by the most recent loadSettings call; dsExists reads them.
     */
    private String[] dsNames = null;
}
