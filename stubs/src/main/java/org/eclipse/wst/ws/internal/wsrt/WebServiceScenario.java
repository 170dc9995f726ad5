package org.eclipse.wst.ws.internal.wsrt;

/**
 * Stand-in for the web tools' web-service runtime framework (org.eclipse.wst.ws, not served by Maven Central): the scenario (bottom-up = 0, top-down = 1).
 */
public class WebServiceScenario
{
	public static final int BOTTOMUP = 0;
	public static final int TOPDOWN = 1;
	private final int value;

	public WebServiceScenario(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
