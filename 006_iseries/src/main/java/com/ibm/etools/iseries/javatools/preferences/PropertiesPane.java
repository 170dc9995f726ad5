/*
 * Builds a tab folder of five option pages (compile, run, libraries, classpath, properties), each
 * built with a reference back to this pane, and loads or stores all five together. The type fixed
 * at construction picks the store: a resource for PROPERTY_PAGE, a named dialog-settings section
 * for PLUGIN_DIALOG, and nothing for STAND_ALONE. In PLUGIN_DIALOG the settings come from the
 * running plugin or, when there is none, from a static file-backed DialogSettings shared by every
 * pane. touch() and unTouch() record whether contents changed and, in PLUGIN_DIALOG only, forward
 * that to the owning PropertiesDialog through parentDialog.
 */
package com.ibm.etools.iseries.javatools.preferences;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;

import java.text.DecimalFormat;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

   /**
    * Holds the five option tabs and loads and saves them, either from a resource (PROPERTY_PAGE)
    * or from plugin dialog settings (PLUGIN_DIALOG; without the plugin, from its own settings file);
    * STAND_ALONE does neither.
    */
   public class PropertiesPane {

      public final static String Copyright ="(C) Copyright Sample Corp. 2000, 2002  All Rights Reserved.";

      Composite shell = null;

      CompilePropertiesPage compilePage = null;
      RunPropertiesPage runPage = null;
      LibrariesPage libPage = null;
      ClasspathPropertiesPage classpathPage = null;
      PropertiesPropertiesPage propertiesPage = null;
      static final int STAND_ALONE = 0;
      static final int PROPERTY_PAGE = 1;
      static final int PLUGIN_DIALOG = 2;
  
      /**
       * Used only in PROPERTY_PAGE mode, and must be set through setResource before initialize or
       * save run.
       */
      IResource resource = null;

      int type = STAND_ALONE;
      int index;
      /**
       * Derived from index by setIndex: a dot followed by the index as three digits.
       */
      String indexString = "";

      public PropertiesDialog parentDialog = null;

      IResource ires = null;
      /**
       * Filled by initialize in PLUGIN_DIALOG mode; save writes into it, so initialize must run
       * before save.
       */
      IDialogSettings section = null;

      /**
       * True after touch() and false after unTouch(), which initialize calls once the pages are
       * loaded.
       */
      boolean touched = false;

      /**
       * Constructor 
       * 
       * @param shell       parent composite
       * @param dialogType  STAND_ALONE, PROPERTY_PAGE or PLUGIN_DIALOG
       */
   
      public PropertiesPane(Composite shell, int dialogType) {
         this.shell = shell;
         type = dialogType;
      }
   
      public void addContents() {
      
         Composite composite = new Composite(shell, SWT.NONE);
      
         GridLayout layout = new GridLayout();
         layout.marginWidth = 0;
         layout.marginHeight = 5;
         layout.numColumns = 1;
         composite.setLayout(layout);			
               TabFolder folder = new TabFolder(composite, SWT.NONE);
               folder.setLayout(new GridLayout());
            
               GridData gd = new GridData(	GridData.VERTICAL_ALIGN_CENTER);
               // Fixed size hints keep the folder the same size whichever tab is shown.
               gd.heightHint = 290;
               gd.widthHint = 450;
               folder.setLayoutData(gd);
               folder.addSelectionListener(new SelectionAdapter() {
                  public void widgetSelected(SelectionEvent e) {
                  }
               });
            
               TabItem item;
               // Tabs appear in the order they are created here.
               compilePage = new CompilePropertiesPage(this);
               item = new TabItem(folder, SWT.NULL);
               item.setText(ISeriesPluginResources.option_page_compile);
               item.setControl(compilePage.getControl(folder));
            
               runPage = new RunPropertiesPage(this);
               item = new TabItem(folder, SWT.NULL);
               item.setText(ISeriesPluginResources.option_page_run);
               item.setControl(runPage.getControl(folder));
            
               libPage = new LibrariesPage(this);
               item = new TabItem(folder, SWT.NULL);
               item.setText(ISeriesPluginResources.option_page_library);
               item.setControl(libPage.getControl(folder));
            
               classpathPage = new ClasspathPropertiesPage(this);
               item = new TabItem(folder, SWT.NULL);
               item.setText(ISeriesPluginResources.option_page_classpath);
               item.setControl(classpathPage.getControl(folder));
            
               propertiesPage = new PropertiesPropertiesPage(this);
               item = new TabItem(folder, SWT.NULL);
               item.setText(ISeriesPluginResources.option_page_properties);
               item.setControl(propertiesPage.getControl(folder));
            
               // Runs after all five pages exist, because initialize calls into each of them.
               initialize();
      
      }

      int getIndex() {
         return index;
      }
      String getIndexString() {
         return indexString;
      }

      public void initialize() {
         IDialogSettings  settings;
         switch(type) {
            case STAND_ALONE:
            break;
            case PROPERTY_PAGE:
            classpathPage.initialize(resource);
            compilePage.initialize(resource);
            runPage.initialize(resource);	
            libPage.initialize(resource);
            propertiesPage.initialize(resource);	
            break;
            case PLUGIN_DIALOG: 
            {
               // Uses the running plugin's settings when there is one; otherwise uses the shared
               // file-backed settings.
               settings = ISeriesPlugin.getDefault() != null ? ISeriesPlugin.getDefault().getDialogSettings() : ownSettings();
               section = settings.getSection("com.ibm.etools.iseries.javatools.property_dialog");
               // On first use the section is created empty, and the pages are neither loaded nor
               // marked untouched, so they keep the values their widgets started with.
               if (section == null) {
                  section = settings.addNewSection("com.ibm.etools.iseries.javatools.property_dialog");
               }
               else {  
                  compilePage.initialize(section);		
                  runPage.initialize(section);					
                  libPage.initialize(section);					
                  classpathPage.initialize(section);		
                  propertiesPage.initialize(section);		
                  // Clears the edited state after loading, so the loaded values do not count as
                  // edits; in the dialog this also resets the save and discard buttons.
                  unTouch();
               }
            }
            break;				
         }
         
      }
      
      public void save() {
         switch (type) {
            case STAND_ALONE:
            break;
            case PROPERTY_PAGE:
            classpathPage.save(resource);
            compilePage.save(resource);
            runPage.save(resource);
            libPage.save(resource);
            propertiesPage.save(resource);
            break;
            case PLUGIN_DIALOG:
            compilePage.save(section);
            runPage.save(section);
            libPage.save(section);
            classpathPage.save(section);
            propertiesPage.save(section);
            // The file is written here only when there is no plugin; with a plugin, the values go
            // into the section of the plugin's settings object.
            if (ISeriesPlugin.getDefault() == null) {
               try {
                  ownSettings().save(OWN_SETTINGS);
               }
               catch (java.io.IOException e) {
                  // A failed write is only reported; the values stay in the in-memory section.
                  MessageDialog.openError(shell.getShell(), ISeriesPluginResources.option_title, e.toString());
               }
            }
            break;
         }

      }

      /** The settings file of the dialog run on its own, where there is no plug-in: in the working folder. */
      static final String OWN_SETTINGS = "javatools_dialog_settings.xml";
      /**
       * Created on first call and then shared by every pane in the process.
       */
      static IDialogSettings ownSettings;

      static IDialogSettings ownSettings() {
         if (ownSettings == null) {
            ownSettings = new DialogSettings("Workbench");
            try {
               // Loads only when the file exists; a failed load is ignored, leaving empty
               // settings, so a later save overwrites the file.
               if (new java.io.File(OWN_SETTINGS).isFile())
                  ownSettings.load(OWN_SETTINGS);
            }
            catch (java.io.IOException e) {
            }
         }
         return ownSettings;
      }

      void setIndex(int i) {
         index = i;
         // For example, setIndex(4) gives ".004" and setIndex(12) gives ".012".
         DecimalFormat df = new DecimalFormat("000");
         StringBuffer buffer = new StringBuffer(".");
         buffer.append(df.format(i));
         indexString = buffer.toString();
         
      } 
   
      public void setResource(IResource newResource) {
         resource = newResource;
      }


      void touch() {
         touched = true;
         // Only the plugin dialog has a parent to notify, so parentDialog must already be set by
         // the time a PLUGIN_DIALOG pane is touched.
         if (type == PLUGIN_DIALOG) { 
            parentDialog.enableSave(touched);
         }
      }

      void unTouch() {
         touched = false;
         if (type == PLUGIN_DIALOG) {
            parentDialog.enableSave(touched);
         }
      }
      /**
       * Shows the tabs in a plain shell in STAND_ALONE mode, so nothing is loaded or saved.
       */
      public static void main (String[] args) {
         Display display = new Display ();
         Shell shell = new Shell ();

         shell.setText(ISeriesPluginResources.option_title);
      
         GridLayout gridLayout = new GridLayout ();
         gridLayout.numColumns = 1;
         gridLayout.marginWidth = 0;
         gridLayout.marginHeight = 0; 
         shell.setLayout (gridLayout);

         PropertiesPane p = new PropertiesPane (shell,PropertiesPane.STAND_ALONE);
         p.addContents(); 
         shell.open ();
        
         while (!shell.isDisposed ()) {
            if (!display.readAndDispatch()) display.sleep ();
         }
         display.dispose ();
         System.exit(0);
      }
   }
