package com.ibm.sqlassist.common;

import java.awt.Graphics;
import java.util.EventObject;

/**
 * Title: paint event
 * Description: Used to trap paint events. Incorporates the graphics object
 * necessary to paint the screen.
 */
public class PaintEvent extends EventObject 
{
    /**
     * Graphics context handed in by the creator; this class neither copies nor disposes it.
     */
    Graphics graphic_;
    private static final String copyright =
        "Licensed Materials -- Property of IBM\n" +
            "(c) Copyright International Business Machines Corporation, 1999.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with IBM Corp.";


    /**
     * PaintEvent constructor comment.
     * @param source java.lang.Object
     * @param graphic java.awt.Graphics
     */
    public PaintEvent(Object source, Graphics graphic) 
    {
        super(source);
        graphic_ = graphic;
    }

    /**
     * Gets the graphics context.
     *
     * @return java.awt.Graphics
     */
    public Graphics getGrahpics() 
    {
        // Returns the same Graphics object that was passed to the constructor.
        return graphic_;
    }
}
