package com.ibm.record;

import com.ibm.record.util.BeanDialogLauncher;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditorSupport;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Property editor for the possible value sets of a field (a Hashtable key -> Object[]), edited
 * through a PossibleValueEditorDialog.
 */
public class PossibleValueEditor extends PropertyEditorSupport {
  PossibleValueEditorDialogLauncher dialogLauncher = new PossibleValueEditorDialogLauncher();

  /**
   * The keys of the sets, for example "[char, int]"; null when there is no value.
   */
  public String getAsText() {
    return getValue() == null ? null : new TreeSet(((Hashtable)getValue()).keySet()).toString();
  }

  public Component getCustomEditor() {
    return dialogLauncher;
  }

  /**
   * Gives no initializer when there is no value, else a Hashtable built from its entries, for
   * example "new java.util.Hashtable(java.util.Map.ofEntries(java.util.Map.entry("k", new
   * Object[]{new com.ibm.record.IntegerRange(java.lang.Integer.valueOf("1"), java.lang.Integer.valueOf("5"))})))".
   */
  public String getJavaInitializationString() {
    if (getValue() == null) {
      return "";
    }
    Hashtable table = (Hashtable)getValue();
    StringBuffer buf = new StringBuffer("new java.util.Hashtable(java.util.Map.ofEntries(");
    for (Iterator keys = new TreeSet(table.keySet()).iterator(); keys.hasNext();) {
      Object key = keys.next();
      Object[] values = (Object[])table.get(key);
      buf.append("java.util.Map.entry(").append(source(key)).append(", new Object[]{");
      for (int i = 0; i < values.length; i++) {
        buf.append(i == 0 ? "" : ", ").append(source(values[i]));
      }
      buf.append(keys.hasNext() ? "}), " : "})");
    }
    return buf.append("))").toString();
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  /**
   * A value as Java source: a range by the constructor of its class from its two ends, a String
   * or Character as a literal, a BigDecimal by its String constructor, any other by valueOf.
   */
  static String source(Object value) {
    if (value instanceof IRangeObject) {
      IRangeObject range = (IRangeObject)value;
      return "new " + value.getClass().getName() + "(" + source(range.getLowerRange()) + ", " + source(range.getUpperRange()) + ")";
    }
    String text = value.toString().replace("\\", "\\\\");
    if (value instanceof String) {
      return "\"" + text.replace("\"", "\\\"") + "\"";
    }
    if (value instanceof Character) {
      return "Character.valueOf('" + text.replace("'", "\\'") + "')";
    }
    if (value instanceof BigDecimal) {
      return "new java.math.BigDecimal(\"" + text + "\")";
    }
    return value.getClass().getName() + ".valueOf(\"" + text + "\")";
  }

  class PossibleValueEditorDialogLauncher extends BeanDialogLauncher {
    public PossibleValueEditorDialogLauncher() {
      super();
      addActionListener(this);
      setLabel(RecordResource.instance().getString("RECAFPVDN"));
    }

    /**
     * Opens the dialog on a copy of the sets, so that Cancel leaves the value as it was.
     */
    public void actionPerformed(ActionEvent e) {
      if (e.getSource() == this && e.getActionCommand().equals("buttonPushed")) {
        Hashtable sets = getValue() == null ? new Hashtable() : (Hashtable)((Hashtable)getValue()).clone();
        PossibleValueEditorDialog dialog = new PossibleValueEditorDialog(getFrame(), sets, PossibleValueEditor.this);
        dialog.setTitle(RecordResource.instance().getString("RECAFPVDN"));
        dialog.pack();
        dialog.setLocationRelativeTo(getFrame());
        dialog.setVisible(true);
      }
    }
  }
}
