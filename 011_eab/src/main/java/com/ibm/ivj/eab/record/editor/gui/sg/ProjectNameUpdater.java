/*
 * Runs on the Swing event thread after a project query and writes the found project's name into
 * the project field. It then re-enables the smart guide components.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivb.sguides.SmartGuidePage;
import com.ibm.ivj.eab.tools.ComponentDisabler;
import com.ibm.ivj.util.base.Model;
import com.ibm.ivj.util.base.Project;

class ProjectNameUpdater implements Runnable {
  ProjectQueryThread thread;
  Project proj;
  public void run() {
    if (proj != null)
      RecordTypeSelectionPage._access$fProjectName(thread.action.page).setText(((Model) proj).getName()) ;
    // Runs whether or not a project was found, which undoes the disabling done by the project
    // button action.
    ComponentDisabler.setComponentsEnabled(((SmartGuidePage) thread.action.page).getSmartGuide(),
    true) ;
  }
  ProjectNameUpdater(ProjectQueryThread thread,Project proj) {
    this.thread=thread;
    this.proj = proj;
  }
}
