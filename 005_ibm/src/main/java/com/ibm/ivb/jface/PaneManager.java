package com.ibm.ivb.jface;

import com.ibm.ivb.jface.config.LeafPaneDescription;
import com.ibm.ivb.jface.config.PaneDescription;
import com.ibm.ivb.jface.config.PartDescription;
import com.ibm.ivb.jface.parts.FocusMonitor;
import com.ibm.ivb.jface.parts.Page;
import com.ibm.ivb.jface.parts.PaneSplitter;
import com.ibm.ivb.jface.parts.TiledPane;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/**
 *  This class manages the collections of Tools that
 *  present a hierarchical structure of Panes. All
 *  panes are associated with a PaneSplitter for
 *  presentation. The listeners and contributions of
 *  the Controller and Panes are managed in this
 *  class.
 */
public class PaneManager {
	
	
	PaneSplitter paneSplitter;
	PaneDescription pd;
	LeafPaneDescription cpd;
	Tool controller,inputTool;
	TiledPane tpane;
	JFaceContext parentContext;
	ToolPane focusPane;
	Page page;
	BrowserFrame parentFrame;
	MenuContribution cmc;
	ToolBarContribution ctc;
	StatusLineContribution csc;
	Vector paneItems;
	String linkEventName;
	Hashtable focusMulticasters;
	LinkListener genericFocusListener;
	private static Class linkEventClass;
	BrowserFrame fframe;
	private static final String kCBIBMCopyright = "(c) Copyright IBM Corporation 1998";
	
	
  /**
   *  Instanciate a PaneManager without constraining
   *  the attached PaneDescription object. A number
   *  of set methods are available for post creation
   *  configuration.
   */
	public PaneManager() {
		this(null,null);
	}
	
	
  /**
   *  Instantiate a PaneManager constraining its
   *  rendering to the constraints of a
   *  PaneDescription object. This has a lot to do
   *  with the overall layout.
   * 
   *  @param pdesc the PaneDescription object used
   *         to generate the hierarchy for this
   *         PaneManager.
   */
	public PaneManager(PaneDescription pdesc) {
		this(pdesc,null);
	}
	
	
	public PaneManager(PaneDescription pdesc, LeafPaneDescription cpdesc) {
		// The LinkEvent class is loaded once and cached in a static field. Its fully qualified
		// name is the generic event key used when linking tools.
		Class linkClass = (linkEventClass != null ? 
			linkEventClass : (linkEventClass = loadClass("com.ibm.ivb.jface.LinkEvent")));
		linkEventName = linkClass.getName();
		this.pd = pdesc;
		this.cpd = cpdesc;
		paneSplitter = new MyPaneSplitter(this);
		paneSplitter.addItemListener(new FocusHandler());
	}
	
	
  /**
   *  Causes all controlling and underlying Tool
   *  objects to be activated by calling the
   *  Tool.toolActive() method.
   *  
   *  @see com.ibm.ivb.jface.Tool#toolActive()
   */
	public void activateAll() {
		if (controller != null)
			controller.toolActive();
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			ToolPane pane = (ToolPane)panes.elementAt(i);
			if (pane instanceof ToolPane) {
				ToolPane cp = pane;
				Tool tool = cp.getTool();
				tool.toolActive();
			}
		}
	}
	
	
	void addFocusPane(Tool tool) {
		if (focusMulticasters == null)
			focusMulticasters = new Hashtable();
		// A WorkbookTool takes part through its controller. Without a controller nothing is
		// registered.
		if (tool instanceof WorkbookTool) {
			WorkbookTool wtool = (WorkbookTool)tool;
			wtool.getController();
			tool = wtool.getController();
			if (tool == null) return;
		}
		Hashtable lmethods = tool.getLinkListenerMethods();
		Enumeration enum1 = lmethods.keys();
		while (enum1.hasMoreElements()) {
			String en = (String)enum1.nextElement();
			// Keys equal to Tool.linkEventClassName feed the single generic chain. Every other key
			// gets its own multicaster in focusMulticasters, keyed by event name.
			if (en.equals(Tool.linkEventClassName))
				genericFocusListener =
					(LinkListener)
						LinkEventMulticaster.add(genericFocusListener,tool);
			else {
				LinkListener lcaster = (LinkListener)focusMulticasters.get(en);
				focusMulticasters.put(en,
					LinkEventMulticaster.add(lcaster,tool));
			}
		}
	}
	
	
	/**
	 * Reverses releaseNode: state 1 is set and the pane is added back to this splitter.
	 */
	public void anchorNode(TiledPane tp) {
		tp.setState(1);
		paneSplitter.add(tp.getPane());
		paneSplitter.invalidate();
		paneSplitter.validate();
	}
	
	
	/**
	 * The controller is asked first, then each leaf tool in order. The first refusal ends the
	 * check and returns false.
	 */
	boolean applicationExiting() {
		if (controller != null)
			if (!controller.applicationExiting())
				return false;
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			Tool tool = ((ToolPane)panes.elementAt(i)).getTool();
			if (tool != null)
				if (!tool.applicationExiting())
					return false;
		}
		return true;
	}
	
	
	void applyToAllTools(ToolIterator iter) {
		Vector panes = tpane.getLeafPanes();
		if (controller != null)
			iter.applyTo(controller);
		for (int i = 0;i < panes.size();++i) {
			Tool tool = ((ToolPane)panes.elementAt(i)).getTool();
			if (tool != null) {
				iter.applyTo(tool);
				// A WorkbookTool receives the iterator itself and then passes it on to its own
				// tools.
				if (tool instanceof WorkbookTool) {
					WorkbookTool wtool = (WorkbookTool)tool;
					wtool.applyToAllTools(iter);
				}
			}
		}
	}
	
	
	void applyToContributions(ContribIterator iter) {
		if (controller != null)
			iter.applyTo(cmc,ctc,csc);
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			ToolPane pane = (ToolPane)panes.elementAt(i);
			iter.applyTo(pane.mc,pane.tc,pane.sc);
			if (pane.getTool() instanceof WorkbookTool) {
				WorkbookTool tool = (WorkbookTool)pane.getTool();
				tool.applyToContributions(iter);
			}
		}
	}
	
	
  /**
   *  Uses the overall PaneDescription and the
   *  constraining LeafPaneDescription object to
   *  generate the hierarchy beneath this
   *  PaneManager. The main purpose is to
   *  instantiate all Tool objects. This method can
   * 	be called only once since it cannot accomodate
   *  disposal of previously built Tool objects.
   */
	public void buildPaneHierarchy() {
		// The tree is built before the controller, and every method that walks tpane needs this
		// call first. The parent context must already be set, because pane and controller creation
		// go through it.
		tpane = createTiledPaneFromDescription(pd);
		paneSplitter.setPaneTree(tpane);
		controller = createController(cpd,this,null);
		if (controller != null) {
			controller.setPaneManager(this);
			ctc = controller.getToolBarContribution();
			cmc = controller.getMenuContribution();
			csc = controller.getStatusLineContribution();
		}
	}
	
	
		// clear the page menu 
	void clearPageMenu(JMenu pageMenu) {
		if (paneItems == null) return;
		for (int i = 0;i < paneItems.size();++i)
			pageMenu.remove((JCheckBoxMenuItem)paneItems.elementAt(i));
	}
	
	
		// create a controller from the LeafPaneDescription
	public static Tool createController(
				LeafPaneDescription cpdesc,
				PaneManager manager,
				ManagedWorkbook home) {
		// Returns null without a description, or when manager and home are both null. The
		// manager's context takes precedence over home's. A part that fails to build is reported
		// on standard output and yields null; a built controller is registered with the
		// application.
		if (cpdesc != null && (manager != null || home != null)) {
			Tool controller;
			JFaceContext jc = (manager != null ? 
					manager.getParentContext() : home.getParentContext());
			PartsFactory pf = PartsFactoryManager.getManager().
						getFactoryFor(jc.getApplicationKey());
			try {
				controller = pf.createController(cpdesc,manager,home);
			}
			catch (InvalidPartException e) {
				System.out.println(e.getMessage());
				return null;
			}
			jc.getApplication().addTool(controller);
			return controller;
		}
		return null;
	}
	
	
	TiledPane createTiledPaneFromDescription(PaneDescription pdesc) {
		if (pdesc == null) return null;
		// Mode 0 is built as a leaf, which requires the description to be a LeafPaneDescription.
		// Any other mode builds a split node whose children are built recursively in order.
		if (pdesc.getMode() == 0) {
			LeafPaneDescription ldesc = (LeafPaneDescription)pdesc;
			PartDescription part = ldesc.getView();
			// A leaf without a view part is created with an empty view name.
			String viewName = (part != null ? part.getPartName() : "");
			PartsFactory pf = PartsFactoryManager.getManager().
								getFactoryFor(getParentContext().getApplicationKey());
			ToolPane cpane = pf.createToolPane(viewName,ldesc);
			cpane.setPaneManager(this);
			cpane.setPaneDescription(ldesc);
			getParentContext().getApplication().getSystemProfile();
			cpane.makeToolFromDescription();
			TiledPane tpane = new TiledPane(cpane);
			tpane.setFocusPainted(cpane.isFocusVisible());
			tpane.setExternalBorderPainted(cpane.isBorderVisible());
			tpane.setSplitRatio(pdesc.getRatio());
			// Description state 1 maximizes and 2 minimizes. State 3 starts the pane in state 4,
			// as hidePane does, and state 4 starts it floating in state 5, as releaseNode does.
			switch (ldesc.getState()) {
				case 1 :
					maximizePane(tpane);
					break;
				case 2 :
					cpane.setMinimized(true);
					break;
				case 3 :
					cpane.setState(4);
					break;
				case 4 :
					cpane.startInFloatMode();
					cpane.setState(5);
			}
			Tool tool = cpane.getTool();
			// The first leaf built becomes the input tool, and any later leaf marked as input pane
			// replaces it. With several marked panes, the last one in depth-first child order
			// wins.
			if (inputTool == null || ldesc.isInputPane())
				inputTool = tool;
			return tpane;
		}
		else {
			TiledPane tp = new TiledPane(pdesc.getMode() == 2 ? 1 : 2);
			tp.setSplitRatio(pdesc.getRatio());
			Vector children = pdesc.getChildren();
			for (int i = 0;i < children.size();++i)
				tp.add(createTiledPaneFromDescription(
						(PaneDescription)children.elementAt(i)));
			return tp;
		}
	}
	
	
	/**
	 * Without a per-event table only the generic listener is told. Otherwise the multicaster for
	 * id fires first, then the generic one.
	 */
	void fireEventToFocusPanes(LinkEvent e,String id) {
		if (focusMulticasters == null) {
			if (genericFocusListener != null)
				genericFocusListener.linkChangedGeneric(e);
			return;
		}
		LinkListener lcaster = (LinkListener)focusMulticasters.get(id);
		if (lcaster != null)
			lcaster.linkChanged(e);
		if (genericFocusListener != null)
			genericFocusListener.linkChangedGeneric(e);
	}
	
	
	void fireModelEvent(LinkEvent e) {
		if (controller != null) {
			controller.linkChanged(e);
			controller.linkChangedGeneric(e);
		}
		Vector panes = tpane.getLeafPanes();
		for (int i= 0;i < panes.size();++i) {
			Tool tool = ((ToolPane)panes.elementAt(i)).getTool();
			if (tool != null) {
				// A WorkbookTool forwards the event through its own fireModelEvent rather than
				// receiving it directly.
				if (tool instanceof WorkbookTool)
					((WorkbookTool)tool).fireModelEvent(e);
				else {
					tool.linkChanged(e);
					tool.linkChangedGeneric(e);
				}
			}
		}
	}
	
	
  /**
   *  Returns the controlling Tool object for this
   *  PaneManager.
   */
	public Tool getController() { return controller; }
	
	
  /**
   *  Returns the LeafPaneDescription object for the
   *  generated controller Tool.
   */
	public LeafPaneDescription getControllerDescription() { return cpd; }

	
  /**
   *  Returns the Tool of the pane marked as input
   *  pane, or of the first leaf pane if none is
   *  marked.
   */
	public Tool getInputTool() { return inputTool; }
	
	
  /**
   *  Returns the used PaneDescription object.
   */
	public PaneDescription getPaneDescription() { return pd; }

	
  /**
   *  Returns the ToolPane with current focus or
   * 	null if one does not exist.
   */
	public ToolPane getPaneInFocus() { return focusPane; }
	
  /**
   *  Returns the PaneSplitter ( a part of
   *  this PaneManager ) for the pane hierarchy.
   */
	public PaneSplitter getPaneSplitter() { return paneSplitter; }
	
  /**
   *  Returns the JFaceContext for this PaneManager.
   */
	public JFaceContext getParentContext() { 
		// While a float frame is set, its context replaces parentContext.
		return (fframe != null ?
				(JFaceContext)fframe.getJFaceContext() : parentContext); 
	}
	
  /**
   *  Returns the parent BrowserFrame for this
   *  PaneManager.
   */
	public BrowserFrame getParentFrame() {
		return (fframe != null ? fframe : parentFrame);
	}	
	
	
  /**
   *  Returns the constraining Page.
   */
	public Page getParentPage() { return page; }
	
	
		// no source events are known; always returns null
	String[] getPossibleSourceEventsFor(ToolPane source) {
		return null;
	}
	

  /**
   *  Returns the root of the hierarchy of Tile
   *  panes.
   *  
   *  @return the TiledPane root.
   */
	public TiledPane getRootTiledPane() {
		return tpane;
	}
	
	
		// check if our focus multicaster exists
	boolean hasFocusPanes() {
		if (focusMulticasters == null && genericFocusListener == null)
			return false;
		return true;
	}
	

  /**
   *  Causes the ToolPane associated with the passed
   *  TiledPane to be hidden. Be careful not
   *  to call this method for a TiledPane that does
   *  not reference a ToolPane.
   */
	public void hidePane(TiledPane tp) {
		ToolPane pane = (ToolPane)tp.getPane();
		pane.setState(4);
		// Removal and unmaximizing are both guarded, so hiding a pane that is already out of the
		// splitter, or not maximized, leaves the splitter as it is.
		if (paneSplitter.isAncestorOf(pane))
			paneSplitter.remove(pane);
		if (paneSplitter.getMaximizedComponent() == tp)
			paneSplitter.setMaximizedComponent(null);
		paneSplitter.invalidate();
		paneSplitter.validate();
		paneSplitter.repaint();
	}
	
	
		// establish links
	void linkPane(Vector panes,ToolPane pane) {
		LeafPaneDescription ldesc = pane.getPaneDescription();
		Vector links = ldesc.getLinks();
		if (links == null) {
			if (ldesc.isFocusLinking())
				addFocusPane(pane.getTool());
			return;
		}
		for (int i = 0;i < links.size();++i) {
			LeafPaneDescription ref = (LeafPaneDescription)links.elementAt(i);
			ToolPane npane = null;
			for (int j = 0;j < panes.size();++j) {
				ToolPane tmp = (ToolPane)panes.elementAt(j);
				// A pane never links to itself. When no other leaf has the referenced id, the
				// controller description is checked instead.
				if (pane == tmp) continue;
				LeafPaneDescription tref = tmp.getPaneDescription();
				if (tref.getId().equals(ref.getId())) {
					npane = tmp;
					break;
				}
			}
			if (npane != null)
				linkSourceAndTargetTool(npane.getTool(),pane.getTool());
			else {
				if (cpd != null) {
					if (cpd.getId().equals(ref.getId()))
						linkSourceAndTargetTool(controller,pane.getTool());
				}
			}
		}
	}
	

  /**
   *  Connects the Tools under this hierarchy using
   *  the linkID value of the LeafPaneDescription
   *  objects.
   */
	public void linkPanes() {
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			ToolPane pane = (ToolPane)panes.elementAt(i);
			linkPane(panes,pane);
		}
		if (cpd == null) return;
		// Here the controller is the target: each link names a leaf pane whose tool becomes the
		// source.
		Vector links = cpd.getLinks();
		if (links == null) {
			if (cpd.isFocusLinking())
				addFocusPane(controller);
			return;
		}
		for (int i = 0;i < links.size();++i) {
			LeafPaneDescription ref = (LeafPaneDescription)links.elementAt(i);
			ToolPane npane = null;
			for (int j = 0;j < panes.size();++j) {
				ToolPane tmp = (ToolPane)panes.elementAt(j);
				LeafPaneDescription tref = tmp.getPaneDescription();
				if (tref.getId().equals(ref.getId())) {
					npane = tmp;
					break;
				}
			}
			if (npane != null) 
				linkSourceAndTargetTool(npane.getTool(),controller);
		}
	}
	
	
		// private routine: build links from source to target Tool
	private void linkSourceAndTargetTool(Tool source,Tool target) {
		String[] events = source.getLinkEventNames();
		if (events == null) return;
		if (target instanceof WorkbookTool) {
			WorkbookTool wtool = (WorkbookTool)target;
			target = wtool.getController();
			if (target == null) return;
		}
		Hashtable lmethods = target.getLinkListenerMethods();
		for (int i = 0;i < events.length;++i) {
			String event = events[i];
			Method m = (Method)lmethods.get(event);
			if (m != null)
				source.addLinkListener(event,target);
		}
		// Besides the specific events, the target is also registered under the generic link event
		// name when it has a listener method for it.
		Method m = (Method)lmethods.get(linkEventName);
		if (m != null)
			source.addLinkListener(linkEventName,target);
	}
	
	
  /**
   *  Causes the ToolPane associated with the passed
   *  TiledPane to be maximized. Be careful not
   *  to call this method for a TiledPane that does
   *  not reference a ToolPane.
   */
	public void maximizePane(TiledPane tp) {
		paneSplitter.setMaximizedComponent(tp);
		tp.getPane().setState(2);
		paneSplitter.invalidate();
		paneSplitter.validate();
		paneSplitter.repaint();
	}
		
		
		// populate the page menu
	void populatePageMenu(JMenu pageMenu) {
		// Items are built once and cached. Later calls put the same items back into the passed
		// menu, and clearPageMenu only removes them from a menu without discarding the cache.
		if (paneItems == null) {
			paneItems = new Vector();
			PaneItemListener listener = new PaneItemListener();
			Vector panes = tpane.getLeafPanes();
			Application app = parentContext.getApplication();
			// Missing-resource reporting is turned off while items and icons are built, and turned
			// back on after the loop.
			app.setInformMissing(false);
			for (int i = 0,mnemNumber = 1;
							i < panes.size();++i,++mnemNumber) {
				ToolPane pane = (ToolPane)panes.elementAt(i);
				Tool tool = pane.getTool();
				if (!tool.isHideable()) continue;
				String mnem = Integer.toString(mnemNumber);
				// The mnemonic follows the leaf index, not the count of items added, so skipped
				// non-hideable panes leave gaps. Index 0 gives '1', index 10 gives 'a', and index
				// 12 gives 'c'.
				char mn = (i < 9 ? (char)('0' + (i + 1)) : i == 9 ? '0' : (char)('a' + (i - 10)));
				String naming =
					(tool instanceof WorkbookTool ?
						((WorkbookTool)tool).getImpliedName() :
							tool.getViewName());
				mnem = naming;
				JCheckBoxMenuItem item = new JCheckBoxMenuItem(new StringBuffer(String.valueOf(mn)).append(" ").append(mnem).toString());
				item.setMnemonic(mn);	
	    	if (tool instanceof WorkbookTool) {
	    		WorkbookTool wtool = (WorkbookTool)tool;
	    		wtool.setPageMnemonic(String.valueOf(mn));
	    		wtool.setPageMenuItem(item);
	    	}	
				Icon icon = tool.getViewIcon(); 
				if (icon != null) {
					item.setIcon(icon);
					item.setDisabledIcon(null);
				}
				else {
					// An item without its own view icon uses the application's empty icon for both
					// the normal and the disabled state.
					icon = app.getEmptyMenuItemIcon();
					item.setIcon(icon);
					item.setDisabledIcon(icon);
				}
				// This property ties the item to its pane. replacePageMenuItem, uncheckPageItemFor
				// and PaneItemListener all find panes through it.
				item.putClientProperty("ToolPane",pane);
				paneItems.addElement(item);
				// A pane in state 4, the state hidePane sets, starts unchecked.
				if (pane.getState() != 4)
					item.setSelected(true);
				item.addItemListener(listener);
				pageMenu.add(item);
		}
		app.setInformMissing(true);		
		} 
		else {
			for (int i = 0;i < paneItems.size();++i)
				pageMenu.add((JCheckBoxMenuItem)paneItems.elementAt(i));
		}
	}
	
	
  /**
   *  Rebuilds the links from the given Tool to the
   *  panes that link to the given description.
   */
	void rebuildTargetLinksFor(Tool tool,LeafPaneDescription pdesc) {
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			ToolPane pane = (ToolPane)panes.elementAt(i);
			LeafPaneDescription ldesc = pane.getPaneDescription();
			Vector links = ldesc.getLinks();
			if (links == null) continue;
			for (int j = 0;j < links.size();++j) {
				LeafPaneDescription ref = (LeafPaneDescription)links.elementAt(j);
				if (ref.getId().equals(pdesc.getId()))
					linkSourceAndTargetTool(tool,pane.getTool());
			}
		}
	}

	
	/**
	 * Rebuilds every link in which source is the source pane, with each linking leaf as the
	 * target.
	 */
	void rebuildTargetLinksFor(ToolPane source) {
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			ToolPane pane = (ToolPane)panes.elementAt(i);
			LeafPaneDescription ldesc = pane.getPaneDescription();
			Vector links = ldesc.getLinks();
			if (links == null) continue;
			for (int j = 0;j < links.size();++j) {
				LeafPaneDescription ref = (LeafPaneDescription)links.elementAt(j);
				ToolPane npane = null;
				for (int k = 0;k < panes.size();++k) {
					// Only the source pane can match, and never at the index of the pane being
					// linked.
					if (i == k) continue;
					ToolPane tmp = (ToolPane)panes.elementAt(k);
					if (tmp == source) {
						LeafPaneDescription tref = tmp.getPaneDescription();
						if (tref.getId().equals(ref.getId())) {
							npane = tmp;
							break;
						}
					}
				}
			if (npane != null) 
				linkSourceAndTargetTool(npane.getTool(),pane.getTool());
			}
		}
	}
	
	
  /**
   *  Detaches the pane of the passed TiledPane from
   *  the PaneSplitter of this PaneManager.
   */
	public void releaseNode(TiledPane tp) {
		// State 5 marks the pane as detached. Focus is cleared because the pane leaves this
		// splitter.
		tp.setState(5);
		paneSplitter.remove(tp.getPane());
		paneSplitter.invalidate();
		paneSplitter.validate();
		focusPane = null;
	}
	
	
	/**
	 * Relinks source as a target, lets its tool rebuild its own links, and then lays out the pane
	 * again.
	 */
	public void relinkPane(ToolPane source) {
		Vector panes = tpane.getLeafPanes();
		linkPane(panes,source);
		Tool tool = source.getTool();
		tool.rebuildLinks();
		source.invalidate();
		source.validate();
		source.repaint();
	}
	
	
	void removeFocusPane(Tool tool) {
		if (focusMulticasters == null)
			return;
		if (tool instanceof WorkbookTool) {
			WorkbookTool wtool = (WorkbookTool)tool;
			wtool.getController();
			tool = wtool.getController();
			if (tool == null) return;
		}
		Hashtable lmethods = tool.getLinkListenerMethods();
		Enumeration enum1 = lmethods.keys();
		while (enum1.hasMoreElements()) {
			String en = (String)enum1.nextElement();
			if (en.equals(Tool.linkEventClassName))
				genericFocusListener =
					(LinkListener)
						LinkEventMulticaster.remove(genericFocusListener,tool);
			else {
				LinkListener lcaster = (LinkListener)focusMulticasters.get(en);
				focusMulticasters.put(en,
					LinkEventMulticaster.remove(lcaster,tool));
			}
		}
	}
	

		// replace a page menu label for a tool
	void replacePageMenuItem(ToolPane tool) {
		if (paneItems == null)
			return;
		for (int i = 0;i < paneItems.size();++i) {
			JCheckBoxMenuItem item = (JCheckBoxMenuItem)paneItems.elementAt(i);
			ToolPane toolPane = (ToolPane)item.getClientProperty("ToolPane");
			if (tool == toolPane) {
				item.setText(toolPane.getTool().getViewName());
				break;
			}
		}
	}
	

  /**
   *  Restores the focus to the ToolPane that owned
   *  focus prior to another view gaining focus.
   */
	public void restoreLastFocus() {
		if (focusPane != null)
			focusPane.requestFocus();
	}	
	
	
  /**
   *  Causes the ToolPane associated with the passed
   *  TiledPane to be restored from a prior
   *  maximized state. Be careful not
   *  to call this method for a TiledPane that does
   *  not reference a ToolPane.
   */
	public void restorePane(TiledPane tp) {
		paneSplitter.setMaximizedComponent(null);
		tp.getPane().setState(1);
		paneSplitter.invalidate();
		paneSplitter.validate();
		paneSplitter.repaint();
	}
	
	
		// set busy cursor
	void setBusy(boolean value) {
		getParentContext().setBusy(value);
 		// While busy, the enclosing ManagedWorkbook, if any, is disabled. The busy flag reaches
 		// every tool, including those inside workbook tools.
 		JComponent pbook = (JComponent)paneSplitter.getParent();
 		if (pbook instanceof ManagedWorkbook) {
	 		ManagedWorkbook wb = (ManagedWorkbook)pbook;
	 		wb.setEnabled(!value);
	 	}
	 	applyToAllTools(new BusyIterator(value));
	}
	
	
	public void setContributionsActive(boolean state) {
		JFaceContext context = getParentContext();
		if (controller != null) {
			if (state) {
				if (cmc != null)
					context.addMenuContribution(cmc);
				if (ctc != null)
					context.addToolBarContribution(ctc);
				if (csc != null)
					context.addStatusLineContribution(csc);
			}
			else {
				if (cmc != null)
					context.removeMenuContribution(cmc);
				if (ctc != null)
					context.removeToolBarContribution(ctc);
				if (csc != null)
					context.removeStatusLineContribution(csc);
			}
			// The controller is told about the page change after its contributions have been added
			// or removed.
			controller.parentPageSelected(state);
		}
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			ToolPane pane = (ToolPane)panes.elementAt(i);
			pane.setContributionsActive(state);
		}
	}
	
	
	public void setControllerDescription(LeafPaneDescription cpd) {
		this.cpd = cpd;
	}
	
	
	public void setFloatFrame(BrowserFrame frame) {
		if (frame != null) {
			Vector vp = tpane.getLeafPanes();
			for (int i = 0;i < vp.size();++i) {
				ToolPane pane = (ToolPane)vp.elementAt(i);
				pane.detachFrom(parentContext);
				pane.attachTo((JFaceContext)frame.getJFaceContext());
			}
		}
		else {
			Vector vp = tpane.getLeafPanes();
			for (int i = 0;i < vp.size();++i) {
				ToolPane pane = (ToolPane)vp.elementAt(i);
				pane.detachFrom(fframe.getJFaceContext());
				pane.attachTo(parentContext);
			}	
		}
		// fframe is assigned only after the loop because the null branch detaches the panes from
		// the old float frame's context. Passing null is therefore valid only while a float frame
		// is set.
		fframe = frame;
	}
	
	
	public void setPaneDescription(PaneDescription pdesc) {
		pd = pdesc;
	}


		// set the JFaceContext
	void setParentContext(JFaceContext context) {
		parentContext = context;
		if (context != null) {
			// The frame is set only when the context's root pane is a BrowserFrame.
			if (context.getRootPane() instanceof BrowserFrame)
				setParentFrame((BrowserFrame)context.getRootPane());
			Application app = context.getApplication();
			// Focus indication follows the "_JFaceGeneralShowFocus" system profile flag.
			paneSplitter.setFocusIndicationEnabled(
			app.getSystemProfile().getBoolean("_JFaceGeneralShowFocus"));
		}
	}
	
	
		// set the parent frame
	public void setParentFrame(BrowserFrame frame) { 
		parentFrame = frame; 
	}
	
	
		// set the parent page
	void setParentPage(Page page) { this.page = page; }
	
	
  /**
   *  Causes the ToolPane associated with the passed
   *  TiledPane to be added to the PaneSplitter tree.
   *  Be careful not to call this method for a
   *  TiledPane that is not referencing a ToolPane.
   */
	public void showPane(TiledPane pane) {
		ToolPane cpane = (ToolPane)pane.getPane();
		// The pane returns to its saved state, except that a saved state of 2 becomes 1 when some
		// component is already maximized.
		if (paneSplitter.getMaximizedComponent() != null &&
				cpane.savedState == 2)
			cpane.setState(1);
		else
			cpane.setState(cpane.savedState);
		if (!paneSplitter.isAncestorOf(cpane))
			paneSplitter.add(cpane);
		// The focus monitor is created the first time a TiledPane is shown and reused after that.
		FocusMonitor fm = (FocusMonitor)pane.getFocusMonitor();
		if (fm == null) {
			fm = new FocusMonitor(paneSplitter,cpane);
			pane.setFocusMonitor(fm);
		}
		fm.startFocusMonitoring(cpane);
		// A saved state of 2 makes this pane the maximized component when none is maximized yet.
		if (cpane.savedState == 2 && paneSplitter.getMaximizedComponent() == null)
			paneSplitter.setMaximizedComponent(pane);
		paneSplitter.invalidate();
		paneSplitter.validate();
		paneSplitter.repaint();
	}
	
	
	/**
	 * Copies the live split ratios back into the description tree so the layout survives. The i-th
	 * TiledPane child is paired with the i-th description child, so both trees must keep the same
	 * shape and order.
	 */
	private void transferSplitRatio(TiledPane tpane,PaneDescription pdesc) {
		pdesc.setRatio(tpane.getSplitRatio());
		Vector children = pdesc.getChildren();
		for (int i = 0;i < tpane.getChildCount();++i)
			transferSplitRatio((TiledPane)tpane.getChildAt(i),
						(PaneDescription)children.elementAt(i));
	}
	
	
		// uncheck a page menu item
	void uncheckPageItemFor(ToolPane pane) {
		if (paneItems == null) return;
		for (int i = 0;i < paneItems.size();++i) {
			JCheckBoxMenuItem item = (JCheckBoxMenuItem)paneItems.elementAt(i);
			ToolPane tpane = (ToolPane)item.getClientProperty("ToolPane");
			if (pane == tpane) {
				item.setSelected(false);
				break;
			}
		}
	}
	

		// unlink a previously linked pane
	void unlinkPane(ToolPane toUnlink) {
		Vector panes = tpane.getLeafPanes();
		LeafPaneDescription ldesc = toUnlink.getPaneDescription();
		Vector links = ldesc.getLinks();
		if (links == null) {
			if (ldesc.isFocusLinking())
				removeFocusPane(toUnlink.getTool());
			return;
		}
		for (int i = 0;i < links.size();++i) {
			LeafPaneDescription ref = (LeafPaneDescription)links.elementAt(i);
			ToolPane npane = null;
			for (int j = 0;j < panes.size();++j) {
				ToolPane tmp = (ToolPane)panes.elementAt(j);
				if (toUnlink == tmp) continue;
				LeafPaneDescription tref = tmp.getPaneDescription();
				if (tref.getId().equals(ref.getId())) {
					npane = tmp;
					break;
				}
			}
			if (npane != null)
				unlinkSourceAndTargetTool(npane.getTool(),toUnlink.getTool());
			else {
				if (cpd != null) {
					if (cpd.getId().equals(ref.getId()))
						unlinkSourceAndTargetTool(controller,toUnlink.getTool());
				}
			}
		}
	}
	
	
		// private routine: destroy links from source to target Tool
	private void unlinkSourceAndTargetTool(Tool source,Tool target) {
		String[] events = source.getLinkEventNames();
		if (events == null) return;
		if (target instanceof WorkbookTool) {
			WorkbookTool wtool = (WorkbookTool)target;
			target = wtool.getController();
			if (target == null) return;
		}
		Hashtable lmethods = target.getLinkListenerMethods();
		for (int i = 0;i < events.length;++i) {
			String event = events[i];
			Method m = (Method)lmethods.get(event);
			if (m != null)
				source.removeLinkListener(event,target);
		}
		Method m = (Method)lmethods.get(linkEventName);
		if (m != null)
			source.removeLinkListener(linkEventName,target);
	}
	
	
	/**
	 * Controller contributions are removed and the controller is unregistered before each leaf
	 * pane is uninstalled. Split ratios are saved last.
	 */
	public void unmanagePanes() {
		if (controller != null) {
			JFaceContext jc = getParentContext();
			controller.toolUninstalled();
			if (cmc != null)
				jc.removeMenuContribution(cmc);
			if (ctc != null)
				jc.removeToolBarContribution(ctc);
			if (csc != null)
				jc.removeStatusLineContribution(csc);
			jc.getApplication().removeTool(controller);
		}
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			ToolPane pane = (ToolPane)panes.elementAt(i);
			pane.uninstall();
		}
		transferSplitRatio(tpane,pd);
	}
	
	
		// ask context for the page items for this manager
	void updatePageMenu() { parentContext.updatePageMenuFor(this); }


	/**
	 * The controller is asked first, then each leaf in order, and the first refusal stops the
	 * loop. Applets of tools that already agreed are stopped and destroyed before later tools are
	 * asked. Ratios are saved only when all agree.
	 */
	boolean windowClosing() {
		if (controller != null)
			if (!controller.windowClosing())
				return false;
		Vector panes = tpane.getLeafPanes();
		for (int i = 0;i < panes.size();++i) {
			Tool tool = ((ToolPane)panes.elementAt(i)).getTool();
			if (tool != null) {
				if (!tool.windowClosing())
					return false;
				Component c = tool.getView();
				if (c instanceof JApplet) {
					JApplet japplet = (JApplet)c;
					japplet.stop();
					japplet.destroy();
				}
			}
		}
		transferSplitRatio(tpane,pd);
		return true;
	}
	

		// private class Load helper
	private static Class loadClass(String classname) {
		// Turns the checked exception into an error, so the static caching expression needs no try
		// block.
		Class _class = null;
		try {
			_class = Class.forName(classname);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());   
		}
		return _class;
	}
			
	
	class FocusHandler implements ItemListener {
		
		public FocusHandler() { }
		
		public void itemStateChanged(ItemEvent e) {
			// Focus is tracked from the splitter's selection events. Losing focus clears focusPane
			// and the context's focus actions.
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				((ToolPane)e.getItem()).setSelected(false);
				focusPane = null;
				parentContext.updateFocusActions(null);
 			}
 			else
 			if (e.getStateChange() == ItemEvent.SELECTED) {
 				ToolPane cpane = (ToolPane)e.getItem();
				cpane.setSelected(true);
				focusPane = cpane;
				parentContext.updateFocusActions(cpane.getTool());
			}
		}
		
	}


	class PaneItemListener implements ItemListener,Runnable {
		
		ToolPane cpane;
		boolean selected;
		
		public PaneItemListener() {
		}
		
		public void itemStateChanged(ItemEvent e) {
			JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
			cpane = (ToolPane)item.getClientProperty("ToolPane");
			selected = item.isSelected();
			// One listener serves every item. It records the pane and the new check state, then
			// shows or hides the pane later on the event thread. run clears cpane, so a repeated
			// run does nothing.
			SwingUtilities.invokeLater(this);
		}
		
		public synchronized void run() {
			if (cpane == null)
	 			return;
	 		if (selected)
				cpane.showPane();
			else
				cpane.hidePane();
			cpane = null;
		}
		
	}
	

	static class MyPaneSplitter extends PaneSplitter {
		
		private PaneManager paneManager;
		
		public boolean isMenuFocus() {
			// Menu focus is read from the current context's menu manager, so it follows a float
			// frame when one is set.
			return paneManager.getParentContext().menuManager.isMenuFocus();
		}
		
		MyPaneSplitter(PaneManager paneManager) {
			this.paneManager = paneManager;
			this.paneManager = paneManager;
		}
		
	}
	
	
	class BusyIterator implements ToolIterator {
		private boolean value;
		
		public BusyIterator(boolean value) {
			this.value = value;
		}
		
		public void applyTo(Tool tool) {
			tool.internalSetBusy(value);
		}
		
	}
	
}
