package com.ibm.connector2.iseries.pgmcall;

import java.io.Serializable;

/**
 * Stand-in for the program call runtime that the generated program call beans extend (the product's runtime jar, not in the tree and not served): a structure inside a program record.
 */
public class ProgramCallStruct implements Serializable
{
	private ProgramCallRecord parent;
	private int[] parentIndices = new int[0];
	private int index = -1;

	public ProgramCallStruct(ProgramCallRecord parent)
	{
		this.parent = parent;
	}

	/** The array indices of this structure within its parents, then its own (none for a single structure). */
	public int[] getFullIndices()
	{
		if (index < 0)
			return parentIndices.length == 0 ? null : parentIndices;
		int[] full = java.util.Arrays.copyOf(parentIndices, parentIndices.length + 1);
		full[parentIndices.length] = index;
		return full;
	}

	/** Its index in the array of structures that holds it. */
	public void defineIndex(int index)
	{
		this.index = index;
	}

	/** The indices of the structures that hold it. */
	public void defineParentIndices(int[] indices)
	{
		parentIndices = indices == null ? new int[0] : indices;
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
