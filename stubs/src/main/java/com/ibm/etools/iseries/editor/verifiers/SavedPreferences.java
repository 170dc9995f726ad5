package com.ibm.etools.iseries.editor.verifiers;

import org.eclipse.jface.preference.IPreferenceStore;

import com.ibm.etools.iseries.core.ISeriesSystemPlugin;

/**
 * Stand-in for the iSeries editor's source verifiers (not served by any registry): the compile settings a
 * verifier's options hold from when they were made, to put back later.
 */
class SavedPreferences
{
	private final String[] keys;
	/** The settings as they were when made; null where the default held. */
	private final String[] saved;

	SavedPreferences(String... keys)
	{
		this.keys = keys;
		saved = new String[keys.length];
		IPreferenceStore store = ISeriesSystemPlugin.getInstance().getPreferenceStore();
		for (int i = 0; i < keys.length; i++)
			saved[i] = store.isDefault(keys[i]) ? null : store.getString(keys[i]);
	}

	void restore()
	{
		IPreferenceStore store = ISeriesSystemPlugin.getInstance().getPreferenceStore();
		for (int i = 0; i < keys.length; i++)
			if (saved[i] == null)
				store.setToDefault(keys[i]);
			else
				store.setValue(keys[i], saved[i]);
	}
}
