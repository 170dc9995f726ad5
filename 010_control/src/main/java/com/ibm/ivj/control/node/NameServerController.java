/*
 * Links a pair of Swing start and stop buttons to a name-server model. Button presses become
 * STARTING_NAME_SERVER or STOPPING_NAME_SERVER requests to the model, and the model's
 * ModelActionEvents come back through handleModelActionEvent to set the node's icon, description
 * and which button is enabled. Setup order matters: setControlItems receives the start and stop
 * buttons, then setListener registers this controller on them. While the model reports a start or
 * stop in progress, both buttons are disabled, and each outcome event re-enables exactly one.
 * Failures thrown directly by the model call are shown in an error dialog, and the node is put
 * back into the state it had before the press.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.WebControlResource;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class NameServerController extends CommonController implements ServerActionController {
	private static final String copyright="(c) Copyright IBM Corporation 2000.";

	/**
	 * Set by setControlItems; every UI update below calls setEnabled on both buttons, so they must
	 * be set before any action or model event arrives.
	 */
	JButton butStart;
	JButton butStop;
	
	/**
	 * Classpath-relative icon paths passed to setIcon for the started and stopped states.
	 */
	private String serverStartedIconName = "com/ibm/ivj/control/serverStarted.gif";
	private String serverStoppedIconName = "com/ibm/ivj/control/serverStopped.gif";

/**
 * Handles the "Start" and "Stop" button commands here; any other command goes to the superclass
 * handler.
 */
public void actionPerformed(ActionEvent anEvent) {
	String actionCommand = anEvent.getActionCommand();
	if (actionCommand.equals("Start")) {
		//Start name server
		try{
			//start the server
			getModel().actionPerformed(ModelActionCommandID.STARTING_NAME_SERVER, null); //may throw an exception
		}catch(CantCreateServerSocketException cse){
			//failed to create server socket
			System.out.println(cse.toString());
			MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-NS_CANTOPENSERVERSOCKET"));
			
			// A failed start leaves the server stopped, so the node is reset to the stopped look
			// with Start enabled.
			serverHasStopped();//make sure the status is correct
			
		}catch(ModelException me){
			System.out.println(me.toString());
			MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-CannotStartNameServer")
			  + "\n" + me.getMessage());
			serverHasStopped();//make sure the status is correct
			
		}catch(Throwable m){
			// Any other error, including runtime ones, gets the same generic start-failure message
			// and the same reset.
			System.out.println(m.toString());
			MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-CannotStartNameServer")
			  + "\n" + m.getMessage());					  
			serverHasStopped();//make sure the status is correct
		}
	}else if (actionCommand.equals("Stop")) { 
		//stop the name server
		try{
			//stop the name server
			getModel().actionPerformed(ModelActionCommandID.STOPPING_NAME_SERVER,null);
		}catch(ModelException me){
			System.out.println(me.toString());
			MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-UNEXPECTED")
			  + "\n" + me.getMessage());	
			// A failed stop leaves the server running, so the started look is restored with Stop
			// enabled.
			serverHasStarted(); //make sure status is correct
		}catch(Throwable m){
			System.out.println(m.toString());
			MessageHandler.showErrorDlg(WebControlResource.getStaticErrorStr("E-UNEXPECTED")
			  + "\n" + m.getMessage());	
			serverHasStarted(); //make sure status is correct
		}
	}else{
		super.actionPerformed(anEvent);
	}
}
	
	/**
	 * Returns a new NameServerModel on each call; the debug dump flag only adds a console trace.
	 */
	protected CommonModel createModel(){
		if (DebugConstants.getDump()){
			System.out.println("Creating settings model...");
		}
		
		return new NameServerModel();
	}
	
	public void handleModelActionEvent(ModelActionEvent e){
		// Each case sets the node's visuals for the reported state; afterwards every event,
		// handled or not, is also passed to the superclass handler.
		switch (e.getActionCommandID()){
			case ModelActionCommandID.STARTING_NAME_SERVER:{
				setDescription(getResourceStrs().getToolStr("L-StartingNameServer"));
				// Both buttons stay disabled while the request is in progress, so no second
				// request can be issued from them until an outcome event re-enables one.
				butStart.setEnabled(false);
				butStop.setEnabled(false);
				repaintNode();
				break;
			}
			
			case ModelActionCommandID.STOPPING_NAME_SERVER:{
				setDescription(getResourceStrs().getToolStr("L-StoppingNameServer"));
				butStart.setEnabled(false);
				butStop.setEnabled(false);
				repaintNode();
				break;
			}
			
			case ModelActionCommandID.CANNOT_START_SERVER:{
				bringControlCenterToFront();
				Throwable exception = e.getException();
				String errMsg = getResourceStrs().getErrorStr("E-CannotStartNameServer");
				// The stack trace is printed and the message appended to the error text only when
				// the event carries an exception.
				if (exception != null){
					exception.printStackTrace();
					errMsg = errMsg + "\n" + exception.getMessage();					
				}
				// isNodeExiting comes from the superclass. During exit, the error goes to
				// notifyErrorOnExit instead of a dialog, and the flag is cleared so later failures
				// show a dialog again.
				if (!isNodeExiting){
					MessageHandler.showErrorDlg(errMsg);
				}else{
					//the node is exiting, so report the error through the exit notification
					notifyErrorOnExit(errMsg);
					isNodeExiting = false; //reset node exiting to default
				}				
				
				setIcon(serverStoppedIconName);
				setDescription(getResourceStrs().getToolStr("L-NameServerStopped"));
				butStart.setEnabled(true);
				butStop.setEnabled(false);
				repaintNode();	
				break;
			}
			
			case ModelActionCommandID.CANNOT_STOP_SERVER: {
				break;
			}
			
			case ModelActionCommandID.SERVER_IS_KILLED:{
				
				//bring the ctrl center to front
				bringControlCenterToFront();
							
				//show the msg
				MessageHandler.showErrorDlg(getResourceStrs().getErrorStr("E-NameServerIsKilled"));
				
				//set icon
				setIcon(serverStoppedIconName);
				setDescription(getResourceStrs().getToolStr("L-NameServerStopped"));
				
				//set button control
				butStart.setEnabled(true);
				butStop.setEnabled(false);
				repaintNode();
				break;
			}
											
			case ModelActionCommandID.SERVER_STARTED:{
				setIcon(serverStartedIconName);
				setDescription(getResourceStrs().getToolStr("L-NameServerStarted"));
				butStart.setEnabled(false);
				butStop.setEnabled(true);
				repaintNode();	
				break;
			}
			
			case ModelActionCommandID.SERVER_STOPPED:{
				setIcon(serverStoppedIconName);
				setDescription(getResourceStrs().getToolStr("L-NameServerStopped"));
				butStart.setEnabled(true);
				butStop.setEnabled(false);
				repaintNode();	
				break;
			}
			default:{
				break;
			}
		}//end switch
		super.handleModelActionEvent(e);
	}
	
	public void restartServer() {}
	
	/**
	 * Forces the started look; the Stop handler uses it to restore state after a failed stop
	 * request.
	 */
	public void serverHasStarted(){
		setIcon(serverStartedIconName);
		setDescription(WebControlResource.getStaticToolStr("L-NameServerStarted"));
		butStart.setEnabled(false);
		butStop.setEnabled(true);
		repaintNode();	
	}
	
	/**
	 * Forces the stopped look; the Start handler uses it after a failed start request.
	 */
	public void serverHasStopped(){
		setIcon(serverStoppedIconName); 
		setDescription(getResourceStrs().getToolStr("L-NameServerStopped"));	
		butStart.setEnabled(true);
		butStop.setEnabled(false);
		repaintNode();	
	}
	
	public void setControlItems(Object[] items){
		// Expects exactly two items, start button first and stop button second; any other input
		// only prints an error and leaves the current buttons unchanged.
		if (items != null && items.length == 2){			
			this.butStart = (JButton)items[0];
			this.butStop = (JButton)items[1];
		}else{
			System.out.println("Error: error in initializing the name server setting, " +
							   "the control items cannot be set correctly.");
		}	
	}
	
	/**
	 * Call after setControlItems; a button that is still null gets no listener.
	 */
	public void setListener(){
		if (this.butStart != null){
			this.butStart.addActionListener(this);
		}
		if (this.butStop != null){
			this.butStop.addActionListener(this);
		}	
	}
	
	public void startServer() {
		System.out.println("Place holder: starting the name server...");
		
		setIcon(serverStartedIconName);
		setDescription(WebControlResource.getStaticToolStr("L-NameServerStarted"));
		butStart.setEnabled(false);
		butStop.setEnabled(true);
		repaintNode();	
	}
	
	public void stopServer() {
		System.out.println("Place holder: stop the name server...");
		setIcon(serverStoppedIconName); //restore the icon
		setDescription(WebControlResource.getStaticToolStr("L-NameServerStopped"));
		butStart.setEnabled(true);
		butStop.setEnabled(false);
		repaintNode();	
	}

} //end class
