package com.ibm.etools.iseries.javatools.pgmcall;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectFieldAction;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import com.ibm.etools.iseries.pcmlmodel.PcmlValidator;
import com.ibm.etools.systems.model.SystemConnection;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.help.WorkbenchHelp;

public class PgmCallWizardMainComposite implements PropertyChangeListener
{
  public static final Integer PB_ADD_PROGRAM = new Integer(1);
  public static final Integer PB_ADD_PARAM = new Integer(2);
  public static final Integer PB_ADD_STRUCT = new Integer(3);
  public static final Integer PB_MOVE_UP = new Integer(5);
  public static final Integer PB_MOVE_DOWN = new Integer(6);
  public static final Integer PB_IMPORT = new Integer(8);

  private PcmlTreeView pcmlView = null;
  private PcmlTreeViewer pcmlViewer = null;
  private PcmlModel pcmlModel = null;
  private PcmlContentProvider vcp = null;

  private PcmlModel currentModel = null;
  private TreeItem currentItem = null;

  private boolean currentPgmRequired = false;

  private Text tPgmBeanName = null;
  private Text tParamName = null;
  private Text tStructName = null;

  private Button pbAddPgm = null;
  private Button pbAddParam = null;
  private Button pbAddStruct = null;

  private Button pbMoveUp = null;
  private Button pbMoveDown = null;

  private Button pbImport = null;

  private Composite cPageContainer = null;

  private WizardPage wizardPage;

  private PgmCallTreeSelectionListener treeButtonsSelectionListener = null;
  private PcmlTreeViewerSelectionListener pcmlTreeViewerSelectionListener = null;
  private PcmlTreeViewerKeyListener pcmlTreeViewerKeyListener;

  // Various Pages
  // 0 - not yet displayed
  // 1 - Program Page
  // 2 - Parameter Page
  // 3 - Struct Page
  private int currentPageNo = 0;

  private boolean pageError = false;

  private SystemConnection conn = null;
  private ISeriesSelectFieldAction selectFldAction = null;

  private PcmlValidator pcmlValidator = new PcmlValidator();

  //---------------------------------------------------------------------------------
  // Public Access methods
  //---------------------------------------------------------------------------------
  public Composite createMainComposite(Composite parent)
  {
    Composite cMain = PgmCallSWTWidgets.createComposite(parent, 1, -1, -1, 2, -1,
      3, -1, false, 1792, 0);

    Composite cTree = PgmCallSWTWidgets.createComposite(cMain, 1, -1, -1, 2, 5, -1, 1,
      false, 1792, 0);
    PgmCallSWTWidgets.createLabel(cTree, 2, -1,
      PgmCallMessages.MainComp_PgmCallDef, 768, 0);

    // Created Tree Viewer
    pcmlView = new PcmlTreeView(currentPgmRequired);
    pcmlView.createPartControl(cTree);
    pcmlViewer = pcmlView.getViewer();
    pcmlModel = pcmlView.getRootViewModel();
    vcp = pcmlView.getContentProvider();
    vcp.addPropertyChangeListener(this);

    Composite cMoveButtons = PgmCallSWTWidgets.createComposite(cTree, 1, -1, -1, 1, -1,
        -1, -1, false, 1792, 0);

    pbMoveUp = PgmCallSWTWidgets.createButton(cMoveButtons, 1,
      false, PB_MOVE_UP, "", 32);
    pbMoveUp.setImage(ISeriesPlugin.arrowUpImage);
    pbMoveUp.addSelectionListener(treeButtonsSelectionListener);

    pbMoveDown = PgmCallSWTWidgets.createButton(cMoveButtons, 1,
      false, PB_MOVE_DOWN, "", 32);
    pbMoveDown.setImage(ISeriesPlugin.arrowDownImage);
    pbMoveDown.addSelectionListener(treeButtonsSelectionListener);

    Composite cButtons = PgmCallSWTWidgets.createComposite(cTree, 1, -1, -1, 2, 0, -1,
      0, true, 1792, 0);
    pbImport = PgmCallSWTWidgets.createButton(cButtons, 1,
    	      true, PB_IMPORT, PgmCallMessages.MainComp_Import, 800);
      pbImport.addSelectionListener(treeButtonsSelectionListener);
    PgmCallSWTWidgets.createLabel(cTree, 1, -1, "", 768, 0);

    Composite cRight = PgmCallSWTWidgets.createComposite(cMain, 1, -1, -1, 3, 0, -1,
      0, false, 1792, 0);

    pbAddPgm = PgmCallSWTWidgets.createButton(cRight, 1,
      true, PB_ADD_PROGRAM, PgmCallMessages.MainComp_pbAddPgm, 32);
    pbAddPgm.addSelectionListener(treeButtonsSelectionListener);

    pbAddParam = PgmCallSWTWidgets.createButton(cRight, 1,
      false, PB_ADD_PARAM, PgmCallMessages.MainComp_pbAddParm, 32);
    pbAddParam.addSelectionListener(treeButtonsSelectionListener);

    pbAddStruct = PgmCallSWTWidgets.createButton(cRight, 1,
      true, PB_ADD_STRUCT, PgmCallMessages.MainComp_pbAddStruct, 32);
    pbAddStruct.addSelectionListener(treeButtonsSelectionListener);

    // Page container
    cPageContainer = PgmCallSWTWidgets.createComposite(cRight, 3, -1, -1, 1, 0, -1,
      0, false, 1792, 0);
    cPageContainer.setSize(600, 300);
    cPageContainer.setLayout(new PgmCallPageLayout());

    // The root model is made current before page 1 is shown, so the empty program page belongs to
    // the root when nothing is selected.
    currentModel = pcmlModel;
    showPage(1, cPageContainer);
    // Clearing needs the program page's fields, so page 1 has to be shown first.
    clearPgmPage();
    
    showPage(1, cPageContainer);
    
    if(!currentPgmRequired) {
      WorkbenchHelp.setHelp(cMain, "com.ibm.etools.iseries.javatools.pgcl1000"); //$NON-NLS-1$
    }
  
    //show selection 
    PcmlModel currPgmModel = PgmCallWizardMainComposite.getCurrentProgramModel(pcmlModel);
    // There is only a program to select when the project already has a current program below this
    // root.
    if (currPgmModel != null)
    {
    	Item item = pcmlViewer.findItemFromModel(currPgmModel);
      TreeItem[] treeItem = new TreeItem[1];
      treeItem[0] = (TreeItem)item;      
    	pcmlViewer.setSelections(treeItem);
    	
    	currentItem = (TreeItem)item;
      currentModel = currPgmModel;
    	
    	pcmlViewer.setExpandedItem(currentItem, true);
    	pcmlViewer.refresh();
    }

    // Add the tree viewer listener.
    pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);
    pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);
    pcmlViewer.getTree().addTraverseListener(pcmlTreeViewerKeyListener);
    
    //--------------------------------------------------
    // Actions
    //--------------------------------------------------
    Action addStructAction = new Action(PgmCallMessages.MainComp_treeviewAddStruct)
    {
      public void run()
      {
      	PgmCallSWTWidgets.showWaitCursor(getShell());
      	// One field-selection dialog action is kept and reset on later runs, so settings from the
      	// previous run do not carry over.
      	if (selectFldAction == null)
      	  selectFldAction = new ISeriesSelectFieldAction(getShell());
      	else
      		selectFldAction.reset();
      
      	selectFldAction.setDialogHelp("com.ibm.etools.iseries.javatools.pgcl7000");    //$NON-NLS-1$     
      	selectFldAction.setFileTypes(new String[] {"*FILE:PF-DTA", "*FILE:LF", "*FILE:PF38-DTA", "*FILE:LF38"});     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      	selectFldAction.enableAddMode(new DBRefAddStructListener());
      	selectFldAction.setMultipleSelectionMode(true);
      	selectFldAction.setShowPropertySheet(true);
      	selectFldAction.setDialogTitle(PgmCallMessages.MainComp_SpecifyDBParmTitle);
      	selectFldAction.setMessage(PgmCallMessages.MainComp_SpecifyDBParmMsg);
      	// The system connection is optional; without it the dialog runs with no connection preset.
      	if (conn != null)
          selectFldAction.setSystemConnection(conn);
      	selectFldAction.run();
      
      	// The wait cursor set at the start is restored only after the dialog returns. Page
      	// completeness is then recomputed because structs may have been added.
      	PgmCallSWTWidgets.showArrowCursor(getShell());
      	wizardPage.setPageComplete(isPageComplete());
      }
    };
    
    Action moveupAction = new Action(PgmCallMessages.MainComp_treeviewMoveUp)
    {
      public void run()
      {
        // Moving changes the item's position among its siblings, so the up and down buttons are
        // re-evaluated afterwards.
        currentModel.moveUp();
        enableMoveUpDownButtons();
      }
    };

    Action movedownAction = new Action(PgmCallMessages.MainComp_treeviewMoveDown)
    {
      public void run()
      {
        currentModel.moveDown();
        enableMoveUpDownButtons();
      }
    };

    Action addProgramAction = new Action(PgmCallMessages.MainComp_treeviewAddProgram)
    {
      public void run()
      {
    	  // checkUnsavedChanges returning true means the switch is abandoned and the current page
    	  // and its data stay as they are.
    	  if (checkUnsavedChanges())
    		return;
    	  wizardPage.setErrorMessage(null);
    	  wizardPage.setMessage(null);
    	  // Messages and the error flag are cleared because the new page starts with empty input.
    	  pageError = false;
        showPage(1, cPageContainer);
        clearPgmPage();
        tPgmBeanName.setFocus();
      }
    };

    Action addNonDBStructAction = new Action(PgmCallMessages.MainComp_treeviewAddNonDBStruct)
    {
      public void run()
      {
    	  if (checkUnsavedChanges())
    		return;
    	  wizardPage.setErrorMessage(null);
    	  wizardPage.setMessage(null);
    	  pageError = false;
        showPage(3, cPageContainer);
        clearStructPage();
        tStructName.setFocus();
      }
    };

    Action addNonDBParamAction = new Action(PgmCallMessages.MainComp_treeviewAddParm)
    {
      public void run()
      {
    	  if (checkUnsavedChanges())
    		return;
    	  wizardPage.setErrorMessage(null);
    	  wizardPage.setMessage(null);
    	  pageError = false;
        // The parameter limit is checked before the page is opened. When the limit has been
        // reached, only message IJTP0012 is shown and the current page is kept.
        if (pcmlValidator.checkParameterLimit(currentModel, 0))
        {
          showPage(2, cPageContainer);
          clearParamPage();
          enableParamFields();        
          // Struct data types are restricted for the current model before the data check runs, so
          // the first validation sees the final field states.
          disableStructDataType(currentModel, true);
          checkParamPageData();
          tParamName.setFocus();
        }
        else
        {
          String msgStr =
            ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText();  //$NON-NLS-1$
          wizardPage.setErrorMessage(msgStr); 
        }
      }
    };
    
    Action deleteAction = new Action(PgmCallMessages.MainComp_treeviewDelete)
    {
      public void run()
      {
    	if (currentModel != null)
    	{ 	  
          // Deleting is refused while page 9 is shown, and message IJTP0011 is displayed instead.
          if (currentPageNo != 9)
          {
    	    //----------------------------------------------------
            // Get current selection
            //----------------------------------------------------
    	    Item[] selectionItem = pcmlViewer.getSelections();

    	    if ((selectionItem == null) || (selectionItem.length <= 0))
    	    {
    	      pcmlView.deleteItemAction.setEnabled(false);
    	    }

            //----------------------------------------------------
            // Check if selection is being used
            //----------------------------------------------------
            if ((currentModel.getData()) instanceof PcmlStruct)
            {
	          // A struct that other items still use cannot be deleted. The message is shown and
	          // the method returns before the confirmation prompt, so the tree is left unchanged.
	          ArrayList usedItems = pcmlModel.findItemsUsed(currentModel);
	          if (usedItems.size() > 0)
	          { 
	            ISeriesPlugin.displayMessage(getShell(), "IJTP0003", false); //$NON-NLS-1$
	            pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);
	            pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);
	            return;
              }
            }

            //----------------------------------------------------
            // Prompt user to confirm delete
            //---------------------------------------------------- 
    	    boolean answer = MessageDialog.openConfirm(
    	      getShell(),
    	      PgmCallMessages.MainComp_DeleteConfirmTitle,
    	      PgmCallMessages.MainComp_DeleteConfirmMsg);
    	
    	    //----------------------------------------------------
    	    // Do actual delete
    	    //----------------------------------------------------
    	    if (answer)
    	    {
    		  PcmlModel parentModel = (PcmlModel) currentModel.getParent();
    		  //----------------------------------------------------
              // Gets the next Item and select after current is deleted.
              //----------------------------------------------------
              Item nextItem = null;
              // The item to select next is taken before the delete, while currentItem is still in
              // the tree. The previous item is preferred and the following one is the fallback;
              // both can be null when this was the only item.
              if( (nextItem = pcmlViewer.getPreviousItem(currentItem)) == null)
			  {
                 nextItem = pcmlViewer.getNextItem(currentItem, false);
			  }
              pcmlViewer.select(nextItem);
    		  currentItem = (TreeItem) nextItem;
    		  Object currentModelData = (Object) currentModel.getData();
              if ((currentModelData) instanceof PcmlProgram)
              {
                // If current program is deleted and there's still a curr pgm  
                // Reset the curr program pointer to next program
                PcmlModel data;
                if (nextItem != null)
                	data = (PcmlModel) nextItem.getData();
                
                boolean found = false;
                if (currentPgmRequired)
                {
                  // If the deleted program was the project's current program, the first other
                  // program under the root becomes current. If there is none, the current program
                  // is set to null. The model is disposed before the pointer is moved.
                  if (currentModelData == PcmlProjectModel.getInstance().getCurrentProgram())
                  {
                  	for (Iterator i = pcmlModel.getChildren(); i.hasNext();)
                  	{
                      PcmlModel node = (PcmlModel) i.next();
                      if ((node.getData() instanceof PcmlProgram) && (node.getData() != PcmlProjectModel.getInstance().getCurrentProgram()))
                      {
                      	currentModel.dispose();
                        setCurrentPgm(node);
                        found = true;
                        break;
                      }
	                }
                  	
                  	if (!found)
                  	{
                      currentModel.dispose();
                      setCurrentPgm(null);
                  	}
                  }
                  else
                  	currentModel.dispose();
                }
              	
                // When no current program is tracked, the program is disposed without touching the
                // current program pointer.
                if (!currentPgmRequired)
                {
                  currentModel.dispose();
                }
                wizardPage.setPageComplete(isPageComplete());
                // After a program is deleted, no program is known to be selected, so adding a
                // parameter is disabled until something is selected again.
                pbAddParam.setEnabled(false);
                pcmlView.addParmAction.setEnabled(false);
              }
              else if ((currentModelData) instanceof PcmlParam)
              {
                PcmlModel parent = (PcmlModel)currentModel.getParent();
            	boolean resetParseOrder = false;
            	if (parent.getData() instanceof PcmlProgram)
            	{
            	  // Usage codes 0 and 2 on a direct child of a program change that program's parse
            	  // order, so it is recomputed after the delete. Disposing first keeps the removed
            	  // child out of the recomputation.
            	  if ( ((PcmlParam) currentModelData).getUsageAsInt() == 0 
            	    || ((PcmlParam) currentModelData).getUsageAsInt() == 2)
            	    resetParseOrder = true;
            	}
                currentModel.dispose();
                if (resetParseOrder)
                  setParseOrderAttribute(parent);
                // Removing a sibling can change whether the neighbours can still move, so the
                // arrow buttons are re-evaluated.
                enableMoveUpDownButtons();
                wizardPage.setPageComplete(isPageComplete());
              }
              else if ((currentModelData) instanceof PcmlStruct)
              {
                PcmlModel parent = (PcmlModel)currentModel.getParent();
                boolean resetParseOrder = false;
            	if (parent.getData() instanceof PcmlProgram)
            	{
            	  if ( ((PcmlStruct) currentModelData).getUsageAsInt() == 0 
            	    || ((PcmlStruct) currentModelData).getUsageAsInt() == 2)
            	    resetParseOrder = true;
            	}
                currentModel.dispose();
                if (resetParseOrder)
                  setParseOrderAttribute(parent);
                wizardPage.setPageComplete(isPageComplete());        	
              }

              //-----------------------------------------------------------------------
              // show Selected Item Page.
              //-----------------------------------------------------------------------
              Item[] selection=pcmlViewer.getSelections();
              if(selection != null && selection.length>0)
              {
                currentItem=(TreeItem)selection[0];
                currentModel=(PcmlModel)currentItem.getData();
                showSelectedItemPage();
              }
              else
              {
            	showPage(1, cPageContainer);
		        pbAddParam.setEnabled(false);
                pcmlView.addParmAction.setEnabled(false);
                pcmlView.deleteItemAction.setEnabled(false);
              }
            }
          }
          else
          {
            ISeriesPlugin.displayMessage(getShell(), "IJTP0011", false); //$NON-NLS-1$
          }
        }
      }
    };

    //when first load deletion is disable
    if (currentModel == null)
      deleteAction.setEnabled(false);


    pcmlView.setDelete(deleteAction);
    pcmlView.setMoveup(moveupAction);
    pcmlView.setMovedown(movedownAction);
    // The move actions start disabled; they are enabled only through enableMoveUpDownButtons once
    // an item is selected.
    pcmlView.movedownAction.setEnabled(false);
    pcmlView.moveupAction.setEnabled(false);    
    pcmlView.setAddNonDBStructAction(addNonDBStructAction);
    pcmlView.setAddProgramAction(addProgramAction);
    pcmlView.setAddParamAction(addNonDBParamAction);
    pcmlView.addParmAction.setEnabled(false);
    
    // When a current program was preselected, its page replaces the blank program page after the
    // actions are installed.
    if (currPgmModel !=null)
    {
      showSelectedItemPage();
    }

    return cMain;
  }
  
  /**
   * Builds a model for a database-backed item. The type codes are 2 for a program, 1 for a struct
   * and 0 for a parameter; any other value leaves the model null, so callers must pass one of
   * these three.
   */
  private PcmlModel createDBPcmlModel(int type, PcmlModel parentModel, String dbStructName)
  {
	PcmlModel model = null;
	
  	if (type == 2)
  	{
      model = PcmlProjectModel.getInstance().createProgramModel(parentModel);
      setPgmData(model);
      PcmlProgram data = (PcmlProgram)model.getAdapter(PcmlProgram.class);
      
      // The program is marked as current only when this wizard tracks a current program and the
      // project's current program is this one; in every other case the attribute is written as
      // "false".
      if (currentPgmRequired && (PcmlProjectModel.getInstance().getCurrentProgram() == data))
        data.setPgmAttribute("isCurrentProgram", "true"); //$NON-NLS-1$ //$NON-NLS-2$
      else
        data.setPgmAttribute("isCurrentProgram", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    }
  	else if (type == 1)
  	{
  	  model = PcmlProjectModel.getInstance().createStructModel(parentModel);
      setDBStructData(model, dbStructName);
  	}
  	else if (type == 0)
  	{
  	  model = PcmlProjectModel.getInstance().createParamModel(parentModel);
      setParamData(model);
  	}
  	
  	// The content provider listens on every new model so changes made to it later show up in the
  	// tree.
  	model.addPropertyChangeListener(vcp);

  	return model;
  }

  /**
   * Same type codes and rules as createDBPcmlModel, but a struct gets its data from the struct
   * page instead of a database file name.
   */
  private PcmlModel createPcmlModel(int type, PcmlModel parentModel)
  {
	PcmlModel model = null;
	
  	if (type == 2) 
  	{
      model = PcmlProjectModel.getInstance().createProgramModel(parentModel);
      setPgmData(model);
      PcmlProgram data = (PcmlProgram)model.getAdapter(PcmlProgram.class);
    
      if (currentPgmRequired && (PcmlProjectModel.getInstance().getCurrentProgram() == data))
        data.setPgmAttribute("isCurrentProgram", "true"); //$NON-NLS-1$ //$NON-NLS-2$
      else
        data.setPgmAttribute("isCurrentProgram", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    }
  	else if (type == 1) 
  	{
  	  model = PcmlProjectModel.getInstance().createStructModel(parentModel);
      setStructData(model);
  	}
  	else if (type == 0) 
  	{
  	  model = PcmlProjectModel.getInstance().createParamModel(parentModel);
      setParamData(model);
  	}
  	
  	model.addPropertyChangeListener(vcp);

  	return model;
  }
  
}
