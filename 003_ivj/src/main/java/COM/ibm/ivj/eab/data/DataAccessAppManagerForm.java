package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** Form to display and interact with a data manager
  * taking care of additional controls needed for its actions.
  */
class DataAccessAppManagerForm extends DataAccessAppManagerBaseForm implements ActionListener, ItemListener {
    private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
  // Data Members to store all of the information we need to come in contact with.

  // Create the GUI controls that are our nuts and bolts of this form
  private Choice cActions  = new Choice();
  private Button bExecute   = new Button(DataAccessAppForm.getString("Execute"));
  private Button bCancel    = new Button(DataAccessAppForm.getString("Cancel"));
  private Button bReopen     = new Button(DataAccessAppForm.getString("Reopen"));
  private Button bClose     = new Button(DataAccessAppForm.getString("Close"));

  // Keep an array of the Action Forms to assist in the displaying of the details/parameters
  private DataAccessActionForm[] actionForms;

  // Will have a form to assist that will help in manipulating any indirect data involved
  private DataAccessObjectForm managerForm;

  // Remember the last set of parameters we used to execute an action
  private DataAccessActionForm currentActionForm;
  /**
   * Parameters of the last execute, kept so actionComplete can apply their indirect values
   * afterwards.
   */
  private Object[] currentActionParms;

  // Will have a label instead of a textfield so no user interaction with description
  // Will keep a parallel array of the action descriptions to complement the action forms
  private String[] actionDescriptions;
  private Label lActionDescription = new Label();

  // Where to put the action form: 2 when a manager form is shown, otherwise 1
  private int actionFormLocation;
/** Constructs a new DataAccessAppManagerForm
  * @param managerForm the DataAccessObjectForm that should be used when there is an
  *        DataAccessObject defining the DAManager
  *        Note, that if there are not any attributes defining the DataAccessObject,
  *        null should be passed and stored.
  * @param actions an array of DataAccessActions to control
  * @param manager the target DataAccessManager for this form
  */
public DataAccessAppManagerForm(DataAccessObjectForm managerForm, DataAccessAction[] actions, DAManager manager) {
  super();

  // Set the Layout information for this panel
  setLayout(new GridBagLayout());

  //**** ACTIONS section ****
  // Add all of the items to the local variable so know when to access accordingly
  //   So do not have to make any more references to actions after this step
  if (actions != null) {
    // Both arrays are parallel to the entries in cActions: index i is choice i. An action without
    // parameters gets a null form.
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
  
  //**** OPERATION section ****
  Container operationPanel = new Panel(new FlowLayout(FlowLayout.RIGHT,3,3));
  operationPanel.add(bExecute);
  operationPanel.add(bCancel);
  operationPanel.add(bReopen);
  operationPanel.add(bClose);

  //**** MANAGER DATA section ****
  if (managerForm == null
      || managerForm.getNumberOfAttributes() <= 0
      || !(manager instanceof DataAccessObject)) {
    this.managerForm = null;
    // Component index for inserting the action form. With no manager form the actions panel is
    // component 0, so the form goes at 1, just before the operation panel.
    actionFormLocation = 1;
    }
  else {
    this.managerForm = managerForm;

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // The manager is both the command target and the data object edited in this form.
    this.managerForm.setTarget((DataAccessObject)manager);
    add(this.managerForm, gbc);

    // With the manager form at 0 and the actions panel at 1, the action form is inserted at 2,
    // still ahead of the operation panel.
    actionFormLocation = 2;
    }

  // Panel for selecting the action; the selected action form is added later
  GridBagConstraints gbc = new GridBagConstraints();
  gbc.fill = GridBagConstraints.BOTH;
  gbc.anchor = GridBagConstraints.WEST;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  add(getActionsPanel(), gbc);

  GridBagConstraints gbc2 = new GridBagConstraints();
  gbc2.fill = GridBagConstraints.BOTH;
  gbc2.anchor = GridBagConstraints.WEST;
  gbc2.insets = new Insets(0,5,0,5);
  gbc2.gridwidth = GridBagConstraints.REMAINDER;

  GridBagConstraints gbc3 = new GridBagConstraints();
  gbc3.fill = GridBagConstraints.BOTH;
  gbc3.anchor = GridBagConstraints.WEST;
  gbc3.gridwidth = GridBagConstraints.REMAINDER;
  add(operationPanel, gbc3);

  // listen to peers for action
  cActions.addItemListener(this);
  bExecute .addActionListener(this);
  bCancel  .addActionListener(this);
  bReopen  .addActionListener(this);
  bClose   .addActionListener(this);

  // Setting the manager here that will enable the handling of the controls
  setManager(manager);

  // Make sure to establish the proper action form to the select item, if there is one
  if (actions != null && actions.length > 0) {
    // An AWT Choice does not raise an item event for a programmatic select, so showActionForm is
    // called directly.
    cActions.select(0);
    showActionForm();
    }

  }
/** This method will return the GUI panel that will provide the inputs for the action forms and the user
  * interface for the selecting the appropriate action in the user form.
  * @return the panel that represents this control
  */
protected Panel getActionsPanel() {
  Panel actionsPanel = new Panel(new GridBagLayout());

  // Arrange GUI to indicate that we have a list of items to select
  GridBagConstraints gbc1 = new GridBagConstraints();
  actionsPanel.add(new Label(DataAccessAppForm.getString("Action")+":"), gbc1);
  actionsPanel.add(cActions, gbc1);

  // Let the lActionDescription fill the rest of the row
  GridBagConstraints gbc2 = new GridBagConstraints();
  gbc2.fill = GridBagConstraints.BOTH;
  gbc2.weightx = 1;
  gbc2.gridwidth = GridBagConstraints.REMAINDER;
  gbc2.insets = new Insets(0,5,0,5);
  actionsPanel.add(lActionDescription, gbc2);
  
  return actionsPanel;
  }
/** This method was generated for supporting the Beans pattern for this component.  This method sets the data manager for this form.  Will also need to refresh the datastore related to thie form.
  * @param manager the new data manager
  */
public void setManager(DAManager manager) {
  super.setManager(manager);
  // Retargets the manager form only when one is shown and the manager is a DataAccessObject.
  if (this.manager != null
      && managerForm != null
      && this.manager instanceof DataAccessObject)
    managerForm.setTarget((DataAccessObject)this.manager);
  }
/** Will make sure that the controls are in an appropriate state based off of the state of the data manager.
  */
public void handleControls() {
  // Execute needs only an idle manager and a connected datastore, not an open one.
  bExecute  .setEnabled(manager != null
             && !manager.isBusy()
             && datastore != null
             && datastore.isConnected());
  bClose    .setEnabled(manager != null
             && manager.isOpen()
             && !manager.isBusy()
             && datastore != null
             && datastore.isConnected());
  bReopen    .setEnabled(manager != null
             && manager.isOpen()
             && !manager.isBusy()
             && datastore != null
             && datastore.isConnected());
  bCancel   .setEnabled(manager != null
             && manager.isBusy());

  // Select control always operational unless we are busy
  cActions  .setEnabled(manager != null
             && !manager.isBusy());

  // Will assist in disabling the action ui when busy
  if (currentActionForm != null)
    currentActionForm.setEnabled(manager != null
           && !manager.isBusy());
  }
/** Call when want to display the action form that has been selected.
  * As a result of this call, the UI will be updated to contain all of the controls
  * necessary to interact with the selected action.
  */
private void showActionForm() {
  // Show the description of the selected action
  String description = actionDescriptions[cActions.getSelectedIndex()];
  if (description != null)
    lActionDescription.setText(description);
  else
    lActionDescription.setText("");
  
  // Selecting the same form again, or moving between two actions without parameters (both null),
  // changes nothing but the description.
  if (currentActionForm == actionForms[cActions.getSelectedIndex()])
    // Just forget it if already using the same action
    return;
  else if (currentActionForm != null) {
    // Remove any previous action
    remove(currentActionForm);
    doLayout();
    validate();
    }
  currentActionForm = actionForms[cActions.getSelectedIndex()];

  // Make sure there is anything to display
  if (currentActionForm != null && currentActionForm.getParameterCount() > 0) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // Inserted at actionFormLocation so it sits between the actions panel and the operation
    // buttons.
    add(currentActionForm, gbc, actionFormLocation);
    // Layout and validate are needed for the inserted component to be sized and drawn.
    doLayout();
    validate();
    }
  }
/** Shows the action form of a newly selected action.
  */
public void itemStateChanged(ItemEvent e) {
  // ONLY handle ItemSelected events
  if (e.getSource() == cActions
      && e.getStateChange() == ItemEvent.SELECTED) {
    showActionForm();
    }
  }
/** Deal with the button events generated from the form and update the controls layed out on the Form as necessary.
  * @param e the action event associated with the button
  */
public void actionPerformed(ActionEvent e) {
  try {
    if (e.getSource() == bExecute) {
      sendMessage(cActions.getSelectedItem() + " " + DataAccessAppForm.getString("inProgress"));
      // Actions without a form run with null parameters; the values are kept for actionComplete.
      currentActionParms = (currentActionForm == null) ? null : currentActionForm.getParameters();
      manager._executeAction(cActions.getSelectedItem(), currentActionParms);
      }
    else if (e.getSource() == bCancel) {
      sendMessage(bCancel.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      manager.cancel();
      }
    else if (e.getSource() == bReopen) {
      sendMessage(bReopen.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      manager.reopen();
      }
    else if (e.getSource() == bClose) {
      sendMessage(bClose.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      manager.close();
      }
    }
  catch(Throwable t) {
    sendMessage(t.toString());
    new IMessageBox().showException(t);
    }

  }
/** Reports the exception carried by the event.
  */
public void exceptionOccurred(ParameterEvent e) {
  sendMessage(e.toString());
  // The event parameter is taken to be the Throwable of the failed action.
  new IMessageBox().showException((Throwable) e.getParameter());
  }
/** Updates the indirect parameters and clears the modified flags after an action completes.
  */
public void actionComplete(ParameterEvent e) {
  // Runs only after an action that had parameters, copying indirect values back and clearing the
  // modified flag on its target.
  if (currentActionParms != null && currentActionForm != null) {
    // Will assist in handling any manager parameter effects.
    currentActionForm.updateIndirectParameters(currentActionParms);
    currentActionForm.getTarget().setModified(false);
    }
  // The manager form's data is treated as saved after any action completes.
  if (managerForm != null)
    managerForm.getTarget().setModified(false);
  sendMessage(e.toString());
  }
}
