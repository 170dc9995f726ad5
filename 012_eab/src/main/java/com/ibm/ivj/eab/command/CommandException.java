package com.ibm.ivj.eab.command;

/**
 * A command failed; unchecked, as it passes through listener methods.
 */
public class CommandException extends RuntimeException {
  public CommandException() {
    super();
  }
  public CommandException(String message) {
    super(message);
  }
}
