/*
 * Wraps a nested ManagedWorkbook so the surrounding tool framework can handle a whole workbook as
 * one tool. Most calls are forwarded to the workbook. Printing and menu requests go instead to the
 * tool whose pane has focus on the current page, and the icon, detachability and implied name come
 * from a page's input tool. Pages are built in toolInstalled, and page-dependent queries return
 * null or false while the workbook has no pages. A selection listener keeps an externally supplied
 * page menu item in step with the selected page.
 */
package com.ibm.ivb.jface;

import com.ibm.ivb.jface.config.ToolDescription;
import com.ibm.ivb.jface.config.WorkbookPaneDescription;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

// A tool that hosts a nested managed workbook. Selection changes in the
// workbook are reflected in the page menu item (icon and text).
class WorkbookTool extends Tool {

	private static final String kCBIBMCopyright = "(c) Copyright Example Vendor 1998";

	// region fields
	WorkbookPaneDescription wpd;

	/**
	 * Created in the constructor and returned as this tool's view, so the workbook component
	 * itself is what gets placed in the pane.
	 */
	ManagedWorkbook workbook;

	/**
	 * Built once from the tool name; returned by getViewDescription.
	 */
	ToolDescription viewd;

	/**
	 * Prefix placed before the name in the page menu item's text; set by the owner through
	 * setPageMnemonic.
	 */
	private String pageMnemonic;

	/**
	 * Updated by ItemHandler only when non-null, so nothing happens until setPageMenuItem is
	 * called.
	 */
	private JMenuItem pageMenuItem;

	/**
	 * The controller's last seen link event names, compared in fireWTLinkEvent to decide whether
	 * links need rebuilding.
	 */
	private String[] savedNames;

	// endregion

	// region constructors..................................................

	public WorkbookTool(WorkbookPaneDescription wpd) {
		this.wpd = wpd;
		// workbook style: 2 = minor, 1 = notebook, 0 = normal tabs
		if (wpd.isMinor()) {
			wpd.getWorkbook();
			workbook = new ManagedWorkbook(2);
		} else {
			workbook = new ManagedWorkbook(wpd.isNotebook() ? 1 : 0);
		}
		// Marks the workbook as nested inside another tool rather than top level.
		workbook.setNested(true);
		setName(wpd.getWorkbook().getName());
		viewd = new ToolDescription(getName(), "", true);
		// Registered last, after the name and description are set, so selection changes can update
		// the page menu item.
		workbook.addItemListener(new ItemHandler());
	}

	// endregion

	// region methods.......................................................

	public boolean applicationExiting() {
		return workbook.applicationExiting();
	} // applicationExiting()

	public void applyToAllTools(ToolIterator p) {
		if (workbook != null) {
			workbook.applyToAllTools(p);
		}
	} // applyToAllTools(ToolIterator)

	public void applyToContributions(ContribIterator p) {
		if (workbook != null) {
			workbook.applyToContributions(p);
		}
	} // applyToContributions(ContribIterator)

	/**
	 * Walks every tool in the workbook and attaches its pane to the parent context; detachFrom is
	 * the mirror with the flag set to true.
	 */
	public void attachTo(JFaceContext parentContext) {
		DetachIterator it = new DetachIterator(parentContext, false);
		workbook.applyToAllTools(it);
	} // attachTo(JFaceContext)

	public void detachFrom(JFaceContext parentContext) {
		DetachIterator it = new DetachIterator(parentContext, true);
		workbook.applyToAllTools(it);
	} // detachFrom(JFaceContext)

	public void fireModelEvent(LinkEvent le) {
		if (workbook != null) {
			workbook.fireModelEvent(le);
		}
	} // fireModelEvent(LinkEvent)

	public void fireWTLinkEvent(LinkEvent le) {
		Tool ctl = workbook.getController();
		if (ctl != null) {
			String[] eventNames = ctl.getLinkEventNames();
			// Links are rebuilt only when the arrays are different objects and one is null or
			// their lengths differ. For example, null then a 3-name array triggers a rebuild and
			// caches the new array. Two distinct 2-name arrays do not.
			if (savedNames != eventNames &&
						(savedNames == null ||
							eventNames == null ||
							savedNames.length != eventNames.length)) {
				rebuildLinks();
				savedNames = eventNames;
			}
		}
		// Fires through the superclass, after any rebuild, so listeners see the current link set.
		super.fireLinkEvent(le);
	} // fireWTLinkEvent(LinkEvent)

	public Tool getController() {
		return workbook.getController();
	} // getController()

	/**
	 * Falls back to this tool's own view name when there is no current page, no pane manager or no
	 * input tool.
	 */
	public String getImpliedName() {
		ManagedPage mp = (ManagedPage) workbook.getCurrentPage();
		String name = getViewName();
		if (mp == null) {
			return name;
		}
		PaneManager pm = mp.getPaneManager();
		if (pm != null) {
			Tool t = pm.getInputTool();
			if (t != null) {
				name = t.getViewName();
			}
		}
		return name;
	} // getImpliedName()

	/**
	 * Exposes the controller's link events when there is one, so outside listeners link to the
	 * inner controller.
	 */
	public String[] getLinkEventNames() {
		Tool ctl = workbook.getController();
		if (ctl == null) {
			return super.getLinkEventNames();
		} else {
			return ctl.getLinkEventNames();
		}
	} // getLinkEventNames()

	/* Returns the printable view of the tool whose pane has focus
	   on the current page, or null if there is none.
	 */
	public Component getPrintableView() {
		if (workbook.getPageCount() == 0) {
			return null;
		}
		PaneManager pm = ((ManagedPage) workbook.getCurrentPage()).getPaneManager();
		if (pm == null) {
			return null;
		}
		ToolPane pane = pm.getPaneInFocus();
		if (pane == null) {
			return null;
		}
		Tool tool = pane.getTool();
		return tool.getPrintableView();
	} // getPrintableView()

	public Component getView() {
		return workbook;
	} // getView()

	ToolDescription getViewDescription() {
		return viewd;
	} // getViewDescription()
	/**
	 * Uses the first page's input tool, not the current page's.
	 */
	public Icon getViewIcon() {
		if (workbook.getPageCount() == 0) {
			return null;
		}
		ManagedPage mp = (ManagedPage) workbook.getPageAt(0);
		PaneManager pm = mp.getPaneManager();
		Tool tool = pm.getInputTool();
		if (tool != null) {
			return tool.getViewIcon();
		} else {
			return null;
		}
	} // getViewIcon()

	public void paneAnchored() {
		// Anchoring clears the workbook's float frame; detaching sets it to this tool's parent
		// frame.
		workbook.setFloatFrame(null);
	} // paneAnchored()

	public void paneDetached() {
		workbook.setFloatFrame(getParentFrame());
	} // paneDetached()

	void setContributionsActive(boolean state, boolean recalc) {
		if (workbook != null) {
			workbook.setContributionsActive(state);
			if (recalc) {
				// With recalc, the current page is rebuilt so changed contribution state takes
				// effect immediately.
				workbook.rebuild(null,
					(ManagedPage) workbook.getCurrentPage());
			}
		}
	} // setContributionsActive(boolean, boolean)

	void setContributionsActive(boolean state) {
		setContributionsActive(state, false);
		// Unlike the two-argument form, this also marks the workbook activated or deactivated.
		workbook.setActivated(state);
	} // setContributionsActive(boolean)

	void setPageMenuItem(JMenuItem mi) {
		pageMenuItem = mi;
	} // setPageMenuItem(JMenuItem)

	void setPageMnemonic(String mnemonic) {
		pageMnemonic = mnemonic;
	} // setPageMnemonic(String)

	public void toolActive() {
		pane.getTiledPane();
		workbook.activateAll();
	} // toolActive()

	public void toolInstalled() {
		// Pages are created here, under the parent context, using the name from the pane
		// description.
		workbook.buildWorkbook(getParentContext(), wpd.getWorkbook().getName());
		setTitleBarVisible(false);
		setFocusVisible(false);
		if (workbook.getPageCount() > 0) {
			ManagedPage mp = (ManagedPage) workbook.getPageAt(0);
			PaneManager pm = mp.getPaneManager();
			Tool tool = pm.getInputTool();
			if (tool != null) {
				// Detachability follows the first page's input tool.
				setDetachable(tool.isDetachable());
			}
		}
	} // toolInstalled()

	public void toolUninstalled() {
		// Releases the pages built in toolInstalled.
		workbook.unmanagePages();
	} // toolUninstalled()

	public boolean windowClosing() {
		return workbook.windowClosing();
	} // windowClosing()

	/**
	 * Follows the same path as getPrintableView: current page, focused pane, then its tool. It
	 * returns false at the first missing link.
	 */
	public boolean installSelectedMenu(JMenu menu) {
		if (workbook.getPageCount() == 0) {
			return false;
		}
		PaneManager pm = ((ManagedPage) workbook.getCurrentPage()).getPaneManager();
		if (pm == null) {
			return false;
		}
		ToolPane pane = pm.getPaneInFocus();
		if (pane == null) {
			return false;
		}
		Tool tool = pane.getTool();
		return tool.installSelectedMenu(menu);
	} // installSelectedMenu(JMenu)

	// endregion

	// region nested classes................................................
	class DetachIterator implements ToolIterator {
		JFaceContext context;

		boolean detach;

		public DetachIterator(JFaceContext context, boolean detach) {
			this.context = context;
			this.detach = detach;
		} // DetachIterator(JFaceContext, boolean)

		/**
		 * Tools without a pane are skipped; the flag chosen at construction picks detach or
		 * attach.
		 */
		public void applyTo(Tool tool) {
			ToolPane pane = tool.getPane();
			if (pane == null) {
				return;
			}
			if (detach) {
				pane.detachFrom(context);
			} else {
				pane.attachTo(context);
			}
		} // applyTo(Tool)

	} // DetachIterator

	class ItemHandler implements ItemListener {

		public ItemHandler() {
		} // ItemHandler()

		// The text is reset along with the icon so that the new icon is shown.
		public void itemStateChanged(ItemEvent ie) {
			if (ie.getStateChange() == ItemEvent.SELECTED) {
				if (pageMenuItem != null) {
					String name = getImpliedName();
					// With mnemonic "3" and implied name "Editor", the text becomes "3 Editor".
					String text = new StringBuffer(String.valueOf(pageMnemonic)).append(" ").append(name).toString();
					pageMenuItem.setIcon(getViewIcon());
					pageMenuItem.setText(text);
				}
			}
		} // itemStateChanged(ItemEvent)

	} // ItemHandler
	// endregion
}
