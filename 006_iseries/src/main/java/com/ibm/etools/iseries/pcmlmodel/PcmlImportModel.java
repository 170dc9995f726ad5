package com.ibm.etools.iseries.pcmlmodel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Contains the Model object corresponding to this program.
 */
 
public class PcmlImportModel implements PcmlExtendedBaseModel
{
    public static final String Copyright = "(C) Copyright Example Corp. 2000, 2004  All Rights Reserved.";
                                                                                         
    private int _unnamedParmCount = 0;


    // Returns the list of children for the input element.
    
    public ArrayList getChildren(Object element)
    {
        // Every path returns a list, never null: an empty one when the element is not a PcmlModel
        // or a data element has no struct.
        ArrayList arrList = null;
        // check if item is a PcmlModel.
        if (element instanceof PcmlModel)
        {
            PcmlModel modelElem = (PcmlModel)element;
            PcmlElement pcmlData = modelElem.getData();
            if (pcmlData instanceof PcmlRoot)
                arrList = _parser.getStructPgmList(); 
            else 
            if ((pcmlData instanceof PcmlStruct) || (pcmlData instanceof PcmlProgram))
                arrList = _parser.getChildDataList(modelElem, false); 
            else   // a data element, works like struct.
            {
                // Only PcmlRoot, PcmlStruct and PcmlProgram are tested above, so any other data is
                // cast to PcmlParam here and a different element type would throw
                // ClassCastException.
                PcmlStruct struct = ((PcmlParam)pcmlData).getStruct();
                if (struct!=null)
                {
                    PcmlModel model = struct.getPcmlModel();
                    // A data element that references a struct shows that struct's children, read
                    // from the struct's own model rather than from this element's model.
                    arrList = _parser.getChildDataList(model, true);
                } else arrList = new ArrayList(); // return empty list of nodes
            }
        }
        else  arrList = new ArrayList();
        return arrList;
    }
                                                                                           
    public PcmlModel getRootViewModel()
    {
        return _rootViewModelNode;
    }                                                      
                                                                                    
    public PcmlModel getRootModelNode()
    {
        return _rootModelNode;
    }
                                                                                    
    // Create the PcmlModel objects for Root and rootview nodes in the XML tree.
    
    public PcmlModel createRootViewModel(Node topViewNode)
    {
        // The "rootview" node is the one bound to the XML top node; the "root" model has no XML
        // node and hangs beneath it as its only child.
        PcmlRoot rootViewData = new PcmlRoot("rootview");
        // set the Node
        rootViewData.setNode(topViewNode);
        // Create the PcmlModel node.
        _rootViewModelNode = new PcmlModel(rootViewData, this);
                                                                               
        PcmlRoot rootData = new PcmlRoot("root");
        rootData.setName("root");
        // Create the PcmlModel node.
        _rootModelNode = new PcmlModel(rootData, this);
        // The parent link and the children list are both set by hand so the two roots point at
        // each other in both directions.
        _rootModelNode.setParent(_rootViewModelNode);
                                           
        ArrayList childrenList = new ArrayList();
        childrenList.add(_rootModelNode);
        _rootViewModelNode.setChildrenList(childrenList);
                                                                                  
        return _rootViewModelNode;
    }
                                                                                    
    public PcmlModel createProgramModel ( PcmlModel parentModel )
    {
        // The numeric kind passed to the parser separates the three factories: 1 for program, 2
        // for struct, 3 for data.
        return _parser.createPcmlModel( PcmlElement.PGM, parentModel );
    }
                                                                                    
    public PcmlModel createStructModel ( PcmlModel parentModel )
    {
        return _parser.createPcmlModel( PcmlElement.STRUCT, parentModel );
    }

    public PcmlModel createParamModel ( PcmlModel parentModel )
    {
        return _parser.createPcmlModel( PcmlElement.DATA, parentModel );
    }

    public PcmlProgram[] getProgramList()
    {
        return _parser.getPgmList();
    }
                

    public PcmlStruct[] getStructList()
    {
        return _parser.getStructList();
    }

    public PcmlParam[] getParamList(PcmlElement parent)
    {
        return _parser.getDataList(parent);
    }

    // Constructor for import model elements.
    
    protected PcmlImportModel(String strPcmlPath,  String strPcmlname) throws PcmlModelException
    {
        // With path "C:\x" and name "abc" on Windows this gives "C:\x\abc.pcml", and
        // "C:\x\abc.mpcml" below.
        _strPcmlFile = strPcmlPath + File.separator + strPcmlname+ ".pcml";
        String _strPcmlFileNoExt = strPcmlPath + File.separator + strPcmlname;
        _strMpcmlFile = strPcmlPath + File.separator + strPcmlname + ".mpcml";
                                                                                   
        File fFileNoExt = new File(_strPcmlFileNoExt);
        File fFile = new File(_strPcmlFile);
                                                                                   
        // copy pcml files without ".pcml" extension to a file with the ".pcml" extension
        if(fFileNoExt.exists())
        {
            // The copy goes a byte at a time, and the extension-less source is deleted only after
            // both streams close. Any failure is printed, a partly written ".pcml" file is
            // removed, and the constructor carries on.
            FileInputStream in = null;
            FileOutputStream out = null;
            try{
                in = new FileInputStream(fFileNoExt);
                out = new FileOutputStream(fFile);
                                                                                   
                int c;
                while ((c = in.read()) != -1)
                    out.write(c);
                                                                                   
                in.close();
                out.close();
                fFileNoExt.delete();
            }
                catch(Exception e){
                    System.err.println(e.getMessage());
                    try{ if (in != null) in.close(); } catch(Exception e2){}
                    try{ if (out != null) out.close(); } catch(Exception e2){}
                    if (out != null) fFile.delete();
                }
        }
                                                                                   
        // Parse the mpcml file if present, then the pcml file.
        if(fFile.exists())
        {
            // The parser is created only when the ".pcml" file exists; otherwise _parser stays
            // null and every method that delegates to it throws NullPointerException.
            _parser = new PgmCallParser(this);
            fFile = new File(_strMpcmlFile);
            if(fFile.exists())
            {
                // The mpcml file has to be parsed before the pcml file.
                _parser.parseMPCML(_strMpcmlFile);
            }
                                                                             
            _parser.parsePCML(_strPcmlFile);
        }
     }

    /**
     * Creates the PcmlModel node and data for a return value parameter.
     * @param node The data node in the XML tree
     * @param parentModel The parent model
     * @return The PcmlModel node
     */
                                                                                   
    public PcmlModel createParamModel(Node node, PcmlModel parentModel)
    {
        // Nothing is read from the node's attributes; the return value always gets the same fixed
        // name, type, length and precision set below.
        PcmlParam param = new PcmlParam();
                                                                                   
        PcmlModel newModel = new PcmlModel(param,
                                           null,
                                           parentModel ,
                                           null ,
                                           this);

        ((ElementImpl)node).setUserData(newModel);
        // set the Node for UpdateNode
        param.setNode(node);
                                              
        param.setParser(_parser);
  
        param.setElementAttribute("name", "returnValue");
        param.setElementAttribute("type", "int");
        param.setElementAttribute("length", "2");
        param.setElementAttribute("precision", "15");
 
        return newModel;
    }
 
    public PcmlModel restoreParamModel(Node node, PcmlModel parentModel)
    {
        PcmlParam param = new PcmlParam();
             
        PcmlModel newModel = new PcmlModel(param,
                                           null,
                                           parentModel ,
                                           parentModel.getPropertyChange(), // parents propertychange.
                                           this);
                                                                                         
        ((ElementImpl)node).setUserData(newModel);
                                                                                           
        // set the Node for UpdateNode
        param.setNode(node);
                                                
        param.setParser(_parser);
                                                
        // The immediate parent has to be set before getUsage and getParentPcmlElement below,
        // because both are read through it.
        param.setImmediateParent(parentModel.getData() );
                                                                                   
        // if no usage for param inside a program, default it; inside a struct it inherits.
        String usage = param.getUsage();
                                                                                 
        if ((param.getParentPcmlElement() instanceof PcmlProgram)
            && ((usage == null) || (usage.equals(""))))
        {
            // Data inside a program with no usage or an empty usage defaults to "inputoutput".
            // Data inside a struct is always set to "inherit", even when a usage was given,
            // although a "usage" attribute read in the loop below can still overwrite _usage.
            usage = "inputoutput";
        } 
        else  // struct, set usage to be that
        if (param.getParentPcmlElement() instanceof PcmlStruct)
            usage = "inherit";
                                                         
        param.setUsage(usage);
                                    
        NamedNodeMap attrs = node.getAttributes();
        // if no name set it to "unnamedXXXX"
        if (attrs.getNamedItem("name") == null)
        {
             // The counter lives on the instance and is never reset, so unnamed data across the
             // whole file is numbered unnamed0, unnamed1, and so on, in restore order.
             param.setElementAttribute("name","unnamed"+_unnamedParmCount);
            _unnamedParmCount ++;
        }
        for (int i=0;i < attrs.getLength();i++)
        {
            Node attr = attrs.item(i);
            String attrName = attr.getNodeName();
        
            if (attrName.compareTo("name") == 0)
            {
                param.setElementAttribute(attrName, attr.getNodeValue());
                // Change all dashes in the name to underscores.
                     param._name = attr.getNodeValue().replace('-', '_');
                     param.setElementAttribute("name", param._name);
                     param.setLabel(param._name);
                     String s = param._name;
            }
            else 
            if (attrName.compareTo("type") == 0)
            {
                param.setElementAttribute(attrName, attr.getNodeValue());
                param._type = attr.getNodeValue();
            }
            else 
            if (attrName.compareTo("length") == 0)
            {
                param.setElementAttribute(attrName, attr.getNodeValue());
                try
                {
                    param._length = Integer.parseInt( attr.getNodeValue());
                }
                catch ( NumberFormatException e )
                {
                    // A length that is not an integer is recorded as -1, while the original text
                    // stays in the element attribute.
                    param._length = -1;
                }
            }
            else 
            if (attrName.compareTo("precision") == 0)
            {
                param.setElementAttribute(attrName, attr.getNodeValue());
                try
                {
                    param._precision = Integer.parseInt( attr.getNodeValue() );
                }
                catch ( NumberFormatException e )
                {
                    param._precision = -1;
                }
            }
            else 
            if (attrName.compareTo("usage") == 0)
            {
                String value = attr.getNodeValue();
                // Store the attribute and map its value to the usage enum.
                param.setElementAttribute(attrName, value);
                // Usage mapping: input is 1, output is 0, inputoutput is 3, and any other value,
                // including "inherit", is 2.
                if (value.compareTo("input") == 0)
                    param._usage = 1;
                else 
                if (value.compareTo("output") == 0)
                    param._usage = 0;
                else 
                if (value.compareTo("inputoutput") == 0)
                    param._usage = 3;
                else
                    param._usage = 2; // == inherit
            }
            else 
            if (attrName.compareTo("init") == 0)
            {
                param.setElementAttribute(attrName, attr.getNodeValue());
                param._init = attr.getNodeValue();
            }
            else 
            if (attrName.compareTo("struct") == 0)
            {
                // Processing for nested structures
                param.setElementAttribute(attrName, attr.getNodeValue());
                // If the parent's list of children is null, the referenced structure
                // has not yet been created.  In this case, save the reference and
                // process it later.
                if ( parentModel.getParent() .isChildrenListNull() )
                {
                    _saveRefStructNameList.add( attr.getNodeValue() );
                    _saveRefStructModelList.add( newModel );
                    _saveRefStructCount ++;
                }
                else
                {
                    PcmlModel structModel = parentModel.getParent() .findStructure( attr.getNodeValue()); 
                    // Copy PcmlModel.
                    parentModel.copyChildren ( structModel , newModel);
                    PcmlModel structModel2 = null;
            
                    // Check to see if there are some saved references.  For each, find the PcmlModel
                    // struct by name, copy children into it.
                    if ( _saveRefStructCount > 0 )
                    {
                        // The loop always takes index 0 and then removes it, so the queue drains
                        // oldest first. _saveRefStructCount must stay equal to the list sizes for
                        // this to work.
                        for (int j=0 ; j < _saveRefStructCount ; j++)
                        {
                            structModel2 = parentModel.getParent().findStructure( (String)_saveRefStructNameList.get(0)) ;
                            parentModel.copyChildren ( structModel2 , (PcmlModel)_saveRefStructModelList.get(0));
                            _saveRefStructNameList.remove(0);
                            _saveRefStructModelList.remove(0);
                        }
                        _saveRefStructCount = 0 ;
                    }
                }
            }
            else
            if (attrName.compareTo("count") == 0)
            {
                param.setElementAttribute(attrName, attr.getNodeValue());
                // may refer to other element later, have variable contain it until processed.
                String val = attr.getNodeValue();
                try
                {
                    // A numeric count is stored directly. Any other text is kept as a reference to
                    // another element and count is set to -1.
                    param._count = Integer.parseInt( val );
                }
                catch ( NumberFormatException e )
                {
                    param._count = -1;
                    param._strCountRef = val;
                    // inside a program, prefix the reference with the program name.
                    if (parentModel.getData() instanceof PcmlProgram)
                    {
                        String pgmName = parentModel.getName();
                        // only if there is a period in the count reference, that's what makes
                        // it be a reference.  A fully qualified name also causes prefix not to
                        // be added.
                        if ( (val.indexOf(".") > 0) && (val.indexOf( pgmName ) == -1) )
                        {
                            param._strCountRef = pgmName + "." + val;
                            param.setCount(param._strCountRef);
                        }
                    }
                }
            }
            else 
            if (attrName.compareTo("outputsize") == 0)
            {
                param.setElementAttribute(attrName, attr.getNodeValue());
                // may refer to other element later, have variable contain it until processed.
                String val = attr.getNodeValue();
                try
                {
                    param._outputsize = Integer.parseInt( val );
                }
                catch ( NumberFormatException e )
                {
                    // A non-numeric outputsize is kept as a reference string with -1 as the
                    // numeric value; unlike count, it gets no program prefix.
                    param._outputsize = -1;
                    param._strOutputsizeRef = val;
                }
            }
            else
            if (attrName.compareTo("bidistringtype") == 0)
            {
                param.setElementAttribute(attrName, attr.getNodeValue());
                param._bidiStringType = attr.getNodeValue();
            }
            else  // means there are extra attributes on this element;
            {   // just restore them so we can write them back out
                // later.
                param.setElementAttribute(attrName, attr.getNodeValue());
            }
        }
                                                                             
        // This dereferences _type without a null check, so data with bidistringtype but no type
        // attribute throws NullPointerException.
        if (( param._bidiStringType != null ) && ( param._type.compareTo("char") != 0 ) )
        {
            // Clear the bidiStringType for non-char types
               param.setElementAttribute("bidistringtype", null);
        } 
                                                                                   
        return newModel;
    }   
                                                                           
   // Main method to restore struct from the XML into the in-memory viewdata.
    
    public PcmlModel restoreStructModelRecursive(Node node)
    {
        // This overload always parents the struct under the rootview node; nested structs go
        // through the two-argument overload.
        PcmlStruct struct = new PcmlStruct();
       
        PcmlModel newModel = new PcmlModel(struct,
                                           null,
                                           _rootViewModelNode,
                                           _rootViewModelNode.getPropertyChange(), // parents propertychange.
                                           this);

        ((ElementImpl)node).setUserData(newModel);
                                                                                   
        // set the Node for UpdateNode
        struct.setNode(node);
                                              
        struct.setParser(_parser);
                                               
        // The immediate parent must be set to the parent element.
        // This must happen in restoreParamModel as well as restoreStructModelRecursive.
                                                                                   
        // set immediate parent first, so we know how to get to it.
        // Before recursion, set the struct's parent.
        struct.setImmediateParent(newModel.getParent().getData() );
                                                                                   
        NamedNodeMap attrs = node.getAttributes();
        for (int i=0;i < attrs.getLength();i++)
        {
            Node attr = attrs.item(i);
            String attrName = attr.getNodeName();
                                                                                   
            if (attrName.compareTo("name") == 0)
            {
                struct.setElementAttribute(attrName, attr.getNodeValue());
                struct._name = attr.getNodeValue();
                struct.setLabel(struct._name);
            }
            else  // means there are extra attributes on this element
            {
                struct.setElementAttribute(attrName, attr.getNodeValue());
            }
        }
                                                                                   
        // Structs directly under the root inherit usage; others default to inputoutput.
        if (struct.getParentPcmlElement() instanceof PcmlRoot)
            struct.setUsage("inherit");
        else
        if ((struct.getUsage() == null) || ((struct.getUsage() != null) && (struct.getUsage().equals(""))))
            struct.setUsage("inputoutput");
                                                                                   
        // Restore child data and struct elements recursively.
        if (node.hasChildNodes())
        {
            PcmlModel newModel2 = null;
            NodeList nl = node.getChildNodes();
            int count = nl.getLength();
            // Child nodes other than data and struct, such as text nodes, are skipped.
            for (int j =0 ; j < count; j++)
            { 
                Node nde = nl.item(j);
                String nodeName = nde.getNodeName();
                if (nodeName.compareTo("data") == 0 ) 
                    newModel2 = restoreParamModel( nde, newModel );
                else
                if (nodeName.compareTo("struct") == 0 ) 
                {
                    // The recursive call already passes newModel as the parent; setParent repeats
                    // that link on the returned model.
                    newModel2 = restoreStructModelRecursive( nde , newModel );
                    // set the parent of the nested struct.
                    newModel2.setParent(newModel);
                    ArrayList parmList = newModel.getChildrenList();
                 }
            }
            return newModel;
        }
        else
            return newModel;
    }  
    
       public PcmlModel restoreStructModelRecursive(Node node, PcmlModel parent)
    {
        PcmlStruct struct = new PcmlStruct();
       
        // This is the same as the one-argument overload except that the parent model and its
        // property change come from the caller.
        PcmlModel newModel = new PcmlModel(struct,
                                           null,
                                           parent,
                                           parent.getPropertyChange(), // parents propertychange.
                                           this);

        ((ElementImpl)node).setUserData(newModel);
                                                                                   
        // set the Node for UpdateNode
        struct.setNode(node);
                                              
        struct.setParser(_parser);
                                               
        // The immediate parent must be set to the parent element.
        // This must happen in restoreParamModel as well as restoreStructModelRecursive.
                                                                                   
        // set immediate parent first, so we know how to get to it.
        // Before recursion, set the struct's parent.
        struct.setImmediateParent(newModel.getParent().getData() );
                                                                                   
        NamedNodeMap attrs = node.getAttributes();
        for (int i=0;i < attrs.getLength();i++)
        {
            Node attr = attrs.item(i);
            String attrName = attr.getNodeName();
                                                                                   
            if (attrName.compareTo("name") == 0)
            {
                struct.setElementAttribute(attrName, attr.getNodeValue());
                struct._name = attr.getNodeValue();
                struct.setLabel(struct._name);
            }
            else  // means there are extra attributes on this element
            {
                struct.setElementAttribute(attrName, attr.getNodeValue());
            }
        }
                                                                                   
        // Structs directly under the root inherit usage; others default to inputoutput.
        if (struct.getParentPcmlElement() instanceof PcmlRoot)
            struct.setUsage("inherit");
        else
        if ((struct.getUsage() == null) || ((struct.getUsage() != null) && (struct.getUsage().equals(""))))
            struct.setUsage("inputoutput");
                                                                                   
        // Restore child data and struct elements recursively.
        if (node.hasChildNodes())
        {
            PcmlModel newModel2 = null;
            NodeList nl = node.getChildNodes();
            int count = nl.getLength();
            for (int j =0 ; j < count; j++)
            { 
                Node nde = nl.item(j);
                String nodeName = nde.getNodeName();
                if (nodeName.compareTo("data") == 0 ) 
                    newModel2 = restoreParamModel( nde, newModel );
                else
                if (nodeName.compareTo("struct") == 0 ) 
                {
                    newModel2 = restoreStructModelRecursive( nde , newModel );
                    // set the parent of the nested struct.
                    newModel2.setParent(newModel);
                    ArrayList parmList = newModel.getChildrenList();
                 }
            }
            return newModel;
        }
        else
            return newModel;
    }     
    
    // Main method to restore program from the XML into the in-memory viewdata.
    public PcmlModel restoreProgramModel(Node node) 
    {
        PcmlProgram pgm = new PcmlProgram();
                                                                   
        PcmlModel newModel = new PcmlModel(pgm,
                                           null,
                                           _rootViewModelNode,
                                           _rootViewModelNode.getPropertyChange(), // parents propertychange.
                                           this);

        ((ElementImpl)node).setUserData(newModel);
                                                                                   
        // set the Node
        pgm.setNode(node);
                                              
        pgm.setParser(_parser);
                                                                                   
        // set immediate parent first, so we know how to get to it.
        pgm.setImmediateParent(newModel.getParent().getData() );
                                                                                          
        NamedNodeMap attrs = node.getAttributes();
        for (int i=0;i < attrs.getLength();i++)
        {
            Node attr = attrs.item(i);
            String attrName = attr.getNodeName();
                                                                                   
            if (attrName.compareTo("name") == 0)
            {
                pgm.setElementAttribute(attrName, attr.getNodeValue());
                pgm._name = attr.getNodeValue();
                pgm.setLabel(pgm._name);
                pgm.setName(attr.getNodeValue());
            }
            else 
            if (attrName.compareTo("path") == 0)
            {
                // The path is split on "/". Token index 1 is the library and token index 2 is the
                // object, so "/QSYS.LIB/MYLIB.LIB/PROG.PGM" gives library "MYLIB" and object
                // "PROG", type "*PGM".
                StringTokenizer st = new StringTokenizer(attr.getNodeValue(), "/");
                pgm._path = attr.getNodeValue();
                int idx = 0;
                while ( st.hasMoreTokens() )
                  {
                      String strVal = st.nextToken();
                      if (idx == 1)
                      {
                          // When the second token already ends in "pgm" or "PGM", the library is
                          // QSYS.LIB and idx is advanced, so this same token is also parsed as the
                          // object below.
                          if (strVal.endsWith("pgm") || strVal.endsWith("PGM"))
                          {
                              idx++;
                              pgm.setElementAttribute("library", "QSYS.LIB");
                          }
                          else
                          {
                              int k = strVal.indexOf('.');
                              String strLib = strVal;
                                                                                   
                              if (k > -1)
                              {
                                  strLib =  strVal.substring(0,strVal.indexOf('.'));
                                  // The library placeholders %LIBL% and %CURLIB% are mapped to
                                  // *LIBL and *CURLIB. This happens only when the token has a
                                  // period, as in "%LIBL%.LIB".
                                  if (strLib.compareTo("%LIBL%") == 0)
                                      strLib = "*LIBL";
                                  if (strLib.compareTo("%CURLIB%") == 0)
                                      strLib = "*CURLIB";
                              }
                              pgm.setElementAttribute("library", strLib);
                          }
                      }
                      if (idx == 2)
                      {
                          int k = strVal.indexOf('.');
                          String strObj = strVal;
                          String strType = "PGM";
                          if (k > -1)
                          {
                              strObj =  strVal.substring(0,k);
                              // For "PROG.PGM" this gives object "PROG" and type "PGM". With no
                              // period the whole token is the object and the type defaults to PGM.
                              strType =  strVal.substring(k+1);
                          }
                          pgm.setElementAttribute("object", strObj);
                          pgm.setElementAttribute(
                           "programType", "*" + strType );
                      }
                      idx ++;
                  }
            }
            else 
            {    // means there are extra attributes on this element, restore so
                // they can be written.
                pgm.setElementAttribute(attrName, attr.getNodeValue());
            }
        }
                                              
        // A parseorder that was given is kept. Otherwise one is built from the children whose
        // usage is not 1 (input), joined by spaces in child order, and it is set only when at
        // least one such child exists.
        if ( (newModel.getAttribute("parseorder") == null )||
                (newModel.getAttribute("parseorder").trim().length()) < 1)
        {    // create parseOrder attribute from the parameters that are not input only.
            ArrayList parms = newModel.getChildrenList();
            String parseOrder = "";
            for (int j=0; j < parms.size();j++)
            {   
                PcmlModel m = (PcmlModel) parms.get(j);
                 if (m.getData() instanceof PcmlParam )
                {
                     PcmlParam p = (PcmlParam) m.getData();
                    if (p.getUsageAsInt() != 1)   
                         parseOrder = parseOrder + m.getName() + " ";
                }
                else
                if (m.getData() instanceof PcmlStruct )
                {
                    PcmlStruct st = (PcmlStruct) m.getData();
                    if (st.getUsageAsInt() != 1)   
                        parseOrder = parseOrder + m.getName() + " ";
                }
              }
            if (parseOrder.length() > 0)
                newModel.setAttribute("parseorder", parseOrder.trim());
            return newModel;
        }
        else
            return newModel;
    }

    public static void  main(String argv[])
    {
    }
    
    private PcmlModel _rootModelNode = null;
    private PcmlModel _rootViewModelNode = null;
    private String _strPcmlFile = "";
    private String _strMpcmlFile = null;
    private PgmCallParser _parser = null;
    private int _saveRefStructCount = 0;
    private ArrayList _saveRefStructNameList = new ArrayList();
    private ArrayList _saveRefStructModelList = new ArrayList();
}
