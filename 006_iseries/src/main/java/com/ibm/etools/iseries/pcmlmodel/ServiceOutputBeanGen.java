package com.ibm.etools.iseries.pcmlmodel;

import java.util.Iterator;

/**
 * Generate output bean for a service program.
 */
public class ServiceOutputBeanGen extends ServiceBeanGenUtils
{
	/**
	 * This is the copyright message that will be retrieved at runtime from
	 * the class file.
	 */
	public static final String 
		Copyright =
		"(C) Copyright IBM Corp. 2000, 2004  All Rights Reserved.";

	// protected constructor
	protected ServiceOutputBeanGen()
	{
	}

	/**
	 * Set a bean name for calling a service program and retrieving results.
	 * @param name Bean name
	 */
	protected void setInnerProgramCallBeanClassInstanceName(String name)
	{
		// This name is put in front of every generated getter call, so set it before
		// getOutputCode.
		_strInnerProgramCallBeanClassInstanceName = name;
	}
	
	/**
	 * Set program name for use in output bean generation.
	 * @param name Program name
	 */
	protected void setProgramName(String name)
	{
		_name = name;
		// The class name is the program name with its first letter upper-cased plus "Result", so
		// "getCust" becomes "GetCustResult". An empty name throws on charAt(0).
		_strClassName = (new StringBuffer()).append(name.toUpperCase().charAt(0)).append(name.substring(1)).append("Result").toString();
	}		

	/**
	 * Generate java statements for building an output bean.
	 * @return Java statements for building an output bean.
	 */
	protected String getOutputCode()
	{
		StringBuffer strBuf = new StringBuffer();
		
		// Build the result object and assign values 
		strBuf.append((new StringBuffer())
						.append(getIndent(2))
						.append(_strClassName).append(" result = new ").append(_strClassName).append("();")
						.append("\r\n").toString());

		Iterator i;
		for( i = _service_list.iterator(); i.hasNext(); )
		{
			ServiceOutputElement output = (ServiceOutputElement) i.next();
			// Each output element writes its own statements in list order, between creating the
			// result and returning it.
			strBuf.append( output.getOutputStatement(_name, _strInnerProgramCallBeanClassInstanceName) );
		}
		
		// This test must match the one ServiceEntry uses to choose genCodeAndReturnValue, or
		// setReturnValue is called on a bean without it.
		if(_beanGen.hasServiceProgramReturnValue(_name))
		{			
			strBuf.append((new StringBuffer())
							.append(getIndent(2))
							.append("Integer returnValue = new Integer(")
							.append(_strInnerProgramCallBeanClassInstanceName).append(".getIntReturnValue(\"").append(_name).append("\") );")
							.append("\r\n").toString());
				
			strBuf.append((new StringBuffer())
					.append(getIndent(2))
					.append("result.setReturnValue(returnValue);")
					.append("\r\n").toString());
		}

		// Return the result bean
		strBuf.append( (new StringBuffer())
							.append(getIndent(2))
							.append("return result;").append("\r\n").toString());
		
		// Return result
		return strBuf.toString();
	}


	private String _name = "";    
	private String _strInnerProgramCallBeanClassInstanceName = "";    
}
