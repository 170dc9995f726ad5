package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class PgmCallWizardMainComposite implements PropertyChangeListener
{

   public static final String[] intLength = { "2", "4", "8" }; //$NON-NLS-1$   //$NON-NLS-2$ //$NON-NLS-3$
   
   public static final String[] int2Precision = { "15", "16" }; //$NON-NLS-1$ //$NON-NLS-2$
   public static final String[] int4Precision = { "31", "32" }; //$NON-NLS-1$ //$NON-NLS-2$
   public static final String[] int8Precision = { "63" }; //$NON-NLS-1$

   public static final String[] floatLength = { "4", "8" }; //$NON-NLS-1$ //$NON-NLS-2$

   public static final String[] usageTypesNoInherit = {
      PgmCallMessages.MainComp_usageInputOutput,
      PgmCallMessages.MainComp_usageInput,
      PgmCallMessages.MainComp_usageOutput }; 
   
   public static final String[] usageTypesInheritOnly = {
      PgmCallMessages.MainComp_usageInherit };
 
   private static final String[] bidiTypes = {
      "DEFAULT", "ST4", "ST5", "ST6", "ST7", "ST8", "ST9", "ST10", "ST11" }; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$ //$NON-NLS-6$  //$NON-NLS-7$  //$NON-NLS-8$  //$NON-NLS-9$
   private static final String[] pcmlTrimTypes = {
     "none", "right", "left", "both" }; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$

   private String[] dbrefData = new String[6];

   private PcmlModel currentModel = null;

   private Cursor arrowCursor = null;

   private Text tParamName = null;

   private Text tCount = null;

   private Text tOutputSize = null;

   private Text tInit = null;

   private Text tMinvrm = null;

   private Text tMaxvrm = null;

   private Text tOffset = null;
   
   private Text tOffsetFrom = null;

   private Text tCcsid = null;

   private Combo cbDataType = null;

   private Combo cbStruct = null;

   private Combo cbLength = null;

   private Combo cbPrecision = null;

   private Combo cbUsage = null;

   private Combo cbBidi = null;

   private Combo cbTrim = null;

   private Combo cbPassby = null;

   private Combo cbStructUsage = null;

   private Label lPgmTitle = null;

   private Label lParamTitle = null;

   private Label lStructTitle = null;

   private Composite cColumn2 = null;

   private WizardPage currentPage = null;

   private WizardPage oldPage = null;

   private WizardPage currentAdvancedPage = null;

   private WizardPage oldAdvancedPage = null;

   private boolean isParamModifyListenerActive = false;

   private boolean isParamSelectionListenerActive = false;

   private int currentPageNo = 0;

   private boolean bAdvanced = false;

   private String save_tOutputSize = ""; //$NON-NLS-1$

   private int save_cbBidi = 0;

   private int save_cbTrim = 0;

   private String save_tMinvrm = ""; //$NON-NLS-1$

   private String save_tMaxvrm = ""; //$NON-NLS-1$

   private String save_tOffset = ""; //$NON-NLS-1$

   private String save_tOffsetFrom = ""; //$NON-NLS-1$

   private String save_tCcsid = ""; //$NON-NLS-1$

   private int save_cbPassby = 0;

   private String orig_tParamName = ""; //$NON-NLS-1$

   private String orig_tCount = ""; //$NON-NLS-1$

   private String orig_tOutputSize = ""; //$NON-NLS-1$

   private String orig_tInit = ""; //$NON-NLS-1$

   private String orig_tMinvrm = ""; //$NON-NLS-1$

   private String orig_tMaxvrm = ""; //$NON-NLS-1$

   private String orig_tOffset = ""; //$NON-NLS-1$
   
   private String orig_tOffsetFrom = ""; //$NON-NLS-1$

   private String orig_tCcsid = ""; //$NON-NLS-1$

   private int orig_cbDataType = 0;

   private String[] orig_cbStructList = null;

   private String[] orig_cbLengthList = null;

   private String[] orig_cbPrecisionList = null;

   private String orig_cbLengthTxt = ""; //$NON-NLS-1$

   private String orig_cbPrecisionTxt = ""; //$NON-NLS-1$

   private int orig_cbStruct = 0;

   private int orig_cbLength = 0;

   private int orig_cbPrecision = 0;

   private int orig_cbUsage = 0;

   private int orig_cbBidi = 0;

   private int orig_cbTrim = 0;

   private int orig_cbPassby = 0;

   private ArrayList tempSourceFiles = new ArrayList();

   private Shell shell = null;

   

   /**
    * Rebuilds the "parseorder" attribute so it lists only output and input/output children,
    * keeping the relative order of names already in the old attribute and appending newly
    * qualifying names after them. Example: old order "A B C", B now input-only, D new output gives
    * "A C D".
    */
   public static void setParseOrderAttribute(PcmlModel model) {
		PcmlProgram adapter = (PcmlProgram) model.getAdapter(PcmlProgram.class);
		String oldOrder = model.getAttribute("parseorder"); //$NON-NLS-1$
		PcmlParam pdata = null;
	
		Vector outputParams = new Vector();
		for (Iterator i = model.getChildren(); i.hasNext();) {
			PcmlModel pmodel = (PcmlModel) i.next();
			if (pmodel.getData() instanceof PcmlParam) {
				try {
					pdata = (PcmlParam) pmodel.getData();
					// Usage codes 0 and 2 are input/output and output; a child whose data is not a
					// PcmlParam at runtime falls into the catch and is judged by its usage string
					// instead.
					if (pdata.getUsageAsInt() == 0 || pdata.getUsageAsInt() == 2) //Input/Output or Output params are added to the vector
						outputParams.add(pmodel.getName());
				}
				
				catch (ClassCastException e) {
				    if (pmodel.getData() instanceof PcmlStruct){
				      if(pmodel.getData().getUsageString().equals("inputoutput") || pmodel.getData().getUsageString().equals("output")) //$NON-NLS-1$  //$NON-NLS-2$ 
				        outputParams.add(pmodel.getName());
				   }
				   
				}
			}
			else if (pmodel.getData() instanceof PcmlStruct) {
				PcmlStruct stdata = (PcmlStruct) pmodel.getData();
				if (stdata.getUsageAsInt() == 0 || stdata.getUsageAsInt() == 2)	//Input/Output or Output params are added to the vector
					outputParams.add(pmodel.getName());
			}
		}
			
		// The attribute is cleared before rebuilding, so when no child qualifies the model ends up
		// with no parseorder at all rather than an empty one.
		model.setAttribute("parseorder", null); //$NON-NLS-1$
	
		String order = ""; //$NON-NLS-1$
		Vector parseOrder = new Vector(); //This will store the ordering of the old parse order MINUS inputOnly params
		String old = null;
		// Names from the old order that are no longer output or input/output are dropped here;
		// duplicates in the old order would be copied once per occurrence.
		StringTokenizer st = new StringTokenizer(oldOrder);
		while (st.hasMoreTokens()) {
			old = st.nextToken();
			for (int j = 0; j < outputParams.size(); j++) {
				if (outputParams.elementAt(j).equals(old)) {
					parseOrder.add(old);
					order = order + " " + old; //$NON-NLS-1$ 
					break;
				}
			}
		}
		
		//Adds the additional outputParams to the end of old ones
		//so the order of the old outputparams is kept
		if (parseOrder.size() < outputParams.size()) {
			boolean found = false;
			for (int i = 0; i < outputParams.size(); i++) {
				found = false;
				for (int j = 0; j < parseOrder.size(); j++) {
					if (outputParams.elementAt(i).equals(parseOrder.get(j))) {
						found = true;
						break;
					}
				}
				if (!found) {
					parseOrder.add(outputParams.elementAt(i));
					order = order + " " + outputParams.elementAt(i); //$NON-NLS-1$
				}
			}
		}
		// Each name was prepended with a space, so the first character is always a leading blank
		// to strip.
		if (order.length() > 0) { //Trim space in front
			order = order.substring(1);
			model.setAttribute("parseorder", order); //$NON-NLS-1$
		}
	
	}

/**
 * The cursor is created once and reused; it belongs to this object and is not disposed here.
 */
private void showArrowCursor()
{
   if (arrowCursor == null)
   {
      arrowCursor = new Cursor(getShell().getDisplay(), SWT.CURSOR_ARROW);
   }
   getShell().setCursor(arrowCursor);
}

/**
 * Shows specified page inside given page container.
 * The previously shown page is hidden.
 * 
 * @param pageId the page id to show
 * @param pageContainer the container in which to show the page
 */
protected boolean showPage(int pageId, Composite pageContainer) 
{
   int pageWidth = 600;
   int pageHeight = 300; 

   // The previous page is remembered only when one exists, so it can be hidden after the new one
   // becomes visible.
   if (currentPage != null) 
   {
       oldPage = currentPage;
   }
   // Listeners of the outgoing page are detached before the new page is built, so its events
   // cannot reach the wrong fields.
   removePreviousPageListeners(); 
   switch (pageId) 
   {
      case 10:
         currentPageNo = 10;
         currentPage = getRootPage();
         break;
      case 1:
         currentPageNo = 1;
         currentPage = getPgmPage();
         break;
      case 2:
         currentPageNo = 2;
         currentPage = getParamPage();
         // Parameter pages restore the advanced pane too when advanced mode is on, so the advanced
         // fields stay in step with the page.
         if (bAdvanced)showAdvancedPage(8, cColumn2);
         break;
      case 3:
         currentPageNo = 3;
         currentPage = getStructPage();      
         break;
      case 4:
         currentPageNo = 4;
         currentPage = getPgmPage();
         break;
      case 5:
         currentPageNo = 5;
         currentPage = getParamPage();
         if (bAdvanced)showAdvancedPage(8, cColumn2);
         break;
      case 6:
         currentPageNo = 6;
         currentPage = getStructPage();      
         break;
      case 9:
         currentPageNo = 9;
         currentPage = getParamPage();
         if (bAdvanced)showAdvancedPage(8, cColumn2);
         break;
      case 11:
         currentPageNo  = 11;
         currentPage = getStructPage();
         break;

      default:
         return false;
   }
        
   // Page controls are created lazily on first show and reused afterwards.
   if (currentPage.getControl() == null) 
   {
      currentPage.createControl(pageContainer);
   }
   //Set the usage choices depending on whether the owner is a PcmlProgram or a PcmlStruct
   PcmlModel parent = null;
   // Usage choices depend on the owner: a program owner allows input/output, input and output; a
   // structure owner allows inherit only. For add pages the current model is the owner, for modify
   // and display pages its parent is, so currentModel must have a parent there.
   switch(currentPageNo){
	   case 2:
		   //Adding a param: the current model is its owner
		   if(currentModel.getData() instanceof PcmlProgram)
			   cbUsage.setItems(usageTypesNoInherit);
		   
		   else
			   cbUsage.setItems(usageTypesInheritOnly);
		   break;
	   case 3:
		   //Adding a struct: the current model is its owner
		   if(currentModel.getData() instanceof PcmlProgram)
			   cbStructUsage.setItems(usageTypesNoInherit);
		   
		   else
			   cbStructUsage.setItems(usageTypesInheritOnly);
		   break;
	   case 5:
	   case 9:
		   //Modifying or displaying a param: its parent is the owner
		   parent = currentModel.getParent();
		   if(parent.getData() instanceof PcmlProgram)
		   cbUsage.setItems(usageTypesNoInherit);
		   
			else
				cbUsage.setItems(usageTypesInheritOnly);
			   break;
	   case 6:
	   case 11:
		   parent = currentModel.getParent();
		   if(parent.getData() instanceof PcmlProgram)
			   // We are in a struct within a program
			   cbStructUsage.setItems(usageTypesNoInherit);
			else
				// We are in a struct within a PcmlStruct
				cbStructUsage.setItems(usageTypesInheritOnly);
			break;
	   default:
		   break;
   }
   
   Point contentSize = new Point(pageWidth, pageHeight);
   Rectangle rect = pageContainer.getClientArea();
   Point containerSize = new Point(rect.width, rect.height);        

   // A positive difference means the 600x300 content is larger than the container; the shell grows
   // by just that amount on each axis, clamped at zero. Example: a 550x320 client area grows the
   // shell by 50 and 0.
   int hdiff = contentSize.x - containerSize.x;
   int vdiff = contentSize.y - containerSize.y;

   if (hdiff > 0 || vdiff > 0) 
   {
      hdiff = Math.max(0, hdiff);
      vdiff = Math.max(0, vdiff);

      Shell shell = getShell();            
      Point shellSize = shell.getSize();            
      shell.setSize(shellSize.x + hdiff, shellSize.y + vdiff);
   }
   else if (hdiff <= 0 || vdiff <= 0) 
      currentPage.getControl().setSize(containerSize);            
    
   if (oldPage != null) 
   {
       oldPage.setVisible(false);
   }
   currentPage.setVisible(true);

   pageContainer.pack(true);
   pageContainer.redraw(); 
   
   // delete temporary source files
   for (Iterator i = tempSourceFiles.iterator(); i.hasNext();) 
   {
      try 
      {
         String filename = (String) i.next();
         File file = new File(filename);
         file.delete();
      } 
      catch (Exception e) 
      {}
   }
   tempSourceFiles.clear();

   // set title
   switch (pageId) 
   {
      case 1:
         {
            lPgmTitle.setText("   " + PgmCallMessages.MainComp_AddPgm); //$NON-NLS-1$
            enableAllPgmFields();
            break;
         }
      case 2:
         {
            lParamTitle.setText(PgmCallMessages.MainComp_AddParm); 
            enableAllParamFields();
            break;
         }
      case 3:
         {
            lStructTitle.setText("   " + PgmCallMessages.MainComp_AddStruct); //$NON-NLS-1$            
            enableAllStructFields();
            break;
         }
      case 4:
         {
            lPgmTitle.setText("   " + PgmCallMessages.MainComp_ModPgm); //$NON-NLS-1$
            enableAllPgmFields();
            break;
         }
      case 5:
         {
            lParamTitle.setText(PgmCallMessages.MainComp_ModParm);            
            enableAllParamFields();
            break;
         }
      case 6:
   	  case 11:
         {
            lStructTitle.setText("   " + PgmCallMessages.MainComp_ModStruct); //$NON-NLS-1$            
            enableAllStructFields();
            break;
         }
      case 9:
         {
            lParamTitle.setText(PgmCallMessages.MainComp_DspParm);            
            // The display page (9) calls enableParamFields rather than enableAllParamFields,
            // unlike the add and modify pages.
            enableParamFields();
            break;
         }
      case 10:
         {
            break;
         }
      default:
         {
            return false;
         }
   }
  
   return true;
}


/**
 * Shows specified advanced page inside given page container.
 * The previously shown advanced page is hidden.
 * 
 * @param advancedPageId the advanced page id to show
 * @param pageContainer the container in which to show the page
 */
protected boolean showAdvancedPage(int advancedPageId, Composite pageContainer) 
{   
   // The check is on currentPage, not currentAdvancedPage, so oldAdvancedPage can become null when
   // no advanced page was shown yet.
   if (currentPage != null) 
   {
      oldAdvancedPage = currentAdvancedPage;
   }

   // Same growth rule as showPage, with a 200x140 minimum for the advanced pane.
   int pageWidth = 200;
   int pageHeight = 140;  

   switch(advancedPageId) 
   {    
      case 7:                    
         currentAdvancedPage = getParamBlankPage();
         break;     
      case 8:                
         currentAdvancedPage = getParamAdvancedPage();
         break;
      default:
         return false;
   }
        
   if (currentAdvancedPage.getControl() == null) 
   {
      currentAdvancedPage.createControl(pageContainer);
   }

   Point contentSize = new Point(pageWidth, pageHeight);
   Rectangle rect = pageContainer.getClientArea();
   Point containerSize = new Point(rect.width, rect.height);
        
   int hdiff = contentSize.x - containerSize.x;
   int vdiff = contentSize.y - containerSize.y;
        
   if (hdiff > 0 || vdiff > 0) 
   {
      hdiff = Math.max(0, hdiff);
      vdiff = Math.max(0, vdiff);
            
      Shell shell = getShell();
      Point shellSize = shell.getSize();
      shell.setSize(shellSize.x + hdiff, shellSize.y + vdiff);
   }
   else if (hdiff <= 0 || vdiff <= 0) 
   {
      currentAdvancedPage.getControl().setSize(containerSize);
   }
              
   if (oldAdvancedPage != null) 
   {
      oldAdvancedPage.setVisible(false);
   }
   currentAdvancedPage.setVisible(true); 

   // Listeners are turned off while saved values are written back, so the programmatic setText and
   // select calls are not treated as user edits; they are turned on again afterwards.
   if (bAdvanced)
   {
      isParamModifyListenerActive = false;
      isParamSelectionListenerActive = false;

      tOutputSize.setText(save_tOutputSize);
      cbBidi.select(save_cbBidi);
      cbTrim.select(save_cbTrim);
      tMinvrm.setText(save_tMinvrm);
      tMaxvrm.setText(save_tMaxvrm);
      tOffset.setText(save_tOffset);
      tOffsetFrom.setText(save_tOffsetFrom);
      tCcsid.setText(save_tCcsid);
      cbPassby.select(save_cbPassby);
      // On the display page the advanced fields are read-only.
      if (currentPageNo == 9) 
      {
         disableAdvancedParamFields();
      }
      else 
      {
         enableAdvancedParamFields();
      }

      isParamModifyListenerActive = true;
      isParamSelectionListenerActive = true;
   }
 
   return true;
}

/**
 * Loads a parameter into the fields and records both the orig_ values, used for comparing later,
 * and the save_ values, used to refill the advanced pane whenever it is shown. Listeners are
 * suspended for the whole load.
 */
private void showParamData(PcmlParam data) 
{
   isParamModifyListenerActive = false;
   isParamSelectionListenerActive = false;
  
   orig_tParamName = data.getName();
   tParamName.setText(orig_tParamName);
	
   orig_cbDataType = data.getTypeAsInt();
   cbDataType.select(data.getTypeAsInt());
   // Type 7 is a structure reference; the structure combo lists the available structures and falls
   // back to the first entry when the named one is missing.
   if (data.getTypeAsInt() == 7) 
   {
      showStructInCombo();
      cbStruct.select(0);
      if (!data.getStructName().equals("")) //$NON-NLS-1$
      {
         String[] structures = cbStruct.getItems();
         for (int i= 0; i<structures.length; i++) 
         {
            if (data.getStructName().equals(structures[i])) 
            {
               cbStruct.select(i);
               break;
            }
         }
      }
   }
   else 
   {
      cbStruct.removeAll();
   }
   orig_cbStructList = cbStruct.getItems();
   orig_cbStruct = cbStruct.getSelectionIndex();

   // Types 0, 1 and 6 take a free length with no precision; types 3 and 4 take a free length and
   // precision.
   if ( (data.getTypeAsInt() == 0) || 
        (data.getTypeAsInt() == 1) || 
        (data.getTypeAsInt() == 6) ) 
   {
      cbLength.removeAll();
	  cbLength.setText((new StringBuffer()).append(data.getLength()).toString());
      cbPrecision.removeAll();
      cbPrecision.setText("");  //$NON-NLS-1$
	  cbPrecision.setEnabled(false);
   }
   else if ( (data.getTypeAsInt() == 3) ||
	         (data.getTypeAsInt() == 4) ) 
   {
      cbLength.removeAll();
	  cbLength.setText((new StringBuffer()).append(data.getLength()).toString());
	  cbPrecision.setEnabled(true);
      cbPrecision.removeAll();
      cbPrecision.setText((new StringBuffer()).append(data.getPrecision()).toString());
   }
   else if (data.getTypeAsInt() == 2) 
   {
      cbLength.removeAll();
      cbLength.setText(""); //$NON-NLS-1$
	  cbLength.setItems(intLength);
	  
      for (int i=0; i< intLength.length; i++) 
      {
         if (data.getLengthAsInt() == (new Integer(intLength[i])).intValue()) 
         {
            cbLength.select(i);
            break;
         }
      }
      cbPrecision.removeAll();
      cbPrecision.setText(""); //$NON-NLS-1$

      String[] sa;
      if (data.getLengthAsInt() == 2) 
      {
         sa = int2Precision;
      }
      else if (data.getLengthAsInt() == 4) 
      {
         sa = int4Precision;
      }
	  else 
      {
         sa = int8Precision;
      }
      cbPrecision.setItems(sa);
      cbPrecision.setEnabled(true);
 	  for (int i=0; i< sa.length; i++) 
      {
         if (data.getPrecisionAsInt() == (new Integer(sa[i])).intValue()) 
         {
            cbPrecision.select(i);
            break;
         }
      }
   }
   else if (data.getTypeAsInt() == 5) 
   {
      cbLength.removeAll();
      cbLength.setText(""); //$NON-NLS-1$
      cbLength.setItems(floatLength);
      for (int i=0; i< floatLength.length; i++) 
      {
         if (data.getLengthAsInt() == (new Integer(floatLength[i])).intValue()) 
         {
            cbLength.select(i);
            break;
         }
      }
      cbPrecision.removeAll();
      cbPrecision.setText(""); //$NON-NLS-1$
	  cbPrecision.setEnabled(false);
   }	
   else if (data.getTypeAsInt() == 7) 
   {
      cbLength.removeAll();
      cbLength.setText(""); //$NON-NLS-1$
	  // For type 7 the length field is disabled here, but no branch above enables it again.
	  cbLength.setEnabled(false);
      cbPrecision.removeAll();
      cbPrecision.setText(""); //$NON-NLS-1$
	  cbPrecision.setEnabled(false);
   }

   // Snapshots are taken after the combos are refilled, so they reflect what the user actually
   // sees.
   orig_cbLengthList = cbLength.getItems();
   orig_cbLength = cbLength.getSelectionIndex();
   orig_cbLengthTxt = cbLength.getText();
   orig_cbPrecisionList = cbPrecision.getItems();
   orig_cbPrecision = cbPrecision.getSelectionIndex();
   orig_cbPrecisionTxt = cbPrecision.getText();
   	
   tCount.setText(data.getCount());
   orig_tCount = data.getCount();

   int usageIndex =  data.getUsageAsInt();
   
   //Fall back to the first entry when the usage is not in the combo's list
   if( usageIndex > cbUsage.getItems().length-1)
	   usageIndex = 0;
   
   cbUsage.select(usageIndex);
   orig_cbUsage = cbUsage.getSelectionIndex();
   	
   tInit.setText(data.getInit());
   orig_tInit = data.getInit();

   save_tOutputSize = data.getOutputsize();
   orig_tOutputSize = save_tOutputSize;

   // An unmatched bidi or trim value maps to index 0, DEFAULT or none.
   save_cbBidi = 0;
   for (int i =0; i< bidiTypes.length; i++) 
   {
      if ( bidiTypes[i].equals(data.getBidistringtype()) ) 
      {
         save_cbBidi = i;
         break;
      }
   }
   orig_cbBidi = save_cbBidi;

   save_cbTrim = 0;
   for (int i =0; i< pcmlTrimTypes.length; i++) 
   {
      if ( pcmlTrimTypes[i].equals(data.getTrim()) ) 
      {
         save_cbTrim = i;
         break;
      }
   }
   orig_cbTrim = save_cbTrim;
   
   save_tMinvrm = data.getMinvrm();
   orig_tMinvrm = save_tMinvrm;

   save_tMaxvrm = data.getMaxvrm();
   orig_tMaxvrm = save_tMaxvrm;

   save_tOffset = data.getOffset();
   orig_tOffset = save_tOffset;

   save_tOffsetFrom = data.getOffsetfrom();
   orig_tOffsetFrom = save_tOffsetFrom;
   
   save_tCcsid = data.getCcsid();
   orig_tCcsid = save_tCcsid;

   // Pass-by combo index 0 is used for anything other than "reference" (1) or "value" (2).
   save_cbPassby = 0;
   if ( data.getPassby().equals("reference") ) //$NON-NLS-1$
   {
      save_cbPassby = 1;
   }
   else if ( data.getPassby().equals("value") ) //$NON-NLS-1$
   {
      save_cbPassby = 2;
   }
   orig_cbPassby = save_cbPassby;

   //If advanced properties are showing, fill in their fields
   if (bAdvanced)
   {
      tOutputSize.setText(save_tOutputSize);
      cbBidi.select(save_cbBidi);
      cbTrim.select(save_cbTrim);
      tMinvrm.setText(data.getMinvrm());
      tMaxvrm.setText(data.getMaxvrm());
      tOffset.setText(save_tOffset);
      tOffsetFrom.setText(save_tOffsetFrom);
      tCcsid.setText(data.getCcsid());
      cbPassby.select(save_cbPassby);
   }

   //Database reference properties
   if((data.getDBRefPath() == null) || (data.getDBRefPath().equals("")))  //$NON-NLS-1$
	   dbrefData[0] = "";  //$NON-NLS-1$
   else
	   dbrefData[0] = data.getDBRefPath();
   if(data.getDBRefField() == null)
	   dbrefData[1] = "";  //$NON-NLS-1$
   else
	   dbrefData[1] = data.getDBRefField();
   if(data.getDBRefTypeAsInt() == -1)
	   dbrefData[2] = "";  //$NON-NLS-1$
   else
	   dbrefData[2] = PcmlParam.DBFLDTYPE[data.getDBRefTypeAsInt()];
   if(data.getDBRefLengthAsInt() == -1)
	   dbrefData[3] = ""; //$NON-NLS-1$
   else
	   dbrefData[3] = (new StringBuffer()).append(data.getDBRefLength()).toString();
   if(data.getDBRefDecimalAsInt() == -1)
	   dbrefData[4] = "";  //$NON-NLS-1$
   else
	   dbrefData[4] =  (new StringBuffer()).append(data.getDBRefDecimal()).toString();
   if(data.getDBRefUsageAsInt() == -1)
	   dbrefData[5] = ""; //$NON-NLS-1$
   else
	   dbrefData[5] = PcmlParam.DBFLDUSAGE[data.getDBRefUsageAsInt()];
   
   
   isParamModifyListenerActive = true;
   isParamSelectionListenerActive = true;
}

}
