package com.ibm.ivj.eab.record.cobol;

import com.ibm.record.AnyComposedType;
import com.ibm.record.AnyDynamicRecordType;
import com.ibm.record.AnyFixedLengthRecordType;
import com.ibm.record.IAnyField;
import com.ibm.record.IAnyType;
import com.ibm.record.IByteBuffer;
import com.ibm.record.IFieldEnumeration;
import com.ibm.record.IFixedLengthComposedType;
import com.ibm.record.IRecord;
import com.ibm.record.IRecordAttributes;
import com.ibm.record.OverlayType;
import com.ibm.record.Record;
import com.ibm.record.RecordConversionFailureException;
import com.ibm.record.RecordConversionUnsupportedException;
import com.ibm.record.RecordException;

/**
 *
 * This Object represents a type of OverlayType for Cobol
 *
 * @see com.ibm.record.IOverlayType
 * @see com.ibm.record.AnyFixedLengthRecordType
 *
 */

public class CobolOverlayType
    extends OverlayType
    implements CobolRecordType
{
  private static String copyrights = "(c) Copyright Example Company 1998.";

  // The size of the array elements including padding
  private int arraySize_;
/***************************************************************
   * CobolOverlayType constructor
   *
   * Default constructor.  This constructor initializes the size to 0.
   *
   ***************************************************************/
   public CobolOverlayType(){
     super();
     size_ = 0;
   }
/***************************************************************
   * CobolOverlayType
   *
   * This constructor allows the developer to provide the packing hint.
   *
   ***************************************************************/
   public CobolOverlayType (int packingHint){
       super(packingHint);
       size_ =0;
   }
/***************************************************************
   * equals
   *
   * Override the object.equals() method to determine if two objects are the same
   *
   ***************************************************************/
  public boolean equals(java.lang.Object obj) {
    if (!super.equals(obj)) {
      return(false);
    }
    else if (!(obj instanceof CobolOverlayType)) {
      return(false);
    }

    return(true);
  }

/***************************************************************
   * equals
   *
   * Compare two object to see if they are the same object.
   *
   * @param obj          The object to be compared
   * @param isArray      True if this is part of a dynamic array
   *
   ***************************************************************/
  public boolean equals(java.lang.Object obj, boolean isArray) {
      // Unlike equals(Object), the array form compares arraySize_, the hints and size_ directly.
      if(!isArray)
          return equals(obj);
      // now start comparing if this is part of a dynamic array
    if(obj == null)
      return(false);
    if(this == obj)
      return(true);
    if(!(obj instanceof CobolOverlayType))
      return false;
    CobolOverlayType tmpObj = (CobolOverlayType)obj;
    if(arraySize_ != tmpObj.arraySize_)
      return false;
    if(getAlignmentHint() != tmpObj.getAlignmentHint())
      return false;
    if(packingHint_ != tmpObj.packingHint_)
      return false;
    if(size_ != tmpObj.size_)
      return false;
    // Both dictionaries null, or both empty, counts as equal. A null or empty one against a filled
    // one does not.
    if(!((dict_ == null) ^ (tmpObj.dict_ == null))){
      if(dict_ == null)
        return true;
      if(!(dict_.isEmpty() ^ tmpObj.dict_.isEmpty())){
        if(dict_.isEmpty())
           return true;
           if(dict_.size() == tmpObj.dict_.size()){
             IFieldEnumeration myFields = null;
             IFieldEnumeration objFields = null;
             myFields = this.fields();
             objFields = tmpObj.fields();
             // iterate through the fields to compare
             while (myFields.hasMoreFields()) {
                 IAnyField field = myFields.nextField();
                 // Fields are compared pairwise in enumeration order.
                 IAnyField objField = objFields.nextField();
                 if (!field.equals(objField))
                     return false;
             }

             return true;
           }
      }
    }
    return false;
  }
public int getArraySize() {
    return arraySize_;
  }
public Object getObject(IRecord record, int fieldOffset) throws RecordConversionUnsupportedException, RecordConversionFailureException{
		IRecordAttributes recAttr = null;
		try	{
			  // The bytes are copied, so writes to the returned record do not reach the source
			  // buffer.
			  recAttr = (IRecordAttributes)record.getRecordAttributes().clone(); 
			  // The source alignment plus the field offset makes pack lay out the overlay as it
			  // sits inside the source record.
			  int alignment = record.getAlignmentOffset() + fieldOffset;
			  CobolRecord returnRecord = (CobolRecord)newRecord( recAttr, 0, alignment);
			  int length = getSize();
			  byte[] bytes = new byte[length];
			  System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, bytes, 0, length);
			  ((Record)returnRecord).setBytes(bytes);
			  return returnRecord;
		} catch(Exception e)	{
			throw new RecordConversionFailureException();
		}
	}
   static Class cobolRecordAttributesClass; 
/**
 * Returns the record attributes class used by COBOL records, loading it on first use.
 */
public Class getRecordAttributesClass() {
    
    // Cached after the first lookup. Concurrent first calls may each run Class.forName before the
    // cache is set.
    Class c = cobolRecordAttributesClass; 
    if ( c == null ) {
	try{
	    c = Class.forName("com.ibm.ivj.eab.record.cobol.CobolRecordAttributes");	    
	} catch (java.lang.ClassNotFoundException cnfe){
	    // Rethrown as an Error so callers need not declare ClassNotFoundException.
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
	cobolRecordAttributesClass = c;
    }
    return c; 
}
public IRecord newRecord() throws RecordException {
	// Packing before construction gives the record current field offsets and size.
	pack(0);
		return new CobolRecord(this);
}
public IRecord newRecord(IRecordAttributes aAttrs, int startingOffset,  int alignmentOffset) throws RecordException {
	pack(alignmentOffset);
		return new CobolRecord(this, aAttrs,startingOffset,alignmentOffset);
}
public IRecord newRecordWithBytes() throws RecordException{
	pack(0);
	IRecord record=new CobolRecord(this);
	// The size is read after pack, so the zero-filled buffer matches the packed layout.
	int size=record.getSize();
	byte[] bytes=new byte[size];
	((IByteBuffer)record).setBytes(bytes);
	return(record);
}
public IRecord newRecordWithBytes(IRecordAttributes aAttrs, int startingOffset, int alignmentOffset) throws RecordException{
	pack(alignmentOffset);
	IRecord record=new CobolRecord(this,aAttrs,startingOffset,alignmentOffset);
	int size=record.getSize();
	byte[] bytes=new byte[size];
	((IByteBuffer)record).setBytes(bytes);
	return(record);
}
    /**
     * Lays every field at the same start offset, since an overlay's fields overlap, and stores the
     * padded element size in arraySize_. A packing hint of 0 leaves the alignment hint alone.
     * Example: alignmentOffset 6, alignment hint 4 and packing hint 8 give
     * hint 4 and a start of 2. A largest field of 5 then gives 7, which is padded to 8.
     */
    public void pack(int alignmentOffset)
{
	int offset_ = 0;
	int alignmentHint = this.getAlignmentHint();
  	int hint = packingHint_ > 0 ? Math.min(alignmentHint, packingHint_) : alignmentHint;
  	while((alignmentOffset+offset_)%hint!=0){
    	offset_++;
  	}
  	IFieldEnumeration enumeration = this.fields();
  	while (enumeration.hasMoreFields()) {
    	IAnyField field = enumeration.nextField();
    	field.setRelativeOffset(offset_);
    	IAnyType type =field.getType();
    	if(type instanceof IFixedLengthComposedType){
		// Nested COBOL types are packed at their absolute offset, so their own alignment matches
		// the enclosing record.
		if(type instanceof CobolRecordType){
			((CobolRecordType)type).pack(offset_+alignmentOffset,false);
		}
		}
		// size_ is not reset first, so it ends as the largest of its earlier value and every field
		// size.
		size_ = Math.max(size_, field.getSize());
	}
	offset_+=size_;
	while(offset_%alignmentHint!=0){
		offset_++;
	}	
	arraySize_ = offset_;
}

    /**
     * Same layout as pack(int), but the result goes to size_ and includes the leading offset. With
     * padding false the trailing pad to the alignment hint is skipped, which is how nested COBOL
     * types are packed.
     */
    public void pack(int alignmentOffset, boolean padding)
    // Don't pad the record when the second argument is set to false.
    {
        int offset_ = 0;
        int alignmentHint = this.getAlignmentHint();
        int hint = packingHint_ > 0 ? Math.min(alignmentHint, packingHint_) : alignmentHint;
        while ((alignmentOffset + offset_) % hint != 0)
        {
            offset_++;
        }
        size_ = 0;
        IFieldEnumeration enumeration = this.fields();
        while (enumeration.hasMoreFields())
        {
            IAnyField field = enumeration.nextField();
            field.setRelativeOffset(offset_);
            IAnyType type = field.getType();
            if (type instanceof IFixedLengthComposedType)
            {
                if (type instanceof CobolRecordType)
                {
                    ((CobolRecordType) type).pack(offset_ + alignmentOffset, false);
                }
            }
            size_ = Math.max(size_, field.getSize());
        }
        offset_ += size_;
        if (padding){
          while(offset_%alignmentHint!=0){
             offset_++;
          }
         }
        size_ = offset_;
    }
}
