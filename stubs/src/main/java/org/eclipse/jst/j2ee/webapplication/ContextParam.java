package org.eclipse.jst.j2ee.webapplication;

/**
 * Stand-in for the web tools' J2EE model (org.eclipse.jst.j2ee core): a context parameter of a web.xml before J2EE 1.4.
 */
public class ContextParam
{
	private String name;
	private String value;

	public ContextParam(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getParamName()
	{
		return name;
	}

	public String getParamValue()
	{
		return value;
	}
}
