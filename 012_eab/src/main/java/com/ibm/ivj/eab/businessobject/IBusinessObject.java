package com.ibm.ivj.eab.businessobject;

/**
 * Marks a business object.
 */
public interface IBusinessObject extends Cloneable {
}
