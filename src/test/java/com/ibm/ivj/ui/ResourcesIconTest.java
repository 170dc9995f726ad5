/*
 * Checks Resources.getIcon: a GIF found next to the given class loads, a second request returns
 * the very same ImageIcon instance, and an image that doesn't exist gives null instead of an
 * error.
 */
package com.ibm.ivj.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ivj.ui.wizards.util.Resources;
import javax.swing.ImageIcon;
import org.junit.jupiter.api.Test;

/** Load icons by class (Resources.getIcon). */
class ResourcesIconTest {

	@Test
	void classRelativeIconLoadsAndMissingOneGivesNull() {
		ImageIcon icon = Resources.getIcon(ResourcesIconTest.class, "blank", Resources.GIF);
		assertNotNull(icon);
		// The blank test image is 2 pixels wide, which shows the actual file was loaded.
		assertEquals(2, icon.getIconWidth());
		assertSame(icon, Resources.getIcon(ResourcesIconTest.class, "blank", Resources.GIF));
		assertNull(Resources.getIcon(ResourcesIconTest.class, "missing", Resources.GIF));
	}
}
