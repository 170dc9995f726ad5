package com.ibm.ivj.et400.util.awt;

/**
	The CopyRight class provides a common copyright method.
*/
public class CopyRight
{
/**
 * copyright is the static final String containing the copyright text
 */
public static final String copyright = "(C) Copyright IBM Corporation 1998.";
/**
 * notice is the static final String containning the All Rights Reserved text
 */
public static final String notice = "Licensed Material - Property of IBM\n" +
"IBM(R) VisualAge(TM) for Java(TM) Version 2.0\n" +
"(C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
/**
	Returns the static final copyright String.

	@return String containing the copyright text
 */
public static String Copyright()
{
	// Some editors return this constant, while Cell and ComparisonTypeEditor return their own
	// literal. Change all of them together.
	return copyright;
}
}
