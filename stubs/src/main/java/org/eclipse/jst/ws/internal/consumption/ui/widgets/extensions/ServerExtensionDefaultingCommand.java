package org.eclipse.jst.ws.internal.consumption.ui.widgets.extensions;

/**
 * Stand-in for the web tools' web-service consumption pieces (org.eclipse.jst.ws, not served by Maven Central): the command that hands on the project the service is made in.
 */
public class ServerExtensionDefaultingCommand
{
	private String serverProject;

	public void setServerProject(String name)
	{
		serverProject = name;
	}

	public String getServerProject()
	{
		return serverProject;
	}
}
