/*
 * Shows a property's value in a read-only TextField and edits it through the property editor's
 * custom editor component. Clicking the field looks for the enclosing Frame, opens a modal
 * CustomEditorConnectionDialog on the connection's editor, iEditor, and after the dialog closes
 * calls _editComponentChanged. The field is refreshed from the editor through
 * setEditComponentFromEditor, while setEditorFromEditComponent does nothing, because the dialog
 * edits the editor directly. A busy flag keeps at most one dialog open per connection.
 */
package COM.ibm.ivj.eab.data;

/**
 * CustomEditorConnection allows an DataAccessObjectForm to connect a
 * java.beans.PropertyEditor with a java.beans.CustomEditor to an AWT Component.
 */

class CustomEditorConnection
    extends EditorConnection
    implements java.awt.event.MouseListener {

    private static String copywrite =
            "Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"+
            " - Licensed Material - Program-Property of Examplesoft\n"+
            "(C) Copyright Examplesoft Ltd. 1997 - All Rights Reserved.\n"+
            "US Government Users Restricted Rights - Use, duplication or disclosure\n"+
            "restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    /**
     * The field is never user-editable; its enabled state is what isEditable and setEditable
     * report and change.
     */
    private java.awt.TextField     component = new java.awt.TextField();
    private java.beans.PropertyEditor editor;
    /**
     * True while a dialog is open, so further clicks are ignored until it closes.
     */
    private boolean busy = false;
    private String currentValue = new String();

    /**
     * @param aDataAccessObjectForm COM.ibm.ivj.eab.data.DataAccessObjectForm
     * @param aPropertyName java.lang.String
     * @param anEditor java.beans.PropertyEditor
     * @param isEditable boolean
     */
    public CustomEditorConnection(final DataAccessObjectForm aDataAccessObjectForm, final String aPropertyName, final java.beans.PropertyEditor anEditor, final boolean isEditable) {
        super(aDataAccessObjectForm, aPropertyName, anEditor, isEditable);
        // Typing is blocked, so the value can change only through the custom editor dialog.
        component.setEditable(false);
        component.setEnabled(true);
        component.addMouseListener(this);
    }

/**
 * getEditComponent implementation.
 *
 * @return java.awt.Component
 */
protected java.awt.Component getEditComponent() {
	return(component);
}

/**
 * isEditable implementation.
 *
 * @return true if the text field is enabled.
 */
public boolean isEditable() {
    return(component.isEnabled());
}

/**
 * setEditable implementation.
 *
 * @param isEditable boolean
 */
public void setEditable(boolean isEditable) {
    component.setEnabled(isEditable);
}

protected void setEditComponentFromEditor(java.beans.PropertyEditor anEditor) {
    // A null value shows as an empty field, so getAsText is only called when there is a value.
    component.setText(anEditor.getValue() == null ? "" : anEditor.getAsText());
}
/**
 * setEditorFromEditComponent implementation.
 *
 * @param anEditor java.beans.PropertyEditor
 */
protected void setEditorFromEditComponent(java.beans.PropertyEditor anEditor) {
}
/**
 * setWidth implementation.
 *
 * @param aWidth int
 */
public void setWidth(int aWidth) {
    // The width is used as the TextField's column count.
    component.setColumns(aWidth);
}

public void mouseClicked(java.awt.event.MouseEvent event) {
    // Walks up the container chain to the nearest Frame, because the dialog needs a Frame as its
    // owner.
    java.awt.Component parent = component;
    while (parent != null && !(parent instanceof java.awt.Frame))
           parent = parent.getParent();
    // A field that is not inside any Frame ignores clicks, as does one whose dialog is already
    // open.
    if (parent == null || busy)
        return;
    // The flag is checked again under the lock, so two clicks that both passed the first check
    // cannot both open a dialog.
    synchronized(this) {
        if (busy)
            return;
        busy=true;
    }
    // The dialog is modal and shows itself in its constructor, so this call returns only once it
    // is closed; its position is the field's location within the field's parent container.
    new CustomEditorConnectionDialog((java.awt.Frame) parent, iEditor, component.getLocation().x, component.getLocation().y);
    busy=false;
    component.requestFocus();
    // Called after every dialog, whether or not anything was changed in it.
    _editComponentChanged();
}

public void mousePressed(java.awt.event.MouseEvent e) {}

public void mouseReleased(java.awt.event.MouseEvent e) {}

public void mouseEntered(java.awt.event.MouseEvent e) {}

public void mouseExited(java.awt.event.MouseEvent e) {}

}
