package com.ibm.ivj.eab.command;

/**
 * The execution of a command failed.
 */
public class ExecutionException extends Exception {
  public ExecutionException() {
    super();
  }
  public ExecutionException(String message) {
    super(message);
  }
}
