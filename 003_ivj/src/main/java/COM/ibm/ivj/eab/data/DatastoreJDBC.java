package COM.ibm.ivj.eab.data;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 *	This bean handles all JDBC interaction except for the input or output of
 *		data to or from DataAccessObject descendants.
 */
public class DatastoreJDBC implements Serializable, OnThreadActionExecutor {
    private static String copywrite = "ExampleSoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"
        + " - Licensed Material - Program-Property of ExampleSoft\n"
        + "(C) Copyright ExampleSoft Inc. 1997 - All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with ExampleSoft Inc.";
    /**
     * Indicates that the underlying datastore does not support transactions.
     */
    public static final int TRANSACTION_NONE = Connection.TRANSACTION_NONE;
    /**
     * Can be obtained whenever performance is critical and applications are
     * tolerant of Non-Repeatable Reads and Phantoms.
     */
    public static final int TRANSACTION_READ_UNCOMMITTED =
        Connection.TRANSACTION_READ_UNCOMMITTED;
    /**
     * Indicates that dirty reads of data are prevented; Non-Repeatable Reads
     *  and Phantoms can still occur.
     */
    public static final int TRANSACTION_READ_COMMITTED =
        Connection.TRANSACTION_READ_COMMITTED;
    /**
     * Indicates that dirty reads and Non-Repeatable Reads of data are prevented;
     *  Phantoms can still occur.
     */
    public static final int TRANSACTION_REPEATABLE_READ =
        Connection.TRANSACTION_REPEATABLE_READ;
    /**
     * Indicates that dirty reads, Non-Repeatable Reads, and Phantoms of data are prevented.
     */
    public static final int TRANSACTION_SERIALIZABLE =
        Connection.TRANSACTION_SERIALIZABLE;
    /**
     * Indicates that the transaction isolation level should not be set at the
     * time a connection is made.
     */
    public static final int TRANSACTION_NOT_SET =  -1;
    /**
     * Shared default datastore. The first instance built or deserialized registers itself here
     * unless one is already set.
     */
    private static DatastoreJDBC _applicationDatastore;
    private transient Connection _connectObject;
    private java.util.Properties _propertyInfo = new java.util.Properties();
    private String _currentURL;
    private String _driver = "";
    private boolean _isDriverLoaded = false;
    private transient java.sql.PreparedStatement _stmt;
    private boolean _isReadOnly = false;
    private boolean _isAutoCommit = true;
    /**
     * -1 is TRANSACTION_NOT_SET: the driver's default isolation is left alone on connect.
     */
    private int _isolationLevel =  -1;
    /**
     * Guards against a second connect or executeSQL running at the same time. Transient, so a
     * deserialized instance starts not busy.
     */
    private transient boolean _isBusyFlag = false;
    private boolean _isAsync = false;
    private transient OnThreadActionDispatcher _currentAction;
    private transient DAPropertySupport _changes = new DAPropertySupport(this);
    protected transient ConnectionSupport _connectSupport = new ConnectionSupport(this);
    /**
     * Set from database metadata on each successful connect.
     */
    public transient boolean haveQuoteChar = false;
    public transient String quoteChar = "";
/**
 *	Datastore constructor.
 *
 */
public DatastoreJDBC() {
    super();
    // Only the first instance claims the default. Later ones must call setAsApplicationDatastore.
    if (getApplicationDatastore() == null) {
        setApplicationDatastore(this);
    }
}
/**
 * Datastore constructor.
 */
public DatastoreJDBC (String URL) {
    // Chains to this() so registration as the application default still happens.
    this();
    _currentURL = URL;
}
/**
 * Datastore constructor.
 */
public DatastoreJDBC (String URL, java.util.Properties info) {
    this();
    _currentURL = URL;
    _propertyInfo = info;
}
/**
 *	Passes off requested actions to public methods.
 *  Called from OnThreadActionDispatcher.
 */
public void _executeAction (String method, Object[] args) 
      throws Exception
{
    // Names must match those given to _putOnBackgroundThread. An unknown name does nothing.
    if (method.equals("connect"))
        connect((String)args[0], (String)args[1]);
    else if (method.equals("executeSQL"))
        executeSQL((String)args[0]);
}
/**
 *  Handles exceptions encountered when executing OnThread.
 *  Called from OnThreadActionDispatcher.
 */
public void _handleException (Exception e) {
    // Busy is cleared before listeners hear of the failure, so a listener can start another
    // action.
    _setBusy(false);
    _connectSupport.fireExceptionOccurred(e);
}
/**
 *	Checks to see if driver is already loaded.  If not, calls forName on the
 *		driver.  Sets driverLoaded flag.
 */
protected void _loadDriver () throws DAException {
    // The class is loaded once per driver name, and setDriver clears the flag when the name
    // changes. With a null or empty driver nothing is loaded and the flag stays false.
    if (!_isDriverLoaded) {
        // Try to load the driver.
        if (_driver != null && _driver.length() > 0) {
            try {
                Class.forName(_driver);
            } catch (Throwable tr) {
                // Any failure, including ClassNotFoundException or a linkage error, is reported as
                // NO_SUITABLE_DRIVER.
                throw new DAException("NO_SUITABLE_DRIVER",_driver);
            }
            _isDriverLoaded = true;
        }
    }
}
/**
 *  Returns true if already running on the background dispatcher.  Otherwise
 *    checks to see if busy and sets the busy flag.
 */
protected boolean _onBackground () throws DAException {
    // A call coming from the dispatcher skips the busy check, since the flag was set when the
    // action was queued.
    if (_currentAction != null && _currentAction.onBackground()) {
        return true;
    }
    else
        synchronized(this) {
            // The check and the set happen under one lock, so two threads cannot both claim the
            // datastore.
            if (isBusy())
                throw new DAException("OBJ_IS_BUSY");
            else
                _setBusy(true);
        }
    // False means the caller now holds the busy flag and must clear it on every path.
    return false;
}
/**
 *	Creates a new OnThreadActionDispatcher to handle the action.
 */
protected void _putOnBackgroundThread(String action, Object[] args) throws DAException {
    // The busy flag stays set until the action finishes or _handleException clears it.
    _currentAction = new OnThreadActionDispatcher(this, action, args);
}
/**
 *	Sets the _isBusyFlag.
 *
 * Fires "busy" PropertyChangeEvent.
 */
protected void _setBusy(boolean value) {
    // An unchanged value fires no event.
    if (value == _isBusyFlag)    // Do not change
        return;
    Boolean oldVal = new Boolean(_isBusyFlag);
    _isBusyFlag = value;
    firePropertyChange("busy",oldVal, new Boolean(_isBusyFlag));
}
public void addConnectionListener(ConnectionListener listener) {
    _connectSupport.addConnectionListener(listener);
}
public void addPropertyChangeListener(PropertyChangeListener listener) {
    _changes.addPropertyChangeListener(listener);
}
/**
 *	cancels the statement in progress
 */
public void cancel() throws DAException {
    // Does nothing unless executeSQL is in progress, since _stmt is non-null only then.
    java.sql.PreparedStatement stmt = _stmt;
    if (stmt != null) { 
        try {
            stmt.cancel();
            _connectSupport.fireCancelled();
        } catch (SQLException e) {
            throw new DAException("CANCEL_FAILED",e);
        }
    }
}
/**
 *	Commit the connect object.
 */
public void commit() throws DAException {
    try {
        getConnection().commit();
        _connectSupport.fireCommitted();
    } catch (SQLException e) {
        throw new DAException("COMMIT_FAILED",e);
    }
}
/**
 *	Create a connection with userid and password empty
 */
public void connect() throws DAException {
    connect(null, null);
}
/**
 * Create a Java SQL connect object under this URL.
 *
 */
public void connect (String username, String password) 
    throws DAException 
{
    // Check if busy
    if (!_onBackground() && isAsynchronous()) {
        // Returns at once with busy still set. The outcome arrives through ConnectionListener
        // events or _handleException.
        _putOnBackgroundThread("connect", new Object[] {username, password});
        return;
    }
        
    // If connect exists already, disconnect from it
    if (isConnected()) {
        // Reconnecting closes the old connection first. Errors there are ignored so the new
        // connect is still attempted.
        try{
            disconnect();
        }
        catch (Throwable exc) {
            // Ignore
        }
    }
    try {
        _loadDriver();    // Load the driver
        try {
            //	Make user and password available under standard properties.
            if (_currentURL == null)
                throw new DAException("NO_URL_SET");
            java.util.Properties propertiesToUse = _propertyInfo;
            if (username != null)
            {
                // Cloned so user and password never get written into the shared _propertyInfo.
                if (propertiesToUse == null)
                    propertiesToUse = new java.util.Properties();
                else
                    propertiesToUse = (java.util.Properties)_propertyInfo.clone();
                propertiesToUse.put("user", username);
                if (password != null)
                    propertiesToUse.put("password", password);
            }
            if (_currentURL.startsWith("jdbc:odbc"))
            {    // assume it is an Intersolv driver
                // Best-effort step: failure to set the license does not stop the connect.
                try {
                    Class licenseClass = Class.forName("COM.ibm.ivj.eab.data.SetLic");
                    licenseClass.getDeclaredMethod("SetIntersolvLicense", new Class[0]).invoke(licenseClass.newInstance(), new Object[0]);
                }
                catch (Throwable throwable) { 
                    // Unable to set the license; continue anyway.
                }
            }
            _connectObject = DriverManager.getConnection(_currentURL, propertiesToUse);
            //	Set the connection's read only option to what it was set prior to connection
            if(_connectObject.isReadOnly() != _isReadOnly)
                _connectObject.setReadOnly(_isReadOnly);
            _connectObject.setAutoCommit(_isAutoCommit);
            if (_isolationLevel != TRANSACTION_NOT_SET)
                _connectObject.setTransactionIsolation(_isolationLevel);
            try {
                // JDBC returns " " when identifier quoting is unsupported. That case becomes "",
                // and haveQuoteChar stays as it was.
                quoteChar = _connectObject.getMetaData().getIdentifierQuoteString();
                // A blank space means no quote char; convert it to an empty string.
                if (" ".equals(quoteChar))
                    quoteChar = "";    
                // A non-empty quote char means identifiers can be quoted
                if (!"".equals(quoteChar))
                    haveQuoteChar = true;
            }
            catch(SQLException exc) {
            // Ignore.  Some drivers throw here.
            }
        } catch (SQLException e) {
            throw new DAException("CONNECT_FAILED",e);
        }
    } finally {
        // Busy is cleared on every path, success or failure. Connected events fire only if a
        // Connection object is held.
        _setBusy(false);
        if (isConnected()) {
            firePropertyChange("connected", new Boolean(false), new Boolean(true));
            _connectSupport.fireConnected(getURL());
        }
    }
}
/**
 *	Disconnects the connect object.
 */
public void disconnect() throws DAException {
    // Captured before closing so the event's old value reflects the prior state.
    boolean valueBefore = isConnected();
    try {
        // When not connected, getConnection throws NO_CONNECT_EXIST, yet the finally block still
        // fires the disconnect events.
        getConnection().close();
    } catch (SQLException e) {
        throw new DAException("DISCONNECT_FAILED",e);
    } finally {
        // The reference is dropped and events fire even if close throws.
        _connectObject = null;
        firePropertyChange("connected",new Boolean(valueBefore),new Boolean(false));
        _connectSupport.fireDisconnected();
    }
}
/**
 *	Executes SQL statement and does NOT return results.
 *
 *	@param sql  Statement to be executed.
 */
public void executeSQL(String sql)
    throws DAException
{
    if (!_onBackground() && isAsynchronous()) {
        _putOnBackgroundThread("executeSQL", new Object[] {sql});
        return;
    }
    try {
        // Held in a field so cancel() on another thread can reach the running statement.
        _stmt = getConnection().prepareStatement(sql);
        _stmt.executeUpdate();
    } catch (SQLException e) {
        throw new DAException("EXECUTESQL_FAILED",e);
    } finally {
        // Cleared on success or failure. Because an exception skips past the finally block,
        // fireExecutedSQL runs only on success.
        java.sql.PreparedStatement stmt = _stmt;
        _stmt = null;
        if (stmt != null) {
            try {
                stmt.close();
            } catch (SQLException e) {
                // Ignore close errors.
            }
        }
        _setBusy(false);
    }
    _connectSupport.fireExecutedSQL();
}
/**
 *	Overridden to insure that any connection is closed.<p>
 */
public void finalize() {
    try {
        // If close fails, the connection tries a rollback and then closes again, ignoring any
        // further errors.
        if (_connectObject != null && !_connectObject.isClosed())
            _connectObject.close();
    } catch (SQLException e) {
        try {
            _connectObject.rollback();
            _connectObject.close();
        } catch ( SQLException e2) {}
    }
}
/**
 *	Fires property change events for instance to those listening
 */
protected void firePropertyChange (String propertyName, Object oldValue, Object newValue) {
    _changes.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Get the application datastore - 
 * 
 * return the application default datastore object.
 */
public static DatastoreJDBC getApplicationDatastore ()
{
    return _applicationDatastore;
}
/**
 *	returns the JDBC Connection.
 *	@return The Connection being used by this Datastore
 *	@see java.sql.Connection
 */
public Connection getConnection()
    throws DAException
{
    if (_connectObject == null)
        throw (new DAException ("NO_CONNECT_EXIST"));
    return _connectObject;
}
/**
 * Get the driver name.
 */
public String getDriver () {
    return _driver;
}
public java.util.Properties getProperties () {
    return _propertyInfo;
}
/**
 *	Returns the current transaction isolation level, even if connection is not open
 */
public int getTransactionIsolation () {
    int returnVal = _isolationLevel;
    // An explicitly set level wins. Otherwise the open connection is asked, and if that fails or
    // there is no connection the result is -1.
    if (_isolationLevel != TRANSACTION_NOT_SET) {
        returnVal = _isolationLevel;
    }
    else if (isConnected()) { 
        // Ask the connection if possible
        try {
            returnVal = getConnection().getTransactionIsolation();
        } catch (Throwable e) {
            returnVal = _isolationLevel;
        }
    }
    return returnVal;
}
/**
 * Get the URL.
 */
public String getURL () {
    return _currentURL;
}
/**
 *  Returns a boolean indicating whether the Datastore is
 *		currently executing actions asynchronously.
 *	Default is <code>false</code>.
 */
public boolean isAsynchronous() {
    return _isAsync;
}
/**
 *	Returns true if autocommit is set, false otherwise.
 */
public boolean isAutoCommit () {
    return _isAutoCommit;
}
/**
 *	Returns whether this datastore is currently executing action.
 */
public boolean isBusy() {
    return _isBusyFlag;
}
/**
 * Inform caller if this Datastore has any connection to the underlying
 * database.
 *
 * return boolean indicating if there's an active connection to the underlying
 * database by this datastore.
 */
public boolean isConnected () {
    boolean returnVal = false;
    // Connected means a Connection object is held; whether it is closed is not checked.
    if (_connectObject != null) {
        returnVal = true;
    }
    return returnVal;
}
/**
 *	Returns true if active connection can only be used for read opertions, false
 *		if write operations permitted.
 */
public boolean isReadOnly () {
    return _isReadOnly;
}
/**
 *	Reads the serialized state and registers this Datastore as the
 *  application datastore if none is set yet.
 */
private void readObject (java.io.ObjectInputStream s) 
    throws IOException, ClassNotFoundException 
{
    s.defaultReadObject();
    _changes = new DAPropertySupport(this);
    _connectSupport = new ConnectionSupport(this);
    // A deserialized instance claims the default only if none is set.
    if (getApplicationDatastore() == null)
        setApplicationDatastore(this);
}
public void removeConnectionListener(ConnectionListener listener)
{
    _connectSupport.removeConnectionListener(listener);
}
public void removePropertyChangeListener(PropertyChangeListener listener )
{
    _changes.removePropertyChangeListener(listener);
}
/**
 *	Rollback the current connect object.
 */
public void rollback() throws DAException {
    try {
        getConnection().rollback();
    } catch (SQLException e) {
        throw new DAException("ROLLBACK_FAILED",e);
    }
    // Fired only after a successful rollback.
    _connectSupport.fireRolledback();
}
/**
 * Set the datastore as the application default.
 */
public static void setApplicationDatastore (DatastoreJDBC newDefault) {
    // Accepts null, which clears the default.
    _applicationDatastore = newDefault;
}
/**
 * Set the datastore as the application default.
 */
public void setAsApplicationDatastore () {
    _applicationDatastore = this;
}
/**
 * Sets whether this Datastore should execute Agent Requests
 * asynchronously or whether it should wait until a request has
 * finished to return control to the initiating object.
 *	Default is <code>false</code>.
 */
public void setAsynchronous(boolean b) {
    boolean prev = _isAsync;
    _isAsync = b;
    firePropertyChange("asynchronous", new Boolean(prev), new Boolean(b));
}
/**
 * Sets the auto commit on this datastore connection.
 * If autocommit if false then the user would be responsible for any 
 * commits or rollbacks. 
 * 
 * parm autoCommit - <code>true</code> autocommit is on for this connection.
 * parm autoCommit - <code>false</code> autocommit is off for this connection.
 */
public void setAutoCommit (boolean autoCommit) throws DAException
{
    boolean oldAutoCommit = _isAutoCommit;
    // While connected, the cached value changes only if the driver accepts it. Otherwise it is
    // stored for the next connect.
    if (isConnected())
    {
        try {
            _connectObject.setAutoCommit(autoCommit);
            _isAutoCommit = autoCommit;
        } catch (SQLException e) {
            throw new DAException("SET_AUTOCOMMIT_FAILED",e);
        }
    }
    else
        _isAutoCommit = autoCommit; 
    // Set to be used on connect
    firePropertyChange("autoCommit", new Boolean(oldAutoCommit), new 
        Boolean(autoCommit));
}
/**
 *	This property specifies that value of the JDBC database driver class name.
 * @param driver <code>String</code> driver specific JDBC class.
 */
public void setDriver (String driver) {
    String oldDriver = _driver;
    // Reference check, then equals. Any change of name, including to or from null, forces a
    // reload; an equal string keeps the loaded flag.
    if (driver != _driver)
        _isDriverLoaded = false;
    else if (driver != null && _driver != null && !driver.equals(_driver))
        _isDriverLoaded = false;
    _driver = driver;
    firePropertyChange("driver",oldDriver,driver);
}
public void setProperties (java.util.Properties info) {
    java.util.Properties oldProperties = _propertyInfo;
    _propertyInfo = info;
    firePropertyChange("properties",oldProperties,info);
}
/**
 * sets whether this Datastore should generate read-only connects
 * by default. The default value, if this method is never called
 * is <code>false</code>.
 */
public void setReadOnly (boolean b) throws DAException {
    boolean oldReadOnly = _isReadOnly;
    if (isConnected())
    {
        try {
            _connectObject.setReadOnly(b);
            _isReadOnly = b;
        } catch (SQLException e) {
            throw new DAException("SET_READONLY_FAILED",e);
        }
    }
    else
        _isReadOnly = b; 
    // Set to be open with correct readonly
    firePropertyChange("readOnly", new Boolean(oldReadOnly), new Boolean(_isReadOnly));
}
/**
 * sets the transaction isolation level for the underlying data store
 */
public void setTransactionIsolation(int isolationLevel) throws DAException {
    int oldLevel = _isolationLevel;
    // NOT_SET is never pushed to an open connection. It is only stored, so the next connect keeps
    // the driver's default.
    if (isConnected() && (isolationLevel != TRANSACTION_NOT_SET))    // DEFAULT, do not set
    {
        try {
            _connectObject.setTransactionIsolation(isolationLevel);
            _isolationLevel = isolationLevel;
        } catch (SQLException e) {
            throw new DAException("SET_TRANS_ISOL_FAILED",e);
        }
    }
    else
        _isolationLevel = isolationLevel; 
    // Set to be used on connect
    firePropertyChange("transactionIsolation", new Integer(oldLevel), new Integer(isolationLevel));
}
/**
 * Sets the JDBC URL of the database to connect to.
 * @param URL - The JDBC URL.
 */
public void setURL (String URL) {
    String oldURL = _currentURL;
    _currentURL = URL;
    firePropertyChange("URL",oldURL,URL);
}
/**
 *	Returns a string description of the Datastore.
 *	@return The URL of the Datastore, prefixed with "URL: ".
 */
public String toString() {
    return "URL: " + _currentURL;
}
/**
 *	Writes the serializable state of this Datastore to the specified
 *	ObjectOutputStream.
 */
private void writeObject (java.io.ObjectOutputStream s) 
    throws IOException 
{
    // The connection, statement and busy flag are transient, so a deserialized datastore must
    // connect again.
    s.defaultWriteObject();
}
}
