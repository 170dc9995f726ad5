/*
 * The private int code means the three constants are the only instances that construction can
 * make. equals and hashCode compare that code, so an instance made by deserialization still equals
 * its constant, although comparing with == would fail.
 */
package com.ibm.webrunner.widget;

import java.io.Serializable;

/**
 * The alignment (justification) of the cells of a ListboxColumn:
 * LEFT, CENTER or RIGHT.
 *
 * @see ListboxColumn
 */
public class Alignment implements Serializable
{
    public static final Alignment LEFT = new Alignment(0);
    public static final Alignment CENTER = new Alignment(1);
    public static final Alignment RIGHT = new Alignment(2);

    private int fValue;

    private Alignment(int value)
    {
        fValue = value;
    }

    public boolean isCenter()
    {
        return fValue == 1;
    }

    public boolean isRight()
    {
        return fValue == 2;
    }

    public boolean equals(Object object)
    {
        return (object instanceof Alignment) && ((Alignment)object).fValue == fValue;
    }

    public int hashCode()
    {
        return fValue;
    }

    public String toString()
    {
        // Code 0, and any code other than 1 or 2, prints as LEFT.
        return fValue == 1 ? "CENTER" : (fValue == 2 ? "RIGHT" : "LEFT");
    }
}
