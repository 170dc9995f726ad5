package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;

/** An object that describes a join between two tables.
  *
  * @see com.ibm.sqlassist.common.JoinListPanelObject
  * @see com.ibm.sqlassist.common.ColumnObject
  */
public class JoinObject {
  /**
   * Supplies the localized join type names; getTypeName dereferences it, so it must be non-null by
   * the time a name is asked for.
   */
  private SQLAssistPanel resource;
  //  Join types
  public static final int INNER_JOIN = 0;
  public static final int LEFT_OUTER_JOIN = 1;
  public static final int RIGHT_OUTER_JOIN = 2;
  public static final int FULL_OUTER_JOIN = 3;

  private JoinListPanelObject jlpo1;
  private JoinListPanelObject jlpo2;
  private ColumnObject cobj1;
  private ColumnObject cobj2;
  private int type;

  private static final String copyright =
    "Licensed Materials -- Property of IBM\n" +
    "(c) Copyright International Business Machines Corporation, 1999.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restrictfd Rights -\n" +
    "Use, duplication or disclosure restrictfd by\n" +
    "GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Creates an inner join between the columns selected in the two list panels.
   */
  public JoinObject(SQLAssistPanel aResource,
                    JoinListPanelObject jlpo1,
                    JoinListPanelObject jlpo2) {
    super();
    this.type = INNER_JOIN;
    this.resource = aResource;

    this.jlpo1 = jlpo1;
    this.jlpo2 = jlpo2;

    // Columns are resolved once, from each list's current selection. Later selection changes do
    // not update cobj1 or cobj2. Both panels and their tables must be non-null here.
    this.cobj1 = jlpo1.getTable().getColumn(jlpo1.getList().getSelectedItem());
    this.cobj2 = jlpo2.getTable().getColumn(jlpo2.getList().getSelectedItem());
  }
  /** Initialize the JoinObject class.
    *
    * @param jlpo1 first JoinListPanelObject
    * @param jlpo2 second JoinListPanelObject
    * @param type the type of join
    */
  public JoinObject(SQLAssistPanel aResource,
                    JoinListPanelObject jlpo1,
                    JoinListPanelObject jlpo2,
                    int type) {
    // The type is set after delegating, because the delegated constructor always starts at
    // INNER_JOIN.
    this(aResource, jlpo1, jlpo2);
    this.type = type;
  }
  /**
   * JoinObject gets the cobj1 property (ColumnObject) value.
   *
   * @return com.ibm.sqlassist.common.ColumnObject
   * @see #setCobj1
   */
  public ColumnObject getCobj1() {
    return cobj1;
  }
  /**
   * JoinObject gets the cobj2 property (ColumnObject) value.
   *
   * @return com.ibm.sqlassist.common.ColumnObject
   * @see #setCobj2
   */
  public ColumnObject getCobj2() {
    return cobj2;
  }
  /**
   * JoinObject gets the jlpo1 property (JoinListPanelObject) value.
   *
   * @return com.ibm.sqlassist.common.JoinListPanelObject
   * @see #setJlpo1
   */
  public JoinListPanelObject getJlpo1() {
    return jlpo1;
  }
  /**
   * JoinObject gets the jlpo2 property (JoinListPanelObject) value.
   *
   * @return com.ibm.sqlassist.common.JoinListPanelObject
   * @see #setJlpo2
   */
  public JoinListPanelObject getJlpo2() {
    return jlpo2;
  }
  /**
   * JoinObject gets the join1Name property (String) value.
   *
   * This field typically looks like "SAMPLE_TABLE.C_CODE".
   *
   * @return java.lang.String
   * @see #getJoin2Name
   */
  public String getJoin1Name() {
    // Returns null instead of throwing when the join is incomplete. Otherwise the result is table
    // name, a dot, then column name, e.g. "SAMPLE_TABLE" and "C_CODE" give "SAMPLE_TABLE.C_CODE".
    if (jlpo1 == null || cobj1 == null || jlpo1.getTable() == null)
      return null;
    return jlpo1.getTable().getName() + "." + cobj1.getName();
  }
  /**
   * JoinObject gets the join2Name property (String) value.
   *
   * This field typically looks like "SUM.C_CODE".
   *
   * @return java.lang.String
   * @see #getJoin1Name
   */
  public String getJoin2Name() {
    // Same null rule as getJoin1Name, applied to the second side.
    if (jlpo2 == null || cobj2 == null || jlpo2.getTable() == null)
      return null;
    return jlpo2.getTable().getName() + "." + cobj2.getName();
  }
  /**
   * JoinObject gets the type property (int) value.
   *
   * Possibilities are:<br>
   * INNER_JOIN, LEFT_OUTER_JOIN, RIGHT_OUTER_JOIN or FULL_OUTER_JOIN
   *
   * @return int
   * @see #setType
   */
  public int getType() {
    return type;
  }
  /**
   * JoinObject gets the typeName property (String) value.
   *
   * This method returns the type, translated into a character
   * string.
   *
   * @return java.lang.String
   * @see #getType
   * @see #setType
   */
  public String getTypeName() {
    return getTypeName(type);
  }
  /**
   * JoinObject gets the typeName property (String) value.
   *
   * This method returns the type, translated into a character
   * string.
   *
   * @param type an integer constant
   * @return java.lang.String
   * @see #getType
   * @see #setType
   */
  public String getTypeName(int type) {
    // Any value other than the three outer constants falls through to the inner join text.
    if (type == JoinObject.LEFT_OUTER_JOIN)
      return resource.getString(SQLAssistStrings.LeftOuterJoin_Text);
    else if (type == JoinObject.RIGHT_OUTER_JOIN)
      return resource.getString(SQLAssistStrings.RightOuterJoin_Text);
    else if (type == JoinObject.FULL_OUTER_JOIN)
      return resource.getString(SQLAssistStrings.FullOuterJoin_Text);
    else
      return resource.getString(SQLAssistStrings.InnerJoin_Text);
  }
  /**
   * JoinObject gets the isOuterJoin or innerJoin property (boolean) value.
   *
   * @return boolean
   */
  public boolean isOuterJoin() {
    // Only INNER_JOIN counts as inner; every other int, including out-of-range ones, reports
    // outer.
    if (getType() == JoinObject.INNER_JOIN)
      return false;  // it's an inner join
    else
      return true;  // it's an outer join
  }
  /**
   * Set the cobj1 property (ColumnObject) value.
   *
   * @param newValue com.ibm.sqlassist.common.ColumnObject
   * @see #getCobj1
   */
  public void setCobj1(ColumnObject newValue) {
    // The setters do not re-read the list panels, so the column and panel of a side can be changed
    // independently and may disagree.
    this.cobj1 = newValue;
  }
  /**
   * Set the cobj2 property (ColumnObject) value.
   *
   * @param newValue com.ibm.sqlassist.common.ColumnObject
   * @see #getCobj2
   */
  public void setCobj2(ColumnObject newValue) {
    this.cobj2 = newValue;
  }
  /**
   * Set the jlpo1 property (JoinListPanelObject) value.
   *
   * @param newValue com.ibm.sqlassist.common.JoinListPanelObject
   * @see #getJlpo1
   */
  public void setJlpo1(JoinListPanelObject newValue) {
    this.jlpo1 = newValue;
  }
  /**
   * Set the jlpo2 property (JoinListPanelObject) value.
   *
   * @param newValue com.ibm.sqlassist.common.JoinListPanelObject
   * @see #getJlpo2
   */
  public void setJlpo2(JoinListPanelObject newValue) {
    this.jlpo2 = newValue;
  }
  /**
   * Set the type property (int) value.
   *
   * @param newValue int
   * @see #getType
   */
  public void setType(int newValue) {
    this.type = newValue;
  }
}
