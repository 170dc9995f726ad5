/*
 * Looks up a package in the background, using the texts of the page's project and package fields.
 * It then posts the result to the Swing event thread for display.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivj.eab.tools.WorkspaceBrowser;

import javax.swing.SwingUtilities;

class PackageQueryThread extends Thread {
  RecordTypeSelectionPageClosure6 action;
  public void run() {
    String projectName = RecordTypeSelectionPage._access$fProjectName(action.page).getText() ;
    com.ibm.ivj.util.base.Package pkg = WorkspaceBrowser.getQueryPackage(projectName,RecordTypeSelectionPage._access$fPackageName(action.page).getText()) ;
    // The update is posted with invokeLater so the field writes happen on the event thread; the
    // guide stays disabled until PackageNameUpdater runs.
    SwingUtilities.invokeLater(new PackageNameUpdater(this,pkg)) ;
  }
  PackageQueryThread(RecordTypeSelectionPageClosure6 action) {
    this.action= action;
  }
}
