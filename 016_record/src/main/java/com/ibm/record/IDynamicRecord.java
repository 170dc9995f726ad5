package com.ibm.record;

/**
 * A record whose fields are reached by name paths, e.g. {"CompArray", "0", "ArrayInner"}.
 */
public interface IDynamicRecord extends IRecord {
  public IAnyField getField (String[] path);
  public int getInt (String[] path);
}
