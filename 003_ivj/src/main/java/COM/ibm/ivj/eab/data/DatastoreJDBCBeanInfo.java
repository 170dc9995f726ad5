/*
 * Describes the DatastoreJDBC bean to JavaBeans builder tools: eight bound properties, thirty-one
 * exposed methods, two event sets, four icons and a bean descriptor. A static block creates the
 * bean descriptor when the class loads. The first constructor call then fills the static property,
 * method and event tables through addProperties, addMethods and addEvents, sets the descriptor's
 * text, and raises flag so later instances skip the work. Classes are looked up lazily through
 * classForName and cached in static Class fields. Most display names and short descriptions come
 * from DAResource by key, and the getters hand back the shared static tables.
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
import java.lang.reflect.Method;

/**
 * Only the descriptor getters and getIcon are overridden, so other BeanInfo queries keep their
 * SimpleBeanInfo defaults, such as -1 for the default property and event indexes.
 */
public class DatastoreJDBCBeanInfo extends SimpleBeanInfo {
	private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Built by the static block, so it is already non-null when the first constructor calls
	 * initBeanDescriptor to set its text.
	 */
	private static BeanDescriptor _descriptor;
	/**
	 * The sizes 8, 31 and 2 match exactly the slots the add methods fill. A new entry needs the
	 * size raised first; otherwise its store throws ArrayIndexOutOfBoundsException, which the
	 * surrounding catch swallows, and that entry and every later one in the same method never
	 * appear.
	 */
	private static PropertyDescriptor _pDesc[] = new PropertyDescriptor[8];
	private static MethodDescriptor _mDesc[] = new MethodDescriptor[31];
	private static EventSetDescriptor _eDesc[] = new EventSetDescriptor[2];
	/**
	 * Static, so it is shared by every instance; it is set only after all three tables and the
	 * bean descriptor have been handled.
	 */
	private static boolean flag = false;
	static {
		// Runs once at class load. It also stores the DatastoreJDBC class in datastoreJDBCClass,
		// so the add methods reuse it instead of looking it up again. If the class cannot be
		// found, classForName throws NoClassDefFoundError, an Error, and class initialization
		// fails with it.
		_descriptor =
			new BeanDescriptor(DatastoreJDBCBeanInfo.datastoreJDBCClass != null ? DatastoreJDBCBeanInfo.datastoreJDBCClass : (DatastoreJDBCBeanInfo.datastoreJDBCClass =
						DatastoreJDBCBeanInfo.classForName(
							"COM.ibm.ivj.eab.data.DatastoreJDBC")));
	}
	public DatastoreJDBCBeanInfo() {
		// The shared descriptor tables are filled only by the first instance
		if (!flag) {
			// The three table builders do not depend on each other, so their order is free. flag
			// is raised even if a builder hit an exception part way through, so slots left null by
			// a failure are never retried by later instances.
			addProperties();
			addMethods();
			addEvents();
			initBeanDescriptor();
			flag = true;
		}
	}
	/**
	 * Each descriptor is built with the property name and the bean class, and the JavaBeans
	 * introspector finds the accessors by naming convention. For example, "readOnly" resolves to
	 * isReadOnly or getReadOnly plus setReadOnly. If no matching accessor exists, the constructor
	 * throws IntrospectionException.
	 */
	private static void addProperties() {
		// Any Exception ends the method at once and is swallowed, so slots after the failing one
		// stay null while earlier ones stay filled. A missing class still escapes, because
		// classForName throws an Error, not an Exception.
		try {
			_pDesc[0] =
				new PropertyDescriptor(
					"readOnly",
					datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC")));
			_pDesc[0].setShortDescription(DAResource.getBeanText("READONLY_DESC"));
			_pDesc[0].setDisplayName(DAResource.getBeanText("READONLY_NAME"));
			// Every property here is marked bound, telling builder tools that a change fires a
			// PropertyChangeEvent; the bean registers such listeners through the propertyEvents
			// set built in addEvents.
			_pDesc[0].setBound(true);
			_pDesc[1] =
				new PropertyDescriptor(
					"URL",
					datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC")));
			_pDesc[1].setShortDescription(DAResource.getBeanText("URL_DESC"));
			_pDesc[1].setDisplayName(DAResource.getBeanText("URL_NAME"));
			_pDesc[1].setBound(true);
			// URL, transactionIsolation and driver are the only properties given a custom editor
			// class. Each editor class is loaded on first use and cached in its own static field.
			_pDesc[1].setPropertyEditorClass(
				DatastoreJDBCBeanInfo.urlEditorClass != null
					? DatastoreJDBCBeanInfo.urlEditorClass
					: (DatastoreJDBCBeanInfo.urlEditorClass =
						classForName("COM.ibm.ivj.eab.data.UrlEditor")));
			_pDesc[2] =
				new PropertyDescriptor(
					"transactionIsolation",
					datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC")));
			_pDesc[2].setShortDescription(DAResource.getBeanText("TRANS_DESC"));
			_pDesc[2].setDisplayName(DAResource.getBeanText("TRANS_NAME"));
			_pDesc[2].setBound(true);
			_pDesc[2].setPropertyEditorClass(
				DatastoreJDBCBeanInfo.transactionIsolationEditorClass != null
					? DatastoreJDBCBeanInfo.transactionIsolationEditorClass
					: (DatastoreJDBCBeanInfo.transactionIsolationEditorClass =
						classForName("COM.ibm.ivj.eab.data.TransactionIsolationEditor")));
			_pDesc[3] =
				new PropertyDescriptor(
					"autoCommit",
					datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC")));
			_pDesc[3].setShortDescription(DAResource.getBeanText("AUTOCOMMIT_DESC"));
			_pDesc[3].setDisplayName(DAResource.getBeanText("AUTOCOMMIT_NAME"));
			_pDesc[3].setBound(true);
			_pDesc[4] =
				new PropertyDescriptor(
					"asynchronous",
					datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC")));
			_pDesc[4].setShortDescription(DAResource.getBeanText("ASYNC_DESC"));
			_pDesc[4].setDisplayName(DAResource.getBeanText("ASYNC_NAME"));
			_pDesc[4].setBound(true);
			// This form names the read method isConnected and passes null for the write method, so
			// the property is read-only and no setConnected is required on the bean.
			_pDesc[5] =
				new PropertyDescriptor(
					"connected",
					datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC")),
					"isConnected",
					null);
			_pDesc[5].setShortDescription(DAResource.getBeanText("CONNECTED_DESC"));
			_pDesc[5].setDisplayName(DAResource.getBeanText("CONNECTED_NAME"));
			_pDesc[5].setBound(true);
			_pDesc[6] =
				new PropertyDescriptor(
					"driver",
					datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC")));
			_pDesc[6].setShortDescription(DAResource.getBeanText("DRIVER_DESC"));
			_pDesc[6].setDisplayName(DAResource.getBeanText("DRIVER_NAME"));
			_pDesc[6].setBound(true);
			_pDesc[6].setPropertyEditorClass(
				DatastoreJDBCBeanInfo.driverEditorClass != null
					? DatastoreJDBCBeanInfo.driverEditorClass
					: (DatastoreJDBCBeanInfo.driverEditorClass =
						classForName("COM.ibm.ivj.eab.data.DriverEditor")));
			// busy is read-only in the same way as connected, with isBusy as its only accessor.
			_pDesc[7] =
				new PropertyDescriptor(
					"busy",
					datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC")),
					"isBusy",
					null);
			_pDesc[7].setShortDescription(DAResource.getBeanText("BUSY_DESC"));
			_pDesc[7].setDisplayName(DAResource.getBeanText("BUSY_NAME"));
			_pDesc[7].setBound(true);
		} catch (Exception e) {
		}
	}
	/**
	 * Each entry wraps a public method of DatastoreJDBC found by Class.getMethod with its exact
	 * parameter types. parmDescriptors supplies names for the parameters, and a no-arg lookup
	 * throws NoSuchMethodException, swallowed by the catch, if the method is absent.
	 */
	private static void addMethods() {
		try {
			// Reassigned before each entry. It is set to null for no-arg methods and to a new
			// array whose length and order match the Java parameter list otherwise.
			ParameterDescriptor[] parmDescriptors = null;
			// A null parameter-type argument to getMethod is treated as an empty array, so this
			// selects the no-arg connect.
			_mDesc[0] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"connect",
						null),
					parmDescriptors);
			_mDesc[0].setShortDescription(DAResource.getBeanText("CONNECT_DESC"));
			_mDesc[0].setDisplayName(DAResource.getBeanText("CONNECT_NAME"));
			// Two descriptors in the order of connect(String, String): element 0 names the user
			// name, element 1 the password.
			parmDescriptors = new ParameterDescriptor[2];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("USERNAME_NAME"));
			parmDescriptors[0].setName("username");
			parmDescriptors[1] = new ParameterDescriptor();
			parmDescriptors[1].setDisplayName(DAResource.getBeanText("PASSWORD_NAME"));
			parmDescriptors[1].setName("password");
			// Both String arguments come from the same cached stringClass field; the first
			// evaluation loads it and the second reuses it.
			_mDesc[1] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"connect",
						stringClass != null
							? stringClass
							: (stringClass = classForName("java.lang.String")),
						stringClass != null
							? stringClass
							: (stringClass = classForName("java.lang.String"))),
					parmDescriptors);
			_mDesc[1].setShortDescription(DAResource.getBeanText("CONNECTUA_DESC"));
			// Both connect overloads share the CONNECT_NAME display name and differ only in their
			// short descriptions.
			_mDesc[1].setDisplayName(DAResource.getBeanText("CONNECT_NAME"));
			parmDescriptors = null;
			_mDesc[2] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"disconnect",
						null),
					parmDescriptors);
			_mDesc[2].setShortDescription(DAResource.getBeanText("DISCONNECT_DESC"));
			_mDesc[2].setDisplayName(DAResource.getBeanText("DISCONNECT_NAME"));
			parmDescriptors = null;
			_mDesc[3] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"commit",
						null),
					parmDescriptors);
			_mDesc[3].setShortDescription(DAResource.getBeanText("COMMIT_DESC"));
			_mDesc[3].setDisplayName(DAResource.getBeanText("COMMIT_NAME"));
			parmDescriptors = null;
			_mDesc[4] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"rollback",
						null),
					parmDescriptors);
			_mDesc[4].setShortDescription(DAResource.getBeanText("ROLLBACK_DESC"));
			_mDesc[4].setDisplayName(DAResource.getBeanText("ROLLBACK_NAME"));
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("SQLSTRING_NAME"));
			parmDescriptors[0].setName("sqlString");
			_mDesc[5] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"executeSQL",
						stringClass != null
							? stringClass
							: (stringClass = classForName("java.lang.String"))),
					parmDescriptors);
			_mDesc[5].setShortDescription(DAResource.getBeanText("EXECUTESQL_DESC"));
			_mDesc[5].setDisplayName(DAResource.getBeanText("EXECUTESQL_NAME"));
			parmDescriptors = null;
			_mDesc[6] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"getConnection",
						null),
					parmDescriptors);
			_mDesc[6].setShortDescription(DAResource.getBeanText("CONNECTION_DESC"));
			_mDesc[6].setDisplayName(DAResource.getBeanText("CONNECTION_NAME"));
			// Expert methods are shown by builder tools only in their expert views, so
			// getConnection stays out of the default method list.
			_mDesc[6].setExpert(true);
			parmDescriptors = null;
			_mDesc[7] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"cancel",
						null),
					parmDescriptors);
			_mDesc[7].setShortDescription(DAResource.getBeanText("CANCEL_DESC"));
			_mDesc[7].setDisplayName(DAResource.getBeanText("CANCEL_NAME"));
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("FLAG_NAME"));
			parmDescriptors[0].setName("flag");
			// Boolean.TYPE is the primitive boolean class, so this matches setReadOnly(boolean)
			// and would not match a setReadOnly(Boolean) overload.
			_mDesc[8] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setReadOnly",
						Boolean.TYPE),
					parmDescriptors);
			_mDesc[8].setShortDescription(DAResource.getBeanText("SETREADONLY_DESC"));
			_mDesc[8].setDisplayName(DAResource.getBeanText("SETREADONLY_NAME"));
			parmDescriptors = null;
			_mDesc[9] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"isReadOnly",
						null),
					parmDescriptors);
			_mDesc[9].setShortDescription(DAResource.getBeanText("ISREADONLY_DESC"));
			_mDesc[9].setDisplayName(DAResource.getBeanText("ISREADONLY_NAME"));
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("AURL_NAME"));
			parmDescriptors[0].setName("aUrl");
			// Same descriptor pattern as the others, taking one String parameter named aUrl.
			_mDesc[10] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setURL",
						stringClass != null
							? stringClass
							: (stringClass = classForName("java.lang.String"))),
					parmDescriptors);
			_mDesc[10].setShortDescription(DAResource.getBeanText("SETURL_DESC"));
			_mDesc[10].setDisplayName(DAResource.getBeanText("SETURL_NAME"));
			parmDescriptors = null;
			_mDesc[11] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"getURL",
						null),
					parmDescriptors);
			_mDesc[11].setShortDescription(DAResource.getBeanText("GETURL_DESC"));
			_mDesc[11].setDisplayName(DAResource.getBeanText("GETURL_NAME"));
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("ALEVEL_NAME"));
			parmDescriptors[0].setName("aLevel");
			// Integer.TYPE matches a primitive int parameter, so setTransactionIsolation(int) is
			// the method described.
			_mDesc[12] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setTransactionIsolation",
						Integer.TYPE),
					parmDescriptors);
			_mDesc[12].setShortDescription(DAResource.getBeanText("SETTRANSLEVEL_DESC"));
			_mDesc[12].setDisplayName(DAResource.getBeanText("SETTRANSLEVEL_NAME"));
			parmDescriptors = null;
			_mDesc[13] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"getTransactionIsolation",
						null),
					parmDescriptors);
			_mDesc[13].setShortDescription(DAResource.getBeanText("GETTRANSLEVEL_DESC"));
			_mDesc[13].setDisplayName(DAResource.getBeanText("GETTRANSLEVEL_NAME"));
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("FLAG_NAME"));
			parmDescriptors[0].setName("flag");
			_mDesc[14] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setAutoCommit",
						Boolean.TYPE),
					parmDescriptors);
			_mDesc[14].setShortDescription(DAResource.getBeanText("SETAUTOCOMMIT_DESC"));
			_mDesc[14].setDisplayName(DAResource.getBeanText("SETAUTOCOMMIT_NAME"));
			parmDescriptors = null;
			_mDesc[15] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"isAutoCommit",
						null),
					parmDescriptors);
			_mDesc[15].setShortDescription(DAResource.getBeanText("ISAUTOCOMMIT_DESC"));
			_mDesc[15].setDisplayName(DAResource.getBeanText("ISAUTOCOMMIT_NAME"));
			// A fresh one-element array is built for each boolean setter, although the name "flag"
			// and its display key repeat; the three setters do not share one array object.
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("FLAG_NAME"));
			parmDescriptors[0].setName("flag");
			_mDesc[16] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setAsynchronous",
						Boolean.TYPE),
					parmDescriptors);
			_mDesc[16].setShortDescription(DAResource.getBeanText("SETASYNC_DESC"));
			_mDesc[16].setDisplayName(DAResource.getBeanText("SETASYNC_NAME"));
			parmDescriptors = null;
			_mDesc[17] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"isAsynchronous",
						null),
					parmDescriptors);
			_mDesc[17].setShortDescription(DAResource.getBeanText("ISASYNC_DESC"));
			_mDesc[17].setDisplayName(DAResource.getBeanText("ISASYNC_NAME"));
			parmDescriptors = null;
			_mDesc[18] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"isConnected",
						null),
					parmDescriptors);
			_mDesc[18].setShortDescription(DAResource.getBeanText("ISCONNECTED_DESC"));
			_mDesc[18].setDisplayName(DAResource.getBeanText("ISCONNECTED_NAME"));
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
			parmDescriptors[0].setName("aDSM");
			// The parameter type is DatastoreJDBC itself, so the same cached class serves both as
			// the owner and as the argument type of setApplicationDatastore.
			_mDesc[19] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setApplicationDatastore",
						datastoreJDBCClass != null
							? datastoreJDBCClass
							: (datastoreJDBCClass =
								classForName(
									"COM.ibm.ivj.eab.data.DatastoreJDBC"))),
					parmDescriptors);
			_mDesc[19].setShortDescription(DAResource.getBeanText("SETAPPDS_DESC"));
			_mDesc[19].setDisplayName(DAResource.getBeanText("SETAPPDS_NAME"));
			parmDescriptors = null;
			_mDesc[20] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setAsApplicationDatastore",
						null),
					parmDescriptors);
			_mDesc[20].setShortDescription(DAResource.getBeanText("SETASAPPDS_DESC"));
			_mDesc[20].setDisplayName(DAResource.getBeanText("SETASAPPDS_NAME"));
			parmDescriptors = null;
			_mDesc[21] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"getApplicationDatastore",
						null),
					parmDescriptors);
			_mDesc[21].setShortDescription(DAResource.getBeanText("GETAPPDS_DESC"));
			_mDesc[21].setDisplayName(DAResource.getBeanText("GETAPPDS_NAME"));
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("ADRIVER_NAME"));
			parmDescriptors[0].setName("aDriver");
			_mDesc[22] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setDriver",
						stringClass != null
							? stringClass
							: (stringClass = classForName("java.lang.String"))),
					parmDescriptors);
			_mDesc[22].setShortDescription(DAResource.getBeanText("SETDRIVER_DESC"));
			_mDesc[22].setDisplayName(DAResource.getBeanText("SETDRIVER_NAME"));
			parmDescriptors = null;
			_mDesc[23] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"getDriver",
						null),
					parmDescriptors);
			_mDesc[23].setShortDescription(DAResource.getBeanText("GETDRIVER_DESC"));
			_mDesc[23].setDisplayName(DAResource.getBeanText("GETDRIVER_NAME"));
			parmDescriptors = null;
			_mDesc[24] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"isBusy",
						null),
					parmDescriptors);
			_mDesc[24].setShortDescription(DAResource.getBeanText("ISBUSY_DESC"));
			_mDesc[24].setDisplayName(DAResource.getBeanText("ISBUSY_NAME"));
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("AINFO_NAME"));
			parmDescriptors[0].setName("aInfo");
			// Matches setProperties(java.util.Properties), with java.util.Properties loaded and
			// cached in propertiesClass on first use.
			_mDesc[25] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"setProperties",
						propertiesClass != null
							? propertiesClass
							: (propertiesClass = classForName("java.util.Properties"))),
					parmDescriptors);
			_mDesc[25].setShortDescription(DAResource.getBeanText("SETPROPERTIES_DESC"));
			_mDesc[25].setDisplayName(DAResource.getBeanText("SETPROPERTIES_NAME"));
			parmDescriptors = null;
			_mDesc[26] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"getProperties",
						null),
					parmDescriptors);
			_mDesc[26].setShortDescription(DAResource.getBeanText("GETPROPERTIES_DESC"));
			_mDesc[26].setDisplayName(DAResource.getBeanText("GETPROPERTIES_NAME"));
			// This single "listener" array is passed unchanged to the next four descriptors, slots
			// 27 to 30, so those four entries share the same ParameterDescriptor object.
			parmDescriptors = new ParameterDescriptor[1];
			parmDescriptors[0] = new ParameterDescriptor();
			parmDescriptors[0].setDisplayName(DAResource.getBeanText("LISTENER_NAME"));
			parmDescriptors[0].setName("listener");
			_mDesc[27] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"addPropertyChangeListener",
						propertyChangeListenerClass != null
							? propertyChangeListenerClass
							: (propertyChangeListenerClass =
								classForName(
									"java.beans.PropertyChangeListener"))),
					parmDescriptors);
			_mDesc[27].setShortDescription(DAResource.getBeanText("ADDPCLISTENER_DESC"));
			_mDesc[27].setDisplayName(DAResource.getBeanText("ADDPCLISTENER_NAME"));
			_mDesc[28] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"removePropertyChangeListener",
						propertyChangeListenerClass != null
							? propertyChangeListenerClass
							: (propertyChangeListenerClass =
								classForName(
									"java.beans.PropertyChangeListener"))),
					parmDescriptors);
			_mDesc[28].setShortDescription(DAResource.getBeanText("RMPCLISTENER_DESC"));
			_mDesc[28].setDisplayName(DAResource.getBeanText("RMPCLISTENER_NAME"));
			// The connection-listener add and remove methods described here are the same two
			// methods that addEvents passes to the connectionEvents set.
			_mDesc[29] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"addConnectionListener",
						connectionListenerClass != null
							? connectionListenerClass
							: (connectionListenerClass =
								classForName("COM.ibm.ivj.eab.data.ConnectionListener"))),
					parmDescriptors);
			_mDesc[29].setShortDescription(DAResource.getBeanText("ADDLISTENER_DESC"));
			_mDesc[29].setDisplayName(DAResource.getBeanText("ADDCNLISTENER_NAME"));
			_mDesc[30] =
				new MethodDescriptor(
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName("COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"removeConnectionListener",
						connectionListenerClass != null
							? connectionListenerClass
							: (connectionListenerClass =
								classForName("COM.ibm.ivj.eab.data.ConnectionListener"))),
					parmDescriptors);
			_mDesc[30].setShortDescription(DAResource.getBeanText("RMLISTENER_DESC"));
			_mDesc[30].setDisplayName(DAResource.getBeanText("RMCNLISTENER_NAME"));
		} catch (Exception e) {
		}
	}
	/**
	 * Builds two event sets. Each set gets an array of MethodDescriptors for the listener
	 * interface's callbacks, plus the bean's add and remove listener methods looked up with exact
	 * Class[] parameter types. A failure at any lookup leaves the event set in progress and every
	 * later one null.
	 */
	private static void addEvents() {
		try {
			MethodDescriptor descriptor[] = null;
			Method method[] = null;
			// Seven slots: indexes 0 to 5 take ConnectionListener callbacks, and index 6 takes the
			// exceptionOccurred method.
			descriptor = new MethodDescriptor[7];
			// method is recreated for each lookup, and only element 0 is ever used; it just
			// carries the Method into the next MethodDescriptor.
			method = new Method[1];
			// Each callback is looked up with a single ConnectionEvent parameter, so a callback
			// with any other signature throws NoSuchMethodException and stops the rest of the
			// method.
			method[0] =
				(connectionListenerClass != null
					? connectionListenerClass
					: (connectionListenerClass =
						classForName("COM.ibm.ivj.eab.data.ConnectionListener"))).getMethod(
					"connected",
					new Class[] {
						connectionEventClass != null
							? connectionEventClass
							: (connectionEventClass =
								classForName("COM.ibm.ivj.eab.data.ConnectionEvent"))
					});
			descriptor[0] = new MethodDescriptor(method[0]);
			descriptor[0].setShortDescription(DAResource.getBeanText("CONNECTED_DESC"));
			descriptor[0].setDisplayName(DAResource.getBeanText("CONNECTED_NAME"));
			method = new Method[1];
			method[0] =
				(connectionListenerClass != null
					? connectionListenerClass
					: (connectionListenerClass =
						classForName("COM.ibm.ivj.eab.data.ConnectionListener"))).getMethod(
					"disconnected",
					new Class[] {
						connectionEventClass != null
							? connectionEventClass
							: (connectionEventClass =
								classForName("COM.ibm.ivj.eab.data.ConnectionEvent"))
					});
			descriptor[1] = new MethodDescriptor(method[0]);
			descriptor[1].setShortDescription(DAResource.getBeanText("DISCONNECTED_DESC"));
			descriptor[1].setDisplayName(DAResource.getBeanText("DISCONNECTED_NAME"));
			method = new Method[1];
			method[0] =
				(connectionListenerClass != null
					? connectionListenerClass
					: (connectionListenerClass =
						classForName("COM.ibm.ivj.eab.data.ConnectionListener"))).getMethod(
					"committed",
					new Class[] {
						connectionEventClass != null
							? connectionEventClass
							: (connectionEventClass =
								classForName("COM.ibm.ivj.eab.data.ConnectionEvent"))
					});
			descriptor[2] = new MethodDescriptor(method[0]);
			descriptor[2].setShortDescription(DAResource.getBeanText("COMMITTED_DESC"));
			descriptor[2].setDisplayName(DAResource.getBeanText("COMMITTED_NAME"));
			method = new Method[1];
			method[0] =
				(connectionListenerClass != null
					? connectionListenerClass
					: (connectionListenerClass =
						classForName("COM.ibm.ivj.eab.data.ConnectionListener"))).getMethod(
					"executedSQL",
					new Class[] {
						connectionEventClass != null
							? connectionEventClass
							: (connectionEventClass =
								classForName("COM.ibm.ivj.eab.data.ConnectionEvent"))
					});
			descriptor[3] = new MethodDescriptor(method[0]);
			descriptor[3].setShortDescription(DAResource.getBeanText("EXECUTED_DESC"));
			descriptor[3].setDisplayName(DAResource.getBeanText("EXECUTED_NAME"));
			method = new Method[1];
			method[0] =
				(connectionListenerClass != null
					? connectionListenerClass
					: (connectionListenerClass =
						classForName("COM.ibm.ivj.eab.data.ConnectionListener"))).getMethod(
					"rolledback",
					new Class[] {
						connectionEventClass != null
							? connectionEventClass
							: (connectionEventClass =
								classForName("COM.ibm.ivj.eab.data.ConnectionEvent"))
					});
			descriptor[4] = new MethodDescriptor(method[0]);
			descriptor[4].setShortDescription(DAResource.getBeanText("ROLLEDBACK_DESC"));
			descriptor[4].setDisplayName(DAResource.getBeanText("ROLLEDBACK_NAME"));
			method = new Method[1];
			method[0] =
				(connectionListenerClass != null
					? connectionListenerClass
					: (connectionListenerClass =
						classForName("COM.ibm.ivj.eab.data.ConnectionListener"))).getMethod(
					"cancelled",
					new Class[] {
						connectionEventClass != null
							? connectionEventClass
							: (connectionEventClass =
								classForName("COM.ibm.ivj.eab.data.ConnectionEvent"))
					});
			descriptor[5] = new MethodDescriptor(method[0]);
			descriptor[5].setShortDescription(DAResource.getBeanText("CANCELLED_DESC"));
			descriptor[5].setDisplayName(DAResource.getBeanText("CANCELLED_NAME"));
			method = new Method[1];
			// This seventh callback is looked up on ParameterListener with a ParameterEvent
			// argument, both loaded and cached in their own fields, yet it goes into the same
			// array as the ConnectionListener callbacks.
			method[0] =
				(parameterListenerClass != null
					? parameterListenerClass
					: (parameterListenerClass =
						classForName("COM.ibm.ivj.eab.data.ParameterListener"))).getMethod(
					"exceptionOccurred",
					new Class[] {
						parameterEventClass != null
							? parameterEventClass
							: (parameterEventClass =
								classForName("COM.ibm.ivj.eab.data.ParameterEvent"))
					});
			descriptor[6] = new MethodDescriptor(method[0]);
			descriptor[6].setShortDescription(DAResource.getBeanText("EXCOCCURRED_DESC"));
			descriptor[6].setDisplayName(DAResource.getBeanText("EXCOCCURRED_NAME"));
			// The five-argument form takes the set name, the listener type, the callback
			// descriptors, and the bean's add and remove methods. The add and remove methods must
			// accept exactly one ConnectionListener.
			_eDesc[0] =
				new EventSetDescriptor(
					"connectionEvents",
					connectionListenerClass != null
						? connectionListenerClass
						: (connectionListenerClass =
							classForName("COM.ibm.ivj.eab.data.ConnectionListener")),
					descriptor,
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName(
								"COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"addConnectionListener",
						new Class[] {
							connectionListenerClass != null
								? connectionListenerClass
								: (connectionListenerClass =
									classForName("COM.ibm.ivj.eab.data.ConnectionListener"))
						}),
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName(
								"COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"removeConnectionListener",
						new Class[] {
							connectionListenerClass != null
								? connectionListenerClass
								: (connectionListenerClass =
									classForName("COM.ibm.ivj.eab.data.ConnectionListener"))
						}));
			_eDesc[0].setShortDescription(DAResource.getBeanText("CONNECT_EVT_DESC"));
			_eDesc[0].setDisplayName(DAResource.getBeanText("CONNECT_EVT_NAME"));
			// The array is replaced with a one-slot array, because the property-change listener
			// interface contributes only propertyChange.
			descriptor = new MethodDescriptor[1];
			method = new Method[1];
			method[0] =
				(propertyChangeListenerClass != null
					? propertyChangeListenerClass
					: (propertyChangeListenerClass =
						classForName("java.beans.PropertyChangeListener"))).getMethod(
					"propertyChange",
					new Class[] {
						propertyChangeEventClass != null
							? propertyChangeEventClass
							: (propertyChangeEventClass =
								classForName("java.beans.PropertyChangeEvent"))
					});
			descriptor[0] = new MethodDescriptor(method[0]);
			descriptor[0].setShortDescription(DAResource.getBeanText("PROPERTYCHNG_DESC"));
			descriptor[0].setDisplayName(DAResource.getBeanText("PROPERTYCHNG_NAME"));
			// Pairs PropertyChangeListener with the bean's addPropertyChangeListener and
			// removePropertyChangeListener. These are the listeners that receive the events
			// implied by the bound properties.
			_eDesc[1] =
				new EventSetDescriptor(
					"propertyEvents",
					propertyChangeListenerClass != null
						? propertyChangeListenerClass
						: (propertyChangeListenerClass =
							classForName("java.beans.PropertyChangeListener")),
					descriptor,
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName(
								"COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"addPropertyChangeListener",
						new Class[] {
							propertyChangeListenerClass != null
								? propertyChangeListenerClass
								: (propertyChangeListenerClass =
									classForName("java.beans.PropertyChangeListener"))
						}),
					(datastoreJDBCClass != null
						? datastoreJDBCClass
						: (datastoreJDBCClass =
							classForName(
								"COM.ibm.ivj.eab.data.DatastoreJDBC"))).getMethod(
						"removePropertyChangeListener",
						new Class[] {
							propertyChangeListenerClass != null
								? propertyChangeListenerClass
								: (propertyChangeListenerClass =
									classForName("java.beans.PropertyChangeListener"))
						}));
			_eDesc[1].setShortDescription(DAResource.getBeanText("DAPROPSPRT_DESC"));
			_eDesc[1].setDisplayName(DAResource.getBeanText("DAPROPSPRT_NAME"));
		} catch (Exception e) {
		}
	}
	/**
	 * Maps each of the four standard icon kinds to a GIF file name. loadImage resolves the name as
	 * a resource relative to this class, so the files must sit in this class's package. Any other
	 * kind yields null, and loadImage also yields null when the resource cannot be found.
	 */
	public Image getIcon(int iconKind) {
		if (iconKind == BeanInfo.ICON_COLOR_16x16)
			return loadImage("DatastoreJDBCColor16.gif");
		else if (iconKind == BeanInfo.ICON_COLOR_32x32)
			return loadImage("DatastoreJDBCColor32.gif");
		else if (iconKind == BeanInfo.ICON_MONO_16x16)
			return loadImage("DatastoreJDBCMono16.gif");
		else if (iconKind == BeanInfo.ICON_MONO_32x32)
			return loadImage("DatastoreJDBCMono32.gif");
		else
			return null;
	}
	/**
	 * Static, so it gives the file name without creating an instance; it is not one of the names
	 * getIcon loads.
	 */
	public static String getGifFile() {
		return "DatastoreJDBC.gif";
	}
	/**
	 * These getters return the static arrays themselves, so every instance sees the same objects,
	 * and any entry a builder could not fill is null in them.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		return _eDesc;
	}
	public MethodDescriptor[] getMethodDescriptors() {
		return _mDesc;
	}
	public PropertyDescriptor[] getPropertyDescriptors() {
		return _pDesc;
	}
	/**
	 * Non-null from class load on, but its display name and short description are set only once
	 * the first instance has been constructed.
	 */
	public BeanDescriptor getBeanDescriptor() {
		return _descriptor;
	}
	/**
	 * The short description is a literal string, unlike the other texts in this class, which come
	 * from DAResource.
	 */
	private static void initBeanDescriptor() {
		_descriptor.setShortDescription("Manages connections to the database.");
		_descriptor.setDisplayName(DAResource.getBeanText("DATASTOREJDBC_NAME"));
	}
	/**
	 * Lazy class caches, null until the first lookup through a ternary stores the loaded class.
	 * They must stay without initializers: an initializer such as = null would run after the
	 * static block above and discard the DatastoreJDBC class cached there, causing a second
	 * lookup.
	 */
	static Class datastoreJDBCClass;
	static Class urlEditorClass;
	static Class transactionIsolationEditorClass;
	static Class driverEditorClass;
	static Class stringClass;
	static Class propertiesClass;
	static Class propertyChangeListenerClass;
	static Class connectionListenerClass;
	static Class connectionEventClass;
	static Class parameterListenerClass;
	static Class parameterEventClass;
	static Class propertyChangeEventClass;
	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, which keeps the
	 * original message. That lets the lookup sit inside field expressions, and a missing class
	 * escapes the catch (Exception) blocks rather than being swallowed.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
