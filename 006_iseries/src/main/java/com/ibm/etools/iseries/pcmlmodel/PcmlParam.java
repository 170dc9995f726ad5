/*
 * Models one PCML data parameter whose settings live as string attributes in the inherited element
 * store. Typed getters and setters map between those strings and the int constants declared here,
 * and the numeric getters parse the text, giving -1 when parsing fails. A second, optional
 * attribute set for a database field reference lives in a PcmlDBRefData object, created through
 * the parser on first write. For parameters of type struct, getStruct looks up the named structure
 * first in the parser's top-level struct list. For nodes marked created, it then falls back to a
 * recursive search of the model tree from the topmost visible parent.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class PcmlParam extends PcmlElement implements Serializable
{
	public static final String Copyright ="(C) Copyright Example Vendor 2000, 2004  All Rights Reserved."; 
	// Constants used when specifying what type of data is inside this parameter.
	public static final int DATATYPE_CHAR = 0;              // PCML data type => char, chartype="onebyte" 
	public static final int DATATYPE_UCS2_GRAPHICS = 1;              // PCML data type => char, chartype="twobyte" 
	public static final int DATATYPE_INT = 2;               // PCML data type => int
	public static final int DATATYPE_PACKED = 3;            // PCML data type => packed
	public static final int DATATYPE_ZONED = 4;             // PCML data type => zoned
	public static final int DATATYPE_FLOAT = 5;             // PCML data type => float
	public static final int DATATYPE_BYTE = 6;              // PCML data type => byte
	public static final int DATATYPE_STRUCT = 7;            // PCML data type => struct
	/**
	 * Indexed by the DATATYPE_ constants; indexes 0 and 1 both hold "char", so only the chartype
	 * attribute tells one-byte from two-byte characters.
	 */
	public static final String straDataType[] = {
   "char","char","int","packed","zoned","float","byte", "struct" };

	// Constants used when specifying how this parameter is being used in this program call.
	public static final int USAGE_INPUTOUTPUT = 0;          // This parameter is being used as both an input and an output
	public static final int USAGE_INPUT = 1;                // This parameter is being used as an input only
	public static final int USAGE_OUTPUT = 2;               // This parameter is being used as an output only
	public static final int USAGE_INHERIT = 3;               // This parameter's usage is inherited
	/**
	 * Indexed by the USAGE_ constants, giving the text written to the usage attribute.
	 */
	public static final String straUsage[] = {
   "inputoutput","input","output", "inherit"  };

   /**
    * Each entry is a one-character code, a dash and a label; the whole entry is the value stored
    * in the dbref type attribute, and its position is the int used by the AsInt accessors.
    */
   public static final String DBFLDTYPE[] = { "A - ALPHANUMERIC", "B - BINARY", "D - DIGITS ONLY", "E - EITHER DBCS", "F - FLOAT",
                                        "G _ GRAPHIC", "H - HEXADECIMAL", "I - INHIBIT ENTRY", "J - DBCS", "L - DATE",
                                        "M - NUMERIC ONLY", "N - NUMERIC SHIFT", "O - OPEN DBCS", "P - PACKED DECIMAL", "S - ZONED DECIMAL",
                                        "T - TIME", "W - KATAKANA", "X - ALPHABETIC ONLY", "Y - NUMERIC ONLY", "Z - TIMESTAMP", "1 - BLOB",
                                        "2 - CLOB", "3 - DBCLOB", "4 - DATALINK" };
   /**
    * Same scheme as DBFLDTYPE, for the dbref usage attribute: the entry text is stored and its
    * position is the int form.
    */
   public static final String DBFLDUSAGE[] = { "INPUT", "OUTPUT", "BOTH", "NEITHER"};

   /**
    * Trimmed copy of the last value given for the type attribute, kept in step by
    * setElementAttribute.
    */
   protected String _type=null;
	protected int         _length = -1;
	protected int         _precision = -1;
	protected int         _usage = -1;
	protected String      _init = null;
	protected int         _count=0;
	protected String      _strCountRef=null;
	protected int         _outputsize=0;
	protected String      _strOutputsizeRef=null;

	protected String      _bidiStringType=null;

	/**
	 * Cache for getJavaType; nothing in this class clears it.
	 */
	protected String      _strJavaType = null;


	/**
	 * Holds the dbref attributes; stays null until setDbrefAttribute or setDBRefData supplies one,
	 * and the dbref getters treat null as empty.
	 */
	private PcmlDBRefData _dbrefData = null;

   /**Retrieves the PcmlStruct object corresponding to the definition defined for this node.  The data associated with this node is considered to be of the struct type.  Currently this associated PcmlStruct object can only be retrieved if the structure has been defined previously or if the Modeler was used to create this node.
      @return the PcmlStruct object associated with this node
   ***/
	public PcmlStruct getStruct()
	{
       PcmlStruct res=null;
       PcmlStruct nestedStruct=null;

       PcmlStruct[] list = null;
 		 // Only a type of exactly "struct" leads to a search; any other type returns null.
 		 String strType = getElementAttribute("type");
      if (strType.compareTo("struct") ==0)
      {
			String strStructName = getElementAttribute("struct");
			// If there is no parser, list stays null and the top-level search below is
			// skipped.
			if (_parser != null)
				list = _parser.getStructList();

 			// Linear search by exact name; the first structure whose name matches the struct
 			// attribute wins.
 			for (int i=0; list != null && i<list.length; i++)
			{
				PcmlStruct ds = list[i];
				String strName = ds.getName();
				if (strName.compareTo(strStructName) ==0)
				{
					res=ds;
					break;
				}
			}

         if (res == null) { // check if it's a nested structure
            // The nested search runs only for nodes whose created attribute is "true"; other nodes
            // that miss the top-level list return null.
            if ( getElementAttribute("created").equals("true")) {
               // children of the topmost visible parent
               ArrayList ar = getPcmlModel().getTopmostVisibleParent(getPcmlModel()).getChildrenList();
               nestedStruct = findNestedStructure(ar); // iterate through all children and find the nested one
               // findNestedStructure matches on the model name, so the struct attribute is checked
               // here before the result is accepted.
               if ( (nestedStruct != null) && (nestedStruct.getName().compareTo(strStructName) == 0) ) {
                 res = nestedStruct;
               }
            }
         }
      }
		return res;
	}

	public void setElementAttribute(String name, String value)
	{
		super.setElementAttribute(name,value);
		// The type is cached trimmed, e.g. " packed " becomes "packed", while the element store
		// keeps the value as given.
		if(name.compareTo("type") == 0)
		{
			String t = value.trim();
			_type=t;
		}
	}

	public String getElementAttribute(String name)
	{
		String val="";
		val = super.getElementAttribute(name);
		return val;
	}

	public void setDbrefAttribute(String name, String value)
	{
		if (_dbrefData == null)
		{
			// The dbref data is created through the parser on first write, so later writes reuse
			// the same object.
			if(_parser!=null) _dbrefData = _parser.createDBRefData();
		}
		_dbrefData.setAttribute(name,value);
	}

	public String getDbrefAttribute(String name)
	{
		String val="";
		// Without dbref data the result is "", not null.
		if(_dbrefData!=null) val = _dbrefData.getAttribute(name);
		return val;
	}

	public String getName()
	{
		return getElementAttribute("name");
	}

	public void setName(String name)
	{
		setElementAttribute("name",name);
	}

	public int  getUsageAsInt()
	{
		int usage = -1;
		// Exact, case-sensitive match against the four usage words; anything else, such as
		// "Input", gives -1.
		String strUsage = getElementAttribute("usage");
		if (strUsage.compareTo("input")==0)
			usage=USAGE_INPUT;
      else if (strUsage.compareTo("output")==0)
        usage=USAGE_OUTPUT;
      else if (strUsage.compareTo("inputoutput")==0)
        usage=USAGE_INPUTOUTPUT;
      else if (strUsage.compareTo("inherit")==0)
        usage=USAGE_INHERIT;

		return usage;
	}

	public void setUsageAsInt(int value)
	{
		// Any value outside the four USAGE_ constants writes "input", so setUsageAsInt(9) followed
		// by getUsageAsInt returns 1.
		String strUsage="input";
		if(value==USAGE_INPUT) strUsage="input";
		else if(value==USAGE_OUTPUT) strUsage="output";
		else if(value==USAGE_INPUTOUTPUT) strUsage="inputoutput";
      else if(value==USAGE_INHERIT) strUsage="inherit";

		setElementAttribute("usage",strUsage);
	}

   /**Retrieves the usage of the associated node.
      @return a string representing the usage attribute
   ***/
   public String getUsage() {
      return getElementAttribute("usage");
   }

   public void setUsage(String value) {
      setElementAttribute("usage", value);
   }

	public int  getTypeAsInt()
	{
		int type = -1;
		String strValue = getElementAttribute("type");
		String strCharTypeValue = getElementAttribute("chartype");
		// straDataType[0] is "char", and chartype then picks the code: "twobyte" gives 1 and
		// anything else gives 0. Index 1 is never compared because it holds the same text.
		if (strValue.compareTo(straDataType[0])==0)
		{
      if (strCharTypeValue.compareTo("twobyte") == 0) {
  			type=DATATYPE_UCS2_GRAPHICS;
      } else {
  			type = DATATYPE_CHAR;
      }
   }

      // Each remaining check compares against one table entry; a type matching none, including an
      // empty one, leaves -1.
      if (strValue.compareTo(straDataType[2])==0)
         type=DATATYPE_INT;
      if (strValue.compareTo(straDataType[3])==0)
         type=DATATYPE_PACKED;
      if (strValue.compareTo(straDataType[4])==0)
         type=DATATYPE_ZONED;
      if (strValue.compareTo(straDataType[5])==0)
         type=DATATYPE_FLOAT;
      if (strValue.compareTo(straDataType[6])==0)
         type=DATATYPE_BYTE;
      if (strValue.compareTo(straDataType[7])==0)
         type=DATATYPE_STRUCT;

		return type;
	}
	public void setTypeAsInt(int value)
	{
		// value indexes straDataType directly, so it must be 0 to 7; for example 1 writes type
		// "char" with chartype "twobyte", which getTypeAsInt reads back as 1.
		setElementAttribute("type", straDataType[value]);
		if (value == DATATYPE_CHAR) {
			setElementAttribute("chartype", "onebyte");
		} else if (value == DATATYPE_UCS2_GRAPHICS) {
  			setElementAttribute("chartype", "twobyte");
		} else {
  			// Non-character types have chartype set to null.
  			setElementAttribute("chartype", null);
		}
	}
	public String  getPrecision()
	{
		return getElementAttribute("precision");
	}
	public void setPrecision(String value)
	{
		setElementAttribute("precision", value);
	}
	public int  getPrecisionAsInt()
	{
		int value = -1;
		String strValue = getElementAttribute("precision");
		try {
			// parseInt throws NumberFormatException for an absent or non-numeric value; the
			// exception is swallowed so the result stays -1, and the outputsize, offset and
			// offsetfrom getters below follow the same pattern.
			value = Integer.parseInt(strValue);
		} catch (java.lang.NumberFormatException e) {
		}
		return value;
	}
	public void setPrecisionAsInt(int value)
	{
		setElementAttribute("precision", String.valueOf(value));
	}
   public String  getOutputsize()
   {
      return getElementAttribute("outputsize");
   }
   public void setOutputsize(String value)
   {
      setElementAttribute("outputsize", value);
   }

	public int  getOutputsizeAsInt()
	{
		int value = -1;
		String strValue = getElementAttribute("outputsize");
		try {
			value = Integer.parseInt(strValue);
		} catch (java.lang.NumberFormatException e) {
		}
		return value;
	}
	public void setOutputsizeAsInt(int value)
	{
		setElementAttribute("outputsize", String.valueOf(value));
	}
   public String  getOffset()
   {
      return getElementAttribute("offset");
   }
   public void setOffset(String value)
   {
      setElementAttribute("offset", value);
   }
	public int  getOffsetAsInt()
	{
		int value = -1;
		String strValue = getElementAttribute("offset");
		try {
			value = Integer.parseInt(strValue);
		} catch (java.lang.NumberFormatException e) {
		}
		return value;
	}
	public void setOffsetAsInt(int value)
	{
		setElementAttribute("offset", String.valueOf(value));
	}
   public String  getOffsetfrom()
   {
      return getElementAttribute("offsetfrom");
   }
   public void setOffsetfrom(String value)
   {
      setElementAttribute("offsetfrom", value);
   }
	public int  getOffsetfromAsInt()
	{
		int value = -1;
		String strValue = getElementAttribute("offsetfrom");
		try {
			value = Integer.parseInt(strValue);
		} catch (java.lang.NumberFormatException e) {
		}
		return value;
	}
	public void setOffsetfromAsInt(int value)
	{
		setElementAttribute("offsetfrom", String.valueOf(value));
	}
   public String  getPassby()
   {
      return getElementAttribute("passby");
   }
   public void setPassby(String value)
   {
      setElementAttribute("passby", value);
   }
   public String  getCcsid()
   {
      return getElementAttribute("ccsid");
   }
   public void setCcsid(String value)
   {
      setElementAttribute("ccsid", value);
   }
   public String  getMaxvrm()
   {
      return getElementAttribute("maxvrm");
   }
   public void setMaxvrm(String value)
   {
      setElementAttribute("maxvrm", value);
   }
   public String  getMinvrm()
   {
      return getElementAttribute("minvrm");
   }
   public void setMinvrm(String value)
   {
      setElementAttribute("minvrm", value);
   }

   public String  getBidistringtype()
   {
      return getElementAttribute("bidistringtype");
   }
   public void setBidistringtype(String value)
   {
      setElementAttribute("bidistringtype", value);
   }

   public String  getTrim()
   {
      return getElementAttribute("trim");
   }
   public void setTrim(String value)
   {
      setElementAttribute("trim", value);
   }

   public String  getChartype()
   {
      return getElementAttribute("chartype");
   }
   public void setChartype(String value)
   {
      setElementAttribute("chartype", value);
   }

   public String  getStructName()
   {
      return getElementAttribute("struct");
   }
   public void setStructName(String value)
   {
      setElementAttribute("struct", value);
   }

   public String  getDBRefPath()
   {
      return getDbrefAttribute("path");
   }
   public void setDBRefPath(String value)
   {
      setDbrefAttribute("path", value);
   }
   public String  getDBRefField()
   {
      return getDbrefAttribute("field");
   }
   public void setDBRefField(String value)
   {
      setDbrefAttribute("field", value);
   }
   public String  getDBRefType()
   {
      return getDbrefAttribute("type");
   }
   public void setDBRefType(String value)
   {
      setDbrefAttribute("type", value);
   }
   public int  getDBRefTypeAsInt()
   {
      int value = 0;
      String strValue = getDbrefAttribute("type");
      // Linear search for the exact stored string, e.g. "P - PACKED DECIMAL" gives 13; with no
      // match, as for the "" returned when no dbref data exists, the result stays 0, the index of
      // the first entry.
      for ( int i=0; i<DBFLDTYPE.length; i++ )
      {
         if ( strValue.equals(DBFLDTYPE[i]))
         {
            value = i;
            break;
         }
      }
      return value;
   }
   public void setDBRefTypeAsInt(int value)
   {
      // -1 clears the attribute with null; any other value indexes DBFLDTYPE, so 4 stores "F -
      // FLOAT".
      if ( value == -1 )
         setDbrefAttribute("type", null );
      else
         setDbrefAttribute("type", DBFLDTYPE[value] );
   }
   public String  getDBRefUsage()
   {
      return getDbrefAttribute("usage");
   }
   public void setDBRefUsage(String value)
   {
      setDbrefAttribute("usage", value);
   }
   public int  getDBRefUsageAsInt()
   {
      int value = 0;
      String strValue = getDbrefAttribute("usage");
      // Same lookup as getDBRefTypeAsInt: "BOTH" gives 2, and no match gives 0.
      for ( int i=0; i<DBFLDUSAGE.length; i++ )
      {
         if ( strValue.equals(DBFLDUSAGE[i]))
         {
            value = i;
            break;
         }
      }
      return value;
   }
   public void setDBRefUsageAsInt(int value)
   {
      // -1 clears the attribute; otherwise 0 to 3 index DBFLDUSAGE, e.g. 3 stores "NEITHER".
      if ( value == -1 )
         setDbrefAttribute("usage", null );
      else
         setDbrefAttribute("usage", DBFLDUSAGE[value] );
   }

   public int  getDBRefLengthAsInt()
   {
      int value = -1;
      String strValue = getDbrefAttribute("length");
      try {
         value = Integer.parseInt(strValue);
      } catch (java.lang.NumberFormatException e) {
      }
      return value;
   }
   public void setDBRefLengthAsInt(int value)
   {
      // -1 stores null instead of the text "-1"; other values are stored as decimal text, and
      // decimal below works the same way.
      if ( value == -1 )
         setDbrefAttribute("length", null );
      else
         setDbrefAttribute("length", String.valueOf(value));
   }
   public String  getDBRefLength()
   {
      return getDbrefAttribute("length");
   }
   public void setDBRefLength(String strValue)
   {
         setDbrefAttribute("length", strValue );
   }

   public int  getDBRefDecimalAsInt()
   {
      int value = -1;
      String strValue = getDbrefAttribute("decimal");
      try {
         value = Integer.parseInt(strValue);
      } catch (java.lang.NumberFormatException e) {
      }
      return value;
   }
   public void setDBRefDecimalAsInt(int value)
   {
      if ( value == -1 )
         setDbrefAttribute("decimal", null );
      else
         setDbrefAttribute("decimal", String.valueOf(value));
   }
   public String  getDBRefDecimal()
   {
      return getDbrefAttribute("decimal");
   }
   public void setDBRefDecimal(String strValue)
   {
         setDbrefAttribute("decimal", strValue );
   }

	protected String getJavaType()
	{
		// Computed once through GenPcmlData on the first call; later attribute changes do not
		// refresh the cached value.
		if (_strJavaType==null)
		{
			_strJavaType = GenPcmlData.getJavaType(this);
		}
		return _strJavaType;
	}

	protected void setDBRefData(PcmlDBRefData data)
	{
		// Replaces any existing dbref data outright; passing null makes the dbref getters return
		// "" and getDbrefHash return null again.
		_dbrefData=data;
	}

   protected Hashtable getDbrefHash() {
      // Returns null, not an empty table, when no dbref data exists.
      if (_dbrefData != null)
         return _dbrefData.getDbrefHash();
      return null;
   }

   // Multiple levels of nesting of structures in PCML
   private PcmlStruct findNestedStructure(ArrayList al) {
     // Depth-first search of a list of PcmlModel nodes and all their descendants, returning the
     // first match or null.
     PcmlStruct temp = null;
     PcmlModel dataModel = null;
     PcmlElement structParent = null;
     // A candidate counts only if its own parent model holds this element, which is this
     // parameter's parent's parent.
     structParent = getParentPcmlElement().getParentPcmlElement();

     for(int k=0; k<al.size();k++) {
       // Every list entry is cast to PcmlModel, so the lists passed in must hold only models.
       dataModel = (PcmlModel)al.get(k);
       boolean nestedStructFound = false;
       if (structParent != null) {
        PcmlElement dataModelParent = dataModel.getParent().getData();
        if ( (dataModelParent != null) && (structParent.equals(dataModelParent))) {
          nestedStructFound  = true;
        }
       }

       // A match needs three things: the model holds a PcmlStruct, its name equals this
       // parameter's model name, and its parent holds structParent.
       if ( ((dataModel.getData()) instanceof PcmlStruct) &&
            ( (getPcmlModel().getName()).equals(dataModel.getName())) &&
            (nestedStructFound)
          ) {
          temp = (PcmlStruct)dataModel.getData();
          break;
       } else {
          // Otherwise the search descends into this model's children and stops at the first
          // non-null result, so an earlier sibling's subtree wins over a later sibling.
          ArrayList childrenList = dataModel.getChildrenList();
          temp = findNestedStructure(childrenList);
          if (temp != null)
            break;
       }
     }

     return temp;
   }


}
