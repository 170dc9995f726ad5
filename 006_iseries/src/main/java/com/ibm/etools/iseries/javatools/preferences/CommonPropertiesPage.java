package com.ibm.etools.iseries.javatools.preferences;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.widgets.Combo;

/**
 *	Common support for the property pages
 */

public class CommonPropertiesPage {
	public static final String		Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";

	Object parent = null;
	
	/**
	 * The text after the last dot becomes the local name and the rest the qualifier, e.g. "a.b.c"
	 * gives qualifier "a.b" and name "c". A name with no dot makes substring throw.
	 */
	public QualifiedName asQualifiedName(String propertyName) {
		String qualifier = propertyName.substring(0, propertyName.lastIndexOf("."));
		String name = propertyName.substring(propertyName.lastIndexOf(".")+1);
		return new QualifiedName(qualifier, name);
	}

	
	/**
	* Return an ID that is the supplied id plus, if the parent is a
	* PropertiesPane, its index string.
	*/
	String getDialogSettingID(String id)
	{
		String ret = id;
		if (parent instanceof PropertiesPane)
		{
			// The index suffix keeps settings of several panes from sharing one key.
			ret += ((PropertiesPane) parent).getIndexString();
		}
		return ret;
	}
	
	/*
	 * Get a value for this combo box from this object (resource)
	 */

	void setComboFromProperty(Combo combo, IResource resource, String prop) {
		int selection = 0;
		String text = null; // text typed into an editable combo
		try {
			// A missing or non-numeric property makes the Integer constructor throw, and the first
			// entry is selected instead; stored text that is not a number is then put into the
			// combo's text.
			text = resource.getPersistentProperty(asQualifiedName(prop));
			Integer i = new Integer(text);
			selection = i.intValue();
			text = null;
		} catch (Exception e) {
			selection = 0;
		}
		combo.select(selection);
		if (text != null)
			combo.setText(text);
	}

	/*
	 * Get a value for this combo box from this object (dialog settings)
	 */

	void setComboFromProperty(Combo combo, IDialogSettings settings, String prop)
	{
		int selI = -1; // index chosen from uneditable combo
		String selS = null; // text chosen from editable combo
		try
		{
			// A stored number is taken as an index; stored text that is not a number is put into
			// the combo's text instead.
			selI = settings.getInt(prop);
		}
		catch (NumberFormatException e)
		{
			selS = settings.get(prop);
			selI = -1;
		}
		if (selS != null)
		{
			combo.setText(selS);
		}
		else
		{
			combo.select(selI >= 0 ? selI : 0);
		}
	}

	/*
	 * Get a value for this combo box from this object (launch configuration)
	 */

	void setComboFromProperty(Combo combo, ILaunchConfiguration configuration, String prop)
	{
		int selI = -1; // index chosen from uneditable combo
		String selS = null; // text chosen from editable combo
		try
		{
			try
			{
				// An integer read that fails leaves -1; the string read then runs with a null
				// default, so a stored string replaces a stored index. A NumberFormatException
				// from either read falls back to reading the text with an empty default.
				selI = configuration.getAttribute(prop, -1);
			}
			catch (CoreException e)
			{
				selI = -1;
			}
			try
			{
				selS = configuration.getAttribute(prop, selS);
			}
			catch (CoreException e)
			{
				selS = null;
			}
		}
		catch (NumberFormatException e)
		{
			try
			{
				selS = configuration.getAttribute(prop, "");
			}
			catch (CoreException e1)
			{
				selS = "";
			}
			selI = -1;
		}
		if (selS != null)
		{
			combo.setText(selS);
		}
		else
		{
			combo.select(selI >= 0 ? selI : 0);
		}
	}

}
