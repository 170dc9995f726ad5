package com.ibm.etools.iseries.editor.verifiers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the iSeries editor's source verifiers (not served by any registry): the ILE RPG verifier (reads the procedure interface of the source).
 */
public class VerifierRPGILE extends Verifier
{
	private static final Pattern FREE = Pattern.compile("\\s*(\\w+)\\s+(char|varchar|packed|zoned|int|uns|float)\\((\\d+)(?::(\\d+))?\\).*", Pattern.CASE_INSENSITIVE);

	public static boolean isAvailable()
	{
		return true;
	}

	protected String[] pcmlSettings()
	{
		return new String[] { "S1_Generate_program_interface", "S1_PcmlFile" };
	}

	/** Reads the procedure interface: free form (dcl-pi ... end-pi) or fixed-form D specifications (PI and its subfields). */
	protected String readInterface(List<String> lines, List<String[]> params)
	{
		// Only the procedure interface is read, for the PCML file; the source gets no syntax check
		// here, unlike the workbench verifier, which reports its errors.
		String pgm = null;
		boolean inPi = false;
		for (String line : lines)
		{
			String t = line.trim();
			String u = t.toUpperCase();
			if (u.startsWith("DCL-PI"))
			{
				inPi = true;
				pgm = t.substring(6).replace(";", "").trim().toUpperCase();
			}
			else if (inPi && u.startsWith("END-PI"))
				inPi = false;
			else if (inPi && u.length() > 0)
			{
				Matcher m = FREE.matcher(t);
				if (m.matches())
					params.add(param(m.group(1), m.group(2).toLowerCase(), Integer.parseInt(m.group(3)), m.group(4)));
			}
			else if (line.length() > 25 && Character.toUpperCase(line.charAt(5)) == 'D')
			{
				String name = line.substring(6, Math.min(21, line.length())).trim();
				String ds = line.substring(23, 25).toUpperCase();
				if (ds.equals("PI"))
				{
					inPi = false;
					pgm = name.toUpperCase();
					params.clear();
					pgm = pgm.length() == 0 ? null : pgm;
					inFixedPi = true;
				}
				else if (inFixedPi && ds.trim().length() == 0 && name.length() > 0 && line.length() > 39)
				{
					int len = Integer.parseInt(line.substring(32, 39).trim());
					char type = line.length() > 39 ? Character.toUpperCase(line.charAt(39)) : ' ';
					String dec = line.length() > 41 ? line.substring(40, Math.min(42, line.length())).trim() : "";
					params.add(param(name, type == 'P' ? "packed" : type == 'S' ? "zoned" : type == 'I' ? "int" : type == 'U' ? "uns" : "char",
						len, dec.length() == 0 ? null : dec));
				}
				else
					inFixedPi = false;
			}
		}
		return pgm;
	}

	private boolean inFixedPi;

	private static String[] param(String name, String type, int len, String dec)
	{
		if (type.equals("varchar"))
			type = "char";
		if (type.equals("int") || type.equals("uns"))
			return new String[] { name.toUpperCase(), "int", String.valueOf(len <= 5 ? 2 : len <= 10 ? 4 : 8), type.equals("uns") ? "16" : null };
		if (type.equals("float"))
			return new String[] { name.toUpperCase(), "float", String.valueOf(len), null };
		return new String[] { name.toUpperCase(), type, String.valueOf(len), type.equals("char") ? null : dec == null ? "0" : dec };
	}
}
