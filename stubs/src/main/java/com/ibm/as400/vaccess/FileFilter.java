package com.ibm.as400.vaccess;

import java.io.File;

/** Stand-in for the AS/400 host's IFS file filter: a description and a name pattern ("*.HTM"). */
public class FileFilter extends javax.swing.filechooser.FileFilter
{
	private String description;
	private String pattern;

	public FileFilter(String description, String pattern)
	{
		this.description = description;
		this.pattern = pattern;
	}

	public boolean accept(File f)
	{
		if (f.isDirectory() || pattern.equals("*.*") || pattern.equals("*"))
			return true;
		StringBuilder re = new StringBuilder();
		for (char c : pattern.toCharArray())
			re.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
		return java.util.regex.Pattern.compile(re.toString(), java.util.regex.Pattern.CASE_INSENSITIVE).matcher(f.getName()).matches();
	}

	public String getDescription()
	{
		return description;
	}
}
