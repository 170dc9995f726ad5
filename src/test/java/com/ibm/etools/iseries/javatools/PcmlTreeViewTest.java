/*
 * Writes a small PCML file and opens it in the shared PcmlProjectModel singleton, with the temp
 * directory as every search path. It then creates PcmlTreeView on a bare shell and checks the tree
 * it shows. The view reads that singleton model, so openProject must run before createPartControl.
 * The checks expect a root item, the struct with its field, and the program with its two
 * parameters, the struct parameter labelled with its struct's name.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.etools.iseries.javatools.pgmcall.PcmlTreeView;
import com.ibm.etools.iseries.pcmlmodel.PcmlMetaResource;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;

import workbenchhost.WorkbenchHost;

/** Browse the PCML tree view (created as the workbench creates the registered view). */
class PcmlTreeViewTest
{
	@Test
	void theViewShowsTheProgramsAndStructsOfTheOpenPcml(@TempDir Path dir) throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		// The file sits in a "show" directory to match the bean package "show" and the PCML name
		// "show.SHOW".
		Path pcml = Files.createDirectories(dir.resolve("show")).resolve("SHOW.pcml");
		// ADDR is a struct with one zoned field. SHOWPGM takes a char input and an output of type
		// struct that points to ADDR, which is what the "WHERE (ADDR)" label tests.
		Files.write(pcml, ("<pcml version=\"4.0\">\n"
			+ "  <struct name=\"ADDR\"><data name=\"ZIP\" type=\"zoned\" length=\"5\" precision=\"0\" usage=\"inherit\"/></struct>\n"
			+ "  <program name=\"SHOWPGM\" path=\"/QSYS.LIB/QGPL.LIB/SHOWPGM.PGM\">\n"
			+ "    <data name=\"NAME\" type=\"char\" length=\"10\" usage=\"input\"/>\n"
			+ "    <data name=\"WHERE\" type=\"struct\" struct=\"ADDR\" usage=\"output\"/>\n"
			+ "  </program>\n</pcml>\n").getBytes(StandardCharsets.UTF_8));
		PcmlMetaResource meta = new PcmlMetaResource("SHOW");
		// One directory serves as the bean, PCML, model-PCML and system path alike.
		String[] paths = { dir.toString() };
		meta.setBeanPaths(paths);
		meta.setPcmlPaths(paths);
		meta.setMPcmlPaths(paths);
		meta.setSystemPath(paths[0]);
		meta.setPcmlName("show.SHOW");
		meta.setBeanPackageName("show");
		PcmlProjectModel.getInstance().openProject(meta, pcml.toString(), "");

		Shell shell = new Shell(Display.getDefault());
		try
		{
			PcmlTreeView view = new PcmlTreeView();
			view.createPartControl(shell);
			// The viewer creates child items only as nodes expand, so expanding everything first
			// makes the child TreeItems exist.
			view.getViewer().expandAll();
			Tree tree = view.getViewer().getTree();
			// the root, the struct and the program, each with its data; a struct parameter names its struct
			assertEquals(3, tree.getItemCount());
			assertEquals("/", tree.getItem(0).getText());
			TreeItem struct = tree.getItem(1);
			assertEquals("ADDR", struct.getText());
			assertEquals("ZIP", struct.getItem(0).getText());
			TreeItem pgm = tree.getItem(2);
			assertEquals("SHOWPGM", pgm.getText());
			assertEquals(2, pgm.getItemCount());
			assertEquals("NAME", pgm.getItem(0).getText());
			assertEquals("WHERE (ADDR)", pgm.getItem(1).getText());
		}
		finally
		{
			shell.dispose();
		}
	}
}
