package com.ibm.ivj.eab.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A set that keeps the order its elements were added in.
 */
public class Set implements java.io.Serializable {
    private Vector elements;

    public Set()
    {
        elements = new Vector();
    }

    public Set(int initialCapacity)
    {
        elements = new Vector(initialCapacity);
    }

    // Adds the object unless an equal one is held already.
    public void add(Object object)
    {
        if(!elements.contains(object))
            elements.addElement(object);
    }

    public Enumeration elements()
    {
        return elements.elements();
    }

    public String toString()
    {
        return elements.toString();
    }
}
