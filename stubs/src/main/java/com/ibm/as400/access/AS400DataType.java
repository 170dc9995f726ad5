package com.ibm.as400.access;

/** Stand-in for the AS/400 host's data type of a record field (types are told apart by class). */
public interface AS400DataType extends java.io.Serializable
{
}
