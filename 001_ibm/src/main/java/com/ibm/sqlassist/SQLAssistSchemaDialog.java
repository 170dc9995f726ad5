package com.ibm.sqlassist;

import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;
import com.ibm.sqlassist.common.SchemaObject;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is a Dialog containing a list of available schemas, and a list of selected schemas.
 * This Dialog allows the user to select from what schemas to logon to and which ones to use in
 * the query.
 */
public class SQLAssistSchemaDialog extends Dialog
   implements ActionListener, ItemListener, WindowListener, KeyListener {
   private SQLAssistPanel resource;
   private List availableList = new List(5, true);
   private List selectedList = new List(5, true);
   private Button addButton = new Button();
   private Button removeButton = new Button();
   private Button selectAllButton = new Button();
   private Button unselectAllButton = new Button();
   private Button okButton;
   private Button cancelButton;
   private TextField schemaTextField = new TextField();
   private Button addSchemaButton = new Button();
   private Vector newSchemas = new Vector();
   private boolean oldPromptSchemasAtLogon = false;
   
   /**
    * The copyright notice.
    */
   private static final String copyright =
      "Licensed Materials -- Property of IBM\n"
      + "(c) Copyright International Business Machines Corporation, 1999.\n"
      + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights -\n"
      + "Use, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with IBM Corp.";

   /**
    * SQLAssistSchemaDialog constructor comment.
    * @param resource SQLAssistPanel The panel from which this dialog was invoked.
    */
   public SQLAssistSchemaDialog(SQLAssistPanel resource) {
	   super(resource.getGui().getParentFrame(), "", true);
      this.resource = resource;
      // The dialog edits copies of the database's SchemaObjects, so Cancel or closing the window
      // leaves the database's schema list unchanged; only OK hands the copies back through
      // setSchemas.
      for (int i=0; i<this.resource.getQuery().getDatabase().getSchemas().size(); i++) {
         SchemaObject schemaObject = (SchemaObject) this.resource.getQuery().getDatabase().getSchemas().elementAt(i);
         newSchemas.addElement(new SchemaObject(schemaObject.getName(), schemaObject.getSelected(), schemaObject.getLive()));
      }
      oldPromptSchemasAtLogon = this.resource.getQuery().getDatabase().getPromptSchemasAtLogon();
      // Prompting for schemas at logon is switched off while this dialog is open; terminate()
      // restores the saved value.
      this.resource.getQuery().getDatabase().setPromptSchemasAtLogon(false);
      build();
   }

   /**
    * actionPerformed method comment.
    * @param e ActionEvent
   */
   public void actionPerformed(ActionEvent e) {
      performAction(e);
   }

   /**
    * This method is called to notify the dialog to create itself
    * on the display. Overrides Dialog.addNotify().
   */
   public void addNotify() {
      super.addNotify();
      // addNotify runs once the native peer exists, which is the earliest point at which
      // requestFocus can take effect.
      if (resource.getOptions().getDisplaySchemaTextField())
         getSchemaTextField().requestFocus();
      else
         availableList.requestFocus();      
   }

   /**
    * This method adds a schema to the vector of SchemaObjects.
    * @param name String
    */
   private void addSchema(String name) {
      for (int i=0; i<newSchemas.size(); i++) {
         SchemaObject object = (SchemaObject) newSchemas.elementAt(i);
         // Names are matched without regard to case, so typing "sales" when "SALES" is listed
         // selects the existing entry instead of adding a second one.
         if (object.getName().equalsIgnoreCase(name)) {
            object.setSelected(true);
            return;
         }
      }
      // A schema typed by the user is added as both selected and live.
      newSchemas.addElement(new SchemaObject(name, true, true));
   }

   /**
    * Creates a panel for this dialog.
   */
   private void build() {
      getAddButton().setLabel(resource.getString(SQLAssistStrings.Add_Button));
      getAddSchemaButton().setLabel(resource.getString(SQLAssistStrings.Add_Button));
      getRemoveButton().setLabel(resource.getString(SQLAssistStrings.Remove_Button));
      getSelectAllButton().setLabel(resource.getString(SQLAssistStrings.SelectAll_Button));
      getUnselectAllButton().setLabel(resource.getString(SQLAssistStrings.UnselectAll_Button));

      setTitle(resource.getString(SQLAssistStrings.SchemaDialog_Title));

      // Build the Available Schemas panel.      
      Panel availablePanel = new Panel();
      availablePanel.setLayout(new BorderLayout(2, 2));
      PanelObject availableListPanel = new PanelObject(resource.getString(SQLAssistStrings.SchemasAvailable_Label));
      availableListPanel.add("Center", getAvailableList());
      availablePanel.add("Center", availableListPanel);

      // Build the Add/Remove button panel.      
      Panel buttonGridPanel = new Panel();
      // Without the schema text field, a blank label fills a fifth row at the top of the grid and
      // a blank label is added to the south, so the four buttons sit lower and line up with the
      // lists instead of the empty space above them.
      if (resource.getOptions().getDisplaySchemaTextField())
         buttonGridPanel.setLayout(new GridLayout(4,1, 10, 10));
      else {
         buttonGridPanel.setLayout(new GridLayout(5,1, 10, 10));
         Label label = new Label();
         buttonGridPanel.add(label);
      }
      buttonGridPanel.add(getAddButton());
      buttonGridPanel.add(getRemoveButton());
      buttonGridPanel.add(getSelectAllButton());
      buttonGridPanel.add(getUnselectAllButton());
      Panel buttonPanel = new Panel();
      buttonPanel.setLayout(new BorderLayout(5, 5));
      buttonPanel.add("Center", buttonGridPanel);
      buttonPanel.add("North", new Label());      
      if (!resource.getOptions().getDisplaySchemaTextField())
         buttonPanel.add("South", new Label());      
      buttonPanel.add("East", new Label());      
      buttonPanel.add("West", new Label());      

      // Build the Schemas Selected panel.
      PanelObject selectedListPanel = new PanelObject(resource.getString(SQLAssistStrings.SchemasSelected_Label), 0);
      selectedListPanel.add("Center", getSelectedList());

      Panel centerPanel = new Panel();
      GridBagLayout gbLayout = new GridBagLayout();
      centerPanel.setLayout(gbLayout);
      GridBagConstraints gbConstraints = new GridBagConstraints();
      gbConstraints.fill = GridBagConstraints.BOTH;
      gbConstraints.weightx = 1;
      gbConstraints.weighty = 1;
      gbConstraints.insets  = new Insets(2, 2, 5, 2);

      centerPanel.add(availablePanel);
      gbLayout.setConstraints(availablePanel, gbConstraints);

      // RELATIVE makes the button column the next-to-last cell of the row, and the zero weights
      // keep it at its preferred size while both lists share all extra space.
      gbConstraints.gridwidth = GridBagConstraints.RELATIVE;
      gbConstraints.weighty = 0.0;
      gbConstraints.weightx = 0.0;
      gbConstraints.fill = GridBagConstraints.NONE;
  
      centerPanel.add(buttonPanel);
      gbLayout.setConstraints(buttonPanel, gbConstraints);

      // REMAINDER ends the row, so the selected list takes the last cell and grows with the dialog
      // the same way the available list does.
      gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gbConstraints.weighty = 1;
      gbConstraints.weightx = 1;
      gbConstraints.fill = GridBagConstraints.BOTH;
  
      centerPanel.add(selectedListPanel);
      gbLayout.setConstraints(selectedListPanel, gbConstraints);

      // Build the panel of content.      
      Panel listPanelTopPortion = new Panel();
      listPanelTopPortion.setLayout(new BorderLayout(5,5));
      if (resource.getOptions().getDisplaySchemaTextField()) {
         PanelObject topPortionOfListPanel = new PanelObject(resource.getString(SQLAssistStrings.EnterSchema_Label));
         topPortionOfListPanel.add("Center", getSchemaTextField());
         if (resource.getOptions().getDisplaySchemaAddButton()) {
            topPortionOfListPanel.add("East", getAddSchemaButton());            
         }
         listPanelTopPortion.add("North", topPortionOfListPanel);
         // The key listener lets Enter in the text field reach performAction, and keyReleased
         // keeps the Add Schema button enabled only while the field holds text.
         getSchemaTextField().addKeyListener(this);
      }
      listPanelTopPortion.add("Center", centerPanel);

      // Create the button panel to hold the dialog buttons.      
      Panel buttonsPanel = new Panel();
      buttonsPanel.setLayout(new GridLayout(1,2,10,10));
      okButton = new Button(resource.getString(SQLAssistStrings.OK_Button));
      cancelButton = new Button(resource.getString(SQLAssistStrings.Cancel_Button));
      buttonsPanel.add(okButton);
      buttonsPanel.add(cancelButton);
      Panel buttonPanelSSD = new Panel();
      buttonPanelSSD.setLayout(new BorderLayout());
      buttonPanelSSD.add("North", SQLAssistUtils.spacer(10));      
      buttonPanelSSD.add("East", buttonsPanel);
      
      Panel listAndTextPanel = new Panel();
      listAndTextPanel.setLayout(new BorderLayout(5,5));
      Label listAndTextPanelLabel = new Label(resource.getString(SQLAssistStrings.SchemasPanel_Title));
      listAndTextPanel.add("North", listAndTextPanelLabel);
      listAndTextPanel.add("Center", listPanelTopPortion);
      listAndTextPanel.add("South", buttonPanelSSD);      

      setLayout(new BorderLayout(10,10));
	  add("Center", listAndTextPanel);
      add("North", SQLAssistUtils.spacer(5));      
      add("South", SQLAssistUtils.spacer(5));      
      add("East", SQLAssistUtils.spacer(5));      
      add("West", SQLAssistUtils.spacer(5));      

      getAvailableList().addItemListener(this);
      getSelectedList().addItemListener(this);
      getAddButton().addActionListener(this);
      getAddSchemaButton().addActionListener(this);
      getRemoveButton().addActionListener(this);
      getSelectAllButton().addActionListener(this);
      getUnselectAllButton().addActionListener(this);
      getAvailableList().addKeyListener(this);
      getSelectedList().addKeyListener(this);
      getAddButton().addKeyListener(this);
      getAddSchemaButton().addKeyListener(this);
      getRemoveButton().addKeyListener(this);
      getSelectAllButton().addKeyListener(this);
      getUnselectAllButton().addKeyListener(this);
      okButton.addKeyListener(this);
      cancelButton.addKeyListener(this);

      setResizable(true);
      pack();
      Dimension dim = getSize();
      // After pack, each dimension is raised to at least 525 wide by 350 high; a larger packed
      // size is kept as it is.
      if (dim.height < 350 || dim.width < 525) {
         if (dim.height < 350)
            dim.height = 350;
         if (dim.width < 525)
            dim.width = 525;
         setSize(dim);
      }
      // The OK and Cancel action listeners are added after sizing, and before the initial refresh,
      // which needs okButton to exist because refreshButtons enables or disables it.
      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
      addWindowListener(this);
      // With no schema or only ";" on the query, every available entry is highlighted and then
      // moved to the selected list, so everything starts selected.
      if (resource.getQuery().getSchema() == null || resource.getQuery().getSchema().equals(";")) {
         refresh();
         processSelect(true);
         populateAddList();
      }
      refresh();
   }

   /**
    * This method returns the Add button.
    * @return Button 
    */
   public Button getAddButton() {
      return addButton;
   }

   /**
    * This method returns the Add Schema button.
    * @return Button 
    */
   public Button getAddSchemaButton() {
      return addSchemaButton;
   }

   /**
    * This method returns the available schema List.
    * @return List 
    */
   public List getAvailableList() {
      return availableList;
   }

   /**
    * This method returns the Cancel button.
    * @return Button 
    */
   public Button getCancelButton() {
      return cancelButton;
   }

   /**
    * This method returns the OK button.
    * @return Button 
    */
   public Button getOkButton() {
      return okButton;
   }

   /**
    * This method returns the Remove button.
    * @return Button 
    */
   public Button getRemoveButton() {
      return removeButton;
   }

   /**
    * This method returns the Schema TextField.
    * @return TextField 
    */
   public TextField getSchemaTextField() {
      return schemaTextField;
   }

   /**
    * This method returns the Select All button.
    * @return Button 
    */
   public Button getSelectAllButton() {
      return selectAllButton;
   }

   /**
    * This method returns the selected schema List.
    * @return List 
    */
   public List getSelectedList() {
      return selectedList;
   }

   /**
    * This method returns the Unselect All button.
    * @return Button 
    */
   public Button getUnselectAllButton() {
      return unselectAllButton;
   }

   /**
    * This method refreshes the buttons when an item has been selected / unselected.
    */
   public void itemStateChanged(ItemEvent e) {
      refreshButtons();
   }

   /**
    * This method goes process a keyboard event.
    * @param e KeyEvent
    */
   public void keyPressed(KeyEvent e) {
      // Enter runs the action for whichever component has focus, so pressing Enter on a focused
      // button behaves like clicking it.
      if (e.getKeyCode() == KeyEvent.VK_ENTER)
         performAction(e);
      else if (e.getKeyCode() == KeyEvent.VK_ESCAPE && resource.getOptions().getSupportEscapeCancelDialog())
         terminate();
   }

   /**
    * This method goes refresh the buttons when a keyboard event has occurred.
    * @param e KeyEvent
    */
   public void keyReleased(KeyEvent e) {
      refreshButtons();
   }

   /**
    * Method not used, but needs to be here to satisfy the KeyListener interface.
    * @param e KeyEvent
    */
   public void keyTyped(KeyEvent e) { }

   /**
    * This method goes process the action resulting from the user's action.
    * @param e AWTEvent
    */
   private void performAction(AWTEvent e) {
      resource.getGui().setStatus();
      // The source is compared with each control in turn; a source matching none of them does
      // nothing.
      if (e.getSource().equals(getAddButton()))
         populateAddList();
      else if (e.getSource().equals(getAddSchemaButton()))
         processSchemaTextField();
      else if (e.getSource().equals(getRemoveButton()))
         populateRemoveList();
      else if (e.getSource().equals(getSelectAllButton()))
         processSelect(true);
      else if (e.getSource().equals(getUnselectAllButton()))
         processSelect(false);
      else if (e.getSource().equals(getOkButton()))
         processOkButton();
      else if (e.getSource().equals(getCancelButton()))
         terminate();
      else if (e.getSource().equals(getSchemaTextField()))
         processSchemaTextField();
   }

   /**
    * This method adds the selected items from the Available list to the selected list.
    */
   public void populateAddList() {
      String[] selectionList = getAvailableList().getSelectedItems();
      // Selection only changes the flag in newSchemas; the lists themselves are rebuilt by
      // refresh(), so the order of this loop does not affect the result.
      for (int i=selectionList.length-1; i>-1; i--) {
         SQLAssistUtils.selectSchemaObject(newSchemas, selectionList[i], true);
      }
      refresh();
   }

   /**
    * This method removes the selected items from the selected list and places them in the available list.
    */
   private void populateRemoveList() {
      String[] selectionList = getSelectedList().getSelectedItems();
      for (int i=selectionList.length-1; i>-1; i--) {
         SQLAssistUtils.selectSchemaObject(newSchemas, selectionList[i], false);
      }
      refresh();
   }

   /**
    * This method sets the current selected schemas and unselected schemas and terminates.
    */
   private void processOkButton() {
      // The dialog is hidden before the schemas are handed back and the query is refreshed, so the
      // refresh happens with the dialog closed.
      setVisible(false);
      resource.getQuery().getDatabase().setSchemas(newSchemas);
      resource.getQuery().refreshSchema();
      terminate();
   }

   /**
    * This method gets the schema entered in the schema text field and performs the add button action.
    */
   private void processSchemaTextField() {
      String string = getSchemaTextField().getText();
      // An empty field leaves the lists and the field unchanged.
      if (string.equals(""))
         return;
      // Semicolons are turned into spaces so that both ";" and whitespace separate names; for
      // example "A;B C" adds A, B and C.
      string = string.replace(';',' ');
      StringTokenizer stringTokenizer = new StringTokenizer(string);
      while (stringTokenizer.hasMoreTokens()) {
         String value = stringTokenizer.nextToken().trim();
         addSchema(value);
      }
      getSchemaTextField().setText("");
      refresh();
   }

   /**
    * This method goes process the select / unselect buttons' action for the given list.
    * @param list List
    * @param bool boolean 
    */
   private void processSelect(List list, boolean bool) {
      for (int i=0; i<list.getItemCount(); i++) {
         // Only items whose state differs are changed, so items that already have the requested
         // state are left alone.
         if (bool!=list.isIndexSelected(i)) {
            if (bool)
               list.select(i);
            else
               list.deselect(i);
         }
      }
   }

   /**
    * This method goes process the select / unselect buttons' action.
    * @param bool boolean 
    */
   private void processSelect(boolean bool) {
      processSelect(getAvailableList(), bool);
      processSelect(getSelectedList(), bool);
      refreshButtons();
   }

   /**
    * This method refreshes the available and selected lists.
    */
   private void refresh() {
      // Both lists are rebuilt from newSchemas in its own order, so any highlighting in either
      // list is lost on every refresh.
      getAvailableList().removeAll();
      getSelectedList().removeAll();
      for (int i=0; i<newSchemas.size(); i++) {
         SchemaObject object = (SchemaObject) newSchemas.elementAt(i);
         if (!object.getSelected())
            getAvailableList().addItem(object.getName());
         else
            getSelectedList().addItem(object.getName());
      }
      refreshButtons();
   }
 
   /**
    * This method refreshes the add / remove buttons.
   */
   private void refreshButtons() {
      if (getAvailableList().getSelectedIndexes().length > 0)
         getAddButton().setEnabled(true);
      else
         getAddButton().setEnabled(false);

      if (getSelectedList().getSelectedIndexes().length > 0)
         getRemoveButton().setEnabled(true);
      else
         getRemoveButton().setEnabled(false);

      if (getAvailableList().getItemCount() > 0 || getSelectedList().getItemCount() > 0) {
         getSelectAllButton().setEnabled(true);
         getUnselectAllButton().setEnabled(true);
      }
      else {
         getSelectAllButton().setEnabled(false);
         getUnselectAllButton().setEnabled(false);
      }
      // OK stays disabled until at least one schema is in the selected list, so the dialog cannot
      // be confirmed with nothing selected.
      if (getSelectedList().getItemCount() > 0)
         getOkButton().setEnabled(true);
      else
         getOkButton().setEnabled(false);
      if (getSchemaTextField().getText().equals(""))
         getAddSchemaButton().setEnabled(false);
      else
         getAddSchemaButton().setEnabled(true);
   }
 
   /**
    * This method sets the Add button.
    * @param newAddButton Button 
    */
   public void setAddButton(Button newAddButton) {
      addButton = newAddButton;
   }

   /**
    * This method sets the Add Schema button.
    * @param newAddSchemaButton Button 
    */
   public void setAddSchemaButton(Button newAddSchemaButton) {
      addSchemaButton = newAddSchemaButton;
   }

   /**
    * This method sets the available Schema List.
    * @param newAvailableList List 
    */
   public void setAvailableList(List newAvailableList) {
      availableList = newAvailableList;
   }

   /**
    * This method sets the Cancel button.
    * @param newCancelButton Button 
    */
   public void setCancelButton(Button newCancelButton) {
      cancelButton = newCancelButton;
   }

   /**
    * This method sets the OK button.
    * @param newOkButton Button 
    */
   public void setOkButton(Button newOkButton) {
      okButton = newOkButton;
   }

   /**
    * This method sets the Remove button.
    * @param newRemoveButton Button 
    */
   public void setRemoveButton(Button newRemoveButton) {
      removeButton = newRemoveButton;
   }

   /**
    * This method sets the Schema TextField.
    * @param newSchemaTextField TextField 
    */
   public void setSchemaTextField(TextField newSchemaTextField) {
      schemaTextField = newSchemaTextField;
   }
 
   /**
    * This method sets the Select All button.
    * @param newSelectAllButton Button 
    */
   public void setSelectAllButton(Button newSelectAllButton) {
      selectAllButton = newSelectAllButton;
   }
 
   /**
    * This method sets the selected Schema List.
    * @param newSelectedList List 
    */
   public void setSelectedList(List newSelectedList) {
      selectedList = newSelectedList;
   }
 
 
   /**
    * This method sets the Unselect All button.
    * @param newUnselectAllButton Button 
    */
   public void setUnselectAllButton(Button newUnselectAllButton) {
      unselectAllButton = newUnselectAllButton;
   }
 
   /**
    * This method disposes this dialog.
    */
   public void terminate() {
      setVisible(false);
      // This restores the value saved in the constructor; it runs on every path that closes the
      // dialog, including OK and closing the window.
      resource.getQuery().getDatabase().setPromptSchemasAtLogon(oldPromptSchemasAtLogon);
      dispose();
   }

   /**
    * Method not yet implemented, but needs to be here to satisy the WindowListener interface.
    * @param e WindowEvent
    */
   public void windowActivated(WindowEvent e) { }

   /**
    * Method not yet implemented, but needs to be here to satisy the WindowListener interface.
    * @param e WindowEvent
    */
   public void windowClosed(WindowEvent e) { }
 
   /**
    * This method goes catches the event that the window is closing and terminates.
    * @param e WindowEvent
    */
   public void windowClosing(WindowEvent e) {
      terminate();
   }
 
   /**
    * Method not yet implemented, but needs to be here to satisy the WindowListener interface.
    * @param e WindowEvent
    */
   public void windowDeactivated(WindowEvent e) { }

   /**
    * Method not yet implemented, but needs to be here to satisy the WindowListener interface.
    * @param e WindowEvent
    */
   public void windowDeiconified(WindowEvent e) { }

   /**
    * Method not yet implemented, but needs to be here to satisy the WindowListener interface.
    * @param e WindowEvent
    */
   public void windowIconified(WindowEvent e) { }

   /**
    * Method not yet implemented, but needs to be here to satisy the WindowListener interface.
    * @param e WindowEvent
    */
   public void windowOpened(WindowEvent e) { }
}
