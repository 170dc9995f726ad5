/*
 * Sets the page's variable-length flag from the "recordLength" tool option in the wizard's
 * workspace, reading the option data as a Boolean. It then selects either the variable or the
 * fixed radio button to match the flag.
 */
package com.ibm.ivj.eab.record.editor.gui.sg;

import com.ibm.ivj.util.base.ToolData;

class RecordTypeSelectionPageClosure10 extends Thread {
  RecordTypeSelectionPage page;
  public void run() {
    try {
      ToolData keydata = RecordTypeSelectionPage._access$wizard(page).ws.getToolOptions("recordLength");
      RecordTypeSelectionPage._access$isVariableSelected(page, ((Boolean) keydata.getData()).booleanValue());
    } catch (Exception e) {
      // Any failure, such as a missing option (null) or data that is not a Boolean, falls back to
      // variable length.
      RecordTypeSelectionPage._access$isVariableSelected(page, true);
    }
    // The flag is read back through the accessor, so the radio always matches the stored value.
    if (RecordTypeSelectionPage._access$isVariableSelected(page))
      RecordTypeSelectionPage._access$fVariableRadio(page).setSelected(true);
    else
      RecordTypeSelectionPage._access$fFixedRadio(page).setSelected(true);

  }
  RecordTypeSelectionPageClosure10(RecordTypeSelectionPage page) {
    this.page=page;
  }
}
