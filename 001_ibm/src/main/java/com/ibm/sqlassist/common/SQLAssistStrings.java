/*
 * Supplies the English user-interface text for the SQL assistant as a Java resource bundle, and
 * gives one static helper for fetching a string by key. Each public static field holds a short key
 * string, and getContents pairs every one of those keys with its display text in a lazily built
 * two-column array that the ListResourceBundle machinery reads. Callers pass one of the key fields
 * to getText. On the first call, getText loads the bundle for the default locale and caches it in
 * a static field, then looks up the key in it. A failed load or a missing key is printed to
 * standard output and yields null, never an exception.
 */
package com.ibm.sqlassist.common;

import java.io.PrintStream;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * SQLAssistStrings is a ListResourceBundle used to obtain resource strings.
 */
public class SQLAssistStrings extends ListResourceBundle {
	// ----------------------
	// Keys of the resource strings
	// ----------------------
	static public String JDBCDRIVERS = "s2";
	/**
	 * Each key field holds only the lookup key, not the text. The text is bound to it by the
	 * matching row in getContents. The fields are static but not final. getContents reads their
	 * values once, when it first builds the array, so changing a field after that point has no
	 * effect on lookups. Every key must be distinct and must have a row in contents, or getText
	 * returns null for it.
	 */
	static public String sortAZ_Text = "s3";
	static public String sortZA_Text = "s4";
	static public String Product_Title = "s5";
	static public String Exception_Title = "s6";
	static public String SelectedDatabaseTables_Label = "s7";
	static public String Fields_Label = "s8";
	static public String Description_Label = "s9";
	static public String Exception_Label = "s10";
	/**
	 * Single punctuation characters are also looked up as resources, so a localized bundle can
	 * replace them like any other label. The value is a one-character string, not a char, and
	 * callers get it back as a String.
	 */
	static public String Ampersand_Char = "s11";
	static public String Required_Char = "s12";
	static public String Equals_Char = "s13";
	static public String Periods_Char = "s14";
	static public String Add_Button = "s15";
	static public String Remove_Button = "s16";
	static public String Help_Button = "s17";
	static public String ViewSchema_Button = "s18";
	static public String FilterTables_Button = "s19";
	static public String Back_Button = "s20";
	static public String Next_Button = "s21";
	/**
	 * Some button labels carry their own arrows or ellipses in the text, as with "Add >>" and
	 * "Save SQL...". Callers that build a label from these values should not add that decoration
	 * again.
	 */
	static public String SaveSQL_Button = "s22";
	static public String SaveResults_Button = "s23";
	static public String CopyToClipboard_Button = "s24";
	static public String Undo_Button = "s25";
	static public String Finish_Button = "s26";
	static public String OK_Button = "s27";
	static public String Cancel_Button = "s28";
	static public String Close_Button = "s29";
	static public String UseDefaults_Button = "s30";
	static public String Up_Button = "s31";
	static public String Down_Button = "s32";
	static public String RunSQL_Button = "s33";
	static public String SelectAll_Button = "s34";
	static public String UnselectAll_Button = "s35";
	/**
	 * Values with {0}, {1} and similar slots come back from getText with those slots unfilled. The
	 * caller must substitute the arguments. If the caller passes such a value through
	 * java.text.MessageFormat, the doubled quote in ''{0}'' prints as one quote mark around the
	 * argument.
	 */
	static public String InTable_Text = "s36";
	static public String Set_Text = "s37";
	static public String Field_Text = "s38";
	static public String Type_Text = "s39";
	static public String Value_Text = "s40";
	static public String Character_Text = "s41";
	static public String Binary_Text = "s42";
	static public String Decimal_Text = "s43";
	static public String Integer_Text = "s44";
	static public String FindFewer_Text = "s45";
	static public String FindMore_Text = "s46";
	static public String AND_Text = "s47";
	static public String OR_Text = "s48";
	static public String Operator_Label = "s49";
	static public String Values_Label = "s50";
	static public String Lookup_Button = "s51";
	static public String Clear_Button = "s52";
	static public String FindAnother_Button = "s53";
	static public String DeleteCondition_Button = "s54";
	/**
	 * The {0} slot here takes the condition's number. For example, with 2 substituted the text
	 * reads "Condition 2".
	 */
	static public String Condition_nn_Text = "s55";
	static public String Condition1_Label = "s56";
	static public String Condition2_Label = "s57";
	static public String updateAllRows_Text = "s58";
	static public String deleteAllRows_Text = "s59";
	static public String findAllRows_Text = "s60";
	static public String that_Text = "s61";
	static public String or_Text = "s62";
	static public String and_Text = "s63";
	static public String are_Text = "s64";
	static public String is_Text = "s65";
	static public String contain_Text = "s66";
	static public String start_Text = "s67";
	static public String end_Text = "s68";
	static public String exactlyEqualTo_Text = "s69";
	static public String notEqualTo_Text = "s70";
	static public String after_Text = "s71";
	static public String afterEqualTo_Text = "s72";
	static public String before_Text = "s73";
	static public String beforeEqualTo_Text = "s74";
	static public String between_Text = "s75";
	static public String theCharacters_Text = "s76";
	static public String withTheCharacters_Text = "s77";
	static public String blank_Text = "s78";
	static public String notBlank_Text = "s79";
	static public String greaterThan_Text = "s80";
	static public String greaterEqualTo_Text = "s81";
	static public String lessThan_Text = "s82";
	static public String lessEqualTo_Text = "s83";
	static public String onDates_Text = "s84";
	static public String notOnDate_Text = "s85";
	static public String afterDates_Text = "s86";
	static public String onAfterDates_Text = "s87";
	static public String beforeDates_Text = "s88";
	static public String onBeforeDates_Text = "s89";
	static public String equalMonth_Text = "s90";
	static public String equalDay_Text = "s91";
	static public String equalYear_Text = "s92";
	static public String atTimes_Text = "s93";
	static public String notAtTime_Text = "s94";
	static public String atLaterTime_Text = "s95";
	static public String atSameLaterTime_Text = "s96";
	static public String atEarlierTime_Text = "s97";
	static public String atSameEarlierTime_Text = "s98";
	static public String atTimestamps_Text = "s99";
	static public String notAtTimestamp_Text = "s100";
	static public String atLaterTimestamp_Text = "s101";
	static public String atSameLaterTimestamp_Text = "s102";
	static public String atEarlierTimestamp_Text = "s103";
	static public String atSameEarlierTimestamp_Text = "s104";
	/**
	 * The {0} slot in this title is quoted with doubled quotes, so after formatting it reads with
	 * single quotes around the column name. For example, "Value Lookup for 'NAME'" with NAME
	 * substituted.
	 */
	static public String ValueLookup_Title = "s105";
	static public String UseValue_Button = "s106";
	static public String UseValues_Button = "s107";
	static public String FindNow_Button = "s108";
	static public String All_Text = "s109";
	static public String CaseSensitive_Text = "s110";
	static public String SearchFor_Label = "s111";
	static public String MaximumHits_Label = "s112";
	static public String AvailableValues_Label = "s113";
	/**
	 * Entries from MaxValuesSelected_Msg to SearchComplete_Msg each take one count or name
	 * argument. ClickFindNow_Msg, ClickUseValue_Msg and ClickUseValues_Msg use plain single quotes
	 * because they take no argument.
	 */
	static public String ClickFindNow_Msg = "s114";
	static public String MaxValuesSelected_Msg = "s115";
	static public String ClickUseValue_Msg = "s116";
	static public String ClickUseValues_Msg = "s117";
	static public String SearchFor_Msg = "s118";
	static public String Searching_Msg = "s119";
	static public String NoFieldsFound_Msg = "s120";
	static public String MaxLimitReached_Msg = "s121";
	static public String SearchComplete_Msg = "s122";
	static public String Parameter_Button = "s123";
	static public String Variable_Button = "s124";
	static public String Reset_Button = "s125";
	/**
	 * variable_Text and Variable_Text, like parameter_Text and Parameter_Text further down, differ
	 * only in letter case. They have different keys with their own rows. Resource lookup is
	 * case-sensitive on the key string, so mixing the two up returns the other wording rather than
	 * failing.
	 */
	static public String variable_Text = "s126";
	static public String parameter_Text = "s127";
	static public String VariableNew_Title = "s128";
	static public String VariableExisting_Title = "s129";
	static public String Variable_Label = "s130";
	static public String FieldsPanel_Title = "s131";
	static public String FieldsPlaceView_Label = "s132";
	static public String SortPanel_Title = "s133";
	static public String SortOrder_Label = "s134";
	static public String Ascending_Text = "s135";
	static public String Descending_Text = "s136";
	static public String FieldsToSortOn_Label = "s137";
	static public String InsertPanel_Title = "s138";
	static public String UpdatePanel_Title = "s139";
	static public String InsertFields_Label = "s140";
	static public String UpdateFields_Label = "s141";
	static public String InsertType_Text = "s142";
	static public String UpdateType_Text = "s143";
	static public String InvalidKeyInField_Msg = "s144";
	/**
	 * Two values share one key field's {0}: the column name goes in first and the length limit
	 * goes in second as {1}.
	 */
	static public String InvalidLengthForField_Msg = "s145";
	static public String SQLPanelEdit_Title = "s146";
	static public String SQLPanel_Title = "s147";
	static public String SQLStatement_Label = "s148";
	static public String SQL_Text = "s149";
	static public String InvalidSQL_Msg = "s150";
	static public String RunningQuery_Msg = "s151";
	static public String QueryResults_Text = "s152";
	static public String QuerySuccessful_Text = "s153";
	static public String QueryFailed_Text = "s154";
	static public String Warning_Title = "s155";
	static public String Warning_Label = "s156";
	/**
	 * This warning text is a single long entry with no placeholders. Its wording tells the user
	 * how edits on the SQL tab relate to the other tabs. It describes behaviour that lives
	 * elsewhere.
	 */
	static public String Warning_Msg = "s157";
	static public String ResultSetDialog_Title = "s158";
	static public String nnRowsUpdated_Msg = "s159";
	static public String nnRowsInserted_Msg = "s160";
	static public String nnRowsDeleted_Msg = "s161";
	static public String TablesPanelType_Title = "s162";
	static public String TablesPanel_Title = "s163";
	static public String Select_Text = "s164";
	static public String SelectUnique_Text = "s165";
	static public String Insert_Text = "s166";
	static public String Update_Text = "s167";
	static public String StatementType_Label = "s168";
	static public String Delete_Text = "s169";
	static public String TableName_Text = "s170";
	static public String Remarks_Text = "s171";
	static public String RetrievingTableDetails_Msg = "s172";
	static public String SCHEMA_Text = "s173";
	static public String OnlyOneTable_Msg = "s174";
	static public String SelectTable_Label = "s175";
	static public String SelectTables_Label = "s176";
	static public String JoinPanel_Title = "s177";
	static public String Alias_Button = "s178";
	static public String Join_Button = "s179";
	static public String Unjoin_Button = "s180";
	static public String Options_Button = "s181";
	/**
	 * This label takes four arguments in order {0} to {3}. All four must be supplied, or the
	 * unused slots appear literally after formatting.
	 */
	static public String Field_nn_Label = "s182";
	static public String Joined_Msg = "s183";
	static public String Unjoined_Msg = "s184";
	static public String SelectedJoin_Msg = "s185";
	static public String ChangedOuterJoins_Msg = "s186";
	static public String CannotJoinTwoFields_Msg = "s187";
	static public String CannotJoinDifferentFieldTypes_Msg = "s188";
	static public String ClickJoin_Msg = "s189";
	/**
	 * The lower-case join keys hold full sentences with two table-name slots. The capitalized keys
	 * from LeftOuterJoin_Text to FullOuterJoin_Text hold short type names. They are separate keys
	 * with separate rows, so each pair must be kept apart when adding translations.
	 */
	static public String none_Text = "s190";
	static public String innerjoin_Text = "s191";
	static public String leftouterjoin_Text = "s192";
	static public String rightouterjoin_Text = "s193";
	static public String LeftOuterJoin_Text = "s194";
	static public String RightOuterJoin_Text = "s195";
	static public String InnerJoin_Text = "s196";
	static public String FullOuterJoin_Text = "s197";
	static public String InnerJoinDesc_Text = "s198";
	/**
	 * OuterJoinDesc_Text takes three arguments. The join type name goes in {0}, and the two table
	 * names go in {1} and {2}.
	 */
	static public String OuterJoinDesc_Text = "s199";
	static public String JoinOptionsDialog_Title = "s200";
	static public String One_Label = "s201";
	static public String Two_Label = "s202";
	static public String Three_Label = "s203";
	static public String ChooseTypeOfJoin_Label = "s204";
	static public String ConnectToADatabase_Text = "s205";
	static public String Server_Label = "s206";
	static public String Login_Label = "s207";
	static public String Password_Label = "s208";
	static public String Driver_Label = "s209";
	static public String OtherDriver_Label = "s210";
	static public String Other_Text = "s211";
	static public String Connect_Button = "s212";
	static public String Disconnect_Button = "s213";
	static public String ConnectingTo_Msg = "s214";
	static public String RetrievingDatabaseDetails_Msg = "s215";
	static public String NoTables_Msg = "s216";
	static public String NoColumns_Msg = "s217";
	static public String ConnectionSuccessful_Msg = "s218";
	static public String RetrievingSchemaDetails_Msg = "s219";
	static public String RetrievingSchemas_Msg = "s220";
	static public String EnterInfo_Msg = "s221";
	static public String SchemaDialog_Title = "s222";
	static public String TableNamePatternDialog_Title = "s223";
	static public String EnterTableNamePattern_Label = "s224";
	static public String NoteTableNamePattern_Label = "s225";
	static public String TableType_Label = "s226";
	static public String DataTypeMappingPanel_Title = "s227";
	static public String DataTypeMappingPanel_Label = "s228";
	static public String CurrentDataType_Text = "s229";
	static public String NewDataType_Text = "s230";
	static public String Welcome_Text = "s231";
	static public String Logon_Text = "s232";
	/**
	 * Finish_Text and Finish_Button map to different keys even though their English text is the
	 * same. A translation may word them differently, so callers should keep using the key that
	 * matches the control.
	 */
	static public String Finish_Text = "s233";
	static public String Join_Text = "s234";
	static public String Fields_Text = "s235";
	static public String Sort_Text = "s236";
	static public String Tables_Text = "s237";
	static public String Condition_Text = "s238";
	static public String Mapping_Text = "s239";
	static public String SaveStatement_Title = "s240";
	static public String SaveResults_Title = "s241";
	/**
	 * The Welcome_Msg, Finish_Msg and following long messages embed line breaks as \n with a space
	 * between breaks. Blank lines pad the text, so how they look depends on the component that
	 * shows them.
	 */
	static public String Welcome_Msg = "s242";
	static public String Finish_Msg = "s243";
	static public String FinishNoConnection_Msg = "s244";
	static public String FinishNoTables_Msg = "s245";
	static public String FinishInvalidSQL_Msg = "s246";
	static public String LoadingHelp_Msg = "s247";
	static public String ApplicationNoHelp_Msg = "s248";
	static public String ClosingConnection_Msg = "s249";
	static public String UseFieldsTab_Msg = "s250";
	static public String SelectOneTable_Msg = "s251";
	/**
	 * AlreadyConnected_Msg and Disconnect_Msg each take the server name as {0}. In Disconnect_Msg,
	 * the doubled quotes around Disconnect only turn into single quotes if the text is formatted.
	 */
	static public String AlreadyConnected_Msg = "s252";
	static public String Disconnect_Msg = "s253";
	static public String OneMomentPlease_Msg = "s254";
	static public String Refresh_Button = "s255";
	static public String DatabaseURL_Label = "s256";
	static public String URL_Text = "s257";
	static public String host_Text = "s258";
	static public String port_Text = "s259";
	static public String database_Text = "s260";
	/**
	 * leftBracket_Char and rightBracket_Char are single-character resources like the other _Char
	 * keys. They are returned as Strings.
	 */
	static public String leftBracket_Char = "s261";
	static public String rightBracket_Char = "s262";
	static public String ShowAllSchemas_Button = "s263";
	static public String EnterSchema_Label = "s264";
	static public String SpecifyVariableValues_Title = "s265";
	static public String SpecifyVariableValues_Label = "s266";
	static public String SchemasPanel_Title = "s267";
	static public String SchemasAvailable_Label = "s268";
	static public String SchemasSelected_Label = "s269";
	static public String Name_Text = "s270";
	static public String Variable_Text = "s271";
	static public String Parameter_Text = "s272";
	static public String matchingPattern_Text = "s273";
	static public String CannotJoinUnsupportedDataType_Msg = "s274";
	/**
	 * These last two keys are the highest ones in use. A new entry needs both a new key field and
	 * a matching row added inside the array literal in getContents. Otherwise getText prints the
	 * missing-key exception and returns null.
	 */
	static public String SchemaQualifiedNames = "s275";
	static public String EnableDistinctTypeSupport = "s276";
	// ----------------------
	// Bundle used to lookup Strings by key. Client applications call getText, which in
	// turn calls bundle.getString to lookup Strings in 'contents' array.
	// ----------------------
	public static ResourceBundle bundle = null;
	/**
	 * Static, so every instance of this bundle class shares one array. The first getContents call
	 * builds it, and every later call, from any instance, returns the same object.
	 */
	static Object[][] contents = null;

	//------------------------------------------------------------------------------------------------------------------------------------------
	// Retrieves array of string contents, building it on first use.
	// @return array of external key, value pairs.
	//------------------------------------------------------------------------------------------------------------------------------------------
	public Object[][] getContents() {
		// The array is built only while the field is still null. This keeps repeated getContents
		// calls from rebuilding the literal, and it fixes the key values read from the fields at
		// that moment.
		if (contents == null) {
			// Each row is {key, value}: the key is the current string in the named field, and the
			// value is the English text. The JDBCDRIVERS row is one semicolon-separated list of
			// display-name=driver-class pairs, ending with a trailing semicolon. Whatever code
			// reads that list has to split it itself, because getText returns the whole string.
			contents = new Object[][] {
				{JDBCDRIVERS, "IBM DB2 UDB local=COM.ibm.db2.jdbc.app.DB2Driver;IBM DB2 UDB remote=COM.ibm.db2.jdbc.net.DB2Driver;AS/400 Toolbox for Java=com.ibm.as400.access.AS400JDBCDriver;JDBC-ODBC Bridge=sun.jdbc.odbc.JdbcOdbcDriver;Oracle=oracle.jdbc.driver.OracleDriver;Sybase=com.sybase.jdbc.SybDriver;"},
				{sortAZ_Text, "(a->z)"},
				{sortZA_Text, "(z->a)"},
				{Product_Title, "SQL Assist"},
				{Exception_Title, "{0} Exception"},
				{SelectedDatabaseTables_Label, "Selected table(s):"},
				{Fields_Label, "Columns:"},
				{Description_Label, "Description:"},
				{Exception_Label, "The following exception has ocurred:"},
				{Ampersand_Char, "&"},
				{Required_Char, "+"},
				{Equals_Char, "="},
				{Periods_Char, "..."},
				{Add_Button, "Add >>"},
				{Remove_Button, "<< Remove"},
				{Help_Button, "Help"},
				{ViewSchema_Button, "View schema(s)..."},
				{FilterTables_Button, "Filter table(s)..."},
				{Back_Button, "< Back"},
				{Next_Button, "Next >"},
				{SaveSQL_Button, "Save SQL..."},
				{SaveResults_Button, "Save results..."},
				{CopyToClipboard_Button, "Copy to clipboard"},
				{Undo_Button, "Undo"},
				{Finish_Button, "Finish"},
				{OK_Button, "OK"},
				{Cancel_Button, "Cancel"},
				{Close_Button, "Close"},
				{UseDefaults_Button, "Use defaults"},
				{Up_Button, "Move up"},
				{Down_Button, "Move down"},
				{RunSQL_Button, "Run SQL..."},
				{SelectAll_Button, "Select all"},
				{UnselectAll_Button, "Deselect all"},
				{InTable_Text, "In table ''{0}'',"},
				{Set_Text, "SET"},
				{Field_Text, "Column"},
				{Type_Text, "Type"},
				{Value_Text, "Value"},
				{Character_Text, "Character"},
				{Binary_Text, "Binary"},
				{Decimal_Text, "Decimal"},
				{Integer_Text, "Integer"},
				{FindFewer_Text, "Find fewer rows (AND)"},
				{FindMore_Text, "Find more rows (OR)"},
				{AND_Text, "AND"},
				{OR_Text, "OR"},
				{Operator_Label, "Operator:"},
				{Values_Label, "Values:"},
				{Lookup_Button, "Find..."},
				{Clear_Button, "Clear"},
				{FindAnother_Button, "Find on another column"},
				{DeleteCondition_Button, "Delete condition"},
				{Condition_nn_Text, "Condition {0}"},
				{Condition1_Label, "Select a column, an operator, and enter the values you want to find."},
				{Condition2_Label, "Select more or fewer rows. Then select the column, operator, and value."},
				{updateAllRows_Text, "update all rows where the value in column"},
				{deleteAllRows_Text, "delete all rows where the value in column"},
				{findAllRows_Text, "find all rows in column"},
				{that_Text, "that"},
				{or_Text, "or"},
				{and_Text, "and"},
				{are_Text, "are"},
				{is_Text, "is"},
				{contain_Text, "contain"},
				{start_Text, "start"},
				{end_Text, "end"},
				{exactlyEqualTo_Text, "exactly equal to"},
				{notEqualTo_Text, "not equal to"},
				{after_Text, "after"},
				{afterEqualTo_Text, "after or equal to"},
				{before_Text, "before"},
				{beforeEqualTo_Text, "before or equal to"},
				{between_Text, "between"},
				{theCharacters_Text, "the character(s)"},
				{withTheCharacters_Text, "with the character(s)"},
				{blank_Text, "blank"},
				{notBlank_Text, "not blank"},
				{greaterThan_Text, "greater than (>)"},
				{greaterEqualTo_Text, "greater than or equal to (>=)"},
				{lessThan_Text, "less than (<)"},
				{lessEqualTo_Text, "less than or equal to (<=)"},
				{onDates_Text, "on the date(s)"},
				{notOnDate_Text, "not on the date"},
				{afterDates_Text, "after the date"},
				{onAfterDates_Text, "on or after the date"},
				{beforeDates_Text, "before the date"},
				{onBeforeDates_Text, "on or before the date"},
				{equalMonth_Text, "equal to the month"},
				{equalDay_Text, "equal to the day"},
				{equalYear_Text, "equal to the year"},
				{atTimes_Text, "at the time(s)"},
				{notAtTime_Text, "not at the time"},
				{atLaterTime_Text, "at a later time than"},
				{atSameLaterTime_Text, "at the same or later time than"},
				{atEarlierTime_Text, "at an earlier time than"},
				{atSameEarlierTime_Text, "at the same or earlier time than"},
				{atTimestamps_Text, "at the timestamp(s)"},
				{notAtTimestamp_Text, "not at the timestamp"},
				{atLaterTimestamp_Text, "at a later timestamp than"},
				{atSameLaterTimestamp_Text, "at the same or later timestamp than"},
				{atEarlierTimestamp_Text, "at an earlier timestamp than"},
				{atSameEarlierTimestamp_Text, "at the same or earlier timestamp than"},
				{ValueLookup_Title, "Value Lookup for ''{0}''"},
				{UseValue_Button, "Use value"},
				{UseValues_Button, "Use values"},
				{FindNow_Button, "Find now"},
				{All_Text, "All"},
				{CaseSensitive_Text, "Case sensitive"},
				{SearchFor_Label, "Search for:"},
				{MaximumHits_Label, "Maximum hits:"},
				{AvailableValues_Label, "Available values:"},
				{ClickFindNow_Msg, "Click 'Find Now' to begin."},
				{MaxValuesSelected_Msg, "Maximum number of selected values exceeded. Only the first {0} selected values will be used."},
				{ClickUseValue_Msg, "Click 'Use Value' to insert this value in the condition."},
				{ClickUseValues_Msg, "Click 'Use Values' to insert these values in the condition."},
				{SearchFor_Msg, "Search ''{0}'' for ''{1}''"},
				{Searching_Msg, "Searching...One moment please..."},
				{NoFieldsFound_Msg, "No values were found containing the specified text."},
				{MaxLimitReached_Msg, "Maximum search limit reached. First {0} values displayed."},
				{SearchComplete_Msg, "Search complete. {0} values found."},
				{Parameter_Button, "Parameter..."},
				{Variable_Button, "Variable..."},
				{Reset_Button, "Reset"},
				{variable_Text, "variable"},
				{parameter_Text, "parameter"},
				{VariableNew_Title, "Create a new {0}"},
				{VariableExisting_Title, "Modify an existing {0}"},
				{Variable_Label, "Enter the {0} name below:"},
				{FieldsPanel_Title, "Select the columns you wish to include."},
				{FieldsPlaceView_Label, "Columns to include:"},
				{SortPanel_Title, "Select how you want the resulting rows and columns sorted."},
				{SortOrder_Label, "Sort order:"},
				{Ascending_Text, "Ascending"},
				{Descending_Text, "Descending"},
				{FieldsToSortOn_Label, "Columns to sort on:"},
				{InsertPanel_Title, "Enter value(s) for the new row to insert."},
				{UpdatePanel_Title, "Enter value(s) for the row(s) to update."},
				{InsertFields_Label, "Available columns with value(s) to insert ({0} designates a required column):"},
				{UpdateFields_Label, "Available columns with value(s) to update ({0} designates a required column):"},
				{InsertType_Text, "insert a row"},
				{UpdateType_Text, "update row(s)"},
				{InvalidKeyInField_Msg, "An invalid key was pressed for column type ''{0}''; key ignored."},
				{InvalidLengthForField_Msg, "''{0}'' entry column is limited to {1} characters; key ignored."},
				{SQLPanelEdit_Title, "Edit the SQL statement (optional)."},
				{SQLPanel_Title, "View the SQL statement."},
				{SQLStatement_Label, "SQL Statement:"},
				{SQL_Text, "SQL"},
				{InvalidSQL_Msg, "Invalid SQL statement"},
				{RunningQuery_Msg, "Running SQL...One moment please..."},
				{QueryResults_Text, "SQL Results:"},
				{QuerySuccessful_Text, "SQL execution successful. Processing results. One moment please..."},
				{QueryFailed_Text, "SQL execution failed"},
				{Warning_Title, "Warning: Modifying SQL Statement"},
				{Warning_Label, "Warning:"},
				{Warning_Msg, "Once you have manually modified the generated SQL statement, any changes you make on any of the other notebook tabs will over-write your changes. When finished modifying the SQL statement, exit to ensure that your modified SQL statement is saved."},
				{ResultSetDialog_Title, "SQL Execution Result Set"},
				{nnRowsUpdated_Msg, "{0} row(s) updated"},
				{nnRowsInserted_Msg, "{0} row(s) inserted"},
				{nnRowsDeleted_Msg, "{0} row(s) deleted"},
				{TablesPanelType_Title, "Select an SQL statement type and table(s)."},
				{TablesPanel_Title, "Select the table(s)."},
				{Select_Text, "Select"},
				{SelectUnique_Text, "Select Unique"},
				{Insert_Text, "Insert"},
				{Update_Text, "Update"},
				{StatementType_Label, "Statement type:"},
				{Delete_Text, "Delete"},
				{TableName_Text, "Table name"},
				{Remarks_Text, "Description"},
				{RetrievingTableDetails_Msg, "Retrieving details for table ''{0}''...One moment please..."},
				{SCHEMA_Text, "SCHEMA"},
				{OnlyOneTable_Msg, "Table selections have been modified. Only one table may be selected for an insert, update, or delete statement."},
				{SelectTable_Label, "Select Table:"},
				{SelectTables_Label, "Select Table(s):"},
				{JoinPanel_Title, "Show how the tables are related by joining them."},
				{Alias_Button, "Alias"},
				{Join_Button, "Join"},
				{Unjoin_Button, "Unjoin"},
				{Options_Button, "Options..."},
				{Field_nn_Label, "Column {0}: {1}, {2}({3})"},
				{Joined_Msg, "Joined ''{0}'' and ''{1}''."},
				{Unjoined_Msg, "Unjoined ''{0}'' and ''{1}''."},
				{SelectedJoin_Msg, "Selected join {0} of {1}."},
				{ChangedOuterJoins_Msg, "All outer joins between tables ''{0}'' and ''{1}'' have been set to type ''{2}''."},
				{CannotJoinTwoFields_Msg, "Cannot join a column to two columns in the same database."},
				{CannotJoinDifferentFieldTypes_Msg, "Cannot join two columns of different data types: ''{0}'' and ''{1}''."},
				{ClickJoin_Msg, "Click 'Join' to create a join."},
				{none_Text, "<none>"},
				{innerjoin_Text, "Inner Join: Only include rows where the joined columns from ''{0}'' and ''{1}'' are equal."},
				{leftouterjoin_Text, "Left Outer Join: Include all records from ''{0}'' and only those records from ''{1}'' where the joined columns are equal."},
				{rightouterjoin_Text, "Right Outer Join: Include all records from ''{0}'' and only those records from ''{1}'' where the joined columns are equal."},
				{LeftOuterJoin_Text, "Left Outer Join"},
				{RightOuterJoin_Text, "Right Outer Join"},
				{InnerJoin_Text, "Inner Join"},
				{FullOuterJoin_Text, "Full Outer Join"},
				{InnerJoinDesc_Text, "Inner Join: Only include rows where the joined fields from both tables are equal."},
				{OuterJoinDesc_Text, "{0}: Include ALL rows from ''{1}'' and only those rows from ''{2}'' where the joined columns are equal."},
				{JoinOptionsDialog_Title, "Join Properties"},
				{One_Label, "1:"},
				{Two_Label, "2:"},
				{Three_Label, "3:"},
				{ChooseTypeOfJoin_Label, "Choose a type of join for between ''{0}'' and ''{1}'':"},
				{ConnectToADatabase_Text, "Connect to a database"},
				{Server_Label, "Database name:"},
				{Login_Label, "Userid:"},
				{Password_Label, "Password:"},
				{Driver_Label, "Driver:"},
				{OtherDriver_Label, "Other driver:"},
				{Other_Text, "Other"},
				{Connect_Button, "Connect"},
				{Disconnect_Button, "Disconnect"},
				{ConnectingTo_Msg, "Connecting to ''{0}''...One moment please..."},
				{RetrievingDatabaseDetails_Msg, "Retrieving database details...One moment please..."},
				{NoTables_Msg, "The database ''{0}'' contains no tables. Specify a database with at least one table and try again."},
				{NoColumns_Msg, "The table ''{0}'' contains no columns. Table selections have been modified. Make sure that the database connection still exists and try again."},
				{ConnectionSuccessful_Msg, "Connection to the server ''{0}'' successful...One moment please..."},
				{RetrievingSchemaDetails_Msg, "Retrieving details for schema ''{0}''...One moment please..."},
				{RetrievingSchemas_Msg, "Retrieving schema(s)...One moment please..."},
				{EnterInfo_Msg, "Enter the required information and click 'Connect' to begin."},
				{SchemaDialog_Title, "Schema(s) to View"},
				{TableNamePatternDialog_Title, "Table Name Filter"},
				{EnterTableNamePattern_Label, "Enter the table name filter to use below:"},
				{NoteTableNamePattern_Label, "Note: The current SQL statement will be lost."},
				{TableType_Label, "Table type"},
				{DataTypeMappingPanel_Title, "Change the data type mapping for the SQL results (optional)."},
				{DataTypeMappingPanel_Label, "Available columns and data types to re-map:"},
				{CurrentDataType_Text, "Current data type"},
				{NewDataType_Text, "Map to new data type"},
				{Welcome_Text, "Welcome"},
				{Logon_Text, "Logon"},
				{Finish_Text, "Finish"},
				{Join_Text, "Join"},
				{Fields_Text, "Columns"},
				{Sort_Text, "Sort"},
				{Tables_Text, "Tables"},
				{Condition_Text, "Condition"},
				{Mapping_Text, "Mapping"},
				{SaveStatement_Title, "Save the generated SQL statement"},
				{SaveResults_Title, "Save the SQL results"},
				{Welcome_Msg, "Welcome to the {0} Wizard, the fastest and easiest way to produce custom SQL statements. \n \nThis wizard will guide you through each step necessary to produce your SQL statement. \n \nTo get started, click Next below. \n \n \n \n \n"},
				{Finish_Msg, "Congratulations on building your SQL statement! \n \nTo view your SQL statement, use the 'SQL' tab. \n \n \n \n \n \n \n \n"},
				{FinishNoConnection_Msg, "No SQL statement was built. \n \nYou did not connect to any database. \n \nPlease return to the 'Logon' tab and connect to a database. \n \n \n \n \n"},
				{FinishNoTables_Msg, "No SQL statement was built. \n \nYou did not select any tables. \n \nPlease return to the 'Tables' tab and select a table. \n \n \n \n \n"},
				{FinishInvalidSQL_Msg, "The SQL statement appears to be invalid. \n \nClick '< Back' to return to the previous tabs to correct the error. \n \n \n \n \n"},
				{LoadingHelp_Msg, "Loading help file ''{0}''...One moment please..."},
				{ApplicationNoHelp_Msg, "Unable to display help when running as an application. Please refer to the file ''{0}'' for help."},
				{ClosingConnection_Msg, "Closing connection to the server ''{0}''...One moment please..."},
				{UseFieldsTab_Msg, "Use the 'Columns' tab to select columns to include and make them available for sorting."},
				{SelectOneTable_Msg, "You must select at least one table from the 'Tables' tab before continuing."},
				{AlreadyConnected_Msg, "You are already connected to the server ''{0}'' - only one database connection at a time is allowed."},
				{Disconnect_Msg, "Click ''Disconnect'' to disconnect from the server ''{0}''."},
				{OneMomentPlease_Msg, "One moment please..."},
				{Refresh_Button, "Refresh"},
				{DatabaseURL_Label, "Database URL:"},
				{URL_Text, "URL"},
				{host_Text, "host"},
				{port_Text, "port"},
				{database_Text, "database"},
				{leftBracket_Char, "["},
				{rightBracket_Char, "]"},
				{ShowAllSchemas_Button, "View all"},
				{EnterSchema_Label, "Enter the additional schema name(s) to view below:"},
				{SpecifyVariableValues_Title, "Specify {0} Value(s)"},
				{SpecifyVariableValues_Label, "Specify the {0} value(s) to use"},
				{SchemasPanel_Title, "Select the schemas you wish to view."},
				{SchemasAvailable_Label, "Available schema(s):"},
				{SchemasSelected_Label, "Selected schema(s):"},
				{Name_Text, "Name"},
				{Variable_Text, "Variable"},
				{Parameter_Text, "Parameter"},
				{matchingPattern_Text, "matching pattern"},
				{CannotJoinUnsupportedDataType_Msg, "Unsupported datatype for join: ''{0}''"},
				{SchemaQualifiedNames, "Schema qualified names"},
				{EnableDistinctTypeSupport, "Distinct type"},
			};
		}
		// ListResourceBundle calls getContents to fill its internal key-to-value table the first
		// time the bundle is queried. The array returned here becomes the source for getString on
		// this base bundle.
		return contents;
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------
	// Get a String from the String resources bundle at run time. This method automatically loads the resources
	// bundle based on the Locale of the system. If a localized resources bundle does not exist,
	// the system will use the default bundle (this bundle, SQLAssistStrings.java). Clients can use the following
	// code segment get their resources (replace UIString_Button with the correct resources name):
	// <BR><CODE> Button button = new Button(SQLAssistStrings.getText(SQLAssistStrings.UIString_Button));</CODE>
	//
	// @param key - name of String to lookup
	// @return String that was looked up. If it cannot be found, method will return null.
	// ------------------------------------------------------------------------------------------------------------------------------------------
	public static String getText(String key) {
		// Stays null unless the lookup below succeeds. That gives the method its null result for
		// both a missing key and a bad key value.
		String result = null;
	
		// The loaded bundle is cached in the public static field, so the locale is resolved only
		// once, on the first call. Later changes to the default locale do not reload it unless
		// bundle is set back to null.
		if (bundle == null) {
			try {
				// getBundle looks for a class or properties bundle named after this class with
				// locale suffixes added, then falls back to this class. For example, with a
				// default locale of fr_FR it tries the _fr_FR and _fr variants before this base
				// class. The found variant's parent chain ends at this class, so keys missing from
				// a translation still resolve to the English text here.
				bundle = ResourceBundle.getBundle(SQLAssistStrings.class.getName(), Locale.getDefault());
			} catch (Exception x) {
				// If loading fails, the exception is printed and the method returns null without
				// setting bundle. The next call therefore tries to load again rather than keeping
				// a failed state.
				System.out.println(x);
				// Prints the bundle's fully qualified class name after the exception, which shows
				// which base name getBundle could not resolve.
				PrintStream out = System.out;
				out.println(SQLAssistStrings.class.getName());
				// Returns before any lookup, so a failed load gives null for every key, not just
				// the one asked for.
				return(null);
			}
		}
	
		// The key lookup has its own try block, separate from loading. A missing key therefore
		// does not discard the cached bundle.
		try {
			// getString searches this bundle and then its parents. It throws
			// MissingResourceException when no bundle in the chain has the key. A null key throws
			// NullPointerException, which the catch below also takes.
			result = bundle.getString(key);
		} catch (Exception x2) {
			// Any lookup failure is printed along with the key that was asked for, and result
			// keeps its null value. The caller receives null rather than the exception.
			System.out.println(x2);
			System.out.println(key);
		}
		
		// Returns the found text unformatted, or null after a printed failure. Callers that pass
		// the value straight to a component or a formatter must allow for null.
		return(result);	
	}
}
