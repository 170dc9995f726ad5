/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core.form;

/** A list box over a model; keeps the selected indices. */
public class WSelectionBox {
	private DefaultExtendedListModel model;
	private int[] selected = new int[0];

	public WSelectionBox(DefaultExtendedListModel model) {
		this.model = model;
	}

	public void setSelectedIndices(int[] indices) {
		selected = indices.clone();
	}

	public Object[] getSelectedObjects() {
		Object[] objs = new Object[selected.length];
		for (int i = 0; i < selected.length; i++)
			objs[i] = model.elementAt(selected[i]);
		return objs;
	}
}
