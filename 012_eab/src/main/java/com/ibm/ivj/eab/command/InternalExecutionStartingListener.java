package com.ibm.ivj.eab.command;

/**
 * Listener of a command's internalExecutionStarting event.
 */
public interface InternalExecutionStartingListener extends java.util.EventListener {
  public void internalExecutionStarting(CommandEvent event);
}
