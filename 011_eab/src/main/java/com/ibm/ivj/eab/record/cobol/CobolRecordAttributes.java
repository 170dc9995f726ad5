/*
 * Describes one COBOL data item together with the remote platform that wrote it, and converts the
 * item's record bytes to and from Java values. updateCicsDataDescriptor loads the item description
 * (data type, digit count, sign, decimal shift, PIC length, DBCS flag). The constructors and
 * setters fix the platform side: byte order for binary fields, float format, code page, and the
 * sign bytes each machine uses. Reading goes through convertCobolToJava, which yields big-endian
 * Java primitive bytes, or convertFromCobol, which yields a BigDecimal; writing goes through
 * convertJavaToCobol and convertToCobol. Zoned and packed numbers pass through a char array of one
 * sign char plus numberOfNines digits, binary integers through 8-byte two's-complement arithmetic
 * in the rpc_hyper helpers, and S/390 floats through bit-level conversions. The description fields
 * are instance state read by every conversion; before updateCicsDataDescriptor runs, the data type
 * value 0 means COMP with zero digits.
 */
package com.ibm.ivj.eab.record.cobol;

import com.ibm.record.IRecordAttributes;
import com.ibm.record.RecordConversionFailureException;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This class holds the information necessary to describe the attributes
 * of the data in a COBOL record, and converts between Java and COBOL
 * data item types.
 */
public class CobolRecordAttributes implements Serializable, IRecordAttributes
{
	private static String copyrights = Copyright.COPYRIGHT_BM_AND_DISCLAIMER;
	/**
	 * Fixed stream identifier for Java serialization; a serialized instance reads back only into a
	 * class that carries the same value.
	 */
	static final long serialVersionUID = 1181483818730948754L;

	/**
	 * Byte-order codes stored in remoteCobolEndian_ and remoteIntEndian_; the swap code acts only
	 * on LITTLEENDIAN, so any other stored value behaves as big-endian.
	 */
	public static final int BIGENDIAN = 0;
	public static final int LITTLEENDIAN = 1;

	/**
	 * Float-format codes; the float converters select S/390 bit conversion for 0 and treat other
	 * values as IEEE.
	 */
	public static final int IBMFLOATINGPOINTFORMAT = 0;
	public static final int IEEEFLOATINGPOINTFORMAT = 1;

	/**
	 * Machine codes that choose the sign and zone bytes in the constructors and in setMachine;
	 * only MVS and MVSCUSTOM get bytes that differ from the shared default set.
	 */
	public static final int MVS = 0;
	public static final int OS2 = 1;
	public static final int NT = 2;
	public static final int AIX = 3;
	public static final int MVSCUSTOM = 4;

	/**
	 * Compiler codes are only stored, returned and compared in equals; no conversion in this class
	 * reads them.
	 */
	public static final int VACOBOL = 0;
	public static final int MFCOBOL = 1;
	public static final int VSCOBOL2 = 2;

	/**
	 * Values of cobolDataType; each one picks a branch in sizeOfCobol and in the conversion
	 * switches, and DISPLAY has no branch there, so sizeOfCobol gives -1 for it.
	 */
	public static final int COMP = 0;
	public static final int COMP1 = 1;
	public static final int COMP2 = 2;
	public static final int COMP3 = 3;
	public static final int SIGN_LEADING = 4;
	public static final int SIGN_TRAILING = 5;
	public static final int SIGN_LEADING_SEPARATE = 6;
	public static final int SIGN_TRAILING_SEPARATE = 7;
	public static final int DISPLAY_NUMERIC = 8;
	public static final int DISPLAY_NONNUMERIC = 9;
	public static final int DISPLAY = 10;
	
	/**
	 * Java target types, passed to sizeOfJava and matched against the result of
	 * CobolType.getJavaEquivalentCobolType.
	 */
	protected static final int JAVA_CHAR = 0;
	protected static final int JAVA_BOOLEAN = 1;
	protected static final int JAVA_BYTE = 2;
	protected static final int JAVA_SHORT = 3;
	protected static final int JAVA_INT = 4;
	protected static final int JAVA_LONG = 5;
	protected static final int JAVA_FLOAT = 6;
	protected static final int JAVA_DOUBLE = 7;
	protected static final int JAVA_STRING = 8;
	protected static final int JAVA_BIGDECIMAL = 9;
	
	/**
	 * When LITTLEENDIAN, binary integers and IEEE floats are byte-reversed between the record form
	 * and the Java form.
	 */
	private int remoteCobolEndian_;
    private int cobolMachine_;
    private int cobolCompiler_;
	/**
	 * When LITTLEENDIAN, the non-decimal COMP paths of convertCobolToJava and convertJavaToCobol
	 * also reverse fields of fewer than 10 digits (2 or 4 bytes) while remoteCobolEndian_ is
	 * big-endian.
	 */
	private int remoteIntEndian_;
    /**
     * Java charset name for text fields; the sign, zero and space bytes below are derived from it.
     */
    private String codePage_;
	private int floatingPointFormat_;
	/**
	 * Zone bytes OR'd with a digit in overpunched sign fields; on read, a high nibble equal to
	 * NEGOR marks a negative value.
	 */
	private byte POSOR;
	private byte NEGOR;
	/**
	 * Sign nibbles for the last byte of a packed COMP3 field: positive, negative, and unsigned.
	 */
	private byte PACKED_POSOR;
    private byte PACKED_NEGOR;
	private byte PACKED_NOSIGN;
	/**
	 * Zone OR'd into the non-sign digits of signed zoned fields and set per machine; ZERO_PAD_STR
	 * is the code page's own '0' byte, used for unsigned and separate-sign fields.
	 */
	private byte ZERO_PAD;
	private byte ZERO_PAD_STR;
	/**
	 * Code-page bytes for '+' and '-', written by the separate-sign encoders; the decoders compare
	 * only against the '+' byte.
	 */
	private byte PLUS_SIGN_STR;
	private byte NEGATIVE_SIGN_STR;
	private static final boolean DEBUG = false;
	private static final boolean DEBUG1 = false;

	/**
	 * Set by updateCicsDataDescriptor; when true, text passes through fixInDBCS or fixOutDBCS, and
	 * string limits count two bytes per char.
	 */
	private boolean insideDBCS = false;
    /**
     * The code page's space byte; it pads text fields and marks spaces in DBCS data.
     */
    private byte fillByte = (byte) 0;
	
    /**
     * Item description loaded by updateCicsDataDescriptor and read by every conversion.
     */
    private int cobolDataType;
	private boolean sign;
	private boolean decimal;
	private boolean numeric;
	/**
	 * Digit count; it sizes the sign-plus-digits buffers (numberOfNines + 1 chars) and the record
	 * width in sizeOfCobol.
	 */
	private int numberOfNines;
	/**
	 * Decimal shift: reads multiply the stored integer by 10^(scale + decimalPosition) and writes
	 * divide by it, so a sum of -2 turns a stored 12345 into 123.45.
	 */
	private int decimalPosition;
	private int scale;
    /**
     * Used only in error messages and in equals.
     */
    private String expandedPicField;
	/**
	 * Byte length of a text field; shorter text is padded to it with fillByte and longer text is
	 * rejected.
	 */
	protected int picFieldLength;
	private StringBuffer comment;
	private boolean align;

	/**
	 * Field masks for IEEE double bits; DOUBLE_BIAS is 1022 rather than 1023 because the exponent
	 * here scales a fraction in [0.5, 1) instead of [1, 2).
	 */
	private final static long DOUBLE_SIGN_MASK = 0x8000000000000000L;
	private final static long DOUBLE_EXPONENT_MASK = 0x7FF0000000000000L;
	private final static long DOUBLE_MANTISSA_MASK = 0x000FFFFFFFFFFFFFL;
	private final static long DOUBLE_MANTISSA_MSB_MASK = 0x0010000000000000L;
	private final static long DOUBLE_BIAS = 1022;
	/**
	 * S/390 double: a 7-bit exponent biased by 64 that counts powers of 16, and a 56-bit fraction.
	 */
	private final static int S390_DOUBLE_BIAS = 64;
	private final static long S390_DOUBLE_EXPONENT_MASK = 0x7F00000000000000L;
	private final static long S390_DOUBLE_MANTISSA_MASK = 0x00FFFFFFFFFFFFFFL;


	/**
	 * Single-precision counterparts of the masks above; the S/390 float has a 24-bit fraction.
	 */
	private final static int FLOAT_SIGN_MASK = 0x80000000;
	private final static int FLOAT_EXPONENT_MASK = 0x7F800000;
	private final static int FLOAT_MANTISSA_MASK = 0x007FFFFF;
	private final static int FLOAT_MANTISSA_MSB_MASK = 0x00800000;
	private final static int FLOAT_BIAS = 126;
	private final static int S390_FLOAT_BIAS = 64;
	private final static int S390_FLOAT_EXPONENT_MASK = 0x7F000000;
	private final static int S390_FLOAT_MANTISSA_MASK = 0x00FFFFFF;

	/**
	 * MVSCUSTOM base bytes for overpunched digits 1 to 9; digit 0 uses NEGOR and POSOR themselves.
	 */
	private byte NEGOR_MVSCUSTOM;
	private byte POSOR_MVSCUSTOM;

	// Creates a CobolRecordAttributes object with NT, little endian and IEEE defaults
	public CobolRecordAttributes() {
		scale = 0;
		numberOfNines = 0;
		numeric = true;
		decimal = false;
		decimalPosition = 0;
		expandedPicField = new String();
		picFieldLength = 0;
		comment = new StringBuffer();
		sign = false;

        cobolMachine_ = CobolRecordAttributes.NT;
        cobolCompiler_ = CobolRecordAttributes.VSCOBOL2;
		remoteCobolEndian_ = CobolRecordAttributes.LITTLEENDIAN;
		remoteIntEndian_ = CobolRecordAttributes.LITTLEENDIAN;
		floatingPointFormat_ = CobolRecordAttributes.IEEEFLOATINGPOINTFORMAT;

        // NT sign bytes, the same set the other constructors give NT.
        NEGOR = (byte) 0x70;			// 'p'
		POSOR = (byte) 0x30;			// '0'
		PACKED_NEGOR = (byte) 0x0d;
		PACKED_POSOR = (byte) 0x0c;
		PACKED_NOSIGN = (byte) 0x0f;
		ZERO_PAD = (byte) 0x30;				// '0'
		NEGATIVE_SIGN_STR = (byte) 0x2d;			// '-'
		PLUS_SIGN_STR = (byte) 0x2b;				// '+'
		ZERO_PAD_STR = (byte) 0x30;				// '0'

		// The literal sign and zero bytes above are replaced from this code page, which also
		// supplies the space fill byte; an unsupported charset ends construction with
		// CodePageConversionException.
		codePage_ = new String("8859_1");
		
		try
		{
		String tmp = new String("-");
		NEGATIVE_SIGN_STR = tmp.getBytes(codePage_)[0];
		tmp = new String("+");
		PLUS_SIGN_STR = tmp.getBytes(codePage_)[0];
		tmp = new String("0");
		ZERO_PAD_STR = tmp.getBytes(codePage_)[0];
		tmp = new String(" ");
		fillByte = tmp.getBytes(codePage_)[0];
		}
		
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0217E", codePage_));
		}
	}

	/**
	 * CobolRecordAttributes map. Code page is specified
	 */
	public CobolRecordAttributes(String aCodePage, int aRemoteIntEndian) {

        // Machine, byte order and float format are fixed here; only the code page and the integer
        // byte order come from the caller.
        cobolMachine_ = CobolRecordAttributes.MVS;		// Assumes MVS
        cobolCompiler_ = CobolRecordAttributes.VSCOBOL2;
        remoteCobolEndian_ = CobolRecordAttributes.BIGENDIAN;	// Default to BIGENDIAN
        floatingPointFormat_ = CobolRecordAttributes.IBMFLOATINGPOINTFORMAT; // default

        // Any integer byte order other than the two constants is rejected with a bare
        // IllegalArgumentException.
        if (aRemoteIntEndian == CobolRecordAttributes.BIGENDIAN || aRemoteIntEndian == CobolRecordAttributes.LITTLEENDIAN)
            remoteIntEndian_ = aRemoteIntEndian;
        else throw new IllegalArgumentException();

		// Decoding two sample bytes only probes whether Java supports aCodePage, so an unknown
		// name fails here as IllegalArgumentException instead of during a later conversion.
		try
		{	byte[] byteArray = {(byte)0x0C, (byte)0x22 };
			String tmp = new String(byteArray, aCodePage);
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new IllegalArgumentException(CobolRecordResource.instance().getString("IVJC0224E", aCodePage));
		}
		
		scale = 0;
		numberOfNines = 0;
		numeric = true;
		decimal = false;
		decimalPosition = 0;
		expandedPicField = new String();
		picFieldLength = 0;
		comment = new StringBuffer();
		sign = false;

        // Chooses sign bytes by machine; the machine was set to MVS above, so the MVS set is
        // taken.
        if (cobolMachine_ == CobolRecordAttributes.OS2) {
			NEGOR = (byte) 0x70;		// 'p'
			POSOR = (byte) 0x30;		// '0'
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}
        else if (cobolMachine_ == CobolRecordAttributes.MVS) {
			// MVS zone bytes: the sign sits in the high nibble of the byte that carries a digit,
			// and ZERO_PAD is the zone for the other digits.
			NEGOR = (byte) 0xd0;
			POSOR = (byte) 0xc0;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0xf0;
			}
        else if (cobolMachine_ == CobolRecordAttributes.NT) {
			NEGOR = (byte) 0x70;		// 'p'
			POSOR = (byte) 0x30;		// '0'
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}
        else {
			NEGOR = (byte) 0x70;		// 'p'
			POSOR = (byte) 0x30;		// '0'
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;	// '0'
			}

		codePage_ = aCodePage;
		
		try
		{
		String tmp = new String("-");
		NEGATIVE_SIGN_STR = tmp.getBytes(codePage_)[0];
		tmp = new String("+");
		PLUS_SIGN_STR = tmp.getBytes(codePage_)[0];
		tmp = new String("0");
		ZERO_PAD_STR = tmp.getBytes(codePage_)[0];
		tmp = new String(" ");
		fillByte = tmp.getBytes(codePage_)[0];
		}
		
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0217E", codePage_));
		}
	}

	/**
	 * CobolRecordAttributes map.
	 */
	public CobolRecordAttributes(String aCodePage, int aRemoteIntEndian, int aEndian, int aFloatingPointFormat, int aMachine, int aCompiler) {

		// Each coded argument is checked against its constants and rejected with a bare
		// IllegalArgumentException; aCompiler is stored without a check.
		if (aRemoteIntEndian == CobolRecordAttributes.BIGENDIAN || aRemoteIntEndian == CobolRecordAttributes.LITTLEENDIAN)
            remoteIntEndian_ = aRemoteIntEndian;
		else throw new IllegalArgumentException();

		if ((aEndian == CobolRecordAttributes.BIGENDIAN) || (aEndian == CobolRecordAttributes.LITTLEENDIAN))
			;
		else throw new IllegalArgumentException();

		if ((aFloatingPointFormat == CobolRecordAttributes.IBMFLOATINGPOINTFORMAT) || (aFloatingPointFormat == CobolRecordAttributes.IEEEFLOATINGPOINTFORMAT))
			;
		else throw new IllegalArgumentException();

		if ((aMachine == CobolRecordAttributes.MVS) || (aMachine == CobolRecordAttributes.OS2) ||
			(aMachine == CobolRecordAttributes.NT) || (aMachine == CobolRecordAttributes.AIX) ||
			(aMachine == CobolRecordAttributes.MVSCUSTOM))
			;
		else throw new IllegalArgumentException();

		// Same charset probe as in the two-argument constructor.
		try
		{
		byte[] byteArray = {(byte)0x0C, (byte)0x22 };
		String tmp = new String(byteArray, aCodePage);
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new IllegalArgumentException(CobolRecordResource.instance().getString("IVJC0224E", aCodePage));
		}

		scale = 0;
		numberOfNines = 0;
		numeric = true;
		decimal = false;
		decimalPosition = 0;
		expandedPicField = new String();
		picFieldLength = 0;
		comment = new StringBuffer();
		sign = false;

		// Settings are stored only after every check has passed.
		remoteCobolEndian_ = aEndian;
		remoteIntEndian_ = aRemoteIntEndian;
        cobolMachine_ = aMachine;
        cobolCompiler_ = aCompiler;
		floatingPointFormat_ = aFloatingPointFormat;

        if (cobolMachine_ == CobolRecordAttributes.OS2) {
			NEGOR = (byte) 0x70;		// 'p'
			POSOR = (byte) 0x30;		// '0'
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}
        else if (cobolMachine_ == CobolRecordAttributes.MVS) {
			NEGOR = (byte) 0xd0;
			POSOR = (byte) 0xc0;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0xf0;
			}
        else if (cobolMachine_ == CobolRecordAttributes.NT) {
			NEGOR = (byte) 0x70;		// 'p'
			POSOR = (byte) 0x30;		// '0'
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}
        else if (cobolMachine_ == CobolRecordAttributes.MVSCUSTOM) {
			NEGOR = (byte) 0x7D;
			POSOR = (byte) 0x7B;
			NEGOR_MVSCUSTOM = (byte) 0x49;
			POSOR_MVSCUSTOM = (byte) 0x40;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}
		else {
			NEGOR = (byte) 0x70;		// 'p'
			POSOR = (byte) 0x30;		// '0'
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;	// '0'
			}

		// The code-page bytes are derived last, after the machine bytes, as in the other
		// constructors.
		codePage_ = aCodePage;

		try
		{
		String tmp = new String("-");
		NEGATIVE_SIGN_STR = tmp.getBytes(codePage_)[0];
		tmp = new String("+");
		PLUS_SIGN_STR = tmp.getBytes(codePage_)[0];
		tmp = new String("0");
		ZERO_PAD_STR = tmp.getBytes(codePage_)[0];
		tmp = new String(" ");
		fillByte = tmp.getBytes(codePage_)[0];
		}
		
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0217E", codePage_));
		}
	}

	/**
	 * This is a private method used by the numeric conversions.  It
	 * converts the two's complement bytes to int_nts format and checks
	 * that the value fits in the available digits and is not negative
	 * for an unsigned field.
	 *
	 * @param  sb  should be a byte array containing the two's complement number
	 * @param  number_of_nines  is the number of nines in the PIC field
	 * @param  aSign  tells whether the field is signed
	 * @return  A value less than zero (0) will be returned if the value
	 *			does not match this criteria
	 */
	private static int check_hyper (byte sb[], int number_of_nines, boolean aSign) {
		// temp holds a sign and number_of_nines digits, so any value with more digits than the
		// PIC allows gives a nonzero rc.
		char temp[] = new char[number_of_nines + 1];
		int rc = xtr_int_2c_to_int_nts(sb, temp);
		// Example: with four nines, 12345 leaves a digit behind after four divisions, and -5 in an
		// unsigned field passes the digit test but fails the sign test; both return -1.
		if (rc == 0)
            if (aSign ||
				temp[0] != '-')
                return 0;
        return -1;
	}

	/**
	* Clones the CobolRecordAttributes object
	*/
	public Object clone() {
		// super.clone copies every primitive setting; the StringBuffer is copied so that appending
		// to one object's comment does not show in the clone.
		try {
			CobolRecordAttributes newAttr = (CobolRecordAttributes) super.clone();
			newAttr.codePage_ = new String(this.codePage_);
			newAttr.expandedPicField = new String(this.expandedPicField);
			newAttr.comment = new StringBuffer(this.comment.toString());
			return newAttr;
		}
		catch (CloneNotSupportedException ex) {
			throw new InternalError(ex.getMessage());
		}
	}

	/**
	 * This is a protected method used to convert information from an array
	 * of bytes into Java format.  It uses the data descriptor held in this
	 * object in order to determine what the attributes of the field are.
	 *
	 * @param  javaType  is an integer used to tell what Java primitive or
	 *					Object will be put into the field. See fields in class JAVA_*
	 * @param  info  should be the byte buffer that contains the COBOL data
	 *					 of the field
	 * @return  This returns a byte array the contains the data, which is in Java
	 *			byte format.
	 */
	protected final byte[] convertCobolToJava(int javaType, byte[] info) {
		// The field width comes from the description, not from info; info may be longer, and only
		// its first cobolSize bytes are read.
		int cobolSize = sizeOfCobol();

        byte[] cobolBuffer;
		// When info is exactly the field width it is used directly, so the byte reversals below
		// reverse the caller's array in place.
		if (info.length == cobolSize)
			cobolBuffer = info;
		else
		{
			cobolBuffer = new byte[cobolSize];
			System.arraycopy(info, 0, cobolBuffer, 0, cobolSize);
		}

        byte[] javaBuffer;
		// Target width for the Java type, e.g. 8 bytes for JAVA_LONG; integer results are
		// sign-extended or cut to it.
		int javaSize = sizeOfJava(javaType, cobolSize, insideDBCS);

		switch (cobolDataType) {
            case COMP:
                {
                    if (!decimal)     // COMP   no decimal
                    {
                        // Swaps when the whole remote side is little-endian, or when only integers
                        // are and the field is 2 or 4 bytes; e.g. with little-endian integers, PIC
                        // S9(5) COMP is reversed and PIC S9(12) COMP is not.
                        if (remoteCobolEndian_ == CobolRecordAttributes.LITTLEENDIAN || (remoteIntEndian_ == CobolRecordAttributes.LITTLEENDIAN && numberOfNines < 10))
                            endianSwapForce(cobolBuffer);

                        // now convert
                        javaBuffer = new byte[javaSize];
						// Right-aligns the big-endian integer into javaSize bytes and fills the
						// high bytes with its sign; 0xFF 0xFE into 8 bytes gives -2.
						xtr_int_2c_to_int_2c(cobolBuffer, javaBuffer);
					}
                    else    // COMP   with decimal
                    {
                        // this is an integer stored in binary
                        if (remoteCobolEndian_ == CobolRecordAttributes.LITTLEENDIAN || (remoteIntEndian_ == CobolRecordAttributes.LITTLEENDIAN && numberOfNines < 10))
                            endianswap(cobolBuffer, remoteCobolEndian_);
                        // now convert to real
                        double
							doubleVar =
								xtr_int_2c_to_real_double(
									cobolBuffer);
                        // Applies the decimal shift: a stored 12345 with scale + decimalPosition =
                        // -2 becomes 123.45, returned as 8 big-endian bytes of IEEE double bits.
                        doubleVar *=
							java.lang.Math.pow(
								10,
								scale + decimalPosition);
                        javaBuffer = convertToByte(java.lang.Double.doubleToLongBits(doubleVar));
					}
					break;
				}
            case SIGN_LEADING :
            case SIGN_TRAILING :
            case SIGN_LEADING_SEPARATE :
            case SIGN_TRAILING_SEPARATE :
            case DISPLAY_NUMERIC :
                {
                    //convert cobolBuffer to temp
                    // allocate temp, which will hold the intermediate value
                    char temp[] = new char[numberOfNines + 1];
                    // Each zoned variant is decoded into '+' or '-' followed by numberOfNines
                    // digit chars, left-padded with '0'.
                    switch (cobolDataType) {
                        case SIGN_LEADING :
                            signLeadingToIntNts(cobolBuffer, temp);
                            break;
                        case SIGN_LEADING_SEPARATE :
                            signLeadingSeparateToIntNts(cobolBuffer, temp, PLUS_SIGN_STR);
                            break;
                        case SIGN_TRAILING_SEPARATE :
                            signTrailingSeparateToIntNts(cobolBuffer, temp, PLUS_SIGN_STR);
                            break;
                        case SIGN_TRAILING :
                        case DISPLAY_NUMERIC :
                            signTrailingToIntNts(cobolBuffer, temp);
                            break;
					}

                    if (!decimal)    // this is an integer
                        // now convert
                        {
                        javaBuffer = new byte[javaSize];
						// Parses the digit chars into a javaSize-byte two's-complement integer.
						xtr_int_nts_to_int_2c(temp, javaBuffer);
					} else
                        {
                        double d = 0;

                        // now convert to real
						d = xtr_int_nts_to_real_double(temp);

                        // Same decimal shift as in the COMP branch, e.g. +012345 with a sum of -2
                        // gives 123.45.
                        d *= java.lang.Math.pow(10, scale + decimalPosition);
                        javaBuffer = convertToByte(java.lang.Double.doubleToLongBits(d));
					}
					break;
				}

            case COMP1 :
                // the host float is given back as big-endian IEEE bits, as the other cases do
                javaBuffer = convertToByte(Float.floatToIntBits(convertFromByteToFloat(cobolBuffer.clone())));
                break;
            case COMP2 :
                // The clone keeps the in-place byte reversal of convertFromByteToDouble away from
                // the record buffer.
                javaBuffer = convertToByte(Double.doubleToLongBits(convertFromByteToDouble(cobolBuffer.clone())));
                break;
            case DISPLAY_NONNUMERIC :
                // the characters in the code page are given back as two-byte Java chars
                javaBuffer = convertToByte(convertFromByteArrayToString(cobolBuffer));
                break;
            default :
                // COMP3, and any type without a branch, returns null; packed fields are read
                // through convertFromCobol instead.
                return null;
		}
		return javaBuffer;
	}

	/**
	 * Decodes the field's first sizeOfCobol bytes as text in codePage_; recordBuffer must hold at
	 * least that many bytes.
	 */
	protected final String convertFromByteArrayToString(byte[] recordBuffer) {
		int cobolSize;
		
		cobolSize = sizeOfCobol();
		byte[] cobolBuffer = new byte[cobolSize];
		System.arraycopy(recordBuffer, 0, cobolBuffer, 0, cobolSize);

		// DBCS bytes are first rewritten by fixInDBCS, which inserts 0x0e and 0x0f markers around
		// double-byte runs when the space byte is 0x40.
		if (insideDBCS)
			cobolBuffer = fixInDBCS(cobolBuffer, cobolSize, fillByte);

		String javaString = null;
		
		try
		{
			javaString = new String(cobolBuffer, codePage_);
		}
		
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0217E", codePage_));
		}

		if (insideDBCS)
		{
			char[] charArray;
			int i, j;
			byte[] tb;

			// Splitting each char into two bytes and joining them again leaves the chars
			// unchanged; the net effect is to cut the string at its first U+0000 char.
			charArray = javaString.toCharArray();
			tb = new byte[stringSize(charArray.length)];
			j = 0;

			for (i = 0; i < charArray.length; i++) {
				tb[j++] = (byte) ((((short) charArray[i] & 0xff00)) >>> 8);
				tb[j++] = (byte) (((short) charArray[i] & 0x00ff));
			}

			j = 0;
			charArray = new char[tb.length / stringSize(1)];

			for (i = 0; i < tb.length; i++) {
				charArray[j] = (char) (((char) ((char) (tb[i]) << 8)) & 0xff00);
				charArray[j] = (char) (charArray[j] | ((char) tb[++i]) & 0x00ff);

				if (charArray[j] == 0) // Stop conversion here on Null for C.
					break;

				j++;
			}

			javaString = new String (charArray, 0, j);
			return javaString;
		}

		return javaString;
	}
	
	/**
	 * Reads the first two bytes as a big-endian unsigned char.
	 */
	protected static char convertFromByteToChar( byte[] sb )
	{
		return (char) convertFromByteToShort(sb);
	}
	
	/**
	 * Decodes the 8 bytes of a COMP-2 field; for IEEE data sb is first reversed in place when
	 * remote data is little-endian, so a caller that must keep its bytes passes a copy.
	 */
	protected final double convertFromByteToDouble(byte[] sb)
	{
		double d;

		if (1 == floatingPointFormat_)
			endianswap(sb, remoteCobolEndian_);

		long doubleLongBits = convertFromByteToLong(sb);

		// 0 selects S/390 bit decoding, and its checked IOException is rethrown as
		// RecordConversionFailureException.
		if (floatingPointFormat_ == 0)
		{
			try
			{
				d = longS390BitsToDouble(doubleLongBits);
			}
			
			catch (java.io.IOException exc)
			{
				throw new RecordConversionFailureException(exc.getMessage());
			}
		}
		
		else // Assume 1 (IEEEFLOATINGPOINTFORMAT)
			d = java.lang.Double.longBitsToDouble(doubleLongBits);

		return d;
	}
	
	/**
	 * Four-byte counterpart of convertFromByteToDouble, with the same in-place reversal of
	 * little-endian IEEE data.
	 */
	protected final float convertFromByteToFloat(byte[] sb)
	{
		float f;

		if (1 == floatingPointFormat_)
			endianswap(sb, remoteCobolEndian_);

		int floatIntBits = convertFromByteToInt(sb);

		if (floatingPointFormat_ == 0)
		{
			try
			{
				f = intS390BitsToFloat(convertFromByteToInt(sb));
			}
			
			catch (java.io.IOException exc)
			{
				throw new RecordConversionFailureException(exc.getMessage());
			}
		}
		
		else // Assume 1 (IEEEFLOATINGPOINTFORMAT)
			f = java.lang.Float.intBitsToFloat(floatIntBits);

		return f;
	}
	
	/**
	 * Reads sb, the Java form convertCobolToJava gave for javaType (a big-endian short, int or
	 * long, or big-endian IEEE float or double bits), as a double.
	 */
	protected final double convertFromByteToDouble(int javaType, byte[] sb)
	{
		// Integer forms widen exactly to double up to 2^53 in magnitude; larger longs round to the
		// nearest double.
		switch (javaType)
		{
			case JAVA_SHORT:
				return convertFromByteToShort(sb);
			case JAVA_INT:
				return convertFromByteToInt(sb);
			case JAVA_LONG:
				return convertFromByteToLong(sb);
			case JAVA_FLOAT:
				return Float.intBitsToFloat(convertFromByteToInt(sb));
			default:
				return Double.longBitsToDouble(convertFromByteToLong(sb));
		}
	}

	/**
	 * Reads sb, the Java form convertCobolToJava gave for javaType, as a float.
	 */
	protected final float convertFromByteToFloat(int javaType, byte[] sb)
	{
		// Narrowing goes through double, so an int or long above 2^24 in magnitude may lose its
		// low digits.
		return (float) convertFromByteToDouble(javaType, sb);
	}

	/**
	 * Big-endian int from four bytes; moving each byte to the top and then unsigned-shifting it
	 * right drops the sign bits a Java byte carries, so {0x00,0x00,0x01,0x80} gives 384, while
	 * sb[0]'s top bit still becomes the int's sign.
	 */
	protected static int convertFromByteToInt(byte[] sb)
	{
		int i;

		i = (((sb[ 0] << 24) >>> 0) |
			 ((sb[ 1] << 24) >>> 8) |
			 ((sb[ 2] << 24) >>> 16) |
			 ((sb[ 3] << 24) >>> 24));

		return i;
	}
	
	/**
	 * Big-endian long; each mask clears the sign extension that widening a negative byte brings.
	 */
	protected static long convertFromByteToLong(byte[] sb)
	{
		long l;

		l = ((((long) sb[ 0] << 56) & 0xff00000000000000L) |
			 (((long) sb[ 1] << 48) & 0x00ff000000000000L) |
			 (((long) sb[ 2] << 40) & 0x0000ff0000000000L) |
			 (((long) sb[ 3] << 32) & 0x000000ff00000000L) |
			 (((long) sb[ 4] << 24) & 0x00000000ff000000L) |
			 (((long) sb[ 5] << 16) & 0x0000000000ff0000L) |
			 (((long) sb[ 6] << 8) & 0x000000000000ff00L) |
			 (((long) sb[ 7] ) & 0x00000000000000ffL));

		return l;
	}
	
	/**
	 * Big-endian short from two bytes, by the same shift method as convertFromByteToInt.
	 */
	protected static short convertFromByteToShort(byte[] sb)
	{
		int i;

		i = (((sb[ 0] << 24) >>> 16) |
			 ((sb[ 1] << 24) >>> 24));

		return (short) i;
	}
	
	/**
	 * Joins byte pairs into big-endian chars, the inverse of convertToByte(String); an odd length
	 * makes the pair read run past the end of sb. In DBCS mode the result stops at the first
	 * U+0000 char; otherwise every pair is kept.
	 */
	protected static String convertFromByteToString(byte[] sb, boolean isDBCS)
	{
		int i, j;

		j = 0;
		char[] charArray = new char[sb.length / stringSize(1)];

		if (isDBCS) {
			for (i = 0; i < sb.length; i++) {
				charArray[j] = (char) (((char) ((char) (sb[i]) << 8)) & 0xff00);
				charArray[j] = (char) (charArray[j] | ((char) sb[++i]) & 0x00ff);

				if (charArray[j] == 0) // Stop conversion here on Null for C.
					break;

				j++;
			}

			return new String (charArray, 0, j);
		}

		else {
			for (i = 0; i < sb.length; i++) {
				charArray[j] = (char) (((char) ((char) (sb[i]) << 8)) & 0xff00);
				charArray[j] = (char) (charArray[j] | ((char) sb[++i]) & 0x00ff);
				j++;
			}

			return new String (charArray);
		}
	}
	
	/**
	 * The Java type chosen for the item decides the decoding path, and every path ends in a
	 * BigDecimal.
	 */
	protected final BigDecimal convertFromCobol(byte[] value)
	{
		int javaType = CobolType.getJavaEquivalentCobolType(cobolDataType, numberOfNines, decimal);
		BigDecimal bd = null;

		switch (javaType)
		{
			case JAVA_BYTE:
			case JAVA_SHORT:
			case JAVA_INT:
			case JAVA_LONG:
			{
				// Integer fields of any width are read as an 8-byte long, so nothing is narrowed
				// before the BigDecimal is built.
				byte[] buf = convertCobolToJava(JAVA_LONG, value);
				long l = convertFromByteToLong(buf);
				bd = new BigDecimal(Long.toString(l));
				break;
			}
			
			case JAVA_FLOAT:
			{
				// Going through Float.toString keeps the float's short decimal form, so 0.1f
				// becomes the double 0.1 rather than 0.100000001490116..., though
				// BigDecimal(double) still carries that double's full binary expansion.
				float f = convertFromByteToFloat(value);
				Double d = new Double(Float.toString(f));
				bd = new BigDecimal(d.doubleValue());
				break;
			}
			
			case JAVA_DOUBLE:
			{
				double d = convertFromByteToDouble(value);
				// BigDecimal(double) is exact, so a stored 0.1 yields
				// 0.1000000000000000055511151231257827...
				bd = new BigDecimal(d);
				break;
			}

			case JAVA_STRING:
				// Text fields must hold a number after trimming; otherwise the BigDecimal
				// constructor throws NumberFormatException.
				bd = new BigDecimal(convertFromByteArrayToString(value).trim());
				break;
				
			case JAVA_BIGDECIMAL:

				// Binary COMP: value itself is reversed in place by endianswap, which acts only
				// when remoteCobolEndian_ is little-endian.
				if (cobolDataType == COMP)
                {
                    // this is an integer stored in binary
                    if (remoteCobolEndian_ == CobolRecordAttributes.LITTLEENDIAN || (remoteIntEndian_ == CobolRecordAttributes.LITTLEENDIAN && numberOfNines < 10)) {

                        endianswap(value, remoteCobolEndian_);
					}

                    // now convert to real
                    double doubleVar = xtr_int_2c_to_real_double(value);

                    bd = new BigDecimal(doubleVar);
					// movePointRight with a negative count moves the point left: 12345 with a sum
					// of -2 gives 123.45, with no rounding.
					bd = bd.movePointRight(scale + decimalPosition);
				}
				else // unpacked numeric
				{
					// Zoned and packed fields are decoded into a sign plus numberOfNines digits
					// and then parsed exactly as decimal text.
					char[] ctmp = new char[numberOfNines + 1];
					switch (cobolDataType)
					{
                        case SIGN_LEADING :
							signLeadingToIntNts(value, ctmp);
							break;
							
                        case SIGN_LEADING_SEPARATE :
							signLeadingSeparateToIntNts(value, ctmp, PLUS_SIGN_STR);
							break;
							
                        case SIGN_TRAILING_SEPARATE :
							signTrailingSeparateToIntNts(value, ctmp, PLUS_SIGN_STR);
							break;
							
                        case SIGN_TRAILING :
                        case DISPLAY_NUMERIC :
							signTrailingToIntNts(value, ctmp);
							break;
							
                        case COMP3 :
						{
                            packedDecimalToIntNts(value, ctmp, PACKED_NEGOR);
							break;
						}
					}

					String tmp = new String(ctmp);

					// The '+' is removed so that the text handed to BigDecimal starts with a digit
					// or '-'.
					if (tmp.startsWith("+"))
						tmp = tmp.substring(1);

					bd = new BigDecimal(tmp);
					// Only items flagged as decimal get the shift; integer items keep the digits
					// as read.
					if (decimal)
						bd = bd.movePointRight(scale + decimalPosition);
				}
				break;

			default:
				// Java types without a branch give zero.
				bd = new BigDecimal("0");
		}

		return bd;
	}
	
	/**
	 * Encodes text into a field of picFieldLength bytes, padding with fillByte and rejecting text
	 * that is too long.
	 */
	protected final byte[] convertFromStringToByteArray(String str)
	{
		int i, j;
		char[] charArray;
		byte[] tb;
		int cobolSize = sizeOfCobol();

		// In DBCS mode the char-to-bytes-to-char pass leaves the chars as they are, but cuts the
		// text at its first U+0000 char.
		if (insideDBCS)
		{
			charArray = str.toCharArray();
			tb = new byte[stringSize(str.length())];
			j = 0;

			for (i = 0; i < charArray.length; i++) {
				tb[j++] = (byte) ((((short) charArray[i] & 0xff00)) >>> 8);
				tb[j++] = (byte) (((short) charArray[i] & 0x00ff));
			}

			j = 0;
			charArray = new char[tb.length / stringSize(1)];

			for (i = 0; i < tb.length; i++) {
				charArray[j] = (char) (((char) ((char) (tb[i]) << 8)) & 0xff00);
				charArray[j] = (char) (charArray[j] | ((char) tb[++i]) & 0x00ff);
				
				if (charArray[j] == 0) // Stop conversion here on Null for C.
					break;

				j++;
			}

			str = new String(charArray, 0, j);
		}

		byte[] cobolBuffer;
		try
		{
			cobolBuffer = str.getBytes(codePage_);
		}
		
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0218E"));
		}

		// Padding doubles the filled span on each pass. Example: 3 text bytes and picFieldLength
		// 10 need 7 pad bytes; index 3 is set, copies of 1 and 2 bytes fill indexes 4 to 6, and a
		// last copy of 3 bytes fills 7 to 9.
		int paddingRequired = picFieldLength - cobolBuffer.length;
		
		if (paddingRequired > 0)
		{
			int span = 1;
			int offset = cobolBuffer.length;
			byte[] target = new byte[picFieldLength];

			System.arraycopy(cobolBuffer, 0, target, 0, offset);

			target[offset] = fillByte;
 
			while( 2 * span <= paddingRequired )
			{
				System.arraycopy(target, offset, target, offset + span, span);
				span *= 2;
			}

			System.arraycopy(target, offset, target, offset + span, paddingRequired - span);
			cobolBuffer = target;
		}

		
		// Non-DBCS text longer than the field is rejected, and the PIC is shown in the message.
		if (cobolBuffer.length > picFieldLength && (!insideDBCS))
			throw new CobolRecordException(CobolRecordResource.instance().getString("IVJC0216E", str, expandedPicField));
		
		if (insideDBCS)
		{
			// DBCS output is rebuilt by fixOutDBCS to exactly sizeOfCobol bytes, with shift
			// markers dropped and single spaces widened to pairs.
			cobolBuffer = fixOutDBCS(cobolBuffer, cobolSize, fillByte);

			if (cobolBuffer.length > picFieldLength)
				throw new CobolRecordException(CobolRecordResource.instance().getString("IVJC0216E", str, expandedPicField));
		}

		return cobolBuffer;
	}
	
	/**
	 * Converts Java value bytes into cobolSize record bytes; COMP-1 and COMP-2 bytes must already
	 * be in the remote float format, while the other types take big-endian Java forms.
	 */
	protected final byte[] convertJavaToCobol(int javaType, byte[] javaBuffer) {
		byte[] cobolBuffer;
		int cobolSize;
		int javaSize;

		cobolSize = sizeOfCobol();
		cobolBuffer = new byte[cobolSize];
		// javaSize is taken from picFieldLength here, while convertCobolToJava uses the COBOL
		// size; the difference matters only for strings.
		javaSize = sizeOfJava(javaType, picFieldLength, insideDBCS);

		switch (cobolDataType) {
            case COMP1 :
            case COMP2 :
					// the float or double is already in the host's format and byte order
					System.arraycopy(javaBuffer, 0, cobolBuffer, 0, cobolSize);
					break;
            case DISPLAY_NONNUMERIC :
					// two-byte Java chars to characters in the code page, padded to the PIC
					return convertFromStringToByteArray(convertFromByteToString(javaBuffer, insideDBCS));
            case COMP :
					{
					// Integer path: the value must fit numberOfNines digits and the sign rule
					// before it is narrowed to the field width.
					if (!decimal) // All three types of comp with no decimal
                        {
                        byte[] temp = new byte[javaSize];
						System.arraycopy(javaBuffer, 0, temp, 0, javaSize);
						if (check_hyper(temp, numberOfNines, sign) != 0) 
                            throw new DataAlignmentException( CobolRecordResource.instance().getString("IVJC0200E"));
						// Keeps the low cobolSize bytes; for up to 18 digits the widths from
						// sizeOfCobol hold any value check_hyper accepted, so only sign bytes are
						// dropped.
						xtr_int_2c_to_int_2c(temp, cobolBuffer);
                        
                        if (remoteCobolEndian_ == CobolRecordAttributes.LITTLEENDIAN || (remoteIntEndian_ == CobolRecordAttributes.LITTLEENDIAN && numberOfNines < 10))
                            endianSwapForce(cobolBuffer);
					} else // Floating point
						{
						int rc;
						double dtmp = 0.0;
                        // javaBuffer must hold 8 bytes; xtr_real_fp_to_real_fp copies nothing for
                        // another length and leaves b1 zero.
                        byte[] b1 = new byte[8];
						xtr_real_fp_to_real_fp(javaBuffer, b1);
						dtmp = convertFromByteToDouble(b1);
                        // Removes the decimal shift: 123.45 with a sum of -2 becomes 12345 before
                        // it is rounded to an integer.
                        dtmp /= java.lang.Math.pow(10, scale + decimalPosition);
						b1 = convertToByte(java.lang.Double.doubleToLongBits(dtmp));
						// Rounds half up to a sign and 19 digits, then stores the result as a
						// cobolSize-byte integer; a value too wide for the field gives a nonzero
						// rc.
						rc = xtr_real_fp_to_int_2c(b1, cobolBuffer);
						if (rc != 0) 
                            throw new DataAlignmentException( CobolRecordResource.instance().getString("IVJC0200E"));
						rc = check_hyper(cobolBuffer, numberOfNines, sign);
						if (rc != 0) 
                            throw new DataAlignmentException( CobolRecordResource.instance().getString("IVJC0200E"));
						
                        if (remoteCobolEndian_ == CobolRecordAttributes.LITTLEENDIAN || (remoteIntEndian_ == CobolRecordAttributes.LITTLEENDIAN && numberOfNines < 10))
							// swap the bytes
                                endianswap(cobolBuffer, remoteCobolEndian_);
					}
					break;
				}
            case SIGN_LEADING :
            case SIGN_TRAILING :
            case SIGN_LEADING_SEPARATE :
            case SIGN_TRAILING_SEPARATE :
            case DISPLAY_NUMERIC :
					{
					int rc;
					double dtmp;
					// Sign char plus numberOfNines digits, the form every zoned encoder below
					// reads.
					char[] charBuf = new char[numberOfNines + 1];

					if (!decimal)
						{
                            //first convert javaBuffer to int_nts
						byte[] temp = new byte[javaSize];
						System.arraycopy(javaBuffer, 0, temp, 0, javaSize);
						// rc is nonzero when the integer has more digits than numberOfNines, e.g.
						// 1234 for three nines.
						rc = xtr_int_2c_to_int_nts(temp, charBuf);
						if (rc != 0)
							{
							String error = null;
	
							// The buffer length tells which Java integer type was passed, so the
							// rejected value is printed as that type.
							if (temp.length == 2)
								error = CobolRecordResource.instance().getString("IVJC0213E", Short.toString(convertFromByteToShort(temp)));
								
							else if (temp.length == 4)
								error = CobolRecordResource.instance().getString("IVJC0213E", Integer.toString(convertFromByteToInt(temp)));
								
							else // Assume 8
								error = CobolRecordResource.instance().getString("IVJC0213E", Long.toString(convertFromByteToLong(temp)));
								
							throw new NumericConversionException(error);
							}
                        }
					else   //use double
						{
						dtmp = 0.0;

                        byte[] b1 = new byte[8];
						xtr_real_fp_to_real_fp(javaBuffer, b1);
						dtmp = convertFromByteToDouble(b1);
                        dtmp /= java.lang.Math.pow(10, scale + decimalPosition);
						// Rounds half up: 12.5 with three digits gives +013, while 1000 needs a
						// fourth digit and gives rc -1.
						rc = xtr_real_fp_to_int_nts(dtmp, charBuf);
						if (rc != 0)
							throw new NumericConversionException( CobolRecordResource.instance().getString("IVJC0214E", Double.toString(dtmp)));
						}
	
					// Unsigned fields refuse any value whose sign char came out negative.
					if (charBuf[0] == '-' && !sign)
						throw new NumericConversionException( CobolRecordResource.instance().getString("IVJC0215E"));

					switch (cobolDataType)
						{
                        case SIGN_LEADING :
							intNtsToSignLeading(charBuf, cobolBuffer, sign);
							break;
                        case SIGN_TRAILING :
                        case DISPLAY_NUMERIC :
							intNtsToSignTrailing(charBuf, cobolBuffer, sign);
							break;
                        case SIGN_LEADING_SEPARATE :
							intNtsToSignLeadingSeparate(charBuf, cobolBuffer);
							break;
                        case SIGN_TRAILING_SEPARATE :
							intNtsToSignTrailingSeparate(charBuf, cobolBuffer);
							break;
						}
					break;
				}
			}

		// DBCS fields are rebuilt to sizeOfCobol bytes, and the length check reports text that no
		// longer fits.
		if (insideDBCS)
		{
			cobolBuffer = fixOutDBCS(cobolBuffer, cobolSize, fillByte);

			if (cobolBuffer.length > picFieldLength)
				throw new CobolRecordException(CobolRecordResource.instance().getString("IVJC0216E", convertFromByteToString(javaBuffer, insideDBCS), expandedPicField));
		}

		return cobolBuffer;
	}
	
	/**
	 * Big-endian two bytes of a char, the inverse of convertFromByteToChar.
	 */
	protected static byte[] convertToByte( char sb )
	{
		byte tb[] = new byte[2];

		tb[0] = (byte) ((((short) sb & 0xff00)) >>> 8);
		tb[1] = (byte) (((short) sb & 0x00ff));

		return tb;
	}
	
	/**
	 * Encodes a double in the remote float format: S/390 bits for format 0, otherwise IEEE bits
	 * reversed when remote data is little-endian; the inverse of convertFromByteToDouble(byte[]).
	 */
	protected final byte[] convertToByte( double sb )
	{
		byte[] tb;

		if (floatingPointFormat_ == 0)
		{
			try
			{
				long doubleLongBits = doubleToS390LongBits(sb);
				tb = convertToByte(doubleLongBits);
			}
			
			catch (java.io.IOException exc)
			{
				// doubleToS390LongBits reports exponent overflow, including infinity and NaN, as
				// IOException.
				throw new RecordConversionFailureException(exc.getMessage());
			}
		}
		else // Assume 1 (IEEEFLOATINGPOINTFORMAT)
		{
			long doubleLongBits = java.lang.Double.doubleToLongBits(sb);
			tb = convertToByte(doubleLongBits);
			endianswap(tb, remoteCobolEndian_);
		}

		return tb;
	}
	
	/**
	 * Float counterpart of convertToByte(double).
	 */
	protected final byte[] convertToByte( float sb )
	{
		byte[] tb;

		if (floatingPointFormat_ == 0)
		{
			try
			{
				int floatIntBits = floatToS390IntBits(sb);
				tb = convertToByte(floatIntBits);
			}
			
			catch (java.io.IOException exc)
			{
				throw new RecordConversionFailureException(exc.getMessage());
			}
		}
		
		else // Assume 1 (IEEEFLOATINGPOINTFORMAT)
		{
			int floatIntBits = Float.floatToIntBits(sb);
			tb = convertToByte(floatIntBits);
			endianswap(tb, remoteCobolEndian_);
		}

		return tb;
	}
	
	/**
	 * Big-endian four bytes, the inverse of convertFromByteToInt.
	 */
	protected static byte[] convertToByte( int sb )
	{
		byte[] tb;

		tb = new byte[4];

		tb[0] = (byte) ((sb & 0xff000000) >>> 24);
		tb[1] = (byte) ((sb & 0x00ff0000) >>> 16);
		tb[2] = (byte) ((sb & 0x0000ff00) >>> 8);
		tb[3] = (byte) ((sb & 0x000000ff));

		return tb;
	}
	
	/**
	 * Big-endian eight bytes, the inverse of convertFromByteToLong.
	 */
	protected static byte[] convertToByte( long sb )
	{
		byte[] tb;

		tb = new byte[8];

		tb[0] = (byte) ((sb & 0xff00000000000000L) >>> 56);
		tb[1] = (byte) ((sb & 0x00ff000000000000L) >>> 48);
		tb[2] = (byte) ((sb & 0x0000ff0000000000L) >>> 40);
		tb[3] = (byte) ((sb & 0x000000ff00000000L) >>> 32);
		tb[4] = (byte) ((sb & 0x00000000ff000000L) >>> 24);
		tb[5] = (byte) ((sb & 0x0000000000ff0000L) >>> 16);
		tb[6] = (byte) ((sb & 0x000000000000ff00L) >>> 8);
		tb[7] = (byte) ((sb & 0x00000000000000ffL));

		return tb;
	}
	
	/**
	 * Two big-endian bytes per char, so a string of n chars gives 2n bytes.
	 */
	protected static byte[] convertToByte(String sb) {
		int i, j;
		char[] charArray;
		byte [] tb;

		charArray = sb.toCharArray();
		tb = new byte[stringSize(sb.length())];
		j = 0;

		for (i = 0; i < charArray.length; i++) {
			tb[j++] = (byte) ((((short)sb.charAt(i) & 0xff00)) >>> 8);
			tb[j++] = (byte) (((short) sb.charAt(i) & 0x00ff));
		}

		return tb;
	}
	
    protected static byte[] convertToByte( short sb )
	{
		byte[] tb;

		tb = new byte[2];

		tb[0] = (byte) ((sb & 0xff00) >>> 8);
		tb[1] = (byte) ((sb & 0x00ff));

		return tb;
	}
	
	/**
	 * Encodes a BigDecimal into the item's record bytes and picks the path by the item's
	 * Java-equivalent type.
	 */
	protected final byte[] convertToCobol(
		BigDecimal value)
	{
		int javaType = CobolType.getJavaEquivalentCobolType(cobolDataType, numberOfNines, decimal);
		byte[] tb = new byte[1];
		byte[] buf = new byte[1];
		
		switch (javaType)
		{
			case JAVA_BYTE:
			case JAVA_SHORT:
			case JAVA_INT:
			case JAVA_LONG:
			{
				// Range check: moving the point left by numberOfNines - 1 leaves a magnitude of at
				// least 10 exactly when |value| >= 10^numberOfNines; with three digits 999 gives
				// 9.99 and passes, while 1000 gives 10 and is rejected.
				if (new BigDecimal("10").compareTo(value.movePointLeft(
					numberOfNines - 1).abs()) != 1)
					throw new TypeConversionException(
						CobolRecordResource.instance().getString("IVJC0226E", value.toString()));

				// longValue drops any fraction, so 12.9 is written as 12.
				long l = value.longValue();
				tb = convertToByte( l );
				// The long travels as 8 big-endian bytes through the same digit and sign checks as
				// any Java integer.
				buf = convertJavaToCobol( JAVA_LONG, tb );
				break;
			}
			
			case JAVA_FLOAT:
			{
				float f = value.floatValue();
				// The float is encoded directly into the remote float format.
				buf = convertToByte( f );
				break;
			}
			
			case JAVA_DOUBLE:
			{
				double d = value.doubleValue();
				buf = convertToByte( d );
				break;
			}
			case JAVA_STRING:
			{
				String str = value.toString();
				
				if (!insideDBCS)
				{
					// The length is counted in chars against the field's bytes; DBCS chars take
					// two bytes each, so picFieldLength 10 allows 5 chars there.
					if (str.length() > picFieldLength)
						throw new CobolRecordException(
							CobolRecordResource.instance().getString("IVJC0249E", Integer.toString(picFieldLength))); 
				}
				else
				{
					if (str.length() > picFieldLength / 2)
						throw new CobolRecordException(
							CobolRecordResource.instance().getString("IVJC0249E", Integer.toString(picFieldLength / 2))); 
				} 
				
				buf = convertFromStringToByteArray(str);
				break;
			}
			
			case JAVA_BIGDECIMAL:
			{
				// Applies the decimal shift in reverse: 123.45 with a sum of -2 becomes 12345.
				if (decimal)
					value = value.movePointLeft(scale + decimalPosition);

				// Same range check as in the integer path, done on the shifted value; the message
				// shows the value as the caller gave it.
				if (new BigDecimal("10").compareTo(value.movePointLeft(
					numberOfNines - 1).abs()) != 1) {

					throw new TypeConversionException(
						CobolRecordResource.instance().getString("IVJC0226E", value.movePointRight(scale + decimalPosition).toString()));
				}
				
				// round the scale of a value...
				value = value.divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP);
				
				int cobolSize = sizeOfCobol();
				buf = new byte[cobolSize];
					
				// At scale 0, toString prints plain digits with an optional '-' and no exponent.
				String tmp = value.toString(); 
				
				// A '+' is prefixed so the text always starts with a sign char.
				if (!(tmp.startsWith("+")) && !(tmp.startsWith("-")))
				{
                    StringBuffer b = new StringBuffer(tmp);
                    b.insert(0, "+");
					tmp = b.toString();
				}

				if ((tmp.charAt(0) == '-') && (!sign)) {
					throw new NumericConversionException( CobolRecordResource.instance().getString("IVJC0215E"));
				}

				// now expand to the correct form
				// have +yy.xxxx.dddddddddddd
				// need +dddddddddd
				int pos = tmp.length();
				int ndex = tmp.indexOf(".");

				// No '.' is left after the rounding above, so pos is normally the text length.
				if (ndex != -1)
					pos = ndex;

				if ((numberOfNines + 1) >= pos) {
					tmp = tmp.substring(0, pos);
					StringBuffer strBuf = new StringBuffer(tmp);
					
					for (int i = 0; i < ((numberOfNines) - pos + 1); i++)
						strBuf.insert(1, "0");

					tmp = strBuf.toString();
				}

				else {
					// Otherwise only the sign and the last numberOfNines digits are kept.
					tmp = new StringBuffer(tmp.substring(0, 1)).append(tmp.substring(pos - numberOfNines, pos)).toString();
				}

				switch (cobolDataType) {
					case COMP : // convert the int_nts to int_2c
					
						// The digits become a cobolSize-byte two's-complement integer; rc is
						// nonzero when the value does not fit that width.
						int rc = xtr_int_nts_to_int_2c(tmp.toCharArray(), buf);
							
						if (rc != 0) {
                            throw new DataAlignmentException( CobolRecordResource.instance().getString("IVJC0200E"));
						}

						rc = check_hyper(buf, numberOfNines, sign);

						if (rc != 0) {
                            throw new DataAlignmentException( CobolRecordResource.instance().getString("IVJC0200E"));
						}

                        // The reversal here goes through endianswap, which acts only when
                        // remoteCobolEndian_ is little-endian.
                        if (remoteCobolEndian_ == CobolRecordAttributes.LITTLEENDIAN || (remoteIntEndian_ == CobolRecordAttributes.LITTLEENDIAN && numberOfNines < 10))
							// swap the bytes
                            endianswap(buf, remoteCobolEndian_);

						break;
					
					case COMP3 :
							// Packs two digits per byte with the sign nibble last; see
							// intNtsToPackedDecimal.
							intNtsToPackedDecimal(tmp.toCharArray(), buf, sign);
							break;
					
					case SIGN_LEADING :
							intNtsToSignLeading(tmp.toCharArray(), buf, sign);
							break;
					
					case SIGN_LEADING_SEPARATE :
							intNtsToSignLeadingSeparate(tmp.toCharArray(), buf);
							break;
					
					case SIGN_TRAILING :
					case DISPLAY_NUMERIC : 
							intNtsToSignTrailing(tmp.toCharArray(), buf, sign);
							break;
					
					case SIGN_TRAILING_SEPARATE :
							intNtsToSignTrailingSeparate(tmp.toCharArray(), buf);
							break;
				}
				
				if (insideDBCS)
				{
					buf = fixOutDBCS(buf, cobolSize, fillByte);

					if (buf.length > picFieldLength)
						throw new CobolRecordException(
							CobolRecordResource.instance().getString("IVJC0216E",
								convertFromByteToString(tb, insideDBCS), 
								expandedPicField));
				} 
				
				break;
			}
		}
		
		// Java types without a branch return the one-byte zero array created at the start.
		return buf;
	}
	
	/* convert an IEEE double to the 8 byte bits of an S/390 double
	*/
	private static long doubleToS390LongBits(double ieeeDouble) throws java.io.IOException {

		long ieeeLongBits = java.lang.Double.doubleToLongBits(ieeeDouble);

		boolean positive = (ieeeLongBits & DOUBLE_SIGN_MASK) == 0;

		// Subtraction binds tighter than &, so the mask covers every bit but the sign; plus and
		// minus zero are returned unchanged, which is also their S/390 form.
		if ((ieeeLongBits & DOUBLE_SIGN_MASK - 1) == 0)
			return ieeeLongBits;

		// Unbiased with 1022, so the value is fraction times 2^exponent with the fraction in [0.5,
		// 1).
		long exponent = ieeeLongBits & DOUBLE_EXPONENT_MASK;
		exponent = exponent >>> 52;
		exponent = exponent - DOUBLE_BIAS;
		long mantissa = ieeeLongBits & DOUBLE_MANTISSA_MASK;

		// The S/390 exponent counts powers of 16: a positive exponent rounds up to the next
		// multiple of 4 and the fraction is shifted right to make up the difference; a negative
		// one is cut toward zero and the fraction shifted right by the remainder.
		long remainder = java.lang.Math.abs(exponent) % 4;
		long quotient = java.lang.Math.abs(exponent) / 4;

		long s390Exponent = quotient;

		if (exponent > 0 && remainder != 0)
			s390Exponent++;

		if (exponent < 0)
			s390Exponent = -s390Exponent;

		s390Exponent = s390Exponent + S390_DOUBLE_BIAS;

		long s390Mantissa = mantissa;
		// Normal numbers get their hidden bit back at bit 52; subnormals, whose exponent is -1022,
		// are shifted left one place instead.
		if (exponent > -DOUBLE_BIAS)
			s390Mantissa |= DOUBLE_MANTISSA_MSB_MASK;
		else
			s390Mantissa = s390Mantissa << 1;
		// Moves the leading bit to bit 55, the top of the 56-bit S/390 fraction. Example 1.0:
		// exponent 1, remainder 1, so s390Exponent is 65 and the fraction shifts right by 3 back
		// to bit 52, giving 0x4110000000000000.
		s390Mantissa = s390Mantissa << 3;

		if (remainder > 0) {
			if (exponent > 0) {
				int shift_places = (int) (4 - remainder);
				s390Mantissa = s390Mantissa >>> shift_places;
			}

			else {
				if (exponent == -1022)

					if ((s390Mantissa & 0x00F0000000000000L) == 0) {
						s390Mantissa = s390Mantissa << 4;
						s390Exponent--;
					}
				int shift_places = (int) remainder;
				s390Mantissa = s390Mantissa >>> shift_places;
			}
		}

		// Subnormal input: whole hex digits are shifted left until the top one is nonzero, and the
		// exponent drops by one per digit.
		if (exponent == -DOUBLE_BIAS) {
			while (s390Mantissa != 0 && (s390Mantissa & 0x00F0000000000000L) == 0) {
				s390Mantissa = s390Mantissa << 4;
				s390Exponent--;
			}
		}

		// Exponents past 127 cannot be stored; infinity and NaN, whose raw exponent 2047 gives
		// 1025 and then 257 + 64 = 321, end here.
		if (s390Exponent > 127)
			throw new java.io.IOException("Number outside of range for double precision S/390 Float");

		// Values too small for the format become positive zero, losing their sign.
		if (s390Exponent < 0) {
			return 0;
		}

		long s390Double = 0;

		// The exponent goes into bits 56 to 62 and the sign into bit 63.
		long s390ExponentBits = s390Exponent & 0x000000000000007F;

		s390Double = s390ExponentBits << 56;

		if (!positive)
			s390Double = s390Double | 0x8000000000000000L;

		s390Double |= s390Mantissa;

		return s390Double;
	}
	
	/**
	* endian swap function
	*/
	private static void endianswap( byte[] buffer, int endian ) 
	{
		// Reverses the array in place only for LITTLEENDIAN; any other code leaves it untouched.
		if( endian == CobolRecordAttributes.LITTLEENDIAN )
		{
			int left, right;

			left = 0;
			right = buffer.length - 1;

			while( left < right )
			{
				byte tmp = buffer[left];
				buffer[left] = buffer[right];
				buffer[right] = tmp;
				++left;
				--right;
			}
		}

		return;
	}
	
	/**
	* endian swap function
	*/
	private static void endianSwapForce( byte[] buffer ) 
	{
		// Always reverses in place, whatever byte order is configured.
		int left, right;

		left = 0;
		right = buffer.length - 1;

		while( left < right )
		{
			byte tmp = buffer[left];
			buffer[left] = buffer[right];
			buffer[right] = tmp;
			++left;
			--right;
		}

		return;
	}
	
	/**
	 * Indicates whether some other object is "equal to" this one.
	 *
	 * @return boolean
	 * @param obj java.lang.Object
	 */
	public boolean equals(Object obj)
	{
		// Compares the platform settings and the whole item description; comment and the sign
		// bytes are not compared, and the sign bytes follow from the machine and code page.
		if (obj == null)
			return false;
			
		if (this == obj)
			return true;
			
		if (!(obj instanceof CobolRecordAttributes))
			return false;
		
		CobolRecordAttributes tmpCRA = (CobolRecordAttributes) obj;
		
		if (remoteCobolEndian_ != tmpCRA.remoteCobolEndian_)
			return false;
				
		else if (remoteIntEndian_ != tmpCRA.remoteIntEndian_)
			return false;
			
		else if (cobolMachine_ != tmpCRA.cobolMachine_)
			return false;
			
		else if (cobolCompiler_ != tmpCRA.cobolCompiler_)
			return false;
			
		else if (floatingPointFormat_ != tmpCRA.floatingPointFormat_)
			return false;
			
		else if (!(codePage_.equals(tmpCRA.codePage_)))
			return false;
			
		else if (insideDBCS != tmpCRA.insideDBCS)
			return false;
			
		else if (fillByte != tmpCRA.fillByte)
			return false;
			
		else if (cobolDataType != tmpCRA.cobolDataType)
			return false;
			
		else if (sign != tmpCRA.sign)
			return false;
			
		else if (decimal != tmpCRA.decimal)
			return false;
			
		else if (numeric != tmpCRA.numeric)
			return false;
			
		else if (numberOfNines != tmpCRA.numberOfNines)
			return false;
			
		else if (decimalPosition != tmpCRA.decimalPosition)
			return false;
			
		else if (scale != tmpCRA.scale)
			return false;
			
		else if (!(expandedPicField.equals(tmpCRA.expandedPicField)))
			return false;
			
		else if (picFieldLength != tmpCRA.picFieldLength)
			return false;
			
		else if (align != tmpCRA.align)
			return false;

		else
			return true;
	}
	
	/**
	 * Returns picFieldLength copies of the first byte that fillChar encodes to in codePage_; an
	 * empty fillChar or a zero field length raises ArrayIndexOutOfBoundsException.
	 */
	public final byte[] fillBytes(String fillChar)
		throws
		ArrayIndexOutOfBoundsException,
		CodePageConversionException
	{
		int i;
		byte tmpFillByte;
		
		try
		{
			tmpFillByte = fillChar.getBytes(codePage_)[0];
		}
		
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0217E", codePage_));
		}

		int span = 1;
		byte[] cobolBuffer = new byte[picFieldLength];

		cobolBuffer[0] = tmpFillByte;

		// Doubles the filled prefix on each pass; with length 5 the passes copy 1 and then 2
		// bytes, and the last copy adds the final byte.
		for( i = 0; 2 * span <= picFieldLength; i++)
		{
			System.arraycopy(cobolBuffer, 0, cobolBuffer, span, span);
			span *= 2;
		}

		System.arraycopy(cobolBuffer, 0, cobolBuffer, span, picFieldLength - span);

		return cobolBuffer;
	}
	
	/**
	 * Turns a fixed-width double-byte field into mixed form, taking bytes in pairs. When the space
	 * byte is 0x40, a 0x0e byte is written before each run of non-space pairs and a 0x0f byte
	 * after it; a pair of spaces always becomes one space. Example: a1 a2 40 40 gives 0e a1 a2 0f
	 * 40.
	 */
	private static byte[] fixInDBCS(byte[] cobolBuffer, int cobolSize, byte spaceChar) {

		// Sized at three times the input to leave room for markers; only the first j bytes are
		// returned.
		byte[] tmpCobol = new byte[cobolSize * 3];
		boolean firstChar = true;
		// outputDBCS is true while inside a run of double-byte pairs; firstChar stays true until
		// the first pair is written.
		boolean outputDBCS = true;
		int k, j;

		for (k = 0, j = 0; k < cobolSize; k++, j++) {

			if (outputDBCS) {

				if (cobolBuffer[k] == spaceChar) {

					// A space pair closes the run and is written as a single space.
					if (cobolBuffer[k + 1] == spaceChar) {

						if (!firstChar) {

							if (spaceChar == 0x40)
								tmpCobol[j++] = (byte) 0x0f;    // ELSE NOP
						}

						tmpCobol[j] = spaceChar;

						if (spaceChar == 0x40)
							outputDBCS = false;

						k++;
						firstChar = false;
					}

					else { // SHIFT OUT
						if (firstChar) {

							if (spaceChar == 0x40)
								tmpCobol[j++] = (byte) 0x0e;    // ELSE NOP
						}
						tmpCobol[j++] = cobolBuffer[k++];

						if (k != cobolSize) {
							tmpCobol[j] = cobolBuffer[k];
							firstChar = false;
						}
					}
				}

				else if (cobolBuffer[k] == (byte) 0x0e) {
					// Raw input must not already contain 0x0e or 0x0f, since those bytes are the
					// markers written here.
					throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0248E"));
				}

				else if (cobolBuffer[k] == (byte) 0x0f) {
					throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0248E"));
				}

				// DEFAULT try as EBCDIC
				else {

					if (firstChar) {

						if (spaceChar == 0x40)
							tmpCobol[j++] = (byte) 0x0e;    // ELSE NOP
					}

					firstChar = false;
					tmpCobol[j++] = cobolBuffer[k++];
					tmpCobol[j] = cobolBuffer[k];
				}
			}

			else { // Case outputDBCS = false

				// Outside a run, space pairs still collapse to one space, and any other pair opens
				// a new run with 0x0e.
				if (cobolBuffer[k] == spaceChar) {

					if (cobolBuffer[k + 1] == spaceChar) {
						tmpCobol[j] = spaceChar;
						k++;
					}

					else {

						if (spaceChar == 0x40)
							tmpCobol[j++] = (byte) 0x0e;    // ELSE NOP

						tmpCobol[j++] = cobolBuffer[k++];

						if (k != cobolSize) {
							tmpCobol[j] = cobolBuffer[k];
							outputDBCS = true;
						}
					}
				}

				else if (cobolBuffer[k] == (byte) 0x0f) {
					throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0248E"));
				}

				else {

					if (spaceChar == 0x40)
						tmpCobol[j++] = (byte) 0x0e;    // ELSE NOP

					tmpCobol[j++] = cobolBuffer[k++];

					if (k != cobolSize) {
						tmpCobol[j] = cobolBuffer[k];
						outputDBCS = true;
					}
				}
			}
		}

		// A run still open at the end is closed with 0x0f.
		if (outputDBCS)
			if (spaceChar == 0x40)
				tmpCobol[j++] = (byte) 0x0f; // ELSE NOP

		byte[] returnCobol = new byte[j];

		for (int i = 0; i < j; i++)
			returnCobol[i] = tmpCobol[i];

		return returnCobol;
	}
	
	/**
	 * Reverses fixInDBCS: drops 0x0e and 0x0f markers, widens each single space to a space pair
	 * and copies double-byte pairs into exactly properCobolSize bytes. Example: 0e a1 a2 0f 40
	 * gives a1 a2 40 40.
	 */
	private static byte[] fixOutDBCS(byte[] cobolBuffer, int properCobolSize,
							  byte spaceChar) {
        boolean inputInDBCS = false;
		byte[] newCobolBuffer = new byte[properCobolSize];
		int i, j;
		
		int inputCobolSize = cobolBuffer.length;
		
		// Stops when either the input or the output runs out; output bytes never reached stay
		// zero.
		for (i = 0, j = 0; (i < inputCobolSize) &&
			(j < newCobolBuffer.length);
			 i++, j++) {
			if (inputInDBCS) {
				// j-- cancels the loop's j++, so a marker takes no output space.
				if (cobolBuffer[i] == (byte) 0x0e) // SO
					j--;       // ELSE NOP

					else if (cobolBuffer[i] == (byte) 0x0f) {  // SI
						// When a byte follows 0x0f it must be the space byte; the two are written
						// as a space pair and the run ends.
						if ((i + 1) < inputCobolSize) {
                            if (cobolBuffer[i + 1] != spaceChar)
							throw new DBCSConversionException( CobolRecordResource.instance().getString("IVJC0219E"));

						// A pair that would not fit the output raises DBCSConversionException.
						if ((j + 1) >= newCobolBuffer.length)
							throw new DBCSConversionException( CobolRecordResource.instance().getString("IVJC0218E"));

						newCobolBuffer[j++] = spaceChar;
						newCobolBuffer[j] = cobolBuffer[++i];
						inputInDBCS = false;
					}
				}

                else if (cobolBuffer[i] == spaceChar) { // Assume > 1 Spaces
					inputInDBCS = false;
					if ((j + 1) >= newCobolBuffer.length)
						throw new DBCSConversionException( CobolRecordResource.instance().getString("IVJC0218E"));

					newCobolBuffer[j++] = spaceChar;
					newCobolBuffer[j] = cobolBuffer[i];
				}

				else {

					if ((j + 1) >= newCobolBuffer.length)
						throw new DBCSConversionException( CobolRecordResource.instance().getString("IVJC0218E"));

					newCobolBuffer[j++] = cobolBuffer[i++];
					newCobolBuffer[j] = cobolBuffer[i];
				}
			}

			else {

				if (cobolBuffer[i] == (byte) 0x0e) {

					j--; // ELSE NOP
					inputInDBCS = true;
				}

				else if (cobolBuffer[i] == spaceChar) { // Assume > 1 Spaces

					if ((j + 1) >= newCobolBuffer.length)
						throw new DBCSConversionException( CobolRecordResource.instance().getString("IVJC0218E"));

					newCobolBuffer[j++] = spaceChar;
					newCobolBuffer[j] = cobolBuffer[i];
				}

				else {

					// Outside a run, a non-space byte is allowed only when the space byte is 0x20,
					// where pairs appear without markers; otherwise it raises
					// DBCSConversionException.
					if (spaceChar == 0x20)
					{
						if ((j + 1) >= newCobolBuffer.length)
							throw new DBCSConversionException( CobolRecordResource.instance().getString("IVJC0218E"));

						newCobolBuffer[j++] = cobolBuffer[i++];
						newCobolBuffer[j] = cobolBuffer[i];
					}
					else
						throw new DBCSConversionException( CobolRecordResource.instance().getString("IVJC0219E"));
				}
			}
		}

		return newCobolBuffer;
	}
	
	/**
	 * Float counterpart of doubleToS390LongBits. Example 1.0f: raw exponent 127 gives 1, so
	 * s390Exponent is 65, and the 24-bit fraction 0x800000 shifts right by 3 to 0x100000, giving
	 * 0x41100000.
	 */
	private static int floatToS390IntBits(float ieeeFloat) throws java.io.IOException {

		int ieeeIntBits = java.lang.Float.floatToIntBits(ieeeFloat);

		boolean positive = (ieeeIntBits & FLOAT_SIGN_MASK) == 0;

		if ((ieeeIntBits & FLOAT_SIGN_MASK - 1) == 0)
			return ieeeIntBits;

		int exponent = ieeeIntBits & FLOAT_EXPONENT_MASK;
		exponent = exponent >>> 23;
		exponent = exponent - FLOAT_BIAS;
		int mantissa = ieeeIntBits & FLOAT_MANTISSA_MASK;

		// Normal floats get the hidden bit at bit 23, already the top of the 24-bit S/390
		// fraction, so no further shift is needed as in the double case.
		if (exponent > -FLOAT_BIAS)
			mantissa |= FLOAT_MANTISSA_MSB_MASK;

		int remainder = java.lang.Math.abs(exponent) % 4;
		int quotient = java.lang.Math.abs(exponent) / 4;

		int s390Exponent = quotient;

		if (exponent > 0 && remainder != 0)
			s390Exponent++;

		if (exponent < 0)
			s390Exponent = -s390Exponent;

		// Even raw exponent 255 gives at most 33 + 64 = 97, so the 7-bit field never overflows and
		// no range check is made.
		s390Exponent = s390Exponent + S390_FLOAT_BIAS;

		int s390Mantissa = mantissa;

		if (remainder > 0) {

			if (exponent > 0) {
				int shift_places = 4 - remainder;
				s390Mantissa = s390Mantissa >>> shift_places;
			}

			else {

				if (exponent == -FLOAT_BIAS) {

					if ((s390Mantissa & 0x00F00000) == 0) {
						s390Mantissa = s390Mantissa << 4;
						s390Exponent--;
					}
				}

				int shift_places = remainder;
				s390Mantissa = s390Mantissa >>> shift_places;
			}
		}

		// Subnormals get the one-place shift and are normalised by whole hex digits, as in the
		// double case.
		if (exponent == -FLOAT_BIAS) {
			s390Mantissa = s390Mantissa << 1;

			while (s390Mantissa != 0 && (s390Mantissa & 0x00F00000) == 0) {
				s390Mantissa = s390Mantissa << 4;
				s390Exponent--;
			}
		}

		int s390Float = 0;
		int s390ExponentBits = s390Exponent & 0x0000007F;
		s390Float = s390ExponentBits << 24;

		if (!positive)
			s390Float = s390Float | 0x80000000;

		s390Float |= s390Mantissa;
		return s390Float;
	}
	
	public final String getCodePage()
	{
        return codePage_;
    }
	
	/**
	* Returns the compiler of the COBOL program
	*/
    public final int getCompiler()
	{
		return cobolCompiler_;
    }
	
	/**
	* Get the Endian format of the remote machine.  Valid values for the
	* endian format are BIGENDIAN and LITTLEENDIAN.
	*/
    public final int getEndian()
	{
        return remoteCobolEndian_;
    }
	
	/**
	* Method used to get the Floating Point format, valid returns are <i>IBMFLOATINGPOINTFORMAT</i>
	* or <i>IEEEFLOATINGPOINTFORMAT</i>
	*/
	public final int getFloatingPointFormat()
	{
		return floatingPointFormat_;
	}
	
    /**
     * Machine code, which selects the sign bytes the zoned conversions use.
     */
    public final int getMachine()
	{
        return cobolMachine_;
    }
	
	/**
	* Returns the Endian setting for all of the integer types comp, comp3,
	* and display numeric
	*/
	public final int getRemoteIntEndian() {
		return remoteIntEndian_;
	}
	
	/**
	 * Packs a sign char and digits into tb, two digits per byte from the right, with the last
	 * digit and the sign nibble in the final byte. Example: "+12345" into 3 bytes gives 12 34 5C,
	 * and "+1234" gives 01 23 4C.
	 */
	private void intNtsToPackedDecimal(char sb[], byte tb[], boolean hasSign) {
		int si;
		int ti;
		int i;

		ti = tb.length - 1;
		si = sb.length - 1;

		tb[ti] = (byte) (java.lang.Character.digit(sb[si--], 16) << 4);

		// Signed fields take the negative or positive nibble from the sign char; unsigned ones
		// always get PACKED_NOSIGN.
		if (hasSign)
			{
            if (sb[0] == '-')
				tb[ti] |= PACKED_NEGOR;

				else
                    tb[ti] |= PACKED_POSOR;
				}

			else
                tb[ti] |= PACKED_NOSIGN;

			for ( i = ti - 1; i >= 0; i--, si--) {
			tb[i] = (byte) java.lang.Character.digit(sb[si], 16);

			// The high nibble is filled only when the char before is a digit, so an even digit
			// count leaves the leading high nibble zero.
			if ( sb[si-1] != '-' && sb[si-1] != '+' ) {
				tb[i] |= (java.lang.Character.digit(sb[--si], 16) << 4);
			}
		}
	}
	
	/**
	 * Writes a zoned field whose first byte carries the sign zone together with the first digit;
	 * the other digits are right-aligned with a zone. Example for MVS: "-123" gives d1 f2 f3.
	 */
	private void intNtsToSignLeading(char[] sb, byte[] tb, boolean hasSign) {
		int si;
		int ti;

		// MVSCUSTOM writes digit 0 as NEGOR or POSOR alone; other digits are added to
		// NEGOR_MVSCUSTOM when negative and OR'd into POSOR_MVSCUSTOM when positive.
		if (cobolMachine_ == CobolRecordAttributes.MVSCUSTOM) {
 			int value = java.lang.Character.digit(sb[1], 16);

			if (sb[0] == '-') {
				if ( value == 0 )
                    tb[0] = NEGOR;
				else
                    tb[0] = (byte)(NEGOR_MVSCUSTOM + value);
			}
			else // positive value.
			{
				if ( value == 0 )
                    tb[0] = POSOR;
				else
                    tb[0] = (byte)(POSOR_MVSCUSTOM | value);
			}
		}
		else {
			if (sb[0] == '-')
                tb[0] = (byte) (NEGOR | (byte) java.lang.Character.digit(sb[1], 16));

			else
                tb[0] = (byte) (POSOR | (byte) java.lang.Character.digit(sb[1], 16));
		}

		si = sb.length - 1;
		ti = tb.length - 1;

		// Signed fields use the machine's ZERO_PAD zone, unsigned ones the code page's '0' byte.
		if (hasSign) {

			while (si > 1 && ti > 0) {
                tb[ti] = (byte) (ZERO_PAD | (byte) java.lang.Character.digit(sb[si], 16));
				si--;
				ti--;
			}
		}

		else {

			while (si > 1 && ti > 0) {
                tb[ti] = (byte) (ZERO_PAD_STR | (byte) java.lang.Character.digit(sb[si], 16));
				si--;
				ti--;
			}
		}
	}
	
	/**
	 * Signed layout: the code-page '+' or '-' byte first, then each digit OR'd into the code
	 * page's '0' byte, in numberOfNines + 1 bytes. Example in 8859_1: "-042" gives 2d 30 34 32.
	 */
	private void intNtsToSignLeadingSeparate(char sb[],
											   byte tb[]) {
		int si;
		int ti;

		if (sb[0] == '+') {
            tb[0] = PLUS_SIGN_STR;
		}

		else {
            tb[0] = NEGATIVE_SIGN_STR;
		}

		ti = tb.length - 1;
		si = sb.length - 1;

		while (ti > 0 && si > 0) {
			tb[ti] = (byte) (java.lang.Character.digit(sb[si], 16) | ZERO_PAD_STR);
			si--;
			ti--;
		}
	}
	
	/**
	 * Puts the last digit combined with the sign zone into the final byte and zones the other
	 * digits before it. Example for MVS: "+0042" gives f0 f0 f4 c2.
	 */
	private void intNtsToSignTrailing(char sb[], byte tb[], boolean hasSign)
	{
		int si;
		int ti;

		ti = tb.length - 1;
		si = sb.length - 1;

		int value = java.lang.Character.digit(sb[si], 16);

		if (hasSign) {
			// MVSCUSTOM uses NEGOR or POSOR for digit 0 and the per-digit base bytes otherwise;
			// the digit itself is added in below.
			if (cobolMachine_ == CobolRecordAttributes.MVSCUSTOM) {

				if (sb[0] == '-') {
					if ( value == 0)
                        tb[ti] = NEGOR;
					else
                        tb[ti] = NEGOR_MVSCUSTOM;
				}
				else { // positive value
					if ( value == 0)
                        tb[ti] = POSOR;
					else
                        tb[ti] = POSOR_MVSCUSTOM;
				}
			}
			else {
				if (sb[0] == '+')
                    tb[ti] = POSOR;

				else
                    tb[ti] = NEGOR;
			}
		}

		else
            tb[ti] = ZERO_PAD_STR;

		// Adds the digit to the sign byte, e.g. the MVS POSOR 0xc0 plus 2 gives 0xc2.
		tb[ti] += value;

		si--;
		ti--;

		if (hasSign)
			while (ti >= 0) {
			tb[ti] = (byte) (java.lang.Character.digit(sb[si], 16) | ZERO_PAD);
			ti--;
			si--;
		}

		else
			while (ti >= 0) {
			tb[ti] = (byte) (java.lang.Character.digit(sb[si], 16)
							 | ZERO_PAD_STR);
			ti--;
			si--;
		}
	}
	
	/**
	 * Signed layout: digits OR'd into the code page's '0' byte, followed by one code-page sign
	 * byte; "+42" in 8859_1 gives 34 32 2b.
	 */
	private void intNtsToSignTrailingSeparate(char sb[], byte tb[]) {
		int si;
		int ti;

		if (sb[0] == '+') {
            tb[tb.length - 1] = PLUS_SIGN_STR;
		}

		else {
            tb[tb.length - 1] = NEGATIVE_SIGN_STR;
		}

		si = sb.length - 1;
		ti = tb.length - 2;

		while (ti >= 0) {
			tb[ti] = (byte) (java.lang.Character.digit(sb[si], 16) | ZERO_PAD_STR);
			si--;
			ti--;
		}

	    while (ti >= 0)
			tb[ti--] = ZERO_PAD_STR ;


	}
	
	/* convert the 4 byte bits of an S/390 float to a float
	 */
	private static float intS390BitsToFloat(int floatBits) throws java.io.IOException {

		int exponent, mantissa, ieeeExponent, ieeeMantissa;
		boolean positive = (floatBits & FLOAT_SIGN_MASK) == 0;

		// Only an all-zero exponent and fraction give plus or minus zero directly.
		if ((floatBits & FLOAT_SIGN_MASK - 1) == 0) {

			if (positive)
				return 0.0F;

			else
				return -0.0F;
		}

		mantissa = floatBits & 0x00FFFFFF;
		exponent = floatBits & 0x7F000000;
		exponent = exponent >> 24;
		exponent -= S390_FLOAT_BIAS;
		// Powers of 16 become powers of 2 by multiplying by 4, and the fraction is then normalised
		// so its leading 1 sits at bit 23. Example 0x41100000: exponent 1 gives 4, three left
		// shifts move 0x100000 to 0x800000 and bring the exponent to 1, and 1 + 126 = 127 encodes
		// 1.0f.
		ieeeExponent = exponent * 4;
		ieeeMantissa = mantissa;

		// Exponents at or below -126 become IEEE subnormals: the fraction is shifted right until
		// the exponent reaches -126.
		if (ieeeExponent <= -FLOAT_BIAS) {
			ieeeMantissa = ieeeMantissa >> 1;

			while (ieeeExponent < -FLOAT_BIAS) {
				ieeeExponent++;
				ieeeMantissa = ieeeMantissa >> 1;
			}
		}

		while (ieeeMantissa != 0 && (ieeeMantissa & 0x00800000) == 0 && ieeeExponent > -FLOAT_BIAS) {
			ieeeExponent--;
			ieeeMantissa = ieeeMantissa << 1;
		}

		// Below the subnormal range the result is zero, without its sign.
		if (ieeeExponent < -FLOAT_BIAS - 23) {
			return 0;
		}

		// Above 128 the exponent would not fit the IEEE field, so the result is infinity with the
		// value's sign.
		if (ieeeExponent > (128)) {

			if (positive)
				return Float.POSITIVE_INFINITY;

			else
				return Float.NEGATIVE_INFINITY;
		}

		int ieeeBits = 0;

		if (!positive)
			ieeeBits = ieeeBits | FLOAT_SIGN_MASK;

		ieeeExponent = ieeeExponent + FLOAT_BIAS;
		ieeeExponent = ieeeExponent << 23;
		ieeeBits = ieeeBits | ieeeExponent;

		// The mask drops the leading bit, which IEEE keeps hidden.
		ieeeMantissa = ieeeMantissa & FLOAT_MANTISSA_MASK;
		ieeeBits = ieeeBits | ieeeMantissa;

		return Float.intBitsToFloat(ieeeBits);
	}

	/* convert the 8 byte bits of an S/390 double to a double
	 */
	private static double longS390BitsToDouble(long doubleBits) throws java.io.IOException {

		long exponent, mantissa, ieeeExponent, ieeeMantissa;
		boolean positive = (doubleBits & DOUBLE_SIGN_MASK) == 0;

		if ((doubleBits & DOUBLE_SIGN_MASK - 1) == 0) {

			if (positive)
				return 0.0;

			else
				return -0.0;
		}

		mantissa = doubleBits & S390_DOUBLE_MANTISSA_MASK;
		exponent = doubleBits & S390_DOUBLE_EXPONENT_MASK;
		exponent = exponent >> 56;
		exponent = exponent - S390_DOUBLE_BIAS;
		// Example 0x4110000000000000: exponent 1 gives 4, the fraction lands at bit 49 after the
		// shift below, three left shifts bring it to bit 52 and the exponent to 1, and 1 + 1022 =
		// 1023 encodes 1.0.
		ieeeExponent = exponent * 4;
		ieeeMantissa = mantissa;
		// Moves the fraction's top bit from bit 55 to bit 52, dropping the three lowest fraction
		// bits without rounding.
		ieeeMantissa = ieeeMantissa >> 3;

		if (ieeeExponent <= -DOUBLE_BIAS) {
			ieeeMantissa = ieeeMantissa >> 1;

			while (ieeeExponent < -DOUBLE_BIAS) {
				ieeeExponent++;
				ieeeMantissa = ieeeMantissa >> 1;
			}
		}

		while (ieeeMantissa != 0 && (ieeeMantissa & 0x0010000000000000L) == 0 && ieeeExponent > -DOUBLE_BIAS) {
			ieeeExponent--;
			ieeeMantissa = ieeeMantissa << 1;
		}

		if (ieeeExponent < -DOUBLE_BIAS - 23) {
			return 0;
		}

		// Exponents above 1024 give infinity with the value's sign.
		if (ieeeExponent > (DOUBLE_BIAS + 2)) {

			if (positive)
				return Double.POSITIVE_INFINITY;

			else
				return Double.NEGATIVE_INFINITY;
		}

		long ieeeBits = 0;

		if (!positive)
			ieeeBits = ieeeBits | DOUBLE_SIGN_MASK;

		ieeeExponent = ieeeExponent + DOUBLE_BIAS;
		ieeeExponent = ieeeExponent << 52;
		ieeeBits = ieeeBits | ieeeExponent;
		ieeeMantissa = ieeeMantissa & DOUBLE_MANTISSA_MASK;
		ieeeBits = ieeeBits | ieeeMantissa;
		return Double.longBitsToDouble(ieeeBits);
	}

	/**
	 * Unpacks nibbles from the right: the last byte's high nibble is the last digit and its low
	 * nibble the sign. Example: 12 34 5C into 6 chars gives "+12345"; for 01 23 4C into 5 chars
	 * the leading zero nibble lands in the sign slot, which the sign then replaces, giving
	 * "+1234".
	 */
	private static void packedDecimalToIntNts(
		byte sb[],
		char tb[],
        byte PackedNegor) {
		int si;
		int ti;

		ti = tb.length - 1;
		si = sb.length - 1;

		tb[ti--] = java.lang.Character.forDigit((sb[si] >> 4) & 0x0f, 16);
		si--;

		for (; si >= 0; si--) {
			tb[ti--] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
			tb[ti--] = java.lang.Character.forDigit((sb[si] >> 4) & 0x0f, 16);
		}

		// Only the given negative nibble reads as '-'; the positive and unsigned nibbles both read
		// as '+'.
		if ((sb[sb.length - 1] & 0x0f) == PackedNegor)
			tb[0] = '-';

		else
			tb[0] = '+';

		// When tb has room for more digits than the field holds, the leftover slots get '0'.
		while (ti > 0)
			tb[ti--] = java.lang.Character.forDigit(0, 16);
	}
	
	/**
	 * Debug helper printing each byte as two hex digits.
	 */
	private static void printBuffer( byte[] buffer)
	{
		for (int i = 0; i < buffer.length; i++) {
			int j = (buffer[i] & 0xF0) >> 4;
			int k = (buffer[i] & 0x0F);
			
			System.out.print(Integer.toString(j, 16));
			System.out.print(Integer.toString(k, 16));
			System.out.print(" ");
		} 
		
		System.out.println();	
	}
	
	private static void printByte( byte b)
	{
		int j = (b & 0xF0) >> 4;
		int k = (b & 0x0F);

		System.out.print(Integer.toString(j, 16));
		System.out.print(Integer.toString(k, 16));
	}
	
	private static void printDebug( String s )
	{
		System.out.println(s);
	}
	
	/**
	 * Prints the description fields to standard output for debugging.
	 */
	private void printDescriptor() 
	{
		System.out.println("cobolDataType :" + cobolDataType);
		System.out.println("sign :" + sign);
		System.out.println("decimal :" + decimal);
		System.out.println("numeric :" + numeric);
		System.out.println("numof9s :" + numberOfNines);
		System.out.println("decimalPos:" + decimalPosition);
		System.out.println("scale:" + scale);
        System.out.println("expandedPicField:" + expandedPicField);
		System.out.println("picFieldLength:" + picFieldLength);
		System.out.println("comment:" + comment);
		System.out.println("align:" + align);
	}
	
	/**
	 * All hex charactors used in Character.forDigit are 0-f
	 */
	private static int rpc_hyper_2c_to_int_nts(byte sb[], char tb[]) {
		int i;
		byte[] temp = new byte[8];

		// Sign-extends sb, at most 8 bytes, into a big-endian 8-byte value and, if it is negative,
		// negates it to its magnitude.
		for (i = sb.length - 1; i >= 0; i--) {
			temp[8 - (sb.length - i)] = sb[i];
		}

		// if negative
		if ((sb[0] & 0x80) != 0) {
			for (i = 0; i < 8 - sb.length; i++) {
				temp[i] = (byte) 0xFF;
			}

			rpc_hyper_negate8(temp);
		}

		// Takes decimal digits off from the right by mod 10 and div 10 into every slot after the
		// sign.
		for (i = tb.length - 1; i > 0; i--) {
			tb[i] = (java.lang.Character.forDigit(rpc_hyper_mod10(temp), 16));
			rpc_hyper_div10(temp);
		}

		// Anything left once the slots are filled means the value has more digits than tb allows,
		// so -1. Example: 0xFF 0xF6 (-10) into 4 chars gives "-010", while 1234 into 4 chars
		// leaves 1 behind.
		for (i = 0; i < 8; i++) {

			if (temp[i] != 0)
				return -1;
		}

		if ((sb[0] & 0x80) != 0)
			tb[0] = '-';

		else
			tb[0] = '+';

		return 0;
	}
	
	/**
	 * Adds the value of one hex digit char to the 8-byte big-endian number.
	 */
	private static void rpc_hyper_add(byte[] buffer, char value) {
		byte[] temp1 = new byte[8];

		temp1[7] = (byte) (java.lang.Character.digit(value, 16) & 0x000000FF);
		rpc_hyper_add8(buffer, temp1);
	}
	
	private static void rpc_hyper_add8(byte tb[], byte sb[]) {
		int temp;
		int i;
		int carry = 0;

		// Byte-wise addition from the low byte with carry; a carry out of the top byte is dropped,
		// so the sum wraps modulo 2^64.
		for (i = 7; i >= 0; i--) {
			temp = (tb[i] & 0xFF) + (sb[i] & 0xFF) + carry;
			tb[i] = (byte) ((temp % 256) & 0xFF);
			carry = temp / 256;
		}
	}
	
	private static void rpc_hyper_div10(byte[] buffer) // hyperin, hyperout
	{
		// Divides in place; rpc_hyper_div8 reads each byte before writing it, so source and target
		// may be one array.
		rpc_hyper_div8(buffer, buffer, 10);
	}
	
	private static void rpc_hyper_div8(byte tb[], byte sb[], int value) {
		int temp;
		int div;
		int mod;
		int oldCarry = 0;
		int newCarry = 0;

		// Long division by a small divisor from the top byte down, where each remainder times 256
		// joins the next byte. Example: 256 (01 00 in the low bytes) by 10 gives 0 remainder 1 at
		// byte 6, then 256 / 10 = 25 remainder 6 at byte 7.
		for (int i = 0; i < 8; i++) {
			temp = (sb[i] & 0xFF) + oldCarry;
			div = temp / value;
			mod = temp % value;
			newCarry = mod * 256;
			tb[i] = (byte) div;
			oldCarry = newCarry;

			byte b = (byte) ((newCarry & 0xFF00) >> 8);
			byte b1 = (byte) (newCarry & 0xFF);
		}
	}
	
	/**
	 * Computes buffer - 10 * (buffer / 10) in its own array and leaves buffer unchanged; the
	 * remainder 0 to 9 ends in the low byte. Example 256: 25 * 10 = 250 and 256 - 250 = 6.
	 */
	private static int rpc_hyper_mod10(byte[] buffer) 
	{
		byte[] temp = new byte[8];

		rpc_hyper_div8(temp, buffer, 10);
		rpc_hyper_mult10(temp);
		rpc_hyper_negate8(temp);
		rpc_hyper_add8(temp, buffer);
		return temp[7];
	}
	
	/**
	 * Multiplies by 10 as (x << 1) + (x << 3).
	 */
	private static void rpc_hyper_mult10(byte[] buffer) 
	{
		byte[] temp1 = new byte[8];

		rpc_hyper_shl8(temp1, buffer, 1);
		rpc_hyper_shl8(buffer, buffer, 3);
		rpc_hyper_add8(buffer, temp1);
	}
	
	private static void rpc_hyper_negate8(byte[] buffer) 
	{
		int i;

		// 0xFF minus a byte is its bitwise complement, and adding one then gives the
		// two's-complement negation.
		for (i = 0; i < 8; i++)
			buffer[i] = (byte) (0xFF - buffer[i]);

		rpc_hyper_add(buffer, java.lang.Character.forDigit(1, 16));
	}
	
	/**
	 * Shifts the 8-byte number left by value bits, 1 to 7; subtraction binds tighter than >>, so
	 * each byte's top value bits carry into the next higher byte, e.g. with value 3 byte 0x21
	 * keeps 0x08 and carries 1.
	 */
	private static void rpc_hyper_shl8(byte tb[], byte sb[], int value) 
	{
		int temp;
		int oldCarry = 0;
		int newCarry = 0;

		for (int i = 7; i >= 0; i--) {
			newCarry = (sb[i] & 0xFF) >> 8 - value;
			temp = ((sb[i] & 0xFF) << value) + oldCarry;

			byte tempByte[] = convertToByte(temp);

			tb[i] = tempByte[3];
			oldCarry = newCarry;
		}
	}
	

	/**
	 * Parses a sign char plus digits as x = 10x + d in 8-byte arithmetic, negates for '-', and
	 * keeps the low tb.length bytes.
	 */
	private static int rpc_int_nts_to_hyper_2c(char sb[], byte tb[]) {
		int i = 0;
		byte[] temp = new byte[8];

		if (sb[0] == '-' || sb[0] == '+')
			i++;

		rpc_hyper_add(temp, sb[i]);
		i++;

		for (; i < sb.length; i++) {
			rpc_hyper_mult10(temp);
			rpc_hyper_add(temp, sb[i]);
		}

		if (sb[0] == '-')
			rpc_hyper_negate8(temp);

		for (i = tb.length - 1; i >= 0; i--) {
			tb[i] = temp[8 - (tb.length - i)];
		}

		// The dropped high bytes must all be sign fill, 0xFF when negative and 0 otherwise, or -1
		// is returned. Example: "+00300" fits 2 bytes as 01 2C, while "+70000" leaves 01 in a
		// dropped byte and fails.
		for (i = 0; i < 8 - tb.length; i++) {

			if (sb[0] == '-') {

				if (temp[i] != (byte) 0xFF)
					return -1;
			}

			else if (temp[i] != 0)
				return -1;
		}

		return 0;
	}
	
	/**
	* Sets the CodePage value of this record
	*/
	public final void setCodePage( String aCodePage )
    {
        // An unchanged name returns early; a new one re-derives the sign, zero and space bytes.
        if (codePage_.equals(aCodePage))
			return;

        codePage_ = aCodePage;

		try
		{
		String tmp = new String("-");
		NEGATIVE_SIGN_STR = tmp.getBytes(codePage_)[0];
		tmp = new String("+");
		PLUS_SIGN_STR = tmp.getBytes(codePage_)[0];
		tmp = new String("0");
		ZERO_PAD_STR = tmp.getBytes(codePage_)[0];
		tmp = new String(" ");
		fillByte = tmp.getBytes(codePage_)[0];
		}
		
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new CodePageConversionException(CobolRecordResource.instance().getString("IVJC0217E", codePage_));
		}
    }

	/**
	* Sets the compiler of the COBOL program.
	*/
    public final void setCompiler(int aCompiler)
	{
        cobolCompiler_ = aCompiler;
    }

	/**
	* Sets the Endian type.  Remember that IBM's COBOL software is BIGENDIAN.  However,
	* if you transfer the records to a machine that is LITTLEENDIAN, then you may have
	* problems reading COMP fields.  In that case, you might set this value to LITTLEENDIAN.
	*/
    public final void setEndian(int aEndian)
	{
        // Stored without a check; values other than the two constants act as big-endian.
        remoteCobolEndian_ = aEndian;
    }
	/* Method used to set the Floating Point format, <i>CobolRecordAttributes.IBMFLOATINGPOINTFORMAT</i>
	* or <i>CobolRecordAttributes.IEEEFLOATINGPOINTFORMAT</i>
	*/
	public final void setFloatingPointFormat( int aFpRep )
	{
		// Stored without a check; the float converters select S/390 decoding only for 0.
		floatingPointFormat_ = aFpRep;
    }

	/**
	* Sets the implementation of the COBOL program and the sign values
	* used for it.
	*/
    public final void setMachine(int aMachine)
	{
        // Returns early when the machine is unchanged; otherwise the sign bytes are reloaded, and
        // unknown codes take the default set.
        if (cobolMachine_ == aMachine)
			return;

        cobolMachine_ = aMachine;
        if (cobolMachine_ == CobolRecordAttributes.OS2) {
			NEGOR = (byte) 0x70;
			POSOR = (byte) 0x30;
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}
        else if (cobolMachine_ == CobolRecordAttributes.MVS) {
			NEGOR = (byte) 0xd0;
			POSOR = (byte) 0xc0;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0xf0;
			}
        else if (cobolMachine_ == CobolRecordAttributes.NT) {
			NEGOR = (byte) 0x70;
			POSOR = (byte) 0x30;
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}
        else if (cobolMachine_ == CobolRecordAttributes.MVSCUSTOM) {
			NEGOR = (byte) 0x7d;
			POSOR = (byte) 0x7b;
			NEGOR_MVSCUSTOM = (byte) 0x49;
			POSOR_MVSCUSTOM = (byte) 0x40;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}
		else {
			NEGOR = (byte) 0x70;
			POSOR = (byte) 0x30;
			PACKED_NEGOR = (byte) 0x0d;
			PACKED_POSOR = (byte) 0x0c;
			PACKED_NOSIGN = (byte) 0x0f;
			ZERO_PAD = (byte) 0x30;
			}

		}
	/**
	* Sets the Endian type used for the integer types comp, comp3,
	* and display numeric.
	*/
	public final void setRemoteIntEndian( int aRemoteIntEndian ) {
		// Stored without a check.
		remoteIntEndian_ = aRemoteIntEndian;
	}
	
	/**
	 * Reads a leading code-page sign byte: PlusSignStr means '+' and any other byte '-'. Digits
	 * come from each byte's low four bits, right-aligned, with '0' in spare slots. Example in
	 * 8859_1: 2d 30 34 32 gives "-042".
	 */
	private static void signLeadingSeparateToIntNts(
		byte sb[],
		char[] tb, 
        byte PlusSignStr) {
		int si;
		int ti;

        if (sb[0] == PlusSignStr) {
			tb[0] = '+';
		}

		else {
			tb[0] = '-';
		}

		ti = tb.length - 1;
		si = sb.length - 1;

		while (ti > 0 && si > 0) {
			tb[ti] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
			si--;
			ti--;
		}

		while (ti > 0) {
			tb[ti] = '0';
			ti--;
		}
	}
	
	/**
	 * Same as the leading form, but the sign byte is last, so digits run from the second-last
	 * byte.
	 */
	private static void signTrailingSeparateToIntNts(
		byte sb[],
		char tb[], 
        byte PlusSignStr) {
		int si;
		int ti;

		// First one to check's at the end
        if (sb[sb.length - 1] == PlusSignStr) {
			tb[0] = '+';
		}

		else {
			tb[0] = '-';
		}

		ti = tb.length - 1;
		si = sb.length - 2;

		while (ti > 0 && si >= 0) {
			tb[ti] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
			si--;
			ti--;
		}

		while (ti > 0) {
			tb[ti] = '0';
			ti--;
		}
	}
	
	/**
	 * Record width of the item in bytes; types without a branch give -1.
	 */
	protected final int sizeOfCobol() {
		int length;

		switch (cobolDataType) {
			case COMP1 :
				length = 4;
				break;
			case COMP2 :
				length = 8;
				break;
			case COMP3 :
				// Two digits per byte plus a byte holding the last digit and the sign: five nines
				// give 3 bytes, and four give 3 as well.
				length = (numberOfNines / 2) + 1;
				break;
			case COMP :
				// up to 4 nines is a short
				// 5 thru 9 is an integer
				// 10 to 18 is a long
				if (numberOfNines > 9)

					// long
					length = 8;

				else if (numberOfNines > 4)

					// integer
					length = 4;

				else
					length = 2;
				break;
			case SIGN_LEADING :
			case SIGN_TRAILING :
			case DISPLAY_NUMERIC :
			length = numberOfNines;
				break;
			case DISPLAY_NONNUMERIC :
			length = picFieldLength;
				break;
			case SIGN_LEADING_SEPARATE :
			case SIGN_TRAILING_SEPARATE :
				// A separate sign takes one more byte, but only for signed items.
				if (sign)
					length = numberOfNines + 1;
				else
					length = numberOfNines;
				break;
			default :
				length = -1;
		}

		return length;
	}
	
	/**
	 * Byte size of the Java-side form; strings take two bytes per char, except in DBCS mode, where
	 * the COBOL length is used as is.
	 */
	private static int sizeOfJava( int javaType, int cobolLength, boolean isDBCS)
	{
		int size;

		switch (javaType)
		{
			case JAVA_CHAR:
			case JAVA_SHORT:
				size = 2;
				break;
			case JAVA_BYTE:
				size = 1;
				break;
			case JAVA_INT:
				size = 4;
				break;
			case JAVA_LONG:
				size = 8;
				break;
			case JAVA_FLOAT:
				size = Float.SIZE >> 3;
				break;
			case JAVA_DOUBLE:
				size = Double.SIZE >> 3;
				break;
			case JAVA_STRING:
				if (isDBCS)
					size = cobolLength;
				else
					size = stringSize(cobolLength);
				break;

			default:
				size = 0;
		}
		
		return size;
	}
	
	/**
	 * Each Java char is two bytes in the byte forms used here.
	 */
	private static int stringSize( int stringLength )
	{
		return 2 * stringLength;
	}
	
	/* Performs initialization of member variables in support of data descriptor
	   obtained from CICS. */
	protected final void updateCicsDataDescriptor(
        int aCobolDataType,
        int aNumberNines,
        int aPicFieldLength,
        boolean aSign,
        boolean aDecimal,
        boolean aNumeric,
        int aDecPos,
        int aScale,
        String aExpandedPicField,
        boolean aInsideDBCS) {

        // Replaces the whole item description and resets comment, leaving platform settings and
        // code-page bytes as they are; call it before converting, since sizeOfCobol and every
        // conversion branch read these fields.
        cobolDataType = aCobolDataType;
		numberOfNines = aNumberNines;
		picFieldLength = aPicFieldLength;

		sign = aSign;
		decimal = aDecimal;
		numeric = aNumeric;
		decimalPosition = aDecPos;
		scale = aScale;
        expandedPicField = aExpandedPicField;
        comment = new StringBuffer();

		insideDBCS = aInsideDBCS;
	}
	
	/**
	 * Right-aligns a big-endian two's-complement integer into tb: a narrower tb keeps the low
	 * bytes, and a wider one is filled with 0xFF or 0 by the source's sign bit, so 0xFF 0xFE into
	 * 4 bytes gives FF FF FF FE.
	 */
	private static void xtr_int_2c_to_int_2c(byte[] sb, byte[] tb) {
		int i = tb.length - 1;
		int j = sb.length - 1;
		byte filler = 0;

		while (i >= 0 && j >= 0)
			tb[i--] = sb[j--];

		if (i >= 0) {

			if ((sb[0] & 0x80) != 0)
				filler = (byte) 0xFF;

			while (i >= 0)
				tb[i--] = filler;
		}
	}
	
	private static int xtr_int_2c_to_int_nts(byte[] sb, char[] tb) {
		return rpc_hyper_2c_to_int_nts(sb, tb);
	}
	
	/**
	 * Builds a double from a big-endian two's-complement integer; negatives sum their complemented
	 * bytes, then add one and negate, so 0xFF 0xFE sums to 1 and gives -2. Results are exact up to
	 * 2^53 in magnitude.
	 */
	private static double xtr_int_2c_to_real_double(byte[] sb) {
		double temp = 0;
		short tmp2;
		byte[] tmp = new byte[2];

		tmp[0] = 0;

		for (int i = 0; i < sb.length; i++) {
			tmp[1] = sb[i];
			// Reading {0, b} as a short yields b as an unsigned value from 0 to 255.
			tmp2 = convertFromByteToShort( tmp );

			if ((byte) (sb[0] & 0x80) != 0) {
				temp = temp * 256 + (255 - tmp2);
			}
			else
				temp = temp * 256 + tmp2;
		}

		if ((byte) (sb[0] & 0x80) != 0) {
			temp += 1;
			temp = temp * -1.0;
		}

		return temp;
	}
	
	private static int xtr_int_nts_to_int_2c(char[] sb, byte[] tb) {
		return rpc_int_nts_to_hyper_2c(sb, tb);
	}
	
	/**
	 * Horner's rule over the digit chars in double arithmetic, after an optional sign.
	 */
	private static double xtr_int_nts_to_real_double(char[] sb) {
		int i = 0;
		double tdouble = 0.0;

		if (sb[0] == '+' || sb[0] == '-')
			i++;

		for (; i < sb.length; i++)
			tdouble = tdouble * 10 + java.lang.Character.digit(sb[i], 16);

		if (sb[0] == '-')
			tdouble *= -1.0;

		return tdouble;
	}
	
	/**
	 * Decodes sb as big-endian IEEE double bits; the 20-char buffer holds a sign and 19 digits,
	 * room for any long magnitude.
	 */
	private int xtr_real_fp_to_int_2c(byte[] sb, byte[] tb) {
		int rc;

		char temp[] = new char[20];
		double f = java.lang.Double.longBitsToDouble(convertFromByteToLong( sb ));
		rc = xtr_real_fp_to_int_nts(f, temp);

		if (rc != 0)
			return rc;

		rc = xtr_int_nts_to_int_2c(temp, tb);
		return rc;
	}
	
	/**
	 * Rounds half up by adding 0.5 to the magnitude, then takes digits from the most significant
	 * slot down; a quotient over 9 in a slot means the value needs more digits than tb holds, so
	 * -1.
	 */
	private static int xtr_real_fp_to_int_nts(double sdouble, char[] tb) {
		int t, i;

		if (sdouble < 0.0) {
			tb[0] = '-';
			sdouble = sdouble * -1.0;
		}

		else
			tb[0] = '+';

		sdouble += 0.5;

		for (i = 1; i < tb.length; i++) {
			t = (int) (sdouble / java.lang.Math.pow(10, tb.length - i - 1));

			if (t > 9)
				return -1;

			tb[i] = java.lang.Character.forDigit(t, 16);
			sdouble -= t * java.lang.Math.pow(10, tb.length - i - 1);
		}

		return 0;
	}
	
	/**
	 * Copies only when both arrays have the same length; otherwise tb keeps its contents.
	 */
	private static void xtr_real_fp_to_real_fp(byte[] sb, byte[] tb)
	{
		if (tb.length != sb.length)
			return;

		System.arraycopy(sb, 0, tb, 0, sb.length);
	}
	
	private void signLeadingToIntNts(byte[] sb, char[] tb) {
		int si;
		int ti;
	

		ti = tb.length - 1;
		si = sb.length - 1;

		// MVSCUSTOM: the first byte's digit goes to the slot where it lands when right-aligned.
		// POSOR or NEGOR alone means digit 0; a POSOR_MVSCUSTOM high nibble with a low nibble of 1
		// to 9 is positive; the listed bytes are negative, with the digit recovered by subtracting
		// NEGOR_MVSCUSTOM; anything else reads as positive.
		if (cobolMachine_ == CobolRecordAttributes.MVSCUSTOM) {
			byte sign = (byte)(sb[0] & 0x000000F0 );	// get sign bit
			
			if (sb[0] == POSOR)		// positive sign with digit 0
			{
				tb[0] = '+';
				tb[ti-si] = '0';
			}
			else if (sb[0] == NEGOR) // negative sign with digit 0
			{
				tb[0] = '-';
				tb[ti-si] = '0';
			}
			else if (sign == POSOR_MVSCUSTOM && (sb[0] & 0x0000000F) > 0 && (sb[0] & 0x0000000F) < 10)
			{
				tb[0] = '+';
				tb[ti-si] = java.lang.Character.forDigit(sb[0] & 0x0f, 16);
			}
			else if (sb[0] == 0x4A ||
				sb[0] == 0x4B ||
				sb[0] == 0x4C ||
				sb[0] == 0x4D ||
				sb[0] == 0x4E ||
				sb[0] == 0x4F ||
				sb[0] == 0x50 ||
				sb[0] == 0x51 ||
				sb[0] == 0x52)
			{
				tb[0] = '-';
				tb[ti-si] = java.lang.Character.forDigit(sb[0]-NEGOR_MVSCUSTOM, 16);
			}
			else // just positive.
			{
				tb[0] = '+';
				tb[ti-si] = tb[ti] = java.lang.Character.forDigit(sb[0] & 0x0f, 16);
			}

			while (si > 0) {
				tb[ti] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
				si--;
				ti--;
			}

			si--;
			ti--;
		}
		else {
			// Other machines: the sign is '-' only when the first byte's high nibble equals NEGOR,
			// and every byte, the first included, gives its low nibble as a digit; for MVS, d1 f2
			// f3 gives "-123".
			if ((byte) (sb[0] & 0xf0) == NEGOR) {
				tb[0] = '-';
			}

			else {
				tb[0] = '+';
			}

			while (si >= 0) {
				tb[ti] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
				si--;
				ti--;
			}
		}

		// Slots to the left of the field's digits become '0'.
		while (ti > 0) {
			tb[ti] = '0';
			ti--;
		}
	}
	
	/**
	 * Trailing-overpunch counterpart, where the last byte carries the sign; for MVS, f0 f0 f4 c2
	 * with four nines gives "+0042".
	 */
	private void signTrailingToIntNts(byte[] sb, char[] tb) {
		int si;
		int ti;

		si = sb.length - 1;
		ti = tb.length - 1;

		// MVSCUSTOM decodes the last byte the way signLeadingToIntNts decodes the first.
		if (cobolMachine_ == CobolRecordAttributes.MVSCUSTOM) {
			byte sign = (byte)(sb[sb.length-1] & 0x000000F0 );	// get sign bit

			if (sb[si] == POSOR)
			{
				tb[0] = '+';
				tb[ti] = '0';
			}
			else if (sb[si] == NEGOR)
			{
				tb[0] = '-';
				tb[ti] = '0';
			}
			else if (sign == POSOR_MVSCUSTOM && (sb[si] & 0x0000000F) > 0 && (sb[si] & 0x0000000F) < 10)
			{
				tb[0] = '+';
				tb[ti] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
			}
			else if (sb[si] == 0x4A ||
				sb[si] == 0x4B ||
				sb[si] == 0x4C ||
				sb[si] == 0x4D ||
				sb[si] == 0x4E ||
				sb[si] == 0x4F ||
				sb[si] == 0x50 ||
				sb[si] == 0x51 ||
				sb[si] == 0x52)
			{
				tb[0] = '-';
                tb[ti] = java.lang.Character.forDigit(sb[si]-NEGOR_MVSCUSTOM, 16);
			}
			else // just positive.
			{
				tb[0] = '+';
				tb[ti] = tb[ti] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
			}

			si--;
			ti--;

			while (si >= 0) {
				tb[ti] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
				si--;
				ti--;
			}
		}
		else {
			// The sign is '-' only when the last byte's high nibble equals NEGOR.
			if ((byte) (sb[sb.length - 1] & 0xf0) == NEGOR) {
				tb[0] = '-';
			}

			else {
				tb[0] = '+';
			}

			while (si >= 0) {
				tb[ti] = java.lang.Character.forDigit(sb[si] & 0x0f, 16);
				si--;
				ti--;
			}
		}

		while (ti > 0) {
			tb[ti] = '0';
			ti--;
		}
	}
}
