/*
 * Offers the comparison type of ComparisonRangeValidator as nine named choices, None and EQ
 * through GE, by filling ConstantTagEditor's three parallel arrays.
 */
package com.ibm.ivj.et400.util;

/**
 * Property editor for the comparisonType property of ComparisonRangeValidator.
 */
public class ComparisonRangeValidatorComparisonTypeEditor 
	extends ConstantTagEditor 
{
/**
 * Creates a ComparisonRangeValidatorComparisonTypeEditor.
 */
public ComparisonRangeValidatorComparisonTypeEditor() 
{
	// The arrays line up by index: the tag "LT" selects COMPARISON_LT and writes its fully
	// qualified source string. A new choice must go at the same position in all three arrays. A
	// current value outside this list is shown as its number.
	super(new String[] {"None", "EQ", "NE", "LT", "NL", "GT", "NG", "LE", "GE"},
		new int[] {ComparisonRangeValidator.COMPARISON_NONE, ComparisonRangeValidator.COMPARISON_EQ,
			ComparisonRangeValidator.COMPARISON_NE, ComparisonRangeValidator.COMPARISON_LT,
			ComparisonRangeValidator.COMPARISON_NL, ComparisonRangeValidator.COMPARISON_GT,
			ComparisonRangeValidator.COMPARISON_NG, ComparisonRangeValidator.COMPARISON_LE,
			ComparisonRangeValidator.COMPARISON_GE},
		new String[] {"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_NONE",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_EQ",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_NE",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_LT",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_NL",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_GT",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_NG",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_LE",
			"com.ibm.ivj.et400.util.ComparisonRangeValidator.COMPARISON_GE"});
}
}
