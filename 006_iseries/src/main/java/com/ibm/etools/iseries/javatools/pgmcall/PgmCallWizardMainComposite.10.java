package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;

import java.beans.PropertyChangeListener;
import java.util.Iterator;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class PgmCallWizardMainComposite implements PropertyChangeListener {

  private String[] dbrefData = new String[6];
  private PcmlTreeView pcmlView = null;
  private PcmlModel pcmlModel = null;

  private PcmlModel currentModel = null;
  private boolean currentPgmRequired = false;

  // program fields
  private Text tPgmObj = null;
  private Combo cbLibrary = null;
  private Text tPgmBeanName = null;
  private Text tEntryPt = null;
  private Text tEntryPtCcsid = null;

  // parameter fields
  private Text tParamName = null;
  private Text tCount = null;
  private Text tOutputSize = null;
  private Text tInit = null;

  // advanced parameter fields
  private Text tMinvrm = null;
  private Text tMaxvrm = null;
  private Text tOffset = null;
  private Text tOffsetFrom = null;

  // struct fields
  private Text tStructName = null;
  private Text tStructMinvrm = null;
  private Text tStructMaxvrm = null;

  private Text tCcsid = null;
  private Text tStructCount = null;
  private Text tStructOutputSize = null;
  private Text tStructOffset = null;
  private Text tStructOffsetFrom = null;
  private org.eclipse.swt.widgets.List lsParseOrder = null;

  // combo boxes
  private Combo cbPgmType = null;
  private Combo cbReturnType = null;
  private Combo cbThreadSafe = null;
  private Combo cbDataType = null;
  private Combo cbStruct = null;
  private Combo cbLength = null;
  private Combo cbPrecision = null;
  private Combo cbUsage = null;
  private Combo cbBidi = null;
  private Combo cbTrim = null;
  private Combo cbPassby = null;
  private Combo cbStructUsage = null;

  private Button pbMoveUp = null;
  private Button pbMoveDown = null;
  private Button pbPgmOK = null;
  private Button pbPgmCancel = null;
  private Button pbParamOK = null;
  private Button pbParamCancel = null;
  private Button pbStructOK = null;
  private Button pbStructCancel = null;
  private Button pbAdvanced = null;
  private Button pbParseMoveUp = null;
  private Button pbParseMoveDown = null;
  private Button pbEntryPointBrowse = null;

  private WizardPage wizardPage;

  // page holders
  private PcmlWizardRootPage rootPage = null;
  private PcmlWizardPgmPage pgmPage = null;
  private PcmlWizardParamPage paramPage = null;
  private PcmlWizardStructPage structPage = null;
  private ParamBlankPage paramBlankPage = null;
  private ParamAdvancedPage paramAdvancedPage = null;

  // listeners
  private PgmCallParamSelectionListener paramSelectionListener = null;

  // model listener states
  private boolean isPgmModifyListenerActive = false;
  private boolean isPgmSelectionListenerActive = false;
  private boolean isParamModifyListenerActive = false;
  private boolean isParamSelectionListenerActive = false;
  private boolean isStructModifyListenerActive = false;
  private boolean isStructSelectionListenerActive = false;

  private int currentPageNo = 0;
  private boolean bAdvanced = false;
  private boolean save_cbPassbyEnabled = false;
  private Shell shell = null;

  private class PcmlWizardRootPage extends WizardPage {

    public static final String Copyright = "(C) Copyright Example Software 2002  All Rights Reserved.";

    private String groupTitle = null;

    /**
     * Creates the page; it must be configured and filled with values before use.
     *
     * @param pageName
     *            The page name, also used as the group title.
     */
    protected PcmlWizardRootPage(String pageName) {
      super(pageName);
      groupTitle = pageName;
    }

    protected PcmlWizardRootPage(String pageName, String title, ImageDescriptor image) {
      super(pageName, title, image);
      groupTitle = pageName;
    }

    public void createControl(Composite parent) {
      setControl(createRootComposite(parent, groupTitle));
    }
  }

  // Program class
  private class PcmlWizardPgmPage extends WizardPage {

    public static final String Copyright = "(C) Copyright Example Software 2002  All Rights Reserved.";

    private String groupTitle = null;

    /**
     * Creates the page; it must be configured and filled with values before use.
     *
     * @param pageName
     *            The page name, also used as the group title.
     */
    protected PcmlWizardPgmPage(String pageName) {
      super(pageName);
      groupTitle = pageName;
    }

    protected PcmlWizardPgmPage(String pageName, String title, ImageDescriptor image) {
      super(pageName, title, image);
      groupTitle = pageName;
    }

    public void createControl(Composite parent) {
      setControl(createPgmComposite(parent, groupTitle));
    }
  }

  // Param class
  private class PcmlWizardParamPage extends WizardPage {

    public static final String Copyright = "(C) Copyright Example Software 2002  All Rights Reserved.";

    private String groupTitle = null;

    /**
     * Creates the page; it must be configured and filled with values before use.
     *
     * @param pageName
     *            The page name, also used as the group title.
     */
    protected PcmlWizardParamPage(String pageName) {
      super(pageName);
      groupTitle = pageName;
    }

    protected PcmlWizardParamPage(String pageName, String title, ImageDescriptor image) {
      super(pageName, title, image);
      groupTitle = pageName;
    }

    public void createControl(Composite parent) {
      setControl(createParamComposite(parent, groupTitle));
    }
  }

  private void enableMoveUpDownButtons() {
    pbMoveUp.setEnabled(false);
    pcmlView.moveupAction.setEnabled(false);
    pbMoveDown.setEnabled(false);
    pcmlView.movedownAction.setEnabled(false);

    // Page 9 leaves both move buttons and both tree actions disabled.
    if (currentPageNo == 9)
    {
      return;
    }
    // Only parameters can be reordered; a parameter that is the first sibling cannot move up and
    // the last cannot move down, so buttons are enabled by comparing against the two ends.
    if (currentModel.getData() instanceof PcmlParam) {
      Object[] siblings = currentModel.getParent().getChildrenList().toArray();
      // A single child never enables either button.
      if (siblings.length > 1) {
        for (int i = 0; i < siblings.length; i++) {
          // Enabling depends only on the first and last siblings, so a middle parameter gets both
          // buttons.
          if (i == 0 && (PcmlModel) siblings[i] != currentModel) {
            pbMoveUp.setEnabled(true);
            pcmlView.moveupAction.setEnabled(true);
          }
          if (i == siblings.length - 1 && (PcmlModel) siblings[i] != currentModel) {
            pbMoveDown.setEnabled(true);
            pcmlView.movedownAction.setEnabled(true);
          }
        }
      }
    }
  }

  private void disableParamFields() {
    isParamModifyListenerActive = false;
    isParamSelectionListenerActive = false;

    tParamName.setEnabled(false);
    cbDataType.setEnabled(false);
    tCount.setEnabled(false);
    cbStruct.setEnabled(false);
    cbLength.setEnabled(false);
    cbPrecision.setEnabled(false);
    cbUsage.setEnabled(false);
    tInit.setEnabled(false);

    // disableAdvancedParamFields switches the listener flags back on itself, so the flags are set
    // here again after it returns.
    if (bAdvanced)
      disableAdvancedParamFields();

    isParamModifyListenerActive = true;
    isParamSelectionListenerActive = true;
  }

  private void disableAdvancedParamFields() {
    if (bAdvanced) {
      isParamModifyListenerActive = false;
      isParamSelectionListenerActive = false;

      tMinvrm.setEnabled(false);
      tMaxvrm.setEnabled(false);
      tCcsid.setEnabled(false);
      cbBidi.setEnabled(false);
      cbTrim.setEnabled(false);
      tOffset.setEnabled(false);
      tOffsetFrom.setEnabled(false);
      tOutputSize.setEnabled(false);
      cbPassby.setEnabled(false);

      isParamModifyListenerActive = true;
      isParamSelectionListenerActive = true;
    }
  }

  private void disableStructDataType(PcmlModel model, boolean selectFirstItem) {
    // Nothing changes unless a model is given and the current program is required.
    if (model == null || !currentPgmRequired)
      return;

    // For a struct the final data type is left out of the choices; the combo is refilled with
    // listeners switched off so the rebuild is not treated as a user edit.
    if (model.getData() instanceof PcmlStruct) {
      isParamSelectionListenerActive = false;
      cbDataType.removeAll();
      // all data types except the last one
      for (int i = 0; i < dataTypes.length - 1; i++)
        cbDataType.add(dataTypes[i]);
      if (selectFirstItem)
        cbDataType.select(0);

      isParamSelectionListenerActive = true;
    }
  }

  private void enablePgmFields() {
    isPgmModifyListenerActive = false;
    isPgmSelectionListenerActive = false;

    // Entry point, its CCSID, return type and browse button apply only to the program type at
    // index 1.
    if (cbPgmType.getSelectionIndex() == 1) {
      tEntryPt.setEnabled(true);
      tEntryPtCcsid.setEnabled(true);
      cbReturnType.setEnabled(true);
      pbEntryPointBrowse.setEnabled(true);
    }
    else {
      tEntryPt.setEnabled(false);
      tEntryPtCcsid.setEnabled(false);
      cbReturnType.setEnabled(false);
      pbEntryPointBrowse.setEnabled(false);
    }

    isPgmModifyListenerActive = true;
    isPgmSelectionListenerActive = true;
  }

  private void enableAllPgmFields() {
    isPgmModifyListenerActive = false;
    isPgmSelectionListenerActive = false;

    tPgmBeanName.setEnabled(true);
    tPgmObj.setEnabled(true);
    cbLibrary.setEnabled(true);
    cbPgmType.setEnabled(true);
    tEntryPt.setEnabled(false);
    tEntryPtCcsid.setEnabled(false);
    cbReturnType.setEnabled(false);
    cbThreadSafe.setEnabled(true);
    pbPgmOK.setEnabled(false);
    pbPgmCancel.setEnabled(true);
    lsParseOrder.setEnabled(true);

    isPgmModifyListenerActive = true;
    isPgmSelectionListenerActive = true;
  }

  private void enableAllParamFields() {
    isParamModifyListenerActive = false;
    isParamSelectionListenerActive = false;

    tParamName.setEnabled(true);
    // The selection listener is taken off while the items are reset and the first type selected,
    // then added back, so resetting does not fire it.
    cbDataType.removeSelectionListener(paramSelectionListener);
    cbDataType.setItems(dataTypes);
    cbDataType.select(0);
    cbDataType.setEnabled(true);
    cbDataType.addSelectionListener(paramSelectionListener);
    cbStruct.setEnabled(true);
    cbLength.setEnabled(true);
    cbPrecision.setEnabled(true);
    tCount.setEnabled(true);
    cbUsage.setEnabled(true);
    tInit.setEnabled(true);
    pbAdvanced.setEnabled(true);
    pbParamOK.setEnabled(false);
    pbParamCancel.setEnabled(true);

    isParamModifyListenerActive = true;
    isParamSelectionListenerActive = true;
  }

  private void disableAllStructFields() {
    isStructModifyListenerActive = false;
    isStructSelectionListenerActive = false;

    tStructName.setEnabled(false);
    tStructCount.setEnabled(false);
    cbStructUsage.setEnabled(false);
    tStructOutputSize.setEnabled(false);
    tStructMinvrm.setEnabled(false);
    tStructMaxvrm.setEnabled(false);
    tStructOffset.setEnabled(false);
    tStructOffsetFrom.setEnabled(false);
    pbStructOK.setEnabled(false);
    pbStructCancel.setEnabled(false);

    isStructModifyListenerActive = true;
    isStructSelectionListenerActive = true;
  }

  private void enableAllStructFields() {
    isStructModifyListenerActive = false;
    isStructSelectionListenerActive = false;

    tStructName.setEnabled(true);
    tStructCount.setEnabled(true);
    cbStructUsage.setEnabled(true);
    tStructOutputSize.setEnabled(true);
    tStructMinvrm.setEnabled(true);
    tStructMaxvrm.setEnabled(true);
    tStructOffset.setEnabled(true);
    tStructOffsetFrom.setEnabled(true);

    pbStructOK.setEnabled(true);
    shell = getShell();
    // The default button is cleared first and then set, and only when the struct OK button is not
    // already the default.
    if (shell.getDefaultButton() != pbStructOK) {
      // clear the default button before making the struct OK button the default
      getShell().setDefaultButton(null);
      getShell().setDefaultButton(pbStructOK);
    }

    pbStructCancel.setEnabled(true);

    isStructModifyListenerActive = true;
    isStructSelectionListenerActive = true;
  }

  private void enableParamFields() {
    isParamModifyListenerActive = false;
    isParamSelectionListenerActive = false;

    // Indexes 0, 1, 5 and 6 allow a length only, 2 to 4 allow length and precision, and 7 allows
    // only a struct choice with the struct list kept; any other index leaves the fields as they
    // are.
    int typeIndx = cbDataType.getSelectionIndex();
    switch (typeIndx) {
      case 0:
      case 1:
      case 5:
      case 6:
        cbStruct.removeAll();
        cbStruct.setEnabled(false);
        cbLength.setEnabled(true);
        cbPrecision.setEnabled(false);
        break;
      case 2:
      case 3:
      case 4:
        cbStruct.removeAll();
        cbStruct.setEnabled(false);
        cbLength.setEnabled(true);
        cbPrecision.setEnabled(true);
        break;
      case 7:
        cbStruct.setEnabled(true);
        cbLength.setEnabled(false);
        cbPrecision.setEnabled(false);
        break;
      default:
        break;
    }

    // The initial value field is disabled only for usage index 2.
    int usageIndx = cbUsage.getSelectionIndex();
    if (usageIndx == 1)
      tInit.setEnabled(true);
    else if (usageIndx == 2)
      tInit.setEnabled(false);
    else
      tInit.setEnabled(true);

    if (currentPageNo != 2 && dbrefData[0] != null)
      dbrefData[0].equals("");

    isParamModifyListenerActive = true;
    isParamSelectionListenerActive = true;

    // Advanced fields are updated after the flags are switched on again, because that method
    // switches them off and on itself.
    if (bAdvanced)
      enableAdvancedParamFields();
  }

  private void enableAdvancedParamFields() {
    if (bAdvanced) {
      isParamModifyListenerActive = false;
      isParamSelectionListenerActive = false;

      tMinvrm.setEnabled(true);
      tMaxvrm.setEnabled(true);

      int typeIndx = cbDataType.getSelectionIndex();
      int usageIndx = cbUsage.getSelectionIndex();

      // CCSID, bidi and trim apply only to data types 0 and 1; for the others they are cleared or
      // reset to the first choice before being disabled.
      switch (typeIndx) {
        case 0:
        case 1:
          tCcsid.setEnabled(true);
          cbBidi.setEnabled(true);
          cbTrim.setEnabled(true);
          break;
        default:
          tCcsid.setText("");
          tCcsid.setEnabled(false);
          cbBidi.select(0);
          cbBidi.setEnabled(false);
          cbTrim.select(0);
          cbTrim.setEnabled(false);
      }

      // Usage index 1 clears and disables offset, offset-from and output size; every other usage
      // enables them.
      if (usageIndx == 1) {
        tOffset.setText("");
        tOffsetFrom.setText("");
        tOutputSize.setText("");
        tOffset.setEnabled(false);
        tOffsetFrom.setEnabled(false);
        tOutputSize.setEnabled(false);
      }
      else if (usageIndx == 2) {
        tOffset.setEnabled(true);
        tOffsetFrom.setEnabled(true);
        tOutputSize.setEnabled(true);
      }
      else {
        tOffset.setEnabled(true);
        tOffsetFrom.setEnabled(true);
        tOutputSize.setEnabled(true);
      }

      isParamModifyListenerActive = true;
      isParamSelectionListenerActive = true;

      save_cbPassbyEnabled = true;
      if (bAdvanced) {
        cbPassby.setEnabled(save_cbPassbyEnabled);
      }
    }
  }

  private void enableParseMoveButtons() {
    int[] indices = lsParseOrder.getSelectionIndices();
    pbParseMoveUp.setEnabled(false);
    pbParseMoveDown.setEnabled(false);

    // Only the first selected index is read, and the list must have a selection or indexing the
    // empty array throws.
    if (indices[0] > 0) {
      pbParseMoveUp.setEnabled(true);
    }
    if (indices[0] < lsParseOrder.getItemCount() - 1) {
      pbParseMoveDown.setEnabled(true);
    }

    return;
  }

  private void enableStructFields() {
    int index = cbStructUsage.getSelectionIndex();

    isStructModifyListenerActive = false;

    // Struct usage index 1 clears and disables offset, offset-from and output size, as for
    // parameters.
    if (index == 1) {
      tStructOffset.setText("");
      tStructOffsetFrom.setText("");
      tStructOutputSize.setText("");
      tStructOffset.setEnabled(false);
      tStructOffsetFrom.setEnabled(false);
      tStructOutputSize.setEnabled(false);
    }
    else {
      tStructOffset.setEnabled(true);
      tStructOffsetFrom.setEnabled(true);
      tStructOutputSize.setEnabled(true);
    }

    isStructModifyListenerActive = true;
  }

  /**
   * Accessor method to allow the page user to find out what type of page this page is.
   *
   * @return An integer which represents the page type.
   */
  public int getCurrentPageNo() {
    return currentPageNo;
  }

  public static PcmlModel getCurrentProgramModel(PcmlModel pcmlModel) {
    PcmlModel model = null;
    Iterator i = pcmlModel.getChildren();

    // Returns the child whose data is the current program; if none matches, the last child is
    // returned, and null only when there are no children.
    while (i.hasNext()) {
      model = (PcmlModel) i.next();

      if (model.getData() == PcmlProjectModel.getInstance().getCurrentProgram())
        break;
    }

    return model;
  }

  /**
   * Accessor method to return the pcml model that contains the parameter model
   *
   * @return The pcml model object.
   */
  public PcmlModel getPcmlModel() {
    return pcmlModel;
  }

  private Shell getShell() {
    return wizardPage.getShell();
  }

  private PcmlWizardRootPage getRootPage() {
    if (rootPage == null)
      rootPage = new PcmlWizardRootPage("");
    return rootPage;
  }

  /**
   * Accessor method for the PcmlWizardPgmPage object.
   *
   * @return The PcmlWizardPgmPage object.
   *
   */
  private PcmlWizardPgmPage getPgmPage() {
    if (pgmPage == null) {
      pgmPage = new PcmlWizardPgmPage(PgmCallMessages.MainComp_AddPgm);
    }
    return pgmPage;
  }

  /**
   * Accessor method for the PcmlWizardParamPage object.
   *
   * @return The PcmlWizardParmPage object.
   *
   */
  private PcmlWizardParamPage getParamPage() {
    if (paramPage == null) {
      paramPage = new PcmlWizardParamPage(PgmCallMessages.MainComp_AddParm);
    }
    return paramPage;
  }

  /**
   * Accessor method for the PcmlWizardStructPage object.
   *
   * @return The PcmlWizardStructPage object.
   *
   */
  private PcmlWizardStructPage getStructPage() {
    if (structPage == null) {
      structPage = new PcmlWizardStructPage(PgmCallMessages.MainComp_AddStruct);
    }
    return structPage;
  }

  private ParamBlankPage getParamBlankPage() {
    if (paramBlankPage == null) {
      paramBlankPage = new ParamBlankPage("");
    }
    return paramBlankPage;
  }

  private ParamAdvancedPage getParamAdvancedPage() {
    if (paramAdvancedPage == null) {
      paramAdvancedPage = new ParamAdvancedPage("");
    }
    return paramAdvancedPage;
  }

  /**
   * Accessor method for the program name Text object
   *
   * @return The program name Text object
   */
  protected Text getPgmBeanName() {
    return tPgmBeanName;
  }

  /**
   * Accessor method for the parameter name Text object
   *
   * @return The parameter name Text object
   */
  protected Text getParamName() {
    return tParamName;
  }

  /**
   * Accessor method for the structure name Text object
   *
   * @return The structure name Text object
   */
  protected Text getStructName() {
    return tStructName;
  }

  /**
   * Validates that the input from the combolist-edit-boxed combo box matches one of its entries.
   *
   * @param combo
   *            A Combo object
   * @return boolean determining if the text in the combo box is found in the combo's pull-down list
   */
  public static boolean isInputOneOfSelections(Combo combo) {
    String t = combo.getText();
    boolean yes = false; // assume invalid
    // Empty text is never one of the selections, even when the list holds an empty item.
    if (t.length() <= 0)
      return false;
    String[] sa = combo.getItems();
    for (int i = 0; i < sa.length; i++) {
      if (t.equals(sa[i])) {
        yes = true;
        break;
      }
    }
    return yes;
  }

  /**
   * Creates a text array from the input text and sets every digit to a Character, then uses the Character class
   * isDigit method to validate the digits for input
   *
   * @param s
   *            A string that contains text to be validated
   * @return boolean determining if all of the characters will be valid digits in a number representation
   */
  public static boolean isNumeric(String s) {
    // Only an empty string is rejected up front; a null argument throws.
    if (s.equals(""))
      return false;

    boolean numeric = true;
    char[] ca = s.toCharArray();
    for (int i = 0; i < ca.length; i++) {
      new Character(ca[i]);
      // Character.isDigit accepts Unicode digits beyond ASCII, and signs or points make the string
      // non-numeric.
      if (!Character.isDigit(ca[i])) // check for only numbers
      {
        numeric = false;
        break;
      }
    }
    return numeric;
  }

  /**
   * Validates the input based on 400/toolbox naming conventions
   *
   * @param s
   *            i.e. ME400_ObjName
   */
  public static boolean isValid400Name(String s) {
    String name = s.trim();
    boolean exit = true;
    char c;
    // After trimming the name must be 1 to 10 characters, start with a letter, $, # or @, and
    // continue with letters, digits, $, #, @, _ or a point.
    if (name.length() <= 0 || name.length() >= 11)
      exit = false;
    else {
      c = name.charAt(0);
      if (Character.isLetter(c) || c == '$' || c == '#' || c == '@') // validate first character
      {
        for (int i = 1; i < name.length(); i++) // validate rest
        {
          c = name.charAt(i);
          if (Character.isLetterOrDigit(c) || c == '$' || c == '#' || c == '@' || c == '_' || c == '.')
            ;
          else
            exit = false;
        }
      }
      else
        exit = false;
    }
    return exit;
  }

  public static boolean isValidEntryPointName(String s) {
    String name = s.trim();
    boolean exit = true;
    char c;
    // Same character rules as isValid400Name, with a length of 1 to 4096 characters.
    if (name.length() <= 0 || name.length() >= 4097)
      exit = false;
    else {
      c = name.charAt(0);
      if (Character.isLetter(c) || c == '$' || c == '#' || c == '@') // validate first character
      {
        for (int i = 1; i < name.length(); i++) // validate rest
        {
          c = name.charAt(i);
          if (Character.isLetterOrDigit(c) || c == '$' || c == '#' || c == '@' || c == '_' || c == '.')
            ;
          else
            exit = false;
        }
      }
      else
        exit = false;
    }
    return exit;
  }

  /**
   * Validates the input based on java method and field naming conventions
   */
  public static boolean isValidJavaName(String s) {
    return JavaConventions.validateIdentifier(s).isOK();
  }

  /**
   * Validates precision and length for decimal and integer data types
   */
  public static boolean isValidValue(int dataType, String slen, String sprecision, String initValue) {
    boolean valid = true;

    // An empty initial value is always valid, and returns before slen is parsed, so slen may then
    // be non-numeric.
    if (initValue.length() <= 0)
      return valid;

    // slen must hold an integer whenever an initial value is given, or this throws outside every
    // try block.
    int len = new Integer(slen).intValue();
    int precision = 0;

    // An empty precision counts as zero; any other non-numeric precision throws here.
    if (!sprecision.equals("")) // just in case someone forgets
    {
      precision = new Integer(sprecision).intValue();
    }

    if (dataType == 2) // integer
    {
      try {
        int i = 0;
        long l = 0;
        // Each branch pairs a byte length with a bit precision; 15 or 31 or 63 means signed and is
        // checked by parsing into Short, Integer or Long, so values outside that type's range
        // throw and become invalid.
        if (len == 2 && precision == 15) {
          new Short(initValue); // Test cast
        }
        else if (len == 2 && precision == 16) {
          i = new Integer(initValue).intValue();
          if (i > 65535 || i < 0) // validate range
            valid = false;
        }
        else if (len == 4 && precision == 31) {
          new Integer(initValue); // Test cast
        }
        else if (len == 4 && precision == 32) {
          l = new Long(initValue).longValue();
          if (l > 4294967295L || l < 0) // validate range
            valid = false;
        }
        else if (len == 8 && precision == 63) {
          new Long(initValue); // Test cast
        }
      }
      catch (Exception e) {
        valid = false; // cannot be cast properly
      }
    }
    else if (dataType == 5) {
      try {
        // Lengths other than 4 or 8 are accepted without parsing.
        if (len == 4) {
          Float f = new Float(initValue);
          if (f.isNaN() || f.isInfinite())
            valid = false;
        }
        else if (len == 8) {
          Double d = new Double(initValue);
          if (d.isNaN() || d.isInfinite())
            valid = false;
        }
      }
      catch (Exception e) {
        valid = false;
      }
    }
    else if (dataType == 3 || dataType == 4) // decimal types
    {
      try {
        Double d = new Double(initValue); // Test cast
        if (d.isNaN() || d.isInfinite())
          return false;

        // A decimal point is rejected when precision is zero or less, so "12.5" with precision 0
        // fails; values without a point skip to the integer-length test below.
        int indx = initValue.indexOf(".");
        if (indx >= 0 && precision <= 0) {
          return false;
        }

        if (indx >= 0) {
          if (indx > 0) {
            new Long(initValue.substring(0, indx)); // Test cast
            // The integer part may use at most len minus precision digits; with len 7 and
            // precision 2, "12345.6" passes and "123456.6" fails.
            if (initValue.substring(0, indx).length() > (len - precision)) // Test the length vs precision
              return false;
          }
          // The fraction test runs only when the point index plus one is below len, so a point far
          // to the right of a short length skips the fraction check and relies on the total-length
          // test below.
          if (indx + 1 < len) {
            new Long(initValue.substring(indx + 1)); // Test cast
            if (initValue.substring(indx + 1).length() > precision) // Test the length vs precision
              return false;
          }
          // The total digit count excludes the point itself; with len 5, "123.45" (6 characters)
          // passes and "1234.56" fails.
          if ((initValue.length() - 1) > len) // Test length
            return false;

          return valid;
        }
        else // No decimal indicated.
        {
          // Without a point the value may fill only the integer positions; with len 5 and
          // precision 2, "123" passes and "1234" fails.
          if (initValue.length() <= (len - precision)) // Test length
            return valid;
          else
            return false;
        }
      }
      catch (Exception e) {
        // Any parse failure of the whole value, the integer part or the fraction part lands here
        // and marks the value invalid.
        valid = false;
        return valid; // indicate failure now
      }
    }
    else if (dataType == 0 || dataType == 1) {
      // For character types the length limits the number of characters in the initial value.
      if (initValue.length() > len)
        valid = false;
    }

    return valid;
  }
}
