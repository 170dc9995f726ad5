/*
 * A concrete action form for one persistent object: the object form on top, then the action
 * chooser, then Execute and Cancel buttons. Execute starts the selected action asynchronously on
 * the target. Completion or failure comes back through the POCompleteListener callbacks, which log
 * a message and enable the chooser again. handleControls enables the buttons according to whether
 * the datastore is connected and the target is busy.
 */
package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

class DataAccessAppActionForm extends DataAccessAppActionBaseForm implements POCompleteListener, ActionListener {
	private static String copywrite = "Acme(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Acme\n" +
	"(C) Copyright Acme Corp. 1997 - All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.";
	private Button bExecute = new Button(DataAccessAppForm.getString("Execute"));
	private Button bCancel = new Button(DataAccessAppForm.getString("Cancel"));
	private DataAccessObjectForm  objectForm;
	/**
	 * Holds the parameters sent with the last ordinary action, which actionComplete writes back;
	 * it is null for update(dataId).
	 */
	private Object[] currentActionParms;
public DataAccessAppActionForm(DataAccessObjectForm objectForm, DataAccessAction[] actions) {
	// Location 2 places the parameter form after the object form (child 0) and the actions panel
	// (child 1), just above the buttons.
	this(objectForm, actions, 2);
}

public DataAccessAppActionForm(DataAccessObjectForm objectForm, DataAccessAction[] actions, int location) {
	super(actions, location);

	setLayout(new GridBagLayout());
	
	this.objectForm = objectForm;
		
	// create panels for actions and buttons
	Panel p2 = new Panel(new FlowLayout(FlowLayout.RIGHT, 3, 3));
	p2.add(bExecute);
	p2.add(bCancel);

	// position panels on form
	GridBagConstraints c;
	
	c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.WEST;
	c.weightx = 1;
	c.weighty = 1;
	c.gridwidth = GridBagConstraints.REMAINDER;
	add(objectForm, c);

	c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.WEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	add(getActionsPanel(), c);
	add(p2, c);

	// hook up action listeners
	bExecute.addActionListener(this);
	bCancel.addActionListener(this);

	// setTarget also sets the datastore, which calls handleControls; the first action is then
	// selected and its form shown, if there are any actions.
	setTarget((PersistentObject) objectForm.getTarget());
	handleControls();
	if (actions != null && actions.length > 0) {
		selectAction(0);
		showActionForm();
	}
}
	public PersistentObject getTarget() {
		return target;
	}
	/**
	 * Moves both listeners to the new target, makes it asynchronous, hands it to the object form
	 * and takes its current datastore. A null target clears the datastore, which disables Execute.
	 */
	public void setTarget(PersistentObject newTarget) {
		if (target == newTarget)
			return;
		if (target != null) {
			target.removePOCompleteListener(this);
			target.removePropertyChangeListener(this);
		}
		target = newTarget;
		if (target != null) {
			target.setAsynchronous(true);
			objectForm.setTarget(target);
			target.addPOCompleteListener(this);
			target.addPropertyChangeListener(this);
			setDatastore(target.getCurrentDatastore());
		}
		else
			setDatastore(null);
	}
	// the action choice stays disabled until the action completes or fails
	private void executeAction() throws Throwable {
		try {
			cActions.setEnabled(false);
			// update(dataId) sends a clone of the edited id as its only parameter; other actions
			// take their parameters from the current parameter form, which may be null.
			if (getAction().equals(updateDataId) && target.hasDataId() && updateDataIdForm != null) {
				currentActionParms = null;
				Object[] values = new Object[1];
				values[0] = ((PODataId) updateDataIdForm.getTarget()).clone();
				target._executeAction(getAction(), values);
			}
			else {
				currentActionParms = getCurrentParameters();
				target._executeAction(getAction(), currentActionParms);
			}
		}
		catch (Throwable e) {
			// On a failure at start-up the chooser is enabled again, and the error is rethrown so
			// that actionPerformed reports it.
			cActions.setEnabled(true);
			throw e;
		}
	}
	public void handleControls() {
		// Execute needs a connected datastore; Cancel is enabled only while the target is busy,
		// and the parameter form only while it is idle.
		bExecute.setEnabled(datastore != null && datastore.isConnected());
		if (target != null) {
			bCancel.setEnabled(target.isBusy());
			setActionFormEnabled(! target.isBusy());
		}
		else {
			bCancel.setEnabled(false);
			setActionFormEnabled(false);
		}
	}
	public void propertyChange(PropertyChangeEvent e) {
		// Only "busy" changes from the target refresh the controls; other target properties are
		// ignored, and events from other sources go to the base class.
		if (e.getSource() == target) {
			if (e.getPropertyName().equals("busy")) {
				handleControls();
				return;
			}
		}
		else
			super.propertyChange(e);
	}
	/**
	 * Any error is written to the history and also shown in a message box.
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			if (e.getSource() == bExecute) {
				sendMessage(getAction() + " " + DataAccessAppForm.getString("inProgress"));
				executeAction();
			}
			else if (e.getSource() == bCancel) {
				sendMessage(bCancel.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
				target.cancel();
			}
		}
		catch (Throwable e2) {
			sendMessage(e2.toString());
			new IMessageBox().showException(e2);
		}
	}
	/**
	 * Reports an asynchronous failure and enables the chooser again so another action can be
	 * picked.
	 */
	public void exceptionOccurred(ParameterEvent e) {
		sendMessage(e.toString());
		new IMessageBox().showException((Throwable)e.getParameter());
		cActions.setEnabled(true);
	}
	public void actionComplete(ParameterEvent e) {
		// Writes the action's results back into the parameter form before the chooser is enabled
		// again.
		updateIndirectParameters(currentActionParms);
		sendMessage(e.toString());
		cActions.setEnabled(true);
	}
	/**
	 * All four kinds of completion are handled the same way as actionComplete.
	 */
	public void updateComplete(POCompleteEvent e) {
		actionComplete(e);
	}
	public void retrieveComplete(POCompleteEvent e) {
		actionComplete(e);
	}
	public void SPCComplete(POCompleteEvent e) {
		actionComplete(e);
	}
	public void cancelComplete(POCompleteEvent e) {
		actionComplete(e);
	}
}
