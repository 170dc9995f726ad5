package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;

import java.io.File;
import java.io.IOException;

/******************************************************************
 * The <code>EmptyNodeModel </code> class extends CommonModel. It is
 * the model for the empty node in the TreeModel and holds no settings.
 * 
 ******************************************************************/
 
public class EmptyNodeModel extends CommonModel
{
	private static final String copyright = "(c) Copyright Example Vendor 2000.";	 	

	/******************************************************************************
	 * Construct an object of <code>"EmptyNodeModel"</code>.
	 ******************************************************************************/	
	public EmptyNodeModel ()
	{
   		super();
		
		if (DebugConstants.getDump()) System.out.println("Settings filename is : " +
			getSettingsFileName());	
	}

	/**********************************************************************************
	 * Process the action on the empty node. No action is performed.
	 *
	 * @param action The action to be performed.
	 * @param list Current settings
	 * @return boolean flag indicates whether an action is executed successfully
	 **********************************************************************************/	
	public boolean actionPerformed(int action, String[] list)
	{
		// This is always false, so every action on the empty node is reported as not executed.
		return false;	
	}
	
	/**********************************************************************
	 *
	 *<p> Method for generating the file name based on the platform
	 *
	 * @return The absolute path for the properties file
	 *************************************************************************/
	public String generateSettingsFileName()
	{

		//Compose the absolute path based on the OS platform
		StringBuffer settingsPathBuffer = new StringBuffer();
		// The file sits directly under the base path. For example, a base of /base on a system
		// using '/' gives /base/emptyNode.properties.
		settingsPathBuffer.append(WebControlDynamicPathFactory.getWebSphereFullPath())
		.append(File.separator)
		.append("emptyNode.properties"); //$NON-NLS-1$
		return settingsPathBuffer.toString();
	}
	
	/******************************************************************************
	 * Return the default setting values in a string array.
	 * 
	 * @return java.lang.String[] an empty list
	 * @exception IOException I/O errors
	 ***************************************************************************/	
	public String[] loadDefaultSettings()
		throws IOException
	{
		// A new empty array is returned, never null, so callers can loop over it without a null
		// check.
		return new String[0];
	}

	/******************************************************************************
	 * Read the settings.
	 * @return java.lang.String[] an empty list
	 * @exception IOException I/O error
	 *****************************************************************************/	
  	public String[] loadSettings()
		throws IOException
	{
		// No file is read, so this never throws, despite the declared IOException.
		return new String[0];
  	}

 	/******************************************************************************
	* Save the settings. Nothing is stored for this node.
	*
	* @param dsCofig the settings to be stored
	* @return boolean whether the settings are saved sucessfully
	*****************************************************************************/
	public synchronized boolean saveSettings(String[] dsCofig)
	{
		// Success is reported without writing anything, and a null argument is accepted.
		return true;
	}
}
