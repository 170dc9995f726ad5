package com.ibm.etools.iseries.editor.verifiers;

/**
 * Stand-in for the iSeries editor's source verifiers (not served by any registry): the ILE RPG verifier's options.
 */
public class VerifierRPGILEOptions
{
	private VerifierRPGILE verifier;
	/** The compile settings a PCML verify changes, as they were when the options were made. */
	private final SavedPreferences saved = new SavedPreferences("S1_Generate_program_interface", "S1_CRTRPGMOD_Module",
		"S1_CRTBNDRPG_Library", "S1_CRTRPGMOD", "S1_CRTBNDRPG", "S1_PcmlFile");

	public VerifierRPGILEOptions(VerifierRPGILE verifier)
	{
		this.verifier = verifier;
	}

	/** Puts the settings back as they were when the options were made. */
	public void storePreferences()
	{
		saved.restore();
	}
}
