package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.junit.jupiter.api.Test;

import workbenchhost.WorkbenchHost;

/** Job: the toolbox jars as a class path container of a Java project (plugin.xml's initializer). */
class ToolboxContainerTest
{
	@Test
	void aProjectNamingTheContainerGetsTheToolboxJarsThatExist() throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		// the toolbox plug-in holds three of the four jars the container names
		File root = new File(FileLocator.toFileURL(Platform.getBundle("com.ibm.etools.iseries.toolbox").getEntry("/")).getPath());
		File jar = new File(root, "runtime/jt400.jar");

		IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject("TbProj");
		if (!p.exists())
		{
			IProjectDescription d = ResourcesPlugin.getWorkspace().newProjectDescription("TbProj");
			d.setNatureIds(new String[] { JavaCore.NATURE_ID });
			p.create(d, null);
		}
		p.open(null);
		IJavaProject jp = JavaCore.create(p);
		jp.setRawClasspath(new IClasspathEntry[] { JavaCore.newContainerEntry(new Path("com.ibm.etools.iseries.javatools.jve.Container")) }, p.getFullPath().append("bin"), null);
		IClasspathEntry[] resolved = jp.getResolvedClasspath(false);
		assertEquals(3, resolved.length);
		assertEquals(new Path(jar.getCanonicalPath()), new Path(new File(resolved[0].getPath().toOSString()).getCanonicalPath()));
	}
}
