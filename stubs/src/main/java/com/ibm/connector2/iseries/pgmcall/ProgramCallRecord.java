package com.ibm.connector2.iseries.pgmcall;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the program call runtime that the generated program call beans extend (the product's runtime jar, not in the tree and not served): a record of named program values.
 */
public class ProgramCallRecord implements Serializable
{
	/** Values by qualified name ("PGM.PARM" or "PGM.STRUCT.FIELD"), with array indices as "[i]". */
	protected final Map<String, Object> values = new HashMap<>();

	static String key(String name, int[] indices)
	{
		StringBuffer b = new StringBuffer(name);
		if (indices != null)
			for (int i : indices)
				b.append('[').append(i).append(']');
		return b.toString();
	}

	public Object getValue(String name)
	{
		return values.get(name);
	}

	public Object getValue(String name, int[] indices)
	{
		return values.get(key(name, indices));
	}

	public Object getValue(String name, int index)
	{
		return getValue(name, new int[] { index });
	}

	public void setValue(String name, Object value)
	{
		values.put(name, value);
	}

	public void setValue(String name, int[] indices, Object value)
	{
		values.put(key(name, indices), value);
	}

	public void setValue(String name, int index, Object value)
	{
		setValue(name, new int[] { index }, value);
	}
}
