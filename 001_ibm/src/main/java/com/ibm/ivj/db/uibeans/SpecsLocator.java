/*
 * Holds two pairs of names, a bundle class and a public static no-argument method for the
 * connection spec and the same for the SQL spec, and turns a pair into an object by reflection.
 * getConnectSpec, getSqlSpec and getCallableSpec all go through invoke, which gives null while
 * either name of its pair is unset. The full-name getters join a pair with a dot under the same
 * null rule. The setters only store names, so no class is loaded until a spec getter runs, and
 * clone copies just the four strings.
 */
package com.ibm.ivj.db.uibeans;

import com.ibm.db.CallableStatementMetaData;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Names where the specs of a query are: the spec bundle class and static method of the
 * connection alias, and those of the SQL specification. The specs are got by calling those
 * methods; the bundle classes are loaded through the thread's context class loader.
 */
public class SpecsLocator implements Cloneable, java.io.Serializable {
	private String connectBundleName;
	private String connectName;
	private String sqlBundleName;
	private String sqlName;

public Object clone() {
	try {
		return super.clone();
	} catch (CloneNotSupportedException e) {
		throw new InternalError(e.toString());
	}
}
/**
 * Loads and initializes the bundle class through the context class loader, or this class's loader
 * when the thread has none. It calls the method with a null receiver, so the method must be
 * static. An access failure is rethrown as NoSuchMethodException with the text "bundle.method():
 * message", and an exception thrown by the method itself comes out as InvocationTargetException.
 */
private static Object invoke(String bundleName, String methodName) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException {
	if (bundleName == null || methodName == null)
		return null;
	ClassLoader loader = Thread.currentThread().getContextClassLoader();
	Class bundle = Class.forName(bundleName, true, loader != null ? loader : SpecsLocator.class.getClassLoader());
	Method method = bundle.getMethod(methodName, new Class[0]);
	try {
		return method.invoke(null, new Object[0]);
	} catch (IllegalAccessException e) {
		throw new NoSuchMethodException(bundleName + "." + methodName + "(): " + e.getMessage());
	}
}
/**
 * Uses the same SQL pair as getSqlSpec and differs only in the cast, which fails with
 * ClassCastException when the object returned is not callable statement metadata.
 */
public CallableStatementMetaData getCallableSpec() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException {
	return (CallableStatementMetaData) invoke(sqlBundleName, sqlName);
}
public String getConnectBundleName() {
	return connectBundleName;
}
/**
 * For example, bundle "Specs" and name "conn" give "Specs.conn".
 */
public String getConnectFullName() {
	return connectBundleName == null || connectName == null ? null : connectBundleName + "." + connectName;
}
public String getConnectName() {
	return connectName;
}
public DatabaseConnection getConnectSpec() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException {
	return (DatabaseConnection) invoke(connectBundleName, connectName);
}
public String getSqlBundleName() {
	return sqlBundleName;
}
public String getSqlFullName() {
	return sqlBundleName == null || sqlName == null ? null : sqlBundleName + "." + sqlName;
}
public String getSqlName() {
	return sqlName;
}
public StatementMetaData getSqlSpec() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException {
	return (StatementMetaData) invoke(sqlBundleName, sqlName);
}
public void setConnectBundleName(String name) {
	connectBundleName = name;
}
public void setConnectName(String name) {
	connectName = name;
}
public void setSqlBundleName(String name) {
	sqlBundleName = name;
}
public void setSqlName(String name) {
	sqlName = name;
}
}
