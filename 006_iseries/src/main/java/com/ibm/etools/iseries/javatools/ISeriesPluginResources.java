/*
 * Supplies the plug-in's user-visible text as static String fields that the Eclipse NLS mechanism
 * fills from a properties bundle when the class is first initialized. Each public static non-final
 * field is matched by name to a bundle key, so callers such as RunCmd and NullProgress just read a
 * field like run_idle or IFSimport_filterSelections. The fields are grouped by the screen or
 * feature that shows them: the compile and run console, preference pages, IFS dialogs, launch tabs
 * and launch shortcuts. Nothing is computed here; the class only holds the loaded strings and
 * cannot be instantiated.
 */
package com.ibm.etools.iseries.javatools;

import org.eclipse.osgi.util.NLS;

/**
 Class for Java Tools for iSeries
 */
public class ISeriesPluginResources extends NLS
{
    //  To add a new message or prompt or error:
    //
    //  (1) Add a new public static String field below with a descriptive name
    //  (2) Add the text for the string in the message bundle file
    //  (3) Call this message from your Java code like as follows:
    //
    //      ISeriesPluginResources.myStringFieldName

    private static final String BUNDLE_NAME = "ISeriesPluginResources";

    /**
     * Runs once when the class is initialized, before outside code can read a field, and gives
     * each field the bundle value whose key equals the field name exactly. A field declared
     * further down with an initializer, even = null, would be assigned after this block and
     * overwrite the loaded text, so new message fields must stay uninitialized. For a field with
     * no matching key, NLS stores a placeholder naming the missing message and logs a warning
     * instead of failing.
     */
    static
    {
        // load message values from bundle file
        NLS.initializeMessages(BUNDLE_NAME, ISeriesPluginResources.class);
    }

    /**
     * Being final, this constant is skipped by the NLS field loading and keeps its literal value;
     * it is not a message and no bundle key is expected for it.
     */
    public static final String Copyright = 
        "(C) Copyright IBM Corp. 2002, 2005  All Rights Reserved.";

    
    /* Note: Compile / run / debug options screen */
    public static String run_arguments; 
    /**
     * These run_ fields label the console's compile and run pages, each as its own bundle key; a
     * field can only be renamed together with its key, because the match is by exact name.
     */
    public static String run_browse;
    public static String run_browseClass;
    public static String run_chooseClassesToCompile;
    public static String run_compilePage;
    public static String run_jarCB;
    public static String run_compilePB;
    public static String run_consoleOut;
    public static String run_consoleIn;
    public static String run_class; 
    public static String run_classpath;
    public static String run_clearLog;
    public static String run_clearConsole;
    public static String run_connecting;
    public static String run_debugPB;
    public static String run_dir;
    public static String run_expertOptions;
    /**
     * RunCmd puts this into the status field once a remote Java call returns, replacing
     * run_inCall, which it shows while the call is running.
     */
    public static String run_idle;
    public static String run_inCall;
    public static String run_log;
    public static String run_optionSet;
    public static String run_runClassPB;
    public static String run_runPage;
    public static String run_setupInfo;
    public static String run_status;
    public static String run_runStopPB;
    public static String run_refresh;

    /* Note: Preference options screen */
    public static String option_title;
    /**
     * The preference screen's labels start with option_title above; option_set1 to option_set5 are
     * five independent keys, so another set label would need both a new field and a new bundle
     * entry.
     */
    public static String option_set1; 
    public static String option_set2;
    public static String option_set3;
    public static String option_set4;
    public static String option_set5;
    public static String option_savePB;
    public static String option_discardPB;
    public static String option_page_classpath; 
    public static String option_page_compile;
    public static String option_page_library;
    public static String option_page_run;
    public static String option_page_properties; 
    public static String option_classpath_variable;
    public static String option_classpath_value;
    public static String option_classpath_variablep;
    public static String option_classpath_valuep;
    public static String option_classpath_updatePB;
    public static String option_classpath_appendPB;
    public static String option_classpath_deletePB;
    public static String option_compile_optimization; 
    public static String option_compile_replace;
    public static String option_compile_enablePC;
    public static String option_compile_userProfile;
    public static String option_compile_userAuth;
    public static String option_compile_dir;
    public static String option_compile_target;
    public static String option_compile_LICO;
    public static String option_compile_prfdata;
    public static String option_compile_other;
    public static String option_library_library; 
    public static String option_library_libraryList;
    public static String option_library_addPB;
    public static String option_library_deletePB;
    public static String option_library_curlibPB;
    public static String option_library_upPB;
    public static String option_library_downPB;
    public static String option_properties_property; 
    public static String option_properties_value;
    public static String option_properties_propertyp;
    public static String option_properties_valuep;
    public static String option_properties_updatePB;
    public static String option_properties_appendPB;
    public static String option_properties_deletePB;
    public static String option_run_parameter; 
    public static String option_run_security;
    public static String option_run_optimization;
    public static String option_run_interpret;
    public static String option_run_options;
    public static String option_run_job;
    public static String option_run_agent_program;
    public static String option_run_agent_options;
    public static String option_run_gc;
    public static String option_run_gc_priority;
    public static String option_run_gc_frequency;
    public static String option_run_gc_inisize;
    public static String option_run_gc_maxsize;
	
    /* Note: Miscellaneous items */
    public static String run_start_block; 
    /**
     * Miscellaneous console strings; RunCmd prints run_exception, then a space, then the exception
     * text when a remote call throws.
     */
    public static String run_end_block;
    public static String run_calling;
    public static String run_inDir;
    public static String run_using;
    public static String run_exception;
    public static String prop_title;

    /* Note: Error messages */
    public static String error_run_debugFailedToStart; 
    /**
     * Error texts are loaded as plain strings; the numbered message ids that PopupShortcut passes
     * to ISeriesPlugin.displayMessage are not fields of this class.
     */
    public static String error_CouldNotLoadResources;
    public static String error_customs_copyFailed;
    public static String error_noFolder;
    public static String error_pleaseCorrect;
    public static String error_seeErrorLog;
    public static String error_unableToUseConnection;
    public static String error_unexpectedException;

    /* Note: General buttons and such */
    public static String ok_button_text; 
    public static String cancel_button_text;

    /* Note: General IFS dialogs */
    public static String ifs_dirdialog_title; 
    public static String ifs_filedialog_title;
    public static String ifs_dirdialog_prompt_all;
    public static String ifs_dirdialog_prompt_files;

    /* Note: Preference pages */
    public static String preference_universal_label; 
    /**
     * Every field is public and not final, so any code may reassign one at run time, and the new
     * text is then seen by every later reader of that field.
     */
    public static String preference_universal_pb;
    public static String preference_universal_pb_popup;

    /* Note: Launch support */
    public static String launch_process_name; 
    public static String launch_tab_lib_name;
    public static String launch_tab_env_name;
    public static String launch_tab_prop_name;
    public static String launch_tab_run_name;

    /* Note: Main launch tab support */
    public static String launch_tab_main_name; 
    /**
     * Field names such as launch_tab_main_message_Choose_Main_Type_11 keep their numeric suffixes
     * and spelling exactly, including launch_tab_main_essage_Project_not_specified_16, since a
     * field renamed without its bundle key ends up holding the missing-message placeholder.
     */
    public static String launch_tab_main_project_label;
    public static String launch_tab_main_project_pb;
    public static String launch_tab_main_class_label;
    public static String launch_tab_main_class_pb;
    public static String launch_tab_main_class_cb;
    public static String launch_tab_main_class_considerInheritedMains_cb;
    public static String launch_tab_main_directory_label;
    public static String launch_tab_main_directory_pb;
    public static String launch_tab_main_directory_cb;
    public static String launch_tab_main_message_Choose_a_main_type_to_launch__12; 
    public static String launch_tab_main_message_Choose_a_project_to_constrain_the_search_for_main_types__14;
    public static String launch_tab_main_message_Choose_Main_Type_11;
    public static String launch_tab_main_message_Main_type_not_specified_16;
    public static String launch_tab_main_message_Please_specify_connection;
    public static String launch_tab_main_message_Invalid_connection;
    public static String launch_tab_main_message_Project_Selection_13;
    public static String launch_tab_main_message_Project_does_not_exist_15;
    public static String launch_tab_main_essage_Project_not_specified_16;
    public static String launch_main_search;

    /* Note: Debug launch tab support */
    public static String launch_tab_debug_name; 
    /**
     * Labels and error texts for the debug launch tab, each loaded as a separate key.
     */
    public static String launch_tab_debug_option_timeout_label;
    public static String launch_tab_debug_option_timeout_timeunit_label;
    public static String launch_tab_debug_option_suspend_cb;
    public static String launch_tab_debug_option_stopInMain_cb;
    public static String launch_tab_debug_option_breakAtFirst_cb;
    public static String launch_tab_debug_message_Invalid_Time;
    public static String launch_tab_debug_message_Port_in_use;
    public static String launch_tab_debug_message_OS400Release_not_match;
    public static String launch_tab_debug_message_Launch_time_out;
    public static String launch_tab_debug_message_Launch_failed_general; 

    /* Note: Launch failure messages */
    public static String launch_shortcut_Launch_failed__unexpected_exception; 
    public static String launch_shortcut_Launch_failed__no_main_type_found_in_active_editor;
    public static String launch_shortcut_Launch_failed__no_main_type_found;
    public static String launch_shortcut_Launch_failed__selection_not_supported;
 
    /* Note: Launch support */
    public static String launch_shortcut_Type_Selection_4; 
    /**
     * Titles and prompts for the launch shortcut's type and configuration selection dialogs, with
     * the run and debug variants loaded as distinct keys.
     */
    public static String launch_shortcut_Choose_a_main_type_to_debug;
    public static String launch_shortcut_Choose_a_main_type_to_run;
    public static String launch_shortcut_Launch_Configuration_Selection;
    public static String launch_shortcut_Choose_a_launch_configuration_to_debug;
    public static String launch_shortcut_Choose_a_launch_configuration_to_run;
    public static String launch_shortcut_Choose_a_working_folder;
    public static String launch_shortcut_Title_working_folder;

    public static String LibraryContainer_Description; 
    public static String ClasspathWizardPage_PageName;
    public static String ClasspathWizardPage_Group_Buildpath_Includes;
    public static String ClasspathWizardPage_BuildPath_SourceAttachments_Message;
    public static String RegisteredClasspathContainerWizardPage_Title;
    /**
     * NullProgress uses this as the task name of its indeterminate progress dialog while a long
     * console process is active.
     */
    public static String IFSimport_filterSelections;
    

    /**
     * Private so no instance can be made; all access goes through the static fields, which NLS
     * fills on the class itself.
     */
    private ISeriesPluginResources()
    {
        // Private constructor to block instantiation
    }

} // Class
