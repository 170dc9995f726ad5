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

import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.text.edits.TextEdit;

/**
 * Base class for generating the Java source of the service beans.
 */
public abstract class ServiceBeanGenUtils {

    public static final String Copyright = "(C) Copyright Example Corp. 2002, 2004  All Rights Reserved.";

    //  Member Variables
    //  String containing the class name of the PCML bean being generated
    protected String _strClassName = ""; //$NON-NLS-1$
    
    //  Service bean Generator class reference that orchestrates the generation of code
    protected ServiceBeanGenerator _beanGen = null;
    
    //  Output Elements - [ServiceElements]
    protected ArrayList _service_list = new ArrayList();
    
    //  Structure fields are kept track of here.
    protected StringBuffer _strFieldsDecl = new StringBuffer();
    
    //  Indent
    private static final String strIndent = "     ";  //$NON-NLS-1$

    //if the classtype is referenced from structure.
    private String _classType = null;  
    
    // pcml program obj
    private PcmlProgram _pcmlPgm = null;
    
    // array of String, fully qualfied import class name
    protected Vector _imports = new Vector();

    /**
     * <p>Sets pcml program obj in Pcml Program.
     * @param pcmlPgm Pcml Program whose setting needs to be saved.
     */

    protected void setPcmlProgram(PcmlProgram pcmlPgm)
    {
        _pcmlPgm = pcmlPgm;
    }

    /**
     * <p>Get pcmlProgram obj.</p>
     * @return pcmlProgram obj.
     */
    protected PcmlProgram getPcmlProgram()
    {
        return _pcmlPgm;
    }

    /**
     * <p>Get the Class Name.</p>
     * @return Class Name.
     */
    protected String getClassName()
    {
        return _strClassName;
    }
    
    /**
     * <p>Set the Service Bean Generator.</p>
     * @param gen ServiceBeanGenerator generates the code.
     */
    protected void setServiceBeanGenerator(ServiceBeanGenerator gen)
    {
        _beanGen = gen;
    }

    /**
     * <p>Set the list of elements.</p>
     * @param  outputList  ArrayList of ServiceBeanElement objects. 
     */
    protected void setElementList(ArrayList outputList)
    {
        _service_list = outputList;
    }

    /**
     * <p>Generates the bean source file.</p>
     */
    protected void genCode(String _strInnerProgramCallBeanClassInstanceName)
    {
        // get file path to bean file
        String beanPath  = _beanGen.getBeanPath();
        _beanGen.getPackageName();
        
        // build full file name
        String filename = beanPath+_strClassName+".java"; //$NON-NLS-1$
        
        // Create the File writer
        BufferedWriter fClassFile = null;
        FileWriter fw = null;

        try
        {
            //delete it first
			try {
				// Removing the old file first is best effort: any failure is ignored, and the
				// FileWriter opened below truncates the file anyway.
				new File(filename).delete();
			} catch (Exception e) {
				
			}
			
			// If the writer cannot be opened, the method returns without generating anything and
			// without notifying the generator.
			fw = new FileWriter(filename, false);
            fClassFile = new BufferedWriter(fw);
        }
        catch (IOException e)
        {
            return;           // cannot create the class java file
        }
        
        // Generate the code
        try
        {
            // The order of these steps is the layout of the generated class. Imports are not
            // written here. addImportStmt calls made by genClassBegin and genAccessor only collect
            // them, and mergeImportStmt inserts them afterwards.
            genClassComment(fClassFile);           // class comment
            genClassBegin(fClassFile);             // class declaration
            fClassFile.write("\r\n");              //$NON-NLS-1$
            genConstructor(fClassFile);            // constructor
            fClassFile.write("\r\n");              //$NON-NLS-1$

            // Generate all of the get/set accessors for the output vector
            Iterator i = _service_list.iterator();
            while(i.hasNext())
            {
                ServiceElement elem = (ServiceElement)i.next();
                // Each genAccessor call writes its get/set methods at once and appends the
                // matching field declaration to _strFieldsDecl. That is why all fields are emitted
                // after all accessors.
                genAccessor(fClassFile, elem, _strInnerProgramCallBeanClassInstanceName);
            }
            // Insert variables into file.
            formatandsave(_strFieldsDecl.toString(), fClassFile, 1);

            fClassFile.write("\r\n");              //$NON-NLS-1$
            genClassClose(fClassFile);             // class ends
            fClassFile.flush();
            fClassFile.close();
            // Both writers must be closed before mergeImportStmt, because it reads the same file
            // back from disk and rewrites it.
            fw.close();
            // merge the import statement with package statement
            mergeImportStmt(filename);
            // notify the service model
            _beanGen.notifyBeanGenerated(filename);
        }
        catch (IOException e)
        {
            // An I/O failure during generation leaves a partial file and skips both the import
            // merge and the notification.
            return;
        }
    }
        
    /**
     * <p>Generates the bean source file, including the return value accessors.</p>
     */
    protected void genCodeAndReturnValue(String _strInnerProgramCallBeanClassInstanceName)
    {
        // get file path to bean file
        String beanPath  = _beanGen.getBeanPath();
        _beanGen.getPackageName();
        
        // build full file name
        String filename = beanPath+_strClassName+".java"; //$NON-NLS-1$
        
        // Create the File writer
        BufferedWriter fClassFile = null;
        FileWriter fw = null;

        try
        {
            // This variant does not delete the file first. Opening with append=false truncates it
            // anyway.
            fw = new FileWriter(filename, false);
            fClassFile = new BufferedWriter(fw);
        }
        catch (IOException e)
        {
            return;           // cannot create the class java file
        }
        
        // Generate the code
        try
        {
            genClassComment(fClassFile);           // class comment
            genClassBegin(fClassFile);             // class declaration
            fClassFile.write("\r\n");      //$NON-NLS-1$
            genConstructor(fClassFile);            // constructor
            fClassFile.write("\r\n");              //$NON-NLS-1$

            // Generate all of the get/set accessors for the output vector
            Iterator i = _service_list.iterator();
            while(i.hasNext())
            {
                ServiceElement elem = (ServiceElement)i.next();
                genAccessor(fClassFile, elem, _strInnerProgramCallBeanClassInstanceName);
            }
            // Generate the accessors for the returnValue as well
            genReturnValueAccessor(fClassFile);
            // Insert the member variables into the file.
            formatandsave(_strFieldsDecl.toString(), fClassFile, 1);
            fClassFile.write("\r\n");              //$NON-NLS-1$
            genClassClose(fClassFile);             // class ends
            fClassFile.flush();
            fClassFile.close();
            fw.close();
            // merge the import statement with package statement
            mergeImportStmt(filename);
            // notify the service model
            _beanGen.notifyBeanGenerated(filename);
        }
        catch (IOException e)
        {
            return;
        }
    }
    
    /**
     * <p>Generates the class comment.</p>
     */
    protected void genClassComment(BufferedWriter outFile) throws IOException
    {
        String strOut = null;
        
        // The timestamp means each regeneration produces a different header, even when nothing
        // else has changed.
        SimpleDateFormat formatter = new SimpleDateFormat ("hh:mm:ss a yyyy/MM/dd"); //$NON-NLS-1$
    	Date currTime = new Date();       
    	String strDate = formatter.format (currTime);

        // append class comment
        strOut = new StringBuffer("/* "            ).append("\r\n") //$NON-NLS-1$ //$NON-NLS-2$
        .append(" * @(#)")      .append(_strClassName).append(".java") .append("       ").append(strDate).append("\r\n") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        .append(" *").append("\r\n") //$NON-NLS-1$ //$NON-NLS-2$
        .append(" * Class generated by iSeries tools.  Such as the Web Interaction, \r\n") //$NON-NLS-1$
        .append(" * or the Program Call Wizards.\r\n") //$NON-NLS-1$
        .append(" * ").append("\r\n") //$NON-NLS-1$ //$NON-NLS-2$
        .append(" */ ").append("\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$

        outFile.write(strOut);
    }

    /**
     * <p>Generates the beginning of the class.</p>
     */
    protected void genClassBegin(BufferedWriter outFile) throws IOException
    {
        String strOut = null;
        String strPackage = _beanGen.getPackageName();
        if(strPackage == null)
        {
            strPackage = ""; //$NON-NLS-1$
        }

		// A blank or whitespace-only package name is left unchanged and no package statement is
		// built from it.
		if(strPackage != null && strPackage.trim().compareTo("") != 0) //$NON-NLS-1$
		{
			strPackage = new StringBuffer("package ").append(strPackage).append(";\r\n\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
        
        // append class name
        strOut = new StringBuffer(String.valueOf(strPackage))                             .append("\r\n") //$NON-NLS-1$ 
        .append("\r\n\r\n")                                       .append("public class ").append(_strClassName).append(" implements Serializable").append("\r\n") //$NON-NLS-1$ //$NON-NLS-4$ //$NON-NLS-2$ //$NON-NLS-3$
        .append("{")                                          .append("\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$

        // Generate a class wide serialVersionUID, as this class is serializable
        Random randomGen = new Random();
        // A new random serialVersionUID is drawn on every generation, so a regenerated bean is
        // never serialization-compatible with an earlier one.
        strOut += "    private static final long serialVersionUID = " + randomGen.nextLong() + "L;\r\n";
        
        outFile.write(strOut);
        // The generated class implements Serializable, so the import is registered for
        // mergeImportStmt.
        addImportStmt("java.io.Serializable");
    }

    /**
     * Genertate the constructor.
     */
    protected void genConstructor(BufferedWriter outFile) throws IOException   
    {
        String strOut = null;

        // append class name
        strOut = new StringBuffer("  public ").append(_strClassName).append("()").append("\r\n") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .append("  {").append("\r\n") //$NON-NLS-1$ //$NON-NLS-2$
        .append(genInitCode(strIndent))                               // init code for constructor
        .append("  }").append("\r\n\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        
        // The constructor body comes from genInitCode and only loops over array elements. Scalar
        // fields get their initial values in their declarations.
        formatandsave(strOut, outFile, 1);
    }
    
    /**
     * Generate the get, set accessors for this element.
     */
    protected void genAccessor(BufferedWriter outFile, ServiceElement elem, String _strInnerProgramCallBeanClassInstanceName) throws IOException
    {
    	String strJavaType;
    	
        // Get the name of this element, as well as the function name
        String name = elem.getBaseFieldName();
        // This capitalises only the first letter to build the method suffix, for example
        // "custName" gives "CustName". An empty name makes charAt(0) throw.
        String strCallName = new StringBuffer(String.valueOf(name.toUpperCase().charAt(0))).append(name.substring(1)).toString();     //$NON-NLS-1$
        strJavaType = elem.getDataType();

        GenPcmlStruct genStruct = null;
		if (elem instanceof ServiceOutputElement) {
			genStruct = ((ServiceOutputElement)elem)._genPcmlStruct;
		} else if (elem instanceof ServiceParameter) {
			genStruct = ((ServiceParameter)elem)._genPcmlStruct;
		}
    	
		// A structure's service name replaces the data type. It is also remembered in _classType,
		// which getJavaInitCode later uses for struct elements. It stays set for the elements that
		// follow.
		if (genStruct != null && !genStruct.getSrvStructName().equals("")) //$NON-NLS-1$
		{
			strJavaType = genStruct.getSrvStructName();
			//		Let the current class reference be the name
			//		of the structure that this parameter represents
			_classType = strJavaType;
		}
        
        // figure out whether we should import java.math.BigDecimal.
        if (strJavaType.compareTo("packed") == 0 ||
        	strJavaType.compareTo("zoned")  == 0 ||
        	strJavaType.compareTo("BigDecimal") == 0)
        {
        	addImportStmt("java.math.BigDecimal");
        }

        // For output elements, a primitive type takes precedence over both the data type and the
        // struct name.
        if (elem instanceof ServiceOutputElement && ((ServiceOutputElement)elem).getPrimativeType() != null ) //$NON-NLS-1$
        {
        	strJavaType = ((ServiceOutputElement)elem).getPrimativeType();
        }

    	String strOut = "";  //$NON-NLS-1$
    	
        // Determine if this is an array, and generate the appropriate accessors
        if (elem.isArray())
        {
        	// generate 2 get and 2 set methods
        	strOut = genArrayAccessorPair(strJavaType, name, strCallName);
        	String dataLength = "";
			if(elem instanceof ServiceParameter){
				dataLength = ((ServiceParameter)elem).getDataLength();
			}else if(elem instanceof ServiceOutputElement){
				dataLength = ((ServiceOutputElement)elem).getDataLength();
			}
            String strJavaObjType = convertJavaTypeToObjectType(strJavaType);
            String strInit = new StringBuffer(" = new ").append(strJavaObjType).toString(); //$NON-NLS-1$
            // For an array type, the empty brackets are sized with the data length. For example,
            // "int[]" maps to "Integer[]", so " = new Integer[]" becomes " = new Integer[10]" when
            // dataLength is "10".
            if(strInit.indexOf('[')>0 && strInit.indexOf(']')>0){
            	int index = strInit.indexOf('[');
            	strInit = new StringBuffer(strInit.substring(0,index)).append("[").append(dataLength).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            // for real arrays, defined counter variable and initialize
            // them to appropriate valus.
            try
            {
                // This is the case for an array whose size is known
                int iCount = Integer.parseInt(elem.getArrayLength());
                // A numeric array length fixes the field size, for example "5" gives a field
                // initialised with "[5]".
                _strFieldsDecl.append(new StringBuffer("   private ").append(convertJavaTypeToObjectType(strJavaType)).append("[] _").append(name).append(strInit).append("[").append(iCount).append("]").append(";\r\n").toString());             //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            }
            catch(NumberFormatException e)
            {
                // this is the case for an array whose size isn't known at compile time
                _strFieldsDecl.append(new StringBuffer("\r\n   public void set").append(strCallName).append("Size").append("(int i) {").append("\r\n").append("    ").append("_").append(name).append(strInit).append("[i]").append(";\r\n").append("} \r\n").toString());  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ 
                _strFieldsDecl.append(new StringBuffer("   private ").append(convertJavaTypeToObjectType(strJavaType)).append("[] _").append(name).append(strInit).append("[1]").append(";\r\n").toString());   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ 
            }
        }
        else
        {
        	// not an array, so just generate the get/set accessor pairs
        	strOut = genAccessorPair(strJavaType, name, strCallName);
            String javaObjType = convertJavaTypeToObjectType(strJavaType);
            // Scalar fields are initialised in their declaration from getJavaInitCode.
            String strInit = new StringBuffer(" = ").append(getJavaInitCode(elem)).toString(); //$NON-NLS-1$
            _strFieldsDecl.append(new StringBuffer("   private ").append(javaObjType).append(" _").append(name).append(strInit).append(";\r\n").toString());     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        
        formatandsave(strOut, outFile, 1);
    }

    /**
     * <p>Generates the get and set method used to store the return code.</p>
     * @param  outFile   The File to which the code should be written.
     * @exception IOException is thrown if anything goes wrong while writing the file.
     */
    protected void genReturnValueAccessor(BufferedWriter outFile) throws IOException
    {
    	String strOut = "";  //$NON-NLS-1$
    	strOut = genAccessorPair("int", "returnValue", "ReturnValue");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
    	// The return value is always declared as an Integer, to match the "int" accessor pair
    	// built above.
    	_strFieldsDecl.append("   private Integer _returnValue;\r\n");  //$NON-NLS-1$ 
        formatandsave(strOut, outFile, 1);
    }

    /**
     * <p>Close the class file</p>
     */
    protected void genClassClose(BufferedWriter outFile) throws IOException
    {
        String strOut = "}\r\n"; //$NON-NLS-1$
        outFile.write(strOut);
    }

    /**
     * Generate the getter for structs.
     */   
    protected String genStructgetter(String javatype, String callName, String StructName, String parentName, String idx)
    {
		// A null index is treated as no argument, so the getter call is generated with empty
		// parentheses.
		if(idx==null){
			idx="";  //$NON-NLS-1$
		}
    	String strTemp = new StringBuffer(String.valueOf(javatype)).append(" ").append("_").append(StructName).append(javatype).append("=").append(parentName).append(".get").append(callName).append("(").append(idx).append(");\r\n").toString();  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    	return strTemp;
    }

    /**
     * Generate the code that sets a struct field's value on the program call bean instance,
     * reading it from the given struct through its getter.
     */
    protected String genStructsetter(String FieldName, String StructName, String CallName, String idx, String _strInnerProgramCallBeanClassInstanceName)
    {
		if(idx==null){
			idx="";  //$NON-NLS-1$
		}
    	// The generated call always passes a variable named idx as the second argument, whatever
    	// idx is given here. The idx parameter only affects the getter call.
    	return new StringBuffer(String.valueOf(_strInnerProgramCallBeanClassInstanceName)).append(".setValue(\"").append(FieldName).append("\",idx, ").append(StructName).append(".get").append(CallName).append("(").append(idx).append(") );\r\n").toString();  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    }
    
    /**
     * Given the javaType for the PCML, determine the proper object type to
     * create when initializing the generated beans.
     */
    public static String convertJavaTypeToObjectType(String javaType)
    {
    	String objectType = javaType;
    	String tempType = javaType;
        boolean found = false;
    	
    	// check out the Java type, if it's an array
    	// we need to pull off the [] (array) part,
    	// and add back on at the end after the conversion
    	int idx = tempType.indexOf("[]"); //$NON-NLS-1$
    	// The "[]" suffix is stripped only when it is not at position 0, and it is re-added only
    	// for mapped types. Unmapped types such as "String[]" are returned unchanged.
    	if (idx > 0)
    	{
    		tempType = tempType.substring(0, idx);
    	}
    	
    	// found a short, therefore set the java object type
    	// to be a Short
    	if (tempType.compareTo("short") == 0) //$NON-NLS-1$
        {
            objectType = "Short"; //$NON-NLS-1$
            found = true;
        }
    	// found an int, therefore set the java object type
    	// to be an Integer
        else if (tempType.compareTo("int") == 0) //$NON-NLS-1$
        {
            objectType = "Integer"; //$NON-NLS-1$
            found = true;
        }
    	// found a long, therefore set the java object type
    	// to be a Long
        else if (tempType.compareTo("long") == 0) //$NON-NLS-1$
        {
            objectType = "Long"; //$NON-NLS-1$
            found = true;
        }
    	// found a char, therefore set the java object type
    	// to be a Character
        else if (tempType.compareTo("char") == 0) //$NON-NLS-1$
        {
            objectType = "Character"; //$NON-NLS-1$
            found = true;
        }
    	// found a float, therefore set the java object type
    	// to be a Float
        else if (tempType.compareTo("float") == 0) //$NON-NLS-1$
        {
            objectType = "Float"; //$NON-NLS-1$
            found = true;
        }
    	// found a double, therefore set the java object type
    	// to be a Double
        else if (tempType.compareTo("double") == 0) //$NON-NLS-1$
        {
            objectType = "Double"; //$NON-NLS-1$
            found = true;
        }
    	// found a packed, therefore set the java object type
    	// to be a BigDecimal
        else if (tempType.compareTo("packed") == 0 ||  //$NON-NLS-1$
        	     tempType.compareTo("zoned")  == 0)  //$NON-NLS-1$
        {
            objectType = "BigDecimal"; //$NON-NLS-1$
            found = true;
        }
    	
    	// add the array part back on to converted types
    	if (idx > 0 && found)
    	{
    		objectType += "[]"; //$NON-NLS-1$
    	}

    	return objectType;
    }
    
    /**
     * Generates the looping construct to retrieve an array.
     * 
     * @param counterName   Name of the counter variable.
     * @param length        The field name, or value (in part of loop to execute a specified
     *                      number of times.
     * @param indent        Number of indent levels for each level of code.
     */
    public static String genForLoopStart(String  counterName, 
                                         String  length, 
                                         int     indent,
                                         String	 dynamicArrayStructName,
                                         String  arrayStructName, 
                                         String _strInnerProgramCallBeanClassInstanceName,
                                         PcmlProgram pcmlPgm
                                         )
    {
    	String strCount ="";  //$NON-NLS-1$
    	String strCountSizeVar = length;
    	
        // This is a Integer
        try
        {
             // a numeric length is used directly as the loop bound
             Integer.parseInt(length);
        }
        catch(NumberFormatException e)
        {
            // This is Struct with counter embedded in length
            if (length.endsWith(")")) //$NON-NLS-1$
            {
            	// A length ending in ")" carries the counter name in the last quoted argument. For
            	// example, x.getValue("count") gives tmpStr "count".
            	int tmpIdx = length.lastIndexOf("(\""); //$NON-NLS-1$
                int tmpIdx1 = length.lastIndexOf("\")");   //$NON-NLS-1$
                String tmpStr = length.substring(tmpIdx + 2, tmpIdx1);
	            String idxStr = ""; //$NON-NLS-1$
				// When the counter field is itself inside an array, the generated getValue call
				// also passes idx, so that the count of the current element is read.
				if (pcmlPgm != null && PcmlModel.checkArray(tmpStr, 3, PcmlModel.findRootModel(pcmlPgm.getPcmlModel())))
	            {
	            	idxStr = ", idx";  //$NON-NLS-1$
	            }
				
                length = "Integer.parseInt(String.valueOf(" + _strInnerProgramCallBeanClassInstanceName + ".getValue(\"" + tmpStr + "\"" + idxStr + ")))"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
                strCount = new StringBuffer(ServiceBeanGenUtils.getIndent(indent)).append("int ").append(counterName).append("_Size = ").append(length).append(";\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            }
            else{
	            String idxStr = ""; //$NON-NLS-1$
				if (pcmlPgm != null && PcmlModel.checkArray(length, 3, PcmlModel.findRootModel(pcmlPgm.getPcmlModel())))
	            {
	            	idxStr = ", idx";//$NON-NLS-1$
	            }
		        //this is embedded struct and is not using idx to reference the array
	            strCount = new StringBuffer(ServiceBeanGenUtils.getIndent(indent)).append("int ").append(counterName).append("_Size = Integer.parseInt(String.valueOf(").append(_strInnerProgramCallBeanClassInstanceName).append(".getValue(\"").append(length).append("\"").append(idxStr).append(")));\r\n").toString();   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
	            
            }
            // The loop bound becomes a local variable named counterName + "_Size", declared in
            // strCount. A numeric length is used directly as the bound instead.
            strCountSizeVar = new StringBuffer(String.valueOf(counterName)).append("_Size").toString();  //$NON-NLS-1$
            if(dynamicArrayStructName != null && !dynamicArrayStructName.equals("")){ //$NON-NLS-1$
            	// For dynamic struct arrays, the result array is allocated with the run-time size
            	// and set on result before the loop fills it.
            	strCount = new StringBuffer(String.valueOf(strCount)).append(ServiceBeanGenUtils.getIndent(indent)).append(dynamicArrayStructName).append("[] ").append(arrayStructName).append("Arr = new ").append(dynamicArrayStructName).append("[").append(strCountSizeVar).append("];").append(ServiceBeanGenUtils.getIndent(indent)).append("result.set").append(arrayStructName.toUpperCase().charAt(0)).append(arrayStructName.length()>1?arrayStructName.substring(1):"").append("(").append(arrayStructName).append("Arr);").toString();  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$ //$NON-NLS-21$ //$NON-NLS-22$ //$NON-NLS-23$ //$NON-NLS-24$ //$NON-NLS-25$ //$NON-NLS-26$ //$NON-NLS-27$ //$NON-NLS-28$ //$NON-NLS-29$ //$NON-NLS-30$ //$NON-NLS-31$ //$NON-NLS-32$ //$NON-NLS-33$ //$NON-NLS-34$ //$NON-NLS-35$ //$NON-NLS-36$ //$NON-NLS-37$ //$NON-NLS-38$ //$NON-NLS-39$
            }
        }

        // The generated loop pushes the counter onto idx with addidx. genForLoopEnd emits the
        // matching removeidx, so the two must always be used in pairs.
        return new StringBuffer(String.valueOf(strCount)).append(ServiceBeanGenUtils.getIndent(indent)).append("for(int ").append(counterName).append(" =0;").append(counterName).append("<").append(strCountSizeVar).append(";").append(counterName).append("++)\r\n").append(ServiceBeanGenUtils.getIndent(indent)).append("{\r\n").append(ServiceBeanGenUtils.getIndent(indent+1)).append("idx = addidx(idx, ").append(counterName).append(");\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$
    }
    
    public static String genForLoopEnd(int indent)
    {
        return new StringBuffer(String.valueOf(ServiceBeanGenUtils.getIndent(indent+1))).append("idx = removeidx(idx);\r\n").append(ServiceBeanGenUtils.getIndent(indent)).append("}\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }
    
    
    public static String getIndent(int i)
    {
        String toReturn = "";  //$NON-NLS-1$
        // Each level adds five spaces, and a level of 0 or less gives "".
        for(int j = 0; j < i; j++)
        {
            toReturn = new StringBuffer(String.valueOf(toReturn)).append(ServiceBeanGenUtils.strIndent).toString();
        }
        return toReturn;
    }
    
    private String genArrayAccessorPair(String Type, String FeildName, String MethodName)
    {
    	// what we'll be returning at the end.
    	String strOut = genAccessorPair(Type, FeildName, MethodName, true);
    	// An array field gets two pairs: indexed get/set for one element and whole-array get/set
    	// for the array.
    	strOut += genAccessorPair(Type+"[]", FeildName, MethodName, false);
    	return strOut;
    }

    private String genAccessorPair(String Type, String FeildName, String MethodName)
    {
    	return genAccessorPair(Type, FeildName, MethodName, false);
    }
    
    // Type - java type int, char, etc.
    // FieldName - name of this field
    // MethodName - how methods should be named for this field
    private String genAccessorPair(String Type, String FieldName, String MethodName, boolean indexed)
    {
        // the object representation to work with - i.e. int->Integer, char->Character
    	String objJavaType = convertJavaTypeToObjectType(Type);
    	
        // individual pieces of the set and get methods
        String SetSignature = new StringBuffer(String.valueOf(objJavaType)).append(" ").append(FieldName).toString();        //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String GetSignature = ""; //$NON-NLS-1$
        String VartoSet = new StringBuffer(" _").append(FieldName).toString();         //$NON-NLS-1$ //$NON-NLS-2$

    	// if indexed, we need to add an int index to the front
    	// of the setSignature, as well as use the VartoSet to
    	// access the right element.
    	if (indexed)
    	{
    		// The indexed form takes the position first and accesses _field[idx].
    		SetSignature = new StringBuffer("int idx, ").append(SetSignature).toString();    //$NON-NLS-1$ 
    		GetSignature = "int idx"; //$NON-NLS-1$
    		VartoSet = new StringBuffer(String.valueOf(VartoSet)).append("[idx]").toString();   //$NON-NLS-1$ 
    	}
    	
    	// set(x);
		String strOut = new StringBuffer("     public void set").append(MethodName).append("( ").append(SetSignature).append(" )\r\n")                 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        .append(ServiceBeanGenUtils.strIndent).append("{\r\n")                                                                                                                            //$NON-NLS-1$
        .append(ServiceBeanGenUtils.strIndent).append(VartoSet).append(" = ").append(FieldName).append(";\r\n")                                                                           //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .append(ServiceBeanGenUtils.strIndent).append("}\r\n\r\n")                                                                                                                        //$NON-NLS-1$
        .append(ServiceBeanGenUtils.strIndent).append("public ").append(objJavaType).append(" get").append(MethodName).append("( ").append(GetSignature).append(")\r\n")                         //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$  //$NON-NLS-5$ //$NON-NLS-6$
        .append(ServiceBeanGenUtils.strIndent).append("{\r\n")                                                                                                                    //$NON-NLS-1$
        .append(ServiceBeanGenUtils.strIndent).append("  return").append(VartoSet).append(";\r\n")                                                                                          //$NON-NLS-1$ //$NON-NLS-2$
        .append(ServiceBeanGenUtils.strIndent).append("}\r\n\r\n").toString();                                                                                                                   //$NON-NLS-1$
		return strOut;
    }
    
    /**
     * returns a counter name using the fullFieldName of the field.
     */
    public static String getCounterName(String fullFieldName)
    {
    	// Dots in the full field name become underscores so that the result is a valid identifier.
    	// For example, "a.b" gives "ia_b".
    	return new StringBuffer("i").append(fullFieldName.replace('.','_')).toString();     //$NON-NLS-1$ 
    }
    
    public static void formatandsave(String toSave, BufferedWriter outFile, int indent) throws IOException {
    	
    	// The Eclipse JDT formatter reformats the fragment at the given indent level before it is
    	// written; a fragment it cannot parse (such as a lone closing brace) is written as it is.
    	CodeFormatter serviceFormatter = ToolFactory.createCodeFormatter(null);
    	TextEdit edit = serviceFormatter.format(CodeFormatter.K_UNKNOWN, toSave, 0, toSave.length(), indent, "\r\n"); //$NON-NLS-1$
    	String formatted = toSave;
    	if (edit != null) {
    		Document doc = new Document(toSave);
    		try {
    			edit.apply(doc);
    			formatted = doc.get();
    		} catch (BadLocationException e) {
    		}
    	}
    	
    	outFile.write(formatted);
    }
    /**
     * generates the init code used to init the class
     */
    private String genInitCode(String indent)
    {
        // This is what we'll be returning.
        StringBuffer output = new StringBuffer();
        
        // Iterate through the vector, searching for elements that should be defaulted.
        Iterator i = _service_list.iterator();
        while(i.hasNext())
        {
            ServiceElement elem = (ServiceElement)i.next();
            
            // generate init code for that element
    		GenPcmlStruct genStruct = null;
    		if (elem instanceof ServiceOutputElement) {
    			genStruct = ((ServiceOutputElement)elem)._genPcmlStruct;
    		} else if (elem instanceof ServiceParameter) {
    			genStruct = ((ServiceParameter)elem)._genPcmlStruct;
    		}
        	
    		// This keeps _classType in step with genAccessor for the struct elements initialised
    		// below.
    		if (genStruct != null && !genStruct.getSrvStructName().equals("")) //$NON-NLS-1$
    		{
    			//		Let the current class reference be the name
    			//		of the structure that this parameter represents
    			_classType = genStruct.getSrvStructName();
    		}

            if (elem.isArray())
            {
                // use the declared array length, if it is a number
                String countStr = elem.getArrayLength();
                // Only numeric lengths are looped over in full. A dynamic array gets a loop over
                // one element, matching its "[1]" field declaration.
                try{
                	Integer.parseInt(countStr);
                }
                catch(NumberFormatException e){
                	//this is dynamic array
                	countStr = "1"; //$NON-NLS-1$
                }
                
                String name = new StringBuffer("_").append(elem.getBaseFieldName()).toString(); //$NON-NLS-1$

                output.append(new StringBuffer(String.valueOf(indent)).append("for (int i=0; i ").toString());
                output.append("< ").append(countStr).append("; i++) {\r\n");

                // Fill each array element with the initial value
                // based on the data type.
                output.append(new StringBuffer(String.valueOf(indent)).append(indent).append(name).append("[i] = ").append(getJavaInitCode(elem)).append(";\r\n").toString());         //$NON-NLS-1$ //$NON-NLS-2$ 
                output.append(new StringBuffer(String.valueOf(indent)).append("}\r\n").toString());         //$NON-NLS-1$ 
            }
        }
        return output.toString();
    }
    
    /**
     * Gets the init code used to init this accessor. Handles init data based on data type, as well
     * as array lengths, etc
     */
    private String getJavaInitCode(ServiceElement elem)
    {
        // Generate init code for that element
        String strJavaType = elem.getDataType();

		// The type is resolved in the same order as in genAccessor: the primitive type first, then
		// the struct class.
		if (elem instanceof ServiceOutputElement && ((ServiceOutputElement)elem).getPrimativeType() != null ) //$NON-NLS-1$
		{
			strJavaType = ((ServiceOutputElement)elem).getPrimativeType();
		}

		// check to see if this is a Struct.   If so, then
		// we'll override strJavaType with the classType that was set.
		if (_classType != null && elem.isStruct())
		{
			strJavaType = _classType;
		}

		// Defaults.
        String initData = "";  //$NON-NLS-1$
        String dataLength = ""; //$NON-NLS-1$
        String strInit = ""; //$NON-NLS-1$

        // Determine if we should use initdata or length
        if(elem instanceof ServiceParameter)
        {
            initData = ((ServiceParameter)elem).getInitData();
            dataLength = ((ServiceParameter)elem).getDataLength();
        }
        else if(elem instanceof ServiceOutputElement)
        {
            initData = ((ServiceOutputElement)elem).getInitData();
            dataLength = ((ServiceOutputElement)elem).getDataLength();
        }

        
        // Get the java object representation to use.  i.e. int->Integer
        String javaObjType = convertJavaTypeToObjectType(strJavaType);
        
        // Handles Strings
        if(javaObjType.compareTo("String") == 0) //$NON-NLS-1$
        {
            // A missing initial value gives an empty string literal. Otherwise initData is
            // inserted between quotes without escaping.
            if(initData.length() < 1)
            {
                strInit = " \"\""; //$NON-NLS-1$
            }
            else
            {
                strInit = new StringBuffer("\"").append(initData).append("\"").toString();     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
            }
        }
        
        // Handles Characters
        else if(javaObjType.compareTo("Character") == 0) //$NON-NLS-1$
        {
            if(initData.length() < 1)
            {
                // An empty initial value gives a blank character. Otherwise only the first
                // character of initData is used.
                strInit = new StringBuffer(" new ").append(javaObjType).append("(' ')").toString();                     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
            }
            else
            {   
                strInit = new StringBuffer(" new ").append(javaObjType).append("('").append(initData.charAt(0)).append("')").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            }
        }
        
        // Numbers
        else if(javaObjType.compareTo("Short") == 0         //$NON-NLS-1$
        		|| javaObjType.compareTo("Integer") == 0    //$NON-NLS-1$
        		|| javaObjType.compareTo("Long") == 0       //$NON-NLS-1$
        		|| javaObjType.compareTo("Float") == 0      //$NON-NLS-1$
                || javaObjType.compareTo("Double") == 0     //$NON-NLS-1$
                || javaObjType.compareTo("BigDecimal") == 0)//$NON-NLS-1$
        {
            if(initData.length() < 1)
            {
                // Numeric wrappers are built from a string, so an empty initial value becomes "0",
                // for example new Integer("0").
                strInit = new StringBuffer(" new ").append(javaObjType).append("(\"0\")").toString();    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            }
            else
            {
                strInit= new StringBuffer(" new ").append(javaObjType).append("(\"").append(initData).append("\")").toString();  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            }
        }
        else if (elem.isStruct())
        {
        	strInit = new StringBuffer(" new ").append(javaObjType).append("()").toString();                 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
        }
        else if (javaObjType.indexOf('[')>0 && javaObjType.indexOf(']')>0)
        {
        	// needed back counter part of genArrayAccessorPair
        	int ind = javaObjType.indexOf('[');
        	
        	// An array with no data length is sized 1. For example, "Integer[]" with length "8"
        	// gives "new Integer[8]".
        	if(dataLength.length() < 1){
            	dataLength = "1"; //$NON-NLS-1$
            }
        	strInit = new StringBuffer("new ").append(javaObjType.substring(0, ind)).append("[").append(dataLength).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        
        return strInit;
    }

    public void addImportStmt(String s)
    {
        // Null is ignored and duplicates are skipped, so each import appears once, in the order
        // first added.
        if(s != null && _imports.indexOf(s) < 0)
        {
            _imports.add(s);
        }
    }
    
    private void mergeImportStmt(String filename)
    {
        BufferedReader brd = null;
        BufferedWriter bfw = null;
        try
        {
            brd = new BufferedReader(new FileReader(filename));
            Vector lines = new Vector();
            // The imports go directly after the first line starting with "package". Every earlier
            // line is kept in place. Without such a line, the imports go at the top.
            String curLine = brd.readLine();
            
            // keep all of package statement
            while(curLine != null && !curLine.startsWith("package"))  //$NON-NLS-1$
            {
                lines.add(curLine);
                curLine = brd.readLine();
            }
            int importPos = 0;
            if(curLine != null)
            {
                lines.add(curLine);
                importPos = lines.size();
            }

            // add import statement
            for(int i=0; i < _imports.size(); i++)
            {
                lines.add(importPos + i, new StringBuffer("import ").append((String)_imports.get(i)).append(";").toString());           //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            // write rest of lines
            curLine = brd.readLine();
            while(curLine != null)
            {
                lines.add(curLine);
                curLine = brd.readLine();
            }
            
            brd.close();

            // create writer
            FileWriter fw = new FileWriter(filename, false);
            bfw = new BufferedWriter(fw);
            for(int i=0; i < lines.size(); i++)
            {
                // The file is rewritten with CRLF line endings, matching the rest of the generated
                // code.
                curLine = new StringBuffer(String.valueOf((String)lines.get(i))).append("\r\n").toString();    //$NON-NLS-1$ //$NON-NLS-2$
                bfw.write(curLine);
            }
                        
            bfw.flush();
            bfw.close();
            fw.close();
        }
        catch(java.io.IOException e)
        {
            // A failure here is logged, and the file keeps its content without the imports.
            ISeriesPlugin.logExceptionError("IJTG0005", e);  //$NON-NLS-1$
        }
        finally
        {
            try { if(brd != null) brd.close(); } catch(IOException e) {}
            try { if(bfw != null) bfw.close(); } catch(IOException e) {}
        }
    }
}
