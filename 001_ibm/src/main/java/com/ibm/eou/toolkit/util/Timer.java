package com.ibm.eou.toolkit.util;

import java.util.Date;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Each instance runs at most one daemon thread for its countdown; the static session methods share
 * one key-to-start-time table guarded by stampsync.
 */
public class Timer implements Runnable
{
	private Vector fListeners;
	private long fMark;
	private boolean fQuitThreads;
	private static final int DEAD = 0;
	private static final int WAITING = 1;
	private static final int EXPIRED = 2;
	private int fTimerState;
	private Object fTimerLock;
	private Thread fTimerThread;
	private long fTimerMark;
	private long fTimerInterval;
	private boolean fTimerRecurring;
	/**
	 * Null whenever no session is open; created on the first open and dropped when the last
	 * session closes.
	 */
	private static Hashtable stamps = null;
	private static Object stampsync = new Object();
///

public Timer()
{
	this.fListeners = new Vector(1, 1);
	this.fTimerLock = new Object();
	mark();
}

///	Adds a TimerListener to this Timer object's list of listeners.

public void addTimerListener(TimerListener listener)
{
	if (!fListeners.contains(listener))
	{
		fListeners.addElement(listener);
	}
}

///	Closes the timer session associated with the specified key.

public static void closeTimerSession(Object key)
{
	synchronized (stampsync)
	{
		// Does nothing if no session is open, because stamps is null then.
		if (stamps == null)
		{
			return;
		}
		stamps.remove(key);
		if (stamps.isEmpty())
		{
			stamps = null;
		}
	}
}

///	Returns the copyright string.

private static String copyright()
{
	return "\n\nLicensed Materials - Property of IBM\nIBM(R) VisualAge(TM) for Java(TM) Version 3.0\n(c) Copyright IBM Corp. 1999. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
}

///	Frees all the references held by this Timer object. dispose() can (and should) be called when an instance of this object is finished being used. If dispose() is not called, this object could potentially appear as a resource leak.

public void dispose()
{
	this.fListeners.removeAllElements();
	this.fQuitThreads = true;

	synchronized (fTimerLock)
	{
		fTimerLock.notifyAll();
	}
}

///	Sends a timerExpired() message to the list of listeners for this object.

protected void fireTimerExpired()
{
	EventObject event = new EventObject(this);
	// Iterates over a copy so a listener may add or remove listeners from inside timerExpired.
	Enumeration enumeration = ((Vector) this.fListeners.clone()).elements();
	while (enumeration.hasMoreElements())
	{
		((TimerListener) enumeration.nextElement()).timerExpired(event);
	}
}

///	Returns the time difference between now and the time at which the timer session associated with the specified key was opened or most recently reset, whichever is later. If no such timer session exists, returns -1.

public static long getElapsedTime(Object key)
{
	synchronized (stampsync)
	{
		// Elapsed time is in milliseconds, e.g. a session reset at 1000 and read at 1750 gives
		// 750.
		return hasTimerSession(key) ? new Date().getTime() - ((Long)stamps.get(key)).longValue() : -1;
	}
}

///	Returns the time at which the timer was set to start counting.

public long getMark()
{
	return this.fMark;
}

///	Returns true if there is an open timer session with the given key, false otherwise.

public static boolean hasTimerSession(Object key)
{
	return stamps != null && stamps.containsKey(key);
}

///	Marks this Timer object's time to be "now".

public void mark()
{
	setMark(System.currentTimeMillis());
}

///	Opens a new timer session that is associated with the given key.

public static void openTimerSession(Object key)
{
	synchronized (stampsync)
	{
		if (stamps == null)
		{
			stamps = new Hashtable();
		}
		if (!stamps.containsKey(key))
		{
			// The placeholder is needed because resetTimer only writes keys that hasTimerSession
			// already finds.
			stamps.put(key, new Long(0));
			resetTimer(key);
		}
	}
}

///	Removes a Listener from this Timer object's list.

public void removeTimerListener(TimerListener listener)
{
	this.fListeners.removeElement(listener);
}

///	Resets the timer session associated with the specified key. The timer session is associated with the time at which the call to this method is made.

public static void resetTimer(Object key)
{
	synchronized (stampsync)
	{
		if (hasTimerSession(key))
		{
			stamps.put(key, new Long(new Date().getTime()));
		}
	}
}

/*** Runnable ***/

///	Implements the Runnable interface.

public void run()
{
	long miliSecs;
	boolean cont = true;
	// The whole loop holds fTimerLock; each wait releases it, so startTimer and stopTimer can
	// change the state between wakeups.
	synchronized (fTimerLock)
	{
		while (cont)
		{
			miliSecs = System.currentTimeMillis();
			switch (fTimerState)
			{
				case DEAD:
					try
					{
						// An idle thread lingers up to 10 seconds, so a startTimer in that window
						// reuses it instead of starting another.
						this.fTimerLock.wait(10000);
					}
					catch (InterruptedException e)
					{
					}
					if (fTimerState == DEAD)
					{
						cont = false;
					}
					break;

				case WAITING:
					// A wakeup without a state change re-checks the deadline, so early or spurious
					// wakeups just wait again.
					fTimerState = miliSecs < (fTimerMark + fTimerInterval) ? WAITING : EXPIRED;
					if (fTimerState == WAITING)
					{
						try
						{
							this.fTimerLock.wait(fTimerMark + fTimerInterval - miliSecs);
						}
						catch (InterruptedException e)
						{
						}
					}
					break;

				case EXPIRED:
					// Advancing by the interval, not to now, keeps recurring expiries on a fixed
					// schedule: mark 0 and interval 500 expire at 500, 1000, 1500 even if a
					// listener is slow.
					fTimerMark += fTimerInterval;
					setMark(fTimerMark);
					fTimerState = fTimerRecurring ? WAITING : DEAD;
					// Listeners run on the timer thread while it holds fTimerLock.
					fireTimerExpired();
					break;
			}
			// A dispose() flag ends the loop after the current step, whatever the state.
			cont &= !fQuitThreads;
		}
		fTimerThread = null;
	}
}

///	Causes the time at which this Timer object started counting to be set as the specified time.

public void setMark(long time)
{
	this.fMark = time;
}

///	Sets the duration for which the timer is to run, and whether the timer is to be recurring. The timer counts from the current mark.

public void startTimer(long time, boolean recurring)
{
	startTimer(time, recurring, false);
}

///	Sets the duration for which the timer is to run, and whether the timer is to be recurring. The timer counts either from the time this method is called or from the current mark, depending on the value of the boolean argument.

public void startTimer(long time, boolean recurring, boolean mark)
{
	synchronized (fTimerLock)
	{
		this.fTimerState = WAITING;
		// With mark false the countdown starts from the stored mark, so a mark in the past can
		// make the timer expire at once.
		this.fTimerMark = mark ? System.currentTimeMillis() : getMark();
		this.fTimerInterval = time;
		this.fTimerRecurring = recurring;

		if (fTimerThread == null)
		{
			fTimerThread = new Thread(this);
			fTimerThread.setDaemon(true);
			fTimerThread.setPriority(Thread.MIN_PRIORITY);
			fTimerThread.start();
		}
		else
		{
			// Wakes the running thread so it sees the new state and deadline.
			this.fTimerLock.notifyAll();
		}
	}
}

///	Stops the timer.

public void stopTimer()
{
	synchronized (fTimerLock)
	{
		if (fTimerThread != null)
		{
			fTimerState = DEAD;
			fTimerLock.notifyAll();
		}
	}
}

///	Waits until the Timer has expired.

public void waitUntil(long milliseconds) throws InterruptedException
{
	waitUntil(milliseconds, new Object(), true);
}

///	Causes the current thread to wait until this Timer object has expired.

public boolean waitUntil(long milliseconds, Object lock, boolean exit)throws InterruptedException
{
	long then = getMark() + milliseconds;
	boolean now = false;

	synchronized (lock)
	{
		long current = System.currentTimeMillis();
		// With exit true the loop runs once and returns false after an early notify; with exit
		// false it waits until the deadline.
		for (boolean iterate = current < then; iterate; iterate = !now && !exit)
		{
			lock.wait(then - current);
			current = System.currentTimeMillis();
			now = current >= then;
		}
		return now;
	}
}

///	Causes the current thread to wait until the timer associated with the specified key has expired.

public static boolean waitUntil(Object key, long timeout) throws InterruptedException
{
	return waitUntil(key, timeout, new Object());
}

///	Causes the current thread to wait until the timer associated with the specified key has expired. A lock can be specified to synchronize this wait.

public static boolean waitUntil(Object key, long timeout, Object lock)throws InterruptedException
{
	boolean ret = false;
	if (hasTimerSession(key))
	{
		long startTime, stopTime, now;
		synchronized (stampsync)
		{
			if (!hasTimerSession(key))
			{
				return false;
			}
			startTime = ((Long) stamps.get(key)).longValue();
			stopTime = startTime + timeout;
			now = new Date().getTime();
		}
		if (stopTime - now > 0)
		{
			synchronized (lock)
			{
				// Waits without holding stampsync, so other session calls proceed meanwhile.
				lock.wait(stopTime - now);
			}
		}
		synchronized (stampsync)
		{
			stopTime = startTime + timeout;
			now = new Date().getTime();
			ret = now >= stopTime && hasTimerSession(key);
			if (ret)
			{
				// On success the session restarts from now, so the next call waits a full timeout
				// again.
				stamps.put(key, new Long(now));
			}
		}
	}
	return ret;
}
}
