/*
 * Supplies the English text for the database dialogs' labels, buttons, column titles and messages
 * as a ListResourceBundle. Each public static field holds a short lookup key, and getContents
 * pairs every key with its text in a table that is built on the first call and cached in a static
 * field. getText loads the bundle for this class's name and the default locale once, keeps it in
 * the static bundle field, and then returns the text for a key, or null after printing the
 * failure. Callers pass one of the key fields, never a literal, so key and text stay paired
 * through this class.
 */
package com.ibm.ivj.db.ibeans;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The following class defines keys for the resource bundle
 * that is associated with it.
 */
public class IBMIVJDBDialog extends ListResourceBundle {
  /**
   * Each field is the key under which getContents stores one text, so every key must be distinct
   * for the bundle to map it to a single text. The fields are not final, so the table captures
   * whatever key value each field holds when getContents first runs.
   */
  public static String AddButton = "s2";
  public static String Cancel = "s3";
  public static String EditButton = "s4";
  public static String Help = "s5";
  public static String NewButton = "s6";
  public static String OK = "s7";
  public static String Remove = "s8";
  public static String testConnect = "s9";
  /**
   * Keys from here through the error group label the connection-alias, SQL-specification and
   * class-selection controls and their messages.
   */
  public static String autoCommit = "s10";
  public static String browse = "s11";
  public static String className = "s12";
  public static String connection = "s13";
  public static String ConnectionName = "s14";
  public static String connectProp = "s15";
  public static String Connections = "s16";
  public static String DBClass = "s17";
  public static String JDBCDriverChoices = "s18";
  public static String JDBCDriverInput = "s19";
  public static String SQLName = "s20";
  public static String manualWrite = "s21";
  public static String propmtID = "s22";
  public static String Password = "s23";
  public static String Package = "s24";
  public static String SQLStatement = "s25";
  public static String SQL = "s26";
  public static String SQLcolum = "s27";
  public static String useAssist = "s28";
  public static String URL = "s29";
  public static String UserID = "s30";
  public static String ConnectAlias = "s31";
  public static String ErrorMessages = "s32";
  public static String NewSQL = "s33";
  public static String NewDBCalss = "s34";
  public static String SQLEditor = "s35";
  public static String SQLAssist = "s36";
  public static String querySpec = "s37";
  public static String connectingDB = "s38";
  public static String connectOK = "s39";
  public static String displayAssist = "s40";
  public static String driverNotFound = "s41";
  /**
   * These error keys give the texts shown when a class, connection alias, SQL specification or
   * package name fails a name or existence check.
   */
  public static String errorClassExist = "s42";
  public static String errorClassName = "s43";
  public static String errorConnectionExist = "s44";
  public static String errorConnectionName = "s45";
  public static String errorSQLExist = "s46";
  public static String errorSQLName = "s47";
  public static String errorPkgExist = "s48";
  public static String exceptSys = "s49";
  public static String exceptClassGen = "s50";
  public static String exceptMethodGen = "s51";
  public static String exceptCodeGen = "s52";
  public static String initAssist = "s53";
  public static String otherDriver = "s54";
  /**
   * The text for this key spells out the connection-property syntax: attribute=value pairs
   * separated by semicolons, followed by an example.
   */
  public static String propSyntaxErr = "s55";
  public static String noDBAClassException = "s56";
  public static String noSQLException = "s57";
  public static String noConnectionException = "s58";
  public static String invokeConnectionError = "s59";
  public static String invokeSqlError = "s60";
  /**
   * Keys from here onward belong to the stored-procedure guide: its tabs, its buttons, its
   * parameter table and its result-set definition.
   */
  public static String procedureSel = "s61";
  public static String displaySPbuilder = "s62";
  public static String procTab = "s63";
  public static String paramTab = "s64";
  public static String finishButton = "s65";
  /**
   * The six procedure-column keys give the lowercase parameter mode names shown in the parameter
   * table: unknown, in, inout, result, out and return.
   */
  public static String procedureColumnUnknown = "s66";
  public static String procedureColumnIn = "s67";
  public static String procedureColumnInOut = "s68";
  public static String procedureColumnResult = "s69";
  public static String procedureColumnOut = "s70";
  public static String procedureColumnReturn = "s71";
  public static String selectProcedure = "s72";
  public static String viewSchema = "s73";
  public static String retrievingSP = "s74";
  public static String noInput = "s75";
  public static String buttonRun = "s76";
  public static String viewStmt = "s77";
  public static String errorSPExist = "s78";
  public static String invokeSPError = "s79";
  /**
   * The column-title keys name the parameter table's columns: name, parameters, remarks, mode, SQL
   * type and input value.
   */
  public static String colTitleName = "s80";
  public static String colTitleParam = "s81";
  public static String colTitleRemark = "s82";
  public static String colTitleMode = "s83";
  public static String colTitleSQLType = "s84";
  public static String colTitleInValue = "s85";
  public static String buttonBack = "s86";
  public static String buttonNext = "s87";
  public static String resultSet = "s88";
  public static String addSetButton = "s89";
  public static String defineSetButton = "s90";
  public static String initSPAssist = "s91";
  /**
   * The labelDefineSet text holds a {0} placeholder that a caller fills, for example with
   * java.text.MessageFormat, so argument 2 gives "Definition of result set 2."
   */
  public static String labelDefineSet = "s92";
  public static String labelDefineSet2 = "s93";
  public static String DeleteSetButton = "s94";
  public static String resultTab = "s95";
  public static String removeSetButton = "s96";
  public static String definedDatatype = "s97";
  public static String treatDatatype = "s98";
  public static String checkBoxSchemaName = "s99";
  public static String tabAdvanced = "s100";
  public static String checkBoxPool = "s101";
  public static String checkBoxPool1 = "s102";
  public static String tabConnectAlias = "s103";
  /**
   * The two Msg texts are MessageFormat patterns. A doubled quote ''{0}'' yields the argument
   * inside single quotes, such as parameter type 'CHAR', and {1} in the length message takes the
   * character limit.
   */
  public static String InvalidKeyInField_Msg = "s104";
  public static String InvalidLengthForField_Msg = "s105";
  public static String noStoredProcedure = "s106";
  /**
   * These four keys map to the same marker text that ManualSQLDialog writes literally around the
   * user sections of the generated try and catch blocks.
   */
  public static String userCodeBegin1 = "s107";
  public static String userCodeEnd1 = "s108";
  public static String userCodeBegin2 = "s109";
  public static String userCodeEnd2 = "s110";
  public static String close = "s111";
  /**
   * Keys from here to the end label the data-source management dialog and its fields.
   */
  public static String manageDS = "s112";
  public static String intContext = "s113";
  public static String providerURL = "s114";
  public static String dataSources = "s115";
  public static String databaseName = "s116";
  public static String editDS = "s117";
  public static String addDS = "s118";
  public static String notDS = "s119";
  public static String dataSourceName = "s120";
  public static String description = "s121";
  public static String portNumber = "s122";
  public static String serverName = "s123";
  /**
   * getText sets this the first time a load succeeds and reuses it afterward. It stays null if
   * loading fails, so the next getText call tries again.
   */
  public static ResourceBundle bundle = null; 
  /**
   * This is shared by all instances and filled on the first getContents call. ListResourceBundle
   * reads it when the first key is looked up.
   */
  static Object[][] contents = null;
  /**
   * Returns the lookup table, where the indexes into
   * the table are the static strings
   * that are defined in the resource bundle.
   *
   */
	public Object[][] getContents() {
		// The table is built only once. Every later call returns the same array rather than a new
		// one.
		if (contents == null)
			contents =  new Object[][] {{AddButton,"Add..."}
									,{Cancel,"Cancel"}
									,{EditButton,"Edit..."}
									,{Help,"Help"}
	 								,{NewButton,"New..."}	
									,{OK,"OK"}
									,{Remove,"Remove"}							        		 
									,{testConnect,"Test Connection"}
									,{autoCommit,"Auto-commit"}
									,{browse,"Browse..."}
									,{className,"Class Name:"}
									,{connection,"Connection"}
									,{ConnectionName,"Connection Name:"}
									,{connectProp,"Connection Properties:"}
									,{Connections,"Connections:"}
									,{DBClass,"Database Access Class:"}
									,{JDBCDriverChoices,"JDBC Driver Choices:"}
									,{JDBCDriverInput,"JDBC Driver Input:"}
									,{SQLName,"SQL Name:"}
									,{manualWrite,"Manually write SQL"}
									,{propmtID,"Prompt for logon ID and password before connecting"}
									,{Password,"Password:"}
									,{Package,"Package:"}
									,{SQLStatement,"SQL Statement:"}
									,{SQL,"SQL"}
									,{SQLcolum,"SQL:"}
									,{useAssist,"Use SQL Assist SmartGuide (recommended)"}
									,{URL,"URL:"}
									,{UserID,"User ID:"}
									,{ConnectAlias,"Connection Alias Definition"}
									,{ErrorMessages,"Messages"}
									,{NewSQL,"New SQL Specification"}
									,{NewDBCalss,"New Database Access Class"}
									,{SQLEditor,"SQL Editor"}
									,{SQLAssist,"SQL Assist SmartGuide"}
									,{querySpec,"Query Specification"}
									,{connectingDB,"Connecting to database"}
									,{connectOK,"The connection is successful."}
									,{displayAssist,"Displaying SQL Assist ......"}
									,{driverNotFound,"Cannot find the JDBC driver"}
									,{errorClassExist,"Error: the class already exists"}
									,{errorClassName,"Error: invalid class name"}
									,{errorConnectionExist,"Error: a connection alias with this name exists"}
									,{errorConnectionName,"Error: invalid connection alias name"}
									,{errorSQLExist,"Error: a SQL specification with this name exists"}
									,{errorSQLName,"Error: invalid SQL specification name"}
									,{errorPkgExist,"Error: the package name does not exist"}
									,{exceptSys,"An exception occurred. Refer to the Console Window for more details about the exception."}
									,{exceptClassGen,"Code generation error, superclass not found"}
									,{exceptMethodGen,"Code generation error, specification bundle class not found"}
									,{exceptCodeGen,"Code generation error"}
									,{initAssist,"Initializing SQL Assist ......"}
									,{otherDriver,"Other: enter a driver name below"}
									,{propSyntaxErr,"Connection properties format errors. Correct format: <attribute-name>=<attribute-value>[;<attribute-name>=<attribute-value>]... For Example: proxy=localhost:88; a=1; b=2"}
									,{noDBAClassException,"Cannot find the database access class."}
									,{noSQLException,"Cannot find the SQL specification, which is saved as a method in the database access class."}
									,{noConnectionException,"Cannot find the connection alias, which is saved as a method in the database access class."}
									,{invokeConnectionError,"Error invoking the connection alias specification, which is saved as a method in the database access class"}
									,{invokeSqlError,"Error invoking the SQL specification, which is saved as a method in the database access class"}
									,{procedureSel,"SQL Assist SmartGuide for Stored Procedures"}
									,{displaySPbuilder,"Displaying SQL Assist SmartGuide for Stored Procedures ......"}
									,{procTab,"Procedures"}
									,{paramTab,"Parameters"}
									,{finishButton,"Finish"}
									,{procedureColumnUnknown,"unknown"}
									,{procedureColumnIn,"in"}
									,{procedureColumnInOut,"inout"}
									,{procedureColumnResult,"result"}
									,{procedureColumnOut,"out"}
									,{procedureColumnReturn,"return"}
									,{selectProcedure,"Select a stored procedure:"}
									,{viewSchema,"View schema(s)"}
									,{retrievingSP,"Retrieving stored procedure information ......"}
									,{noInput,"None"}
									,{buttonRun,"Run the Procedure"}	
									,{viewStmt,"View the call statement:"}
									,{errorSPExist,"Error: a procedure specification with this name exists"}
									,{invokeSPError,"Error invoking the stored procedure specification, which is saved as a method in the database access class"}
									,{colTitleName,"Name"}
									,{colTitleParam,"Parameters"}
									,{colTitleRemark,"Remarks"}
									,{colTitleMode,"Mode"}
									,{colTitleSQLType,"SQL type"}
									,{colTitleInValue,"Input value"}
									,{buttonBack,"<Back"}
									,{buttonNext,"Next>"}
									,{resultSet,"Result Set"}
									,{addSetButton,"Add another result set"}
									,{defineSetButton,"Define this result set"}
									,{initSPAssist,"Initializing SQL Assist for Stored Procedures ......"}
									,{labelDefineSet,"Definition of result set {0}."}
									,{labelDefineSet2,"Not required if no result set is returned by the stored procedure."}
									,{DeleteSetButton,"Delete this result set"}
									,{resultTab,"Result"}	
									,{removeSetButton,"Remove this result set"}
									,{definedDatatype,"Defined datatype"}	
									,{treatDatatype,"Treat as datatype"}	
									,{checkBoxSchemaName,"Schema qualified name"}	
									,{tabAdvanced,"Advanced"}	
									,{checkBoxPool,"Use WebSphere's database connection pools."}
									,{checkBoxPool1,"(Only available for servlets)"}
									,{tabConnectAlias,"Basic"}
								    ,{InvalidKeyInField_Msg, "An invalid key was pressed for parameter type ''{0}''. The key is ignored."}
									,{InvalidLengthForField_Msg, "''{0}'' parameter is limited to {1} characters. The key is ignored."}
									,{noStoredProcedure, "Database {0} does not support stored procedures."}
									,{userCodeBegin1, "user code begin {1}"}
									,{userCodeEnd1, "user code end {1}"}
									,{userCodeBegin2, "user code begin {2}"}
									,{userCodeEnd2, "user code end {2}"}
									,{close, "Close"}
									,{manageDS, "Manage Data Sources"}
									,{intContext, "Initial context factory:"}
									,{providerURL, "Provider URL:"}
									,{dataSources, "Data sources:"}
									,{databaseName, "Database name:"}
									,{editDS, "Edit Data Source"}
									,{addDS, "Add Data Source"}
									,{notDS, "Not a data source"}
									,{dataSourceName, "Data source name:"}
									,{description, "Description:"}
									,{portNumber, "Port number:"}
									,{serverName, "Server name:"}
								};
		// Returns the cached table whose key column holds the field values at the time the table
		// was built.
		return contents;
	}
	/**
	 * Looks up the localized text for the given key; returns null if
	 * the bundle or the key cannot be found.
	 */
	public static String getText(String aPropName) {

	    // null is the result on every failure path, both when the load fails and when the lookup
	    // fails.
	    String msgText = null;
  		try{
  		   // getBundle with this class's name and the default locale first searches
  		   // locale-specific variants, for example a class with a _fr suffix, and falls back to
  		   // this base class.
  		   if (bundle == null)
  	   		  bundle = ResourceBundle.getBundle(
  	   		 		IBMIVJDBDialog.class.getName(), Locale.getDefault());
  	   	}catch(Exception e){
		   // When loading fails, the exception and the bundle name go to standard output, and null
		   // is returned without any lookup.
		   System.out.println(e);
		   System.out.println(IBMIVJDBDialog.class.getName());
		   return msgText;
  		}
  		try{
  		   // getString throws MissingResourceException for an unknown key and NullPointerException
  		   // for a null key. The catch below handles both.
  		   msgText = bundle.getString(aPropName);
  	   	}catch(Exception e){
		   // Prints the exception and the key that failed, leaving msgText null.
		   System.out.println(e);
		   System.out.println(aPropName);
 		}
		return msgText;
	}
}
