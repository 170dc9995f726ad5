/*
 * An AWT TextField that filters keystrokes against a host field's type, length and decimal places,
 * set by setEditAttributes. processKeyEvent passes navigation, modifier and control keys through.
 * For other keys it builds the text the key would leave, including selection removal, backspace,
 * delete or insertion at the caret, and asks isValueValid about it. Valid keys go through and set
 * b_Changed; invalid ones are consumed with a beep. When a key fills the field, the endOfField
 * hook runs. getText is overridden to pad a numeric value's decimal part, so subclasses reading
 * getText get the padded form, while the filtering reads super.getText for the raw text.
 */
package com.ibm.ivj.et400.util.awt;

import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormatSymbols;

public class AS400TextField extends TextField
                            implements KeyListener,
                                       FocusListener
{
// Attributes -------------------------------------------------------------------------------
  protected boolean b_Changed       = false;
  /**
   * When false, isValueValidForNumeric rejects any sign character.
   */
  private   boolean b_AllowSign     = true;
  /**
   * While true, the next key in a numeric field starts over: most keys clear the text, and for
   * edited fields END, RIGHT, BACK_SPACE and DELETE put back str_RestoreValue.
   */
  private   boolean b_FirstKey      = true;
  private   boolean b_UpperCase     = false;
  /**
   * Replaced in the constructor by the default locale's decimal separator, so '.' only applies
   * before that.
   */
  private   char    c_Decimal       = '.';
  /**
   * Data type 0 switches on numeric validation and decimal padding; a nonzero edit type enables
   * the first-key restore.
   */
  private   short   s_DataLength    = 0,
                    s_DataType      = 0,
                    s_DecimalPlaces = 0,
                    s_EditType      = 0;
  /**
   * Null until setEditAttributes runs; it is the text put back by the first-key restore.
   */
  private   String  str_RestoreValue = null;







  private   boolean b_FieldExit     = false;
  /**
   * Set by validation when the candidate text exactly fills the field; processKeyEvent reads it
   * and resets it after an accepted key.
   */
  private   boolean b_EndOfField    = false;

// Constructors -----------------------------------------------------------------------------
  protected AS400TextField()
  {
    // Decimal points are recognised with the locale's separator, for example ',' in locales that
    // use a comma.
    c_Decimal = (new DecimalFormatSymbols()).getDecimalSeparator();
    // The field listens to itself, but its key callbacks are empty; all filtering is in
    // processKeyEvent.
    this.addKeyListener(this);
  }

// Methods ----------------------------------------------------------------------------------
  public static String Copyright()
  {
     return("(C) Copyright Example Corporation 1998.");
  }

  /**
   * Does nothing here; processKeyEvent calls it after a non-navigation key leaves the field full,
   * so subclasses can override it.
   */
  public void endOfField() {}

  public void focusGained(FocusEvent fe)
  {
    String  str_Value    = getText();


    // Any existing text is marked changed, so an entry field re-reads it rather than keeping a
    // stale model value.
    if (str_Value.length() > 0){
            b_Changed = true;
    } // End If.
  }

  public void focusLost(FocusEvent fe)
  {

  }  // End of focusLost().


  //
  // For a numeric field, pads the decimal part with zeros up to the
  // number of decimal places, keeping a trailing sign at the end.
  public String getText()
  {
    // Raw text from the AWT field, before any padding.
    String str_Value     = super.getText();
    String str_Storage   = null;
    char   c_Value       = ' ';
    int    i_Decimal     = 0,
           i_DecimalGo   = 0,
           i_NumberCount = 0;

    // Padding applies only to numeric fields that have decimal places and are not empty.
    if ((this.s_DataType == 0) &&
        (str_Value.length() > 0) &&
        (this.s_DecimalPlaces > 0))
    {
        i_Decimal     = 0;
        i_DecimalGo   = 0;
        i_NumberCount = 0;
        // Only the first decimal separator matters; digits after it count as decimal digits.
        i_Decimal     = str_Value.indexOf(this.c_Decimal,i_Decimal);
        if (i_Decimal != -1)
        {
            for (int x = (i_Decimal+1); x < str_Value.length(); x++) {

                c_Value = str_Value.charAt(x);
                // Digits fall through into the counter; signs and other characters are not
                // counted.
                switch (c_Value)
                  {
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                                i_NumberCount++;
                        default: break;
                  } // End of switch.
            } // End For.
            // Example with two decimal places: "12.5-" has one decimal digit, so one zero is owed.
            i_DecimalGo = this.s_DecimalPlaces - i_NumberCount;
        } // End If.
        else
            i_DecimalGo = this.s_DecimalPlaces;

        if (i_DecimalGo > 0)
        {
            i_NumberCount = str_Value.length();
            // A trailing sign is held back so the zeros go before it: "12.5-" becomes "12.50-".
            c_Value   = str_Value.charAt(i_NumberCount -1);
            if (c_Value == '-' || c_Value == '+'){
                i_NumberCount--;
                str_Storage = new String(str_Value.substring(0,i_NumberCount));
                char cc[] = new char[1];
                cc[0] = c_Value;
                str_Value = new String(cc);
             }
            else
            {
                str_Storage = new String(str_Value.substring(0,i_NumberCount));
                str_Value = new String();
            }
            for(int x = 0; x < i_DecimalGo; x++)
            {
                 str_Storage = new StringBuffer(
                                    String.valueOf(str_Storage)).append("0").toString();
                 }
             str_Storage = new StringBuffer(String.valueOf(str_Storage)).append(str_Value).toString();
            }
              else
              {
                  // The decimal part is already full or longer, so the text is returned unchanged.
                  str_Storage = new String(str_Value);
              }
             return(str_Storage);
            }
              else
              {
                 // Non-numeric, empty or integer-only fields return the raw text.
                 return(str_Value);
              }


  } // End of getText().


    //
    // Checks the value against the field's data type and length and
    // sets the end-of-field flag when the value fills the field.

    protected boolean isValueValid(String str_Value)
    {
    	boolean b_Return = true;

    		// Numeric fields get the digit-by-digit check, which also sets the end-of-field flag.
    		if(this.s_DataType == 0)
    			b_Return = isValueValidForNumeric(str_Value);
    		else {
    		    // Text fields only have a length limit: with length 10, ten characters are valid
    		    // and fill the field, eleven are rejected.
    		    b_Return = (str_Value.length() <= this.s_DataLength);

            	b_EndOfField = (str_Value.length() == this.s_DataLength);
            }
    	return (b_Return);

    } // End of isValueValid().

    protected boolean isValueValidForNumeric(String str_Value){
    	int    i_Length   = 1;
    	char   c_Value    = ' ';
    	boolean b_Return  = true;

    	int    i_SignCount     = 0;
    	int    i_DecimalCount  = 0;
    	int    i_FloatCount    = 0;
    	boolean b_IntegerPart   = true;

    	i_Length = str_Value.length();

    	for (int i=0; i<i_Length; ++i) {

            c_Value = str_Value.charAt(i);

            switch (c_Value)  {
                case '+':
                case '-':
                    // A single sign is allowed at either end.
                    if ((i == 0) || (i == (i_Length-1)))
                    {
                        if (i_SignCount > 0 || (b_AllowSign == false)) {
                            b_Return = false;
                            break;
                        }
                        else{
                            i_SignCount++;
                            break;
                        }
                    }
                    // A sign anywhere else is rejected.
                    b_Return = false;
                    break;
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    if (b_IntegerPart)
                    {
                        i_FloatCount++;
                        // Example with length 7 and two decimals: at most five digits before the
                        // separator.
                        if( i_FloatCount > (this.s_DataLength - this.s_DecimalPlaces) )
                          b_Return = false;
                    }
                    else
                    {
                        // The counter was reset at the separator, so it now counts decimal digits
                        // only.
                        i_FloatCount++;
                        if(i_FloatCount  > this.s_DecimalPlaces)
                          b_Return = false;
                    }
                    break;
                default:
                    if (c_Value == this.c_Decimal)
                    {
                        // A second separator is rejected.
                        if (i_DecimalCount != 0)
                            b_Return = false;
                        else
                        {
                            i_DecimalCount++;
                            b_IntegerPart   = false;
                            // Restarting the count lets the same counter limit the decimal part.
                            i_FloatCount  = 0;
                            break;
                        }
                    }
                    else
                        b_Return = false;
                        break;
        } // End of switch.
        // Scanning stops at the first rule broken.
        if (b_Return == false)
            break;
    } // End For.

    // Full means every digit position is used: with length 7, "12345.67-" has 9 characters, which
    // is 7 + 1 separator + 1 sign.
    if (b_Return && (i_Length == (this.s_DataLength +
                                 i_DecimalCount +
                                 i_SignCount) ) ){
                            b_EndOfField = true;
    } // End If.

	return(b_Return);
    }

// keyPressed -------------------------------------------------------------------------------
  public void keyPressed(KeyEvent ke) {}

// keyReleased -------------------------------------------------------------------------------
  public void keyReleased(KeyEvent ke) {}

// keyTyped -------------------------------------------------------------------------------
  public void keyTyped(KeyEvent ke) {}


// processKeyEvent --------------------------------------------------------------------------
  protected void processKeyEvent(KeyEvent ke)
  {
    boolean b_Proceed   = true,
            b_Return    = true;
    char    c_Char      = ' ';
    String  str_Value   = null,
            str_Reconstruct  = null;
    int     i_New       = 0;


    int event_ID = ke.getID();
    int event_Keycode = ke.getKeyCode();


	// Releases are never filtered.
	if (event_ID == KeyEvent.KEY_RELEASED)
	{
		super.processKeyEvent(ke);
		return;
	}

    // Enter moves focus on; the event still goes through the checks below.
    if (event_Keycode == KeyEvent.VK_ENTER)
    	this.transferFocus();

	// For ordinary keys the press is passed through, and the check happens on the typed event that
	// carries the character.
	if (event_Keycode != KeyEvent.VK_ALT
		&& event_Keycode != KeyEvent.VK_CONTROL
		&& event_Keycode != KeyEvent.VK_DOWN
		&& event_Keycode != KeyEvent.VK_ENTER
		&& event_Keycode != KeyEvent.VK_HOME
		&& event_Keycode != KeyEvent.VK_INSERT
		&& event_Keycode != KeyEvent.VK_LEFT
		&& event_Keycode != KeyEvent.VK_RIGHT
		&& event_Keycode != KeyEvent.VK_END
		&& event_Keycode != KeyEvent.VK_DELETE
		&& event_Keycode != KeyEvent.VK_BACK_SPACE
		&& event_Keycode != KeyEvent.VK_SHIFT
		&& event_Keycode != KeyEvent.VK_UP
		&& event_Keycode != KeyEvent.VK_TAB ) {
		if (event_ID == KeyEvent.KEY_PRESSED){
			super.processKeyEvent(ke);
			return;
		}
	}

    if (event_Keycode == KeyEvent.VK_ALT
		|| event_Keycode == KeyEvent.VK_CONTROL
		|| event_Keycode == KeyEvent.VK_DOWN
		|| event_Keycode == KeyEvent.VK_ENTER
		|| event_Keycode == KeyEvent.VK_HOME
		|| event_Keycode == KeyEvent.VK_INSERT
		|| event_Keycode == KeyEvent.VK_LEFT
		|| event_Keycode == KeyEvent.VK_RIGHT
		|| event_Keycode == KeyEvent.VK_END
		|| event_Keycode == KeyEvent.VK_DELETE
		|| event_Keycode == KeyEvent.VK_BACK_SPACE
        || event_Keycode == KeyEvent.VK_SHIFT
        || event_Keycode == KeyEvent.VK_UP
        || event_Keycode == KeyEvent.VK_TAB ) {

		// Typed events whose key code is one of the navigation or edit keys are passed through
		// unchecked.
		if (event_ID == KeyEvent.KEY_TYPED) {
            super.processKeyEvent(ke);
            return;
        }
     } // End If.

    // Shortcut combinations are not filtered.
    if (ke.isAltDown() || ke.isControlDown()) {
             super.processKeyEvent(ke);
             return;
    }

    if (b_FieldExit && (event_Keycode == KeyEvent.VK_ENTER)) {
        super.processKeyEvent(ke);
        return;
    }

    //
    // Navigation and modifier keys are passed through.
    if ((event_Keycode == KeyEvent.VK_ALT)
		|| (event_Keycode == KeyEvent.VK_CONTROL)
		|| (event_Keycode == KeyEvent.VK_DOWN)
		|| (event_Keycode == KeyEvent.VK_ENTER)
		|| (event_Keycode == KeyEvent.VK_HOME)
		|| (event_Keycode == KeyEvent.VK_INSERT)
		|| (event_Keycode == KeyEvent.VK_LEFT)
		|| (event_Keycode == KeyEvent.VK_SHIFT)
		|| (event_Keycode == KeyEvent.VK_UP)
		|| (event_Keycode == KeyEvent.VK_TAB) ) {

             // These presses change no text, so no check is needed.
             super.processKeyEvent(ke);

             return;
     } // End of Navigation.

    //
    // On the first key of an edited numeric field, END, RIGHT, BACK_SPACE and
    // DELETE put back the restore value, unless DELETE removes the selection.
    if (((event_Keycode == KeyEvent.VK_END) ||
         (event_Keycode == KeyEvent.VK_RIGHT) ||
         (event_Keycode == KeyEvent.VK_BACK_SPACE) ||
         (event_Keycode == KeyEvent.VK_DELETE)) &&
        b_FirstKey &&
        this.s_DataType == 0 &&
        this.s_EditType != 0)
    {
        // Only the first key of the session can trigger the restore.
        b_FirstKey = false;
        if (event_Keycode == KeyEvent.VK_DELETE)
        {
            int i_Begin = getSelectionStart();
            int i_End   = getSelectionEnd();
            // DELETE with the whole text selected clears the field instead of restoring it.
            if ((i_End != i_Begin) &&
                ((i_End-i_Begin) == super.getText().length()))
            {
                b_Changed = true;
                super.processKeyEvent(ke);
                return;
            }
        }
        // The key itself is dropped; only the restored text is shown.
        super.setText(str_RestoreValue);
        return;
    } // End If.

    // END and RIGHT outside the restore case only move the caret.
    if ((event_Keycode == KeyEvent.VK_END) || (event_Keycode == KeyEvent.VK_RIGHT)) {
        super.processKeyEvent(ke);
        return;
    }

    //
    // Get the character from the event.
    c_Char = ke.getKeyChar();

    //
    // Whitespace other than a space and typed control characters are
    // passed through without checking.
    if ((event_ID == KeyEvent.KEY_TYPED)
        && (((c_Char != ' ') && (Character.isWhitespace(c_Char)))
            || (c_Char == '\b')
            || (c_Char == '\n')
            || (c_Char == '\u007f')
            || (c_Char == '\t')))
    {
        super.processKeyEvent(ke);
        return;

    } // End If.

    //
    // The first key typed into a numeric field replaces its content.
    if (b_FirstKey && (this.s_DataType == 0))
    {
        // The old value is discarded before the new key is checked, so validation sees only what
        // is typed now.
        b_FirstKey = false;
        super.setText(new String());
        b_Changed = true;
    } // End If.

    // Upper-casing is done on the event itself, so the field inserts the converted character.
    if (b_UpperCase)  {
    	char cc[] = new char[1];
    	cc[0] = c_Char;
        c_Char = ((new String(cc)).toUpperCase().charAt(0));
        ke.setKeyChar(c_Char);
    } // End If.

    //
    // Get the current text.
    //
    str_Value = super.getText();

    //
    // Reconstruct it (copy).
    //
    str_Reconstruct = new String(str_Value);

    // Caret and selection come from the field and are applied to a copy; the field's own text is
    // not touched before validation.
    i_New = this.getCaretPosition();
    b_Return = false;


      int i_SelectionBegin = getSelectionStart();
      int i_SelectionEnd   = getSelectionEnd();

      //
      // If a selection occurred, remove the text selected.
     //
     if (i_SelectionBegin !=  i_SelectionEnd )
     {
    	// With a selection, the key replaces it and insertion starts at its beginning; backspace
    	// and delete then just remove it.
    	b_Return = true;
        str_Reconstruct = new String(str_Value.substring(0,i_SelectionBegin));
        str_Reconstruct = new String(new StringBuffer(String.valueOf(str_Reconstruct)).append(str_Value.substring(i_SelectionEnd).toString()));
        str_Value = str_Reconstruct;
        i_New = i_SelectionBegin;
     } // End If.

     //
     // Apply the backspace, delete or typed character to a copy of the text.
    if (event_Keycode == KeyEvent.VK_BACK_SPACE) {
        if(!b_Return)
        {
           // Backspace at the start leaves the text unchanged.
           if (i_New != 0) {
             str_Reconstruct = new String(str_Value.substring(0,i_New-1));
             str_Reconstruct = new String(new StringBuffer(String
                                      .valueOf(str_Reconstruct)).append(
                                      str_Value.substring(i_New).toString()));
           } // End If.
        } // End If.
     } // End If.
     else {
         if (event_Keycode == KeyEvent.VK_DELETE)
         {
           if (!b_Return){
              // Delete at the end leaves the text unchanged; otherwise the character after the
              // caret goes.
              if (i_New != (str_Value.length())) {
        	      str_Reconstruct = new String(str_Value.substring(0,i_New));
                  str_Reconstruct = new String(new StringBuffer(String
                                           .valueOf(str_Reconstruct)).append(
                                           str_Value.substring(i_New+1).toString()));
               } // End If.
               else
        	       str_Reconstruct = new String(str_Value.substring(0,i_New));
            }
         } // End If.
         else {
        	 // Insertion at the caret: "123" with the caret at 1 and '9' typed becomes "1923".
        	 char cc[] = new char[1];
        	 cc[0] = c_Char;
        	 String str_NewChar = new String(cc);
             str_Reconstruct = new String(str_Value.substring(0,i_New));
             str_Reconstruct = new String(new StringBuffer(String.valueOf(str_Reconstruct)).append(str_NewChar).toString());
             str_Reconstruct = new String(new StringBuffer(String
                                          .valueOf(str_Reconstruct)).append(
                                          str_Value.substring(i_New).toString()));
         } // End else.
     } // End else.

     //
     // Check if the new value is valid.
     b_Proceed = isValueValid(str_Reconstruct);

     //
     // Value is valid, continue with the event.
     if (b_Proceed) {
        // Only an accepted key reaches the field and changes its text.
        super.processKeyEvent(ke);

        b_Changed = true;
        b_FirstKey = false;

        if(b_EndOfField)
        {
            // Navigation and delete keys that leave the field full do not fire the hook; only
            // entering a character does.
            if((event_Keycode != KeyEvent.VK_ALT) &&
                (event_Keycode != KeyEvent.VK_CONTROL) &&
                (event_Keycode != KeyEvent.VK_DOWN) &&
                (event_Keycode != KeyEvent.VK_ENTER) &&
                (event_Keycode != KeyEvent.VK_HOME) &&
                (event_Keycode != KeyEvent.VK_INSERT) &&
                (event_Keycode != KeyEvent.VK_LEFT) &&
                (event_Keycode != KeyEvent.VK_RIGHT) &&
                (event_Keycode != KeyEvent.VK_END) &&
                (event_Keycode != KeyEvent.VK_DELETE) &&
                (event_Keycode != KeyEvent.VK_BACK_SPACE) &&
                (event_Keycode != KeyEvent.VK_SHIFT) &&
                (event_Keycode != KeyEvent.VK_UP) &&
                (event_Keycode != KeyEvent.VK_TAB) )
            {
                endOfField();
            }
            // Reset so the next key starts with the flag clear.
            b_EndOfField = false;
        } // End If.

     } // end if.
     else
     {
         // Consuming the event stops the field from inserting the rejected character.
         ke.consume();
         Toolkit.getDefaultToolkit().beep();

     } // End else.

     return;

  } // End of processKeyEvent(KeyEvent KE).

    /**
     * Called by subclasses after construction; it sets every rule used by validation and padding,
     * and clears b_Changed so the current text counts as unedited.
     */
    protected void setEditAttributes(short s_DataType,
										  short s_EditType,
										  short s_DataLength,
										  short s_DecimalPlaces,
										  boolean b_AllowSign,
										  boolean b_FirstKey,
										  boolean b_UpperCase,
										  String str_RestoreValue)
	{
		this.s_DataType 	   = s_DataType;
		this.s_EditType 	   = s_EditType;
		this.s_DataLength 	   = s_DataLength;
		this.s_DecimalPlaces = s_DecimalPlaces;
		this.b_AllowSign 	   = b_AllowSign;
		this.b_FirstKey 	   = b_FirstKey;
		this.b_UpperCase 	   = b_UpperCase;
		// The restore value is required; the copy is what the first-key restore shows.
		this.str_RestoreValue = new String(str_RestoreValue);
		this.b_Changed 	   = false;
	}

} // End of class AS400TextField.
