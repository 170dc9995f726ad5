/*
 * Describes the DAManager bean to JavaBeans introspection tools. It supplies ten properties,
 * thirty-two callable methods, two event sets, a bean descriptor and four icons. The first
 * constructor call fills static descriptor arrays by reflecting on DAManager and on its listener
 * and event types, and every later instance returns those same arrays. Each Class object is
 * fetched once through loadClass and cached in a static field by a repeated inline test-and-assign
 * expression. Labels and short descriptions are fetched by key from DAResource. A failed member
 * lookup quietly ends the builder it occurs in, while a missing class escapes as an Error.
 */
package COM.ibm.ivj.eab.data;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Introspectors pair this class with DAManager through the JavaBeans naming convention of the bean
 * class name plus BeanInfo. Because it extends SimpleBeanInfo, every query not overridden here
 * keeps that base class's empty defaults, such as no default property and no additional BeanInfo.
 */
public class DAManagerBeanInfo extends SimpleBeanInfo {
	private static String copywrite = "Examplesoft(R) ExampleStudio(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Examplesoft\n(C) Copyright Examplesoft Ltd. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
	/**
	 * Runs during static initialization, and static initializers run in text order, so
	 * daManagerClass, declared further down, is still null here and is assigned by this
	 * expression. That declaration has no initializer, so the value set here survives; an
	 * initializer there would run afterward and overwrite it. If DAManager cannot be loaded,
	 * loadClass throws NoClassDefFoundError and this class fails to initialize.
	 */
	private static BeanDescriptor _descriptor
		= new BeanDescriptor(DAManagerBeanInfo.daManagerClass != null ? DAManagerBeanInfo.daManagerClass : (DAManagerBeanInfo.daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")));
	/**
	 * addProperties fills slots 0 to 9 in a fixed order. The one array object is shared by all
	 * instances and is returned as is by getPropertyDescriptors.
	 */
	private static PropertyDescriptor [] _pDesc = new PropertyDescriptor[10];
	/**
	 * addMethods fills indices 0 to 31. Several entries are given the same ParameterDescriptor
	 * array.
	 */
	private static MethodDescriptor [] _mDesc = new MethodDescriptor[32];
	/**
	 * Index 0 holds the manager-complete event set and index 1 holds the property-change event
	 * set.
	 */
	private static EventSetDescriptor [] _eDesc = new EventSetDescriptor[2];
	/**
	 * Shared by all instances, so the descriptors are built once per loaded class rather than once
	 * per object. It is set only after all four builders return, so if one of them throws an
	 * Error, the next construction runs every builder again.
	 */
	private static boolean flag = false;
	/**
	 * These Class fields stay null until first needed and are then set by expressions of the form
	 * cached != null ? cached : (cached = loadClass(name)). After the first assignment, each later
	 * expression reuses the cached value instead of loading the class again.
	 */
	static Class daManagerClass;
	static Class iVectorClass;
	static Class dataAccessObjectClass;
	static Class stringClass;
	static Class datastoreJDBCClass;
	static Class propertyChangeListenerClass;
	static Class managerCompleteListenerClass;
	static Class managerCompleteEventClass;
	static Class parameterListenerClass;
	static Class parameterEventClass;
	static Class propertyChangeEventClass;
/**
 * Default DAManagerBeanInfo constructor.
 */
public DAManagerBeanInfo() {
	// Only the construction that finds flag false builds anything. It builds the properties, then
	// the methods, then the event sets, and last sets the bean descriptor texts. Each builder
	// repeats its own class lookups, so none of them relies on another having run first.
	if (flag == false) {
		addProperties();
		addMethods();
		addEvents();
		initBeanDescriptor();
		flag = true;
	}
}
	/**
	 * Each PropertyDescriptor is resolved by reflection on DAManager. The two-argument form needs
	 * a read method named is… or get… plus a write method named set… after the capitalized
	 * property name. The four-argument form names the read method directly and passes null as the
	 * writer, which makes the property read-only. An IntrospectionException is swallowed by the
	 * empty handler, so the failing slot and every slot after it stay null. A NoClassDefFoundError
	 * from loadClass is not an Exception and passes through the handler.
	 */
	private static void addProperties() {
		try {
			// Resolves to getObjectsDatastore and setObjectsDatastore, which addMethods also lists
			// as entries 17 and 16.
			_pDesc[0] = new PropertyDescriptor("objectsDatastore", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")));
			// The text is fetched by key from DAResource. The same key pair is reused for the
			// matching method entry where one exists, as with EDAO and ISOPEN.
			_pDesc[0].setShortDescription(DAResource.getBeanText("OBJDS_DESC"));
			_pDesc[0].setDisplayName(DAResource.getBeanText("OBJDS_NAME"));
			// Marking the property as bound tells builder tools to expect a PropertyChangeEvent
			// under this name whenever the value changes. The items and elementAsDataAccessObject
			// properties are the only ones left unbound.
			_pDesc[0].setBound(true);

			// addMethods describes setAsynchronous(boolean) and isAsynchronous, so the
			// two-argument lookup finds the is-prefixed reader for this boolean property.
			_pDesc[1] = new PropertyDescriptor("asynchronous", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")));
			_pDesc[1].setShortDescription(DAResource.getBeanText("ASYNC_DESC"));
			_pDesc[1].setDisplayName(DAResource.getBeanText("ASYNC_NAME"));
			_pDesc[1].setBound(true);

			// The read method is the one literally named items rather than getItems. The null
			// writer leaves this property without a setter.
			_pDesc[2] = new PropertyDescriptor("items", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")), "items", null);
			_pDesc[2].setShortDescription(DAResource.getBeanText("ITEMS_DESC"));
			_pDesc[2].setDisplayName(DAResource.getBeanText("ITEMS_NAME"));

			// Like items, this property's reader has the same name as the property, and it has no
			// setter.
			_pDesc[3] = new PropertyDescriptor("elementAsDataAccessObject", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")), "elementAsDataAccessObject", null);
			_pDesc[3].setShortDescription(DAResource.getBeanText("EDAO_DESC"));
			_pDesc[3].setDisplayName(DAResource.getBeanText("EDAO_NAME"));

			// The open, busy, fetched and afterLastRow properties are read-only through their
			// is-methods. Each is still marked bound, so listeners can be told when that state
			// changes.
			_pDesc[4] = new PropertyDescriptor("open", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")), "isOpen", null);
			_pDesc[4].setShortDescription(DAResource.getBeanText("ISOPEN_DESC"));
			_pDesc[4].setDisplayName(DAResource.getBeanText("ISOPEN_NAME"));
			_pDesc[4].setBound(true);

			_pDesc[5] = new PropertyDescriptor("busy", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")), "isBusy", null);
			_pDesc[5].setShortDescription(DAResource.getBeanText("BUSY_DESC"));
			_pDesc[5].setDisplayName(DAResource.getBeanText("BUSY_NAME"));
			_pDesc[5].setBound(true);

			_pDesc[6] = new PropertyDescriptor("fetched", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")), "isFetched", null);
			_pDesc[6].setShortDescription(DAResource.getBeanText("ISFETCHED_DESC"));
			_pDesc[6].setDisplayName(DAResource.getBeanText("ISFETCHED_NAME"));
			_pDesc[6].setBound(true);

			_pDesc[7] = new PropertyDescriptor("afterLastRow", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")), "isAfterLastRow", null);
			_pDesc[7].setShortDescription(DAResource.getBeanText("ISAFTERLAST_DESC"));
			_pDesc[7].setDisplayName(DAResource.getBeanText("ISAFTERLAST_NAME"));
			_pDesc[7].setBound(true);

			// Resolves to getQueryTimeout and setQueryTimeout, which addMethods lists at indices
			// 24 and 23.
			_pDesc[8] = new PropertyDescriptor("queryTimeout", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")));
			_pDesc[8].setShortDescription(DAResource.getBeanText("QUERYTIMEOUT_DESC"));
			_pDesc[8].setDisplayName(DAResource.getBeanText("QUERYTIMEOUT_NAME"));
			_pDesc[8].setBound(true);

			// Resolves to getMaxRows and setMaxRows, which addMethods lists at indices 26 and 25.
			_pDesc[9] = new PropertyDescriptor("maxRows", daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager")));
			_pDesc[9].setShortDescription(DAResource.getBeanText("MAXROWS_DESC"));
			_pDesc[9].setDisplayName(DAResource.getBeanText("MAXROWS_NAME"));
			_pDesc[9].setBound(true);

		} catch (Exception e) {
		}
	}
	/**
	 * Each entry pairs a public DAManager method, found by Class.getMethod, with parameter
	 * descriptors that give tools a name and a label for each argument. Passing null as the
	 * parameter-type array asks getMethod for a no-argument method. Passing null as the
	 * ParameterDescriptor array supplies no argument descriptions. A NoSuchMethodException from
	 * any lookup lands in the empty handler, leaving that slot and every later one null.
	 */
	private static void addMethods() {
		try {
		Object [] args = null;
			// This single entry describes the one int argument, and the same array is given to
			// both append(int) and fill(int).
			ParameterDescriptor [] param = new ParameterDescriptor[1];
				param[0] = new ParameterDescriptor();
				param[0].setDisplayName(DAResource.getBeanText("NUMBER_NAME"));
				param[0].setName("number");

			// Indices 0 and 2 are the two overloads of append, and indices 1 and 3 are the two
			// overloads of fill. getMethod matches parameter types exactly, so Integer.TYPE
			// selects a primitive int parameter and would not match one declared as Integer.
			_mDesc[0] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("append", new Class[] {Integer.TYPE}), param);
			_mDesc[0].setShortDescription(DAResource.getBeanText("APPEND_DESC"));
			_mDesc[0].setDisplayName(DAResource.getBeanText("APPEND_NAME"));

			_mDesc[1] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("fill", new Class[] {Integer.TYPE}), param);
			_mDesc[1].setShortDescription(DAResource.getBeanText("FILL_DESC"));
			_mDesc[1].setDisplayName(DAResource.getBeanText("FILL_NAME"));

			// The entry order must follow the parameter order of append(IVector, int) and
			// fill(IVector, int), so the vector comes first and the count second.
			ParameterDescriptor [] param1 = new ParameterDescriptor[2];
				param1[0] = new ParameterDescriptor();
				param1[0].setDisplayName(DAResource.getBeanText("VECTOR_NAME"));
				param1[0].setName("aVector");

				param1[1] = new ParameterDescriptor();
				param1[1].setDisplayName(DAResource.getBeanText("NUMBER_NAME"));
				param1[1].setName("number");

			// IVector is loaded on first use here, and the cached class is reused for index 3.
			_mDesc[2] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("append", new Class[] {iVectorClass != null ? iVectorClass : (iVectorClass = loadClass("COM.ibm.ivj.javabeans.IVector")), Integer.TYPE}), param1);
			_mDesc[2].setShortDescription(DAResource.getBeanText("APPENDV_DESC"));
			_mDesc[2].setDisplayName(DAResource.getBeanText("APPENDV_NAME"));

			_mDesc[3] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("fill", new Class[] { iVectorClass != null ? iVectorClass : (iVectorClass = loadClass("COM.ibm.ivj.javabeans.IVector")), Integer.TYPE}), param1);
			_mDesc[3].setShortDescription(DAResource.getBeanText("FILLV_DESC"));
			_mDesc[3].setDisplayName(DAResource.getBeanText("FILLV_NAME"));

			// The null type array selects the no-argument overload, and the null descriptor array
			// supplies no argument descriptions.
			_mDesc[4] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("cancel", null), null);
			_mDesc[4].setShortDescription(DAResource.getBeanText("CANCEL_DESC"));
			_mDesc[4].setDisplayName(DAResource.getBeanText("CANCEL_NAME"));

			_mDesc[5] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("close", null), null);
			_mDesc[5].setShortDescription(DAResource.getBeanText("CLOSE_DESC"));
			_mDesc[5].setDisplayName(DAResource.getBeanText("CLOSE_NAME"));

			_mDesc[6] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("deleteFetched", null), null);
			_mDesc[6].setShortDescription(DAResource.getBeanText("DELFTCHD_DESC"));
			_mDesc[6].setDisplayName(DAResource.getBeanText("DELFTCHD_NAME"));

			_mDesc[7] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("fetchNext", null), null);
			_mDesc[7].setShortDescription(DAResource.getBeanText("FETCH_DESC"));
			_mDesc[7].setDisplayName(DAResource.getBeanText("FETCH_NAME"));

			// Describes the single DataAccessObject argument taken by fetchNextInto.
			ParameterDescriptor [] param2 = new ParameterDescriptor[1];
			param2[0] = new ParameterDescriptor();
				param2[0].setDisplayName(DAResource.getBeanText("ADAO"));
				param2[0].setName("aDAO");

			_mDesc[8] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("fetchNextInto", new Class[] { dataAccessObjectClass != null ? dataAccessObjectClass : (dataAccessObjectClass = loadClass("COM.ibm.ivj.eab.data.DataAccessObject"))}), param2);
			_mDesc[8].setShortDescription(DAResource.getBeanText("FETCHINTO_DESC"));
			_mDesc[8].setDisplayName(DAResource.getBeanText("FETCHINTO_NAME"));

			// Both open(String) and select(String) take one String, so the same sqlSuffix entry
			// describes both.
			ParameterDescriptor [] param3 = new ParameterDescriptor[1];
				param3[0] = new ParameterDescriptor();
				param3[0].setDisplayName(DAResource.getBeanText("SUFFIX_NAME"));
				param3[0].setName("sqlSuffix");

			// loadClass("java.lang.String") yields the same Class object as String.class, which is
			// cached in stringClass for the select lookup.
			_mDesc[9] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("open", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))}), param3);
			_mDesc[9].setShortDescription(DAResource.getBeanText("OPEN_DESC"));
			_mDesc[9].setDisplayName(DAResource.getBeanText("OPEN_NAME"));

			_mDesc[10] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("reopen", null), null);
			_mDesc[10].setShortDescription(DAResource.getBeanText("REOPEN_DESC"));
			_mDesc[10].setDisplayName(DAResource.getBeanText("REOPEN_NAME"));

			_mDesc[11] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("select", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))}), param3);
			_mDesc[11].setShortDescription(DAResource.getBeanText("SELECT_DESC"));
			_mDesc[11].setDisplayName(DAResource.getBeanText("SELECT_NAME"));

			_mDesc[12] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("updateFetched", null), null);
			_mDesc[12].setShortDescription(DAResource.getBeanText("UPDFTCHD_DESC"));
			_mDesc[12].setDisplayName(DAResource.getBeanText("UPDFTCHD_NAME"));

			// isBusy is also the read method of the busy property in _pDesc[5], and both entries
			// use the same text keys.
			_mDesc[13] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("isBusy", null), null);
			_mDesc[13].setShortDescription(DAResource.getBeanText("ISBUSY_DESC"));
			_mDesc[13].setDisplayName(DAResource.getBeanText("ISBUSY_NAME"));

			ParameterDescriptor [] param4 = new ParameterDescriptor[1];
				param4[0] = new ParameterDescriptor();
				param4[0].setDisplayName(DAResource.getBeanText("FLAG_NAME"));
				param4[0].setName("flag");

			// Boolean.TYPE selects a primitive boolean parameter.
			_mDesc[14] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("setAsynchronous", new Class[] { Boolean.TYPE}), param4);
			_mDesc[14].setShortDescription(DAResource.getBeanText("SETASYNC_DESC"));
			_mDesc[14].setDisplayName(DAResource.getBeanText("SETASYNC_NAME"));

			_mDesc[15] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("isAsynchronous", null), null);
			_mDesc[15].setShortDescription(DAResource.getBeanText("ISASYNC_DESC"));
			_mDesc[15].setDisplayName(DAResource.getBeanText("ISASYNC_NAME"));

			ParameterDescriptor [] param6 = new ParameterDescriptor[1];
				param6[0] = new ParameterDescriptor();
				param6[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
				param6[0].setName("aDSM");

			// getMethod needs the declared parameter type to be exactly DatastoreJDBC. A setter
			// declared with a supertype or a subtype would not be found.
			_mDesc[16] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("setObjectsDatastore", new Class[] { datastoreJDBCClass != null ? datastoreJDBCClass : (datastoreJDBCClass = loadClass("COM.ibm.ivj.eab.data.DatastoreJDBC"))}), param6);
			_mDesc[16].setShortDescription(DAResource.getBeanText("SETOBJDSM_DESC"));
			_mDesc[16].setDisplayName(DAResource.getBeanText("SETOBJDSM_NAME"));

			_mDesc[17] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("getObjectsDatastore", null), null);
			_mDesc[17].setShortDescription(DAResource.getBeanText("GETOBJDSM_DESC"));
			_mDesc[17].setDisplayName(DAResource.getBeanText("GETOBJDSM_NAME"));

			_mDesc[18] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("items", null), null);
			_mDesc[18].setShortDescription(DAResource.getBeanText("GETITEMS_DESC"));
			_mDesc[18].setDisplayName(DAResource.getBeanText("GETITEMS_NAME"));

			_mDesc[19] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("elementAsDataAccessObject", null), null);
			// Shares its text keys with _pDesc[3], the read-only property backed by this method.
			_mDesc[19].setShortDescription(DAResource.getBeanText("EDAO_DESC"));
			_mDesc[19].setDisplayName(DAResource.getBeanText("EDAO_NAME"));

			_mDesc[20] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("isOpen", null), null);
			_mDesc[20].setShortDescription(DAResource.getBeanText("ISOPEN_DESC"));
			_mDesc[20].setDisplayName(DAResource.getBeanText("ISOPEN_NAME"));

			_mDesc[21] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("isFetched", null), null);
			_mDesc[21].setShortDescription(DAResource.getBeanText("ISFETCHED_DESC"));
			_mDesc[21].setDisplayName(DAResource.getBeanText("ISFETCHED_NAME"));

			_mDesc[22] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("isAfterLastRow", null), null);
			_mDesc[22].setShortDescription(DAResource.getBeanText("ISAFTERLAST_DESC"));
			_mDesc[22].setDisplayName(DAResource.getBeanText("ISAFTERLAST_NAME"));

			ParameterDescriptor [] param7 = new ParameterDescriptor[1];
				param7[0] = new ParameterDescriptor();
				param7[0].setDisplayName(DAResource.getBeanText("SECONDS_NAME"));
				param7[0].setName("seconds");

			_mDesc[23] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("setQueryTimeout", new Class[] { Integer.TYPE}), param7);
			_mDesc[23].setShortDescription(DAResource.getBeanText("SETQUERY_DESC"));
			_mDesc[23].setDisplayName(DAResource.getBeanText("SETQUERY_NAME"));

			_mDesc[24] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("getQueryTimeout", null), null);
			_mDesc[24].setShortDescription(DAResource.getBeanText("GETQUERY_DESC"));
			_mDesc[24].setDisplayName(DAResource.getBeanText("GETQUERY_NAME"));

			ParameterDescriptor [] param8 = new ParameterDescriptor[1];
				param8[0] = new ParameterDescriptor();
				param8[0].setDisplayName(DAResource.getBeanText("MAX_NAME"));
				param8[0].setName("max");

			_mDesc[25] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("setMaxRows", new Class[] { Integer.TYPE}), param8);
			_mDesc[25].setShortDescription(DAResource.getBeanText("SETMAXROWS_DESC"));
			_mDesc[25].setDisplayName(DAResource.getBeanText("SETMAXROWS_NAME"));

			_mDesc[26] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("getMaxRows", null), null);
			_mDesc[26].setShortDescription(DAResource.getBeanText("GETMAXROWS_DESC"));
			_mDesc[26].setDisplayName(DAResource.getBeanText("GETMAXROWS_NAME"));

			// getCurrentDatastore has no matching property descriptor, so tools see it only as a
			// method.
			_mDesc[27] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("getCurrentDatastore", null), null);
			_mDesc[27].setShortDescription(DAResource.getBeanText("GETCURDSM_DESC"));
			_mDesc[27].setDisplayName(DAResource.getBeanText("GETCURDSM_NAME"));

			// One listener entry is shared by the add and remove methods of both listener types,
			// indices 28 to 31.
			ParameterDescriptor [] param9 = new ParameterDescriptor[1];
				param9[0] = new ParameterDescriptor();
				param9[0].setDisplayName(DAResource.getBeanText("LISTENER_NAME"));
				param9[0].setName("listener");

			_mDesc[28] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("addPropertyChangeListener", new Class[] { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))}), param9);
			_mDesc[28].setShortDescription(DAResource.getBeanText("ADDPCLISTENER_DESC"));
			_mDesc[28].setDisplayName(DAResource.getBeanText("ADDPCLISTENER_NAME"));

			_mDesc[29] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("removePropertyChangeListener", new Class[] { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))}), param9);
			_mDesc[29].setShortDescription(DAResource.getBeanText("RMPCLISTENER_DESC"));
			_mDesc[29].setDisplayName(DAResource.getBeanText("RMPCLISTENER_NAME"));

			// These add and remove methods are looked up again in addEvents as the registration
			// pair of _eDesc[0].
			_mDesc[30] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("addManagerCompleteListener", new Class[] { managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))}), param9);
			_mDesc[30].setShortDescription(DAResource.getBeanText("ADDLISTENER_DESC"));
			_mDesc[30].setDisplayName(DAResource.getBeanText("ADDMCLISTENER_NAME"));

			_mDesc[31] = new MethodDescriptor((daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("removeManagerCompleteListener", new Class[] { managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))}), param9);
			_mDesc[31].setShortDescription(DAResource.getBeanText("RMLISTENER_DESC"));
			_mDesc[31].setDisplayName(DAResource.getBeanText("RMMCLISTENER_NAME"));

		} catch (Exception e) {
		}
	}
	/**
	 * Builds each EventSetDescriptor from a listener type, descriptors for its callback methods,
	 * and the DAManager methods that add and remove such listeners. Every callback takes a single
	 * event object, matched by its exact class. A failed lookup in the first set leaves both slots
	 * of _eDesc null.
	 */
	private static void addEvents() {
		try {
		Object [] args = null;
		// Entries 0 to 8 are ManagerCompleteListener callbacks, each taking a
		// ManagerCompleteEvent. Entry 9 is exceptionOccurred, looked up on ParameterListener with
		// a ParameterEvent argument.
		MethodDescriptor [] methods = new MethodDescriptor[10];

			// The one-argument MethodDescriptor constructor carries no parameter descriptors,
			// unlike the entries in addMethods.
			methods[0] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("itemsModified", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[0].setShortDescription(DAResource.getBeanText("ITEMSM_DESC"));
			methods[0].setDisplayName(DAResource.getBeanText("ITEMSM_NAME"));

			methods[1] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("selectComplete", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[1].setShortDescription(DAResource.getBeanText("SELECTC_DESC"));
			methods[1].setDisplayName(DAResource.getBeanText("SELECTC_NAME"));

			methods[2] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("openComplete", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[2].setShortDescription(DAResource.getBeanText("OPENC_DESC"));
			methods[2].setDisplayName(DAResource.getBeanText("OPENC_NAME"));

			methods[3] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("closeComplete", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[3].setShortDescription(DAResource.getBeanText("CLOSEC_DESC"));
			methods[3].setDisplayName(DAResource.getBeanText("CLOSEC_NAME"));

			methods[4] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("fetchComplete", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[4].setShortDescription(DAResource.getBeanText("FETCHC_DESC"));
			methods[4].setDisplayName(DAResource.getBeanText("FETCHC_NAME"));

			methods[5] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("fillComplete", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[5].setShortDescription(DAResource.getBeanText("FILLC_DESC"));
			methods[5].setDisplayName(DAResource.getBeanText("FILLC_NAME"));

			methods[6] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("deleteFetchedComplete", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[6].setShortDescription(DAResource.getBeanText("DELFTCHDC_DESC"));
			methods[6].setDisplayName(DAResource.getBeanText("DELFTCHDC_NAME"));

			methods[7] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("updateFetchedComplete", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[7].setShortDescription(DAResource.getBeanText("UPDFTCHDC_DESC"));
			methods[7].setDisplayName(DAResource.getBeanText("UPDFTCHDC_NAME"));

			methods[8] = new MethodDescriptor((managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))).getMethod("cancelComplete", new Class[] { managerCompleteEventClass != null ? managerCompleteEventClass : (managerCompleteEventClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteEvent"))}));
			methods[8].setShortDescription(DAResource.getBeanText("CANCELC_DESC"));
			methods[8].setDisplayName(DAResource.getBeanText("CANCELC_NAME"));

			// This is the only entry here resolved against ParameterListener and ParameterEvent,
			// which are loaded and cached on first use.
			methods[9] = new MethodDescriptor((parameterListenerClass != null ? parameterListenerClass : (parameterListenerClass = loadClass("COM.ibm.ivj.eab.data.ParameterListener"))).getMethod("exceptionOccurred", new Class[] { parameterEventClass != null ? parameterEventClass : (parameterEventClass = loadClass("COM.ibm.ivj.eab.data.ParameterEvent"))}));
			methods[9].setShortDescription(DAResource.getBeanText("EXCOCCURRED_DESC"));
			methods[9].setDisplayName(DAResource.getBeanText("EXCOCCURRED_NAME"));

			// Registers the ten callbacks under the set name managerCompleteEvents.
			// addManagerCompleteListener and removeManagerCompleteListener are the add and remove
			// pair, and each takes exactly a ManagerCompleteListener.
			_eDesc[0] = new EventSetDescriptor("managerCompleteEvents", managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener")), methods, (daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("addManagerCompleteListener", new Class[] { managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))}), (daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("removeManagerCompleteListener", new Class[] { managerCompleteListenerClass != null ? managerCompleteListenerClass : (managerCompleteListenerClass = loadClass("COM.ibm.ivj.eab.data.ManagerCompleteListener"))}));
			_eDesc[0].setShortDescription(DAResource.getBeanText("MNGRCOMPLETE_DESC"));
			_eDesc[0].setDisplayName(DAResource.getBeanText("MNGRCOMPLETE_NAME"));

			// The property-change set has a single callback, propertyChange(PropertyChangeEvent).
			MethodDescriptor [] methods1 = new MethodDescriptor[1];

			methods1[0] = new MethodDescriptor((propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))).getMethod("propertyChange", new Class[] { propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent"))}));
			methods1[0].setShortDescription(DAResource.getBeanText("PROPERTYCHNG_DESC"));
			methods1[0].setDisplayName(DAResource.getBeanText("PROPERTYCHNG_NAME"));

			// Uses the same addPropertyChangeListener and removePropertyChangeListener methods as
			// _mDesc[28] and _mDesc[29]. This is the route by which the bound properties declared
			// in addProperties reach listeners.
			_eDesc[1] = new EventSetDescriptor("propertyEvents", propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")), methods1, (daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("addPropertyChangeListener", new Class[] {propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))}), (daManagerClass != null ? daManagerClass : (daManagerClass = loadClass("COM.ibm.ivj.eab.data.DAManager"))).getMethod("removePropertyChangeListener", new Class[] {propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))}));
			_eDesc[1].setShortDescription(DAResource.getBeanText("DAPROPSPRT_DESC"));
			_eDesc[1].setDisplayName(DAResource.getBeanText("DAPROPSPRT_NAME"));

		} catch (Exception e) {
		}
	}
/**
 * Maps the four standard BeanInfo icon kinds to GIF resource names, and any other kind value
 * returns null. SimpleBeanInfo.loadImage resolves the name relative to this class and yields null
 * when the resource cannot be read.
 */
public Image getIcon(int iconKind) {
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
		return loadImage("DAManagerColor16.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32)
		return loadImage("DAManagerColor32.gif");
	if (iconKind == BeanInfo.ICON_MONO_16x16)
		return loadImage("DAManagerMono16.gif");
	if (iconKind == BeanInfo.ICON_MONO_32x32)
		return loadImage("DAManagerMono32.gif");
	return null;
}
/**
 * A static method that returns one image file name, separate from the four names used by getIcon.
 */
public static String getGifFile() {
	return "DAManager.gif";
}
/**
 * Returns the shared static array itself, so a caller that changes an entry changes it for every
 * instance. The array can hold null slots when a lookup failed during construction.
 */
public PropertyDescriptor [] getPropertyDescriptors() {
	return _pDesc;
}
/**
 * Returns the same shared array for every instance. Slots at or after a failed getMethod lookup
 * remain null.
 */
public MethodDescriptor [] getMethodDescriptors() {
	return _mDesc;
}
/**
 * Returns the shared two-slot array built by addEvents, which is fully null if the first event set
 * failed to build.
 */
public EventSetDescriptor [] getEventSetDescriptors() {
	return _eDesc;
}
/**
 * The descriptor object exists from static initialization, but its texts are set only once the
 * first constructor reaches initBeanDescriptor.
 */
public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}
	private static void initBeanDescriptor() {
		// The short description is a fixed English literal, while the display name is fetched by
		// key from DAResource like the other labels.
		_descriptor.setShortDescription("Manages sets of DataAccessObjects.");
		_descriptor.setDisplayName(DAResource.getBeanText("DAMANAGER_NAME"));
	}
	/**
	 * Class.forName with one argument uses this class's defining loader and initializes the loaded
	 * class. The checked ClassNotFoundException is turned into a NoClassDefFoundError that carries
	 * its message. Being an Error, it passes through the catch (Exception) handlers in the
	 * builders and ends the constructor before flag is set.
	 */
	static Class loadClass (String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
}
