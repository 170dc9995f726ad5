package com.ibm.ivj.eab.record.cobol;

import com.ibm.record.AnyFixedLengthRecordType;
import com.ibm.record.IAnyField;
import com.ibm.record.IAnyType;
import com.ibm.record.IFieldEnumeration;
import com.ibm.record.IRecord;
import com.ibm.record.RecordException;

/**
 * A COBOL group item: its fields follow each other in the order they were added. The record types
 * made from a COBOL copybook extend it.
 *
 * @see com.ibm.ivj.eab.record.cobol.CobolRecord
 */
public class CobolDynamicRecordType
    extends AnyFixedLengthRecordType
    implements CobolRecordType
{
  // The size of the record as an array element, including its trailing padding
  private int arraySize_;

  public CobolDynamicRecordType() {
    super();
  }
  public CobolDynamicRecordType(int packingHint) {
    super(packingHint);
  }
/***************************************************************
   * equals
   *
   * Compare two record types; as part of a dynamic array the element sizes must match too.
   *
   * @param obj          The object to be compared
   * @param isArray      True if this is part of a dynamic array
   *
   ***************************************************************/
  public boolean equals(java.lang.Object obj, boolean isArray) {
    if (!equals(obj))
      return false;
    if (!isArray)
      return true;
    CobolDynamicRecordType tmpObj = (CobolDynamicRecordType)obj;
    return arraySize_ == tmpObj.arraySize_ && size_ == tmpObj.size_ && packingHint_ == tmpObj.packingHint_;
  }
  public int getArraySize() {
    return arraySize_;
  }
  public Class getRecordAttributesClass() {
    return CobolRecordAttributes.class;
  }
  public IRecord newRecord() throws RecordException {
    pack(0);
    return new CobolRecord(this);
  }
  public IRecord newRecordWithBytes() throws RecordException {
    pack(0);
    return new CobolRecord(this);
  }
  public void pack(int alignmentOffset) {
    pack(alignmentOffset, true);
  }
    /**
     * Lays the fields out one after the other from the first offset that suits the record's
     * alignment; a field with an alignment hint (SYNCHRONIZED) starts on its boundary. Nested
     * COBOL types are packed at their absolute offset. With padding false the size is not
     * padded to the alignment hint, which is how nested COBOL types are packed; arraySize_ is
     * always the padded size.
     */
  public void pack(int alignmentOffset, boolean padding) {
    int alignmentHint = this.getAlignmentHint();
    int offset_ = align(0, alignmentOffset, alignmentHint);
    IFieldEnumeration enumeration = this.fields();
    while (enumeration.hasMoreFields()) {
      IAnyField field = enumeration.nextField();
      offset_ = align(offset_, alignmentOffset, fieldAlignment(field));
      field.setRelativeOffset(offset_);
      IAnyType type = field.getType();
      if (type instanceof CobolRecordType)
        ((CobolRecordType) type).pack(offset_ + alignmentOffset, false);
      else
        packType(type, offset_ + alignmentOffset);
      offset_ += field.getSize();
    }
    arraySize_ = align(offset_, 0, alignmentHint);
    size_ = padding ? arraySize_ : offset_;
  }
}
