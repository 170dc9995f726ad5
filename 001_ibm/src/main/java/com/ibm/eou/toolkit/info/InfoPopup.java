package com.ibm.eou.toolkit.info;

/**
  * Manages the default implementations of the InfoListener interface.
  */

public class InfoPopup implements InfoListener {

	/**
	  * Copyright
	  */
	private static final String copyright =	Copyright.IBM_COPYRIGHT_SHORT;
	
	/**
	 * Created on the first getInstance call. The one instance is shared by all triggers, so
	 * enableDefaultDisplay and disableDefaultDisplay add and remove the same listener.
	 */
	private static InfoPopup sInstance = null;
	protected InfoPopup() {}
	/**
	  * Causes the nominated InfoBuiltinPopup to change to reflect the relevant information.
	  * @param event An information event.
	  */
	public void changeInfo(InfoEvent event) {
		InfoTrigger trigger = (InfoTrigger) event.getSource();
		// No reuse here: a change only updates a popup already attached to this trigger and never
		// creates one.
		InfoBuiltinPopup popup = InfoBuiltinPopup.getPopupFor(trigger, false);
		
		if (popup != null)
			popup.showAt(trigger, event.getMousePosition());
		}
	/**
	  * Get the singleton instance of InfoPopup.
	  * @return The InfoPopup instance.
	  */
	public static InfoPopup getInstance() {
		if (sInstance == null)
			sInstance = new InfoPopup();
		
		return sInstance;
		}
	/**
	  * Ask the nominated InfoBuiltinPopup to hide.
	  * @param event	An information event.
	  */
	public void hideInfo(InfoEvent event) {
		InfoBuiltinPopup popup;
		
		popup = InfoBuiltinPopup.getPopupFor((InfoTrigger) event.getSource(), false);
		
		if (popup != null)
			popup.setVisible(false);
		}
	/**
	  * Ask the nominated InfoBuiltinPopup to display itself.
	  * @param event An information event.
	  */
	public void showInfo(InfoEvent event) {
		InfoTrigger trigger = (InfoTrigger) event.getSource();
		// This may take over a hidden popup in the same frame. A new popup is built only when none
		// is found, and its constructor shows it.
		InfoBuiltinPopup popup = InfoBuiltinPopup.getPopupFor(trigger, true);
		
		if (popup != null)
			popup.showAt(trigger, event.getMousePosition());
		else
			new InfoBuiltinPopup(trigger, event.getMousePosition());
		}
	}
