package com.ibm.eou.toolkit.util;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Implement this and register it with addTimerListener to be told when a Timer runs out.
 */
public interface TimerListener extends EventListener
{

///	Called when the timer expires.

public abstract void timerExpired(EventObject event);
}
