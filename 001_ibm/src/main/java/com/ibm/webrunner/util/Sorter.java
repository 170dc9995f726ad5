package com.ibm.webrunner.util;

import java.io.Serializable;

/**
 * The Sorter interface provides all the capabilities of
 * a standard data sorter.  Each Sorter type (e.g., 
 * BubbleSorter for Bubble-sort implementation) will:
 * <ul>
 *   <li>sort a specified Object[] (or subclass) in ascending or descending order
 *   <li>use any Comparator object to compare elements
 * </ul>
 */
 
public abstract class Sorter implements Serializable
{

	//
	// CONSTANTS
	//

	public static final int	ASCENDING = 0;
	public static final int DESCENDING = 1;
	public static final int DEFAULT_ORDER = ASCENDING;
	public static final Comparator DEFAULT_COMPARATOR = new StringComparator();

	//
	// Data
	//

	private int				fOrder = DEFAULT_ORDER;
	private Comparator		fComparator = DEFAULT_COMPARATOR;

	// sort the elements in the array
	public abstract int[] sort(Object[] array);

	// process sort order
	public void setSortOrder(int order) {
		// Any value other than ASCENDING is stored as DESCENDING.
		if (order == ASCENDING)
			fOrder = ASCENDING;
		else
			fOrder = DESCENDING;
	}
	
	// returns integer representing sort order
	public int getSortOrder() {
		return fOrder;
	}

	//
	// Comparator functions
	//

	public Sorter setComparator(Comparator comparator) {
		// A null comparator is stored as given and fails only when sort runs.
		fComparator = comparator;
		return this;
	}

	public Comparator getComparator() {
		return fComparator;
	}

	/***
	 * Return a string represetation of this object
	 */
	public String toString() {
		StringBuffer str = new StringBuffer(getClass().getName());
		str.append("[");
		str.append("order=");
		switch (fOrder) {
			case ASCENDING : {
				str.append("ASCENDING");
				break;
			}
			case DESCENDING : {
				str.append("DESCENDING");
				break;
			}
			default : {
				str.append("unknown");
			}
		}
		str.append(",comparator=" + fComparator);
		str.append("]");
		return str.toString();
	}

}
