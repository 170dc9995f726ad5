package com.ibm.connector2.iseries.pgmcall;

import java.io.Serializable;

/**
 * Stand-in for the program call runtime that the generated program call beans extend (the product's runtime jar, not in the tree and not served): a structure inside a program record.
 */
public class ProgramCallStruct implements Serializable
{
	private ProgramCallRecord parent;
	private int[] indices;

	public ProgramCallStruct(ProgramCallRecord parent)
	{
		this.parent = parent;
	}

	/** The array indices of this structure within its parents (none for a single structure). */
	public int[] getFullIndices()
	{
		return indices;
	}

	public void setFullIndices(int[] indices)
	{
		this.indices = indices;
	}

	public Object getValue(String name, int[] indices)
	{
		return parent.getValue(name, indices);
	}

	public void setValue(String name, int[] indices, Object value)
	{
		parent.setValue(name, indices, value);
	}
}
