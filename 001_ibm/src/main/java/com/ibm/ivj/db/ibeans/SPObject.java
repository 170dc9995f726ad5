package com.ibm.ivj.db.ibeans;

import com.ibm.sqlassist.common.SQLAssistUtils;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Information about the procedures
 */
public class SPObject{

    private DatabaseInfo   databaseInfo;
    private Vector      columns        = new Vector();
    private String      schema;
    private String      remarks;
    private String      name;
    private int         procType = 0;
    private String 		paramList = null;	
    

private final static String copyright = 
"Licensed Materials -- Property of Acme Widgets" +
'\n' +
"(c) Copyright Acme Widgets, 1999." +
'\n' + 
"All Rights Reserved." +
'\n' +
"US Government Users Restricted Rights -" +
'\n' + 
"Use, duplication or disclosure restricted by" +
'\n' +
"GSA ADP Schedule Contract with Acme Widgets.";

    public SPObject() {
    }
    /**
     * Reads one row of DatabaseMetaData.getProcedures by position: 2 schema, 3 name, 7 remarks, 8
     * procedure type. Remarks become "" when absent; schema and name are trimmed only when
     * present.
     */
    public SPObject(DatabaseInfo dbInfo, ResultSet rs, String dbTypeName) throws SQLException  {
        setDatabaseInfo(dbInfo);
    	//check dependency on order of columns in result set from get result set
        setSchema(rs.getString(2));
        setName(rs.getString(3));
        setRemarks(rs.getString(7));
       	setProcType(rs.getShort(8));
       	
       	if (getRemarks() == null)
       		setRemarks("");
       		
       	if (getSchema() != null)
       		setSchema(schema.trim());
       		
       	if (getName()!=null)
       		setName(name.trim());
    }

    public void addColumn(SPColumnObject columnSpec) {
        columns.addElement(columnSpec);
    }

    public SPColumnObject getColumn(String columnName) {
        for (int i = 0; i < columns.size (); i++) {
            SPColumnObject columnObject = (SPColumnObject) columns.elementAt (i);
            // Throws NullPointerException if any stored column has a null name; a null columnName
            // simply never matches.
            if (columnObject.getName ().equals (columnName)) {
               return columnObject;
            }
        }
        return null;
    }
    public Vector getColumns() {
        return columns ;
    }
    public DatabaseInfo getDatabaseInfo() {
        return databaseInfo;
    }
    /**
     * @return String[]
     * 
     * Returns String array representing names of columns in this
     * procedure's result set.
     */
    public String[] getItemNames() {
        // An empty procedure gives null, not an empty array, so callers must check for null.
        if (getColumns() == null || getColumns().size() == 0){
        	return null;
        }
        
        String[] names = new String [getColumns().size()];

        for (int i=0;i< getColumns().size();i++) {
            names[i]= ((SPColumnObject)getColumns().elementAt(i)).getName();
        }
		return names;
	}
    /**
     * @return String[][]
     * 
     * Returns array representing names and data types of columns in this
     * procedure's result set.
     */
    public String[][] getItems() {
        if (getColumns() == null || getColumns().size() == 0){
        	return null;
        }        
        
        String[][] items = new String [getColumns().size()][2];

        for (int i=0;i< getColumns().size();i++) {
            items [i][0]= 
            ((SPColumnObject)getColumns().elementAt(i)).getName();
            items [i][1]= 
            (""+((SPColumnObject)getColumns().elementAt(i)).getData_Type());
        }
		return items;
	}
   /**
     * @return String
     * 
     * Returns the name of this procedure
     */
    public String getName() {
		String fullName = name;

		// The schema prefix is added whenever schema is non-null, even when it is empty, giving
		// ".name".
		if (schema != null)
			fullName = schema + "." + name ;
   
        return fullName;
    }
    /**
     * @return String
     * 
     * Returns the name of this procedure surrounded by quotes
     */
    public String getNameQuoted() {
		return SQLAssistUtils.quoteString (getName());
    }
    /**
     * @return String
     * 
     * Returns paramList - a string containing all parameters for
     * this procedure (name, type, in/out) in formatted way
     */
    public String getParamList() {
	 	return paramList;
    }
    /**
     * @return int
     * 
     * Returns the type of this procedure
     */
    public int getProcType()  {
        return procType;
    }
    /**
     * @return String
     * 
     * Returns the remarks for this procedure
     */
    public String getRemarks()  {
        return remarks;
    }
    /**
     * @return String
     * 
     * Returns the schema for this procedure or null if none
     */
    public String getSchema()  {
        return schema;
    }
    private void processResultSet( ResultSet results ) throws Exception {

	    while(results.next() ) {
		    addColumn(new SPColumnObject(results));
	    } 
	    
	    // Closes the result set only after all rows are read; an exception from a row leaves it
	    // open and keeps the columns already added.
	    results.close();
    }
    /**
     * Retrieve the columns from the metadata corresponding to this stored
     * procedure.
     * Note: if the schema is not set, uses login as the name of the schema
     */
    public void retrieveColumns() throws Exception {
        ResultSet rs = null;
        String schemaValue="";
        boolean tryWithoutSchema = false;
                    
    	// make sure that the schema has the correct value
    	if (schema == null || schema.equals("")) 
    		{
    		if (databaseInfo.getDBObject().getLogin()!=null)
	    		schemaValue = databaseInfo.getDBObject().getLogin().toUpperCase();
	    	tryWithoutSchema = true;
    		}
    	else
    		{
    		schemaValue = schema;
    		}
        // create a new vector for the columns
      	setColumns(new Vector());
        DatabaseMetaData metaData = databaseInfo.getDBObject().getConnection().getMetaData();    	
        try
        	{
        	rs = metaData.getProcedureColumns(null, schemaValue, name, "%");
        	processResultSet(rs);
        	}
        catch (Exception e) // unable to access with schema
        // continue if other attempts can be made
        	{
        	// A failure is only retried without a schema when nothing was read yet; a partial read
        	// is rethrown so half a column list is not mixed with a second lookup.
        	if (columns.size() == 0 )
	        	{
       			if (schemaValue != null)
	        		tryWithoutSchema = true;
	        	else
	        		throw e;
	        	}
	        else // stop because failed after processing but columns not cleared
	        	{
	        	throw e;
	        	}
	        }
        // The schema-less retry also runs when the first lookup succeeded but found no columns.
        if ( (columns.size() == 0) && tryWithoutSchema && (schemaValue != null))
     	   {
			rs = metaData.getProcedureColumns(null, null, name, "%"); 	   
			processResultSet(rs);
    	   }
	   	// Builds for example "(in A integer, out B varchar(10))"; columns of other kinds get no
	   	// direction word, and no columns gives "()".
	   	if (columns.size() != 0)
	    	{
	    		paramList = "(";
	    		for (int i=0;i< columns.size();i++) {
	    			if (i > 0) // add comma if not first entry
	    				paramList = paramList + ", ";
	    			int colType = ((SPColumnObject) columns.elementAt(i)).getColumn_Type();	    				
	    			if (colType== DatabaseMetaData.procedureColumnIn)
	    				paramList = paramList + "in ";
	    			else if (colType== DatabaseMetaData.procedureColumnOut)	    				
	    				paramList = paramList + "out ";
	    			else if (colType== DatabaseMetaData.procedureColumnInOut)	    				
	    				paramList = paramList + "inout ";
	    				
	    			paramList = paramList + ((SPColumnObject) columns.elementAt(i)).getName() +" ";
        			paramList = paramList + (((SPColumnObject)columns.elementAt(i)).getFormatType_Name());
	    			// first time through will have no comma, subsequent times will have comma
		    	}
		    	paramList = paramList + ")";	    	
	    	}
	    else
	    	paramList = "()";
    }
    public void setColumns(Vector cols) {
        columns = cols;
    }
    public void setDatabaseInfo(DatabaseInfo dbInfo) {
        databaseInfo = dbInfo;
    }
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
	  this.name = name;
    }
    /**
     * @param procType The procType to set.
     */
    public void setProcType(int procType) {
	  this.procType = procType;
    }
    /**
     * @param remarks The remarks to set.
     */
    public void setRemarks(String remarks) {
	  this.remarks = remarks;
    }
    /**
     * @param schema The schema to set.
     */
    public void setSchema(String schema) {
	  this.schema = schema;
    }
}
