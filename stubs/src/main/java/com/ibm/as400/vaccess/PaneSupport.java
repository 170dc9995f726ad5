package com.ibm.as400.vaccess;

import java.beans.PropertyVetoException;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Stand-in helper for the AS/400 host's visual panes: the root node, the error listeners and the
 * allow-actions flag shared by the list, tree, details and explorer panes.
 */
abstract class PaneSupport extends JComponent
{
	VNode root;
	boolean allowActions = true;
	private ArrayList<ErrorListener> errorListeners = new ArrayList<>();

	PaneSupport()
	{
		setLayout(new java.awt.BorderLayout());
	}

	public void addErrorListener(ErrorListener listener)
	{
		errorListeners.add(listener);
	}

	public void setRoot(VNode root) throws PropertyVetoException
	{
		this.root = root;
	}

	public void setAllowActions(boolean allowActions)
	{
		this.allowActions = allowActions;
	}

	/** Loads the root node and shows it. */
	public void load()
	{
		if (root == null)
			return;
		try {
			root.load();
		} catch (Exception e) {
			fireError(e);
		}
		refresh();
	}

	abstract void refresh();

	void fireError(Exception e)
	{
		for (ErrorListener l : errorListeners)
			l.errorOccurred(new ErrorEvent(this, e));
	}
}
