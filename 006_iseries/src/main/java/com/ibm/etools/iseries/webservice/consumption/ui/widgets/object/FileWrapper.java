package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import org.eclipse.core.internal.resources.File;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.runtime.IPath;

/**
 * Workspace file that also carries an associated RSE resource
 */
public class FileWrapper extends File 
{

	/**
	 * Kept as a plain Object; this class neither reads nor checks it.
	 */
	private Object _rseResource = null;
	/**
	 * Constructor for FileWrapper
	 */
	public FileWrapper(IPath path, Workspace container, Object rseResource) 
	{
		// Builds on the workspace's internal File class, so it follows that internal constructor's
		// signature.
		super(path, container);
		_rseResource = rseResource;
	}

	/**
	 * Returns the associated RSE resource
	 */
	public Object getRseResource() 
	{
		return _rseResource;
	}

}
