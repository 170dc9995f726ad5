package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class used to get and format messages
 */
public class CobolRecordToolResource implements Serializable
{
private static String copyrights = "(c) Copyright Acme Ltd 1998.";

// Number and String conversions
static final String CATSIDN = "CATSIDN"; //$NON-NLS-1$
static final String CATSISD = "CATSISD"; //$NON-NLS-1$
static final String CTSIDN = "CTSIDN"; //$NON-NLS-1$
static final String CTSISD = "CTSISD"; //$NON-NLS-1$
static final String CATDN = "CATDN"; //$NON-NLS-1$
static final String CATSD = "CATSD"; //$NON-NLS-1$
static final String COTDN = "COTDN"; //$NON-NLS-1$
static final String COTSD = "COTSD"; //$NON-NLS-1$
static final String CDRTDN = "CDRTDN"; //$NON-NLS-1$
static final String CDRTSD = "CDRTSD"; //$NON-NLS-1$
static final String CDRTASDN = "CDRTASDN"; //$NON-NLS-1$
static final String CDRTASSD = "CDRTASSD"; //$NON-NLS-1$
// No support type related messages
static final String CTDN = "CTDN"; //$NON-NLS-1$
static final String CTSD = "CTSD"; //$NON-NLS-1$
// Warnings
static final String CLTSIDN = "CLTSIDN"; //$NON-NLS-1$
static final String CLTSISD = "CLTSISD"; //$NON-NLS-1$
static final String CLRATDN = "CLRATDN"; //$NON-NLS-1$
static final String CLRATSD = "CLRATSD"; //$NON-NLS-1$
static final String CLTSZDN = "CLTSZDN"; //$NON-NLS-1$
static final String CLTSZSD = "CLTSZSD"; //$NON-NLS-1$
static final String CLTPHDN = "CLTPHDN"; //$NON-NLS-1$
static final String CLTPHSD = "CLTPHSD"; //$NON-NLS-1$
static final String CLTAHDN = "CLTAHDN"; //$NON-NLS-1$
static final String CLTAHSD = "CLTAHSD"; //$NON-NLS-1$
// Array conversions
static final String CRADN = "CRADN"; //$NON-NLS-1$
static final String CRASD = "CRASD"; //$NON-NLS-1$
static final String CRAIEDN = "CRAIEDN"; //$NON-NLS-1$
static final String CRAIESD = "CRAIESD"; //$NON-NLS-1$
static final String CRARIEDN = "CRARIEDN"; //$NON-NLS-1$
static final String CRARIESD = "CRARIESD"; //$NON-NLS-1$
static final String CRACPDN = "CRACPDN"; //$NON-NLS-1$
static final String CRACPSD = "CRACPSD"; //$NON-NLS-1$
static final String CRAFPDN = "CRAFPDN"; //$NON-NLS-1$
static final String CRAFPSD = "CRAFPSD"; //$NON-NLS-1$
static final String CRAMDN = "CRAMDN"; //$NON-NLS-1$
static final String CRAMSD = "CRAMSD"; //$NON-NLS-1$
// Convert off-spec messages
static final String CRDN = "CRDN"; //$NON-NLS-1$
static final String CRSD = "CRSD"; //$NON-NLS-1$
// Convert tag arguments
static final String CTAUGDN = "CTAUGDN"; //$NON-NLS-1$
static final String CTAUGSD = "CTAUGSD"; //$NON-NLS-1$
static final String CTPICDN = "CTPICDN"; //$NON-NLS-1$
static final String CTPICSD = "CTPICSD"; //$NON-NLS-1$
// get/setString tag messages
static final String CTGETDN = "CTGETDN"; //$NON-NLS-1$
static final String CTGETSD = "CTGETSD"; //$NON-NLS-1$
static final String CTSETDN = "CTSETDN"; //$NON-NLS-1$
static final String CTSETSD = "CTSETSD"; //$NON-NLS-1$
// Type Gen Proxy Error Messages
static final String CTIV0000 = "CTIV0000"; //$NON-NLS-1$
static final String CTIV0001 = "CTIV0001"; //$NON-NLS-1$
static final String CTIV0002 = "CTIV0002"; //$NON-NLS-1$
static final String CTIV0003 = "CTIV0003"; //$NON-NLS-1$
static final String CTIV0004 = "CTIV0004"; //$NON-NLS-1$
static final String CTIV0005 = "CTIV0005"; //$NON-NLS-1$
static final String CTIV0006 = "CTIV0006"; //$NON-NLS-1$
static final String CTIV0007 = "CTIV0007"; //$NON-NLS-1$
static final String CTIV0008 = "CTIV0008"; //$NON-NLS-1$
static final String CTIV0009 = "CTIV0009"; //$NON-NLS-1$
static final String CTIV0010 = "CTIV0010"; //$NON-NLS-1$
static final String CTIV0011 = "CTIV0011"; //$NON-NLS-1$
static final String CTIV0012 = "CTIV0012"; //$NON-NLS-1$
static final String CTIV0013 = "CTIV0013"; //$NON-NLS-1$
static final String CTIV0014 = "CTIV0014"; //$NON-NLS-1$
static final String CTIV0015 = "CTIV0015"; //$NON-NLS-1$
static final String CTIV0016 = "CTIV0016"; //$NON-NLS-1$
static final String CTIV0017 = "CTIV0017"; //$NON-NLS-1$
static final String CTIV0018 = "CTIV0018"; //$NON-NLS-1$
static final String CTIV0019 = "CTIV0019"; //$NON-NLS-1$
static final String CTIV0020 = "CTIV0020"; //$NON-NLS-1$
// Augmenter Error Messages
static final String AUGE0000 = "AUGE0000"; //$NON-NLS-1$
static final String AUGE0001 = "AUGE0001"; //$NON-NLS-1$
static final String AUGE0002 = "AUGE0002"; //$NON-NLS-1$
static final String AUGE0003 = "AUGE0003"; //$NON-NLS-1$
static final String AUGE0004 = "AUGE0004"; //$NON-NLS-1$
static final String AUGE0005 = "AUGE0005"; //$NON-NLS-1$
static final String AUGE0006 = "AUGE0006"; //$NON-NLS-1$
static final String AUGE0007 = "AUGE0007"; //$NON-NLS-1$
static final String AUGE0008 = "AUGE0008"; //$NON-NLS-1$
static final String AUGE0009 = "AUGE0009"; //$NON-NLS-1$
static final String AUGE0010 = "AUGE0010"; //$NON-NLS-1$
static final String AUGE0011 = "AUGE0011"; //$NON-NLS-1$
static final String AUGE0012 = "AUGE0012"; //$NON-NLS-1$
static final String AUGE0013 = "AUGE0013"; //$NON-NLS-1$
static final String AUGE0014 = "AUGE0014"; //$NON-NLS-1$
static final String AUGE0015 = "AUGE0015"; //$NON-NLS-1$
static final String AUGE0016 = "AUGE0016"; //$NON-NLS-1$
static final String AUGE0017 = "AUGE0017"; //$NON-NLS-1$
static final String AUGE0018 = "AUGE0018"; //$NON-NLS-1$
static final String AUGE0019 = "AUGE0019"; //$NON-NLS-1$
static final String AUGE0020 = "AUGE0020"; //$NON-NLS-1$
static final String AUGE0021 = "AUGE0021"; //$NON-NLS-1$
static final String AUGE0022 = "AUGE0022"; //$NON-NLS-1$
static final String AUGE0023 = "AUGE0023"; //$NON-NLS-1$
static final String AUGE0024 = "AUGE0024"; //$NON-NLS-1$
// COBOL Marshal Error Messages
static final String MCHE0000 = "MCHE0000"; //$NON-NLS-1$
static final String MCHE0001 = "MCHE0001"; //$NON-NLS-1$
static final String MCHE0002 = "MCHE0002"; //$NON-NLS-1$
static final String MCHE0003 = "MCHE0003"; //$NON-NLS-1$

/**
 * Created lazily by instance(); the class has no other public way to build an instance, so all
 * callers share this one.
 */
private static CobolRecordToolResource global_ = null;              // singleton instance
/**
 * Static and loaded once, on first construction, so a later change of the default locale has no
 * effect on messages already served.
 */
private static ResourceBundle res_ = null;                          // the only resource bundle used

private CobolRecordToolResource() 
{
    // The bundle is shared by every instance, so it is loaded only when no earlier construction
    // has set it.
    if( res_ == null )
    {
		// load the bundle for the default locale
        res_ = ResourceBundle.getBundle("com.ibm.ivj.eab.record.cobol.CobolRecordToolResourceBundle", Locale.getDefault()); //$NON-NLS-1$
    }
}
/** 
 * Answers the message for the specified key.
 * @param key java.lang.String key of the resource.
 * @return java.lang.String message.
 */
public final String getString(String key) throws MissingResourceException 
{
    // Throws MissingResourceException when the key is absent from the bundle; no fallback text is
    // returned.
    return res_.getString(key);
}
/** 
 * Answers the message for the specified key, formatted with the arguments.
 * @param key java.lang.String key of the resource.
 * @param arg java.lang.Objects arguments for format substitution.
 * @return java.lang.String message.
 */
public final String getString(String key, Object[] arg) 
{
    // The stored text is a MessageFormat pattern, so a literal single quote or brace in it must be
    // escaped in the bundle or it alters the substitution.
    String basemsgfmt = res_.getString(key);
    MessageFormat msgfmt = new MessageFormat(basemsgfmt);
    
    // Placeholders beyond the array length are left in the output unreplaced, e.g. "{1}" stays as
    // written when only one argument is given.
    return msgfmt.format(arg);
}
/** 
 * Answers the message for the specified key, formatted with the argument
 * if it is not null.
 * @param key java.lang.String key of the resource.
 * @param arg1 java.lang.String string for a format argument.
 * @return java.lang.String message.
 */
public final String getString(String key, String arg1) 
{
    // A null argument falls back to the raw pattern, so the caller gets the text with its "{0}"
    // placeholder unfilled rather than the word "null".
    if (arg1 != null)
	{
    Object[] msgobj = new Object[1];
    msgobj[0] = arg1;
    
    return getString(key,msgobj);
	}
	else
	{
		return getString(key);
	}
}
/** 
 * Answers the message for the specified key, formatted with the arguments
 * if none of them is null.
 * @param key java.lang.String key of the resource.
 * @param arg1 java.lang.String string for a format argument.
 * @param arg2 java.lang.String string for a format argument.
 * @return java.lang.String message.
 */
public final String getString(String key, String arg1, String arg2) 
{
    // If either argument is null, neither is substituted; the raw pattern is returned with all
    // placeholders intact.
    if (arg1 != null && arg2 != null)
	{
    Object[] msgobj = new Object[2];
    msgobj[0] = arg1;
    msgobj[1] = arg2;
    
    return getString(key,msgobj);
	}
	else
	{
		return getString(key);
	}
}
/** 
 * Answers the message for the specified key, formatted with the arguments
 * if none of them is null.
 * @param key java.lang.String key of the resource.
 * @param arg1 java.lang.String string for a format argument.
 * @param arg2 java.lang.String string for a format argument.
 * @param arg3 java.lang.String string for a format argument.
 * @return java.lang.String message.
 */
public final String getString(String key, String arg1, String arg2, String arg3) 
{
    // All three must be non-null; one null suppresses formatting for every argument.
    if (arg1 != null && arg2 != null && arg3 != null)
	{
    Object[] msgobj = new Object[3];
    msgobj[0] = arg1;
    msgobj[1] = arg2;
    msgobj[2] = arg3;
    
    return getString(key,msgobj);
	}
	else
	{
		return getString(key);
	}
}
/** 
 * method instance - static method that gives access to the only instance of CobolRecordToolResource.
 * @return CobolRecordToolResource the only instance of this class.
 */
public static synchronized CobolRecordToolResource instance() 
{
    // The method is synchronized, so two threads racing on first use still build only one instance
    // and load the bundle once.
    if (global_ == null) {
        global_ = new CobolRecordToolResource();
    }

    return global_;
}
}
