package com.ibm.ivj.util.base;

import java.io.Serializable;

/**
 * Instances of this class are used to store arbritrary serializable
 * objects under an extended key in the receiving IBMToolManager's
 * interchange file tool data file (.tld). Data is added using the
 * <code>addToolData()</code> method of a WorkspaceFileSpec instance
 * describing a repository or interchange file export. A given
 * <code>ToolData</code> instance may be associated with multple
 * WorkspaceFileSpec objects. Note that multiple such associations
 * should be made with caution as data associated with a key will be
 * overwritten by successive calls to <code>addToolData()</code> with
 * the same key. Note also that the data associated with a key within a
 * given tool is unique; however, depending on the receiving tool's
 * repository structure, a given ToolData instance, once exported, may
 * be storable in multiple receiver repositories (e.g. Projects).
 * Receiving tools are responsible for ensuring that data stored under a
 * given key will be associated, upon import, with all elements in the
 * receiving repository implied by a tool-specific operation involving the
 * ToolData instance in question.
 */

public class ToolData implements Serializable {
	/**
	 * Neither field is ever null after public construction, because every public entry point
	 * rejects null.
	 */
	String key_;
	Serializable data_;

/**
 * Kept private so no instance can be built without a key and data.
 */
@SuppressWarnings("unused")
private ToolData(){}
/**
 * Create a <code>ToolData</code> instance storing the
 * <code>Serializable</code> <code>object</code> under the
 * key <code>keyForObject</code>.
 *
 * @exception IllegalArgumentException thrown when key string or object is null
 */

public ToolData(String keyForObject, Serializable object) throws IllegalArgumentException {
	// Both null checks throw IllegalArgumentException with no message, and the key is checked
	// first.
	if (keyForObject == null)
		throw new IllegalArgumentException();
	if (object == null)
		throw new IllegalArgumentException();
	key_ = keyForObject;
	// The object is kept by reference, so the caller's later changes show in getData.
	data_ = object;
}

public Serializable getData() {
	return data_;
}

public String getKey() {
	return key_;
}
/**
 * Replace the currently stored data with the indicated object.
 *
 * @exception IllegalArgumentException thrown when object is null
 */

public void setData(Serializable object) throws IllegalArgumentException {
	if (object == null)
		throw new IllegalArgumentException();
	// The key is untouched; only the data is replaced.
	data_ = object;
}
/**
 * Replace the currently stored key string with the indicated value.
 *
 * @exception IllegalArgumentException thrown when key string is null
 */

public void setKey(String keyForObject) throws IllegalArgumentException {
	if (keyForObject == null)
		throw new IllegalArgumentException();
	// The data is untouched. Reusing a key on an added instance overwrites earlier data under that
	// key.
	key_ = keyForObject;
}
}
