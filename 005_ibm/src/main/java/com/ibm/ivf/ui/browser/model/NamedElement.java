/*
 * Keeps an element's name and type in fields and serves them as SimpleProperty values. Any other
 * property, such as the icon, falls to Element, which asks the domain for the type's icon. Setting
 * the name or type stores the value's string form and fires a domain change when a domain is set.
 */
package com.ibm.ivf.ui.browser.model;

import com.ibm.ivf.ui.browser.interfaces.IDomainModel;
import com.ibm.ivf.ui.browser.interfaces.IProperty;
import com.ibm.ivf.ui.browser.interfaces.SetPropertyVetoException;

public class NamedElement extends Element {
	protected String		fType;
	protected String		fName;
	protected IDomainModel	fDomain;
	
	public NamedElement(IDomainModel domain, String type, String name) {
		super();
		fDomain = domain;
		fType = type;
		fName = name;
	}
	
	/**
	 * Leaves the domain null, so setProperty for the name or type fires no domain change event.
	 */
	public NamedElement(String name) {
		super();
		fName = name;
	}
	
	public NamedElement(String type, String name) {
		super();
		fType = type;
		fName = name;
	}
	
	public IDomainModel getDomain() {
		return fDomain;
	}
	
	/**
	 * A null name or type still yields a property, so getName then returns "<null>" and
	 * hasProperty stays true.
	 */
	public IProperty getProperty(String propertyName) {
		if (P_NAME.equals(propertyName))
			return new SimpleProperty(fName);
		else if (P_TYPE.equals(propertyName))
			return new SimpleProperty(fType);
		else
			return super.getProperty(propertyName);
	}
	
	public void setProperty(String propertyName, IProperty newValue) throws SetPropertyVetoException {
		if (P_NAME.equals(propertyName)) {
			fName = newValue.toString();	
			if (getDomain() != null)
				getDomain().fireDomainChanged(this,propertyName);
		}
		else if (P_TYPE.equals(propertyName)) {
			fType = newValue.toString();
			if (getDomain() != null)
				getDomain().fireDomainChanged(this, propertyName);
		}
		else
			super.setProperty(propertyName, newValue);
	}
}
