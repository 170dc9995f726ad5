/*
 * Modal dialog that lets the user browse iSeries and local connections plus the workspace in a
 * tree, pick one source file or member, and classify it as RPG, COBOL or PCML. The tree form
 * reports selection changes to selectionChanged. It records the chosen object and its path, fills
 * the read-only name field, guesses the type from the extension, and enables OK only for a usable
 * item. Choosing an item in the combo afterwards overwrites the guessed type. After the dialog
 * closes, callers read getSelectedFilePath, getFileType and get_selectedFile, which hold the
 * values from the last selection.
 */
package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.iseries.core.api.ISeriesDataElementToHostObjectConverters;
import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.iseries.core.resources.ISeriesEditableSrcPhysicalFileMember;
import com.ibm.etools.iseries.core.ui.actions.ISeriesParserAssociationsHelper;
import com.ibm.etools.iseries.core.ui.view.ISeriesSelectQSYSAndRemoteObjectAPIProvider;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallSWTWidgets;
import com.ibm.etools.systems.core.SystemAdapterHelpers;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.ui.messages.ISystemMessageLine;
import com.ibm.etools.systems.core.ui.view.ISystemRemoteElementAdapter;
import com.ibm.etools.systems.core.ui.view.ISystemSelectRemoteObjectAPIProviderCaller;
import com.ibm.etools.systems.core.ui.view.SystemViewForm;
import com.ibm.etools.systems.dstore.core.model.DataElement;
import com.ibm.etools.systems.filters.SystemFilter;
import com.ibm.etools.systems.subsystems.IRemoteFile;

import org.eclipse.core.internal.resources.File;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class SourceFileSelectionDialog extends Dialog implements SelectionListener,
														 ISelectionChangedListener,
														 ISystemSelectRemoteObjectAPIProviderCaller,
														 IDoubleClickListener
{

	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Type codes double as combo item indexes, because each item is inserted at the index named by
	 * its constant; changing these values would make getFileType disagree with the label shown.
	 */
	public static final int FILETYPE_RPG_SOURCE  = 0;
	public static final int FILETYPE_COBOL_SOURCE = 1;
	public static final int FILETYPE_PCML = 2;
	private static final int WIDTH = 200;
	private static final int HEIGHT = 350;

	// widget

	private Combo _cbFileType = null;
	/**
	 * Content provider for the tree, given this dialog as its caller through the
	 * ISystemSelectRemoteObjectAPIProvider caller interface.
	 */
	private ISeriesSelectQSYSAndRemoteObjectAPIProvider   _rseSystemContentTreeProvider = null;
	private SystemViewForm  _rseSystemTreeViewer = null;
	private Text   _teFileName = null;
	
	// state data.
	private String _currentSelection = null; // full path name
	/**
	 * Combo index of the chosen type; initData resets it to 0, which is RPG.
	 */
	private int _currentFileTypeSelection = 0;
	/**
	 * Object behind the last selection: an IRemoteFile, an ISeriesMember or a workspace File, or
	 * null when the element matched none of these.
	 */
	private Object       _selectedFile = null;
	

	public SourceFileSelectionDialog(Shell shell)
	{
		super(shell);
	}
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(PgmCallMessages.Source_select_dialog_title);
		SystemWidgetHelpers.setHelp(newShell, "com.ibm.etools.iseries.javatools.ws1007"); //$NON-NLS-1$
	}

	/**
	 * Double-click acts as OK only when the current selection has already enabled the OK button,
	 * so double-clicking an item that left OK disabled does nothing here.
	 */
	public void doubleClick(DoubleClickEvent event) {
		
			if (getButton(IDialogConstants.OK_ID).getEnabled())
				buttonPressed(IDialogConstants.OK_ID);
		
	}
	
	protected Control createDialogArea(Composite parent) 
	{		
		
		Composite mainComposite = (Composite) super.createDialogArea(parent);
		Composite comp1 = null;
		GridLayout layout = null;
		GridData data = null;

		// Create the system view
		_rseSystemContentTreeProvider = new ISeriesSelectQSYSAndRemoteObjectAPIProvider();
		_rseSystemContentTreeProvider.setShowWorkspaceFolder(true);
		_rseSystemContentTreeProvider.setCaller(this);
		
		// Restricts the tree to iSeries and local connections.
		String[] sysTypes = new String[] { "iSeries", "Local"}; //$NON-NLS-1$ //$NON-NLS-2$

		_rseSystemContentTreeProvider.setSystemTypes(sysTypes);
		_rseSystemContentTreeProvider.getSystemViewRoots();

			
			// Messages the form reports go into a SystemMessageDummy, which only keeps the latest
			// texts in fields and shows nothing.
			_rseSystemTreeViewer = new SystemViewForm(getShell(),mainComposite, SWT.NONE,_rseSystemContentTreeProvider, true, new SystemMessageDummy(), 2, 1, new ViewerFilter[0]);
			// The form's own double-click handling is turned off, so double-clicks reach
			// doubleClick through the listener registered next.
			_rseSystemTreeViewer.setProcessDoubleClick(false);
		
			_rseSystemTreeViewer.addDbClickListener(this);
			_rseSystemTreeViewer.addSelectionChangedListener(this);

		// Create the file name field
		_teFileName = new Text(mainComposite, SWT.SINGLE);
		// Disabled so the path can come only from the tree selection, never from typing.
		_teFileName.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.grabExcessHorizontalSpace = true;
		_teFileName.setLayoutData(data);		

		// Create the file type combo
		comp1 = new Composite(mainComposite,SWT.NONE);
		layout = new GridLayout(2,false);			
		comp1.setLayout(layout);	
		
		Label label = PgmCallSWTWidgets.createLabel(comp1, 1, -1,
		                                              "", GridData.FILL_HORIZONTAL, 0); //$NON-NLS-1$
		label.setText(PgmCallMessages.Source_select_dialog_file_type_desc);
		
		
		_cbFileType = PgmCallSWTWidgets.createCombo(comp1, 1, -1,
								 true, false, null, SWT.NONE);
	    // Each add uses the type constant as its index, so an item's position equals its type
	    // code; the trailing spaces only pad the label text.
	    _cbFileType.add(PgmCallMessages.Source_select_dialog_souce_rpg+"   ",FILETYPE_RPG_SOURCE); //$NON-NLS-1$
		_cbFileType.add(PgmCallMessages.Source_select_dialog_souce_cobol+"   ",FILETYPE_COBOL_SOURCE); //$NON-NLS-1$
		_cbFileType.add(PgmCallMessages.Source_select_dialog_souce_pcml+"   ",FILETYPE_PCML); //$NON-NLS-1$
				
		
		// Preselects RPG, matching the initial value 0 of _currentFileTypeSelection.
		_cbFileType.select(0);
		_cbFileType.addSelectionListener(this);		
		return mainComposite;
	}
	
	/**
	 * Getter method of _currentFileTypeSelection
	 * @return int
	 */
	public int getFileType() {
		// Holds either the user's combo choice or the extension-based guess made for the last
		// selection, whichever happened later.
		return _currentFileTypeSelection;
	}
		
	/**
	 * Getter method of _currentSelection
	 * @return java.lang.String
	 */
	public String getSelectedFilePath() {
		// Absolute path for a remote file, full name for an iSeries member, or workspace path for
		// a local file; null if the last selection was not usable.
		return _currentSelection;
	}
	
	protected void okPressed() {
		super.okPressed();

	}
	
	private boolean fileTypePCML(){
		if (getFileType() == FILETYPE_PCML){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Called before each new selection is analysed, so a path from an earlier selection never
	 * survives an unusable one.
	 */
	private void initData(){
		_currentSelection = null; 
		_currentFileTypeSelection = 0;	
	}

	
	// ---------------------------------------
	// SELECTIONLISTENER METHODS...
	// ---------------------------------------
	/**
	 * Events when something is selected.
	 */
	public void widgetSelected(SelectionEvent e) {

		// Only combo events are handled; the index is stored directly as the type code because the
		// items were inserted at their constants' indexes.
		if (e.widget == _cbFileType) {
			_currentFileTypeSelection = _cbFileType.getSelectionIndex();
		} 
	}

	/**
	 * Events when something is double-selected.
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
	}
	
	
	// ---------------------------------
	// ISELECTIONCHANGEDLISTENER METHODS
	// ---------------------------------	
	
	/**
	 * Event listener for viewer selection changes.
	 * Here we enable or disable the OK button.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		// Cleared first so that an element matching no branch leaves no stale object behind.
		_selectedFile = null;
		IStructuredSelection selection = ((IStructuredSelection) event.getSelection());
		// get selected element
		Object selectedElement = selection.getFirstElement();
		// An empty selection returns early, leaving the name field, combo and OK button as they
		// were.
		if (selectedElement == null)
			return;

		_teFileName.setText(""); //$NON-NLS-1$
		initData();
			
		boolean okButtonState = false;
		String fileExt = null;
		// is it a remote file?
		if (selectedElement instanceof IRemoteFile)
		{
			IRemoteFile f = (IRemoteFile) selectedElement;

			// remote file member selected (local or remote system)
			_selectedFile = selectedElement;
			// A remote directory is still stored in _selectedFile but yields no path, so OK stays
			// disabled and the combo is disabled further down.
			if (!f.isDirectory())
			{
				
				_currentSelection = f.getAbsolutePath();				
				okButtonState = true;
				fileExt = f.getExtension();
			}
		}
		// is it remote member?
		else if (selectedElement instanceof DataElement)
		{
			ISystemRemoteElementAdapter adapter = SystemAdapterHelpers.getRemoteAdapter(selectedElement);
			if (adapter != null)
			{
				String typeCategory = adapter.getRemoteTypeCategory(selectedElement);
				// Only DataElements whose adapter category is MEMBERS are accepted; any other node
				// falls through with OK disabled.
				if (typeCategory.equals("MEMBERS")) //$NON-NLS-1$
				{
					ISeriesMember mbr = ISeriesDataElementToHostObjectConverters.getISeriesMember(selectedElement);
					_selectedFile = mbr;
					 _currentSelection = mbr.getFullName();					
					okButtonState = true;
					// A member's source type takes the place of a file extension in the type guess
					// below.
					fileExt = mbr.getType();
				}
			}
		}
		// is it local member?
		else if (selectedElement instanceof File)
		{
			File f = (File) selectedElement;
			_selectedFile = f;
			// Workspace-relative full path, for example /Project/src/PGM.pcml.
			_currentSelection = f.getFullPath().toString();
			okButtonState = true;
			fileExt = f.getFileExtension();
		}
		
		// _currentSelection is non-null only when one of the three branches above accepted the
		// element.
		if (_currentSelection != null){
			String s = _currentSelection;		
			_teFileName.setText(s);
			_cbFileType.setEnabled(true);
			
			if (fileExt != null)
				fileExt = fileExt.toUpperCase();
			// Upper-casing first lets the verifiable-type and ILE COBOL/RPG checks match
			// lower-case extensions too. A verifiable type that is neither COBOL nor RPG sets
			// the combo to the field's reset value, RPG (0). Anything else, including no
			// extension, is treated as PCML.
			if (fileExt != null && ISeriesEditableSrcPhysicalFileMember.isVerifiableSourceType(fileExt)){
				if(ISeriesParserAssociationsHelper.isTypeILECOBOL(fileExt)){
					_cbFileType.select(FILETYPE_COBOL_SOURCE);
					_currentFileTypeSelection = FILETYPE_COBOL_SOURCE;
				}else if (ISeriesParserAssociationsHelper.isTypeILERPG(fileExt)){
					_cbFileType.select(FILETYPE_RPG_SOURCE);
					_currentFileTypeSelection = FILETYPE_RPG_SOURCE;
				}else{
					_cbFileType.select(FILETYPE_RPG_SOURCE);
				}
			}else{
				_cbFileType.select(FILETYPE_PCML);
				_currentFileTypeSelection = FILETYPE_PCML;
			}
		}else{
			_cbFileType.setEnabled(false);
		}
		
		// OK is enabled only for a non-directory remote file, a member, or a workspace file; every
		// other selection disables it.
		getButton(IDialogConstants.OK_ID).setEnabled(okButtonState);
	}

	// --------------------------
	// From ISystemSelectRemoteObjectAPIProviderCaller
	// --------------------------
	public com.ibm.etools.systems.filters.SystemFilter createFilterByPrompting(SystemFilter filterPrompt, Shell shell)
		throws Exception
	{
		// Always returns null; this dialog creates no filter by prompting.
		return null;
	}
	
	/**
	 * ISystemMessageLine that records the latest plain and error texts without showing them; the
	 * SystemMessage overloads reduce a message to its level-one text.
	 */
	private class SystemMessageDummy implements ISystemMessageLine
	{
		private String message;
		private String errorMessage;
		private SystemMessage sysErrorMessage;
		public void clearErrorMessage() {
			errorMessage = null;
			sysErrorMessage = null;
		}
		public void clearMessage() {
			message = null;
		}
		public String getErrorMessage() {
			return errorMessage;
		}
		public String getMessage() {
			return message;
		}
		public void setErrorMessage(String message) {
			errorMessage = message;
		}
		public SystemMessage getSystemErrorMessage() {
			return sysErrorMessage;
		}
		/**
		 * Keeps the SystemMessage and also stores its level-one text as the plain error string, so
		 * both getters reflect it.
		 */
		public void setErrorMessage(SystemMessage message) {
			sysErrorMessage = message;
			setErrorMessage(message.getLevelOneText());
		
		}
		/**
		 * Stores the exception's message text as the error string.
		 */
		public void setErrorMessage(Throwable exc) {
			setErrorMessage(exc.getMessage());
		}
		public void setMessage(String message) {
		   this.message = message;
		}
		public void setMessage(SystemMessage message) {
			setMessage(message.getLevelOneText());
		}
		
	}
	
	
	/**
	 * May return a remote directory, which sets no path and leaves OK disabled.
	 */
	public Object get_selectedFile() {
		return _selectedFile;
	}
}
