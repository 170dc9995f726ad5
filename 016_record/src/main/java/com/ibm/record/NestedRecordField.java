package com.ibm.record;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * NestedRecordField represents a nested record field type defined in a flat data format.
 */
public class NestedRecordField extends AnyField 
                               implements INestedRecordField, Serializable {
  
  private static String copyright =
      "(c) Copyright Sample Vendor 1998, 1999.";
  /**
   * Keep this value unchanged so that previously serialized instances still deserialize.
   */
  static final long serialVersionUID = -1356340806655987342L;    
  protected IAnyDynamicRecordType fieldType_;
  
  
  private NestedRecordField () {
    fieldType_ = null;
  }
  
  /**
   * Constructs a new line-item field with a type and no name.  
   * @param   type The IRecord subtype of this field. 
   * @exception RecordFieldTypeNotValidException  If type is not a
   *                valid field type for NestedRecordField.
   */
  public NestedRecordField(IAnyDynamicRecordType type) throws RecordFieldTypeNotValidException {
    setType(type);
  }
  
  /**
   * Constructs a new line-item field with a type and name.  
   * @param   type The IRecord subtype of this field. 
   * @param   name The name of this field. 
   * @exception RecordFieldTypeNotValidException  If type is not a
   *                valid field type for NestedRecordField.
   */
  public NestedRecordField(IAnyDynamicRecordType type, String name) throws RecordFieldTypeNotValidException {
    super(name);
    setType(type);
  }  
  
  /**
   * Check that the constant values of the nested fields
   * are valid in the passed in record.
   * @return boolean true  All nested fields pass the check.
   *                 false Otherwise.               
   */
  public boolean checkConstantValue(IRecord targetRecord, int parentOffset) {
	// Iterate through the nested record to check the constant values of each field
	IFieldEnumeration fieldEnum = fieldType_.fields();
	IAnyField currField = null;
	boolean result = true;
	while (fieldEnum.hasMoreFields()) {
		currField = fieldEnum.nextField();
		// Child offsets are relative to this field, so this field's offset is added to the
		// parent's. The check stops at the first child that fails.
		result = currField.checkConstantValue(targetRecord, parentOffset + this.relativeOffset_ );
		if (result == false) {
			return false;
		}
	}
	return true;
  }

  /**
   * Returns the clone of this field.
   * Will have the same name, type, offsets, readonly flag, and optional
   * value stored. However, the new field will have no associated type 
   * or change listeners.
   * @return copy of this field, with no listeners.
   */
  public Object clone() {
    NestedRecordField newType = (NestedRecordField)super.clone();
    if (fieldType_ != null)
      newType.fieldType_ = (IAnyDynamicRecordType)fieldType_.clone();
    return newType;
  }
  
  /**
   * Compares this field to the passed in object for equality.
   */
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (obj instanceof NestedRecordField == false)
      return false;
    if (super.equals(obj) == false)
      return false;
    NestedRecordField tmpField = (NestedRecordField)obj;
    
    if (fieldKind_ != tmpField.fieldKind_)
      return false;
    // True when exactly one type is null. Two null types count as equal once the kind and
    // superclass checks pass.
    if ((fieldType_ == null) ^ (tmpField.fieldType_ == null))
      return false;
    if (fieldType_ == null)
      return true;
    if (fieldType_.equals(tmpField.fieldType_) == false)
      return false;
    return true;
  }
  
  
  /**
   * @return The bytes of this field as a byte array.
   */
  public byte [] getBytes(IRecord targetRecord) {
    // Record kinds 0 and 1 produce no bytes for this field.
    if ((targetRecord.getRecordKind() == 1) ||
        (targetRecord.getRecordKind() == 0)) {
      return null;  // no bytes are produced for these record kinds
    }
    Vector bufferVec = new Vector();	// to hold field value
    int size = 0;
    
    // step 1. get all field values
    IFieldEnumeration e = ((IAnyDynamicRecordType)this.getType()).fields();
    IAnyField currField = null;
    while (e.hasMoreFields()) {
        currField = e.nextField();
        bufferVec.addElement(currField.getBytes(targetRecord));
    }
    
    // step 2. copy them into the return byte[]
    byte [] fieldBytes = (byte [])null;
    // Field kind 0 is set only for fixed-length record types. Other kinds concatenate the child
    // bytes in order. Children of 3 and 5 bytes give 8 bytes, with the second child starting at
    // offset 3.
    if (this.getFieldKind() != 0) {  // not fixed length
      // returned bytes is as "long as" it needs to be
      int offset;
      Enumeration ee = bufferVec.elements();
      while (ee.hasMoreElements()) {
        byte [] buf = (byte[])ee.nextElement();
        size += buf.length;
      }
      fieldBytes = new byte[size];
      offset = 0;
      ee = bufferVec.elements();
      while (ee.hasMoreElements()) {
        byte [] buf = (byte[])ee.nextElement();
        System.arraycopy(buf, 0 , fieldBytes, offset, buf.length);
        offset += buf.length;
      }
    }
    else {
      // returned bytes are the same length as this field expects
      fieldBytes = new byte[this.getSize()];
      // iterate through these two vectors in parallel
      Enumeration ee = bufferVec.elements();
      IFieldEnumeration ie = ((IAnyDynamicRecordType)this.getType()).fields();
      while (ee.hasMoreElements() && ie.hasMoreFields()) {
        byte [] buf = (byte[])ee.nextElement();
        IAnyField af = ie.nextField();
        if (buf != null) {
          System.arraycopy(buf, 0, fieldBytes, af.getRelativeOffset(), buf.length);
        }
      }
    }
	  
    // step 3. use that to translate to parent record format
    fieldBytes = this.getType().packageBytes(targetRecord, fieldBytes);
    return fieldBytes;
  }
  
  
  /**
   * Get the value of this field as an object.
   */
  public Object getObject(IRecord targetRecord, int parentOffset)
        throws RecordConversionFailureException, 
                    RecordConversionUnsupportedException {
    if (this.cacheValues(targetRecord)) {
      return fieldType_.getObject(targetRecord, byteCache_);
    }
    // else
    // - don't cache or caching failed
    int offset = this.relativeOffset_ +
                        parentOffset + targetRecord.getStartingOffset();
    return ((IFixedLengthType)fieldType_).getObject(targetRecord, offset);
  }

  
  /**
   * The physical size of this field, as given by its type.
   * @return The physical size of this field.
   */
  public int getSize() {
    return fieldType_.getSize();
  }
  
  
  /**
   * @return The type of this field.
   */
  public IAnyType getType() {
    return fieldType_;
  }
  
  
  /**
   * @return boolean false The nested type has no fields.
   *                 true  Otherwise.               
   */
  public boolean hasInitialValue() {
	IFieldEnumeration fieldEnum = fieldType_.fields();
	// The result depends only on the type having at least one field.
	if (!fieldEnum.hasMoreFields()) {
		return false;
	}
	IAnyField currField = fieldEnum.nextField();
	currField.hasInitialValue();
	return true;  
  }
  
  /**
   *  Set the bytes of this field.
   * @return int bytes used for this field
   */  
  public int setBytes(IRecord record, byte [] byteArray, int currentOffset) {  
    int offset = currentOffset;
    int numBytesUsed = 0;
    
    // Kinds 0 and 1 parse nothing and only report the size. Kind 2 reports the byte count actually
    // consumed. Kind 3 always reports getSize.
    switch (record.getRecordKind()) {
      case 0:
      case 1:
        numBytesUsed = this.getSize();
        break;
      case 2:
        TypeData td = this.getType().retrieveBytes(record, byteArray, currentOffset);
        numBytesUsed = td.numBytesUsed_;
        offset = 0;
        IFieldEnumeration e = ((IAnyDynamicRecordType)this.getType()).fields();
        IAnyField currField = null;
        while (e.hasMoreFields()) {
          currField = e.nextField();
          if (this.getFieldKind() == 0) {  // fixed length
            // Fixed-length children are read at their own relative offsets. The running offset is
            // used for position only in the variable-length branch.
            offset += currField.setBytes(record, td.bytes_, currField.getRelativeOffset());
          }
          else {  // must be variable length
            // in this case, don't want to give the field the rest of the raw data
            // it might be for other fields!
            offset += currField.setBytes(record, td.bytes_, offset);
          }
        }
        break;
      case 3:
        numBytesUsed = this.getSize();
        td = this.getType().retrieveBytes(record, byteArray, currentOffset);
        offset = 0;
        e = ((IAnyDynamicRecordType)this.getType()).fields();
        currField = null;
        while (e.hasMoreFields()) {
          currField = e.nextField();
          // Fixed-length, non-nested children are skipped by their size. Nested children are still
          // passed down so that their own fields are set.
          if (this.fieldKind_ == 0 && !(currField instanceof INestedRecordField)) {
            // fixed length and not nested: skip over the field
            offset += currField.getSize();
          }
          else {
            offset += currField.setBytes(record, td.bytes_, offset);
          }
        }
        break;
    }
    return numBytesUsed; 
  }
 
  /**
   * Set this field to its initial value.
   */
  public void setInitialValue(IRecord targetRecord, int parentOffset)
      throws RecordConversionFailureException,
             RecordConversionUnsupportedException  {
	// Set the initial value of every nested field.
	IFieldEnumeration fieldEnum = fieldType_.fields();
	IAnyField currField = null;
    while (fieldEnum.hasMoreFields()) {
    	currField = fieldEnum.nextField();
    	// Children get the parent offset plus this field's offset, matching checkConstantValue.
    	currField.setInitialValue(targetRecord, parentOffset + this.relativeOffset_ );
    }
  }

  /**
   * Set the object at the location pointed to by the field offset
   * into the record which has its byte offset passed in.
   * Checks to see if the field is readonly before updating the record value.
   * @return void
   */
  public void setObject(IRecord targetRecord, int parentOffset, Object value)
        throws RecordConversionFailureException, 
                    RecordConversionUnsupportedException {
                      
    // check constraints
    if (this.isReadOnly()) {
      // read only fields cannot be set
      throw new RecordConversionUnsupportedException();
    }
                      
    if (this.cacheValues(targetRecord)) {
      byteCache_ = fieldType_.setObject(targetRecord, value);
    }
    else {
        // no caching
        int offset = this.relativeOffset_ +
                        parentOffset + targetRecord.getStartingOffset();
        ((IFixedLengthType)fieldType_).setObject(targetRecord, offset, value);
    }
  }
  
  
  /**
   * Set the type of this field. This is a convenience fn that will set any necessary
   * bits of data depending on the type of the passed in type. For example, will set the 
   * field kind and the initial and constant values.
   * @param type The type to be set as the new type for this field.
   */
  public void setType(IAnyType type) throws RecordFieldTypeNotValidException {
    // Only dynamic record types that are not overlays are accepted. The exception names the
    // rejected class.
    if ( (type instanceof IAnyDynamicRecordType) == false || 
         (type instanceof IOverlayType) == true)
      throw new RecordFieldTypeNotValidException(type.getClass().getName());
    
    // The old type is kept so that the "type" change event can report it.
    IAnyType oldType = fieldType_;
    this.fieldType_ = (IAnyDynamicRecordType)type;
    
	// Kind 0 means a fixed-length record type, 2 a variable-length type with a fixed size, and 1
	// any other type. Any type that is not fixed-length must be an IVariableLengthRecordType.
	if (fieldType_ instanceof IFixedLengthRecordType) {
      this.setFieldKind(0);  // fixed length
    }
    else if (((IVariableLengthRecordType)fieldType_).hasFixedSize()) {
      this.setFieldKind(2);
    }
    else {
      this.setFieldKind(1);
    }
    
    // set initial value
    this.setInitialValue(null);
  
    // set constant value
    this.setConstantValue(null);
  
    // set type
    if (this.changes_ != null)
      this.changes_.firePropertyChange("type", oldType, this.fieldType_);
  }
}
