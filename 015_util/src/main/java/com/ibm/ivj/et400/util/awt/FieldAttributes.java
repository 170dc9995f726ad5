/*
 * Holds the display and validation attributes of one record field (data type and length, editing,
 * separators, validity checks) in two parallel forms. The private field* members are bean
 * properties: each string/char/number setter stores one, fires a property-change event through
 * propertyChange, and then for most properties updates a compact code (s_*, c_*, str_*, b_*).
 * String properties such as "EQ" or "Range" map to the short constants declared at the top, and
 * the *_Int/_Char getters and setters read or write those codes directly. The value constructors
 * fill only the compact codes, while the no-arg constructor goes through the setters. trace()
 * reports only the compact codes.
 */
package com.ibm.ivj.et400.util.awt;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * This class represents all attributes from a field within a remote record
 * such as edit code and edit codeparameter type.
 */
public   class  FieldAttributes
{
  // Heading alignment values.
  public final static short heading_alignment_left   = 0;
  public final static short heading_alignment_right  = 1;
  public final static short heading_alignment_center = 2;

  // Data alignment values.
  public final static short data_alignment_left   = 0;
  public final static short data_alignment_right  = 1;
  public final static short data_alignment_center = 2;

   // Data type values.
   public final static short data_type_numeric   = 0;
   /**
    * Only 0 and 1 survive the constructors, because any nonzero data type passed in is turned into
    * 1.
    */
   public final static short data_type_character = 1;

  // Edit type values.
  public final static short edit_type_none     = 0;
  /**
   * setEditType maps "None", "EditCode" and "EditWord" to these codes 0..2.
   */
  public final static short edit_type_editcode = 1;
  public final static short edit_type_editword = 2;

  // Validity check type values.
  public final static short validity_type_none       = 0;
  /**
   * setValidityCheckType maps "None", "Comparison" and "Range" to these codes.
   */
  public final static short validity_type_comparison = 1;
  public final static short validity_type_range      = 2;

  // Edit code parameter type values.
  public final static short editcode_parameter_type_none = 0;
  /**
   * setEditCodeParameterType maps "None", "Asterisk" and "Currency" to these codes.
   */
  public final static short editcode_parameter_type_asterisk = 1;
  public final static short editcode_parameter_type_currency = 2;
  
   //Comparison type values.
   public final static short comparison_type_none = -1;
   /**
    * -1 matches the initial s_ComparisonType, and setComparisonType maps "EQ" through "GE" to 0..7
    * in the order listed here.
    */
   public final static short comparison_type_eq = 0;
   public final static short comparison_type_ne = 1;
   public final static short comparison_type_lt = 2;
   public final static short comparison_type_nl = 3;
   public final static short comparison_type_gt = 4;
   public final static short comparison_type_ng = 5;
   public final static short comparison_type_le = 6;
   public final static short comparison_type_ge = 7;
   
   //Non-transient copies of the attribute values.
   String str_ComparisonValue = null;
   /**
    * Null here means no value. The long constructor keeps null for an empty argument, but the
    * matching setters store whatever string they are given, including "".
    */
   String str_EditWord = null;
   String str_RangeMinimum = null;
   String str_RangeMaximum = null;
   //Boolean values.
   boolean b_ReadOnly = true;
   boolean b_UpperCase = false;
   //Character values.
   char c_CurrencySymbol = '$';
   char c_DecimalSymbol = '.';
   char c_EditCode = ' ';
   char c_ThousandSeparator = ',';
   //Numeric values stored as shorts.
   short s_ComparisonType = -1;
   /**
    * Every constructor overwrites data length and type, so these two starting values never survive
    * construction. The comparison and validity codes do keep -1 and 0 after the short value
    * constructor.
    */
   short s_DataLength = 10;
   short s_DataType = 1;
   short s_DecimalPlaces = 0;
   short s_EditCodeParmType = 0;
   short s_EditType = 0;
   short s_ValidityCheckType = 0;
  //Support for bound property listeners.
  protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

  //Internal fields. 
  //Boolean values.
  private boolean fieldReadOnly = false;
  /**
   * These back the plain getters. After a value constructor they keep these defaults ("", 0, '0'),
   * because only the setters write them.
   */
  private boolean fieldUpperCase = false;
  //Property values.
  private String fieldDataType = "";
  private int fieldDataLength = 0;
  private int fieldDecimalPlaces = 0;
  private String fieldEditType = "";
  private String fieldEditWord = "";
  private String fieldEditCode = "";
  private String fieldEditCodeParameterType = "";
  /**
   * The no-arg constructor replaces these '0' placeholders with '$', '.' and ','.
   */
  private char fieldCurrencySymbol = '0';
  private char fieldDecimalSymbol = '0';
  private char fieldThousandSeparator = '0';
  private String fieldValidityCheckType = "";
  private String fieldComparisonType = "";
  private String fieldComparisonValue = "";
  private String fieldMinimumRange = "";
  private String fieldMaximumRange = "";
/**
 * Builds a FieldAttributes object with default property values.
 */
public FieldAttributes() {
  // The setters run before any listener can be registered, so their events reach no one. They set
  // both forms, for example data type "Numeric" to code 0 and edit code "1" to '1'.
  initialize();
}
/**
 * This constructor builds a FieldAttributes object from
 * individual attribute values.
 */
public FieldAttributes(String str_EditWord, char c_CurrencySymbol, char c_DecimalSymbol, char c_EditCode,
char c_ThousandSeparator, int i_DataLength, int i_DataType, int i_DecimalPlaces, int i_EditCodeParmType, int i_EditType)
{
  // Only the compact codes are set here, so getEditWord() still returns "" and getDataType() "",
  // while the comparison and validity codes stay -1 and 0.
  this.str_EditWord =str_EditWord;
  this.c_CurrencySymbol = c_CurrencySymbol;
  this.c_DecimalSymbol = c_DecimalSymbol;
  this.c_EditCode = c_EditCode;
  this.c_ThousandSeparator = c_ThousandSeparator;
  // The cast keeps only the low 16 bits, so 70000 becomes 4464.
  this.s_DataLength = (short)i_DataLength;
  this.s_DataType = (short)i_DataType;
  this.s_DecimalPlaces = (short) i_DecimalPlaces;
  this.s_EditCodeParmType = (short)i_EditCodeParmType;
  this.s_EditType = (short)i_EditType;
  // For example, 0 stays numeric, while 5 or -1 both become 1 (character).
  if (this.s_DataType != 0) this.s_DataType = 1;
}
public FieldAttributes(String str_EditWord, String str_ComparisonValue, char c_CurrencySymbol, char c_DecimalSymbol, char c_EditCode,
String str_RangeMinimum, String str_RangeMaximum, char c_ThousandSeparator, int i_ComparisonType, int i_DataLength,
int i_DataType, int i_DecimalPlaces, int i_EditCodeParmType, int i_EditType, int i_ValidityCheckType,
boolean b_ReadOnly, boolean b_UpperCase)
{
  // Edit word, comparison value and range strings must not be null, because toString() or length()
  // is called on each of them.
  this.str_EditWord = str_EditWord.toString();
  if (str_ComparisonValue.length() > 0) this.str_ComparisonValue = str_ComparisonValue.toString();
  if (str_RangeMinimum.length() > 0) this.str_RangeMinimum = str_RangeMinimum.toString();
  if (str_RangeMaximum.length() > 0) this.str_RangeMaximum = str_RangeMaximum.toString();
  this.c_CurrencySymbol = c_CurrencySymbol;
  this.c_DecimalSymbol = c_DecimalSymbol;
  this.c_EditCode = c_EditCode;
  this.c_ThousandSeparator = c_ThousandSeparator;
  this.s_ComparisonType = (short)i_ComparisonType;
  this.s_DataLength = (short)i_DataLength;
  this.s_DataType = (short)i_DataType;
  this.s_DecimalPlaces = (short) i_DecimalPlaces;
  this.s_EditCodeParmType = (short)i_EditCodeParmType;
  this.s_EditType = (short)i_EditType;
  this.s_ValidityCheckType = (short)i_ValidityCheckType;
  this.b_ReadOnly = b_ReadOnly;
  this.b_UpperCase = b_UpperCase;
  if (this.s_DataType != 0) this.s_DataType = 1;
}
/**
 * Returns a fixed notice string and touches no instance state.
 */
public static String Copyright() 
{ 
   return "(C) Copyright Sample Vendor 1998."; 
}
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
  propertyChange.addPropertyChangeListener(listener);
}
/**
 * PropertyChangeSupport sends nothing when the old and new values are equal and non-null, so
 * setting a property to its current value notifies no one.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
  propertyChange.firePropertyChange(propertyName,oldValue,newValue);
}
public String getComparisonType() {
  return fieldComparisonType;
}
/**
 * Returns the code, which can differ from getComparisonType() after setComparisonType_Int or a
 * value constructor, since those change only the code.
 */
public int getComparisonType_Int() {
  return this.s_ComparisonType;
}
public String getComparisonValue() {
  return fieldComparisonValue;
}
public char getCurrencySymbol() {
  return fieldCurrencySymbol;
}
/**
 * Returns the int property, not the short code, which can hold a truncated or constructor-supplied
 * value.
 */
public int getDataLength() {
  return fieldDataLength;
}
public String getDataType() {
  return fieldDataType;
}
public int getDataType_Int() {
  return this.s_DataType;
}
public int getDecimalPlaces() {
  return fieldDecimalPlaces;
}
public char getDecimalSymbol() {
  return fieldDecimalSymbol;
}
public String getEditCode() {
  return fieldEditCode;
}
public String getEditCodeParameterType() {
  return fieldEditCodeParameterType;
}
public int getEditCodeParameterType_Int() {
  return this.s_EditCodeParmType;
}
public char getEditCode_Char() {
  return this.c_EditCode;
}
public String getEditType() {
  return fieldEditType;
}
public int getEditType_Int() {
  return this.s_EditType;
}
public String getEditWord() {
  return fieldEditWord;
}
public String getMaximumRange() {
  return fieldMaximumRange;
}
public String getMinimumRange() {
  return fieldMinimumRange;
}
public boolean getReadOnly() {
  return fieldReadOnly;
}
public char getThousandSeparator() {
  return fieldThousandSeparator;
}
public boolean getUpperCase() {
  return fieldUpperCase;
}
public String getValidityCheckType() {
  return fieldValidityCheckType;
}
public int getValidityCheckType_Int() {
  return this.s_ValidityCheckType;
}
/**
 * Has an empty body and does nothing with the throwable it receives.
 */
private void handleException(Throwable e) {
}
private void initialize()
{
  // Read-only, upper case, decimal places, edit word and comparison value are not set here, so
  // each keeps its separate field defaults in both forms.
  this.setEditCodeParameterType("None");
  this.setComparisonType("None");
  this.setThousandSeparator(',');
  this.setEditType("None");
  this.setDataLength(0);
  this.setDataType("Numeric");
  this.setMaximumRange("0");
  this.setDecimalSymbol('.');
  this.setEditCode("1");
  this.setValidityCheckType("None");
  this.setCurrencySymbol('$');
  this.setMinimumRange("0");
}
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
  propertyChange.removePropertyChangeListener(listener);
}
/**
 * The event fires before the code is updated, so a listener that reads getComparisonType_Int()
 * sees the previous code. Matching is case-sensitive, so "eq", "XX" or null leave the code
 * unchanged.
 */
public void setComparisonType(String newValue) {
  String oldValue = fieldComparisonType;
  fieldComparisonType = newValue;
  firePropertyChange("comparisonType", oldValue,newValue);
	if("None".equals(fieldComparisonType)) this.s_ComparisonType = -1;
	else if("EQ".equals(fieldComparisonType)) this.s_ComparisonType = 0;
	else if("NE".equals(fieldComparisonType)) this.s_ComparisonType = 1;
	else if("LT".equals(fieldComparisonType)) this.s_ComparisonType = 2;
	else if("NL".equals(fieldComparisonType)) this.s_ComparisonType = 3;
	else if("GT".equals(fieldComparisonType)) this.s_ComparisonType = 4;
	else if("NG".equals(fieldComparisonType)) this.s_ComparisonType = 5;
	else if("LE".equals(fieldComparisonType)) this.s_ComparisonType = 6;
	else if("GE".equals(fieldComparisonType)) this.s_ComparisonType = 7;
}
/**
 * Changes only the code and fires no event, so getComparisonType() keeps returning the old string.
 */
public void setComparisonType_Int(short i_ComparisonType)
{
  this.s_ComparisonType = i_ComparisonType;
}
public void setComparisonValue(String newValue) {
  String oldValue = fieldComparisonValue;
  fieldComparisonValue = newValue;
  firePropertyChange("comparisonValue", oldValue,newValue);
  // The copy for trace() and the compact form is stored even when it is empty.
  this.str_ComparisonValue = newValue;
}
/**
 * Only the property changes, and c_CurrencySymbol keeps its constructor value. The same holds for
 * the decimal symbol, thousand separator, decimal places and edit word setters.
 */
public void setCurrencySymbol(char newValue) {
  char oldValue = fieldCurrencySymbol;
  fieldCurrencySymbol = newValue;
  firePropertyChange("currencySymbol", new Character(oldValue), new Character(newValue));
}
public void setDataLength(int newValue) {
  int oldValue = fieldDataLength;
  fieldDataLength = newValue;
  firePropertyChange("dataLength", new Integer(oldValue), new Integer(newValue));
  // This uses the same 16-bit truncation as the constructors, while getDataLength() returns the
  // untruncated int.
  this.s_DataLength = (short)newValue;
}
/**
 * Unlike the other mapping setters, this one calls compareTo, so null throws NullPointerException
 * after the string has been stored and the event fired. Any string other than "Numeric" or
 * "Character" leaves the code unchanged.
 */
public void setDataType(String newValue) {
  String oldValue = fieldDataType;
  fieldDataType = newValue;
  firePropertyChange("dataType", oldValue,newValue);
	if (fieldDataType.compareTo("Numeric") == 0) this.s_DataType = 0;
	else if (fieldDataType.compareTo("Character") == 0) this.s_DataType = 1;
}
/**
 * Stores the short as given, with no folding to 0 or 1 as the constructors do, so trace() can
 * report an invalid data type.
 */
public void setDataType_Int(short i_DataType) 
{
  this.s_DataType = i_DataType;
}
public void setDecimalPlaces(int newValue) {
  int oldValue = fieldDecimalPlaces;
  fieldDecimalPlaces = newValue;
  firePropertyChange("decimalPlaces", new Integer(oldValue), new Integer(newValue));
}
public void setDecimalSymbol(char newValue) {
  char oldValue = fieldDecimalSymbol;
  fieldDecimalSymbol = newValue;
  firePropertyChange("decimalSymbol", new Character(oldValue), new Character(newValue));
}
public void setEditCode(String newValue) {
  String oldValue = fieldEditCode;
  fieldEditCode = newValue;
  firePropertyChange("editCode", oldValue,newValue);
  // Surrounding blanks are ignored, so " 5 " gives '5'. An empty or all-blank string gives ' ',
  // and null throws NullPointerException after the string has been stored and the event fired.
  this.c_EditCode = fieldEditCode.trim().length() > 0 ? fieldEditCode.trim().charAt(0) : ' ';
}
public void setEditCodeParameterType(String newValue) {
  String oldValue = fieldEditCodeParameterType;
  fieldEditCodeParameterType = newValue;
  firePropertyChange("editCodeParameterType", oldValue,newValue);
	if("None".equals(fieldEditCodeParameterType)) this.s_EditCodeParmType = 0;
	else if("Asterisk".equals(fieldEditCodeParameterType)) this.s_EditCodeParmType = 1;
	else if	("Currency".equals(fieldEditCodeParameterType)) this.s_EditCodeParmType = 2;
}
/**
 * Like the other *_Int setters, this leaves the string property alone and notifies no listener.
 */
public void setEditCodeParameterType_Int(short i_EditCodeParmType)
{
  this.s_EditCodeParmType = i_EditCodeParmType;
}
/**
 * Sets only the code. getEditCode() keeps the previously set string.
 */
public void setEditCode_Char(char c_EditCode)
{
  this.c_EditCode = c_EditCode;
}
public void setEditType(String newValue) {
  String oldValue = fieldEditType;
  fieldEditType = newValue;
  firePropertyChange("editType", oldValue,newValue);
	if ("None".equals(this.fieldEditType)) this.s_EditType = 0;
	else if ("EditCode".equals(this.fieldEditType)) this.s_EditType = 1;
	else if ("EditWord".equals(this.fieldEditType)) this.s_EditType = 2;
}
public void setEditType_Int(short i_EditType)
{
  this.s_EditType = i_EditType;
}
public void setEditWord(String newValue) {
  String oldValue = fieldEditWord;
  fieldEditWord = newValue;
  firePropertyChange("editWord", oldValue,newValue);
}
/**
 * The range strings are kept as text, and nothing here checks that the minimum is not above the
 * maximum.
 */
public void setMaximumRange(String newValue) {
  String oldValue = fieldMaximumRange;
  fieldMaximumRange = newValue;
  firePropertyChange("maximumRange", oldValue,newValue);
  this.str_RangeMaximum = newValue;
}
public void setMinimumRange(String newValue) {
  String oldValue = fieldMinimumRange;
  fieldMinimumRange = newValue;
  firePropertyChange("minimumRange", oldValue,newValue);
  this.str_RangeMinimum = newValue;
}
/**
 * Both forms are updated, which is the only way besides the long constructor to change b_ReadOnly
 * after construction.
 */
public void setReadOnly(boolean newValue) {
  boolean oldValue = fieldReadOnly;
  fieldReadOnly = newValue;
  firePropertyChange("readOnly", new Boolean(oldValue), new Boolean(newValue));
  this.b_ReadOnly = newValue;
}
public void setThousandSeparator(char newValue) {
  char oldValue = fieldThousandSeparator;
  fieldThousandSeparator = newValue;
  firePropertyChange("thousandSeparator", new Character(oldValue), new Character(newValue));
}
public void setUpperCase(boolean newValue) {
  boolean oldValue = fieldUpperCase;
  fieldUpperCase = newValue;
  firePropertyChange("upperCase", new Boolean(oldValue), new Boolean(newValue));
  this.b_UpperCase = newValue;
}
public void setValidityCheckType(String newValue) {
  String oldValue = fieldValidityCheckType;
  fieldValidityCheckType = newValue;
  firePropertyChange("validityCheckType", oldValue,newValue);
  if("None".equals(this.fieldValidityCheckType)) this.s_ValidityCheckType = 0;
  else if ("Comparison".equals(this.fieldValidityCheckType)) this.s_ValidityCheckType = 1;
  else if ("Range".equals(this.fieldValidityCheckType)) this.s_ValidityCheckType = 2;
}
public void setValidityCheckType_Int(short i_ValidityCheckType)
{
  this.s_ValidityCheckType = i_ValidityCheckType;
}
/**
 * Reports the compact codes, not the bean properties. Any code outside its constant set, for
 * example a data type of 3 stored through setDataType_Int, is reported through the default branch
 * as invalid.
 */
public void trace()
{
     Trace.booleanValue("b_ReadOnly         ", this.b_ReadOnly);
     Trace.booleanValue("b_UpperCase        ", this.b_UpperCase);
     Trace.value("s_DataLength       ", this.s_DataLength);
     Trace.value("s_DecimalPlaces    ", this.s_DecimalPlaces);
     Trace.charValue("c_EditCode         ", this.c_EditCode);
     Trace.charValue("c_CurrencySymbol   ", this.c_CurrencySymbol);
     Trace.charValue("c_DecimalSymbol    ", this.c_DecimalSymbol);
     Trace.charValue("c_ThousandSeparator", this.c_ThousandSeparator);
     Trace.stringValue("str_ComparisonValue", this.str_ComparisonValue);
     Trace.stringValue("str_RangeMinimum   ", this.str_RangeMinimum);
     Trace.stringValue("str_RangeMaximum   ", this.str_RangeMaximum);
     // The -1 "none" code has its own case, so only values outside -1..7 fall to the default.
     switch (this.s_ComparisonType)
     {
       case FieldAttributes.comparison_type_eq : Trace.string("comparison_type_eq"); break;
       case FieldAttributes.comparison_type_ne :  Trace.string("comparison_type_ne"); break;
       case FieldAttributes.comparison_type_lt :  Trace.string("comparison_type_lt"); break;
       case FieldAttributes.comparison_type_nl :  Trace.string("comparison_type_nl"); break;
       case FieldAttributes.comparison_type_gt :  Trace.string("comparison_type_gt"); break;
       case FieldAttributes.comparison_type_ng :  Trace.string("comparison_type_ng"); break;
       case FieldAttributes.comparison_type_le :  Trace.string("comparison_type_le"); break;
       case FieldAttributes.comparison_type_ge :  Trace.string("comparison_type_ge"); break;
       case FieldAttributes.comparison_type_none :  Trace.string("comparison_type_none"); break;
       default : Trace.string("invalid comparison type");
     }
     switch (this.s_DataType)
     {
       case FieldAttributes.data_type_numeric :  Trace.string("data_type_numeric"); break;
       case FieldAttributes.data_type_character :  Trace.string("data_type_character"); break;
       default : Trace.string("invalid data type");
     }
     switch (this.s_EditCodeParmType)
     {
       case FieldAttributes.editcode_parameter_type_asterisk :  Trace.string("editcode_parameter_type_asterisk"); break;
       case FieldAttributes.editcode_parameter_type_currency :  Trace.string("editcode_parameter_type_currency"); break;
       case FieldAttributes.editcode_parameter_type_none :  Trace.string("editcode_parameter_type_none"); break;
       default : Trace.string("invalid editcode parameter type");
     }
     switch (this.s_EditType)
     {
       case FieldAttributes.edit_type_editcode :  Trace.string("edit_type_editcode"); break;
       case FieldAttributes.edit_type_editword :  Trace.string("edit_type_editword"); break;
       case FieldAttributes.edit_type_none :  Trace.string("edit_type_none"); break;
       default: Trace.string("invalid edit type");
     }
     switch (this.s_ValidityCheckType)
     {
       case FieldAttributes.validity_type_comparison :  Trace.string("validity_type_comparison"); break;
       case FieldAttributes.validity_type_none :  Trace.string("validity_type_none"); break;
       case FieldAttributes.validity_type_range :  Trace.string("validity_type_range"); break;
       default:  Trace.string("invalid validity type");
     }
}
}
