/*
 * Lets a web-service wizard pick a program source, turn it into a PCML program-call model, let the
 * user adjust that model, gather runtime host settings and then generate a bean for it. A
 * selection goes from handleBrowseFiles, setInitialSelection or the static transform into
 * processSelectedRseFile or processSelectedWorkspaceFile. These either copy a PCML file or verify
 * RPG/COBOL source to produce PCML, and importPCMLModel then loads the result into the
 * PcmlProjectModel singleton, whose root view model feeds the tree and the program, parameter and
 * structure detail pages. Most state is static and kept in new_/old_ pairs, so the static
 * transform, overwrite and genBean see what the instance set. resetData must run before a wizard
 * uses the widget; transform and updateModelValues copy new values to old, and restoreOldValues
 * copies them back when the dialog closes without OK. validatePage and the field checks store a
 * single status through setErrorMessage, which getStatus and validate read.
 */
package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.common.ui.presentation.FilteredFileSelectionDialog;
import com.ibm.etools.iseries.core.ISeriesSystemPlugin;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.api.ISeriesLibrary;
import com.ibm.etools.iseries.core.api.ISeriesLibraryListEntryFactory;
import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.iseries.core.resources.ISeriesEditableSrcPhysicalFileMember;
import com.ibm.etools.iseries.core.ui.actions.ISeriesParserAssociationsHelper;
import com.ibm.etools.iseries.core.util.ISeriesProjectUtil;
import com.ibm.etools.iseries.editor.verifiers.Verifier;
import com.ibm.etools.iseries.editor.verifiers.VerifierCobolILE;
import com.ibm.etools.iseries.editor.verifiers.VerifierCobolILEOptions;
import com.ibm.etools.iseries.editor.verifiers.VerifierRPGILE;
import com.ibm.etools.iseries.editor.verifiers.VerifierRPGILEOptions;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.pgmcall.HostInfoModel;
import com.ibm.etools.iseries.javatools.pgmcall.PcmlContentProvider;
import com.ibm.etools.iseries.javatools.pgmcall.PcmlTreeView;
import com.ibm.etools.iseries.javatools.pgmcall.PcmlTreeViewer;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallGeneratingOperation;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallImportComposite;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallImportDialog;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallPageLayout;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallRTConfigPage;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallSWTWidgets;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizard;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallWizardMainComposite;
import com.ibm.etools.iseries.pcmlmodel.PcmlElement;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlModelException;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlRoot;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import com.ibm.etools.iseries.pcmlmodel.PcmlValidator;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.as400cmdsubsys.SystemLibraryListEntry;
import com.ibm.etools.systems.as400ifsfilesubsys.impl.IFSFileImpl;
import com.ibm.etools.systems.core.PasswordPersistenceManager;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import com.ibm.etools.systems.files.util.UniversalFileTransferUtility;
import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.model.impl.SystemSignonInformation;
import com.ibm.etools.systems.subsystems.IRemoteFile;
import com.ibm.etools.systems.subsystems.impl.RemoteFileImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.jst.ws.internal.common.UniversalPathTransformer;
import org.eclipse.jst.ws.internal.consumption.ui.widgets.object.AbstractObjectSelectionWidget;
import org.eclipse.jst.ws.internal.consumption.ui.widgets.object.IObjectSelectionWidget;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.wst.command.internal.env.ui.widgets.WidgetDataEvents;
import org.w3c.dom.Document;

/**
 * The widget returns itself from addControls as its data-events object and listens in three roles:
 * as PropertyChangeListener for the tree content provider's "currentProgram" event, as
 * ModifyListener for the run-time configuration name field, and as DisposeListener on the
 * enclosing dialog shell, so closing the dialog either commits or rolls back the static state.
 */
public class ISeriesProgramSelectionWidget extends AbstractObjectSelectionWidget implements 
IObjectSelectionWidget, PropertyChangeListener, ModifyListener, DisposeListener
{
	public static final String Copyright = "© Copyright IBM Corp. 2006, 2007  All Rights Reserved."; //$NON-NLS-1$

	// UI controls
	private Listener statusListener;
	/**
	 * Read-only display of the chosen source path; only updateDialogWithSelectedProgramSource
	 * writes it, and isSelectServiceImplementationDialogCreated uses its existence to tell whether
	 * the dialog controls have been built.
	 */
	private Text tProgramSource;
	/**
	 * Source path string reported by getObjectSelectionDisplayableString and checked by getStatus;
	 * it is set by setInitialSelection and by updateDialogWithSelectedProgramSource, and while it
	 * is empty getStatus reports the no-source error.
	 */
	private String programSource = ""; //$NON-NLS-1$
	private Button pbBrowseConfig;
	private Text tConfigFileName;
	/**
	 * The old_ half of the host settings pair: transform and updateModelValues store a clone of
	 * new_hostInfoModel here, and restoreOldValues clones it back, so the committed copy is a
	 * separate object from the one being edited.
	 */
	private static HostInfoModel old_hostInfoModel = null;
	private static HostInfoModel new_hostInfoModel = null;
	/**
	 * Project of the last workspace IFile handled by processSelectedWorkspaceFile; getProject
	 * returns it and setInitialSelection searches it for a configuration file. RSE selections do
	 * not change it.
	 */
	private static IProject serverProject_=null;
	/**
	 * Selection that updateModelValues replaced with a java.io.File of the saved PCML;
	 * toISeriesWSURI resolves a File by recursing on this value, so the displayed location stays
	 * that of the original selection.
	 */
	private static Object originalySelectedFile = null;
	private Button pbBrowseFiles;
	private Button pbEditRTCFG;
	private Composite compMain;
	/**
	 * old_/new_ pair for the selected source: the new_ value is what current processing uses, and
	 * the old_ value is the committed one that a cancel restores.
	 */
	private static Object old_selectedSourceFile = null;
	private static Object new_selectedSourceFile = null;
	// saved root model, restored when a new selection cannot be used
	private PcmlModel _rootViewModel=null;
	
	/**
	 * Turns the string built by toISeriesWSURI into the path placed in returned selections and in
	 * the program source value.
	 */
	private static UniversalPathTransformer transformer_ = new UniversalPathTransformer();
	
	
	/**
	 * resetData also reopens the PCML project with null, so no model from an earlier wizard
	 * survives into this one.
	 */
	public ISeriesProgramSelectionWidget()
	{
		// before loading the wizard, all static fields must be reset, do this through here
		resetData();
	}

	public String getComponentName(){return "com.ibm.etools.iseries.webservice.consumption.ui.widgets.object";}

	// **********************************************************
	// Data
	// **********************************************************
	private static String[] PCMLFileExtensions = {".pcml"}; //$NON-NLS-1$
	/**
	 * Extension lists are compared case-insensitively with "." plus the file's extension, so
	 * "RPGLE" matches ".rpgle"; a workspace file with any other extension is not processed.
	 */
	private static String[] RPGFileExtensions = {".rpgle", ".sqlrpgle"}; //$NON-NLS-1$ //$NON-NLS-2$
	private static String[] COBOLFileExtensions = {".cblle",".cbl",".sqlcblle",".sqlcbl",".cicssqlcbl",".cicscbl",".cicscblle"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	/**
	 * Current page error; null means no error. setErrorMessage writes it, and getStatus returns it
	 * once a source has been chosen.
	 */
	private static Status _status = null;
	/**
	 * Static copy of the widget's parent, so static helpers can reach a shell through getShell and
	 * addDisposeListener can climb to the dialog window.
	 */
	private static Composite parent_ =null;

	// **********************************************************
	// Primary UI methods
	// **********************************************************
	public WidgetDataEvents addControls(Composite parent, Listener statusListener)
	{
		// The listener objects are created first because createWSWizardComposite builds the
		// program page, whose addPgmListeners registers pgmModifyListener and
		// pgmSelectionListener; the parameter and structure pages, built later by showPage,
		// register theirs the same way. Creating them afterwards would hand null listeners to the
		// controls.
		pcmlTreeViewerSelectionListener = new PcmlTreeViewerSelectionListener();
		pcmlTreeViewerKeyListener = new PcmlTreeViewerKeyListener();
		
		pgmModifyListener = new PgmCallPgmModifyListener();
		pgmSelectionListener = new PgmCallPgmSelectionListener();

		paramModifyListener = new PgmCallParamModifyListener();
		paramSelectionListener = new PgmCallParamSelectionListener();

		structModifyListener = new PgmCallStructModifyListener();
		structSelectionListener = new PgmCallStructSelectionListener();

		// Kept so validatePage and the page checks can notify the wizard through setErrorMessage
		// after each edit.
		this.statusListener = statusListener;
		ISeriesPlugin.loadImage();
		parent_=parent;		
	    // Setup the UI here. This widget must be self-contained.
	    SystemWidgetHelpers.setHelp(parent_, "com.ibm.etools.iseries.javatools.WS_Page20000AdvStd");   
	    
	    // Three-column grid: a label, a field and a button (or the two-button composite) on each
	    // row.
	    Composite comp = new Composite(parent, SWT.NONE);
		SystemWidgetHelpers.setHelp( comp, "com.ibm.etools.iseries.javatools.WS_Page20000AdvStd");    
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		comp.setLayout(layout);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		comp.setLayoutData(gd);     
		
		Label lProgramSource = new Label(comp, SWT.WRAP);
		lProgramSource.setText(PgmCallMessages.WSWizardPage_EntryFieldLabel_ProgramFileField);
		tProgramSource = new Text(comp, SWT.SINGLE | SWT.BORDER);
		tProgramSource.setEditable(false);
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		tProgramSource.setLayoutData(gd2);
		pbBrowseFiles = new Button(comp, SWT.NONE);
		pbBrowseFiles.setText(PgmCallMessages.WSWizardPage_ButtonLabel_ProgramFile);
		pbBrowseFiles.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent evt){handleBrowseFiles();} 
		});

		Label lRTCFG = new Label(comp, SWT.WRAP);
		lRTCFG.setText(PgmCallMessages.WSWizardPage_Run_timeConfigLabel);
		tConfigFileName = new Text(comp, SWT.SINGLE | SWT.BORDER);
		GridData gd3 = new GridData();
		gd3.horizontalAlignment = GridData.FILL;
		gd3.grabExcessHorizontalSpace = true;
		tConfigFileName.setLayoutData(gd3);
		// Each keystroke in the configuration name stores the name statically and reruns
		// validatePage through modifyText.
		tConfigFileName.addModifyListener(this);
		
		// Nested two-column composite so the Edit and Browse buttons share the third grid column.
		Composite compbtn = new Composite(comp, SWT.NONE);
		GridLayout layoutbtn = new GridLayout();
		layoutbtn.numColumns = 2;
		layoutbtn.marginWidth = 0;
		layoutbtn.marginHeight = 0;
		compbtn.setLayout(layoutbtn);
		
		pbEditRTCFG = new Button(compbtn, SWT.NONE);
		pbEditRTCFG.setText(PgmCallMessages.WSWizardPage_Run_timeConfigEdit);
		pbEditRTCFG.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent evt){handleEditRTCFG();} 
		});
		
		pbBrowseConfig = new Button(compbtn, SWT.NONE);
		pbBrowseConfig.setText(PgmCallMessages.Browse);
		pbBrowseConfig.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent evt){handleBrowseConfigFiles();} 
		});
		
		
		//	 ****************************************************************
		// Create the page here
		// ****************************************************************		
		createWSWizardComposite(parent);
		SystemWidgetHelpers.setWizardPageMnemonics(parent);  
		
		//return component data events here
		return this;
	}
	
	
	/**
	 * Builds host settings for a selection, or returns null when no connection is found or listing
	 * libraries fails. The connection comes from a remote file that is not a directory and has
	 * system type "iSeries", from an ISeriesMember, or from an IFile in a project
	 * ISeriesProjectUtil recognises. Host and user come from the connection, the password from
	 * PasswordPersistenceManager when stored. Libraries whose attribute ends in "-USR" form the
	 * runtime list, each at *LAST; one ending in "-CUR" becomes the current library. With A
	 * (-USR), B (-CUR), C (-USR) the list is A, C and the current library B; among several "-CUR"
	 * entries the last wins.
	 */
	private static HostInfoModel createHostInfoModelFromSelection(Object remoteFile)
	{
		ISeriesConnection iconn = null;
		HostInfoModel model = new HostInfoModel();
		
		if (remoteFile instanceof IRemoteFile)
		{
			IRemoteFile f = (IRemoteFile) remoteFile;
			// We ignore directory selection 
			if(f.isDirectory() || f.getSystemConnection().getSystemType().compareTo("iSeries")!=0) //$NON-NLS-1$
				iconn = null;
			else
				iconn=ISeriesConnection.getConnection(f.getSystemConnection());	
		}
		else if (remoteFile instanceof ISeriesMember)
		{
			ISeriesMember mbr = (ISeriesMember) remoteFile;
			iconn = mbr.getISeriesConnection();
		}
		else if (selFileFromISeriesProject(remoteFile))
			iconn = getConnectionInfoFromFile(remoteFile);
		
		if (iconn!=null)
        {
			String hostName =iconn.getHostName();
           	model.setHostname(hostName);
			String userName = iconn.getUserID();
			model.setUserId(userName);
			PasswordPersistenceManager manager = PasswordPersistenceManager.getInstance();
			SystemSignonInformation info = manager.find("iSeries", hostName, userName, true); //$NON-NLS-1$
			if (info!=null)
            	model.setPassword(info.getPassword());
           
            // set library list
            try {
            	// getShell may return null when the widget has no live parent, as on the static
            	// transform path.
            	ISeriesLibrary[] libs = iconn.listLibraries(getShell());
            	Vector v = new Vector();
            	String curlib = ""; //$NON-NLS-1$
            	for (int i=0;i<libs.length;++i)
            	{
            		String libname = libs[i].getLibraryName();
            		String attr = libs[i].getAttribute();
            		if (attr.endsWith("-USR"))  //$NON-NLS-1$
            		{
            			v.add(libname);
            		}
            		else if (attr.endsWith("-CUR")) //$NON-NLS-1$
            		{
            			curlib = libname;
            		}
            	}
            	String[] libl = new String[v.size()];
            	for(int i=0;i<v.size();++i){  
            		String libname = (String)(v.get(i));
            		libl[i] = libname;  
            	} 
            	// all user libraries are added at *LAST by default
            	SystemLibraryListEntry[] syslibl = new SystemLibraryListEntry[libl.length];
            	for (int i=0;i<libl.length;++i)
            	{
            			syslibl[i] = ISeriesLibraryListEntryFactory.createISeriesLibraryListEntry();
            			syslibl[i].setLibrary(libl[i]);
            			syslibl[i].setPosition("*LAST"); //$NON-NLS-1$
                }                      	
            	model.setRuntimeLibraryList(syslibl);
            	model.setRuntimeCurrentLibrary(curlib);
        		return model;
            }
            catch (Exception e)
            {
            	// A failure while listing libraries discards the partly filled model; callers then
            	// fall back to an empty HostInfoModel or keep null.
            	return null;
            }
        }
		return null;
	}
	
	/**
	 * Lets the user pick a workspace file with the "config" extension, shows its name without
	 * ".config" and loads its host settings into the shared model. For "PAYROLL.config" the field
	 * shows "PAYROLL"; a name beginning with ".config" stays whole because idx must be above 0.
	 * Setting the field text already fires modifyText, which stores the name and validates; the
	 * explicit setConfigFileName and the final validatePage repeat that once the settings are
	 * loaded. Cancelling leaves everything unchanged.
	 */
	private void handleBrowseConfigFiles()
	{
		FilteredFileSelectionDialog dialog = new FilteredFileSelectionDialog(getShell(),
				PgmCallMessages.RTConfigPage_browseConfigFile, 
				PgmCallMessages.WorkspaceFileSelection_SelectLabel, 
				new String[]{"config"}, false);     //$NON-NLS-1$
		dialog.setAllowMultiple(false);
		dialog.setHelp("com.ibm.etools.iseries.javatools.chconfigWS1000AdvStd"); //$NON-NLS-1$
		dialog.setDoubleClickSelects(false);
		dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
		
		dialog.open();
		Object o = dialog.getFirstResult();
		if (o!=null)
		{
		    // change the config file name , now look for ".config"
			IResource resource = (IResource) o;
			String name = resource.getName();
			int idx = name.lastIndexOf(".config"); //$NON-NLS-1$
			if(idx>0)
			{
				name  = name.substring(0, idx);
			}
			tConfigFileName.setText(name);
			setConfigFileName(name);
			
			// restoreFromFile needs a model to fill, so an empty one is created when none exists
			// yet.
			if (getHostInfoModel()==null)
				   setHostInfoModel(new HostInfoModel());
			HostInfoModel hInfo = getHostInfoModel();
			hInfo.restoreFromFile((IFile)resource);
		
		   validatePage(getRootViewModel(), pcmlValidator, statusListener);
		}
	}
	/**
	 * Lets the user choose new program source while keeping the previous state if the new one
	 * cannot be used. The old PCML location, selected file, parser document and root model are
	 * captured first; validate becomes true only when processing succeeds and
	 * updateDialogWithSelectedProgramSource accepts the model. The finally block either restores
	 * all four saved values or validates the new page, so an exception or a rejected model leaves
	 * the widget on the earlier program.
	 */
	private void handleBrowseFiles()
	{    
		SourceFileSelectionDialog diag = new SourceFileSelectionDialog(getShell());
		int cancel = diag.open();
		if (cancel == Window.CANCEL) return;
		// new source has been selected, so process it
		boolean validate = false;
		String res = diag.getSelectedFilePath();
		String oldMetaLocation = getSMetadataPCMLLocation();
		Object oldSelectSourceFile = getSelectedSourceFile();
		// Set before processing because importPCMLModel reads the selected source file to derive
		// the member name it passes to preFillProgramDefaults.
		setSelectedSourceFile(diag.get_selectedFile());
		Document _oldDoc = PcmlProjectModel.getInstance().getParser().getDocument();
		// The saved model is replaced only when a current one exists, so with no current model the
		// restore uses whatever _rootViewModel held before.
		if (getRootViewModel()!=null){
			// save the old model
			_rootViewModel= getRootViewModel();
		}
			
		try {
			if (processSelectedRseFile(diag.get_selectedFile(), diag.getFileType(), res, statusListener))
			{
				validate = updateDialogWithSelectedProgramSource(res, true);
			}

		} catch (Exception e) {
			// log error
	        ISeriesPlugin.logExceptionError("IJTP0010",e); //$NON-NLS-1$
			// display message
			ISeriesPlugin.displayMessage(getShell(),"IJTP0010",  //$NON-NLS-1$
					new Object[] {getSMetadataPCMLLocation(), e.getMessage()}, true);	
		}
		finally
		{
			if (!validate)
			{
				    // restore values
					setRootViewModel(_rootViewModel);
					PcmlProjectModel.getInstance().getParser().setDocument(_oldDoc);
					setSelectedSourceFile(oldSelectSourceFile);
					setSMetadataPCMLLocation(oldMetaLocation);
			}
			else
				validatePage(getRootViewModel(), pcmlValidator, statusListener);	
		}		
	}
	
	/**
	 * Names every unnamed node in the current root model, then lets PgmCallImportDialog fill
	 * program defaults for each top-level child using the member name. It must run after the
	 * project is opened, since it reads the root view model.
	 */
	private static void preFillProgramDefaults( String memberObjectName )
	{
		PcmlModel rootViewModel = getRootViewModel();
		
		// make sure that data names are set correctly
		_unnamedParmCount = 0;
		AddDataName(rootViewModel);
		
		// set the default values for the program definitions
		PcmlModel childModel = null;
		Iterator i = rootViewModel.getChildren();
		while (i.hasNext())
		{   
			childModel = (PcmlModel)i.next();
			PgmCallImportDialog.preFillProgramDefaults( childModel.getData(), memberObjectName );	
		}
	}
	
	private static int _unnamedParmCount=0;
	/**
	 * Gives every nameless node in the subtree a name. The counter is shared by the whole
	 * recursion and reset before each model is named, so unnamed nodes get distinct names.
	 */
	private static void AddDataName(PcmlModel model){
		// This will add a default name for params if one is not specified
		if(model != null){
			
			if(  (model.getData().getName() == null) || (model.getData().getName().equals(""))) //$NON-NLS-1$
			{
				// Names are handed out in pre-order: an unnamed program with two unnamed
				// parameters gets unnamed0, and its children get unnamed1 and unnamed2 in list
				// order.
				model.getData().setName(("unnamed")+_unnamedParmCount); //$NON-NLS-1$
				_unnamedParmCount++;
			}
			ArrayList childrenList = model.getChildrenList();
			if(childrenList.size() >0){
				Iterator i = childrenList.iterator();
				while (i.hasNext())
				{   
					PcmlModel currentModel = (PcmlModel)i.next();	
					AddDataName(currentModel);
				}
			}
		}
	
	}

	/**
	 * gets the pcml root from pcml model 
	 */
	private static PcmlModel getRootViewModel()
	{
	   // The root model lives in the PcmlProjectModel singleton, so static and instance code see
	   // the same tree.
	   return PcmlProjectModel.getInstance().getRootViewModel();	
	}
	private static void setRootViewModel(PcmlModel rootViewModel)
	{
		 PcmlProjectModel.getInstance().setRootViewModel(rootViewModel);
	}
	
	/**
	 * Shows a freshly loaded model in the dialog and returns false when it cannot be used. A fatal
	 * validation error, or a model without any program, is reported and rejected. Otherwise the
	 * tree is refreshed, the first program becomes currentModel and its page is shown, the source
	 * path is recorded, and the bean and configuration names are filled in. When no root model
	 * exists it returns true without touching the controls.
	 */
	private boolean updateDialogWithSelectedProgramSource(String programSourceFilePath, boolean updateJBName)
	{
		if (getRootViewModel()!=null)
		{
			// validatePCML skips the messages in ignoreMsgIds, so only other errors count as fatal
			// here; they are shown with the dotted node path built by getFatalPCMLValidationError.
			PcmlModel pcmlErr = validatePCML();
			if (pcmlErr != null) {
				// report the error
				ISeriesPlugin.displayMessage(getShell(),
						"IJTP0010", new Object[] { //$NON-NLS-1$
								getSMetadataPCMLLocation(),
								getFatalPCMLValidationError(pcmlErr) }, true);
				return false;
			}

			if(PCMLConverter.getFirstPGMModel(getRootViewModel())==null){
			// report the error
			ISeriesPlugin.displayMessage(getShell(),"IJTP0010",  //$NON-NLS-1$
					new Object[] {getSMetadataPCMLLocation()}, false);
			return false;
			}
			// after getting the pcml model reference we want to (re) open the pcml tree to show its
			// current state
			updatePCMLTreeView();
			// update the PGM name text field

			PcmlModel firstPgm = PCMLConverter.getFirstPGMModel(getRootViewModel());
			// currentModel is set before the text fields change, so a modify event fired on the
			// program page writes into this program.
			currentModel = firstPgm;
			tProgramSource.setText(programSourceFilePath); // SRC File
			// save these values
			setProgramSource(programSourceFilePath);
			String firstPgmName;
			// setInitialSelection passes false so a bean name the user already has is kept; a
			// browse passes true and takes the first program's name.
			if (!updateJBName){
				
				if(getJavaBeanName().length()>0){
					firstPgmName=getJavaBeanName();
					
				}
				else{
					firstPgmName = firstPgm.getName();
				}
				
			}
			else
			{
				firstPgmName = firstPgm.getName();
			}
			tPgmBeanName.setText(firstPgmName);
			
			setJavaBeanName(firstPgmName);
			
			// open the programvals page
			showSelectedItemPage();
			// default the config file name to the bean name
			if (getConfigFileName().length()<1){
					// An empty configuration name defaults to the capitalised bean name, so bean
					// "payroll" gives configuration "Payroll". getJavaBeanNameToGenerate expects a
					// non-empty bean name.
					tConfigFileName.setText(getJavaBeanNameToGenerate());
					setConfigFileName(getJavaBeanNameToGenerate());
			}
			else
			{
					// A stored name with an empty field only refills the field; its modifyText
					// then stores the same name again.
					if (tConfigFileName.getText().length()<1)
							tConfigFileName.setText(getConfigFileName());
			}
			
		}	
		return true;

	}
	
	public String getObjectSelectionDisplayableString() {
		return getProgramSource();
	}

	// **********************************************************
	// Helper methods
	// **********************************************************
	// location of the PCML copy used by the parser
	private static String getsMetadataPCMLLocation(Object selectedFile)
	{
		// A workspace resource maps to a file of the same name in this plugin's state location,
		// where the copy is parsed; a java.io.File is used in place. Callers pass one of these two
		// types, since the else branch casts to File.
		if (selectedFile  instanceof IResource){
			String sMetadataPCMLLocation  = ISeriesPlugin.getDefault().getStateLocation().toOSString() +
			                                File.separator +	                            		
				                            ((IResource)selectedFile).getName();
			return sMetadataPCMLLocation;
		}
		else{
			String sMetadataPCMLLocation  = ((File)selectedFile).getAbsolutePath();
			return sMetadataPCMLLocation;
			
		}		

	}
	/**
	 * Loads a PCML file chosen from the workspace or file system and sets the static fileType to
	 * PCML (2). A workspace resource is first copied into the state location, replacing any
	 * earlier copy, so the parser works on its own copy; a copy failure is printed to standard
	 * error and the import is still attempted. An import failure is logged and shown in a message
	 * box, or stored as page status when there is no shell, and false is returned.
	 */
	private static boolean handleWorkspacePCMLFileSelected(Object selectedFile, Listener statusListener)
	{
		// PCML file
		fileType  = 2;
		String selectedFilePath = null;
		
		if (selectedFile  instanceof IResource){
		// Workspace files are copied to the plugin state location and parsed from there.
			selectedFilePath = ((IResource)selectedFile).getLocation().toOSString();
		    try {
		    	File targetFile = new File(getsMetadataPCMLLocation(selectedFile));
		    	if (targetFile.exists()) {
		    		targetFile.delete();
		    		targetFile.createNewFile();
		    	}
		    	else
		    	{
		    		targetFile.createNewFile();
		    	}
		    	
		    	FileInputStream in = new FileInputStream(selectedFilePath);
		    	FileOutputStream out = new FileOutputStream(getsMetadataPCMLLocation(selectedFile));
		    	
		    	// Copies one byte per read until read returns -1 at end of file.
		    	int c;
		    	while  ((c = in.read()) != -1) out.write(c);
		    	
		    	in.close();
		    	out.close();
		    } catch(Exception e1) {System.err.println(e1);}
		}
		else{
			selectedFilePath = ((File)selectedFile).getAbsolutePath();
		    
		}	

		// The import method loads the model onto the Tree path.
		try
		{
			importPCMLModel(getsMetadataPCMLLocation(selectedFile));
			
		}
		catch (Exception ex)
		{
			// log error
			ISeriesPlugin.logExceptionError("IJTP0010", ex); //$NON-NLS-1$
			// display message
			if (getShell()!=null)
				ISeriesPlugin.displayMessage(getShell(),"IJTP0010",  //$NON-NLS-1$
					new Object[] {getsMetadataPCMLLocation(selectedFile), ex.getMessage()}, true);	
			else
				setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource, statusListener);
			return false;
		}
		return true;
	}
	/**
	 * Looks for a configuration file called name directly inside a Java source folder that holds
	 * the selected file. For each package fragment root whose folder path is a prefix of the
	 * selected file's full path, findMember is tried and the first file found is returned; with
	 * /P/src/x/PAY.rpgle and root /P/src, "PAY.config" is looked up as /P/src/PAY.config. Any
	 * exception, including a selection that is not an IFile, gives null.
	 */
	private static IFile findConfigFile(IProject proj, String name, Object selectedSourceFile)
	{
		try {
		    String selFilePath = ((IFile)selectedSourceFile).getFullPath().toString();		    		
			IJavaProject jproject = JavaCore.create(proj);
			IPackageFragmentRoot[] roots = jproject.getAllPackageFragmentRoots();
			for (int i=0;i<roots.length;++i)
				{
				   IFolder folder =(IFolder)roots[i].getCorrespondingResource();
				   if (folder!=null && folder.getFullPath()!=null && 
						selFilePath.startsWith(folder.getFullPath().toString()))
				   {
					   IResource res = folder.findMember(name);
					   if (res!=null && res.getType()==IResource.FILE)
					   {
						   return (IFile)res;
					   }
				   }
			    }
			return null;
		}
		catch (Exception e)
		{}
		return null;
	}
	/**
	 * Records destination as the current PCML location, opens the PCML project on it, derives a
	 * member name from the selected source and pre-fills program defaults. The member name is an
	 * ISeriesMember's name or a file name without its extension, looking through a FileWrapper to
	 * its RSE resource first; other selections leave it empty. Failures from opening the project
	 * propagate to the caller, which reports them.
	 */
	private static void importPCMLModel(String destination) throws Exception
	{
		// set this var so we can remember the location
		setSMetadataPCMLLocation(destination);
		
		// Must come before preFillProgramDefaults, which reads the root model this call loads.
		PcmlProjectModel.getInstance().openProjectForWebServiceWizard(destination);
				
		String memberName="";
		Object selectedSourceFile =getSelectedSourceFile();
		if (selectedSourceFile instanceof FileWrapper)
		{
			// get the resource from the file wrapper
			Object rseResource = ((FileWrapper)selectedSourceFile).getRseResource();
			if (rseResource!=null)
			{
				if (rseResource instanceof ISeriesMember)
				{
					ISeriesMember mbr = (ISeriesMember)rseResource;					
					memberName =mbr.getName();
				}
				else if (rseResource instanceof IFSFileImpl)
				{
					IFSFileImpl file = (IFSFileImpl)rseResource;
					if (file!=null)
						memberName =PluginUtil.getFileNameNoExtension(file.getName(), file.getExtension());					
				}		
			}
		}
		else if (selectedSourceFile instanceof ISeriesMember)
		{
			ISeriesMember mbr = (ISeriesMember)selectedSourceFile;					
			if (mbr!=null && mbr.getName()!=null)
				memberName = mbr.getName();
			
		}		
		else if(selectedSourceFile instanceof RemoteFileImpl )
		{
			RemoteFileImpl file = (RemoteFileImpl)selectedSourceFile;
			if (file!=null)
				memberName =PluginUtil.getFileNameNoExtension(file.getName(), file.getExtension());	
		}
		else if(selectedSourceFile instanceof IFile )
		{
			IFile file = (IFile)selectedSourceFile;
			if (file!=null)
				memberName = PluginUtil.getFileNameNoExtension(file.getName(), file.getFileExtension());		
		}
		preFillProgramDefaults(memberName);
	}	


	/**
	 * Opens a ConfigWizard on the shared host settings in a modal WizardDialog, creating empty
	 * settings first if none exist, and revalidates once open returns, whichever button closed the
	 * dialog.
	 */
	private void handleEditRTCFG()
	{
		   if (getHostInfoModel()==null)
			   setHostInfoModel(new HostInfoModel());
		   HostInfoModel hInfo = getHostInfoModel();
			ConfigWizard cfgw = new ConfigWizard(hInfo);
			WizardDialog wdiag = new WizardDialog(parent_.getShell(), cfgw);
			wdiag.create();
			wdiag.open();
			validatePage(getRootViewModel(), pcmlValidator, statusListener);				
	}
	private static String getFullyQualifiedBeanName(String JavaBeanName)
	{
		// Builds the generated service class name: "payRoll" gives
		// "iseries.wsbeans.payroll.PayRollServices", and a null or empty name gives an empty
		// string.
		return JavaBeanName!=null && !JavaBeanName.equals("")? //$NON-NLS-1$
			"iseries.wsbeans." + //$NON-NLS-1$
			JavaBeanName.toLowerCase() + "." + //$NON-NLS-1$
			JavaBeanName.toUpperCase().charAt(0)+JavaBeanName.substring(1) +
			"Services" : ""; //$NON-NLS-1$ //$NON-NLS-2$
		
	}
	/**
	 * Runs when the dialog closes with OK. Replacing the selection with a File makes later steps
	 * read the edited PCML, while toISeriesWSURI still shows the original selection. Every new_
	 * value is then copied to its old_ counterpart; the host settings are cloned, so
	 * new_hostInfoModel must be set by this point.
	 */
	private void updateModelValues()
	{
		oldSMetadataPCMLLocation = new String(newSMetadataPCMLLocation);
		// write the parser's document to the saved location and, unless the selection already is
		// a File, remember the original selection and replace it with that File
		PcmlProjectModel.getInstance().getParser().generatePCML(oldSMetadataPCMLLocation);
		if (!(getSelectedSourceFile() instanceof File))
		{
			originalySelectedFile = getSelectedSourceFile();
			setSelectedSourceFile(new File(oldSMetadataPCMLLocation));
		}
		old_selectedSourceFile = new_selectedSourceFile;
		old_JavaBeanName = new String(new_JavaBeanName);
		old_configFileName = new String(new_configFileName);		
		old_hostInfoModel = (HostInfoModel) new_hostInfoModel.clone();

	}
	
	/**
	 * The selection handed back to the wizard is the fully qualified name of the bean to be
	 * generated, not the source file.
	 */
	public IStructuredSelection getObjectSelection() {
		 return new StructuredSelection(getFullyQualifiedBeanName(getJavaBeanNameToGenerate()));
	}

	public IProject getProject() {
		return serverProject_;
	}
	/**
	 * Climbs from parent_ to the first composite whose parent is a Shell, expects that shell's
	 * data to be the dialog Window, and registers this widget on the Window's shell so
	 * widgetDisposed runs when the dialog closes. Anything else in that chain makes a cast fail,
	 * which getWidgetSize catches and logs.
	 */
	private void addDisposeListener()
	{
		if (parent_!=null)
		{
			Object topmostComposite = parent_; 
			while (topmostComposite!=null && ( topmostComposite instanceof Composite) && !( ((Composite) topmostComposite).getParent() instanceof Shell) )
				topmostComposite = ((Composite) topmostComposite).getParent();
			((Window)((Composite)topmostComposite).getParent().getData()).getShell().addDisposeListener(this);
		}
	}
	/**
	 * Registers the dispose listener as a side effect, logging any failure, and reports a fixed
	 * size of 615 by 640.
	 */
	public Point getWidgetSize() {
		try {
			addDisposeListener();
		}
		catch(Exception e)
		{
	         ISeriesPlugin.logExceptionError("IJTP0004",e); //$NON-NLS-1$
		}
		return new Point(615,640);
	}

	/**
	 * The profile name is not consulted; the result depends on getStatus being OK and a source
	 * file being selected.
	 */
	public boolean validate(String profileName) {
		if (getStatus().getSeverity() == IStatus.OK && getSelectedSourceFile()!=null)
			return true;
		return false;
	}


	public IStatus getStatus()
	{

		// A missing source path or selected file overrides any stored status with the no-source
		// error.
		String pgmSource = getProgramSource().trim();
		if ((pgmSource == null) || (pgmSource.length() < 1) || getSelectedSourceFile()== null )
			return new Status(IStatus.ERROR, 
					ISeriesPlugin.JAVATOOLS_PLUGIN_NAME, IStatus.ERROR,
					PgmCallMessages.WSWizardPage_error_noSource, 
					null);
		else
			if (_status!=null)
		     return _status;
			else return Status.OK_STATUS;
	}
	/**
	 * Reacts to the content provider's "currentProgram" event: selects and expands the tree item
	 * of the root view model, makes it current and shows its detail page.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		if (e.getPropertyName().equals("currentProgram"))
		{
			PcmlModel currPgmModel = getRootViewModel();
			if(currPgmModel != null)
			{
			   Item item = pcmlViewer.findItemFromModel(currPgmModel);
			   TreeItem treeItem[] = new TreeItem[1];
			   treeItem[0] = (TreeItem) item;
             pcmlViewer.setSelections(treeItem);
             currentItem = (TreeItem) item;
             currentModel = currPgmModel;
             pcmlViewer.setExpandedItem(currentItem, true);
             pcmlViewer.refresh();			      
             showSelectedItemPage();
			}
		}
	}
	/**
	 * Static path for a selection passed in before the widget is built. It resets all state and
	 * processes the first element with no status listener. On success the first program's name
	 * becomes the bean name, its capitalised form the configuration name, and a matching
	 * configuration file is sought beside a workspace source when no host settings exist. It
	 * returns the fully qualified bean name, or on failure the selection's path with an error
	 * status; an empty selection returns null. Finally every new_ value is copied to old_, so a
	 * later cancel returns here.
	 */
	public static  IStructuredSelection transform(IStructuredSelection initialSelection) {
		resetData();
		PcmlModel currentModel = null;
		Listener statusListener = null;
		Object selectedSourceFile = null;
		PcmlValidator pcmlValidator = new PcmlValidator();
		
		Object fileObj = initialSelection.getFirstElement();
		// Stored before processing because importPCMLModel derives the member name from it.
		setSelectedSourceFile(fileObj);
		StructuredSelection strSel =null;
		if (handleSelectedProgramSource(initialSelection, statusListener,
				currentModel, pcmlValidator))
		{
			if (PCMLConverter.getFirstPGMModel(getRootViewModel())!=null){
				String firstPgmName = PCMLConverter.getFirstPGMModel(getRootViewModel()).getName();
				setJavaBeanName(firstPgmName);
				setConfigFileName(getJavaBeanNameToGenerate());
				
				// get the filewrapper's object so we can use regular file open dialogs to view it
				if (fileObj instanceof FileWrapper){
						 selectedSourceFile = ((FileWrapper) fileObj).getRseResource();
				}				

				else
				{
					selectedSourceFile = fileObj;
					// Only a workspace File selection is cast here; other element types skip the
					// config file lookup.
					org.eclipse.core.internal.resources.File file = (selectedSourceFile instanceof org.eclipse.core.internal.resources.File) ? (org.eclipse.core.internal.resources.File) selectedSourceFile : null;
				    IProject project = (file == null) ? null : file.getProject();
				    
				    if (getHostInfoModel()==null && project!=null)
				    {
				       String nm = file.getName();
				       if (file.getFileExtension().length()>0)
				       {
				    	   // Strips the extension for the configuration lookup: "PAYROLL.rpgle"
				    	   // becomes "PAYROLL", and "PAYROLL.config" is searched for.
				    	   nm = nm.substring(0, nm.indexOf("."+file.getFileExtension()));     //$NON-NLS-1$
				       }
					   IFile configFile = findConfigFile(project, nm+".config",selectedSourceFile);                      //$NON-NLS-1$
					   // Settings are created whether or not a configuration file is found;
					   // without one they stay empty.
					   setHostInfoModel(new HostInfoModel());
					   if (configFile!=null)
					   {
						   HostInfoModel hInfo = getHostInfoModel();
						   hInfo.restoreFromFile(configFile);
					   }
				    }
				}
				
				validatePage(getRootViewModel(), pcmlValidator, statusListener);
	    		 strSel = new StructuredSelection(getFullyQualifiedBeanName(getJavaBeanNameToGenerate()));
				
			}
			else
			{
				setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource2, statusListener);
				if (initialSelection!=null && !initialSelection.isEmpty()){
					Object object = initialSelection.getFirstElement();
					strSel= new StructuredSelection(transformer_.toPath(toISeriesWSURI(object)));	
				}
				
			}	
		}
		else
		{
			setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource2, statusListener);
			if (initialSelection!=null && !initialSelection.isEmpty()){
				Object object = initialSelection.getFirstElement();
				strSel= new StructuredSelection(transformer_.toPath(toISeriesWSURI(object)));	
			}
			
		}	
		// new_hostInfoModel can still be null here, for example when processing failed before any
		// settings were made, so the clone is guarded.
		old_hostInfoModel = (new_hostInfoModel==null?null : (HostInfoModel) new_hostInfoModel.clone());
		old_configFileName = new String(new_configFileName);
		 old_JavaBeanName = new String(new_JavaBeanName);
		 oldSMetadataPCMLLocation = new String(newSMetadataPCMLLocation);
		 old_selectedSourceFile = new_selectedSourceFile;
		return strSel;
	}
	/**
	 * Produces a displayable location for a selection, tested in this order: a plain workspace
	 * IFile gives its file-system location; a String is returned as is; a FileWrapper (through its
	 * RSE resource), ISeriesMember or IRemoteFile gives the member's full name or the remote
	 * absolute path; another IFile gives its workspace path; a java.io.File resolves to the
	 * original selection saved by updateModelValues; anything else gives an empty string.
	 */
	private static String toISeriesWSURI(Object object)
	{
		if ((object  instanceof IFile)&& !((object instanceof FileWrapper)
				|| (object  instanceof ISeriesMember) || (object  instanceof IRemoteFile))){
			return ((IFile) object).getLocation().toOSString();
		}
		else if (object instanceof String) return ((String) object);
		else if ((object instanceof FileWrapper)
					|| (object  instanceof ISeriesMember) || (object  instanceof IRemoteFile)){
			String res = "";   //$NON-NLS-1$
			
			Object fileObj = (object instanceof FileWrapper)?((FileWrapper)object).getRseResource():object;
		
			if (fileObj instanceof ISeriesMember)
			{
				ISeriesMember mbr = (ISeriesMember) fileObj;
				res = mbr.getFullName();
			}
			else if (fileObj instanceof IRemoteFile)
			{
				IRemoteFile rf = (IRemoteFile)fileObj;
				res = rf.getAbsolutePath();
			}
			return res;
		}
		else if (object instanceof IFile){
		    return ((IFile)object).getFullPath().toString();
		   
		}
		else if (object instanceof File)
		{
			return toISeriesWSURI(originalySelectedFile);
		}
		return "";   //$NON-NLS-1$
	}

	/**
	 * Accepts every selection; the checks that matter are in validate and getStatus.
	 */
	public IStatus validateSelection(IStructuredSelection objectSelection) {
		return Status.OK_STATUS;
	}

	private static String getSourceFolder( IProject serviceProject )
	{
		return JemProjectUtilities.getSourceFolderOrFirst(serviceProject,"").getName();   
	}
	
	private static String getProjSrcPath( IProject serviceProject ){
		return PluginUtil.whatIsProjectFolderPath(serviceProject,getSourceFolder(serviceProject));
	}

	/**
	 * Capitalises the first character only: "payroll" becomes "Payroll" and "PayRoll" stays as it
	 * is. The bean name must be non-empty, since charAt(0) is read.
	 */
	private static String getJavaBeanNameToGenerate()
	{
		String jb = getJavaBeanName();
		return jb.toUpperCase().charAt(0)+ jb.substring(1);
	}

	/**
	 * Folder for the generated package iseries.wsbeans.<lower-case bean name> within the project's
	 * source folder, as resolved by PgmCallWizard.whatIsFullPath.
	 */
	private static String getfullPath( IProject serviceProject ){
		return PgmCallWizard.whatIsFullPath(getProjSrcPath(serviceProject),
				"iseries.wsbeans."+getJavaBeanNameToGenerate().toLowerCase());   //$NON-NLS-1$
	}
	private static String getPCMLFullPathName( IProject serviceProject ){
		// For bean "Payroll" this gives <package folder>/Payroll.pcml.
		return getfullPath(serviceProject)+File.separator+getJavaBeanNameToGenerate()+".pcml";  //$NON-NLS-1$
	}
	private static String getPkg( IProject serviceProject ){
		return "iseries.wsbeans."+getJavaBeanNameToGenerate().toLowerCase();   //$NON-NLS-1$
	}
	private static ArrayList getJavaBeanNamesArray(){
		   ArrayList javaBeanNames = new ArrayList();      
	       javaBeanNames.add(getJavaBeanNameToGenerate());
	       return javaBeanNames;
	}
	/**
	 * Asks the user, through PgmCallWizard.overwrite, whether existing generated files may be
	 * replaced. Without a workbench window shell, or when any exception occurs, it answers true.
	 */
	public static boolean overwrite( IProject serviceProject ){
		try
		{
			IWorkbench wBench = PlatformUI.getWorkbench();
			Shell shell=null;
			if (wBench!=null)
			{
				IWorkbenchWindow activeWindow = wBench.getActiveWorkbenchWindow();
				if (activeWindow!=null)
					shell = activeWindow.getShell();
			}
			if (shell==null) return true;
			return PgmCallWizard.overwrite(getPCMLFullPathName(serviceProject),getJavaBeanNamesArray(),shell,getfullPath(serviceProject),getJavaBeanNameToGenerate());
		}
		catch (Exception e)
		{
			return true;
		}
	}

	/**
	 * Generates the bean into serviceProject from the current root model and host settings. The
	 * target folder is created, the host settings receive the configuration name, project and
	 * source folder, and a PgmCallGeneratingOperation is run directly with a null progress
	 * monitor. The root model and host settings must exist, since both are dereferenced; the bean
	 * type is 1 when the model contains an array and 0 otherwise.
	 */
	public static void genBean( IProject serviceProject ) throws InterruptedException, InvocationTargetException{
		String sourceFolder = getSourceFolder(serviceProject);
		String projSrcPath = getProjSrcPath(serviceProject);
		String javaBeanName = getJavaBeanNameToGenerate();
		String configFileName = getConfigFileName();
		String fullPath = getfullPath(serviceProject);
		String pkg = getPkg(serviceProject);
		ArrayList javaBeanNames = new ArrayList();
		javaBeanNames.add(javaBeanName);
		
        PgmCallWizard.createPath(fullPath,getShell());
        int typeWebServiceBean;
        IJavaProject iJavaProject=null;
        
        getHostInfoModel().setConfigFileName(getConfigFileName());
        getHostInfoModel().setIProject(serviceProject);
        getHostInfoModel().setSrcFolderName(sourceFolder);
        
        if (getRootViewModel().containsArray())
        	typeWebServiceBean = 1;
        else
        	typeWebServiceBean = 0;

        PgmCallGeneratingOperation op = new PgmCallGeneratingOperation(
     		       serviceProject.getName(),
    				                            projSrcPath,
    				                            pkg,
    				                            fullPath,
    				                            iJavaProject,
    				                            serviceProject,
    				                            getShell(),
    				                            false,
    				                            typeWebServiceBean,
    				                            true,
    				                            configFileName,
    				                            getHostInfoModel(),
    				                            javaBeanName);
       op.run(null);	
	}
	
	/**
	 * Read-only unless editable, so the fixed-choice combos (usage, program type, thread safe,
	 * return type) accept only listed items while the library combo also accepts typed names.
	 */
	private Combo createComboTreeVal(Composite parent, boolean editable)
	{
		int style = SWT.READ_ONLY | SWT.SINGLE;
		if (editable)
			style = SWT.SINGLE;

		Combo combo = new Combo(parent, style);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		combo.setLayoutData(gd);
		return combo;
	}
	private void createLabelTreeVal(String text, Composite parent)
	{
		Label l = new Label(parent, SWT.WRAP);
		l.setText(NLS.bind(text, null));
	}
	/**
	 * Builds the parameter detail page as label/field pairs in two columns. Name, usage and CCSID
	 * are editable; data type, length, precision and count are disabled and only show what
	 * showParamData fills in. The setData tags let shared code identify each control, the spacer
	 * labels pad the layout, and the listeners are attached last, once every control they touch
	 * exists.
	 */
	private Composite createParamComposite(Composite parent)
	{
		Composite c = new Composite(parent, SWT.NULL);
		c.setSize(PAGE_WIDTH, PAGE_HEIGHT);
		GridLayout layout5 = new GridLayout();
		
		layout5.numColumns = 2;
		layout5.marginHeight = 0;
		layout5.marginWidth = 0;
		c.setLayout(layout5);
		GridData gd9 = new GridData();
		gd9.horizontalAlignment = GridData.FILL;
		gd9.grabExcessHorizontalSpace = true;
		c.setLayoutData(gd9);		
		Label dummy = new Label(c, SWT.NONE);
		GridData gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		createLabelTreeVal(PgmCallMessages.MainComp_lParmName, c);
		tParamName = createTextTreeVal(c, true);
		tParamName.setData(PgmCallWizardMainComposite.T_PARAM_NAME);
		tParamName.setFocus();
		createLabelTreeVal(PgmCallMessages.MainComp_lUsage, c);
		cbUsage = createComboTreeVal(c, false);
		cbUsage.setItems(PgmCallWizardMainComposite.usageTypes);
		cbUsage.select(0);
		cbUsage.setData(PgmCallWizardMainComposite.CB_PARAM_USAGE);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lCcsid, c);
		tCcsid = createTextTreeVal(c, true);
		// save_tCcsid holds the CCSID last shown by showParamData, so a rebuilt page starts with
		// it.
		tCcsid.setText(save_tCcsid);
		tCcsid.setData(PgmCallWizardMainComposite.T_PARAM_CCSID);
		createLabelTreeVal(PgmCallMessages.MainComp_lDataType, c);
		tDataType = createTextTreeVal(c, false);
		tDataType.setEnabled(false);
		createLabelTreeVal(PgmCallMessages.MainComp_lLen, c);
		tLength = createTextTreeVal(c, false);
		tLength.setEnabled(false);
		createLabelTreeVal(PgmCallMessages.MainComp_lPrec, c);
		tPrecision = createTextTreeVal(c, false);
		tPrecision.setEnabled(false);
		createLabelTreeVal(PgmCallMessages.MainComp_lCount, c);
		tCount = createTextTreeVal(c, false);
		tCount.setEnabled(false);
		
		dummy = new Label(c, SWT.NONE);  
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);  
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);  
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);  
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);

		addParamListeners();
		return c;
	}
	
	/**
	 * Builds the program detail page: bean name, program object, library, program type, entry
	 * point and its CCSID, the parse order list with move buttons, thread safety and return type.
	 * Listeners are attached at the end through addPgmListeners, which needs every one of these
	 * controls.
	 */
	private Composite createPgmComposite(Composite parent)
	{
		Composite c = new Composite(parent, SWT.NULL);
		c.setSize(PAGE_WIDTH, PAGE_HEIGHT);
		GridLayout layout5 = new GridLayout();
		
		layout5.numColumns = 2;
		layout5.marginHeight = 0;
		layout5.marginWidth = 0;
		c.setLayout(layout5);
		GridData gd9 = new GridData();
		
		gd9.horizontalAlignment = GridData.FILL;
		gd9.grabExcessHorizontalSpace = true;
		c.setLayoutData(gd9);		
		
		Label dummy = new Label(c, SWT.NONE);
		GridData gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		createLabelTreeVal(PgmCallMessages.MainComp_lPgmBeanName, c);		
		tPgmBeanName = createTextTreeVal(c, true);
		tPgmBeanName.setData(PgmCallWizardMainComposite.T_PGMBEANNAME);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lPgmObj, c);
		tPgmObj = createTextTreeVal(c, true);
		tPgmObj.setData(PgmCallWizardMainComposite.T_PGMOBJ);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lLib, c);
		cbLibrary = createComboTreeVal(c, true);
		cbLibrary.setItems(PgmCallWizardMainComposite.pcmlLibraries);
		cbLibrary.setData(PgmCallWizardMainComposite.CB_LIBRARY);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lPgmType, c);
		cbPgmType = createComboTreeVal(c, false);
		cbPgmType.setItems(PgmCallWizardMainComposite.pcmlProgramType);
		cbPgmType.select(0);
		cbPgmType.setData(PgmCallWizardMainComposite.CB_PGMTYPE);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lEntryPt, c);
		tEntryPt = createTextTreeVal(c, true);
		tEntryPt.setData(PgmCallWizardMainComposite.T_ENTRY_PT);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lEntryPtCcsid, c);
		tEntryPtCcsid = createTextTreeVal(c, true);
		tEntryPtCcsid.setData(PgmCallWizardMainComposite.T_ENTRY_PT_CCSID);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lParseOrder, c);
		
		Composite parseOrder = new Composite(c, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		parseOrder.setLayout(layout);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		parseOrder.setLayoutData(gd);
		
		lsParseOrder = new List(parseOrder, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		// Keeps the parse order list short; the two arrow buttons sit beside it because it spans
		// two rows.
		gd.heightHint = 35;  // lets constrain the widget
		gd.verticalSpan = 2;
		lsParseOrder.setLayoutData(gd);
		lsParseOrder.setData(PgmCallWizardMainComposite.LS_PARSE_ORDER);
		
		pbParseMoveUp = PgmCallSWTWidgets.createButton(
				parseOrder, 1, true, PgmCallWizardMainComposite.PB_PARSE_MOVEUP, "",   //$NON-NLS-1$
				128); 	
		pbParseMoveUp.setImage(ISeriesPlugin.arrowUpImage); 
		pbParseMoveDown = PgmCallSWTWidgets.createButton(
				parseOrder, 1, true, PgmCallWizardMainComposite.PB_PARSE_MOVEDOWN, "",  //$NON-NLS-1$
				128); 	
		pbParseMoveDown.setImage(ISeriesPlugin.arrowDownImage); 

		createLabelTreeVal(PgmCallMessages.MainComp_ThreadSafe, c);
		cbThreadSafe = createComboTreeVal(c, false);
		cbThreadSafe.setItems(PgmCallWizardMainComposite.threadSafe);
		// Index 1 means not thread safe, matching showPgmData, which selects 0 for a thread-safe
		// program and 1 otherwise.
		cbThreadSafe.select(1);
		cbThreadSafe.setData(PgmCallWizardMainComposite.CB_THREAD_SAFE);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lRetType, c);

		// No setData tag is set here; setPgmData recognises this combo by identity.
		cbReturnType = createComboTreeVal(c, false);
		cbReturnType.setItems(PgmCallWizardMainComposite.pcmlReturnValue);
		cbReturnType.select(0);
		
		addPgmListeners();
		return c;
	}
	
	/**
	 * Builds the structure page: editable name and usage, a count field, and spacer labels, one
	 * spanning nine rows, that pad the page out.
	 */
	private Composite createStructComposite(Composite parent)
	{
		Composite c = new Composite(parent, SWT.NULL);
		c.setSize(PAGE_WIDTH, PAGE_HEIGHT);
		GridLayout layout5 = new GridLayout();
	
		layout5.numColumns = 2;
		layout5.marginHeight = 0;
		layout5.marginWidth = 0;
		c.setLayout(layout5);
		GridData gd9 = new GridData();
		gd9.horizontalAlignment = GridData.FILL;
		gd9.grabExcessHorizontalSpace = true;
		c.setLayoutData(gd9);		

		Label dummy = new Label(c, SWT.NONE);
		GridData gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		
		createLabelTreeVal(PgmCallMessages.MainComp_lStructName, c);
		tStructName = createTextTreeVal(c, true);
		tStructName.setData(PgmCallWizardMainComposite.T_STRUCT_NAME);
		createLabelTreeVal(PgmCallMessages.MainComp_lUsage, c);
		cbStructUsage = createComboTreeVal(c, false);
		cbStructUsage.setItems(PgmCallWizardMainComposite.usageTypes);
		cbStructUsage.setData(PgmCallWizardMainComposite.CB_STRUCT_USAGE);
		cbStructUsage.select(0);
		createLabelTreeVal(PgmCallMessages.MainComp_lCount, c);
		tStructCount = createTextTreeVal(c, false);
		dummy = new Label(c, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		gd.verticalSpan = 9;
		dummy.setLayoutData(gd);
		dummy = new Label(c, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		dummy.setLayoutData(gd);

		addStructListeners();
		return c;
	}
	
	private Text createTextTreeVal(Composite parent, boolean editable)
	{
		Text t = new Text(parent, SWT.SINGLE | SWT.BORDER);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		t.setLayoutData(gd);
		t.setEditable(editable);
		return t;
	}

	/**
	 * Clears the PCML project and every static pair, the status and the verifier options, so no
	 * state from an earlier wizard carries over. parent_, fileType and the cached class objects
	 * keep their values.
	 */
	private static void resetData()
	{
		// Reset model
		try
		{
		// openProject(null) empties the singleton's model; a PcmlModelException is ignored.
		PcmlProjectModel.getInstance().openProject(null); // to init to null
		}catch (PcmlModelException e){}
		
		new_hostInfoModel = null;
		old_hostInfoModel = null;
		_status = null;
		optionsCOBOL = null;
		optionsRPG = null;
		new_selectedSourceFile = null;
		old_selectedSourceFile = null;
		new_JavaBeanName = ""; //$NON-NLS-1$
		old_JavaBeanName = ""; //$NON-NLS-1$
		new_configFileName = ""; //$NON-NLS-1$
		old_configFileName="";		 //$NON-NLS-1$
		serverProject_=null;
		currentModel  = null;
		originalySelectedFile = null;
		oldSMetadataPCMLLocation = "";  //$NON-NLS-1$
		newSMetadataPCMLLocation = "";  //$NON-NLS-1$
	}

	/**
	 * Clears the PCML project, then adds below the top fields a separator and a two-column area:
	 * the PCML tree on the left and, on the right, the container whose detail page follows the
	 * selected tree node. The program page is shown first, so its controls exist before any model
	 * is loaded.
	 */
	private void createWSWizardComposite(Composite parent)
	{
		// Reset model
		try
		{
		PcmlProjectModel.getInstance().openProject(null); // to init to null
		}catch (PcmlModelException e){}
		

		// Add a horizontal separator
		Label separator1 = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL );
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		gd.verticalSpan = 8;
		separator1.setLayoutData(gd);

		
		// Spans all three columns of the parent grid; 40 pixels separate the tree from the detail
		// page.
		compMain = new Composite(parent, SWT.NONE);
		GridLayout layout3 = new GridLayout();
		layout3.numColumns = 2;
		layout3.horizontalSpacing = 40;
		compMain.setLayout(layout3);
		GridData gd7 = new GridData();
		gd7.horizontalAlignment = GridData.FILL;
		gd7.verticalAlignment = GridData.CENTER;
		gd7.grabExcessHorizontalSpace = true;
		gd7.horizontalSpan = 3;
		compMain.setLayoutData(gd7);		


		
		//
		// Create left side with program tree
		//
		Composite cPGMTree = new Composite(compMain, SWT.NONE);
		GridLayout layout4 = new GridLayout();
		layout4.numColumns = 1;
		layout4.marginHeight = 0;
		layout4.marginWidth = 0;
		cPGMTree.setLayout(layout4);
		GridData gd8 = new GridData();
		gd8.widthHint = PCMLTREE_WIDTH;
		gd8.horizontalAlignment = GridData.FILL;
		gd8.verticalAlignment = GridData.FILL;
		gd8.grabExcessHorizontalSpace = true;
		cPGMTree.setLayoutData(gd8);
		

		Composite pgmIDComp = new Composite(cPGMTree, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		pgmIDComp.setLayout(layout);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		pgmIDComp.setLayoutData(gd);		
		Label lProgramID = new Label(pgmIDComp, SWT.WRAP);
		lProgramID.setText(PgmCallMessages.MainComp_PgmCallDef);
		createPCMLTreeView(cPGMTree);		
		
		//
		// Code for right side
		//
		pgmTreeVals = new Composite(compMain, SWT.NONE);
		pgmTreeVals.setLayout(new PgmCallPageLayout(new Point(150, PAGE_HEIGHT)));
		GridData gd9 = new GridData();
		gd9.horizontalAlignment = GridData.FILL;
		gd9.grabExcessHorizontalSpace = true;
		pgmTreeVals.setLayoutData(gd9);

		showPage(MOD_PROGRAM_PAGE, pgmTreeVals);
	}
	
	private PcmlContentProvider vcp = null;
	
	private static boolean currentPgmRequired = false;

	/**
	 * Points the tree at the singleton's current root model and takes the viewer from the view
	 * again, so pcmlViewer refers to the viewer the view now holds.
	 */
	private void updatePCMLTreeView()
	{		
   		pcmlView.setModel(PcmlProjectModel.getInstance().getRootViewModel());
		pcmlViewer = pcmlView.getViewer();
		pcmlViewer.refresh();
	}
	/**
	 * Ensures the singleton has a model before the tree view is created; a failure to open is
	 * ignored.
	 */
	private void openProjectIfNecessary()
	{
		if (PcmlProjectModel.getInstance().getRootViewModel()==null)
		{
			try {
				PcmlProjectModel.getInstance().openProject(null);
			} catch (PcmlModelException e) { }
		}
	}
	
	private void createPCMLTreeView(Composite cPGMTree)
	{					
		// Create the PCMLTreeView here

		pcmlView = new PcmlTreeView(currentPgmRequired, false);
		// Runs before createPartControl so the view is built over an opened project.
		openProjectIfNecessary();
		pcmlView.createPartControl(cPGMTree);
		pcmlViewer = pcmlView.getViewer();
		
 		vcp = pcmlView.getContentProvider();
		// Registers this widget so the content provider's property changes reach propertyChange.
		vcp.addPropertyChangeListener(this);
		pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);
		pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);
		// The traverse listener lets Return toggle the current node's expansion.
		pcmlViewer.getTree().addTraverseListener( pcmlTreeViewerKeyListener );
		GridData gd8 = new GridData();
		gd8.widthHint = PCMLTREE_WIDTH;
		gd8.heightHint = PCMLTREE_HEIGHT;
		gd8.horizontalAlignment = GridData.FILL;
		gd8.verticalAlignment = GridData.FILL;
		gd8.grabExcessHorizontalSpace = true;
		pcmlViewer.getControl().setLayoutData(gd8);		
	}

	/**
	 * Switches the right-hand container to page p. The previous page is remembered, the requested
	 * one fetched and its control built if missing or disposed. A parameter or structure directly
	 * under a program gets usageTypesNoInherit; a nested one gets usageTypesInheritOnly, which
	 * setParamData and setStructData store as usage 3 when the combo has one item. The old page is
	 * hidden and the new one takes its size. Parameter and structure pages need currentModel and
	 * its parent set.
	 */
	private void showPage(int p, Composite treeValsContainer)
	{
		if (currentPage != null)
			oldPage = currentPage;
		switch (p)
		{
		case DSP_ROOT_PAGE:
			currentPageNo = DSP_ROOT_PAGE;
			currentPage = getRootPage();
			break;
		case MOD_PROGRAM_PAGE:
			currentPageNo = MOD_PROGRAM_PAGE;
			currentPage = getPgmPage();
			break;
		case MOD_PARAM_PAGE:
			currentPageNo = MOD_PARAM_PAGE;
			currentPage = getParamPage();
			break;
		case MOD_STRUCT_PAGE:
			currentPageNo = MOD_STRUCT_PAGE;
			currentPage = getStructPage();
			break;
		}
		// Page controls are built lazily, the first time a page is shown.
		if (currentPage.getControl() == null || currentPage.getControl().isDisposed())
			currentPage.createControl(treeValsContainer);
		PcmlModel parent = null;
		switch (currentPageNo)
		{
		case MOD_PROGRAM_PAGE:
			enableAllPgmFields();
			break;
			
		case MOD_PARAM_PAGE:
			parent = currentModel.getParent();
			if (parent.getData() instanceof PcmlProgram)
				cbUsage.setItems(PgmCallWizardMainComposite.usageTypesNoInherit);
			else
				cbUsage.setItems(PgmCallWizardMainComposite.usageTypesInheritOnly);
			enableAllParamFields();
			break;
		case MOD_STRUCT_PAGE:
			parent = currentModel.getParent();
			if (parent.getData() instanceof PcmlProgram)
				cbStructUsage.setItems(PgmCallWizardMainComposite.usageTypesNoInherit);
			else
				cbStructUsage.setItems(PgmCallWizardMainComposite.usageTypesInheritOnly);
			enableAllStructFields();
			break;
		}
		if (oldPage != null && !oldPage.getControl().isDisposed())
		{
			oldPage.setVisible(false);
			// Copying the previous size keeps the detail area the same size when pages switch.
			currentPage.getControl().setSize(oldPage.getControl().getSize());
		}
		currentPage.setVisible(true);
		treeValsContainer.redraw();
	}
	
	// **********************************************************
	// variables for Program data entry item
	// **********************************************************
	private static String old_JavaBeanName = ""; //$NON-NLS-1$
	/**
	 * new_/old_ pairs for the bean name and configuration name follow the same commit and rollback
	 * rules as the other static pairs.
	 */
	private static String new_JavaBeanName = ""; //$NON-NLS-1$
	private static String old_configFileName = ""; //$NON-NLS-1$
	private static String new_configFileName = ""; //$NON-NLS-1$
	private Combo cbUsage = null;
	private Text tCcsid = null;
	private Text tCount = null;
	private Text tDataType = null;
	private Text tLength = null;
	private Text tParamName = null;
	private Text tPrecision = null;
	private Combo cbLibrary = null;
	private Combo cbPgmType = null;
	private List lsParseOrder = null;
	/**
	 * CCSID last loaded by showParamData; createParamComposite starts a new page with it.
	 */
	private String save_tCcsid = ""; //$NON-NLS-1$
	private Text tEntryPt = null;
	private Text tEntryPtCcsid = null;
	private Combo cbReturnType = null;
	/**
	 * Return type index last chosen or loaded; setPgmData uses it to set the return value when the
	 * program type becomes a service program.
	 */
	private int orig_cbReturnType = 0;
	private Text tPgmBeanName = null;
	private Text tPgmObj = null;
	private Combo cbStructUsage = null;
	private Combo cbThreadSafe = null;
	private Button pbParseMoveDown = null;
	/**
	 * 0 for RPG, 1 for COBOL and 2 for PCML, set by handleWorkspaceSourceFileSelected and
	 * handleWorkspacePCMLFileSelected; showPgmData fills a missing program object only when it is
	 * not 2. handleSelectedProgramSource declares a local of the same name, so its classification
	 * does not change this field.
	 */
	private static int fileType=0;
	private Button pbParseMoveUp = null;
	private Text tStructCount = null;
	private Text tStructName = null;

	// variables for navigating the tree and modifying things accordingly.
	protected static final int MOD_PARAM_PAGE = 5;
	/**
	 * Page numbers for showPage; currentPageNo holds one of them, and each modify listener acts
	 * only while its own page is current.
	 */
	protected static final int MOD_PROGRAM_PAGE = 4;
	protected static final int MOD_STRUCT_PAGE = 6;
	protected static final int DSP_ROOT_PAGE = 10;
	private TreeItem currentItem = null;
	/**
	 * Static so the static validatePage can compare a validation error with the node being edited.
	 */
	private static PcmlModel currentModel = null;

	/**
	 * One validator serves all pages; its string fields are reset and reloaded before each field
	 * check.
	 */
	private PcmlValidator pcmlValidator = new PcmlValidator();

	private PcmlTreeView pcmlView = null;
	private PcmlTreeViewer pcmlViewer = null;

	/**
	 * new_/old_ pair for the path of the PCML the parser reads; importPCMLModel and
	 * generatePCMLModelfromPCML set the new value, and updateModelValues writes the edited
	 * document there.
	 */
	private static String newSMetadataPCMLLocation = "";   //$NON-NLS-1$
	private static String oldSMetadataPCMLLocation = "";   //$NON-NLS-1$
	

	// **********************************************************
	// Listeners
	// **********************************************************
	private String[] ignorePgmValidationMsgIds =
	{
		PgmCallMessages.MainComp_mSpecifyProgObj,
		PgmCallMessages.MainComp_mSpecifyLib,
		PgmCallMessages.MainComp_eBeanNameExist
	};

	/**
	 * Messages passed to validatePcmlModel by validatePCML when a model is loaded, so that these
	 * do not cause the source to be rejected.
	 */
	private static String[] ignoreMsgIds =
	{
		PgmCallMessages.MainComp_eInvalidParamName,
		PgmCallMessages.MainComp_eInvalidStructName,
		PgmCallMessages.MainComp_mSpecifyStruct,
		PgmCallMessages.MainComp_eInvalidBeanName2,
		PgmCallMessages.MainComp_eInvalidBeanName,
		PgmCallMessages.MainComp_eInvalidPgmObj,
		PgmCallMessages.MainComp_eInvalidEntryPoint,
		PgmCallMessages.MainComp_mSpecifyPgmObj,
		PgmCallMessages.MainComp_eCcsidNotNumeric,
		PgmCallMessages.MainComp_mSpecifyProgObj,
		PgmCallMessages.MainComp_mSpecifyLib,
		PgmCallMessages.MainComp_eAlreadyExist,
		PgmCallMessages.MainComp_eBeanNameExist,
		PgmCallMessages.MainComp_mStructNameExist
	};

	/**
	 * Makes the first selected tree item current and shows the page for its model data.
	 */
	protected class PcmlTreeViewerSelectionListener extends SelectionAdapter
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent e)
		{
			Item[] selection = pcmlViewer.getSelections();
			if (selection != null && selection.length > 0)
			{
				currentItem = (TreeItem)selection[0];
				currentModel = (PcmlModel)selection[0].getData();
				showSelectedItemPage();
			}
		}
	}
	
	protected class PcmlTreeViewerKeyListener extends KeyAdapter implements TraverseListener
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$
		
		/**
		 * Return toggles the expansion of currentItem; other traversals are left alone.
		 */
		public void keyTraversed(TraverseEvent e)
		{
			if (e.detail == SWT.TRAVERSE_RETURN)
				pcmlViewer.setExpandedItem(currentItem, !pcmlViewer.isExpanded(currentItem));
		}
	}

	private void disableParamFields()
	{
		tParamName.setEnabled(false);
		tCcsid.setEnabled(false);
		cbUsage.setEnabled(false);
	}

	/**
	 * Picks the detail page from the type of the current model's data and fills it. While filling,
	 * the page's modify listener ignores events, so setText calls that copy model values into
	 * fields do not write them back into the model. A parameter whose tree item is not editable is
	 * shown with name, CCSID and usage disabled. The root shows an empty page and revalidates.
	 */
	private void showSelectedItemPage()
	{
		Object currentModelData =  currentModel.getData();
		if (currentModelData instanceof PcmlRoot)
		{
			showPage(DSP_ROOT_PAGE, pgmTreeVals);
			validatePage(getRootViewModel(), pcmlValidator, statusListener);
		}
		else if (currentModelData instanceof PcmlProgram)
		{
			pgmModifyListener.ignoreModifyEvent = true;
			showPage(MOD_PROGRAM_PAGE, pgmTreeVals);
			showPgmData((PcmlProgram)currentModelData);
			pgmModifyListener.ignoreModifyEvent = false;
		}
		else if (currentModelData instanceof PcmlParam)
		{
			if (currentItem != null && !PgmCallWizardMainComposite.isSelectedItemEditable(currentItem))
			{
				showPage(MOD_PARAM_PAGE, pgmTreeVals);
				showParamData((PcmlParam)currentModelData);
				disableParamFields();
			}
			else
			{
				paramModifyListener.ignoreModifyEvent = true;
				showPage(MOD_PARAM_PAGE, pgmTreeVals);
				showParamData((PcmlParam)currentModelData);
				enableAllParamFields();
				paramModifyListener.ignoreModifyEvent = false;
			}
		}
		else if (currentModelData instanceof PcmlStruct)
		{
			structModifyListener.ignoreModifyEvent = true;
			showPage(MOD_STRUCT_PAGE, pgmTreeVals);
			showStructData((PcmlStruct)currentModelData);
			structModifyListener.ignoreModifyEvent = false;
		}
		else if (currentModelData instanceof PcmlRoot)
		{
		}		
	}
	

	/**
	 * Builds a dotted path from the failing node up to, but not including, the root: parameter P1
	 * of program PGM1 gives "PGM1.P1". Used when a loaded model is rejected.
	 */
	private static String getFatalPCMLValidationError(PcmlModel err)
	{
		PcmlModel parent = err.getParent();
		String id = err.getName();
		while (parent != null && !(parent.getData() instanceof PcmlRoot))
		{
			id = parent.getName() + "." + id;  //$NON-NLS-1$
			parent = parent.getParent();
		}
		return NLS.bind(PgmCallMessages.WSWizardPage_eNodeError, id);

	}
	/**
	 * Same dotted path as getFatalPCMLValidationError, bound into the message used for the page
	 * status.
	 */
	private static String getPCMLValidationError(PcmlModel err)
	{
		PcmlModel parent = err.getParent();
		String id = err.getName();
		while (parent != null && !(parent.getData() instanceof PcmlRoot))
		{
			id = parent.getName() + "." + id;  //$NON-NLS-1$
			parent = parent.getParent();
		}
		return NLS.bind(PgmCallMessages.MainComp_eNodeError, id);

	}

	/**
	 * Looks a program up by name in the singleton's root view model and falls back to the first
	 * program when none matches.
	 */
	private static PcmlModel getPgmModel(PcmlModel rootViewModel, String pgmName)
	{
		// return the first pgm if name cannot be retrieved
		PcmlModel selectedPGM  = null;
		selectedPGM = PCMLConverter.getPGMModel(getRootViewModel(), pgmName);
		if (selectedPGM==null){
				selectedPGM = PCMLConverter.getFirstPGMModel(getRootViewModel());
		}
		return selectedPGM;
	}

	/**
	 * Sets the page status from the first of three checks that fails: the configuration file name,
	 * then the runtime settings, then the whole PCML model; when all pass, the error is cleared.
	 * Runtime settings fail when none exist, when JCA is used without a JNDI name, or otherwise
	 * when host name, user ID or password is empty. For a model error on the node being edited the
	 * validator's own message is preferred; other nodes are reported by their dotted path.
	 */
	private static void validatePage(PcmlModel currentModel, PcmlValidator pcmlValidator, Listener statusListener)
	{
		String msg = null;
		// validate the config file name and the runtime configuration
		if (msg==null)
		{
			msg = PgmCallRTConfigPage.validateConfigFile(getConfigFileName());
		}
		if(msg == null)
		{
			boolean rtError = false;
			if (getHostInfoModel()==null)
				rtError=true;
			else if (getHostInfoModel().getUseJCA())
			{
				if (getHostInfoModel().getPgmcallJndiName().length()<1)
					rtError=true;
			}		
			else 
			if (getHostInfoModel().getHostname().length()<1 ||
					getHostInfoModel().getUserId().length()<1 ||
					getHostInfoModel().getPassword().length()<1)
				rtError = true;
			if (rtError)
			{
				msg = PgmCallMessages.WSWizardPage_error_invalidRuntimeConfiguration;
			}
		}
		if (msg == null)
		{
			PcmlModel err = pcmlValidator.validatePcmlModel(getRootViewModel(), currentPgmRequired, null);
			if (err != null)
			{
				// It may have found a fatal error
				if (err != getCurrentModel())
					msg = getPCMLValidationError(err);
				else
				{
					String valMsg = pcmlValidator.getValidationErrorMessage();
					if (valMsg != null && valMsg .compareTo("") != 0) //$NON-NLS-1$
						msg = new String( valMsg );
					else
						msg = getPCMLValidationError(err);
				}
			}
		}
		if (msg != null)
			setErrorMessage(msg, statusListener);
		else	
			setErrorMessage(null, statusListener);
	}
	/**
     * Return the String representing the data type.
     */
    private String getDataType( int dataTypeAsInt )
    {
        // The index must lie within PgmCallWizardMainComposite.dataTypes.
        return PgmCallWizardMainComposite.dataTypes[ dataTypeAsInt ];
    }

    /**
     * Return the Integer representing the data type.
     */
    private int getDataTypeAsInt( String typeStr )
    {
        // Linear search of the data type names; an unknown name maps to 0.
        for( int idx = 0; idx < PgmCallWizardMainComposite.dataTypes.length; idx++ )
            if(typeStr.compareTo(PgmCallWizardMainComposite.dataTypes[ idx ]) == 0)
                return idx;
        
        return 0;
    }


	// **********************************************************
	// Detail pages
	// **********************************************************	
	private WizardPage currentPage = null;
	private WizardPage oldPage = null;
	/**
	 * Read by the modify listeners so that events from controls on hidden pages are ignored.
	 */
	private int currentPageNo = 0;

	/**
	 * Each page class wraps one composite builder of the outer widget, and showPage calls
	 * createControl lazily.
	 */
	private class PcmlWizardParamPage extends WizardPage
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$

		protected PcmlWizardParamPage()
		{
			super(""); //$NON-NLS-1$
		}

		protected PcmlWizardParamPage(String title, String description, ImageDescriptor image)
		{
			super(title, description, image);
		}

		public void createControl(Composite parent)
		{
			setControl(ISeriesProgramSelectionWidget.this.createParamComposite(parent));
		}
	}

	private class PcmlWizardPgmPage extends WizardPage
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$
		protected PcmlWizardPgmPage()
		{
			super(""); //$NON-NLS-1$
		}

		protected PcmlWizardPgmPage(String title, String description, ImageDescriptor image)
		{
			super(title, description, image);
		}

		public void createControl(Composite parent)
		{
			setControl(ISeriesProgramSelectionWidget.this.createPgmComposite(parent));
		}
	}

	private class PcmlWizardRootPage extends WizardPage
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

		protected PcmlWizardRootPage()
		{
			super(""); //$NON-NLS-1$
		}

		protected PcmlWizardRootPage(String title, String description, ImageDescriptor image)
		{
			super(title, description, image);
		}

		public void createControl(Composite parent)
		{
			setControl(createRootComposite(parent));
		}
	}
	/**
	 * The root page is an empty group, so selecting the root clears the detail area.
	 */
	private Composite createRootComposite(Composite parent)
	{
	    Group cPage = PgmCallSWTWidgets.createGroup(parent, 1, PAGE_WIDTH, 
	    		PAGE_HEIGHT, 3, 0, 0, "", GridData.FILL_BOTH, //$NON-NLS-1$
	    		false, 0);
		return cPage;
	}
	
	
	private class PcmlWizardStructPage extends WizardPage
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$

		protected PcmlWizardStructPage()
		{
			super(""); //$NON-NLS-1$
		}

		protected PcmlWizardStructPage(String title, String description, ImageDescriptor image)
		{
			super(title, description, image);
		}

		public void createControl(Composite parent)
		{
			setControl(ISeriesProgramSelectionWidget.this.createStructComposite(parent));
		}
	}
	
	// **********************************************************
	// Page accessors
	// **********************************************************
	private PcmlWizardParamPage getParamPage()
	{
		// Each accessor creates its page once and reuses it; the page's control is built later by
		// showPage.
		if (paramPage == null)
			paramPage = new PcmlWizardParamPage();
		return paramPage;
	}
	
	private PcmlWizardPgmPage getPgmPage()
	{
		if (pgmPage == null)
			pgmPage = new PcmlWizardPgmPage();
		return pgmPage;
	}
	
	private PcmlWizardRootPage getRootPage()
	{
		if (rootPage == null)
			rootPage = new PcmlWizardRootPage();
		return rootPage;
	}
	
	private PcmlWizardStructPage getStructPage()
	{
		if (structPage == null)
			structPage = new PcmlWizardStructPage();
		return structPage;
	}
	
	private PcmlWizardParamPage paramPage = null;
	private PcmlWizardPgmPage pgmPage = null;
	private PcmlWizardRootPage rootPage = null;
	private PcmlWizardStructPage structPage = null;
	
	// **********************************************************
	// Page container
	// **********************************************************
	private Composite pgmTreeVals = null;
	
	// Page constants
	protected static final int PAGE_WIDTH = 350;
	/**
	 * Page and tree sizes in pixels, used by the composite builders and createPCMLTreeView.
	 */
	protected static final int PAGE_HEIGHT = 325;
	protected static final int PCMLTREE_WIDTH = 200;
	protected static final int PCMLTREE_HEIGHT = 225;

	/**
	 * Text edits on the program page update the current program and rerun the program checks,
	 * unless the page is hidden or showSelectedItemPage is filling its fields.
	 */
	protected class PgmCallPgmModifyListener implements ModifyListener
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$
		public boolean ignoreModifyEvent = false;

		public void modifyText(ModifyEvent e)
		{
			if (currentPageNo == MOD_PROGRAM_PAGE && !ignoreModifyEvent)
			{
				performModProgram(e.widget);
				checkPgmPageData();
			}
		}
	}

	// **********************************************************
	// Listener methods
	// **********************************************************

	private PgmCallParamModifyListener paramModifyListener = null;
	/**
	 * Created in addControls before any page is built.
	 */
	private PgmCallParamSelectionListener paramSelectionListener = null;
	private PgmCallPgmModifyListener pgmModifyListener = null;
	private PgmCallPgmSelectionListener pgmSelectionListener = null;
	private PgmCallStructModifyListener structModifyListener = null;
	private PgmCallStructSelectionListener structSelectionListener = null;
	private PcmlTreeViewerKeyListener pcmlTreeViewerKeyListener = null;
	private PcmlTreeViewerSelectionListener pcmlTreeViewerSelectionListener = null;
	

	/**
	 * Text controls and the editable library combo use the modify listener, so every keystroke
	 * updates the model; the fixed-choice combos, the list and the buttons use the selection
	 * listener.
	 */
	private void addPgmListeners()
	{
		tPgmObj.addModifyListener(pgmModifyListener);
		cbLibrary.addModifyListener(pgmModifyListener);
		tPgmBeanName.addModifyListener(pgmModifyListener);
		cbPgmType.addSelectionListener(pgmSelectionListener);
		tEntryPt.addModifyListener(pgmModifyListener);
		tEntryPtCcsid.addModifyListener(pgmModifyListener);
		lsParseOrder.addSelectionListener(pgmSelectionListener);
		pbParseMoveUp.addSelectionListener(pgmSelectionListener);
		pbParseMoveDown.addSelectionListener(pgmSelectionListener);
		cbThreadSafe.addSelectionListener(pgmSelectionListener);
		cbReturnType.addSelectionListener(pgmSelectionListener);
	}
	/**
	 * Returns null when the widget has not been built or is disposed; static callers then store
	 * errors in the page status instead of showing dialogs.
	 */
	private static Shell getShell()
	{
		if (parent_==null || parent_.isDisposed())
			return null;
		return parent_.getShell();
	}
	/**
	 * Handles program page selections. Moving "C" up in A, B, C inserts a copy at 1 (A, C, B, C),
	 * removes index 3 and selects 1; moving "B" down inserts at 3 (A, B, C, B), removes index 1
	 * and selects 2. A program type other than index 1 disables the entry point fields and removes
	 * the passby attribute from the current program's direct parameters. Only combo selections are
	 * written to the model and rechecked.
	 */
	protected class PgmCallPgmSelectionListener extends SelectionAdapter
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent e)
		{
			Object obj = e.widget.getData();
			if (obj == PgmCallWizardMainComposite.PB_PARSE_MOVEUP)
			{
				// select new location for selected index(es)
				String[] sel = lsParseOrder.getSelection();
				// Both moves act on the first selected index.
				int index = lsParseOrder.getSelectionIndex();
				
				lsParseOrder.add(sel[0], index - 1);
				lsParseOrder.remove(index + 1);
				lsParseOrder.select(index - 1);
				enableParseMoveButtons();
			}
			else if (obj == PgmCallWizardMainComposite.PB_PARSE_MOVEDOWN)
			{
				// select new location for selected index(es)

				String[] sel = lsParseOrder.getSelection();
				int index = lsParseOrder.getSelectionIndex();
				lsParseOrder.add(sel[0], index + 2);
				lsParseOrder.remove(index);
				lsParseOrder.select(index + 1);
				enableParseMoveButtons();
			}
			else if (obj == PgmCallWizardMainComposite.CB_PGMTYPE)
			{
				if (cbPgmType.getSelectionIndex() != 1)
				{
					tEntryPt.setEnabled(false);
					tEntryPtCcsid.setEnabled(false);
					cbReturnType.setEnabled(true);
					
					// programs (*PGM) have no passby attribute on their parameters
					Iterator i = currentModel.getChildren();
					while (i.hasNext())
					{
						PcmlModel node = (PcmlModel)i.next();
						PcmlElement data = node.getData();
						if (data instanceof PcmlParam && ((PcmlParam)data).getPassby()!=null)
						    ((PcmlParam)data).setElementAttribute("passby", null); //$NON-NLS-1$
					}
				}
				else
				{
					tEntryPt.setEnabled(true);
					tEntryPtCcsid.setEnabled(true);
					cbReturnType.setEnabled(true);
				}
			}
			else if (obj == PgmCallWizardMainComposite.LS_PARSE_ORDER)
				enableParseMoveButtons();

			if (e.widget instanceof Combo)
			{
				performModProgram(e.widget);
				checkPgmPageData();
			}
		}
	}

	/**
	 * Enables Up when the selected item is not first and Down when it is not last; with three
	 * items and index 0 selected, only Down is enabled. A selection must exist, since indices[0]
	 * is read.
	 */
	private void enableParseMoveButtons()
	{
		int[] indices = lsParseOrder.getSelectionIndices();
		pbParseMoveUp.setEnabled(false);
		pbParseMoveDown.setEnabled(false);

		if (indices[0] > 0)
			pbParseMoveUp.setEnabled(true);
		if (indices[0] < lsParseOrder.getItemCount() - 1)
			pbParseMoveDown.setEnabled(true);
	}
			
	/**
	 * Writes a program page change into currentModel and refreshes the tree so renamed nodes show
	 * at once.
	 */
	private void performModProgram(Object ctrl)
	{
		if (currentModel != null)
		{
			setPgmData(currentModel, ctrl);
			pcmlViewer.refresh();
		}
	}
	
	/**
	 * Cached class object for PcmlProgram, looked up by name on first use; a missing class is
	 * rethrown as NoClassDefFoundError.
	 */
	private static Class pcmlProgramClass;
	private void setPgmData(PcmlModel model, Object ctrl)
	{
		Class modelClass = pcmlProgramClass;
		if (modelClass == null)
		{
			try
			{
				modelClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlProgram");  //$NON-NLS-1$
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			pcmlProgramClass = modelClass;
		}
		PcmlProgram data = (PcmlProgram)model.getAdapter(modelClass);
		if (ctrl == cbLibrary)
			data.setElementAttribute("library", cbLibrary.getText().trim());
		if (ctrl == cbPgmType)
		{
			// Index 0 stores "*PGM", any other "*SRVPGM". When the stored type then reads back as
			// 1, the entry point, its CCSID and the remembered return value are copied from the
			// page; otherwise those model attributes are cleared.
			data.setElementAttribute("programType", cbPgmType.getSelectionIndex() == 0 ? "*PGM" : "*SRVPGM");
			if (data.getProgramType() == 1)
			{
				model.setAttribute("entrypoint", tEntryPt.getText());
				model.setAttribute("epccsid", tEntryPtCcsid.getText());
				model.setAttribute("returnvalue", PgmCallWizardMainComposite.pcmlReturnValue[orig_cbReturnType]);
			}
			else
			{
				model.setAttribute("entrypoint", null);
				model.setAttribute("epccsid", null);
				model.setAttribute("returnvalue", null);
			}
		}
		if (ctrl == tEntryPt)
			data.setElementAttribute("entrypoint", tEntryPt.getText());
		if (ctrl == tEntryPtCcsid)
			data.setElementAttribute("epccsid", tEntryPtCcsid.getText());
		if (ctrl == cbReturnType)
		{
			orig_cbReturnType = cbReturnType.getSelectionIndex();
			// Index 0 is "void" and any other "integer"; the index is remembered so a later switch
			// to a service program reuses it.
			data.setElementAttribute("returnvalue", orig_cbReturnType == 0 ? "void" : "integer");
		}
		// Thread safety is stored as the PgmCallWizardMainComposite.pcmlThreadSafe entry at the
		// selected index.
		if (ctrl == cbThreadSafe)
			model.setAttribute("threadsafe", PgmCallWizardMainComposite.pcmlThreadSafe[cbThreadSafe.getSelectionIndex()]); 
		if (ctrl == tPgmBeanName)
		{
			// The name is written as bean class name, element name and name attribute. The bean
			// name to generate is then set to the first program's name, whichever program is being
			// renamed.
			String  name=  tPgmBeanName.getText().trim();
			data.setPgmAttribute("beanClassName", name);
			data.setName(name);
			data.setElementAttribute("name", name);
			String firstPgmName = PCMLConverter.getFirstPGMModel(getRootViewModel()).getName();		
			setJavaBeanName(firstPgmName);
		}
		if (ctrl == tPgmObj)
			model.setAttribute("object", tPgmObj.getText());
	}

	/**
	 * Rebuilds a program's parseorder attribute from its children in order, taking parameters and
	 * structures with usage 0 or 2. Children P1 (usage 0), P2 (usage 1) and S1 (usage 2) give " P1
	 * S1", with a leading space. Non-program models are left untouched.
	 */
	private void setPgmParseOrder(PcmlModel model)
	{
		if (model.getData() instanceof PcmlProgram)
		{
			PcmlParam pdata = null;
			PcmlStruct stdata;
			String order = "";
			
			Iterator i = model.getChildren();
			while (i.hasNext())
			{
				// Only 'both' and 'input' parms/structs must be added to the parse order
				PcmlModel pmodel = (PcmlModel)i.next();
				if (pmodel.getData() instanceof PcmlParam)
				{
					pdata = (PcmlParam)pmodel.getData();
					if (pdata.getUsageAsInt() == 0 || pdata.getUsageAsInt() == 2)
						order = order + " " + pmodel.getName();
				}
				else if (pmodel.getData() instanceof PcmlStruct)
				{
					stdata = (PcmlStruct)pmodel.getData();
					if (stdata.getUsageAsInt() == 0 || stdata.getUsageAsInt() == 2)
						order = order + " " + pmodel.getName();
				}
			}
			model.setAttribute("parseorder", order);
		}
	}
	
	private void performModParam(Object ctrl)
	{
		if (currentModel != null)
		{
			setParamData(currentModel, ctrl);
			// A name or usage change can alter which children belong in the parse order, so the
			// parent program's order is rebuilt.
			if (currentModel.getParent() != null && currentModel.getParent().getData() instanceof PcmlProgram)
				setPgmParseOrder(currentModel.getParent());
			pcmlViewer.refresh();
		}
	}

	private void performModStruct(Object ctrl)
	{
		if (currentModel != null)
		{
			// PgmCallWizardMainComposite.performModStruct runs first with the root model and the
			// typed name; setStructData then writes the name and usage to this structure.
			PgmCallWizardMainComposite.performModStruct(getRootViewModel(), currentModel, tStructName.getText(), cbStructUsage);
			setStructData(currentModel, ctrl);
			pcmlViewer.refresh();
		}
	} 

	/**
	 * Same lazy class lookup as pcmlProgramClass, for PcmlParam.
	 */
	private static Class pcmlParamClass;
	private void setParamData(PcmlModel model, Object ctrl)
	{
		Class modelClass = pcmlParamClass;
		if (modelClass == null)
		{
			try
			{
				modelClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlParam");  //$NON-NLS-1$
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			pcmlParamClass = modelClass;
		}
		PcmlParam data = (PcmlParam)model.getAdapter(modelClass);
		if (ctrl == tParamName)
			data.setName(tParamName.getText().trim());
		if (ctrl == cbUsage)
		{
			// The selected index is remembered before conversion; a single-item combo is the
			// inherit-only list, so usage 3 is stored, otherwise the index itself.
			orig_cbUsage = cbUsage.getSelectionIndex();
			
			int intusage = 0;
			if(cbUsage.getItemCount() == 1)
				intusage = 3;
			else
				intusage = orig_cbUsage;
			
			data.setUsageAsInt(intusage);
		}
		if (ctrl == tCcsid)
			data.setCcsid(tCcsid.getText().trim());
		if (ctrl == tParamName)
			model.setAttribute("name", tParamName.getText().trim());
	}

	private static Class pcmlStructClass;
	/**
	 * Same lazy class lookup, for PcmlStruct; the usage rule matches setParamData, where a
	 * one-item combo means 3.
	 */
	private void  setStructData(PcmlModel model, Object ctrl)
	{
		Class modelClass = pcmlStructClass;
		if (modelClass == null)
		{
			try
			{
				modelClass = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlStruct");  //$NON-NLS-1$
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			pcmlStructClass = modelClass;
		}
		PcmlStruct data = (PcmlStruct)model.getAdapter(modelClass);
		if (ctrl == tStructName)
		{
			data.setName(tStructName.getText().trim());
			model.setAttribute("name", tStructName.getText()); //$NON-NLS-1$
		}
		if (ctrl == cbStructUsage)
		{
			int intusage = 0;
			if(cbStructUsage.getItemCount() == 1)
				intusage = 3;
			else
				intusage = cbStructUsage.getSelectionIndex();
			
			data.setUsageAsInt(intusage);
		}
	}

	/**
	 * Parameter text edits reach the model only while the parameter page is current and not being
	 * filled.
	 */
	protected class PgmCallParamModifyListener implements ModifyListener
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$
		public boolean ignoreModifyEvent = false;

		public void modifyText(ModifyEvent e)
		{
			if (currentPageNo == MOD_PARAM_PAGE && !ignoreModifyEvent)
			{
				performModParam(e.widget);
				checkParamPageData();
			}
		}
	}

	/**
	 * Only combo selections, here the usage combo, are applied and rechecked.
	 */
	protected class PgmCallParamSelectionListener extends SelectionAdapter
	{
		public static final String Copyright = "© Copyright IBM Corp. 2002, 2007  All Rights Reserved."; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent e)
		{
			if (e.widget instanceof Combo)
			{
				performModParam(e.widget);
				checkParamPageData();
			}
		}
	}

	private void addParamListeners()
	{
		tParamName.addModifyListener(paramModifyListener);
		cbUsage.addSelectionListener(paramSelectionListener);
		tCcsid.addModifyListener(paramModifyListener);	
	}
	private void addStructListeners()
	{
		tStructName.addModifyListener(structModifyListener);
		cbStructUsage.addSelectionListener(structSelectionListener);
	}
	protected class PgmCallStructModifyListener implements ModifyListener
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$
		public boolean ignoreModifyEvent = false;

		public void modifyText(ModifyEvent e)
		{
			if (currentPageNo == MOD_STRUCT_PAGE && !ignoreModifyEvent)
			{
				performModStruct(e.widget);
				checkStructPageData();
			}
		}
	}

	protected class PgmCallStructSelectionListener extends SelectionAdapter
	{
		public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent e)
		{
			if (e.widget instanceof Combo)
			{
				performModStruct(e.widget);
				checkStructPageData();
			}
		}
	}

	
	/**
	 * Returns the new_ settings, which stay null until a selection is processed, a configuration
	 * is loaded or the edit dialog runs.
	 */
	private static HostInfoModel getHostInfoModel()
	{
		
		return new_hostInfoModel;
	}
	private static PcmlModel getCurrentModel() {
		return currentModel;
	}
	private static void setConfigFileName(String configFileName) {
		new_configFileName = configFileName;
	}
	private static  String getConfigFileName() {
		return new_configFileName;
	}

	/**
	 * Stores the status statically and then calls the listener with a null event so the wizard can
	 * re-read getStatus; with no listener, as in transform, the status is only stored.
	 */
	private static void setErrorMessage(String errMessage, Listener statusListener)
	{
		if (errMessage != null)
			_status = new Status(IStatus.ERROR, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME, IStatus.ERROR,
				errMessage, null);
		else
			_status= null;
		if (statusListener != null)
			statusListener.handleEvent(null);
	}

	/**
	 * Validates the parameter page from its field values: a field-level message becomes the
	 * status, otherwise the whole page is validated. The type name shown in the field is turned
	 * back into its index and then into the PcmlParam.straDataType entry; the structure name comes
	 * from the model's "struct" attribute.
	 */
	private void checkParamPageData()
	{
		pcmlValidator.resetFields();
		pcmlValidator.paramNameStr = tParamName.getText().trim();
		pcmlValidator.paramLengthStr = tLength.getText().trim();
		pcmlValidator.paramTypeStr = PcmlParam.straDataType[getDataTypeAsInt(tDataType.getText().trim())];
		pcmlValidator.paramPrecisionStr = tPrecision.getText().trim();
		pcmlValidator.paramCountStr = tCount.getText().trim();
		// The usage index follows setParamData: a one-item (inherit-only) combo means usage 3,
		// otherwise the selected index.
		pcmlValidator.paramUsageStr = PcmlParam.straUsage[cbUsage.getItemCount() == 1 ? 3 : cbUsage.getSelectionIndex()];
		pcmlValidator.paramCcsidStr = tCcsid.getText().trim();
		pcmlValidator.paramStructNameStr = currentModel.getData().getElementAttribute("struct");
		
		String msgId = pcmlValidator.validatePcmlParamFields(currentPgmRequired, null);
		if (msgId != null)
			setErrorMessage(msgId, statusListener);
		else
			validatePage(getRootViewModel(), pcmlValidator, statusListener);
	}
	
	/**
	 * Validates the program page from its fields, ignoring the messages in
	 * ignorePgmValidationMsgIds. Afterwards the entry point fields and return type follow the type
	 * combo: index 0 disables all three and index 1 enables them.
	 */
	private void checkPgmPageData()
	{
		enablePgmFields();
		pcmlValidator.resetFields();
		pcmlValidator.pgmIdStr = currentModel.getName();
		pcmlValidator.pgmEntryPointCcsidStr = tEntryPtCcsid.getText().trim();
		pcmlValidator.pgmEntryPointNameStr = tEntryPt.getText().trim();
		pcmlValidator.pgmLibNameStr = cbLibrary.getText().trim();
		pcmlValidator.pgmObjNameStr = tPgmObj.getText().trim();
		pcmlValidator.pgmTypeStr = cbPgmType.getItem(cbPgmType.getSelectionIndex()).trim();
		
		String msgId = pcmlValidator.validatePcmlProgramFields(currentPgmRequired, ignorePgmValidationMsgIds);
		if (msgId != null)
			setErrorMessage(msgId, statusListener);
		else
			validatePage(getRootViewModel(), pcmlValidator, statusListener);
		if (cbPgmType.getSelectionIndex() == 0)
		{
			tEntryPt.setEnabled(false);
			tEntryPtCcsid.setEnabled(false);
			cbReturnType.setEnabled(false);
		}
		else if (cbPgmType.getSelectionIndex() == 1)
		{
			tEntryPt.setEnabled(true);
			tEntryPtCcsid.setEnabled(true);
			cbReturnType.setEnabled(true);
		}
	}
	
	/**
	 * Enables the entry point and its CCSID only for type index 1; the return type is left as it
	 * is.
	 */
	private void enablePgmFields()
	{
		if(cbPgmType.getSelectionIndex() == 1){			
			tEntryPt.setEnabled(true);
			tEntryPtCcsid.setEnabled(true);			
		}else{
			tEntryPt.setEnabled(false);
			tEntryPtCcsid.setEnabled(false);
		}
	}

	private void checkStructPageData()
	{
		pcmlValidator.resetFields();
		pcmlValidator.stNameStr = tStructName.getText().trim();
		pcmlValidator.stCountStr = tStructCount.getText().trim();
				
		String msgId = pcmlValidator.validatePcmlStructFields(currentPgmRequired, null);
		if (msgId != null)
			setErrorMessage(msgId, statusListener);
		else
			validatePage(getRootViewModel(), pcmlValidator, statusListener);
	}
	

	private void enableAllParamFields()
	{
		tParamName.setEnabled(true);
		tCcsid.setEnabled(true);
		cbUsage.setEnabled(true);
	}
	/**
	 * Starts the program page with the entry point fields and return type disabled;
	 * checkPgmPageData enables them once the program type is known.
	 */
	private void enableAllPgmFields()
	{
		tPgmBeanName.setEnabled(true);
		tPgmObj.setEnabled(true);
		cbLibrary.setEnabled(true);
		cbPgmType.setEnabled(true);
		tEntryPt.setEnabled(false);
		tEntryPtCcsid.setEnabled(false);
		cbReturnType.setEnabled(false);
		cbThreadSafe.setEnabled(true);
		lsParseOrder.setEnabled(true);
		
	}
	private void enableAllStructFields()
	{
		tStructName.setEnabled(true);
		cbStructUsage.setEnabled(true);
	}
    public void modifyText(ModifyEvent e) {
		setConfigFileName(tConfigFileName.getText());
		validatePage(getRootViewModel(), pcmlValidator, statusListener);	
    } 
    
	/**
	 * Rolls the static state back to the last committed values when the dialog is cancelled. The
	 * host settings are cloned so the committed copy stays separate from any further editing.
	 */
	public void restoreOldValues() {
		new_configFileName = new String(old_configFileName);
		new_JavaBeanName = new String(old_JavaBeanName  );
		newSMetadataPCMLLocation = new String(oldSMetadataPCMLLocation  );
		new_selectedSourceFile = old_selectedSourceFile;		
		new_hostInfoModel = old_hostInfoModel==null? null: (HostInfoModel) old_hostInfoModel.clone();	
		
	}

    public void widgetDefaultSelected(SelectionEvent e) {}
    
	public void widgetDisposed(DisposeEvent e) {
		// The shell's data is the dialog Window reached by addDisposeListener; OK commits through
		// updateModelValues, and any other return code rolls back.
		int windowReturnCode = ((Window) e.widget.getData()).getReturnCode();		
		if (windowReturnCode!=Window.OK)
		{
			restoreOldValues();	
		}
		else
		{
			updateModelValues();
		}
			
	}
	/**
	 * Copies a parameter into the page and validates. Character, UCS-2 graphic and byte show
	 * length only; packed and zoned show length and precision; integer length and precision appear
	 * only when they match an allowed entry, with the precision list picked for length 2, length
	 * 4, or int8Precision otherwise; float shows a matching length; a structure shows neither. A
	 * usage beyond the combo's items falls back to 0, so usage 3 selects the only item of the
	 * inherit-only list.
	 */
	private void showParamData(PcmlParam data)
	{
		tParamName.setText(data.getName());
		tDataType.setText(getDataType(data.getTypeAsInt()));
		if (data.getTypeAsInt() == PcmlParam.DATATYPE_CHAR || 
				data.getTypeAsInt() == PcmlParam.DATATYPE_UCS2_GRAPHICS || 
				data.getTypeAsInt() == PcmlParam.DATATYPE_BYTE)
		{
			tLength.setText("" + data.getLength()); //$NON-NLS-1$
			tPrecision.setText(""); //$NON-NLS-1$
		}
		else if (
			data.getTypeAsInt() == PcmlParam.DATATYPE_PACKED
				|| data.getTypeAsInt() == PcmlParam.DATATYPE_ZONED)
		{
			tLength.setText("" + data.getLength()); //$NON-NLS-1$
			tPrecision.setText("" + data.getPrecision()); //$NON-NLS-1$
		}
		else if (data.getTypeAsInt() == PcmlParam.DATATYPE_INT)
		{
			tLength.setText(""); //$NON-NLS-1$
			for (int i = 0; i < PgmCallWizardMainComposite.intLength.length; ++i)
			{
				if (data.getLengthAsInt() == new Integer(PgmCallWizardMainComposite.intLength[i]).intValue())
				{
					tLength.setText(PgmCallWizardMainComposite.intLength[i]);
					break;
				}
			}
			tPrecision.setText(""); //$NON-NLS-1$
			String[] sa;
			if (data.getLengthAsInt() == 2)
			    sa = PgmCallWizardMainComposite.int2Precision;
			else if (data.getLengthAsInt() == 4)
			    sa = PgmCallWizardMainComposite.int4Precision;
			else
			    sa = PgmCallWizardMainComposite.int8Precision;
			for (int i = 0; i < sa.length; ++i)
			{
				if (data.getPrecisionAsInt() == new Integer(sa[i]).intValue())
				{
					tPrecision.setText(sa[i]);
					break;
				}
			}
		}
		else if (data.getTypeAsInt() == PcmlParam.DATATYPE_FLOAT)
		{
			tLength.setText(""); //$NON-NLS-1$
			for (int i = 0; i < PgmCallWizardMainComposite.floatLength.length; ++i)
			{
				if (data.getLengthAsInt() == new Integer(PgmCallWizardMainComposite.floatLength[i]).intValue())
				{
					tLength.setText(PgmCallWizardMainComposite.floatLength[i]);
					break;
				}
			}
			tPrecision.setText(""); //$NON-NLS-1$
		}
		else if (data.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT)
		{
			tLength.setText(""); //$NON-NLS-1$
			tPrecision.setText(""); //$NON-NLS-1$
		}
		tCount.setText(data.getCount());
		int usageIndex = data.getUsageAsInt();
		if (usageIndex > cbUsage.getItems().length - 1)
			usageIndex = 0;
		cbUsage.select(usageIndex);
		orig_cbUsage = cbUsage.getSelectionIndex();
		// Remembered so a rebuilt parameter page starts with this CCSID.
		save_tCcsid = data.getCcsid();
		tCcsid.setText(data.getCcsid());
		
		checkParamPageData();
	}

	private static void setJavaBeanName(String name) {
		new_JavaBeanName = name;
	} 

	
	/**
	 * Copies a program into the page fields and validates. Unless the static fileType is 2, a
	 * missing object name is filled in from a program's name and written back to the model. The
	 * parse order list is refilled, and both move buttons stay disabled until an entry is
	 * selected. checkPgmPageData at the end sets the entry point fields again from the type combo.
	 */
	private void showPgmData(PcmlProgram data)
	{
		// some imports do not have object name set, so we set it to pgm Name -obj may be overwritten
		String obj = data.getElementAttribute("object");
		

		if(fileType!=2 && (obj == null || obj.length()==0)){
			// getPgmModel with an empty name falls back to the first program unless a program
			// matches that name.
			String pgmID = getPgmModel(getRootViewModel(),"").getName();
			data.setElementAttribute("object",pgmID);
			tPgmObj.setText(pgmID);
		}
		else{
			tPgmObj.setText(obj);
		}
		// The special values %LIBL% and %CURLIB% are shown as *LIBL and *CURLIB. An empty library
		// defaults to %LIBL%, and so does a missing library attribute.
		if ("%LIBL%".equals(data.getElementAttribute("library")))
			cbLibrary.setText("*LIBL");
		else if ("%CURLIB%".equals(data.getElementAttribute("library")))
			cbLibrary.setText("*CURLIB");
		else 
		{
			String lib = data.getElementAttribute("library");
			if(lib != null && lib.length() != 0)
				cbLibrary.setText(lib); 
			else{
				data.setElementAttribute("library", "%LIBL%");
				cbLibrary.setText("*LIBL");
			}
		}
		tPgmBeanName.setText(data.getElementAttribute("name"));
		
		// Program type 0 or 1 maps straight to the combo index.
		cbPgmType.select(data.getProgramType());
		tEntryPt.setText(data.getElementAttribute("entrypoint"));
		if (data.getProgramType() == 1)
		{
			tEntryPt.setEnabled(false);
			tEntryPtCcsid.setEnabled(false);
			cbReturnType.setEnabled(false);
			
		}
		tEntryPtCcsid.setText(data.getElementAttribute("epccsid"));
		cbReturnType.select(data.getReturnType());
		// Remembered so a later type change restores this return value.
		orig_cbReturnType = data.getReturnType();
		
		if (data.isThreadSafe())
			cbThreadSafe.select(0);
		else
			cbThreadSafe.select(1);
		
		pbParseMoveUp.setEnabled(false);
		pbParseMoveDown.setEnabled(false);
		
		lsParseOrder.removeAll();
		
		if (data.getParseOrderArray().size() > 0)
		{
			Iterator i = data.getParseOrderArray().iterator();
			while (i.hasNext())
			{
				String  order  = (String)i.next();
				lsParseOrder.add(order);
			}
		}
		checkPgmPageData();
	}

	/**
	 * Copies a structure's name, count and usage into the page and validates; a usage beyond the
	 * combo's items falls back to index 0, as for parameters.
	 */
	private void showStructData(PcmlStruct data)
	{
		tStructName.setText(data.getName());
		tStructCount.setText(data.getCount());
		int usageIndex = data.getUsageAsInt();
		if (usageIndex > cbStructUsage.getItems().length - 1)
			usageIndex = 0;
		cbStructUsage.select(usageIndex);
		
		checkStructPageData();
	}


	/**
	 * Routes the first element of a selection to processing and reports whether a model was
	 * loaded. RSE objects (members, remote files, or FileWrappers around them) are classed by
	 * upper-cased member type or extension: verifiable ILE COBOL is 1, verifiable ILE RPG 0,
	 * anything not verifiable PCML (2). Workspace files and java.io.Files go to
	 * processSelectedWorkspaceFile. RSE exceptions are logged and shown, or stored as status
	 * without a shell; other element types and empty selections give false.
	 */
	private static boolean handleSelectedProgramSource(IStructuredSelection initialSelection, Listener statusListener, 
			PcmlModel currentModel, PcmlValidator pcmlValidator)
	{
		boolean success = false;
    	if (initialSelection!=null && !initialSelection.isEmpty())
    	{
    		Object object = initialSelection.getFirstElement();
			if (object  instanceof ISeriesMember || object  instanceof IRemoteFile || object instanceof FileWrapper)
			{ 
				String fileExt="";
				int fileType = 0;
				Object selectedSourceFile = (object instanceof FileWrapper)?((FileWrapper)object).getRseResource():object;
				
				String res=toISeriesWSURI(selectedSourceFile);
				if (selectedSourceFile instanceof ISeriesMember)
				{
					ISeriesMember mbr = (ISeriesMember) selectedSourceFile;
					fileExt = mbr.getType();	
				}
				else if (selectedSourceFile instanceof IRemoteFile)
				{
					IRemoteFile rf = (IRemoteFile) selectedSourceFile;
					fileExt  =rf.getExtension();
				}			
				fileExt = fileExt.toUpperCase();
				// 0 = RPG, 1 = COBOL, 2 = PCML
				if(ISeriesEditableSrcPhysicalFileMember.isVerifiableSourceType(fileExt))
				{
					// A verifiable type that is neither ILE COBOL nor ILE RPG keeps the initial 0
					// and is processed as RPG.
					if(ISeriesParserAssociationsHelper.isTypeILECOBOL(fileExt)){
						fileType = 1;
					}
					else if(ISeriesParserAssociationsHelper.isTypeILERPG(fileExt)){
						fileType = 0;
					}
				}
				else{
					fileType = 2;
				}
				try {
					success = processSelectedRseFile(selectedSourceFile, fileType, res, statusListener);

				} catch (Exception e) {
					ISeriesPlugin.logExceptionError("IJTP0010",e); //$NON-NLS-1$
					if (getShell()!=null)
						ISeriesPlugin.displayMessage(getShell(),"IJTP0010",  //$NON-NLS-1$
								new Object[] {getSMetadataPCMLLocation(), e.getMessage()}, true);
					else
						setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource, statusListener);
				}
			}
			else if (object  instanceof org.eclipse.core.internal.resources.File ||
					object instanceof File)
			{ // 	workspace file
				Object selectedSourceFile = object;
				success  = processSelectedWorkspaceFile(object, getsMetadataPCMLLocation(object), statusListener);	
			}

	    }
		return success;
	}
	
	/**
	 * The dialog controls exist once addControls has created tProgramSource and it is not
	 * disposed.
	 */
	private boolean isSelectServiceImplementationDialogCreated()
	{
		if (tProgramSource==null || tProgramSource.isDisposed())
			return false;
		return true;
	}
	/**
	 * Applies a selection given after the widget exists. An already selected source file takes
	 * precedence, and its path becomes the program source; processing happens only when such a
	 * file exists, for example from transform. If it yields a program, the dialog is updated when
	 * built, keeping the bean name, and a configuration file named after the configuration name is
	 * sought in the last workspace project when no host settings exist. A missing program or
	 * rejected update sets the no-source error.
	 */
	public void setInitialSelection(IStructuredSelection initialSelection) {
	    
	    if (initialSelection!=null && initialSelection.getFirstElement()!=null){
	    	String src;
	    	Object tmp = (getSelectedSourceFile()==null && initialSelection!=null)?
	    			      initialSelection.getFirstElement():getSelectedSourceFile();
	    	src =  transformer_.toPath(toISeriesWSURI(tmp));
	    	
		    setProgramSource(src);
		    if (src.length()!=0 && getSelectedSourceFile()!=null)
		    {
		    	
		    	StructuredSelection s = new StructuredSelection(getSelectedSourceFile());
			    if (handleSelectedProgramSource(s, statusListener, 
						currentModel, pcmlValidator)){
			    	if ( PCMLConverter.getFirstPGMModel(getRootViewModel())!=null){
			    		if (!isSelectServiceImplementationDialogCreated() ||
			    			 updateDialogWithSelectedProgramSource(src, false))
						{			    			
			    		   if (getHostInfoModel()==null && getProject()!=null)
						   {
							   IFile configFile = findConfigFile(getProject(),getConfigFileName()
									   									.trim()+".config" ,   //$NON-NLS-1$
									   									getSelectedSourceFile());
							   setHostInfoModel(new HostInfoModel());
							   if (configFile!=null)
							   {
								   HostInfoModel hInfo = getHostInfoModel();
								   hInfo.restoreFromFile(configFile);
							   } 
							}
			    		   
			    		   validatePage(getRootViewModel(), pcmlValidator, statusListener);
			    		}
			    		else
			    			setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource, statusListener);
			    	}
				    else{
				    	setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource, statusListener);

				    }
		    }
	    }
	    }
	}
	
	/**
	 * "." is put before the extension when comparing, so a null extension becomes ".null" and
	 * matches none of the lists.
	 */
	private static boolean isPCMLFileExt(String fileExt){
		boolean supported = false;
		for (int i=0;i<PCMLFileExtensions.length;++i)
			if (PCMLFileExtensions[i].equalsIgnoreCase("."+ fileExt)) //$NON-NLS-1$
			{
				supported = true;
				break;
			}
		return supported;
	}
	private static boolean isRPGFileExt(String fileExt){
		boolean supported = false;
		for (int i=0;i<RPGFileExtensions.length;++i)
			if (RPGFileExtensions[i].equalsIgnoreCase("."+ fileExt)) //$NON-NLS-1$
			{
				supported = true;
				break;
			}
		return supported;
	}
	private static boolean isCOBOLExt(String fileExt){
		boolean supported = false;
		for (int i=0;i<COBOLFileExtensions.length;++i)
			if (COBOLFileExtensions[i].equalsIgnoreCase("."+ fileExt)) //$NON-NLS-1$
			{
				supported = true;
				break;
			}
		return supported;
	}
	/**
	 * Validates the whole model while skipping ignoreMsgIds, and returns the failing node or null.
	 */
	private PcmlModel validatePCML(){
	    return pcmlValidator.validatePcmlModel(getRootViewModel(), currentPgmRequired, ignoreMsgIds);
	}

	/**
	 * Returns true for an IFile whose project isISeriesProject reports as an iSeries project.
	 */
	private static boolean selFileFromISeriesProject(Object  selFile)
	{
        boolean returnVal = false;
        try
        {
    		// Any exception is logged and reported as false.
    		if (selFile instanceof IFile)
        	{
        		
    			returnVal = (ISeriesProjectUtil.isISeriesProject(((IFile) selFile).getProject()));
        	}
        }
        catch (Exception e)
        {
            ISeriesPlugin.logExceptionError("IJTP0004",e); //$NON-NLS-1$    		
        }
        return returnVal;
	}
	/**
	 * Returns the connection of the IFile's project, or null for other objects or after a logged
	 * exception.
	 */
	private static ISeriesConnection getConnectionInfoFromFile(Object fileObj)
	{
		ISeriesConnection sysConn=null;
        try
        {
    		if (fileObj instanceof IFile)
        	{
    			sysConn = ISeriesProjectUtil.getISeriesConnection(((IFile)fileObj).getProject());
        	}
        }
        catch (Exception e)
        {
            ISeriesPlugin.logExceptionError("IJTP0004",e); //$NON-NLS-1$    		
        }
        return sysConn;
	}
	/**
	 * Handles a workspace IFile or a java.io.File and returns whether a model was loaded. For an
	 * IFile, host settings are derived from the selection if none exist (which may leave them
	 * null), its project becomes the server project, and the extension chooses PCML import or
	 * RPG/COBOL verification; other extensions give false. A java.io.File is treated as PCML.
	 */
	private static boolean processSelectedWorkspaceFile(Object selFile, String sMetadataPCMLLocation, Listener statusListener)
	{
		boolean success =false;

		if (selFile!=null)
			
			if (selFile  instanceof IFile){
				IFile file = (IFile)selFile;
				if (getHostInfoModel()==null)
					setHostInfoModel(createHostInfoModelFromSelection(selFile));
				serverProject_=file.getProject();
				String ext = file.getFileExtension();
				// PCML FILE
				if (isPCMLFileExt(ext))
				{	
					if (handleWorkspacePCMLFileSelected(file, statusListener))
						success = true;
				}
				else if (isRPGFileExt(ext) || isCOBOLExt(ext))
				{
					
					if (handleWorkspaceSourceFileSelected(file, statusListener))
						success = true;
				}
			}
			else  if (selFile instanceof File)
			{
				File file = (File)selFile;
				if (handleWorkspacePCMLFileSelected(file, statusListener))
					success = true;
			}
			return success;
	}
	
	/**
	 * Generates PCML from a workspace RPG or COBOL source by running its verifier, then imports
	 * it. The extension chooses "RPGLE" or "CBLLE", and the destination comes from the name before
	 * its last dot: "PAY.rpgle" passes "PAY" and "rpgle" to getDestination. The options object
	 * from enablePcmlGeneration is kept statically for restorePcmlDefaults and also sets fileType.
	 * Host settings are created if still missing before the import.
	 */
	private static boolean handleWorkspaceSourceFileSelected(IFile selFile, Listener statusListener)
	{
		String ext = selFile.getFileExtension();
		String srcType  = (isRPGFileExt(ext)) ?"RPGLE":"CBLLE"; //$NON-NLS-1$ //$NON-NLS-2$
		
		String sMetadataPCMLLocation = "";
		
		// The caller passes only files whose extension matched, so the name contains a dot.
		int idx = selFile.getName().lastIndexOf('.');
				
		sMetadataPCMLLocation = PgmCallImportComposite.getDestination(selFile.getName().substring(0, idx), ext);
		
		// enable PCML generation for the source
		Object newOptions =     PgmCallImportComposite.enablePcmlGeneration(selFile, sMetadataPCMLLocation, srcType); 
		if(newOptions instanceof VerifierCobolILEOptions)
		{
			optionsCOBOL = (VerifierCobolILEOptions)newOptions;
			fileType = 1;
		}
		else if(newOptions instanceof VerifierRPGILEOptions)
		{
			optionsRPG = (VerifierRPGILEOptions)newOptions;
			fileType = 0;
		}			
		
		// generate the PCML by verifying the source
		String rcStr = genPCMLModelFromSource(selFile, optionsCOBOL, optionsRPG, sMetadataPCMLLocation, srcType, getShell());	
		
		if (getHostInfoModel()==null)
			setHostInfoModel(new HostInfoModel());
		return importSourceModel(sMetadataPCMLLocation, selFile, rcStr, srcType, statusListener);
	}
	/**
	 * Verifier options from the last enablePcmlGeneration call; restorePcmlDefaults stores their
	 * preferences after verification, and resetData clears them.
	 */
	private static VerifierCobolILEOptions optionsCOBOL=null;
	private static VerifierRPGILEOptions optionsRPG=null;
	
	/**
	 * Runs the verifier for srcType on the file and returns its result text, or null when there is
	 * no file or verifier. Preferences are restored through restorePcmlDefaults after
	 * verification.
	 */
	private static String genPCMLModelFromSource(IFile iFile, 	VerifierCobolILEOptions optionsCOBOL,
			VerifierRPGILEOptions optionsRPG, String destination, String srcType, Shell shell)

	{
		String rcStr=null;
		Verifier v = ISeriesEditableSrcPhysicalFileMember.getVerifierForSourceTypeStatic(srcType, iFile);
		if (iFile!=null && v !=null) 
		{ 
			v.setIFile(iFile);
			rcStr = v.doVerification(0);
			restorePcmlDefaults(iFile, optionsCOBOL, optionsRPG, shell);
			return rcStr;
		}
		return rcStr;
	}
	
	/**
	 * Returns the verifier for the source type only when its class reports it is available; a
	 * verifier that is not the COBOL one is checked as RPG.
	 */
	private static Verifier getVerifier(IFile sourceFile, String srcType)
	{
		Verifier verifier = null;
		boolean verifierIsAvailable = false;
		verifier = ISeriesEditableSrcPhysicalFileMember.getVerifierForSourceTypeStatic(srcType, sourceFile);

		if(verifier != null)
		{
			if (verifier instanceof VerifierCobolILE)
			{
				if (VerifierCobolILE.isAvailable())
					verifierIsAvailable = true;
			}
			else // verifier instanceof VerifierRPGILE)
			{
				if (VerifierRPGILE.isAvailable())
					verifierIsAvailable = true;
			}

			if(!verifierIsAvailable)
				verifier = null;
		}
		return verifier;
	}
	
	/**
	 * Accepts the verification result only when it equals the level-one text of message EVFZ0039
	 * or EVFZ0040, and then imports the generated PCML. Any other result, including null, goes to
	 * PgmCallImportComposite.noProgramDefinitionError and returns false; an import failure is
	 * logged, shown or stored as status, and also returns false.
	 */
	private static boolean importSourceModel(String destination, IFile iFile, String rcStr, 
			String srcType, Listener statusListener){
			boolean success=true;
			if (rcStr != null && (rcStr.equals(ISeriesSystemPlugin.getPluginMessage("EVFZ0039").getLevelOneText())
					                || rcStr.equals(ISeriesSystemPlugin.getPluginMessage("EVFZ0040").getLevelOneText()))) {
				
					try {
						importPCMLModel(destination);
					} catch (Exception ex) {
						ISeriesPlugin.logExceptionError("IJTP0010", ex); //$NON-NLS-1$
						if (getShell()!=null)
							ISeriesPlugin.displayMessage(getShell(),"IJTP0010",  //$NON-NLS-1$
								new Object[] {destination, ex.getMessage()}, true);
						else
							setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource, statusListener);
						success = false;
					}
				}
				else {		
					PgmCallImportComposite.noProgramDefinitionError(iFile, srcType);
					success=false;
				}
			return success;
	}
	
	/**
	 * The COBOL or RPG options have their preferences stored again. Setting optionsRPG to null here
	 * changes just the parameter, not the static field.
	 */
	private static void restorePcmlDefaults(IFile selectedFile, VerifierCobolILEOptions optionsCOBOL,
		VerifierRPGILEOptions optionsRPG, Shell shell)
	{
		// The verifier is looked up from the file's upper-cased extension, and the options of the
		// matching language are stored; that language's options must have been set by
		// enablePcmlGeneration.
		Verifier _verifier = ISeriesEditableSrcPhysicalFileMember.getVerifierForSourceTypeStatic(selectedFile.getFileExtension().toUpperCase(), selectedFile);
		if(_verifier != null && _verifier instanceof VerifierCobolILE)
			optionsCOBOL.storePreferences();
		else
		if(_verifier != null && _verifier instanceof VerifierRPGILE)
		{
			optionsRPG.storePreferences();
			optionsRPG = null;
		}
	}
	/**
	 * Loads a model for an RSE member or remote file. A remote file is resolved to a member by its
	 * path, or else copied into the workspace; a member without a local copy is downloaded, and
	 * its local resource is what the verifier reads. PCML (fileType 2) is transferred and imported
	 * by generatePCMLModelfromPCML; source is verified as for a workspace file, with the member
	 * name and type choosing the destination. After success, host settings come from the selection
	 * when none exist, with empty settings as the fallback.
	 */
	private static boolean processSelectedRseFile(Object _selectedFile, int fileType, String programSourceFilePath, Listener statusListener) throws Exception
	{
		IFile iFile = null;
		ISeriesEditableSrcPhysicalFileMember mbr = null;
		ISeriesMember member=null;
		String memberName="";
		String memberType="";
		SystemConnection conn=null;
		boolean success=false;
		if (_selectedFile!=null)
		{
			if (_selectedFile instanceof ISeriesMember)
			{
				member = (ISeriesMember) _selectedFile;
				conn = member.getISeriesConnection().getSystemConnection();
					
			}
			else if (_selectedFile instanceof IRemoteFile)
			{
				IRemoteFile remoteFile = (IRemoteFile) _selectedFile;
				conn = remoteFile.getSystemConnection();
				// The shell may be null on the static transform path.
				member = PgmCallImportComposite.getISeriesMember(remoteFile.getAbsolutePath(),getShell(), conn);
				if (member==null)
				{   // copy the remote file into the workspace
					Object fileobj =UniversalFileTransferUtility.copyRemoteResourceToWorkspace(remoteFile, null, null);
					if (fileobj instanceof IFile)
					{
						iFile = (IFile)fileobj;
						memberName = iFile.getName();		   
						String ext = iFile.getFileExtension();
						if (ext!=null)
							memberType= ext;
					}
				}
			}
			
			if (member!=null)
			{
				memberName = member.getName();		   
				memberType= member.getType();
			}
		    if (iFile ==null)
		    {
				mbr = new ISeriesEditableSrcPhysicalFileMember(member);
				conn = mbr.getISeriesConnection().getSystemConnection();
				mbr.download(getShell());
				iFile = mbr.getLocalResource();
		    }
			// PCML file
			if (fileType==2)
			{
				success = generatePCMLModelfromPCML(memberName, _selectedFile, conn, 
						                            statusListener);
			}
			else
			{
				String srcType  = (fileType == 1) ?"CBLLE":"RPGLE"; //$NON-NLS-1$ //$NON-NLS-2$
				
				String destination = PgmCallImportComposite.getDestination(memberName, memberType);
				Object newOptions =     PgmCallImportComposite.enablePcmlGeneration(iFile, destination, srcType); 
				if(newOptions instanceof VerifierCobolILEOptions)
				{
					optionsCOBOL = (VerifierCobolILEOptions)newOptions;
				}
				else if(newOptions instanceof VerifierRPGILEOptions)
				{
					optionsRPG = (VerifierRPGILEOptions)newOptions;
				}			
				
				String rcStr = genPCMLModelFromSource(iFile, optionsCOBOL, optionsRPG, destination, srcType, getShell());	
				success = importSourceModel(destination, iFile, rcStr, srcType, statusListener);				
			}
			if (success && getHostInfoModel()==null)
			{
				setHostInfoModel(createHostInfoModelFromSelection(_selectedFile));
				if (getHostInfoModel()==null)
					setHostInfoModel(new HostInfoModel());
			}
		}
		return success;
	}
	/**
	 * The target is created empty in the state location under the member name. When the transfer
	 * does not succeed, the failure is reported and false is returned.
	 */
	private static boolean generatePCMLModelfromPCML(String memberName, Object selectedFile, SystemConnection _conn,
			Listener statusListener)
	{
		setSMetadataPCMLLocation(ISeriesPlugin.getDefault().getStateLocation().toOSString() +
							     File.separator +
							     memberName);
		File targetFile = new File(getSMetadataPCMLLocation());
		try {
		    	if (targetFile.exists()) {
		    		targetFile.delete();
		    		targetFile.createNewFile();
		    	}
		    	else
		    	{
		    		targetFile.createNewFile();
		    	}
		     }
			catch (Exception e1) {
				ISeriesPlugin.logExceptionError("IJTP0013", //$NON-NLS-1$
						e1);
				if (getShell()!=null)
					ISeriesPlugin.displayMessage(getShell(),
							  "IJTP0013",   //$NON-NLS-1$
							  new Object[] {e1.toString()}, true);
				else
					setErrorMessage(NLS.bind(
							"IJTP0013",  //$NON-NLS-1$
							new Object[] {e1.toString()}), statusListener);
				return false; 		
			}
			try {
				// importFile is tried only for the type that matches the selection, with an
				// IRemoteFile that is not a member using its own overload; a successful transfer
				// is imported from the recorded location.
				if (selectedFile instanceof ISeriesMember
						&& PgmCallWizard.importFile((ISeriesMember) selectedFile, getShell(), targetFile,_conn))
				{
					importPCMLModel(getSMetadataPCMLLocation());
				}
				else if (selectedFile instanceof IRemoteFile
						&& PgmCallWizard.importFile((IRemoteFile) selectedFile, getShell(), targetFile,_conn))
				{
					importPCMLModel(getSMetadataPCMLLocation());
				}
				else
				{
					// the resource could not be transferred; importFile has shown why
					if (getShell()==null)
						setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource, statusListener);
					return false;
				}
				return true;
			}
			catch (Exception ex)
			{
				// log error
				ISeriesPlugin.logExceptionError("IJTP0010", ex); //$NON-NLS-1$
				// display message
				if (getShell()!=null)
					ISeriesPlugin.displayMessage(getShell(),"IJTP0010",  //$NON-NLS-1$
						new Object[] {getSMetadataPCMLLocation(), ex.getMessage()}, true);	
				else
					setErrorMessage(PgmCallMessages.WSWizardPage_error_noSource, statusListener);
				return false;
			}
		}

	/**
	 * Usage index last loaded or selected on the parameter page.
	 */
	private int orig_cbUsage = 0;

	/**
	 * These accessors read and write only the new_ side of each pair; the old_ side is set by
	 * transform, updateModelValues and resetData, and restoreOldValues copies it back.
	 */
	private static String getSMetadataPCMLLocation() {
		return newSMetadataPCMLLocation;
	}
	private static void setSMetadataPCMLLocation(String metadataPCMLLocation) {
		newSMetadataPCMLLocation = metadataPCMLLocation;
	}
	private String getProgramSource() {
		return programSource;
	}
	private void setProgramSource(String programSource) {
		this.programSource = programSource;
	}
	private static Object getSelectedSourceFile() {
		return new_selectedSourceFile;
	}
	private static void setSelectedSourceFile(Object selectedSourceFile) {
		new_selectedSourceFile = selectedSourceFile;
	}
	private static void setHostInfoModel(HostInfoModel hostInfoModel) {
		new_hostInfoModel = hostInfoModel;
	}
	private static String getJavaBeanName() {
		return  new_JavaBeanName;
	}
	
}
