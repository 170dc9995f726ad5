/*
 * Holds fixed bounds and default values for data source settings: a maximum, minimum and default
 * for the maximum and minimum connection counts and for the idle, connect and orphan timeouts. It
 * also holds the choice lists for database drivers and types with a selected position for each,
 * both 0. Nothing changes these values, since there are only getters, and the driver list is
 * fetched from WebControlResource on first request and then cached.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivj.control.util.WebControlResource;

public class DataSourceDefaults {
	private static final String copyright = "(c) Copyright Example Vendor 2000.";
	/**
	 * Maximum connections range from 1 to 30 and default to 30; minimum connections use the same
	 * range but default to 1.
	 */
	private int maxConnectionsMaxValue = 30;
	private int maxConnectionsMinValue = 1;
	private int maxConnectionsDefaultValue = 30;

	private int minConnectionsMaxValue = 30;
	private int minConnectionsMinValue = 1;
	private int minConnectionsDefaultValue = 1;

	/**
	 * All three timeouts share a minimum of 1 and default well below their maxima; idle, for
	 * example, defaults to 1800 out of a possible 180000.
	 */
	private int idleTimeoutMaxValue = 180000;
	private int idleTimeoutMinValue = 1;
	private int idleTimeoutDefaultValue = 1800;

	private int connectTimeoutMaxValue = 120000;
	private int connectTimeoutMinValue = 1;
	private int connectTimeoutDefaultValue = 300;

	private int orphanTimeoutMaxValue = 1800000;
	private int orphanTimeoutMinValue = 1;
	private int orphanTimeoutDefaultValue = 1800;
	
	private String[] databaseDrivers;  //set in getter method list returned from WebControlResource class will
												//not change during the  run
	private int databaseDriversSelected = 0;

	/**
	 * Two fixed choices; with databaseTypesSelected at 0, the selected entry is the first one,
	 * JDBC.
	 */
	private String[] databaseTypes = { "JDBC", "JTA" };					
	private int databaseTypesSelected = 0;
		
	public int getConnectTimeoutDefaultValue() {
		return connectTimeoutDefaultValue;
	}
	public int getConnectTimeoutMaxValue() {
		return connectTimeoutMaxValue;
	}
	public int getConnectTimeoutMinValue() {
		return connectTimeoutMinValue;
	}
	/**
	 * Loads the list on the first call and caches it; if WebControlResource returns null, the next
	 * call asks again. Callers receive the cached array itself, as getDatabaseTypes returns its
	 * own.
	 */
	public String[] getDatabaseDrivers() {
		if (databaseDrivers == null) 
			databaseDrivers = WebControlResource.getStaticDBList();
		
		return databaseDrivers;
	}
	public int getDatabaseDriversSelected() {
		return databaseDriversSelected;
	}
	public String[] getDatabaseTypes() {
		return databaseTypes;
	}
	public int getDatabaseTypesSelected() {
		return databaseTypesSelected;
	}
	public int getIdleTimeoutDefaultValue() {
		return idleTimeoutDefaultValue;
	}
	public int getIdleTimeoutMaxValue() {
		return idleTimeoutMaxValue;
	}
	public int getIdleTimeoutMinValue() {
		return idleTimeoutMinValue;
	}
	public int getMaxConnectionsDefaultValue() {
		return maxConnectionsDefaultValue;
	}
	public int getMaxConnectionsMaxValue() {
		return maxConnectionsMaxValue;
	}
	public int getMaxConnectionsMinValue() {
		return maxConnectionsMinValue;
	}
	public int getMinConnectionsDefaultValue() {
		return minConnectionsDefaultValue;
	}
	public int getMinConnectionsMaxValue() {
		return minConnectionsMaxValue;
	}
	public int getMinConnectionsMinValue() {
		return minConnectionsMinValue;
	}
	public int getOrphanTimeoutDefaultValue() {
		return orphanTimeoutDefaultValue;
	}
	public int getOrphanTimeoutMaxValue() {
		return orphanTimeoutMaxValue;
	}
	public int getOrphanTimeoutMinValue() {
		return orphanTimeoutMinValue;
	}

}
