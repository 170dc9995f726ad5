package com.ibm.ivb.jface;

import com.ibm.ivb.jface.parts.JFaceMenuBar;
import com.ibm.ivb.jface.parts.MenuBarLayout;
import com.ibm.ivb.jface.parts.StatusLine;
import com.ibm.ivb.jface.util.VectorSorter;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.RootPaneContainer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * This class is responsible for constructing the menubar from
 * the statically defined menus together with any installed
 * menu contributions.
 */
class MenuManager extends ContributionManager implements MenuConstants {
	private static final String kCBIBMCopyright= "(c) Copyright Example Software 1998";
	
	// Flags
	boolean floating = false;
	boolean workbook = false;
	boolean tabs = false;

	// Components
	JMenuBar menubar;
	JMenu fileMenu, pageMenu, selectedMenu, windowsMenu, helpMenu;
	JMenuItem prefItem, closeItem, exitItem;
	JMenuItem paneRestore, paneMaximize, paneMinimize, paneDetach, paneAnchor;
	JCheckBoxMenuItem showTabsItem;
	JMenuItem detachPageItem;

	Hashtable dynamicItems;

	ActionListener systemActionListener;
        EventListener workbookActionListener;

	MenuHelpHandler mhh;
	JFaceContext context;
	Hashtable removedItems;

	static Object[] receiver = new Object [3];
	String selectedText;
	int selectedMnemonic;
	Vector otherWindows;
	String currentSelectedMenu = "";
	PaneManager savedPaneManager;

	/**
	 * Clears the status line while a top-level menu is open and shows the armed item's
	 * description, restoring the saved message and history when the menu closes.
	 */
	class MenuHelpHandler implements MenuListener, ChangeListener {
		boolean altStatus = false;
		String normalMessage;
		StatusLine status;

		MenuHelpHandler() {
			this.status = context.getStatusLine();
		}
 
		public void menuCanceled(MenuEvent e) {
			JMenu menu = (JMenu) e.getSource();
			if (status != null) {
				status.setMessage(normalMessage);
				status.setMessageHistoryEnabled(true);
			}
			altStatus = false;
		}
 
		public void menuDeselected(MenuEvent e) {
			JMenu menu = (JMenu) e.getSource();
			if (!menu.isTopLevelMenu())
				return;
			if (status != null) {
				status.setMessage(normalMessage);
				status.setMessageHistoryEnabled(true);
			}
			altStatus = false;
		}
 
		public void menuSelected(MenuEvent e) {
			JMenu menu = (JMenu) e.getSource();
			if (!menu.isTopLevelMenu())
				return;
			if (status != null) {
				normalMessage = status.getMessage();
				// History is turned off so the per-item descriptions shown while browsing are not
				// recorded as status messages.
				status.setMessageHistoryEnabled(false);
				status.setMessage("");
			}
			altStatus = true;
		}

		public void stateChanged(ChangeEvent e) {
			Object source = e.getSource();
			if (altStatus && (source instanceof JMenuItem) && status != null) {
				JMenuItem item = (JMenuItem) source;
				MenuItemData data =
					(MenuItemData) item.getClientProperty("Contribution");
				status.setMessage(data != null && item.isArmed() ? data.getDescription() : "");
			}
		}
	}

	class MenuUtil {
		MenuData md;
		Tool tool;

		MenuUtil(MenuData md, Tool tool) {
			this.md = md;
			this.tool = tool;
		}

		/**
		 * Only hashCode is overridden; equality remains identity based.
		 */
		public int hashCode() {
			return md.hashCode();
		}
	}

public MenuManager(JFaceContext context) {
	this.context = context;
	this.mhh = new MenuHelpHandler();
}

public void addDynamicMenuItem(String menuKey, MenuItemData item) {
	if (dynamicItems == null)
		dynamicItems = new Hashtable();
	// The separator is added only when no dynamic item exists yet for this menu key, so a run of
	// dynamic items shares one leading separator.
	Vector items = (Vector) dynamicItems.get(menuKey);
	boolean addSeparator = false;
	if (items == null) {
		items = new Vector();
		addSeparator = true;
	}

	// Check if menubar is currently null
	if (menubar == null)
		return;

	// Find and add the menu item to the correct menu
	for (int i = 0; i < menubar.getMenuCount(); i++) {
		JMenu menu = menubar.getMenu (i);
		String key = menu.getActionCommand ();
		if (key.equals (menuKey)) {
			JMenuItem mi = makeMenuItem(item);
			if (addSeparator == true)
				menu.addSeparator();
			menu.add(mi);
			items.addElement(mi);
			dynamicItems.put(menuKey, items);
			return;
		}
	}
}

public void addMenuContribution(MenuContribution contribution) {
	super.add(contribution);
}

/**
 * One entry per top-level MenuData across all contribution leaders. The list is sorted only when
 * some priority is non-zero, so with all zeros it keeps contribution order.
 */
Vector buildMainMenus() {
	Vector menus = new Vector();
	boolean prioritySet = false;
	for (int i = 0; i < contributions.size(); i++) {
		// Get the leader
		MenuContribution contribution = 
			(MenuContribution) 
				((ContributionBundle) contributions.elementAt(i)).getLeader();

		// Add the top level items to the list of menus.  Each item
		// contains the item itself and also the tool for the contribution.
		// The tool is needed when processing the menu item.
		for (int j = 0; j < contribution.getItemCount(); j++) {
			MenuData md = contribution.getMenuData(j);
			menus.addElement(new MenuUtil(md, contribution.getTool()));
			if (md.getPriority() != 0)
				prioritySet = true;
		}
	}

	// If some menus have explicit priorities, then sort the vector
	// according to the priority.
	if (prioritySet)
		VectorSorter.sort(menus);
	return menus;
}

/**
 * Build order fixes the bar layout: File, contributions with negative priority, Page, Selected,
 * contributions with zero or positive priority, Windows, Help. Standard File items go after any
 * contributed File items.
 */
private void buildMenuBar() {

	// If we are inside a dialog, do NOT build the menu bar
	if (isInDialog() == true)
		return;

	Application app = getApplication();

	// Create menubar
	if (menubar == null) {
		menubar = new JFaceMenuBar();
		menubar.setLayout(new MenuBarLayout());
		menubar.setRequestFocusEnabled(false);
		menubar.putClientProperty("MenuManager", this);
		menubar.putClientProperty("BrandIcon", app.getBrandIcon());
		menubar.putClientProperty("BrandURL", app.getBrandURL());
		menubar.putClientProperty("BrandListener", app.getBrandHyperlinkListener());
	} else {
		// When menu is re-constructed, cleanup the menu item
		// associated with the old menu components.
		uninstallPrevious();
		
		// Remove previous items
		menubar.removeAll ();
	}

	// Create File menu
	if ((removedItems == null) || (removedItems.get("MFile") == null)) {
		if (fileMenu == null) {
			fileMenu = menuForKey (app, "MFile");
			fileMenu.addMenuListener(mhh);
		} else {
			fileMenu.removeAll ();
		}
	} else {
		fileMenu = null; // will not be added
	}

	// Create Pane menu
	if (workbook || floating) {
		// The page menu is left out only when both MPage and MView are removed
		if ((removedItems == null) || (removedItems.get("MPage") == null) ||
			(removedItems.get("MView") == null) ) {
			if (pageMenu == null) {
				pageMenu = menuForKey (app, "MView");
				pageMenu.addMenuListener(mhh);
			} else {
				pageMenu.removeAll ();
			}
		} else {
			pageMenu = null; // will not be added
		}

		if (floating) {
			if (paneAnchor == null) {
				paneAnchor = makeMenuItem(app.getMenuItemData("MiPaneAnchor"));
				paneAnchor.addActionListener(systemActionListener);
			}
			// In floating mode with both MPage and MView removed, pageMenu is null at this point.
			if (pageMenu != null)
				pageMenu.add(paneAnchor);
		}
	}

	// Create Selected menu
	if ((removedItems == null) || (removedItems.get("MSelected") == null)) {
		// The Selected menu is rebuilt on every pass rather than reused, and its base text and
		// mnemonic are captured so installSelectedMenuFor can restore them after showing a tool
		// name.
		selectedMenu = menuForKey (app, "MSelected");
		selectedText = selectedMenu.getText ();
		selectedMnemonic = selectedMenu.getMnemonic ();
		selectedMenu.addMenuListener(mhh);
	} else {
		selectedMenu = null; // will not be added
	}

	// Create Windows menu
	if ((removedItems == null) || (removedItems.get("MWindows") == null)) {
		if (windowsMenu == null) {
			windowsMenu = menuForKey (app, "MWindows");
			windowsMenu.addMenuListener(mhh);
		} else {
			windowsMenu.removeAll ();
		}
	} else {
		windowsMenu = null; // will not be added
	}

	// Create Help menu
	if ((removedItems == null) || (removedItems.get("MHelp") == null)) {
		if (helpMenu == null) {
			helpMenu = menuForKey (app, "MHelp");
			helpMenu.addMenuListener(mhh);
		} else {
			helpMenu.removeAll ();
		}
	} else {
		helpMenu = null;
	}

	// Prepare showTabs item
	boolean separatorNeeded = false;
	if (workbook && (pageMenu != null) && tabs) {
		if ((removedItems == null) || (removedItems.get("MiShowTabs") == null)) {
			if (showTabsItem == null) {
				showTabsItem = makeCheckboxMenuItem(
					app.getCheckBoxMenuItemData("MiShowTabs"), true);
				showTabsItem.addActionListener((ActionListener) workbookActionListener);
			}
			pageMenu.add(showTabsItem);
			separatorNeeded = true;
		}
		if ((removedItems == null) || (removedItems.get("MiDetachPage") == null)) {
			if (detachPageItem == null) {
				detachPageItem = makeMenuItem(app.getMenuItemData("MiDetachPage"));
                                detachPageItem.addActionListener((ActionListener) workbookActionListener);
			}
			pageMenu.add(detachPageItem);
			separatorNeeded = true;
		}

		if (separatorNeeded) {
			pageMenu.addSeparator();
		}
	}

	// Prepare pane restore/maximize
	if (workbook && pageMenu != null) {
		separatorNeeded = false;
		if ((removedItems == null) || (removedItems.get("MiPaneRestore") == null)) {
			if (paneRestore == null) {
				paneRestore = makeMenuItem(app.getMenuItemData("MiPaneRestore"));
				paneRestore.setEnabled(false);
				if (workbookActionListener != null)
					paneRestore.addActionListener((ActionListener) workbookActionListener);
			}
			// The pane items are added only when the page menu exists.
			pageMenu.add(paneRestore);
			separatorNeeded = true;
		}
		if ((removedItems == null) || (removedItems.get("MiPaneMaximize") == null)) {
			if (paneMaximize == null) {
				paneMaximize = makeMenuItem(app.getMenuItemData("MiPaneMaximize"));
				paneMaximize.setEnabled(false);
				if (workbookActionListener != null)
					paneMaximize.addActionListener((ActionListener) workbookActionListener);
			}
			pageMenu.add(paneMaximize);
			separatorNeeded = true;
		}
		if ((removedItems == null) || (removedItems.get("MiPaneMinimize") == null)) {
			if (paneMinimize == null) {
				paneMinimize = makeMenuItem(app.getMenuItemData("MiPaneMinimize"));
				paneMinimize.setEnabled(false);
				if (workbookActionListener != null)
					paneMinimize.addActionListener((ActionListener) workbookActionListener);
			}
			pageMenu.add(paneMinimize);
			separatorNeeded = true;
		}
		if ((removedItems == null) || (removedItems.get("MiPaneDetach") == null)) {
			if (paneDetach == null) {
				paneDetach = makeMenuItem(app.getMenuItemData("MiPaneDetach"));
				paneDetach.setEnabled(false);
				if (workbookActionListener != null)
					paneDetach.addActionListener((ActionListener) workbookActionListener);
			}
			pageMenu.add(paneDetach);
			separatorNeeded = true;
		}

		if (separatorNeeded) {
			pageMenu.addSeparator();
		}
	}

	// Add File menu
	if (fileMenu != null)
		menubar.add(fileMenu);

	// Add contributions before predefined menus
	Vector mainMenus = buildMainMenus();
	makeContributionItems(mainMenus, true);

	// Add Page menu
	if ((workbook || floating) && pageMenu != null)
		menubar.add(pageMenu);

	// Add Selected menu
	if (selectedMenu != null)
		menubar.add(selectedMenu);

	// Add remaining contribution
	makeContributionItems(mainMenus, false);

	// Add standard items to File menu
	if (fileMenu != null) {
                if ((removedItems == null) || (removedItems.get("MiPreferences") == null)) {
			if (prefItem == null) {
				prefItem = makeMenuItem(app.getMenuItemData("MiPreferences"));
				prefItem.addActionListener((ActionListener) systemActionListener);
			}
			fileMenu.add(prefItem);
		}
                if(!isApplet())
                     fileMenu.addSeparator();

                if (!isApplet() && ((removedItems == null) || (removedItems.get("MiClose") == null))) {
			if (closeItem == null) {
				closeItem = makeMenuItem(app.getMenuItemData("MiClose"));
				closeItem.addActionListener((ActionListener) systemActionListener);
                                
			}
			fileMenu.add(closeItem);
		}

                
	        if (!app.isInApplet() && ((removedItems == null) || (removedItems.get("MiExit") == null))) {
			if (exitItem == null) {
				exitItem = makeMenuItem(app.getMenuItemData("MiExit"));
				exitItem.addActionListener((ActionListener) systemActionListener);
			}
			fileMenu.add(exitItem);
		}
		// The listener is added again on each rebuild of a reused menu, so the same listener can
		// be registered more than once.
		fileMenu.addActionListener((ActionListener) systemActionListener);
	}

	// Add Windows menu
	if (windowsMenu != null) {
		menubar.add(windowsMenu);
		restoreWindowsMenu();
		windowsMenu.addActionListener((ActionListener) systemActionListener);
	}

	// Add Help menu
	if (helpMenu != null) {
		menubar.add(helpMenu);
		helpMenu.addActionListener((ActionListener) systemActionListener);
	}

	// Update page menu for the pane manager that is already present
	if (savedPaneManager != null && pageMenu != null)
		updatePageMenuFor(savedPaneManager, false);

	// Perform final pass
	postProcessMenuBar();
	// Clearing the dirty flag means getMenuBar returns the cached bar until removePredefinedMenu,
	// removePredefinedMenuItem or the contribution manager marks it dirty again.
	setDirty(false);
}

/* (non-Javadoc)
 * Disables the pane menu items.
 */
public void disablePaneMenu() {
	if (pageMenu == null)
		return;

	if (paneRestore != null)
		paneRestore.setEnabled(false);
	if (paneMaximize != null)
		paneMaximize.setEnabled(false);
	if (paneMinimize != null)
		paneMinimize.setEnabled(false);
	if (paneDetach != null)
		paneDetach.setEnabled(false);
}

PaneManager getCurrentPaneManager() {
	return savedPaneManager;
}

/**
 * Returns the JFC menubar that represents all of
 * contributions installed on this tool.
 *
 * @return JMenuBar
 */
public JMenuBar getMenuBar() {
	// The bar is built lazily on first request and rebuilt whenever marked dirty.
	if (menubar == null || dirty == true) {
		buildMenuBar();
	}
	return menubar;
	}

JMenu getMenuForActionCommand(String actionCommand) {

	if (menubar == null)
		return null;

	for (int i = 0; i < menubar.getMenuCount(); i++) {
		JMenu menu = menubar.getMenu(i);

		// Find the menu that has the same action command
		String id = menu.getActionCommand();
		if (id.equals(actionCommand))
			return menu;
	}
	return null;
}

JMenuItem getMenuItemForActionCommand(JMenu menu, String actionCommand) {
	for (int jj = 0; jj < menu.getItemCount(); jj++) {
		JMenuItem mi = menu.getItem(jj);
		if( mi == null)
			return null;

		// Return menu item matching action command
		String id = mi.getActionCommand();
		if (id.equals(actionCommand))
			return mi;
	}
	return null;
}

/* (non-Javadoc)
 * Returns a copy of the current 'removedItems' hashtable.
 */
public Hashtable getRemovedItemsCopy() {
	if (removedItems == null)
		return null;
	return (Hashtable) removedItems.clone();
}

void handleMenuHelp(String menuID) {
	Application app = getApplication();
	HelpHandler handler = app.getHelpHandler();
	handler.showURL(handler.getURLName(menuID));
}

static void insertItemAtPriorityPosition(JMenu menu, JMenuItem item, int priority) {
	int lastPriority = 0;
	for (int i = 0; i < menu.getItemCount(); i++) {
		JComponent mi = menu.getItem(i);
		int itemPriority;
		// Items that are not JMenuItems, such as separators, come back from getItem as null; they
		// inherit the priority of the preceding item so an insert never lands between a separator
		// and the item it follows.
		if (mi != menu && mi != null) {
			Integer itemProperty = (Integer) mi.getClientProperty("JFacePriority");
			itemPriority = itemProperty != null ? itemProperty.intValue() : 0;
			lastPriority = itemPriority;
		} else {
			// Separators take the priority of the preceding item
			itemPriority = lastPriority;
		}

		// Insert before the first item with a higher priority
		if (itemPriority > priority) {
			menu.insert(item, i);
			return;
		}
	}
	menu.add(item);
}

public void installSelectedMenuFor(Tool tool) {
	int oldLen;

	if (selectedMenu == null)
		return;
	if (tool == null) {
		// oldLen is 1 only when the menu text currently differs from the base text; the bar is
		// relaid out only then, because only a text change alters the menu width.
		oldLen = selectedMenu.getText ().equals (selectedText) ? 0 : 1;
		selectedMenu.setText(selectedText);
		selectedMenu.setMnemonic (selectedMnemonic);
		uninstallMenu (selectedMenu);
                selectedMenu.removeAll ();
		selectedMenu.setEnabled(false);
		if (oldLen != 0) {
			menubar.invalidate();
			menubar.validate();
			menubar.repaint();
		}
		return;
	}

	String toolName = tool.getName();
	String toolString = tool.getViewName();

	if (tool.installSelectedMenu(selectedMenu)) {
		oldLen = selectedMenu.getText ().equals (selectedText) ? 0 : 1;
		selectedMenu.setText (selectedText);
		selectedMenu.setMnemonic (selectedMnemonic);
		selectedMenu.setEnabled(true);
		currentSelectedMenu = toolString;
	} else if (toolName.equals(currentSelectedMenu)) {
		return; // no change required
	} else {
		// Remove old items
		uninstallMenu (selectedMenu);

		selectedMenu.removeAll ();
		
		// Get new list
		MenuData data = null;
		ContributionBundle bundle = findContribution(toolName);
		if (bundle != null)
			data = ((MenuContribution) bundle.getLeader()).getFocusMenu();
		if (data == null) {
			// Disable the menu
			oldLen = selectedMenu.getText ().equals(selectedText) ? 0 : 1;
			selectedMenu.setText(selectedText);
			selectedMenu.setMnemonic(selectedMnemonic);
			currentSelectedMenu = selectedText;
			uninstallMenu (selectedMenu);
			selectedMenu.removeAll ();
			selectedMenu.setEnabled(false);
			if (oldLen != 0) {
				menubar.invalidate();
				menubar.validate();
				menubar.repaint();
			}
			return;
		}

		selectedMenu.setEnabled(true);
		currentSelectedMenu = toolString;

		// Do not disable the selected menu; just set the name
		// and add the items to the selected menu
		oldLen = selectedMenu.getText ().equals (toolString) ? 0 : 1;
		selectedMenu.setText (toolString);
		makeSubmenu(selectedMenu, data, tool);

		// Add close item if floating
		if (floating) {
			Application app = getApplication();
			selectedMenu.addSeparator();
			// This Close item is created fresh each time and is not the cached closeItem from the
			// File menu.
			JMenuItem closeItem = makeMenuItem(app.getMenuItemData("MiClose"));
			selectedMenu.add(closeItem);
			closeItem.addActionListener((ActionListener) systemActionListener);
		}
	}
	if (oldLen != 0) {
		menubar.invalidate();
		menubar.validate();
		menubar.repaint();
	}
}

/**
 * When removeOld is set, the items are cleared without uninstalling their contributions, and the
 * tool must be non-null.
 */
public synchronized void installSelectedMenuFor(Tool tool, boolean removeOld) {
	if (selectedMenu == null)
		return;

	if (!removeOld) {
		installSelectedMenuFor(tool);
		return;
	}

	// Remove current items
	selectedMenu.removeAll();

	// Get new list
	if (tool.installSelectedMenu(selectedMenu)) {
		selectedMenu.setText(selectedText);
		selectedMenu.setMnemonic(selectedMnemonic);
		selectedMenu.setEnabled(true);
	} else
		selectedMenu.setEnabled(false);
}

/**
 * Answer if currently running as an applet.
 */
boolean isApplet () {
	RootPaneContainer topContainer = context.getRootPane ();
	if (topContainer != null && topContainer instanceof JFaceApplet)
		return true;
	
	return false;
}

boolean isMenuFocus() {
	return mhh.altStatus;
}

JCheckBoxMenuItem makeCheckboxMenuItem(MenuItemData item, boolean initState) {
	JComponent mi = null;
	mi = (JCheckBoxMenuItem) item.createComponent(null);
	item.installComponent(mi);
	((JCheckBoxMenuItem) mi).addChangeListener(mhh);
	mi.putClientProperty("Contribution", item);
	((JCheckBoxMenuItem) mi).setState(initState);
	return (JCheckBoxMenuItem) mi;
}

private void makeContributionItems(Vector mainMenus, boolean addTheLeading) {

	// Iterate over the phase list (only top level items were added)
	for (int i = 0; i < mainMenus.size(); i++) {
		MenuUtil mu = (MenuUtil) mainMenus.elementAt(i);
		MenuData md = mu.md;

		// Check priority
		if (addTheLeading && md.getPriority() >= 0)
			continue;
		if (!addTheLeading && md.getPriority() < 0)
			continue;

		// See if the menu to which this item should be added is
		// a predefined menu. If so, then add it to this menu.
		if (md.getActionCommand().equals("MFile") && fileMenu != null)
			makeSubmenu(fileMenu, md, mu.tool);
		else if ((md.getActionCommand().equals("MPane") ||
		              md.getActionCommand().equals("MPage") ||
		              md.getActionCommand().equals("MView")) && pageMenu != null)
			makeSubmenu(pageMenu, md, mu.tool);
		else if (md.getActionCommand().equals("MWindows") && windowsMenu != null)
			makeSubmenu(windowsMenu, md, mu.tool);
		else if (md.getActionCommand().equals("MHelp") && helpMenu != null)
			makeSubmenu(helpMenu, md, mu.tool);
		else {
			// Create the menu if not shared or the menu does not
			// already exist.
			boolean itemExists = false;
			// Only shared contributions merge into an existing top-level menu with the same action
			// command; an unshared one always gets its own new menu, even if a menu with that
			// command already exists.
			if (md.isShared()) {
				for (int ii = 0; ii < menubar.getMenuCount(); ii++) {
					JMenu menu = menubar.getMenu(ii);
					String id = menu.getActionCommand();
					// Add submenu items to menu if found
					if (id.equals(md.getActionCommand())) {
						makeSubmenu(menu, md, mu.tool);
						itemExists = true;
						break;
					}
				}
			}

			// Create the new menu and add the items.
			if (!itemExists) {
				// Create new menu and install on md
				JMenu submenu = (JMenu) md.createComponent(null);
				md.installComponent(submenu);
				submenu.putClientProperty ("Contribution", md);
				submenu.addMenuListener(mhh);

				// Add new submenu items and to the menu bar
				makeSubmenu(submenu, md, mu.tool);
				menubar.add(submenu);
			}
		}
	}
}

JMenuItem makeMenuComponent(MenuComponentData item, Tool tool) {
	switch (item.getType()) {
		case 2: // menu item
			return makeMenuItem((MenuItemData) item, tool);
		case 4: // sub-menu
			MenuData mData = (MenuData) item;
			JMenu subMenu = (JMenu) mData.createComponent(null);
			mData.installComponent(subMenu);
			subMenu.putClientProperty("Contribution", mData);
			makeSubmenu(subMenu, mData, tool);
			return subMenu;
		default:
			return null;
	}
}

JMenuItem makeMenuItem(MenuItemData item) {
	return makeMenuItem(item, null);
}

JMenuItem makeMenuItem(MenuItemData item, Tool tool) {
	JComponent mi = null;

	mi = item.createComponent(null);
	item.installComponent(mi);
	mi.putClientProperty("Contribution", item);
	((JMenuItem) mi).addChangeListener(mhh);
	return (JMenuItem) mi;
}

void makePopupMenu(JPopupMenu menu, MenuData contributions, Tool tool) {

	// Add items
	for (int i=0; i<contributions.getMenuItemCount(); i++) {
		MenuComponentData item = contributions.getMenuItemAt(i);
		switch (item.getType()) {

		// Add separator
		case 1:
			menu.addSeparator();
			break;

		// Add menu item
		case 2:
			JMenuItem mi = makeMenuItem((MenuItemData) item, tool);
			menu.add(mi);
			break;

		// Add sub-menu
		case 4:
			MenuData mData = (MenuData) item;
			JMenu subMenu = (JMenu) mData.createComponent(null);
			mData.installComponent(subMenu);
			subMenu.putClientProperty ("Contribution", mData);
			subMenu.addMenuListener(mhh);
			makeSubmenu(subMenu, mData, tool);
			menu.add(subMenu);
			break;

		default:
		} // switch()
	} // for(...)
}

void makeSubmenu(JMenu menu, MenuData contributions, Tool tool) {

	// Add items to menu
	JMenuItem lastItem = null;
	for (int k = 0; k < contributions.getMenuItemCount(); k++) {
		MenuComponentData item = contributions.getMenuItemAt(k);
		switch (item.getType()) {

		// Add separator
		case 1:
			// A separator is placed just after the last item this contribution created rather than
			// at the end, because priority insertion may have put that item anywhere in the menu.
			if (lastItem != null) {
				for (int j = 0; j < menu.getItemCount(); j++) {
					JMenuItem mi = menu.getItem (j);

					if (mi != null && mi == lastItem) {
						menu.insertSeparator(j + 1);
						break;
					}
				}
			} else {
				menu.addSeparator();
			}
			break;

		// Add menu item
		case 2:
			MenuItemData miData = (MenuItemData) item;
			// Create the menu item if not shared or the menu item does not
			// already exist in the menu.
			boolean itemExists = false;
			if (miData.isShared ())
				itemExists = mergeMenuItem (menu, miData);

			if (!itemExists) {
				JMenuItem mi = makeMenuItem(miData, tool);
				lastItem = mi;
				insertItemAtPriorityPosition(menu, mi, miData.getPriority());
			}
			break;

		// Add sub-menu
		case 4:
			MenuData mData = (MenuData) item;
			boolean subMenuExists = false;
			if (mData.isShared ())
				subMenuExists = mergeSubmenu (menu, mData, tool);

			if (!subMenuExists) {
				// Create new sub menu and install in menu data
				JMenu subMenu = (JMenu) mData.createComponent (null);
				mData.installComponent (subMenu);
				subMenu.putClientProperty ("Contribution", mData);
				subMenu.addMenuListener (mhh);

				// add sub-menu items
				makeSubmenu (subMenu, mData, tool);
				menu.add (subMenu);
				lastItem = subMenu;
			}
			break;

		default:
		} // switch()
	} // for(...)
}

public void manageFrame(String title, String actionCommand) {
	if (windowsMenu == null)
		return;
	if (otherWindows == null)
		otherWindows = new Vector();
	JMenuItem item = new JMenuItem(title);
	item.setActionCommand(actionCommand);
	item.addActionListener(systemActionListener);
	windowsMenu.add(item);
	otherWindows.addElement(item);
	windowsMenu.setEnabled(true);
}

public void managePage(PaneManager paneManager) {
	paneManager.populatePageMenu(pageMenu);
}

JMenu menuForKey (Application app, String actionCommand) {
	String itemName;
	char mnemonic;

	// Get the external representation for the specified action command
	receiver[0] = receiver[1] = null;
	itemName = actionCommand;
	mnemonic = 0;

	if (app.parseMenuResource (actionCommand, receiver)) {
		itemName = (String) receiver [0];
		if (receiver [1] != null)
			mnemonic = ((Character)receiver [1]).charValue();
	}
	
	JMenu newMenu = new JMenu(itemName);
	newMenu.setRequestFocusEnabled (false);
	if (mnemonic != 0)
		newMenu.setMnemonic(mnemonic);
	newMenu.setActionCommand (actionCommand);
	return newMenu;
}

// Merge specified JMenuItem into the JMenu according to the alignment:
//   - if an item with the same action command exists in the menu, then we call
//     setFocusAction(true) on the JMenuItem's action and on the item's action, and call
//     addSharedAction on the JMenuItem's action. Then return true, to avoid adding a new item.

static boolean mergeMenuItem (JMenu menu, MenuItemData miData) {

	// The first item whose action command matches is taken as the merge target. It returns true
	// even when either action is missing, so no duplicate item is created.
	for (int k = 0; k < menu.getItemCount(); k++) {
		JMenuItem mi = menu.getItem(k);

		// Check if the JMenuItem is null
		if (mi == null)
			continue;

		// Check if they are "similar"
		if (mi.getActionCommand().equals(miData.getActionCommand())) {

			// found an item with the same action command. now try to put them in the same group.
			Action itemAction = (Action) mi.getClientProperty ("JFaceAction");

			if (itemAction != null) {
				Action action = miData.getAction();

				if (action != null) {
					itemAction.setFocusAction (true);
					action.setFocusAction (true);
					itemAction.addSharedAction (action);
				}
			}
			return true;
		}
	}
	return false;
}

protected void mergeSameToolContribution(Contribution self, Contribution sibling) {
	MenuContribution smc = (MenuContribution) self;
	MenuContribution omc = (MenuContribution) sibling;

	// put them in the same group
	for (int i = 0; i < smc.getItemCount(); i++)
		mergeSameToolContribution(smc.getMenuData(i), omc.getMenuData(i));
}

void mergeSameToolContribution(MenuData smd, MenuData omd) {

	for (int k = 0; k < smd.getMenuItemCount(); k++) {
		MenuComponentData smi = smd.getMenuItemAt(k);
		MenuComponentData omi = omd.getMenuItemAt(k);

		// put them in the same group
		if (smi instanceof MenuData) {
			mergeSameToolContribution((MenuData) smi, (MenuData) omi);

		} else if (smi instanceof MenuItemData) {
			MenuItemData smiData = (MenuItemData) smi;
			MenuItemData omiData = (MenuItemData) omi;

			Action saction = smiData.getAction();
			Action oaction = omiData.getAction();

			if (saction != null && oaction != null) {
				saction.setFocusAction(true);
				oaction.setFocusAction(true);

				saction.addSharedAction(oaction);
			}
		}
	}
}

// Merge contributed menu into existing JMenu.
//   - if a menu with the same action command exists in the current menu, then we merge
//     the contribution contents with the menu items of the matching JMenu item.
// Return a boolean value indicating whether sub-menu merged successfully.

boolean mergeSubmenu(JMenu menu, MenuData mData, Tool tool) {

	for (int k = 0; k < menu.getItemCount(); k++) {
		AbstractButton mi = menu.getItem(k);

		if (mi instanceof JMenu && mi.getActionCommand().equals (mData.getActionCommand())) {

			makeSubmenu ((JMenu) mi, mData, tool);
			return true;
		}
	}
	return false;
}

void postProcessMenuBar() {

	// Each menu needs to be tested for empty items
	// and for separators at the start/end of the menu.
	// If a menu is empty, then disable the menu.  Otherwise,
	// test for separators.

	for (int i = 0; i < menubar.getMenuCount(); i++) {
		JMenu menu = menubar.getMenu(i);
		// An empty JMenu is given a separator so it still has content while disabled; menus with
		// items are enabled and only have leading, trailing and doubled separators trimmed.
		boolean ok =  menu.getItemCount() > 0;
		if (!ok)
			menu.addSeparator();	// hack: so the menu can be grayed
		else
			trimSeparators(menu);
		menu.setEnabled(ok);
	}

	// Dynamic items are appended after trimming, so their separator is not removed, and they are
	// re-added after every rebuild because menubar.removeAll and the per-menu removeAll cleared
	// them.
	if (dynamicItems != null) {
		for (int i = 0; i < menubar.getMenuCount(); i++) {
			JMenu menu = menubar.getMenu(i);
			String key = menu.getActionCommand();
			Vector items = (Vector) dynamicItems.get(key);
			if (items != null) {
				menu.addSeparator();
				for (int j = 0; j < items.size(); j++)
					menu.add((JMenuItem) items.elementAt(j));
			}
		}
	}
}

/**
 * Removes the specified menu item from the given dynamnic menu.
 * Only the menu item is removed; an empty menu is not removed.
 *
 * @param menuID an action command that identifies the menu
 * @param item the menu item to be removed
 */
public void removeDynamicMenuItem(String menuID, MenuItemData item) {
	// Abort if dynanic items list does not exist
	if (dynamicItems == null)
		return;

	// Verify that the list exists
	Vector items = (Vector) dynamicItems.get(menuID);
	if (items == null)
		return;

	// Find the correct menu
	for (int i = 0; i < menubar.getMenuCount(); i++) {
		JMenu menu = menubar.getMenu (i);
		String key = menu.getActionCommand ();
		if (key.equals (menuID)) {

			// Remove the dynamic menu item
			for (int j = 0; j < menu.getItemCount(); j++) {
				JMenuItem mi = menu.getItem(j);
				if (mi != null) {
					String ac = mi.getActionCommand();
					if (ac.equals(item.getActionCommand())) {
						menu.remove(mi);
						items.removeElement(mi); // clean up items vector
						return;
					}
				}
			}
			return;
		}
	}
}

public void removeMenuContribution(MenuContribution contribution) {
	super.remove(contribution);
}

public void removePredefinedMenu (String menuID) {
	// Add the remove item to the list of items to be removed while building.
	if (removedItems == null)
		removedItems = new Hashtable();
	// Menus and menu items share one removal table, so their keys must not collide.
	removedItems.put(menuID, new Boolean(true));
	this.setDirty(true);
}

public void removePredefinedMenuItem (String menuID) {
	// Add the remove item to the list of items to be removed while building.
	if (removedItems == null)
		removedItems = new Hashtable();
	removedItems.put(menuID, new Boolean(true));
	this.setDirty(true);
}

public void restoreWindowsMenu() {
	if (otherWindows == null || windowsMenu == null)
		return;
	for (int i = 0; i < otherWindows.size(); i++)
		windowsMenu.add((JMenuItem) otherWindows.elementAt(i));
}

void separateMergedActionsFor (MenuContribution mc) {

	for (int i = 0; i < mc.getItemCount(); i++) {
		MenuData md = mc.getMenuData(i);
		JMenu menu = getMenuForActionCommand(md.getActionCommand());

		if (menu != null)
			separateMergedActionsFor(menu, md);
	}
}

void separateMergedActionsFor(JMenu currentMenu, MenuData md) {

	for (int k = 0; k < md.getMenuItemCount(); k++) {
		MenuComponentData mcd = md.getMenuItemAt(k);
		// Only separators are skipped; submenu entries are cast to MenuItemData here as well.
		if (mcd.getType() == 1) // separator
			continue;
		else {
			MenuItemData mid = (MenuItemData) mcd;
			Action action = mid.getAction();

			// An action that other actions were merged into passes its role on to them; an action
			// that was itself merged into an existing item is detached from that item's action.
			boolean hasSharedActions = action != null && action.shared != null &&
				action.shared.size() > 0;

			if (hasSharedActions)
				action.transferToShared();
			else {
				// find the corresponding JMenuItem associated with this MenuData object
				for (int i = 0; i < currentMenu.getItemCount(); i++) {
					JMenuItem mi = currentMenu.getItem(i);

					if (mi == null)
						continue;

					if (mi.getActionCommand().equals(mid.getActionCommand())) {
						if (mid.getType() == 4 && mi instanceof JMenu)
							separateMergedActionsFor((JMenu) mi, (MenuData) mid);
						else if (mid.getType() == 2) {
							Action itemAction = (Action) mi.getClientProperty ("JFaceAction");

							if (itemAction != null)
								itemAction.removeSharedAction (action);
						}
					}
				}
			}
		}
	}
}

protected void separateMergedContribution(Contribution master, Contribution newContribution) {
	MenuContribution nmc = (MenuContribution) newContribution;

	separateMergedActionsFor(nmc);
}

/**
 * Disables the whole bar while busy; the bar must already be built.
 */
void setBusy(boolean flag) {
	menubar.setEnabled(!flag);
}

void setCurrentPaneManager (PaneManager paneManager) {
	this.savedPaneManager = paneManager;
}

void setFloating(boolean flag) {
	this.floating = flag;
}

void setOwnWindow(String title, String actionCommand) {
	if (otherWindows == null)
		otherWindows = new Vector();
	JCheckBoxMenuItem ownWindow = null;
	// The own-window item is kept at index 0 of otherWindows and is reused when its action command
	// matches, so only its title changes.
	if (otherWindows.size() > 0) {
		JMenuItem firstItem = (JMenuItem) otherWindows.elementAt(0);
		if (firstItem.getActionCommand().equals(actionCommand))
			ownWindow = (JCheckBoxMenuItem) firstItem;
	}
	if (ownWindow == null) {
		ownWindow = new JCheckBoxMenuItem(title);
		ownWindow.setSelected(true);
		ownWindow.setActionCommand(actionCommand);
		ownWindow.addActionListener(systemActionListener);
		otherWindows.insertElementAt(ownWindow, 0);
	} else {
		ownWindow.setText(title);
	}
}

/**
 * Sets the 'removedItems' hashtable.
 */
public void setRemovedItems(Hashtable hash) {
	removedItems = hash;
}

void setSystemActionListener(ActionListener listener) {
	systemActionListener = listener;
}

void setTabs(boolean flag) {
	tabs = flag;
}

void setWorkbook (boolean flag) {
	workbook = flag;
}

/**
 * The workbook items are given this listener only when they are first created, so a later call
 * reaches only the page menu.
 */
void setWorkbookActionListener (ActionListener listener) {
	workbookActionListener = (EventListener) listener;

	// Let the existing page menu report to the new listener
	if (pageMenu != null)
		pageMenu.addActionListener(listener);
}

protected void transferLeader(Contribution source, Contribution target) {

	for (int k = 0; k < source.getItemCount(); k++)
		transferLeader((MenuData) source.getItem(k), (MenuData) target.getItem(k));
}

/**
 * The cached components move from the old leader to the new one, so the live Swing components stay
 * in the menu and are now backed by the target data; the source is marked uninstalled so it no
 * longer updates them.
 */
protected void transferLeader(MenuData smd, MenuData omd) {
	omd.cachedComponent = smd.cachedComponent;
	smd.cachedComponent = null;
	omd.update();

	for (int k = 0; k < smd.getMenuItemCount(); k++) {
		MenuComponentData smi = smd.getMenuItemAt(k);
		MenuComponentData omi = omd.getMenuItemAt(k);

		if (smi instanceof MenuData) {
			transferLeader((MenuData) smi, (MenuData) omi);
		} else if (smi instanceof MenuItemData) {
			MenuItemData smiData = (MenuItemData) smi;
			MenuItemData omiData = (MenuItemData) omi;

			// Move the actions to the new leader
			smiData.transferToSharedItem(omiData);

			// Move components to new leader
			omiData.cachedComponent = smiData.cachedComponent;
			smiData.cachedComponent = null;

			omiData.installed = true;
			omiData.update();

			smiData.installed = false;
		}
	}
}

private void trimSeparators(JMenu menu) {
	// A menu with zero or one component is left untouched; postProcessMenuBar relies on this to
	// keep the lone separator it adds to an empty menu.
	if (menu.getMenuComponentCount() <= 1)
		return;
	Component[] components = null;
	for (int i = 0; i < menu.getMenuComponentCount(); i++) {
		components = menu.getMenuComponents();
		// The component array is re-read each pass because removals shift indices; stepping i back
		// after a removal rechecks the slot that moved into place, so runs of separators collapse
		// to one.
		if (components[i] instanceof JSeparator) {
			if (i == 0 || i == menu.getMenuComponentCount() - 1) {
				// first or last item is a separator
				menu.remove((Component) components[i]);
				components = menu.getMenuComponents();
				i--;
			} else {
				if (components[i + 1] instanceof JSeparator) {
					// next item is also a separator
					menu.remove((Component) components[i]);
					components = menu.getMenuComponents();
					i--;
				}
			}
		} else if (components[i] instanceof JMenu && components[i] != menu)
			trimSeparators((JMenu) components[i]);
	}
}

/**
 * Uninstalls all of the menu components rooted on the specified
 * menu.  If sub-menus exist, then they are uninstalled also,
 * and so on, recursively until all of the menu components are
 * uninstalled.
 */
private void uninstallMenu (JMenu menu) {
	// Get the contribution from the state (can be null)
	ContributionItem ci = (ContributionItem)
		menu.getClientProperty("Contribution");

	// Process each of the menu items
	for (int j = 0; j < menu.getItemCount(); j++) {
		JComponent item = menu.getItem(j);

		// Check for sub-menus and separators
		if (item instanceof JMenu && item != menu) {
			uninstallMenu((JMenu) item);
			continue;
		} else if (item== null) {
			continue; // separator
		}

		// Handle all other components
		ContributionItem c = (ContributionItem)
			item.getClientProperty("Contribution");

		if (c != null)
			c.uninstallComponent (item);
	}

	// Do same thing for "menu" component
	if (ci != null)
		ci.uninstallComponent (menu);

	// Close menu if still open
	if (menu.isPopupMenuVisible ()) {
		menu.setPopupMenuVisible (false);
	}
}

/**
 * Contributions are uninstalled before removeAll so their cached components are released while the
 * old items can still be reached through the bar.
 */
private void uninstallPrevious() {
	// Process each of the top level menus
	for (int i = 0; i < menubar.getMenuCount(); i++) {
		uninstallMenu (menubar.getMenu (i));
	}
}

public void unmanageFrame(String actionCommand) {
	if (windowsMenu == null)
		return;
	for (int i = 0; i < windowsMenu.getItemCount(); i++) {
		AbstractButton item = (AbstractButton) windowsMenu.getItem(i);
		if (item != null && actionCommand.equals(item.getActionCommand())) {
			item.removeActionListener(systemActionListener);
			// Removing by index i is correct here because the index was found by walking the same
			// item list; afterwards only the own-window separator may remain, in which case the
			// menu is disabled.
			windowsMenu.remove(i);
			if (otherWindows != null)
				otherWindows.removeElement(item);
			// A count of one with a leading separator means only the separator remains after the
			// last window is removed.
			if (windowsMenu.getItemCount() == 1 &&
				windowsMenu.getMenuComponent(0) instanceof JSeparator) {
				windowsMenu.setEnabled(false);
			}
			return;
		}
	}
}

public void unmanagePage(PaneManager paneManager) {
	paneManager.clearPageMenu(pageMenu);
}
		
public void updatePageMenuFor(PaneManager paneManager, boolean reset) {
	if (pageMenu == null)
		return;

	// If requested, clear the page menu before repopulating with
	// additional items from the specified pane manager.
	if (reset == true && savedPaneManager != null)
		savedPaneManager.clearPageMenu(pageMenu);

	paneManager.populatePageMenu(pageMenu);
	savedPaneManager = paneManager;
}

/**
 * Restore needs a restored or maximized pane; Maximize and Minimize need the normal state; nothing
 * but Detach-when-not-minimized is allowed while minimized.
 */
public void updatePaneMenu(boolean restore, boolean maximize, boolean minimize, boolean detach) {
	if (pageMenu == null)
		return;

	if (paneRestore != null)
		paneRestore.setEnabled ((restore || maximize) && !minimize);
	if (paneMaximize != null)
		paneMaximize.setEnabled (!restore && !maximize && !minimize);
	if (paneMinimize != null)
		paneMinimize.setEnabled (!maximize && !restore && !minimize);
	if (paneDetach != null)
		paneDetach.setEnabled (!minimize && detach);
}
}
