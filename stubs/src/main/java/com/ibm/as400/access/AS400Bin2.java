package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a 2-byte integer field (SMALLINT). */
public class AS400Bin2 implements AS400DataType
{
}
