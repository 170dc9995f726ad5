package com.ibm.ivj.control.util;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Heartbeat through a properties file. The running thread rewrites the file every
 * TOUCH_FILE_INTERVAL ms. Other processes treat a file older than 4000 + 2000 = 6000 ms as
 * belonging to an application that has stopped. The file name, status and listeners are static, so
 * all instances share them.
 */
public class ApplicationStatus extends Thread {
	private final static String copyright = "(c) Copyright IBM Corporation 2000.";

	private static String statusFilename                   = "applicationStatus.properties";

	protected static final String isAppRunningProperty      = "isApplicationRunning";
	protected static final String isBringAppToFrontProperty = "isBringAppToFrontProperty";

	protected static final long TOUCH_FILE_INTERVAL               = 4000;
	protected static final long TOUCH_FILE_BUFFER_INTERVAL        = 2000;
	protected static final long TOUCH_FILE_OUTDATED_RETRY_INTERVAL = 500;

	protected static final int APP_NOT_RUNNING = 0;
	protected static final int APP_RUNNING     = 1;

	private static int currentStatus = APP_NOT_RUNNING;
	private static File statusFile   = null;

	protected static final String appStatusHeader = "# Application status properties.";

	private static boolean isKeepFileAlive = true;

	private static Properties prop = null;

	// Flags indicating the application's running status and message to 
	// bring the application to front.
	private boolean isAppRunning      = false;
	private boolean isBringAppToFront = false;

	private static Vector eventListenerList = new Vector();

        static Class applicationStatusClass;

/**
 * Constructor
 */
public ApplicationStatus (String fullFilename) {

	// Attempt to set the status filename to the passed in full filename.
	if ((fullFilename != null) && (fullFilename.length() > 0)) {
		// If the filename has no extension, add ".properties".
		if (fullFilename.lastIndexOf('.') == -1) {
			// Any dot in the path counts as an extension. "ns.status" is kept as it is, and "ns"
			// becomes "ns.properties".
			fullFilename = fullFilename + ".properties";
		}

		// Create the directory of this filename (if not already created).
		String dirOnly = fullFilename.replace(File.separatorChar, '/');
		int lastSlashPos = dirOnly.lastIndexOf('/');
		if (lastSlashPos != -1) {
			dirOnly = dirOnly.substring(0, lastSlashPos);
			FileUtil.makeDir(dirOnly);
		}

		// A null or empty name keeps the previous static name, which starts as
		// "applicationStatus.properties". Each constructor with a name changes it for every
		// instance.
		statusFilename = fullFilename;
	}
}
/**
 * Allow a listener to listen for application change event.
 */
public void addEventListener (AppStatusEventListener eventListener) {
	// Duplicates are not checked; a listener added twice gets each event twice.
	eventListenerList.addElement(eventListener);
}

static Class loadClass( String name )
    {
    try
        {
        return Class.forName( name );
        }
    catch (ClassNotFoundException e )
        { throw new NoClassDefFoundError( e.getMessage() ); }
    }


/**
 * Fire off event to listeners.
 */
private void fireAppStatusEvent (AppStatusEvent event) {
	// Pass on the event to all listeners.
	AppStatusEventListener listener = null;
	Vector listeners = (Vector) eventListenerList.clone();
	for (int i=0; i < listeners.size(); i++) {
		listener = (AppStatusEventListener) listeners.elementAt(i);
		listener.handleAppStatusEvent(event);
	}
}
/**
 * Returns the currentStatus.
 * @return int
 */
private int getCurrentStatus() {
	return currentStatus;
}
/**
 * Returns the file age.
 * @return the age for the given file in milliseconds.
 */
private static long getFileAge(File file) {
	long age = 0;
	
	if (file != null) {
		// Create a temporary file on disk to get the current
		// system disk time.
		try {
			// The age is measured against a file freshly written in the working directory, so both
			// times come from the same disk clock. A null file or an IO failure gives 0, which
			// counts as fresh.
			File tempFile = new File("tempFile.tmp");
			FileWriter fw = new FileWriter(tempFile);
			fw.close();
			age = tempFile.lastModified() - file.lastModified();
			tempFile.delete();
		}
		catch (IOException ioe) {
			// No op.
		}
	}
	
	return age;
}
/**
 * Returns whether the application was last read as running.
 * 
 * @return boolean - Whether the application is in a state to have it's 
 * requests honored
 */
private boolean getIsAppRunning () {
	return isAppRunning;
}
/**
 * This method checks to see whether the current application is still running.
 * 
 * @return boolean - Whether the system instance is still in it's running state
 */
public synchronized static boolean getIsAppRunning(String fullFilename) {
	// True only if the file exists, is at most 6000 ms old and has isApplicationRunning set to
	// "true" in any case. A missing file returns false at once.
	boolean retValue = false;
	
	boolean keepTrying = true;
	int failCounter = 3;
	
	while (keepTrying && (failCounter > 0)) {
		try {
			File file = new File(fullFilename);
			if (file.exists()) {           
				// If age of the file past the pre-defined interval plus a 
				// buffer then the application is not running anymore.
				if (getFileAge(file) <= TOUCH_FILE_INTERVAL + TOUCH_FILE_BUFFER_INTERVAL) {
		
					FileInputStream fileStream = new FileInputStream(file);
					ResourceBundle bundle  = new PropertyResourceBundle(fileStream);
					String appRunningValue = bundle.getString(ApplicationStatus.isAppRunningProperty);
					
					fileStream.close();
			
					if (appRunningValue.equalsIgnoreCase("true")) {
						retValue = true;
					}
				}
				else {
					Tracer.trace(applicationStatusClass != null ? applicationStatusClass : (applicationStatusClass = loadClass( "com.ibm.ivj.control.util.ApplicationStatus")), "getIsAppRunning(): application file is outdated.");

					failCounter--;

			        try {
				        (Thread.currentThread()).sleep(TOUCH_FILE_OUTDATED_RETRY_INTERVAL);
			        }
			        catch (InterruptedException e) {
			        }
				}
			}
			// Reached after every pass that throws nothing, including the outdated case, so only
			// an exception leads to another attempt.
			keepTrying = false;
		}
		catch (FileNotFoundException fnfException) {
			System.out.println("Cannot open the resource file: " + fullFilename);
			failCounter--;
		}
		catch (IOException ioException) {
			System.out.println("Cannot open the resource file: " + fullFilename);
			failCounter--;
		}
		catch (MissingResourceException e) {
			Tracer.trace(applicationStatusClass != null ? applicationStatusClass : (applicationStatusClass = loadClass( "com.ibm.ivj.control.util.ApplicationStatus")), "Cannot find the resource: " + ApplicationStatus.isAppRunningProperty + "\n\tfrom the resource file: " + fullFilename);
			failCounter--;
		}	

		// After an exception, waits 300 ms before the next attempt, at most 3 in all, and returns
		// false if all fail.
		if (keepTrying) {
			try {
			        (Thread.currentThread()).sleep(300);
			}
			catch (InterruptedException e) {
			}
		}
	}

	return retValue;
}
/**
 * This method checks to see if the current application needs to be brought to
 * the front.
 */
private boolean getIsBringAppToFront () {
	return isBringAppToFront;
}
/**
 * Returns the isKeepFileAlive.
 * @return boolean
 */
private boolean getIsKeepFileAlive() {
	return isKeepFileAlive;
}
/**
 * Starts the status monitor on a sample file and prints the running status
 * a few times before stopping it.
 */
public static void main(String[] param) {

	String fullFilename = "e:\\temp/temp/hello\\ns.status";
	ApplicationStatus appStatus = new ApplicationStatus(fullFilename);


	if (!appStatus.startApp()) {
		System.out.println("Error in starting the app status.");
		return;
	}
	for (int i=0; i < 5; i++) {
		System.out.println("The current app running status is: " + getIsAppRunning(fullFilename));
	    try {
	        (Thread.currentThread()).sleep(3000);
	    }
	    catch (InterruptedException e) {
	    	i = 10;
	    }
	    
	}	
	appStatus.stopApp();	
}
/**
 * This method prints an error message that explains the given file cannot be written.
 */
private static void printFileWriteError(String filename) {
	System.out.println("The file \"" + filename + "\" cannot be written, the application status cannot be stored.");
}
/**
 * This method reads the current status of the application from the given
 * status file.
 * 
 * @param statusFile File - the status file to read
 * @return boolean - Whether the status could be read
 */
private boolean readAppStatus(File statusFile) {

	// Uses the 4000 ms limit with no buffer. Flags are only ever set to true here; run clears the
	// front flag. Returns true only if a fresh file was parsed. A stale or missing file returns
	// false without a retry.
	boolean retValue = false;
	
	boolean keepTrying = true;
	int failCounter = 3;

	while (keepTrying && (failCounter > 0)) {
		try {
			// If the file still exists then check it's age to make sure it is
			// being written to within the current period.
			if ((statusFile.exists()) && (getFileAge(statusFile) <= ApplicationStatus.TOUCH_FILE_INTERVAL)) {
			
				FileInputStream fileStream = new FileInputStream(statusFile);
				ResourceBundle bundle = new PropertyResourceBundle(fileStream);
				fileStream.close();
				String appRunningValue = bundle.getString(ApplicationStatus.isAppRunningProperty);
				// Both keys are required. A file written by stopApp has only isApplicationRunning,
				// so reading it throws MissingResourceException and is retried.
				String appToFrontValue = bundle.getString(ApplicationStatus.isBringAppToFrontProperty);
		
				if (appRunningValue.equalsIgnoreCase("true")) {
					setIsAppRunning(true);
				}
				
				if (appToFrontValue.equalsIgnoreCase("true")) {
					setIsBringAppToFront(true);
				}

				retValue = true;
			}
			keepTrying = false;
		}
		catch (FileNotFoundException fnfException) {
			System.out.println("Cannot open the resource file: " + statusFile.getAbsolutePath());
			failCounter--;
		}
		catch (IOException ioException) {
			System.out.println("Cannot open the resource file: " + statusFile.getAbsolutePath());
			failCounter--;
		}
		catch (MissingResourceException e) {
			Tracer.trace(this, "Cannot find the resource: " + ApplicationStatus.isAppRunningProperty + "\n\tfrom the resource file: " + statusFile.getAbsolutePath());
			failCounter--;
		}	
		
		if (keepTrying) {
			try {
			        (Thread.currentThread()).sleep(300);
			}
			catch (InterruptedException e) {
			}
		}
	}
	
	return retValue;
}
/**
 * Allow a listener to listen for application change event removed.
 */
public void removeEventListener (AppStatusEventListener eventListener) {
	AppStatusEventListener listenerInList = null;
	boolean foundListenerInList = false;
	int i = 0;
	
	// Removes only the first entry that is the same object. equals is not used.
	while ((foundListenerInList == false) && (i < eventListenerList.size())) {
		listenerInList = (AppStatusEventListener) eventListenerList.elementAt(i);
		if (listenerInList == eventListener) {
			eventListenerList.removeElementAt(i);
			foundListenerInList = true;
		}
		i++;
	}
}
/**
 * After starting the main application thread, this method checks the status of
 * the application via the status file to see whether to quit or not. 
 */
public void run() {
	// If needed, this thread can complete by setting to false.

	// prevFileDT starts at 0, so the first pass reads the file if it exists.
	long newFileDT     = 0;
	long prevFileDT = 0;
	
	// The flag is static and set true by startApp. After stopApp clears it, the loop ends
	// only when the current sleep of up to 4000 ms is over.
	while (getIsKeepFileAlive() == true) {
		// Read the status file to get the current status.
		if (statusFile != null) {
			newFileDT = statusFile.lastModified();
			// If the file was modified then read the status again.
			if (newFileDT != prevFileDT) {
				// A changed timestamp means another writer, such as sendBringAppToFront, has
				// rewritten the file.
				readAppStatus(statusFile);
				if (getIsBringAppToFront() == true) {
					fireAppStatusEvent(new BringAppToFrontEvent());
					// Cleared after firing so that each request fires the event once.
					setIsBringAppToFront(false);
				}
			}

			// Touch file to leave timestamp, unless stopApp has already written the stopped state.
			synchronized (ApplicationStatus.class) {
				if (getIsKeepFileAlive() == true) {
					saveAppStatus(statusFile, true, false);
				}
			}
			// Records the time of this thread's own write, so the next pass does not take it for
			// an outside change.
			prevFileDT = statusFile.lastModified();
		}		

		// Pause for a set time before touching the file again to 
		// indicate that the app is still running.
	    try {
	        (Thread.currentThread()).sleep(TOUCH_FILE_INTERVAL);
	    }
	    catch (InterruptedException e) {
	    	// No op.
	    }
	}
}
/**
 * This method saves the application's current status in a properties file.
 */
private static synchronized boolean saveAppStatus (File statusFile, boolean isAppRunning, boolean isBringAppToFront) {
	boolean retval = true;
	
	try {
		// Attempt to write to the file on disk.
		if (statusFile != null) {
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(statusFile));
			DataOutputStream outStream = new DataOutputStream(bos);
			
			// The static prop is replaced on every call.
			prop = new Properties();
			prop.put(ApplicationStatus.isAppRunningProperty, String.valueOf(isAppRunning));
			prop.put(ApplicationStatus.isBringAppToFrontProperty, String.valueOf(isBringAppToFront));
			prop.store(outStream, ApplicationStatus.appStatusHeader);
			
			outStream.close();
		}
		else {
			// Failed to write to the file on disk.  Print an error
			// message and return
			printFileWriteError(ApplicationStatus.statusFilename);
			retval = false;
		}
	}
	catch (NullPointerException npe) {
		retval = false;
	}
	catch (IOException ioe) {
		// Failed to write to the file on disk.  Print an error
		// message and return
		printFileWriteError(ApplicationStatus.statusFilename);
		retval = false;
	}
	
	return retval;
}
/**
 * This method saves the application's current status in a properties file.
 */
private static synchronized boolean saveAppStatus (String fullFilename, boolean isAppRunning, boolean isBringAppToFront) {
	File statusFile = new File(fullFilename);

	boolean retval = saveAppStatus(statusFile, isAppRunning, isBringAppToFront);
	
	return retval;
}
/**
 * This method will send a message to the application to be brought to the 
 * front.
 */
public static boolean sendBringAppToFront(String fullFilename) {
	// Marks the application running and asks for it to come to the front. The running instance
	// sees the new timestamp on its next pass, fires BringAppToFrontEvent, and then overwrites the
	// request.
	return saveAppStatus(fullFilename, true, true);
}
/**
 * Sets the currentStatus.
 * @param currentStatus The currentStatus to set
 */
private void setCurrentStatus(int currentStatus) {
	this.currentStatus = currentStatus;
}
/**
 * This method sets whether the application is still running or not.
 * 
 * @param runningFlag boolean - Whether the system instance is still
 * in it's running state 
 */
private void setIsAppRunning(boolean runningFlag) {
	isAppRunning = runningFlag;
}
/**
 * This method sets whether to bring the application to the front so it can
 * be seen by the user at the desktop.
 * 
 * @param bringAppToFront boolean - Whether the application should be seen
 * at the desktop.
 */
private void setIsBringAppToFront(boolean bringAppToFront) {
	isBringAppToFront = bringAppToFront;
}
/**
 * Sets the isKeepFileAlive.
 * @param isKeepFileAlive The isKeepFileAlive to set
 */
private void setIsKeepFileAlive(boolean isKeepFileAlive) {
	this.isKeepFileAlive = isKeepFileAlive;
}
/**
 * This method marks the application as running in the status file and
 * starts the thread that keeps the file up to date.
 * 
 * @return boolean - Whether the status could be written
 */
public boolean startApp() {
	boolean retval = true;
	
	// Only start if the application is not already running.
	if (currentStatus == ApplicationStatus.APP_NOT_RUNNING) {
		// Start the main application.
		statusFile = new File(statusFilename);
		// The thread starts only after the first write succeeds, so a false return leaves no
		// thread running.
		if (saveAppStatus(statusFile, true, false)) {
			currentStatus = ApplicationStatus.APP_RUNNING;

			// Start the thread to monitor the status. A new thread runs it, so the same instance
			// can be started again after stopApp.
			setIsKeepFileAlive(true);
			new Thread(this).start();
		}
		else {
			retval = false;
		}
	}	
	
	return retval;
}
/**
 * This method stops the status thread and writes the stopped state to the
 * status file. 
 * 
 * @return boolean - Whether the exit state could be written
 */
public boolean stopApp() {
	boolean retValue = true;
	
	synchronized (ApplicationStatus.class) {
	// Signal the thread to finish if it is running.
	setIsKeepFileAlive(false);

	// Writes only isApplicationRunning=false, which getIsAppRunning reads as not running.
	Properties prop = new Properties();
	prop.put(ApplicationStatus.isAppRunningProperty, "false");

	// Write the running status to reflect that the user shut down the app.
	if (statusFile != null) {
		try {
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(statusFile));
			DataOutputStream outStream = new DataOutputStream(bos);
			prop.store(outStream, ApplicationStatus.appStatusHeader);	
			outStream.close();
		}
		catch (IOException ioe) {
			System.out.println("Cannot write to the file \"" + statusFile.getAbsolutePath() + "\"the application exit state is not saved.");
			retValue = false;
		}
	}	
	
	}
	// The listener list is static, so this clears the listeners of every instance.
	currentStatus = ApplicationStatus.APP_NOT_RUNNING;
	
	// Clear any event listeners in the list at application shutdown.
	eventListenerList.removeAllElements();

	return retValue;
}
}
