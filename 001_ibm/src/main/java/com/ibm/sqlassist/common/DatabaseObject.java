package com.ibm.sqlassist.common;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * A database, the jdbc for the database, and the tables, views, etc., are queried.
 */
public class DatabaseObject {

    private String name;
    private String login;
    private String password;
    private String jdbcDriver;
    private String jdbcServer;
    private Vector tables = new Vector(); // vector of Table Objects
    private Connection connection;
    private Statement statement;
    private ResultSet resultSet;
    private boolean supportsOuterJoins = true;
    private boolean supportsFullOuterJoins = true;
    private boolean supportsOrderByUnrelated = true;
    private boolean supportsNonNullableColumns = true;
    private boolean supportsMixedCaseQuotedIdentifiers = true;
    private boolean supportsSchemas = false;
    private boolean hasRemarks = false;
    private String[] table_Type;
    private Vector allTable_Type = new Vector();
    private TypeInfoObject typeInfo = new TypeInfoObject();
    private Vector schemas = new Vector(); // vector of Schema Objects
    private boolean promptSchemasAtLogon = false;
    private String databaseProductName;
    // non-quotable characters.
    private String extraNameCharacters = "";
    public static final String NONQUOTABLECHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_";

    private static final String copyright =
        "Licensed Materials -- Property of Northwind Software\n" +
        "(c) Copyright Northwind Software, 1999.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Software.";
/**
 * Creates a database with only a name.
 * @param p_name java.lang.String
 */
public DatabaseObject(String p_name) {
    super();
    setName(p_name);
}
/**
 * Databases are constructed and tables are retrieved on demand.
 */
public DatabaseObject(String p_login, String p_password, String p_jdbcDriver, String p_jdbcServer) {
    super();
    login = p_login;
    password = p_password;
    jdbcDriver = p_jdbcDriver;
    jdbcServer = p_jdbcServer;
    // allow for multiple tokens; use the last.
    String aString = jdbcServer.replace(':', ' ').replace('/', ' ').trim();
    if (aString.lastIndexOf(" ") >= 0) {
        name = aString.substring(aString.lastIndexOf(" ")).toUpperCase().trim();
    } else {
        name = null;
    }
}
/**
 * Add the table, sorted by name and no duplicates.
 */
public void addTable(TableObject table) {
    if (exists(table)) {
        return;
    }
    String name = table.getName();
    // The list stays in ascending name order, so the first name that sorts after the new one marks
    // where to insert it.
    for (int i = 0; i < tables.size(); i++) {
        TableObject table2 = (TableObject) tables.elementAt(i);
        if (name.compareTo(table2.getName()) < 0) {
            tables.insertElementAt(table, i); // before
            // Inserting a table also marks its schema as selected in the schema list.
            SQLAssistUtils.selectSchemaObject(getSchemas(), table.getSchema(), true);
            return;
        } else if (name.compareTo(table2.getName()) == 0) {
            return; // duplicate
        }
    }
    tables.addElement(table);
    SQLAssistUtils.selectSchemaObject(getSchemas(), table.getSchema(), true);
}
/**
 * Close the database connection
 */
public void close() {
    if (connection != null) {
        try {
            connection.close();
        } catch (Exception e) {
        }
    }
}
/**
 * Closes any outstanding statement and/or result set
 */
public void closeStatement() throws SQLException {
    if (resultSet != null) {
        resultSet.close();
        resultSet = null;
    }
    if (statement != null) {
        statement.close();
        statement = null;
    }
}
/**
 * Executes the given sql command.
 * @return java.sql.ResultSet
 */
public ResultSet execute(String sql, int timeout, int maxRows) throws SQLException {
    // Clearing first means a failed execute leaves no stale result set from an earlier query.
    resultSet = null;
    statement = connection.createStatement();
    // Timeout and row limit are optional; a driver that rejects either still runs the query
    // without it.
    try {
        statement.setQueryTimeout(timeout);
    } catch (Exception e) {
    }
    try {
        statement.setMaxRows(maxRows);
    } catch (Exception e) {
    }
    // For a statement that returns no rows, getResultSet yields null, so callers must accept a
    // null result.
    statement.execute(sql);
    resultSet = statement.getResultSet();
    return resultSet;
}
/**
 * Determines if the table already exists in this Database
 * @return boolean
 */
private boolean exists(TableObject table) {
    String name = table.getName();
    for (int i = 0; i < tables.size(); i++) {
        TableObject table2 = (TableObject) tables.elementAt(i);
        // Matching uses the plain name with exact case, unlike getTable, which also tries the
        // qualified name.
        if (table2.getName().equals(name)) {
            return true;
        }
    }
    return false;
}
/**
 * Returns the allTable_Type.
 * @return java.util.Vector
 */
public Vector getAllTable_Type() {
    return allTable_Type;
}
/**
 * Returns the connection.
 * @return java.sql.Connection
 */
public Connection getConnection() {
    return connection;
}
/**
 * Returns the databaseProductName.
 * @return java.lang.String
 */
public String getDatabaseProductName() {
    return databaseProductName;
}
/**
 * Returns the extraNameCharacters.
 * @return java.lang.String
 */
public String getExtraNameCharacters() {
    return extraNameCharacters;
}
/**
 * Returns the hasRemarks.
 * @return boolean
 */
public boolean getHasRemarks() {
    return hasRemarks;
}
/**
 * Returns the jdbcDriver.
 * @return java.lang.String
 */
public String getJdbcDriver() {
    return jdbcDriver;
}
/**
 * Returns the jdbcServer.
 * @return java.lang.String
 */
public String getJdbcServer() {
    return jdbcServer;
}
/**
 * Returns the login.
 * @return java.lang.String
 */
public String getLogin() {
    return login;
}
/**
 * Returns the database name.
 * @return java.lang.String
 */
public String getName() {
    return name;
}
/**
 * Returns the password.
 * @return java.lang.String
 */
public String getPassword() {
    return password;
}
/**
 * Returns the promptSchemasAtLogon.
 * @return boolean
 */
public boolean getPromptSchemasAtLogon() {
    return promptSchemasAtLogon;
}
/**
 * Returns the resultSet.
 * @return java.sql.ResultSet
 */
public ResultSet getResultSet() {
    return resultSet;
}
/**
 * Returns the schemas.
 * @return java.util.Vector
 */
public Vector getSchemas() {
    return schemas;
}
/**
 * Returns the statement.
 * @return java.sql.Statement
 */
public Statement getStatement() {
    return statement;
}
/**
 * Returns the supportsFullOuterJoins.
 * @return boolean
 */
public boolean getSupportsFullOuterJoins() {
    return supportsFullOuterJoins;
}
/**
 * Returns the supportsMixedCaseQuotedIdentifiers.
 * @return boolean
 */
public boolean getSupportsMixedCaseQuotedIdentifiers() {
    return supportsMixedCaseQuotedIdentifiers;
}
/**
 * Returns the supportsNonNullableColumns.
 * @return boolean
 */
public boolean getSupportsNonNullableColumns() {
    return supportsNonNullableColumns;
}
/**
 * Returns the supportsOrderByUnrelated.
 * @return boolean
 */
public boolean getSupportsOrderByUnrelated() {
    return supportsOrderByUnrelated;
}
/**
 * Returns the supportsOuterJoins.
 * @return boolean
 */
public boolean getSupportsOuterJoins() {
    return supportsOuterJoins;
}
/**
 * Returns the supportsSchemas.
 * @return boolean
 */
public boolean getSupportsSchemas() {
    return supportsSchemas;
}
/**
 * Returns the first table whose unqualified or qualified name equals tableName exactly, or null
 * when none does.
 */
public TableObject getTable(String tableName) {
    // look through the tables vector to see if the table name exists, unqualified or qualified.
    TableObject tableObject;
    for (int i = 0; i < getTables().size(); i++) {
        tableObject = (TableObject) getTables().elementAt(i);
        if (tableObject.getName(false).equals(tableName)) {
            return tableObject;
        }
        if (tableObject.getName(true).equals(tableName)) {
            return tableObject;
        }
    }
    return null;
}
/**
 * Returns the table_Type.
 * @return java.lang.String[]
 */
public String[] getTable_Type() {
    return table_Type;
}
/**
 * Returns the tables.
 * @return java.util.Vector
 */
public Vector getTables() {
    return tables;
}
/**
 * Returns the typeInfo.
 * @return TypeInfoObject
 */
public TypeInfoObject getTypeInfo() {
    return typeInfo;
}
public boolean isAS400() {
    return isDatabaseName("AS400");
}
/**
 * Determines if this product is the one specified.
 */
private boolean isDatabaseName(String product) {
    String databaseName = product.toUpperCase();
    // Matches by substring, ignoring case, against the driver class name and the product name
    // together; before the metadata is read, the product name part is the text "null".
    if ((getJdbcDriver() + " " + getDatabaseProductName()).toUpperCase().indexOf(databaseName) >= 0) {
        return true;
    } else {
        return false;
    }
}
public boolean isDB2() {
    return isDatabaseName("DB2");
}
public boolean isOracle() {
    return isDatabaseName("ORACLE");
}
public boolean isSybase() {
    return isDatabaseName("SYBASE");
}
/**
 * This determines if the user ID is valid to be prompted for schema names. True if:
 * 1) The schemas exist in this database instance.
 * 2) The preference is true to prompt for schema names.
 * 3) There are currently no tables retrieved.
 */
public boolean isValidToPromptForSchemasAtLogon() {
    // True only when no tables have been loaded yet, schemas are known and prompting is enabled.
    if (getTables().size() == 0 && getSchemas().size() > 0 && getPromptSchemasAtLogon()) {
        return true;
    } else {
        return false;
    }
}
/**
 * This nonQuotes something of the form "this"
 */
public static String nonQuote(String s) {
    if (s == null) {
        return null;
    }
    // Only a pair of enclosing quotes is removed; a lone quote, or quotes inside, are kept.
    if (s.startsWith("\"") && s.endsWith("\"")) {
        s = s.substring(1, s.length() - 1);
    }
    return s;
}
/**
 * Processes the resultset that was returned by getTables(...). Avoids redundant code.
 */
private void processResultSet(ResultSet rs, String schema) throws Exception {
    try {
        while (rs.next()) {
            addTable(new TableObject(this, rs, schema));
        }
    } finally {
        rs.close();
    }
}
/**
 * This just quotes something which is the minimum of: doesn't start and end w/quote, and
 * contains characters other than the non-quotable ones, unless
 * DatabaseMetaData.supportsMixedCaseQuotedIdentifiers() returns false.
 */
public String quote(String s) {
    if (s == null) {
        return null;
    }
    // When the database does not support mixed-case quoted identifiers, names are never quoted.
    if (getSupportsMixedCaseQuotedIdentifiers() == false) {
        return s;
    }
    // Already quoted.
    if (s.startsWith("\"") && s.endsWith("\"")) {
        return s;
    }
    // Look for any characters that are not allowed.
    boolean quote = false;
    // A name needs quoting as soon as it holds one character outside upper-case letters, digits,
    // underscore and the driver's extra name characters; "ORDERS" stays bare, "Orders" becomes
    // "\"Orders\"".
    String nqc = NONQUOTABLECHARACTERS + getExtraNameCharacters();
    for (int i = 0; i < s.length(); i++) {
        if (nqc.indexOf("" + s.charAt(i)) == -1) {
            quote = true;
            break;
        }
    }
    if (quote == true) {
        s = "\"" + s + "\"";
    }
    return s;
}
/**
 * Removes an aliased table from the Database.
 * Iterates backwards since the list is being modified as we iterate.
 */
public void removeAlias(TableObject aliasTable) {
    // Walking backwards keeps the lower indices valid after removeElement shrinks the vector.
    for (int i = getTables().size() - 1; i >= 0; i--) {
        TableObject table = (TableObject) getTables().elementAt(i);
        // Only entries with an alias index above 1 are affected; the alias itself is removed and
        // the base table is reset.
        if (table.getAliasIndex() > 1) { // with alias
            if (aliasTable.getName(false).equals(table.getName(false))) { // same table
                if (table.getIsAlias()) {
                    getTables().removeElement(table); // remove alias
                } else {
                    table.reset(); // reset alias index
                }
            }
        }
    }
}
/**
 * This will retrieve and set the schemas vector with the database schema info. This is
 * purely optional since there are JDBC environments which do not support this.
 */
public void retrieveAllSchemas() {
    // The list is replaced, not cleared, so a failure leaves an empty list rather than the
    // previous schemas.
    setSchemas(new Vector());
    try {
        DatabaseMetaData d = connection.getMetaData();
        ResultSet rs = d.getSchemas();
        try {
            while (rs.next()) {
                SchemaObject schemaObject = new SchemaObject(rs);
                getSchemas().addElement(schemaObject);
            }
        } finally {
            rs.close();
        }
    } catch (Exception e) {
        // no schemas; this is ok to drop thru
    }
}
/**
 * Process a list of schemas to retrieve
 */
public String retrieveSchemas(String schemas, String tableTypesStringFilter) throws UnsatisfiedLinkError, Exception {
    // Schemas may be separated by semicolons or blanks; each is loaded in turn and the result
    // lists them joined by ";", e.g. "A;B" gives "A;B;". With null input the result is ";".
    String tokenSchemas = "";
    if (schemas != null) {
        if (!schemas.endsWith(";")) // leave ";"s out of schemas matching algorithm
        {
            schemas = schemas + ";";
        }
        schemas = SQLAssistUtils.replaceText(schemas, ";", " ");
        if (!schemas.endsWith(" ")) // for tokenizing to work, must end with blank
        {
            schemas = schemas + " ";
        }
        String schema = null;
        boolean done = false;
        while (!done) {
            schema = SQLAssistUtils.parseString(schemas, true, " ");
            if (schema != null) {
                try {
                    // A failure on one schema stops the loop; tables already loaded for earlier
                    // schemas remain.
                    this.retrieveTables(schema, tableTypesStringFilter);
                } catch (UnsatisfiedLinkError e) {
                    throw e;
                } catch (Exception e) {
                    throw e;
                }
                tokenSchemas = tokenSchemas + schema + ";";
                schemas = SQLAssistUtils.parseString(schemas, false, " "); // shift
                if (schemas == null) {
                    done = true;
                }
            } else {
                done = true;
            }
        }
    }
    if (!tokenSchemas.endsWith(";")) // had ";"s added in algorithm
    {
        tokenSchemas = tokenSchemas + ";";
    }
    return tokenSchemas;
}
/**
 * This will retrieve and set the tables vector with the database table info using this login.
 * @param schemaName the schema name; null uses the login as the schema, "" means any schema.
 * @param tableNamePattern the table name pattern; want % or specific tablename.
 */
public void retrieveTables(String schemaName, String tableNamePattern) throws UnsatisfiedLinkError, Exception {
    DatabaseMetaData d;
    String schemaPattern = null;
    boolean schemaNameIsNull = false;
    // A null schema name uses the login as the schema, with a retry over all schemas below.
    if (schemaName == null)
    {
        // A null schema name searches the login's schema in upper case, and a retry over all
        // schemas is allowed.
        schemaPattern = getLogin().toUpperCase();
        schemaNameIsNull = true;
    } else if (schemaName.equals("")) {
        schemaPattern = null;
    } else { // look through the schemas to see if the schema name exists.
        schemaPattern = schemaName;
        // An unquoted name takes the stored case of a known schema that matches it, ignoring case;
        // a quoted name is used as given.
        if (!schemaPattern.startsWith("\"")) {
            SchemaObject schemaObject;
            for (int i = 0; i < getSchemas().size(); i++) {
                schemaObject = (SchemaObject) getSchemas().elementAt(i);
                if (schemaPattern.equalsIgnoreCase(schemaObject.getName())) {
                    schemaPattern = schemaObject.getName();
                    break;
                }
            }
        }
    }
    // CONNECTION
    if (connection == null) {
        try {
            DriverManager.registerDriver((Driver) Class.forName(jdbcDriver).newInstance());
            connection = DriverManager.getConnection(jdbcServer, login, password);
        } catch (UnsatisfiedLinkError e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
        retrieveAllSchemas();
    }
    d = connection.getMetaData();
    // METADATA
    // relegate to try catches; drivers may not support all of these
    try {
        supportsOuterJoins = d.supportsOuterJoins();
    } catch (Exception e) {
    }
    try {
        supportsFullOuterJoins = d.supportsFullOuterJoins();
    } catch (Exception e) {
    }
    try {
        supportsOrderByUnrelated = d.supportsOrderByUnrelated();
    } catch (Exception e) {
    }
    try {
        supportsNonNullableColumns = d.supportsNonNullableColumns();
    } catch (Exception e) {
    }
    try {
        supportsSchemas = d.supportsSchemasInTableDefinitions();
    } catch (Exception e) {
    }
    try {
        supportsMixedCaseQuotedIdentifiers = d.supportsMixedCaseQuotedIdentifiers();
    } catch (Exception e) {
    }
    try {
        setTypeInfo(new TypeInfoObject());
        getTypeInfo().process(d.getTypeInfo());
    } catch (Exception e) {
    }
    try {
        setDatabaseProductName(d.getDatabaseProductName() + " " + d.getDatabaseProductVersion());
    } catch (Exception e) {
    }
    try {
        setExtraNameCharacters(d.getExtraNameCharacters());
    } catch (Exception e) {
    }
    // TABLE TYPE
    // this requires special processing, where we iterate the resultset
    try {
        allTable_Type = new Vector();
        ResultSet rs = d.getTableTypes();
        try {
            while (rs.next()) {
                String aTable_Type = rs.getString(1);
                allTable_Type.addElement(aTable_Type);
            }
        } finally {
            rs.close();
        }
    } catch (Exception e) {
    }
    // GET TABLES
    try {
        // A null table_Type asks the driver for every table type.
        ResultSet rs = d.getTables(null, schemaPattern, tableNamePattern, table_Type);
        processResultSet(rs, schemaName);
    } catch (Exception e) { // retry over all schemas, below
        // A failure is thrown again unless no tables are loaded yet and a schema was given; in
        // that case the search is retried over all schemas.
        if (tables.size() == 0) {
            if (schemaPattern != null) {
                schemaNameIsNull = true;
            } else {
                throw e;
            }
        } else {
            throw e;
        }
    }
    // Returns while still connected so the user can be asked which schemas to load.
    if (isValidToPromptForSchemasAtLogon()) {
        return;
    } // left logged in, but prompt for schemas
    // Nothing found in the schema; search without a schema restriction.
    if (tables.size() == 0 && schemaNameIsNull && schemaPattern != null) {
        ResultSet rs = d.getTables(null, null, tableNamePattern, table_Type);
        processResultSet(rs, null);
    }
}
/**
 * Sets the allTable_Type.
 * @param allTable_Type The allTable_Type to set
 */
public void setAllTable_Type(Vector allTable_Type) {
    this.allTable_Type = allTable_Type;
}
/**
 * Sets the connection.
 * @param connection The connection to set
 */
public void setConnection(Connection connection) {
    this.connection = connection;
}
/**
 * Sets the databaseProductName.
 * @param databaseProductName The databaseProductName to set
 */
public void setDatabaseProductName(String databaseProductName) {
    this.databaseProductName = databaseProductName;
}
/**
 * Sets the extraNameCharacters.
 * @param extraNameCharacters The extraNameCharacters to set
 */
public void setExtraNameCharacters(String extraNameCharacters) {
    this.extraNameCharacters = extraNameCharacters;
}
/**
 * Sets the hasRemarks.
 * @param hasRemarks The hasRemarks to set
 */
public void setHasRemarks(boolean hasRemarks) {
    this.hasRemarks = hasRemarks;
}
/**
 * Sets the jdbcDriver.
 * @param jdbcDriver The jdbcDriver to set
 */
public void setJdbcDriver(String jdbcDriver) {
    this.jdbcDriver = jdbcDriver;
}
/**
 * Sets the jdbcServer.
 * @param jdbcServer The jdbcServer to set
 */
public void setJdbcServer(String jdbcServer) {
    this.jdbcServer = jdbcServer;
}
/**
 * Sets the login.
 * @param login The login to set
 */
public void setLogin(String login) {
    this.login = login;
}
/**
 * Sets the database name.
 * @param name java.lang.String
 */
public void setName(String name) {
    this.name = name;
}
/**
 * Sets the password.
 * @param password The password to set
 */
public void setPassword(String password) {
    this.password = password;
}
/**
 * Sets the promptSchemasAtLogon.
 * @param promptSchemasAtLogon The promptSchemasAtLogon to set
 */
public void setPromptSchemasAtLogon(boolean promptSchemasAtLogon) {
    this.promptSchemasAtLogon = promptSchemasAtLogon;
}
/**
 * Sets the resultSet.
 * @param resultSet java.sql.ResultSet
 */
public void setResultSet(ResultSet resultSet) {
    this.resultSet = resultSet;
}
/**
 * Sets the schemas.
 * @param schemas The schemas to set
 */
public void setSchemas(Vector schemas) {
    this.schemas = schemas;
}
/**
 * Sets the statement.
 * @param statement java.sql.Statement
 */
public void setStatement(Statement statement) {
    this.statement = statement;
}
/**
 * Sets the supportsFullOuterJoins.
 * @param supportsFullOuterJoins The supportsFullOuterJoins to set
 */
public void setSupportsFullOuterJoins(boolean supportsFullOuterJoins) {
    this.supportsFullOuterJoins = supportsFullOuterJoins;
}
/**
 * Sets the supportsMixedCaseQuotedIdentifiers.
 * @param supportsMixedCaseQuotedIdentifiers The supportsMixedCaseQuotedIdentifiers to set
 */
public void setSupportsMixedCaseQuotedIdentifiers(boolean supportsMixedCaseQuotedIdentifiers) {
    this.supportsMixedCaseQuotedIdentifiers = supportsMixedCaseQuotedIdentifiers;
}
/**
 * Sets the supportsNonNullableColumns.
 * @param supportsNonNullableColumns The supportsNonNullableColumns to set
 */
public void setSupportsNonNullableColumns(boolean supportsNonNullableColumns) {
    this.supportsNonNullableColumns = supportsNonNullableColumns;
}
/**
 * Sets the supportsOrderByUnrelated.
 * @param supportsOrderByUnrelated The supportsOrderByUnrelated to set
 */
public void setSupportsOrderByUnrelated(boolean supportsOrderByUnrelated) {
    this.supportsOrderByUnrelated = supportsOrderByUnrelated;
}
/**
 * Sets the supportsOuterJoins.
 * @param supportsOuterJoins The supportsOuterJoins to set
 */
public void setSupportsOuterJoins(boolean supportsOuterJoins) {
    this.supportsOuterJoins = supportsOuterJoins;
}
/**
 * Sets the supportsSchemas.
 * @param supportsSchemas The supportsSchemas to set
 */
public void setSupportsSchemas(boolean supportsSchemas) {
    this.supportsSchemas = supportsSchemas;
}
/**
 * Sets the table_Type.
 * @param table_Type The table_Type to set
 */
public void setTable_Type(String[] table_Type) {
    this.table_Type = table_Type;
}
/**
 * Sets the tables.
 * @param tables The tables to set
 */
public void setTables(Vector tables) {
    this.tables = tables;
}
/**
 * Sets the typeInfo.
 * @param typeInfo The typeInfo to set
 */
public void setTypeInfo(TypeInfoObject typeInfo) {
    this.typeInfo = typeInfo;
}
/**
 * Returns the column name and its type size, or "" for no column.
 */
public String toString(ColumnObject column) {
    if (column == null) {
        return "";
    }
    return column.getName() + ", " + column.getTypeSize();
}
/**
 * This determines if a table.column specification exists.
 */
public boolean validateColumnExists(String tableColumn) {
    boolean valid = true;
    String tableName = SQLAssistUtils.parseSchemaTableColumn(tableColumn, true); // schemaTable
    String columnName = SQLAssistUtils.parseSchemaTableColumn(tableColumn, false); // column name
    if (tableName == null || tableName.equals("") || columnName == null || columnName.equals("")) {
        return false;
    }
    // See if the table exists
    TableObject table = getTable(tableName);
    if (table == null) {
        return false;
    }
    // look through the table's column list to see if the column name exists.
    ColumnObject column = table.getColumn(columnName);
    if (column == null) {
        return false;
    }
    return valid;
}
}
