/*
 * An AWT text field bound to an AS400Field value model, so on-screen text and host data stay in
 * step. setFieldAttributes builds the model and the inherited keystroke rules from the same
 * FieldAttributes. The setters load a value into the model, then display its numeric string if it
 * has one, else its formatted string. The getters first copy the current text into the model when
 * the user has edited it (b_Changed), then read the model back. Until attributes are set,
 * isDataValid returns false, getFormattedLength returns 0 and the setters do nothing.
 */
package com.ibm.ivj.et400.util.awt;

public class AS400EntryField extends AS400TextField
{
// Attributes -------------------------------------------------------------------------------
  public AS400Field as400_Field = null;

// Constructors -----------------------------------------------------------------------------
    public
      AS400EntryField()
      {
      }

    public
      AS400EntryField(FieldAttributes fa)
      {
      // The field and the text field's edit attributes are both built from fa.
      setFieldAttributes(fa);
      }

// Methods ----------------------------------------------------------------------------------
    public static String
      Copyright()
      {
      return ("(C) Copyright Example Corporation 1998.");
      }

// getByteArrayValue ------------------------------------------------------------------------
    public byte[]
      getByteArrayValue()
      {
		// The text is re-parsed only after an edit; getText is the overridden one, so with two
		// decimal places a typed "12" reaches the model as "1200".
		if (b_Changed)
  			as400_Field.setValue(getText());

      return(as400_Field.getByteArrayValue());
      } // End of getByteArrayValue().

// getFormattedLength ------------------------------------------------------------------------
    public  int
      getFormattedLength()
      {
      int i_Length = 0;

      // Guarded so a field built without attributes reports a length of 0 instead of reading a
      // missing model.
      if (as400_Field != null)
        i_Length = as400_Field.getFormattedLength();
      
      return(i_Length);
      } // End of getFormattedLength().

// getFormattedValue -------------------------------------------------------------------------
    public String
      getFormattedValue()
      {
		if (b_Changed)
        as400_Field.setValue(getText());

      // Reads the model's field directly, so the result is whatever the last setValue produced.
      return(as400_Field.str_Formatted);
      } // End of getFormattedValue().

// getStringValue ---------------------------------------------------------------------------
    public String
     getStringValue()
      {
      String s_Value = null;

		if (b_Changed)
  			as400_Field.setValue(getText());

      // str_Numeric is only filled for zoned decimal fields, so text fields fall back to the
      // formatted string.
      if (as400_Field.str_Numeric != null)
        s_Value = as400_Field.str_Numeric;
      else
        s_Value = as400_Field.str_Formatted;
      return(s_Value);
      } // End of getStringValue().

// isDataValid ------------------------------------------------------------------------------
    public boolean
      isDataValid()
      {
      boolean valid = false;
      
      // Without a model the field counts as invalid.
      if (as400_Field != null)
  	    valid = as400_Field.isValid();
  	    
      return(valid);
      } // End of isDataValid().

// setByteArrayValue -------------------------------------------------------------------------
    public void
      setByteArrayValue(byte[] byte_Data)
      {
      if(as400_Field != null)
        {
        as400_Field.setValue(byte_Data);
        // Zoned fields show the numeric string; text fields show the formatted text with
        // surrounding blanks trimmed, since fixed-length byte data comes in padded.
        if (as400_Field.str_Numeric != null)
          setText(as400_Field.str_Numeric);
        else
          setText(as400_Field.str_Formatted.trim());
        }
      } // End of setByteArrayValue().

// setFieldAttributes ------------------------------------------------------------------------
    public void
      setFieldAttributes(FieldAttributes fa)
      {
      // A new model replaces any earlier one, dropping its value.
      as400_Field = new AS400Field(fa);

      // Signs allowed, first-key clearing off, empty restore value; setEditAttributes also clears
      // b_Changed, so getters do not re-parse until the next edit.
      setEditAttributes(fa.s_DataType, fa.s_EditType, fa.s_DataLength, fa.s_DecimalPlaces, true, false, fa.b_UpperCase, "");

      }

// setStringValue ---------------------------------------------------------------------------
    public void
      setStringValue(String s_Data)
      {
      if(as400_Field != null)
        {
        as400_Field.setValue(s_Data);
        if (as400_Field.str_Numeric != null)
          setText(as400_Field.str_Numeric);
        else
          setText(as400_Field.str_Formatted);
        }
      } // End of setStringValue().

} // End of class AS400EntryField.
