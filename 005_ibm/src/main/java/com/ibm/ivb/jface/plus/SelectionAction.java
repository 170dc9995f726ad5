/*
 * Base for actions that need a selection: each one starts disabled. setTool copies the current
 * selection of a ToolViewer and enables the action only if that selection is non-null.
 */
package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.Action;
import com.ibm.ivb.jface.Tool;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.ISelection;

public abstract class SelectionAction extends Action {
    private static final String fgIBMCopyright = "(c) Copyright IBM Corporation 1998";

    private ISelection selection;

    public SelectionAction() {
        setEnabled(false); // Disabled until there is a selection.
    }

    public ISelection getCurrentSelection() {
        return selection;
    }

    public IElement getSelectedElement() {
        if (selection == null) {
            return null;
        }
        return selection.convertToElement();
    }

    /**
     * Only toggles the enabled state; the stored selection changes only through setTool.
     */
    public void selectionChanged(ISelection pSelection) {
        setEnabled(pSelection != null);
    }

    public final void setTool(Tool pTool) {
        super.setTool(pTool);
        if (pTool instanceof ToolViewer) {
            ToolViewer tv = (ToolViewer) pTool;
            selection = tv.getCurrentSelection();
            selectionChanged(selection);
        }
    }
}
