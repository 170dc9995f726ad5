/*
 * Orders java.beans feature descriptors, such as the property descriptors
 * ClassUtils.getDeclaredProperties returns, by their names, using case-sensitive String.compareTo
 * over UTF-16 code units.
 */
package com.ibm.ivj.testpilot.utils;

import java.beans.FeatureDescriptor;

public class FeatureComparator implements Comparator {
	private static String copyright =
							  "Licensed Material - Property of Northwind Software Northwind Software(R) VisualAge(R)"
							+ " for Java(TM), Version 3.5 (C) Copyright Northwind Software"
							+ " 1997, 2000- All Rights Reserved. US Government Users Restricted Rights"
							+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software"
							+ ".";

public int compare(Object firstElement, Object secondElement) {
	// Both arguments must be FeatureDescriptors or the casts throw ClassCastException; upper-case
	// letters sort before lower-case, so "Zeta" precedes "alpha" because 'Z' is 90 and 'a' is 97.
	return (((FeatureDescriptor) firstElement).getName()).compareTo (((FeatureDescriptor) secondElement).getName());
}
}
