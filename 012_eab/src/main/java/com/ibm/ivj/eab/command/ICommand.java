package com.ibm.ivj.eab.command;

/**
 * Marks a command.
 */
public interface ICommand {
}
