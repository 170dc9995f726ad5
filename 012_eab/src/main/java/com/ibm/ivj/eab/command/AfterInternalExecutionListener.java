package com.ibm.ivj.eab.command;

/**
 * Listener of a command's afterInternalExecution event.
 */
public interface AfterInternalExecutionListener extends java.util.EventListener {
  public void afterInternalExecution(CommandEvent event);
}
