package com.ibm.eou.toolkit.filter;

import com.ibm.eou.toolkit.info.InfoTrigger;
import com.ibm.eou.toolkit.util.ArrayUtils;

import java.awt.Component;
import java.awt.TextComponent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * This class is an abstract implementation of the TextFilter interface. It
 * works with a TextComponentEditable or a TextEditable that is a Component,
 * but it can be subclassed to work against any TextEditable implementation.
 * <p>
 * When subclassing note that this uses the "template method" design pattern.
 * In other words the object provides the behavior and algorithms, the derived
 * class provide the overrides and behavior specifics.
 * <p/>
 * <p>
 * The following summarizes the use of this class:
 * <ol>
 * <li>A BaseTextFilter is instantiated</li>
 * <li>A TextEditable interface reference is assigned to the TextFilter. If
 * the TextEditable represents a Component and information text is enabled,
 * an InfoTrigger is created. Otherwise no additional objects are
 * instantiated.</li>
 * <li>Key, focus and text events of the TextEditable are passed to the
 * template methods of this class.</li>
 * <li>When the text value is complete, listeners are notified that it has
 * been validated and the TextEditable is told whether it is valid.</li>
 * </ol>
 */
public abstract class BaseTextFilter
        implements
            TextFilter,
            TextEditableListener,
            TextFilterListener,
            TextFilterInputListener,
            Serializable {
    /**
     * Reference to the text component to validate.
     */
    private TextEditable fTextEditable;

    /**
     * The user's locale.
     */
    private Locale fLocale = null;

    /**
     * The characters - when encountered - that will result in this component
     * losing input focus.
     */
    private char fExitCharacters[] = TextFilter.DEFAULT_EXIT_CHARS;

    /**
     * Determines if the selection is removed when focus is lost.
     */
    private boolean fRemoveSelectionOnFocusLost = false;

    /**
     * Determines if the contents of the text component is selected on focus
     * gained events.
     */
    private boolean fSelectAllOnFocusGained = false;

    /**
     * Listeners notified when the text value has been validated.
     */
    private transient Vector fTextFilterListeners = new Vector(1, 1);

    /**
     * Listeners notified when input is rejected and accepted.
     */
    private transient Vector fTextFilterInputListeners = new Vector(1, 1);

    /**
     * Number of consecutive validation failures.
     */
    private int fNumberOfValidateFailures = 0;

    /**
     * Number of consecutive rejected inputs.
     */
    private int fNumberOfInputFailures = 0;

    /**
     * Support for property changes.
     */
    private PropertyChangeSupport fPropertyChangeSupport;

    /**
     * Trigger that shows the information text.
     */
    private InfoTrigger fInfoTrigger;

    /**
     * Information help text (e.g. what this filter expects).
     */
    private String fInfoText = "{0}";

    /**
     * Number of milliseconds before the information text is shown.
     */
    private long fInfoTimeout = 500;

    /**
     * Number of validation tries before information text must be shown.
     */
    private int fInfoErrorThreshold = 4;

    /**
     * Determines if the information text is enabled.
     */
    private boolean fInfoEnabled = true;

    /**
     * Initialize the TextFilter object.
     */
    protected BaseTextFilter() {
        fPropertyChangeSupport = new PropertyChangeSupport(this);
        fTextEditable = null;
    }

    /**
     * Add property change listeners to listen for property change events.
     *
     * @param listener java.beans.PropertyChangeListener
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        fPropertyChangeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Add a text filter input listener to the current collection of listeners.
     * The listener will be notified of the various types of input that can be
     * given to the target controlled text field.
     * <p/>
     *
     * @param listener TextFilterInputListener
     */
    public void addTextFilterInputListener(TextFilterInputListener listener) {
        if (!(fTextFilterInputListeners.contains(listener))) {
            fTextFilterInputListeners.addElement(listener);
        }
    }

    /**
     * Add a text filter listener to the current collection of listeners.
     * The listeners are notified when the component has validated the
     * input to the text field.
     * <p/>
     *
     * @param listener TextFilterListener
     */
    public void addTextFilterListener(TextFilterListener listener) {
        if (!(fTextFilterListeners.contains(listener))) {
            fTextFilterListeners.addElement(listener);
        }
    }

    /**
     * Examine a key pressed event. This method is called by keyPressed().
     * Returning false reports the input as rejected to the input listeners.
     *
     * @return true to allow the key. false to reject the key.
     * @param evt TextEditableEvent
     */
    protected boolean allowKeyPressed(TextEditableEvent evt) {
        return true;
    }

    /**
     * Examine a key released event. This method is called by keyReleased();
     * its return value is not used.
     *
     * @return true to allow the key. false to reject the key.
     * @param evt TextEditableEvent
     */
    protected boolean allowKeyReleased(TextEditableEvent evt) {
        return true;
    }

    /**
     * Examine a key typed event. This method is called by keyTyped().
     * Returning false reports the input as rejected to the input listeners.
     *
     * @return true to allow the key typed. false to reject the key.
     * @param evt TextEditableEvent
     */
    protected boolean allowKeyTyped(TextEditableEvent evt) {
        return true;
    }

    /**
     * This method is called when the caret position has changed and passes
     * the event on to processCaretPositionChanged().
     * <p/>
     *
     * @param evt TextEditableEvent
     */
    public final void caretPositionChanged(TextEditableEvent evt) {
        processCaretPositionChanged(evt);
    }

    /**
     * Check the info trigger defined for the target component that is being
     * edited. If it does not exist, create and initialize it.
     */
    private void checkInfoTrigger() {
        // The sample replaces {0}, so the default "{0}" with the base empty sample formats to "",
        // and no trigger is made.
        String infoText = ((fInfoText == null)
                ? null
                : MessageFormat.format(fInfoText, new String[]{getSample()}));
        // The trigger needs an AWT Component to attach to, so it is built only when the editable
        // is, or wraps, one, and only while info is enabled and the formatted text is non-empty.
        if (((fTextEditable instanceof TextComponentEditable) || (fTextEditable instanceof Component)) && (fInfoEnabled && ((fInfoText != null) && (infoText.length() > 0)))) {
            Component component = ((fTextEditable instanceof Component) ? (Component) fTextEditable : ((TextComponentEditable) fTextEditable).getTextComponent());
            if (fInfoTrigger == null) {
                fInfoTrigger = new InfoTrigger(component, infoText);
                fInfoTrigger.enableDefaultDisplay();
                // Since we're showing info, we need to know when to hide it
                this.addTextFilterListener(this);
                // ...and when input is rejected
                this.addTextFilterInputListener(this);
            } else {
                this.addTextFilterListener(this);
                this.addTextFilterInputListener(this);
                // Re-pointing the trigger covers the case where the filter was moved to a
                // different editable.
                if (component != fInfoTrigger.getTriggerComponent()) {
                    fInfoTrigger.setTrigger(component, null);
                }
                if (!infoText.equals(fInfoTrigger.getText()))
                    fInfoTrigger.setText(infoText);
            }
            if (this.getInfoDelay() != fInfoTrigger.getDelay()) {
                fInfoTrigger.setDelay(this.getInfoDelay());
            }
            if (!fInfoTrigger.isEnabled()) {
                fInfoTrigger.setEnabled(true);
            }
        } else if (fInfoTrigger != null) {
            fInfoTrigger.setEnabled(false);
            removeTextFilterListener(this);
            removeTextFilterInputListener(this);
        }
    }

    private static String copyright() {
        return "\n\nLicensed Materials - Property of Northwind Labs\nNorthwind Labs(R) VisualAge(TM) for Java(TM) Version 3.0\n(c) Copyright Northwind Labs 1999, All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";
    }

    /**
     * Detach this filter from its TextEditable.
     * <p/>
     */
    public void dispose() {
        setTextEditable(null);
    }

    /**
     * Notify listeners that the component accepted the input.
     * <p>
     * This method notifies all interested listeners that an input was accepted. It includes
     * not only the completed text but also what was passed before the current operation.
     *
     * @param currentText java.lang.String
     * @param previousText java.lang.String
     */
    protected void fireInputAccepted(String currentText, String previousText) {
        // Copy the listener collection
        Enumeration enum1 = ((Vector) fTextFilterInputListeners.clone()).elements();
        // Create the event object (2000: input accepted)
        TextFilterInputEvent event = new TextFilterInputEvent(this, TextFilterInputEvent.INPUT_ACCEPTED, currentText, previousText, fNumberOfInputFailures);
        // Notify all listeners
        while (enum1.hasMoreElements())
            ((TextFilterInputListener) enum1.nextElement()).inputAccepted(event);
        // Reset the cummulative failures.
        fNumberOfInputFailures = 0;
    }

    /**
     * Notify listeners that the component extended the input.
     * <p>
     * This method notifies all interested listeners that an input was extended. It includes
     * not only the completed text but also what was passed before the current operation.
     *
     */
    protected void fireInputExtended(String currentText, String previousText) {
        // Copy the listener collection
        Enumeration enum1 = ((Vector) fTextFilterInputListeners.clone()).elements();
        // Create the event object (2003: input extended)
        TextFilterInputEvent event = new TextFilterInputEvent(this, TextFilterInputEvent.INPUT_EXTENDED, currentText, previousText, fNumberOfInputFailures);
        // Notify all listeners
        while (enum1.hasMoreElements())
            ((TextFilterInputListener) enum1.nextElement()).inputExtended(event);
    }

    /**
     * Notify listeners that the component modified the input.
     * <p>
     * This method notifies all interested listeners that an input was formatted. It includes
     * not only the completed text but also what was passed before the current operation.
     *
     */
    protected void fireInputFormatted(String currentText, String previousText) {
        // Copy the listener collection
        Enumeration enum1 = ((Vector) fTextFilterInputListeners.clone()).elements();
        // Create the event object (2002: input formatted)
        TextFilterInputEvent event = new TextFilterInputEvent(this, TextFilterInputEvent.INPUT_FORMATTED, currentText, previousText, fNumberOfInputFailures);
        // Notify all listeners
        while (enum1.hasMoreElements())
            ((TextFilterInputListener) enum1.nextElement()).inputFormatted(event);
    }

    /**
     * Notify listeners that the component rejected the input.
     * <p>
     * This method notifies all interested listeners that an input was rejected. It includes
     * not only the completed text but also what was passed before the current operation.
     */
    protected void fireInputRejected(String currentText, String previousText) {
        // Copy the listener collection
        Enumeration enum1 = ((Vector) fTextFilterInputListeners.clone()).elements();
        // Create the event object (2001: input rejected)
        TextFilterInputEvent event = new TextFilterInputEvent(this, TextFilterInputEvent.INPUT_REJECTED, currentText, previousText, fNumberOfInputFailures);
        // Notify all listeners
        while (enum1.hasMoreElements())
            ((TextFilterInputListener) enum1.nextElement()).inputRejected(event);
        // Keep tabs on the cummulative failures.
        fNumberOfInputFailures++;
    }

    /**
     * Notify interested parties that the text value has been validated and
     * whether it was found valid.
     * <p/>
     *
     * @param text java.lang.String
     * @param isInputOK boolean
     */
    protected void fireTextValueValidated(String text, boolean isInputOK) {
        // Copy the listener collection
        Enumeration enum1 = ((Vector) fTextFilterListeners.clone()).elements();
        // Create the event object (1000: text value validated)
        TextFilterEvent event = new TextFilterEvent(this, TextFilterEvent.TEXT_VALUE_VALIDATED, text, isInputOK, fNumberOfValidateFailures);
        // Notify all listeners
        while (enum1.hasMoreElements()) {
            ((TextFilterListener) enum1.nextElement()).textValueValidated(event);
        }

        // The count passed in the event is the value before this update, so the first failure
        // reports 0.
        if (isInputOK == true) {
            // Reset the cummulative failures.
            fNumberOfValidateFailures = 0;
        } else {
            // Keep tabs on the cummulative failures.
            fNumberOfValidateFailures++;
        }
    }

    /**
     * Handle a focus gained state. Call our template method(s):
     * selectAll, and processFocusGained.
     * <p/>
     *
     * @param event TextEditableEvent
     */
    public final void focusGained(TextEditableEvent event) {
        // Are we to select everything when we get focus?
        if (fSelectAllOnFocusGained)
            fTextEditable.selectAll();

        // Process the derived class focus
        processFocusGained(event);
    }

    /**
     * Handle a focus losing state. This implementation
     * <ul>
     *    <li>handles the removal of selection when focus is lost.</li>
     *    <li>notifies the template method processFocusLost. You
     *        can override that method to perform additional behavior.</li>
     * </ul>
     * <p/>
     *
     * @param event TextEditableEvent
     */
    public final void focusLost(TextEditableEvent event) {
        if (fRemoveSelectionOnFocusLost == true) {
            int selectionStart = fTextEditable.getSelectionStart();
            int selectionEnd = fTextEditable.getSelectionEnd();
            // Is there a selection? Let's remove it - setting the selection range
            // to no selection (0,0) makes that happen - but we need to restore
            // the caret position as that also gets changed by this routine.
            if ((selectionStart != -1) && (selectionEnd != -1) && (selectionStart != selectionEnd)) {
                int cursorPosition = fTextEditable.getCaretPosition();
                // Clearing the selection also moves the caret, so the caret is saved before and
                // put back after.
                fTextEditable.select(0, 0);
                fTextEditable.setCaretPosition(cursorPosition);
            }
        }

        // Process the derived class focus
        processFocusLost(event);
    }

    /**
     * Gets the value of exitCharacters property (char[]) exitCharacters.
     *
     * @return char[] the exitCharacters property
     */
    public char[] getExitCharacters() {
        return fExitCharacters;
    }

    /**
     * Gets the value of infoDelay property (long) infoDelay.
     *
     * @return long the infoDelay property
     */
    public long getInfoDelay() {
        return fInfoTimeout;
    }

    /**
     * Gets the value of infoEnable property (boolean) infoEnable.
     *
     * @return boolean the infoEnable property
     */
    public boolean getInfoEnabled() {
        return fInfoEnabled;
    }

    /**
     * Gets the value of invalidTries property (int) invalidTries.
     *
     * @return Number of invalid tries before triggering information
     */
    public int getInfoErrorThreshold() {
        return fInfoErrorThreshold;
    }

    /**
     * Gets the value of infoText property (java.lang.String) infoText.
     *
     * @return java.lang.String the infoText property
     */
    public java.lang.String getInfoText() {
        return fInfoText;
    }

    /**
     * Return the locale for this filter. If no locale was
     * assigned to the filter a safe assumption is to return
     * the default system locale.
     * @return java.util.Locale
     */
    public Locale getLocale() {
        // With no locale set the current default is read on every call, so it follows later
        // changes to the default.
        return (fLocale != null ? fLocale : Locale.getDefault());
    }

    /**
     * Returns the number of consecutive times this filter has rejected input.
     *
     * @return the number of input failures
     */
    public int getNumberOfInputFailures() {
        return fNumberOfInputFailures;
    }

    /**
     * Returns the number of consecutive times this filter has rejected the value.
     * <p/>
     *
     * @return the number of validation failures
     */
    public int getNumberOfValidateFailures() {
        return fNumberOfValidateFailures;
    }

    /**
     * Gets the value of removeSelectionOnFocusLost property (boolean) removeSelectionOnFocusLost.
     *
     * @return boolean the removeSelectionOnFocusLost property
     */
    public boolean getRemoveSelectionOnFocusLost() {
        return fRemoveSelectionOnFocusLost;
    }

    /**
     * TextFilter subclasses can provide a sample string here - the string
     * is substituted into the information text. This base implementation
     * returns an empty string.
     * <p/>
     *
     * @return java.lang.String - sample text
     */
    public String getSample() {
        return "";
    }

    /**
     * Gets the value of selectAllOnFocusGained property (boolean) selectAllOnFocusGained.
     * When true all the text of in the target component is selected on focus
     * gained.
     *
     * @return boolean the selectAllOnFocusGained property
     */
    public boolean getSelectAllOnFocusGained() {
        return fSelectAllOnFocusGained;
    }

    /**
     * @return the property change support
     */
    protected PropertyChangeSupport getSupport() {
        return fPropertyChangeSupport;
    }

    /**
     * Gets the value of textEditable property (TextEditable) textEditable.
     *
     * @return TextEditable the textEditable property
     */
    public TextEditable getTextEditable() {
        return fTextEditable;
    }

    /**
     * Returns the text of the TextEditable, or null if none is set.
     */
    public Object getValue() {
        String value = null;

        if (fTextEditable != null) {
            value = fTextEditable.getText();
        }

        return value;
    }

    /**
     * Input accepted; hides the information text if it is showing.
     *
     * @param event com.ibm.eou.toolkit.filter.TextFilterInputEvent
     */
    public void inputAccepted(TextFilterInputEvent event) {
        // If needed, kill the trigger
        if (fInfoTrigger != null) {
            if (fInfoTrigger.isShowing()) {
                fInfoTrigger.kill();
            }
        }
    }

    /**
     * Input extended is not applicable to this type of filter.
     *
     * @param event com.ibm.eou.toolkit.filter.TextFilterInputEvent
     */
    public void inputExtended(TextFilterInputEvent event) {
    }

    /**
     * Input formatted is not applicable to this type of filter.
     *
     * @param event com.ibm.eou.toolkit.filter.TextFilterInputEvent
     */
    public void inputFormatted(TextFilterInputEvent event) {
    }

    /**
     * Input rejected means that displaying an information dialog box for
     * what is expected as input may be helpful.
     *
     * @param event com.ibm.eou.toolkit.filter.TextFilterInputEvent
     */
    public void inputRejected(TextFilterInputEvent event) {
        if (fInfoTrigger != null) {
            // Counts start at 0, so with the default threshold of 4 the info shows on the fifth
            // consecutive rejection.
            if (event.getNumberOfFailures() >= this.getInfoErrorThreshold()) {
                fInfoTrigger.trigger();
            }
        }
    }

    /**
     * Handle keyboard input from the user. This implementation does
     * the following:
     * <ul>
     *    <li>filter allowable exit characters (transfering focus
     *        while consuming the event.)</li>
     *    <li>calling allowKeyPressed to see if the derived class vetos
     *        the input of this character.</li>
     * </ul>
     *
     * @param evt TextEditableEvent
     */
    public void keyPressed(TextEditableEvent evt) {
        boolean allowed = true;
        String beforeInput = null;
        String afterInput = null;

        // Have we been given an exit character?
        if (ArrayUtils.indexOf(fExitCharacters, evt.getKeyChar()) != -1) {
            // Yes, move the focus on.
            evt.consume();
            fTextEditable.transferFocus();
        } else {
            // Otherwise recording the text before this input.  Some subclasses
            // may use that information later.
            beforeInput = fTextEditable.getText();

            // Check with any derived class to see if the input is allowed.
            allowed = allowKeyPressed(evt);

            // Record the input after the changes by the derived class. The
            // derived class may have changed the text in ways more than adding
            // or removing a character.
            afterInput = fTextEditable.getText();
        }

        // Acceptance resets the consecutive input failure count to zero; rejection adds one after
        // the listeners are told.
        if (allowed)
            fireInputAccepted(afterInput, beforeInput);
        else
            fireInputRejected(afterInput, beforeInput);
    }

    /**
     * Handle a key released event by passing it on to allowKeyReleased().
     * <p/>
     *
     * @param evt TextEditableEvent
     */
    public final void keyReleased(TextEditableEvent evt) {
        allowKeyReleased(evt);
    }

    /**
     * Handle key events. This implementation does the following:
     * <ul>
     *    <li>determines if the derived class vetos the input.</li>
     *    <li>notifies the input listeners that the input was accepted
     *        or rejected.</li>
     * </ul>
     *
     * @param evt TextEditableEvent
     */
    public final void keyTyped(TextEditableEvent evt) {
        String beforeInput = null;
        String afterInput = null;
        boolean allowed = true;

        // Recording the original text that is in the text component
        // before this keystroke.
        beforeInput = fTextEditable.getText();

        // Check with any derived class to see if the input is allowed.
        allowed = allowKeyTyped(evt);

        // Record the input after the changes by the derived class. The
        // derived class may have changed the text in ways more than adding
        // or removing a character.
        afterInput = fTextEditable.getText();

        if (allowed)
            fireInputAccepted(afterInput, beforeInput);
        else
            fireInputRejected(afterInput, beforeInput);
    }

    /**
     * This method is used to provide a derived class point for processing of
     * caret position changes.
     * <p/>
     *
     * @param event TextEditableEvent
     */
    protected void processCaretPositionChanged(TextEditableEvent event) {
    }

    /**
     * Template method for responding to focus gained. The selection change
     * - if any - occurs before this method is called.
     * <p>
     * <p/>
     *
     * @param event TextEditableEvent
     */
    protected void processFocusGained(TextEditableEvent event) {
    }

    /**
     * Template method for responding to a focus lost event.
     * <p>
     * This empty method allows derived classes to do something before the
     * routine focusLost() completes.
     * <p/>
     *
     * @param event TextEditableEvent
     */
    protected void processFocusLost(TextEditableEvent event) {
    }

    /**
     * Template method called when the text value has changed.
     * <p/>
     *
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    protected void processTextValueChanged(TextEditableEvent event) {
    }

    /**
     * This template method is called when the text value is complete
     * (focus lost or Enter pressed). Override it to check the complete
     * contents of the TextEditable.
     * <p/>
     *
     * @param event TextEditableEvent
     * @return boolean for "is it valid"?
     */
    protected boolean processTextValueCompleted(TextEditableEvent event) {
        return true;
    }

    /**
     * Recreate the transient listener lists after deserialization and
     * listen to the TextEditable again.
     * <p/>
     *
     * @param stream java.io.ObjectInputStream
     */
    private void readObject(ObjectInputStream stream) {
        try {
            stream.defaultReadObject();
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }

        // Create the listener lists.
        fTextFilterListeners = new Vector(1, 1);
        fTextFilterInputListeners = new Vector(1, 1);

        if (fTextEditable != null)
            fTextEditable.addTextEditableListener(this);
    }

    /**
     * Remove property change listeners to stop listening for property change events.
     *
     * @param listener java.beans.PropertyChangeListener
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        fPropertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Remove a text filter input listener from the current collection of listeners.
     * <p/>
     *
     * @param listener TextFilterInputListener
     */
    public void removeTextFilterInputListener(TextFilterInputListener listener) {
        fTextFilterInputListeners.removeElement(listener);
    }

    /**
     * Remove a text filter listener from the current collection of listeners.
     * <p/>
     *
     * @param listener TextFilterListener
     */
    public void removeTextFilterListener(TextFilterListener listener) {

        fTextFilterListeners.removeElement(listener);
    }

    /**
     * Sets the value of exitCharacters property (char[]) exitCharacters.
     *
     * @param exitCharacters The new value of the property.
     */
    public void setExitCharacters(char[] exitCharacters) {
        char[] ov = this.fExitCharacters;
        this.fExitCharacters = exitCharacters;
        getSupport().firePropertyChange("exitCharacters", ov, this.fExitCharacters);
    }

    /**
     * Sets the value of infoDelay property (long) infoDelay.
     *
     * @param delay The the number of milliseconds to delay before showing
     *  information text.
     */
    public void setInfoDelay(long delay) {
        long ov = fInfoTimeout;
        this.fInfoTimeout = delay;
        // The delay is pushed to an existing trigger before listeners hear of the change.
        checkInfoTrigger();
        getSupport().firePropertyChange("infoDelay", new Long(ov), new Long(this.fInfoTimeout));
    }

    /**
     * Sets the value of infoEnabled property (boolean) infoEnabled.
     *
     * @param enabled <true> to display information text.
     */
    public void setInfoEnabled(boolean enabled) {
        boolean ov = fInfoEnabled;
        this.fInfoEnabled = enabled;
        // Re-evaluating the trigger enables or disables it to match the new flag.
        checkInfoTrigger();
        getSupport().firePropertyChange("infoEnabled", new Boolean(ov), new Boolean(this.fInfoEnabled));
    }

    /**
     * Sets the value of invalidTries property (int) invalidTries.
     *
     * @param threshold Number of invalid tries before triggering information
     */
    public void setInfoErrorThreshold(int threshold) {
        int ov = fInfoErrorThreshold;
        this.fInfoErrorThreshold = threshold;
        getSupport().firePropertyChange("infoErrorThreshold", new Integer(ov), new Integer(this.fInfoErrorThreshold));
    }

    /**
     * Sets the value of infoText property (java.lang.String) infoText.
     *
     * @param infoString - a string to display
     */
    public void setInfoText(java.lang.String infoString) {
        String ov = fInfoText;
        this.fInfoText = infoString;
        // A null or empty info text leaves no trigger to show.
        checkInfoTrigger();
        getSupport().firePropertyChange("infoText", ov, this.fInfoText);
    }

    /**
     * Assigns the locale to be used with this filter.
     */
    public void setLocale(Locale locale) {
        Locale ov = fLocale;
        fLocale = locale;
        getSupport().firePropertyChange("locale", ov, fLocale);
    }

    /**
     * Sets the value of removeSelectionOnFocusLost property (boolean) removeSelectionOnFocusLost.
     *
     * @param removeSelection Should we remove the selection on focus lost.
     */
    public void setRemoveSelectionOnFocusLost(boolean removeSelection) {
        fRemoveSelectionOnFocusLost = removeSelection;
        // The old value is taken as the opposite of the new one, so an event fires even when the
        // setting did not change.
        getSupport().firePropertyChange("removeSelectionOnFocusLost", new Boolean(!removeSelection), new Boolean(removeSelection));
    }

    /**
     * Sets the value of selectAllOnFocusGained property (boolean) selectAllOnFocusGained.
     * When true all the text of the target TextEditable will be selected on focus
     * gained.
     *
     * @param selectAll Should the component selectAll() on focus gained events.
     */
    public void setSelectAllOnFocusGained(boolean selectAll) {
        fSelectAllOnFocusGained = selectAll;
        // Same as above: the old value is assumed to be the opposite, so an event always fires.
        getSupport().firePropertyChange("selectAllOnFocusGained", new Boolean(!selectAll), new Boolean(selectAll));
    }

    /**
     * Wrap the given TextComponent in a TextComponentEditable and use it as
     * the TextEditable of this filter.
     * <p/>
     *
     * @param textComponent java.awt.TextComponent
     */
    public void setTextComponent(TextComponent textComponent) {
        // Each call wraps the component anew and detaches the previous editable.
        setTextEditable(new TextComponentEditable(textComponent));
    }

    /**
     * Set the editable component to control the input. If you have a
     * java.awt.TextComponent, use setTextComponent instead.
     * <p/>
     *
     * @param editableComponent a TextEditable
     * @see #setTextComponent
     */
    public void setTextEditable(TextEditable editableComponent) {
        TextEditable ov = fTextEditable;

        // The old editable is detached first so it no longer delivers events to this filter.
        if (fTextEditable != null) {
            // Stop listening to the previous TextEditable.
            fTextEditable.removeTextEditableListener(this);
            fTextEditable = null;
        }

        if (editableComponent != null) {
            fTextEditable = editableComponent;
            // Listen to the new TextEditable.
            fTextEditable.addTextEditableListener(this);
        }

        // A freshly attached editable is checked at once, but the result of
        // processTextValueCompleted is discarded, so no validated event is fired and setValid is
        // not called here.
        if (fTextEditable != null) {
            // 3004: text value changed, 3005: text value completed
            processTextValueChanged(new TextEditableEvent(fTextEditable, TextEditableEvent.TEXT_VALUE_CHANGED));
            processTextValueCompleted(new TextEditableEvent(fTextEditable, TextEditableEvent.TEXT_VALUE_COMPLETED));
        }

        // Check the information trigger
        checkInfoTrigger();

        // Send out the change
        getSupport().firePropertyChange("textEditable", ov, fTextEditable);
    }

    /**
     * Assign a value to the TextComponent used for input.
     * @param value java.lang.Object
     */
    public void setValue(Object value) {

        if (fTextEditable != null) {
            if (value instanceof String) {
                fTextEditable.setText((String) value);
            } else {
                // null becomes an empty string; other objects use their string form.
                fTextEditable.setText(value != null ? ("" + value) : "");
            }
        }
    }

    /**
     * Pass the text value change on to our processor.
     * <p/>
     *
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    public final void textValueChanged(TextEditableEvent event) {
        processTextValueChanged(event);
    }

    /**
     * Do some check and determine if the input is valid or not. Notify
     * all listeners that the input has been validated or invalidated.
     * Pass this call on to our processor.
     * <p/>
     *
     * @param event com.ibm.eou.toolkit.filter.TextEditableEvent
     */
    public final void textValueCompleted(TextEditableEvent event) {
        boolean value;

        // The subclass check runs first, then listeners get the result, then the editable's
        // validity flag is set.
        value = processTextValueCompleted(event);

        // Generate the completed event.
        fireTextValueValidated(fTextEditable.getText(), value);

        // Mark the TextEditable as valid or invalid
        fTextEditable.setValid(value);
    }

    /**
     * If the value is invalid and the error threshold is reached, show the
     * information text.
     *
     * @param event com.ibm.eou.toolkit.filter.TextFilterEvent
     */
    public void textValueValidated(TextFilterEvent event) {
        if (fInfoTrigger != null) {
            // Only invalid results count; with the default threshold the fifth consecutive invalid
            // value shows the info.
            if ((event.isValid() == false) && (event.getNumberOfFailures() >= this.getInfoErrorThreshold())) {
                fInfoTrigger.trigger();
            }
        }
    }

    /**
     * Update the string used to provide the help text - this is called when
     * the actual validation sample is changed.
     */
    protected void updateSample() {
        checkInfoTrigger();
    }
}
