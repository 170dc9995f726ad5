package com.ibm.eou.toolkit.info;

import java.awt.Point;
import java.util.EventObject;

/**
 * The information retained by an instance of InfoEvent consists only of three
 * references: the InfoTrigger which is generating the InfoEvent, and the
 * horizontal and vertical offsets from the upper-left corner of the TriggerComponent
 * at which the InfoEvent is originating (typically the mouse position).
 *
 * @see InfoTrigger
 * @see InfoListener
 * @see InfoPopup
 */
public class InfoEvent extends EventObject {
    private static final String copyright = Copyright.IBM_COPYRIGHT_SHORT;
    private int fMouseX;
    private int fMouseY;

    /**
     * Construct a new InfoEvent based on the given InfoTrigger and initial mouse
     * position.
     * @param trigger The InfoTrigger which is generating the event.
     * @param mousex The horizontal offset from the upper-left corner of the
	 *		TriggerComponent associated with the InfoTrigger.
     * @param mousey The vertical offset from the upper-left corner of the
	 *		TriggerComponent associated with the InfoTrigger.
     */
    public InfoEvent(InfoTrigger trigger, int mousex, int mousey) {
        // The trigger becomes the event source, and listeners cast getSource() back to
        // InfoTrigger.
        super(trigger);
        fMouseX = mousex;
        fMouseY = mousey;
    }

    /**
     * Returns the current mouse position when an InfoEvent is generated.
     * @return A Point object containing the horizontal (x) and vertical (y)
     *		distance from the upper-left corner of the TriggerComponent
     *		when last generated.
     */
    public Point getMousePosition() {
        // A new Point is returned on each call. Callers such as InfoBuiltinPopup.showAt may modify
        // it without changing the event.
        return new Point(fMouseX, fMouseY);
    }
}
