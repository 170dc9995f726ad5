package com.ibm.as400.access;

/** Stand-in for the AS/400 host's client trace switches (the generated program call beans set them). */
public class Trace
{
	private static boolean traceOn;
	private static boolean tracePCMLOn;

	public static void setTraceOn(boolean on)
	{
		traceOn = on;
	}

	public static void setTracePCMLOn(boolean on)
	{
		tracePCMLOn = on;
	}
}
