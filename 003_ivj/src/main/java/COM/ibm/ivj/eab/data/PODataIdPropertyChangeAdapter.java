package COM.ibm.ivj.eab.data;

/**
 * This acts as a Adapter between two javabeans property change
 * event sources.  For it to be used, the owner needs to
 * be another PersistentObject.  When changes in the source
 * are made, the event that occurred within the source
 * is reflected in the owner.  This included a "modified"
 * property.
 */
public class PODataIdPropertyChangeAdapter implements java.beans.PropertyChangeListener {
	private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	private PersistentObject iOwner;
	private PODataId iSource;
/**
 * Construct the new adapter with the given source
 * and the given owner.
 * @param source the PODataId the will be listened
 * 		to.
 * @param owner The source's owner.  We listen to
 * 		his event in the source, and fire all the
 * 		events in ourselves.
 */
public PODataIdPropertyChangeAdapter(PODataId source, PersistentObject owner) {
	// The owner is set before setSource, because registering as a listener can lead to
	// propertyChange, which reads iOwner.
	iOwner = owner;
	setSource(source);
}
/**
 * Set the current source to be the given source
 * @param source the PODataId the will be listened
 * 		to.
 */
public void setSource(PODataId source) {
	// Unhooks from the previous source first, so the adapter never listens to two sources. A null
	// source just detaches.
	if (iSource != null)
		iSource.removePropertyChangeListener(this);
	iSource = source;
	if (iSource != null)
		iSource.addPropertyChangeListener(this);
}
/**
 * Called when our source has some properties that have
 * changed.  If so, our own events are fired to reflect
 * the source's properties.
 */
public void propertyChange(java.beans.PropertyChangeEvent evt) {
	// Events from any object other than the current source are ignored; this covers a source that
	// was replaced.
	if (evt.getSource() == iSource) {
		if (evt.getPropertyName().equals("modified")) {
			// The old value is reported as true unless the source has just become modified while
			// the owner itself was not. For example, source false to true with the owner
			// unmodified gives old=false. Source true to false always gives old=true.
			boolean old = !((Boolean) evt.getNewValue()).booleanValue() || iOwner._isModified();
			boolean newValue = iOwner.isModified();
			iOwner.firePropertyChange(evt.getPropertyName(), new Boolean(old), new Boolean(newValue));
		} else
			iOwner.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
	}
}
}
