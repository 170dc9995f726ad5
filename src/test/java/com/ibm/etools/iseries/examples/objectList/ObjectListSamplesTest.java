/*
 * Drives the list sample windows through their Swing components and checks what they show. Each
 * test builds a window on the event thread with edt, fills named combo boxes and text fields,
 * presses a button found by its text, and compares the table rows or text the window then holds.
 * Every helper goes through edt, so all component access happens on the event thread. Components
 * are found by scanning every descendant, and a name or button text that is not present raises
 * AssertionError. host signs on once before any test, and close shuts the windows after the last
 * one.
 */
package com.ibm.etools.iseries.examples.objectList;

import static com.ibm.etools.iseries.examples.dfu.Gui.waitFor;
import static com.ibm.etools.iseries.examples.dfu.Gui.edt;
import static com.ibm.etools.iseries.examples.dfu.Gui.all;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.ibm.etools.iseries.examples.dfu.Gui;
import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.examples.objectList.memberList.MemberList;
import com.ibm.etools.iseries.examples.objectList.objectList.ObjectList;
import com.ibm.etools.iseries.examples.objectList.recordList.RecordList;
import com.ibm.etools.iseries.examples.objectList.recordList.RecordListAboutBox;
import com.ibm.etools.iseries.examples.objectList.ve.AllListsSample;

/** The host list samples against the local AS/400 host stand-in (run under Xvfb). */
@Timeout(90)
class ObjectListSamplesTest
{
	@BeforeAll
	static void host()
	{
		// Runs once before any test method, so every sample window is built after this call.
		Gui.signOn(",iSeries01,MyiSeries");
	}

	@AfterAll
	static void close()
	{
		// Runs after all tests and closes the windows they left open, since no test closes its
		// own.
		Gui.closeWindows();
	}

	@Test
	void objectListFindsFilesOfTheTypeAsked() throws Exception
	{
		// Built inside edt so Swing construction happens on the event thread; edt hands the
		// lambda's result back to the test thread.
		ObjectList f = edt(() -> new ObjectList());
		// Combo boxes and fields are looked up by component name, not by their visible label.
		choose(f, "ComboBoxLibrary", "ADTSLAB");
		choose(f, "ComboBoxFileTypeAttr", "*FILE:PF-DTA");
		set(f, "TextFieldFile", "PROD*");
		click(f, "GO");
		// rows(f, 4) joins the first four model columns of each row, so each entry reads name,
		// type, attribute, library; only the two PROD* physical data files match.
		assertEquals("[PRODDTL *FILE PF-DTA ADTSLAB, PRODUCT *FILE PF-DTA ADTSLAB]", rows(f, 4));
		// After GO the whole-filter field holds library, name pattern and type combined into one
		// filter string.
		assertEquals("ADTSLAB/PROD* OBJTYPE(*FILE:PF-DTA)", text(f, "TextFieldWholeFilter"));
		set(f, "TextFieldFile", "*");
		// Widening the name to * while switching to logical files still leaves one match, so the
		// type choice does the narrowing here.
		choose(f, "ComboBoxFileTypeAttr", "*FILE:LF");
		click(f, "GO");
		assertEquals("[MULTIRECL *FILE LF ADTSLAB]", rows(f, 4));
	}

	@Test
	void recordListShowsFormatsAndAboutBox() throws Exception
	{
		RecordList f = edt(() -> new RecordList());
		choose(f, "ComboBoxLibrary", "ADTSLAB");
		choose(f, "ComboBoxFileType", "*FILE:*ALL");
		set(f, "TextFieldFile", "*");
		set(f, "TextFieldRecord", "*");
		click(f, "GO");
		String rows = rows(f, 5);
		// The contains checks accept extra rows and any row order; "PRODUC1 " matches by prefix
		// only, so its other columns are not checked.
		assertTrue(rows.contains("INVREC 112 8 MULTIRECL LF"), rows);
		assertTrue(rows.contains("SALESREC 36 3 MULTIRECL LF"), rows);
		assertTrue(rows.contains("PRODUC1 "), rows);
		assertTrue(rows.contains("PRODDTL 125 6 PRODDTL PF-DTA"), rows);
		// invokeLater rather than edt keeps the test thread free to wait for the about box, even
		// if the click does not return until the box closes.
		SwingUtilities.invokeLater(() -> button(f, "Properties").doClick());
		// waitFor repeats the supplier until it yields a window; visible gives the first showing
		// RecordListAboutBox, or null while there is none.
		Window about = waitFor(() -> visible(w -> w instanceof RecordListAboutBox));
		edt(() -> {
			button((Container) about, "OK").doClick();
			return null;
		});
		// Inverted supplier: it returns null while the box is still visible, so the wait ends only
		// once OK has hidden it.
		waitFor(() -> about.isVisible() ? null : about);
	}

	@Test
	void memberListGivesMembersWithTheirFiles() throws Exception
	{
		MemberList f = edt(() -> new MemberList());
		choose(f, "ComboBoxLibrary", "ADTSLAB");
		choose(f, "ComboBoxObjectType", "*FILE:PF");
		choose(f, "ComboBoxMemberType", "*ALL");
		set(f, "TextFieldFile", "PROD*");
		set(f, "TextFieldMember", "*");
		click(f, "GO");
		// Each row pairs a member with its file; for these two files each member has the same name
		// as its file.
		assertEquals("[PRODDTL PF PRODDTL PF-DTA ADTSLAB, PRODUCT PF PRODUCT PF-DTA ADTSLAB]", rows(f, 5));
	}

	@Test
	void allListsByTypedFilters() throws Exception
	{
		File dir = new File(LocalSystem.ifsRoot(), "QIBM/ProdData");
		dir.mkdirs();
		// other.txt exists on disk but must not appear in the IFS List result checked below.
		Files.writeString(new File(dir, "hello.txt").toPath(), "hi");
		Files.writeString(new File(dir, "other.txt").toPath(), "no");
		AllListsSample f = edt(() -> new AllListsSample());
		List<JTextField> fields = all(f, JTextField.class);
		// The window's text fields come prefilled and are found by their current text, not by
		// name; if the defaults in AllListsSample change, nothing matches and nothing is replaced.
		edt(() -> {
			for (JTextField t : fields)
				if ("MyID".equals(t.getText()))
					t.setText("DEMO");
				else if ("MyPwd".equals(t.getText()))
					t.setText("demo400");
			for (JTextField t : fields)
				if (t.getText().startsWith("ADTSLAB/QCL*"))
					t.setText("ADTSLAB/PROD*(*ALL) MBRTYPE(*ALL) OBJTYPE(*FILE:PF-DTA)");
			return null;
		});
		// Only the first CRLF-separated line of the library list is compared.
		assertEquals("QSYS/ADTSLAB *LIB PROD", list(f, "Library List").split("\r\n")[0]);
		String records = list(f, "Record List");
		// MULTIRECL is a logical file (see the first test), so the PF-DTA object type in the
		// filter must keep its records out.
		assertTrue(records.contains("PRODUCT:PRODUC1\r\n") && records.contains("PRODDTL:PRODDTL\r\n") && !records.contains("MULTIRECL"), records);
		assertTrue(list(f, "Object list").contains("ADTSLAB/PRODDTL *FILE PF-DTA\r\n"));
		assertEquals("ADTSLAB/PRODDTL(PRODDTL) PF\r\nADTSLAB/PRODUCT(PRODUCT) PF\r\n", list(f, "Member List"));
		assertEquals("/QIBM/ProdData/hello.txt\r\n", list(f, "IFS List"));
		assertEquals("PARTNO\r\nMODEL\r\nPARTPRI\r\nPARTMSR\r\nPARTDIS\r\nPARTSHIP\r\nPARTD\r\n", list(f, "Fields List"));
		// The next click's failure must come back as text in the area, starting with "Exception:
		// ", not as an exception thrown to the test.
		edt(() -> {
			for (JTextField t : fields)
				if ("demo400".equals(t.getText()))
					t.setText("wrong");
			return null;
		});
		String error = list(f, "Object list");
		assertTrue(error.startsWith("Exception: ") && error.contains("Password is not correct"), error);
	}

	/** Clicks a button of the all-lists window; the text shown. */
	private static String list(AllListsSample f, String button) throws Exception
	{
		// Click and read run in one edt call, so the text read is what the click left in the first
		// JTextArea.
		return edt(() -> {
			button(f, button).doClick();
			return all(f, JTextArea.class).get(0).getText();
		});
	}

	/** Columns 0..n-1 of every table row, blank separated. */
	private static String rows(Container f, int n) throws Exception
	{
		return edt(() -> {
			JTable t = all(f, JTable.class).get(0);
			List<String> l = new ArrayList<>();
			for (int r = 0; r < t.getRowCount(); r++) {
				StringBuilder b = new StringBuilder();
				for (int c = 0; c < n; c++)
					b.append(c > 0 ? " " : "").append(t.getModel().getValueAt(r, c));
				l.add(b.toString());
			}
			return l.toString();
		});
	}

	private static void choose(Container c, String name, String item) throws Exception
	{
		edt(() -> {
			((JComboBox<?>) named(c, name)).setSelectedItem(item);
			return null;
		});
	}

	private static void set(Container c, String name, String value) throws Exception
	{
		edt(() -> {
			((JTextComponent) named(c, name)).setText(value);
			return null;
		});
	}

	private static String text(Container c, String name) throws Exception
	{
		return edt(() -> ((JTextComponent) named(c, name)).getText());
	}

	private static void click(Container c, String text) throws Exception
	{
		edt(() -> {
			button(c, text).doClick();
			return null;
		});
	}

	private static Component named(Container c, String name)
	{
		// Returns the first match in all's order; an unnamed component has a null name and never
		// matches, because equals is called on the non-null argument.
		for (Component k : all(c, Component.class))
			if (name.equals(k.getName()))
				return k;
		// AssertionError makes a missing component fail the test at once, not later as a
		// NullPointerException.
		throw new AssertionError("no component " + name);
	}

	private static AbstractButton button(Container c, String text)
	{
		// Matches exact, case-sensitive button text, such as "GO" or "Properties".
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	private static Window visible(java.util.function.Predicate<Window> p)
	{
		// isShowing skips hidden or disposed windows that getWindows still lists; null means none
		// yet, which keeps waitFor polling.
		for (Window w : Window.getWindows())
			if (w.isShowing() && p.test(w))
				return w;
		return null;
	}

}
