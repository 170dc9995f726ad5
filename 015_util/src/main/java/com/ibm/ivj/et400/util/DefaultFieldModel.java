/*
 * Sits between a field's text and its stored value, driven by a DataAttributes object it listens
 * to. When the attributes, formatter, validator or keystroke verifier is set, and when the
 * attributes report a change, handOnAttributes pushes the current attributes, if any, to each part
 * that is set. Parts can therefore be set in any order. unformat turns typed text into the
 * canonical unformatted string, format turns it into display text, and the two convert methods
 * move between that string and an internal digit string with a trailing sign.
 */
package com.ibm.ivj.et400.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.swing.text.Document;

/**
 * A field model: checks and converts the values of a formatted field by its DataAttributes,
 * shows them through its Formatter and checks them with its Validator. The attributes are
 * handed on to the formatter, the validator and a KeystrokeVerifier document.
 * Numeric unformatted values have the field's decimal places and a trailing '-' when negative.
 */
public class DefaultFieldModel implements FieldModel, DataAttributesChangeListener, PropertyChangeListener, VetoableChangeListener
{
	private DataAttributes dataAttributes = null;
	private Formatter formatter = null;
	private Validator validator = null;
	private transient Document keystrokeVerifier = null;
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	protected transient VetoableChangeSupport vetoPropertyChange = new VetoableChangeSupport(this);

	public DefaultFieldModel()
	{
		super();
	}

	/**
	 * The defaults go through setDataAttributes so the model is registered as their listener and
	 * the parts receive them.
	 */
	public Attributes getDataAttributes()
	{
		if (dataAttributes == null)
			setDataAttributes(new DataAttributes());
		return dataAttributes;
	}

	public void setDataAttributes(Attributes attributes)
	{
		// Unregistering from the old attributes keeps them from driving this model after they are
		// replaced.
		if (dataAttributes != null)
			dataAttributes.removeDataAttributesChangeListener(this);
		// Any other Attributes type, or null, leaves the model without attributes. The next
		// getDataAttributes call then creates defaults: a character field with a length of
		// Short.MAX_VALUE.
		dataAttributes = (attributes instanceof DataAttributes) ? (DataAttributes)attributes : null;
		if (dataAttributes != null)
			dataAttributes.addDataAttributesChangeListener(this);
		handOnAttributes();
	}

	public void dataAttributesChanged(DataAttributesChangeEvent event)
	{
		handOnAttributes();
	}

	private void handOnAttributes()
	{
		if (dataAttributes == null)
			return;
		if (formatter != null)
			formatter.setDataAttributes(dataAttributes);
		if (validator != null)
			validator.setDataAttributes(dataAttributes);
		if (keystrokeVerifier instanceof KeystrokeVerifier)
		{
			// A veto from the verifier is printed and not rethrown; the formatter and validator
			// have already been given the new attributes.
			try {
				((KeystrokeVerifier)keystrokeVerifier).setDataAttributes(dataAttributes);
			}
			catch (java.beans.PropertyVetoException e) {
				e.printStackTrace();
			}
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().removePropertyChangeListener(listener);
	}

	public void addVetoableChangeListener(VetoableChangeListener listener)
	{
		getVetoPropertyChange().addVetoableChangeListener(listener);
	}

	public void removeVetoableChangeListener(VetoableChangeListener listener)
	{
		getVetoPropertyChange().removeVetoableChangeListener(listener);
	}

	private PropertyChangeSupport getPropertyChange()
	{
		if (propertyChange == null)
			propertyChange = new PropertyChangeSupport(this);
		return propertyChange;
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
		if ("dataAttributes".equals(event.getPropertyName()) && !(event.getNewValue() instanceof DataAttributes))
			throw new PropertyVetoException("dataAttributes is not an instance of com.ibm.ivj.et400.util.DataAttributes", event);
	}

	public Formatter getFormatter() { return formatter; }

	public void setFormatter(Formatter formatter)
	{
		this.formatter = formatter;
		handOnAttributes();
	}

	public Validator getValidator() { return validator; }

	public void setValidator(Validator validator)
	{
		this.validator = validator;
		handOnAttributes();
	}

	public Document getKeystrokeVerifier() { return keystrokeVerifier; }

	public void setKeystrokeVerifier(Document keystrokeVerifier)
	{
		this.keystrokeVerifier = keystrokeVerifier;
		handOnAttributes();
	}

	private DataAttributes attributes()
	{
		return (DataAttributes)getDataAttributes();
	}

	private boolean isNumeric()
	{
		return attributes().getDataType() == DataAttributes.NUMERIC;
	}

	public String unformat(String text)
	{
		if (text == null || text.length() == 0)
			return "";
		DataAttributes attr = attributes();
		String result;
		if (isNumeric())
		{
			BigDecimal number;
			try {
				number = parseNumber(text, attr.getDecimalSymbol());
			}
			catch (NumberFormatException e) {
				throw new IllegalArgumentException("\"" + text + "\" is not a number.");
			}
			// Extra decimal places are allowed only when they are zeros. With 2 places, "12.300"
			// strips to 12.3 and becomes "12.30", while "12.345" is rejected.
			if (number.scale() > attr.getDecimalPlaces())
			{
				number = number.stripTrailingZeros();
				if (number.scale() > attr.getDecimalPlaces())
					throw new IllegalArgumentException("\"" + text + "\" has more than " + attr.getDecimalPlaces() + " decimal places.");
			}
			// The scale is already at most the decimal places here, so this only pads with zeros
			// and needs no rounding mode.
			number = number.setScale(attr.getDecimalPlaces());
			// The limit counts integer and decimal digits together. With length 10 and 2 places,
			// 99999999.99 (10 digits) passes, but 100000000 becomes 10000000000 (11 digits) and
			// fails.
			if (number.unscaledValue().abs().toString().length() > attr.getDataLength())
				throw new IllegalArgumentException("\"" + text + "\" has more than " + attr.getDataLength() + " digits.");
			result = toUnformatted(number, attr.getDecimalSymbol());
		}
		else
		{
			if (text.length() > attr.getDataLength())
				throw new IllegalArgumentException("\"" + text + "\" is longer than " + attr.getDataLength() + " characters.");
			result = text;
		}
		// For numeric fields the validator sees the canonical result, not the typed text, so it
		// does not have to handle separators or sign styles.
		if (validator != null && !validator.isValid(result))
			throw new IllegalArgumentException("\"" + text + "\" is not a valid value.");
		return result;
	}

	public String format(String unformatted)
	{
		// With no formatter, or when the formatter throws a RuntimeException, the unformatted
		// value is shown as it is, so a formatter failure does not reach the caller.
		if (unformatted == null || unformatted.length() == 0 || formatter == null)
			return unformatted;
		try {
			return formatter.formatString(unformatted);
		}
		catch (RuntimeException e) {
			return unformatted;
		}
	}

	public String convertUnformattedToInternal(String unformatted)
	{
		if (unformatted == null || unformatted.length() == 0 || !isNumeric())
			return unformatted;
		// Unlike unformat, extra places are rounded half up rather than rejected. With 2 places,
		// "1.005-" parses to -1.005, rounds to -1.01 and yields "101-". A NumberFormatException
		// from parseNumber reaches the caller.
		BigDecimal number = parseNumber(unformatted, attributes().getDecimalSymbol()).setScale(attributes().getDecimalPlaces(), BigDecimal.ROUND_HALF_UP);
		return number.unscaledValue().abs().toString() + (number.signum() < 0 ? "-" : "");
	}

	public String convertInternalToUnformatted(String internal)
	{
		if (internal == null || internal.length() == 0 || !isNumeric())
			return internal;
		// Only digits are kept; '+', '-' and blanks are skipped anywhere, and any '-' makes the
		// value negative. With 2 places, "556677899-" gives "5566778.99-".
		StringBuffer digits = new StringBuffer();
		for (int i = 0; i < internal.length(); i++)
		{
			char c = internal.charAt(i);
			if (Character.isDigit(c))
				digits.append(c);
			else if (c != '-' && c != '+' && c != ' ')
				throw new IllegalArgumentException("\"" + internal + "\" is not an internal numeric value.");
		}
		// A value of only signs or blanks, such as "-", becomes empty.
		if (digits.length() == 0)
			return "";
		BigDecimal number = new BigDecimal(new BigInteger(digits.toString()), attributes().getDecimalPlaces());
		if (internal.indexOf('-') != -1)
			number = number.negate();
		return toUnformatted(number, attributes().getDecimalSymbol());
	}

	/**
	 * Reads a number from unformatted or formatted text: digits, the decimal symbol, and a sign
	 * ('-' or CR, before or after); thousands separators, blanks, '*' and '$' are skipped.
	 */
	static BigDecimal parseNumber(String text, char decimal)
	{
		// The thousands separator is whichever of '.' and ',' is not the decimal symbol, so for
		// any decimal symbol other than ',' it is ','.
		char separator = (decimal == ',') ? '.' : ',';
		// A "CR" anywhere makes the number negative and lets its 'C' and 'R' be skipped; without
		// it, a 'C' or 'R' is an error.
		boolean credit = text.indexOf("CR") != -1;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (Character.isDigit(c))
				sb.append(c);
			else if (c == decimal)
				sb.append('.');
			else if (!(c == separator || c == ' ' || c == '*' || c == '$' || c == '+' || c == '-' || (credit && (c == 'C' || c == 'R'))))
				throw new NumberFormatException(text);
		}
		// The sign comes from the whole text, so "12-", "-12" and "12CR" all give -12. Text with
		// no digits, or with two decimal symbols, makes this constructor throw
		// NumberFormatException.
		BigDecimal number = new BigDecimal(sb.toString());
		return (text.indexOf('-') != -1 || credit) ? number.negate() : number;
	}

	static String toUnformatted(BigDecimal number, char decimal)
	{
		// For example, -1234.50 with ',' gives "1234,50-".
		return number.abs().toPlainString().replace('.', decimal) + (number.signum() < 0 ? "-" : "");
	}
}
