package com.ibm.record;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A record type built from named fields. The fields keep the order they were added in; pack
 * gives each its offset.
 */
public abstract class AnyDynamicRecordType extends AnyComposedType implements IAnyDynamicRecordType {
  static final long serialVersionUID = 1L;

  /**
   *  name -> field
   */
  protected Hashtable dict_ = new Hashtable ();
  /**
   *  the fields in order
   */
  protected Vector fields_ = new Vector ();
  protected int size_;

  public AnyDynamicRecordType () {
    super ();
  }
  public AnyDynamicRecordType (int packingHint) {
    super (packingHint);
  }
  public void addField (IAnyField field) {
    insertField (field, fields_.size ());
  }
  public void addFieldAfter (IAnyField field, String afterFieldName) {
    IAnyField after = (IAnyField) dict_.get (afterFieldName);
    if (after == null) {
      throw new RecordFieldNotFoundException (afterFieldName);
    }
    insertField (field, fields_.indexOf (after) + 1);
  }
  public void addFieldAsFirst (IAnyField field) {
    insertField (field, 0);
  }
  private void insertField (IAnyField field, int index) {
    if (field.getName () == null) {
      throw new RecordFieldTypeNotValidException ();
    }
    if (dict_.containsKey (field.getName ())) {
      throw new RecordFieldNameAlreadyExistsException (field.getName ());
    }
    dict_.put (field.getName (), field);
    fields_.insertElementAt (field, index);
    pack (0);
  }
  public boolean checkConstantValue (IRecord record, int offset, Object constantValue) {
    IFieldEnumeration e = fields ();
    while (e.hasMoreFields ()) {
      if (!e.nextField ().checkConstantValue (record, offset - record.getStartingOffset ())) {
        return false;
      }
    }
    return true;
  }
  public Object clone () {
    AnyDynamicRecordType newType = (AnyDynamicRecordType) super.clone ();
    newType.dict_ = new Hashtable ();
    newType.fields_ = new Vector ();
    for (int i = 0; i < fields_.size (); i++) {
      IAnyField f = (IAnyField) ((IAnyField) fields_.elementAt (i)).clone ();
      newType.dict_.put (f.getName (), f);
      newType.fields_.addElement (f);
    }
    return newType;
  }
  public boolean equals (Object obj) {
    return super.equals (obj) && fields_.equals (((AnyDynamicRecordType) obj).fields_);
  }
  public IFieldEnumeration fields () {
    final Object[] all = fields_.toArray ();
    return new IFieldEnumeration () {
      int next_ = 0;
      public boolean hasMoreFields () {
        return next_ < all.length;
      }
      public IAnyField nextField () {
        return (IAnyField) all[next_++];
      }
    };
  }
  /**
   *  @return the largest alignment of the fields, at most the packing hint
   */
  public int getAlignmentHint () {
    int hint = 1;
    for (int i = 0; i < fields_.size (); i++) {
      IAnyType t = ((IAnyField) fields_.elementAt (i)).getType ();
      if (t instanceof IFixedLengthType) {
        hint = Math.max (hint, ((IFixedLengthType) t).getAlignmentHint ());
      }
    }
    return packingHint_ > 0 ? Math.min (hint, packingHint_) : hint;
  }
  public IAnyField getField (String name) {
    return (IAnyField) dict_.get (name);
  }
  /**
   *  @return a record of this type over the bytes of a nested record held in a field cache
   */
  public Object getObject (IRecord record, byte[] bytes) {
    DynamicRecord rec = new DynamicRecord (this, record.getRecordAttributes (), 0, record.getAlignmentOffset ());
    rec.setRawBytes (bytes);
    return rec;
  }
  /**
   *  @return a record of this type that shares the bytes of record, starting at offset
   */
  public Object getObject (IRecord record, int offset) {
    DynamicRecord rec = new DynamicRecord (this, record.getRecordAttributes (), offset, record.getAlignmentOffset ());
    rec.setRawBytes (record.getBytes ());
    return rec;
  }
  public Class getRecordAttributesClass () {
    return IRecordAttributes.class;
  }
  public int getSize () {
    return size_;
  }
  /**
   *  @return a record of this type with no bytes
   */
  public IRecord newRecord () {
    return new DynamicRecord (this, DynamicRecord.newAttributes (this), 0, 0);
  }
  /**
   *  @return a record of this type with zeroed bytes and the fields' initial values
   */
  public IRecord newRecordWithBytes () {
    return new DynamicRecord (this);
  }
  /**
   *  Lays the fields out one after the other, packing nested composed types first.
   */
  public void pack (int alignmentOffset) {
    int offset = 0;
    for (int i = 0; i < fields_.size (); i++) {
      IAnyField f = (IAnyField) fields_.elementAt (i);
      packType (f.getType (), alignmentOffset + offset);
      f.setRelativeOffset (offset);
      if (f.getSize () > 0) {
        offset += f.getSize ();
      }
    }
    size_ = offset;
  }
  protected static void packType (IAnyType type, int alignmentOffset) {
    if (type instanceof IAnyDynamicRecordType) {
      ((IAnyDynamicRecordType) type).pack (alignmentOffset);
    }
    else if (type instanceof IFixedLengthComposedType) {
      ((IFixedLengthComposedType) type).pack (alignmentOffset);
    }
  }
  /**
   *  Sets the fields' initial values, then copies initialValue (a record) over them.
   */
  public void setInitialValue (IRecord record, int offset, Object initialValue) {
    IFieldEnumeration e = fields ();
    while (e.hasMoreFields ()) {
      e.nextField ().setInitialValue (record, offset - record.getStartingOffset ());
    }
    if (initialValue != null) {
      setObject (record, offset, initialValue);
    }
  }
  /**
   *  @return the bytes of value, a record of this type
   */
  public byte[] setObject (IRecord record, Object value) {
    if (!(value instanceof IRecord)) {
      throw new RecordConversionUnsupportedException (value == null ? null : value.getClass ().getName ());
    }
    IRecord rec = (IRecord) value;
    byte[] all = rec.getBytes ();
    int size = Math.max (0, Math.min (rec.getSize (), all.length - rec.getStartingOffset ()));
    if (rec.getSize () < 0) {
      size = all.length - rec.getStartingOffset ();
    }
    byte[] bytes = new byte[size];
    System.arraycopy (all, rec.getStartingOffset (), bytes, 0, size);
    return bytes;
  }
  /**
   *  Copies value, a record of this type, into record at offset.
   */
  public void setObject (IRecord record, int offset, Object value) {
    byte[] bytes = setObject (record, value);
    System.arraycopy (bytes, 0, record.getBytes (), offset, Math.min (bytes.length, getSize ()));
  }
}
