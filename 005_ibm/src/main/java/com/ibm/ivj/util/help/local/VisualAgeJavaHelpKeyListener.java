package com.ibm.ivj.util.help.local;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * This class is a convenience class that implements KeyListener so 
 * VisualAgeHelp hypertexts can be displayed when the user presses the 
 * help key for the component to which the KeyListener is being added.  
 **/

public class VisualAgeJavaHelpKeyListener implements KeyListener
{
	/**
	 * While this is null, F1 does nothing.
	 */
	private String url = null;
	
	// Optional help system configuration file; when set it is passed to VisualAgeJavaHelp.
	private String configFile = null;
	
	private static final String copyright = "(c) Copyright Example Co 1999.";
 
	/** 
	 * Constructs a Key Listener.  
	 */
	public VisualAgeJavaHelpKeyListener()
	{
		super();
	}

	/** 
	 * Constructs a Key Listener.  
	 * @param url the URL to be used to display a hypertext.
	 */
	public VisualAgeJavaHelpKeyListener(String url)
	{
		super();
		this.url = url;
	}

	/** Returns the URL that is being used to display the hypertext
	 * @return the URL
	 */
	public String getURL()
	{
		return this.url;
	}

	/** Displays a hypertext when the user presses the F1 key.  
	 * Does not do anything if no URL has been provided.
	 * @param e The key event
	 */
	public void keyPressed(KeyEvent e)
	{
		int code = e.getKeyCode();
		// Only a bare F1 triggers help; holding Alt, Shift or Ctrl ignores the key.
		if(!e.isAltDown() && !e.isShiftDown() && !e.isControlDown() && 
		   code == KeyEvent.VK_F1 && this.url != null)
		{
			// With a config file set, the overload usable outside the Toolkit is used; otherwise
			// the Toolkit overload finds the file itself.
			if (configFile != null) { 
                VisualAgeJavaHelp.displayHelp(this.url, this.configFile);
 
			}
			else {
			   VisualAgeJavaHelp.displayHelp(this.url);
			}
		}
	}

	/**
	 * This is required by KeyListener; only keyPressed acts.
	 */
	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
	
	/**
	 * The change takes effect on the next F1 press, and null switches back to the workspace
	 * lookup.
	 */
	public void setConfigFile(String configFile) {
		this.configFile = configFile;
	}

	/** Sets the URL
	 * @param url the URL
	 */
	public void setURL(String url)
	{
		this.url = (url == null) ? null : url;
	}
}
