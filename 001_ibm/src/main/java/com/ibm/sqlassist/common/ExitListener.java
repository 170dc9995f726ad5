/*
 * Declares two callbacks that each receive an ExitEvent, which carries a cancel flag that starts
 * false.
 */
package com.ibm.sqlassist.common;

import java.util.EventListener;

/**
 * Listener for exit events.
 */
public interface ExitListener extends EventListener {
    static final String copyright =
        "Licensed Materials -- Property of Northwind Software\n" +
        "(c) Copyright Northwind Software, 1999.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Software.";
public void exited(ExitEvent event);
/**
 * A listener can call setCancel(true) on the event to set the flag that isCancel returns.
 */
public void exiting(ExitEvent event);
}
