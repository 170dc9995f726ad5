package com.ibm.ivj.et400.util;

import javax.swing.text.Document;

/**
 * The model of a formatted field: its data attributes, formatter, validator and keystroke
 * verifier, and the conversions between the text, the unformatted text and the internal value.
 * For a numeric 10.2 field: unformatted "5566778.99-", internal "556677899-".
 */
public interface FieldModel extends java.io.Serializable
{
	public Attributes getDataAttributes();

	public void setDataAttributes(Attributes dataAttributes);

	public Formatter getFormatter();

	public void setFormatter(Formatter formatter);

	public Validator getValidator();

	public void setValidator(Validator validator);

	public Document getKeystrokeVerifier();

	public void setKeystrokeVerifier(Document keystrokeVerifier);

	/**
	 * Checks text (formatted or not) and returns it unformatted.
	 * @exception IllegalArgumentException if the text is not a valid value of the field
	 */
	public String unformat(String text);

	/**
	 * The display form of an unformatted value.
	 */
	public String format(String unformatted);

	public String convertUnformattedToInternal(String unformatted);

	public String convertInternalToUnformatted(String internal);
}
