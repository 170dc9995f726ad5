package com.ibm.ivj.eab.command;

/**
 * Root of commands that run other commands: the commands it starts report back through
 * returnExecutionSuccessful or returnExecutionUnsuccessful.
 */
public abstract class Navigator extends Command implements ExecutionSuccessfulListener, ExecutionUnsuccessfulListener {

public Navigator() {
  super();
}
public void executionSuccessful(CommandEvent event) {
  returnExecutionSuccessful(event);
}
public void executionUnsuccessful(CommandEvent event) {
  returnExecutionUnsuccessful(event);
}
public abstract void returnExecutionSuccessful(CommandEvent event);
public abstract void returnExecutionUnsuccessful(CommandEvent event);
}
