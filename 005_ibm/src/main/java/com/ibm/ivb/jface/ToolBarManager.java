/*
 * Builds Swing tool bars from tool bar contributions grouped in bundles and places them in the
 * four docking areas of a docking pane, keeping each bundle's tool bar in that bundle's user data.
 * createToolBar rebuilds everything only while the manager is dirty: buildToolBar unloads and
 * clears the areas, creates or reuses one bar per used bundle, fills it with the leader's selected
 * items, then applies each bundle's show policy. Items with the same ID appear once; later copies
 * are linked as shared to the item already on a bar. setDockingPane must be called before any
 * rebuild or show, since both read dockingPane.
 */
package com.ibm.ivb.jface;

import com.ibm.ivb.jface.parts.CustomToolBar;
import com.ibm.ivb.jface.parts.DockingArea;
import com.ibm.ivb.jface.parts.DockingPane;
import com.ibm.ivb.jface.util.Profile;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * Builds and maintains the tool bars shown in the areas of the docking pane.
 * When the manager is dirty, createToolBar rebuilds all tool bars at once;
 * setToolBarActiveFor shows, hides or grays a single tool bar according to
 * its show policy.
 */
 
class ToolBarManager extends ContributionManager implements MenuConstants {
private static final String		kCBIBMCopyright =
"(c) Copyright Sample Vendor 1998";

	ActionListener systemActionListener;
	boolean needSort = false;
	/**
	 * Highest timestamp seen among added contributions; contributions older than this are reloaded
	 * from the profile in addNewContribution.
	 */
	int maxTimestamp;

	DockingPane dockingPane;
 
	public ToolBarManager() {
		super();
	}

  /**
   * Example: with maxTimestamp 5, a contribution stamped 3 is reloaded from the application
   * profile and restamped 5, while one stamped 7 is not reloaded and raises maxTimestamp to 7.
   * Contributions added earlier are not revisited.
   */
  protected void addNewContribution(Contribution con) {
    super.addNewContribution(con);
    ToolBarContribution tbc = (ToolBarContribution)con;
    if (tbc.getTimestamp() < maxTimestamp) {
      Profile p = context.getApplication().getProfile();
      tbc.initializeFromProfile(p);
      tbc.setTimestamp(maxTimestamp);
    } else {
      maxTimestamp = Math.max(maxTimestamp,tbc.getTimestamp());
    }
  }

 public void addToolBarContribution(ToolBarContribution con) {
		super.add((Contribution)con);
	}

	/**
	 * Runs after a rebuild; a bundle counts as active only when its leader's tool name equals
	 * newToolName, so a null name makes every bundle inactive. Bars of policy 12 were already
	 * enabled by buildToolBar, so only inactive ones need disabling here.
	 */
	private void adjustToolBarVisibility(String newToolName) {
		// Set the visible items / active items for the current state
		for (int bIndex=0; bIndex < contributions.size(); bIndex++) {
			boolean isActive = false;
			ContributionBundle bundle = (ContributionBundle)contributions.elementAt(bIndex);
			ToolBarContribution tbc = (ToolBarContribution)bundle.getLeader();
			CustomToolBar theToolBar = (CustomToolBar)bundle.getUserData();

			if (tbc.getShowPolicy() == 10) 
				continue;
				
			if (tbc.getShowPolicy() == 13) 
				continue;
				
			if (newToolName != null) {
				if (newToolName.equals(tbc.getTool().getName()))
					isActive = true;
			}
			
			if (tbc.getShowPolicy() == 11) 
				setToolBarVisibility(bundle, isActive);
			else
			if (tbc.getShowPolicy() == 12) 
				if (!isActive && theToolBar != null)
					theToolBar.setEnabled(false);
		}
	}
 
	/**
	 * In a dialog this returns before setDirty(false), so the manager stays dirty and the next
	 * createToolBar outside the dialog rebuilds.
	 */
	private void buildToolBar(String newToolName) {
		if (isInDialog())
			return;
			
		sortContributions(true);
		getApplication();
		
		// Area indexes 0 to 3 match the leader's location values, so the location can index this
		// array directly.
		DockingArea areaList[] = {	dockingPane.getArea(0),
									dockingPane.getArea(1),
									dockingPane.getArea(2),
									dockingPane.getArea(3) };

		// One last effort to kill all listeners.  There may be some left.

		unloadPrevious(areaList);
		
		// Remove all previous tool bars.
		areaList[0].removeAll();
		// Items are unloaded first, while the bars are still reachable as children of the areas;
		// after removeAll they are only reachable through bundle user data.
		areaList[1].removeAll();
		areaList[2].removeAll();
		areaList[3].removeAll();
		 
		ToolBarContribution tbc;
		 
		// Now add the tool bars in the list.
		for (int bIndex=0; bIndex < contributions.size(); bIndex++) {
			ContributionBundle bundle = (ContributionBundle)contributions.elementAt(bIndex);

		 	CustomToolBar theToolBar = (CustomToolBar)bundle.getUserData();

			// If there are no tools using this contribution, destroy the ToolBar and move on.
			if (bundle.getUseCount() == 0) {
				if (theToolBar != null) {
					unloadToolbar(theToolBar);
					bundle.setUserData(null);
				}
				continue;
			}
	
			tbc = (ToolBarContribution)bundle.getLeader();

			// Get the place to put the JToolBar; location 4 means floating
			DockingArea theArea = null;
			if (tbc.getLocation() != 4)
				theArea = areaList[tbc.getLocation()];
			 
		 	// Bundles of policy 10 get no bar; a bar they still show in their area is taken out
		 	// and disposed.
		 	if (tbc.getShowPolicy() != 10) {
			 	if (theToolBar == null) {
					theToolBar = new InternalToolBar(this);
					bundle.setUserData(theToolBar);
					theToolBar.setPuzzleEdge(tbc.isPuzzleEdge());
					theToolBar.putClientProperty("ContributionBundle", bundle);
					// Rollover is on only for border style 2.
					theToolBar.putClientProperty("JToolBar.isRollover", tbc.getBorderStyle() == 2 ? Boolean.TRUE : Boolean.FALSE);
				} else {
					// Clear the old tool bar contents
					theToolBar.setPuzzleEdge(tbc.isPuzzleEdge());
					theToolBar.removeAll();
				}

				theToolBar.setEnabled(true);
				theToolBar.setVisible(true);
				
				// Areas 1 and 3 get vertical bars; the others, and floating bars, get horizontal
				// ones.
				if (tbc.getLocation() == 1 || tbc.getLocation() == 3)
					theToolBar.setOrientation(JToolBar.VERTICAL);
				else
					theToolBar.setOrientation(JToolBar.HORIZONTAL);
					
				// Now add a component for each selected item.
				Vector list = tbc.getSelected();

				for (int c=0; c < list.size(); c++) {
					ToolBarComponent toolComponent = (ToolBarComponent)list.elementAt(c);
					// Bars are filled in bundle order, so an item already on any bundle's bar
					// keeps the component and this copy is only linked to it.
					if (toolComponent.isShared() && checkSharedComponent(toolComponent))
						continue;
					
					// The test uses the list index, not the bar's content: if item 0 was skipped
					// as shared and item 1 leads a group, the bar starts with a separator.
					if (toolComponent.isGroupLeader() && c > 0) 
						theToolBar.addSeparator();
						
					JComponent theComponent = toolComponent.createComponent(tbc);
					toolComponent.installComponent(theComponent);
					// This property is how checkSharedComponent, unloadToolbar and
					// InternalToolBar.setEnabled find the item behind a component.
					theComponent.putClientProperty("Contribution", toolComponent);
					theToolBar.add(theComponent);
				}
				
				
				// A bar left empty, because nothing is selected or every item was shared, is
				// dropped and the bundle keeps no bar until the next rebuild.
				if (theToolBar.getComponentCount() == 0) {
					theToolBar = null;
					bundle.setUserData(null);
					continue;
				} else  {
					if (theArea != null)
						theArea.add(theToolBar);
				}
			} else {
				if (theArea != null && theToolBar != null)
					if (theArea.isAncestorOf(theToolBar)) {
						theArea.remove(theToolBar);
						theToolBar.dispose();
					}
			}
		}

		for (int a=0; a < 4; a++) {
			areaList[a].invalidate();
			areaList[a].validate();
		}

		// Set the visible items / active items for the current state
		areaList = null;
		adjustToolBarVisibility(newToolName);

		// Cleared last so further createToolBar calls do nothing until the contributions become
		// dirty again.
		setDirty(false);
		dockingPane.invalidate();
		dockingPane.validate();
	}

	/**
	 * Returns true and links tool to the first item on any existing bar with the same ID; a link
	 * left from an earlier rebuild is replaced, so the item is listed only once.
	 */
	boolean checkSharedComponent(ToolBarComponent tool) {
		// Look to see if this group is already on the a toolbar
		for (int c=0; c < contributions.size(); c++) {
			ContributionBundle bundle = (ContributionBundle)contributions.elementAt(c);
			CustomToolBar bar = (CustomToolBar)bundle.getUserData();
			if (bar == null)
				continue;
				
			for (int i=0; i < bar.getComponentCount(); i++) {
				Component item = bar.getComponentAtIndex(i);
				if (item == null || item instanceof JToolBar.Separator)
					continue;
				
				JComponent jcomp = (JComponent)item;
				ToolBarComponent existing = (ToolBarComponent)jcomp.getClientProperty("Contribution");
				if (existing == null)
					continue;
					
				if (existing.getID().equals(tool.getID())) {
					// Relinking happens only when the parent changes; a link made by
					// mergeSameToolContribution is not removed from its old parent's list.
					if (tool.getSharingParent() != existing) {
						if (tool.getSharingParent() != null && !tool.systemShared)
							tool.getSharingParent().removeSharedItem(tool);
						existing.addSharedItem(tool);
					}
					tool.setSharingParent(existing);
					tool.setShared(true);
					return true;
				}
			}
		}
		return false;
	}
	 
  /**
   * Returns whether a rebuild was attempted; inside a dialog it returns true although buildToolBar
   * built nothing.
   */
  public boolean createToolBar(String newToolName) {
		if (isDirty()) {
			buildToolBar(newToolName);
      		return true;
    	}
    	return false;
	}

	void disposeFloating() {
		for (int i=0; i < contributions.size(); i++) {
			ContributionBundle bundle = (ContributionBundle)contributions.elementAt(i);
			CustomToolBar theToolBar = (CustomToolBar)bundle.getUserData();
		
			// Tear apart any floating windows.  Throw them away.
			if (theToolBar != null) {
				theToolBar.dispose();
				bundle.setUserData(null);
			}
		}
	}

	/**
	 * Tool bar whose enabling restores each button to its action's state instead of enabling every
	 * child.
	 */
	static class InternalToolBar extends CustomToolBar {
		private ToolBarManager toolBarManager;
	
		public InternalToolBar(ToolBarManager manager) {
			super();
			toolBarManager = manager;
			this.toolBarManager = manager;
			setEnableChildrenWithParent(false);
		}
		
		public void setEnabled(boolean enabled) {
			for (int i=0; i < getComponentCount(); i++) {
				Component comp = getComponent(i);
				if (enabled == false) {
					comp.setEnabled(false);
					continue;
				}
				// Children without a Contribution property, such as separators, are simply
				// enabled.
				JComponent jservice = (JComponent)comp;
				ToolBarComponent tool = (ToolBarComponent)jservice.getClientProperty("Contribution");
				if (tool instanceof ToolBarButtonData) {
					ToolBarButtonData tdata = (ToolBarButtonData)tool;
					Action action = tdata.getAction();
					if (action != null) 
						comp.setEnabled(action.isEnabled());
					else
						comp.setEnabled(true);
				} else
					comp.setEnabled(true);
			}
			super.setEnabled(enabled);
		}
	}
	
	/**
	 * Returns a new vector of each bundle's leader in current bundle order.
	 */
	Vector getContributions() {
		Vector conList = new Vector();
 		for (int i=0; i < contributions.size(); i++) {
			ContributionBundle bundle = (ContributionBundle)contributions.elementAt(i);
			conList.addElement(bundle.getLeader());
		}
		return conList;
	}
	
	/**
	 * Tallest preferred height among bars held by bundles, hidden ones included; 0 when no bundle
	 * has a bar.
	 */
	int getToolbarHeight() {
		int height = 0;
 		for (int i=0; i < contributions.size(); i++) {
			ContributionBundle bundle = (ContributionBundle)contributions.elementAt(i);
		 	CustomToolBar theToolBar = (CustomToolBar)bundle.getUserData();
		 	if (theToolBar != null)
				height = Math.max(height, theToolBar.getPreferredSize().height);
		}
		return height;
	}
 
	/**
	 * Timestamps are reset to 0 while maxTimestamp stays, so contributions added later with a
	 * lower stamp are again reloaded from the profile.
	 */
	public void initializeContributionsFromProfile(Profile prof) {
		for (int i= 0; i < contributions.size(); i++) {
			ContributionBundle bundle = (ContributionBundle)contributions.elementAt(i);
			ToolBarContribution con = (ToolBarContribution)bundle.getLeader();
			con.initializeFromProfile(prof);
			con.setTimestamp(0);
		}
	}

  /**
   * Items are paired by index, so old must have at least as many items as con. Each old item
   * becomes a system-shared child of the matching new item.
   */
  protected void mergeSameToolContribution(Contribution con, 
  											Contribution old) {
	
	ToolBarContribution newc = (ToolBarContribution)con;
	ToolBarContribution oldc = (ToolBarContribution)old;
	
	for (int i=0; i < newc.getItemCount(); i++) {
		ToolBarComponent newItem = 
			(ToolBarComponent)newc.getItem(i);
		ToolBarComponent oldItem = 
			(ToolBarComponent)oldc.getItem(i);
		oldItem.setShared(true);
		oldItem.systemShared = true;
		newItem.addSharedItem(oldItem);
		oldItem.setSharingParent(newItem);
		
	}
  }


  	/**
  	 * The bar's items are unloaded and the bar disposed before the superclass drops the bundle,
  	 * while the bar is still reachable through its user data.
  	 */
  	protected void removeContributionBundle(ContributionBundle bundle) {
		CustomToolBar tBar = (CustomToolBar)bundle.getUserData();
		if (tBar != null)
			unloadToolbar(tBar);
	
		if (tBar != null) {
			tBar.dispose();
			tBar = null;
		}

		super.removeContributionBundle(bundle);
	}

	public void removeToolBarContribution(ToolBarContribution con) {
		super.remove(con);
	}

  /**
   * Undoes mergeSameToolContribution: only system-shared items lose their shared flag, but every
   * shared item is detached from its parent.
   */
  protected void separateMergedContribution(Contribution con,
  												Contribution old) {
	ToolBarContribution contribution = (ToolBarContribution)old;
	for (int i=0; i < contribution.getItemCount(); i++) {
		ToolBarComponent item = (ToolBarComponent)contribution.getItem(i);
		if (item.isShared()) {
			if (item.systemShared) {
				item.systemShared = false;
				item.setShared(false);
			}
			if (item.getSharingParent() != null) {
				item.getSharingParent().removeSharedItem(item);
				item.setSharingParent(null);
			}
		}
	}
}

	void setBusy(boolean busy) {
	}

	public void setDockingPane(DockingPane pane) {
		this.dockingPane = pane;
	}

	void setSystemActionListener(ActionListener actionListener)	{
		this.systemActionListener = actionListener;
	}
	
	/**
	 * Policies 10 and 13 are ignored and 12 toggles enabling; any other policy, 11 included,
	 * toggles visibility.
	 */
	public void setToolBarActiveFor(String toolName, boolean isActive) {
		ContributionBundle bundle = findContribution(toolName);
		if (bundle == null)
			return;
		
		ToolBarContribution tbc = (ToolBarContribution)bundle.getLeader();
		CustomToolBar theToolBar = (CustomToolBar)bundle.getUserData();
		
		if (tbc.getShowPolicy() == 13) 
			return;
			
		if (tbc.getShowPolicy() == 10) 
			return;
			
		if ( tbc.getShowPolicy() == 12) {
			if (theToolBar != null)
				theToolBar.setEnabled(isActive);
		} else
			setToolBarVisibility(bundle, isActive);
	}
	
	/**
	 * A hidden bar stays in the bundle's user data so it can be shown again without a rebuild.
	 */
	void setToolBarVisibility(ContributionBundle bundle, boolean visible) {
		CustomToolBar theToolBar = (CustomToolBar)bundle.getUserData();
		if (theToolBar == null)
			return;
			
		if (visible == false) {
	 		Container parent = theToolBar.getParent();
			if (parent != null) {
				parent.remove(theToolBar);
				parent.invalidate();
				parent.validate();
				parent.repaint();
			}
		 } else {
		 	ToolBarContribution tbc = (ToolBarContribution)bundle.getLeader();
			DockingArea theArea = null;
			// Floating bars (location 4) have no area and are not re-added here.
			if (tbc.getLocation() != 4)
				theArea = dockingPane.getArea(tbc.getLocation());

			if (theArea == null)
				return;

			if (theArea.isAncestorOf(theToolBar) == false) {
				theArea.add(theToolBar);
				theArea.invalidate();
				theArea.validate();
				theArea.repaint();
			}
		}
	}
	
	/**
	 * Only CustomToolBar children are unloaded; other components in the areas are left alone.
	 */
	void unloadPrevious(DockingArea[] areaArray) {
		for (int i=0; i < areaArray.length; i++) {
			DockingArea area = areaArray[i];
			for (int c=0; c < area.getComponentCount(); c++) {
				Component comp = area.getComponent(c);
				if (comp instanceof CustomToolBar)
					unloadToolbar((CustomToolBar)comp);
			}
		}
	}
	
	/**
	 * The count is read once and the bar is cleared only after the loop, so indexes stay valid
	 * while items are uninstalled.
	 */
	void unloadToolbar(CustomToolBar theToolBar) {
		int cnt = theToolBar.getComponentCount();
		for (int c=0; c < cnt; c++) {
			Component comp = theToolBar.getComponentAtIndex(c);
			if (comp == null || comp instanceof JToolBar.Separator)
				continue;
				
			JComponent jservice = (JComponent)comp;
			ToolBarComponent tool = (ToolBarComponent)jservice.getClientProperty("Contribution");

			if (tool == null)
				continue;
				
			if (tool.isShared()) {
				// The parent is read from the component's Sharing property, and the shared flag is
				// cleared only for system-shared items; items shared by the user stay marked.
				ToolBarComponent parent = (ToolBarComponent)jservice.getClientProperty("Sharing");
				if (parent != null) 
{
					parent.removeSharedItem(tool);
					if (tool.systemShared) {
						tool.setShared(false);
						tool.systemShared = false;
					}
					tool.setSharingParent(null);
				}
			}
			tool.uninstallComponent(jservice);			
		}
		theToolBar.removeAll();
	}
}
