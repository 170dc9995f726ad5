package com.ibm.ivj.util.help.local;

import com.ibm.help.VisualAgeHelp;
import com.ibm.ivj.util.base.ToolEnv;
import com.ibm.ivj.util.base.Workspace;

import java.io.File;

/**
 * Provides a way of displaying the VisualAgeJava 
 * help system from either the Toolkit (code running on the Workspace) or
 * code running on the client machine.
 **/


public class VisualAgeJavaHelp
{
	// Flag to show whether or not the help system has been initialized.
	private static boolean initialized = false;
	
	// The file that contains the configuration info for the IBM help system.
	private static final String HELP_CONFIG_FILE = 
		new StringBuffer("doc").append(File.separator).append("ivjhlp.cfg").toString();
	
	// The name of the directory that help is stored in.
	private static final String TOOLS_DIR_NAME = "ivjtools";
		
	private static final String copyright = "(c) Copyright Example Co 1999.";

	/**
	 * Displays a help topic.
	 *
	 * This version of the method must be invoked from within Toolkit code.
	 *
	 * @param url A url that refers to the page to be displayed
	 * @return int Always returns 0
	 */
	public static int displayHelp(String url) {
		// The config file is found through the workspace, and the window is modal.
		return displayHelp(url, true);
	}

	/**
	 * Displays a help topic.
	 *
	 * This version of the method can be invoked from Toolkit code or from
	 * application code.  If using this version outside the Toolkit, the
	 * configFile parameter must provide a fully qualified path.
	 *
	 * @param url A url that refers to the page to be displayed
	 * @param configFile The full path of the help system configuration file
	 * @return int Always returns 0
	 */
	public static int displayHelp(String url, String configFile) {
		return displayHelp(url, configFile, true);
	}

	/**
	 * Displays a help topic in a modal or non-modal window.
	 *
	 * This version of the method can be invoked from Toolkit code or from
	 * application code.  If using this version outside the Toolkit, configFile 
	 * parameters must provide a fully qualified path.
	 *
	 * @param url A url that refers to the page to be displayed
	 * @param configFile The full path of the help system configuration file
	 * @param isModal If true the new window will be modal, otherwise it will be non-modal.
	 * @return int Always 0
	 */
	public static int displayHelp(String url, String configFile, boolean isModal) {
		// The result is always 0, so failures are never reported through the return value.
		int handled = 0;

		// The help system must be initialized before displaying the first page.
		if (initialized == false) {
			// Setup runs once per class load, so a different configFile passed on a later call has
			// no effect.
			VisualAgeHelp.displayHelp(configFile, 40, 0);
			// The flag is set only after setup returns, so if setup throws, the next call tries
			// again.
			initialized = true;
		}

		VisualAgeHelp.displayHelp(url, isModal);
		
		return handled;
	}

	/**
	 * Displays a help topic in a modal or non-modal window.
	 *
	 * This version of the method must be invoked from within Toolkit code.  
	 *
	 * @param url A url that refers to the page to be displayed
	 * @param isModal If true the new window will be modal, otherwise it will be non-modal.
	 * @return int Always 0
	 */	
	public static int displayHelp(String url, boolean isModal) {
		int handled = 0;
		try {
			// The help system must be initialized before displaying the first page.
			if (initialized == false) {
				Workspace ws = null;
				Object ivjException = null;

				// If no workspace is returned, setup is skipped and initialized stays false; the
				// page is still requested and the next call retries.
				ws = ToolEnv.connectToWorkspace();
				
				if (ws != null) {
					
					// Get the directory that ivjtools is directly beneath.  This
					// returns a string like:  d:\temp (from a full path like D:\TEMP\ivjtools\xxx)
					String toolDir = ws.getToolDataDirectory("vahelp");
					// For example, d:\temp\ivjtools\vahelp finds "\ivjtools\" at index 7, and
					// index + 1 keeps the trailing separator, giving "d:\temp\"; the lowercase
					// copy is used only for the search. If the marker is absent, index is -1 and
					// the prefix is empty.
					int index = (toolDir.toLowerCase()).lastIndexOf(
								new StringBuffer(String.valueOf(File.separator)).append(TOOLS_DIR_NAME).append(File.separator).toString());
					String parentOfIvjtools = toolDir.substring(0, index + 1);
					
					// Now create the helpConfig file name.
					String helpConfigFileName = 
						new StringBuffer(String.valueOf(parentOfIvjtools)).append(HELP_CONFIG_FILE).toString();

					VisualAgeHelp.displayHelp(helpConfigFileName, 40, 0);
					initialized = true;
				}
			}

			// Any Throwable from connecting, building the path or displaying is swallowed, and 0
			// is still returned.
			VisualAgeHelp.displayHelp(url, isModal);
		}
		catch (Throwable badThing) {
		}
		return handled;
	}
}
