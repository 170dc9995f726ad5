/*
 * Generates one Java source file for a service class that wraps program calls. The constructor
 * derives the class name, the inner class name and the field name from the bean name or the
 * project name. Callers then register one ServiceEntry per program through createServiceEntry, and
 * genCode() writes the file in a fixed order: header comment, class opening, constructor, each
 * entry's code, an XML-cleaning helper, and a private ProgramCallBean subclass followed by the
 * closing braces. Import names are collected in _imports while the file is written.
 * mergeImportStmt then rereads and rewrites the whole file to insert them. _ioBeanNames records
 * the names of generated files and is the list genCode() returns.
 */
package com.ibm.etools.iseries.pcmlmodel;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

/**
 * All state lives in mutable instance lists, so one instance describes one service class. Calling
 * genCode() a second time writes the same entries again and appends the file path to _ioBeanNames
 * a second time, because that list allows duplicates.
 */
public class ServiceBeanGenerator 
{
	public static final String Copyright = "© Copyright IBM Corp. 2000, 2005, 2007  All Rights Reserved.";
	
	/**
	 * Constructor
	 * 
	 */
	protected ServiceBeanGenerator(String packageName, String path, PcmlMetaResource meta, boolean isWebIntProject)
	{
		// The project model supplies the project name used for naming here, and the program list
		// that createServiceEntry searches.
		_projModel = PcmlProjectModel.getInstance();
		_packageName = packageName;
		_path = path;
		_projectName = _projModel.getProjectName();
		_MetaRc = meta;
		
		// Keep only the last part of the project name (excluding the package name)
		int idx = _projectName.lastIndexOf(".");
		// For a project name a.b.payroll, idx is 3 and the name becomes payroll. A name without
		// any dot is kept whole.
		if (idx != -1)
		{
			_projectName = _projectName.substring(idx+1);
		}
		
		String beanName = meta.getBeanName();
		
		// A non-empty bean name takes priority. An empty one falls back to the shortened project
		// name. The chosen name must be non-null and non-empty, because charAt(0) throws on an
		// empty string. Example: bean name orderInfo gives class OrderInfoServices, inner class
		// OrderInfo and field orderinfo. Only the first letter is uppercased; the rest is kept as
		// given.
		if (!beanName.equalsIgnoreCase(""))
		{		
			// Name of the ServiceBean class
			_strBeanClassName = (new StringBuffer(String.valueOf(beanName.toUpperCase().charAt(0)))).append(beanName.substring(1)).append("Services").toString(); 		
			
			// The name of the inner program class. (Extends ProgramCallBean.)
			_strInnerProgramCallBeanClassName = (new StringBuffer(String.valueOf(beanName.toUpperCase().charAt(0)))).append(beanName.substring(1)).toString();			
		
			// The name of the instance of the inner ProgramCallBean class.
			_strInnerProgramCallBeanClassInstanceName = _strInnerProgramCallBeanClassName.toLowerCase();
		}
		else
		{
			// Name of the ServiceBean class
			_strBeanClassName = (new StringBuffer(String.valueOf(_projectName.toUpperCase().charAt(0)))).append(_projectName.substring(1)).append("Services").toString(); 
			// Same derivation from the shortened project name: payroll gives PayrollServices,
			// inner class Payroll and field payroll.
			_strInnerProgramCallBeanClassName = (new StringBuffer(String.valueOf(_projectName.toUpperCase().charAt(0)))).append(_projectName.substring(1)).toString();
			_strInnerProgramCallBeanClassInstanceName = _strInnerProgramCallBeanClassName.toLowerCase();
		}

		// The config flag and file name are read once here. genConstructor uses these copies, so
		// later changes to the metadata do not reach the generated constructor.
		_bGenConfig = _MetaRc.getGenConfig();
		_configName = _MetaRc.getConfigFilename();
	}

	/**
	 * Retrieve the current code directory path
	 */
	protected String getBeanPath()
	{
		// genCode prefixes this value directly to the class file name without adding a separator,
		// so it must already end with one.
		return _path;
	}
	
	
	/**
	 * Retrieve the pcml package name
	 */
	protected String getPackageName()
	{
		return _packageName;
	}
	
	/**
	 * Creates a new service entry.  Each service generated from this project
	 * will be an entry on the service list
	 * 
	 * @param programName		the name of the program to be generated
	 * @return					the created service entry
	 */
	protected ServiceEntry createServiceEntry(String programName)
	{
		// Create a new service entry
		ServiceEntry entry = new ServiceEntry();
		entry.setProgramName(programName);
		// The entry gets the field name of the shared inner bean instance, plus a reference back
		// to this generator.
		entry.setInnerProgramCallBeanClassInstanceName(_strInnerProgramCallBeanClassInstanceName);
		entry.setServiceBeanGenerator(this);
		
		PcmlProgram[] pgms =  _projModel.getProgramList();
		
		// Names are matched exactly and case-sensitively with compareTo, and the first match wins.
		// If no program has this name, the entry is returned without a PcmlProgram set.
		for (int i = 0; i < pgms.length; i ++)
		{
			if  (	(pgms[i].getName()).compareTo(programName) == 0	)
			{
				entry.setPcmlProgram(pgms[i]);	
				break;
			}
		}				
			
		// Add the service entry to the list of entries
		service_entries.add(entry);		
		
		// The entry is already in service_entries, so genCode writes it in creation order. The
		// caller can still configure the returned object before genCode runs.
		return entry;
	}

	/**
	 * Returns the web service type
	 */
	protected int getServiceType()
	{
		// Read from the metadata on every call; nothing is cached here.
		return _MetaRc.getWebServiceType();
	}
	
	/**
	 * Adds the class name to the list of generated beans.
	 * 
	 * @param name	The name of the file generated
	 */
	protected void notifyBeanGenerated(String name)
	{
		// Names added here share one list with the full path that genCode adds for the service
		// file. genCode returns that same list.
		_ioBeanNames.add(name);
	}
	
	/**
	 * Test to determine if the specified bean filename has already been created
	 * 
	 * @param name
	 * @return true if bean has been created
	 */
	protected boolean isBeanClassCreated(String name)
	{
		// Linear equals-based lookup in the shared list. Because genCode stores a full path, a
		// bare class name matches only names that were added in that same form.
		return _ioBeanNames.contains(name);
	}
	
	/**
	 * Generates the service bean source file and returns the list of generated
	 * files, or null if the file could not be written.
	 */
	protected ArrayList genCode() 
	{	
		// Stays null unless writing, flushing and closing all succeed. Callers detect failure by
		// the null.
		ArrayList listFiles = null;	
		BufferedWriter _fClassFile = null;
		FileWriter fw = null;
		// Example: path /work/src/pkg/ and class PayrollServices give
		// /work/src/pkg/PayrollServices.java.
		String filename = (new StringBuffer(String.valueOf(_path))).append(_strBeanClassName).append(".java").toString(); 		
		
		try
		{			
			try
			{
				// This code will delete the file if it exists.
				File fs = new File(filename);
				// If the file is missing, delete returns false and nothing is thrown. The result
				// is ignored because the writer opened below starts from an empty file in any
				// case.
				fs.delete();
			}
			catch( Exception exFnf)
			{
			}
			
			// Open the file for writing, replacing any existing content.
			fw = new FileWriter(filename, false);
			_fClassFile = new BufferedWriter(fw);
		}
		catch (IOException iox) 
		{
			// If the file cannot be opened, nothing is written, the import merge is skipped and
			// null is returned.
			return null;
		}				
		
		try 
		{
			// Generate code to the class file
			genCode(_fClassFile); 
			
			// The flush and close must finish before mergeImportStmt rereads the file from disk.
			// Otherwise buffered text would be missing from what it reads.
			_fClassFile.flush();
			_fClassFile.close();
			fw.close(); 			
			// The full path is appended and the list itself is returned, not a copy. Callers
			// therefore hold the same list this generator keeps adding to.
			_ioBeanNames.add(filename); 
			listFiles = _ioBeanNames;
			
		} catch (IOException iox) 
		{
		}			

		// A write failure leaves listFiles null; the underlying writer is closed here before the
		// merge step.
		if (listFiles == null)
		{
			try { fw.close(); } catch (IOException ex) { }
		}
		// now merge all of the import statements into the file
		mergeImportStmt(filename);			
	
		// Null here means the class file could not be written completely.
		return listFiles;
	}
	
	/**
	 * The class body is written in a fixed order. genClassClose writes the outer class's closing
	 * brace, so it must be the last call. Import statements are only recorded in this method;
	 * mergeImportStmt writes them after the file is closed.
	 */
	protected void genCode(BufferedWriter outFile) throws IOException 
	{
		genClassComment(outFile);
		genClassBegin(outFile);
		outFile.write("\r\n");
		genConstructor(outFile);
		outFile.write("\r\n");
		
		// generate the service entries code
		Iterator i = service_entries.iterator();
		// Entries are written in the order createServiceEntry created them.
		while (i.hasNext())
		{
			// Retrieve the service entry
			ServiceEntry entry = (ServiceEntry) i.next();		
			
			// Generate the code for this entry
			entry.genCode(outFile, _strInnerProgramCallBeanClassInstanceName);						
			
			// Collect the imports this entry needs
			for (int j=0; j < entry.getImports().size(); j++ )
			{
				// Each entry's import list is read after the entry has written its code.
				// addImportStmt drops names that an earlier entry or the generator already
				// registered.
				addImportStmt( (String) entry.getImports().get(j));
			}
		}
		
		outFile.write("\r\n");
		// The helper is emitted once per class, between the entry code and the inner class.
		genRemoveInvalidXmlCharacters(outFile);
		outFile.write("\r\n");
		genClassClose(outFile);
	}

	private void genClassBegin(BufferedWriter outFile) throws IOException 
	{
		String strPackage = "";
		// A null or blank package produces no package line. mergeImportStmt uses the same test to
		// decide where the imports go, so the two checks must stay in step.
		if	(	(_packageName != null) &&
				(_packageName.trim().compareTo("") != 0)
			)
		{
			strPackage = (new StringBuffer("package ")).append(_packageName).append(";\r\n\r\n").toString();
		}
		
		// No import lines are written here, and none can be, because they are collected later.
		// With package x.y and class PayrollServices, the output is the package line, blank lines,
		// then public class PayrollServices and an opening brace.
		String strOut =  (new StringBuffer(String.valueOf(strPackage))).append("\r\n").append("\r\n\r\n").append("public class ").append(_strBeanClassName).append("\r\n").append("{\r\n").toString();								
						
		outFile.write(strOut);
		// Needed because genClassClose emits an inner class that extends ProgramCallBean.
		addImportStmt("com.ibm.connector.as400.ProgramCallBean");
	}

	private void genConstructor(BufferedWriter outFile) throws IOException 
	{
		// With _bGenConfig true, field payroll, inner class Payroll, config file cfg, package x.y
		// and project payroll, the emitted constructor assigns payroll = new Payroll(), calls
		// payroll.setRuntimeConfigFile("cfg"), then payroll.setPcmlName("x.y.payroll"), and then
		// turns bean and Trace tracing off. When the flag is false, the config line is left out
		// and the rest is unchanged.
		String strOut =  (new StringBuffer("  public ")).append(_strBeanClassName).append("()\r\n").append("  {\r\n").append("    super();\r\n").append("    ").append(_strInnerProgramCallBeanClassInstanceName).append(" = new ").append(_strInnerProgramCallBeanClassName).append("();\r\n").append(_bGenConfig ? (new StringBuffer("    ")).append(_strInnerProgramCallBeanClassInstanceName).append(".setRuntimeConfigFile(\"").append(_configName).append("\");\r\n").toString(): "").append("    ").append(_strInnerProgramCallBeanClassInstanceName).append(".setPcmlName(\"").append(_packageName).append(".").append(_projectName).append("\");\r\n").append("    ").append(_strInnerProgramCallBeanClassInstanceName).append(".setTraceEnabled( false );\r\n").append("    Trace.setTraceOn(false);\r\n").append("    Trace.setTracePCMLOn(false);\r\n").append("  }\r\n\r\n").toString();		
		
		outFile.write(strOut);
		// Registered for the Trace.setTraceOn and Trace.setTracePCMLOn calls emitted above.
		addImportStmt("com.ibm.as400.access.Trace");
	}
	
	private void genClassClose(BufferedWriter outFile) throws IOException 
	{
		// Declares the field that the generated constructor assigns and that the entry code refers
		// to by _strInnerProgramCallBeanClassInstanceName.
		String strOut = (new StringBuffer("     private ")).append(_strInnerProgramCallBeanClassName).append(" ").append(_strInnerProgramCallBeanClassInstanceName).append(";\r\n").toString();		
        strOut = (new StringBuffer(String.valueOf(strOut))).append("     private class ").append(_strInnerProgramCallBeanClassName).append(" extends ProgramCallBean {\r\n").toString();
        // A new random serialVersionUID is drawn on every generation, so two regenerations of the
        // same class get different values.
        Random randomGen = new Random();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       private static final long serialVersionUID = ").append(randomGen.nextLong()).append("L;\r\n\r\n").toString();
        // Each method emitted from here on has the same signature as a ProgramCallBean method and
        // only forwards its arguments to super, returning the super result where there is one.
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public ").append(_strInnerProgramCallBeanClassName).append("()\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super();\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setRuntimeConfigFile(String arg0)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setRuntimeConfigFile(arg0);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setPcmlName(String arg0)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setPcmlName(arg0);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setTraceEnabled(boolean arg0)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setTraceEnabled(arg0);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, boolean arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, byte arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, char arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, double arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, float arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int arg1, Object arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, boolean arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, byte arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, char arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, double arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, float arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, int arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, long arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, Object arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, int[] arg1, short arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, long arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, Object arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setValue(String arg0, short arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public String getData(String arg0, int arg1, int[] arg2)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         return super.getData(arg0, arg1, arg2);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public Object getValue(String arg0, int arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         return super.getValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public Object getValue(String arg0, int[] arg1)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         return super.getValue(arg0, arg1);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public Object getValue(String arg0)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         return super.getValue(arg0);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public int getIntValue(String arg0, int[] idx)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         return super.getIntValue(arg0, idx);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public int getIntReturnValue(String arg0)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         return super.getIntReturnValue(arg0);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public String getStringReturnValue()\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         return super.getStringReturnValue();\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void invoke ()\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.invoke();\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       public void setProgramName(String programName)\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       {\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("         super.setProgramName(programName);\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("       }\r\n").toString();
        strOut = (new StringBuffer(String.valueOf(strOut))).append("\r\n").toString();
		// The first brace closes the inner class and the second closes the generated service
		// class. Nothing may be written after this method.
		strOut = (new StringBuffer(String.valueOf(strOut))).append("     }\r\n").toString();
		strOut = (new StringBuffer(String.valueOf(strOut))).append("}\r\n").toString();		
		outFile.write(strOut);

	}	
	
	private void genClassComment(BufferedWriter outFile) throws IOException 
	{
		String strOut = null;					
		// Pattern: 12-hour time with seconds and an AM/PM marker, followed by year/month/day, in
		// the default locale and time zone.
		SimpleDateFormat formatter = new SimpleDateFormat ("hh:mm:ss a yyyy/MM/dd");
		Date currTime = new Date();
		String strDate = formatter.format(currTime);				
		// Only the class file name and the timestamp vary; the rest of the header text is fixed.
		strOut = (new StringBuffer("/* \r\n")).append(" * @(#)").append(_strBeanClassName).append(".java").append("       ").append(strDate).append("\r\n").append(" *\r\n").append(" * This class will read the host information from the corresponding \r\n").append(" * configuration file.\r\n").append(" * To set that information please refer to the documentation. \r\n").append(" * \r\n").append(" */ \r\n").toString();		
		outFile.write(strOut);
	}	
	
	/**
	 * Writes a helper method that strips characters not allowed in XML.
	 */
	private void genRemoveInvalidXmlCharacters(BufferedWriter outFile) throws IOException {

		// Emits a private method that returns the input string with every character outside the
		// XML 1.0 character ranges removed.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("     private String removeInvalidXmlCharacters(String result) {\r\n");
		strBuf.append("         int i=0;\r\n");
		strBuf.append("         char c = 0x00;\r\n");
		// The emitted loop advances i only when it keeps a character. After a removal, the next
		// character shifts into position i and is tested there. Example: for a, U+0001, b the loop
		// keeps a at index 0, removes U+0001 at index 1 leaving "ab", stays at index 1 and keeps
		// b.
		strBuf.append("         while(i < result.length()) {\r\n");
		strBuf.append("             c = result.charAt(i);\r\n");
		strBuf.append("         \t  if (!((c == 0x9)\r\n");
		strBuf.append("                   || ( c == 0xA )\r\n");
		strBuf.append("                   || ( c == 0xD )\r\n");
		// Tab, line feed, carriage return, 0x20 through 0xD7FF, and 0xE000 through 0xFFFD are kept
		// on their own. 0xFFFE, 0xFFFF and other control characters are removed.
		strBuf.append("                   || ( c >= 0x20 && c <= 0xD7FF )\r\n");
		strBuf.append("                   || ( c >= 0xE000 && c <= 0xFFFD )\r\n");
		// A high surrogate is kept only if a low surrogate follows it. A low surrogate is kept
		// only if a high surrogate precedes it. Lone surrogates of either kind are removed.
		strBuf.append("                   || ( c >= 0xD800 && c <= 0xDBFF && i+1 < result.length() && result.charAt(i+1) >= 0xDC00 && result.charAt(i+1) <= 0xDFFF )\r\n");
		strBuf.append("                   || ( c >= 0xDC00 && c <= 0xDFFF && i > 0 && result.charAt(i-1) >= 0xD800 && result.charAt(i-1) <= 0xDBFF )\r\n");
		// A Java char never exceeds 0xFFFF, so this range never matches in the emitted code;
		// supplementary characters are kept through the surrogate pair checks above.
		strBuf.append("                   || ( c >= 0x10000 && c <= 0x10FFFF )) ) {\r\n");
		// The emitted code prints each removed character and its index to standard output before
		// dropping it.
		strBuf.append("                 System.out.println(\"Character at location \"+i+\"=[\"+c+\"] is invalid XML character and is removed.\");\r\n");
		// The first-position and last-position branches give the same string as the general
		// substring join; each of the three drops exactly the character at i.
		strBuf.append("                 if (i == 0) {\r\n");
		strBuf.append("                     result = result.substring(1);\r\n");
		strBuf.append("                 }\r\n");
		strBuf.append("                 else if (i == result.length()-1) {\r\n");
		strBuf.append("                     result = result.substring(0, i);\r\n");
		strBuf.append("                 }\r\n");
		strBuf.append("                 else {\r\n");
		strBuf.append("                     result = result.substring(0, i) + result.substring(i+1);\r\n");
		strBuf.append("                 }\r\n");
		strBuf.append("             }\r\n");
		strBuf.append("             else\r\n");
		strBuf.append("                 i++;\r\n");
		strBuf.append("         }\r\n");
		strBuf.append("         return result;\r\n");
		strBuf.append("     }\r\n\r\n");
		
		outFile.write(strBuf.toString()); 
	}	
	
	protected boolean isAddIdxGenerated() {
		// This flag is only stored and returned here. It starts false.
		return _bIdxCodeGen;
	}
	
	protected void setAddIdxGenerated(boolean bFlag) {
		_bIdxCodeGen = bFlag;
	}
	
	
	/**
	 * Returns true if the given service program was registered as having a return value.
	 */
	public boolean hasServiceProgramReturnValue(String spgmName) 
	{
	
		// Lookup uses equals on the registered names. The result also overwrites
		// _bHasServiceProgramReturnValue, replacing any value set through
		// setServiceProgramReturnValue. An empty registry always yields false.
		if(_servicePgmHasReturnValue != null && _servicePgmHasReturnValue.size() > 0) {
			if( _servicePgmHasReturnValue.indexOf(spgmName) != -1) {
				_bHasServiceProgramReturnValue = true;
			} else {
				_bHasServiceProgramReturnValue = false;
			}
				
		} else {
			_bHasServiceProgramReturnValue = false;
		}
		return _bHasServiceProgramReturnValue;	
	}

	/**
	 * Any later call to hasServiceProgramReturnValue replaces the value set here.
	 */
	public void setServiceProgramReturnValue(boolean b) {
		_bHasServiceProgramReturnValue = b;
	}

	public void setServicePgmHasReturnValue(String spgmName) {
		// Names are added without a duplicate check. Repeats do not change lookup results.
		_servicePgmHasReturnValue.add(spgmName);
	}
	
	public ArrayList getServicePgmHasReturnValue() {
		// Returns the live list, so changes made by the caller affect later lookups.
		return _servicePgmHasReturnValue;	
	}
	
	/**
	 * Filled by createServiceEntry and read in this order by genCode.
	 */
	private ArrayList service_entries = new ArrayList();
	private ArrayList _ioBeanNames = new ArrayList();						// list of file names generated
	private String _projectName = "";									// name of the 'pcml project'
	private String _packageName = "";									// package name
	private String _path = ""; 											// directory where the generated code is written
	private String _strBeanClassName = "";								// Name of the ServiceBean class
	private String _strInnerProgramCallBeanClassName = "";				// The name of the inner program class. (Extends ProgramCallBean.)
	private String _strInnerProgramCallBeanClassInstanceName = "";		// The name of the instance of the inner ProgramCallBean class.
	private PcmlProjectModel _projModel = null;							// the project model
	private PcmlMetaResource _MetaRc = null;
	private boolean _bIdxCodeGen = false;
	private boolean _bHasServiceProgramReturnValue = false;
	private boolean _bGenConfig = false;
	private String _configName = "";
	/**
	 * The order of first registration is the order of the import lines in the generated file.
	 */
	private Vector _imports = new Vector();
	/**
	 * Program names registered through setServicePgmHasReturnValue and searched by
	 * hasServiceProgramReturnValue.
	 */
	private ArrayList _servicePgmHasReturnValue = new ArrayList();

	/**
	 * Adds an import statement if it has not been added yet.
	 */
	public void addImportStmt(String s) {
	
		// Null is ignored, and a name already present (by equals) is not added again. Lookup is a
		// linear scan.
		if (s != null && _imports.indexOf(s) < 0 ) {
		
			_imports.add(s);
		}
	}
	
	/**
	 * Rewrites the file with the collected import statements inserted after the package line.
	 */
	private void mergeImportStmt(String filename) {
	
		BufferedReader brd = null;
		try {
			// The file is reread from disk, so genCode must have flushed and closed its writer
			// before this call.
			brd = new BufferedReader(new FileReader(filename));
			Vector  lines = new  Vector();		
			String curLine;		
			curLine = brd.readLine();

			// Reads forward to the first line starting with "package" and inserts the imports
			// right after it. genClassBegin writes a package line only when _packageName is
			// non-blank; without one the imports go before the first line.
			boolean hasPackage = (_packageName != null) && (_packageName.trim().compareTo("") != 0);
			while( hasPackage && !(curLine.startsWith("package"))) {
			
				// Lines before the package line, such as the generated header comment, are copied
				// unchanged and stay above the package line.
				lines.add(curLine);
				curLine = brd.readLine();
			}
			if (hasPackage) {
				lines.add(curLine);
			}
			
			// Add the import statements
			for (int i = 0; i < _imports.size(); i++) {
			
				// Each collected name becomes one line, for example x.y.Z becomes import x.y.Z;
				// with no blank line around the block.
				lines.add( (new StringBuffer("import ")).append((String) _imports.get(i)).append(";").toString() );
			}			
			if (hasPackage) {
				// With a package, reading resumes after the package line. Without one, curLine
				// still holds the first line of the file, which the next loop writes after the
				// imports.
				curLine = brd.readLine();
			}
			while( curLine != null) {
			
				lines.add(curLine);
				curLine = brd.readLine();
			}			
			brd.close();
			// The whole file is rewritten from the buffered lines, and every line is terminated
			// with a carriage return and line feed, including the last one.
			FileWriter fw = new FileWriter(filename, false);
			BufferedWriter  bfw = new BufferedWriter(fw);			
			//write out the  vector
			for (int i = 0; i < lines.size(); i++) {
		
				String outLine = (String) lines.get(i);
				curLine = (new StringBuffer(String.valueOf(outLine))).append("\r\n").toString();						
				bfw.write(curLine);
			}
			bfw.flush();
			bfw.close();
			fw.close();
		}
        catch( Exception e )
		{
			// Any failure is logged and not rethrown, so genCode still returns its list. A failure
			// after the rewrite has begun can leave only part of the lines in the file.
			if (brd != null) {
				try { brd.close(); } catch (IOException ex) { }
			}
    		// 'Import' statements couldn't be added; log the error
			ISeriesPlugin.logExceptionError("IJTG0005",e);								
		}		
	}

	public boolean getGenWebService() {

		// Read from the metadata on each call.
		return _MetaRc.getGenWebService();
	}

}
