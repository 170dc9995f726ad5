package com.ibm.etools.iseries.javatools.launch;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.sourcelookup.ISourceContainer;
import org.eclipse.debug.core.sourcelookup.ISourcePathComputerDelegate;
import org.eclipse.jdt.launching.sourcelookup.containers.JavaSourcePathComputer;

/**
 * Source path computer for iSeries Java launch configuration.
 */
public class iSeriesRemoteJavaSourcePathComputer implements ISourcePathComputerDelegate {

	/**
	 * Unique identifier for the iSeries Java launch source path computer delegate
	 * (value <code>com.ibm.etools.iseries.javatools.launch.iSeriesRemoteJavaSourcePathComputer</code>).
	 */
	public static final String ID = "com.ibm.etools.iseries.javatools.launch.iSeriesRemoteJavaSourcePathComputer"; //$NON-NLS-1$

	/**
	 * Java source path computer the work is delegated to, created on first use.
	 */
	protected JavaSourcePathComputer javaSourcePathComputer = null;
	
	/**
	 * Constructor
	 */
	public iSeriesRemoteJavaSourcePathComputer() {
	}

	/**
	 * Returns the identifier of this source path computer.
	 */
	public String getId() {
		return ID;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.sourcelookup.ISourcePathComputerDelegate#computeSourceContainers(org.eclipse.debug.core.ILaunchConfiguration, org.eclipse.core.runtime.IProgressMonitor)
	 */
	public ISourceContainer[] computeSourceContainers(
	ILaunchConfiguration configuration, IProgressMonitor monitor) throws CoreException {
		// Created lazily on first use and then reused for later calls on this instance.
		if (javaSourcePathComputer == null) {
			javaSourcePathComputer = new JavaSourcePathComputer();
		}
		// The Java computer's result is returned unchanged, so the source path is the same one a
		// local Java launch would get.
		return javaSourcePathComputer.computeSourceContainers(configuration, monitor);
	}
}
