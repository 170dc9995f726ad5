package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.AbstractApplication;
import com.ibm.ivb.jface.Application;
import com.ibm.ivb.jface.BrowserFrame;
import com.ibm.ivb.jface.PaneFrame;
import com.ibm.ivb.jface.PartsFactoryManager;
import com.ibm.ivb.jface.WorkbookFrame;
import com.ibm.ivb.jface.config.DataBlock;
import com.ibm.ivb.jface.parts.SplashScreen;
import com.ibm.ivf.ui.browser.interfaces.IDomainModel;
import com.ibm.ivf.ui.browser.interfaces.IElement;

import java.awt.Image;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * DefaultApplication is the top of the pack for managing an application.  It 
 * is responsible to show the splash screen, build the browsers, call-back to 
 * the custom post-initialization method and finally to open the first browser.
 * <p>
 *
 */
public class DefaultApplication implements AbstractApplication {
	private String [] args;
	private String appKey;
	protected BrowserFrame frame;
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
	static private Hashtable	manipulators;
/**
 * Construct an new application instance, initialize the framework, and 
 * store the command-line arguments.
 * 
 */
public DefaultApplication() {
	this(null);
}

/**
 * Construct an new application instance, initialize the framework, and 
 * store the command-line arguments.
 * 
 */
public DefaultApplication(String[] args) {
	// May be null when the no-argument constructor is used; getArguments then returns null.
	this.args = args;

	// Set up the application
	setApplicationKey(Application.getUniqueKey());
	
	// Initialize the configuration engine
	Application application = getApplication();

	// Subclasses can override to re-direct services water-shed (Workspace)
	changeApplicationProperties(application);
	// Runs after changeApplicationProperties so that overrides take effect before the framework
	// reads its configuration.
	application.initialize();
	
	// The factory is registered under this instance's key, so the key must be set before this
	// line; createBrowser later passes the same key to the frames.
	PartsFactoryManager.getManager().registerFactory(getApplicationKey(), new JPPartsFactory());
}

/**
 * Subclasses can override to change application key and other settings
 */
protected void changeApplicationProperties(Application application)
{
}

/**
 * Build the browser registered for the root element of the default model.
 */
public BrowserFrame createApplicationFrame() {
	Application	application = getApplication();
	// Resolves the root element, then its element block, then its browser name, then the browser
	// block; each missing link ends the JVM through fatalError.
	IElement rootElement = ((IDomainModel)application.getDefaultModel ()).getRootElement ();
	DataBlock dataBlock = application.getDataBlock("element", rootElement.getType());
	if (dataBlock == null)
	{
		fatalError("Root element not defined in the configuration file");
		// Not reached in practice, because fatalError calls System.exit; it is kept so that every
		// path returns a value.
		return null;
	}
	String browserName = (String) dataBlock.getParameter("browser");
	if (browserName == null)
	{
		fatalError("Root element does not have a browser registered");
		return null;
	}
	dataBlock = application.getDataBlock("browser", browserName);
	if (dataBlock == null)
	{
		fatalError("Root element browser cannot be found");
		return null;
	}
	
	String type = (String) dataBlock.getParameter("type");
	String reference = (String) dataBlock.getParameter("reference");
	return createBrowser(getApplicationKey(), type, reference);
}

/**
 * Static method for creating a browser.  Created components are asked to
 * register tools.  This call does not show the browser.
 *
 */
static public BrowserFrame createBrowser(String appKey, String type, String reference)
{
	// Use the configuration reference to create an example browser
	BrowserFrame frame;
	// Any type other than "page" or "workbook" is rejected with IllegalArgumentException.
	// A null type throws here.
	if (type.equals("page"))
	{
		PaneFrame pageFrame = new PaneFrame();
		pageFrame.setApplicationKey(appKey);
		pageFrame.buildPanesForPage(reference);
		frame = pageFrame;
	}
	else if (type.equals("workbook"))
	{
		WorkbookFrame workbookFrame = new WorkbookFrame();
		workbookFrame.setApplicationKey(appKey);
		workbookFrame.buildWorkbook(reference);
		frame = workbookFrame;
	} else {
		throw new IllegalArgumentException("Unknown browser type: " + type);
	}

	// The manipulator sees the frame after its panes are built but before the menu, tool bar and
	// status line exist, so it can contribute to them.
	BrowserManipulator manip = getManipulatorFor(appKey);
	if (manip != null)
		manip.browserCreated(frame);

	frame.buildMenuBar();
	frame.buildToolBar();
	frame.buildStatusLine();

	return frame;
}

/**
 * Print the message and terminate the JVM.
 */
private void fatalError(String message) {
	System.out.println ("FATAL ERROR: " + message);
	System.exit (1);
}

/**
 * Return the static application associated with this instance
 */
public Application getApplication() {
	return Application.getApplication (appKey);
}

/**
 * Get the unique key returned by getUniqueKey() in the constructor
 */
public String getApplicationKey() {
	return appKey;
}

/**
 * Get the command-line arguments passed into the application
 */
public String [] getArguments() {
	return args;
}

/**
 * Return the instance or null
 */
 public BrowserManipulator getBrowserManipulator() {
	return getManipulatorFor(getApplicationKey());
}

/**
 * Return the browser manipulator for a specified application key
 */
static BrowserManipulator getManipulatorFor(String appKey) {
	// The table is created lazily by setBrowserManipulator, so null simply means no manipulator
	// has been set for any key.
	if (manipulators == null)
		return null;
	return (BrowserManipulator)manipulators.get(appKey);
}

/**
 * Perform last minute initialization steps that should be completed before the
 * displaying the window.
 */
protected void performFinalInitialization() {
}

public void run() {
	run("", null, null);
}

public void run(String title) {
	run(title,null,null);
}

public void run(String title,Image iconImage) {
	run(title,iconImage,null);
}

public void run(String title,Image iconImage,Icon splashIcon) {
	SplashScreen splashScreen = null;

	// Determine if we're showing a splash icon
	if (splashIcon != null) {
		splashScreen = new SplashScreen();
		splashScreen.setIcon (splashIcon);
		splashScreen.setWaitCursor (true);
		splashScreen.setVisible (true);
	}

	// Initialize your application
	frame = createApplicationFrame();
	// Relies on createApplicationFrame returning a frame; a null return only happens after
	// fatalError has already exited.
	frame.setTitle(title);
	frame.setIconImage(iconImage);

	// Allow subclass to perform last-minute initialization
	performFinalInitialization();

	// Remove the splash screen
	if (splashScreen != null) {
		splashScreen.setWaitCursor (false);
		splashScreen.setVisible (false);
		splashScreen.dispose ();
		splashScreen = null;
	}

	// browserOpening is called after the splash screen is gone and before the frame is shown.
	BrowserManipulator manip = getBrowserManipulator();
	IDomainModel model = (IDomainModel)getApplication().getDefaultModel();
	if (manip != null)
		manip.browserOpening(frame,model.getRootElement());

	// Show the browser
	frame.setVisible(true);

	// Prime the pump
	SwingUtilities.invokeLater(new Runnable() {
		public void run()
		{
			IDomainModel model = (IDomainModel)getApplication().getDefaultModel();
			frame.activateAll();
			frame.fireLinkEvent(new ElementEvent(frame,model.getRootElement()));
		}
	});
}

/**
 * Set a unique key for the application.  This key will be used to retrieve
 * the application and data references as they are created. 
 */
public void setApplicationKey(String value) {
	appKey = value;
}

/**
 * Set the browser manipulator - removes the object if manip is null.
 */
public void setBrowserManipulator(BrowserManipulator manip) {
	// The table is static and keyed by application key, so it is shared by every application
	// instance in the JVM.
	if (manipulators == null)
		manipulators = new Hashtable();
	if (manip == null)
		manipulators.remove(getApplicationKey());
	else
		manipulators.put(getApplicationKey(),manip);
}
}
