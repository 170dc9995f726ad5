/*
 * Holds a COBOL-layout record in a byte buffer and lets callers change its data-format attributes:
 * code page, compiler, floating-point format, machine, endian and integer endian. These attributes
 * live in one shared CobolRecordAttributes object. Each public setter checks the new value's
 * range. Once the record is initialized, the setter first calls convertRecord so the existing
 * bytes are rewritten, and only then stores the new attribute. convertRecord walks the record
 * type's fields, recursing into nested record and array types, and hands each atomic field to
 * convertValue or convertArrayValues. Those read a value under the current attribute, switch the
 * shared attribute to the new value, write the value back so its bytes follow the new format, then
 * put the old attribute back so the setter's final store is the lasting change.
 */
package com.ibm.ivj.eab.record.cobol;

import com.ibm.record.AnyDynamicRecordType;
import com.ibm.record.DynamicRecord;
import com.ibm.record.IAnyField;
import com.ibm.record.IAnyFixedLengthRecordType;
import com.ibm.record.IAnyType;
import com.ibm.record.IArrayField;
import com.ibm.record.IFieldEnumeration;
import com.ibm.record.IFixedLengthComposedType;
import com.ibm.record.IRecordAttributes;
import com.ibm.record.Record;
import com.ibm.record.RecordConversionFailureException;
import com.ibm.record.RecordConversionUnsupportedException;
import com.ibm.record.RecordException;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * Holds instances of a Cobol Record Type.
 * A Dynamic Record that uses attributes of an underlying
 * Cobol machine to make conversions between Cobol and various other Java
 * platforms.  On the Java side, 'standard' Java data types are used to hold
 * the primitive values of the fields in this record.
 */

public class CobolRecord extends DynamicRecord implements Serializable {
    private static String copyrights = "(c) Copyright IBM Corporation 1998.";

    /**
     * Set true only by initialized(), which setInitialValues calls; while it is false the setters
     * store a new attribute without rewriting the buffer, so existing bytes are afterwards read
     * under the new format.
     */
    protected boolean initialized_ = false;

    /**
     * Selectors passed to convertRecord and switched on in convertValue and convertArrayValues to
     * choose which single attribute a conversion changes; the six values 0 to 5 must stay distinct
     * for those switches.
     */
    protected final static short CODEPAGE_TYPE = 0;
    protected final static short COMPILER_TYPE = 1;
    protected final static short FLOATINGPOINT_TYPE = 2;
    protected final static short MACHINE_TYPE = 3;
    protected final static short REMOTEENDIAN_TYPE = 4;
    protected final static short REMOTEINTENDIAN_TYPE = 5;

/**
 * CobolRecord default constructor.
 */ 
protected CobolRecord() {
	super();
	// Starts with code page "037" and zero for the five numeric attributes; initialized_ stays
	// false, so no setter rewrites data until setInitialValues runs.
	setRecordAttributes(new CobolRecordAttributes("037",0,0,0,0,0));
}


/** 
 * CobolRecord constructor.
 */
public CobolRecord(IAnyFixedLengthRecordType cobolRecordType) {
	super(cobolRecordType);
	// The default attributes are set before setInitialValues is called, so they are already in
	// place when the initial values are written; that call also marks the record initialized, so
	// later setter calls rewrite the data.
	setRecordAttributes(new CobolRecordAttributes("037",0,0,0,0,0));
	// the initial values are written again in the attributes the record keeps
	setInitialValues();
}


/**
 * CobolRecord constructor.
 */
public CobolRecord(IAnyFixedLengthRecordType cobolRecordType, byte fixedBuffer[]) {
	super(cobolRecordType,fixedBuffer);
	// setInitialValues is not called here, so initialized_ stays false and a later setter changes
	// only the stored attribute; the given buffer's bytes are then read under that new attribute
	// rather than converted.
	setRecordAttributes(new CobolRecordAttributes("037",0,0,0,0,0));
}


/**
 * CobolRecord constructor.
 */
public CobolRecord(IAnyFixedLengthRecordType cobolRecordType, byte fixedBuffer[], IRecordAttributes attributes, int fixedBufferStartingOffset, int linearTransformOffset) throws IllegalArgumentException, RecordException {
	// The caller supplies the attributes instead of the defaults; initialized_ stays false until
	// setInitialValues is called.
	super(cobolRecordType, fixedBuffer, attributes, fixedBufferStartingOffset, linearTransformOffset);
}


/**
 * CobolRecord constructor.
 */
public CobolRecord(IAnyFixedLengthRecordType cobolRecordType,  IRecordAttributes attributes, int fixedBufferStartingOffset, int linearTransformOffset) throws IllegalArgumentException, RecordException {
	// Same as the constructor above but without a buffer argument; initialized_ stays false here
	// as well.
	super(cobolRecordType, attributes, fixedBufferStartingOffset, linearTransformOffset);
}


/**
 * convertArrayValues method
 */
private void convertArrayValues(IArrayField field, IAnyType type, int attributeOffset, int occurs, short attribute, String newCodePage, int newAttributeValue) throws RecordException {

    // Rewrites the first occurs elements of an array whose elements are atomic COBOL values, one
    // element at a time: read under the current attribute, switch the attribute, write back,
    // restore. An occurs of zero does nothing, and a type whose convert flag for the selected
    // attribute is false, or whose Java equivalent type has no case, is left unchanged.
    int i;
    String value;
    short ctShort,mShort;
    int ctInt,mInt;
    long ctLong,mLong;
    float mFloat;
    double ctDouble,mDouble;
    
    switch(attribute) {
      case CODEPAGE_TYPE:
        // Text elements are read as Strings and written back under the new code page; restoring
        // the old page inside the loop makes the next read decode with the page that element's
        // bytes are still in.
        if (((CobolType)type).convertCodePage()) {

            String oldCodePage = ((CobolRecordAttributes)recordAttributes_).getCodePage();
            for (i=0;i<occurs;i++) {
                value = (String)field.getObject(this,attributeOffset,i);
                ((CobolRecordAttributes)recordAttributes_).setCodePage(newCodePage);
                field.setObject(this,attributeOffset,i,value); 
                ((CobolRecordAttributes)recordAttributes_).setCodePage(oldCodePage);
            }                                 
        }   
        break;   
      case COMPILER_TYPE:
        if (((CobolType)type).convertCompiler()) {

            int oldCompilerType = ((CobolRecordAttributes)recordAttributes_).getCompiler();
            // The Java equivalent type picks the accessor pair: 3 uses short, 4 int, 5 long and 7
            // double; any other value, including 6, is skipped for a compiler change.
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                
                case 3:
                    for (i=0;i<occurs;i++) {
                        ctShort = field.getShort(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setCompiler(newAttributeValue);
                        field.setShort(this,attributeOffset,i,ctShort);
                        ((CobolRecordAttributes)recordAttributes_).setCompiler(oldCompilerType);
                    }
                    break;

                case 4:
                    for (i=0;i<occurs;i++) {
                        ctInt = field.getInt(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setCompiler(newAttributeValue);
                        field.setInt(this,attributeOffset,i,ctInt);
                        ((CobolRecordAttributes)recordAttributes_).setCompiler(oldCompilerType);
                    }
                    break;

                case 5:
                    for (i=0;i<occurs;i++) {
                        ctLong = field.getLong(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setCompiler(newAttributeValue);
                        field.setLong(this,attributeOffset,i,ctLong);
                        ((CobolRecordAttributes)recordAttributes_).setCompiler(oldCompilerType);
                    }
                    break;

                case 7:
                    for (i=0;i<occurs;i++) {
                        ctDouble = field.getDouble(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setCompiler(newAttributeValue);
                        field.setDouble(this,attributeOffset,i,ctDouble);
                        ((CobolRecordAttributes)recordAttributes_).setCompiler(oldCompilerType);
                    }
                    break;

                default: // do nothing
                    break;
            }
        }
        break;
      case FLOATINGPOINT_TYPE:
        if (((CobolType)type).convertFloatingPoint()) {
            int oldFloatingPointFormat = ((CobolRecordAttributes)recordAttributes_).getFloatingPointFormat();
            // Only float (6) and double (7) values are rewritten when the floating-point format
            // changes.
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                case 6:
                    for (i=0;i<occurs;i++) {
                        mFloat = field.getFloat(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setFloatingPointFormat(newAttributeValue);
                        field.setFloat(this,attributeOffset,i,mFloat);
                        ((CobolRecordAttributes)recordAttributes_).setFloatingPointFormat(oldFloatingPointFormat);
                    }
                    break;
                case 7:
                    for (i=0;i<occurs;i++) {
                        mDouble = field.getDouble(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setFloatingPointFormat(newAttributeValue);
                        field.setDouble(this,attributeOffset,i,mDouble);
                        ((CobolRecordAttributes)recordAttributes_).setFloatingPointFormat(oldFloatingPointFormat);
                    }
                   break;
                default: // do nothing
                    break;
            }
        } 
        
        break;
      case MACHINE_TYPE:
        if (((CobolType)type).convertMachine()) {

            int oldMachineType = ((CobolRecordAttributes)recordAttributes_).getMachine();
            // Uses the same accessor mapping as the compiler case: short, int, long and double
            // values are rewritten, float values are not.
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                case 3:
                    for (i=0;i<occurs;i++) {
                        mShort = field.getShort(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setMachine(newAttributeValue);
                        field.setShort(this,attributeOffset,i,mShort);
                        ((CobolRecordAttributes)recordAttributes_).setMachine(oldMachineType);
                    }
                    break;

                case 4:
                    for (i=0;i<occurs;i++) {
                        mInt = field.getInt(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setMachine(newAttributeValue);
                        field.setInt(this,attributeOffset,i,mInt);
                        ((CobolRecordAttributes)recordAttributes_).setMachine(oldMachineType);
                    }
                    break;

                case 5:
                    for (i=0;i<occurs;i++) {
                        mLong = field.getLong(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setMachine(newAttributeValue);
                        field.setLong(this,attributeOffset,i,mLong);
                        ((CobolRecordAttributes)recordAttributes_).setMachine(oldMachineType);
                    }
                    break;

                case 7:
                    for (i=0;i<occurs;i++) {
                        mDouble = field.getDouble(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setMachine(newAttributeValue);
                        field.setDouble(this,attributeOffset,i,mDouble);
                        ((CobolRecordAttributes)recordAttributes_).setMachine(oldMachineType);
                    }
                    break;
                    
                 default: // do nothing
                    break;
					
            }
        }
        break;
      case REMOTEENDIAN_TYPE:
        if (((CobolType)type).convertEndian()) {
            float reFloat;
            double reDouble;
            long reLong;
            int reInt;
            short reShort;

            int oldEndianType = ((CobolRecordAttributes)recordAttributes_).getEndian();
            // Endian conversion covers all five numeric cases, 3 through 7, including float.
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                case 3:
                    for (i=0;i<occurs;i++) {
                        reShort = field.getShort(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                        field.setShort(this,attributeOffset,i,reShort);
                        ((CobolRecordAttributes)recordAttributes_).setEndian((short)oldEndianType);
                    }
                    break;

                case 4:
                    for (i=0;i<occurs;i++) {
                        reInt = field.getInt(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                        field.setInt(this,attributeOffset,i,reInt);
                        ((CobolRecordAttributes)recordAttributes_).setEndian((short)oldEndianType);
                    }
                    break;

                case 5:
                    for (i=0;i<occurs;i++) {
                        reLong = field.getLong(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                        field.setLong(this,attributeOffset,i,reLong);
                        ((CobolRecordAttributes)recordAttributes_).setEndian((short)oldEndianType);
                    }
                    break;

                case 6:
                    for (i=0;i<occurs;i++) {
                        reFloat = field.getFloat(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                        field.setFloat(this,attributeOffset,i,reFloat);
                        ((CobolRecordAttributes)recordAttributes_).setEndian((short)oldEndianType);
                    }
                    break;
                    
                case 7:
                    for (i=0;i<occurs;i++) {
                        reDouble = field.getDouble(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                        field.setDouble(this,attributeOffset,i,reDouble);
                        ((CobolRecordAttributes)recordAttributes_).setEndian((short)oldEndianType);
                    }
                    break;

                 default: // do nothing
					break;

            }
        }
        break;                                       
      case REMOTEINTENDIAN_TYPE:
        if (((CobolType)type).convertIntEndian()) {
            int reInt;
            short reShort;

            int oldIntEndianType = ((CobolRecordAttributes)recordAttributes_).getRemoteIntEndian();
            // Integer endian applies only to short (3) and int (4) values; long, float and double
            // elements are left alone.
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                 case 3:
                    for (i=0;i<occurs;i++) {
                        reShort = field.getShort(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setRemoteIntEndian(newAttributeValue);
                        field.setShort(this,attributeOffset,i,reShort);
                        ((CobolRecordAttributes)recordAttributes_).setRemoteIntEndian(oldIntEndianType);
                   }
                    break;


                case 4:
                    for (i=0;i<occurs;i++) {
                        reInt = field.getInt(this,attributeOffset,i);
                        ((CobolRecordAttributes)recordAttributes_).setRemoteIntEndian(newAttributeValue);
                        field.setInt(this,attributeOffset,i,reInt);
                        ((CobolRecordAttributes)recordAttributes_).setRemoteIntEndian(oldIntEndianType);
                   }
                    break;

                default: // do nothing
                    break;
            }
        }    
        break;                                       
    }               
    
}
/**
 * convertRecord method for a nested record type whose fields start at
 * the given offset.
 */
private void convertRecord(CobolDynamicRecordType type,int attributeOffset, short attribute, String newCodePage, int newAttributeValue)throws RecordException {

  // Walks a nested record type whose fields begin at attributeOffset in this record and sends each
  // field where its type leads. Nested records recurse with their absolute start, record arrays go
  // element by element, arrays of atomic values go to convertArrayValues, and atomic fields go to
  // convertValue.
  int offset=0;
  IAnyField field;
  IAnyType fieldType;
  // The type is cast to AnyDynamicRecordType to reach fields(), so the type passed in must be one.
  IFieldEnumeration enumeration = ((AnyDynamicRecordType)type).fields();
  while (enumeration.hasMoreFields()) {
    field = enumeration.nextField();
    fieldType = field.getType();
    // The field's absolute position is the nested record's start plus its offset inside that
    // record; a field 6 bytes into a record starting at 40 lands at 46.
    offset = attributeOffset+field.getRelativeOffset();

	if (fieldType instanceof IFixedLengthComposedType) {
		if (fieldType instanceof CobolDynamicRecordType) {

			convertRecord((CobolDynamicRecordType)fieldType,offset, attribute, newCodePage,newAttributeValue);	
	
		}
        else if (fieldType instanceof CobolArrayType) {

            int [] occurs;
            IAnyType baseType;
            // Only the first dimension is walked, with occurs[0] as the element count, so
            // getDimensions must return at least one entry.
            occurs = ((CobolArrayType)fieldType).getDimensions();
            
            baseType = ((CobolArrayType)fieldType).getBaseType();

            if (baseType instanceof CobolType) {
                convertArrayValues((IArrayField)field,baseType, attributeOffset, occurs[0], attribute, newCodePage, newAttributeValue);
            }
            else if (baseType instanceof CobolDynamicRecordType) {

                int thisOffset = 0,totalOffset = 0;
                // Record elements sit back to back, so element i starts size times i past the
                // array's start; with 20-byte elements at offset 8, element 2 starts at 48.
                thisOffset = ((CobolDynamicRecordType)baseType).getSize();

                for (int i=0;i<occurs[0];i++) {
                    totalOffset = offset+(thisOffset * i);
                    convertRecord((CobolDynamicRecordType)baseType, totalOffset,attribute,newCodePage,newAttributeValue);
                }
            }   
        }
        else if (fieldType instanceof CobolOverlayType) {
        }
    }
	else {
        // convert the value for atomic types
		convertValue(field, fieldType, attributeOffset, attribute, newCodePage,newAttributeValue);
	}

  };

};
/**
 * convertRecord method for Record.
 */
private void convertRecord(short attribute, String newCodePage, int newAttributeValue)throws RecordException {

	// Entry point used by every setter. It enumerates the top-level fields of recordType_ and
	// dispatches them the same way as the nested overload. Each field's relative offset serves as
	// the start for nested records and record arrays.
	int offset=0;
    IAnyField field;
    IAnyType fieldType;
    IFieldEnumeration enumeration = recordType_.fields();
	while (enumeration.hasMoreFields()) {
        field = enumeration.nextField();
        fieldType = field.getType();
        offset = field.getRelativeOffset();

		if (fieldType instanceof IFixedLengthComposedType) {
			if (fieldType instanceof CobolDynamicRecordType) {
				convertRecord((CobolDynamicRecordType)fieldType,offset, attribute, newCodePage, newAttributeValue);	
			}
            else if (fieldType instanceof CobolArrayType) {


                int [] occurs;
                IAnyType baseType;
                occurs = ((CobolArrayType)fieldType).getDimensions();
           
                baseType = ((CobolArrayType)fieldType).getBaseType();

                if (baseType instanceof CobolType) { 

                    // Arrays of atomic values at the top level are converted with offset 0 and
                    // occurs[0] elements.
                    convertArrayValues((IArrayField)field,baseType, 0, occurs[0], attribute, newCodePage, newAttributeValue);
                }
                else if (baseType instanceof CobolDynamicRecordType) {

                    int thisOffset = 0,totalOffset = 0;
                    thisOffset = ((CobolDynamicRecordType)baseType).getSize();

                    for (int i=0;i<occurs[0];i++) {
                        totalOffset = offset+(thisOffset * i);
                        convertRecord((CobolDynamicRecordType)baseType, totalOffset,attribute,newCodePage,newAttributeValue);
                    }
                }   
         
            }
            else if (fieldType instanceof CobolOverlayType) {
            }
        }
		else {
			// Top-level atomic fields are converted with offset 0.
			convertValue(field, fieldType, 0, attribute, newCodePage, newAttributeValue);
		}

	};

};
/**
 * convertValue method
 */
private void convertValue(IAnyField field, IAnyType type, int attributeOffset, short attribute, String newCodePage, int newAttributeValue) throws RecordException {
	
	// Rewrites one atomic field. It reads the value under the current attribute, sets the
	// attribute to the new value, writes the value back so its bytes come out in the new format,
	// then restores the old attribute. Unlike the array version, the restore happens once, after
	// the inner switch.
	String s,oldCodePage;
    short ctShort,mShort;
    int ctInt,mInt;
    long ctLong,mLong;
    float mFloat;
    double ctDouble,mDouble;
    
    switch(attribute) {
      case CODEPAGE_TYPE:

        // Text fields are read as a String and written back while the new code page is set,
        // re-encoding their bytes.
        if (((CobolType)type).convertCodePage()) {

            s = (String)field.getObject(this,attributeOffset);
            oldCodePage = ((CobolRecordAttributes)recordAttributes_).getCodePage();
            ((CobolRecordAttributes)recordAttributes_).setCodePage(newCodePage);
       
            field.setObject(this,attributeOffset,s); 

            ((CobolRecordAttributes)recordAttributes_).setCodePage(oldCodePage);
        }   
        break;   
      case COMPILER_TYPE:
        if (((CobolType)type).convertCompiler()) {

            // The old compiler value is restored after the switch whether or not a case matched,
            // so an unmatched type leaves both the field and the attribute as they were.
            int oldCompilerType = ((CobolRecordAttributes)recordAttributes_).getCompiler();
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                case 3:
                    ctShort = field.getShort(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setCompiler(newAttributeValue);
                    field.setShort(this,attributeOffset,ctShort);
                    break;

                case 4:
                    ctInt = field.getInt(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setCompiler(newAttributeValue);
                    field.setInt(this,attributeOffset,ctInt);
                    break;

                case 5:
                    ctLong = field.getLong(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setCompiler(newAttributeValue);
                    field.setLong(this,attributeOffset,ctLong);
                    break;

                 case 7:
                    ctDouble = field.getDouble(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setCompiler(newAttributeValue);
                    field.setDouble(this,attributeOffset,ctDouble);
                    break;
                default: // do nothing
					break;
            }
            ((CobolRecordAttributes)recordAttributes_).setCompiler(oldCompilerType);
        }
        break;
      case FLOATINGPOINT_TYPE:
        if (((CobolType)type).convertFloatingPoint()) {
            // Only float (6) and double (7) fields are rewritten; the old format is restored after
            // the switch.
            int oldFloatingPointFormat = ((CobolRecordAttributes)recordAttributes_).getFloatingPointFormat();
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                case 6:
                    mFloat = field.getFloat(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setFloatingPointFormat(newAttributeValue);
                    field.setFloat(this,attributeOffset,mFloat);
                    break;
                case 7:
                    mDouble = field.getDouble(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setFloatingPointFormat(newAttributeValue);
                    field.setDouble(this,attributeOffset,mDouble);
                   break;
                default: // do nothing
                    break;
            }
            ((CobolRecordAttributes)recordAttributes_).setFloatingPointFormat(oldFloatingPointFormat);
        } 
        
        break;
      case MACHINE_TYPE:
        if (((CobolType)type).convertMachine()) {
            // Short, int, long and double fields are rewritten; float fields are not, and the old
            // machine value is put back afterwards.
            int oldMachineType = ((CobolRecordAttributes)recordAttributes_).getMachine();
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                case 3:
                    mShort = field.getShort(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setMachine(newAttributeValue);
                    field.setShort(this,attributeOffset,mShort);
                    break;
                case 4:
                    mInt = field.getInt(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setMachine(newAttributeValue);
                    field.setInt(this,attributeOffset,mInt);
                    break;
                case 5:
                    mLong = field.getLong(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setMachine(newAttributeValue);
                    field.setLong(this,attributeOffset,mLong);
                    break;
                case 7:
                    mDouble = field.getDouble(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setMachine(newAttributeValue);
                    field.setDouble(this,attributeOffset,mDouble);
                    break;
                default: // do nothing
					break;
            }
            ((CobolRecordAttributes)recordAttributes_).setMachine(oldMachineType);
        }
        break;
      case REMOTEENDIAN_TYPE:
        if (((CobolType)type).convertEndian()) {
            float reFloat;
            double reDouble;
            long reLong;
            int reInt;
            short reShort;

            // All five numeric cases 3 to 7 are rewritten for an endian change, and the old endian
            // is restored afterwards.
            int oldEndianType = ((CobolRecordAttributes)recordAttributes_).getEndian();
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                case 3:
                    reShort = field.getShort(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                    field.setShort(this,attributeOffset,reShort);
                    break;

                case 4:
                    reInt = field.getInt(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                    field.setInt(this,attributeOffset,reInt);
                    break;

                case 5:
                    reLong = field.getLong(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                    field.setLong(this,attributeOffset,reLong);
                    break;

                case 6:
                    reFloat = field.getFloat(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                    field.setFloat(this,attributeOffset,reFloat);
                    break;
                case 7:
                    reDouble = field.getDouble(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setEndian(newAttributeValue);
                    field.setDouble(this,attributeOffset,reDouble);
                    break;
                default: // do nothing
					break;
            }
            ((CobolRecordAttributes)recordAttributes_).setEndian((short)oldEndianType);
        }
        break;                                       
      case REMOTEINTENDIAN_TYPE:
        if (((CobolType)type).convertIntEndian()) {
            int reInt;
            short reShort;

            // Only short and int fields change here; other numeric types fall to the default and
            // are left as they are.
            int oldIntEndianType = ((CobolRecordAttributes)recordAttributes_).getRemoteIntEndian();
            switch(((CobolType)type).getJavaEquivalentCobolType()) {
                case 3:
                    reShort = field.getShort(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setRemoteIntEndian(newAttributeValue);
                    field.setShort(this,attributeOffset,reShort);
                    break;

                case 4:
                    reInt = field.getInt(this,attributeOffset);
                    ((CobolRecordAttributes)recordAttributes_).setRemoteIntEndian(newAttributeValue);
                    field.setInt(this,attributeOffset,reInt);
                    break;

                default: // do nothing
					break;

            }
            ((CobolRecordAttributes)recordAttributes_).setRemoteIntEndian(oldIntEndianType);
        }    
        break;                                       
    }               
    
}
/**
 * getCodePage method
 */
public String getCodePage() {
    // All six getters read through recordAttributes_ cast to CobolRecordAttributes; during a
    // conversion they return the temporary new value until the old one is put back.
    return ((CobolRecordAttributes)recordAttributes_).getCodePage();
} 
/**
 * getCompiler method
 */
public int getCompiler() {
    return ((CobolRecordAttributes)recordAttributes_).getCompiler();
}
/**
 * getFloatingPointFormat method
 */
public int getFloatingPointFormat() {
    return ((CobolRecordAttributes)recordAttributes_).getFloatingPointFormat();
}
/**
 * getEndian method
 */
public int getEndian() {
    return ((CobolRecordAttributes)recordAttributes_).getEndian();
}
/**
 * getMachine method
 */
public int getMachine() {
    return ((CobolRecordAttributes)recordAttributes_).getMachine();
}
/**
 * getRemoteIntEndian method
 */
public int getRemoteIntEndian() {
    return ((CobolRecordAttributes)recordAttributes_).getRemoteIntEndian();
}
/**
 * initialized method
 */
protected void initialized() {
    // Nothing in this class clears initialized_ again, so from here on every setter that changes
    // an attribute rewrites the data as its own rules allow.
    initialized_ = true;
}
/**
 * setCodePage method
 */
public void setCodePage(String codePage) throws RecordException,IllegalArgumentException {
	// The name is checked before any data is converted, so a rejected code page throws
	// IllegalArgumentException built from message IVJC0224E and leaves the buffer and the stored
	// attribute unchanged.
	try {		
		
		// decoding a sample fails if the code page is unsupported
		byte[] b = {0x0C,0x22};
		String s = new String(b,codePage);
		
	} catch (UnsupportedEncodingException e) {
 		throw new IllegalArgumentException(CobolRecordResource.instance().getString("IVJC0224E", codePage));
	}
	// Data is rewritten only after setInitialValues has run and the name differs by equals from
	// the current one; setting the current page again skips conversion and just stores it.
	if (initialized_ && !codePage.equals(getCodePage()))
	try {
        convertRecord(CODEPAGE_TYPE,codePage,0);
    }
    catch (RecordException e)
    {
        // Any RecordException from the rewrite is rethrown as CodePageConversionException with
        // message IVJC0218E, and the final store below is skipped.
        throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0218E"));
    }
    // The new value is stored last because conversion reads each field under the old attribute;
    // storing it first would make those reads decode with the new one.
    if (recordAttributes_ != null)
     ((CobolRecordAttributes)recordAttributes_).setCodePage(codePage);
}
/**
 * setCompiler method
 */
public void setCompiler(int compilerType) throws RecordException {

    // Accepts 0 to 2; setCompiler(3), for example, throws RecordConversionUnsupportedException
    // with message IVJC0220E and the text "3" before anything changes.
    if (compilerType < 0 || compilerType > 2)
        throw new RecordConversionUnsupportedException(CobolRecordResource.instance().getString("IVJC0220E",new Integer(compilerType).toString()));

    // The code page argument is not read for this selector; the new compiler value travels in
    // newAttributeValue, and the stored value is updated only after the rewrite.
    if (initialized_ && compilerType != getCompiler())
        convertRecord(COMPILER_TYPE,"",compilerType);
    if (recordAttributes_ != null)
        ((CobolRecordAttributes)recordAttributes_).setCompiler(compilerType);
    
}   
/**
 * setFloatingPointFormat method
 */
public void setFloatingPointFormat(int floatingPointType) throws RecordException {

    // Accepts only 0 or 1, with message IVJC0244E otherwise; the rewrite touches float and double
    // fields before the new format is stored.
    if (floatingPointType < 0 || floatingPointType > 1)
        throw new RecordConversionUnsupportedException(CobolRecordResource.instance().getString("IVJC0244E",new Integer(floatingPointType).toString()));

    if (initialized_ && floatingPointType != getFloatingPointFormat())
        convertRecord(FLOATINGPOINT_TYPE,"",floatingPointType);
    if (recordAttributes_ != null)
        ((CobolRecordAttributes)recordAttributes_).setFloatingPointFormat(floatingPointType);
    
}   
/**
 * setEndian method
 */
public void setEndian(int endianType) throws RecordException {

    // Accepts only 0 or 1, with message IVJC0222E otherwise; all numeric fields are rewritten
    // before the new endian is stored.
    if (endianType < 0 || endianType > 1)
        throw new RecordConversionUnsupportedException(CobolRecordResource.instance().getString("IVJC0222E",new Integer(endianType).toString()));

    if (initialized_ && endianType != getEndian())
        convertRecord(REMOTEENDIAN_TYPE,"",endianType);
    if (recordAttributes_ != null)
        ((CobolRecordAttributes)recordAttributes_).setEndian(endianType);
    
}   
/**
 * setInitialValues method
 */
public void setInitialValues() throws RecordConversionFailureException, RecordConversionUnsupportedException {
	// The superclass writes the initial values first and the record is marked initialized only
	// afterwards, so initialized_ is still false while those values are written.
	super.setInitialValues();
	initialized();
}

/**
 * setMachine method
 */
public void setMachine(int machineType) throws RecordException {

    // Accepts 0 to 3, with message IVJC0221E otherwise.
    if (machineType < 0 || machineType > 3)
        throw new RecordConversionUnsupportedException(CobolRecordResource.instance().getString("IVJC0221E",new Integer(machineType).toString()));

    // only convert when switching to or from machine type 0
    if (initialized_)
       if (( machineType != getMachine()) &&
          ((machineType == 0) ||
          (getMachine() == 0)))
			     convertRecord(MACHINE_TYPE,"",machineType);
    // The new machine type is stored even when no conversion ran; going from 1 to 2 only changes
    // the attribute, while 2 to 0 rewrites the data first.
    if (recordAttributes_ != null)
        ((CobolRecordAttributes)recordAttributes_).setMachine(machineType);
    
}   
/**
 * setRemoteIntEndian method
 */
public void setRemoteIntEndian(int endianType) throws RecordException {

    // Accepts only 0 or 1, with message IVJC0223E otherwise; conversion touches only short and int
    // fields before the new value is stored.
    if (endianType < 0 || endianType > 1)
        throw new RecordConversionUnsupportedException(CobolRecordResource.instance().getString("IVJC0223E",new Integer(endianType).toString()));

    if (initialized_ && endianType != getRemoteIntEndian())
        convertRecord(REMOTEINTENDIAN_TYPE,"",endianType);
    if (recordAttributes_ != null)
        ((CobolRecordAttributes)recordAttributes_).setRemoteIntEndian(endianType);
    
}   
}
