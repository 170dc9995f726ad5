package com.ibm.ivj.et400.util;

/**
 * Common type of the attributes of a formatted field: DataAttributes and EditmaskAttributes.
 */
public interface Attributes extends java.io.Serializable
{
}
