/*
 * Builds the catalog for a bean example wizard. It lists seventeen beans, each with an icon path,
 * a description and its examples, and each example has its own description and the fully qualified
 * class that runs it. The data sits in static parallel arrays whose rows line up by position: row
 * i of every array refers to the same bean, and entry j inside a row of the nested arrays refers
 * to the same example. addPages hands all of these arrays to the superclass in one call, together
 * with a title and fixed identifiers. Any exception from that call is logged and shown to the user
 * instead of being propagated.
 */
package com.ibm.etools.iseries.javatools.examples.beans;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.examples.BeanExampleMessages;
import com.ibm.etools.iseries.javatools.examples.ExampleLauncherWizardPage;
import com.ibm.etools.iseries.javatools.examples.ISeriesExampleWizard;

import org.eclipse.jdt.ui.wizards.NewJavaProjectWizardPage;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

/**
 * Example wizard listing the iSeries Java beans together with their examples and the classes that run them.
*/
public class BeanExampleWizard extends ISeriesExampleWizard
{
 public final static String Copyright = "(C) Copyright Example Company 2002  All Rights Reserved."; 

  private       ExampleLauncherWizardPage   fLauncherPage;
  private WizardNewProjectCreationPage     fImportPage;
  private NewJavaProjectWizardPage         fJavaProjectPage;

 

 // bean names
    private static final String[] beans = 
      {
      "FormManager",
     "ListManager",
      "RecordIOManager",
       "EditcodeEditwordFormatter",
      "ComparisonRangeValidator",
      "AS400FieldModel",
     "DefaultFieldModel",
     "JFormattedTextField",
     "JFormattedLabel",
     "JFormattedComboBox",
     "JFormattedTable",
     "JFormattedTableColumn",
     "ISeriesListLibraries",
     "ISeriesListObjects",
     "ISeriesListMembers",
     "ISeriesListRecords",
     "ISeriesListFields"
      };
    /**
     * Icon paths, one per bean, in the same order as beans. For example, index 12
     * (ISeriesListLibraries) maps to library.gif and index 16 (ISeriesListFields) maps to
     * characterfield.gif. Adding or reordering a bean means changing this array and every other
     * parallel array at the same index.
     */
    private static final String[] beanGifs = {
      "full/obj16/formmanager16.gif",
      "full/obj16/listmanager16.gif",
      "full/obj16/recordiomanager16.gif",
          "full/obj16/editcode.gif"   ,
         "full/obj16/rangevalidator.gif",
          "full/obj16/as400fieldmodel16.gif",
          "full/obj16/defaultfieldmodel16.gif",
          "full/obj16/jformattedtextfield16.gif",
          "full/obj16/jformattedlabel16.gif",
          "full/obj16/jformattedcombobox16.gif" ,
          "full/obj16/jformattedtable16.gif",
          "full/obj16/jformattedtablecolumn16.gif" ,
          "full/obj16/library.gif",
          "full/obj16/program.gif",
          "full/obj16/as400elist16.gif",
          "full/obj16/record.gif",
          "full/obj16/characterfield.gif"
      } ;
    /**
     * Message texts describing each bean, in the same seventeen-entry order as beans and beanGifs.
     * For example, index 4 holds the ComparisonRangeValidator description.
     */
    private static final String[] beanDescriptions = 
      {
      BeanExampleMessages.javatools_bean_formManager_desc,
      BeanExampleMessages.javatools_bean_listManager_desc,
      BeanExampleMessages.javatools_bean_recordIOManager_desc,
        BeanExampleMessages.javatools_bean_editcodeEditwordFormatter_desc,
        BeanExampleMessages.javatools_bean_comparisonRangeValidator_desc,
      BeanExampleMessages.javatools_bean_as400FieldModel_desc,
      BeanExampleMessages.javatools_bean_defaultFieldModel_desc,
          BeanExampleMessages.javatools_bean_jformattedTextField_desc,
      BeanExampleMessages.javatools_bean_jformattedLabel_desc,
      BeanExampleMessages.javatools_bean_jformattedComboBox_desc,
          BeanExampleMessages.javatools_bean_jformattedTable_desc,
          BeanExampleMessages.javatools_bean_jformattedTableColumn_desc,
          BeanExampleMessages.javatools_bean_ISeriesListLibraries_desc,
          BeanExampleMessages.javatools_bean_ISeriesListObjects_desc,
          BeanExampleMessages.javatools_bean_ISeriesListMembers_desc,
          BeanExampleMessages.javatools_bean_ISeriesListRecords_desc,
          BeanExampleMessages.javatools_bean_ISeriesListFields_desc
      } ;
    
    //Each member of this array contains the list of examples for a given bean
    private static final String[][] examples =              
      {
      {"FormManagerWithFilter","FormJoin2DatabaseFiles", "CustomerOrderInquiry", "MultiRecordFormatLogicalForm"},
           {"ListManagerSample","ListManagerSample2","ListManagerJoinDatabases","ListManagerSample3"},
           {"RecordIOManagerSample"},
           {"EditcodeEditwordSample"},
           {"JFormattedBeans"},                    
           {"JFormattedBeans"},
           {"JFormattedBeans"},
           {"JFormattedTextFieldEquity","JFormattedTextFieldSample"},
           {"JFormattedComboBoxLabelSample"},
           {"JFormattedComboBoxLabelSample"},
           {"JFormattedTableSample","JFTSample"},
           {"JFormattedTableSample"},
           {"AllListsSample"},
                    {"ObjectList","AllListsSample"},
                    {"MemberList","AllListsSample"},
                    {"RecordList","AllListsSample"},
                    {"AllListsSample"}
      };             
    
     /**
      * Has the same shape as examples, row for row and entry for entry, so each row must keep the
      * same length as the matching examples and runClasses rows. A description text may repeat
      * within a row. In row 1, for example, the ListManager description serves the first, second
      * and fourth examples, and only ListManagerJoinDatabases has its own.
      */
     private static final String[][] exDescriptions =             
      {
     {BeanExampleMessages.javatools_example_FormManager_desc,
      BeanExampleMessages.javatools_example_FormJoin2DatabaseFiles_desc,
      BeanExampleMessages.javatools_example_CustomerOrderInquiry_desc,
      BeanExampleMessages.javatools_example_FormManager_desc},
     {BeanExampleMessages.javatools_example_ListManager_desc,
      BeanExampleMessages.javatools_example_ListManager_desc,
      BeanExampleMessages.javatools_example_ListManagerJoinDatabases_desc,
     BeanExampleMessages.javatools_example_ListManager_desc},
     {BeanExampleMessages.javatools_example_RecordIOManagerSample_desc},
        {BeanExampleMessages.javatools_example_EditcodeEditwordFormatter_desc},
    {BeanExampleMessages.javatools_example_JFormattedBeans_desc},
    {BeanExampleMessages.javatools_example_JFormattedBeans_desc},
    {BeanExampleMessages.javatools_example_JFormattedBeans_desc},
    {BeanExampleMessages.javatools_example_JFormattedTextField_desc,
     BeanExampleMessages.javatools_example_JFormattedTextField_desc},
    {BeanExampleMessages.javatools_example_JFormattedComboBoxLabel_desc},
    {BeanExampleMessages.javatools_example_JFormattedComboBoxLabel_desc},
           {BeanExampleMessages.javatools_example_JFormattedTable_desc,
            BeanExampleMessages.javatools_example_JFormattedTable_ve_desc},
          {BeanExampleMessages.javatools_example_JFormattedTable_desc},
          {BeanExampleMessages.javatools_example_iSeriesList_ve_desc},
          {BeanExampleMessages.javatools_example_AS400List_desc,
           BeanExampleMessages.javatools_example_iSeriesList_ve_desc},
          {BeanExampleMessages.javatools_example_AS400List_desc,
           BeanExampleMessages.javatools_example_iSeriesList_ve_desc},
          {BeanExampleMessages.javatools_example_AS400List_desc,
           BeanExampleMessages.javatools_example_iSeriesList_ve_desc},
          {BeanExampleMessages.javatools_example_iSeriesList_ve_desc}
     };
    
  
    //run classes - full package paths for all runnable classes
     
       private static final String[][] runClasses =             
      {
      {"com.ibm.etools.iseries.examples.dfu.FormManagerWithFilter.FormManagerWithFilter",
      "com.ibm.etools.iseries.examples.dfu.FormJoin2DatabaseFiles.FormJoin2DatabaseFiles",
      "com.ibm.etools.iseries.examples.dfu.CustomerOrderInquiry.CustomerOrderInquiry",
      "com.ibm.etools.iseries.examples.dfu.MultiRecordFormatLogicalForm.MultiRecordFormatLogicalForm"},
           {"com.ibm.etools.iseries.examples.dfu.ListManagerSample.ListManagerSample",
           "com.ibm.etools.iseries.examples.dfu.ListManagerSample2.ListManagerSample2",
           "com.ibm.etools.iseries.examples.dfu.ListManagerJoinDatabases.ListManagerJoinDatabases",
          "com.ibm.etools.iseries.examples.dfu.ListManagerSample3.ListManagerSample3"},
           {"com.ibm.etools.iseries.examples.dfu.RecordIOManagerSample.RecordIOManagerSample"},
           {"com.ibm.etools.iseries.examples.jformatted.EditcodeEditwordSample.EditcodeEditwordSample"},
           {"com.ibm.etools.iseries.examples.jformatted.JFormattedBeans.JFormattedBeans"},           
           {"com.ibm.etools.iseries.examples.jformatted.JFormattedBeans.JFormattedBeans"},           
           {"com.ibm.etools.iseries.examples.jformatted.JFormattedBeans.JFormattedBeans"},           
           {"com.ibm.etools.iseries.examples.jformatted.JFormattedTextFieldEquity.JFormattedTextFieldEquity",
			"com.ibm.etools.iseries.examples.jformatted.JFormattedTextFieldSample.JFormattedTextFieldSample"},
           {"com.ibm.etools.iseries.examples.jformatted.JFormattedComboBoxLabelSample.JFormattedComboBoxLabelSample"},
           {"com.ibm.etools.iseries.examples.jformatted.JFormattedComboBoxLabelSample.JFormattedComboBoxLabelSample"},
           {"com.ibm.etools.iseries.examples.jformatted.JFormattedTableSample.JFormattedTableSample", 
             "com.ibm.etools.iseries.examples.dfu.LisManager.ve.JFTSample"},
            {"com.ibm.etools.iseries.examples.jformatted.JFormattedTableSample.JFormattedTableSample"},
            {"com.ibm.etools.iseries.examples.objectList.ve.AllListsSample"},
            {"com.ibm.etools.iseries.examples.objectList.objectList.ObjectList",
             "com.ibm.etools.iseries.examples.objectList.ve.AllListsSample"},
            {"com.ibm.etools.iseries.examples.objectList.memberList.MemberList",
             "com.ibm.etools.iseries.examples.objectList.ve.AllListsSample"},
            {"com.ibm.etools.iseries.examples.objectList.recordList.RecordList",
             "com.ibm.etools.iseries.examples.objectList.ve.AllListsSample"},
            {"com.ibm.etools.iseries.examples.objectList.ve.AllListsSample"}
      };
       
    
    /**
     * Creates a new wizard.
     */
    public BeanExampleWizard()
    {
        // Passes the banner image path for this wizard to the superclass constructor.
        super("full/wizban/javabean_wiz.gif");
    }
    
 
    /**
    * Adds pages to the wizard.
    */  
    public void addPages() {
     // The whole page setup runs inside this try, so a failure while building pages ends in the
     // log-and-display handler below rather than escaping addPages.
     try
    {
      // Passes, in order, the wizard title, two single-element identifier arrays, a false flag,
      // and the six parallel data arrays. Nothing in this class reads the arrays after this call,
      // so their alignment by index is the only contract kept here.
      super.addPages(BeanExampleMessages.wizard_title, 
             new String[]{ "com.ibm.etools.iseries.javatools.bean1000" },
              new String[] {  "com.ibm.etools.iseries.javatools.bean2000" },
                    false,
                    beans,
                    beanGifs,
                    beanDescriptions,
                    examples,
                    exDescriptions,
                    runClasses);
               
    }
          catch (Exception e)   
                {
                // Records the exception under message code IJTP0004. The same code is then
                // displayed to the user with the exception text as its single substitution
                // argument. The exception is not rethrown, so addPages returns normally after
                // this.
                ISeriesPlugin.logExceptionError("IJTP0004", e);
                    ISeriesPlugin.displayMessage( getShell(), "IJTP0004",   new Object[] { e.toString() } ,
                                                  true);
                }     
                   
    }
 }
