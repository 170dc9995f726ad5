/*
 * Orders reflection members, such as the fields, methods and constructors ClassUtils returns, by
 * their simple names using case-sensitive String.compareTo.
 */
package com.ibm.ivj.testpilot.utils;

import java.lang.reflect.Member;

public class MemberComparator implements Comparator {
	private static String copyright =
							  "Licensed Material - Property of Northwind Software Northwind Software(R) VisualAge(R)"
							+ " for Java(TM), Version 3.5 (C) Copyright Northwind Software"
							+ " 1997, 2000- All Rights Reserved. US Government Users Restricted Rights"
							+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software"
							+ ".";

public int compare (Object firstElement, Object secondElement) {
	// Only the name is compared, so overloaded methods with the same name compare as equal and
	// return 0.
	return (((Member) firstElement).getName()).compareTo (((Member) secondElement).getName());
}
}
