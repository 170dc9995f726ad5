package com.ibm.etools.iseries.util;

/**
 * Encapsulates an integer so that it can be 
 * passed by reference
 */
public class IntBuffer{

	/**
	 * Constructor - sets value to default value of 0
	 */
	public IntBuffer() {
		i_Value = 0;
	};

	/** 
	 * Constructor - sets value to the supplied initial value
	 * @param iInitialValue - initial value to set
	 */
	public IntBuffer(int iInitialValue) {
		i_Value = iInitialValue;
	};


	/**
	 * Get current int value
	 * @return current value
	 */
	public int getIntValue() {
		return i_Value;
	}

	/**
	 * Set value of integer
	 * @param iValue - new value for int
	 */
	public void setIntValue(int iValue) {
		i_Value = iValue;
	}

	/**
	 * The field is public, so callers may read or change it directly; the accessors add no checks.
	 */
	public int i_Value;

}
