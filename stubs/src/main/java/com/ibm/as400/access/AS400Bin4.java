package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a 4-byte integer field (INTEGER). */
public class AS400Bin4 implements AS400DataType
{
}
