package com.ibm.ivj.util.base;

/**
 * This exception is thrown when a file-based import fails.
 */

public class IvjImportException extends IvjException {
	/**
	 * Null unless the three-argument constructor gets a list; it holds types imported before the
	 * failure.
	 */
	Type[] types_;

public IvjImportException(String msg) {
	super(msg);
	types_ = null;
}

public IvjImportException(String msg, String[] errors) {
	super(msg, errors);
	types_ = null;
}

public IvjImportException(String msg, String[] errors, Type[] importedTypes) {
	super(msg, errors);
	types_ = importedTypes;	
}
/**
 * Get any types imported before the failure occurred
 */

public Type[] getImportedTypes() {
	return types_;
}
}
