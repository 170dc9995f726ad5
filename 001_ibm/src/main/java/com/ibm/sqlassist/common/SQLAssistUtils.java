/*
 * Static helpers shared by SQL assist dialogs, falling into three groups. Some handle text:
 * splitting dotted schema.table.column names, quoting identifiers, replacing text and picking
 * words around a match. Others act on AWT widgets: lists, choices, buttons and a notebook. The
 * rest print arrays to the console and write strings to files. None of them keeps state between
 * calls, so they can be called in any order. Most tokenizing uses StringTokenizer, which drops
 * empty pieces, so "a..b" splits into just "a" and "b".
 */
package com.ibm.sqlassist.common;

import com.ibm.extend.awt.Notebook;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

public class SQLAssistUtils {
	
  private final static String copyright = "Licensed Materials -- Property of Acme\n" +
    "(c) Copyright Acme Widgets Company, 1999.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with Acme Co.";

  /**
   * Wraps each element in its own pair of semicolons, so {"a","b"} gives ";a;;b;", while null or
   * an empty array gives "".
   */
  public static String arrayToString(String[] the_array) {
    String the_string = "";
    if(the_array != null) 
    {
      for(int i=0;i<the_array.length;i++) 
        the_string += ";" + the_array[i] + ";";
    } 
    return the_string;
  }
  
  public static boolean contains(int[] the_array, int the_number) {
    for(int i=0;i<the_array.length;i++) {
      if(the_array[i] == the_number) return true;
    } 
    return false;
  }
  
  /**
   * A null or empty value never matches, even when the array holds an empty string.
   */
  public static boolean contains(String[] the_array, String the_value) {
    if(the_value == null || the_value.equals("")) return false;
    for(int i=0;i<the_array.length;i++) {
      if(the_array[i].equals(the_value)) return true;
    }
    return false;
  }
  
  public static boolean contains(Choice the_choice, String the_string) {
    if(the_string == null || the_string.equals("")) return false;
    for(int i=0;i<the_choice.getItemCount();i++) {
      if(the_choice.getItem(i).equals(the_string)) 
        return true;
    }
    return false;
  }

  public static boolean contains(java.awt.List  the_list, String the_string) {
    if(the_string == null || the_string.equals("")) return false;
    String[] strings = the_list.getItems();
    for(int i=0;i<strings.length;i++) {
      if(strings[i].equals(the_string)) return true;
    }
    return false;
  }
  
  public static void enableButton(Button the_button, boolean a_flag) {
    if(the_button == null) return;
    the_button.setEnabled(a_flag);
  }
   
  // Returns the words around the first word containing the_word,
  // extended by the_number words backwards (negative) or forwards (positive).
  public static String getWords(String the_string, String the_word, int the_number) 
  {
    // Words are split on single spaces and counted from 1; the match is a substring test, so
    // "from" also matches inside "fromage".
    StringTokenizer st = new StringTokenizer(the_string, " ");
    int position = 0;
    boolean found = false;
    while(st.hasMoreTokens()) {
      position++; 
      String token = st.nextToken();
      if(token.indexOf(the_word) > -1) 
      {
        found = true;
        break;
      }
    }
    if(!found) return "";
    
    // Example: "select a from t", word "from", number 1 finds position 3, so words 3 to 4 give
    // "from t " with a trailing space.
    int from_pos = position;
    int to_pos   = position;
    if(the_number < 0) 
    {
      // Num is negative:
      from_pos += (the_number);
    } 
    else if(the_number > 0) 
    {
      // Num is positive:
      to_pos += (the_number);
    }

    return getWordsLoop(the_string, from_pos, to_pos);
  }
  private static String getWordsLoop(String the_string, int from_an, int to_an) 
  {
    int position = 0;
    // A negative offset that reaches before the first word is clamped to word 1, and an end past
    // the last word simply stops at the string's end.
    if(from_an < 1) from_an = 1;
    StringTokenizer st = new StringTokenizer(the_string, " ");
    String the_return = "";
    while(st.hasMoreTokens()) 
    {
      position++;
      String token = st.nextToken();

      if((position >= from_an) && (position <= to_an)) 
      {
        the_return += token + " ";
      }  
    }
    return the_return;
  }
  
/**
 * 
 * @param the_string
 * @param the_prefix_flag false means you want to parse the suffix piece 
 * @return the prefix piece or the last element of the string
 */
  public static String parseSchemaTableColumn(String the_string, boolean the_prefix_flag)
  {
    // This will parse out each element from the string that is
    // delimited by a period ...
 	StringTokenizer st = new StringTokenizer(the_string, ".");
 	// A quoted part may hold periods. For "\"my.s\".T1", the tokens "\"my" and "s\"" are rejoined
 	// into "\"my.s\"", leaving two tokens.
 	Vector tokens = new Vector();
 	while(st.hasMoreTokens()) 
 	{
  	String token = st.nextToken();
  	if(tokens.size() > 0) 
  	{
  	  String prev = (String)tokens.elementAt(tokens.size()-1);

  	  // This checks to see if the previous element starts with a quote but doesn't
  	  // end with a quote. If so, it appends this token to the prev and continues
  	  // with next token.
  	  if(prev.startsWith("\"") && (!prev.endsWith("\"")))
  	  {
    		prev += ("." + token);
    		tokens.setElementAt(prev, tokens.size()-1);
  	  }
  	  else
  	  {
    		tokens.addElement(token);
  	  }
  	}
  	else
  	{
  	  tokens.addElement(token);
  	}
    }
    
    // This next section will build the schema piece,
    // all of the table tokens may not exist, meaning
    // that the schema piece is empty ...
    
    String schema = "";
    String column = "";
    
    // Every token but the last is joined back with periods, so "S.T.C" gives schema "S.T" and
    // column "C". A single token gives an empty schema, and an empty string gives "" for both.
    for(int i=0;i<tokens.size()-1;i++) 
    {
  	if(!schema.equals("")) schema += ".";
  	String suffix = (String)tokens.elementAt(i);
  	schema += suffix;
    }
    
    // This next section builds the column piece ...
    if(tokens.size() > 0) column = (String)tokens.elementAt(tokens.size()-1);
    
    if(the_prefix_flag) 
      return schema;
    else
      return column;
  }

  public static String parseString(String the_string, boolean the_side) 
  {
    return parseString(the_string, the_side, ".");
  }      

  public static String parseString(String the_string, boolean the_side, String the_delimiter) 
  {
    // Returns null when the delimiter is absent. Otherwise only the first delimiter counts:
    // "S.T.C" gives "S" for true and "T.C" for false.
    if(the_string.indexOf(the_delimiter) < 0) return null;
    if(the_side) 
    {
      return the_string.substring(0, (the_string.indexOf(the_delimiter)));
    }  
    else 
    {
      return the_string.substring(the_string.indexOf(the_delimiter) + the_delimiter.length());
    }  
  }
 
  public static void print(String[][] rst) 
  {
    print("", rst);
  }
 
  public static void print(String[] rst) 
  {
    print("", rst);
  }

  public static void print(String the_description, String[][] rst) 
  {
    System.out.println(the_description);
    // A null array prints a marker line instead of elements; each element is printed as "-->
    // row.col = value".
    if(rst == null) 
    {
      System.out.println("--> array is null");
      return;
    }
    for(int i=0;i<rst.length;i++) 
    {
      for(int j=0;j<rst[i].length;j++) 
      {
        System.out.println("--> " + i + "." + j + " = " + rst[i][j]);
      }  
    }
  }

  public static void print(String the_description, String[] rst) 
  {
    System.out.println(the_description);
    if(rst == null) 
    {
      System.out.println("--> array is null");
      return;
    }
    for(int i=0;i<rst.length;i++) 
    {
      System.out.println("--> " + i + " = " + rst[i]);
    }
  }

  public static String quoteString(String the_string) 
  {
    if(the_string == null) return the_string;

    String quoted_string = "";
    // Each dot-separated part that is not already all upper case is wrapped in double quotes
    // unless it already holds one. So "sys.Tab" becomes "\"sys\".\"Tab\"", while "SYS.T" is
    // returned unchanged.
    StringTokenizer st = new StringTokenizer(the_string, ".");
    while(st.hasMoreElements()) 
    {
      String token = st.nextToken();
      if(! token.equals(token.toUpperCase()))
      {
        if(token.indexOf("\"") < 0)
          token = "\"" + token + "\"";
      }  
      quoted_string += token;
      if(st.hasMoreElements()) quoted_string += ".";
    }

    return quoted_string;
  }

  public static String replaceFirstText(String the_string, String from_string, String to_string) 
  {
    // Only the first occurrence is replaced; if there is none, the input comes back unchanged.
    int index = the_string.indexOf(from_string);
    if(index >= 0) 
    {
      the_string = the_string.substring(0, index) + to_string + the_string.substring(index + from_string.length());
    }
    return the_string;
  }

  public static String replaceFirstTextVariable(String the_string, String from_string, String to_string)
  {
    boolean loop_ended = false;
    // An offset of -1 makes the first indexOf search from the start, since negative start indexes
    // count as 0.
    int index = -1, offset = -1;
    while(! loop_ended)
    {
      // get piece before and after index if it exists and make sure it's a blank, quote, percent,
      // newline, comma, bar or end of string
      String before = "", after = "";
      try
      {
        // Each pass resumes just past the previous match, so an occurrence that lacks the required
        // neighbours is skipped and the search moves on.
        index = the_string.indexOf(from_string, offset);
        offset = index + from_string.length();
        if(index > -1) 
        {
          // do before
          if(index - 1 > -1) before = the_string.substring(index - 1, index - 1 + 1);
      
          // do after
          if(offset > -1 && offset + 1 <= the_string.length()) after = the_string.substring(offset, offset + 1);
        }
        
        // The character before must be one of the listed separators, so a match at index 0 never
        // qualifies. The character after may also be the end of the string. Example: "a :vx :v"
        // with ":v" rejects index 2 because 'x' follows, then accepts index 6 at the end.
        if((before.equals(" ") || before.equals("'") || before.equals("%") || before.equals("\n") || before.equals(",") || before.equals("|")) &&
           (after.equals(" ")  || after.equals("'")  || after.equals("%")  || after.equals("\n")  || after.equals(",")  || after.equals("|") || after.equals("")))
        {
          loop_ended = true;
        }
      }
      catch(Exception e) {}

      // Once no further occurrence exists, index stays -1 and the string is returned without any
      // replacement.
      if(index == -1) loop_ended = true;
    }

    if(index > -1) 
      the_string = the_string.substring(0, index) + to_string + the_string.substring(index + from_string.length());

    return the_string;
  }

  public static String replaceText(String the_string, String from_string, String to_string) 
  {
    int index = 0;
    // An empty search string would match at every position forever, so it returns the input at
    // once.
    if(from_string.length() == 0) return the_string;
    while(index >= 0) 
    {
      // Each pass resumes just past the text inserted by the previous one.
      index = the_string.indexOf(from_string, index);
      if(index >= 0) 
      {
        the_string = the_string.substring(0, index) + to_string + the_string.substring(index + from_string.length());
        // Skipping past the inserted text lets a replacement that contains the search text, such
        // as "a" to "aa", terminate instead of matching again.
        index += to_string.length();
      }
    }
    return the_string;
  }

  public static void saveToFile(Frame a_frame, String an_action, String the_output, String a_filename) throws Exception 
  {
    // FileDialog is modal, so show blocks until the user picks a file or cancels.
    final FileDialog fd = new FileDialog(a_frame, an_action, FileDialog.SAVE);
    fd.setFile(a_filename);
    fd.setDirectory(".");
    fd.show();
    String filename  = fd.getFile();
    String directory = fd.getDirectory();
    // A cancelled dialog returns a null file name, and then nothing is written.
    if(filename == null) return;
    // A name ending in ".*.*" has those four characters cut off before saving.
    if(filename.endsWith(".*.*")) filename = filename.substring(0, filename.length()-4);
    if(directory  != null) filename = directory  + filename;

    saveToFile(filename, the_output);
  }  

  public static void saveToFile(String filename, String the_string) throws Exception 
  {
    File file = new File(filename);
    // FileOutputStream replaces any existing file. writeBytes keeps only the low byte of each
    // char, so characters beyond that range are not written intact.
    FileOutputStream fos = new FileOutputStream(file);
    DataOutputStream dos = new DataOutputStream(fos);
    try {
      dos.writeBytes(the_string);
    } finally {
      // Closing the data stream also closes the file stream; the second close is harmless.
      dos.close();
      fos.close();
    }
  }
 
  public static void select(java.awt.List the_list, String the_item) 
  {
    // try to select the item first, if fails, try to select first
    if(the_item != null && !the_item.equals(""))
    {
  	  // An exact match is selected and ends the call. Otherwise, including for a null or empty
  	  // item, the first row is selected, and an empty list is left unchanged.
  	  String[] items = the_list.getItems();
  	  for(int i=0;i<items.length;i++) 
  	  {
  		  if(items[i].equals(the_item))
  		  {
  		    the_list.select(i);
  		    return;
  		  }
  	  } 
    }
  
    if(the_list.getItemCount() > 0) 
  	  the_list.select(0);
  }
  
  public static void selectSchemaObject(Vector the_list, String the_schema, boolean the_select_flag)
  {
    if(the_schema == null || the_list == null) return;
    
    // Every element must be a SchemaObject or the cast fails. Null entries and null names are
    // skipped, and only the first object whose name matches has its flag changed.
    for(int i=0;i<the_list.size();i++)
    {
      SchemaObject object = (SchemaObject)the_list.elementAt(i);
      if(object != null)
      {
        if(object.getName() == null) continue;
        if(object.getName().equals(the_schema))
        {
          object.setSelected(the_select_flag);
          return;
        }
      }
    }
  }  
 
  public static void showButton(Button the_button, boolean a_flag) 
  {
    if(the_button == null) return;
    the_button.setVisible(a_flag);
  }
  
  public static Canvas spacer(int a_size) 
  {
    // A square canvas of a_size by a_size, used to pad layouts.
    Canvas spacer_canvas = new Canvas();
    spacer_canvas.setSize(a_size, a_size);
    return spacer_canvas;
  }
  
  public static void turnToPage(Notebook the_notebook, int the_direction) 
  {
    // The direction is added to the current tab index and clamped to the first or last tab, so
    // stepping past either end stays on that end.
    int target_page = the_notebook.getCurrentTab() + the_direction;
    if(target_page < 0) 
      target_page = 0;
    else if(target_page >= the_notebook.getTabList().length) 
      target_page = the_notebook.getTabList().length - 1;

    the_notebook.turnToPage(the_notebook.getTabList()[target_page], 1);
  }
}
