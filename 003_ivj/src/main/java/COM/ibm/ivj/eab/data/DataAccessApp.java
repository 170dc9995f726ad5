/*
 * An abstract applet that holds a set of forms as cards in a CardLayout, with a row of selection
 * buttons above them and a message history below. The constructor switches the manager and its
 * current datastore to asynchronous mode and builds the outer layout. init clears any forms and
 * adds them again in a fixed order: Datastore, object actions, statics, Manager, Cursor,
 * ResultForm and Selected. Three parallel vectors keep each form, its button and its card panel at
 * the same index. Subclasses supply the object and result forms, and text goes through newMessage
 * into the history log.
 */
package COM.ibm.ivj.eab.data;

import java.applet.Applet;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;
import java.util.Vector;

public abstract class DataAccessApp extends Applet implements ActionListener, DataAccessMessageListener {
	private static String copywrite = "Acme(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Acme\n" +
	"(C) Copyright Acme Corp. 1997 - All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.";
	
	/**
	 * Loaded once by the static initializer; if the bundle cannot be loaded, this stays null and
	 * getString returns each key unchanged.
	 */
	private static ResourceBundle resources = null;
	static {
		try {
			resources = ResourceBundle.getBundle("COM.ibm.ivj.eab.data.DataAccessAppResources");
		} catch(Exception e) {}
	}
	/**
	 * Passes each message to its listeners; the history log is registered at the end of the
	 * constructor, so every message sent through newMessage appears there.
	 */
	private DataAccessMessageSupport iMessages = new DataAccessMessageSupport();
	private CardLayout clientLayout = new CardLayout();
	private Panel clientPanel = new Panel(clientLayout);
	private Panel selectionPanel = new Panel(new GridBagLayout());
	private DataAccessMessageLog iLog = new DataAccessMessageLog();
	/**
	 * clients, buttons and clientPanels are parallel: element i of each belongs to the same form,
	 * because addForm appends to all three and removeForm removes the same index from all three.
	 */
	private Vector clients = new Vector();
	private Vector buttons = new Vector();
    private Vector clientPanels = new Vector();
    
    private DAManager manager;
    private DatastoreJDBC datastore;
    private String baseName;
    private DataAccessAction[] objectActions;
    private DataAccessAction[] staticActions;
    private DataAccessAction[] managerActions;
    
    protected static Insets defaultInsets = new Insets(8, 8, 8, 8);
    protected static Insets internalInsets = new Insets(5, 5, 5, 5);
    protected static Color defaultBackground = new Color(0xa0, 0xa0, 0xa4);
    protected static Color selectedColor = new Color(0xc0, 0xc0, 0xc0);
    /**
     * Unselected buttons use the applet background, so only the shown card's button stands out.
     */
    protected static Color unselectedColor = defaultBackground;

protected abstract DataAccessObjectForm getObjectForm();

protected abstract DataAccessResultForm getResultForm();

/**
 * The default has no manager form, and this null is passed unchanged to DataAccessAppManagerForm.
 */
protected DataAccessObjectForm getManagerForm() {
	return null;
}
	/**
	 * The default does nothing and returns null; subclasses override it to run their static
	 * actions.
	 */
	protected Object executeStaticAction(String name, Object[] parameters) throws DAException {
		return null;
	}
/**
 * aManager and its current datastore must be non-null because both are used at once; the forms are
 * built later by init, not here.
 */
protected DataAccessApp(String baseName, DataAccessAction[] objectActions, DataAccessAction[] staticActions, DataAccessAction[] managerActions, DAManager aManager) {
	super();
	this.baseName = baseName;
	this.objectActions = objectActions;
	this.staticActions = staticActions;
	this.managerActions = managerActions;
	this.manager = aManager;
	manager.setAsynchronous(true);
	datastore = manager.getCurrentDatastore();
	datastore.setAsynchronous(true);
	
	setLayout(new GridBagLayout());
	setBackground(defaultBackground);
	
	// The selection row has no vertical weight, while the client area gets all extra height
	// (weighty 1), so the cards grow and the buttons and history row do not.
	GridBagConstraints constraints1 = new GridBagConstraints();
	constraints1.weightx = 1;
	constraints1.weighty = 0;
	constraints1.fill = GridBagConstraints.BOTH;
	constraints1.gridwidth = GridBagConstraints.REMAINDER;
	add(selectionPanel, constraints1);
	
	GridBagConstraints constraints2 = new GridBagConstraints();
	constraints2.weightx = 1;
	constraints2.weighty = 1;
	constraints2.fill = GridBagConstraints.BOTH;
	constraints2.gridwidth = GridBagConstraints.REMAINDER;
	add(clientPanel, constraints2);
	
	GridBagConstraints constraints3 = new GridBagConstraints();
	constraints3.weightx = 0;
	constraints3.fill = GridBagConstraints.BOTH;
	constraints3.anchor = GridBagConstraints.WEST;
	constraints3.insets = defaultInsets;
	// The same constraints serve the label and the log; gridwidth becomes REMAINDER only after the
	// label, so both sit on one row and the log ends it.
	add(new Label(DataAccessApp.getString("History") + ":"), constraints3);
	constraints3.gridwidth = GridBagConstraints.REMAINDER;
	iLog.getMessages().setBackground(defaultBackground);
	add(iLog.getMessages(), constraints3);
	// Registered last, so messages sent from here on, including "Initialized" in init, reach the
	// history.
	iMessages.addDataAccessMessageListener(iLog);
}
/**
 * Adds a form as the last page.
 * @param client the form to show
 * @param title the title shown above the form
 * @param name the selection button label and card name
 */
protected void addForm(DataAccessAppForm client, String title, String name) {
	// Using clients.size() as the index places the new button and card after all existing ones.
	addForm(client, title, name, clients.size());
}
/**
 * The name is both the button label and the card key, and show(String) finds both by it. Each card
 * holds a large title and, below it, the form, which takes all extra height.
 */
protected void addForm(DataAccessAppForm client, String title, String name, int index) {
	Button newButton = new Button(name);
	Panel newClientPanel = new Panel(new GridBagLayout());
	clients.addElement(client);
	buttons.addElement(newButton);
	clientPanels.addElement(newClientPanel);
	newButton.addActionListener(this);
	
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.insets = defaultInsets;
	c.weightx = 1.0;
	c.weighty = 0.0;
	c.gridwidth = GridBagConstraints.REMAINDER;
	// make a big title
	Component comp;

	comp = new Label(title);
	// The title keeps the applet font family in plain style at 4 points larger, so a 12-point font
	// gives 16 points; with no font set, the label keeps its default.
	if (getFont() != null)
		comp.setFont(new Font(getFont().getName(), Font.PLAIN, getFont().getSize() + 4));
	newClientPanel.add(comp, c);
	c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.insets = defaultInsets;
	c.weightx = 1.0;
	c.weighty = 1.0;
	c.gridwidth = GridBagConstraints.REMAINDER;
	newClientPanel.add(client, c);
	
	c = new GridBagConstraints();
	c.weightx = 1.0;
	c.fill = GridBagConstraints.HORIZONTAL;
	selectionPanel.add(newButton, c, index);

	c = new GridBagConstraints();
	c.insets = defaultInsets;
	c.weightx = 1.0;
	c.fill = GridBagConstraints.HORIZONTAL;
	clientPanel.add(newClientPanel, name, index);
		
	// The applet becomes the message listener of each form it hosts.
	client.addDataAccessMessageListener(this);
}
protected void removeForm(DataAccessAppForm client) {
	// indexOf returns clients.size() for a form that is not registered, so this check makes
	// removing an unknown form do nothing.
	int index = indexOf(client);
	if (index < clients.size()) {
		((Button) buttons.elementAt(index)).removeActionListener(this);
		selectionPanel.remove((Button) buttons.elementAt(index));
		clientPanel.remove((Panel) clientPanels.elementAt(index));
		clientPanels.removeElementAt(index);
		buttons.removeElementAt(index);
		clients.removeElementAt(index);
		client.removeDataAccessMessageListener(this);
	}
}
/**
 * Returns null past the end; show(String) then leaves the card unchanged and unhighlights every
 * button.
 */
private String labelAt(int index) {
	if (index < buttons.size())
		return ((Button) buttons.elementAt(index)).getLabel();
	else
		return null;
}
// returns clients.size() when the form is not registered
private int indexOf(DataAccessAppForm client) {
	int index = 0;
	for (index = 0; index < clients.size(); index++)
		if (clients.elementAt(index) == client)
			break;
	return index;
}
public void actionPerformed(ActionEvent e) {
	// Maps the clicked button to its index and then to its label, which is also the card name.
	for (int i = 0; i < buttons.size(); i++)
		if (e.getSource() == buttons.elementAt(i)) {
			show(labelAt(i));
			break;
		}
}
public DatastoreJDBC getDatastore() {
	return datastore;
}
/**
 * Clearing first lets init run again without duplicating forms. The order of the show calls fixes
 * the button order, and show(0) then displays the Datastore card.
 */
public void init() {
	super.init();

   	removeAllClients();
	showConnectPanel(baseName);
	if (objectActions != null && objectActions.length > 0)
		showActionPanel(baseName);
	if (staticActions != null && staticActions.length > 0)
		showStaticPanel(baseName);
	showManagerPanel(baseName);
	showCursorPanel(baseName);	
	showResultPanel(baseName);
	// Clears the visible history so that "Initialized" becomes its first entry.
	iLog.getMessages().removeAll();
	newMessage(DataAccessApp.getString("Initialized"));
	show(0);
}
public void newMessage(String message) {
	iMessages.sendMessage(message);
}
protected static WindowListener _getMainWindowAdapter() {
	return new MainWindowAdapter();
}
/**
 * An index past the last form gives a null label, so no card changes and no button is highlighted.
 */
protected void show(int index) {
	show(labelAt(index));
}
protected void show(DataAccessAppForm client) {
	show(labelAt(indexOf(client)));
}
/**
 * Switches the card only for a non-null name, then colours each button: selectedColor where its
 * label equals idString and unselectedColor elsewhere. A null name matches no button.
 */
public void show(String idString) {
	if (idString != null) 
		clientLayout.show(clientPanel, idString);
	for (int i = 0; i<buttons.size(); i++) {
 		if (((Button) buttons.elementAt(i)).getLabel().equals(idString)) {
			((Button) buttons.elementAt(i)).setBackground(selectedColor);
		}
		else {
			((Button) buttons.elementAt(i)).setBackground(unselectedColor);
		}
	}
}
/**
 * Each removeForm call shrinks the vectors by one, so the loop ends when none are left.
 */
private void removeAllClients() {
	while (clients.size() > 0)
		removeForm((DataAccessAppForm) clients.firstElement());
}
/**
 * The object form's target is given the applet's datastore. The button reads className, and the
 * title joins className with the localized "Form" text.
 */
public void showActionPanel(String className) {
	DataAccessAppActionForm f = new DataAccessAppActionForm(getObjectForm(), objectActions);
	f.getTarget().setObjectsDatastore(datastore);
	addForm(f, className + DataAccessApp.getString("Form"), className);
}
public void showStaticPanel(String className) {
	// The applet passes itself to the static form, and its datastore is set right after.
	DataAccessAppActionBaseForm f = new DataAccessAppStaticForm(staticActions, this);
	f.setDatastore(datastore);
	addForm(f, className + DataAccessApp.getString("StaticMethods"), DataAccessApp.getString("Statics"));
}
public void showManagerPanel(String className) {
	DataAccessAppForm f = new DataAccessAppManagerForm(getManagerForm(), managerActions, manager);
	addForm(f, className + "Manager", "Manager");
}
/**
 * The Selected form is built on the result form's inner form. It is added only when object actions
 * exist, the same condition init uses for the action panel.
 */
protected void showResultPanel(String className) {
	DataAccessAppResultForm f = new DataAccessAppResultForm(getResultForm(), manager);
	addForm(f, className + "ResultForm", "ResultForm");
	if (objectActions != null && objectActions.length > 0)
		addForm(new DataAccessAppSelectedForm(getObjectForm(), objectActions, f.getResultForm()), className + DataAccessApp.getString("Selected"), DataAccessApp.getString("Selected"));
}
protected void showCursorPanel(String className) {
	addForm(new DataAccessAppCursorForm(getObjectForm(), manager), className + DataAccessApp.getString("Cursor"), DataAccessApp.getString("Cursor"));
}
protected void showConnectPanel(String className) {
	addForm(new DataAccessAppConnectForm(datastore), className + "Datastore", "Datastore");
}	
/**
 * Without a bundle the key itself is returned; with one, ResourceBundle.getString throws
 * MissingResourceException for an unknown key.
 */
public static String getString(String key) {
	if (resources != null)
		return resources.getString(key);
	else
		return key;
}
}
