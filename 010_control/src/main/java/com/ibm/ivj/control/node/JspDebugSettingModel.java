package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.ivj.jsp.debugger.base.JspEMAgentBase;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.PropertyResourceBundle;

/**********************************************************************************
 * The <code>JspDebugSettingModel</code> class is the model of the
 * <code>JspDebugSettingNode</code>. It loads and stores the JSP debug settings
 * in the jspdebug.properties file.
 *
 **********************************************************************************
 */

public class JspDebugSettingModel extends CommonModel 
{
	private static final String copyright = "(c) Copyright Example Vendor 2000.";	 	 	

	/**
	 * These defaults match the controller and the node, and they stay in effect when the file
	 * cannot be read.
	 */
	protected int port = 8082;				// Port number for this instance
	protected boolean debugModeOn = false;	// Whether get the information such as the JSP syntax error
	protected boolean isRetrieveSyntaxErr = false;	// Whether allow the retrieval of JSP syntax error message
	protected boolean isLoadExternalServlet = false;
	/**
	 * traceMsgOn, isHaltAtServiceBegin and isJspSrcDebug are not in the settings array. They are
	 * only read by loadSettings and written back as they are by saveCurrentDebugMode, so a save
	 * after a load keeps their file values.
	 */
	protected boolean traceMsgOn = false; // Whether the trace message is shown in monitor.
	protected boolean isHaltAtServiceBegin = false; // Whether the monitor stops at the beginning of service().
	protected boolean isJspSrcDebug = false; // Whether the JSP source debugging is allowed.

	/**********************************************************************************
	 * Construct an object of <code>"JspDebugSettingModel"</code>.
	 ***********************************************************************************/		
	public JspDebugSettingModel ()
	{
   		super();
		
		if (DebugConstants.getDump()) System.out.println("Settings filename is : " +
			getSettingsFileName());	
	}

	/**********************************************************************************
	 * Process the action on the node. No action is performed.
	 *
	 * @param action The action to be performed.
	 * @param jvmSettings settings before the performing the operation
	 * @return boolean flag indicates whether an action is executed successfully
	 ***********************************************************************************/	
	public boolean actionPerformed(int action, String[] jvmSettings)
	{
		
		// This is always false; the JSP debug node performs no action through the model.
		return false;	
	}
	
    /**
	 * Set the file name properly for the JSP debug properties
	 */
    public String generateSettingsFileName()
	{
		//Compose the absolute path based on the OS platform
		StringBuffer settingsPathBuffer = new StringBuffer();
		// For example, a base of /base on a system using '/' gives /base/jspdebug.properties.
		settingsPathBuffer.append(WebControlDynamicPathFactory.getWebSphereFullPath())
		.append(File.separator)
		.append("jspdebug.properties"); //$NON-NLS-1$
		return settingsPathBuffer.toString();
	}
	
	/***********************************************************************************
	 * Return a default setting values in a string array.
	 * 
	 * @return java.lang.String[] the list containing port number, debug mode,
	 * allow syntax error retrieval and load external servlet.
	 * @exception IOException I/O errors
	 ***********************************************************************************/	
	public String[] loadDefaultSettings()
		throws IOException
	{
		// Set the default value of the jsp debug settings
		port = 8082;
		debugModeOn = false;
		isRetrieveSyntaxErr = false;
		isLoadExternalServlet = false;

		// Instantiate and assign the value to the jsp debug settings array
		String[] jspDebugSettings = new String[4];
		// The layout matches loadSettings: [0] port, [1] debug mode, [2] syntax error, [3] load
		// external servlet. These defaults are only returned, not written to the file.
		jspDebugSettings[0] = Integer.toString(port);
		jspDebugSettings[1] = new Boolean(debugModeOn).toString();
		jspDebugSettings[2] = new Boolean(isRetrieveSyntaxErr).toString();
		jspDebugSettings[3] = new Boolean(isLoadExternalServlet).toString();
		
		return jspDebugSettings;
	}

	/*******************************************************************************
	 * Read the property file.
	 * @return java.lang.String[] the list of contain port, debug flag, 
	 *syntax error flag, and load external servlet flag
	 * @exception IOException I/O error
	 ********************************************************************************/	
  	public String[] loadSettings()
		throws IOException
	{
		try
		{
			// Obtain the setting file to be loaded
			File settingFile = new File(getSettingsFileName());
			
			// Load the jsp debug  settings from the property file
			FileInputStream settingStream = new FileInputStream(settingFile);
			PropertyResourceBundle settingProperty;
			try
			{
				settingProperty = new PropertyResourceBundle(settingStream);
			}
			finally
			{
				settingStream.close();
			}
			
			// Obtain the port number and the debug flags
			port = parseIntProperty(settingProperty, "port", port);
			// These key names must match the ones written by saveCurrentDebugMode, or a saved
			// value is not read back.
			debugModeOn = parseBooleanProperty(settingProperty, "DebugModeOn", debugModeOn);
			isRetrieveSyntaxErr = parseBooleanProperty(settingProperty, "RetrieveSyntaxErr", isRetrieveSyntaxErr);
			traceMsgOn = parseBooleanProperty(settingProperty, "TraceMsgOn", traceMsgOn);
			isLoadExternalServlet = parseBooleanProperty(settingProperty, "LoadExternalServlet", isLoadExternalServlet);
			isHaltAtServiceBegin = parseBooleanProperty(settingProperty, "HaltAtServiceBegin", isHaltAtServiceBegin);
			isJspSrcDebug = parseBooleanProperty(settingProperty, "JspSrcDebug", isJspSrcDebug);
			if (DebugConstants.getDump()) System.out.println("The original port is " + port);
			if (DebugConstants.getDump()) System.out.println("The original debug mode is " + debugModeOn);
			if (DebugConstants.getDump()) System.out.println("The original syntax error flag is " + isRetrieveSyntaxErr);
			if (DebugConstants.getDump()) System.out.println("The original load external servlet flag is " + isLoadExternalServlet);
		}
		catch (Exception e)
		{   			
			// Any failure, including a missing file, resets only the debug and syntax-error flags.
			// The port and the other flags keep their earlier values, and the caller gets an
			// IOException instead of an array.
			Tracer.trace(this, "Cannot open the file: " + getSettingsFileName());
			e.printStackTrace();
			
			// Set the default value on debug flag and retrieve syntax error
			debugModeOn = false;
			isRetrieveSyntaxErr = false;

			throw new IOException("Error: cannot loading the file " + getSettingsFileName());
		}

		// Instantiate and assign the value to the jsp debug settings array
		String[] jspDebugSettings = new String[4];		
		// For example, port 8082 with debug mode on and both other flags off gives {"8082",
		// "true", "false", "false"}.
		jspDebugSettings[0] = Integer.toString(port);
		if (DebugConstants.getDump()) System.out.println("load port=" + port);
		jspDebugSettings[1] = new Boolean(debugModeOn).toString();
		jspDebugSettings[2] = new Boolean(isRetrieveSyntaxErr).toString();
		jspDebugSettings[3] = new Boolean(isLoadExternalServlet).toString();
		return jspDebugSettings;
  	}

	/**
	* Save the new settings into properties file
	*
	* @exception IOException I/O errors
	*/
	public void saveCurrentDebugMode() 
		throws IOException
	{
		// Obtain the setting file to be written
		File settingsFile = new File(getSettingsFileName());
		
		if(settingsFile == null)
		{
			Tracer.trace(this, "Error: Cannot open the property file " + "\"" + 
				 getSettingsFileName() + "\n" + "JSP debug flag will not be changed.");
			return;
		}
		
		DataOutputStream fileOutStream = null;
		try
		{
			// Store the jsp debug settings to the property file
			fileOutStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(settingsFile)));
			
			// Write the settings to the property file
			Boolean traceObj = new Boolean(traceMsgOn);
			Boolean debugObj = new Boolean(debugModeOn);
			Boolean jspsrcObj = new Boolean(isJspSrcDebug);
			Boolean loadExternalServletObj = new Boolean(isLoadExternalServlet);
            Boolean isHaltAtServiceBeginObj = new Boolean(isHaltAtServiceBegin);
			Boolean syntaxErrorObj = new Boolean(isRetrieveSyntaxErr);
			String portNumberString = String.valueOf(port);
			// The file is rewritten in full on each save, with one key=value pair per line. The
			// trailing lines start with '#', which the properties format reads as comments.
			String outStr = "port=" + portNumberString + "\n"
				+ "DebugModeOn=" + debugObj.toString() + "\n"
				+ "JspSrcDebug=" + jspsrcObj.toString() + "\n"
				+ "LoadExternalServlet=" + loadExternalServletObj.toString() + "\n"
				+ "HaltAtServiceBegin=" + isHaltAtServiceBeginObj.toString() + "\n"
				+ "RetrieveSyntaxErr=" + syntaxErrorObj.toString() + "\n"
				+ "TraceMsgOn=" + traceObj.toString()
				+ "\n\n# Generated settings for the JSP Execution Monitor and Servlet Engine.\n"
				+ "# Do not modify this file.";
            // Every locale, zh_TW included, uses writeBytes, which keeps only the low 8 bits of
            // each char.
            if (!Locale.getDefault().toString().equals("zh_TW"))
            {
                fileOutStream.writeBytes(outStr);
            }
            else
            {
                fileOutStream.writeBytes(outStr);
            }
			// Trace the change
			Tracer.trace(this, 
						"The JSP debug flag is set to " + "\"" + debugObj.toString() + "\"" + "\n" +
						"The JSP source debug is set to " + "\"" + jspsrcObj.toString() + "\"" + "\"" + "\n" +						
						"The load generated servlet externally info is set to " + "\"" + loadExternalServletObj.toString() + "\"" + "\"" + "\n" +
                        "The halt at servlet begin info is set to " + "\"" + isHaltAtServiceBeginObj.toString() + "\"" + "\"" + "\n" +
						"The JSP syntax error retrieve info is set to " + "\"" + syntaxErrorObj.toString() + "\"" + "\"" + "\n" +
						"The port number is set to " + "\"" + portNumberString + "\"" + "\"" + "\n" +
						"The trace mode is set to " + "\"" + String.valueOf(traceMsgOn) + "\"");
			
			// Close the file
			if(fileOutStream != null)
			{
				// Closing flushes the BufferedOutputStream; until then the text may not have
				// reached the file.
				fileOutStream.close();
				fileOutStream = null;
			}
		}
		catch (IOException e)
		{
			Tracer.trace(this, "Error: Cannot write to the property file " + getSettingsFileName() + "\n" +
				"JSP debug flag and syntax error flag will not be changed.");
			// The exception is rethrown so that saveSettings returns false.
			throw e;
		}
		finally
		{
			if (fileOutStream != null)
			{
				try
				{
					fileOutStream.close();
				}
				catch (IOException closeException)
				{
				}
			}
		}
	}
   
	/*******************************************************************************
	 * Save the new settings into properties file
	 *
	 * @param jspDebugSettings The array containing the configuration of the jsp:
	 * the port number, debug mode and if allow JSP syntax error retrieval.
	 * @exception MonitorExistException Internal port number cannot be changed
	 * if the monitor window exists.
	 *******************************************************************************/	
	public synchronized boolean saveSettings(String[] jspDebugSettings)
		throws MonitorExistException
	{
		boolean isSuccess = false;

		// Verify the array is in the correct form
		if ((jspDebugSettings == null) || (jspDebugSettings.length != 3))
		{
			// Exactly three entries are required: port, debug mode and syntax error. The
			// four-element arrays from loadSettings are rejected here.
			Tracer.trace(this, "Error: cannot save the settings. Incorrect settings are sent to model when saving.");
			return isSuccess;
		}
		
		// Process the port number
		int currentPort = convertStringToInt(jspDebugSettings[0], port, "port");
		if (currentPort != port)
		{
			// The port can change only while no monitor window exists. The throw happens before
			// any field is updated, so nothing is saved.
			if (JspEMAgentBase.retrieveIsMonitorWindowExists())
			{
				throw new MonitorExistException("The internal port number cannot be saved " +
												"when the JSP Execution Monitor is launched.");
			}
		}
		port = currentPort;

		// Process the debug mode value and syntax error value. Ignore the external servlet value
		debugModeOn = convertStringToBoolean(jspDebugSettings[1], debugModeOn, "DebugModeOn");
		isRetrieveSyntaxErr = convertStringToBoolean(jspDebugSettings[2], isRetrieveSyntaxErr, "RetrieveSyntaxErr");

		try
		{
			// The fields are already updated at this point, so after a failed write the values in
			// memory differ from the file.
			saveCurrentDebugMode();				
			isSuccess = true;
		}
		catch (IOException ioe)
		{
		}
		
		return isSuccess;
	}
}
