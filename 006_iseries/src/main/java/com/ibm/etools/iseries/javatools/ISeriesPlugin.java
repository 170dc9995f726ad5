package com.ibm.etools.iseries.javatools;

import com.ibm.etools.systems.core.SystemBasePlugin;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.messages.SystemMessageFile;
import com.ibm.etools.systems.core.ui.messages.SystemMessageDialog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class ISeriesPlugin extends SystemBasePlugin {
	
	/**
	 * the plugin name
	 */
	public static String JAVATOOLS_PLUGIN_NAME= "com.ibm.etools.iseries.javatools"; //$NON-NLS-1$
	public static String TB_PLUGIN_NAME = "com.ibm.etools.iseries.toolbox"; //$NON-NLS-1$
	public static String XALAN_PLUGIN_NAME = "com.ibm.websphere.v5";	//$NON-NLS-1$
 	

	public static String JAVATOOLS_PLUGIN_VERSION = "";
	public static String TB_PLUGIN_VER = "";
	public static String XALAN_PLUGIN_VER = "";
	
	/**
	 * These install locations and version suffixes are filled in by registerReferencedPlugins
	 * during start; until then, or if resolving fails, they keep their initial null or empty
	 * values.
	 */
	public static URL TB_PLUGIN_INSTALL_DIR = null;
	public static URL XALAN_PLUGIN_INSTALL_DIR = null;
    
   
    public static String PROJECT_PLUGIN_VER = "";
	
	/**
	 * Static values.
	 */
	public static final String Copyright = "(C) Copyright Sample Vendor 2002, 2005  All Rights Reserved."; //$NON-NLS-1$
    
	/**
	 * The shared instance.
	 */
	private static ISeriesPlugin plugin;
	/**
	 * DEBUGGING Variable. 
	 */
	public static boolean debug=false;
	/**
	 * Message File Support
	 */
	private static SystemMessageFile messageFile = null;
	

	// ------------------------------------
	// DYNAMIC-SPECIFIC CLASS LEVEL MEMBERS
	// ------------------------------------
	
	// -----------------------------
	// Program Image 
	public static Image pgmImage = null;
	public static Image currentPgmImage = null; 
	public static Image paramInputImage = null;
	public static Image paramOutputImage = null;
	public static Image paramInheritImage = null;
	public static Image paramIOImage = null;
	public static Image structImage = null;
	public static Image arrowUpImage = null;
	public static Image arrowDownImage = null;
	public static Image rootImage = null;
	
	// All the images for the host drilldown
	public static Image hostImage = null;
	public static Image serverImage = null;
	public static Image libraryImage = null;
	public static Image dbImage = null;
	public static Image recordImage = null;
	public static Image allowedFieldImage = null;
	public static Image notAllowedFieldImage = null;


	// -----------------------------
	
	
	
	/**
	 * Constructor. 
	 */
	public ISeriesPlugin() {
		super();
		// The shared instance is set when the platform constructs the plugin; getDefault and every
		// static helper that uses it return or fail on null before then.
		plugin = this;
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
	 */
	public void start(BundleContext context) throws Exception {	
		// Referenced plugins are registered after the superclass start so getBundle and the
		// platform are ready; the message file loads first, so a failure inside
		// registerReferencedPlugins that logs through logExceptionError finds messageFile set.
		super.start(context);
		messageFile = loadMessageFile(getBundle(), "javatoolsmessages.xml"); //$NON-NLS-1$
		registerReferencedPlugins();
	}

	public void stop(BundleContext context) throws Exception{
		pgmImage = disposeImage(pgmImage);
		currentPgmImage = disposeImage(currentPgmImage);
		paramInputImage = disposeImage(paramInputImage);
		paramOutputImage = disposeImage(paramOutputImage);
		paramInheritImage = disposeImage(paramInheritImage);
		paramIOImage = disposeImage(paramIOImage);
		structImage = disposeImage(structImage);
		arrowUpImage = disposeImage(arrowUpImage);
		arrowDownImage = disposeImage(arrowDownImage);
		rootImage = disposeImage(rootImage);
		hostImage = disposeImage(hostImage);
		serverImage = disposeImage(serverImage);
		libraryImage = disposeImage(libraryImage);
		dbImage = disposeImage(dbImage);
		recordImage = disposeImage(recordImage);
		allowedFieldImage = disposeImage(allowedFieldImage);
		notAllowedFieldImage = disposeImage(notAllowedFieldImage);
		super.stop(context);
	}

	private static Image disposeImage(Image image) {
		if (image != null && !image.isDisposed())
			image.dispose();
		return null;
	}

	/**
	 * Returns the shared instance.
	 */
	public static ISeriesPlugin getDefault() {
		return plugin;
	}

	
	// -----------------------------
	// UTILITIES...
	// -----------------------------
	
    /**
      * Returns an image descriptor for the given path below the icons folder.
      */	
	public ImageDescriptor getImageDescriptor(String relativePath) {
		String iconPath = "icons/"; //$NON-NLS-1$
		try {
			URL installURL = getPluginInstallURL();
			// A relative spec is resolved against the install URL, so "full/obj16/x.gif" lands
			// under icons/ at the plugin root only while that URL ends with a slash.
			URL url = new URL(installURL, iconPath + relativePath);
			return ImageDescriptor.createFromURL(url);
		} 
		catch (MalformedURLException e) {
			return null;
		} 
		catch (IOException e) {
			return null;
		} 
	}
	

    /**
     * Returns this plugin's plugin id
     */
    public static String getPluginId()
    {
    	// Relies on the shared instance, so it is usable only after construction.
    	return (getDefault().getBundle().getSymbolicName());
    }
    
    /**
     * Return the URL to this plugin's install root directory
     */
    public static URL getPluginInstallURL()
    {
		try
		{
			// Platform.resolve turns the bundle-relative root entry into a URL the icon code can
			// build on; any failure is swallowed and null is returned, so callers must allow for a
			// null install URL.
			return Platform.resolve(getDefault().getBundle().getEntry("/"));
		}
		catch (Exception exc) {			
		}
		return null;
    }
    
    /**
     * Return the install location's path, in local format
     */
    public static IPath getInstallPath()
    {
    	URL installURL = Platform.getInstallLocation().getURL();
    	String file = installURL.getFile();
    	// The trailing separator is removed so callers can append segments without producing a
    	// doubled separator.
    	return new Path(file).removeTrailingSeparator();
    }
   
    /**
     * Return the workspace object
     */
    public static IWorkspace getWorkspace()
    {
    	return ResourcesPlugin.getWorkspace();
    }
    
	/**
	 *     Retrieve an image descriptor for the given image name.
	 */
	public static ImageDescriptor retrieveImageDescriptor(String relativePath) {
		String iconPath = "icons/"; //$NON-NLS-1$
		try {
			// The install URL is resolved a second time before the icon folder is appended; a
			// failure here returns null instead of a descriptor.
			URL installURL = Platform.resolve(getPluginInstallURL());
			URL url = new URL(installURL, iconPath + relativePath);
			return ImageDescriptor.createFromURL(url);
		} 
		catch (MalformedURLException e) {		
			return null;
		} 
		catch (IOException e) {
			return null;
		} 
	}
 
	/**
	 * Return this plugin's message file
	 */
	public static SystemMessageFile getPluginMessageFile()
	{
		return messageFile;
	}
	/**
	 * Get a message from the plug-in's message file
	 */
	public static SystemMessage getPluginMessage(String msgId)
	{
		return getMessage(messageFile, msgId);
	}

	
    /**
     * Initialize the image registry by declaring all of the required
     * graphics. This involves creating a JFace image descriptor for the image 
     * and then associating it with a key.
     * This gets called once during plugin startup...we don't need to reload images during the
     * Eclipse session, as they aren't changeable.
     */
    protected void initializeImageRegistry() {
       // Registry keys and file paths use backslashes; each key pairs with a gif under full\obj16
       // below the icon path.
       String path = getIconPath();
       putImageInRegistry("com.ibm.etools.iseries.javatools.full\\obj16\\tab_libsIcon", path + "full\\obj16\\tab_libs.gif"); //$NON-NLS-1$ 
       putImageInRegistry("com.ibm.etools.iseries.javatools.full\\obj16\\tab_propIcon", path + "full\\obj16\\tab_prop.gif"); //$NON-NLS-1$  
       putImageInRegistry("com.ibm.etools.iseries.javatools.full\\obj16\\tab_runIcon", path + "full\\obj16\\tab_run.gif"); //$NON-NLS-1$  
       putImageInRegistry("com.ibm.etools.iseries.javatools.full\\obj16\\tab_envIcon", path + "full\\obj16\\tab_env.gif"); //$NON-NLS-1$  
       putImageInRegistry("com.ibm.etools.iseries.javatools.full\\obj16\\tab_mainIcon", path + "full\\obj16\\tab_main.gif"); //$NON-NLS-1$
       putImageInRegistry("com.ibm.etools.iseries.javatools.full\\obj16\\tab_debugIcon", path + "full\\obj16\\tab_debug.gif"); //$NON-NLS-1$  
      
    }
    
    private void registerReferencedPlugins() {
		
		Bundle pluginBundle = null;
		String pluginVersion = "";
		try {			
			pluginBundle = Platform.getBundle(TB_PLUGIN_NAME);
			// Bundle-Version is read from the manifest headers; with the directory test below,
			// TB_PLUGIN_VER stays empty unless the resolved install URL ends in that version plus
			// a slash, e.g. ".../com.ibm.etools.iseries.toolbox_5.1.0/" gives "_5.1.0".
			pluginVersion = pluginBundle.getHeaders().get("Bundle-Version");
			TB_PLUGIN_INSTALL_DIR =  Platform.resolve(pluginBundle.getEntry("/"));
			// record the version suffix only when the install directory
			// name ends with the bundle version
			if (TB_PLUGIN_INSTALL_DIR.toString().endsWith(pluginVersion + "/"))
				TB_PLUGIN_VER = "_" +  pluginVersion; //$NON-NLS-1$
			// The local version is reset between bundles so the next check never matches on the
			// previous bundle's value.
			pluginVersion = "";
			
			pluginBundle = Platform.getBundle(JAVATOOLS_PLUGIN_NAME);
			pluginVersion = pluginBundle.getHeaders().get("Bundle-Version");
			// The same suffix rule applies to this plugin: JAVATOOLS_PLUGIN_VERSION gets "_" plus
			// the version only when the install URL ends in that version and a slash.
			if (getPluginInstallURL().toString().endsWith(pluginVersion + "/"))
				JAVATOOLS_PLUGIN_VERSION =  "_" + pluginVersion; //$NON-NLS-1$
			pluginVersion = "";														
		} catch (IOException t) {
			// Only IOException from Platform.resolve is caught here; the toolbox steps run first,
			// so when they fail this plugin's version is never recorded.
			logExceptionError("IJTP0004", t); //$NON-NLS-1$
			return;
		}
    }

    
	// ------------------------------------
	// ERROR-MESSAGE HELPERS FOR PLUGIN USE
	// ------------------------------------

	/**
	 * Display a message found in plugin message file.
	 * @param shell -  Shell of the parent window.
	 * @param msgId - Complete id of message to display
	 * @param  withDetails - Whether messages should be displayed in a dialog window with details button.
	 *    If false, only the level-one is displayed in a normal error dialog window.
	 * @return boolean, for use with question messages. If true the answer is yes.
	 */
	public static boolean displayMessage(Shell shell, String msgId, boolean withDetails) {
		boolean answer = true;
		SystemMessage sysMsg = getPluginMessage(msgId);
		SystemMessageDialog sysMsgDialog = new SystemMessageDialog(shell,sysMsg);
		// Question messages ('Q') always use the question dialog and ignore withDetails; for every
		// other indicator the answer stays true.
		if (sysMsg.getIndicator() == 'Q') {
			answer = sysMsgDialog.openQuestionNoException();
		}
		else {
			if (withDetails)
				sysMsgDialog.openWithDetails();
			else
				sysMsgDialog.open();
		}
	  	return answer;
	}


	/**
	 * Display a message found in plugin message file.
	 * @param shell -  Shell of the parent window.
	 * @param msgId - Complete id of message to display
	 * @param  substitutions - substitution values for message variables
	 * @param  withDetails - Whether messages should be displayed in a dialog window with details button. 
	 *    If false, only the level-one is displayed in a normal error dialog window.
	 * @return boolean, for use with question messages. If true the answer is yes.
	 */
	public static boolean displayMessage(Shell shell, String msgId, Object[] substitutions, boolean withDetails) {
		boolean answer = true;
		SystemMessage sysMsg = getPluginMessage(msgId);
		// Substitutions are applied to the message object before either dialog style reads its
		// text.
		sysMsg.makeSubstitution(substitutions);
		if (withDetails) {
			SystemMessageDialog sysMsgDialog = new SystemMessageDialog(shell,sysMsg);
			// With details, only 'Q' returns the user's answer; all other indicators open the
			// plain system message dialog.
			switch (sysMsg.getIndicator()) {
			case 'Q':
				answer = sysMsgDialog.openQuestionNoException();
				break;
			default:
				sysMsgDialog.open();
			}
		}
		else {
			// Without details the indicator picks the JFace dialog: 'I' information, 'W' warning,
			// 'Q' question, and any other value falls through to an error dialog; the message id
			// is used as the title.
			switch (sysMsg.getIndicator()) {
			case 'I':
				MessageDialog.openInformation(shell,msgId,sysMsg.getLevelOneText());			
				break;
			case 'W':
				MessageDialog.openWarning(shell,msgId,sysMsg.getLevelOneText());
				break;
			case 'Q':
				answer = MessageDialog.openQuestion(shell,msgId,sysMsg.getLevelOneText());
				break;
			default:
				MessageDialog.openError(shell,msgId,sysMsg.getLevelOneText());
			}
		}
	  	return answer;
	}
	
    /**
     * Sends the message associated with the given id to the plugin's log.
     * @param msgId The full message id to send to the plugin's log.
     * @param exception The exception which triggered the log.
     */
    public static void logExceptionError(String msgId, Throwable exception) {    	
    	// The log line is the message id, a space and the first-level text, e.g. "IJTP0004 "
    	// followed by that text.
    	String msg = msgId + " " + getPluginMessage(msgId).getLevelOneText();
    	logError(msg, exception);
    }
    
    /**
     * Sends the message associated with the given id to the plugin's log.
     * @param msgId The full message id to send to the plugin's log.
     * @param subs Substitution values for variables in the message
     * @param exception The exception which triggered the log.
     */
    public static void logExceptionError(String msgId, Object[] subs, Throwable exception) {    	
    	SystemMessage sysMsg = getPluginMessage(msgId);
    	// Substitutions are applied before the text is read so the logged line carries the
    	// filled-in values.
    	sysMsg.makeSubstitution(subs);
    	String msg = msgId + " " + sysMsg.getLevelOneText();
    	logError(msg, exception);
    }
    
    /**
     * Loads the shared images that have not been loaded yet.
     */
    public static void loadImage(){
    	// Each image is created only while its field is still null, so repeated calls reuse
    	// existing images; all images share one try block, so the first failure stops the loading
    	// of every image after it and leaves those fields null until a later call.
    	try{
    		ImageDescriptor desc = null;	
    		if (pgmImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/programcall.gif"); //$NON-NLS-1$
    	    	pgmImage = desc.createImage();
    	    }
    		if (currentPgmImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/currentpgmcall.gif"); //$NON-NLS-1$
    	    	currentPgmImage = desc.createImage();
    	    }
    		if (paramInputImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/inputparam.gif"); //$NON-NLS-1$
    	    	paramInputImage = desc.createImage();
    	    }
    		if (paramOutputImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/outputparam.gif"); //$NON-NLS-1$
    	    	paramOutputImage = desc.createImage();
    	    }
    		if (paramInheritImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/inheritparam.gif"); //$NON-NLS-1$
    	    	paramInheritImage = desc.createImage();
    	    }
    		if (paramIOImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/input_output.gif"); //$NON-NLS-1$
    	    	paramIOImage = desc.createImage();
    	    }
    		if (structImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/as400structure16.gif"); //$NON-NLS-1$
    	    	structImage = desc.createImage();
    	    }
    		if (hostImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/servers.gif"); //$NON-NLS-1$
    	    	hostImage = desc.createImage();
    	    }
    		if (serverImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/as400.gif"); //$NON-NLS-1$
    	    	serverImage = desc.createImage();
    	    }
    		if (libraryImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/library.gif"); //$NON-NLS-1$
    	    	libraryImage = desc.createImage();
    	    }
    		if (dbImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/database.gif"); //$NON-NLS-1$
    	    	dbImage = desc.createImage();
    	    }
    		if (recordImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/record.gif"); //$NON-NLS-1$
    	    	recordImage = desc.createImage();
    	    }
    		if (allowedFieldImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/fieldallowed.gif"); //$NON-NLS-1$
    	    	allowedFieldImage = desc.createImage();
    	    }
    		if (notAllowedFieldImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/fieldnotallowed.gif"); //$NON-NLS-1$
    	    	notAllowedFieldImage = desc.createImage();
    	    }
    		if (arrowUpImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/ArrowUp.gif"); //$NON-NLS-1$
    	    	arrowUpImage = desc.createImage();
    	    }
    		if (arrowDownImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/ArrowDown.gif"); //$NON-NLS-1$
    	    	arrowDownImage = desc.createImage();
    	    }	
    		if (rootImage==null){
    	    	desc = ISeriesPlugin.retrieveImageDescriptor("full/obj16/root.gif"); //$NON-NLS-1$
    	    	rootImage = desc.createImage();
    	    }
    		
    	} catch (Exception e){}
    }
}
