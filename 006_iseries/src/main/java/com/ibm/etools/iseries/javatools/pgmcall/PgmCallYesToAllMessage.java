/*
 * Answers overwrite questions by showing a Yes, No, Yes to All and Cancel dialog on the UI thread
 * and returning the matching overwrite-query code string.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.IOverwriteQuery;

public class PgmCallYesToAllMessage implements IOverwriteQuery{
    public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";	
    		Shell shell= null;

    		public PgmCallYesToAllMessage(Shell shell) {
    			this.shell = shell;
    		}

    		public String queryOverwrite(String message) {

    		
    			final String msg = message;
    			// A one-element array lets the anonymous Runnable pass its answer back. It
    			// defaults to CANCEL.
    			final String[] returnCode= {"CANCEL"};
    				String[] options= {
    					IDialogConstants.YES_LABEL,
    				    IDialogConstants.NO_LABEL,
    					IDialogConstants.YES_TO_ALL_LABEL,
    					IDialogConstants.CANCEL_LABEL};
    				
    				// syncExec blocks the caller until the dialog closes, so this can be called
    				// from a worker thread.
    				shell.getDisplay().syncExec(new Runnable(){
    					public void run() {
    						MessageDialog dialog= new MessageDialog(shell, PgmCallMessages.Question, null, msg, MessageDialog.QUESTION, options, 0); 
    						dialog.open();
    						int returnVal = dialog.getReturnCode();
    						String returnCodes[] = {"YES", "NO", "ALL", "CANCEL"};
    						// The button index maps by position to a code. A negative return, such
    						// as from closing the dialog, gives CANCEL.
    						returnCode[0] = returnVal<0 ? "CANCEL" : returnCodes[returnVal];}	
    				});
    				return returnCode[0];
    				
    		}
}
