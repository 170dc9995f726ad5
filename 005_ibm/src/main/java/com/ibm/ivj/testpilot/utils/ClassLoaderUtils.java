package com.ibm.ivj.testpilot.utils;

/**
 * Class loader subclass whose <code>loadClass</code> always returns null.
 */
public class ClassLoaderUtils extends ClassLoader {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
/**
 * Creates a ClassLoaderUtils.
 */
protected ClassLoaderUtils() {
	super();
}
/**
 * Does not load anything; always returns null.
 * @return java.lang.Class
 * @param name java.lang.String
 * @param resolve boolean
 * @exception java.lang.ClassNotFoundException
 */
protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
	// This method returns null instead of throwing ClassNotFoundException, so callers of loadClass
	// on this loader must check for null. The protected constructor means the class can only be
	// instantiated through a subclass or from within this package.
	return null;
}
}
