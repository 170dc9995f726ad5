package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.jsp.debugger.JspDebugMonitorThread;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Properties;

/**********************************************************************************
 * The <code>JspDebugSettingController</code> class is the controller of the 
 * <code>JspDebugSettingNode</code>. It asks the <code>JspDebugSettingModel</code>
 * to save the settings and starts the JSP execution monitor thread when the
 * debug mode is turned on.
 *
 **********************************************************************************
 */

public class JspDebugSettingController extends CommonController implements ItemListener
{
	private static final String copyright = "(c) Copyright Example Vendor 2000.";	 	 	

	/**
	 * 8082 is the same default port used by the model and the node.
	 */
	protected int port=8082;				// Port number for this instance
	protected boolean debugModeOn = false;	// Whether get the information such as the JSP syntax error
	protected boolean isRetrieveSyntaxErr = false;	// Whether allow the retrieval of JSP syntax error message
	protected boolean isLoadExternalServlet = false;
	/**
	 * This flag is static, so it is shared by every controller instance. The monitor thread starts
	 * at most once per JVM, not once per node.
	 */
	private static boolean isPreloadJSPEM = true;

 	/******************************************************************************
	 * Handle "Apply" button by calling save and preload the JSP execution monitor
	 *
	 * @param e the event that caused the function to be called.
	 ****************************************************************************/		
	public void actionPerformed(ActionEvent e)
	{
		// Only "Apply" is handled here; every other command goes to CommonController.
		if(e.getActionCommand().equals("Apply"))
		{
			// The node's save reads the check boxes from the view first, so getDebugModeOn below
			// sees the value just applied. If the port in the view is rejected, the read stops
			// early and the previous debug flag is used instead.
			getNode().saveSettings(new Object());
		    // If the JSP debug mode is selected, preload the JSP execution monitor
		    if (((JspDebugSettingNode)getNode()).getDebugModeOn())
			{
				// The node must be a JspDebugSettingNode, or the cast above throws
				// ClassCastException.
				preloadJSPEM();
			}
		}
		else
		{
		    super.actionPerformed(e);
        }
	}

	/**********************************************************************************
	 * Instantiate the <code>JspDebugSettingModel</code> objects.
	 * 
	 * @return CommonModel the model created
	 */
	protected CommonModel createModel()
	{
		if (DebugConstants.getDump()) System.out.println("Creating settings model...");

		return new JspDebugSettingModel();
	}

	/**
	 * Handle the event generated from the <code>JspDebugSettingModel</code>
	 * @param e the event needed to be processed
	 */
	public void handleModelActionEvent(ModelActionEvent e)
	{
		
	}

	/******************************************************************************
	 * Handle "Debug Mode" and "Retrieve Syntax Error" checkbox
	 *
	 * @param e the event that caused the function to be called.
	 ****************************************************************************/	
	public void itemStateChanged(ItemEvent e)
	{
		int id = e.getID();
	}

  
	/**********************************************************************************
	* Launch the preload JSP EM thread once. It is used to call runtime monitor thread.
	***********************************************************************************/
	public void preloadJSPEM()
	{
		if (isPreloadJSPEM)
		{
			// The flag is cleared before the thread is created, so if creating or starting it
			// throws, later calls do not try again.
			isPreloadJSPEM = false;

			// Set the ivj version if it has not been set
			Properties p = System.getProperties();
			// A value already set, for example by -D at launch, is kept. Only a missing property
			// is defaulted.
			if (p.getProperty("ivj.version") == null)
			{
				// Defaulting to level 3.5
				p.put("ivj.version", "3.5");
			}
			
			// Start the monitor thread
			Thread monitorThread = null;
			monitorThread = new JspDebugMonitorThread(true);
			monitorThread.start();
		}
	}

	/***********************************************************************************
	 * Save the changed settings.
	 * Apply button will be disabled unless someone change the data 
	 * @param settings JSP debug settings to be saved
	 ***********************************************************************************/
	public boolean saveSettings(String[] settings)
	{
		boolean isSuccess = false;

		try
		{
			// A MonitorExistException leaves isSuccess false, so the Apply button stays enabled
			// and the user can correct the port and retry.
			isSuccess = getModel().saveSettings(settings);

			// Disable the apply button
			if (isSuccess)
			{
				// Apply is disabled only after a successful save, so a failed write can be
				// retried.
				getNode().setApplyButtonEnabled(false);			
			}
		}
		catch (MonitorExistException mee)
		{
			MessageHandler.showErrorDlg(getResourceStrs().getErrorStr("E-CANNOT_CHANGE_PORT_NUM"));
		}
		catch (ModelException ex)
		{
			System.out.println("Error: cannot save the settings, " + ex.getMessage());
			ex.printStackTrace();
		}
		return isSuccess;
	}	

	/**********************************************************************************
	 * Set up all the listeners 
	 * 
	 **********************************************************************************/
	public void setListener()
	{
	}
	
	public void setControlItems(Object[] controlItems)
	{
		// The JSP debug node passes an empty array. Null or any non-empty array only prints an
		// error, and nothing else changes.
		if(controlItems == null || controlItems.length != 0)
		{
			System.out.println("Error: error in initializing the JSP debug setting, " +
				"the control items cannot be set correctly.");
		}
	}	
}
