/*
 * Keeps the settings of a naming server (bootstrap port, database URL, driver, user, password and
 * trace level), stores them, and prepares and launches the server process. loadSettings and
 * saveCurrentNameServerSettings read and write these fields as one gzip-compressed serialized
 * String array in the settings file. Before launch, startServer turns the fields into a Properties
 * set through getServerConfigProperties and writes it to the temporary config file that
 * getLaunchArgs passes after "-file". Once the server is up, serverHasStarted writes
 * ejb.properties with the bootstrap port and removes the temporary file; serverHasStopped deletes
 * ejb.properties again. actionPerformed maps controller commands onto start and stop.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.tools.internal.EJSServer;
import com.ibm.ivj.control.util.MessageHandler;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.ivj.control.util.WebControlResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NameServerModel extends CommonServerModel {

    private static final String copyright = "(c) Copyright Example Corporation 2000.";

    /**
     * Stays -1 until loadSettings, saveSettings or setDefaults assigns it; it becomes the
     * "bootstrapPort" property and the port written to ejb.properties.
     */
    protected int portNum = -1;
    protected String dbURL;
    protected String dbDriver;
    protected int dbDriverIndex;
    protected String dbId;
    protected String dbPasswd;
    /**
     * Compared only with LOW_TRACE and MEDIUM_TRACE, so HIGH_TRACE and any other value select the
     * widest trace string.
     */
    protected int traceLevel;

    // Temporary config file handed to the name server on launch
    protected String nsConfigFileName = null;
    protected EJSServer ejsServer = null;

    /**
     * These are per-instance fields, not static constants; the int traceLevel is compared with
     * them by widening.
     */
    public short LOW_TRACE = 0;
    public short MEDIUM_TRACE = 1;
    public short HIGH_TRACE = 2;

    /**
     * Filled on the first call to getServerRunnerClass and shared by all instances afterwards.
     */
    static Class nameServerRunnerClass;

/**
 * Settings fields keep their initial values (port -1, null strings) until loadSettings or
 * loadDefaultSettings runs; the config path is relative to the working directory.
 */
public NameServerModel() {
	super();
	
	if (DebugConstants.getDump()) {
		System.out.println("Settings filename is : " + getSettingsFileName());
	}
	// Get a new instance of EJSServer here
	setEjsServer( new EJSServer());	
	
	setNsConfigFileName("./tempns.config");
}

/**
 * Returns false for every command. APPLICATION_EXIT stops the server without firing a stopping
 * event, and any other index does nothing.
 */
public boolean actionPerformed(int itemIndex, String[] actionArgs) throws ModelException  {
	if (itemIndex == ControllerActionCommandID.START_NAME_SERVER) {
		fireModelActionEvent(new ModelActionEvent(this, ModelActionCommandID.STARTING_NAME_SERVER));
		startServer();
	} else if (itemIndex == ControllerActionCommandID.STOP_NAME_SERVER) {
		fireModelActionEvent(new ModelActionEvent(this, ModelActionCommandID.STOPPING_NAME_SERVER));
		stopServer();
	} else if (itemIndex == ControllerActionCommandID.APPLICATION_EXIT) {
		stopServer();
	}
	return false;
}
/**
 * Turns the checked ClassNotFoundException into an Error, so callers such as getServerRunnerClass
 * can use it inside an expression with no try block.
 */
static Class classForName(String name) {
	try {
		return Class.forName(name);
	} catch(ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
/**
 * Builds much the same properties as getServerConfigProperties, but it picks the database branch
 * from the URL and the base path from java.home. It writes through Properties.store, which escapes
 * values and adds a comment header.
 */
public void configServer() throws IOException {
	
	Properties nsConfigFile = new Properties();
	//Set up the values in the temp config files		
	nsConfigFile.put("name", "IBMCosNamingService");
	nsConfigFile.put("bootstrapPort", String.valueOf(getPortNum()));
	String traceStr = null;
	if (getTraceLevel() == LOW_TRACE) {
		traceStr = "*=all=disabled:com.ibm.ejs.ns.*=event=enabled";
	} else if (getTraceLevel() == MEDIUM_TRACE) {
		traceStr = "com.ibm.ejs.container*=event=enabled:com.ibm.ejs.dbm*=event=enabled:com.ibm.ejs.persistence*=event=enabled:com.ibm.ejs.ns.*=event=enabled";	
	} else {
		traceStr = "*=all=enabled:com.ibm.ejs.util.cache.*=all=disabled:com.ibm.ejs.jts.*=all=disabled"
					+ ":com.ibm.ejs.util.timer.*=all=disabled:com.ibm.ejs.oa.*=all=disabled:com.ibm.ejs.container.EJSWrapper=all=disabled"
					+ ":com.ibm.ejs.ns.*=event=enabled";
	}
	nsConfigFile.put("traceString", traceStr);
	nsConfigFile.put("traceListener", "com.ibm.ejs.ras.FormattedTraceLogger");
	if (getDbId() != null && getDbPasswd() != null) {
		nsConfigFile.put("dbUser",getDbId());
		nsConfigFile.put("dbPassword", getDbPasswd());
	}
	nsConfigFile.put("jarClassLoader", "");
	
	nsConfigFile.put("containers", "aContainer");
	String IBMIV = System.getProperty("java.home").toUpperCase();
	String tmpStr = "IBM WebSphere Test Environment";
	// The prefix up to "PROGRAM" in any case is kept. For example, "C:\Tools\Program\jre"
	// uppercases to "C:\TOOLS\PROGRAM\JRE", end is 9 and the kept prefix is "C:\TOOLS\". Without
	// "PROGRAM" the current directory stands for the test environment, as in getWebSphereFullPath.
	int end = IBMIV.lastIndexOf("PROGRAM"); // Need better way...
	IBMIV = end < 0 ? "." : String.valueOf( String.valueOf(IBMIV.substring(0, end )) + "/project_resources/" + 
							String.valueOf( tmpStr));
	// Looks at characters 5 to 7 of the URL. For "jdbc:db2:sample" this gives "db2", so the user's
	// URL and driver are used with schema "EJSADMIN."; any other URL falls back to the embedded
	// store below the derived path.
	if (getDbURL().substring(5, 8).equalsIgnoreCase("db2")) {
		boolean checkDb = true;
		nsConfigFile.put("dbSchema",  "EJSADMIN.");	
		nsConfigFile.put("dbUrl", getDbURL());
		nsConfigFile.put("dbDriver", getDbDriver());
		nsConfigFile.put("aContainer.dbUrl", getDbURL());
	} else {
		nsConfigFile.put("dbSchema", "");
		nsConfigFile.put("dbUrl", String.valueOf( String.valueOf( "jdbc:idb=" + IBMIV + "/idb/ns.prp")));
		nsConfigFile.put("dbDriver", "jdbc.idbDriver");
		nsConfigFile.put("aContainer.dbUrl", String.valueOf( String.valueOf( "jdbc:idb=" + IBMIV + "/idb/ns.prp")));
	}	
	nsConfigFile.put("aContainer.implClass", "com.ibm.ejs.container.EJSContainer");
	nsConfigFile.put("aContainer.jarFiles", IBMIV + "/lib/ns.jar");
	nsConfigFile.put("aContainer.jarClassLoader", "");
	

	try {	
		FileOutputStream nsConfigOut = new FileOutputStream(nsConfigFileName);
		try {
			nsConfigFile.store(nsConfigOut, "Temporary name server config file");
		} finally {
			nsConfigOut.close();
		}
	} catch (IOException e) {
		throw new IOException("Can't save file " + nsConfigFileName + e.toString());
	}
}
/**
 * A fixed relative name that depends on no field of the model.
 */
public String generateSettingsFileName() {
	return "nameServer.properties";
}
public java.lang.String getDbDriver() {
	return dbDriver;
}
public int getDbDriverIndex() {
	return dbDriverIndex;
}
public java.lang.String getDbId() {
	return dbId;
}
public java.lang.String getDbPasswd() {
	return dbPasswd;
}
public java.lang.String getDbURL() {
	return dbURL;
}
/**
 * Makes a new server object when the field is null, for example after setEjsServer(null).
 */
public EJSServer getEjsServer() {
	if (ejsServer == null) {
		ejsServer = new EJSServer();
	}
	return ejsServer;
}
/**
 * The comm port comes first, then "-file" and the path that startServer writes before
 * super.startServer launches the process.
 */
protected String[] getLaunchArgs() {
	return new java.lang.String[] { String.valueOf(getCommPort()), "-file" ,getNsConfigFileName() };
}
public java.lang.String getNsConfigFileName() {
	return nsConfigFileName;
}
public int getPortNum() {
	return portNum;
}
/**
 * The driver name decides the branch, ignoring case. The default "jdbc.idbDriver" selects the
 * embedded store with an empty schema; any other driver uses the user's URL with schema
 * "EJSADMIN.".
 */
public Properties getServerConfigProperties() {

	Properties nsConfigFile = new Properties();
	//Set up the values in the temp config files		
	nsConfigFile.put("name", "IBMCosNamingService");
	nsConfigFile.put("bootstrapPort", String.valueOf(getPortNum()));
	String traceStr = null;
	if (getTraceLevel() == LOW_TRACE) {
		traceStr = "*=all=disabled:com.ibm.ejs.ns.*=event=enabled";
	} else if (getTraceLevel() == MEDIUM_TRACE) {
		traceStr = "com.ibm.ejs.container*=event=enabled:com.ibm.ejs.dbm*=event=enabled:com.ibm.ejs.persistence*=event=enabled:com.ibm.ejs.ns.*=event=enabled";	
	} else {
		traceStr = "*=all=enabled:com.ibm.ejs.util.cache.*=all=disabled:com.ibm.ejs.jts.*=all=disabled"
					+ ":com.ibm.ejs.util.timer.*=all=disabled:com.ibm.ejs.oa.*=all=disabled:com.ibm.ejs.container.EJSWrapper=all=disabled"
					+ ":com.ibm.ejs.ns.*=event=enabled";
	}
	nsConfigFile.put("traceString", traceStr);
	nsConfigFile.put("traceListener", "com.ibm.ejs.ras.FormattedTraceLogger");
	// User and password are added only when both are non-null; the empty-string defaults still
	// pass, so both keys are present with empty values.
	if (getDbId() != null && getDbPasswd() != null) {
		nsConfigFile.put("dbUser",getDbId());
		nsConfigFile.put("dbPassword", getDbPasswd());
	}
	nsConfigFile.put("jarClassLoader", "");
	
	nsConfigFile.put("containers", "aContainer");
	// Forward slashes keep the jdbc URL and the jar path built below in one separator style.
	String IBMIV = WebControlDynamicPathFactory.getWebSphereFullPathForwardSlash();
	int end = 0;
	if (getDbDriver().equalsIgnoreCase("jdbc.idbDriver")) {
		nsConfigFile.put("dbSchema", "");
		nsConfigFile.put("dbUrl", String.valueOf( String.valueOf( "jdbc:idb=" + IBMIV + "/" + "idb" + "/" + "ns.prp")));
		nsConfigFile.put("dbDriver", "jdbc.idbDriver");
		nsConfigFile.put("aContainer.dbUrl", String.valueOf( String.valueOf( "jdbc:idb=" + IBMIV + "/" + "idb" + "/" + "ns.prp")));
	} else {
		boolean checkDb = true;
		nsConfigFile.put("dbSchema",  "EJSADMIN.");	
		nsConfigFile.put("dbUrl", getDbURL());
		nsConfigFile.put("dbDriver", getDbDriver());
		nsConfigFile.put("aContainer.dbUrl", getDbURL());
	}	
	nsConfigFile.put("aContainer.implClass", "com.ibm.ejs.container.EJSContainer");
	nsConfigFile.put("aContainer.jarFiles", IBMIV + "/" + "lib" + "/" + "ns.jar");
	nsConfigFile.put("aContainer.jarClassLoader", "");

	return nsConfigFile;
}
protected Class getServerRunnerClass() {
		// Looks the runner class up once and caches it; a missing class ends in
		// NoClassDefFoundError.
		return (nameServerRunnerClass != null) ? nameServerRunnerClass : (nameServerRunnerClass = classForName("com.ibm.ivj.control.node.NameServerRunner"));
}
public int getTraceLevel() {
	return traceLevel;
}
/**
 * loadDefaultSettings method comment.
 */
public java.lang.String[] loadDefaultSettings() throws java.io.IOException {

	// The array has the same layout as the one loadSettings returns: port, URL, driver, id,
	// password, trace level, and then a fixed seventh entry naming the embedded driver, which is
	// never saved.
	setDefaults();
	return new String[]{ Integer.toString(portNum), dbURL, dbDriver, dbId, dbPasswd, Integer.toString(traceLevel), "jdbc.idbDriver" };	
}
/**
 * loadSettings method comment.
 */
public java.lang.String[] loadSettings() throws java.io.IOException {
	// Any failure falls back to setDefaults and replaces every field: a missing file, a wrong
	// object type, a short array or a bad number. For example, if entry 5 is "x", port and URL are
	// set first and then overwritten by the defaults.
	File f;
	FileInputStream fileInputFile = null;
	GZIPInputStream zip;
	ObjectInputStream fileInput = null;
	try	{		
		f = new File(getSettingsFileName());
		fileInputFile = new FileInputStream(f);
		zip = new GZIPInputStream(fileInputFile);
		fileInput = new ObjectInputStream(zip);		
		if (fileInput == null) { throw new IOException(); }
		String[] settingArray = (String[])fileInput.readObject();
		// Closing the object stream also closes the gzip and file streams beneath it; the catch
		// path closes only the file stream.
		fileInput.close();			
				
		setPortNum( Integer.parseInt(settingArray[0]) );
		setDbURL( settingArray[1] );
		setDbDriver( settingArray[2] );
		setDbId( settingArray[3] );
		setDbPasswd( settingArray[4] );
		setTraceLevel( Integer.parseInt(settingArray[5]) );
		
	} catch(Throwable e) {				
		if (DebugConstants.getTrace()) {
			System.out.println("Cannot open the file: " + getSettingsFileName());
			e.printStackTrace();
		}							
		if (fileInputFile != null) {
			try { fileInputFile.close(); } catch (IOException ce) { }
		}
		// Set the default values
		setDefaults();
	}
	
	if (DebugConstants.getTrace()) {
		System.out.println("The original port number is " + portNum + "\nThe original database URL is " + dbURL
				+ "\nThe original database driver is " + dbDriver + "\nThe original database ID is " + dbId
				+ "\nThe original database Password is " + "********" + "\nThe original trace level is " + traceLevel);
	}
	
	return new String[]{ Integer.toString(portNum), dbURL, dbDriver, dbId, dbPasswd, Integer.toString(traceLevel), "jdbc.idbDriver" };	
}
/**
 * Synchronized on the model, so two saves cannot interleave their writes to the same file. On an
 * IOException it shows an error dialog and then rethrows.
 */
public synchronized void saveCurrentNameServerSettings() throws IOException {

	File f = new File(getSettingsFileName());
	if(f == null) {
		String msg = WebControlResource.getStaticErrorStr("E-FileWriteFailed", true) + 
					getSettingsFileName() + WebControlResource.getStaticErrorStr("E-NameServerFileWriteFailed", true);
		if (DebugConstants.getTrace()) {
			System.out.println(msg);
		}
		MessageHandler.showErrorDlg(msg);																
		return;
	}
	FileOutputStream fileOutputFile = null;
	GZIPOutputStream zip;
	ObjectOutputStream fileOutput = null;
	try	{		
		// Six entries, in the order loadSettings reads back as indices 0 to 5.
		String[] settingArray = {String.valueOf(portNum), dbURL, dbDriver, dbId, dbPasswd, String.valueOf(traceLevel)};				
		fileOutputFile = new FileOutputStream(f);
		zip = new GZIPOutputStream(fileOutputFile);
		fileOutput = new ObjectOutputStream(zip);
		
		if (fileOutput == null) {throw new IOException();}
		
		fileOutput.writeObject(settingArray);
		fileOutput.flush();
		fileOutput.close();	
		
		if (DebugConstants.getTrace()) {
			System.out.println("The port number is " + portNum + "\nThe database URL is " 
				+ dbURL + "\nThe database driver is " + dbDriver + "\nThe database ID is " + dbId 
				+ "\nThe database Password is " + "********" + "\nThe trace level is " + traceLevel);
		}		
	} catch(IOException e) {
		String msg = WebControlResource.getStaticErrorStr("E-FileWriteFailed", true) + 
					getSettingsFileName() + WebControlResource.getStaticErrorStr("E-NameServerFileWriteFailed", true);
		if (DebugConstants.getTrace()) {
			System.out.println(msg);
		}
		MessageHandler.showErrorDlg(msg);				
		if (fileOutputFile != null) {
			try { fileOutputFile.close(); } catch (IOException ce) { }
		}
		throw e;
	}
}
/**
 * Needs exactly six entries; with any other count, or null, no field changes and false is
 * returned. The fields are updated before the write, so after a failed write the new values remain
 * in memory while false is returned.
 */
public boolean saveSettings(String[] settingArray) {
	boolean returnVal = false;
	int errorId = 0; 
	if (settingArray == null || settingArray.length != 6) {
		if (DebugConstants.getTrace()) {
			System.out.println("Error: cannot save the settings. Incorrect settings are sent to model when saving.");
		}
		return returnVal;
	}
	// The current value goes in as the fallback argument together with a field label.
	portNum = CommonModel.convertStringToInt( settingArray[0], portNum, "portNum");
	dbURL = settingArray[1];
	dbDriver = settingArray[2];
	dbId =  settingArray[3];
	dbPasswd =  settingArray[4];
	traceLevel = CommonModel.convertStringToInt( settingArray[5], traceLevel, "TraceLevel");
	try {
		saveCurrentNameServerSettings();
		returnVal = true;
	} catch (java.io.IOException e) {
		returnVal = false;
	}
	return returnVal;
}
/**
 * A failed write of ejb.properties is only traced and printed, and startup carries on. The
 * temporary config file is kept while tracing is on and deleted otherwise.
 */
protected void serverHasStarted() {
	java.io.File f;
	String ejbPropertiesPath = null;
	try	{
		ejbPropertiesPath = WebControlDynamicPathFactory.getWebSphereFullPath() + File.separator + "ejb.properties";
		FileWriter fileWriter = new FileWriter(ejbPropertiesPath);
		try {
			fileWriter.write("# This file is generated by the WebSphere Test Environment tools\n");
			fileWriter.write("port.bootstrap=" + getPortNum());
		} finally {
			fileWriter.close();
		}
	} catch (java.io.IOException e) {
		Tracer.trace(null, "Can't save file " + nsConfigFileName + e.toString());
		System.out.println(WebControlResource.getStaticErrorStr("E-CANNOT_WRITE_INTERNAL_CONFIG") +": "+ ejbPropertiesPath);
	}

	if (!DebugConstants.getTrace()) {
		f = new File(getNsConfigFileName());
		f.delete();
	}
	super.serverHasStarted();
}
/**
 * The result of delete is ignored, so a missing ejb.properties does no harm.
 */
protected void serverHasStopped() {
	String ejbPropertiesPath = null;
		ejbPropertiesPath = WebControlDynamicPathFactory.getWebSphereFullPath()
						+ File.separator + "ejb.properties";
	new File( ejbPropertiesPath ).delete();
	super.serverHasStopped();
}
public void setDbDriver(java.lang.String newDbDriver) {
	dbDriver = newDbDriver;
}
public void setDbDriverIndex(int newDbDriverIndex) {
	dbDriverIndex = newDbDriverIndex;
}
public void setDbId(java.lang.String newDbId) {
	dbId = newDbId;
}
public void setDbPasswd(java.lang.String newDbPasswd) {
	dbPasswd = newDbPasswd;
}
public void setDbURL(java.lang.String newDbURL) {
	dbURL = newDbURL;
}
/**
 * With driver "jdbc.idbDriver", getServerConfigProperties takes the embedded-store branch, while
 * configServer still sees "db2" in the default URL and takes the other branch.
 */
protected void setDefaults() {

	portNum = 900; // TODO Set the default to something else!
	dbURL = "jdbc:db2:sample";
	dbDriver = "jdbc.idbDriver";
	dbId = "";
	dbPasswd = "";
	traceLevel = LOW_TRACE;
}
public void setEjsServer(EJSServer newEjsServer) {
	ejsServer = newEjsServer;
}
public void setNsConfigFileName(java.lang.String newNsConfigFileName) {
	nsConfigFileName = newNsConfigFileName;
}
public void setPortNum(int newPortNum) {
	portNum = newPortNum;
}
public void setTraceLevel(int newTraceLevel) {
	traceLevel = newTraceLevel;
}
/**
 * startServer method comment.
 */
public void startServer() throws ServerModelException {
	
	// The steps run in this order: build the properties, check that the driver loads, write the
	// config file, copy the bootstrap port into the server port, and then launch. A failure in the
	// check or the write throws ServerModelException, and super.startServer is not reached.
	FileWriter fileWriter = null;
	Properties nsConfigFile = null;
	try	{
		nsConfigFile = getServerConfigProperties();
		
		// Make sure the database driver can be loaded before launching
		String driverKey = nsConfigFile.getProperty("dbDriver");
		// A missing or empty driver skips the load check.
		if (driverKey != null && driverKey.length() > 0) {
			try {
				Class.forName( driverKey );
			} catch(ClassNotFoundException e) {
				Tracer.trace(this, "startServer(): Can't find the DB driver "+driverKey);
				throw new ServerModelException( WebControlResource.getStaticErrorStr("E-CANNOT_FIND_DB_DRIVER") );
			}
		}
		
		// Keys come out in hash-table order, not insertion order. Values are written raw as
		// key=value lines, without the escaping Properties.store would add.
		Enumeration e = nsConfigFile.keys();
		fileWriter = new FileWriter(getNsConfigFileName());
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			String value = nsConfigFile.getProperty(key);
			fileWriter.write( key + "=" + value + "\n" );
		}
		fileWriter.close();
	} catch (java.io.IOException e) {
		Tracer.trace(null, "Can't save file " + nsConfigFileName + e.toString());
		if (fileWriter != null) {
			try { fileWriter.close(); } catch (java.io.IOException ce) { }
		}
		throw new ServerModelException(WebControlResource.getStaticErrorStr("E-CANNOT_WRITE_INTERNAL_CONFIG"));
	}

	// Use the bootstrap port as the server port number
	if (nsConfigFile != null) {
		// For example, port 900 gives "900", and setServerPortNum(900). If the port was never
		// loaded, "-1" also parses, and the server port becomes -1.
		String portStr = nsConfigFile.getProperty("bootstrapPort");
		if (portStr != null) {
			try {
				// This local variable shadows the field; the model's own portNum stays unchanged.
				int portNum = Integer.parseInt( portStr );
				setServerPortNum( portNum );
			} catch(NumberFormatException e) {
				// Not a valid integer - leave the server port number unchanged
			}
		}
	}
	
	// Must follow the file write, because the launch arguments point at that file.
	super.startServer();
}
}
