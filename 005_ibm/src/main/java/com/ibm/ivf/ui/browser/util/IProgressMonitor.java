package com.ibm.ivf.ui.browser.util;

/**
 * <p>The <code>IProgressMonitor</code> interface should be implemented
 * by clients that want to display update status during an operation.
 */
public interface IProgressMonitor {
/**
 * This method is called when the operation that does the work has completed.
 */
public void done();
/**
 * Called when operation is starting. The main task name is specified,
 * and the total number of work-units required to complete the job is specified.
 */
public void beginTask(String name, int totalWorkUnits);
/**
 * Returns whether the operation has been canceled.
 */
public boolean isCanceled();
/**
 * Sets whether the operation is canceled.
 * 
 * @param canceled true to cancel the operation
 */
public void setCanceled(boolean canceled);
/**
 * Called when a sub-task is started. The name of the sub-task is provided.
 */
public void subTask(String name);
/**
 * Called when an amount of work has been done.
 */
	public void worked(int workRemaining);
}
