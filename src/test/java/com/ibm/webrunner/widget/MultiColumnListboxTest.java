package com.ibm.webrunner.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.webrunner.util.IntegerVector;
import com.ibm.webrunner.util.SelectionSorter;
import com.ibm.webrunner.widget.event.CaptionBarEvent;
import com.ibm.webrunner.widget.event.CaptionBarListener;
import com.ibm.webrunner.widget.event.ListboxEvent;
import com.ibm.webrunner.widget.event.ListboxListener;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The MultiColumnListbox holds columns and rows; a click on a sortable caption sorts
 * (again: the other way), a drag on a caption edge resizes the column, a click on a row selects
 * it, and the caption bar and listbox listeners hear of it.
 */
public class MultiColumnListboxTest {

	@Test
	@Timeout(value = 30, unit = TimeUnit.SECONDS)
	void captionsSortAndResizeAndRowsSelect() throws Exception {
		List<String> heard = new ArrayList<>();
		Frame frame = new Frame();
		MultiColumnListbox listbox = new MultiColumnListbox();
		EventQueue.invokeAndWait(() -> {
			listbox.addColumn("Name").setSorter(new SelectionSorter());
			listbox.addColumn("City");
			listbox.addRow(new Object[] {"Cy", "Oslo"});
			listbox.addRow(new Object[] {"Ann", "Rome"});
			listbox.addRow(new Object[] {"Bob", "Oslo"});
			listbox.addCaptionBarListener(new CaptionBarListener() {
				public void captionSelected(CaptionBarEvent e) { heard.add("selected " + e.getCaption()); }
				public void captionResized(CaptionBarEvent e) { heard.add("resized " + e.getCaption()); }
			});
			listbox.addListboxListener(new ListboxListener() {
				public void rowSelected(ListboxEvent e) { heard.add("row " + e.getRow()); }
				public void rowDeselected(ListboxEvent e) { }
			});
			frame.add(listbox);
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
		EventQueue.invokeAndWait(() -> {
			CaptionBar bar = (CaptionBar) child(listbox, CaptionBar.class);
			press(bar, MouseEvent.MOUSE_PRESSED, 10, 1);
			assertEquals("Ann,Bob,Cy", names(listbox));
			press(bar, MouseEvent.MOUSE_PRESSED, 10, 1);
			assertEquals("Cy,Bob,Ann", names(listbox));

			// The first caption is 100 pixels long; its right edge is dragged to 150.
			press(bar, MouseEvent.MOUSE_PRESSED, 100, 1);
			press(bar, MouseEvent.MOUSE_DRAGGED, 150, 1);
			press(bar, MouseEvent.MOUSE_RELEASED, 150, 1);
			assertEquals(150, listbox.getColumnInfo(0).getWidth());

			press(child(listbox, MultiColumnListboxBase.ViewArea.class), MouseEvent.MOUSE_PRESSED, 10, listbox.getRowHeight() + 5);
			assertEquals(1, listbox.getSelectedIndex());
		});
		assertEquals(List.of("selected 0", "selected 0", "resized 0", "row 1"), heard);
		frame.dispose();
	}

	@Test
	@Timeout(value = 30, unit = TimeUnit.SECONDS)
	void sortedRowsKeepTheirKeysAndLoseTheRowRemoved() throws Exception {
		Frame frame = new Frame();
		// With a model of its own the listbox sorts a view of the model's rows.
		MultiColumnListbox listbox = new MultiColumnListbox(new ListboxTable());
		EventQueue.invokeAndWait(() -> {
			listbox.addColumn("Name").setSorter(new SelectionSorter());
			listbox.addRow(new Object[] {"Cy"}, "c");
			listbox.addRow(new Object[] {"Ann"}, "a");
			listbox.addRow(new Object[] {"Bob"}, "b");
			frame.add(listbox);
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
		EventQueue.invokeAndWait(() -> {
			press(child(listbox, CaptionBar.class), MouseEvent.MOUSE_PRESSED, 10, 1);
			assertEquals("Ann,Bob,Cy", names(listbox));
			assertEquals("a", listbox.getRowKey(0));
			listbox.removeRow(2);
			assertEquals("Ann,Bob", names(listbox));
		});
		frame.dispose();
	}

	@Test
	void scrollerKeepsTheValueWithinTheRangeGiven() {
		// A range wholly above the old one keeps its minimum.
		Scroller scroller = new Scroller(Adjustable.HORIZONTAL, 250, 10, 200, 300);
		assertEquals(200, scroller.getMinimum());
		assertEquals(250, scroller.getValue());
		// The value is clamped with the visible amount given, to maximum minus visible.
		scroller = new Scroller(Adjustable.VERTICAL, 95, 10, 0, 100);
		assertEquals(90, scroller.getValue());
		scroller.setValues(50, 30, 0, 100);
		scroller.setValues(80, 10, 0, 100);
		assertEquals(80, scroller.getValue());
		scroller.setVisibleAmount(30);
		assertEquals(70, scroller.getValue());
	}

	@Test
	@Timeout(value = 30, unit = TimeUnit.SECONDS)
	void disabledScrollerIgnoresPresses() throws Exception {
		Frame frame = new Frame();
		Scroller scroller = new Scroller(Adjustable.VERTICAL, 0, 10, 0, 100);
		List<Integer> heard = new ArrayList<>();
		scroller.addAdjustmentListener(e -> heard.add(e.getValue()));
		EventQueue.invokeAndWait(() -> {
			frame.add(scroller);
			frame.setSize(100, 200);
			frame.setVisible(true);
		});
		EventQueue.invokeAndWait(() -> {
			scroller.setEnabled(false);
			press(scroller.fBottomButton, MouseEvent.MOUSE_PRESSED, 5, 5);
			press(scroller.fBottomButton, MouseEvent.MOUSE_RELEASED, 5, 5);
			assertEquals(0, scroller.getValue());
			assertEquals(List.of(), heard);
		});
		frame.dispose();
	}

	@Test
	void scrollerThreadDoesNotKeepTheProgramRunning() {
		assertTrue(new Scroller().fThread.isDaemon());
	}

	@Test
	void integerVectorSetSizeGrowsWithZeros() {
		IntegerVector vector = new IntegerVector();
		vector.addElement(7);
		vector.addElement(8);
		vector.removeAllElements();
		vector.addElement(5);
		vector.setSize(3);
		assertEquals(3, vector.size());
		assertEquals(5, vector.elementAt(0));
		assertEquals(0, vector.elementAt(1));
		assertEquals(0, vector.elementAt(2));
	}

	static void press(Component c, int id, int x, int y) {
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false));
	}

	static String names(MultiColumnListbox listbox) {
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < listbox.getRowCount(); i++)
			names.append(i == 0 ? "" : ",").append(listbox.getRow(i)[0]);
		return names.toString();
	}

	static Component child(java.awt.Container c, Class<?> type) {
		for (Component k : c.getComponents())
			if (type.isInstance(k))
				return k;
		return null;
	}
}
