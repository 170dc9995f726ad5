/*
 * Asks the workspace browser to choose a type from the given subclasses on a background thread. It
 * then posts the chosen type to TypeNameUpdater and re-enables the smart guide.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivb.sguides.SmartGuidePage;
import com.ibm.ivj.eab.tools.ComponentDisabler;
import com.ibm.ivj.eab.tools.WorkspaceBrowser;
import com.ibm.ivj.util.base.Type;

import javax.swing.SwingUtilities;

class RecordTypeSelectionPageClosure extends Thread {
  RecordTypeSelectionPage.TypeBrowseButtonListener listener;
  Type[] subClasses;
  public void run() {
    Type res = WorkspaceBrowser.getQueryClass(subClasses, "");
    SwingUtilities.invokeLater(new TypeNameUpdater(this,res)) ;
    // This re-enable call runs on this background thread right after posting, not inside the
    // posted updater, so it can happen before the type name field is set.
    ComponentDisabler.setComponentsEnabled(  ((SmartGuidePage) listener.page).getSmartGuide(),
                                             true ) ;
  }
  RecordTypeSelectionPageClosure(RecordTypeSelectionPage.TypeBrowseButtonListener lt,Type[] subCl) {
    listener = lt;
    subClasses = subCl;
  }
}
