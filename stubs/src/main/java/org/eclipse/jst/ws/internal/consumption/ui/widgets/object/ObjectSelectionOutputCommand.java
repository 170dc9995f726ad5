package org.eclipse.jst.ws.internal.consumption.ui.widgets.object;

import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Stand-in for the web tools' web-service consumption pieces (org.eclipse.jst.ws, not served by Maven Central): the command that hands on what the object selection page selected.
 */
public class ObjectSelectionOutputCommand
{
	private IObjectSelectionWidget widget;

	public void setObjectSelectionWidget(IObjectSelectionWidget widget)
	{
		this.widget = widget;
	}

	public IStructuredSelection getObjectSelection()
	{
		return widget.getObjectSelection();
	}
}
