package COM.ibm.ivj.javabeans;

/**
 * AWT list mirroring an IVector. Item i is always the toString of vector element i, and the
 * selection methods rely on that index match.
 */
public
class IList 
	extends java.awt.List
	implements java.io.Serializable, IVectorListener
{

	private static String copywrite =
							"Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n" +
							" - Licensed Material - Program-Property of Examplesoft\n" +
							"(C) Copyright Examplesoft Corp. 1997 - All Rights Reserved.\n" +
							"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
							"restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
// The vector whose elements are shown in this list.
	private IVector myVector;
////////////////////////////////////////////////////////////////////
public IList() { super(); };
////////////////////////////////////////////////////////////////////
public IList(int rows) { super(rows); };
////////////////////////////////////////////////////////////////////
public IList(int rows, boolean multipleSelections) {
	super(rows, multipleSelections);
};
////////////////////////////////////////////////////////////////////
public IList(IVector elements) {
	// The elements must not be null, because setElements registers a listener on them.
	setElements(elements);
}
////////////////////////////////////////////////////////////////////
synchronized public void setElements(IVector elements) {
	// The listener is moved only when the vector changes, so it is never registered twice. The
	// items are refilled either way.
	if (myVector != elements) {
		// Remove the listener from the previous vector if necessary.
		if (myVector != null)
			myVector.removeIVectorListener(this);
		myVector = elements;
		// Add a new listener to the new vector.
		myVector.addIVectorListener(this);
	}

	// Remove all items currently on the list before we add any from the vector.
	this.removeAll();

	// Enumerate the new elements in the vector.
	java.util.Enumeration enumeration = elements.elements();

	// Add all the items toString() to this list
	while (enumeration.hasMoreElements())
		this.addItem(enumeration.nextElement().toString());
}
////////////////////////////////////////////////////////////////////
public IVector getElements() { return myVector; }
////////////////////////////////////////////////////////////////////
public Object getSelectedElement() {
	// Collect index of currently selected item.
	int index = getSelectedIndex();
	// No single item is selected.
	if (index < 0)
		return null;
	// Return the element.
	return myVector.elementAt(index);
}
////////////////////////////////////////////////////////////////////
public IVector getSelectedElements() {

	// Get selected index(es)
	int indexes [] = getSelectedIndexes();

	// Get selected elements from current vector.
	Object elements [] = new Object[indexes.length];
	// Gather all of them.
	for (int i=0; i<indexes.length; i++)
		elements[i] = myVector.elementAt(indexes[i]);

	// Return the IVector.
	return new IVector(elements);
}
////////////////////////////////////////////////////////////////////
public void vectorElementChanged(COM.ibm.ivj.javabeans.IVectorEvent event) {
	// Identify the vector.
	IVector v = (IVector) event.getSource();
	// Identify the replaced element using the index.
	int i = event.getIndex();
	// Get the change element's toString().
	String s = v.elementAt(i).toString();
	// Update the change element.
	replaceItem(s,i);
}
////////////////////////////////////////////////////////////////////
public void vectorElementRemoved(COM.ibm.ivj.javabeans.IVectorEvent event) {
	// Identify the vector.
	IVector v = (IVector) event.getSource();
	// Identify the removed element using the index.
	int i = event.getIndex();

	// A negative index signals a bulk removal, so the whole list is rebuilt from the vector.
	if (i>=0) {
		// Remove the element.
		delItem(i);
	}
	else {
		// Bulk refresh the list of elements.
		// Passed index is irrelevant.
		this.removeAll();

		// Enumerate the elements in the vector.
		java.util.Enumeration enumeration = v.elements();

		// Add all the items toString() to this list
		while (enumeration.hasMoreElements()) 
			this.addItem(enumeration.nextElement().toString());
	}
}
////////////////////////////////////////////////////////////////////
public void vectorElementAdded(COM.ibm.ivj.javabeans.IVectorEvent event) {
	// Identify the vector.
	IVector v = (IVector) event.getSource();
	// Identify the added element using the index.
	int i = event.getIndex();

	// Inserting at the event index keeps item positions equal to vector indexes. A negative index
	// means a bulk add and triggers a full rebuild.
	if (i>=0) {
		// Insert the element.
		addItem(v.elementAt(i).toString(),i);
	}
	else {
		// Bulk refresh the list of elements.
		// Passed index is irrelevant.
		this.removeAll();

		// Enumerate the elements in the vector.
		java.util.Enumeration enumeration = v.elements();

		// Add all the items toString() to this list
		while (enumeration.hasMoreElements()) 
			this.addItem(enumeration.nextElement().toString());
	}
}
////////////////////////////////////////////////////////////////////
public void vectorModified(COM.ibm.ivj.javabeans.IVectorEvent event) {
	// Identify the vector.
	IVector v = (IVector) event.getSource();

	// Bulk refresh the list of elements.
	this.removeAll();

	// Enumerate the elements in the vector.
	java.util.Enumeration enumeration = v.elements();

	// Add all the items toString() to this list
	while (enumeration.hasMoreElements()) 
		this.addItem(enumeration.nextElement().toString());
}
}
