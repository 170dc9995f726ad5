/*
 * Builds a two-column form of compile options, loads saved values into its controls, writes them
 * back out, and reports each user edit to the owning PropertiesPane. getControl must run first,
 * because it creates every control that initialize and save dereference. Seven read-only combos
 * hold a choice from a fixed item list, while two editable combos and one text field hold typed
 * values. Values travel either through IDialogSettings, keyed by getDialogSettingID, or through
 * persistent properties of an IResource, keyed by asQualifiedName. The resource path leaves out
 * prfData and the other-options field.
 */
package com.ibm.etools.iseries.javatools.preferences;

import com.ibm.etools.iseries.javatools.ISeriesPluginConstants;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The compile tab for the Preferences / Properties
*/
public class CompilePropertiesPage extends CommonPropertiesPage
                                   implements SelectionListener
{
   public static final String Copyright = "(C) Copyright Example Vendor 2000, 2002  All Rights Reserved.";
  

   // Store reference to all of the controls
   Combo opt, replace, performanceCollection, prfData, userProfile, userAuth,
         dirTree, release, licenceCodeOpt;
   /**
    * Free-form compile options, saved only to dialog settings and only as raw text.
    */
   Text other;

  /**
   * Construct the page
  */
  public CompilePropertiesPage(PropertiesPane p)
  {
    // The inherited parent field holds the owner that touch() notifies; getControl's own parameter
    // named parent shadows it and means the SWT container instead.
    parent = p;
  }

  /**
   * Return the top level control
  */
  public Control getControl(Composite parent)
  {
    // Create a composite to hold all of the compile settings
    Composite composite = new Composite(parent, SWT.NONE);
    // Two columns make each label and the control created right after it share one row, so labels
    // and controls must keep being added in pairs or every later row shifts.
    GridLayout gl = new GridLayout();
    gl.numColumns = 2;
    composite.setLayout(gl);

    // Create label and pulldown for the optimization level
    Label label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_optimization);
    // READ_ONLY limits the combo to the listed items, so its state is fully described by the
    // selection index that both save methods store.
    opt = new Combo(composite, SWT.READ_ONLY);
    opt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.optcItems.length; i++)
        opt.add(ISeriesPluginConstants.optcItems[i]);
    // Starting on item 0 gives a valid index before any initialize runs, provided optcItems is not
    // empty.
    opt.select(0);
    // The page itself is the listener, and widgetSelected marks the pane as edited.
    opt.addSelectionListener(this);

    // Create label and pulldown for the object replacement value
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_replace);
    replace = new Combo(composite, SWT.READ_ONLY);
    replace.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.repItems.length; i++)
        replace.add(ISeriesPluginConstants.repItems[i]);
    replace.select(0);
    replace.addSelectionListener(this);

    // Create label and pulldown for the performanceCollection values
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_enablePC);
    performanceCollection = new Combo(composite, SWT.READ_ONLY);
    performanceCollection.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.pcItems.length; i++)
        performanceCollection.add(ISeriesPluginConstants.pcItems[i]);
    performanceCollection.select(0);
    performanceCollection.addSelectionListener(this);
    
      // Create label and pulldown for the profiling data values
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_prfdata);
    prfData = new Combo(composite, SWT.READ_ONLY);
    prfData.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.prfItems.length; i++)
        prfData.add(ISeriesPluginConstants.prfItems[i]);
    prfData.select(0);
    prfData.addSelectionListener(this);

    // Create label and pulldown for the user profile
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_userProfile);
    userProfile = new Combo(composite, SWT.READ_ONLY);
    userProfile.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.upItems.length; i++)
        userProfile.add(ISeriesPluginConstants.upItems[i]);
    userProfile.select(0);
    userProfile.addSelectionListener(this);

    // Create label and pulldown for the user authority
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_userAuth);
    userAuth = new Combo(composite, SWT.READ_ONLY);
    userAuth.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.uaItems.length; i++)
        userAuth.add(ISeriesPluginConstants.uaItems[i]);
    userAuth.select(0);
    userAuth.addSelectionListener(this);

    // Create label and pulldown for the directory tree option
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_dir);
    dirTree = new Combo(composite, SWT.READ_ONLY);
    dirTree.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.treeItems.length; i++)
        dirTree.add(ISeriesPluginConstants.treeItems[i]);
    dirTree.select(0);
    dirTree.addSelectionListener(this);

    // Create label and entry field for the target release
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_target);
    // Unlike the combos above, this one is editable, so the user may type a release that is not in
    // relItems; save(IDialogSettings) always stores its text, and save(IResource) stores the text
    // when no list item is selected.
    release = new Combo(composite, SWT.NONE);
    release.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.relItems.length; i++)
      release.add(ISeriesPluginConstants.relItems[i]);
    // setText only shows the first entry in the edit field; it is not select(0), so this combo is
    // not given a starting selection index here.
    release.setText(ISeriesPluginConstants.relItems[0]);
    release.addSelectionListener(this);
    // Typing into the edit field raises no selection event, so this key listener is what reports
    // typed changes; every key press counts, even one that leaves the text unchanged.
    release.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent e) {
         touch();
      }
      public void keyReleased(KeyEvent e) {}
    });

    // Create label and pulldown for the licence code option
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_LICO);
    // Editable like release, so it follows the same save rules.
    licenceCodeOpt = new Combo(composite, SWT.NONE);
    licenceCodeOpt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    for (int i = 0; i < ISeriesPluginConstants.lcoItems.length; i++)
        licenceCodeOpt.add(ISeriesPluginConstants.lcoItems[i]);
    licenceCodeOpt.setText(ISeriesPluginConstants.lcoItems[0]);
    licenceCodeOpt.addSelectionListener(this);
    // Same key handling as release, for the same reason.
    licenceCodeOpt.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent e) {
         touch();
      }
      public void keyReleased(KeyEvent e) {}
    });

    // Create label and plain text field for other compile options
    label = new Label(composite, SWT.NONE);
    label.setText(ISeriesPluginResources.option_compile_other);
    // A plain Text has no selection events, so its only change signal is the key listener below.
    other = new Text(composite, SWT.BORDER);
    other.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    other.addKeyListener(
      new KeyListener() {
        public void keyPressed(KeyEvent e) {
          touch();
        }
        public void keyReleased(KeyEvent e) {
        }
      }
    );

      // The fields now hold live controls, which initialize and save rely on.
      return composite;
  }


  /**
   * Initialize the page values
  */

  void initialize(IDialogSettings pageSettings)
  {
    // Each key here must match the key save(IDialogSettings) writes, since both pass the same
    // string through getDialogSettingID.
    setComboFromProperty(opt, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_opt"));
    setComboFromProperty(replace, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_replace"));
    setComboFromProperty(performanceCollection, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_perf"));
    setComboFromProperty(userProfile, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_userprof"));
    setComboFromProperty(userAuth, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_userauth"));
    setComboFromProperty(dirTree, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_dirtree"));
    setComboFromProperty(release, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_release"));
    setComboFromProperty(licenceCodeOpt, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_lico"));
    setComboFromProperty(prfData, pageSettings,getDialogSettingID("com.ibm.etools.iseries.javatools.compile_prfdata"));
    // Any exception while reading or setting this value is ignored, and the field then keeps its
    // current text.
    try{other.setText(pageSettings.get(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_other")));} catch(Exception e){}
  }
  
  /**
   * Uses the raw keys, which save(IResource) also uses through asQualifiedName. prfData and the
   * other-options field are not read here and keep what they already hold.
   */
  void initialize(IResource resource)
  {
     setComboFromProperty(opt, resource, 
        "com.ibm.etools.iseries.javatools.compile_opt");
     setComboFromProperty(replace, resource, 
        "com.ibm.etools.iseries.javatools.compile_replace");
     setComboFromProperty(performanceCollection, resource, 
        "com.ibm.etools.iseries.javatools.compile_perf");
     setComboFromProperty(userProfile, resource, 
        "com.ibm.etools.iseries.javatools.compile_userprof");
     setComboFromProperty(userAuth, resource, 
        "com.ibm.etools.iseries.javatools.compile_userauth");
     setComboFromProperty(dirTree, resource, 
        "com.ibm.etools.iseries.javatools.compile_dirtree");
     setComboFromProperty(release, resource, 
        "com.ibm.etools.iseries.javatools.compile_release");
     setComboFromProperty(licenceCodeOpt, resource, 
        "com.ibm.etools.iseries.javatools.compile_lico");
  }

  
  void save(IDialogSettings pageSettings)
  {
    // Read-only combos are stored as their selection index, which is a position in the item array,
    // so reordering an item array changes which item a saved number selects.
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_opt"),opt.getSelectionIndex());
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_replace"),replace.getSelectionIndex());
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_perf"),performanceCollection.getSelectionIndex());
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_userprof"),userProfile.getSelectionIndex());
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_userauth"),userAuth.getSelectionIndex());
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_dirtree"),dirTree.getSelectionIndex());
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_prfdata"),prfData.getSelectionIndex());
    // The three typed fields are stored as text, never as an index.
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_release"),release.getText());
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_lico"),licenceCodeOpt.getText());
    pageSettings.put(getDialogSettingID("com.ibm.etools.iseries.javatools.compile_other"),other.getText());
  } 

  void save(IResource resource)
  {
    try
    {
      // Each index is stored as a decimal string; for example, the third item of optcItems is
      // stored as "2".
      resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.compile_opt"),
                                     new Integer(opt.getSelectionIndex()).toString());
      resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.compile_replace"),
                                     new Integer(replace.getSelectionIndex()).toString());
      resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.compile_perf"),
                                     new Integer(performanceCollection.getSelectionIndex()).toString());
      resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.compile_userprof"),
                                     new Integer(userProfile.getSelectionIndex()).toString());
      resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.compile_userauth"),
                                     new Integer(userAuth.getSelectionIndex()).toString());
      resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.compile_dirtree"),
                                     new Integer(dirTree.getSelectionIndex()).toString());
      // An entry typed into the editable combos rather than picked is stored as its text, so it
      // survives.
      resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.compile_release"),
                                     release.getSelectionIndex() < 0 ? release.getText() : new Integer(release.getSelectionIndex()).toString());
      resource.setPersistentProperty(asQualifiedName("com.ibm.etools.iseries.javatools.compile_lico"),
                                     licenceCodeOpt.getSelectionIndex() < 0 ? licenceCodeOpt.getText() : new Integer(licenceCodeOpt.getSelectionIndex()).toString());
    }
    catch (Exception e)
    {
      // An exception from setPersistentProperty ends the whole block, so properties after the
      // failing one keep their previous values, and the failure shows up only as a stack trace.
      e.printStackTrace();
    } 
  }

  /**
   * Only a PropertiesPane parent is notified; any other parent, including null, makes this a
   * no-op.
   */
  void touch()
  {
    if (parent instanceof PropertiesPane)
      ((PropertiesPane)parent).touch();
  }
  /**
   * A default selection, such as Enter in an editable combo, does not count as an edit.
   */
  public void widgetDefaultSelected(SelectionEvent e)
  { }
  /**
   * Every combo that registered this page lands here, so choosing an item in any of them marks the
   * pane edited.
   */
  public void widgetSelected(SelectionEvent e)
  { touch(); }
}
