/*
 * Queries the workspace for a project named by the page's project field, off the event thread. It
 * then hands the result to ProjectNameUpdater on the Swing thread.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivj.eab.tools.WorkspaceBrowser;
import com.ibm.ivj.util.base.Project;

import javax.swing.SwingUtilities;

class ProjectQueryThread extends Thread {
  RecordTypeSelectionPageClosure3 action;
  public void run() {
    Project proj = WorkspaceBrowser.getQueryProject(RecordTypeSelectionPage._access$fProjectName(action.page).getText()) ;
    // A null result is passed on too, so the updater still re-enables the guide.
    SwingUtilities.invokeLater(new ProjectNameUpdater(this,proj)) ;
  }
  ProjectQueryThread(RecordTypeSelectionPageClosure3 action) {
    this.action= action;
  }
}
