package com.ibm.db.selector.editor;

class Copyright
{
  static final String  IBM_COPYRIGHT
    = "\n\n" +
      "Licensed Materials - Property of Acme Ltd.\n" +
      "Acme(R) VisualAge(TM) for Java(TM) Version 3.0\n" +
      "(c) Copyright Acme Ltd. 1999 (1998). All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n"
      ;
  static final String  IBM_COPYRIGHT_SHORT
    = "\n\n" +
      "(c) Copyright Acme Ltd. 1999 (1998).\n\n"
      ;
}
