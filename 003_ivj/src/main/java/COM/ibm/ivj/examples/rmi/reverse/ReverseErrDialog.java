package COM.ibm.ivj.examples.rmi.reverse;

import java.awt.Frame;

/**
 * Shows error messages in an ErrorDialog owned by a parent frame.
 */
public class ReverseErrDialog
{
	private java.awt.Frame parent;
/**
 * Creates the dialog helper with a new, unattached frame as parent.
 */
public ReverseErrDialog()
{
	// A new unattached Frame serves as dialog owner when none is given.
	parent = new Frame(); 
}
/**
 * Creates the dialog helper for the given frame, or a new frame if it is null.
 */
public ReverseErrDialog(Frame parentFrame)
{
	super();
	// Null falls back to a new Frame so showError always has an owner.
	if ( parentFrame != null )
		parent = parentFrame;
	else
		parent = new Frame();
}
	
	public void showError(String errorMessage)
	{
		ErrorDialog errorDlg = new ErrorDialog(parent);
		errorDlg.showError(errorMessage);
	}
}
