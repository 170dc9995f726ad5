/*
 * Publishes the Select bean's design-time description to JavaBeans introspection: a bean
 * descriptor, two colour icons, its fixed properties, its operations, and four event sets covering
 * before-action and after-action data events, table model changes and property changes. Every
 * descriptor names its classes through lazily filled static Class fields, each loaded once by
 * lookupClass and reused afterwards. The public getters wrap their builders in catch-all handlers,
 * so a failure goes to handleException and the getter returns null rather than a partial array. A
 * separate static path turns one Select instance's current statement metadata into per-column and
 * per-parameter properties, wrapped in a GenericBeanInfo.
 */
package com.ibm.ivj.db.uibeans;

import com.ibm.db.DataRuntimeException;
import com.ibm.db.StatementMetaData;
import com.ibm.uvm.abt.edit.DiscriminatedPropertyDescriptor;
import com.ibm.uvm.abt.edit.GenericBeanInfo;
import com.ibm.uvm.awt.beaninfo.IvjBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * A bean info for Select
 */

public class SelectBeanInfo extends IvjBeanInfo {

	private static final String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor, 1998, 2000";

	/**
	 * A description of the EventSet for the DataAfterEvents
	 */
	public java.beans.EventSetDescriptor dataAfterEventSetDescriptor() {
		// Every DataAfterListener callback takes exactly one DataEvent argument, so this
		// one-element type array and the single parameter descriptor below are shared by all ten
		// listener method descriptors.
		java.lang.Class[] parmTypes = 
		new java.lang.Class[] {
			(dataEventClass == null ? (dataEventClass = lookupClass("com.ibm.db.DataEvent")) : dataEventClass)
		};
		// One descriptor object serves as the parameter description of every callback in this set;
		// building it once keeps the ten entries consistent.
		java.beans.ParameterDescriptor dataAfterEvent = 
		createParameterDescriptor("dataEvent", new Object[] {
			"displayName",
			"dataEvent",
			"shortDescription",
			"Event on database action"
		});
		// One method descriptor per callback, in alphabetical order. The listener class is
		// resolved by the first entry and then reused from dataAfterListenerClass by the other
		// nine, because the null check short-circuits after the first assignment.
		java.beans.MethodDescriptor[] listenerMethods = 
		new java.beans.MethodDescriptor[] {
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"addedNewRow",
				new Object[] {
					"displayName",
					"addedNewRow",
					"shortDescription",
					"Row added to database"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"cacheRowsChanged",
				new Object[] {
					"displayName",
					"cacheRowsChanged",
					"shortDescription",
					"Row in cache changed"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"closed",
				new Object[] {
					"displayName",
					"closed",
					"shortDescription",
					"Statement closed"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"committed",
				new Object[] {
					"displayName",
					"committed",
					"shortDescription",
					"Database committed"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"connected",
				new Object[] {
					"displayName",
					"connected",
					"shortDescription",
					"Connected to database"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"deletedRow",
				new Object[] {
					"displayName",
					"deletedRow",
					"shortDescription",
					"Row deleted in database"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"disconnected",
				new Object[] {
					"displayName",
					"disconnected",
					"shortDescription",
					"Disconnected from database"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"executed",
				new Object[] {
					"displayName",
					"executed",
					"shortDescription",
					"Query executed"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"rolledBack",
				new Object[] {
					"displayName",
					"rolledBack",
					"shortDescription",
					"Database rollback complete"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
				"updatedRow",
				new Object[] {
					"displayName",
					"updatedRow",
					"shortDescription",
					"Row updated in database"
				},
				new java.beans.ParameterDescriptor[] {
					dataAfterEvent
				},
				parmTypes
			)
		};

		// Binds the ten callbacks to the bean class under the event set name dataAfter, registered
		// through addDataAfterListener and removeDataAfterListener. Nothing here catches failures,
		// so a NoClassDefFoundError from lookupClass or an exception from the descriptor helpers
		// reaches the caller; getEventSetDescriptors is the caller that absorbs it.
		return createEventSetDescriptor(
			getBeanClass(),
			"dataAfter",
			new Object[] {"displayName", "dataAfterEvents", "shortDescription", "All data after events"},
			listenerMethods,
			(dataAfterListenerClass == null ? (dataAfterListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataAfterListener")) : dataAfterListenerClass),
			"addDataAfterListener",
			"removeDataAfterListener");
	}

	/**
	 * A description of the EventSet for the DataBeforeEvents
	 */
	public java.beans.EventSetDescriptor dataBeforeEventSetDescriptor() {
		// Same shape as the after-event set: a single DataEvent argument type shared by all nine
		// DataBeforeListener callbacks.
		java.lang.Class[] parmTypes = 
		new java.lang.Class[] {
			(dataEventClass == null ? (dataEventClass = lookupClass("com.ibm.db.DataEvent")) : dataEventClass)
		};
		// Shared parameter description for the nine callbacks, built once so that each entry
		// points at the same object.
		java.beans.ParameterDescriptor dataBeforeEvent = 
		createParameterDescriptor("dataEvent", new Object[] {
			"displayName",
			"dataEvent",
			"shortDescription",
			"Event on database action"
		});
		// Nine callbacks, each announcing an action before it happens; there is no counterpart
		// here to the after set's cacheRowsChanged entry. The listener class is loaded by the
		// first entry and cached in dataBeforeListenerClass for the rest.
		java.beans.MethodDescriptor[] listenerMethods = 
		new java.beans.MethodDescriptor[] {
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToAddNewRow",
				new Object[] {
					"displayName",
					"aboutToAddNewRow",
					"shortDescription",
					"About to add new row to database"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToClose",
				new Object[] {
					"displayName",
					"aboutToClose",
					"shortDescription",
					"About to close statement"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToCommit",
				new Object[] {
					"displayName",
					"aboutToCommit",
					"shortDescription",
					"About to commit database"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToConnect",
				new Object[] {
					"displayName",
					"aboutToConnect",
					"shortDescription",
					"About to connect to database"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToDeleteRow",
				new Object[] {
					"displayName",
					"aboutToDeleteRow",
					"shortDescription",
					"About to delete row from database"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToDisconnect",
				new Object[] {
					"displayName",
					"aboutToDisconnect",
					"shortDescription",
					"About to disconnect from database"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToExecute",
				new Object[] {
					"displayName",
					"aboutToExecute",
					"shortDescription",
					"About to execute query"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToRollback",
				new Object[] {
					"displayName",
					"aboutToRollback",
					"shortDescription",
					"About to rollback database"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			),
			createMethodDescriptor(
				(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
				"aboutToUpdateRow",
				new Object[] {
					"displayName",
					"aboutToUpdateRow",
					"shortDescription",
					"About to update row in database"
				},
				new java.beans.ParameterDescriptor[] {
					dataBeforeEvent
				},
				parmTypes
			)
		};

		// Registers the set as dataBefore through addDataBeforeListener and
		// removeDataBeforeListener. As with the after set, failures propagate uncaught to the
		// caller.
		return createEventSetDescriptor(
			getBeanClass(),
			"dataBefore",
			new Object[] {"displayName", "dataBeforeEvents", "shortDescription", "All data before events"},
			listenerMethods,
			(dataBeforeListenerClass == null ? (dataBeforeListenerClass = lookupClass("com.ibm.ivj.db.uibeans.DataBeforeListener")) : dataBeforeListenerClass),
			"addDataBeforeListener",
			"removeDataBeforeListener");
	}

	/**
	 * Additional bean info.
	 */
	public java.beans.BeanInfo[] getAdditionalBeanInfo() {

		// No further BeanInfo objects are merged in, so the result is always null.
		java.beans.BeanInfo[] additionalBeanInfo = null;

		return additionalBeanInfo;
	}

	/**
	 * This method returns the bean class for which we are
	 * generating BeanInfo.
	 */
	public static Class getBeanClass() {
		// Resolves the Select class on first use and keeps it in selectClass. Every class-level
		// descriptor here is built against the class returned by this method, and the
		// instance-property path reads the same field directly.
		return selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass;
	}

	/**
	 * This method returns the description of the BeanDescriptor
	 *
	 */
	public BeanDescriptor getBeanDescriptor() {
		// Stays null if descriptor creation throws, because the assignment below never completes.
		BeanDescriptor beanDescriptor = null;

		try {
			// Display name and short description are passed as alternating key and value entries,
			// the pairing that every create*Descriptor helper call in this class uses for its
			// attributes.
			beanDescriptor =
				createBeanDescriptor(
					getBeanClass(),
					new Object[] {
						"displayName",
						"Select",
						"shortDescription",
						"Represents an SQL Select statement"
					});
		} catch (Throwable e) {
			// Any failure, including a class lookup error, is routed to handleException instead of
			// propagating.
			handleException(e);
		}

		// Null when the creation above threw.
		return beanDescriptor;
	}

	/**
	 * Return an array of descriptors for the EventSets 
	 */
	public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
		// Remains null if any builder throws, so callers see either all four event sets or none.
		EventSetDescriptor[] eventSetList = null;
		try {
			// Order is dataAfter, dataBefore, tableModel, propertyChange. The array literal is
			// assigned only after all four builders return, so one failing builder discards the
			// others' results too.
			eventSetList =
				new EventSetDescriptor[] {
					dataAfterEventSetDescriptor(),
					dataBeforeEventSetDescriptor(),
					tableModelEventSetDescriptor(),
					propertyChangeEventSetDescriptor()};
		} catch (Throwable e) {
			// Catching Throwable also covers the NoClassDefFoundError that lookupClass raises for
			// a missing listener or event class.
			handleException(e);
		}

		// Null when any of the four builders threw.
		return eventSetList;
	}

	/**
	 * Supplies the bean's own artwork for the two colour sizes and defers every other icon kind to
	 * the superclass.
	 */
	public java.awt.Image getIcon(int iconKind) {
		// A 32x32 colour request loads select32.gif; a 16x16 colour request is checked next and
		// loads select16.gif.
		if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32)
			return loadImage("select32.gif");
		if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16)
			return loadImage("select16.gif");
		// Monochrome sizes and any other kind fall through here unchanged.
		return super.getIcon(iconKind);
	}

	/**
	 * Builds BeanInfo for one Select instance rather than for the class, so the properties follow
	 * that instance's current statement. Only the property list is supplied; the other constructor
	 * slots get null or -1.
	 */
	protected static java.beans.BeanInfo getInstanceBeanInfo(final Select bean) {

		// May be null when the statement reports no columns and no parameters. A
		// DataRuntimeException from the lookup below propagates out of this method, since nothing
		// here catches it.
		PropertyDescriptor[] propertyList = getInstancePropertyDescriptors(bean);

		// The property list is the only content taken from the bean; no event sets or method
		// descriptors are passed.
		BeanInfo instanceBeanInfo = new GenericBeanInfo(
														null,
														null,
														-1,
														propertyList,
														-1,
														null);

		// Each call builds a fresh object, so a later change to the statement needs another call
		// to be reflected.
		return instanceBeanInfo;
	}

	/**
	 * Return an array of descriptors for the Instance properties. 
	 */
	protected static PropertyDescriptor[] getInstancePropertyDescriptors(final Select bean) {

		// Returned unchanged, as null, when there is nothing to describe.
		PropertyDescriptor[] propertyList = null;

		// The bean must be non-null and its fieldSelectStatement set. The counts read next are
		// whatever this metadata reports at the moment of the call.
		StatementMetaData smd = bean.fieldSelectStatement.getMetaData();

		// Columns are described first in the array, then parameters.
		int numColumns = smd.getColumnCount();
		// Parameters occupy the slots after all column slots.
		int numParameters = smd.getParameterCount();
		// Set the length
		int length = numColumns + numParameters;
		// With zero columns and zero parameters the method returns null instead of an empty array.
		// Example: two columns and one parameter give 3 * 2 + 2 * 1 = 8 slots, filled as column
		// one in 0 to 2, column two in 3 to 5, and the parameter in 6 and 7.
		if (length > 0) {
			// 3 descriptors for each column: value, string value and index
			// 2 descriptors for each parameter: value and string value
			propertyList =
				new PropertyDescriptor[(3 * numColumns) + (2 * numParameters)];

			// Both reflection and descriptor construction can fail inside this block; the two
			// catch clauses below convert those failures into DataRuntimeException.
			try {
				// The five column accessors start as null and are looked up only when there are
				// columns. When numColumns is zero they stay null, but the column loop does not
				// run either, so none of the null values is ever used.
				Method getColumnValueMethod = null;
				Method getColumnValueToStringMethod = null;
				Method setColumnValueMethod = null;
				Method setColumnValueFromStringMethod = null;
				Method getColumnIndexMethod = null;

				// Each getMethod call needs the exact public signature on Select and throws
				// NoSuchMethodException otherwise. Every accessor found here takes the column name
				// as its first String argument.
				if (numColumns > 0) {
					// Set up the method lists
					getColumnValueMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod(
							"getColumnValue",
							new Class[] {
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass}
				);
					// Read side of the String form of a column value, paired below with
					// setColumnValueFromString.
					getColumnValueToStringMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod(
							"getColumnValueToString",
							new Class[] {
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass}
				);
					// The setter takes the column name plus an Object value, matching
					// getColumnValue as a read and write pair.
					setColumnValueMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod(
							"setColumnValue",
							new Class[] {
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass,
								objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass
							});
					// Both parameters are Strings: the column name and the textual value to parse.
					setColumnValueFromStringMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod(
							"setColumnValueFromString",
							new Class[] {
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass,
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
							});
					// Read-only accessor; no setter is looked up for the index property.
					getColumnIndexMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod("getColumnIndex", new Class[] {
							stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
						});
				}

				// Add the column descriptors
				for (int i = 1, c = 0; i <= numColumns; i++, c = (i - 1) * 3) {
					// Metadata columns are numbered from 1, while the array slot c starts at 0.
					// The loop update increments i before recomputing c, so i = 2 gives c = (2 -
					// 1) * 3 = 3.
					String columnName = smd.getColumnName(i);
					DiscriminatedPropertyDescriptor propertyDescriptor;

					// The value property is named exactly after the column, so a column called ID
					// yields properties ID, ID_String and ID_Index.
					propertyDescriptor = new DiscriminatedPropertyDescriptor(
																			 columnName,
																			 getColumnValueMethod,
																			 setColumnValueMethod);
					// All columns share the same accessor Method objects; the only thing that
					// distinguishes one column's descriptors from another's is the discriminator,
					// which is set to the column name.
					propertyDescriptor.setDiscriminator(columnName);
					// Value and string properties are bound, so a builder may expect change
					// notification for them; the index property below is not marked bound.
					propertyDescriptor.setBound(true);
					// Slot c holds the Object value, c + 1 the String form and c + 2 the index, a
					// fixed layout of three slots per column.
					propertyList[c] = propertyDescriptor;
					// String 
					propertyDescriptor = new DiscriminatedPropertyDescriptor(
																			 columnName + "_String",
																			 getColumnValueToStringMethod,
																			 setColumnValueFromStringMethod);
					// Same column discriminator as the value property; only the accessor pair
					// differs.
					propertyDescriptor.setDiscriminator(columnName);
					propertyDescriptor.setBound(true);
					// The string view of column i always sits directly after its value view.
					propertyList[c + 1] = propertyDescriptor;
					// Passing null as the write method makes the index property read-only.
					propertyDescriptor = new DiscriminatedPropertyDescriptor(
																			 columnName + "_Index",
																			 getColumnIndexMethod,
																			 null);
					// Discriminated by the column name, like its two siblings, so the shared
					// getColumnIndex accessor is tied to this column.
					propertyDescriptor.setDiscriminator(columnName);
					// Last of the three slots for this column; the next iteration starts at c + 3.
					propertyList[c + 2] = propertyDescriptor;
				}

				// Parameter accessors are looked up only when there are parameters, independently
				// of the column branch, so a statement with parameters but no columns still gets
				// parameter properties.
				if (numParameters > 0) {
					// Set up the methods
					Method getParameterMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod("getParameter", new Class[] {
							stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
						});
					// String read side, paired below with setParameterFromString.
					Method getParameterToStringMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod(
							"getParameterToString",
							new Class[] {
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass}
				);
					// Object write side paired with getParameter.
					Method setParameterMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod(
							"setParameter",
							new Class[] {
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass,
								objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass
							});
					// Both arguments are Strings: the parameter name and its textual value.
					Method setParameterFromStringMethod =
						(selectClass == null ? (selectClass = lookupClass("com.ibm.ivj.db.uibeans.Select")) : selectClass).getMethod(
							"setParameterFromString",
							new Class[] {
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass,
								stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
							});
					// add Parameter descriptors after the column descriptors
					for (int i = 1, c = numColumns * 3; i <= numParameters; i++, c = numColumns * 3 + ((i - 1) * 2)) {
						// Parameters are numbered from 1. Slot c begins right after the column
						// block: with two columns and one parameter, c = 2 * 3 + 0 = 6.
						String parameterName = smd.getParameterName(i);
						DiscriminatedPropertyDescriptor propertyDescriptor;

						// The Parm_ prefix keeps parameter property names apart from column names;
						// a column and a parameter both called ID become ID and Parm_ID.
						propertyDescriptor = new DiscriminatedPropertyDescriptor(
																				 "Parm_" + parameterName,
																				 getParameterMethod,
																				 setParameterMethod);
						// The discriminator is the bare parameter name, without the Parm_ prefix
						// used in the property name.
						propertyDescriptor.setDiscriminator(parameterName);
						// Unlike the column value properties, the parameter properties are not
						// marked bound.
						propertyList[c] = propertyDescriptor;
						// String
						propertyDescriptor = new DiscriminatedPropertyDescriptor(
																				 "Parm_" + parameterName + "_String",
																				 getParameterToStringMethod,
																				 setParameterFromStringMethod);
						// Same discriminator as the value property; only the accessor pair changes
						// to the String forms.
						propertyDescriptor.setDiscriminator(parameterName);
						// Two slots per parameter, so the next parameter starts at c + 2.
						propertyList[c + 1] = propertyDescriptor;
					}
				}
			} catch (IntrospectionException e) {
				// Introspection failures are logged through Utilities.logMessage with the
				// introspectionException message key; the DataRuntimeException thrown carries only
				// that message.
				String msg = Utilities.logMessage(IBMIVJDBMessages.introspectionException);
				throw new DataRuntimeException(msg);
			} catch (NoSuchMethodException e) {
				// A missing accessor on Select is reported with the same introspectionException
				// message as an introspection failure.
				String msg = Utilities.logMessage(IBMIVJDBMessages.introspectionException);
				throw new DataRuntimeException(msg);
			}
		}

		// Either null, when there were no columns or parameters, or a fully populated array: every
		// slot is assigned, because the loops cover exactly 3 * numColumns + 2 * numParameters
		// entries.
		return propertyList;
	}

	/**
	 * Return an array of descriptors for the operations 
	 */
	public java.beans.MethodDescriptor[] getMethodDescriptors() {
		// Stays null if any descriptor creation below throws.
		MethodDescriptor[] methodList = null;

		try {
			// The parameter descriptors built here are created once and shared by every method
			// descriptor that takes that argument, for example columnIndex by getColumnClass(int),
			// getColumnName, getValueAt and others.
			ParameterDescriptor columnIndex =
				createParameterDescriptor(
					"columnIndex",
					new Object[] {
						"displayName",
						"columnIndex",
						"shortDescription",
						"Index of the column"
					});
			ParameterDescriptor rowIndex =
				createParameterDescriptor(
					"rowIndex",
					new Object[] {
						"displayName",
						"rowIndex",
						"shortDescription",
						"Index of the row"
					});
			ParameterDescriptor columnName =
				createParameterDescriptor(
					"columnName",
					new Object[] {
						"displayName",
						"columnName",
						"shortDescription",
						"Name of the column"
					});
			ParameterDescriptor columnValue =
				createParameterDescriptor(
					"columnValue",
					new Object[] {
						"displayName",
						"columnValue",
						"shortDescription",
						"Value of the column"
					});
			ParameterDescriptor parameterIndex =
				createParameterDescriptor(
					"parameterIndex",
					new Object[] {
						"displayName",
						"parameterIndex",
						"shortDescription",
						"Index of the parameter"
					});
			ParameterDescriptor parameterName =
				createParameterDescriptor(
					"parameterName",
					new Object[] {
						"displayName",
						"parameterName",
						"shortDescription",
						"Name of the parameter"
					});
			ParameterDescriptor parameterValue =
				createParameterDescriptor(
					"parameterValue",
					new Object[] {
						"displayName",
						"paramterValue",
						"shortDescription",
						"Value of the parameter"
					});
			ParameterDescriptor cellValue =
				createParameterDescriptor(
					"cellValue",
					new Object[] {
						"displayName",
						"cellValue",
						"shortDescription",
						"Value of the cell"
					});
			// Describes the single boolean argument that newRow takes, matched by the Boolean.TYPE
			// class array in its entry.
			ParameterDescriptor beforeCurrent =
				createParameterDescriptor(
					"beforeCurrent",
					new Object[] {
						"displayName",
						"beforeCurrent",
						"shortDescription",
						"Insert before current row?"
					});

			// Shared one-element type arrays for the int overloads and the String overloads.
			// Overloads with the same name, such as getColumnValue(int) and
			// getColumnValue(String), are told apart only by these class arrays, while the
			// signature text in each display name keeps them distinct when listed.
			Class[] intParmTypes = new Class[] { Integer.TYPE };
			// The String class is resolved through the stringClass cache, so it is loaded once
			// across all descriptor builders.
			Class[] stringParmTypes =
				new Class[] {
					stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass};

			// Operations are listed alphabetically, with attributes given as key and value pairs.
			// Many are flagged expert, and execute is the only one flagged preferred. Two-argument
			// and three-argument operations such as getValueAt and setValueAt build their own type
			// arrays whose order must match the parameter descriptor order.
			methodList = new MethodDescriptor[] {
				// method descriptor for cancelAction
				createMethodDescriptor(
					getBeanClass(),
					"cancelAction",
					new Object[] {
						"displayName",
						"cancelAction()",
						"shortDescription",
						"Cancels executing SQL statement",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for close()
				createMethodDescriptor(
					getBeanClass(),
					"close",
					new Object[] {
						"displayName",
						"close()",
						"shortDescription",
						"Close the statement"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for columnNames()
				createMethodDescriptor(
					getBeanClass(),
					"columnNames",
					new Object[] {
						"displayName",
						"columnNames()",
						"shortDescription",
						"Returns column names",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for commit()
				createMethodDescriptor(
					getBeanClass(),
					"commit",
					new Object[] {
						"displayName",
						"commit()",
						"shortDescription",
						"Commits changes to the database"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for connect()
				createMethodDescriptor(
					getBeanClass(),
					"connect",
					new Object[] {
						"displayName",
						"connect()",
						"shortDescription",
						"Connects to the database",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for deleteRow()
				createMethodDescriptor(
					getBeanClass(),
					"deleteRow",
					new Object[] {
						"displayName",
						"deleteRow()",
						"shortDescription",
						"Deletes the current row"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for disconnect()
				createMethodDescriptor(
					getBeanClass(),
					"disconnect",
					new Object[] {
						"displayName",
						"disconnect()",
						"shortDescription",
						"Disconnects from the database",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for execute()
				createMethodDescriptor(
					getBeanClass(),
					"execute",
					new Object[] {
						"displayName",
						"execute()",
						"shortDescription",
						"Executes the query",
						"preferred",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for firstRow()
				createMethodDescriptor(
					getBeanClass(),
					"firstRow",
					new Object[] {
						"displayName",
						"firstRow()",
						"shortDescription",
						"Positions to the first row"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for getColumnClass
				createMethodDescriptor(
					getBeanClass(),
					"getColumnClass",
					new Object[] {
						"displayName",
						"getColumnClass(int)",
						"shortDescription",
						"Returns class of object for column",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] { columnIndex },
					intParmTypes),
				// method descriptor for getColumnClass
				createMethodDescriptor(
					getBeanClass(),
					"getColumnClass",
					new Object[] {
						"displayName",
						"getColumnClass(String)",
						"shortDescription",
						"Returns class of object for column",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] { columnName },
					stringParmTypes),
				// method descriptor for getColumnCount
				createMethodDescriptor(
					getBeanClass(),
					"getColumnCount",
					new Object[] {
						"displayName",
						"getColumnCount()",
						"shortDescription",
						"Returns number of columns in result set",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for getColumnIndex
				createMethodDescriptor(
					getBeanClass(),
					"getColumnIndex",
					new Object[] {
						"displayName",
						"getColumnIndex(String)",
						"shortDescription",
						"Returns index of specified column",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] { columnName },
					stringParmTypes),
				// method descritor for getColumnName
				createMethodDescriptor(
					getBeanClass(),
					"getColumnName",
					new Object[] {
						"displayName",
						"getColumnName(int)",
						"shortDescription",
						"Returns name of the column",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] { columnIndex },
					intParmTypes),
				// method descriptor for getColumnValue
				createMethodDescriptor(
					getBeanClass(),
					"getColumnValue",
					new Object[] {
						"displayName",
						"getColumnValue(int)",
						"shortDescription",
						"Returns value of the column"
					},
					new ParameterDescriptor[] { columnIndex },
					intParmTypes),
				// method descriptor for getColumnValue
				createMethodDescriptor(
					getBeanClass(),
					"getColumnValue",
					new Object[] {
						"displayName",
						"getColumnValue(String)",
						"shortDescription",
						"Returns value of the column"
					},
					new ParameterDescriptor[] { columnName },
					stringParmTypes),
				// method descriptor for getColumnValueToString
				createMethodDescriptor(
					getBeanClass(),
					"getColumnValueToString",
					new Object[] {
						"displayName",
						"getColumnValueToString(int)",
						"shortDescription",
						"Returns value of the column as a String"
					},
					new ParameterDescriptor[] { columnIndex },
					intParmTypes),
				// method descriptor for getColumnValueToString
				createMethodDescriptor(
					getBeanClass(),
					"getColumnValueToString",
					new Object[] {
						"displayName",
						"getColumnValueToString(String)",
						"shortDescription",
						"Returns value of the column as a String"
					},
					new ParameterDescriptor[] { columnName },
					stringParmTypes),
				// method descriptor for getParameter
				createMethodDescriptor(
					getBeanClass(),
					"getParameter",
					new Object[] {
						"displayName",
						"getParameter(int)",
						"shortDescription",
						"Returns value of the parameter"
					},
					new ParameterDescriptor[] { parameterIndex },
					intParmTypes),
				// method descriptor for getParameter
				createMethodDescriptor(
					getBeanClass(),
					"getParameter",
					new Object[] {
						"displayName",
						"getParameter(String)",
						"shortDescription",
						"Returns value of the parameter"
					},
					new ParameterDescriptor[] { parameterName },
					stringParmTypes),
				// method descriptor for getParameterToString
				createMethodDescriptor(
					getBeanClass(),
					"getParameterToString",
					new Object[] {
						"displayName",
						"getParameterToString(int)",
						"shortDescription",
						"Returns value of the parameter as a String"
					},
					new ParameterDescriptor[] { parameterIndex },
					intParmTypes),
				// method descriptor for getParameterToString
				createMethodDescriptor(
					getBeanClass(),
					"getParameterToString",
					new Object[] {
						"displayName",
						"getParameterToString(String)",
						"shortDescription",
						"Returns value of the parameter as a String"
					},
					new ParameterDescriptor[] { parameterName },
					stringParmTypes),
				// method descritor for getRowCount()
				createMethodDescriptor(
					getBeanClass(),
					"getRowCount",
					new Object[] {
						"displayName",
						"getRowCount()",
						"shortDescription",
						"Returns the number of rows in cache",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descritor for getValueAt()
				createMethodDescriptor(
					getBeanClass(),
					"getValueAt",
					new Object[] {
						"displayName",
						"getValueAt(int, int)",
						"shortDescription",
						"Returns value of specified table entry",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] { rowIndex, columnIndex },
					new Class[] { Integer.TYPE, Integer.TYPE }),
				// method descritor for isCellEditable()
				createMethodDescriptor(
					getBeanClass(),
					"isCellEditable",
					new Object[] {
						"displayName",
						"isCellEditable(int, int)",
						"shortDescription",
						"Is cell editable?",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] { rowIndex, columnIndex },
					new Class[] { Integer.TYPE, Integer.TYPE }),
				// method descritor for lastRow()
				createMethodDescriptor(
					getBeanClass(),
					"lastRow",
					new Object[] {
						"displayName",
						"lastRow()",
						"shortDescription",
						"Positions to the last row"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for lockRow()
				createMethodDescriptor(
					getBeanClass(),
					"lockRow",
					new Object[] {
						"displayName",
						"lockRow()",
						"shortDescription",
						"Locks current row in the database",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for newRow()
				createMethodDescriptor(
					getBeanClass(),
					"newRow",
					new Object[] {
						"displayName",
						"newRow()",
						"shortDescription",
						"Inserts a new row into the result set"
					},
					new ParameterDescriptor[] { beforeCurrent },
					new Class[] { Boolean.TYPE }),
				// method descritor for nextPacket()
				createMethodDescriptor(
					getBeanClass(),
					"nextPacket",
					new Object[] {
						"displayName",
						"nextPacket()",
						"shortDescription",
						"Retreives the next packet into the cache",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descritor for nextRow()
				createMethodDescriptor(
					getBeanClass(),
					"nextRow",
					new Object[] {
						"displayName",
						"nextRow()",
						"shortDescription",
						"Positions to the next row"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descritor for previousRow()
				createMethodDescriptor(
					getBeanClass(),
					"previousRow",
					new Object[] {
						"displayName",
						"previousRow()",
						"shortDescription",
						"Positions to the previous row"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for refresh()
				createMethodDescriptor(
					getBeanClass(),
					"refresh",
					new Object[] {
						"displayName",
						"refresh()",
						"shortDescription",
						"Re-executes the statement"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for restoreRow
				createMethodDescriptor(
					getBeanClass(),
					"restoreRow",
					new Object[] {
						"displayName",
						"restoreRow()",
						"shortDescription",
						"Restores the previous values of a row"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for rollback()
				createMethodDescriptor(
					getBeanClass(),
					"rollback",
					new Object[] {
						"displayName",
						"rollback()",
						"shortDescription",
						"Rollback changes to the database"
					},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for setColumnValue
				createMethodDescriptor(
					getBeanClass(),
					"setColumnValue",
					new Object[] {
						"displayName",
						"setColumnValue(int, Object)",
						"shortDescription",
						"Sets the value of the column"
					},
					new ParameterDescriptor[] { columnIndex, columnValue },
					new Class[] { Integer.TYPE, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass }),
				// method descriptor for setColumnValue
				createMethodDescriptor(
					getBeanClass(),
					"setColumnValue",
					new Object[] {
						"displayName",
						"setColumnValue(String, Object)",
						"shortDescription",
						"Sets the value of the column"
					},
					new ParameterDescriptor[] { columnName, columnValue },
					new Class[] { stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass }),
				// method descriptor for setColumnValueFromString
				createMethodDescriptor(
					getBeanClass(),
					"setColumnValueFromString",
					new Object[] {
						"displayName",
						"setColumnValueFromString(int, String)",
						"shortDescription",
						"Sets the value of the column from a String"
					},
					new ParameterDescriptor[] { columnIndex, columnValue },
					new Class[] { Integer.TYPE, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass }),
				// method descriptor for setColumnValueFromString
				createMethodDescriptor(
					getBeanClass(),
					"setColumnValueFromString",
					new Object[] {
						"displayName",
						"setColumnValueFromString(String, String)",
						"shortDescription",
						"Sets the value of the column from a String"
					},
					new ParameterDescriptor[] { columnName, columnValue },
					new Class[] { stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass }),
				// method descriptor for setParameter
				createMethodDescriptor(
					getBeanClass(),
					"setParameter",
					new Object[] {
						"displayName",
						"setParameter(int, Object)",
						"shortDescription",
						"Sets the value of the Parameter"
					},
					new ParameterDescriptor[] { parameterIndex, parameterValue },
					new Class[] { Integer.TYPE, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass }),
				// method descriptor for setParameter
				createMethodDescriptor(
					getBeanClass(),
					"setParameter",
					new Object[] {
						"displayName",
						"setParameter(String, Object)",
						"shortDescription",
						"Sets the value of the parameter"
					},
					new ParameterDescriptor[] { parameterName, parameterValue },
					new Class[] { stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass }),
				// method descriptor for setParameterFromString
				createMethodDescriptor(
					getBeanClass(),
					"setParameterFromString",
					new Object[] {
						"displayName",
						"setParameterFromString(int, String)",
						"shortDescription",
						"Sets the value of the parameter from a String"
					},
					new ParameterDescriptor[] { parameterIndex, parameterValue },
					new Class[] { Integer.TYPE, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass }),
				// method descriptor for setParameterFromString
				createMethodDescriptor(
					getBeanClass(),
					"setParameterFromString",
					new Object[] {
						"displayName",
						"setParameterFromString(String, String)",
						"shortDescription",
						"Sets the value of the parameter from a String"
					},
					new ParameterDescriptor[] { parameterName, parameterValue },
					new Class[] { stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass }),
				// method descriptor for setValueAt
				createMethodDescriptor(
					getBeanClass(),
					"setValueAt",
					new Object[] {
						"displayName",
						"setValueAt(Object, int, int)",
						"shortDescription",
						"Sets the value of specified table entry",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] { cellValue, rowIndex, columnIndex },
					new Class[] {
						objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass,
						Integer.TYPE,
						Integer.TYPE }),
				// method descriptor for unlockRow()
				createMethodDescriptor(
					getBeanClass(),
					"unlockRow",
					new Object[] {
						"displayName",
						"unlockRow()",
						"shortDescription",
						"Unlock the current row",
						"expert",
						Boolean.TRUE},
					new ParameterDescriptor[] {},
					new Class[] {}),
				// method descriptor for updateRow()
				createMethodDescriptor(
					getBeanClass(),
					"updateRow",
					new Object[] {
						"displayName",
						"updateRow()",
						"shortDescription",
						"Update the current row"
					},
					new ParameterDescriptor[] {},
					new Class[] {})};

		} catch (Throwable e) {
			// Any failure, including a missing method or class, discards the whole list and leaves
			// methodList null.
			handleException(e);
		}
		// Null when any descriptor above failed to build.
		return methodList;
	}

	/**
	 * Return an array of descriptors for the Java properties. 
	 */
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		// Stays null if any single property descriptor fails to build.
		PropertyDescriptor[] properties = null;

		// The catch covers IntrospectionException from the direct PropertyDescriptor constructor
		// and ClassNotFoundException from the query editor's Class.forName lookup alike.
		try {
			// special case 
			PropertyDescriptor distinctTypesEnabled =
				new PropertyDescriptor("distinctTypesEnabled", getBeanClass(), "areDistinctTypesEnabled", "setDistinctTypesEnabled");
			// This descriptor bypasses the key and value helper, so its display name, description
			// and expert flag are set directly on the java.beans object.
			distinctTypesEnabled.setDisplayName("distinctTypesEnabled");
			distinctTypesEnabled.setShortDescription("User-defined types enabled?");
			// Marked expert, like most of the tuning properties in the list.
			distinctTypesEnabled.setExpert(true);

			// Properties are listed alphabetically, with distinctTypesEnabled inserted in place.
			// The bound flag is set only on currentRowInCache and currentRow, and query is given a
			// property editor class loaded by name, so a missing editor class fails the entire
			// list.
			properties = new PropertyDescriptor[] {
				createPropertyDescriptor(getBeanClass(), "columnCount", new Object[] { "shortDescription", "Number of columns in result set" }),
				createPropertyDescriptor(getBeanClass(), "connected", new Object[] { "shortDescription", "Is connection to database open?", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "currentRowInCache", new Object[] { "shortDescription", "Current row in cache", "bound", Boolean.TRUE, "ivjDesignTimeProperty", Boolean.FALSE, "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "currentRow", new Object[] { "shortDescription", "Current row in the result set", "bound", Boolean.TRUE, "ivjDesignTimeProperty", Boolean.FALSE }),
				distinctTypesEnabled,
				createPropertyDescriptor(getBeanClass(), "end", new Object[] { "shortDescription", "At end of result set?" }),
				createPropertyDescriptor(getBeanClass(), "executed", new Object[] { "shortDescription", "SQL statement executed?" }),
				createPropertyDescriptor(getBeanClass(), "fillCacheOnExecute", new Object[] { "shortDescription", "Fill the cache on execute?", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "forceSearchedUpdate", new Object[] { "shortDescription", "Always use searched update?", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "lockRows", new Object[] { "shortDescription", "Lock current row?", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "maximumPacketsInCache", new Object[] { "shortDescription", "Maximum number of packets in Cache", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "maximumRows", new Object[] { "shortDescription", "Maximum number of rows in result set", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "maxRowsReached", new Object[] { "shortDescription", "Maximum rows in result set limit reached?", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "numRows", new Object[] { "shortDescription", "Number of rows in the result set" }),
				createPropertyDescriptor(getBeanClass(), "numPacketsInCache", new Object[] { "shortDescription", "Number of packets in cache", "expert", Boolean.TRUE }),

				createPropertyDescriptor(getBeanClass(), "numRowsInCache", new Object[] { "shortDescription", "Number of rows in cache", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "open", new Object[] { "shortDescription", "Result set open?", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "packetSize", new Object[] { "shortDescription", "Size of packet in cache", "expert", Boolean.TRUE }),
				createPropertyDescriptor(
										 getBeanClass(),
										 "query",
										 new Object[] {
					"shortDescription",
					"SQL & Connection specification",
					"propertyEditorClass",
						 Class.forName("com.ibm.ivj.db.ibeans.QueryEditor")}),
				createPropertyDescriptor(getBeanClass(), "readOnly", new Object[] { "shortDescription", "Result set read only?" }),
				createPropertyDescriptor(getBeanClass(), "result", new Object[] { "shortDescription", "SelectResult object", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "selectStatement", new Object[] { "shortDescription", "SelectStatement object", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "timeout", new Object[] { "shortDescription", "Limit in seconds on execution", "expert", Boolean.TRUE }),
				createPropertyDescriptor(getBeanClass(), "validateLOBs", new Object[] { "shortDescription", "Validate LOBs", "expert", Boolean.TRUE })};
		} catch (Throwable e) {
			// Exceptions reach handleException instead of the caller, leaving properties null.
			handleException(e);
		}

		// Null when any descriptor above failed.
		return properties;
	}

	/**
	 * A description of the EventSet for the PropertyChangeEvents
	 */
	public java.beans.EventSetDescriptor propertyChangeEventSetDescriptor() {
		// The standard PropertyChangeEvent is the single argument type of the one listener
		// callback in this set.
		java.lang.Class[] parmTypes = 
		new java.lang.Class[] {
			(propertyChangeEventClass == null ? (propertyChangeEventClass = lookupClass("java.beans.PropertyChangeEvent")) : propertyChangeEventClass)
		};
		// Parameter description attached to the propertyChange callback.
		java.beans.ParameterDescriptor propertyChangeEvent = 
		createParameterDescriptor("propertyChangeEvent", new Object[] {
			"displayName",
			"propertyChangeEvent",
			"shortDescription",
			"Event on property change"
		});
		// A single callback, propertyChange, with its listener class cached in
		// propertyChangeListenerClass after the first lookup.
		java.beans.MethodDescriptor[] listenerMethods = 
		new java.beans.MethodDescriptor[] {
			createMethodDescriptor(
				(propertyChangeListenerClass == null ? (propertyChangeListenerClass = lookupClass("java.beans.PropertyChangeListener")) : propertyChangeListenerClass),
				"propertyChange",
				new Object[] {
					"displayName",
					"propertyChange",
					"shortDescription",
					"Event fired when a property has changed"
				},
				new java.beans.ParameterDescriptor[] {
					propertyChangeEvent
				},
				parmTypes
			)
		};

		// Registered through addPropertyChangeListener and removePropertyChangeListener on the
		// bean class. Failures propagate to the caller, here getEventSetDescriptors.
		return createEventSetDescriptor(
			getBeanClass(),
			"propertyChange",
			new Object[] {"displayName", "propertyChangeEvents", "shortDescription", "All property change events"},
			listenerMethods,
			(propertyChangeListenerClass == null ? (propertyChangeListenerClass = lookupClass("java.beans.PropertyChangeListener")) : propertyChangeListenerClass),
			"addPropertyChangeListener",
			"removePropertyChangeListener");
	}
	/** 
	 * A description of the EventSet for the TableModelEvents
	 */
	public java.beans.EventSetDescriptor tableModelEventSetDescriptor() {
		// The Swing TableModelEvent is the single argument type of this set's one callback.
		java.lang.Class[] parmTypes = 
		new java.lang.Class[] {
			(tableModelEventClass == null ? (tableModelEventClass = lookupClass("javax.swing.event.TableModelEvent")) : tableModelEventClass)
		};
		// Parameter description for the tableChanged callback.
		java.beans.ParameterDescriptor tableModelEvent = 
		createParameterDescriptor("tableModelEvent", new Object[] {
			"displayName",
			"tableModelEvent",
			"shortDescription",
			"Event on table action"
		});
		// Only tableChanged is described; the listener class is loaded once and then reused from
		// tableModelListenerClass.
		java.beans.MethodDescriptor[] listenerMethods = 
		new java.beans.MethodDescriptor[] {
			createMethodDescriptor(
				(tableModelListenerClass == null ? (tableModelListenerClass = lookupClass("javax.swing.event.TableModelListener")) : tableModelListenerClass),
				"tableChanged",
				new Object[] {
					"displayName",
					"tableChanged",
					"shortDescription",
					"Table changed"
				},
				new java.beans.ParameterDescriptor[] {
					tableModelEvent
				},
				parmTypes
			)
		};

		// Registered under the name tableModel through addTableModelListener and
		// removeTableModelListener on the bean class.
		return createEventSetDescriptor(
			getBeanClass(),
			"tableModel",
			new Object[] {"displayName", "tableModelEvents", "shortDescription", "All tableModel events"},
			listenerMethods,
			(tableModelListenerClass == null ? (tableModelListenerClass = lookupClass("javax.swing.event.TableModelListener")) : tableModelListenerClass),
			"addTableModelListener",
			"removeTableModelListener");
	}

	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static java.lang.Class lookupClass(String className) {
		// Every cached Class field in this class is filled through this method on its first use.
		try {
			// Resolution goes through Class.forName with a plain name string, so a name that does
			// not match a class on the classpath fails here.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turning the checked exception into an Error lets the inline lazy lookups be used
			// inside expressions without a throws clause. Only the message of the original
			// exception is kept.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Cached class lookups
	 */
 
	static java.lang.Class objectClass;
	/**
	 * Filled by tableModelEventSetDescriptor on first use.
	 */
	static java.lang.Class tableModelEventClass;
	/**
	 * Filled by tableModelEventSetDescriptor, both for the listener method descriptor and for the
	 * event set registration.
	 */
	static java.lang.Class tableModelListenerClass;
	/**
	 * Shared by the data-after and data-before event sets, since both callbacks take a DataEvent.
	 */
	static java.lang.Class dataEventClass;
	/**
	 * Filled by propertyChangeEventSetDescriptor.
	 */
	static java.lang.Class propertyChangeListenerClass;
	/**
	 * Filled by dataBeforeEventSetDescriptor.
	 */
	static java.lang.Class dataBeforeListenerClass;
	/**
	 * Filled by dataAfterEventSetDescriptor.
	 */
	static java.lang.Class dataAfterListenerClass;
	/**
	 * Filled by getBeanClass, and also read directly by the instance-property accessor lookups.
	 */
	static java.lang.Class selectClass;
	/**
	 * Used for String parameter types by the method descriptors and by the instance accessor
	 * lookups.
	 */
	static java.lang.Class stringClass;
	/**
	 * Filled by propertyChangeEventSetDescriptor.
	 */
	static java.lang.Class propertyChangeEventClass;
}
