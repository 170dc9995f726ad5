package com.ibm.etools.iseries.ui;

import com.ibm.as400.access.Record;

/**
 * A record filter of the RecordIOManager: a subclass, named by the manager's check condition
 * class and package, says which records are read. Records for which isConditionValid is false
 * are skipped.
 */
public abstract class AbstractCondition
{
	public AbstractCondition()
	{
	}

	public abstract boolean isConditionValid(Record currentRecord);
}
