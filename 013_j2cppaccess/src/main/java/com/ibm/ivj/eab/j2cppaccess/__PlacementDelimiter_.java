/*
 * Declares a type whose only member is a private static text field, so instances carry no state
 * and no behavior.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class __PlacementDelimiter_ {

// Class/Instance Variables
private static String copyrights = 
"Licensed Material - Property of Example " + 
" Example(R) VisualAge(TM) for Java(TM) Version 2.0 " + 
" (C) Copyright Example Corp. 1997, 1998 " + 
"- All Rights Reserved. " + 
" US Government Users Restricted Rights - Use, duplication or disclosure " + 
" restricted by GSA ADP Schedule Contract with Example Corp. ";
}
