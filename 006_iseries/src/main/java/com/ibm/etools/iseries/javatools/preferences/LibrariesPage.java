/*
 * Edits an ordered list of library names held in libs, with the List widget as its view. Each
 * button handler changes libs at the list's selected index, then refreshList rebuilds the widget
 * and updateButtons enables only the moves valid for the new selection. One entry may carry the
 * CURLIB suffix as the current-library mark. The list is stored as a string array in dialog
 * settings, as a list attribute in a launch configuration, or as a line of quoted tokens in a
 * resource property. getControl must run before any initialize, because refreshList uses the
 * widget.
 */
package com.ibm.etools.iseries.javatools.preferences;

import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.launch.TabLibraries;

import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.ListIterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * Library section of the customize block
*/
public class LibrariesPage extends CommonPropertiesPage
{
   public static final String Copyright = "(C) Copyright Example Vendor 2000, 2002  All Rights Reserved.";
  
   /**
    * Set by touch and never reset in this class, so it tells whether the page was ever edited, not
    * whether the list differs from what was loaded.
    */
   protected boolean touched = false;

   Button upPB, downPB, deletePB, curlibPB, addPB;
   List list;
   Text item;
   /**
    * The model behind the List widget. Entries are names, optionally followed by CURLIB, and after
    * each change refreshList copies them into the widget, so list index i shows libs[i].
    */
   String[] libs = new String[0];
   int curLib = -1;
   /**
    * Enables Add only while the trimmed entry text is a valid name, so Add normally never passes
    * on an invalid one.
    */
   ModifyListener modifyListener;

   /**
 * Constructor
 */
  public LibrariesPage(Object p)
  {
    // touch notifies this owner only when it is a PropertiesPane or a TabLibraries and ignores any
    // other type.
    parent = p;
  }
  
  /**
   * Return the top level control
  */
  public Control getControl(Composite parent)
  {
     Composite composite = new Composite(parent, SWT.NONE);
     GridLayout gl = new GridLayout();
     gl.numColumns = 1;
     composite.setLayout(gl);

    Composite comp = new Composite(composite,SWT.NONE);
    GridLayout gridLayout = new GridLayout();
    // Three columns put the label, entry field and Add button on one row.
    gridLayout.numColumns = 3;
    comp.setLayout(gridLayout);
    GridData gridData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
    comp.setLayoutData(gridData);
    
    // Create a label
    Label label = new Label(comp,SWT.NONE);
    label.setText(ISeriesPluginResources.option_library_library);
    
    // Created entry field for adding libraries
    item = new Text(comp,SWT.BORDER);
    GridData gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
    gd.widthHint=130;
    item.setLayoutData(gd);
    
    // Create the add push button
    addPB = new Button(comp, SWT.NONE);
    addPB.setText(ISeriesPluginResources.option_library_addPB);
    // Starts disabled because the entry field starts empty, which isValid400Name rejects; the
    // modify listener enables it later.
    addPB.setEnabled(false);
    
    // Create a group to hold the list of libs
    Group group = new Group(composite, SWT.SHADOW_IN );
    group.setText(ISeriesPluginResources.option_library_libraryList);
    GridLayout gl2 = new GridLayout();
    gl2.numColumns = 2;
    group.setLayout(gl2);
    GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
    group.setLayoutData(gd2);
    
    // Create the list widget
    list = new List(group, SWT.BORDER);
    GridData gd3 = new GridData(GridData.FILL_BOTH);
    gd3.heightHint = 200;
    list.setLayoutData(gd3);
    
    // Create another composite for the buttons
    FillLayout fillLO  = new FillLayout();
    // A vertical FillLayout stacks the four buttons in one column beside the list, all the same
    // size.
    fillLO.type = SWT.VERTICAL;
    comp = new Composite(group,SWT.NONE);
    comp.setLayout(fillLO);
    
    // Create the delete push button
    this.deletePB = new Button(comp,SWT.NONE);
    this.deletePB.setText(ISeriesPluginResources.option_library_deletePB);

    // Create the set current library push button
    this.curlibPB = new Button(comp,SWT.NONE);
    this.curlibPB.setText(ISeriesPluginResources.option_library_curlibPB);
    
    // Create the up push button
    this.upPB = new Button(comp,SWT.NONE);
    this.upPB.setText(ISeriesPluginResources.option_library_upPB);
    
    // Create the down push button
    this.downPB = new Button(comp,SWT.NONE);
    this.downPB.setText(ISeriesPluginResources.option_library_downPB);
    
    // Add the listeners
    addPB.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        // Only non-empty text is passed on, trimmed. libAppend re-validates it and skips
        // duplicates, yet the field is still cleared and touch still runs when nothing was added.
        if (item.getText().length() > 0) {
          libAppend(item.getText().trim());
          // Clearing the text fires the modify listener, which disables Add again.
          item.setText("");
        }
        item.setFocus();
        touch();
      }
    });
    deletePB.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        libDelete();
        touch();
      }
    });

    curlibPB.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        libCurrent();
        touch();
      }
    });

    upPB.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        libUp();
        touch();
      }
    });

    downPB.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        libDown();
        touch();
      }
    });

    // A selection change alters no data, so only the button states are refreshed and touch is not
    // called.
    list.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e) {
        updateButtons();
      }
    });

    modifyListener = new ModifyListener() {
       public void modifyText(ModifyEvent e) {
          addPB.setEnabled(isValid400Name(item.getText().trim()));
       }
    };
    item.addModifyListener(modifyListener);

    // Fills the new widget from whatever libs already holds, which is empty on a fresh page.
    refreshList();
    return composite;
  }


  void initialize(IDialogSettings pageSettings)
  {
    try
    {
      // A missing key makes getArray return null, and the failure this causes while showing it
      // lands in the catch, which falls back to an empty list.
      libs = pageSettings.getArray(getDialogSettingID("com.ibm.etools.iseries.javatools.lib_list"));
      refreshList();
    }
    catch (Exception e)
    {
      libs = new String[0];
      refreshList();
    }
  }

  public void initialize(ILaunchConfiguration config)
  {
    try {
      // The default empty ArrayList gives an empty list when the attribute is absent. Each element
      // is cast to String, so a non-string element throws and also ends in the empty-list
      // fallback.
      java.util.List attributes = config.getAttribute("com.ibm.etools.iseries.javatools.lib_list",new ArrayList());
      ListIterator iterator = attributes.listIterator();
      libs = new String[attributes.size()];
      int i = 0;
      while(iterator.hasNext()){
        libs[i++] = (String) iterator.next();
      }
      refreshList();
    } catch(Exception e) {
       libs = new String[0];
      refreshList();
    }
  }
  
  void initialize(IResource resource)
  {
     try {
        // A missing property comes back null, and the StringReader constructor then throws, which
        // leads to an empty list.
        String values = resource.getPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.lib_list"));
        // StreamTokenizer's default syntax treats double quotes as string delimiters and undoes
        // backslash escapes, matching what save(IResource) writes; for example, "QGPL" "MYLIB
        // *CURLIB" yields the two entries QGPL and MYLIB *CURLIB.
        StreamTokenizer st = new StreamTokenizer(new StringReader(values));
        int i = 0;
        // Fixed room for 1000 tokens; a longer property overflows the array and also ends in the
        // empty-list fallback.
        String[] tokens = new String[1000];
        while (st.nextToken() != StreamTokenizer.TT_EOF)
        {
           tokens[i] = st.sval;
           i++;
        }

        // Copy the parsed tokens into the library array
        libs = new String[i];
        // Shrinks the buffer down to the i tokens actually read.
        System.arraycopy(tokens, 0, libs, 0, i);
        refreshList();
     } catch(Exception e) {
        libs = new String[0];
        refreshList();
     }
  }


 /**
  * returns true if the libraries page has been edited.
  */
 public boolean isTouched()
 {
    return touched;
 }


 /**
  * Check to see if a passed String is a valid OS/400 object name
 */
 public boolean isValid400Name(String value)
 {
   // Any invalid character clears exit, but the loops keep scanning; the result is decided only
   // after the whole name has been read.
   boolean exit = true;
   value = value.trim();  // remove trailing and leading blanks
   // Length is counted after trimming and must be 1 to 10 with the quotes included, so a quoted
   // name such as "AB" counts as 4 characters.
   if (value.length() <= 0) return false;
   if (value.length() >= 11) return false;

   // Check for quoted name
   if ( (value.length() >= 3) &&
             (value.charAt(0) == '\"') &&
             (value.charAt(value.length()-1) == '\"') )
   {
     // A quoted name needs at least one character between its quotes. Each inner character must be
     // a letter, a digit or one of the punctuation characters in the string below, so "A-B" passes
     // and "A B" fails on the space.
     for (int i = 1; i < (value.length()-1); i++)
     {
       char mychar = value.charAt(i);
       if (!Character.isLetterOrDigit(mychar))
       {
         if ("\u00A2.>(+|&!$);-_/\\,%<`:#@=~{[]^}".lastIndexOf(mychar) < 0)
            exit = false;
       }
     }
     return exit;
   }

   // check for first character
   char mychar = value.charAt(0);
   // An unquoted name must start with a letter, $, # or @ and continue with letters, digits, $, #,
   // @, _ or a dot. QGPL and MY_LIB pass, and 1LIB fails on its first character.
   // Character.isLetter also accepts non-ASCII letters.
   if (Character.isLetter(mychar) ||
       (mychar == '$') || (mychar == '#') || (mychar == '@'))
   {
      for (int i = 1; i < value.length(); i++)
      {
        mychar = value.charAt(i);
        if (!Character.isLetterOrDigit(mychar))
          if ( (mychar != '$') &&
               (mychar != '#') &&
               (mychar != '@') &&
               (mychar != '_') &&
               (mychar != '.') )
            exit = false;
      }
      return exit;
   }
   else
      return false;
 }

  public void libAppend(String lib)
  {
    
    // An invalid name is dropped without any message.
    if (!isValid400Name(lib)) 
    {
       return;
    }
    
    boolean found = false;
    int currIndex = list.getSelectionIndex();
    // The new entry goes right after the selected one, or at the end when nothing is selected; on
    // an empty list, -1 makes the insert index 0.
    if (currIndex < 0) currIndex = libs.length > 0 ? libs.length-1 : -1;
    
    // determine if library already in list
    for (int i = 0; i < libs.length; i++) 
    {
      // Reads each name back from the widget, which mirrors libs, and cuts it at its first space
      // so a CURLIB suffix is ignored. The comparison ignores case, so qgpl counts as a duplicate
      // of QGPL *CURLIB.
      String sel = list.getItem(i);
      sel = sel.indexOf(" ") == -1 ? sel:sel.substring(0,sel.indexOf(" "));
      found = lib.compareToIgnoreCase(sel) == 0;
      if (found)  break; //found the selection, break out of for  
    }
    if (!found) 
    {
         
      if (libs.length == 0) 
      {
        libs = new String[1];
        libs[0] = lib;
      }
      else 
      {
        String[] tmpList = new String[libs.length+1];
        // Example: with libs A,B,C and B selected, currIndex is 1, so A and B are copied, the new
        // name lands at index 2 and C moves to index 3.
        System.arraycopy(libs,0,tmpList,0,currIndex+1);
        tmpList[currIndex+1] = lib;
        if (currIndex+1 < libs.length)  
          System.arraycopy(libs,currIndex+1,tmpList,currIndex+2,libs.length-1-currIndex);
        libs = tmpList;
      }
      // Selects the newly added entry.
      refreshList(currIndex+1);
        
    }
  }

  
  public void libCurrent()
  {
    // Requires a selection; updateButtons enables this button only when one exists.
    int currIndex = list.getSelectionIndex();    
    String currLib = libs[currIndex];    
    
    int sz = libs.length;
    String chk;
    // Clears the suffix from every marked entry by cutting at the first space, where CURLIB
    // begins, so at most one entry stays marked.
    for (int i=0;i<sz;i++)
    {
      chk = libs[i];
      if (chk.indexOf(CURLIB) != -1)
      {
        chk= chk.substring(0,chk.indexOf(" "));
        libs[i] = chk;
        // If the selected entry was the marked one, clearing it is the whole action, so the button
        // toggles the mark off.
        if (currIndex == i) 
        {
          refreshList(currIndex);
          return;
        }
      }
    }
    // Otherwise the selected entry gains the mark; for example, A *CURLIB, B with B selected
    // becomes A, B *CURLIB.
    currLib = currLib.concat(CURLIB);
    libs[currIndex] = currLib;
    refreshList(currIndex);
  }

  public void libDelete()
  {
    // Needs a selection, since the delete button is enabled only when there is one.
    int currIndex = list.getSelectionIndex();
    if (libs.length==1)
    {
      libs = new String[0];
    }
    else
    {
      String[] tmpList = new String[libs.length-1];
      System.arraycopy(libs,0,tmpList,0,currIndex);
      System.arraycopy(libs,currIndex+1,tmpList,currIndex,libs.length-1-currIndex);
      libs = tmpList;
    }
  
    // Keeps the selection at the same position, or on the new last entry when the last one was
    // removed; deleting C from A,B,C selects B at index 1.
    if (libs.length > 0) 
      refreshList(currIndex >= libs.length ? libs.length-1:currIndex);
    else
      refreshList();
  }

  public void libDown()
  {
    int currIndex = list.getSelectionIndex();
    // Swaps the selected entry with the next one. updateButtons disables Down on the last entry,
    // where this would index past the end.
    String tmpLib = libs[currIndex+1];
    libs[currIndex+1] = libs[currIndex];
    libs[currIndex] = tmpLib;
    refreshList(currIndex+1);
  }

  public void libUp()
  {
    int currIndex = list.getSelectionIndex();
    // Mirror of libDown; Up is disabled on the first entry, where currIndex-1 would be -1.
    String tmpLib = libs[currIndex-1];
    libs[currIndex-1] = libs[currIndex];
    libs[currIndex] = tmpLib;
    refreshList(currIndex-1);
  }

  /**
   * Refresh the list from the array
   */
  public void refreshList()
  {
    // Selects the first entry so the buttons have a target after a full reload.
    list.removeAll();
    list.setItems(libs);

    if (libs.length > 0) 
      list.setSelection(0);
    else
      list.deselectAll();
    updateButtons();
  }

  /**
   * Refresh the list from the array and highlight at
   * position i
   */
  public void refreshList(int i)
  {
    list.removeAll();
    list.setItems(libs);
    // Callers pass an index within the new libs, so the highlight follows the entry that was just
    // added, moved or kept.
    list.setSelection(i);
    updateButtons();
  }
  
  /**
   * The leading space separates the mark from the name; libAppend and libCurrent both cut entries
   * at the first space to strip it.
   */
  public static String CURLIB = " *CURLIB";
  void save(IDialogSettings pageSettings)
  {
    // Saves the entries as shown, with any CURLIB suffix included.
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.lib_list"),libs);
  } 
  
  public void save(ILaunchConfigurationWorkingCopy config)
  {
    java.util.List attributes = new ArrayList();
    if (libs.length > 0) {
      for (int i = 0; i < libs.length; i++){
        attributes.add(libs[i]);
      }
    }
    // The key passes through getDialogSettingID, and an empty libs gives an empty list.
    config.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.lib_list"),attributes);
  } 
  
  void save(IResource resource)
  {
    // Convert array to string
    String libList = "";
    if (libs.length > 0)
    {
       // Each entry is quoted, with backslashes doubled before quotes are escaped so the
       // backslashes added for quotes are not doubled again; A"B becomes "A\"B" followed by a
       // space. An empty libs stores an empty string.
       for (int i = 0;i<libs.length; i++)
          libList = libList + "\"" + libs[i].replace("\\", "\\\\").replace("\"", "\\\"") + "\" ";
    }
    try
    {
       resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.lib_list"),
                                      libList);
    }
    catch (Exception e)
    {
      // A failed write leaves the old property in place, and the failure shows up only as a stack
      // trace.
      e.printStackTrace();
    } 
  }
  
  public void setDefaults(ILaunchConfigurationWorkingCopy config)
  {
    // Gives a new launch configuration an empty library list.
    config.setAttribute(getDialogSettingID("com.ibm.etools.iseries.javatools.lib_list"),new ArrayList());
  }
  
  void touch()
  {
    // Notifies whichever owner type applies; touched is set either way, even when the parent is
    // neither type.
    if (parent instanceof PropertiesPane)
      ((PropertiesPane)parent).touch();
    else if (parent instanceof TabLibraries)
      ((TabLibraries)parent).touch();
    touched = true;
  }


  public void updateButtons()
  {
     // enable the buttons according to the current selection
     int currIndex = list.getSelectionIndex();
     // With a selection, Up is off on the first entry and Down is off on the last. For example,
     // three entries with index 2 selected enable Up, Delete and Current but not Down. These
     // states keep libUp, libDown, libDelete and libCurrent within bounds.
     if (currIndex >= 0 )
     {
       this.upPB.setEnabled(currIndex!=0);
       this.downPB.setEnabled(currIndex+1 != list.getItemCount());
       this.deletePB.setEnabled(true);
       this.curlibPB.setEnabled(true);
     }
     else
     {
       this.deletePB.setEnabled(false);
       this.curlibPB.setEnabled(false);
       this.upPB.setEnabled(false);
       this.downPB.setEnabled(false);
     }
   }

}
