package com.ibm.ivj.eab.command;

/**
 * Marks a primitive a command delegates part of its execution to.
 */
public interface ICommandPrimitive {
}
