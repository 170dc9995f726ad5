package com.ibm.ivj.db.ibeans;

import com.ibm.sqlassist.common.SQLAssistPropertiesObject;

/**
 * Key and value store of the stored procedure builder's state, without an SQL Assist panel.
 */
public class SPproperties extends SQLAssistPropertiesObject
{
public SPproperties()
{
	super(null);
}
}
