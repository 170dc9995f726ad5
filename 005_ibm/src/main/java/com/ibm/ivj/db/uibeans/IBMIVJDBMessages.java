package com.ibm.ivj.db.uibeans;

/**
 * Messages of the data access beans: keys, and their texts for getText.
 */
public class IBMIVJDBMessages extends java.util.ListResourceBundle {
	public static String introspectionException = "introspectionException";

	static final Object[][] contents = {
		{introspectionException, "The properties of the columns and parameters of the statement could not be described"},
	};

public Object[][] getContents() {
	return contents;
}
public static String getText(String key) {
	return java.util.ResourceBundle.getBundle(IBMIVJDBMessages.class.getName()).getString(key);
}
}
