package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Provides the Composite for the main Program Call Wizard GUI.
 * <p>
 * The PgmCallWizardMainComposite needs a PcmlTreeView so it knows where to get the
 * toolbar and action bar items so that it can configure them to work with the
 * tree.
 * 
 */

public class PgmCallWizardMainComposite implements PropertyChangeListener
{
	public static final Integer CB_PARAM_LENGTH = new Integer(35);
	public static final Integer T_STRUCT_NAME = new Integer(70);

	public static final String[] int2Precision = {"15","16"};
	public static final String[] int4Precision = {"31","32"};
	public static final String[] int8Precision = {"63"};

    private PcmlTreeView pcmlView = null;
    private PcmlTreeViewer pcmlViewer = null;
    private PcmlModel pcmlModel = null;
	private PcmlModel currentModel = null;
	private TreeItem currentItem = null;
	private boolean currentPgmRequired = false;
		
	private Text tStructName = null;
	private Combo cbDataType = null;
	private Combo cbLength = null;
	private Combo cbPrecision = null;
	
	private Button pbAddParam = null;
	private Button pbMoveUp = null;
	private Button pbMoveDown = null;
	private Button pbStructOK = null;
	private Label lParamStatus = null;
	private Label lStructStatus = null;
	private Composite cPageContainer = null;
	private WizardPage wizardPage;
	
	private PcmlTreeViewerSelectionListener pcmlTreeViewerSelectionListener = null;
	private PcmlTreeViewerKeyListener pcmlTreeViewerKeyListener;
	
	// Listeners
	private boolean isParamModifyListenerActive = false;
	private boolean isParamSelectionListenerActive = false;
	private boolean isStructModifyListenerActive = false;
	
	// Control vars
	private int currentPageNo = 0;
	private boolean pageError = false;	
	
	private Shell shell = null;	
	
    /**
     * A Selection Listener for the Selection on the pcmlViewer.
     */
	protected class PcmlTreeViewerSelectionListener extends SelectionAdapter
	{
        public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

		public void widgetSelected(SelectionEvent e)
		{				
				// The return value is not used.
				e.widget.getData();
				
				// Verify there are not unsaved data
				if (checkUnsavedChanges())
				{					
			 		// Set the selection back to the current item
					pcmlViewer.setSelections(new TreeItem[]{currentItem});
					return;
				}
				else
				{						
					// Clean up	
					wizardPage.setErrorMessage(null);
				    wizardPage.setMessage(null);
				    pageError = false;
				    // Move up and move down start disabled on every new selection;
				    // enableMoveUpDownButtons re-enables them where it applies.
				    pbMoveUp.setEnabled(false);
				    pcmlView.moveupAction.setEnabled(false);
				    pbMoveDown.setEnabled(false);
				    pcmlView.movedownAction.setEnabled(false);
				}
				
				// Get current selection
				Item[] selected = pcmlViewer.getSelections(); 
				
			    // currentItem and currentModel are updated only when something is selected; with
			    // an empty selection they keep their old values and only delete is disabled.
			    if (selected != null && selected.length >0)
				{
					// Set the current selection for use in other methods
					currentItem = (TreeItem)selected[0];
					currentModel = (PcmlModel)selected[0].getData();
					
					pcmlView.deleteItemAction.setEnabled(true);
					
					// Refresh the cPageContainer
					showSelectedItemPage();
					
					// Structures can only be added under a structure or a program
					if (currentModel.getData() instanceof PcmlStruct)
					{
						pcmlView.addNonDBStructAction.setEnabled(true);
					}
					else if (currentModel.getData() instanceof PcmlProgram)
					{
						pcmlView.addNonDBStructAction.setEnabled(true);
					}
					else if (currentModel.getData() instanceof PcmlParam)
					{
						pcmlView.addNonDBStructAction.setEnabled(false);
					}

					wizardPage.setPageComplete(isPageComplete());
				}
			    else
				{
					pcmlView.deleteItemAction.setEnabled(false);
				}
		 	}
	}

	protected class PcmlTreeViewerKeyListener extends KeyAdapter implements TraverseListener
	{
        public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";
        
        private long prevEventTime = 0;	
			
		/**
		 * Both listeners are detached while a key is handled, so tree changes made here (select,
		 * dispose) do not re-enter the selection handler; every exit path must re-attach them.
		 */
		public void keyPressed(KeyEvent event)
		{	
		  	// Disable the listeners while the key stroke is handled.
		 	pcmlViewer.removeSelectionListener(pcmlTreeViewerSelectionListener);
			
		  	pcmlViewer.removeKeyListener(pcmlTreeViewerKeyListener);													
		 	
			// Verify it was an unmodified delete key stroke, handled only once per event time
		 	if (event.character == '\u007F' && event.stateMask == 0)
		 	{
				// A key press carrying the same event time as the last handled one is ignored, so
				// one delete stroke never deletes twice; prevEventTime is updated on every exit,
				// including the refused-structure path.
				if (prevEventTime != event.time)
				{
			 		// Deletion is refused on page 9 and a message is shown instead.
			 		if (currentPageNo != 9) 
			 		{
		  				if (currentModel.getData() instanceof PcmlStruct)
				  		{
				  			// If the deleted item is a structure, make sure that its items
				  			// are not used by anyone else.
							ArrayList usedItems = pcmlModel.findItemsUsed(currentModel);
				  			// A structure whose items are still referenced elsewhere is not
				  			// deleted; the listeners are restored here because this return skips
				  			// the common re-attach at the end.
				  			if ( usedItems.size() > 0)
				  			{
 			  					ISeriesPlugin.displayMessage(getShell(),"IJTP0003", false);
					 			pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);
								pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);													
								prevEventTime = event.time;
						  		return;
				  			}
			 			}
						
						boolean answer = MessageDialog.openConfirm(getShell(),
								PgmCallMessages.MainComp_DeleteConfirmTitle,
								PgmCallMessages.MainComp_DeleteConfirmMsg);

						if (answer)
						{
							currentModel.getParent();
					  										  				  									  				  									  				  									  			
							// Select the previous item in the tree when an item is deleted,
							// or the next item if there is no previous one.
							Item nextItem = null;
									
							// The previous item is preferred; the next item is used only when
							// there is none before, and nextItem can still be null when the tree
							// holds nothing else.
							if ((nextItem = pcmlViewer.getPreviousItem(currentItem)) == null)
							{
								 nextItem = pcmlViewer.getNextItem(currentItem, false);
							}
												
							// Set the current selection to be the next Item before deleting the
							// current one.
							pcmlViewer.select(nextItem);
							currentItem = (TreeItem)nextItem;
							Object data = currentModel.getData();

							Object nextData = null;
										
							if (data instanceof PcmlProgram)
							{
								if (nextItem != null)
								{
									nextData = (PcmlModel)nextItem.getData();
								}
								
								boolean found = false;
								
								// When a current program is required and the deleted one is
								// current, the first other program child becomes current, or null
								// if none exists; dispose runs exactly once on each of these
								// paths.
								if (currentPgmRequired)
								{
									if (data == PcmlProjectModel.getInstance().getCurrentProgram())
								 	{
								 		// If this is the current program, then search for another 
								 		// program to become the current one; if none is found, 
								 		// the current program is set to null.
		
								 		Iterator i = pcmlModel.getChildren();
										PcmlModel pMod = null;
										while(i.hasNext())
										{
											pMod = (PcmlModel)i.next();
											if (pMod.getData() instanceof PcmlProgram)
											{
									 			// Skip the program being deleted.
									 			if (pMod.getData() != PcmlProjectModel.getInstance().getCurrentProgram())
									 			{
									 				currentModel.dispose();
	
													setCurrentPgm(pMod);
													found = true;
													break;
									 			}
											}
										}
		
										if (!found)
										{
									 		currentModel.dispose();
											
											setCurrentPgm(null);
										}	
									}
									else
									{
										currentModel.dispose();
									}
								}
									
								if (!currentPgmRequired)
								{
									// No current program is required, so just delete the program.
									currentModel.dispose();
								}

								wizardPage.setPageComplete(isPageComplete());
								pbAddParam.setEnabled(false);
								pcmlView.addParmAction.setEnabled(false);
							}

							else if (data instanceof PcmlParam)
							{
								// Store the parent in a local variable before deleting the current item.
								PcmlModel parentNode = (PcmlModel)currentModel.getParent();

								boolean setParseOrder = false;
								
								if (parentNode.getData() instanceof PcmlProgram)
								{
									// Only parameters with usage 0 or 2 directly under a program
									// trigger a parse-order reset, and that reset must run after
									// dispose so the removed item is no longer counted.
									if (((PcmlParam)data).getUsageAsInt() == 0 ||
										((PcmlParam)data).getUsageAsInt() == 2)
									{
										setParseOrder = true;
									}
								}

								currentModel.dispose();
								
								// Reset the parse order after disposing the item
						 		if (setParseOrder)
						 		{
						 			setParseOrderAttribute(parentNode);
						 		}

						 		// Reset the status of the enable/disable of the Move up/down buttons
						 		enableMoveUpDownButtons();							
								wizardPage.setPageComplete(isPageComplete());
							}							
							else if (data instanceof PcmlStruct)
							{
								// Store the parent in a local variable before deleting the current item.
								PcmlModel parentNode = (PcmlModel)currentModel.getParent();

								boolean setParseOrder = false;
								
								if (parentNode.getData() instanceof PcmlProgram)
								{
									if (((PcmlStruct)data).getUsageAsInt() == 0 ||
										((PcmlStruct)data).getUsageAsInt() == 2)
									{
										setParseOrder = true;									
									}
								}
								
								currentModel.dispose();
								
								// Reset the parse order after disposing the item
						 		if (setParseOrder)
						 		{
						 			setParseOrderAttribute(parentNode);
						 		}									
		
						 		wizardPage.setPageComplete(isPageComplete());
							}

					 		// Regardless of the model, check the status of the selection.  Note
					 		// that a selection will not exists if a program is being deleted and 
					 		// there are no other programs
							Item[] selected = pcmlViewer.getSelections(); 
							
							if (selected != null && selected.length > 0)
							{
								currentItem = (TreeItem)selected[0];
								currentModel = (PcmlModel)currentItem.getData();
								showSelectedItemPage();
							}
							else
							{
								showPage(1,cPageContainer);
						 		pbAddParam.setEnabled(false);
								pcmlView.addParmAction.setEnabled(false);
							}				 				
						}
			 		}
			 		else
			 		{
						ISeriesPlugin.displayMessage(getShell(),"IJTP0011", false);
			 		}
		 		}
		 	}	
		 		
	 		// Re-enable the listeners
	 		pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);	
			 	
 			pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);					

			prevEventTime = event.time;
		}
					 		
	 	public void keyReleased(KeyEvent event)
	 	{
	 		// Nothing to do on key release
	 	}
	 			 					    
		public void keyTraversed(TraverseEvent e)
		{
	 		if (e.detail == SWT.TRAVERSE_RETURN)
			{
				// Toggle the expansion of the current item via the keyboard
				pcmlViewer.setExpandedItem(currentItem, !pcmlViewer.isExpanded(currentItem));
			}
		}
	}
	
	protected class PgmCallParamModifyListener implements ModifyListener
	{
        public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";
        
        public void modifyText(ModifyEvent e)
		{
			// Return immediately if this listener is not active 
			if(!isParamModifyListenerActive)
			{
				return;
			}
			
			Object obj = e.widget.getData();

			boolean validPrecisionCombo = true;
		    // clear message
		    wizardPage.setErrorMessage(null);
		    wizardPage.setMessage(null);
		    lParamStatus.setText("");
		    pageError = false;
		    
			// Only a change in the length combo recalculates the precision list, and only when the
			// data type is at index 2.
			if (obj == CB_PARAM_LENGTH)
			{			
				// Fix the precision values if the data type is integer (index 2)
				
				if (cbDataType.getSelectionIndex() == 2)
				{
					// Lengths other than 2, 4 or 8 keep the default of int2Precision; for example
					// length "4" gives {"31","32"}.
					String[] selItems = int2Precision;
					String sel = cbLength.getText();
		
					if (sel.equals("2"))
					{
						selItems = int2Precision;
					}
					else if (sel.equals("4"))
					{
						selItems = int4Precision;
					}
					else if (sel.equals("8"))
					{
						selItems = int8Precision;
					}				
				
					// Reset the content only if this is different than the current precision 
					String[] sa = cbPrecision.getItems();
					
					// The precision items are rebuilt only when they differ from the wanted list
					// in size or content, so a precision the user already chose is kept when the
					// length did not actually change the list.
					if (sa.length == selItems.length)
					{
						for (int i = 0; i < sa.length; i++)
						{
							if (!selItems[i].equals(sa[i]))
							{
								validPrecisionCombo = false;
								break;
							}
						}
					}
					else
					{
						validPrecisionCombo = false;
					}
						
					if (!validPrecisionCombo)
					{						
						// Both param listener flags are cleared while the precision items are
						// replaced, so removeAll, setItems and select do not trigger this handler
						// again; they are set true afterwards whatever they were before.
						isParamModifyListenerActive = false;
						isParamSelectionListenerActive = false;
						cbPrecision.removeAll();
		
						cbPrecision.setItems(selItems);
						
						cbPrecision.select(0);
						isParamModifyListenerActive = true;
						isParamSelectionListenerActive = true;
					}
				}
			}
			
		    // Field enabling and validation run only on pages 2 and 5.
		    if (currentPageNo == 2 || currentPageNo == 5)
			{
				enableParamFields();
				checkParamPageData();		
		    }
		}

	}
	
	protected class PgmCallStructModifyListener implements ModifyListener
	{
        public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";
        
        public void modifyText(ModifyEvent e)
		{
			// Return immediately if this listener is not active 
			if(!isStructModifyListenerActive)
			{
				return;
			}
	  	  
			Object obj = e.widget.getData();

			// clear message
		    wizardPage.setErrorMessage(null);
		    wizardPage.setMessage(null);
		    lStructStatus.setText("");
		    pageError = false;

		    // The OK button is enabled only while the structure name is non-empty.
		    if (obj == T_STRUCT_NAME) 
			{
				// Verify if text box is empty then disable OK button
				
				if (tStructName.getText().equals(""))
				{					
					pbStructOK.setEnabled(false);
				}
				else
				{
					pbStructOK.setEnabled(true);

					// Make this button the default
					shell = getShell();
					if (shell.getDefaultButton() != pbStructOK)
					{
						// The default button is cleared before being set again, and only when it
						// is not already pbStructOK.
						getShell().setDefaultButton(null);
						getShell().setDefaultButton(pbStructOK);
					}			
				}
			}
			
	  	    // Structure validation runs only on pages 3 and 6.
	  	    if ((currentPageNo == 3 || currentPageNo == 6))
			{
	  	    	checkStructPageData();
		  	}

		}
	}	
    
}
