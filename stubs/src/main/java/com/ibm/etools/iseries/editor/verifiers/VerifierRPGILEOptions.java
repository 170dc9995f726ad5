package com.ibm.etools.iseries.editor.verifiers;

import com.ibm.etools.iseries.core.ISeriesSystemPlugin;

/**
 * Stand-in for the iSeries editor's source verifiers (not served by any registry): the ILE RPG verifier's options.
 */
public class VerifierRPGILEOptions
{
	private VerifierRPGILE verifier;

	public VerifierRPGILEOptions(VerifierRPGILE verifier)
	{
		this.verifier = verifier;
	}

	/** Turns program-interface generation off again. */
	public void storePreferences()
	{
		ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_Generate_program_interface", false);
	}
}
