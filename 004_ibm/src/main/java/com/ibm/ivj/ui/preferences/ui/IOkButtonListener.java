package com.ibm.ivj.ui.preferences.ui;

import java.util.Vector;

/**
 * Told when the PreferencesDialog is closed with OK; sectionsToOmit lists the
 * sections ("[name]") of pages that use their defaults and need not be saved.
 */
public interface IOkButtonListener
{
public void okPressed(Vector sectionsToOmit);
}
