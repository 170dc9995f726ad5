package com.ibm.ivb.jface;

import com.ibm.ivb.jface.config.ConfigFileException;
import com.ibm.ivb.jface.config.Configuration;
import com.ibm.ivb.jface.config.ConfigurationFactory;
import com.ibm.ivb.jface.config.DataBlock;
import com.ibm.ivb.jface.config.ModelDescription;
import com.ibm.ivb.jface.config.UserDefinedIterator;
import com.ibm.ivb.jface.parts.JFaceUIManager;
import com.ibm.ivb.jface.util.Profile;

import java.awt.Color;
import java.awt.SystemColor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.event.HyperlinkListener;

/**
 * This is the main class to supply application services within a Parts
 * application.
 */
public class Application implements ConfigurationFactory
{
  private static final String kCBIBMCopyright =
    "(c) Copyright Sample Works 1998";

  // Application is Singleton
  private static Application application = null;
  // applications registered by key, see getApplication(String)
  private static Hashtable applications = null;
  private static int appCnt = 0;
  private String key = "default";
  private String resourceFileName = "Application";
  private ResourceBundle resources;

  // List of configurations
  private Hashtable     configurations;
  private String        defaultConfigName = "default";
  private String        workingConfigName = "working";
  private String        currentConfiguration = defaultConfigName;

  // Application homes and current configuration
  private String home = ".";
  private String phome;
  private Configuration cbd;

  // Profile which stores pane properties
  private Profile       profile;
  static String         systemProfileName = "Workbook.ini";
  private SystemProfile systemProfile = new SystemProfile();
  private String        profileName   = "Panes.ini";
  private HelpHandler   hhandler;
  private boolean       configVisible = true;
  private boolean       lafVisible = true;
  private boolean       inApplet = false;
  private Vector        tools;
  private Icon          emptyIcon;
  private Icon          brandIcon;
  private String        brandURL;
  private HyperlinkListener brandListener;

  private ConfigurationFactory cf = this;
  boolean profileLoaded = false;
  boolean informMissing = true;
 
  // internal fields for menu resource parsing
  static Object[] receiver = null;
  static Hashtable keyMapping = null;

  /**
   * Model instances keyed by their model description
   */
  Hashtable models;
  AbstractModel defaultModel;
  boolean hhandlerInitialized = false;

  /**
   * Protected constructor for Singleton
   */
  protected Application ()
  {
    configurations = new Hashtable();
    profile = new Profile();
    hhandler = new HelpHandler();
    // Each construction replaces the process-wide Swing focus manager.
    FocusManager.setCurrentManager(new JFaceFocusManager());
  }

  /**
   * Adds a tool to the list of available application tools.
   *
   * @param tool The utility to add to the list of tools.
   */
  void addTool (Tool tool)
  {
    if (tools == null)
      tools = new Vector();
    tools.addElement(tool);
  }

  /**
   * Checks the timestamp of a configuration. The name is mapped to a
   * file in the home or protected home directory, using the
   * ConfigurationSuffix resource as file suffix.
   *
   * @param name    The name of the configuration.
   * @param uphome  Use the protected home if true.
   * @return        The last modification date of the configuration file,
   *                -1 if the home directory is not usable.
   */
  long checkConfigTimeStamp (String name, boolean uphome)
  {
    File s = null;
    File f = null;

    try {
      // The looked-up value is not used here; the call only loads resources on first use and may
      // log a missing key.
      getString("ConfigurationDir");
      String homeName = uphome ? getProtectedHome() : getHome();
     
      // An empty home (for example an unset protected home) means "no location" and yields -1.
      if (homeName.length() == 0) {
        return -1L;
      }
    
      s = new File(homeName);
      if (!s.isDirectory()) {
        return -1L;
      }
    } catch (NullPointerException npe) {
      return -1L;
    }

    try {
      f = new File(s, name + getConfigurationSuffix());
    } catch (NullPointerException npe) {
      return -1L;
    }
    // File.lastModified returns 0 when the file does not exist, which the caller treats like -1.
    return f.lastModified();
  }
  
  /**
   * Compares two timestamps for two configurations.
   * 
   * @param name1   Name of first configuration.
   * @param name2   Name of 2nd configuration.
   * @return        The name of the younger configuration.
   */
  String checkConfigTimeStamps (String name1, String name2)
  {
    long t1 = checkConfigTimeStamp (name1, false);
    // A timestamp of 0 or -1 means not found in home, so the protected home is tried next.
    if (t1 <= 0)
      t1 = checkConfigTimeStamp (name1, true);
    long t2 = checkConfigTimeStamp (name2, false);
    if (t2 <= 0)
      t2 = checkConfigTimeStamp (name2, true);
    // On a tie, or when neither exists, name2 wins.
    if (t1 > t2)
      return name1;
    return name2;
  }
  
  /**
   * Creates a Configuration object. Used by ConfigurationFactory.
   * Override this method if you want to have your own configuration object
   * in your parts application.
   * 
   * @return New Configuration object.
   */
  public Configuration createConfiguration ()
  {
    return new Configuration();
  }

  /**
   * Create a properly initialized JLabel for a resource key.
   *
   * @param key The resource key to use.
   * @return The new JLabel for the given key.
   */
  public JLabel createLabel (String key)
  {
    JLabel l = new JLabel();

    // Try to translate the key first.
    getString(key);
    // The receiver array is static and shared by all instances, so concurrent parsing from several
    // threads mixes results.
    if (receiver == null)
      receiver = new Object[3];
    if ((parseMenuResource(key, receiver))) {
      l.setText((String)receiver[0]);
      if (receiver[1] != null) {
        l.setDisplayedMnemonic(((Character)receiver[1]).charValue());
      }
    } else {
      l.setText(key);
    }
    return l;
  }

  /**
   * Cleans up and calls System.exit(int)
   *
   * @param code The exit code for the system.
   */
  public void exit (int code)
  {
    exitApplication(code);
    // In an applet the JVM belongs to the browser, so it is not terminated.
    if (!isInApplet())
      System.exit(code);
  }

  /**
   * Cleans up but not call System.exit()
   *
   * @param code The exit code for the system.
   */
  public void exitApplication (int code)
  {
    // Applets skip all persistence because file writes need sandbox permissions.
    if (!isInApplet()) {
      if (cbd != null)
        saveConfiguration(cbd);
      saveProfile();
      saveSystemProfile();
    }
    if (hhandler != null)
      hhandler.shutdown();

    // Models shut down last, after the configuration and profiles are saved.
    shutdownModels();
  }

  /**
   * Retrieves the singleton Application instance. This is the
   * main entry point for the complete parts mechanism.
   *
   * @return The application singleton instance.
   */
  public static Application getApplication ()
  {
    // Lazy and unsynchronized; concurrent first calls can create two instances.
    if (application == null)
      application = new Application();
    return application;
  }

  /**
   * Retrieves an instance of application and marks it as independent
   * application using <b>appKey</b>.
   *
   * @param appKey A unique key identifying this application.
   * @return An instance for given key.
   */
  public static Application getApplication (String appKey)
  {
    if (applications == null)
      applications = new Hashtable();

    // Keyed instances are separate from the singleton that getApplication() returns.
    Application a = (Application)applications.get(appKey);
    if (a == null) {
      a = new Application();
      a.setKey(appKey);
      applications.put(appKey, a);
    }
    return a;
  }

  /**
   * Get the hyperlink listener for this application.
   * Your code may provide a brand icon for an application, supplying a URL.
   *
   * @return The hyperlink listener for the brand icon URL.
   */
  public HyperlinkListener getBrandHyperlinkListener ()
  {
    return brandListener;
  }

  /**
   * Get the brand icon for the application.
   *
   * @return The brand icon for the application.
   */
  public Icon getBrandIcon ()
  {
    return brandIcon;
  }

  /**
   * Get the URL to which the brand icon points.
   *
   * @return The brand icon's URL.
   */
  public String getBrandURL ()
  {
    return brandURL;
  }

  /**
   * Create an initialized CheckBoxMenuItemData object.
   *
   * @param key The key to use.
   * @return An initialized CheckBoxMenuItemData object.
   */
  public MenuItemData getCheckBoxMenuItemData (String key)
  {
    if (receiver == null)
      receiver = new Object[3];
    // Cleared because parseMenuResource overwrites all three slots only on success; it does this
    // on failure too, so the reset is redundant but harmless.
    receiver[0] = null;
    receiver[1] = null;
    receiver[2] = null;
    MenuItemData mid;
    if ((parseMenuResource(key, receiver))) {
      mid = new CheckBoxMenuItemData((String)receiver[0]);
      mid.setActionCommand(key);
      if (receiver[1] != null) {
        mid.setMnemonic(((Character)receiver[1]).charValue());
      }
      if (receiver[2] != null) {
        mid.setAccelerator((KeyStroke)receiver[2]);
      }
    } else {
      mid = new CheckBoxMenuItemData(key);
      mid.setActionCommand(key);
    }
    // The empty icon is set even when it is null, which removes any icon.
    mid.setIcon(emptyIcon);
    mid.setDisabledIcon(emptyIcon);
    return mid;
  }

  /**
   * Gets the system-wide common background for all JFaceComponent
   * objects.
   *
   * @return The Color for the system-wide common background.
   */
  public Color getCommonBackground ()
  {
    return SystemColor.control;
  }

  /**
   * Returns the configuration from the appropriate file.
   * 
   * @param fileName    Name of the configuration to be loaded.
   * @return Configuration object.
   * @see #createConfiguration
   */
  public Configuration getConfiguration (String fileName)
  {
    Configuration config = null;
    // Results are cached by name; a file changed on disk after the first load is not re-read.
    config = (Configuration) configurations.get (fileName);
    if (config == null) {
      config = loadConfiguration(fileName, false);
      if (config != null) {
        configurations.put (fileName, config);
      } else {
        // check if this is working copy - if so try default
        if (fileName.equals (getWorkingConfigFileName ())) {
          return getConfiguration (getDefaultConfigFileName ());
        }
        // try to load it from protected home
        config = loadConfiguration(fileName, true);
        if (config != null) {
          configurations.put (fileName, config);
        }
      }
    }
    // A failed load is not cached, so every later call retries the file system.
    if (config == null) {
      System.out.println ("Cannot load configuration: " + fileName);
    }
    return config;
  }
 
  /**
   * Retrieves the ConfigurationFactory which can make Configuration
   * objects.
   * 
   * @return The current Configuration factory.
   * @see #setConfigurationFactory
   */
  public ConfigurationFactory getConfigurationFactory ()
  {
    return cf;
  }
  
  /**
   * Retrieves the configuration suffix as defined in the
   * application resources, ".cfg" if none is defined.
   * 
   * @return The configuration file suffix.
   */
  private String getConfigurationSuffix ()
  {
    String s = getString("ConfigurationSuffix");
    // getString returns "?" for a missing key and "" when resources are absent; both
    // yield ".cfg".
    return (s.length() > 0 && !s.equals("?")) ? s : ".cfg";
  }
  
  /**
   * Retrieves the current configuration name.
   * 
   * @return The name of the current configuration.
   * @see #setCurrentConfiguration
   */
  public String getCurrentConfiguration ()
  {
    if (cbd == null) {
      cbd = getConfiguration (currentConfiguration);
      // Records the configuration name only on first resolution, even if loading returned null.
      systemProfile.setValue("_JFaceCurrentConfiguration", currentConfiguration);
    }
    return currentConfiguration;
  }
  
  /**
   * Retrieves a data block from the current configuration. 
   * Returns null if none is found.
   * 
   * @param configName  The configuration name from which 
   *      a datablock is to be retrieved.
   * @param subsectionName The name of the subsection containing 
   *      the datablock.
   * @return The data block from the configuration. 
   *      Null if a data block could not be found. 
   * @see Configuration#findDataBlock
   */
  public DataBlock getDataBlock (String configName, String subsectionName)
  {
    if (cbd == null)
      cbd = getConfiguration (currentConfiguration);
    if (cbd == null)
      return null;
    return cbd.findDataBlock (configName, subsectionName);
  }
  
  /**
   * Retrieves the name of the (read-only) default configuration.
   * 
   * @return The default configuration name.
   * @see #setDefaultConfigFileName
   */
  public String getDefaultConfigFileName ()
  {
    return defaultConfigName;
  }
  
  /**
   * Returns an instance of this application's default model.
   * This model is based on the specification given in the current configuration.
   *
   * @return The default model for the application based on the current
   *         configuration.  Returns null if a model cannot be found
   *         in the configuration.
   */
  public AbstractModel getDefaultModel ()
  {
    if (defaultModel != null)
      // the default model has been retrieved once before
      return defaultModel;
    if (cbd == null)
      cbd = getConfiguration (currentConfiguration);
    if (cbd == null)
      return null;
    ModelDescription md = cbd.getDefaultModel ();
    if (md == null)
      return null;
    defaultModel = getModelInstance (md);
    return defaultModel;
  }

  /**
   * Get the Icon to be used for empty item data. Default is null for no icon.
   *
   * @return The Icon to be used for empty item data, default is null.
   */
  public Icon getEmptyMenuItemIcon ()
  {
    return emptyIcon;
  }

  /**
   * Retrieves the full profile name including its path.
   *
   * @param uphome  If true, the full profile name is taken from
   *                getProtectedHome, otherwise from getHome.
   * @return        The profile's full name.
   */
  private String getFullProfileName (boolean uphome)
  {
    StringBuffer sb = new StringBuffer ();
    sb.append (uphome ? getProtectedHome() : getHome());
    sb.append (inApplet ? "/" : File.separator);
    sb.append (profileName);
    return sb.toString ();
  }

  /**
   * Retrieves the full name of the system profile with a fully
   * qualified path. The path is taken from getHome or getProtectedHome.
   *
   * @param uphome  If true, the full profile name is taken from
   *                getProtectedHome, otherwise from getHome.
   * @return        The full path of the system profile.
   */
  private String getFullSystemProfileName (boolean uphome)
  {
    StringBuffer sb = new StringBuffer ();
    sb.append (uphome ? getProtectedHome() : getHome());
    sb.append (inApplet ? "/" : File.separator);
    sb.append (systemProfileName);
    return sb.toString ();
  }

  /**
   * Retrieves the current help handler used by pane windows.
   * On first use the handler is initialized from the system profile.
   *
   * @return The current help handler.
   * @see HelpHandler
   */
  public HelpHandler getHelpHandler ()
  {
    if (!hhandlerInitialized) {
      hhandler.initializeFromProfile(systemProfile);
      hhandlerInitialized = true;
    }
    return hhandler;
  }

  /**
   * Retrieves the current home.
   *
   * @return The current home directory.
   * @see #setHome
   */
  public String getHome ()
  {
    return home;
  }

  /**
   * Get the application's key which in turn is used for applications provided
   * and reused by JFace.
   *
   * @return The application key.
   */
  public final String getKey ()
  {
    return key;
  }

  /**
   * Convert a virtual key into an integer. If the name can be parsed
   * to an integer (VK_0 - VK_9, VK_A - VK_Z) that number is returned.
   *
   * @param key The name of the key to be returned as an integer.
   * @return Either the parsed integer or the integer equivalent of the
   *         VK name, 0 otherwise.
   */
  static int getKeyMap (String key)
  {
    String temp = key.toUpperCase();
    if (!temp.substring(0, 2).equals("VK"))
      return 0;

    // Check for single A - Z keys, and for single digit 0 - 9
    char c = temp.charAt(3);
    // "VK_A" or "VK_7" returns the character code itself, which matches the KeyEvent VK_ codes for
    // letters and digits.
    if (temp.length() == 4) {
      if ((c >= '0') && (c <= '9')) {
        return (int)c;
      }
      if ((c >= 'A') && (c <= 'Z')) {
        return (int)c;
      }
    }

    // The table is built once and shared by all Application instances because keyMapping is
    // static.
    if (keyMapping == null) {
      keyMapping = new Hashtable();
      keyMapping.put("VK_ACCEPT", new Integer(KeyEvent.VK_ACCEPT));
      keyMapping.put("VK_ADD", new Integer(KeyEvent.VK_ADD));
      keyMapping.put("VK_BACK_QUOTE", new Integer(KeyEvent.VK_BACK_QUOTE));
      keyMapping.put("VK_BACK_SLASH", new Integer(KeyEvent.VK_BACK_SLASH));
      keyMapping.put("VK_BACK_SPACE", new Integer(KeyEvent.VK_BACK_SPACE));
      keyMapping.put("VK_CANCEL", new Integer(KeyEvent.VK_CANCEL));
      keyMapping.put("VK_CAPS_LOCK", new Integer(KeyEvent.VK_CAPS_LOCK));
      keyMapping.put("VK_CLEAR", new Integer(KeyEvent.VK_CLEAR));
      keyMapping.put("VK_CLOSE_BRACKET", new Integer(KeyEvent.VK_CLOSE_BRACKET));
      keyMapping.put("VK_COMMA", new Integer(KeyEvent.VK_COMMA));
      keyMapping.put("VK_CONVERT", new Integer(KeyEvent.VK_CONVERT));
      keyMapping.put("VK_DECIMAL", new Integer(KeyEvent.VK_DECIMAL));
      keyMapping.put("VK_DELETE", new Integer(KeyEvent.VK_DELETE));
      keyMapping.put("VK_DIVIDE", new Integer(KeyEvent.VK_DIVIDE));
      keyMapping.put("VK_DOWN", new Integer(KeyEvent.VK_DOWN));
      keyMapping.put("VK_END", new Integer(KeyEvent.VK_END));
      keyMapping.put("VK_ENTER", new Integer(KeyEvent.VK_ENTER));
      keyMapping.put("VK_EQUALS", new Integer(KeyEvent.VK_EQUALS));
      keyMapping.put("VK_ESCAPE", new Integer(KeyEvent.VK_ESCAPE));
      keyMapping.put("VK_F1", new Integer(KeyEvent.VK_F1));
      keyMapping.put("VK_F10", new Integer(KeyEvent.VK_F10));
      keyMapping.put("VK_F11", new Integer(KeyEvent.VK_F11));
      keyMapping.put("VK_F12", new Integer(KeyEvent.VK_F12));
      keyMapping.put("VK_F2", new Integer(KeyEvent.VK_F2));
      keyMapping.put("VK_F3", new Integer(KeyEvent.VK_F3));
      keyMapping.put("VK_F4", new Integer(KeyEvent.VK_F4));
      keyMapping.put("VK_F5", new Integer(KeyEvent.VK_F5));
      keyMapping.put("VK_F6", new Integer(KeyEvent.VK_F6));
      keyMapping.put("VK_F7", new Integer(KeyEvent.VK_F7));
      keyMapping.put("VK_F8", new Integer(KeyEvent.VK_F8));
      keyMapping.put("VK_F9", new Integer(KeyEvent.VK_F9));
      keyMapping.put("VK_FINAL", new Integer(KeyEvent.VK_FINAL));
      keyMapping.put("VK_HELP", new Integer(KeyEvent.VK_HELP));
      keyMapping.put("VK_HOME", new Integer(KeyEvent.VK_HOME));
      keyMapping.put("VK_INSERT", new Integer(KeyEvent.VK_INSERT));
      keyMapping.put("VK_KANA", new Integer(KeyEvent.VK_KANA));
      keyMapping.put("VK_KANJI", new Integer(KeyEvent.VK_KANJI));
      keyMapping.put("VK_LEFT", new Integer(KeyEvent.VK_LEFT));
      keyMapping.put("VK_META", new Integer(KeyEvent.VK_META));
      keyMapping.put("VK_MODECHANGE", new Integer(KeyEvent.VK_MODECHANGE));
      keyMapping.put("VK_MULTIPLY", new Integer(KeyEvent.VK_MULTIPLY));
      keyMapping.put("VK_NONCONVERT", new Integer(KeyEvent.VK_NONCONVERT));
      keyMapping.put("VK_NUM_LOCK", new Integer(KeyEvent.VK_NUM_LOCK));
      keyMapping.put("VK_NUMPAD0", new Integer(KeyEvent.VK_NUMPAD0));
      keyMapping.put("VK_NUMPAD1", new Integer(KeyEvent.VK_NUMPAD1));
      keyMapping.put("VK_NUMPAD2", new Integer(KeyEvent.VK_NUMPAD2));
      keyMapping.put("VK_NUMPAD3", new Integer(KeyEvent.VK_NUMPAD3));
      keyMapping.put("VK_NUMPAD4", new Integer(KeyEvent.VK_NUMPAD4));
      keyMapping.put("VK_NUMPAD5", new Integer(KeyEvent.VK_NUMPAD5));
      keyMapping.put("VK_NUMPAD6", new Integer(KeyEvent.VK_NUMPAD6));
      keyMapping.put("VK_NUMPAD7", new Integer(KeyEvent.VK_NUMPAD7));
      keyMapping.put("VK_NUMPAD8", new Integer(KeyEvent.VK_NUMPAD8));
      keyMapping.put("VK_NUMPAD9", new Integer(KeyEvent.VK_NUMPAD9));
      keyMapping.put("VK_OPEN_BRACKET", new Integer(KeyEvent.VK_OPEN_BRACKET));
      keyMapping.put("VK_PAGE_DOWN", new Integer(KeyEvent.VK_PAGE_DOWN));
      keyMapping.put("VK_PAGE_UP", new Integer(KeyEvent.VK_PAGE_UP));
      keyMapping.put("VK_PAUSE", new Integer(KeyEvent.VK_PAUSE));
      keyMapping.put("VK_PERIOD", new Integer(KeyEvent.VK_PERIOD));
      keyMapping.put("VK_PRINTSCREEN", new Integer(KeyEvent.VK_PRINTSCREEN));
      keyMapping.put("VK_QUOTE", new Integer(KeyEvent.VK_QUOTE));
      keyMapping.put("VK_RIGHT", new Integer(KeyEvent.VK_RIGHT));
      keyMapping.put("VK_SCROLL_LOCK", new Integer(KeyEvent.VK_SCROLL_LOCK));
      keyMapping.put("VK_SEMICOLON", new Integer(KeyEvent.VK_SEMICOLON));
      keyMapping.put("VK_SEPARATOR", new Integer(KeyEvent.VK_SEPARATOR));
      // "VK_SLASH" is mapped to KeyEvent.VK_SLASH.
      keyMapping.put("VK_SLASH", new Integer(KeyEvent.VK_SLASH));
      keyMapping.put("VK_SPACE", new Integer(KeyEvent.VK_SPACE));
      keyMapping.put("VK_SUBTRACT", new Integer(KeyEvent.VK_SUBTRACT));
      keyMapping.put("VK_TAB", new Integer(KeyEvent.VK_TAB));
      keyMapping.put("VK_UP", new Integer(KeyEvent.VK_UP));
    }
    Integer i = (Integer)keyMapping.get(temp);
    if (i == null)
      return 0;
    return i.intValue();
  }

  /**
   * Retrieves a MenuData object with a given key. A number of
   * methods vend these fundamental menu data objects. The key is
   * searched in the application resource object. The associated
   * value is then parsed for the menu string, a mnemonic character
   * and an optional accelerator key. Conventions are:
   * 
   * "&" followed by a character becomes the mnemonic
   * "@" followed by a list of accelerator description tokens, separated by
   *     "+" and ending with a virtual key name becomes the accelerator.
   *     An invalid accelerator key specification will result in no accelerator
   *     being associated with this menu item.
   *
   * @param key The resource key for the menu label.
   * @return A MenuData object for the menu with the specified label.
   * @see #getMenuItemData
   */
  public MenuData getMenuData (String key)
  {
    MenuData md;
    if (receiver == null)
      receiver = new Object[3];
    receiver[0] = null;
    receiver[1] = null;
    receiver[2] = null;
    if ((parseMenuResource(key, receiver))) {
      md = new MenuData((String)receiver[0]);
      md.setActionCommand(key);
      if (receiver[1] != null) {
        md.setMnemonic(((Character)receiver[1]).charValue());
      }
    } else {
      md = new MenuData(key);
      md.setActionCommand(key);
    }
    return md;
  }

  /**
   * Retrieves an initialized MenuItemData object with a given key. A 
   * number of methods vend these fundamental menu data objects. The key
   * is searched in the application resource object. The associated
   * value is then parsed for the menu string, a mnemonic character
   * and an optional accelerator key. Conventions are:
   * 
   * "&" followed by a character becomes the mnemonic.
   * "@" followed by a list of accelerator description tokens, separated by
   *     "+" and ending with a virtual key name becomes the accelerator.
   *     An invalid accelerator key specification will result in no accelerator
   *     being associated with this menu item.
   *
   * @param key The resource key for the menu label.
   * @return A MenuItemData object which contains all needed items to build
   *         a menu item.
   */
  public MenuItemData getMenuItemData (String key)
  {
    // Try to translate the key first.
    MenuItemData mid;
    if (receiver == null)
      receiver = new Object[3];
    receiver[0] = null;
    receiver[1] = null;
    receiver[2] = null;
    if ((parseMenuResource(key, receiver))) {
      mid = new MenuItemData((String)receiver[0], key);
      if (receiver[1] != null) {
        mid.setMnemonic(((Character)receiver[1]).charValue());
      }
      if (receiver[2] != null) {
        mid.setAccelerator((KeyStroke)receiver[2]);
      }
    } else {
      mid = new MenuItemData(key, key);
    }
    mid.setIcon(emptyIcon);
    mid.setDisabledIcon(emptyIcon);
    return mid;
  }

  /**
   * Retrieves a model instance for a model description. Instances are
   * cached per description; a new instance is created by the
   * PartsFactory registered for this application's key.
   *
   * @param md The description of the desired model.
   * @return A model instance for the description.
   * @see ModelDescription
   */
  public AbstractModel getModelInstance (ModelDescription md)
  {
    AbstractModel model = null;
    if (models != null) {
      // Models are keyed by the description object, so the description must keep the same
      // hashCode/equals for the cache to hit.
      model = (AbstractModel)models.get(md);
      if (model != null)
        return model;
    }

    PartsFactory factory = PartsFactoryManager.getManager().getFactoryFor(getKey());

    try {
      // If createModel throws, null is returned and nothing is cached.
      model = factory.createModel(md);
    } catch (InvalidPartException e) {
      System.out.println(e.getMessage());
      return null;
    }
    if (models == null)
      models = new Hashtable();
    // Cached before install(), so a re-entrant request for the same description during install
    // gets this instance.
    models.put(md, model);
    model.setApplicationKey(getKey());
    model.install();
    return model;
  }

  /**
   * Retrieves the default instance to the application profile.
   *
   * @return The UI profile.
   * @see #setProfileName
   */
  public Profile getProfile ()
  {
    return profile;
  }

  /**
   * Gets the current profile name.
   *
   * @return The profile name.
   * @see #setProfileName
   */
  public String getProfileName ()
  {
    return profileName;
  }

  /**
   * Retrieves the current protected home.
   * 
   * @return The current protected home or an empty string.
   * @see #setProtectedHome
   */
  public String getProtectedHome ()
  {
    return (phome != null) ? phome : "";
  }

  /**
   * Gets the current application's resource file name.
   *
   * @return The application's resource file name.
   * @see #getString
   * @see #getResources
   * @see #setResourceFileName
   */
  public String getResourceFileName ()
  {
    return resourceFileName;
  }

  /**
   * Retrieves the current resource bundle. One bundle per application.
   * It is loaded the first time this method is called for an application,
   * using the resource file name at that time.
   *
   * @return The application's resource bundle.
   * @see #getResourceFileName
   */
  public ResourceBundle getResources ()
  {
    if (resources == null)
      loadResources();
    return resources;
  }

  /** Finds a resource string.
   *
   * @param key The fully qualified key to a resource string.
   * @return The associated resource string, "?" if it could not be found
   *         or an empty string if no resources are available.
   * @see #getResources
   * @see #getResourceFileName
   */
  public String getString (String key)
  {
    String v = "";

    if (resources == null)
      loadResources();
    if (resources == null)
      return v;

    // try to find string in resources
    try {
      v = resources.getString(key);
    } catch (MissingResourceException mre) {
      if (informMissing)
        System.out.println("Resource " + key + ": " + mre.getMessage());
      v = "?";
    }
    return v;
  }

  /**
   * Retrieves the system profile.
   * 
   * @return The system profile which must not be null.
   * @see #setSystemProfileName
   */
  public Profile getSystemProfile ()
  {
    return systemProfile;
  }

  /**
   * Gets the name of the system profile.
   * 
   * @return The system profile name or null.
   * @see #setSystemProfileName
   */
  public String getSystemProfileName ()
  {
    return systemProfileName;
  }

  /**
   * Retrieves the application's list of tools.
   *
   * @return The list of tools, null if none was added.
   */
  public Vector getTools ()
  {
    return tools;
  }

  /**
   * Retrieves the current look and feel.
   *
   * @return Always an empty string.
   * @see #setUILook
   */
  public String getUILook ()
  {
    return "";
  }

  /**
   * Retrieves the current Widget mapping.
   *
   * @return Always an empty string.
   * @see #setUIStyle
   */
  public String getUIStyle ()
  {
    return "";
  }

  /**
   * Creates a unique key to refer to an application. Applications having
   * this key can exist multiple times in the same JVM instance.
   *
   * @return A key that is unique for the application. 
   */
  public static String getUniqueKey ()
  {
    // The counter is static and unsynchronized; keys are "JFaceAppKey@0", "JFaceAppKey@1", ...
    // within one JVM.
    String key = "JFaceAppKey@" + appCnt;
    appCnt++;
    return key;
  }

  /**
   * Retrieves a user defined element from the current configuration
   * by means of an iterator.
   *
   * @param iter The iterator used to find the user defined element.
   * @return A found element or null if none could be retrieved.
   * @see UserDefinedIterator
   */
  public Object getUserDefinedElement (UserDefinedIterator iter)
  {
    if (cbd == null)
      cbd = getConfiguration (currentConfiguration);
    if (cbd == null)
      return null;
    return cbd.findUserDefinedElement (iter);
  }

  /**
   * Retrieves the name of the working copy of the default configuration.
   * 
   * @return Name of the working configuration.
   * @see #setWorkingConfigFileName
   */
  public String getWorkingConfigFileName ()
  {
    return workingConfigName;
  }
  
  /**
   * Initializes the application. Necessary: Loads L&F module.
   * Loads the system profile from path: 'home' + file.separator +
   * systemProfileName, falling back to the protected home.
   */
  public void initialize ()
  {
    if (JFaceUIManager.getLookAndFeel() == null) {
      JFaceUIManager.initialize();
    }

    // Load system profile
    if (!systemProfile.doLoad(getFullSystemProfileName(false), isInApplet())) {
      if (phome != null)
        systemProfile.doLoad(getFullSystemProfileName(true), isInApplet());
    }
    GeneralPreferences.applySettings(this, systemProfile);
  }

  /**
   * Returns true if the configuration factory will add and verify magical number
   * 
   * @return true if the configuration factor will add and verify
   *         the magic number. 
   */
  public boolean isAddingMagicNumber ()
  {
    return true;
  }

  /**
   * Returns true if the configuration panel is to be visible.
   *
   * @return If true, the configuration panel is to be shown.
   */
  public boolean isConfigurationVisible ()
  {
    return configVisible;
  }

  /**
   * Returns true if the application is run in an applet environment.
   *
   * @return If true, the application should operate in an Applet environment
   *         restricted by the Java sandbox.
   */
  public boolean isInApplet ()
  {
    return inApplet;
  }

  /**
   * Returns true if the look and feel selection is to be visible.
   *
   * @return If true, the look and feel selection controls are to be shown.
   */
  public boolean isLAFSelectionVisible ()
  {
    return lafVisible;
  }

  /**
   * Loads a configuration.
   * 
   * @param name    Name of the configuration (= file).
   * @param uphome  If true, protected home is used to load the file,
   *                otherwise home is used.
   * @return The loaded configuration, null on failure.
   */
  private Configuration loadConfiguration(String name, boolean uphome)
  {
    boolean isWorkingFile = name.equals (getWorkingConfigFileName ());
    
    // check if the working file is in good state
    if ((!isInApplet()) && isWorkingFile && cf.isAddingMagicNumber ()) {
      // The check reads the file from the same home (uphome) that the load will use.
      if (testWorkingFileState (name, uphome) == false) {
        System.out.println("Error: Working configuration is corrupted");
        return null;
      }
    }

    InputStream istr;
    if (isInApplet()) {
      istr = openRemoteConfigStream(name, uphome);
    } else {
      istr = openLocalConfigStream(name, uphome);
    }
    // Both null checks return; the first only adds the console message.
    if (istr == null) {
      System.out.println("Cannot open input stream for " + name);
    }
    if (istr == null) {
      return null;
    }
    
    Configuration config = null;
    try {
      config = cf.createConfiguration();
      config.load(istr);
    } catch (SecurityException se) {
      System.out.println ("Security violation: " + se.getMessage());
      return null;
    } catch (ConfigFileException cfe) {
      System.out.println(cfe.getMessage());
      cfe.printStackTrace();
      return null;
    } finally {
      try {
        istr.close();
      } catch (IOException ioe) {
      }
    }
    return config;
  }
  
  /**
   * Loads the pane's profile from home, falling back to the
   * protected home.
   */
  void loadProfile ()
  {
    if (profileLoaded) {
      return;
    }
    // profileLoaded is set by whichever load succeeds, so later calls return early.
    profileLoaded = loadProfileFrom (profile, getFullProfileName(false), isInApplet());
    if (!profileLoaded) {
      if (phome != null) {
        profileLoaded = loadProfileFrom(profile, 
                                        getFullProfileName(true), isInApplet());
      }
    }
  }
  
  /**
   * Loads a profile from a file or URL.
   *
   * @param p           The profile to be loaded.
   * @param fileName    From where to load the profile.
   * @param isInApplet  If true, the name is interpreted as URL, 
   *                    otherwise as file name.
   * @return True, if the profile could be loaded, otherwise false.
   */
  static boolean loadProfileFrom(Profile p, String fileName, boolean isInApplet)
  {
    try {
      InputStream  istr = null;
      if (isInApplet) {
        // Returns false without logging when the URL cannot be opened; openRemoteStream has
        // already printed the cause.
        istr = openRemoteStream(fileName);
        if (istr == null) {
          return false;
        }
      } else {
        // The stream is closed even if p.load throws.
        istr = new FileInputStream(fileName);
      }
      try {
        p.load(istr);
      } finally {
        istr.close ();
      }
    } catch (FileNotFoundException fnfe) {
      return false;
    } catch (IOException ioe) {
      System.out.println(ioe.getMessage());
      return false;
    }
    return true;
  }

  /**
   * Loads the resource bundle named by the resource file name.
   *
   * @see #getResources
   * @see #getResourceFileName
   */
  void loadResources ()
  {
    try {
      resources = ResourceBundle.getBundle(resourceFileName, Locale.getDefault());
    } catch (MissingResourceException mre) {
      System.out.println("Cannot load " + resourceFileName + ".properties");
      Thread.dumpStack();
    }
  }

  /**
   * Creates an instance of the corresponding configuration file 
   * based on the current home and suffix settings and the configuration
   * name supplied as an argument.
   * 
   * @param configName      The name of the configuration.
   * @param uphome      If true, protected home is used.
   * @return The configuration file.
   * @see #getConfigurationSuffix
   * @see #getHome 
   * @see #getString
   */
  private File openLocalConfigFile (String configName, boolean uphome)
  {
    File s = null;
    File f = null;

    try {
      // Triggers loading resources; the local path does not use ConfigurationDir, unlike
      // openRemoteConfigStream.
      getString("ConfigurationDir");
      String homeName = uphome ? getProtectedHome() : getHome();
     
      if (homeName.length() == 0) {
        return null;
      }
    
      s = new File(homeName);
      if (!s.isDirectory()) {
        return null;
      }
    } catch (NullPointerException npe) {
      System.out.println(npe.getMessage());
      return null;
    }

    try {
      f = new File(s, configName + getConfigurationSuffix());
    } catch (NullPointerException npe) {
      System.out.println("Path not valid:" + npe.getMessage());
      return null;
    }

    return f;
  }
  
  /**
   * Opens the corresponding local configuration file 
   * based on the current home and suffix settings and the configuration
   * name supplied as an argument.
   * 
   * @param configName      The name of the configuration.
   * @param uphome      If true, protected home is used.
   * @return The configuration stream.
   * @see #getConfigurationSuffix
   * @see #getHome 
   * @see #getString
   */
  private InputStream openLocalConfigStream (String configName, boolean uphome)
  {
    File f = openLocalConfigFile(configName, uphome);
    if (f == null) {
      return null;
    }
    InputStream istr = null;
    try {
      istr = new FileInputStream(f);
    } catch (FileNotFoundException fnfe) {
    }
    return istr;
  }
  
  /**
   * Opens the corresponding remote configuration file based on the 
   * current home, the ConfigurationDir resource, the suffix settings
   * and the configuration name supplied as an argument.
   * 
   * @return The stream of the remote configuration file.
   * @see #getConfigurationSuffix
   * @see #getHome
   * @see #getString
   */
  private InputStream openRemoteConfigStream (String configName, 
                                              boolean uphome)
  {
    String c_name = getString("ConfigurationDir");

    String homeName = uphome ? getProtectedHome() : getHome();

    if (homeName.length() == 0) {
      return null;
    }

    String urlName = homeName;
    // A ConfigurationDir of "." adds no directory; a missing key gives "?" and an absent bundle
    // "", both of which are appended as path parts.
    if (!c_name.equals(".")) {
      urlName = urlName + "/" + c_name;
    }
    urlName = urlName + "/" + configName + getConfigurationSuffix();
    return openRemoteStream(urlName);
  }
  
  /**
   * Creates an instance of the corresponding remote stream 
   * based on the URL.
   * 
   * @param fileName      The URL to open.
   * @return The remote stream, null on failure.
   */
  private static InputStream openRemoteStream (String fileName)
  {
    URL configURL = null;
    URLConnection urlCon;
    InputStream uis = null;
    try {
      configURL = new URL(fileName);    
      urlCon = configURL.openConnection();
      uis = urlCon.getInputStream();
    } catch (Exception e) {
      System.out.println(e);
    }
    return uis;
  }
  
  /**
   * Parses a menu/menu item resource string and strips the
   * '&' and the accelerator part. The resource
   * value is returned in an array of Objects where the elements
   * have following contents:
   * 
   * &nbsp;  [0] = Stripped parsed string
   * &nbsp;  [1] = Mnemonic to be used (Character)
   * &nbsp;  [2] = accelerator key (KeyStroke).
   *
   * Looks like 'Menu&Item@CTRL+VK_X'.
   *
   * @param key  Fully qualified resource key name.
   * @param parsed  An array with 3 elements to receive the
   *                parsed information as described above.
   * @return True if resources is found, otherwise false.
   */
  public boolean parseMenuResource (String key, Object parsed[])
  {
    try {
      if (resources == null) {
        loadResources();
      }
      // If loadResources failed, the key is reported as missing so the handler below applies.
      if (resources == null) {
        throw new MissingResourceException("Cannot load " + resourceFileName, resourceFileName, key);
      }
      String label = resources.getString(key);
 
      // Look for '@' first.
      String s;
      KeyStroke accelerator = null;
      // lastIndexOf, so an '@' inside the label text is kept as long as the accelerator part
      // follows the final '@'.
      int idx = label.lastIndexOf('@');
      int key_mask = 0;
      if (idx != -1) {
        s = label.substring(0, idx);
        String accel = label.substring(idx + 1);
  
        StringTokenizer st = new StringTokenizer(accel, "+");
        int v_key = 0;
        while (st.hasMoreTokens()) {
          String m = st.nextToken();
          if (m.equals("CTRL")) {
            key_mask |= InputEvent.CTRL_MASK;
            continue;
          }
          if (m.equals("SHIFT")) {
            key_mask |= InputEvent.SHIFT_MASK;
            continue;
          }
          if (m.equals("META")) {
            key_mask |= InputEvent.META_MASK;
            continue;
          }
          if (m.equals("ALT")) {
            key_mask |= InputEvent.ALT_MASK;
            continue;
          }
          // Each non-modifier token overwrites v_key, so only the last key name counts;
          // "CTRL+VK_X+VK_Y" gives CTRL+Y.
          v_key = getKeyMap(m);
        }
        // An unknown key name maps to 0 and drops the whole accelerator, including any modifiers
        // already collected.
        if (v_key != 0) {
          accelerator = KeyStroke.getKeyStroke(v_key, key_mask);
        }
      } else {
        s = label;
      }
      // now we have the menu label with the accelerator stripped away
      StringBuffer sb = new StringBuffer();
      char mn = '\0';
 
      for (int i = 0; i < s.length(); i++) {
        // look for ampersand in menu item.
        // the next character will be taken as a mnemonic
        if (s.charAt(i) == '&' && i + 1 < s.length()) {
          // An '&' as the last character is kept as label text; "&&" yields '&' as both
          // mnemonic and label text.
          i++;
          mn = s.charAt(i);
          // yank out the ampersand char
        }
        // Appends the character after '&' (the mnemonic), not the '&' itself, so "Menu&Item"
        // becomes "MenuItem" with mnemonic 'I'.
        sb.append(s.charAt(i));
      }

      String ms = null;
      if (mn != '\0')
        ms = new String(sb.toString());
      // tell the world about the parsing result
      parsed[0] = (ms == null) ? s : ms;
      parsed[1] = (mn != '\0') ? new Character(mn) : null;
      parsed[2]  = accelerator;
      return true;
    } catch (MissingResourceException mre) {
      System.out.println(mre.getMessage());
      // On a missing key the key itself becomes the label, so callers can show it as plain text.
      parsed[0] = key;
      parsed[1] = null;
      parsed[2] = null;
      return false;
    }
  }

  /**
   * Removes a tool from the list of available application tools.
   * 
   * @param tool    The utility to be removed from the list of tools.
   * @see Tool
   */
  void removeTool (Tool tool)
  {
    // Throws NullPointerException if no tool was ever added.
    tools.removeElement(tool);
  }

  /**
   * Saves a configuration as the working configuration in the home
   * directory, creating the directory if it does not exist yet.
   * 
   * @param config The configuration that is to be saved.
   * @see #getConfigurationSuffix
   * @see #getHome 
   */
  void saveConfiguration (Configuration config)
  {
    File s = null;
    File f = null;

    // Every save goes to the working name, so the current configuration is always renamed to the
    // working copy, and the next start picks it through the system profile.
    config.setName(getWorkingConfigFileName());
    systemProfile.setValue("_JFaceCurrentConfiguration", getWorkingConfigFileName());
    try {
      getString("ConfigurationDir");
      String homeName = getHome();

      s = new File(homeName);
      if (!s.exists() && !s.mkdirs()) {
        // The home could not be created with its parents; an external mkdir process is tried,
        // and a non-zero exit aborts the save silently.
        String[] cmd = { "mkdir", getHome() };
        Process p = null;
        try {
          p = Runtime.getRuntime().exec(cmd);
          if (p == null) {
            return;
          }
          p.waitFor();
          if (p.exitValue() != 0) {
            return;
          }
          s = new File(getHome());
        } catch (IOException ioe) {
          System.out.println("Cannot save configuration to " + s.getAbsolutePath());
          return;
        } catch (SecurityException se) {
          System.out.println("Cannot save configuration to " + s.getAbsolutePath());
          return;
        } catch (InterruptedException ioe) {
          System.out.println("Cannot save configuration to " + s.getAbsolutePath());
          return;
        }
      }
      // Checked again because mkdir may succeed yet leave a non-directory, or the path may exist
      // as a file.
      if (!s.exists() || !s.isDirectory()) {
        System.out.println("Cannot save configuration to " + s.getAbsolutePath());
        return;
      }
    } catch (NullPointerException npe) {
      // Reached when getHome() is null; s is still null then, so the message uses getHome().
      System.out.println("Cannot save configuration to " + getHome());
      System.out.println(npe.getMessage());
      return;
    }

    try {
      f = new File(s, config.getName() + getConfigurationSuffix());
    } catch (NullPointerException npe) {
      System.out.println(npe.getMessage());
      return;
    }

    String cfgName = f.getAbsolutePath();
    
    FileOutputStream fout = null;
    try {
      fout = new FileOutputStream(f);
    } catch (IOException ioe1) {
      System.out.println("Cannot open " + cfgName + " for writing.");
      return;
    } catch (SecurityException ioe2) {
      System.out.println(cfgName + ": " + ioe2.getMessage());
      return;
    }

    // Close is tried even when saving failed, so the stream does not leak; a partly written file
    // stays on disk.
    try {
      config.save(fout);
    } catch (IOException ioe) {
      System.out.println("Error while saving " + cfgName);
    }
    
    try {
      fout.close();
    } catch (IOException ioe) {
    }
  }
  
  /**
   * Saves the current pane profile in the stream indicated by 
   * getFullProfileName.
   * 
   * @see #loadProfile
   * @see #getFullProfileName
   * @see #getProfileName
   */
  public void saveProfile ()
  {
    if (inApplet)
      return;
    try {
      FileOutputStream fout;
      // Profiles are always written to home, never to the protected home they may have been read
      // from.
      fout = new FileOutputStream(getFullProfileName(false));
      try {
        profile.save(fout, "Pane settings");
      } finally {
        fout.close();
      }
    } catch (IOException ioe) {  // There is not much to do here :-(
      System.out.println(ioe.getMessage());
    }
  }

  /**
   * Saves the current system profile in the stream
   * indicated by getFullSystemProfileName.
   * 
   * @see #getFullSystemProfileName
   * @see #getSystemProfile
   * @see #getSystemProfileName
   */
  public void saveSystemProfile ()
  {
    if (inApplet)
      return;
    try {
      FileOutputStream fout;
      fout = new FileOutputStream(getFullSystemProfileName(false));
      try {
        systemProfile.save(fout, "System settings");
      } finally {
        fout.close();
      }
    } catch (IOException ioe) {  // There is not much to do here :-(
      System.out.println(ioe.getMessage());
    }
  }

  /**
   * Set the listener to be notified when the brand icon is clicked.
   *
   * @param hll The hyperlink listener to notify.
   */
  public void setBrandHyperlinkListener (HyperlinkListener hll)
  {
    brandListener = hll;
  }

  /**
   * Set the icon to be used for the company's brand.
   *
   * @param icon The Icon to set as brand icon.
   */
  public void setBrandIcon (Icon icon)
  {
    brandIcon = icon;
  }

  /**
   * Set the URL to which the brand icon points.
   *
   * @param s The brand icon's URL.
   */
  public void setBrandURL (String s)
  {
    brandURL = s;
  }

  /**
   * Set the text and mnemonic on a button. 
   * This method parses a resource key like {@link #getMenuItemData} 
   * but applies the result to a button.
   *
   * @param key The resource key used to find the "Menu[&]Item" label which
   *            then is applied to the button.
   * @param b   The button for which the key applies.
   */
  public void setButtonTextAndMnemonic(String key, AbstractButton b)
  {
    // Try to translate the key into a text and maybe mnemonic
    getString(key);
    if (receiver == null)
      receiver = new Object[3];
    if ((parseMenuResource(key, receiver))) {
      b.setText((String)receiver[0]);
      if (receiver[1] != null) {
        // Without a resource the button text is left unchanged, unlike createLabel, which falls
        // back to the key.
        b.setMnemonic(((Character)receiver[1]).charValue());
      }
    }
  }

  /**
   * Ignored; the common background is always SystemColor.control.
   * 
   * @param background  The Color to set as the system-wide common background.
   * @see #getCommonBackground
   */
  public void setCommonBackground (Color background)
  {
  }

  /**
   * Sets the Configuration factory. A null factory restores this
   * application as factory.
   * 
   * @see #getConfigurationFactory
   */
  public void setConfigurationFactory (ConfigurationFactory factory)
  {
    if (factory == null) {
      cf = this;
    } else {
      cf = factory;
    }
  }
  
  /**
   * Sets the visibility of the configuration panel. Default is true.
   *
   * @param b True to make the configuration selection visible.
   */
  public void setConfigurationVisible (boolean b)
  {
    configVisible = b;
  }

  /**
   * Sets the name of the configuration that will be used in the current 
   * application session.
   * 
   * @param name    The name of the desired configuration file.
   * @see #getCurrentConfiguration
   */
  public void setCurrentConfiguration (String name)
  {
    currentConfiguration = name;
    // Loads immediately; a null result leaves cbd null and later getters retry.
    cbd = getConfiguration(currentConfiguration);
  }

  /**
   * Sets the name of the configuration that will be used in the current 
   * application session.
   * 
   * @param name    The name of the desired configuration file.
   * @param alive   The configuration should be made current.
   * @see #getCurrentConfiguration
   */
  public void setCurrentConfiguration (String name, boolean alive)
  {
    currentConfiguration = name;
    // Without alive, cbd still holds the previous configuration until something resets it.
    if (alive) {
      cbd = getConfiguration(currentConfiguration);
    }
  }
  
  /**
   * Sets the name of the read-only default configuration
   * from which all working copies are derived.
   * 
   * @param name    The name of the default configuration file.
   * @see #getDefaultConfigFileName
   */
  public void setDefaultConfigFileName (String name)
  {
    defaultConfigName = name;
  }

  /**
   * Set the Icon to be used as an empty Icon on all menu items.
   *
   * @param icon The Icon to set as the empty Icon.
   */
  public void setEmptyMenuItemIcon (Icon icon)
  {
    emptyIcon = icon;
  }
  
  /**
   * Sets the resources directly instead of loading them by the
   * resource file name.
   *
   * @param b The resource bundle to set.
   * @see #getResources
   * @see #getResourceFileName
   * @see #loadResources
   */
  public void setExternalResources(ResourceBundle b)
  {
    // Replaces any loaded bundle; a null bundle makes the next access load by file name again.
    resources = b;
  }

  /**
   * Sets an alternative help handler into the framework and
   * initializes it from the system profile.
   *
   * @param hh The help handler to retrieve help.
   */
  public void setHelpHandler (HelpHandler hh)
  {
    hhandler = hh;
    // The new handler is initialized right away so that getHelpHandler does not initialize it
    // again.
    hhandler.initializeFromProfile(systemProfile);
    hhandlerInitialized = true;
  }

  /**
   * Sets the home. Home is a fully qualified path on the executing
   * platform.
   * 
   * @param home    Directory under which all files reside.
   * @see #getHome
   */
  public void setHome (String home)
  {
    this.home = home;
  }

  /**
   * Indicate that the application is running in an Applet and that therefore
   * some parts of the JFace code must exclude operations that impose
   * security restrictions in Java and possibly require signed applets.
   *
   * @param b True indicates operating in an applet.
   */
  public void setInApplet (boolean b)
  {
    inApplet = b;
  }

  /**
   * Sets whether missing resource keys are reported on the console.
   *
   * @param b True to report missing resources.
   */
  public void setInformMissing (boolean b)
  {
    informMissing = b;
  }

  /**
   * Sets the visibility of the Look And Feel selection panel. Default is true.
   *
   * @param b True to make the Look And Feel selection visible.
   */
  public void setLAFSelectionVisible (boolean b)
  {
    lafVisible = b;
  }

  /**
   * Sets the key for this application object.
   */
  private void setKey (String k)
  {
    key = k;
  }

  /**
   * Sets the profile name.
   *
   * @param name    Profile name.
   * @see #getProfileName
   */
  public void setProfileName (String name)
  {
    profileName = name;
  }

  /**
   * Sets the current protected home.
   * 
   * @param homeName    The protected home directory.
   * @see #getProtectedHome
   */
  public void setProtectedHome (String homeName)
  {
    phome = homeName;
  }

  /**
   * Sets the file name for the application resources.
   * 
   * @param name  Resource name from which the resource bundle
   * can be loaded.
   * @see #getResourceFileName
   * @see #getResources
   * @see #getString
   */
  public void setResourceFileName (String name)
  {
    resourceFileName = name;
  }

  /**
   * Sets the name of the system profile.
   * 
   * @param name    The name of the system profile.
   * @see #getSystemProfileName
   */
  public void setSystemProfileName (String name)
  {
    // systemProfileName is static, so this renames the system profile for every Application
    // instance.
    systemProfileName = name;
  }

  /**
   * Has no effect.
   * 
   * @param name    The look and feel name.
   * @see #getUILook
   */
  public void setUILook (String name)
  {
  }

  /**
   * Has no effect.
   * 
   * @param name    The name of the Widget mapping.
   * @see #getUIStyle
   */
  public void setUIStyle (String name)
  {
  }

  /**
   * Sets the name of the working configuration.
   * 
   * @param name    The name of the configuration.
   * @see #getWorkingConfigFileName
   */
  public void setWorkingConfigFileName (String name)
  {
    workingConfigName = name;
  }
 
  /**
   * Uninstalls all models and tells them that the application exits.
   */
  void shutdownModels ()
  {
    if (models == null)
      return;
    // Models stay in the map after uninstall, so a second call uninstalls them again.
    Enumeration e = models.elements();
    while (e.hasMoreElements()) {
      AbstractModel model = (AbstractModel)e.nextElement();
      model.uninstall();
      model.applicationExiting();
    }
  }

  /**
   * Tests the last line of a local configuration file for 
   * its validity. The filename can be the working copy or
   * the default configuration file. The path information is
   * taken from the home or protected home and the file suffix
   * from getConfigurationSuffix.
   * 
   * @param cfgName     The name of the file to be checked.
   * @param uphome      If true, test the protected home.
   * @return True if the configuration file can be assumed to be valid. 
   *             False indicates a serious fault.
   * @see #getConfigurationSuffix
   * @see #getString
   * @see #getHome 
   */
  private boolean testWorkingFileState (String cfgName, boolean uphome)
  {
    boolean result = false;
    
    File f = null;
    RandomAccessFile res = null;

    f = openLocalConfigFile(cfgName, uphome);
    if (f == null) {
      return false;
    }
    
    try {
      res = new RandomAccessFile(f, "r");
      // Reads the final byte, skipping at most two trailing line-end bytes (covers "\r\n"); the
      // file counts as intact only if that byte is '@'.
      long curr = res.length() - 1;
      res.seek(curr);
      int ch = res.read();
      if ((ch == '\n') || (ch == '\r')) {
        curr--;
        res.seek(curr);
        ch = res.read();
      }
      if ((ch == '\n') || (ch == '\r')) {
        curr--;
        res.seek(curr);
        ch = res.read();
      }
      res.close();
      if (ch != '@')
        return false;
      result = true;
    } catch (Exception e) {
    } finally {
      if (res != null) {
        try {
          res.close();
        } catch (IOException ioe) {
        }
      }
    }
    return result;
  }
}
