/*
 * JavaBean command primitive that runs one connector interaction through a Communication, with
 * bound properties for its specs, records and connection. execute makes the communication from the
 * connection spec when none is set, connects it if needed and executes the interaction spec with
 * input and output. It disconnects afterwards when disconnectCommunication is true, and each
 * failure is logged through the runtime context's RAS service before being thrown. The before and
 * after hooks share the communication with other commands through the event property
 * "__ComIbmIvjEabCommand_Communication". internalBeforeAfter switches these hooks from taking or
 * publishing the communication to connecting and disconnecting it.
 */
package com.ibm.ivj.eab.command;

import com.ibm.connector.Communication;
import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.ConnectorException;
import com.ibm.connector.InteractionSpec;
import com.ibm.connector.infrastructure.RuntimeContext;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ResourceBundle;

/**
 * Runs one connector interaction: connects the communication (made from the connection spec when
 * none is given), executes the interaction spec with the input and output records and disconnects
 * when asked to. Inside a navigator (internalBeforeAfter) it hands its communication to the
 * commands the navigator starts; outside, to the commands its events start.
 */
public class CommandCommunicationPrimitive implements ICommandPrimitive {
  private static ResourceBundle resCommandResourceBundle = ResourceBundle.getBundle("com.ibm.ivj.eab.command.CommandResourceBundle");
  /**
   * Carries the events of every setter except those for internalBeforeAfter and parentCommand,
   * which change silently.
   */
  protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
  private Communication fieldCommunication = null;
  private ConnectionSpec fieldConnectionSpec = null;
  private InteractionSpec fieldInteractionSpec = null;
  /**
   * True by default, so each execute and each internal beforeExecute closes the connection unless
   * this is turned off.
   */
  private boolean fieldDisconnectCommunication = true;
  private Object fieldInput = null;
  private Object fieldOutput = null;
  private boolean fieldInternalBeforeAfter = false;
  private Command fieldParentCommand = null;

public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
  propertyChange.addPropertyChangeListener(listener);
}
/**
 * Passes the communication on to the commands the event starts; in a navigator, connects first.
 */
public void afterExecute(CommandEvent event) {
  // Outside a navigator the communication is only published, and only when one is set; nothing is
  // created or connected.
  if (!getInternalBeforeAfter()) {
    if (getCommunication() != null)
      event.setPropertyNamed("__ComIbmIvjEabCommand_Communication", getCommunication());
    return;
  }
  if (getCommunication() == null && getConnectionSpec() != null)
    setCommunication(getConnectionSpec().createCommunication());
  if (getCommunication() == null)
    return;
  if (!getCommunication().isConnected())
    try {
      getCommunication().connect();
    } catch (ConnectorException e) {
      RuntimeContext.getCurrent().getRASService().logError(resCommandResourceBundle.getString("IVJC0854__connect_throws_C"));
      // Connect failures are logged and rethrown, so the event property is not set when connecting
      // fails.
      throw e;
    }
  event.setPropertyNamed("__ComIbmIvjEabCommand_Communication", getCommunication());
}
/**
 * Takes the communication a navigator passes on; in a navigator, disconnects when its commands
 * have returned.
 */
public void beforeExecute(CommandEvent event) {
  if (!getInternalBeforeAfter()) {
    Object communication = event.getPropertyNamed("__ComIbmIvjEabCommand_Communication");
    // A communication already set wins over the one on the event; the event's value only fills an
    // empty field.
    if (communication != null && getCommunication() == null)
      setCommunication((Communication) communication);
  }
  else if (getDisconnectCommunication() && getCommunication() != null && getCommunication().isConnected())
    try {
      getCommunication().disconnect();
    } catch (ConnectorException e) {
      RuntimeContext.getCurrent().getRASService().logError(resCommandResourceBundle.getString("IVJC0855__Unable_to_stop_c"));
    }
}
/**
 * Executes the interaction; a SelectorRecord output is replaced by the candidate that took the
 * reply.
 */
public void execute() {
  if (getCommunication() == null && getConnectionSpec() != null)
    setCommunication(getConnectionSpec().createCommunication());
  // fail always throws, so the interaction spec is checked only when a communication exists.
  if (getCommunication() == null)
    fail("IVJC0864__Communication_no");
  if (getInteractionSpec() == null)
    fail("IVJC0865__InteractionSpeci");
  Communication communication = getCommunication();
  if (!communication.isConnected())
    try {
      communication.connect();
    } catch (ConnectorException e) {
      RuntimeContext.getCurrent().getRASService().logError(resCommandResourceBundle.getString("IVJC0859__connect_throws_C"));
      throw e;
    }
  try {
    // ConnectorException is unchecked, since it is rethrown from a method with no throws clause.
    communication.execute(getInteractionSpec(), getInput(), getOutput());
  } catch (ConnectorException e) {
    RuntimeContext.getCurrent().getRASService().logError(resCommandResourceBundle.getString("IVJC0862__execute_throws_C"));
    // After a failed execute the connection is still closed when asked to. A failure of that
    // disconnect is only logged, so the exception thrown is the one from execute.
    if (getDisconnectCommunication())
      try {
        communication.disconnect();
      } catch (ConnectorException e2) {
        RuntimeContext.getCurrent().getRASService().logError(resCommandResourceBundle.getString("IVJC0863__disconnect_after"));
      }
    throw e;
  }
  if (getDisconnectCommunication())
    try {
      communication.disconnect();
    } catch (ConnectorException e) {
      RuntimeContext.getCurrent().getRASService().logError(resCommandResourceBundle.getString("IVJC0861__disconnect_throw"));
      // A disconnect failure after a successful execute is rethrown, and the output replacement
      // below is then skipped.
      throw e;
    }
  // When the selector's object is a different record, the output changes to it and listeners get
  // an "output" event; a selector returning itself is left as is.
  if (getOutput() instanceof SelectorRecord && ((SelectorRecord) getOutput()).getObject() != getOutput())
    setOutput(((SelectorRecord) getOutput()).getObject());
}
/**
 * Looks the key up in the command resource bundle, logs the text and throws it as a
 * CommandException; callers rely on this method never returning normally.
 */
private void fail(String key) {
  String message = resCommandResourceBundle.getString(key);
  RuntimeContext.getCurrent().getRASService().logError(message);
  throw new CommandException(message);
}
/**
 * PropertyChangeSupport sends nothing when the old and new values are equal and not null, so
 * setting the same value again notifies no one.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
  propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
public Communication getCommunication() {
  return fieldCommunication;
}
public ConnectionSpec getConnectionSpec() {
  return fieldConnectionSpec;
}
public boolean getDisconnectCommunication() {
  return fieldDisconnectCommunication;
}
public Object getInput() {
  return fieldInput;
}
public InteractionSpec getInteractionSpec() {
  return fieldInteractionSpec;
}
public boolean getInternalBeforeAfter() {
  return fieldInternalBeforeAfter;
}
public Object getOutput() {
  return fieldOutput;
}
public Command getParentCommand() {
  return fieldParentCommand;
}
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
  propertyChange.removePropertyChangeListener(listener);
}
public void setCommunication(Communication communication) {
  Communication oldValue = fieldCommunication;
  fieldCommunication = communication;
  firePropertyChange("communication", oldValue, communication);
}
public void setConnectionSpec(ConnectionSpec connectionSpec) {
  ConnectionSpec oldValue = fieldConnectionSpec;
  fieldConnectionSpec = connectionSpec;
  firePropertyChange("connectionSpec", oldValue, connectionSpec);
}
public void setDisconnectCommunication(boolean disconnectCommunication) {
  boolean oldValue = fieldDisconnectCommunication;
  fieldDisconnectCommunication = disconnectCommunication;
  // Booleans are boxed for the event, so setting the current value again fires nothing.
  firePropertyChange("disconnectCommunication", Boolean.valueOf(oldValue), Boolean.valueOf(disconnectCommunication));
}
public void setInput(Object input) {
  Object oldValue = fieldInput;
  fieldInput = input;
  firePropertyChange("input", oldValue, input);
}
public void setInteractionSpec(InteractionSpec interactionSpec) {
  InteractionSpec oldValue = fieldInteractionSpec;
  fieldInteractionSpec = interactionSpec;
  firePropertyChange("interactionSpec", oldValue, interactionSpec);
}
public void setInternalBeforeAfter(boolean internalBeforeAfter) {
  fieldInternalBeforeAfter = internalBeforeAfter;
}
public void setOutput(Object output) {
  Object oldValue = fieldOutput;
  fieldOutput = output;
  firePropertyChange("output", oldValue, output);
}
public void setParentCommand(Command parentCommand) {
  fieldParentCommand = parentCommand;
}
}
