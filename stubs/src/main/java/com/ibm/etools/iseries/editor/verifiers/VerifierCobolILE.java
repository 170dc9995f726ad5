package com.ibm.etools.iseries.editor.verifiers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the iSeries editor's source verifiers (not served by any registry): the ILE COBOL verifier (reads PROGRAM-ID and the linkage section).
 */
public class VerifierCobolILE extends Verifier
{
	private static final Pattern ITEM = Pattern.compile("\\s*01\\s+([\\w-]+)\\s+PIC(?:TURE)?\\s+(S?)(X|9)(?:\\((\\d+)\\))?(?:V9(?:\\((\\d+)\\))?|V(9+))?\\s*(COMP-3|PACKED-DECIMAL|COMP-4|BINARY|COMP)?.*", Pattern.CASE_INSENSITIVE);

	public static boolean isAvailable()
	{
		return true;
	}

	protected String[] pcmlSettings()
	{
		return new String[] { "S1_Generate_program_interfaceCBL", "S1_PcmlFileCBL" };
	}

	/** Reads PROGRAM-ID and the 01 items of the LINKAGE SECTION. */
	protected String readInterface(List<String> lines, List<String[]> params)
	{
		// Only PROGRAM-ID and the linkage items are read, for the PCML file; the source gets no
		// syntax check here, unlike the workbench verifier, which reports its errors.
		String pgm = null;
		boolean linkage = false;
		for (String line : lines)
		{
			String t = (line.length() > 6 ? line.substring(6) : "").trim();
			String u = t.toUpperCase();
			if (u.startsWith("PROGRAM-ID."))
				pgm = u.substring(11).replace(".", "").trim();
			else if (u.startsWith("LINKAGE SECTION"))
				linkage = true;
			else if (u.startsWith("PROCEDURE DIVISION"))
				linkage = false;
			else if (linkage)
			{
				Matcher m = ITEM.matcher(u);
				if (m.matches())
				{
					int digits = m.group(4) == null ? 1 : Integer.parseInt(m.group(4));
					int dec = m.group(5) != null ? Integer.parseInt(m.group(5)) : m.group(6) != null ? m.group(6).length() : 0;
					String usage = m.group(7) == null ? "" : m.group(7);
					String name = m.group(1).replace('-', '_');
					if (m.group(3).equals("X"))
						params.add(new String[] { name, "char", String.valueOf(digits), null });
					else if (usage.startsWith("COMP-3") || usage.startsWith("PACKED"))
						params.add(new String[] { name, "packed", String.valueOf(digits + dec), String.valueOf(dec) });
					else if (usage.length() > 0)
						params.add(new String[] { name, "int", digits <= 4 ? "2" : digits <= 9 ? "4" : "8", null });
					else
						params.add(new String[] { name, "zoned", String.valueOf(digits + dec), String.valueOf(dec) });
				}
			}
		}
		return pgm;
	}
}
