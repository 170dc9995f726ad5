/*
 * Launch configuration tab that edits two settings: a JDWP timeout held as text and a stop-in-main
 * flag. createControl builds the widgets, and each edit asks the launch dialog to refresh.
 * setDefaults writes the starting attribute values, initializeFrom copies stored values into the
 * widgets, and performApply writes the widget values back. initializeFrom and performApply use
 * timeoutT and stopInMainCB, so createControl must run first; before that the fields are null.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

/**
 * Launch configuration tab showing the Java debug options (JDWP timeout, stop in main).
 */

public class TabDebug extends iSeriesLaunchConfigurationTab implements Listener {

    public static final String Copyright = "(C) Copyright Sample Software Inc. 2002, 2002  All Rights Reserved.";        
	protected Label timeoutL;		// label for the Java Debug Wire Protocol timeout
	protected Label timeUnitL;				// time unit shown after the timeout field
	protected Text timeoutT;
	protected Button stopInMainCB;

	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
				
		// This outer composite becomes the tab's control. Two panels are stacked in it: a
		// three-column row for the timeout and a two-column row for the check box.
		Composite comp = new Composite(parent, SWT.NONE);
		setControl(comp);
		
		// Attaches the shared iSeries launch help context to the whole tab.
		SystemWidgetHelpers.setHelp(getControl(), "com.ibm.etools.iseries.javatools.iseries_launch_context");
		
		GridLayout topLayout = new GridLayout();
		comp.setLayout(topLayout);
		Composite myComp = new Composite(comp,SWT.NONE);
		GridLayout myLayout = new GridLayout();
		// The three columns are label, text field and unit label, so the unit reads right after
		// the number.
		myLayout.numColumns = 3;
		myLayout.marginHeight = 0;
		myLayout.marginWidth = 0;
		myComp.setLayout(myLayout);
		GridData gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		myComp.setLayoutData(gd);
		timeoutL = new Label(myComp,SWT.NONE);
		timeoutL.setText(ISeriesPluginResources.launch_tab_debug_option_timeout_label);
		timeoutT = new Text (myComp,SWT.SINGLE | SWT.BORDER);
		gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		// The 30-pixel width hint keeps the field narrow, since it holds only a short number.
		gd.widthHint = 30;
		timeoutT.setLayoutData(gd);
		// Each change to the text asks the dialog to refresh, and the refresh runs isValid again
		// on the timeout text.
		timeoutT.addModifyListener(new ModifyListener()
		{
		
			public void modifyText(ModifyEvent evt) {
				updateLaunchConfigurationDialog();
			}		
		});
		timeUnitL = new Label(myComp,SWT.LEFT);
		timeUnitL.setText(ISeriesPluginResources.launch_tab_debug_option_timeout_timeunit_label);
		// attach the check boxes to their own panel
		myComp = new Composite(comp,SWT.NONE);
		// The layout variable is reused for the second panel. FILL_HORIZONTAL lets this row
		// stretch across the tab.
		myLayout = new GridLayout();
		myLayout.numColumns = 2;
		myLayout.marginHeight = 0;
		myLayout.marginWidth = 0;
		myComp.setLayout(myLayout);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		myComp.setLayoutData(gd);
 		stopInMainCB = new Button(myComp,SWT.CHECK);
 		stopInMainCB.setText(ISeriesPluginResources.launch_tab_debug_option_stopInMain_cb);
 		stopInMainCB.setEnabled(true);
		// Toggling the check box refreshes the dialog the same way that text edits do.
		stopInMainCB.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent evt) {
				updateLaunchConfigurationDialog();
			}
		});
	}    
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#canSave
	 */
	public boolean canSave() {
		// Always true, so this tab never blocks saving, even while isValid is reporting a bad
		// timeout.
		return true;
	}	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#dispose()
	 */
	public void dispose() {
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getErrormessage()
	 */
	public String getErrorMessage() {
		return super.getErrorMessage();
	}
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getImage()
	 */
	public Image getImage() {
		// The image key uses backslash separators. The debug tab icon comes from the plugin's
		// image registry.
		return ISeriesPlugin.getDefault().getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_debugIcon");
	}
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getMessage()
	 */
	public String getMessage() {
		return super.getMessage();
	}	
	private IJavaModel getJavaModel() {
		return JavaCore.create(getWorkspaceRoot());	
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getName()
	 */
    public String getName() {
        return ISeriesPluginResources.launch_tab_debug_name;
    }	
    	
	/**
	 * Gets the workspace root from the resources plugin; getJavaModel builds the Java model from
	 * it.
	 */
	private IWorkspaceRoot getWorkspaceRoot() {
		return ResourcesPlugin.getWorkspace().getRoot();	
	}	
	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#isValid
	 */
	public boolean isValid(ILaunchConfiguration config) {
		// Clears both messages first, so an old error does not remain once the text becomes valid.
		setErrorMessage(null);
		setMessage(null);
		try {
			// Only the parse is checked. For example, "10" and " 10 " pass, "-5" also passes, but
			// "", "ten" and "99999999999" (beyond int range) throw, and the error message is set.
			Integer.valueOf(timeoutT.getText().trim());
		} catch (NumberFormatException e){
			setErrorMessage(ISeriesPluginResources.launch_tab_debug_message_Invalid_Time);
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
     * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
     */
	public void handleEvent(Event event) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#setDefaults(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
	 */
	
	public void setDefaults(ILaunchConfigurationWorkingCopy config) {
		// The port attributes are stored as strings. No widget on this tab shows or edits them.
		config.setAttribute("com.ibm.etools.iseries.javatools.debug_jdwp_port", "9000");  // default to 9000
		config.setAttribute("com.ibm.etools.iseries.javatools.debug_jdwp_default_port", "9000");  // default to 9000
		config.setAttribute("com.ibm.etools.iseries.javatools.debug_jdwp_timeout", "10");	// to 10 
		// A new configuration starts with stop in main on. When the attribute is missing,
		// initializeFrom falls back to false instead.
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_STOP_IN_MAIN, true);
	}
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#initializeFrom(org.eclipse.debug.core.ILaunchConfiguration)
	 */
	public void initializeFrom(ILaunchConfiguration configuration) {
		// If a read fails, the CoreException is ignored and the widgets keep whatever they showed
		// before.
		try {
			// The "10" fallback matches the value that setDefaults writes.
			timeoutT.setText(configuration.getAttribute("com.ibm.etools.iseries.javatools.debug_jdwp_timeout", 
					"10"));
			stopInMainCB.setSelection(configuration.getAttribute(IJavaLaunchConfigurationConstants.ATTR_STOP_IN_MAIN, false));
		} catch (CoreException e) {
		}
	}
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#performApply(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
	 */
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		// The trimmed text is saved as it stands. A non-numeric value is flagged only by isValid,
		// not blocked here.
		configuration.setAttribute("com.ibm.etools.iseries.javatools.debug_jdwp_timeout", timeoutT.getText().trim()); 
		if (stopInMainCB.getSelection()){
			configuration.setAttribute(IJavaLaunchConfigurationConstants.ATTR_STOP_IN_MAIN, true);
		} else {
			// The String cast selects the String overload. A null value removes the attribute, so
			// a later initializeFrom reads false.
			configuration.setAttribute(IJavaLaunchConfigurationConstants.ATTR_STOP_IN_MAIN, (String)null);
		}
	}	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#setLaunchConfigurationDialog(org.eclipse.debug.ui.ILaunchConfigurationDialog)
	 */
	
	public void setLaunchConfigurationDialog(ILaunchConfigurationDialog dialog) {
		super.setLaunchConfigurationDialog(dialog);
		
	}
}
