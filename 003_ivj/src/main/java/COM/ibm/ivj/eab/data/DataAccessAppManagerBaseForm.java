package COM.ibm.ivj.eab.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Shared base for the manager forms. It keeps the manager and its datastore, listens to both, and
 * calls the subclass handleControls whenever their state changes.
 */
abstract class DataAccessAppManagerBaseForm extends DataAccessAppForm implements ManagerCompleteListener, PropertyChangeListener {
    private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
  // Data Members to store all of the information we need to come in contact with.

  // Store the target DAManager object and its datastore for this DataAccessAppManagerBaseForm
  protected DatastoreJDBC datastore;
  protected DAManager manager;
/** Construct the DataAccessAppManagerBaseForm as an abstract class.
  * It should be noted that this class must have it's creation forced by
  * the subclass.
  */
public DataAccessAppManagerBaseForm () {
  super();
  }
/**
 * Subclasses enable their own controls from manager and datastore; this must tolerate a null
 * manager or datastore.
 */
public abstract void handleControls();
/** This method was generated for supporting the Beans pattern for this component.  This method sets the data manager for this form.  Will also need to refresh the datastore related to thie form.
  * @param manager the new data manager
  */
public void setManager(DAManager manager) {
  // Setting the same manager again is ignored, which keeps this form from being registered twice
  // as a listener.
  if (this.manager == manager)
    return;

  if (this.manager != null) {
    // Listeners are removed from the old manager before the reference is replaced, so stale events
    // stop arriving.
    this.manager.removeManagerCompleteListener(this);
    this.manager.removePropertyChangeListener(this);
    }

  this.manager = manager;

  if (this.manager != null) {
    this.manager.addManagerCompleteListener(this);
    this.manager.addPropertyChangeListener(this);
    // The datastore always follows the manager; a null manager clears it.
    setDatastore(this.manager.getCurrentDatastore());
    }
  else
    setDatastore(null);

  // Always runs, even for null, so the controls end up disabled when there is no manager.
  handleControls();
  }
/** This method was generated for supporting the Beans pattern for this component.  This method sets the datastore related to the data manager for this class.
  * @param ods the new datastore
  */
private void setDatastore(DatastoreJDBC ods) {
  // Ignore the same datastore
  if (this.datastore == ods)
    return;

  // Same swap pattern as setManager: detach from the old datastore before attaching to the new
  // one.
  if (this.datastore != null)
    this.datastore.removePropertyChangeListener(this);

  this.datastore = ods;

  if (this.datastore != null) {
    this.datastore.addPropertyChangeListener(this);
    }
  }
/** Called when a manager action completes; does nothing here, subclasses override it.
  */
public void actionComplete(ParameterEvent e) {
  }
public void exceptionOccurred(ParameterEvent e) {
  // By default every completion or failure callback funnels into actionComplete, so a subclass
  // overrides just that one.
  actionComplete(e);
  }
public void cancelComplete(ManagerCompleteEvent e) {
  actionComplete(e);
  }
public void closeComplete(ManagerCompleteEvent e) {
  actionComplete(e);
  }
public void deleteFetchedComplete(ManagerCompleteEvent e) {
  actionComplete(e);
  }
public void fetchComplete(ManagerCompleteEvent e) {
  actionComplete(e);
  }
public void fillComplete(ManagerCompleteEvent e) {
  actionComplete(e);
  }
public void itemsModified(ManagerCompleteEvent e) {
  actionComplete(e);
  }
public void openComplete(ManagerCompleteEvent e) {
  actionComplete(e);
  }
public void selectComplete(ManagerCompleteEvent e) {
  actionComplete(e);
  }
public void updateFetchedComplete(ManagerCompleteEvent e) {
  actionComplete(e);
  }
/** Property Change event handler for the DatastoreJDBC and the data manager related to this form.
  * @param e the property change event this form will react to
  */
public void propertyChange(PropertyChangeEvent e) {
  if (e.getSource() == datastore) {
    // A change of "connected" runs the close attempt below, then refreshes the controls.
    if (e.getPropertyName().equals("connected")) {
      // Close a manager still marked open when the datastore becomes disconnected
      if (!datastore.isConnected() && manager.isOpen())
        try {
          // A close failure is swallowed so handleControls still runs.
          manager.close();
          }
        catch(DAException dex) {
          // Ignore the exception since want to let other controls update
          }
      handleControls();
      }
    }
  else if (e.getSource() == manager) {
    // Only these four manager properties affect the buttons; other properties are ignored.
    if (e.getPropertyName().equals("open")
      || e.getPropertyName().equals("fetched")
      || e.getPropertyName().equals("afterLastRow")
      || e.getPropertyName().equals("busy"))
      handleControls();
    }
  }
}
