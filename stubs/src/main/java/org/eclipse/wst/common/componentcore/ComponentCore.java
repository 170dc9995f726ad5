package org.eclipse.wst.common.componentcore;

import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the web tools' module core (org.eclipse.wst.common.modulecore; its 2007 build on Maven Central
 * needs a web tools EMF runtime that does not run here): a project with the module core nature is a component,
 * described by its .settings/org.eclipse.wst.common.component (the wb-resource deployed at "/" is the root
 * folder, the properties are the meta properties).
 */
public class ComponentCore
{
	private static final String NATURE_ID = "org.eclipse.wst.common.modulecore.ModuleCoreNature";

	/** The component of the project, or null if it has no module core nature. */
	public static IVirtualComponent createComponent(final IProject project)
	{
		if (project == null || !flexible(project))
			return null;
		return new IVirtualComponent()
		{
			public IProject getProject()
			{
				return project;
			}

			public boolean exists()
			{
				return flexible(project);
			}

			public Properties getMetaProperties()
			{
				Properties p = new Properties();
				NodeList l = module(project, "property");
				for (int i = 0; l != null && i < l.getLength(); i++)
					p.setProperty(((Element) l.item(i)).getAttribute("name"), ((Element) l.item(i)).getAttribute("value"));
				return p;
			}

			public IVirtualFolder getRootFolder()
			{
				IContainer root = project;
				NodeList l = module(project, "wb-resource");
				for (int i = 0; root == project && l != null && i < l.getLength(); i++)
					if ("/".equals(((Element) l.item(i)).getAttribute("deploy-path")))
						root = project.getFolder(((Element) l.item(i)).getAttribute("source-path"));
				final IContainer folder = root;
				return new IVirtualFolder()
				{
					public IPath getWorkspaceRelativePath()
					{
						return folder.getFullPath();
					}

					public IContainer getUnderlyingFolder()
					{
						return folder;
					}
				};
			}
		};
	}

	private static boolean flexible(IProject project)
	{
		try
		{
			return project.isAccessible() && project.hasNature(NATURE_ID);
		}
		catch (CoreException e)
		{
			return false;
		}
	}

	/** The elements of the given name in the project's component file (null if it is missing). */
	private static NodeList module(IProject project, String name)
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(project.getFile(".settings/org.eclipse.wst.common.component").getLocation().toFile()).getElementsByTagName(name);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
