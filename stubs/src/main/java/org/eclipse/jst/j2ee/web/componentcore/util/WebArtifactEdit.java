package org.eclipse.jst.j2ee.web.componentcore.util;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.w3c.dom.Element;

/**
 * Stand-in for the web tools' web module access (org.eclipse.jst.j2ee.web, not served by Maven Central): web.xml under WebContent/WEB-INF.
 */
public class WebArtifactEdit
{
	private IProject project;

	private WebArtifactEdit(IProject project)
	{
		this.project = project;
	}

	public static WebArtifactEdit getWebArtifactEditForRead(IVirtualComponent component)
	{
		return new WebArtifactEdit(component.getProject());
	}

	/** A web module has WebContent/WEB-INF/web.xml. */
	public static boolean isValidWebModule(IVirtualComponent component)
	{
		return component != null && component.getProject().getFile("WebContent/WEB-INF/web.xml").exists();
	}

	public IPath getDeploymentDescriptorPath()
	{
		return new Path("WEB-INF/web.xml");
	}

	/** The servlet version of web.xml times 10 (2.4 -> 24). */
	public int getJ2EEVersion()
	{
		try
		{
			File f = project.getFile("WebContent/WEB-INF/web.xml").getLocation().toFile();
			Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
			String v = e.getAttribute("version");
			return v.length() == 0 ? 23 : Math.round(Float.parseFloat(v) * 10);
		}
		catch (Exception e)
		{
			return 24;
		}
	}

	public String getServerContextRoot()
	{
		return project.getName();
	}

	/** The EMF model of web.xml is not kept here. */
	public WebApp getWebApp()
	{
		return null;
	}

	public void dispose()
	{
	}
}
