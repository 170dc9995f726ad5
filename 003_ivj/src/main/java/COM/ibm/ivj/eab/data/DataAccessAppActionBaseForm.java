/*
 * An abstract base for forms that run one action picked from a Choice. The constructor builds, for
 * each action, a parameter form (only when the action takes parameters) and its description,
 * indexed like the Choice items. Choosing an item calls showActionForm, which shows the
 * description and inserts the matching parameter form at child position location. For
 * update(dataId) it shows instead a form for a clone of the target's data id. The form listens to
 * the datastore's "connected" property and calls the subclass's handleControls on each change.
 */
package COM.ibm.ivj.eab.data;

import java.awt.Choice;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

abstract class DataAccessAppActionBaseForm extends DataAccessAppForm implements ItemListener, PropertyChangeListener {
	private static String copywrite = "Acme(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Acme\n" +
	"(C) Copyright Acme Corp. 1997 - All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.";
	protected DatastoreJDBC datastore;
	protected Choice cActions = new Choice();
	/**
	 * This action name gets special handling in showActionForm and in subclasses.
	 */
	protected static final String updateDataId = "update(dataId)";
	/**
	 * The parameter form of the last ordinary action chosen; choosing update(dataId) leaves it
	 * unchanged.
	 */
	private DataAccessActionForm currentActionForm;
	private DataAccessActionForm[] actionForms;
	private String[] actionDescriptions;
	protected DataAccessObjectForm updateDataIdForm;
	/**
	 * The component that showActionForm has currently added, or null when none is shown.
	 */
	private Component formShowing;
	/**
	 * The child index at which the parameter form is inserted among the subclass's own components.
	 */
	private int location;
	private Label lActionDescription = new Label();
	protected PersistentObject target;
/**
 * With null actions the arrays stay null and the Choice is empty; an action without parameters
 * gets a null entry, so no form is shown for it.
 */
public DataAccessAppActionBaseForm(DataAccessAction[] actions, int location) {
	super();
	this.location = location;
	if (actions != null) {
		actionForms = new DataAccessActionForm[actions.length];
		actionDescriptions = new String[actions.length];
		for (int i = 0; i < actions.length; i++) {
			cActions.add(actions[i].getName());
			if (actions[i].getParameterCount() > 0)
				actionForms[i] = new DataAccessActionForm(actions[i]);
			else
				actionForms[i] = null;
			actionDescriptions[i] = actions[i].getDescription();
		}
	}
	cActions.addItemListener(this);
}
public abstract void handleControls();

protected String getAction() {
	return cActions.getSelectedItem();
}
protected void selectAction(int index) {
	cActions.select(index);
}
/**
 * Builds a row holding the label, the Choice and the description, with the description taking the
 * remaining width.
 */
protected Panel getActionsPanel() {
	Panel p1 = new Panel(new GridBagLayout());
	
	GridBagConstraints c;
	c = new GridBagConstraints();
	p1.add(new Label(DataAccessAppForm.getString("Action") + ":"), c);
	p1.add(cActions, c);

	c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.weightx = 1;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.insets = new Insets(0,5,0,5);
	p1.add(lActionDescription, c);
	
	return p1;

}
	/**
	 * Returns null when no parameter form applies, for example after choosing an action without
	 * parameters.
	 */
	protected Object[] getCurrentParameters() throws ClassNotFoundException {
		if (currentActionForm == null) {
			return null;
		}
		else
			return currentActionForm.getParameters();
	}
	/**
	 * Run after an action completes: writes the returned values back into the parameter form and
	 * clears the modified flag on the targets of both the parameter form and the data id form.
	 */
	protected void updateIndirectParameters(Object[] values) {
		if (currentActionForm != null) {
			if (values != null)
				currentActionForm.updateIndirectParameters(values);
			currentActionForm.getTarget().setModified(false);
		}
		if (updateDataIdForm != null && updateDataIdForm.getTarget() != null)
			updateDataIdForm.getTarget().setModified(false);
	}
/**
 * For the same datastore only the controls are refreshed. Otherwise the listener moves from the
 * old datastore to the new one, so only the current one's events arrive.
 */
protected void setDatastore(DatastoreJDBC newDatastore) {
	if (datastore == newDatastore) {
		handleControls();
		return;
	}
		
	if (datastore != null)
		datastore.removePropertyChangeListener(this);
	datastore = newDatastore;
	if (datastore != null)
		datastore.addPropertyChangeListener(this);
		
	handleControls();		
}
	protected void setActionFormEnabled(boolean enabled) {
		if (currentActionForm != null)
			currentActionForm.setEnabled(enabled);
		return;
	}
public void propertyChange(PropertyChangeEvent evt) {
	if (evt.getSource() == datastore && evt.getPropertyName().equals("connected"))
		handleControls();
}
/**
 * The description is updated on every call, even when the form stays the same.
 */
protected synchronized void showActionForm() {
	String actionDescription = actionDescriptions[cActions.getSelectedIndex()];
	if (actionDescription != null)
		lActionDescription.setText(actionDescription);
	else
		lActionDescription.setText("");
		
	// Returns early only when a form is showing and it is the one registered for the selected
	// action.
	if (! (formShowing == null || formShowing != actionForms[cActions.getSelectedIndex()])) //if nothing changed
		return;
	if (formShowing != null) {
		remove(formShowing);
		doLayout();
		validate();
	}
	formShowing = null;
	
	// update(dataId) edits a copy of the target's data id in a form found by naming convention
	if (getAction().equals(updateDataId) && target != null && target.hasDataId()) {
		PODataId dataId = target.getObjectDataId();
		// The data id form class is found once and cached for later use. If that fails, the stack
		// trace is printed, the field stays null and no form is shown.
		if (updateDataIdForm == null && dataId != null) {
			try {
				updateDataIdForm = (DataAccessObjectForm) Class.forName(dataId.getClass().getName()+"Form").newInstance();
			}
			catch (Throwable e) {
				e.printStackTrace();
			}
		}
		if (updateDataIdForm != null) {
			try {
				updateDataIdForm.setTarget((PODataId) dataId.clone());
			}
			catch (Throwable e) {
				e.printStackTrace();
			}
		}
		formShowing = updateDataIdForm;
	}
	else {
		currentActionForm = actionForms[cActions.getSelectedIndex()];
		// A parameter form is shown only when the action has parameters.
		if (currentActionForm != null && currentActionForm.getParameterCount() > 0)
			formShowing = currentActionForm;
	}
	if (formShowing != null) {
		GridBagConstraints cActionForm = new GridBagConstraints();
		cActionForm.fill = GridBagConstraints.BOTH;
		cActionForm.weightx = 1;
		cActionForm.weighty = 1;
		cActionForm.gridwidth = GridBagConstraints.REMAINDER;
		add(formShowing, cActionForm, location);
		doLayout();
		validate();
	}
}

public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == cActions && e.getStateChange() == ItemEvent.SELECTED)
		showActionForm();
}
}
