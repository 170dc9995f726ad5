/*
 * Describes PODataId to JavaBeans introspection: a bound "modified" property, six methods and one
 * property-change event set, plus four icons. The descriptors live in static arrays that the first
 * constructor call fills through addProperties, addMethods, addEvents and initBeanDescriptor, and
 * every later instance and getter returns those same shared arrays. Class objects are looked up
 * lazily through classForName and cached in the static Class fields. Each add step swallows any
 * Exception, so a failed method lookup leaves that slot and all later slots of its array null.
 */
package COM.ibm.ivj.eab.data;

public class PODataIdBeanInfo extends java.beans.SimpleBeanInfo {
	private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Built during class initialization, so PODataId must load before this class can; it also
	 * caches poDataIdClass, which keeps that value because the field's declaration below has no
	 * initializer to reset it.
	 */
	private static java.beans.BeanDescriptor _descriptor = new java.beans.BeanDescriptor( PODataIdBeanInfo.poDataIdClass != null ? PODataIdBeanInfo.poDataIdClass : (poDataIdClass = classForName("COM.ibm.ivj.eab.data.PODataId")) );
	private static java.beans.PropertyDescriptor[] _pDesc = new java.beans.PropertyDescriptor[1];
	/**
	 * Six slots, matching the six descriptors addMethods fills in order.
	 */
	private static java.beans.MethodDescriptor[] _mDesc = new java.beans.MethodDescriptor[6];
	private static java.beans.EventSetDescriptor[] _eDesc = new java.beans.EventSetDescriptor[1];
	private static boolean initialized = false;
	static Class poDataIdClass;
	static Class persistentObjectClass;
	static Class stringClass;
	static Class propertyChangeListenerClass;
	static Class propertyChangeEventClass;
public PODataIdBeanInfo() {
	super();
	// Only the first instance runs the four init steps; later instances reuse the static
	// descriptors already built.
	if( !initialized ) {
		addProperties();
		addMethods();
		addEvents();
		initBeanDescriptor();
		initialized = true;
	}
}
private static void addProperties(){
	try {
				
		
	// The descriptor finds isModified and setModified on PODataId by the bean naming pattern.
	_pDesc[0] = new java.beans.PropertyDescriptor("modified", poDataIdClass != null ? poDataIdClass : (poDataIdClass = classForName("COM.ibm.ivj.eab.data.PODataId")));
	_pDesc[0].setShortDescription( DAResource.getBeanText("MODIFIED_DESC") );
	_pDesc[0].setDisplayName( DAResource.getBeanText("MODIFIED_NAME") );
	// Bound tells builders that changing modified fires a PropertyChangeEvent.
	_pDesc[0].setBound(true);
	

		
	} catch (Exception e) {}
}
private static void addMethods(){
	try {
	java.beans.ParameterDescriptor [] paramDescriptors=null;
		
	paramDescriptors=new java.beans.ParameterDescriptor[1];
	paramDescriptors[0]=new java.beans.ParameterDescriptor();paramDescriptors[0].setDisplayName( DAResource.getBeanText("SEPARATOR_NAME") );paramDescriptors[0].setName( "arg1" );
	// Describes toString(String) as declared on PersistentObject, not a PODataId method; its one
	// parameter is shown under the separator name.
	_mDesc[0] = new java.beans.MethodDescriptor( (persistentObjectClass != null ? persistentObjectClass : (persistentObjectClass = classForName("COM.ibm.ivj.eab.data.PersistentObject"))).getMethod("toString", new Class[]{ (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}), paramDescriptors );      	
	_mDesc[0].setShortDescription( DAResource.getBeanText("TOSTRING_DESC") );
	_mDesc[0].setDisplayName( DAResource.getBeanText("TOSTRING_NAME") );
		
	paramDescriptors=new java.beans.ParameterDescriptor[1];
	paramDescriptors[0]=new java.beans.ParameterDescriptor();paramDescriptors[0].setDisplayName( DAResource.getBeanText("FLAG_NAME"));paramDescriptors[0].setName( "flag" );
	// Boolean.TYPE matches the primitive boolean parameter; Boolean.class would make getMethod
	// fail and leave slots 1 to 5 null.
	_mDesc[1] = new java.beans.MethodDescriptor( (poDataIdClass != null ? poDataIdClass : (poDataIdClass = classForName("COM.ibm.ivj.eab.data.PODataId"))).getMethod("setModified", new Class[]{ Boolean.TYPE }), paramDescriptors );      
	_mDesc[1].setShortDescription( DAResource.getBeanText("SETMODIFIED_DESC") );
	_mDesc[1].setDisplayName( DAResource.getBeanText("SETMODIFIED_NAME") );
	
	// No-argument methods get null parameter descriptors.
	_mDesc[2] = new java.beans.MethodDescriptor( (poDataIdClass != null ? poDataIdClass : (poDataIdClass = classForName("COM.ibm.ivj.eab.data.PODataId"))).getMethod("isModified", new Class[]{ } ), null );      
	_mDesc[2].setShortDescription( DAResource.getBeanText("ISMODIFIED_DESC") );
	_mDesc[2].setDisplayName( DAResource.getBeanText("ISMODIFIED_NAME") );
	
	_mDesc[3] = new java.beans.MethodDescriptor( (poDataIdClass != null ? poDataIdClass : (poDataIdClass = classForName("COM.ibm.ivj.eab.data.PODataId"))).getMethod("clone", new Class[]{ } ), null );      
	_mDesc[3].setShortDescription( DAResource.getBeanText("CLONE_DESC") );
	_mDesc[3].setDisplayName( DAResource.getBeanText("CLONE_NAME") );
	
	paramDescriptors=new java.beans.ParameterDescriptor[1];
	paramDescriptors[0]=new java.beans.ParameterDescriptor();paramDescriptors[0].setDisplayName( DAResource.getBeanText("LISTENER_NAME") );paramDescriptors[0].setName( "listener" );
	_mDesc[4] = new java.beans.MethodDescriptor( (poDataIdClass != null ? poDataIdClass : (poDataIdClass = classForName("COM.ibm.ivj.eab.data.PODataId"))).getMethod("addPropertyChangeListener", new Class[]{ (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")))}), paramDescriptors );      	
	_mDesc[4].setShortDescription( DAResource.getBeanText("ADDPCLISTENER_DESC") );
	_mDesc[4].setDisplayName( DAResource.getBeanText("ADDPCLISTENER_NAME") );
	
	// Reuses the listener parameter descriptors built for slot 4, so both methods share one array.
	_mDesc[5] = new java.beans.MethodDescriptor( (poDataIdClass != null ? poDataIdClass : (poDataIdClass = classForName("COM.ibm.ivj.eab.data.PODataId"))).getMethod("removePropertyChangeListener", new Class[]{ (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")))}), paramDescriptors );      	
	_mDesc[5].setShortDescription( DAResource.getBeanText("RMPCLISTENER_DESC") );
	_mDesc[5].setDisplayName( DAResource.getBeanText("RMPCLISTENER_NAME") );

	} catch (Exception e) {}}
private static void addEvents(){
	try {
	java.beans.MethodDescriptor [] methodDescriptors=null;
		
	//method for propertyEvents
	methodDescriptors=new java.beans.MethodDescriptor[1];
	// The event set's only listener method is propertyChange(PropertyChangeEvent).
	methodDescriptors[0]=new java.beans.MethodDescriptor((propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))).getMethod("propertyChange", new Class [] { (propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent"))) }));
	methodDescriptors[0].setShortDescription( DAResource.getBeanText("PROPERTYCHNG_DESC"));
	methodDescriptors[0].setDisplayName( DAResource.getBeanText("PROPERTYCHNG_NAME") );
	
	Class [] params = new Class[] {(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")))};
					
	// The add and remove methods are looked up on PersistentObject with the listener class as
	// their one parameter type; a NoSuchMethodException here leaves _eDesc[0] null.
	_eDesc[0] = new java.beans.EventSetDescriptor( "propertyEvents", (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))) , methodDescriptors,  (persistentObjectClass != null ? persistentObjectClass : (persistentObjectClass = classForName("COM.ibm.ivj.eab.data.PersistentObject"))).getMethod("addPropertyChangeListener", params),  (persistentObjectClass != null ? persistentObjectClass : (persistentObjectClass = classForName("COM.ibm.ivj.eab.data.PersistentObject"))).getMethod("removePropertyChangeListener", params));
	_eDesc[0].setShortDescription( DAResource.getBeanText("DAPROPSPRT_DESC") );					
	_eDesc[0].setDisplayName( DAResource.getBeanText("DAPROPSPRT_NAME") );


	} catch (Exception e) {}}
/**
 * Maps each of the four SimpleBeanInfo icon kinds to its own gif, loaded relative to this class by
 * loadImage; any other kind returns null.
 */
public java.awt.Image getIcon(int i) {
	if( i == ICON_COLOR_16x16 )
		return loadImage("PODataIdColor16.gif");
	else if( i == ICON_COLOR_32x32 )
		return loadImage("PODataIdColor32.gif");
	else if (i == ICON_MONO_16x16)
		return loadImage("PODataIdMono16.gif");
	else if (i == ICON_MONO_32x32)
		return loadImage("PODataIdMono32.gif");
	else
		return null;
}
/**
 * A static name apart from the four files getIcon loads.
 */
public static String getGifFile() {
    return "PODataId.gif";
}
/**
 * Returns the shared static array itself, so a change a caller makes to it is seen by every
 * instance.
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    return _pDesc;
}
public java.beans.MethodDescriptor[] getMethodDescriptors() {
    return _mDesc;
}
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
    return _eDesc;
}
public java.beans.BeanDescriptor getBeanDescriptor() {
    return _descriptor;
}
private static void initBeanDescriptor(){
	
	// The short description is a fixed literal, while the display name comes from the resource
	// text.
	_descriptor.setShortDescription( "Abstract data identifier." );
	_descriptor.setDisplayName( DAResource.getBeanText("PODATAID_NAME") );
}
/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError; being an Error, it passes
 * through the catch blocks above instead of being swallowed.
 */
static Class classForName(String name) {
	try {
		return Class.forName(name);
	} catch(ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}
