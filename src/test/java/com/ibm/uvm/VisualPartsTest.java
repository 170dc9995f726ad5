package com.ibm.uvm;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.uvm.abt.edit.JMenuVisualPart;
import com.ibm.uvm.abt.edit.JToolBarButton;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** Show a menu / toolbar button at design time (JMenuVisualPart, JToolBarButton). */
class VisualPartsTest {

	@Test
	void menuShowsItsItemsInlineAndToolBarButtonLooksLikeOne() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JMenuVisualPart menu = new JMenuVisualPart("File");
			int headerOnly = menu.getPreferredSize().height;
			JMenuItem open = new JMenuItem("Open");
			menu.add(open);
			menu.add(new JMenuItem("Close"));
			menu.doLayout();
			menu.getComponent(1).doLayout();
			assertTrue(menu.getPreferredSize().height > headerOnly + open.getPreferredSize().height);
			assertTrue(open.getWidth() > 0 && open.getHeight() > 0);
			assertEquals("File", menu.getText());

			JToolBarButton button = new JToolBarButton();
			assertEquals("JToolBar", button.getText());
		});
		PropertyDescriptor text = null;
		for (PropertyDescriptor p : Introspector.getBeanInfo(JMenuVisualPart.class).getPropertyDescriptors()) {
			if (p.getName().equals("text")) {
				text = p;
			}
		}
		assertNotNull(text.getReadMethod());
		assertNotNull(text.getWriteMethod());
	}
}
