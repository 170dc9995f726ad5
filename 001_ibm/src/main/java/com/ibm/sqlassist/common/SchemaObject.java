/*
 * Holds one schema name with a selected flag and a live flag. SQLAssistUtils.selectSchemaObject
 * finds objects by this name and toggles their selected flag.
 */
package com.ibm.sqlassist.common;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SchemaObject {
  
  private String name; 	         /* name of the schema */
  private boolean selected = false; /* flag indicating if it is selected */
  private boolean live = true;      /* flag indicating if it is live */
  
  private final static String copyright = "Licensed Materials -- Property of Acme\n" +
    "(c) Copyright Acme Widgets Company, 1999.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with Acme Co.";
    
  public SchemaObject(String a_name, boolean a_selected, boolean a_live) {
    setName(a_name);
    setSelected(a_selected);
    setLive(a_live);
  } 
    
  /**
   * Takes the name from column 1 of the current row, so the ResultSet must already sit on a row.
   * The new object starts unselected and live.
   */
  public SchemaObject(ResultSet a_rs) throws SQLException 
  {
    this(a_rs.getString(1), false, true);
  } 
  
  public boolean getLive() {
    return live;
  }
  
  public String getName() {
    return name; 
  }
  
  public boolean getSelected() {
    return selected;
  }
  
  public void setLive(boolean a_flag) {
    live = a_flag;
  }
  
  public void setName(String a_name) 
  {
    name = a_name;
  }
  
  public void setSelected(boolean a_flag) 
  {
    selected = a_flag;
  }

  /**
   * Builds a one-line summary for debugging output, showing the name and both flags.
   */
  public String toString()
  {
    return "schema name=" + getName() + " ; selected=" + getSelected() + "; live datasource=" + getLive();
  } 
}
