/*
 * Holds the configuration for the SQLAssist tool as a plain bean of option fields, each given its
 * starting value in its declaration and read or replaced through a matching get and set method.
 * The flags fall into families: which notebook tabs to show, which statement kinds (select, select
 * unique, insert, update, delete) are shown, enabled or runnable, which parts of the state may be
 * saved, and how variables, schemas and joins are handled. Every getter returns its field as it
 * stands and every setter overwrites it with the argument, with no range checks, no null checks
 * and no change events fired. Apart from construction, which builds the vetoable change support,
 * no call order is needed. Any reader sees the latest value set.
 */
package com.ibm.sqlassist.common;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.beans.VetoableChangeSupport;
import java.util.Vector;

/**
 *  This class is used to set options for SQLAssist
 */
public class SQLAssistOptionsObject {

  /**
   * Tab visibility flags: all start true except the data type mapping tab, so a fresh object shows
   * every tab but that one until a setter changes it.
   */
  private boolean displayWelcomeTab=true;
  private boolean displayLogonTab=true;
  private boolean displayTablesTab=true;
  private boolean displayJoinsTab=true;
  private boolean displayConditionsTab=true;
  private boolean displayFieldsTab=true;
  private boolean displaySortTab=true;
  private boolean displayDataTypeMappingTab=false;
  private boolean displaySQLTab=true;
  private boolean displayFinishTab=true;
  private boolean displayInsertTab=true;
  private boolean displayUpdateTab=true;
  private boolean displayDeleteTab=true;
  /**
   * Starts as a non-null String, unlike the welcome and finish texts below, which stay null until
   * their setters are called; readers of these fields must allow for null on the latter.
   */
  private String titleText="";
  /**
   * The image and text fields for the welcome, logon and finish pages have no defaults, so their
   * getters return null on a new object.
   */
  private Image welcomeImage;
  private String welcomeText;
  private Image logonImage;
  private boolean forceLogon=false;
  /**
   * Created fresh for each instance, so two option objects never share this list unless a caller
   * passes the same Vector to both setters.
   */
  private Vector jdbcDrivers=new Vector();
  private boolean autoFillDatabaseName=true;
  /**
   * Like the driver list, this Vector is handed out and taken in by reference; adding to the
   * Vector returned by the getter changes the options held here.
   */
  private Vector autoFillDatabaseNames = new Vector();
  private boolean closeDatabaseConnection=true;
  private boolean supportSchema=true;
  private boolean displaySchemaTextField=false;
  private boolean displaySchemaAddButton=true;
  private boolean supportTableNamePattern=true;
  private boolean supportRefreshTableList=false;
  private boolean supportDisconnect=true;
  private Image finishImage;
  private String finishText;
  private boolean displayStatementType=true;
  private boolean displayStatusInTitle=false;
  private boolean displayMessageDialog=true;
  private boolean supportLeftOuterJoin=true;
  private boolean supportRightOuterJoin=true;
  private boolean displayColumnsBeforeConditionTab=false;
  private boolean applyDataTypeMappingRules=true;
  private boolean supportQuoteMixedCaseNames=true;
  private boolean eventBuildSQL=true;
  private boolean supportBuildSQL=true;
  private boolean parametersToQuestionMark=false;
  private boolean supportEditSQL=false;
  private boolean displayEditWarning=false;
  /**
   * Integer options that are stored as given; the setters accept negatives and zero without
   * complaint, so any limit must be checked by the code that reads them.
   */
  private int queryTimeout=0;
  private boolean supportSaveSQL=true;
  private boolean supportSaveResults=true;
  private boolean supportRunSQLSelect=true;
  private boolean supportRunSQLSelectUnique=true;
  private boolean supportRunSQLDelete=true;
  private boolean supportRunSQLInsert=true;
  private boolean supportRunSQLUpdate=true;
  private boolean supportSQLCopyToClipboard=true;
  private boolean supportResultsCopyToClipboard=true;
  /**
   * Starts at 10; set through setMaxRows with no bounds applied.
   */
  private int maxRows=10;
  /**
   * Holds the three characters '&', '@' and ':' by default; setVariableCharacters replaces the
   * whole string, so to add a character a caller must pass the old set plus the new one.
   */
  private String variableCharacters="&@:";
  private boolean displayVariableButton=false;
  private boolean referToAsVariable=true;
  private boolean upperVariables=true;
  /**
   * Each instance builds its own Font objects here: bold Courier at 12 points for variables, plain
   * "Helv" at 12 points for values.
   */
  private Font defaultVariableFont=new Font("Courier",Font.BOLD,12);
  private Font defaultValueFont=new Font("Helv",Font.PLAIN,12);
  private boolean displayVariableValueDialog=true;
  private boolean displayTableRemarks=true;
  private boolean supportSavingLogonProperties=true;
  private boolean supportSavingNonLogonProperties=true;
  private boolean supportSavingLogonPasswordProperty=true;
  private boolean supportSavingTablesProperties=true;
  private boolean supportSavingConditionProperties=true;
  private boolean supportSavingFieldsProperties=true;
  private boolean supportSavingSortProperties=true;
  private boolean supportSavingInsertProperties=true;
  private boolean supportSavingUpdateProperties=true;
  private boolean supportSavingJoinProperties=true;
  private boolean supportSavingVariablesProperties=true;
  private boolean supportSavingDataTypeMappingProperties=true;
  private boolean supportSavingSQLProperties=true;
  private boolean resetNotebookGetProperties=false;
  private boolean resetNotebookClearProperties=true;
  private boolean systemExit=true;
  private boolean supportSortTableSelect=true;
  /**
   * Both background colours start null, which is what their getters report until a Color is set.
   */
  private Color dialogBackgroundColor;
  private boolean referToAsOK=true;
  /**
   * Built in the constructor with this options object as its source; the getter and setter let
   * callers share it or swap it for another instance.
   */
  private java.beans.VetoableChangeSupport vetoableChangeSupport;
  private boolean supportVetoVariableOnly=false;
  private boolean enableSelect=true;
  private boolean enableSelectUnique=true;
  private boolean enableUpdate=true;
  private boolean enableInsert=true;
  private boolean enableDelete=true;
  private boolean displaySelect=true;
  private boolean displaySelectUnique=true;
  private boolean displayUpdate=true;
  private boolean displayInsert=true;
  private boolean displayDelete=true;
  private boolean supportEscapeCancelDialog=true;
  private boolean supportTimestamp=false;
  /**
   * Field name starts with capitals, so its accessors are getVAJavaVM and setVAJavaVM rather than
   * following the lower-case pattern of the other fields.
   */
  private boolean VAJavaVM=false;
  private boolean promptSchemasAtLogon=false;
  private boolean supportPrepstmtTypeConversion=false;
  private boolean formatSQL=false;
  private boolean schemaQualifiedNames=false;
  private boolean enableDistinctTypeSupport=false;
  /**
   * Declared after the many boolean flags but handled like dialogBackgroundColor: null until set.
   */
  private Color pageComponentBackgroundColor;

  /**
   * Static text kept in the class; no method in this class reads it.
   */
  private static final String copyright = "Licensed Materials -- Property of Acme Software\n" +
	"(c) Copyright Acme Software, 1999.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights -\n" +
	"Use, duplication or disclosure restricted by\n" +
	"GSA ADP Schedule Contract with Acme Software.";

  /**
   * Field initializers have already run by the time this body runs, so every default above is in
   * place before the change support is built.
   */
  public SQLAssistOptionsObject() {
    super();
    // Passing this makes the options object the source reported by the support; replacing it later
    // through setVetoableChangeSupport drops any listeners registered on this instance.
    vetoableChangeSupport = new java.beans.VetoableChangeSupport(this);
  }
  /**
   * Getters return the stored field directly; for booleans and ints that is a copy of the value,
   * while for Vector, Font, Image, Color and the change support it is the same object the options
   * hold.
   */
  public boolean getApplyDataTypeMappingRules() {
    return applyDataTypeMappingRules;
  }
  public boolean getAutoFillDatabaseName() {
    return autoFillDatabaseName;
  }
  /**
   * Returns the live Vector; a caller that clears or edits it changes the names used by anything
   * else reading these options.
   */
  public Vector getAutoFillDatabaseNames() {
    return autoFillDatabaseNames;
  }
  public boolean getCloseDatabaseConnection() {
    return closeDatabaseConnection;
  }
  /**
   * Returns the Font built at construction or the one last set; null is possible after
   * setDefaultValueFont(null).
   */
  public java.awt.Font getDefaultValueFont() {
    return defaultValueFont;
  }
  public java.awt.Font getDefaultVariableFont() {
    return defaultVariableFont;
  }
  /**
   * Returns null on a new object, as no default colour is assigned.
   */
  public Color getDialogBackgroundColor() {
    return dialogBackgroundColor;
  }
  public boolean getDisplayColumnsBeforeConditionTab() {
    return displayColumnsBeforeConditionTab;
  }
  public boolean getDisplayConditionsTab() {
    return displayConditionsTab;
  }
  public boolean getDisplayDataTypeMappingTab() {
    return displayDataTypeMappingTab;
  }
  public boolean getDisplayDelete() {
    return displayDelete;
  }
  public boolean getDisplayDeleteTab() {
    return displayDeleteTab;
  }
  public boolean getDisplayEditWarning() {
    return displayEditWarning;
  }
  public boolean getDisplayFieldsTab() {
    return displayFieldsTab;
  }
  public boolean getDisplayFinishTab() {
    return displayFinishTab;
  }
  public boolean getDisplayInsert() {
    return displayInsert;
  }
  public boolean getDisplayInsertTab() {
    return displayInsertTab;
  }
  public boolean getDisplayJoinsTab() {
    return displayJoinsTab;
  }
  public boolean getDisplayLogonTab() {
    return displayLogonTab;
  }
  public boolean getDisplayMessageDialog() {
    return displayMessageDialog;
  }
  public boolean getDisplaySchemaAddButton() {
    return displaySchemaAddButton;
  }
  public boolean getDisplaySchemaTextField() {
    return displaySchemaTextField;
  }
  public boolean getDisplaySelect() {
    return displaySelect;
  }
  public boolean getDisplaySelectUnique() {
    return displaySelectUnique;
  }
  public boolean getDisplaySortTab() {
    return displaySortTab;
  }
  public boolean getDisplaySQLTab() {
    return displaySQLTab;
  }
  public boolean getDisplayStatementType() {
    return displayStatementType;
  }
  public boolean getDisplayStatusInTitle() {
    return displayStatusInTitle;
  }
  public boolean getDisplayTableRemarks() {
    return displayTableRemarks;
  }
  public boolean getDisplayTablesTab() {
    return displayTablesTab;
  }
  public boolean getDisplayUpdate() {
    return displayUpdate;
  }
  public boolean getDisplayUpdateTab() {
    return displayUpdateTab;
  }
  public boolean getDisplayVariableButton() {
    return displayVariableButton;
  }
  public boolean getDisplayVariableValueDialog() {
    return displayVariableValueDialog;
  }
  public boolean getDisplayWelcomeTab() {
    return displayWelcomeTab;
  }
  public boolean getEnableDelete() {
    return enableDelete;
  }
  public boolean getEnableDistinctTypeSupport() {
    return enableDistinctTypeSupport;
  }
  public boolean getEnableInsert() {
    return enableInsert;
  }
  public boolean getEnableSelect() {
    return enableSelect;
  }
  public boolean getEnableSelectUnique() {
    return enableSelectUnique;
  }
  public boolean getEnableUpdate() {
    return enableUpdate;
  }
  public boolean getEventBuildSQL() {
    return eventBuildSQL;
  }
  public Image getFinishImage() {
    return finishImage;
  }
  public String getFinishText() {
    return finishText;
  }
  public boolean getForceLogon() {
    return forceLogon;
  }
  public boolean getFormatSQL() {
    return formatSQL;
  }
  /**
   * Returns the list itself rather than a copy, so drivers can be added through it without calling
   * setJdbcDrivers.
   */
  public Vector getJdbcDrivers() {
    return jdbcDrivers;
  }
  public Image getLogonImage() {
    return logonImage;
  }
  /**
   * Returns 10 unless setMaxRows stored another value; negative values pass through unchanged.
   */
  public int getMaxRows() {
    return maxRows;
  }
  public Color getPageComponentBackgroundColor() {
    return pageComponentBackgroundColor;
  }
  public boolean getParametersToQuestionMark() {
    return parametersToQuestionMark;
  }
  public boolean getPromptSchemasAtLogon() {
    return promptSchemasAtLogon;
  }
  /**
   * Returns 0 on a new object; whatever int was last set is returned as is.
   */
  public int getQueryTimeout() {
    return queryTimeout;
  }
  public boolean getReferToAsOK() {
    return referToAsOK;
  }
  public boolean getReferToAsVariable() {
    return referToAsVariable;
  }
  public boolean getResetNotebookClearProperties() {
    return resetNotebookClearProperties;
  }
  public boolean getResetNotebookGetProperties() {
    return resetNotebookGetProperties;
  }
  public boolean getSchemaQualifiedNames() {
    return schemaQualifiedNames;
  }
  public boolean getSupportBuildSQL() {
    return supportBuildSQL;
  }
  public boolean getSupportDisconnect() {
    return supportDisconnect;
  }
  public boolean getSupportEditSQL() {
    return supportEditSQL;
  }
  public boolean getSupportEscapeCancelDialog() {
    return supportEscapeCancelDialog;
  }
  public boolean getSupportLeftOuterJoin() {
    return supportLeftOuterJoin;
  }
  public boolean getSupportPrepstmtTypeConversion() {
    return supportPrepstmtTypeConversion;
  }
  public boolean getSupportQuoteMixedCaseNames() {
    return supportQuoteMixedCaseNames;
  }
  public boolean getSupportRefreshTableList() {
    return supportRefreshTableList;
  }
  public boolean getSupportResultsCopyToClipboard() {
    return supportResultsCopyToClipboard;
  }
  public boolean getSupportRightOuterJoin() {
    return supportRightOuterJoin;
  }
  public boolean getSupportRunSQLDelete() {
    return supportRunSQLDelete;
  }
  public boolean getSupportRunSQLInsert() {
    return supportRunSQLInsert;
  }
  public boolean getSupportRunSQLSelect() {
    return supportRunSQLSelect;
  }
  public boolean getSupportRunSQLSelectUnique() {
    return supportRunSQLSelectUnique;
  }
  public boolean getSupportRunSQLUpdate() {
    return supportRunSQLUpdate;
  }
  public boolean getSupportSaveResults() {
    return supportSaveResults;
  }
  public boolean getSupportSaveSQL() {
    return supportSaveSQL;
  }
  public boolean getSupportSavingConditionProperties() {
    return supportSavingConditionProperties;
  }
  public boolean getSupportSavingDataTypeMappingProperties() {
    return supportSavingDataTypeMappingProperties;
  }
  public boolean getSupportSavingFieldsProperties() {
    return supportSavingFieldsProperties;
  }
  public boolean getSupportSavingInsertProperties() {
    return supportSavingInsertProperties;
  }
  public boolean getSupportSavingJoinProperties() {
    return supportSavingJoinProperties;
  }
  public boolean getSupportSavingLogonPasswordProperty() {
    return supportSavingLogonPasswordProperty;
  }
  public boolean getSupportSavingLogonProperties() {
    return supportSavingLogonProperties;
  }
  public boolean getSupportSavingNonLogonProperties() {
    return supportSavingNonLogonProperties;
  }
  public boolean getSupportSavingSortProperties() {
    return supportSavingSortProperties;
  }
  public boolean getSupportSavingSQLProperties() {
    return supportSavingSQLProperties;
  }
  public boolean getSupportSavingTablesProperties() {
    return supportSavingTablesProperties;
  }
  public boolean getSupportSavingUpdateProperties() {
    return supportSavingUpdateProperties;
  }
  public boolean getSupportSavingVariablesProperties() {
    return supportSavingVariablesProperties;
  }
  public boolean getSupportSchema() {
    return supportSchema;
  }
  public boolean getSupportSortTableSelect() {
    return supportSortTableSelect;
  }
  public boolean getSupportSQLCopyToClipboard() {
    return supportSQLCopyToClipboard;
  }
  public boolean getSupportTableNamePattern() {
    return supportTableNamePattern;
  }
  public boolean getSupportTimestamp() {
    return supportTimestamp;
  }
  public boolean getSupportVetoVariableOnly() {
    return supportVetoVariableOnly;
  }
  public boolean getSystemExit() {
    return systemExit;
  }
  public String getTitleText() {
    return titleText;
  }
  public boolean getUpperVariables() {
    return upperVariables;
  }
  /**
   * Accessor named after the field exactly, keeping its capital letters.
   */
  public boolean getVAJavaVM() {
    return VAJavaVM;
  }
  /**
   * Returns "&@:" by default, or the string last passed to setVariableCharacters, which may be
   * null or empty.
   */
  public String getVariableCharacters() {
    return variableCharacters;
  }
  /**
   * Returns the instance made in the constructor unless it was replaced; it is null only if null
   * was set.
   */
  public VetoableChangeSupport getVetoableChangeSupport() {
    return vetoableChangeSupport;
  }
  public Image getWelcomeImage() {
    return welcomeImage;
  }
  public String getWelcomeText() {
    return welcomeText;
  }
  /**
   * Setters store the argument and return nothing; they notify no listeners, including those held
   * by the vetoable change support, so other parts that cached an earlier value will not learn of
   * the change.
   */
  public void setApplyDataTypeMappingRules(boolean newApplyDataTypeMappingRules) {
    applyDataTypeMappingRules = newApplyDataTypeMappingRules;
  }
  public void setAutoFillDatabaseName(boolean newAutoFillDatabaseName) {
    autoFillDatabaseName = newAutoFillDatabaseName;
  }
  /**
   * Stores the caller's Vector itself; later edits the caller makes to it show up here, and
   * passing null makes getAutoFillDatabaseNames return null.
   */
  public void setAutoFillDatabaseNames(java.util.Vector newAutoFillDatabaseNames) {
    autoFillDatabaseNames = newAutoFillDatabaseNames;
  }
  public void setCloseDatabaseConnection(boolean newCloseDatabaseConnection) {
    closeDatabaseConnection = newCloseDatabaseConnection;
  }
  /**
   * Replaces the default font; the old Font object is dropped, and null is accepted.
   */
  public void setDefaultValueFont(java.awt.Font newDefaultValueFont) {
    defaultValueFont = newDefaultValueFont;
  }
  public void setDefaultVariableFont(java.awt.Font newDefaultVariableFont) {
    defaultVariableFont = newDefaultVariableFont;
  }
  /**
   * Stores the colour by reference; passing null puts the option back to its starting state.
   */
  public void setDialogBackgroundColor(Color newDialogBackgroundColor) {
    dialogBackgroundColor = newDialogBackgroundColor;
  }
  public void setDisplayColumnsBeforeConditionTab(boolean newDisplayColumnsBeforeConditionTab) {
    displayColumnsBeforeConditionTab = newDisplayColumnsBeforeConditionTab;
  }
  public void setDisplayConditionsTab(boolean newDisplayConditionsTab) {
    displayConditionsTab = newDisplayConditionsTab;
  }
  public void setDisplayDataTypeMappingTab(boolean newDisplayDataTypeMappingTab) {
    displayDataTypeMappingTab = newDisplayDataTypeMappingTab;
  }
  public void setDisplayDelete(boolean newDisplayDelete) {
    displayDelete = newDisplayDelete;
  }
  public void setDisplayDeleteTab(boolean newDisplayDeleteTab) {
    displayDeleteTab = newDisplayDeleteTab;
  }
  public void setDisplayEditWarning(boolean newDisplayEditWarning) {
    displayEditWarning = newDisplayEditWarning;
  }
  public void setDisplayFieldsTab(boolean newDisplayFieldsTab) {
    displayFieldsTab = newDisplayFieldsTab;
  }
  public void setDisplayFinishTab(boolean newDisplayFinishTab) {
    displayFinishTab = newDisplayFinishTab;
  }
  public void setDisplayInsert(boolean newDisplayInsert) {
    displayInsert = newDisplayInsert;
  }
  public void setDisplayInsertTab(boolean newDisplayInsertTab) {
    displayInsertTab = newDisplayInsertTab;
  }
  public void setDisplayJoinsTab(boolean newDisplayJoinsTab) {
    displayJoinsTab = newDisplayJoinsTab;
  }
  public void setDisplayLogonTab(boolean newDisplayLogonTab) {
    displayLogonTab = newDisplayLogonTab;
  }
  public void setDisplayMessageDialog(boolean newDisplayMessageDialog) {
    displayMessageDialog = newDisplayMessageDialog;
  }
  public void setDisplaySchemaAddButton(boolean newDisplaySchemaAddButton) {
    displaySchemaAddButton = newDisplaySchemaAddButton;
  }
  public void setDisplaySchemaTextField(boolean newDisplaySchemaTextField) {
    displaySchemaTextField = newDisplaySchemaTextField;
  }
  public void setDisplaySelect(boolean newDisplaySelect) {
    displaySelect = newDisplaySelect;
  }
  public void setDisplaySelectUnique(boolean newDisplaySelectUnique) {
    displaySelectUnique = newDisplaySelectUnique;
  }
  public void setDisplaySortTab(boolean newDisplaySortTab) {
    displaySortTab = newDisplaySortTab;
  }
  public void setDisplaySQLTab(boolean newDisplaySQLTab) {
    displaySQLTab = newDisplaySQLTab;
  }
  public void setDisplayStatementType(boolean newDisplayStatementType) {
    displayStatementType = newDisplayStatementType;
  }
  public void setDisplayStatusInTitle(boolean newDisplayStatusInTitle) {
    displayStatusInTitle = newDisplayStatusInTitle;
  }
  public void setDisplayTableRemarks(boolean newDisplayTableRemarks) {
    displayTableRemarks = newDisplayTableRemarks;
  }
  public void setDisplayTablesTab(boolean newDisplayTablesTab) {
    displayTablesTab = newDisplayTablesTab;
  }
  public void setDisplayUpdate(boolean newDisplayUpdate) {
    displayUpdate = newDisplayUpdate;
  }
  public void setDisplayUpdateTab(boolean newDisplayUpdateTab) {
    displayUpdateTab = newDisplayUpdateTab;
  }
  public void setDisplayVariableButton(boolean newDisplayVariableButton) {
    displayVariableButton = newDisplayVariableButton;
  }
  public void setDisplayVariableValueDialog(boolean newDisplayVariableValueDialog) {
    displayVariableValueDialog = newDisplayVariableValueDialog;
  }

  public void setDisplayWelcomeTab(boolean newDisplayWelcomeTab) {
    displayWelcomeTab = newDisplayWelcomeTab;
  }
  public void setEnableDelete(boolean newEnableDelete) {
    enableDelete = newEnableDelete;
  }

  public void setEnableDistinctTypeSupport(boolean newEnableDistinctTypeSupport) {
    enableDistinctTypeSupport = newEnableDistinctTypeSupport;
  }
  public void setEnableInsert(boolean newEnableInsert) {
    enableInsert = newEnableInsert;
  }
  public void setEnableSelect(boolean newEnableSelect) {
    enableSelect = newEnableSelect;
  }
  public void setEnableSelectUnique(boolean newEnableSelectUnique) {
    enableSelectUnique = newEnableSelectUnique;
  }
  public void setEnableUpdate(boolean newEnableUpdate) {
    enableUpdate = newEnableUpdate;
  }
  public void setEventBuildSQL(boolean newEventBuildSQL) {
    eventBuildSQL = newEventBuildSQL;
  }
  public void setFinishImage(Image newFinishImage) {
    finishImage = newFinishImage;
  }
  public void setFinishText(String newFinishText) {
    finishText = newFinishText;
  }
  public void setForceLogon(boolean newForceLogon) {
    forceLogon = newForceLogon;
  }
  public void setFormatSQL(boolean newFormatSQL) {
    formatSQL = newFormatSQL;
  }
  /**
   * Keeps the given Vector by reference, replacing the list made at construction; null is stored
   * as is.
   */
  public void setJdbcDrivers(Vector newJdbcDrivers) {
    jdbcDrivers = newJdbcDrivers;
  }
  public void setLogonImage(Image newLogonImage) {
    logonImage = newLogonImage;
  }
  /**
   * No bounds: setMaxRows(0) or setMaxRows(-1) are kept unchanged, so range rules belong to the
   * code that uses the value.
   */
  public void setMaxRows(int newMaxRows) {
    maxRows = newMaxRows;
  }
  public void setPageComponentBackgroundColor(Color newPageComponentBackgroundColor) {
    pageComponentBackgroundColor = newPageComponentBackgroundColor;
  }
  public void setParametersToQuestionMark(boolean newParametersToQuestionMark) {
    parametersToQuestionMark = newParametersToQuestionMark;
  }
  public void setPromptSchemasAtLogon(boolean newPromptSchemasAtLogon) {
    promptSchemasAtLogon = newPromptSchemasAtLogon;
  }
  /**
   * Stores the timeout without checks; a negative value is kept and returned by getQueryTimeout.
   */
  public void setQueryTimeout(int newQueryTimeout) {
    queryTimeout = newQueryTimeout;
  }
  public void setReferToAsOK(boolean newReferToAsOK) {
    referToAsOK = newReferToAsOK;
  }
  public void setReferToAsVariable(boolean newReferToAsVariable) {
    referToAsVariable = newReferToAsVariable;
  }
  public void setResetNotebookClearProperties(boolean newResetNotebookClearProperties) {
    resetNotebookClearProperties = newResetNotebookClearProperties;
  }
  public void setResetNotebookGetProperties(boolean newResetNotebookGetProperties) {
    resetNotebookGetProperties = newResetNotebookGetProperties;
  }
  public void setSchemaQualifiedNames(boolean newSchemaQualifiedNames) {
    schemaQualifiedNames = newSchemaQualifiedNames;
  }
  public void setSupportBuildSQL(boolean newSupportBuildSQL) {
    supportBuildSQL = newSupportBuildSQL;
  }
  public void setSupportDisconnect(boolean newSupportDisconnect) {
    supportDisconnect = newSupportDisconnect;
  }
  public void setSupportEditSQL(boolean newSupportEditSQL) {
    supportEditSQL = newSupportEditSQL;
  }
  public void setSupportEscapeCancelDialog(boolean newSupportEscapeCancelDialog) {
    supportEscapeCancelDialog = newSupportEscapeCancelDialog;
  }
  public void setSupportLeftOuterJoin(boolean newSupportLeftOuterJoin) {
    supportLeftOuterJoin = newSupportLeftOuterJoin;
  }
  public void setSupportPrepstmtTypeConversion(boolean newSupportPrepstmtTypeConversion) {
    supportPrepstmtTypeConversion = newSupportPrepstmtTypeConversion;
  }
  public void setSupportQuoteMixedCaseNames(boolean newSupportQuoteMixedCaseNames) {
    supportQuoteMixedCaseNames = newSupportQuoteMixedCaseNames;
  }
  public void setSupportRefreshTableList(boolean newSupportRefreshTableList) {
    supportRefreshTableList = newSupportRefreshTableList;
  }
  public void setSupportResultsCopyToClipboard(boolean newSupportResultsCopyToClipboard) {
    supportResultsCopyToClipboard = newSupportResultsCopyToClipboard;
  }
  public void setSupportRightOuterJoin(boolean newSupportRightOuterJoin) {
    supportRightOuterJoin = newSupportRightOuterJoin;
  }
  public void setSupportRunSQLDelete(boolean newSupportRunSQLDelete) {
    supportRunSQLDelete = newSupportRunSQLDelete;
  }
  public void setSupportRunSQLInsert(boolean newSupportRunSQLInsert) {
    supportRunSQLInsert = newSupportRunSQLInsert;
  }
  public void setSupportRunSQLSelect(boolean newSupportRunSQLSelect) {
    supportRunSQLSelect = newSupportRunSQLSelect;
  }
  public void setSupportRunSQLSelectUnique(boolean newSupportRunSQLSelectUnique) {
    supportRunSQLSelectUnique = newSupportRunSQLSelectUnique;
  }
  public void setSupportRunSQLUpdate(boolean newSupportRunSQLUpdate) {
    supportRunSQLUpdate = newSupportRunSQLUpdate;
  }
  public void setSupportSaveResults(boolean newSupportSaveResults) {
    supportSaveResults = newSupportSaveResults;
  }
  public void setSupportSaveSQL(boolean newSupportSaveSQL) {
    supportSaveSQL = newSupportSaveSQL;
  }
  public void setSupportSavingConditionProperties(boolean newSupportSavingConditionProperties) {
    supportSavingConditionProperties = newSupportSavingConditionProperties;
  }
  public void setSupportSavingDataTypeMappingProperties(boolean newSupportSavingDataTypeMappingProperties) {
    supportSavingDataTypeMappingProperties = newSupportSavingDataTypeMappingProperties;
  }
  public void setSupportSavingFieldsProperties(boolean newSupportSavingFieldsProperties) {
    supportSavingFieldsProperties = newSupportSavingFieldsProperties;
  }
  public void setSupportSavingInsertProperties(boolean newSupportSavingInsertProperties) {
    supportSavingInsertProperties = newSupportSavingInsertProperties;
  }
  public void setSupportSavingJoinProperties(boolean newSupportSavingJoinProperties) {
    supportSavingJoinProperties = newSupportSavingJoinProperties;
  }
  public void setSupportSavingLogonPasswordProperty(boolean newSupportSavingLogonPasswordProperty) {
    supportSavingLogonPasswordProperty = newSupportSavingLogonPasswordProperty;
  }
  public void setSupportSavingLogonProperties(boolean newSupportSavingLogonProperties) {
    supportSavingLogonProperties = newSupportSavingLogonProperties;
  }
  public void setSupportSavingNonLogonProperties(boolean newSupportSavingNonLogonProperties) {
    supportSavingNonLogonProperties = newSupportSavingNonLogonProperties;
  }
  public void setSupportSavingSortProperties(boolean newSupportSavingSortProperties) {
    supportSavingSortProperties = newSupportSavingSortProperties;
  }
  public void setSupportSavingSQLProperties(boolean newSupportSavingSQLProperties) {
    supportSavingSQLProperties = newSupportSavingSQLProperties;
  }
  public void setSupportSavingTablesProperties(boolean newSupportSavingTablesProperties) {
    supportSavingTablesProperties = newSupportSavingTablesProperties;
  }
  public void setSupportSavingUpdateProperties(boolean newSupportSavingUpdateProperties) {
    supportSavingUpdateProperties = newSupportSavingUpdateProperties;
  }
  public void setSupportSavingVariablesProperties(boolean newSupportSavingVariablesProperties) {
    supportSavingVariablesProperties = newSupportSavingVariablesProperties;
  }
  public void setSupportSchema(boolean newSupportSchema) {
    supportSchema = newSupportSchema;
  }
  public void setSupportSortTableSelect(boolean newSupportSortTableSelect) {
    supportSortTableSelect = newSupportSortTableSelect;
  }
  public void setSupportSQLCopyToClipboard(boolean newSupportSQLCopyToClipboard) {
    supportSQLCopyToClipboard = newSupportSQLCopyToClipboard;
  }
  public void setSupportTableNamePattern(boolean newSupportTableNamePattern) {
    supportTableNamePattern = newSupportTableNamePattern;
  }
  public void setSupportTimestamp(boolean newSupportTimestamp) {
    supportTimestamp = newSupportTimestamp;
  }
  public void setSupportVetoVariableOnly(boolean newSupportVetoVariableOnly) {
    supportVetoVariableOnly = newSupportVetoVariableOnly;
  }
  public void setSystemExit(boolean newSystemExit) {
    systemExit = newSystemExit;
  }
  /**
   * Replaces the title string; unlike the starting value, null can be stored here.
   */
  public void setTitleText(String newTitleText) {
    titleText = newTitleText;
  }
  public void setUpperVariables(boolean newUpperVariables) {
    upperVariables = newUpperVariables;
  }
  /**
   * Sets the flag read back by getVAJavaVM; the field name is used exactly as declared.
   */
  public void setVAJavaVM(boolean newVAJavaVM) {
    VAJavaVM = newVAJavaVM;
  }
  /**
   * The parameter shares the field's name, so this. is needed to reach the field; without it the
   * assignment would only change the parameter and leave the option untouched.
   */
  public void setVariableCharacters(String variableCharacters) {
    this.variableCharacters = variableCharacters;
  }
  /**
   * Swapping the support object loses every listener added to the old one, and the new object
   * keeps whatever source it was built with, which may not be this options object.
   */
  public void setVetoableChangeSupport(VetoableChangeSupport newVetoableChangeSupport) {
    vetoableChangeSupport = newVetoableChangeSupport;
  }
  public void setWelcomeImage(Image newWelcomeImage) {
    welcomeImage = newWelcomeImage;
  }
  /**
   * Last of the setters; like finishText and titleText it stores the string unchanged, null or
   * empty included.
   */
  public void setWelcomeText(String newWelcomeText) {
    welcomeText = newWelcomeText;
  }
}
