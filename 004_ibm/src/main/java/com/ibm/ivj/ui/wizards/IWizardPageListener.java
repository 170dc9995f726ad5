package com.ibm.ivj.ui.wizards;

import java.util.Vector;

/**
 * Told by a WizardPage when parts of the wizard it affects have changed;
 * changes names them ("next button", "info line", ...).
 */
public interface IWizardPageListener {
public void stateChanged(WizardPage page, Vector changes);
}
