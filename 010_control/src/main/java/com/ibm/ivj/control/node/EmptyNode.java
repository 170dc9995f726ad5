package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;

import java.awt.Component;

/******************************************************************
 * The <code>EmptyNode </code> class is the class representing a node 
 * in the Web Control tree view that has no settings to show.
 *
 ******************************************************************/
 
public class EmptyNode extends CommonNode
{
	private static final String copyright = "(c) Copyright Example Vendor 2000.";	 	 	
 
 	/***********************************************************************************
 	* buildClient
	*
	* Builds the client set of controlls.
	*
	* @see JPanel
 	*/
 	public Component buildClient()
 	{
 		// Process the current panel
 		getPanel();
               
		// Must be the last thing executed within buildClient
		setF1Help();    		

   		// The returned panel gets no controls, so this node shows an empty page with only F1 help
   		// attached.
   		return getPanel();
 	}
 
	/******************************************************************************
	* Instantiate the <code>EmptyNodeController</code> objects		
	*
	* @return CommonController the controller created
	*/
	protected CommonController createController()
	{
		if (DebugConstants.getDump()) System.out.println("Creating empty model...");

		// The empty node is paired with a controller that ignores events, listeners and control
		// items.
		return new EmptyNodeController();
	}

	/**
	* Nothing to display for this node.
	*
	* @param object unused
	*/
	public void displaySettings(Object object)
	{
	}

	/**
	* Nothing to display for this node.
	*
	* @param list unused
	*/
	public void displaySettingsWithoutLoad(String[] list)
	{
	}

	/**
	 * This method is automatically called to save the settings.
	 * Nothing is saved for this node.
	 *
	 */
	public void saveSettings(Object object)
	{
	}
 
	/******************************************************************************
	* When called, this method will get the current data from the view.
	*/
	protected boolean getCurrentSettingsFromView()
	{
		// This always reports success because there is no view data to read, so a save on this
		// node never stops at this step.
		boolean success = true;

		return success;
	}

}
