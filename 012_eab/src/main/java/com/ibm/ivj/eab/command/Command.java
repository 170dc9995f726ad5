package com.ibm.ivj.eab.command;

import com.ibm.connector.infrastructure.RuntimeContext;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Root of connector commands
 */
public abstract class Command implements ICommand {

  static final String copyright = "(c) Copyright IBM Corporation 1998.";
  /**
   * Loaded once per class; a missing bundle fails class initialization.
   */
  private static ResourceBundle resCommandResourceBundle = ResourceBundle.getBundle("com.ibm.ivj.eab.command.CommandResourceBundle");
  /**
   * Listener vectors stay null until the first add, so every fire and remove method checks for
   * null first.
   */
  protected transient java.util.Vector aBeforeInternalExecutionListener = null;
  protected transient java.util.Vector aAfterInternalExecutionListener = null;
  protected transient Vector aExecutionSuccessfulListener = null;
  protected transient Vector aExecutionUnsuccessfulListener = null;
  protected transient Vector aInternalExecutionStartingListener = null;
  protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
  private Object fieldInput = null;
  private Object fieldOutput = null;
  private Class fieldExpectedTriggerClass = null;

/**
 * @param newListener AfterInternalExecutionListener
 */
public void addAfterInternalExecutionListener(AfterInternalExecutionListener newListener) {
  if (aAfterInternalExecutionListener == null) {
    aAfterInternalExecutionListener = new java.util.Vector();
  }
  aAfterInternalExecutionListener.addElement(newListener);
}
/**
 * @param newListener BeforeInternalExecutionListener
 */
public void addBeforeInternalExecutionListener(BeforeInternalExecutionListener newListener) {
  if (aBeforeInternalExecutionListener == null) {
    aBeforeInternalExecutionListener = new java.util.Vector();
  }
  aBeforeInternalExecutionListener.addElement(newListener);
}
/**
 * Method used to register event listeners that fire when
 * command execution completes successfully.
 * 
 * @param newListener  A listener for ExecutionSuccessfulEvent.
 */
public void addExecutionSuccessfulListener(ExecutionSuccessfulListener newListener) {
  if (aExecutionSuccessfulListener == null) {
    aExecutionSuccessfulListener = new Vector();
  }
  aExecutionSuccessfulListener.addElement(newListener);
}
/**
 * Method used to register event listeners that fire when
 * command execution fails.
 * 
 * @param newListener  A listener for ExecutionUnsuccessfulEvent.
 */
public void addExecutionUnsuccessfulListener(ExecutionUnsuccessfulListener newListener) {
  if (aExecutionUnsuccessfulListener == null) {
    aExecutionUnsuccessfulListener = new Vector();
  }
  aExecutionUnsuccessfulListener.addElement(newListener);
}
/**
 * @param newListener InternalExecutionStartingListener
 */
public void addInternalExecutionStartingListener(InternalExecutionStartingListener newListener) {
  if (aInternalExecutionStartingListener == null) {
    aInternalExecutionStartingListener = new java.util.Vector();
  }
  aInternalExecutionStartingListener.addElement(newListener);
}
/**
 * Add a PropertyChangeListener to the listener list.
 * The listener is registered for all properties.
 *
 * @param listener  The PropertyChangeListener to be added
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.addPropertyChangeListener(listener);
}
/**
 * Check the state of the Input property and determines whether command is ready for execution.
 */
public abstract void checkInputState() throws com.ibm.ivj.eab.command.InvalidInputStateException;
public void checkTriggerState(Object aTriggerSource) throws InvalidTriggerStateException {
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) RuntimeContext.getCurrent().getRASService().logTraceInfo(new StringBuffer("->  [com.ibm.ivj.eab.command.Command@").append(this.hashCode()).append(".checkTriggerState()]").toString()); /* protect str building*/
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
  // The trigger class is compared only when an input is already set, and it must match exactly;
  // subclasses are rejected.
  Object currentInput = this.getInput();
  if ( (this.getExpectedTriggerClass() != null) && (currentInput != null) && (aTriggerSource.getClass() != this.getExpectedTriggerClass()))
    throw new InvalidTriggerStateException();
  // With no input, the trigger is tried as input so that a subclass setter that casts can reject
  // an unsuitable type, and the input is then cleared again. Both calls fire property changes.
  if (currentInput == null)
  	try { 	  
  		// A null trigger source fails the class check above with a NullPointerException whenever
  		// an input and an expected class are set.
  		this.setInput(aTriggerSource);   
     this.setInput(null);
	} catch (NullPointerException pointerException) { 
		// a null trigger source is tolerated here
	} catch (ClassCastException cce) { 
		throw new InvalidTriggerStateException();
	}
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) RuntimeContext.getCurrent().getRASService().logTraceInfo(new StringBuffer("<-  [com.ibm.ivj.eab.command.Command@").append(this.hashCode()).append(".checkTriggerState()]").toString()); /* protect str building */
}
/**
 * Describe execute()
 * <pre>
 * &lt;document&gt;
 * &lt;paragraph&gt;
 * execute is the main entry point to command excution.
 * &lt;/paragraph&gt;
 * &lt;/document&gt;
 * </pre>
 */
public void execute() throws InvalidInputStateException, ExecutionException, InvalidOutputStateException {
	if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) RuntimeContext.getCurrent().getRASService().logTraceInfo(new StringBuffer("->  [com.ibm.ivj.eab.command.Command@").append(this.hashCode()).append(".execute()]").toString()); /* protect str building */
if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
	// The plain form runs the full cycle with an event that carries no extra properties.
	CommandEvent emptyCommandEvent = new CommandEvent(this);
	execute(emptyCommandEvent);
	if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) RuntimeContext.getCurrent().getRASService().logTraceInfo(new StringBuffer("<-  [com.ibm.ivj.eab.command.Command@").append(this.hashCode()).append(".execute()]").toString()); /* protect str building*/
}
/**
 * Execute with additional command event properties
 * 
 * @param event  supplies the property table passed to the before-execution listeners
 */
public final void execute(CommandEvent event) 
	throws InvalidInputStateException, ExecutionException, InvalidOutputStateException 
{
	if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) RuntimeContext.getCurrent().getRASService().logTraceInfo(new StringBuffer("->  [com.ibm.ivj.eab.command.Command@").append(this.hashCode()).append(".execute(CommandEvent)]").toString()); /* protect str building */
if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
	// A fresh event carries the caller's property table, so listeners never see the caller's own
	// event object.
	CommandEvent commandEvent = new CommandEvent(this);
	commandEvent.setPropertyTable(event.getPropertyTable());
	// A before-listener can stop execution quietly by throwing InvalidTriggerStateException; no
	// after, success or failure listeners run then.
	try {
		fireBeforeInternalExecution(commandEvent);
	}
	catch (InvalidTriggerStateException e) {
		if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 1){ 
			RuntimeContext.getCurrent().getRASService().logTraceInfo("command.exectue(CommandEvent): InvalidTransferStateException");
		}
		return;
	}
	try {
		// Checked ExecutionException passes straight out without any listener being notified.
		this.internalExecute();
	} catch (RuntimeException rte) {
		// AfterInternalExecutionListeners are called even when internalExecute
		// throws a RuntimeException
		commandEvent = new CommandEvent(this);
		// Failure listeners mark the exception as handled by removing this property from the
		// event; while it is still present, the exception is rethrown.
		commandEvent.setPropertyNamed("__ComIbmIvjEabCommand_Exception",rte);
		fireAfterInternalExecution(commandEvent);
		fireExecutionUnsuccessful(commandEvent);
		// If a listener handled the exception, execution goes on to the output check and the
		// success listeners, so a handled failure is also reported as a success.
		if(commandEvent.existsPropertyNamed("__ComIbmIvjEabCommand_Exception") ) {
			// if the exception wasn't processed by a listener in fireExecutionUnsuccessful
			// we rethrow it here
			throw rte;
		}
	}
	// A SelectorRecord left as output means no output candidate matched the connector's data.
	if ( this.getOutput() instanceof SelectorRecord) {
		// Log for administrators 
		RuntimeContext.getCurrent().getRASService().logError(resCommandResourceBundle.getString("IVJC0850__No_output_candid"));
		// Log for developers too.
		if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 1) RuntimeContext.getCurrent().getRASService().logTraceInfo(new StringBuffer("   [com.ibm.ivj.eab.command.Command@").append(this.hashCode()).	append(".execute(CommandEvent) error: No output candidate matches data returned from the connector.]").toString()); /* protect str building */
		InvalidOutputStateException newException = new InvalidOutputStateException();
		newException.setInvalidOutput(((SelectorRecord)this.getOutput()).getInvalidOutput());
		commandEvent = new CommandEvent(this);
		// Here after-listeners receive the event before the exception property is set, unlike the
		// runtime-exception path.
		fireAfterInternalExecution(commandEvent);
		commandEvent.setPropertyNamed("__ComIbmIvjEabCommand_Exception", newException);
		fireExecutionUnsuccessful(commandEvent);
		// If a listener handled the exception, success listeners fire as well.
		if(commandEvent.existsPropertyNamed("__ComIbmIvjEabCommand_Exception") )
			throw newException;
		
	}
	commandEvent = new CommandEvent(this);
	fireAfterInternalExecution(commandEvent);
	fireExecutionSuccessful(commandEvent);
if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
	if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) RuntimeContext.getCurrent().getRASService().logTraceInfo(new StringBuffer("<-  [com.ibm.ivj.eab.command.Command@").append(this.hashCode()).append(".execute(CommandEvent)]").toString()); /* protect str building */
}
protected void fireAfterInternalExecution(CommandEvent commandEvent)     {
  if(aAfterInternalExecutionListener == null) {
    return;
  }
  // The size is read once, so listeners added while firing are not called this round; a removal
  // during firing can cause an index error.
  int listenerCount = aAfterInternalExecutionListener.size();  
  AfterInternalExecutionListener infrastructureListener = null;
  for(int index = 0; index < listenerCount; ++index) {
    infrastructureListener = (AfterInternalExecutionListener) aAfterInternalExecutionListener.elementAt(index);
    if(infrastructureListener != null) {
      infrastructureListener.afterInternalExecution(commandEvent);
    }
  }
}
protected void fireBeforeInternalExecution(CommandEvent commandEvent)     {
	if(aBeforeInternalExecutionListener == null) {
   		return;
  	}
	int listenerCount = aBeforeInternalExecutionListener.size();  
	BeforeInternalExecutionListener infrastructureListener = null;
	for(int index = 0; index < listenerCount; ++index) {
		infrastructureListener = (BeforeInternalExecutionListener) aBeforeInternalExecutionListener.elementAt(index);
		if(infrastructureListener != null) {
		  	infrastructureListener.beforeInternalExecution(commandEvent);
		}
	}
}
protected void fireExecutionSuccessful(CommandEvent commandEvent) {
  if(aExecutionSuccessfulListener == null)
    return;

  int listenerCount = aExecutionSuccessfulListener.size();  
  ExecutionSuccessfulListener infrastructureListener = null;
  for(int index = 0; index < listenerCount; ++index) {
    infrastructureListener = (ExecutionSuccessfulListener) aExecutionSuccessfulListener.elementAt(index);
    if(infrastructureListener != null) {
      infrastructureListener.executionSuccessful(commandEvent);
    }
  }
}
protected void fireExecutionUnsuccessful(CommandEvent commandEvent)     {
  if(aExecutionUnsuccessfulListener == null)
    return;

  int listenerCount = aExecutionUnsuccessfulListener.size();  
  ExecutionUnsuccessfulListener infrastructureListener = null;
  for(int index = 0; index < listenerCount; ++index) {
    infrastructureListener = (ExecutionUnsuccessfulListener) aExecutionUnsuccessfulListener.elementAt(index);
    if(infrastructureListener != null) {
      infrastructureListener.executionUnsuccessful(commandEvent);
    }
  }
}
protected void fireInternalExecutionStarting(CommandEvent commandEvent)     {
  if(aInternalExecutionStartingListener == null) {
    return;
  }
  int listenerCount = aInternalExecutionStartingListener.size();  
  InternalExecutionStartingListener infrastructureListener = null;
  for(int index = 0; index < listenerCount; ++index) {
    infrastructureListener = (InternalExecutionStartingListener) aInternalExecutionStartingListener.elementAt(index);
    if(infrastructureListener != null) {
      infrastructureListener.internalExecutionStarting(commandEvent);
    }
  }
}
/**
 * Report a property name and type change to any registered listeners.
 *
 * @param propertyName  The name of the property that was changed
 * @param oldObject     The old property value
 * @param newObject     The new property value
 */
public void firePropertyChange(String propertyName, Object oldObject, Object newObject) {
    propertyChange.firePropertyChange(propertyName, oldObject, newObject);
}
/**
 * Locate and return the expectedTransferClassObject.
 *
 * @return The Class of the expected attached (transfer) object
 */
public java.lang.Class getExpectedTriggerClass() {
	return fieldExpectedTriggerClass;
}
/**
 * Return the input object.
 * @return java.lang.Object
 */
public Object getInput() {
	return fieldInput;
}
/**
 * Return the output object.
 *
 * @return The output object.
 */
public Object getOutput() {
	return this.fieldOutput;
}
/**
 * Handles an exception raised during execution.
 *
 * The default behavior of this method is to rethrow runtime exceptions and
 * throw all other exceptions within a CommandException object along with a 
 * stack trace.
 *
 * @param	throwable The thrown exception to be handled.
 */
public void internalExceptionHandler(Throwable throwable) {
	if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) RuntimeContext.getCurrent().getRASService().logTraceInfo(new StringBuffer("->  [com.ibm.ivj.eab.command.Command@").append(this.hashCode()).append(".internalExceptionHandler()]").toString()); /* protect str building */
if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3) RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());

	// Runtime exceptions pass through unchanged; checked ones are wrapped along with the text of
	// their stack trace.
	if (throwable instanceof RuntimeException) {
		throw (RuntimeException) throwable;
	}
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	PrintWriter writer = new PrintWriter(baos);
	throwable.printStackTrace(writer);
	// Flushing is needed before reading the buffer, or buffered trace text would be lost.
	writer.flush();
	String traceDump = baos.toString();
	throw new com.ibm.ivj.eab.command.CommandException ("An error occured, please check stack trace for details.\n" + traceDump);	
}
/**
 * internalExecute method
 * Describe internalExecute()
 * <pre>
 * &lt;document&gt;
 * &lt;paragraph&gt;
 * internalExecute is the command-specific implementation of execute.
 * &lt;/paragraph&gt;
 * &lt;/document&gt;
 * </pre>
 * <p>
 */
protected abstract void internalExecute() throws ExecutionException;
/**
 * @param newListener AfterInternalExecutionListener
 */
public void removeAfterInternalExecutionListener(AfterInternalExecutionListener newListener) {
  if (aAfterInternalExecutionListener != null) {
    aAfterInternalExecutionListener.removeElement(newListener);
  }
}
/**
 * @param newListener BeforeInternalExecutionListener
 */
public void removeBeforeInternalExecutionListener(BeforeInternalExecutionListener newListener) {
  if (aBeforeInternalExecutionListener != null) {
    aBeforeInternalExecutionListener.removeElement(newListener);
  }
}
/**
 * @param newListener ExecutionSuccessfulListener
 */
public void removeExecutionSuccessfulListener(ExecutionSuccessfulListener newListener) {
  if (aExecutionSuccessfulListener != null) {
    aExecutionSuccessfulListener.removeElement(newListener);
  }
}
/**
 * @param newListener ExecutionUnsuccessfulListener
 */
public void removeExecutionUnsuccessfulListener(ExecutionUnsuccessfulListener newListener) {
  if (aExecutionUnsuccessfulListener != null) {
    aExecutionUnsuccessfulListener.removeElement(newListener);
  }
}
/**
 * @param newListener InternalExecutionStartingListener
 */
public void removeInternalExecutionStartingListener(InternalExecutionStartingListener newListener) {
  if (aInternalExecutionStartingListener != null) {
    aInternalExecutionStartingListener.removeElement(newListener);
  }
}
/**
 * Remove a PropertyChangeListener from the listener list.
 * This removes a PropertyChangeListener that was registered
 * for all properties.
 *
 * @param listener  The PropertyChangeListener to be removed
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.removePropertyChangeListener(listener);
}
/**
 * Set the expectedTriggerClass.
 *
 * @param expectedTriggerClass The Class of the expected attached (transfer) object
 */
public void setExpectedTriggerClass(final java.lang.Class expectedTriggerClass) {
	Class oldValue = fieldExpectedTriggerClass;
	fieldExpectedTriggerClass = expectedTriggerClass;
	// Property changes fire after the field is set, so listeners can read the new value.
	firePropertyChange("expectedTriggerClass", oldValue, expectedTriggerClass);
}
/**
 * Set the input object.
 * @param newInput java.lang.Object
 */
public void setInput(Object newInput) {
	Object oldValue = fieldInput;
	fieldInput = newInput;
	firePropertyChange("input", oldValue, newInput);
}
/**
 * Set the output object.
 *
 * @param newOutput The output result object
 */
public void setOutput(Object newOutput) {
	Object oldValue = fieldOutput;
	fieldOutput = newOutput;
	firePropertyChange("output", oldValue, newOutput);
}
}
