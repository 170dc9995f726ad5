/*
 * Exercises the bean-builder support of the record types. It checks that their BeanInfos
 * introspect, uses property editors created from the editor class named in each property
 * descriptor, and works the custom editor dialogs opened by a BeanDialogLauncher. Dialog tests
 * fire the launcher's action on the event queue without waiting, poll for the showing dialog, and
 * edit table cells and click OK on the event thread. They wait for the dialog to close before
 * reading the editor's value and dispose windows in finally.
 */
package com.ibm.record;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.ibm.record.ctypes.CInt;
import com.ibm.record.ctypes.CLanguageArrayType;
import com.ibm.record.ctypes.CPadString;
import com.ibm.record.ctypes.CPadWideString;
import com.ibm.record.examples.FixedString;
import com.ibm.record.examples.FixedStringBeanInfo;
import com.ibm.record.util.BeanDialogLauncher;

/** Bean-builder support of the record types (BeanInfos and their property editors, possible value dialogs); runs under Xvfb. */
@Timeout(60)
class BeanSupportTest {

	/**
	 * Checks whether the introspected property descriptors include one with the given name.
	 */
	private static boolean hasProperty(Class c, String name) throws Exception {
		for (PropertyDescriptor pd : Introspector.getBeanInfo(c).getPropertyDescriptors())
			if (pd.getName().equals(name))
				return true;
		return false;
	}

	@Test
	void beanInfosOfTheRecordTypesIntrospect() throws Exception {
		// The names are relative to com.ibm.record. Each one must introspect with descriptors, and
		// the name is passed as the assertion message so a failure shows which type broke.
		String[] names = { "AnyField", "AnyComposedType", "FixedLengthComposedType", "RowMajorArrayType", "BasicRecordAttributes",
				"VariableLengthRecordType", "VariableSizeArrayDimensionField", "Record", "ctypes.CInt", "ctypes.CShort", "ctypes.CLong",
				"ctypes.CLongLong", "ctypes.CFloat", "ctypes.CDouble", "ctypes.CString", "ctypes.CWideString", "ctypes.CPadString",
				"ctypes.CPadWideString", "examples.FixedString" };
		for (String n : names) {
			BeanInfo info = Introspector.getBeanInfo(Class.forName("com.ibm.record." + n));
			assertNotNull(info.getPropertyDescriptors(), n);
		}
		assertEquals("int", Introspector.getBeanInfo(CInt.class).getBeanDescriptor().getDisplayName());
		assertTrue(hasProperty(BasicRecordAttributes.class, "endian"));
		assertTrue(hasProperty(VariableSizeArrayDimensionField.class, "maximumArraySize"));
		assertTrue(hasProperty(Class.forName("com.ibm.record.ctypes.CString"), "stringLength"));
		SimpleTypeInfo fixed = new FixedStringBeanInfo();
		// For a FixedString of length 20, the parameter string used for its static accessor is
		// "20".
		assertEquals("20", fixed.getStaticAccessorParmString(new FixedString(20)));
	}

	/**
	 * Polls up to 200 times every 50 ms, about 10 seconds, for any showing JDialog, and fails if
	 * none opens.
	 */
	private static JDialog showingDialog() throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog opened");
	}

	/**
	 * Searches only the children, depth-first. When text is given, every component of the type is
	 * cast to JButton to compare its text, so callers pass text only when looking for a JButton.
	 */
	private static <T> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText())))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Works like showingDialog but skips the dialog already open, so it finds a second dialog
	 * opened from the first.
	 */
	private static JDialog otherDialog(JDialog open) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w != open && w.isShowing())
					return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog opened");
	}

	/**
	 * Waits up to about 10 seconds and returns quietly if the dialog is still showing. The
	 * assertions that follow then catch that case.
	 */
	private static void waitClosed(JDialog d) throws Exception {
		for (int i = 0; i < 200 && d.isShowing(); i++)
			Thread.sleep(50);
	}

	@Test
	void intArrayEditorOpensWithTheArrayTypesDimensions() throws Exception {
		// The array type has dimensions 4 and 2. The editor gets those sizes as its value and the
		// launcher gets the type.
		CLanguageArrayType type = new CLanguageArrayType(new int[] { 4, 2 }, new CInt());
		IntArrayEditor editor = new IntArrayEditor();
		editor.setValue(type.getDimensions());
		BeanDialogLauncher launcher = (BeanDialogLauncher) editor.getCustomEditor();
		launcher.setType(type);
		// The action is fired later on the event queue, so the test thread is free to look for the
		// dialog it opens.
		EventQueue.invokeLater(() -> ((ActionListener) launcher).actionPerformed(new ActionEvent(launcher, ActionEvent.ACTION_PERFORMED, "buttonPushed")));
		JDialog d = showingDialog();
		try {
			JTable table = find(d.getContentPane(), JTable.class, null);
			// The table has one row per dimension, with the size in column 1: 4 in row 0 and 2 in
			// row 1.
			assertEquals(2, table.getRowCount());
			assertEquals(4, table.getValueAt(0, 1));
			assertEquals(2, table.getValueAt(1, 1));
			// Entering the text "3" in row 1 changes the second dimension, so after OK the
			// editor's value is {4, 3}.
			EventQueue.invokeAndWait(() -> table.setValueAt("3", 1, 1));
			JButton ok = find(d.getContentPane(), JButton.class, RecordResource.instance().getString("RECIAEOK"));
			EventQueue.invokeAndWait(ok::doClick);
			waitClosed(d);
			assertArrayEquals(new int[] { 4, 3 }, (int[]) editor.getValue());
		} finally {
			d.dispose();
		}
	}

	/**
	 * Builds a fresh editor through the no-argument constructor of the editor class in the
	 * property's descriptor. It fails with the property's name if the bean has no such property.
	 */
	private static PropertyEditor editor(Class c, String property) throws Exception {
		for (PropertyDescriptor pd : Introspector.getBeanInfo(c).getPropertyDescriptors())
			if (pd.getName().equals(property))
				return (PropertyEditor) pd.getPropertyEditorClass().getDeclaredConstructor().newInstance();
		throw new AssertionError(property);
	}

	@Test
	void recordAttributeEditorsChooseCodePageByteOrderAndFloatingPointFormat() throws Exception {
		BasicRecordAttributes a = new BasicRecordAttributes();
		PropertyEditor codePage = editor(BasicRecordAttributes.class, "codePage");
		codePage.setValue(a.getCodePage());
		// The code-page choices include ISO8859_1 and UTF-8, and the chosen one is written as a
		// quoted Java string literal.
		assertTrue(Arrays.asList(codePage.getTags()).containsAll(Arrays.asList("ISO8859_1", "UTF-8")));
		codePage.setAsText("UTF-8");
		assertEquals("\"UTF-8\"", codePage.getJavaInitializationString());
		PropertyEditor endian = editor(BasicRecordAttributes.class, "endian");
		// Byte order 0 shows as "Big endian" and 1 as "Little endian", and the initialization
		// string is the bare number.
		endian.setValue(0);
		assertEquals("Big endian", endian.getAsText());
		endian.setAsText("Little endian");
		assertEquals(1, endian.getValue());
		assertEquals("1", endian.getJavaInitializationString());
		PropertyEditor format = editor(BasicRecordAttributes.class, "floatingPointFormat");
		format.setValue(a.getFloatingPointFormat());
		// The default floating-point format shows as "IEEE" and is written as 0.
		assertEquals("IEEE", format.getAsText());
		assertEquals("0", format.getJavaInitializationString());
	}

	@Test
	void paddingCharacterEditorsTakeOneCharacter() throws Exception {
		PropertyEditor pad = editor(CPadString.class, "paddingCharacter");
		pad.setValue(new CPadString(4).getPaddingCharacter());
		assertEquals(" ", pad.getAsText());
		// A single quote becomes the escaped char literal '\'', and text of two characters is
		// rejected with IllegalArgumentException.
		pad.setAsText("'");
		assertEquals("'\\''", pad.getJavaInitializationString());
		assertThrows(IllegalArgumentException.class, () -> pad.setAsText("ab"));
		PropertyEditor wide = editor(CPadWideString.class, "paddingCharacter");
		wide.setValue(Character.valueOf((char) 0));
		// The NUL character is written as the cast (char)0.
		assertEquals("(char)0", wide.getJavaInitializationString());
	}

	@Test
	void fieldEditorsEditPossibleValueSetsAndArrayFieldNames() throws Exception {
		PropertyEditor names = editor(VariableSizeArrayDimensionField.class, "arrayFieldNames");
		// Names are separated by commas, and each name is split at its dots into a String array.
		// Element 1 is therefore {"CompArray", "0", "ArrayInner"}.
		names.setAsText("Array, CompArray.0.ArrayInner");
		assertArrayEquals(new String[] { "CompArray", "0", "ArrayInner" }, (String[]) ((Vector) names.getValue()).elementAt(1));
		assertEquals("new java.util.Vector(java.util.Arrays.asList(new String[][]{{\"Array\"}, {\"CompArray\", \"0\", \"ArrayInner\"}}))",
				names.getJavaInitializationString());

		Field f = new Field(new CInt(), "n");
		// Key "k" holds an IntegerRange from -3 to 7 and the Integer 5, and key "a" holds "x".
		f.putPossibleValue("k", new Object[] { new IntegerRange(-3, 7), Integer.valueOf(5) });
		f.putPossibleValue("a", new Object[] { "x" });
		PropertyEditor editor = editor(AnyField.class, "possibleValues");
		editor.setValue(f.possibleValues_);
		// The text lists the keys alphabetically: "k" was put first but shows second.
		assertEquals("[a, k]", editor.getAsText());
		BeanDialogLauncher launcher = (BeanDialogLauncher) editor.getCustomEditor();
		EventQueue.invokeLater(() -> ((ActionListener) launcher).actionPerformed(new ActionEvent(launcher, ActionEvent.ACTION_PERFORMED, "buttonPushed")));
		JDialog sets = showingDialog();
		try {
			// The list has one entry per key, so there are 2 entries.
			JList keys = find(sets.getContentPane(), JList.class, null);
			assertEquals(2, keys.getModel().getSize());
			EventQueue.invokeAndWait(() -> keys.setSelectedValue("k", false));
			// Edit opens a second dialog on top of the first. It is clicked later on the event
			// queue so the test thread can find that dialog.
			EventQueue.invokeLater(find(sets.getContentPane(), JButton.class, RecordResource.instance().getString("RECPVEEDIT"))::doClick);
			JDialog d = otherDialog(sets);
			JTable table = find(d.getContentPane(), JTable.class, null);
			// Row 0 shows the value's class name and its bounds as "-3, 7". Entering "6" in row 1
			// replaces the 5.
			assertEquals("com.ibm.record.IntegerRange", table.getValueAt(0, 1));
			assertEquals("-3, 7", table.getValueAt(0, 2));
			EventQueue.invokeAndWait(() -> table.setValueAt("6", 1, 2));
			EventQueue.invokeAndWait(find(d.getContentPane(), JButton.class, RecordResource.instance().getString("RECPVEOK"))::doClick);
			waitClosed(d);
			// After the inner OK the field's own table still holds 5. The edit shows up in
			// editor.getValue once the outer OK is clicked.
			assertEquals(Integer.valueOf(5), ((Object[]) f.possibleValues_.get("k"))[1]);
			EventQueue.invokeAndWait(find(sets.getContentPane(), JButton.class, RecordResource.instance().getString("RECPVEOK"))::doClick);
			waitClosed(sets);
			Object[] edited = (Object[]) ((Hashtable) editor.getValue()).get("k");
			assertEquals(Integer.valueOf(6), edited[1]);
			// The initialization string rebuilds the Hashtable through Map.ofEntries, with keys in
			// the order a, k and each Integer built by Integer.valueOf from its text.
			assertEquals("new java.util.Hashtable(java.util.Map.ofEntries(java.util.Map.entry(\"a\", new Object[]{\"x\"}), "
					+ "java.util.Map.entry(\"k\", new Object[]{new com.ibm.record.IntegerRange(java.lang.Integer.valueOf(\"-3\"), "
					+ "java.lang.Integer.valueOf(\"7\")), java.lang.Integer.valueOf(\"6\")})))", editor.getJavaInitializationString());
		} finally {
			// Both dialogs and any other windows are disposed even when an assertion failed.
			for (Window w : Window.getWindows())
				w.dispose();
		}
	}
}
