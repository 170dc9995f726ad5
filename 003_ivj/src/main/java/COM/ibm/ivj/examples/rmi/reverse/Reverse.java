/*
 * A bean that reverses strings of up to 30 characters. It publishes a count of accepted calls
 * through the bound String property usageCount. reverseMethod raises ownCount and fires the change
 * event before doing the reversal. Listeners are held by a PropertyChangeSupport.
 */
package COM.ibm.ivj.examples.rmi.reverse;

public class Reverse {
	private String usageCount = "0";
	private int ownCount = 0;
	private java.beans.PropertyChangeSupport __pcs = new java.beans.PropertyChangeSupport(this);
	
	public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
		__pcs.removePropertyChangeListener(listener);
	}
	
	//
	// Reverses a string of at most 30 characters and counts the call
	//
public String reverseMethod(String s) throws StringTooLongException {
	char c;
	int length = s.length();
	// A 31-character string throws before the count changes. A null s throws NullPointerException
	// on length.
	if (length > 30) {
		throw new StringTooLongException(s);
	}
	StringBuffer sb = new StringBuffer(s);
	ownCount++;
	// ownCount stays separate from usageCount, so a value set from outside is overwritten by the
	// next call, e.g. ownCount 2 publishes "3".
	setUsageCount(Integer.toString(ownCount));
	// Swaps position i with length-i-1 over the first half. For "abcde" it swaps 0 with 4 and 1
	// with 3, leaving the middle 'c' in place.
	for (int i = 0; i < (length / 2); i++){
		c = sb.charAt(i);
		sb.setCharAt(i, sb.charAt(length-i-1));
		sb.setCharAt(length-i-1, c);
	}
	return sb.toString();
}

//
// Property access methods follow 
//
public void setUsageCount(String newUsageCount) {
	String oldUsageCount = usageCount;
	usageCount = newUsageCount;
	// PropertyChangeSupport skips the event when the old and new values are equal and not null.
	__pcs.firePropertyChange("usageCount", oldUsageCount, newUsageCount);
}

public String getUsageCount() {
	return usageCount;
}

//
// End of property access methods
//
public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	__pcs.addPropertyChangeListener(listener);
}
}
