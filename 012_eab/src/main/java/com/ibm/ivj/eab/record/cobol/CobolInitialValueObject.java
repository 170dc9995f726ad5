package com.ibm.ivj.eab.record.cobol;

/**
 * Helper class for handling initial values
 */
public class CobolInitialValueObject {
	private static String copyrights="(c) Copyright Sample Vendor 1998.";

	public String initialValue_;
	public String figurativeValue_;
/**
 * Parses a string of the form "initial,figurative", where "null"
 * stands for a missing value; at most one of the two may be missing.
 */
public CobolInitialValueObject(String value) {
	// Find the break between the two values
	int charPos = value.indexOf(','); 
	boolean tempVal = false;

	// The comma is required; a string without one is rejected. Only the first comma splits, so the
	// figurative part may contain more commas.
	if (charPos == -1)
		throw new CobolRecordException();

	// Get the initial value
	String initTempVal = new String(value.substring(0, charPos));
	// Only the exact lowercase text "null" means missing; an empty part stays an empty string.
	if (initTempVal.equals("null"))
	{
		initialValue_ = null;
		tempVal = true;
	}
	else
	{
		initialValue_ = initTempVal;
	}

	// Get the figurative value
	initTempVal = new String(value.substring(charPos+1));
	if (initTempVal.equals("null"))
	{
		figurativeValue_ = null;
		// Both parts being "null" is rejected, so at least one value is always present.
		if (tempVal)
			throw new CobolRecordException();
		else
			tempVal = true;
	}
	else
	{
		figurativeValue_ = initTempVal;
	}
}
/**
 * Creates an object from the given initial and figurative values.
 */
public CobolInitialValueObject(String iVal, String fVal) {
	initialValue_ = iVal;
	figurativeValue_ = fVal;
}
/**
 * Compares the initial and figurative values.
 * @return boolean.
 * @param obj java.lang.Object
 */
public boolean equals(java.lang.Object obj) {
	// Sanity check
	if ((obj instanceof CobolInitialValueObject) == false)
	{
		return false;
	}

	// Look for a match
	if (initialValue_ != null)
	{
		if (initialValue_.equals(((CobolInitialValueObject)obj).initialValue_) == false)
			return false;
	}
	else
	{
		// Here the local value is null, so this is true only when the other value is null too.
		if (initialValue_ != ((CobolInitialValueObject)obj).initialValue_)
			return false;
	}

	if (figurativeValue_ != null)
	{
		if (figurativeValue_.equals(((CobolInitialValueObject)obj).figurativeValue_) == false)
			return false;
	}
	else
	{
		if (figurativeValue_ != ((CobolInitialValueObject)obj).figurativeValue_)
			return false;
	}
	
	return true;
}
/**
 * Returns the values in the form "initial,figurative".
 * @return java.lang.String
 */
public String toString() {
	StringBuffer buf = new StringBuffer();

	// A missing value is written as "null", which the one-string constructor reads back as
	// missing.
	if (initialValue_ == null)
		buf.append("null");
	else
		buf.append(initialValue_);

	if (figurativeValue_ == null)
		buf.append(",null");
	else
		buf.append(","+figurativeValue_);

	return buf.toString();
}
}
