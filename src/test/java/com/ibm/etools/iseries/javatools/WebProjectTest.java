/*
 * Builds a dynamic web project by writing its settings files and web.xml straight to disk,
 * refreshes so the workspace sees them, and checks PluginUtil's web-project queries against what
 * was written. It then runs the program-call generation with a filled HostInfoModel. Next it reads
 * the host values back out of web.xml through WebXMLHostInfoModel and checks that the DOCTYPE
 * survives. A last test covers stripping a file extension.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.junit.jupiter.api.Test;

import com.ibm.etools.iseries.javatools.pgmcall.HostInfoModel;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallGeneratingOperation;
import com.ibm.etools.iseries.javatools.pgmcall.WebXMLHostInfoModel;
import com.ibm.etools.iseries.util.PluginUtil;

import workbenchhost.WorkbenchHost;

/** The program-call Finish in a web project writes the host settings into its web.xml; the web-project helpers it rests on. */
class WebProjectTest
{
	private static void write(IProject p, String path, String text) throws Exception
	{
		// Writes through java.nio under the project's location, outside the workspace API, so
		// callers must refresh afterwards.
		Path f = p.getLocation().toFile().toPath().resolve(path);
		Files.createDirectories(f.getParent());
		Files.writeString(f, text);
	}

	@Test
	void finishWritesTheHostSettingsIntoWebXml() throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		// a dynamic web project as the web tools make it: module core nature, jst.web facet, component with root WebContent
		IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject("WebProj");
		IProjectDescription d = ResourcesPlugin.getWorkspace().newProjectDescription("WebProj");
		d.setNatureIds(new String[] { JavaCore.NATURE_ID, "org.eclipse.wst.common.modulecore.ModuleCoreNature" });
		p.create(d, null);
		p.open(null);
		write(p, ".settings/org.eclipse.wst.common.project.facet.core.xml",
			"<faceted-project><installed facet=\"jst.web\" version=\"2.3\"/></faceted-project>");
		write(p, ".settings/org.eclipse.wst.common.component", "<project-modules><wb-module deploy-name=\"WebProj\">"
			+ "<wb-resource deploy-path=\"/\" source-path=\"/WebContent\"/><property name=\"context-root\" value=\"orders\"/></wb-module></project-modules>");
		write(p, "WebContent/WEB-INF/web.xml", "<!DOCTYPE web-app PUBLIC \"-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN\" "
			+ "\"http://java.sun.com/dtd/web-app_2_3.dtd\">\n<web-app><display-name>orders</display-name><welcome-file-list/></web-app>");
		Files.createDirectories(p.getLocation().toFile().toPath().resolve("src"));
		// Without this refresh the files written above are not yet resources of the project.
		p.refreshLocal(IResource.DEPTH_INFINITE, null);
		IJavaProject jp = JavaCore.create(p);
		jp.setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(p.getFullPath().append("src")) }, p.getFullPath().append("build"), null);

		assertTrue(PluginUtil.isJ2EEWebProject(p));
		assertEquals(p.getFolder("WebContent"), PluginUtil.getWebContentFolder(p));
		// Taken from the component's context-root property, orders.
		assertEquals("orders", PluginUtil.getWebProjectContextRootName(p));
		// The jst.web facet at 2.3 written above maps to 13.
		assertEquals(13, PluginUtil.getWebProjectJ2EEVersion(p));

		HostInfoModel host = new HostInfoModel(p, "src", "OrdPgm", "orders");
		host.setHostname("localhost");
		host.setUserId("DEMO");
		host.setPassword("demo400");
		String src = p.getFolder("src").getLocation().toOSString();
		// Runs with a null progress monitor; the host model above carries the hostname, user and
		// password it writes.
		new PgmCallGeneratingOperation("WebProj", src, "demo", src + "/demo", jp, p, null, false, 3, true, "orders", host, "OrdPgm").run(null);

		// Reads web.xml back from the project, so these checks see what the operation wrote.
		WebXMLHostInfoModel web = new WebXMLHostInfoModel(p);
		assertEquals("localhost", web.getHostname());
		assertEquals("DEMO", web.getUserId());
		assertEquals("demo400", web.getPassword());
		// still a web.xml of its DTD: its DOCTYPE and the context-params after the display name
		String xml = new String(p.getFile("WebContent/WEB-INF/web.xml").getContents().readAllBytes(), StandardCharsets.UTF_8);
		// (?s) lets .* span newlines; only whitespace may lie between </display-name> and the
		// first <context-param>.
		assertTrue(xml.matches("(?s).*DTD Web Application 2\\.3.*</display-name>\\s*<context-param>.*"), xml);
	}

	@Test
	void aFileNameLosesOnlyAnExtensionThatFollowsADot()
	{
		assertEquals("Main", PluginUtil.getFileNameNoExtension("Main.java", "java"));
		// ORDERS has no .RPGLE suffix and is returned unchanged. RPGLE alone equals the extension
		// but has no dot before it, so it is kept too.
		assertEquals("ORDERS", PluginUtil.getFileNameNoExtension("ORDERS", "RPGLE"));
		assertEquals("RPGLE", PluginUtil.getFileNameNoExtension("RPGLE", "RPGLE"));
	}
}
