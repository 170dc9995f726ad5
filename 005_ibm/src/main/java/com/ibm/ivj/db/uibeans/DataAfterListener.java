/*
 * Callbacks a Select fires by method name, through reflection, after each data action succeeds;
 * all listeners share one DataEvent built on the bean.
 */
package com.ibm.ivj.db.uibeans;

import com.ibm.db.DataEvent;

/**
 * Hears what a data access bean has done.
 */
public interface DataAfterListener extends java.util.EventListener {
	void addedNewRow(DataEvent event);
	void cacheRowsChanged(DataEvent event);
	void closed(DataEvent event);
	void committed(DataEvent event);
	void connected(DataEvent event);
	void deletedRow(DataEvent event);
	void disconnected(DataEvent event);
	void executed(DataEvent event);
	void rolledBack(DataEvent event);
	void updatedRow(DataEvent event);
}
