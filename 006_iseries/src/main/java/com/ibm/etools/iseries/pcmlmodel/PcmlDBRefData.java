/*
 * Holds a set of name/value pairs in a Hashtable. When constructed for an existing data node (bNew
 * false), it fills the table from the first child element named "dbref", reading the "name" and
 * "value" attributes of each "attrib" child. Accessors read and write the table directly, and
 * toString lists every pair.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.xerces.dom.NodeImpl;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PcmlDBRefData
{
  public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";
  /**
   * Keys are attrib names. Values are never null, because the constructor and setAttribute both
   * substitute "".
   */
  public Hashtable _dbrefHash = null;
  private NodeImpl       _nodeDBRef = null;
                                
  public PcmlDBRefData(Node dataNode, boolean bNew)
  {
    super();
    _dbrefHash = new Hashtable();
    if (! bNew)
    {
      NodeImpl dataElm = (NodeImpl)dataNode;
      // Collect the name/value pairs of the attrib children of an optional dbref element
      NodeImpl dbrefElm = getElementNamed(dataElm, "dbref");
      _nodeDBRef = dbrefElm;
      if (dbrefElm != null)
      {
        NodeImpl[] attribs = searchChildrenAll(dbrefElm, "attrib");
        for (int i = 0; i < attribs.length; i++)
        {
          NodeImpl attrib = attribs[i];
          NamedNodeMap attrs = attrib.getAttributes();
          // A missing name or value attribute defaults to "". Two unnamed attribs therefore share
          // the key "", and the later one wins.
          String dbrName = "", dbrValue = "";
          Node attr = attrs.getNamedItem("name");
          if (attr != null)
          {
            dbrName = attr.getNodeValue();
          }
          attr = attrs.getNamedItem("value");
          if (attr != null)
          {
            dbrValue = attr.getNodeValue();
          }
          // If a name repeats, the attrib that comes later in document order overwrites the
          // earlier value.
          _dbrefHash.put(dbrName, dbrValue);
        }
      }
      // Cleared once reading is done, so the object keeps no reference to the DOM node.
      _nodeDBRef = null;
    }
  }
  
  public void setAttribute(String name, String value)
  {
    // Hashtable.put rejects null values, so null is stored as "".
    if (value == null)
    {
      value = "";
    }
    _dbrefHash.put(name, value);
  }
  
   public String getAttribute(String name)
   {
     String value = (String)_dbrefHash.get(name);
     // An absent key also yields "", so callers cannot tell an unset name from one set to empty.
     if (value == null)
     {
       value = "";
     }
     return value;
   }
   
  public String toString()
  {
    String strRet = "";
    // Order follows Hashtable enumeration, not insertion. For example, a=1 and b=2 give "a, 1\nb,
    // 2\n" in either order, and an empty table gives "".
    Enumeration e = _dbrefHash.keys();
    while (e.hasMoreElements())
    {
      String strName = (String)e.nextElement();
      String strValue = (String)_dbrefHash.get(strName);
      strRet += (strName + ", " + strValue + "\n");
    }
    return strRet;
  }
  
  protected Hashtable getDbrefHash()
  {
    // Returns the live table, so changes made by the caller affect this object.
    return _dbrefHash;
  }

  // Method to return a sub-element with the specified name, if found
  // If element is not found, return null
  private NodeImpl getElementNamed(NodeImpl parent, String name)
  {
    NodeImpl nodeTarget = null;
    NodeList nl = parent.getChildNodes();
    int count = nl.getLength();
    for (int i=0; i<count; i++)
    {
      Node nde = nl.item(i);
      String nodeName = nde.getNodeName();
      // Exact, case-sensitive match that stops at the first matching direct child. Returns null if
      // no child matches.
      if (nodeName.compareTo(name) == 0)
      {
        nodeTarget = (NodeImpl)nde;
        break;
      }
    }  
    return nodeTarget;
  }
  
  private NodeImpl[] searchChildrenAll(NodeImpl parent, String name)
  {
    NodeImpl[] nodesFound;
    ArrayList arrList = new ArrayList();
    NodeList nl = parent.getChildNodes();
    int count = nl.getLength();
    for (int i=0; i<count; i++)
    {
      Node nde = nl.item(i);
      String nodeName = nde.getNodeName();
      if (nodeName.compareTo(name) == 0)
      {
        arrList.add((NodeImpl)nde);
      }
    }  
    // Matches are copied in document order, and the result is an empty array when none match.
    nodesFound = new NodeImpl[arrList.size()];
    Object[] objArr = arrList.toArray();
    for (int i=0; i < nodesFound.length; i++)
    {
      nodesFound[i] = (NodeImpl)objArr[i]; 
    }
    return nodesFound;
  }
}
