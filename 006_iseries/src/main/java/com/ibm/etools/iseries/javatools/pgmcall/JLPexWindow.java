package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.lpex.core.LpexAction;
import com.ibm.lpex.core.LpexView;
import com.ibm.lpex.core.LpexViewAdapter;
import com.ibm.lpex.core.LpexWindow;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

/**
 * A window that shows a file read-only in an LPEX editor view.
 */

public class JLPexWindow extends Window
{

    public static final String Copyright = "(C) Copyright Acme Software Ltd. 2002, 2005  All Rights Reserved.";

 
   	//initial width and height
    private static final int INITIAL_WIDTH = 345;
	private static final int INITIAL_HEIGHT = 500;

	private LpexView _lpexView;
	private LpexWindow _lpexWindow;
	
	private String filename = null;
	private Shell newShell = null;

	protected JLPexWindow(Shell shell, String filename)
	{
		super(shell);
		this.filename = filename;
		setShellStyle(SWT.CLOSE | SWT.BORDER | SWT.TITLE | 
		 			  SWT.RESIZE);
	}

	/**
	 * Sets the title, initial bounds and help of the shell.
	 */
	protected void configureShell(Shell s) 
	{
		 super.configureShell(s);
		 newShell = s;
		 newShell.setText(filename);

		 // The shell is placed at the top left corner of the display with the initial size.
		 newShell.setBounds(0, 0, INITIAL_WIDTH, INITIAL_HEIGHT);
		 SystemWidgetHelpers.setHelp(newShell, "com.ibm.etools.iseries.javatools.pgcl6000");
    }

	/**
	 * Create the actual contents of the dialog window, which is an LpexWindow 
	 */
	protected Control createContents(Composite parent)
	{

        // The view is made before the window it is then bound to; the flag is passed to LpexView
        // as it stands.
        _lpexView = new LpexView(filename, false);
        _lpexWindow = new LpexWindow(parent);
        _lpexWindow.setLayoutData(new GridData(GridData.FILL_BOTH));
      // associate text with view
        _lpexView.setWindow(_lpexWindow);

        _lpexView.addLpexViewListener(new LpexViewAdapter() {
            public void updateProfile(LpexView lpexView) {
                handleUpdateProfile(lpexView);
            }
        });

        // Profile settings must be set before "updateProfile" runs, which fires the listener above
        // that makes the view read-only.
        _lpexView.doCommand("set updateProfile.noParser on");
        _lpexView.doCommand("set updateProfile.baseProfile lpex");
        _lpexView.doCommand("set updateProfile.userProfile");
        _lpexView.doCommand("updateProfile");
        // The document is shown only after the profile, and so the read-only mode, is in place.
        _lpexView.doCommand("screenShow document");

        return _lpexWindow;
	
	}

   	/**
    * Defines a help action that does nothing and makes the view read-only.
    * lpexView	the view whose profile is being updated
    */
    private void handleUpdateProfile(final LpexView lpexView) {

      // define 'help' action
        lpexView.defineAction("help", new LpexAction() {
            public void doAction(LpexView lpexView) {
            }
            public boolean available(LpexView lpexView) {
                return true;
            }
        });


	    // the contents are shown read-only
		lpexView.doCommand("set readonly on");           
    }
	
	/**
	 * Close the window
	 */
	public boolean close()
	{
		// The view is disposed before the shell closes; close assumes createContents has run,
		// otherwise _lpexView is null.
		_lpexView.dispose();
		return super.close();
	}
	
}
