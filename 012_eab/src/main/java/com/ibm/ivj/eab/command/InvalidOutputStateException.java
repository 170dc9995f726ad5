package com.ibm.ivj.eab.command;

import java.util.Vector;

/**
 * No output candidate matches the data a command received; the data and candidates are kept.
 */
public class InvalidOutputStateException extends Exception {
  private Vector invalidOutput = null;

  public InvalidOutputStateException() {
    super();
  }
  public Vector getInvalidOutput() {
    return invalidOutput;
  }
  public void setInvalidOutput(Vector invalidOutput) {
    this.invalidOutput = invalidOutput;
  }
}
