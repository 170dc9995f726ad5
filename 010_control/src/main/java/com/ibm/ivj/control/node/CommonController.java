package com.ibm.ivj.control.node;

import com.ibm.ivj.control.WebControlSmartPreferences;
import com.ibm.ivj.control.jface.parts.WebControlSmartPreferencesBase;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.WebControlResource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;

public abstract class CommonController implements ActionListener, ModelActionEventListener {
	
	/**
	 * the copyright string
	 */
	private static final String copyright = "(c) Copyright IBM Corporation 2000.";

	/** 
	 * Class for coordinating an exit
	 */ 
	
	protected static class ApplicationExitThread extends Thread {
	    private final CommonController controller;
		
		/**
		 * ApplicationExitThread constructor
		 */
		protected ApplicationExitThread(CommonController controller) {
			this.controller = controller;
		}
	
		/**
		 * tell the model to perform the exit action
		 */
		public void run() {
			boolean isSocketClosed = false; 
			try {
					controller.getModel().actionPerformed(ControllerActionCommandID.APPLICATION_EXIT, null);
				} catch (ModelException e) {
				}			
		}
	}



	/**
	 * CommonModel object for creating/managing the common variables values
	 */
	protected CommonModel model = null;

	/**
	 * CommonNode object
	 */
	protected CommonNode node = null;
	
	/**
	 * Control Center panel - buttons
	 */
	JButton butRevert;
	JButton butDefaults;
	JButton butApply;	
	
	/**
	 * the boolean of whether the node is exiting
	 */
	protected boolean isNodeExiting = false;
	/**
	 *  webcontrol.properties table - used for externalizing strings
	 */
	protected static WebControlResource resourceStrs = null;
	/**
	 * CommonController constructor
	 */
	public CommonController() {
		super();
		// This calls the abstract createModel before any subclass field initializers have run, so
		// createModel must not rely on subclass fields. It also registers this controller as the
		// model's listener.
		getModel();
	}
	/**
	 * Event handler
	 */
	public void actionPerformed(ActionEvent e) {
		// A JButton's action command defaults to its label text, so these strings must match the
		// labels or the commands set on the buttons. Any other command is ignored.
		String action = e.getActionCommand();
		if (action.equals("Revert"))
			getNode().displaySettings(new Object());
		else if (action.equals("Defaults"))
			getNode().displayDefaultSettings(new Object());
		else if (action.equals("Apply"))
			getNode().saveSettings(new Object());
	}
	/**
	 * Brings the Control Center to the front
	 * when it is iconified 
	 */
	protected void bringControlCenterToFront() {
		
		// setNode must have been called before this or any other method that uses getNode; until
		// then the node is null.
		CommonNode node = getNode();
		WebControlSmartPreferencesBase webControlPrefs = node.getPrefPanel();		
		if (webControlPrefs != null) { 
			// The frame is restored from iconified before toFront, so the window is not raised
			// while still minimised.
			webControlPrefs.setState(java.awt.Frame.NORMAL);
			webControlPrefs.toFront();
			webControlPrefs.requestFocus();
		}
	}

	/**
	 * Method for creating CommonModel object
	 * @return the appropriate CommonModel object
	 */
	protected abstract CommonModel createModel();
	
	boolean getIsNodeExiting() {
		return isNodeExiting;
	}
	/**
	 * Method for getting CommonModel object
	 * @return CommonModel object
	 */
	protected CommonModel getModel() {
		// The model is created once, on first use. This controller is added as a listener only at
		// that moment, so a later call never registers it twice.
		if (model == null) {
			model = createModel();
			model.addEventListener(this);
		}
		return model;	
	}
	/** 
	 * Method for getting CommonNode object
	 * @return
	 */
	protected CommonNode getNode() {
	
		return node;
	}
		
	/**
	 * Method for getting resourceStrs field
	 * @return
	 */
	protected static WebControlResource getResourceStrs() {
		// Created on first use and then shared by all controllers, because the field is static.
		if (resourceStrs == null) {
			resourceStrs = new WebControlResource();
		}
		return resourceStrs;
	}
	
	/**
	 * This function will be called by the model, when ever it has to send the
	 * some event information (mostly error information)
	 */
	public void handleModelActionEvent(ModelActionEvent mae) { }
	/**
	 * Loading settings from the CommonModel class
	 * by communicating with CommonModel class using CommonModel object
	 * @param loadDefault
	 */
	public String[] loadSettings(boolean loadDefault) {
		// Starts empty, so a failed load returns a zero-length array rather than null.
		String array[] = new String[0];
		try {
			if (!loadDefault) {
				array = getModel().loadSettings();
			} else {
				array = getModel().loadDefaultSettings();
			}
		} catch (IOException ex) {
			System.out.println("Error in loading the settings:" + toString() + "\n" + ex.toString());
			ex.printStackTrace();
			// Every failure kind shows the same E-ERROR_LOAD_CONFIG message.
			MessageHandler.showErrorDlg(getResourceStrs().getErrorStr("E-ERROR_LOAD_CONFIG"));
		} catch (ModelException ex) {
			System.out.println("Error in loading the settings:" + toString() + "\n" + ex.toString());
			ex.printStackTrace();
			MessageHandler.showErrorDlg(getResourceStrs().getErrorStr("E-ERROR_LOAD_CONFIG"));
		} catch (Throwable ex) {
			System.out.println("Error in loading the settings:" + toString() + "\n" + ex.toString());
			ex.printStackTrace();
			MessageHandler.showErrorDlg(getResourceStrs().getErrorStr("E-ERROR_LOAD_CONFIG"));
		}
		return array;
	}
	/**
	 * Marks the node as exiting and starts the exit thread.
	 */
	public boolean nodeExiting() {
		// The flag is set before the thread starts, so getIsNodeExiting already returns true while
		// the model runs the exit action.
		isNodeExiting = true;
		// The exit action runs on its own thread, so this method returns without waiting for the
		// model to finish.
		new ApplicationExitThread(this).start();
		return true;	
	}
	/**
	 * Passes the error on exit to the WebControlSmartPreferences panel
     * @param s
	 */
	protected void notifyErrorOnExit(String s) {
		((WebControlSmartPreferences) getNode().getPrefPanel()).setErrorOnExit(s);
	}
	/**
	 * Method for repainting the Node
	 */
	public void repaintNode() {
		getNode().repaintNode();
	}
	/**
	 * Saving the settings from the CommonModel class
	 * by communicating with CommonModel class using CommonModel object
	 * @param settings
	 *  @return boolean
	 */
	public boolean saveSettings(String settings[]) {
		boolean ret = false;
		try {
			ret = getModel().saveSettings(settings);
			// Apply is disabled only when the model reports success. A false return or a
			// ModelException leaves it enabled.
			if (ret == true) {
				// Disable the Apply button
				getNode().setApplyButtonEnabled(false);
			}
		} catch (ModelException ex) {
			System.out.println("Error: cannot save the settings, " + ex.getMessage());
			ex.printStackTrace();
		}
		return ret;
	}
	/**
	 * Lets the Controller know that certain controls are created
	 * @param items The items that were created
	 */
	public abstract void setControlItems(Object items[]);
	/**
	 * Method for setting Node's description
	 * @param text
	 */
	public void setDescription(String text) {
		getNode().setDescriptionWithoutUpdate(text);
	}
	/**
	 * Method for setting Node's iconURL
	 * @param icon
	 */
	protected void setIcon(String icon) {
		getNode().setIconWithoutUpdate(icon);
	}
	/**
	 * Add the event listeners for the created change listeners 
	 */
	public abstract void setListener();
	/**
	 * Method for setting CommonNode node object
	 * @param node
	 */
	public void setNode(CommonNode node) {
		this.node = node;
	}
	/**
	 * Method for setting resourceStrs object
	 * @param table
	 */
	public static void setResourceStrs(WebControlResource table) {
		// A null table is ignored, and the previous table stays in use.
		if (table != null) {
			resourceStrs = table;
		}
	}
	/**
	 * set the buttons of the Control Center and add this controller as ActionListener to the buttons
	 * @arg1 - Revert button
	 * @arg2 - Defaults button
	 * @arg3 - Apply button
	 */
	public void setSaveSettingsButtonControl(JButton bRevert, JButton bDefaults, JButton bApply) {
		butRevert = bRevert;
		butDefaults = bDefaults;
		butApply = bApply;
		// Each button is optional, and a null one is skipped. Calling this again adds this
		// listener a second time, so each click would be handled twice.
		if (butRevert != null) {
			butRevert.addActionListener(this);
		}
		if (butDefaults != null) {
			butDefaults.addActionListener(this);
		}
		if (butApply != null) {
			butApply.addActionListener(this);
		}
	}
}
