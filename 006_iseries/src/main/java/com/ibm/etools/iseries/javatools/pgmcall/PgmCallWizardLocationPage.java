/*
 * Wizard page that collects the target folder, package and PCML name for generated program-call
 * code, plus two check boxes that choose an application bean and a web service bean. init seeds
 * the inherited container and type fields from the workbench selection, and createControl builds
 * the widgets, then loads combo history from dialog settings and the bean choices and package from
 * the shared PgmCallMetaModel. Field edits go through handleFieldChanged, which keeps the wizard's
 * current project in step. Check-box clicks go through one shared listener that reports status and
 * copies genFiles into the summary page's table. saveWidgetValues pushes each field's text onto
 * the front of its stored history.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PgmCallMetaModel;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.internal.ui.dialogs.StatusUtil;
import org.eclipse.jdt.internal.ui.javaeditor.EditorUtility;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class PgmCallWizardLocationPage extends NewTypeWizardPage {

	private static final Integer PB_GEN_APP_BEAN = new Integer(1);
	private static final Integer PB_GEN_WEB_BEAN = new Integer(2);
	private static final String STORE_FOLDER_NAMES_ID= "PgmCallWizardLocationPage.STORE_FOLDER_NAMES_ID"; //$NON-NLS-1$
	private static final String STORE_PACKAGE_NAMES_ID= "PgmCallWizardLocationPage.STORE_PACKAGE_NAMES_ID"; //$NON-NLS-1$
	private static final String STORE_PCML_NAMES_ID= "PgmCallWizardLocationPage.STORE_PCML_NAMES_ID";	//$NON-NLS-1$
	/**
	 * Upper bound on each stored combo history; addToHistory trims anything past this many
	 * entries.
	 */
	protected static final int COMBO_HISTORY_LENGTH= 7;
	private Composite cPath= null;
	private Composite mainComp = null;

	private Button pbGenAppBean= null;
	private Button pbGenWebServiceBean= null;
    
	/**
	 * Holds this page so the inner listener can set messages on it.
	 */
	private WizardPage wizardPage; 	
	/**
	 * Fallback PCML name, returned by getPcmlName whenever the PCML field is empty.
	 */
	private String pcmlName = "pcml1"; // default //$NON-NLS-1$
	private boolean genBeanPcml = true;
	private boolean pcmlNameChanged = false;
	private IProject nonJavaFileProject = null;
	private IPath selectionFullPath = null;
	private IPath fLocationPath= null;

	private GenBeanSelectionListener genBeanSelectionListener = null;
	/**
	 * File names that the bean listener copies row by row into the summary page's table; other
	 * code fills it through getGenFiles, which hands out this same list.
	 */
	private ArrayList genFiles = new ArrayList();
	private IStructuredSelection selection = null;
	private PgmCallWizardSummaryPage summaryPage = null;
	/**
	 * Cached Class objects for the adapter lookups in init, filled on first use and shared by all
	 * instances.
	 */
	static Class iFileClass;
	static Class iJavaElementClass;
	static Class iResourceClass;

	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$

/**
 * Constructor
 */	
	public PgmCallWizardLocationPage() {			
		super("LocPage");//$NON-NLS-1$
		setTitle(PgmCallMessages.LocPage_title); 
		setDescription(PgmCallMessages.LocPage_description);
		wizardPage = this; 
	}
	
	protected class GenBeanSelectionListener extends SelectionAdapter {
	    public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2004  All Rights Reserved."; //$NON-NLS-1$
	    
		/**
		 * The first status chain sets a message only for ERROR severity, but the second chain then
		 * overwrites it with the first non-OK status, in container, package, PCML order. So a
		 * warning is also shown through setErrorMessage. With neither box checked, only the
		 * select-bean message is shown.
		 */
		public void widgetSelected(SelectionEvent e){
									
			wizardPage.setErrorMessage(null); 
			// handle bean check boxes 
			if( !pbGenAppBean.getSelection() && !pbGenWebServiceBean.getSelection() ) { 							
				wizardPage.setErrorMessage(PgmCallMessages.LocPage_selectBeanType);
				
			} else { // handle other errors 				
						
				if (fContainerStatus.getSeverity() == IStatus.ERROR) {
		    		wizardPage.setErrorMessage(fContainerStatus.getMessage());
		    	} else if (fPackageStatus.getSeverity() == IStatus.ERROR) {
		    		wizardPage.setErrorMessage(fPackageStatus.getMessage());
		    	} else if (fPcmlStatus.getSeverity() == IStatus.ERROR) {
		    		wizardPage.setErrorMessage(fPcmlStatus.getMessage());
		    	}
		    		
		    	if (fContainerStatus.getSeverity() != IStatus.OK) {
		    		 wizardPage.setErrorMessage(fContainerStatus.getMessage());			    			
				} else if (fPackageStatus.getSeverity() != IStatus.OK) {
				 	wizardPage.setErrorMessage(fPackageStatus.getMessage());						 		
				} else if (fPcmlStatus.getSeverity() != IStatus.OK) {
				    wizardPage.setErrorMessage(fPcmlStatus.getMessage());							
				}
			}       					    
			
			 ((PgmCallWizardPcmlPage)getPreviousPage()).getPgmCallWizardMainComposite().isPageComplete();	
			 summaryPage = (PgmCallWizardSummaryPage)getWizard().getPage("SummaryPage"); //$NON-NLS-1$
			 // The summary table is cleared and rebuilt from genFiles on every click, so it never
			 // keeps stale rows.
			 summaryPage.tbListGenFiles.removeAll();
			 					
			 Iterator i = genFiles.iterator();
			 while(i.hasNext()){
				TableItem ti = new TableItem(summaryPage.tbListGenFiles, SWT.NONE);
				ti.setText((String)i.next());
			 }
			 
			 // isPageComplete also redisplays the most severe status as a side effect.
			 setPageComplete(isPageComplete());		    							   									   
		}
	};
	
	/**
	 * Creates the widgets.
	 */
	public void createControl(Composite parent) {  
		mainComp = PgmCallSWTWidgets.createComposite(parent,1, 650, -1,1,8,-1,6, false, 1792, 0); 
		Composite cLoc = new Composite(mainComp,SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 4;
		cLoc.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);     		  
		cLoc.setLayoutData(data);	
		int nColumns = 4;
		createContainerControls(cLoc, nColumns); 	
		createPackageControls(cLoc, nColumns);
		// A PCML name carried in from the selection replaces the default before the PCML controls
		// are built with it.
		if(!getOriginalPcml().equals("")) //$NON-NLS-1$
			pcmlName = getOriginalPcml();
		createPcmlControls(cLoc, nColumns, pcmlName);				
		createSeparator(cLoc,nColumns);
				
		Label lGenBean = new Label(mainComp,SWT.LEFT);
		lGenBean.setText(PgmCallMessages.LocPage_lGenBeanPCML);
		pbGenAppBean = new Button(mainComp,SWT.CHECK);
		pbGenAppBean.setText(PgmCallMessages.LocPage_beanForApplication);
		pbGenAppBean.setData(PB_GEN_APP_BEAN);
		pbGenAppBean.setSelection(true);
		pbGenAppBean.addSelectionListener(getGenBeanSelectionListener());
		pbGenWebServiceBean = new Button(mainComp,SWT.CHECK);
		pbGenWebServiceBean.setText(PgmCallMessages.LocPage_beanForWebServices);
		pbGenWebServiceBean.setData(PB_GEN_APP_BEAN);
		pbGenWebServiceBean.setSelection(false);
		pbGenWebServiceBean.addSelectionListener(getGenBeanSelectionListener());
										
		// Order matters here. Combo items are restored first. The meta model may fill
		// originalPackage before the package field text is set from it, and the check-box defaults
		// set above are overridden by the model's bean choices.
		restoreWidgetValues();
		restoreValuesFromMetaModel();
		getContainerField().setText(getOriginalFolder());
		getPackageField().setText(getOriginalPackage());
		getPcmlField().setText(getPcmlName());
		
		setControl(mainComp);
		SystemWidgetHelpers.setHelp(mainComp, "com.ibm.etools.iseries.javatools.pgcl2000"); //$NON-NLS-1$
	}

 	public IRunnableWithProgress getRunnable() {
   		return new IRunnableWithProgress() {
   			
   			public void run(IProgressMonitor monitor) 
   				throws InvocationTargetException, InterruptedException {
 								      				
   				
   				
   			}
   		};
   		 
	}
	
/**
 * Sets Page default values.
 */
	public void init(IStructuredSelection selection){
		// Resolves the Java element and container that seed the inherited fields. The first
		// selected element is used: a resource gives its parent container, and an adaptable is
		// asked for an IFile (for its full path), then an IJavaElement, then an IResource. A
		// resource's project is turned into a Java element. With nothing found, the active
		// editor's Java input is used.
		IJavaElement jelem= null;		
		IContainer selectedContainer = null;
		String nonJavaFileName = null;
		IResource resource = null;
		this.selection = selection;
		
		if(selection != null && !selection.isEmpty()) {
	   		Object selectedElement = selection.getFirstElement();
			if (selectedElement instanceof IResource) {
				IResource selectedRsc= (IResource)selectedElement;
				selectedContainer = selectedRsc.getParent();
			}
			if (selectedElement instanceof IAdaptable) {
				IAdaptable adaptable= (IAdaptable)selectedElement;	
				
				Class fileClass = iFileClass;
	              					                
           		if(fileClass == null) {
        			try {
        				// The Class is looked up once and cached in the static field; a missing
        				// class is rethrown as NoClassDefFoundError.
        				fileClass = Class.forName("org.eclipse.core.resources.IFile");//$NON-NLS-1$
        			} catch(ClassNotFoundException e) {
        				throw new NoClassDefFoundError(e.getMessage());
       				}
       				
       				iFileClass = fileClass;
           		}
				
				IFile ifile = (IFile)adaptable.getAdapter(fileClass);
			    // selectionFullPath changes only when the selection adapts to a file; otherwise it
			    // keeps its earlier value.
			    if(ifile != null)
					selectionFullPath = ifile.getFullPath();
															    
                Class javaElementClass = iJavaElementClass;
	              					                
           		if(javaElementClass == null) {
        			try {
        				javaElementClass = Class.forName("org.eclipse.jdt.core.IJavaElement");//$NON-NLS-1$
        			} catch(ClassNotFoundException e) {
        				throw new NoClassDefFoundError(e.getMessage());
       				}
       				
       				iJavaElementClass = javaElementClass;
           		} 
           		
				jelem= (IJavaElement)adaptable.getAdapter(javaElementClass); 
				if(jelem == null)	{	
					
                    Class resourceClass = iResourceClass;
	              					                
               		if(resourceClass == null) {
            			try {
            				resourceClass = Class.forName("org.eclipse.core.resources.IResource");//$NON-NLS-1$
            			} catch(ClassNotFoundException e) {
            				throw new NoClassDefFoundError(e.getMessage());
           				}
           				
           				iResourceClass = resourceClass;
               		} 
               		
					resource= (IResource)adaptable.getAdapter(resourceClass);
						
					if(resource != null){
						int resourceType = resource.getType();				
						// Only a file contributes a name; a folder or project still supplies its
						// project below.
						if(resourceType == IResource.FILE)
							nonJavaFileName = resource.getName();

						nonJavaFileProject = resource.getProject();
						if(nonJavaFileProject != null )
							jelem = JavaCore.create(nonJavaFileProject);				 			
					}
				}
			}					
		}
		if (jelem == null) {
			jelem= EditorUtility.getActiveEditorJavaInput();
		}
		initContainerPage(jelem, selectedContainer);
		initTypePage(jelem, selectionFullPath, nonJavaFileName, resource);
		updateStatus(findMostSevereStatus());													
	}	
	
	public void handleFieldChanged(String fieldName){
		super.handleFieldChanged(fieldName);
		// The project is captured before the update, so host data on the runtime page is reset
		// only when a non-null project actually changes. The page must also exist with its control
		// created.
		IProject before = ((PgmCallWizard) getWizard()).getCurrIProject();
		((PgmCallWizard) getWizard()).setCurrIProject(getProject());
		// the host settings page follows the project named here
		IWizardPage rtPage = getWizard().getPage("PgmCallRTConfigPage"); //$NON-NLS-1$
		if (getProject() != null && !getProject().equals(before) && rtPage != null && rtPage.getControl() != null)
			((PgmCallRTConfigPage) rtPage).resetHostInfoData();
		updateStatus(findMostSevereStatus());
	}
	protected IStatus findMostSevereStatus() {
		// Combines the three field statuses into the single most severe one used for messages and
		// completion.
		return StatusUtil.getMostSevere(new IStatus[] {fContainerStatus, fPackageStatus, fPcmlStatus });		
	}
	public void setPcmlName(String s){
		// The field is overwritten only while it still shows the previous default, so a user's
		// edit survives. For example, with pcmlName "pcml1" and the field "pcml1",
		// setPcmlName("PGM") updates the field. With the field "abc", the field stays "abc" and
		// only pcmlName becomes "PGM".
		if(getPcml().equals(pcmlName))
			setPcmlWithoutUpdate(s);
		pcmlName = s;
	}
	private GenBeanSelectionListener getGenBeanSelectionListener(){
		// One listener instance is created lazily and shared by both check boxes.
		if(genBeanSelectionListener == null)
			genBeanSelectionListener = new GenBeanSelectionListener();
		return genBeanSelectionListener;
	}
	public IProject getNonJavaFileProject(){
		return nonJavaFileProject;
	}
	public String getPcmlName(){
		if(getPcml().equals(""))	//$NON-NLS-1$
			return pcmlName;
		return getPcml();
	}	
	public IPath getSelectionFullPath(){
		return selectionFullPath;
	}
	public boolean isPageComplete(){ 
		// Reads the check boxes, so createControl must have run. It returns false on any error
		// status, when no bean type is checked, or when the package is empty.
		displayStatus(findMostSevereStatus());
		if(findMostSevereStatus().matches(IStatus.ERROR))
			return false;
		else if( !pbGenAppBean.getSelection() && !pbGenWebServiceBean.getSelection())
			return false;

		else if( getPackageField().getText().length() == 0 )
			return false; // don't allow default package 
		else
			return true;
	}
	/**
	 * Restores the history combo box from the dialog settings.
	 */
	protected void restoreWidgetValues() {
		IDialogSettings settings= getDialogSettings();		
		// A missing settings section or missing key leaves that combo's items unchanged.
		if (settings != null) {
			String[] folderNames= settings.getArray(STORE_FOLDER_NAMES_ID);
			if (folderNames != null) {
				getContainerField().setItems(folderNames);
			}
			String[] packageNames= settings.getArray(STORE_PACKAGE_NAMES_ID);
			if (packageNames != null) {
				getPackageField().setItems(packageNames);
			}
			String[] pcmlNames= settings.getArray(STORE_PCML_NAMES_ID);
			if(pcmlNames != null){
				getPcmlField().setItems(pcmlNames);
			}			
		}
	}
	/**
	 * Saves the combo history to the dialog settings.
	 */
	protected void saveWidgetValues() {
		IDialogSettings settings= getDialogSettings();
		if (settings != null) {
			String[] folderNames= settings.getArray(STORE_FOLDER_NAMES_ID);
			// Each history starts empty when nothing is stored yet; the current text is then moved
			// to its front.
			if (folderNames == null) {
				folderNames= new String[0];			  
			} 			
			folderNames= addToHistory(folderNames, getContainerText());
			settings.put(STORE_FOLDER_NAMES_ID, folderNames);
						
			String[] packageNames= settings.getArray(STORE_PACKAGE_NAMES_ID);
			if (packageNames == null) {
				packageNames= new String[0];				
			}			
			packageNames= addToHistory(packageNames, getPackageText());
			settings.put(STORE_PACKAGE_NAMES_ID, packageNames);
			
			String[] pcmlNames= settings.getArray(STORE_PCML_NAMES_ID);
			if(pcmlNames == null) {
				pcmlNames = new String[0];
			}
			pcmlNames = addToHistory(pcmlNames,getPcmlName());			
			settings.put(STORE_PCML_NAMES_ID, pcmlNames);
		}
	}	
	/**
	 * Updates a history list with a new entry.
	 */
	protected String[] addToHistory(String[] history, String newEntry) {
		// The array is copied into an ArrayList because the list from Arrays.asList is fixed-size
		// and cannot take the remove and add below.
		ArrayList l= new ArrayList(Arrays.asList(history));
		addToHistory(l, newEntry);
		String[] r= new String[l.size()];
		l.toArray(r);
		return r;
	}

	/**
	 * Updates a history list with a new entry.
	 */
	protected void addToHistory(List history, String newEntry) {
		// Removing first makes a repeated entry move to the front instead of appearing twice. For
		// example, with seven entries [a..g], adding "h" gives eight, and index 7 ("g") is
		// dropped. Adding "c" just moves it, leaving seven.
		history.remove(newEntry);
		history.add(0,newEntry);
		
		// since only one new item is added, we can be over the limit
		// by at most one item
		if (history.size() > COMBO_HISTORY_LENGTH)
			history.remove(COMBO_HISTORY_LENGTH);
	}
	protected ArrayList getGenFiles(){
		return genFiles; 
	}	
	protected Button getGenAppBeanCheckbox(){
		return pbGenAppBean;
	}
	protected Button getGenWebServiceBeanCheckbox(){
		return pbGenWebServiceBean;
	}
	protected IStructuredSelection getSelection(){
		return selection;
	}
	private void restoreValuesFromMetaModel() {
		PgmCallMetaModel metaModel = PcmlProjectModel.getInstance().getPgmCallMetaModel();
		// The model's package is used only when no package came from the selection.
		if (originalPackage.equals("")) //$NON-NLS-1$
			originalPackage = metaModel.getPackage();
		pbGenAppBean.setSelection(metaModel.getGenJavaBean());
		pbGenWebServiceBean.setSelection(metaModel.getServiceBean());				
	}
}
