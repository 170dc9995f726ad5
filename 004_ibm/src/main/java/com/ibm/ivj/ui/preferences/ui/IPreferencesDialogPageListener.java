package com.ibm.ivj.ui.preferences.ui;

import java.util.Vector;

/**
 * Told by a PreferencesDialogPage when parts of the dialog it affects have changed;
 * propertyNames names them ("ok button", "info line"), null means all.
 */
public interface IPreferencesDialogPageListener
{
public void stateChanged(PreferencesDialogPage page, Vector propertyNames);
}
