package com.ibm.record.ctypes;

/**
 * Property editor for a wide char value of a C type, such as the padding character of
 * CPadWideString.
 */
public class CWCharInitialValueObjectEditor extends CCharInitialValueObjectEditor {
}
