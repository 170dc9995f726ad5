/*
 * Turns one parsed PCML program definition into Java source, either a record class extending
 * ProgramCallRecord or a call bean extending ProgramCallBean. The constructor walks the program's
 * parameters, wrapping each in GenPcmlData and each struct parameter in GenPcmlStruct, and fills
 * the shared lists and hash tables that the generation steps read. genCode(String, ...) opens the
 * target file and hands it to the record writer or the bean writer. It then rewrites the file
 * through mergeImportStmt, because imports are only known once generation has finished calling
 * addImportStmt. On the bean path with bGenBean set, setServiceBeanGenerator must run before
 * genCode, because that path dereferences the stored service generator. For Web Interaction
 * projects, extra String[] setters and getters flatten struct arrays; their bodies are collected
 * in three tables keyed by the emitted method signature.
 */
package com.ibm.etools.iseries.pcmlmodel;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import org.apache.xerces.dom.ElementImpl;

/******************************************************************************/
public class GenPcmlProgram 
{
	public final static String Copyright =  "(C) Copyright Example Corp. 2000, 2005  All Rights Reserved.";

	protected Hashtable _genStructClassHash = new Hashtable(); // tracks unique struct usage occurances
	protected Hashtable _genServiceStructClassHash = new Hashtable(); // tracks unique struct usage occurances for 
	                                                                  // the web service list.

	public Vector _pcmlStructList = new Vector();    // contents will be all GenPcmlStruct objects.
	public Vector _pcmlDataList = new Vector();      // contents will be all GenPcmlData objects.

	/**
	 * The program being generated; the constructor sets it, and the generation methods read its
	 * name, its type and return-type codes, and its return value.
	 */
	public PcmlProgram _pcmlPgm = null;

	/**
	 * Replaced in the constructor by ProgramRecord_ plus the program name, by the beanClassName
	 * attribute, or by the program name; genCode uses it for both the file name and the generated
	 * class name.
	 */
	private String _strRecordClassName = "ERROR";
	
    /**
     * May be null or blank, in which case no package statement is written and mergeImportStmt
     * inserts the imports just before the class declaration.
     */
    private String _packageName;
    private String _configName = "";
	
	/**
	 * Taken from PcmlProjectModel.getInstance(); genCode(String, ...) asks this model, not
	 * _bAffinityProj, whether to write a record or a bean.
	 */
	private PcmlProjectModel _projModel = null;
    /**
     * Read only in the constructor, where it decides how the class is named.
     */
    private boolean _bAffinityProj = true;
    /**
     * Reset by each genCode(String, ...) call; when false, no file or class shell is written, and
     * genSingleBeanCode walks the service struct table instead of the class table.
     */
    private boolean _bGenBean = true;
    /**
     * When true, both generated bean constructors call setRuntimeConfigFile with _configName.
     */
    private boolean _bGenConfig = false;
    /**
     * _svcBeanGen and _svcEntry stay null until setServiceBeanGenerator runs; genAccessorCode
     * passes them on either way.
     */
    private ServiceBeanGenerator _svcBeanGen = null;
    private ServiceEntry _svcEntry = null;
    /**
     * Import names in the order they were first added, without duplicates; mergeImportStmt writes
     * them into the finished file.
     */
    private Vector _imports = new Vector();
	
    /**
     * Keyed by the emitted setter signature, e.g. getCustsetName(String[] value) for call names
     * Cust and Name; each value is the method body that genInputStructParm wraps.
     */
    protected Hashtable _genStructArrayTable = new Hashtable();
    /**
     * Array size expression for each getter key, a product of counts such as 5*3, read when the
     * generated getter allocates its String[].
     */
    protected Hashtable _genStructOutSize = new Hashtable();
    /**
     * Getter body for each key such as getCustgetName(), filled by genOutputStruct and wrapped by
     * genOutputStructParm.
     */
    protected Hashtable _genStructOutTable = new Hashtable();

	// *********************************************
	// Name: genStructClassName
	// Function: Generate the struct class name for
	//  a given struct name.
	// *********************************************
	public static String genStructClassName(String name)
	{		
		// Only the first character is upper-cased before _Struct is appended, so employee becomes
		// Employee_Struct; an empty name makes substring(0,1) throw.
		return (new StringBuffer().append(name.substring(0,1).toUpperCase()).append(name.substring(1)).append("_Struct")).toString();
	}
	/******************************************************************************/

	public GenPcmlProgram(PcmlProgram pcmlPgm, String packageName, boolean bAffinityProj, boolean isWebIntProject, PcmlMetaResource metaRsc) throws Exception
	{
		int i;
		// These settings are stored for the writers that run later; metaRsc supplies the
		// config-file flag and file name that the bean constructors emit.
		_bAffinityProj = bAffinityProj;
		_projModel = PcmlProjectModel.getInstance();
		_packageName = packageName;
		_bGenConfig = metaRsc.getGenConfig();
		_configName = metaRsc.getConfigFilename();
		_pcmlPgm = pcmlPgm;
		// Determine class name for this program record.
	    String strPgmName = _pcmlPgm.getName();
	    // A program whose type code and return-type code are both 1 also carries a return value;
	    // the flag is passed to each GenPcmlStruct built here and in generateNestedStruct.
	    boolean hasServiceProgramReturnValue = false;
	    if (_pcmlPgm.getProgramType() == 1 &&
				 _pcmlPgm.getReturnType() == 1)
		{
		    hasServiceProgramReturnValue = true;
		}
	    // Records are named ProgramRecord_ plus the program name, so GETCUST gives
	    // ProgramRecord_GETCUST; otherwise a non-blank beanClassName attribute takes precedence
	    // over the plain program name.
	    if (_bAffinityProj) {
             _strRecordClassName = new StringBuffer().append("ProgramRecord_").append(strPgmName).toString();
	    } else {
              String strPgmBeanName = pcmlPgm.getPgmAttribute("beanClassName").trim();
              if (strPgmBeanName.compareTo("") != 0) {
                _strRecordClassName = strPgmBeanName;
              } else {
              	_strRecordClassName = strPgmName;
              }
	    }

        PcmlParam[]	dataList = pcmlPgm.getDataList();
		for (i=0; i<dataList.length; i++)
		{
			PcmlParam pcmlData = dataList[i];
			String strType = pcmlData.getElementAttribute("type");
			String strName = pcmlData.getElementAttribute("name");
			// Parameters with an empty name attribute are skipped entirely, so they get no
			// accessor, no init code and no struct class.
			if (!strName.equals(""))
			{
				// An unknown usage (-1) becomes inputoutput, so the parameter passes both the
				// input filter (drops usage 2) and the output filter (drops usage 1) later on.
				if (pcmlData.getUsageAsInt() == -1){
					pcmlData.setUsage("inputoutput");  
				}
				
				if (strType.compareTo("struct") == 0)
				{
					PcmlStruct pcmlStruct = pcmlData.getStruct();
					String strStructName = "ERROR";
					// A struct parameter whose referenced struct cannot be found aborts
					// construction, and the message names the parameter's struct attribute.
					if (pcmlStruct == null)
					{
						throw new Exception(new StringBuffer().append("Unable to find structure, [").append(pcmlData.getElementAttribute("struct")).append("].\r\n").toString());
					}
					else
					{
						strStructName = pcmlStruct.getName();
					} 	
					// The class name carries the usage: struct addr is named Addr_Struct_ followed
					// by the usage string, so one struct used two ways gets two classes, while
					// parameters sharing a struct and a usage share one class.
					String strStrucClassName = (new StringBuffer().append(genStructClassName(strStructName))).append("_").append(pcmlData.getUsageString()).toString();
					GenPcmlStruct genPcmlStruct = new GenPcmlStruct(pcmlPgm.getName(), pcmlStruct, 0, strStrucClassName, pcmlData.getName(), this,
							isWebIntProject, hasServiceProgramReturnValue, pcmlData.getUsageString(), GenPcmlStruct.hasCount(pcmlData));
					_pcmlStructList.addElement(genPcmlStruct);
					// The class table is keyed by class name, so a later struct with the same
					// class name replaces the earlier one and each struct class is written once;
					// the service table adds the variable name to the key and keeps both.
					_genStructClassHash.put(genPcmlStruct._strStructClassName, genPcmlStruct);
					_genServiceStructClassHash.put(((new StringBuffer().append(genPcmlStruct.getStructVarName())).append(".").append(genPcmlStruct._strStructClassName)).toString(), genPcmlStruct);
					// Linking the data wrapper to its GenPcmlStruct lets the init and flattening
					// passes recurse into the struct's own fields.
					GenPcmlData genPcmlData = new GenPcmlData(pcmlPgm.getName(), pcmlData, 0, false, this);
					genPcmlData.setParamUsage(pcmlData.getUsageString());
					genPcmlData.setStructClassName(strStrucClassName);
					genPcmlData.setGenPcmlStruct(genPcmlStruct);
					_pcmlDataList.addElement(genPcmlData);
				}
				else
				{
					GenPcmlData genPcmlData = new GenPcmlData(pcmlPgm.getName(), pcmlData, 0, false, this);
					genPcmlData.setParamUsage(pcmlData.getUsageString());
					_pcmlDataList.addElement(genPcmlData);
				}
			} // data name were not empty.            
		} // end for (i=0; i<dataList.length; i++)


		// Structures returned by findStructures become extra struct parameters, but only when the
		// project is not a Web Interaction project.
		if (!isWebIntProject)  //if we don't know if it's a Web Int Project, assume it is not.
		{
			ArrayList _structures = pcmlPgm.getPcmlModel().findStructures();  
			generateNestedStruct(pcmlPgm.getName(), _structures, hasServiceProgramReturnValue);
		}

		// If service program, then add GenPcmlData representing return value.
		if (_pcmlPgm.getProgramType() == 1 &&
				_pcmlPgm.getReturnType() == 1)
		{
			// Appended after all parameters, so the return value sits at the end of _pcmlDataList.
			PcmlParam returnValue = pcmlPgm.getReturnValue();
			GenPcmlData genPcmlData = new GenPcmlData(pcmlPgm.getName(), returnValue, 0, true, this);
			_pcmlDataList.addElement(genPcmlData);
		}
	}

	// **********************************************
	// Name: genCode
	// Function: Generate the source file for the program record or bean.
	// Returns the file name, or null if the output file couldn't be opened or written.
	// **********************************************
	public String genCode(String path, boolean bGenBean, boolean isWebIntProject)
	{
		BufferedWriter _fClassFile = null;
		FileWriter fw = null;

		// The path is concatenated as is, so it must already end with a separator, e.g. src/pkg/
		// plus ProgramRecord_GETCUST gives src/pkg/ProgramRecord_GETCUST.java.
		String filename = (new StringBuffer().append(path).append(_strRecordClassName).append(".java")).toString();
		try
		{
			// Delete the source file so that we don't append to an existing file.
			_bGenBean = bGenBean;
			// Without bGenBean no file is opened, and the writers below receive a null writer.
			if (_bGenBean)
			{
				// A failed delete is ignored, because the FileWriter below opens in overwrite mode
				// anyway.
				try
				{
					(new File(filename)).delete();
				}
				catch (Exception e)
				{
				}

				fw = new FileWriter(filename, false);
				_fClassFile = new BufferedWriter(fw);
			}

		} 
		catch (IOException e)
		{
			// Stop generation because we couldn't open/write to output file. 
			return null;
		}

		try
		{
			// The project type comes from the shared project model: affinity projects get a
			// ProgramCallRecord subclass, and other projects get a ProgramCallBean subclass.
			if (_projModel.isAffinityProjectType())
			  genCode(_fClassFile);
			else
			  genSingleBeanCode(_fClassFile, isWebIntProject);
			  
			// Closing here flushes the output before the finally block closes again; a second
			// close on these writers has no effect.
			if (_bGenBean)
			{
				_fClassFile.flush();
				_fClassFile.close();
				fw.close();
			}
		}
		catch (IOException e)
		{
			// Stop generation because we couldn't write to output file.
			return null;
		}
		finally
		{
			if (_bGenBean)
			{
				try
				{
					_fClassFile.close();
					fw.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	
		// Imports are merged only after the file is closed, because addImportStmt is still being
		// called during generation, after the header has already been written.
		if (_bGenBean) 
			this.mergeImportStmt(filename);

		return filename;
	}

	// **********************************************
	// Name: genCode
	// Function: Generate program record class code.
	// @type void
	// **********************************************
	public void genCode(BufferedWriter outFile) throws IOException
	{
		// The record is laid out as header, constructor with initInput, accessors, struct classes,
		// create-struct methods, return-value getter, fields and closing brace; only the accessors
		// are produced when bGenBean is false.
		if (_bGenBean)
		{
			genClassBegin(outFile);
			outFile.write("\r\n");
			genConstructor(outFile);
			outFile.write("\r\n");
		}

		genAccessorCode(outFile);  // ********* generates input methods

		if (_bGenBean)
			outFile.write("\r\n"); 

		// *****************************************************************
		// ********* generates ProgramRecord_* .java file (structure)
		// *****************************************************************

		if (_bGenBean)
		{
			outFile.write("\r\n");
			// Hashtable enumeration order is unspecified, so struct classes may appear in an order
			// that differs from declaration order.
			Enumeration enumeration = _genStructClassHash.elements();

			while (enumeration.hasMoreElements())
			{
				if (_bGenBean)
					outFile.write("\r\n");
				GenPcmlStruct genPcmlStruct = (GenPcmlStruct)enumeration.nextElement();
				genPcmlStruct.genStructClass(outFile, _bGenBean);
			}

			// Called once for each entry in _pcmlStructList, which, unlike the class table, keeps
			// entries that share a class name.
			for (int i=0; i<_pcmlStructList.size(); i++)
			{
				((GenPcmlStruct)_pcmlStructList.elementAt(i)).genCreateStruct("this", outFile);
			}		

			// service program return value getter, written before the class is closed out
			if (_pcmlPgm.getProgramType() == 1 &&
					_pcmlPgm.getReturnType() == 1)
			{
                // The emitted getter passes the class's own _strParentField, which genClassFields
                // declares later in the same class, to getIntReturnValue.
                outFile.write("    public Integer getReturnValue() {\r\n");
                outFile.write("        Integer returnValue = new Integer(getIntReturnValue(_strParentField));\r\n");
                outFile.write("        return (Integer) returnValue;\r\n");
                outFile.write("    }\r\n");	 

			}

			outFile.write("\r\n");
			
			genClassFields(outFile);
			genClassClose(outFile);
		}
	}

	// **********************************************
	// Name: genSingleBeanCode
	// Function: Generate program call bean class code.
	// @param 
	//	BufferedWriter outFile  - file reference for output.
	// @type void
	// **********************************************
	public void genSingleBeanCode(BufferedWriter outFile, boolean isWebIntProject) throws IOException
	{
		// The bean follows the same order as the record, but has two constructors and inserts the
		// command API template text after the accessors.
		if (_bGenBean)
		{
			genSingleBeanClassBegin(outFile);
			outFile.write("\r\n");
			genSingleBeanConstructor(outFile, isWebIntProject);
			outFile.write("\r\n");
		}

		genAccessorCode(outFile);  // ********* generates input methods

		if (_bGenBean)
		{
			outFile.write("\r\n"); 
			genCommandApiCode(outFile);
			outFile.write("\r\n");
		}

		if (_bGenBean)
			outFile.write("\r\n");

		// *****************************************************************
		// ********* generates the struct classes
		// *****************************************************************
		Enumeration enumeration = _genStructClassHash.elements();

		// Without bGenBean, the struct classes come from the service table, whose keys include the
		// variable name, so structs that share a class name are each visited.
		if  (!_bGenBean)
		{
			enumeration = _genServiceStructClassHash.elements();
		}			

		ArrayList _structClassAr = new ArrayList();
		ArrayList _serviceStructClassAr = new ArrayList();

		// Snapshot of the structs in the class table, used below to find service structs that were
		// not already written.
		Enumeration classEnum = _genStructClassHash.elements();
		Enumeration serviceClassEnum = _genServiceStructClassHash.elements();
		boolean structFound = false;
		while (classEnum.hasMoreElements())
		{
			_structClassAr.add((GenPcmlStruct)classEnum.nextElement());
		}

		while (enumeration.hasMoreElements())
		{
			if (_bGenBean)
				outFile.write("\r\n");
			GenPcmlStruct genPcmlStruct = (GenPcmlStruct)enumeration.nextElement();
			genPcmlStruct.genStructClass(outFile, _bGenBean);
		}

		// web service structs not already generated above
		if (_bGenBean && _svcBeanGen.getGenWebService())
		{
		  // Reached only on the bean path with web services enabled; the test above dereferences
		  // _svcBeanGen, so setServiceBeanGenerator must have run first.
		  while (serviceClassEnum.hasMoreElements()) 
		  {
			GenPcmlStruct genPcmlStruct = (GenPcmlStruct)serviceClassEnum.nextElement();
			for (int j=0; j < _structClassAr.size(); j++)
			{
				// A service struct is skipped when it equals one that was already emitted;
				// structFound is reset after each struct so the next one is tested afresh.
				if (((GenPcmlStruct)_structClassAr.get(j)).equals(genPcmlStruct))
				{
					structFound = true;
					break;
				}
			}    			
			// The remaining structs are written with false, the same flag that non-bean output
			// uses.
			if (!structFound)
			    genPcmlStruct.genStructClass(outFile, false);
			
			structFound = false;
		  }
		}
	
		if (_bGenBean)
		{
		  for (int i=0; i<_pcmlStructList.size(); i++)
		  {
			((GenPcmlStruct)_pcmlStructList.elementAt(i)).genCreateStruct("this", outFile);
		  }		

		 outFile.write("\r\n");
			
		 genClassFields(outFile);
		 genClassClose(outFile);
		}
	}
	// -------------------------------------------------------

	// **********************************************
	// Name: getRecordName
	// ---------------------------------------------------------
	public String getRecordName()
	{
		return _strRecordClassName;
	}

	protected void setServiceBeanGenerator(ServiceBeanGenerator svcBeanGen)
	{
		// Registers one service entry under the program name and hands it to each struct
		// parameter; genAccessorCode later hands the same pair to each data wrapper.
		_svcBeanGen = svcBeanGen;
		String strPgmName = _pcmlPgm.getName();
		_svcEntry = _svcBeanGen.createServiceEntry(strPgmName);
		for (int i=0; i<_pcmlStructList.size(); i++)
		{
			((GenPcmlStruct)_pcmlStructList.elementAt(i)).setServiceInfo(_svcBeanGen, _svcEntry, null, null);
		}
		if (_pcmlPgm.getProgramType() == 1 &&
				_pcmlPgm.getReturnType() == 1)
		{
			// The entry is marked when the program has a return value, which matches the
			// getReturnValue getter that genCode emits.
			_svcBeanGen.setServicePgmHasReturnValue(strPgmName);
		}
	}

	// *******************************
	// Generate and Test classes names 
	// *******************************

	// --------------------------------------
	//   Generate Code Lines for class.
	// --------------------------------------
	private void genClassBegin(BufferedWriter outFile) throws IOException
	{
		// The class comment comes first and the optional package line second, so mergeImportStmt
		// finds either the package line or the class declaration right after the comment.
		genClassComment(outFile, _strRecordClassName);

		String strPackage = "";
		if (_packageName != null &&
				_packageName.trim().compareTo("") != 0)
			strPackage = new StringBuffer().append("package ").append(_packageName).append(";\r\n\r\n").toString();        

		String strOut = new StringBuffer().append(strPackage).append("public class ").append(_strRecordClassName).append(" extends ProgramCallRecord\r\n").
		append("{\r\n").toString();

		// Write to output stream
		if (outFile != null)
			outFile.write(strOut);

		// Only registered here, because more imports are added during generation and all of them
		// are written by mergeImportStmt.
		addImportStmt("com.ibm.connector2.iseries.pgmcall.ProgramCallRecord");
	}

	// --------------------------------------
	//   Generate Code Lines for class.
	// --------------------------------------
	private void genSingleBeanClassBegin(BufferedWriter outFile) throws IOException
	{
		genClassComment(outFile, _strRecordClassName);

		String strPackage = "";
		if (_packageName != null &&
				_packageName.trim().compareTo("") != 0)
			strPackage = new StringBuffer().append("package ").append(_packageName).append(";\r\n\r\n").toString();        

		String strOut = new StringBuffer().append(strPackage).append("public class ").append(_strRecordClassName).append(" extends ProgramCallBean\r\n").
		append("{\r\n").toString();

		// Write to output stream
		if (outFile != null)
			outFile.write(strOut);

		// Bean classes import the whole access package and ProgramCallBean; both lines are merged
		// in after generation.
		addImportStmt("com.ibm.as400.access.*");
		addImportStmt("com.ibm.connector.as400.ProgramCallBean");
	}

	// -------------------------------------------------------
	private void genAccessorCode(BufferedWriter outFile) throws IOException
	{
		// Each data wrapper writes its own accessors, and the BigDecimal import is added whenever
		// a parameter maps to that Java type.
		for (int i=0; i<_pcmlDataList.size(); i++)
		{
			GenPcmlData genData = (GenPcmlData)_pcmlDataList.elementAt(i);
			// Service info is set again on each wrapper before it writes, so the current generator
			// and entry are passed on, even when they are null.
			genData.setServiceInfo(_svcBeanGen, _svcEntry, null, null, null);
			genData.genCode(outFile, false, _bGenBean, _projModel.isWebIntProject());
			if (_bGenBean)
			  outFile.write("\r\n"); 
			if (GenPcmlData.getJavaType(genData._pcmlData).compareTo("BigDecimal") == 0)
			{
				this.addImportStmt("java.math.BigDecimal");
			}
		}

		// The String[] flattening setters and getters are written only for Web Interaction
		// projects, and only after all the plain accessors.
		if (_bGenBean && (_projModel.isWebIntProject()))
		{
			genInputStructParm(outFile);
		    genOutputStructParm(outFile);
		}
	}

	// -------------------------------------------------------
	//	 Name: genClassFields
	//	 Generate the field declarations of the class.
	// @param BufferedWriter outFile  - 
	//	 -------------------------------------------------------
	private void genClassFields(BufferedWriter outFile) throws IOException
	{
		// Emits, for example, private String _strParentField = "GETCUST";, the value that the
		// generated return-value getter passes to getIntReturnValue.
		String strPgmName = _pcmlPgm.getName();
		String strOut = (new StringBuffer().append("  private String _strParentField").append(" = \"").append(strPgmName).append("\";\r\n")).toString();

		// serialVersionUID is a fresh random long on each generation, so regenerating the class
		// gives a different value.
		Random randomGen = new Random();
		strOut += "private static final long serialVersionUID = " + randomGen.nextLong() + "L;\r\n";	  

		// Output to file if not null.
		if (outFile != null)
			ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);
	}


	private void genClassClose(BufferedWriter outFile) throws IOException
	{
		String strOut = "}\r\n";
		if (outFile != null)
			outFile.write(strOut);
	}

	// ------------------------------------------
	// void genClassComment(BufferedWriter outFile, String className) throws IOException
	// ------------------------------------------
	// Part of "Generate Code Lines for class" functionality set.
	// ------------------------------------------
	private void genClassComment(BufferedWriter outFile, String className) throws IOException
	{
		String strOut = null;
		// Time in 12-hour form with an AM/PM marker, followed by year/month/day.
		SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a yyyy/MM/dd");
		Date currTime = new Date();
		String strDate = formatter.format(currTime);

		// ----------------------
		// Start of comment block
		// ----------------------
		strOut = new StringBuffer().append("/* \r\n").
		append(" * @(#)").append(className).append(".java").append("       ").append(strDate).append("\r\n").
		append(" *\r\n").
		append(" * Class generated by iSeries tools.  Such as the Web Interaction, \r\n").
		append(" * the Web Service, or the Program Call Wizards.\r\n").
		append(" */ \r\n").toString();

		if (outFile != null)
			outFile.write(strOut);
	}

	// -------------------------------------------------------
	//   Name: genConstructor
	// -------------------------------------------------------
	private void genConstructor(BufferedWriter outFile) throws IOException
	{
		// Writes a no-argument constructor that creates each struct parameter through
		// genCreateStruct1 and then calls initInput, then writes initInput itself; the call comes
		// last because initInput sets fields through the struct getters.
		String initMethodName = "initInput";
		String strOut = (new StringBuffer().append("  public ").append(_strRecordClassName).append("()\r\n").append("  {\r\n").toString());
		ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);
		int i;
		for (i=0; i<_pcmlStructList.size(); i++)
		{
			((GenPcmlStruct)_pcmlStructList.elementAt(i)).genCreateStruct1("this", outFile);
		}		
		strOut = "    " + initMethodName + "();\r\n";
		ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);
		strOut = "  }\r\n\r\n";
		ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);

		genInitInputParm(outFile, initMethodName);
	}

	private void genSingleBeanConstructor(BufferedWriter outFile, boolean isWebIntProject) throws IOException
	{
		// Two constructors are written, one with no arguments and one that passes a JNDI name to
		// super; each repeats the full setup, because neither calls the other.
		String initMethodName = "initInput";
		String strProjectName = _projModel.getProjectName();
		String strPgmName = _pcmlPgm.getElementAttribute("name");
		// The PCML name set in the bean is the project name from the model, and the program name
		// is the name attribute of the program element; setRuntimeConfigFile appears only when
		// _bGenConfig is set.
		String strOut = (new StringBuffer().append("  public ").append(_strRecordClassName).append("()\r\n").append("  {\r\n").
		                                    append("    super();\r\n").append("    setJavaAppMode(true);\r\n").
		                                    append((_bGenConfig) ?  "    setRuntimeConfigFile(\"" + _configName + "\");\r\n"  : "").
					                        append("    setPcmlName(\"").append(strProjectName).append("\");\r\n").append("    setProgramName(\"").append(strPgmName).append("\");\r\n").toString());
		
		ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);
		int i;
		for (i=0; i<_pcmlStructList.size(); i++)
		{
			((GenPcmlStruct)_pcmlStructList.elementAt(i)).genCreateStruct1("this", outFile);
		}				
		strOut = (new StringBuffer().append("    ").append(initMethodName).append("();\r\n").toString());
		ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);
		strOut = "  }\r\n\r\n";
		ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);
		
      // The JNDI-name constructor repeats the struct creation and the initInput call in the same
      // order as the no-argument constructor.
      strOut = (new StringBuffer().append("  public ").append(_strRecordClassName).append("( String jndiName )\r\n").append("  {\r\n").
      append("    super(jndiName);\r\n").append("    setJavaAppMode(true);\r\n").
      append((_bGenConfig) ?  "    setRuntimeConfigFile(\"" + _configName + "\");\r\n"  : "").
      append("    setPcmlName(\"").append(strProjectName).append("\");\r\n").append("    setProgramName(\"").append(strPgmName).append("\");\r\n").toString());
      ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);

      for (i=0; i<_pcmlStructList.size(); i++)
      {
         ((GenPcmlStruct)_pcmlStructList.elementAt(i)).genCreateStruct1("this", outFile);
      }

      strOut = (new StringBuffer().append("    ").append(initMethodName).append("();\r\n").toString());
      ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);
      strOut = "  }\r\n\r\n";
      ServiceBeanGenUtils.formatandsave(strOut, outFile, 1);
        
	    // initInput is written once, after both constructors, and both of them call it.
	    genInitInputParm(outFile, initMethodName);
	}

	private void genCommandApiCode(BufferedWriter outFile) throws IOException
	{
        // In the return-value case, the service-program template is copied before the general
        // template, so its text comes first in the class body.
        if (_pcmlPgm.getProgramType() == 1 &&
				_pcmlPgm.getReturnType() == 1)
		{
	      InputStream is = null;
	      InputStreamReader isr = null;
	      BufferedReader brdr = null;
	  
	      is = this.getClass().getResourceAsStream("ServiceProgramReturnValue.template");
	        
	      // Templates are looked up next to this class on the classpath; a missing template is
	      // skipped without any error.
	      if (is != null) {
	        try {
	        isr = new InputStreamReader(is);
	        brdr = new BufferedReader(isr);
	        char []buf = new char[512];
	        int size;
	        // Copies in 512-character chunks, using the platform default charset, until read
	        // returns -1.
	        while((size = brdr.read(buf)) > -1) {
	          outFile.write(buf,0,size);
	        }
	        } finally {
	          // The stream is closed in finally even when a write throws, and the IOException
	          // still propagates to genCode.
	          is.close();
	        }
	      }
		}

      // The ProgramCallBean template is copied for every bean, whatever the program type.
      InputStream is = null;
      InputStreamReader isr = null;
      BufferedReader brdr = null;
  
      is = this.getClass().getResourceAsStream("ProgramCallBean.template");
        
      if (is != null) {
        try {
        isr = new InputStreamReader(is);
        brdr = new BufferedReader(isr);
        char []buf = new char[512];
        int size;
        while((size = brdr.read(buf)) > -1) {
          outFile.write(buf,0,size);
        }
        } finally {
          is.close();
        }
      }
	}
    
	// *************************************
	// Test Method:
	// *************************************
	// -------------------------------------------------------
	// main
	// -------------------------------------------------------
	public static void main(String[] argv) 
	{
		// Opens the bean template and reads it line by line without producing output; a missing
		// template or a read error does nothing.
		InputStream is = null; 
		InputStreamReader isr = null; 
		BufferedReader brdr = null;
		String strLine;
        
	    is = GenPcmlProgram.class.getResourceAsStream("ProgramCallBean.template");
	    
	    try
	    {
	    	if (is != null)
	    	{
	    		isr = new InputStreamReader(is);
	    		brdr = new BufferedReader(isr);
	    		while((strLine = brdr.readLine()) != null)
	    		{
	    		}
	    	}
	    }
	    catch (IOException e)
	    {
	    }
	}

	// ----------------------------------------------------------
	// generateNestedStruct
	// 
	// Description: generates struct classes and struct
	//              parameters for the given structures.
	//
	//	Returns:   none
	// ----------------------------------------------------------
	private void generateNestedStruct(String parentPath, ArrayList _structures, boolean hasServiceProgramReturnValue
	) throws Exception
	{	
		// Each structure becomes a struct class named only Name_Struct, without the usage suffix
		// that parameter structs get, plus a synthetic data element, so that the later passes
		// handle it like a struct parameter.
		for (int j=0; j< _structures.size(); j++)
		{				   
			PcmlModel pcmlMdl = (PcmlModel)_structures.get(j);
			PcmlStruct pcmlStruct = (PcmlStruct)pcmlMdl.getData();
			ArrayList _nestedStructures = pcmlMdl.getData().getPcmlModel().findStructures();
			String strStructName = "ERROR";
			if (pcmlStruct == null)
			{
				throw new Exception(new StringBuffer().append("Unable to find structure, [").append(strStructName).append("].\r\n").toString());
			}
			else
			{
				strStructName = pcmlStruct.getName();
			} 	

			String strStrucClassName = genStructClassName(strStructName);
			// The Web Interaction flag is passed as false here, and the usage comes from the
			// struct itself rather than from a parameter.
			GenPcmlStruct genPcmlStruct = new GenPcmlStruct(parentPath, pcmlStruct, 0, strStrucClassName, strStructName, this, false, hasServiceProgramReturnValue,pcmlStruct.getUsage(), GenPcmlStruct.hasCount(pcmlStruct)); 
			_pcmlStructList.addElement(genPcmlStruct);
			_genStructClassHash.put(genPcmlStruct._strStructClassName, genPcmlStruct);
			_genServiceStructClassHash.put(((new StringBuffer().append(genPcmlStruct.getStructVarName())).append(".").append(genPcmlStruct._strStructClassName)).toString(), genPcmlStruct);

		    // The parser is fetched from the shared model on each iteration, and _projModel is
		    // refreshed to that same shared instance.
		    PgmCallParser _parser = PcmlProjectModel.getInstance().getParser();
			_projModel = PcmlProjectModel.getInstance();

			// A new DATA element is created from the structure's model; the lines below copy the
			// structure's attributes onto it, point struct at the structure's own name and mark it
			// created.
			PcmlModel tmpModel = _parser.createPcmlModel(PcmlElement.DATA,pcmlMdl);
			
			PcmlParam data = (PcmlParam)tmpModel.getAdapter(PcmlParam.class);

			data.setType("struct");
					
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "count", pcmlMdl.getAttribute("count") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "maxvrm", pcmlMdl.getAttribute("maxvrm") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "minvrm", pcmlMdl.getAttribute("minvrm") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "offset", pcmlMdl.getAttribute("offset") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "offsetfrom", pcmlMdl.getAttribute("offsetfrom") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "outputsize", pcmlMdl.getAttribute("outputsize") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "usage", pcmlMdl.getAttribute("usage") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "name", pcmlMdl.getAttribute("name") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "struct", pcmlMdl.getAttribute("name") );
			_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "created","true");
				
			GenPcmlData genPcmlData = null;
			if (hasServiceProgramReturnValue)
			{
				genPcmlData = new GenPcmlData(parentPath, (PcmlParam)tmpModel.getData(), 0, true, this);
			}
			else
			{
			 	genPcmlData = new GenPcmlData(parentPath, (PcmlParam)tmpModel.getData(), 0, false, this);  
			}
			genPcmlData.setStructClassName(strStrucClassName); 
			// The usage follows the structure, so the usage filters in the init and flattening
			// passes test the structure's own usage.
			genPcmlData.setParamUsage(pcmlStruct.getUsageString());
			genPcmlData.setGenPcmlStruct(genPcmlStruct);
			_pcmlDataList.addElement(genPcmlData);
		}
	}

	private void genInitInputParm(BufferedWriter outFile, String methodName)throws IOException
	{
		// The whole initInput method is built in one buffer and written in one call at the end.
		StringBuffer sb = new StringBuffer();
		sb.append("/*\r\n");
		sb.append(" * Initialize input paramters to default values.\r\n");
		sb.append("*/\r\n");
		sb.append((new StringBuffer().append("public void ").append(methodName).append("() {\r\n")).toString());

		for(int i=0; i < _pcmlDataList.size(); i++){
			GenPcmlData genPcmlData = (GenPcmlData)_pcmlDataList.get(i);
			PcmlParam pcmlData = genPcmlData._pcmlData;

			//skip service program return values and output only parameters
			if(genPcmlData.IsServiceProgramReturnValue() || pcmlData.getUsageAsInt() == 2){
				continue;
			}

			// Struct parameters recurse through genInitStruct, starting from the getter get plus
			// the call name at indent 1.
			if (genPcmlData.getGenPcmlStruct() != null){
				//this is a struct
				genInitStruct(genPcmlData,(new StringBuffer().append("get").append(genPcmlData.getCallName())).toString(),1, sb);
			}else{
				// A parameter with an init attribute keeps that value, so no default is written
				// for it.
				if(pcmlData.getInit().length() > 0)	continue;
				if(pcmlData.isArray()){					
					String countStr = pcmlData.getCount();
					// For a count named NUM the emitted code is setValue("NUM", 1); followed by
					// for (int i=0; i < Integer.parseInt(String.valueOf(getValue("NUM"))); i++),
					// so it loops up to the count field's current value.
					if (pcmlData.getCountAsInt() < 0){
						//count is defined as a variable; set default count
						sb.append(new StringBuffer().append(getIndentStr(1)).append("setValue(\"").append(countStr).append("\", 1);").append("\r\n").toString());
						countStr = (new StringBuffer().append("Integer.parseInt(String.valueOf(getValue(\"").append(countStr).append("\")))")).toString();
					}
					
					sb.append(new StringBuffer().append(getIndentStr(1)).append("for (int i=0; i < ").append(countStr).append("; i++){\r\n").toString());					
					// Each element is set through the indexed setter, using the type default from
					// getJavaInitCode.
					sb.append((new StringBuffer().append(getIndentStr(2)).append("set").append(genPcmlData.getCallName()).append("(i,").append(getJavaInitCode(genPcmlData._pcmlData)).append(");\r\n")).toString());
					sb.append((new StringBuffer().append(getIndentStr(1)).append("}\r\n")).toString());
				}else{
					sb.append((new StringBuffer().append(getIndentStr(1)).append("set").append(genPcmlData.getCallName()).append("(")
							.append(getJavaInitCode(genPcmlData._pcmlData)).append(");\r\n")).toString());
				}

			}
			sb.append("\r\n");
		}
		sb.append("}\r\n");

	    ServiceBeanGenUtils.formatandsave(sb.toString(),outFile, 1);
}	

	private void genInputStructParm(BufferedWriter outFile)throws IOException
	{
		// The first pass fills _genStructArrayTable for each struct parameter that is not
		// output-only; the second pass turns each table key into one method.
		for(int i=0; i<_pcmlDataList.size(); i++){
			StringBuffer sb1 = new StringBuffer();
			GenPcmlData genPcmlData = (GenPcmlData)_pcmlDataList.get(i);
			PcmlParam pcmlData = genPcmlData._pcmlData;

			//skip service program return values and output only parameters
			if(genPcmlData.IsServiceProgramReturnValue() || pcmlData.getUsageAsInt() == 2){
				continue;
			}

			if (genPcmlData.getGenPcmlStruct() != null){
				genInputStruct(genPcmlData,(new StringBuffer().append("get").append(genPcmlData.getCallName())).toString(),1,sb1,(new StringBuffer().append("get").append(genPcmlData.getCallName())).toString());
			}
		}

		//Generate setters taking String[]
		Object key;
		Enumeration enumeration = _genStructArrayTable.keys();
		int indent;
		StringBuffer s, sb;
		// Each key becomes public void <key>{ int index=0; if(value != null){ followed by the
		// stored body and a closing brace; Hashtable order decides the method order.
		while (enumeration.hasMoreElements()){
			sb = new StringBuffer();
			indent = 1;
			outFile.write("\r\n");
			key = enumeration.nextElement();
			s = ((StringBuffer)_genStructArrayTable.get(key));
			
			sb.append((new StringBuffer().append("public void ").append((String)key).append("{\r\n")).toString());
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("int index=0;\r\n")).toString()); 
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("if(value != null){\r\n")).toString()); 
			sb.append((new StringBuffer().append(getIndentStr(indent+1)).append(s).toString())); 
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("}\r\n")).toString());
			ServiceBeanGenUtils.formatandsave(sb.toString(),outFile, 1);
		}

	}

	/**
	 * Recursively builds String[] setter bodies, one for each array field of a struct and one for
	 * each plain field of an array struct; values are consumed in order through index, and
	 * elements beyond value.length get the type default.
	 */
	private void genInputStruct(GenPcmlData genPcmlData, String parentGetterStr, int indent, StringBuffer sb1, String parentGetterStr1){
		GenPcmlStruct genPcmlStruct = genPcmlData.getGenPcmlStruct();
		boolean isArray = false;
		String loopVar = null;
		String countStr1 = "";
		StringBuffer sb = new StringBuffer();
		sb.append(sb1);
		PcmlModel pm = genPcmlStruct.getPcmlStruct().getPcmlModel().getParent();
		// A struct directly under the document root takes its count from the parameter that
		// references it; a nested struct takes its count from its own element.
		if(pm.getData() instanceof PcmlRoot){
			countStr1 = genPcmlData._pcmlData.getCount();
		}else{
			countStr1 = genPcmlStruct.getPcmlStruct().getCount();
		}
		isArray = countStr1.length() > 0;

		if(isArray){
			try
			{
				// A numeric count is used as written; any other count is taken as a field path,
				// drops its first segment and becomes a getter chain, so hdr.rec.num gives
				// getRec().getNum().intValue() and num gives getNum().intValue().
				Integer.parseInt(countStr1);
			}
			catch (NumberFormatException e)
			{
				// access the field
				int index = countStr1.indexOf(".");
				if(index > -1) countStr1 = countStr1.substring(index+1);
			
				StringBuffer sbuf = new StringBuffer(countStr1);
				sbuf.setCharAt(0, Character.toUpperCase(sbuf.charAt(0)));
				sbuf.insert(0, "get");
			
				for (int i=0; i < sbuf.length(); i++)
				{
					if(sbuf.charAt(i) == '.')
					{
						sbuf.setCharAt(i+1, Character.toUpperCase(sbuf.charAt(i+1)));
						sbuf.insert(i+1, "get");
						sbuf.insert(i, "()");
						i+=2;
					}
				}
				countStr1 = (new StringBuffer().append(sbuf.toString()).append("().intValue()")).toString();
			}   		

			// The loop variable carries the depth, e.g. i1 at indent 1, and the getter becomes
			// indexed, as in getCust(i1); a non-array struct gets getCust() instead.
			loopVar = (new StringBuffer().append("i").append(indent)).toString();
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("for (int ").append(loopVar).append("=0; ").append(loopVar).append(" < ")
					.append(countStr1).append("; ").append(loopVar).append("++){\r\n")).toString());
			parentGetterStr = (new StringBuffer().append(parentGetterStr).append("(").append(loopVar).append(")")).toString();
			indent++;
		}else{
			parentGetterStr = (new StringBuffer().append(parentGetterStr).append("()")).toString();
		}

		GenPcmlData tempGenPcmlData;
		PcmlParam tempPcmlData;
		StringBuffer sb2 = new StringBuffer();
		for(int i=0; i< genPcmlStruct._pcmlDataList.size(); i++){
			// sb2 saves the prefix built so far, the enclosing loop headers, so that later fields
			// can start again from it after sb has been emptied.
			if(sb.length() != 0 && i == 0){
				sb2.append(sb);
			}

			tempGenPcmlData = (GenPcmlData)genPcmlStruct._pcmlDataList.get(i);
			tempPcmlData = tempGenPcmlData._pcmlData;

			// A nested struct extends both the call chain (getCust(i1).getAddr) and the key prefix
			// (getCustgetAddr) before the method recurses into it.
			if (tempGenPcmlData.getGenPcmlStruct() != null){
				String tempParentGetterStr = (new StringBuffer().append(parentGetterStr).append(".get").append(tempGenPcmlData.getCallName())).toString();
				String tempParentGetterStr1 = (new StringBuffer().append(parentGetterStr1).append("get").append(tempGenPcmlData.getCallName())).toString();
				genInputStruct(tempGenPcmlData, tempParentGetterStr, indent, sb2, tempParentGetterStr1);
			}else{
				if(tempPcmlData.getCount().length() > 0){
					String tempCountStr1 = tempPcmlData.getCount();
					try
					{
						Integer.parseInt(tempCountStr1);
					}
					catch (NumberFormatException e)
					{
						// access the field
						int index = tempCountStr1.indexOf(".");
						if(index > -1) tempCountStr1 = tempCountStr1.substring(index+1);

						StringBuffer sbuf = new StringBuffer(tempCountStr1);
						sbuf.setCharAt(0, Character.toUpperCase(sbuf.charAt(0)));
						sbuf.insert(0, "get");

						for (int j=0; j < sbuf.length(); j++)
						{
							if(sbuf.charAt(j) == '.')
							{
								sbuf.setCharAt(j+1, Character.toUpperCase(sbuf.charAt(j+1)));
								sbuf.insert(j+1, "get");
								sbuf.insert(j, "()");
								j+=2;
							}
						}
						tempCountStr1 = (new StringBuffer().append(sbuf.toString()).append("().intValue()")).toString();
					}   		

					// For any field after the first, an emptied sb is refilled from the saved
					// prefix, so the enclosing loops reopen around this field's code.
					StringBuffer sb3 = new StringBuffer();

					//when array within an array, save the outside perimeter of structure stuff
					if(i != 0 && sb.length() == 0){
						sb.append(sb2);
					}

					loopVar = (new StringBuffer().append("i").append(indent+1)).toString();
					sb.append((new StringBuffer().append(getIndentStr(indent)).append("for (int ").append(loopVar).append("=0; ").append(loopVar).append(" < ")
							.append(tempCountStr1).append("; ").append(loopVar).append("++){\r\n")).toString());

					// sb3 holds the prefix plus the inner loop header and is reused in the else
					// part to rebuild the same loops.
					sb3.append(sb);
					// While index is in range, each element takes value[index] converted by
					// getJavaInitCode, e.g. new Integer(value[index]) for an Integer field;
					// elements beyond that take the type default from sb4.
					sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("if(index < value.length){\r\n")).toString());
					sb.append((new StringBuffer().append(getIndentStr(indent+2)).append(parentGetterStr).append(".set")
							.append(tempGenPcmlData.getCallName()).append("(").append(loopVar).append(",").append(" ")
							.append(getJavaInitCode(tempGenPcmlData._pcmlData, "value[index]")).append(");\r\n")).toString());


					sb.append((new StringBuffer().append(getIndentStr(indent+2)).append("index++;\r\n")).toString());		   				
					sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("}\r\n")).toString());
					sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("else{\r\n")).toString());

					StringBuffer sb4 = new StringBuffer();
					sb4.append((new StringBuffer().append(parentGetterStr).append(".set").append(tempGenPcmlData.getCallName()).append("(").append(loopVar).append(",")
							.append(getJavaInitCode(tempGenPcmlData._pcmlData)).append(");\r\n")).toString());								
					sb.append((new StringBuffer().append(getIndentStr(indent+2)).append(sb4).toString()));
					sb.append((new StringBuffer().append(getIndentStr(indent)).append("}\r\n")).toString());

					int indx = indent;
					while(indx != 0){
						sb.append((new StringBuffer().append(getIndentStr(indx)).append("}\r\n")).toString());
						indx--;
					}

					// The else part repeats the loops from sb3 and assigns only the default
					// through sb4, so these defaults are written when value is null.
					sb.append((new StringBuffer().append(getIndentStr(indx)).append("}else{\r\n")).toString());                   
					sb.append((new StringBuffer().append(getIndentStr(indx+1)).append(sb3).toString()));
					sb.append((new StringBuffer().append(getIndentStr(indent+1)).append(sb4).toString()));
					sb.append((new StringBuffer().append(getIndentStr(indent)).append("}\r\n")).toString());

					indx = indent;
					while(indx != 0){
						sb.append((new StringBuffer().append(getIndentStr(indx)).append("}\r\n")).toString());
						indx--;
					}

					// Stored under the parent prefix plus set, the field call name and (String[]
					// value); sb is then replaced, so the next field cannot extend the stored
					// body.
					_genStructArrayTable.put((new StringBuffer().append(parentGetterStr1).append("set").append(tempGenPcmlData.getCallName()).append("(String[] value)")).toString(), sb);
					sb = new StringBuffer();
				}else{//tempPcmlData.getCount().length() == 0
					// A plain field inside an array struct gets its own setter that reads one
					// entry per struct element; plain fields of non-array structs get no setter.
					if(isArray){				   				
						StringBuffer sb3 = new StringBuffer();
						if(i!=0 && sb.length() == 0)
						{
							sb3.append(sb2);
							sb.append(sb2);
						}
						else
						{
							sb3.append(sb);
						}
						sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("if(index < value.length){\r\n")).toString());
						sb.append((new StringBuffer().append(getIndentStr(indent+2)).append(parentGetterStr)
								.append(".set").append(tempGenPcmlData.getCallName()).append("(")
								.append(getJavaInitCode(tempGenPcmlData._pcmlData, "value[index]")).append(");\r\n")).toString());

						sb.append((new StringBuffer().append(getIndentStr(indent+2)).append("index++;\r\n")).toString());
						sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("}\r\n")).toString());
						sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("else{\r\n")).toString());

						StringBuffer sb4 = new StringBuffer();
						sb4.append((new StringBuffer().append(parentGetterStr).append(".set").append(tempGenPcmlData.getCallName()).append("(")
								.append(getJavaInitCode(tempGenPcmlData._pcmlData)).append(");\r\n")).toString());
						sb.append((new StringBuffer().append(getIndentStr(indent+2)).append(sb4).toString()));
						sb.append((new StringBuffer().append(getIndentStr(indent)).append("}\r\n")).toString());

						int indx = indent;
						while(indx != 1){
							sb.append((new StringBuffer().append(getIndentStr(indx)).append("}\r\n")).toString());
							indx--;
						}

						sb.append((new StringBuffer().append(getIndentStr(indx)).append("}else{\r\n")).toString());                   
						sb.append((new StringBuffer().append(getIndentStr(indx+1)).append(sb3).toString()));
						sb.append((new StringBuffer().append(getIndentStr(indent+1)).append(sb4).toString()));
						indx = indent;
						while(indx != 0){
							sb.append((new StringBuffer().append(getIndentStr(indx)).append("}\r\n")).toString());
							indx--;
						}

						_genStructArrayTable.put((new StringBuffer().append(parentGetterStr1).append("set").append(tempGenPcmlData.getCallName()).append("(String[] value)")).toString(), sb);
						sb = new StringBuffer();
					}//close if(isArray)				   				
				} //close else
			}	
		} //close for
	}	



	private void genOutputStructParm(BufferedWriter outFile)throws IOException
	{
		// Mirrors genInputStructParm for parameters that are not input-only and emits public
		// String[] getters; key getCustgetName() with size 5*3, for example, allocates 15 slots.
		for(int i=0; i<_pcmlDataList.size(); i++)
		{
			StringBuffer sb1 = new StringBuffer();
			StringBuffer sbSize1 = new StringBuffer();
			GenPcmlData genPcmlData = (GenPcmlData)_pcmlDataList.get(i);
			PcmlParam pcmlData = genPcmlData._pcmlData;

			//skip service program return values and input only parameters
			if(genPcmlData.IsServiceProgramReturnValue() || pcmlData.getUsageAsInt() == 1)
			{
				continue;
			}

			if (genPcmlData.getGenPcmlStruct() != null)
			{
				genOutputStruct(genPcmlData,(new StringBuffer().append("get").append(genPcmlData.getCallName())).toString(),1,sb1,(new StringBuffer().append("get").append(genPcmlData.getCallName())).toString(),sbSize1);
			}
		}

		//Generate getters returning String[]
		Object key;
		Enumeration enumeration = _genStructOutTable.keys();
		int indent;
		StringBuffer s, sb;
		while (enumeration.hasMoreElements())
		{
			sb = new StringBuffer();
			indent = 1;
			outFile.write("\r\n");
			key = enumeration.nextElement();
			s = ((StringBuffer)_genStructOutTable.get(key));

			sb.append((new StringBuffer().append("public String[] ").append((String)key).append("{\r\n")).toString());
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("int index=0;\r\n")).toString());  
			// _genStructOutSize is filled under the same key as the body, so this lookup finds the
			// matching size product.
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("int arraySize =").append((StringBuffer)_genStructOutSize.get(key)).append(";\r\n")).toString());
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("String[] to_Return = new String[arraySize];\r\n")).toString());                   
			sb.append((new StringBuffer().append(getIndentStr(indent+1)).append(s).toString()));					
			sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("return to_Return;\r\n")).toString());
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("}\r\n")).toString());
			ServiceBeanGenUtils.formatandsave(sb.toString(),outFile, 1);
		}
	}	

	/**
	 * Recursively builds getter bodies that copy each element's toString() into to_Return[index]
	 * over the same loops as genInputStruct, and in parallel builds the array size as a product of
	 * the loop counts.
	 */
	private void genOutputStruct(GenPcmlData genPcmlData, String parentGetterStr, int indent, StringBuffer sb1, String parentGetterStr1, StringBuffer sbSize1)
	{
		GenPcmlStruct genPcmlStruct = genPcmlData.getGenPcmlStruct();
		boolean isArray = false;
		String loopVar = null;
		String countStr1 = "";
		StringBuffer sb = new StringBuffer();
		sb.append(sb1);
		StringBuffer sbSize = new StringBuffer();
		sbSize.append(sbSize1);
		PcmlModel pm = genPcmlStruct.getPcmlStruct().getPcmlModel().getParent();
		if(pm.getData() instanceof PcmlRoot)
		{
			countStr1 = genPcmlData._pcmlData.getCount();
		}
		else
		{
			countStr1 = genPcmlStruct.getPcmlStruct().getCount();
		}
		isArray = countStr1.length() > 0;

		if(isArray)
		{
			try
			{
				Integer.parseInt(countStr1);
			}
			catch (NumberFormatException e)
			{
				// access the field
				int index = countStr1.indexOf(".");
				if(index > -1) countStr1 = countStr1.substring(index+1);
			
				StringBuffer sbuf = new StringBuffer(countStr1);
				sbuf.setCharAt(0, Character.toUpperCase(sbuf.charAt(0)));
				sbuf.insert(0, "get");
			
				for (int i=0; i < sbuf.length(); i++)
				{
					if(sbuf.charAt(i) == '.')
					{
						sbuf.setCharAt(i+1, Character.toUpperCase(sbuf.charAt(i+1)));
						sbuf.insert(i+1, "get");
						sbuf.insert(i, "()");
						i+=2;
					}
				}
				countStr1 = (new StringBuffer().append(sbuf.toString()).append("().intValue()")).toString();
			}   		

			loopVar = (new StringBuffer().append("i").append(indent)).toString();
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("for (int ").append(loopVar).append("=0; ").append(loopVar).append(" < ")
					.append(countStr1).append("; ").append(loopVar).append("++){\r\n")).toString());
			// The size grows by one factor per enclosing array: struct count 5 and then field
			// count 3 give 5*3, and a variable count contributes its getter chain, e.g.
			// getNum().intValue().
			if(sbSize.length() == 0 )
			{
				sbSize.append(countStr1);
			}
			else
			{
				sbSize.append( (new StringBuffer().append("*").append(countStr1)).toString());
			}
			parentGetterStr = (new StringBuffer().append(parentGetterStr).append("(").append(loopVar).append(")")).toString();
			indent++;
		}
		else
		{
			parentGetterStr = (new StringBuffer().append(parentGetterStr).append("()")).toString();
		}

		GenPcmlData tempGenPcmlData;
		PcmlParam tempPcmlData;
		StringBuffer sb2 = new StringBuffer();
		StringBuffer sbSize2 = new StringBuffer();
		for(int i=0; i< genPcmlStruct._pcmlDataList.size(); i++)
		{
			if(sb.length() != 0 && i == 0)
			{
				sb2.append(sb);
			}
			// sbSize2 is the size snapshot that matches sb2, restored for later fields after
			// sbSize has been emptied.
			if(sbSize.length() != 0 && i == 0)
			{
				sbSize2.append(sbSize);
			}

			tempGenPcmlData = (GenPcmlData)genPcmlStruct._pcmlDataList.get(i);
			tempPcmlData = tempGenPcmlData._pcmlData;

			if (tempGenPcmlData.getGenPcmlStruct() != null)
			{
				String tempParentGetterStr = (new StringBuffer().append(parentGetterStr).append(".get").append(tempGenPcmlData.getCallName())).toString();
				String tempParentGetterStr1 = (new StringBuffer().append(parentGetterStr1).append("get").append(tempGenPcmlData.getCallName())).toString();
				genOutputStruct(tempGenPcmlData, tempParentGetterStr, indent, sb2, tempParentGetterStr1, sbSize2);
			}
			else
			{
				if(tempPcmlData.getCount().length() > 0)
				{
					String tempCountStr1 = tempPcmlData.getCount();
					try
					{
						Integer.parseInt(tempCountStr1);
					}
					catch (NumberFormatException e)
					{
						// access the field
						int index = tempCountStr1.indexOf(".");
						if(index > -1) tempCountStr1 = tempCountStr1.substring(index+1);

						StringBuffer sbuf = new StringBuffer(tempCountStr1);
						sbuf.setCharAt(0, Character.toUpperCase(sbuf.charAt(0)));
						sbuf.insert(0, "get");

						for (int j=0; j < sbuf.length(); j++)
						{
							if(sbuf.charAt(j) == '.')
							{
								sbuf.setCharAt(j+1, Character.toUpperCase(sbuf.charAt(j+1)));
								sbuf.insert(j+1, "get");
								sbuf.insert(j, "()");
								j+=2;
							}
						}
						tempCountStr1 = (new StringBuffer().append(sbuf.toString()).append("().intValue()")).toString();
					}   		

					//when array within an array, save the outside perimeter of structure stuff
					if(i != 0 && sbSize.length() == 0)
					{
						sbSize.append(sbSize2);
					}
					if(sbSize.length() == 0 )
					{
						sbSize.append(tempCountStr1);
					}
					else
					{
						sbSize.append( (new StringBuffer().append("*").append(tempCountStr1)).toString());
					}

					if(i != 0 && sb.length() == 0)
					{
						sb.append(sb2);
					}

					loopVar = (new StringBuffer().append("i").append(indent+1)).toString();
					sb.append((new StringBuffer().append(getIndentStr(indent)).append("for (int ").append(loopVar).append("=0; ").append(loopVar).append(" < ")
							.append(tempCountStr1).append("; ").append(loopVar).append("++){\r\n")).toString());

					// Element i of the field is read through the indexed getter and stored as
					// text; index keeps counting across all loop levels, so struct elements come
					// first and their field elements within each.
					sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("to_Return[index] = ").append(parentGetterStr)
							.append(".get").append(tempGenPcmlData.getCallName()).append("(").append(loopVar).append(").toString();\r\n")).toString());

					sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("index++;\r\n")).toString());		   				
					int indx = indent;
					while(indx != 0)
					{
						sb.append((new StringBuffer().append(getIndentStr(indx)).append("}\r\n")).toString());
						indx--;
					}

					_genStructOutTable.put((new StringBuffer().append(parentGetterStr1).append("get").append(tempGenPcmlData.getCallName()).append("()")).toString(), sb);
					_genStructOutSize.put((new StringBuffer().append(parentGetterStr1).append("get").append(tempGenPcmlData.getCallName()).append("()")).toString(), sbSize);					
					// Fresh buffers keep the stored body and size from being extended by later
					// fields.
					sb = new StringBuffer();
					sbSize = new StringBuffer();
				}
				else
				{//tempPcmlData.getCount().length() == 0
					// A plain field of an array struct yields one entry per struct element, so its
					// size comes from the struct counts alone.
					if(isArray)
					{				   				
						if(i!=0 && sb.length() == 0)
						{
							sb.append(sb2);
						}

						if(sbSize.length() == 0 && i != 0)
						{
							sbSize.append(sbSize2);
						}

						sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("to_Return[index] = ").append(parentGetterStr)
								.append(".get").append(tempGenPcmlData.getCallName()).append("().toString();\r\n")).toString());

						sb.append((new StringBuffer().append(getIndentStr(indent+1)).append("index++;\r\n")).toString());
						int indx = indent;
						while(indx != 1)
						{
							sb.append((new StringBuffer().append(getIndentStr(indx)).append("}\r\n")).toString());
							indx--;
						}

						_genStructOutTable.put((new StringBuffer().append(parentGetterStr1).append("get").append(tempGenPcmlData.getCallName()).append("()")).toString(), sb);
						_genStructOutSize.put((new StringBuffer().append(parentGetterStr1).append("get").append(tempGenPcmlData.getCallName()).append("()")).toString(), sbSize);						
						sb = new StringBuffer();
						sbSize = new StringBuffer();
					}//close if(isArray)				   				
				} //close else
			}	
		} //close for
	}	

	/**
	 * Recursively appends initInput statements that set each field without an init attribute to
	 * its type default; for struct parameter Cust with count 2 and a String field Name, it yields
	 * for (int i1=0; i1 < 2; i1++){ getCust(i1).setName(""); }.
	 */
	private void genInitStruct(GenPcmlData genPcmlData, String parentGetterStr, int indent, StringBuffer sb){
		GenPcmlStruct genPcmlStruct = genPcmlData.getGenPcmlStruct();
		boolean isArray = false;
		String loopVar = null;
		String countStr = "";
		PcmlModel pm = genPcmlStruct.getPcmlStruct().getPcmlModel().getParent();
		// The count source matches the flattening passes: the referencing parameter for a
		// root-level struct, and the struct element for a nested one.
		if(pm.getData() instanceof PcmlRoot){
			countStr = genPcmlData._pcmlData.getCount();
		}else{
			countStr = genPcmlStruct.getPcmlStruct().getCount();
		}
		isArray = countStr.length() > 0;

		if(isArray){
			//check count is constant or variable

			try
			{
				//countStr is number constant
				Integer.parseInt(countStr);
			}
			catch (NumberFormatException e)
			{
				//countStr names another field; give it a default of 1 and read it back
				sb.append((new StringBuffer().append(getIndentStr(indent)).append("setValue(\"").append(countStr).append("\", 1);").append("\r\n")).toString());
				// Unlike the flattening passes, this passes the count text unchanged, dots
				// included, to setValue and getValue.
				countStr = (new StringBuffer().append("Integer.parseInt(String.valueOf(getValue(\"").append(countStr).append("\")))")).toString();
			}   		

			loopVar = (new StringBuffer().append("i").append(indent)).toString();
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("for (int ").append(loopVar).append("=0; ").append(loopVar).append(" < ")
					.append(countStr).append("; ").append(loopVar).append("++){\r\n")).toString());
			parentGetterStr = (new StringBuffer().append(parentGetterStr).append("(").append(loopVar).append(")")).toString();
			indent++;
		}else{
			parentGetterStr = (new StringBuffer().append(parentGetterStr).append("()")).toString();
		}

		GenPcmlData tempGenPcmlData;
		PcmlParam tempPcmlData;
		for(int i=0; i< genPcmlStruct._pcmlDataList.size(); i++){
			tempGenPcmlData = (GenPcmlData)genPcmlStruct._pcmlDataList.get(i);
			tempPcmlData = tempGenPcmlData._pcmlData;

			if (tempGenPcmlData.getGenPcmlStruct() != null){
				String tempParentGetterStr = (new StringBuffer().append(parentGetterStr).append(".get").append(tempGenPcmlData.getCallName())).toString();
				// A nested struct takes the indexed getter as its prefix along with the
				// already-incremented indent, so its own loop variable is i2 inside a struct
				// looped by i1.
				genInitStruct(tempGenPcmlData, tempParentGetterStr, indent, sb);
			}else{
				if(tempPcmlData.getInit().length() > 0)	continue;
				if(tempPcmlData.getCount().length() > 0){
					String tempCountStr = tempPcmlData.getCount();
					try
					{
						//tempCountStr is number constant
						Integer.parseInt(tempCountStr);
					}
					catch (NumberFormatException e)
					{
						//tempCountStr names another field; give it a default of 1 and read it back
						sb.append((new StringBuffer().append(getIndentStr(indent)).append("setValue(\"").append(tempCountStr).append("\", 1);").append("\r\n")).toString());
						tempCountStr = (new StringBuffer().append("Integer.parseInt(String.valueOf(getValue(\"").append(tempCountStr).append("\")))")).toString();
					}
					// Array fields use i plus (indent+1), e.g. i3 inside a struct looped by i1, so
					// they differ from the variable that a nested struct at the same depth would
					// use.
					loopVar = (new StringBuffer().append("i").append(indent+1)).toString();
					sb.append((new StringBuffer().append(getIndentStr(indent)).append("for (int ").append(loopVar).append("=0; ").append(loopVar).append(" < ")
							.append(tempCountStr).append("; ").append(loopVar).append("++){\r\n")).toString());
					sb.append((new StringBuffer().append(getIndentStr(indent+1)).append(parentGetterStr).append(".set").append(tempGenPcmlData.getCallName()).append("(").append(loopVar).append(",").append(getJavaInitCode(tempGenPcmlData._pcmlData)).append(");\r\n").toString()));
					sb.append((new StringBuffer().append(getIndentStr(indent)).append("}\r\n")).toString());
				}else{
					sb.append((new StringBuffer().append(getIndentStr(indent)).append(parentGetterStr).append(".set").append(tempGenPcmlData.getCallName()).append("(").append(getJavaInitCode(tempGenPcmlData._pcmlData)).append(");\r\n").toString()));
				}
			}						
		}

		// Closes the struct's own loop after all of its fields have been written.
		if(isArray){
			indent--;
			sb.append((new StringBuffer().append(getIndentStr(indent)).append("}\r\n")).toString());
		}
	}	   

	/**
	 * Null is ignored, and duplicates are found with equals through indexOf, so each import keeps
	 * the position where it was first added.
	 */
	public void addImportStmt(String s)
	{
		if (s != null)
		{
			// Don't insert the import if it is already in the list.
			int index = _imports.indexOf(s);
			if (index < 0)
				_imports.add(s);
		}
	}

	/**
	 * Three spaces per level, so level 2 gives six spaces, and zero or a negative level gives an
	 * empty string.
	 */
	private String getIndentStr(int indent)
	{
		String s = "";
		for(int i=0; i<indent; i++)
		{
			s= (new StringBuffer().append(s).append("   ")).toString();
		}
		return s;
	}

	/**
	 * Returns a Java expression for a type's default: "" for String, new Character(' '), new
	 * Integer("0") and the like for the numeric wrappers, and new byte[10] for a bracketed type
	 * such as byte[] with length 10; any other type gives an empty string.
	 */
	private String getJavaInitCode(PcmlParam pcmlData)
	{
		String strJavaType = GenPcmlData.getJavaType(pcmlData); 
		String strJavaObjType = ServiceBeanGenUtils.convertJavaTypeToObjectType(strJavaType);
		String strInit = "";
		if (strJavaObjType.compareTo("String") == 0)
		{
			strInit = "\"\"";
		}
		else if (strJavaObjType.compareTo("Character") == 0)
		{
			strInit = (new StringBuffer().append("new ").append(strJavaObjType).append("(' ')")).toString();
		}
		else if (strJavaObjType.compareTo("Short") == 0
				|| strJavaObjType.compareTo("Integer") == 0
				|| strJavaObjType.compareTo("Long") == 0
				|| strJavaObjType.compareTo("Float") == 0
				|| strJavaObjType.compareTo("Double") == 0
				|| strJavaObjType.compareTo("BigDecimal") == 0)
		{
			strInit = (new StringBuffer().append("new ").append(strJavaObjType).append("(\"0\")")).toString();
			// Generated code that names BigDecimal needs its import, so the import is registered
			// here as a side effect.
			if (strJavaObjType.compareTo("BigDecimal") == 0)
			{
				this.addImportStmt("java.math.BigDecimal");
			}
		}
		else if (strJavaObjType.indexOf('[') > 0 && strJavaObjType.indexOf(']') > 0)
		{
			int ind = strJavaObjType.indexOf('[');
			String length = pcmlData.getLength();
			// A missing length defaults to 1, so byte[] without a length becomes new byte[1].
			if (length.length() < 1)
			{
				length = "1";
			}
			strInit = (new StringBuffer().append("new ").append(strJavaObjType.substring(0, ind)).append("[").append(length).append("]")).toString();
		} 
		return strInit;
	}
	
	/**
	 * Uses the same type dispatch but converts the String expression value: it is used as is for
	 * String, its first character is used for Character, and it goes to the wrapper's String
	 * constructor for the numeric types; any other type gives an empty string.
	 */
	private String getJavaInitCode(PcmlParam pcmlData, String value)
	{
		String strJavaType = GenPcmlData.getJavaType(pcmlData); 
		String strJavaObjType = ServiceBeanGenUtils.convertJavaTypeToObjectType(strJavaType);
		String strInit = "";
		if (strJavaObjType.compareTo("String") == 0)
		{
			strInit = value;
		}
		else if (strJavaObjType.compareTo("Character") == 0)
		{
			// For Character, the first character of the String value is passed to the
			// constructor.
			strInit = (new StringBuffer().append("new ").append(strJavaObjType).append("(").append(value).append(".charAt(0))").toString());
		}
		else if (strJavaObjType.compareTo("Short") == 0
				|| strJavaObjType.compareTo("Integer") == 0
				|| strJavaObjType.compareTo("Long") == 0
				|| strJavaObjType.compareTo("Float") == 0
				|| strJavaObjType.compareTo("Double") == 0
				|| strJavaObjType.compareTo("BigDecimal") == 0)
		{
			// For example, value[index] for an Integer field becomes new Integer(value[index]),
			// which throws at run time if the text is not numeric.
			strInit = (new StringBuffer().append("new ").append(strJavaObjType).append("(").append(value).append(")").toString());
			if (strJavaObjType.compareTo("BigDecimal") == 0)
			{
				this.addImportStmt("java.math.BigDecimal");
			}
		}
		return strInit;
	}

	/**
	 * Rereads the generated file, inserts one import line for each registered name, and rewrites
	 * the whole file with CRLF line endings.
	 */
	private void mergeImportStmt(String filename)
	{
		FileWriter fw;
		BufferedReader brd = null;
		try
		{
			brd = new BufferedReader(new FileReader(filename));
			String curLine;
			Vector lines = new Vector();
			curLine = brd.readLine();
			// Reads lines up to and including the first line starting with "package", or up to
			// the class declaration when there is no package statement; everything before it
			// (the class comment) is kept in order. If neither exists, readLine returns null and
			// startsWith throws, which the catch below logs, leaving the file without imports.
			while (!curLine.startsWith("package") && !curLine.startsWith("public class"))
			{
				lines.add(curLine);
				curLine = brd.readLine();
			}
			boolean bPackage = curLine.startsWith("package");
			if (bPackage)
				lines.add(curLine); // curLine is the package statement
			// Imports are inserted right after the package statement, if any, in the order
			// addImportStmt first saw them, so they land before the class declaration.
			for (int i=0; i<_imports.size(); i++)
			{
			    curLine = new StringBuffer().append("import ").append((String)_imports.get(i)).append(";").toString();
                lines.add(curLine);
			}
			// Without a package line, curLine still holds the class declaration, which must be
			// kept, so no further line is read before copying the rest.
			if (bPackage)
				curLine = brd.readLine();
			while (curLine != null)
			{
				lines.add(curLine);
				curLine = brd.readLine();
			}
			brd.close();
			// The reader is closed before the file is reopened for overwriting.
			fw = new FileWriter(filename, false);
			BufferedWriter bfw = new BufferedWriter(fw);
			for (int i=0; i<lines.size(); i++)
			{
				curLine = (( (new StringBuffer()).append((String)lines.get(i))).append("\r\n")).toString();
				bfw.write(curLine);
			}
			bfw.flush();
			bfw.close();
			fw.close();
		} catch (Exception e)
		{
			// Any failure is logged and not rethrown, so genCode still returns the file name.
			ISeriesPlugin.logExceptionError("IJTG0005",e);
		}
		finally
		{
			if (brd != null)
			{
				try
				{
					brd.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

}
