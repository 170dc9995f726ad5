package com.ibm.webrunner.widget.event;

import java.awt.AWTEvent;
import java.awt.event.InputEvent;

/**
 * This class is used to describe CaptionBarEvent events.
 *
 */
public class CaptionBarEvent  extends AWTEvent
{

	/**
	 * This constant is used to indicate that a caption was selected.
	 */
	public final static int SELECTED    = 2000;

	/**
	 * This constant is used to indicate that a caption was resized.
	 */
	public final static int RESIZED     = 2001;
	
	/**
	 * The caption, click count and modifier mask are stored as given, with no range or mask check,
	 * and none of them can change after construction.
	 */
	private int  fCaption;
	private int  fClickCount;
	private int  fModifiers;

	/**
	 * Constructs a new instance of this class with no modifiers.
	 * @param	caption	The caption that triggered the event.
	 * @param	clickCount	If the eventID is SELECTED, this value holds the number of clicks associated with the event.
	 */
	public CaptionBarEvent (Object source, int eventID, int caption, int clickCount)
	{
		// Modifiers of 0 mean every isXxxDown method returns false and toString leaves the
		// modifiers field out.
		this(source, eventID, caption, clickCount, 0);
	}
	
	/**
	 * Constructs a new instance of this class.
	 * @param	caption	The caption that triggered the event.
	 * @param	clickCount	If the eventID is SELECTED, this value holds the number of clicks associated with the event.
	 * @param	modifiers	Some extra information about the event. Can be InputEvent.SHIFT_MASK,
	 * InputEvent.CTRL_MASK, InputEvent.META_MASK or InputEvent.ALT_MASK.
	 */
	public CaptionBarEvent (Object source, int eventID, int caption, int clickCount, int modifiers)
	{
		// SELECTED and RESIZED are 2000 and 2001, just above AWTEvent.RESERVED_ID_MAX.
		// ListboxEvent uses the same numbers, so tell the two events apart by class, not by ID.
		super(source,eventID);
		fCaption     = caption;        
		fClickCount  = clickCount;    
		fModifiers   = modifiers;    
	}

	/**
	 * Gets the caption associated with this event.
	 * @return The caption associated with this event.
	 */
	public int getCaption ()
	{
		return fCaption;
	}

	/**
	 * Gets the click count associated with this event. This returns the Number
	 * of mouse clicks associated with this event.
	 * @return The click count associated with this event.
	 */
	public int getClickCount ()
	{
		return fClickCount;
	}
	
	/**
	 * Gets an extra information about this event.
	 * @return An extra information about this event.
	 */
	public int getModifiers ()
	{
		return fModifiers;
	}

	/**
	 * A method used for convenience that indicates whether the SHIFT key was
	 * down when the event occurred.
	 * @return A boolean indicating whether the SHIFT key was
	 * down when the event occurred.
	 */
	public boolean isShiftDown ()
	{
		// Tests one bit only, so other bits set in the mask alongside SHIFT_MASK do not affect the
		// answer.
		if ((fModifiers & InputEvent.SHIFT_MASK) == 0)
			return false;
		return true;
	}
	
	/**
	 * A method used for convenience that indicates whether the CONTROL key was
	 * down when the event occurred.
	 * @return A boolean indicating whether the CONTROL key was
	 * down when the event occurred.
	 */
	public boolean isControlDown ()
	{
		if ((fModifiers & InputEvent.CTRL_MASK) == 0)
			return false;
		return true;
	}

	/**
	 * A method used for convenience that indicates whether the META key was
	 * down when the event occurred.
	 * @return A boolean indicating whether the META key was
	 * down when the event occurred.
	 */
	public boolean isMetaDown ()
	{
		if ((fModifiers & InputEvent.META_MASK) == 0)
			return false;
		return true;
	}

	/**
	 * A method used for convenience that indicates whether the ALT key was
	 * down when the event occurred.
	 * @return A boolean indicating whether the ALT key was
	 * down when the event occurred.
	 */
	public boolean isAltDown ()
	{
		if ((fModifiers & InputEvent.ALT_MASK) == 0)
			return false;
		return true;
	}

	// Overridden from AWTEvent.
	public String toString ()
	{
		StringBuffer b = new StringBuffer(getClass().getName());
		b.append("[");

		// Source object.
		b.append(new StringBuffer("source=").append(getSource()).toString());
		
		// Event ID
		b.append(",id=");
		// An ID other than SELECTED or RESIZED prints as unknown instead of failing.
		switch (getID()) {
			case CaptionBarEvent.SELECTED:
				b.append("SELECTED");
				break;
	
			case CaptionBarEvent.RESIZED:
				b.append("RESIZED");
				break;
	
			default:
				b.append("unknown");
				break;
		}
			
		// Caption that triggered the event.
		b.append(new StringBuffer(",caption=").append(fCaption).toString());
	
		// Click count.
		b.append(new StringBuffer(",clickCount=").append(fClickCount).toString());
	
		// Modifiers
		if (fModifiers != 0)
			b.append(new StringBuffer(",modifiers=").append(fModifiers).toString());
		b.append("]");
								
		return b.toString();
	}
}
