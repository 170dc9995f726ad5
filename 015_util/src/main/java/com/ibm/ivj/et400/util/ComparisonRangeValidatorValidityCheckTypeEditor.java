/*
 * Offers the validity check type of ComparisonRangeValidator as three named choices through
 * ConstantTagEditor.
 */
package com.ibm.ivj.et400.util;

/**
 * Property editor for the validityCheckType property of ComparisonRangeValidator.
 */
public class ComparisonRangeValidatorValidityCheckTypeEditor 
	extends ConstantTagEditor 
{
/**
 * Creates a ComparisonRangeValidatorValidityCheckTypeEditor.
 */
public ComparisonRangeValidatorValidityCheckTypeEditor() 
{
	// Tag, constant and source string are matched by index, so the three arrays must keep the same
	// order and length.
	super(new String[] {"None", "Comparison", "Range"},
		new int[] {ComparisonRangeValidator.VALIDITY_NONE,
			ComparisonRangeValidator.VALIDITY_COMPARISON, ComparisonRangeValidator.VALIDITY_RANGE},
		new String[] {"com.ibm.ivj.et400.util.ComparisonRangeValidator.VALIDITY_NONE",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.VALIDITY_COMPARISON",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.VALIDITY_RANGE"});
}
}
