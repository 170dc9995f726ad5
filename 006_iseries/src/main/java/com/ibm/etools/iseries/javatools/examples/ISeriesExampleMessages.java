/*
 * Holds localized message strings as public static fields that Eclipse NLS fills in. The static
 * initializer passes the bundle name and this class to initializeMessages, which sets each field
 * from the bundle key of the same name. Callers read the fields directly; the private constructor
 * prevents instances.
 */
package com.ibm.etools.iseries.javatools.examples;

import org.eclipse.osgi.util.NLS;

public class ISeriesExampleMessages extends NLS {
	static public final String Copyright = "(C) Copyright Sample Works 2002, 2005  All Rights Reserved."; //$NON-NLS-1$

  private static final String BUNDLE_NAME = "ISeriesExampleMessages"; //$NON-NLS-1$
	public static String run_error_CouldNotFindVMRunner;
	public static String run_error_CouldNotFindDefaultVM;
	public static String view_chooseProject_ProjectSelectTitle;
	public static String view_chooseProject_ProjectSelectDesc;
	public static String view_exampleComp_zipFileNotFound;

	static {
	  // initialize resource bundle
	  initializeMessages(BUNDLE_NAME, ISeriesExampleMessages.class);
	}

	private ISeriesExampleMessages() {
	  // Do not instantiate
	}

/**
 * These fields are declared after the static block and have no initializer, so the values NLS
 * assigns to them are not overwritten.
 */
public static String ExampleProjectCreationWizard_op_error_title;
public static String ExampleProjectCreationWizard_op_error_message;
public static String ExampleProjectCreationOperation_op_desc;
public static String ExampleProjectCreationOperation_overwritequery_title;
public static String ExampleProjectCreationOperation_overwritequery_message;
}
