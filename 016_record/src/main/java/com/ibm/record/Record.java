package com.ibm.record;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Works in conjunction with IRecordType and a set of
 * IRecordAttributes classes to represent instances of IRecordTypes.
 */
public abstract class Record
implements IRecord, Serializable {

  private static String copyright = "(c) Copyright Example Corp 1998, 1999.";
  /**
   * Fixed so streams written with this value still deserialize. Changing it breaks that
   * compatibility.
   */
  static final long serialVersionUID = 5674807977125621194L;

  /**
   *  Beginning of record pointer
   */
  protected int startingOffset_;
  /**
   *  Alignment Offset
   */
  protected int alignmentOffset_;
  /**
   *  Record in bytes
   */
  protected byte[] bytes_;
  /**
   *  Record attributes
   */
  protected IRecordAttributes recordAttributes_;
  /**
   *  Property change delegate object
   */
  protected transient PropertyChangeSupport changes_;
  /**
   *	A flag to disable notification of changes to bound properties.
   */
  protected boolean notificationOn_;
  /**
   * A single static lock shared by every Record instance guards the lazy creation of changes_.
   * Because changes_ is transient, it is null after deserialization and is rebuilt on the first
   * listener added.
   */
  private static byte[] resourceLock_ = new byte[1];

  /**
   *  Constructor
   */
  public Record () {
    startingOffset_ = 0;
    alignmentOffset_ = 0;
    bytes_ = null;
    recordAttributes_ = null;
    changes_ = null;
    notificationOn_ = true;
  }
  /**
   *  Constructor
   *  @param  bytes the bytes of data for this <code>Record</code>
   *  @param  recordAttributes record attributes for this <code>Record</code>
   *  @param  startingOffset offset of this <code>Record</code>
   *  @param	alignmentOffset of this <code>Record</code>
   *  @exception  IllegalArgumentException if a required set method is not
   *  of proper type to accept the argument or there is some other problem
   *  that prevents object creation, e.g. it would cause violation of a constraint
   *  @exception RecordException  something else has gone wrong with Record creation
   *  that prevents object initialization, e.g. bad field state
   */
  public Record (byte[] bytes, IRecordAttributes recordAttributes,
                 int startingOffset, int alignmentOffset) throws IllegalArgumentException
  ,RecordException {
    changes_ = null;
    notificationOn_ = true;
    // Offsets and attributes must be set before setBytes, because setBytes reads startingOffset_
    // and the record type. setInitialValues runs last, after the bytes have been parsed.
    setStartingOffset (startingOffset);
    setAlignmentOffset (alignmentOffset);
    setRecordAttributes (recordAttributes);
    setBytes (bytes);
    setInitialValues ();
  }
  /**
   *  Constructor
   *  @param  recordAttributes record attributes for this <code>Record</code>
   *  @param  startingOffset offset of this <code>Record</code>
   *  @param	alignmentOffset of this <code>Record</code>
   *  @exception  IllegalArgumentException if a required set method is not
   *  of proper type to accept the argument or there is some other problem
   *  that prevents object creation, e.g. it would cause violation of a constraint
   */
  public Record (IRecordAttributes recordAttributes,
                 int startingOffset, int alignmentOffset)
  throws IllegalArgumentException {
    changes_ = null;
    notificationOn_ = true;
    setStartingOffset (startingOffset);
    setAlignmentOffset (alignmentOffset);
    setRecordAttributes (recordAttributes);
    // Unlike the other constructor, this leaves bytes_ null and does not call setInitialValues.
    bytes_ = null;
  }
  /**
   *  Get a reference to the internal PropertyChangeSupport object, creating
   *	it if necessary.
   *	<p>
   *  @param  listener add this object as listener for  property changes
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    synchronized (resourceLock_) {   // Begin synchronized block
      if (changes_ == null) {
        changes_ = new PropertyChangeSupport (this);
      }
      changes_.addPropertyChangeListener (listener);
    }   // End synchronized block
  }
  /**
   *  Subclasses must perform a sanity check to see that all bytes
   *  are accounted for by the underlying IRecordType
   *  @param  bytes the bytes of data for this <code>Record</code>
   *	@return true if checks pass; false otherwise
   */
  public abstract boolean checkBytes (byte[] bytes);
  /**
   *  Performs a clone operation
   *  @return a copy of this <code>Record</code> with its own bytes and attributes
   */
  public Object clone () {
    try {
      Record newType = (Record) super.clone ();
      // The copy starts with no listeners. Bytes and attributes are copied, so edits to either
      // record never reach the other.
      newType.changes_ = null;
      if (bytes_ != null) {
        newType.bytes_ = new byte[bytes_.length];
        System.arraycopy (bytes_, 0, newType.bytes_, 0, bytes_.length);
      }
      if (recordAttributes_ != null) {
        newType.recordAttributes_ = (IRecordAttributes) recordAttributes_.clone ();
      }
      return newType;
    }
    catch (CloneNotSupportedException ex) {
      throw new InternalError (ex.getMessage ());
    }
  }
  /**
   *	Disable the sending of notification of property changes to listeners.  You
   *	would call this method to avoid notification when updating multiple properties
   *	based on the underlying type of this Record object.
   *	<p>
   *	To re-enable notification, call enableNotification.
   */
  protected void disableNotification() {
    notificationOn_ = false;
  }

  /**
   *  Dump the contents of a IRecord instance.
   *  @param  out   PrintStream
   *  @param  rec an IRecord to dump
   */
  public static void dumpBytes(PrintStream out, IRecord rec) {
    StringBuffer out2 = new StringBuffer();
    dumpBytes(out2, rec);
    (out != null ? out : System.out).println(out2.toString());
  }

  public static void dumpBytes(StringBuffer out, IRecord rec) {
    //
    // Allocate a buffer to hold the string representation.
    //
    byte[] recordBytes = rec.getBytes();
    int recSize = rec.getSize();
    int bytesSize = 0;
    if (recordBytes != null) {
      bytesSize = recordBytes.length;
    }
    // Rounded up to a whole 16-byte line, for example 20 to 32, and the tail is printed as "00". A
    // zero length stays 0 and prints no lines.
    int actualSize = bytesSize;
    char ascii[] = new char[16];
    while ((actualSize % 16) != 0) {
      actualSize++;
    }
    //
    // Print out the record length up top.
    //
    out.append("Record Size: " + recSize + " bytes");
    out.append("\n");
    out.append("Buffer Size: " + bytesSize + " bytes");
    out.append("\n");
    out.append("Starting Offset: " + rec.getStartingOffset());
    out.append("\n");
    out.append("Alignment Offset: " + rec.getAlignmentOffset());
    out.append("\n");
    //
    // Now print all recordAttributes
    //
    dumpRecordAttributes(out, rec.getRecordAttributes());
    //
    // Print the actual buffer byte data.
    //
    out.append("\n");
    // With no buffer, only the header and attributes are written.
    if (recordBytes == null) {
      return;
    }

    // Column index into ascii, from 0 to 15, reset after each full line.
    int l = 0;
    for (int ptr = 1; ptr <= actualSize; ptr++) {
      if (ptr > bytesSize) {
        out.append(Integer.toHexString(0));
        out.append(Integer.toHexString(0));
        ascii[l] = 0;
      }
      else {
        // Nibbles are printed separately so every byte gives exactly two hex digits. For example,
        // 0xA5 gives "a" and "5", and 0x0A gives "0a" rather than "a".
        int h = (recordBytes[ptr - 1] & 0xF0) >> 4;
        int r = recordBytes[ptr - 1] & 0x0F;
        out.append(Integer.toHexString(h));
        out.append(Integer.toHexString(r));
        ascii[l] = (char) recordBytes[ptr - 1];
      }
      // A space follows every 4 bytes, and after every 16 the character column is appended.
      if ((ptr % 4) == 0) {
        out.append(" ");
      }
      if ((ptr % 16) == 0) {
        out.append(" |");
        for (int i = 0; i < 16; i++) {
          // Only characters Java treats as identifier-ignorable, such as NUL or DEL, print as '.'.
          // All others, including line breaks, are appended as they are.
          if (Character.isIdentifierIgnorable(ascii[i])) {
            out.append(".");
          }
          else {
            out.append(ascii[i]);
          }
        }
        out.append("|");
        out.append("\n");
        l = 0;
      }
      else {
        l++;
      }
    }
    out.append("\n");
  }
  /**
   *  Dump the contents of a IRecordAttributes instance.
   *  @param  out     PrintStream
   *  @param  recordAttributes IRecordAttributes to dump
   */
  public static void dumpRecordAttributes(PrintStream out,
                                          IRecordAttributes recordAttributes) {
    StringBuffer out2 = new StringBuffer();
    dumpRecordAttributes(out2, recordAttributes);
    (out != null ? out : System.out).println(out2.toString());
  }
  /**
   *  Dump the contents of a IRecordAttributes instance.
   *  @param  out     StringBuffer
   *  @param  recordAttributes IRecordAttributes to dump
   */
  public static void dumpRecordAttributes(StringBuffer out,
                                          IRecordAttributes recordAttributes) {
    if (recordAttributes == null) {
      return ;
    }
    java.beans.BeanInfo byInfo;
    try {
      byInfo = java.beans.Introspector.getBeanInfo (recordAttributes.getClass ());
    }
    catch (java.beans.IntrospectionException ex) {
      return ;
    }
    java.beans.PropertyDescriptor[] pds = byInfo.getPropertyDescriptors ();
    if (pds == null) {
      return ;
    }
    for (int i = 0; i < pds.length; i++) {
      java.lang.reflect.Method getter = pds[i].getReadMethod ();
      // The "class" property inherited from Object is skipped. The label drops the "get" or "is"
      // prefix, so "getLength" becomes "Length".
      String nextName = getter.getName ();
      if (nextName.equals ("getClass")) {
        continue;
      }
      nextName = nextName.substring (nextName.startsWith ("is") ? 2 : 3);
      out.append (nextName + ": ");
      try {
        // A null argument array invokes the getter with no arguments. If the call fails, an empty
        // value is written.
        out.append (getter.invoke (recordAttributes, null));
        out.append ("\n");
      }
      catch (Exception ex) {
        out.append ("\n");
      }
    }
  }
  /**
   *	Enable the sending of notification of property changes to listeners.
   */
  protected void enableNotification() {
    notificationOn_ = true;
  }
  /**
   *  Indicates whether some other <code>Object</code> is "equal to" this one.
   */
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Record)) {
      return false;
    }
    Record tmpRec = (Record) obj;
    if (this.startingOffset_ != tmpRec.startingOffset_) {
      return false;
    }
    if (this.alignmentOffset_ != tmpRec.alignmentOffset_) {
      return false;
    }
    // Exactly one side being null means the records are unequal. Listeners and notification state
    // are not compared.
    if ((this.bytes_ == null) ^ (tmpRec.bytes_ == null)) {
      return false;
    }
    if (this.bytes_ != null) {
      if (this.bytes_.length != tmpRec.bytes_.length) {
        return false;
      }
      for (int i = 0; i < this.bytes_.length; i++) {
        if (this.bytes_[i] != tmpRec.bytes_[i]) {
          return false;
        }
      }
    }
    if ((this.recordAttributes_ == null) ^ (tmpRec.recordAttributes_ == null)) {
      return false;
    }
    // Both attributes null, with offsets and bytes already matching, counts as equal.
    if (this.recordAttributes_ == null) {
      return true;
    }
    if (this.recordAttributes_.equals (tmpRec.recordAttributes_) == false) {
      return false;
    }
    return true;
  }

  /**
   * Walks nested records depth-first, adding relative offsets. A nested record at 8 inside one at
   * 4 lands at 12. Fixed-length records are only descended into; variable-length ones copy their
   * current bytes into bytes_ at the summed offset.
   */
  private void flushByteCache(INestedRecordField nestedField,
                              int parentOffset) {
    IAnyDynamicRecordType rType = (IAnyDynamicRecordType)nestedField.getType();
    if (rType instanceof IVariableLengthRecordType == false) {
      //
      // Not a variable length field, so it is safe to initiate a flush against
      // it... except if it includes variable length sub-fields
      //
      IFieldEnumeration allFields = rType.fields();
      while (allFields.hasMoreFields()) {
        IAnyField frec = allFields.nextField();
        if (frec instanceof INestedRecordField) {
          flushByteCache((INestedRecordField) frec, parentOffset + frec.getRelativeOffset());
        }
      }
      return;
    }

    byte[] bbuffer = nestedField.getBytes(this);
    // bytes_ must already cover parentOffset plus the nested length, or arraycopy throws
    // IndexOutOfBoundsException.
    System.arraycopy(bbuffer, 0, bytes_, parentOffset, bbuffer.length);
  }

  /**
   *  Get alignment offset
   *  @return alignment offset
   */
  public int getAlignmentOffset () {
    return alignmentOffset_;
  }
  /**
   *  Flush cached (unpacked) bytes of data to a contiguous destination
   *  and return.
   *  @return the bytes of data for this <code>Record</code>
   */
  public byte[] getBytes () {
    // Kind 2 rebuilds the whole buffer from its fields, and kind 3 only refreshes variable-length
    // nested records in place. Any other kind returns bytes_ unchanged.
    switch (this.getRecordKind()) {
      case 2:
        //
        // Get the vector of bytes... the packaging will be handled
        // by the call to IAnyDynamicRecordType.
        //
        Vector byteVector = new Vector();
        IFieldEnumeration allFields = ((IAnyDynamicRecordType)this.getRecordType()).fields();
        while (allFields.hasMoreFields()) {
          IAnyField frec = allFields.nextField();
          byte[] bar = frec.getBytes(this);
          byteVector.addElement(bar);
        }
        //
        // Calculate the physical length
        //
        int physLength = this.startingOffset_;
        Enumeration elemBytes = byteVector.elements();
        while (elemBytes.hasMoreElements()) {
          byte[] eBytes = (byte[]) elemBytes.nextElement();
          physLength += eBytes.length;
        }
        int currentOffset = this.startingOffset_;
        //
        // Only (re)allocate bytes_ if they do not yet exist or if
        // the size is not exactly correct.  This can happen
        // if there have been variable length arrays or records.
        //
        if (bytes_ == null || bytes_.length != physLength) {
          bytes_ = new byte[physLength];
        }
        //
        // For each new byte sub-array, parcel them into place
        //
        elemBytes = byteVector.elements();
        while (elemBytes.hasMoreElements()) {
          byte[] eBytes = (byte[]) elemBytes.nextElement();
          System.arraycopy(eBytes, 0, bytes_, currentOffset, eBytes.length);
          currentOffset += eBytes.length;
        }
        //
        // The type should be aware of any packaging it requires.  In particular,
        // the natural alignment utilities should have been performed on the
        // RecordType at this point.
        //
        bytes_ = ((IAnyDynamicRecordType) this.getRecordType()).packageBytes(this, bytes_);
      break;
      case 3:
        physLength = this.startingOffset_;
        IAnyDynamicRecordType rType = (IAnyDynamicRecordType)this.getRecordType();
        allFields = rType.fields();
        while (allFields.hasMoreFields()) {
          IAnyField frec = allFields.nextField();
          if (frec instanceof INestedRecordField) {
            flushByteCache((INestedRecordField)frec, frec.getRelativeOffset());
          }
        }
      break;
    }
    return bytes_;
  }
  /**
   *  Get bytes of data for this <code>Record</code>
   *  @return the bytes of data for this <code>Record</code>
   */
  public byte[] getRawBytes () {
    return bytes_;
  }
  /**
   *  Get record attributes
   *  @return recordAttributes for this <code>Record</code>
   */
  public IRecordAttributes getRecordAttributes () {
    return recordAttributes_;
  }
  /**
   *  Get record type
   *  @return the record type of this <code>Record</code>
   */
  public abstract IRecordType getRecordType ();
  /**
   *  Get the size as reported by the underlying type.
   *  @return the size of this <code>Record</code>
   */
  public abstract int getSize ();
  /**
   *  Get starting offset
   *  @return offset of this <code>Record</code>
   */
  public int getStartingOffset () {
    return startingOffset_;
  }
  /**
   *	Remove bindings created by calling addPropertyChange.
   *  @param  listener remove this object as listener for  property changes
   */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    synchronized (resourceLock_) {   // Begin synchronized block
      if (changes_ == null) {
        return;
      }
      changes_.removePropertyChangeListener (listener);
    }   // End synchronized block
  }
  /**
   *  Set alignment offset
   *  @param  alignmentOffset offset of this <code>Record</code>
   */
  public void setAlignmentOffset (int alignmentOffset)
          throws IllegalArgumentException {
    if (alignmentOffset < 0) {
      throw new IllegalArgumentException (Integer.toString (alignmentOffset));
    }

    alignmentOffset_ = alignmentOffset;
  }
  /**
   *  Update to a given array of bytes for this record
   *  @param  bytes the bytes of data for this <code>Record</code>
   */
  public void setBytes (byte[] bytes) {
    // The old array is kept only as the "old" value of the change event.
    byte[] oldBytes = bytes_;
    this.bytes_ = bytes;
    int currentOffset = 0;
    switch (this.getRecordKind()) {
      case 2:

        TypeData typeData = ((IAnyDynamicRecordType) this.getRecordType()).
                              retrieveBytes(this, this.bytes_, this.startingOffset_);
        bytes = typeData.bytes_;

        currentOffset = 0;
        IFieldEnumeration typeFields = ((IAnyDynamicRecordType) this.getRecordType()).fields();
        while (typeFields.hasMoreFields()) {
          IAnyField frec = typeFields.nextField();
          //
          // The value returned by setBytes tells us how much was consumed.
          //
          currentOffset += frec.setBytes(this, bytes, currentOffset);
        }
      break;
      case 3:
        IFieldEnumeration allFields = ((IAnyDynamicRecordType) this.getRecordType()).fields();
        while (allFields.hasMoreFields()) {
          IAnyField frec = allFields.nextField();
          if (frec instanceof INestedRecordField) {
            // Nested records read at their relative offset in the caller's array, not at one
            // accumulated from earlier fields.
            frec.setBytes(this, bytes, frec.getRelativeOffset());
          }
        }
      break;
      case 4:
        // Kinds 4 and 5 re-derive variable array sizes from the data now held.
        this.setVarSizeArrayDimensions((IAnyDynamicRecordType)this.getRecordType(),
                                       new String[0]);
      break;
      case 5:
        this.setVarSizeArrayDimensions((IAnyDynamicRecordType)this.getRecordType(),
                                       new String[0]);
        IFieldEnumeration flds = ((IAnyDynamicRecordType) this.getRecordType()).fields();
        while (flds.hasMoreFields()) {
          IAnyField frec = flds.nextField();
          if (frec instanceof INestedRecordField) {
            frec.setBytes(this, bytes, frec.getRelativeOffset());
          }
        }
      break;
    }
    // No event is sent without listeners or while notification is off. PropertyChangeSupport also
    // drops the event when the same array instance is passed again.
    if (changes_ != null && notificationOn_) {
      changes_.firePropertyChange ("bytes", oldBytes, this.bytes_);
    }
  }
  /**
   *  Each implementation of Record must initialize itself to a state
   *  where its getBytes() method provides a default the underlying
   *  definition, e.g. if all values have DEFAULT_ attributes,
   *  getBytes() should result in a valid value for the record/field.
   *  It is also valid for a Record implementation to retain its
   *  data in unpacked fields.  Record.getBytes is responsible for
   *  actual repacking and reencoding activity.
   */
  public abstract void setInitialValues()
                                             throws RecordConversionFailureException
  ,RecordConversionUnsupportedException;
  /**
   *	Replace the raw bytes without any conversion or change notification.
   *	The passed in bytes must already be valid for this record.
   */
  public void setRawBytes (byte[] bytes) {
    // Performs no field parsing, no dimension update and no change event.
    this.bytes_ = bytes;
  }
  /**
   *  Set record attributes
   *  @param  recordAttributes for this <code>Record</code>
   *  @exception  IllegalArgumentException if a required set method is not
   *  of proper type to accept the argument or there is some other problem
   *  that prevents object creation, e.g. it would cause violation of a constraint
   */
  public void setRecordAttributes (IRecordAttributes recordAttributes)
          throws IllegalArgumentException {
    if (recordAttributes == null) {
      throw new IllegalArgumentException ();
    }
    // The attribute class is checked only for dynamic records whose type is already set. Otherwise
    // any non-null attributes are accepted.
    if (this instanceof IDynamicRecord) {
      if (this.getRecordType () != null) {
        IAnyDynamicRecordType recType = (IAnyDynamicRecordType) this.getRecordType ();
        Class validAttributeClass = recType.getRecordAttributesClass ();
        if (validAttributeClass.isInstance (recordAttributes) == false) {
          throw new IllegalArgumentException ();
        }
      }
    }
    recordAttributes_ = recordAttributes;
  }
  /**
   *  Store a record type which is consistent with the current recordAttributes.
   *  The format of the bytes_, if any, is not specified by this call.  The
   *  caller will subsequently call setBytes() or must otherwise also ensure
   *  that the data in this record is valid.
   *  @param  recordType for this <code>Record</code>
   *  @exception  IllegalArgumentException if a required set method is not
   *  of proper type to accept the argument or there is some other problem
   *  that prevents object creation, e.g. it would cause violation of a constraint
   */
  public abstract void setRecordType (IRecordType recordType)
          throws IllegalArgumentException;
  /**
   *  Set starting offset
   *  @param  startingOffset offset of this <code>Record</code>
   */
  public void setStartingOffset (int startingOffset) {
    if (startingOffset < 0) {
      throw new IllegalArgumentException (Integer.toString (startingOffset));
    }

    startingOffset_ = startingOffset;
  }

  /**
   * sfieldName is the path to the current record, so {"outer","count"} names count inside outer
   * for getInt and getField.
   */
  private void setVarSizeArrayDimensions(IAnyDynamicRecordType recType,
                                         String[] sfieldName) {
    IFieldEnumeration flds = recType.fields();
    while (flds.hasMoreFields()) {
      IAnyField frec = flds.nextField();
      // A fresh array per field keeps sibling paths from sharing storage.
      String[] fieldName = new String[sfieldName.length + 1];
      System.arraycopy(sfieldName, 0, fieldName, 0, sfieldName.length);
      fieldName[sfieldName.length] = frec.getName();

      if (frec instanceof INestedRecordField || frec instanceof IOverlayField) {
        setVarSizeArrayDimensions((IAnyDynamicRecordType) frec.getType(), fieldName);
      }
      else {
        if (frec instanceof IVariableSizeArrayDimensionField) {
          IVariableSizeArrayDimensionField vsizefield = (IVariableSizeArrayDimensionField) frec;
          IDynamicRecord rec = (IDynamicRecord) this;
          int newSize = rec.getInt(fieldName);
          // With maximum size 0, the stored initial-value object is removed around
          // setInitialValue(this, 0) and then put back unchanged.
          if (vsizefield.getMaximumArraySize() == 0) {
            Object dobj = vsizefield.getInitialValue();
            if (dobj != null) {
              vsizefield.setInitialValue(null);
            }
            vsizefield.setInitialValue(this, 0);
            if (dobj != null) {
              vsizefield.setInitialValue(dobj);
            }
          }
          //
          // Instantly bind all arrays counted by this dimension field
          //
          Vector vars = vsizefield.getArrayFieldNames();
          // Every array counted by this field gets the single dimension newSize. The record type
          // is then repacked with the alignment offset after each such field.
          int[] sizes = new int[1];
          sizes[0] = newSize;
          Enumeration elems = vars.elements();
          while (elems.hasMoreElements()) {
            String[] arrayField = (String[]) elems.nextElement();
            IArrayField ifield = (IArrayField) rec.getField(arrayField);
            IArrayType itype = (IArrayType) ifield.getType();
            itype.setDimensions(sizes);
          }
          ((IAnyDynamicRecordType) this.getRecordType()).pack(getAlignmentOffset());
        }
      }
    }
  }
}
