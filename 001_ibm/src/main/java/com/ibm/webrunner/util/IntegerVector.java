package com.ibm.webrunner.util;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * A <code>IntegerVector</code> holds integers just like a 
 * Java Vector holds Objects or a character string holds char
 * values.
 * <p>
 * The size of a <code>IntegerVector</code> can grow or shrink as 
 * needed to accomodate adding and removing elements after the 
 * <code>IntegerVector</code> has been created.
 * <p>
 * Each <code>IntegerVector</code> instance has an <i>capacity</i> and a 
 * <i>capacity increment</i>. The capacity is the size of the storage
 * buffer used to hold elements of the vector. The capacity increment 
 * is the amount by which the capacity is increased when the vector
 * overflows.
 * <p>
 * The <code>IntegerVector</code> is a clone of the Java Vector class, but 
 * only supports unboxed integers instead of <code>Objects</code>. Also, 
 * some of the methods have been left out. 
 */
 
public class	IntegerVector
	implements	Cloneable, Serializable
{

	//
	// Constants
	//

	public static final int DEFAULT_CAPACITY = 100;
	public static final int DEFAULT_INCREMENT = 50;

	//
	// Data
	//

	private int fCount;
	private int fIncrement;
	/**
	 * Only the first fCount slots of fData are elements; the rest is spare capacity.
	 */
	private int fData[];

	//
	// Constructs a empty vector with initial capacity of 100 and
	// increment of 50.
	//

	public IntegerVector() {
		this(DEFAULT_CAPACITY, DEFAULT_INCREMENT);
	}

	//
	// Constructs a empty vector with initial capacity and
	// the capacity increment of 50.
	//

	public IntegerVector(int anInitialCapacity) {
		this(anInitialCapacity, DEFAULT_INCREMENT);
	}

	//
	// Constructs a empty vector with initial capacity and
	// capacity increment.
	//

	public IntegerVector(int anInitialCapacity, int anIncrement) {
		fIncrement = anIncrement;
		fData = new int[anInitialCapacity];
	}

	//
	// Copy constructor
	//

	public IntegerVector(IntegerVector integerVector) {
		fCount = integerVector.fCount;
		fIncrement = integerVector.fIncrement;
		fData = new int[integerVector.fData.length];
		// Copies the whole buffer, spare capacity included, so the copy has the same capacity.
		System.arraycopy(integerVector.fData, 0, this.fData, 0, this.fData.length);
	}

	//
	// Adds the specified integer to the end of this vector. 
	// Increases its size by one.
	//

	public synchronized void addElement(int anInt) {
		// make sure there's enough room
		ensureCapacity(fCount+1);
		fData[ fCount++ ] = anInt;
	}

	//
	// Returns the current capacity of this vector. 
	//

	public synchronized int capacity() {
		return fData.length;
	}

	//
	// Returns a clone of this vector.
	//

	public Object clone() {
		return new IntegerVector(this);
	}

	//
	// Tests if the specified integer is a component of this vector.
	//

	public synchronized boolean contains(int anInt) {
		for (int i=0; i<fCount; i++) {
			if (fData[i] == anInt) {
				return true;
			}
		}
		return false;
	}

	//
	// Copies the components of this vector into the specified array.
	//

	public synchronized void copyInto(int[] target) {
		// A null or shorter target receives only as many elements as fit.
		int count = (target == null)
						? 0
						: (target.length < fCount) ? target.length : fCount;
		if (target != null) {
			System.arraycopy(fData, 0, target, 0, count);
		}
	}

	//
	// Returns the component at the specified index.
	//

	public int elementAt(int index) {
		// the buffer may be larger than the element count,
		// so check against fCount first and let the array
		// access catch negative indices
		if (index >= fCount) {
			throw new ArrayIndexOutOfBoundsException(index + " >= " + fCount);
		}
		try {
			return fData[index];
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new ArrayIndexOutOfBoundsException(index + " < 0");
		}
	}

	//
	// Returns an enumeration of the components of this vector.
	//

	public Enumeration elements() {
		return new Enumeration() {
			// The enumeration walks a snapshot, so later changes to this vector do not affect it.
			private IntegerVector fCopy = new IntegerVector(IntegerVector.this);
			private int fPlace;

			public Object nextElement() {
				// XXX: this wraps the element into an Integer. blech.
				return new Integer(fCopy.elementAt(fPlace++));
			}

			public boolean hasMoreElements() {
				if (fPlace >= fCopy.size()) return false;
				return true;
			}
		};
	}


	//
	// Increases the capacity of this Vector, if necessary, to
	// ensure that it can hold at least the number of 
	// components specified by the minimum capacity argument.
	//

	public synchronized void ensureCapacity(int minCapacity) {
		if (fData.length < minCapacity) {
			// Grows in whole increments: with length 100, increment 50 and minCapacity 175, steps
			// is 2 and the new length 200.
			int steps = ((minCapacity - fData.length)/fIncrement) + 1;
			int newData[] = new int[fData.length + steps*fIncrement];
			System.arraycopy(fData, 0, newData, 0, fCount);
			fData = newData;
		}
	}

	//
	// Returns the first component of the vector. 
	//

	public synchronized int firstElement() {
		if (fCount > 0) {
			return fData[0];
		}
		// An empty vector returns -1, which cannot be told apart from a stored -1.
		return -1;
	}

	//
	// Returns the index of the first occurrence of the specified 
	// argument in this vector, searching forwards from the start 
	// of the vector.
	//

	public int indexOf(int target) {
		return indexOf(target, 0);
	}

	//
	// Searches for the first occurence of the given argument,
	// starting at the given index.
	//

	public synchronized int indexOf(int target, int start) {
		for (int i=start; i<fCount; i++) {
			if (fData[i] == target) {
				return i;
			}
		}
		return -1;
	}

	//
	// Inserts the specified integer as a component in this vector at the
	// specified index.
	//

	public synchronized void insertElementAt(int object, int index) {
		// slide over
		ensureCapacity(fCount+1);
		// Shifts elements at index and above one place right via a temporary copy; index must lie
		// between 0 and fCount.
		int length = fCount - index;
		int temp[] = new int[length];
		System.arraycopy(fData, index, temp, 0, length);
		System.arraycopy(temp, 0, fData, index+1, length);
		fData[index] = object;
		fCount++;
	}

	//
	// Tests if this vector has no components.
	//

	public boolean isEmpty() {
		if (fCount != 0) return false;
		return true;
	}

	//
	// Returns the last component of the vector. 
	//

	public synchronized int lastElement() {
		if (fCount > 0) {
			return fData[fCount-1];
		}
		return -1;
	}

	//
	// Returns the index of the last occurrence of the specified 
	// object in this vector, searching backwards from the end of
	// the vector.
	//

	public int lastIndexOf(int target) {
		// Searches the whole vector, down to index 0.
		return lastIndexOf(target, 0);
	}

	//
	// Returns the index of the last occurrence of the specified 
	// object in this vector, searching backwards from the end
	// down to the index position.
	//

	public synchronized int lastIndexOf(int target, int index) {
		for (int i=fCount-1; i>=index; i--) {
			if (fData[i] == target) {
				return i;
			}
		}
		return -1;
	}

	//
	// Removes all components from this vector and sets its size to zero.
	//

	public synchronized void removeAllElements() {
		fCount = 0;
	}

	//
	// Removes the first (lowest-indexed) occurrence of the argument 
	// from this vector.
	//

	public synchronized void removeElement(int target) {
		int index = indexOf(target);
		if (index == -1) return;
		removeElementAt(index);
	}

	//
	// Deletes an integer from this vector.
	//

	public synchronized void removeElementAt(int index) {
		// No range check here; an index outside 0..fCount-1 makes arraycopy throw or corrupts the
		// count.
		int length = fCount - index - 1;
		System.arraycopy(fData, index+1, fData, index, length);
		fCount--;
	}

	//
	// Sets the component at the specified index of this vector
	// to be the specified integer.
	//

	public synchronized void setElementAt(int item, int index) {
		// Indices outside the current elements are ignored silently.
		if (index < 0 || index >= fCount) return;
		fData[index] = item;
	}

	//
	// Sets the size of this vector. 
	//

	public synchronized void setSize(int newSize) {
		// Growing adds zero elements up to newSize; shrinking also trims the buffer.
		ensureCapacity(newSize);
		if (newSize < this.fCount) {
			this.fCount = newSize;
			trimToSize();
		} else {
			for (int i=this.fCount; i<newSize; i++) {
				fData[i] = 0;
			}
			this.fCount = newSize;
		}
	}

	//
	// Returns the number of components in this vector.
	//

	public int size() {
		return fCount;
	}

	//
	// Trims the capacity of this vector to be the vector's 
	// current size. 
	//

	public synchronized void trimToSize() {
		int newData[] = new int[fCount];
		System.arraycopy(fData, 0, newData, 0, fCount);
		fData = newData;
	}

	//
	// Returns a String representation of this vector.
	//

	public synchronized String toString() {
		StringBuffer str = new StringBuffer(getClass().getName());

		str.append('[');
		str.append("count=" + fCount);
		str.append(",capacity=" + fData.length);
		str.append(",increment=" + fIncrement);

		str.append(",data={");
		for (int i=0; i<fCount; i++) {
			str.append(fData[i]);
			if (i != fCount-1) str.append(',');
		}
		str.append('}');

		str.append(']');
		return str.toString();
	}

}
