package com.ibm.etools.systems.filters;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a filter of remote objects (type only).
 */
public class SystemFilter
{
}
