package com.ibm.ivj.eab.command;

import com.ibm.connector.infrastructure.RuntimeContext;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The CommandObjectTransfer copies objects between a command and its parent. The parent is either
 * another command or the chain object.
 */

public class CommandObjectTransferPrimitive implements ICommandPrimitive {

  
  private Object fieldInput= null;

  protected transient PropertyChangeSupport propertyChange= new PropertyChangeSupport(
    this);
  
  private Object fieldOutput= null;
  private boolean fieldInternalBeforeAfter= false;
  private Command fieldParentCommand= null;
  /**
   * Set to true when the input was taken from the event rather than configured beforehand;
   * afterExecute uses it to release that input.
   */
  private boolean fieldIsInputVariableBean= false;

  /**
   * Adds a listener for bound property changes.
   * 
   * @param listener java.beans.PropertyChangeListener
   */
  public synchronized void addPropertyChangeListener(
      PropertyChangeListener listener) {
    propertyChange.addPropertyChangeListener(listener);
  }

  /**
   * afterExecute method.
   * 
   * @param event event causing firing
   */
  public void afterExecute(CommandEvent event) {
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("->  [").append(this.toString()).append(
              ".afterExecute(CommandEvent)]").toString());
    }
    // When internalBeforeAfter is set, the input goes back to the event; otherwise the output is
    // published.
    Object obj= null;
    if (this.getInternalBeforeAfter())
      obj= this.getInput();
    else {
      obj= this.getOutput();
      // The flag is cleared here, so only an input taken over from the event is released.
      try {
        // Release an input that was taken over from the event in beforeExecute.
        if (fieldIsInputVariableBean) {
          fieldIsInputVariableBean= false;
          this.setInput(null);
        }
      }
      catch (NullPointerException e) {
      }
    }

    // A null object leaves the event property as it was, so an earlier value can pass through to
    // the next step.
    if (obj != null)
      event.setPropertyNamed("__ComIbmIvjEabCommand_Object", obj);
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("<-  [").append(this.toString()).append(
              ".afterExecute(CommandEvent)]").toString());
    }
  }

  /**
   * beforeExecute method.
   * 
   * @param event event causing firing
   */
  public void beforeExecute(CommandEvent event) {
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("->  [").append(this.toString()).append(
              ".beforeExecute(CommandEvent)]").toString());
    }
    Object obj= event.getPropertyNamed("__ComIbmIvjEabCommand_Object");
    if ((obj != null)) {
      if (!getInternalBeforeAfter()) {
        try {
          // A NullPointerException from a missing parent command is swallowed below, and in that
          // case the input is not set either.
          this.getParentCommand().checkTriggerState(obj);
          // An input that was set explicitly takes precedence over the object carried by the
          // event.
          if (this.getInput() == null) {
            this.setInput(obj);
            fieldIsInputVariableBean= true;
          }
        }
        catch (NullPointerException e) {
        }
      }
      else {
        // Only take the event's object if no output has been set yet.
        Object currentOutput= this.getOutput();
        if (currentOutput == null)
          try {
            this.setOutput(obj);
          }
          catch (ClassCastException e) {
            // A ClassCastException from a property change listener is turned into an
            // InvalidTriggerStateException.
            throw new InvalidTriggerStateException();
          }
      }
    }
    if (RuntimeContext
        .getCurrent()
        .getRASService()
        .getTraceLevel() >= 2) {
      RuntimeContext
          .getCurrent()
          .getRASService()
          .logTraceInfo(
            new StringBuffer("<-  [").append(this.toString()).append(
              ".beforeExecute(CommandEvent)]").toString());
    }
  }

  /**
   * Has no effect; the transfer takes place only in beforeExecute and afterExecute.
   */
  public void execute() {
  }

  /**
   * Fires a bound property change.
   * 
   * @param changeType java.lang.String
   * @param oldValue java.lang.Object
   * @param newValue java.lang.Object
   */
  public void firePropertyChange(
      String changeType,
      Object oldValue,
      Object newValue) {
    propertyChange.firePropertyChange(changeType, oldValue, newValue);
  }

  /**
   * The getInput method was generated to support the input property.
   * 
   * @return Object
   */
  public Object getInput() {
    return fieldInput;
  }

  /**
   * getInternalBeforeAfter method.
   * 
   * @return boolean
   */
  public boolean getInternalBeforeAfter() {
    return fieldInternalBeforeAfter;
  }

  /**
   * The getOutput method was generated to support the output property.
   * 
   * @return Object
   */
  public Object getOutput() {
    return fieldOutput;
  }

  /**
   * getParentCommand method.
   * 
   * @return com.ibm.ivj.eab.command.Command
   */
  public Command getParentCommand() {
    return fieldParentCommand;
  }

  /**
   * Removes a listener for bound property changes.
   * 
   * @param listener java.beans.PropertyChangeListener
   */
  public synchronized void removePropertyChangeListener(
      PropertyChangeListener listener) {
    propertyChange.removePropertyChangeListener(listener);

  }

  /**
   * Sets the input property (Object) value. A non-null value of a different class than the
   * current non-null input is ignored.
   * 
   * @param input The new value for the property.
   * @see #getInput
   */
  public void setInput(Object input) {
    // Once an input is held, it can be replaced only by an object of exactly the same class, not a
    // subclass. Any other object is ignored without a property change.
    if (input == null || fieldInput == null) {
      Object oldValue= fieldInput;
      fieldInput= input;
      firePropertyChange("input", oldValue, input);
    }
    else
      if (input.getClass() == fieldInput.getClass()) {
        Object oldValue= fieldInput;
        fieldInput= input;
        firePropertyChange("input", oldValue, input);
      }
  }

  /**
   * Sets the internalBeforeAfter property (boolean) value; the change is fired as "firstLevel".
   * 
   * @param internalBeforeAfter The new value for the property.
   * @see #getInternalBeforeAfter
   */
  public void setInternalBeforeAfter(boolean internalBeforeAfter) {
    boolean oldValue= fieldInternalBeforeAfter;
    fieldInternalBeforeAfter= internalBeforeAfter;
    // The property name "firstLevel" differs from the getter name, so listeners have to watch
    // "firstLevel" to see changes to internalBeforeAfter.
    firePropertyChange(
      "firstLevel",
      new Boolean(oldValue),
      new Boolean(fieldInternalBeforeAfter));
  }

  /**
   * Sets the output property (Object) value.
   * 
   * @param output The new value for the property.
   * @see #getOutput
   */
  public void setOutput(Object output) {
    Object oldValue= fieldOutput;
    fieldOutput= output;
    firePropertyChange("output", oldValue, output);
  }

  /**
   * Sets the parentCommand property (Command) value.
   * 
   * @param newParentCommand The new value for the property.
   * @see #getParentCommand
   */
  public void setParentCommand(Command newParentCommand) {
    Command oldValue= fieldParentCommand;
    fieldParentCommand= newParentCommand;
    firePropertyChange("parentCommand", oldValue, newParentCommand);
  }
}
