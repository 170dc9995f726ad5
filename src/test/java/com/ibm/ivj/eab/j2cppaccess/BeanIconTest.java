/*
 * Checks that bean introspection of IVJJ2CPP yields its BeanInfo icons at the requested sizes, and
 * that the GIF resource the BeanInfo names can be found on the class path.
 */
package com.ibm.ivj.eab.j2cppaccess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/** The bean IVJJ2CPP shows the icons of IVJJ2CPPBeanInfo. */
class BeanIconTest {

	@Test
	void beanHasItsIcons() throws Exception {
		// Introspector finds IVJJ2CPPBeanInfo by the class-name-plus-BeanInfo convention in the
		// same package; wrapping each Image in an ImageIcon waits for it to load, so getIconWidth
		// reports the real width.
		BeanInfo info = Introspector.getBeanInfo(IVJJ2CPP.class);
		assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
		assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
		assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_MONO_16x16)).getIconWidth());
		assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_MONO_32x32)).getIconWidth());
		assertNotNull(IVJJ2CPPBeanInfo.class.getResource(IVJJ2CPPBeanInfo.getGifFile()));
	}
}
