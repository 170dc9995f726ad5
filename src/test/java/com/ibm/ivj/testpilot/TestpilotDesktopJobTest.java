package com.ibm.ivj.testpilot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.view.desktop.swing.TestpilotDesktopFrame;
import com.ibm.ivj.testpilot.view.swing.ConstructorDialog;
import com.ibm.ivj.testpilot.view.swing.TreeTablePanel;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Start the object tester, create a java.awt.Point through the
 * constructor dialog, set its field x, invoke translate(int, int) and getX()
 * and see the state and the result in the member view.
 */
class TestpilotDesktopJobTest {

	@Test
	@Timeout(90)
	void createSetAndInvokeOnPoint() throws Exception {
		SwingUtilities.invokeAndWait(() -> TestpilotDesktopFrame.main(new String[0]));
		TestpilotDesktopFrame frame = Gui.await(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof TestpilotDesktopFrame && f.isShowing())
					return (TestpilotDesktopFrame) f;
			return null;
		});
		try {
			Gui.onEdt(() -> Gui.menuItem(frame.getJMenuBar(), "New object view...").doClick());
			TreeTablePanel panel = Gui.await(() -> Gui.find(frame, TreeTablePanel.class));
			JTable table = Gui.find(panel, JTable.class);
			Gui.onEdt(() -> table.setRowSelectionInterval(0, 0));

			// new(...) on "This": change the class to java.awt.Point, pick Point(int, int) with 3, 4
			SwingUtilities.invokeLater(() -> Gui.button(frame, "Construct new object").doClick());
			ConstructorDialog dialog = Gui.awaitWindow(ConstructorDialog.class, null);
			SwingUtilities.invokeLater(() -> Gui.button(dialog, "Change...").doClick());
			JDialog input = Gui.awaitWindow(JDialog.class, "Change class");
			Gui.onEdt(() -> {
				Gui.find(input, JTextField.class).setText("java.awt.Point");
				Gui.button(input, "OK").doClick();
			});
			JList list = Gui.find(dialog, JList.class);
			Gui.await(() -> list.getModel().getSize() > 1 && list.getModel().getElementAt(0).toString().startsWith("Point(") ? list : null);
			Gui.onEdt(() -> {
				list.setSelectedValue("Point(int, int)", false);
				JTable arguments = Gui.find(dialog, JTable.class);
				arguments.setValueAt("3", 0, 1);
				arguments.setValueAt("4", 1, 1);
				Gui.button(dialog, "OK").doClick();
			});
			Gui.await(() -> dialog.isShowing() ? null : dialog);
			MemberController root = Gui.onEdt(() -> panel.getSelectedController());
			Point point = (Point) root.getObject();
			assertEquals(new Point(3, 4), point);

			// set the field x through its editor
			Gui.onEdt(() -> table.setValueAt("5", row(table, "x", 0), 1));
			assertEquals(5, point.x);

			// open translate(int, int), type its arguments and invoke it from the tool bar
			int translate = Gui.onEdt(() -> row(table, "translate(int, int)", 0));
			Gui.onEdt(() -> {
				Rectangle cell = table.getCellRect(translate, 0, true);
				int x = table.getFontMetrics(table.getFont()).stringWidth("            ");
				table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, cell.y + 2, 1, false));
				table.setValueAt("2", row(table, "arg0", translate), 1);
				table.setValueAt("3", row(table, "arg1", translate), 1);
				table.setRowSelectionInterval(translate, translate);
				Gui.button(frame, "Invoke").doClick();
			});
			Gui.await(() -> "7".equals(Gui.onEdt(() -> table.getValueAt(row(table, "y", 0), 1))) ? point : null);
			assertEquals(new Point(7, 7), point);
			assertEquals("7", Gui.onEdt(() -> table.getValueAt(row(table, "x", 0), 1)));

			// a method with a result: getX()
			Gui.onEdt(() -> {
				int getX = row(table, "getX()", 0);
				table.setRowSelectionInterval(getX, getX);
				Gui.button(frame, "Invoke").doClick();
			});
			String result = Gui.await(() -> Gui.onEdt(() -> {
				// once getX() is open, its only child (the result) is the next row
				int r = row(table, "getX()", 0) + 1;
				return row(table, "Result", r) != r ? null : (String) table.getValueAt(r, 1);
			}));
			assertEquals("7.0", result);
			assertTrue(Gui.await(() -> Gui.onEdt(() -> frame.getGlassPane().isVisible() ? null : Boolean.TRUE)));
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	/** The first row at or after from whose name is the text. */
	static int row(JTable table, String name, int from) {
		for (int r = Math.max(from, 0); r < table.getRowCount(); r++) {
			String text = ((String) table.getValueAt(r, 0)).trim();
			if (text.equals(name) || text.endsWith(" " + name))
				return r;
		}
		return -1;
	}
}
