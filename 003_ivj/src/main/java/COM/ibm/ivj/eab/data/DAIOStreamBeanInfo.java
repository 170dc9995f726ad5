/*
 * Describes the DAIOStream bean to JavaBeans introspection and builder tools: eight bound
 * properties, nineteen methods and one property-change event set, each with localized text from
 * DAResource.getBeanText. The first construction fills the shared static descriptor arrays through
 * addProperties, addMethods, addEvents and initBeanDescriptor, and a static flag keeps later
 * constructions from repeating that work. Classes are resolved lazily through the static Class
 * fields and loadClass, each cached on first use. The getters hand back the static arrays
 * themselves, so every instance and caller sees the same descriptors, including any null slots
 * left when a setup step fails.
 */
package COM.ibm.ivj.eab.data;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Extends SimpleBeanInfo, so any introspection method not overridden here returns the
 * SimpleBeanInfo default.
 */
public class DAIOStreamBeanInfo extends SimpleBeanInfo {
	/**
	 * Built at class initialization, before any constructor runs, so DAIOStream is first resolved
	 * here; if the class is absent, loadClass raises NoClassDefFoundError and class initialization
	 * fails. Its texts are set later by initBeanDescriptor.
	 */
	private static BeanDescriptor				_descriptor = new BeanDescriptor( (DAIOStreamBeanInfo.daIOStreamClass != null ? DAIOStreamBeanInfo.daIOStreamClass : (DAIOStreamBeanInfo.daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))));
	/**
	 * Sized for the nineteen slots addMethods fills; an exception partway through leaves the later
	 * slots null.
	 */
	private static java.beans.MethodDescriptor	_mDesc[] = new java.beans.MethodDescriptor[19];
	/**
	 * One slot, for the property-change event set built in addEvents.
	 */
	private static java.beans.EventSetDescriptor _eDesc[] = new java.beans.EventSetDescriptor[1];
	/**
	 * Eight slots, filled in addProperties in the order writeLength, readLength, blockSize,
	 * outputStream, outputFilename, inputStream, inputFilename, bytesWritten.
	 */
	private static java.beans.PropertyDescriptor[] _pDesc = new java.beans.PropertyDescriptor[8];

	private static String copywrite = "Sample Corp(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Sample Corp\n(C) Copyright Sample Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Corp.";

public DAIOStreamBeanInfo() {
  // flag is static, so only the first construction runs the setup and later ones reuse the filled
  // arrays. flag is set last, so an Error escaping a setup step, such as NoClassDefFoundError from
  // loadClass, leaves it false and the next construction runs the setup again.
  if (!flag){
    addProperties();
    addMethods();
    addEvents();
    initBeanDescriptor();
    flag = true;
  }  
}
/**
 * Fills _pDesc in index order and marks every entry bound, so tools may wire
 * PropertyChangeListeners to these properties.
 */
private static void addProperties()  {
  try { 
    // The two-argument PropertyDescriptor constructor looks for getter and setter methods named
    // after the capitalized property; if they are missing it throws IntrospectionException, the
    // catch ends the method, and this slot and all later ones stay null.
    _pDesc[0] = new java.beans.PropertyDescriptor("writeLength", (daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))));
    _pDesc[0].setShortDescription(DAResource.getBeanText("WRITELENGTH_DESC"));
    _pDesc[0].setDisplayName(DAResource.getBeanText("WRITELENGTH_NAME"));
    _pDesc[0].setBound(true);
    _pDesc[1] = new java.beans.PropertyDescriptor("readLength", (daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))));
    _pDesc[1].setShortDescription(DAResource.getBeanText("READLENGTH_DESC"));
    _pDesc[1].setDisplayName(DAResource.getBeanText("READLENGTH_NAME"));
    _pDesc[1].setBound(true);
    _pDesc[2] = new java.beans.PropertyDescriptor("blockSize", (daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))));
    _pDesc[2].setShortDescription(DAResource.getBeanText("BLOCKSIZE_DESC"));
    _pDesc[2].setDisplayName(DAResource.getBeanText("BLOCKSIZE_NAME"));
    _pDesc[2].setBound(true);
    _pDesc[3] = new java.beans.PropertyDescriptor("outputStream", (daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))));
    _pDesc[3].setShortDescription(DAResource.getBeanText("OUTSTRM_DESC"));
    _pDesc[3].setDisplayName(DAResource.getBeanText("OUTSTRM_NAME"));
    _pDesc[3].setBound(true);
    _pDesc[4] = new java.beans.PropertyDescriptor("outputFilename", (daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))));
    _pDesc[4].setShortDescription(DAResource.getBeanText("OUTFILE_DESC"));
    _pDesc[4].setDisplayName(DAResource.getBeanText("OUTFILE_NAME"));
    _pDesc[4].setBound(true);
    _pDesc[5] = new java.beans.PropertyDescriptor("inputStream", (daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))));
    _pDesc[5].setShortDescription(DAResource.getBeanText("INPTSTRM_DESC"));
    _pDesc[5].setDisplayName(DAResource.getBeanText("INPTSTRM_NAME"));
    _pDesc[5].setBound(true);
    _pDesc[6] = new java.beans.PropertyDescriptor("inputFilename", (daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))));
    _pDesc[6].setShortDescription(DAResource.getBeanText("INFILE_DESC"));
    _pDesc[6].setDisplayName(DAResource.getBeanText("INFILE_NAME"));
    _pDesc[6].setBound(true);
	// bytesWritten names its getter explicitly and passes null as the write method, so tools see
	// it as read-only.
	_pDesc[7] = new java.beans.PropertyDescriptor("bytesWritten", (daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))), "getBytesWritten", null);
	_pDesc[7].setShortDescription(DAResource.getBeanText("BYTES_DESC"));
	_pDesc[7].setDisplayName(DAResource.getBeanText("BYTES_NAME"));
	_pDesc[7].setBound(true);
  } catch (Exception exc) {
    // Do nothing - the descriptors set so far are kept
  }
}
/**
 * Fills _mDesc with descriptors for DAIOStream methods looked up by name and exact parameter types
 * through Class.getMethod. A NoSuchMethodException on any lookup is swallowed by the catch,
 * leaving that slot and every one after it null.
 */
private static void addMethods()  {
  try {
    // Holds the parameter descriptors for the next method built; null means no parameter metadata,
    // which the no-argument getters use.
    java.beans.ParameterDescriptor args[] = null;

    // A null parameter-type array passed to getMethod matches a method with no parameters. This is
    // the only method marked expert below, so tools may hide it from non-expert views.
    _mDesc[0] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getDatabaseInputStream", null), args);
    _mDesc[0].setShortDescription(DAResource.getBeanText("GETDBSTRM_DESC"));
    _mDesc[0].setDisplayName(DAResource.getBeanText("GETDBSTRM_NAME"));
    _mDesc[0].setExpert(true);

    // Each one-argument setter gets a new one-element array whose single ParameterDescriptor names
    // its parameter and gives it localized display text.
    args = new java.beans.ParameterDescriptor[1];
    args[0] = new java.beans.ParameterDescriptor();
    args[0].setDisplayName(DAResource.getBeanText("LENGTH_NAME"));
    args[0].setName("length");
    // int.class matches only a primitive int parameter; a setter taking Integer would not be
    // found.
    _mDesc[1] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("setWriteLength", int.class), args);
    _mDesc[1].setShortDescription(DAResource.getBeanText("SETWRITELEN_DESC"));
    _mDesc[1].setDisplayName(DAResource.getBeanText("SETWRITELEN_NAME"));

    _mDesc[2] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getWriteLength", null), null);
    _mDesc[2].setShortDescription(DAResource.getBeanText("GETWRITELEN_DESC"));
    _mDesc[2].setDisplayName(DAResource.getBeanText("GETWRITELEN_NAME"));

    args = new java.beans.ParameterDescriptor[1];
    args[0] = new java.beans.ParameterDescriptor();
    args[0].setDisplayName(DAResource.getBeanText("LENGTH_NAME"));
    args[0].setName("length");
    _mDesc[3] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("setReadLength", int.class), args);
    _mDesc[3].setShortDescription(DAResource.getBeanText("SETREADLEN_DESC"));
    _mDesc[3].setDisplayName(DAResource.getBeanText("SETREADLEN_NAME"));

    _mDesc[4] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getReadLength", null), null);
    _mDesc[4].setShortDescription(DAResource.getBeanText("GETREADLEN_DESC"));
    _mDesc[4].setDisplayName(DAResource.getBeanText("GETREADLEN_NAME"));

    args = new java.beans.ParameterDescriptor[1];
    args[0] = new java.beans.ParameterDescriptor();
    args[0].setDisplayName(DAResource.getBeanText("SIZE_NAME"));
    args[0].setName("size");
    _mDesc[5] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("setBlockSize", int.class), args);
    _mDesc[5].setShortDescription(DAResource.getBeanText("SETBLCKSZ_DESC"));
    _mDesc[5].setDisplayName(DAResource.getBeanText("SETBLCKSZ_NAME"));

    _mDesc[6] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getBlockSize", null), null);
    _mDesc[6].setShortDescription(DAResource.getBeanText("GETBLCKSZ_DESC"));
    _mDesc[6].setDisplayName(DAResource.getBeanText("GETBLCKSZ_NAME"));

	// Uses the same BYTES_DESC text as the bytesWritten property, but a different display-name
	// key.
	_mDesc[7] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getBytesWritten", null), null);
	_mDesc[7].setShortDescription(DAResource.getBeanText("BYTES_DESC"));
	_mDesc[7].setDisplayName(DAResource.getBeanText("GETBYTES_NAME"));

    args = new java.beans.ParameterDescriptor[1];
    args[0] = new java.beans.ParameterDescriptor();
    args[0].setDisplayName(DAResource.getBeanText("IN_NAME"));
    args[0].setName("inStream");
    // The parameter type must be exactly java.io.InputStream; getMethod does not match a setter
    // declared with a subclass or superclass of it.
    _mDesc[8] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("setInputStream", (inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream")))), args);
    _mDesc[8].setShortDescription(DAResource.getBeanText("SETINPTSTRM_DESC"));
    _mDesc[8].setDisplayName(DAResource.getBeanText("SETINPTSTRM_NAME"));

    _mDesc[9] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getInputStream", null), null);
    _mDesc[9].setShortDescription(DAResource.getBeanText("INPTSTRM_DESC"));
    _mDesc[9].setDisplayName(DAResource.getBeanText("GETINPTSTRM_NAME"));

    args = new java.beans.ParameterDescriptor[1];
    args[0] = new java.beans.ParameterDescriptor();
    args[0].setDisplayName(DAResource.getBeanText("OUT_NAME"));
    args[0].setName("outStream");
    _mDesc[10] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("setOutputStream", (outputStreamClass != null ? outputStreamClass : (outputStreamClass = loadClass("java.io.OutputStream")))), args);
    _mDesc[10].setShortDescription(DAResource.getBeanText("SETOUTSTRM_DESC"));
    _mDesc[10].setDisplayName(DAResource.getBeanText("SETOUTSTRM_NAME"));

    _mDesc[11] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getOutputStream", null), null);
    _mDesc[11].setShortDescription(DAResource.getBeanText("OUTSTRM_DESC"));
    _mDesc[11].setDisplayName(DAResource.getBeanText("GETOUTSTRM_NAME"));

    args = new java.beans.ParameterDescriptor[1];
    args[0] = new java.beans.ParameterDescriptor();
    args[0].setDisplayName(DAResource.getBeanText("FILENAME_NAME"));
    args[0].setName("filename");
    _mDesc[12] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("setInputFilename", (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))), args);
    _mDesc[12].setShortDescription(DAResource.getBeanText("SETINFILE_DESC"));
    _mDesc[12].setDisplayName(DAResource.getBeanText("SETINFILE_NAME"));

    _mDesc[13] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getInputFilename", null), null);
    _mDesc[13].setShortDescription(DAResource.getBeanText("INFILE_DESC"));
    _mDesc[13].setDisplayName(DAResource.getBeanText("GETINFILE_NAME"));

    // args still holds the filename descriptor built for setInputFilename, so both filename
    // setters share one parameter descriptor array.
    _mDesc[14] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("setOutputFilename", (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))), args);
    _mDesc[14].setShortDescription(DAResource.getBeanText("SETOUTFILE_DESC"));
    _mDesc[14].setDisplayName(DAResource.getBeanText("SETOUTFILE_NAME"));

    _mDesc[15] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("getOutputFilename", null), null);
    _mDesc[15].setShortDescription(DAResource.getBeanText("OUTFILE_DESC"));
    _mDesc[15].setDisplayName(DAResource.getBeanText("GETOUTFILE_NAME"));

    // getMethod finds only public methods, so this lookup succeeds only if clone is public on
    // DAIOStream or a superclass; otherwise it throws and slots 16 to 18 stay null.
    _mDesc[16] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("clone", null), null);
    _mDesc[16].setShortDescription(DAResource.getBeanText("CLONE_DESC"));
    _mDesc[16].setDisplayName(DAResource.getBeanText("CLONE_NAME"));

    args = new java.beans.ParameterDescriptor[1];
    args[0] = new java.beans.ParameterDescriptor();
    args[0].setDisplayName(DAResource.getBeanText("LISTENER_NAME"));
    args[0].setName("listener");
    // The PropertyChangeListener class cached here is reused by addEvents.
    _mDesc[17] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("addPropertyChangeListener", (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")))), args);
    _mDesc[17].setShortDescription(DAResource.getBeanText("ADDPCLISTENER_DESC"));
    _mDesc[17].setDisplayName(DAResource.getBeanText("ADDPCLISTENER_NAME"));

    // args is still the listener parameter array built for addPropertyChangeListener, so the add
    // and remove methods share it.
    _mDesc[18] = new java.beans.MethodDescriptor((daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("removePropertyChangeListener", (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")))), args);
    _mDesc[18].setShortDescription(DAResource.getBeanText("RMPCLISTENER_DESC"));
    _mDesc[18].setDisplayName(DAResource.getBeanText("RMPCLISTENER_NAME"));
  } catch (Exception exc) {
    // Do nothing - the descriptors set so far are kept
  }
}
/**
 * Builds the single event set named propertyEvents: listeners of type PropertyChangeListener
 * register through DAIOStream's addPropertyChangeListener and removePropertyChangeListener and
 * receive propertyChange calls.
 */
private static void addEvents() {
  java.beans.MethodDescriptor args[] = null;

  try {
	args = new java.beans.MethodDescriptor[1];
	// The listener-method descriptor is looked up on the PropertyChangeListener interface, and
	// propertyChange(PropertyChangeEvent) is the only listener method this event set declares.
	args[0] = new java.beans.MethodDescriptor((propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))).getMethod("propertyChange", (propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent")))));
	args[0].setShortDescription(DAResource.getBeanText("PROPERTYCHNG_DESC"));
	args[0].setDisplayName(DAResource.getBeanText("PROPERTYCHNG_NAME"));
 
	// Parameter types for the add and remove lookups below: a single PropertyChangeListener
	// argument.
	Class[] eventListenerTypes = {
	propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) 
	};

	// If lookup fails, _eDesc[0] stays null.
	_eDesc[0] = new java.beans.EventSetDescriptor(
		"propertyEvents", 
		propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")), 
		args, 
		(daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("addPropertyChangeListener", eventListenerTypes),  
		(daIOStreamClass != null ? daIOStreamClass : (daIOStreamClass = loadClass("COM.ibm.ivj.eab.data.DAIOStream"))).getMethod("removePropertyChangeListener", eventListenerTypes)
		);
	// Reached only when the descriptor was created; otherwise the catch skips these lines.
	_eDesc[0].setShortDescription(DAResource.getBeanText("DAPROPSPRT_DESC"));
	_eDesc[0].setDisplayName(DAResource.getBeanText("DAPROPSPRT_NAME"));
  } catch (Exception exc) {
    // Do nothing - the event set stays empty
  }
}
/**
 * Maps each of the four BeanInfo icon kinds to a GIF that SimpleBeanInfo.loadImage reads as a
 * resource relative to this class; loadImage yields null if the resource is missing, and any other
 * iconType returns null, meaning no icon.
 */
public java.awt.Image getIcon(int iconType) {

  if (iconType == java.beans.BeanInfo.ICON_COLOR_16x16)    
    return loadImage("DAIOStreamColor16.gif");
  if (iconType == java.beans.BeanInfo.ICON_COLOR_32x32)    
    return loadImage("DAIOStreamColor32.gif");
  if (iconType == java.beans.BeanInfo.ICON_MONO_16x16)    
    return loadImage("DAIOStreamMono16.gif");
  if (iconType == java.beans.BeanInfo.ICON_MONO_32x32)    
    return loadImage("DAIOStreamMono32.gif");
  return null;
}  
/**
 * Answer the gif file
 */
static public String getGifFile() {
  // Static, so callers can get the name without an instance; it is not one of the four names
  // getIcon loads.
  return "DAIOStream.gif";  
}  
/**
 * Returns the shared static array, not a copy, so a change a caller makes to an entry is seen by
 * every instance.
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {

  return _pDesc;
}

/**
 * Also the shared static array; entries after a failed lookup are null.
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
  return _mDesc;
}                      

/**
 * Holds one entry, which is null if addEvents failed.
 */
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
return _eDesc;
}

/**
 * The descriptor exists from class initialization, but its texts are set only once the first
 * constructor has run initBeanDescriptor.
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
  return _descriptor;
}

private static void initBeanDescriptor() {

  // Both texts come from the DAIOSTREAM_NAME key, so the short description equals the display
  // name.
  _descriptor.setShortDescription(DAResource.getBeanText("DAIOSTREAM_NAME"));
  _descriptor.setDisplayName(DAResource.getBeanText("DAIOSTREAM_NAME"));

}
  /**
   * Lazily resolved Class caches: each use site checks for null, otherwise calls loadClass once
   * and stores the result for later lookups.
   */
  static Class daIOStreamClass;
  static Class inputStreamClass;
  static Class outputStreamClass;
  static Class stringClass;
  static Class propertyChangeListenerClass;
  static Class propertyChangeEventClass;
  static Class persistentObjectClass;

  /**
   * Set at the end of the first full setup in the constructor.
   */
  static private boolean flag;
/**
 * Loads the class
 */
static Class loadClass (String className) {
  // Class.forName resolves and initializes the class through this class's loader. The checked
  // ClassNotFoundException becomes the unchecked NoClassDefFoundError so the lookup can sit inside
  // field initializers and expressions, and as an Error it passes through the catch (Exception)
  // blocks above.
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}
}
