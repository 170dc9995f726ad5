package com.ibm.sqlassist;

import com.ibm.sqlassist.common.DatabaseObject;
import com.ibm.sqlassist.common.SQLAssistGUIObject;
import com.ibm.sqlassist.common.SQLAssistOptionsObject;
import com.ibm.sqlassist.common.SQLAssistPropertiesObject;
import com.ibm.sqlassist.common.SQLAssistQueryObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.text.MessageFormat;
import java.util.Vector;

/**
 * The SQLAssistPanel is a visual component that is the primary interface
 * for the package. A developer uses SQLAssist by placing this panel
 * in his application. SQLAssistPanel extends java.awt.Panel.
 */
public class SQLAssistPanel extends Panel {
  public static final String version = "19990330";                  // version of SQLAssist

  private SQLAssistStrings strings = new SQLAssistStrings();        // strings class
  private SQLAssistOptionsObject options = new SQLAssistOptionsObject();        // options object
  private SQLAssistGUIObject gui = new SQLAssistGUIObject(this);             // GUI references
  private SQLAssistPropertiesObject properties = new SQLAssistPropertiesObject(this);        // properties object
  private SQLAssistQueryObject query = new SQLAssistQueryObject(this);              // query object
  private boolean firstTimeLogonSw = true;                              // first time through logon

  /**
   * Constructor - with no parameters
   */
  public SQLAssistPanel() {
    this(null, 0, true); // call the full constructor
  }

  /**
   * Constructor with the frame object to use as the parent for
   * a dialog
   */
  public SQLAssistPanel(Frame frame) {
    this(frame, 0, true); // call the full constructor
  }

  /**
   * Constructor with the parent frame, the type of SQL statement,
   * whether to display the statement type dropdown
   */
  public SQLAssistPanel(Frame parentObject, int statementType, boolean displayStatementType) {
    // The GUI object was already given this panel when its field was initialized. This sets the
    // reference again before other setup relies on it.
    getGui().setSqlAssistPanel(this); // assign the panel reference in SQLAssistGUIObject

    // assign the values to the appropriate fields
    getGui().setParentFrame(parentObject); // set the frame object
    getQuery().setType(statementType); // set the type of SQL statement

    getOptions().setDisplayStatementType(displayStatementType); // set whether to display statement type
  }

  /**
   * Build the user interface for the panel.
   */
  public void build() {
    // Disable the Build SQL button
    getOptions().setSupportBuildSQL(false);

    // Set product title properly
    if (getGui().getParentFrame() != null) {
      // getTitle() is compared with equals(""), so a null title from the frame would throw here.
      if (getGui().getParentFrame().getTitle().equals("")) // No title, use product name
        getGui().setOrigTitle(getString(SQLAssistStrings.Product_Title));
      else                                                // Otherwise use frame title
        getGui().setOrigTitle(getGui().getParentFrame().getTitle());
    }
    else { // No parent frame, create one and use product name
           // Without a parent frame, a hidden Frame is created so dialogs always have an owner.
           // The join options dialog passes getParentFrame() to its super constructor.
           getGui().setParentFrame(new Frame());
           getGui().setOrigTitle(getString(SQLAssistStrings.Product_Title));
    }


    // Set the default border.
    this.setLayout(new BorderLayout(0, 0)); // full border layout

    // First spacer rows.
    add("North", SQLAssistUtils.spacer(1));

    // Create tabbed notebook with or without the welcome and finish tabs.
    if (getOptions().getDisplayWelcomeTab() && getGui().getSqlAssistWelcomePanel() == null) { // create welcome panel

      // set up the welcome message
      if (getOptions().getWelcomeText() == null) // no welcome message
        getOptions().setWelcomeText(getString(SQLAssistStrings.Welcome_Msg, new Object[] {
          getOptions().getTitleText()                                                     }));

      // set up the welcome image
      getGui().setSqlAssistWelcomePanel(new SQLAssistWelcomePanel(getOptions().getWelcomeText(),
                                                                    getOptions().getWelcomeImage()));

      // add the welcome page
      getGui().getNotebook().addPage(getString(SQLAssistStrings.Welcome_Text), getGui().getSqlAssistWelcomePanel(), null);
    }

    // set up and initialize the logon tab
    if (getGui().getSqlAssistLogonPanel() == null) { // create logon panel
      // The logon panel is always created, even when its tab is hidden, because forced logon calls
      // processConnect on it below.
      getGui().setSqlAssistLogonPanel(new SQLAssistLogonPanel(this));

      // add the logon page
      if (getOptions().getDisplayLogonTab()) // user wants to display logon tab
        getGui().getNotebook().addPage(getString(SQLAssistStrings.Logon_Text), getGui().getSqlAssistLogonPanel(), null);
    }

    // build the remaining notebook pages
    getGui().buildNotebook();

    // The null check keeps a second build() from adding the finish page again. The same applies to
    // the welcome and logon pages.
    if (getOptions().getDisplayFinishTab() && getGui().getSqlAssistFinishPanel() == null) { // create finish panel
      // set up the finish message
      if (getOptions().getFinishText() == null) {// no finish message
        getOptions().setFinishText(getString(SQLAssistStrings.Finish_Msg));
      }

      getGui().setSqlAssistFinishPanel(new SQLAssistFinishPanel(getOptions().getFinishText(), getOptions().getFinishImage()));

      // add finish page
      getGui().getNotebook().addPage(getString(SQLAssistStrings.Finish_Text), getGui().getSqlAssistFinishPanel(), null);            }

    // Register the notebook panel.
    add("Center", getGui().getNotebook()); // add to top/center of page

    ///////////////////////////////////////////////////////////////////
    // SOUTH - Add the button panel.
    ///////////////////////////////////////////////////////////////////

    // Place the CUST1, CUST2, CUST3 buttons, or none at all.
    // Put the other standard buttons, Next, Back, Finish, Cancel, on the
    // bottom right.

    // Gather custom buttons to add - rejustified as needed
    Vector v = new Vector();
    // Only custom buttons that exist are gathered, so the grid below has exactly as many columns
    // as there are buttons.
    if (getGui().getCustom1Button() != null) v.addElement(getGui().getCustom1Button());
    if (getGui().getCustom2Button() != null) v.addElement(getGui().getCustom2Button());
    if (getGui().getCustom3Button() != null) v.addElement(getGui().getCustom3Button());

    // Construct panel for custom buttons
    Container rightPanel = null; // standard buttons on the right side
    Container centerPanel = null;
    Container southPanel = null;
    Container rc = null;

    Container panel1 = new Panel();
    // With no custom buttons, panel1 stays empty but is still added below to keep the layout.
    if (v.size() > 0) {
      panel1.setLayout(new GridLayout(1, v.size(), 5, 5)); // rejustify buttons
      for (int i = 0; i < v.size(); i++)
        panel1.add((Button)v.elementAt(i)); // add button request to panel
    }

      // Construct panel for standard buttons

      // Standard navigation buttons First.
      rightPanel = new Panel();
      rightPanel.setLayout(new BorderLayout());
      rc = new Panel();
      rc.setLayout(new GridLayout(1, 3, 0, 0));
      rightPanel.add("East", rc);
      // An empty Label holds the place of a missing Back or Next button, so the 1x3 grid keeps its
      // column positions.
      if (getGui().getBackButton() != null)
        rc.add(getGui().getBackButton());
      else
        rc.add(new Label());

      if (getGui().getNextButton() != null)
        rc.add(getGui().getNextButton());
      else
        rc.add(new Label());

      // Build final area, containing Finish and Cancel.
      centerPanel = new Panel();
      centerPanel.setLayout(new BorderLayout());
      rc = new Panel();
      rc.setLayout(new GridLayout(1, 2, 10, 10));
      centerPanel.add("East", rc);
      if (getGui().getFinishButton() != null) {
        rc.add(getGui().getFinishButton());
        // Finish starts disabled. refreshButtons at the end of build() decides its state from the
        // query.
        SQLAssistUtils.enableButton(getGui().getFinishButton(), false);
      }
      if (getGui().getCancelButton() != null)
        rc.add(getGui().getCancelButton());

      rc = new Panel();
      rc.setLayout(new BorderLayout(10, 10));
      rc.add("East", rightPanel);
      rightPanel = rc;

      // Navigation buttons followed by Finish and Cancel
      rc = new Panel();
      rc.setLayout(new BorderLayout(10, 10));
      rc.add("Center", rightPanel);
      rc.add("East", centerPanel);
      rightPanel = rc;

      // Align custom buttons on the left? If so, use a Border Layout
      rc = new Panel();
      rc.setLayout(new BorderLayout(10, 10));
      // Unless west alignment is requested, the custom buttons follow the standard buttons on the
      // right side. With no custom buttons, the else branch is used.
      if (v.size() > 0 && !getGui().getCustomButtonAlignWest()) {
        Container rc2 = new Panel();
        rc2.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 0));
        rc2.add(rightPanel);
        rc2.add(panel1);
        rc.add("East", rc2);
      }
      else {
             rc.add("West", panel1);
             rc.add("East", rightPanel);
      }

      rc.add("Center", new Label()); // spacer
      southPanel = rc;


    // Create a panel to hold the buttons
    // and spacers around the panel
    getGui().setButtonPanel(new Panel());
    getGui().getButtonPanel().setLayout(new BorderLayout(3, 3));
    getGui().getButtonPanel().add("Center", southPanel);
    getGui().getButtonPanel().add("West", SQLAssistUtils.spacer(1));
    getGui().getButtonPanel().add("East", SQLAssistUtils.spacer(1));
    getGui().getButtonPanel().add("North", SQLAssistUtils.spacer(6));
    getGui().getButtonPanel().add("South", SQLAssistUtils.spacer(5));

    // Add button panel to panel.
    add("South", getGui().getButtonPanel());

    // Determine if logon is forced
    if (getOptions().getForceLogon()) { // Logon right away
      // Forced logon happens after the whole UI is built, because processLogon rebuilds the
      // notebook and turns to the Tables page.
      getGui().getSqlAssistLogonPanel().processConnect(); // logon to database

      // Determine if the result of logging on is good even if we are forced
      if (getQuery().getDatabase() == null && !getOptions().getDisplayLogonTab()) { // can't connect to database
        return;
      }
    }

    // OK - build was successful, so enable Build SQL button
    getGui().setFirstTime(false); // set first time to no
    getOptions().setSupportBuildSQL(true);

    // Parse the SQL statement
    getQuery().buildSQL();

    // Refresh the enabled/disabled button states
    getGui().refreshButtons(true);
  }

  public SQLAssistGUIObject getGui() {
    return gui;
  }

  public SQLAssistOptionsObject getOptions() {
    return options;
  }

 /**
  * Returns the preferred size for the panel.
  */
  public Dimension getPreferredSize() {
    // Fixed preferred size. The layout managers do not size this panel from its contents.
    return new Dimension(630, 470);
  }

  public SQLAssistPropertiesObject getProperties() {
    return properties;
  }

  public SQLAssistQueryObject getQuery() {
    return query;
  }

  /**
  * Get the string with the corresponding key
  */
  public String getString(String key) {
    return SQLAssistStrings.getText(key); // get the resource
  }

  /**
  * Get the string with the corresponding key
  * @param key  for looking up the corresponding string
  * @param args an array of strings inserted into MessageFormat
  */
  public String getString(String key, Object[] args) {
    // The caller's array is modified in place: null entries become "" so MessageFormat prints
    // blanks instead of "null".
    for (int i = 0; i < args.length; i++) { // for all objects
      if (args[i] == null) { // if the object is null, set it to ""
        args[i] = "";
      }
    }
    return MessageFormat.format(SQLAssistStrings.getText(key), args); // get the resource
  }

  public SQLAssistStrings getStrings() {
    return strings;
  }

  /**
   * This method builds the tables, columns, and statements panels.
   *
   * @param databaseObject  the database with all the schemas, tables, and columns
   *
   */
  public synchronized void processLogon(DatabaseObject databaseObject) {
    // Save the database
    getQuery().setDatabase(databaseObject);

    // Turn off table remarks if the database has none
    if (!databaseObject.getHasRemarks() && this.getOptions().getDisplayTableRemarks()) // database doesn't support remarks
      this.getOptions().setDisplayTableRemarks(false);               // so remove the support flag

    // Check if the DB supports mixed case quoted identifiers so we can quote mixed case names properly
    if (!databaseObject.getSupportsMixedCaseQuotedIdentifiers())
      this.getOptions().setSupportQuoteMixedCaseNames(false);

    //  Rebuild the panel tabs.
    getGui().buildNotebook();
    // The notebook is rebuilt before turning to a page, so the Tables page exists when it is
    // looked up by its localized title.
    getGui().getNotebook().turnToPage(SQLAssistPanel.this.getString(SQLAssistStrings.Tables_Text), 1);

    // Refresh the button states
    getGui().refreshButtons();
  }

  /**
   * Reset SQLAssistPanel by resetting information in the
   * gui and query objects.
   */
  public void reset() {
    // The GUI is reset before the query. This order should be kept in case the GUI reset reads
    // query state.
    getGui().reset();
    getQuery().reset();
  }

  public void setGui(SQLAssistGUIObject newGUI) {
    gui = newGUI;
  }

  public void setOptions(SQLAssistOptionsObject newOptions) {
    options = newOptions;
  }

  public void setProperties(SQLAssistPropertiesObject newProperties) {
    properties = newProperties;
  }

  public void setQuery(SQLAssistQueryObject newQuery) {
    query = newQuery;
  }

  public void setStrings(SQLAssistStrings newStrings) {
    strings = newStrings;
  }
}
