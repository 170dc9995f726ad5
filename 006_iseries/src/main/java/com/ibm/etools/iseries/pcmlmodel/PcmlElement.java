package com.ibm.etools.iseries.pcmlmodel;

import java.util.Vector;

import org.apache.xerces.dom.ElementImpl;
import org.apache.xerces.dom.NodeImpl;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provides methods for accessing data from a PcmlElement in the DOM tree.
 */
public class PcmlElement
{
  public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2004  All Rights Reserved.";

  private PcmlModel _model = null;

  private PcmlElement _immediateParent = null;

  public final static int UNKNOWN = -1;
  public final static int PGM = 1;
  public final static int STRUCT = 2;
  public final static int DATA = 3;

  /**
   * Index 0 is the empty string, so a position in this array lines up with an option list that
   * starts with a blank entry.
   */
  public final static String[] straBidiType={"","DEFAULT","ST4","ST5","ST6","ST7","ST8","ST9","ST10","ST11"};
  private int _elementType = 3;

  public String _name;
  private String _label = "PcmlElement";
  protected Node _node;                  // current data element node
  protected PgmCallParser _parser;        // current dom parser

  public PcmlElement getParentPcmlElement()
  {
    PcmlElement parentElement = null;
    PcmlModel parentModel = _model.getParent();
    if(parentModel!=null)
      parentElement = parentModel.getData();
    return parentElement;
  }
  
  public String getUsageString()
  {
    String usage = "";
    if(this instanceof PcmlParam || this instanceof PcmlStruct)
      usage = getElementAttribute("usage");
    return usage;
  }
  
  public String getName()
  {
      return "";
  }

  public void setName(String name)
  {
  }

  public void setNode(Node node)
  {
    _node = node;
  }

  public Node getNode()
  {
    return _node;
  }

  public void setLabel(String label)
  {
    _label = label;
  }

  public void setPcmlModel(PcmlModel model)
  {
    _model = model;
  }

  public PcmlModel getPcmlModel()
  {
    return _model;
  }

  // Return a child element (by index) as a PcmlElement object
  public PcmlElement getChild(int idx)
  {
    // Assumes the child at idx is an element whose user data is its PcmlModel; a text node or an
    // out-of-range idx fails here.
    ElementImpl elemNode = (ElementImpl)((NodeImpl)_node).item(idx);
    PcmlModel model = (PcmlModel)elemNode.getUserData();
    return model.getData();
  }

  /**
   * idx is a position in the parent's child node list, and -1 appends; an idx past the end gives a
   * null nodeBefore, which also appends.
   */
  public void addElement(int idx, PcmlElement parent, PcmlElement newElem)
  {
    Node newItem = newElem.getNode();
    Node nodeParent = parent.getNode();
    Node nodeBefore = null;
    if (idx > -1)
    {
      NodeList nl = nodeParent.getChildNodes();
      nodeBefore = nl.item(idx);
    }
    if (nodeParent != null)
    {
      // Insert new node before the node specified by idx
      // If nodeBefore is null, then new node is appended as last child
      nodeParent.insertBefore(newItem, nodeBefore);
     }
  }

  public void addElement(PcmlElement element)
  {
    addElement(-1, this, element);
  }
  
  // Add a child to this node at the specified index
  public void addElement(int idx, PcmlElement element)
  {
    addElement(idx, this, element);
  }
  
  /**
   * Removes from this node's own children, so element must be a direct child or the DOM call
   * throws.
   */
  public void removeElement(PcmlElement element)
  {
    Node childNode = element.getNode();
    if (_node != null)
    {
      _node.removeChild(childNode);
    }
  }

  /**
   * An idx with no node behind it is ignored instead of raising an error.
   */
  public void removeElement(int idx)
  {
    Node removeNode = ((NodeImpl)_node).item(idx);
    if (removeNode == null)
    {
      return;
    }
    _node.removeChild(removeNode);
  }

  /**
   * Without a parser, attribute writes are silently dropped and reads return "".
   */
  public void setElementAttribute(String name, String value)
  {
    if (_parser != null)
    {
      _parser.setNodeAttr((ElementImpl)_node, name, value);
    }
  }

  public String getElementAttribute(String name)
  {
    String value = "";
    if (_parser != null)
      value = _parser.getNodeAttr((ElementImpl)_node, name);
    return value;
  }

  public void setParser(PgmCallParser parser) {
   _parser = parser;
  }

  public PcmlElement getImmediateParent()
  {
    return _immediateParent;
  }

  public void setImmediateParent(PcmlElement parent)
  {
    _immediateParent = parent;
  }

  // Find an element of the given type by name, among the children of parent
  // or, for global structs and programs, in the parser's lists
  public PcmlElement findElement(PcmlElement parent, String name, int nodeType)
  {
    PcmlElement[] list = (PcmlElement[])null;

    // For any other nodeType, list stays null and the search returns null.
    if (nodeType == PcmlElement.DATA) {
      // Data elements are only searched among the children of parent
      if (parent != null)
      {
        list = parent.getChildren(nodeType);
      }
    }
    else if (nodeType == PcmlElement.STRUCT) 
    {
      // Process Global PCML struct elements
      if (parent == null) {
        // A null parent with STRUCT searches only the global struct list, which needs _parser to
        // be set.
        list = _parser.getStructList();  // Global
      }
      else {
        list = parent.getChildren( nodeType);
      }
    }
    else if (nodeType == PcmlElement.PGM) {
      list = _parser.getPgmList();
    }

    for (int i=0; list!=null && i < list.length; i++) {
      PcmlElement item = list[i];
      String strName = item.getName();
      // Returns the first match by exact, case-sensitive name.
      if (strName.compareTo(name) == 0) {
        return item;
      }
    }

    return null;  //didn't find it
  }

  /**
   * The result comes from the DOM node name and not from _elementType, so "data", "struct" and
   * "program" map to DATA, STRUCT and PGM.
   */
  public int getElementType()
  {
    if (_node.getNodeName().compareTo("data") == 0)
      return PcmlElement.DATA;
    if (_node.getNodeName().compareTo("struct") == 0)
      return PcmlElement.STRUCT;
    if (_node.getNodeName().compareTo("program") == 0)
      return PcmlElement.PGM;
    return PcmlElement.UNKNOWN;
  }

  //
  // Return the children of a PCML element node.
  // nodeType: UNKNOWN returns all children, otherwise only children of that type
  //
  public PcmlElement[] getChildren(int nodeType)
  {
    // Returns null when no parser is set, so callers must check for null before reading length.
    PcmlElement[] dataList = (PcmlElement[])null;

    if (_parser != null) {
      dataList = _parser.getChildrenList(this);
      if (nodeType == PcmlElement.UNKNOWN)
      {
        return dataList;
      }
      Vector v = new Vector();
      // Filter list for the desired nodeType children
      for (int i=0; i< dataList.length; i++) {
        if (dataList[i].getElementType() == nodeType)
        {
          v.add(dataList[i]);
        }
      }
      PcmlElement[] returnList = new PcmlElement[v.size()];
      for (int i=0; i< v.size(); i++) {
        returnList[i] = (PcmlElement)v.get(i);
      }
      dataList = returnList;
    }
    return dataList;
  }

  public String getInit()
  {
    return getElementAttribute("init");
  }

  public void setInit(String name)
  {
    setElementAttribute("init", name);
  }

  // Return the data element type attribute
  public String getType()
  {
    return getElementAttribute("type");
  }

  public void setType(String value)
  {
    setElementAttribute("type", value);
  }

  public String getCount()
  {
    return getElementAttribute("count");
  }
  
  public void setCount(String count)
  {
    setElementAttribute("count", count);
  }
  
  // Return data count as an int, -1 if it is not an integer
  public int getCountAsInt()
  {
    int iValue = -1;
    String strValue = getElementAttribute("count");
    try
    {
      iValue = Integer.parseInt(strValue);
    }
    catch (NumberFormatException e)
    {
      // ignore
    }
    return iValue;
  }

  public void setCountAsInt(int iValue)
  {
    setElementAttribute("count", String.valueOf(iValue));
  }
  
  public String getLength()
  {
    return getElementAttribute("length");
  }
  
  public void setLength(String value)
  {
    setElementAttribute("length", value);
  }

  // Return data length as an int, -1 if it is not an integer
  public int getLengthAsInt()
  {
    int iValue = -1;
    String strValue = getElementAttribute("length");
    try
    {
      iValue = Integer.parseInt(strValue);
    }
    catch (NumberFormatException e)
    {
      // ignore
    }
    return iValue;
  }
  
  public void setLengthAsInt(int iValue)
  {
    setElementAttribute("length", String.valueOf(iValue));
  }
  
  /**
   * A count on this element makes it an array; a param without a count never is; any other element
   * defers to its model's containsArray.
   */
  public boolean isArray()
  {
    String arrayLength = getElementAttribute("count");
    if(arrayLength != null && arrayLength.compareTo("") != 0)
      return true;
    //decide whether to check its parent or not
    else if(this instanceof PcmlParam)
      return false;
    else
    {
      PcmlModel temp = getPcmlModel();
      return temp.containsArray();
    }
  }

  /**
   * Compares by DOM node identity; this overloads equals(Object) and does not override it, so
   * collections still use Object.equals.
   */
  public boolean equals(PcmlElement elem)
  {
    boolean bRC = false;
    Node node1 = elem.getNode();
    if (_node == node1)
    {
      bRC = true;
    }
    return bRC;
  }

  protected String debug()
  {
    return "PcmlElement [" + _name + "] @ " + hashCode() + ", Node @ " + _node.hashCode() + "\r\n";
  }
}
