package com.ibm.ivj.control.jface.parts;

import com.ibm.ivb.jface.parts.PreferenceNode;

/**
 * A node of the control center, told when the control center exits.
 */
public abstract class WebControlPreferenceNode extends PreferenceNode {

/**
 * Called when the control center exits; false reports that the node could not exit cleanly.
 */
public boolean nodeExiting() {
	return true;
}
}
