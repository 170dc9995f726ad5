/*
 * Holds a formatted field's data attributes as a bean and reports every change twice: once as a
 * named PropertyChangeEvent and once as a DataAttributesChangeEvent for listeners such as
 * DefaultFieldModel. Each setter stores the new value and then calls changed, which fires both
 * events. The change-support objects and the listener list are transient; they are re-created when
 * first used after being null, so a deserialized instance works again. The veto support fires only
 * through an explicit fireVetoableChange call, and no setter consults it.
 */
package com.ibm.ivj.et400.util;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import com.ibm.ivj.et400.util.awt.FieldValidator;

/**
 * The data attributes of a formatted field: data type, length, decimal places, decimal symbol,
 * auto advance, error beep and the reverse image color shown while the value is not valid.
 * The data type codes are 0 for character and 1 for numeric; getFieldValidatorDataType gives
 * the matching FieldValidator code.
 */
public class DataAttributes implements Attributes, PropertyChangeListener, VetoableChangeListener
{
	public static final int CHARACTER = 0;
	public static final int NUMERIC = 1;

	private boolean autoAdvance = false;
	private int dataType = CHARACTER;
	// Without a given length a value has no practical limit.
	private int dataLength = Short.MAX_VALUE;
	private int decimalPlaces = 0;
	private char decimalSymbol = '.';
	private Color reverseImageColor = Color.red;
	private boolean errorBeep = true;
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	protected transient VetoableChangeSupport vetoPropertyChange = new VetoableChangeSupport(this);
	/**
	 * This list is kept apart from propertyChange so its listeners hear one event per setter call
	 * even when the value did not change. PropertyChangeSupport skips the property event when the
	 * old and new values are equal and non-null.
	 */
	private transient java.util.Vector listeners = new java.util.Vector();

	public DataAttributes()
	{
		super();
	}

	/**
	 * Decimal places become 0 and the decimal symbol '.', the same as the field defaults. The
	 * other attributes keep their field initializers.
	 */
	public DataAttributes(int dataType, int dataLength)
	{
		this(dataType, dataLength, 0, '.');
	}

	/**
	 * Stores the values without range checks. For example, a dataLength of 0 makes
	 * DefaultFieldModel.unformat reject every non-empty value.
	 */
	public DataAttributes(int dataType, int dataLength, int decimalPlaces, char decimalSymbol)
	{
		this.dataType = dataType;
		this.dataLength = dataLength;
		this.decimalPlaces = decimalPlaces;
		this.decimalSymbol = decimalSymbol;
	}

	/**
	 * The field initializers have already run through the delegated constructor, so the three
	 * extra arguments override them. No change events fire during construction.
	 */
	public DataAttributes(boolean autoAdvance, int dataType, int dataLength, int decimalPlaces, char decimalSymbol, Color reverseImageColor, boolean errorBeep)
	{
		this(dataType, dataLength, decimalPlaces, decimalSymbol);
		this.autoAdvance = autoAdvance;
		this.reverseImageColor = reverseImageColor;
		this.errorBeep = errorBeep;
	}

	public static String Copyright()
	{
		return "(C) Copyright IBM Corporation 2000.";
	}

	/**
	 * The FieldValidator code of the data type.
	 */
	public short getFieldValidatorDataType()
	{
		// Only NUMERIC maps to the numeric code; any other dataType, unknown ones included, maps
		// to character, the same way DefaultFieldModel treats it.
		return (dataType == NUMERIC) ? FieldValidator.data_type_numeric : FieldValidator.data_type_character;
	}

	public boolean getAutoAdvance() { return autoAdvance; }
	public int getDataType() { return dataType; }
	public int getDataLength() { return dataLength; }
	public int getDecimalPlaces() { return decimalPlaces; }
	public char getDecimalSymbol() { return decimalSymbol; }
	public Color getReverseImageColor() { return reverseImageColor; }
	public boolean getErrorBeep() { return errorBeep; }

	/**
	 * Each setter assigns before it notifies, so a listener that reads the getters during the
	 * event sees the new value.
	 */
	public void setAutoAdvance(boolean newValue)
	{
		boolean old = autoAdvance;
		autoAdvance = newValue;
		changed("autoAdvance", Boolean.valueOf(old), Boolean.valueOf(newValue));
	}

	public void setDataType(int newValue)
	{
		int old = dataType;
		dataType = newValue;
		changed("dataType", Integer.valueOf(old), Integer.valueOf(newValue));
	}

	public void setDataLength(int newValue)
	{
		int old = dataLength;
		dataLength = newValue;
		changed("dataLength", Integer.valueOf(old), Integer.valueOf(newValue));
	}

	public void setDecimalPlaces(int newValue)
	{
		int old = decimalPlaces;
		decimalPlaces = newValue;
		changed("decimalPlaces", Integer.valueOf(old), Integer.valueOf(newValue));
	}

	public void setDecimalSymbol(char newValue)
	{
		char old = decimalSymbol;
		decimalSymbol = newValue;
		changed("decimalSymbol", Character.valueOf(old), Character.valueOf(newValue));
	}

	public void setReverseImageColor(Color newValue)
	{
		Color old = reverseImageColor;
		reverseImageColor = newValue;
		changed("reverseImageColor", old, newValue);
	}

	public void setErrorBeep(boolean newValue)
	{
		boolean old = errorBeep;
		errorBeep = newValue;
		changed("errorBeep", Boolean.valueOf(old), Boolean.valueOf(newValue));
	}

	/**
	 * Property listeners are told first. A DefaultFieldModel listening here then hands the updated
	 * attributes on to its formatter, validator and keystroke verifier.
	 */
	private void changed(String property, Object old, Object value)
	{
		firePropertyChange(property, old, value);
		fireDataAttributesChangeEvent(new DataAttributesChangeEvent(this));
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().removePropertyChangeListener(listener);
	}

	public void firePropertyChange(String property, Object old, Object value)
	{
		getPropertyChange().firePropertyChange(property, old, value);
	}

	private PropertyChangeSupport getPropertyChange()
	{
		if (propertyChange == null)
			propertyChange = new PropertyChangeSupport(this);
		return propertyChange;
	}

	public void addVetoableChangeListener(VetoableChangeListener listener)
	{
		getVetoPropertyChange().addVetoableChangeListener(listener);
	}

	public void removeVetoableChangeListener(VetoableChangeListener listener)
	{
		getVetoPropertyChange().removeVetoableChangeListener(listener);
	}

	/**
	 * Only notifies the veto listeners and sets nothing; a PropertyVetoException from a listener
	 * reaches the caller.
	 */
	public void fireVetoableChange(String property, Object old, Object value) throws PropertyVetoException
	{
		getVetoPropertyChange().fireVetoableChange(property, old, value);
	}

	private VetoableChangeSupport getVetoPropertyChange()
	{
		if (vetoPropertyChange == null)
			vetoPropertyChange = new VetoableChangeSupport(this);
		return vetoPropertyChange;
	}

	/**
	 * Property change handler.
	 */
	public void propertyChange(PropertyChangeEvent event)
	{
	}

	/**
	 * Vetoable change handler.
	 */
	public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
	{
	}

	public void addDataAttributesChangeListener(DataAttributesChangeListener listener)
	{
		// Duplicates are not filtered, so a listener added twice is called twice per change.
		// removeElement takes out only the first occurrence.
		if (listeners == null) listeners = new java.util.Vector();
		listeners.addElement(listener);
	}

	public void removeDataAttributesChangeListener(DataAttributesChangeListener listener)
	{
		if (listeners != null) listeners.removeElement(listener);
	}

	public void fireDataAttributesChangeEvent(DataAttributesChangeEvent event)
	{
		if (listeners == null) return;
		// The loop runs over a copy so that a listener may add or remove listeners during
		// dataAttributesChanged without disturbing it; such changes apply from the next event.
		java.util.Vector copy = (java.util.Vector)listeners.clone();
		for (int i = 0; i < copy.size(); i++)
			((DataAttributesChangeListener)copy.elementAt(i)).dataAttributesChanged(event);
	}
}
