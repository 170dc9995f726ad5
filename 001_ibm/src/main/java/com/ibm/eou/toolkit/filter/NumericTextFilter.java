package com.ibm.eou.toolkit.filter;

import com.ibm.eou.toolkit.util.TextUtils;

import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A NumericTextFilter object edits and filters the characters that appear in a
 * TextEditable object so that the text conforms to a certain numeric format.
 * Text can be no longer than a specified maximum number of digits, can be constrained
 * to a range, and all digits must be of a certain base (e.g., normal base 10,
 * binary base 2, etc). Leading and trailing zeros can be stripped, and
 * text can be padded out to a minimum number of digits.
 * <p>
 * For unconstrained minimum and maximum values use {@code UNCONSTRAINED_VALUE},
 * for an unconstrained number of digits use {@code UNCONSTRAINED_DIGITS}.
 * A grouping size of zero means no grouping.
 *
 * @see BaseTextFilter
 * @see TextEditable
 * @see TextEditableEvent
 */
public class NumericTextFilter extends BaseTextFilter
{
   private long fMinimum;                   //Lowest value allowed, ignored if negative
   private long fMaximum;                   //Highest value allowed, ignored if negative

   private int fMinimumDigits;              //Minimum number of digits (includes 0's) to pad to
   private int fMaximumDigits;              //Maximum number of digits long to constrain to

   private int fBase;                       //Base of the digits

   private int fZeroDirection  = NONE;      //Direction from which either strip, trailing,
                                            //or leading zeros
   private int fZeroBehavior   = NONE;      //Behavior to use for zero direction character
   private int fPadDirection   = NONE;      //Direction from which to pad the resultant text
   private char fPadChar;                   //Character used by the pad operation

   private boolean fAutoTransferFocus;      //Transfer focus when max digits has been reached?

   private int fGroupingSize;               //Digits per group
   private char fGroupingSeparator;         //Grouping character

   private static final int FORMAT        = 0;
   private static final int VALIDATE      = 1;
   private static final int GET_NO_DIGITS = 2;

   /**
    * Indicates a constrain value that is not constrained.
    */
   public static final long UNCONSTRAINED_VALUE = Long.MIN_VALUE;

   /**
    * Indicates that the associated minimum/maximum digits values are not constrained.
    */
   public static final int  UNCONSTRAINED_DIGITS = Integer.MIN_VALUE;

   /** No direction or behavior. */
   public static final int  NONE                = 0;

   /** Leading direction. */
   public static final int  LEADING             = 1;

   /** Trailing direction. */
   public static final int  TRAILING            = 2;

   /** Zeros are stripped. */
   public static final int  STRIP               = 3;

   /** Zeros are padded on validation only. */
   public static final int  PAD_ON_VALIDATION   = 4;

   /**
    * Default constructor using the default locale.
    */
   public NumericTextFilter()
   {
      this(Locale.getDefault());
   }

   /**
    * Constructor specifying all settable options. These options all correspond to properties of the
    * {@code NumericTextFilter} class.
    *
    * @param exitChars Characters that exit the field.
    * @param fMinimum Lowest number valid for entry, ignored if negative.
    * @param fMaximum Highest number valid for entry, ignored if negative.
    * @param fMinimumDigits Minimum number of digits (including 0's) to pad text to.
    * @param fMaximumDigits Maximum number of digits (including 0's) to constrain text to.
    * @param fBase 	Base for the number (e.g., 2 for binary, 10 for decimal).
    * @param fZeroDirection Direction to remove extraneous zeros from either the leading or trailing directions
    * (if fZeroBehavior is specified to remove them)
    * @param fZeroBehavior Behavior for dealing with zeros.
    * @param padDirection Direction to use for padding; zero means leading.
    * @param fPadChar Character used to pad with.
    * @param fAutoTransferFocus Transfer focus when maximum digits are reached.
    * @param fGroupingSize Number of digits per group.
    * @param fGroupingSeparator Character used to separate grouping.
    */
   public NumericTextFilter(char[] exitChars,
          long   fMinimum,
          long   fMaximum,
          int    fMinimumDigits,
          int    fMaximumDigits,
          int    fBase,
          int    fZeroDirection,
          int    fZeroBehavior,
          int    padDirection,
          char   fPadChar,
          boolean  fAutoTransferFocus,
          int    fGroupingSize,
          char   fGroupingSeparator)
   {
      this.fMinimum = fMinimum;
      this.fMaximum = fMaximum;

      this.fMinimumDigits = fMinimumDigits;
      this.fMaximumDigits = fMaximumDigits;

      this.fBase = fBase;

      this.fZeroDirection = fZeroDirection;
      this.fZeroBehavior = fZeroBehavior;
      // A pad direction of 0 (NONE) becomes LEADING, so the constructor never stores NONE. The
      // assignment to the padDirection parameter has no further effect.
      this.fPadDirection = padDirection = (padDirection == 0) ? LEADING : padDirection;
      this.fPadChar      = fPadChar;

      this.fAutoTransferFocus = fAutoTransferFocus;

      this.fGroupingSize = fGroupingSize;
      this.fGroupingSeparator = fGroupingSeparator;

      setExitCharacters(exitChars);
   }

   /**
    * Constructor constrained to the current digits on the DecimalFormat passed to the filter. This constructor
    * sets the minimum and maximum values unconstrained, sets the base to 10, the direction for zero strip to leading,
    * the behavior for zero strip to strip, the padding direction to leading, the character used to pad with to the
    * zero digit defined in the local DecimalFormatSymbols, sets auto transfer focus to true and uses the indicated
    * leading digits grouping attributes from the DecimalFormat object passed.
    * @param df A DecimalFormat from which to constrain the digit length and define a grouping separator.
    */
   public NumericTextFilter(DecimalFormat df)
   {
      // The minimum and maximum digit counts and the grouping come from df. If the DecimalFormat
      // turns grouping off, its group size still applies here.
      this(TextFilter.DEFAULT_EXIT_CHARS,
           UNCONSTRAINED_VALUE, UNCONSTRAINED_VALUE,   //No limits constrained for given locale
           df.getMinimumIntegerDigits(), df.getMaximumIntegerDigits(),
           10,                                     //Filter for decimal numbers
           LEADING,                                   //Strip leading zeroes is default
           STRIP,
           LEADING,
           df.getDecimalFormatSymbols().getZeroDigit(),                                //Pad zeros to get length
           true,                                   //Allow auto transfer of focus
           df.getGroupingSize(),
           df.getDecimalFormatSymbols().getGroupingSeparator());
   }

   /**
    * Constructor using the number format of the indicated locale.
    */
   public NumericTextFilter(Locale locale)
   {
      // Assumes the locale's number instance is a DecimalFormat. Any other NumberFormat would
      // throw ClassCastException.
      this((DecimalFormat) NumberFormat.getNumberInstance(locale));
   }

   /**
    * Handles a key only if the base filter accepts it first. A key rejected by the base filter is
    * never passed to handleKey.
    */
   public boolean allowKeyPressed(TextEditableEvent e)
   {
      return super.allowKeyPressed(e) ?
             handleKey(e) :
             false;
   }

   /**
    * A key was typed while the text field has focus.
    *
    * @return true if the listener allows the action.
    */
   public boolean allowKeyTyped(TextEditableEvent e)
   {
      return super.allowKeyTyped(e) ?
             handleKey(e) :
             false;

   }

   private static String copyright()
   {
      return "\n\n" + "(c) Copyright Acme Widgets 1999, " + "\n\n";
   }

   /**
    * Runs the filtering pipeline on tfi in place: base filter, range clamp, zero strip, digit
    * truncation, grouping, then padding. The order matters because grouping and padding insert
    * characters, so digit counts and truncation must come first. The op value controls which steps
    * run: FORMAT while typing, VALIDATE on completion, GET_NO_DIGITS only to count digits.
    */
   private boolean formatText(TextFormatInfo tfi, int op)
   {
      int caretPos = tfi.fCaretPosition;

      String curText = tfi.fText;  //Text in component

      // The zero digit comes from the filter's locale rather than from fPadChar, so stripping and
      // PAD_ON_VALIDATION always write the locale zero.
      DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(getLocale());
      char zeroDigit = df.getDecimalFormatSymbols().getZeroDigit();

      //Create string or string up to the caret if applicable
      if (caretPos > 0 && caretPos < curText.length())
      {
         // The text is split at the caret so the caret can be moved by however many characters
         // filtering removes before it. For example, "1,234" with the caret at 3 filters "1,2" to
         // "12", so the caret moves to 3 + (2 - 3) = 2.
         String cStr = curText.substring(0, caretPos);
         String nStr = curText.substring(caretPos);

         String fStr = TextUtils.createFilteredString(cStr, fBase, false, false, null);
         String fStr2 = TextUtils.createFilteredString(nStr, fBase, false, false, null);

         caretPos += fStr.length() - cStr.length();
         fStr += fStr2;
         curText = fStr;
      }
      else
      {

         String nStr = TextUtils.createFilteredString(curText, fBase, false, false, null);
         // When the caret is at 0 it stays at 0. A caret at or past the end is shifted by the
         // total number of removed characters.
         if (caretPos > 0)
            caretPos += nStr.length() - curText.length();
         curText = nStr;
      }

      //Constrain based on minimum and maximum
      if (op == VALIDATE && (fMaximum >= 0 || fMinimum >= 0))
      {
         // The range check reads the filtered curText built above. A clamped result is written
         // in fBase.
         Long l = null;
         try
         {
            l = Long.valueOf(curText, fBase);
         }
         catch (NumberFormatException nfe)
         {
            // not a number, value stays null
         }

         if (l != null)
         {
            long nValue = l.longValue();
            // A negative bound, including UNCONSTRAINED_VALUE, disables that side. The maximum is
            // checked first, so when the bounds cross, the maximum wins.
            if (fMaximum >= 0 && nValue > fMaximum)
               curText = Long.toString(fMaximum, fBase);
            else if (fMinimum >= 0 && nValue < fMinimum)
               curText = Long.toString(fMinimum, fBase);
         }
      }

      if (curText.length() > 0)
      {
         //Strip zeros
         if (fZeroBehavior == STRIP && fZeroDirection == LEADING)
         {
            int i = TextUtils.indexOfNonZero(curText);

            if (i != -1)
            {
               curText  = curText.substring(i);
               caretPos = Math.max(0, caretPos - i);
            }
            else
            {
               // Text made only of zeros collapses to a single locale zero, with the caret after
               // it.
               curText  = "" + zeroDigit;
               caretPos = 1;
            }
         }
         else if (op != FORMAT && fZeroBehavior == STRIP && fZeroDirection == TRAILING)
         {
            int i = TextUtils.lastIndexOfNonZero(curText,
                    curText.length());

            if (i != -1)
            {
               curText  = curText.substring(0, i + 1);
               caretPos = curText.length();
            }
            else
            {
               curText  = "";
               caretPos = 0;
            }
         }

         // The digit count is taken after stripping but before truncation and grouping. For empty
         // text it is left at the field default of 0. handleKey relies on this count to block
         // extra digits.
         tfi.fNumberOfDigits = curText.length();
      }

      // Trim number of digits at maximum number of digits if applicable
      if (fMaximumDigits > 0 && curText.length() > fMaximumDigits)
      {
         curText = curText.substring(0, fMaximumDigits);

         if (caretPos > fMaximumDigits)
            caretPos = fMaximumDigits;
      }

      //Group separator
      if (fGroupingSize != 0)
      {
         //Number of separators in the whole text
         int nDigitsBeforeCaret = curText.length() % fGroupingSize > 0 ?
                        curText.length() / fGroupingSize :
                        curText.length() / fGroupingSize - 1; //-1 since there is no separator before the first group

         //Less the separators after the current caret position
         nDigitsBeforeCaret -= (curText.length() - caretPos) / fGroupingSize;

         curText = TextUtils.createGroupedString(curText, fGroupingSize, fGroupingSeparator, true);

         if (nDigitsBeforeCaret > 0)
         {
            caretPos = caretPos + nDigitsBeforeCaret;   //Will increase caret position
         }
      }

      // Pad digits if minimum digits is required
      if (fMinimumDigits > 0)
      {
         //Constrain/override based on format/validate operation
         boolean padOnVal = op == VALIDATE && (fZeroBehavior == PAD_ON_VALIDATION);               //Indicates a special case for this processing

         int padDir = padOnVal ?
                      fZeroDirection :
                      fPadDirection;

         char padChar = padOnVal ?
                        zeroDigit :
                        fPadChar;

         //Pad from beginning/end to get length requested
         if (padDir != NONE)
         {
            // offs is added to fMinimumDigits to form the padded target length, so the minimum
            // applies to digits rather than to the grouped length.
            int offs = TextUtils.createFilteredString(curText, 0, false, false, new char[]
                                                   {
                                                      fGroupingSeparator
                                                   }).length();

            if (padDir == TRAILING)
            {
               curText = TextUtils.createPaddedString(curText, offs + fMinimumDigits, padChar, 't');
            }
            else
            {

               int nLen = curText.length();

               curText = TextUtils.createPaddedString(curText, offs + fMinimumDigits, padChar, 'l');
               // Only leading padding moves the caret, by the number of characters inserted.
               // Trailing padding leaves the caret where it was.
               if (padDir == LEADING)
               {
                  caretPos = caretPos + curText.length() - nLen;
               }
            }
         }
      }

      // Update text with new resultant
      tfi.fText = curText;
      tfi.fCaretPosition = caretPos;
      return true;
   }

   /**
    * Formats the component's text and writes it back only when it changed, then fires
    * fireInputFormatted with the new and old text. Passing true runs the validate pass.
    */
   private boolean formatText(boolean validate)
   {
      TextEditable te = getTextEditable();
      String obj    = te.getText();                         //Get the current text to format
      int curCaret  = te.getCaretPosition();               //Get current caret

      TextFormatInfo tfi = new TextFormatInfo(obj, curCaret);     //Get format for entered text

      //Auto pad after completion of entry if possible
      boolean b = formatText(tfi, validate ?
                             VALIDATE :
                             FORMAT);

      String mod   = tfi.fText;
      int    caret = tfi.fCaretPosition;

      if (!obj.equals(mod))
      {
         te.setText(mod, false);

         //Don't change the caret position on a validate event
         //or if the caret has been moved by the text change
         if (
            !validate &&
            caret >= 0 &&
            caret <= mod.length() &&
            te.getCaretPosition() == curCaret)
         {
            te.setCaretPosition(caret);
         }

         fireInputFormatted(te.getText(), obj);
      }

      // Allow a transfer of focus if so enabled...
      if (
         !validate &&
         fAutoTransferFocus &&
         fMaximumDigits > 0 &&
         TextUtils.createFilteredString(obj.substring(0, curCaret), fBase, false, false, null).length() >= fMaximumDigits)
      {
         te.transferFocus();
      }

      return b;
   }

   public boolean getAutoTransferFocus()
   {
      return fAutoTransferFocus;
   }

   public int getBase()
   {
      return fBase;
   }

   public char getGroupingSeparator()
   {
      return fGroupingSeparator;
   }

   public int getGroupingSize()
   {
      return fGroupingSize;
   }

   public long getMaximum()
   {
      return fMaximum;
   }

   /**
    * A query method to get the maximum number of digits a string value of the result may have.
    */
   public int getMaximumDigits()
   {
      return fMaximumDigits;
   }

   public long getMinimum()
   {
      return fMinimum;
   }

   public int getMinimumDigits()
   {
      return fMinimumDigits;
   }

   /**
    * Returns the digit count after base filtering and zero stripping, without modifying the
    * component.
    */
   private int getNumberOfDigits()
   {
      TextEditable te = getTextEditable();
      String obj    = te.getText();                         //Get the current text to format
      int curCaret  = te.getCaretPosition();               //Get current caret

      TextFormatInfo tfi = new TextFormatInfo(obj, curCaret);     //Get format for entered text

      formatText(tfi, GET_NO_DIGITS);

      return tfi.fNumberOfDigits;
   }

   public char getPadChar()
   {
      return fPadChar;
   }

   public int getPadDirection()
   {
      return fPadDirection;
   }

   /**
    * Gets a sample text value that would correspond to the maximum allow digit length.
    * The maximum digits is clamped to 10 digits.
    * @return The sample value.
    */
   public String getSample()
   {
      // Builds a run of ascending digits that wrap to 0 at fBase. For example, base 10 gives
      // "1234567890", and base 2 gives "1010...".
      String sample = "", nStr = "";

      int i = 1;
      boolean carry = true;                              //Carry bit
      int max = fMaximumDigits > 0 ?                    //Constrain by maximum digit width
                Math.min(fMaximumDigits, 10) :      //Maximum is 10 wide by default
                10;

      while (carry)  //Loop till carry bit says stop
      {
         nStr += i++;                                          //Increment current string that represents a value

         if (i == fBase)
            i = 0;                                             //Preset for next digit and carry out of high

         // Stops before the string reaches fMaximum when fMaximum is positive, or when it exceeds
         // max digits. For example, with fMaximum 500 the sample is "123", because "1234" is not
         // below 500.
         carry = (fMaximum <= 0 || Long.parseLong(nStr, fBase) < fMaximum) && //Limit if need
                 nStr.length() <= max;                                        //Constrain as needed by digits

         if (carry)
            sample = nStr;                                        //Assign update..
      }

      TextFormatInfo tfi = new TextFormatInfo(sample, 0);           //Get format for entered text

      // The sample goes through the validate pass, so it shows grouping, padding and clamping as
      // validated input would.
      formatText(tfi, VALIDATE);

      sample = tfi.fText;                                   //Reformat and return

      return sample;
   }

   /**
    * Gets the value of the text, or null if the current value is not numeric or cannot be
    * converted to a long. The value is expressed as a {@code Long}.
    * @return The value, or null if it cannot parsed as a long.
    */
   public Object getValue()
   {
      // -1 marks "no value". A negative parse result also yields null, so this method never
      // returns a negative Long.
      long l = -1;  //negative means null
      String val = (String) super.getValue();

      if (val != null)
      {
         // Characters that are not fBase digits, such as grouping separators, are filtered out
         // before parsing. Text too long for a long fails to parse and yields null.
         val = TextUtils.createFilteredString(val, fBase, false, false, null);

         try
         {
            l = Long.parseLong(val, fBase);
         }
         catch (NumberFormatException nfe)
         {
            // not a number, value stays null
         }

      }

      return l < 0 ?
             null :
             new Long(l);
   }

   public int getZeroBehavior()
   {
      return fZeroBehavior;
   }

   public int getZeroDirection()
   {
      return fZeroDirection;
   }

   /**
    * Decides whether a key event is allowed. It consumes rejected keys, and may move the caret
    * itself so that grouping separators and non-digit pad characters are stepped over rather than
    * deleted.
    */
   private boolean handleKey(TextEditableEvent e)
   {
      TextEditable te = getTextEditable();

      int ndigits = getNumberOfDigits();
      int caretAt = te.getCaretPosition();          //Caret position
      String t    = te.getText();                 //Text value
      int length  = t.length();                   //Length of text

      int k = e.getKeyCode();
      char c = e.getKeyChar();

      // Only control characters and digits valid in fBase get past this point. Any other character
      // is consumed.
      boolean allow = Character.isISOControl(c) ||
                      Character.digit(c, fBase) >= 0;                   //Base must be in range

      if (!allow)
         e.consume();


      //Only when no region is selected
      if (te.getSelectionStart() == te.getSelectionEnd())
      {
         // Blocks Delete at the end of the text and blocks typing a new digit once the digit limit
         // is reached with the caret at the end. Because of this, the charAt(caretAt) below only
         // runs when there is a character after the caret.
         if (
            allow &&                                             //Key allowed  and
            caretAt >= te.getText().length() &&                  //Cursor at end of text and
            (
               k == KeyEvent.VK_DELETE ||                          //Delete special case and
               (
                  fMaximumDigits > 0 &&                            //Max if digits is not unconstrained and
                  ndigits >= fMaximumDigits &&                     //Equal to the maximum number of digits and
                  !Character.isISOControl(c))))                    //The character isn't an ISOControl

         {
            e.consume();
            allow = false;
         }

         /*****************************************************************/
         /* Backspace at the start or beyond the end of the text          */
         /*****************************************************************/
         if (
            allow &&
            (caretAt == 0 || caretAt > length) && k == KeyEvent.VK_BACK_SPACE)
         {
            e.consume();
            allow = false;
         }

         /*****************************************************************/
         /* Arrow going through and deleting of grouping separators       */
         /*****************************************************************/
         if (allow && fGroupingSize != 0)
         {
            if (k == KeyEvent.VK_DELETE)
            {
               // Deleting a separator instead moves the caret past it, so that the next Delete
               // removes a digit.
               char nuked = t.charAt(caretAt);

               if (nuked == fGroupingSeparator)
               {
                  e.consume();
                  te.setCaretPosition(caretAt + 1);          //Forward delete keycode..
               }
            }
            else if (k == KeyEvent.VK_BACK_SPACE)
            {
               char nuked = t.charAt(caretAt - 1);

               if (nuked == fGroupingSeparator)
               {
                  e.consume();
                  te.setCaretPosition(caretAt - 1);
               }
            }
         }

         /*****************************************************************/
         /* Skipping over pad characters that are not digits              */
         /*****************************************************************/
         if (Character.digit(fPadChar, fBase) < 0)
         {
            if (k == KeyEvent.VK_DELETE)
            {
               if (caretAt >= 0 && caretAt < length)
               {
                  char nuked = t.charAt(caretAt);
                  if (nuked == fPadChar)
                  {
                     e.consume();
                     if (caretAt < t.length())
                        te.setCaretPosition(caretAt + 1);
                  }
               }
            }
            else if (k == KeyEvent.VK_BACK_SPACE)
            {

               if (caretAt - 1 >= 0 && caretAt - 1 < length)
               {
                  char nuked = t.charAt(caretAt - 1);
                  if (nuked == fPadChar)
                  {
                     e.consume();
                     if (caretAt > 0)
                        te.setCaretPosition(caretAt - 1);
                  }
               }
            }
         }
      }

      return allow;
   }

   public void processFocusGained(TextEditableEvent e)
   {
   }

   public void processFocusLost(TextEditableEvent e)
   {

   }

   public void processTextValueChanged(TextEditableEvent e)
   {
      // The base filter processes the change first, then the text is reformatted without
      // validation.
      super.processTextValueChanged(e);

      formatText(false);
   }

   public boolean processTextValueCompleted(TextEditableEvent e)
   {
      // Completing entry runs the validate pass, which applies range clamping, trailing zero
      // stripping and PAD_ON_VALIDATION.
      return formatText(true);
   }

   /**
    * Sets whether focus is transferred once the caret has reached the maximum number of digits.
    * @param autoTransferFocus True to enable auto transfer of focus, false otherwise.
    */
   public void setAutoTransferFocus(boolean autoTransferFocus)
   {
      this.fAutoTransferFocus = autoTransferFocus;

      getSupport().firePropertyChange("autoTransferFocus",
                                      new Boolean(!fAutoTransferFocus),
                                      new Boolean(fAutoTransferFocus));
   }

   /**
    * Sets the base for treating the text by the filter. The base is forced to be an absolute value.
    * @param base The base number.
    */
   public void setBase(int base)
   {
      int oldBase = this.fBase;

      // A negative base is stored as its absolute value.
      this.fBase = Math.abs(base);

      getSupport().firePropertyChange("base",
                                      new Integer(oldBase),
                                      new Integer(this.fBase));
   }

   public void setGroupingSeparator(char c)
   {
      char old = fGroupingSeparator;
      this.fGroupingSeparator = c;

      getSupport().firePropertyChange("groupingSeparator",
                                      new Character(old),
                                      new Character(fGroupingSeparator));
   }

   public void setGroupingSize(int size)
   {
      int oldSize = this.fGroupingSize;

      // A negative group size is stored as its absolute value. Zero turns grouping off.
      this.fGroupingSize = Math.abs(size);

      getSupport().firePropertyChange("groupingSize",
                                      new Integer(oldSize),
                                      new Integer(this.fGroupingSize));
   }

   /**
    * Sets the locale for the filter.
    * @param locale The locale.
    */
   public void setLocale(Locale locale)
   {
      super.setLocale(locale);
   }

   /**
    * Sets the maximum value for the filter. A larger number is replaced by the
    * maximum on validation.
    * @param maximum The maximum value allowed. If negative, the maximum is
    * unconstrained.
    */
   public void setMaximum(long maximum)
   {
      long oldMaximum = fMaximum;
      // Any value is stored as given. Negative values are ignored by the range check in
      // formatText.
      this.fMaximum = maximum;

      getSupport().firePropertyChange("maximum",
                                      new Long(oldMaximum),
                                      new Long(this.fMaximum));
   }

   /**
    * Sets the maximum digits for the filter. If the resultant number is larger
    * then truncation will occur.
    * @param maxDigits The maximum digits allowed for the filter. If not positive, the maximum digits is
    * unconstrained and no truncation will occur.
    */
   public void setMaximumDigits(int maxDigits)
   {
      int oldMax = this.fMaximumDigits;
      this.fMaximumDigits = maxDigits;

      getSupport().firePropertyChange("maximumDigits",
                                      new Integer(oldMax),
                                      new Integer(this.fMaximumDigits));
   }

   /**
    * Sets the minimum value required for the filter.
    * @param minimum The minimum value required. If negative, the minimum value
    * is unconstrained.
    */
   public void setMinimum(long minimum)
   {
      long oldMinimum = fMinimum;

      // Any negative minimum is normalised to UNCONSTRAINED_VALUE.
      if (minimum < 0 && minimum != UNCONSTRAINED_VALUE)
         this.fMinimum = UNCONSTRAINED_VALUE;
      else
         this.fMinimum = minimum;

      getSupport().firePropertyChange("minimum",
                                      new Long(oldMinimum),
                                      new Long(this.fMinimum));
   }

   /**
    * Sets the minimum digits for the filter. If the resultant number is smaller
    * then padding will occur.
    * @param minDigits The minimum digits allowed for the filter. If not positive, the minimum digits is
    * unconstrained and no padding will occur.
    */
   public void setMinimumDigits(int minDigits)
   {
      int oldMin = this.fMinimumDigits;
      this.fMinimumDigits = minDigits;

      getSupport().firePropertyChange("minimumDigits",
                                      new Integer(oldMin),
                                      new Integer(this.fMinimumDigits));
   }

   public void setPadChar(char c)
   {
      char old = fPadChar;
      this.fPadChar = c;

      getSupport().firePropertyChange("padChar",
                                      new Character(old),
                                      new Character(fPadChar));
   }

   public void setPadDirection(int direction)
   {
      int old = fPadDirection;
      // Any value other than LEADING or TRAILING, including NONE, becomes LEADING, so padding
      // through this setter always has a direction.
      this.fPadDirection = direction = direction != LEADING && direction != TRAILING ?
                                       LEADING :
                                       direction;

      getSupport().firePropertyChange("padDirection",
                                      new Integer(old),
                                      new Integer(fPadDirection));
   }

   /**
    * Sets the value of the control use with the filter using the Number object provided.
    * If the value is negative the text is set to "".
    */
   public void setValue(Object value)
   {
      if (value instanceof Number)
      {
         long l = ((Number) value).longValue();

         // A Number is written in fBase. Negative numbers clear the text.
         value = l >= 0 ?
                 Long.toString(l, fBase) :
                 "";
      }

      super.setValue(value);
   }

   /**
    * Sets how zeros are handled: NONE, STRIP or PAD_ON_VALIDATION.
    * Any other value is treated as NONE.
    */
   public void setZeroBehavior(int behavior)
   {
      int old = fZeroBehavior;
      // Unknown behaviours become NONE.
      this.fZeroBehavior = behavior = behavior != NONE && behavior != STRIP && behavior != PAD_ON_VALIDATION ?
                                      NONE :
                                      behavior;

      getSupport().firePropertyChange("zeroBehavior",
                                      new Integer(old),
                                      new Integer(fZeroBehavior));
   }

   /**
    * Sets the direction in which zeros are stripped or padded: NONE, LEADING or TRAILING.
    * Any other value is treated as NONE.
    */
   public void setZeroDirection(int amount)
   {
      int old = fZeroDirection;
      // Unknown directions become NONE. The property change is fired as "zeroStripDirection", not
      // "zeroDirection".
      this.fZeroDirection = amount = (amount != NONE && amount != LEADING && amount != TRAILING ?
                                      NONE :
                                      amount);

      getSupport().firePropertyChange("zeroStripDirection",
                                      new Integer(old),
                                      new Integer(fZeroDirection));
   }

   /**
    * Holder for the text, the caret position and the number of digits
    * used while formatting.
    */
   class TextFormatInfo
   {
      /**
       * These fields are read and written directly by formatText. fNumberOfDigits stays 0 unless
       * the text is non-empty.
       */
      public String fText;        //The formatted text
      public int    fCaretPosition;     //The position in the current text
      public int    fNumberOfDigits; //Number of digits

      /**
       * Constructs a format information object
       * @param text The full text to format
       * @param caretPosition The position of the caret for the text
       */
      public TextFormatInfo(String text, int caretPosition)
      {
         this.fText = text;
         this.fCaretPosition = caretPosition;
      }
   }
}
