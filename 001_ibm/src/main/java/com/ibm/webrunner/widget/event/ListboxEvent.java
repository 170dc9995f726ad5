package com.ibm.webrunner.widget.event;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.InputEvent;

/**
 * This class is used to describe listbox events.
 *
 */
public class ListboxEvent  extends AWTEvent
{

    /**
     * These have the same values as CaptionBarEvent.SELECTED and RESIZED; code that handles both
     * event types must check the class before comparing IDs.
     */
    public final static int SELECTED    = 2000;
    public final static int DESELECTED  = 2001;
    /**
     * -1 can never be a valid 0-based column, which is why it marks an unknown one.
     */
    public final static int UNKNOWN_COLUMN = -1;

    private long fTime;
    private int  fRow;
    private int  fColumn;
    private int  fModifiers;
    private int  fClickCount;
    /**
     * -1 marks a missing mouse position; only the eight-argument constructor replaces it.
     */
    private int  fX    = -1;
    private int  fY    = -1;

    /** Constructs a new instance of this class.
     @param source The object that triggered the event.
     @param eventID The type of event that has happened.
     @param row The row that triggered the event.
     @param col The column that triggered the event, or <code>UNKNOWN_COLUMN</code> if the
     column is not known.
     @param clickCount If the eventID is <code>SELECTED</code>, this value holds the number of clicks associated with the event.
     @param modifiers Some extra information about the event. Can be <code>InputEvent.SHIFT_MASK</code>,
     <code>InputEvent.CTRL_MASK</code>, <code>InputEvent.META_MASK</code> or
     <code>InputEvent.ALT_MASK</code>.
     @see #UNKNOWN_COLUMN
     */
    public ListboxEvent (Component source, int eventID, int row, int col, int clickCount, int modifiers) {

        super(source,eventID);
    
        // The time is read when this object is built, not taken from an input event. An event
        // built some time after the click it reports therefore carries the later time.
        fTime  = System.currentTimeMillis();
        fRow        = row;        
        fColumn     = col;        
        fModifiers  = modifiers;
        fClickCount = clickCount;
    }


    /** Constructs a new instance of this class.
     @param source The object that triggered the event.
     @param eventID The type of event that has happened.
     @param row The row that triggered the event.
     @param col The column that triggered the event, or <code>UNKNOWN_COLUMN</code> if the
     column is not known.
     @param clickCount If the eventID is <code>SELECTED</code>, this value holds the number of clicks associated with the event.
     @param modifiers Some extra information about the event. Can be <code>InputEvent.SHIFT_MASK</code>,
     <code>InputEvent.CTRL_MASK</code>, <code>InputEvent.META_MASK</code> or
     <code>InputEvent.ALT_MASK</code>.
     @param x The x coordinate of the mouse at the time of the event.
     @param y The y coordinate of the mouse at the time of the event.
     @see #UNKNOWN_COLUMN
     */
    public ListboxEvent (Component source, int eventID, int row, int col, int clickCount, int modifiers, int x, int y) {

        // Chains to the six-argument constructor first, so the timestamp and other fields are set
        // before the coordinates overwrite the -1 defaults. A caller that passes -1 for x or y
        // cannot be told apart from one that gave no position.
        this(source,eventID,row,col,clickCount,modifiers);

        fX = x;
        fY = y;
    }

    /** This returns the time that the event occurred.
     The value is expressed as the number of milliseconds that has elapsed since January 1, 1970.
     @return The time that the event occurred.
     */
    public long getTime         () {return getWhen();}                                  

    /** This returns the time that the event occurred.
     The value is expressed as the number of milliseconds that has elapsed since January 1, 1970.
     @return The time that the event occurred.
     */
    public long getWhen         () {return fTime;   }                                  

    /**
     Gets the row associated with this event.
     @return The row associated with this event.
     */
    public int getRow           () {return fRow;    }                                  
    
    /**
     Gets the column associated with this event, or <code>UNKNOWN_COLUMN</code> if the column
     could not be identified.
     @return The column associated with this event.
     */
    public int getColumn        () {return fColumn; }                                  
    
    /**
     Gets an extra information about this event.
     @return An extra information about this event.
     */
    public int getModifiers     () {return fModifiers;}                                  
    
    /**
     Indicates whether the ALT key was down when the event occurred.
     @return A boolean indicating whether the ALT key was
     down when the event occurred.
     */
    public boolean isAltDown    () {
        
        // Each isXxxDown test looks at a single bit of the mask, so a combined mask such as
        // SHIFT_MASK | CTRL_MASK makes both isShiftDown and isControlDown true.
        if ((fModifiers & InputEvent.ALT_MASK)     == 0)  return false;

        return true;                                        
    }
    
    /**
     Indicates whether the CONTROL key was down when the event occurred.
     @return A boolean indicating whether the CONTROL key was
     down when the event occurred.
     */
    public boolean isControlDown() {
        
        if ((fModifiers & InputEvent.CTRL_MASK)    == 0)  return false;

        return true;                                        
    }

    /** Indicates whether the META key was
     down when the event occurred.
     @return A boolean indicating whether the META key was
     down when the event occurred.
     */
    public boolean isMetaDown   () {
        
        if ((fModifiers & InputEvent.META_MASK)    == 0)  return false;

        return true;                                        
    }
    
    /** Indicates whether the SHIFT key was
     down when the event occurred.
     @return A boolean indicating whether the SHIFT key was
     down when the event occurred.
     */
    public boolean isShiftDown  () {
        
        if ((fModifiers & InputEvent.SHIFT_MASK)   == 0)  return false;

        return true;                                        
    }
    
    /**
     * Gets the click count that corresponds to this event. The click count is the number of
     times the mouse has been clicked.
     @return The click count.
     */
    public int getClickCount    () {
        
        return fClickCount;
    }
    
    /**
     Gets the x coordinate of the mouse at the time of the event.
     @return The x coordinate of the mouse at the time of the event, or -1 if there is no mouse
     position for this event.
     */
    public int getX             () {

        // Returns -1 for events built with the six-argument constructor.
        return fX;
    }
    
    /**
     Gets the y coordinate of the mouse at the time of the event.
     @return The y coordinate of the mouse at the time of the event, or -1 if there is no mouse
     position for this event.
     */
    public int getY             () {

        return fY;
    }
    
    // Overridden from AWTEvent.                      
    public String toString (){

        StringBuffer b = new StringBuffer(getClass().getName());
        b.append("[");

        // Event ID
        b.append("type=");
        // Unknown IDs print as unknown. Unlike CaptionBarEvent, this method never prints the
        // modifiers or the source.
        switch (getID()){

            case SELECTED:  b.append("SELECTED");   break;
            case DESELECTED:b.append("DESELECTED"); break;
            default:        b.append("unknown");    break;
        }
        
        // Row that triggered the event.
        b.append(new StringBuffer(",row=").append(fRow).toString());

        // Column that triggered the event.
        b.append(new StringBuffer(",col=").append(fColumn).toString());
        
        // Click count.
        b.append(new StringBuffer(",clicks=").append(fClickCount).toString());

        // Time.
        b.append(new StringBuffer(",time=").append(fTime).toString());

        // x.
        b.append(new StringBuffer(",x=").append(fX).toString());

        // y.
        b.append(new StringBuffer(",y=").append(fY).toString());

        b.append("]");
                                
        return b.toString();                                
    }
}
