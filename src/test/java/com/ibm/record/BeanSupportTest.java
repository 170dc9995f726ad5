package com.ibm.record;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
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
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.ibm.record.ctypes.CInt;
import com.ibm.record.ctypes.CLanguageArrayType;
import com.ibm.record.util.BeanDialogLauncher;

/** 016 job: bean-builder support of the record types (BeanInfos, IntArrayEditor, possible value element dialog); runs under Xvfb. */
@Timeout(60)
class BeanSupportTest {

	private static boolean hasProperty(Class c, String name) throws Exception {
		for (PropertyDescriptor pd : Introspector.getBeanInfo(c).getPropertyDescriptors())
			if (pd.getName().equals(name))
				return true;
		return false;
	}

	@Test
	void beanInfosOfTheRecordTypesIntrospect() throws Exception {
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
	}

	private static JDialog showingDialog() throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog opened");
	}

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

	private static void waitClosed(JDialog d) throws Exception {
		for (int i = 0; i < 200 && d.isShowing(); i++)
			Thread.sleep(50);
	}

	@Test
	void intArrayEditorOpensWithTheArrayTypesDimensions() throws Exception {
		CLanguageArrayType type = new CLanguageArrayType(new int[] { 4, 2 }, new CInt());
		IntArrayEditor editor = new IntArrayEditor();
		editor.setValue(type.getDimensions());
		BeanDialogLauncher launcher = (BeanDialogLauncher) editor.getCustomEditor();
		launcher.setType(type);
		EventQueue.invokeLater(() -> ((ActionListener) launcher).actionPerformed(new ActionEvent(launcher, ActionEvent.ACTION_PERFORMED, "buttonPushed")));
		JDialog d = showingDialog();
		try {
			JTable table = find(d.getContentPane(), JTable.class, null);
			assertEquals(2, table.getRowCount());
			assertEquals(4, table.getValueAt(0, 1));
			assertEquals(2, table.getValueAt(1, 1));
			EventQueue.invokeAndWait(() -> table.setValueAt("3", 1, 1));
			JButton ok = find(d.getContentPane(), JButton.class, RecordResource.instance().getString("RECIAEOK"));
			EventQueue.invokeAndWait(ok::doClick);
			waitClosed(d);
			assertArrayEquals(new int[] { 4, 3 }, (int[]) editor.getValue());
		} finally {
			d.dispose();
		}
	}

	@Test
	void possibleValueElementDialogEditsAFieldsValueSet() throws Exception {
		Field f = new Field(new CInt(), "n");
		f.putPossibleValue("k", new Object[] { new IntegerRange(-3, 7), Integer.valueOf(5) });
		Hashtable sets = new Hashtable();
		JFrame frame = new JFrame();
		PossibleValueEditorDialog parent = new PossibleValueEditorDialog(frame, sets);
		PossibleValueElementEditorDialog[] dialog = new PossibleValueElementEditorDialog[1];
		EventQueue.invokeAndWait(() -> dialog[0] = new PossibleValueElementEditorDialog(frame, (Object[]) f.possibleValues_.get("k"), parent, "k", 0));
		EventQueue.invokeLater(() -> {
			dialog[0].pack();
			dialog[0].setVisible(true);
		});
		JDialog d = showingDialog();
		try {
			JTable table = find(d.getContentPane(), JTable.class, null);
			assertEquals("com.ibm.record.IntegerRange", table.getValueAt(0, 1));
			assertEquals("-3, 7", table.getValueAt(0, 2));
			EventQueue.invokeAndWait(() -> table.setValueAt("6", 1, 2));
			JButton ok = find(d.getContentPane(), JButton.class, RecordResource.instance().getString("RECPVEOK"));
			EventQueue.invokeAndWait(ok::doClick);
			waitClosed(d);
			Object[] edited = (Object[]) sets.get("k");
			assertEquals(Integer.valueOf(6), edited[1]);
		} finally {
			d.dispose();
			frame.dispose();
		}
	}
}
