package com.ibm.ivj.et400.util.awt;

import java.awt.TextField;

/**
* SubfileText is a subclass of the TextField class
* that is used when editing cells within a Subfile.
*/
public class SubfileText extends TextField
{

/**
* Constructor.
*/
public SubfileText()
{
  // This is a plain TextField. Both constructors pass straight to TextField and add no behaviour.
  super();
}


/**
* Constructor.
*
* @param text Current contents of the text field.
*/
public SubfileText(String text)
{
  super(text);
}


/**
* Returns the copyright notice.
*
* @return Copyright notice.
*/
public static String Copyright()
{
  return "(C) Copyright IBM Corporation 1998.";
}
} // End.
