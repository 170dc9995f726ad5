package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a 4-byte float field (REAL). */
public class AS400Float4 implements AS400DataType
{
}
