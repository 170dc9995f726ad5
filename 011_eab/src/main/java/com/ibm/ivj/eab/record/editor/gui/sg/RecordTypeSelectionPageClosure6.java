/*
 * Handles the package action: disables the smart guide's components and starts a
 * PackageQueryThread, which reads the field texts and later re-enables them.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivb.sguides.SmartGuidePage;
import com.ibm.ivj.eab.tools.ComponentDisabler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RecordTypeSelectionPageClosure6 implements ActionListener {
  RecordTypeSelectionPage page;
  public void actionPerformed(ActionEvent ev) {
    ComponentDisabler.setComponentsEnabled(
        ((SmartGuidePage) page).getSmartGuide(),
                          false) ;
    // The thread gets this action so it can reach the page through action.page.
    new PackageQueryThread(this).start() ;
  }
  RecordTypeSelectionPageClosure6(RecordTypeSelectionPage page) {
    this.page=page;
  }
}
