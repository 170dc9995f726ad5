package com.ibm.eou.toolkit.bean;

/**
 * This class is presently almost a namespace to hold various string values
 * which are used in the beans generated for java.
 */
class Copyright {
  /*
   * A comment specifying the copyright.
   */
  static final String IBM_COPYRIGHT =
  "\n\nLicensed Materials - Property of Acme Widgets\n" +
  "Acme Widgets(R) VisualAge(TM) for Java(TM) Version 3.0\n" +
  "(c) Copyright Acme Widgets Ltd. 1999 (1997). All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with Acme Widgets Ltd.\n\n";

  /*
   * A comment specifying the copyright in one line.
   */
  static final String IBM_COPYRIGHT_SHORT =
  "\n\n(c) Copyright Acme Widgets Ltd. 1999 (1997).\n\n";
}
