package com.ibm.as400.access;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for the AS/400 host's IFS text file input stream: the text of a file under the IFS root. */
public class IFSTextFileInputStream extends java.io.InputStream
{
	private String text;
	private int position;

	public IFSTextFileInputStream(AS400 system, IFSJavaFile file, int shareOption) throws AS400SecurityException, IOException
	{
		system.connectService(AS400.FILE);
		text = new String(Files.readAllBytes(LocalSystem.ifsFile(file.getPath()).toPath()), StandardCharsets.UTF_8);
	}

	/** Characters not read yet. */
	public int available()
	{
		return text.length() - position;
	}

	/** The next characters, at most length of them. */
	public String read(int length)
	{
		String s = text.substring(position, Math.min(text.length(), position + length));
		position += s.length();
		return s;
	}

	public int read()
	{
		return position < text.length() ? text.charAt(position++) : -1;
	}
}
