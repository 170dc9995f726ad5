package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.comm.ISeriesListFields;
import com.ibm.etools.iseries.comm.filters.ISeriesFieldFilterString;
import com.ibm.etools.iseries.comm.interfaces.ISeriesHostFieldBasic;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.swt.widgets.Shell;

/**
 * Looks up the attributes of a database field given by a
 * host/library/file/record/field reference path.
*/
public class DBRefSynchronize
{
    public static final String Copyright = "(C) Copyright Acme Software Ltd. 2002  All Rights Reserved.";
	private Shell shell;

	private String hostName = "";
	private String library = "";
	private String fileName = "";
	private String record = "";
	private String field = "";
	private char dataType = 'A';
	private int length = 0;
	private int decimal = 0;
	private int digits = 0;
	private char usage = 'I';
	private boolean isDoublePrecision = true;

	public DBRefSynchronize(Shell shell)
	{
		this.shell = shell;
	}

	public AS400 getServer(String sName) throws Exception
	{
		AS400 as400 = null;
		
		// If no connection name matches, or there are no connections, it returns null.
		ISeriesConnection[] connections = ISeriesConnection.getConnections();
		for (int i = 0; i < connections.length; i++) {
				AS400 system = connections[i].getAS400ToolboxObject(shell);
				// The system name is matched case-insensitively.
				if(sName.compareToIgnoreCase(system.getSystemName()) == 0) {
					as400 = system;
					break;
				}
		}
		return as400;
	}

	// Parse path into host, library, file, record, field
	private void parseDBRefPath(String path)
	{
		// The path is split on "/" into at most five parts in the order
		// host/library/file/record/field; more than five parts overflows the array,
		// which getFieldData reports by returning false.
		String[] strPath = {"", "", "", "", ""};
		StringTokenizer stPath = new StringTokenizer(path, "/");
		// A path with no tokens leaves every part blank.
		strPath[0] = stPath.hasMoreTokens() ? stPath.nextToken("/") : ""; 

		int i = 1;
		while(stPath.hasMoreTokens())
		{
			strPath[i] = stPath.nextToken("/");
			i++;
		}
		// Missing trailing parts stay blank in the array and are copied into the fields as blank.
		hostName = strPath[0];
		library = strPath[1];
		fileName = strPath[2];
		record = strPath[3];
		field = strPath[4];
	}

	/**
	 * Returns false only when parsing or the lookup throws; a blank path part or a field not found still
	 * returns true.
	 */
	public boolean getFieldData(String dbrefPath)
	{
        try {
		parseDBRefPath(dbrefPath);
					
		 //Return true if any part of the path is blank
		 if(
		 	(hostName.length() == 0) || 
		 	(library.length() == 0) ||
		 	(fileName.length() == 0) ||
		 	(record.length() == 0) ||
		 	(field.length() == 0)) {
		 	return true;
		 }
 
            ISeriesHostFieldBasic  fldBasic = null;
            boolean found = false;
            ISeriesListFields as400ListFlds = new ISeriesListFields(getServer(hostName));
            // List type 1 is passed to ISeriesListFields as it stands.
            as400ListFlds.setListType(1);
            ISeriesFieldFilterString filterStr = new ISeriesFieldFilterString();
            filterStr.setLibrary(library);
            filterStr.setFile(fileName);
            filterStr.setRecord(record);
            filterStr.setField(field);
            List fldVector = as400ListFlds.getList(filterStr);
            for( int i = 0; i < fldVector.size(); i++) {
                fldBasic = (ISeriesHostFieldBasic) fldVector.get(i);
                // The filter may return several entries, so only the one whose internal name
                // equals the field exactly, case included, is used.
                if( fldBasic.getInternalName().equals(field) ) {
                    found = true;
                    dataType = fldBasic.getDataType();
                    length = fldBasic.getLength();
                    decimal = fldBasic.getDecimalPosition();
                    usage = fldBasic.getUse();
                    digits = fldBasic.getDigits();
		            isDoublePrecision = fldBasic.isDoublePrecision();
                    break;
                }
            }

            // When not found, the previous attribute values stay in the fields and the method
            // still returns true.
            if (!found) ISeriesPlugin.displayMessage(shell, "IJTP0007", new Object[] {dbrefPath, "not found error"}, true);
            return true;
        }
        catch( Exception e ) {
			ISeriesPlugin.logExceptionError("IJTP0007", e);  //$NON-NLS-1$
			ISeriesPlugin.displayMessage(shell, "IJTP0007", new Object[] {dbrefPath, e.toString()}, true); //$NON-NLS-1$
			return false;
		}
	}									

	public String getLibrary()
	{
		return library;
	}

	public String getFileName()
	{
		return fileName ;
	}

	public String getRecord()
	{
		return record;
	}
		
	public String getField()
	{
		return field;
	}

	public char getDataType()
	{
		return dataType;
	}
	
	public char getUsage()
	{
		return usage;
	}

	public int getLength()
	{
		return length;
	}

	public int getDecimal()
	{
		return decimal;
	}

	public int getDigits()
	{
		return digits;
	}

	public boolean getIsDoublePrecision()
	{
		return isDoublePrecision;
	}

}
