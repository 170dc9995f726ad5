package com.ibm.eou.toolkit.graphics;

class Copyright {
    static final String IBM_COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Examplesoft\n" +
        "Examplesoft(R) VisualAge(TM) for Java(TM) Version 3.0\n" +
        "(c) Copyright Examplesoft Corp. 1999. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n" +
        "\n";
    /**
     * Starts and ends with two newlines, so the notice is set apart by blank lines.
     */
    static final String IBM_COPYRIGHT_SHORT =
        "\n\n(c) Copyright Examplesoft Corporation 1999.\n\n";
}
