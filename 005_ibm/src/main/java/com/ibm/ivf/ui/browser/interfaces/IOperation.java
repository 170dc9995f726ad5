package com.ibm.ivf.ui.browser.interfaces;

import com.ibm.ivf.ui.browser.util.IProgressMonitor;

/**
* Implementers of this interface are operations that can be done in the IVF system.
*/
public interface IOperation { 
	// Possible values of result in IOperation.run()
	public static final int OK	    = 0;
	/**
	 * Result codes for run(); they are plain ints, so callers compare against these constants.
	 */
	public static final int FAILED	= 1;
	/**
	 * Returned when the monitor cancelled the operation, as distinct from a failure.
	 */
	public static final int CANCEL	= 2;
	
	/**
	* Runs the operation synchronously against its own monitor.
	*/
	public void		execute()					throws OperationFailedException;
	
	/**
	* Runs the operation synchronously against the given monitor.
	*/
	public void		execute(IProgressMonitor monitor)			throws OperationFailedException;
	
	/**
	* Runs the operation asynchronously(non-blocking) using it's own monitor.
	* Returns OK if the execution completed without error.
	* Returns FAILED if the execution encountered an error
	* Returns CANCEL if the monitor was used to cancel
	*
	* Override at your peril!
	*/
	public int		run(IProgressMonitor monitor);
	
	/**
	* Runs the operation asynchronously(non-blocking) using the given monitor.
	* The second form will only report cancelable actions to monitor if arg
	* 'cancelable' is true.
	* Returns OK if the execution completed without error.
	* Returns FAILED if the execution encountered an error
	* Returns CANCEL if the monitor was used to cancel
	*
	* Override at your peril!
	*/
	public int		run(IProgressMonitor monitor, boolean cancelable);
}
