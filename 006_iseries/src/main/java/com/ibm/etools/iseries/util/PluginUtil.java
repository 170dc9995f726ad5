package com.ibm.etools.iseries.util;

import com.ibm.etools.iseries.core.ISeriesSystemPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import java.io.File;
import java.net.URL;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.osgi.framework.Bundle;

/**
 * Helper functions for Java and J2EE web projects, their folders, plug-in files
 * and virtual components.
 */
public class PluginUtil
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	public static String J2EE_INFO_DIR_NAME = "WEB-INF"; //$NON-NLS-1$
	private static final String CSS_FOLDER_NAME = "theme" ; //$NON-NLS-1$
	public static String J2EE_LIB_DIR_NAME = "lib"; //$NON-NLS-1$
	public static String J2EE_WEBLIB = J2EE_INFO_DIR_NAME + "/" + J2EE_LIB_DIR_NAME;//$NON-NLS-1$

	// Static methods
	/**
	 * Returns the context root name for the specified web project.
	 * 
	 * @param project
	 *            The project.
	 * @return The project context root name, or empty string for non-web
	 *         projects.
	 */
	public static String getWebProjectContextRootName(IProject project)
	{

		// Stays empty when the project is not a web module or no read edit model can be obtained,
		// so callers always get a non-null string.
		String projectContextRoot = ""; //$NON-NLS-1$
		WebArtifactEdit webEdit = null;

		if (isJ2EEWebProject(project))
		{

			// A read-only edit model; it is disposed right after the single query so it is not
			// held open.
			webEdit = WebArtifactEdit.getWebArtifactEditForRead(ComponentCore.createComponent(project));
			if (webEdit != null)
			{
				projectContextRoot = webEdit.getServerContextRoot();
				webEdit.dispose();
			}
		}

		return projectContextRoot;
	}
	
	/**
	 * Remove the file extension from the file name.
	 * 
	 * @param fileName
	 *            The file name.
	 * @param extension
	 *            The extension to remove, without the leading period.
	 * @return The file name without the period and the extension.
	 */
	public static String getFileNameNoExtension(String fileName, String extension)
	{
		String fileNoExt = fileName;
		// A null or empty name or extension returns the input unchanged.
		if(extension!=null && fileName !=null && fileNoExt.length() > 0 && extension.length() > 0)
		{
			int idx = fileNoExt.lastIndexOf(extension);
			// The cut is made one character before the last match of the extension, which drops
			// the period too: "Main.java" with "java" gives "Main". If the name does not contain
			// the extension, or the match starts the name, the name is returned unchanged.
			if (idx > 0)
				fileNoExt = fileNoExt.substring(0, idx - 1);
		}
		
		return fileNoExt;
	}

	/**
	 * Finds the root source folder for the specified java project.
	 * 
	 * @param project
	 *            The java project.
	 * @return The folder where the source files can be written, or null if the
	 *         project does not have any source folders.
	 */
	public static IFolder getJ2EEProjectSourceFolder(IProject project)
	{

		IContainer output = JemProjectUtilities.getJavaProjectOutputContainer(project);
		List sources = JemProjectUtilities.getSourceContainers(project);

		// Only the first entry's type is checked, yet every entry is cast to IFolder below; a
		// project whose only source root is the project itself yields null.
		if (sources != null && !sources.isEmpty() && ((IContainer) sources.get(0)).getType() == IResource.FOLDER)
		{

			// When the output folder is also a source folder, it wins over every other source
			// folder.
			if (output != null && sources.contains(output))
				{
				return (IFolder) output;
				}

			IPath deployDescPath = null;
			WebArtifactEdit webEdit = WebArtifactEdit.getWebArtifactEditForRead(ComponentCore
			    .createComponent(project));

			if (webEdit != null)
			{
				deployDescPath = webEdit.getDeploymentDescriptorPath();
				webEdit.dispose();
			}
			
			// prefer the source folder that holds the deployment descriptor
			for (int i = 0; deployDescPath != null && i < sources.size(); i++)
			{
				IFolder source = (IFolder) sources.get(i);
				if (source.getFile(deployDescPath).isAccessible())
				{
					return source;
				}
			}
			
			// Fallback: the first source container listed for the project.
			return (IFolder) sources.get(0);
		}
		return null;
	}

	/**
	 * Returns the Web Content folder name where the compiled output files for
	 * the specified project are written. Returns only the name of the
	 * WebContent folder, instead of the full path from the project root.
	 * @param project
	 *            The project.
	 * @return The output folder name.
	 */
	public static String getWebContentName(IProject project)
	{
		IPath path = getWebContentPath(project);
		// Null only if getWebContentPath returns null.
		if(path==null) return null;
		return path.lastSegment();
	}

	/**
	 * Returns the root folder name for J2EE META-INF, WEB-INF, EJB projects.
	 * 
	 * @return The root folder name.
	 */
	public static String getWebInfRootDirName()
	{
		return J2EE_INFO_DIR_NAME;
	}

	/**
	 * Returns the Web Content folder where the compiled output files for the
	 * specified project are written.
	 * @param project
	 *            The project.
	 * @return The output folder.
	 */
	public static IFolder getWebContentFolder(IProject project)
	{
		
		// getWebContentName may return null, which is passed straight to getFolder.
		return project.getFolder(getWebContentName(project));
	}

	/**
	 * Returns the workspace relative path of the Web Content folder of the
	 * specified project.
	 * @param project
	 *            The project.
	 * @return The path of the component root folder.
	 */
	public static IPath getWebContentPath(IProject project)
	{
		IVirtualComponent component = ComponentCore.createComponent(project);
		// Assumes the project has a virtual component; the result is workspace-relative, so
		// lastSegment gives just the folder name, e.g. "WebContent".
		return component.getRootFolder().getWorkspaceRelativePath();
	}

	/**
	 * Returns the Web Lib folder path of the specified project.
	 * 
	 * @param project
	 *            The project.
	 * @return The project relative path of the Web Lib folder, or null if the
	 *         Web Content folder is not found.
	 */
	public static IPath getWebLibPath(IProject project)
	{
		IFolder webcontent = getWebContentFolder(project);
		if (webcontent == null)
			return null;
		// "WEB-INF/lib", resolved under the Web Content folder and returned relative to the
		// project, e.g. "WebContent/WEB-INF/lib".
		Path p = new Path(J2EE_WEBLIB);
		return webcontent.getFolder(p).getProjectRelativePath();
	}

	/**
	 * Returns the JEE version ID for the specified web project.
	 * 
	 * @param project
	 *            The project.
	 * @return The JEE version ID, or -1 for non-web projects.
	 */
	public static int getWebProjectJ2EEVersion(IProject project)
	{

		// -1 marks a non-web project or a missing edit model.
		int ver = -1;
		WebArtifactEdit webEdit = null;

		if (isJ2EEWebProject(project))
		{
			webEdit = WebArtifactEdit.getWebArtifactEditForRead(ComponentCore.createComponent(project));
			if (webEdit != null)
			{
				ver = webEdit.getJ2EEVersion();
				webEdit.dispose();
			}
		}

		return ver;
	}

	/**
	 * Gets the project specified by the given name.
	 * 
	 * @param prjName
	 *            Project name. Must be a simple (i.e., not fully qualified) name.
	 * @return An handle to the project.
	 */
	public static IProject findProject(String prjName)
	{
		return ISeriesPlugin.getWorkspace().getRoot().getProject(prjName);
	}

	/**
	 * Returns true if the module version of the project is J2EE 1.4 or greater.
	 * 
	 * @return True if the module version is J2EE 1.4 or greater, false
	 *         otherwise.
	 */
	public static boolean j2ee14OrGreater(IProject project)
	{

		int j2eeVersion = getWebProjectJ2EEVersion(project);

		// 14 is the version ID of J2EE 1.4
		if (j2eeVersion >= 14)
		{
			return true;
		}
		return false;
	}

	/**
	 * Tests whether the resource is a Java or Web project element.
	 * 
	 * @param res
	 *            An IProject instance.
	 * @return true if the resource is an IJavaProject or a web project,
	 *         otherwise false.
	 */
	public static boolean isJavaOrWebProject(IAdaptable res)
	{
		boolean b = false;

		// An IJavaProject is accepted without looking at its project; a plain IProject must be
		// either a web module or carry the Java nature.
		if (res instanceof IJavaProject)
		{
			b = true;
		}
		else if (res instanceof IProject)
		{
			b = PluginUtil.isJ2EEWebProject((IProject) res);

			if (!b)
			{
				// check if it is a Java project
				b = PluginUtil.isJavaProject(res);
			}
		}
		return b;
	}

	/**
	 * Tests whether the resource is a Java project element.
	 * 
	 * @param res
	 *            An IResource instance.
	 * @return true if the resource is an IJavaProject otherwise false.
	 */
	public static boolean isJavaProject(IAdaptable res)
	{

		if (res instanceof IProject)
		{
			try
			{
				IProject proj = (IProject) res;
				// A project that is closed or missing makes getNature throw, which is reported as
				// not a Java project.
				if (proj.getNature(JavaCore.NATURE_ID) != null)
				{
					return true;
				}
				return false;
			}
			catch(CoreException e)
			{
				return false;
			}
		}
		return false;
	}

	/**
	 * Gets the Java Definition specified by the Java Project.
	 * 
	 * @param p
	 *            Java project instance
	 * @return The IJavaProject represented by the given Project.
	 */
	public static IJavaProject getJavaProject(IProject p)
	{
		try
		{
			return (IJavaProject) p.getNature(JavaCore.NATURE_ID);
		}
		catch (CoreException e)
		{
			// Null both when the lookup fails and when getNature returns null for a project
			// without the Java nature.
			return null;
		}
	}

	/**
	 * Tests whether the project is a J2EE Web project.
	 * 
	 * @param project
	 *            An IProject instance.
	 * @return True if the project is a J2EE Web project.
	 */
	public static boolean isJ2EEWebProject(IProject project)
	{

		boolean b = false;

		try
		{
			// Any failure, including one for a project that is not a component, counts as "not a
			// web project".
			b = WebArtifactEdit.isValidWebModule(ComponentCore.createComponent(project));
		}
		catch (Exception e)
		{
			// Ignore exceptions
		}

		return b;
	}

	/**
	 * Finds the jar file in the web project runtime.
	 * 
	 * @param jarFileName
	 * @return File
	 */
	public static IFile resolveJ2EEWebProjectRuntimeJarFile(IProject project, String jarFileName)
	{

		// The null check below never sees a null from getFolder; an unusable Web Content name
		// fails on this line instead.
		IFolder webInf = getWebContentFolder(project).getFolder(J2EE_INFO_DIR_NAME);
		if (webInf != null)
		{
			// Returns a handle only; the jar file may not exist.
			return webInf.getFolder(J2EE_LIB_DIR_NAME).getFile(jarFileName);
		}
		return null;
	}

	public static boolean isPcmlMpcmlFile(IResource file)
	{

		String fileExt = file.getFileExtension();

		// Compared case-sensitively, so "PCML" is not accepted.
		if (fileExt != null && (fileExt.equals("pcml") || fileExt.equals("mpcml"))) //$NON-NLS-1$ //$NON-NLS-2$
		{
			return true;
		}
		return false;

	}

	/**
	 * Determines if the selected file is a PCML or MPCML file.
	 * 
	 * @param selection
	 *            The current selection to decide the action on.
	 * @param selectionType
	 *            One of the possible selection types; only the PCML/MPCML
	 *            file type (5) is accepted.
	 */

	public static boolean isPcmlMpcmlFile(IStructuredSelection selection, short selectionType)
	{
		try
		{
			// Only selection type 5 is tested; every other type returns false without looking at
			// the selection.
			if (selectionType != 5)
			{
				return false;
			}
			// get the current selected item
			Object obj = selection.getFirstElement();

			// A first element that is not an IResource throws here and is logged, giving false.
			return isPcmlMpcmlFile((IResource) obj);
		}
		catch (Exception e)
		{
			ISeriesPlugin.logExceptionError("PgmCallLauncherHelper.isPcmlMpcmlFile: ", e); //$NON-NLS-1$
			return false;
		}
	}

	/**
	 * Finds the jar file in a resolved classpath.
	 * 
	 * @param jarFileName
	 * @return File
	 */
	public static File resolveProjectJarFile(IAdaptable res, String jarFileName)
	{

		// Convert IAdaptable to IProject.
		if (!(res instanceof IProject))
		{
			return null;
		}

		IProject project = (IProject) res;
		File jarFile = null;

		try
		{
			if (isJ2EEWebProject(project))
			{
				IFile iFile = resolveJ2EEWebProjectRuntimeJarFile(project, jarFileName);
				// getRawLocation can be null for a non-local resource; the resulting exception is
				// swallowed and null returned.
				String localPath = iFile.getRawLocation().toOSString();
				jarFile = new File(localPath);
			}
			else if (isJavaProject(project))
			{
				IJavaProject iJavaProject = JavaCore.create(project);
				IClasspathEntry[] origClasspathEntries = iJavaProject.getResolvedClasspath(true);
				for (int i = 0; i < origClasspathEntries.length; i++)
				{
					IClasspathEntry cent = origClasspathEntries[i];
					String fileName = cent.getPath().lastSegment();
					// Matched on the last path segment, ignoring case; when several entries match,
					// the last one wins.
					if (fileName != null && (fileName.compareToIgnoreCase(jarFileName) == 0))
					{
						jarFile = new File(cent.getPath().toOSString());
					}
				}
				// Returns from inside the try so the Java-project result skips the final return;
				// both paths give the same value.
				return jarFile;
			}
			else
			{
				// for all other project types -- return a null value
				jarFile = null;
			}
		}
		catch (Exception e)
		{
			// ignore exceptions... return a null value.
			return null;
		}
		return jarFile;
	}

	/**
	 * Finds the file in a plug-in install location.
	 * 
	 * @param pluginRelPath
	 *            The relative path to the file from the plug-in root. This path
	 *            does not have to begin with the slash.
	 * @return File
	 */
	public static File resolvePluginFile(String pluginRelPath, String pluginId)
	{

		try
		{
			// get the desired plug-in
			Bundle pluginBundle = Platform.getBundle(pluginId);
			if (pluginBundle == null)
			{
				return null;
			}
			// A missing entry passes null to asLocalURL, which throws; the exception becomes a
			// null result.
			URL resolvedUrl = Platform.asLocalURL(pluginBundle.getEntry(pluginRelPath));
			File f = new File(resolvedUrl.getPath());

			return f;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Get file that represents J2EE (J2EE SDK) jar file path
	 */
	public static IPath getJ2EEJarFilePath()
	{

		IPath j2eePath = null;

		try
		{

			Bundle pluginBundle = Platform.getBundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
			// The bundle's parent directory is treated as the plugins directory and published as a
			// classpath variable before the jar path is built.
			IPath pluginPath = new Path(pluginBundle.getLocation());
			IPath pluginsDirPath = pluginPath.removeLastSegments(1);

			URL installURL = Platform.getInstallLocation().getURL();
			IPath installPath = new Path(installURL.getPath());

			// Set WDSC_ECLIPSE_HOME path variable.
			JavaCore.setClasspathVariable("WDSC_ECLIPSE_HOME", pluginsDirPath.removeTrailingSeparator(), //$NON-NLS-1$
			    null);

			// Built from the install location as runtimes/base_v6_stub/lib/j2ee.jar; existence is
			// not checked.
			j2eePath = new Path(installPath.toOSString()).append("runtimes") //$NON-NLS-1$
			    .append("base_v6_stub").append("lib").append("j2ee.jar");//$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$

	 		// j2eePath was just assigned, so this branch cannot run; on any exception the method
	 		// returns null.
	 		if (j2eePath == null)
			{
				j2eePath = new Path("not install driver");
			}
		}
		catch (Exception e)
		{
			// Continue..
		}

		return j2eePath;
	}

	/**
	 * Determines if the product is Advanced version.
	 * 
	 * @return boolean
	 */
	public static boolean isAdvancedVersion()
	{
		return ISeriesSystemPlugin.isAdvancedEdition();
	}

	/**
	 * What is Project Name. Return just the project name for a given project
	 * folder.
	 * 
	 * @param projectFolder
	 *            Full name of project folder in the form - "projectName" or
	 *            "projectName/srcFolder".
	 * @return String projectName
	 */
	public static String whatIsProjectName(String projectFolder)
	{
		// A leading slash (an absolute workspace path) is dropped first.
		if (projectFolder.startsWith("/")) projectFolder = projectFolder.substring(1); //$NON-NLS-1$
		int indx = -1;
		String tempstr = projectFolder;

		// "proj/src/java" gives "proj"; a name with no slash is returned as is. A null argument
		// throws.
		if ((indx = projectFolder.indexOf('/')) > -1)
		{
			projectFolder = tempstr.substring(0, indx);
		}
		return projectFolder;
	}

	/**
	 * What is Source Folder. Return just the source folder for a given project
	 * folder.
	 * 
	 * @param projectFolder
	 *            Full name of project folder in the form - "projectName" or
	 *            "projectName/srcFolder".
	 * @return String source folder, or empty string if there is none
	 */
	public static String whatIsSourceFolder(String projectFolder)
	{
		String sourceFolder = "";//$NON-NLS-1$
		// A leading slash (an absolute workspace path) is dropped first.
		if (projectFolder.startsWith("/")) projectFolder = projectFolder.substring(1); //$NON-NLS-1$
		int indx = -1;
		String tempstr = projectFolder;

		if ((indx = projectFolder.indexOf('/')) > -1)
		{
			projectFolder = tempstr.substring(0, indx);
			// Everything after the first slash: "proj/src/java" gives "src/java".
			sourceFolder = tempstr.substring(indx + 1);
		}
		return sourceFolder;
	}

	/**
	 * What is Project Folder Path.
	 * 
	 * @param iproject
	 *            The project.
	 * @param sourceFolder
	 *            The source folder inside the project, or empty string.
	 * @return project folder path
	 */
	public static String whatIsProjectFolderPath(IProject iproject, String sourceFolder)
	{
		String projSrcPath = "";//$NON-NLS-1$

		if (iproject != null)
		{
			// getLocation can be null for a project with no local location, which would throw
			// below.
			IPath projPath = iproject.getLocation();

			// sourceFolder must not be null; an empty string gives just the project location.
			if (sourceFolder.equals(""))//$NON-NLS-1$
			{
				projSrcPath = projPath.toOSString();
			}
			else
			{
				projSrcPath = projPath.toOSString() + File.separator + sourceFolder;
			}
		}
		return projSrcPath;
	}

	/**
	 * Tests whether the specified project directly contains a WIT file.
	 * 
	 * @param project
	 *            The project to evaluate.
	 * @return True if the project contains a WIT file.
	 */

	public static boolean witExists(IProject project)
	{
		boolean exist = false;

		try
		{
			// get all the files in the selected container
			IResource[] containerMembers = project.members();
			// check for the existence of .wit file in the container
			for (int i = 0; i < containerMembers.length; i++)
			{
				if (containerMembers[i] instanceof IFile)
				{
					IFile thisFile = (IFile) containerMembers[i];

					if (thisFile != null && thisFile.getName() != null)
					{
						String fileExt = thisFile.getFileExtension();

						// Only direct members are checked; the endsWith test also matches names
						// like "foowit" as long as they have some extension.
						if (fileExt != null && thisFile.exists()
						    && (fileExt.equalsIgnoreCase("wit") || thisFile.getName().endsWith("wit")))
						{
							exist = true;
						}
					}
				}
			}
			// The loop goes on after a match; the result is the same.
			return exist;
		}
		catch (CoreException ex)
		{
			// IJTP0004=IBM WebSphere Development Studio for iSeries - Java
			// Tools Plug-ins Exception caught : {0}
			ISeriesPlugin.logExceptionError("IJTP0004", ex); //$NON-NLS-1$
			ISeriesPlugin.logError("PgmCallLauncherHelper.witExists: CoreException caught : " + ex); //$NON-NLS-1$
			return exist;
		}
	}

	public static IFolder getWEBINF_RootFolder(IProject prj)
	{
		// Same null-name hazard as getWebContentFolder.
		return getWebContentFolder(prj).getFolder(getWebInfRootDirName());
	}

	/**
	 * Get the Java build output folder for the given project.
	 */
	public static IContainer getBuildOutputFolder(IProject prj)
	{
		return JemProjectUtilities.getJavaProjectOutputContainer(prj);
	}

	/**
	 * Get the path of the web deployment descriptor for the given project.
	 */
	public static IPath getWebDeploymentDescriptor(IProject project)
	{
		IPath desc = null;
		WebArtifactEdit webEdit = null;
		if (isJ2EEWebProject(project))
		{
			webEdit = WebArtifactEdit.getWebArtifactEditForRead(ComponentCore.createComponent(project));

			if (webEdit != null)
			{
				desc = webEdit.getDeploymentDescriptorPath();
				webEdit.dispose();
			}
		}
		return desc;
	}
	
	/**
	 * Returns the default folder that will be used for CSS files
	 * @param component - a virtual component for a Web Project
	 * @return IFolder containing CSS files
	 */
	public static IFolder getDefaultCSSFolder(IVirtualComponent component)
	{

		IContainer root = getRootPublishableFolder(component);
		// Null when the component is not valid; otherwise a handle to "theme" under the root,
		// which may not exist.
		return root == null ? null : getCSSFolder(root);

	}

	/**
	 * @param container - the container holding the CSS folder
	 * @return the CSS folder inside the container
	 */
	private static IFolder getCSSFolder(IContainer container)
	{
		return container.getFolder(new Path(CSS_FOLDER_NAME));
	}

	/**
	 * Validates a virtual component
	 * @param component - a component  
	 * @return true, if the component is valid and exists
	 */
	private static boolean isValidComponent(IVirtualComponent component)
	{

		// A null component or one that does not exist is invalid.
		if (component == null || !component.exists()) { return false; }

		return true;

	}

	/**
	 * Gets the container that the deployment artifacts will appear in
	 * @param component - a virtual component
	 * @return the underlying root folder, or null if the component is not valid
	 */
	public static IContainer getRootPublishableFolder(IVirtualComponent component)
	{

		if (!isValidComponent(component)) { return null; }

		// Get the underlying container
		return component.getRootFolder().getUnderlyingFolder();

	}

	/**
	 * Convert a project to the equivalent virtual component
	 * @param project - the project
	 * @return virtual component for the project
	 */
	public static IVirtualComponent getProjectVirtualComponent(IProject project)
	{
		return ComponentCore.createComponent(project);
	}
	
	public static IFolder createFolder(IProject project, String name) throws CoreException
	{
		IFolder folder = project.getFolder(name);
		// Forced, local creation; throws if the folder exists or the parent is missing.
		folder.create(true, true, null);
		return folder;
	}
	
	public static IFolder createFolder(IFolder parent, String name) throws CoreException
	{
		IFolder folder = parent.getFolder(name);
		// Same rules as the project overload.
		folder.create(true, true, null);
		return folder;
	}
}
