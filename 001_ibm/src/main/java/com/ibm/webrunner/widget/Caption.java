package com.ibm.webrunner.widget;

import java.io.Serializable;

/**
 * One caption (column header) of a CaptionBar: its label, its length in
 * pixels and whether it is visible, selected and resizable.
 *
 * @see CaptionBar
 */
public class Caption implements Serializable
{
    private Object  fLabel;
    private int     fLength = 100;
    private boolean fVisible = true;
    private boolean fSelected;
    private boolean fResizable = true;

    public void setLabel(Object label)
    {
        fLabel = label;
    }

    public Object getLabel()
    {
        return fLabel;
    }

    public void setLength(int length)
    {
        fLength = length;
    }

    public int getLength()
    {
        return fLength;
    }

    public void setVisible(boolean value)
    {
        fVisible = value;
    }

    public boolean isVisible()
    {
        return fVisible;
    }

    public void setSelected(boolean value)
    {
        fSelected = value;
    }

    public boolean isSelected()
    {
        return fSelected;
    }

    public void setResizable(boolean value)
    {
        fResizable = value;
    }

    public boolean isResizable()
    {
        return fResizable;
    }
}
