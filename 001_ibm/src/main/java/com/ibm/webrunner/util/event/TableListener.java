/*
 * Declares one callback for each kind of TableEvent change, thirteen in all, in the same order as
 * event IDs 0 to 12. An implementer must supply every one of them, even if it needs only a few.
 */
package com.ibm.webrunner.util.event;

import java.util.EventListener;

/**
 * TableListener receives the change messages of a TableModel.
 */
 
public interface TableListener extends EventListener
{
	public void tableRefreshed(TableEvent event);

	public void tableChanged(TableEvent event);

	public void columnChanged(TableEvent event);

	public void rowChanged(TableEvent event);

	public void elementChanged(TableEvent event);

	public void columnInfoChanged(TableEvent event);

	public void columnAdded(TableEvent event);

	public void columnRemoved(TableEvent event);

	public void columnInserted(TableEvent event);

	public void rowInfoChanged(TableEvent event);

	public void rowAdded(TableEvent event);

	public void rowRemoved(TableEvent event);

	public void rowInserted(TableEvent event);
}
