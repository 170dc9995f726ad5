/*
 * Eclipse workbench wizard that gathers host connection settings into one HostInfoModel shared by
 * two pages: an authentication page and a runtime library-list page. Either constructor sets the
 * title and banner image and supplies the model, which is either a fresh one or the caller's. init
 * records the first selected element if it is a project, and addPages passes that project to both
 * pages as it creates them. performFinish has each page copy its controls into the model, so
 * addPages must have run first. The static validity check is shared with the authentication page.
 */
package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.pgmcall.HostInfoModel;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallRTConfigPage;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/*
 * This wizard presents the pages in the WSDD config wizard 
 */
public class ConfigWizard extends Wizard implements IWorkbenchWizard
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$
    private IProject _project = null;
	private String srcFolderName = null;
    private String _configFileName = null;
    private String _pcmlFileName = null;
    /**
     * Both pages fetch this model through getHostInfoModel. They load their controls from it in
     * restoreValuesFromModel and write them back in saveModel.
     */
    private HostInfoModel _hostInfoModel = null;
    
    private ConfigWizardAuthenticationPage _authenticationPage = null;
    private ConfigWizardRuntimePage _runtimePage = null;
    
    /**
     * ConfigWizard default ctor
     *
     */
    public ConfigWizard()
    {
        super();
        setWindowTitle(PgmCallMessages.WebService_ConfigWizard_title);
        setDefaultPageImageDescriptor(getImageDescriptor());
        _hostInfoModel = new HostInfoModel();
    }
    
    /**
     * ConfigWizard ctor with specified model
     *
     * @param model HostInfoModel to use for setting default values
     */
    public ConfigWizard(HostInfoModel model)
    {
        this();
        // this() has already built a fresh model, and it is replaced here by the caller's model,
        // which then supplies the page defaults.
        _hostInfoModel = model;
    }
    /**
     * True only when the static check returns null, so a blank JNDI name under JCA counts as
     * invalid here even though that case gives no message.
     */
    public boolean isModelAuthenticationValuesValid()
    {
    	String err = getAuthencticationPageErrorMsg(
    			    getHostInfoModel().getUseJCA(), getHostInfoModel().getPgmcallJndiName(),
    			    getHostInfoModel().getHostname(), getHostInfoModel().getPassword(),
    			    getHostInfoModel().getUserId());
    	
    	
    	return (err==null);
    }
    
    /*
     * Return null if no error, an empty string if the JNDI name is missing, else the error msg
     */
    public static String getAuthencticationPageErrorMsg(boolean useJCA, String JNDIName,
        String host, String passwd, String userID)
    {
        String ErrorMsg = null;
        if (useJCA)
        {
            // Under JCA only the JNDI name is checked, and host, password and user ID are ignored.
            // The name must not be null, because trim is called on it directly.
            String strName = JNDIName;
            if (strName.trim().equals(""))//$NON-NLS-1$
        	{
            	ErrorMsg= ""; //$NON-NLS-1$
        	}
        }
        else
        {
            // Each null test comes before its trim, so null and blank values both give the
            // incomplete message. The user ID is passed trimmed to isValidUserId. Example: host
            // "H1", password "pw" and user ID "   " fail at the user ID length test.
            if ((host == null) || (host.trim().length() == 0) ||
                (passwd == null) || (passwd.trim().length() == 0) ||
                (userID == null) || (userID.trim().length() == 0) ||
                    (!PgmCallRTConfigPage.isValidUserId(userID.trim())))                
            {
                ErrorMsg = PgmCallMessages.AuthenticationPage_error_specvalues_incomplete;
            }
        }
        return ErrorMsg;
    }
    public HostInfoModel getHostInfoModel()
    {
    	return _hostInfoModel;
    }
      
    public String getConfigFileName()
    {
    	return _configFileName;
    }
    
    /**
     * Creates wizard pages and adds them to the wizard.
     */
    public void addPages()
    {
        // Order of addition determines button enablement and layout
        
        // Add Authentication page
        if (_authenticationPage == null)
        {
            // The null guards stop a repeated addPages call from adding a page twice. Each page
            // gets the project that init stored, or null.
            _authenticationPage = new ConfigWizardAuthenticationPage(this, _project);
            addPage(_authenticationPage);
        }
        
        // Add RTConfig page
        if (_runtimePage == null)
        {
            _runtimePage = new ConfigWizardRuntimePage(this, _project);
            addPage(_runtimePage);
        }
       
    }   
    
    /**
     * Initializes this wizard.
     *
     * @see org.eclipse.ui.IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
     */
    public void init(IWorkbench workbench, IStructuredSelection selection) 
    {
        // selection must not be null. An empty selection, or a first element that is not a
        // project, leaves _project null.
        if (!selection.isEmpty())
        {
            Object first = selection.getFirstElement(); // takes first of n selections
            
            if (first instanceof IProject)
            {
                //load project
                _project = (IProject)first;
               
            }  
        }      
    }
    
    /**
     * Performs finish.
     *
     * @see org.eclipse.jface.wizard.IWizard#performFinish()
     */
    public boolean performFinish() 
    {
        // save the model
        _authenticationPage.saveModel();    	
        
        // The two pages set different model fields (connection values versus runtime library
        // values), so their order does not change the result. No validation is repeated here.
        _runtimePage.saveModel();      
        return true;
    }

    /**
     * Cancels wizard.
     */
    public boolean performCancel() 
    {
        // The superclass result is ignored and true always lets the wizard close. The model stays
        // untouched because saveModel runs only in performFinish.
        super.performCancel();
        return true;
    }

    protected ImageDescriptor getImageDescriptor()
    {
        return ISeriesPlugin.retrieveImageDescriptor("full/wizban/programcall_wiz.gif"); //$NON-NLS-1$
    }

    public ConfigWizardAuthenticationPage get_authenticationPage() {
        return _authenticationPage;
    }



    public ConfigWizardRuntimePage get_runtimePage() {
        return _runtimePage;
    }
    
}
