package com.ibm.uvm.abt.edit.codeGeneration;

import java.io.IOException;

/**
 * Stand-in for the bean builder's code generation (IDE host): packages of the workspace that
 * generated classes go into (see CgWorkspace).
 */
public class CgPackageDescription {

public static boolean packageExists(String packageName) {
	try {
		return packageName != null && packageName.length() > 0 && CgWorkspace.workspace().projectOfPackage(packageName) != null;
	} catch (IOException e) {
		return false;
	}
}
/**
 * The IDE asks for the package in a dialog; here the package named is made in the generation
 * project when it is new, and returned (null when it cannot be made).
 */
public static String promptForPackageName(String packageName) {
	try {
		if (packageName == null || packageName.length() == 0)
			return null;
		if (!packageExists(packageName))
			CgWorkspace.workspace().createPackage(CgWorkspace.project(), packageName);
		return packageName;
	} catch (IOException e) {
		return null;
	}
}
}
