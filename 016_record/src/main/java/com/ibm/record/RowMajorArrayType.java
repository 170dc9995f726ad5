package com.ibm.record;

import java.lang.reflect.Array;

/**
 *  Represents a row major array field type in a record structure.
 *  A row major array is an array that is encoded in memory with the elements
 *  stored such that the rightmost index of the dimension changes most rapidly as the elements
 *  are stepped through in sequential memory order, for example, a[i, j] immediately precedes a[i, j + 1] in memory.
*/


public class RowMajorArrayType
    extends com.ibm.record.FixedLengthComposedType
    implements com.ibm.record.IArrayType,
               java.io.Serializable
{
    private static String copyright = "(c) Copyright Example Vendor 1998, 1999.";

    /**
	Internal utility field.
	*/
	static final long serialVersionUID = 6130295589006033813L;
	

  // The field type specifying the base field of the array.
  protected IFixedLengthType baseType_ = null;

  // An array containing the dimensions of the array.
  protected int[] dimensions_ = null;

  protected static final int OBJECT_ARRAY = 0;
  protected static final int BOOLEAN_ARRAY = 1;
  protected static final int BYTE_ARRAY = 2;
  protected static final int CHAR_ARRAY = 3;
  protected static final int DOUBLE_ARRAY = 4;
  protected static final int FLOAT_ARRAY = 5;
  protected static final int INT_ARRAY = 6;
  protected static final int LONG_ARRAY = 7;
  protected static final int SHORT_ARRAY = 8;
  protected static final int STRING_ARRAY = 9;
  protected static final int BIGDECIMAL_ARRAY = 10;

  static java.lang.Class stringClass;
  static java.lang.Class bigDecimalClass;
  static java.lang.Class objectClass;


/**
    Constructs a default RowMajorArrayType object
*/
protected RowMajorArrayType()
{
    super();
}

/**
    Constructs a RowMajorArrayType
    @param dimensions An array that specifies the dimensions of the array
    that this class represents
*/
public RowMajorArrayType(int[] dimensions)
{
    super();
    // The dimensions array is kept by reference. The base type stays null until setBaseType is
    // called, and size, offset and conversion methods all need it.
    dimensions_ = dimensions;
}

/**
    Constructs a RowMajorArrayType object where the size of each component
    in the array is of specific size as indicated by the hint values
    @param dimensions    An array that specifies the dimensions of the array
    that this class represents
    @param packingHint    The packing hint
*/
public RowMajorArrayType(int[] dimensions, int packingHint)
{
    super(packingHint);
    dimensions_ = dimensions;
}

/**
    Constructs a RowMajorArrayType object
    @param dimensions    An array that specifies the dimensions of the array
    that this class represents
    @param packingHint    The packing hint
    @param baseType    The base type of this array
    @exception    RecordArrayBaseTypeNotValidException  If base type is an array
*/
public RowMajorArrayType(int[] dimensions, int packingHint, IFixedLengthType baseType) throws RecordArrayBaseTypeNotValidException
{
   super(packingHint);
   // setBaseType runs before the dimensions are assigned, so a base type that is an array is
   // rejected before the object is fully set up.
   this.setBaseType(baseType);
   dimensions_ =  dimensions;
}

/**
    Constructs a RowMajorArrayType object
    @param dimensions    An array that specifies the dimensions of the array
    that this class represents
    @param baseType    The base type of this array
    @exception    RecordArrayBaseTypeNotValidException  If base type is an array
*/
public RowMajorArrayType(int[] dimensions, IFixedLengthType baseType) throws RecordArrayBaseTypeNotValidException
{
    super();
    this.setBaseType(baseType);
    dimensions_ = dimensions;
}

/**
    Returns an array containing the dimensions of the specified array object
    @param array    An array of any type
    @return    An array containing the integral dimensions of the array; each element
    specifies the length of one array level, starting with the outermost level
*/
protected int[] calculateArrayDimensions(Object array)
{
  int dimensionSize;
  java.util.Vector vector = new java.util.Vector();
  int[] intArray;
  int i;
  Integer theInt;
  java.util.Enumeration cursor;

  // The outermost length is recorded first, so the result lists dimensions from outermost to
  // innermost. This is the same order as dimensions_.
  dimensionSize = Array.getLength(array);
  vector.addElement(new Integer(dimensionSize));
  Object theElement = null;
  // Only element 0 is inspected to find the next level. Every level of the value must therefore
  // have at least one element, and ragged sub-arrays are measured by their first member only. The
  // first element must also be non-null, since its class is queried.
  theElement = Array.get(array, 0);
  // Recursion stops at the first level whose element 0 is not an array. For a String[][], two
  // lengths are returned, not a length per character.
  if (theElement.getClass().isArray() == true)
    calculateArrayDimensions(theElement, vector);

  // The Vector holds boxed lengths in discovery order. They are copied into an int array of the
  // same order for the caller.
  intArray = new int[vector.size()];

  i = 0;
  for (cursor = vector.elements(); cursor.hasMoreElements(); ) {
    theInt = (Integer)cursor.nextElement();
    intArray[i] = theInt.intValue();
    i = i + 1;
  }

  return intArray;
}

/**
    Helper method that adds the lengths of the given array level and of
    all nested array levels to the vector
    @param    array   The array specified
    @param    vector  The vector that the calculated dimensions are added to
*/
private void calculateArrayDimensions(Object array, java.util.Vector vector)
{
  int dimensionSize;

  dimensionSize = Array.getLength(array);
  vector.addElement(new Integer(dimensionSize));
  Object theElement = null;
  theElement = Array.get(array, 0);
  if (theElement.getClass().isArray() == true)
    calculateArrayDimensions(theElement, vector);

}

/**
    Returns an indication of whether or not type can convert an object
    into a field in a record
    @return true
*/
public boolean canConvertFromObject()
{
  return true;
}

/**
    Returns an indication of whether or not type can create an object from a
    field in a record
    @return true
*/
public boolean canConvertToObject()
{
  return true;
}

/**
Verifies a constant value in a record against the one defined for the field in this class.
@param   record   An IRecord object
@param   offset    The information specifying the starting
offset of the type in a record
@param   constantValue   An object containing the constant fields default
value.
@return true if the constant value matches the default value for the field defined in this class, otherwise false.
*/
public boolean checkConstantValue(IRecord record, int offset, Object constantValue)
{
  int arraySize;
  int baseSize;
  Object[] objArray;
  int[] constValDims;
  int dim = 0;

  baseSize = baseType_.getSize();
  // The constant's own shape is measured first. A constant may be smaller than the declared array
  // but never larger in any dimension or in rank.
  constValDims = calculateArrayDimensions(constantValue);
  // The constant must be an Object array at the outer level, such as Integer[] or String[][]. A
  // primitive array fails this cast with ClassCastException.
  objArray = (Object[])constantValue;
  arraySize = constValDims[dim];

  // Verify the array dimensions
  if (constValDims.length > dimensions_.length)
     return false;

  // Each measured length is compared against the declared length at the same level. Shorter levels
  // are allowed, and then only the leading elements are compared.
  for (int i = 0; i < constValDims.length; i++)
    if (constValDims[i] > dimensions_[i])
       return false;

  {
    int rows = 1;
    int i;
    i = dim + 1;
    // rows counts the elements in one outer slice, using the declared inner dimensions and not the
    // constant's. A short constant is therefore still read at the field's real strides.
    while (i < dimensions_.length) {
      rows = rows * dimensions_[i];
      i = i + 1;
    }

    // Only arraySize outer entries of the constant are compared. Record bytes beyond the
    // constant's extent are not examined.
    for (i = 0; i < arraySize; i++) {
      if ((dim + 1) < dimensions_.length) {
        // The sub-array for outer index i starts i * rows elements in. With dimensions {3, 4} and
        // a 2-byte base, row 2 starts 16 bytes after offset.
        if (checkConstantValue(record, offset + (i * rows) * baseSize, objArray[i], dim + 1, baseSize, constValDims) == false)
           return false;
        }
      else {
        // At the innermost declared level each element is compared by the base type. Any mismatch
        // stops the scan with false.
        if (baseType_.checkConstantValue(record, offset + (i * baseSize), objArray[i]) == false)
           return false;
        }
      }
    }

  return true;
}

/**
Verifies a constant value that is already determined to be
valid as per the given array dimensions in
a record against the one defined for the field in this class.
@param   record   An IRecord object
@param   offset    The information specifying the starting
offset of the type in a record
@param   constantValue   An object containing the constant fields default
value.
@param   dim    The current dimension that is being processed
@param   baseSize    The base type size of the array
@param   constArrayDimensions    The as already established array dimensions 
of the given constant value
@return true if the constant value matches the default value for the field defined in this class, otherwise false.
*/
private boolean checkConstantValue(IRecord record, int offset, Object constantValue, int dim, int baseSize, int[] constArrayDimensions)
{
    int arraySize;
    Object[] objArray;

    int rows = 1;
    // All sub-arrays at this level are assumed to have the length measured from element 0. A
    // longer sibling is only partly compared. A shorter one throws ArrayIndexOutOfBoundsException
    // from objArray[i].
    arraySize = constArrayDimensions[dim];
    objArray = (Object[])constantValue;

    int i;
    i = dim + 1;
    while (i < dimensions_.length) {
      rows = rows * dimensions_[i];
      i = i + 1;
    }

    for (i = 0; i < arraySize; i++) {
      if ((dim + 1) < dimensions_.length)
        {
        // The offset for the next level keeps accumulating the outer offset. Each level adds only
        // its own i * rows * baseSize.
        if (checkConstantValue(record, offset + (i * rows) * baseSize, objArray[i], dim + 1, baseSize, constArrayDimensions) == false)
           return false;
        }
      else
        {
        if (baseType_.checkConstantValue(record, offset + (i * baseSize), objArray[i]) == false)
           return false;
        }
      }
    return true;
}

/**
    Returns a copy of this object
    @return A copy of this object
*/
public Object clone()
{
    // The superclass clone copies references. The base type is cloned and the dimensions are
    // copied element by element, so the copy shares neither with this object.
    RowMajorArrayType newType  = (RowMajorArrayType)super.clone();
    if (baseType_ != null)
        newType.baseType_ = (IFixedLengthType)baseType_.clone();

    if (dimensions_ != null) {
        newType.dimensions_ = new int[dimensions_.length];
        for (int i = 0; i < dimensions_.length; i++)
            newType.dimensions_[i] = dimensions_[i];
     }

    return newType;
}

/**
    Compares the specified object with this object and returns true if they
    are equal
    @return    true if they are equal, otherwise false
*/
public boolean equals(Object obj)
{
    if (obj == null) return false;
    if (this == obj) return true;
    if (!(obj instanceof RowMajorArrayType)) return false;
    if (!super.equals(obj)) return false;

    RowMajorArrayType tmpType = (RowMajorArrayType)obj;
    // The two objects are unequal when exactly one has null dimensions. When both are null the
    // comparison goes on to the base type.
    if ((dimensions_ == null) ^ (tmpType.dimensions_ == null))
      return false;

    if (dimensions_ != null) {
      if ((dimensions_.length) != (tmpType.dimensions_.length))
         return false;

      for (int i = 0; i < dimensions_.length; i++)
        if (dimensions_[i] != tmpType.dimensions_[i])
           return false;
      }

    if ((baseType_ == null) ^ (tmpType.baseType_ == null))
      return false;

    // Reaching here with a null base type means both base types are null and everything else
    // compared equal.
    if (baseType_ == null)
       return true;

    if (baseType_.equals(tmpType.baseType_) == false)
       return false;

    return true;
}

/**
Returns the alignment hint for this field type.  Before returning the alignment the field type must
be defined.
@return The alignment hint for this type.
*/
public int getAlignmentHint()
{
  // The alignment of an array is that of its elements. The base type must be set first.
  return baseType_.getAlignmentHint();
}

/**
Retrieves an object that represents the sub-array of the field defined in this class
starting at the given dimension.  The type of the elements is specified
with objectType.  The return type of the field specified in a record must
be compatible with the given objectType, otherwise an exception is thrown.
@param  record An IRecord object
@param   offset   The information specifying the starting
offset of the sub-array in a record.
@param   dim    The current dimension that is being processed
@param   baseSize    The base type size of the array
@param   objectType  The class type that specifies the element type of the array.
@param   arrayType    A value indicating how each element is converted
@return The sub-array object; the actual object is dependent on the objectType.
@exception RecordConversionFailureException   thrown if the contents of field
cannot be converted to a valid object type.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
objectType.
*/
private Object getArray(IRecord record, int offset, int dim, int baseSize, java.lang.Class objectType, int arrayType)
  throws RecordConversionUnsupportedException, RecordConversionFailureException
{
  int arraySize;
  int i;
  int offsetValue;
  Object objArray;
  int[] dimParm;

  // dimParm is the shape of the remaining levels from dim inward. For dimensions {2, 3, 4} at dim
  // 1 it is {3, 4}.
  dimParm = new int[dimensions_.length - dim];
  for (int k = dim; k < dimensions_.length; k++)
    dimParm[k - dim] = dimensions_[k];

  // The length of this level is taken from the declared dimensions, not from any caller value.
  // Reading never depends on input shape.
  arraySize = dimensions_[dim];

  // Create an array of the specified dimension
  objArray = java.lang.reflect.Array.newInstance(objectType, dimParm);

  int rows = 1;
  i = dim + 1;
  while (i < dimensions_.length) {
    rows = rows * dimensions_[i];
    i = i + 1;
  }

  for (i = 0; i < arraySize; i++) {
  if ((dim + 1) < dimensions_.length)
    {
    Array.set(objArray, i, getArray(record, offset + (i * rows) * baseSize, dim + 1, baseSize, objectType, arrayType));
    }
  else
    {
    offsetValue = offset + (i * baseSize);
    switch (arrayType) {
      case BYTE_ARRAY:
        Array.setByte(objArray, i, baseType_.getByte(record, offsetValue));
        break;
      case SHORT_ARRAY:
        Array.setShort(objArray, i, baseType_.getShort(record, offsetValue));
        break;
      case INT_ARRAY:
        Array.setInt(objArray, i, baseType_.getInt(record, offsetValue));
        break;
      case LONG_ARRAY:
        Array.setLong(objArray, i, baseType_.getLong(record, offsetValue));
        break;
      case FLOAT_ARRAY:
        Array.setFloat(objArray, i, baseType_.getFloat(record, offsetValue));
        break;
      case DOUBLE_ARRAY:
        Array.setDouble(objArray, i, baseType_.getDouble(record, offsetValue));
        break;
      case CHAR_ARRAY:
        Array.setChar(objArray, i, baseType_.getChar(record, offsetValue));
        break;
      case BOOLEAN_ARRAY:
        Array.setBoolean(objArray, i, baseType_.getBoolean(record, offsetValue));
        break;
      case STRING_ARRAY:
        Array.set(objArray, i, baseType_.getString(record, offsetValue));
        break;
      case BIGDECIMAL_ARRAY:
        Array.set(objArray, i, baseType_.getBigDecimal(record, offsetValue));
        break;
      case OBJECT_ARRAY:
        Array.set(objArray, i, baseType_.getObject(record, offsetValue));
        break;
      }
    }
  }

  return objArray;
}

/**
Retrieves an object that represents an array of the field defined in this class.  The type of object returned is specified
with objectType.  The return type of the field specified in a record must
be compatible with the given objectType, otherwise an exception is thrown.
@param  record An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   objectType  The class type that specifies the element type of the array.
@return The object of the element; the actual object is dependent on the objectType.
@exception RecordConversionFailureException   thrown if the contents of field
cannot be converted to a valid object type.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
objectType.
*/
public Object getArray(IRecord record, int offset, Class objectType) throws RecordConversionUnsupportedException, RecordConversionFailureException
{
  int baseSize;
  int i;
  int offsetValue;
  Object objArray;
  int dim = 0;
  int arrayType;

  // The result array is created with the full declared shape before it is filled. Its leaf type is
  // objectType, which may be a primitive class.
  objArray = java.lang.reflect.Array.newInstance(objectType, dimensions_);

  int rows = 1;
  i = dim + 1;
  while (i < dimensions_.length) {
    rows = rows * dimensions_[i];
    i = i + 1;
  }

  // Size of each element of the array
  baseSize = baseType_.getSize();
  arrayType = OBJECT_ARRAY;

  // The returned type decides which typed getter of the base type is used for each element. Any
  // class not listed here reads through getObject. The element must then be assignable to
  // objectType, or Array.set throws IllegalArgumentException.
  if (objectType == Byte.TYPE)
    arrayType = BYTE_ARRAY;
  else if (objectType == Character.TYPE)
    arrayType = CHAR_ARRAY;
  else if (objectType == Short.TYPE)
    arrayType = SHORT_ARRAY;
  else if (objectType == Integer.TYPE)
    arrayType = INT_ARRAY;
  else if (objectType == Long.TYPE)
    arrayType = LONG_ARRAY;
  else if (objectType == Float.TYPE)
    arrayType = FLOAT_ARRAY;
  else if (objectType == Double.TYPE)
    arrayType = DOUBLE_ARRAY;
  else if (objectType == Boolean.TYPE)
    arrayType = BOOLEAN_ARRAY;
  else if (objectType == (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass))
    arrayType = STRING_ARRAY;
  else if (objectType == (bigDecimalClass == null ? bigDecimalClass = classForName("java.math.BigDecimal") : bigDecimalClass))
    arrayType = BIGDECIMAL_ARRAY;

  // The outer loop walks the first declared dimension. Inner levels are filled by the recursive
  // getArray and stored into the pre-built array with Array.set.
  for (i = 0; i < dimensions_[dim]; i++) {
  if ((dim + 1) < dimensions_.length)
    {
    // The recursive call builds a fresh sub-array and replaces the one that newInstance already
    // created. The final shape is still the declared one.
    Array.set(objArray, i, getArray(record, offset + (i * rows) * baseSize, dim + 1, baseSize, objectType, arrayType));
    }
  else
    {
    offsetValue = offset + (i * baseSize);
    switch (arrayType) {
      case BYTE_ARRAY:
        Array.setByte(objArray, i, baseType_.getByte(record, offsetValue));
        break;
      case SHORT_ARRAY:
        Array.setShort(objArray, i, baseType_.getShort(record, offsetValue));
        break;
      case INT_ARRAY:
        Array.setInt(objArray, i, baseType_.getInt(record, offsetValue));
        break;
      case LONG_ARRAY:
        Array.setLong(objArray, i, baseType_.getLong(record, offsetValue));
        break;
      case FLOAT_ARRAY:
        Array.setFloat(objArray, i, baseType_.getFloat(record, offsetValue));
        break;
      case DOUBLE_ARRAY:
        Array.setDouble(objArray, i, baseType_.getDouble(record, offsetValue));
        break;
      case CHAR_ARRAY:
        Array.setChar(objArray, i, baseType_.getChar(record, offsetValue));
        break;
      case BOOLEAN_ARRAY:
        Array.setBoolean(objArray, i, baseType_.getBoolean(record, offsetValue));
        break;
      case STRING_ARRAY:
        Array.set(objArray, i, baseType_.getString(record, offsetValue));
        break;
      case BIGDECIMAL_ARRAY:
        Array.set(objArray, i, baseType_.getBigDecimal(record, offsetValue));
        break;
      case OBJECT_ARRAY:
        Array.set(objArray, i, baseType_.getObject(record, offsetValue));
        break;
    }
  }
  }

  return objArray;
}

/**
    Retrieves the element type of this array
    @return The element type
*/
public IFixedLengthType getBaseType()
{
    return baseType_;
}

/**
Retrieves the value of the field defined for this field at the indicated index of the
field defined in a record as a BigDecimal object, which can only be used if the
field in the record is represented as a primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a BigDecimal.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a BigDecimal.
*/
public java.math.BigDecimal getBigDecimal(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  // The bounds check happens in getElementOffset before the record is touched, so an invalid index
  // never reaches the base type.
  offsetValue = getElementOffset(index) + offset;

  return baseType_.getBigDecimal(record, offsetValue);
}

/**
Retrieves the value of the field defined for this field at the indicated index of the
field defined in a record as a BigDecimal object, which can only be used if the
field in the record is represented as a primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a BigDecimal.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position of the value to be retrieved.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a BigDecimal.
*/
public java.math.BigDecimal getBigDecimal(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getBigDecimal(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a boolean, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a boolean.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a boolean.
*/
public boolean getBoolean(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getBoolean(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a boolean, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a boolean.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position of the value to be retrieved.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a boolean.
*/
public boolean getBoolean(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getBoolean(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a byte, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a byte.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a byte.
*/
public byte getByte(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getByte(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a byte, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a byte.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position of the value to be retrieved.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a byte.
*/
public byte getByte(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getByte(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a char, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a char.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a char.
*/
public char getChar(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getChar(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a char, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a char.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position of the value to be retrieved.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a char.
*/
public char getChar(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getChar(record, offsetValue);
}

/**
Retrieves the dimensions of this field.
@return An array of integers that specifies the dimensions of the array.
*/
public int[] getDimensions()
{
    return dimensions_;
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a double, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a double.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a double.
*/
public double getDouble(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getDouble(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a double, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a double.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position of the value to be retrieved.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a double.
*/
public double getDouble(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getDouble(record, offsetValue);
}

/**
Retrieves the offset of the field value defined in this class at the indicated index of the
field defined in this type.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
The index value is zero based.
@return The offset value of the field at the given index.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public int getElementOffset(int[] index) throws ArrayIndexOutOfBoundsException
{
  // Offsets are relative to the field start. The typed getters and setters add the caller's record
  // offset to them.
  return getElementOffset(index, dimensions_, getElementSize());
}

/**
Retrieves the offset of the indicated index of the field defined.
Caller is responsible for verifying the validity of the given dimensions and elementSize.
@param   index   An array that indicates the index position to be retrieved.
The length of this array must be equal to the dimension of the given arrayDimensions parameter.
The index value is zero based.
@param   arrayDimensions   An array the describes the dimensions of the array
@param   elementSize  The size of each element in the array
@return   The offset value of the field at the given index.
@exception   ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public static int getElementOffset(int[] index, int[] arrayDimensions, int elementSize) throws ArrayIndexOutOfBoundsException
{
  int offset;
  int allocationValue;

  // An index of the wrong rank is reported as ArrayIndexOutOfBoundsException with no value, not as
  // an argument error. Callers that catch only the bounds case still see it.
  if (arrayDimensions.length != index.length)
    throw new ArrayIndexOutOfBoundsException();

  offset = 0;
  for (int i = 0; i < arrayDimensions.length; i++) {

    // Every component must lie in [0, dimension). The first one outside that range throws, with
    // the offending index value as the message. Components after it are never checked.
    if ((index[i] >= 0) && (index[i] < arrayDimensions[i])){
      // allocationValue is the number of elements spanned by one step in dimension i. It is the
      // product of all later dimensions, so for {2, 3, 4} it is 12, 4 and 1.
      allocationValue = 1;
      int j = i + 1;
      while (j < arrayDimensions.length) {
        allocationValue = allocationValue * arrayDimensions[j];
        j = j + 1;
      }
      offset = offset + (index[i] * allocationValue);
      }
    else {
      throw new ArrayIndexOutOfBoundsException(index[i]);
      }

  }

  // The loop has summed the element position in units of elements. Multiplying by elementSize
  // gives a byte offset relative to the field start. For dimensions {2, 3, 4}, index {1, 2, 3} and
  // element size 4: 1*12 + 2*4 + 3*1 = 23, and 23 * 4 = 92.
  return offset * elementSize;
}

/**
Retrieves the offset of the indicated index of the field defined in this type.
@param   index  The index position to be retrieved.  Zero based index.
@return The offset value of the field at the given index.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size defined in this class.
*/
public int getElementOffset(int index) throws ArrayIndexOutOfBoundsException
{
  return getElementOffset(index, dimensions_, getElementSize());
}

/**
Retrieves the offset of the indicated index of the field defined.
Caller is responsible for verifying the validity of the given dimensions and elementSize.
@param   index   The index position to be retrieved.  Zero based index.
@param   arrayDimensions   An array the describes the dimensions of the array
@param   elementSize  The size of each element in the array
@return   The offset value of the field at the given index.
@exception   ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.  Note that this exception will be thrown if the
size of the given arrayDimensions is not equal to 1.
*/
public static int getElementOffset(int index, int[] arrayDimensions, int elementSize) throws ArrayIndexOutOfBoundsException
{
  int offset;

  // The single-int overloads only apply to one-dimensional arrays. A field defined with two or
  // more dimensions always throws here, even for an index that is in range.
  if (arrayDimensions.length != 1)
    throw new ArrayIndexOutOfBoundsException();

  // For the one-dimensional case the byte offset is simply index * elementSize. Index 5 with
  // 8-byte elements gives 40.
  if ((index >= 0) && (index < arrayDimensions[0]))
    offset = index * elementSize;
  else
    throw new ArrayIndexOutOfBoundsException(index);

  return offset;
}

/**
Retrieves the size of each element in the array.
@return The size value.
*/
public int getElementSize()
{
  return baseType_.getSize();
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a float, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a float.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a float.
*/
public float getFloat(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getFloat(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a float, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a float.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a float.
*/
public float getFloat(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getFloat(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as an integer, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a int.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to an integer.
*/
public int getInt(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getInt(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as an integer, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is an int.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index   The index position to be set.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to an integer.
*/
public int getInt(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getInt(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a long, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a long.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a long.
*/
public long getLong(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getLong(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a long, which can only be used if the
field in the record is represented as long array in the program.  This
operation can only be used if the objectType of the primitive array is a long.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index   The index position of the value to be retrieved.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a long.
*/
public long getLong(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getLong(record, offsetValue);
}

/**
Retrieves an object that represents an array of the field defined in this class.
@param  record An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@return The object of the element; an array of objects.
@exception RecordConversionFailureException   thrown if the contents of field
cannot be converted to a valid object type.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to an object.
*/
public Object getObject(IRecord record, int offset) throws RecordConversionUnsupportedException, RecordConversionFailureException
{
  int baseSize;
  int i;
  int offsetValue;
  Object[] objArray;
  int dim = 0;

  // Create an array to hold the retrieved array
  objArray = (Object[])java.lang.reflect.Array.newInstance((objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass), dimensions_);

  // Establish an offset offseter value so that offsets may be easily calculated for each
  // dimension.
  int rows = 1;
  i = dim + 1;
  while (i < dimensions_.length) {
    rows = rows * dimensions_[i];
    i = i + 1;
  }

  // Size of each element of the array
  baseSize = baseType_.getSize();
  for (i = 0; i < dimensions_[dim]; i++) {
  if ((dim + 1) < dimensions_.length)
    {
    // The sub-array at outer index i starts i * rows * baseSize bytes into the field.
    Array.set(objArray, i, getObject(record, offset + (i * rows) * baseSize, dim + 1, baseSize));
    }
  else
    {
    offsetValue = offset + (i * baseSize);
    Array.set(objArray, i, baseType_.getObject(record, offsetValue));
    }
  }

  return objArray;
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as an object, which can only be used if the
field in the record is represented as a primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to an object.
*/
public Object getObject(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getObject(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as an object, which can only be used if the
field in the record is represented as a one dimensional array in the program.
The dimension of the array defined
in this class must be 1 dimensional, otherwise an exception is thrown.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position of the value to be retrieved.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to an object.
*/
public Object getObject(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getObject(record, offsetValue);
}

/**
Retrieves an object array that represents this field starting at the given dimension
@param   record  An IRecord object
@param   offset  Offset of the sub-array to retrieve
@param   dim     The current dimension that is being processed
@param   baseSize  The size of the base type of this array
@return An array object
*/
private Object getObject(IRecord record, int offset, int dim, int baseSize)
  throws RecordConversionUnsupportedException, RecordConversionFailureException
{
  int offsetValue;
  Object[] objArray;
  int arraySize;
  int i;
  int[] dimParm;

  dimParm = new int[dimensions_.length - dim];
  for (int k = dim; k < dimensions_.length; k++)
    dimParm[k - dim] = dimensions_[k];

  // The allocation uses the remaining shape, so a dimension of 0 at any level gives empty
  // sub-arrays and no reads.
  objArray = (Object[])java.lang.reflect.Array.newInstance((objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass), dimParm);
  arraySize = dimensions_[dim];

  int rows = 1;
  i = dim + 1;
  while (i < dimensions_.length) {
    rows = rows * dimensions_[i];
    i = i + 1;
  }

  for (i = 0; i < arraySize; i++) {
  if ((dim + 1) < dimensions_.length)
    {
    objArray[i] = getObject(record, offset + (i * rows) * baseSize, dim + 1, baseSize);
    }
  else
    {
    offsetValue  = offset + (i * baseSize);
    objArray[i] = baseType_.getObject(record, offsetValue);
    }
  }

  return objArray;
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a short, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a short.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a short.
*/
public short getShort(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getShort(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a short, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a short.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position of the value to be retrieved.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a short.
*/
public short getShort(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getShort(record, offsetValue);
}

/**
Retrieves the size of this field.
@return The size value.
*/
public int getSize()
{
    // Both dimensions_ and baseType_ must be set before this is called. Neither is checked for
    // null here.
    int numElements;

    numElements =  1;
    for (int i = 0; i < dimensions_.length; i++)
      numElements = numElements * dimensions_[i];

    // The field size is the product of all dimensions times the base size. {2, 3} with a 4-byte
    // base gives 24 bytes. An empty dimensions array gives one element. A zero dimension gives
    // size 0. The product is int arithmetic, so very large dimensions wrap around without any
    // check.
    return baseType_.getSize() * numElements;
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a String, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a String.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a String.
*/
public String getString(IRecord record, int offset, int[] index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getString(record, offsetValue);
}

/**
Retrieves the value of the field defined in this class at the indicated index of the
field defined in a record as a String, which can only be used if the
field in the record is represented as primitive array in the program.  This
operation can only be used if the objectType of the primitive array is a String.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the field in record
can not be converted to the given field value.
@exception RecordConversionUnsupportedException   thrown if the field cannot be converted to the given
object type.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
@return The element at the given index, converted to a String.
*/
public String getString(IRecord record, int offset, int index) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  return baseType_.getString(record, offsetValue);
}

/**
Packs the base type of this array if the base type is a composed type.
@param   alignmentOffset   The starting offset passed on to the base type.
*/
public void pack(int alignmentOffset)
{
  // Only composed base types have internal layout to pack. Simple base types need nothing.
  if (baseType_ instanceof com.ibm.record.IFixedLengthComposedType)
     ((com.ibm.record.IFixedLengthComposedType)baseType_).pack(alignmentOffset);
}

/**
Sets an object's array elements to the field defined in this class.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   value    An object that implements the componentType array
@param   dim    The current dimension that is being processed
@param   baseSize    The base type size of the array
@param   arrayType    A value indicating how each element is converted
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.  The primary reason for
this type of an exception is when the length of the array to be assigned
is not equal to the length of the underlying field in this format.
*/
private void setArray(IRecord record, int offset, Object value, int dim, int baseSize, int arrayType)
  throws RecordConversionFailureException, RecordConversionUnsupportedException
{
  int arraySize;
  int i;
  int offsetValue;

  arraySize = dimensions_[dim];

  // In the recursive step every sub-array must match its declared length exactly. Unlike initial
  // values, partial arrays are not accepted here.
  if (arraySize != Array.getLength(value))
     throw new RecordConversionUnsupportedException();

  // Establish an offset offseter value so that offsets may be easily calculated for each
  // dimension.
  int rows = 1;
  i = dim + 1;
  while (i < dimensions_.length) {
    rows = rows * dimensions_[i];
    i = i + 1;
  }

  for (i = 0; i < arraySize; i++) {
  if ((dim + 1) < dimensions_.length)
    {
    // Array.get on a primitive leaf array would box the elements. Recursion only happens while
    // further declared dimensions remain, so at those levels value must still be an array of
    // arrays.
    setArray(record, offset + (i * rows) * baseSize, Array.get(value, i), dim + 1, baseSize, arrayType);
    }
  else
    {
    offsetValue = offset + (i * baseSize);
    switch (arrayType) {
      case BYTE_ARRAY:
        baseType_.setByte(record, offsetValue, Array.getByte(value, i));
        break;
      case SHORT_ARRAY:
        baseType_.setShort(record, offsetValue, Array.getShort(value, i));
        break;
      case INT_ARRAY:
        baseType_.setInt(record, offsetValue, Array.getInt(value, i));
        break;
      case LONG_ARRAY:
        baseType_.setLong(record, offsetValue, Array.getLong(value, i));
        break;
      case FLOAT_ARRAY:
        baseType_.setFloat(record, offsetValue, Array.getFloat(value, i));
        break;
      case DOUBLE_ARRAY:
        baseType_.setDouble(record, offsetValue, Array.getDouble(value, i));
        break;
      case CHAR_ARRAY:
        baseType_.setChar(record, offsetValue, Array.getChar(value, i));
        break;
      case BOOLEAN_ARRAY:
        baseType_.setBoolean(record, offsetValue, Array.getBoolean(value, i));
        break;
      case STRING_ARRAY:
        baseType_.setString(record, offsetValue, (String)Array.get(value, i));
        break;
      case BIGDECIMAL_ARRAY:
        baseType_.setBigDecimal(record, offsetValue, (java.math.BigDecimal)Array.get(value, i));
        break;
      case OBJECT_ARRAY:
        baseType_.setObject(record, offsetValue, Array.get(value, i));
        break;
      }
    }
  }
}

/**
Sets an object's array elements to the field defined in this class.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   value    An object that implements the componentType array
@param   componentType    The component type of the array
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.  The primary reason for
this type of an exception is when the length of the array to be assigned
is not equal to the length of the underlying field in this format.
*/
public void setArray(IRecord record, int offset, Object value, Class componentType) throws RecordConversionFailureException, RecordConversionUnsupportedException
{
  int arraySize;
  // The values below repeat the stride arithmetic of checkConstantValue. Any change to the layout
  // has to be made the same way in every recursive reader and writer.
  int baseSize;
  int i;
  int offsetValue;
  int dim = 0;
  int arrayType;

  // Verify that the first parameter passed in is an array
  if (value.getClass().isArray() == false)
     throw new RecordConversionUnsupportedException();

  // Verify the length of the outermost dimension
  baseSize = baseType_.getSize();
  arraySize = dimensions_[dim];

  // Only the outer length is checked here. Each inner level is checked by the recursive setArray
  // as it is reached, so a mismatch deep inside throws after the earlier rows have already been
  // written to the record.
  if (arraySize != java.lang.reflect.Array.getLength(value))
     throw new RecordConversionUnsupportedException();

  arrayType = OBJECT_ARRAY;
  // componentType chooses which reflective accessor reads the elements. It must match the leaf
  // type of value: Array.getInt on a String array throws IllegalArgumentException. Any type not
  // listed falls back to per-element setObject.
  if (componentType == Byte.TYPE)
    arrayType = BYTE_ARRAY;
  else if (componentType == Character.TYPE)
    arrayType = CHAR_ARRAY;
  else if (componentType == Short.TYPE)
    arrayType = SHORT_ARRAY;
  else if (componentType == Integer.TYPE)
    arrayType = INT_ARRAY;
  else if (componentType == Long.TYPE)
    arrayType = LONG_ARRAY;
  else if (componentType == Float.TYPE)
    arrayType = FLOAT_ARRAY;
  else if (componentType == Double.TYPE)
    arrayType = DOUBLE_ARRAY;
  else if (componentType == Boolean.TYPE)
    arrayType = BOOLEAN_ARRAY;
  else if (componentType == (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass))
    arrayType = STRING_ARRAY;
  else if (componentType == (bigDecimalClass == null ? bigDecimalClass = classForName("java.math.BigDecimal") : bigDecimalClass))
    arrayType = BIGDECIMAL_ARRAY;

  int rows = 1;
  i = dim + 1;
  while (i < dimensions_.length) {
    rows = rows * dimensions_[i];
    i = i + 1;
  }

  for (i = 0; i < arraySize; i++) {
  if ((dim + 1) < dimensions_.length)
    {
    // Each recursive call receives the i-th sub-array and the byte offset of its slice. arrayType
    // stays fixed for all levels.
    setArray(record, offset + (i * rows) * baseSize, Array.get(value, i), dim + 1, baseSize, arrayType);
    }
  else
    {
    // The innermost level holds adjacent elements, so consecutive i differ by exactly one base
    // size.
    offsetValue = offset + (i * baseSize);
    switch (arrayType) {
      case BYTE_ARRAY:
        baseType_.setByte(record, offsetValue, Array.getByte(value, i));
        break;
      case SHORT_ARRAY:
        baseType_.setShort(record, offsetValue, Array.getShort(value, i));
        break;
      case INT_ARRAY:
        baseType_.setInt(record, offsetValue, Array.getInt(value, i));
        break;
      case LONG_ARRAY:
        baseType_.setLong(record, offsetValue, Array.getLong(value, i));
        break;
      case FLOAT_ARRAY:
        baseType_.setFloat(record, offsetValue, Array.getFloat(value, i));
        break;
      case DOUBLE_ARRAY:
        baseType_.setDouble(record, offsetValue, Array.getDouble(value, i));
        break;
      case CHAR_ARRAY:
        baseType_.setChar(record, offsetValue, Array.getChar(value, i));
        break;
      case BOOLEAN_ARRAY:
        baseType_.setBoolean(record, offsetValue, Array.getBoolean(value, i));
        break;
      case STRING_ARRAY:
        baseType_.setString(record, offsetValue, (String)Array.get(value, i));
        break;
      case BIGDECIMAL_ARRAY:
        baseType_.setBigDecimal(record, offsetValue, (java.math.BigDecimal)Array.get(value, i));
        break;
      case OBJECT_ARRAY:
        baseType_.setObject(record, offsetValue, Array.get(value, i));
        break;
      }
    }
  }
}

/**
    Sets the element type of this array
    @param baseType The base type
    @exception RecordArrayBaseTypeNotValidException  If base type is an array
*/
public void setBaseType(IFixedLengthType baseType) throws RecordArrayBaseTypeNotValidException
{
    // Array types cannot be base types, so nesting is expressed only through the dimensions. The
    // check runs before any assignment, so a rejected call leaves the old base type in place.
    if (baseType instanceof IArrayType)
       throw new RecordArrayBaseTypeNotValidException(baseType.toString());

    IFixedLengthType oldBaseType = baseType_;
    baseType_ = baseType;
    // Listeners are notified with the previous and the new base type. changes_ is null until the
    // superclass has set up listener support, so no event is sent before that.
    if (changes_ != null)
        changes_.firePropertyChange("baseType", oldBaseType, baseType_);
}

/**
Sets a java BigDecimal object to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setBigDecimal(IRecord record, int offset, int[] index, java.math.BigDecimal value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setBigDecimal(record, offsetValue, value);
}

/**
Sets a java BigDecimal object to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setBigDecimal(IRecord record, int offset, int index, java.math.BigDecimal value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setBigDecimal(record, offsetValue, value);
}

/**
Sets a boolean value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setBoolean(IRecord record, int offset, int[] index, boolean value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setBoolean(record, offsetValue, value);
}

/**
Sets a boolean value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setBoolean(IRecord record, int offset, int index, boolean value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setBoolean(record, offsetValue, value);
}

/**
Sets a byte value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setByte(IRecord record, int offset, int[] index, byte value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setByte(record, offsetValue, value);
}

/**
Sets a byte value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setByte(IRecord record, int offset, int index, byte value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setByte(record, offsetValue, value);
}

/**
Sets a char value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setChar(IRecord record, int offset, int[] index, char value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setChar(record, offsetValue, value);
}

/**
Sets a char value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setChar(IRecord record, int offset, int index, char value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setChar(record, offsetValue, value);
}

/**
Sets the dimensions of this field
@param dimensions    The new dimensions
*/
public void setDimensions(int[] dimensions)
{
    // The caller's array is stored as given, not copied. Later changes to that array change this
    // type's layout without any event.
    int[] oldDimensions = dimensions_;
    dimensions_ = dimensions;
    if (changes_ != null)
        changes_.firePropertyChange("dimensions", oldDimensions, dimensions_);
}

/**
Sets a double value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setDouble(IRecord record, int offset, int[] index, double value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setDouble(record, offsetValue, value);
}

/**
Sets a double value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setDouble(IRecord record, int offset, int index, double value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setDouble(record, offsetValue, value);
}

/**
Sets a float value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setFloat(IRecord record, int offset, int[] index, float value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setFloat(record, offsetValue, value);
}

/**
Sets a float value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setFloat(IRecord record, int offset, int index, float value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setFloat(record, offsetValue, value);
}

/**
Sets an object to the defined field value in this class.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   initialValue    The initial value of this field, given as an array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid array object data type defined in this class.
@exception RecordConversionUnsupportedException   thrown if the given value is not an array or
its dimensions exceed the dimensions defined in this class.
*/
public void setInitialValue(IRecord record, int offset, Object initialValue) throws RecordConversionFailureException, RecordConversionUnsupportedException
{
  int arraySize;
  int baseSize;
  int i;
  int offsetValue;
  Object[] objArray;
  int[] initValDims;
  int dim = 0;

  // Verify that the first parameter passed in is an array
  if (initialValue.getClass().isArray() == false)
     throw new RecordConversionUnsupportedException();

  baseSize = baseType_.getSize();
  initValDims = calculateArrayDimensions(initialValue);
  // The cast requires an Object array at the outer level. Primitive initial values fail here even
  // when their shape fits.
  objArray = (Object[])initialValue;
  arraySize = initValDims[dim];

  // Verify the array dimensions
  if (initValDims.length > dimensions_.length)
     throw new RecordConversionUnsupportedException();

  for (int j = 0; j < initValDims.length; j++)
    if (initValDims[j] > dimensions_[j])
       throw new RecordConversionUnsupportedException();

  int rows = 1;
  i = dim + 1;
  while (i < dimensions_.length) {
    rows = rows * dimensions_[i];
    i = i + 1;
  }

  for (int j = 0; j < arraySize; j++) {
    if ((dim + 1) < dimensions_.length) {
      // The offset uses the declared row size, so the partial value lands at the positions it
      // would have in a full array. With dimensions {3, 4} and a 2-byte base, a value of shape {2,
      // 2} fills bytes 0-3 and 8-11.
      setInitialValue(record, offset + (j * rows) * baseSize, objArray[j], dim + 1, baseSize, initValDims);
      }
    else {
      offsetValue = offset + (j * baseSize);
      baseType_.setInitialValue(record, offsetValue, objArray[j]);
      }
    }

}

/**
Sets the initial value of the sub-array starting at the given dimension.
@param   record  An IRecord object
@param   offset   The information specifying the starting
offset of the sub-array in a record.
@param   initialValue   An object that will be converted to a valid data type
defined for this field
@param   dim Array dimension index
@param   baseSize  The size of the base type of the array
@param   initValDims   The already established array dimensions of the initial value
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the type cannot convert the given object as a valid record value.
*/
private void setInitialValue(IRecord record, int offset, Object initialValue, int dim, int baseSize, int[] initValDims) throws RecordConversionFailureException, RecordConversionUnsupportedException
{
    int arraySize;
    int i;
    int offsetValue;
    Object[] objArray;

    // Every sibling at this level is assumed to have the length of the first one measured. A
    // shorter sibling throws ArrayIndexOutOfBoundsException partway through writing.
    arraySize = initValDims[dim];
    objArray = (Object[]) initialValue;

    int rows = 1;
    i = dim + 1;
    while (i < dimensions_.length) {
      rows = rows * dimensions_[i];
      i = i + 1;
    }

    for (int j = 0; j < arraySize; j++) {
      if ((dim + 1) < dimensions_.length){
        setInitialValue(record, offset + (j * rows) * baseSize, objArray[j], dim + 1, baseSize, initValDims);
      }
      else {
        offsetValue = offset + (j * baseSize);
        baseType_.setInitialValue(record, offsetValue, objArray[j]);
      }
    }

}

/**
Sets an integer value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setInt(IRecord record, int offset, int[] index, int value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setInt(record, offsetValue, value);
}

/**
Sets an integer value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setInt(IRecord record, int offset, int index, int value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setInt(record, offsetValue, value);
}

/**
Sets a long value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as long array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setLong(IRecord record, int offset, int[] index, long value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setLong(record, offsetValue, value);
}

/**
Sets a long value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as long array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position of the value to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setLong(IRecord record, int offset, int index, long value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setLong(record, offsetValue, value);
}

/**
Sets an object to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@param   value    The value to set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setObject(IRecord record, int offset, int[] index, Object value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setObject(record, offsetValue, value);
}

/**
Sets an object to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index   The index position to be set.
@param   value    The value to set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setObject(IRecord record, int offset, int index, Object value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setObject(record, offsetValue, value);
}

/**
Sets an object array that represents this field.  The given object value
must be compatible to the returned object as indicated for the baseType_
defined for this field.  The given object parameter
specifies a Java object array that represents an array of the
field defined in this format.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   value    The array value to set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record, or if the length of the given array
does not match the defined dimension.
*/
public void setObject(IRecord record, int offset, Object value) throws RecordConversionFailureException, RecordConversionUnsupportedException
{
  int arraySize;
  int baseSize;
  int i;
  int offsetValue;
  Object[] objArray;
  int dim = 0;

  // Verify that the first parameter passed in is an array
  if (value.getClass().isArray() == false)
     throw new RecordConversionUnsupportedException();

  baseSize = baseType_.getSize();

  // Verify the length of the outermost dimension
  arraySize = dimensions_[dim];
  objArray = (Object[])value;

  // The outer length must equal the declared length exactly. Each nested level is checked the same
  // way in the private setObject.
  if (arraySize != objArray.length)
     throw new RecordConversionUnsupportedException();

  int rows = 1;
  i = dim + 1;
  while (i < dimensions_.length) {
    rows = rows * dimensions_[i];
    i = i + 1;
  }

  for (i = 0; i < arraySize; i++) {
  if ((dim + 1) < dimensions_.length)
    {
    // Rows are written in order. A length mismatch found in a later row throws after the earlier
    // rows are already stored.
    setObject(record, offset + (i * rows) * baseSize, objArray[i], dim + 1, baseSize);
    }
  else
    {
    offsetValue = offset + (i * baseSize);
    baseType_.setObject(record, offsetValue, objArray[i]);
    }
  }
}

/**
Sets an object array to the sub-array of this field starting at the given dimension.
@param   record  An IRecord object
@param   offset   The information specifying the starting
offset of the sub-array in a record.
@param   value   An object that will be converted to a valid data type
defined for this field
@param   dim Array dimension index
@param   baseSize  The size of the base type of the array
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the type cannot convert the given object as a valid record value.
*/
private void setObject(IRecord record, int offset, Object value, int dim, int baseSize)
  throws RecordConversionFailureException, RecordConversionUnsupportedException
{
    int arraySize;
    int i;
    int offsetValue;
    Object[] objArray;

    arraySize = dimensions_[dim];
    objArray = (Object[])value;

    if (arraySize != objArray.length)
       throw new RecordConversionUnsupportedException();

    int rows = 1;
    i = dim + 1;
    while (i < dimensions_.length) {
      rows = rows * dimensions_[i];
      i = i + 1;
    }

    for (i = 0; i < arraySize; i++) {
      if ((dim + 1) < dimensions_.length)
        {
        setObject(record, offset + (i * rows) * baseSize, objArray[i], dim + 1, baseSize);
        }
      else
        {
        offsetValue = offset + (i * baseSize);
        baseType_.setObject(record, offsetValue, objArray[i]);
        }
      }
}

/**
Sets a short value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setShort(IRecord record, int offset, int[] index, short value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setShort(record, offsetValue, value);
}

/**
Sets a short value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setShort(IRecord record, int offset, int index, short value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setShort(record, offsetValue, value);
}

/**
Sets a String value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  An array that indicates the index position to be set.
The length of this array must be equal to the dimension of the defined fixed length array.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setString(IRecord record, int offset, int[] index, String value) throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setString(record, offsetValue, value);
}

/**
Sets a String value to the defined field value in this class at the indicated index of the
primitive array, which can only be used if the
field in the record is represented as primitive array in the program.
@param  record  An IRecord object
@param   offset   The information specifying the starting
offset of the type in a record.
@param   index  The index position to be set.
@exception RecordConversionFailureException   thrown if the given value cannot be converted
to a valid value for the field defined in this class.
@exception RecordConversionUnsupportedException   thrown if the field defined in this class
cannot be converted to a field in the record.
@exception ArrayIndexOutOfBounds   thrown if the given index is invalid for the given
array size in this class.
*/
public void setString(IRecord record, int offset, int index, String value)  throws RecordConversionFailureException, RecordConversionUnsupportedException, ArrayIndexOutOfBoundsException
{
  int offsetValue;

  offsetValue = getElementOffset(index) + offset;

  baseType_.setString(record, offsetValue, value);
}

/**
 * Loads the named class, reporting a missing class as a NoClassDefFoundError.
 * @param name The fully qualified class name
 * @return The loaded class
 */
static java.lang.Class classForName(String name)
{
  try {
    return Class.forName(name);
  }

  catch (java.lang.ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

}
