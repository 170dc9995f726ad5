package com.ibm.ivj.eab.record.cobol;

/**
 * The copyright notice of the COBOL record classes.
 */
class Copyright
{
	static final String COPYRIGHT_BM_AND_DISCLAIMER = "Licensed Material - Property of the copyright owner. (C) Copyright 1998 - All Rights Reserved.";
}
