/*
 * Builds the page as stacked rows: the actions panel first, then a right-aligned result label and
 * Execute button. Execute passes the current parameter values to the application's
 * executeStaticAction, shows the result and refreshes the indirect parameters. Progress and
 * failures go out as messages.
 */
package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Statics page of the test harness: runs the class's static actions through the
 * application's executeStaticAction and shows the result.
 */
class DataAccessAppStaticForm extends DataAccessAppActionBaseForm implements ActionListener {
	private DataAccessApp app;
	private Button bExecute = new Button(DataAccessAppForm.getString("Execute"));
	private Label lResult = new Label();
public DataAccessAppStaticForm(DataAccessAction[] actions, DataAccessApp app) {
	// Location 1 places the parameter form after the actions panel.
	super(actions, 1);
	this.app = app;
	setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.WEST;
	// REMAINDER ends the row after each add, so each panel takes a full row.
	c.gridwidth = GridBagConstraints.REMAINDER;
	add(getActionsPanel(), c);
	Panel p = new Panel(new FlowLayout(FlowLayout.RIGHT, 3, 3));
	p.add(lResult);
	p.add(bExecute);
	add(p, c);
	bExecute.addActionListener(this);
	// The first action is selected only when there is one. Otherwise no parameter form is shown.
	if (actions != null && actions.length > 0) {
		selectAction(0);
		showActionForm();
	}
	handleControls();
}
public void handleControls() {
	// Execute stays disabled while the inherited datastore is null or not connected.
	bExecute.setEnabled(datastore != null && datastore.isConnected());
}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() != bExecute)
		return;
	try {
		sendMessage(getAction() + " " + DataAccessAppForm.getString("inProgress"));
		Object[] parameters = getCurrentParameters();
		Object result = app.executeStaticAction(getAction(), parameters);
		// String.valueOf turns a null result into the text "null".
		lResult.setText(String.valueOf(result));
		// Lays the page out again, because the label's new text can need a different width.
		validate();
		// Passes back the same array given to the action, so the indirect fields show what it
		// holds after the call.
		updateIndirectParameters(parameters);
		sendMessage(getAction() + ": " + result);
	} catch (Throwable t) {
		sendMessage(t.toString());
		new IMessageBox().showException(t);
	}
}
}
