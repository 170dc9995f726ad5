/*
 * Tree root element holding only a display name: its attribute getter echoes the requested
 * attribute name back, its setter ignores writes, and toString returns the name.
 */
package com.ibm.etools.iseries.pcmlmodel;

public class PcmlRoot extends PcmlElement
{
  	public static final String Copyright ="(C) Copyright Example Vendor 2000, 2002  All Rights Reserved."; 
  private String name;

	static final long serialVersionUID = 8516694596581001L;

	public PcmlRoot()
	{
	}

	public PcmlRoot(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getElementAttribute(String name)
	{
		return name;
	}

	public void setElementAttribute(String name, String value)
	{
	}

	public String toString()
	{
		return name;
	}
}
