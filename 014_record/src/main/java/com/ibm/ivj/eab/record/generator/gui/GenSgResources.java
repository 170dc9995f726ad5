package com.ibm.ivj.eab.record.generator.gui;

import java.util.ResourceBundle;

/**
 * Gives the texts of the record bean generator SmartGuide (GenSgResourceBundle.properties).
 */
final class GenSgResources {
	private static ResourceBundle fBundle;

static synchronized ResourceBundle instance() {
	if (fBundle == null)
		fBundle= ResourceBundle.getBundle("com.ibm.ivj.eab.record.generator.gui.GenSgResourceBundle");
	return fBundle;
}
}
