package com.ibm.ivj.eab.command;

/**
 * The object that triggers a command does not suit its input.
 */
public class InvalidTriggerStateException extends CommandException {
  public InvalidTriggerStateException() {
    super();
  }
  public InvalidTriggerStateException(String message) {
    super(message);
  }
}
