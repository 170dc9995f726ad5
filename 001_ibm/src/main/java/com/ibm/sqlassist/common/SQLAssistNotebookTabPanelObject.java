package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;

import java.awt.Panel;

/**
 * Title: SQLAssist Notebook Tab Panel Object
 * Description: This object is used to create the SQLAssist notebook tabs
 */
public class SQLAssistNotebookTabPanelObject extends Panel 
{
    /**
     * May be null here or after setResource; nothing in this class dereferences it.
     */
    private SQLAssistPanel resource = null;
    // PROPERTIES
    private Panel panel = new Panel();
    private String tabTitle = "";
    /**
     * Defaults: shown only when logged on, no statement type list, refresh events on.
     */
    private boolean displayOnlyLoggedOn = true;
    private int[] displayStatementTypes = null;
    private String insertBeforeTabTitle = null;
    /**
     * Starts false, meaning the tab has not yet been created and still has to be added.
     */
    private boolean exists = false;
    private boolean eventBuildRefresh = true;

    /**
     * SQLAssistNotebookTabPanelObject constructor comment.
     * @param resource com.ibm.sqlassist.SQLAssistPanel
     */
    public SQLAssistNotebookTabPanelObject(SQLAssistPanel resource) 
    {
        this.resource = resource;
    }

    /**
     * Accesses the 'displayOnlyLoggedOn' property
     * This property is TRUE if the tab is displayed only if the user is 
     * logged on to a database. FALSE otherwise.
     * @return 'displayOnlyLoggedOn' property value
     * @see #setDisplayOnlyLoggedOn
     */
    public boolean getDisplayOnlyLoggedOn() 
    {
        return displayOnlyLoggedOn;
    }

    /**
     * Accesses the 'displayStatementTypes' property
     * This property is the list of statement types for which the tab
     * is displayed.
     * @return the statement types, or null
     * @see #setDisplayStatementTypes
     */
    public int[] getDisplayStatementTypes() 
    {
        // Returns the stored array itself, so changes by the caller affect this tab.
        return displayStatementTypes;
    }

    /**
     * Specifies if a refresh event is to be sent.
     * TRUE by default.
     * @return boolean
     * @see #setEventBuildRefresh
     */
    public boolean getEventBuildRefresh() 
    {
        return eventBuildRefresh;
    }

    /**
     * Accesses the 'exists' property
     * True if this tab already exists, False if this tab has not been created
     * and must be added.
     * @return The exists property value
     */
    public boolean getExists() 
    {
        return exists;
    }

    /**
     * Accesses the 'insertBeforeTabTitle' property
     * The title of the tab before which this tab is inserted.
     * @return the tab title
     * @see #setInsertBeforeTabTitle
     */
    public String getInsertBeforeTabTitle() 
    {
        return insertBeforeTabTitle;
    }

    /**
     * Accesses the 'panel' property
     * @return  The panel property value
     */
    public Panel getPanel() 
    {
        return panel;
    }

    /**
     * Loads the tab's properties; does nothing by default.
     */
    public void getProperties() 
    {
    }

    /**
     * Accesses the 'resource' property
     * @return  The resource property value
     */
    public com.ibm.sqlassist.SQLAssistPanel getResource() 
    {
        return resource;
    }

    /**
     * Accesses the 'tabTitle' property
     * @return the tab title
     * @see #setTabTitle
     */
    public String getTabTitle() 
    {
        return tabTitle;
    }

    /**
     * Stores the tab's properties; does nothing by default.
     */
    public void putProperties() 
    {
    }

    /**
     * Refreshes the contents of the notebook tab; does nothing by default.
     */
    public void refresh() 
    {
    }

    /**
     * Specifies whether the tab is active only when the user is logged on to a
     * database.
     * @param newDisplayOnlyLoggedOn boolean
     * @see #getDisplayOnlyLoggedOn
     */
    public void setDisplayOnlyLoggedOn(boolean newDisplayOnlyLoggedOn) 
    {
        displayOnlyLoggedOn = newDisplayOnlyLoggedOn;
    }

    /**
     * Sets the statement types for which this tab should be active.
     * This property is the list of statement types for which this tab is displayed.
     * @param newDisplayStatementTypes int[ ]
     * @see #getDisplayStatementTypes
     */
    public void setDisplayStatementTypes(int[] newDisplayStatementTypes) 
    {
        // The array is stored as given, not copied, and null is accepted.
        displayStatementTypes = newDisplayStatementTypes;
    }

    /**
     * Specifies whether a refresh event is to be sent.
     * @param newEventBuildRefresh boolean
     * @see #getEventBuildRefresh
     */
    public void setEventBuildRefresh(boolean newEventBuildRefresh) 
    {
        eventBuildRefresh = newEventBuildRefresh;
    }

    /**
     * Setter for the attribute 'exists'
     * @param newExists True if this tab already exists, False if this tab has not been created
     * and must be added.
     */
    public void setExists(boolean newExists) 
    {
        exists = newExists;
    }

    /**
     * Specifies the tab before which this tab will be inserted.
     * @param newInsertBeforeTabTitle String
     * @see #getInsertBeforeTabTitle
     */
    public void setInsertBeforeTabTitle(String newInsertBeforeTabTitle) 
    {
        insertBeforeTabTitle = newInsertBeforeTabTitle;
    }

    /**
     * Setter for the attribute 'panel'
     * @param newPanel  The panel attribute
     */
    public void setPanel(Panel newPanel) 
    {
        panel = newPanel;
    }

    /**
     * Setter for the attribute 'resource'
     * @param newResource  The resource attribute
     */
    public void setResource(com.ibm.sqlassist.SQLAssistPanel newResource) 
    {
        resource = newResource;
    }

    /**
     * Specifies the title of the tab.
     * @param newTabTitle String
     * @see #getTabTitle
     */
    public void setTabTitle(String newTabTitle) 
    {
        tabTitle = newTabTitle;
    }
}
