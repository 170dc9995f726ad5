/*
 * Runs the wizard page that sets up a generated program call's runtime: whether a config file is
 * generated, its name, how it authenticates (host name, user ID and password, or a JNDI name), and
 * a runtime library list. The constructor gathers the existing config names. createContents builds
 * an authentication tab and a library list tab and fills both from a metadata model and from a
 * HostInfoModel opened for the chosen config name. Control callbacks mark fields dirty and call
 * validatePage, which asks isPageComplete. Picking another config name goes through
 * replaceConfigFileData, which asks for confirmation first when fields are dirty. bValidate is
 * cleared while fields are refilled by code, and doFinish or cancelPage end the model's use.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PgmCallMetaModel;
import com.ibm.etools.iseries.pcmlmodel.PgmCallParser;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.as400cmdsubsys.SystemLibraryListEntry;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import com.ibm.etools.systems.core.ui.wizards.AbstractSystemWizardPage;

import java.util.ArrayList;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * The page registers itself as the modify, selection, key and focus listener on its own controls,
 * so each callback tells the sender apart by comparing e.widget against the fields below.
 */
public class PgmCallRTConfigPage extends AbstractSystemWizardPage implements ModifyListener, SelectionListener, KeyListener, FocusListener
{
	public static final String Copyright = "(C) Copyright Example Corp. 2004, 2005  All Rights Reserved."; //$NON-NLS-1$

    /*
     * Internal data
     */
	private HostInfoModel _hostInfoModel = null;
    
    /*
     * GUI objects
     */
	// Authentication help ids
	public static String HELP_AUTH_ID_ADV = "com.ibm.etools.iseries.javatools.RTC_Authentication0000Adv";//$NON-NLS-1$
	public static String HELP_AUTH_ID_STD = "com.ibm.etools.iseries.javatools.RTC_Authentication0000Std";//$NON-NLS-1$

	// Advanced and Standard
	public static String HELP_LIBLIST_ID_ADVSTD = "com.ibm.etools.iseries.javatools.RTC_LibraryList0000AdvStd";//$NON-NLS-1$

	/**
	 * Config file stem used when neither the metadata nor the pcml name gives one;
	 * findExistingConfigFileNames always puts it first in the list it returns.
	 */
	public static String DEFAULT_CONFIG_FILENAME = "defaultPCW";//$NON-NLS-1$

	// common buttons and controls
	private Text _txtHostname;
	private Text _txtUserID;
	private Text _txtPassword;
	private Text _txtJndiName;
	private Label _lblHostname;
	private Label _lblUserID;
	private Label _lblPassword;
	private Label lblJndi;
	private Label _lblConfigFileName;
	/**
	 * Its selection decides the mode in getMode; when it is cleared, saveModel writes nothing and
	 * isPageComplete skips the authentication and name checks.
	 */
	protected Button chkboxGenConfig;
    private Button rbtnUseWDD;
    private Button rbtnUseJCA;
    private Button _btnPasswordEncoding;

	/**
	 * Holds a config file stem without the ".config" extension; its text, not its selected item,
	 * is what validation and reloading read.
	 */
	private Combo cbConfigFileName;

	protected ISeriesLibraryListComposite llWidget;

	/**
	 * Children of the library list composite; setGuiState enables or disables index 3 directly, so
	 * the composite must have at least four children.
	 */
	private Control[] _liblChildren;
	private Control _liblAddButton;
	private Control _liblCurlibCombo;
	private Control _liblInitialCmdField;
	private Control _liblMoveDownButton;
	private Control _liblMoveUpButton;
	private Control _liblRemoveButton;
	private Control _liblLibraryField;

	private TabItem _tabItem1;
	private TabItem _tabItem2;
	
	// Set by constructor. True if the advanced version of the product is in use.
	private boolean _bAdvanced = false;

	// state flags
	private boolean bAuthPageDirty = false;
	/**
	 * Scratch flag for focusLost and widgetSelected; it is reset before each use and cleared again
	 * once read.
	 */
	private boolean bConfigFileAlreadyExists = false;

	// When false, modify handling and page validation are suppressed while the
	// fields are being reloaded from a config file; the page is then reported incomplete.
	private boolean bValidate = true;

	private String _strPcmlFilename = null;

	// model objects
	private IWizard _parentWizard;

	/**
	 * Config stems shown in the combo; the default stem comes first and resetConfigFileList may
	 * append one more name.
	 */
	protected String[] configFiles;

	/**
	 * Name whose data is currently loaded; replaceConfigFileData puts it back into the combo when
	 * the user declines a reload, and focusLost uses it to skip reloading the same file.
	 */
	private String curConfigFileName = DEFAULT_CONFIG_FILENAME;

	/**
	 * The previous wizard page must be a PgmCallWizardLocationPage, because several methods cast
	 * getPreviousPage to that type.
	 */
	public PgmCallRTConfigPage(IWizard parentWizard, String pcmlfilename)
	{
		super(parentWizard, "PgmCallRTConfigPage", PgmCallMessages.HostInfoPage_Title_UI_, PgmCallMessages.HostInfoPage_Desc_UI_); //$NON-NLS-1$

		_parentWizard = parentWizard;
		_strPcmlFilename = pcmlfilename;

		// set advanced or standard help depending on product.

		if (PluginUtil.isAdvancedVersion())
			{ _bAdvanced = true; setHelp(HELP_AUTH_ID_ADV); }
		else
			{ _bAdvanced = false; setHelp(HELP_AUTH_ID_STD); }

		// Computed here because createAuthenticationControls fills the combo from configFiles; if
		// the folder lookup fails, the list holds only the default stem.
		configFiles = findExistingConfigFileNames();
	}

	/**
	 * The authentication tab is built first. Its restoreValuesFromModel creates _hostInfoModel,
	 * which the library tab then reads.
	 */
	public Control createContents(Composite parent)
	{
		//Set the title and the description
		setTitle(PgmCallMessages.AuthenticationPage_title);
		setDescription(PgmCallMessages.AuthenticationPage_description);

		// Create and prepare the tabFolder
		TabFolder tabFolder = new TabFolder(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		tabFolder.setLayout(layout);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        data.heightHint = 450;
		tabFolder.setLayoutData(data);

		_tabItem1 = new TabItem(tabFolder, SWT.NONE);
		_tabItem1.setText(PgmCallMessages.RTConfigPage_AuthenticationTab);
		_tabItem1.setControl(createAuthenticationControls(tabFolder));

		_tabItem2 = new TabItem(tabFolder, SWT.NONE);
		_tabItem2.setText(PgmCallMessages.RTConfigPage_LibraryListTab);
		_tabItem2.setControl(createLibraryListControls(tabFolder));

		// set initial help for each page
		setLibraryHelp(HELP_LIBLIST_ID_ADVSTD);


		// Switches the page title, description and help to match the tab brought to the front; the
		// authentication help id depends on the product edition.
		tabFolder.addSelectionListener(
				new SelectionAdapter()
				{
					public void widgetSelected(SelectionEvent e)
					{
						Widget wItem = e.item;
						if (wItem instanceof TabItem)
						{
							if (_tabItem1 == wItem)
							{
								setTitle(PgmCallMessages.AuthenticationPage_title);
								setDescription(PgmCallMessages.AuthenticationPage_description);
								if (_bAdvanced)
								{
									setHelp(HELP_AUTH_ID_ADV);
									setLibraryHelp(HELP_LIBLIST_ID_ADVSTD);
								}
								else
								{
									setHelp(HELP_AUTH_ID_STD);
									setLibraryHelp(HELP_LIBLIST_ID_ADVSTD);
								}
							}
							else if (_tabItem2 == wItem)
							{
								setTitle(PgmCallMessages.HostInfoPage_Title_UI_);
								setDescription(PgmCallMessages.HostInfoPage_Desc_UI_);
								setHelp(HELP_LIBLIST_ID_ADVSTD);
							}
						}
					}
				});

		// Runs only after both tabs exist, because it enables or disables controls on both, and it
		// moves focus to the host name or JNDI field to match the mode.
		setGuiState(true);
		return tabFolder;
	}

	/**
	 * The checkbox starts out mirroring the previous page's web service bean checkbox, then
	 * restoreValuesFromModel may overwrite it from the metadata model.
	 */
	private Composite createAuthenticationControls(Composite parent)
	{
		Composite genConfigComp = new Composite(parent, SWT.LEFT);
		GridLayout layout = new GridLayout();
		genConfigComp.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		genConfigComp.setLayoutData(data);
		chkboxGenConfig = new Button(genConfigComp, SWT.CHECK);
		chkboxGenConfig.setText(PgmCallMessages.AuthenticationPage_genConfigFile);
		chkboxGenConfig.setSelection(((PgmCallWizardLocationPage) _parentWizard.getPreviousPage(this))
				.getGenWebServiceBeanCheckbox().getSelection());
		chkboxGenConfig.addSelectionListener(this);
		chkboxGenConfig.addFocusListener(this);

		Composite configFileComp = new Composite(genConfigComp, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 4;
		configFileComp.setLayout(layout);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalIndent = 7;
		configFileComp.setLayoutData(data);

		_lblConfigFileName = new Label(configFileComp, SWT.NONE);
		_lblConfigFileName.setText(PgmCallMessages.AuthenticationPage_configFilename);

		cbConfigFileName = new Combo(configFileComp, SWT.DROP_DOWN);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		cbConfigFileName.setLayoutData(data);
		cbConfigFileName.setItems(configFiles);
		// Provisional selection; restoreValuesFromModel reselects by name once the config name is
		// known.
		cbConfigFileName.select(0);
		cbConfigFileName.addModifyListener(this);
		cbConfigFileName.addSelectionListener(this);
		cbConfigFileName.addKeyListener(this);
		cbConfigFileName.addFocusListener(this);
		curConfigFileName = cbConfigFileName.getText();

		Composite authComp = new Composite(genConfigComp, SWT.NONE);
		layout = new GridLayout();
		authComp.setLayout(layout);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalIndent = 7;
		authComp.setLayoutData(data);
		rbtnUseWDD = new Button(authComp, SWT.LEFT | SWT.RADIO);
		rbtnUseWDD.setText(PgmCallMessages.AuthenticationPage_useWDD);
		// Every authentication control is created disabled; setGuiState enables the ones the
		// current mode needs.
		rbtnUseWDD.setEnabled(false);
		rbtnUseWDD.addSelectionListener(this);
		rbtnUseWDD.addFocusListener(this);

		Composite appNameGroup = new Composite(authComp, SWT.NONE);
		layout = new GridLayout();
		final int nbrColumns = 4;
		layout.numColumns = nbrColumns;
		appNameGroup.setLayout(layout);
		data = new GridData(GridData.FILL_HORIZONTAL);
		appNameGroup.setLayoutData(data);

		_lblHostname = createIndentedLabel(appNameGroup, PgmCallMessages.HostInfoPage_Hostname_UI_);
		// An indent cell and a label take two of the four columns, so a span of nbrColumns - 2 = 2
		// fills the row.
		_txtHostname = createText(appNameGroup, nbrColumns - 2);
		_txtHostname.setEnabled(false);
		_txtHostname.addModifyListener(this);
		_txtHostname.addKeyListener(this);
		_txtHostname.addFocusListener(this);

		_lblUserID = createIndentedLabel(appNameGroup, PgmCallMessages.HostInfoPage_UserID_UI_);
		_txtUserID = createText(appNameGroup, nbrColumns - 2);
		// Same 10-character maximum that isValidUserId enforces.
		_txtUserID.setTextLimit(10);
		_txtUserID.setEnabled(false);
		_txtUserID.addModifyListener(this);
		_txtUserID.addKeyListener(this);
		_txtUserID.addFocusListener(this);

		_lblPassword = createIndentedLabel(appNameGroup, PgmCallMessages.HostInfoPage_Password_UI_);
		_txtPassword = createText(appNameGroup, nbrColumns - 2);
		_txtPassword.setEnabled(false);
		_txtPassword.setEchoChar('*');
		_txtPassword.setTextLimit(128);
		_txtPassword.addModifyListener(this);
		_txtPassword.addKeyListener(this);
		_txtPassword.addFocusListener(this);

		// Empty indent cell so the checkbox, spanning the remaining 3 columns, lines up under the
		// text fields.
		indent(appNameGroup);
		_btnPasswordEncoding = new Button(appNameGroup, SWT.CHECK);
		_btnPasswordEncoding.setText(PgmCallMessages.RTConfigPage_passwordEncoding);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = nbrColumns - 1;
		_btnPasswordEncoding.setLayoutData(data);
		_btnPasswordEncoding.setSelection(true);
		_btnPasswordEncoding.setEnabled(false);
		_btnPasswordEncoding.addSelectionListener(this);
		_btnPasswordEncoding.addKeyListener(this);
		_btnPasswordEncoding.addFocusListener(this);

		rbtnUseJCA = new Button(authComp, SWT.LEFT | SWT.RADIO);
		rbtnUseJCA.setText(PgmCallMessages.AuthenticationPage_useJ2C);
		rbtnUseJCA.setEnabled(false);
		rbtnUseJCA.addSelectionListener(this);
		rbtnUseJCA.addFocusListener(this);

		Composite jcaGroup = new Composite(authComp, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = nbrColumns;
		jcaGroup.setLayout(layout);
		jcaGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		lblJndi = createIndentedLabel(jcaGroup, PgmCallMessages.RTConfigPage_JNDIName__UI_);
		_txtJndiName = createText(jcaGroup, 2);
		_txtJndiName.setEnabled(false);
		_txtJndiName.addModifyListener(this);
		_txtJndiName.addKeyListener(this);
		_txtJndiName.addFocusListener(this);
		// on standard editions, this needs to be hidden...
		if (!_bAdvanced)
		{
			// On standard editions the JCA controls are still created and still read by getMode,
			// saveModel and isPageComplete; they are only hidden.
			rbtnUseJCA.setVisible(false);
			_txtJndiName.setVisible(false);
			lblJndi.setVisible(false);
		}

		// Needs every control above to exist, since it writes into them.
		restoreValuesFromModel();

		return genConfigComp;
	}

	/**
	 * Three-column grid; the library list composite spans all three columns.
	 */
	private Composite createLibraryListControls(Composite parent)
	{
		// Library list controls
		Composite appNameGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		int nbrColumns = 3;
		layout.numColumns = nbrColumns;
		appNameGroup.setLayout(layout);
		appNameGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		createLibraryListControl(appNameGroup, nbrColumns);

		return appNameGroup;
	}

	private void createLibraryListControl(Composite parent, int nbrColumnsInParentComposite)
	{
		llWidget = new ISeriesLibraryListComposite(parent, this);
		((GridData) llWidget.getLayoutData()).horizontalSpan = nbrColumnsInParentComposite;
		((GridData) llWidget.getLayoutData()).grabExcessVerticalSpace = true;
		// This page acts as the composite's message line.
		llWidget.setMessageLine(this);
		llWidget.getLiblComposite().setText(PgmCallMessages.HostInfoPage_RuntimeLibList_UI_);

		// Fills the widget from _hostInfoModel, which the authentication tab has already created
		// for the selected config name.
		restoreRuntimeLibValuesFromModel();
		llWidget.setInitialCommand(_hostInfoModel.getRuntimeInitialCommand());

		// get children of library list
		if (llWidget.getLiblComposite() != null)
			_liblChildren = llWidget.getLiblComposite().getChildren();
		// get access to buttons, etc.

		_liblAddButton = llWidget.getAddButton();
		// Cached so setGuiState and setLibraryHelp can reach these controls without going through
		// the composite.
		_liblCurlibCombo = llWidget.getCurlibCombo();
		_liblInitialCmdField = llWidget.getInitialCmdField();
		_liblMoveDownButton = llWidget.getMoveDownButton();
		_liblMoveUpButton = llWidget.getMoveUpButton();
		_liblRemoveButton = llWidget.getRemoveButton();
		_liblLibraryField = llWidget.getLibraryField();
	}

	protected Control getInitialFocusControl()
	{
		return cbConfigFileName;
	}

	/**
	 * Saving does not happen here; it happens in doFinish, which gets the config name from its
	 * caller.
	 */
	public boolean performFinish()
	{
		return true;
	}

	/**
	 * Always reports success; saveModel does nothing when config generation is switched off.
	 */
	public boolean doFinish(String configName)
	{
		saveModel(configName);
		return true;
	}

	public void cancelPage()
	{
		// Hands the model back through release(false) instead of saving it.
		_hostInfoModel.release(false);
	}

	/**
	 * Changes to the combo's own text are left to the key, focus and selection handlers. Edits
	 * made while bValidate is false (code refilling fields) do not mark the page dirty.
	 */
	public void modifyText(ModifyEvent e)
	{
		if (bValidate && e.widget != cbConfigFileName)
		{
			bAuthPageDirty = true;
			validatePage();
		}
	}

	public void widgetSelected(SelectionEvent e)
	{
		if (e.widget == cbConfigFileName)
		{
			// user selected a config file from the config file combo
			bConfigFileAlreadyExists = false;
			replaceConfigFileData();
			validatePage();
		}
		else if (e.widget == _btnPasswordEncoding)
		{
			// Only marks dirty; no validation rule depends on the encoding choice.
			bAuthPageDirty = true;
		} 
		else if (e.widget == chkboxGenConfig)
		{
			// Unchecking is refused in message only: the previous page still needs the config file
			// when it generates a web service bean.
			if (!chkboxGenConfig.getSelection() && ((PgmCallWizardLocationPage) _parentWizard.getPreviousPage(this))
					.getGenWebServiceBeanCheckbox().getSelection())
			{
				setErrorMessage(PgmCallMessages.AuthenticationPage_error_mustGenConfigFile);
			} 
			// Re-enables controls for the new mode and moves focus into that mode's first field.
			setGuiState(true);
			validatePage();
		} 
		else if (e.widget == rbtnUseWDD)
		{
			bAuthPageDirty = true;
			setGuiState(true);
			validatePage();
		} 
		else if (e.widget == rbtnUseJCA)
		{
			bAuthPageDirty = true;
			setGuiState(true);
			validatePage();
		}
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Typing in the config combo only revalidates; printable keys released in any other listened
	 * widget mark the fields dirty.
	 */
	public void keyReleased(KeyEvent e)
	{
		// For other widgets, keys with no character (e.character 0, such as arrows) and control
		// characters such as Backspace ('\b') do not mark the page dirty; modifyText still catches
		// deletions.
		if (e.widget == cbConfigFileName)
			validatePage();
		else if (e.character != 0 && !Character.isISOControl(e.character))
			bAuthPageDirty = true;
	}

	public void widgetDefaultSelected(SelectionEvent e)
	{
	}

	/**
	 * Takes two grid cells: an indent spacer, then the label.
	 */
	public Label createIndentedLabel(Composite parent, String label)
	{
		indent(parent);
		Label l = new Label(parent, SWT.NONE);
		l.setText(label);
		return l;
	}

	public Text createText(Composite parent, int span)
	{
		Text tempText = new Text(parent, SWT.BORDER | SWT.SINGLE);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = span;
		tempText.setLayoutData(data);
		return tempText;
	}

	/**
	 * Fills one grid cell with an empty label indented 20 pixels.
	 */
	public void indent(Composite parent)
	{
		Label l = new Label(parent, SWT.NONE);
		GridData data = new GridData();
		data.horizontalIndent = 20;
		l.setLayoutData(data);
	}

	/**
	 * Returns 0 when no config is generated, 2 when JCA is chosen, otherwise 1. As a side effect
	 * it selects the WDD radio, so if neither radio is selected while generating, WDD becomes
	 * selected and 1 is returned.
	 */
	public int getMode()
	{
		if (chkboxGenConfig.getSelection())
		{
			if (rbtnUseJCA.getSelection())
				return 2;

			rbtnUseWDD.setSelection(true);
			return 1;
		}
		return 0;
	}

	/**
	 * Takes metadata from the mpcml file chosen on LocPage when its path is non-empty, and
	 * otherwise from the project-wide model. The config name is taken from the metadata, then from
	 * the pcml name when "<name>.config" exists in the source folder, and otherwise
	 * DEFAULT_CONFIG_FILENAME is used.
	 */
	private void restoreValuesFromModel()
	{
		PgmCallMetaModel metaModel = null;
		PgmCallWizardLocationPage locPage = (PgmCallWizardLocationPage) getWizard().getPage("LocPage"); //$NON-NLS-1$
		if (locPage != null)
		{
			String mpcmlFile = locPage.getSelectedMPcmlPath();

			if (mpcmlFile.length() > 0)
			{
				PgmCallParser parser = new PgmCallParser();
				metaModel = parser.parseMPCML(mpcmlFile);
			}
		}
		if (metaModel == null) {
			metaModel = PcmlProjectModel.getInstance().getPgmCallMetaModel();
		}

		// Overrides the initial checkbox state copied from the previous page.
		chkboxGenConfig.setSelection(metaModel.getGenConfigFile());
		String configFileName = metaModel.getConfigFileName();
		IProject iproject = ((PgmCallWizard) getWizard()).getCurrIProject();
		String srcFolderName = PluginUtil.whatIsSourceFolder(((PgmCallWizardLocationPage) getPreviousPage()).getContainerText());
		if (configFileName == null || configFileName.equals(""))
		{
			// Check to see if a config file by the same stem as the pcml file exists
			configFileName = ((PgmCallWizardLocationPage) _parentWizard.getPreviousPage(this)).getPcml();
			// Check to see if configfile exists - if so, leave it in; if not, clear it out
			if (!configFileName.equals(""))
			{
				try
				{
					IContainer srcFolderContainer = JemProjectUtilities.getSourceFolderOrFirst(iproject, srcFolderName);
					IPath cfgPath = new Path(configFileName).addFileExtension("config");
					// If getPcml returns "X", the file checked is "X.config"; when it is absent,
					// or the lookup throws, the name falls through to the default.
					if (!srcFolderContainer.exists(cfgPath))
					{
						configFileName = null;
					}
				}
				catch (Exception e)
				{
					configFileName = null;
				}
			}
		}
		if (configFileName == null || configFileName.equals(""))
		{
			configFileName = DEFAULT_CONFIG_FILENAME;
		}

		// The combo is selected first, appending the name if needed; then the model is built and
		// the fields are filled. Dirty is cleared afterwards because loading is not a user edit.
		resetConfigFileList(configFileName);
		createModelFromConfigFile(configFileName);
		setAuthValuesFromModel();
		bAuthPageDirty = false;
		curConfigFileName = cbConfigFileName.getText();
	}
	
	/**
	 * Matches ignoring case. With [defaultPCW, Orders] and "orders", index 1 is selected and the
	 * combo shows "Orders". With "New", the list grows to three items and index 2 is selected.
	 */
	private void resetConfigFileList(String configFileName)
	{
		boolean found = false;
		int configFileSelection = 0;
		
		for (int i=0; i<configFiles.length; i++)
		{
			if (configFiles[i].compareToIgnoreCase(configFileName) == 0)
			{
				configFileSelection = i;
				found = true;
				break;
			}
		}
		if (!found)
		{
			String[] newConfigList = new String[configFiles.length+1];
			for (int i=0; i<configFiles.length; i++)
			{
				newConfigList[i] = configFiles[i];
			}
			newConfigList[newConfigList.length-1] = configFileName;
			configFiles = newConfigList;
			cbConfigFileName.setItems(configFiles);
			configFileSelection = newConfigList.length-1;
		}
		cbConfigFileName.select(configFileSelection);
		curConfigFileName = cbConfigFileName.getText();
	}

	/**
	 * Replaces the shared _hostInfoModel; every later read and saveModel then use the new
	 * instance.
	 */
	private void createModelFromConfigFile(String configFileName)
	{
		IProject iproject = ((PgmCallWizard) getWizard()).getCurrIProject();
		String srcFolderName = PluginUtil.whatIsSourceFolder(((PgmCallWizardLocationPage) getPreviousPage()).getContainerText());
		_hostInfoModel = new HostInfoModel(iproject, srcFolderName, _strPcmlFilename, configFileName);
	}

	/**
	 * llWidget is still null on the first call, during authentication tab setup.
	 */
	private void setAuthValuesFromModel()
	{
		if (llWidget != null)
			llWidget.setPageDirty(false);

		_txtHostname.setText(""); //$NON-NLS-1$
		_txtUserID.setText(""); //$NON-NLS-1$
		_txtPassword.setText(""); //$NON-NLS-1$
		_txtJndiName.setText(""); //$NON-NLS-1$

		rbtnUseWDD.setSelection(true);
		rbtnUseJCA.setSelection(false);
		_btnPasswordEncoding.setSelection(true);

		// Host, user ID and password are loaded only when the model says WDD is in use; otherwise
		// they stay blank.
		if (_hostInfoModel.getUseWDD())
		{
			_txtHostname.setText(_hostInfoModel.getHostname());
			_txtUserID.setText(_hostInfoModel.getUserId());
			if (_hostInfoModel.isPasswordEncodingEnabled())
			{
				_txtPassword.setText(_hostInfoModel.getPassword());
			}
			else
			{
				_txtPassword.setText(_hostInfoModel.getPassword());
			}
			_btnPasswordEncoding.setSelection(_hostInfoModel.isPasswordEncodingEnabled());
		}
		rbtnUseJCA.setSelection(_hostInfoModel.getUseJCA());
		_txtJndiName.setText(_hostInfoModel.getPgmcallJndiName());

		// WDD ends up selected only when JCA is off and at least one of host, user ID or password
		// is non-empty. A config with neither leaves both radios cleared until getMode selects
		// WDD.
		if (!_hostInfoModel.getUseJCA() &&
				(!_hostInfoModel.getHostname().equals("") || !_hostInfoModel.getUserId().equals("") || !_hostInfoModel.getPassword().equals("")))
			rbtnUseWDD.setSelection(true);
		else
			rbtnUseWDD.setSelection(false);
	}

	/**
	 * Copies every field and the library list into the model, then saves it under p_configName and
	 * releases it in one call.
	 */
	public void saveModel(String p_configName)
	{
		// If 'Generate config file' checkbox isn't checked, leave the config file alone
		if (!chkboxGenConfig.getSelection())
			return;

		_hostInfoModel.setHostname(_txtHostname.getText());
		_hostInfoModel.setUserId(_txtUserID.getText());
		if (_btnPasswordEncoding.getSelection())
		{
			_hostInfoModel.setPassword(_txtPassword.getText());
		}
		else
		{
			_hostInfoModel.setPassword(_txtPassword.getText());
		}
		_hostInfoModel.setPasswordEncodingEnable(_btnPasswordEncoding.getSelection());
		_hostInfoModel.setUseJCA(rbtnUseJCA.getSelection());
		_hostInfoModel.setPgmcallJndiName(_txtJndiName.getText());

		_hostInfoModel.setRuntimeLibraryList(llWidget.getLibraryList());
		_hostInfoModel.setRuntimeCurrentLibrary(llWidget.getCurrentLibrary());
		_hostInfoModel.setRuntimeInitialCommand(llWidget.getInitialCommand());

		_hostInfoModel.saveAndRelease(p_configName);
	}

	/**
	 * Enables or disables both tabs' controls for mode 0 (no config), 1 (host/user/password) or 2
	 * (JNDI). getMode returns only these three values, so the default branch does nothing. Reload
	 * paths pass false so focus stays where it is.
	 */
	private void setGuiState(boolean bSetFocusField)
	{
		int mode = getMode();
		switch (mode)
		{
			// no Generate Config file
			case 0:
				_lblConfigFileName.setEnabled(false);
				cbConfigFileName.setEnabled(false);

				// Authentication GB configuration
				rbtnUseWDD.setEnabled(false);
				rbtnUseJCA.setEnabled(false);
				_txtJndiName.setEnabled(false);
				_lblHostname.setEnabled(false);
				_lblUserID.setEnabled(false);
				_lblPassword.setEnabled(false);
				lblJndi.setEnabled(false);
				_txtHostname.setEnabled(false);
				_txtUserID.setEnabled(false);
				_txtPassword.setEnabled(false);
				_btnPasswordEncoding.setEnabled(false);

				// Runtime Library List GB configuration
				_liblLibraryField.setEnabled(false);
				_liblAddButton.setEnabled(false);
				_liblMoveDownButton.setEnabled(false);
				_liblMoveUpButton.setEnabled(false);
				_liblRemoveButton.setEnabled(false);
				_liblCurlibCombo.setEnabled(false);
				_liblInitialCmdField.setEnabled(false);
				_liblChildren[3].setEnabled(false);
				llWidget.libraryLabel.setEnabled(false);
				llWidget.curlibLabel.setEnabled(false);
				llWidget.initialCmdLabel.setEnabled(false);
				llWidget.llComposite.setEnabled(false);
				break;
			// host name, user ID and password authentication
			case 1:
				_lblConfigFileName.setEnabled(true);
				cbConfigFileName.setEnabled(true);

				// Authentication GB configuration
				rbtnUseWDD.setEnabled(true);
				rbtnUseJCA.setEnabled(true);
				// In host/user/password mode the JNDI label stays enabled while its text field is
				// disabled.
				_txtJndiName.setEnabled(false);
				_lblHostname.setEnabled(true);
				_lblUserID.setEnabled(true);
				_lblPassword.setEnabled(true);
				lblJndi.setEnabled(true);
				_txtHostname.setEnabled(true);
				_txtUserID.setEnabled(true);
				_txtPassword.setEnabled(true);
				_btnPasswordEncoding.setEnabled(true);

				// Runtime Library List GB configuration
				_liblLibraryField.setEnabled(true);
				_liblAddButton.setEnabled(true);
				_liblMoveDownButton.setEnabled(true);
				_liblMoveUpButton.setEnabled(true);
				_liblRemoveButton.setEnabled(true);
				_liblCurlibCombo.setEnabled(true);
				_liblInitialCmdField.setEnabled(true);
				_liblChildren[3].setEnabled(true);
				llWidget.libraryLabel.setEnabled(true);
				llWidget.curlibLabel.setEnabled(true);
				llWidget.initialCmdLabel.setEnabled(true);
				llWidget.llComposite.setEnabled(true);

                if (bSetFocusField)
                    _txtHostname.setFocus();
				break;
			// J2C authentication
			case 2:
				_lblConfigFileName.setEnabled(true);
				cbConfigFileName.setEnabled(true);

				// Authentication GB configuration
				rbtnUseWDD.setEnabled(true);
				rbtnUseJCA.setEnabled(true);
				_txtJndiName.setEnabled(true);
				_lblHostname.setEnabled(true);
				_lblUserID.setEnabled(true);
				_lblPassword.setEnabled(true);
				lblJndi.setEnabled(true);
				_txtHostname.setEnabled(false);
				_txtUserID.setEnabled(false);
				_txtPassword.setEnabled(false);
				_btnPasswordEncoding.setEnabled(false);

				// Runtime Library List GB configuration
				_liblLibraryField.setEnabled(true);
				_liblAddButton.setEnabled(true);
				_liblMoveDownButton.setEnabled(true);
				_liblMoveUpButton.setEnabled(true);
				_liblRemoveButton.setEnabled(true);
				_liblCurlibCombo.setEnabled(true);
				_liblInitialCmdField.setEnabled(true);
				_liblChildren[3].setEnabled(true);
				llWidget.libraryLabel.setEnabled(true);
				llWidget.curlibLabel.setEnabled(true);
				llWidget.initialCmdLabel.setEnabled(true);
				llWidget.llComposite.setEnabled(true);

				if (bSetFocusField)
				    _txtJndiName.setFocus();
				break;
			default:
				break;
		}
	}

	/**
	 * Returns null when the name is acceptable, otherwise the first failing message in the order
	 * empty, longer than 170 characters, bad characters. A 171-character name containing '/' gets
	 * the too-long message. The name must not be null.
	 */
	public static String validateConfigFile(String configFileName)
	{
		String errMsg = null;
		if (configFileName.equals(""))
		{
			errMsg = PgmCallMessages.RTConfigPage_error_configNameNotSpecified;
		} 
		else if (configFileName.length() > 170)
		{
			errMsg = PgmCallMessages.RTConfigPage_error_configNameTooLong;
		}
		else if (!validateConfigFileName(configFileName))
		{
			errMsg = PgmCallMessages.RTConfigPage_error_NotValidConfigName;
		}
		return errMsg;
	}

	/**
	 * Rebuilds the messages from scratch on each call, so a later setMessage replaces an earlier
	 * one; a library-not-added warning, for example, gives way to an incomplete-fields message.
	 * Returns false throughout a reload.
	 */
	public boolean isPageComplete()
	{
		if (!bValidate)
			return false;
			
		boolean ret = true;

		clearMessage();
		clearErrorMessage();

		// Null until the library list tab has been built.
		if (llWidget != null)
		{
			// verify the library list input
			if (llWidget.verify(true) != null)
				ret = false;
			// warn when a library was typed but not added to the list
			else if (!llWidget.library.getText().trim().equals(""))
				setMessage(PgmCallMessages.RTConfigPage_warning_libraryNotAdded, IMessageProvider.WARNING);
			else
				setMessage("", IMessageProvider.NONE);
		}

		if (!chkboxGenConfig.getSelection() && ((PgmCallWizardLocationPage) _parentWizard.getPreviousPage(this)).getGenWebServiceBeanCheckbox().getSelection())
		{
			setErrorMessage(PgmCallMessages.AuthenticationPage_error_mustGenConfigFile);
			ret = false;
		} 

		if (!chkboxGenConfig.getSelection())
		{
			; // no, we don't have to check anything further
		} 
		else
		{
			// Authentication and config name rules apply only when a config file is generated.
			if(rbtnUseJCA.getSelection())
			{
				String strName = _txtJndiName.getText();
				if(strName.trim().equals(""))
				{
					setMessage(PgmCallMessages.AuthenticationPage_error_J2C_incomplete);
					ret = false;
				}
			} 
			else if(rbtnUseWDD.getSelection())
			{
				// An empty user ID passes isValidUserId, because its loop never runs, so only the
				// incomplete message is shown for it.
				if(_txtHostname.getText().trim().length() == 0 || 
					_txtPassword.getText().trim().length() == 0 || 
					_txtUserID.getText().trim().length() == 0)
				{
					setMessage(PgmCallMessages.AuthenticationPage_error_specvalues_incomplete);
					ret = false;
				}
				if (!isValidUserId(_txtUserID.getText()))
				{
					setErrorMessage(PgmCallMessages.RTConfigPage_invalidUserid);
					ret = false;
				}
			}
			String errMsg = validateConfigFile(cbConfigFileName.getText());
			if (errMsg != null)
			{
				setErrorMessage(errMsg);
				ret = false;
			}

		}

		return ret;
	}

	/**
	 * Creates a model only if none exists, opened with the combo's name when generating or with a
	 * null name otherwise; then resets the widget and loads the model's library list, current
	 * library and initial command.
	 */
	protected void restoreRuntimeLibValuesFromModel()
	{
		String configFilename = null;
		if (chkboxGenConfig.getSelection())
			configFilename = getConfigFileName();
		IProject iproject = ((PgmCallWizard) getWizard()).getCurrIProject();
		String srcFolderName = PluginUtil.whatIsSourceFolder(((PgmCallWizardLocationPage) getPreviousPage()).getContainerText());

		if (_hostInfoModel == null)
		{
			_hostInfoModel = new HostInfoModel(iproject, srcFolderName, _strPcmlFilename, configFilename);
		}

		llWidget.setLibraryList(new SystemLibraryListEntry[0]);
		llWidget.setCurrentLibrary("");
		llWidget.setInitialCommand("");

		SystemLibraryListEntry[] cfgLibList = _hostInfoModel.getRuntimeLibraryList();
		llWidget.setLibraryList(cfgLibList);
		llWidget.setCurrentLibrary(_hostInfoModel.getRuntimeCurrentLibrary());
		llWidget.setInitialCommand(_hostInfoModel.getRuntimeInitialCommand());
	}
	
	/**
	 * Skipped while bValidate is false, so code refilling fields does not flip page completion
	 * midway.
	 */
	protected void validatePage()
	{
		if (bValidate)
			setPageComplete(isPageComplete());
	}

	/**
	 * Null checks let this run before or without the library controls having been captured.
	 */
	private void setLibraryHelp(String id)
	{
		if (_liblChildren != null)
		{
			for (int i = 0; i < _liblChildren.length; i++)
			{
				if (_liblChildren[i] != null)
					SystemWidgetHelpers.setHelp(_liblChildren[i], id);
			}
		}
		if (_liblAddButton != null)
		{
			SystemWidgetHelpers.setHelp(_liblAddButton, id);
		}
		if (_liblCurlibCombo != null)
		{
			SystemWidgetHelpers.setHelp(_liblCurlibCombo, id);
		}
		if (_liblInitialCmdField != null)
		{
			SystemWidgetHelpers.setHelp(_liblInitialCmdField, id);
		}
		if (_liblMoveDownButton != null)
		{
			SystemWidgetHelpers.setHelp(_liblMoveDownButton, id);
		}
		if (_liblMoveUpButton != null)
		{
			SystemWidgetHelpers.setHelp(_liblMoveUpButton, id);
		}
		if (_liblRemoveButton != null)
		{
			SystemWidgetHelpers.setHelp(_liblRemoveButton, id);
		}
		if (_liblLibraryField != null)
		{
			SystemWidgetHelpers.setHelp(_liblLibraryField, id);
		}

	}

	// A user ID has at most 10 letters, digits, '$', '#', '@' or '_', and may not start with a digit or '_'.
	public static boolean isValidUserId(String s)
	{
		boolean rc = true;
		// The ID is trimmed first, so " QPGMR " counts as 5 characters. "1ABC" fails on the
		// leading digit, "A_B$" passes, and an 11-character ID fails.
		String id = s.trim();
		if (id.length() > 10)
		{
			return false;
		}
	    for (int i=0; i < id.length(); i++)
	    {
		  	char c = id.charAt(i);
	       	if (!Character.isLetterOrDigit(c) && 
	       	    c != '$' && c != '#' && c != '@' && c != '_')
		   	{
				rc = false;
	    	}
	    	if (i == 0)
	    	{
	    		if (Character.isDigit(c) || c == '_')
	    		rc = false;
	    	}
		}
		return rc;
	}

	/**
	 * Looks for config files in the resource behind LocPage's package fragment root, and calls
	 * members() only to check that the folder is usable. Any exception yields just the default
	 * stem.
	 */
	private String[] findExistingConfigFileNames()
	{
		String [] configFileList = {DEFAULT_CONFIG_FILENAME};		
		IContainer folder = null;
		try
		{
			folder = (IContainer) ((PgmCallWizard)_parentWizard).getLocPage()
			.getPackageFragmentRoot().getCorrespondingResource();
			folder.members(); //just to make sure the folder is valid
		}
		catch (Exception e)
		{
			return configFileList;
		} 
		ArrayList results = new ArrayList();
		results.add(DEFAULT_CONFIG_FILENAME);
		ArrayList containerResults = findMembersInContainer(folder, "config");
		results.addAll(containerResults);
		
		// Remove duplicates, ignoring case
		ArrayList noDuplicates = new ArrayList();
		for (int i=0; i<results.size(); i++)
		{
			boolean found = false;
			for (int j=0; j<noDuplicates.size(); j++)
			{
				if (((String)results.get(i)).compareToIgnoreCase((String)noDuplicates.get(j)) == 0)
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				noDuplicates.add(results.get(i));
			}
		}
		
		// Now, set the return config list from noDuplicates
		configFileList = new String[noDuplicates.size()];
		for (int i=0; i<noDuplicates.size(); i++)
		{
			configFileList[i] = (String)noDuplicates.get(i);
		}
		return configFileList;
	}

	/**
	 * Scans only the folder's direct file members, not subfolders. The extension must equal filter
	 * exactly, so "A.CONFIG" is skipped, and "orders.config" yields "orders".
	 */
	private ArrayList findMembersInContainer(IContainer folder, String filter)
	{
		ArrayList results = new ArrayList();
		IResource[] members = null;
		try
		{
			members = folder.members();
		}
		catch (Exception e)
		{
			return results;
		}
		for (int i = 0; i < members.length; i++)
		{
			if (members[i].getType() == IResource.FILE)
			{
				String fileExtension = members[i].getFileExtension();
				if ((fileExtension != null) && (filter != null))
				{
					if (fileExtension.equals(filter))
					{
						String filename = members[i].getName();
						int idx = filename.lastIndexOf("." + filter);
						if (idx >=0)
						{
							results.add(filename.substring(0, idx));
						}
						else
						{
							results.add(filename);
						}
					}
				}
			}
		}

		return results;
	}

	/**
	 * Raw combo text, not validated.
	 */
	protected String getConfigFileName()
	{
		return cbConfigFileName.getText();
	}

	protected boolean getGenConfigSelection()
	{
		return chkboxGenConfig.getSelection();
	}

	/**
	* Returns true if the user has changed the authentication or library list fields.
	* Used to decide whether switching to another config file would discard changes.
	*/
	private boolean isRuntimeConfigFieldsDirty()
	{

		if (bAuthPageDirty || llWidget.isPageDirty())
		{
			return true;
		} 
		return false;
	}

	/**
	* Replace the model and data with that from a new configname's config file
	*/
	private void replaceHostInfo(String configFileName)
	{
		createModelFromConfigFile(configFileName);
		bValidate = false;
		setAuthValuesFromModel();
		restoreRuntimeLibValuesFromModel();
		setGuiState(false);
		bValidate = true;
	}
	/**
	 * Rescans config names but keeps the typed name. If "<name>.config" exists in the current
	 * source folder, it asks (IJTP0030) whether to load it and reloads everything on yes.
	 * Otherwise it keeps the fields and points the model at the current project and source folder.
	 */
	protected void resetHostInfoData() {		
		configFiles = findExistingConfigFileNames();
		// Read before setItems replaces the combo's items.
		String configFileName = cbConfigFileName.getText();
		cbConfigFileName.setItems(configFiles);
		resetConfigFileList(configFileName);
		
        boolean configFileExists = false;
        if (configFileName != null && !configFileName.equals(""))
        {

            String srcFolderName = PluginUtil
                    .whatIsSourceFolder(((PgmCallWizardLocationPage) getPreviousPage())
                            .getContainerText());
            IContainer container = JemProjectUtilities
                    .getSourceFolderOrFirst(((PgmCallWizard) getWizard())
                            .getCurrIProject(), srcFolderName);
            IPath ipCfg = new Path(
                    configFileName).addFileExtension("config");
            if (container != null)
            {
                configFileExists = container.exists(ipCfg);
            }
        }

        if (configFileExists) {
            // Suppresses the focus and modify callbacks raised while the dialog is open and while
            // the fields are refilled.
            bValidate = false;
			if (ISeriesPlugin.displayMessage(getShell(), "IJTP0030",
				new Object[] {configFileName + ".config", ((PgmCallWizardLocationPage) getPreviousPage()).getContainerText()}, true))
			{
				createModelFromConfigFile(configFileName);
				setAuthValuesFromModel();
				restoreRuntimeLibValuesFromModel();
				setGuiState(false);
				bAuthPageDirty = false;
				curConfigFileName = cbConfigFileName.getText();
				bValidate = true;
				return;
			}								
			else
			{
				bValidate = true;
			}
		}
		// Point the model at the current project and source folder selections
        String srcFolderName = PluginUtil.whatIsSourceFolder(((PgmCallWizardLocationPage) getPreviousPage()).getContainerText());
		_hostInfoModel.setIProject(((PgmCallWizard) getWizard()).getCurrIProject());
		_hostInfoModel.setSrcFolderName(srcFolderName);
	}


	/**
	 * Rejects null or empty names, a leading '.' or space, and any of / \ : < > * ? " |. So "my
	 * cfg" passes while ".cfg" and "a:b" fail; trailing spaces are allowed.
	 */
	public static boolean validateConfigFileName(String name)
	{
		// Name may not start with '.' or a space, nor contain characters not allowed in file names
		if (name != null && name.length() > 0)
		{
			if (name.charAt(0) == '.')
				return false;
			if (name.charAt(0) == ' ')
				return false;
			for (int i = 0; i < name.length(); i++)
			{
				char c = name.charAt(i);
				if (c == '/')
				{
					return false;
				}
				else if (c == '\\')
				{
					return false;
				}
				else if (c == ':')
				{
					return false;
				}
				else if (c == '<')
				{
					return false;
				}
				else if (c == '>')
				{
					return false;
				}
				else if (c == '*')
				{
					return false;
				}
				else if (c == '?')
				{
					return false;
				}
				else if (c == '"')
				{
					return false;
				}
				else if (c == '|')
				{
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public void focusGained(FocusEvent e)
	{
	}

	/**
	 * For the combo, reloads only when the typed text matches, ignoring case, an item other than
	 * the one the combo reports as selected, and that name differs from the loaded one. With items
	 * [defaultPCW, Orders], typing "orders" while defaultPCW is loaded reloads Orders. A brand-new
	 * name reloads nothing and keeps the fields for saving under it.
	 */
	public void focusLost(FocusEvent e)
	{
		if (bValidate && e.widget == cbConfigFileName)
		{
			cbConfigFileName.clearSelection();
			String cfgName = cbConfigFileName.getText();
			bConfigFileAlreadyExists = false;
			int idx = cbConfigFileName.getSelectionIndex();
			String[] configList = cbConfigFileName.getItems();
			for (int i=0; i<configList.length; i++)
			{
				if (cfgName.compareToIgnoreCase(configList[i]) == 0 && i != idx)
				{
					bConfigFileAlreadyExists = true;
					break;
				}
			}
			if (bConfigFileAlreadyExists)
			{
				bConfigFileAlreadyExists = false;	
				// Only reload when a different existing config file was entered
				if (!cfgName.equalsIgnoreCase(curConfigFileName))
					replaceConfigFileData();
			}
			curConfigFileName = cbConfigFileName.getText();
			validatePage();
		}
		
		// refresh on focus changes
        chkboxGenConfig.redraw();
        rbtnUseWDD.redraw();        
        _btnPasswordEncoding.redraw();
        // The JCA radio is hidden on standard editions, so it is redrawn only on advanced ones.
        if (_bAdvanced)
            rbtnUseJCA.redraw();
	}

	/**
	 * When fields are dirty it asks (IJTP0029) before discarding them. On no, the combo shows the
	 * previously loaded name again and the fields stay as they are. Either way curConfigFileName
	 * ends up equal to the combo's text.
	 */
	private void replaceConfigFileData()
	{
		if (isRuntimeConfigFieldsDirty())
        {            
            bValidate = false;            
            if (ISeriesPlugin.displayMessage(getShell(), "IJTP0029", true))
            {
                bAuthPageDirty = false;
                llWidget.setPageDirty(false);
                replaceHostInfo(cbConfigFileName.getText());                
            }
            else
            {
                // bValidate is false here, so the resulting text change does not count as an edit.
                cbConfigFileName.setText(curConfigFileName);
                setGuiState(true);
            }
            bValidate = true;            
        }
		else
		{
			bAuthPageDirty = false;
			replaceHostInfo(cbConfigFileName.getText());
		}
		curConfigFileName = cbConfigFileName.getText();
	}
	
}
