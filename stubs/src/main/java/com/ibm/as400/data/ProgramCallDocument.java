package com.ibm.as400.data;

/**
 * Stand-in for the AS/400 host's program call document (PCML) class; the program call tools load it
 * by name to find out whether the host classes are on the class path (no PCML DTD ships with it).
 */
public class ProgramCallDocument
{
}
