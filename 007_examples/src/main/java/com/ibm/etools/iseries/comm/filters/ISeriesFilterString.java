/*
 * Parses a filter string into the library, file, member and keyword parts that the subclasses and
 * list beans read. Any part missing from the string keeps its default below.
 */
package com.ibm.etools.iseries.comm.filters;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Common part of the host filter strings: "LIBRARY/NAME(MEMBER) KEYWORD(value) ...", with the
 * keywords OBJTYPE (object types "TYPE:ATTRIBUTE", blank separated), MBRTYPE, RCDNAME and
 * FLDNAME. Names may be generic ("A*") or special values ("*ALL", "*LIBL", ...).
 */
abstract class ISeriesFilterString
{
	/**
	 * These defaults match everything in the list beans: libraries() treats *LIBL as all
	 * libraries, and matches() accepts "*" and "*ALL".
	 */
	String library = "*LIBL";
	String file = "*";
	String member = "*ALL";
	String memberType = "*ALL";
	String objectType = "*ALL";
	String record = "*ALL";
	String field = "*ALL";

	ISeriesFilterString()
	{
	}

	ISeriesFilterString(String filterString)
	{
		// Only the first blank-delimited word is the name part; the keyword text follows it.
		// Example: "MYLIB/CUST(M1) RCDNAME(R*)" gives library MYLIB, file CUST, member M1 and
		// record R*.
		String s = filterString.trim();
		int blank = s.indexOf(' ');
		String head = blank < 0 ? s : s.substring(0, blank);
		int slash = head.indexOf('/');
		if (slash >= 0) {
			library = head.substring(0, slash);
			head = head.substring(slash + 1);
		}
		int paren = head.indexOf('(');
		// Parentheses count as a member only when the word ends with ')'; otherwise they stay in
		// the file name.
		if (paren >= 0 && head.endsWith(")")) {
			member = head.substring(paren + 1, head.length() - 1);
			head = head.substring(0, paren);
		}
		// A name part such as "MYLIB/", with nothing after the slash, keeps the default file "*".
		if (head.length() > 0)
			file = head;
		// Keywords are matched case-insensitively, unknown ones are skipped, and a repeated
		// keyword keeps its last value. A value cannot contain ')'.
		Matcher m = Pattern.compile("(\\w+)\\(([^)]*)\\)").matcher(blank < 0 ? "" : s.substring(blank));
		while (m.find()) {
			String k = m.group(1).toUpperCase(), v = m.group(2).trim();
			if (k.equals("OBJTYPE"))
				objectType = v;
			else if (k.equals("MBRTYPE"))
				memberType = v;
			else if (k.equals("RCDNAME"))
				record = v;
			else if (k.equals("FLDNAME"))
				field = v;
		}
	}

	public void setLibrary(String library)
	{
		this.library = library;
	}

	public void setFile(String file)
	{
		this.file = file;
	}

	public void setObjectType(String objectType)
	{
		this.objectType = objectType;
	}

	public void setRecord(String record)
	{
		this.record = record;
	}

	public String getLibrary()
	{
		return library;
	}

	public String getFile()
	{
		return file;
	}

	public String getObjectType()
	{
		return objectType;
	}

	public String getRecord()
	{
		return record;
	}
}
