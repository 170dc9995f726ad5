package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a 8-byte float field (DOUBLE). */
public class AS400Float8 implements AS400DataType
{
}
