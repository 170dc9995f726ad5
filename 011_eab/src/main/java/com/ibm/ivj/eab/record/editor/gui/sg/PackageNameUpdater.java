/*
 * Runs on the Swing event thread after a package query and writes the found package's name and its
 * project's name into the page fields. It then re-enables the smart guide components that the
 * package action disabled before the query.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivb.sguides.SmartGuidePage;
import com.ibm.ivj.eab.tools.ComponentDisabler;
import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.Model;

class PackageNameUpdater implements Runnable {
  PackageQueryThread thread;
  com.ibm.ivj.util.base.Package pkg;
  public void run() {
    if (pkg != null) {
      RecordTypeSelectionPage._access$fPackageName(thread.action.page).setText(((Model) pkg).getName()) ;
      try {
        // If looking up the project fails, the exception is swallowed, so the package field is
        // updated but the project field keeps its old text.
        RecordTypeSelectionPage._access$fProjectName(thread.action.page).setText(((Model) pkg.getProject()).getName()) ;
      } catch (IvjException e) {}
    }
    // Re-enabling happens even when the query returned null, so the guide never stays locked.
    ComponentDisabler.setComponentsEnabled(
        ((SmartGuidePage) thread.action.page).getSmartGuide(),
        true) ;
  }
  PackageNameUpdater(PackageQueryThread thread,com.ibm.ivj.util.base.Package pkg) {
    this.thread=thread;
    this.pkg = pkg;
  }
}
