package com.ibm.ivj.jsp.debugger.base;

import javax.swing.JFrame;

/**
 * Stand-in for the agent of the IDE's JSP Execution Monitor (its JSP debugging tool, outside
 * this program): keeps the one monitor window of this JVM.
 */
public class JspEMAgentBase {
	private static JFrame monitorWindow = null;

/**
 * True once the monitor window exists in this JVM.
 */
public static synchronized boolean retrieveIsMonitorWindowExists() {
	return monitorWindow != null;
}
/**
 * The monitor window, created on the first call.
 */
public static synchronized JFrame getMonitorWindow() {
	if (monitorWindow == null) {
		monitorWindow = new JFrame("JSP Execution Monitor");
		monitorWindow.setSize(500, 350);
		monitorWindow.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	}
	return monitorWindow;
}
}
