package com.ibm.ivj.et400.util.awt;

/**
 * The FieldValidator class is a utility class 
 * used to validate field input.
 */

//*********************** Begin of class ******************************

public class FieldValidator 
{
   /**
    * Data type codes that isValid uses to choose between the numeric check and the character
    * check.
    */
   public static final short data_type_numeric = 0;
   public static final short data_type_character = 1;

   
   /**
    * Validity modes. With validity_type_none, isValid accepts any input without examining it.
    */
   public static final short validity_type_none = 0;
   public static final short validity_type_comparison = 1;
   public static final short validity_type_range = 2;
   
   
   /**
    * Codes for isComparisonValid. nl performs the same test as ge, and ng the same as le. Any code
    * outside this list makes every comparison fail, while comparison_type_none makes every
    * comparison pass.
    */
   public static final short comparison_type_none = -1;
   public static final short comparison_type_eq = 0;
   public static final short comparison_type_ne = 1;
   public static final short comparison_type_lt = 2;
   public static final short comparison_type_nl = 3;
   public static final short comparison_type_gt = 4;
   public static final short comparison_type_ng = 5;
   public static final short comparison_type_le = 6;
   public static final short comparison_type_ge = 7;


   
   /**
    * These defaults give character data with no validity check, so a validator built with the
    * default constructor accepts everything.
    */
   protected char c_DecimalSymbol = '.';
   protected short s_ComparisonType = comparison_type_none;
   protected short s_FieldLength = 0;
   protected short s_DataType = data_type_character;
   protected short s_DecimalPlaces = 0;
   protected short s_ValidityCheckType = validity_type_none;
   protected String str_ComparisonValue = null;
   protected String str_RangeMinimum = null;
   protected String str_RangeMaximum = null;
   /**
    * The padded comparison forms of the comparison value and the range bounds. Each is built the
    * first time a numeric check needs it and reused after that; setValidationParameters sets them
    * back to null.
    */
   protected String str_NumericComparison = null;
   protected String str_NumericMinimum = null;
   protected String str_NumericMaximum = null;

   //*********************** Begin of default constructor ******************************
   public FieldValidator()
   {
      
   }

   //*********************** End of default constructor ******************************



   //*********************** Begin of constructor ******************************
   public FieldValidator(short fieldLength, short decimalPlaces, short dataType, short comparisonType, 
   short validityCheckType, String comparisonValue, String rangeMinimum, String rangeMaximum, char decimalSymbol)
   {
      s_FieldLength = fieldLength;
      s_DecimalPlaces = decimalPlaces;
      s_DataType = dataType;
      s_ComparisonType = comparisonType;
      s_ValidityCheckType = validityCheckType;

      // Null arguments are stored as empty strings so the check methods can call compareTo and
      // indexOf on them without null tests.
      if (comparisonValue == null)
         str_ComparisonValue = new String();
      else 
         str_ComparisonValue = new String(comparisonValue);
      if (rangeMinimum == null)
         str_RangeMinimum = new String();
      else 
         str_RangeMinimum = new String(rangeMinimum);
      if (rangeMaximum == null)
         str_RangeMaximum = new String();
      else 
         str_RangeMaximum = new String(rangeMaximum);
 
      c_DecimalSymbol = decimalSymbol;
   }

   //*********************** End of constructor ******************************



   //*********************** Begin of Copyright method ******************************
   /**
    * Returns copyright information.
    */
    
   public static String Copyright()
   {
      return("(C) Copyright IBM Corporation 1998.");
   }
   //*********************** End of Copyright method ******************************





   //*********************** Method compareNumerics *************************
   /**
    * Used by the isNumericValid function to compare two numeric strings.
    * @param   String str_Numeric1 - The first numeric string to compare
    *             Format is: [1/0] [digits] [digits]
    *             where [1/0] is a flag used to indicate negative numbers (0 is negative)
    *                   [digits] is the integer portion of the number, right justified 
    *                            and 0 filled, including the leading [1/0] string character.
    *                            Total length including leading sign character and 
    *                            trailing decimal digits is determined by s_FieldLength.
    *                   [digits] is the decimal digits of the number including all leading zeros
    *                            and any trailing zeros necessary to meet s_DecimalPlaces.
    *                            The decimal symbol is not included.
    * @param   String str_Numeric2 - The second numeric string to compare
    *                                Format and rules are same as for str_Numeric1
    * @return  int - The comparison value
    *             0  - numbers are the same
    *           > 0  - the first number greater than the second
    *           < 0  - the first number less than the second.
    */
   private int compareNumerics(String str_Numeric1, String str_Numeric2)
   {
      // Both arguments must come from makeNumericComparisonString under the same settings, so they
      // have equal length and the digit columns line up.
      String str_Work = null;
      int i_Return = 0;

      //If both numbers are negative
      if ( (str_Numeric1.charAt(0) == str_Numeric2.charAt(0)) &&
           (str_Numeric1.charAt(0) == '0') )
      {
         //Reverse compare the strings (negative numbers are smaller)
         str_Work = str_Numeric2;
         // When both are negative, swapping puts the larger magnitude lower. With field length 3,
         // -5 is "0005" and -3 is "0003"; after the swap, -5 compares below -3.
         str_Numeric2 = str_Numeric1;
         str_Numeric1 = str_Work;
      }
      //Compare the numbers.  Since the integer and decimal parts have been 
      // separated and the numbers are right justified, a simple compareTo is enough
      i_Return = str_Numeric1.compareTo(str_Numeric2);
      // With mixed signs the first character decides, because '1' (positive) sorts after '0'
      // (negative). Only the sign of the result matters, since its size is a character difference.
      return i_Return;
   }
   //*********************** End of method compareNumerics *******************






   //*********************** Begin of method isComparisonValid ***************************
   /**
    * Determines the validity of the entered information given the comparison type.
    * Comparison results passed in according to comparison method (compareTo for String,
    * compareNumerics for numerics). 
    * @param   int i_Compare - the comparison value.
    * @return  boolean - true if the compare type is met.
    */

   private boolean isComparisonValid(int i_Compare)
   {
      boolean b_Return = false;
      // Only the sign of i_Compare is tested, so any compareTo-style result works.
      switch (s_ComparisonType)
      {
         case comparison_type_none :
            b_Return = true;
            break;
         
         case comparison_type_eq :
            //equal to comparison
            if (i_Compare == 0)
               b_Return = true;
            break;   

         case comparison_type_ne :
            //not equal to comparison
            if (i_Compare != 0)
               b_Return = true;
            break;   

         case comparison_type_lt :
            //less than comparison
            if (i_Compare < 0)
               b_Return = true;
            break;   

         // Not less than is tested as >= 0, the same test as comparison_type_ge.
         case comparison_type_nl :
            //not less than comparison
            if (i_Compare >= 0)
               b_Return = true;
            break;   

         case comparison_type_gt :
            //greater than comparison
            if (i_Compare > 0)
               b_Return = true;
            break;   

         // Same test as comparison_type_le.
         case comparison_type_ng :
            //not greater than comparison
            if (i_Compare <= 0)
               b_Return = true;
            break;   

         case comparison_type_le :
            //less than or equal comparison
            if (i_Compare <= 0)
               b_Return = true;
            break;   

         case comparison_type_ge :
            //greater than or equal comparison
            if (i_Compare >= 0)
               b_Return = true;
            break;   

         default :
            break;   
      }
      return b_Return;
   }

   //*********************** End of method isComparisonValid ***************************



   //*********************** Begin of method isNumericValid ***************************
   /**
    * This function will determine the validity of passed in Value given the 
    * ValidityCheckType, ComparisonValue, RangeMaximum and RangeMinimum,
    * all of which are set with the constructor or the set method.
    * @param  String str_Value - The value to be tested
    * @return boolean - true if the passed in Value meets the criteria specified by the
    *              constructor.
    */
   private boolean isNumericValid(String str_Value)
   {
      boolean b_Return = false;
      String str_Temp = null;
      String str_Temp2 = null;      

      //The numeric string representation of the comparison value
      String str_ComparisonNumeric = null;

      // The value goes to sign/digits form first and then to comparison form. With field length 5
      // and 2 decimal places, "12.5" becomes "+01250" and then "101250".
      str_Temp = makeNumericString(str_Value);
      if ((str_Temp != null) && fitsNumericFormat(str_Value, str_Temp))
      {
         str_Temp2 = makeNumericComparisonString(str_Temp);
         if (str_Temp2 != null)
         {
            // Only comparison and range are checked here. validity_type_none or an unknown mode
            // leaves the result false.
            switch (s_ValidityCheckType)
            {
               case validity_type_comparison :
                  str_ComparisonNumeric = makeNumericString(str_ComparisonValue);
                  //The comparison string is built once and then cached
                  if (str_NumericComparison == null)
                  {
                     // The comparison string is built from the stored comparison value on the
                     // first call after the parameters are set.
                     str_NumericComparison = makeNumericComparisonString(str_ComparisonNumeric);
                  }
                  //Make comparison
                  b_Return = isComparisonValid(compareNumerics(str_Temp2, str_NumericComparison));
                  break;
            
               case validity_type_range :
                  //The max/min comparison strings are built once and then cached
                  if (str_NumericMaximum == null)
                  {
                     // str_Temp is reused here; the value's comparison form is already held in
                     // str_Temp2.
                     str_Temp = makeNumericString(str_RangeMaximum);
                     str_NumericMaximum = makeNumericComparisonString(str_Temp);
                  }
                  // Range bounds are inclusive. The maximum is checked first, and the minimum
                  // string is built only when the value is not above the maximum.
                  if (compareNumerics(str_NumericMaximum, str_Temp2) >= 0)
                  {
                     if (str_NumericMinimum == null)
                     {
                        str_Temp = makeNumericString(str_RangeMinimum);
                        str_NumericMinimum = makeNumericComparisonString(str_Temp);
                     }
                     if (compareNumerics(str_Temp2,str_NumericMinimum) >= 0)
                        b_Return = true;
                  }
                  
                  break;   
               
               case validity_type_none :
               default :
                  break;
            }
         }
      }
     
      return b_Return;
   }

   //*********************** End of method isNumericValid ***************************

   private boolean fitsNumericFormat(String str_Value, String str_Numeric)
   {
      int i_Decimals = 0;
      int i_DecimalIndex = str_Value.indexOf(c_DecimalSymbol);
      if (i_DecimalIndex != -1)
         for (int i = i_DecimalIndex + 1; i < str_Value.length(); i++)
            if ((str_Value.charAt(i) != '-') && (str_Value.charAt(i) != '+'))
               i_Decimals++;
      // After the sign only digits may remain; letters, blanks or a second sign or decimal symbol
      // would otherwise be compared as characters.
      for (int i = 1; i < str_Numeric.length(); i++)
         if ((str_Numeric.charAt(i) < '0') || (str_Numeric.charAt(i) > '9'))
            return false;
      return (i_Decimals <= s_DecimalPlaces) && (str_Numeric.length() <= s_FieldLength + 1);
   }




   //*********************** Begin of method isStringValid ***************************
   /**
    * This function will determine the validity of passed in str_Value given the 
    * ValidityCheckType, ComparisonValue, RangeMaximum and RangeMinimum,
    * all of which are set with the constructor or the set method.
    * @param  String str_Value - The value to be tested.
    * @return boolean - true if the passed in Value meets the criteria specified by the
    *              constructor.
    */
   private boolean isStringValid(String str_Value)
   {
      boolean b_Return = false;
      //If the field data length is less than the input data length,
      // return false.
      if (str_Value.length() <= s_FieldLength)
      {
         // Input longer than s_FieldLength fails before the mode is looked at. String.compareTo
         // orders by UTF-16 code unit, so case matters and "9" sorts after "10".
         switch (s_ValidityCheckType)
         {
            case validity_type_comparison :
         
               //Make comparison
               b_Return = isComparisonValid(str_Value.compareTo(str_ComparisonValue));
               break;
            
            // Both range bounds are inclusive.
            case validity_type_range :

               //Max/Min comparison
               if ( (str_Value.compareTo(str_RangeMinimum) >= 0) && 
                    (str_Value.compareTo(str_RangeMaximum) <= 0) )
                  b_Return = true;
               break;
            
            case validity_type_none :
            default :
               break;
         }
      }
      return b_Return;
   }
   
   //************************END of method isStringValid *******************************




  //*********************** Begin of method isValid ***************************
  /**
   * This function will determine the validity of passed in Value given the 
   * ValidityCheckType, ComparisonValue, RangeMaximum and RangeMinimum,
   * all of which are set with the constructor or the set method.
   * Numbers are compared using strings built with the following format:
   *    [1/0] [digits] [digits]
   * where [1/0] is a flag used to indicate negative numbers (0 is negative)
   *       [digits] is the integer portion of the number, right justified 
   *                and 0 filled, including the leading [1/0] string character.
   *                Total length including leading sign character and 
   *                trailing decimal digits is determined by s_FieldLength.
   *       [digits] is the decimal digits of the number including all leading zeros
   *                and any trailing zeros necessary to meet s_DecimalPlaces.
   *                The decimal symbol is not included.
   * @param  String str_Value - The value to test.
   * @return boolean - true if the entered value complies with all criteria
   *                 set in the constructor or the set method.
   */
   public boolean isValid(String str_Value)
   {
      // Starts true, so validity_type_none and an unrecognised data type both accept the value.
      boolean b_Return = true;
      //This value must not equal validity_type_none,
      // if it does, return true (consider any data valid).
      if (s_ValidityCheckType != validity_type_none)
      {
         //Determine data type.  Go to appropriate 
         // checking routine if necessary.
         switch (s_DataType)
         {
            case data_type_numeric :
               b_Return = isNumericValid(str_Value);
               break;
            
            case data_type_character :
               // There is no break here; control runs into default, which only breaks, so the
               // result stands.
               b_Return = isStringValid(str_Value);
            
            default :
               break;
         }
      }
      return b_Return;
   }
   //*********************** End of method isValid  ***************************
   


   //*********************** Begin of method makeNumericComparisonString *****************
   /**
    * Builds a String representation of the numeric String argument that
    * begins with either a '1' or a '0' (which indicates positive or negative) and which
    * has the correct number of padded zeros (given the format)
    * This results in a number string that is comparable using String comparisons
    * @param   String str_Numeric - A string representation of a number.
    * @return  String - A string with a leading zero or one followed by the 
    *                   integer number string (with positive/negative representations - 
    *                   leading zeros/ones) followed by the decimal number string with 
    *                   any trailing zeros necessary to meet 
    *                   s_DecimalPlaces included.
    */

   private String makeNumericComparisonString(String str_Numeric)
   {
      String str_Return = str_Numeric;
      int i_Index = -1;
      int i_Length = 0;
      char c_Sign = '\0';
      StringBuffer sb_Temp = null;
      
      //Remove the sign symbol and save for later
      i_Index = str_Numeric.indexOf('-');
      // '0' marks negative and '1' positive, so negatives sort below positives. Any string without
      // '-' gets '1', even one with no sign at all.
      if (i_Index != -1)
         c_Sign = '0';
      else 
      {
         i_Index = str_Numeric.indexOf('+');
         c_Sign = '1';
      }
      //If there is a sign symbol, remove it
      if (i_Index != -1)
      {
         sb_Temp = new StringBuffer(str_Numeric.length());
         if (i_Index != 0)
            sb_Temp.append(str_Numeric.substring(0,i_Index));
         if (i_Index != sb_Temp.length() -1)
            sb_Temp.append(str_Numeric.substring(i_Index + 1, str_Numeric.length()));
      }
      else 
         sb_Temp = new StringBuffer(str_Numeric);
         
      //Pad integer portion with correct number of zeros (to left of integer)
      i_Length = s_FieldLength - sb_Temp.length();
      // Only pads and never cuts. Input from makeNumericString already holds at least
      // s_FieldLength digits, so nothing is added for it.
      if (i_Length > 0)
      {
         for (i_Index = 0; i_Index < i_Length; i_Index++)
         {
            sb_Temp.insert(0, '0');
         }
      }
      //Insert sign (leading zero or one to represent negative or positive number)
      sb_Temp.insert(0,c_Sign);
      // The result is the sign flag followed by the digits, e.g. "-005" becomes "0005" and
      // "+01250" becomes "101250".
      str_Return = sb_Temp.toString();
      return str_Return;
   }

   //*********************** End of method makeNumericComparisonString *******************


     
     
     
   
   //*********************** Begin of method makeNumericString *****************
   /**
    * Make the numeric format string given a string version of the number.
    * @param   String str_Numeric - String version of numeric value
    * @return  String - The built numeric string.
    *       format is:  
    *          [+/-][number 1][number 2]
    *          +/- sign, no spaces between them.
    *          number 1 leading zero filled to compensate for difference 
    *                  s_FieldLength field and digits in number.
    *          number 2 trailing zero filled to compensate for difference
    *                  s_DecimalPlaces and digits in number.
    *          The decimal symbol is not included.
    */
   private String makeNumericString(String str_Numeric)
   {
      String str_Return = null;      
      StringBuffer sb_Temp2 = null;
      int i_DecimalIndex = 0;
      int i_Length = 0;
      int i_Index = 0;
      String str_Number = null;
      
      //Remove the sign symbol and save for later
      i_Index = str_Numeric.indexOf('-');
      // Only the first '-' (or else the first '+') is removed, and it may sit anywhere. A trailing
      // sign as in "12.5-" also reads as negative.
      if (i_Index != -1)
      {
         str_Return = "-";
      }
      else 
      {
         i_Index = str_Numeric.indexOf('+');
         // A value with no sign is treated as positive.
         str_Return = "+";
      }
      str_Number = null;
      //If there is a sign symbol, remove it
      if (i_Index != -1)
      {
         sb_Temp2 = new StringBuffer(str_Numeric.length());
         if (i_Index != 0)
            sb_Temp2.append(str_Numeric.substring(0,i_Index));
         if (i_Index != sb_Temp2.length() -1)
         {
            sb_Temp2.append(str_Numeric.substring(i_Index + 1, str_Numeric.length()));
            str_Number = sb_Temp2.toString();
         }
      }
      else 
         str_Number = new String(str_Numeric);

      //Use StringBuffers to build 2 strings separated by the decimal point.
      StringBuffer sb_Temp = new StringBuffer();
      // Integer digits go to sb_Temp and decimal digits to sb_Temp3. The split uses
      // c_DecimalSymbol, which need not be '.'.
      StringBuffer sb_Temp3 = new StringBuffer();
      
      //Find decimal point            
      i_DecimalIndex = str_Number.indexOf(c_DecimalSymbol);
      //If there is no decimal symbol,
      // add the entire string to the integer portion
      if (i_DecimalIndex == -1)
      {
         sb_Temp.append(str_Number);
      }
      //Otherwise, split string at decimal symbol
      else 
      {
         //If the decimal is not the first character, copy everything up to the
         // decimal to the integer StringBuffer, causing left padding
         if (i_DecimalIndex != 0)
            sb_Temp.append(str_Number.substring(0,i_DecimalIndex));
         //If deciminal is not last character, copy remaining chars to 
         // the decimal StringBuffer, causing right padding
         if ( i_DecimalIndex < (str_Number.length() - 1) )
            sb_Temp3.append(str_Number.substring(i_DecimalIndex + 1, str_Number.length()));
      }
      
      //Pad the decimal portion of the number with trailing zeros to acheive
      // required number of decimal places.      
      i_Length = s_DecimalPlaces - sb_Temp3.length();
      // The decimal part is padded but never cut, so "1.234" with 2 places keeps "234".
      if (i_Length > 0)
      {
         for (i_Index = 0; i_Index < i_Length; i_Index++)
         {
            sb_Temp3.append('0');
         }
      }
      
      //Pad the integer portion of the number with leading zeros to total the
      // required field length.
      i_Length = s_FieldLength - sb_Temp.length() - sb_Temp3.length();
      // Leading zeros bring the digit total up to s_FieldLength. With length 5 and 2 places,
      // "12.5" splits into "12" and "50", so one zero is added, giving "+01250".
      if (i_Length > 0)
      {
         for (i_Index = 0; i_Index < i_Length; i_Index++)
         {
            sb_Temp.insert(0,'0');
         }
      }
      
      // Sign first, then integer digits, then decimal digits, with no decimal symbol.
      str_Return = new String((new StringBuffer(String.valueOf(str_Return))).append(sb_Temp.toString()).append(sb_Temp3.toString()).toString());

      return str_Return;
   }
   
   //*********************** End of method makeNumericString *******************

     









   //*********************** Begin of method set ***************************
   /**
    * Set the validator's parameters (determines how data is parsed)
    * @param  See constructor params.
    */
   public void setValidationParameters(short fieldLength, short decimalPlaces, short dataType, 
   short comparisonType, short validityCheckType, String comparisonValue, String rangeMinimum, 
   String rangeMaximum, char decimalSymbol)
   {
      // Same assignments as the full constructor. The cached numeric strings are cleared.
      str_NumericComparison = null;
      str_NumericMinimum = null;
      str_NumericMaximum = null;
      s_FieldLength = fieldLength;
      s_DecimalPlaces = decimalPlaces;
      s_DataType = dataType;
      s_ComparisonType = comparisonType;
      s_ValidityCheckType = validityCheckType;
      if (comparisonValue == null)
         str_ComparisonValue = new String();
      else 
         str_ComparisonValue = new String(comparisonValue);
      if (rangeMinimum == null)
         str_RangeMinimum = new String();
      else 
         str_RangeMinimum = new String(rangeMinimum);
      if (rangeMaximum == null)
         str_RangeMaximum = new String();
      else 
         str_RangeMaximum = new String(rangeMaximum);
         
      c_DecimalSymbol = decimalSymbol;      
   }
   
   //*************************** End of method set ****************************

}
//*********************** End of class ******************************
