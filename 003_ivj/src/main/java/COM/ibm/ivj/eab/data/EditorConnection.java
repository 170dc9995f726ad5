package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

/**
 * Binds one named property editor to an edit component and a null checkbox, keeping all three
 * consistent and reporting changes to the owning form.
 */
abstract class EditorConnection implements ItemListener, PropertyChangeListener {
   private static String copywrite = 	
   "Example(R) VisualAge(TM) for Java(TM), Version 1 and others\n"+
   " - Licensed Material - Program-Property of Example Corp.\n"+
   "(C) Copyright Example Corp. 1997 - All Rights Reserved.\n"+
   "US Government Users Restricted Rights - Use, duplication or disclosure\n"+
   "restricted by GSA ADP Schedule Contract with Example Corp.";

	private String iName;
	private Checkbox iNullbox;
	private DataAccessObjectForm iOwner;
	private transient Object lastValue; // last non-null value, restored when the nullbox is cleared
	protected PropertyEditor iEditor;
	
	/* Sets the value of iEditor based on the current edit component.
	 * May throw if the user entered incorrect data in the Component. */
	protected abstract void setEditorFromEditComponent(PropertyEditor editor);
	
/* Return the inner component being used to edit the value */
	protected abstract Component getEditComponent();
	
/* Whether or not the inner component is editable */
	public abstract boolean isEditable();
	
/* Sets whether or not the inner component is editable */
	public abstract void setEditable(boolean editable);
	
/* Sets the value of the edit component based on the current state of the
 * property editor -- getNullbox() will be set from the connection itself.
 */
 	protected abstract void setEditComponentFromEditor(PropertyEditor editor);
	
/* The width field is used only for String type fields -- it may be a no-op
 * everywhere else.
 */
	public abstract void setWidth(int width);
	
/* Constructs a new EditorConnection; the nullbox is disabled unless enableNull is set. */
	public EditorConnection(DataAccessObjectForm owner, String name, PropertyEditor editor, boolean enableNull) {
		super();
		iName = name;
		iOwner = owner;
		iEditor = editor;
		// Starts checked when the editor value is null, so the box mirrors the initial value.
		iNullbox = new Checkbox("", editor.getValue() == null);
		if ( !enableNull )
		   iNullbox.setEnabled(false);
		iNullbox.addItemListener(this);
		// Editor changes flow back through propertyChange to refresh the component and nullbox.
		iEditor.addPropertyChangeListener(this);
	}

/* Called when the user manipulates the edit component. */
	protected void _editComponentChanged() {
		try {
		setEditorFromEditComponent(iEditor);
		updateNullbox();
		iOwner._editorConnectionChange( iName, iEditor );
		} catch (Throwable e) {
			IMessageBox messageBox = new IMessageBox( "Parameter Error" );
			messageBox.show( iName + ": " + e.getMessage() );
			setEditComponentFromEditor( iEditor );
		}
	}

/* Called when the iEditor changes -- resets the edit component and the nullbox */
	private void _editorChanged() {
	
		setEditComponentFromEditor(iEditor);
		updateNullbox();
	}

/* Returns the NullBox associated with this EditorConnection */
	protected Checkbox getNullbox() {
		return iNullbox;
	}

/* The only things receiving ItemStateChanged are the nullboxes */
	public void itemStateChanged(ItemEvent event) {
		if (event.getSource() == getNullbox()) {
			// Checking the box saves the current value before clearing it so unchecking can
			// restore it; the owner is told on both paths.
			if (getNullbox().getState() && iEditor.getValue() != null) {
				lastValue = iEditor.getValue();
				iEditor.setValue(null);
				iOwner._editorConnectionChange( iName, iEditor );
			} else if (!getNullbox().getState() && iEditor.getValue() == null) {
				// Restores the saved value; if no value was ever saved this sets null again and
				// the box stays out of step until the next editor change.
				iEditor.setValue(lastValue);
				iOwner._editorConnectionChange( iName, iEditor );
			}
		}
	}

/* Resets the edit component when iEditor reports a change */
	 public void propertyChange(PropertyChangeEvent event) {
	 	
	 	if (event.getSource() == iEditor) {
			_editorChanged();
	 	}
	 }

/* Replaces the editor, moving the property change listener to the new one */
 	 protected void setEditor(PropertyEditor editor) {
 	 	
 	 	// Moves the listener so events from a replaced editor no longer reach this connection.
 	 	if (iEditor != null)
 	 		iEditor.removePropertyChangeListener(this);
		iEditor = editor;
		if (iEditor != null) {
			iEditor.addPropertyChangeListener(this);
			// Syncs the component and nullbox to the new editor at once.
			_editorChanged();
		}
 	 }

/* Updates the Nullbox to reflect the value of iEditor */
 	private void updateNullbox() {
 		if (iEditor.getValue() != null) {
 			// Changes the state only when it differs, limiting redundant updates to the checkbox.
 			if (iNullbox.getState()) 
 				iNullbox.setState(false);
 		} else {
 			if (!iNullbox.getState())
 				iNullbox.setState(true);
 		}
 	}
}
