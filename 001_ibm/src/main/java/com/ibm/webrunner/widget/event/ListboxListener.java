package com.ibm.webrunner.widget.event;

import java.util.EventListener;

/**
 * An implementation must define both methods, even if one body stays empty.
 */
public interface ListboxListener extends EventListener {

	/**
	 * This method will be triggered when a row has been selected.
	 * @param evt A ListboxEvent telling the event details.
	 */
	public void rowSelected(ListboxEvent evt);

	/**
	 * This method will be triggered when a row has been deselected.
	 * @param evt A ListboxEvent telling the event details.
	 */
	public void rowDeselected(ListboxEvent evt);

}
