package com.ibm.etools.iseries.core;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;

import com.ibm.etools.systems.core.messages.SystemMessage;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): their plug-in class (settings, messages, texts).
 */
public class ISeriesSystemPlugin extends AbstractUIPlugin
{
	private static ISeriesSystemPlugin inst;
	private static final Map<String, String[]> MESSAGES = new HashMap<>();
	static
	{
		MESSAGES.put("EVFZ0039", new String[] { "C", "Verification completed successfully." });
		MESSAGES.put("EVFZ0040", new String[] { "C", "Verification completed with warnings." });
		MESSAGES.put("EVFZ0041", new String[] { "E", "Verification completed with errors." });
	}
	private final PreferenceStore store = new PreferenceStore();

	public static synchronized ISeriesSystemPlugin getInstance()
	{
		if (inst == null)
			inst = new ISeriesSystemPlugin();
		return inst;
	}

	/** The host tools' settings (kept in memory here). */
	public IPreferenceStore getPreferenceStore()
	{
		return store;
	}

	public static SystemMessage getPluginMessage(String id)
	{
		String[] m = MESSAGES.get(id);
		return SystemMessage.of(id.substring(0, 3), id.substring(3, 4), id.substring(4), m == null ? 'E' : m[0].charAt(0),
			m == null ? "Message " + id + " not found" : m[1], "");
	}

	/** A text of the host tools' resources (ISeriesSystemPlugin.properties); the key itself when missing. */
	public static String getString(String key)
	{
		try
		{
			return ResourceBundle.getBundle("com.ibm.etools.iseries.core.ISeriesSystemPlugin").getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}

	public static boolean isAdvancedEdition()
	{
		return Boolean.getBoolean("iseries.advancedEdition");
	}
}
