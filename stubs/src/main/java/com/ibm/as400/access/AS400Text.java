package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a character field (CHAR, VARCHAR). */
public class AS400Text implements AS400DataType
{
}
