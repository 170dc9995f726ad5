/*
 * A new-project wizard that sets up an example project from its extension configuration.
 * setInitializationData stores the configuration element, and parseConfiguration copies the
 * projectsetup tag into fields: the output folder, the JRE flag, source and import paths, library
 * paths, run classpaths and the resource to open. addPages builds a launcher page, which is handed
 * the same runClasspaths list, and a project-name page. performFinish hands the chosen project and
 * the parsed settings to ExampleProjectCreationOperation, runs it through a workspace-modify
 * wrapper, then updates the perspective and reveals the result.
 */
package com.ibm.etools.iseries.javatools.examples;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.ui.wizards.NewJavaProjectWizardPage;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.actions.WorkspaceModifyDelegatingOperation;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

public class
ISeriesExampleWizard
extends BasicNewResourceWizard
implements INewWizard, IExecutableExtension
{
   static public final String Copyright = "(C) Copyright Sample Works 2002  All Rights Reserved."; //$NON-NLS-1$

   private ExampleLauncherWizardPage fLauncherPage;
   private WizardNewProjectCreationPage fImportPage;
   private IConfigurationElement fConfigElement;
   private NewJavaProjectWizardPage fJavaProjectPage;

   private String output = null;
   /**
    * Starts as true, but parsing a projectsetup tag sets it to true only when the jre attribute is
    * exactly "true".
    */
   private boolean addJRE = true;
   private String srcPath = null;
   /**
    * Holds projectLibrary paths exactly as written in the configuration; they are not resolved.
    */
   private ArrayList classpaths = new ArrayList();
   private String importPath = null;
   /**
    * Holds resolved file-system paths from runClasspath and runToolboxClasspath entries, using the
    * platform's separator.
    */
   private ArrayList runClasspaths = new ArrayList();
   private String reveal = null;

   private String wizbanIconPath;

   public
   ISeriesExampleWizard(String wizbanIconPath)
   {
      this.wizbanIconPath = wizbanIconPath;
      setDialogSettings(ISeriesPlugin.getDefault().getDialogSettings());
      // A progress monitor is needed because performFinish runs the creation operation through the
      // wizard container.
      setNeedsProgressMonitor(true);
   }

   public void addPages(String wizardTitleMsg,
                        String[] runPageHelpIDs,
                        String[] importPageHelpIDs,
                        boolean showExampleOnly,
                        String[] beans,
                        String[] beanGifs,
                        String[] beanDescs,
                        String[][] examples,
                        String[][] exampleDescs,
                        String[][] runClasses)
   {
      super.setWindowTitle(wizardTitleMsg);
      super.addPages();

      // create pages
      fLauncherPage =
      new ExampleLauncherWizardPage("wizardPage1", BeanExampleMessages.wizardPage1_title, null, //$NON-NLS-1$
                                    runPageHelpIDs, showExampleOnly,
                                    beans,
                                    beanGifs,
                                    beanDescs,
                                    examples,
                                    exampleDescs,
                                    runClasses,
                                    runClasspaths);
      fLauncherPage.setDescription(BeanExampleMessages.wizardPage1_description);
      addPage(fLauncherPage);
      // The project handle chosen on this page is what performFinish creates.
      fImportPage = new ExampleImportWizardPage("id", importPageHelpIDs); //$NON-NLS-1$
      fImportPage.setTitle(BeanExampleMessages.wizardPage2_title);
      fImportPage.setDescription(BeanExampleMessages.wizardPage2_description);
      addPage(fImportPage);
      IWorkspaceRoot root = ISeriesPlugin.getWorkspace().getRoot();
      // This page is never added with addPage. It is built around the project-name page and passed
      // to the creation operation in performFinish.
      fJavaProjectPage = new NewJavaProjectWizardPage(root,fImportPage);
   }

   protected String getOutput()
   {
      return output;
   }

   protected boolean getAddJRE()
   {
      return addJRE;
   }

   protected String getSrcPath()
   {
      return srcPath;
   }

   protected ArrayList getClasspaths()
   {
      return classpaths;
   }

   protected String getImportPath()
   {
      return importPath;
   }

   protected ArrayList getRunClasspaths()
   {
      return runClasspaths;
   }

   protected String getReveal()
   {
      return reveal;
   }

   /**
    * Returns the value of the first child with the given tag. If there is no configuration element
    * or no such child, it returns the tag wrapped in exclamation marks; for example, "desc" gives
    * "!desc!".
    */
   protected String getConfigurationText(String tag)
   {
      if (fConfigElement != null) {
         IConfigurationElement children[] = fConfigElement.getChildren(tag);
         if (children.length >= 1) return children[0].getValue();
      }
      return "!" + tag + '!';  //$NON-NLS-1$
   }

   /**
    * A CoreException shows its IStatus in an ErrorDialog. Any other Throwable shows its toString
    * text. Both cases are logged under the same message id.
    */
   private void handleException(Throwable target)
   {
      String title = ISeriesExampleMessages.ExampleProjectCreationWizard_op_error_title;
      String message = ISeriesExampleMessages.ExampleProjectCreationWizard_op_error_message;
      if (target instanceof CoreException) {
         IStatus status = ((CoreException) target).getStatus();
         ErrorDialog.openError(getShell(), title, message, status);
         ISeriesPlugin.logExceptionError("IJTP0004", target);
      } else {
         MessageDialog.openError(getShell(), title, target.toString());
         ISeriesPlugin.logExceptionError("IJTP0004", target);         
      }
   }


   protected void initializeDefaultPageImageDescriptor() 
   {
     ImageDescriptor desc = ISeriesPlugin.retrieveImageDescriptor(wizbanIconPath);
     setDefaultPageImageDescriptor(desc);
   }


   /**
    * Acts only when there is exactly one projectsetup child; otherwise it logs a note and leaves
    * the fields at their defaults.
    */
   private void parseConfiguration(IConfigurationElement fConfigElement)
   {
      IConfigurationElement[] children = fConfigElement.getChildren(
         "projectsetup"); //$NON-NLS-1$
      if (children.length == 1) {
         IConfigurationElement desc = children[0];
         output = desc.getAttribute("output"); //$NON-NLS-1$
         String jre = desc.getAttribute("jre"); //$NON-NLS-1$
         addJRE = "true".equals(jre); //$NON-NLS-1$

         children = desc.getChildren("src"); //$NON-NLS-1$
         // At least one src child is required, and only the first is read.
         IConfigurationElement curr = children[0];
         srcPath = curr.getAttribute("path"); //$NON-NLS-1$
         importPath = curr.getAttribute("import"); //$NON-NLS-1$
         // A missing import attribute becomes an empty string.
         if (importPath == null)
            importPath = ""; //$NON-NLS-1$

         String clspath;
         // Each of the three lists is read in its own try block, so a failure in one still lets
         // the later ones run. Entries added before the failure are kept.
         try {
            children = desc.getChildren(
               "runClasspath"); //$NON-NLS-1$
            String runpath = null;
            for (int i = 0; i < children.length; i++) {
               curr = children[i];
               clspath = curr.getAttribute("path"); //$NON-NLS-1$

               // The path is resolved against the plugin install URL and turned into a local URL.
               // The slashes are then changed to the separator, so "lib/a.jar" becomes "lib\a.jar"
               // on a system whose separator is a backslash.
               URL starterURL =
               new URL(ISeriesPlugin.getPluginInstallURL(),
                       clspath);
               runpath = Platform.resolve(starterURL).getPath();
               runpath = runpath.replace('/', File.separatorChar);

               // Only entries with a non-empty path attribute are added.
               if (clspath != null && clspath.length() > 0)
                  runClasspaths.add(runpath);
            }
         } catch (Exception e) {
           handleException(e);
         }

         try {
            children = desc.getChildren(
               "runToolboxClasspath"); //$NON-NLS-1$
            String runtoolboxpath = null;
            for (int i = 0; i < children.length; i++) {
               curr = children[i];
               clspath = curr.getAttribute("path"); //$NON-NLS-1$

               // Toolbox entries are resolved against the toolbox plugin's install directory
               // rather than this plugin's.
               URL starterURL =
                  new URL(ISeriesPlugin.TB_PLUGIN_INSTALL_DIR, clspath);
                     
               runtoolboxpath = Platform.resolve(starterURL).getPath();
               runtoolboxpath = runtoolboxpath.replace('/', File.separatorChar);
            
               if (clspath != null && clspath.length() > 0)
                  runClasspaths.add(runtoolboxpath);
            }
         } catch (Exception e) {
           handleException(e);
         }
         
         try {
            children = desc.getChildren(
               "projectLibrary"); //$NON-NLS-1$
            for (int i = 0; i < children.length; i++) {
               curr = children[i];
               clspath = curr.getAttribute("path"); //$NON-NLS-1$
               if (clspath != null && clspath.length() > 0)
                  classpaths.add(clspath);
            }
         } catch (Exception e) {
           handleException(e);
         }
         // The open attribute names the resource that the operation reveals after creation.
         reveal = desc.getAttribute("open"); //$NON-NLS-1$
      } else {
         ISeriesPlugin.logInfo(
            "descriptor must contain exactly on projectsetup tag"); //$NON-NLS-1$
      }
   }

   /**
    * Returns false to keep the wizard open when the operation fails or is cancelled.
    */
   public boolean performFinish()
   {
      IProject projectHandle = fImportPage.getProjectHandle();
      Shell shell = fImportPage.getControl().getShell();
      ExampleProjectCreationOperation runnable = new ExampleProjectCreationOperation
      (shell, projectHandle, output, addJRE, srcPath,
        importPath, classpaths, reveal, fJavaProjectPage);
      IRunnableWithProgress op = new WorkspaceModifyDelegatingOperation(runnable);
      try {
         // fork is false, so the operation runs on the UI thread; cancelable is true, so the user
         // can stop it.
         getContainer().run(false, true, op);
      } catch (InvocationTargetException e) {
         // The wrapped exception is unwrapped so the dialog shows the real cause.
         handleException(e.getTargetException());
         return false;
      } catch (java.lang.InterruptedException e) {
         // A cancellation closes nothing and shows no message.
         return false;
      }
      BasicNewProjectResourceWizard.updatePerspective(fConfigElement);
      // Selects whatever resource the operation reports to reveal after it has run.
      selectAndReveal(runnable.getResourceToReveal());
      return true;
   }

   /* 
    * Method declared on IExecutableExtension
    */
   public void setInitializationData
   (IConfigurationElement cfig, String propertyName, Object data)
   {
      // Parsing fills the setup fields here, so it must happen before performFinish reads them.
      fConfigElement = cfig;
      parseConfiguration(fConfigElement);
   }

}
