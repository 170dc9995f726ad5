package com.ibm.eou.toolkit.filter;

/**
 * Notice strings kept as package-private constants for classes in this package.
 */
class Copyright {

    static final String IBM_COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\nNorthwind Labs(R) VisualAge(TM) for Java(TM) Version 3.0\n(c) Copyright Northwind Labs 1999, All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";
    static final String IBM_COPYRIGHT_SHORT = "\n\n(c) Copyright Northwind Labs 1999, \n\n";
}
