/*
 * A tool pane that lets a ToolViewer tool switch which property of an element it shows. The view
 * name becomes the localized label of the current property, the view popup lists the viewable
 * properties with the current one checked and disabled, and picking an item sets the viewer's
 * current property from the item's action command. Tools that are not ToolViewers keep the plain
 * ToolPane behaviour.
 */
package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.jface.Tool;
import com.ibm.ivb.jface.ToolPane;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Tool pane for JPlus applications.  Enables dynamic view names.
 */
public class JPToolPane extends ToolPane
{
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
public String getViewName()
{
	// Return the themed property name
	Tool tool = getTool ();
	if ((tool != null) && (tool instanceof ToolViewer))
	{
		String propertyName = ((ToolViewer) tool).getCurrentPropertyName ();
		if (propertyName != null)
		{
			Application	application = getParentContext ().getApplication ();
			// Reporting of missing strings is switched off only around this lookup; the code
			// treats "?" as the missing-key result and then shows the raw property name.
			application.setInformMissing(false);
			String nameString = application.getString("Property." + propertyName);
			application.setInformMissing(true);
			if (nameString.equals("?"))
				return propertyName;
			else
				return nameString;
		}
	}
	return super.getViewName();
}

public boolean handleViewPopup(JPopupMenu viewPopupMenu)
{
	// Bail if not viewer
	Tool tool = getTool ();
	if ((tool == null) || (!(tool instanceof ToolViewer)))
		return super.handleViewPopup (viewPopupMenu);

	// Use the current settings to enable the menu
	ToolViewer viewer = (ToolViewer) tool;
	String propertyName = viewer.getCurrentPropertyName ();
	String [] viewableProperties = viewer.getViewableProperties ();
	// With no viewable properties, no items are added and false is returned.
	if (viewableProperties == null)
		return false;

	for (int index = 0; index < viewableProperties.length; index++)
	{
		JMenuItem menuItem;
		if (viewableProperties [index].equals (propertyName))
		{
			JCheckBoxMenuItem checkItem = new JCheckBoxMenuItem (propertyName);
			checkItem.setSelected (true);
			checkItem.setEnabled (false);
			menuItem = checkItem;
		}
		else
			menuItem = new JMenuItem (viewableProperties [index]);
		// The action command carries the raw property name, which viewItemSelected reads back.
		menuItem.setActionCommand (viewableProperties [index]);
		viewPopupMenu.add (menuItem);
	}
	return true;
}

public void makeToolFromDescription()
{
	super.makeToolFromDescription();
	
	Tool tool = getTool ();
	if ((tool != null) && (tool instanceof ToolViewer))
	{
		ToolViewer viewer = (ToolViewer) tool;
		viewer.internalToolInstalled ();
		// The viewer is told it is installed before its property is initialized, and both run only
		// after the base pane has built the tool.
		viewer.initializeProperty ();
	}
}

public void viewItemSelected(Object source, Object parm)
{
	// Set the viewer property - false if not viewable
	Tool tool = getTool ();
	if ((tool != null) && (tool instanceof ToolViewer))
	{
		ToolViewer viewer = (ToolViewer) tool;
		// For a ToolViewer, a selection that is not a JMenuItem is ignored and not passed to the
		// base class.
		if (parm instanceof JMenuItem)
		{
			viewer.setCurrentPropertyName (((JMenuItem) parm).getActionCommand ());
			return;
		}
	}
	else
		super.viewItemSelected (source, parm);
}
}
