package com.ibm.uvm;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.uvm.abt.edit.IconEditor;
import com.ibm.uvm.abt.edit.NamedImageIcon;
import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import javax.swing.Icon;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;

/** Edit an Icon property in a bean builder (IconEditor, IconCustomEditor, NamedImageIcon). */
class IconEditorTest {

	@Test
	void valueFromUrlOrFileWithPreviewAndInitializationString() {
		IconEditor editor = new IconEditor();
		URL url = IconEditorTest.class.getResource("/com/ibm/ivj/ui/icons/blank.gif");
		editor.setValue(url);
		NamedImageIcon icon = (NamedImageIcon) editor.getValue();
		assertEquals(NamedImageIcon.URL, icon.getSource());
		assertEquals(2, icon.getIconWidth());
		assertEquals(3, icon.getIconHeight());
		assertEquals("new javax.swing.ImageIcon(new java.net.URL(\"" + url.toExternalForm() + "\"))",
			editor.getJavaInitializationString());

		Component custom = editor.getCustomEditor();
		editor.setAsText("../Project/com/ibm/ivj/ui/icons/blank.gif");
		icon = (NamedImageIcon) editor.getValue();
		assertEquals(NamedImageIcon.FILE, icon.getSource());
		assertEquals(2, icon.getIconWidth());
		assertEquals("new javax.swing.ImageIcon(getClass().getResource(\"/com/ibm/ivj/ui/icons/blank.gif\"))",
			editor.getJavaInitializationString());
		assertSame(icon, previewIcon(custom));
	}

	private static Icon previewIcon(Component c) {
		if (c instanceof JLabel && "PreviewLabel".equals(c.getName())) {
			return ((JLabel) c).getIcon();
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				Icon icon = previewIcon(child);
				if (icon != null) {
					return icon;
				}
			}
		}
		return null;
	}
}
