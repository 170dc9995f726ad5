package com.ibm.etools.iseries.editor.verifiers;

import com.ibm.etools.iseries.core.ISeriesSystemPlugin;

/**
 * Stand-in for the iSeries editor's source verifiers (not served by any registry): the ILE COBOL verifier's options.
 */
public class VerifierCobolILEOptions
{
	private VerifierCobolILE verifier;

	public VerifierCobolILEOptions(VerifierCobolILE verifier)
	{
		this.verifier = verifier;
	}

	/** Turns program-interface generation off again. */
	public void storePreferences()
	{
		ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_Generate_program_interfaceCBL", false);
	}
}
