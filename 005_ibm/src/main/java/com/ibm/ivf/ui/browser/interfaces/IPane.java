/*
 * A pane receives wire commands and selection changes. It shows a Swing view with a status bar and
 * takes an element as input. It sends commands on, either in general or downstream.
 */
package com.ibm.ivf.ui.browser.interfaces;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;

public interface IPane extends IWireCommandHandler, ISelectionChangedListener {
	public void                 adoptCustomActions(Vector actions);
	
	public IStatusBar           getStatusBar();
	
	public JComponent           getView();
	
	public void                 mouseEvent(MouseEvent event);
	
	public void                 sendCommand(IWireCommand command);
	
	public void                 sendDownstream(IWireCommand command);
	
	public void                 setInput(IElement input);
	
	public void                 setTitle(String title);
}
