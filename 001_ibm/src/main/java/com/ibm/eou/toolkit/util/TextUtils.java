package com.ibm.eou.toolkit.util;

import java.util.Locale;

/**
 * Functions for manipulating or creating Strings.
 */
public class TextUtils
{

public static final char LEADING = 'l';
public static final char TRAILING = 't';
public static final char BOTH = 'b';

public static final int UPPER_CASE = 1;
public static final int LOWER_CASE = 2;
public static final int TITLE_CASE_STRICT = 3;
public static final int TITLE_CASE_LENIENT = 4;

/**
 * This is a private constructor.  This class only offers static methods and
 * is not meant to be instantiated.
 */
private TextUtils()
{
 super();
}

private static String copyright()
{
 return(Copyright.IBM_COPYRIGHT_SHORT);
}

/**
 * Creates a new string containing all the characters in the input string not
 * represented in the exclusionSet.
 * @param input The string containing all the characters that are to be filtered.
 * @param exclusionSet An array of characters; all values represented in this
 * array should not appear in the output string.
 * @return A string whose characters are a subset of the input and are
 * disjoint with the exclusionSet.
 */
public static String createFilteredOutString( String input, char[] exclusionSet ) {
String output = "";
char currentChar;

    for(int i=0; i<input.length(); i++) {
        currentChar = input.charAt(i);
        // indexOf returns -1 for a null exclusionSet, so a null set keeps every character.
        if ( ArrayUtils.indexOf( exclusionSet, currentChar ) == -1 ) {
            output += currentChar;
        }
    }
    return output;
}
/**
 * Creates a new string containing all the characters in the input which meet one of several
 * criteria.  Additional parameters indicate whether a character should be represented
 * in the output because of its digit value in a given radix, because it is a letter,
 * because of its membership in the whitespace determined by the Character class static
 * isWhitespace() method, or because of its membership in the set of additional characters
 * indicated by the set parameter.
 * @param input The string containing all the characters that are to be filtered.
 * @param radix A single digit is said to be a valid character if its numerical equivalent
 * is a valid number in the indicated radix.  Any character for which this statement is
 * true will appear in the output string.  If radix is less than or equal to zero, this
 * criterion is not applied.
 * @param keepLetters A character is also present in the output if it "is defined as a
 * Unicode letter."  keepLetters indicates whether this criterion should be applied.
 * @param keepWhiteSpace A character is also present in the output if it returns true under
 * the Character class' static method isWhitespace()  Set this to true to apply this criterion.
 * @param additionalAllowedCharacters An array of characters; all values represented in this
 * array will be added to the output string if the value does not already qualify because
 * of one of the above criteria.  If this parameter is null, this is ignored.
 * @return A string whose characters are a subset of the characters in the input string.
 */
public static String createFilteredString( String input, int radix, boolean keepLetters,
                                           boolean keepWhiteSpace, char[] additionalAllowedCharacters )
{

String out =  "";

 for(int i=0; i < input.length(); i++)
     {
     char currentChar = input.charAt(i);
     // && binds tighter than ||, so each criterion pairs with its own guard; a radix of 0 or less
     // turns off the digit test.
     if ( (radix > 0) && (Character.digit(currentChar, radix) >= 0) || 
          (keepLetters == true) && Character.isLetter(currentChar) ||
          (keepWhiteSpace == true) && Character.isWhitespace(currentChar) ||
          (additionalAllowedCharacters != null) && (ArrayUtils.indexOf(additionalAllowedCharacters, currentChar) != -1) )
       {
       out += currentChar;
       }
     }

 return(out);
}

/**
 * Returns a string with the same characters as the input except that the characters
 * are split into groups of groupSize characters separated by a groupSeparator.
 * @param input The string that is to be grouped.
 * @param groupSize The number of characters in each group.
 * @param groupSeparator The character that separates the groups.
 * @param fromRight This flag indicates where we should begin grouping characters in
 * the input set.  If true, we start grouping on the right and work our way to the
 * left, so that a shorter group, if any, comes first.  If false, we start on the left,
 * and every groupSize'th character is followed by a groupSeparator.
 * @return A new string, possibly with no grouping at all.
 */
public static String createGroupedString( String input, int groupSize, char groupSeparator, boolean fromRight ) {
String output="";
int inputLen = input.length();
// groupSize must be positive; zero throws ArithmeticException here.
int odd = inputLen % groupSize;
int last;

    if ( fromRight ) {
        // If the input length is not a multiple of the groupSize, start the output with the remainder.
        if (odd != 0 ) {
            output = input.substring( 0, odd );
            // For example, "1234567" with size 3 gives odd 1, so this starts "1,"; the loop then
            // adds "234," and the tail adds "567", giving "1,234,567".
            if ( inputLen > groupSize ) output += groupSeparator;
        }
        // The last group is added separately, without a trailing separator.
        last = Math.max( 0, inputLen - groupSize );
        // Add each block of groupSize characters that fit on the end; if a group by odd was created,
        // this starts out with its second group.
        for (int i = odd;  i < last; i += groupSize ) {
            output += input.substring(i,i+groupSize) + groupSeparator;
        }
        // Include the remaining characters after the last groupSeparator.
        if ( inputLen >= groupSize ) output += input.substring( inputLen-groupSize );
    }
    else {
        last = Math.max( 0, inputLen - (odd == 0 ? groupSize : odd) );
        // If the input length is not more than the group size, don't attempt to group it.
        if ( inputLen > groupSize ) {
            for (int i = 0;  i < last; i += groupSize ) {
                output += input.substring(i,i+groupSize) + groupSeparator;
            }
        }
        else output = input;
        // Include the remaining characters after the last groupSeparator.
        if ( inputLen > groupSize ) output += input.substring( last );
    }
    return output;
}

/**
 * Creates a new string of length indicated by the width parameter; if the input is
 * shorter, spaces are appended out to the desired length.  Longer strings are
 * returned unchanged.
 * @return The input string padded as necessary.
 */
public static String createPaddedString( String s, int width ) {
    return( createPaddedString(s,width,' ') );
}

/**
 * Creates a new string of length indicated by the width parameter; if the input is
 * shorter, PadChar is appended out to the desired length.  Longer strings are
 * returned unchanged.
 * @return The input string padded as necessary.
 */
public static String createPaddedString( String s, int width, char PadChar ) {
    return( createPaddedString(s,width,PadChar,TRAILING) );
}

/**
 * Creates a new string of length indicated by the width parameter; if the input is
 * shorter, PadChar is inserted out to the desired length 'width'.  Longer strings are
 * returned unchanged.
 * @param orientation The direction of the padChar; leading, trailing, or both.
 * @return The input string padded as necessary.
 */
public static String createPaddedString( String s, int width, char PadChar, char orientation )
{
 // Passing s.length() as input_width means the input is never truncated.
 return( createPaddedString(s,width,PadChar,orientation,s.length()) );
}

/**
 * Truncates or pads a string.  If the input string is longer than input_width characters,
 * it is cut down to input_width characters; otherwise, if it is shorter than width, PadChar
 * is inserted out to the desired length 'width'.
 * @param s The string to be padded.
 * @param width The width that the input string should be padded to.
 * @param PadChar The character that will be inserted into the padded string.
 * @param orientation The side where characters are removed or padding is added;
 * leading, trailing, or both.
 * @param input_width The maximum number of characters kept from the input string.
 * @return The input string padded or truncated as necessary.
 */
public static String createPaddedString( String s, int width, char PadChar, char orientation, int input_width ) {
String output = s;
int oldLength = s.length();

    // Truncation takes precedence; an unknown orientation leaves s unchanged in both branches.
    if ( oldLength > input_width ) {
        if ( orientation == TRAILING ) 
            // Remove characters from the end of the string; preserve the beginning.
            output = s.substring(0,input_width);
        else if ( orientation == LEADING )
            // Remove characters from the beginning of the string; preserve the end.
            output = s.substring(oldLength-input_width);
        else if ( orientation == BOTH ) {
            // Otherwise remove characters from both sides and keep the middle of s.
            int start = (oldLength + 1 - input_width) / 2;
            output = s.substring( start, input_width+start );
        }
    }
    else if ( oldLength < width ) {
        if ( orientation == TRAILING ) 
            // Add characters to the end of the string; preserve the beginning.
            output = s + createRepeatedString(PadChar, width-oldLength);
        else if ( orientation == LEADING )
            // Add characters to the beginning of the string; preserve the end.
            output = createRepeatedString(PadChar, width-oldLength) + s;
        else if ( orientation == BOTH ) {
            // Add filler characters to the beginning and end of the string to extend its length
            // to desired width; give extra character to the beginning of the string.
            int start = (1+width-oldLength)/2;            
            output = createRepeatedString(PadChar, start) + s 
                + createRepeatedString(PadChar, width-oldLength-start);
        }
    }
    return output;
}

/**
 * Creates a new String with a length of 'length' and repeats the 'patternValue' char.
 * @param patternValue The character to repeat.
 * @param length The number of times to repeat input.
 * @return The input character repeated length times.
 */
public static String createRepeatedString( char patternValue, int length )
{
String output = "";

    if ( length == 0) {
        output = "";
    }
    else if ( length == 1 ) {
        output = output + patternValue;
    }
    else {
        // Halving means about log2(length) levels of recursion instead of length concatenations; a
        // negative length never reaches 0 or 1 and recurses until the stack overflows.
        boolean oddLength = (length%2==1);

        // Recursively construct the string by breaking it into evenly sized chunks.
        String inner_output = createRepeatedString(patternValue,length/2);

        // If the length parameter is an odd number, add one extra repeat.
        if ( oddLength ) {
            output = patternValue + inner_output + inner_output;
        }
        else {
            output = inner_output + inner_output;
        }
    }
    return output;
}
/**
 * Creates a new String that repeats the 'input' string 'length' times.
 * @param input The character sequence to repeat.
 * @param length The number of times to repeat input.
 * @return The input sequence repeated length times.
 */
public static String createRepeatedString( String input, int length ) {
    String output = "";

    if ( length == 0) {
        output = "";
    }
    else if ( length == 1 ) {
        output = input;
    }
    else {
        // Same halving scheme as the char version, for example 5 = input + 2 + 2.
        boolean oddLength = (length%2==1);

        // Recursively construct the string by breaking it into evenly sized chunks.
        String inner_output = createRepeatedString(input,length/2);

        // If the length parameter is an odd number, add one extra repeat.
        if ( oddLength ) {
            output = input + inner_output + inner_output;
        }
        else {
            output = inner_output + inner_output;
        }
    }
    return output;
}
/**
 * Returns an array of all characters present in the input string.
 * @return A char[] with the set of distinct characters in input.
 */
public static char[] getDistinctChars( String input ) {
    return getDistinctChars(input,0);
}
/**
 * Returns an array of all characters present in the input string from the
 * given position on.
 * @return A char[] with the set of distinct characters in input.
 */
public static char[] getDistinctChars( String input, int from ) {
String distinctChars = "";

    for (int i=from; i < input.length(); i++) {
        // A linear search of the chars found so far keeps first-seen order.
        if ( distinctChars.indexOf(""+input.charAt(i)) == -1 ) {
            distinctChars += "" + input.charAt(i);
        }
    }
    return distinctChars.toCharArray();
}
/**
 * This method searches the string for the lowest occurrance of ANY of the characters
 * in the given array.  If the array containing the characters is empty, this
 * method returns -1.
 *
 * @param input   The string to be scrutinized character by character.
 * @param anyOf   The array of characters to compare to each in input.
 *
 * @return        The lowest index of where any of the characters presented in the argument
 *                array appears in this string.
 */
public static int indexOf( String input, char[] anyOf ) {
    return( indexOf( input, 0, anyOf ) );
}
/**
 * This method searches the string for the lowest occurrance of ANY of the characters
 * in the given array.  If the array containing the characters is empty, this
 * method returns -1.
 *
 * @param input   The string to be scrutinized character by character.
 * @param anyOf   The array of characters to compare to each in input.
 *
 * @return        The lowest index of where any of the characters presented in the argument
 *                array appears in this string.
 */
public static int indexOf( String input, int startingPosition, char[] anyOf )
{
// MAX_VALUE means nothing was found yet, so the lowest hit wins no matter the order of anyOf.
int lowestIndex = Integer.MAX_VALUE;

 for( int i = 0; i < anyOf.length; i++ )
    {
    // Determine if any of the characters in the array are in the string.  The method
    // indexOf(char) returns -1 if no such char can be found in the original string.
    int currentIndex = input.indexOf( anyOf[ i ], startingPosition );
    if( currentIndex != -1 )
      {
      lowestIndex = Math.min(lowestIndex,currentIndex);
      }
    }

    // An empty anyOf, or no hits at all, gives -1.
    return( lowestIndex == Integer.MAX_VALUE ? -1 : lowestIndex );
}
/**
 * This method searches the string for the lowest occurrance of a character in the given input
 * string that does not match any of the characters contained in the anyOf array.  If there is
 * no such character, this method returns -1.
 *
 * @param input   The string to be scrutinized character by character.
 * @param anyOf   The array of characters compared to each in the input.
 *
 * @return        The lowest index of where any of the characters presented in the argument
 *                array does NOT match this string.
 */
public static int indexOfNonMatching( String input, char[] anyOf ) {
    return( indexOfNonMatching( input, 0, anyOf ) );
}
/**
 * This method searches the string for the lowest occurrance of a character in the given input
 * string that does not match any of the characters contained in the anyOf array.  If there is
 * no such character, this method returns -1.
 *
 * @param input   The string to be scrutinized character by character.
 * @param anyOf   The array of characters compared to each in the input.
 *
 * @return        The lowest index of where any of the characters presented in the argument
 *                array does NOT match this string.
 */
public static int indexOfNonMatching( String input, int startFromPosition, char[] anyOf )
{
 boolean matchFound = false;

    int i = startFromPosition;
    while( matchFound == false && i < input.length() ) {
        // Stop stepping through the string if the current character in the string doesn't appear
        // in the array of disallowed characters.
        boolean charactersMatch = false;
        // The whole anyOf array is scanned even after a match; only the resulting flag matters.
        for ( int j = 0; j < anyOf.length; j++ ) {
            if( input.charAt( i ) == anyOf[ j ] ) {
                charactersMatch = true;
            }
        }

        if( charactersMatch == false ) {
            matchFound = true;
        }
        else {
            i++;
        }
    }

 return( matchFound == true ? i : -1 );

}
/**
 * This method searches the string for the lowest occurrance of a character that is not
 * whitespace.  If there is no such character, this method returns -1.
 *
 * @param input   The source to be scrutinized character by character.
 *
 * @return        The lowest index of a non-whitespace character, or -1.
 */
public static int indexOfNonWhitespace( String input ) {
    return( indexOfNonWhitespace( input, 0 ) );
}
/**
 * This method searches the string for the lowest occurrance, at or after startFromPosition,
 * of a character that is not whitespace.  If there is no such character, this method returns -1.
 *
 * @param input   The source to be scrutinized character by character.
 *
 * @return        The lowest index of a non-whitespace character, or -1.
 */
public static int indexOfNonWhitespace( String input, int startFromPosition ) {
boolean nonWhitespaceCharacterFound = false;
int i = startFromPosition;

    while( nonWhitespaceCharacterFound == false && i < input.length() ) {
        // Stop stepping through the string at the first character that isn't whitespace.
        if( Character.isWhitespace( input.charAt( i ) ) == false ) {
            nonWhitespaceCharacterFound = true;
        }
        else {
            i++;
        }
    }

    return( nonWhitespaceCharacterFound == true ? i : -1 );
}
/**
 * This method searches the string for the lowest occurance of a character that is not
 * the digit zero.  Leading zeroes are skipped over.  If all digits are zero, -1 is
 * returned.  If a character is processed that is not a digit, the index of that
 * character is returned.
 *
 * @param input   The source to be scrutinized character by character.
 *
 * @return        The lowest index of a character that is not a zero digit, or -1.
 */
public static int indexOfNonZero( String input ) {
    return( indexOfNonZero( input, 0 ) );
}
/**
 * This method searches the string for the lowest occurrance of a character that is not
 * the digit zero.  Leading zeroes are skipped over.  If all digits are zero, -1 is
 * returned.  If a character is processed that is not a digit, the index of that
 * character is returned.
 *
 * @param input        The source to be scrutinized character by character.
 * @param startingPoint    The position at which to begin looking for a non-zero digit.
 *
 * @return        The lowest index of a character that is not a zero digit, or -1.
 */
public static int indexOfNonZero( String input, int startingPoint )
{
 boolean nonZeroCharacterFound = false;
 int i = startingPoint;

    while( nonZeroCharacterFound == false && i < input.length() ) {
        // Stop stepping through the string at the first character that isn't a zero digit.
        if( Character.digit( input.charAt( i ), 10 ) != 0 ) {
            nonZeroCharacterFound = true;
        }
        else {
            i++;
        }
    }

 return( nonZeroCharacterFound == true ? i : -1 );
}

/**
 * This method searches the string for the highest occurrance of any of the characters
 * in the given array.  If the array containing the characters is empty, this
 * method returns -1.
 *
 * @param input   The source to be scrutinized character by character.
 * @param anyOf   The array of characters compared to each in the input.
 *
 * @return        The highest index of where any of the characters presented in the argument
 *                array appears in this string.
 */
public static int lastIndexOf( String input, char[] anyOf ) {
    // For an empty input the start is -1, and String.lastIndexOf then finds nothing.
    return( lastIndexOf( input, input.length()-1, anyOf ) );
}
/**
 * This method searches the string for the highest occurrance of any of the characters
 * in the given array.  If the array containing the characters is empty, this
 * method returns -1.
 *
 * @param input   The source to be scrutinized character by character.
 * @param anyOf   The array of characters compared to each in the input.
 *
 * @return        The highest index of where any of the characters presented in the argument
 *                array appears in this string.
 */
public static int lastIndexOf( String input, int startingIndex, char[] anyOf )
{
int highestIndex = -1;

 for( int i = 0; i < anyOf.length; i++ )
    {
    // Determine if any of the characters in the array are in the string.  The method
    // lastIndexOf(char) returns -1 if no such char can be found in the original string.
    int currentIndex = input.lastIndexOf( anyOf[ i ], startingIndex );
    if( currentIndex != -1 )
      {
      // Keeps the highest hit over all characters; it stays -1 when nothing matches or anyOf is
      // empty.
      highestIndex = Math.max(highestIndex,currentIndex);
      }
    }

    return( highestIndex );
}
/**
 * This method searches the string for the highest occurrance of a character in the given input
 * string that does not match any of the characters contained in the anyOf array.  If there is
 * no such character, this method returns -1.
 *
 * @param input   The string to be scrutinized character by character.
 * @param anyOf   The array of characters compared to each in the input.
 *
 * @return        The highest index of where any of the characters presented in the argument
 *                array does NOT match this string.
 */
public static int lastIndexOfNonMatching( String input, char[] anyOf ) {
    return( lastIndexOfNonMatching( input, input.length()-1, anyOf ) );
}
/**
 * This method searches the string for the highest occurrance, at or before startFromPosition,
 * of a character that does not match any of the characters contained in the anyOf array.  If
 * there is no such character, this method returns -1.
 *
 * @param input   The string to be scrutinized character by character.
 * @param anyOf   The array of characters compared to each in the input.
 *
 * @return        The highest index of where any of the characters presented in the argument
 *                array does NOT match this string.
 */
public static int lastIndexOfNonMatching( String input, int startFromPosition, char[] anyOf )
{
 boolean matchFound = false;

    // A start past the end is clamped to the last character.
    int i = ((startFromPosition<input.length()) ? startFromPosition : input.length()-1);
    while( matchFound == false && i >= 0 ) {
        // Stop stepping through the string if the current character in the string doesn't appear
        // in the array of disallowed characters.
        boolean charactersMatch = false;
        for ( int j = 0; j < anyOf.length; j++ ) {
            if( input.charAt( i ) == anyOf[ j ] ) {
                charactersMatch = true;
            }
        }

        if( charactersMatch == false ) {
            matchFound = true;
        }
        else {
            i--;
        }
    }

 return( matchFound == true ? i : -1 );
}
/**
 * This method searches the string for the highest occurrance of a character that is not
 * whitespace.  If there is no such character, this method returns -1.
 *
 * @param input   The string to be scrutinized character by character.
 *
 * @return        The highest index of a non-whitespace character, or -1.
 */
public static int lastIndexOfNonWhitespace( String input ) {
    return( lastIndexOfNonWhitespace( input, input.length()-1 ) );
}
/**
 * This method searches the string for the highest occurrance, at or before startFromPosition,
 * of a character that is not whitespace.  If there is no such character, this method returns -1.
 *
 * @param input   The string to be scrutinized character by character.
 *
 * @return        The highest index of a non-whitespace character, or -1.
 */
public static int lastIndexOfNonWhitespace( String input, int startFromPosition ) {
boolean nonWhitespaceCharacterFound = false;
// Clamped to the last index; for an empty string i is -1 and the loop does not run.
int i = ((startFromPosition<input.length()-1) ? startFromPosition : input.length()-1);

    while( nonWhitespaceCharacterFound == false && i >= 0 ) {
        // Stop stepping through the string at the first character that isn't whitespace.
        if( Character.isWhitespace( input.charAt( i ) ) == false ) {
            nonWhitespaceCharacterFound = true;
        }
        else {
            i--;
        }
    }

    return( nonWhitespaceCharacterFound == true ? i : -1 );
}
/**
 * This method searches the string for the highest occurrance of a character that is not
 * the digit zero.  If there is no such character, this method returns -1.
 *
 * @param input   The source to be scrutinized character by character.
 *
 * @return        The highest index of a character that is not a zero digit, or -1.
 */
public static int lastIndexOfNonZero( String input ) {
    return( lastIndexOfNonZero( input, input.length()-1 ) );
}
/**
 * This method searches the string for the highest occurrance, at or before startFromPosition,
 * of a character that is not the digit zero.  If there is no such character, this method
 * returns -1.
 *
 * @param input   The source to be scrutinized character by character.
 *
 * @return        The highest index of a character that is not a zero digit, or -1.
 */
public static int lastIndexOfNonZero( String input, int startFromPosition )
{
 boolean nonZeroCharacterFound = false;
 // Same clamp; a negative start simply returns -1.
 int i = ((startFromPosition<input.length()-1) ? startFromPosition : input.length()-1);

    while( nonZeroCharacterFound == false && i >= 0 ) {
        // Stop stepping through the string at the first character that isn't a zero digit.
        if( Character.digit( input.charAt( i ), 10 ) != 0 ) {
            nonZeroCharacterFound = true;
        }
        else {
            i--;
        }
    }

    return( nonZeroCharacterFound == true ? i : -1 );
}
/**
 * Return the input string converted to the indicated case -- one of upper case, lower case,
 * or title case.
 *
 * @param input The string to be converted.
 * @param newCase The case for the string (one of UPPER_CASE or LOWER_CASE or TITLE_CASE_STRICT
 * or TITLE_CASE_LENIENT).  For any other value an empty string is returned.
 * @return The input string converted to the indicated case.  It is possible that
 * the output string is larger or smaller than the input string due to the way
 * Break Iterator may break the input into words.
 */
public static String toCase( String input, int newCase ){
    return( toCase( input, newCase, null ) );
}
/**
 * Return the input string converted to the indicated case -- one of upper case, lower case,
 * or title case.
 *
 * @param input The string to be converted.
 * @param newCase The case for the string (one of UPPER_CASE or LOWER_CASE or TITLE_CASE_STRICT
 * or TITLE_CASE_LENIENT).  For any other value an empty string is returned.
 * @param locale The Locale used to break the input into words; if null, the default
 * locale is used.
 * @return The input string converted to the indicated case.  It is possible that
 * the output string is larger or smaller than the input string due to the way
 * Break Iterator may break the input into words.
 */
public static String toCase( String input, int newCase, Locale locale ){
java.text.BreakIterator iterator;
int start, end;
String newText = "";

    // Get an instance of a BreakIterator for WORD, so the input is processed word by word.
    if ( locale != null )
        iterator = java.text.BreakIterator.getWordInstance(locale);
    else
        iterator = java.text.BreakIterator.getWordInstance();

    // Tell the iterator that we will be iterating over 'input'.
    iterator.setText( input );

    // Locate the first word in the input and start stepping through the words using 'end'.
    start = iterator.first();
    // BreakIterator segments include spaces and punctuation, and each is handled as its own
    // "word".
    end = iterator.next();

    while ( end != java.text.BreakIterator.DONE ) {
        // An unknown newCase appends nothing for any segment, so the result is empty.
        if ( newCase == UPPER_CASE )
            newText = newText + input.substring(start,end).toUpperCase();
        else if ( newCase == LOWER_CASE )
            newText = newText + input.substring(start,end).toLowerCase();
        else if ( newCase == TITLE_CASE_STRICT )
            // Create a title case word; capitalize the first character and lower case the rest.
            newText = newText + Character.toTitleCase( input.charAt( start ) ) + input.substring(start + 1, end ).toLowerCase();
        else if ( newCase == TITLE_CASE_LENIENT )
            newText = newText + Character.toTitleCase( input.charAt( start ) ) + input.substring(start + 1, end );

        // Get the next word in the iterator and process it; if end indicates that we're done, we
        // exit the loop.
        start = end;
        end = iterator.next();
    }
    return( newText );
}
/**
 * Return the input string converted to title case -- the first character of each
 * word is capitalized and all other characters are left unchanged.
 *
 * @param input The string to be converted.
 * @return The input string converted to title case.  It is possible that
 * the output string is larger or smaller than the input string due to the way
 * Break Iterator may break the input into words.
 */
public static String toTitleCase( String input ) {
    return( toTitleCase( input, null ) );
}
/**
 * Return the input string converted to title case -- the first character of each
 * word is capitalized and all other characters are left unchanged.
 *
 * @param input The string to be converted.
 * @param locale The Locale used when breaking the input into words.
 * @return The input string converted to title case.  It is possible that
 * the output string is larger or smaller than the input string due to the way
 * Break Iterator may break the input into words.
 */
public static String toTitleCase( String input, Locale locale ){
    return( toCase( input, TITLE_CASE_LENIENT, locale ) );
}

}
