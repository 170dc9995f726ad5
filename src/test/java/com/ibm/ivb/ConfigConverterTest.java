/*
 * Checks the configuration converter both ways. A sample in the old block format, with tools, a
 * model, a page of split panes, a menu and a tool bar, must survive conversion to XML and back
 * unchanged but for one column name. The old format is also loaded directly to check that link
 * names resolve to the described panes and controller. An XML pane naming an unknown view must
 * produce no output, and running the converter's main without arguments must exit with status 1
 * and print usage text.
 */
package com.ibm.ivb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.ivb.jface.config.Configuration;
import com.ibm.ivb.jface.config.LeafPaneDescription;
import com.ibm.ivb.jface.config.PageDescription;
import com.ibm.ivb.jface.jfacex.XMLConfiguration;

/** Converting configuration files between the old format and XML. */
class ConfigConverterTest {
	/** A config with a menu, a tool bar and panes, written as the old format writes it. */
	static final String OLD = String.join("\n",
			"# JFace configuration file",
			"tool Browser com.example.BrowserTool {",
			"\tplist columns {",
			"\t\titem <e>",
			"\t\titem size",
			"\t}",
			"\tparam title \"Element browser\"",
			"}",
			"tool Status com.example.StatusTool visual=false",
			"model Files com.example.FileModel default=true {",
			"\tparam root /tmp",
			"}",
			"page Main title=\"Main page\" {",
			"\tcontroller ctl tool=Status {",
			"\t\tlink left",
			"\t}",
			"\tvsplit ratio=1000 {",
			"\t\tpane left view=Browser ratio=300 input=true model=Files {",
			"\t\t\tlink right",
			"\t\t}",
			"\t\tpane right view=Browser ratio=700 state=maximized linkType=focus {",
			"\t\t\tlink ctl",
			"\t\t\tparam filter \"a=b \\\"c\\\"\"",
			"\t\t}",
			"\t}",
			"}",
			"menu File {",
			"\tplist items {",
			"\t\titem Open",
			"\t\titem Save",
			"\t}",
			"\tparam label File",
			"}",
			"toolbar Main {",
			"\tplist buttons {",
			"\t\titem Open",
			"\t}",
			"\tfont title {",
			"\t\tparam face Dialog",
			"\t}",
			"\tparam location North",
			"}",
			"@",
			"");

	@Test
	void oldToXmlAndBackKeepsTheContent(@TempDir Path dir) throws Exception {
		Path old = dir.resolve("app.cfg"), xml = dir.resolve("app.xml"), back = dir.resolve("back.cfg");
		Files.writeString(old, OLD);
		// Conversion reports success as a boolean, so each step is asserted.
		assertTrue(new XMLConfiguration().convertToXML(old.toString(), xml.toString()));
		assertTrue(Files.readString(xml).contains("<configuration>"));
		assertTrue(new XMLConfiguration().convertFromXML(xml.toString(), back.toString()));
		// the element column "<e>" is written to XML as the viewer's "icon_and_name"
		assertEquals(OLD.replace("<e>", "icon_and_name"), Files.readString(back, StandardCharsets.UTF_8));
	}

	@Test
	void linksNameThePanesOfTheirPage() throws Exception {
		Configuration config = new Configuration();
		// The old format is read from memory, with no file involved.
		try (InputStream in = new java.io.ByteArrayInputStream(OLD.getBytes(StandardCharsets.UTF_8))) {
			config.load(in);
		}
		PageDescription page = (PageDescription) config.findPage("Main");
		LeafPaneDescription left = page.getClientPane().findLeafPane("left");
		LeafPaneDescription right = page.getClientPane().findLeafPane("right");
		// Link names become references: pane left links to right, right links to the page
		// controller ctl, and ctl links back to left.
		assertSame(right, left.getLinks().elementAt(0));
		assertSame(page.getController(), right.getLinks().elementAt(0));
		assertSame(left, page.getController().getLinks().elementAt(0));
	}

	@Test
	void unknownToolFailsTheConversion(@TempDir Path dir) throws Exception {
		Path xml = dir.resolve("bad.xml");
		Files.writeString(xml, "<configuration><page name=\"P\"><pane name=\"a\" view=\"Nothing\"/></page></configuration>");
		// View Nothing matches no tool, so conversion returns false and leaves no partial output
		// file.
		assertFalse(new XMLConfiguration().convertFromXML(xml.toString(), dir.resolve("out.cfg").toString()));
		assertFalse(new File(dir.toFile(), "out.cfg").exists());
	}

	@Test
	void mainWithoutFilesPrintsUsageAndFails() throws Exception {
		// The converter's main runs in a separate JVM on the test class path, so its exit status
		// can be checked without ending the test JVM.
		Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), XMLConfiguration.class.getName()).redirectErrorStream(true).start();
		// waitFor with a timeout returns false if the process has not ended within 30 seconds.
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		assertEquals(1, p.exitValue());
		// Error output is merged into standard output, so the usage text is found whichever stream
		// prints it.
		assertTrue(new String(p.getInputStream().readAllBytes()).startsWith("Usage:"));
	}
}
