/*
 * Holds the translatable user-interface strings for the program call wizard, its pages and dialogs
 * as public static String fields that are filled once, when the class is first initialized. The
 * static block resolves this class's Class object, keeps it in cachedClass, and passes it with
 * BUNDLE_NAME to Eclipse NLS.initializeMessages. NLS reads the properties bundle and assigns each
 * value to the field whose name equals its key. Callers read the fields directly, so the first
 * read of any field triggers the load, and every read after that sees the loaded text.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import org.eclipse.osgi.util.NLS;

/**
 * Being final with only a private constructor, the class serves only as a holder of static message
 * fields. Extending NLS gives callers NLS's static helpers, such as bind, through this class name.
 */
public final class PgmCallMessages extends NLS {
	/**
	 * Base name handed to NLS, which turns dots into slashes and appends a locale suffix and
	 * .properties, then looks the result up through the class loader of the class passed with it.
	 * Class loader resource names are absolute, so with no package prefix the file is sought at
	 * the root of that loader's path, not beside this class. Being private and final, the field
	 * itself is never assigned by NLS.
	 */
	private static final String BUNDLE_NAME = "PgmCallMessages";

	// General wizard strings
	public static String wizard_Title;
	/**
	 * Each public static String field acts as a key: NLS copies the property whose key spells the
	 * field name exactly, case included, so this field is filled from a key named Question.
	 * Renaming a field without renaming its key leaves the field with NLS's missing-message text,
	 * which names the key, instead of the intended wording.
	 */
	public static String Question;
	public static String Error;
	public static String Information;
	public static String Browse;
	public static String OK;
	public static String Cancel;	
	/**
	 * The fields are deliberately not final: a final String with a constant initializer would be
	 * inlined into callers at compile time. Here each read goes to the field at run time and so
	 * sees the value NLS stored.
	 */
	public static String pcmlPage_description;
	public static String LocPage_title;
	public static String LocPage_description;
	public static String LocPage_enterPcml;
	public static String LocPage_lJarMsg1;
	public static String LocPage_lJarMsg2;
	public static String LocPage_FolderSelectTitle;
	public static String LocPage_FolderSelectDesc;
	public static String LocPage_buildpathButton;
	public static String LocPage_lGenBeanPCML;
	public static String LocPage_beanForApplication;
	public static String LocPage_beanForWebServices;
	public static String LocPage_selectBeanType;
	public static String LocPage_listGenFiles;
	public static String LocPage_SpecifyPackage;
	
	/**
	 * Declaration order and grouping mean nothing to NLS, which matches by name only. Moving a
	 * field between groups changes no loaded text.
	 */
	public static String SummaryPage_title;
	public static String SummaryPage_description;
		
	/**
	 * A property key with no field of the same name is simply not assigned anywhere, so adding
	 * text to the properties file has no effect until a matching field is declared here.
	 */
	public static String MainComp_DeleteConfirmTitle;
	public static String MainComp_DeleteConfirmMsg;
	public static String MainComp_lPgmObj;
	public static String MainComp_lLib;
	public static String MainComp_lPgmBeanName;
	public static String MainComp_lPgmAlias;
	public static String MainComp_lPgmType;
	public static String MainComp_lEntryPt;
	public static String MainComp_lEntryPtCcsid;
	public static String MainComp_lRetType;
	public static String MainComp_lParseOrder;
	public static String MainComp_ThreadSafe;
	public static String MainComp_SrcLoc;
	public static String MainComp_BrowseSrcNative;
	public static String MainComp_BrowseSrcIFS;
	public static String MainComp_BrowseWorkspace;
	public static String MainComp_BrowseObjectProcedure;
	public static String MainComp_SetCurrentPgm;
	public static String MainComp_lParmName;
	public static String MainComp_lDataType;
	public static String MainComp_lStructName;
	public static String MainComp_lLen;
	public static String MainComp_lPrec;
	public static String MainComp_lCount;
	public static String MainComp_lUsage;
	public static String MainComp_lInitVal;
	public static String MainComp_lOutputSize;
	public static String MainComp_lBidi;
	public static String MainComp_lMinVer;
	public static String MainComp_lMaxVer;
	public static String MainComp_lOffset;	
	public static String MainComp_lOffsetFrom;
	public static String MainComp_lCcsid;
	public static String MainComp_lTrim;
	public static String MainComp_lPassby;	
	public static String MainComp_Advanced;
	public static String MainComp_AddDBParm;

	/**
	 * If the properties file repeats a key, java.util.Properties keeps the last occurrence, so
	 * that is the value this field receives.
	 */
	public static String MainComp_SpecifyDBParmTitle;
	public static String MainComp_SpecifyDBParmMsg;
	public static String MainComp_BrowseObjMsg;
	public static String MainComp_BrowseEntryPointMsg;
	public static String MainComp_BrowseObjEntryPointMsg;
	public static String MainComp_BrowseNativeSrcMsg;
	public static String MainComp_BrowseIFSSrcMsg;
	
	public static String MainComp_AddDB;
	public static String MainComp_SyncParm;
	public static String MainComp_SyncAllParm;
	public static String MainComp_Import;	
	public static String MainComp_ImportSource;
	public static String MainComp_ImportFromSource;
	public static String MainComp_ImportPCMLFromSource;
	public static String MainComp_ShowDBRef;
	public static String MainComp_Show;
	public static String MainComp_pgmObjBrowse;
	public static String MainComp_procedureBrowse;
	public static String MainComp_View;
	public static String MainComp_changesUpdated;
	public static String MainComp_changesDiscarded;
	public static String MainComp_ModPgm;
	public static String MainComp_DspParm;
	public static String MainComp_ModParm;
	public static String MainComp_ModStruct; 
	public static String MainComp_AddPgm;
	public static String MainComp_AddParm;
	public static String MainComp_AddStruct;
	public static String MainComp_pbAddPgm;
	public static String MainComp_pbAddParm;
	public static String MainComp_pbAddStruct; 
	public static String MainComp_lSpecify;
	public static String MainComp_currpgm;
	/**
	 * The usage, trim, pass-by and bidi choices below are separate keys, so each label can be
	 * translated on its own. Code that compares user selections against these fields compares
	 * translated text, which changes with the locale.
	 */
	public static String MainComp_usageInputOutput;
	public static String MainComp_usageInput;
	public static String MainComp_usageOutput;
	public static String MainComp_usageInherit;
	public static String MainComp_trimRight;
	public static String MainComp_trimLeft;
	public static String MainComp_trimBoth;
	public static String MainComp_trimNone;
	public static String MainComp_passbyReference;
	public static String MainComp_passbyValue;
	public static String MainComp_bidiDefault;
	public static String MainComp_true;
	public static String MainComp_false;
	public static String MainComp_Structure;
	public static String MainComp_SpecifyLen;
	
	/**
	 * All fields are static and shared by every wizard and dialog in the process. Assigning a new
	 * value to one at run time changes it for every later reader, because NLS does not reload.
	 */
	public static String MainComp_eInvalidParamName;
	public static String MainComp_eInvalidStructName;
	public static String MainComp_eAlreadyExist;
	public static String MainComp_eLenInvalid;
	public static String MainComp_ePrecisionInvalid;
	public static String MainComp_ePrecNotNumeric;
	public static String MainComp_ePrecLTLen;
	public static String MainComp_eCountNotNumeric;
	public static String MainComp_eInvalidInitValue;
	public static String MainComp_eSizeNotNumeric;
	public static String MainComp_eInvalidMinvrm;
	public static String MainComp_eInvalidMaxvrm;
	public static String MainComp_eMinvrmGTMax;
	public static String MainComp_eOffsetNotNumeric;
	public static String MainComp_eOffFrmNotNumeric;
	public static String MainComp_eCcsidNotNumeric;
	public static String MainComp_eInvalidPassby;
	public static String MainComp_eInvalidPgmObj;
	public static String MainComp_eInvalidLib;
	public static String MainComp_eBeanNameExist;
	public static String MainComp_eBeanNameExist2;
	public static String MainComp_eInvalidBeanName;
	public static String MainComp_eInvalidBeanName2;	
	public static String MainComp_eDataElementNotExist;
	public static String MainComp_eInvalidEntryPoint;

	
	/**
	 * The same field set is used for every locale. Only the values differ, chosen by the bundle
	 * variant NLS finds for the current default locale.
	 */
	public static String MainComp_mSpecifyParm;
	public static String MainComp_mSpecifyLen;
	public static String MainComp_mSpecifyPrec;
	public static String MainComp_mDefineStruct;
	public static String MainComp_mSpecifyPgmObj;
	public static String MainComp_mSpecifyProgObj;
	public static String MainComp_mSpecifyLib;
	public static String MainComp_mSpecifyBeanName;
	public static String MainComp_mSpecifyAlias;
	public static String MainComp_mSpecifyEntryPt;	
	public static String MainComp_mSpecifyStruct;	
	public static String MainComp_mStructNameExist;
	
	public static String MainComp_PgmCallDef;

	public static String MainComp_synchronizing;
	public static String MainComp_synchronizeFailed;
	
	/**
	 * Each key must be present in the base properties file for all locales to have text. A locale
	 * file that lacks a key falls back to the less specific file's value rather than leaving the
	 * field unset.
	 */
	public static String MainComp_treeviewDelete;
	public static String MainComp_treeviewSynchronize;
	public static String MainComp_treeviewShow;	
	public static String MainComp_treeviewAddStruct;
	public static String MainComp_treeviewAddStructField;
	public static String MainComp_treeviewAddParam;
	public static String MainComp_treeviewMoveUp;
	public static String MainComp_treeviewMoveDown;
	public static String MainComp_treeviewAddParm;
	public static String MainComp_treeviewAddNonDBStruct;
	public static String MainComp_treeviewAddProgram;
	
	/**
	 * Any placeholders inside these values are not handled by the loading shown here. NLS stores
	 * the raw text, and substitution happens only where a caller passes the field to a binding
	 * method.
	 */
	public static String MainComp_pcmlError;
	public static String MainComp_eCountIsInvalid;
	public static String MainComp_eInvalidCountName;
	public static String MainComp_eInvalidCountEnd;
	public static String MainComp_eNodeError;
	public static String MainComp_eSaveChange;
	public static String MainComp_eStructEmpty;
	public static String MainComp_eStructNotFound;

	public static String MainComp_updateJars;
	
	// DB reference strings
	public static String DBRef_FieldTypeNotSupport;
	/**
	 * This is the first field after the DB reference heading. The heading names the group, but
	 * only the field names tie each one to its text.
	 */
	public static String DBRef_UsageNotSupport;
	public static String DBRef_FieldAdded;
	public static String DBRef_Fld;
	public static String DBRef_Alias;
	public static String DBRef_DataType;
	public static String DBRef_Len;
	public static String DBRef_Dec;
	public static String DBRef_Usage;
	public static String DBRef_Desc;
	public static String DBRef_Col1;
	public static String DBRef_Col2;
	public static String DBRef_Col3;
	public static String DBRef_EdtCde;	
	public static String DBRef_Val;
	public static String DBRef_DateTimeFormat;
	public static String DBRef_DefaultValue;
	public static String DBRef_Name;
	public static String DBRef_NullAllowed;
	public static String DBRef_Record;
	public static String DBRef_Type;
	public static String DBRef_VariableLen;

	/**
	 * These fields are assigned by reflection during class initialization. A security manager or
	 * module setup that blocks reflective access to public static fields would leave them
	 * unassigned.
	 */
	public static String DBRef_AllFieldsAdded;
	public static String DBRef_NotAllFieldsAdded;
	
	// ShowDB Strings
	public static String ShowDB_Title;
	public static String ShowDB_Property;
	public static String ShowDB_Value;
	
	public static String ShowDB_Path;
	
	// WorkspaceFileSelection
	public static String WorkspaceFileSelection_Title;
	public static String WorkspaceFileSelection_SelectLabel;
	
	// Import PCML strings
	public static String ImportPCML_SelectItems;
	/**
	 * This is the first field after the import heading. Matching is exact on the full field name,
	 * so keys for this group must also begin with ImportPCML_ and use the same case.
	 */
	public static String ImportPCML_PCMLTreeView;
	public static String ImportPCML_SelAll;
	public static String ImportPCML_DeSelAll;
	public static String ImportPCML_Title;
	public static String ImportPCML_SelectPCMLfrom;
	public static String ImportPCML_Workspace;
	public static String ImportPCML_RemoteFileSystem;
	public static String ImportPCML_PCMLFile;
	public static String ImportPCML_PCMLFileNew;
	public static String ImportPCML_FilterString;
	public static String ImportPCML_ContainsErrors;
	public static String ImportPCML_sourceTitle;
	public static String ImportPCML_pcmlTitle;
	public static String ImportPCML_SelectLabel;
	public static String ImportPCML_pcmlMod;
	public static String ImportPCML_pcmlPgm;
	public static String ImportPCML_pcmlNewTitle;
	public static String ImportPCML_pcmlWillDiffer;

	// Import Source Strings
	public static String ImportSource_Title;
	public static String ImportSource_SourceFile;

	// GenOp strings
	public static String GenOp_generating;

	// Wizard Container Page
	public static String NewContainerWizardPage_container_label;
	/**
	 * Field names may contain underscores and mixed case freely. The whole name is the key, with
	 * no splitting at the underscore.
	 */
	public static String NewContainerWizardPage_container_button;
	public static String NewContainerWizardPage_error_EnterContainerName;
	public static String NewContainerWizardPage_error_ContainerIsBinary;
	public static String NewContainerWizardPage_error_ContainerDoesNotExist;
	public static String NewContainerWizardPage_error_NotAFolder;
	public static String NewContainerWizardPage_error_ProjectClosed;
	public static String NewContainerWizardPage_error_NotASourceFolder;
	public static String NewContainerWizardPage_error_NotAJavaProject;
	public static String NewContainerWizardPage_error_NotInAJavaProject;	
	public static String NewContainerWizardPage_warning_NotOnClassPath;
	public static String NewContainerWizardPage_MissingWebContentFolder;
	public static String NewContainerWizardPage_ChooseSourceContainerDialog_title;
	public static String NewContainerWizardPage_ChooseSourceContainerDialog_description;
	
	// Wizard Type Page
	public static String NewTypeWizardPage_package_label;
	public static String NewTypeWizardPage_package_button;
	public static String NewTypeWizardPage_lPcmlName;
	public static String NewTypeWizardPage_mPcmlName;
	public static String NewTypeWizardPage_error_InvalidPackageName;
	public static String NewTypeWizardPage_error_ClashOutputLocation;
	public static String NewTypeWizardPage_error_missingPackage;
	public static String NewTypeWizardPage_warning_DiscouragedPackageName;
	public static String NewTypeWizardPage_default;
	public static String NewTypeWizardPage_ChoosePackageDialog_title;
	public static String NewTypeWizardPage_ChoosePackageDialog_description;	
	public static String NewTypeWizardPage_ChoosePackageDialog_empty;

	// Param Data Types
	public static String Param_character;
	/**
	 * These hold display text only. Nothing in this class ties them to data type values used
	 * elsewhere, so any mapping between them lives in the calling code.
	 */
	public static String Param_ucs2;
	public static String Param_integer;
	public static String Param_packeddecimal;
	public static String Param_zoneddecimal;
	public static String Param_floatingpoint;
	public static String Param_byte;
	public static String Param_structure;	

	// Host Information Page
	public static String HostInfoPage_Title_UI_;
	/**
	 * The trailing _UI_ and double underscores are part of the key. The properties file must spell
	 * them the same way for these fields to receive text.
	 */
	public static String HostInfoPage_Desc_UI_;
	public static String HostInfoPage_Hostname_UI_;
	public static String HostInfoPage_UserID_UI_;
	public static String HostInfoPage_Password_UI_;
	public static String HostInfoPage_RuntimeLibList_UI_;
	public static String HostInfoPage_SampleNewLibName_UI_;
	public static String HostInfoPage_AddLibName_UI_;
	
	public static String HostInfoPage_ShowDetailedRuntimeTrace__UI_;
	public static String HostInfoPage_LogDetailedRuntimeEvents__UI_;

	// RT Config Page
	public static String RTConfigPage_DetailedLogging__UI_;
	/**
	 * Indentation and trailing whitespace on the declarations below do not affect loading. The
	 * field name alone decides the match.
	 */
	public static String RTConfigPage_UseJ2C__UI_;
	public static String RTConfigPage_JNDIName__UI_;
	public static String RTConfigPage_UseSignonPrompt__UI_;
 	public static String RTConfigPage_sessionEndHandler;
 	public static String RTConfigPage_programObject;
    public static String RTConfigPage_library;
    public static String RTConfigPage_programType;
    public static String RTConfigPage_entryPoint;
 	public static String RTConfigPage_promptUID;
 	public static String RTConfigPage_passwordEncoding;
 	
	public static String RTConfigPage_AuthenticationTab; 
	public static String RTConfigPage_LibraryListTab; 
	
	public static String RTConfigPage_title;
	public static String RTConfigPage_invalidUserid;
	public static String RTConfigPage_warning_libraryNotAdded;
	
	/**
	 * Values are plain strings assigned once. Nothing here checks length or content, so an empty
	 * value in the file yields an empty label rather than the missing-message text.
	 */
	public static String RTConfigPage_error_configFileExists;
	public static String RTConfigPage_error_configNameNotSpecified;
	public static String RTConfigPage_error_configNameTooLong;
	public static String RTConfigPage_error_NotValidConfigName;
	public static String RTConfigPage_browseConfigFile;
	public static String RTConfigPage_selectConfigFile;
	

	public static String RTConfigPage_loggingLevel;
	/**
	 * The logging level labels are separate keys, one per level. A caller that builds a list from
	 * them sees them in whatever order it reads them, not in this declaration order.
	 */
	public static String RTConfigPage_loggingLevel_OFF;
	public static String RTConfigPage_loggingLevel_FATAL;
	public static String RTConfigPage_loggingLevel_SEVERE;
	public static String RTConfigPage_loggingLevel_WARNING;
	public static String RTConfigPage_loggingLevel_AUDIT;
	public static String RTConfigPage_loggingLevel_INFO;
	public static String RTConfigPage_loggingLevel_CONFIG;
	public static String RTConfigPage_loggingLevel_DETAIL;
	public static String RTConfigPage_loggingLevel_FINE;
	public static String RTConfigPage_loggingLevel_FINER;
	public static String RTConfigPage_loggingLevel_FINEST;
	public static String RTConfigPage_loggingLevel_ALL;

	
	// Auth Page
	public static String AuthenticationPage_title;
	/**
	 * Every field is filled during the same class initialization, so a page that reads only one
	 * field still causes the whole bundle to load.
	 */
	public static String AuthenticationPage_description;
	public static String AuthenticationPage_group;
	public static String AuthenticationPage_genConfigFile;
	public static String AuthenticationPage_configFilename;
	public static String AuthenticationPage_default;
	public static String AuthenticationPage_error_mustGenConfigFile;
	
	public static String AuthenticationPage_useWDD;
	public static String AuthenticationPage_useJ2C; 
	public static String AuthenticationPage_useSSO; 
	public static String AuthenticationPage_useSSO_desc;
	
	public static String AuthenticationPage_SSO_JNDI; 
	public static String AuthenticationPage_SSO_JNDI_desc; 
	
	/**
	 * The space before each semicolon is only formatting. The key is the identifier, with nothing
	 * appended.
	 */
	public static String AuthenticationPage_SSO_EIM_jndi  ;
	public static String AuthenticationPage_SSO_EIM_jndi_desc  ;
	public static String AuthenticationPage_SSO_EIM_domain  ;
	public static String AuthenticationPage_SSO_EIM_domain_desc  ;
	
	public static String AuthenticationPage_SSO_target_identifier;
	public static String AuthenticationPage_SSO_target_identifier_desc;
	public static String AuthenticationPage_SSO_target_registry;
	public static String AuthenticationPage_SSO_target_registry_desc;
	public static String AuthenticationPage_SSO_source_registry;
	public static String AuthenticationPage_SSO_source_registry_desc;  
	
	public static String AuthenticationPage_error_SSO_incomplete;
	public static String AuthenticationPage_error_J2C_incomplete;
	public static String AuthenticationPage_error_specvalues_incomplete;
	
	
	// Web Service Config Wizard
	public static String WebService_ConfigWizard_title;
	public static String WebService_ConfigWizard_desc;
	
	// RSE Source Select Dialog
	public static String Source_select_dialog_title;
	public static String Source_select_dialog_workspace;
	public static String Source_select_dialog_remote_systems;
	public static String Source_select_dialog_file;
	public static String Source_select_dialog_file_type;
	public static String Source_select_dialog_file_type_desc;
	public static String Source_select_dialog_souce_rpg;
	public static String Source_select_dialog_souce_cobol;
	public static String Source_select_dialog_souce_pcml;

	// RSE Wizard 
	public static String WSWizard_WSType;
	public static String WSWizard_RSE_WS;
	public static String WSWizard_RSE_CreateCS;

	// RSE GenOp Page
	public static String WS_GenOp_generating;
	
	// Wizard Page
	public static String WSWizardPage_CheckBoxLabel_AdvPagesCB;
	/**
	 * This group shares the WSWizardPage_ prefix with the error fields below it. The prefix is
	 * only naming; NLS treats every field independently.
	 */
	public static String WSWizardPage_EntryFieldLabel_ProgramFileField;
	public static String WSWizardPage_ButtonLabel_ProgramFile;	
	public static String WSWizardPage_Label_PCMLProgramName;
	public static String WSWizardPage_Run_timeConfigLabel;
	public static String WSWizardPage_Run_timeConfigEdit;

	public static String WSWizardPage_error_noSource;
	public static String WSWizardPage_error_noSource2;
	public static String WSWizardPage_error_noProgramObject;
	public static String WSWizardPage_error_noProgramLibrary;
	public static String WSWizardPage_error_generalError;
	public static String WSWizardPage_error_generalError2;
	public static String WSWizardPage_error_invalidRuntimeConfiguration;
	public static String WSWizardPage_eNodeError;	
	public static String WSWizardPage_error_NoProject;
	
	// Common
	public static String ErrorNo;
	/**
	 * The fields from here on sit outside the groups their prefixes suggest. Because matching is
	 * by name only, this position is harmless to loading.
	 */
	public static String NewContainerWizardPage_warning_NotInAJavaProject;
	public static String NewContainerWizardPage_warning_NotAJavaProject;
	public static String MainComp_SyncStruct;
	/**
	 * Package-private rather than public, so NLS skips this field when assigning messages and
	 * leaves it to the static block. After initialization it refers to this class's Class object.
	 */
	static Class cachedClass;
	
	static {
		// initialize resource bundle
		Class cls=cachedClass;
		// Nothing in the class sets cachedClass before this block, and assigning it from outside
		// would first trigger this same initialization. So when the block runs it still holds its
		// default null, and the branch below resolves the class.
		if (cls==null)
		{
			try
			{
				// Asking for the class by its own fully qualified name while it is being
				// initialized on the same thread returns the Class object at once. The JVM treats
				// the request as a recursive one already in progress and does not run this block
				// again.
				cls=Class.forName("com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages");
			}
			catch(ClassNotFoundException e)
			{
				// A static initializer may not throw a checked exception, so the lookup failure is
				// rethrown as an Error, keeping only the message text. Because it is already an
				// Error, the JVM passes it on unwrapped, and the class is marked as failed, so
				// later uses also fail with NoClassDefFoundError.
				throw new NoClassDefFoundError(e.getMessage());
			}
			// Records the resolved class. This is the only assignment to cachedClass in the class.
			cachedClass=cls;
		}
		// This must run after cls is resolved, and it runs before any caller can read a field,
		// since class initialization finishes first. For a default locale of fr_FR, NLS tries
		// PgmCallMessages_fr_FR.properties, then PgmCallMessages_fr.properties, then
		// PgmCallMessages.properties. A key set by a more specific file is not overwritten by a
		// later one.
		NLS.initializeMessages(BUNDLE_NAME, cls);
	}

	/**
	 * Private and never called here, so other classes cannot create instances and use the fields
	 * only through the class name.
	 */
	private PgmCallMessages() {}


}
