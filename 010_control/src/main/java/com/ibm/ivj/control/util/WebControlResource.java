package com.ibm.ivj.control.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

public class WebControlResource 
{	
	private static final String copyright = "(c) Copyright IBM Corporation 2000.";

	PropertyResourceBundle webErrorResourceBundle;
	PropertyResourceBundle webToolResourceBundle;
	PropertyResourceBundle databaseDriversResourceBundle;

  private static final String []defaultDbDriverList = {
    "COM.ibm.db2.jdbc.app.DB2Driver",
    "COM.ibm.db2.jdbc.net.DB2Driver",
    "com.ibm.as400.access.AS400JDBCDriver",
    "oracle.jdbc.driver.OracleDriver",
    "com.sybase.jdbc2.jdbc.SybDriver",
    "sun.jdbc.odbc.JdbcOdbcDriver"
  };
  
  /*
   * The default constructor.  Read in the ErrorLabel.properties
   * and ToolLabel.properties resource files.
   */
  public WebControlResource () {
		String sep = File.separator;

		/*
		 * Read in the resource from a properties file.
		 */
		boolean doAgain = true;
		boolean defaultLocale = false;
		FileInputStream fileInputStream = null;
		String fileName = new StringBuffer("com").append(sep).append("ibm").
                append(sep).append("ivj").append(sep).append("control").
                    append(sep).append("ErrorLabel_").append(Locale.getDefault().toString()).append(".properties").toString();
		
		// ErrorLabel_<default locale>.properties is tried first, then ErrorLabel.properties, both
		// under getWebControlFullPath. If both fail the bundle stays null, and lookups through it
		// return a single space.
		while (doAgain) {
			if (defaultLocale) {
        fileName = new StringBuffer("com").append(sep).append("ibm").
                    append(sep).append("ivj").append(sep).append("control").append(sep).
                        append("ErrorLabel.properties").toString();
      }

			Properties myProperties = System.getProperties ();
			String resPath = WebControlDynamicPathFactory.getWebControlFullPath ();
			// Every construction rewrites the JVM-wide user.dir property to the web control path,
			// and that change is visible to all code in the process.
			myProperties.put ("user.dir",resPath);
			System.setProperties (myProperties);
			// On the retry the name is rebuilt from scratch just above, so the path prefix is
			// applied only once per attempt.
			fileName = resPath + sep + fileName;
			
			try {
				fileInputStream = new FileInputStream(new File(fileName));
				webErrorResourceBundle = new PropertyResourceBundle(fileInputStream);
				fileInputStream.close();
				
				/*
				 * All is well, so exit the loop.
				 */
				doAgain = false;
			} catch (FileNotFoundException fnfe) {
				/*
				 * Try now using the ErrorLabel.properties file if
				 * it hasn't already been attempted.  Otherwise give up.
				 */
				if (!defaultLocale) {
					defaultLocale = true;
				} else {
					doAgain = false;
					System.out.println ("Cannot open the resource file: " + fileName);
				}
			} catch (IOException ioe) {
				/*
				 * Try now using the ErrorLabel.properties file if
				 * it hasn't already been attempted.  Otherwise give up.
				 */
				if (!defaultLocale) {
					defaultLocale = true;
				} else {
					doAgain = false;
					System.out.println ("Cannot open the resource file: " + fileName);
				}
			}
		}
		
		/*
		 * Read in the resource from the ToolLabel.properties file.
		 */
		doAgain = true;
		defaultLocale = false;
		fileInputStream = null;
		fileName = new StringBuffer("com").append(sep).append("ibm").
                append(sep).append("ivj").append(sep).append("control").
                    append(sep).append("ToolLabel_").append(Locale.getDefault().toString()).append(".properties").toString();
		// ToolLabel goes through the same two-step lookup as ErrorLabel, and if both files fail
		// webToolResourceBundle stays null.
		while (doAgain) {
			if (defaultLocale) {
			  fileName = new StringBuffer("com").append(sep).append("ibm").
                append(sep).append("ivj").append(sep).append("control").
                    append(sep).append("ToolLabel.properties").toString();
      }

			String resPath = WebControlDynamicPathFactory.getWebControlFullPath ();
			fileName = resPath + sep + fileName;
									
			try {
				fileInputStream = new FileInputStream(new File(fileName));
				webToolResourceBundle = new PropertyResourceBundle(fileInputStream);
				fileInputStream.close();
				
				/*
				 * All is well, so exit the loop.
				 */
				doAgain = false;
			} catch (FileNotFoundException fnfe) {
				/*
				 * Try now using the ToolLabel.properties file if
				 * it hasn't already been attempted.  Otherwise give up.
				 */
				if (!defaultLocale) {
					defaultLocale = true;
				} else {
					doAgain = false;
					System.out.println ("Cannot open the resource file: " + fileName);
				}
			} catch (IOException ioe) {
				/*
				 * Try now using the ToolLabel.properties file if
				 * it hasn't already been attempted.  Otherwise give up.
				 */
				if (!defaultLocale) {
					defaultLocale = true;
				} else {
					doAgain = false;
					System.out.println ("Cannot open the resource file: " + fileName);
				}
			}
		}
  }
  /*
   * Get an error string from the ErrorLabel.properties file.
   */
public String getErrorStr(String resource) {
	return getLabelStr (resource, webErrorResourceBundle, "ErrorLabel");
}
    /*
     * Get an error string from the ErrorLabel.properties file.
     */
    public String getErrorStr(String resource, boolean forceError) {
        return getLabelStr (resource, forceError, webErrorResourceBundle, "ErrorLabel");
    }
/*
 * Get an error string from the properties file.
 */
public String getLabelStr(String resource, PropertyResourceBundle bundle, String propertyFile) {
	// A missing key or a null bundle yields a single space, never null, and only prints a message
	// to standard output.
	String s = " ";
    try 
      { s = bundle.getString (resource); } 
    catch (MissingResourceException mre) 
      { System.out.println ("Cannot find the resource: " + resource + "\n\tfrom the resource file: com.ibm.ivj.control."+propertyFile); }
    catch (NullPointerException npe) { System.out.println ("Cannot find the resource: " + resource + "\n\tfrom the resource file: com.ibm.ivj.control."+propertyFile); }
	return s;
}
/*
 * Get an error string from the properties file.
 */
public String getLabelStr(String resource, boolean forceError, PropertyResourceBundle bundle,
        String propertyFile)
{
	// A missing key or a null bundle gives the same single-space result as the overload above.
	String s = " ";
    
    try 
      { s = bundle.getString (resource); } 
    catch (MissingResourceException mre) 
    { System.out.println ("Cannot find the resource: " + resource + "\n\tfrom the resource file: com.ibm.ivj.control."+propertyFile); }
    catch (NullPointerException npe) { System.out.println ("Cannot find the resource: " + resource + "\n\tfrom the resource file: com.ibm.ivj.control."+propertyFile); }
	return s;
}

    /**
     * Get the static db driver list.
     */
    public static String [] getStaticDBList() {
        String [] drivers = null;
            String driverList = null;
      int defLen = defaultDbDriverList.length;
		  ResourceBundle rb;
      try {
        // A missing bundle or a missing "drivers" key falls back to defaultDbDriverList. The value
        // is split on ";", so "a;b" gives two drivers.
        rb = ResourceBundle.getBundle("com.ibm.ivj.control.dbdrivers");
        driverList = rb.getString("drivers");
        drivers = parseDelimitedList(";", driverList);
        if (drivers == null) drivers = defaultDbDriverList;
      }
      catch (MissingResourceException mre) {
        String msg = "Cannot find the database list com.ibm.ivj.control.dbdrivers.properties" +
                     ". Using the default\n\t" + mre;
        Tracer.trace(null, msg);
        // The shared static array itself is returned, not a copy, so a caller writing into it
        // changes the default for later calls.
        drivers = defaultDbDriverList;
      }

      return drivers;
    }
public static String getStaticErrorStr(String resource) {
	return getStaticLabelStr (resource, "ErrorLabel");
}
public static String getStaticErrorStr(String resource, boolean forceError) {
	return getStaticLabelStr (resource, forceError, "ErrorLabel");
}
public static String getStaticLabelStr(String resource, String propertyFile) {
	ResourceBundle rb;
	String s = " ";

	try {
		Locale loc = Locale.getDefault();
		
		// This overload uses the standard classpath bundle lookup for the default locale,
		// including its fallback to the base bundle, while the other overload reads files
		// directly. A miss returns a single space.
		rb = ResourceBundle.getBundle("com.ibm.ivj.control."+propertyFile, loc);
		s = rb.getString(resource);
	} catch ( MissingResourceException mre) {
		System.out.println ("Cannot find the resource: " + resource + "\n\tfrom the resource file: com.ibm.ivj.control."+propertyFile);
	}
	return s;
}
/*
 * Get an error string from the properties file.
 */
public static String getStaticLabelStr(String resource, boolean forceError, String propertyFile) {
	/*
	 * Read in the resource from a properties file.
	 */
	boolean doAgain = true;
	boolean defaultLocale = false;
	FileInputStream fileInputStream = null;
	String fileName = "com" + File.separator + "ibm" + File.separator +
                      "ivj" + File.separator + "control" + File.separator + propertyFile +
                      "_" + Locale.getDefault().toString() + ".properties";
	PropertyResourceBundle myResourceBundle = null;
	String s = " ";
	
	while (doAgain) {
		// The name is rebuilt here without the locale part before any prefix is added, so the
		// prefix is never doubled on the second attempt.
		if (defaultLocale) fileName = "com" + File.separator + "ibm" + File.separator +
                                      "ivj" + File.separator + "control" + File.separator + propertyFile + ".properties";

		/*
		 * Set the new location path and open a FileInputStream in that location.
		 */
		if (forceError) {
			Properties myProperties = System.getProperties ();
			String resPath = WebControlDynamicPathFactory.getWebControlFullPath ();
			myProperties.put ("user.dir",resPath);
			System.setProperties (myProperties);
			fileName = resPath + File.separator + fileName;
		}
			
		try {
			fileInputStream = new FileInputStream(new File(fileName));
			myResourceBundle = new PropertyResourceBundle(fileInputStream);
			
			fileInputStream.close();
			s = myResourceBundle.getString (resource);
			
			/*
			 * All is well, so exit the loop.
			 */
			doAgain = false;
		} catch (FileNotFoundException fnfe) {
			/*
			 * Try now using the properties file without the locale if
			 * it hasn't already been attempted.  Otherwise give up.
			 */
			if (!defaultLocale) {
				defaultLocale = true;
			} else {
				doAgain = false;
				System.out.println ("Cannot open the resource file: " + fileName);
			}
		} catch (IOException ioe) {
			/*
			 * Try now using the properties file without the locale if
			 * it hasn't already been attempted.  Otherwise give up.
			 */
			if (!defaultLocale) {
				defaultLocale = true;
			} else {
				doAgain = false;
				System.out.println ("Cannot open the resource file: " + fileName);
			}
		} catch (MissingResourceException mre) {
			doAgain = false;
			System.out.println ("Cannot find the resource: " + resource + "\n\tfrom the resource file: " + fileName);
		}
	}
		return s;
}

    /**
     * Get the static list of comm ports.
     */
    public static int [] getStaticServerCommPorts() {
        // These defaults are used when the server bundle or its commPorts key is missing.
        int []ports = {13131, 13132, 13133, 13134, 13135};
        
        String [] portStrs = null;
        String portList = null;
        ResourceBundle rb;
        try {
            rb =
            ResourceBundle.getBundle("com.ibm.ivj.control.server");
            portList = rb.getString("commPorts");
            portStrs = parseDelimitedList(";", portList);
            // Each entry that does not parse becomes 13131. "13140;x;" gives {13140, 13131}, and
            // an empty value gives a zero-length array rather than the defaults.
            if (portStrs != null) {
                ports = new int[portStrs.length];
                for (int i=0; i<portStrs.length; i++) {
                    try { ports[i] = Integer.parseInt(portStrs[i]); }
                    catch (Throwable e) {
                        System.out.println("Can't convert " + portStrs[i] + " to an int.");
                        ports[i] = 13131;
                    }
                }
            }
        }
        catch (MissingResourceException e) {
            String msg = "getStaticServerCommPorts: t\n\t" + e;
            Tracer.trace(null, msg);
        }
        
        return ports;
    }
public static String getStaticToolStr(String resource) {
	return getStaticLabelStr(resource,"ToolLabel");
}
public static String getStaticToolStr(String resource, boolean forceError) {
	return getStaticLabelStr(resource, forceError, "ToolLabel");
}
/*
 * Get a tool label from the ToolLabel.properties file.
 */
public String getToolStr(String resource) {
	return getLabelStr (resource, webToolResourceBundle, "ToolLabel");
}
/*
 * Get a tool label from the ToolLabel.properties file.
 */
public String getToolStr(String resource, boolean forceError) {
	return getLabelStr (resource, forceError, webToolResourceBundle, "ToolLabel");
}

/*
 * Parse a string that is composed of multiple elements separated by the delimiter.
 */
public static String [] parseDelimitedList(String delimiter, String line) {
	String [] tokens = null;
	Vector v;
	int index;
	
	// Null inputs give null, while any non-null line gives an array, possibly of length zero.
	if ((delimiter==null) || (line==null)) return tokens;
	
	if (line != null) {
		v = new Vector();
		
		// Each cut skips exactly one character past the match, so the delimiter is taken as one
		// character long. "a;b;" yields {"a","b"}, because only an empty last piece is dropped.
		// ";a" yields {"","a"}, and "" yields a zero-length array.
		while((index = line.indexOf(delimiter)) >= 0) {
			v.add(line.substring(0, index));
			line = line.substring(index + 1);
		}
		
		/*
		 * Add the last token if it is not empty.
		 */
		if ((line != null) && (line.length() > 0)) v.add(line);
		
		/*
		 * Populate the return array.
		 */
		tokens = new String[v.size()];
		for (int i=0; i<v.size(); i++) {
			tokens[i] = (String)v.elementAt(i);
		}
	}
	
	return tokens;
}
/*
 * Read the dbdrivers.properties file.
 */
private void readDatabaseResourceBundle () {
	String sep = File.separator;
	String fileName;
	FileInputStream fileInputStream = null;
	
	/*
	 * Read in the resource from a properties file.
	 */
	fileName = new StringBuffer("com").append(sep).append("ibm").append(sep).append("ivj").
                    append(sep).append("control").append(sep).append("dbdrivers.properties").toString();
	System.getProperties ();
	String resPath = WebControlDynamicPathFactory.getWebControlFullPath ();
	fileName = resPath + sep + fileName;
	
	// On failure databaseDriversResourceBundle stays null and the error is only traced.
	try {
		fileInputStream = new FileInputStream(new File(fileName));
		databaseDriversResourceBundle = new PropertyResourceBundle(fileInputStream);
	} catch (FileNotFoundException fnfe) {
		Tracer.trace (this, "Cannot open the resource file: " + fileName + "\n\t" + fnfe);
	} catch (IOException ioe) {
		Tracer.trace (this, "Cannot open the resource file: " + fileName + "\n\t" + ioe);
	}
	
	return;
}
}
