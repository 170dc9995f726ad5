/*
 * Supplies the classpath container the Java tooling asks for when a project's classpath names this
 * container path; each request gets a new Container built from that path.
 */
package com.ibm.etools.iseries.javatools.jve;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.ClasspathContainerInitializer;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Gives a Java project that names the toolbox container its Container.
 */
public class ContainerInitializer extends ClasspathContainerInitializer {

	public void initialize(IPath containerPath, IJavaProject project) throws CoreException {
		// Binds exactly one container to exactly the requesting project, with no progress monitor.
		JavaCore.setClasspathContainer(containerPath, new IJavaProject[] { project },
				new IClasspathContainer[] { new Container(containerPath) }, null);
	}
}
