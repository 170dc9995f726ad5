package com.ibm.webrunner.widget;

/**
 * The caption of a ListboxColumn. Besides the Caption properties it knows
 * whether its column can be sorted and its state, which picks the direction
 * of the sort arrow drawn in the selected caption.
 *
 * @see ListboxColumn
 */
public class ListboxCaption extends Caption
{
    private boolean fState;
    private boolean fSortable;

    public ListboxCaption()
    {
        super();
    }

    public void setState(boolean value)
    {
        fState = value;
    }

    public boolean getState()
    {
        return fState;
    }

    public void setSortable(boolean value)
    {
        fSortable = value;
    }

    public boolean isSortable()
    {
        return fSortable;
    }
}
