package com.ibm.ivj.jsp.debugger;

import com.ibm.ivj.jsp.debugger.base.JspEMAgentBase;

/**
 * Stand-in for the IDE's JSP Execution Monitor (its JSP debugging tool, outside this program),
 * as the control center starts it: creates its window once per JVM; a preload only creates
 * it, otherwise it is shown.
 */
public class JspDebugMonitorThread extends Thread {
	private boolean isPreload = false;

public JspDebugMonitorThread(boolean isPreload) {
	super("JSP Execution Monitor");
	this.isPreload = isPreload;
}
public void run() {
	javax.swing.JFrame window = JspEMAgentBase.getMonitorWindow();
	if (!isPreload)
		window.setVisible(true);
}
}
