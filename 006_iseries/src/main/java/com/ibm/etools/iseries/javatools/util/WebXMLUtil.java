package com.ibm.etools.iseries.javatools.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.webapplication.ContextParam;

/**
 * Reads a web.xml context parameter across J2EE levels: a ParamValue from J2EE 1.4 on, a
 * ContextParam before.
 */
public class WebXMLUtil {

	public static String getParamName(Object param, IProject project) {
		if (param instanceof ParamValue)
			return ((ParamValue) param).getName();
		return ((ContextParam) param).getParamName();
	}

	public static String getParamValue(Object param, IProject project) {
		if (param instanceof ParamValue)
			return ((ParamValue) param).getValue();
		return ((ContextParam) param).getParamValue();
	}
}
