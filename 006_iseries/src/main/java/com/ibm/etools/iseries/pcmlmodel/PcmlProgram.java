/*
 * Models one program call element whose object, library and program type are held in fields rather
 * than in the inherited attribute store. A path attribute is rebuilt from those fields whenever
 * one of them changes. Parameter lists and the return value are fetched from the parser, bean
 * settings go to a lazily created PcmlMProgram, and the parse order is kept as a space-separated
 * attribute. Several getters turn attribute text into small int or boolean codes.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class PcmlProgram extends PcmlElement implements Serializable
{
	public static final String Copyright ="(C) Copyright Example Vendor 2000, 2004  All Rights Reserved."; 
    public static final int PGMTYPE_PGM=0;
    public static final int PGMTYPE_SRVPGM=1;

    /**
     * Set only by setPath; it is separate from the path attribute that setElementAttribute builds.
     */
    public String _path;
	/**
	 * _obj, _lib and _pgmType feed the path attribute; the program type starts as "*PGM".
	 */
	private String _obj="";
	private String _pgmType="*PGM";
	private String _lib="";
	/**
	 * Replaced by setParseOrderArray, but getParseOrderArray reads the attribute instead of this
	 * list.
	 */
	private ArrayList _parseOrder=new ArrayList();
	protected PcmlMProgram _mpgm = null;

	public PcmlParam[] getDataList()
	{
		PcmlParam[] list=null;
        // Without a parser, both this lookup and getReturnValue return null.
        if (_parser!=null)
		{
			list=_parser.getDataList(this);
		}
		return list;
	}
	public PcmlParam getReturnValue()
	{
		PcmlParam info=null;
        if (_parser!=null)
		{
			info=_parser.getReturnValue(this);
		}
		return info;
	}

	public String getName()
	{
			return getElementAttribute("name");
	}


	public void setName(String name)
	{
		// The name goes both to the bean settings as beanClassName and to the name attribute.
		setPgmAttribute("beanClassName", name);
		setElementAttribute("name", name);

	}


	public void setPath(String path)
	{
		_path=path;
	}

	public String getPath()
	{
		return _path;
	}

	public void setElementAttribute(String name, String value)
	{
		    // Each of the three branches below stores its trimmed value and, once object and
		    // library are both non-empty, rebuilds path; the three branches hold the same path
		    // code, so a change to the path format has to be made in each.
		    if(name.compareTo("object") == 0)
			{
				String val = value.trim();
				_obj=val;
				// No path is written until both parts are known; with object "MYPGM" but library
				// still "", path stays unset.
				boolean bVal=_obj.compareTo("")!=0 && _lib.compareTo("")!=0;
				if(bVal==true)
				{
					String strPath="";
					// For example object "MYPGM", library QSYS.LIB and type "*PGM" give
					// "/QSYS.LIB/MYPGM.PGM"; substring(1) drops the first character of the type.
					if (_lib.compareTo("QSYS.LIB")==0)
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else if (_lib.compareTo("*LIBL")==0)
					{
						// *LIBL becomes the %LIBL% placeholder library, e.g.
						// "/QSYS.LIB/%LIBL%.LIB/MYPGM.PGM".
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/%LIBL%.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else if (_lib.compareTo("*CURLIB")==0)
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/%CURLIB%.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else
					{
						// Any other library is wrapped as a .LIB directory: library "MYLIB" with
						// type "*SRVPGM" gives "/QSYS.LIB/MYLIB.LIB/MYPGM.SRVPGM".
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/");
						sbPath.append(_lib);
						sbPath.append(".LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					super.setElementAttribute("path", strPath);
				}
			}
			else if(name.compareTo("library") == 0)
			{
				String val = value.trim();
				// "qsys" or "qsys.lib", in any letter case, is normalized to "QSYS.LIB" so that
				// the first path branch applies.
				if(val.compareToIgnoreCase("qsys") == 0 ||
					 val.compareToIgnoreCase("qsys.lib") == 0)
				{
					val = "QSYS.LIB";
				}
				_lib=val;
				boolean bVal=_obj.compareTo("")!=0 && _lib.compareTo("")!=0;
				if(bVal==true)
				{
					String strPath="";
					if (_lib.compareTo("QSYS.LIB")==0)
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else if (_lib.compareTo("*LIBL")==0)
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/%LIBL%.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else if (_lib.compareTo("*CURLIB")==0)
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/%CURLIB%.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/");
						sbPath.append(_lib);
						sbPath.append(".LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					super.setElementAttribute("path", strPath);
				}
			}
			else if(name.compareTo("programType") == 0)
			{
				String val = value.trim();
				// Changing the type after object and library are set rewrites the path with the
				// new suffix.
				_pgmType=val;
				boolean bVal=_obj.compareTo("")!=0 && _lib.compareTo("")!=0;
				if(bVal==true)
				{
					String strPath="";
					if (_lib.compareTo("QSYS.LIB")==0)
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else if (_lib.compareTo("*LIBL")==0)
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/%LIBL%.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else if (_lib.compareTo("*CURLIB")==0)
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/%CURLIB%.LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					else
					{
						StringBuffer sbPath = new StringBuffer("/QSYS.LIB/");
						sbPath.append(_lib);
						sbPath.append(".LIB/");
						sbPath.append(_obj);
						sbPath.append(".");
						sbPath.append(_pgmType.substring(1));
						strPath=sbPath.toString();
					}
					super.setElementAttribute("path", strPath);
				}
			}
        else
			super.setElementAttribute(name, value);
	}

	public String getElementAttribute(String name)
	{
		String val="";
    		// These three come from the fields, so they read back trimmed, with the library
    		// possibly normalized; other names go to the element store.
    		if(name.compareTo("object") == 0)
			{
				val = _obj;
			}
			else if(name.compareTo("library") == 0)
			{
				val = _lib;
			}
			else if(name.compareTo("programType") == 0)
			{
				val = _pgmType;
			}
		else
			val=super.getElementAttribute(name);
		return val;
	}

	public void setPgmAttribute(String name, String value)
	{
		// The bean settings object is created on first write; reads before that return "".
		if (_mpgm==null)
		{
			_mpgm = new PcmlMProgram();
		}
		_mpgm.setAttribute(name, value);
	}

	public String getPgmAttribute(String name)
	{
        String value = "";
		if (_mpgm!=null)
		{
			value=_mpgm.getAttribute(name);
		}
		return value;
	}

	public void setParseOrderArray(ArrayList list)
	{

        // A null list changes nothing; otherwise each entry is followed by a space, so ["A", "B"]
        // stores "A B ".
        if(list != null)
		{
			String parseOrder = "";
			_parseOrder.clear();
			Iterator i = list.iterator();
			while(i.hasNext())
			{
				String order = (String)i.next();
				parseOrder += order + " ";
				_parseOrder.add(order);
			}
			setElementAttribute("parseorder", parseOrder);
		}
	}


	public ArrayList getParseOrderArray()
	{
		ArrayList array = new ArrayList();

		String parseOrder = getElementAttribute("parseorder");
		// Splits on whitespace, so the trailing space adds no empty entry, while an entry
		// containing a space comes back as two.
		StringTokenizer st = new StringTokenizer(parseOrder);
		while(st.hasMoreTokens())
		{
			String order = st.nextToken();
			array.add(order);
		}
		return array;
	}

	public int getProgramType()
	{
		// Defaults to service program: only "*PGM" or "*pgm" exactly give PGMTYPE_PGM, so "*Pgm"
		// or "*SRVPGM" give 1.
		int iType = PGMTYPE_SRVPGM;

		String type = getElementAttribute("programType");
		if(type.compareTo("*PGM") == 0)
			iType = PGMTYPE_PGM;
		if(type.compareTo("*pgm") == 0)
			iType = PGMTYPE_PGM;

		return iType;
	}

	public boolean isThreadSafe()
	{
		boolean bRC = false;

		String safe = getElementAttribute("threadsafe");
		// Only the exact text "true" counts; "TRUE" gives false.
		if(safe.compareTo("true") == 0)
			bRC = true;

		return bRC;
	}

	// returnvalue => whether program returns integer or void
	public int getReturnType()
	{
		int iType = 0;	// Set iType = 0 for return type void
		String type = getElementAttribute("returnvalue");
		if(type.compareTo("integer") == 0)
			iType = 1;	// Set iType = 1 for return type integer

		return iType;

	}

}
