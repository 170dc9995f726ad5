package com.ibm.as400.vaccess;

/** Stand-in for the AS/400 host's listener told when a pane starts and stops working. */
public interface WorkingListener extends java.util.EventListener
{
	void startWorking(WorkingEvent event);

	void stopWorking(WorkingEvent event);
}
