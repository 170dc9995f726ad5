package COM.ibm.ivj.javabeans;

/**
 * Simple frame which displays a text, an event or an exception
 * together with an Ok button.
 */
public class IMessageBox extends java.awt.Frame implements java.awt.event.ActionListener {

	private static String copywrite =
		"Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n" +
		" - Licensed Material - Program-Property of Examplesoft\n" +
		"(C) Copyright Examplesoft Corp. 1997 - All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**
	 * Constructor for Frame.
	 */
	public IMessageBox() {
		// A null title lets the show methods pick a localized default title.
		this(null);
	}
	/**
	 * Constructor for Frame.
	 * @param title java.lang.String - optional (can be null)
	 */
	public IMessageBox(String title) {

		// Make the base title.
		super(title);

		// First try to identify a resource bundle for the messages.
		if(resources == null) { 
			// The bundle is loaded at most once per class. On failure it stays null, and every
			// label falls back to its key.
			try {
				resources = java.util.ResourceBundle.getBundle("COM.ibm.ivj.javabeans.IMessageBoxResources");
			}
			catch(Exception anyException) {
			}
		}

		// Allow us to lay out the panel all we want.
		super.setLayout(new java.awt.GridBagLayout());

		// Create the panel for the buttons first.
		java.awt.Container buttons = new java.awt.Panel(new java.awt.FlowLayout());

		// Buttons first as they must be laid out first.
		ivjButton1 = new java.awt.Button("Ok");
		buttons.add(ivjButton1);
		ivjButton1.addActionListener(this);

		// Next the text area for our text to display.
		java.awt.GridBagConstraints gc = new java.awt.GridBagConstraints();
		gc.fill = java.awt.GridBagConstraints.BOTH;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		// The text area is read-only and takes all extra space; the button row below it gets zero
		// weight.
		ivjTextArea1 = new java.awt.TextArea();
		ivjTextArea1.setEditable(false);
		add(ivjTextArea1, gc);

		// Finally the panel with buttons.
		gc = new java.awt.GridBagConstraints();
		gc.fill = java.awt.GridBagConstraints.BOTH;
		gc.weightx = 0.0;
		gc.weighty = 0.0;
		gc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		add(buttons, gc);

		// Set for closing.
		enableEvents(java.awt.AWTEvent.WINDOW_EVENT_MASK);
	}
	/** Default resources used to substitute localized labels. */
	private static java.util.ResourceBundle resources = null;
	private java.awt.Button ivjButton1 = null;
	private java.awt.TextArea ivjTextArea1 = null;
	/**
	 * Hide the frame when the Ok button is pressed.
	 */
	public void actionPerformed(java.awt.event.ActionEvent event) {
		// If the button was pushed, then the dialog must be shut down.
		if (event.getSource()==ivjButton1) {
			// Make the window disappear.
			try {
				setVisible(false);
			}
			catch (Throwable exception) {
			}
		}
	}
	/**
	 * Get the frame size.
	 */
	public java.awt.Dimension getSize() {
		// If we don't have a size, then use our preferred
		// size to override the nominal size of the first
		// super-class.  This forces a size to fit the
		// contents.
		if (size==null)
			return getPreferredSize();
		// The stored size wins once setSize has been given one.
		return size;
	}
	/**
	 * Retrieve the desired string from the default resources.
	 */
	private static String getString(String key) {
	    if (resources != null)
	        return resources.getString(key);

	    // We could not find the desired resource, result
	    // is the key itself.
	    return key;
	}
	/**
	 * Method to retrieve whether stack traces will be printed or not.
	 */
	public static boolean isPrintStackTrace() {
	    return printStackTrace;
	}
	/**
	 * Dispose the frame when it is being closed.
	 * @param event java.awt.AWTEvent
	 */
	public void processEvent(java.awt.AWTEvent event) {
		
		// Disposes on closing, then still passes the event on so window listeners receive it.
		if (event.getID() == java.awt.event.WindowEvent.WINDOW_CLOSING)
			dispose();

		super.processEvent(event);
	}
	/**
	 * Ignore layout changes; the constructor sets the layout itself.
	 */
	public void setLayout(java.awt.LayoutManager layout) {}
	/**
	 * Method to set whether stack traces will be printed or not.
	 * @param printStack - true to print them, false not to print them.
	 */
	public static void setPrintStackTrace(boolean printStack) {
	    // Static and shared by all message boxes. It is separate from the IDialog flag.
	    printStackTrace = printStack;
	}
	/**
	 * Set the specified frame size.
	 */
	public void setSize(java.awt.Dimension size) {
		// Set the new size, or, set the default and then ask for it.
		if (size==null)
			this.size = getSize();
		else
			this.size = size;
	}
	/**
	 * Show a text.
	 */
	public void show(String text) {

		if (getTitle()==null)
			setTitle(getString("Information"));

		ivjTextArea1.setText(text);
		pack();

		// Calls the base setSize because this class's setSize only records the value.
		super.setSize(getSize());
		show();
	}
	/**
	 * Show an event, or the exception it carries.
	 */
	public void showEvent(java.util.EventObject event) {
		// Check parameter.
		if (event instanceof IParameterEvent)
			if ((((IParameterEvent) event).getParameter())!=null && (((IParameterEvent) event).getParameter()) instanceof Throwable) {
				showException((Throwable) ((IParameterEvent) event).getParameter());
				return;
			}

		// Set the current title to the "event" if not already set.
		if (getTitle()==null)
			setTitle(getString("Event"));

		// Convert the event.
		ivjTextArea1.setText(event.toString());
		pack();

		super.setSize(getSize());
		show();
	}
	/**
	 * Show an exception.
	 * @param exception java.lang.Throwable
	 */
	public void showException(Throwable exception) {
		// Should we dump the stack trace?
		if (printStackTrace)
			exception.printStackTrace();
		// Set the current title to the "exception" if not already set.
		if (getTitle()==null)
			setTitle(getString("Exception"));
		// Set the message as above.
		ivjTextArea1.setText(stringFor(exception));
		pack();

		super.setSize(getSize());
		show();
	}
	/**
	 * Off by default, so exceptions are only displayed, not printed.
	 */
	private static boolean printStackTrace = false;
	private java.awt.Dimension size;
	protected static String stringFor(Throwable exception) {
	    // Do we have an indentifiable Java Bean Exception ?
	    if (exception instanceof IException) {
	        // Format: class name, a blank line, the ID, the message, then either SQL state and
	        // error code or the extended info's toString.
	        String result = exception.getClass().getName() + "\n\n";
	        IException iexception = (IException) exception;
	        result = (result + iexception.getId() + "\n")
	                         + exception.getMessage() + "\n";
	        Object extended = iexception.getExtendedInfo();
	        if (extended!=null)
	            if (extended instanceof java.sql.SQLException) {
	                java.sql.SQLException sqle = (java.sql.SQLException) extended;
	                result = result + getString("SQLState") + " " + sqle.getSQLState() + "\n"
	                                + getString("ErrorCode") + " " + sqle.getErrorCode() + "\n";
	                // Recurses down the chain of next exceptions, separating each with a blank
	                // line. It stops when getNextException answers null.
	                if (sqle.getNextException()!=null)
	                    result += "\n" + stringFor(sqle.getNextException());
	            }
	            else
	                result += extended.toString() + "\n";
	        return result;
	    }

	    // Do we have an identifiable SQLException ?
	    if (exception instanceof java.sql.SQLException) {
	        // A plain SQLException shows its message, SQL state and error code, followed by any
	        // chained exceptions.
	        java.sql.SQLException sqle = (java.sql.SQLException) exception;
	        String result = sqle.getMessage() + "\n";
	        result += getString("SQLState") + " " + sqle.getSQLState() + "\n"
	                                + getString("ErrorCode") + " " + sqle.getErrorCode() + "\n";
	        if (sqle.getNextException()!=null)
	            result += "\n" + stringFor(sqle.getNextException());
	        return result;
	    }

	    // Any other exception: class name and message.
	    return exception.getClass().getName() + "\n\n" + exception.getMessage();
	}
}
