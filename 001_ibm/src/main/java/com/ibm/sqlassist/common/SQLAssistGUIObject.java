package com.ibm.sqlassist.common;

import com.ibm.extend.awt.Notebook;
import com.ibm.sqlassist.SQLAssistConditionPanel;
import com.ibm.sqlassist.SQLAssistDataTypeMappingPanel;
import com.ibm.sqlassist.SQLAssistFieldsPanel;
import com.ibm.sqlassist.SQLAssistFinishPanel;
import com.ibm.sqlassist.SQLAssistInsertPanel;
import com.ibm.sqlassist.SQLAssistJoinPanel;
import com.ibm.sqlassist.SQLAssistLogonPanel;
import com.ibm.sqlassist.SQLAssistPanel;
import com.ibm.sqlassist.SQLAssistSQLPanel;
import com.ibm.sqlassist.SQLAssistSortPanel;
import com.ibm.sqlassist.SQLAssistTablesPanel;
import com.ibm.sqlassist.SQLAssistUpdatePanel;
import com.ibm.sqlassist.SQLAssistWelcomePanel;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Vector;

/**
*  Holds items common to all of the various GUI components; see the 
*  corresponding <code>GetXXX()</code> and <code>SetXXX()</code> methods 
*  for information on each item.
*/
public class SQLAssistGUIObject implements ActionListener, ClipboardOwner {
	private Applet parentApplet;
	private Frame parentFrame;
	private String origTitle = "";
	private Notebook notebook;
	private SQLAssistPanel sqlAssistPanel;
	private SQLAssistTablesPanel sqlAssistTablesPanel;
	private Vector sqlAssistConditionPanelVector = new Vector();
	private SQLAssistFieldsPanel sqlAssistFieldsPanel;
	private SQLAssistSortPanel sqlAssistSortPanel;
	private SQLAssistSQLPanel sqlAssistSQLPanel;
	private SQLAssistLogonPanel sqlAssistLogonPanel;
	private SQLAssistInsertPanel sqlAssistInsertPanel;
	private SQLAssistUpdatePanel sqlAssistUpdatePanel; 
	private SQLAssistJoinPanel sqlAssistJoinPanel; 
	private SQLAssistWelcomePanel sqlAssistWelcomePanel; 
	private SQLAssistFinishPanel sqlAssistFinishPanel;
	private SQLAssistDataTypeMappingPanel sqlAssistDataTypeMappingPanel;
    private Vector otherNotebookTabsVector = new Vector();
	private Panel buttonPanel = new Panel();
	private Button custom1Button;
	private Button custom2Button;
	private Button custom3Button;
	private boolean customButtonAlignWest = true;
	private Button backButton;
	private Button nextButton;
	private Button finishButton;
	private Button cancelButton;
	private boolean firstTime = true;
	private String lastStatusbarMessage = "";
	private String refreshButtonLabel;
	private int lastTabIndex = -1;
	private Vector statusbarVector = new Vector();
	private boolean statusLocked = false;
	private Object statusLockedObject;
	private ActionListener saveSQLListener;
	private ActionListener saveResultListener;
	private ActionListener runSQLListener;
	private static final String copyright = "Licensed Materials -- Property of Acme Soft\n"
													+"(c) Copyright Acme Soft Ltd, 1999.\n"
													+"All Rights Reserved.\n"
													+"US Government Users Restricted Rights -\n"
													+"Use, duplication or disclosure restricted by\n"
													+"GSA ADP Schedule Contract with Acme Soft.";

/**
* Constructor
*/
public SQLAssistGUIObject(SQLAssistPanel sqlAssistPanel)
{
	super();

	setSqlAssistPanel(sqlAssistPanel);
	setNotebook(new Notebook(0, 0));
	initialize();
}
/**
*  actionPerformed
*/
public void actionPerformed(ActionEvent event)
{
	setStatus();	// Clear the status line

	// Notebook events mean a tab change. Any other source is a Back or Next button, whose pages
	// are turned here and then reported back as notebook events.
	if (event.getSource().equals(getNotebook()))  
		{if (getSqlAssistPanel().getQuery().getSelectedDatabaseTables(false)==null && 
		    ! getNotebook().getTab().equals(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text)) )
			{// No tables are selected; tell the user to select one
			 setStatus(getSqlAssistPanel().getString(SQLAssistStrings.SelectOneTable_Msg));
			} 
	     if (getNotebook().getTab().equals(getSqlAssistPanel().getString(SQLAssistStrings.Logon_Text)))
	    	{if (getSqlAssistPanel().getQuery().getDatabase()!=null) 	

				if(getSqlAssistPanel().getOptions().getSupportDisconnect()) 
					{setStatus(getSqlAssistPanel().getString(SQLAssistStrings.Disconnect_Msg, new Object[] {getSqlAssistPanel().getQuery().getServer()}));
					} 
				else
					{setStatus(getSqlAssistPanel().getString(SQLAssistStrings.AlreadyConnected_Msg, new Object[] {getSqlAssistPanel().getQuery().getDatabase().getJdbcServer()}));
					}
			  else
				{getSqlAssistLogonPanel().setStatus();
				}
		 	}
		 // The SQL is rebuilt only when the tab really moved. The Finish and SQL pages need a full
		 // build, while the other pages use the event-driven rebuild.
		 if(lastTabIndex != getNotebook().getCurrentTab())
		 	{//  On the move, so build SQL statement for current page
		 	 if(getNotebook().getTab().equals(getSqlAssistPanel().getString(SQLAssistStrings.Finish_Text)) || 
		 	    getNotebook().getTab().equals(getSqlAssistPanel().getString(SQLAssistStrings.SQL_Text)))
		 	 	{
		 	 	 getSqlAssistPanel().getQuery().buildSQL();
		 	 	}
			 else
			 	{
			 	 getSqlAssistPanel().getQuery().eventBuildSQL();
			 	}
			  // Passing true clears lastTabIndex, so the button state always reflects the new tab.
			  refreshButtons(true);
		 	}
		} 
	else if (event.getSource().equals(getBackButton()))
		{SQLAssistUtils.turnToPage(getNotebook(), -1);	// Go back one page
		}
	else if (event.getSource().equals(getNextButton()))
		{SQLAssistUtils.turnToPage(getNotebook(), 1);	// Advance to next page
		} 
}
/**
*  addAnotherCondition
*/
public void addAnotherCondition() 
{
 // create a panel to add
 SQLAssistConditionPanel conditionPanel = new SQLAssistConditionPanel(getSqlAssistPanel(), (getSqlAssistConditionPanelVector().size() + 1));
 //create a tab title
 String newTabTitle = getSqlAssistPanel().getString(SQLAssistStrings.Condition_nn_Text, new Object[] {(new StringBuffer(String.valueOf(conditionPanel.getConditionIndex()))).toString()});

 if (getSqlAssistPanel().getOptions().getDisplayConditionsTab())
 	{if (getSqlAssistConditionPanelVector().size()==0)
     	{// insert afterTab=Tables_Text
         getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), 1, 
                 newTabTitle, conditionPanel, null);
   		} 
   	 else
   	 	{// insert afterTab=Condition_nn_Text where nn is the vector count
	      getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Condition_nn_Text, 
	                new Object[] {(new StringBuffer(String.valueOf(getSqlAssistConditionPanelVector().size()))).toString()}), 1, 
	                  newTabTitle, conditionPanel, null);
	   	}
   }
 
 // add panel to vector
 getSqlAssistConditionPanelVector().addElement(conditionPanel);
 // populate the add
 conditionPanel.populateSelectedDatabaseTablesChoice();
}
/**
* Add an entry to <code>otherNotebookTabsVector</code>
*/
public void addOtherNotebookTab(SQLAssistNotebookTabPanelObject otherNotebookTab)
{
	getOtherNotebookTabsVector().addElement(otherNotebookTab);
}
/**
*  Allows an external object to add a statusbar
*/
public void addStatusbar(TextField statusbar) 
{
	statusbarVector.addElement(statusbar);
}
/**
*  <code>buildNotebook()</code>
*/
public synchronized void buildNotebook() 
{
// Without a connection, only the colors are applied. No panels are built until a database exists,
// because later steps such as the join check dereference the database.
if(getSqlAssistPanel().getQuery().getDatabase()== null) {
	colorSet();
	return;
}
setStatus(getSqlAssistPanel().getString(SQLAssistStrings.OneMomentPlease_Msg));

// The lock is keyed to this object, so panel code that calls setStatus while the notebook is being
// built cannot overwrite the "one moment" message. Only this same object can release the lock, at
// the end of the method.
setStatusLocked(true, this);
	if (getSqlAssistTablesPanel()==null) 
    {
      setSqlAssistTablesPanel(new SQLAssistTablesPanel(getSqlAssistPanel()));
	  if((getSqlAssistLogonPanel()!=null) && (getSqlAssistPanel().getOptions().getDisplayLogonTab())) 
	  	{// insert afterTab=Logon_Text
  		 getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Logon_Text), 1, 
                   getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), getSqlAssistTablesPanel(), null);
    	}
	  else 
	  	{
		if(getSqlAssistWelcomePanel()!=null) {   
  		 getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Welcome_Text), 1, 
                   getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), getSqlAssistTablesPanel(), null);
	    	 }
		else {
	    	 getNotebook().addPage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), getSqlAssistTablesPanel(), null);
		} 
	    }
	}
  // A partial reset removes the panels that do not belong to the current statement type. The
  // creation steps below then add only the panels still missing.
  resetNotebook(false);	// Reset the notebook without removing the 'Tables' tab
   	
   if (getSqlAssistSQLPanel()==null) 
    {
      setSqlAssistSQLPanel(new SQLAssistSQLPanel(getSqlAssistPanel()));
      if(getSqlAssistPanel().getOptions().getDisplaySQLTab())
         {// insert afterTab=Tables_Text
          getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), 1, 
                   getSqlAssistPanel().getString(SQLAssistStrings.SQL_Text), getSqlAssistSQLPanel(), null);
         }
        // Each stored save, result or run listener is installed when it is set.
        if (saveSQLListener!=null)
            {getSqlAssistSQLPanel().replaceSaveListener(saveSQLListener);
            }
        if (saveResultListener!=null)
            {getSqlAssistSQLPanel().replaceResultListener(saveResultListener);
            }
        if (runSQLListener!=null)
            {getSqlAssistSQLPanel().replaceRunListener(runSQLListener);
            }
    } 
   if(getSqlAssistSQLPanel()!=null) {getSqlAssistSQLPanel().initVariables();}
     
   // Types 0, 1, 3 and 4 use condition pages. Conditions are restored from properties only when
   // none exist, so a rebuild never duplicates them.
   if ((getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECT) ||
            (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECTUNIQUE) ||
            (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.UPDATE) ||
            (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.DELETE))
    {// Needs 'Conditions' if no 'Conditions' exist...
     if ((getSqlAssistConditionPanelVector().size()==0) )
     	{processSqlAssistConditionPanelProperties();
     	}
    }	
    
   if ((getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECT) ||
            (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECTUNIQUE))
    {if (getSqlAssistFieldsPanel()==null)
        {// Needs the 'Columns' tab
         setSqlAssistFieldsPanel(new SQLAssistFieldsPanel(getSqlAssistPanel()));
         if(getSqlAssistPanel().getOptions().getDisplayFieldsTab())
            {if ((!getSqlAssistPanel().getOptions().getDisplayColumnsBeforeConditionTab()) &&
                      (getSqlAssistPanel().getOptions().getDisplayConditionsTab()) )
                 {// insert afterTab=Condition_nn_Text where nn is the vector count
                  // The anchor title is "Condition <count>", which is the last condition page,
                  // because conditions are numbered 1..count in order.
                  getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Condition_nn_Text, 
                             new Object[] {(new StringBuffer(String.valueOf(getSqlAssistConditionPanelVector().size()))).toString()}), 1, 
                              getSqlAssistPanel().getString(SQLAssistStrings.Fields_Text), getSqlAssistFieldsPanel(), null);
                 }
              else 
                {// insert afterTab=Tables_Text
                 getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), 1, 
                   getSqlAssistPanel().getString(SQLAssistStrings.Fields_Text), getSqlAssistFieldsPanel(), null);
                }
            }
        }
     if (getSqlAssistSortPanel()==null)
        {// Needs the 'Sort' tab
         setSqlAssistSortPanel(new SQLAssistSortPanel(getSqlAssistPanel()));
         if (getSqlAssistPanel().getOptions().getDisplaySortTab())
            {if ((getSqlAssistPanel().getOptions().getDisplayColumnsBeforeConditionTab()) &&
                (getSqlAssistPanel().getOptions().getDisplayConditionsTab()) )
              {// insert afterTab=Condition_nn_Text where nn is the vector count
               getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Condition_nn_Text, 
                     new Object[] {(new StringBuffer(String.valueOf(getSqlAssistConditionPanelVector().size()))).toString()}), 1, 
                      getSqlAssistPanel().getString(SQLAssistStrings.Sort_Text), getSqlAssistSortPanel(), null);
              }
            else if (getSqlAssistPanel().getOptions().getDisplayFieldsTab())
              {// insert afterTab=Fields_Text
               getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Fields_Text), 1, 
                     getSqlAssistPanel().getString(SQLAssistStrings.Sort_Text), getSqlAssistSortPanel(), null);
              }
            else if (getSqlAssistPanel().getOptions().getDisplayConditionsTab())
              {// insert afterTab=Condition_nn_Text where nn is the vector count
               getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Condition_nn_Text, 
                     new Object[] {(new StringBuffer(String.valueOf(getSqlAssistConditionPanelVector().size()))).toString()}), 1, 
                      getSqlAssistPanel().getString(SQLAssistStrings.Sort_Text), getSqlAssistSortPanel(), null);
              }
            else
              {// insert afterTab=Tables_Text
               getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), 1, 
                     getSqlAssistPanel().getString(SQLAssistStrings.Sort_Text), getSqlAssistSortPanel(), null);
              }
            }
        }
     if (getSqlAssistDataTypeMappingPanel()==null)
        {// Needs the 'Mapping' tab
         if (getSqlAssistPanel().getOptions().getDisplayDataTypeMappingTab())
            {setSqlAssistDataTypeMappingPanel(new SQLAssistDataTypeMappingPanel(getSqlAssistPanel()));
             // The Mapping page goes after Sort, or after Fields when Sort is hidden. With both
             // hidden, the panel is created but never placed in the notebook.
             if (getSqlAssistPanel().getOptions().getDisplaySortTab())
                {// insert afterTab=Sort_Text
                 getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Sort_Text), 1, 
                       getSqlAssistPanel().getString(SQLAssistStrings.Mapping_Text), 
                         getSqlAssistDataTypeMappingPanel(), null);
                }
              else if (getSqlAssistPanel().getOptions().getDisplayFieldsTab())
                     {// insert afterTab=Fields_Text
                      getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Fields_Text), 1, 
                            getSqlAssistPanel().getString(SQLAssistStrings.Mapping_Text), 
                              getSqlAssistDataTypeMappingPanel(), null);
                     }
            }
        }
    }

    if (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.INSERT)
    {if (getSqlAssistInsertPanel() == null)
        {// Needs the 'Insert' tab
          setSqlAssistInsertPanel(new SQLAssistInsertPanel(getSqlAssistPanel()));
          if (getSqlAssistPanel().getOptions().getDisplayInsertTab())
          	{// insert afterTab=Tables_Text
         	 getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), 1, 
                   getSqlAssistPanel().getString(SQLAssistStrings.Insert_Text), getSqlAssistInsertPanel(), null);
       }
      }
    }

    if (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.UPDATE)
    {
     if (getSqlAssistUpdatePanel() == null)
        {// Needs the 'Update' tab
          setSqlAssistUpdatePanel(new SQLAssistUpdatePanel(getSqlAssistPanel()));
          if (getSqlAssistPanel().getOptions().getDisplayUpdateTab())
            {// insert afterTab=Tables_Text
         	 getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), 1, 
                   getSqlAssistPanel().getString(SQLAssistStrings.Update_Text), getSqlAssistUpdatePanel(), null);
            }
        }
    }


    // The Join page needs a SELECT-family type (0 or 1), the option turned on, and outer-join
    // support from the database. It is created at most once until a reset clears it.
    if (((getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECT) ||
            (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECTUNIQUE)) &&
            (getSqlAssistJoinPanel() == null) &&
            getSqlAssistPanel().getOptions().getDisplayJoinsTab() && getSqlAssistPanel().getQuery().getDatabase().getSupportsOuterJoins()) 	
      {// Needs the 'Join' tab
      setSqlAssistJoinPanel(new SQLAssistJoinPanel(getSqlAssistPanel()));
      // insert afterTab=Tables_Text
      getNotebook().insertPage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), 1, 
                getSqlAssistPanel().getString(SQLAssistStrings.Join_Text), getSqlAssistJoinPanel(), null);
    }

    // Extra tabs are added in vector order, each only once, with its exists flag guarding against
    // a second insert.
    for (int notebookObjectIndex = 0; notebookObjectIndex < getOtherNotebookTabsVector().size(); notebookObjectIndex ++)
        {
         SQLAssistNotebookTabPanelObject notebookObject = (SQLAssistNotebookTabPanelObject)getOtherNotebookTabsVector().elementAt(notebookObjectIndex);
         if (!notebookObject.getExists())
         	{boolean showTab = true;

         	 // A page marked logged-on-only is never added without a database. buildNotebook
         	 // returns early in that case anyway.
         	 if (notebookObject.getDisplayOnlyLoggedOn() && getSqlAssistPanel().getQuery().getDatabase()==null)
         	 	{// Not shown when not logged in...
         	 	 showTab = false;
         	 	}
			 // A null type list means every statement type is shown. A non-null list means the tab
			 // is shown only when the current type appears in it, and an empty list hides the tab.
			 if (showTab && notebookObject.getDisplayStatementTypes()!=null)
			 	{// Shown only for certain statement types...
			 	 showTab = false;
			 	 for (int statementTypeIndex = 0; statementTypeIndex < notebookObject.getDisplayStatementTypes().length; statementTypeIndex++)
			 	 	{if (getSqlAssistPanel().getQuery().getType()==notebookObject.getDisplayStatementTypes()[statementTypeIndex])
			 	 		{showTab = true;
			 	 		 break;
			 	 		}
			 	 	}
			 	}
             if (showTab) 
                {// Insert the tab after the tab that precedes the requested one
                 String insertBeforeTabTitle = notebookObject.getInsertBeforeTabTitle();
                 if ( insertBeforeTabTitle != null)
                    {// Find the tab preceding the requested one... 
                     Object[] tabTitles = getNotebook().getTabList();
                     // The scan starts at index 1 so that index - 1 is always valid. A match on
                     // the first tab is therefore never found, and the requested title is then
                     // used as the anchor itself.
                     for (int index = 1; index < tabTitles.length; index++)
                          {String tabTitle = (String)tabTitles[index];	// Skip only 0
                           if (tabTitle.equals(insertBeforeTabTitle))
                              {// Found the tab, so insert after the one before it
                               // insertPage inserts after the named tab, so placing a page before
                               // tab N means anchoring on tab N-1.
                               insertBeforeTabTitle = (String)tabTitles[index - 1];
                               break;
                              }
                          }
                    }
                  else
                   {// Default to the 'SQL' tab
                    insertBeforeTabTitle = getSqlAssistPanel().getString(SQLAssistStrings.SQL_Text);
                   }
				 // If the anchor tab is absent, insertPage throws. The tab is then skipped and
				 // stays not-existing, so a later build will retry it.
				 try
	                 {getNotebook().insertPage(insertBeforeTabTitle, 1, 
		                      notebookObject.getTabTitle(), notebookObject, null);
	                  notebookObject.setExists(true);
                 	 } 
				 catch (Exception exc)
					{// The target tab does not exist; skip this tab
					}
                }
         	}  	
        }

    // Coloring runs after every page has been inserted, so that new pages get the background too.
    colorSet();	// Apply the background colors to all pages
    refreshPanels(true);
  setStatusLocked(false, this);
  setStatus();
}
/**
*  buildStatusbarPanel()
*
*  Builds a new statusbar and the panel containing it
*/
public Panel buildStatusbarPanel()
{
  TextField statusbar = new TextField();


  statusbar.setEditable(false);

  addStatusbar(statusbar);	
  return buildStatusbarPanel(statusbar, true);
}
/**
*  buildStatusbarPanel(statusbar)
*/
public Panel buildStatusbarPanel(TextField statusbar, boolean applySpacers)
{
  Container statusbarTop = new Panel();
  statusbarTop.setLayout(new BorderLayout(0,0));
  statusbarTop.add(BorderLayout.CENTER, statusbar);

  Panel statusbarPanel = new Panel();
  statusbarPanel.setLayout(new BorderLayout(10,10));
  statusbarPanel.add(BorderLayout.CENTER, statusbarTop);
  if (applySpacers) 
  	{
  	 statusbarPanel.add(BorderLayout.SOUTH, SQLAssistUtils.spacer(10));
  	 statusbarPanel.add(BorderLayout.EAST, SQLAssistUtils.spacer(15));
  	 statusbarPanel.add(BorderLayout.WEST, SQLAssistUtils.spacer(15));
  	}

  return statusbarPanel;
}
/**
*  colorSet - sets the background color for each component as defined by the options
*/
private void colorSet()
{
 // In that VM, the system control color is stored into the options once, so later calls reuse it.
 if(getSqlAssistPanel().getOptions().getVAJavaVM() && getSqlAssistPanel().getOptions().getPageComponentBackgroundColor()==null)
   {// Use the system control color when running in the VAJava VM without a color set
    getSqlAssistPanel().getOptions().setPageComponentBackgroundColor(SystemColor.control);
    }

 colorSet(getSqlAssistPanel());	//  Color the top panel

 for (int index = 0; index < getNotebook().getPageCount(); index++)
 	{colorSet((Container)getNotebook().getPage(index));
 	}
}
/**
 * Sets the background color of the passed in component & returns the adjusted component
 */
private Component colorSet(Component component)
{
 // Color failures on individual components are ignored, so that one bad component does not stop
 // the rest.
 try
 	{component.setBackground(getSqlAssistPanel().getOptions().getPageComponentBackgroundColor());
	 if (component instanceof Container)
	 	{component = colorSet((Container)component);
	 	}
 	} 
 catch (Exception exc)
 	{}

 return component;
}
/**
*  colorSet(container) - sets the background color as defined by the options at the container level
*/
private Container colorSet(Container cont)
{
 if (getSqlAssistPanel().getOptions().getPageComponentBackgroundColor()==null || cont==null)
 	{return cont;
 	}

 // Set the background for the container...
 cont.setBackground(getSqlAssistPanel().getOptions().getPageComponentBackgroundColor());

 // Loop and set the component background for each component
 Component[] components = cont.getComponents();
 for (int index = 0; index < components.length; index++)
 	{Component component = components[index];
 	 // Multi-column listboxes and buttons keep their own colors and are not recursed into.
 	 if (component==null || component instanceof MCLB || component instanceof Button)
 	 	{continue;
 	 	}
 	 if (component instanceof Container) 
 	 	{component = colorSet(component);
 	 	 component = colorSet((Container)component);
 	 	}
 	 else 
 	 	{component = colorSet(component);
 	 	}
 	}

 return cont;
}
/**
*  copyToClipboard
*/
public void copyToClipboard(String s) 
{	Class Privmanager = null;
    try 
    	{Privmanager = Class.forName("netscape.security.PrivilegeManager");
       	} 
    catch(Exception e) 
    	{
        }
		if(Privmanager != null) 
		{try
		 	{Class[] paramTypes = new Class[1];
		 	 paramTypes[0] = Class.forName("java.lang.String");
		 	 Method m = Privmanager.getMethod("enablePrivilege", paramTypes);
		 	 String s2 = "UniversalSystemClipboardAccess";
		 	 Object[] paramArg = new String[1];
		 	 paramArg[0] = s2;
		 	 m.invoke(null, paramArg);
		 	} 
		catch(Exception e) 
			{
		    }
		}

	// A null string is copied as empty text.
	if(s == null) 
		{s = "";
		}
	StringSelection stringselection = new StringSelection(s);
	Frame frame = getParentFrame();
	// The parent frame's toolkit is used when there is one; otherwise the default toolkit is used.
	Clipboard clipboard = (frame!=null ? frame.getToolkit() : Toolkit.getDefaultToolkit()).getSystemClipboard();
	clipboard.setContents(stringselection, this);
}
/**
*  currentPage
*/
public boolean currentPage(String tabTitle)
{
	if (getNotebook() != null && 
        getNotebook().getTab() != null && 
        getNotebook().getTab().equals(tabTitle))
	 {return true;
	 }
  else 
	{return false;
	}
}

/**
*  Displays an exception message from one (text) String.
*/
public void displayExceptionDialog(String message)
{
	displayMessageDialog(getSqlAssistPanel().getString(SQLAssistStrings.Exception_Title, new Object[] {getSqlAssistPanel().getOptions().getTitleText()}), 
                         getSqlAssistPanel().getString(SQLAssistStrings.Exception_Label), 
                         message);
}

/**
*  Displays a message from three Strings (title, label, and text).
*/
public void displayMessageDialog(String title, String label, String message)
{
 // Dialog type 1 with the default font and modal display.
 displayMessageDialog(title, label, message, 1, null, true);
}
/**
*  Displays a message from three Strings (title, label, and text) with an int dialogType 
*/
public void displayMessageDialog(String title, String label, String message, int dialogType, Font errorFont, boolean messageDialogModal)
{// Set the message to the system information message
 setStatus(message);

 // The status line is always updated. The dialog is shown only when the option allows it.
 if (getSqlAssistPanel().getOptions().getDisplayMessageDialog())
    {// Display the dialog window as well
     String buttonLabel;
     if (getSqlAssistPanel().getOptions().getReferToAsOK())
        {// Refer to as OK if the global option so specifies...
         buttonLabel = getSqlAssistPanel().getString(SQLAssistStrings.OK_Button);
        }
      else 
         {// Else refer by default as Close 
          buttonLabel = getSqlAssistPanel().getString(SQLAssistStrings.Close_Button);
         }
     // Without a parent frame, a new hidden Frame owns the dialog.
     if(getParentFrame()!=null)
       new MessageDialog(getParentFrame(),
     	getSqlAssistPanel().getOptions().getDialogBackgroundColor(),
     	title, label, message, buttonLabel, dialogType, errorFont, messageDialogModal);
     else
       new MessageDialog(new Frame(),
     	getSqlAssistPanel().getOptions().getDialogBackgroundColor(),
     	title, label, message, buttonLabel, dialogType, errorFont, messageDialogModal);
    }
}
/**
* Returns the Button
*/
public java.awt.Button getBackButton()
{
	return backButton;
}
/**
* Returns the Panel
*/
public java.awt.Panel getButtonPanel()
{
	return buttonPanel;
}
/**
* Returns the Button
*/
public java.awt.Button getCancelButton()
{
	return cancelButton;
}
/**
* Returns the Button
*/
public Button getCustom1Button()
{
	return custom1Button;
}
/**
* Returns the Button
*/
public Button getCustom2Button()
{
	return custom2Button;
}
/**
* Returns the Button
*/
public Button getCustom3Button()
{
	return custom3Button;
}
/**
*  getCustomButtonAlignWest
*/
public boolean getCustomButtonAlignWest()
{
	return customButtonAlignWest;
}
/**
* Returns the Button
*/
public java.awt.Button getFinishButton()
{
	return finishButton;
}
/**
* Returns the boolean <code>firstTime</code>
*/
public boolean getFirstTime()
{
	return firstTime;
}
/**
* Returns the String
*/
public String getLastStatusbarMessage()
{
	return lastStatusbarMessage;
}
/**
* Returns the Button
*/
public java.awt.Button getNextButton()
{
	return nextButton;
}
/**
* Returns the Notebook.
*/
public Notebook getNotebook()
{
	return notebook;
}
/**
* Returns the String
*/
public String getOrigTitle()
{
	return origTitle;
}
/**
* Returns the Vector
*/
public Vector getOtherNotebookTabsVector()
{
	return otherNotebookTabsVector;
}
/**
* Returns the Applet
*/
public Applet getParentApplet()
{
	return parentApplet;
}
/**
* Returns the Frame
*/
public Frame getParentFrame()
{
	return parentFrame;
}
/**
* Returns the String
*/
public String getRefreshButtonLabel()
{
	return refreshButtonLabel;
}
/**
* Returns the SQLAssistPanel containing default elements
*/
public SQLAssistPanel getResource()
{
	return getSqlAssistPanel();
}
/**
* Returns the Vector of SQLAssistConditionPanels
*/
public Vector getSqlAssistConditionPanelVector()
{
	return sqlAssistConditionPanelVector;
}
/**
* Returns the SQLAssistDataTypeMappingPanel
*/
public SQLAssistDataTypeMappingPanel getSqlAssistDataTypeMappingPanel()
{
	return sqlAssistDataTypeMappingPanel;
}
/**
* Returns the SQLAssistFieldsPanel
*/
public SQLAssistFieldsPanel getSqlAssistFieldsPanel()
{
	return sqlAssistFieldsPanel;
}
/**
* Returns the SQLAssistFinishPanel
*/
public SQLAssistFinishPanel getSqlAssistFinishPanel()
{
	return sqlAssistFinishPanel;
}
/**
* Returns the SQLAssistInsertPanel
*/
public SQLAssistInsertPanel getSqlAssistInsertPanel()
{
	return sqlAssistInsertPanel;
}
/**
* Returns the SQLAssistJoinPanel
*/
public SQLAssistJoinPanel getSqlAssistJoinPanel()
{
	return sqlAssistJoinPanel;
}
/**
* Returns the SQLAssistLogonPanel
*/
public SQLAssistLogonPanel getSqlAssistLogonPanel()
{
	return sqlAssistLogonPanel;
}
/**
* Returns the SQLAssistPanel which contains this object
*/
public SQLAssistPanel getSqlAssistPanel()
{
	return sqlAssistPanel;
}
/**
* Returns the SQLAssistSortPanel
*/
public SQLAssistSortPanel getSqlAssistSortPanel()
{
	return sqlAssistSortPanel;
}
/**
* Returns the SQLAssistSQLPanel
*/
public SQLAssistSQLPanel getSqlAssistSQLPanel()
{
	return sqlAssistSQLPanel;
}
/**
* Returns the SQLAssistTablesPanel
*/
public SQLAssistTablesPanel getSqlAssistTablesPanel()
{
	return sqlAssistTablesPanel;
}
/**
* Returns the SQLAssistUpdatePanel
*/
public SQLAssistUpdatePanel getSqlAssistUpdatePanel()
{
    return sqlAssistUpdatePanel;
}
/**
* Returns the SQLAssistWelcomePanel
*/
public SQLAssistWelcomePanel getSqlAssistWelcomePanel()
{
    return sqlAssistWelcomePanel;
}
/**
*  Allows a client to get at the statusbar height for componentry placement
*/
public int getStatusbarHeight() 
{
 int height = 0;

 // The height is taken from the first statusbar only. The result is 0 when none are registered.
 if (statusbarVector.size()>0)
 	{height = ((TextField)statusbarVector.firstElement()).getSize().height;
 	}

 return height;
}
/**
* handleException
*/
public void handleException(Exception exc) 
{
	handleException("", exc);
}
/**
* handleException
*/
public void handleException(String message) 
{
	handleException(message, null);
}
/**
* handleException
*/
public void handleException(String message, Exception exc) 
{
	// A non-empty message gets a newline, so the exception text starts on its own line. The full
	// stack trace goes to stderr, while the dialog shows only the message and getMessage.
	if (message==null)
	   	{message = "";
	   	}
	else if (!message.equals(""))
	   	{message = message + "\n"; 
	   	}
	 	 
	String exceptionMessage = message;
	if(exc != null) 
		{StringWriter stringWriter = new StringWriter();
		 PrintWriter printWriter = new PrintWriter(stringWriter);
		 exc.printStackTrace(printWriter);
		 		    
		 // Add the exception to the message to be printed to the console;
		 exceptionMessage = message + stringWriter.toString();
		}
	
	if (!exceptionMessage.equals(""))
	 	{System.err.println(exceptionMessage);
	 	}
		
	if (exc!=null)
		{message = message + exc.getMessage();
		}
	displayExceptionDialog(message);
}
/**
*  initialize
*/
private void initialize()
{
	getSqlAssistPanel().getOptions().setTitleText(getSqlAssistPanel().getString(SQLAssistStrings.Product_Title));

	// Initialize the pushbuttons
		
	setBackButton(new Button(getSqlAssistPanel().getString(SQLAssistStrings.Back_Button)));
	setNextButton(new Button(getSqlAssistPanel().getString(SQLAssistStrings.Next_Button)));
	setFinishButton(new Button(getSqlAssistPanel().getString(SQLAssistStrings.Finish_Button)));
	setCancelButton(new Button(getSqlAssistPanel().getString(SQLAssistStrings.Cancel_Button)));

	// Parse the drivers from the resource into the default Vector
	String jdbc = getSqlAssistPanel().getString(SQLAssistStrings.JDBCDRIVERS);
	// Drivers are split on ';' one at a time, until parseString finds no further entry.
	while (jdbc!=null)
	     {String driver = SQLAssistUtils.parseString(jdbc, true, ";");
	      if (driver!=null)
		      	{getSqlAssistPanel().getOptions().getJdbcDrivers().addElement(driver);
		     	 jdbc = SQLAssistUtils.parseString(jdbc, false, ";");
		    	}
		   else 
		     	{jdbc = null;	// Force an exit from the loop...
		    	}								
	     }
	
	// A final "<Other>=" entry is always appended after the parsed drivers.
	getSqlAssistPanel().getOptions().getJdbcDrivers().addElement(getSqlAssistPanel().getString(SQLAssistStrings.Other_Text)+"=");

	if (getBackButton()!=null)
		{getBackButton().addActionListener(this);
		}
	if (getNextButton()!=null)
		{getNextButton().addActionListener(this);
		}
	if (getFinishButton()!=null)
		{getFinishButton().addActionListener(this);
		}
	if (getCancelButton()!=null)
		{getCancelButton().addActionListener(this);
		}

	getNotebook().addActionListener(this);	
}
/**
*  lostOwnership
*/
public void lostOwnership(Clipboard clipboard, Transferable contents) 
{
}

/**
*  populateSelectedDatabaseTables
*/
public void populateSelectedDatabaseTables(Choice tableChoice, boolean reload) 
{
  // Store the value of the currently selected item
  String label = tableChoice.getSelectedItem();
    
  // Initialize the GUI components
  tableChoice.removeAll();
    
  // Populate the selectedDatabaseTables into the choice list
  String[] choices = getSqlAssistPanel().getQuery().getSelectedDatabaseTables(reload);
  if(choices!=null) 
  	{for(int index = 0; index < choices.length; index++) 
	  	{// Verify that we do not have an empty string
	     // Empty table names are skipped. The previous selection is restored if it is still
	     // present, otherwise the first item is selected.
	     if (choices[index].equals(""))
	     	{continue;	// Skip
	     	}
	  	 tableChoice.addItem(choices[index]);
	    }
	  // Reselect a selected item if found otherwise, select the first
	  if(tableChoice.getItemCount()>0) 
	  	{if (label!=null)
	     		{tableChoice.select(label);
	     		}	
	     	 // Make sure there is something selected...
	     	 if(tableChoice.getSelectedIndex()<0)
	     	 	{// Default the selected item to the first
	     	     tableChoice.select(0);
	     	 	}
	   	}
	 }
}
/**
*  populateSelectedDatabaseTables
*/
public void populateSelectedDatabaseTables(List tableListBox, boolean reload) 
{
  // Store the value of the currently selected item
  String label = tableListBox.getSelectedItem();

  // Initialize the GUI components
  tableListBox.removeAll();

  // Populate the selectedDatabaseTables into the list
  String[] listItems = getSqlAssistPanel().getQuery().getSelectedDatabaseTables(reload);
  if(listItems!=null) 
  	{for(int index = 0; index < listItems.length; index++) 
	  {// Verify that we do not have an empty string
	   if (listItems[index].equals(""))
	    	{continue;	// Skip
	     	}
	   tableListBox.addItem(listItems[index]);
	  }
	  // Reselect the previously selected item, if any
	  if(tableListBox.getItemCount()>0) 
		{if (label!=null) 
		  	{// Reselect this choice...
		  	 // Unlike the Choice version, a list with no prior selection, or whose prior item is
		  	 // gone, is left unselected.
		  	 SQLAssistUtils.select(tableListBox, label);
		 	}	
	     }
	}
}
/**
*  Adds a condition panel for each condition stored in the properties
*/
private void processSqlAssistConditionPanelProperties()
{
		// Number of conditions for this statement
		int conditionCount = Integer.parseInt(getSqlAssistPanel().getProperties().getProperty("201", "0"));
				
		// Loops for number of Conditions; set the value for each
		if (conditionCount==0)
		   	{// Not found properties so create a blank Condition 
		     addAnotherCondition();	// Condition # 1...
		    }
		else
		   	{try                          
		   	   {for (int index=0; index<conditionCount; index++)
		       	{// Make certain that table is in selectedDatabaseTables prior to adding Condition
				 // A stored condition is restored only if its table (property "203_<index>") is
				 // still selected. Any failure stops the restore quietly, and the empty check
				 // below still guarantees one condition.
				 if (SQLAssistUtils.contains(getSqlAssistTablesPanel().getSelectedDatabaseTablesList(), getSqlAssistPanel().getProperties().getProperty("203_{0}", "",
				                                              new String[] {(new StringBuffer()).append(index).toString()})))
		            {// Found...so add condition
		             addAnotherCondition();
		            }
		   	   	}
		   	 }
		   	catch (Exception exc)
		   		{// Fail quietly
		   		}
		   	}
		 if (sqlAssistConditionPanelVector.size()==0)
		 	{// No condition was added, so add a blank Condition
		 	 addAnotherCondition();
		 	}		
}

/**
 *  This method will store the properties for each condition.
 */
public synchronized void putConditionPanelProperties()
{
	// The vector is reached through the panel's GUI object, which may differ from this one.
	int confirmedConditions = 0;

  	// Gather each condition and store its properties...
   	for (int index=0; index < getSqlAssistPanel().getGui().getSqlAssistConditionPanelVector().size(); index++)
    	{SQLAssistConditionPanel sqlAssistConditionPanel = (SQLAssistConditionPanel)getSqlAssistPanel().getGui().getSqlAssistConditionPanelVector().elementAt(index);
		 if (sqlAssistConditionPanel.getIsValid())
		 	{// Confirmed conditions, so put the properties...
		 	 confirmedConditions++;
		 	 // Properties are indexed densely by confirmed conditions. For example, if only the
		 	 // 1st and 3rd panels are valid, they are saved as 0 and 1, and "201" becomes "2".
		 	 sqlAssistConditionPanel.putProperties(confirmedConditions-1);
		 	}
    	}

	// With no valid conditions, "201" is left unchanged rather than set to 0.
	if (confirmedConditions>0)
		{// Set the property to the number of condition statements confirmed
	 	 getSqlAssistPanel().getProperties().put("201", (new StringBuffer()).append(confirmedConditions).toString());
  		}
  	}
/**
*  refreshButtons - refreshes only when the current tab has changed
*
*  Note that this button method is used to allow the listener to control which panel/tab 
*  is displayed in ways other than clicking on the next or back button.
*/
public void refreshButtons()
{
 // Buttons stay untouched until the first-time flag is cleared by the owning component.
 if(firstTime)
 	{// Don't refresh when the component is first constructed
 	 return;
 	}

 int currentTab = getNotebook().getCurrentTab();

 // Repeat calls on the same tab do nothing. Use refreshButtons(boolean) to force a refresh.
 if (lastTabIndex==currentTab)
 	{return;
 	}
	
 String currentTabText = (String)getNotebook().getTab();

 if (currentTab==0) 
    {SQLAssistUtils.enableButton(getBackButton(), false);
    }
 else
    {SQLAssistUtils.enableButton(getBackButton(), true);
    }
 // Next is disabled on the last tab. The page checks below may disable it again, for example on
 // Logon without a connection.
 if (getNotebook()!=null && getNotebook().getTabList()!=null && 
 	 currentTab==(getNotebook().getTabList().length - 1))
    {SQLAssistUtils.enableButton(getNextButton(), false);
    }
 else
    {SQLAssistUtils.enableButton(getNextButton(), true);
    }
 if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Finish_Text)))
   	{// Refresh the finish panel...
		if (getSqlAssistPanel().getQuery().getDatabase()==null)
			{// Not yet connected to a database.
		     getSqlAssistFinishPanel().setText(getSqlAssistPanel().getString(SQLAssistStrings.FinishNoConnection_Msg)); 
		    }
		else if (getSqlAssistPanel().getQuery().getSelectedDatabaseTables(false)==null)
			{// Displays text to indicate that a table should be selected
		     getSqlAssistFinishPanel().setText(getSqlAssistPanel().getString(SQLAssistStrings.FinishNoTables_Msg));
		    }	 
	 	else if (!getSqlAssistPanel().getQuery().getIsValid()) 
	     	{// The SQL statement is not valid
	      	 getSqlAssistFinishPanel().setText(getSqlAssistPanel().getString(SQLAssistStrings.FinishInvalidSQL_Msg));
	     	}
		else 
	     	{// Show the configured finish text
	      	 getSqlAssistFinishPanel().setText(getSqlAssistPanel().getOptions().getFinishText()); 
	     	}
   	} 
else if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Logon_Text)))
  	{// Turn 'Next' OFF if the user has not logged in
  	 if (getSqlAssistPanel().getQuery().getDatabase()==null)
  	 	{SQLAssistUtils.enableButton(getNextButton(), false);
  	 	}	
  	 else
	  	{SQLAssistUtils.enableButton(getNextButton(), true);
	  	}
  	}
else if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text)))
  	{// Turn 'Next' OFF if the user has not selected a table 
  	 if (getSqlAssistPanel().getQuery().getSelectedDatabaseTables(false)==null)
  	 	{SQLAssistUtils.enableButton(getNextButton(), false);
  	 	}	
  	 else
	  	{SQLAssistUtils.enableButton(getNextButton(), true);
	  	}
  	}
else if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Join_Text)))
  	{// Rebuild the Join panel
  	 getSqlAssistJoinPanel().rebuild(true);
  	}
else if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Mapping_Text)))
  	{// Refresh the Mapping list
  	 getSqlAssistDataTypeMappingPanel().populateMultiColumnListbox();
  	}
else if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Insert_Text)))
  	{// Enable/disable the Next button according to the table settings for this Insert...
  	 if (!getSqlAssistInsertPanel().getIsValid())
  	 	{SQLAssistUtils.enableButton(getNextButton(), false);
  	 	}	
  	 else
	  	{SQLAssistUtils.enableButton(getNextButton(), true);
	  	}
  	}
else if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Update_Text)))
  	{// Enable/disable the Next button according to the table settings for this Update
  	 if (!getSqlAssistUpdatePanel().getIsValid())
  	 	{SQLAssistUtils.enableButton(getNextButton(), false);
  	 	}	
  	 else
	  	{SQLAssistUtils.enableButton(getNextButton(), true);
	  	}
  	}
else if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Fields_Text)))
  	{// Refresh the Columns (Fields) table
  	 getSqlAssistFieldsPanel().refresh();
  	}
else if (currentTabText!=null && currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Sort_Text)))
  	{// Refresh the Sort table
  	 getSqlAssistSortPanel().refresh();
  	}

 // The tab index is recorded only after a full refresh, so an early return never marks a tab as
 // handled.
 lastTabIndex = currentTab;
}
/**
*  refreshButtons(boolean) - always refreshes
*/
public void refreshButtons(boolean everTime)
{
 // Clearing the last index defeats the same-tab check. The flag argument itself is ignored.
 lastTabIndex = -1;
 
 refreshButtons();
}
/**
*  refreshPanels as needed each panel.
*/
public void refreshPanels() 
{
 refreshPanels(false);
}
/**
*  refreshPanels as needed each panel.
*/
public void refreshPanels(boolean allFlag) 
{
 String currentTabText = (String)getNotebook().getTab();
 if (currentTabText == null) 
    {return;
    }

 if ((allFlag || currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Insert_Text))) 
    && (getSqlAssistInsertPanel() != null))
    {// Get the latest values according to the current status of "ListBox" Tables
     getSqlAssistInsertPanel().populateSelectedDatabaseTablesChoice();
    }
 if ((allFlag || currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Update_Text)) )
    && (getSqlAssistUpdatePanel() != null))
    {// Get the latest values according to the current status of "ListBox" Tables
     getSqlAssistUpdatePanel().populateSelectedDatabaseTablesChoice();
    }
 if ((allFlag || currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Fields_Text)) )
    && (getSqlAssistFieldsPanel() != null))
    {// Get the latest values according to the current status of "ListBox" Tables
     getSqlAssistFieldsPanel().populateSelectedDatabaseTablesChoice();
    }
 if ((allFlag || currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Sort_Text)) )
    && (getSqlAssistSortPanel() != null))
    {// Get the latest values according to the current status of "ListBox" Tables
     getSqlAssistSortPanel().populateSelectedDatabaseTablesChoice();
    }
 if ((allFlag || currentTabText.equals(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text)) )
    && (getSqlAssistSQLPanel() != null))
    {// Get the latest values according to the current status of "ListBox" Tables
     getSqlAssistSQLPanel().populateSelectedDatabaseTablesChoice();
    }
 // Condition pages are matched by title prefix, because each carries its own number.
 if (allFlag || currentTabText.startsWith(getSqlAssistPanel().getString(SQLAssistStrings.Condition_Text)))
    {for (int conditionIndex=0; conditionIndex < sqlAssistConditionPanelVector.size(); conditionIndex++)
    	{// Get the latest values according to the current status of "ListBox" Tables
	     ((SQLAssistConditionPanel) sqlAssistConditionPanelVector.elementAt(conditionIndex)).populateSelectedDatabaseTablesChoice();
	    }
    }
 for (int index = 0; index < getOtherNotebookTabsVector().size(); index ++)
    {SQLAssistNotebookTabPanelObject panelObject = (SQLAssistNotebookTabPanelObject)getOtherNotebookTabsVector().elementAt(index);
 	 if (allFlag || panelObject.getExists())
 	 	{// Allow any other tab to refresh at the same time this is done...
		 panelObject.refresh();
 	 	}
    }

 setStatus();

}
/**
*  removeCondition at the current tab
*/
public void removeCondition()
{
	removeCondition((String)getNotebook().getTab());
}
/**
*  removeCondition at the specified tab
*/
public void removeCondition(String tabTitle)
{// Remove the displayed SQLAssistConditionPanel at the specified tab title
 getNotebook().removePage(tabTitle, 1);
 
 // Reset all the condition tabs to match the new order
 int count = 0;
 // Panels are renumbered 1..n in vector order after a page is removed.
 for (int index=0; index < getSqlAssistConditionPanelVector().size(); index++)
 	{count++;
 	 SQLAssistConditionPanel conditionPanel = (SQLAssistConditionPanel) getSqlAssistConditionPanelVector().elementAt(index);
 	 // Update the condition index and its title
 	 conditionPanel.setConditionIndex(count);
	 conditionPanel.updateConditionTitle();
 	}

 // Update the titles for all the conditions...
 Object[] tabList = getNotebook().getTabList();
 int tabIndex = 0;
 count = 0;
 // Condition tabs are retitled in notebook order. This matches the panel numbering only while the
 // tabs sit in the same order as the vector.
 for (int index = tabIndex; index < tabList.length; index++)
 	{String title = (String)tabList[index];
	 if (title.startsWith(getSqlAssistPanel().getString(SQLAssistStrings.Condition_Text)))
	 	{// Yes, this is a condition tab, so update it
		 count++;
		 getNotebook().setTab(getSqlAssistPanel().getString(SQLAssistStrings.Condition_nn_Text, new Object[] {(new StringBuffer()).append(count).toString()}), index);
		}
	}

 putConditionPanelProperties();

}
/**
*  removeOtherNotebookTab
*/
public void removeOtherNotebookTab(SQLAssistNotebookTabPanelObject otherNotebookTab)
{
	getOtherNotebookTabsVector().removeElement(otherNotebookTab);
}
/**
 * Replace the listener on the Run button with a new one or null, returns the previous Run listener
 * @param newRunListener New Run ActionListener.
 */
public ActionListener replaceRunSQLListener(ActionListener newRunListener)
{
	ActionListener oldListener = runSQLListener;

	// When the SQL panel exists, the panel's current listener is returned. Otherwise the stored
	// one is returned. Either way, the new listener is kept for panels built later.
	if (sqlAssistSQLPanel!=null)
	 	{// Record the old listener now...
	 	 oldListener = sqlAssistSQLPanel.replaceRunListener(newRunListener);
	 	}

	runSQLListener = newRunListener; 

	return oldListener;
}
/**
 * Replace the listener on the Save Results button with a new one or null, returns the previous Save Results listener
 * @param newResultListener New Save Results ActionListener.
 */
public ActionListener replaceSaveResultListener(ActionListener newResultListener)
{
	ActionListener oldListener = saveResultListener;

	if (sqlAssistSQLPanel!=null)
		{// Record the old listener now...
		 oldListener = sqlAssistSQLPanel.replaceResultListener(newResultListener);
		}

	saveResultListener = newResultListener; 

	return oldListener;
}
/**
 * Replace the listener on the Save button with a new one or null, returns the previous saved SQL listener
 * @param newSaveSQLListener New saved SQL statement ActionListener.
 */
public ActionListener replaceSaveSQLListener(ActionListener newSaveSQLListener)
{
	ActionListener oldListener = saveSQLListener;
	
	if (sqlAssistSQLPanel!=null)
	 	{// Record the old listener now...
	 	 oldListener = sqlAssistSQLPanel.replaceSaveListener(newSaveSQLListener);
	 	}

	saveSQLListener = newSaveSQLListener;

	return oldListener;
}
/**
*  Resets all the notebook tabs and clears the selected tables list.
*/
public void reset()
{ 
 resetNotebook(true); 

 if (sqlAssistTablesPanel!=null)
 	{sqlAssistTablesPanel.setSelectedDatabaseTablesList(null);	
 	}
}
/**
*  Resets the tabs on the Notebook according to the Statement type.
*/
public void resetNotebook(boolean resetAll)
{
  // Reload the properties state if the option is so indicated...
  if (getSqlAssistPanel().getOptions().getResetNotebookGetProperties())
     {getSqlAssistPanel().getProperties().getState();	
     }

  // Condition pages are dropped on a full reset or for type 2, which has no conditions. Pages are
  // removed by their current numbered titles before the vector is replaced.
  if (resetAll || getSqlAssistPanel().getQuery().getType()==SQLAssistQueryObject.INSERT)
    {// Remove the 'Conditions' tabs...

     for (int index=0; index < getSqlAssistConditionPanelVector().size(); index++)
    	{SQLAssistConditionPanel conditionPanel = (SQLAssistConditionPanel)getSqlAssistConditionPanelVector().elementAt(index);
		
		 getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.Condition_nn_Text, 
		      new Object[] {(new StringBuffer(String.valueOf(conditionPanel.getConditionIndex()))).toString()}), 1);
		}

	 setSqlAssistConditionPanelVector(new Vector());
	 if (getSqlAssistPanel().getOptions().getResetNotebookClearProperties())
		{// Clear these properties if the option is so indicated...
		 getSqlAssistPanel().getProperties().clear("200");
		}
	}

  // Removes Sort panel
  if ((getSqlAssistSortPanel() != null) && 
      (resetAll || (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.INSERT) ||
                   (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.UPDATE) ||
                   (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.DELETE)) )
    {// Remove the 'Sort' tab
     getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.Sort_Text), 1);
     setSqlAssistSortPanel(null);
     if (getSqlAssistPanel().getOptions().getResetNotebookClearProperties())
    	{// Clear these properties if the option is so indicated...
		 getSqlAssistPanel().getProperties().clear("400");
    	}
    }

  // Removes the Columns (Fields) panel
  if ((getSqlAssistFieldsPanel() != null) && 
      (resetAll || (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.INSERT) ||
                   (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.UPDATE) ||
                   (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.DELETE)) )
    {// Yes, remove the 'Fields'
     getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.Fields_Text), 1);
     setSqlAssistFieldsPanel(null);
     if (getSqlAssistPanel().getOptions().getResetNotebookClearProperties())
    	{// Clear these properties if the option is so indicated...
		 getSqlAssistPanel().getProperties().clear("300");
		}
   }

  // Removes the Insert panel
  if ((getSqlAssistInsertPanel() != null) && 
      (resetAll || (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECT) ||
                   (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECTUNIQUE) ||
                   (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.UPDATE) ||
                          (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.DELETE)) )
    {// Remove the 'Insert' tab
     getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.Insert_Text), 1);
     setSqlAssistInsertPanel(null);
     if (getSqlAssistPanel().getOptions().getResetNotebookClearProperties())
    	{// Clear these properties if the option is so indicated...
     	 getSqlAssistPanel().getProperties().clear("500");
		}
    }

  // Removes the Update panel
  if ((getSqlAssistUpdatePanel() != null) && 
      (resetAll || (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECT) ||
                   (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.SELECTUNIQUE) ||
                   (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.INSERT) ||
                          (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.DELETE)) )
    {// Remove the 'Update' tab
     getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.Update_Text), 1);
     setSqlAssistUpdatePanel(null);
     if (getSqlAssistPanel().getOptions().getResetNotebookClearProperties())
    	{// Clear these properties if the option is so indicated...
		 getSqlAssistPanel().getProperties().clear("600");
		}
    }

  // Removes the Join panel
  if ((getSqlAssistJoinPanel() != null) && (
                 resetAll || 
                 (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.INSERT) ||
                 (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.UPDATE) ||
                 (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.DELETE)) )
    {// Remove the 'Join' tab
     getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.Join_Text), 1);
     setSqlAssistJoinPanel(null);
     if (getSqlAssistPanel().getOptions().getResetNotebookClearProperties())
    	{// Clear these properties if the option is so indicated...
		 getSqlAssistPanel().getProperties().clear("700");
    	}
    }

  // Removes the Tables panel
  if ((getSqlAssistTablesPanel() != null) && resetAll)
    {// Remove the 'Tables' tab
     getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.Tables_Text), 1);
     setSqlAssistTablesPanel(null);
     if (getSqlAssistPanel().getOptions().getResetNotebookClearProperties())
    	{// Clear these properties if the option is so indicated...
     	 getSqlAssistPanel().getProperties().clear("100");
    	}
    }

  // Removes the Mapping (Data Type) panel
  if ((getSqlAssistDataTypeMappingPanel() != null) && (resetAll || (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.INSERT) ||
           (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.UPDATE) ||
           (getSqlAssistPanel().getQuery().getType() == SQLAssistQueryObject.DELETE)) )
    {// Remove the 'Mapping' tab
     getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.Mapping_Text), 1);
     setSqlAssistDataTypeMappingPanel(null);
     if (getSqlAssistPanel().getOptions().getResetNotebookClearProperties())
    	{// Clear these properties if the option is so indicated...
		 getSqlAssistPanel().getProperties().clear("900");
		}
    }

  // Removes the SQL panel
  if ((getSqlAssistSQLPanel() != null) && (resetAll))
    {// Remove the 'SQL' tab
     getNotebook().removePage(getSqlAssistPanel().getString(SQLAssistStrings.SQL_Text), 1);
     setSqlAssistSQLPanel(null);
    }

  if (getOtherNotebookTabsVector()!=null)
     {for (int tabIndex = 0; tabIndex < getOtherNotebookTabsVector().size(); tabIndex++)
        {// Found an Other Notebook
         SQLAssistNotebookTabPanelObject tabObject = (SQLAssistNotebookTabPanelObject)getOtherNotebookTabsVector().elementAt(tabIndex);
         if (tabObject.getExists())
            {// Check whether to remove, according to the rules:
             // 1) User so specified to always remove this page [resetAll = true]
             // 2) User so specified to removing this page only if NOT logged on
             // 3) User so specified to only show this panel for certain statement types

             boolean removeThisPage = resetAll;
             if (!removeThisPage && tabObject.getDisplayOnlyLoggedOn() && getSqlAssistPanel().getQuery().getDatabase()==null)
                {// Not shown when not logged in
                 removeThisPage = true;
                }
  		     if (!removeThisPage && tabObject.getDisplayStatementTypes()!=null)
                {// Shown only for certain statement types
			 	 removeThisPage = true;
			 	 for (int statementTypeIndex = 0; statementTypeIndex < tabObject.getDisplayStatementTypes().length; statementTypeIndex++)
			 	 	{if (getSqlAssistPanel().getQuery().getType()==tabObject.getDisplayStatementTypes()[statementTypeIndex])
			 	 		{// We have no need to remove this panel for this type
			 	 		 removeThisPage = false;
			 	 		 break;	// Out of the loop early
			 	 		}
			 	 	}
			    }

             if (removeThisPage)
                {// Remove this tab as indicated in the rules list above...
                 // A failed removal still marks the tab as gone, so the next build inserts it
                 // again.
                 try
                 	{getNotebook().removePage(tabObject.getTabTitle(), 1);
                 	}
                 catch (Exception exc)
                 	{
                 	}
                 tabObject.setExists(false);
                }
            }
        }
     }
}
/**
* Sets the Button
*/
public void setBackButton(java.awt.Button button)
{
	backButton = button;
}
/**
* Sets the Panel
*/
public void setButtonPanel(java.awt.Panel panel)
{
	buttonPanel = panel;
}
/**
* Sets the Button
*/
public void setCancelButton(java.awt.Button button)
{
	cancelButton = button;
}
/**
* Sets the Button
*/
public void setCustom1Button(Button button)
{
	custom1Button = button;
}
/**
* Sets the Button
*/
public void setCustom2Button(Button button)
{
	custom2Button = button;
}
/**
* Sets the Button
*/
public void setCustom3Button(Button button)
{
	custom3Button = button;
}
/**
*  setCustomButtonAlignWest
*/
public void setCustomButtonAlignWest(boolean trueFalse)
{
	customButtonAlignWest = trueFalse;
}
/**
* Sets the Button
*/
public void setFinishButton(java.awt.Button button)
{
	finishButton = button;
}
/**
* Sets the boolean <code>firstTime<code>
*/
public void setFirstTime(boolean firstTime)
{
	this.firstTime = firstTime;
}
/**
* Sets the String
*/
public void setLastStatusbarMessage(String message)
{
	lastStatusbarMessage = message;
}
/**
* Sets the Button
*/
public void setNextButton(java.awt.Button button)
{
	nextButton = button;
}
/**
* Sets the Notebook.
*/
public void setNotebook(Notebook notebook)
{
	this.notebook = notebook;
}
/**
* Sets the String
*/
public void setOrigTitle(String title)
{
	origTitle = title;
}
/**
* Sets the Vector
*/
public void setOtherNotebookTabsVector(Vector vector)
{
	otherNotebookTabsVector = vector;
}
/**
* Sets the Applet
*/
public void setParentApplet(java.applet.Applet applet)
{
	parentApplet = applet;
}
/**
* Sets the Frame
*/
public void setParentFrame(java.awt.Frame frame)
{
	parentFrame = frame;
}
/**
* Sets the String
*/
public void setRefreshButtonLabel(String label)
{
	refreshButtonLabel = label;
}
/**
* Sets the SQLAssistPanel containing default elements
*/
public void setResource(SQLAssistPanel resource)
{
	setSqlAssistPanel(resource);
}
/**
* Sets the Vector of SQLAssistConditionPanels
*/
public void setSqlAssistConditionPanelVector(Vector sqlAssistConditionPanelVector)
{
	this.sqlAssistConditionPanelVector = sqlAssistConditionPanelVector;
}
/**
* Sets the SQLAssistDataTypeMappingPanel
*/
public void setSqlAssistDataTypeMappingPanel(SQLAssistDataTypeMappingPanel sqlAssistDataTypeMappingPanel)
{
	this.sqlAssistDataTypeMappingPanel = sqlAssistDataTypeMappingPanel;
}
/**
* Sets the SQLAssistFieldsPanel
*/
public void setSqlAssistFieldsPanel(SQLAssistFieldsPanel sqlAssistFieldsPanel)
{
	this.sqlAssistFieldsPanel = sqlAssistFieldsPanel;
}
/**
* Sets the SQLAssistFinishPanel
*/
public void setSqlAssistFinishPanel(SQLAssistFinishPanel sqlAssistFinishPanel)
{
	this.sqlAssistFinishPanel = sqlAssistFinishPanel;
}
/**
* Sets the SQLAssistInsertPanel
*/
public void setSqlAssistInsertPanel(SQLAssistInsertPanel sqlAssistInsertPanel)
{
	this.sqlAssistInsertPanel = sqlAssistInsertPanel;
}
/**
* Sets the SQLAssistJoinPanel
*/
public void setSqlAssistJoinPanel(SQLAssistJoinPanel sqlAssistJoinPanel)
{
	this.sqlAssistJoinPanel = sqlAssistJoinPanel;
}
/**
* Sets the SQLAssistLogonPanel
*/
public void setSqlAssistLogonPanel(SQLAssistLogonPanel sqlAssistLogonPanel)
{
	this.sqlAssistLogonPanel = sqlAssistLogonPanel;
}
/**
* Sets the SQLAssistPanel which contains this object
*/
public void setSqlAssistPanel(SQLAssistPanel sqlAssistPanel)
{
	this.sqlAssistPanel = sqlAssistPanel;
}
/**
* Sets the SQLAssistSortPanel
*/
public void setSqlAssistSortPanel(SQLAssistSortPanel sqlAssistSortPanel)
{
	this.sqlAssistSortPanel = sqlAssistSortPanel;
}
/**
* Sets the SQLAssistSQLPanel
*/
public void setSqlAssistSQLPanel(SQLAssistSQLPanel sqlAssistSQLPanel)
{
	this.sqlAssistSQLPanel = sqlAssistSQLPanel;
}
/**
* Sets the SQLAssistTablesPanel
*/
public void setSqlAssistTablesPanel(SQLAssistTablesPanel sqlAssistTablesPanel)
{
	this.sqlAssistTablesPanel = sqlAssistTablesPanel;
}
/**
* Sets the SQLAssistUpdatePanel
*/
public void setSqlAssistUpdatePanel(SQLAssistUpdatePanel SQLAssistUpdatePanel)
{
    sqlAssistUpdatePanel = SQLAssistUpdatePanel;
}
/**
* Sets the SQLAssistWelcomePanel
*/
public void setSqlAssistWelcomePanel(SQLAssistWelcomePanel SQLAssistWelcomePanel)
{
    sqlAssistWelcomePanel = SQLAssistWelcomePanel;
}
/**
*  Sets the default status to ""
*/
public void setStatus() 
{ 
setStatus("");
}
/**
*  Sets the Status line with text unless the status is locked.
*/
public void setStatus(String text) 
{ 
// If the text equals the last message, nothing is repeated, and nothing is shown while the line is
// locked. A null text falls through to the statusbars as null and is then stored as the last
// message. Because of that, the equals test on the next call would throw a NullPointerException.
if(!statusLocked && !lastStatusbarMessage.equals(text)) 
	{if (text!=null)
	    {int newline = text.indexOf("\n");
	     if (newline>-1)
	        {text = text.replace('\n', ' ');
	        }
	    }
	 // With the title option on, the frame title becomes "<original title> : <text>", or just the
	 // original title when the text is empty.
	 if(getSqlAssistPanel().getOptions().getDisplayStatusInTitle() && getParentFrame()!=null)
	 	{if (text!=null && !text.equals(""))
		 	{getParentFrame().setTitle(getOrigTitle()+" : "+text);
	 		}
 		 else
     		{getParentFrame().setTitle(getOrigTitle());
     		}
	 	}

   for(int index = 0; index < statusbarVector.size(); index++) 
   	{TextComponent statusbar = (TextField)(statusbarVector.elementAt(index));
	 statusbar.setText(text);
	 try
	 	{// Move to the first position
	 	 // Resetting the caret keeps the start of a long message in view. Some peers reject caret
	 	 // moves, so any failure here is ignored.
	 	 statusbar.setCaretPosition(0);
	 	} 
	 catch (Exception exc)
	 	{
	 	}
    }
    // The last message is recorded only when the status line actually changed. Locked calls leave
    // it untouched.
    lastStatusbarMessage = text;
   }
}
/**
* Implements the <code>setStatusLocked<code> function
*/
public void setStatusLocked(boolean trueFalse, Object object)
{
	// A lock is taken only when no owner holds it. A second locker is ignored rather than stacked,
	// so the first owner's unlock releases the status line for everyone.
	if (trueFalse && statusLockedObject==null)
		{// Lock the statusbar
		 statusLocked = true;
		 statusLockedObject = object;
		}
	else if (!trueFalse && statusLockedObject==object)
		{// Unlock the statusbar
		 statusLocked = false;
		 statusLockedObject = null;
		}
}
}
