package org.eclipse.jst.ws.internal.consumption.ui.widgets.object;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.wst.command.internal.env.ui.widgets.WidgetDataEvents;

/**
 * Stand-in for the web tools' web-service consumption pieces (org.eclipse.jst.ws, not served by Maven Central): a page part that selects the object a web service is made from.
 */
public interface IObjectSelectionWidget
{
	public WidgetDataEvents addControls(Composite parent, Listener statusListener);

	public void setInitialSelection(IStructuredSelection initialSelection);

	public IStructuredSelection getObjectSelection();

	public IProject getProject();

	public String getObjectSelectionDisplayableString();

	public Point getWidgetSize();

	public IStatus validateSelection(IStructuredSelection selection);

	public boolean validate(String s);

	public IStatus getStatus();

	public String getComponentName();
}
