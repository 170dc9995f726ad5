package com.ibm.ivj.eab.command;

/**
 * Listener of a command's executionUnsuccessful event.
 */
public interface ExecutionUnsuccessfulListener extends java.util.EventListener {
  public void executionUnsuccessful(CommandEvent event);
}
