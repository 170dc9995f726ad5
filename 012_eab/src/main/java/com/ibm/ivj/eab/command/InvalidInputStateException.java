package com.ibm.ivj.eab.command;

/**
 * The input of a command is not ready for execution.
 */
public class InvalidInputStateException extends CommandException {
  public InvalidInputStateException() {
    super();
  }
  public InvalidInputStateException(String message) {
    super(message);
  }
}
