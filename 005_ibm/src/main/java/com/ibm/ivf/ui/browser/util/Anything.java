package com.ibm.ivf.ui.browser.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.ivj.ui.wizards.util.Assert;

/**
 * Instances of this class denote dynamically typed entities of arbitrary type.
 * The primary purpose of this class is to store data to be permanently saved
 * in files for later retrieval. It contains methods for converting between
 * the basic (in-memory) form of an Anything and an external (file) form.
 */
public final class Anything {
    /**
     * The tag of the dynamic type.
     * One of the sorts of data this object may contain as specified
     * by specific values in the class.
     *
     * @see com.ibm.ivf.ui.browser.util.Anything#NULL
     * @see com.ibm.ivf.ui.browser.util.Anything#BOOLEAN
     * @see com.ibm.ivf.ui.browser.util.Anything#LONG
     * @see com.ibm.ivf.ui.browser.util.Anything#DOUBLE
     * @see com.ibm.ivf.ui.browser.util.Anything#STRING
     * @see com.ibm.ivf.ui.browser.util.Anything#BYTES
     * @see com.ibm.ivf.ui.browser.util.Anything#VECTOR
     */
    private int fTag;

    /**
     * The element in this instance.  The value of the dynamic type.
     */
    private Object fContents;

    /** 
     * Table mapping string keys to slot indices.
     * A slot is a key-value pair stored in the Anything.
     */
    private Hashtable fDict;

    /**
     * Tag value indicating a NULL element.
     */
    public static final int NULL = 0;

    /**
     * Tag value indicating a BOOLEAN element.
     */
    public static final int BOOLEAN = 1;

    /**
     * Tag value indicating a LONG element.
     */
    public static final int LONG = 2;

    /**
     * Tag value indicating a DOUBLE element.
     */
    public static final int DOUBLE = 3;

    /**
     * Tag value indicating a STRING element.
     */
    public static final int STRING = 4;

    /**
     * Tag value indicating a BYTES element.
     */
    public static final int BYTES = 5;

    /**
     * Tag value indicating a VECTOR element.
     */
    public static final int VECTOR = 6;
    
/**
 * Creates a NULL entity.
 */
public Anything() {
	super();
	fTag = NULL;
	fContents = null;
}
/**
 * Creates a BYTES entity.
 * @param value byte[]
 */
public Anything(byte[] value) {
	fTag = BYTES;
	fContents = value;
}
/**
 * Creates a DOUBLE entity.
 * @param value double
 */
public Anything(double value) {
	fTag = DOUBLE;
	fContents = new Double(value);
}
/**
 * Creates a LONG entity.
 * @param value int
 */
public Anything(int value) {
	fTag = LONG;
	fContents = new Long(value);
}
/**
 * Creates a LONG entity.
 * @param value long
 */
public Anything(long value) {
	fTag = LONG;
	fContents = new Long(value);
}
/**
 * Creates a DOUBLE entity.
 * @param value java.lang.Double
 */
public Anything(Double value) {
	fTag = DOUBLE;
	fContents = value;
}
/**
 * Creates a STRING entity.
 * @param value java.lang.String
 */
public Anything(String value) {
	fTag = STRING;
	fContents = value;
}
/**
 * Creates a BOOLEAN entity.
 * @param value boolean
 */
public Anything(boolean value) {
	fTag = BOOLEAN;
	fContents = new Boolean(value);
}
	/** 
	 * Appends the entity to this instance as a new slot.
	 */
	public void append(Anything anything) {
		// The new slot goes at index size(), so appending to a primitive entity puts it at index 1
		// and leaves index 0 empty, because put() replaces the primitive with an empty vector.
		put(size(), anything);    
	}
	/** 
	 * Returns the value of the entity as a boolean.
	 * All non-zero numbers are converted to true; any other non-boolean
	 * entity yields the default value.
	 * @param defaultValue the value to return on error
	 */
	public boolean asBoolean(boolean defaultValue) {
		switch (fTag) {
			case BOOLEAN:
				return ((Boolean) fContents).booleanValue();
			case LONG:
			case DOUBLE:
				// assumes a 0 or 0.0 is false, anything else is true
				Number number = (Number) fContents;
				// Doubles are tested without truncation, so 0.5 reads as true.
				return (number.doubleValue() != 0.0);
		}
		return defaultValue;
	}
	/** 
	 * Returns the value of the entity as bytes.
	 * @return byte[] or null if the element is NULL or a vector
	 */
	public byte[] asBytes() {
		switch (fTag) {
			case BOOLEAN:
			case LONG:
			case DOUBLE:
			case STRING:
				// anything can be converted to a string, and by default 
				// that string can be converted to bytes
				return fContents.toString().getBytes();
			case BYTES:
				return (byte[]) fContents;
		}
		return null;
	}
	/** Returns the value of the entity as a double.
	 * @param defaultValue the value to return on error
	 */
	public double asDouble(double defaultValue) {
		switch (fTag) {
			case LONG:
			case DOUBLE:
				return ((Number) fContents).doubleValue();
			case STRING:
				try {
					// A string holding a number such as "3.5" converts to 3.5; any text that does
					// not parse returns the default.
					return new Double((String) fContents).doubleValue();
				} catch (NumberFormatException e) {
					return defaultValue;
				}
			default:
				return defaultValue;
		}
	}
	/** 
	 * Returns the value of the entity as an int.
	 * @param defaultValue  The value to return if there is an error converting
	 * the entity to an int.
	 * @return int 
	 */
	public int asInt(int defaultValue) {
		switch (fTag) {
			case LONG:
			case DOUBLE:
				// Doubles are truncated toward zero, so 2.9 gives 2 and -2.9 gives -2.
				return ((Number) fContents).intValue();
			case STRING:
			case BYTES:
				try {
					// A long outside the int range is narrowed by dropping its high bits, so
					// 4294967297 gives 1.
					long retval = Long.parseLong(contentsText());
					return (int) retval;
				} catch (NumberFormatException e) {}
				break;
		}
		return defaultValue;
	}
	/** Returns the value of the entity as a long.
	 * @param defaultValue the value to return on error
	 */
	public long asLong(long defaultValue) {
		switch (fTag) {
			case LONG:
			case DOUBLE:
				return ((Number) fContents).longValue();
			case STRING:
			case BYTES:
				try {
					// A STRING of "42" gives 42; text that does not parse, including "42.0", falls
					// back to the default.
					return Long.parseLong(contentsText());
				} catch (NumberFormatException e) {}
				break;
		}
		return defaultValue;
	}
	/** Returns the text held by a STRING or BYTES entity. */
	private String contentsText() {
		if (fContents instanceof byte[])
			return new String((byte[]) fContents);
		return (String) fContents;
	}
	/** Returns the value of the entity as a string.
	 * @param defaultValue the value to return on error
	 */
	public String asString(String defaultValue) {
		switch (fTag) {
			case BOOLEAN:
			case LONG:
			case DOUBLE:
			case STRING:
				return fContents.toString();
			case BYTES:
				// A BYTES entity gives its contents decoded in the platform charset.
				return contentsText();
		}
		return defaultValue;
	}
	/** 
	 * Dumps this entity to an output stream
	 * <em>for debugging purposes only</em>.
	 */
	public void dump(OutputStream out) {
		dump(out, false);
	}
	/**
	 * Dumps this entity to an output stream
	 * <em>for debugging purposes only</em>; byte entries are always
	 * skipped, and the output can be written without line breaks.
	 */
	public void dump(OutputStream out, boolean singleLine) {
		write(new OutputStreamWriter(out), new AnythingWriter(singleLine, true));
	}
	/**
	* Returns an enumeration holding all values of items in a vector,
	* or null if this entity is not a vector.
	*
	* @see java.util.Enumeration
	*/
	public Enumeration elements() {
		if (fTag != VECTOR)
			return null;
		else
			return ((Vector)fContents).elements();
	}
	/** 
	 * Returns the element at the given index in this instance.  Primitive
	 * entities return themselves.  Returns a new NULL Anything if the index
	 * is out of range or the slot is empty.
	 * @param index The index of the element to retrieve
	 * @return com.ibm.ivf.ui.browser.util.Anything 
	 * 
	 * @see #get(String)
	 */ 
	public Anything get(int index) {
		switch (fTag) {
			case BOOLEAN:
			case LONG:
			case DOUBLE:
			case STRING:
			case BYTES:
				return this;
			case VECTOR:
				Object item = null;
				try {
					// A negative index also throws ArrayIndexOutOfBoundsException, so it likewise
					// yields a new NULL entity.
					item = ((Vector) fContents).elementAt(index);
				} catch (ArrayIndexOutOfBoundsException e) {}
				// Slots left empty by growing the vector hold null and also come back as a new
				// NULL entity, never as null.
				if (item != null)
					return (Anything) item;
		}
		return new Anything();
	}
	/** 
	 * Returns the value of the element that corresponds to the given key.
	 * @param key Key of slot
	 * @return com.ibm.ivf.ui.browser.util.Anything or null if there is no such value
	 */
	public Anything get(String key) {
			if (fDict != null) {
				Integer index = (Integer) fDict.get(key);
				if (index != null) {
					// A key stored while this entity was a vector still finds a primitive entity,
					// because get(int) returns this for every index.
					return get(index.intValue());
				}
			}
			// Unlike get(int), a missing key yields null, which is why the typed getters below
			// check for null.
			return null;
	}
	/** Returns the value of the element that corresponds to the given key as 
	 * the machine-dependent form.
	 * @param key  Slot to extract the Anything from
	 * @param defaultValue Value to use if unable to get data from the slot
	 * from the given slot.
	 * @return double The value stored in the given slot
	 */
	public double get(String key, double defaultValue) {
		Anything item = get(key);
		return (item == null) ? defaultValue : item.asDouble(defaultValue);
	}
	/** 
	 * Returns the value of the element that corresponds to the given key as 
	 * the machine-dependent form. 
	 * @param key  Slot to extract the Anything from
	 * @param defaultValue Value to use if unable to get data from the slot
	 * from the given slot.
	 * @return int The value stored in the given slot
	 */
	public int get(String key, int defaultValue) {
		Anything item = get(key);
		return (item == null) ? defaultValue : item.asInt(defaultValue);
	}
	/** Returns the value of the element that corresponds to the given key as 
	* the machine-dependent form and not exposing the representation of the data. 
	 * @param key  Slot to extract the Anything from
	 * @param defaultValue Value to use if unable to get data from the slot
	 * from the given slot.
	 * @return long The value stored in the given slot
	 */
	public long get(String key, long defaultValue) {
		Anything item = get(key);
		return (item == null) ? defaultValue : item.asLong(defaultValue);
	}
	/** 
	 * Returns the value of the element that corresponds to the given key as 
	 * the machine-dependent form. 
	 * @param key  Slot to extract the Anything from
	 * @param defaultValue Value to use if unable to get data from the slot
	 * from the given slot.
	 */
	public String get(String key, String defaultValue) {
		Anything item = get(key);
		return (item == null) ? defaultValue : item.asString(defaultValue);
	}
	/** 
	 * Returns the value of the element that corresponds to the given key as 
	 * the machine-dependent form.
	 * @param key  Slot to extract the Anything from
	 * @param defaultValue  Value to use if unable to get data from the slot
	 * from the given slot.
	 * @return <code>boolean</code> <code>true</code> if the associated value
	 * represents some non-zero value.
	 */
	public boolean get(String key, boolean defaultValue) {
		Anything item = get(key);
		return (item == null) ? defaultValue : item.asBoolean(defaultValue);
	}
	/** Returns the value of the element that corresponds to the given key as 
	 * the machine-dependent form.
	 * @param key  Slot to extract the Anything from
	 * @return byte[] The value stored in the given slot
	 */
	public byte[] getBytes(String key) {
		Anything a = get(key);
		return (a == null) ? null : a.asBytes();
	}
	/** Returns the element's tag.
	 * @return The type of Anything
	 */
	public int getType() {
		return fTag;
	}
	/** 
	 * Returns if the given key is actually defined in this entity.
	 * @return boolean true if the given key is defined
	 * @param key the key of the slot of interest
	 */
	public boolean isDefined(String key) {
		if (fDict != null)
			return fDict.containsKey(key);
		else
			return false;
	}
	/** 
	 * Returns whether this entity is a null.
	 * @return boolean true if the type of this Anything is NULL
	 */
	public boolean isNull2() {
		if (fTag != NULL)
			return false;
		return true;
	}
	/**
	 * Construct an example of an Anything
	 */
	public static void main(String[] args) {
		// make a root item
		Anything root = new Anything();
		// make a row
		Anything row = new Anything();
		// fill the row slots
		row.put("LastName", "Smith");
		row.put("FirstName", "Jane");
		// fill a sub-table
		Anything a = new Anything();
		a.put("Country", "USA");
		a.put("City", "Palo Alto");
		a.put("Street", "123 Main Street");
		a.put("State", "CA");
		a.put("ZIP", 94301);
		// put a sub-table in a slot
		row.put("Address", a);
		// append a row into the root table
		root.append(row);
		// write out the data
		root.write("example.any");
	}
	/**
	 * Put an entity into this entity at a given index.
	 */
	public void put(int index, Anything value) {
		// make this our type, if it isn't already
		if (fTag != VECTOR) {
			// Turning a primitive into a vector discards its old value; keys already in fDict keep
			// their indices.
			fTag = VECTOR;
			fContents = new Vector();
		}
		Vector v = (Vector) fContents;
		
		// verify sufficient size
		if (index >= v.size()) {
			// Growing the vector fills every skipped index with null, so put(5, x) on an empty
			// entity gives size 6.
			v.setSize(index + 1);
		}
		v.setElementAt(value, index);
	}
	/** 
	 * Set the value of a slot to a byte array
	 */
	public void put(String key, byte[] value) {
		put(key, new Anything(value));
	}
	/** 
	 * Set the value of a slot to a double
	 */
	public void put(String key, double value) {
		put(key, new Anything(value));
	}
	/** 
	 * Set the value of a slot to an int
	 */
	public void put(String key, int value) {
		put(key, new Anything(value));
	}
	/** 
	 * Set the value of a slot to a long
	 */
	public void put(String key, long value) {
		put(key, new Anything(value));
	}
	/**
	 * Put an entity into this entity at a given slot.  If the slot exists
	 * replace the value in the vector with the new instance of Anything.
	 */
	public void put(String key, Anything a) {
		if (fDict == null) {
			fDict = new Hashtable();
		}
		// if the key is already in the directory, use the old index.
		int index;
		Integer idxObj = (Integer) fDict.get(key);
		if (idxObj != null)
			index = idxObj.intValue();
		else {
			// A new key takes the next free index; an existing key keeps its index, so a replaced
			// key keeps its place in the output.
			index = size();
			fDict.put(key, new Integer(index));
		}
		put(index,a);
	}
	/** 
	 * Set the value of a slot to a string
	 */
	public void put(String key, String value) {
		put(key, new Anything(value));
	}
	/** 
	 * Set the value of a slot to a boolean
	 */
	public void put(String key, boolean value) {
		put(key, new Anything(value));
	}
	/**
	 * Reads an entity from an input stream and returns it.
	 * If the entity could not be read (perhaps because the data is in the wrong
	 * format) null is returned.
	 */
	public static Anything read(InputStream in) {
		return read(new InputStreamReader(in));
	}
		/**
		 * Reads an entity from a reader and returns it.
		 * If the entity could not be read (perhaps because the data is in the wrong
		 * format) null is returned.
		 */
		static public Anything read(Reader in) {
			Anything result;
			int magic;
			
			try {
				magic = in.read();
			} catch (IOException e) {
				return null;
			}
	
			IAnythingReader reader = null;		
			if (magic == 'V') {
				// Both branches build the same reader, which gets the first character back as its
				// pending put-back character.
				reader = new AnythingReader(magic);
				System.out.println("Anything.read: don't support alternative formats");
			} else {
				reader = new AnythingReader(magic);
			}
	
			result = reader.read(in);
	
			return result;
	}
		/**
		 * Reads an entity from a file with the given name
		 */
		public static Anything read(String fileName) {
			try {	
				BufferedReader buffer;
				FileReader rdr = new FileReader(fileName);
				buffer = new BufferedReader(rdr);
				
				// The reader is closed once the entity has been read.
				try {
					return read(buffer);
				} finally {
					try {
						buffer.close();
					} catch (IOException e) {
					}
				}
		} catch (FileNotFoundException e) {
			return null;
		}
	}
		public void remove(int index) {
			// Removing an element shifts the later elements down, and fDict is adjusted to match.
			Assert.isTrue(fTag == VECTOR);
			((Vector) fContents).removeElementAt(index);
			if (fDict != null) {
				for (Enumeration en = ((Hashtable) fDict.clone()).keys(); en.hasMoreElements(); ) {
					Object key = en.nextElement();
					int i = ((Integer) fDict.get(key)).intValue();
					if (i == index)
						fDict.remove(key);
					else if (i > index)
						fDict.put(key, new Integer(i - 1));
				}
			}
	}
		/** 
		 * Returns the number of elements in this entity.  Most instances of Anything are a single element; 
		 * arrays may contains zero or more elements.
		 * @return an integer representing the number of elements.
		 * Returns 0 if the element is NULL or of an unknown tag type.
		 * Returns 1 for all different primitive types.
		 * A VECTOR may return a 0 (if none have been defined) or greater.
		 */
		public int size() {
			switch (fTag) {
				case NULL: return 0;
				case BOOLEAN:
				case LONG:
				case DOUBLE:
				case STRING:
				case BYTES: return 1;
				case VECTOR: return ((Vector) fContents).size();
			}
			return 0;
	}
		/**
		 * Return the name of the slot at the given index
		 *
		 * @return java.lang.String the slot name, or null if the slot has no name
		 * @param idx The index to look for
		 */
		public String slotName(int idx) {
			if (fDict != null) {
				// This is a linear scan over all keys, and the writer calls it for every slot, so
				// writing n named slots costs about n squared lookups.
				for (Enumeration en = fDict.keys(); en.hasMoreElements(); ) {
					String name = (String) en.nextElement();
					if (((Integer) fDict.get(name)).intValue() == idx) {
						return name;
					}
				}
			}
			return null;
	}
		public String toString() {
			// For BYTES this gives the array's identity string, and for VECTOR the Vector's own
			// text, not the entity format.
			return (fContents != null) ? fContents.toString() :"<null>";
	}
		/** 
		 * Writes an entity to an output stream using the given writer.
		 */
		public void write(OutputStream out, IAnythingWriter writer) {
			Writer w = new OutputStreamWriter(out);
			write(w, writer);
		}
		/**
		 * Writes an entity to a Writer.
		 */
		public void write(Writer out, IAnythingWriter writer) {
			writer.print(out, this);
			try {
				// Write errors are rethrown unchecked by the writer, and so is a failed flush.
				out.flush();
			} catch (IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
	}
		/** Writes an entity to a file with the given name in the
		* readable ascii format.
		* @param fileName A String holding the name of the file to be written
		*/
	public void write(String fileName) {
		Writer out = null;
		try {
			out = new FileWriter(fileName);
			AnythingWriter writer;
			writer = new AnythingWriter();
			out = new BufferedWriter(out);
			// The writer is flushed and then closed.
			write(out, writer);
		} catch (java.io.FileNotFoundException ex) {
					System.out.println("File " + fileName + " not found");
		} catch (java.io.IOException ex) {
					System.out.println("IO Exception");
		} catch (java.io.UncheckedIOException ex) {
					System.out.println("IO Exception");
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ex) {
				}
			}
		}
	}
}
