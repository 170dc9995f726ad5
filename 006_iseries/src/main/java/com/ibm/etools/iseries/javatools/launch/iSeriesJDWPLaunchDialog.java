package com.ibm.etools.iseries.javatools.launch;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Runnable so the error dialog can be shown through Display.syncExec from a thread that is not the
 * UI thread.
 */
public class iSeriesJDWPLaunchDialog  implements Runnable {

	public static final String Copyright =
			"(C) Copyright Example Corp. 2002, 2002  All Rights Reserved.";

    private Shell parent  =null;
    private String titleText=null;
    private String messageText=null;
 	
    /**
     * Constructor for iSeriesJDWPLaunchDialog.
     * @param parent the parent shell of the error dialog
     * @param titleText the title of the error dialog
     * @param messageText the message shown in the error dialog
     */
    public iSeriesJDWPLaunchDialog(Shell parent , String titleText , String messageText  ) {
        super();
        this.parent=parent;
        
        this.titleText=titleText;
        this.messageText=messageText; 
    }
    
    /**
     * Blocks until the user closes the dialog, and so does the syncExec caller.
     */
    public void run(){
        MessageDialog.openError(parent, 
        							titleText, 
        								  messageText);
    }

}
