/*
 * Keeps a list of TextEditableListener objects and sends each text, key, focus and caret event to
 * them, always iterating over a snapshot of the list. Two events add a text-value-completed notice
 * before their own: a focus loss that is not temporary, and a key press whose key code is Enter.
 * Subclasses supply every text and selection operation. The valid flag is only stored here, for
 * callers to set and read. The listener list is transient and is rebuilt when the object is
 * deserialized.
 */
package com.ibm.eou.toolkit.filter;

import java.awt.event.KeyEvent;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This abstract class defines a base implementation for the
 * com.ibm.eou.toolkit.filter.TextEditable interface.
 */

public abstract class BaseTextEditable implements TextEditable, Serializable {
    private static final String COPYRIGHT = "\n\n(c) Copyright Northwind Labs 1999, \n\n";

    /**
     * TextEditable listeners.
     */
    protected transient Vector fListeners = new Vector(1, 1);

    /**
     * Starts true and changes only through setValid; unlike the listener list, it is serialized
     * with the object.
     */
    private boolean fValid = true;

    public BaseTextEditable() {
    }

    /**
     * @param listener com.ibm.eou.toolkit.filter.TextEditableListener
     */
    public void addTextEditableListener(TextEditableListener listener) {
        // The contains check, which uses equals, keeps one entry per listener, so a listener added
        // twice is still notified once per event.
        if (!(fListeners.contains(listener)))
            fListeners.addElement(listener);
    }

    /**
     * Remove all listeners and release the listener collection.
     */
    public void dispose() {
        // Must be the last call on the object: the add, remove and fire methods all use the list,
        // which is null after the next line.
        fListeners.removeAllElements();
        fListeners = null;
    }

    /**
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void fireCaretPositionChanged(TextEditableEvent event) {
        // Iterating a clone means a listener that adds or removes listeners during notification
        // changes only the next fire, not this loop.
        Enumeration enum1 = ((Vector) fListeners.clone()).elements();
        while (enum1.hasMoreElements()) {
            ((TextEditableListener) enum1.nextElement()).caretPositionChanged(event);
        }
    }

    /**
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void fireFocusGained(TextEditableEvent event) {
        Enumeration enum1 = ((Vector) fListeners.clone()).elements();
        while (enum1.hasMoreElements()) {
            ((TextEditableListener) enum1.nextElement()).focusGained(event);
        }
    }

    /**
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void fireFocusLost(TextEditableEvent event) {
        // 3005: text value completed
        if (!event.isTemporary())
            fireTextValueCompleted(new TextEditableEvent(this, TextEditableEvent.TEXT_VALUE_COMPLETED));

        // Completion is sent before focusLost, so listeners see the finished value first;
        // temporary focus losses skip the completion notice.
        Enumeration enum1 = ((Vector) fListeners.clone()).elements();
        while (enum1.hasMoreElements()) {
            ((TextEditableListener) enum1.nextElement()).focusLost(event);
        }
    }

    /**
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void fireKeyPressed(TextEditableEvent event) {
        // For Enter, the same key event is first passed to textValueCompleted and then to
        // keyPressed, so each listener receives it twice, once through each method.
        if (event.getKeyCode() == KeyEvent.VK_ENTER)
            fireTextValueCompleted(event);

        Enumeration enum1 = ((Vector) fListeners.clone()).elements();
        while (enum1.hasMoreElements()) {
            ((TextEditableListener) enum1.nextElement()).keyPressed(event);
        }
    }

    /**
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void fireKeyReleased(TextEditableEvent event) {
        Enumeration enum1 = ((Vector) fListeners.clone()).elements();
        while (enum1.hasMoreElements()) {
            ((TextEditableListener) enum1.nextElement()).keyReleased(event);
        }
    }

    /**
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void fireKeyTyped(TextEditableEvent event) {
        Enumeration enum1 = ((Vector) fListeners.clone()).elements();
        while (enum1.hasMoreElements()) {
            ((TextEditableListener) enum1.nextElement()).keyTyped(event);
        }
    }

    /**
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void fireTextValueChanged(TextEditableEvent event) {
        Enumeration enum1 = ((Vector) fListeners.clone()).elements();
        while (enum1.hasMoreElements()) {
            ((TextEditableListener) enum1.nextElement()).textValueChanged(event);
        }
    }

    /**
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void fireTextValueCompleted(TextEditableEvent event) {
        Enumeration enum1 = ((Vector) fListeners.clone()).elements();
        while (enum1.hasMoreElements()) {
            ((TextEditableListener) enum1.nextElement()).textValueCompleted(event);
        }
    }

    /**
     * @return boolean
     */
    public boolean getValid() {
        return fValid;
    }

    /**
     * @param stream java.io.ObjectInputStream
     */
    private void readObject(ObjectInputStream stream) {
        // defaultReadObject can throw IOException or ClassNotFoundException; both are rethrown
        // wrapped in an unchecked RuntimeException.
        try {
            stream.defaultReadObject();
        } catch (Exception ex) {
            // The transient list is null after default reading, so it must be recreated here
            // before any listener can be added or notified.
            throw new RuntimeException(ex);
        }

        // Create a new listener collection.
        fListeners = new Vector(1, 1);
    }

    /**
     * @param listener com.ibm.eou.toolkit.filter.TextEditableListener
     */
    public void removeTextEditableListener(TextEditableListener listener) {
        // Removing a listener that is not in the list leaves the list unchanged.
        fListeners.removeElement(listener);
    }

    /**
     * Called when the input has been re-evaluated, to record whether or not
     * the input is valid.
     * 
     * @param flag boolean
     */
    public void setValid(boolean flag) {
        // Only stores the flag; no listener is told of the change.
        fValid = flag;
    }

    /**
     * The methods from here on are left to subclasses; none of the methods shown in this class
     * calls them.
     */
    public abstract void insert(String str, int pos);

    public abstract int getSelectionEnd();

    public abstract void transferFocus();

    public abstract void replaceRange(String str, int start, int end);

    public abstract int getCaretPosition();

    public abstract void select(int selectionStart, int selectionEnd);

    public abstract void setText(String t);

    public abstract void setSelectionEnd(int selectionEnd);

    public abstract String getText();

    public abstract void selectAll();

    public abstract void setText(String t, boolean broadcast);

    public abstract void setCaretPosition(int position);

    public abstract void setSelectionStart(int selectionStart);

    public abstract void insert(String str, int pos, boolean broadcast);

    public abstract void append(String str, boolean broadcast);

    public abstract void replaceRange(String str, int start, int end, boolean broadcast);

    public abstract void append(String txt);

    public abstract int getSelectionStart();
}
