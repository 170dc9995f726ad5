package com.ibm.record;

/**
 * Marks the description of a set of types that belong together.
 */
public interface ITypeSetInfo {
}
