package com.ibm.ivj.eab.record.cobol;

import com.ibm.record.IFixedLengthType;
import com.ibm.record.ISizeable;
import com.ibm.record.RowMajorArrayType;

/**
 * An array type for COBOL programs.
 */
public class CobolArrayType extends com.ibm.record.RowMajorArrayType implements CobolRecordType{
	
private static String copyrights="(c) Copyright Sample Vendor 1998.";
/**
 * Creates an array type without dimensions.
 */
public CobolArrayType() {
	super();
}
/**
 * Creates a one-dimensional array type.
 * @param dimensions int[]
 * @exception com.ibm.ivj.eab.record.cobol.CobolRecordException if not exactly one dimension is given.
 */
// There can only be 1 dimension
public CobolArrayType(int[] dimensions) {
	super(dimensions);
	// The base class is built first and the dimension count is checked afterwards, so the
	// exception comes after the superclass constructor runs; a null array fails here with a
	// NullPointerException.
	if (dimensions.length != 1)
		throw new CobolRecordException();
}
/**
 * Creates a one-dimensional array type.
 * @param pDimensions int[]
 * @param packingHint int
 * @exception com.ibm.ivj.eab.record.cobol.CobolRecordException if not exactly one dimension is given.
 */
// There can only be 1 dimension
public CobolArrayType(int[] pDimensions, int packingHint) {
	super(pDimensions, packingHint);
	if (pDimensions.length != 1)
		throw new CobolRecordException();
}
/**
 * Creates a one-dimensional array type.
 * @param pDimensions int[]
 * @param packingHint int
 * @param pBaseType com.ibm.record.IFixedLengthType
 * @exception com.ibm.ivj.eab.record.cobol.CobolRecordException if not exactly one dimension is given.
 */
// There can only be 1 dimension
public CobolArrayType(int[] pDimensions, int packingHint, IFixedLengthType pBaseType) {
	super(pDimensions, packingHint, pBaseType);
	if (pDimensions.length != 1)
		throw new CobolRecordException();
}
/**
 * Creates a one-dimensional array type.
 * @param pDimensions int[]
 * @param pBaseType com.ibm.record.IFixedLengthType
 * @exception com.ibm.ivj.eab.record.cobol.CobolRecordException if not exactly one dimension is given.
 */
// There can only be 1 dimension
public CobolArrayType(int[] pDimensions, IFixedLengthType pBaseType) {
	super(pDimensions, pBaseType);
	if (pDimensions.length != 1)
		throw new CobolRecordException();
}
/**
 * Check if a constant value matches the data of every element.
 * Only String values are accepted.
 *
 * @param target Look in this record.
 * @param offset The offset of the data in the target.
 * @param value The arbitrary value.
 * 
 */
public boolean checkConstantValue(com.ibm.record.IRecord target, int offset, Object value) {
	if ((value instanceof String) == false)
		return false;

	// The actual work of the check is left for the base type.  This is where it belongs.
	int elementWidth = ((ISizeable)baseType_).getSize();
	int[] dimensions = getDimensions();
	int elementOffset;
	for (int ti = 0; ti < dimensions[0]; ti++)
	{
		// Elements are laid out back to back, e.g. offset 10 with width 4 checks offsets 10, 14,
		// 18.
		elementOffset = (offset + (ti * elementWidth));
		if (baseType_.checkConstantValue(target, elementOffset, value) == false)
			return false;
	}
	return true;
}
/**
 * Compares alignment, packing, dimensions and base type.
 * @return boolean.
 * @param obj java.lang.Object
 */
public boolean equals(java.lang.Object obj) {
	// null can't be equal
	if (obj == null)
		return false;

	// object references are the same
	if (this == obj)
		return true;

	// if obj is not right type, it can't be equal
	if ((obj instanceof CobolArrayType) == false)
		return false;

	// cast up for testing
	CobolArrayType tmpType = (CobolArrayType) obj;

	// check for same alignment hint
	if (getAlignmentHint() != tmpType.getAlignmentHint())
		return false;

	// check for same packing setting
	if (packingHint_ != tmpType.packingHint_)
		return false;

	// compare dimensions array
	if ((dimensions_ == null) ^ (tmpType.dimensions_ == null))
		return false;
	// If both dimension arrays are null the XOR above passes, and the length and element
	// checks are skipped.
	if (dimensions_ != null && dimensions_.length != tmpType.dimensions_.length)
		return false;
	for (int ti=0; dimensions_ != null && ti < dimensions_.length; ti++)
	{
		if (dimensions_[ti] != tmpType.dimensions_[ti])
			return false;
	}

	// compare baseTypes
	if ((baseType_ == null) ^ (tmpType.baseType_ == null))
		return false;
	if (baseType_ == null)
		return true;
	// A dynamic record base is compared through its two-argument equals with true instead of the
	// plain equals.
	if (baseType_ instanceof CobolDynamicRecordType) {
		if (((CobolDynamicRecordType)baseType_).equals(tmpType.baseType_, true) == false)
			return false;
	} else {
		if (baseType_.equals(tmpType.baseType_) == false)
			return false;
	}
	// passed all tests...
	return true;
}
	
/**
 * Pulls the data from the appropriate field and returns
 * it as an array of the appropriate type.  The base type
 * may throw if the conversion is not supported.
 *
 * @param target  Data comes from here.
 * @param offset  The offset of the field in target (byte-based).
 * @param clazz  The component type of the array.
 * @return  The data from the field as an array of the appropriate type.
 * @exception   com.ibm.record.RecordConversionUnsupportedException
 * @exception   com.ibm.record.RecordConversionFailureException
 */
public Object getArray(com.ibm.record.IRecord target, int offset, Class clazz)
	throws com.ibm.record.RecordConversionUnsupportedException, com.ibm.record.RecordConversionFailureException {
	// create the array object using the actual array dimensions
	Object arrayData = java.lang.reflect.Array.newInstance(clazz, dimensions_);

	// product of the dimensions after the first
	int tempTotal = 1;
	int elementOffset;
	// This product is worked out but not used below; only the first dimension is walked.
	for (int ti = 1; ti < dimensions_.length; ti++)
	{
		tempTotal = tempTotal * dimensions_[ti];
	}

	// find width of each base element
	int elementWidth = getElementSize();

	// Convert from the Class to a 'simple' object based on datatype
	int clazzType = 0;    // object
	// Any class not listed stays 0 and is read through getObject and stored with Array.set.
	if (clazz == boolean.class)
		clazzType = 1;
	else if (clazz == byte.class)
		clazzType = 2;
	else if (clazz == char.class)
		clazzType = 3;
	else if (clazz == double.class)
		clazzType = 4;
	else if (clazz == float.class)
		clazzType = 5;
	else if (clazz == int.class)
		clazzType = 6;
	else if (clazz == long.class)
		clazzType = 7;
	else if (clazz == short.class)
		clazzType = 8;
	else if (clazz == java.lang.String.class)
		clazzType = 9;

	// iterate thru the base element and use appropriate method to extract data
	for (int ti = 0; ti < dimensions_[0]; ti++)
	{
		// Offsets advance by getElementSize, so a dynamic or overlay base uses its array size as
		// the step.
		elementOffset = (offset + (ti * elementWidth));

		// based upon datatype call the appropriate method
		switch (clazzType)
		{
			case 0 : java.lang.reflect.Array.set(arrayData,ti,baseType_.getObject(target, elementOffset));
							 break;
			case 1 : java.lang.reflect.Array.setBoolean(arrayData,ti,baseType_.getBoolean(target, elementOffset));
							 break;
			case 2 : java.lang.reflect.Array.setByte(arrayData,ti,baseType_.getByte(target, elementOffset));
							 break;
			case 3 : java.lang.reflect.Array.setChar(arrayData,ti,baseType_.getChar(target, elementOffset));
							 break;
			case 4 : java.lang.reflect.Array.setDouble(arrayData,ti,baseType_.getDouble(target, elementOffset));
							 break;
			case 5 : java.lang.reflect.Array.setFloat(arrayData,ti,baseType_.getFloat(target, elementOffset));
							 break;
			case 6 : java.lang.reflect.Array.setInt(arrayData,ti,baseType_.getInt(target, elementOffset));
							 break;
			case 7 : java.lang.reflect.Array.setLong(arrayData,ti,baseType_.getLong(target, elementOffset));
							 break;
			case 8 : java.lang.reflect.Array.setShort(arrayData,ti,baseType_.getShort(target, elementOffset));
							 break;
			// Strings have no typed setter in Array, so the generic set is used.
			case 9 : java.lang.reflect.Array.set(arrayData,ti,baseType_.getString(target, elementOffset));
							 break;
		}
	}

	// return the object
	return arrayData;
}
	
/**
 * Get the element width.
 * 
 */
public int getElementSize(){
    if (baseType_ instanceof CobolDynamicRecordType) {
	return ((CobolDynamicRecordType)baseType_).getArraySize();
    }
    else if( baseType_ instanceof CobolOverlayType ) {
	    // Overlay bases use getArraySize here, but getSize below treats them like any other base
	    // and uses getSize.
	    return ((CobolOverlayType)baseType_).getArraySize() ;
    }
    else{
	    return ((ISizeable)baseType_).getSize() ;
    }
}
/**
 * Same as superclass, but it uses the array size of a
 * CobolDynamicRecordType base type to generate the length.
 * 
 */
public int getSize() {
	int arraySize = 1;
	int elementSize = 0;

	for (int i=0; i < dimensions_.length; i++)
	{
		// Total element count is the product of all dimensions, e.g. {5} with 12-byte elements
		// gives 60 bytes.
		arraySize *= dimensions_[i];
	}

	// need CobolDynamicRecordType special method for array...
	if (baseType_ instanceof CobolDynamicRecordType)
	{
		elementSize = ((CobolDynamicRecordType)baseType_).getArraySize();
		return (arraySize * elementSize);
	}
	else
	{
		elementSize = ((ISizeable)baseType_).getSize();
		return (arraySize * elementSize);
	}
}
/**
 * This method is one part of a pair that affect the makeup of
 * the Cobol record.  Usually pack() appears before any writes
 * are done.  It is used to tighten up the storage for the
 * record.
 * <p>The CobolArrayType simply defers to the base record.</p>
 * 
 * @param start The offset of the record.  This really is used for CobolRecord objects.
 * @param deferFinal The defer the final packing decision.  This is used for objects nested
 *      within other objects.
 * 
 * @return None.
 */
public void pack(int start, boolean deferFinal) {
	// only do a pack if the base type is a CobolRecordType
	if (((RowMajorArrayType)this).getBaseType() instanceof CobolRecordType)
	{
		((CobolRecordType)(((RowMajorArrayType)this).getBaseType())).pack(start,true);
	}
}
/**
 * Set an arbitrary initial value into the data.
 * Set all the data equal to the given value.
 *
 * @param target Modify this record.
 * @param offset The offset of the data.
 * @param value The arbitrary value.
 * 
 */
public void setInitialValue(com.ibm.record.IRecord target, int offset, Object value) throws com.ibm.record.RecordConversionFailureException, com.ibm.record.RecordConversionUnsupportedException {
  // Just pass it down to the base type.  This is where it belongs.
  int elementWidth = ((ISizeable)baseType_).getSize();
  int[] dimensions = getDimensions();
  int elementOffset;
  for (int ti = 0; ti < dimensions[0]; ti++)
  {
    // Every element, at the same spacing as checkConstantValue, gets the same initial value.
    elementOffset = (offset + (ti * elementWidth));
    baseType_.setInitialValue(target, elementOffset, value);
  }
}
}
