package org.eclipse.jst.ws.internal.creation.ui.widgets;

import org.eclipse.wst.command.internal.env.core.context.ResourceContext;

/**
 * Stand-in for the web tools' web-service creation pieces (org.eclipse.jst.ws.creation.ui, not served by Maven Central): the command that hands on the settings of the wizard's first page.
 */
public class ServerWizardWidgetOutputCommand
{
	private ResourceContext resourceContext = new ResourceContext();

	public ResourceContext getResourceContext()
	{
		return resourceContext;
	}
}
