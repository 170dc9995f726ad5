package com.ibm.eou.toolkit.util;

class Copyright
{
static final String IBM_COPYRIGHT =
   "\n\n" +
   "Licensed Materials - Property of Example Corp\n" +
   "Example(R) Workbench(TM) for Java(TM) Version 3.0\n" +
   "(c) Copyright Example Corp. 1999. All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

/**
 * Like the longer notice, this one begins and ends with two newlines.
 */
static final String IBM_COPYRIGHT_SHORT =
   "\n\n" +
   "(c) Copyright Example Corporation 1999.\n\n";
}
