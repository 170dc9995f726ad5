package com.ibm.record;

import java.beans.PropertyEditorSupport;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Property editor for a Vector of String[] field paths, such as the array field names of a
 * VariableSizeArrayDimensionField. The text writes the names of a path joined by "." and the
 * paths separated by ", ", for example "Array, CompArray.0.ArrayInner".
 */
public class VectorOfStringArrayEditor extends PropertyEditorSupport {

  public String getAsText() {
    return paths("", ".", "");
  }

  /**
   * For example "new java.util.Vector(java.util.Arrays.asList(new String[][]{{"Array"}}))".
   */
  public String getJavaInitializationString() {
    return "new java.util.Vector(java.util.Arrays.asList(new String[][]{" + paths("{\"", "\", \"", "\"}") + "}))";
  }

  public void setAsText(String text) {
    Vector paths = new Vector();
    StringTokenizer st = new StringTokenizer(text, ",");
    while (st.hasMoreTokens()) {
      String path = st.nextToken().trim();
      if (path.length() > 0) {
        paths.addElement(path.split("\\."));
      }
    }
    setValue(paths);
  }

  /**
   * The paths separated by ", ", each written as before, its names separated by between, after.
   */
  private String paths(String before, String between, String after) {
    Vector paths = (Vector)getValue();
    StringBuffer buf = new StringBuffer();
    for (int i = 0; paths != null && i < paths.size(); i++) {
      if (i != 0) {
        buf.append(", ");
      }
      buf.append(before).append(String.join(between, (String[])paths.elementAt(i))).append(after);
    }
    return buf.toString();
  }
}
