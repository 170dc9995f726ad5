/*
 * Abstract Swing panel for one page of a wizard, holding its owning wizard, title text, info-line
 * text and a list of page listeners. Back and Next availability comes from asking the wizard for
 * this page's neighbours, so a page at either end reports that direction as not allowed. enter()
 * tells every listener which parts of the wizard to refresh. The remaining hooks do nothing by
 * default: finish() returns true, and isFinishAllowed() returns false until a subclass overrides
 * it.
 */
package com.ibm.ivj.ui.wizards;

import javax.swing.JPanel;

import java.awt.GridBagConstraints;
import java.util.Enumeration;
import java.util.Vector;

public abstract class WizardPage extends JPanel {
	protected Wizard fWizard;
	protected String fTitleText;
	protected String fInfoLineText;
	protected Vector fPageListeners;
public WizardPage(Wizard aWizard) {
	super();
	fWizard = aWizard;
	// Both texts start as a single space rather than null.
	fInfoLineText = " ";
	fTitleText = " ";
	fPageListeners = new Vector();
}
public void addPageListener(IWizardPageListener aListener) {
	fPageListeners.addElement(aListener);
}
public void cancel() {
	return;
}
public void disableChildComponents() {
	return;
}
public void enableChildComponents() {
	return;
}
public void enter() {
	// The listeners receive these six part names as the list of things to refresh.
	Vector updates = new Vector(6);
	updates.addElement("info line");
	updates.addElement("back button");
	updates.addElement("next button");
	updates.addElement("finish button");
	updates.addElement("title bar");
	updates.addElement("banner");
	fireStateChanged(updates);
}
public void entered() {
	return;
}
public boolean finish() {
	return true;
}
public void fireStateChanged(Vector aVector) {
	// Listeners are called in the order they were added. A listener added twice is called twice,
	// and removePageListener drops only its first entry.
	for (Enumeration enumeration = fPageListeners.elements(); enumeration.hasMoreElements();) {
		IWizardPageListener aListener = (IWizardPageListener)enumeration.nextElement();
		aListener.stateChanged(this, aVector); 
	}
}
public GridBagConstraints getConstraints() {
	return new GridBagConstraints();
}
public String getInfoLineText() {
	return fInfoLineText;
}
public String getJustification() {
	return "Center";
}
public WizardPage getNextPage() {
	return fWizard.getNextPage(this);
}
public WizardPage getPreviousPage() {
	return fWizard.getPreviousPage(this);
}
public String getTitleText() {
	return fTitleText;
}
public Wizard getWizard() {
	return fWizard;
}
public boolean isBackAllowed() {
	if (getPreviousPage() != null) {
		return true;
	} else {
		return false;
	}
}
public boolean isFinishAllowed() {
	return false;
}
public boolean isNextAllowed() {
	if (getNextPage() != null) {
		return true;
	} else {
		return false;
	}
}
public void leave() {
}
public void removePageListener(IWizardPageListener aListener) {
	fPageListeners.removeElement(aListener);
}
public void requestHelp() {
	return;
}
protected void setInfoLineText(String aString) {
	fInfoLineText = aString;
}
}
