package com.ibm.etools.iseries.javatools.pgmcall;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;

import java.beans.PropertyChangeListener;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.help.WorkbenchHelp;

public class PgmCallWizardMainComposite implements PropertyChangeListener
{
  public static final Integer 
  PB_PGMOBJ_BROWSE         =new Integer(9),
  PB_PGM_OK                =new Integer(15),
  PB_PGM_CANCEL            =new Integer(16),
  PB_CURR_PGM              =new Integer(24),
  PB_PARSE_MOVEUP          =new Integer(26),
  PB_PARSE_MOVEDOWN        =new Integer(27),
  PB_ENTRYPOINT_BROWSE     =new Integer(28),
  CB_PGMTYPE               =new Integer(31),
  CB_RETURN_TYPE           =new Integer(32),
  
  CB_PARAM_BIDI            =new Integer(38),
  CB_PARAM_PASSBY          =new Integer(39),
  CB_PARAM_TRIM            =new Integer(43),
  
  T_PGMOBJ                 =new Integer(61),

  T_PARAM_MINVRM           =new Integer(68),
  T_PARAM_MAXVRM           =new Integer(69),
  
  T_PARAM_OUTPUTSIZE       =new Integer(74),
  T_PARAM_OFFSET           =new Integer(75),
  T_PARAM_OFFSETFROM       =new Integer(76),
  T_PARAM_CCSID            =new Integer(77);

  /**
   * save_cbTrim is an index into this array; its default of 0 selects the first entry.
   */
  private static final String[] trimTypes=
  {
    PgmCallMessages.MainComp_trimNone,
    PgmCallMessages.MainComp_trimRight,
    PgmCallMessages.MainComp_trimLeft,
    PgmCallMessages.MainComp_trimBoth
  };

  /**
   * Index 0 is blank so that save_cbPassby's default of 0 shows no passing mode; indexes 1 and 2
   * are the real choices.
   */
  private static final String[] passby =
  {
    "",    // blank item so that passby is blank if not set
    PgmCallMessages.MainComp_passbyReference,
    PgmCallMessages.MainComp_passbyValue
  };

  /**
   * Order matters: save_cbBidi stores an index into this array, and its default of 0 picks
   * "DEFAULT".
   */
  private static final String[] bidiTypes =
  {
    "DEFAULT", "ST4", "ST5", "ST6", "ST7", "ST8", "ST9", "ST10", "ST11" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
  };

  // The following are passed in from the wizard constructor
  private boolean currentPgmRequired = false;

  private WizardPage wizardPage;

  // The following fields are used by the advanced param page
  private Text 
    tOutputSize = null,
    tMinvrm = null,
    tMaxvrm = null,
    tOffset = null,
    tOffsetFrom = null,
    tCcsid = null;

  private Combo 
    cbBidi = null,
    cbTrim = null,
    cbPassby = null;

  /**
   * Initialize the listeners:
   *  The Modify listeners provide handling of text fields
   * The Select listeners provide handling of combo boxes and buttons
   */
  private PgmCallRootModifyListener      rootModifyListener      = null;
  private PgmCallPgmModifyListener       pgmModifyListener       = null;
  private PgmCallParamModifyListener     paramModifyListener     = null;
  private PgmCallStructModifyListener    structModifyListener    = null;
  private PgmCallPgmSelectionListener    pgmSelectionListener    = null;
  private PgmCallParamSelectionListener  paramSelectionListener  = null;
  private PgmCallStructSelectionListener structSelectionListener = null;
  private PgmCallTreeSelectionListener   treeButtonsSelectionListener = null;
  private PcmlTreeViewerSelectionListener pcmlTreeViewerSelectionListener= null;
  private PcmlTreeViewerKeyListener       pcmlTreeViewerKeyListener;
  
  private int    currentPageNo = 0;

  // These fields are used to restore a consistent state of the advanced tab
  private String save_tOutputSize = "";
  private int save_cbBidi = 0;
  private int save_cbTrim = 0;
  private String save_tMinvrm = "";
  private String save_tMaxvrm = "";
  private String save_tOffset = "";
  private String save_tOffsetFrom = "";
  private String save_tCcsid = "";
  private int save_cbPassby = 0;
  private boolean save_cbPassbyEnabled = false;

  protected class PgmCallRootModifyListener implements ModifyListener
  {
    public static final String Copyright = 
      "(C) Copyright Sample Vendor 2004  All Rights Reserved."; //$NON-NLS-1$
    public void modifyText( ModifyEvent e )
    {
      // The flag lets code fill fields without each change clearing messages and the error state.
      if (!isRootModifyListenerActive)
      {
        return;
      }
      e.widget.getData();

      // Any edit clears the page error and message and the status text, so a stale error never
      // outlives the change that may have fixed it.
      wizardPage.setErrorMessage(null);
      wizardPage.setMessage(null);
      lPgmStatus.setText(""); //$NON-NLS-1$
      pageError = false;
                
    }
  }
  
  protected class PgmCallPgmModifyListener implements ModifyListener
  {
    public static final String Copyright = 
      "(C) Copyright Sample Vendor 2002  All Rights Reserved."; //$NON-NLS-1$
    public void modifyText( ModifyEvent e )
    {
      // Ignored until createPgmComposite has added the listeners and set the flag, so filling
      // fields beforehand does not trigger checks.
      if (!isPgmModifyListenerActive)
      {
        return;
      }
      e.widget.getData();

      wizardPage.setErrorMessage(null);
      wizardPage.setMessage(null);
      lPgmStatus.setText(""); //$NON-NLS-1$
      pageError = false;

      // Only pages 1 and 4 revalidate on every keystroke; elsewhere an edit just clears the error
      // state.
      if (currentPageNo == 1 || currentPageNo==4)
      {
        checkPgmPageData();
      } 
    }
  }

  private class ParamAdvancedPage extends WizardPage
  {
    public static final String Copyright = 
      "(C) Copyright Sample Vendor 2002  All Rights Reserved."; //$NON-NLS-1$

    protected ParamAdvancedPage(String arg0)
    {
      super(arg0);
    }

    protected ParamAdvancedPage(String arg0, String arg1, ImageDescriptor arg2)
    {
      super(arg0, arg1, arg2);
    }
    
    public void createControl(Composite parent)
    {
      int textWidth = 50;
      int textHeight = 13;
      int comboHeight = 7;

      Composite cCol2=PgmCallSWTWidgets.createComposite(parent, 1, 200, 140, 2,2,-1,-1,false,1792,0);
      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lOutputSize,768,0);
      tOutputSize=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_OUTPUTSIZE,768); //$NON-NLS-1$
      // A saved output size of "-1" means unset and is shown as an empty field rather than the
      // literal marker.
      if (save_tOutputSize.equals("-1"))
      {
        tOutputSize.setText("");
      }
      else
      {
        tOutputSize.setText(save_tOutputSize);
      }

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lBidi, 768, 0);
      cbBidi=PgmCallSWTWidgets.createCombo(cCol2,1,comboHeight,true,false, CB_PARAM_BIDI, 256);
      cbBidi.setItems(bidiTypes);
      cbBidi.select(save_cbBidi);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lTrim,768,0);
      cbTrim=PgmCallSWTWidgets.createCombo(cCol2, 1, comboHeight, true, false, CB_PARAM_TRIM, 256);
      cbTrim.setItems(trimTypes);
      cbTrim.select(save_cbTrim);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lMinVer,768,0);
      tMinvrm=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_MINVRM,768); //$NON-NLS-1$
      tMinvrm.setText(save_tMinvrm);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lMaxVer, 768, 0);
      tMaxvrm=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_MAXVRM,768); //$NON-NLS-1$
      tMaxvrm.setText(save_tMaxvrm);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lOffset, 768, 0);
      tOffset=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"", T_PARAM_OFFSET,768); //$NON-NLS-1$
      // A saved "-1" is shown as an empty field, so the unset marker never appears as text; any
      // other saved value, including "", is restored as is.
      if (save_tOffset.equals("-1"))
        tOffset.setText("");
      else
        tOffset.setText(save_tOffset);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lOffsetFrom,768,0);
      tOffsetFrom=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_OFFSETFROM,768); //$NON-NLS-1$
      if (save_tOffsetFrom.equals("-1"))
        tOffsetFrom.setText("");
      else
        tOffsetFrom.setText(save_tOffsetFrom);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lCcsid, 768, 0);
      tCcsid=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_CCSID,768); //$NON-NLS-1$
      tCcsid.setText(save_tCcsid);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lPassby,768,0);
      cbPassby=PgmCallSWTWidgets.createCombo(cCol2, 1, comboHeight, true, false, CB_PARAM_PASSBY, 256);
      cbPassby.setItems(passby);
      cbPassby.select(save_cbPassby);
      cbPassby.setEnabled(save_cbPassbyEnabled);

      // The advanced page is built from the save_ fields rather than the model, so those fields
      // must be filled before createControl runs or the controls open with their defaults.
      addAdvancedParamListeners();          
      // Listeners are attached before the enabled state is set, so page 9 leaves the param fields
      // disabled, page 11 disables all struct fields, and every other page enables the param
      // fields.
      if (currentPageNo == 9)
      {
        disableParamFields();
      }
      else if (currentPageNo == 11)
      {
       disableAllStructFields();
      }
      else
      {
        enableParamFields();
      }
      setControl(cCol2);
    }
  }
  
  /**
   * All listener instances are created here, before any composite is built, so the create methods
   * can attach them; images are loaded here because the parse-order buttons use the arrow images.
   */
  public PgmCallWizardMainComposite(WizardPage wizardPage,
                                    boolean currentPgmRequired)
  {
    this.wizardPage = wizardPage;
    
    this.currentPgmRequired = currentPgmRequired;
    this.rootModifyListener      = new PgmCallRootModifyListener();
    this.pgmModifyListener       = new PgmCallPgmModifyListener();
    this.paramModifyListener     = new PgmCallParamModifyListener();
    this.structModifyListener    = new PgmCallStructModifyListener();
    this.pgmSelectionListener    = new PgmCallPgmSelectionListener();
    this.paramSelectionListener  = new PgmCallParamSelectionListener();
    this.structSelectionListener = new PgmCallStructSelectionListener();
    this.treeButtonsSelectionListener = new PgmCallTreeSelectionListener();
    this.pcmlTreeViewerSelectionListener = new PcmlTreeViewerSelectionListener();
    this.pcmlTreeViewerKeyListener = new PcmlTreeViewerKeyListener();
    
    ISeriesPlugin.loadImage();
  }
  
  /**
   * groupTitle is not used here; the group gets an empty title.
   */
  private Composite createRootComposite(Composite parent, String groupTitle)
  {
    Group cPage = PgmCallSWTWidgets.createGroup(parent, 
        1,600,300,3,0,0,"",1808, false, 0);
    return cPage;
  }
  
  private Composite createPgmComposite(Composite parent, String groupTitle)
  {
    int textWidth = -1;
    
    Group cPage=PgmCallSWTWidgets.createGroup(parent, 
        1,600,300,3,0,0,"",1808, false, 0);

    // The three leading spaces indent the title inside the group.
    lPgmTitle = PgmCallSWTWidgets.createLabel(cPage, 3, -1, new StringBuffer("   ").append(groupTitle).toString(), 768, 0); //$NON-NLS-1$
    PgmCallSWTWidgets.changeFontAttributes(lPgmTitle,0,true,1);

    cPgmPageArea=PgmCallSWTWidgets.createComposite(cPage,3,-1,-1,3,2,-1,12,false,1792,0);
    //
    //  Row 1
    //
    Label lPgmBeanName = PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lPgmBeanName, 768, 0);
    // When a current program is required, the same field is labelled as an alias instead of a bean
    // name.
    if (currentPgmRequired == true)
    {
      lPgmBeanName.setText(PgmCallMessages.MainComp_lPgmAlias);
    }
    tPgmBeanName=PgmCallSWTWidgets.createText(cPgmPageArea,1,textWidth,-1,true,"",T_PGMBEANNAME,768); //$NON-NLS-1$
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);
    //
    //  Row 2
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lPgmObj, 768, 0);
    tPgmObj = PgmCallSWTWidgets.createText(cPgmPageArea,1,textWidth,-1,true,"",T_PGMOBJ,768); //$NON-NLS-1$
    pbPgmObjBrowse = PgmCallSWTWidgets.createButton(cPgmPageArea, 1, true, 
        PB_PGMOBJ_BROWSE, PgmCallMessages.MainComp_pgmObjBrowse, 32);
    //  Row 3
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lLib, 768, 0);
    cbLibrary=PgmCallSWTWidgets.createCombo(cPgmPageArea,1,-1,true,true, CB_LIBRARY, 256);
    cbLibrary.setItems(pcmlLibraries);

    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);
    //
    //  Row 4
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lPgmType,768,0);
    cbPgmType=PgmCallSWTWidgets.createCombo(cPgmPageArea,1,-1,true,false, CB_PGMTYPE, 256);
    cbPgmType.setItems(pcmlProgramType);
    cbPgmType.select(0);

    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);

    //
    //  Row 5
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lEntryPt, 768, 0);
    tEntryPt = PgmCallSWTWidgets.createText(cPgmPageArea,1,textWidth,-1,false,"",T_ENTRY_PT,768); //$NON-NLS-1$
    pbEntryPointBrowse = PgmCallSWTWidgets.createButton(cPgmPageArea, 1, true, 
                                      PB_ENTRYPOINT_BROWSE, 
                                      PgmCallMessages.MainComp_procedureBrowse, 32);
    //
    //  Row 6
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lEntryPtCcsid, 768, 0);
    tEntryPtCcsid = PgmCallSWTWidgets.createText(cPgmPageArea,1,textWidth,-1,false,"",T_ENTRY_PT_CCSID,768); //$NON-NLS-1$
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);
    
    
    //
    //  Row 7
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lRetType, 768 , 0);
    
    cbReturnType=PgmCallSWTWidgets.createCombo(cPgmPageArea,1,-1,false,false, CB_RETURN_TYPE, 256);
    cbReturnType.setItems(pcmlReturnValue);
    cbReturnType.select(0);

    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);    
    
    //
    //  Row 8 and 9: parse order list spans both rows
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lParseOrder, 258,0);
    // The list spans two grid rows so the move-up and move-down buttons can sit beside it, one per
    // row.
    lsParseOrder = new org.eclipse.swt.widgets.List(cPgmPageArea,   SWT.V_SCROLL | SWT.SINGLE | SWT.H_SCROLL | SWT.BORDER );
    GridData gd = new GridData(258);
    gd.heightHint=20;
    gd.verticalSpan=2;
    lsParseOrder.setLayoutData(gd);
    lsParseOrder.setData(LS_PARSE_ORDER);
  
     pbParseMoveUp = PgmCallSWTWidgets.createButton(cPgmPageArea, 1, false, 
        PB_PARSE_MOVEUP, "", 34);
     pbParseMoveUp.setImage(ISeriesPlugin.arrowUpImage);
     // An empty label fills the third column of the first row so the move-down button lands in the
     // next row.
     PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);    

     pbParseMoveDown = PgmCallSWTWidgets.createButton(cPgmPageArea, 1, false, 
        PB_PARSE_MOVEDOWN, "", 40);
     pbParseMoveDown.setImage(ISeriesPlugin.arrowDownImage);

    
    //
    //  Row 10
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_ThreadSafe, 768, 0);
    
    cbThreadSafe=PgmCallSWTWidgets.createCombo(cPgmPageArea,1,-1,true,false, CB_THREAD_SAFE, 256);
    cbThreadSafe.setItems(threadSafe);
    // Index 1 is selected by default, so threadSafe must have at least two items.
    cbThreadSafe.select(1);
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);
    
    // 
    //  Row 11
    //

    PgmCallSWTWidgets.createLabel(cPgmPageArea, 3, 5, "", 768, 0);
    if (currentPgmRequired == true)
    {
      boolean checkCurrPgm = false;
      // With no current program yet, the box is shown checked and disabled, so the first program
      // created always becomes the current one.
      if (PcmlProjectModel.getInstance().getCurrentProgram() == null)
      {  // if no current program then check and disable this box
         checkCurrPgm = true;
      }
      pbSetCurrPgm = PgmCallSWTWidgets.createCheckBox(cPgmPageArea, 3, false, PB_CURR_PGM,
          PgmCallMessages.MainComp_SetCurrentPgm, 32, checkCurrPgm); 
      if (checkCurrPgm)
      {  // no current program yet, so grey it out
        pbSetCurrPgm.setEnabled(false);      
      }
    }
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 3, 5, "", 768, 0);

    //
    // last row
    // 
    PgmCallSWTWidgets.createSeparator(cPage, 3);

    lPgmStatus=PgmCallSWTWidgets.createLabel(cPage,1,-1,"",768,0);
    Composite cButtonBar=PgmCallSWTWidgets.createButtonBarComposite(cPage,2,2);
    pbPgmOK = PgmCallSWTWidgets.createButton(cButtonBar,1, false, PB_PGM_OK, 
      PgmCallMessages.OK,256);
    pbPgmCancel = PgmCallSWTWidgets.createButton(cButtonBar,1, true, PB_PGM_CANCEL, 
      PgmCallMessages.Cancel, 256);
  
    // The active flags are set only after the listeners are added and the fields built, so filling
    // the fields above fires no checks.
    addPgmListeners();
    isPgmModifyListenerActive = true;
    isPgmSelectionListenerActive = true;
    
    // Help is set only when no current program is required.
    if (!currentPgmRequired)
    {
      WorkbenchHelp.setHelp(cPage,
      		"com.ibm.etools.iseries.javatools.pgcl1001");
    }
    return cPage;
  }

}
