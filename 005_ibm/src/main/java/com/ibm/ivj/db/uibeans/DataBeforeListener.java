package com.ibm.ivj.db.uibeans;

import com.ibm.db.DataEvent;

/**
 * Hears what a data access bean is about to do.
 */
public interface DataBeforeListener extends java.util.EventListener {
	void aboutToAddNewRow(DataEvent event);
	void aboutToClose(DataEvent event);
	void aboutToCommit(DataEvent event);
	void aboutToConnect(DataEvent event);
	void aboutToDeleteRow(DataEvent event);
	void aboutToDisconnect(DataEvent event);
	void aboutToExecute(DataEvent event);
	void aboutToRollback(DataEvent event);
	void aboutToUpdateRow(DataEvent event);
}
