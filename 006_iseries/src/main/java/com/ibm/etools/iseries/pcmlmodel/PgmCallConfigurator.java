package com.ibm.etools.iseries.pcmlmodel;

import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.iseries.util.Trace;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * The PgmCallConfigurator is the main user interface entry class to
 * call the backend pgm to configure project,
 */
public class PgmCallConfigurator {
	public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";

	/**
	 * Constructor for PgmCallConfigurator.
	 */
	public PgmCallConfigurator() {
		super();
	}

	/**
	 * Opens the project model from the project's affinity metadata; a PcmlModelException is
	 * traced, leaving _affMetaResource set but the model possibly unopened.
	 */
	public PgmCallConfigurator( String systemPath , String projectName ) {
		//	To be used by PCML Program Call Wizard
		//	to pass in Project Name
		super();
		_systemPath = systemPath;
		_projectName = projectName;
		_projModel = PcmlProjectModel.getInstance();
		//	Only model from registry instance
		//	do refresh at the same time.
		try{
			_affMetaResource = new PcmlAffinityMetaResource( projectName );
			_projModel.openProject( _affMetaResource, true, null, null );
		}
		catch( PcmlModelException e )
		{
			Trace.string( new StringBuffer("Error in opening project model : ").append( e.getMessage() ).toString() );
		}
	}

	/**
	 * Resolves source and project paths from the workspace before handing them to the model, so
	 * projectPathFromEclipseName must run before setAffinityProjectInfo.
	 */
	public PgmCallConfigurator( String systemPath , String projectPath, String projectName ) {
		//	To be used by PCML Program Wizard ( which pops up )
		super();
		_projectPath = projectPath;
		_systemPath = systemPath;
		_projectName = projectName;
		_projModel = PcmlProjectModel.getInstance();
		//	Refresh the project model from given project path.
		projectPathFromEclipseName( projectName );
		try{
			_projModel.setAffinityProjectInfo( _projectPath, _sourcePath, _projectName );
		}
		catch( PcmlModelException ex ){
			Trace.string( new StringBuffer("Error in parsing PCML file : ").append( ex.getMessage() ).toString() );
		}
	}


	/**
	 * Builds the model only, without writing a PCML file into the project; open failures are
	 * traced.
	 */
	public void openProject( String projectName ){
		// This is used for the remote rpg wizard
		// The purpose is to create the model only
		// No actual pcml file is written into the project
		_projModel = PcmlProjectModel.getInstance();
		try{
			_affMetaResource = new PcmlAffinityMetaResource( projectName );
			_projModel.openProject( _affMetaResource, true, null, null );
		}
		catch( PcmlModelException e )
		{
			Trace.string( new StringBuffer("Error in opening project model : ").append( e.getMessage() ).toString() );
		}
	}

	/**
	 * setGenWebService takes 0 when web service beans are wanted and 3 otherwise.
	 */
	public void saveProject( String projectName, String packageName, boolean bGenBean, boolean bGenWebSvcBean ){
		_affMetaResource = new PcmlAffinityMetaResource( projectName );
		_affMetaResource.setBeanPackageName( packageName );
		_affMetaResource.setGenAppBean( bGenBean );
		if( bGenWebSvcBean )
		{
			_affMetaResource.setGenWebService( 0 );
		}
		else
		{
			_affMetaResource.setGenWebService( 3 );
		}

		_projModel.saveProject( _affMetaResource );
	}

	/**
	 * pcmlProgramName is accepted but not used; this behaves like the four-argument saveProject.
	 */
	public void saveProject( String projectName, String packageName, boolean bGenBean, boolean bGenWebSvcBean, String pcmlProgramName ){
		_affMetaResource = new PcmlAffinityMetaResource( projectName );
		_affMetaResource.setBeanPackageName( packageName );
		_affMetaResource.setGenAppBean( bGenBean );
		if( bGenWebSvcBean )
		{
			_affMetaResource.setGenWebService( 0 );
		}
		else
		{
			_affMetaResource.setGenWebService( 3 );
		}



		_projModel.saveProject( _affMetaResource);
	}

	public void setCurrentProgram( String name ){
		_projModel.setCurrentProgram( name );
	}

	public void setWebIntProject( boolean b ){
		_projModel.setWebIntProject( b );
	}

	public PcmlProgram getCurrentProgram(){
		return _projModel.getCurrentProgram();
	}

	public void setAppPath( String strPath ){
		_strAppPath = strPath;
	}

	public String getProjectName(){
		return _projectName;
	}


	/**
	 * Call only after all program metadata is set; the refresh makes Eclipse see the new files and
	 * is skipped when no project was resolved.
	 */
	public void generateProjectPcml( ){
		//	generate the project PCML.
		//	This should be done when the program metadata are all set.
		_projModel.generateProjectPcml();
		//	Refresh the output directory
		//	Update the Eclipse registry specifically about the new files.
		try{
			// _iprjAffinity is only set by projectPathFromEclipseName, so the refresh happens only
			// for the three-argument constructor.
			if( _iprjAffinity != null ){
				_iprjAffinity.refreshLocal( IResource.DEPTH_INFINITE, null );
			}
		}
		catch( CoreException e ){
		}
	}

	/**
	 * A throwaway meta resource forces bean generation on and web service generation to 3;
	 * topSubdir is not passed on.
	 */
	public void generateDataBean( String packageName , String topSubdir ){
		PcmlMetaResource meta=new PcmlMetaResource("temp");
		meta.setGenAppBean( true );
		meta.setGenWebService( 3 );
		_projModel.generateDataBean(  packageName , null , meta );
		//	Refresh the output directory
		//	Update the Eclipse registry specifically about the new files.
		try{
			if( _iprjAffinity != null ){
				_iprjAffinity.refreshLocal( IResource.DEPTH_INFINITE, null );
			}
		}
		catch( CoreException e ){
		}
	}


	/**
	 *  This routine guess the project path for given name
	 *	in the Eclipse server setup model.
	 */
	protected void projectPathFromEclipseName( String projectName ){
		//	x:\<workspace-dir>\<project-name>\<source><package>
		IWorkspace iws = ResourcesPlugin.getWorkspace();

		if( iws != null ){
			IProject pa = iws.getRoot().getProject( projectName );
			_iprjAffinity = pa;
			IPath sourcePath = PluginUtil.getJ2EEProjectSourceFolder( pa ).getLocation();
			// Project path is the source folder's location plus "..", i.e. the source folder's
			// parent, kept in OS form.
			IPath projPath = PluginUtil.getJ2EEProjectSourceFolder( pa ).getLocation().append("..");
			_sourcePath = sourcePath.toOSString();
			_projectPath = projPath.toOSString();
		}
	}

	private static void printUsage(){
		System.err.println("usage: java ui.PgmCallConfigurator  uri ...");
		System.err.println();
	}
	private PcmlAffinityMetaResource _affMetaResource = (PcmlAffinityMetaResource)null;
	private String	_projectPath;
	private String	_sourcePath;
	private String	_systemPath;
	private String	_projectName;
	private String	_repName = "evarpg";
	private PcmlProjectModel _projModel = (PcmlProjectModel)null;
	private String _strAppPath = "";
	private IProject _iprjAffinity = (IProject)null;
	String _packageName;
	String _topSubdir;

	public void setPackage( String packageName ){
		_packageName = packageName;
	}
	public void setTopSubdir( String topSubdir ){
		_topSubdir = topSubdir;
	}

}
