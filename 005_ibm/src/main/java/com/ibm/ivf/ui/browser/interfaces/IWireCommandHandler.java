package com.ibm.ivf.ui.browser.interfaces;

/**
* someone who wants to be a Command handler must implement this interface
* IWireCommands dispatch to this.
*/
public interface IWireCommandHandler {
}
