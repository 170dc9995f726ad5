/*
 * Declares a single ordering callback over two arbitrary objects; the two implementations in this
 * package order feature descriptors or reflection members by name.
 */
package com.ibm.ivj.testpilot.utils;

public interface Comparator {
	String copyright =
			  "Licensed Material - Property of Northwind Software Northwind Software(R) VisualAge(R)"
			+ " for Java(TM), Version 3.5 (C) Copyright Northwind Software"
			+ " 1997, 2000- All Rights Reserved. US Government Users Restricted Rights"
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software"
			+ ".";

/**
 * The implementations shown return String.compareTo of the two names: negative, zero or positive.
 */
int compare (Object firstElement, Object secondElement);
}
