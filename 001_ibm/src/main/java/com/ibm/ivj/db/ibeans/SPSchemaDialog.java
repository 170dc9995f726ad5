package com.ibm.ivj.db.ibeans;

import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;
import com.ibm.sqlassist.common.SchemaObject;
import com.ibm.uvm.abt.edit.DialogHelper;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.SystemColor;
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
 * Modal dialog for choosing which schemas are used. Edits are made on a copy of the schema vector
 * and are only written to the DBObject when OK is pressed, so Cancel, Escape or closing the window
 * leaves the schema list unchanged.
 */
public class SPSchemaDialog extends Dialog
	implements ActionListener, ItemListener, WindowListener, KeyListener {

	private DatabaseInfo dbinfo;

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
	private boolean dispTextField = false;

	private SPBuilderDialog parentRef = null;


	private static final String copyright =
	"Licensed Materials -- Property of Sample Widgets Ltd\n" +
	"(c) Copyright Sample Widgets Ltd, 1999.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights -\n" +
	"Use, duplication or disclosure restricted by\n" +
	"GSA ADP Schedule Contract with Sample Widgets Ltd.";


	public SPSchemaDialog(SPBuilderDialog parent, boolean textField) {
		// The dialog is modal and owned by the property dialog's parent frame. The title is left
		// empty here and set in build().
		super(parent.getPropertyDialog().getParentFrame(), "", true);

		parentRef = parent;
		dispTextField = textField;
		dbinfo = parent.getDBInfo();

		//Create a new (temporary) vector of the schemas.
		//  This is to be used in place of the vector of schemas in the dbinfo.
		for (int i = 0; i < dbinfo.getDBObject().getSchemas().size(); i++) {
			// Each SchemaObject is rebuilt from its name, selected and live values, so toggling
			// selection in this dialog does not change the objects the DBObject still holds.
			SchemaObject schema = (SchemaObject) dbinfo.getDBObject().getSchemas().elementAt(i);
			newSchemas.addElement(new SchemaObject(schema.getName(), schema.getSelected(), schema.getLive()));
		}

		//Remember the value of "promptSchemasAtLogon", then set it to "false".
		oldPromptSchemasAtLogon = dbinfo.getDBObject().getPromptSchemasAtLogon();
		// This is set to false as soon as the dialog is built. Cancel, Escape or closing the window
		// restores the old value kept in oldPromptSchemasAtLogon; OK keeps it false.
		dbinfo.getDBObject().setPromptSchemasAtLogon(false);

		// build() ends with refresh(), which reads newSchemas, so the copy above must be filled
		// first.
		build();

		DialogHelper.centerWindowOnComponent(this, parent.getPropertyDialog());
	}

	public void actionPerformed(ActionEvent e) {
		performAction(e);
	}

	/**
	 * Focus can only be requested once the native peer exists, which is why this is done in
	 * addNotify rather than in the constructor.
	 */
	public void addNotify() {
		super.addNotify();

		if (dispTextField == true) {
			getSchemaTextField().requestFocus();
		}
		else {
			availableList.requestFocus();
		}
	}

	//add a schema passed in to the vector of schemas
	private void addSchema(String name) {
		// Names are matched without regard to case. Entering "abc" when "ABC" exists selects "ABC"
		// and does not add a second entry.
		for (int i = 0; i < newSchemas.size(); i++) {
			SchemaObject schema = (SchemaObject) newSchemas.elementAt(i);
			if (schema.getName().equalsIgnoreCase(name)) {
				schema.setSelected(true);
				return;
			}
		}

		//If we get here, then the schema was not found in the vector.
		newSchemas.addElement(new SchemaObject(name, true, true));
	}

	private void build() {
		setBackground(SystemColor.control);
		setForeground(Color.black);
		getAddButton().setLabel(SQLAssistStrings.getText(SQLAssistStrings.Add_Button));
		getAddSchemaButton().setLabel(SQLAssistStrings.getText(SQLAssistStrings.Add_Button));
		getRemoveButton().setLabel(SQLAssistStrings.getText(SQLAssistStrings.Remove_Button));
		getSelectAllButton().setLabel(SQLAssistStrings.getText(SQLAssistStrings.SelectAll_Button));
		getUnselectAllButton().setLabel(SQLAssistStrings.getText(SQLAssistStrings.UnselectAll_Button));
		setTitle(SQLAssistStrings.getText(SQLAssistStrings.SchemaDialog_Title));

		Container listPanel1 = new Panel();
		listPanel1.setLayout(new BorderLayout(2, 2));
		Container listPanel2 = new PanelObject(SQLAssistStrings.getText(SQLAssistStrings.SchemasAvailable_Label));
		listPanel2.add(BorderLayout.CENTER, getAvailableList());
		listPanel1.add(BorderLayout.CENTER, listPanel2);

		Container p1 = new Panel();
		// Without the text field, the grid has a fifth row holding a blank label, and p2 gets a
		// blank label at the bottom. This keeps the button column aligned when there is no entry
		// row above the lists.
		if (dispTextField == true) {
			p1.setLayout(new GridLayout(4, 1, 10, 10));
		}
		else {
			p1.setLayout(new GridLayout(5, 1, 10, 10));
			p1.add(new Label());
		}
		p1.add(getAddButton());
		p1.add(getRemoveButton());
		p1.add(getSelectAllButton());
		p1.add(getUnselectAllButton());

		Container p2 = new Panel();
		p2.setLayout(new BorderLayout(5, 5));
		p2.add(BorderLayout.CENTER, p1);
		p2.add(BorderLayout.NORTH, new Label());
		if (dispTextField == false) {
			p2.add(BorderLayout.SOUTH, new Label());
		}
		p2.add(BorderLayout.EAST, new Label());
		p2.add(BorderLayout.WEST, new Label());

		Container listPanel3 = new PanelObject(SQLAssistStrings.getText(SQLAssistStrings.SchemasSelected_Label), 0);
		listPanel3.add(BorderLayout.CENTER, getSelectedList());

		Container listPanel = new Panel();
		GridBagLayout g = new GridBagLayout();
		listPanel.setLayout(g);
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.insets = new Insets(2, 2, 5, 2);
		listPanel.add(listPanel1);
		g.setConstraints(listPanel1, c);
		// One constraints object is reused. Each setConstraints call copies its current values, so
		// each change must come before the setConstraints call for the component it is meant for.
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.weighty = 0.0;
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		listPanel.add(p2);
		g.setConstraints(p2, c);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weighty = 1.0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.BOTH;
		listPanel.add(listPanel3);
		g.setConstraints(listPanel3, c);

		Container leftPanel = new Panel();
		leftPanel.setLayout(new BorderLayout(5, 5));

		if (dispTextField == true) {
			Container listPanel0 = new PanelObject(SQLAssistStrings.getText(SQLAssistStrings.EnterSchema_Label));
			listPanel0.add(BorderLayout.CENTER, getSchemaTextField());
			listPanel0.add(BorderLayout.EAST, getAddSchemaButton());
			leftPanel.add(BorderLayout.NORTH, listPanel0);

			//Add the "KeyListener" to enable the Enter key to
			//   add the entered schema to the selected list.
			getSchemaTextField().addKeyListener(this);
		}

		leftPanel.add(BorderLayout.CENTER, listPanel);

		Container p4 = new Panel();
		p4.setLayout(new GridLayout(1, 2, 10, 10));
		okButton = new Button(SQLAssistStrings.getText(SQLAssistStrings.OK_Button));
		cancelButton = new Button(SQLAssistStrings.getText(SQLAssistStrings.Cancel_Button));
		p4.add(okButton);
		p4.add(cancelButton);

		Container p5 = new Panel();
		p5.setLayout(new BorderLayout());
		p5.add(BorderLayout.NORTH, SQLAssistUtils.spacer(10));
		p5.add(BorderLayout.EAST, p4);

		Container mainPanel = new Panel();
		mainPanel.setLayout(new BorderLayout(5, 5));
		
		
		mainPanel.add(BorderLayout.NORTH, new Label(SQLAssistStrings.getText(SQLAssistStrings.SchemasPanel_Title)));
		mainPanel.add(BorderLayout.CENTER, leftPanel);
		mainPanel.add(BorderLayout.SOUTH, p5);

		setLayout(new BorderLayout(10, 10));
		add(BorderLayout.CENTER, mainPanel);
		add(BorderLayout.NORTH, SQLAssistUtils.spacer(5));
		add(BorderLayout.SOUTH, SQLAssistUtils.spacer(5));
		add(BorderLayout.EAST, SQLAssistUtils.spacer(5));
		add(BorderLayout.WEST, SQLAssistUtils.spacer(5));

		// Listeners are added after the layout is built. The OK and Cancel action listeners are
		// added after the size is fixed.
		getAvailableList().addItemListener(this);
		getSelectedList().addItemListener(this);
		getAddButton().addActionListener(this);
		getAddSchemaButton().addActionListener(this);
		getRemoveButton().addActionListener(this);
		getSelectAllButton().addActionListener(this);
		getUnselectAllButton().addActionListener(this);

		// Every focusable control gets the key listener, so Enter and Escape work wherever the
		// focus is. Enter acts on whichever control has focus.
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
		Dimension d = getSize();
		//enforce a minimum size of 525x350
		if ((d.height < 350) || (d.width < 525)) {
			if (d.height < 350) {
				d.height = 350;
			}
			if (d.width < 525) {
				d.width = 525;
			}
			setSize(d);
		}

		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		addWindowListener(this);

		// This fills both lists and sets the initial enabled state of the buttons, including
		// disabling OK when nothing is selected.
		refresh();
	}

	public Button getAddButton() {
		return addButton;
	}

	public Button getAddSchemaButton() {
		return addSchemaButton;
	}

	public List getAvailableList() {
		return availableList;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public Button getOkButton() {
		return okButton;
	}

	public Button getRemoveButton() {
		return removeButton;
	}

	public TextField getSchemaTextField() {
		return schemaTextField;
	}

	public Button getSelectAllButton() {
		return selectAllButton;
	}

	public List getSelectedList() {
		return selectedList;
	}

	public Button getUnselectAllButton() {
		return unselectAllButton;
	}

	public void itemStateChanged(ItemEvent e) {
		refreshButtons();
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			performAction(e);
		}
		else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			terminate();
		}
	}

	/**
	 * Key release refreshes the buttons so that Add Schema is enabled as soon as text is typed
	 * into the field.
	 */
	public void keyReleased(KeyEvent e) {
		refreshButtons();
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Both button clicks and Enter key presses come here. The source decides the action, and any
	 * other source is ignored.
	 */
	private void performAction(AWTEvent e) {
		if (e.getSource().equals(getAddButton())) {
			populateAddList();
		}
		else if (e.getSource().equals(getAddSchemaButton())) {
			processSchemaTextField();
		}
		else if (e.getSource().equals(getRemoveButton())) {
			populateRemoveList();
		}
		else if (e.getSource().equals(getSelectAllButton())) {
			processSelect(true);
		}
		else if (e.getSource().equals(getUnselectAllButton())) {
			processSelect(false);
		}
		else if (e.getSource().equals(getOkButton())) {
			processOkButton();
		}
		else if (e.getSource().equals(getCancelButton())) {
			terminate();
		}
		else if (e.getSource().equals(getSchemaTextField())) {
			processSchemaTextField();
		}
	}

	public void populateAddList() {
		String itemText[] = getAvailableList().getSelectedItems();

		// Each chosen name is marked selected in newSchemas. The lists are then rebuilt from
		// newSchemas instead of moving items between them.
		for (int i = itemText.length - 1; i > -1; i--) {
			SQLAssistUtils.selectSchemaObject(newSchemas, itemText[i], true);
		}

		refresh();
	}

	private void populateRemoveList() {
		String itemText[] = getSelectedList().getSelectedItems();

		for (int i = itemText.length - 1; i > -1; i--) {
			SQLAssistUtils.selectSchemaObject(newSchemas, itemText[i], false);
		}

		refresh();
	}

	/**
	 * The order matters here. The new schemas must be set before refreshProcList reads them, and
	 * the parent table is refreshed after that. The status text is cleared on both success and
	 * failure.
	 */
	private void processOkButton() {
		try {
			//Display some status information while the database details are retrieved.
			parentRef.getProcStatusBar().setText(SQLAssistStrings.getText(SQLAssistStrings.RetrievingDatabaseDetails_Msg));

			//hide the dialog
			this.setVisible(false);

			//Set the value of the new vector of schemas as the vector of schemas for the dbinfo
			dbinfo.getDBObject().setSchemas(newSchemas);
			oldPromptSchemasAtLogon = false;

			//To refresh the proc list with the new schemas (that the user selected)
			dbinfo.refreshProcList();

			//Update the parent SPBuilderDialog with the values selected in the SchemaDialog.
			parentRef.refreshProcJTable();

			//Remove/destroy the SchemaDialog
			terminate();

			//Remove the status information text since we are done refreshing the database objects.
			parentRef.getProcStatusBar().setText("");
		}
		catch (Exception e) {
			// On failure the dialog is already hidden and is disposed here, and the schemas may
			// already have been replaced.
			CommonUtil.handleException(e, this);
			dispose();
			//Remove the status information text since we are done refreshing the database objects.
			parentRef.getProcStatusBar().setText("");
		}
	}

	private void processSchemaTextField() {
		String field = getSchemaTextField().getText();

		// An empty field does nothing. A field holding only spaces or semicolons yields no tokens,
		// so nothing is added, but the field is still cleared.
		if (field.equals("")) {
			return;
		}

		//replace the separator character (; to space) -- so we can add multiple
		//schemas if the user enters more than one (separated by semicolons)
		String schemas = field.replace(';', ' ');

		StringTokenizer st = new StringTokenizer(schemas);
		while (st.hasMoreTokens()) {
			String schema = st.nextToken().trim();
			addSchema(schema);
		}

		getSchemaTextField().setText("");
		refresh();
	}

	/** You can select all or deselect all by entering true or false respectively. */
	private void processSelect(List list, boolean select) {
		// Only items whose state differs from the wanted one are changed. Programmatic select and
		// deselect do not fire item events, which is why the caller refreshes the buttons itself.
		int listCount = list.getItemCount();
		for (int i = 0; i < listCount; i++) {
			if (select != list.isIndexSelected(i)) {
				if (select) {
					list.select(i);
				}
				else {
					list.deselect(i);
				}
			}
		}
	}

	/** You can select all or deselect all by entering true or false respectively. */
	private void processSelect(boolean select) {
		processSelect(getAvailableList(), select);
		processSelect(getSelectedList(), select);
		refreshButtons();
	}

	/**
	 * Both lists are rebuilt from scratch. Selection highlights are lost, and items stay in the
	 * order of newSchemas.
	 */
	private void refresh() {
		getAvailableList().removeAll();
		getSelectedList().removeAll();

		for (int i = 0; i < newSchemas.size(); i++) {
			SchemaObject s = (SchemaObject) newSchemas.elementAt(i);

			//if not selected, add to  available list
			//if selected, add to selected list
			if (s.getSelected() == false) {
				getAvailableList().addItem(s.getName());
			}
			else {
				getSelectedList().addItem(s.getName());
			}
		}
		refreshButtons();
	}

	private void refreshButtons() {
		/** Checks to see if items are in the list(s). If there are items	then enables the buttons. We don't care
			if the items are selected for "Select All", only that there are items. */

		//If there are items selected in available list then enable Add button else disable
		if (getAvailableList().getSelectedIndexes().length > 0) {
			getAddButton().setEnabled(true);
		}
		else {
			getAddButton().setEnabled(false);
		}

		//If there are items selected in selected list then enable Remove button else disable
		if (getSelectedList().getSelectedIndexes().length > 0) {
			getRemoveButton().setEnabled(true);
		}
		else {
			getRemoveButton().setEnabled(false);
		}

		//If there are items in the available list or the selected list then enable the select/unselect all buttons
		if ((getAvailableList().getItemCount() > 0) || (getSelectedList().getItemCount() > 0)) {
			getSelectAllButton().setEnabled(true);
			getUnselectAllButton().setEnabled(true);
		}
		else {
			getSelectAllButton().setEnabled(false);
			getUnselectAllButton().setEnabled(false);
		}

		//If there are items in the selected list, then enable the OK button; else, disable it. 
		if (getSelectedList().getItemCount() > 0) {
			getOkButton().setEnabled(true);
		}
		else {
			getOkButton().setEnabled(false);
		}

		//If there is text in the schema text field then enable the Add Schema button else disable
		if (getSchemaTextField().getText().equals("")) {
			getAddSchemaButton().setEnabled(false);
		}
		else {
			getAddSchemaButton().setEnabled(true);
		}

	}

	public void setAddButton(Button newAddButton) {
		addButton = newAddButton;
	}

	public void setAddSchemaButton(Button newAddSchemaButton) {
		addSchemaButton = newAddSchemaButton;
	}

	public void setAvailableList(List newAvailableList) {
		availableList = newAvailableList;
	}

	public void setCancelButton(Button newCancelButton) {
		cancelButton = newCancelButton;
	}

	public void setOkButton(Button newOkButton) {
		okButton = newOkButton;
	}

	public void setRemoveButton(Button newRemoveButton) {
		removeButton = newRemoveButton;
	}

	public void setSchemaTextField(TextField newSchemaTextField) {
		schemaTextField = newSchemaTextField;
	}

	public void setSelectAllButton(Button newSelectAllButton) {
		selectAllButton = newSelectAllButton;
	}

	public void setSelectedList(List newSelectedList) {
		selectedList = newSelectedList;
	}

	public void setUnselectAllButton(Button newUnselectAllButton) {
		unselectAllButton = newUnselectAllButton;
	}

	/**
	 * Called for Cancel, Escape, window close and after OK. Only processOkButton commits
	 * newSchemas.
	 */
	public void terminate() {
		dbinfo.getDBObject().setPromptSchemasAtLogon(oldPromptSchemasAtLogon);
		setVisible(false);
		dispose();
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	// window closing event handler
	public void windowClosing(WindowEvent e) {
		terminate();
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}
}
