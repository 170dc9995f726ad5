package com.ibm.ivj.et400.util;

/**
 * Property editor for the collatorStrength property of ComparisonRangeValidator: none (-1)
 * or a java.text.Collator strength.
 */
public class ComparisonRangeValidatorCollatorStrengthEditor 
	extends ConstantTagEditor 
{
/**
 * Creates a ComparisonRangeValidatorCollatorStrengthEditor.
 */
public ComparisonRangeValidatorCollatorStrengthEditor() 
{
	super(new String[] {"None", "Primary", "Secondary", "Tertiary", "Identical"},
		new int[] {-1, java.text.Collator.PRIMARY, java.text.Collator.SECONDARY,
			java.text.Collator.TERTIARY, java.text.Collator.IDENTICAL},
		new String[] {"-1", "java.text.Collator.PRIMARY", "java.text.Collator.SECONDARY",
			"java.text.Collator.TERTIARY", "java.text.Collator.IDENTICAL"});
}
}
