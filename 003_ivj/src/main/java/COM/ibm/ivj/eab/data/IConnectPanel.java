/*
 * A panel that edits the connection settings of a DatastoreJDBC (URL, driver, user id, password,
 * autocommit) and drives connect, disconnect, commit, rollback and cancel on it. Button clicks
 * reach actionPerformed, which first copies the URL and driver into the datastore and then calls
 * it. Results come back through the ConnectionListener callbacks, which all route to
 * actionCompleted; it logs each event and shows any exception it carries. Property changes from
 * the datastore refresh the status label, the cursor, the enabled buttons and the text fields. The
 * iAligning flag is shared by the setters, getDatastore, setDatastore and propertyChange, so that
 * a value copied one way is not echoed back.
 */
package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IMessageBox;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.ResourceBundle;

/**
 * JDBC connection panel.
 */
public class IConnectPanel extends Applet implements ActionListener,
                                                     PropertyChangeListener, ItemListener,
                                                     DataAccessMessageProvider, ConnectionListener,
                                                     Serializable {
   static private String copywrite="Example(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Example\n(C) Copyright Example Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";
   /**
    * Loaded once by the static block. It stays null if the bundle cannot be loaded, and then
    * getString returns each key itself as the visible text.
    */
   private transient static ResourceBundle resources = null;
   private transient DatastoreJDBC fieldDatastore;
   private transient GridBagLayout gridbag = new GridBagLayout();
   /**
    * These initializers call getString, which is safe because the static block has already run
    * before any instance is built.
    */
   private transient Button bConnect = new Button(getString("Connect"));
   private transient Button bDisconnect = new Button(getString("Disconnect"));
   private transient Button bCommit = new Button(getString("Commit"));
   private transient Button bRollback = new Button(getString("Rollback"));
   private transient Button bCancel = new Button(getString("Cancel"));
   private TextField eUserId = new TextField(getString("USERID"));
   private TextField ePassword = new TextField(getString("PASSWORD"));
   private TextField eURL = new TextField();
   private TextField eDriver = new TextField();
   private Checkbox cbAutocommit = new Checkbox(getString("Autocommit"));
   private transient Label lStatus = new Label(getString("Disconnected"));
   // Set while URL and driver are copied between the panel and the datastore, to stop echo updates.
   private transient boolean iAligning = false;
   /**
    * Fans each message out to its listeners; setup registers the history log as the first one.
    */
   private transient DataAccessMessageSupport
      iMessages = new DataAccessMessageSupport();
   private transient DataAccessMessageLog log = new DataAccessMessageLog();
   private transient Panel logPanel;
   /**
    * Mirrors whether logPanel is non-null; only showHistory and removeHistory change it.
    */
   private transient boolean showingHistory = false;
   /**
    * Rebuilt by _handleAutoCommit, so its contents depend on the datastore's autocommit state.
    */
   private transient Panel buttonPanel = new Panel(new FlowLayout(FlowLayout.RIGHT, 3, 3));
static {
   try {
      // Catching Throwable covers a missing bundle, and the panel then falls back to raw keys.
      resources = ResourceBundle.getBundle(
         "COM.ibm.ivj.eab.data.IConnectPanelResources");
   } catch (Throwable t) {
      resources = null;
   }
}
public IConnectPanel() {
   super();
   // The components must be laid out before setDatastore runs, which is why the datastore
   // constructor calls this() first.
   setup();
}
public IConnectPanel(DatastoreJDBC ds) {
   this();
   setDatastore(ds);
}
/**
 * Returns the datastore, creating an asynchronous one from the panel's URL and driver if none is set.
 */
public DatastoreJDBC getDatastore() {
   if (fieldDatastore == null) {
      // With iAligning set, setDatastore does not copy the new, empty datastore's URL and driver
      // over the fields; instead the fields are pushed into the datastore below. The status
      // helpers that setDatastore calls reach getDatastore again, but they do not recurse because
      // fieldDatastore is already set.
      iAligning = true;
      setDatastore(new DatastoreJDBC());
      fieldDatastore.setAsynchronous(true);
      try {
         if (eURL.getText() != null) fieldDatastore.setURL(eURL.getText());
         if (eDriver.getText() != null) fieldDatastore.setDriver(eDriver.getText());
      } finally {
         iAligning = false;
      }
   }
   return fieldDatastore;
}
public void setDatastore(DatastoreJDBC newValue) {
   DatastoreJDBC oldDatastore = fieldDatastore;
   // The field is swapped first, so events from the old datastore that arrive after this point
   // fail the source check in propertyChange.
   fieldDatastore = newValue;
   if (oldDatastore != null) {
      oldDatastore.removePropertyChangeListener(this);
      oldDatastore.removeConnectionListener(this);
   }
   if (fieldDatastore != null) {
      fieldDatastore.addPropertyChangeListener(this);
      fieldDatastore.addConnectionListener(this);
      // Outside alignment the panel adopts the datastore's values; the inner setURL and setDriver
      // see iAligning and do not write the values back.
      if (!iAligning) {
         iAligning = true;
         try {
            setURL(fieldDatastore.getURL());
            setDriver(fieldDatastore.getDriver());
         } finally {
            iAligning = false;
         }
      }
      // Sync the checkbox, the button set and the status with the new datastore.
      _handleAutoCommit();
      _handleDatastoreStatus();
   }
}
public String getPassword() {
   return ePassword.getText();
}
public void setPassword(String newValue) {
   ePassword.setText(newValue);
}
public String getUserId() {
   return eUserId.getText();
}
public void setUserId(String newValue) {
   eUserId.setText(newValue);
}
public String getDriver() {
   return eDriver.getText();
}
public void setDriver(String newValue) {
   eDriver.setText(newValue);
   // The datastore's resulting "driver" property change is skipped in propertyChange because
   // iAligning is still true at that moment.
   if (fieldDatastore != null && ! iAligning) {
      iAligning = true;
      fieldDatastore.setDriver(newValue);
      iAligning = false;
   }
}
public String getURL() {
   return eURL.getText();
}
public void setURL(String newValue) {
   eURL.setText(newValue);
   if (fieldDatastore != null && ! iAligning) {
      iAligning = true;
      fieldDatastore.setURL(newValue);
      iAligning = false;
   }
}
public void setShowingHistory(boolean newVal) {
   if (newVal)
      showHistory();
   else
      removeHistory();
}
public boolean isShowingHistory() {
   return showingHistory;
}
public synchronized void showHistory() {
   // The early return keeps at most one history panel attached; the log's component fills a full
   // row below the buttons.
   if (logPanel != null) return;
   logPanel = new Panel(new GridBagLayout());
   logPanel.add(new Label(getString("History") + ":"), buildConstraints(0D, false));
   logPanel.add(log.getMessages(), buildConstraints(1D, true));
   add(logPanel, buildConstraints(1D, true));
   showingHistory = true;
   validate();
}
public synchronized void removeHistory() {
   if (logPanel == null) return;
   remove(logPanel);
   logPanel = null;
   showingHistory = false;
   validate();
}
/**
 * Fills in a default driver and URL when no datastore is set.
 */
public void init() {
   super.init();
   // Defaults apply only with no datastore set. If the local host lookup throws, a placeholder
   // host name is used instead.
   if (fieldDatastore == null) {
      if (getDriver() == null || getDriver().length() == 0)
         setDriver("COM.ibm.db2.jdbc.net.DB2Driver");
      if (getURL() == null || getURL().length() == 0)
         try {
            setURL("jdbc:db2://" + InetAddress.getLocalHost().getHostName() + ":nnnn/dbName");
         } catch (Throwable t) {
            setURL("jdbc:db2://hostName:nnnn/dbName");
         }
   }
   // The log is cleared first, so "Initialized" becomes its first entry; it arrives through the
   // listener that setup registered.
   log.clearMessages();
   sendMessage(getString("Initialized"));
   setSize(getPreferredSize());
}
public void addDataAccessMessageListener(DataAccessMessageListener listener) {
   iMessages.addDataAccessMessageListener(listener);
}
public void itemStateChanged(ItemEvent e) {
   // The checkbox is ignored until a datastore exists. If setAutoCommit fails, the box is reset to
   // the datastore's actual state.
   if (e.getSource() == cbAutocommit && fieldDatastore != null) {
      try {
         fieldDatastore.setAutoCommit(cbAutocommit.getState());
      } catch (Throwable t) {
         new IMessageBox().showException(t);
         cbAutocommit.setState(fieldDatastore.isAutoCommit());
      }
   }
}
public void propertyChange(PropertyChangeEvent e) {
   if (e.getSource() == fieldDatastore) {
      // URL and driver echoes are suppressed while aligning, but status and autocommit changes are
      // always handled.
      if (! iAligning) {
         if (e.getPropertyName().equals("URL"))
            eURL.setText(getDatastore().getURL());
         else if (e.getPropertyName().equals("driver"))
            eDriver.setText(getDatastore().getDriver());
      }
      // Both "busy" and "connected" affect the same label and buttons, so both trigger one
      // refresh.
      if (e.getPropertyName().equals("busy") || e.getPropertyName().equals("connected"))
                _handleDatastoreStatus();
      else if (e.getPropertyName().equals("autoCommit"))
                _handleAutoCommit();
   }
}
public void removeDataAccessMessageListener(DataAccessMessageListener listener) {
   iMessages.removeDataAccessMessageListener(listener);
}
private void setup() {
   setLayout(gridbag);
   addDataAccessMessageListener(log);
   bConnect.addActionListener(this);
   bDisconnect.addActionListener(this);
   bCommit.addActionListener(this);
   bRollback.addActionListener(this);
   bCancel.addActionListener(this);
   cbAutocommit.addItemListener(this);
   // Each label (weight 0) and field (weight 1, row end) pair forms a two-column row in which only
   // the field column stretches.
   add(new Label(getString("URL")), buildConstraints(0D, false));
   add(eURL, buildConstraints(1D, true));
   add(new Label(getString("Driver")), buildConstraints(0D, false));
   add(eDriver, buildConstraints(1D, true));
   add(new Label(getString("UserId")), buildConstraints(0D, false));
   add(eUserId, buildConstraints(1D, true));
   ePassword.setEchoChar('*');
   add(new Label(getString("Password")), buildConstraints(0D, false));
   add(ePassword, buildConstraints(1D, true));
   // The checkbox gets its own row, right-aligned and not stretched.
   GridBagConstraints cons = new GridBagConstraints();
   cons.fill = GridBagConstraints.NONE;
   cons.insets = new Insets(5, 5, 5, 5);
   cons.anchor = GridBagConstraints.EAST;
   cons.gridwidth = GridBagConstraints.REMAINDER;
   add(cbAutocommit, cons);
   add(new Label(getString("Status") + ":"), buildConstraints(0D, false));
   add(lStatus, buildConstraints(1D, true));
   // This is the initial button set, without Commit and Rollback; _handleAutoCommit replaces it
   // once a datastore is attached.
   buttonPanel.add(bConnect);
   buttonPanel.add(bDisconnect);
   buttonPanel.add(bCancel);
   add(buttonPanel, buildConstraints(0D, true));
}
public void actionPerformed(ActionEvent e) {
   try {
      if (e.getSource() == bConnect) {
         try {
            iAligning = true;
            // The URL and driver are written only when the datastore's value is empty or differs
            // from the field, which avoids needless property changes.
            if (getDatastore().getURL() == null || getDatastore().getURL().length() == 0
                || ! getDatastore().getURL().equals(eURL.getText()))
               getDatastore().setURL(eURL.getText());
            if (getDatastore().getDriver() == null || getDatastore().getDriver().length() == 0
                || ! getDatastore().getDriver().equals(eDriver.getText()))
               getDatastore().setDriver(eDriver.getText());
         } finally {
            iAligning = false;
         }
         iMessages.sendMessage(bConnect.getLabel() + " " + getString("inProgress"));
         // An empty user id connects without credentials.
         if (eUserId.getText().length() != 0)
            getDatastore().connect(eUserId.getText(), ePassword.getText());
         else
            getDatastore().connect();
      } else if (e.getSource() == bDisconnect) {
         iMessages.sendMessage(bDisconnect.getLabel() + " " + getString("inProgress"));
         getDatastore().disconnect();
      } else if (e.getSource() == bCommit) {
         iMessages.sendMessage(bCommit.getLabel() + " " + getString("inProgress"));
         getDatastore().commit();
      } else if (e.getSource() == bRollback) {
         iMessages.sendMessage(bRollback.getLabel() + " " + getString("inProgress"));
         getDatastore().rollback();
      } else if (e.getSource() == bCancel) {
         iMessages.sendMessage(bCancel.getLabel() + " " + getString("inProgress"));
         getDatastore().cancel();
      }
   } catch (Throwable t) {
      iMessages.sendMessage(t.toString());
      new IMessageBox().showException(t);
   }
}
/**
 * Updates the status label, cursor and button states from the datastore.
 */
private void _handleDatastoreStatus() {
   // Busy shows the wait cursor and enables Cancel. Disconnect, Commit and Rollback depend only on
   // being connected, even while busy.
   if (getDatastore().isBusy()) {
      lStatus.setText(getString("Busy"));
      bCancel.setEnabled(true);
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   } else {
      lStatus.setText(getDatastore().isConnected() ? getString("Connected") : getString("Disconnected"));
      bCancel.setEnabled(false);
      setCursor(Cursor.getDefaultCursor());
   }
   if (getDatastore().isConnected()) {
      bDisconnect.setEnabled(true);
      bCommit.setEnabled(true);
      bRollback.setEnabled(true);
   } else {
      bDisconnect.setEnabled(false);
      bCommit.setEnabled(false);
      bRollback.setEnabled(false);
   }
}
/**
 * Syncs the autocommit checkbox and shows commit/rollback buttons only when autocommit is off.
 */
private void _handleAutoCommit() {
   cbAutocommit.setState(getDatastore().isAutoCommit());
   // Rebuilt in a fixed order: Connect, Disconnect, then Commit and Rollback only when autocommit
   // is off, then Cancel. validate re-lays out the panel.
   buttonPanel.removeAll();
   buttonPanel.add(bConnect);
   buttonPanel.add(bDisconnect);
   if (! getDatastore().isAutoCommit()) {
      buttonPanel.add(bCommit);
      buttonPanel.add(bRollback);
   }
   buttonPanel.add(bCancel);
   validate();
}
public void sendMessage(String msg) {
   iMessages.sendMessage(msg);
}
private static String getString(String key) {
   return resources != null ? resources.getString(key) : key;
}
/**
 * Fills both ways with 5-pixel insets, anchored west; lastItem ends the grid row.
 */
private static GridBagConstraints buildConstraints(double weightx, boolean lastItem) {
   GridBagConstraints cons = new GridBagConstraints();
   cons.fill = GridBagConstraints.BOTH;
   cons.insets = new Insets(5, 5, 5, 5);
   cons.weightx = weightx;
   cons.anchor = GridBagConstraints.WEST;
   if (lastItem) cons.gridwidth = GridBagConstraints.REMAINDER;
   return cons;
}
/**
 * Logs the event and shows any exception it carries.
 */
public void actionCompleted(ParameterEvent e) {
   sendMessage(e.toString());
   // instanceof is already false for null, so the null test adds nothing to the result.
   if (e.getParameter() != null && e.getParameter() instanceof Throwable) {
      IMessageBox imb = new IMessageBox();
      imb.showException((Throwable)e.getParameter());
   }
}
public void exceptionOccurred(ParameterEvent e) {
   actionCompleted(e);
}
public void cancelled(ConnectionEvent e) {
   actionCompleted(e);
}
public void committed(ConnectionEvent e) {
   actionCompleted(e);
}
public void connected(ConnectionEvent e) {
   actionCompleted(e);
}
public void disconnected(ConnectionEvent e) {
   actionCompleted(e);
}
public void executedSQL(ConnectionEvent e) {
   actionCompleted(e);
}
public void rolledback(ConnectionEvent e) {
   actionCompleted(e);
}
/**
 * Arguments in order: URL, driver, user id, password. The URL and driver have defaults, and the
 * user id and password do not.
 */
public static void main(String[] args) {
   Frame frame = new Frame("IConnectPanel");
   // Because a datastore is passed in, init later skips its own driver and URL defaults.
   IConnectPanel ic = new IConnectPanel(new DatastoreJDBC());
   if (args.length > 0) // URL
      ic.setURL(args[0]);
   else
      ic.setURL("jdbc:db2:dbName");
   if (args.length > 1) // Driver
      ic.setDriver(args[1]);
   else
      ic.setDriver("COM.ibm.db2.jdbc.app.DB2Driver");
   if (args.length > 2) // UserId
      ic.setUserId(args[2]);
   if (args.length > 3) // Password
      ic.setPassword(args[3]);
   frame.addWindowListener(new MainWindowAdapter());
   frame.add("Center", ic);
   // History is shown before init, so the log that init clears is already visible.
   ic.showHistory();
   ic.init();
   frame.pack();
   frame.setSize(frame.getPreferredSize());
   frame.show();
}
}
