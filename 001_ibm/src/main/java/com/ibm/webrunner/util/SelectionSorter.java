package com.ibm.webrunner.util;

/**
 * SelectionSorter allows sorting an Object[] array
 * using the Selection Sort algorithm. This algorithm is 
 * slow, and has a running time proportional to the square
 * of the size of the array (n).
 * <p>
 * The sorter procedure will:
 * <ul>
 *   <li>sort a specified Object in ascending or descending order
 *   <li>use any Comparator object to compare elements
 *   <li>return the "permutation" array that maps the order
 *		of the sorted elements to the original array.
 * </ul>
 */
 
public class SelectionSorter extends	Sorter
{

	/**
	 * Sorts array in place and returns perm, where perm[k] is the original index of the element
	 * now at position k.
	 */
	public int[] sort(Object[] array) {
		Comparator comp = getComparator();
		int[] perm = new int[array.length];
		// populate permutation array
		for (int i=0; i < array.length; i++)
			perm[i] = i;
		
		for (int i=0; i < array.length-1; i++) {
			int min = i;
			// check sort order
			int sortOrder = getSortOrder();
			// find the smallest remaining element
			for (int j=i+1; j < array.length; j++) {
				// Only a strictly smaller element replaces min, so equal elements keep their
				// first-found position among candidates, though swaps can still reorder them.
				int compareCheck = comp.compare(array[j], array[min]);
				// if sorting descending, reverse comparison
				if (sortOrder == DESCENDING)
					compareCheck = -compareCheck;
				if (compareCheck < 0)
					min = j;
			}
			if (min != i) {
				// switch values
				Object obj1 = array[i];
				array[i] = array[min];
				array[min] = obj1;
				// and switch permutation array
				int perm1 = perm[i];
				perm[i] = perm[min];
				perm[min] = perm1;
			}
		}
		return perm;
	}

}
