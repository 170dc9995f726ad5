/*
 * Runs on the Swing event thread and writes the qualified name of the chosen type into the
 * listener's type name field.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.Type;

class TypeNameUpdater implements Runnable {
  RecordTypeSelectionPageClosure thread;
  Type res;
  public void run() {
    try {
        // Only a non-null type that is a class is written; for anything else, or an IvjException,
        // the field stays unchanged.
        if ((res != null) && res.isClass())
            thread.listener.typeNameField.setText(res.getQualifiedName());
    } catch (IvjException ie) {
    }
  }
  TypeNameUpdater(RecordTypeSelectionPageClosure thread,Type res) {
    this.thread=thread;
    this.res = res;
  }
}
