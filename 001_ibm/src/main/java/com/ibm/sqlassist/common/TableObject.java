package com.ibm.sqlassist.common;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A TableObject object contains information pertaining to the columns
 * of a table.
 */

public class TableObject
{
  private DatabaseObject databaseObject;
  private Vector columns = new Vector();
  private boolean isAlias = false;
  private int aliasIndex = 1;
  private String schema;
  private String remarks;
  private boolean live = true;
  private String name;

  private static final String copyright =	
	"Licensed Materials -- Property of IBM\n" +	
	"(c) Copyright International Business Machines Corporation, 1999.\n" +	
	"All Rights Reserved.\n" +	
	"US Government Users Restricted Rights -\n" +	
	"Use, duplication or disclosure restricted by\n"	+
	"GSA ADP Schedule Contract with IBM Corp.";


/**
 * TableObject constructor comment.
 */
public TableObject() {
	super();
}

/**
 * TableObject constructor comment.
 */

public TableObject(DatabaseObject databaseObject, String name, String schema, boolean live) {
	super();
	setDatabaseObject(databaseObject);
	setSchema(schema);
	setName(name);
	setLive(live);
}



/**
 * Constructor used to create a table object using the JDBC metadata Result Object
 * 
 * @param databaseObject DatabaseObject; DatabaseObject to connect to the database
 * @param result java.sql.ResultSet; The Result Object that is used to create the table information
 * @param userName java.lang.String;  not used
 * @exception SQLException
 */
public TableObject(DatabaseObject databaseObject, ResultSet result, String userName) throws SQLException {
  super();

  setDatabaseObject(databaseObject);
  // Get the schema from the table
  setSchema(result.getString(2));
  // Get the table name
  setName(result.getString(3));
  // Get the table remarks
  setRemarks(result.getString(5));
    
  // Null remarks become "" so the trim and remarks check below always run.
  if (getRemarks() == null)
  	setRemarks("");
      
  if (getSchema() != null)
    setSchema(schema.trim());
  
  if (getName() != null)
    setName(name.trim());
  
  if (getRemarks() != null)
  {
    setRemarks(remarks.trim());     
    
    //Have remarks?
    if ((getRemarks().equals("") == false) && (getDatabaseObject().getHasRemarks() == false))
    {
      getDatabaseObject().setHasRemarks(true);
	}
  }
  
  }

  
  
  
/**
 * Adds a column object.
 *
 * @param        column 
 */
public void addColumn(ColumnObject column)
{
	columns.addElement(column);
}




/**
 * Create an alias of the table.
 * 
 * @return TableObject
 */
public TableObject createAlias()
{
   TableObject alias = new TableObject();
   
  
   // Each alias bumps this table's own index too, so the base table's name gains "_1" once an
   // alias exists, keeping names distinct.
   setAliasIndex(getAliasIndex() + 1);
   alias.setDatabaseObject(getDatabaseObject());
   alias.setName(getName(false));
   // The alias shares the same column vector object with this table rather than a copy.
   alias.setColumns(getColumns());
   alias.setAliasIndex(getAliasIndex());
   alias.setIsAlias(true);

   return(alias);
}

/**
 * Gets the alias index.
 *
 * @return int
 */
public int getAliasIndex()
{
	return aliasIndex;
}

/**
 * Gets a column by name.
 * 
 * @param  columnName String
 * @return ColumnObject
 */
public ColumnObject getColumn(String columnName)
{
	ColumnObject columnObject;

	for (int i = 0; i < columns.size(); i++)
	{
		columnObject = (ColumnObject)columns.elementAt(i);

		if (columnObject.getName().equals(columnName))
			return columnObject;
	}
	return null;
}

/**
 * Gets all columns.
 *
 * @return Vector
 */
public Vector getColumns()
{
	return columns;
}

/**
 * Gets the database object.
 *
 * @return DatabaseObject
 */
public DatabaseObject getDatabaseObject()
{
	return databaseObject;
}

/**
 * Gets the isAlias boolean.
 *
 * @return boolean
 */
public boolean getIsAlias()
{
	return isAlias;
}

/**
 * Gets the column names.
 *
 * @return String[]; null if there are no columns.
 */
public String[] getItemNames()
{
	if ((getColumns() != null) && (getColumns().size() != 0))
	{
		String[] itemNames = new String[getColumns().size()];

		for (int i = 0; i < getColumns().size(); i++)
			itemNames[i] = ((ColumnObject)getColumns().elementAt(i)).getName();

		return itemNames;
	}
	return null;
}

/**
 * Gets the column names and data types.
 *
 * @return String[][]; null if there are no columns.
 */
public String[][] getItems()
{
	if ((getColumns() != null) && (getColumns().size() != 0))
	{
		String[][] items = new String[getColumns().size()][2];

		for (int i = 0; i < getColumns().size(); i++)
		{
			items[i][0] = ((ColumnObject)getColumns().elementAt(i)).getName();
			items[i][1] = "" + ((ColumnObject)getColumns().elementAt(i)).getData_Type();
		}
		return items;
	}
	return null;
}

/**
 * Gets live value.
 *
 * @return boolean
 */
public boolean getLive()
{
	return live;
}

/**
 * Gets the table name.
 *
 * @return String; for instance: table1
 */
public String getName()
{
  return getName(true);
}

/**
 * Gets the table name.
 * 
 * @param useAliasIndex boolean; true if we are to use the table name's alias index.
 * @return String; for instance: table1
 */
public String getName(boolean useAliasIndex)
{
  //Set name.
  String theName;
  // Examples with name T and schema S: index 1 gives "S.T"; base table with index 3 gives "T_1";
  // alias with index 3 gives "T_3".
  if ((useAliasIndex == false) || (aliasIndex == 1))
    theName = name;
  else  if ((isAlias == false) && (aliasIndex > 1))
  { 
    theName = name + "_" + 1;     
  }
  else if (isAlias)
      theName = name + "_" + aliasIndex;
  else
    theName = name;
  
  //Set schema.
  if ((schema != null) && (isAlias == false) && (aliasIndex <= 1))
    theName = schema + "." + theName;
  
  return theName;
}

/**
 * Gets the table name.
 *
 * @return String; for instance: "table1".
 */
public String getNameQuoted()
{
	return getNameQuoted(true);
}

/**
 * Gets the table name.
 *
 * @return String; for instance: "table1".
 */
public String getNameQuoted(boolean useAliasIndex)
{
  return SQLAssistUtils.quoteString(getName(useAliasIndex));
}

/**
 * Gets the table remarks.
 *
 * @return String; the table remarks.
 */
public String getRemarks()
{
	return remarks;
}

/**
 * Gets the table schema.
 *
 * @return String; table schema.
 */
public String getSchema()
{
	return schema;
}

/**
 * Adds the table's columns into a list.
 * 
 * @param resultSet ResultSet
 * @exception Exception
 */
private void processResultSet(ResultSet resultSet) throws Exception
{
  try
  {
    while (resultSet.next())
	  addColumn(new ColumnObject(this, resultSet, databaseObject.getSupportsNonNullableColumns()));
  }
  finally
  {
    resultSet.close();
  }
}

/**
 * Resets the table object.
 */
public void reset()
{
	isAlias = false;
	aliasIndex = 1;
}

/**
 * Retrieves the table's columns and adds them into vector.
 * 
 * @exception Exception
 */
public void retrieveColumns() throws Exception
{
  ResultSet resultSet;  
  boolean secondAttempt = false;
  
  String schemaCsv = "";
  
  // Without a schema, the upper-cased login is tried as the schema, with a schemaless retry
  // allowed if that finds nothing.
  if ((schema != null) && (schema.equals("") == false))
    schemaCsv = schema;
  else
  {
    if (databaseObject.getLogin() != null)
      schemaCsv = databaseObject.getLogin().toUpperCase();    
    secondAttempt = true;
  }

  // Columns are rebuilt from scratch, so repeated calls do not duplicate entries.
  columns = new Vector();

  DatabaseMetaData dbMetaData = databaseObject.getConnection().getMetaData();
	
  try
  {
    resultSet = dbMetaData.getColumns(null, schemaCsv, DatabaseObject.nonQuote(name), "%");
    processResultSet(resultSet);
  }
  catch (Exception e)
  {
    // A failure is retried without a schema only when nothing was read yet; a failure after
    // partial reading is rethrown.
    if ((columns.size() == 0) && (schemaCsv != null))
      secondAttempt = true;
    else
        throw e;
  }
	
	
    
    //Retry without a schema.
    if ((columns.size() == 0) && (secondAttempt) && (schemaCsv != null))
    {
      resultSet = dbMetaData.getColumns(null, null, DatabaseObject.nonQuote(name), "%");
      processResultSet(resultSet);
    }

}

/**
 * Sets the alias index.
 *
 * @param        newAliasIndex 
 */
public void setAliasIndex(int newAliasIndex)
{
  aliasIndex = newAliasIndex;
}

/**
 * Sets the columns.
 *
 * @param        newColumns 
 */
public void setColumns(Vector newColumns)
{
	columns = newColumns;
}

/**
 * Sets the database object.
 *
 * @param        newDatabaseObject 
 */
public void setDatabaseObject(DatabaseObject newDatabaseObject)
{
	databaseObject = newDatabaseObject;
}

/**
 * Sets the isAlias boolean.
 *
 * @param        newVar 
 */
public void setIsAlias(boolean newVar)
{
	isAlias = newVar;
}

/**
 * Sets the live boolean.
 *
 * @param        newVar 
 */
public void setLive(boolean newVar)
{
	live = newVar;
}

/**
 * Sets the table name.
 *
 * @param        newName 
 */
public void setName(String newName)
{
  // Names are quoted through the database object when one is set, so the constructors set the
  // database object before the name.
  if (getDatabaseObject() == null)
    name = newName;
  else
    name = getDatabaseObject().quote(newName);
}

/**
 * Sets the remarks.
 *
 * @param        newVar 
 */
public void setRemarks(String newVar)
{
	remarks = newVar;
}

/**
 * Sets the schema name.
 *
 * @param        newSchema 
 */
public void setSchema(String newSchema)
{
	schema = newSchema;
}
}
