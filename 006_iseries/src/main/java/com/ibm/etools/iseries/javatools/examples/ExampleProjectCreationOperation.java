/*
 * Builds a Java project for the launcher's examples and copies example files from the plug-in
 * install area into it, as a runnable for a progress-reporting container. run first sets an output
 * folder and a classpath, source entry first and then any container entries, as defaults on the
 * Java project wizard page. It then runs that page's own runnable to create the project, and only
 * afterwards imports files into the source folder. Overwrites during the import are put to the
 * user through ImportOverwriteQuery on the UI thread, and the resource to reveal is decided last
 * and read back through getResourceToReveal once run has finished.
 */
package com.ibm.etools.iseries.javatools.examples;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.wizards.NewJavaProjectWizardPage;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.IOverwriteQuery;
import org.eclipse.ui.wizards.datatransfer.FileSystemStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;

/**
 * Creates a Java project and imports example files from the plug-in into it.
 */
public class ExampleProjectCreationOperation implements IRunnableWithProgress {
	public static final String Copyright = "(C) Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$ 
	  
	/**
	 * Page whose runnable actually creates the project; run sets its output folder and classpath
	 * before running it.
	 */
	private NewJavaProjectWizardPage fJavaProjectPage;
	private IProject fProject;
	/**
	 * Null until run gets past project creation; then the project, or the element named by reveal
	 * when it is found.
	 */
	private IResource fResourceToReveal;
	private IConfigurationElement fConfigElement;
	private Shell fShell;

    private String output = null;
    private boolean addJRE = true;
    private String srcPath = null;
    private String importPath = null;
    /**
     * Replaced by the constructor argument, which must not be null because run iterates it.
     */
    private ArrayList classpaths = new ArrayList();
    private String reveal = null;

	public class ImportOverwriteQuery implements IOverwriteQuery {
	   public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved."; //$NON-NLS-1$ 
        
		public String queryOverwrite(String file) {
			// Indices match the dialog's buttons: 0 Yes, 1 No, 2 Yes to All, 3 Cancel. Pressing
			// Yes to All gives index 2 and so ALL; a negative index, as when the dialog is closed
			// without a button, becomes CANCEL.
			String[] returnCodes = { "YES", "NO", "ALL", "CANCEL"}; //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			int returnVal = openDialog(file);
			return returnVal < 0 ? "CANCEL" : returnCodes[returnVal]; //$NON-NLS-1$
		}
        
		private int openDialog(final String file) {
			// An array because the anonymous Runnable cannot assign a local; it starts at index 1,
			// No.
			final int[] result = {1};
			// syncExec runs the dialog on the UI thread and blocks until it closes, so result[0]
			// is set before it is read.
			fShell.getDisplay().syncExec(new Runnable() {
				public void run() {
					String title = ISeriesExampleMessages.ExampleProjectCreationOperation_overwritequery_title; 
					String msg = NLS.bind(ISeriesExampleMessages.ExampleProjectCreationOperation_overwritequery_message, file);  
					String[] options= new String[]{IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, 
						IDialogConstants.YES_TO_ALL_LABEL, IDialogConstants.CANCEL_LABEL};
					MessageDialog dialog= new MessageDialog(fShell, title, null, msg, MessageDialog.QUESTION, options, 0);
					result[0]= dialog.open();
				}
			});
			return result[0];
		}
	}

	public ExampleProjectCreationOperation(Shell shell, IProject currProject, String output, boolean addJRE, String srcPath, String importPath, ArrayList classpaths, String reveal, NewJavaProjectWizardPage javaProjectPage) {
		fJavaProjectPage = javaProjectPage;
		fProject = currProject;
		fShell = shell;
		this.output = output;
		this.addJRE = addJRE;
		this.srcPath = srcPath;
		this.importPath = importPath;
		this.classpaths = classpaths;
		this.reveal = reveal;
	}
	
	private File getFileFromPluginDir(String pluginRelativePath) throws IOException {
		// Resolves the path against the plug-in's install URL and converts it to a local file URL
		// so its path can be opened as a File.
		URL starterURL = new URL(ISeriesPlugin.getPluginInstallURL(), pluginRelativePath);
	    return new File(Platform.asLocalURL(starterURL).getFile());
	}

	public IResource getResourceToReveal() {
		return fResourceToReveal;
	}
    
	private void importFilesFromPlugin(ArrayList filesToImport, IPath destPath, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		 FileSystemStructureProvider structureProvider = FileSystemStructureProvider.INSTANCE;
		 ImportOperation op = new ImportOperation(destPath, null, structureProvider, new ImportOverwriteQuery());
		 op.setFilesToImport(filesToImport);
		 // Without container structure each file or folder lands directly under destPath by its
		 // own name, not under its plug-in directory path.
		 op.setCreateContainerStructure(false);
		 op.run(monitor);
	}
    
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		// Six units: one for the source entry, one for the page defaults, three for project
		// creation and one for the import, used only when importPath is not empty.
		monitor.beginTask(ISeriesExampleMessages.ExampleProjectCreationOperation_op_desc, 6); 
		IPath outputFolder;
		// A null or empty output puts class files in the project root; output "bin" in project P
		// gives /P/bin.
		if ((output == null) || (output.length() == 0)) {
			outputFolder = fProject.getFullPath();
		} else {
			outputFolder = fProject.getFullPath().append(new Path(output));
		}

		ArrayList cpEntries = new ArrayList();
		IPath path = null;
		if ((srcPath != null) && (srcPath.length() != 0)) {
			path = (fProject.getFolder(srcPath)).getFullPath();
		} else {
			path = fProject.getFullPath();
		}
		// The source entry is always first, because the import below copies into entries[0]'s
		// path.
		cpEntries.add(JavaCore.newSourceEntry(path));
		monitor.worked(1);
		
		try {
			// A failure here is wrapped so the caller gets it as an InvocationTargetException.
			JavaCore.setClasspathVariable("ECLIPSE_HOME", ISeriesPlugin.getInstallPath(), null); //$NON-NLS-1$
		} catch (JavaModelException e) {
			throw new InvocationTargetException(e);
		}

		Iterator i = classpaths.iterator();
		while (i.hasNext()) {
			String clspath = (String)i.next();
			// Null or empty strings are skipped; every other one becomes a container entry after
			// the source entry.
			if ((clspath != null) && (clspath.length() > 0)) {
				cpEntries.add(JavaCore.newContainerEntry(new Path(clspath)));
			}
		}

		// These defaults must be set before getRunnable below, since that runnable creates the
		// project from them; addJRE tells the page whether to add JRE entries.
		fJavaProjectPage.setDefaultOutputFolder(outputFolder);
		IClasspathEntry[] entries =  new IClasspathEntry[cpEntries.size()];
		cpEntries.toArray(entries);
		fJavaProjectPage.setDefaultClassPath(entries, addJRE);
		monitor.worked(1);
		
		try {
			// this creates the project if necessary, sets the classpath from 
			// the project page (although we have already added the 
			// ECLIPSE_HOME classpath variable above) and sets the output location.
			fJavaProjectPage.getRunnable().run(new SubProgressMonitor(monitor, 3)); 

			// copy any examples from plugin into the source folder
			IPath destPath = entries[0].getPath();

			// importPath must not be null here. A directory has its children imported one by one
			// so the directory itself is not recreated; a single file is imported alone.
			if (importPath.length() > 0) {
				File source = getFileFromPluginDir(importPath);
				ArrayList filesToImport = new ArrayList();
				if (source.isDirectory()) {
					File[] children = source.listFiles();
					for (int index = 0; index < children.length; ++index) {
						filesToImport.add(children[index]);
					}
				} else {
					filesToImport.add(source);
				}
				importFilesFromPlugin(filesToImport, destPath, new SubProgressMonitor(monitor, 1));
			}

			// Defaults to the project; if findElement matches nothing for reveal, the project
			// stays the resource to reveal.
			fResourceToReveal = fProject;
			if ((reveal != null) && (reveal.length() > 0)) {
				IJavaElement elem = fJavaProjectPage.getNewJavaProject().findElement(new Path(reveal));
				if (elem != null) {
					fResourceToReveal = elem.getUnderlyingResource();
				}
			}
		} catch (IOException e) {
			// Java model failures are wrapped like IO ones, and finally marks the monitor done on
			// every path through this try.
			throw new InvocationTargetException(e);
		} catch (JavaModelException e) {
			throw new InvocationTargetException(e);
		}
		finally {
			monitor.done();
		}
	}
}
