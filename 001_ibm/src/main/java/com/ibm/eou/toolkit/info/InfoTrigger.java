package com.ibm.eou.toolkit.info;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
  * An InfoTrigger identifies a Component or Component Rectangle to which information
  * should be connected.
  * Information is provided through InfoEvents which represent metainformation (information
  * about the Component or Rectangle) from the InfoTrigger at which the InfoEvent originates.
  * An InfoEvent may refer to the original Component or Rectangle from which an InfoEvent was
  * generated.
  * Clients which need to provide information services are required to implement InfoListener
  * and use the information available in an InfoEvent to generate and display whatever messages
  * are appropriate.
  * <HR>
  * <H3>Model</H3>
  * The user of the InfoTrigger mechanism will typically:
  * <OL>
  * <LI> Create an InfoTrigger, nominating it:
  *	<UL>
  *	<LI>The Component to which messages are to be attached (for example,
  *		a Button or Checkbox)
  *	<LI>The relative placement of rectangle within which messages are to be
  *		connected to the Component.
  *	<LI>The initial message.
  *	</UL>
  * <LI> In the case of supporting them:
  *	<UL>
  *	<LI> A timeout before the message must be shown.
  *	<LI> A group number which identifies relevant InfoTriggers to be grouped together.
  *	<LI> A priority value for the InfoTrigger.
  *	</UL>
  * <LI> Display the message contained in the InfoTrigger when requested to by the client
  *		in its InfoEvent listener methods.
  * </OL>
  * When the mouse is moved within the Component or its defined rectangle, and
  * remains there for the defined timeout, an InfoTrigger may "warn" the user(s) by
  * firing an InfoEvent, containing the InfoTrigger's current message and other relevant
  * information.
  * When the InfoTrigger's mouse is moved away from the InfoTrigger Component's
  * rectangle(s), the InfoTrigger informs its client(s) that it is no longer "showing"
  * anything.
  * In some cases, multiple InfoTriggers should cooperate to use the same screen
  * real-estate in order to display their InfoEvent-related information.
  * Overlapping InfoTriggers within a group compete for screen real-estate; only the
  * triggered InfoTrigger with the highest priority in its group is shown.
  * <H4>Functional overview</H4>
  * Typical behavior occurs for an InfoTrigger as follows:
  * <UL>
  * <LI> The mouse moves over the nominated InfoTrigger Component at location (x, y).
  * <LI> If the rectangle is not defined, this generates the associated InfoTrigger effect.
  *	Otherwise, if (x, y) is contained in the rectangle defined for the InfoTrigger,
  *	the associated InfoTrigger effect is generated.
  *	Otherwise, the InfoTrigger effect is not generated.
  * <LI> Generating the associated InfoTrigger effect:
  *	<UL>
  *	<LI> Prompts the InfoTrigger to generate an InfoEvent which can be processed
  *		by its clients.
  *	<LI> The above is negotiated according to a default or configuration-set timeout.
  *	</UL>
  * <LI> If the timeout has been reached:
  *	<DL>
  *	<DT> Killers
  *	<DD> The InfoTrigger's pending or current effect is cancelled if:
  *		<UL>
  *		<LI> The InfoTrigger is killed or disabled.
  *		<LI> The mouse cursor moves outside the InfoTrigger's mouse rectangle
  *			or triggering Component.
  *		</UL>
  *	<DT> Launching and hiding InfoPopups
  *	<DD> The first InfoTrigger to time out is allowed to "launch" an InfoPopup.
  *		All timed-out InfoTriggers with a matching group number are entered
  *		into a priority contest. If any InfoTrigger has a higher priority than the
  *		current InfoTrigger, the current InfoTrigger is suppressed in preference
  *		to the higher priority InfoTrigger. The higher priority InfoTrigger thus
  *		becomes the visible InfoTrigger for the group.
  *	<DT> Priority suppression
  *	<DD> An InfoTrigger which loses out in a priority suppression contest becomes
  *		pending again, such that if the InfoPopup in which contest was to be won
  *		or lost is killed for some reason, then an InfoEvent is eventually generated
  *		for the remaining highest priority InfoTrigger (if any) of that group.
  *	</UL>
  * </UL>
  * <HR>
  * <H3>Examples</H3>
  * <P>
  * To set up a sample InfoTrigger listener with a generic display rectangle on a sample button:
  * <PRE>
  *	Button button = new Button("Eject disk");
  *	
  *	button.setBounds(20, 20, 150, 28);
  *	(new InfoTrigger(
  *		button,			// sample button to attach InfoTrigger to
  *		new Rectangle(30, 20, 200, 28),	// rectangle for InfoTrigger
  *		"Click for flying disk stuff")	// help message for rectangle
  *		).enableDefaultDisplay();	// default multiline wrapped display
  *	add (button);
  * </PRE>
  * <HR>
  * <H3> Hierarchy </H3>
  * <UL>
  * <LI> InfoTrigger extends java.lang.Object
  * <LI> InfoPopup extends java.lang.Object
  * <LI> InfoBuiltinPopup extends Window
  * </UL>
  */
public class InfoTrigger implements Runnable, MouseMotionListener, MouseListener, Serializable {
	/**
	 * States advance DEAD, READYTOWAIT (startTimer), WAITINGTOSHOW (timer thread), TRIGGERED
	 * (trigger), SHOWING (won its group). A SHOWING trigger drops back to TRIGGERED when
	 * outranked, and kill returns to DEAD.
	 */
	private static final int STATE_ISDEAD = 0;
	private static final int STATE_ISREADYTOWAIT = 1;
	private static final int STATE_ISWAITINGTOSHOW = 2;
	private static final int STATE_ISTRIGGERED = 3;
	private static final int STATE_ISSHOWING = 4;
	
	/**
	  * The default time to wait before showing a popup once the mouse is
	  * placed over the InfoTrigger's triggering component.
	  */
	public static final long DEFAULT_DELAY = 500;
	/**
	  * The default group number to apply to an InfoTrigger.
	  */
	public static final int DEFAULT_GROUP = 0;
	/**
	  * The largest integer priority which can be represented.
	  */
	public static final int MAX_PRIORITY = Integer.MAX_VALUE;

	/**
	 * Transient and rebuilt empty in readObject, so listeners never survive serialization.
	 */
	private transient Vector fListeners;					// InfoListeners

	// A timer thread that waits for the delay and then triggers the popup.
	private Thread fTimerThread = null;
	/**
	 * Guards fState and fTimerThread, and the timer thread waits on it. Lock order is this lock
	 * first, then sTriggeredList.
	 */
	private transient Object fTimerThreadLock;
	
	private int fState;
	private Component fTriggerComponent;
	private Rectangle fTriggerRectangle;
	private String fText;
	private long fTimeout;
	private int fGroup;
	private int fPriority;
	private int fMouseX;
	private int fMouseY;
	private boolean fEnabled;
	
	/**
	 * Holds every trigger in the TRIGGERED or SHOWING state, across all groups. Lock it while
	 * choosing a group's winner.
	 */
	private static Vector sTriggeredList = new Vector(1, 1);
	/**
	 * Each new trigger gets one more than the previous one, starting at 1. By default, the most
	 * recently constructed trigger wins its group.
	 */
	private static int sNextPriority;
	
		/**
	  * Constructs an InfoTrigger which will respond to mouse movements in the rectangle defined
	  * relative to the specified Component. If the Rectangle is null, the mouse is assumed to have
	  * moved relative to the component. The initial message is set to the given text, the dwell
	  * timeout is set to the default value, and the group and priority to their default values.
	  * @see #setText(String)
	  * @see #setDelay(long timeout)
	  * @see #setGroup(int group)
	  * @see #setPriority(int priority)
	  */
	public InfoTrigger(Component component, Rectangle rectangle, String text) {
		fListeners = new Vector(1, 1);
		fTimerThreadLock = new Object();
		fTriggerComponent = component;
		fTriggerRectangle = rectangle;
		fText = text;
		// The component must be non-null. These listeners are moved by setTrigger.
		fTriggerComponent.addMouseMotionListener(this);
		fTriggerComponent.addMouseListener(this);

		fState = STATE_ISDEAD;
		
		fTimeout = DEFAULT_DELAY;
		fGroup = DEFAULT_GROUP;
		fPriority = ++sNextPriority;
		fEnabled = true;
		fMouseX = fMouseY = 0;
		}
		
		/**
	  * Constructs an InfoTrigger which will respond to events regarding a specified Component as a
	  * whole. The initial message is set to the given text, the dwell timeout is set to the
	  * default value, and the group and priority to their default values.
	  * @see #setText(String)
	  * @see #setDelay(long timeout)
	  * @see #setGroup(int group)
	  * @see #setPriority(int priority)
	  */
	public InfoTrigger(Component component, String text) {
		this(component, null, text);
		}
		
		/**
	  * Add information listeners.
	  * @param listener The information listener.
	  */
	public void addInfoListener(InfoListener listener) {
		fListeners.addElement(listener);
	}
	
		/**
	  * Copyright information for the com.ibm.eou.toolkit.info package.
	  */
	private static String copyright() {
		return Copyright.IBM_COPYRIGHT;
	}
	
	/**
   * mouseClicked()
   * @see java.awt.event.MouseListener
   */
  public void mouseClicked(MouseEvent event){}
  /**
   * mouseDragged()
   * @see java.awt.event.MouseMotionListener
   */
  public void mouseDragged(MouseEvent event){}
  /**
   * mouseEntered()
   * @see java.awt.event.MouseListener
   */
  public void mouseEntered(MouseEvent event){}
  /**
   * mouseExited()
   * @see java.awt.event.MouseListener
   */
  public void mouseExited(MouseEvent event){
    kill();
    }
  /**
   * mouseMoved()
   * @see java.awt.event.MouseMotionListener
   */
  public void mouseMoved(MouseEvent event)
  {
    // An event from another source, or from outside the rectangle, cancels the trigger. Each move
    // inside restarts the dwell timer.
    if (event.getSource() == fTriggerComponent &&
        (fTriggerRectangle == null ||
         fTriggerRectangle.contains(event.getX(), event.getY())))
    {
      fMouseX = event.getX();
      fMouseY = event.getY();
      startTimer();
    }
    else
      kill();
  }
  /**
   * mousePressed()
   * @see java.awt.event.MouseListener
   */
  public void mousePressed(MouseEvent event){}
  /**
   * mouseReleased()
   * @see java.awt.event.MouseListener
   */
  public void mouseReleased(MouseEvent event){}
	
	/**
	  * disableDefaultDisplay() causes this InfoTrigger to no longer have the default
	  * popup Window as an InfoListener.
	  */
	public void disableDefaultDisplay() {
		removeInfoListener(InfoPopup.getInstance());
		}
	/**
	  * enableDefaultDisplay() causes this InfoTrigger to have the default popup
	  * window as an InfoListener.
	  */
	public void enableDefaultDisplay() {
		addInfoListener(InfoPopup.getInstance());
		}
	/**
	  * Get the time (in milliseconds) that the mouse must dwell over the Component or Component
	  * rectangle before an InfoTrigger effect is generated.
	  * @return The dwell InfoBuiltinPopup timeout, in milliseconds.
	  */
	public long getDelay() {
		return fTimeout;
	}
	/**
	  * Get the group number of the InfoTrigger.
	  * @return The group number.
	  */
	public long getGroup() {
		return fGroup;
	}
	/**
	  * Get the priority assigned to this InfoTrigger.
	  * @return The priority.
	  */
	public int getPriority() {
		return fPriority;
	}
	/**
	  * Returns the current message associated with the InfoTrigger.
	  * @return the String corresponding to the Object.
	  */
	public String getText() {
		return fText;
	}
	/**
	  * Returns the current Component associated with the InfoTrigger.
	  */
	public Component getTriggerComponent() {
		return fTriggerComponent;
	}
	/**
	  * Returns the current TriggerRectangle associated with the InfoTrigger.
	  */
	public Rectangle getTriggerRectangle() {
		return fTriggerRectangle;
	}
	/**
	 * The state is set before listeners are told. The list is cloned so a listener may add or
	 * remove listeners during notification.
	 */
	private void hide(int state) {
		fState = state;
		InfoEvent event = new InfoEvent(this, fMouseX, fMouseY);
		
		// Notify a copy of the listener list.
		for (Enumeration e = ((Vector) fListeners.clone()).elements() ; e.hasMoreElements() ; ) {
			((InfoListener) e.nextElement()).hideInfo(event);
			}
		}
	/**
	  * isEnabled() returns false if the InfoTrigger has been disabled.
	  */
	public boolean isEnabled() {
		return fEnabled;
	}
	/**
	  * isShowing() returns true if the InfoTrigger's "effect" is currently showing.
	  */
	public boolean isShowing() {
		synchronized (fTimerThreadLock) {
			return fState == STATE_ISSHOWING;
			}
		}
	/**
	  * isTriggered() returns true when the time period has elapsed since the mouse moved
	  * over the InfoTrigger's source Component or within its source rectangle.
	  */
	public boolean isTriggered() {
		synchronized (fTimerThreadLock) {
			return fState == STATE_ISTRIGGERED || fState == STATE_ISSHOWING;
			}
		}
	/**
	  * Cancel the InfoTrigger's pending or current effect.
	  */
	public void kill() {
		synchronized (fTimerThreadLock) {
			if (fState != STATE_ISDEAD) {
				// Read before the state becomes DEAD. Only a trigger that was triggered or showing
				// is in sTriggeredList.
				boolean rebalance = isTriggered();
				
				if (isShowing())
					hide(STATE_ISDEAD);
				else
					fState = STATE_ISDEAD;
				fTimerThreadLock.notify();
				
				synchronized (sTriggeredList) {
					if (rebalance)
						sTriggeredList.removeElement(this);
					
					// Rebalancing lets the highest-priority remaining triggered member of the
					// group show in place of this one.
					manageDisplayFor(fGroup);
					}
				}
			}
		}
	/**
	 * The caller must hold the sTriggeredList lock. The highest priority wins. On a tie, the
	 * earlier entry keeps the win, because the test is strictly greater. A showing loser goes back
	 * to TRIGGERED and stays listed, so it can show again later. For example, with 3 showing and 5
	 * triggered, 3 is hidden and 5 is shown.
	 */
	private static void manageDisplayFor(int group) {
		InfoTrigger trigger = null;
		
		// Look for a triggered InfoTrigger in the specified group with the highest priority, the
		// matching InfoTrigger being permitted to display.
		for (Enumeration e = sTriggeredList.elements() ; e.hasMoreElements() ; ) {
			InfoTrigger candidate = (InfoTrigger) e.nextElement();
			
			if (candidate.getGroup() == group) {
				if (trigger == null)
					trigger = candidate;
				else if (candidate.getPriority() > trigger.getPriority()) {
					if (trigger.fState == STATE_ISSHOWING)
						trigger.hide(STATE_ISTRIGGERED);			
					trigger = candidate;
					}
				else if (candidate.fState == STATE_ISSHOWING)
					candidate.hide(STATE_ISTRIGGERED);
				}
			}
		if (trigger != null && trigger.fState != STATE_ISSHOWING)
			trigger.show();
		}
	
	/**
	  * The serialisation mechanism does not provide for the instantiation of classes that are
	  * not Serializable, such as InfoListeners and InfoPopups.
	  */
	private void readObject(ObjectInputStream stream) {
		// A read error is passed on to the caller. The transient fields are rebuilt, so
		// enableDefaultDisplay must be called again after reading.
		try {
			stream.defaultReadObject();
			}
		catch (Exception error) {
			throw new RuntimeException(error);
			}
		
		fListeners = new Vector(1, 1);
		fTimerThreadLock = new Object();
		}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		synchronized (fTimerThreadLock) {
			Thread thread = fTimerThread;
			fTimerThread = null;
			try {
				stream.defaultWriteObject();
				}
			finally {
				fTimerThread = thread;
				}
			}
		}

	/**
	  * Remove an information listener.
	  * @see #addInfoListener
	  */
	public void removeInfoListener(InfoListener listener) {
		fListeners.removeElement(listener);
		}
		
	/**
	  * Pop up information.
	  */
	public void run() {
		long delay = 0;
		boolean loop = true;
		
		// The whole loop holds the lock, and wait releases it. A startTimer call resets the state
		// to READYTOWAIT and notifies, so the full delay starts over.
		synchronized (fTimerThreadLock) {
			try {
				while (loop) {
					switch (fState) {
						case STATE_ISDEAD:
							loop = false;
							break;
						case STATE_ISREADYTOWAIT:
							fState = STATE_ISWAITINGTOSHOW;
							delay = getDelay();
							break;
							
						case STATE_ISWAITINGTOSHOW:
							// Reached when the wait ends while still WAITINGTOSHOW, normally after
							// the full delay.
							trigger();
							
							delay = 0;
							break;
							
						case STATE_ISTRIGGERED:
						case STATE_ISSHOWING:
							// A wait of 0 blocks until notified, so the thread idles without
							// polling while triggered or showing.
							delay = 0;
							break;
						}
					
					if (loop) {
						try {
							fTimerThreadLock.wait(delay);
							}
						catch (InterruptedException error) {}
						}
					}
				}
			finally {
				// Cleared on exit, under the lock, so the next startTimer starts a new thread.
				fTimerThread = null;
				}
			}
		}
	/**
	  * Sets the dwell timeout, immediately.
	  * @param timeout The InfoBuiltenPopup timeout, in milliseconds.
	  */
	public void setDelay(long timeout) {
		// Takes effect at the next wait; a wait in progress keeps its old delay.
		fTimeout = timeout;
	}
	/**
	  * Enable the InfoTrigger by permitting calls to trigger() to generate an information event.
	  * Disable the InfoTrigger by preventing calls to trigger() from generating InfoTrigger
	  * events.
	  */
	public void setEnabled(boolean enabled) {
		fEnabled = enabled;
			
		if (!enabled)
			kill();
		}
	/**
	  * Change the group number.
	  * @param group The group number.
	  */
	public void setGroup(int group) {
		// kill and trigger rebalance only the current group. A change while triggered leaves the
		// old group untouched until its next trigger or kill.
		fGroup = group;
	}
	/**
	  * Change the priority of the InfoTrigger within its group.
	  * @see #setGroup(int group)
	  */
	public void setPriority(int priority) {
		// Not applied to the group until the next trigger or kill in it.
		fPriority = priority;
	}
	/**
	  * Update the message of the InfoTrigger.
	  */
	public void setText(String text) {
		fText = text;
		
		// Listeners are told only while showing. Otherwise the new text is read at the next
		// showing.
		if (isShowing()) {
			InfoEvent event = new InfoEvent(this, fMouseX, fMouseY);
			
			// Notify a copy of the listener list.
			for (Enumeration e = ((Vector) fListeners.clone()).elements() ; e.hasMoreElements() ; ) {
				((InfoListener) e.nextElement()).changeInfo(event);
				}
			}
		}
	/**
	  * Change the TriggerComponent and/or TriggerRectangle of the InfoTrigger.
	  * @param component The Component.
	  * @param rectangle The rectangle relative to the Component that will activate the InfoTrigger.
	  */
	public void setTrigger(Component component, Rectangle rectangle) {
		fTriggerComponent.removeMouseMotionListener(this);
		fTriggerComponent.removeMouseListener(this);
		// The effect is cancelled before switching, so no popup stays attached to the old
		// component.
		kill();
		fTriggerComponent = component;
		fTriggerRectangle = rectangle;
		fTriggerComponent.addMouseMotionListener(this);
		fTriggerComponent.addMouseListener(this);
		}
	private void show() {
		fState = STATE_ISSHOWING;
		InfoEvent event = new InfoEvent(this, fMouseX, fMouseY);
		
		// Notify a copy of the listener list.
		for (Enumeration e = ((Vector) fListeners.clone()).elements() ; e.hasMoreElements() ; ) {
			((InfoListener) e.nextElement()).showInfo(event);
			}
		}
	/**
	  * A new InfoTrigger event has been set up. After fTimeout milliseconds, if not precluded by
	  * other InfoTriggers in the same group, this InfoTrigger will be showing to inform the
	  * user(s) by firing an InfoEvent.
	  */
	public void startTimer() {
		if (!fEnabled)
			return;
			
		synchronized (fTimerThreadLock) {
			// Mouse movement while showing does not restart anything.
			if (fState != STATE_ISSHOWING) {
				boolean polite = false;
				
				// If any InfoTrigger in the trigger list is in our group, trigger at once
				// instead of waiting for the delay.
				synchronized (sTriggeredList) {
					for (Enumeration e = sTriggeredList.elements() ;
							!polite && e.hasMoreElements() ; ) {
						InfoTrigger trigger = (InfoTrigger) e.nextElement();
							
						// This includes this trigger itself if already listed. In that case
						// trigger() does nothing.
						polite = trigger.getGroup() == fGroup;
						}
					}	
					
				if (polite)
					trigger();
				else {
					// Each call resets the wait. For example, with a 500 ms delay, moving every
					// 300 ms never shows the popup.
					fState = STATE_ISREADYTOWAIT;
				
					if (fTimerThread == null) {
						fTimerThread = new Thread(this);
						fTimerThread.start();
						}
					else
						fTimerThreadLock.notify();
						
					}// End of else
			}// End of if not showing
		}// End of synchronised
	}
	/**
	  * Sets the triggered bit, causing the InfoTrigger's effect to show if possible.
	  * This is not guaranteed, since suppression could occur due to other triggered InfoTriggers
	  * in the same group having a higher or equal priority.
	  * @see #getGroup()
	  * @see #getPriority()
	  */
	public void trigger() {
		if (!fEnabled)
			return;
			
		synchronized (fTimerThreadLock) {
			// Repeated calls while triggered or showing do nothing. The contains check keeps the
			// list free of duplicates.
			if (fState != STATE_ISTRIGGERED && fState != STATE_ISSHOWING) {
				fState = STATE_ISTRIGGERED;
				
				synchronized (sTriggeredList) {
					if (!sTriggeredList.contains(this))
						sTriggeredList.addElement(this);
					
					manageDisplayFor(fGroup);
					}
				}
			}
		}
	}
