package com.ibm.etools.systems.core.ui.view;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.ui.view.ISeriesSelectQSYSAndRemoteObjectAPIProvider;
import com.ibm.etools.systems.core.ui.messages.ISystemMessageLine;

/**
 * Stand-in for the remote system explorer host (not served by any registry): its tree view of connections and remote objects, as a form.
 */
public class SystemViewForm extends Composite
{
	private TreeViewer viewer;

	public SystemViewForm(Shell shell, Composite parent, int style, ISeriesSelectQSYSAndRemoteObjectAPIProvider provider, boolean singleSelection,
		ISystemMessageLine msgLine, int horizontalSpan, int verticalSpan, ViewerFilter[] filters)
	{
		super(parent, style);
		setLayout(new FillLayout());
		viewer = new TreeViewer(this, SWT.BORDER | (singleSelection ? SWT.SINGLE : SWT.MULTI));
		viewer.setContentProvider(new ITreeContentProvider()
		{
			public Object[] getElements(Object input)
			{
				return ((List<?>) input).toArray();
			}

			public Object[] getChildren(Object parentElement)
			{
				return new Object[0];
			}

			public Object getParent(Object element)
			{
				return null;
			}

			public boolean hasChildren(Object element)
			{
				return false;
			}
		});
		viewer.setLabelProvider(new LabelProvider());
		if (filters != null)
			viewer.setFilters(filters);
		viewer.setInput(provider.getSystemViewRoots());
	}

	public void addDbClickListener(IDoubleClickListener l)
	{
		viewer.addDoubleClickListener(l);
	}

	public void addSelectionChangedListener(ISelectionChangedListener l)
	{
		viewer.addSelectionChangedListener(l);
	}

	public void setProcessDoubleClick(boolean b)
	{
	}
}
