package com.ibm.ivj.testpilot.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * This abstract class simplifies the retrieval of localized
 * strings using a <code>java.util.ResourceBundle</code>.
 */
public abstract class AbstractResourceHandler {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
  private Locale locale = null;
	private java.util.ResourceBundle bundle = null;
/**
 * Creates a handler using the default locale.
 */
public AbstractResourceHandler() {
	super();
	// Only the locale is set here; the bundle loads lazily in getBundle, so a subclass's
	// getResourceName is not called during construction.
	setLocale(Locale.getDefault());
}
/**
 * Creates a handler using the given locale.
 * @param locale java.util.Locale
 */
public AbstractResourceHandler(Locale locale) {
	super();
	setLocale(locale);
}
/**
 * Returns the resource bundle, loading it on first use. Returns null
 * if the bundle cannot be found.
 * @return java.util.ResourceBundle
 */
public java.util.ResourceBundle getBundle() {
	// The bundle is cached after the first successful load. A failed load leaves it null, so every
	// later call retries the lookup and prints the error again.
	if(bundle==null)	{
		try {
			bundle=java.util.ResourceBundle.getBundle(getResourceName(),getLocale());
		} catch(MissingResourceException mre){
			// A missing bundle is reported on the console rather than thrown, so callers receive
			// null from this method.
			System.out.println("Exception retrieving bundle: "+getResourceName()+" using locale: "+getLocale().toString());
			mre.printStackTrace();
		}
	}
	return bundle;
}
/**
 * Returns the loaded resource bundle, or throws MissingResourceException
 * if the bundle cannot be found.
 * @return java.util.ResourceBundle
 */
private java.util.ResourceBundle getLoadedBundle() {
	java.util.ResourceBundle loaded = getBundle();
	if (loaded == null) {
		throw new MissingResourceException("Can't find bundle " + getResourceName() + " for locale " + getLocale(), getResourceName(), "");
	}
	return loaded;
}
/**
 * Returns the current locale.
 * @return java.util.Locale
 */
public Locale getLocale() {
	return locale;
}
/**
 * Convenience call for retrieving a specific string from the resource bundle.
 * @param key java.lang.String
 * @return java.lang.String
 */
public String getMessage(String key) {
	// When the bundle could not be loaded, or a key is missing from the bundle, this throws
	// MissingResourceException.
	return getLoadedBundle().getString(key);
}
/**
 * Retrieves a string from the resource bundle using a format and substitution parms.
 * @param key java.lang.String
 * @param values Object[]
 * @return java.lang.String
 */
public String getMessage(String key, Object[] values) {
	// MessageFormat substitutes {0}, {1} and so on by index, so the key "greet" holding "Hi {0}"
	// with values {"Bo"} gives "Hi Bo". A single quote in the pattern begins a quoted section.
	return MessageFormat.format(getLoadedBundle().getString(key),values);
}
/**
 * Convenience call for formatting a message with one substitution parameter.
 * @param key java.lang.String
 * @param value java.lang.String
 * @return java.lang.String
 */
public String getMessage(String key, String value) {
	// When value is null, the pattern is returned raw with its placeholder unfilled, for example
	// "Hi {0}", rather than being formatted.
	if (value!=null)	{
		Object[] tmp = {value};
		return getMessage(key,tmp);
	} else {
		return getMessage(key);
	}
}
/**
 * Convenience call for formatting a message with two substitution parameters.
 * @param key java.lang.String
 * @param value1 java.lang.String
 * @param value2 java.lang.String
 * @return java.lang.String
 */
public String getMessage(String key, String value1, String value2) {
	// If either value is null, neither is substituted and the raw pattern is returned.
	if (value1!=null && value2!=null)	{
		Object[] tmp = {value1,value2};
		return getMessage(key,tmp);
	} else {
		return getMessage(key);
	}
}
/**
 * Convenience call for formatting a message with three substitution parameters.
 * @param key java.lang.String
 * @param value1 java.lang.String
 * @param value2 java.lang.String
 * @param value3 java.lang.String
 * @return java.lang.String
 */
public String getMessage(String key, String value1, String value2, String value3) {
	// All three values must be non-null; otherwise the unformatted pattern is returned.
	if (value1!=null && value2!=null && value3!=null)	{
		Object[] tmp = {value1,value2,value3};
		return getMessage(key,tmp);
	} else {
		return getMessage(key);
	}
}
/**
 * Convenience call for formatting a message with four substitution parameters.
 * @param key java.lang.String
 * @param value1 java.lang.String
 * @param value2 java.lang.String
 * @param value3 java.lang.String
 * @param value4 java.lang.String
 * @return java.lang.String
 */
public String getMessage(String key, String value1, String value2, String value3, String value4) {
	// All four values must be non-null; otherwise the unformatted pattern is returned.
	if (value1!=null && value2!=null && value3!=null && value4!=null)	{
		Object[] tmp = {value1,value2,value3,value4};
		return getMessage(key,tmp);
	} else {
		return getMessage(key);
	}
}
/**
 * Convenience call for formatting a message with five substitution parameters.
 * @param key java.lang.String
 * @param value1 java.lang.String
 * @param value2 java.lang.String
 * @param value3 java.lang.String
 * @param value4 java.lang.String
 * @param value5 java.lang.String
 * @return java.lang.String
 */
public String getMessage(String key, String value1, String value2, String value3, String value4, String value5) {
	// All five values must be non-null; otherwise the unformatted pattern is returned.
	if (value1!=null && value2!=null && value3!=null && value4!=null && value5!=null)	{
		Object[] tmp = {value1,value2,value3,value4,value5};
		return getMessage(key,tmp);
	} else {
		return getMessage(key);
	}
}
/**
 * Supplies the name of the resource bundle that provides the strings.
 * This method allows subclasses to specialize the method for particular
 * resource bundles. The implementation should <b>NOT</b> include the
 * locale specific suffixes _&lt;language&gt;_&lt;country&gt;.properties.
 * @return java.lang.String
 */
protected abstract String getResourceName();
/**
 * A simple setter method for the locale. NOTE: This method does not
 * force the resource to be re-loaded.
 * @param locale java.util.Locale
 */
public void setLocale(Locale locale) {
	// A bundle that is already cached keeps its old locale, because only a null bundle triggers a
	// reload in getBundle.
	this.locale = locale;
}
}
