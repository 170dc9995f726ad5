package com.ibm.websphere.advanced.cm.factory;

import com.ibm.ejs.dbm.jdbcext.DataSourceImpl;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Stand-in for the app server's data source factory: creates data sources from their
 * attributes and binds them in a naming context under their names.
 */
public class DataSourceFactory {
	public DataSource createJDBCDataSource(Attributes attributes) {
		return new DataSourceImpl(attributes, "jdbc");
	}
	public DataSource createJTADataSource(Attributes attributes) {
		return new DataSourceImpl(attributes, "jta");
	}
	public void bindDataSource(Context context, DataSource ds) throws NamingException {
		context.bind(((DataSourceImpl) ds).getDataSourceName(), ds);
	}
	public void rebindDataSource(Context context, DataSource ds) throws NamingException {
		context.rebind(((DataSourceImpl) ds).getDataSourceName(), ds);
	}
}
