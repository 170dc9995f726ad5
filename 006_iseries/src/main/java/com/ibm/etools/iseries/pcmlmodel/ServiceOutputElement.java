/*
 * Describes one output field of a program call and generates Java source text that reads that
 * field back after the call. getDataTag emits statements that append the field's value, wrapped in
 * XML tags, to a strResult buffer, recursing through a struct's child elements; getOutputStatement
 * emits statements that copy the value into a result object through a setter, first generating a
 * struct bean when the field is a struct. Setters must run in order: setProgramName before
 * setFullFieldName, and setGenPcmlStruct before any struct generation. getOutputStatement stores
 * the struct bean generator that getDataType and genStructsetter later read.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 *
 *  Represents a program's output field. This defines any subfields.
 *
 */
public class ServiceOutputElement extends ServiceElement
{

public static final String Copyright = "(C) Copyright Acme Works 2000, 2002  All Rights Reserved.";


   protected ServiceOutputElement()
   {
   }

   protected void setProgramName(String name)
   {
      _programName = name;
   }

   protected void setServiceBeanGenerator(ServiceBeanGenerator gen)
   {
      _beanGen = gen;
   }

   protected void setFullFieldName(String name)
   {
      _fullFieldName = name;
      // The field name is the full name minus the program name and one separator character, so
      // program "PGM" with full name "PGM.qty" gives "qty"; setProgramName must run first, and a
      // full name shorter than that prefix throws StringIndexOutOfBoundsException.
      _fieldName = name.substring(_programName.length() + 1);
   }

   public String getFullFieldName()
   {

      return _fullFieldName;

   }

   public void setPcmlParam(PcmlParam param)
   {
      _pcmlParam = param;
      // A numeric count is used as the array length as it stands; Integer.parseInt also throws
      // NumberFormatException on a null attribute, so a missing count takes the resolving branch
      // below.
      try {
         Integer.parseInt(_pcmlParam.getElementAttribute("count"));
         setArrayLength(_pcmlParam.getElementAttribute("count"));
      }
      catch (NumberFormatException nfe)
      {

         // get this param's 'count' attribute in pcml
         String countName = _pcmlParam.getElementAttribute("count");
         // The field type code handed to resolveRelativeName is 2 for struct parameters and 3 for
         // every other type.
         int fieldType = 3;
         if (_pcmlParam.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT)
            fieldType = 2;

         // resolve relative naming
         String fmtStr = PcmlModel.resolveRelativeName( countName, 3, getFullFieldName(), fieldType, PcmlModel.findRootModel(_pcmlParam.getPcmlModel()));

         // When the relative name cannot be resolved, the raw count text becomes the array length.
         if ( fmtStr != null)
            // use the formated String
            setArrayLength(fmtStr);
         else
            // use the original string as default
            setArrayLength(_pcmlParam.getElementAttribute("count"));
      }
   }

   protected void setBaseFieldName(String name)
   {
      _baseFieldName = name;
   }

   public String getBaseFieldName()
   {
      return _baseFieldName;
   }

   protected void setDataType(String type)
   {
      _datatype = type;
      // "byte[]" has its own constant because upper-casing it gives no usable name; any other type
      // is upper-cased, so "int" yields "ProgramCallBean.INT", which getDataTag splices into the
      // emitted getData call.
      if (_datatype.equals("byte[]"))
      {
         _strTypeID = "ProgramCallBean.BYTEARRAY";
      }
      else
      {
         _strTypeID = new StringBuffer( "ProgramCallBean." ).append(_datatype.toUpperCase()).toString();
      }
   }

   /**
    * For struct fields the generated bean class name wins once getOutputStatement has built it;
    * before that the PCML struct name is used with its first letter capitalized, so "point"
    * becomes "Point".
    */
   public String getDataType()
   {
      String datatype = _datatype;
      if (isStruct()) {
        if (_structBeanGen != null) {
           datatype = _structBeanGen.getClassName();
        }
        else if (_pcmlParam != null) {
          PcmlStruct pcmlStruct = _pcmlParam.getStruct();
          if (pcmlStruct != null) {
            datatype = pcmlStruct.getName();
            datatype = new StringBuffer(String.valueOf(datatype.toUpperCase().charAt(0))).append( datatype.substring(1)).toString();
          }
        }
      }
      return datatype;
   }

   private String primtype=null;

   public void setPrimativeType(String arg) {
	primtype=arg;
   }

   public String getPrimativeType() {
	   return primtype;
   }

   /**
    * Throws InvalidParameterException for an array field when arrays are disallowed. The generated
    * text is appended to strBuf, a new buffer if null, and the whole buffer, including anything
    * the caller had already put in it, is returned.
    */
   protected String getDataTag(StringBuffer strBuf, int iLevel, String pgmOrStructName,String _innerProgramCallBeanClassInstanceName)
   {
      String strRet = "";
      setIndent(iLevel);

      if ( (isArray()) && (!areArraysAllowed()) )
         throw new InvalidParameterException();

      if (strBuf == null)
        strBuf = new StringBuffer();

      StringBuffer newXMLCode = new StringBuffer();

      if ( isStruct() )
      {
         if (isArray())
         {
            String counterName = ServiceBeanGenUtils.getCounterName( _fullFieldName );
            newXMLCode.append(
                  ServiceBeanGenUtils.genForLoopStart( counterName,
                                             getArrayLength(),
                                             iLevel+2, "", "", _innerProgramCallBeanClassInstanceName, getPcmlProgram()));
         }

         // Children are generated one level deeper; the struct loop end is then emitted at
         // iLevel+1, which equals the original iLevel+2 used for the loop start.
         iLevel++;
         newXMLCode.append(ServiceBeanGenUtils.getIndent(iLevel+2));
         // The backslash is doubled so the generated source contains a \n escape inside its string
         // literal, not a real line break.
         newXMLCode.append(strapp + "\"" + _indnt+"<" + _baseFieldName + ">\\n\" );\r\n" );

         ArrayList service_outputs =_genPcmlStruct.getServiceOutputs();
         Iterator i = service_outputs.iterator();
         while( i.hasNext() )
         {
            ServiceOutputElement output = (ServiceOutputElement) i.next();
            // Children inherit this element's array permission, so a nested array field throws
            // just as a top-level one would.
            output.setAllowArrays( areArraysAllowed() );
            // The child writes straight into newXMLCode because it is passed as the buffer, so its
            // return value is not needed.
            output.getDataTag( newXMLCode, iLevel, _baseFieldName, _innerProgramCallBeanClassInstanceName );
            newXMLCode.append( "\r\n" );
          }

         newXMLCode.append(ServiceBeanGenUtils.getIndent(iLevel+2));
         newXMLCode.append(strapp + "\"" + _indnt+"</" + _baseFieldName + ">\\n\");\r\n" );

         if ( isArray() )
         newXMLCode.append(ServiceBeanGenUtils.genForLoopEnd(iLevel+1));
      }
      else
      {
         if (isArray())
         {
            String counterName = ServiceBeanGenUtils.getCounterName( _fullFieldName );
            newXMLCode.append(
                  ServiceBeanGenUtils.genForLoopStart( counterName,
                                             getArrayLength(),
                                             iLevel+2, "", "", _innerProgramCallBeanClassInstanceName, getPcmlProgram()));
         }

        newXMLCode.append(ServiceBeanGenUtils.getIndent(iLevel+2));
        // Emits one statement of the form strResult.append("<indent><qty>" +
        // bean.getData("PGM.qty", ProgramCallBean.INT,idx) + "</qty>\n"); where bean is the given
        // instance name and the generated code must have an idx variable in scope.
        newXMLCode.append(
         	  strapp +
                "\"" +
                _indnt+
                "<" +
                _baseFieldName + ">\"" + " + " +
                _innerProgramCallBeanClassInstanceName + ".getData(" + "\"" + _fullFieldName  + "\", " + _strTypeID + ",idx) + " +
                "\"</" + _baseFieldName + ">\\n\");" );

         if ( isArray() )
         newXMLCode.append(ServiceBeanGenUtils.genForLoopEnd(iLevel+2));
      }

      strBuf.append(newXMLCode);

      strRet = strBuf.toString();
      return strRet;
   }

   /**
    * Struct fields get a ServiceStructBeanGen built from the struct's child outputs, and its code
    * is generated before anything else; the result is stored in _structBeanGen for later use by
    * getDataType and genStructsetter.
    */
   protected String getOutputStatement(String pgmOrStructName, String _strInnerProgramCallBeanClassInstanceName)
   {
      StringBuffer strBuf = new StringBuffer();
      String strCallName = getCallName();

      if ( isStruct() )
      {
         ArrayList service_outputs =_genPcmlStruct.getServiceOutputs();
         _structBeanGen = new ServiceStructBeanGen();
         _structBeanGen.setStructName(_baseFieldName);
         _structBeanGen.setPcmlProgram( getPcmlProgram());
         _structBeanGen.setServiceBeanGenerator(_beanGen);
         _structBeanGen.setElementList(service_outputs);
        _structBeanGen.setPcmlStruct( _pcmlParam.getStruct());
        _structBeanGen.genCode(_strInnerProgramCallBeanClassInstanceName);

         // Only a top-level array struct gets its own loop here; at deeper levels the enclosing
         // struct generator's code handles the repetition.
         if ( isArray() && (getLevel() == 0))
         {
          strBuf.append( ServiceStructBeanGen.genForLoopStart(getCounterName(), getArrayLength(), 2, _structBeanGen.getClassName(), _baseFieldName, _strInnerProgramCallBeanClassInstanceName, getPcmlProgram()));
         }

        strBuf.append( ServiceStructBeanGen.getIndent(getLevel()+3));
         // The new instance is named "_" plus base field name plus class name, the same name
         // genStructsetter passes to the setter.
         strBuf.append( genNewStruct(_structBeanGen.getClassName(), "_" + getBaseFieldName() + _structBeanGen.getClassName()));
         strBuf.append(_structBeanGen.getOutputStatement());
         strBuf.append( ServiceStructBeanGen.getIndent(2));
         strBuf.append( genStructsetter(strCallName, getCounterName()));

         if ( isArray() && (getLevel() == 0))
         {
          strBuf.append( ServiceStructBeanGen.genForLoopEnd(2));
         }
      }
      else
      {
         ServiceStructBeanGen s = new ServiceStructBeanGen();
        String indent = s.getIndent(getLevel()+2);

        if ( isStruct() )
          strBuf.append( indent+"result.set"+strCallName+"( ("+getDataType()+")" + _strInnerProgramCallBeanClassInstanceName+ ".getValue("+"\""+_fullFieldName+"\") );\r\n");
        else
          {
            String strBracket = "";

            // Array fields become a local array named "toReturn" plus the call name, filled
            // element by element and then passed to the result setter.
            if (isArray())
            {
                strBracket = "[]";
                String arrayName="toReturn"+strCallName;
                String arrayLength=getArrayLength();

                // a non-numeric length refers to another field; read its value at runtime
                try {
                	Integer.parseInt(arrayLength);
                } catch (NumberFormatException nfe) {

                	// A length ending in ")" is rewritten to read the named field at runtime: from
                	// x.getValue("PGM.cnt") the text between the last ("  and the last ") gives
                	// PGM.cnt, producing
                	// Integer.parseInt(String.valueOf(bean.getValue("PGM.cnt"))). A non-numeric
                	// length without ")" is used verbatim.
                	if (arrayLength.endsWith(")")) {
                		int tmpIdx=arrayLength.lastIndexOf("(\"");
                		int tmpIdx1=arrayLength.lastIndexOf("\")");
                		String tmpStr = arrayLength.substring(tmpIdx+2,tmpIdx1);
                		arrayLength="Integer.parseInt(String.valueOf("+_strInnerProgramCallBeanClassInstanceName+".getValue(\""+tmpStr+"\"))"+")";
                	}
                }

            	String dataType=getDataType();

            	// Byte-array fields need the element length in the allocation, so with data length
            	// 10 the code becomes "new byte[n][10]".
            	if (dataType.equals("byte[]")) {
            		String length=getDataLength();
            		String byteType=new StringBuffer().append( "byte[").append(arrayLength).append("][").append(length).append("]").toString();
                    strBuf.append( s.getIndent(getLevel()+2) + getDataType()+strBracket+arrayName+" = new "+byteType+";\r\n");
            	} else {
                    strBuf.append( s.getIndent(getLevel()+2) + getDataType()+strBracket+arrayName+" = new "+getDataType()+"["+arrayLength+"];\r\n");
            	}

                String forLoopStart =
                    s.getIndent(getLevel()+2)+"for(int i = 0;"+"i<"+arrayLength+";"+"i++){\r\n";

                String forLoopIter=null;

                // String elements are wrapped in a call to removeInvalidXmlCharacters in the
                // generated code; other types are just cast.
                if (getDataType().equals("String"))
                   forLoopIter = indent+indent + arrayName+"[i]"+" = removeInvalidXmlCharacters( ("+getDataType()+")" +
                                _strInnerProgramCallBeanClassInstanceName+ ".getValue("+"\""+_fullFieldName+"\", i));\r\n";
                else
                   forLoopIter = indent+indent + arrayName+"[i]"+" = ("+getDataType()+")" +
                                _strInnerProgramCallBeanClassInstanceName+ ".getValue("+"\""+_fullFieldName+"\", i);\r\n";
                String forLoopEnd = s.getIndent(getLevel()+2)+"}\r\n";

                String forLoop = forLoopStart + forLoopIter + forLoopEnd;
                strBuf.append(forLoop);

                // Unlike the scalar branch, this setter statement ends without a line break.
                strBuf.append(s.getIndent(getLevel()+2)+"result.set"+strCallName+"("+arrayName+");");
             }
             else {
            	 
            	 // Here strBracket is still empty, so the cast is the plain data type.
            	 if (getDataType().equals("String")) 
                    strBuf.append( indent+"result.set"+strCallName+"(removeInvalidXmlCharacters( ("+getDataType()+strBracket+")" + 
                                 _strInnerProgramCallBeanClassInstanceName+ ".getValue("+"\""+_fullFieldName+"\")) );\r\n");
            	 else                      
                 strBuf.append( indent+"result.set"+strCallName+"( ("+getDataType()+strBracket+")" + 
                               _strInnerProgramCallBeanClassInstanceName+ ".getValue("+"\""+_fullFieldName+"\") );\r\n");
             }
          }
      }

      return strBuf.toString();
   }

   /**
    * For ("Point", "_locPoint") this returns "Point _locPoint = new Point();" followed by CRLF.
    */
   protected String genNewStruct(final String ClassName, final String varName)
   {
      return (ClassName + " " + varName + " = new " + ClassName + "();\r\n" );
   }

   /**
    * Needs _structBeanGen, so getOutputStatement must have built it first. Array fields pass the
    * counter as the first argument; for call name "Loc", base name "loc", class "Point" and
    * counter "cnt" the result is "result.setLoc( cnt,_locPoint );". When a parent struct variable
    * name is set, the setter is called on that variable instead of result.
    */
   protected String genStructsetter(String CallName, String counterName)
   {
     String index = "";
     if ( isArray() )
       index = counterName + ",";

     if(_strParentStructVarName == null)
      return ( "result.set" +
               CallName +
               "( " + index +
               "_" +
               getBaseFieldName() +
               _structBeanGen.getClassName() +
               " );\r\n" );

     return ( this._strParentStructVarName +
              ".set" +
               CallName +
              "( " + index +
              "_" +
               getBaseFieldName() +
               _structBeanGen.getClassName() +
               " );\r\n" );
   }

   /**
    * Capitalizes only the first character, so "qty" gives "Qty"; an empty base field name throws
    * StringIndexOutOfBoundsException from charAt(0).
    */
   protected String getCallName()
   {
      return new StringBuffer(String.valueOf(_baseFieldName.toUpperCase().charAt(0))).append( _baseFieldName.substring(1)).toString();
   }

   protected void setParentOutput(ServiceOutputElement parent)
   {
      _parentOutput = parent;
   }

   public boolean isStruct()
   {
      return _bIsStruct;
   }

   protected void setStruct(boolean bFlag)
   {
      _bIsStruct = bFlag;
   }

   protected void setParentStructVarName(String strParentStructVarName)
   {
      _strParentStructVarName = strParentStructVarName;
   }

   /**
    * Adds 2 + 2*level spaces to whatever _indnt already holds, so level 1 adds four spaces, and
    * each call lengthens it further.
    */
   private void setIndent(int level)
   {
      for (int i = 0; i < (2+(level*2)); i++)
        _indnt = new StringBuffer( _indnt ).append( " " ).toString();
   }

   /**
    * Overwrites the data type with the capitalized struct name, e.g. "point" to "Point", but
    * leaves _strTypeID unchanged.
    */
   protected void setGenPcmlStruct(GenPcmlStruct genPcmlStruct)
   {
      _genPcmlStruct = genPcmlStruct;
      PcmlStruct pcmlStruct = _genPcmlStruct.getPcmlStruct();
      String structName = pcmlStruct.getName();
      _datatype = new StringBuffer(String.valueOf(structName.toUpperCase().charAt(0))).append( structName.substring(1)).toString();
   }

   public String getDataLength() {
	   return _dataLength;
   }

   public void setDataLength(String s) {
	   _dataLength=s;
   }

   public String getInitData() {
	   return _initData;
   }

   public void setInitData(String s) {
	   _initData=s;
   }

   protected String               _baseFieldName          = "";
   protected ServiceOutputElement _parentOutput           = null;
   private   String               _programName            = "";
   private   String               _fieldName              = "";
   private   String               _fullFieldName          = "";
   private   String               _strParentStructVarName = null;
   private   String               _datatype               = "";
   /**
    * Remains "STRING" unless setDataType assigns a ProgramCallBean constant.
    */
   private   String               _strTypeID              = "STRING";
   private   boolean              _bIsStruct              = false;
   protected GenPcmlStruct        _genPcmlStruct          = null;
   private   PcmlParam            _pcmlParam              = null;
   private   String               _indnt                  = "";
   private   ServiceBeanGenerator _beanGen                = null;
   /**
    * Null until getOutputStatement generates a struct bean; getDataType falls back to the PCML
    * struct name while it is null.
    */
   private   ServiceStructBeanGen _structBeanGen          = null;
   /**
    * Prefix of every statement getDataTag emits, so the generated code must declare a strResult
    * buffer.
    */
   public  static final String    strapp="strResult.append(";
   private String _dataLength="";
   private String _initData="";

    public GenPcmlStruct getGenPcmlStruct(){
	    return _genPcmlStruct;

    }
}
