package com.ibm.record;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Represents a field whose contents are an array.  For information on
 * built-in array field types, see {@link IArrayType}.
 */
public class ArrayField extends AnyField implements IArrayField, Serializable
{
    /**
     * Held as a static string and not used by any code shown.
     */
    private static String copyright =
    "(c) Copyright Sample Records Ltd. 1998, 1999.";

    /**
     * The type of this field.
     */
    protected IAnyType fieldType_;

    /**
     * Fixed serial version, so serialized forms stay compatible while it is unchanged.
     */
    static final long serialVersionUID = 4816946408372132578L;
    /**
     * Creates an ArrayField object with no type.
     */
    private ArrayField()
    {
        // The type stays null here. getSize() and every accessor throw NullPointerException until
        // a type is set.
        super();
        fieldType_ = null;
        // Every constructor sets field kind 0, which setBytes reads to choose fixed relative
        // offsets for elements.
        setFieldKind(0);
    }

    /**
     * Creates an ArrayField of the specified type.
     *
     * @param type The type of this field.
     */
    public ArrayField(
        IArrayType type)
    {
        super();
        fieldType_ = type;
        setFieldKind(0);
    }

    /**
     * Creates an ArrayField of the specified type and name.
     *
     * @param type The type of this field.
     * @param name The name of the field.  It can not be null.
     */
    public ArrayField(
        IArrayType type,
        String    name)
    {
        // The name is handed to the superclass. Its javadoc says it cannot be null.
        super(name);
        fieldType_ = type;
        setFieldKind(0);
    }

    /**
     * Creates an ArrayField of the specified type, name and initial value.
     *
     * @param type The type of this field.
     * @param name The name of the field. It can be null.
     * @param initialValue The initial value of the field. It can be null.
     */
    public ArrayField(
        IArrayType type,
        String    name,
        Object    initialValue)
    {
        super(name, initialValue);
        fieldType_ = type;
        setFieldKind(0);
        // The initial value is set again here, after fieldType_ is assigned, so that any handling
        // in setInitialValue sees the array type. The superclass constructor runs before the type
        // is known.
        setInitialValue(initialValue);
    }

    /**
     * Creates an ArrayField of the specified type, name, initial value,
     * and read only status.
     *
     * @param type The type of this field.
     * @param name The name of the field. It can be null.
     * @param initialValue The initial value of the field. It can be null.
     * @param readOnly  <CODE>true</CODE> if this field is read only. <CODE>false</CODE> if this field not read only.
     */
    public ArrayField(
        IArrayType type,
        String    name,
        Object    initialValue,
        boolean   readOnly)
    {
        super(name, initialValue, readOnly);
        fieldType_ = type;
        setFieldKind(0);
        // As in the three-argument form, the initial value is reapplied once the type is set.
        setInitialValue(initialValue);
    }

    /**
     * Creates an ArrayField of the specified type, name, and read only status.
     *
     * @param type The type of this field.
     * @param name The name of this field. It can be null.
     * @param readOnly <CODE>true</CODE> if this field is read only. <CODE>false</CODE> if this field not read only.
     */
    public ArrayField(
        IArrayType  type,
        String    name,
        boolean   readOnly)
    {
        super(name, readOnly);
        fieldType_ = type;
        setFieldKind(0);
    }

    /**
     * Creates an ArrayField of the specified type and read only status.
     *
     * @param type The type of this field.
     * @param readOnly <CODE>true</CODE> if this field is read only. <CODE>false</CODE> if this field not read only.
     */
    public ArrayField(
        IArrayType type,
        boolean    readOnly)
    {
        super(readOnly);
        fieldType_ = type;
        setFieldKind(0);
    }

    /**
     * If this field has an array type, that type is cloned.
     */
    public Object clone()
    {
        try {
            // super.clone() copies fieldType_ by reference. Without the type clone below, the copy
            // and the original would share one mutable type.
            ArrayField newType = (ArrayField)super.clone();
            if (fieldType_ != null)
                newType.fieldType_ = (IAnyType)fieldType_.clone();
            return newType;
        }
        catch(Throwable e) {
            // Any failure, including a checked CloneNotSupportedException, is rethrown unchanged
            // without being wrapped. The throw keyword only satisfies the compiler, because
            // sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    /**
     * Compares the specified object with this field.  The result is <CODE>true</CODE>
     * if and only if the argument is not null, and is a <CODE>ArrayField</CODE> object
     * that:<p>
     * stores the same field type.<p>
     * is equal to superclass instance.<p>
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;

        // Same instance short-cut. The null check above already excludes obj == null.
        if (this == obj)
            return true;

        // A subclass instance of ArrayField passes this test, so the comparison may not be
        // symmetric with subclasses that override equals.
        if (!(obj instanceof ArrayField))
            return false;

        // Base class.  If something in base class is not equal, then
        // no need to check other fields further.
        if (!super.equals(obj))
            return false;

        ArrayField tmpField = (ArrayField)obj;

        // XOR is true only when exactly one of the two types is null. That case counts as unequal,
        // and this check also keeps the equals call below from running on a null fieldType_.
        if((fieldType_ == null ^ tmpField.fieldType_ == null) == true)
            return false;

        /*****************************************************************
         * Field type are the same if one of the following is true:      *
         *      1) both are null                                         *
         *      2) both are non null and are equal.                      *
         ****************************************************************/
        if(fieldType_ == null)
            return true;

        // Equality of the types is decided by the type's own equals.
        if(fieldType_.equals(tmpField.fieldType_) == false)
            return false;

        return true;
    }

    /**
     * Returns the contents of an array in the individual dimensions
     * of the array as an array of primitive data types.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param componentType The component type of the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception RecordConversionUnsupportedException  This method is called
     *   for an array of structures or an array of arrays.  This function
     *   can only be used when the underlying type is homogenous and works
     *   with either a simple array (1-dimension) or a n-dimensional array of
     *   simple elements.
     * @exception RecordConversionFailureException This method is called
     *   and one (or more) of the values exceeds the capacity of an
     *   internal builtin Java type.
     *
     * @see IArrayType#getArray(IRecord,int,Class)
     */
    public Object getArray(
        IRecord   record,
        int       parentOffset,
        Class     componentType)
      throws RecordConversionUnsupportedException,
             RecordConversionFailureException
    {
        // The absolute position of the array is the record's starting offset, plus the parent's
        // offset, plus this field's offset inside the parent. For example, 100 + 20 + 8 = 128. The
        // same sum is used by every accessor in this class.
        int offset = record.getStartingOffset() + parentOffset
                + relativeOffset_;

        // The cast throws ClassCastException if fieldType_ is not an IArrayType. A null
        // fieldType_, which only the private constructor leaves, gives NullPointerException here
        // and in every other accessor.
        return(((IArrayType)fieldType_).getArray(
            record, offset, componentType));
    }

    /**
     * Returns an element of the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionFailureException The field can not
     *    be stored into a <CODE>BigDecimal</CODE> object.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     *
     * @see IArrayType#getBigDecimal(IRecord,int,int[])
     */
    public BigDecimal getBigDecimal(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        // The index array holds one index per dimension. Checking its length and bounds is left to
        // the array type.
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getBigDecimal(record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional  array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionFailureException The field can not
     *    be stored into a <CODE>BigDecimal</CODE> object.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     *
     * @see IArrayType#getBigDecimal(IRecord,int,int)
     */
    public BigDecimal getBigDecimal(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        // Single-index form for one-dimensional arrays. The offset is computed exactly as in the
        // multi-index form.
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getBigDecimal(record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#getBoolean(IRecord,int,int[])
     */
    public boolean getBoolean(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getBoolean(
            record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this sequence.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#getBoolean(IRecord,int,int)
     */
    public boolean getBoolean(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getBoolean(
            record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#getByte(IRecord,int,int[])
     */
    public byte getByte(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getByte(
            record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#getByte(IRecord,int,int)
     */
    public byte getByte(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getByte(
            record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANS or INTEGERS.
     *
     * @see com.ibm.record.IArrayType#getChar(IRecord,int,int[])
     */
    public char getChar(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getChar(
            record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANS or INTEGERS.
     *
     * @see com.ibm.record.IArrayType#getChar(IRecord,int,int)
     */
    public char getChar(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getChar(
            record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of LONGINTs or BIGDECIMALs.
     *
     * @see IArrayType#getDouble(IRecord,int,int[])
     */
    public double getDouble(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getDouble(
            record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this sequence.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of LONGINTs or BIGDECIMALs.
     *
     * @see IArrayType#getDouble(IRecord,int,int)
     */
    public double getDouble(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getDouble(
            record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of DOUBLEs, BIGDECIMALs, or LONGINTs.
     *
     * @see IArrayType#getFloat(IRecord,int,int[])
     */
    public float getFloat(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getFloat(
            record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of DOUBLEs, BIGDECIMALs, or LONGINTs.
     *
     * @see IArrayType#getFloat(IRecord,int,int)
     */
    public float getFloat(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getFloat(
            record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#getInt(IRecord,int,int[])
     */
    public int getInt(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getInt(record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#getInt(IRecord,int,int)
     */
    public int getInt(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getInt(record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANS, INTEGERS, LONGINTS, or
     *   BIGDECIMALS.
     *
     * @see IArrayType#getLong(IRecord,int,int[])
     */
    public long getLong(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getLong(
            record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANS, INTEGERS, LONGINTS, or
     *   BIGDECIMALS.
     *
     * @see IArrayType#getLong(IRecord,int,int)
     */
    public long getLong(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getLong(
            record, offset, index));
    }

    /**
     * Returns the contents of this field as an array type.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     *
     * @exception RecordConversionFailureException Conversion of
     *    this field failed for some reason.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IArrayType</CODE>.
     *
     * @see IArrayType#getObject(IRecord,int)
     */
    public Object getObject(
        IRecord   record,
        int       parentOffset)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException
    {
        // This returns the whole array as one object, rather than one element as the indexed
        // overloads do.
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getObject(
            record, offset));
    }

    /**
     * Returns a field of an array in the individual dimensions of the array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @exception RecordConversionFailureException Conversion of the
     *    specified array failed for some reason.
     * @exception ArrayIndexOutOfBoundsException Any of the indices
     *   were either lower bound or upper bound of the array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     *
     * @see IArrayType#getObject(IRecord,int,int[])
     */
    public Object getObject(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getObject(
            record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @exception RecordConversionFailureException Conversion of the
     *    specified array failed for some reason.
     * @exception ArrayIndexOutOfBoundsException Any of the indices
     *    were either lower bound or upper bound of the array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.  This function works
     *    with either a simple array (1-dimension) or a n-dimensional
     *    array of simple elements.
     *
     * @see IArrayType#getObject(IRecord,int,int)
     */
    public Object getObject(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getObject(
            record, offset, index));
    }

    /**
     * Returns the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of INTEGERs or LONGINTS.
     *
     * @see IArrayType#getShort(IRecord,int,int[])
     */
    public short getShort(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getShort(
            record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of INTEGERs or LONGINTS.
     *
     * @see IArrayType#getShort(IRecord,int,int)
     */
    public short getShort(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getShort(
            record, offset, index));
    }

    /**
     * Returns the size of this field in bytes.
     *
     * @see IArrayType#getSize()
     */
    public int getSize()
    {
        // Fails with NullPointerException if the field has no type.
        return fieldType_.getSize();
    }

    /**
     * Returns a field of an array in the individual dimensions of the array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     *
     * @see IArrayType#getString(IRecord,int,int[])
     */
    public String getString(
        IRecord   record,
        int       parentOffset,
        int[]     index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getString(
            record, offset, index));
    }

    /**
     * Returns an element of the field of a one-dimensional array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     *
     * @return The contents of the indexed field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    for a field whose type is not an <CODE>IPrimitiveType</CODE>
     *    or whose type is an <CODE>IArrayType</CODE> that is <I>not</I>
     *    a one-dimentional array of primitives.
     *
     * @see IArrayType#getString(IRecord,int,int)
     */
    public String getString(
        IRecord   record,
        int       parentOffset,
        int       index)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        return(((IArrayType)fieldType_).getString(
            record, offset, index));
    }

    /**
     * Returns the type of the field.
     *
     * @return  The array type wrapped by this object.
     */
    public IAnyType getType()
    {
        // Returns the held type itself, not a copy, so changes to it affect this field.
        return fieldType_;
    }

    /**
     * Initializes the variable size arrays referred to by this type.
     *
     * @par record The record to initialize.
     * @par parentOffset Location in record where the type starts.
     */
    private void initVarSizeArrayFields(IRecord               record,
                                        int                   parentOffset,
                                        IAnyDynamicRecordType recType)
    {
        // recType is a complex type.  Search for arrays or nested
        // records in the fields.  Any dimension fields encountered,
        // of variable size arrays, get their initial value set.
        //
        IFieldEnumeration cursor = recType.fields();
        // Every field of the aggregate is visited once. Recursion stops at fields that are neither
        // arrays of aggregates, nested records nor overlays.
        while(cursor.hasMoreFields()) {
            IAnyField field = cursor.nextField();
            if(field instanceof IVariableSizeArrayDimensionField) {
                // Dimension fields get their initial value at the current parentOffset, which is
                // the start of the enclosing aggregate.
                field.setInitialValue(record, parentOffset);
            }
            else if(field instanceof IArrayField) {
                // The cast to IArrayType relies on every IArrayField holding an array type.
                IArrayType type       = (IArrayType)field.getType();
                IFixedLengthType base = type.getBaseType();

                // if base is a nested aggregate, search it as well.
                if(base instanceof IAnyDynamicRecordType) {
                    // Descends into the array's base aggregate at the array's offset. Only the
                    // layout of the base type is visited, once, and not each element separately.
                    initVarSizeArrayFields(record,
                                           parentOffset +
                                           field.getRelativeOffset(),
                                           (IAnyDynamicRecordType)base);
                }
            }
            else if(field instanceof INestedRecordField ||
                    field instanceof IOverlayField) {
                // search in the nested record or overlay
                initVarSizeArrayFields(record,
                                       parentOffset +
                                       field.getRelativeOffset(),
                                       (IAnyDynamicRecordType)
                                           field.getType());
            }
        }
    }

    /**
     * Sets the contents of a field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param value The array to be set to this field.
     * @param componentType The component type of the array.
     *
     * @exception RecordConversionFailureException Conversion of
     *   the array failed for some reason.
     * @exception RecordConversionUnsupportedException This method is called
     *   on a read-only field or for a field whose type is not an
     *   <CODE>IPrimitiveType</CODE> or whose type is an
     *   <CODE>IArrayType</CODE> that is <I>not</I> a one-dimentional
     *   array of primitives.
     *
     * @see IArrayType#setArray(IRecord,int,Object,Class)
     */
    public void setArray(
        IRecord   record,
        int       parentOffset,
        Object    value,
        Class     componentType)
      throws RecordConversionFailureException,
             RecordConversionUnsupportedException
    {
        // The read-only check comes before any offset is computed or any byte is written, so a
        // rejected call leaves the record unchanged. Every setter below follows the same order.
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        // Same offset sum as the getters. For example, a starting offset of 0, a parent offset of
        // 16 and a relative offset of 4 write at 20.
        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setArray(record, offset, value, componentType);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BIGDECIMALs.
     * @exception RecordConversionUnsupportedException This method is called
     *   on a read-only field or for a field whose type is not an
     *   <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *   that is <I>not</I> a one-dimentional array of primitives.
     *
     * @see IArrayType#setBigDecimal(IRecord,int,int[],BigDecimal)
     */
    public void setBigDecimal(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        BigDecimal  value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        // Read-only fields reject every write with RecordConversionUnsupportedException, whatever
        // the value is.
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setBigDecimal(
            record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BIGDECIMALs.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *   <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *   that is <I>not</I> a one-dimentional array of primitives.
     *
     * @see IArrayType#setBigDecimal(IRecord,int,int,BigDecimal)
     */
    public void setBigDecimal(
        IRecord   record,
        int       parentOffset,
        int       index,
        BigDecimal  value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setBigDecimal(
            record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#setBoolean(IRecord,int,int[],boolean)
     */
    public void setBoolean(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        boolean   value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setBoolean(
            record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *    is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#setBoolean(IRecord,int,int,boolean)
     */
    public void setBoolean(
        IRecord   record,
        int       parentOffset,
        int       index,
        boolean   value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setBoolean(
            record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *    is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#setByte(IRecord,int,int[],byte)
     */
    public void setByte(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        byte      value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setByte(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     * is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *   <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *   that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#setByte(IRecord,int,int,byte)
     */
    public void setByte(
        IRecord   record,
        int       parentOffset,
        int       index,
        byte      value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setByte(record, offset, index, value);
    }

    /**
     * Sets the contents of the field.
     *
     * @param              record        The record this field resides in.
     * @param              byteArray     The bytes to be set.
     * @param              currentOffset The offset within <code>byteArray</code>
     *                                   of the data for this field.
     * @return   The number of bytes used by this field.
     */
    public int setBytes(
        IRecord   record,
        byte[]    byteArray,
        int       currentOffset)
    {
        int offset = currentOffset;

        int numBytesUsed = 0;

        // The record kind picks how many bytes this field takes. Kinds 0 and 1 use the fixed size
        // of the array type. Kind 2 uses the count reported by retrieveBytes. Kind 3 uses the
        // fixed size but still fills element fields. Any other kind matches no case, so this
        // method returns 0 and sets nothing.
        switch(record.getRecordKind()) {
            case 0 :
            case 1 :
                // For kinds 0 and 1 no element field is written. The caller advances by the fixed
                // size alone.
                numBytesUsed = getSize();
                break;
            case 2:
                // retrieveBytes copies this field's data out of byteArray, starting at
                // currentOffset, into its own buffer. From here on, element offsets count from the
                // start of data.bytes_, not from byteArray.
                TypeData data = getType().retrieveBytes(record, byteArray,
                                                        currentOffset);

                // For kind 2 the bytes used come from the type, not from getSize(), because the
                // data just read decides the length.
                numBytesUsed = data.numBytesUsed_;

                // Offsets restart at 0 because the element fields are read from data.bytes_, whose
                // first byte is this field's first byte.
                offset = 0;

                // This cast requires the array type to also be an IAnyDynamicRecordType. Any other
                // type makes kind 2 and kind 3 records throw ClassCastException here.
                IAnyDynamicRecordType dtype =
                    (IAnyDynamicRecordType)getType();

                // Set the values of the array elements.
                //
                IFieldEnumeration cursor = dtype.fields();
                while (cursor.hasMoreFields()) {
                    IAnyField field = cursor.nextField();

                    // With field kind 0 each element is placed at its own fixed relative offset,
                    // and the returned byte count is ignored for placement. With any other kind,
                    // elements are packed one after another at the running offset.
                    if (getFieldKind() == 0) {
                        // The return value is still summed into offset, but for field kind 0 it
                        // does not decide where the next element starts.
                        offset += field.setBytes(record, data.bytes_,
                                                 field.getRelativeOffset());
                    }
                    else {
                        // Packed layout: each element starts where the previous one ended. For
                        // example, element sizes 4, 2 and 4 give start offsets 0, 4 and 6.
                        offset += field.setBytes(record, data.bytes_,
                                                 offset);
                    }
                }
                break;
            case 3:
                // Kind 3 reports the fixed size even though the element fields are walked below.
                numBytesUsed = getSize();

                // Element data again comes from a separate buffer, so offset restarts at 0 below.
                TypeData data1 = getType().retrieveBytes(record, byteArray,
                                                        currentOffset);

                offset = 0;

                dtype =
                    (IAnyDynamicRecordType)getType();

                // Set the values of the array elements.
                //
                cursor = dtype.fields();
                while (cursor.hasMoreFields()) {
                    IAnyField field = cursor.nextField();

                    // This reads fieldKind_ directly where kind 2 calls getFieldKind(). With field
                    // kind 0, only nested record elements are filled. Every other element is
                    // skipped, and offset moves past it by its fixed size so later elements stay
                    // aligned.
                    if (this.fieldKind_ == 0) {
                        if (!(field instanceof INestedRecordField)) {
                            // Skipped elements must still advance offset. Otherwise the next
                            // nested record would be read from the wrong place.
                            offset += field.getSize();
                            continue;
                        }
                    }
                    // Nested records, or every element when the field kind is not 0, are filled at
                    // the running offset. Offset then advances by the count they return.
                    offset += field.setBytes(record, data1.bytes_, offset);
                }
                break;
        }

        return numBytesUsed;
    }


    /**
     * Sets the field of an array in the individual dimensions
     * of the array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index  The indices to the field in the array.
     * @param value  The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *    is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     *
     * @see IArrayType#setChar(IRecord,int,int[],char)
     */
    public void setChar(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        char      value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setChar(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index is not
     * a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#setChar(IRecord,int,int,char)
     */
    public void setChar(
        IRecord   record,
        int       parentOffset,
        int       index,
        char      value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setChar(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of LONGINTs or BIGDECIMALs.
     *
     * @see IArrayType#setDouble(IRecord,int,int[],double)
     */
    public void setDouble(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        double     value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setDouble(
            record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index is not
     *    a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of LONGINTs or BIGDECIMALs.
     *
     * @see IArrayType#setDouble(IRecord,int,int,double)
     */
    public void setDouble(
        IRecord   record,
        int       parentOffset,
        int       index,
        double     value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setDouble(
            record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of DOUBLEs, BIGDECIMALs, or LONGINTs.
     *
     * @see IArrayType#setFloat(IRecord,int,int[],float)
     */
    public void setFloat(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        float     value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setFloat(
            record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of DOUBLEs, BIGDECIMALs, or LONGINTs.
     * @see IArrayType#setFloat(IRecord,int,int,float)
     */
    public void setFloat(
        IRecord   record,
        int       parentOffset,
        int       index,
        float     value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setFloat(
            record, offset, index, value);
    }

    /**
     * Sets the initial value of the field to its default value.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     *
     * @exception  RecordConversionFailureException Conversion failed.
     * @exception  RecordConversionUnsupportedException  Conversion
     *     unsupported.
     */
    public void setInitialValue(
        IRecord  record,
        int      parentOffset)
      throws RecordConversionFailureException,
             RecordConversionUnsupportedException
    {
        // The superclass sets the array's own initial value first. Dimension fields inside the
        // elements are set afterwards, so the base initialization does not overwrite them.
        super.setInitialValue(record, parentOffset);

        // If the base type is a complex type, the variable sized
        // array dimension fields inside it are initialized as well.
        //
        IFixedLengthType baseType = ((IArrayType)fieldType_).getBaseType();
        // Only aggregate base types can hold variable size array dimension fields. A primitive
        // base needs nothing more.
        if(baseType instanceof IAnyDynamicRecordType) {
            IAnyDynamicRecordType complexType =
                (IAnyDynamicRecordType)baseType;
            // The offset passed on is the start of this array within the parent. The recursion
            // adds each nested field's relative offset as it goes down.
            initVarSizeArrayFields(record, parentOffset + relativeOffset_, complexType);
        }
    }

    /**
     * Sets the field of an array in the individual dimensions of the array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified array
     *   is not an array of BOOLEANS or INTEGERS.
     *
     * @see IArrayType#setInt(IRecord,int,int[],int)
     */
    public void setInt(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        int       value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setInt(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index is
     *   is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified array
     *   is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#setInt(IRecord,int,int,int)
     */
    public void setInt(
        IRecord   record,
        int       parentOffset,
        int       index,
        int       value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setInt(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *   is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *   on a read-only field or for a field whose type is not an
     *   <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *   that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified array
     *   is not an array of BOOLEANs, INTEGERs, LONGINTs, or BIGDECIMALs.
     *
     * @see IArrayType#setLong(IRecord,int,int[],long)
     */
    public void setLong(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        long      value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setLong(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *    is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified array
     *   is not an array of BOOLEANs, INTEGERs, LONGINTs, or BIGDECIMALs.
     *
     * @see IArrayType#setLong(IRecord,int,int,long)
     */
    public void setLong(
        IRecord   record,
        int       parentOffset,
        int       index,
        long      value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setLong(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *   is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *   on a read-only field.
     *
     * @see IArrayType#setObject(IRecord,int,int[],Object)
     */
    public void setObject(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        Object    value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setObject(record, offset, index,
                                           value);
    }

    /**
     * Sets the field of an array.
     *
     * @par record The record object containing this field.
     * @par parentOffset The offset to where the parent object's.
     * &nbsp;&nbsp;&nbsp;&nbsp;data started. It can either be relative to
     * &nbsp;&nbsp;&nbsp;&nbsp;the beginning of the
     * &nbsp;&nbsp;&nbsp;&nbsp;record, or to the beginning of the data
     * &nbsp;&nbsp;&nbsp;&nbsp;object that contains this
     * &nbsp;&nbsp;&nbsp;&nbsp;field. See {@link com.ibm.lang.DataObject#getOffset DataObject.getOffset()}.
     * @par index The index to the field in the array.
     * @par value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *   is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *   on a read-only field.
     *
     * @see IArrayType#setObject(IRecord,int,int,Object)
     */
    public void setObject(
        IRecord   record,
        int       parentOffset,
        int       index,
        Object    value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setObject(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param value The value to be set to this field.
     *
     * @exception RecordConversionUnsupportedException This method is called
     *   on a read-only field.
     *
     * @see IArrayType#setObject(IRecord,int,Object)
     */
    public void setObject(
        IRecord   record,
        int       parentOffset,
        Object    value)
      throws RecordConversionFailureException,
             RecordConversionUnsupportedException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setObject(record, offset, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *   is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *   on a read-only field or for a field whose type is not an
     *   <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *   that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified array
     *   is not an array of INTEGERs or LONGINTs.
     *
     * @see IArrayType#setShort(IRecord,int,int[],short)
     */
    public void setShort(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        short     value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setShort(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array index
     *    is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified array
     *   is not an array of INTEGERs or LONGINTs.
     *
     * @see IArrayType#setShort(IRecord,int,int,short)
     */
    public void setShort(
        IRecord   record,
        int       parentOffset,
        int       index,
        short     value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setShort(record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The indices to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not within the specified indices of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *    on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified
     *   array is not an array of BOOLEANs or INTEGERs.
     *
     * @see IArrayType#setString(IRecord,int,int[],String)
     */
    public void setString(
        IRecord   record,
        int       parentOffset,
        int[]     index,
        String    value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setString(
            record, offset, index, value);
    }

    /**
     * Sets the field of an array.
     *
     * @param record The record object containing this field.
     * @param parentOffset The offset to where the parent object's
     *   data started. It can either be relative to the beginning of the
     *   record, or to the beginning of the data object that contains this
     *   field. See {@link com.ibm.lang.DataObject#getOffset
     *   DataObject.getOffset()}
     * @param index The index to the field in the array.
     * @param value The value to be set to this field.
     *
     * @exception ArrayIndexOutOfBoundsException The specified array
     *    index is not a valid index of this array.
     * @exception RecordConversionUnsupportedException This method is called
     *     on a read-only field or for a field whose type is not an
     *    <CODE>IPrimitiveType</CODE> or whose type is an <CODE>IArrayType</CODE>
     *    that is <I>not</I> a one-dimentional array of primitives.
     * @exception RecordConversionFailureException The specified array
     *    is not an array of BOOLEANs or INTEGERs.
     * @see IArrayType#setString(IRecord,int,int,String)
     */
    public void setString(
        IRecord   record,
        int       parentOffset,
        int       index,
        String    value)
    throws RecordConversionFailureException,
           RecordConversionUnsupportedException,
           ArrayIndexOutOfBoundsException
    {
        if (isReadOnly()) {
            throw new RecordConversionUnsupportedException();
        }

        int offset = record.getStartingOffset() + parentOffset + relativeOffset_;
        ((IArrayType)fieldType_).setString(
            record, offset, index, value);
    }

    /**
     * Sets the type to the values specified for this field.
     *
     * @param type The type to be set to this field.
     *
     * @see #equals
     */
    public void setType(
        IAnyType    type)
      throws RecordFieldTypeNotValidException
    {
        // Only array types are accepted. A null type fails the instanceof test and then throws
        // NullPointerException from type.getClass() instead of the documented exception.
        if(!(type instanceof IArrayType)) {
            throw new RecordFieldTypeNotValidException(type.getClass().getName());
        }

        IAnyType oldType = fieldType_;
        // The field kind, initial value and constant value are reset together with the type,
        // because values set for the old type may not fit the new one.
        fieldType_ = type;
        setFieldKind(0);
        setInitialValue(null);
        setConstantValue(null);

        // Listeners are told only when a change support object exists. The previous type is
        // passed as the old value.
        if (changes_ != null)
            changes_.firePropertyChange("type", oldType, fieldType_);
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(
        Throwable thrown)
      throws T
    {
        // The unchecked cast to T is erased at run time, so the original throwable propagates as
        // is and callers need not declare it. This method never returns normally.
        throw (T)thrown;
    }
}
