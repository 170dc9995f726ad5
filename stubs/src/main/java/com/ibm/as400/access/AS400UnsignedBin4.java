package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a unsigned 4-byte integer field. */
public class AS400UnsignedBin4 implements AS400DataType
{
}
