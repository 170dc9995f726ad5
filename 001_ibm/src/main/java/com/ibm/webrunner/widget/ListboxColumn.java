package com.ibm.webrunner.widget;

import com.ibm.webrunner.util.Sorter;
import com.ibm.webrunner.util.TableModel;

import java.awt.Color;
import java.awt.Component;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * This object represents a column in the Listbox component.
 * You can set and get the column's label, its width, its sorter, its
 * alignment, its colors and its current state.
 * <P>
 * The ListboxColumn performs most of its operations in coordination 
 * with the caption object. For example, setting the column's label asks the 
 * caption object to set its label.
 *
 * @see Listbox 
 * @see ListboxCaption
 */
public class ListboxColumn implements Serializable
{
    /**
     * The default alignment is left justified.
     */
    public static final Alignment DEFAULT_ALIGNMENT = Alignment.LEFT;

    /**
     * Only the full constructor sets fParent, fTable, fCaption and fColumn; on a column made with
     * the no-argument constructor, every method that uses them throws NullPointerException.
     */
    private Component			  fParent;
    private TableModel		      fTable;
    private int                   fColumn;
    private ListboxCaption		  fCaption;
    private Sorter				  fSorter;
    private Alignment			  fAlignment = DEFAULT_ALIGNMENT;
    private Color				  fBackground;
    private Color				  fForeground;

    /**
     *  Creates a ListboxColumn object. No caption is created.
     */
    public ListboxColumn()
    {
        // init() also runs after deserialization, so anything it sets up stays the same on both
        // paths.
        init();
    }

    /**
     * Creates a column and associates a caption with it.
     * @param parent	the parent (this is typically  a Listbox)
     * @param table the table
     * @param column the table column
     * @param caption the ListboxCaption
     */
    public ListboxColumn(Component parent, TableModel table, int column, 
                         ListboxCaption caption)
    {
        this();
        fParent = parent;
        fTable = table;
        fColumn = column;
        fCaption = caption;
    }

    private void init()
    {
    }

    private void readObject(ObjectInputStream in)
    throws ClassNotFoundException, IOException
    {
        // Restores the serialized fields first so that init() sees the restored state.
        in.defaultReadObject();
        init();
    }

    /**
     * Sets the column caption's label.
     * @param label text label.
     */
    public void setLabel(Object label)
    {
        // The table is the source of truth for the label, as getLabel reads it back from there.
        // Writing it first means listeners fired by setColumnInfo see the new value before the
        // caption repaints.
        fTable.setColumnInfo(label, fColumn);
        fCaption.setLabel(label);
    }

    /**
     * Returns the column caption's label.
     * @return label text.
     */
    public Object getLabel()
    {
        // Reads from the table, not the caption, so the result is null when fColumn is out of the
        // table's range.
        return fTable.getColumnInfo(fColumn);
    }

    /**
     * Allows and disallows resizing of this column.
     * @param value true to allow resizing. False to lock the column's width.
     */
    public void setResizable(boolean value)
    {
        fCaption.setResizable(value);
    }

    /**
     * Returns true if the column is resizable.
     */
    public boolean isResizable()
    {
        return fCaption.isResizable();
    }

    /**
     * Sets the width of the column (in pixels)
     * @param x column width.
     */
    public void setWidth(int x)
    {
        fCaption.setLength(x);
        // A width change moves the neighbouring columns, so the parent must lay out again; a
        // repaint alone would not be enough.
        fParent.doLayout();
    }

    /**
     * Returns the column width (in pixels).
     * @return column width.
     */
    public int getWidth()
    {
        return fCaption.getLength();
    }


    /**
     * Sets the Sorter. Setting this to non null also sets
     * the Column to a sortable state.
     * @param sorter the Sorter
     */
    public void setSorter(Sorter sorter)
    {
        // The caption's sortable flag follows whether a sorter is set: null clears it and any
        // other value sets it.
        boolean v = false;
        if (sorter != null) v = true;
        fCaption.setSortable(v);
        fSorter = sorter;
    }

    /**
     * Returns the Sorter
     * @return the Sorter or null if not set
     */
    public Sorter getSorter()
    {
        return fSorter;
    }

    /**
     * Indicates whether the column is sortable or not.
     * @return true of the column is sortable, false otherwise.
     */
    public boolean isSortable()
    {
        return fCaption.isSortable();
    }

    /**
     * Set the state of the column. You can use it to turn on and 
     * turn off the caption. 
     * @param value true for on and false for off.
     */
    protected void setState(boolean value)
    {
        fCaption.setState(value);
        fParent.repaint();
    }

    /**
     *  Get the state of the column.
     *@return true for on and false for off.
     */
    protected boolean getState()
    {
        return fCaption.getState();
    }

    /**
     * Sets the alignment (justification) of this column. 
     * See Alignment.
     */
    public void setAlignment(Alignment a)
    {
        // Skips the repaint when the alignment does not change. Passing null throws
        // NullPointerException only when the current alignment's equals does not accept null.
        if (!fAlignment.equals(a))
        {
            fAlignment = a;
            fParent.repaint();
        }
    }

    /**
     * Returns the alignment (justification) of this column. 
     * See Alignment.
     */
    public Alignment getAlignment()
    {
        return fAlignment;
    }

    /**
     * Sets the visibility of this column. 
     * @param value true for visible, false for invisible
	 */
    public void setVisible(boolean value)
    {
        fCaption.setVisible(value);
        fParent.repaint();
    }

    /**
     * Returns the visibility of this column. 
     * @return visibility state
	 */
    public boolean isVisible()
    {
        return fCaption.isVisible();
    }

    /**
     * A convenience method.
     * Returns true the ListboxCaption is selected, false otherwise.
     * @return selection state.
     */
    public boolean isSelected()
    {
        return fCaption.isSelected();
    }
        
    /**
     * Sets the background color of this column.
     * @param c background color
     */
    public void setBackground(Color c)
    {
        fBackground = c;
        fParent.repaint();
    }

    /**
     * Gets the background color of this column.
     * @return the background color of this column.
	 */
    public Color getBackground()
    {
        return fBackground;
    }


    /**
     * Sets the foreground color of this column.
     * @param c foreground color
     */
    public void setForeground(Color c)
    {
        fForeground = c;
        fParent.repaint();
    }

    /**
     * Gets the foreground color of this column.
     * @return the foreground color of this column.
     */
    public Color getForeground()
    {
        return fForeground;
    }


    /**
     *  Displays the information about the column.
     */
    public String toString()
    {
        StringBuffer b = new StringBuffer(getClass().getName());

        b.append("[");
        b.append(new StringBuffer(",label=").append(
            fTable.getColumnInfo(fColumn)).toString());
        if (isSortable()) b.append(",sortable");
        b.append(new StringBuffer(",sorter=").append(fSorter).toString());
        b.append(new StringBuffer(",alignment=").append(
            fAlignment.toString()).toString());
        b.append(new StringBuffer(",background=").append(fBackground).toString());
        b.append(new StringBuffer(",foreground=").append(fForeground).toString());
        b.append("]");
        return(b.toString());
    }
}
