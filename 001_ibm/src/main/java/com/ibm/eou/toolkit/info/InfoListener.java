package com.ibm.eou.toolkit.info;

/**
  * The InfoListener interface is implemented by classes which need to manage user clarification
  * through some messaging mechanism. Components which are clients of the InfoTrigger mechanism
  * should implement InfoListener.
  */

public interface InfoListener {

	/**
	  * Copyright
	  */
	static final String copyright =	Copyright.IBM_COPYRIGHT_SHORT;
	/**
	  * Called when information regarding an InfoEvent changes.
	  */
	public void changeInfo(InfoEvent event);
	/**
	  * Hides information for the InfoTrigger identified in the InfoEvent.
	  */
	public void hideInfo(InfoEvent event);
	/**
	  * Shows information for the InfoTrigger identified in the InfoEvent.
	  */
	public void showInfo(InfoEvent event);
	}
