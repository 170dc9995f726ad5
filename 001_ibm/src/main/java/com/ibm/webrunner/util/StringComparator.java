package com.ibm.webrunner.util;

/**
 * StringComparator is the default Comparator
 * implementation.
 * This comparator will compare two Objects using
 * their string representations calculated by
 * the <code>String toString()</code> function.
 */
 
public class	StringComparator
	implements	Comparator
{

	/**
	 * Compares toString() results lexically; a null argument throws NullPointerException.
	 */
	public int compare(Object object1, Object object2) {
		// TODO: check for is-array type and do 
		//       an element-by-element comparison.
		String str1 = object1.toString();
		String str2 = object2.toString();
		return str1.compareTo(str2);
	}

}
