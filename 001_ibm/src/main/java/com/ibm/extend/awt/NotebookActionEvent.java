package com.ibm.extend.awt;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * The action event a Notebook sends when a new page comes to the top (id 1)
 * or when its set of pages changes (id 2).
 */
public class NotebookActionEvent extends ActionEvent {

  private Component page;

  /**
   * Constructs a new NotebookActionEvent.
   * @param source the Notebook
   * @param id 1 for a new top page, 2 for a change in the page set
   * @param aPage the page concerned, or null
   * @param command the action command
   */
  public NotebookActionEvent (Object source, int id, Component aPage,
                              String command) {
    super(source, id, command);
    page = aPage;
  }

  /**
   * Returns the page concerned, or null.
   */
  public Component getPage () {
    return page;
  }
}
