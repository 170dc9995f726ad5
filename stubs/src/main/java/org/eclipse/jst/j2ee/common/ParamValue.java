package org.eclipse.jst.j2ee.common;

/**
 * Stand-in for the web tools' J2EE model (org.eclipse.jst.j2ee core): a parameter of a J2EE 1.4 deployment descriptor.
 */
public class ParamValue
{
	private String name;
	private String value;

	public ParamValue(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
