/*
 * Hosts the PCML tree as a workbench view. createPartControl builds a PcmlTreeViewer and takes the
 * root view model from the PcmlProjectModel singleton as input. It then wires in the content
 * provider, label provider and sorter, and registers the content provider as a property listener
 * on the model so that model changes refresh the tree. setModel moves that listener when the input
 * changes. When the pop-up flag is set, a context menu is built from action fields that hosts can
 * replace through the setters.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.part.ViewPart;

/**
 * This class is the tree view for PCML.
 *
 */
public class PcmlTreeView extends ViewPart {

	public final static String Copyright = "(C) Copyright Example Vendor 2002, 2004  All Rights Reserved."; //$NON-NLS-1$
	
	private PcmlTreeViewer viewer;
	private PcmlModel model;
	/**
	 * Also taken from the singleton in createPartControl, but only exposed through getRootModel
	 * and never given to the viewer.
	 */
	private PcmlModel rootModel;  //holds entire model
	private PcmlModel rootViewModel; //holds Pcml model used for viewing and editing
	private PcmlContentProvider vcp;
	private PcmlLabelProvider lp;
	private int pcmlTreeViewerWidth,pcmlTreeViewerHeight;
	private boolean useMGridLayout = false;
	/**
	 * Passed to both the label provider and the sorter, which then icon and sort the current
	 * program first.
	 */
	private boolean currentPgmRequired; //use for icon
	
	/**
	 * Held in fields so that the setters below can replace the defaults made in createActions.
	 */
	Action addItemAction,deleteItemAction,moveupAction,movedownAction,addParmAction,
		addNonDBStructAction,addProgramAction;//actions for context menu

	//create a flag for Tree context menu
	private boolean usePopUpMenu = true;
	
	/** The view as the workbench creates it from plugin.xml. */
	public PcmlTreeView() {
		this(false);
	}

	/**
	 * Defaults to a tree 180 wide and 18 rows high; PcmlTreeViewer multiplies the row count by the
	 * item height.
	 */
	public PcmlTreeView(boolean b) {
		pcmlTreeViewerWidth = 180;
		pcmlTreeViewerHeight = 18;
		currentPgmRequired = b;
	}
	
	/**
	 * The second flag turns the context menu off when false.
	 */
	public PcmlTreeView(boolean b, boolean c) {
		this (b);
		usePopUpMenu = c;
	}

	/**
	 * This constructor leaves usePopUpMenu at its default of true.
	 */
	public PcmlTreeView(int pcmlTreeViewerWidth, int pcmlTreeViewerHeight, boolean useMGridLayout,
									boolean b) {
		this.pcmlTreeViewerWidth = pcmlTreeViewerWidth; 
		this.pcmlTreeViewerHeight = pcmlTreeViewerHeight;   
		this.useMGridLayout = useMGridLayout;
		currentPgmRequired = b;
		
	}

	public void createPartControl(Composite parent) {

		viewer = new PcmlTreeViewer(parent,SWT.SINGLE|SWT.BORDER, pcmlTreeViewerWidth, pcmlTreeViewerHeight, useMGridLayout);
 		// Both models come from the singleton, and the view model becomes the viewer input.
 		rootModel = PcmlProjectModel.getInstance().getRootModel();
		rootViewModel = PcmlProjectModel.getInstance().getRootViewModel();
		model = rootViewModel;
		
		vcp = new PcmlContentProvider(viewer);
		viewer.setContentProvider(vcp);
		// The content provider listens to the model so a property change refreshes or updates the
		// viewer.
		model.addPropertyChangeListener(vcp);
		lp = new PcmlLabelProvider(currentPgmRequired);
		viewer.setLabelProvider(lp);
		viewer.setInput(model);
		// The sorter is set after the input, so the tree is re-sorted with the flag-driven program
		// ordering.
		viewer.setSorter(new PcmlElementSorter(currentPgmRequired));
		
	    if (usePopUpMenu){
		//create actions   
			createActions();
		// create correspond context menu
			createContextMenu();
		}
	}
 
	public void createActions() {
		//create actions
		deleteItemAction = new Action(PgmCallMessages.MainComp_treeviewDelete) {
			public void run() {
				Event e = new Event();
				e.widget = viewer.getControl();
				e.character = 127;  //delete
				e.stateMask = 0;
				KeyEvent ke = new KeyEvent(e);
				ke.character = 127;  //delete
				ke.stateMask = 0;
				viewer.getControl().notifyListeners(SWT.KeyDown, e);
			}
        };   
		
		//create moveupAction
		moveupAction = new Action(PgmCallMessages.MainComp_treeviewMoveUp){
			// The move and add actions do nothing when run; hosts give them behaviour through the
			// setters.
			public void run() {
				}
			};
		
		//create movedownAction
		movedownAction = new Action(PgmCallMessages.MainComp_treeviewMoveDown){
			public void run() {
			}
		};
		
		
		
		//create addParmAction
		addParmAction = new Action(PgmCallMessages.MainComp_treeviewAddParm){
			public void run() {
				}
			};
		
		//create addNonDBStructAction
		addNonDBStructAction = new Action(PgmCallMessages.MainComp_treeviewAddNonDBStruct){
			public void run() {
				}
			};
		
		
		//create addProgramAction
		addProgramAction = new Action(PgmCallMessages.MainComp_treeviewAddProgram){
			public void run() {
				}
			};
	}
		
	//method for context menu
	
	private void createContextMenu(){
		//create menu manager
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied before each showing and rebuilt by fillContextMenu.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener(){
			public void menuAboutToShow(IMenuManager mgr){
				fillContextMenu(mgr);
			}			
			});
			
		//create context menu
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
	}
	
	//fill up context menu
	private void fillContextMenu(IMenuManager mgr){
		
		// Because the fields are read each time the menu opens, actions passed to the setters
		// after createPartControl still appear.
		mgr.add(addProgramAction);
		mgr.add(addNonDBStructAction);
		mgr.add(addParmAction);
		mgr.add(new Separator());
		mgr.add(moveupAction);
		mgr.add(movedownAction);
		mgr.add(deleteItemAction);				
	}
		
	public void setDelete(Action a){
		deleteItemAction = a;
	}
	
	public void setMoveup(Action a){
		moveupAction = a;
	}

	public void setMovedown(Action a){
		movedownAction = a;
	}

	public void setAddProgramAction(Action a){
		addProgramAction = a;
	}

	public void setAddNonDBStructAction(Action a){
		addNonDBStructAction = a;
	}
	
	public void setAddParamAction(Action a){
		addParmAction = a;
	}
	
	public PcmlModel getModel() {
		return model;
	}

	public PcmlContentProvider getContentProvider() {
		return vcp;
	}

	public PcmlLabelProvider getLabelProvider() {
		return lp;
	}

	public PcmlTreeViewer getViewer() {
		return viewer;
	}
	
	/**
	 * Switches back to whatever root view model the singleton holds now.
	 */
	public void refreshModel() { 
		setModel(PcmlProjectModel.getInstance().getRootViewModel());
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}

	/**
	 * Set the tree model.  This is what what shows on tree.  The contentprovider, label provider, etc are change from the old model to the new one.
	 * @param m
	 */
	public void setModel(PcmlModel m) {
		// The model must already be set by createPartControl; the listener moves from the old
		// model to the new one, so only the shown model drives refreshes.
		model.removePropertyChangeListener(vcp);
		model = m;
		model.addPropertyChangeListener(vcp);
		viewer.setInput(model);
	}
	
	public PcmlModel getRootModel() {
		return rootModel;
	}
	
	public PcmlModel getRootViewModel() {
		return rootViewModel;
	}
	
}
