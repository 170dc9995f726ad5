package com.ibm.etools.iseries.pcmlmodel;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 This class is used to handle the _dataPoints that are program Parameters.  It is a _dataPoint that has
 associated with it a parent program and a gen parent struct.  In addition to this
 information, a ServiceParameter can be asked to produce the code values required,
 including input, output, and input/output parameters and the setValues for ServiceClass.
   */ 

public class ServiceParameter extends ServiceElement  {

   public static final String Copyright     = "(C) Copyright Example Corp. 2000, 2002, 2005  All Rights Reserved.";


   private String _programName       	= "";              ///< Program name, the prefix of the full field name
   private String _fieldName            = "";              ///< Full field name without the program name prefix
   private String _paramName            = "";              ///< Param specification. Difference between g...Name is the '.' is replaced with '_'.
   private String _baseFieldName        = "";              ///< The Base Field Name
   private String _fullFieldName        = "";         		///< The Full Field Name
   private String _datatype             = "";   		     ///< Data Type
   private boolean _bIsStruct				= false;			///< Struct Flag
   protected GenPcmlStruct _genPcmlStruct       = null;            ///< If this parameter is a struct, then maintain a ref to it. Protected so children can use.
   private PcmlParam _pcmlParam              = null;            ///< Pointer to a PcmlParam object to read back data (count, type, struct).
   private ServiceParameter _parentParameter        = null;            ///< Pointer to a parent ServiceParameter (can be NULL)
   private ServiceStructBeanGen _structBeanGen    = null;            ///< A specific struct code generator 
   private ServiceBeanGenerator _beanGen        = null;            ///< Reference to the main generator
   private String NonStructInputObj     = null;             ///< This variable is provided to store the Input bean set Value
   private String _dataLength = "";
   private String _initData = "";
   
   
   private String _referenceName = ""; 
   
   /// Constructor.
   
   protected ServiceParameter()
   {}
   
   protected void setProgramName( String name )
   {
      _programName = name;
   }
   
   /// Public place to store a reference to the beangen that is the parent of this data (class creating this)
   
   protected void setServiceBeanGenerator( ServiceBeanGenerator gen )
   {
      _beanGen = gen;
   }
   
   /// Sets the Field name.
   
   protected void setFullFieldName( String name )
   {
      _fullFieldName = name;
      // Requires the name to start with the program name plus one separator character; a name
      // shorter than the program name plus one throws StringIndexOutOfBoundsException. Example:
      // program "PGM" and full name "PGM.a.b" give field "a.b" and param "a_b".
      _fieldName  = name.substring( _programName.length() + 1 );
      _paramName  = _fieldName.replace('.', '_');
      

   }
   
   /// Gets the Field name.
   
   public String getFullFieldName()
   {
      return (_fullFieldName);
   }
   
   /// Sets the Base Field name.
   
   protected void setBaseFieldName( String name )
   {
      _baseFieldName = name;
   }
   
   /// Gets the Base Field name.
   
   public String getBaseFieldName()
   {
      return (_baseFieldName);
   }
   
   /// Sets the data type.
   
   protected void setDataType( String type )
   {
      _datatype = type;
   }
   
   
   /// Gets the data type.
   
   public String getDataType( )
   {
      return (_datatype);
   }
   
   /// Sets this parameter's PcmlParam from which we must get some info.
   
   public void setPcmlParam( PcmlParam param )
   {
      _pcmlParam = param;
      try {
      	// The parse only tests whether the count attribute is a plain integer. A non-numeric
      	// count, including an empty string, falls into the catch and is resolved as a relative
      	// field name.
      	Integer.parseInt( _pcmlParam.getElementAttribute("count")); //if count can be parsed, then it is an integer.
      	this.setArrayLength(_pcmlParam.getElementAttribute("count"));
      }
      catch(NumberFormatException e) {
		/**In the PCML, the array length does not have to be integer. 
		 * So, the array length can be a number in string or a relative PCML field name.
		 * use the PcmlModel.resolveRelativeName() to resolve the relative name.
		 */
		  final int LEN_TYPE_PGM 				= 2;
		  final int ALENGTH_SPECIFICATION_TYPE	= 3;
		  String arrLen = _pcmlParam.getElementAttribute("count");
		  int paramType = ALENGTH_SPECIFICATION_TYPE;
		  // A parameter of type 7 is resolved with the program length type; every other type uses
		  // the array-length specification type.
		  if ( _pcmlParam.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT)
		  	paramType = LEN_TYPE_PGM;
		  String fmtStr = PcmlModel.resolveRelativeName( arrLen, ALENGTH_SPECIFICATION_TYPE , this.getFullFieldName(), paramType, PcmlModel.findRootModel(_pcmlParam.getPcmlModel()) );
		  // When the relative name cannot be resolved, the raw count attribute is kept unchanged,
		  // so getArrayLength may later return a field name rather than a number.
		  if( fmtStr != null ) {
			  // if the model does not have the element/attribute array, then the 
			  // method returns a null.
			  this.setArrayLength(fmtStr);
		  }
		  else
			  this.setArrayLength( _pcmlParam.getElementAttribute("count") );
      }
   }

   /**
    Gets the codelets - the parameter, set-value call, and input bean code.
    
    @param strParamList				StringBuffer to hold parameter list
    @param strSetValueCalls		StringBuffer to hold setValue() calls
    @param strParamListForBeans		StringBuffer to hold parameter list for beans
    @param strSetValueCallsForBeans		StringBuffer to hold setValue() calls for beans
    @param _strInnerProgramCallBeanClassInstanceName Bean instance name
   */
   
   protected void getCodelet(StringBuffer strParamList,
                             StringBuffer strSetValueCalls,
                             StringBuffer strParamListForBeans,
                             StringBuffer strSetValueCallsForBeans,
                             String _strInnerProgramCallBeanClassInstanceName )
   {
      // Can't do arrays directly here - structs only.
      if (isArray() && !areArraysAllowed())
      {
         throw new InvalidParameterException();
      }
    
      // Struct parameters never add their own entry to strParamList. Only their leaf children
      // append "type name" text, and the separators come from the loops below.
      if( isStruct() )
      {
         // Create a Codelet for the struct
         //
         // The structs should pretty much take care of themselves!
        
         _structBeanGen = new ServiceStructBeanGen();
         _structBeanGen.setStructName( _baseFieldName );
         _structBeanGen.setServiceBeanGenerator(_beanGen);
         _structBeanGen.setPcmlProgram( getPcmlProgram() );
      //get the parents' datatype, if any
      
	 
	    String parentName = "";
            // A top-level struct passes an empty parent name to genServiceOpen.
            if(_parentParameter != null)
            {
	    	parentName = _parentParameter.getBaseFieldName(); //defaults to this
	    	String _refName = this.get_referenceName(); 
	    	if(_parentParameter._datatype != null) {
	    		// With no reference name the parent name becomes "_" + base name + type. With a
	    		// reference name it becomes "_" + type + reference name.
	    		if(_refName.equals("")) //this skeleton lacks a referencename
	    			parentName = new StringBuffer("_").append(parentName).append(_parentParameter._datatype).toString();
	    		else //the skeleton has a referencename
	    			parentName = new StringBuffer("_").append(_parentParameter._datatype).append(_refName).toString();
	    	}
            }
         
                
         _structBeanGen.genServiceOpen(this, parentName ,_strInnerProgramCallBeanClassInstanceName );
          
         // Want the children of this guy
        
         ArrayList service_parameters = _genPcmlStruct.getServiceParameters();
         
         //split the children into struct and non-struct parameters
         ArrayList struct_sp = new ArrayList();
         ArrayList nonstruct_sp = new ArrayList();
         
         Iterator serviceIter = service_parameters.iterator();
         while(serviceIter.hasNext())
         {
        	 ServiceParameter param = (ServiceParameter) serviceIter.next();
        	 if(param.isStruct())
        		 struct_sp.add(param);
        	 else
        		 nonstruct_sp.add(param);
         }
         // The element list is set to all children here and is replaced with only the struct
         // children before the second genCode call.
         _structBeanGen.setElementList(service_parameters);
         
         // go through the array – do the set value and put the parameter in the list
        
         //first enter the nonstructs
         
         if (nonstruct_sp.size() > 0){
        	 Iterator paramIter = nonstruct_sp.iterator();
        	 while ( paramIter.hasNext() ) {

        		 ServiceParameter param = (ServiceParameter) paramIter.next();

        		 // Mark the level
        		 if (isArray())
        			 param.setLevel( getLevel() + 1 ); //make sure we're one level deeper        
        		 else
        			 param.setLevel( getLevel() );

        		 param.setParentParameter( this );       // Set the parent into the child
        		 param.setAllowArrays( areArraysAllowed() ); // Pass the array permission down to the child

        		 param.getCodelet(strParamList, 
        				 strSetValueCalls,
        				 strParamListForBeans,
        				 strSetValueCallsForBeans, 
        				 _strInnerProgramCallBeanClassInstanceName);
        		 // The ", " separator is added here between children of the same group. The
        		 // separator between the last non-struct child and the first struct child is added below.
        		 if ( paramIter.hasNext() )
        			 strParamList.append( ", " );

        		 // Never true in this loop, since every entry in nonstruct_sp has isStruct()
        		 // false.
        		 if (param.isStruct())
        			 _structBeanGen.appendtoBeanSet( param.getInputBeanCode() );	
        	 }

        	 // genCode runs once per non-empty group, so a struct with both kinds of children
        	 // generates code twice.
        	 _structBeanGen.setPcmlStruct( _pcmlParam.getStruct() ); 
        	 _structBeanGen.genCode( _strInnerProgramCallBeanClassInstanceName );
         }
         
         
         if (struct_sp.size() > 0){
        	 if (nonstruct_sp.size() > 0)
        		 strParamList.append( ", " );
        	 Iterator paramIter = struct_sp.iterator();
        	 while ( paramIter.hasNext() ) {

        		 ServiceParameter param = (ServiceParameter) paramIter.next();

        		 // Mark the level
        		 if (isArray())
        			 param.setLevel( getLevel() + 1 ); //make sure we're one level deeper        
        		 else
        			 param.setLevel( getLevel() );

        		 param.setParentParameter( this );       // Set the parent into the child
        		 param.setAllowArrays( areArraysAllowed() ); // Pass the array permission down to the child

        		 param.getCodelet(strParamList, 
        				 strSetValueCalls,
        				 strParamListForBeans,
        				 strSetValueCallsForBeans, 
        				 _strInnerProgramCallBeanClassInstanceName);
        		 if ( paramIter.hasNext() )
        			 strParamList.append( ", " );

        		 if (param.isStruct())
        			 _structBeanGen.appendtoBeanSet( param.getInputBeanCode() );	
        	 }
         	 _structBeanGen.setElementList(struct_sp);
        	 _structBeanGen.setPcmlStruct( _pcmlParam.getStruct() ); 
        	 _structBeanGen.genCode( _strInnerProgramCallBeanClassInstanceName );
        	 
         }
        	 
         // Regardless, need to do the "end" of the struct
         _structBeanGen.genServiceClose(this);
      }
      else
      {
         // Deal with normal non-struct elements here.
        
         // Create a  parameter in the list of params for the service call
        
         strParamList.append( _datatype + " " + _paramName );
         strParamListForBeans.append( _datatype + " " + _baseFieldName );
        
         // Add a call in the sequence of setValue(statements).  
      
         String strTemp = "    " + _strInnerProgramCallBeanClassInstanceName + ".setValue( \"" + _fullFieldName +
                           "\"," + _paramName + ");\r\n";
         // The same setValue line goes to both the service and bean call lists. Example: param
         // "a_b" with full name "PGM.a.b" and bean instance "bean" yields    bean.setValue( "PGM.a.b",a_b);
         strSetValueCalls.append(strTemp);
         strSetValueCallsForBeans.append(strTemp);
        
         // Upper-cases the first character to form the getter suffix, for example "a_b" becomes
         // "A_b" and the getter becomes getA_b. An empty param name would throw here.
         String strCallName = _paramName.toUpperCase().charAt(0) 
                                 + _paramName.substring(1);   
        
         ServiceStructBeanGen temp = new ServiceStructBeanGen(); 
         
         //set the program name for inner program call
         temp.setPcmlProgram(this.getPcmlProgram());
         
         if (isArray())
         {  
            //Get the array length
            String arrayLength = getArrayLength();
            
            //if the array length is a constant, use it as it is
            try {
            	// A numeric length is used as it stands for the loop bound.
            	Integer.parseInt(arrayLength); //if its a number, don't go through this
            }
            catch(NumberFormatException e) {
               // If the returned length is really not a number, then just stick the Java code in there...
            	if(arrayLength.endsWith(")")) { //a resolved relative name is a java statement ending with ')'; read the field name from it
            		// A resolved count such as x.getValue("PGM.len") is reduced to the quoted
            		// field name between the last ("  and  ") pair. If either marker is absent,
            		// the indexes are -1 and the substring call throws.
            		int tmpIdx = arrayLength.lastIndexOf("(\"");
            		int tmpIdx1 = arrayLength.lastIndexOf("\")");
            		String tmpStr = arrayLength.substring(tmpIdx+2, tmpIdx1);
            		// Rewrites the count as code that reads the field from the bean instance at
            		// run time, so the generated loop bound follows the value the program actually
            		// returned.
            		arrayLength = new StringBuffer("Integer.parseInt(String.valueOf(").append(_strInnerProgramCallBeanClassInstanceName).append(".getValue(\"").append(tmpStr).append("\"").append(")))").toString();
            	}
            }   
            
            String s1 = new StringBuffer(String.valueOf(ServiceStructBeanGen.getIndent(2))).append( "for(int i = 0;i<" ).append( arrayLength).append(";i++){\r\n").toString();            
            String s2 = new StringBuffer(String.valueOf(ServiceStructBeanGen.getIndent(3))).append( _strInnerProgramCallBeanClassInstanceName ).
                                      append( ".setValue(\"" ).
                                      append( _fullFieldName ).
                                      append( "\",i, ").
                                      append( "inputData" ).
                                      append(".get").
                                      append(strCallName).
                                      append( "(i));\r\n").
                                      toString();
            // For array fields, the generated input code is a loop that copies each element i from
            // inputData into the bean instance.
            NonStructInputObj = new StringBuffer(s1).append(s2).append( "}\r\n").toString();
         }
         else
         {
            NonStructInputObj = new StringBuffer(String.valueOf(ServiceStructBeanGen.getIndent(2))).append(temp.genStructsetter(_fullFieldName, "inputData", strCallName, null,_strInnerProgramCallBeanClassInstanceName )).toString();
         }
      }
   }

   protected String getParamName()
   {
      return (_paramName);
   }

   protected void setParentParameter( ServiceParameter sp )
   {
      _parentParameter = sp;
   }
   
   public boolean isStruct()
   {
      return _bIsStruct;
   }

   protected void setStruct( boolean bFlag )
   {
      _bIsStruct = bFlag;
   }

   protected String getInputBeanCode()
   {
      // Struct parameters return the struct generator's bean setter code. Others return the text
      // built in getCodelet, which stays null until getCodelet has run.
      if(_structBeanGen == null)
         return NonStructInputObj;
      else
         return _structBeanGen.getBeanSetValue(); 
   }
   
   protected boolean hasParent()
   {
   if(this._parentParameter != null){
      return true;
   }
   else
   return false;
   }
   
      protected void setGenPcmlStruct ( GenPcmlStruct genPcmlStruct)
      {
         _genPcmlStruct = genPcmlStruct;
      /**
       * set the datatype for the parameter == struct field 
       */
      
         PcmlStruct ps = _genPcmlStruct.getPcmlStruct();
         String struct_name = ps.getName();
         // The struct name is capitalized to form the Java type name, for example "point" becomes
         // "Point". This overwrites any type set earlier through setDataType.
         struct_name = new StringBuffer(String.valueOf(struct_name
		                   .toUpperCase().charAt(0))).append(struct_name.substring(1))
		                   .toString();  
         this._datatype = struct_name;
      }
      
      public GenPcmlStruct getGenPcmlStruct ()
      {
         return _genPcmlStruct;
         
      }
      
      protected ServiceParameter getParentParameter ()
      {
         return  _parentParameter;   
      }
      
      
      /**    This method finds the lowest level parameter in the model hierarchy. Spits out an absolute name
       * of the parameter to feed into the ServiceRoutine on import.
       */
      public static String findParameter(String _stringVal, PcmlModel _parentModel){
         PcmlModel findModel = null;
         final String _rootName = "rootview";
         PcmlModel immediateParent = _parentModel.getParent();
         // Requires the model to have a grandparent; a model nearer the root than that throws
         // NullPointerException.
         PcmlModel iterateParent = _parentModel.getParent().getParent();
         StringBuffer absBuffer = new StringBuffer();
         ArrayList arrayChildren = immediateParent.getChildrenList();
         
         /**
          * Check the immediate parent to see if there are any structures defined
          * within the parent. If so, iterate through those to find the parameter
          * that is being searched for.
          */
         ArrayList _structures = immediateParent.findStructures();
         for(int k=0;k<_structures.size();k++){
            PcmlModel structConv = (PcmlModel)_structures.get(k);
            ArrayList _childrenList = structConv.getChildrenList();
            for(int l=0;l<_childrenList.size();l++){
               PcmlModel findModel1 = (PcmlModel)_childrenList.get(l);
               if((findModel1.getData() instanceof PcmlParam) &&
                  (((PcmlParam)findModel1.getData()).getType().equals("int")) &&
                  (_stringVal.equals(findModel1.getName())))
               {
                  // Prefixes are collected from the innermost ancestor outward and each is placed
                  // in front, so they appear in root-to-leaf order.
                  while((iterateParent!=null) && !(iterateParent.getName().equals(_rootName))){
                     absBuffer.insert(0, iterateParent.getName() + ".");
                     iterateParent = iterateParent.getParent();
                  }
                  // A struct match adds the struct's name between the parent's name and the field
                  // name, for example "outer.parent.struct.len".
                  return new StringBuffer(new String(absBuffer)+immediateParent.getName()+"."+
                  findModel1.getParent().getName()+"."+_stringVal).toString();
               }
               
            }
         }    
              
         /**
          * Iterate through the children of the immediate parent 
          * to see if we can find it.
          */
         iterateParent = _parentModel.getParent().getParent();
         for(int k=0;k<arrayChildren.size();k++){
            findModel = (PcmlModel)arrayChildren.get(k);
            if((findModel.getData() instanceof PcmlParam) &&
               (((PcmlParam)findModel.getData()).getType().equals("int"))){
               if(_stringVal.equals(findModel.getName())){
                  while((iterateParent!=null )&& !(iterateParent.getName().equals(_rootName))){
                     absBuffer.insert(0, iterateParent.getName() + ".");
                     iterateParent = iterateParent.getParent();
                  }                                    
                  return new StringBuffer(new String(absBuffer)+immediateParent.getName()+"."+_stringVal).toString();
               }
            }   
         }  
         // The recursion climbs one level per call, so it ends at the root with null.
         if(immediateParent.getParent()!=null){
            return findParameter(_stringVal,immediateParent);
         }
         else
            return null; 
      }

      /**    This method finds the lowest level parameter in the model hierarchy. Returns a model
       *
       */

      public static PcmlModel findModel(String _stringVal, PcmlModel _parentModel){
         PcmlModel findModel = null;
         PcmlModel immediateParent = _parentModel.getParent();
         PcmlModel iterateParent = _parentModel.getParent().getParent();
         StringBuffer absBuffer = new StringBuffer();
         ArrayList arrayChildren = immediateParent.getChildrenList();

         /**
          * Check the immediate parent to see if there are any structures defined
          * within the parent. If so, iterate through those to find the parameter
          * that is being searched for.
          */
         ArrayList _structures = immediateParent.findStructures();
         for(int k=0;k<_structures.size();k++){
            PcmlModel structConv = (PcmlModel)_structures.get(k);
            ArrayList _childrenList = structConv.getChildrenList();
            for(int l=0;l<_childrenList.size();l++){
               PcmlModel findModel1 = (PcmlModel)_childrenList.get(l);
               if((findModel1.getData() instanceof PcmlParam) &&
                       (((PcmlParam)findModel1.getData()).getType().equals("int")) &&
                       (_stringVal.equals(findModel1.getName())))
               {
               return findModel1;
               }

            }
         }

         /**
          * Iterate through the children of the immediate parent
          * to see if we can find it.
          */

         PcmlModel parentProgram = _parentModel.getParent().getParent();
         for(int k=0;k<arrayChildren.size();k++){
            findModel = (PcmlModel)arrayChildren.get(k);
            if(findModel.getData() instanceof PcmlProgram) {
                ArrayList children = findModel.getChildrenList();
                for(int j=0;j<children.size();j++){
                    PcmlModel findModel1 = (PcmlModel)children.get(j);
                    if((findModel1.getData() instanceof PcmlParam) &&
                            (((PcmlParam)findModel1.getData()).getType().equals("int")) &&
                            (_stringVal.equals(findModel1.getName())))
                    {
                    return findModel1;
                    }

                }
			} else {
	            if((findModel.getData() instanceof PcmlParam) &&
	               (((PcmlParam)findModel.getData()).getType().equals("int"))){
	               if(_stringVal.equals(findModel.getName())){
	                   return findModel;
	               }
            }
         }
         }
         if(immediateParent.getParent()!=null){
            return findModel(_stringVal,immediateParent);
         }
         else
         return null;
      }
      
      public String getDataLength() {
      	return _dataLength;
      }
      
      public void setDataLength(String s) {
      	_dataLength = s;
      }
      
      public String getInitData() {
      	return _initData;
      }
      
      public void setInitData(String s) {
      	_initData = s;
      }

	public String get_referenceName() {
		return _referenceName;
	}

	public void set_referenceName(String _referenceName) {
		this._referenceName = _referenceName;
	}
}
