package com.ibm.ivj.testpilot.utils;

/**
 * A <code>Comparator</code> that orders Class objects by their short names.
 * The ordering is not consistent with equals. <b>DO NOT USE THIS COMPARATOR
 * TO ADD TO SORTED SETS UNLESS SOME OTHER KEY IS USED FOR EQUIVALENCY!</b>
 */
public class ClassNameComparator implements Comparator {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
/** 
 * Returns a negative integer, zero, or a positive integer as the first object is
 * less than, equal to, or greater than the second object.
 * @return int result of String.compareTo method applied to the short name
 *   of each Class objects passed to this Comparator.
 * @param o1  A Class object for which the short name is extracted for comparison purposes.
 * @param o2  A Class object for which the short name is extracted for comparison purposes.
 */
public int compare(Object o1, Object o2) {
  // Both arguments must be Class objects, or the cast throws ClassCastException. Two classes with
  // the same short name in different packages compare as 0, so a sorted set would keep only one of
  // them.
  String one = ClassUtils.getShortNameFor((Class) o1);
  String two = ClassUtils.getShortNameFor((Class) o2); 
  // The order is String.compareTo on the short names, which is case-sensitive, so every uppercase
  // name sorts before every lowercase one.
  return one.compareTo(two);
} 
}
