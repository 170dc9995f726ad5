/*
 * Wizard page that edits the runtime library list, current library and initial command of the
 * wizard's shared model through an ISeriesLibraryListComposite. createContents builds the
 * composite and captures its inner controls to attach listeners and help IDs. It then loads the
 * values from the model. Key, focus and selection events call validatePage, which asks
 * isPageComplete. That check shows the composite's own error, or warns when a library name was
 * typed but not yet added. saveModel copies the composite's values back into the model when the
 * wizard finishes.
 */
package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.iseries.core.api.ISeriesLibraryListEntryFactory;
import com.ibm.etools.iseries.javatools.pgmcall.ISeriesLibraryListComposite;
import com.ibm.etools.iseries.javatools.pgmcall.HostInfoModel;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;
import com.ibm.etools.systems.as400cmdsubsys.SystemLibraryListEntry;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import com.ibm.etools.systems.core.ui.wizards.AbstractSystemWizardPage;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;

public class ConfigWizardRuntimePage extends AbstractSystemWizardPage implements Listener,KeyListener,FocusListener,SelectionListener{
    public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$
    
    private ISeriesLibraryListComposite _llWidget;
    /**
     * Direct children of the composite's library group, captured only so setLibraryHelp can give
     * each one the help ID.
     */
    private Control[] _liblChildren;
	private Control _liblAddButton;
	private Control _liblCurlibCombo;
	private Control _liblInitialCmdField;
	private Control _liblMoveDownButton;
	private Control _liblMoveUpButton;
	private Control _liblRemoveButton;
	private Control _liblLibraryField;
	private Table _listLibList;
    
    
    public ConfigWizardRuntimePage(IWizard parentWizard, IProject webProject)
    {
        super(parentWizard, "RuntimePage", PgmCallMessages.WebService_ConfigWizard_title, PgmCallMessages.WebService_ConfigWizard_desc);
    }
    
    
    /**
     * Set the library list
     */
    public void setLibraryList(String[] liblist, String curlib)
    {	
        // Builds one entry per name, each placed at *LAST, and replaces the widget's whole list.
        // It needs createContents to have run and both arguments to be non-null. Example:
        // ["LIBA","LIBB"] with curlib "" gives two entries and leaves the current library
        // unchanged.
        SystemLibraryListEntry[] syslibl = new SystemLibraryListEntry[liblist.length];
        
        for (int i = 0; i < liblist.length; i++)
        {
            syslibl[i] = ISeriesLibraryListEntryFactory.createISeriesLibraryListEntry();
            syslibl[i].setLibrary(liblist[i]);
            syslibl[i].setPosition("*LAST");
        }
            _llWidget.setLibraryList(syslibl);
         
            // An empty curlib keeps whatever current library the widget already shows.
            if (curlib.length() > 0)
            {
                _llWidget.setCurrentLibrary(curlib);
                
            }            
    }
    
    /**
     * Builds a three-column group around the library widget, wires its inner controls, sets their
     * help ID and finally loads the model's values.
     */
    public Control createContents(Composite parent) 
    {
        setTitle(PgmCallMessages.RTConfigPage_title);
        	
        Composite appNameGroup = new Composite(parent, SWT.NONE);
        GridLayout tempLayout = new GridLayout();
        // The library widget spans all three columns of this group.
        int nbrColumns = 3;
        tempLayout.numColumns = nbrColumns;
        appNameGroup.setLayout(tempLayout);
        
        GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
        appNameGroup.setLayoutData(data2);
       
        
        // The casts below assume the composite sets GridData as its layout data. Spanning and
        // vertical grab let the widget fill the page.
        _llWidget = new ISeriesLibraryListComposite(appNameGroup, false);
        ((GridData)_llWidget.getLayoutData()).horizontalSpan = nbrColumns;
    	((GridData)_llWidget.getLayoutData()).grabExcessVerticalSpace = true;

    	// Routes the composite's messages to this page's message area.
    	_llWidget.setMessageLine(this);
    
    	_llWidget.getLiblComposite().setText(PgmCallMessages.HostInfoPage_RuntimeLibList_UI_);
        
    	if (_llWidget.getLiblComposite() != null)
    		_liblChildren = _llWidget.getLiblComposite().getChildren();
        
    	// The inner controls are captured so listeners and help can be attached. The listeners
    	// below are added without null checks, so each of those accessors must return a control.
    	_liblAddButton = _llWidget.getAddButton();
        _liblCurlibCombo = _llWidget.getCurlibCombo();
    	_liblInitialCmdField = _llWidget.getInitialCmdField();
    	_liblMoveDownButton = _llWidget.getMoveDownButton();
    	_liblMoveUpButton = _llWidget.getMoveUpButton();
    	_liblRemoveButton = _llWidget.getRemoveButton();
    	_liblLibraryField = _llWidget.getLibraryField();
    	
    	//Add listeners
    	_liblLibraryField.addKeyListener(this);
    	_liblAddButton.addListener(SWT.Selection, this);
    	_liblCurlibCombo.addKeyListener(this);
    	_liblCurlibCombo.addListener(SWT.Selection,this);
    	_liblInitialCmdField.addKeyListener(this);
    	_liblLibraryField.addFocusListener(this);
    	_liblInitialCmdField.addFocusListener(this);
    	//End Add Listeners
    	
    	//Set Library Help
        setLibraryHelp("com.ibm.etools.iseries.javatools.WS_LibraryList0000AdvStd");
        
        // restore model
        restoreValuesFromModel();        
    	
        return appNameGroup;
        
    }
    
    /**
     * Focus starts on the library widget itself.
     */
    protected Control getInitialFocusControl() 
    {
        return _llWidget;
    }
    
    /**
     * Does no work here. Values reach the model through saveModel, which
     * ConfigWizard.performFinish calls.
     */
    public boolean performFinish()
    {
        return true;
    }
    
    
    
    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(SelectionEvent)
     */
    public void widgetDefaultSelected(SelectionEvent e)
    {
        validatePage();
    }
    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(SelectionEvent)
     */
    public void widgetSelected(SelectionEvent e)
    {  
        validatePage();
    }
    /**
     * @see org.eclipse.swt.events.FocusListener#focusGained(FocusEvent)
     */
    public void focusGained(FocusEvent e)
    {
        validatePage();
    }
    /**
     * @see org.eclipse.swt.events.FocusListener#focusLost(FocusEvent)
     */
    public void focusLost(FocusEvent e)
    {
        validatePage();
    }
    
    
    
    
     private void validatePage(){
        setPageComplete(isPageComplete());
        }
        
     /**
      * Recomputed on every call. It clears messages, then takes the composite's level-one error
      * text if it has one.
      */
     public boolean isPageComplete()
     {
     
     boolean ret = true;
     String errMsg = null;
     clearMessage();
     clearErrorMessage();
     
     
    	 if (_llWidget!=null && _llWidget.getErrorMessage()!=null)
    	 {
    		errMsg = _llWidget.getErrorMessage().getLevelOneText(); 
    	 }
    	 
    	 
    	 // Text left in the library field means a name was typed but not added with Add. Unless an
    	 // error is present, this only warns, and the page stays complete. Example: "MYLIB" typed
    	 // and not added, with no error, gives a warning and true. Trimming keeps blanks from
    	 // warning.
    	 if (!_llWidget.getLibraryField().getText().trim().equals("") && errMsg == null)
    	 {
    		String _msgTxt = PgmCallMessages.RTConfigPage_warning_libraryNotAdded; 
    		
    		  setMessage(_msgTxt, IMessageProvider.WARNING);
    	 }
    	 else
    	 {
    		 // Otherwise the header goes back to the wizard description with no icon.
    		 setMessage(PgmCallMessages.WebService_ConfigWizard_desc, IMessageProvider.NONE);
    	 }
    	 
    	 
    	 // == compares references, so this matches only when the text is the same object as the ""
    	 // literal; such a text makes the page incomplete with no error shown. Any other text is
    	 // shown as an error and also makes the page incomplete.
    	 if (errMsg == "")
    	 {
    		 ret = false;     		 
    	 }
    	 else if (errMsg != null)
    	 {
    		 
    		 setErrorMessage(errMsg);
    		 ret = false;
    	 }
         
    	 return ret;
     }
     
     
     public void keyPressed(KeyEvent e)
    {
    	 validatePage();
    }
    
    /**
     * keyPressed runs before the typed character reaches the field, so keyReleased is the call
     * that sees the updated text.
     */
    public void keyReleased(KeyEvent e)
    {
    	 validatePage();
    }
    
        /**
         * A name passes only if, after trimming, it has 1 to 10 characters. The first must be a
         * letter, $, # or @, and the rest may also be digits, _ or dots. The loop keeps going
         * after a failure, but the result stays false. Examples: "#LIB_1" passes, "1LIB" fails on
         * its first character and an 11-character name fails on length.
         */
        private boolean isValidName(String s)
        {
        	String name = s.trim();
		    char c;
		    boolean exit = true;

		    /*This is the validation to make the pages always be complete when
		    the typed string is a valid set of library names */

		    if ((name.length() > 0) && (name.length() < 11))
			{
				c = name.charAt(0);
				if (Character.isLetter(c) || (c == '$') || (c == '#') ||
				(c == '@'))
				{

					for (int i = 1; i < (name.length()); i++)
					{
						c = name.charAt(i);
						if (!Character.isLetterOrDigit(c) && (c != '$') &&
									(c != '#') && (c != '@') &&
									(c != '_') && (c != '.'))
							exit = false;
					}
				}
				else
				{
					exit = false;
				}
			}
			else
				exit = false;

			return exit;
        }
        
    /*
     * 
     * Sets the library list help IDs
     */
    private void setLibraryHelp(String id)
    {
    	// Every captured child and each named control gets the same help ID, and null entries are
    	// skipped.
    	if (_liblChildren != null)
        {
            for (int i = 0; i < _liblChildren.length; i++)
            {
		    	if (_liblChildren[i] != null)
		    		SystemWidgetHelpers.setHelp(_liblChildren[i],id);
            }
    	}
    	if (_liblAddButton != null)
    		SystemWidgetHelpers.setHelp(_liblAddButton,id);

    	if (_liblCurlibCombo != null)
    		SystemWidgetHelpers.setHelp(_liblCurlibCombo,id);
    	
    	if (_liblInitialCmdField != null)
    		SystemWidgetHelpers.setHelp(_liblInitialCmdField,id);

    	if (_liblMoveDownButton != null)
    		SystemWidgetHelpers.setHelp(_liblMoveDownButton,id);
    	
    	if (_liblMoveUpButton != null)
    		SystemWidgetHelpers.setHelp(_liblMoveUpButton,id);
    	
    	if (_liblRemoveButton != null)
    		SystemWidgetHelpers.setHelp(_liblRemoveButton,id);

    	if (_liblLibraryField != null)
    		SystemWidgetHelpers.setHelp(_liblLibraryField,id);
		
   	}

	/**
	 * Selection events from the Add button and current-library combo arrive here and do nothing.
	 * Revalidation for this page comes from the key and focus listeners attached in
	 * createContents.
	 */
	public void handleEvent(Event event) {
		
	}   
	
	public void restoreValuesFromModel() 
	{
            // Requires a ConfigWizard host. The widget is reset to an empty list, no current
            // library and no command, then loaded with the model's three runtime values.
            HostInfoModel model = ((ConfigWizard)getWizard()).getHostInfoModel();
            // Clear values
        	_llWidget.setLibraryList(new SystemLibraryListEntry[0]); 
        	_llWidget.setCurrentLibrary(""); 
        	_llWidget.setInitialCommand("");
        	
        	SystemLibraryListEntry[] cfgLibList = model.getRuntimeLibraryList();        	        	        	
        		_llWidget.setLibraryList(cfgLibList);
        		
        		_llWidget.setCurrentLibrary(model.getRuntimeCurrentLibrary());        		
        		_llWidget.setInitialCommand(model.getRuntimeInitialCommand());        	           
    }
	 public void saveModel() {
		 // Copies the widget's list, current library and initial command into the model. Those are
		 // the only model fields this page writes.
		 HostInfoModel model = ((ConfigWizard)getWizard()).getHostInfoModel();
		 ((ConfigWizard)getWizard()).getConfigFileName();
               
         // get values from controls and store them in model
		 	model.setRuntimeLibraryList(_llWidget.getLibraryList());
		 	model.setRuntimeCurrentLibrary(_llWidget.getCurrentLibrary());
		 	model.setRuntimeInitialCommand(_llWidget.getInitialCommand());
	        
	}
	 
	
}
