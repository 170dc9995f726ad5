/*
 * Exercises the AWT Notebook on the event dispatch thread through invokeAndWait, so a failed
 * assertion inside fails the test before the frame is disposed. One test records every ActionEvent
 * while pages are added, inserted, turned to and removed; the other checks that the shown tab
 * stays the same while a tab before it is inserted or removed.
 */
package com.ibm.extend.awt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The Notebook adds, inserts, removes and turns pages and tells its action listeners. */
public class NotebookTest {

	@Test
	@Timeout(value = 30, unit = TimeUnit.SECONDS)
	void pagesAreAddedInsertedRemovedAndTurnedWithEvents() throws Exception {
		List<ActionEvent> events = new ArrayList<>();
		Label one = new Label("one"), two = new Label("two"), three = new Label("three");
		Frame frame = new Frame();
		EventQueue.invokeAndWait(() -> {
			Notebook notebook = new Notebook(Notebook.Top, Notebook.Simple);
			frame.add(notebook);
			notebook.addActionListener(events::add);
			notebook.addPage("One", one, null);
			notebook.addPage("Three", three, null);
			// Inserting Two with One and index 1 puts it between One and Three, as the tab list
			// shows.
			notebook.insertPage("One", 1, "Two", two, null);
			assertArrayEquals(new Object[] {"One", "Two", "Three"}, notebook.getTabList());
			assertEquals(3, events.size());
			// Each add or insert fires one event, so there are three, and the third carries ID 2.
			assertEquals(2, events.get(2).getID());

			events.clear();
			notebook.turnToPage("Three", 1);
			assertEquals("Three", notebook.getTab());
			assertSame(three, notebook.getPage(2));
			assertEquals(1, events.size());
			assertEquals(Notebook.New_Top_Page, events.get(0).getActionCommand());
			assertSame(notebook, events.get(0).getSource());

			events.clear();
			notebook.removePage("Two", 1);
			assertArrayEquals(new Object[] {"One", "Three"}, notebook.getTabList());
			// Removing a page detaches only its component; the remaining pages stay parented.
			assertFalse(one.getParent() == null);
			assertEquals(null, two.getParent());
			assertEquals(2, events.get(0).getID());
		});
		frame.dispose();
	}

	@Test
	@Timeout(value = 30, unit = TimeUnit.SECONDS)
	void theShownTabStaysWhenATabBeforeItIsInsertedOrRemoved() throws Exception {
		Frame frame = new Frame();
		EventQueue.invokeAndWait(() -> {
			Notebook notebook = new Notebook(Notebook.Top, Notebook.Simple);
			frame.add(notebook);
			notebook.addPage("One", new Label("one"), null);
			notebook.addPage("Two", new Label("two"), null);
			notebook.addPage("Three", new Label("three"), null);
			notebook.turnToPage("Two", 1);
			// Zero goes in front, shifting Two to index 2, yet Two is still the shown tab.
			notebook.insertPage(null, 0, "Zero", new Label("zero"), null);
			assertEquals("Two", notebook.getTab());
			notebook.removePage("One", 1);
			assertEquals("Two", notebook.getTab());
		});
		frame.dispose();
	}
}
