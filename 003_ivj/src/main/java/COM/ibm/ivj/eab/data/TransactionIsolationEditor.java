package COM.ibm.ivj.eab.data;

import java.beans.PropertyEditorSupport;

/**
 * Editor for transaction isolation properties
 */
public class TransactionIsolationEditor extends PropertyEditorSupport {
	private static String copywrite =
	"IBM(R) VisualAge(TM) for Java(TM), Version 1 and others" +
	"\n - Licensed Material - Program-Property of IBM" +
	"\n(C) Copyright IBM Corp. 1997 - All Rights Reserved." +
	"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
	"\nrestricted by GSA ADP Schedule Contract with IBM Corp.";

	// available transaction settings
	private String[] tags =
		{
			DAResource.getLabel("NOT_SET"),
			DAResource.getLabel("TRANS_NONE"),
			DAResource.getLabel("TRANS_RD_UNCOMMIT"),
			DAResource.getLabel("TRANS_RD_COMMIT"),
			DAResource.getLabel("TRANS_REPEAT_RD"),
			DAResource.getLabel("TRANS_SER")};
	/**
	 * Returns the text of the selected tag
	 * @return The text of the selected transaction isolation property.
	 */
	public String getAsText() {
		if (getValue() == null) {
			return tags[0];
		}
		// The value must be null or an Integer. Codes -1, 0, 1, 2, 4 and 8 map to tags 0 through
		// 5, and any other code shows as tags[0].
		int index = ((Integer) getValue()).intValue();
		if (index == -1) {
			return tags[0];
		}
		if (index == 0) {
			return tags[1];
		}
		if (index == 1) {
			return tags[2];
		}
		if (index == 2) {
			return tags[3];
		}
		if (index == 4) {
			return tags[4];
		}
		if (index == 8) {
			return tags[5];
		}
		return tags[0];
	}
	/**
	 * Returns the property value as a java expression.
	 */
	public String getJavaInitializationString() {
		// Yields the integer literal, or "null" when no value is set.
		return String.valueOf(getValue());
	}
	/**
	 * Returns the text tag values.
	 * @return The transaction isolation tag values.
	 */
	public String[] getTags() {
		// Returns the field itself, so changes by a caller alter this editor's tags.
		return tags;
	}
	/**
	 * Sets the property value by parsing a given String.
	 */
	public void setAsText(String text) throws IllegalArgumentException {
		if (text == null) {
			setValue(null);
			return;
		}
		// Must stay the inverse of getAsText. A code outside the list comes back as -1 after a
		// text round trip.
		for (int i = 0; i < tags.length; i++) {
			if (tags[i].equals(text)) {
				if (i == 0) {
					setValue(new Integer(-1));
				} else if (i == 1) {
					setValue(new Integer(0));
				} else if (i == 2) {
					setValue(new Integer(1));
				} else if (i == 3) {
					setValue(new Integer(2));
				} else if (i == 4) {
					setValue(new Integer(4));
				} else if (i == 5) {
					setValue(new Integer(8));
				}
				return;
			}
		}
		// Text that matches no tag exactly, including by case, is rejected.
		throw new IllegalArgumentException(text);
	}
}
