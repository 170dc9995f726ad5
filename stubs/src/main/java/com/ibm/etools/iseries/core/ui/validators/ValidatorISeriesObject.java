package com.ibm.etools.iseries.core.ui.validators;

import com.ibm.etools.systems.core.messages.SystemMessage;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): validates object names.
 */
public class ValidatorISeriesObject extends ValidatorISeriesLibrary
{
	public ValidatorISeriesObject(boolean allowEmpty, boolean allowSpecial)
	{
		super(allowEmpty, allowSpecial);
	}
}
