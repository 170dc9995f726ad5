package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Button;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Form to display and interact with the result of a data manager
  * taking care of additional controls needed for filling the result.
  */
class DataAccessAppResultForm extends DataAccessAppManagerBaseForm implements ActionListener {
    private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
  // Data Members to store all of the information we need to come in contact with.

  // Create the controls that are our nuts and bolts of this form
  private Button bFill = new Button(DataAccessAppForm.getString("Fill"));
  private Button bAppend = new Button(DataAccessAppForm.getString("Append"));
  /**
   * Starts at "0" and is six columns wide; the text is parsed as the row count on each fill or
   * append.
   */
  private TextField tNumber = new TextField("0", 6);
  private Button bReopen = new Button(DataAccessAppForm.getString("Reopen"));
  private Button bCancel = new Button(DataAccessAppForm.getString("Cancel"));

  // Form showing the result rows of the manager
  private DataAccessResultForm resultForm;
/** Constructs a new DataAccessAppResultForm
  * @param resultForm the DataAccessResultForm showing the result of the manager
  * @param manager the target DataAccessManager for this form
  */
public DataAccessAppResultForm(DataAccessResultForm resultForm, DAManager manager) {
  super();

  this.resultForm = resultForm;

  // Set the Layout information for this panel
  setLayout(new GridBagLayout());

  // Panel with the number of rows to fetch
  Container fillPanel = new Panel(new FlowLayout(FlowLayout.RIGHT,3,3));
  fillPanel.add(new Label(DataAccessAppForm.getString("Fetch") + ":"));
  fillPanel.add(tNumber);
  fillPanel.add(new Label(DataAccessAppForm.getString("forAll")));

  // Panel with the operation buttons
  Panel panel = new Panel(new FlowLayout(FlowLayout.RIGHT,3,3));
  panel.add(bFill);
  panel.add(bAppend);
  panel.add(bReopen);
  panel.add(bCancel);

  //**** RESULT info section
  GridBagConstraints gbc = new GridBagConstraints();
  gbc.fill = GridBagConstraints.BOTH;
  gbc.anchor = GridBagConstraints.WEST;
  gbc.weightx = 1;
  gbc.weighty = 1;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  // The result form takes all spare space; the fetch-count row and button row below it keep their
  // preferred heights.
  add(resultForm, gbc);

  GridBagConstraints gbc1 = new GridBagConstraints();
  gbc1.fill = GridBagConstraints.BOTH;
  gbc1.gridwidth = GridBagConstraints.REMAINDER;

  //**** FILL info section
  add(fillPanel, gbc1);

  //**** OPERATION section
  add(panel, gbc1);

  // listen to peers for action
  bFill   .addActionListener(this);
  bAppend   .addActionListener(this);
  bCancel  .addActionListener(this);
  bReopen  .addActionListener(this);

  // Setting the manager here that will enable the handling of the controls
  setManager(manager);
  }
/** This method was generated for supporting the Beans pattern for this component.  This method sets the data manager for this form.  Will also need to refresh the datastore related to thie form.
  * @param manager the new data manager
  */
public void setManager(DAManager manager) {
  super.setManager(manager);
  // The result form follows only a non-null manager; clearing the manager leaves it on the old
  // one.
  if (this.manager != null)
    resultForm.setManager(this.manager);
  }
/** Return the form showing the result of the data manager.
  * @return the result form given to the constructor
  */
public DataAccessResultForm getResultForm() {
  return resultForm;
  }
/** Will make sure that the controls are in an appropriate state based off of the state of the data manager.
  */
public void handleControls() {
  // Enable the bFill button until after the last row
  bFill     .setEnabled(manager != null
        && manager.isOpen()
        && !manager.isAfterLastRow()
        && !manager.isBusy()
        && datastore != null
        && datastore.isConnected());

  // Base it on bFill.isEnabled()
  bAppend.setEnabled(bFill.isEnabled() && !manager.isAfterLastRow());

  bReopen .setEnabled(manager != null
        && manager.isOpen()
        && !manager.isBusy()
        && datastore != null
        && datastore.isConnected());
  bCancel   .setEnabled(manager != null
        && manager.isBusy());
  }
/** Deal with the button events generated from the form and update the controls layed out on the Form as necessary.
  * @param e the action event associated with the button
  */
public void actionPerformed(ActionEvent e) {

  try {
    if (e.getSource() == bFill) {
      sendMessage(bFill.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      // Bulk change mode is turned on before the call and turned off in actionComplete, or in the
      // catch block if the call fails.
      resultForm.setBulkChangeMode(true);
      // Non-numeric text makes Integer.valueOf throw NumberFormatException, which the catch block
      // reports.
      manager.fill(Integer.valueOf(tNumber.getText()).intValue());
      }
    if (e.getSource() == bAppend) {
      sendMessage(bAppend.getLabel() + " " + DataAccessAppForm.getString("inProgress"));
      resultForm.setBulkChangeMode(true);
      manager.append(Integer.valueOf(tNumber.getText()).intValue());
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
    // Bulk mode is reset first, so a failed request does not leave the result form in it.
    resultForm.setBulkChangeMode(false);

    sendMessage(t.toString());
    new IMessageBox().showException(t);
    }
  }
/** Ends the bulk change mode and selects the first row if none is selected.
  */
public void actionComplete(ParameterEvent e) {
  resultForm.setBulkChangeMode(false);
  // After a completion with no selection (index -1) the first row is selected.
  if (resultForm.getSelectedIndex() == -1)
    resultForm.selectFirst();
  }
}
