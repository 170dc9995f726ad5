package com.ibm.ivj.eab.record.generator.gui;

import com.ibm.ivj.eab.tools.ToolsException;
import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.Package;
import com.ibm.ivj.util.base.Project;
import com.ibm.ivj.util.base.ToolEnv;
import com.ibm.ivj.util.base.Type;
import com.ibm.ivj.util.base.Workspace;

import java.awt.Frame;

/**
 * The record bean generator tool: started on a record type of the workspace, it shows the
 * SmartGuide, whose pages take the project and package to generate into from here.
 * <p>
 * Start: GenImportTool &lt;qualified name of the record type&gt;
 */
public final class GenImportTool {
	private static GenImportTool fInstance;
	private Workspace fWorkspace;
	private Type fType;
	private Project fProject;
	private Package fPackage;

public static synchronized GenImportTool instance() {
	if (fInstance == null)
		fInstance= new GenImportTool();
	return fInstance;
}
public Workspace getWorkspace() {
	return fWorkspace;
}
public Type getType() {
	return fType;
}
public Project getProject() {
	return fProject;
}
public Package getPackage() {
	return fPackage;
}
public void setProject(Project project) {
	fProject= project;
}
public void setPackage(Package pack) {
	fPackage= pack;
}
/**
 * Opens the SmartGuide on the record type named by the first argument; returns when it is closed.
 */
public static void main(String[] args) throws IvjException, ToolsException, ClassNotFoundException {
	GenImportTool tool= instance();
	tool.fWorkspace= ToolEnv.connectToWorkspace();
	if (args.length < 1 || tool.fWorkspace == null || tool.fWorkspace.loadedTypeNamed(args[0]) == null) {
		System.err.println("Usage: GenImportTool <record type of the workspace>");
		return;
	}
	tool.fType= tool.fWorkspace.loadedTypeNamed(args[0]);
	tool.setProject(tool.fType.getProject());
	tool.setPackage(tool.fType.getPackage());
	Frame frame= new Frame();
	try {
		new GenSmartGuide(frame).setVisible(true);
	} finally {
		frame.dispose();
	}
}
}
