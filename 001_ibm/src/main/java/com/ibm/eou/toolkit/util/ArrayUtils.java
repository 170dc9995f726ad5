package com.ibm.eou.toolkit.util;

/**
 * A collection of static methods used for processing arrays.
 *
 * <p> These include methods for:
 * <ul>
 * <li> combining two arrays (union, intersection, difference)
 * <li> adding or removing an element to an array
 * <li> finding the index of a particular element
 * <li> reading and writing integers from a byte array
 * <li> compressing or uncompressing a byte array
 * <li> deflating or inflating a byte array
 * </ul>
 */
public class ArrayUtils {

/**
 * Selectors for the operator argument of combine(); any other value gives an empty result.
 */
public static final int DIFFERENCE = 0;
public static final int UNION = 1;
public static final int INTERSECTION = 2;
public static final int SYMMETRIC_DIFFERENCE = 3;


/**
 * Private constructor -- this class is not intended to be instantiated.
 */
private ArrayUtils()
{
 super();
}

/**
 * Copy an array into the new array and place a single element in the last
 * position of the new array.
 * @return the new array.
 */
public static Object[] addElement(Object newElement, Object[] oldArray, Object[] newArray) {

    // Copy all old elements into the new array.
    System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);
    // Place the new element at the end of the new array.
    newArray[newArray.length - 1] = newElement;
    return newArray;
}

/**
 * Returns a char array containing the ordered combination of both input arrays.  The operator
 * controls how the arrays are combined:
 * <ul>
 * <li> DIFFERENCE: Return elements in A that are not in B.
 * <li> UNION: Return all elements of A followed by the elements of B that are not in A.
 * <li> INTERSECTION: Return elements in A that are also in B.
 * <li> SYMMETRIC_DIFFERENCE: Return elements in A that are not in B, followed by the
 * elements in B that are not in A.
 * </ul>
 * Elements keep the order they have in their original array, and duplicates within an
 * array are retained.  Any other operator yields an empty array.
 *
 * @param operator (one of the static array manipulation selectors.)
 * @return char[] A char array consisting of the combined elements of both A and B.
 */
public static char[] combine(char[] a, char[] b, int operator)
{
 //At worst, the resulting array will have length == (a.length + b.length).
 char[] buffer = new char[a.length + b.length];
 int resultLength = 0;

 switch(operator)
   {
   case DIFFERENCE:
     // Each copy returns the count written, which becomes the next write offset in buffer.
     resultLength += copy(a,0,buffer,resultLength,b,true);
     break;

   case UNION:
     // UNION copies all of A unfiltered, so duplicates in A stay; B is then filtered against A
     // only.
     System.arraycopy(a,0,buffer,0,a.length);
     resultLength += a.length;
     resultLength += copy(b,0,buffer,resultLength,a,true);
     break;

   case INTERSECTION:
     resultLength += copy(a,0,buffer,resultLength,b,false);
     break;

   case SYMMETRIC_DIFFERENCE:
     resultLength += copy(a,0,buffer,resultLength,b,true);
     // The second pass appends after the first, so A's survivors come before B's.
     resultLength += copy(b,0,buffer,resultLength,a,true);
     break;
   }

 // Return a buffer with the exact length of our result.
 char[] result = new char[resultLength];
 // An unknown operator leaves resultLength at 0, which gives an empty array.
 System.arraycopy(buffer,0,result,0,result.length);
 return result;
}

/**
 * Compress the array passed in as a parameter and return a new array.  The input
 * is split into blocks of blocklen bytes; each distinct block is stored once in a
 * dictionary and every block is replaced by its index in that dictionary.  If the
 * compressed form doesn't provide savings, the input is returned with a single
 * zero byte prepended to indicate that it is not compressed.
 *
 * <p> The compressed output block will be:
 *
 * {@literal <}indexlen byte> {@literal <}blocklen byte> {@literal <}#dicentries in indexlen bytes> {@literal <}dictionary> {@literal <}index1> {@literal <}index2> ...
 *
 * <p> Trailing bytes that don't fill a whole block are not kept in the compressed form.
 *
 * @param input The byte array to be compressed.
 * @param blocklen The size of each block used while looking up the index in the dictionary.
 * @return A new byte array containing the compressed data.
 */
public static byte[] compressArray( byte[] input, int blocklen) {
    // Integer division, so bytes past the last whole block are dropped; blocklen must be positive
    // or this throws ArithmeticException.
    int nblocks = input.length / blocklen;
    // Starts with room for 256 blocks; it grows by another 256 blocks whenever it fills, so the
    // number of entries is never capped here.
    byte[]     dictionary = new byte[256*blocklen];
    int        dicsize = 0, dicindex=-1;
    byte[]   output;
    int indexlen=1;
    int[]   indexes = new int[nblocks];
int i,j;

    // Loop thru each block in the input, adding each that's not
    // already in the dictionary.
    for ( i=0; i<nblocks; i++ ) {
        // Linear scan of every entry seen so far, so cost grows as blocks times distinct blocks;
        // the dicindex test stops at the first match.
        for ( j=0; j<dicsize && dicindex==-1; j++ ) {
            int count = 0;
            // The loop runs only while every earlier byte matched (count == k), so it stops at the
            // first mismatch.
            for ( int k=0; k<blocklen && count==k; k++ ) {
                if ( dictionary[j*blocklen+k] == input[i*blocklen+k] )
                    count++;
            }
            // Only a full-length match counts as a hit; a shared prefix is not enough.
            if ( count == blocklen ) {
                dicindex=j;
            }
        }

        // If the current block wasn't in the dictionary, try to add it to the end.
        if ( dicindex==-1 ) {
            // If there's not enough space, enlarge the dictionary.
            if ( blocklen*dicsize >= dictionary.length ) {
                // Grows by a fixed 256 blocks; for example, with blocklen 4, 1024 bytes become
                // 2048.
                byte[] newdic = new byte[256*blocklen+dictionary.length];
                System.arraycopy(dictionary,0,newdic,0,dictionary.length);
                dictionary = newdic;
            }
            // The new block's index is its position in the dictionary, assigned in order of first
            // appearance.
            dicindex=dicsize;
            for ( j=0; j<blocklen; j++ ) {
                dictionary[dicsize*blocklen+j] = input[i*blocklen+j];
            }
            dicsize++;
        }
        // Whether the current block was or wasn't already in the dictionary, record its
        // index in the dictionary.
        indexes[i] = dicindex;
        // Reset so the next block's search is not skipped by the "dicindex==-1" test in the inner
        // loop.
        dicindex = -1;
    }

    // Find the smallest number of bytes that can represent any index in the dictionary.
    // At least one byte is used, since a zero in the header marks uncompressed data.
    while ( 1 << (8*indexlen) <= dicsize ) 
        indexlen++;

    // We know how long the compressed data will be.  Another check, comparing the size
    // of the input vs. the compressed version will determine if we should bother.
    // We're storing the index length, the block length, the dictionary size,
    // the dictionary, and the index for every block.
    int compressedLength = 2 + indexlen + dicsize*blocklen + indexes.length*indexlen;
    // The uncompressed form costs one extra flag byte, so compression is kept only if it is
    // strictly smaller than 1+input.length. In the example above, 13 is equal to 13, not smaller,
    // so the raw form is written.
    if ( compressedLength < 1+input.length ) {
        output = new byte[compressedLength];
        // Always at least 1 here, which tells expandArray to decode; a 0 in this byte marks raw
        // data.
        output[0] = (byte)indexlen;
        // Stored in one byte, so expandArray reads back blocklen modulo 256.
        output[1] = (byte)blocklen;
        int offset = 2;
        // writeAsBytes returns indexlen, which moves offset past the size field.
        offset += writeAsBytes(output,offset,indexlen,dicsize);
        System.arraycopy(dictionary, 0, output, offset, dicsize*blocklen);
        offset += dicsize*blocklen;

        // Last of all, write out the indexes into our dictionary for every block.
        for ( i=0; i<nblocks; i++ ) {
            offset += writeAsBytes(output,offset,indexlen,indexes[i]);
        }
    }
    else {
        // Raw fallback: a zero flag byte followed by the whole input, including any trailing
        // partial block.
        output = new byte[1+input.length];
        output[0] = 0;
        System.arraycopy(input,0,output,1,input.length);
    }

    return output;
}
/**
 * Copies the characters of a, starting at startA, into buffer starting at
 * startDestination.  Whether a character is copied depends on whether it
 * occurs in b.
 *
 * @param b The array of characters to use to compare with a.
 * @param keepUncommon If true, only characters not in b are copied; if false, only
 * characters that are in b are copied.
 * @return The number of characters copied into the buffer.
 */
public static int copy(char[] a, int startA, char[] buffer, int startDestination, char[] b, boolean keepUncommon)
{
 // If this conditional is false, destCount is 0 when we return.
 int destCount = 0;

 // A startA at or past the end copies nothing and returns 0.
 if(startA < a.length)
   {
   for(int i = startA; i < a.length; i++)
     {
     // Control how this array is copied with respect to the second array b.
     if((keepUncommon && (indexOf(b,a[i]) == -1)) ||
        ((!keepUncommon) && (indexOf(b,a[i]) != -1)))
       {
       // The caller must size buffer to hold every kept character from startDestination on;
       // combine allocates a.length+b.length for this.
       buffer[startDestination + (destCount++)] = a[i];
       }
     }
   }

 return destCount;
}

private static String copyright()
{
 return(Copyright.IBM_COPYRIGHT_SHORT);
}

/**
 * Compress the input array using the DEFLATE algorithm.  The routine returns
 * the compressed array in a byte[] field of the exact proper size.
 *
 * @param input The uncompressed data to be compressed.
 * @param compressionLevel The compression level passed to the Deflater; 0 means no
 * compression, 9 means best compression.
 * @return A byte array of exact size containing the compressed data.
 */
public static byte[] deflate(  byte[] input,  int compressionLevel ) {
java.util.zip.Deflater compressor = new java.util.zip.Deflater( compressionLevel );
    compressor.setInput( input, 0, input.length );
    compressor.finish();
int compressedSize, fragSize, totalSize;
java.util.Vector pairs = new java.util.Vector(8,2);
byte[] packedOutput, output;

    compressedSize = totalSize = 0;

    // Deflate the entire input in fragSize increments; a fragment must hold at least one byte.
    fragSize = Math.max( 1, input.length/16*4 );
    
    while ( !compressor.finished() ) {
        output = new byte[fragSize];
        // Each call fills at most fragSize bytes; the loop repeats until the Deflater reports
        // finished, so every output is gathered however small the fragments are.
        compressedSize = compressor.deflate(output);
        totalSize += compressedSize;

        // We don't know how big the output is until after it's compressed.
        pairs.addElement( new Integer(compressedSize) );
        pairs.addElement( output );
    }
    // Frees the native zlib resources held by the Deflater.
    compressor.end();
    packedOutput = new byte[totalSize];
    return packem( pairs, packedOutput );
}
/**
 * Expand an array created by compressArray and return a new array.
 * If the first byte is zero, the data was stored uncompressed after it.
 */
public static byte[] expandArray( byte[] input ) {
    int indexlen, blocklen, dicsize, dicstart, indexstart;
    byte[]   output;

    // If the index length field is zero, there's no need to expand.  Just return everything after the field.
    indexlen = 0xff&input[0];
    if ( indexlen == 0 ) {
        // An empty input throws ArrayIndexOutOfBoundsException at input[0] before this point.
        output = new byte[input.length-1];
        System.arraycopy(input,1,output,0,input.length-1);
        return output;
    }

    // Otherwise locate the dictionary and the indexes based on information in the header.
    blocklen = 0xff&input[1];
    // dicsize is stored in indexlen bytes, little-endian, as writeAsInt wrote it in compressArray.
    dicsize = readAsInt(input,2,indexlen);
    dicstart = 2 + indexlen;
    indexstart = dicstart + dicsize*blocklen;
    // The index area is whatever follows the dictionary, so the block count is read from the total
    // input length, not stored.
    int nblocks = (input.length - indexstart) / indexlen;
    output = new byte[nblocks*blocklen];

    for ( int i=0; i<nblocks; i++ ) {
        // Each index selects one blocklen slice of the dictionary; a corrupt index throws
        // ArrayIndexOutOfBoundsException.
        System.arraycopy( input, dicstart+readAsInt(input,indexstart+i*indexlen,indexlen)*blocklen, output, i*blocklen, blocklen );
    }
    return output;
}

/**
 * Locate the first instance in the input array of the target character.
 *
 * @param input The array to be searched.
 * @param target The value for which the search is to be conducted.
 * @return The index in the array of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( char[] input, char target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first instance in the input array of the target character after the
 * specified starting point.
 *
 * @param input The array to be searched.
 * @param target The value for which the search is to be conducted.
 * @param startingIndex The index in the array at which the search should begin.
 * @return The index in the array of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( char[] input, char target, int startingIndex ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            if ( target == input[i] ) index = i;
            i++;
        }
    }
    return( index );
}
/**
 * Locate the first instance in the input array of the target int.
 *
 * @param input The array to be searched.
 * @param target The value for which the search is to be conducted.
 * @return The index in the array of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( int[] input, int target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first instance in the input array of the target int after the
 * specified starting point.
 *
 * @param input The array to be searched.
 * @param target The value for which the search is to be conducted.
 * @param startingIndex The index in the array at which the search should begin.
 * @return The index in the array of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( int[] input, int target, int startingIndex ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            if ( target == input[i] ) index = i;
            i++;
        }
    }
    return( index );
}
/**
 * Locate the first instance in the input array of the target long.
 *
 * @param input The array to be searched.
 * @param target The value for which the search is to be conducted.
 * @return The index in the array of the first occurrence of the value, or -1 if not found.
 */
public static long indexOf( long[] input, long target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first instance in the input array of the target long after the
 * specified starting point.
 *
 * @param input The array to be searched.
 * @param target The value for which the search is to be conducted.
 * @param startingIndex The index in the array at which the search should begin.
 * @return The index in the array of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( long[] input, long target, int startingIndex ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            if ( target == input[i] ) index = i;
            i++;
        }
    }
    return( index );
}
/**
 * Locate the first occurrence in the input array of the specified target
 * byte value.
 *
 * @param input The array to search.
 * @param target The byte value for which the search is to be conducted.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( byte[] input, byte target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first occurrence of the target byte in the input array after
 * the indicated starting point.
 *
 * @param input The array to search.
 * @param target The byte value for which the search is to be conducted.
 * @param startingIndex The index in the input array at which the search starts.  This is
 * the first index to be analyzed.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( byte[] input, byte target, int startingIndex ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            if ( target == input[i] ) index = i;
            i++;
        }
    }
    return( index );
}
/**
 * Locate the first occurrence of the target float in the input array.
 *
 * @param input The array to search.
 * @param target The float value for which the search is to be conducted.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( float[] input, float target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first occurrence of the target float in the input array after
 * the indicated starting point.
 *
 * @param input The array to search.
 * @param target The float value for which the search is to be conducted.
 * @param startingIndex The index in the input array at which the search starts.  This is
 * the first index to be analyzed.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( float[] input, float target, int startingIndex ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            if ( target == input[i] ) index = i;
            i++;
        }
    }
    return( index );
}
/**
 * Locate the first occurrence of the target double value in the input array.
 *
 * @param input The array to search.
 * @param target The double value for which the search is to be conducted.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( double[] input, double target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first occurrence of the target double value in the input array after
 * the indicated starting point.
 *
 * @param input The array to search.
 * @param target The double value for which the search is to be conducted.
 * @param startingIndex The index in the input array at which the search starts.  This is
 * the first index to be analyzed.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( double[] input, double target, int startingIndex ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            if ( target == input[i] ) index = i;
            i++;
        }
    }
    return( index );
}
/**
 * Locate the first occurrence of the target object in the input array, compared
 * with ==.
 *
 * @param input The array to search.
 * @param target The object value for which the search is to be conducted.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( Object[] input, Object target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first occurrence of the target object in the input array after
 * the indicated starting point, compared with ==.
 *
 * @param input The array to search.
 * @param target The object value for which the search is to be conducted.
 * @param startingIndex The index in the input array at which the search starts.  This is
 * the first index to be analyzed.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( Object[] input, Object target, int startingIndex ) {
    return( indexOf( input, target, startingIndex, false ) );
}
/**
 * Locate the first occurrence of the target object value in the input array.
 *
 * @param input The array to search.
 * @param target The object value for which the search is to be conducted.
 * @param useEquals If true, the Object's equals() method will be used to compare the object, and if
 * false, an == operation will be used to compare the objects.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( Object[] input, Object target, boolean useEquals ) {
    return( indexOf( input, target, 0, useEquals ) );
}
/**
 * Locate the first occurrence of the target object value in the input array after
 * the indicated starting point.
 *
 * @param input The array to search.
 * @param target The object value for which the search is to be conducted.
 * @param startingIndex The index in the input array at which the search starts.  This is
 * the first index to be analyzed.
 * @param useEquals If true, the Object's equals() method will be used to compare the object, and if
 * false, an == operation will be used to compare the objects.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( Object[] input, Object target, int startingIndex, boolean useEquals ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            // With useEquals, a null target throws NullPointerException; with ==, a null target
            // matches the first null element.
            if ( (useEquals && target.equals(input[i])) || (!useEquals && target==input[i]) ) {
                index = i;
            }
            i++;
        }
    }
    return( index );
}
/**
 * Locate the first occurrence of the target short value in the input array.
 *
 * @param input The array to search.
 * @param target The short value for which the search is to be conducted.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( short[] input, short target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first occurrence of the target short value in the input array after
 * the indicated starting point.
 *
 * @param input The array to search.
 * @param target The short value for which the search is to be conducted.
 * @param startingIndex The index in the input array at which the search starts.  This is
 * the first index to be analyzed.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( short[] input, short target, int startingIndex ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            if ( target == input[i] ) index = i;
            i++;
        }
    }
    return( index );
}
/**
 * Locate the first occurrence of the target boolean value in the input array.
 *
 * @param input The array to search.
 * @param target The boolean value for which the search is to be conducted.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( boolean[] input, boolean target ) {
    return( indexOf( input, target, 0 ) );
}
/**
 * Locate the first occurrence of the target boolean value in the input array after
 * the indicated starting point.
 *
 * @param input The array to search.
 * @param target The boolean value for which the search is to be conducted.
 * @param startingIndex The index in the input array at which the search starts.  This is
 * the first index to be analyzed.
 * @return The index of the first occurrence of the value, or -1 if not found.
 */
public static int indexOf( boolean[] input, boolean target, int startingIndex ) {
int index = -1;

    if ( input != null ) {
        int i=startingIndex;

        while ( i<input.length && index==-1 ) {
            if ( target == input[i] ) index = i;
            i++;
        }
    }
    return( index );
}
/**
 * Re-constitute the byte data from a deflate command.  This routine will repeatedly
 * call the inflate method supplied in the Inflater class until all data is
 * decompressed.  The decompressed data is returned in an exact sized byte[] array.
 *
 * @param input The compressed data to be decompressed.
 * @return A byte array of exact size containing the decompressed data.
 */
public static byte[] inflate(  byte[] input ) 
    throws java.util.zip.DataFormatException
{
java.util.zip.Inflater uncompressor = new java.util.zip.Inflater();
    uncompressor.setInput( input );
    int totalSize, decompressSize, fragSize;
java.util.Vector pairs = new java.util.Vector(4,2);
byte[] output, packedOutput;

    // Inflate the input in fragments of fragSize bytes.
    decompressSize = totalSize = 0;
    // A fragment is four times the compressed size; larger output just takes more passes through
    // the loop.
    fragSize = input.length * 4;
    
    try {
    while ( !uncompressor.finished() ) {
        output = new byte[fragSize];
        // If the stream is truncated and needs more input, inflate returns 0 and finished() stays
        // false, so the data is rejected as incomplete.
        decompressSize = uncompressor.inflate(output);
        if ( decompressSize == 0 && !uncompressor.finished() && (uncompressor.needsInput() || uncompressor.needsDictionary()) )
            throw new java.util.zip.DataFormatException();
        totalSize += decompressSize;

        // We don't know how big the output is until after it's decompressed.
        pairs.addElement( new Integer(decompressSize) );
        pairs.addElement( output );
    }
    }
    finally {
    // Frees the native zlib resources held by the Inflater.
    uncompressor.end();
    }
    packedOutput = new byte[totalSize];
    return packem( pairs, packedOutput );
}
/**
 * Copies the fragments held in the vector as (size, byte[]) pairs one after the
 * other into packedOutput, then empties the vector.
 */
private static byte[] packem( java.util.Vector pairs, byte[] packedOutput ) {
int chunkSize, currentPos=0;
java.util.Enumeration elements = pairs.elements();

    while( elements.hasMoreElements() ) {
        chunkSize = ((Integer)elements.nextElement()).intValue();
        // Only the first chunkSize bytes of each fragment are valid; the rest of the fragment
        // buffer is ignored.
        System.arraycopy( (byte[])elements.nextElement(), 0, packedOutput, currentPos, chunkSize );
        currentPos += chunkSize;
    }
    // Clears the vector so the fragment buffers are no longer referenced from it.
    pairs.removeAllElements();
    return packedOutput;
}
/**
 * Return an integer that was read as a set of bytes using a little endian order
 * where the least significant byte is first in the array.
 *
 * @param startIndex byte from input which is first digit (LSB) of target
 * @param numBytes number of bytes that make up the value to be created.
 */
public static int readAsInt( byte[] input, int startIndex, int numBytes ) {
int value = 0;

    for ( int i=0; i < numBytes; i++ ) {
        // The mask keeps sign extension from setting high bits; with numBytes 4, the top byte may
        // still make the result negative.
        value |= (input[startIndex+i]&0xff) << (i * 8);
    }
    return( value );
}
/**
 * Remove a single element (compared with ==) from an array, shifting the following
 * elements of the old array down by one position and copying the result into the new array.
 * @return the new array, or the old array if the element was not found.
 */
public static Object[] removeElement(Object element, Object[] oldArray, Object[] newArray) {

    // Compared with ==, and only the first occurrence is removed.
    int i = indexOf(oldArray,element);
    if(i >= 0)
      {
      // Shift all following elements down by one position.
      System.arraycopy(oldArray,i + 1,oldArray,i,(oldArray.length - (i + 1)));
      // Copy the remaining elements into the new array.
      System.arraycopy(oldArray, 0, newArray, 0, newArray.length);
      oldArray = newArray;
      }

    return oldArray;
}
/**
 * Writes the input value to the output array as an integer that will be represented in numBytes bytes.
 * The order of the bytes follows a little endian procedure; the least significant byte of the value
 * appears first in the byte array.
 *
 * @param startIndex byte from output which is first digit (LSB) of the value
 * @param numBytes number of bytes that make up the value to be written.
 * @return the number of bytes written.
 */
public static int writeAsBytes(  byte[] output, int startIndex, int numBytes, int value  ) {
    for ( int i=0; i < numBytes; i++ ) {
        // Unsigned shift; bytes beyond numBytes are dropped, so the value must fit in numBytes
        // bytes.
        output[startIndex+i] = (byte)(0xff&(value>>>(i * 8)));
    }
    return( numBytes );
}

}
