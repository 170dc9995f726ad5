/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core.form;

import java.util.Vector;

/** The entries of a list or combo box. */
public class DefaultExtendedListModel {
	private final Vector<Object> elements = new Vector<Object>();

	public void addElement(Object o) {
		elements.addElement(o);
	}

	public void clear() {
		elements.clear();
	}

	public int size() {
		return elements.size();
	}

	public Object elementAt(int index) {
		return elements.elementAt(index);
	}
}
