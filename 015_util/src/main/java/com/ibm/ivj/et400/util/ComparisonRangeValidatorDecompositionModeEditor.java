package com.ibm.ivj.et400.util;

/**
 * Property editor for the decompositionMode property of ComparisonRangeValidator: a
 * java.text.Collator decomposition mode.
 */
public class ComparisonRangeValidatorDecompositionModeEditor 
	extends ConstantTagEditor 
{
/**
 * Creates a ComparisonRangeValidatorDecompositionModeEditor.
 */
public ComparisonRangeValidatorDecompositionModeEditor() 
{
	super(new String[] {"No decomposition", "Canonical decomposition", "Full decomposition"},
		new int[] {java.text.Collator.NO_DECOMPOSITION, java.text.Collator.CANONICAL_DECOMPOSITION,
			java.text.Collator.FULL_DECOMPOSITION},
		new String[] {"java.text.Collator.NO_DECOMPOSITION",
			"java.text.Collator.CANONICAL_DECOMPOSITION", "java.text.Collator.FULL_DECOMPOSITION"});
}
}
