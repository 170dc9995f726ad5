package com.ibm.ivj.eab.record.importer.gui.base;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Updates a page whenever the text of one of its fields changes.
 */
public class DefaultTextListener implements DocumentListener {
	private SmartPage fPage;

public DefaultTextListener(SmartPage page) {
	fPage= page;
}
public void changedUpdate(DocumentEvent e) {
	update();
}
public void insertUpdate(DocumentEvent e) {
	update();
}
public void removeUpdate(DocumentEvent e) {
	update();
}
private void update() {
	fPage.updateInfo();
	fPage.setPageCompleteStatus();
}
}
