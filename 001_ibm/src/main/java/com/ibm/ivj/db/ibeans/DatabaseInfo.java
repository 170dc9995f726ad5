/*
 * Keeps a list of stored procedures, sorted by name and free of duplicates, read through the JDBC
 * metadata of a database object's connection. refreshProcList clears the list and calls retrieveSP
 * once per selected schema, or once with "%" when every schema is selected. retrieveSP sends each
 * result row through processResultSet into addProc. Once the list is filled, each procedure
 * retrieves its columns. dbObject must be set before a refresh, because each retrieval reads its
 * schemas and connection.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.sqlassist.common.DatabaseObject;
import com.ibm.sqlassist.common.SchemaObject;
import com.ibm.sqlassist.common.TypeInfoObject;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Vector;

public class DatabaseInfo
{
	private DatabaseObject dbObject = null;
	private Vector procs = new Vector();

	private final static String copyright = "Licensed Materials -- Property of Example Vendor\n" + "(c) Copyright Example Vendor Inc., 1998, 1999";
	public DatabaseInfo()
	{
		super();
	}
	public DatabaseInfo(DatabaseObject dbObject)
	{
		super();
		this.dbObject = dbObject;
	}
	/**
	 * Inserts p before the first entry whose name sorts after it by String.compareTo, so the list
	 * stays in ascending, case-sensitive order: adding "B" to [A, C] gives [A, B, C]. A name
	 * already listed is dropped, so the first row seen wins.
	 */
	public void addProc(SPObject p)
	{

		// Check for duplication
		if (exists(p))
			return;

		// Alphabetize procs
		String sProcsOptionText = p.getName();

		// Add the new selection
		for (int i = 0; i < procs.size(); i++)
		{
			SPObject spList = (SPObject) procs.elementAt(i);

			if (sProcsOptionText.compareTo(spList.getName()) < 0)
			{
				procs.insertElementAt(p, i);
				return;

			} else if (sProcsOptionText.compareTo(spList.getName()) == 0)
				return;
		}

		// Append
		procs.addElement(p);
	}
	private boolean exists(SPObject p)
	{
		String pName = p.getName();
		for (int i = 0; i < procs.size(); i++)
		{
			SPObject procsList = (SPObject) procs.elementAt(i);

			if (procsList.getName().equals(pName))
				return true;
		}

		return false;
	}
	public DatabaseObject getDBObject()
	{
		return dbObject;
	}
	/**
	 * Returns the index of the exact, case-sensitive name match, or -1 when there is none.
	 */
	public int getProc(String sProcsOptionText)
	{
		for (int i = 0; i < getProcs().size(); i++)
		{
			SPObject sp = (SPObject) getProcs().elementAt(i);
			if (sp.getName().equals(sProcsOptionText))
				return i;
		}

		return -1;
	}
	/**
	 * Returns the live vector, not a copy, so changes made by callers change this list.
	 */
	public Vector getProcs()
	{
		return procs;
	}
	/**
	 * Closes rs when done, also when a row throws. In that case the exception
	 * propagates.
	 */
	private void processResultSet(ResultSet rs, String sSchemaText) throws Exception
	{
		try
		{
			while (rs.next())
			{
				SPObject spObj = new SPObject(this, rs, sSchemaText);
				addProc(spObj);
			}
		} finally
		{
			rs.close();
		}
	}
	void refreshProcList() throws Exception
	{
		procs.removeAllElements();
		ResultSet rs = null;
		String sSchemaText = "%";

		// Check if any specific schema selected
		boolean bAnySchemaSelected = true;
		// The flag stays true only when every schema is selected, and also when there are no
		// schemas; then one wildcard search replaces a search per schema.
		for (int i = 0; i < dbObject.getSchemas().size(); i++)
		{
			if (!((SchemaObject) dbObject.getSchemas().elementAt(i)).getSelected())
			{
				bAnySchemaSelected = false;
				break;
			}
		}

		try
		{
			if (bAnySchemaSelected == false)
			{
				for (int i = 0; i < dbObject.getSchemas().size(); i++)
				{
					SchemaObject schObj = (SchemaObject) dbObject.getSchemas().elementAt(i);

					if (schObj.getSelected())
					{
						sSchemaText = schObj.getName();
						retrieveSP(sSchemaText, "%");
					}
				}
			} else
			{
				sSchemaText = "%";
				retrieveSP(sSchemaText, "%");
			}

			// Retrieve the columns
			for (int i = 0; i < getProcs().size(); i++)
			{
				SPObject spObj = (SPObject) getProcs().elementAt(i);
				spObj.retrieveColumns();
			}

		} catch (Exception e)
		{
			throw e;
		}
	}
	/**
	 * A null schema searches the upper-cased login and an empty one searches all schemas. Other
	 * unquoted text is swapped for the listed schema that matches it ignoring case, e.g. "sales"
	 * becomes "SALES". Quoted text is passed as typed.
	 */
	public void retrieveSP(String sSchemaText, String sSPText) throws java.lang.UnsatisfiedLinkError, Exception
	{
		String sSearchSchema;

		// Null means no schema, i.e. Login
		if (sSchemaText == null)
			sSearchSchema = dbObject.getLogin().toUpperCase();

		// Empty string means all
		else if (sSchemaText.equals(""))
			sSearchSchema = null;

		// User typed
		else
		{
			sSearchSchema = sSchemaText;
			if (!sSearchSchema.startsWith("\""))
			{
				// Select specific schema
				for (int i = 0; i < dbObject.getSchemas().size(); i++)
				{
					SchemaObject schObj = (SchemaObject) dbObject.getSchemas().elementAt(i);

					if (sSearchSchema.equalsIgnoreCase(schObj.getName()))
					{
						sSearchSchema = schObj.getName();
						break;
					}
				}
			}
		}

		DatabaseMetaData metadata = dbObject.getConnection().getMetaData();
		ResultSet rs = null;
		try
		{
			// Failures here are swallowed so that the procedure search still runs.
			dbObject.setSupportsSchemas(metadata.supportsSchemasInTableDefinitions());

			dbObject.setSupportsMixedCaseQuotedIdentifiers(metadata.supportsMixedCaseQuotedIdentifiers());

			dbObject.setTypeInfo(new TypeInfoObject());
			dbObject.getTypeInfo().process(metadata.getTypeInfo());

		} catch (Exception e)
		{

		}

		try
		{
			// get procedures
			rs = metadata.getProcedures(null, sSearchSchema, sSPText);
			// Rows are tagged with the schema text as given, not with the resolved search name. A
			// failure is also rethrown when all schemas were searched.
			processResultSet(rs, sSchemaText);

		} catch (Exception e)
		{
			// Ignore a failed schema search only while nothing has been found
			if (procs.size() != 0 || sSearchSchema == null)
				throw e;
		}
	}
	public void setDBObject(DatabaseObject newDBObject)
	{
		dbObject = newDBObject;
	}
	/**
	 * Gives the name and type size joined by ", ", or "" for null.
	 */
	public String toString(SPColumnObject column)
	{
		if (column == null)
			return "";

		return (column.getName() + ", " + column.getTypeSize());
	}
}
