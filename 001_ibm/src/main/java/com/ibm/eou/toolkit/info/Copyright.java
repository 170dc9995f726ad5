package com.ibm.eou.toolkit.info;

/**
  * Copyright for the com.ibm.eou.toolkit.info package.
  */

class Copyright {
    static final String IBM_COPYRIGHT = "\n\nLicensed Materials - Property of Example Co.\nExample Co.(R) VisualAge(TM) for Java(TM) Version 3.0\n(c) Copyright Example Co. 1999. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Co.\n\n";
    static final String IBM_COPYRIGHT_SHORT = "\n\n(c) Copyright Example Co. 1999.\n\n";
}
