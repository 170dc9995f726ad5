package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IDialog;
import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

/** Form to display and interact with the cursor of a data manager
  * taking care of additional controls needed for the cursor.
  */
class DataAccessAppCursorForm extends DataAccessAppManagerBaseForm implements ActionListener {
    private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
  // Data Members to store all of the information we need to come in contact with.
  private Panel cursorPanel = new Panel(new FlowLayout(FlowLayout.RIGHT,3,3));

  // We will use composition-based delegation to get the benefits of composite and delegation
  //  use DataAccessObjectForm object to interact with the target data accessor
  private DataAccessObjectForm objectForm;

  // Keep track of the target DataAccessObject as well.
  //  Will be the same reference as the one in the objectForm
  private DataAccessObject target;

  // Create the buttons that are our nuts and bolts of this form
  private Button bFetchNext   = new Button(DataAccessAppForm.getString("FetchNext"));
  private Button bUpdateFetched = new Button(DataAccessAppForm.getString("UpdateFetched"));
  private Button bDeleteFetched = new Button(DataAccessAppForm.getString("DeleteFetched"));
  private Button bReopen     = new Button(DataAccessAppForm.getString("Reopen"));
  private Button bCancel    = new Button(DataAccessAppForm.getString("Cancel"));

/** Constructs a new DataAccessAppCursorForm
  * @param objectForm the DataAccessObjectForm related to the target manager
  * @param manager the target DataAccessManager for this form
  */
public DataAccessAppCursorForm(DataAccessObjectForm objectForm, DAManager manager) {
  super();

  // Must be stored before setManager runs at the end of the constructor, because setTarget passes
  // the new target to objectForm.
  this.objectForm = objectForm;

  // Set the Layout information for this panel
  setLayout(new GridBagLayout());

  // Add our controls
  cursorPanel.add(bFetchNext);
  cursorPanel.add(bUpdateFetched);
  cursorPanel.add(bDeleteFetched);
  cursorPanel.add(bReopen);
  cursorPanel.add(bCancel);

  // Inform the Layout how the controls needs to be used.
  GridBagConstraints gbc = new GridBagConstraints();
  // The object form gets all the spare space (weights 1), so the button row below it keeps its
  // preferred height.
  gbc.fill = GridBagConstraints.BOTH;
  gbc.anchor = GridBagConstraints.WEST;
  gbc.weightx = 1;
  gbc.weighty = 1;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  add(objectForm, gbc);
  GridBagConstraints gbc1 = new GridBagConstraints();
  gbc1.fill = GridBagConstraints.BOTH;
  gbc1.anchor = GridBagConstraints.WEST;
  gbc1.gridwidth = GridBagConstraints.REMAINDER;
  add(cursorPanel, gbc1);

  // listen to peers for action
  bFetchNext .addActionListener(this);
  bUpdateFetched.addActionListener(this);
  bDeleteFetched.addActionListener(this);
  bReopen  .addActionListener(this);
  bCancel .addActionListener(this);

  // Called last, so every button exists when handleControls enables or disables it, and objectForm
  // is ready for setTarget.
  setManager(manager);
  }
/** This method was generated for supporting the Beans pattern for this component.  This method sets the data manager for this form.  Will also need to refresh the datastore related to thie form.
  * @param manager the new data manager
  */
public void setManager(DAManager manager) {
  super.setManager(manager);
  // A null manager leaves the previous target in place and still listened to; only a non-null
  // manager replaces it.
  if (this.manager != null)
    setTarget(this.manager.elementAsDataAccessObject());
  }
/** Set the target data accessor that is (and should be) controlled with this GUI interface to the manager.
  * @param target the target DataAccessObject that is controlled by the query
  */
private void setTarget(DataAccessObject target) {
  // Ignore the same target
  if (this.target == target)
    return;

  // Stop listening to the previous target
  if (this.target != null)
    this.target.removePropertyChangeListener(this);

  // The reference is replaced even when it is null, so a later non-null target is never skipped by
  // the same-target check.
  this.target = target;

  if (this.target != null) {
    // To listen for modifications of the fetched row
    this.target.addPropertyChangeListener(this);

    // objectForm is pointed at a target only when one exists; with a null target it keeps showing
    // the old one.
    objectForm.setTarget(this.target);
    }
  }
/** Will make sure that the controls are in an appropriate state based off of the state of the data manager.
  */
public void handleControls() {
  // Fetching needs an open cursor that has not passed the last row, an idle manager and a
  // connected datastore.
  bFetchNext.setEnabled(manager != null
       && manager.isOpen()
       && !manager.isBusy()
       && !manager.isAfterLastRow()
       && datastore != null
       && datastore.isConnected());
  // Updating is offered only when the fetched row has unsaved edits, which the "modified" property
  // change keeps current.
  bUpdateFetched.setEnabled(manager != null
       && manager.isFetched()
       && !manager.isBusy()
       && target != null
       && target.isModified()
       && datastore != null
       && datastore.isConnected());
  bDeleteFetched.setEnabled(manager != null
       && manager.isFetched()
       && !manager.isBusy()
       && datastore != null
       && datastore.isConnected());
  bReopen .setEnabled(manager != null
       && manager.isOpen()
       && !manager.isBusy()
       && datastore != null
       && datastore.isConnected());
  // Cancel depends only on the busy flag, not on the datastore, so a running request can still be
  // stopped.
  bCancel .setEnabled(manager != null
       && manager.isBusy());
  }
/** Updates the controls when the target is modified; other events go to the base form.
  */
public void propertyChange(PropertyChangeEvent e) {
  // Events from the target are consumed here. Only "modified" refreshes the buttons, and no target
  // event reaches the base handler.
  if (e.getSource() == target) {
    if (e.getPropertyName().equals("modified"))
      handleControls();
    }
  else
    super.propertyChange(e);
  }
/** Deal with the button events generated from the form and update the controls layed out on the Form as necessary.
  * @param e the action event associated with the button
  */
public void actionPerformed(ActionEvent e) {
  try {
    if (e.getSource() == bFetchNext) {
      // Fetching the next row replaces the edited one. The user must confirm, and any answer other
      // than the "okay" label, compared as a string, aborts the fetch.
      if (manager.elementAsDataAccessObject().isModified()) {
        IDialog okay = new IDialog(IDialog.getFrame(this),
            DataAccessAppForm.getString("appTitle"),
            DataAccessAppForm.getString("cursorModified"),
            new String[]{
              DataAccessAppForm.getString("okay"),
              DataAccessAppForm.getString("notOkay") });
        if (!okay.getResult().equals(DataAccessAppForm.getString("okay")))
          return;
        }
      // The status message is sent before the call, so it appears even when the call throws.
      sendMessage(bFetchNext.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      manager.fetchNext();
      }
    else if (e.getSource() == bUpdateFetched) {
      sendMessage(bUpdateFetched.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      manager.updateFetched();
      }
    else if (e.getSource() == bDeleteFetched) {
      sendMessage(bDeleteFetched.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      manager.deleteFetched();
      }
    else if (e.getSource() == bReopen) {
      sendMessage(bReopen.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      manager.reopen();
      }
    else if (e.getSource() == bCancel) {
      sendMessage(bCancel.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      manager.cancel();
      }
    }
  catch(Throwable t) {
    // Any Throwable from a manager call is shown in the status line and a message box instead of
    // propagating into the AWT event thread.
    sendMessage(t.toString());
    new IMessageBox().showException(t);
    }
  }
}
