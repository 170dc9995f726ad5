package com.ibm.etools.iseries.comm.interfaces;

/** Basic description of a field of a record format on the host. */
public interface IISeriesHostFieldBasic
{
	public String getInternalName();
}
