/*
 * Holds the user-visible texts for the bean and example launcher as public static String fields.
 * Eclipse NLS fills these fields from a properties bundle when the class is first loaded. The
 * static initializer hands the bundle name and this class to NLS.initializeMessages, which sets
 * each field whose name matches a key in the bundle. Other classes then read the fields directly,
 * and reading any field triggers this loading first.
 */
package com.ibm.etools.iseries.javatools.examples;

import org.eclipse.osgi.util.NLS;

public class BeanExampleMessages extends NLS {

	/**
	 * Being final, this constant is skipped by NLS, which only fills public static fields that are
	 * not final, so it never gets a bundle value.
	 */
	public static final String Copyright = "(C) Copyright Example Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$   

	/**
	 * Name handed to NLS for finding the properties file; it carries no package prefix, so the
	 * file is looked up by this bare name.
	 */
	private static final String BUNDLE_NAME = "BeanExampleMessages"; //$NON-NLS-1$

	/**
	 * Each field name is also its key in the bundle, so renaming a field without renaming its key
	 * leaves the field with an NLS missing-message text instead of a real message.
	 */
	public static String wizard_title;
	public static String wizardPage1_title;
	public static String wizardPage1_description;
	public static String wizardPage2_title;
	public static String wizardPage2_description;
	
	public static String view_beanGroup_name;	
	public static String view_exampleGroup_name; 
	
	public static String view_beanComp_selectBean;
	public static String view_beanComp_beanClasses; 
	public static String view_beanComp_projectLabel; 
	
	public static String view_beanDescGroup_text; 
	
	public static String view_classpathButton; 
	public static String view_runButton; 
	public static String view_importButton; 
	
	public static String view_exampleComp_selectExample;
	public static String view_exampleDescGroup_text; 
	
	public static String view_exampleComp_chooseFolder; 
	public static String view_exampleComp_chooseFolderDesc; 
	public static String beansImportDialog_Title; 
	
	public static String javatools_bean_ISeriesListLibraries_desc; 
	public static String javatools_bean_ISeriesListObjects_desc; 
	public static String javatools_bean_ISeriesListMembers_desc; 
	public static String javatools_bean_ISeriesListRecords_desc; 
	public static String javatools_bean_ISeriesListFields_desc; 
	public static String javatools_bean_formManager_desc; 
	public static String javatools_bean_listManager_desc; 
	public static String javatools_bean_recordIOManager_desc;
	
	public static String javatools_bean_editcodeEditwordFormatter_desc; 
	public static String javatools_bean_comparisonRangeValidator_desc; 
	public static String javatools_bean_as400FieldModel_desc; 
	public static String javatools_bean_defaultFieldModel_desc; 
	
	public static String javatools_bean_jformattedComboBox_desc; 
	public static String javatools_bean_jformattedLabel_desc; 
	public static String javatools_bean_jformattedTextField_desc; 
	public static String javatools_bean_jformattedTable_desc; 
	public static String javatools_bean_jformattedTableColumn_desc; 
	
	public static String javatools_example_iSeriesList_ve_desc; 
	public static String javatools_example_AS400List_desc; 
	public static String javatools_example_FormManager_desc; 
	
	public static String javatools_example_FormJoin2DatabaseFiles_desc; 
	public static String javatools_example_CustomerOrderInquiry_desc;  
	
	public static String javatools_example_ListManager_desc; 
	public static String javatools_example_ListManagerJoinDatabases_desc; 
	
	public static String javatools_example_RecordIOManagerSample_desc; 
	
	public static String javatools_example_EditcodeEditwordFormatter_desc; 
	public static String javatools_example_JFormattedBeans_desc; 
	public static String javatools_example_JFormattedComboBoxLabel_desc; 
	public static String javatools_example_JFormattedTable_desc; 
	public static String javatools_example_JFormattedTable_ve_desc; 
	public static String javatools_example_JFormattedTextField_desc; 
	
	// toolbox 
	public static String toolbox_examples_title; 
	public static String javatools_example_toolbox_desc; 
	public static String javatools_example_run_toolboxdemo; 
	public static String javatools_example_run_toolbox_ve1; 
	
	// loads the message fields above from the bundle
	static Class bundleClass = null; 
	/**
	 * The field initializer above runs first, so bundleClass is always null here and the lookup
	 * always happens; Class.forName names this same class, which is already being initialized on
	 * this thread, so it returns at once.
	 */
	static
	{
	    //	 initialize resource bundle 
	    if (bundleClass == null) {
	    	try {
				bundleClass = Class.forName( "com.ibm.etools.iseries.javatools.examples.BeanExampleMessages" );  //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				// A static initializer may not throw the checked ClassNotFoundException, so it is
				// rethrown as an Error, which leaves the class unusable.
				throw new NoClassDefFoundError(e.getMessage());
			}
	    }
    	// Must run after bundleClass is set, because NLS reflects over that class's fields to
    	// assign them.
    	NLS.initializeMessages(BUNDLE_NAME, bundleClass); 
	}


	/**
	 * Private, since the class is only used through its static fields.
	 */
	private BeanExampleMessages() {
		// Do not instantiate
	}   
}
