package COM.ibm.ivj.javabeans;

import java.awt.Button;

/** Modal dialog which displays a text or a component together with a
 *  row of buttons.  The label of the button pressed by the user is
 *  answered as the result.
 */
public class IDialog
	implements java.awt.event.ActionListener, java.awt.event.WindowListener
{

	private static String copywrite =
		"Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n" +
		" - Licensed Material - Program-Property of Examplesoft\n" +
		"(C) Copyright Examplesoft Corp. 1997 - All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/** Default resources used to substitute localized labels. */
	private static java.util.ResourceBundle resources = null;
	// Try to initialize the resources.
	static {
		try {
			// If the bundle is missing, resources stays null and getString answers the key itself.
			resources = java.util.ResourceBundle.getBundle("COM.ibm.ivj.javabeans.IDialogResources");
		}
		catch (Throwable exception) {
			resources = null;
		}
	}
	private java.awt.TextArea ivjTextArea = new java.awt.TextArea();
	private String result;
	private String title;
	private java.awt.Component parent;
	/**
	 * Static, so one setting applies to every IDialog.
	 */
	private static boolean printStackTrace;
	private java.awt.Dimension size;
	private String buttons[];
	private java.awt.Button bButtons[];
	private java.awt.Dialog ivjDialog;
/**
 * Constructors that take content show the modal dialog at once. They return only after it closes,
 * with the pressed label available from getResult.
 */
public IDialog(java.awt.Component parent,String title,java.util.EventObject event, String [] buttons) {
	this(parent, title, buttons);
	showEvent(event);
}
public IDialog(java.awt.Component parent,String title,Throwable exception,String [] buttons) {
	this(parent, title, buttons);
	showException(exception);
}
public IDialog(java.awt.Component parent,String title,String message,String [] buttons) {
	this(parent, title, buttons);
	show(message);
}
public IDialog() {
	// Null buttons means no button row, so the dialog can then be closed only through the window.
	this(null,null);
}
public IDialog(java.awt.Component parent) {
	this(parent,null);
}
public IDialog(java.awt.Component parent,String [] buttons) {
	this(parent,null,buttons);
}
public IDialog(java.awt.Component parent,String title,String [] buttons) {
	setParent(parent);
	setTitle(title);
	setButtons(buttons);
}
/**
 * Moves the window listener off any previous dialog so closing the old one no longer reaches this
 * object.
 */
private void _setDialog(java.awt.Dialog dialog, java.awt.Component content) {

	// Remove the window listeners if already set.
	if (ivjDialog!=null)
		ivjDialog.removeWindowListener(this);

	// Set the new dialog.
	ivjDialog = dialog;

	// Was the dialog nulled?
	if (ivjDialog==null)
		return;

	// No, add the window listeners.
	ivjDialog.addWindowListener(this);

	// Create the desired layout.
	ivjDialog.setLayout(new java.awt.GridBagLayout());

	java.awt.GridBagConstraints gc = null;

	// Put the main body content down first.
	gc = new java.awt.GridBagConstraints();
	gc.fill = java.awt.GridBagConstraints.BOTH;
	gc.weightx = 1.0;
	gc.weighty = 1.0;
	gc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	ivjDialog.add(content,gc);

	// Define the buttons now.
	if (bButtons!=null) {
		// Build the container for the buttons.
		java.awt.Container bc = new java.awt.Panel(new java.awt.FlowLayout());
		// Uses buttons.length and relies on setButtons having built bButtons from that same array.
		for (int i=0; i<buttons.length; i++)
			bc.add(bButtons[i]);
		// Now put the panel into the main panel at the bottom.
		gc = new java.awt.GridBagConstraints();
		gc.fill = java.awt.GridBagConstraints.BOTH;
		gc.weightx = 0.0;
		gc.weighty = 0.0;
		gc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		// The button row gets zero weight, so extra space goes to the content.
		ivjDialog.add(bc,gc);
	}

	// Pack the dialog contents first.
	ivjDialog.pack();

	// Do we need to resize the dialog again?
	if (getSize()!=null)
		ivjDialog.setSize(getSize());
}

public String[] getButtons() {
	return buttons;
}
/**
 * Set the button labels and create a button for each of them.
 * @param newButtons java.lang.String[]
 */
public synchronized void setButtons(String [] newButtons) {

	// Set the buttons as specified if any.
	buttons = newButtons;

	// Remove and de-reference any existing buttons first.
	if (bButtons!=null) {
		// Detaches the old buttons so they can no longer set result.
		for (int i=0; i<bButtons.length; i++)
			bButtons[i].removeActionListener(this);
		bButtons = null;
	}

	// A null array leaves bButtons null, and _setDialog then adds no button row.
	if (buttons!=null) {
		// Create the buttons for each specified string.
		bButtons = new java.awt.Button[buttons.length];
		for (int i=0; i<buttons.length; i++) {
			bButtons[i] = new java.awt.Button(buttons[i]);
			bButtons[i].addActionListener(this);
		}
	}
}
/**
 * Find the frame containing the component, or a new frame if there is none.
 * @return java.awt.Frame
 * @param parent java.awt.Component
 */
public static java.awt.Frame getFrame(java.awt.Component parent) {
	// Walks up the containment tree. With no parent and no Frame ancestor, a new Frame is created
	// to own the dialog.
	if (parent==null) return new java.awt.Frame();
	if (parent instanceof java.awt.Frame) return (java.awt.Frame) parent;
	return getFrame(parent.getParent());
}
public String getResult() { return result; }
public void actionPerformed(java.awt.event.ActionEvent e) {
	// What button did the user press?
	result = ((Button)e.getSource()).getLabel();
	// Make the dialog disappear.
	try {
		// Disposing of the modal dialog ends the blocking show in showComponent, which then returns
		// result.
		ivjDialog.dispose();
	}
	catch (Throwable exception) {}
}
/**
 * Closing through the window sets no result, so showComponent answers null.
 */
public void windowClosing(java.awt.event.WindowEvent event) {
	// If the user closed the dialog, then dispose of
	// the dialog.
	ivjDialog.dispose();
}
public void windowClosed(java.awt.event.WindowEvent e) {}
public void windowActivated(java.awt.event.WindowEvent event) {}
public void windowDeactivated(java.awt.event.WindowEvent event) {}
/**
 * Window listener method.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {}
/**
 * Window listener method.
 */
public void windowIconified(java.awt.event.WindowEvent e) {}
/**
 * Window listener method.
 */
public void windowOpened(java.awt.event.WindowEvent e) {}
/**
 * Show a component in a modal dialog and answer the label of the pressed button.
 * @return java.lang.String
 * @param component java.awt.Component
 */
public String showComponent(java.awt.Component component) {

	// Set the result to an unknown value for now.
	result = null;

	// Collect the frame which will be used as the parent
	// for the dialog.
	java.awt.Frame frame = getFrame(parent);
	// Create the dialog now with the frame.
	_setDialog(new java.awt.Dialog(frame,getTitle(),true),component);
	// Collocate the dialog over the top of the primary parent.
	if (frame!=null)
		ivjDialog.setLocation(frame.getLocation());
	// Show the result now.
	ivjDialog.show();

	// This is null when the dialog was closed without pressing a button.
	return result;
}
/**
 * Show an event, or the exception it carries.
 * @param event java.util.EventObject
 */
public String showEvent(java.util.EventObject event) {
	// If it is an exception event, then process as such.
	if (event instanceof IParameterEvent)
		if (((IParameterEvent) event).getParameter()!=null && ((IParameterEvent) event).getParameter() instanceof Throwable)
			return showException((Throwable) ((IParameterEvent) event).getParameter());

	// Insure a title is set.
	if (getTitle()==null)
		setTitle(getString("Event"));
		
	// Display the event generically.
	return show(event.toString());
}
/**
 * Show a text.
 * @param value String
 */
public synchronized String show(String value) {
	// Insure a title is set.
	if (getTitle()==null)
		setTitle(getString("Information"));
	// The same text area is reused for every call. Because show is synchronized, another thread
	// calling show on this object waits until this call returns.
	ivjTextArea.setText(value);
	ivjTextArea.setEditable(false);
	return showComponent(ivjTextArea);
}
/**
 * Show an exception.
 * @param exception java.lang.Throwable
 */
public String showException(Throwable exception) {
	// Should we dump the stack trace?
	if (printStackTrace)
		exception.printStackTrace();

	// Insure a title is set.
	if (getTitle()==null)
		setTitle(getString("Exception"));

	// Display the exception generically.
	return show(IMessageBox.stringFor(exception));
}
/**
 * Method to retrieve whether stack traces will be printed or not.
 */
public static boolean isPrintStackTrace() {
    return printStackTrace;
}
/**
 * Method to set whether stack traces will be printed or not.
 * @param printStack - true to print them, false not to print them.
 */
public static void setPrintStackTrace(boolean printStack) {
    printStackTrace = printStack;
}
/**
 * Retrieve the desired string from the default resources.
 */
private static String getString(String key) {
    // Only a missing bundle falls back to the key. A key missing from a loaded bundle throws
    // MissingResourceException.
    if (resources != null)
        return resources.getString(key);

    // We could not find the desired resource, result
    // is the key itself.
    return key;
}

/**
 * While size is null the packed size is kept.
 */
public java.awt.Dimension getSize() { return size; }
public void setSize(java.awt.Dimension size) { this.size = size; }
public String getTitle() { return title; }
public void setTitle(String title) { this.title = title; }
public java.awt.Component getParent() { return parent; }
public void setParent(java.awt.Component parent) { this.parent = parent; }
}
