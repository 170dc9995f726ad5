package com.ibm.eou.toolkit.widget;

class Copyright
{
    /**
     * The full multi-line notice, opened and closed by two newlines so it stands apart when
     * printed.
     */
    static final String IBM_COPYRIGHT =
                "\n\nLicensed Materials - Property of IBM\n"
                + "IBM(R) VisualAge(TM) for Java(TM) Version 3.0\n"
                + "(c) Copyright IBM Corp. 1999. All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
                + "\n\n";
    /**
     * A one-line form with the same double-newline framing.
     */
    static final String IBM_COPYRIGHT_SHORT = 
                "\n\n(c) Copyright IBM Corporation 1999.\n\n";
}
