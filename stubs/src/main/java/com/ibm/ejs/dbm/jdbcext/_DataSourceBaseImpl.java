package com.ibm.ejs.dbm.jdbcext;

import com.ibm.websphere.advanced.cm.factory.Attributes;

import java.io.Serializable;

/**
 * Stand-in for the app server's data source base class: name, database and description
 * of a data source, taken from its attributes.
 */
public class _DataSourceBaseImpl implements Serializable {
	protected final Attributes attributes;

	protected _DataSourceBaseImpl(Attributes attributes) {
		this.attributes = attributes;
	}
	public String getDataSourceName() {
		return attributes.name;
	}
	/** The part of the URL after its prefix (see DataSourceImpl.getDriverUrlPrefix). */
	public String getDatabaseName() {
		int i = attributes.url.lastIndexOf(':');
		return attributes.url.substring(i + 1);
	}
	public String getDescription() {
		return attributes.description;
	}
}
