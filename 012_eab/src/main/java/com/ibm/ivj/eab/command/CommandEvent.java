package com.ibm.ivj.eab.command;

import java.util.Hashtable;

/**
 * Event of a command's execution; it carries named properties from one primitive to the next.
 */
public class CommandEvent extends java.util.EventObject {
  private Hashtable propertyTable = new Hashtable();

  public CommandEvent(Object source) {
    super(source);
  }
  public boolean existsPropertyNamed(String name) {
    return propertyTable.containsKey(name);
  }
  public Object getPropertyNamed(String name) {
    return propertyTable.get(name);
  }
  public Hashtable getPropertyTable() {
    return propertyTable;
  }
  /**
   * A null value removes the property.
   */
  public void setPropertyNamed(String name, Object value) {
    if (value == null)
      propertyTable.remove(name);
    else
      propertyTable.put(name, value);
  }
  public void setPropertyTable(Hashtable propertyTable) {
    this.propertyTable = propertyTable;
  }
}
