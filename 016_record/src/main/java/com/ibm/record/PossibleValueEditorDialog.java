package com.ibm.record;

import java.util.Hashtable;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Dialog over the possible value sets of a field (key -> Object[]). Its element dialog hands an
 * edited set back through setKeyValue.
 */
public class PossibleValueEditorDialog extends JDialog {
  protected Hashtable possibleValues_;

  public PossibleValueEditorDialog (JFrame frame, Hashtable possibleValues) {
    super (frame, true);
    possibleValues_ = possibleValues;
  }
  /**
   *  Stores the edited values of the set named key, shown at row index.
   */
  public void setKeyValue (Object[] values, String key, int index) {
    possibleValues_.put (key, values);
  }
}
