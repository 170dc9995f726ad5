/*
 * Manages data sources bound under the jdbc name in a JNDI name server and gives them to
 * DataSourcesController as plain string arrays. actionPerformed sends add and update commands to
 * bindDataSource, which builds a JDBC or JTA data source from a DataSourceInfo and binds or
 * rebinds it, and sends remove commands to unbindDataSource. loadSettings calls lookupDataSources
 * to refill the dataSources table and the numberDataSources count from the server.
 * getDataSourceList then turns the table's keys into the returned name array, so the two fields
 * must stay in step. Each naming call builds a fresh initial context from getProviderURL, and
 * binding, unbinding and listing all first require the name server to be reported as started.
 */
package com.ibm.ivj.control.node;

import com.ibm.ejs.dbm.jdbcext.DataSourceImpl;
import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.ApplicationStatus;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.websphere.advanced.cm.factory.DataSourceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DataSourcesModel extends CommonModel
{

    private static final String    copyright         = "(c) Copyright Example Corporation 2000.";
    /**
     * Maps each short data-source name to a placeholder value. lookupDataSources fills it.
     */
    protected Hashtable            dataSources       = null;
    /**
     * Count of distinct keys put into dataSources. getDataSourceList sizes its result by this
     * number.
     */
    protected int                  numberDataSources = 0;
    protected InitialContext       initContext       = null;
    protected Context              jdbcContext       = null;
    /**
     * getProviderURL does not read this field; it builds its own value.
     */
    protected String               providerURL       = "iiop:///";

    public DataSourcesModel () {
        super();
        if (DebugConstants.getDump()) {
            System.out.println("Settings filename is : " + getSettingsFileName());
        }
    }

    /**
     * actionPerformed() - used to add/remove/update data sources
     *
     */
  public boolean actionPerformed (int actionType, String[] settings) throws ModelException {
    // Returns false for every command. ADD binds without overwriting and fails if the name is
    // already bound, while UPDATE rebinds and replaces the existing binding. Both need the ten
    // positional strings that createDataSource expects.
    if (actionType == ControllerActionCommandID.ADD_DATA_SOURCE) { // add new item
        Tracer.trace(this, "actionPerformed: adding a datasource...");
        try {
            bindDataSource(createDataSource(settings), false);
        } catch (ModelException exc) {
            throw exc;
        }
    } else if (actionType == ControllerActionCommandID.REMOVE_DATA_SOURCE) { // delete items
        Tracer.trace(this, "actionPerformed: removing a datasource...");
        try {
            // Only the first element is used as the name to unbind. An empty array throws
            // ArrayIndexOutOfBoundsException.
            unbindDataSource(settings[0]);
        } catch (ModelException exc) {
            throw exc;
        }
    } else if (actionType == ControllerActionCommandID.UPDATE_DATA_SOURCE) { // update item
        Tracer.trace(this, "actionPerformed: updating a datasource...");
        try {
            bindDataSource(createDataSource(settings), true);
        } catch (ModelException exc) {
            throw exc;
        }
    } else if (actionType == ControllerActionCommandID.GET_DETAILS_DATA_SOURCE) { // item details
        // The details command only writes a trace entry and changes nothing.
        Tracer.trace(this, "actionPerformed: datasource details...");
    } else if (actionType == 1) { // refresh
      // nothing to be done currently
    } else {
        System.out.println("DataSourcesModel.actionPerformed: Action " + actionType + " not understood.");

    }

    return false;
  }

  public void bindDataSource (final DataSourceInfo dsInfo, final boolean overwrite) throws ModelException {
        // This check runs before any naming call. Throwing NameServerNotStartedException lets the
        // controller show its specific message.
        if (!(NameServerRunner.getIsNameServerStarted())) {
            throw new NameServerNotStartedException();
        }
        // get the data source factory
        DataSourceFactory dsFactory = new DataSourceFactory();
        DataSource ds = null;
        Tracer.trace(this, "about to bind: " + dsInfo.toString());
        // Type 1 selects the factory's JTA (XA) data source. Any other type gets a plain JDBC data
        // source.
        if (dsInfo.getDbType() == 1) /*XA*/ {
            ds = dsFactory.createJTADataSource(dsInfo.getAttributes());
        } else {
            ds = dsFactory.createJDBCDataSource(dsInfo.getAttributes());
        }
        // bind throws a NamingException when the name is already taken, while rebind replaces an
        // existing binding. Either failure is wrapped in a ModelException.
        if (overwrite == false) {
            try {
                dsFactory.bindDataSource(getJdbcContext(), ds);
            } catch (NamingException nex) {
                Tracer.trace(null, "Binding the datasource failed: " + nex);
                throw new ModelException("Binding the datasource failed: \n" + nex);
            }
        } else {
            try {
                dsFactory.rebindDataSource(getJdbcContext(), ds);
            } catch (NamingException ne) {
                throw new ModelException("Rebinding the datasource failed: \n" + ne);
            }
        }
    }

    public DataSourceInfo createDataSource(String[] dsParams) throws ModelException {
        // The ten strings are passed to DataSourceInfo by position. Extra entries are ignored, and
        // a null or shorter array raises a ModelException.
        if ((dsParams != null) && (dsParams.length >= 10)) {
            return new DataSourceInfo(dsParams[0],
                                            dsParams[1],
                                            dsParams[2],
                                            dsParams[3],
                                            dsParams[4],
                                            dsParams[5],
                                            dsParams[6],
                                            dsParams[7],
                                            dsParams[8],
                                            dsParams[9]);
        } else {
            throw new ModelException("createDataSourceInfo: 10 arguments required");
        }
    }

    /**
     * Returns the settings file name.
     */
    public String generateSettingsFileName()
    {
        return "dataSources.properties";
    }
    
  public String[] getDataSourceList() throws ModelException {
        // Fills an array of exactly numberDataSources names from the table's keys, in Hashtable
        // enumeration order, which is unsorted. Text from the first dot on is dropped, so a key
        // "Sample.ds" yields "Sample". Keys stored by lookupDataSources are already cut this way,
        // so for them this step changes nothing.
        Enumeration dataSourceNames = getDataSources().keys();
        String[] dsList = new String[getNumberDataSources()];
        String dataSourceName = null;
        for (int i = 0; i < getNumberDataSources(); i++) {
            dataSourceName = (String)dataSourceNames.nextElement();
            if (dataSourceName.indexOf('.') > -1) {
                dsList[i] = dataSourceName.substring(0, dataSourceName.indexOf('.'));
            } else {
                dsList[i] = dataSourceName;
            }
        }

        return dsList;
    }

    public Hashtable getDataSources () {
        if (dataSources == null)
            dataSources = new Hashtable();
        return dataSources;
    }

  public DetailsObject getDetails (String dsName) {
        Tracer.trace(this, ":getDetails(" + dsName + ")");
        DataSourceInfo dsInfo = null;
        try {
            // Returns null when the name is unknown or the stored value can't be turned into a
            // DataSourceInfo. Such exceptions are printed, not thrown.
            Object ds = getDataSources().get(dsName);
            if (ds != null) {
                DataSourceImpl dataSourceImpl = (DataSourceImpl)ds;
                dsInfo = new DataSourceInfo(dataSourceImpl);
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
        return dsInfo;
    }

    protected javax.naming.Context getInitContext () throws ModelException {
        Tracer.trace(this, "getInitialContext : retrieving initial context");
        // Each call builds a new InitialContext from the naming factory class and the current
        // provider URL, and stores it in initContext, replacing any earlier one.
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial","com.ibm.ejs.ns.jndi.CNInitialContextFactory");
        env.put("java.naming.provider.url", getProviderURL());

        // Create the initial context.
        try {
            initContext = new InitialContext(env);
        } catch (NamingException e) {
            throw new InitialContextNotFoundException("Unable to create initial context\n " + e);
        }

        return initContext;
    }

    protected Context getJdbcContext() throws ModelException, NamingException {
        try {
            // If jdbc is not yet bound, it is created as a subcontext and looked up again. Each
            // getInitContext call opens a new initial context, so this path can build up to three.
            jdbcContext = (Context)getInitContext().lookup("jdbc");
        } catch (NameNotFoundException e) {
            getInitContext().createSubcontext("jdbc");
            jdbcContext = (Context)getInitContext().lookup("jdbc");
        }
        return jdbcContext;
    }

    protected int getNumberDataSources() {
        return numberDataSources;
    }

    /**
     * getProviderURL() - retrieves the provider URL for the name server
     */
    protected String getProviderURL () throws NameServerNotStartedException {
        // The result falls back to a URL with no host or port when the status-file check fails or
        // ejb.properties can't be read. This local variable hides the field of the same name,
        // which stays unchanged.
        String providerURL = "iiop:///";
        String  wasRoot = WebControlDynamicPathFactory.getWebSphereFullPath();
      if (ApplicationStatus.getIsAppRunning( wasRoot + File.separator + "temp" + File.separator + "ns.status")) {
        // extract from config file
        int port, defaultPort = 900;
        try {
            FileInputStream bootstrapPropertiesFile = new FileInputStream(wasRoot + File.separator + "ejb.properties");
            Properties bootstrapProperties = new Properties();
            try {
                bootstrapProperties.load(bootstrapPropertiesFile);
            } finally {
                // The stream is closed in finally, so the file handle is released even when load
                // throws.
                bootstrapPropertiesFile.close();
            }
            String portStr = bootstrapProperties.getProperty("port.bootstrap");
            try {
                // A missing property reaches parseInt as null, and like non-numeric text it falls
                // back to port 900.
                port = Integer.parseInt(portStr);
            } catch(Throwable ex) {
                Tracer.trace(null, "Unable to read the port from ejb.properties.  Setting it to " + defaultPort + ".");
                port = defaultPort;
            }
            providerURL = "iiop://localhost:" + port + "/";
        } catch(java.io.IOException ex) {}
      }
      return providerURL;

    }

    /**
     * Load all the settings for this model...
     */
    public String[] loadDefaultSettings()  throws IOException, ModelException
    {
        return loadSettings();
    }

    /**
     * loadSettings, retrieves a list of all datasources
     */
    public String[] loadSettings() throws IOException, ModelException
    {
        // Each call re-reads the name server rather than returning the cached table.
        try {
          // Get the datasources binded into the NS
          lookupDataSources();

          // parse them out and return
          return getDataSourceList();
        } catch (ModelException ex) {
            throw ex;
        }
    }

    /**
     * Looks up the data sources bound under the jdbc context, retrying once
     * after an unexpected error.
     */
    protected void lookupDataSources() throws ModelException {

        if (!(NameServerRunner.getIsNameServerStarted())) {
            throw new NameServerNotStartedException();
        }

        // tryAgain records one earlier unexpected failure, and bailOut, set at the start of that
        // second pass, ends the loop after it. A first Throwable therefore gives one retry, a
        // second becomes a ModelException, and a successful first pass exits at once.
        boolean tryAgain = false, bailOut = false;
        do {
            // Each pass starts with a new table, so names gathered in a failed pass don't carry
            // over.
            dataSources = new Hashtable();

            try {
                if (tryAgain) {
                    bailOut = true;
                }
                NamingEnumeration jdbcBindings = getInitContext().list("jdbc");
                NameClassPair dsInfo = null;
                String dsName = null;
                Object ds = null;
                numberDataSources = 0;
                while (jdbcBindings.hasMore()) {
                    dsInfo = (NameClassPair)jdbcBindings.next();
                    dsName = dsInfo.getName();
                    // Only the names are kept; the stored value is a placeholder Object, not the
                    // bound data source.
                    ds = new Object();
                    // store the DS under its short name
                    int tmpIndex = dsName.indexOf('.');
                    if (tmpIndex > -1) {
                        dsName = dsName.substring(0, tmpIndex);
                    }
                    // put returns non-null when the short name is already a key. For example,
                    // Sample.a and Sample.b both become Sample and are counted once, which keeps
                    // numberDataSources equal to the table size.
                    if (getDataSources().put(dsName, ds) == null) {
                        numberDataSources ++;
                    }
                }
            } catch (NameNotFoundException e) {
                // dont do anything here. This means that there are no ds's
            } catch (NamingException e) {
                // Naming errors other than a missing jdbc name are not retried. The cached
                // contexts are cleared before the error is reported.
                setJdbcContext(null);
                setInitContext(null);
                throw new ModelException(e.toString());
            } catch (Throwable e) {
                // The cached contexts are dropped before the single retry.
                setJdbcContext(null);
                setInitContext(null);
                if (tryAgain) {
                    throw new ModelException(e.toString());
                } else {
                    tryAgain = true;
                }
            }
        } while (tryAgain && !bailOut);
    }

    /**
     * Does nothing; no settings are written for the name server.
     */
    public synchronized void saveCurrentNameServerSettings() throws IOException {
    }

    /**
     * Save all settings.
     */
    public boolean saveSettings(String[] strArray)
    {
        // Nothing to be done here...
        return true;
    }

    protected void setInitContext(InitialContext initCtx) {
        initContext = initCtx;
    }

    protected void setJdbcContext(Context jdbcInitctx) {
        jdbcContext = jdbcInitctx;
    }
    protected void setProviderURL(String url) {
        providerURL = url;
    }

    /**
     * unbindDataSource, removes a data source from the name server
     * by unbinding it from the jdbc context
     */
    public void unbindDataSource(String dsName) throws ModelException {
        if (!(NameServerRunner.getIsNameServerStarted())) {
            throw new NameServerNotStartedException();
        }
        try {
            // The name is unbound relative to the jdbc subcontext, so "Sample" removes
            // jdbc/Sample. getJdbcContext creates that subcontext if it is missing.
            getJdbcContext().unbind(dsName);
        } catch (NamingException ne) {
            Tracer.trace(null, "Unable to unbind jdbc/" + dsName + "   " + ne);
            throw new ModelException("Unable to unbind \"jdbc/" + dsName + "\n " + ne);
        }
    }
}
