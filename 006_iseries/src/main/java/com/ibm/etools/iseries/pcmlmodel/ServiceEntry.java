package com.ibm.etools.iseries.pcmlmodel;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 *	Service entry generates the java methods for calling one service program. It contains a set of input parameters and output elements
 */
public class ServiceEntry
{
	/**
	 * This is the copyright message that will be retrieved at runtime from
	 * the class file.
	 */
	public static final String 
		Copyright =
		"(C) Copyright IBM Corp. 2000, 2004, 2005  All Rights Reserved.";

	// protected constructor
	protected ServiceEntry() {}

	// Pad space of 5.
	private static final String strIndent = "     ";
		
	// Input parameters of this service entry
	private ArrayList	service_parameters = new ArrayList();
	
	// Output elements of this service entry
	private ArrayList	service_outputs = new ArrayList();
	
	private String		_programName                            = "";
	private String		_innerProgramCallBeanClassInstanceName  = "";
	private String		_programMethodName                      = "";
	private String		_processMethodName                      = "";
	private ServiceBeanGenerator _beanGen                                = null;
	private ServiceOutputBeanGen _outputBeanGen                           = null;
	
	public static final String InputObject = "inputData";

	// Contains the list of imports needed for this list of Service Entries. 
	private Vector _imports    = new Vector();

	/**
	 * Set program name for this ServiceEntry class.
	 * @param name Program name
	 */
	protected void setProgramName(String name)
	{
		_programName = name;
		// The whole name is lower-cased for the generated method names, so "GetCust" becomes
		// "getcust".
		_programMethodName= _programName.toLowerCase();
		// The first character is upper-cased and the rest is kept as is, so "getCust" becomes
		// "GetCust". An empty name throws on charAt(0).
		_processMethodName = (new StringBuffer()).append(_programName.toUpperCase().charAt(0)).append((_programName.length()>1)?_programName.substring(1):"").toString();
	}
	
	/**Inner program bean class instance name, to be used in the generated java source, for calling the program*/
	protected void setInnerProgramCallBeanClassInstanceName(String name)
	{
		_innerProgramCallBeanClassInstanceName = name;
	}
	
	/**
	 * Get program name for this ServiceEntry class.
	 * @return Program name
	 */
	protected String getProgramName()
	{
		return _programName;
	}
	
	/**
	 * Set a service program bean generator class.
	 * @param gen Service bean generator
	 */
	protected void setServiceBeanGenerator(ServiceBeanGenerator gen)
	{
		// Order matters: the program name, the inner bean instance name and the PcmlProgram are
		// copied into the new output generator here. Set them before calling this method; later
		// changes are not passed on.
		_beanGen = gen;
		
		// Create output bean
		_outputBeanGen = new ServiceOutputBeanGen();
		_outputBeanGen.setProgramName(_programName);
		_outputBeanGen.setPcmlProgram(getPcmlProgram());
		_outputBeanGen.setServiceBeanGenerator(_beanGen);
		_outputBeanGen.setInnerProgramCallBeanClassInstanceName(_innerProgramCallBeanClassInstanceName);
	}
	
	/**
	 * Creates a new ServiceParamter instance
	 * @return An instance of ServiceParameter
	 */
	protected ServiceParameter createServiceParameter()
	{
		// Creates a new instance of a ServiceParameter
		ServiceParameter param = new ServiceParameter();
		// Each parameter takes the program name, model and generator current at creation time. Set
		// those on this entry before creating parameters.
		param.setProgramName(_programName);
		param.setPcmlProgram(getPcmlProgram());
		param.setServiceBeanGenerator(_beanGen);
		service_parameters.add(param);
		
		return param;
	}

	/**
	 * Creates a new ServiceOutputElement instance
	 * @return An instance of ServiceOutputElement
	 */
	protected ServiceOutputElement createServiceOutputElement()
	{
		// Creates a new instance of a ServiceOutputElement
		ServiceOutputElement output = new ServiceOutputElement();
		// Same rule as for parameters: the values are copied now, so later changes to this entry
		// do not reach existing outputs.
		output.setProgramName(_programName);
		output.setPcmlProgram(getPcmlProgram());
		output.setServiceBeanGenerator(_beanGen);
		service_outputs.add(output);
		
		return output;
	}

	/**
	 * Generate java methods in this ServiceEntry class.
	 * @param outFile Destination buffer
	 * @param _strInnerProgramCallBeanClassInstanceName Bean name for calling the program
	 * @throws IOException
	 */
	protected void genCode(BufferedWriter outFile, String _strInnerProgramCallBeanClassInstanceName) throws IOException
	{
		// First create a service entry java method.
		int _genInputBean = getServiceType();
		
		// Skip this program for service type 3.
		if(_genInputBean == 3) 
			return;
			
		// This must run first for every emitted service type. It sets each parameter's array flag
		// and builds its codelets, even when it writes no method itself.
		genServiceCall(outFile);
	
		// Separator
		outFile.write("\r\n");
	
		// Generate input bean OR XML input method.
		if( _genInputBean == 1 ||
			_genInputBean == 0)
			genInputBeanServiceCall(outFile, _strInnerProgramCallBeanClassInstanceName);
		
		// Separator
		outFile.write("\r\n");
			
		// Generate output bean and XML output method.
		genOutputProcessor(outFile, _strInnerProgramCallBeanClassInstanceName);
	
		// Separator
		outFile.write("\r\n");
	}

	/**
	 * Generate a java input bean class for all input parameters to this service program.
	 * @param outFile Destination buffer
	 * @throws IOException
	 */
	private void genInputBeanServiceCall(BufferedWriter outFile, String _strInnerProgramCallBeanClassInstanceName) throws IOException
	{
		// Generate input bean java class.
		ServiceBeanInputGen InputBean = new ServiceBeanInputGen();
		InputBean.setElementList(service_parameters);
		InputBean.setProgramName(_programName);
		InputBean.setPcmlProgram(getPcmlProgram());
		InputBean.setServiceBeanGenerator(_beanGen);
		InputBean.genCode(_strInnerProgramCallBeanClassInstanceName);
		
		// get class name of current output bean generator.
		String returnType = _outputBeanGen.getClassName();
		String paramType = InputBean.getClassName();

		// Generate ServiceEntry java method that takes input bean as parameter
		String strOut = (new StringBuffer()).append("     ").append("public ").append(returnType).append(" ").append(_programMethodName)
		.append("(").append(paramType).append(" ").append(InputObject).append(")").append("\r\n")
		.append("     ")
		.append("{\r\n")
		.append("     ").append("     ").append(_programMethodName).append("HandleInput(").append(InputObject).append(");\r\n").toString();
		
		// The shared tail invokes the bean, builds the result through process_<Name>_Output() and
		// closes the method brace.
		strOut += closeServiceMethod(returnType);
		ServiceBeanGenUtils.formatandsave(strOut, outFile,1);

		// Generate ServiceEntry_XML java method that takes input bean as parameter
		strOut = (new StringBuffer()).append("     ").append("public String ").append(_programMethodName).append("_XML(").append(paramType).append(" ").append(InputObject).append(")").append("\r\n")
		.append("  ")
		.append("{\r\n")
		.append("     ").append("     ")
		.append(_programMethodName).append("HandleInput(").append(InputObject).append(");\r\n").toString();
		
		strOut += closeXMLServiceMethod();
		ServiceBeanGenUtils.formatandsave(strOut, outFile,1);

		// Handle input data
		strOut = (new StringBuffer())
		.append("     ").append("private void ").append(_programMethodName)
		.append("HandleInput(").append(paramType).append(" ").append(InputObject).append(")").append("\r\n")
		.append("     ")
		.append("{\r\n")
		.append("     ")
		.append("     ").append(ProgramNameCall(_programName))
		.append("     ")
		.append("     ").append("int[] idx = null;\r\n")
		.append(InputBean.getPgmCallInfo())
		.append("     ").append("}\r\n").toString();
	
		ServiceBeanGenUtils.formatandsave(strOut, outFile,1);
	
		// addidx and removeidx are emitted once per bean generator, because every entry writing
		// into the same class would otherwise define them again. The flag is set only after both
		// are written.
		if(_beanGen.isAddIdxGenerated() == false)
		{
			strOut = (new StringBuffer()).append("     ").append("private int[] addidx(int[] arg,int arg2)\r\n")
			.append("     ").append("{\r\n")
			.append("          int[] toReturn;\r\n")
			.append("          if(arg == null){\r\n")
			.append("               toReturn = new int[] {arg2};\r\n")
			.append("               return toReturn;\r\n")
			.append("          }\r\n")
			.append("          toReturn = new int[arg.length+1];\r\n")
			.append("          for(int i =0;i < arg.length;i++) { \r\n")
			.append("               toReturn[i]=arg[i];\r\n")
			.append("          }\r\n")
			.append("          toReturn[toReturn.length-1]= arg2;\r\n")
			.append("          return toReturn;\r\n")
			.append("     }\r\n").toString();
			ServiceBeanGenUtils.formatandsave(strOut,outFile,1);

			// The generated removeidx returns null when one index remains. This undoes addidx,
			// which starts from null.
			strOut = (new StringBuffer()).append("     ").append("private int[] removeidx(int[] arg)\r\n")
			.append("     ").append("{\r\n")
			.append("          if(arg.length == 1) return null;\r\n")
			.append("          int[] toReturn = new int[arg.length-1];\r\n")
			.append("          for(int i = 0;i<toReturn.length;i++){\r\n")
			.append("               toReturn[i] = arg[i];\r\n")
			.append("          }\r\n")
  			.append("          return toReturn;\r\n")
  			.append("     }\r\n").toString();
			ServiceBeanGenUtils.formatandsave(strOut,outFile,1);
			
			// Indicate that AddIdx and RemoveIdx methods are generated.
			_beanGen.setAddIdxGenerated(true);
		}
	}

	/**
	 * Generate service method for calling a service program.
	 * @param outFile Destination buffer
	 * @throws IOException
	 */
	private void genServiceCall(BufferedWriter outFile) throws IOException
	{
		String strOut = "";
		StringBuffer strParamList = new StringBuffer();
		StringBuffer strSetValueCalls = new StringBuffer();
		StringBuffer strParamListForBeans = new StringBuffer();
		StringBuffer strSetValueCallsForBeans = new StringBuffer();

		// Generate parameters for program call (no variables are generated yet at this point).
		Iterator i;
		for( i = service_parameters.iterator(); i.hasNext(); )
		{
			ServiceParameter param = (ServiceParameter) i.next();
			
			// Allow arrays only for service type 1
			int genInputBean = getServiceType();
			
			// Array parameters are allowed only for service type 1. The flag must be set before
			// getCodelet, which reads it.
			param.setAllowArrays( genInputBean == 1 );

			// This is really the workhorse for generating all variables and 
			// property accessors for this program service invocation.
			param.getCodelet(strParamList, strSetValueCalls, strParamListForBeans, strSetValueCallsForBeans,
				_innerProgramCallBeanClassInstanceName);
				
			// Blank separator -- for concatenation only
			if( i.hasNext() )
			{
				// A comma goes between parameters but not after the last one, so an entry with no
				// parameters gives "()".
				strParamList.append(", ");
				strParamListForBeans.append(", ");
			}
		}
	
		// Build create program object calls
		if(getServiceType() != 0 &&
		  getServiceType() != 2)
		{
			// Types 1 and 3 emit no positional-parameter methods. The loop above still had to run
			// for its side effects on the parameters.
			return;
		}
		
		// Generate ServiceEntry method for string command
		strOut = (new StringBuffer())	
				.append("  public String ").append(_programMethodName).append("_XML(").append(strParamList).append(")").append("\r\n")
				.append("  ").append("{").append("\r\n")
				.append("    ").append(ProgramNameCall(_programName)).append(strSetValueCalls).toString();

		// The XML variant is emitted before the bean-returning variant. Both share the same
		// parameter list.
		strOut += closeXMLServiceMethod();

		// get class name of current output bean generator.
		String returnType = _outputBeanGen.getClassName();
        
		// Generate ServiceEntry method for class invocation mode
		strOut += (new StringBuffer())	
				.append("  public ").append(returnType).append(" ").append(_programMethodName).append("(").append(strParamList).append(")").append("\r\n")
				.append("  ").append("{").append("\r\n")
				.append("    ").append(ProgramNameCall(_programName)).append(strSetValueCallsForBeans).toString();

		strOut += closeServiceMethod(returnType);

		ServiceBeanGenUtils.formatandsave(strOut, outFile,1);
	}
	
	/**
	 * Generate a java output method for this service program.
	 * @param outFile Destination buffer.
	 * @throws IOException
	 */
	private void genOutputProcessor(BufferedWriter outFile, String _strInnerProgramCallBeanClassInstanceName) throws IOException
	{					
		StringBuffer strBuf = new StringBuffer();		
	
		// The backslashes are there because this text is placed inside a Java string literal in
		// the generated source. It yields the XML declaration followed by a newline.
		String strHeader = "<?xml version=\\\"1.0\\\" encoding=\\\"UTF-8\\\"?>\\n";
	
		// First generate XML output method
		strBuf.append((new StringBuffer())
					.append("  private String process_").append(_processMethodName).append("_Output_XML()").append("\r\n").toString());
		strBuf.append("  {\r\n");
		strBuf.append("    StringBuffer strResult = new StringBuffer();\r\n");
		strBuf.append("    int[] idx = null;\r\n");

		// Start building response objects
		strBuf.append( ((new StringBuffer())	
			.append("    strResult.append(\"").append(strHeader).append("\");\r\n").toString()));
		
		String strTag = (new StringBuffer()).append("<").append(_programName).append(">\\n").toString();
	
		strBuf.append( (new StringBuffer())
					.append("    strResult.append(\"").append(strTag).append("\");\r\n").toString());
		
		// Building response bodies
		Iterator i;
		for( i = service_outputs.iterator(); i.hasNext(); )
		{
			ServiceOutputElement output = (ServiceOutputElement) i.next();
		
			// Allow arrays only for service type 1
			output.setAllowArrays( (getServiceType() == 1) );
			// Each top-level output starts with no parent and level 0.
			strTag = output.getDataTag(null, 0, _programName, _innerProgramCallBeanClassInstanceName);
			strBuf.append(strTag);
		}
		// When the program has a return value, its <returnValue> element comes after all outputs
		// and before the closing program tag.
		if(_beanGen.hasServiceProgramReturnValue(_programName))
		{			
			strTag = (new StringBuffer())		
					.append("  <returnValue>\"\r\n")
					.append("    +").append(_innerProgramCallBeanClassInstanceName).append(".getStringReturnValue()\r\n")
					.append("+ \"</returnValue>\\n")
					.toString();
			strBuf.append( (new StringBuffer())
				.append("    strResult.append(\"").append(strTag).append("\");\r\n").toString());
		}
	
		// End building response objects
		strTag = (new StringBuffer()).append("  </").append(_programName).append(">\\n").toString();
		strBuf.append( (new StringBuffer())
					.append("    strResult.append(\"").append(strTag).append("\");\r\n").toString());
		
		strBuf.append("    return removeInvalidXmlCharacters(strResult.toString());\r\n"); 
		strBuf.append("  }\r\n\r\n");

	
		// Set the service element list to the bean generator
	
		_outputBeanGen.setElementList(service_outputs);
		// The same return-value test as in the XML method and in getOutputCode, so the bean class
		// and its builder agree.
		if(_beanGen.hasServiceProgramReturnValue(_programName))
			_outputBeanGen.genCodeAndReturnValue(_strInnerProgramCallBeanClassInstanceName);
		else 		
			_outputBeanGen.genCode(_strInnerProgramCallBeanClassInstanceName);
			
		// get class name of current output bean generator.
		String returnType = _outputBeanGen.getClassName();
	
		// Generate common output processor. It handles the conversion from internal variables to an output bean's getter methods.
		// The output bean is returned by this processor.
		strBuf.append((new StringBuffer())
					.append("     ").append("private ").append(returnType)
					.append(" process_").append(_processMethodName).append("_Output()").append("\r\n").toString());
		strBuf.append("     ").append("{\r\n");
		strBuf.append("          int[] idx = null;\r\n");

		// get output bean
		String outputStr = _outputBeanGen.getOutputCode();
		// getOutputCode must be called after the element list is set above, or it iterates the old
		// list.
		strBuf.append(outputStr);
		
		// Check if BigDecimal is used in the generated output code and if so 
		// then add it to the import vector
		if (outputStr.indexOf("BigDecimal") > -1) {
		    // The import is added only when the generated output text mentions BigDecimal.
		    // addImportStmt ignores repeats.
		    addImportStmt("java.math.BigDecimal");
		}
		
		strBuf.append("     ").append("}\r\n\r\n");

		ServiceBeanGenUtils.formatandsave(strBuf.toString(), outFile,1);
	}

	/**
	 * Generates a call to set the program name property on the bean. 
	 * @param programName Program name
	 */
	private String ProgramNameCall(String programName)
	{
		// The program name is inserted into a string literal without escaping.
		return (new StringBuffer()).append(_innerProgramCallBeanClassInstanceName).append(".setProgramName(\"").append(programName).append("\");\r\n").toString();
	}

	/**
	 * Generates a call to process a returned object.
	 */
	private String closeServiceMethod(String ReturnType)
	{
		String strOut = (new StringBuffer()).append("          ").append(_innerProgramCallBeanClassInstanceName).append(".invoke();\r\n")
						.append("     ").append("     ")
						.append(ReturnType).append(" result = ").append("process_").append(_processMethodName).append("_Output();\r\n")
						.append("     ").append("     ")
						.append("return result;\r\n")
						.append("     ")
						.append("}\r\n\r\n").toString();
					
		return strOut;
	}

	/**
	 * Generates a call to process a further object and returns generated XML result.
	 */
	private String closeXMLServiceMethod()
	{
		String strOut = (new StringBuffer()).append("    ").append(_innerProgramCallBeanClassInstanceName).append(".invoke();\r\n")
						.append("    String strResult = ").append("process_").append(_processMethodName).append("_Output_XML();\r\n")
						.append("    return strResult;\r\n")
						.append("  }\r\n\r\n").toString();
		return strOut;
	}

	/**
	 * Returns generated service method type.
	 */
	private int getServiceType()
	{
		// Service type values used here: 0 emits both method styles, 1 emits input-bean methods
		// with arrays, 2 emits positional methods only, and 3 emits nothing.
		return _beanGen.getServiceType();
	}
		
	/**
	 * PcmlProgram that defines this service entry.
	 */
	private PcmlProgram _pcmlPgm = null;
	
	/**
	 * Set the external Program Model. This is the external program model that defines this element.
	 */
	protected void setPcmlProgram(PcmlProgram pcmlPgm){
		_pcmlPgm = pcmlPgm;
	}
    
	/**
	 * Get the external Program Model. This is the external program model that defines this element.
	 */
	protected PcmlProgram getPcmlProgram(){
		return _pcmlPgm;
	}	
	
	/**
	 * Get the vector that contains the set of imports needed for all
	 * Service Entries being handled.
	 */
	public Vector getImports() {
		return _imports;
	}

	/**
	 * Adds a import statement to the set of imports.
	 * If it's already there then wont add it again. Not added if it is null
	 */
	public void addImportStmt(String statement) {
		// Duplicates are detected with equals, so each import appears once. A null statement is
		// ignored.
		if( (statement != null) && (_imports.indexOf(statement) < 0) ) {
			_imports.add(statement);
		}
	}

}
