package com.ibm.ivj.eab.command;

import com.ibm.connector.infrastructure.RuntimeContext;
import com.ibm.record.IByteBuffer;

import java.util.Enumeration;
import java.util.ResourceBundle;

/** 
 * Represents a set of IByteBuffers and determines which is the correct
 * record for a particular data stream.
 */
public class SelectorRecord implements IByteBuffer {
  private static ResourceBundle resCommandResourceBundle =
      java.util.ResourceBundle.getBundle("com.ibm.ivj.eab.command.CommandResourceBundle");
  static final String copyright = "(c) Copyright Sample Vendor 1998.";

  /**
   * Holds an event listener, and can fire the
   * event to the listener.
   */
  protected transient java.beans.PropertyChangeSupport propertyChange =
      new java.beans.PropertyChangeSupport(this);
  /**
   * Local feild to hold the object.
   */
  private Object fieldObject = null;
  /**
   * Stores the selectable records.
   */
  private com.ibm.ivj.eab.util.Set selectableRecords = new com.ibm.ivj.eab.util.Set(10);
  /**
   * Stores a vector of invalid outputs.
   */
  private java.util.Vector invalidOutput = new java.util.Vector();


/**
 * Creates a selector whose 'object' property initially refers to itself.
 */
public SelectorRecord() {
	super();
	// Until setBytes finds a matching record, 'object' refers to the selector itself.
	setObject(this);
}
/**
 * Add a PropertyChangeListener to the listener list.
 * The listener is registered for all properties.
 * 
 * @param listener The PropertyChangeListener to be added
 */
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
/**
 * Adds an IByteBuffer to the set of the IByteBuffers that are
 * classified as possible.
 * @param newRecord com.ibm.record.IByteBuffer
 */
public void addSelectableRecord(IByteBuffer newRecord){
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2){
    StringBuffer toLog = new StringBuffer();
    toLog.append("->  [com.ibm.ivj.eab.command.SelectorRecord@");
    toLog.append(hashCode());
    toLog.append(".addSelectableRecord(IByteBuffer)]");
    RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
  }
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3){
    RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
  }
  if(newRecord!=null){
    // A null record is ignored; the Set is sized for 10 entries to begin with.
    selectableRecords.add(newRecord);
  }
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2){
    StringBuffer toLog = new StringBuffer();
    toLog.append("<-  [com.ibm.ivj.eab.command.SelectorRecord@");
    toLog.append(hashCode());
    toLog.append(".addSelectableRecord(IByteBuffer)]");
    RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
  }
}
/**
 * Determines if one of the selectable records from the set
 * is able to be used with a data stream.
 * @return boolean.
 * @param stream byte[]
 */
public boolean checkBytes(byte[] stream) {
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2){
    StringBuffer toLog = new StringBuffer();
    toLog.append("->  [com.ibm.ivj.eab.command.SelectorRecord@");
    toLog.append(hashCode());
    toLog.append(".checkBytes(byte[])]");
    RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
  }
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3){
    RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
  }
  // A record counts only if its own checkBytes accepts the stream; with no records the result is
  // false.
  Enumeration enumeration = selectableRecords.elements();
  IByteBuffer curRecord = null;
  boolean status = false;
  boolean tempStatus = false;
  
  while(enumeration.hasMoreElements()){
    curRecord = (IByteBuffer) enumeration.nextElement();
    tempStatus = curRecord.checkBytes(stream);
    // The second accepting record ends the loop early with false, so the exit trace below is
    // skipped on that path. Only a single match gives true, as setBytes treats two or more as an
    // error.
    if(tempStatus == true){
      if(status == true){
        return false;
      }
      else{
        status = tempStatus;
      }
    }
  }
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2){
    StringBuffer toLog = new StringBuffer();
    toLog.append("<-  [com.ibm.ivj.eab.command.SelectorRecord@");
    toLog.append(hashCode());
    toLog.append(".checkBytes(byte[])]");
    RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
  }
  return status;
}
/**
 * Report a bound property update to any registered listeners.
 * 
 * @param propertyName The name of the changed property.
 * @param oldValue The old value of the property.
 * @param newValue The new value of the property.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Returns the longest byte array of the selectable records.
 */
public byte[] getBytes() {
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2){
    StringBuffer toLog = new StringBuffer();
    toLog.append("->  [com.ibm.ivj.eab.command.SelectorRecord@");
    toLog.append(hashCode());
    toLog.append(".getBytes()]");
    RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
  }
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3){
    RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
  }
  Enumeration enumeration = selectableRecords.elements();
  IByteBuffer curRecord = null;
  // Starts as a one-byte array, so a record must return more than one byte to replace it. With no
  // records, or only records of one byte or less, this array of one zero byte is returned.
  byte[] returnBytes = new byte[1];
  while(enumeration.hasMoreElements()){
    curRecord = (IByteBuffer) enumeration.nextElement();
    byte[] curBytes = curRecord.getBytes();
    // Strict less-than keeps the first record among several of equal length, e.g. lengths 4, 8, 8
    // return the first 8-byte array.
    if(returnBytes.length < curBytes.length){
      returnBytes = curBytes;
    }
  }
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2){
    StringBuffer toLog = new StringBuffer();
    toLog.append("<-  [com.ibm.ivj.eab.command.SelectorRecord@");
    toLog.append(hashCode());
    toLog.append(".getBytes()]");
    RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
  }
  return returnBytes;
}
/**
 * Returns the outputs that could not be matched to a unique record.
 * @return java.util.Vector
 */
protected java.util.Vector getInvalidOutput() {
	return invalidOutput;
}
/**
 * Get the value of the 'object' property.
 * 
 * @return The value of the property 'object'
 * @see #setObject
 */
public java.lang.Object getObject() {
	return fieldObject;
}
/**
 * Remove a PropertyChangeListener from the listener list.
 * This removes a PropertyChangeListener that was registered
 * for all properties.
 * 
 * @param listener The PropertyChangeListener to be removed
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
{
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Passes the stream to the single selectable record that accepts it
 * and makes that record the 'object' property.
 */
public void setBytes(byte[] stream) {
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2){
    StringBuffer toLog = new StringBuffer();
    toLog.append("->  [com.ibm.ivj.eab.command.SelectorRecord@");
    toLog.append(hashCode());
    toLog.append(".setBytes(byte[])]");
    RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
  }
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() == 3){
    RuntimeContext.getCurrent().getRASService().logTraceInfo(this.toString());
  }
  Enumeration enumeration = selectableRecords.elements();
  IByteBuffer curRecord = null;
  IByteBuffer uniqueRecord = null;
  boolean status = false;
  boolean tempStatus = false;
  boolean error = false;
  
  // Every record is checked even after a second match, so that all accepting records after the
  // first are recorded as invalid output.
  while(enumeration.hasMoreElements()){
    curRecord = (IByteBuffer) enumeration.nextElement();
    tempStatus = curRecord.checkBytes(stream);
    if(tempStatus == true){
      // Once two matches have been seen, each further match only adds its record; the stream and
      // the first record were already added.
      if(error == true){
        setInvalidOutput(curRecord);
      }
      else if(status == true){
        // On the first clash the stream is recorded once, then the earlier and current matching
        // records. With three matches A, B, C the vector gains stream, A, B, C.
        setInvalidOutput(stream);
        setInvalidOutput(uniqueRecord);
        setInvalidOutput(curRecord);
        error = true;
      }
      else{
        status = tempStatus;
        uniqueRecord = curRecord;
      }
    }
  }
  // A clash logs the error and points 'object' back at this selector, but uniqueRecord still holds
  // the first match.
  if(error == true){
    String errorMessage = resCommandResourceBundle.getString("IVJC0866__SelectorRecord.s");
    RuntimeContext.getCurrent().getRASService().logError(errorMessage);
    if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 1){
      StringBuffer toLog = new StringBuffer();
      toLog.append("    [com.ibm.ivj.eab.command.SelectorRecord@");
      toLog.append(hashCode());
      toLog.append(".setBytes(byte[]) error: more then one candidate matches.]");
      RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
    }
    setObject(this);
  }
  // With two or more matches 'object' stays the selector itself; only a single match receives the
  // stream.
  else if(uniqueRecord!= null){
    uniqueRecord.setBytes(stream);
    setObject(uniqueRecord);
  }
  else{
    // No record accepted the stream, so the whole stream is kept as invalid output.
    setObject(this);
    setInvalidOutput(stream);
  }
  if(RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2){
    StringBuffer toLog = new StringBuffer();
    toLog.append("<-  [com.ibm.ivj.eab.command.SelectorRecord@");
    toLog.append(hashCode());
    toLog.append(".setBytes(byte[])]");
    RuntimeContext.getCurrent().getRASService().logTraceInfo(toLog.toString());
  }
}
/**
 * Records an output that could not be matched to a unique record.
 * @param newBytes java.lang.Object
 */
private void setInvalidOutput(Object newBytes) {
    // Entries are never removed, so the vector grows with every unmatched or ambiguous stream and
    // mixes byte arrays with records.
    invalidOutput.addElement(newBytes);
}
/**
 * Sets the 'object' property and notifies the listeners.
 */
public void setObject(java.lang.Object newObject) {
  // PropertyChangeSupport fires no event when the old and new values are equal and not null, so
  // setting the same object twice notifies once.
  Object oldValue = fieldObject;
  fieldObject = newObject;
  firePropertyChange("object", oldValue, newObject);
}
/**
 * Returns the contents of this object as a string.  This is good to
 * use in print statements for tracing any state the this object, or
 * any object which includes this object as an attribute.
 * @return a String containing the contents of this object.
 */
public String toString(){
  String dumpString = "";
  java.io.StringWriter strwrtr;
  java.io.PrintWriter  pwrtr;
  try{
    strwrtr    = new java.io.StringWriter();
    if (strwrtr == null) return dumpString;
    pwrtr      = new java.io.PrintWriter(strwrtr, true) ;
    if (pwrtr == null) return dumpString;
    pwrtr.println("[com.ibm.ivj.eab.command.SelectorRecord]");
    pwrtr.println("  fieldObject: ");
    // Comparing by reference keeps the dump from calling BeanDumper on this object while it is
    // still being dumped.
    if( fieldObject != this ){
     pwrtr.println("    [" + com.ibm.ivj.eab.util.BeanDumper.toString(fieldObject) +  "    ]");
    }
    else{
     pwrtr.println("[    com.ibm.ivj.eab.command.SelectorRecord" + hashCode() +  "    ]");
    }
        pwrtr.println("  selectableRecords: ");
    if(selectableRecords != null){
         pwrtr.println("    [" + selectableRecords.toString() +  "    ]");
    }else{
         pwrtr.println("    [null    ]");
    }
        pwrtr.println("  invalidOutput: ");
    if(invalidOutput != null){
         pwrtr.println("    [" + invalidOutput.toString() +  "    ]");
    }else{
         pwrtr.println("    [null    ]");
    }
    dumpString = strwrtr.toString();
  }catch(Exception e){
    // Any failure while dumping gives an empty string, so tracing never throws from here.
    dumpString = "";
    return dumpString;
  }
  return dumpString;
}
}
