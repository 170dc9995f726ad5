package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a zoned decimal field (NUMERIC). */
public class AS400ZonedDecimal implements AS400DataType
{
}
