package com.ibm.ivj.eab.command;

/**
 * Listener of a command's beforeInternalExecution event.
 */
public interface BeforeInternalExecutionListener extends java.util.EventListener {
  public void beforeInternalExecution(CommandEvent event);
}
