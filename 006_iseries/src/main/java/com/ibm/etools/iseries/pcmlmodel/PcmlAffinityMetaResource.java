/*
 * Configures where PCML-related files are found for one project. The constructor names the PCML
 * after the project. It sets the system path to a plugin folder that sits beside this plugin's
 * state location, or to null when that folder is absent. It then fills the PCML, MPCML and bean
 * path lists with one entry each, using the web content and Java source folders of a J2EE web
 * project when available and fixed subfolders of the project location otherwise. getMPcmlFilename
 * joins the first MPCML path with the relative PCML path.
 */
package com.ibm.etools.iseries.pcmlmodel;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.util.PluginUtil;

import java.io.File;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.PlatformUI;

/**
 *	PcmlAffinityMetaResource
 *
 */
public class PcmlAffinityMetaResource extends PcmlMetaResource
{
	public static final String Copyright = "(C) Copyright Sample Corp. 2000, 2005  All Rights Reserved.";

	public static final String 	WDT_PLUGINID = "com.ibm.etools.iseries.webtools"; //$NON-NLS-1$
	
	
	/**
	 *	Constructor
	 *
	 */
	public PcmlAffinityMetaResource(String projectName)
	{
		super(projectName);

		//
		//	Set the pcml name
		//
		this.setPcmlNameNoPackage(projectName);

		//
		//	Set System Paths
		//
		String	strPluginLoc = null;	// String representing path to plugins root directory
		
		ISeriesPlugin pgcPlugin = ISeriesPlugin.getDefault();
		
		if (pgcPlugin != null)
		{
			strPluginLoc = pgcPlugin.getStateLocation().toOSString();
		}
		
		//	Create path to WDT Plugin
		org.eclipse.core.runtime.Path		pthWdtPlugin = new org.eclipse.core.runtime.Path(strPluginLoc);
		// Swaps the last segment of the state location for the plugin id, e.g. ".../a/b/" becomes
		// ".../a/com.ibm.etools.iseries.webtools".
		pthWdtPlugin = (org.eclipse.core.runtime.Path)pthWdtPlugin.removeTrailingSeparator().removeLastSegments(1).append(PcmlAffinityMetaResource.WDT_PLUGINID);

		java.io.File				fWdtPlugin = pthWdtPlugin.toFile();								
		strPluginLoc = pthWdtPlugin.toOSString();


		String[]				strPaths = null;

		// The system path is set only when that folder exists on disk.
		if (fWdtPlugin.exists())
		{
			setSystemPath(strPluginLoc);
		}
		else
		{
			setSystemPath(null);
		}



		//	Get the pcml paths
		String					strWebPath = null;
		String					strSourcePath = null;

		IProject			 	ip = this.getIProject();

		if (PluginUtil.isJ2EEWebProject( ip) )
		{
			IContainer webModuleServerRoot = PluginUtil.getWebContentFolder( ip );

			IPath				ipWebPath = webModuleServerRoot.getLocation();

			strWebPath = ipWebPath.toOSString();
			
			//	Get the Java Source path for WEB project
			
			IFolder ifSourcePath = PluginUtil.getJ2EEProjectSourceFolder(ip);
			
			// A web project without a Java source folder shows message IJTP0033, logs it and
			// throws Error, so construction fails.
			if ( ifSourcePath == null )
			{
				ISeriesPlugin.displayMessage(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				"IJTP0033",false);							 
				ISeriesPlugin.logExceptionError("IJTP0033", new Error());				 
		         
				throw new Error();
			}
			
			IPath				ipSrcPath = ifSourcePath.getLocation();

			strSourcePath = ipSrcPath.toOSString();
		}

		
		// The web content folder's name is looked up for every project and used only in the
		// fallback PCML path.
		String webContent = PluginUtil.getWebContentFolder(getIProject()).getName();

		strPaths = new String[1];

		if (strWebPath != null)
		{
			strPaths[0] = strWebPath;
		}
		else
		{
			// The fallback is the project location plus the web content folder name, e.g.
			// "/ws/proj/WebContent".
			strPaths[0] = new StringBuffer(String.valueOf(getProjectLocation())).append(java.io.File.separator).append(webContent).toString();
		}

		this.setPcmlPaths( strPaths);

		strPaths    = new String[1];
		// The MPCML search path is the project location itself.
		strPaths[0] = this.getProjectLocation();
		this.setMPcmlPaths( strPaths);

		strPaths = new String[1];

		if (strSourcePath != null)
		{
			strPaths[0] = strSourcePath;
		}
		else
		{
			// Without a source folder, beans go to a "Java Source" folder under the project
			// location.
			strPaths[0] = new StringBuffer(String.valueOf(getProjectLocation())).append(File.separator).append("Java Source").toString();//$NON-NLS-1$
		}

		this.setBeanPaths(strPaths);

	}


	/**
	 * Return the mpcml file path under the first mpcml path.
	 *
	 */
	public String getMPcmlFilename()  throws PcmlModelException
	{
		String				strMPcmlFile = ""; //$NON-NLS-1$

		String[]	         straMPcmlPaths = getMPcmlPaths();

		if (straMPcmlPaths != null)
		{
			// Only the first MPCML path is used, e.g. "/ws/proj" + separator + relative path +
			// ".mpcml"; null paths give "".
			strMPcmlFile = new StringBuffer(String.valueOf(straMPcmlPaths[0])).append(File.separator).append( getPcmlRelativePath()).append(".mpcml").toString(); //$NON-NLS-1$
		}

		return strMPcmlFile;
	}

}
