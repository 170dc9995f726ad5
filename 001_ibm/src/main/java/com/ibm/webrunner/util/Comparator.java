package com.ibm.webrunner.util;

import java.io.Serializable;

/**
 * Comparator allows comparing two objects to determine order.
 * The comparator tool will:
 * <ul>
 *   <li>compare objects using <tt>compare()</tt> function,
 * 	   which returns > 0 if "larger than",
 * 	 	 or 0 if equal,
 * 	 	 or < 0 if "less than"
 *	 <li>work on any objects
 * </ul>
 */
 
public interface Comparator extends Serializable
{
	/**
	 * Returns a negative, zero or positive value as object1 is less than, equal to or greater than
	 * object2.
	 */
	public abstract int compare(Object object1, Object object2);
}
