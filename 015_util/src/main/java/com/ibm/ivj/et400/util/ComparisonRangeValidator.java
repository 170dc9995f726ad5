/*
 * Validates an unformatted field value against the settings of this bean. isValid passes null or
 * empty input according to nullAllowed. Otherwise it uses the data attributes to choose between
 * two paths: a collator comparison for non-numeric data when a collator strength is set, or a
 * FieldValidator built from the attributes and the current settings. Each setter except
 * setDataAttributes fires a property change. vetoableChange lets the bean reject data attributes
 * of the wrong type when another bean proposes them.
 */
package com.ibm.ivj.et400.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.text.Collator;

import com.ibm.ivj.et400.util.awt.FieldValidator;

/**
 * Checks a value against a comparison value or a range, numerically for numeric data and by
 * character order for character data; the check itself is FieldValidator's.
 * Validity check types (same as FieldValidator): 0 none, 1 comparison, 2 range.
 * Comparison types: 0 none, 1 EQ, 2 NE, 3 LT, 4 NL, 5 GT, 6 NG, 7 LE, 8 GE (the tags of
 * ComparisonTypeEditor); FieldValidator's code is one less (none = -1).
 * With a collator strength set (a java.text.Collator strength), character data is compared by
 * the collator of the default locale instead.
 */
public class ComparisonRangeValidator implements Validator, PropertyChangeListener, VetoableChangeListener
{
	public static final int VALIDITY_NONE = 0;
	public static final int VALIDITY_COMPARISON = 1;
	public static final int VALIDITY_RANGE = 2;

	public static final int COMPARISON_NONE = 0;
	public static final int COMPARISON_EQ = 1;
	public static final int COMPARISON_NE = 2;
	public static final int COMPARISON_LT = 3;
	public static final int COMPARISON_NL = 4;
	public static final int COMPARISON_GT = 5;
	public static final int COMPARISON_NG = 6;
	public static final int COMPARISON_LE = 7;
	public static final int COMPARISON_GE = 8;

	/**
	 * Null until a DataAttributes is set; getDataAttributes then creates a default one, so isValid
	 * never reads null here.
	 */
	private DataAttributes dataAttributes = null;
	private int validityCheckType = VALIDITY_NONE;
	private int comparisonType = COMPARISON_NONE;
	private String comparisonValue = null;
	private String minimumRange = null;
	private String maximumRange = null;
	private boolean nullAllowed = true;
	/**
	 * Negative means no collator; any value of 0 or more sends character data to isCollatedValid.
	 */
	private int collatorStrength = -1;
	private int decompositionMode = Collator.NO_DECOMPOSITION;
	/**
	 * Both supports are recreated by their lazy getters whenever they are null, so callers always
	 * go through those getters.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	protected transient VetoableChangeSupport vetoPropertyChange = new VetoableChangeSupport(this);

	public ComparisonRangeValidator()
	{
		super();
	}

	/**
	 * Assigns the fields directly, so this constructor fires no property change; attributes that
	 * are not a DataAttributes are ignored by setDataAttributes.
	 */
	public ComparisonRangeValidator(Attributes dataAttributes, int validityCheckType, int comparisonType, String comparisonValue, String minimumRange, String maximumRange)
	{
		setDataAttributes(dataAttributes);
		this.validityCheckType = validityCheckType;
		this.comparisonType = comparisonType;
		this.comparisonValue = comparisonValue;
		this.minimumRange = minimumRange;
		this.maximumRange = maximumRange;
	}

	/**
	 * The FieldValidator code of a comparison type of this class.
	 */
	public static short toFieldValidatorComparisonType(int comparisonType)
	{
		// Values outside 1..8, such as COMPARISON_NONE, map to none; COMPARISON_LT (3) maps to
		// comparison_type_eq + 2.
		if (comparisonType < COMPARISON_EQ || comparisonType > COMPARISON_GE)
			return FieldValidator.comparison_type_none;
		return (short)(FieldValidator.comparison_type_eq + comparisonType - COMPARISON_EQ);
	}

	/**
	 * @return true if the unformatted value passes the check; an empty value passes when nulls are allowed
	 */
	public boolean isValid(String value)
	{
		if (value == null || value.length() == 0)
			return nullAllowed;
		DataAttributes attr = getDataAttributes();
		// Numeric data always takes the FieldValidator path, even when a collator strength is set.
		if (collatorStrength >= 0 && attr.getDataType() != DataAttributes.NUMERIC)
			return isCollatedValid(value);
		// A new FieldValidator is built on every call, so a setting changed since the last call is
		// used at once.
		FieldValidator validator = new FieldValidator((short)attr.getDataLength(), (short)attr.getDecimalPlaces(),
			attr.getFieldValidatorDataType(), toFieldValidatorComparisonType(comparisonType), (short)validityCheckType,
			comparisonValue, minimumRange, maximumRange, attr.getDecimalSymbol());
		return validator.isValid(value);
	}

	private boolean isCollatedValid(String value)
	{
		// A fresh default-locale collator per call keeps the strength and decomposition set here
		// from touching other users.
		Collator collator = Collator.getInstance();
		collator.setStrength(collatorStrength);
		collator.setDecomposition(decompositionMode);
		// The range is inclusive at both ends, and a null bound is compared as the empty string.
		if (validityCheckType == VALIDITY_RANGE)
			return collator.compare(value, minimumRange == null ? "" : minimumRange) >= 0
				&& collator.compare(value, maximumRange == null ? "" : maximumRange) <= 0;
		// VALIDITY_NONE and any unknown check type accept every value on this path.
		if (validityCheckType != VALIDITY_COMPARISON)
			return true;
		// A null comparison value is compared as the empty string; c is negative, zero or positive
		// as value sorts before, equal to or after it.
		int c = collator.compare(value, comparisonValue == null ? "" : comparisonValue);
		switch (comparisonType)
		{
			case COMPARISON_EQ : return c == 0;
			case COMPARISON_NE : return c != 0;
			case COMPARISON_LT : return c < 0;
			// NL (not less) and GE share one test, as do NG and LE; for value "b" against "a", c
			// is positive, so NE, NL, GT and GE pass.
			case COMPARISON_NL :
			case COMPARISON_GE : return c >= 0;
			case COMPARISON_GT : return c > 0;
			case COMPARISON_NG :
			case COMPARISON_LE : return c <= 0;
			// COMPARISON_NONE and unknown types accept the value.
			default : return true;
		}
	}

	public void setDataAttributes(Attributes dataAttributes)
	{
		// Null or any other Attributes type leaves the current attributes unchanged and fires no
		// event.
		if (dataAttributes instanceof DataAttributes)
			this.dataAttributes = (DataAttributes)dataAttributes;
	}

	public DataAttributes getDataAttributes()
	{
		if (dataAttributes == null)
			dataAttributes = new DataAttributes();
		return dataAttributes;
	}

	public int getValidityCheckType() { return validityCheckType; }
	public int getComparisonType() { return comparisonType; }
	public String getComparisonValue() { return comparisonValue; }
	public String getMinimumRange() { return minimumRange; }
	public String getMaximumRange() { return maximumRange; }
	public boolean getNullAllowed() { return nullAllowed; }
	public int getCollatorStrength() { return collatorStrength; }
	public int getDecompositionMode() { return decompositionMode; }

	public void setCollatorStrength(int newValue)
	{
		// Each setter below keeps the old value to fire a change event with old and new after the
		// field is updated.
		int old = collatorStrength;
		collatorStrength = newValue;
		firePropertyChange("collatorStrength", Integer.valueOf(old), Integer.valueOf(newValue));
	}

	public void setDecompositionMode(int newValue)
	{
		int old = decompositionMode;
		decompositionMode = newValue;
		firePropertyChange("decompositionMode", Integer.valueOf(old), Integer.valueOf(newValue));
	}

	public void setValidityCheckType(int newValue)
	{
		int old = validityCheckType;
		validityCheckType = newValue;
		firePropertyChange("validityCheckType", Integer.valueOf(old), Integer.valueOf(newValue));
	}

	public void setComparisonType(int newValue)
	{
		int old = comparisonType;
		comparisonType = newValue;
		firePropertyChange("comparisonType", Integer.valueOf(old), Integer.valueOf(newValue));
	}

	public void setComparisonValue(String newValue)
	{
		String old = comparisonValue;
		comparisonValue = newValue;
		firePropertyChange("comparisonValue", old, newValue);
	}

	public void setMinimumRange(String newValue)
	{
		String old = minimumRange;
		minimumRange = newValue;
		firePropertyChange("minimumRange", old, newValue);
	}

	public void setMaximumRange(String newValue)
	{
		String old = maximumRange;
		maximumRange = newValue;
		firePropertyChange("maximumRange", old, newValue);
	}

	public void setNullAllowed(boolean newValue)
	{
		boolean old = nullAllowed;
		nullAllowed = newValue;
		firePropertyChange("nullAllowed", Boolean.valueOf(old), Boolean.valueOf(newValue));
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().removePropertyChangeListener(listener);
	}

	/**
	 * Public so that the setters and callers share one path to the lazily created support.
	 */
	public void firePropertyChange(String property, Object old, Object value)
	{
		getPropertyChange().firePropertyChange(property, old, value);
	}

	public void addVetoableChangeListener(VetoableChangeListener listener)
	{
		getVetoPropertyChange().addVetoableChangeListener(listener);
	}

	public void removeVetoableChangeListener(VetoableChangeListener listener)
	{
		getVetoPropertyChange().removeVetoableChangeListener(listener);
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
	 * Vetoable change handler: the data attributes must be DataAttributes.
	 */
	public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
	{
		// A change of "dataAttributes" to null or to any non-DataAttributes value is vetoed; other
		// properties pass.
		if ("dataAttributes".equals(event.getPropertyName()) && !(event.getNewValue() instanceof DataAttributes))
			throw new PropertyVetoException("dataAttributes is not an instance of com.ibm.ivj.et400.util.DataAttributes", event);
	}

	private PropertyChangeSupport getPropertyChange()
	{
		// Recreated on demand so that listener calls and events never meet a null support.
		if (propertyChange == null)
			propertyChange = new PropertyChangeSupport(this);
		return propertyChange;
	}
}
