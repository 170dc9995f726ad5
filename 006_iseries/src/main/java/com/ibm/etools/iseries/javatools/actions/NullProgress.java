/*
 * Shows a cancellable progress dialog while a console view's long process runs, and reports a
 * cancel back through that view's shared longProcessActive flag.
 */
package com.ibm.etools.iseries.javatools.actions;

import com.ibm.etools.iseries.javatools.ISeriesPluginResources;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

public class NullProgress extends Thread 
{
	ConsoleView cv = null;
	public NullProgress(ConsoleView rv)
	{
	  cv = rv;	
	}
	public void run()
	{
        Runnable longTask = new Runnable()
		{
			public void run()
			{
				ProgressMonitorDialog p = new ProgressMonitorDialog((Shell)null);
				IRunnableWithProgress runnable = new IRunnableWithProgress() 
		        {
			        public void run(IProgressMonitor monitor) throws InterruptedException
			        {
				       monitor.beginTask(ISeriesPluginResources.IFSimport_filterSelections, IProgressMonitor.UNKNOWN);
				       // Polls every 100 ms while the flag stays 1; the loop ends when another
				       // thread changes the flag or the user cancels, and a cancel sets the flag
				       // to 2 so the view can see it.
				       while (!monitor.isCanceled() && cv.longProcessActive == 1)
				       	try
						{
						  Thread.sleep(100);
				        }
				       	catch (Exception pe)
						{	
						}
                       if (monitor.isCanceled())
                          cv.longProcessActive = 2;
                      } // run
                   }; // IRunnableWithProgress
   		        try
				{
					p.run(true, true, runnable);
					p.close();
				}
				catch (Exception ie)
				{
				  p.close();	
				}
			}
		};
        // syncExec runs the dialog on the display thread and blocks this thread until the dialog
        // has closed.
        cv.compilePB.getDisplay().syncExec(longTask);
}

}
