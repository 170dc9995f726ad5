package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.sql.Connection;
import java.util.Vector;

/**
 * Class that stores query properties.<br><br>
 *
 */
public class SQLAssistQueryObject {

	/**
	 * The database for the query.
	 */
	private DatabaseObject database;

	/**
	 * Type of sql statement to use.
	 */
	private int type = 0;

	/**
	 * True if the properties specified are valid.
	 */
	private boolean isValid = false;

	/**
	 * Login
	 */
	private String login;

	/**
	 * Password
	 */
	private String password;

	/**
	 * Server
	 */
	private String server;

	/**
	 * Driver Name
	 */
	private String driver;

	/**
	 * Schema: preset to null
	 */
	private String schema;

	/**
	 * Table Name Pattern: preset to wild
	 */
	private String tableNamePattern = "%";

	/**
	 * Table Type: preset to null
	 */
	private String[] table_Type;

	/**
	 * True if the sql statement has been modified via the sql text panel and not the assistant.
	 */
	private boolean manuallyModified = false;

	// Define integer constants for the type of sql statement.
	/**
	 * The SQL statement is denoted as a <code>SELECT</code>.
	 */
	public final static int SELECT = 0;
	/**
	 * The SQL statement is denoted as a unique <code>SELECT</code>.
	 */
	public final static int SELECTUNIQUE = 1;
	/**
	 * The SQL statement is denoted as an <code>INSERT</code>.
	 */
	public final static int INSERT = 2;
	/**
	 * The SQL statement is denoted as an <code>UPDATE</code>.
	 */
	public final static int UPDATE = 3;
	/**
	 * The SQL statement is denoted as a <code>DELETE</code>.
	 */
	public final static int DELETE = 4;

	/**
	 * <code>PropertyChangeSupport</code> support.
	 */
	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	/**
	 * The SQL query.
	 */
	private String sql = "";

	private SQLAssistPanel resource;

	/*  ---------------------------------------------------------------------- */

	private static final String copyright = "Licensed Materials -- Property of Example Vendor\n" +
	"(c) Copyright Example Vendor, 1999.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights -\n" +
	"Use, duplication or disclosure restricted by\n" +
	"GSA ADP Schedule Contract with Example Vendor.";

	/*  ---------------------------------------------------------------------- */

	/**
	 * <code>SQLAssistQueryObject</code> constructor.
	 */
	public SQLAssistQueryObject( SQLAssistPanel resource ) {

		this.resource = resource;

		init();
	}

	/**
	 * Adds a <code>PropertyChangeListener</code>.
	 *
	 * @param listener The <code>PropertyChangeListener</code> to add.
	 */
	public void addPropertyChangeListener( PropertyChangeListener listener ) {

		listeners.addPropertyChangeListener( listener );
	}

	/**
	 * When building is disabled, the current statement is returned unchanged. When there is no SQL
	 * panel, the statement is cleared. Otherwise the panel's text area is regenerated and its text
	 * is stored through setSql, which also notifies listeners.
	 */
	public String buildSQL() {

		// If support for building the sql statement is not enabled
		if( !resource.getOptions().getSupportBuildSQL() ) {
			return getSql();
		}

		// No SQL Assistant SQL Panel to work with
		if( resource.getGui().getSqlAssistSQLPanel() == null ) {
			setSql( "" );
			return getSql();
		}

		resource.getGui().getSqlAssistSQLPanel().populateStatementTextArea();
		setSql( resource.getGui().getSqlAssistSQLPanel().getStatementTextArea().getText() );
		return getSql();
	}

	/**
	 * Closing happens only when the close option is set. Any failure while closing is ignored, so
	 * reset always continues.
	 */
	public void closeDatabaseConnection() {

		if( resource.getOptions().getCloseDatabaseConnection() ) {
			if( database != null ) {
				try {
					// Closing database connection to {0}...
					Object[] messageArguments = { database.getJdbcServer() };
					resource.getGui().setStatus( resource.getString( SQLAssistStrings.ClosingConnection_Msg, messageArguments ) );
					database.close();	// Support for closing database after connection obtained

				} catch( Exception e ) {
					;
				}
			}
		}
	}

	/**
	 * Other notebook tabs are refreshed only after the statement is rebuilt, so they see the new
	 * SQL. Only tabs that exist and have event refresh enabled are refreshed.
	 */
	public void eventBuildSQL() {

		if( resource.getOptions().getEventBuildSQL() ) {
			buildSQL();
			if( resource.getGui().getOtherNotebookTabsVector() != null ) {
				for( int i = 0; i < resource.getGui().getOtherNotebookTabsVector().size(); i++ ) {
					SQLAssistNotebookTabPanelObject panel = (SQLAssistNotebookTabPanelObject) resource.getGui().getOtherNotebookTabsVector().elementAt( i );
					if( panel.getExists() && panel.getEventBuildRefresh() ) {
						panel.refresh();
					}
				}
			}
		}
	}

	/**
	 * Each entry is written as "table.column", unquoted and in the order the tables are listed.
	 * When there are no fields the method returns null, not an empty array.
	 */
	public String[] getAvailableFields() {

		String[] availableFieldNames2;

		Vector availableFieldNames1 = getAvailableFieldsAsTableObjectColumnObjectArray();

		// If there are no tables and columns
		if( availableFieldNames1 == null || availableFieldNames1.size() == 0 ) {
			return null;

		} else {
			// Format is [tablename.columnname]
			availableFieldNames2 = new String[ availableFieldNames1.size() ];
			for( int i = 0; i < availableFieldNames1.size(); i++ ) {
				Object[] tableInfo = (Object[]) availableFieldNames1.elementAt( i );
				TableObject table = (TableObject) tableInfo[ 0 ];
				ColumnObject column = (ColumnObject) tableInfo[ 1 ];
				availableFieldNames2[ i ] = table.getName() + "." + column.getName();
			}
		}

		return availableFieldNames2;
	}

	/**
	 * Returns a <code>Vector</code> of table/column pairs in the database.
	 *
	 * @return a <code>Vector</code> of table/column pairs in the database.
	 */
	public Vector getAvailableFieldsAsTableObjectColumnObjectArray() {

		// The database is read through resource.getQuery(), not from this object's own field.
		DatabaseObject database = resource.getQuery().getDatabase();

		// If no database
		if( database == null ) {
			return null;
		}

		String[] availableTables = getSelectedDatabaseTables( true );

		// If no available tables
		if( availableTables == null ) {
			return null;
		}

		Vector fieldNames = new Vector();

		// For each available table
		for( int i = 0; i < availableTables.length; i++ ) {
			// Get the i-th available table
			TableObject table = database.getTable( availableTables[ i ] );

			// If a valid table was found
			if( table != null ) {
				// For each column in table i
				for( int j = 0; j < table.getColumns().size(); j++ ) {
					// Get column j in table i
					ColumnObject column = (ColumnObject) table.getColumns().elementAt( j );
					// Table name and column name pair
					Object[] tableNameColumnName = { table, column };
					fieldNames.addElement( tableNameColumnName );
				}
			}
		}

		// If no table or column information
		if( fieldNames.size() == 0 ) {
			return null;
		}

		return fieldNames;
	}

	/**
	 * Returns an array of database columns matching data type specified.
	 *
	 * @param data_type data type value compared against ColumnObject.getData_Type()
	 * @return an array of database columns matching data type specified.
	 */
	public String[] getAvailableFieldsMatchingData_Type( int data_type ) {

		String[] availableFieldNames2;

		Vector availableFieldNames1 = getAvailableFieldsAsTableObjectColumnObjectArray();

		// If there are no tables and columns
		if( availableFieldNames1 == null || availableFieldNames1.size() == 0 ) {
			return null;

		} else {

			Vector item = new Vector();

			// Format is [tablename.columnname], matching the data type
			for( int i = 0; i < availableFieldNames1.size(); i++ ) {
				Object[] tableInfo = (Object[]) availableFieldNames1.elementAt( i );
				TableObject table = (TableObject) tableInfo[ 0 ];
				ColumnObject column = (ColumnObject) tableInfo[ 1 ];
				// Only exact data type matches are included. When nothing matches, the method
				// returns null.
				if( column.getData_Type() == data_type ) {
					item.addElement( table.getName() + "." + column.getName() );
				}
			}
			if( item.size() == 0 ) {
				availableFieldNames2 = null;

			} else {
				availableFieldNames2 = new String[ item.size() ];
				for( int i = 0; i < item.size(); i++ ) {
					availableFieldNames2[ i ] = (String) item.elementAt( i );
				}
			}
		}

		return availableFieldNames2;
	}

	/**
	 * Returns the list of variable names available to the entire application.
	 *
	 * @return The list of variable names available to the entire application.
	 */
	public String[] getAvailableVariableNames() {

		if( resource.getGui().getSqlAssistSQLPanel() == null ) {
			return null;
		}

		Vector variableNames = resource.getGui().getSqlAssistSQLPanel().getVariableNames();
		if( variableNames.size() == 0 ) {
			return null;
		}
		String[] availableVariableNames = new String[ variableNames.size() ];

		for( int i = 0; i < variableNames.size(); i++ ) {
			availableVariableNames[i] = (String) variableNames.elementAt( i );
		}

		if( availableVariableNames != null && availableVariableNames.length != 0 ) {
			return availableVariableNames;
		} else {
			return null;
		}
	}

	/**
	 * Returns the list of variable names and types available to the entire application.
	 *
	 * @return The list of variable names and types available to the entire application.
	 */
	public String[][] getAvailableVariables() {

		if( resource.getGui().getSqlAssistSQLPanel() == null ) {
			return null;
		}

		Vector variableNames = resource.getGui().getSqlAssistSQLPanel().getVariableNames();
		if( variableNames.size() == 0 ) {
			return null;
		}
		Vector variableTypes = resource.getGui().getSqlAssistSQLPanel().getVariableTypes();
		String[][] availableVariables = new String[ variableNames.size() ][ 2 ];

		for( int i = 0; i < variableNames.size(); i++ ) {
			availableVariables[i][0] = (String) variableNames.elementAt( i );
			// Names and types are read at the same index, so the types vector must be at least as
			// long as the names vector.
			availableVariables[i][1] = (String) variableTypes.elementAt( i );
		}

		if( availableVariables != null && availableVariables.length != 0 ) {
			return availableVariables;
		} else {
			return null;
		}
	}

	/**
	 * Returns the list of <code>ColumnObject</code> objects available to the entire application.
	 *
	 * @return The list of <code>ColumnObject</code> objects available to the entire application.
	 */
	public Vector getAvailableVariablesAsColumnObjects() {

		Vector availableVariables = new Vector();
		String[][] variables = getAvailableVariables();

		// If there are no available variables
		if( variables == null ) {
			return availableVariables;
		}

		// Needed to resolve a variable's nls data type
		TypeInfoObject typeInfo = null;
		if( getDatabase() != null ) {
			typeInfo = getDatabase().getTypeInfo();
		}

		for( int i = 0; i < variables.length; i++ ) {
			// Each variable type is stored as a numeric string. A type that is not a number makes
			// parseInt throw NumberFormatException.
			availableVariables.addElement( new ColumnObject( variables[i][0], Integer.parseInt( variables[i][1] ), 0, "",
							  true, typeInfo ) );
		}

		return availableVariables;
	}

	/**
	 * Returns the database.
	 *
	 * @return The database.
	 */
	public DatabaseObject getDatabase() {

		return database;
	}

	public String[][] getDataTypeMappings() {

		if( resource.getGui().getSqlAssistDataTypeMappingPanel() == null ) {
			return null;
		} else {
			return resource.getGui().getSqlAssistDataTypeMappingPanel().toArray();
		}
	}

	/**
	 * Returns the JDBC driver type.
	 *
	 * @return The JDBC driver type.
	 */
	public String getDriver() {

		return driver;
	}

	/**
	 * Returns the valid status.
	 *
	 * @return The valid status.
	 */
	public boolean getIsValid() {

		return isValid;
	}

	/**
	 * Returns the login.
	 *
	 * @return The login.
	 */
	public String getLogin() {

		return login;
	}

	/**
	 * Returns the manually modified status.
	 * True if the sql statement has been modified/did not originate in the assistant via the sql text panel.
	 *
	 * @return The manually modified status.
	 */
	public boolean getManuallyModified() {

		return manuallyModified;
	}

	/**
	 * Gets the name of the column, quoted if needed.
	 *
	 * @param column The <code>ColumnObject</code> object.
	 * @see #getName(String)
	 * @return the name of the column
	 */
	public String getName( ColumnObject column ) {

		return getName( column.getName() );
	}

	/**
	 * Gets the name of the table, quoted if needed.
	 *
	 * @param table The <code>TableObject</code> object.
	 * @see #getName(String)
	 * @return the name of the table
	 */
	public String getName( TableObject table ) {

		return getName( table.getName() );
	}

	/**
	 * Gets the name of the table, quoted if needed.
	 *
	 * @param table The <code>TableObject</code> object.
	 * @param use2TableName Flag passed on to <code>TableObject.getName(boolean)</code>.
	 * @see #getName(String)
	 * @return The name of the table, quoted if needed.
	 */
	public String getName( TableObject table, boolean use2TableName ) {

		return getName( table.getName( use2TableName ) );
	}

	/**
	 * Gets the real name in case it's mixed case and needs to be surrounded with a sql delimiter...
	 * If mixed case is not supported then it returns the original name as-is.
	 *
	 * @param name The name of the column or table.
	 * @return the real name in case it's mixed case and needs to be surrounded with a sql delimiter...
	 */
	public String getName( String name ) {

		// Quoting is applied only when the mixed case option is on; otherwise the name is returned
		// exactly as given.
		if( resource.getOptions().getSupportQuoteMixedCaseNames() ) {
			return SQLAssistUtils.quoteString( name );
		}

		return name;
	}

	/**
	 * Returns the password.
	 *
	 * @return The password.
	 */
	public String getPassword() {

		return password;
	}

	/**
	 * Gets all properties from the properties file.
	 */
	public synchronized void getProperties() {

		// Get login, password, server, driver and tableNamePattern
		setLogin( resource.getProperties().getProperty( "1", getLogin() ) );
		setPassword( resource.getProperties().getProperty( "2", getPassword() ) );
		setServer( resource.getProperties().getProperty( "3", getServer() ) );
		setDriver( resource.getProperties().getProperty( "4", getDriver() ) );

		// Only replace the table name pattern if one is stored
		String tableNamePattern = resource.getProperties().getProperty( "6", getTableNamePattern() );
		// The stored pattern replaces the current one only when it is a real value. The text
		// "null" and the empty string count as nothing stored, so the current pattern, "%" after
		// init, is kept.
		if( tableNamePattern == null || tableNamePattern.equals( "null" ) || tableNamePattern.equals( "" ) ) {
			;
		} else {
			setTableNamePattern( tableNamePattern );
		}

		// Set the schema with a default of *all*
		setSchema( resource.getProperties().getProperty( "5", getSchema() ) );
		if( getSchema() != null && ( getSchema().equals( "null" ) || getSchema().equals( "" ) ) ) {
			// A stored empty or "null" schema is replaced by ";", the same separator that
			// refreshSchema places after each selected schema name. A null schema is left null.
			setSchema( ";" );
		}

		String numTable_Types = resource.getProperties().getProperty( "7", "0" );
		// Key "7" holds the number of table types and defaults to "0". A value that is not a
		// number makes parseInt throw NumberFormatException. When the count is zero or less, the
		// current table types are left as they are.
		int num_Table_Types = Integer.parseInt( numTable_Types );
		if( num_Table_Types > 0 ) {
			String[] table_Types = new String[ num_Table_Types ];
			for( int i = 0; i < num_Table_Types; i++ ) {
				// Each table type is read from key "8_{0}", where {0} is the zero-based index, and
				// is written back the same way by putNonLogonProperties.
				table_Types[i] = resource.getProperties().getProperty( "8_{0}", "", new String[]{ ""+i } );
			}
			setTable_Type( table_Types );
		}
	}

	/**
	 * Returns the schema.
	 * Schema: preset to null
	 *
	 * @return The schema.
	 */
	public String getSchema() {

		return schema;
	}

	/**
	 * Returns the list of tables in the Selected Database Tables listbox.
	 *
	 * @return The list of tables in the Selected Database Tables listbox.
	 */
	public String[] getSelectedDatabaseTables() {

		return getSelectedDatabaseTables( false );
	}

	/**
	 * Returns the list of tables in the Selected Database Tables listbox.
	 *
	 * @param forAvailable <b>true</b> if the list is used as an available list; else <b>false</b>
	 * @return The list of tables in the Selected Database Tables listbox.
	 */
	public String[] getSelectedDatabaseTables( boolean forAvailable ) {

		Vector item = new Vector();

		if( resource.getGui().getSqlAssistTablesPanel() == null ||
				resource.getGui().getSqlAssistTablesPanel().getSelectedDatabaseTablesList() == null ) {
			return null;
		}

		// For each available table
		for( int i = 0; i < resource.getGui().getSqlAssistTablesPanel().getSelectedDatabaseTablesList().getItemCount(); i++ ) {
			// Get the i-th available table
			String availableTable = resource.getGui().getSqlAssistTablesPanel().getSelectedDatabaseTablesList().getItem( i );

			// If using for Selected Database Tables listbox
			if( !forAvailable ) {
				item.addElement( availableTable );

			// Else using it for an available list for a combo box and the like...
			} else {
				item.addElement( availableTable );
			}
		}

		if( item.size() == 0 ) {
			return null;
		}

		String[] selectedDatabaseTables = new String[ item.size() ];
		// For each available table
		for( int i = 0; i < item.size(); i++ ) {
			// Get the i-th available table
			selectedDatabaseTables[ i ] = (String) item.elementAt( i );
		}

		return selectedDatabaseTables;
	}

	/**
	 * Returns a list of columns in the Selected Fields list box.
	 *
	 * @return The list of columns in the Selected Fields list box.
	 */
	public String[] getSelectedFields() {

		if( resource.getGui().getSqlAssistFieldsPanel() == null ) {
			return null;
		}

		String[] selectedListColumns = resource.getGui().getSqlAssistFieldsPanel().getSelectedList().getItems();

		if( selectedListColumns != null && selectedListColumns.length != 0 ) {
			return selectedListColumns;

		} else {
			return null;
		}
	}

	/**
	 * Returns a list of columns in the Selected Sort Columns list box.
	 *
	 * @return The list of columns in the Selected Sort Columns list box.
	 */
	public String[] getSelectedSortFields() {

		if( resource.getGui().getSqlAssistSortPanel() == null ) {
			return null;
		}

		String[] selectedListSortColumns = resource.getGui().getSqlAssistSortPanel().getSelectedList().getItems();

		if( selectedListSortColumns != null && selectedListSortColumns.length != 0 ) {
			return selectedListSortColumns;

		} else {
			return null;
		}
	}

	/**
	 * Returns the server.
	 *
	 * @return The server.
	 */
	public String getServer() {

		return server;
	}

	/**
	 * Returns the SQL query statement.
	 *
	 * @return The SQL query statement.
	 */
	public synchronized String getSql() {

		return sql;
	}

	/**
	 * Returns an array table types.
	 * Table Type.
	 *
	 * @return The array table types.
	 */
	public String[] getTable_Type() {

		return table_Type;
	}

	/**
	 * Returns the table name pattern
	 * Table Name Pattern: preset to wild
	 *
	 * @return The table name pattern.
	 */
	public String getTableNamePattern() {

		return tableNamePattern;
	}

	/**
	 * Returns the sql statement type.
	 *
	 * @return The sql statement type.
	 * @see #SELECT
	 * @see #SELECTUNIQUE
	 * @see #INSERT
	 * @see #UPDATE
	 * @see #DELETE
	 */
	public int getType() {

		return type;
	}

	/**
	 * Returns the list of unique variable names available in the application.
	 *
	 * @return The list of unique variable names available.
	 */
	public String[] getUniqueAvailableVariableNames() {

		String[] availableVariableNames = getAvailableVariableNames();

		// If no available variables
		if( availableVariableNames == null ) {
			return null;
		}

		Vector v = new Vector();

		// For each variable
		for( int i = 0; i < availableVariableNames.length; i++ ) {
			// Get the i-th variable
			String w = availableVariableNames[i];

			// If the variable isn't already in the list, add it to the list
			if( !v.contains( w ) ) {
				v.addElement( w );
			}
		}

		String[] availableVariables = new String[ v.size() ];
		for( int i = 0; i < v.size(); i++ ) {
			availableVariables[i] = (String) v.elementAt( i );
		}

		if( availableVariables.length == 0 ) {
			return null;

		} else {
			return availableVariables;
		}
	}

	/**
	 * Called from both the constructor and reset. It does not touch the database, the SQL text or
	 * the logon fields.
	 */
	private void init() {

		// Set valid to false
		setIsValid( false );
		
		// Set global schema/introspection properties to default values
		setSchema( null );
		setTableNamePattern( "%" );
		setTable_Type( null );

		// Set manually modified to false
		setManuallyModified( false );
	}

	/**
	 * Determines whether or not a string is a variable name (including the ? variable name symbol).
	 *
	 * @param s String to be determined as variable
	 * @return <b>true</b> if the string is a variable
	 */
	public synchronized boolean isVariable( String s ) {

		if( s == null ) {
			return false;
		}

		// Return the appropriate results
		if( s.length() > 1 && isVariableStart( s ) ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Determines whether or not a string starts with a variable name symbol (including the ? variable symbol).
	 *
	 * @param s String to be determined as variable symbol
	 * @return <b>true</b> if the string is a variable name symbol
	 */
	public synchronized boolean isVariableStart( String s ) {

		// No variable characters defined
		if( resource.getOptions().getVariableCharacters() == null ) {
			return false;
		}

		if( s == null ) {
			return false;
		}

		// Check whether the first character is a variable character
		if( s.length() >= 1 && resource.getOptions().getVariableCharacters().indexOf( s.substring( 0, 1 ) ) >= 0 ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Puts all non-logon properties to the properties file.
	 *
	 * @see SQLAssistQueryObject#getProperties
	 * @see SQLAssistQueryObject#putProperties
	 */
	public synchronized void putNonLogonProperties() {

		// Save the schema and table properties for the chosen database
		String schema = getSchema();
		if( schema == null ) {
			// A null schema is written as the text "null", which getProperties reads back as ";",
			// not as null.
			schema = "null";
		}
		resource.getProperties().put( "5", schema );
		resource.getProperties().put( "6", getTableNamePattern() );
		// With no table types, keys "7" and "8_*" are not written at all, so values already saved
		// under those keys stay in the properties.
		if( getTable_Type() != null ) {
			resource.getProperties().put( "7", ""+getTable_Type().length );
			for( int i = 0; i < getTable_Type().length; i++ ) {
				resource.getProperties().put( "8_{0}", getTable_Type()[i], new String[]{ ""+i } );
			}
		}
	}

	/**
	 * Puts all properties to the properties file.
	 */
	public synchronized void putProperties() {

		// Put login, password, server and driver
		resource.getProperties().put( "1", getLogin() );
		// When saving the password is not supported, an empty string is written under key "2" so
		// that no earlier saved password remains.
		if( resource.getOptions().getSupportSavingLogonPasswordProperty() ) {
			resource.getProperties().put( "2", getPassword() );
		
		// Otherwise blank out the saved password
		} else {
			resource.getProperties().put( "2", "" );
		}
		resource.getProperties().put( "3", getServer() );
		resource.getProperties().put( "4", getDriver() );

		putNonLogonProperties();
	}

	/**
	 * Refreshes the current query schema with the database's
	 */
	public void refreshSchema() {

		// The selected schema names are joined with a ";" after each one, for example "A;B;". With
		// no schema selected the result is an empty string.
		String schema = "";
		for( int i = 0; i < getDatabase().getSchemas().size(); i++ ) {
			SchemaObject schemaObject = (SchemaObject) getDatabase().getSchemas().elementAt( i );
			if( schemaObject.getSelected() ) {
				schema += schemaObject.getName() + ";";
			}
		}

		setSchema( schema );

		try {
			// Tables that are not live are set aside before the table list is cleared, then
			// appended after the schemas are retrieved again, so they survive the refresh.
			Vector tablesNotLive = new Vector();
			for( int i = 0; i < getDatabase().getTables().size(); i++ ) {
				TableObject table = (TableObject) getDatabase().getTables().elementAt( i );
				if( !table.getLive() ) {
					tablesNotLive.addElement( table );
				}
			}

			// The table list is emptied before retrieveSchemas is called, so only tables from the
			// current schema selection are listed, followed by the tables that are not live. Any
			// exception is passed to the GUI handler and is not rethrown.
			getDatabase().setTables( new Vector() );
			resource.getGui().getSqlAssistLogonPanel().retrieveSchemas( getSchema() );
			for( int i = 0; i < tablesNotLive.size(); i++ ) {
				getDatabase().getTables().addElement( (TableObject) tablesNotLive.elementAt( i ) );
			}

			resource.getGui().getSqlAssistTablesPanel().populateAvailableTablesListbox();
			resource.getGui().setStatus();

		} catch( Exception e ) {
			resource.getGui().handleException( e );
		}
	}

	/**
	 * Removes a <code>PropertyChangeListener</code>.
	 *
	 * @param listener The <code>PropertyChangeListener</code> to remove.
	 */
	public void removePropertyChangeListener( PropertyChangeListener listener ) {

		listeners.removePropertyChangeListener( listener );
	}

	/**
	 * Resets the query fields to their intialized state.
	 */
	public void reset() {

		// Close the database connection
		closeDatabaseConnection();

		// Obtain a null database
		setDatabase( null );

		// Set the sql statement to blank 
		setSql( "" );

		// Initialize the other fields
		init();
	}

	/**
	 * Sets the database.
	 *
	 * @param database The <code>DatabaseObject</code> database.
	 */
	public void setDatabase( DatabaseObject database ) {

		this.database = database;

		// Verify schema support
		if( this.database != null && resource.getOptions().getSupportSchema() ) {
			// When the database reports no schema support, the schema option is turned off in the
			// shared options and the schema is cleared. This change is not undone when a different
			// database is set later.
			if( this.database.getSupportsSchemas() == false ) {
				resource.getOptions().setSupportSchema( false );
				setSchema( null );
			}
		}
	}

	/**
	 * Sets the database.
	 *
	 * @param connection The JDBC <code>Connection</code> to the database.
	 * @param databaseName The name of the database.
	 */
	public void setDatabase( Connection connection, String databaseName ) throws UnsatisfiedLinkError, Exception {

		setDatabase( new DatabaseObject( databaseName ) );
		// The connection is set before tables are retrieved, since "%" patterns for both arguments
		// fetch every table through that connection.
		database.setConnection( connection );
		try {
			database.retrieveTables( "%", "%" );

		} catch( UnsatisfiedLinkError e ) {
			throw e;

		} catch( Exception e ) {
			throw e;
		}
	}

	/**
	 * Sets the JDBC driver type.
	 *
	 * @param driver The JDBC driver type.
	 */
	public void setDriver( String driver ) {

		this.driver = driver;
	}

	/**
	 * Sets the valid status.
	 *
	 * @param isValid The valid status.
	 */
	public void setIsValid( boolean isValid ) {

		this.isValid = isValid;
	}

	/**
	 * Sets the login.
	 *
	 * @param login The login.
	 */
	public void setLogin( String login ) {

		this.login = login;
	}

	/**
	 * Sets the manually modified status.
	 * True if the sql statement has been modified/did not originate in the assistant via the sql text panel.
	 *
	 * @param manuallyModified The manually modified status.
	 */
	public void setManuallyModified( boolean manuallyModified ) {

		this.manuallyModified = manuallyModified;
	}

	/**
	 * Sets the password.
	 *
	 * @param password The password.
	 */
	public void setPassword( String password ) {

		this.password = password;
	}

	/**
	 * Sets the schema.
	 *
	 * @param schema The schema.
	 */
	public void setSchema( String schema ) {

		this.schema = schema;
	}

	/**
	 * Sets the server.
	 *
	 * @param server The server.
	 */
	public void setServer( String server ) {

		this.server = server;
	}

	/**
	 * Sets the SQL query statement.
	 *
	 * @param sql The SQL query statement.
	 */
	public void setSql( String sql ) {

		if( sql != null ) {
			// The text is compacted only when SQL formatting is off; with formatting on, line
			// breaks and spacing pass through unchanged. A null statement is always stored as an
			// empty string.
			if( !resource.getOptions().getFormatSQL() ) {
				// Strip the carriage returns
				sql = sql.replace( '\n', ' ' );
				sql = sql.replace( '\r', ' ' );

				// Strip the double spaces
				int start = 0;
				boolean inDoubleQuote = false;
				boolean inSingleQuote = false;
				// The loop stops two characters short of the end, so the final character is never
				// examined as the start of a pair; the trim below removes any trailing double
				// space that this leaves.
				while( start < sql.length() - 2 ) {
					String two = sql.substring( start, start+2 );
					// A quote character flips the quote state only when it is the first of the
					// pair being examined, so runs of spaces inside quoted text or quoted
					// identifiers are kept exactly as typed.
					if( two.startsWith( "\"" ) ) { inDoubleQuote = !inDoubleQuote; }
					if( two.startsWith( "'" ) ) { inSingleQuote = !inSingleQuote; }
					if( two.equals( "  " ) && !inDoubleQuote && !inSingleQuote ) {
						// One space of the pair is removed and start is left where it is, so a run
						// of any length collapses to a single space. For example, "a    b" becomes
						// "a b" after three passes at the same position.
						sql = sql.substring( 0, start ) + sql.substring( start + 1 );
					} else {
						start++;
					}
				}
				sql = sql.trim();
			}
		}
		else {
			sql = "";
		}

		// Notify listeners of modification
		String oldSql = this.sql;
		this.sql = sql;
		listeners.firePropertyChange( "sql", oldSql, sql );
	}

	/**
	 * Sets an array of table types.
	 * Table Type.
	 *
	 * @param table_Type The array of table types.
	 */
	public void setTable_Type( String[] table_Type ) {

		this.table_Type = table_Type;
	}

	/**
	 * Sets the table name pattern.
	 * Table Name Pattern.
	 *
	 * @param tableNamePattern The table name pattern.
	 */
	public void setTableNamePattern( String tableNamePattern ) {

		this.tableNamePattern = tableNamePattern;
	}

	/**
	 * Sets the sql statement type.
	 *
	 * @param type The sql statement type.
	 * @see #SELECT
	 * @see #SELECTUNIQUE
	 * @see #INSERT
	 * @see #UPDATE
	 * @see #DELETE
	 */
	public void setType( int type ) {

		this.type = type;
	}

}
