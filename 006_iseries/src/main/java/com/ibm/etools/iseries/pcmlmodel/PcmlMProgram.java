/*
 * Keeps a program's attributes as name/value strings in a hashtable, read and written so that null
 * never appears.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.util.Enumeration;
import java.util.Hashtable;

public class PcmlMProgram 
{
  public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

   protected Hashtable  _attrHash = null;                               

   public PcmlMProgram()
   {
        _attrHash = new Hashtable ();
   }

public void setAttribute( String name, String value)
   {
    // Hashtable rejects null values, so null is stored as an empty string, which reads back the
    // same as an unset name.
    if (value == null)
      value = "";
    _attrHash.put(name, value);
   }
  
public String getAttribute( String name )
   {
      String value = (String)_attrHash.get(name);
      if (value == null)
          value = "";
      return value;
   }

  

  // Lists the attributes as "name, value", one per line.

  public String toString()
  {
    // Line order follows the hashtable's key enumeration, not insertion order.
    String strRet = "";
    Enumeration e = _attrHash.keys();
    while (e.hasMoreElements())
    {
        String strName = (String)e.nextElement();
        String strValue = (String)_attrHash.get(strName);
        strRet += strName + ", " + strValue + "\n";
}

    return strRet;
}



}
