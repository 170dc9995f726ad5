/*
 * Reshapes and queries PCML models with static helpers. removeExternalStructures drops each
 * PcmlModel structure that the root reports and then calls updateParser. updateParser takes every
 * non-root child out of the root and imports it back. getFirstPGMModel and getPGMModel look up a
 * program by sort order or by name.
 */
package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.iseries.javatools.pgmcall.PcmlElementSorter;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlRoot;

import java.util.ArrayList;
import java.util.Iterator;

public class PCMLConverter {
  public static final String Copyright = "(C) Copyright IBM Corp. 2005  All Rights Reserved.";

  public static void removeExternalStructures(PcmlModel rootViewModel) {
    ArrayList xStructs = rootViewModel.findStructures();
    if (xStructs != null && xStructs.size() > 0) {
      Iterator it = xStructs.iterator();
      while (it.hasNext()) {
        Object next = it.next();
        // Entries from findStructures that are not PcmlModel instances are skipped and stay in the
        // model.
        if (next instanceof PcmlModel) {
          PcmlModel xStruct = (PcmlModel) next;
          rootViewModel.removeElement(xStruct);
        }
      }
    }
    updateParser(rootViewModel);
  }

  public static void updateParser(PcmlModel rootViewModel) {
    ArrayList children = new ArrayList(rootViewModel.getChildrenList());
    // The loop walks a copy because removing and importing children changes the model's own
    // list.
    for (int i = 0; i < children.size(); i++) {
      // Children whose data is a PcmlRoot stay in place, and null entries are skipped.
      if (children.get(i) != null && children.get(i) instanceof PcmlModel
          && !(((PcmlModel) children.get(i)).getData() instanceof PcmlRoot)) {
        PcmlModel child = (PcmlModel) children.get(i);
        rootViewModel.removeElement(child);
        rootViewModel.importModel(child);
      }
    }
  }

  public static void createEntirePcmlModelForPgms(PcmlModel childModel) {
    Iterator it = childModel.getChildren();
    while (it.hasNext()) {
      Object child = it.next();
      if (child instanceof PcmlModel) {
        createEntirePcmlModelForPgms((PcmlModel) child);
      }
    }
  }

  /**
   * Keeps the program that PcmlElementSorter ranks lowest. A later program replaces the current
   * choice only when it compares strictly below it, so on a tie the earlier one wins. Returns null
   * when findPrograms gives null or an empty list.
   */
  public static PcmlModel getFirstPGMModel(PcmlModel rootViewModel) {
    PcmlElementSorter sorter = new PcmlElementSorter(false);
    ArrayList pgms = rootViewModel.findPrograms();
    PcmlModel firstPgm = null;
    if (pgms != null && pgms.size() >= 1) {
      firstPgm = (PcmlModel) pgms.get(0);
      for (int i = 1; i < pgms.size(); i++) {
        PcmlModel toCompare = (PcmlModel) pgms.get(i);
        if (sorter.compare(null, toCompare, firstPgm) < 0) {
          firstPgm = toCompare;
        }
      }
      return firstPgm;
    }
    return firstPgm;
  }

  /**
   * Returns the first program whose name equals pgmName exactly, including case, or null if none
   * matches.
   */
  public static PcmlModel getPGMModel(PcmlModel rootViewModel, String pgmName) {
    ArrayList pgms = rootViewModel.findPrograms();
    Iterator it = pgms.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      if (next instanceof PcmlModel) {
        PcmlModel program = (PcmlModel) next;
        if (program.getName().equals(pgmName)) {
          return program;
        }
      }
    }
    return null;
  }
}
