package com.ibm.ivj.eab.businessobject;

/**
 * Marks the key that identifies a business object.
 */
public interface IBusinessObjectKey {
}
