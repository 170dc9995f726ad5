package com.ibm.ivj.eab.command;

/**
 * Listener of a command's executionSuccessful event.
 */
public interface ExecutionSuccessfulListener extends java.util.EventListener {
  public void executionSuccessful(CommandEvent event);
}
