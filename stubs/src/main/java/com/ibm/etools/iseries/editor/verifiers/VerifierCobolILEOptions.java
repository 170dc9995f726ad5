package com.ibm.etools.iseries.editor.verifiers;

/**
 * Stand-in for the iSeries editor's source verifiers (not served by any registry): the ILE COBOL verifier's options.
 */
public class VerifierCobolILEOptions
{
	private VerifierCobolILE verifier;
	/** The compile settings a PCML verify changes, as they were when the options were made. */
	private final SavedPreferences saved = new SavedPreferences("S1_Generate_program_interfaceCBL", "S1_CRTCBLMOD_Module",
		"S1_CRTBNDCBL_Library", "S1_CRTCBLMOD", "S1_CRTBNDCBL", "S1_PcmlFileCBL");

	public VerifierCobolILEOptions(VerifierCobolILE verifier)
	{
		this.verifier = verifier;
	}

	/** Puts the settings back as they were when the options were made. */
	public void storePreferences()
	{
		saved.restore();
	}
}
