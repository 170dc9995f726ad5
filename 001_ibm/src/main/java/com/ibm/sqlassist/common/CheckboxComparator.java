/*
 * Orders Checkbox objects by label text, case-sensitive, returning only -1, 0 or 1.
 */
package com.ibm.sqlassist.common;

import com.ibm.webrunner.util.Comparator;

public class CheckboxComparator implements Comparator {
	private static final String copyright = "Licensed Materials -- Property of Sample Vendor\n(c) Copyright Sample Vendor, 1999.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Sample Vendor.";
public int compare(Object object, Object anotherObject) {
	int returnValue = 0;
	// A null label throws a NullPointerException.
	returnValue = ((java.awt.Checkbox)object).getLabel().compareTo(((java.awt.Checkbox)anotherObject).getLabel());
	if (returnValue < 0) {
		returnValue = -1;
	} else if (returnValue > 0) {
		returnValue = 1;
	} else {
		returnValue = 0;
	}
	return returnValue;
}
}
