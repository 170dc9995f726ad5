/*
 * Handles the project action: disables the smart guide's components and starts a
 * ProjectQueryThread, whose updater later re-enables them.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivb.sguides.SmartGuidePage;
import com.ibm.ivj.eab.tools.ComponentDisabler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RecordTypeSelectionPageClosure3 implements ActionListener {
  RecordTypeSelectionPage page;
  public void actionPerformed(ActionEvent ev) {
    ComponentDisabler.setComponentsEnabled(
      ((SmartGuidePage) page).getSmartGuide(),
      false ) ;
    // Disabling comes before the thread starts, so no input can change the project field while the
    // query reads it.
    new ProjectQueryThread(this).start() ;
  }
  RecordTypeSelectionPageClosure3(RecordTypeSelectionPage page) {
    this.page=page;
  }
}
