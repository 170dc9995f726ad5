/*
 * Callback that receives each ModelActionEvent a model reports, such as start or stop progress.
 */
package com.ibm.ivj.control.node;

import java.util.EventListener;

public interface ModelActionEventListener extends EventListener {
	public static final String copyright="(c) Copyright IBM Corporation 2000.";

	public void handleModelActionEvent(ModelActionEvent event);
}
