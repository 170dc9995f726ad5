package com.ibm.etools.iseries.editor.verifiers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;

import com.ibm.etools.iseries.core.ISeriesSystemPlugin;

/**
 * Verifies a source; when the program-interface setting is on, writes the program's interface as
 * PCML. Subclasses read the parameters of their language.
 */
/**
 * Stand-in for the iSeries editor's source verifiers (not served by any registry): the base verifier.
 */
public abstract class Verifier
{
	protected IFile file;

	public void setIFile(IFile file)
	{
		this.file = file;
	}

	/** Preference names of the "generate program interface" switch and the PCML file of this language. */
	protected abstract String[] pcmlSettings();

	/** The program name and its parameters: { name, type, length, precision } each. */
	protected abstract String readInterface(List<String> lines, List<String[]> params);

	/** Runs the verification; returns the level-one text of the completion message. */
	public String doVerification(int mode)
	{
		try
		{
			List<String> lines = Files.readAllLines(file.getLocation().toFile().toPath(), StandardCharsets.ISO_8859_1);
			List<String[]> params = new ArrayList<>();
			String pgm = readInterface(lines, params);
			String[] s = pcmlSettings();
			if (ISeriesSystemPlugin.getInstance().getPreferenceStore().getBoolean(s[0]))
			{
				if (pgm == null || pgm.length() == 0 || pgm.equals("*N"))
					pgm = file.getName().substring(0, file.getName().length() - file.getFileExtension().length() - 1).toUpperCase();
				writePcml(new File(ISeriesSystemPlugin.getInstance().getPreferenceStore().getString(s[1])), pgm, params);
			}
			return ISeriesSystemPlugin.getPluginMessage("EVFZ0039").getLevelOneText();
		}
		catch (IOException e)
		{
			return ISeriesSystemPlugin.getPluginMessage("EVFZ0041").getLevelOneText();
		}
	}

	private static void writePcml(File f, String pgm, List<String[]> params) throws IOException
	{
		try (Writer w = new FileWriter(f, StandardCharsets.UTF_8))
		{
			w.write("<pcml version=\"4.0\">\n");
			w.write("  <program name=\"" + pgm + "\" path=\"/QSYS.LIB/%LIBL%.LIB/" + pgm + ".PGM\">\n");
			for (String[] p : params)
				w.write("    <data name=\"" + p[0] + "\" type=\"" + p[1] + "\" length=\"" + p[2] + "\""
					+ (p[3] == null ? "" : " precision=\"" + p[3] + "\"") + " usage=\"inputoutput\"/>\n");
			w.write("  </program>\n</pcml>\n");
		}
	}
}
