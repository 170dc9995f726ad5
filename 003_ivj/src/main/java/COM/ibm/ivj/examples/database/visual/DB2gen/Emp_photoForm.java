/*
 * Binds one Emp_photo target to per-attribute property editors for a generic object form. Three
 * parallel static arrays describe the attributes empno, photo_format and picture: index i in every
 * array refers to the same attribute, and the constructor hands them to the superclass in that
 * order. attributeIntoEditor copies a target value into an editor, and attributeFromEditor writes
 * an editor's value back through the target's setters. setDataIdEditable turns editing of the two
 * key attributes on or off together.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public class Emp_photoForm extends DataAccessObjectForm {
  /**
   * Starts true; setDataIdEditable compares against it, so repeating the current value changes
   * nothing.
   */
  private boolean iDataIdEditable = true;
  /**
   * Each attribute array below has three entries, ordered empno, photo_format, picture.
   */
  public static Class[] attributeClasses;
  public static String[] attributeLabels;
  public static String[] attributeNames;
  public static boolean[] attributeNullables;
  public static int[] attributeWidths;
  public static boolean[] attributeDataIds;
static {
  try {
    // "[B" is the JVM name of byte[], so picture is held as a byte array; Class.forName throws a
    // checked exception, hence the try.
    attributeClasses = new java.lang.Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("[B") };
    attributeLabels = new java.lang.String[] { "empno", "photo_format", "picture" };
    attributeNames = new java.lang.String[] { "empno", "photo_format", "picture" };
    // Only picture may be null.
    attributeNullables = new boolean[] { false, false, true };
    attributeWidths = new int[] { 6, 10, 102400 };
    // empno and photo_format are the key attributes, the same two that setDataIdEditable toggles.
    attributeDataIds = new boolean[] { true, true, false };

  }
  catch (Throwable exception) {
    // A static initializer cannot declare checked exceptions, so any failure is rethrown
    // unchecked.
    throw sneakyThrow(exception);
  }
}
 protected DataAccessObject validateTarget(DataAccessObject daobj) {
   // A target that is not an Emp_photo fails here with ClassCastException.
   return (Emp_photo) daobj;
}
/**
 * Constructor for Emp_photoForm
 */
public Emp_photoForm() {
  // The default form edits a fresh, empty Emp_photo.
  this(new Emp_photo());
}
public void setDataIdEditable(boolean e) {
  if (e == iDataIdEditable)
    return;
  iDataIdEditable = e;
   setAttributeEditable("empno", e);
   setAttributeEditable("photo_format", e);
}
/**
 * Constructor for Emp_photoForm
 * @param newSource of Emp_photo 
 */
public Emp_photoForm(Emp_photo newSource) {
   // The static arrays are already filled by then, because the class initializer runs before any
   // constructor.
   super(attributeNames, attributeLabels,
     attributeNullables, attributeClasses, attributeWidths, attributeDataIds);
   setTarget(newSource);
}
/**
 * Get target
 * @return Emp_photo
 */
public Emp_photo getTargetAsEmp_photo() {
  return (Emp_photo) getTarget();
}
public void attributeFromEditor(String name, PropertyEditor editor) throws DAException {
  // A null editor is ignored, and so is any name other than the three attributes.
  if (editor == null) return; 
  if (name.equals("empno")) {
    // A value that is not a String throws ClassCastException here.
    getTargetAsEmp_photo().setEmpno((String)editor.getValue());
  } else 
  if (name.equals("photo_format")) {
    getTargetAsEmp_photo().setPhoto_format((String)editor.getValue());
  } else 
  if (name.equals("picture")) {
    // picture must come back from the editor as a byte[].
    getTargetAsEmp_photo().setPicture((byte[])editor.getValue());
  }
}
public void attributeIntoEditor(String name, PropertyEditor editor) {
  if (editor == null) return; 
  if (name.equals("empno")) {
    editor.setValue(getTargetAsEmp_photo().getEmpno());
  } else 
  if (name.equals("photo_format")) {
    editor.setValue(getTargetAsEmp_photo().getPhoto_format());
  } else 
  if (name.equals("picture")) {
    editor.setValue(getTargetAsEmp_photo().getPicture());
  }
}
/**
 * Set target
 * @param newSource of Emp_photo
 */
public void setTargetAsEmp_photo(Emp_photo newSource) {
  super.setTarget((DataAccessObject) newSource);
}
/**
 * answer the state of the dataIdEditable property.
 */
public boolean isDataIdEditable() {
  return iDataIdEditable;
}
/** Rethrows any throwable unchanged, without declaring it. */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // At the call site T is inferred as an unchecked type, so no throws clause is needed; the
  // RuntimeException return type lets callers write throw sneakyThrow(t).
  throw (T) thrown;
}
}
