package com.ibm.ivj.eab.tools;

import com.ibm.ivj.util.base.Workspace;

/**
 * Helps tools use the classes of the workspace.
 */
public class ClassPathUtility {

/**
 * Creates an instance of a class of the workspace with its public constructor without
 * arguments.
 */
public static Object createInstance(Workspace workspace, Class aClass) throws ToolsException {
	try {
		return aClass.getConstructor().newInstance();
	} catch (Exception exc) {
		throw new ToolsException(aClass.getName() + ": " + exc);
	}
}
}
