/*
 * Source lookup director for remote iSeries Java debugging. It resolves source through one Java
 * lookup participant and refuses a fixed set of source container types, so those types cannot be
 * added to this director.
 */
package com.ibm.etools.iseries.javatools.launch;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;
import org.eclipse.debug.core.sourcelookup.ISourceContainerType;
import org.eclipse.debug.core.sourcelookup.ISourceLookupParticipant;
import org.eclipse.debug.core.sourcelookup.containers.ProjectSourceContainer;
import org.eclipse.debug.core.sourcelookup.containers.WorkspaceSourceContainer;
import org.eclipse.jdt.launching.sourcelookup.containers.JavaSourceLookupParticipant;

/**
 * Source lookup director for the iSeries Java Launcher.
 * 
 */
public class iSeriesRemoteJavaSourceLookupDirector extends AbstractSourceLookupDirector {
	
	/**
	 * Source container types not supported by this source lookup director.
	 */
	private static Set fFilteredTypes = new HashSet();
	/**
	 * Filled once when the class loads and shared by every instance; it is compared against
	 * ISourceContainerType.getId() strings.
	 */
	static
	{
		fFilteredTypes.add(ProjectSourceContainer.TYPE_ID);
		fFilteredTypes.add(WorkspaceSourceContainer.TYPE_ID);
		fFilteredTypes.add("org.eclipse.debug.ui.containerType.workingSet"); //$NON-NLS-1$
		fFilteredTypes.add("com.ibm.debug.pdt.sourceContainer.RemoteEngine"); //$NON-NLS-1$
		fFilteredTypes.add("com.ibm.etools.systems.launch.sourceLookup.RemoteArchiveSourceContainer"); //$NON-NLS-1$
	}
	
	/**
	 * Constructor
	 */
	public iSeriesRemoteJavaSourceLookupDirector() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.sourcelookup.ISourceLookupDirector#initializeParticipants()
	 */
	public void initializeParticipants() {
		// Only a JavaSourceLookupParticipant is registered, so every lookup goes through Java
		// source resolution.
		addParticipants(new ISourceLookupParticipant[]{new JavaSourceLookupParticipant()});
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.sourcelookup.ISourceLookupDirector#supportsSourceContainerType(org.eclipse.debug.core.sourcelookup.ISourceContainerType)
	 */
	public boolean supportsSourceContainerType(ISourceContainerType type) {
		// Returns true for any type id not in fFilteredTypes; project and workspace containers,
		// for example, are refused.
		return !fFilteredTypes.contains(type.getId());
	}
}
