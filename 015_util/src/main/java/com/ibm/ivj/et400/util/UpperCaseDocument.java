package com.ibm.ivj.et400.util;

import javax.swing.FocusManager;
import javax.swing.JComponent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Plain document that upper-cases typed text, limits its length to the data attributes, beeps on
 * overflow and can move focus on once the field is full.
 */
public class UpperCaseDocument extends javax.swing.text.PlainDocument
                               implements  KeystrokeVerifier,
                                           java.beans.PropertyChangeListener,
                                           java.beans.VetoableChangeListener,
                                           java.io.Serializable
{
    private boolean noErrorChecking = false;	// if true ignore errors even if the AS/400 would treat them as such
    private JComponent currentField = null;		// current component to advance focus on last char input
	private String uneditedText = "";			// unedited text (no autokeyfeatures)
    private Attributes dataAttributes = null;
    private Attributes editmaskAttributes = null;
    protected transient java.beans.PropertyChangeSupport propertyChange = new java.beans.PropertyChangeSupport(this);
    protected transient java.beans.VetoableChangeSupport vetoPropertyChange = new java.beans.VetoableChangeSupport(this);

    /**
     * UpperCaseDocument default constructor.
     */
    public UpperCaseDocument()
    {
        super();

        // The document listens to its own vetoable changes, so vetoableChange checks every
        // attribute set through the setters.
        addPropertyChangeListener(this);
        addVetoableChangeListener(this);
    }


    /**
     * UpperCaseDocument constructor.
     */
    public UpperCaseDocument(Attributes dataAttributes)
    {
        super();

        addPropertyChangeListener(this);
        addVetoableChangeListener(this);

		try {
			// If the value is vetoed, the exception is only printed and getDataAttributes later
			// falls back to a default DataAttributes.
			setDataAttributes(dataAttributes);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
    }


	/**
     * UpperCaseDocument constructor.
     */
    public UpperCaseDocument(Attributes dataAttributes, Attributes editmaskAttributes)
    {
        super();

        addPropertyChangeListener(this);
        addVetoableChangeListener(this);

		try {
			setDataAttributes(dataAttributes);
			setEditmaskAttributes(editmaskAttributes);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
    }


    /**
     * UpperCaseDocument constructor.
     */
    protected UpperCaseDocument(AbstractDocument.Content container)
    {
        super(container);

        addPropertyChangeListener(this);
        addVetoableChangeListener(this);
    }


	/**
	* Returns the copyright.
	*/
	public static String Copyright()
	{
		return "(C) Copyright Example Software 1997, 1999.";
	}


	/**
	 * Add a PropertyChange listener to the listener list.
	 */
	public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
	{
		propertyChange.addPropertyChangeListener(listener);
	}


	/**
	 * Add a VetoableChange listener to the listener list.
	 */
	public void addVetoableChangeListener(java.beans.VetoableChangeListener listener)
	{
		vetoPropertyChange.addVetoableChangeListener(listener);
	}

	/**
	 * Enable/disable error checking
	 * @params enable <code>true</code> to enable, <code>false</code> to disable
	 */
	public void enableErrorChecking(boolean enable) {
		// The stored flag is the inverse of the argument.
		noErrorChecking = !enable;
	}

    /*
     * Sound error beep if enabled.
     */
    private void error()
    {
		// The cast relies on vetoableChange or the lazy default having ensured a DataAttributes.
		if (((DataAttributes)getDataAttributes()).getErrorBeep())
			java.awt.Toolkit.getDefaultToolkit().beep();
    }

	/**
	 * Support for BoundPropertyChanges
	 */
	public void firePropertyChange(String property, Object old, Object value)
    {
        getPropertyChange().firePropertyChange(property, old, value);
    }


    /**
     * Support for Vetoable PropertyChanges
     */
    public void fireVetoableChange(String property, Object old, Object value)
	throws java.beans.PropertyVetoException
    {
        getVetoPropertyChange().fireVetoableChange(property, old, value);
    }


    public Attributes getDataAttributes()
    {
    	if (dataAttributes == null)
			dataAttributes = new DataAttributes();

        return dataAttributes;
    }

	public Attributes getEditmaskAttributes()
	{
    	if (editmaskAttributes == null)
		{
			try {
				editmaskAttributes = new EditmaskAttributes("","");
			}
			catch (Throwable ex) {
				ex.printStackTrace();
			}
		}
        return editmaskAttributes;
	}

    protected java.beans.PropertyChangeSupport getPropertyChange()
    {
    	// The field is transient, so it is null after deserialization and is recreated here on
    	// demand.
    	if (propertyChange == null)
            propertyChange = new java.beans.PropertyChangeSupport(this);

        return propertyChange;
    }

    // ========================================================================
    // Returns unedited text (all the characters enterd), e.g. without editing
    // spaces etc.
    // ========================================================================
    public String getUneditedText() {
    	return uneditedText;
    }

    protected java.beans.VetoableChangeSupport getVetoPropertyChange()
    {
    	if (vetoPropertyChange == null)
            vetoPropertyChange = new java.beans.VetoableChangeSupport(this);

        return vetoPropertyChange;
    }

    /**
     * Inserts some content into the document, converted to upper case.
     * Inserting content causes a write lock to be held while the
     * actual changes are taking place, followed by notification
     * to the observers on the thread that grabbed the write lock.
     * @param offset  the starting offset >= 0
     * @param insertedString  the string to insert
     * @param attrSet the attributes to associate with the inserted
     *   content
     * @exception BadLocationException  the given insert position is not a valid
     *   position within the document
     * @see Document#insertString
     */
    public void insertString(int offset, String insertedString, AttributeSet attrSet) throws BadLocationException
    {
        char [] remains = null;
        char [] character_Arr = insertedString.toCharArray();
        remains = new char[character_Arr.length];

        int dataLength = ((DataAttributes)getDataAttributes()).getDataLength();
        boolean autoAdvance = ((DataAttributes)getDataAttributes()).getAutoAdvance();

		// Let's figure out if they may input any more characters
		int currLength = getLength(), rv = 0;
		String curText = getText(0, currLength);

		// If error checking has been switched off, just let them put it in
		if (noErrorChecking) {
			super.insertString(offset, insertedString, attrSet);
			return;
		}

		// This is possible I guess from clipboard operations and would
		// likely cause other mayhem, but just in case reduce the inserted
		// string
		if (character_Arr.length + currLength > dataLength)
		{
			error();

			// If current length is already >= max length of field, then
			// doesn't matter what they do, they can't insert
			if (currLength >= dataLength)
				return;

			// Keep only as many characters as still fit in the field
			insertedString = new String(character_Arr,0,dataLength - currLength);
		}

        // Apply upper case conversion to the inserted string.
        super.insertString(offset, insertedString.toUpperCase(), attrSet);

        // Keep a copy of the current text.
        currLength = getLength();
        if (currLength > 0)
		{
			// Retrieve the unedited text (not showing spaces due to
			// editing functions) and keep a copy here.
            uneditedText = getText(0, currLength);
        }
		else
            uneditedText = "";

        // If autoAdvance and the length of the document is equal to
        // allowable data length, then advance focus.
        if (autoAdvance && currLength == dataLength && currentField != null)
        {
            FocusManager.getCurrentManager().focusNextComponent(currentField);
        }

    }

    /**
     * Property change handler.
     */
	public void propertyChange(java.beans.PropertyChangeEvent e)
	{
	}


	/**
	 * Removes the portion of the string between the specified start and end positions from the PlainDocument
     * Also note in uneditedText the removal if removal length <= uneditedText.length
	 *
	 */
	public void remove(int offset, int totLen) throws BadLocationException
    {
		super.remove(offset,totLen);
		if(totLen <= getUneditedText().length() )
		{
		   int currLength = getLength();
           if (currLength > 0)
		   {
   		        // retrieve the unedited text (not showing spaces due to
			    // editing functions) and keep a copy here.
                uneditedText = getText(0, currLength);
           }
		   else
            uneditedText = "";
		}
    }

    /**
     * Remove a PropertyChange listener from the listener list.
     */
    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        propertyChange.removePropertyChangeListener(listener);
    }


    /**
     * Remove a VetoableChange listener from the listener list.
     */
    public void removeVetoableChangeListener(java.beans.VetoableChangeListener listener)
    {
        vetoPropertyChange.removeVetoableChangeListener(listener);
    }


    /**
     * The component whose successor receives focus when the field fills.
     */
    public void setCurrentFocusField(JComponent object)
    {
        currentField = object;
    }

     public void setDataAttributes(Attributes attributes)
		throws java.beans.PropertyVetoException
	 {
		Attributes oldValue = this.dataAttributes;

		// The veto runs before assignment, so a rejected value never reaches the field. Listeners
		// are notified only after it is stored.
		getVetoPropertyChange().fireVetoableChange("dataAttributes",oldValue,attributes);
		this.dataAttributes = attributes;
		getPropertyChange().firePropertyChange("dataAttributes",oldValue,attributes);
	 }

	public void setEditmaskAttributes(Attributes attributes)
		throws java.beans.PropertyVetoException
	{
		Attributes oldValue = this.editmaskAttributes;

		getVetoPropertyChange().fireVetoableChange("editmaskAttributes",oldValue,attributes);
		this.editmaskAttributes = attributes;
		getPropertyChange().firePropertyChange("editmaskAttributes",oldValue,attributes);
	}

    public void vetoableChange(java.beans.PropertyChangeEvent evt)
        throws java.beans.PropertyVetoException
    {
    	// Check the class of the attributes that are being changed
    	if (evt.getPropertyName().equals("dataAttributes")) {
    		// A null value fails instanceof, so clearing either attribute is always vetoed. Other
    		// property names pass unchecked.
    		if (!(evt.getNewValue() instanceof DataAttributes)) {
				throw new java.beans.PropertyVetoException("dataAttributes is not an instance of com.ibm.ivj.et400.util.DataAttributes", evt);
	    	}
    	}
    	else if ((evt.getPropertyName().equals("editmaskAttributes")) &&
    		     (!(evt.getNewValue() instanceof EditmaskAttributes)) ) {
    		throw new java.beans.PropertyVetoException("editmaskAttributes is not an instance of com.ibm.ivj.et400.util.EditmaskAttributes", evt);
    	}
    }
}
