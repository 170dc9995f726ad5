/*
 * An abstract domain model that answers view questions (default and viewable properties, icons,
 * browser name) from the "element" configuration block that matches an element's type, and
 * broadcasts changes. fireDomainChanged first calls each registered IDomainChangedListener
 * directly, then sends a DomainEvent through the model support, then marks the model dirty.
 * startBatchChanges suppresses that whole path until stopBatchChanges, which sends a single
 * catch-all event. Icons are loaded on first request and cached per type.
 */
package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.Model;
import com.ibm.ivb.jface.config.DataBlock;
import com.ibm.ivb.jface.util.ImageUtil;
import com.ibm.ivf.ui.browser.interfaces.IDomainChangedListener;
import com.ibm.ivf.ui.browser.interfaces.IDomainModel;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.util.Anything;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class DefaultDomainModel extends Model implements IDomainModel
{
	transient private Vector listeners;
	/**
	 * Only icons that loaded are cached, so a type without an icon is looked up in the
	 * configuration again on every getIcon call.
	 */
	private transient Hashtable icons = new Hashtable();
	private String type;
	/**
	 * Set by every fireDomainChanged that batch mode does not suppress; only setDirty clears it.
	 */
	private boolean dirty = false;
	private boolean batchMode = false;
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";

public DefaultDomainModel() {
	super();
}

public void addDomainChangedListener(IDomainChangedListener listener) {
	if (listeners == null)
		listeners = new Vector();
	listeners.addElement (listener);
}

public void config(Anything anItem)
{
}

private DataBlock findElementBlock(IElement element)
{
	// Configuration blocks are looked up by the element's type, as in mapToBrowserType and loadIcon.
	String elementType = element.getType();
	if (elementType != null)
		return getApplication().getDataBlock ("element", elementType);
	else
		return null;
}

public void fireDomainChanged(IElement selectedElement,String property) {
	fireDomainChanged(selectedElement, property, null);
}

public void fireDomainChanged(IElement selectedElement,String property, IElement element) {
	// In batch mode nothing happens: no listener call, no link event, and the dirty flag is left
	// as it was.
	if (batchMode)
		return;
	if (listeners != null) {
		Enumeration e = listeners.elements();
		while (e.hasMoreElements())
			((IDomainChangedListener)e.nextElement()).domainChanged(selectedElement, property, element);
	}
	// The link event goes out after the direct listeners have run, and dirty is set last.
	DomainEvent event = new DomainEvent(this, selectedElement, property, element);
	getModelSupport().fireLinkEvent(event);
	dirty = true;
}

public abstract IElement getRootElement();

public String getDefaultProperty(IElement element)
{
	DataBlock elementBlock = findElementBlock(element);
	if (elementBlock == null)
		return null;

	Vector properties = (Vector)elementBlock.getParameter("properties");
	if (properties == null)
		return null;

	// The first configured property is the default; for example, properties [name, size] gives
	// "name".
	return (String) properties.elementAt(0);
}

public ImageIcon getIcon(String type)
{
	ImageIcon icon = (ImageIcon) icons.get(type);
	// A cache miss falls through to loadIcon, which also fills the cache.
	if (icon == null)
		return loadIcon(type);
	else
		return icon;
}

/**
 * Return the icon for the (viewable) property of the specified element
 */
public ImageIcon getPropertyIcon(IElement element, String propertyName)
{
	return null;
}

public String getType() {
	return type;
}

public String[] getViewableProperties(IElement element)
{
	DataBlock elementBlock = findElementBlock(element);
	if (elementBlock == null)
		return null;

	Vector properties = (Vector)elementBlock.getParameter("properties");
	if (properties == null)
		return null;

	String [] response = new String[properties.size ()];
	for(int i=0; i < properties.size (); i++)
		response [i] = (String) properties.elementAt(i);
	return response;
}

public boolean isDirty() {
	return dirty;
}

private ImageIcon loadIcon(String type)
{
	DataBlock elementBlock = getApplication().getDataBlock("element", type);
	if (elementBlock == null)
		return null;

	String iconPath = (String) elementBlock.getParameter("icon");
	if (iconPath == null)
		return null;

	// For an icon parameter of "folder" this requests "icons/folder.gif", passing the runtime
	// subclass as the class to load against.
	Icon icon = ImageUtil.loadIcon (getClass(), "icons/" + iconPath + ".gif");
	if (icon == null)
		return null;
	
	icons.put (type, icon);
	return (ImageIcon) icon;
}

public String mapElementAndPropertyToViewerCategoryName(IElement anElement, String aPropertyName) {
	return "";
}

public String mapPropertyName(IElement element, String name)
{
	return "";
}

public String mapToBrowserType(IElement element)
{
	DataBlock elementBlock = getApplication().getDataBlock("element", element.getType());
	if (elementBlock == null)
		return null;

	return (String) elementBlock.getParameter("browser");
}

public void removeDomainChangedListener(IDomainChangedListener listener)
{
	if (listeners != null)
		listeners.removeElement (listener);
}

protected void setDirty(boolean newDirty) {
	this.dirty = newDirty;
}

public void setType(String type) {
	this.type = type;
}

/**
 * Suspend the firing of domain changed events.  Until stopBatchChanges() is called, domainChanged
 * events will not be fired.
 */
public void startBatchChanges()
{
	batchMode = true;
}

/**
 * Resume the firing of domain change events
 */
public void stopBatchChanges()
{
	batchMode = false;
	// Batch mode is cleared first so this call is not swallowed; the null element and property
	// report that everything may have changed.
	fireDomainChanged(null, null);
}
}
