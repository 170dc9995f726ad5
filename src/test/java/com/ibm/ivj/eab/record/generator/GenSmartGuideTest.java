/*
 * Drives the record bean generator's SmartGuide window through Swing. Each test connects to a
 * workspace in a temporary folder, imports OrderRecordType's source into it, starts GenImportTool
 * on its own thread and waits until the guide is showing. Components are found by walking the
 * window tree and by button text, and every change is made on the event thread. The tool thread's
 * ending after Finish or Cancel shows the guide closed, and GeneratorInput.instance() then holds
 * the choices. Tests are skipped without a display, and each gets 60 seconds.
 */
package com.ibm.ivj.eab.record.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.ivj.eab.record.cobol.CobolRecordAttributes;
import com.ibm.ivj.eab.record.generator.gui.GenImportTool;
import com.ibm.ivj.eab.record.generator.gui.GenSmartGuide;
import com.ibm.ivj.eab.record.generator.gui.GeneratorInput;
import com.ibm.ivj.util.base.ImportCodeSpec;
import com.ibm.ivj.util.base.ToolEnv;
import com.ibm.ivj.util.base.Workspace;

/** The record bean generator SmartGuide, started on a record type of the workspace (needs a display). */
@Timeout(60)
class GenSmartGuideTest {
	/**
	 * A fresh folder for each test holds the workspace, so no project or package carries over into
	 * the next test.
	 */
	@TempDir
	Path dir;
	/**
	 * Connection made in startTool; tests query it for the projects and packages the guide
	 * created.
	 */
	Workspace ws;
	/**
	 * Thread running GenImportTool.main; the tests join it to learn that the guide has closed.
	 */
	Thread tool;

	@BeforeEach
	void startTool() throws Exception {
		// Skips, rather than fails, where AWT cannot open windows.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The workspace location is a system property read on connecting, so it is set before
		// connectToWorkspace.
		System.setProperty("idehost.workspace", dir.resolve("ws").toString());
		ws = ToolEnv.connectToWorkspace();
		ImportCodeSpec spec = new ImportCodeSpec();
		spec.setDefaultProject(ws.createProject("Records", true));
		// The source path is relative to the working directory, so the test expects to run from
		// the project root.
		spec.setJavaFiles(new String[] { new File("src/test/java/com/ibm/ivj/eab/record/generator/OrderRecordType.java").getAbsolutePath() });
		ws.importData(spec);
		// main runs on its own thread so the test can poll and drive the guide meanwhile; a
		// checked exception is rethrown unchecked and ends the thread.
		tool = new Thread(() -> {
			try {
				GenImportTool.main(new String[] { OrderRecordType.class.getName() });
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		tool.start();
		// Polls every 50 ms until the guide exists and is showing; the class timeout ends the wait
		// if it never appears.
		while (GenSmartGuide.instance() == null || !GenSmartGuide.instance().isShowing())
			Thread.sleep(50);
	}

	@AfterEach
	void closeWindows() throws Exception {
		// Disposes every window on the event thread, so a guide left open by a failing test does
		// not carry into the next one.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	@Test
	void choicesLandInTheGeneratorInputAndMissingProjectAndPackageAreCreated() throws Exception {
		GenSmartGuide guide = GenSmartGuide.instance();
		// Text fields come back in tree order: class name, project, then package. Project and
		// package start out as those of the imported record type.
		List<JTextField> fields = all(guide, JTextField.class);
		assertEquals("Records", fields.get(1).getText());
		assertEquals("com.ibm.ivj.eab.record.generator", fields.get(2).getText());
		// All edits and clicks run on the event thread in one task, in the order a user would make
		// them.
		SwingUtilities.invokeAndWait(() -> {
			fields.get(0).setText("OrderBean");
			// Class and Structured choose a dynamic record, neither bean nor flat, as the asserts
			// on GeneratorInput show.
			button(guide, "Class").doClick();
			button(guide, "Structured").doClick();
			fields.get(1).setText("Beans");
			fields.get(2).setText("acme.beans");
			button(guide, "Finish").doClick();
		});
		// The tool thread ending within 30 seconds, with the guide no longer displayable, shows
		// that Finish closed it.
		tool.join(30000);
		assertFalse(tool.isAlive());
		assertFalse(guide.isDisplayable());

		GeneratorInput input = GeneratorInput.instance();
		assertEquals("OrderBean", input.getClassName());
		assertFalse(input.isBeanRecord());
		assertFalse(input.isFlatRecord());
		assertTrue(input.isDynamicRecord());
		assertEquals("Beans", input.getProject());
		assertEquals("acme.beans", input.getPackage());
		// Finish created the project Beans and the package acme.beans inside it; the fresh
		// workspace had neither.
		assertNotNull(ws.loadedProjectNamed("Beans"));
		assertEquals("Beans", ws.loadedPackageNamed("acme.beans").getProject().getName());
	}

	@Test
	void secondPageEditsTheRecordAttributesAndFinishThereFillsTheGeneratorInput() throws Exception {
		GenSmartGuide guide = GenSmartGuide.instance();
		SwingUtilities.invokeAndWait(() -> {
			// The expected title comes from the bundle the guide reads, so the check holds in any
			// locale.
			assertEquals(ResourceBundle.getBundle("com.ibm.ivj.eab.record.generator.gui.GenSgResourceBundle").getString("SGTitle"), guide.getTitle());
			// Back is disabled on the first page; after Next, the first row of the attribute table
			// is codePage.
			assertFalse(button(guide, "< Back").isEnabled());
			all(guide, JTextField.class).get(0).setText("OrderBean");
			button(guide, "Next >").doClick();
			JTable table = all(guide, JTable.class).get(0);
			assertEquals("codePage", table.getValueAt(0, 0));
			table.setValueAt("Cp037", 0, 1);
			// Going Back and then forward again keeps the edited code page, which Finish passes on
			// in the record attributes.
			button(guide, "< Back").doClick();
			assertFalse(button(guide, "< Back").isEnabled());
			button(guide, "Next >").doClick();
			button(guide, "Finish").doClick();
		});
		tool.join(30000);
		assertFalse(tool.isAlive());
		assertEquals("OrderBean", GeneratorInput.instance().getClassName());
		assertEquals("Cp037", ((CobolRecordAttributes) GeneratorInput.instance().getRecordAttributes()).getCodePage());
	}

	@Test
	void anInvalidClassNameIsShownAndBlocksFinish() throws Exception {
		GenSmartGuide guide = GenSmartGuide.instance();
		String invalid = ResourceBundle.getBundle("com.ibm.ivj.eab.record.generator.gui.GenSgResourceBundle").getString("ClassInvalid");
		// The edit runs in its own task, so anything the guide queues on the event thread in
		// reaction to it has run before the checks in the next task.
		SwingUtilities.invokeAndWait(() -> all(guide, JTextField.class).get(0).setText("9Order"));
		SwingUtilities.invokeAndWait(() -> {
			// A class name that starts with a digit is not a Java identifier, so Finish is off and
			// the ClassInvalid text is shown; a valid name turns Finish back on.
			assertFalse(button(guide, "Finish").isEnabled());
			assertTrue(all(guide, JLabel.class).stream().anyMatch(l -> invalid.equals(l.getText())));
			all(guide, JTextField.class).get(0).setText("Order");
			assertTrue(button(guide, "Finish").isEnabled());
			// Cancel also ends the tool thread.
			button(guide, "Cancel").doClick();
		});
		tool.join(30000);
		assertFalse(tool.isAlive());
	}

	/**
	 * Returns the first button in tree order whose text matches exactly, and fails the test if
	 * there is none.
	 */
	private static AbstractButton button(Container c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	/**
	 * Depth-first walk that checks each child before descending into it, so components come back
	 * in tree order, which the index-based lookups rely on.
	 */
	private static <T> List<T> all(Container c, Class<T> type) {
		List<T> list = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				list.add(type.cast(child));
			if (child instanceof Container)
				list.addAll(all((Container) child, type));
		}
		return list;
	}
}
