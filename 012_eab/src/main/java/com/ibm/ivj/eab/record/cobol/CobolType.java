package com.ibm.ivj.eab.record.cobol;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IByteBuffer;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;
import com.ibm.record.RecordConversionUnsupportedException;
import com.ibm.record.RecordException;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.StringTokenizer;

/**
 * CobolType extends the FixedLengthType class adding conversions specific to
 * cobol data types.
 * @see com.ibm.record.RecordConversionFailureException
 * @see com.ibm.record.RecordConversionUnsupportedException
 * @see com.ibm.record.FixedLengthType
 */
 
public class CobolType extends FixedLengthType implements Serializable
{
 private static String copyrights = "(c) Copyright IBM Corporation 1997, 1998."; 
 boolean    inDBCS = false;
 
 /**
 * Specifies the COBOL usage of this data element.
 * 10 means that the usage is not yet determined.
 */
private int cobolDataType = 10;
 
 /** True if the picture starts with S. */
 private boolean sign = false;

 /** True if the picture contains a decimal point, a V or a P. */
 private boolean decimal = false;

 /** True if the picture only contains S, V, 9 and P. */
 private boolean numeric = true;

 /** The number of 9 positions in the picture. */
 private int numberOfNines = 0;

 /** Position of the decimal point, counted back from the last position of the
  *  expanded picture. */
 private int decimalPosition = 0;

 /** The number of P scaling positions, negative when they lie left of the end of the picture. */
 private int scale = 0;

 /** The picture string in upper case. */
 private String expandedPicField = new String();

 /** The length of the data element in bytes. */
 private int picFieldLength = 0;
 
 private boolean align = false;
 private boolean filler = false;
 private String augIn = new String();
 private String picIn = new String();
 
 private boolean paddingRequired = false;

 /** Turns on the debugging */
 private final static boolean DEBUG = false;

  /**
   * Maximum number of positions of a picture that is not alphanumeric or DBCS.
   */
  private final static int MAX_STRING_LENGTH = 249;

 /**
  * Table of permissible pairs of picture characters, indexed by the previous and
  * the next character.  Bit 0x01 allows the pair before a decimal point, bit 0x10
  * allows it after a decimal point.
  */
 private static char cobolPictureTable[][] = new char[256][256];
 static 
  {
    cobolPictureTableInit();
  } 
  
  public CobolType()
  {}
  
  /**
   * Create an instance of CobolType.  The format of the String is
   * PIC:AUG, where AUG is a list of usage tokens separated by ':'.
  */
  public CobolType(String spec) throws RecordException 
  {
    // setPic must run before setAug, because aug() checks each usage token against picIn. A spec
    // that starts with ':' has no picture, so the whole rest of the spec is read as usage tokens.
    if (spec.indexOf(':') < 0)
      spec = spec + ":";
    int locationOfUsage = spec.indexOf(':');
    if (locationOfUsage != 0)
      setPic(spec.substring(0, locationOfUsage));
    
    setAug(spec.substring(locationOfUsage + 1));
  }
  /**
   * Maps one usage token to a cobolDataType code, checking it against the picture already set.
   * Tokens that match nothing are ignored without error.
   */
  private void aug(String aug) throws RecordException
  {
	if (aug.equals("DISPLAY")) 
	  { 
		// Plain DISPLAY follows the numeric flag that the picture set: numeric pictures become 8,
		// all others 9.
		if (numeric)
		  cobolDataType = 8;
		else
		  cobolDataType = 9;
		return;
	  }
	
	if (aug.equals("COMP")) {
	  if ((!picIn.equals(""))
      && (!isPicNumeric(picIn)))
        throw new RecordException(
          CobolRecordResource.instance().getString("IVJC0245E")); 
	  cobolDataType = 0;  return; }

	if (aug.equals("COMP1")) {
	  if (!picIn.equals(""))  throw new RecordException(
          CobolRecordResource.instance().getString("IVJC0246E"));       
	  cobolDataType = 1;  return; }

	if (aug.equals("COMP2")) {
	 if (!picIn.equals(""))  throw new RecordException(
          CobolRecordResource.instance().getString("IVJC0246E"));       
     cobolDataType = 2;  return; } 

	if (aug.equals("COMP3")) {
	  if ((!picIn.equals(""))
      && (!isPicNumeric(picIn)))
        throw new RecordException(
          CobolRecordResource.instance().getString("IVJC0245E")); 
      cobolDataType = 3; return; }       

	// Any SIGN_* token must pass this check first. It then falls through to the exact match below,
	// so a token that only starts with SIGN passes the check and changes nothing.
	if (aug.startsWith("SIGN")) 
	  if ((!picIn.equals(""))
      && (picIn.charAt(0) != 'S'
        || !isPicNumeric(picIn)))
          throw new RecordException(
            CobolRecordResource.instance().getString("IVJC0247E"));       

	if (aug.equals("SIGN_LEADING")) { 
	  cobolDataType = 4;   return; }     

	if (aug.equals("SIGN_TRAILING")) { 
	  cobolDataType = 5;  return; }

	if (aug.equals("SIGN_TRAILING_SEPARATE")) { 
	  cobolDataType = 7;  return; }

	if (aug.equals("SIGN_LEADING_SEPARATE")) { 
	  cobolDataType = 6;	return; }

	if (aug.equals("DISPLAY_NUMERIC")) 
	  { 
		cobolDataType = 8; 
		return; 
	  }		

	// Clearing numeric here makes a later pic() keep type 9, because pic() only promotes 9 to 8
	// when cobolDataType was 9 or 10 before parsing.
	if (aug.equals("DISPLAY_NONNUMERIC")) 
	  { 
		cobolDataType = 9; 
		numeric = false;
		return; 
	  }

	if (aug.equals("FILLER")) 
	  { 
	    filler = true;
	    return; 
	  }

	 if (aug.equals("ALIGN")) 
	  { 
	    align = true;
	    return; 
	  }
  }// end aug
  public boolean canConvertFromByte() { return true;}

  public boolean canConvertFromChar() {
    // The value-based canConvert tests all go through getJavaEquivalentCobolType, so they depend
    // on the usage, the digit count and the decimal flag, not on the picture text.
    switch (getJavaEquivalentCobolType()) {
       case 0:
       case 8: 
       		// A case 0 or 8 element shorter than 2 bytes falls through to the default and returns
       		// false.
       		if (picFieldLength >= 2)
       			return true;   
       default: return false;
    }
  } //end canConvertFromChar

  public boolean canConvertFromDouble() {
    switch (getJavaEquivalentCobolType()) {
       case 7:
       		return true;
       default: return false;
    }
  } //end canConvertFromDouble

  public boolean canConvertFromFloat() {
    switch (getJavaEquivalentCobolType()) {
    	case 6:
    	case 7:
    		return true;    	
    	default: return false;
    }
  } //end canConvertFromFloat

	public boolean canConvertFromInt()
	{		 
    	switch(getJavaEquivalentCobolType())
		{
			case 4:
			case 5:
			case 6:
			case 7:						
				return true;	  		
			default: 
				return false;
		}
	} //end canConvertFromInt
			
  public boolean canConvertFromLong() {
    switch (getJavaEquivalentCobolType()) {
      case 5:
      case 7:
 		return true;    	 	
	  default: return false;
    }
  } //end canConvertFromLong

  public boolean canConvertFromObject() {
    switch (getJavaEquivalentCobolType()) {
      case 9:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        return true;
      case 8:
        // A display string with no length falls through to false.
        if (picFieldLength > 0)
          return true;
	  default: return false;
	} // end switch
  } // end canConvertFromObject
  public boolean canConvertFromShort()
  {
    switch (getJavaEquivalentCobolType()) {
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    	return true;    	
    default: return false;
    }
  } //end canConvertFromShort

  public boolean canConvertFromString() {
    switch (getJavaEquivalentCobolType()) {
 		case 8:
 			return true;
	  default: return false;
    }
  } //end canConvertFromString

  public boolean canConvertToByte() {
    switch (getJavaEquivalentCobolType()) {
      case 2:
        return true;
      case 0:
      case 8: 
      	if (picFieldLength == 1)
       		return true; 
	 }  // end switch
     return false;
  } // end canConvertToByte

  public boolean canConvertToChar() {
    switch (getJavaEquivalentCobolType()) {
      case 0:
      case 8: 
      	// Only a 1-byte field can be read as a single char.
      	if (picFieldLength > 0 && picFieldLength < 2)
       		return true; 
 	 }  // end switch
     return false;
  } //end canConvertToChar

  public boolean canConvertToDouble()
  {			
 	  switch (getJavaEquivalentCobolType())
	  {
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		  	return true;
		default: 
			return false;
	}  	
  }//end canConvertToDouble


  	public boolean canConvertToFloat()
	{		
		switch (getJavaEquivalentCobolType())
		{
			case 2:
			case 3:			
			case 4:			
			case 6:
				return true;
			default: 
				return false;
		}
	}//end canConvertToFloat

	public boolean canConvertToInt()
	{
		int ct = getJavaEquivalentCobolType();
		switch (ct)
		{
			case 2:
			case 3:			
			case 4:			
				return true;
			default: 
				return false;
		}
	}//end canConvertToInt

  public boolean canConvertToLong()
  {
	switch (getJavaEquivalentCobolType())
	{
		case 2:
		case 3:
		case 4:
		case 5:
			return true;
		default: 
			return false;
	}  	  
  }


  public boolean canConvertToObject() {
 	switch(getJavaEquivalentCobolType())
	 {
		case 2:
		case 3:			
		case 4:			
		case 5:
		case 6:
		case 7:						
		case 9:
		  return true;
		case 0:
		case 8:			
	        if (picFieldLength > 0)
          return true;
		default: 
			return false;
	}
  } //end canConvertToObject

  public boolean canConvertToShort()
  {
	  switch (getJavaEquivalentCobolType())
	  {
		case 2:
		case 3:			
			return true;		
		default: 
			return false;
	  }
  }//end canConvertToShort


  public boolean canConvertToString() {
    switch (getJavaEquivalentCobolType()) {
	 case 8:
 		return true;
	  default: return false;
    }
  } //end canConvertToString

 public boolean checkConstantValue(IRecord record, int fieldOffset,
    Object constantValue) {

	boolean result=true;
		// Codes not listed here leave result true, so the constant is treated as matching.
		switch(getJavaEquivalentCobolType()){

                case 9:
					result=testBigDecimalConstantValue (record, fieldOffset,(String)constantValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
					break;
		    case 7:
		    	result=testDoubleConstantValue (record, fieldOffset,(String)constantValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
			case 6:
				result=testFloatConstantValue (record, fieldOffset,(String)constantValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
		    case 4:
				result=testIntConstantValue (record, fieldOffset,(String)constantValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
		    case 5:
				result=testLongConstantValue (record, fieldOffset,(String)constantValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
		    case 3:
				result=testShortConstantValue (record, fieldOffset,(String)constantValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
			case 8:
            	result=testStringConstantValue (record, fieldOffset,(String)constantValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;	
   		}
		return result;


  }
  /**
   * Initializes the cobolPictureTable array, which is used to check
   * the order of the characters of a picture field.
   */
 private static void   cobolPictureTableInit() {

    // 'B' followed by
    cobolPictureTable['B']        ['B']   = 0x11; //BB
    cobolPictureTable['B']        [',']   = 0x11; //B,
    cobolPictureTable['B']        ['0']   = 0x11; //B0
    cobolPictureTable['B']        ['/']   = 0x11; //B/
    cobolPictureTable['B']        ['.']   = 0x11; //B.
    cobolPictureTable['B']        ['C']   = 0x11; //BC
    cobolPictureTable['B']        ['D']   = 0x11; //BD
    cobolPictureTable['B']        ['E']   = 0;    //BE
    cobolPictureTable['B']        ['Z']   = 0x11; //BZ
    cobolPictureTable['B']        ['*']   = 0x11; //B*
    cobolPictureTable['B']        ['+']   = 0x11; //B+
    cobolPictureTable['B']        ['-']   = 0x11; //B-
    cobolPictureTable['B']        ['$']   = 0x11; //B$
    cobolPictureTable['B']        ['9']   = 0x11; //B9
    cobolPictureTable['B']        ['A']   = 0x11; //BA
    cobolPictureTable['B']        ['X']   = 0x11; //BX
    cobolPictureTable['B']        ['S']   = 0;    //BS
    cobolPictureTable['B']        ['V']   = 0x11; //BV
    cobolPictureTable['B']        ['P']   = 0x01; //BP
    cobolPictureTable['B']        ['G']   = 0x11; //BG
    cobolPictureTable['B']        ['N']   = 0;    //BN

    // comma (,) followed by
    cobolPictureTable[',']        ['B']   = 0x11; //,B
    cobolPictureTable[',']        [',']   = 0x11; //,,
    cobolPictureTable[',']        ['0']   = 0x11; //,0
    cobolPictureTable[',']        ['/']   = 0x11; //,/
    cobolPictureTable[',']        ['.']   = 0x11; //,.
    cobolPictureTable[',']        ['C']   = 0x11; //,C
    cobolPictureTable[',']        ['D']   = 0x11; //,D
    cobolPictureTable[',']        ['E']   = 0x11; //,E
    cobolPictureTable[',']        ['Z']   = 0x11; //,Z
    cobolPictureTable[',']        ['*']   = 0x11; //,*
    cobolPictureTable[',']        ['+']   = 0x11; //,+
    cobolPictureTable[',']        ['-']   = 0x11; //,-
    cobolPictureTable[',']        ['$']   = 0x11; //,$
    cobolPictureTable[',']        ['9']   = 0x11; //,9
    cobolPictureTable[',']        ['A']   = 0;    //,A
    cobolPictureTable[',']        ['X']   = 0;    //,X
    cobolPictureTable[',']        ['S']   = 0;    //,S
    cobolPictureTable[',']        ['V']   = 0x11; //,V
    cobolPictureTable[',']        ['P']   = 0x01; //,P
    cobolPictureTable[',']        ['G']   = 0;    //,G
    cobolPictureTable[',']        ['N']   = 0;    //,N

    // zero (0) followed by
    cobolPictureTable['0']        ['B']   =    0x11; //0B
    cobolPictureTable['0']        [',']   =    0x11; //0,
    cobolPictureTable['0']        ['0']   =    0x11; //00
    cobolPictureTable['0']        ['/']   =    0x11; //0/
    cobolPictureTable['0']        ['.']   =    0x11; //0.
    cobolPictureTable['0']        ['C']   =    0x11; //0C
    cobolPictureTable['0']        ['D']   =    0x11; //0D
    cobolPictureTable['0']        ['E']   =    0; //0E
    cobolPictureTable['0']        ['Z']   =    0x11; //0Z
    cobolPictureTable['0']        ['*']   =    0x11; //0*
    cobolPictureTable['0']        ['+']   =    0x11; //0+
    cobolPictureTable['0']        ['-']   =    0x11; //0-
    cobolPictureTable['0']        ['$']   =    0x11; //0$
    cobolPictureTable['0']        ['9']   =    0x11; //09
    cobolPictureTable['0']        ['A']   =    0x11; //0A
    cobolPictureTable['0']        ['X']   =    0x11; //0X
    cobolPictureTable['0']        ['S']   =    0; //0S
    cobolPictureTable['0']        ['V']   =    0x11; //0V
    cobolPictureTable['0']        ['P']   =    0x01; //0P
    cobolPictureTable['0']        ['G']   =    0; //0G
    cobolPictureTable['0']        ['N']   =    0; //0N

    // slash (/) followed by
    cobolPictureTable['/']        ['B']   =    0x11; ///B
    cobolPictureTable['/']        [',']   =    0x11; ///,
    cobolPictureTable['/']        ['0']   =    0x11; ///0
    cobolPictureTable['/']        ['/']   =    0x11; ////
    cobolPictureTable['/']        ['.']   =    0x11; ///.
    cobolPictureTable['/']        ['C']   =    0x11; ///C
    cobolPictureTable['/']        ['D']   =    0x11; ///D
    cobolPictureTable['/']        ['E']   =    0; ///E
    cobolPictureTable['/']        ['Z']   =    0x11; ///Z
    cobolPictureTable['/']        ['*']   =    0x11; ///*
    cobolPictureTable['/']        ['+']   =    0x11; ///+
    cobolPictureTable['/']        ['-']   =    0x11; ///-
    cobolPictureTable['/']        ['$']   =    0x11; ///$
    cobolPictureTable['/']        ['9']   =    0x11; ///9
    cobolPictureTable['/']        ['A']   =    0x11; ///A
    cobolPictureTable['/']        ['X']   =    0x11; ///X
    cobolPictureTable['/']        ['S']   =    0; ///S
    cobolPictureTable['/']        ['V']   =    0x11; ///V
    cobolPictureTable['/']        ['P']   =    0x01; ///P
    cobolPictureTable['/']        ['G']   =    0; ///G
    cobolPictureTable['/']        ['N']   =    0; ///N

    // decimal point (.) followed by
    cobolPictureTable['.']        ['B']   =    0x11; //.B
    cobolPictureTable['.']        [',']   =    0x11; //.,
    cobolPictureTable['.']        ['0']   =    0x11; //.0
    cobolPictureTable['.']        ['/']   =    0x11; //./
    cobolPictureTable['.']        ['.']   =    0; //..
    cobolPictureTable['.']        ['C']   =    0x11; //.C
    cobolPictureTable['.']        ['D']   =    0x11; //.D
    cobolPictureTable['.']        ['E']   =    0x11; //.E
    cobolPictureTable['.']        ['Z']   =    0x10; //.Z
    cobolPictureTable['.']        ['*']   =    0x10; //.*
    cobolPictureTable['.']        ['+']   =    0x10; //.+
    cobolPictureTable['.']        ['-']   =    0x10; //.-
    cobolPictureTable['.']        ['$']   =    0x10; //.$
    cobolPictureTable['.']        ['9']   =    0x11; //.9
    cobolPictureTable['.']        ['A']   =    0; //.A
    cobolPictureTable['.']        ['X']   =    0; //.X
    cobolPictureTable['.']        ['S']   =    0; //.S
    cobolPictureTable['.']        ['V']   =    0; //.V
    cobolPictureTable['.']        ['P']   =    0; //.P
    cobolPictureTable['.']        ['G']   =    0; //.G
    cobolPictureTable['.']        ['N']   =    0; //.N

    // 'C' followed by
    cobolPictureTable['C']        ['B']   =    0; //CB
    cobolPictureTable['C']        [',']   =    0; //C,
    cobolPictureTable['C']        ['0']   =    0; //C0
    cobolPictureTable['C']        ['/']   =    0; //C/
    cobolPictureTable['C']        ['.']   =    0; //C.
    cobolPictureTable['C']        ['C']   =    0; //CC
    cobolPictureTable['C']        ['D']   =    0; //CD
    cobolPictureTable['C']        ['E']   =    0; //CE
    cobolPictureTable['C']        ['Z']   =    0; //CZ
    cobolPictureTable['C']        ['*']   =    0; //C*
    cobolPictureTable['C']        ['+']   =    0; //C+
    cobolPictureTable['C']        ['-']   =    0; //C-
    cobolPictureTable['C']        ['$']   =    0; //C$
    cobolPictureTable['C']        ['9']   =    0; //C9
    cobolPictureTable['C']        ['A']   =    0; //CA
    cobolPictureTable['C']        ['X']   =    0; //CX
    cobolPictureTable['C']        ['S']   =    0; //CS
    cobolPictureTable['C']        ['V']   =    0; //CV
    cobolPictureTable['C']        ['P']   =    0; //CP
    cobolPictureTable['C']        ['G']   =    0; //CG
    cobolPictureTable['C']        ['N']   =    0; //CN

    // 'D' followed by
    cobolPictureTable['D']        ['B']   =    0; //DB
    cobolPictureTable['D']        [',']   =    0; //D,
    cobolPictureTable['D']        ['0']   =    0; //D0
    cobolPictureTable['D']        ['/']   =    0; //D/
    cobolPictureTable['D']        ['.']   =    0; //D.
    cobolPictureTable['D']        ['C']   =    0; //DC
    cobolPictureTable['D']        ['D']   =    0; //DD
    cobolPictureTable['D']        ['E']   =    0; //DE
    cobolPictureTable['D']        ['Z']   =    0; //DZ
    cobolPictureTable['D']        ['*']   =    0; //D*
    cobolPictureTable['D']        ['+']   =    0; //D+
    cobolPictureTable['D']        ['-']   =    0; //D-
    cobolPictureTable['D']        ['$']   =    0; //D$
    cobolPictureTable['D']        ['9']   =    0; //D9
    cobolPictureTable['D']        ['A']   =    0; //DA
    cobolPictureTable['D']        ['X']   =    0; //DX
    cobolPictureTable['D']        ['S']   =    0; //DS
    cobolPictureTable['D']        ['V']   =    0; //DV
    cobolPictureTable['D']        ['P']   =    0; //DP
    cobolPictureTable['D']        ['G']   =    0; //DG
    cobolPictureTable['D']        ['N']   =    0; //DN

    // 'E' followed by
    cobolPictureTable['E']        ['B']   =    0; //EB
    cobolPictureTable['E']        [',']   =    0; //E,
    cobolPictureTable['E']        ['0']   =    0; //E0
    cobolPictureTable['E']        ['/']   =    0; //E/
    cobolPictureTable['E']        ['.']   =    0; //E.
    cobolPictureTable['E']        ['C']   =    0; //EC
    cobolPictureTable['E']        ['D']   =    0; //ED
    cobolPictureTable['E']        ['E']   =    0; //EE
    cobolPictureTable['E']        ['Z']   =    0; //EZ
    cobolPictureTable['E']        ['*']   =    0; //E*
    cobolPictureTable['E']        ['+']   =    0x10; //E+
    cobolPictureTable['E']        ['-']   =    0x10; //E-
    cobolPictureTable['E']        ['$']   =    0; //E$
    cobolPictureTable['E']        ['9']   =    0; //E9
    cobolPictureTable['E']        ['A']   =    0; //EA
    cobolPictureTable['E']        ['X']   =    0; //EX
    cobolPictureTable['E']        ['S']   =    0; //ES
    cobolPictureTable['E']        ['V']   =    0; //EV
    cobolPictureTable['E']        ['P']   =    0; //EP
    cobolPictureTable['E']        ['G']   =    0; //EG
    cobolPictureTable['E']        ['N']   =    0; //EN

    // 'Z' followed by
    cobolPictureTable['Z']        ['B']   =    0x11; //ZB
    cobolPictureTable['Z']        [',']   =    0x11; //Z,
    cobolPictureTable['Z']        ['0']   =    0x11; //Z0
    cobolPictureTable['Z']        ['/']   =    0x11; //Z/
    cobolPictureTable['Z']        ['.']   =    0x11; //Z.
    cobolPictureTable['Z']        ['C']   =    0x11; //ZC
    cobolPictureTable['Z']        ['D']   =    0x11; //ZD
    cobolPictureTable['Z']        ['E']   =    0; //ZE
    cobolPictureTable['Z']        ['Z']   =    0x11; //ZZ
    cobolPictureTable['Z']        ['*']   =    0; //Z*
    cobolPictureTable['Z']        ['+']   =    0x11; //Z+
    cobolPictureTable['Z']        ['-']   =    0x11; //Z-
    cobolPictureTable['Z']        ['$']   =    0; //Z$
    cobolPictureTable['Z']        ['9']   =    0x11; //Z9
    cobolPictureTable['Z']        ['A']   =    0; //ZA
    cobolPictureTable['Z']        ['X']   =    0; //ZX
    cobolPictureTable['Z']        ['S']   =    0; //ZS
    cobolPictureTable['Z']        ['V']   =    0x11; //ZV
    cobolPictureTable['Z']        ['P']   =    0x01; //ZP
    cobolPictureTable['Z']        ['G']   =    0; //ZG
    cobolPictureTable['Z']        ['N']   =    0; //ZN

    // '*' followed by
    cobolPictureTable['*']        ['B']   =    0x11; //*B
    cobolPictureTable['*']        [',']   =    0x11; //*,
    cobolPictureTable['*']        ['0']   =    0x11; //*0
    cobolPictureTable['*']        ['/']   =    0x11; //*/
    cobolPictureTable['*']        ['.']   =    0x11; //*.
    cobolPictureTable['*']        ['C']   =    0x11; //*C
    cobolPictureTable['*']        ['D']   =    0x11; //*D
    cobolPictureTable['*']        ['E']   =    0; //*E
    cobolPictureTable['*']        ['Z']   =    0; //*Z
    cobolPictureTable['*']        ['*']   =    0x11; //**
    cobolPictureTable['*']        ['+']   =    0x11; //*+
    cobolPictureTable['*']        ['-']   =    0x11; //*-
    cobolPictureTable['*']        ['$']   =    0; //*$
    cobolPictureTable['*']        ['9']   =    0x11; //*9
    cobolPictureTable['*']        ['A']   =    0; //*A
    cobolPictureTable['*']        ['X']   =    0; //*X
    cobolPictureTable['*']        ['S']   =    0; //*S
    cobolPictureTable['*']        ['V']   =    0x11; //*V
    cobolPictureTable['*']        ['P']   =    0x01; //*P
    cobolPictureTable['*']        ['G']   =    0; //*G
    cobolPictureTable['*']        ['N']   =    0; //*N

    // '$' followed by
    cobolPictureTable['$']        ['B']   =    0x11; //$B
    cobolPictureTable['$']        [',']   =    0x11; //$,
    cobolPictureTable['$']        ['0']   =    0x11; //$0
    cobolPictureTable['$']        ['/']   =    0x11; //$/
    cobolPictureTable['$']        ['.']   =    0x11; //$.
    cobolPictureTable['$']        ['C']   =    0x11; //$C
    cobolPictureTable['$']        ['D']   =    0x11; //$D
    cobolPictureTable['$']        ['E']   =    0; //$E
    cobolPictureTable['$']        ['Z']   =    0x11; //$Z
    cobolPictureTable['$']        ['*']   =    0x11; //$*
    cobolPictureTable['$']        ['+']   =    0x11; //$+
    cobolPictureTable['$']        ['-']   =    0x11; //$-
    cobolPictureTable['$']        ['$']   =    0x11; //$$
    cobolPictureTable['$']        ['9']   =    0x11; //$9
    cobolPictureTable['$']        ['A']   =    0; //$A
    cobolPictureTable['$']        ['X']   =    0; //$X
    cobolPictureTable['$']        ['S']   =    0; //$S
    cobolPictureTable['$']        ['V']   =    0x11; //$V
    cobolPictureTable['$']        ['P']   =    0x11; //$P
    cobolPictureTable['$']        ['G']   =    0; //$G
    cobolPictureTable['$']        ['N']   =    0; //$N

    // '+' followed by
    cobolPictureTable['+']        ['B']   =    0x11; //+B
    cobolPictureTable['+']        [',']   =    0x11; //+,
    cobolPictureTable['+']        ['0']   =    0x11; //+0
    cobolPictureTable['+']        ['/']   =    0x11; //+/
    cobolPictureTable['+']        ['.']   =    0x11; //+.
    cobolPictureTable['+']        ['C']   =    0; //+C
    cobolPictureTable['+']        ['D']   =    0; //+D
    cobolPictureTable['+']        ['E']   =    0; //+E
    cobolPictureTable['+']        ['Z']   =    0x11; //+Z
    cobolPictureTable['+']        ['*']   =    0x11; //+*
    cobolPictureTable['+']        ['+']   =    0x11; //++
    cobolPictureTable['+']        ['-']   =    0; //+-
    cobolPictureTable['+']        ['$']   =    0x11; //+$
    cobolPictureTable['+']        ['9']   =    0x11; //+9
    cobolPictureTable['+']        ['A']   =    0; //+A
    cobolPictureTable['+']        ['X']   =    0; //+X
    cobolPictureTable['+']        ['S']   =    0; //+S
    cobolPictureTable['+']        ['V']   =    0x11; //+V
    cobolPictureTable['+']        ['P']   =    0x11; //+P
    cobolPictureTable['+']        ['G']   =    0; //+G
    cobolPictureTable['+']        ['N']   =    0; //+N

    // '-' followed by
    cobolPictureTable['-']        ['B']   =    0x11; //-B
    cobolPictureTable['-']        [',']   =    0x11; //-,
    cobolPictureTable['-']        ['0']   =    0x11; //-0
    cobolPictureTable['-']        ['/']   =    0x11; //-/
    cobolPictureTable['-']        ['.']   =    0x11; //-.
    cobolPictureTable['-']        ['C']   =    0; //-C
    cobolPictureTable['-']        ['D']   =    0; //-D
    cobolPictureTable['-']        ['E']   =    0; //-E
    cobolPictureTable['-']        ['Z']   =    0x11; //-Z
    cobolPictureTable['-']        ['*']   =    0x11; //-*
    cobolPictureTable['-']        ['+']   =    0; //-+
    cobolPictureTable['-']        ['-']   =    0x11; //--
    cobolPictureTable['-']        ['$']   =    0x11; //-$
    cobolPictureTable['-']        ['9']   =    0x11; //-9
    cobolPictureTable['-']        ['A']   =    0; //-A
    cobolPictureTable['-']        ['X']   =    0; //-X
    cobolPictureTable['-']        ['S']   =    0; //-S
    cobolPictureTable['-']        ['V']   =    0x11; //-V
    cobolPictureTable['-']        ['P']   =    0x11; //-P
    cobolPictureTable['-']        ['G']   =    0; //-G
    cobolPictureTable['-']        ['N']   =    0; //-N

    // '9' followed by
    cobolPictureTable['9']        ['B']   =    0x11; //9B
    cobolPictureTable['9']        [',']   =    0x11; //9,
    cobolPictureTable['9']        ['0']   =    0x11; //90
    cobolPictureTable['9']        ['/']   =    0x11; //9/
    cobolPictureTable['9']        ['.']   =    0x11; //9.
    cobolPictureTable['9']        ['C']   =    0x11; //9C
    cobolPictureTable['9']        ['D']   =    0x11; //9D
    cobolPictureTable['9']        ['E']   =    0x11; //9E
    cobolPictureTable['9']        ['Z']   =    0; //9Z
    cobolPictureTable['9']        ['*']   =    0; //9*
    cobolPictureTable['9']        ['+']   =    0x11; //9+
    cobolPictureTable['9']        ['-']   =    0x11; //9-
    cobolPictureTable['9']        ['$']   =    0; //9$
    cobolPictureTable['9']        ['9']   =    0x11; //99
    cobolPictureTable['9']        ['A']   =    0x11; //9A
    cobolPictureTable['9']        ['X']   =    0x11; //9X
    cobolPictureTable['9']        ['S']   =    0; //9S
    cobolPictureTable['9']        ['V']   =    0x11; //9V
    cobolPictureTable['9']        ['P']   =    0x01; //9P
    cobolPictureTable['9']        ['G']   =    0; //9G
    cobolPictureTable['9']        ['N']   =    0; //9N

    // 'A' followed by
    cobolPictureTable['A']        ['B']   =    0x11; //AB
    cobolPictureTable['A']        [',']   =    0x11; //A,
    cobolPictureTable['A']        ['0']   =    0x11; //A0
    cobolPictureTable['A']        ['/']   =    0x11; //A/
    cobolPictureTable['A']        ['.']   =    0; //A.
    cobolPictureTable['A']        ['C']   =    0; //AC
    cobolPictureTable['A']        ['D']   =    0; //AD
    cobolPictureTable['A']        ['E']   =    0; //AE
    cobolPictureTable['A']        ['Z']   =    0; //AZ
    cobolPictureTable['A']        ['*']   =    0; //A*
    cobolPictureTable['A']        ['+']   =    0; //A+
    cobolPictureTable['A']        ['-']   =    0; //A-
    cobolPictureTable['A']        ['$']   =    0; //A$
    cobolPictureTable['A']        ['9']   =    0x11;//A9
    cobolPictureTable['A']        ['A']   =    0x11;//AA
    cobolPictureTable['A']        ['X']   =    0x11;//AX
    cobolPictureTable['A']        ['S']   =    0; //AS
    cobolPictureTable['A']        ['V']   =    0; //AV
    cobolPictureTable['A']        ['P']   =    0; //AP
    cobolPictureTable['A']        ['G']   =    0; //AG
    cobolPictureTable['A']        ['N']   =    0; //AN

    // 'X' followed by
    cobolPictureTable['X']        ['B']   =    0x11; //XB
    cobolPictureTable['X']        [',']   =    0x11; //X,
    cobolPictureTable['X']        ['0']   =    0x11; //X0
    cobolPictureTable['X']        ['/']   =    0x11; //X/
    cobolPictureTable['X']        ['.']   =    0; //X.
    cobolPictureTable['X']        ['C']   =    0; //XC
    cobolPictureTable['X']        ['D']   =    0; //XD
    cobolPictureTable['X']        ['E']   =    0; //XE
    cobolPictureTable['X']        ['Z']   =    0; //XZ
    cobolPictureTable['X']        ['*']   =    0; //X*
    cobolPictureTable['X']        ['+']   =    0; //X+
    cobolPictureTable['X']        ['-']   =    0; //X-
    cobolPictureTable['X']        ['$']   =    0; //X$
    cobolPictureTable['X']        ['9']   =    0x11;//X9
    cobolPictureTable['X']        ['A']   =    0x11;//XA
    cobolPictureTable['X']        ['X']   =    0x11;//XX
    cobolPictureTable['X']        ['S']   =    0; //XS
    cobolPictureTable['X']        ['V']   =    0; //XV
    cobolPictureTable['X']        ['P']   =    0; //XP
    cobolPictureTable['X']        ['G']   =    0; //XG
    cobolPictureTable['X']        ['N']   =    0; //XN

    // 'S' followed by
    cobolPictureTable['S']        ['B']   =    0; //SB
    cobolPictureTable['S']        [',']   =    0; //S,
    cobolPictureTable['S']        ['0']   =    0; //S0
    cobolPictureTable['S']        ['/']   =    0; //S/
    cobolPictureTable['S']        ['.']   =    0; //S.
    cobolPictureTable['S']        ['C']   =    0; //SC
    cobolPictureTable['S']        ['D']   =    0; //SD
    cobolPictureTable['S']        ['E']   =    0; //SE
    cobolPictureTable['S']        ['Z']   =    0; //SZ
    cobolPictureTable['S']        ['*']   =    0; //S*
    cobolPictureTable['S']        ['+']   =    0; //S+
    cobolPictureTable['S']        ['-']   =    0; //S-
    cobolPictureTable['S']        ['$']   =    0; //S$
    cobolPictureTable['S']        ['9']   =    0x11; //S9
    cobolPictureTable['S']        ['A']   =    0; //SA
    cobolPictureTable['S']        ['X']   =    0; //SX
    cobolPictureTable['S']        ['S']   =    0; //SS
    cobolPictureTable['S']        ['V']   =    0x11; //SV
    cobolPictureTable['S']        ['P']   =    0x11; //SP
    cobolPictureTable['S']        ['G']   =    0; //SG
    cobolPictureTable['S']        ['N']   =    0; //SN

    // 'V' followed by
    cobolPictureTable['V']        ['B']   =    0x11; //VB
    cobolPictureTable['V']        [',']   =    0x11; //V,
    cobolPictureTable['V']        ['0']   =    0x11; //V0
    cobolPictureTable['V']        ['/']   =    0x11; //V/
    cobolPictureTable['V']        ['.']   =    0; //V.
    cobolPictureTable['V']        ['C']   =    0x11; //VC
    cobolPictureTable['V']        ['D']   =    0x11; //VD
    cobolPictureTable['V']        ['E']   =    0x11; //VE
    cobolPictureTable['V']        ['Z']   =    0x10; //VZ
    cobolPictureTable['V']        ['*']   =    0x10; //V*
    cobolPictureTable['V']        ['+']   =    0x10; //V+
    cobolPictureTable['V']        ['-']   =    0x10; //V-
    cobolPictureTable['V']        ['$']   =    0x10; //V$
    cobolPictureTable['V']        ['9']   =    0x11; //V9
    cobolPictureTable['V']        ['A']   =    0; //VA
    cobolPictureTable['V']        ['X']   =    0; //VX
    cobolPictureTable['V']        ['S']   =    0; //VS
    cobolPictureTable['V']        ['V']   =    0; //VV
    cobolPictureTable['V']        ['P']   =    0x10; //VP
    cobolPictureTable['V']        ['G']   =    0; //VG
    cobolPictureTable['V']        ['N']   =    0; //VN

    // 'P' followed by
    cobolPictureTable['P']        ['B']   =    0x11; //PB
    cobolPictureTable['P']        [',']   =    0x11; //P,
    cobolPictureTable['P']        ['0']   =    0x11; //P0
    cobolPictureTable['P']        ['/']   =    0x11; //P/
    cobolPictureTable['P']        ['.']   =    0; //P.
    cobolPictureTable['P']        ['C']   =    0x11; //PC
    cobolPictureTable['P']        ['D']   =    0x11; //PD
    cobolPictureTable['P']        ['E']   =    0; //PE
    cobolPictureTable['P']        ['Z']   =    0x10; //PZ
    cobolPictureTable['P']        ['*']   =    0x10; //P*
    cobolPictureTable['P']        ['+']   =    0x10; //P+
    cobolPictureTable['P']        ['-']   =    0x10; //P-
    cobolPictureTable['P']        ['$']   =    0x10; //P$
    cobolPictureTable['P']        ['9']   =    0x10; //P9
    cobolPictureTable['P']        ['A']   =    0; //PA
    cobolPictureTable['P']        ['X']   =    0; //PX
    cobolPictureTable['P']        ['S']   =    0; //PS
    cobolPictureTable['P']        ['V']   =    0x11; //PV
    cobolPictureTable['P']        ['P']   =    0x11; //PP
    cobolPictureTable['P']        ['G']   =    0; //PG
    cobolPictureTable['P']        ['N']   =    0; //PN

    // 'G' followed by
    cobolPictureTable['G']        ['B']   =    0x11; //GB
    cobolPictureTable['G']        [',']   =    0; //G,
    cobolPictureTable['G']        ['0']   =    0; //G0
    cobolPictureTable['G']        ['/']   =    0; //G/
    cobolPictureTable['G']        ['.']   =    0; //G.
    cobolPictureTable['G']        ['C']   =    0; //GC
    cobolPictureTable['G']        ['D']   =    0; //GD
    cobolPictureTable['G']        ['E']   =    0; //GE
    cobolPictureTable['G']        ['Z']   =    0; //GZ
    cobolPictureTable['G']        ['*']   =    0; //G*
    cobolPictureTable['G']        ['+']   =    0; //G+
    cobolPictureTable['G']        ['-']   =    0; //G-
    cobolPictureTable['G']        ['$']   =    0; //G$
    cobolPictureTable['G']        ['9']   =    0; //G9
    cobolPictureTable['G']        ['A']   =    0; //GA
    cobolPictureTable['G']        ['X']   =    0; //GX
    cobolPictureTable['G']        ['S']   =    0; //GS
    cobolPictureTable['G']        ['V']   =    0; //GV
    cobolPictureTable['G']        ['P']   =    0; //GP
    cobolPictureTable['G']        ['G']   =    0x11; //GG
    cobolPictureTable['G']        ['N']   =    0; //GN

    // 'N' followed by
    cobolPictureTable['N']        ['B']   =    0; //NB
    cobolPictureTable['N']        [',']   =    0; //N,
    cobolPictureTable['N']        ['0']   =    0; //N0
    cobolPictureTable['N']        ['/']   =    0; //N/
    cobolPictureTable['N']        ['.']   =    0; //N.
    cobolPictureTable['N']        ['C']   =    0; //NC
    cobolPictureTable['N']        ['D']   =    0; //ND
    cobolPictureTable['N']        ['E']   =    0; //NE
    cobolPictureTable['N']        ['Z']   =    0; //NZ
    cobolPictureTable['N']        ['*']   =    0; //N*
    cobolPictureTable['N']        ['+']   =    0; //N+
    cobolPictureTable['N']        ['-']   =    0; //N-
    cobolPictureTable['N']        ['$']   =    0; //N$
    cobolPictureTable['N']        ['9']   =    0; //N9
    cobolPictureTable['N']        ['A']   =    0; //NA
    cobolPictureTable['N']        ['X']   =    0; //NX
    cobolPictureTable['N']        ['S']   =    0; //NS
    cobolPictureTable['N']        ['V']   =    0; //NV
    cobolPictureTable['N']        ['P']   =    0; //NP
    cobolPictureTable['N']        ['G']   =    0; //NG
    cobolPictureTable['N']        ['N']   =    0x11; //NN
  } // end cobolPictureTableInit

  /**
   * Only alphanumeric display data (9) needs code-page conversion.
   */
  protected boolean convertCodePage() {
    if (cobolDataType == 9)
      return true;
    else
      return false;
  }

  protected boolean convertCompiler() {
    if (cobolDataType == 0)
      return true;
    else
      return false;
  }

  protected boolean convertEndian() {
    if (cobolDataType == 0
      || cobolDataType == 1
      || cobolDataType == 2)
      return true;
    else
      return false;
  }

  protected boolean convertFloatingPoint() {
    switch (cobolDataType) {
      case 1 :
      case 2 :
        return true;
      default :
        return false;
    }
  }

  protected boolean convertIntEndian() {
    // Only binary items of up to 9 digits, which are 2 or 4 bytes, are flagged for integer
    // byte-order conversion.
    if (cobolDataType == 0 && numberOfNines < 10)
      return true;
    else
      return false;
  }

  /**
   * Zoned and sign-separate usages (5 to 8) are flagged for machine conversion. Binary and packed
   * usages are not.
   */
  protected boolean convertMachine() {
    switch (cobolDataType) {
      case 5 :
      case 6 :
      case 7 :
      case 8 :
        return true;
      default :
        return false;
    }
  }

  /**
   * Returns a boolean indicating whether this CobolType is equal to another
   * object.
   * @param obj java.lang.Object
   * @return boolean
   *
   */
  public boolean equals(Object obj) {

    // Beyond what the superclass compares, only the class is checked. Two CobolTypes with
    // different pictures can be equal if the superclass says so.
    if (!super.equals(obj))
       return false;

    if (!(obj instanceof CobolType))
       return false;

    return true;
  }

  /**
   * fromBigDecimal
   * Converts a BigDecimal to the data element in the record.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @param value a BigDecimal to be converted
   */

  public static void fromBigDecimal(IRecord record,int fieldOffset, BigDecimal value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    byte buf[];
    // The record's single attribute object is reconfigured for this element before each
    // conversion. The update must come before convertToCobol, and every from/to method repeats it
    // for this reason.
    CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
    dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
      aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
    try {
      buf = dd.convertToCobol(value);
      // Exactly getSize bytes are written at fieldOffset, whatever length buf has.
      System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
    } catch (Exception e) {
      throw new RecordConversionFailureException(e.getMessage());
	}
  }

  /**
   * fromBigDecimalInitialValue
   * Sets the data element from the initial value or figurative value, which
   * is converted to a BigDecimal first.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromBigDecimalInitialValue(IRecord record,int fieldOffset, CobolInitialValueObject value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;

    BigDecimal bd = null;
    // With no figurative value and no initial value string, the conversion is unsupported.
    if (figValue == null && (initValue == "" || initValue == null)){
        throw new RecordConversionUnsupportedException();}
    try {
       if (figValue != null) {bd = new BigDecimal(figValue);}
       else {
         // A leading '+' is stripped so the BigDecimal constructor accepts the text.
         if (initValue.charAt(0) == '+')
           initValue = initValue.substring(1);
         initValue = initValue.toUpperCase();
         int expfieldOffset;
         // Exponent form is applied by shifting the decimal point. For example, "1.5E+2" gives 1.5
         // moved 2 places right, which is 150. An 'E' at the end throws, and that becomes
         // RecordConversionUnsupportedException.
         if ((expfieldOffset = initValue.indexOf('E')) != -1) {
           BigInteger bi = null;
           bd = new BigDecimal(initValue.substring(0,expfieldOffset));
           if(initValue.charAt(expfieldOffset+1) == '+')
             bi = new BigInteger(initValue.substring(expfieldOffset+2,initValue.length()));
           else
             bi = new BigInteger(initValue.substring(expfieldOffset+1,initValue.length()));
           bd = bd.movePointRight(bi.intValue());
         } else bd = new BigDecimal(initValue);
       }
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();
    }

    fromBigDecimal(record,fieldOffset,bd, aCobolDataType,aNumberNines,aPicFieldLength,
      aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
  }

  /**
   * fromByte
   * Sets the data element to the byte value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value byte
   */
  public static void fromByte(IRecord record,int fieldOffset, byte value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    byte tb[] = new byte[1];
    tb[0] = value;
    byte buf[];
    CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
    dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
      aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
    try {
      buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_BYTE,tb);
      System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
    } catch (Exception e) {
      throw new RecordConversionFailureException(e.getMessage());
    }
  }

  /**
   * fromByteInitialValue
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromByteInitialValue(IRecord record,int fieldOffset, CobolInitialValueObject value, int
    aCobolDataType, int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;
    byte aByte = 0;
    try {
      if (figValue != null) {
         aByte = new Byte(figValue).byteValue();
      } else {
         aByte = new Byte(initValue).byteValue();
      }
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();}

    fromByte(record,fieldOffset,aByte,aCobolDataType, aNumberNines,
      aPicFieldLength,aSign,aDecimal, aNumeric,aDecPos,aScale,
      aExpandedPicField,aInDBCS, paddingRequired);
  }

  /**
   * fromChar
   * Converts char to the data element as specified.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value char
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public static void fromChar(IRecord record,int fieldOffset, char value, int
    aCobolDataType, int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    byte buf[];
    CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
    // The char is turned into bytes before the descriptor update, as convertToByte does not depend
    // on the element attributes.
    byte[] tb = dd.convertToByte(value);
    dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
      aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
    try {
      buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_CHAR,tb);
      System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
    } catch (Exception e) {
      throw new RecordConversionFailureException(e.getMessage());
	}
  }

  /**
   * fromCharInitialValue
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromCharInitialValue(IRecord record,int fieldOffset, 
      CobolInitialValueObject value, int
      aCobolDataType,int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
      throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;
    char  aChar = 'a';
    try {
      if (figValue != null) { 
         aChar = figValue.charAt(0);
      } else {
         aChar = initValue.charAt(0);
      }
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();}

    fromChar(record,fieldOffset,aChar,aCobolDataType,aNumberNines,
      aPicFieldLength,aSign,aDecimal,aNumeric,aDecPos,aScale,
      aExpandedPicField,aInDBCS, paddingRequired);
  }

  /**
   * fromDouble
   * Sets the value of the double.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value double
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public static void fromDouble(IRecord record,int fieldOffset, double value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    byte buf[];
    CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
    byte[] tb = dd.convertToByte(value);
    dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
      aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
    try {
      buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_DOUBLE,tb);
      System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
    } catch (Exception e) {
      throw new RecordConversionFailureException(e.getMessage());
	}
  }

  /**
   * fromDoubleInitialValue
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromDoubleInitialValue(IRecord record,int fieldOffset, CobolInitialValueObject value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;

    double  aDouble;
    try {
      if (figValue != null) {
         aDouble = new Double(figValue).doubleValue();
      } else {
         aDouble = new Double(initValue).doubleValue();
      }
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();}

    fromDouble(record,fieldOffset,aDouble,aCobolDataType,aNumberNines,
      aPicFieldLength,aSign,aDecimal,aNumeric,aDecPos,aScale,
      aExpandedPicField,aInDBCS, paddingRequired);
  }

  /**
   * fromFloat
   * Sets the value of the float in the data element.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value float
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public static void fromFloat(IRecord record,int fieldOffset, float value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    byte buf[];
    byte tb[];
    CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
    // A decimal target (7) takes the float widened to double, so the double path is used for both
    // encoding and conversion below.
    switch (getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) {
        case 7:
          tb = dd.convertToByte((double)value);
          break;
        default:
          tb = dd.convertToByte(value);
          break;
    }
    dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
      aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
    try {
      switch (getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) {
        case 7: 
          buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_DOUBLE,tb);
          break;
        default: 
          buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_FLOAT,tb);
          break;
      }
      System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
    } catch (Exception e) {
      throw new RecordConversionFailureException(e.getMessage());
    }
  }

  /**
   * fromFloatInitialValue
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromFloatInitialValue(IRecord record,int fieldOffset, CobolInitialValueObject value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;
    float  aFloat;
    try {
      if (figValue != null) {
         aFloat = new Float(figValue).floatValue();
      } else {
         aFloat = new Float(initValue).floatValue();
      }
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();}

    fromFloat(record,fieldOffset,aFloat,aCobolDataType,
      aNumberNines,aPicFieldLength,aSign,aDecimal,
      aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS,
      paddingRequired);
  }

  /**
   * fromInt
   * Sets the value of the int
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value int
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public static void fromInt(IRecord record,int fieldOffset, int value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength, 
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
      byte buf[];
      byte tb[];
      CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
      // The int is converted to the Java width that the target type expects (float for 6, double
      // for 7), so the byte form matches the code passed to convertJavaToCobol.
      switch (getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) {
        case 6:
          tb = dd.convertToByte((float)value);
          break;
        case 7:
          tb = dd.convertToByte((double)value);
          break;
        default:
          tb = dd.convertToByte(value);
          break;
      }
      dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
        aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
      try {
        switch (getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) {
          case 6: 
            buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_FLOAT,tb);
            break;
          case 7: 
            buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_DOUBLE,tb);
            break;
          default: 
            buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_INT,tb);
            break;
        }
        System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
      } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
  }

  /**
   * fromIntInitialValue
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromIntInitialValue(IRecord record,int fieldOffset, CobolInitialValueObject value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;

    int  aInt;
    try {
      if (figValue != null) {
        // Parsing through BigInteger keeps only the low 32 bits when the value is out of range.
        // For example, "4294967297" becomes 1.
        aInt = (new BigInteger(figValue)).intValue();
      } else { 
        if (initValue.charAt(0) == '+') 
          initValue = initValue.substring(1);
        aInt = (new BigInteger(initValue)).intValue();
      } 
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();}

    fromInt(record,fieldOffset,aInt,aCobolDataType,aNumberNines,
      aPicFieldLength,aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,
      aInDBCS, paddingRequired);
  }

  /**
   * fromLong
   * Sets the value of the long in the data element.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value long
   */
  public static void fromLong(IRecord record,int fieldOffset, long value, int 
      aCobolDataType, int aNumberNines, int aPicFieldLength, 
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
      throws RecordConversionFailureException {
    byte buf[];
    byte tb[];
    CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
    // As in fromInt, a decimal target gets the value as a double.
    switch (getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) {
        case 7:
          tb = dd.convertToByte((double)value);
          break;
        default:
          tb = dd.convertToByte(value);
          break;
    }
    dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
      aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
    try {
      switch (getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) {
        case 7: 
          buf =  dd.convertJavaToCobol(CobolRecordAttributes.JAVA_DOUBLE,tb);
          break;
        default: 
          buf =  dd.convertJavaToCobol(CobolRecordAttributes.JAVA_LONG,tb);
          break;
      }
      System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
    } catch (Exception e) {
      throw new RecordConversionFailureException(e.getMessage());
    }
  }


  /**
   * fromLongInitialValue
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromLongInitialValue(IRecord record,int fieldOffset, 
      CobolInitialValueObject value, int
      aCobolDataType, int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
      throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;

    long  aLong;
    try {
      if (figValue != null) {
         aLong = (new BigInteger(figValue)).longValue();
      } else {
        if (initValue.charAt(0) == '+') 
         initValue = initValue.substring(1);
        aLong = (new BigInteger(initValue)).longValue();
      }
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();}

 	fromLong(record,fieldOffset,aLong,aCobolDataType,aNumberNines,
      aPicFieldLength,aSign,aDecimal,aNumeric,aDecPos,aScale,
      aExpandedPicField,aInDBCS, paddingRequired);

  }

  /**
   * fromObject
   * Sets the data element to one of the possible object value types
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value Object
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public static void fromObject(IRecord record,int fieldOffset, Object value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
      int type;
      // An unknown usage cannot be set. Each case casts value to the boxed type for its code, so a
      // value of another type throws ClassCastException.
      if ((type = getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) == -1)
        throw new RecordConversionFailureException();
      switch (type){
              case 9:
                  fromBigDecimal(record,fieldOffset,(BigDecimal)value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 2:
                  fromByte(record,fieldOffset,((Byte)value).byteValue(),aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 3:
                  fromShort(record,fieldOffset,((Short)value).shortValue(),aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 4:
                  fromInt(record,fieldOffset,((Integer)value).intValue(),aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 5:
                  fromLong(record,fieldOffset,((Long)value).longValue(),aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 6:
                  fromFloat(record,fieldOffset,((Float)value).floatValue(),aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 7:
                  fromDouble(record,fieldOffset,((Double)value).doubleValue(),aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 8:
                  fromString(record,fieldOffset,(String)value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
          } 
  }

  /**
   * fromObjectInitialValue
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public static void fromObjectInitialValue(IRecord record,int fieldOffset, 
      CobolInitialValueObject value,int aCobolDataType,
      int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, 
      boolean paddingRequired)
      throws RecordConversionFailureException, RecordConversionUnsupportedException {
      int type;
      if ((type = getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) == -1)
        throw new RecordConversionFailureException();
      switch (type){
              case 9:
                  fromBigDecimalInitialValue(record,fieldOffset,value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 2:
                  fromByteInitialValue(record,fieldOffset,value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 3:
                  fromShortInitialValue(record,fieldOffset,value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 4:
                  fromIntInitialValue(record,fieldOffset,value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField, aInDBCS,
                     paddingRequired);
                  break;
              case 5:
                  fromLongInitialValue(record,fieldOffset,value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 6:
                  fromFloatInitialValue(record,fieldOffset,value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 7:
                  fromDoubleInitialValue(record,fieldOffset,value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
              case 8:
                  fromStringInitialValue(record,fieldOffset,value,aCobolDataType,
                     aNumberNines,aPicFieldLength,aSign,aDecimal,
                     aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
                  break;
       } 
  }

  /**
   * fromShort 
   * Sets the value of the short
   * @param record com.ibm.record.IRecord
   * @param fieldOffset  int
   * @param value short
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public static void fromShort(IRecord record,int fieldOffset, short value, int
      aCobolDataType, int aNumberNines, int aPicFieldLength, 
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
      throws RecordConversionFailureException {
      byte buf[];
      byte tb[];
      CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
      // The short is widened to float or double when the target is 6 or 7. Otherwise it is encoded
      // as a short (code 3).
      switch (getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) {
        case 6: 
          tb = dd.convertToByte((float)value);
          break;
        case 7:
          tb = dd.convertToByte((double)value);
          break;
        default: 
          tb = dd.convertToByte(value);
          break;
      }
      dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
        aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
      try {
        switch (getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) {
          case 6: 
            buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_FLOAT,tb);
            break;
          case 7: 
            buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_DOUBLE,tb);
            break;
          default: 
            buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_SHORT,tb);
            break;
        }
        System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
      } 
      catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
      }
    }

  /**
   * fromShortInitialValue 
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromShortInitialValue(IRecord record,int fieldOffset, 
      CobolInitialValueObject value, int
      aCobolDataType,int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
      throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;

    short  aShort;
    try {
      if (figValue != null) {
         // Out-of-range values keep only the low 16 bits. For example, "65537" becomes 1.
         aShort = (new BigInteger(figValue)).shortValue();
      } else {
        if (initValue.charAt(0) == '+') 
         initValue = initValue.substring(1);
        aShort = (new BigInteger(initValue)).shortValue();
      }
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();}

    fromShort(record,fieldOffset,aShort,aCobolDataType,aNumberNines,
      aPicFieldLength,aSign,aDecimal,aNumeric,aDecPos,aScale,
      aExpandedPicField,aInDBCS, paddingRequired);
  }


  /**
   * fromString 
   * Sets the string in the record
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value  java.lang.String
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public static void fromString(IRecord record,int fieldOffset, String value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    
    CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
    dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
      aSign,aDecimal, aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
    
    // Single-byte text may be up to picFieldLength characters. DBCS text is limited to half of
    // that, because each character takes two bytes.
    if(!aInDBCS)
    {
      if (value.length() > dd.picFieldLength)
        throw new CobolRecordException(
          CobolRecordResource.instance().getString("IVJC0249E",
          Integer.toString(dd.picFieldLength)));
    }
    else if (value.length() > (dd.picFieldLength/2))
      throw new CobolRecordException(
        CobolRecordResource.instance().getString("IVJC0249E",
        Integer.toString((dd.picFieldLength/2))));
    // If the string is shorter than the field, pad the rest with spaces
    if(!aInDBCS)
    {
      // Shorter text is padded on the right with blanks to the full field.
      if (value.length() < dd.picFieldLength){
        int spacesRequired = dd.picFieldLength - value.length();
        StringBuffer tmp = new StringBuffer(spacesRequired);//get empty StringBuffer
        for (int i = 0; i < spacesRequired; i++)
          tmp.append(' ');//get enough blanks to fill out picFieldLength
        value = value.concat(tmp.toString());
      }
    }
    else if (value.length() < (dd.picFieldLength/2))
    {
      int spacesRequired = (dd.picFieldLength/2) - value.length();
      StringBuffer tmp = new StringBuffer(spacesRequired);//get empty StringBuffer
      for (int i = 0; i < spacesRequired; i++)
        tmp.append(' ');//get enough blanks to fill out picFieldLength
      value = value.concat(tmp.toString());
    }
    byte tb[] = dd.convertToByte(value);
    byte buf[];
    try {
      buf = dd.convertJavaToCobol(CobolRecordAttributes.JAVA_STRING,tb);
      System.arraycopy(buf, 0, ((IByteBuffer)record).getBytes(), fieldOffset, getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
    } catch (Exception e) {
      throw new RecordConversionFailureException(e.getMessage());
    }
  }

  /**
   * fromStringInitialValue
   * Sets the data element from the initial value or figurative value.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @param value CobolInitialValueObject
   * @exception com.ibm.record.RecordConversionUnsupportedException
   *
   */
  public static void fromStringInitialValue(IRecord record,int fieldOffset, 
      CobolInitialValueObject value, int
      aCobolDataType, int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
      throws RecordConversionFailureException, RecordConversionUnsupportedException {

    String initValue = value.initialValue_;
    String figValue  = value.figurativeValue_;

    String aString = "";
    try {
      if (figValue != null) { // Figurative value 
        char firstFigChar = figValue.charAt(0);
        StringBuffer strBuf = null;
        if (aInDBCS) {
           strBuf = new StringBuffer(getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign)/2);
        } else {
           strBuf = new StringBuffer(getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
        }
        int figIndex;

        // A single zero, quote or space fills the whole field
        if (figValue.length() == 1 
    		&& (firstFigChar == '0'
    			|| firstFigChar == '"'
    			|| firstFigChar == '\''
    			|| firstFigChar == ' ')) {
        	for (figIndex = 0; figIndex < strBuf.capacity(); figIndex++) 
        	  strBuf.append(firstFigChar);
        } else {
          // Longer figurative values are repeated cyclically to fill the field. For example, "AB"
          // in a 5-character field gives "ABABA".
          int figValueIndex = 0;
          for (figIndex = 0; figIndex < strBuf.capacity(); figIndex++) {
            strBuf.append(figValue.charAt(figValueIndex));
            if (figValueIndex < figValue.length() - 1) 
              figValueIndex++;
            else
              figValueIndex = 0;
          }
        }	
        aString = new String(strBuf);
      } else {
        char firstInitChar = initValue.charAt(0);
        // An initial value of a single blank fills the field. Any other initial value is passed on
        // and padded by fromString.
        if (initValue.length() == 1 && firstInitChar == ' ') {
           StringBuffer strBuf = null;
           if (aInDBCS) {
             strBuf = new StringBuffer(getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign)/2);
           } else {
             strBuf = new StringBuffer(getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
           }
           for (int initIndex = 0; initIndex < strBuf.capacity(); initIndex++) 
              strBuf.append(firstInitChar);
           aString = new String(strBuf);
        } else {
           aString = initValue;
        }
      }
    } catch (Exception e) {
        throw new RecordConversionUnsupportedException();}

    fromString(record,fieldOffset,aString,aCobolDataType,aNumberNines,
      aPicFieldLength,aSign,aDecimal,aNumeric,aDecPos,aScale,
      aExpandedPicField,aInDBCS, paddingRequired);
  }

  /**
   * getAlignmentHint
   * @return value of alignment.  None 1, Half 2, Full 4, Double 8, unknown -1.
   */
  public int getAlignmentHint()
  {
     //Not aligned means byte alignment
     if(align == false)
     	return 1;
     // COMP alignment follows its storage size: fewer than 5 nines is a 2-byte half word,
     // otherwise 4. Unaligned data always reports byte alignment.
     switch (cobolDataType) {
        case 1: return 4;
        case 2: return 8;
        case 0: //binary
           if(numberOfNines < 5) //half if fewer than 5 nines
             return 2;
           else
             return 4;
        case 3:
        case 4:
        case 5:
    	case 6:
    	case 7:
    	case 8:
    	case 9:
    		return 1;
    	default: return -1;
    }//end switch
  }

  /**
   * Return a string representing the attributes of this object
   * @return String containing attributes separated by commas.
   */
  public String getAttributesString()
  {
        return new String(cobolDataType + "," +
    	numberOfNines + "," +
    	picFieldLength + "," +
    	sign + "," +
    	decimal + "," +
    	numeric + "," +
    	decimalPosition + "," +
    	scale + ","  + '"' +
    	expandedPicField + '"' + "," +        
        inDBCS + "," + 
		paddingRequired);
  }

  /**
   * getAug
   * @return a String representing Usage
   */
  public String getAug()
  {
  	return augIn;
  }

  /**
   * getByte
   * Returns the byte that is value of the data element of this CobolType.  If
   * this data element can not be converted to a byte, this method will
   * throw an RecordConversionFailureException.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset index to data element within the record
   * @return byte
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public byte getByte(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToByte()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0231E"));}
    return toByte(record,fieldOffset, cobolDataType, numberOfNines, picFieldLength, sign,
      decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * getChar
   * Returns the char that is value of the data element of this CobolType.  If
   * this data element can not be converted to a char, this method will
   * throw an RecordConversionFailureException.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset index to data element within the record
   * @return char
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public char getChar(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToChar()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0233E"));
    }
    return toChar(record, fieldOffset, cobolDataType, numberOfNines, picFieldLength, sign,
      decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * getDouble
   * Returns the double that is represents the value of the data element of
   * this CobolType.  If this data element can not be converted to a double,
   * this method will throw an RecordConversionFailureException.
   * @return double
   * @param record com.ibm.record.IRecord
   * @param fieldOffset
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public double getDouble(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToDouble()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0235E"));
    }
    return toDouble(record, fieldOffset, cobolDataType, numberOfNines, picFieldLength,
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * getFloat returns the float that represents the value of the data element
   * of this CobolType.  If this data element can not be converted to a float,
   * this method will throw an RecordConversionFailureException.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @return float
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public float getFloat(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToFloat()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0237E"));
    }
    return toFloat(record, fieldOffset, cobolDataType, numberOfNines, picFieldLength, 
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * getInt
   * Returns the int that is represents the value of the data element of
   * this CobolType.  If this data element can not be converted to a int, this
   * method will throw an RecordConversionFailureException.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @return int
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public int getInt(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToInt()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0239E"));
    }
    return toInt(record, fieldOffset, cobolDataType, numberOfNines, picFieldLength, sign,
      decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }
  
  /**
   * getJavaEquivalentCobolType returns the Java type code that the COBOL
   * usage of this data element is converted to.
   * @return int Java type code, or -1 if the usage is unknown
   */
  protected int getJavaEquivalentCobolType() {
    return getJavaEquivalentCobolType(cobolDataType,numberOfNines,decimal);
  }

  /**
   * Maps a COBOL usage code to the Java type code used by the converters and the reflective method
   * lookups. Integers pick the smallest type that holds the digits: 1-4 nines give 3, 5-9 give 4,
   * and 10 or more give 5. Any decimal gives 7. An unknown usage gives -1.
   */
  protected static int getJavaEquivalentCobolType(int cobolDataType,int numberOfNines,boolean decimal) {
      switch (cobolDataType) {
        case 0:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
          if (decimal) { // explicit or implicit decimal
            return 7;
          } else { // integer
            if (numberOfNines > 9) {
              return 5;
            } else if (numberOfNines > 4) {
              return 4;
            } else {
              return 3;
            }
          }
        case 1:
          return 6;
        case 2:
          return 7;
        case 3:
          return 9;
        case 9:
          return 8;
        default:
          return -1;
      }
  }
  
  /**
   * getLong
   * Returns the long that is represents the value of the data element of
   * this CobolType.  If this data element can not be converted to a long,
   * this method will throw an RecordConversionFailureException.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @return long
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public long getLong(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToLong()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0241E"));
    }
    return toLong(record, fieldOffset, cobolDataType, numberOfNines, picFieldLength, sign, 
      decimal,numeric,decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }
  
  /**
   * getNumberOfNines returns the Number of Nines
   * @return int
   */
  public int getNumberOfNines() {
      return numberOfNines;
  }

  /* Returns the repetition count written in the digits starting at index
   */
  private static int getNumberOfReps(String picString, int index){
    int into = 0;
    // Counts the consecutive digits starting at index. With no digit there, parseInt("") throws
    // NumberFormatException.
    for (int i = index; i < picString.length() && Character.isDigit(picString.charAt(i)); i++,into++);
    StringBuffer sb = new StringBuffer(into);
    sb.append(picString.toCharArray(),index,into);
    return Integer.parseInt(sb.toString());
  }

  /**
   * getObject
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @return Object
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public Object getObject(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToObject()) {
      throw new RecordConversionFailureException(
           CobolRecordResource.instance().getString("IVJC0229E"));}
    return toObject(record, fieldOffset, cobolDataType, numberOfNines, picFieldLength,
      sign, decimal, numeric, decimalPosition, scale, expandedPicField, 
      inDBCS, paddingRequired);
  }


  /**
   * getPic
   * @return the picture string of the data element
   */
  public String getPic()
  {  
  	return picIn;
  }

 /**
   * getShort
   * Returns the short that is value of the data element of this CobolType.  If
   * this data element can not be converted to a short, this method will
   * throw an RecordConversionFailureException.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @return short
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public short getShort(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToShort()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0243E"));
    }
    return toShort(record, fieldOffset, cobolDataType, numberOfNines, picFieldLength,
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * getSize returns size of the data element based on internal information.
   * @return int
   *
   */
  public int getSize()  {
    return getSize(cobolDataType, numberOfNines, picFieldLength, sign);
  }

  /**
   * getSize returns size of the data element for the given attributes.
   * @return int size in bytes, or -1 for an unknown usage
   *
   */
  private static int getSize(int aCobolDataType,int aNumberNines, int aPicFieldLength,boolean aSign)  {
    // Byte size of the element for a usage. For example, COMP with 5 nines is 4 bytes, COMP3 with
    // 7 nines is 7/2+1 = 4 bytes, and a separate sign with 5 nines is 6 bytes. Unknown usages give
    // -1, which makes the byte-array allocation in callers fail.
    int length;
    switch (aCobolDataType) {
      case 9: 
        length = aPicFieldLength;
        break;       	
      case 4:
      case 5:
      case 8:
        length = aNumberNines;
        break;
  	  case 6:
 	  case 7:
        if (aSign)
          length = aNumberNines + 1;
        else
          length = aNumberNines;
        break;
      case 0 :
        if (aNumberNines > 9) {
          length = 8;
        } else if (aNumberNines > 4) {
          length = 4;
        } else {
          length = 2;
        }
        break;
      case 3 :
        // Packed decimal holds two digits per byte plus a sign nibble. For example, 5 nines give
        // 5/2+1 = 3 bytes.
        length = aNumberNines / 2 + 1;
        break;
      case 1 :
        length = 4;
        break;
      case 2 :
        length = 8;
        break;
      default :
      length = -1;
    }
    return length;
  }//end getSize()
   /**
   * getStaticConstantValueMethod 
   * Returns the static method that tests a constant value for this type.
   * @return java.lang.reflect.Method
   *
   */
 public Method getStaticConstantValueMethod(){
	String baseType = null;
	switch (getJavaEquivalentCobolType(cobolDataType, numberOfNines, decimal)) {

		case 0:
			baseType = "char";
			break;
		case 1:
			baseType = "boolean";
			break;
		case 2:
			baseType = "byte";
			break;
		case 3:
			baseType = "short";
			break;
		case 4:
			baseType = "int";
			break;
		case 5:
			baseType = "long";
			break;
		case 6:
			baseType = "float";
			break;
		case 7:
			baseType = "double";
			break;
		case 8:
			baseType = "String";
			break;
		case 9:
			baseType = "BigDecimal";
			break;
	}//end switch
	// These parameter types must match, in order, the static test*ConstantValue signatures
	// (record, offset, String value, then the twelve attributes). Otherwise getMethod finds
	// nothing and returns null.
	Class[] cl = new Class[14];
	Method result;
	try{
		cl[0] = Class.forName("com.ibm.record.IRecord");
		cl[1] = int.class;
		cl[2] = Class.forName("java.lang.String");
		cl[3] = int.class;
		cl[4] = int.class;
		cl[5] = int.class;
		cl[6] = boolean.class;
		cl[7] = boolean.class;
		cl[8] = boolean.class;
		cl[9] = int.class;
		cl[10] = int.class;
		cl[11] = Class.forName("java.lang.String");
		cl[12] = boolean.class;
		cl[13] = boolean.class;
	} catch (ClassNotFoundException  e)
	{
		System.out.println("Class not found exception thrown");
	}
  	// For example, type code 4 builds the name "testIntConstantValue". A code with no case leaves
  	// baseType null, and charAt then throws NullPointerException.
  	String methName = new StringBuffer("test").append(Character.toUpperCase(baseType.charAt(0))).append(baseType.substring(1)).append("ConstantValue").toString();
	try
	{
		result = getClass().getMethod(methName, cl);
	}
	catch (NoSuchMethodException e)
	{
		System.out.println("No such method exception thrown");
		result = null;
	}
	return result;
  }

  /**
   * getStaticGetterMethod 
   * Returns the static method that reads the data element for this type.
   * @return java.lang.reflect.Method
   *
   */
  public Method getStaticGetterMethod(){
	String baseType = null;
	switch (getJavaEquivalentCobolType(cobolDataType, numberOfNines, decimal)) {
		case 0:
			baseType = "char";
			break;
		case 1:
			baseType = "boolean";
			break;
		case 2:
			baseType = "byte";
			break;
		case 3:
			baseType = "short";
			break;
		case 4:
			baseType = "int";
			break;
		case 5:
			baseType = "long";
			break;
		case 6:
			baseType = "float";
			break;
		case 7:
			baseType = "double";
			break;
		case 8:
			baseType = "String";
			break;
		case 9:
			baseType = "BigDecimal";
			break;
	}//end switch
	// The getter signatures have no value parameter, so there are 13 types rather than 14.
	Class[] cl = new Class[13];
	Method result;
	try{
		cl[0] = Class.forName("com.ibm.record.IRecord");
		cl[1] = int.class;
		cl[2] = int.class;
		cl[3] = int.class;
		cl[4] = int.class;
		cl[5] = boolean.class;
		cl[6] = boolean.class;
		cl[7] = boolean.class;
		cl[8] = int.class;
		cl[9] = int.class;
		cl[10] = Class.forName("java.lang.String");
		cl[11] = boolean.class;
		cl[12] = boolean.class;
	} catch (ClassNotFoundException  e)
	{
		System.out.println("Class not found exception thrown");
	}
  	String methName = new StringBuffer("to").append(Character.toUpperCase(baseType.charAt(0))).append(baseType.substring(1)).toString();
	try
	{
		result = getClass().getMethod(methName, cl);
	}catch (NoSuchMethodException e)
	{
		System.out.println("no such method exception thrown");
		result = null;
	}
	return result;

  }
  /**
   * getStaticInitialValueMethod 
   * Returns the method for the initial value or figurative value call for this type.
   * @return java.lang.reflect.Method
   *
   */
  public Method getStaticInitialValueMethod(){
	String baseType = null;
	switch (getJavaEquivalentCobolType(cobolDataType, numberOfNines, decimal)) {
		case 0:
			baseType = "char";
			break;
		case 1:
			baseType = "boolean";
			break;
		case 2:
			baseType = "byte";
			break;
		case 3:
			baseType = "short";
			break;
		case 4:
			baseType = "int";
			break;
		case 5:
			baseType = "long";
			break;
		case 6:
			baseType = "float";
			break;
		case 7:
			baseType = "double";
			break;
		case 8:
			baseType = "String";
			break;
		case 9:
			baseType = "BigDecimal";
			break;
	}//end switch
	Class[] cl = new Class[14];
	Method result;
	try{
		cl[0] = Class.forName("com.ibm.record.IRecord");
		cl[1] = int.class;
		// The value slot is CobolInitialValueObject, matching the from*InitialValue signatures.
		cl[2] = Class.forName("com.ibm.ivj.eab.record.cobol.CobolInitialValueObject");
		cl[3] = int.class;
		cl[4] = int.class;
		cl[5] = int.class;
		cl[6] = boolean.class;
		cl[7] = boolean.class;
		cl[8] = boolean.class;
		cl[9] = int.class;
		cl[10] = int.class;
		cl[11] = Class.forName("java.lang.String");
		cl[12] = boolean.class;
		cl[13] = boolean.class;
	} catch (ClassNotFoundException  e)
	{
		System.out.println("Class not found exception thrown");
	}
  	// For example, type code 5 builds the name "fromLongInitialValue".
  	String methName = new StringBuffer("from").append(Character.toUpperCase(baseType.charAt(0))).append(baseType.substring(1)).append("InitialValue").toString();
	try
	{
		result = getClass().getMethod(methName, cl);
	}
	catch (NoSuchMethodException e)
	{
		System.out.println("no such method exception thrown");
		result = null;
	}
	return result;
  }
 
  /**
   * getStaticSetterMethod 
   * Returns the static method that sets the data element for this type.
   * @return java.lang.reflect.Method
   *
   */
  public Method getStaticSetterMethod(){
	String baseType = null;
	Class[] cl = new Class[14];
	try
	{
		// The value slot cl[2] depends on the type, so it is filled inside the switch.
		switch (getJavaEquivalentCobolType(cobolDataType, numberOfNines, decimal)) {
			case 0:
				baseType = "char";
				cl[2] = char.class;
				break;
			case 1:
				baseType = "boolean";
				cl[2] = boolean.class;
				break;
			case 2:
				baseType = "byte";
				cl[2] = byte.class;
				break;
			case 3:
				baseType = "short";
				cl[2] = short.class;
				break;
			case 4:
				baseType = "int";
				cl[2] = int.class;
				break;
			case 5:
				baseType = "long";
				cl[2] = long.class;
				break;
			case 6:
				baseType = "float";
				cl[2] = float.class;
				break;
			case 7:
				baseType = "double";
				cl[2] = double.class;
				break;
			case 8:
				baseType = "String";
				cl[2] = Class.forName("java.lang.String");
				break;
			case 9:
				baseType = "BigDecimal";
				cl[2] = Class.forName("java.math.BigDecimal");
				break;
		}//end switch
		cl[0] = Class.forName("com.ibm.record.IRecord");
		cl[1] = int.class;
		cl[3] = int.class;
		cl[4] = int.class;
		cl[5] = int.class;
		cl[6] = boolean.class;
		cl[7] = boolean.class;
		cl[8] = boolean.class;
		cl[9] = int.class;
		cl[10] = int.class;
		cl[11] = Class.forName("java.lang.String");
		cl[12] = boolean.class;
		cl[13] = boolean.class;
	} catch (ClassNotFoundException  e)
	{
		System.out.println("Class not found exception thrown");
	}
  	Method result;
  	// For example, type code 8 builds the name "fromString".
  	String methName = new StringBuffer("from").append(Character.toUpperCase(baseType.charAt(0))).append(baseType.substring(1)).toString();
	try
	{
		result = getClass().getMethod(methName, cl);
	}
	catch (NoSuchMethodException e)
	{
		System.out.println("no such method exception thrown");
		result = null;
	}
	return result;
  }
  /**
   * getString
   * Returns the string that is value of the data element of this CobolType.  If
   * this data element can not be converted to a string, this method will
   * throw an RecordConversionFailureException.
   * @param record com.ibm.record.IRecord
   * @param fieldOffset int
   * @return String
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public String getString(IRecord record, int fieldOffset)
    throws RecordConversionFailureException {
    if (!canConvertToString()) {
      throw new RecordConversionFailureException(
        CobolRecordResource.instance().getString("IVJC0229E"));
    }
    return toString(record, fieldOffset, cobolDataType, numberOfNines, picFieldLength,
      sign,  decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }
 /**
   * isPicNumeric returns whether the picture string can be interpreted as a numeric.
   * Does not consider operators as numeric.
   * @param java.lang.String picString
   * @return isNumeric boolean
   */

  public boolean isPicNumeric(String picString) {

    // A parenthesised repeat count is skipped as long as it holds only digits. An empty string
    // counts as numeric.
    for (int i = 0; i < picString.length(); i++) {
      char c = picString.charAt(i);
      if (c == '(') {
        for (i++; i < picString.length(); i++) {
          c = picString.charAt(i);
          if (c == ')')
            break;
          if (!Character.isDigit(c))
            return false;
        }
      } else if (c != 'S' && c != 'V' && c != '9' && c != 'P')
        return false;
    }
    return true;
  }
  
  protected boolean paddingRequired() {
  	return paddingRequired;
  } 
 /**
   * pic parses the picture string and derives the attributes of the data element.
   */
  private void pic(String inpicString) throws RecordException {
    // Initialize picture parse settings.

    int r; // repetition count
    int fromIndex = 0;
    int toIndex;

    // A null picture leaves every derived attribute as it was. An empty picture resets them all
    // and then returns.
    if (inpicString == null)
      return;

    inDBCS = false;
    sign = false;
    decimal = false;
    numeric = true;
    numberOfNines = 0;
    decimalPosition = 0;
    scale = 0;
    expandedPicField = new String();
    picFieldLength = 0;
    paddingRequired = false;
    // A reparse starts from display numeric, so a previous alphanumeric result does not stick.
    if (cobolDataType == 10 || cobolDataType == 9)
      cobolDataType = 8;

    if (inpicString.equals("")) {
      return;
    }
    
    // The usage must fit the picture
    if(!augIn.equals(""))
	{
	  
	  // COMP1 and COMP2 usages take no picture at all, so any non-empty picture with those usages
	  // is rejected here, before parsing.
	  if((augIn.startsWith("COMP1"))||(augIn.startsWith("COMP2")))
	  {
		 throw new RecordException(
		 CobolRecordResource.instance().getString("IVJC0246E"));
	  }
	  
	  // This also matches COMP1 and COMP2 by prefix, but those already threw above. A COMP or
	  // COMP3 picture may contain only S, V, 9, P and repeat counts.
	  if((augIn.startsWith("COMP"))||(augIn.startsWith("COMP3")))
	  {
		if(!isPicNumeric(inpicString))
		 throw new RecordException(
         CobolRecordResource.instance().getString("IVJC0245E"));	  
	  }
	  
	  
	  // Every SIGN_* usage needs a numeric picture that starts with S.
	  if(augIn.startsWith("SIGN"))
	  {
	   if((inpicString.charAt(0) != 'S') || (!isPicNumeric(inpicString)))
	    throw new RecordException(
         CobolRecordResource.instance().getString("IVJC0247E"));
	  }
	}
  
    //new picture can't be longer than 30
    if (inpicString.length() > 30) {
      throw new RecordException(
        CobolRecordResource.instance().getString("IVJC0201E"));
    }

    StringBuffer inpicStrBuf = new StringBuffer(inpicString.toUpperCase());

    String picString = inpicStrBuf.toString();

    //Create a string buffer to expand all numbers surrounded by parenthesis
    StringBuffer expandedPicBuf = new StringBuffer(0);

    // Count how often each character occurs.
    int occurrances[] = new int[256];

    // Holds 0x01 until a '.', 'V' or 'P' is seen, then 0x10. It selects which bit of
    // cobolPictureTable a character pair must have, so a pair can be legal on one side of the
    // decimal point and not the other.
    int decimal_indicator = 1;

    for (fromIndex = 0; fromIndex < picString.length(); fromIndex++) {
      r = 1;
      occurrances[picString.charAt(fromIndex)]++;

      toIndex = expandedPicBuf.length(); // target index into edited picture

      // CR and DB count as one two-character symbol. The character after them is checked against
      // the 'C' or 'D' row, whose entries are all zero, so nothing may follow CR or DB.
      if (toIndex > 1)
        if (expandedPicBuf.charAt(toIndex - 2) == 'C'
          && expandedPicBuf.charAt(toIndex - 1) == 'R'
          || expandedPicBuf.charAt(toIndex - 2) == 'D'
          && expandedPicBuf.charAt(toIndex - 1) == 'B') {
          if ((cobolPictureTable[expandedPicBuf.charAt(toIndex - 2)][picString.charAt(fromIndex)]
            & decimal_indicator)
            == 0) {
            throw new RecordException(
              CobolRecordResource.instance().getString("IVJC0212E"));
          }
        }

      if (toIndex > 0) {
        // Each new character must be a permitted successor of the last character already expanded.
        // Repeats are expanded first, so "9(3)V" checks the pair 9V.
        if ((cobolPictureTable[expandedPicBuf.charAt(toIndex - 1)][picString.charAt(fromIndex)]
          & decimal_indicator)
          == 0) {
          throw new RecordException(
            CobolRecordResource.instance().getString("IVJC0212E"));
        }
      }

      if (picString.charAt(fromIndex) != 'S'
        && picString.charAt(fromIndex) != 'V'
        && picString.charAt(fromIndex) != '9'
        && picString.charAt(fromIndex) != 'P')
        numeric = false;

      // For '.' and 'V', decimalPosition holds the zero-based index in the expanded picture for
      // now. It becomes a count from the end after the loop.
      if (picString.charAt(fromIndex) == '.' || picString.charAt(fromIndex) == 'V') {
        decimal = true;
        decimalPosition = toIndex;
        decimal_indicator = 16;
      }

      switch (picString.charAt(fromIndex)) {

        // N and G mark DBCS data. The case falls through so they are expanded and repeated like
        // the single-byte symbols.
        case  'N':
        case  'G':
          inDBCS = true; //fall through
        case '0' :
        case '+' :
        case ',' :
        case '-' :
        case '/' :
        case '*' :
        case 'B' :
        case '$' :
        case 'P' :
        case '9' :
        case 'A' :
        case 'X' :
        case 'Z' :
          // A repeat count in parentheses follows the symbol. fromIndex is moved past "X(" to the
          // first digit.
          if (picString.length() > fromIndex + 1 && picString.charAt(fromIndex + 1) == '('){

          	fromIndex=fromIndex+2;
          	r= getNumberOfReps(picString,fromIndex);

          	// The length limit does not apply to alphanumeric and DBCS symbols, so only edited and
          	// numeric pictures are capped at MAX_STRING_LENGTH.
          	if((expandedPicBuf.length()+r>MAX_STRING_LENGTH) && (picString.charAt(fromIndex-2)!= 'G')&&(picString.charAt(fromIndex-2)!= 'N')&&(picString.charAt(fromIndex-2)!= 'A')&&(picString.charAt(fromIndex-2)!= 'X'))
        	{
	            throw new RecordException(
	              CobolRecordResource.instance().getString("IVJC0202E",expandedPicBuf.toString()));
        	}

          	for(int counter=0;counter<r;counter++){
         		expandedPicBuf.append(picString.charAt(fromIndex-2));
          	}

            toIndex+=r;
            // The character was already counted once at the top of the loop, so only r-1 is added.
            occurrances[picString.charAt(fromIndex-2)]+=(r-1);
            // A P run moves the implied decimal point to its last P. Each P adds one scaling
            // position.
            if (picString.charAt(fromIndex-2) == 'P'){
              decimal=true;
              decimalPosition = (expandedPicBuf.length()-1);
              decimal_indicator = 16;
              scale+=r;
            } else if(picString.charAt(fromIndex-2)=='9')
                 	numberOfNines+=r;
          // only digits may stand between the parentheses
          while (picString.charAt(fromIndex) != ')'){
            if (!Character.isDigit(picString.charAt(fromIndex))){
	            throw new RecordException(
	              CobolRecordResource.instance().getString("IVJC0203E",expandedPicBuf.toString()));
            }else

            fromIndex++;
          }//end while
          }else {
          expandedPicBuf.append(picString.charAt(fromIndex));
          toIndex++;
          if (picString.charAt(fromIndex) == 'P'){
            decimal=true;                                 // pic is decimal
            decimalPosition = (expandedPicBuf.length()-1);// position zero origin
            decimal_indicator = 16;                       // allow decimal places
            scale++;
          } else
            if (picString.charAt(fromIndex) == '9') // add to the number of digits
              numberOfNines++;
          } 
          break;
        case 'C' :
          // C must be followed by R. It may appear only once, and it is stored as the pair CR.
          if (occurrances[picString.charAt(fromIndex)] > 1) { // no repetitions allowed
            throw new RecordException(
              CobolRecordResource.instance().getString("IVJC0205E",expandedPicBuf.toString()));
          }

          // When C is the last character, charAt(fromIndex+1) throws
          // StringIndexOutOfBoundsException rather than RecordException.
          if (picString.charAt(fromIndex+1) != 'R'){
            throw new RecordException(
              CobolRecordResource.instance().getString("IVJC0206E",expandedPicBuf.toString()));
          } else {
            expandedPicBuf.append('C');
            expandedPicBuf.append('R');
            fromIndex++;
            toIndex+=2;
          }
          break;
        case 'D' :
          // D must be followed by B and may appear only once. It is stored as the pair DB.
          if (occurrances[picString.charAt(fromIndex)] > 1) {
            throw new RecordException(
              CobolRecordResource.instance().getString("IVJC0207E",expandedPicBuf.toString()));
          }
          if (picString.charAt(fromIndex+1) != 'B'){
            throw new RecordException(
              CobolRecordResource.instance().getString("IVJC0208E",expandedPicBuf.toString()));
          } else {
            expandedPicBuf.append('D');
            expandedPicBuf.append('B');
            fromIndex++;
            toIndex+=2;
          }
          break;
        case 'S' :
        case 'V' :
        case '.' :
        case 'E' : 
          // Each of S, V, '.' and E may appear only once in a picture.
          if (occurrances[picString.charAt(fromIndex)] > 1) {
            // S, V, . and E are used only once
            throw new RecordException(
              CobolRecordResource.instance().getString("IVJC0204E",expandedPicBuf.toString()));
          }
          expandedPicBuf.append(picString.charAt(fromIndex));
          toIndex++;
          break;

        default :
            throw new RecordException(
              CobolRecordResource.instance().getString("IVJC0209E",expandedPicBuf.toString()));
      }
      // A picture may hold at most 18 digit and scaling positions together. For example, 9(16)PP
      // reaches 18 and is accepted, while 9(17)PP is rejected.
      if (scale + numberOfNines > 18){
        throw new RecordException(
          CobolRecordResource.instance().getString("IVJC0210E"));
       }
       // This check is repeated after each character because repeats are added without a check
       // when the symbol is A, X, G or N. The cap applies only when the last expanded symbol is
       // not one of those.
       if(toIndex>MAX_STRING_LENGTH && ((expandedPicBuf.charAt(toIndex-1)!='G')&&(expandedPicBuf.charAt(toIndex-1)!='N')&&(expandedPicBuf.charAt(toIndex-1)!='A')&&(expandedPicBuf.charAt(toIndex-1)!='X')))
    	      throw new RecordException(
    	      CobolRecordResource.instance().getString("IVJC0211E",Integer.toString(MAX_STRING_LENGTH)));
    }

    // the picture must contain at least one character or digit position
    if (occurrances['A'] <= 0
      && occurrances['X'] <= 0
      && occurrances['G'] <= 0
      && occurrances['N'] <= 0
      && occurrances['Z'] <= 0
      && occurrances['9'] <= 0
      && occurrances['*'] <= 0
      && occurrances['-'] <= 1
      && occurrances['+'] <= 1
      && occurrances['$'] <= 1) {
      // A picture needs at least one data position. A single '-', '+' or '$' is only a sign or
      // currency symbol, so it takes two of them to form a floating insertion position.
      throw new RecordException(
        CobolRecordResource.instance().getString("IVJC0212E"));
    }
    if (
      occurrances['P'] > 0
        && (occurrances['V'] > 0 || occurrances['.'] > 0)) {
      // When P is used together with an explicit decimal point, the P run must touch the V, as in
      // VPP9 or 99PPV.
      String s = expandedPicBuf.toString();
      // P must be next to the V
      if (s.indexOf("VP") == -1
        && (s.indexOf("PV") == -1)) {
        throw new RecordException(
          CobolRecordResource.instance().getString("IVJC0212E"));
      }
    }
    // A picture may use V or '.' for the decimal point, but not both.
    if (occurrances['V'] > 0 && occurrances['.'] > 0) {
      throw new RecordException(
        CobolRecordResource.instance().getString("IVJC0212E"));
    }

    // if the first character is S then picture is signed
    if (expandedPicBuf.charAt(0) == 'S')
      sign = true;

    // a V takes no space in the data element
    if (occurrances['V'] == 1)
      picFieldLength = expandedPicBuf.length() - 1;
    else
      picFieldLength = expandedPicBuf.length();

	// DBCS characters take two bytes each, so G(4) gives a picFieldLength of 8.
	if(inDBCS)
	  picFieldLength *=2;
    // This turns the index into a position counted back from the last character. For 999V99, the V
    // is at index 3 of 6, so 3 - 6 + 1 = -2.
    decimalPosition = decimalPosition - expandedPicBuf.length() + 1;
    
    // expandedPicField keeps the upper-cased picture as written, with repeat counts unexpanded,
    // not the contents of expandedPicBuf.
    expandedPicField = new String(picString);
    // Ps before the end give a negative position, so scale is made negative. For PP99, the last P
    // is at index 1 of 4, so the position is -2 and scale is -2. For 99PPP, the position is 0 and
    // scale stays 3.
    if (decimalPosition < 0)
       scale = -scale; //scale is negative
       
    // alphanumeric and DBCS data is padded with blanks
	if((occurrances['A']>0)||(occurrances['G']>0)||(occurrances['X']>0)||(occurrances['N']>0))
      paddingRequired = true;
    // An undetermined or display usage follows the picture: 8 when numeric, 9 otherwise. Other
    // usages such as COMP keep their code.
    if(numeric){
     if((cobolDataType == 10) || (cobolDataType == 9))
     		cobolDataType = 8;		
     } else
      if ((cobolDataType == 10) || (cobolDataType == 8))
      		cobolDataType = 9;

  }// end pic

  /**
   * setAug sets the usage tokens, delimited by ':', of this record element.
   * @param aug usage tokens delimited by ':'.
   */
  public void setAug(String aug) {

    // Parse the aug
    StringTokenizer st = new StringTokenizer(aug, ":");
    // The old value is kept so listeners get both values. augIn is replaced before parsing, so a
    // later pic() checks against the new usage.
    String oldAug = new String(augIn);
    augIn=aug;
   while (st.hasMoreTokens())
      aug(st.nextToken());

    // No token set a usage, so the picture decides: 8 for numeric, 9 otherwise.
    if (cobolDataType == 10) {
      if (numeric) {
        cobolDataType = 8;
	  } else
        cobolDataType = 9;
    }

    if (changes_ != null)
      changes_.firePropertyChange("aug", oldAug, augIn);

  }

  /**
   * setByte sets the value of the data element for this CobolType to the
   * value specified by the byte value.  If this CobolType can not be
   * set from a byte a RecordConversionUnsupportedException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value byte
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public void setByte(IRecord record, int fieldOffset, byte value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {
    if (!canConvertFromByte()) {
      throw new RecordConversionUnsupportedException(
          CobolRecordResource.instance().getString("IVJC0230E"));
    }
    fromByte(record,fieldOffset,value, cobolDataType, numberOfNines, picFieldLength, 
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * setChar sets the value of the data element for this CobolType to the
   * value specified by the char value.  If this CobolType can not be
   * set from a char a RecordConversionUnsupportedException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value char
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public void setChar(IRecord record, int fieldOffset, char value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {
    if (!canConvertFromChar()) {
      throw new RecordConversionUnsupportedException(
          CobolRecordResource.instance().getString("IVJC0232E"));}
    fromChar(record,fieldOffset,value, cobolDataType, numberOfNines, picFieldLength, 
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * setDouble sets the value of the data element for this CobolType to the
   * value specified by the double value.  If this CobolType can not be
   * set from a double a RecordConversionUnsupportedException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value double
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public void setDouble(IRecord record, int fieldOffset, double value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {

    if (!canConvertFromDouble()) {
      throw new RecordConversionUnsupportedException(
          CobolRecordResource.instance().getString("IVJC0234E"));
    }
    fromDouble(record,fieldOffset,value, cobolDataType, numberOfNines, picFieldLength, 
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * setFloat sets the value of the data element for this CobolType to the
   * value specified by the float value.  If this CobolType can not be
   * set from a float a RecordConversionUnsupportedException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value float
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public void setFloat(IRecord record, int fieldOffset, float value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {
    if (!canConvertFromFloat()) {
      throw new RecordConversionUnsupportedException(
          CobolRecordResource.instance().getString("IVJC0236E"));
   }
    fromFloat(record,fieldOffset,value, cobolDataType, numberOfNines, picFieldLength, 
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * setInitialValue
   * @param record 
   * @param fieldOffset
   * @param initialValue
   * @exception RecordConversionFailureException
   * @exception RecordConversionUnsupportedException
   */
public void setInitialValue(IRecord record, int fieldOffset,
    Object initialValue)
    throws RecordConversionFailureException, RecordConversionUnsupportedException{


		// Dispatches on the Java type code. Codes with no case here, such as 2 or -1, return
		// without setting anything.
		switch(getJavaEquivalentCobolType()){

                case 9:
					fromBigDecimalInitialValue(record,fieldOffset,(CobolInitialValueObject)initialValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
					break;
			case 7:
		    	fromDoubleInitialValue(record,fieldOffset,(CobolInitialValueObject)initialValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
			case 6:
				fromFloatInitialValue(record,fieldOffset,(CobolInitialValueObject)initialValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
			case 4:
				fromIntInitialValue(record,fieldOffset,(CobolInitialValueObject)initialValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
			case 5:
				fromLongInitialValue(record,fieldOffset,(CobolInitialValueObject)initialValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
			case 3:
				fromShortInitialValue(record,fieldOffset,(CobolInitialValueObject)initialValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;
			case 8:
            	fromStringInitialValue(record,fieldOffset,(CobolInitialValueObject)initialValue, cobolDataType, numberOfNines, picFieldLength, sign, decimal, numeric, decimalPosition, scale, expandedPicField, inDBCS, paddingRequired());
				break;	
   }
 
 }
  /**
   * setInt sets the value of the data element for this CobolType to the
   * value specified by the int value.  If this CobolType can not be
   * set from a int a RecordConversionUnsupportedException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value int
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public void setInt(IRecord record, int fieldOffset, int value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {
    if (!canConvertFromInt())
    throw new RecordConversionUnsupportedException(
        CobolRecordResource.instance().getString("IVJC0238E"));
    fromInt(record, fieldOffset, value, cobolDataType, numberOfNines, picFieldLength, 
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * setLong sets the value of the data element for this CobolType to the
   * value specified by the long value.  If this CobolType can not be
   * set from a long a RecordConversionUnsupportedException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value long
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public void setLong(IRecord record, int fieldOffset, long value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {

   if (!canConvertFromLong()) {
      throw new RecordConversionUnsupportedException(
          CobolRecordResource.instance().getString("IVJC0240E"));}
   fromLong(record,fieldOffset,value, cobolDataType, numberOfNines, picFieldLength, 
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

   /**
   * setObject sets the value of the data element for this CobolType to the
   * value specified by the object value.  If this CobolType can not be
   * set from an object a RecordConversionFailureException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value Object
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public void setObject(IRecord record, int fieldOffset, Object value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {
    if (!canConvertFromObject()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0228E"));
    }
    fromObject(record, fieldOffset, value,cobolDataType,numberOfNines,picFieldLength,
      sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * setPic sets the picture string of the data element and derives
   * the attributes of the data element from it.
   * @param aPic the picture string
   * @exception com.ibm.record.RecordException
   */
  public void setPic(String aPic) throws RecordException {
    // The picture is parsed before picIn changes. If parsing throws, picIn stays old and no event
    // is fired, but some derived fields may already have been reset by pic().
    pic(aPic);
  
    String oldPic = new String(picIn);
    picIn=aPic;
    if (changes_ != null)
  	  changes_.firePropertyChange("pic",oldPic,picIn);

  }

  /**
   * setShort sets the value of the data element for this CobolType to the
   * value specified by the short value.  If this CobolType can not be
   * set from a short a RecordConversionUnsupportedException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value short
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public void setShort(IRecord record, int fieldOffset, short value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {
    if (!canConvertFromShort()) {
      throw new RecordConversionUnsupportedException(
          CobolRecordResource.instance().getString("IVJC0242E"));
    }
    fromShort(record,fieldOffset,value, cobolDataType, numberOfNines, 
      picFieldLength,sign, decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * setString sets the value of the data element for this CobolType to the
   * value specified by the String value.  If this CobolType can not be
   * set from an object a RecordConversionFailureException will be thrown.
   * @param record a com.ibm.record.IRecord
   * @param fieldOffset an offset into the Record
   * @param value String
   * @exception com.ibm.record.RecordConversionUnsupportedException
   * @exception com.ibm.record.RecordConversionFailureException
   *
   */
  public void setString(IRecord record, int fieldOffset,  String value)
    throws RecordConversionUnsupportedException, RecordConversionFailureException {
    // A string is accepted wherever an object is. fromString then writes it with conversion code
    // 8, whatever the usage.
    if (!canConvertFromObject()) {
      throw new RecordConversionFailureException(
          CobolRecordResource.instance().getString("IVJC0228E"));
    }
    fromString(record, fieldOffset, value, cobolDataType, numberOfNines, picFieldLength,
      sign,  decimal, numeric, decimalPosition, scale,
      expandedPicField, inDBCS, paddingRequired);
  }

  /**
   * testBigDecimalConstantValue will test whether the constant value represents the
   * value of the data element of this CobolType.  If the constant value can not be 
   * converted to a BigDecimal, this method will return false 
   */
  public static boolean testBigDecimalConstantValue(IRecord record, int fieldOffset, String value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {

    BigDecimal bd = null;
    try {
         if (value.charAt(0) == '+')
           value = value.substring(1);
           // Upper-casing lets both 'e' and 'E' mark an exponent.
           String value1=value.toUpperCase();//to take care of both 'E' and 'e'
         int expfieldOffset;
         if ((expfieldOffset = value1.indexOf('E')) != -1) {
           BigInteger bi = null;
           bd = new BigDecimal(value1.substring(0,expfieldOffset));
           if(value1.charAt(expfieldOffset+1) == '+')
             bi = new BigInteger(value1.substring(expfieldOffset+2,value1.length()));
           else
             bi = new BigInteger(value1.substring(expfieldOffset+1,value1.length()));
           bd = bd.movePointRight(bi.intValue());
         } else bd = new BigDecimal(value1);
       } catch (Exception e) {
        return false;
    }
    boolean result;
    BigDecimal typeValue = toBigDecimal(record, fieldOffset, aCobolDataType, aNumberNines, 
        aPicFieldLength,aSign, aDecimal, aNumeric, aDecPos,aScale, aExpandedPicField, 
        aInDBCS, paddingRequired);
	// BigDecimal.equals also compares scale, so 1.50 and 1.5 do not match here.
	result = typeValue.equals(bd);
    return result;
  }
  
  /**
   * testByteConstantValue will test the constant value which would be converted to the
   * data element of this CobolType as byte.  If this data element can not represent the
   * constant value, this method will return false.
   */
  public static boolean testByteConstantValue(IRecord record, int fieldOffset, String value, int
    aCobolDataType, int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {
    byte aByte = 0;
    try {
         aByte = new Byte(value).byteValue();
         } catch (Exception e) {
        return false;
    }
    byte  typeValue = toByte(record, fieldOffset, aCobolDataType, aNumberNines, aPicFieldLength,
        aSign, aDecimal, aNumeric, aDecPos,aScale, aExpandedPicField, aInDBCS, paddingRequired);
	if (typeValue == aByte)
	  return true;
	else
	  return false;
  }

  /**
   * testCharConstantValue will test the constant value to see if converted to the
   * data element of this CobolType as char.  If this data element can not be converted
   * to the char type, this method will return false.
   */
  public static boolean testCharConstantValue(IRecord record, int fieldOffset, String value, 
      int aCobolDataType,int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {
    
    char aChar = 'a';
    try {
        aChar = value.charAt(0);
        } catch (Exception e) {
        return false;
    }

    char  typeValue = toChar(record, fieldOffset, aCobolDataType, aNumberNines, 
        aPicFieldLength, aSign, aDecimal, aNumeric, aDecPos,aScale, aExpandedPicField,
        aInDBCS, paddingRequired);
	if (typeValue == aChar)
	  return true;
	else 
	  return false;	
  }

  /**
   * testDoubleConstantValue will test the constant value if converted to the
   * data element of this CobolType as double.  If this data element can not be converted
   * to the double type, this method will return false.
   */
  public static boolean testDoubleConstantValue(IRecord record, int fieldOffset, String value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {
    double aDouble;
    try {
         aDouble = new Double(value).doubleValue();
       } catch (Exception e) {
        return false;
    }
    double typeValue = toDouble(record, fieldOffset, aCobolDataType,aNumberNines, 
        aPicFieldLength, aSign, aDecimal, aNumeric, aDecPos, aScale, aExpandedPicField,
        aInDBCS,  paddingRequired);
    // This is exact floating-point equality, so a decimal constant that is not exactly
    // representable may not match the stored value.
    if (typeValue == aDouble)
      return true;
    else
      return false;
  }

  /**
   * testFloatConstantValue will test the constant value if converted to the
   * data element of this CobolType as float.  If this data element can not be converted
   * to the float type, this method will return false.
   */
  public static boolean testFloatConstantValue(IRecord record, int fieldOffset, String value, 
      int aCobolDataType,int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {
    float aFloat;
    try {
         aFloat = new Float(value).floatValue();
        } catch (Exception e) {
        return false;
    }
    float typeValue = toFloat(record, fieldOffset, aCobolDataType, aNumberNines, aPicFieldLength,
        aSign, aDecimal, aNumeric, aDecPos,aScale, aExpandedPicField, aInDBCS, paddingRequired);
	if (typeValue == aFloat)
	  return true;
	else
	  return false;	
  }

  /**
   * testIntConstantValue will test whether the constant value, converted to an int,
   * equals the value of the data element.  If the constant value can not be
   * converted, this method will return false.
   */
  public static boolean testIntConstantValue(IRecord record, int fieldOffset, String value, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {
    int aInt;
	try {
         if (value.charAt(0) == '+') 
         value = value.substring(1);
             aInt = (new BigInteger(value)).intValue();
        } catch (Exception e) {
        return false;
    }
    int typeValue = toInt(record, fieldOffset, aCobolDataType,aNumberNines,aPicFieldLength,
         aSign, aDecimal,aNumeric, aDecPos,aScale,aExpandedPicField, aInDBCS,  paddingRequired);
    if (typeValue == aInt)
      return true;
    else
      return false;	
  }

  /**
   * testLongConstantValue will test whether the constant value, converted to a long,
   * equals the value of the data element.  If the constant value can not be
   * converted, this method will return false.
   */
  public static boolean testLongConstantValue(IRecord record, int fieldOffset, String value, 
      int aCobolDataType,int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {
     
    long aLong;
    try {
         if (value.charAt(0) == '+') 
         	value = value.substring(1);
         
            aLong = (new BigInteger(value)).longValue();
        } catch (Exception e) {
        return false;
    }

    long typeValue = toLong(record, fieldOffset, aCobolDataType, aNumberNines,
        aPicFieldLength, aSign, aDecimal, aNumeric, aDecPos,aScale, aExpandedPicField, 
        aInDBCS, paddingRequired);
     if (typeValue == aLong)
      return true;
    else 
      return false;	
  }

  /**
   * testShortConstantValue will test whether the constant value, converted to a short,
   * equals the value of the data element.  If the constant value can not be
   * converted, this method will return false.
   */
  public static boolean testShortConstantValue(IRecord record, int fieldOffset, String value, int
    aCobolDataType, int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {
    short aShort;
    try {
        if (value.charAt(0) == '+') 
        	value = value.substring(1);
             aShort =  (new BigInteger(value)).shortValue();
        } catch (Exception e) {
        return false;
    }
    short typeValue = toShort(record, fieldOffset, aCobolDataType, aNumberNines, 
        aPicFieldLength, aSign, aDecimal, aNumeric, aDecPos,aScale, aExpandedPicField, 
        aInDBCS, paddingRequired);
   
	if (typeValue == aShort){
	  return true;
	}
	else return false;	

  }

  /**
   * testStringConstantValue will test the constant value to see if converted to the
   * data element of this CobolType as String.  If this data element can not be converted
   * to the String type, this method will return false.
   */
  public static boolean testStringConstantValue(IRecord record, int fieldOffset, String value, 
      int aCobolDataType, int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired) {
    
    String aString = "";
    try {
        char firstInitChar = value.charAt(0);
        // A single blank stands for a field full of blanks. It is sized like
        // fromStringInitialValue sizes it, so the comparison sees the same text.
        if (value.length() == 1 && firstInitChar == ' ') {
           StringBuffer strBuf = null;
           if (aInDBCS) {
             strBuf = new StringBuffer(getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign)/2);
           } else {
             strBuf = new StringBuffer(getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
           }
           for (int initIndex = 0; initIndex < strBuf.capacity(); initIndex++) 
              strBuf.append(firstInitChar);
           aString = new String(strBuf);
        }
        else if (paddingRequired)
        {
            StringBuffer strBuf = null;
            if (aInDBCS) {
                 strBuf = new StringBuffer(getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign)/2);
               } else {
                 strBuf = new StringBuffer(getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign));
               }
            strBuf.append(value);
            for(int initIndex = value.length(); initIndex < strBuf.capacity(); initIndex++)
               strBuf.append(' ');
            aString = new String(strBuf);
        }   
		else
		  aString = value;
       
    } catch (Exception e) {
        return false;
    }

    String typeValue = toString(record, fieldOffset, aCobolDataType, aNumberNines, aPicFieldLength,
        aSign, aDecimal, aNumeric, aDecPos, aScale, aExpandedPicField, aInDBCS,
        paddingRequired);    
	
	return typeValue.equals(aString);
  }

  /**
   * toBigDecimal
   * Reads the data element as a BigDecimal
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return BigDecimal
   */
  public static BigDecimal toBigDecimal (IRecord record,int fieldOffset, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
        BigDecimal result;
        // Every reader copies exactly getSize bytes from fieldOffset. A record shorter than
        // fieldOffset+size throws, and that becomes RecordConversionFailureException.
        int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);
    try { 
        byte[] sb=new byte[size];
    	System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
           aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        result = dd.convertFromCobol(sb);
      } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
    return result;
  }

  /**
   * toByte
   * Reads the data element as a byte
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return byte
   */

  public static byte toByte(IRecord record,int fieldOffset, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
        int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);
    try {
        byte[] sb=new byte[size];
    	System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        byte buf[] = dd.convertCobolToJava(CobolRecordAttributes.JAVA_BYTE,sb);
        // Only the first byte of the converted result is returned.
        return buf[0];
    } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
  }

  /**
   * toChar
   * Reads the data element as a char
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return char
   */

  public static char toChar(IRecord record,int fieldOffset, int
      aCobolDataType,int aNumberNines, int aPicFieldLength,
      boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
      int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
      throws RecordConversionFailureException {
        int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);
    try {
        byte[] sb=new byte[size];
    	System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
           aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        byte buf[] = dd.convertCobolToJava(CobolRecordAttributes.JAVA_CHAR,sb);
        return dd.convertFromByteToChar(buf);
    } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
  }
  
  /**
   * toDouble
   * Reads the data element as a double
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return double 
   */

  public static double toDouble(IRecord record,int fieldOffset, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);    
    try {
        byte[] sb=new byte[size];
        System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        // The Java type code decides the intermediate form, so a float (6) or integer element is
        // read in its own form and then widened to double.
        byte buf[] = dd.convertCobolToJava(getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal),sb);
        return dd.convertFromByteToDouble(getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal), buf);
    } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
  }
  
  
  /**
   * toFloat
   * Reads the data element as a float
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return float
   */
 public static float toFloat(IRecord record,int fieldOffset, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,boolean aSign,
    boolean aDecimal, boolean aNumeric, int aDecPos,int aScale,
    String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
      int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);
      try {
        byte[] sb=new byte[size];
    	System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        byte buf[] = dd.convertCobolToJava(getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal),sb);
        return dd.convertFromByteToFloat(getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal), buf);
      } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
  }
  
 /**
   * toInt
   * Reads the data element as an int
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return int
   */

  public static int toInt(IRecord record,int fieldOffset,int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);
	try {
        byte[] sb=new byte[size];
    	System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        // The data is always decoded as int (code 4), whatever the element's own Java type code.
        byte buf[] = dd.convertCobolToJava(CobolRecordAttributes.JAVA_INT,sb);
        return dd.convertFromByteToInt(buf);
      } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
   
  }

  /**
   * toLong
   * Reads the data element as a long
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return long
   */
 public static long toLong(IRecord record,int fieldOffset, int 
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
      int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);
        try {
        byte[] sb=new byte[size];
    	System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        byte buf[] = dd.convertCobolToJava(CobolRecordAttributes.JAVA_LONG,sb);
        return dd.convertFromByteToLong(buf);
	  } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
   }

  /**
   * toObject
   * @param fieldOffset an integer that represents an offset
   * @return Object
   * @exception com.ibm.record.RecordConversionFailureException
   */
  public static Object toObject(IRecord record,int fieldOffset, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    int type;
    if ((type = getJavaEquivalentCobolType(aCobolDataType,aNumberNines,aDecimal)) == -1)
      throw new RecordConversionFailureException();
     switch (type){
      case 9:
        return toBigDecimal(record,fieldOffset,aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
      case 2:
        return new Byte(toByte(record,fieldOffset,aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired));
      case 3:
        return new Short(toShort(record,fieldOffset,aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired));
      case 4:
        return new Integer(toInt(record,fieldOffset,aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired));
      case 5:
        return new Long(toLong(record,fieldOffset,aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired));
      case 6:
        return new Float(toFloat(record,fieldOffset,aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired));
      case 7:
        return new Double(toDouble(record,fieldOffset,aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired));
      case 8:
        return toString(record,fieldOffset,aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS, paddingRequired);
      // Codes with no reader, such as 0 or 1, return null rather than throw.
      default:
        return null;
    }

  }

  /**
   * toShort
   * Reads the data element as a short
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return short
   */
 public static short toShort(IRecord record,int fieldOffset, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);
    try {
        byte[] sb=new byte[size];
    	System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        byte buf[] = dd.convertCobolToJava(CobolRecordAttributes.JAVA_SHORT,sb);
        return dd.convertFromByteToShort(buf);

    	} catch (Exception e) {
       throw new RecordConversionFailureException(e.getMessage());
	}
   }

  /**
   * toString 
   * Reads the data element as a String
   * @param record com.ibm.record.IRecord
   * @param fieldOffset an integer that represents an offset
   * @return String
   */
 public static String toString(IRecord record,int fieldOffset, int
    aCobolDataType,int aNumberNines, int aPicFieldLength,
    boolean aSign, boolean aDecimal, boolean aNumeric, int aDecPos,
    int aScale, String aExpandedPicField, boolean aInDBCS, boolean paddingRequired)
    throws RecordConversionFailureException {
    int size = getSize(aCobolDataType,aNumberNines,aPicFieldLength,aSign);
    try {
        byte[] sb=new byte[size];
    	System.arraycopy(((IByteBuffer)record).getBytes(), fieldOffset, sb, 0, size);
        CobolRecordAttributes dd =  (CobolRecordAttributes)record.getRecordAttributes();
        dd.updateCicsDataDescriptor(aCobolDataType,aNumberNines,aPicFieldLength,
          aSign,aDecimal,aNumeric,aDecPos,aScale,aExpandedPicField,aInDBCS);
        byte buf[] = dd.convertCobolToJava(CobolRecordAttributes.JAVA_STRING,sb);
        return dd.convertFromByteToString(buf, aInDBCS);
    } catch (Exception e) {
        throw new RecordConversionFailureException(e.getMessage());
	}
  }
}
