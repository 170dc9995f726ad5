package com.ibm.etools.systems.core.messages;

import java.text.MessageFormat;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a message with its id, severity indicator and two levels of text.
 */
public class SystemMessage implements Cloneable
{
	private String component;
	private String subComponent;
	private String number;
	private char indicator;
	private String levelOne;
	private String levelTwo;

	/** The indicator is one of E (error), W (warning), I (information), C (completion), Q (question), U (unexpected). */
	public SystemMessage(String comp, String sub, String number, char indicator, String l1, String l2) throws IndicatorException
	{
		if ("EWICQU".indexOf(indicator) < 0)
			throw new IndicatorException();
		this.component = comp;
		this.subComponent = sub;
		this.number = number;
		this.indicator = indicator;
		this.levelOne = l1 == null ? "" : l1;
		this.levelTwo = l2 == null ? "" : l2;
	}

	/** A message whose indicator is known to be valid. */
	public static SystemMessage of(String comp, String sub, String number, char indicator, String l1, String l2)
	{
		try
		{
			return new SystemMessage(comp, sub, number, indicator, l1, l2);
		}
		catch (IndicatorException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	public String getFullMessageID()
	{
		return component + subComponent + number;
	}

	public char getIndicator()
	{
		return indicator;
	}

	public String getLevelOneText()
	{
		return levelOne;
	}

	public String getLevelTwoText()
	{
		return levelTwo;
	}

	/** Replaces %1, %2, ... in both levels by the given values. */
	public SystemMessage makeSubstitution(Object[] subs)
	{
		if (subs != null)
			for (int i = subs.length; i > 0; i--)
			{
				String v = subs[i - 1] == null ? "" : subs[i - 1].toString();
				levelOne = sub(levelOne, "%" + i, v);
				levelTwo = sub(levelTwo, "%" + i, v);
			}
		return this;
	}

	public SystemMessage makeSubstitution(String s1, String s2)
	{
		return makeSubstitution(new Object[] { s1, s2 });
	}

	public SystemMessage makeSubstitution(Object s1)
	{
		return makeSubstitution(new Object[] { s1 });
	}

	/** Replaces every occurrence of subVar in msg by subValue. */
	public static String sub(String msg, String subVar, String subValue)
	{
		if (msg == null || subVar == null || subVar.length() == 0)
			return msg;
		return msg.replace(subVar, subValue == null ? "" : subValue);
	}

	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}

	public String toString()
	{
		return getFullMessageID() + " " + levelOne;
	}
}
