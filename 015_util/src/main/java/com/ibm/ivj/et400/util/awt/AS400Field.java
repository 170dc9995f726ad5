/*
 * Holds one host field value in two forms, built from a FieldAttributes. For data type 0, setValue
 * parses input through ZonedDecimal into str_Numeric, and the EditWord chosen in the constructor
 * turns that into str_Formatted. Other types keep only str_Formatted, and str_Numeric stays null,
 * which callers use to tell the two kinds apart. getByteArrayValue returns the zoned bytes, or the
 * text as fixed-length bytes. isValid passes the form matching the type to a FieldValidator.
 * setValue must run before the getters, because the string fields start as null.
 */
package com.ibm.ivj.et400.util.awt;

public class AS400Field
{
  // Attributes -------------------------------------------------------------------------------
  public String          str_Formatted   = null;

  /**
   * Set only for data type 0; no other shown path assigns it, so it stays null for text fields.
   */
  public String          str_Numeric     = null;

  /**
   * Created only for data type 0 and null otherwise, so only zoned paths use it.
   */
  public EditWord        edit_Word       = null;

  public FieldAttributes field_Attributes = null;

  public FieldValidator  field_Validator = null;

  /**
   * Like edit_Word, present only for data type 0; it holds the parsed value that getByteArrayValue
   * returns.
   */
  public ZonedDecimal    zoned_Decimal   = null;


  // Constructors -----------------------------------------------------------------------------
  public AS400Field(FieldAttributes field_Attributes)
  {
    this.field_Attributes = field_Attributes;
    // Data type 0 is a zoned decimal field.
    if(field_Attributes.s_DataType == 0)
    {
      switch(field_Attributes.s_EditType)
      {
        case 1: // edit code
          // Edit-code form: the editing is derived from length, decimals and the code with its
          // parameter type.
          edit_Word = new EditWord(field_Attributes.s_DataLength,
                                   field_Attributes.s_DecimalPlaces,
                                   field_Attributes.c_EditCode,
                                   field_Attributes.s_EditCodeParmType);
          break;
        case 2: // edit word
          edit_Word = new EditWord( field_Attributes.str_EditWord,
                                    field_Attributes.c_CurrencySymbol,
                                    field_Attributes.c_DecimalSymbol,
                                    field_Attributes.c_ThousandSeparator);
          break;
        default:
          // Any other edit type gets the plain length-and-decimals editing.
          edit_Word = new EditWord(field_Attributes.s_DataLength,
                                   field_Attributes.s_DecimalPlaces);
          break;
      }

      zoned_Decimal = new ZonedDecimal(field_Attributes.s_DataLength
                                     , field_Attributes.s_DecimalPlaces);
    }


    // Built for every data type; isValid relies on it whatever the type.
    field_Validator = new FieldValidator(field_Attributes.s_DataLength,
                                         field_Attributes.s_DecimalPlaces,
                                         field_Attributes.s_DataType,
                                         field_Attributes.s_ComparisonType,
                                         field_Attributes.s_ValidityCheckType,
                                         field_Attributes.str_ComparisonValue,
                                         field_Attributes.str_RangeMinimum,
                                         field_Attributes.str_RangeMaximum,
                                         field_Attributes.c_DecimalSymbol);
  }


  /**
   * Copyright
   **/
  public static String Copyright()
  {
    return("(C) Copyright Example Corporation 1998.");
  } // End of Copyright


  // Methods ----------------------------------------------------------------------------------

  /**
   * getByteArrayValue
   **/
  public byte[] getByteArrayValue()
  {
    byte[] byte_Numeric     = null;
    byte[] byte_TempNumeric = null;
    byte[] byte_Value       = null;

    // Zoned fields return the ZonedDecimal's bytes unchanged; other types are resized to the data
    // length.
    if (field_Attributes.s_DataType == 0)
    {
      byte_Numeric = zoned_Decimal.getValue();
    }
    else
    {
      // Encoded with the platform default charset, so the byte count can differ from the character
      // count.
      byte_Value = str_Formatted.getBytes();

      // Pad with blanks or truncate to the field length.
      if(byte_Value.length != field_Attributes.s_DataLength)
      {
        // Example with length 5: "AB" gives A, B and three blanks, and "ABCDEFG" keeps only its
        // first five bytes.
        byte_Numeric = new byte[field_Attributes.s_DataLength];

        int i_MoveLength = byte_Value.length < byte_Numeric.length
                         ? byte_Value.length
                         : byte_Numeric.length;
        for (int i=0; i<i_MoveLength; ++i) byte_Numeric[i] = byte_Value[i];

        // The blank byte comes from the same default charset as the text.
        byte_TempNumeric = (new String(" ")).getBytes();

        for (int i=i_MoveLength; i<byte_Numeric.length; ++i)
                                                            byte_Numeric[i] = byte_TempNumeric[0];
      }
      else
        byte_Numeric = byte_Value;


    }

    return(byte_Numeric);
  } // End of getByteArrayValue().



  /**
   * getFormattedLength
   **/
  public  int getFormattedLength()
  {
    int i_FormattedLength = 0;

    // The edited form can include punctuation, so its length comes from the EditWord; other types
    // use the data length.
    if (field_Attributes.s_DataType == 0)
      i_FormattedLength = edit_Word.getFormattedLength();
    else
      i_FormattedLength = field_Attributes.s_DataLength;

    return(i_FormattedLength);
  } // End of getFormattedLength().



  /**
   * getFormattedValue
   **/
  public String getFormattedValue()
  {
    return(str_Formatted);
  } // End of getFormattedValue().



  /**
   *  getNumericValue
   **/
  public String getNumericValue()
  {
    return(str_Numeric);
  } // End of getNumericValue().



  /**
   * IsValid
   **/
  public boolean isValid()
  {
    boolean valid = false;

    // Zoned fields are checked on their numeric string, other types on their text.
    if (field_Attributes.s_DataType == 0)
      valid = field_Validator.isValid(str_Numeric);
    else
      valid = field_Validator.isValid(str_Formatted);

    return (valid);

  } // End of IsValid.



  /**
   * setValue
   **/
  public void setValue(String str_Value)
  {
    if (field_Attributes.s_DataType == 0)
    {
      // The string is parsed first, and the numeric form is read back from the ZonedDecimal before
      // formatting, so both forms agree.
      zoned_Decimal.setValue(str_Value);
      str_Numeric   = zoned_Decimal.getNumeric();
      str_Formatted = edit_Word.getFormattedValue(str_Numeric);
    }
    else
    {
      // Text longer than the field is cut: with a length of 3, "ABCD" is stored as "ABC".
      if(str_Value.length() > field_Attributes.s_DataLength)
        str_Formatted = str_Value.substring(0,field_Attributes.s_DataLength);
      else
        str_Formatted = new String(str_Value);
    }

  }

  public void setValue(byte[] byte_Value)
  {
    // A null array is treated as empty, so it yields an empty text or the ZonedDecimal's reading
    // of no bytes.
    byte[] bytes = (byte_Value != null) ? byte_Value : new byte[0];

    if (field_Attributes.s_DataType == 0)
    {
      zoned_Decimal.setValue(bytes);
      str_Numeric   = zoned_Decimal.getNumeric();
      str_Formatted = edit_Word.getFormattedValue(str_Numeric);
    }
    else
    {
       // The byte path does not truncate, unlike setValue(String); decoding uses the default
       // charset.
       str_Formatted = new String(bytes);
    }

  }
} // End of class AS400Field.
