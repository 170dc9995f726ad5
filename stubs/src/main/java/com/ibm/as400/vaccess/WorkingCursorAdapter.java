package com.ibm.as400.vaccess;

import java.awt.Component;
import java.awt.Cursor;

/** Stand-in for the AS/400 host's working listener that shows the wait cursor while working. */
public class WorkingCursorAdapter implements WorkingListener
{
	private Component component;

	public WorkingCursorAdapter(Component component)
	{
		this.component = component;
	}

	public void startWorking(WorkingEvent event)
	{
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public void stopWorking(WorkingEvent event)
	{
		component.setCursor(Cursor.getDefaultCursor());
	}
}
