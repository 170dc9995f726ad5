package com.ibm.etools.common.ui.presentation;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Stand-in for the workbench's common file selection dialog (not served by any registry): workspace files of given extensions.
 */
public class FilteredFileSelectionDialog extends ElementTreeSelectionDialog
{
	public FilteredFileSelectionDialog(Shell shell, String title, String message, String[] extensions, boolean allowMultiple)
	{
		super(shell, new WorkbenchLabelProvider(), new BaseWorkbenchContentProvider());
		setTitle(title);
		setMessage(message);
		setAllowMultiple(allowMultiple);
		addFilter(new ViewerFilter()
		{
			public boolean select(Viewer viewer, Object parent, Object element)
			{
				if (!(element instanceof IFile) || extensions == null)
					return true;
				String ext = ((IFile) element).getFileExtension();
				for (String e : extensions)
					if (e.equalsIgnoreCase(ext))
						return true;
				return false;
			}
		});
	}

	public void setInput(IWorkspaceRoot root)
	{
		super.setInput(root);
	}

	public void setHelp(String id)
	{
	}
}
