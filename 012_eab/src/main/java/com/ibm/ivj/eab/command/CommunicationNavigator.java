package com.ibm.ivj.eab.command;

import com.ibm.connector.Communication;
import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.ConnectorException;
import com.ibm.connector.infrastructure.RuntimeContext;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;

/**
 * Navigator that delegates its execution to the
 * frameworks (Mapping primitive, ObjectTransfer primitive and Communication primitive)
 * and keeps their input and output aligned with its own.
 */
public class CommunicationNavigator extends Navigator implements AfterInternalExecutionListener, BeforeInternalExecutionListener, PropertyChangeListener {
	static final String copyright = "(c) Copyright Sample Works 1998.";
	/**
	 * FieldCommand communicationHelper.
	 */
	private CommandCommunicationPrimitive ivjcommunicationHelper = null;
	/**
	 * Boolean Port Property 1 Aligning.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	/**
	 * Boolean Port Property 2 Aligning.
	 */
	private boolean ivjConnPtoP2Aligning = false;
	/**
	 * Boolean Port Property 3 Aligning.
	 */
	private boolean ivjConnPtoP3Aligning = false;
	/**
	 * Boolean Port Property 4 Aligning.
	 */
	private boolean ivjConnPtoP4Aligning = false;
	/**
	 * FieldCommand mappingHelper.
	 */
	private CommandMappingPrimitive ivjmappingHelper = null;
	/**
	 * FieldCommand objectTransferHelper.
	 */
	private CommandObjectTransferPrimitive ivjobjectTransferHelper = null;
/**
 * Constructor for CommunicationNavigator
 */
public CommunicationNavigator() {
	super();
	initialize();
}
/**
 * Adds a PropertyChangeListener.
 * 
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
/**
 * This method is the Navigator's AfterInternalExecutionListener port method.
 * Propagates the event to the afterExecute of the primitives.
 * @param event com.ibm.ivj.eab.command.CommandEvent
 */
public void afterInternalExecution(CommandEvent event) {
	// Trace level 2 or higher logs entry and exit; exactly level 3 also dumps the whole navigator
	// state.
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo("->  [com.ibm.ivj.eab.command.CommunicationNavigator@"+hashCode()+".afterInternalExecution(CommandEvent)]");
	}
	
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
	}
	    
    // Only events fired by this navigator are forwarded, so events from other commands sharing the
    // listener are ignored. Helpers are called in a fixed order: ObjectTransfer, Mapping, then
    // communication.
    if (event.getSource() == this)
		connEtoM4(event);
	    
    if (event.getSource() == this)
		connEtoM5(event);
	    
    if (event.getSource() == this)
		connEtoM6(event);
		
	
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo("<-  [com.ibm.ivj.eab.command.CommunicationNavigator@"+hashCode()+".afterInternalExecution(CommandEvent)]\n\n\n");
	}
	
}
/**
 * This method is the Navigator's BeforeInternalExecutionListener port method.
 * Propagates the event to the beforeExecute of the primitives.
 * @param event com.ibm.ivj.eab.command.CommandEvent
 */
public void beforeInternalExecution(CommandEvent event) {
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo("->  [com.ibm.ivj.eab.command.CommunicationNavigator@"+hashCode()+".beforeInternalExecution(CommandEvent)]\n\n\n");
	}
	
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
	}
	    
    // The same forwarding order as afterInternalExecution, but to beforeExecute.
    if (event.getSource() == this)
		connEtoM1(event);
	    
    if (event.getSource() == this)
		connEtoM2(event);
	    
    if (event.getSource() == this)
		connEtoM3(event);
		
	
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo("<-  [com.ibm.ivj.eab.command.CommunicationNavigator@"+hashCode()+".beforeInternalExecution(CommandEvent)]");
	}
	
}
/**
 * Performs no input state checks.
 *
 * @exception com.ibm.ivj.eab.command.InvalidInputStateException
 */
public void checkInputState() throws InvalidInputStateException {
}
/**
 * connEtoC1: (Mapping.mappedObjects --> CommunicationNavigator.firePropertyChange(Ljava.lang.String;Ljava.lang.Object;Ljava.lang.Object;)V)
 */
private void connEtoC1(PropertyChangeEvent evt) {
	// Helper changes are re-fired under a prefixed name so listeners on the navigator can tell
	// them apart from its own properties. For example, "mappedObjects" on the mapping helper
	// becomes "mappingMappedObjects" here.
	try {
		this.firePropertyChange("mappingMappedObjects", evt.getOldValue(), evt.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2: (communicationHelper.communication --> CommunicationNavigator.firePropertyChange(Ljava.lang.String;Ljava.lang.Object;Ljava.lang.Object;)V)
 */
private void connEtoC2(PropertyChangeEvent evt) {
	try {
		this.firePropertyChange("communicationCommunication", evt.getOldValue(), evt.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3: (communicationHelper.connectionSpec --> CommunicationNavigator.firePropertyChange(Ljava.lang.String;Ljava.lang.Object;Ljava.lang.Object;)V)
 */
private void connEtoC3(PropertyChangeEvent evt) {
	try {
		this.firePropertyChange("communicationConnectionSpec", evt.getOldValue(), evt.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC4: (communicationHelper.interactionSpec --> CommunicationNavigator.firePropertyChange(Ljava.lang.String;Ljava.lang.Object;Ljava.lang.Object;)V)
 */
private void connEtoC4(PropertyChangeEvent evt) {
	try {
		this.firePropertyChange("communicationInteractionSpec", evt.getOldValue(), evt.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC5: (communicationHelper.disconnectCommunication --> CommunicationNavigator.firePropertyChange(Ljava.lang.String;Ljava.lang.Object;Ljava.lang.Object;)V)
 */
private void connEtoC5(PropertyChangeEvent evt) {
	try {
		this.firePropertyChange("communicationDisconnectCommunication", evt.getOldValue(), evt.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM1:  (CommunicationNavigator.this.beforeInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> ObjectTransfer.beforeExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
 * @param com.ibm.ivj.eab.command.CommandEvent event
 */
private void connEtoM1(CommandEvent event) {
	// Each forward catches Throwable, so a failing helper goes to the exception handler and does
	// not stop the helpers called after it.
	try {
		getobjectTransferHelper().beforeExecute(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (CommunicationNavigator.this.beforeInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> Mapping.beforeExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
 * @param com.ibm.ivj.eab.command.CommandEvent event
 */
private void connEtoM2(CommandEvent event) {
	try {
		getmappingHelper().beforeExecute(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (CommunicationNavigator.this.beforeInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> communicationHelper.beforeExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
 * @param com.ibm.ivj.eab.command.CommandEvent event
 */
private void connEtoM3(CommandEvent event) {
	try {
		getcommunicationHelper().beforeExecute(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM4:  (CommunicationNavigator.this.afterInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> ObjectTransfer.afterExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
 * @param com.ibm.ivj.eab.command.CommandEvent event
 */
private void connEtoM4(CommandEvent event) {
	try {
		getobjectTransferHelper().afterExecute(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM5:  (CommunicationNavigator.this.afterInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> Mapping.afterExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
 * @param com.ibm.ivj.eab.command.CommandEvent event
 */
private void connEtoM5(CommandEvent event) {
	try {
		getmappingHelper().afterExecute(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM6:  (CommunicationNavigator.this.afterInternalExecution(com.ibm.ivj.eab.command.CommandEvent) --> communicationHelper.afterExecute(Lcom.ibm.ivj.eab.command.CommandEvent;)V)
 * @param com.ibm.ivj.eab.command.CommandEvent event
 */
private void connEtoM6(CommandEvent event) {
	try {
		getcommunicationHelper().afterExecute(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetSource: (ObjectTransfer.input <--> CommunicationNavigator.input)
 */
private void connPtoP1SetSource() {
	try {
		// The flag stops the two-way link from bouncing. Setting the navigator input fires "input"
		// on this, which would call connPtoP1SetTarget and push the value straight back. While the
		// flag is set, that return call does nothing.
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			this.setInput(getobjectTransferHelper().getInput());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The flag is cleared on failure too; otherwise one exception would switch this link off
		// for good.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget: (ObjectTransfer.input <--> CommunicationNavigator.input)
 */
private void connPtoP1SetTarget() {
	try {
		// The same guard as connPtoP1SetSource, seen from the other side: pushing into the
		// ObjectTransfer helper fires its "input" event, and the flag keeps that event from
		// writing back into the navigator.
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			getobjectTransferHelper().setInput(getInput());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetSource: (CommunicationNavigator.output <--> ObjectTransfer.output)
 */
private void connPtoP2SetSource() {
	try {
		// The navigator output flows to the ObjectTransfer helper, and the flag stops the helper's
		// resulting "output" event from echoing back.
		if (!ivjConnPtoP2Aligning) {
			ivjConnPtoP2Aligning = true;
			getobjectTransferHelper().setOutput(this.getOutput());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget: (CommunicationNavigator.output <--> ObjectTransfer.output)
 */
private void connPtoP2SetTarget() {
	try {
		if (!ivjConnPtoP2Aligning) {
			ivjConnPtoP2Aligning = true;
			this.setOutput(getobjectTransferHelper().getOutput());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetSource: (Mapping.input <--> CommunicationNavigator.input)
 */
private void connPtoP3SetSource() {
	try {
		// A change to the mapping input reaches the navigator here. The "input" event the
		// navigator then fires also runs connPtoP1SetTarget, so the ObjectTransfer helper ends up
		// with the same input. The navigator is the hub that keeps all three aligned.
		if (!ivjConnPtoP3Aligning) {
			ivjConnPtoP3Aligning = true;
			this.setInput(getmappingHelper().getInput());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetTarget: (Mapping.input <--> CommunicationNavigator.input)
 */
private void connPtoP3SetTarget() {
	try {
		if (!ivjConnPtoP3Aligning) {
			ivjConnPtoP3Aligning = true;
			getmappingHelper().setInput(getInput());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetSource: (CommunicationNavigator.output <--> Mapping.output)
 */
private void connPtoP4SetSource() {
	try {
		// Mapping output is copied into the navigator. The navigator's own "output" event then
		// also reaches the ObjectTransfer helper through connPtoP2SetSource.
		if (!ivjConnPtoP4Aligning) {
			ivjConnPtoP4Aligning = true;
			this.setOutput(getmappingHelper().getOutput());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetTarget: (CommunicationNavigator.output <--> Mapping.output)
 */
private void connPtoP4SetTarget() {
	try {
		if (!ivjConnPtoP4Aligning) {
			ivjConnPtoP4Aligning = true;
			getmappingHelper().setOutput(this.getOutput());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetTarget: (getMapping.parentCommand <--> CommunicationNavigator.this)
 */
private void connPtoP5SetTarget() {
	try {
		// Each helper is given this navigator as its parent command.
		getmappingHelper().setParentCommand(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetTarget: (getObjectTransfer.parentCommand <--> CommunicationNavigator.this)
 */
private void connPtoP6SetTarget() {
	try {
		getobjectTransferHelper().setParentCommand(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP7SetTarget: (getCommunication.parentCommand <--> CommunicationNavigator.this)
 */
private void connPtoP7SetTarget() {
	try {
		getcommunicationHelper().setParentCommand(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Executes the command through the superclass implementation.
 */
public void execute() throws ConnectorException, InvalidInputStateException, ExecutionException, InvalidOutputStateException {
	super.execute();
}
/**
 * Fires a property change event to the registered listeners.
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Getter method for the delegating frameworks Communication property.
 * @return com.ibm.connector.Communication
 */
public Communication getCommunication() {
	// These accessors create the communication helper lazily, so reading a property never returns
	// null for that reason unless creation itself failed.
	return getcommunicationHelper().getCommunication();
}
/**
 * Getter method for the delegating frameworks Frameworks property.
 * @return com.ibm.ivj.eab.command.CommandCommunicationPrimitive
 */
private CommandCommunicationPrimitive getcommunicationHelper() {
	// Each helper is created lazily, on first use. If the constructor throws, the exception goes
	// to the handler and null is returned, so the next call tries to create the helper again.
	if (ivjcommunicationHelper == null) {
		try {
			ivjcommunicationHelper = new CommandCommunicationPrimitive();
		} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
        }
	}
	return ivjcommunicationHelper;
}
/**
 * Getter method for the delegating frameworks ConnectionSpec property.
 */
public ConnectionSpec getConnectionSpec() {
	return getcommunicationHelper().getConnectionSpec();
}
/**
 * Getter method for the delegating frameworks DisconnectCommunication property.
 */
public boolean getDisconnectCommunication() {
	return getcommunicationHelper().getDisconnectCommunication();
}
/**
 * Getter method for the delegating frameworks Frameworks property.
 * @return java.util.Enumeration
 */
public Enumeration getMappedObjects() {
	return getmappingHelper().getMappedObjects();
}
/**
 * Getter method for the delegating frameworks Frameworks property.
 * @return com.ibm.ivj.eab.command.CommandMappingPrimitive
 */
public CommandMappingPrimitive getMapping() {
	return getmappingHelper();
}
/**
 * Getter method for the delegating frameworks Frameworks property.
 * @return com.ibm.ivj.eab.command.CommandMappingPrimitive
 */
private CommandMappingPrimitive getmappingHelper() {
	if (ivjmappingHelper == null) {
		try {
			ivjmappingHelper = new CommandMappingPrimitive();
		} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
        }
	}
	return ivjmappingHelper;
}
/**
 * Getter method for the delegating frameworks Frameworks property.
 * @return com.ibm.ivj.eab.command.CommandObjectTransferPrimitive
 */
private CommandObjectTransferPrimitive getobjectTransferHelper() {
	if (ivjobjectTransferHelper == null) {
		try {
			ivjobjectTransferHelper = new CommandObjectTransferPrimitive();
		} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
        }
	}
	return ivjobjectTransferHelper;
}
/**
 * Passes the exception to the internal exception handler.
 */
private void handleException(java.lang.Throwable exception) {
	internalExceptionHandler(exception);
}
/**
 * Initializes connections
 */
private void initConnections() {
	// Listeners are registered before the initial alignment calls below, so each set those calls
	// make already sends its events through propertyChange.
	addBeforeInternalExecutionListener(this);
	addAfterInternalExecutionListener(this);
	getmappingHelper().addPropertyChangeListener(this);
	getcommunicationHelper().addPropertyChangeListener(this);
	// The navigator listens to itself so that changes to its own input and output are pushed out
	// to the helpers.
	this.addPropertyChangeListener(this);
	getobjectTransferHelper().addPropertyChangeListener(this);
	// At startup the navigator's current input and output are pushed into the helpers, so the
	// navigator's values win over whatever the helpers start with.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
	// Helpers get their parent command only after the input and output links are aligned.
	connPtoP5SetTarget();
	connPtoP6SetTarget();
	connPtoP7SetTarget();
}
/**
 * Initialization method
 */
private void initialize() {
	initConnections();
}
/**
 * Switches the primitives to internal before/after mode and fires the internal execution events.
 * On a runtime exception the mode is reset before the exception is rethrown.
 */
public final void internalExecute() throws ExecutionException {
	// The helpers are switched to internal before/after mode before any event is fired. Only a
	// RuntimeException from the starting event resets that mode; when execution returns normally,
	// the mode is reset later by returnExecutionSuccessful or returnExecutionUnsuccessful.
	CommandEvent commandevent = new CommandEvent(this);
	getobjectTransferHelper().setInternalBeforeAfter(true);
	getcommunicationHelper().setInternalBeforeAfter(true);
	// This fires the after-internal-execution event, whose listener runs afterExecute on the
	// ObjectTransfer, Mapping and communication helpers before execution is signalled as starting.
	fireAfterInternalExecution(commandevent);
	try {
		fireInternalExecutionStarting(commandevent);
	}
	catch (RuntimeException re) {
		getobjectTransferHelper().setInternalBeforeAfter(false);
		getcommunicationHelper().setInternalBeforeAfter(false);
		throw re;
	}
}
/**
 * Creates a CommunicationNavigator instance.
 */
public static void main(String[] args) {
	try {
		new CommunicationNavigator();
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.ivj.eab.command.Navigator");
		exception.printStackTrace(System.out);
	}
}
/**
 * The propertyChange() gets fired from model objects we are navigating connection through, or properties
 * we are connected to.
 * The name of the source property fired is compared, and
 * then the appropriate connXtoY method is called to code the behavior of the connection.
 * @param evt java.beans.PropertyChangeEvent
 */
public void propertyChange(PropertyChangeEvent evt) {	if ((evt.getSource() == getmappingHelper()) && (evt.getPropertyName().equals("mappedObjects"))) {
		connEtoC1(evt);
	}
	if ((evt.getSource() == getcommunicationHelper()) && (evt.getPropertyName().equals("communication"))) {
		connEtoC2(evt);
	}
	if ((evt.getSource() == getcommunicationHelper()) && (evt.getPropertyName().equals("connectionSpec"))) {
		connEtoC3(evt);
	}
	if ((evt.getSource() == getcommunicationHelper()) && (evt.getPropertyName().equals("interactionSpec"))) {
		connEtoC4(evt);
	}
	if ((evt.getSource() == getcommunicationHelper()) && (evt.getPropertyName().equals("disconnectCommunication"))) {
		connEtoC5(evt);
	}
	// This branch and the one for the mapping helper below both react to the same navigator
	// "input" event, so the ObjectTransfer helper is updated first.
	if ((evt.getSource() == this) && (evt.getPropertyName().equals("input"))) {
		connPtoP1SetTarget();
	}
	if ((evt.getSource() == getobjectTransferHelper()) && (evt.getPropertyName().equals("input"))) {
		connPtoP1SetSource();
	}
	if ((evt.getSource() == getobjectTransferHelper()) && (evt.getPropertyName().equals("output"))) {
		connPtoP2SetTarget();
	}
	if ((evt.getSource() == this) && (evt.getPropertyName().equals("output"))) {
		connPtoP2SetSource();
	}
	if ((evt.getSource() == this) && (evt.getPropertyName().equals("input"))) {
		connPtoP3SetTarget();
	}
	if ((evt.getSource() == getmappingHelper()) && (evt.getPropertyName().equals("input"))) {
		connPtoP3SetSource();
	}
	if ((evt.getSource() == this) && (evt.getPropertyName().equals("output"))) {
		connPtoP4SetTarget();
	}
	if ((evt.getSource() == getmappingHelper()) && (evt.getPropertyName().equals("output"))) {
		connPtoP4SetSource();
	}
}
/**
 * Removes a PropertyChangeListener.
 * 
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Fires the internal execution event with the property table of the given event
 * and resets the internal before/after mode of the primitives.
 */
public final void returnExecutionSuccessful(CommandEvent source) {
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo("->  [com.ibm.ivj.eab.command.CommunicationNavigator@"+hashCode()+".returnExecutionSuccessful(CommandEvent)]");
	}
	
	//use a local CommandEvent to fire property change
	CommandEvent event  = new CommandEvent(this);
	event.setPropertyTable(source.getPropertyTable());
	
	// Listeners see this event while the helpers are still in internal mode; the mode is switched
	// off only afterwards.
	fireBeforeInternalExecution(event);
	getobjectTransferHelper().setInternalBeforeAfter(false);
	getcommunicationHelper().setInternalBeforeAfter(false);
	
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo("<-  [com.ibm.ivj.eab.command.CommunicationNavigator@"+hashCode()+".returnExecutionSuccessful(CommandEvent)]");
	}
	
}
/**
 * Fires the internal execution event with the property table of the given event
 * and resets the internal before/after mode of the primitives.
 */
public final void returnExecutionUnsuccessful(CommandEvent source) {
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo("->  [com.ibm.ivj.eab.command.CommunicationNavigator@"+hashCode()+".returnExecutionUnsuccessful(CommandEvent)]");
	}
	
		//use a local CommandEvent to fire property change
	CommandEvent event  = new CommandEvent(this);
	event.setPropertyTable(source.getPropertyTable());
	fireBeforeInternalExecution(event);
	getobjectTransferHelper().setInternalBeforeAfter(false);
	getcommunicationHelper().setInternalBeforeAfter(false);
	
	if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
		RuntimeContext.getCurrent().getRASService().logTraceInfo("<-  [com.ibm.ivj.eab.command.CommunicationNavigator@"+hashCode()+".returnExecutionUnsuccessful(CommandEvent)]");
	}
	
}
/**
 * Setter method for the Frameworks Communication property.
 * @param newCommunication The new value for the property.
 * @see #getCommunication
 */
public void setCommunication(Communication newCommunication) {
	getcommunicationHelper().setCommunication(newCommunication);
}
/**
 * Setter method for the Frameworks ConnectionSpec property.
 * @param newConnectionSpec The new value for the property.
 */
public void setConnectionSpec(ConnectionSpec newConnectionSpec) {
	getcommunicationHelper().setConnectionSpec(newConnectionSpec);
}
/**
 * Setter method for the Frameworks DisconnectCommunication property.
 * @param newDisconnectCommunication The new value for the property.
 */
public void setDisconnectCommunication(boolean newDisconnectCommunication) {
	getcommunicationHelper().setDisconnectCommunication(newDisconnectCommunication);
}
/**
 * Setter method for the Frameworks MappedObjects property.
 * @param newMappedObjects The new value for the property.
 * @see #getMappedObjects
 */
public void setMappedObjects(Enumeration newMappedObjects) {
	getmappingHelper().setMappedObjects(newMappedObjects);
}
/**
 * Dumps the state of the bean as a string.
 */
public String toString() {

	String dumpString = "";

	try {
		StringWriter strwrtr = new StringWriter();

		if (strwrtr == null) {
			return dumpString;
		}

		PrintWriter pwrtr = new PrintWriter(strwrtr, true);

		if (pwrtr == null) {
			return dumpString;
		}

		pwrtr.println("[com.ibm.ivj.eab.command.CommunicationNavigator]");
		pwrtr.println("  fieldInput: ");

		pwrtr.println("    [" + com.ibm.ivj.eab.util.BeanDumper.toString(getInput()) + "    ]");
		pwrtr.println("  fieldOutput: ");

		pwrtr.println("    [" + com.ibm.ivj.eab.util.BeanDumper.toString(getOutput()) + "    ]");
		pwrtr.println("  fieldExpectedTriggerClass: ");

		pwrtr.println("    [" + com.ibm.ivj.eab.util.BeanDumper.toString(getExpectedTriggerClass()) + "    ]");

		pwrtr.println("  ivjcommunicationHelper: ");

		// The fields are read directly rather than through the lazy getters, so dumping state
		// never creates a helper; a helper not yet created prints as null.
		if (ivjcommunicationHelper != null) {
			pwrtr.println("    [" + ivjcommunicationHelper.toString() + "    ]");
		} else {
			pwrtr.println("    [null    ]");
		}
		pwrtr.println("  ivjmappingHelper: ");

		if (ivjmappingHelper != null) {
			pwrtr.println("    [" + ivjmappingHelper.toString() + "    ]");
		} else {
			pwrtr.println("    [null    ]");
		}
		pwrtr.println("  ivjobjectTransferHelper: ");

		if (ivjobjectTransferHelper != null) {
			pwrtr.println("    [" + ivjobjectTransferHelper.toString() + "    ]");
		} else {
			pwrtr.println("    [null    ]");
		}
		dumpString = strwrtr.toString();
		return dumpString;
	} catch (Exception ex) {
		return dumpString;
	}
}
}
