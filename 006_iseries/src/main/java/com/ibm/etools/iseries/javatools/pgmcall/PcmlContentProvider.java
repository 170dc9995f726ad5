package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * Supplies PcmlModel children to a tree viewer and passes model property changes on to the viewer
 * and to its own listeners.
 */
public class PcmlContentProvider implements ITreeContentProvider, PropertyChangeListener {

	public final static String Copyright = "(C) Copyright Example Vendor 2002  All Rights Reserved."; //$NON-NLS-1$
	private StructuredViewer viewer;

	/**
	 * ContentProvider contstructor.
	 */
	public PcmlContentProvider() {
	}
	
	public PcmlContentProvider(StructuredViewer treeViewer) {
		super();
		viewer = treeViewer;
	}

	/**
	 * Disposes of the content provider.
 	 */
	public void dispose() {
	}

	 /**
	 * Gets the children of the specified object.
	 *
	 * @param parent The parent to get children for.
	 * @return The children elements of the passed element.
	 */
	public Object[] getChildren(Object parent) {
		//We have the aggregate list of children to show so just show them.
		if (parent instanceof PcmlModel) {
			// Only PcmlModel nodes have children; any other element is treated as a leaf.
			ArrayList children = ((PcmlModel)parent).getChildrenList();
			return children.toArray();
		}
		return new Object[0];
	}
				  
	/**
	 * Gets the root elements.
	 *
	 * @param parent The parent object.
	 * @return The root elements.
	 */
	public Object[] getElements(Object parent) {
		if (parent instanceof PcmlModel) {
			// Add root elements
			return getChildren(parent);
		}
		return new Object[0];
	}

	/**
	 * Gets the parent of the object.
	 *
	 * @param child The child object.
	 * @return The parent.  Either a PcmlModel or null.
	 */
	public Object getParent(Object child) {

		if (child instanceof PcmlModel) {
			return ((PcmlModel)child).getParent();
		}

		return null;
	}

	/**
	 * Checks to see if the passed object has children.
	 *
	 * @param element The object to check.
	 * @return true if the object has children, false otherwise.
	 */
	public boolean hasChildren(Object element) {
		if (element instanceof PcmlModel) {
			if (((PcmlModel)element).getChildrenList().size() > 0)
				return true;
			else
				return false;
		}
		return false;
	}

	/**
	 * The content changed so update accordingly.
	 *
	 * @param aviewer	The viewer displaying the tree.
	 * @param oldInput	The old input.
	 * @param newInput	The new input.
	 */
	public void inputChanged(Viewer aviewer, Object oldInput, Object newInput) {
	   // The viewer given at construction is replaced by whichever viewer this provider is
	   // attached to.
	   viewer = (StructuredViewer) aviewer;
	}

		/**
	 * Update when a property changes.
	 *
	 * @param event The event describing the property change.
	 */
	public void propertyChange(PropertyChangeEvent event) {

		try {			
				// The old value is updated under the new model's name before the full refresh;
				// this cast requires the new value to be a PcmlModel.
				if (event.getOldValue() != null) {
					viewer.update(event.getOldValue(), new String[]{((PcmlModel)event.getNewValue()).getName()});
				}
				// propertyChange uses viewer, so the provider needs a viewer from the constructor
				// or inputChanged before any event arrives.
				viewer.refresh();
				
				// Only the currentProgram property is passed on to this provider's own listeners.
				if (event.getPropertyName().equals("currentProgram")) //$NON-NLS-1$
					firePropertyChange("currentProgram", event.getOldValue(), event.getNewValue());
		}
		catch (Exception e) {
// Any failure, including a bad cast or a missing viewer, is logged rather than thrown back to the
// model firing the event.
ISeriesPlugin.logExceptionError("IJTP0004", e); 
		}
	}
	
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}
	public void firePropertyChange(String aProperty, Object anOldValue, Object aNewValue) {
		
		propertyChange.firePropertyChange(aProperty, anOldValue, aNewValue);
	}
	
}
