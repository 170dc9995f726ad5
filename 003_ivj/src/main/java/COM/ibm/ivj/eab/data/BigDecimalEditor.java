/*
 * Converts BigDecimal property values to and from text and to Java source for bean editing. A null
 * value shows as empty text and as the literal null.
 */
package COM.ibm.ivj.eab.data;

/**
 * BigDecimalEditor is a java.beans.PropertyEditor for java.math.BigDecimal, handling the value
 * as a String.
 */
public class BigDecimalEditor extends java.beans.PropertyEditorSupport {
public String getJavaInitializationString() {
	// The source rebuilds the value from its string form, so a value of 1.50 yields new
	// java.math.BigDecimal("1.50").
	return getValue() != null ? "new java.math.BigDecimal(\"" + getValue() + "\")" : "null";
}
public String getAsText() {
	return getValue() != null ? getValue().toString() : "";
}
public void setAsText(String text) throws IllegalArgumentException {
	try {
		// Null or blank text sets null. Other text is trimmed first, so " 12.5 " becomes 12.5.
		// Text BigDecimal cannot parse is rethrown as IllegalArgumentException carrying the raw
		// text.
		setValue(text == null || text.trim().length() == 0 ? null : new java.math.BigDecimal(text.trim()));
	} catch (NumberFormatException e) {
		throw new IllegalArgumentException(text);
	}
}
}
