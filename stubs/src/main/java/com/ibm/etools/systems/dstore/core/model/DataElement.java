package com.ibm.etools.systems.dstore.core.model;

/**
 * Stand-in for the remote system explorer host (not served by any registry): an element of its data store (type only).
 */
public class DataElement
{
}
