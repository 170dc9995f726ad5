/*
 * Supplies the message texts for the COBOL record support as a ListResourceBundle, which
 * CobolRecordResource loads by this class's name for the default locale. Each row pairs a key
 * constant from CobolRecordResource with a text that starts with the same key, so a message always
 * shows its own code, for example "IVJC0215E: Can not translate a negative number to an unsigned
 * cobol type". Texts holding {0} or {1} are MessageFormat patterns that the argument overloads of
 * CobolRecordResource.getString fill in. When getString is called with a null argument, or with
 * only a key, the pattern comes back with its braces unreplaced.
 */
package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * A resource bundle with the messages of the COBOL record support.
 *
 */
public class CobolRecordResourceBundle extends ListResourceBundle
          implements Serializable
{
  private static String copyrights = "(c) Copyright Example Company 1997, 1998.";

  /**
   * This Object[][] contains the messages.
   *
   */
  static final Object[][] contents =
  {
    { CobolRecordResource.IVJC0200E,
      CobolRecordResource.IVJC0200E
        +": Data alignment error. Possible mismatch of imported and invoked CICS program." },
    { CobolRecordResource.IVJC0201E,
      CobolRecordResource.IVJC0201E
        +": PIC string is too long. Its length exceeds 30." },
    { CobolRecordResource.IVJC0202E,
      CobolRecordResource.IVJC0202E
        +": The following PIC string is too long: {0}" },
	{CobolRecordResource.IVJC0203E,
      CobolRecordResource.IVJC0203E
	   +": The following PIC string is invalid {0}, only digits allowed within brackets: "},
	{CobolRecordResource.IVJC0204E,
      CobolRecordResource.IVJC0204E
	   +": The following PIC string is invalid {0}, only one occurence of [.SVE] characters is allowed " },
    {CobolRecordResource.IVJC0205E,
	   CobolRecordResource.IVJC0205E
	   +": The following PIC string is invalid {0}, only digits allowed within brackets: "},
    {CobolRecordResource.IVJC0206E,
          CobolRecordResource.IVJC0206E
            +": The following PIC string is invalid {0}, 'R' must follow 'C': " },
	{CobolRecordResource.IVJC0207E,
          CobolRecordResource.IVJC0207E
            +": The following PIC string is invalid {0}, only one D allowed in the string: "},
	{CobolRecordResource.IVJC0208E,
          CobolRecordResource.IVJC0208E
            +": The following PIC string is invalid {0} expected 'B' to follow 'D': " },
	{CobolRecordResource.IVJC0209E,
          CobolRecordResource.IVJC0209E
            +": The following PIC string contains invalid character: {0}" },
	{CobolRecordResource.IVJC0210E,
          CobolRecordResource.IVJC0210E
            +": Invalid PIC number, cannot exceed 18 digits or pads" },
	 {CobolRecordResource.IVJC0211E,
          CobolRecordResource.IVJC0211E
            +": Invalid PIC string, its length cannot exceed {0} characters." },
	 {CobolRecordResource.IVJC0212E,
          CobolRecordResource.IVJC0212E
            +": Invalid PIC string." },
	 {CobolRecordResource.IVJC0213E,
          CobolRecordResource.IVJC0213E
            +": Error converting java integer {0} to NTS format." },
	{CobolRecordResource.IVJC0214E,
          CobolRecordResource.IVJC0214E
            +": Error converting java floating point {0} to NTS format." },
    {CobolRecordResource.IVJC0215E,
          CobolRecordResource.IVJC0215E
            +": Can not translate a negative number to an unsigned cobol type" },
	{CobolRecordResource.IVJC0216E,
	      CobolRecordResource.IVJC0216E
	       +": The following Java string {0} cannot be converted to COBOL PIC string {1}." },
	{CobolRecordResource.IVJC0217E,
	      CobolRecordResource.IVJC0217E
	       +": Error during code page conversion, code page {0} is not supported." },
	{CobolRecordResource.IVJC0218E,
	      CobolRecordResource.IVJC0218E
	       +": Error during code page conversion - I/O failure. " },
	{CobolRecordResource.IVJC0219E,
	      CobolRecordResource.IVJC0219E
	       +": Invalid input string, single byte character cannot be passed inside DBCS only data." },
	{CobolRecordResource.IVJC0220E,
	      CobolRecordResource.IVJC0220E
	       +": Invalid compiler value {0}." },
	{CobolRecordResource.IVJC0221E,
	      CobolRecordResource.IVJC0221E
	       +": Invalid machine value {0}." },
	{CobolRecordResource.IVJC0222E,
	      CobolRecordResource.IVJC0222E
	       +": Invalid remote endian value {0}." },
	{CobolRecordResource.IVJC0223E,
	      CobolRecordResource.IVJC0223E
	       +": Invalid remote int endian value {0}." },
	{CobolRecordResource.IVJC0224E,
	      CobolRecordResource.IVJC0224E
	       +": Invalid codepage value {0}." },
	{CobolRecordResource.IVJC0225E,
	      CobolRecordResource.IVJC0225E
	       +": Unable to convert from java big decimal to COBOL type" },
	{CobolRecordResource.IVJC0226E,
	      CobolRecordResource.IVJC0226E
	       +": Incorrect java big decimal {0} argument." },
	{CobolRecordResource.IVJC0227E,
	      CobolRecordResource.IVJC0227E
	       +": Unable to convert from COBOL type to java big decimal" },
	{CobolRecordResource.IVJC0228E,
	      CobolRecordResource.IVJC0228E
	       +": Unable to convert from  java object to COBOL type" },
	{CobolRecordResource.IVJC0229E,
	      CobolRecordResource.IVJC0229E
	       +": Unable to convert from COBOL type to java object" },
	{CobolRecordResource.IVJC0230E,
	      CobolRecordResource.IVJC0230E
	       +": Unable to convert from java byte to COBOL type" },
	{CobolRecordResource.IVJC0231E,
	      CobolRecordResource.IVJC0231E
	       +": Unable to convert from COBOL type to java byte" },
	{CobolRecordResource.IVJC0232E,
	      CobolRecordResource.IVJC0232E
	       +": Unable to convert from java char to COBOL type" },
	{CobolRecordResource.IVJC0233E,
	      CobolRecordResource.IVJC0233E
	       +": Unable to convert from COBOL type to java char" },
	{CobolRecordResource.IVJC0234E,
	      CobolRecordResource.IVJC0234E
	       +": Unable to convert from java double to COBOL type" },
	{CobolRecordResource.IVJC0235E,
	      CobolRecordResource.IVJC0235E
	       +": Unable to convert from COBOL type to java double" },
	{CobolRecordResource.IVJC0236E,
	      CobolRecordResource.IVJC0236E
	       +": Unable to convert from java float to COBOL type" },
	{CobolRecordResource.IVJC0237E,
	      CobolRecordResource.IVJC0237E
	       +": Unable to convert from COBOL type to java float" },
	{CobolRecordResource.IVJC0238E,
	      CobolRecordResource.IVJC0238E
	       +": Unable to convert from java int to COBOL type" },
	{CobolRecordResource.IVJC0239E,
	      CobolRecordResource.IVJC0239E
	       +": Unable to convert from COBOL type to java int" },
	{CobolRecordResource.IVJC0240E,
	      CobolRecordResource.IVJC0240E
	       +": Unable to convert from java long to COBOL type" },
	{CobolRecordResource.IVJC0241E,
	      CobolRecordResource.IVJC0241E
	       +": Unable to convert from COBOL type to java long" },
	{CobolRecordResource.IVJC0242E,
	      CobolRecordResource.IVJC0242E
	       +": Unable to convert from java short to COBOL type" },
	{CobolRecordResource.IVJC0243E,
	      CobolRecordResource.IVJC0243E
	       +": Unable to convert from COBOL type to java short" },
	{CobolRecordResource.IVJC0244E,
	      CobolRecordResource.IVJC0244E 
	       +": Invalid floating point format value." },
	{CobolRecordResource.IVJC0245E,
	      CobolRecordResource.IVJC0245E 
	       +": Invalid PICTURE string for this augmentor." },
	{CobolRecordResource.IVJC0246E,
	      CobolRecordResource.IVJC0246E 
	       +": PICTURE clause must not be set for this augmentor." },
	{CobolRecordResource.IVJC0247E,
	      CobolRecordResource.IVJC0247E 
	       +": The PIC string is not valid for this SIGN augmentor." },
	{CobolRecordResource.IVJC0248E,
	      CobolRecordResource.IVJC0248E 
	       +": The returned DBCS data is in an invalid state and cannot be converted to UNICODE." },
	{CobolRecordResource.IVJC0249E,
	      CobolRecordResource.IVJC0249E 
	       +": The maximum number of characters for this COBOL type is {0}." },
  };

  /**
   * Returns the contents of the ListResourceBundle (which is the Object[][])
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so any change to a row changes
    // what every lookup sees. ListResourceBundle reads these key and value pairs to build its
    // lookup table, so each key must be a String and should appear only once.
    return contents;
  }
}
