package com.ibm.etools.iseries.core;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): their shared constants.
 */
public interface IISeriesConstants
{
}
