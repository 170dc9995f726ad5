package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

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

/** The toolbox jars as a class path container of a Java project (plugin.xml's initializer). */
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

	@Test
	void theToolboxJarAloneSignsOnToItsSeededHost() throws Exception
	{
		WorkbenchHost.start();
		File jar = new File(FileLocator.toFileURL(Platform.getBundle("com.ibm.etools.iseries.toolbox").getEntry("/")).getPath(), "runtime/jt400.jar");
		// a project's class path: the jar and what its manifest names, in a class world of their own
		try (URLClassLoader l = new URLClassLoader(new URL[] { jar.toURI().toURL() }, ClassLoader.getPlatformClassLoader()))
		{
			// this JVM's driver manager has looked for drivers already, so the driver is loaded by name
			Class.forName("org.apache.derby.iapi.jdbc.AutoloadedDriver", true, l);
			Object as400 = l.loadClass("com.ibm.as400.access.AS400").getConstructor(String.class, String.class, String.class).newInstance("localhost", "DEMO", "demo400");
			assertEquals(5 << 16 | 4 << 8, as400.getClass().getMethod("getVRM").invoke(as400));
		}
	}
}
