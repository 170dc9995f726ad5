package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a packed decimal field (DECIMAL). */
public class AS400PackedDecimal implements AS400DataType
{
}
