package com.ibm.etools.iseries.comm.interfaces;

/**
 * Brief description of an object on the host: an object, member or IFS entry, shown through
 * toString().
 */
public interface IISeriesHostObjectBrief
{
	public String getName();
}
