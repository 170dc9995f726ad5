package com.ibm.ivf.ui.browser.interfaces;

/**
* Commands exist in the wire package
*/
public interface IWireCommand {
	/**
	 * Double dispatch: the command calls the handler method that suits its own kind.
	 */
	public void          dispatch(IWireCommandHandler commandHandler);
}
