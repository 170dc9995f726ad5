package com.ibm.ivf.ui.browser.model;

import com.ibm.ivf.ui.browser.interfaces.IDomainModel;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.IProperty;
import com.ibm.ivf.ui.browser.interfaces.ISimpleProperty;
import com.ibm.ivf.ui.browser.interfaces.SetPropertyVetoException;

import javax.swing.ImageIcon;

/**
* An Element is the core interface of the browser component. An element is
* associated with a domain (through getDomain) and with a set of properties,
* such as name, that are typical for a Browser. Elements must implement
* the type property.
* @see IBasicProperties
*/
public abstract class Element implements IElement, IBasicProperties {
	/**
	* Get the icon for this element.
	*/
	public ImageIcon getIcon() {
		// Only a simple property can hold an icon, so an indexed property gives null here.
		IProperty p = getProperty(P_ICON);
		if(p!=null){
			ISimpleProperty s = p.toSimpleProperty();
			if(s!=null){
				return s.toIcon();
			}
		}
		return null;
	}
	/**
	* Get the name of the element.
	*/
	public String getName() {
		// A missing name gives null here, and toString turns that into "???".
		IProperty p = getProperty(P_NAME);
		if (p==null)
			return null;
		else
			return p.toString();
	}
	/**
	* Get a particular property based on the name.
	*/
	public IProperty getProperty(String name) {
		// The base class answers only P_ICON, using the domain's icon for this element's type;
		// every other name gives null until a subclass overrides this.
		if (P_ICON.equals(name)) {
			IDomainModel domain = getDomain();
			if (domain != null) {
				ImageIcon icon = domain.getIcon(getType());
				if (icon != null) {
					return new SimpleProperty(icon);
				}
			}
		}
		return null;
	}
	/**
	* Get the type of the element, i.e. what domain specific type does the element correspond to.
	*/
	public String getType() {
		// The type comes from P_TYPE, so a subclass must answer P_TYPE from getProperty or this
		// returns null.
		IProperty p = getProperty(P_TYPE);
			if (p==null)
			return null;
		else
			return p.toString();
	}
	/**
	* Test for whether a particular property exists for this element.
	*/
	public boolean hasProperty(String name) {
		// True whenever getProperty returns a value, so a property stored with a null value still
		// counts as present.
		if (getProperty(name)==null)
			return false;
		else
			return true;
	}
	/**
	* Some elements (like files) need to know explicitly if they have been deleted.
	*/
	public boolean isDeleted() {
		// The base element never reports itself deleted; elements such as files override this.
		return false;
	}
	/**
	* Setting a property on an element will cause the Domain that it is registered with
	* to fire a domainModelChanged event saying that this element has changed.
	* @see IElement.setProperty
	*/
	public void setProperty(String name, IProperty p) throws SetPropertyVetoException {
		// The base class stores nothing; subclasses must override this for the properties they
		// own.
		System.out.println("Element.setProperty: abstract method");
	}
	/**
	* This definition of Element assures that all Elements have printable representations.
	*/
	public String toString() {
		String s = getName();
		if (s == null)
			return "???";
		else
			return s;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ivf.ui.browser.interfaces.IElement#getDomain()
	 */
	public abstract IDomainModel getDomain();
}
