/*
 * Collects a program call definition over four wizard pages (PCML, destination location, runtime
 * configuration and summary), then on finish writes the configuration file and runs a
 * PgmCallGeneratingOperation in the wizard container to generate the files. init must run before
 * addPages, because it stores the selection that the location page reads and sets the flag that
 * decides whether any pages are added. performFinish builds the target folder from the project
 * source path and the package, creates it, and asks before overwriting an existing .pcml, .mpcml
 * or bean .java file. Static helpers turn package and folder names into OS paths and copy a remote
 * file or member into a local file. Other classes add paths to a shared list of temporary source
 * files, and the wizard deletes them after generation succeeds.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.IFSTextFileInputStream;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.iseries.core.resources.ISeriesEditableSrcPhysicalFileMember;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.subsystems.IRemoteFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * The ProgramCall iSeries wizard.
 */
public class PgmCallWizard extends Wizard implements INewWizard {
	
    public final static String Copyright = "(C) Copyright Example Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$

    protected static final String PATH = "com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizard"; //$NON-NLS-1$

    // ================ Constants =============
    protected static final String DEFAULT_PCMLNAME = "pcml1"; //$NON-NLS-1$
    private static final int SRCFILE_HDR_LEN = 5;

    /**
     * Holds the selection given to init and is passed to the location page. It is set to null when
     * the selected file is the input of the active editor.
     */
    private IStructuredSelection selection;
    private IWorkbench workbench;
    
    private PgmCallWizardLocationPage locPage;
    private PgmCallWizardPcmlPage pcmlPage;
    /**
     * Only stored and returned here, through setCurrIProject and getCurrIProject.
     */
    private IProject currIProject = null;
    /**
     * Holds local file paths as strings. Other classes add to it through getTempSourceFiles.
     * performFinish deletes each file after the generating operation returns normally, then
     * empties the list.
     */
    private ArrayList tempSourceFiles = new ArrayList();

    /**
     * Created in addRTConfigPages. canFinish checks whether it is complete, and performFinish
     * reads the configuration choice and file name from it.
     */
    private PgmCallRTConfigPage _rtcfgPage = null;

    private PgmCallWizardSummaryPage summaryPage;
    /**
     * Starts true. init sets it to false when the selection yields no projects, when the first
     * project is not a Java or web project, or when the launch check fails. addPages then adds no
     * pages at all.
     */
    private boolean javaDynamicWebProject = true;

    /**
     * Constructs the wizard and its UI elements.
     */
    public PgmCallWizard()
    {
        super();
        // Sets the banner image and binds a dialog settings section named "PgmCallWizard", so that
        // page values persist between runs. If any exception occurs, the wizard simply goes
        // without them.
        try
        {
           
			ImageDescriptor desc = ISeriesPlugin
                   .retrieveImageDescriptor("full/wizban/programcall_wiz.gif"); //$NON-NLS-1$
            setDefaultPageImageDescriptor(desc);
            IDialogSettings workbenchSettings = ISeriesPlugin.getDefault().getDialogSettings();
            IDialogSettings section = workbenchSettings.getSection("PgmCallWizard"); //$NON-NLS-1$
            // The section is missing the first time the wizard runs in a workspace, so it is
            // created then.
            if (section == null)
            {
                section = workbenchSettings.addNewSection("PgmCallWizard"); //$NON-NLS-1$
            }
            setDialogSettings(section);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Adding the Program Call Wizard page and program call config page.
     */
    public void addPages()
    {
    	// When init has rejected the selection, the wizard is left with no pages.
    	if (!javaDynamicWebProject)
    		return;

    	ISeriesPlugin.getWorkspace();

    	// The order of the addPage calls sets the navigation order: PCML, location, runtime
    	// config, then summary.
    	pcmlPage = new PgmCallWizardPcmlPage("pcmlPage", PgmCallMessages.pcmlPage_description, null);
    	addPage(pcmlPage);

    	locPage = new PgmCallWizardLocationPage();  // the ProgramCall destination page
    	addPage(locPage);
    	// The page is initialised with the selection stored by init, so init must already have
    	// run.
    	locPage.init(selection);

    	addRTConfigPages(); // the ProgramCall runtime config page

    	addSummaryPage(); // the ProgramCall summary page
    }

    /**
     * Adding the Program Call Wizard runtime configuration page.
     */
    public void addRTConfigPages()
    {
    	// The runtime page receives the PCML name as the location page reports it right now, so
    	// locPage must be created before this method is called.
    	_rtcfgPage = new PgmCallRTConfigPage(this, locPage.getPcmlName());
    	addPage(_rtcfgPage);   	
    }
    
    /**
     * Adding the Program Call Wizard summary page.
     */
    public void addSummaryPage()
    {
    	summaryPage = new PgmCallWizardSummaryPage();
    	addPage(summaryPage);
    }

    /*
     * Set up the wizard
     */
    public void init(IWorkbench workbench, IStructuredSelection selection) 
    {
        this.workbench = workbench;
        this.selection = selection;
        setWindowTitle(PgmCallMessages.wizard_Title); // the program call
        // initialize things
        setNeedsProgressMonitor(true);
        // A null result means no project could be found in the selection. In that case a message
        // is shown and no pages will be added.
        IAdaptable[] adaptables = PgmCallAction.getSelectedProjects(selection); 
        
        if (adaptables == null) {
        	javaDynamicWebProject = false;
        	ISeriesPlugin.displayMessage(getShell(), "IJTP0025", false);
        	return;
        }; 
        
		// Only the first selected project is checked for being a Java or web project.
		if (adaptables.length > 0 && !PluginUtil.isJavaOrWebProject(adaptables[0])){
			javaDynamicWebProject = false;
			ISeriesPlugin.displayMessage(getShell(), "IJTP0025", false);
			return;
		}
		
		// For a selected resource, the code finds out whether that same file is open in the active
		// editor. Each workbench level (window, page, editor, input) may be null, and any null one
		// leaves activeEditor false.
		if (PgmCallAction.getObjectType(selection.getFirstElement()) == PgmCallAction.SELTYPE_RESOURCE) {
			IResource selectedElement = (IResource) selection.getFirstElement();
            boolean activeEditor = false;
            IWorkbenchWindow w = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    		if (w != null) {
        		IWorkbenchPage p = w.getActivePage();
        		if (p != null) {
            		IEditorPart editor = p.getActiveEditor();
            		if (editor != null) {
	        			IEditorInput input = editor.getEditorInput();
	        			if (input != null) {
	        	            if (selectedElement.getType() == IResource.FILE)
	        	            {		
	        	            	IFile file = (IFile)selectedElement;
	        	            	// Match is decided by comparing the editor input with a new
	        	            	// FileEditorInput for the selected file. On a match, the stored
	        	            	// selection is dropped, so the location page receives null.
	        	            	if (input.equals(new FileEditorInput(file)))
	        	            	{
	        	            		activeEditor = true;
	        	            		this.selection = null;
	        	            	}
	        	            }	        				
	        			}
            		}
        		}
    		}
    		
    		// The launch check runs only when the file is not the active editor's input. A failed
    		// check sets the flag without showing a message here.
    		if (!activeEditor){
    			if (!PgmCallLauncherHelper.canLaunch(selectedElement.getProject(), selection, PgmCallAction.SELTYPE_RESOURCE)){
        			javaDynamicWebProject = false;
        			return;
        		}
    		}
		}
    }

    /**
     * Returns true if the path already exists or all missing folders could be created. Otherwise
     * it logs the error, shows a message with the exception text and returns false.
     */
    static public boolean createPath(String pathName, Shell shell)
    {
        File fullDir = new File(pathName);
        if (!fullDir.exists())
        {
            /* 
             * Create the path
             */
            try
            {
                // mkdirs reports failure through its return value, which is turned into an
                // exception here so that it leads to the error message.
                if (!fullDir.mkdirs())
                    throw new IOException(pathName);
            }
            catch (Exception e1)
            {
            	ISeriesPlugin.logExceptionError("IJTP0016", e1); //$NON-NLS-1$
                ISeriesPlugin.displayMessage(shell, "IJTP0016", new Object[] { e1.toString() }, true); //$NON-NLS-1$ //$NON-NLS-2$
                return false;
            }
        }
        return true;
    }
    /*
     * Do file(s) already exist?
     * Display messages for pcml file, mpcml file, and/or java file names
     */
    static public boolean overwrite(
        String pcmlFullPathName,
        ArrayList javaBeanNames,
        Shell shell,
        String fullPath,
        String pcmlFileName)
    {
        // Asks at most one question. The .pcml file is checked first, the .mpcml only if there is
        // no .pcml, and the beans only if neither exists, stopping at the first bean found. For
        // example, with no pcml1.pcml but an existing pcml1.mpcml, the user is asked once about
        // "pcml1.mpcml" and no bean is checked. The method returns false only when the user
        // declines.
        boolean answer = true;
        boolean exists = false;
        File pcmlFile = new File(pcmlFullPathName);
        if (pcmlFile.exists())
        {
            exists = true;
            answer =
                ISeriesPlugin.displayMessage(shell, "IJTP0006", new Object[] { pcmlFileName + ".pcml" }, false); //$NON-NLS-1$ //$NON-NLS-2$
            if (answer == false)
                return false;
        }

        if (exists == false)
        { // Check if an 'mpcml' file already exists
            File mpcmlFile = new File(fullPath + File.separator + pcmlFileName + ".mpcml"); //$NON-NLS-1$
            if (mpcmlFile.exists())
            { // a 'mpcml' file already exists
                exists = true;
                answer =
                    ISeriesPlugin.displayMessage(
                        shell,
                        "IJTP0006", //$NON-NLS-1$
                        new Object[] { pcmlFileName + ".mpcml" }, //$NON-NLS-1$
                        false);
                if (answer == false)
                    return false;
            }
        }

        // Ask about the first java bean that already exists.
        if (exists == false)
        {
            // Each bean name becomes "<name>.java" in the same target folder.
            Iterator i = javaBeanNames.iterator();
            String beanName;
            while (i.hasNext())
            {
                beanName = (String) i.next();
                beanName = beanName + ".java";//$NON-NLS-1$
                String beanFullPathName = fullPath + File.separator + beanName;
                File beanFile = new File(beanFullPathName);
                if (beanFile.exists())
                { // a ProgramCall file already exists
                    exists = true;
                    answer =
                        ISeriesPlugin.displayMessage(shell, "IJTP0006", new Object[] { beanName }, false); //$NON-NLS-1$
                    if (answer == false)
                        return false;
                    break;
                }
            }
        }
        return true;
    }

    /**
     * This is the where the pcml file and other types of files will be created.
     * 
     * Create the pcml file and run the wizard. 
     * 
     */
    public boolean performFinish()
    {
        // Stops when any of the three checked pages is still incomplete.
        if (!canFinish())
        {
            return false;
        }

        String packageName; // a/b/c
        String pcmlFileName; // pcml1
        // src
        String projSrcPath; // e:\workspace\ProjectTest\src (full path of the src)
        // test.proj
        // a/b/c
        String fullPath; // e:\workspace\ProjectTest\src\a\b\c

        packageName = locPage.getPackageText();
        pcmlFileName = locPage.getPcmlName();
        String projectName = "";
        String sourceFolder = ""; //$NON-NLS-1$
        fullPath = ""; //$NON-NLS-1$
        IProject iproject = null;
        IJavaProject iJavaProject = null;

        projectName = PluginUtil.whatIsProjectName(locPage.getContainerText());
		sourceFolder = PluginUtil.whatIsSourceFolder(locPage.getContainerText());
		iproject = locPage.getProject(); 
		projSrcPath = PluginUtil.whatIsProjectFolderPath(iproject, sourceFolder);	
		// Converts the dotted package into folders under the source path. For example,
		// "e:\workspace\ProjectTest\src" with "a.b.c" gives "e:\workspace\ProjectTest\src\a\b\c"
		// on Windows. An empty package leaves the source path as it is.
		fullPath = whatIsFullPath(projSrcPath, packageName);
        iJavaProject = locPage.getJavaProject();

        locPage.saveWidgetValues(); // finally, save all of the widget values. (has to wait until project established)

        // Collects the program names from the PCML model so the overwrite check can look for
        // matching .java files.
        ArrayList javaBeanNames =
            findAllJavaBeanNames(pcmlPage.getPgmCallWizardMainComposite().getPcmlModel());

        /* 
         * Check to see if pcml, mpcml or java beans file(s) already exists 
         */
        boolean answer = createPath(fullPath, getShell());
        // On false, createPath has already logged the error and shown its message.
        if (answer == false)
        {
            return false;
        }
        String pcmlFullPathName = fullPath + File.separator + pcmlFileName + ".pcml"; //$NON-NLS-1$ //$NON-NLS-2$
        String mpcmlFullPathName = fullPath + File.separator + pcmlFileName + ".mpcml"; //$NON-NLS-1$ //$NON-NLS-2$
        answer =
            overwrite(
                pcmlFullPathName,
                javaBeanNames,
                getShell(),
                fullPath,
                pcmlFileName);
        if (answer == false)
        {
            return false;
        }
        
        // 'Generate web service client code' check box:
        // 3 = no web service bean, 1 = the PCML contains an array, 0 = otherwise
        int generateWebServiceBeanCode;
        // The check box decides first. The PCML model is checked for arrays only when the box is
        // selected.
        if (locPage.getGenWebServiceBeanCheckbox().getSelection() == false)
        {
            generateWebServiceBeanCode = 3;
        }
        else if (pcmlPage.getPgmCallWizardMainComposite().getPcmlModel().containsArray())
        {
            generateWebServiceBeanCode = 1;
        }
        else
        {
            generateWebServiceBeanCode = 0;
        }

        
        // The operation gets every choice from the pages, plus this wizard. It does nothing until
        // it is run in the container below.
        PgmCallGeneratingOperation op =
            new PgmCallGeneratingOperation(
                    projectName,
                    projSrcPath,
                    packageName,
                    pcmlFileName,
                    fullPath,
                    iJavaProject,
                    iproject,
                    getShell(),
                    locPage.getGenAppBeanCheckbox().getSelection(),
                    generateWebServiceBeanCode,
                    _rtcfgPage.getGenConfigSelection(),
                    _rtcfgPage.getConfigFileName(),
                    pcmlPage.getPgmCallWizardMainComposite().getServiceBeanName(),
                    this);

        // Create the config file.
        if (_rtcfgPage != null)
        {
            // The config file is written before the operation runs, so it already exists even if
            // generation is later cancelled or fails.
            _rtcfgPage.doFinish(_rtcfgPage.getConfigFileName());
        }

        // The operation runs forked and can be cancelled. A cancel ends up in the
        // InterruptedException branch and keeps the wizard open. Any other exception is logged and
        // shown, and the temporary files are left in place.
        try
        {
            // Run the generating operation in a forked, cancelable context.
            getContainer().run(true, true, op);

            // Delete any temp source files that may have been created
            Iterator i = tempSourceFiles.iterator();
            while (i.hasNext())
            {
                try
                {
                    // Each delete has its own try, so one failing file does not stop the others
                    // from being removed.
                    String filename = (String) i.next();
                    File file = new File(filename);
                    file.delete();
                }
                catch (Exception e)
                {}
            }
            // Emptying the list keeps a later finish from trying to delete the same paths again.
            tempSourceFiles.clear();
        }
        catch (InterruptedException e)
        {
            // Exception means user canceled wizard.
            return false;
        }
        catch (Exception e1)
        {
        	ISeriesPlugin.logExceptionError("IJTP0015", e1); //$NON-NLS-1$
            ISeriesPlugin.displayMessage(getShell(), "IJTP0015", new Object[] { e1.toString()}, true); //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        }
        return true;
    }

    public boolean canFinish()
    {
      	// The summary page is not part of this check.
      	if (pcmlPage.isPageComplete() && locPage.isPageComplete() && _rtcfgPage.isPageComplete())
            return true;
        return false;
    }

    /*
     * Find java bean names in the PCML model
     */
    private ArrayList findAllJavaBeanNames(PcmlModel pcmlModel)
    {
        // Only direct children of the model whose data is a PcmlProgram count. The names come in
        // the children's order, and duplicates are kept.
        ArrayList javaBeanNames = new ArrayList();

        PcmlModel m = null;
        Iterator programs = pcmlModel.getChildren();
        while (programs.hasNext())
        {
            m = (PcmlModel) programs.next();
            if (m.getData() instanceof PcmlProgram)
            {
                javaBeanNames.add(((PcmlProgram) m.getData()).getName());
            }
        }

        return javaBeanNames;
    }

    /**
     * Only files are opened. The editor is opened later on the UI thread through asyncExec, so
     * this method works even when called from a non-UI thread. A PartInitException is shown in an
     * exception dialog.
     */
    protected void openResource(final IResource resource)
    {
        if (resource.getType() == IResource.FILE)
        {
            final IWorkbenchPage activePage = JavaPlugin.getActivePage();
            if (activePage != null)
            {
                final Display display = getShell().getDisplay();
                if (display != null)
                {
                    display.asyncExec(new Runnable()
                    {
                        public void run()
                        {
                            try
                            {
                                IEditorInput editorInput = new FileEditorInput((IFile) resource);
                                activePage.openEditor(editorInput, ""); //$NON-NLS-1$
                            }
                            catch (PartInitException e)
                            {
                                PgmCallSWTWidgets.exceptionDialog(getShell(), "", e, 41); //$NON-NLS-1$
                            }
                        }
                    }); // end of display.asyncExec
                }
            }
        }
    }
    /*
     * Converts a package to the OS folder naming convention
     */
    protected static String convertPackageToFolder(String packageName)
    {	
        // Each pass replaces the first remaining dot with the OS separator and prepends a
        // separator. For example, "a.b.c" becomes "\a\b\c" on Windows, while an empty string stays
        // empty.
        int indx = -1;
        while ((indx = packageName.indexOf(".")) > -1) { //$NON-NLS-1$
        	packageName = packageName.substring(0, indx)
                    + File.separator
                    + packageName.substring(indx + 1);
        };
        if (packageName.equals("")) //$NON-NLS-1$ //both package and source folder  as root dir
        	return packageName;
        else    	
        	return File.separator + packageName;
    }

    /*
     * Converts a folder name to the OS folder naming convention
     */
    protected static String convertFolder(String folder)
    {
        // A null folder is treated as "". Each '/' is replaced with the OS separator, so "web/src"
        // becomes "web\src" on Windows. No leading separator is added.
        int indx = -1;
        String projectFolder = folder == null ? "" : folder; //$NON-NLS-1$
        while ((indx = projectFolder.indexOf('/')) > -1)
        {
        	projectFolder = projectFolder.substring(0, indx)
                    + File.separator
                    + projectFolder.substring(indx + 1);
        }
        return projectFolder;
    }

    protected void setCurrIProject(IProject iproject)
    {
        this.currIProject = iproject;
    }
    protected IProject getCurrIProject()
    {
        return this.currIProject;
    }

    protected PgmCallWizardLocationPage getLocPage()
    {
        return locPage;
    }

    protected PgmCallWizardPcmlPage getpcmlPage()
    {
        return pcmlPage;
    }
	
    /**
     * With an empty package, the source path is returned unchanged. Otherwise the converted
     * folder, which starts with a separator, is appended.
     */
    public static String whatIsFullPath(String projSrcPath, String packageName){
        String projectFolder = convertPackageToFolder(packageName);
    	String fullPath = projSrcPath;
        if (!packageName.equals(""))  	
        	fullPath = projSrcPath + projectFolder;
        return fullPath;
	}
	
	 /**
	  * Copies a remote file's text into targetFile. When the file's connection reports system type
	  * "iSeries", it reads through an IFS text stream using the toolbox object of conn. Otherwise
	  * it reads the absolute path as a local file. Empty content shows a message and returns
	  * false. Any exception is logged and shown, and returns false.
	  */
	 public static boolean importFile(IRemoteFile remoteFile, Shell shell, File targetFile, SystemConnection conn)
    {
        	try
        	{
        		String read = "";
	        	String systemType = remoteFile.getSystemConnection().getSystemType();
	        	if (systemType.equals("iSeries"))
	        	{
		        	ISeriesConnection as400conn = ISeriesConnection.getConnection(conn);
		        	AS400 as400 = as400conn.getAS400ToolboxObject(shell);
		         	IFSJavaFile ifsJavaFile = new IFSJavaFile(as400, remoteFile.getAbsolutePath());
		    		IFSTextFileInputStream is = new IFSTextFileInputStream(as400, ifsJavaFile,
		    				-1);
		    		try
		    		{
		    			// Reads whatever is available as a string and repeats until available()
		    			// reports zero, concatenating the pieces.
		    			for (int more = is.available(); more > 0; more = is.available())
		    			{
		    				read += is.read(more);
		    			}
		    		}
		    		finally
		    		{
		    			is.close();
		    		}
	        	}
	        	else
	        	{
	        		File file = new File(remoteFile.getAbsolutePath());
	        		FileInputStream is = new FileInputStream(file);
	        		// Local files are read in one call into a buffer sized by available(), then
	        		// decoded with the default charset.
	        		byte b[] = new byte[is.available()];
	        		is.read(b);
	        		read = new String(b);
	        		is.close();
	        	}
	        	if (read.length()  <= 0)
	        	{
	            	ISeriesPlugin.displayMessage(shell, "IJTP0014", false); //$NON-NLS-1$
	            	return false;
	        	}
	    		FileOutputStream outputStream = new FileOutputStream(targetFile);
	    		try
	    		{
	    			// Text is written with the platform default encoding.
	    			outputStream.write(read.getBytes());
	    		}
	    		finally
	    		{
	    			outputStream.close();
	    		}
	    		return true;
        	}
        	catch (Exception e)
        	{
        		ISeriesPlugin.logExceptionError("IJTP0013", e); //$NON-NLS-1$
            	ISeriesPlugin.displayMessage(shell, "IJTP0013", new Object[] { e.toString() }, true); //$NON-NLS-1$ //$NON-NLS-2$
        		return false;
        	}
    }

	 /**
	  * Copies a source member's text into targetFile. It reads only when the system type is
	  * "iSeries" and the member yields an editable access object, using that object's remote path.
	  * In every other case the text stays empty, so the method shows the empty-content message and
	  * returns false.
	  */
	 public static boolean importFile(ISeriesMember member, Shell shell, File targetFile, SystemConnection conn)
	    {
	        	try
	        	{
	        		String read = "";
	        		String systemType = member.getISeriesConnection().getSystemConnection().getSystemType();
	        		if (systemType.equals("iSeries"))
	        		{
	        			ISeriesEditableSrcPhysicalFileMember mbr = member.getAccess();
	            		if (mbr != null)
	            		{
	    		        	ISeriesConnection as400conn = ISeriesConnection.getConnection(conn);
	    		        	AS400 as400 = as400conn.getAS400ToolboxObject(shell);
	    		         	IFSJavaFile ifsJavaFile = new IFSJavaFile(as400, mbr.getRemotePath());
	    		         	IFSTextFileInputStream is = new IFSTextFileInputStream(as400, ifsJavaFile,
	    		    				-1);
	    		    		try
	    		    		{
	    		    			for (int more = is.available(); more > 0; more = is.available())
	    		    			{
	    		    				read += is.read(more);
	    		    			}
	    		    		}
	    		    		finally
	    		    		{
	    		    			is.close();
	    		    		}
	            		}   
	        		}
	        		if (read.length()  <= 0)
	        		{
	        			ISeriesPlugin.displayMessage(shell, "IJTP0014", false); //$NON-NLS-1$;
	        			return false;
	        		}
	        		FileOutputStream outputStream = new FileOutputStream(targetFile);
	        		try
	        		{
	        			outputStream.write(read.getBytes());
	        		}
	        		finally
	        		{
	        			outputStream.close();
	        		}
	        		return true;
	        	}
	        	catch (Exception e)
	        	{
	        		ISeriesPlugin.logExceptionError("IJTP0013", e); //$NON-NLS-1$
	        		ISeriesPlugin.displayMessage(shell, "IJTP0013", new Object[] { e.toString() }, true); //$NON-NLS-1$ //$NON-NLS-2$;
	        		return false;
	        	}
	    }	 
	/**
	 * Returns the same list that performFinish deletes from and clears, not a copy, so callers can
	 * add paths to it.
	 */
	protected ArrayList getTempSourceFiles()
	{
		return tempSourceFiles;
	}
}
