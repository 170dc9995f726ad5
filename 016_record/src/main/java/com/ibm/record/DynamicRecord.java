/*
 * Binds a byte buffer to a dynamic record type and reads or writes its fields. A name or path is
 * resolved by locate to a field plus the offset of its parent, and the field's typed accessor is
 * called with this record and that offset. The constructors size the buffer from the type and
 * write the initial values, then copy in any passed bytes. Each setter calls changed afterwards,
 * so a variable size array dimension field re-applies the current buffer. getRecordKind scans
 * nested types, checkBytes combines length with constant values, and printTo walks fields
 * recursively.
 */
package com.ibm.record;

import java.io.PrintStream;
import java.lang.reflect.Array;

/**
 * A record of a dynamic record type. Fields are reached by name, or by a path of names where an
 * array of records is followed by the element's indices, e.g. {"CompArray", "0", "ArrayInner"}.
 */
public class DynamicRecord extends Record implements IDynamicRecord {
  static final long serialVersionUID = 1L;

  protected IAnyDynamicRecordType recordType_;

  /**
   * This leaves recordType_ null. getRecordKind then returns 0, but field access needs
   * setRecordType first.
   */
  public DynamicRecord () {
    super ();
  }
  /**
   *  A record of recordType with zeroed bytes and the fields' initial values.
   */
  public DynamicRecord (IAnyDynamicRecordType recordType) {
    super (newAttributes (recordType), 0, 0);
    recordType_ = recordType;
    // A variable length type reports a negative size; the max turns that into an empty buffer
    // rather than a NegativeArraySizeException.
    setRawBytes (new byte[Math.max (0, recordType.getSize ())]);
    setInitialValues ();
  }
  public DynamicRecord (IAnyDynamicRecordType recordType, byte[] bytes) {
    this (recordType, bytes, newAttributes (recordType), 0, 0);
  }
  public DynamicRecord (IAnyDynamicRecordType recordType, byte[] bytes, IRecordAttributes recordAttributes,
                        int startingOffset, int alignmentOffset) {
    super (recordAttributes, startingOffset, alignmentOffset);
    recordType_ = recordType;
    // the initial values go in first, so that the passed bytes win over them
    setRawBytes (new byte[startingOffset + Math.max (0, recordType.getSize ())]);
    setInitialValues ();
    setBytes (bytes);
  }
  public DynamicRecord (IAnyDynamicRecordType recordType, IRecordAttributes recordAttributes,
                        int startingOffset, int alignmentOffset) {
    // This allocates no buffer and writes no initial values. checkBytes uses it and installs the
    // bytes itself.
    super (recordAttributes, startingOffset, alignmentOffset);
    recordType_ = recordType;
  }
  /**
   *  @return new attributes of the class the record type asks for
   */
  static IRecordAttributes newAttributes (IAnyDynamicRecordType recordType) {
    Class c = recordType.getRecordAttributesClass ();
    try {
      // An interface here means no concrete class was asked for, so BasicRecordAttributes is used.
      if (!c.isInterface ()) {
        return (IRecordAttributes) c.getDeclaredConstructor ().newInstance ();
      }
    }
    catch (Exception ex) {
      // Any failure becomes IllegalArgumentException with the class name, such as a class with no
      // no-arg constructor or one that is not IRecordAttributes (the cast is inside the try).
      throw new IllegalArgumentException (c.getName ());
    }
    return new BasicRecordAttributes ();
  }
  /**
   *  @return true when bytes are long enough for this record and its fields hold their constant
   *  values
   */
  public boolean checkBytes (byte[] bytes) {
    if (bytes == null) {
      return false;
    }
    // A negative, variable size skips the length check. With startingOffset 4 and size 12, at
    // least 16 bytes are needed.
    if (recordType_.getSize () >= 0 && bytes.length < startingOffset_ + recordType_.getSize ()) {
      return false;
    }
    // Variable length record types pass on length alone; no constant values are checked.
    if (getRecordKind () == 2) {
      return true;
    }
    // A scratch record receives the bytes directly through setRawBytes, so this record's own
    // buffer is not touched.
    DynamicRecord rec = new DynamicRecord (recordType_, recordAttributes_, startingOffset_, alignmentOffset_);
    rec.setRawBytes (bytes);
    IFieldEnumeration e = recordType_.fields ();
    while (e.hasMoreFields ()) {
      if (!e.nextField ().checkConstantValue (rec, 0)) {
        return false;
      }
    }
    return true;
  }
  private IAnyField field (String name) {
    // Only top-level names are found, and an unknown name throws instead of returning null.
    IAnyField f = recordType_.getField (name);
    if (f == null) {
      throw new RecordFieldNotFoundException (name);
    }
    return f;
  }
  public IAnyField getField (String[] path) {
    // locate runs without its bounds branch here and the offset is discarded, so only the field is
    // returned.
    return (IAnyField) locate (path, false)[0];
  }
  /**
   *  @return the field a path names and the offset of its parent
   */
  private Object[] locate (String[] path, boolean checkBounds) {
    // The offset adds up the relative offsets of enclosing fields plus element offsets, but not
    // the last field's own offset. For {"CompArray","0","ArrayInner"} with CompArray at 8 and
    // elements of 20 bytes, index 0 gives 8 and index 2 gives 48.
    IAnyDynamicRecordType type = recordType_;
    int offset = 0;
    IAnyField f = null;
    for (int i = 0; i < path.length; i++) {
      f = type.getField (path[i]);
      if (f == null) {
        throw new RecordFieldNotFoundException (path[i]);
      }
      if (i == path.length - 1) {
        break;
      }
      offset += f.getRelativeOffset ();
      IAnyType t = f.getType ();
      if (t instanceof IArrayType) {
        IArrayType at = (IArrayType) t;
        int[] dims = at.getDimensions ();
        int[] index = new int[dims.length];
        for (int k = 0; k < dims.length; k++) {
          // One path element per dimension is consumed as an index. A non-numeric index throws
          // NumberFormatException.
          index[k] = Integer.parseInt (path[++i]);
        }
        int size = at.getBaseType ().getSize ();
        if (checkBounds) {
          // The unchecked branch folds the indices row-major. For dims {3,4} and index {1,2}, o =
          // (0*3+1)*4+2 = 6, and the offset grows by 6 times the element size.
          offset += RowMajorArrayType.getElementOffset (index, dims, size);
        }
        else {
          int o = 0;
          for (int k = 0; k < dims.length; k++) {
            o = o * dims[k] + index[k];
          }
          offset += o * size;
        }
        t = at.getBaseType ();
      }
      if (!(t instanceof IAnyDynamicRecordType)) {
        // A name that follows a field which is neither a record nor an array of records cannot be
        // resolved, so the exception names that next element.
        throw new RecordFieldNotFoundException (path[i + 1]);
      }
      type = (IAnyDynamicRecordType) t;
    }
    return new Object[] { f, Integer.valueOf (offset) };
  }
  public Object getArray (String[] path, Class componentType) {
    Object[] fo = locate (path, true);
    // The array field gets the parent offset and adds its own relative offset.
    return ((IArrayField) fo[0]).getArray (this, ((Integer) fo[1]).intValue (), componentType);
  }
  public byte getByte (String name, int index) {
    // The single-name forms address top-level fields, so the parent offset is 0.
    return ((IArrayField) field (name)).getByte (this, 0, index);
  }
  public Object getObject (String name, int index) {
    return ((IArrayField) field (name)).getObject (this, 0, index);
  }
  public Object getObject (String[] path, int index) {
    Object[] fo = locate (path, true);
    return ((IArrayField) fo[0]).getObject (this, ((Integer) fo[1]).intValue (), index);
  }
  /**
   *  @return the first value of the possible value set key of field name
   */
  public Object getPossibleValue (String name, String key) {
    // The cast to Field throws ClassCastException for other IAnyField implementations.
    return ((Field) field (name)).getPossibleValue (key);
  }
  public Object[] getPossibleValues (String name, String key) {
    return ((Field) field (name)).getPossibleValues (key);
  }
  /**
   *  Kind 2 for a variable length record type; otherwise 0, 3 with variable length nested
   *  records, 4 with variable size array dimension fields, 5 with both.
   */
  public int getRecordKind () {
    if (recordType_ == null) {
      return 0;
    }
    if (recordType_ instanceof IVariableLengthRecordType) {
      return 2;
    }
    // found[0] marks a variable length nested record, found[1] a variable size array dimension
    // field. A nested variable length record alone gives 3, and both give 5.
    int[] found = new int[2];
    scan (recordType_, found);
    return found[0] == 0 ? (found[1] == 0 ? 0 : 4) : (found[1] == 0 ? 3 : 5);
  }
  private static void scan (IAnyDynamicRecordType type, int[] found) {
    IFieldEnumeration e = type.fields ();
    while (e.hasMoreFields ()) {
      IAnyField f = e.nextField ();
      IAnyType t = f.getType ();
      // Flags only ever change from 0 to 1, and the scan does not descend into a variable length
      // nested record.
      if (f instanceof IVariableSizeArrayDimensionField) {
        found[1] = 1;
      }
      if (t instanceof IArrayType) {
        t = ((IArrayType) t).getBaseType ();
      }
      if (t instanceof IVariableLengthRecordType) {
        found[0] = 1;
      }
      else if (t instanceof IAnyDynamicRecordType) {
        scan ((IAnyDynamicRecordType) t, found);
      }
    }
  }
  public IRecordType getRecordType () {
    return recordType_;
  }
  public int getSize () {
    int size = recordType_ == null ? 0 : recordType_.getSize ();
    if (size < 0) {
      // For a variable size, the buffer length past startingOffset is used: 30 bytes with
      // startingOffset 4 give 26.
      size = bytes_ == null ? 0 : bytes_.length - startingOffset_;
    }
    return size;
  }
  public boolean isPossibleValue (String name, String key, Object value) {
    return ((Field) field (name)).isPossibleValue (key, value);
  }
  /**
   *  Prints each field as "name: value", nested records indented below their name.
   */
  public void printTo (PrintStream out) {
    printFields (out, "");
  }
  private void printFields (PrintStream out, String indent) {
    IFieldEnumeration e = recordType_.fields ();
    while (e.hasMoreFields ()) {
      IAnyField f = e.nextField ();
      Object value;
      try {
        value = f.getObject (this, 0);
      }
      catch (RecordException ex) {
        // A RecordException is printed in place of the value, so one failing field does not stop
        // the listing. Other exceptions propagate.
        value = ex;
      }
      printValue (out, indent, f.getName (), value);
    }
  }
  private static void printValue (PrintStream out, String indent, String name, Object value) {
    if (value instanceof DynamicRecord) {
      out.println (indent + name + ":");
      ((DynamicRecord) value).printFields (out, indent + "  ");
    }
    else if (value != null && value.getClass ().isArray ()) {
      int n = Array.getLength (value);
      // Arrays of records or nested arrays print one entry per element, named like Arr[0][1].
      // Other arrays print on one line as {1, 2, 3}.
      if (n > 0 && (Array.get (value, 0) instanceof DynamicRecord || Array.get (value, 0).getClass ().isArray ())) {
        for (int i = 0; i < n; i++) {
          printValue (out, indent, name + "[" + i + "]", Array.get (value, i));
        }
      }
      else {
        StringBuffer buf = new StringBuffer ("{");
        for (int i = 0; i < n; i++) {
          buf.append (i == 0 ? "" : ", ").append (Array.get (value, i));
        }
        out.println (indent + name + ": " + buf.append ("}"));
      }
    }
    else {
      out.println (indent + name + ": " + value);
    }
  }
  public void setArray (String name, Object value, Class componentType) {
    // A single name becomes a one-element path, so it goes through locate with its bounds branch.
    setArray (new String[] { name }, value, componentType);
  }
  public void setArray (String[] path, Object value, Class componentType) {
    Object[] fo = locate (path, true);
    ((IArrayField) fo[0]).setArray (this, ((Integer) fo[1]).intValue (), value, componentType);
  }
  /**
   *  Sets every field to its initial value.
   */
  public void setInitialValues () {
    IFieldEnumeration e = recordType_.fields ();
    while (e.hasMoreFields ()) {
      // Offset 0 addresses top-level fields, and AnyType.setInitialValue skips null initial
      // values.
      e.nextField ().setInitialValue (this, 0);
    }
  }
  public void setRecordType (IRecordType recordType) {
    // Other record types are refused, and the buffer is not resized to the new type.
    if (!(recordType instanceof IAnyDynamicRecordType)) {
      throw new IllegalArgumentException ();
    }
    recordType_ = (IAnyDynamicRecordType) recordType;
  }
  /**
   *  A new value of a variable size array dimension field resizes its arrays.
   */
  private void changed (IAnyField f) {
    if (f instanceof IVariableSizeArrayDimensionField) {
      // The current buffer is passed back through setBytes only when a dimension field changes;
      // other fields skip it.
      setBytes (bytes_);
    }
  }
  public java.math.BigDecimal getBigDecimal (String[] path) {
    // The path getters pass the parent offset from locate, which the field adds its own offset to.
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getBigDecimal (this, ((Integer) fo[1]).intValue ());
  }
  public void setBigDecimal (String name, java.math.BigDecimal value) {
    IAnyField f = field (name);
    // The name setters write the top-level field at offset 0 and then call changed.
    f.setBigDecimal (this, 0, value);
    changed (f);
  }
  public void setBigDecimal (String[] path, java.math.BigDecimal value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setBigDecimal (this, ((Integer) fo[1]).intValue (), value);
    // The located field is passed to changed, so a dimension field inside a nested record also
    // re-applies the buffer.
    changed ((IAnyField) fo[0]);
  }
  public boolean getBoolean (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getBoolean (this, ((Integer) fo[1]).intValue ());
  }
  public void setBoolean (String name, boolean value) {
    IAnyField f = field (name);
    f.setBoolean (this, 0, value);
    changed (f);
  }
  public void setBoolean (String[] path, boolean value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setBoolean (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public byte getByte (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getByte (this, ((Integer) fo[1]).intValue ());
  }
  public void setByte (String name, byte value) {
    IAnyField f = field (name);
    f.setByte (this, 0, value);
    changed (f);
  }
  public void setByte (String[] path, byte value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setByte (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public char getChar (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getChar (this, ((Integer) fo[1]).intValue ());
  }
  public void setChar (String name, char value) {
    IAnyField f = field (name);
    f.setChar (this, 0, value);
    changed (f);
  }
  public void setChar (String[] path, char value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setChar (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public double getDouble (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getDouble (this, ((Integer) fo[1]).intValue ());
  }
  public void setDouble (String name, double value) {
    IAnyField f = field (name);
    f.setDouble (this, 0, value);
    changed (f);
  }
  public void setDouble (String[] path, double value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setDouble (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public float getFloat (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getFloat (this, ((Integer) fo[1]).intValue ());
  }
  public void setFloat (String name, float value) {
    IAnyField f = field (name);
    f.setFloat (this, 0, value);
    changed (f);
  }
  public void setFloat (String[] path, float value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setFloat (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public int getInt (String[] path) {
    Object[] fo = locate (path, true);
    // This fails with RecordConversionUnsupportedException when the field's type does not support
    // int.
    return ((IAnyField) fo[0]).getInt (this, ((Integer) fo[1]).intValue ());
  }
  public void setInt (String name, int value) {
    IAnyField f = field (name);
    f.setInt (this, 0, value);
    changed (f);
  }
  public void setInt (String[] path, int value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setInt (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public long getLong (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getLong (this, ((Integer) fo[1]).intValue ());
  }
  public void setLong (String name, long value) {
    IAnyField f = field (name);
    f.setLong (this, 0, value);
    changed (f);
  }
  public void setLong (String[] path, long value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setLong (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public Object getObject (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getObject (this, ((Integer) fo[1]).intValue ());
  }
  public void setObject (String name, Object value) {
    IAnyField f = field (name);
    // A setter that throws skips changed, so a failed write never re-applies the buffer.
    f.setObject (this, 0, value);
    changed (f);
  }
  public void setObject (String[] path, Object value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setObject (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public short getShort (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getShort (this, ((Integer) fo[1]).intValue ());
  }
  public void setShort (String name, short value) {
    IAnyField f = field (name);
    f.setShort (this, 0, value);
    changed (f);
  }
  public void setShort (String[] path, short value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setShort (this, ((Integer) fo[1]).intValue (), value);
    changed ((IAnyField) fo[0]);
  }
  public String getString (String[] path) {
    Object[] fo = locate (path, true);
    return ((IAnyField) fo[0]).getString (this, ((Integer) fo[1]).intValue ());
  }
  public void setString (String name, String value) {
    IAnyField f = field (name);
    f.setString (this, 0, value);
    changed (f);
  }
  public void setString (String[] path, String value) {
    Object[] fo = locate (path, true);
    ((IAnyField) fo[0]).setString (this, ((Integer) fo[1]).intValue (), value);
    // As with every path setter, the field is written at its parent offset before changed runs.
    changed ((IAnyField) fo[0]);
  }
}
