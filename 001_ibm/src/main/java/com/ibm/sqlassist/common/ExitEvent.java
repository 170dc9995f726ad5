package com.ibm.sqlassist.common;

import java.util.EventObject;

/**
 * Event fired when exiting; listeners may cancel the exit.
 */
public class ExitEvent extends EventObject {
    /**
     * False until a listener asks to cancel the exit.
     */
    private boolean cancel_ = false;
    private static final String copyright =
        "Licensed Materials -- Property of Northwind Software\n" +
        "(c) Copyright Northwind Software, 1999.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Software.";
/**
 * Creates an exit event for the given source.
 */
public ExitEvent(Object source) {
    super(source);
}
/**
 * Returns the cancel_.
 * @return boolean
 */
public boolean isCancel() {
    return cancel_;
}
/**
 * Sets the cancel_.
 * @param cancel_ The cancel_ to set
 */
public void setCancel(boolean cancel_) {
    this.cancel_ = cancel_;
}
}
