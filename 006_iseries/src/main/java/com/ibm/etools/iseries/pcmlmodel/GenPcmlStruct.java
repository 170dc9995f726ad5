/*
 * Builds a tree of generator objects for one PCML structure and writes Java source for it. The
 * constructor walks the structure's data elements and wraps each named one in a GenPcmlData; for
 * elements of type struct it also recursively builds a child GenPcmlStruct one nesting level
 * deeper and registers it in the parent program's two struct-class maps. Outside web-interaction
 * projects it adds the structures found in the PCML model through generateNestedStruct.
 * genAccessorCode hands each data element the service objects stored by setServiceInfo, so that
 * call must come first if they are to be set. genStructClass then writes the class header,
 * accessors, constructor, child field declarations and closing brace.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.xerces.dom.ElementImpl;

/**
 *	Generates a java class containing accessors for elements within a nested structure
 */
public class GenPcmlStruct
{
  public static final String Copyright = "(C) Copyright Sample Corp. 2000, 2004, 2006  All Rights Reserved.";

  /**
   * The level argument is the caller's level and is incremented before use, so a top-level call
   * with 0 gives level 1 and an indent of 4 spaces.
   */
  public GenPcmlStruct( String		parentPath,	//	Full path to this structure
  					    PcmlStruct  pcmlStruct,
                        int         level,
                        String      className,
                        String      structName,
                        GenPcmlProgram  parentGenPgm,
                        boolean   isWebIntProject,
                        boolean    hasServiceProgramReturnValue,
                        String    paramUsage,
                        boolean		hasCount)  throws Exception
  {
	  _projModel = PcmlProjectModel.getInstance();
		
	_strStructName = structName;
	_strStructClassName	= className;

	// For example, structName "addr" gives the generated field name "_addr_Struct".
	_strStructVarName = new StringBuffer("_").append(structName).append("_Struct").toString();

	_bHasCount = hasCount;		

	_strParentPath = parentPath;	//	For use in generating PCML code for lists

	_parentGenPgm = parentGenPgm;

	_paramUsage = paramUsage;
	
	// className must contain "_Struct", or indexOf returns -1 and substring throws;
	// "Addr_Struct_input" gives "Addr".
	_svcStructName = className.substring(0, className.indexOf("_Struct"));
	
	_pcmlStruct = pcmlStruct;
		
    // Only the local copy changes; each child is built with _level and adds one again, so depth
    // grows by one per nesting.
    level++;

    _level = level;
    setNestLevel( _level );

    // A null structure gives an empty list, so the generator ends up with no members.
    PcmlParam[] dataList = (_pcmlStruct != null) ? _pcmlStruct.getDataList() : new PcmlParam[0];

    for( int i = 0; i < dataList.length; i++)
    {
      PcmlParam data = dataList[i];

	  String    strType = data.getElementAttribute( "type" );

      String    strName = data.getElementAttribute( "name" );

      // Elements with an empty name are skipped entirely and get no wrapper.
      if ( !strName.equals("") ) {
	      // The default is written onto the model element itself, so later readers of this
	      // PcmlParam see "inputoutput".
	      if ( data.getUsageAsInt() == -1 )	//	usage not set
	      {
	        data.setUsage("inputoutput");
	      }
	
		  if ( strType.compareTo("struct") == 0 ) 
		  {
			PcmlStruct pcmlStructTemp = data.getStruct();

			// The placeholder remains when the element has no nested structure; the child is then
			// built with a null PcmlStruct and gets no members.
			String strStructName = "ERROR";

			if (pcmlStructTemp != null )
			{
			  strStructName = pcmlStructTemp.getName();
			}

			// The usage suffix keeps input and output variants of the same structure apart, e.g.
			// the generated name plus "_input".
			String strStructClassName = GenPcmlProgram.genStructClassName( strStructName ) + "_" + _paramUsage;

			// The child's path is this structure's path plus its name. Its name comes from the
			// data element rather than the structure, and its array form comes from the element's
			// count.
			GenPcmlStruct genPcmlStruct = new GenPcmlStruct(new StringBuffer(String.valueOf(parentPath)).append(".").append(_strStructName).toString(), pcmlStructTemp, _level, strStructClassName, data.getName(),
				   _parentGenPgm, isWebIntProject, hasServiceProgramReturnValue, _paramUsage, hasCount(data));

			// the data is a struct, it needs to be sent in as a structure
			GenPcmlData genPcmlData = new GenPcmlData(new StringBuffer(String.valueOf(parentPath)).append(".").append(_strStructName).toString(), data, _level, false, _parentGenPgm);
			// Linking the wrapper to the child class name and generator lets its accessors refer
			// to the nested type.
			genPcmlData.setStructClassName( strStructClassName );
			
			genPcmlData.setParamUsage(_paramUsage);

			genPcmlData.setGenPcmlStruct( genPcmlStruct );

			_pcmlDataList.addElement( genPcmlData );
	
			_pcmlStructList.addElement( genPcmlStruct );
			
			// Keyed by class name, so a later struct with the same class name replaces the earlier
			// entry; the second map uses keys such as "_addr_Struct.Addr_Struct_input".
			_parentGenPgm._genStructClassHash.put(genPcmlStruct._strStructClassName, genPcmlStruct);
			_parentGenPgm._genServiceStructClassHash.put(new StringBuffer(String.valueOf(genPcmlStruct.getStructVarName())).append(".").append(genPcmlStruct._strStructClassName).toString(), genPcmlStruct);				

		  }
		  else
		  {
			GenPcmlData genPcmlData = 
				   new GenPcmlData(new StringBuffer(String.valueOf(parentPath)).append(".").append(_strStructName).toString(), data, _level, false, _parentGenPgm);
		    genPcmlData.setParamUsage(_paramUsage);
			
			_pcmlDataList.addElement( genPcmlData );
		  }
      }
    }

	// The extra structures are taken from the structure's PCML model, and there is no model to ask
	// when pcmlStruct is null.
	if (!isWebIntProject && pcmlStruct != null) {
			//	Generate structure for any structure that is nested within this structure
			//		that may come from external known structures, e.g. from mpcml file
			ArrayList _structures = pcmlStruct.getPcmlModel().findStructures();
			
			generateNestedStruct(new StringBuffer(String.valueOf(parentPath)).append(".").append(_strStructName).toString(), _structures, hasServiceProgramReturnValue);
		}

  }

 /**
   * @return	TRUE if this element has a count otherwise, false
   */
  public static boolean hasCount( PcmlElement e )
  {
    // A null element or a null or empty count gives false; any non-empty count, even "0", gives
    // true.
    String count = "";
    if ( e != null) {
    	count = e.getCount();
    }

    return !(count == null || count.equals("") );
  }

  protected PcmlStruct getPcmlStruct()
  {
	return _pcmlStruct;
  }


  /**
   * The flag is passed on to every GenPcmlData.genCode call in genAccessorCode.
   */
  public void setIndexingMode( boolean bFlag )
  {
	_bIndexingMode = bFlag;
  }



  public String getStructVarName()  { return _strStructVarName; }

  /**
   * Child generators and data wrappers, in the order they are created; filled by the constructor
   * and generateNestedStruct.
   */
  public Vector _pcmlStructList = new Vector();
  public Vector _pcmlDataList   = new Vector();

  /**
   * With bGenBean false only the accessors are written, with no class wrapper; the flag is stored
   * because genAccessorCode passes it to each data element.
   */
  public void genStructClass( BufferedWriter outFile, boolean bGenBean ) throws IOException
  {
    _bGenBean = bGenBean;

    if( _bGenBean )
    {
      genClassBegin( outFile );		//	Only create class infrastructure for beans
    }

    if( _bGenBean )
    {
      outFile.write("\r\n");
    }

    //	Generate accessor methods for all structure members
    genAccessorCode( outFile );

    if( _bGenBean )
    {
      outFile.write("\r\n");

      genCtorCode( outFile );

      outFile.write("\r\n");

      //
      //	Generate array elements
      //
      for (int i = 0; i < _pcmlStructList.size(); i++)
      {
        // Each child contributes only its private field declaration here; the child's own class is
        // written separately.
        GenPcmlStruct genPcmlStruct = (GenPcmlStruct)_pcmlStructList.elementAt(i);

        genPcmlStruct.genCreateStruct( "_parentPgmCallRecord", outFile );
      }

      outFile.write("\r\n");

      genClassClose( outFile );
    }
  }


  /**
   * Writes a field declaration, as an array when the structure has a count, e.g. "private
   * Addr_Struct_input[] _addr_Struct = null;".
   */
  public void genCreateStruct( String pgmCallRecInstance, BufferedWriter outFile ) throws IOException
  {
	String strOut = null;

	if( _bHasCount )
	{
      strOut = _strIndent + "private " + _strStructClassName + "[] " + _strStructVarName + " = null;\r\n";
	}
	else
	{
      strOut = _strIndent + "private " + _strStructClassName + " " + _strStructVarName + " = null;\r\n";
 	}

    ServiceBeanGenUtils.formatandsave( strOut, outFile,_level );
  }

  //	Generate constructor code
  public void genCreateStruct1( String pgmCallRecInstance, BufferedWriter outFile ) throws IOException
  {
	String strOut;

	// Counted structures are filled by a generated create...Array call; otherwise one instance is
	// constructed. Both get the dotted path, e.g. "Pgm.parm.addr".
	if( _bHasCount  )
	{
	  strOut = _strIndent + _strStructVarName + " = "
                     + "create" + _strStructClassName + "Array"
	 		         + "( " + pgmCallRecInstance + ", \""
                     + _strParentPath + "." + _strStructName + "\");\r\n";
	}
	else
	{
     strOut = _strIndent + _strStructVarName + " = new "
			    + _strStructClassName + "( " + pgmCallRecInstance + ", \""
                      + _strParentPath + "." + _strStructName + "\" );\r\n";

	}
    // One level deeper than the class so the statement sits inside the generated constructor body.
    ServiceBeanGenUtils.formatandsave( strOut, outFile, _level+1 );
  }
  
	/**
	 * Marks the parameter and output as structures and passes the same four objects down to every
	 * child, so the whole tree shares one service parameter and output.
	 */
	protected void setServiceInfo(ServiceBeanGenerator svcBeanGen, ServiceEntry svcEntry, ServiceParameter param, ServiceOutputElement output)
{
	_svcBeanGen = svcBeanGen;
   _svcParentEntry = svcEntry; 
   _programName = _svcParentEntry.getProgramName();	
   _svcParam = param;
   _svcOutput = output;
   
   if ( _svcParam != null) {
   	_svcParam.setStruct(true);
   }   
   if ( _svcOutput != null) {
   	_svcOutput.setStruct(true);
   }
   
   //	Pass down service parent to structs
    for(int i=0; i<_pcmlStructList.size(); i++)
      {
         GenPcmlStruct genPcmlStruct = (GenPcmlStruct)_pcmlStructList.elementAt(i);
 
         genPcmlStruct.setServiceInfo(_svcBeanGen, _svcParentEntry, _svcParam, _svcOutput);
      }     
   
}

	/**
	 * Each call adds a new parameter to service_parameters. The reference name comes from the
	 * serviceStruct attribute, which generateNestedStruct sets on nested structures.
	 */
	protected ServiceParameter createServiceParameter() {
		ServiceParameter param = new ServiceParameter();
		param.setProgramName(_programName);
		if ( _parentGenPgm != null) {
			param.setPcmlProgram(_parentGenPgm._pcmlPgm);
		}		
		param.setServiceBeanGenerator(_svcBeanGen);
		
		String servStructAttrib = (_pcmlStruct != null) ? _pcmlStruct.getElementAttribute("serviceStruct") : "";
		if ( !servStructAttrib.equals("") ) {
			param.set_referenceName(servStructAttrib);
		}
		service_parameters.add(param);
		
		return param;
	}

	/**
	 * Each call adds a new output element to service_outputs, which getServiceOutputs returns.
	 */
	protected ServiceOutputElement createServiceOutputElement() {
		ServiceOutputElement output = new ServiceOutputElement();
		output.setProgramName(_programName);
		if ( _parentGenPgm != null) {
			output.setPcmlProgram(_parentGenPgm._pcmlPgm);
		}			
		output.setServiceBeanGenerator(_svcBeanGen);
		service_outputs.add(output);
		
		return output;
	}
	
	protected ArrayList getServiceParameters() {
		return service_parameters;
	}

	protected ArrayList getServiceOutputs() {
		return service_outputs;
	}

  //------------------------------- Private Methods------------------------------------------------------

  //
  //	Generate boilerplate code at top of a bean class
  //
  private void genClassBegin( BufferedWriter outFile ) throws IOException
  {
	  // The generated class extends ProgramCallStruct, so the matching import is registered on the
	  // parent program.
	  String strOut = _strIndent + "public class " + _strStructClassName
		 	 				 + " extends ProgramCallStruct"
							 + "\r\n"
		 	 				 + _strIndent
							 + "{\r\n";
	  outFile.write(strOut);

	  if ( _parentGenPgm !=null) {
	  	_parentGenPgm.addImportStmt("com.ibm.connector2.iseries.pgmcall.ProgramCallStruct");
	  }
  }

  //
  //	Generate getter and setter methods for any elements within this structure
  //
  private void genAccessorCode( BufferedWriter outFile ) throws IOException
  {
    for( int i = 0; i < _pcmlDataList.size(); i++)
    {
      GenPcmlData genData = (GenPcmlData)_pcmlDataList.elementAt(i);

	  if ( _parentGenPgm !=null) {
		// Adds the BigDecimal import only for elements whose Java type maps to BigDecimal.
		if ( (GenPcmlData.getJavaType(genData._pcmlData)).compareTo("BigDecimal") == 0 ) {
				_parentGenPgm.addImportStmt("java.math.BigDecimal");
		}
	  }

	  // Passing this lets each data element reach its enclosing structure generator.
	  genData.setServiceInfo(_svcBeanGen, _svcParentEntry, _svcParam, _svcOutput, this);
	  
	  //	Generate all of the accessors for the fields within the structure
	  genData.genCode(outFile,_bIndexingMode, _bGenBean, _projModel.isWebIntProject());
    }
  }

  //
  //	Generate a constructor for the IBM Connector for iseries Struct instance
  //
  private void genCtorCode( BufferedWriter outFile ) throws IOException
  {
	// The generated constructor takes the parent record and field name; child creation statements
	// follow, then the closing brace and two private fields.
	String strOut = _strIndent + "  public " + _strStructClassName
			       + "( ProgramCallRecord parent, String strParentField )\r\n"  
			       + _strIndent + "  {\r\n"
			       + _strIndent + "    super( parent );\r\n"
			       + _strIndent + "    _strParentField = strParentField;\r\n";

    ServiceBeanGenUtils.formatandsave( strOut, outFile, _level+1 );


    // Writes one creation statement per child, passing the generated constructor's "parent"
    // argument.
    for (int i = 0; i < _pcmlStructList.size(); i++)
    {
      GenPcmlStruct genPcmlStruct = (GenPcmlStruct)_pcmlStructList.elementAt(i);

      genPcmlStruct.genCreateStruct1( "parent",  outFile );
    }

	//	provide variables to maintain the parent of this structure, the parent structure record
	//		and the parent field within that record 
	strOut = _strIndent + "  }\r\n\r\n"
			       + _strIndent + "  private  ProgramCallRecord _parentPgmCallRecord = null;\r\n"
			       + _strIndent + "  private  String _strParentField = \"\";\r\n\r\n";

    ServiceBeanGenUtils.formatandsave(strOut,outFile,_level+1);

	  if ( _parentGenPgm !=null) {
			_parentGenPgm.addImportStmt("com.ibm.connector2.iseries.pgmcall.ProgramCallRecord");
		}

  }


  private void genClassClose( BufferedWriter outFile ) throws IOException
  {
	// Written at the class's own level to match the header from genClassBegin.
	String strOut = _strIndent + "}\r\n";

    ServiceBeanGenUtils.formatandsave(strOut,outFile,_level);

  }

  private void setNestLevel( int level )
  {
    // The indent is 2 + 2·level spaces, e.g. level 2 gives 6 spaces.
    for (int i = 0; i < (2 + (level * 2)); i++)
    {
      _strIndent = _strIndent + " ";
    }
  }

  //	Generate structure for any structure that is nested within this structure
  //	 that may come from external known structures, e.g. from mpcml file
  private void generateNestedStruct( String parentPath, ArrayList _structures, boolean hasServiceProgramReturnValue ) throws Exception
  {
		//		
		//	Generate the classes for any structures this one "knows" about
		//

		for ( int j = 0; j < _structures.size(); j++) {
				// Each entry is a PcmlModel whose data must be a PcmlStruct; a null one aborts
				// generation with an Exception.
				PcmlModel pcmlMdl = (PcmlModel)_structures.get(j);
				
				PcmlStruct pcmlStruct = (PcmlStruct)(pcmlMdl.getData());
				
				String strStructName = "ERROR";
				
				//	Search for the structure. If not found, throw error
				if ( pcmlStruct == null) {
					throw ( new Exception(new StringBuffer("Unable to find structure, [").append(strStructName).append("].\r\n").toString()));
				} else {
					strStructName = pcmlStruct.getName();
				}
				
				String strStrucClassName = GenPcmlProgram.genStructClassName(strStructName);				
				// The walk climbs parents until a PGM element or null, collecting capitalized
				// STRUCT names innermost first, each followed by "$". For struct c inside b inside
				// a, this gives "B$A$".
				PcmlElement parentElement = pcmlStruct.getImmediateParent();
				StringBuffer strb = new StringBuffer();
				//	Collect the names of enclosing structures up to the parameter element
				while(parentElement != null) {
					if (parentElement.getElementType() != PcmlElement.PGM) {
						if (parentElement.getElementType() == PcmlElement.STRUCT) {
							String pname = parentElement.getName();
							pname = (new StringBuffer(String.valueOf(pname.substring(0, 1).toUpperCase()))).append(pname.substring(1)).toString();
							strb.append(new StringBuffer(String.valueOf(pname)).append("$").toString());
						}
						parentElement = parentElement.getImmediateParent();
					} else {
						break;
					}
				}
				String prependStr = new String(strb);
				int i=1;
				StringTokenizer tokens = new StringTokenizer(prependStr, "$");
				// Tokens are counted before iteration, and writing from the end reverses them, so
				// "B$A$" becomes "AB", outermost first.
				String newString[] = new String[tokens.countTokens()];
				int numTokens = tokens.countTokens();
				//	Reverse the order so the outermost structure name comes first
		    	while (tokens.hasMoreTokens()) {
		    		newString[numTokens-i]= tokens.nextToken();
					i++;
		    	}
				StringBuffer strbNew = new StringBuffer();
		    	for (int s=0; s<newString.length; s++) {
					strbNew.append(newString[s]);
		    	}					
				// The class name gets the enclosing names as a prefix, e.g. "AB" plus the
				// generated name for c; unlike the constructor path, no usage suffix is added.
				strStrucClassName = new StringBuffer(String.valueOf(new String(strbNew))).append(strStrucClassName).toString();
				// serviceStruct holds the prefix plus the capitalized structure name, e.g. "ABC";
				// createServiceParameter later reads it as the reference name.
				pcmlStruct.setElementAttribute("serviceStruct", new StringBuffer(String.valueOf(new String(strbNew))).append(strStructName.substring(0, 1).toUpperCase()).append(strStructName.substring(1)).toString());				
				// Level 0 makes the nested generator level 1. The web-project flag is forced false
				// so its own nested lookup still runs, and this generator's usage is inherited.
				GenPcmlStruct genPcmlStruct = new GenPcmlStruct(parentPath, pcmlStruct, 0, strStrucClassName, strStructName,
							   _parentGenPgm, false, hasServiceProgramReturnValue, getParamUsage(), hasCount(pcmlStruct) );

				_pcmlStructList.addElement( genPcmlStruct );
									
				_parentGenPgm._genStructClassHash.put(genPcmlStruct._strStructClassName, genPcmlStruct);
				_parentGenPgm._genServiceStructClassHash.put(new StringBuffer(String.valueOf(genPcmlStruct.getStructVarName())).append(".").append(genPcmlStruct._strStructClassName).toString(), genPcmlStruct);				

				//
				//	Accumulate all structure parameters so that we cal later create construct 
				//	 all of the corresponding structures
				//
				PgmCallParser _parser = PcmlProjectModel.getInstance().getParser();				
				// A new DATA element is created from the structure's model so the structure can
				// appear as a struct-typed member. Its attributes are copied from the structure's
				// model, and "struct" points at the structure's name.
				PcmlModel tmpModel = _parser.createPcmlModel(PcmlElement.DATA, pcmlMdl);
				
				// The PcmlParam Class object is resolved once and cached in a static field; a
				// lookup failure becomes NoClassDefFoundError.
				Class c = pcmlParamClass;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.etools.iseries.pcmlmodel.PcmlParam");
					} catch (ClassNotFoundException classnotfoundexception) {
						throw new NoClassDefFoundError(classnotfoundexception.getMessage());
					}
					pcmlParamClass = c;
				}
							
				PcmlParam data = (PcmlParam) tmpModel.getAdapter(c);
				data.setType("struct");					
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "count",  pcmlMdl.getAttribute("count"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "maxvrm",  pcmlMdl.getAttribute("maxvrm"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "minvrm",  pcmlMdl.getAttribute("minvrm"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "offset",  pcmlMdl.getAttribute("offset"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "offsetfrom",  pcmlMdl.getAttribute("offsetfrom"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "outputsize",  pcmlMdl.getAttribute("outputsize"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "usage",  pcmlMdl.getAttribute("usage"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "name",  pcmlMdl.getAttribute("name"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "struct",  pcmlMdl.getAttribute("name"));
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "created",  "true");//$NON-NLS-1$//$NON-NLS-2$
				_parser.setNodeAttr( (ElementImpl)tmpModel.getData().getNode(), "serviceStruct", pcmlMdl.getAttribute("serviceStruct"));				

				  GenPcmlData genPcmlData = null;
				  
				  // Unlike the constructor path, which always passes false, the fourth argument
				  // here follows hasServiceProgramReturnValue.
				  if ( hasServiceProgramReturnValue ) {
					  genPcmlData = new GenPcmlData(parentPath, (PcmlParam)tmpModel.getData(), _level, true, _parentGenPgm);
				  } else {
					  genPcmlData = new GenPcmlData(parentPath, (PcmlParam)tmpModel.getData(), _level, false, _parentGenPgm);				  	
				  }

				  genPcmlData.setStructClassName( strStrucClassName );
				  genPcmlData.setParamUsage(getParamUsage());
				  genPcmlData.setGenPcmlStruct( genPcmlStruct );
		
				  _pcmlDataList.addElement( genPcmlData );

		}
  }


  /**
   * Nesting depth after the constructor's increment; it drives indentation and the level passed to
   * formatandsave.
   */
  private int _level = 0;

  private String    _strIndent   = "";

  protected GenPcmlProgram _parentGenPgm = null; //	Reference to parent generate program


  //
  //	The full path of the parent of this structure
  //
  private String 		_strParentPath ="";

  private PcmlStruct 	_pcmlStruct = null;

  protected String           _strStructClassName = null;
  private   boolean    _bHasCount = false;

  private   boolean    _bIndexingMode = false;      //	Generate bean indexing mode code

  private   boolean    _bGenBean = true;            //	Generate JavaBean code or just data
  private   String          _strStructName = null;
  private   String          _strStructVarName = "ERROR";
	
	private ServiceBeanGenerator _svcBeanGen = null;
  	private ServiceEntry _svcParentEntry = null;
  	private ServiceParameter _svcParam = null;
	/**
	 * The class name up to "_Struct", as set in the constructor.
	 */
	private String		_svcStructName =  "";
	private ServiceOutputElement _svcOutput = null; 			
  	private ArrayList	service_parameters = new ArrayList();
	private ArrayList	service_outputs = new ArrayList();
	private String _programName = "";	
	  
   private PcmlProjectModel _projModel = null;
   private String    _paramUsage = "";	//	Value of parameter (pcml) usage
   /**
    * Cache for the PcmlParam Class, filled on first use in generateNestedStruct.
    */
   static Class pcmlParamClass;
	public String getParamUsage()
   {
	 return _paramUsage;
   }
   
  	public String getSrvStructName(){
		return _svcStructName;
	}	
}
