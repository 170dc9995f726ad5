/*
 * Shows the provider's view roots in a JFace tree whose children come from the provider; only
 * connections and remote directories report children, and labels are connection names, member name
 * plus type, or file names.
 */
package com.ibm.etools.systems.core.ui.view;

import java.util.List;

import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.iseries.core.ui.view.ISeriesSelectQSYSAndRemoteObjectAPIProvider;
import com.ibm.etools.systems.core.ui.messages.ISystemMessageLine;
import com.ibm.etools.systems.subsystems.IRemoteFile;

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
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, horizontalSpan, verticalSpan);
		gd.heightHint = 300;
		setLayoutData(gd);
		viewer = new TreeViewer(this, SWT.BORDER | (singleSelection ? SWT.SINGLE : SWT.MULTI));
		viewer.setContentProvider(new ITreeContentProvider()
		{
			public Object[] getElements(Object input)
			{
				return ((List<?>) input).toArray();
			}

			public Object[] getChildren(Object parentElement)
			{
				return provider.getChildren(parentElement);
			}

			public Object getParent(Object element)
			{
				return null;
			}

			public boolean hasChildren(Object element)
			{
				return element instanceof ISeriesConnection || element instanceof IRemoteFile && ((IRemoteFile) element).isDirectory();
			}
		});
		viewer.setLabelProvider(new LabelProvider()
		{
			public String getText(Object e)
			{
				return e instanceof ISeriesConnection ? ((ISeriesConnection) e).getConnectionName()
					: e instanceof ISeriesMember ? ((ISeriesMember) e).getName() + " " + ((ISeriesMember) e).getType() : ((IRemoteFile) e).getName();
			}
		});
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
