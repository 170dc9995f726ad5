/*
 * Builds a settings panel for an ordered library list, a current library and an initial command,
 * and lets the user edit them. The list is held in liblEntries. The inner LIBLContentProvider
 * serves that Vector to a TableViewer and applies cell edits to it. The button handlers in
 * widgetSelected also change it, then refresh the viewer and ask the owning PgmCallRTConfigPage,
 * when there is one, to revalidate. Error messages reach the user only through an
 * ISystemMessageLine supplied by setMessageLine; without one they are only stored in errorMessage
 * or returned. Edits raise pageDirty, and only setPageDirty clears it.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.IISeriesConstants;
import com.ibm.etools.iseries.core.ISeriesSystemPlugin;
import com.ibm.etools.iseries.core.api.ISeriesLibraryListEntryFactory;
import com.ibm.etools.iseries.core.ui.validators.ValidatorISeriesLibrary;
import com.ibm.etools.iseries.core.ui.validators.ValidatorISeriesObject;
import com.ibm.etools.systems.as400cmdsubsys.SystemLibraryListEntry;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.ui.MassagerFoldCaseUnlessQuoted;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import com.ibm.etools.systems.core.ui.messages.ISystemMessageLine;

import java.util.Vector;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * This class is called by the other composite that need to prompt for libl and curlib.
 */
public class ISeriesLibraryListComposite
			extends Composite
			implements IISeriesConstants, SelectionListener, Listener 
{

	public static final String copyright = "(c) Copyright IBM Corporation 2002, 2005."; 

	// ...........
	// CONSTANTS...
	private static final String BLANK = "";

	/**
	 * Index 0 is the first-position option and index 1 the last-position option. The position cell
	 * editor works with these indices, getValue maps a stored string back to its index, and the
	 * Add button always appends entries with index 1.
	 */
	private static final String[] POSITION_OPTIONS = {"*FIRST","*LAST"};
	private static final String LIBRARY = "LIBRARY";
	private static final String POSITION = "POSITION";

	/**
	 * The order matches the table columns: LIBRARY names column 0 and POSITION names column 1. The
	 * cell modifier picks its branch by comparing the property against LIBRARY.
	 */
	private static final String[] COLUMN_PROPERTIES = { LIBRARY, POSITION };

	private static final String[] IASP_OPTIONS = {"*NONE"};

	private static final String USRPRF = "*USRPRF";
	private static final String CRTDFT = "*CRTDFT";
	/**
	 * These two values are accepted in the current-library combo without library-name validation.
	 * verify and the focus-lost handler compare them ignoring case.
	 */
	private static final String[] CURLIB_OPTIONS = {USRPRF, CRTDFT};
	
	// ..............
	// Widgets.......
	protected Group llComposite;
	protected Text library;
	protected Table libraryListTable;
	private TableViewer liblViewer;
	private Text initialCmd;
	private Combo curlib;
	private Combo iaspCombo;	
	private Button addButton;
	private Button changeButton;
	private Button removeButton;
	private Button moveUpButton;
	private Button moveDownButton;

	private ISystemMessageLine msgLine;

	// ............
	// Labels.....
	protected Label libraryLabel;
	protected Label curlibLabel;
	protected Label initialCmdLabel;

	// .............
	// Controls....
	protected Control libraryColumnControl;
	protected Control positionColumnControl;

	private Composite parent;


	// ...................
	// Validation......
	protected SystemMessage errorMessage;

	// .................................
	// Library list entries Vector....
	private Vector liblEntries = new Vector(10);

	// ..................
	// Include IASP?...
	private boolean includeIASP;

	// ................................
	// Reference to the wizardpage...
	private PgmCallRTConfigPage rtConfigPage;

	/**
	 * libValidator does the full check on Add, on cell edits and on the current library in verify.
	 * libKeyStrokeValidator is used only by validateLibInput while text is being typed.
	 */
	private static ValidatorISeriesLibrary libValidator = new ValidatorISeriesLibrary(false,false);
	private static ValidatorISeriesLibrary libKeyStrokeValidator = new ValidatorISeriesLibrary(true,false);
	private static ValidatorISeriesObject objectKeyStrokeValidator = new ValidatorISeriesObject(true, false);
	                
	private static MassagerFoldCaseUnlessQuoted massager = new MassagerFoldCaseUnlessQuoted();
	                
	/**
	 * Set to true by add, change, remove, move, current-library selection and key-ups. Nothing in
	 * this class sets it back to false except a caller passing false to setPageDirty.
	 */
	private boolean pageDirty = false; 

	// ..............................
	// Name: LIBLContentProvider
	// Description: content provider, label provider and cell modifier for the LIBLViewer.
	// .............................
	private class LIBLContentProvider implements IStructuredContentProvider, ITableLabelProvider,ICellModifier
	{
		public Object[] getElements(Object inputElement)
		{
			// Returns a fresh array from the Vector on each refresh. The viewer's "dummy" input is
			// ignored.
			return liblEntries.toArray();
		}

		public void dispose()
		{
			// .. do nothing ..
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{
			// .. do nothing ..
		}

		public Image getColumnImage(Object element, int columnIndex)
		{
			return null;
		}

		public String getColumnText(Object element, int columnIndex)
		{
			// Column 0 shows the library name, and every other column index shows the position
			// string.
			if (columnIndex == 0)
				return ((SystemLibraryListEntry) element).getLibrary();
			else
				return ((SystemLibraryListEntry) element).getPosition();
		}

		// ........................................
		// ..... used by the label provider...
		public void addListener(ILabelProviderListener arg0)
		{
			// do nothing
		}

		/**
		 * Returning false means label changes are not pushed per property. Callers call
		 * liblViewer.refresh() after each change instead.
		 */
		public boolean isLabelProperty(Object arg0, String arg1)
		{
			return false;
		}

		public void removeListener(ILabelProviderListener arg0)
		{
			// do nothing
		}

		// --------- Implementation of ICellModifier interface ---------
		public boolean canModify(Object element,  String property)
		{
			// Every cell reports as modifiable, but the library cell's Text is made read-only in
			// createContentArea, so only the position combo can actually change a value.
			return (true);
		}

		/**
		 * Gets the value for the property
		 * @param element
		 * @param property
		 * @return Object
		 */
		public Object getValue(Object element,
							   String property)
		{
			if (LIBRARY.equals(property))
				return ((SystemLibraryListEntry)element).getLibrary();
			else
			{
				String position = ((SystemLibraryListEntry)element).getPosition();
				// Maps the stored string to the combo index. Any value other than the first
				// option, such as the last option or an unexpected string, maps to 1.
				if (POSITION_OPTIONS[0].equals(position)) 
					return new Integer(0);
				else 
					return new Integer(1);
			}
		}

		/**
		 * Modify the element
		 * @param element
		 * @param property
		 * @param value
		 */
		public void modify(Object element,
						   String property,
						   Object value) 
		{
			// JFace passes the TableItem as element here, not the entry, which is why each branch
			// calls getData() to reach the SystemLibraryListEntry.
			if (LIBRARY.equals(property))
			{
				// Trims the name, then validates it fully. If validation fails, the entry keeps
				// its old library and the message goes to the message line.
				value = ((String)value).trim();
				SystemMessage smsg = libValidator.validate((((String)value) ));

				if (smsg == null)
				{
					// A name starting with a double quote is stored exactly as typed. Any other
					// name is upper-cased, so "mylib" becomes "MYLIB".
					if (((String)value).length() > 0 && ((String)value).charAt(0) == '"')
						((SystemLibraryListEntry)((TableItem)element).getData()).setLibrary(((String)value));
					else
						((SystemLibraryListEntry)((TableItem)element).getData()).setLibrary(((String)value).toUpperCase());
				}
				else
				{
					setErrorMessage(smsg);
				}
			}               
			else
			{
				// The value is the combo index, and a negative index falls back to 0, the
				// first-position option.
				int position = ((Integer)value).intValue();
				if (position < 0 || position > 2)
					position = 0;
				((SystemLibraryListEntry)((TableItem)element).getData()).setPosition(POSITION_OPTIONS[position]);
			}

			// Refreshes the viewer so the new value shows, then lets the page recheck its
			// completeness. This path does not set pageDirty; handleEvent does that for the
			// position editor.
			liblViewer.refresh();
			if (rtConfigPage != null) rtConfigPage.validatePage();
		}
	}


	/**
	 * Constructor
	 * @param parent
	 * @param rtWizardPage
	 */
	public ISeriesLibraryListComposite(Composite parent, PgmCallRTConfigPage rtWizardPage)
	{
		// .... set that it can include IASP ...
		this(parent, SWT.NULL, true);

		// Assigned only after this(...) has built the widgets, so rtConfigPage is still null while
		// createContentArea runs. Every listener checks it for null before use.
		rtConfigPage = rtWizardPage;
	}


	/**
	 * Constructor
	 * @param parent
	 * @param includeIASP
	 */
	public ISeriesLibraryListComposite(Composite parent, boolean includeIASP)
	{
		// Composites built this way have no owning page, so edits never trigger a page
		// revalidation.
		this(parent, SWT.NULL, includeIASP);
	}


	/**
	 * Constructor
	 * @param parent
	 * @param style
	 * @param includeIASP
	 */
	public ISeriesLibraryListComposite(Composite parent, int style, boolean includeIASP)
	{
		super(parent, style);
		this.includeIASP = includeIASP; 
		// The same column count sizes the outer grid and the spans used inside createContentArea.
		// Changing one without the other breaks the layout.
		int numColumns = 3;

		prepareComposite(numColumns);  
		// Create the content area...
		createContentArea(numColumns);
		
	}
	
	/**
	 * Set the message line so that errors can be cleared
	 * @param msgLine
	 */
	public void setMessageLine(ISystemMessageLine msgLine)
	{
		// Until this is called, clearErrorMessage and setErrorMessage do nothing.
		this.msgLine = msgLine;
	}

	
	/**
	 * Clear the library name
	 */
	public void clearLibraryName()
	{
		// SWT fires the modify listener on setText, so clearing the field also disables the Add
		// button.
		library.setText(BLANK);
	}

	
	// ........................
	// PUBLIC SETTERS....
	/**
	 * Set the library list entries for the table
	 * @param libListEntries
	 */
	public void setLibraryList (SystemLibraryListEntry[] libListEntries)
	{
		// Clear any old library list settings
		liblEntries.clear();

		// load the user values into the table
		if ( libListEntries != null ) 
		{
			// The caller's entry objects are stored as they are, so later edits made through the
			// table change those same objects. A null array leaves the list empty.
			for (int loop = 0;loop < libListEntries.length;loop++)
			{
				liblEntries.add(libListEntries[loop]);
			}
		}

		liblViewer.refresh();
	}

	
	/**
	 * Set the current library
	 * @param currentLibrary
	 */
	public void setCurrentLibrary(String currentLibrary)
	{
		// A null value falls back to the user-profile default rather than an empty combo.
		if (currentLibrary != null)
		{
			curlib.setText(currentLibrary);
		}
		else
		{
			curlib.setText(USRPRF);
		}
	}

	
	/**
	 * Set the IASP group.
	 * @param iaspGroup
	 */
	public void setIASPGroup (String iaspGroup)
	{  
	}  
	

	/**
	 * Set the initial command
	 * @param cmd
	 */
	public void setInitialCommand (String cmd)
	{
		// A null command becomes an empty field.
		if (cmd != null)
		{
			initialCmd.setText(cmd);
		}
		else
		{
			initialCmd.setText(BLANK);
		}
	}

	// ======================
	// Public Getters....
	// ---------------
	// Getters....
	// ---------------
	/**
	 * Get the curlibCombo
	 * @return Combo
	 */
	public Combo getCurlibCombo()
	{
		return curlib;
	}

	
	/**
	 * Get the iaspCombo
	 * @return Combo
	 */
	public Combo getIaspCombo()
	{
		return iaspCombo;
	}

	
	/**
	 * Get the initialCmd field
	 * @return Text
	 */
	public Text getInitialCmdField()
	{
		return initialCmd;
	}

	
	/**
	 * Get the liblViewer
	 * @return TableViewer
	 */
	public TableViewer getLiblViewer()
	{
		return liblViewer;
	}

	
	/**
	 * Get the liblComposite
	 * @return Group
	 */
	public Group getLiblComposite()
	{
		return llComposite;
	}

	
	/**
	 * Get the library field
	 * @return Text
	 */
	public Text getLibraryField()
	{
		return library;
	}

	
	/**
	 * Get the move down button
	 * @return Button
	 */
	public Button getMoveDownButton()
	{
		return moveDownButton;
	}

	
	/**
	 * Get the move up button
	 * @return Button
	 */
	public Button getMoveUpButton()
	{
		return moveUpButton;
	}

	
	/**
	 * Get the remove button
	 * @return Button
	 */
	public Button getRemoveButton()
	{
		return removeButton;
	}

	
	/**
	 * Get the add button
	 * @return Button
	 */
	public Button getAddButton()
	{
		return addButton;
	}
	
	
	/**
	 * Get the change button
	 * @return Button
	 */
	public Button getChangeButton()
	{
		return changeButton;
	}
	
	// --------------------
	// Public Inquiries...
	// --------------------

	/**
	 * Get the contents of the libraryListTable
	 */
	public SystemLibraryListEntry[] getLibraryList()
	{
		// Returns a new array holding the same entry objects in table order. An empty list gives a
		// zero-length array.
		SystemLibraryListEntry[] libs = new SystemLibraryListEntry[liblEntries.size()];
		for (int idx = 0; idx < libs.length; idx++)
			libs[idx] = (SystemLibraryListEntry)liblEntries.elementAt(idx);
		return libs;
	}

	/**
	 * Gets the current Library
	 * @return String
	 */
	public String getCurrentLibrary()
	{
		// Returns the trimmed text, which may be one of the two special values or a library name.
		// It is not validated here; verify does that.
		return curlib.getText().trim();
	}

	/**
	 * Gets the Initial Command from the InitialCommand field
	 * @return String
	 */
	public String getInitialCommand()
	{
		return initialCmd.getText().trim();
	}


	/**
	 * Get the IASP; always blank.
	 * @return String
	 */
	public String getIASP()
	{
	    // Returns the empty string whatever has been passed to setIASPGroup.
	    return BLANK;
	}
	
	
	/**
	 * @return the first validation error of this composite's current state, or null if there is none
	 */
	public SystemMessage verify(boolean issueMessages)
	{		
		// Checks the library entry field with the keystroke validator first, then the current
		// library. It returns the first error found, or null. With issueMessages false, nothing is
		// shown or cleared on the message line.
		errorMessage = null;
		
		if (issueMessages) 
			clearErrorMessage(); // make sure we start with no error message
		
		// Validate library 
		errorMessage = validateLibInput(library, issueMessages);  
		
		if (errorMessage != null)
		{
			if (issueMessages)
				setErrorMessage(errorMessage);
			return errorMessage;
		}

		// Validate curlib
		String temp = curlib.getText().trim();
		// An empty current library is rewritten to the user-profile default. After verify
		// succeeds, getCurrentLibrary never returns an empty string.
		if (temp.length() == 0)
			curlib.setText(USRPRF);
		else if ( (temp.equalsIgnoreCase(USRPRF)) || (temp.equalsIgnoreCase(CRTDFT))  )
		{ // it's not a library but it's still valid
		}
		else
		{
			// Any value other than the two special ones must pass full library validation.
			errorMessage = libValidator.validate(temp);
			if (errorMessage != null)
			{
				if (issueMessages)
					setErrorMessage(errorMessage);
				return errorMessage;
			}
		}

		// Reaching this line means both checks passed, so the result is null.
		return errorMessage;		
	}


	/**
	 * Set the state of this composite back to initial settings.
	 */
	public void clearAll()
	{		
		// Resets the fields but leaves pageDirty and the message line unchanged.
		errorMessage = null;

		clearLibraryName();
		liblEntries.clear();
		liblViewer.refresh();

		// curlib - set iSeries's "*USRPRF" as default
		curlib.setText("*USRPRF");

		// Initial cmd...   
		initialCmd.setText("");
	}


	/**
	 * Handle default selection event
	 */
	public void widgetDefaultSelected(SelectionEvent e)
	{
		
	}


	/**
	 * Handle Selection events
	 */
	public void widgetSelected(SelectionEvent e)
	{
		// ... Add button pressed ...
		if (e.widget == addButton)
		{
			// Add path: clears any old message, trims the field and validates it fully before
			// creating an entry.
			clearErrorMessage();
			String libToAdd = library.getText();
			libToAdd = libToAdd.trim();
			SystemMessage smsg = libValidator.validate(libToAdd);

			if (smsg == null)
			{
				SystemLibraryListEntry liblEntry = ISeriesLibraryListEntryFactory.createISeriesLibraryListEntry();
				// Unquoted names are upper-cased, so " qgpl " becomes "QGPL". Quoted names keep
				// their case.
				if (libToAdd.length() > 0 && libToAdd.charAt(0) != '"')
					libToAdd = libToAdd.toUpperCase();
				liblEntry.setLibrary(libToAdd);
				// New entries always go at the end with the last-position option.
				liblEntry.setPosition(POSITION_OPTIONS[1]);
				liblEntries.add(liblEntry);
				// Empties the field for the next name, disables Add and returns focus to the field
				// so names can be entered one after another.
				library.setText(BLANK);
				addButton.setEnabled(false);
				library.setFocus();
				liblViewer.refresh();
				setPageDirty(true);
			}
			else
			{
				setErrorMessage(smsg);
			}
		}
		else if (e.widget == changeButton)
		{
			// Only the first selected row is edited. The Change button is enabled only when
			// exactly one row is selected.
			int[] selections = libraryListTable.getSelectionIndices();

			if (selections.length > 0)
			{
				SystemLibraryListEntry entry = (SystemLibraryListEntry)liblEntries.get(selections[0]);
				ISeriesChangeLibraryListEntryDialog prompt = new ISeriesChangeLibraryListEntryDialog(getShell(), entry.getLibrary(), entry.getPosition()); 

				if (prompt.open() == Window.OK)
				{
					// Whatever the dialog returns is stored as it is; no validation is done at
					// this point.
					entry.setLibrary(prompt.getLibrary());
					entry.setPosition(prompt.getPosition());
					liblViewer.refresh();   
					setPageDirty(true);
				}
			}
		}
		else if (e.widget == removeButton)
		{
			// Removing from the last selected index backwards keeps the lower indices pointing at
			// the same rows, provided they come in ascending order. For example, with rows 1 and 3
			// selected, row 3 is removed first, then row 1.
			int[] selections = libraryListTable.getSelectionIndices();

			if (selections != null)
			{
				for (int loop = selections.length-1; loop >= 0; loop--)
				{
					liblEntries.remove(selections[loop]);
				}
				liblViewer.refresh();
				setPageDirty(true);
			}
		}
		else if (e.widget == moveUpButton)
		{
			int[] selections = libraryListTable.getSelectionIndices();
			// Clears the selection first because the rows are about to shift. The new selection is
			// rebuilt after the refresh.
			libraryListTable.deselectAll();

			if (selections != null)
			{
				// Walking upward in ascending order moves a contiguous block as a unit. For
				// selected rows 2 and 3, row 2 goes to 1 and then row 3 goes to 2. Move Up is
				// disabled while row 0 is selected, so normally every index is greater than 0.
				for (int loop = 0; loop < selections.length; loop++)
				{
					if (selections[loop] > 0)
					{
						Object temp = liblEntries.remove(selections[loop]);
						liblEntries.add(selections[loop]-1,temp);
					}
				}
				liblViewer.refresh();
				setPageDirty(true);

				// Reselects each moved row at its new index so the selection follows the rows.
				for (int loop = 0; loop < selections.length; loop++)
				{
					if (selections[loop] > 0)
						libraryListTable.select(selections[loop]-1);
					else
						libraryListTable.select(selections[loop]);
				}
			}
		}
		else if (e.widget == moveDownButton)
		{
			int[] selections = libraryListTable.getSelectionIndices();
			libraryListTable.deselectAll();

			if (selections != null)
			{
				// Walking from the last index down keeps a block of rows from overtaking itself.
				// For selected rows 1 and 2 in a list of 4, row 2 goes to 3 and then row 1 goes to
				// 2.
				for (int loop = selections.length-1; loop >= 0; loop--)
				{
					if (selections[loop] < liblEntries.size()-1)
					{
						Object temp = liblEntries.remove(selections[loop]);
						liblEntries.add(selections[loop]+1,temp);
					}
				}
				liblViewer.refresh();
				setPageDirty(true);

				// The list size has not changed, so this test matches the move test and selects
				// each row one index lower.
				for (int loop = 0; loop < selections.length; loop++)
				{
					if (selections[loop] < liblEntries.size()-1)
						libraryListTable.select(selections[loop]+1);
					else
						libraryListTable.select(selections[loop]);
				}
			}

		}
		else if (e.widget == curlib)
		{
			// Picking a value from the current-library dropdown counts as an edit.
			setPageDirty(true);
		}

		// Disable/Enable the Change/Remove/Move Up/Down buttons...
		if (libraryListTable.getSelectionCount() == 0)
		{
			changeButton.setEnabled(false);
			removeButton.setEnabled(false);
			moveUpButton.setEnabled(false);
			moveDownButton.setEnabled(false);
		}
		else
		{
			int[] selectionIndices = libraryListTable.getSelectionIndices();
			boolean upEnabled = true;
			boolean downEnabled = true;

			for (int loop = 0; loop < selectionIndices.length; loop++)
			{
				if (selectionIndices[loop] == 0)
					upEnabled = false;
				if (selectionIndices[loop] == libraryListTable.getItemCount()-1)
					downEnabled = false;
			}

			removeButton.setEnabled(true);
			moveUpButton.setEnabled(upEnabled);
			moveDownButton.setEnabled(downEnabled);
			changeButton.setEnabled(selectionIndices.length == 1);
		}

		// Revalidates the page after every handled selection, whichever widget sent it.
		if (rtConfigPage != null) rtConfigPage.validatePage();
	}


	/**
	 * Handle listener events.
	 */
	public void handleEvent(Event e)
	{
		// -----------------------------------
		// Handle key-up events...
		// -----------------------------------
		if (e.type == SWT.KeyUp)
		{
			// Key-ups in the current-library combo, the command field or the position cell editor
			// mark the page dirty. Typing in the library field does not, because nothing is added
			// until Add is pressed.
			if (e.widget == curlib || e.widget == initialCmd || e.widget == positionColumnControl)
				setPageDirty(true);
		}
		else if (e.type == SWT.Selection)
			if (e.widget == positionColumnControl)
				setPageDirty(true);
	}

			
	// ===================
	// UTILITIES...
	// ===================
	/**
	 * Validate the library name in a Text field
	 * @param libField - the Text field
	 * @param issueMessages -boolean
	 * @return smsg - SystemMessge
	 */
	private SystemMessage validateLibInput(Text libField, boolean issueMessages)
	{
		// Issue any errors?...
		if (issueMessages) 
			clearErrorMessage();

		// Uses the keystroke validator and stores the result in errorMessage as well as returning
		// it. It never shows the message itself; with issueMessages true it only clears the
		// message line first.
		String libInput = libField.getText().trim();
		errorMessage = libKeyStrokeValidator.validate(libInput);
		return errorMessage;
	}

	/**
	 * Validate the library name in a Combo field
	 * @param libField - the Combo field
	 * @param issueMessages -boolean
	 * @return smsg - SystemMessge
	 */
	private SystemMessage validateLibInput(Combo libField, boolean issueMessages)
	{
		// Issue any errors?...
		if (issueMessages) 
			clearErrorMessage();

		// Same check as the Text version, applied to the current-library combo's text.
		String libInput = libField.getText().trim();
		errorMessage = libKeyStrokeValidator.validate(libInput);
		return errorMessage;
	}

	
	protected void clearErrorMessage()
	{
		// Does nothing when no message line has been set.
		if (msgLine != null)
			msgLine.clearErrorMessage();
	}

	
	protected void setErrorMessage(SystemMessage msg)
	{
		if (msgLine != null)
			msgLine.setErrorMessage(msg);
	}


	/**
	 * Gets the current message
	 * @return SystemMessage
	 */
	public SystemMessage getErrorMessage()
	{		
		// Holds the last value stored by verify, validateLibInput or the current-library focus
		// handler. The Add button and cell edits do not update it.
		return errorMessage;
	}

	
	/**
	 * Reset the error message.
	 */
	public void resetErrorMessage() 
	{
		errorMessage = null;
	}

	
	/**
	 * Initialize this Composite
	 * @param numColumns - int
	 * @return Composite
	 */
	protected Composite prepareComposite(int numColumns)
	{
		// Lays out this composite itself with zero margins so it lines up with the parent, and it
		// fills and grows in both directions.
		Composite composite = this;		
		GridLayout layout = new GridLayout();
		layout.numColumns = numColumns;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.verticalAlignment = GridData.FILL;
		data.grabExcessVerticalSpace = true;
		composite.setLayoutData(data);

		return composite;
	}


	/**
	 * Create the content for this Composite
	 * @param numColumns - int
	 * @return Control
	 */
	protected Control createContentArea(int numColumns)  
	{
		// The parent here is this composite, so all widgets not placed in the group become cells
		// of the grid set up in prepareComposite.
		Composite parent = this;

		// .................................
		// Prepare the parent Composite...   
		GridLayout layout = null;
		GridData gd = null;

		// Create library list group...
		int nbrColumns = 3;
		SystemWidgetHelpers.setHelp(parent,"com.ibm.etools.iseries.core.sgnp0000");
		// The group spans every outer column. Its own three columns hold the label, the library
		// field and Add on the first row, then the table across two columns with the button stack
		// in the third.
		llComposite = SystemWidgetHelpers.createGroupComposite(parent, nbrColumns, ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.liblist"));  
		((GridData)llComposite.getLayoutData()).horizontalSpan = numColumns;
		((GridData)llComposite.getLayoutData()).grabExcessHorizontalSpace = true;
		((GridData)llComposite.getLayoutData()).grabExcessVerticalSpace = true;

		// Label
		libraryLabel = new Label(llComposite, SWT.NONE);
		libraryLabel.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.library.label") + ":");
		
		// Text area for libraries
		library = new Text(llComposite, SWT.SINGLE | SWT.BORDER);
		library.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		// The library field, the library cell editor and the current-library combo all cap input
		// at 10 characters.
		library.setTextLimit(10); 
		library.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				// Add is enabled only when the trimmed text is non-empty and passes the keystroke
				// validator. Because issueMessages is true, each keystroke also clears the message
				// line.
				if ((validateLibInput(library,true) == null ) && (library.getText().trim().length() > 0))
					addButton.setEnabled(true);
				else
					addButton.setEnabled(false);

				if (rtConfigPage != null) rtConfigPage.validatePage();
			}
		});
		library.setToolTipText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.communications.library.tooltip"));
		SystemWidgetHelpers.setHelp(library,"com.ibm.etools.iseries.core.sgnp0001");

		// Button
		addButton = new Button(llComposite, SWT.PUSH);
		addButton.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.add.label"));
		addButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		addButton.addSelectionListener(this);
		addButton.setEnabled(false);
		addButton.setToolTipText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.communications.libl.addButton.tooltip"));
		
		// MULTI lets several rows be selected at once, which the remove and move handlers loop
		// over. FULL_SELECTION highlights whole rows.
		libraryListTable = new Table(llComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		libraryListTable.setLinesVisible(true);
		libraryListTable.setHeaderVisible(true);
		libraryListTable.addSelectionListener(this);
		libraryListTable.setToolTipText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.communications.libl.tooltip"));
		SystemWidgetHelpers.setHelp(libraryListTable,"com.ibm.etools.iseries.core.sgnp0002");
		gd = new GridData(GridData.FILL_BOTH);
		// Leaves one column of the group's grid free for the buttons composite.
		gd.horizontalSpan = nbrColumns-1;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;

		libraryListTable.setLayoutData(gd);

		// Create the columns...
		TableColumn libraryCol = new TableColumn(libraryListTable, SWT.NONE);
		libraryCol.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.library.label"));
		// These starting widths are replaced by the TableLayout set at the end of this method.
		libraryCol.setWidth(100);
		
		TableColumn positionCol = new TableColumn(libraryListTable, SWT.NONE );
		positionCol.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.library.position"));
		positionCol.setWidth(100);
		
		liblViewer = new TableViewer (libraryListTable);

		LIBLContentProvider cp = new LIBLContentProvider();
		liblViewer.setContentProvider(cp);
		liblViewer.setLabelProvider(cp);
		liblViewer.setCellModifier(cp);
		liblViewer.setColumnProperties(COLUMN_PROPERTIES);
		// A non-null input is needed for the viewer to ask the content provider for elements; the
		// value itself is ignored.
		liblViewer.setInput("dummy");

		// .................................
		// Set up for cell editors...
		CellEditor[] cellEditors = new CellEditor[2];
		// Cell editor order must match COLUMN_PROPERTIES, with the library editor at index 0.
		cellEditors[0] = new TextCellEditor(libraryListTable);
		libraryColumnControl = cellEditors[0].getControl();
		((Text)libraryColumnControl).setTextLimit(10);
		((Text)libraryColumnControl).setEditable(false);
		// The position editor's items are POSITION_OPTIONS, so its integer values index that
		// array, as getValue and modify expect.
		cellEditors[1] = new ComboBoxCellEditor(libraryListTable,POSITION_OPTIONS);
		positionColumnControl = cellEditors[1].getControl();
		// Key-ups and selections in the position editor are sent to handleEvent, which marks the
		// page dirty.
		positionColumnControl.addListener(SWT.KeyUp,this); 
		positionColumnControl.addListener(SWT.Selection,this); 
		liblViewer.setCellEditors(cellEditors);

		// Buttons composite...
		Composite buttonsComposite = new Composite(llComposite, SWT.NULL);
		layout = new GridLayout();
		layout.numColumns = 1;
		buttonsComposite.setLayout(layout);

		// Add the 'Change' button
		// Button...
		changeButton = new Button(buttonsComposite, SWT.PUSH);
		changeButton.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.change.label"));
		changeButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		changeButton.addSelectionListener(this);
		changeButton.setEnabled(false);
		SystemWidgetHelpers.setHelp(changeButton,"com.ibm.etools.iseries.core.sgnp0002");

		// Button...
		removeButton = new Button(buttonsComposite, SWT.PUSH);
		removeButton.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.remove.label"));
		removeButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		removeButton.addSelectionListener(this);
		removeButton.setEnabled(false);
		removeButton.setToolTipText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.communications.libl.removeButton.tooltip"));
		SystemWidgetHelpers.setHelp(removeButton,"com.ibm.etools.iseries.core.sgnp0002");
		
		// Button...
		moveUpButton = new Button(buttonsComposite, SWT.PUSH);
		moveUpButton.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.moveup.label"));
		moveUpButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		moveUpButton.addSelectionListener(this);
		moveUpButton.setEnabled(false);
		moveUpButton.setToolTipText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.communications.libl.moveUpButton.tooltip"));
		SystemWidgetHelpers.setHelp(moveUpButton,"com.ibm.etools.iseries.core.sgnp0002");

		// Button...
		moveDownButton = new Button(buttonsComposite, SWT.PUSH);
		moveDownButton.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.movedown.label"));
		moveDownButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		moveDownButton.addSelectionListener(this);
		moveDownButton.setEnabled(false);
		moveDownButton.setToolTipText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.communications.libl.moveDownButton.tooltip"));
		SystemWidgetHelpers.setHelp(moveDownButton,"com.ibm.etools.iseries.core.sgnp0002");
		
		// label
		curlibLabel = new Label(parent, SWT.NONE);
		// The current-library label and combo take the first two outer columns after the group. An
		// empty label then fills the third so the command label starts a new row.
		curlibLabel.setText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.curlib") + ":");
		
		// curlib combo...
		curlib = SystemWidgetHelpers.createCombo(parent, null);
		// The two special values are offered in the dropdown, and the user-profile value is the
		// starting text.
		curlib.setItems(CURLIB_OPTIONS);
		curlib.setText(USRPRF);
		curlib.setTextLimit(10);  
		curlib.setToolTipText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.communications.curlib.tooltip"));
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.grabExcessHorizontalSpace = true;
		curlib.setLayoutData(gd);
		curlib.addListener(SWT.KeyUp,this);
		// Dropdown selections go through widgetSelected, which marks the page dirty and recomputes
		// the table button states.
		curlib.addSelectionListener(this);
		curlib.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e){
				if (rtConfigPage != null) rtConfigPage.validatePage();
			}
		});
				
		curlib.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e)
			{
				// On leaving the field, the text is normalized. Empty text or any case of the
				// user-profile value becomes "*USRPRF", and any case of the default-create value
				// becomes "*CRTDFT".
				String temp = curlib.getText().trim();

				if (temp.length() == 0 || temp.equalsIgnoreCase(USRPRF))
					curlib.setText(USRPRF);
				else if (temp.equalsIgnoreCase(CRTDFT))
					curlib.setText(CRTDFT);
				else
				{
					// Other text is checked with the keystroke validator. This clears the message
					// line and records any error in errorMessage without showing it.
					errorMessage = validateLibInput(curlib, true);
					// Valid unquoted names are upper-cased, so "mylib" becomes "MYLIB". Invalid
					// text is left as typed.
					if (errorMessage == null && temp.length() > 0 && temp.charAt(0) != '"')
						curlib.setText(temp.toUpperCase());
				}

				if (rtConfigPage != null) rtConfigPage.validatePage();
			}
		});
		
		SystemWidgetHelpers.setHelp(curlib,"com.ibm.etools.iseries.core.sgnp0003");

		// separator label
		new Label(parent, SWT.NONE);

		// command label
		initialCmdLabel = SystemWidgetHelpers.createLabel(parent,ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.initialCmd")+":");
		((GridData)initialCmdLabel.getLayoutData()).horizontalSpan = numColumns;
		
		// command text entry...
		initialCmd = new Text(parent, SWT.SINGLE | SWT.BORDER);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.grabExcessHorizontalSpace = true;
		gd.horizontalSpan = numColumns;
		initialCmd.setLayoutData(gd);
		initialCmd.addListener(SWT.KeyUp,this);
				
		// Upper-case the command, except for text inside double quotes
		initialCmd.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e)
			{
				String temp = initialCmd.getText();
				
				if (temp != null)
				{
					// Each double quote flips whether the following characters are upper-cased,
					// and the quote itself is left alone. For example, call pgm("abc") becomes
					// CALL PGM("abc"). After an unmatched quote, the rest of the text stays as
					// typed.
					boolean convert = true;
					StringBuffer sb = new StringBuffer(temp);
					for (int loop=0; loop<temp.length(); loop++)
					{
						if (sb.charAt(loop) == '"')
						{
							convert = !convert;
						}
						else if (convert)
						{
							sb.setCharAt(loop, Character.toUpperCase(sb.charAt(loop)));
						}
					}
					initialCmd.setText(sb.toString());
				}

				if (rtConfigPage != null) rtConfigPage.validatePage();
			}
		});
		
		initialCmd.setToolTipText(ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.communications.signonPgm.tooltip"));
		SystemWidgetHelpers.setHelp(initialCmd,"com.ibm.etools.iseries.core.sgnp0004");

		// .................................
		// ...pack the parent Composite
		parent.pack(true);

		// Split the packed table width evenly between the two columns
		TableLayout tableLayout = new TableLayout();
				// The table is packed just before this, so its size is known here. Half its width
				// goes to each column, for example 300 pixels gives 150 per column, and both
				// columns stay resizable.
				int columnWidthInPixels = libraryListTable.getSize().x / 2;
				tableLayout.addColumnData(new ColumnPixelData(columnWidthInPixels, true));
				tableLayout.addColumnData(new ColumnPixelData(columnWidthInPixels, true));
		libraryListTable.setLayout(tableLayout);

		// Put focus in the library field...
		library.setFocus();

		// return the parent Composite now...
		return parent;
	}


	/**
	 * Is the page dirty?
	 */
	public boolean isPageDirty()
	{
		// Reports whether any edit has happened since the flag was last cleared through
		// setPageDirty.
		return pageDirty;
	}
	
	
	/**
	 * Set the dirty flag
	 */
	public void setPageDirty(boolean dirtyFlag)
	{
		pageDirty = dirtyFlag;
	}
	
	
} // end ISeriesLibraryListComposite
