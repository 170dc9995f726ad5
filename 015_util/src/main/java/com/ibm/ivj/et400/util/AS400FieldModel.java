/*
 * Builds a field model from optional data attributes, formatter, validator and keystroke verifier;
 * the shorter constructors pass null for each part they omit and all end in the four-argument one.
 */
package com.ibm.ivj.et400.util;

import javax.swing.text.Document;

/**
 * The field model of AS/400 data: DefaultFieldModel with the constructors the beans use.
 */
public class AS400FieldModel extends DefaultFieldModel
{
	public AS400FieldModel()
	{
		super();
	}

	public AS400FieldModel(Attributes dataAttributes)
	{
		this(dataAttributes, null, null, null);
	}

	public AS400FieldModel(Attributes dataAttributes, Formatter formatter)
	{
		this(dataAttributes, formatter, null, null);
	}

	/**
	 * Each part goes through its DefaultFieldModel setter after the superclass constructor, so any
	 * null handling is the setters' own.
	 */
	public AS400FieldModel(Attributes dataAttributes, Formatter formatter, Validator validator, Document keystrokeVerifier)
	{
		super();
		setDataAttributes(dataAttributes);
		setFormatter(formatter);
		setValidator(validator);
		setKeystrokeVerifier(keystrokeVerifier);
	}
}
