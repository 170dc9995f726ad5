package com.ibm.as400.vaccess;

/** Stand-in for the AS/400 host's visual-pane error listener. */
public interface ErrorListener extends java.util.EventListener
{
	void errorOccurred(ErrorEvent event);
}
