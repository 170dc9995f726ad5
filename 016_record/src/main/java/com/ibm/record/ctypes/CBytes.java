/*
 * Shared by the C types to read and write signed integers of up to 8 bytes and to convert text. It
 * takes byte order and code page from BasicRecordAttributes; a record with other attributes is
 * read as big endian with ISO8859_1.
 */
package com.ibm.record.ctypes;

import com.ibm.record.BasicRecordAttributes;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;

import java.io.UnsupportedEncodingException;

/**
 * Reads and writes C values in the bytes of a record, in the byte order and code page of the
 * record's BasicRecordAttributes.
 */
class CBytes {
  static boolean littleEndian (IRecord record) {
    // Only an endian value of 1 means little endian.
    return record.getRecordAttributes () instanceof BasicRecordAttributes
        && ((BasicRecordAttributes) record.getRecordAttributes ()).getEndian () == 1;
  }
  static String codePage (IRecord record) {
    return record.getRecordAttributes () instanceof BasicRecordAttributes
        ? ((BasicRecordAttributes) record.getRecordAttributes ()).getCodePage () : "ISO8859_1";
  }
  /**
   *  @return the signed size-byte integer at offset
   */
  static long read (IRecord record, int offset, int size) {
    byte[] b = record.getBytes ();
    boolean little = littleEndian (record);
    long v = 0;
    for (int i = 0; i < size; i++) {
      // Bytes are gathered most significant first, so for little endian the loop walks from the
      // end of the field.
      v = (v << 8) | (b[offset + (little ? size - 1 - i : i)] & 0xFF);
    }
    int shift = 64 - 8 * size;
    // Shifting up and arithmetically back sign-extends the top byte: two big endian bytes 0xFF
    // 0xFE give 0xFFFE, then -2.
    return (v << shift) >> shift;
  }
  static void write (IRecord record, int offset, int size, long value) {
    byte[] b = record.getBytes ();
    boolean little = littleEndian (record);
    for (int i = 0; i < size; i++) {
      // Byte i takes bits 8i to 8i+7 of value; bits above size bytes are dropped without a check.
      b[offset + (little ? i : size - 1 - i)] = (byte) (value >> (8 * i));
    }
  }
  static String decode (IRecord record, byte[] bytes, int offset, int length) {
    try {
      return new String (bytes, offset, length, codePage (record));
    }
    catch (UnsupportedEncodingException ex) {
      throw new RecordConversionFailureException (ex.getMessage ());
    }
  }
  static byte[] encode (IRecord record, String value) {
    try {
      return value.getBytes (codePage (record));
    }
    catch (UnsupportedEncodingException ex) {
      throw new RecordConversionFailureException (ex.getMessage ());
    }
  }
}
