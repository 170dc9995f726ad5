package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives access to the localized messages of the COBOL record support.
 *
 */
public class CobolRecordResource implements Serializable
{
  private static String copyrights = "(c) Copyright Example Company 1997, 1998.";

  /**
   * Resource Bundle entry names.
   */
  final static String IVJC0200E = "IVJC0200E";
  /**
   * Each key's value equals its own name and must match a row in CobolRecordResourceBundle. The
   * public keys are visible outside this package.
   */
  final static String IVJC0201E = "IVJC0201E";
  final static String IVJC0202E = "IVJC0202E";
  final static String IVJC0203E = "IVJC0203E";
  final static String IVJC0204E = "IVJC0204E";
  final static String IVJC0205E = "IVJC0205E";
  final static String IVJC0206E = "IVJC0206E";
  final static String IVJC0207E = "IVJC0207E";
  final static String IVJC0208E = "IVJC0208E";
  final static String IVJC0209E = "IVJC0209E";
  final static String IVJC0210E = "IVJC0210E";
  final static String IVJC0211E = "IVJC0211E";
  final static String IVJC0212E = "IVJC0212E";
  final static String IVJC0213E = "IVJC0213E";
  final static String IVJC0214E = "IVJC0214E";
  final static String IVJC0215E = "IVJC0215E";
  final static String IVJC0216E = "IVJC0216E";
  final static String IVJC0217E = "IVJC0217E";
  public final static String IVJC0218E = "IVJC0218E";
  final static String IVJC0219E = "IVJC0219E";
  public final static String IVJC0220E = "IVJC0220E";
  public final static String IVJC0221E = "IVJC0221E";
  public final static String IVJC0222E = "IVJC0222E";
  public final static String IVJC0223E = "IVJC0223E";
  final static String IVJC0224E = "IVJC0224E";
  final static String IVJC0225E = "IVJC0225E";
  final static String IVJC0226E = "IVJC0226E";
  final static String IVJC0227E = "IVJC0227E";
  final static String IVJC0228E = "IVJC0228E";
  final static String IVJC0229E = "IVJC0229E";
  final static String IVJC0230E = "IVJC0230E";
  final static String IVJC0231E = "IVJC0231E";
  final static String IVJC0232E = "IVJC0232E";
  final static String IVJC0233E = "IVJC0233E";
  final static String IVJC0234E = "IVJC0234E";
  final static String IVJC0235E = "IVJC0235E";
  final static String IVJC0236E = "IVJC0236E";
  final static String IVJC0237E = "IVJC0237E";
  final static String IVJC0238E = "IVJC0238E";
  final static String IVJC0239E = "IVJC0239E";
  final static String IVJC0240E = "IVJC0240E";
  final static String IVJC0241E = "IVJC0241E";
  final static String IVJC0242E = "IVJC0242E";
  final static String IVJC0243E = "IVJC0243E";
  public final static String IVJC0244E = "IVJC0244E";
  final static String IVJC0245E = "IVJC0245E";
  final static String IVJC0246E = "IVJC0246E";
  final static String IVJC0247E = "IVJC0247E";
  final static String IVJC0248E = "IVJC0248E";
  final static String IVJC0249E = "IVJC0249E";
  final static String IVJC0250E = "IVJC0250E";

  /**
   * The global CobolRecordResource instance.
   */
  private static CobolRecordResource global_ = null;

  /**
   * The ResourceBundle for CobolRecordResource messages.
   */
  private static ResourceBundle res_ = null;

  /**
   * The base name of this class's resource bundle.
   */
  private final static String BUNDLEBASENAME =
    "com.ibm.ivj.eab.record.cobol.CobolRecordResourceBundle";

  /**
   * Instantiate a new CobolRecordResource instance.
   * Make the constructor noncallable because this is a singleton class.
   */
  private CobolRecordResource()
  {
    // res_ is static, so the bundle is loaded once with the default locale in effect at first use,
    // and later locale changes are not seen. If getBundle throws, global_ stays null and the next
    // instance() call tries again.
    if (res_ == null)
    {
      res_ = ResourceBundle.getBundle(BUNDLEBASENAME,
                                      Locale.getDefault());
    }
  }

  /**
   * Gets the specified localized string.
   * @param key the message selector.
   * @return the localized message string.
   */
  public final String getString(String key) throws MissingResourceException
  {
    /* if <key> is not found, MissingResourceException will be thrown */
    return res_.getString(key);
  }

  /**
   * Gets the specified localized string, with parameter substitution.
   * @param key the message selector.
   * @param arg the parameters.
   * @return the localized message string with parameters replaced.
   */
  public final String getString(String key, Object[] arg)
  {
    // A missing key throws MissingResourceException. The text is a MessageFormat pattern: braces
    // mark placeholders and single quotes start quoted text.
    String basemsgfmt = res_.getString(key);
    MessageFormat msgfmt = new MessageFormat(basemsgfmt);
    return msgfmt.format(arg);
  }

  /**
   * Gets the specified localized string, with parameter substitution.
   * @param key the message selector.
   * @param arg1 the first parameter.
   * @return the localized message string with parameters replaced.
   */
  public final String getString(String key, String arg1)
  {
    // With a null argument the message is returned unformatted, so its {0} placeholder shows as
    // written.
    if (arg1 != null)
    {
      Object[] msgobj = new Object[1];
      msgobj[0] = arg1;
      return getString(key, msgobj);
    }
    else
    {
      return getString(key);
    }
  }

  /**
   * Gets the specified localized string, with parameter substitution.
   * @param key the message selector.
   * @param arg1 the first parameter.
   * @param arg2 the second parameter.
   * @return the localized message string with parameters replaced.
   */
  public final String getString(String key, String arg1, String arg2)
  {
    // If either argument is null, neither is substituted and the raw pattern is returned.
    if (arg1 != null && arg2 != null)
    {
      Object[] msgobj = new Object[2];
      msgobj[0] = arg1;
      msgobj[1] = arg2;
      return getString(key, msgobj);
    }
    else
    {
      return getString(key);
    }
  }

  /**
   * Gets the specified localized string, with parameter substitution.
   * @param key the message selector.
   * @param arg1 the first parameter.
   * @param arg2 the second parameter.
   * @param arg3 the third parameter.
   * @return the localized message string with parameters replaced.
   */
  public final String getString(String key, String arg1, String arg2, String arg3)
  {
    // If any argument is null, none are substituted and the raw pattern is returned.
    if (arg1 != null && arg2 != null && arg3 != null)
    {
      Object[] msgobj = new Object[3];
      msgobj[0] = arg1;
      msgobj[1] = arg2;
      msgobj[2] = arg3;
      return getString(key, msgobj);
    }
    else
    {
      return getString(key);
    }
  }

  /**
   * Get the single global instance of this class.
   * This method is an implementation of the Singleton design pattern.
   */
  public static synchronized CobolRecordResource instance()
  {
    // Synchronized so that only one instance is created and the bundle is loaded once.
    if (global_ == null)
    {
      global_ = new CobolRecordResource();
    }
    return global_;
  }
}
