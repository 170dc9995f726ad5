/*
 * Wizard page that edits the connection part of the wizard's shared model. The user either enters
 * host name, user ID and password (with a password-encoding checkbox) or gives a JNDI name for a
 * JCA connection, chosen by two radio buttons. createContents builds the controls and loads them
 * from the model, and saveModel writes them back when the wizard finishes. Radio events and text
 * edits call validatePage, which recomputes completeness through isPageComplete using
 * ConfigWizard's static check. Outside the advanced version the radios and JNDI controls are
 * hidden, leaving only the host fields.
 */
package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.iseries.javatools.pgmcall.HostInfoModel;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallRTConfigPage;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.core.ui.wizards.AbstractSystemWizardPage;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/*
 * Authentication page for specifying the hostname and userid/password
 */
public class ConfigWizardAuthenticationPage extends AbstractSystemWizardPage 
    implements Listener, ModifyListener
{
    public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2005  All Rights Reserved."; //$NON-NLS-1$
                
    private Text _txtHostname;
    private Text _txtUserID;
    private Text _txtPassword;
    private Text _txtJndiName;
    private Button _rbtnUseWDD;
    private Button _rbtnUseJCA;

    private Button _btnPasswordEncoding; 
     
    private Composite _radioComposite;
        
    // True if advanced version is running
    private boolean _isAdvanceVersion = true;
   
    public ConfigWizardAuthenticationPage(IWizard parentWizard, IProject webProject)
    {
        super(parentWizard, "RTAuthenticationPage", PgmCallMessages.WebService_ConfigWizard_title, PgmCallMessages.WebService_ConfigWizard_desc); //$NON-NLS-1$
        
        // This flag picks the help ID and the indent of the host fields. It also decides whether
        // the radios and JNDI controls are shown and whether restoreValuesFromModel may preselect
        // JCA.
        _isAdvanceVersion = PluginUtil.isAdvancedVersion();
        if (_isAdvanceVersion)
            setHelp("com.ibm.etools.iseries.javatools.WS_Authentication0000Adv");
        else
            setHelp("com.ibm.etools.iseries.javatools.WS_Authentication0000Std");
    }
    // For setting values on the wizard page.  These may not be persisted, but will be used
    // to display default (or passed in) values.
    /**
     * Set the host name 
     */
    public void setHostName(String hostname)
    {
        // The text widgets exist only after createContents, so these setters must not be called
        // earlier. setText fires modifyText, which revalidates the page.
        _txtHostname.setText(hostname);
    }
    
    /**
     * Set the password 
     */
    public void setPassword(String password)
    {
        _txtPassword.setText(password);
    }
    
    /**
     * Set the user ID 
     */
    public void setUserID(String userid)
    {
        _txtUserID.setText(userid);
    }  
    
    /*
     * Creates Authentication contents
     */
    public Control createContents(Composite parent) 
    {
        // Builds a one-column composite holding the host radio, a three-column host group, the JCA
        // radio and a three-column JNDI group. It calls restoreValuesFromModel last because that
        // method touches every control.
        setTitle(PgmCallMessages.AuthenticationPage_title);           
        setDescription(PgmCallMessages.AuthenticationPage_description);
        _radioComposite = new Composite(parent,SWT.LEFT);
        GridLayout tempLayout = new GridLayout();
        _radioComposite.setLayout(tempLayout);               
        
        GridData data1 = new GridData(GridData.FILL_HORIZONTAL);
        _radioComposite.setLayoutData(data1);    
      
        _rbtnUseWDD = new Button(_radioComposite, SWT.LEFT| SWT.RADIO);
        _rbtnUseWDD.setText(PgmCallMessages.AuthenticationPage_useWDD);
        _rbtnUseWDD.addListener(SWT.Selection, this);        	
        
        Composite appNameGroup = new Composite(_radioComposite, SWT.NONE);
        GridLayout tempLayout2 = new GridLayout();
        tempLayout2.numColumns = 3;
        appNameGroup.setLayout(tempLayout2);
        
        GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
        appNameGroup.setLayoutData(data2);
           // In the advanced version the host rows are indented 20 pixels under their radio
           // button. Without the radios they sit flush.
           int indent = 20;
           if (!_isAdvanceVersion)	indent = 0;
           // Each row fills the three columns with a blank label carrying the indent, a caption
           // and a one-column text field.
           createLabel(appNameGroup, "", indent); //$NON-NLS-1$
           createLabel(appNameGroup, PgmCallMessages.HostInfoPage_Hostname_UI_, 0);
           _txtHostname = createText(appNameGroup, 1);
           _txtHostname.setEditable(true);
           	_txtHostname.addModifyListener(this);
           
           createLabel(appNameGroup, "", indent); //$NON-NLS-1$
           createLabel(appNameGroup, PgmCallMessages.HostInfoPage_UserID_UI_, 0);
           _txtUserID = createText(appNameGroup, 1);
           _txtUserID.setEditable(true);
           _txtUserID.addModifyListener(this);
           
           createLabel(appNameGroup, "", indent); //$NON-NLS-1$
           createLabel(appNameGroup, PgmCallMessages.HostInfoPage_Password_UI_,0);
           _txtPassword = createText(appNameGroup, 1);
           _txtPassword.setEditable(true);
           _txtPassword.setEchoChar('*');
           _txtPassword.addModifyListener(this);
           
           createLabel(appNameGroup, "", indent); //$NON-NLS-1$
           _btnPasswordEncoding = new Button(appNameGroup,SWT.CHECK);
           _btnPasswordEncoding.setText(PgmCallMessages.RTConfigPage_passwordEncoding);
           GridData data3 = new GridData(GridData.FILL_HORIZONTAL);
           // The checkbox spans two columns so that, after the blank indent label, it completes a
           // three-column row.
           data3.horizontalSpan = 2;
           _btnPasswordEncoding.setLayoutData(data3);
           // Checked by default. restoreValuesFromModel resets it and may then apply the model's
           // setting.
           _btnPasswordEncoding.setSelection(true);
           _btnPasswordEncoding.addListener(SWT.Selection, this);
           
           // Use JNDI name radio button
           _rbtnUseJCA = new Button(_radioComposite, SWT.LEFT| SWT.RADIO);
           _rbtnUseJCA.setText(PgmCallMessages.RTConfigPage_UseJ2C__UI_);
           _rbtnUseJCA.addListener(SWT.Selection, this);
           Composite jcaGroup = new Composite(_radioComposite, SWT.NONE);

           GridLayout tempLayout3 = new GridLayout();
           tempLayout3.numColumns = 3;
           jcaGroup.setLayout(tempLayout3);
           
           GridData data4 = new GridData(GridData.FILL_HORIZONTAL);
           jcaGroup.setLayoutData(data4);

           // The JNDI row puts the indent on its caption label, so it uses only two of the group's
           // three columns.
           Label lblJndi = createLabel(jcaGroup, PgmCallMessages.RTConfigPage_JNDIName__UI_, indent);
           _txtJndiName = createText(jcaGroup, 1);
           _txtJndiName.setEditable(true);
           
           _txtJndiName.addModifyListener(this);
           // Outside the advanced version both radios and the JNDI row are hidden, while the host
           // fields and checkbox stay visible.
           if (!_isAdvanceVersion) {
        	   _rbtnUseJCA.setVisible(false);
        	   _txtJndiName.setVisible(false);
        	   lblJndi.setVisible(false);
        	   _rbtnUseWDD.setVisible(false);
           }
           
           // restore model
           restoreValuesFromModel();

        return _radioComposite;
    }

    protected Control getInitialFocusControl() 
    {
       return _txtHostname;
    } 
    
    /**
     * Does no work here. Values reach the model through saveModel, which
     * ConfigWizard.performFinish calls.
     */
    public boolean performFinish()
    {
        return false;
    }

	public void handleEvent(Event event) 
	{
        // The branch goes by which radio sent the event, not by its selection state. Each branch
        // enables one mode's controls and disables the other's, and checkbox events match neither
        // branch and only revalidate.
        if (event.widget == _rbtnUseWDD)
        {
               _txtHostname.setEnabled(true);
               _txtUserID.setEnabled(true);
               _txtPassword.setEnabled(true);
               _btnPasswordEncoding.setEnabled(true);
               _txtJndiName.setEnabled(false);
         }
        else if (event.widget == _rbtnUseJCA)
        {
               _txtHostname.setEnabled(false);
               _txtUserID.setEnabled(false);
               _txtPassword.setEnabled(false);
               _btnPasswordEncoding.setEnabled(false);
               _txtJndiName.setEnabled(true);
        }
        validatePage();
		
	}
    /**
     * Layout data is attached only for a positive indent, so an indent of zero leaves the label
     * with the layout's defaults.
     */
    public Label createLabel(Composite parent, String label, int indent)
    {
        Label l = new Label(parent, SWT.None);
        l.setText(label);
        if (indent > 0)
        {
            GridData data = new GridData();
            data.horizontalIndent = indent;
            l.setLayoutData(data);
        }
        return l;
    }
    
    public void modifyText(ModifyEvent e)
	{
    	// The JNDI branch decides completeness from the trimmed name alone and shows no message.
    	if (e.widget == _txtJndiName)
    	{
    		String strName = _txtJndiName.getText();
    		if (strName.trim().equals(""))
    		{
    			setPageComplete(false);
    		}
    		else
    		{
    			setPageComplete(true);
    		}
    	}
    	else if(e.widget == _txtUserID)
    	{
    		// The raw text is checked here, while isPageComplete checks the trimmed text, so
    		// leading or trailing blanks can show this error while the page is still complete.
    	    // Runs before the message is set or cleared; isPageComplete clears messages first, so
    	    // the invalid-user-ID error shown here is set after it.
    	    validatePage();
    		if (!PgmCallRTConfigPage.isValidUserId(_txtUserID.getText()))
    			setErrorMessage(PgmCallMessages.RTConfigPage_invalidUserid);
    		else    			    		
    			clearErrorMessage();

    	}  
    	else if ((e.widget == _txtHostname) || (e.widget == _txtPassword))
    	{
    		// Host and password edits rerun the full check, which may show the incomplete message.
    		validatePage();
    	}
	}
	
    /**
     * Every caller passes a span of 1. The field grabs spare width so it stretches with the
     * dialog.
     */
    public Text createText(Composite parent, int span) 
    {
    	Text tempText = new Text(parent,SWT.BORDER | SWT.SINGLE);
    	
    	GridData data = new GridData(GridData.FILL_HORIZONTAL);
    	data.horizontalSpan = span;
    	data.grabExcessHorizontalSpace = true;
    	tempText.setLayoutData(data);
    	    	
        return tempText;
	}
	
	/**
	 * Recomputed from the controls on every call, with side effects: messages are cleared, then
	 * the incomplete message is set if the check fails. The == test matches because ConfigWizard
	 * returns the "" literal, which means JCA with a blank JNDI name; the page is then incomplete
	 * with no message. Example: host mode with an empty password returns the message, which is
	 * shown, and the result is false.
	 */
	public boolean isPageComplete()
	{
		boolean ret = true;
      
       // Final validation of authentication page is made here.
       clearMessage();
       clearErrorMessage();
       // The mode comes from the JCA radio. The raw texts are passed and ConfigWizard trims them.
       String errMsg = ConfigWizard.getAuthencticationPageErrorMsg(_rbtnUseJCA.getSelection(),
   		  _txtJndiName.getText(),
   		  _txtHostname.getText(),
   		  _txtPassword.getText(),
   		  _txtUserID.getText());
       if (errMsg=="") {
    	   ret = false;       	   
       }
       else if (errMsg != null) {
    	   setMessage(errMsg);
    	   ret = false;
       }
       
       return ret;
	}
    public void restoreValuesFromModel() {
            // The page must be hosted by a ConfigWizard, and the model's strings must not be null
            // since they go to setText and equals. Controls are first reset to host mode with
            // empty fields, so values from an earlier restore do not linger.
            HostInfoModel model = ((ConfigWizard)getWizard()).getHostInfoModel();
            // Clear values
            _txtHostname.setText(""); //$NON-NLS-1$
            _txtUserID.setText(""); //$NON-NLS-1$                 
            _txtPassword.setText(""); //$NON-NLS-1$
            _txtJndiName.setText(""); //$NON-NLS-1$               
            _rbtnUseWDD.setSelection(true);
            _rbtnUseJCA.setSelection(false);
            _btnPasswordEncoding.setSelection(true);
            
            // Host values are loaded only when the model is set to use them; otherwise those
            // fields stay empty.
            if (model.getUseWDD())
            {
	            _txtHostname.setText(model.getHostname());
	            _txtUserID.setText(model.getUserId());
	            if (model.isPasswordEncodingEnabled())
	            	_txtPassword.setText(model.getPassword());
	            else 
	            	_txtPassword.setText(model.getPassword());
	            _btnPasswordEncoding.setSelection(model.isPasswordEncodingEnabled());
            }
            _rbtnUseJCA.setSelection(model.getUseJCA());
            _txtJndiName.setText(model.getPgmcallJndiName());       
            boolean bUseJCA = false;

            // In the advanced version JCA is chosen when the model asks for it or when host name,
            // user ID and password are all exactly "". For example, a new model with three ""
            // values opens in JCA mode even if useJCA is false. A host of " " is not empty by this
            // test, so that model opens in host mode.
            if (_isAdvanceVersion && (model.getUseJCA() ||  
            		(model.getHostname().equals("") &&	model.getUserId().equals("") &&	model.getPassword().equals(""))))
        		bUseJCA = true;
            // Each branch sets the radios and enables the same controls as the matching branch of
            // handleEvent.
            if (bUseJCA)
            {
	            _rbtnUseWDD.setSelection(false);
	            _rbtnUseJCA.setSelection(true);
	            _txtJndiName.setEnabled(true);
	            _txtHostname.setEnabled(false);
	            _txtUserID.setEnabled(false);
	            _txtPassword.setEnabled(false);
	            _btnPasswordEncoding.setEnabled(false);  	
            }
            else
            {
	            _rbtnUseWDD.setSelection(true);
	            _txtJndiName.setEnabled(false);
	            _txtHostname.setEnabled(true);
	            _txtUserID.setEnabled(true);
	            _txtPassword.setEnabled(true);
	            _btnPasswordEncoding.setEnabled(true);	
            }
    }
    
    /**
     * Every control is copied whatever mode is selected, so host values are kept in JCA mode and
     * the JNDI name is kept in host mode. Both radio states are stored separately.
     */
    public void saveModel() {
        HostInfoModel model = ((ConfigWizard)getWizard()).getHostInfoModel();
        ((ConfigWizard)getWizard()).getConfigFileName();
              
        // get values from controls and store them in model
        model.setHostname(_txtHostname.getText());
        model.setUserId(_txtUserID.getText());
        model.setPassword(_txtPassword.getText());
        
        
        model.setPgmcallJndiName(_txtJndiName.getText());
        model.setUseJCA(_rbtnUseJCA.getSelection());
        model.setUseWDD(_rbtnUseWDD.getSelection());

        model.setPasswordEncodingEnable(_btnPasswordEncoding.getSelection());
    }
    
    /**
     * setPageComplete receives the result of isPageComplete, which also updates the page's message
     * as it runs.
     */
    private void validatePage(){
        	setPageComplete(isPageComplete());
        }
}
