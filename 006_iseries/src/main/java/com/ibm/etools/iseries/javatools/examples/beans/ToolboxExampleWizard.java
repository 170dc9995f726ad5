/*
 * Builds the data for an example wizard with a single group, "Toolbox Examples", which holds two
 * examples, ToolboxDemo and JVESample. The group's icon, description, example names, example
 * descriptions and run-class paths sit in static arrays. addPages passes them, with a title and
 * fixed identifiers, to the superclass in one call. Exceptions from that call are printed, logged
 * and shown instead of being propagated.
 */
package com.ibm.etools.iseries.javatools.examples.beans;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.examples.BeanExampleMessages;
import com.ibm.etools.iseries.javatools.examples.ExampleLauncherWizardPage;
import com.ibm.etools.iseries.javatools.examples.ISeriesExampleWizard;

import org.eclipse.jdt.ui.wizards.NewJavaProjectWizardPage;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

/**
 * Example wizard for the Toolbox examples.
*/
public class ToolboxExampleWizard extends ISeriesExampleWizard
{
  public final static String Copyright = "(C) Copyright Example Company 2002  All Rights Reserved."; 

 
  private       ExampleLauncherWizardPage   fLauncherPage;
  private WizardNewProjectCreationPage     fImportPage;
  private NewJavaProjectWizardPage         fJavaProjectPage;

 

 // example group names
    private static final String[] beans = 
      {
      "Toolbox Examples"
      };
     
    /**
     * One icon path for the single group entry in beans.
     */
    private static final String[] beanGifs = {
      "full/etool16/toolboxexample_wiz.gif"
      } ;
    /**
     * One description message for the single group, at the same index as its name and icon.
     */
    private static final String[] beanDescriptions = 
      {
      BeanExampleMessages.javatools_example_toolbox_desc
      } ;
   
   
    
    //Each member of this array contains the list of examples for a given bean
    private static final String[][] examples =              
      {
      {"ToolboxDemo", "JVESample"}
      };             
    
     /**
      * Holds one row with two entries, matching the two names in examples: ToolboxDemo first, then
      * JVESample.
      */
     private static final String[][] exDescriptions =             
      {
     {BeanExampleMessages.javatools_example_run_toolboxdemo,
      BeanExampleMessages.javatools_example_run_toolbox_ve1}
     };
    
  
    //run classes - full package paths for all runnable classes
     
       private static final String[][] runClasses =             
      {
      {"com.ibm.etools.iseries.examples.toolboxdemo.ToolboxDemo",
      "com.ibm.etools.iseries.examples.toolboxdemo.ToolboxDemo"},
      {"com.ibm.etools.iseries.examples.toolboxdemo.ToolboxDemo"}
      };
       
    
 
    /**
     * Creates a new wizard.
     */
    public ToolboxExampleWizard()
    {
        super("full/wizban/toolboxexample_wiz.gif");
    }
    
   
    
    /**
    * Adds pages to the wizard.
    */  
    public void addPages() 
    {
        try 
    {
      // Uses the same identifier arrays and false flag as the bean wizard, but a Toolbox-specific
      // title and the one-group data arrays.
      super.addPages( BeanExampleMessages.toolbox_examples_title,     
                    new String[] { "com.ibm.etools.iseries.javatools.bean1000" },
                    new String[] { "com.ibm.etools.iseries.javatools.bean2000" },
                    false,
                    beans,
                    beanGifs,
                    beanDescriptions,
                    examples,
                    exDescriptions,
                    runClasses);
        
         
    }  
        catch(Exception e)   
        {
            // Prints the exception to standard output, then logs it and shows it under message
            // code IJTP0004 with its text as the argument. It is not rethrown.
            System.out.println("Exception in examples" + e);
            ISeriesPlugin.logExceptionError("IJTP0004", e);  
            ISeriesPlugin.displayMessage( getShell(), "IJTP0004",   new Object[] { e.toString() } ,
                                        true);
        }     
    
    
    }
      
}
