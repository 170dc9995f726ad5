package com.ibm.etools.iseries.pcmlmodel;

import java.io.BufferedWriter;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.Iterator;

/**
 * This class generates the Java/AS400Bean implementation of a service struct.
 * <p> It leverages the service from ServiceGen and ServiceBeanGenUtils to
 * generate structs, which in turn can have sub structs
 * <p> The method invocation is consistent with the other Gen's
 * <p> This class is meant to be instantiated ONCE per struct.
 */

public class ServiceStructBeanGen extends ServiceBeanGenUtils
{
	public static final String Copyright = "© Copyright Example Vendor Inc. 2000, 2004, 2007  All Rights Reserved.";//$NON-NLS-1$

	//Correct indentation for struct beans is 4
	private static final String strIndent = "    "; //$NON-NLS-1$


	protected ServiceStructBeanGen()
	{
		super();
	}
	protected void setStructName(String name)
	{
		_strStructName = name;
	}

	protected void setPcmlStruct(PcmlStruct pcmlStruct)
	{
		_pcmlStruct = pcmlStruct;
		//The Java class that we generate will be named after the struct in Caps
		String structName = _pcmlStruct.getName();
		// Upper-cases only the first character, so "myStruct" becomes "MyStruct"; an empty struct
		// name throws StringIndexOutOfBoundsException.
		_strClassName = new StringBuffer(String.valueOf(structName.toUpperCase().charAt(0))).append(structName.substring(1)).toString();
	}
	/**
	 * Get the string holding the set value list (between set and execute statements)
	 */
	protected String getSetValueList()
	{
		return _strSetValueList.toString();
	}
	/**
	 * Get the string holding the output statement (final statements)
	 */
	protected String getOutputStatement()
	{
		return _strGetValueList.toString();
	}
	/**
	 * checks if there is a struct to be generated. If it exists,
	 * just add the accessors, else create new bean. the genAccessor is
	 * a hash in itself, so a direct call won't recreate, i.e. not gen
	 * if we generate before a check
	 */
	protected void genCode(String _strInnerProgramCallBeanClassInstanceName)
	{
		String beanPath = _beanGen.getBeanPath();
		_beanGen.getPackageName();
		String servStructAttrib = _pcmlStruct.getElementAttribute("serviceStruct");
		//Override the class name with the attribute
		if (!servStructAttrib.equals("")){//$NON-NLS-1$
			_strClassName = servStructAttrib;
		}

		String filename = new StringBuffer(String.valueOf(beanPath)).append(_strClassName).append(".java").toString(); //$NON-NLS-1$
		// If bean doesn't exist, need to create the base, else just add the accessors
		if (!_beanGen.isBeanClassCreated(filename))
		{
			super.genCode(_strInnerProgramCallBeanClassInstanceName);
		}
		else
		{
			// Append the service list to change set
			try
			{
				Iterator i = _service_list.iterator();
				while (i.hasNext())
				{
					ServiceElement elem = (ServiceElement)i.next();
					// A null writer means nothing is written to a file; only the set, get and
					// input-bean buffers grow.
					genAccessor(null, elem, _strInnerProgramCallBeanClassInstanceName);
				}

			}
			catch (IOException e)
			{
				// An IOException stops the loop, so the remaining elements get no accessors, and
				// nothing is reported.
				return;
			}
		}
	}

	/**
	 * generate the Get/Set Accessor method  for the service Element
	 */
	protected void genAccessor(BufferedWriter outFile,
							   ServiceElement elem, String _strInnerProgramCallBeanClassInstanceName) throws IOException
	{
		String counterName = getCounterName(elem.getFullFieldName());
		if (outFile != null)
		{
			// A non-null writer also runs the base generation, which keeps the base class's
			// accessor hash filled.
			super.genAccessor(outFile, elem, _strInnerProgramCallBeanClassInstanceName); //Generate as usual to maintain hash
		}

		// Nesting depth drives indentation. For example, level 1 gives 2 + 1 = 3.
		int IndentAmount = MIN_INDENT + elem.getLevel() ;
		if (!elem.isStruct())
		{
			//Real Value
			// Ok we need to get the set and the get so lets start.
			String name = elem.getBaseFieldName();
			String strCallName = new StringBuffer(String.valueOf(name.toUpperCase().charAt(0))).append(name.substring(1)).toString();
			String strJavaType = elem.getDataType();
			// Produces a line such as: setValue( "s.f", myStruct.getF() ); with the bean instance
			// name in front.
			String strTemp = new StringBuffer(strIndent).append(_strInnerProgramCallBeanClassInstanceName).append(".setValue( \"").append(elem.getFullFieldName()).append("\", ").append(_strStructName).append(".get").append(strCallName).append("() );\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$
			_strSetValueList.append(strTemp);

			// A scalar field is read once. An array field is read inside a loop at one extra
			// indent, with the counter passed as the element index.
			if (!elem.isArray())
			{
				//Add resultset code
				strTemp = new StringBuffer(String.valueOf(getIndent(IndentAmount + 1))).append(genResultSet(
				"_" + _strStructName + getClassName(),//$NON-NLS-1$
				strCallName,
				strJavaType,
				elem.getFullFieldName(),
				null,
				_strInnerProgramCallBeanClassInstanceName)).toString(); //$NON-NLS-1$
			}
			else //array
			{
				strTemp = new StringBuffer(String.valueOf(genForLoopStart(
				counterName,
				elem.getArrayLength(),
				IndentAmount + 1,
				"",//$NON-NLS-1$
				"", _strInnerProgramCallBeanClassInstanceName , getPcmlProgram())))//$NON-NLS-1$//$NON-NLS-2$
				.append(getIndent(2 + IndentAmount)).append(genResultSet(
				"_" + _strStructName + getClassName(),//$NON-NLS-1$
				strCallName,
				strJavaType,
				elem.getFullFieldName(),
				counterName,
				_strInnerProgramCallBeanClassInstanceName)).append(genForLoopEnd(IndentAmount + 1)).toString(); //$NON-NLS-1$
			}
			_strGetValueList.append(strTemp);
			if (elem instanceof ServiceParameter)
			{
				String _classType = ((ServiceParameter)elem).get_referenceName();
				// An empty reference name falls back to the parent parameter's data type for the
				// struct variable name.
				if (_classType.equals("")) //$NON-NLS-1$
				{
					_classType = ((ServiceParameter)elem).getParentParameter().getDataType();
				}
				if (elem.isArray())
				{
					strTemp = new StringBuffer(String.valueOf(genForLoopStart(
					counterName,
					elem.getArrayLength(),
					IndentAmount,
					"",//$NON-NLS-1$
					"", _strInnerProgramCallBeanClassInstanceName , getPcmlProgram())))//$NON-NLS-1$//$NON-NLS-2$
					.append(getIndent(IndentAmount + 1)).append(genStructsetter(
					elem.getFullFieldName(),
					new StringBuffer("_").append(_strStructName).append(_classType).toString(), //$NON-NLS-1$
					strCallName,
					counterName,
					_strInnerProgramCallBeanClassInstanceName)).append(genForLoopEnd(IndentAmount)).toString(); //$NON-NLS-1$

				}
				else
				{
					strTemp = new StringBuffer(String.valueOf(getIndent(IndentAmount))).append(genStructsetter(
					elem.getFullFieldName(),
					new StringBuffer("_").append(_strStructName).append(_classType).toString(), //$NON-NLS-1$
					strCallName,
					null,
					_strInnerProgramCallBeanClassInstanceName)).toString(); //$NON-NLS-1$
				}
				_strInputBeanSetList.append(strTemp);
			}

		}
		else if (elem instanceof ServiceOutputElement)
		{
			String callName = ((ServiceOutputElement)elem).getCallName();
			if (elem.isArray()) 
			{	
				try
				{					
					// does the size of the array have fixed size or dynamic size
					// is it a number ?
					Integer.parseInt(elem.getArrayLength());	
				
					// fixed size
					_strGetValueList.append(genForLoopStart(counterName,elem.getArrayLength(),IndentAmount+1,"","", _strInnerProgramCallBeanClassInstanceName,getPcmlProgram())); //$NON-NLS-1$ //$NON-NLS-2$
				
				} catch (NumberFormatException nfe) {
					//set the size of the output array so we save memory
					_strGetValueList.append(
						new StringBuffer("_").append(_strStructName)//$NON-NLS-1$
							.append(_strClassName)
							.append(".").append("set")//$NON-NLS-1$ //$NON-NLS-2$
							.append(elem.getBaseFieldName().toUpperCase().charAt(0))
							.append(elem.getBaseFieldName().substring(1))
							.append("Size(") //$NON-NLS-1$
							.append(_strInnerProgramCallBeanClassInstanceName) //$NON-NLS-1$
							.append(".getIntValue(\"") //$NON-NLS-1$
							.append(elem.getArrayLength())
							.append("\", idx))") //$NON-NLS-1$
							.append(";\r\n") //$NON-NLS-1$
							//now perform the loop							
						.append(genForLoopStart(counterName,elem.getArrayLength(),IndentAmount+1,"","", _strInnerProgramCallBeanClassInstanceName,getPcmlProgram())));	//$NON-NLS-1$
				}
				((ServiceOutputElement)elem).setParentStructVarName(new StringBuffer("_").append(_strStructName).append(_strClassName).toString());//$NON-NLS-1$
				// Raising the level makes the nested output statements indent one step deeper
				// inside the loop. This changes elem itself, so each extra call adds another
				// level.
				elem.setLevel(elem.getLevel() + 1);

				// It is a struct array					
				String strOutput = ((ServiceOutputElement)elem).getOutputStatement("", _strInnerProgramCallBeanClassInstanceName);//$NON-NLS-1$
				_strGetValueList.append(strOutput);
				_strGetValueList.append(getIndent(IndentAmount+1));

					//Generate the setter				
				_strGetValueList.append(((ServiceOutputElement)elem).genStructsetter(callName, counterName));
				_strGetValueList.append(genForLoopEnd(IndentAmount+1));

			}
			else
			{
				// It is a single struct
				((ServiceOutputElement)elem).setParentStructVarName(new StringBuffer("_").append(_strStructName).append(_strClassName).toString());//$NON-NLS-1$
				elem.setLevel(elem.getLevel());
				String strOutput = ((ServiceOutputElement)elem).getOutputStatement("", _strInnerProgramCallBeanClassInstanceName);//$NON-NLS-1$
				_strGetValueList.append(strOutput);
				_strGetValueList.append(getIndent(IndentAmount));

			}
		}
	}


	protected void genServiceOpen(ServiceParameter elem, String parentName, String _strInnerProgramCallBeanClassInstanceName)
	{
		// Only struct parameters are accepted; anything else throws InvalidParameterException.
		if (!elem.isStruct())
		{
			throw new InvalidParameterException();
		}

		//get the set and the getter
		String name = elem.getBaseFieldName();
		String strCallName = new StringBuffer(String.valueOf(name.toUpperCase().charAt(0))).append(name.substring(1)).toString();
		String strJavaType = elem.getDataType();
		// Set the data type correctly to deal with referenced structs
		GenPcmlStruct genStruct = null;
		genStruct = elem._genPcmlStruct;
		if (genStruct != null)
		{
			// A referenced struct with a non-empty service struct name uses that name as the Java
			// type.
			if (!genStruct.getSrvStructName().equals(""))//$NON-NLS-1$
			{
				strJavaType = genStruct.getSrvStructName();
			}
		}

		String strTemp = ""; //$NON-NLS-1$
		// Loop counter name, for example "icust" for parameter "cust".
		String counterName = new StringBuffer("i").append(elem.getParamName()).toString(); //$NON-NLS-1$

		//Getter
		//Top-level structs are read from inputData
		if (!elem.hasParent())
		{
			// The parentName argument is ignored for top-level structs.
			parentName = "inputData";//$NON-NLS-1$
		}
		int curIndent = MIN_INDENT + elem.getLevel();
		if (elem.isArray())
		{
			strTemp = new StringBuffer(
			String.valueOf(genForLoopStart(
			counterName,
			elem.getArrayLength(),
			curIndent,
			"",//$NON-NLS-1$
			"", _strInnerProgramCallBeanClassInstanceName, getPcmlProgram())))//$NON-NLS-1$//$NON-NLS-2$
			.append(getIndent(curIndent + 1)).append(genStructgetter(
			strJavaType,
			strCallName,
			name,
			parentName,
			counterName)) //$NON-NLS-1$
			.toString();

		}
		else
		{
			strTemp =
			new StringBuffer(
			String.valueOf(getIndent(curIndent))).append(genStructgetter(
			strJavaType,
			strCallName,
			name,
			parentName,
			null)).toString();
		}
		// For arrays, the loop opened here stays open until genServiceClose appends its end, so
		// the two calls must be paired.
		appendtoBeanSet(strTemp);
	}

	protected void genServiceClose(ServiceParameter elem){
		if (!elem.isStruct())
		{
			throw new InvalidParameterException();
		}
		//The getter needs an end if we had an array
		if (elem.isArray())
		{
			// Closes at MIN_INDENT + level, the same indent used when opening. The element's level
			// must not change between open and close.
			appendtoBeanSet(genForLoopEnd(MIN_INDENT + elem.getLevel()));
		}
	}

	protected String getBeanSetValue()
	{
		return _strInputBeanSetList.toString();
	}

	/**
	 * Adds the string to the list of set string
	 */
	protected void appendtoBeanSet(String toAdd)
	{
		_strInputBeanSetList.append(toAdd);
	}

	/**
	 * Gen the code needed to set a struct field (or one array item of it)
	 * from the program call result.
	 */
	private String genResultSet(String StructName, String CallName, String DataType, String FullName, String index, String _strInnerProgramCallBeanClassInstanceName)
	{
		// With index "i", the output is: S.setN(i, (Integer)pcb.getValue("full.name",idx) );
		// without an index, the "i," is omitted. The generated code refers to idx, so idx must be
		// declared where the text lands.
		if (index == null)
		{
			index = ""; //$NON-NLS-1$
		}
		else
		{
			index = new StringBuffer(String.valueOf(index)).append(",").toString(); //$NON-NLS-1$
		}
		return new StringBuffer(String.valueOf(StructName)).append(".set").append(CallName).append("(").append(index).append(" (").append(DataType).append(")").append(_strInnerProgramCallBeanClassInstanceName).append(".getValue(\"").append(FullName).append("\",idx) );\r\n").toString(); //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Lets take the type object and convert it to be primative.
	 */
	public static String convertToPrimativeGetter(String DataType)
	{
		// Names must match exactly and are case-sensitive. Any other type, such as "String" or
		// "int", returns null.
		if (DataType.compareTo("Double") == 0)
		{
			return "doubleValue()";
		}
		if (DataType.compareTo("Float") == 0)
		{
			return "floatValue()";
		}
		if (DataType.compareTo("Boolean") == 0)
		{
			return "booleanValue()";
		}
		if (DataType.compareTo("Long") == 0)
		{
			return "longValue()";
		}
		if (DataType.compareTo("Integer") == 0)
		{
			return "intValue()";
		}
		if (DataType.compareTo("Short") == 0)
		{
			return "shortValue()";
		}
		if (DataType.compareTo("Byte") == 0)
		{
			return "byteValue()";
		}
		return null;
	}


	private String _strStructName = "";
	private PcmlStruct _pcmlStruct = null;
	private StringBuffer _strSetValueList = new StringBuffer();
	private StringBuffer _strGetValueList = new StringBuffer();
	private StringBuffer _strInputBeanSetList = new StringBuffer();

	/**
	 * Base indent level; the element level is added to it.
	 */
	public static final int MIN_INDENT = 2;
}
