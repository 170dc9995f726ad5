package com.ibm.ivb.jface.plus;

import java.util.Hashtable;

/**
 * Simple PopupMenuManager class to ensure that we can consistently handle
 * popup menus across all plugabble browser viewers.
 */
public class PopupManager {
    private static final String fgIBMCopyright = "(c) Copyright IBM Corporation 1998";

    private IPopupMenuHandler handler = new DefaultPopupMenuHandler();
    /**
     * One manager per key, kept for the life of the class and never removed.
     */
    private static Hashtable managers = new Hashtable();

    protected PopupManager() {

    }

    /**
     * Repeated calls with the same key return the same instance; a null key throws.
     */
    public static PopupManager getManager(String pKey) {
        PopupManager result = (PopupManager) managers.get(pKey);
        if (result == null) {
            result = new PopupManager();
            managers.put(pKey, result);
        }
        return result;
    }

    public IPopupMenuHandler getPopupMenuHandler() {
        return handler;
    }

    public void setPopupMenuHandler(IPopupMenuHandler pHandler) {
        handler = pHandler;
    }

}
