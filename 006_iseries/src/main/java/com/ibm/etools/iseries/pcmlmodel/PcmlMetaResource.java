/*
 * Holds the locations and generation options for one PCML file in an Eclipse workspace project,
 * and builds file paths from them. A constructor resolves the project's file-system location
 * through the workspace. It then puts that location into the bean, PCML and MPCML path arrays.
 * setPcmlName derives the package-relative path and base name, and the filename getters join these
 * to the first PCML path entry. The generation flags and names are plain state that callers read
 * back. The protected sync methods refresh the matching workspace resources, cutting the project
 * location prefix from each absolute path to get a project-relative name.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.io.File;
import java.security.InvalidParameterException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class PcmlMetaResource
{

		public static final String Copyright = "(C) Copyright Sample Vendor 2000, 2005  All Rights Reserved.";
		
    /**
     * MIN_CONST and MAX_CONST are exclusive bounds for setGenWebService, so only 0 through 3, the
     * four GEN_ values, are accepted.
     */
    private static final int MIN_CONST = -1;
    /**
     * Generate a flat and bean
     */
    public static final int GEN_FLAT_AND_BEAN = 0 ;
    /**
     * Generate an Inputbean
     */
    public static final int GEN_INPUTBEAN = 1 ;
    /**
     * Generate a Flat Parameter List bean 
     */
    public static final int GEN_FLAT_PARAM_LIST = 2 ;
    /**
     * Do not Generate any WebService Bean.
     */
    public static final int GEN_NONE = 3;
    private static final int MAX_CONST = 4;
    
    
    /**
     * When the string constructor gets a name followed by a path, only the text before the first
     * separator is kept here.
     */
    private String _projectName = "";
    private String _strPcmlName  = "";  // sample.testpgm.pcml  (Java Package Hierarchy)
    /**
     * When true, the filename getters append ".pcml" and ignore _strPcmlExtension. When false,
     * they append _strPcmlExtension, or no extension if it is null.
     */
    private boolean _hasPcmlExtension = true; 
    /**
     * The pcml file extension
     */
    private String _strPcmlExtension = null;
    private String _strBasePcmlName = "";  // testpgm (the base name of the file)

    /**
     * No default is set, so getMPcmlFilename throws until setSystemPath gives a non-blank value.
     */
    private String _strSystemPath = null;

    private String _strPcmlRelativePath = "";  // sample\testpgm  (the package name of the pcml file)
    private String _strBeanRelativePath = ""; // sample\testpgm (the package) 

    private IWorkspace _iws = null;
    private IProject _iproject = null;
    private String _strProjPath = "";  // c:\somewhere\SAMPLEPROJ
    /**
     * The bare workspace location of the project, without the string constructor's suffix; the
     * sync methods cut this many characters from the front of each absolute path.
     */
    private String _strEclipseProjPath = "";
    /**
     * The filename getters read only element 0 of these arrays, while syncPcmlResource walks every
     * non-null element.
     */
    private String[] _straBeanPaths = null;   // c:\somewhere\SAMPLEPROJ\src
    private String[] _straPcmlPaths = null;   // c:\somewhere\SAMPLEPROJ\resources
    private String[] _straMPcmlPaths = null; 
    
    
    /**
     * Absolute paths of generated files, null until setGeneratedBeanPaths is called;
     * syncBeanResource refreshes each one.
     */
    private String[] _straGenBeanPaths = null;
    private String _strBeanPkgName = "";
    private boolean genAppBean = true;
    private int genWebServiceBean = GEN_FLAT_PARAM_LIST;
    private boolean genConfig = true;
    private boolean forWebServiceWizard = false;
    
    private String configFilename = "";
    private String beanName = "";
    
    /**
     * Takes a project name that may be followed by a path. For example, on Windows
     * "SAMPLEPROJ\src" gives idx 10, the name "SAMPLEPROJ", and a project path ending in "\src".
     * projectName must not be null, because indexOf is called on it at once.
     */
    public PcmlMetaResource( String projectName ) 
    {
      int idx = projectName.indexOf( File.separator );
      if (idx > -1)
      {
        _projectName = projectName.substring( 0, idx );
      }
      else
      {
        _projectName = projectName;
      }
      // A blank or whitespace-only name skips the lookup and leaves all path arrays null, so the
      // filename getters return empty strings and the sync loops do nothing.
      if ( ( _projectName != null) && ( _projectName.trim().compareTo( "" ) != 0 ) )
      {
        // Let's figure out the project path
        projectPathFromEclipseName( _projectName );
        if (idx > -1)
        {
        	// The suffix goes only onto _strProjPath, so _strEclipseProjPath stays the bare
        	// project location used for stripping in the sync methods.
        	_strProjPath += projectName.substring( idx );
        }
        // default values
        _straBeanPaths = new String[1];
        _straPcmlPaths = new String[1];
        _straMPcmlPaths = new String[1];
        // Until setPcmlName is called, the PCML name and relative path equal the project name and
        // the base name stays empty.
        _strPcmlName = _projectName;
        _strPcmlRelativePath = _strPcmlName;
        _straBeanPaths[0] = _strProjPath;
        _straPcmlPaths[0] = _strProjPath;
        _straMPcmlPaths[0] = _strProjPath;
      }
    }

    public PcmlMetaResource( IProject iproject )
    {
      // A null project leaves the name empty and every path array null.
      if ( iproject == null ) return;  // invalid parameter
      _iproject = iproject;
      _projectName = iproject.getName();
      // This path also sets the Eclipse project path that the sync methods strip from the front of
      // absolute paths.
      projectPathFromEclipseProject( iproject );
      // default values
      _straBeanPaths = new String[1];
      _straPcmlPaths = new String[1];
      _straMPcmlPaths = new String[1];
      _strPcmlName = _projectName;
      _strPcmlRelativePath = _strPcmlName;
      _straBeanPaths[0] = _strProjPath;
      _straPcmlPaths[0] = _strProjPath;
      _straMPcmlPaths[0] = _strProjPath;
    }


    public void setBeanPackageName( String packageName )
    {
      _strBeanPkgName = packageName.trim();
      // For example, "sample.testpgm" becomes "sample/testpgm" on Unix or "sample\testpgm" on
      // Windows.
      _strBeanRelativePath = _strBeanPkgName.replace( '.', File.separator.charAt( 0 ) );
    }

    public String getBeanPackageName()
    {
      return _strBeanPkgName;
    }

    public void setPcmlName( String name )
    {
      _strPcmlName = name.trim();
      // Dots become separators, and Path.lastSegment takes the file's base name. For example,
      // "sample.testpgm" gives the relative path sample\testpgm and the base name "testpgm".
      _strPcmlRelativePath = _strPcmlName.replace( '.', File.separator.charAt( 0 ) );
      _strBasePcmlName = new Path( _strPcmlRelativePath ).lastSegment();
    }
    
    public void setPcmlNameNoPackage( String name ) 
    {
      _strPcmlName = name.trim();
      // The relative path is not recomputed, so the base name comes from the relative path left by
      // setPcmlName or the constructor, not from this argument.
      _strBasePcmlName = new Path( _strPcmlRelativePath ).lastSegment();
    }

    public String getPcmlName()
    {
      return _strPcmlName;
    }
    
    public boolean isForWebServiceWizard()
    {
    	return forWebServiceWizard;
    }

    public boolean getPcmlExtension() {
      return _hasPcmlExtension;
    }
    public void setPcmlExtension(boolean b) {
      this._hasPcmlExtension = b;
    }
    /**
     * @return Returns the strPcmlExtension.
     */
    public String getStrPcmlExtension() {
      return _strPcmlExtension;
    }
    /**
     * @param strPcmlExtension The strPcmlExtension to set.
     */
    public void setStrPcmlExtension(String strPcmlExtension) {
      this._strPcmlExtension = strPcmlExtension;
    }

    public String getPcmlRelativePath()
    {
      return _strPcmlRelativePath;
    }

    public String getPcmlBaseName()
    {
      return _strBasePcmlName;
    }
    
    /**
     * Get the base pcml file name.
     * 
     * @return base pcml file name.
     */
    public String getPcmlBaseNameWithExtension()
    {
      String strBasePcmlFile = "";
      // For example, base "testpgm" with the flag false and extension "xml" gives "testpgm.xml";
      // with the flag true it gives "testpgm.pcml".
      if ( _strBasePcmlName != null )
      {
        if (_hasPcmlExtension)
          strBasePcmlFile = _strBasePcmlName + ".pcml";
        else
          if (_strPcmlExtension != null)
            strBasePcmlFile = _strBasePcmlName + "." + _strPcmlExtension;
          else
            strBasePcmlFile = _strBasePcmlName;
      }
      
      return strBasePcmlFile;
    }

    public void setBeanPaths( String[] paths )
    {
      _straBeanPaths = paths;
    }

    public String[] getBeanPaths()
    {
      return _straBeanPaths;
    }

    public void setPcmlPaths( String[] paths )
    {
      _straPcmlPaths = paths;
    }

    public String[] getPcmlPaths()
    {
      return _straPcmlPaths;
    }
    
    public void setMPcmlPaths( String[] paths )
    {
      _straMPcmlPaths = paths;
    }

    public String[] getMPcmlPaths()
    {
      return _straMPcmlPaths;
    }

    public void setSystemPath( String path )
    {
      _strSystemPath = path;
    }

    public String getSystemPath()
    {
      return _strSystemPath;
    }

    public String getPcmlFilename()
    {
      String strPcmlFile = "";
      if ( _straPcmlPaths != null )
        strPcmlFile = _straPcmlPaths[0] + File.separator + _strPcmlRelativePath + ".pcml";
      return strPcmlFile;
    }

    public String getPcmlFilenameWithExtension() {
      String strPcmlFile = "";
      // Uses the base name, not the package-relative path, so the file sits directly under the
      // first PCML path.
      if (_straPcmlPaths != null) {
        if (_hasPcmlExtension)
          strPcmlFile = _straPcmlPaths[0] + File.separator + this._strBasePcmlName + ".pcml";
        else
          if (_strPcmlExtension != null)
            strPcmlFile = _straPcmlPaths[0] + File.separator + this._strBasePcmlName + "." + this._strPcmlExtension ;
          else
            strPcmlFile = _straPcmlPaths[0] + File.separator + this._strBasePcmlName;
      }
      return strPcmlFile;
    }


    /**
     * Get the pcml file name with file location and base package hierarchy.
     * 
     * @return pcml file name with file location and base package hierarchy.
     */
    public String getPcmlFileNameInPackage()
    {
      String strPcmlFile = "";
      // For example, first path c:\somewhere\SAMPLEPROJ, relative path sample\testpgm and the flag
      // true give c:\somewhere\SAMPLEPROJ\sample\testpgm.pcml.
      if ( _straPcmlPaths != null ) 
      {
        if (_hasPcmlExtension)
          strPcmlFile = _straPcmlPaths[0] + File.separator + this._strPcmlRelativePath + ".pcml";
        else
          if (_strPcmlExtension != null)
            strPcmlFile = _straPcmlPaths[0] + File.separator + this._strPcmlRelativePath + "." + this._strPcmlExtension ;
          else
            strPcmlFile = _straPcmlPaths[0] + File.separator + this._strPcmlRelativePath;
      }
      return strPcmlFile;
    }


    public String getMPcmlFilename() throws PcmlModelException
    {
      String strMPcmlFile = "";
      // The MPCML name is built from the system path, not from _straMPcmlPaths. A null or blank
      // system path throws with error ID METARSC_SYSTEMPATH_NOTVALID.
      if ( _strSystemPath == null || _strSystemPath.trim().compareTo( "" ) == 0 )
      {
      	PcmlModelException ex = new PcmlModelException( "SystemPath is empty." );
      	ex.setErrorID( PcmlModelException.METARSC_SYSTEMPATH_NOTVALID );
        throw ex;
      }
      else
        strMPcmlFile = _strSystemPath + File.separator + _strPcmlRelativePath + ".mpcml";
      return strMPcmlFile;
    }

    public String getProjectLocation()
    {
      return _strProjPath;
    }
    
    public String getSystemLocation()
    {
      // Returns the project location, the same value as getProjectLocation, not _strSystemPath.
      return _strProjPath;
    }

    public String getProjectName()
    {
      return _projectName;
    }

    public void setGeneratedBeanPaths( String[] straBeanPath )
    {
      _straGenBeanPaths = straBeanPath;
    }

    public String toString()
    {
      return _projectName;
    }
    public void setGenAppBean(boolean GenApp){
    	genAppBean = GenApp;
    }
    
    public boolean getGenAppBean(){
    	return genAppBean;
    }
    
    public void setGenWebService(int GenWebService){
    	// For example, 3 is stored, while 4 or -1 throw InvalidParameterException and keep the
    	// previous value.
    	if ((GenWebService < MAX_CONST) && (GenWebService > MIN_CONST)){ 	
    			genWebServiceBean = GenWebService;
    	}
    	else {
    		throw new java.security.InvalidParameterException();
    	}

    }
    
    public void setGenConfig(boolean bGenConfig)
    {
    	genConfig = bGenConfig;
    }
    
    public void setForWebServiceWizard(boolean bForWebServiceWizard)
    {
    	forWebServiceWizard = bForWebServiceWizard;
    }

    public boolean getGenConfig(){
    	return genConfig;
    }
    
    public void setConfigFilename(String configName){
    	configFilename = configName;
    }
    
    public String getConfigFilename(){
    	return configFilename;
    }
    
    public void setBeanName(String strName){
    	beanName = strName;
    }
    
    public String getBeanName(){
    	return beanName;
    }
    
    public boolean getGenWebService(){
    	// True for every stored type except GEN_NONE.
    	if (genWebServiceBean != GEN_NONE ){ 	
    		return true;	
    	}
    	else {
    		return false;
    	}
    }
    
    public int getWebServiceType(){
    	return genWebServiceBean;
    }
    
    
    /* Synchronize Eclipse Project and File System. This will help
     * maintain sync between the two file systems. Especially when
     * some files are added or deleted and are updated by some other
     * application. 
     */
    protected boolean syncResource()
    {
      // sync with the file system
      try
      {
        // Refreshes the whole project tree. A CoreException is caught and ignored, so the result
        // is true either way. _iproject must be non-null.
        _iproject.refreshLocal( IResource.DEPTH_INFINITE, null );
      } catch (CoreException e)
      {
      }
      return true;
    }
    /**
     * Synchronize ifile.
     * 
     */
    protected boolean syncPcmlResource()
    {
      // sync with the file system
      try
      {
        // Both loops share one try, so a CoreException on any file stops all later refreshes,
        // including the MPCML loop.
        if ( _straPcmlPaths != null )
        {
          String strName; 
          for ( int i = 0; i < _straPcmlPaths.length; i++ )
          {
            if ( _straPcmlPaths[i] != null )
            {
              // file and package relative path
	      String strPcmlFile = _straPcmlPaths[i] + File.separator + _strPcmlRelativePath + ".pcml";

              // find the project relative path
              strName = strPcmlFile.substring( _strEclipseProjPath.length() );

              IFile ifile = _iproject.getFile( strName );

              ifile.refreshLocal( IResource.DEPTH_INFINITE, null );
            }
          }
        }
	if (_straMPcmlPaths != null)
	{
	  String strName;
	  for ( int i = 0; i < _straMPcmlPaths.length; i++ )
          {
	    if ( _straMPcmlPaths[i] != null )
	    {
	      // Uses the MPCML path arrays, unlike getMPcmlFilename, which uses the system path.
	      String strMPcmlFile = _straMPcmlPaths[i] + File.separator + _strPcmlRelativePath + ".mpcml";
	      strName = strMPcmlFile.substring( _strEclipseProjPath.length() );
	      IFile ifile = _iproject.getFile(strName);
	      ifile.refreshLocal(IResource.DEPTH_INFINITE, null);
	    }
          }
	}
      }
      catch (CoreException co)
      {
      }

      return true;
    }
    
    /**
     * Synchronize bean resources due to it's generation.
     * 
     */
    protected boolean syncBeanResource()
    {
      // sync with the file system
      try
      {
        if ( _straGenBeanPaths != null )
        {
          String strFullPath;
          String strName;  
          for ( int i = 0; i < _straGenBeanPaths.length; ++i )
          {
            strFullPath = _straGenBeanPaths[i];
            
            // find the project relative path
            strName = strFullPath.substring( _strEclipseProjPath.length() );
            
            IFile ifile = _iproject.getFile( strName );
						
						ifile.refreshLocal( IResource.DEPTH_INFINITE, null );
          }
        }
      }
      catch (CoreException co)
			{
			}
								
      return true;
    }

    /**
     * get the project handle.
     * 
     * @return project handle.
     */
    protected IProject getIProject()
    {
      return _iproject;
    }

    /**
     * Caches the workspace and the project handle, and sets both path fields to the project's OS
     * location. Any exception is swallowed, which leaves the paths empty.
     */
    private void projectPathFromEclipseName( String projectName )
    {
      try
      {
        _iws = ResourcesPlugin.getWorkspace();
        if ( _iws != null )
        {
          // find the Eclipse Project with the specified name
          _iproject = _iws.getRoot().getProject( projectName );
          if ( _iproject != null )
          {
            IPath projPath = _iproject.getLocation();
            _strProjPath = projPath.toOSString();
            _strEclipseProjPath = _strProjPath;
          }
        }
      }
      catch (Exception e)
      { // no project with that name in the Eclipse workspace
      }
    }

    private void projectPathFromEclipseProject( IProject iprj )
    {
      try
      {
        // Reads _iproject rather than the argument, so the constructor must assign that field
        // before calling this.
        IPath projPath = _iproject.getLocation();
        _strProjPath = projPath.toOSString();
        _strEclipseProjPath = _strProjPath;
      }
      catch (Exception e)
      { // should not happen
      }
    }
}
