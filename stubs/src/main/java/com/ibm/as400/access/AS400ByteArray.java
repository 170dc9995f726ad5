package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a binary field. */
public class AS400ByteArray implements AS400DataType
{
}
