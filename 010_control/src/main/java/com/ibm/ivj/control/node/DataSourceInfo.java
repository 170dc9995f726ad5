/*
 * Holds the settings of one data source: name, driver class, URL and description, pool sizes and
 * three timeouts, all kept in a lazily created Attributes object, plus a driver type kept in a
 * separate field. Constructors fill it from a DataSourceImpl node, from typed values, or from
 * strings, which are parsed with DataSourceDefaults values as the fallback. getStringArray writes
 * a ten-slot array that the String[] constructor reads back in the same order. Failed number
 * conversions are reported through Tracer rather than thrown.
 */
package com.ibm.ivj.control.node;

import com.ibm.ejs.dbm.jdbcext.DataSourceImpl;
import com.ibm.ejs.dbm.jdbcext._DataSourceBaseImpl;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.websphere.advanced.cm.factory.Attributes;

public class DataSourceInfo implements DetailsObject
{
	private static final String copyright = "(c) Copyright Sample Vendor 2000.";
	
	/**
	 * Starts at -1, but every constructor overwrites it with a call to setDbType, either directly
	 * or by delegating.
	 */
	protected int dbType = -1;
	/**
	 * Reached only through getAttributes, which creates it on first use; all getters and setters
	 * go through it except those for the type and the defaults.
	 */
	protected Attributes attributes = null;
	
	public final static int DRIVERTYPE_JDBC = 0;
	public final static int DRIVERTYPE_JTA = 1;
	
    public DataSourceDefaults defaults = null;

/**
 * Caches the Class used as the trace source in convertStringToInt; it is loaded the first time a
 * conversion is traced.
 */
static Class thisClass;

/**
 * Constructor
 */
public DataSourceInfo() 
{
    // The defaults are set first because the pool and timeout setters below take their starting
    // values from them.
    setDefaults( new DataSourceDefaults());

	setDsName("");

	setDbClass("");

	setDbURL("");

	setDbType(DRIVERTYPE_JDBC);		// always default to JDBC

	setDsDescription("");

	setMinConnect(getDefaults().getMinConnectionsDefaultValue());

	setMaxConnect(getDefaults().getMaxConnectionsDefaultValue());

	setConnectTimeout(getDefaults().getConnectTimeoutDefaultValue());

	setIdleTimeout(getDefaults().getIdleTimeoutDefaultValue());

	setOrphanTimeout(getDefaults().getOrphanTimeoutDefaultValue());
}

/**
 * Constructor
 *
 * @param DataSourceImpl attributes
 */
public DataSourceInfo(DataSourceImpl dsNode) {

	// The URL joins the prefix and the database name with a colon, so prefix "jdbc:db2" and name
	// "SAMPLE" give "jdbc:db2:SAMPLE". Only the exact lowercase driver type "jta" selects JTA. The
	// casts throw ClassCastException if the node is not a _DataSourceBaseImpl.
	this( ((_DataSourceBaseImpl)dsNode).getDataSourceName(),
		  dsNode.getDriverImplClass(),
		  dsNode.getDriverUrlPrefix() + ":" + ((_DataSourceBaseImpl)dsNode).getDatabaseName(),
		  "jta".equals(dsNode.getDriverType()) ? DRIVERTYPE_JTA : DRIVERTYPE_JDBC,
		  ((_DataSourceBaseImpl)dsNode).getDescription(),
		  dsNode.getMinPoolSize(),
		  dsNode.getMaxPoolSize(),
		  dsNode.getConnTimeout(),
		  dsNode.getIdleTimeout(),
		  dsNode.getOrphanTimeout());

}

/**
 * Constructor
 */
public DataSourceInfo(String dsName, String dbDriver, String dbURL,
					  int dbType, String dsDescription,
					  int minConnect, int maxConnect,
					  int connectTimeout, int idleTimeout,
					  int orphantimeout	)   
{
	setDsName(dsName);

	setDbClass(dbDriver);

	setDbURL(dbURL);

	setDbType(dbType);

	setDsDescription(dsDescription);

	setMinConnect(minConnect);

	setMaxConnect(maxConnect);

	setConnectTimeout(connectTimeout);

	setIdleTimeout(idleTimeout);

	setOrphanTimeout(orphantimeout);

    // The defaults can be assigned last here because none of the setters above read them.
    setDefaults( new DataSourceDefaults());
}

/**
 * Constructor
 */
public DataSourceInfo(String dsName, String dbDriver, String dbURL,
					  String dbType, String dsDescription,
					  int minConnect, int maxConnect,
					  int connectTimeout, int idleTimeout,
					  int orphantimeout	)
{

	setDsName(dsName);

	setDbClass(dbDriver);

	setDbURL(dbURL);

	int type = DataSourceInfo.DRIVERTYPE_JDBC;
	// Only the exact uppercase text "JTA" selects JTA; null or any other text leaves JDBC.
	if (dbType != null && dbType.equals("JTA")) {
		type = DataSourceInfo.DRIVERTYPE_JTA;
	}
	setDbType(type);

	setDsDescription(dsDescription);

	setMinConnect(minConnect);

	setMaxConnect(maxConnect);

	setConnectTimeout(connectTimeout);

	setIdleTimeout(idleTimeout);

	setOrphanTimeout(orphantimeout);

    setDefaults( new DataSourceDefaults());
}

/**
 * Constructor. This constructor converts the strings to integers.
 */
public DataSourceInfo(String dsName, String dbDriver, String dbURL,
					  String dbType, String dsDescription,
					  String minConnect, String maxConnect,
					  String connectTimeout, String idleTimeout,
					  String orphantimeout	)
{

    // This must stay first, because the type fallback and every numeric fallback below read
    // getDefaults(), which is null until this runs.
    setDefaults( new DataSourceDefaults());

	setDsName(dsName);

	setDbClass(dbDriver);

	setDbURL(dbURL);

	// the fallback type follows the database type selected in the defaults
	String selectedType = getDefaults().getDatabaseTypes()[getDefaults().getDatabaseTypesSelected()];
	if (selectedType != null && selectedType == "JTA") {
		setDbType(convertStringToInt(dbType, DataSourceInfo.DRIVERTYPE_JTA, "dbType"));
	} else {
		setDbType(convertStringToInt(dbType, DataSourceInfo.DRIVERTYPE_JDBC, "dbType"));
	}

	setDsDescription(dsDescription);

	// For example, minConnect "abc" or null falls back to the default minimum, and the fallback is
	// traced.
	setMinConnect(convertStringToInt(minConnect, getDefaults().getMinConnectionsDefaultValue(), "minConnect"));

	setMaxConnect(convertStringToInt(maxConnect, getDefaults().getMaxConnectionsDefaultValue(), "maxConnect"));

	setConnectTimeout(convertStringToInt(connectTimeout, getDefaults().getConnectTimeoutDefaultValue(), "connectTimeout"));

	setIdleTimeout(convertStringToInt(idleTimeout, getDefaults().getIdleTimeoutDefaultValue(), "idleTimeout"));

	setOrphanTimeout(convertStringToInt(orphantimeout, getDefaults().getOrphanTimeoutDefaultValue(), "orphanTimeout"));
}

/**
 * Constructor
 *
 * @param String array
 * @exception Exception
 */
public DataSourceInfo(String[] dsNode) throws Exception{


	// The array needs at least ten entries, or an ArrayIndexOutOfBoundsException is thrown. Index
	// 3 is parsed as a number, the same form getStringArray writes, so passing that array back in
	// restores the stored values.
	this ( dsNode[0] , dsNode[1], dsNode[2], dsNode[3],
		   dsNode[4], dsNode[5], dsNode[6], dsNode[7],
		   dsNode[8], dsNode[9]); 
}

static Class loadClass(String className) {
    try {
       return Class.forName(className);
    } catch (ClassNotFoundException e) {
       // Turns the checked exception into an Error, so callers need no throws clause.
       throw new NoClassDefFoundError(e.getMessage());
    }
}

/**
 * The method returns the parsed value, or the given fallback when str is null or not a valid
 * integer. For example, ("42", 5, "x") returns 42, while ("4.2", 5, "x") returns 5 and traces
 * "Cannot convert x to integer value. The value is set to 5".
 */
public static int convertStringToInt(String str, int value, String fieldName)
{
	// The result starts as the fallback, so the trace message reports the value that is actually
	// returned.
	int returnValue = value;

	if(str != null) {
		try {
			returnValue = Integer.parseInt(str);
		}
		catch (Exception e) {       
			Tracer.trace(
			    thisClass != null ? 
			        thisClass : 
			        (thisClass = loadClass("com.ibm.ivj.control.node.DataSourceInfo")),
			            (new StringBuffer("Cannot convert ")).append(fieldName).append(" to integer value. ").append("The value is set to ").append(returnValue).toString());
		}

	} else {
		Tracer.trace(
		    thisClass != null ? 
		        thisClass : 
		        (thisClass = loadClass("com.ibm.ivj.control.node.DataSourceInfo")),
		            (new StringBuffer("Cannot convert ")).append(fieldName).append(" to integer value. ").append("The value is set to ").append(returnValue).toString());
	}

	return(returnValue);
}

/**
 * Gets the resource Attsributes
 */
public Attributes getAttributes() {

	// After setAttributes(null), the next access creates a fresh, empty Attributes object.
	if ( null == attributes ) {
		attributes = new Attributes();
	}
	return attributes;
}


public int getConnectTimeout() {
    // The cast makes the return value an int, whatever numeric type the Attributes field has.
    return (int) getAttributes().connTimeout;
}


public String getDbClass() {
    return getAttributes().driver;
}


public int getDbType() {
    return dbType;
}


public String getDbURL() {
    return getAttributes().url;
}


public DataSourceDefaults getDefaults() {
    return defaults;
}


public String getDsDescription() {
    return getAttributes().description;
}


public String getDsName() {
    return getAttributes().name;
}


public int getIdleTimeout() {
    return (int) getAttributes().idleTimeout;

}


public int getMaxConnect() {
	return getAttributes().max;
}


public int getMinConnect() {
    return getAttributes().min;

}


public int getOrphanTimeout() {
    return (int) getAttributes().orphanTimeout;
}


/**
 * Convert the attributes to a string array.
 *
 * @return the string array
 */
public String[] getStringArray() {

	// The slot order matches the parameter order of the string constructors. The type is written
	// as its number, so a JTA type is stored as "1", not "JTA".
	String[] dsAttrs = new String[10];

	dsAttrs[0] = getDsName();
	dsAttrs[1] = getDbClass();
	dsAttrs[2] = getDbURL();
	dsAttrs[3] = String.valueOf(getDbType());
	dsAttrs[4] = getDsDescription();
	dsAttrs[5] = String.valueOf(getMinConnect());
	dsAttrs[6] = String.valueOf(getMaxConnect());
	dsAttrs[7] = String.valueOf(getConnectTimeout());
	dsAttrs[8] = String.valueOf(getIdleTimeout());
	dsAttrs[9] = String.valueOf(getOrphanTimeout());
	
	return dsAttrs;
}


public void setAttributes(Attributes attributes) {
    this.attributes = attributes;
}


public void setConnectTimeout(int connectTimeout) {
    getAttributes().connTimeout = connectTimeout;
}


public void setDbClass(String driver_classname) {
    getAttributes().driver = driver_classname;
}


public void setDbType(int dbType)
{
	// The value is stored as given, with no check; toString prints any value other than
	// DRIVERTYPE_JTA as jdbc.
	this.dbType = dbType;
}


public void setDbURL(String url) {
    getAttributes().url = url;
}


public void setDefaults(DataSourceDefaults defaults) {
    this.defaults = defaults;
}


public void setDsDescription(String description) {
    getAttributes().description = description;
}


public void setDsName(String name) {
    getAttributes().name = name;
}


public void setIdleTimeout(int idleTimeout) {
    getAttributes().idleTimeout =  idleTimeout;

}


public void setMaxConnect(int max) {
	getAttributes().max = max;
}


public void setMinConnect(int min) {
	getAttributes().min = min;

}


public void setOrphanTimeout(int orphanTimeout) {
    getAttributes().orphanTimeout = orphanTimeout;
}


/**
 * Returns a printable version of the data source.
 *
 * @return string
 */
public String toString()
{
	StringBuffer sb = new StringBuffer();

	// Values are read through the getters, so an object that has never been set prints the fields
	// of a fresh Attributes object.
	sb.append("DataSourceInfo: ")
		.append("Name=").append(getDsName())
		.append(" Driver=").append(getDbClass())
		.append(" Type=").append((getDbType() == DRIVERTYPE_JTA ? "jta" : "jdbc"))
		.append(" URL=").append(getDbURL())
		.append(" Description=").append(getDsDescription())
		.append(" Conn timeout=").append(getConnectTimeout())
		.append(" Idle timeout=").append(getIdleTimeout())
		.append(" Orphan timeout=").append(getOrphanTimeout())
		.append(" Max connections=").append(getMaxConnect())
		.append(" Min connections=").append(getMinConnect());

	return sb.toString();
}
}
