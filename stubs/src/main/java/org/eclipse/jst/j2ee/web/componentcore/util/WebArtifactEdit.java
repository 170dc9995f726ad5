package org.eclipse.jst.j2ee.web.componentcore.util;

import java.io.File;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the web tools' web module access (org.eclipse.jst.j2ee.web, not served by Maven Central): a
 * component whose project has the jst.web facet installed (.settings/org.eclipse.wst.common.project.facet.core.xml)
 * is a web module; its deployment descriptor is WEB-INF/web.xml of the component's root folder.
 */
public class WebArtifactEdit
{
	private IVirtualComponent component;

	private WebArtifactEdit(IVirtualComponent component)
	{
		this.component = component;
	}

	/** The edit of a web module, null for any other component. */
	public static WebArtifactEdit getWebArtifactEditForRead(IVirtualComponent component)
	{
		return isValidWebModule(component) ? new WebArtifactEdit(component) : null;
	}

	public static boolean isValidWebModule(IVirtualComponent component)
	{
		if (component == null || !component.exists())
			return false;
		try
		{
			NodeList l = parse(component.getProject().getFile(".settings/org.eclipse.wst.common.project.facet.core.xml").getLocation().toFile())
				.getElementsByTagName("installed");
			for (int i = 0; i < l.getLength(); i++)
				if ("jst.web".equals(((Element) l.item(i)).getAttribute("facet")))
					return true;
		}
		catch (Exception e)
		{
		}
		return false;
	}

	/** The path of web.xml in the root folder. */
	public IPath getDeploymentDescriptorPath()
	{
		return new Path("WEB-INF/web.xml");
	}

	/** The J2EE level of web.xml's servlet version (2.2: 12, 2.3: 13, 2.4: 14, 2.5: 50, ...; a later one unknown here: 14), -1 without web.xml. */
	public int getJ2EEVersion()
	{
		Document d = webXml();
		if (d == null)
			return -1;
		String v = d.getDocumentElement().getAttribute("version");
		if (v.length() == 0)
			return d.getDoctype() != null && String.valueOf(d.getDoctype().getPublicId()).contains("2.2") ? 12 : 13;
		int i = Arrays.asList("2.4", "2.5", "3.0", "3.1", "4.0", "5.0", "6.0").indexOf(v);
		return new int[] { 14, 50, 60, 70, 80, 90, 100 }[Math.max(i, 0)];
	}

	/** The component's context-root property, else the project name. */
	public String getServerContextRoot()
	{
		return component.getMetaProperties().getProperty("context-root", component.getProject().getName());
	}

	public WebApp getWebApp()
	{
		return new WebApp(webXml());
	}

	public void dispose()
	{
	}

	private Document webXml()
	{
		try
		{
			return parse(component.getRootFolder().getUnderlyingFolder().getFile(getDeploymentDescriptorPath()).getLocation().toFile());
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/** Parses without loading the external DTD that old web.xml files name. */
	private static Document parse(File f) throws Exception
	{
		DocumentBuilderFactory b = DocumentBuilderFactory.newInstance();
		b.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return b.newDocumentBuilder().parse(f);
	}
}
