package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;

/**********************************************************************************
 * A controller for the  <code>EmptyNode</code> class.
 * 	
 *************************************************************************************/

public class EmptyNodeController extends CommonController
{
	private static final String copyright = "(c) Copyright Example Vendor 2000.";	 	 	

	/**********************************************************************************
	 * Instantiate the <code>EmptyNodeModel</code> objects.
	 * 
	 * @return CommonModel the model created
	 */
	protected CommonModel createModel()
	{
		if (DebugConstants.getDump()) System.out.println("Creating settings model...");
	
		// The model loads nothing and saves nothing, so it matches a node without settings.
		return new EmptyNodeModel();
	}

	/******************************************************************************
	* Handle the event generated from the <code>EmptyNodeModel</code>
	*
	* @param e the event needed to be processed
	*/
	public void handleModelActionEvent(ModelActionEvent e)
	{
	}

	/**********************************************************************************
	 * Set up all the listeners 
	 * 
	 **********************************************************************************/
	public void setListener()
	{
	}
	
	/**
	 * Any array, including null, is accepted and ignored, since the empty node has no controls to
	 * wire.
	 */
	public void setControlItems(Object[] controlItems)
	{
	}	
}
