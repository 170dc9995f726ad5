package com.ibm.sqlassist.common;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.Vector;

/**
 * a data object
 */

public class TypeInfoObject
{
	/**
	 * data_Types and type_Names are parallel: entry i of one belongs to entry i of the other, and
	 * codes are held as Strings, not Integers.
	 */
	private Vector data_Types = new Vector();
	private Vector type_Names = new Vector();

	/**
	 * These arrays list the java.sql.Types codes each type may be mapped to; several fields below
	 * share one array, so changing an element through one getter changes every alias.
	 */
	private int[] SMALLINT = {Types.SMALLINT, Types.INTEGER, Types.DECIMAL, Types.REAL, Types.DOUBLE,
			Types.CHAR, Types.BIGINT, Types.TINYINT, Types.NUMERIC};
	private int[] INTEGER = SMALLINT;
	private int[] DECIMAL = SMALLINT;
	private int[] REAL = {Types.SMALLINT, Types.INTEGER, Types.DECIMAL, Types.REAL, Types.DOUBLE};
	private int[] DOUBLE = REAL;
	private int[] CHAR = {Types.SMALLINT, Types.INTEGER, Types.DECIMAL, Types.REAL, Types.CHAR, 
			Types.VARCHAR, Types.LONGVARCHAR, Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY,
			Types.DATE, Types.TIME, Types.TIMESTAMP};
	private int[] VARCHAR = CHAR;
	private int[] LONGVARCHAR = {Types.CHAR, Types.VARCHAR, Types.LONGVARCHAR, Types.LONGVARBINARY};
	private int[] BINARY = {Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY, Types.BIT};
	private int[] VARBINARY = BINARY;
	private int[] LONGVARBINARY = BINARY;
	private int[] DATE = {Types.CHAR, Types.VARCHAR, Types.DATE};
	private int[] TIME = {Types.CHAR, Types.VARCHAR, Types.TIME};
	private int[] TIMESTAMP = {Types.CHAR, Types.VARCHAR, Types.DATE, Types.TIME, Types.TIMESTAMP};
	private int[] BIGINT = SMALLINT;
	private int[] BIT = BINARY;
	private int[] FLOAT = REAL;
	private int[] NULL = {Types.NULL};
	private int[] NUMERIC = SMALLINT;
	private int[] TINYINT = SMALLINT;


	private static final String UNKNOWN = "?";

	private static final String copyright =
		"Licensed Materials -- Property of Acme\n" +
		"(c) Copyright Acme Software Ltd., 1999.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights -\n" +
		"Use, duplication or disclosure restricted by\n" +
		"GSA ADP Schedule Contract with Acme Ltd.";

	public TypeInfoObject() {
		type_Names = new Vector();
		data_Types = new Vector();
		// register the standard JDBC types; further types reported by
		// the database are added later through process()

		this.add("BIGINT", Types.BIGINT);
		this.add("BINARY", Types.BINARY);
		this.add("BIT", Types.BIT);
		this.add("CHAR", Types.CHAR);
		this.add("DATE", Types.DATE);
		this.add("DECIMAL", Types.DECIMAL);
		this.add("DOUBLE", Types.DOUBLE);
		this.add("FLOAT", Types.FLOAT);
		this.add("INTEGER", Types.INTEGER);
		this.add("LONGVARBINARY", Types.LONGVARBINARY);
		this.add("LONGVARCHAR", Types.LONGVARCHAR);
		// 0 is the value of Types.NULL and 1111 that of Types.OTHER.
		this.add("NULL", 0);
		this.add("NUMERIC", Types.NUMERIC);
		this.add("OTHER", 1111);
		this.add("REAL", Types.REAL);
		this.add("SMALLINT", Types.SMALLINT);
		this.add("TIME", Types.TIME);
		this.add("TIMESTAMP", Types.TIMESTAMP);
		this.add("TINYINT", Types.TINYINT);
		this.add("VARBINARY", Types.VARBINARY);
		this.add("VARCHAR", Types.VARCHAR);
	}
	
	private void add(String typeName, int sql_type) {
		this.add(typeName, sql_type + "");
	}
	private void add(String typeName, String sql_type) {
		// A code already present is skipped, so the first name registered for a code wins and
		// later names from the database are dropped.
		if (data_Types.indexOf(sql_type) == -1) {
			type_Names.addElement(typeName + " (" + 
									SQLAssistStrings.getText(SQLAssistStrings.Type_Text) +
									" " + sql_type + ")");
			data_Types.addElement(sql_type);
		}
	}

	/**
	 * Display text has the form "NAME (<Type_Text> code)", e.g. "CHAR (Type 1)" when Type_Text
	 * reads "Type".
	 */
	private String buildTypeText(String data_type) {
		return getType_Name(data_type) + " (" + 
				SQLAssistStrings.getText(SQLAssistStrings.Type_Text) +
				" " + data_type + ")";
	}


	/**
	 * Reports whether any display name occurs twice, comparing each entry only with those after
	 * it.
	 */
	private boolean checkDuplicateNames() {
		String this_name;
		for (int i = 0; i < type_Names.size() - 1; i++) {
			this_name = (String) type_Names.elementAt(i);
			if (type_Names.indexOf(this_name, i+1) > -1) {
				return true; 
			}
		}
		return false;
	}

	/**
	 * If this datatype is not part of the list of names,
	 * then return an array with all of the names plus the given type_name.
	 * @param data_type - the Java SQL Data Type
	 * @param names - list of mapped types names given previously
	 * @return String[]  list of names plus the given type name (if it wasn't included)
	 */
	private String[] ensureContainsType(int data_type, String[] names) {
		// Appends the display name of data_type when missing, so the result always contains the
		// type itself; a null list yields a one-element array.
		if (SQLAssistUtils.contains(names, getType_Name(data_type)))
			return names;
		
		if (names == null)
			return new String[]{getType_Name(data_type)};
			
		String[] new_names = new String[names.length + 1];
		for (int i=0; i < names.length; i++)
			new_names[i] = names[i];
			
		new_names[names.length] = getType_Name(data_type);
		return new_names;
	}

	public int[] getBIGINT() {
		return BIGINT;
	}

	public int[] getBINARY() {
		return BINARY;
	}

	public int[] getBIT() {
		return BIT;
	}

	public int[] getCHAR() {
		return CHAR;
	}

	/**
	 * getData_Type - return the Java sql.Type for a given
	 * type name.  The names look like so <TYPE> + " (Type " 
	 * <+Java sql.Type> + ")"; an exact name is looked up first,
	 * then the first name starting with type_name.
	 * @param type_name name of the SQL Type
	 * @return int the JavaSql type for type_name, or 1111 (OTHER) if not found
	 */
	public int getData_Type(String type_name) {
		// An exact display name is tried first; otherwise the first name that starts with
		// type_name wins, so "CHAR" may match "CHAR (Type 1)" before any longer name beginning
		// with CHAR only if it sorts earlier.
		int i = type_Names.indexOf(type_name);
		if (i > -1) {
			// Throws NumberFormatException if the database reported a non-numeric code.
			return Integer.parseInt( (String) data_Types.elementAt(i) );
		}
		// exact name not found, try a prefix match
		for (i=0; i < type_Names.size(); i++) {
			if ( ( (String) (type_Names.elementAt(i)) ).startsWith(type_name))
				return Integer.parseInt( (String) data_Types.elementAt(i) );
		}

		// name not found
		return 1111;
	}

	public Vector getData_Types() {
		return data_Types;
	}

	public int[] getDATE() {
		return DATE;
	}

	public int[] getDECIMAL() {
		return DECIMAL;
	}

	public int[] getDOUBLE() {
		return DOUBLE;
	}

	public int[] getFLOAT() {
		return FLOAT;
	}

	public int[] getINTEGER() {
		return INTEGER;
	}

	public int[] getLONGVARBINARY() {
		return LONGVARBINARY;
	}

	public int[] getLONGVARCHAR() {
		return LONGVARCHAR;
	}

	/**
	 * getMappedTypes - build a String[] of the type names to which
	 * the given SQL Type can be mapped, always including the type itself.
	 * Unknown types get the full list of type names.
	 * @param type the SQL Type
	 * @return String[] the mapped type names
	 */
	public String[] getMappedTypes(int type) {
		// Set the String[] returned array of type Strings
		String[] mapped_types = null;
		switch (type) {
			case Types.BIGINT:
				mapped_types = mapToString(BIGINT); break;
			case Types.BINARY:
				mapped_types = mapToString(BINARY); break;
			case Types.BIT:
				mapped_types = mapToString(BIT); break;
			case Types.CHAR:
				mapped_types = mapToString(CHAR); break;
			// 9, 10 and 11 are also accepted as date, time and timestamp codes alongside the
			// java.sql.Types values.
			case Types.DATE: case 9:
				mapped_types = mapToString(DATE); break;
			case Types.DECIMAL:
				mapped_types = mapToString(DECIMAL); break;
			case Types.DOUBLE:
				mapped_types = mapToString(DOUBLE); break;
			case Types.FLOAT:
				mapped_types = mapToString(FLOAT); break;
			case Types.INTEGER:
				mapped_types = mapToString(INTEGER); break;
			case Types.LONGVARBINARY:
				mapped_types = mapToString(LONGVARBINARY); break;
			case Types.LONGVARCHAR:
				mapped_types = mapToString(LONGVARCHAR); break;
			case Types.NULL:
				mapped_types = mapToString(NULL); break;
			case Types.NUMERIC:
				mapped_types = mapToString(NUMERIC); break;
			case Types.REAL:
				mapped_types = mapToString(REAL); break;
			case Types.SMALLINT:
				mapped_types = mapToString(SMALLINT); break;
			case Types.TIME: case 10:
				mapped_types = mapToString(TIME); break;
			case Types.TIMESTAMP: case 11:
				mapped_types = mapToString(TIMESTAMP); break;
			case Types.TINYINT:
				mapped_types = mapToString(TINYINT); break;
			case Types.VARBINARY:
				mapped_types = mapToString(VARBINARY); break;
			case Types.VARCHAR:
				mapped_types = mapToString(VARCHAR); break;
		}
			
		// A type with no mapping array, or whose array matches no known code, gets every display
		// name instead.
		if (mapped_types != null)
			return ensureContainsType(type, mapped_types);
		else {
			// build and return the full list of all types possible
			String[] all_types = new String[type_Names.size()];
			for (int i=0; i < type_Names.size(); i++) 
				all_types[i] = (String) type_Names.elementAt(i);
			return all_types;
		}
	}

	public int[] getNULL() {
		return NULL;
	}

	public int[] getNUMERIC() {
		return NUMERIC;
	}

	public int[] getREAL() {
		return REAL;
	}

	public int[] getSMALLINT() {
		return SMALLINT;
	}

	public int[] getTIME() {
		return TIME;
	}

	public int[] getTIMESTAMP() {
		return TIMESTAMP;
	}

	public int[] getTINYINT() {
		return TINYINT;
	}

	public String getType_Name(int type) {
		return getType_Name(type + "");
	}

	public String getType_Name(String type_num) {
		// Unknown codes fall back to the OTHER name, and to "?" only when OTHER is not registered
		// either.
		int i = data_Types.indexOf(type_num);
		if (i > -1)
			return (String) type_Names.elementAt(i);

		// no succesful index found, fall back to OTHER
		int i2 = data_Types.indexOf("1111");
		if (i2 > -1) 
			return (String) type_Names.elementAt(i2);
			
		return UNKNOWN;
	}

	public Vector getType_Names() {
		return type_Names;
	}

	public int[] getVARBINARY() {
		return VARBINARY;
	}

	public int[] getVARCHAR() {
		return VARCHAR;
	}

	/**
	 * Returns display names of registered types whose code is in types, in registry order and
	 * without duplicates, or null if none match.
	 */
	private String[] mapToString(int[] types) {
		Vector mapped_types = new Vector();

		// cycle through all of the types setting the mapped types
		for (int i=0; i < this.getData_Types().size(); i++) {
			int this_type = Integer.parseInt( (String) this.getData_Types().elementAt(i)); 
			String this_type_name = this.getType_Name(this_type);
			if (!this_type_name.equals(UNKNOWN)) {
				// if this_type is in this list of types
				if (SQLAssistUtils.contains(types, this_type)) {
					if (!mapped_types.contains(this_type_name))
						mapped_types.addElement(this_type_name);
				}
			}
		}

		if (mapped_types.size() == 0)
			return null;
			
		String[] mapped = new String[mapped_types.size()];
		for (int i=0; i < mapped_types.size(); i++)
			mapped[i] = (String) mapped_types.elementAt(i);
					

		return mapped;
	}
	
	/**
	 * Reads the name from column 1 and the code from column 2 of each row; any failure stops
	 * reading silently and keeps what was added so far.
	 */
	public void process(ResultSet rs) {
		String name = "", dtype = "";
		
		try {
			try {
				while (rs.next()) {
					name = rs.getString(1);
					dtype = rs.getString(2);
					this.add(name, dtype);
				}
			}
			finally {
				rs.close();
			}
		}
		catch (Exception e) {
		}

		// sort the names, keeping the types in step
		String this_name, this_type, check_name, check_type;

		// Sorts both vectors by display name in place, swapping the same positions in each so the
		// pairing survives.
		for (int i=0; i < type_Names.size()-1; i++) {
			this_name = (String) type_Names.elementAt(i);
			this_type = (String) data_Types.elementAt(i);
			for (int ii=i; ii < type_Names.size(); ii++) {
				check_name = (String) type_Names.elementAt(ii);
				check_type = (String) data_Types.elementAt(ii);
				if (this_name.compareTo(check_name) > 0) {
					type_Names.setElementAt(check_name, i);
					data_Types.setElementAt(check_type, i);
					type_Names.setElementAt(this_name, ii);
					data_Types.setElementAt(this_type, ii);
					this_name = (String) type_Names.elementAt(i);
					this_type = (String) data_Types.elementAt(i);
				}
			}	
		}
	}
		
	public void setBIGINT(int[] bigint) {
		BIGINT = bigint;
	}

	public void setBINARY(int[] binary) {
		BINARY = binary;
	}

	public void setBIT(int[] bit) {
		BIT = bit;
	}

	public void setCHAR(int[] chr) {
		CHAR = chr;
	}

	/**
	 * Replacing either vector alone breaks the parallel pairing with the other.
	 */
	public void setData_Types(Vector data_types) {
		data_Types = data_types;
	}

	public void setDATE(int[] date) {
		DATE = date;
	}

	public void setDECIMAL(int[] decimal) {
		DECIMAL = decimal;
	}

	public void setDOUBLE(int[] dbl) {
		DOUBLE = dbl;
	}

	public void setFLOAT(int[] flot) {
		FLOAT = flot;
	}

	public void setINTEGER(int[] integer) {
		INTEGER = integer;
	}

	public void setLONGVARBINARY(int[] longvarbinary) {
		LONGVARBINARY = longvarbinary;
	}

	public void setLONGVARCHAR(int[] longvarchar) {
		LONGVARCHAR = longvarchar;
	}

	public void setNULL(int[] nll) {
		NULL = nll;
	}

	public void setNUMERIC(int[] numeric) {
		NUMERIC = numeric;
	}

	public void setREAL(int[] rel) {
		REAL = rel;
	}

	public void setSMALLINT(int[] smallint) {
		SMALLINT = smallint;
	}

	public void setTIME(int[] time) {
		TIME = time;
	}

	public void setTIMESTAMP(int[] timestamp) {
		TIMESTAMP = timestamp;
	}

	public void setTINYINT(int[] tinyint) {
		TINYINT = tinyint;
	}

	public void setType_Names(Vector vector) {
		type_Names = vector;
	}

	public void setVARBINARY(int[] varbinary) {
		VARBINARY = varbinary;
	}

	public void setVARCHAR(int[] varchar) {
		VARCHAR = varchar;
	}

}
