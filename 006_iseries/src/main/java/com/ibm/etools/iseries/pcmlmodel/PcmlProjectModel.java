package com.ibm.etools.iseries.pcmlmodel;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginConstants;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.iseries.util.Trace;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.xerces.dom.ElementImpl;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PcmlProjectModel is the interface to the top level PcmlModel.
 */

public class PcmlProjectModel implements PcmlExtendedBaseModel {

	public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2005  All Rights Reserved."; //$NON-NLS-1$

	public static final String WDT400RT_PATH = "\\plugins\\com.ibm.etools.iseries.webtools\\lib\\wdt400rt.jar"; //$NON-NLS-1$

	/**
	 * Retrieves singleton instance of this model object.
	 * 
	 * @return the singleton instance
	 */

	public static PcmlProjectModel getInstance() {

		if (_projModel == null) {
			_projModel = new PcmlProjectModel();
		}
		return _projModel;
	}

	/**
	 * Handles Open from Web Service Wizard
	 * 
	 * @param pcmlFile
	 * @throws PcmlModelException
	 */

	public void openProjectForWebServiceWizard(String pcmlFile) throws PcmlModelException {

		_pgmcallMetaModel = _parser.parseMPCML(null);
		_parser.parsePCML(pcmlFile);
	}

	/**
	 * Opens project using both pcml and meta resoure. If pcml exists, use it, othewise use metaResource information Creates a tree model of the project,
	 * using both pcml and metaresource information
	 * 
	 * @param metaRsc
	 * @throws PcmlModelException
	 */

	public boolean openProject(PcmlMetaResource metaRsc) throws PcmlModelException {

		return openProject(metaRsc, false, null, null);
	}
	
	/**
	 * Opens project using both pcml and meta resoure. If pcml exists, use it, othewise use metaResource information Creates a tree model of the project,
	 * using both pcml and metaresource information
	 * 
	 * @param metaRsc
	 * @param origPcmlPath
	 * @param origMPcmlPath
	 * @throws PcmlModelException
	 */
	public boolean openProject(PcmlMetaResource metaRsc, String origPcmlPath, String origMPcmlPath) throws PcmlModelException {

		return openProject(metaRsc, false, origPcmlPath, origMPcmlPath);
	}
	
	/**
	 * Opens project using both pcml and meta resoure. If pcml exists, use it, othewise use metaResource information Creates a tree model of the project,
	 * using both pcml and metaresource information
	 * 
	 * @param metaRsc
	 * @param affinity
	 * @param origPcmlPath
	 * @param origMPcmlPath
	 * @throws PcmlModelException
	 */

	public boolean openProject(PcmlMetaResource metaRsc, boolean affinity, String origPcmlPath, String origMPcmlPath) throws PcmlModelException {

		// This method overwrites the affinity flag, the meta resource and the original mpcml path.
		// Later generate and save calls read these values, so it must run before them.
		_bAffinityProj = affinity;
		_metaResource = metaRsc;
		_origMPcmlPath = origMPcmlPath;
		if (_origMPcmlPath == null) {
			_origMPcmlPath = ""; //$NON-NLS-1$
		}
		String prjName = ""; //$NON-NLS-1$
		String mprjName = ""; //$NON-NLS-1$
		String pcmlFilename = ""; //$NON-NLS-1$
		 
		if (_metaResource != null) {

			// With no original pcml path, both file names come from the meta resource, and the
			// method returns right after parsing.
			if (origPcmlPath == null) {

				prjName = _metaResource.getPcmlFilename();
				mprjName = _metaResource.getMPcmlFilename();
				_strPcmlFile = prjName;
				_strMpcmlFile = mprjName;
				_pgmcallMetaModel = _parser.parseMPCML(_strMpcmlFile);
				_parser.parsePCML(_strPcmlFile);
				return true;
			} else {
				pcmlFilename = origPcmlPath;
				_strMpcmlFile = _origMPcmlPath;
				// An empty original mpcml path falls back to the meta resource's mpcml file name.
				if (_strMpcmlFile.length()<1) {
					_strMpcmlFile = _metaResource.getMPcmlFilename();
				}
				File pcmlFile = new File(pcmlFilename);
				// A missing pcml file is reported to the user, or logged when there is no shell.
				// Parsing still goes ahead with a null pcml file, and the method still returns
				// true.
				if (!pcmlFile.exists() || !pcmlFile.isFile()) {
					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					Shell shell = (window != null) ? window.getShell() : null;
					if (shell != null) {
						ISeriesPlugin.displayMessage(shell, "IJTP0026", new Object[] { pcmlFile.toString() }, true); //$NON-NLS-1$
					} else {
						ISeriesPlugin.logError("IJTP0026: " + ISeriesPlugin.getPluginMessage("IJTP0026").getLevelOneText() + ": " + pcmlFile.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					_strPcmlFile = null;
					_pgmcallMetaModel = _parser.parseMPCML(_strMpcmlFile);
					_parser.parsePCML(_strPcmlFile);
					
					return true;
					
				} else {
					_strPcmlFile = pcmlFilename;
				}
			}
		} else {
			// Without a meta resource, both file names are null when the parser is called.
			_strPcmlFile = null;
			_strMpcmlFile = null;
		}
		// The mpcml is parsed before the pcml in every branch. The meta model it returns is what
		// setCurrentProgram and restoreProgramModel later use.
		_pgmcallMetaModel = _parser.parseMPCML(_strMpcmlFile);
		_parser.parsePCML(_strPcmlFile);

		return true;
	}

	/**
	 * Creates an import model for the given pcml file, split into its directory and its name without extension.
	 * 
	 * @param pcmlFilePathname
	 * @throws PcmlModelException
	 */

	public PcmlImportModel getPcmlImportModel(String pcmlFilePathname) throws PcmlModelException {

		String pcmlFilePathnameMinusExt;

		// Only a trailing ".pcml" is removed. The rest is split at the last File.separator into
		// directory and base name. For example, "C:\a\b.pcml" on Windows gives "C:\a" and "b". If
		// the path has no separator, the directory is the current folder and the whole name is the
		// base name.
		if (pcmlFilePathname.endsWith(".pcml")) {
			int idxDot = pcmlFilePathname.lastIndexOf(".pcml");
			pcmlFilePathnameMinusExt = pcmlFilePathname.substring(0, idxDot);
		} else {
			pcmlFilePathnameMinusExt = pcmlFilePathname;
		}

		int idxSeparator = pcmlFilePathnameMinusExt.lastIndexOf(File.separator);
		String strPcmlPath = (idxSeparator >= 0) ? pcmlFilePathnameMinusExt.substring(0, idxSeparator) : "."; //$NON-NLS-1$
		String strPcmlname = pcmlFilePathnameMinusExt.substring(idxSeparator + 1);
		return new PcmlImportModel(strPcmlPath, strPcmlname);
	}

	/**
	 * Generates pcml (contained within OS project)
	 */

	public void generateProjectPcml() {

		if (_metaResource != null) {

			String strSystemPath = _metaResource.getSystemPath();
			String strPcmlName = _metaResource.getPcmlName();

			_projectName = strPcmlName;

			// generate pcml in Project directories

			//get all valid paths that the platform resource is overlaying on

			String strPcmlFile;
			String straTemp[] = _metaResource.getPcmlPaths();

			// generate a pcml for the pcml resource for each specific sub-path

			if (straTemp != null) {

				//get the relative path for the resource if it isnt specified for the resource

				_metaResource.getPcmlRelativePath();

				//create a pcml in each sub project directory

				for (int i = 0; i < straTemp.length; i++) {
					if (straTemp[i] != null) {
						strPcmlFile = ""; //$NON-NLS-1$

						// Affinity projects name the file from the pcml base name. Other projects
						// use the resource's relative path, which may contain sub-directories.
						if (!_bAffinityProj) {
							strPcmlFile = straTemp[i] + File.separator + _metaResource.getPcmlRelativePath() + ".pcml"; //$NON-NLS-1$

						} else {
							strPcmlFile = straTemp[i] + File.separator + _metaResource.getPcmlBaseName() + ".pcml"; //$NON-NLS-1$

						}
						_parser.generatePCML(strPcmlFile);
					}
				}

				if (strSystemPath != null) {
					// create pcml in system directory not sub directories

					strPcmlFile = strSystemPath + File.separator + strPcmlName + ".pcml"; //$NON-NLS-1$

					_parser.generatePCML(strPcmlFile);
				}
			}
			straTemp = _metaResource.getMPcmlPaths();
			if (straTemp != null) {
				// A non-empty original mpcml path takes priority: the mpcml is written only there
				// and not to each sub-path.
				if (_origMPcmlPath.length() > 0) {
					_parser.generateMPCML(_origMPcmlPath, _metaResource);
				} else {
					//get the relative path for the resource if it isnt specified for the resource
					String strMPcmlFile = "";
					_metaResource.getPcmlRelativePath();

					//create a mpcml in each sub project directory

					for (int i = 0; i < straTemp.length; i++) {
						if (straTemp[i] != null) {
							strMPcmlFile = ""; //$NON-NLS-1$

							// For J2EE web projects, the mpcml is placed in the project location
							// rather than in each sub-path.
							if (PluginUtil.isJ2EEWebProject(_metaResource.getIProject())) {
								strMPcmlFile = _metaResource.getProjectLocation() + File.separator + _metaResource.getPcmlBaseName() + ".mpcml";
							} else {
								strMPcmlFile = straTemp[i] + File.separator + _metaResource.getPcmlBaseName() + ".mpcml"; //$NON-NLS-1$								
							}
							// No per-path mpcml is written when the resource is for the web
							// service wizard. The system-path copy below is still written.
							if (!_metaResource.isForWebServiceWizard()) {
								_parser.generateMPCML(strMPcmlFile, _metaResource);
							}
						}
					}
				}
				if (strSystemPath != null) {
					// create mpcml in system directory not sub directories

					String strMPcmlFile = strSystemPath + File.separator + strPcmlName + ".mpcml"; //$NON-NLS-1$

					_parser.generateMPCML(strMPcmlFile, _metaResource);
				}
			}
		} else {
			// generate stand alone PCML and MPCML

			_parser.generatePCML(_strPcmlFile);
			// Affinity projects also write a second pcml copy, at the path that setProjectInfo
			// builds under WEB-INF/classes.
			if (_bAffinityProj) {
				_parser.generatePCML(_strDuplicatePcmlFile);
			}
			_parser.generateMPCML(_strMpcmlFile, _metaResource);

		}
	}

	// Generates the pcml and mpcml files in the given directory under the given name.

	public void generateProjectPcml(String projectPath, String projectName)

	{

		if (projectPath != null && projectName != null) {
			String prjName = ""; //$NON-NLS-1$
			String mprjName = ""; //$NON-NLS-1$

			_projectPath = projectPath;
			_systemPath = projectPath;
			_projectName = projectName;

			prjName = _projectPath + File.separator + _projectName;
			mprjName = _projectPath + File.separator + _projectName;

			_strPcmlFile = prjName + ".pcml"; //$NON-NLS-1$
			_strMpcmlFile = mprjName + ".mpcml"; //$NON-NLS-1$

			generateProjectPcml();
		}
	}

	/**
	 * User saved pcml file.
	 * 
	 * @param metaRsc
	 */

	public void saveProject(PcmlMetaResource metaRsc) {

		_metaResource = metaRsc;

		webProjectSetup(_metaResource.getIProject());
		// A plain resource in an affinity project is replaced by an affinity resource that copies
		// its name, bean package, generation flags and config settings. This happens only when the
		// web setup checked out; otherwise the original resource is used.
		if (_bAffinityProj && !(metaRsc instanceof PcmlAffinityMetaResource)) {
			if (_bSetupValid) {
				_metaResource = new PcmlAffinityMetaResource(metaRsc.getProjectName());

				_metaResource.setPcmlName(metaRsc.getPcmlBaseName());
				_metaResource.setBeanPackageName(metaRsc.getBeanPackageName());
				_metaResource.setGenAppBean(metaRsc.getGenAppBean());
				_metaResource.setGenWebService(metaRsc.getWebServiceType());
				_metaResource.setGenConfig(metaRsc.getGenConfig());
				_metaResource.setConfigFilename(metaRsc.getConfigFilename());

				setupWdtFiles();

			}
		} else {
			if (_bSetupValid) {
				setupWdtFiles();
			}
		}
		generateProjectPcml();

		// Resources are synced only after generation, so the workspace sees the files just
		// written.
		_metaResource.syncPcmlResource();

		// Beans are generated into every bean path when either app beans or web service output is
		// requested, and bean resources are synced afterwards.
		if ((_metaResource.getGenAppBean()) || (_metaResource.getGenWebService())) {
			String[] beanPaths = _metaResource.getBeanPaths();

			if (beanPaths != null) {
				String strPkgName = _metaResource.getBeanPackageName();
				for (int i = 0; i < beanPaths.length; i++) {
					generateDataBean(strPkgName, beanPaths[i], _metaResource);
				}
				_metaResource.syncBeanResource();
			}
		}
	}

	/**
	 * User saved pcml file.
	 * 
	 * @param metaRsc
	 * @param pcmlProgramName
	 */

	public void saveProject(PcmlMetaResource metaRsc, String pcmlProgramName) {

		_metaResource = metaRsc;

		webProjectSetup(_metaResource.getIProject());
		if (_bAffinityProj && !(metaRsc instanceof PcmlAffinityMetaResource)) {
			if (_bSetupValid) {
				_metaResource = new PcmlAffinityMetaResource(metaRsc.getProjectName());

				_metaResource.setPcmlName(metaRsc.getPcmlBaseName());
				_metaResource.setBeanPackageName(metaRsc.getBeanPackageName());
				_metaResource.setGenAppBean(metaRsc.getGenAppBean());
				// Unlike the single-argument save, the config settings are not carried over to the
				// new affinity resource here.
				_metaResource.setGenWebService(metaRsc.getWebServiceType());

				setupWdtFiles();

			}
		} else {
			if (_bSetupValid) {
				setupWdtFiles();
			}
		}
		generateProjectPcml();

		_metaResource.syncPcmlResource();

		boolean bGenerateBeans = ((_metaResource.getGenAppBean()) || (_metaResource.getGenWebService()));

		if (bGenerateBeans) {
			String[] beanPaths = _metaResource.getBeanPaths();

			if (beanPaths != null) {
				String strPkgName = _metaResource.getBeanPackageName();
				for (int i = 0; i < beanPaths.length; i++) {
					generateDataBean(strPkgName, beanPaths[i], _metaResource, pcmlProgramName);
				}
				_metaResource.syncBeanResource();
			}
		}
	}

	public String generateDataBean(String pkgName, String outPath, PcmlMetaResource metaResource) {

		String strFilePath = ""; //$NON-NLS-1$ //$NON-NLS-1$

		strFilePath = outPath;
		// Forward slashes are turned into the platform separator, and the package's dots become
		// directories. For example, "src/gen" with "com.x" on Windows gives "src\gen\com\x\". The
		// returned path always ends with a separator.
		strFilePath = strFilePath.trim().replace('/', File.separator.charAt(0));

		strFilePath = strFilePath + File.separator;
		if (pkgName != null && pkgName.trim().compareTo("") != 0) { //$NON-NLS-1$

			String tmpPkgName = pkgName.trim().replace('.', File.separator.charAt(0));

			strFilePath = strFilePath + tmpPkgName + File.separator;
		}
		String saveBeanPaths[] = _parser.generateDataBean(pkgName, strFilePath, metaResource);
		_metaResource.setGeneratedBeanPaths(saveBeanPaths);
		return strFilePath;
	}

	public String generateDataBean(String pkgName, String outPath, PcmlMetaResource metaResource, String pcmlProgramName) {

		String strFilePath = ""; //$NON-NLS-1$ //$NON-NLS-1$

		strFilePath = outPath;
		strFilePath = strFilePath.trim().replace('/', File.separator.charAt(0));

		strFilePath = strFilePath + File.separator;
		if (pkgName != null && pkgName.trim().compareTo("") != 0) { //$NON-NLS-1$

			String tmpPkgName = pkgName.trim().replace('.', File.separator.charAt(0));

			strFilePath = strFilePath + tmpPkgName + File.separator;
		}
		String saveBeanPaths[] = _parser.generateDataBean(pkgName, strFilePath, metaResource);
		_metaResource.setGeneratedBeanPaths(saveBeanPaths);
		return strFilePath;
	}

	/**
	 * Gets an element's children.
	 * 
	 * @param element
	 * @return
	 */

	public ArrayList getChildren(Object element) {

		ArrayList arrList = null;
		if (element instanceof PcmlModel) {

			PcmlModel modelElem = (PcmlModel) element;
			PcmlElement pcmlData = modelElem.getData();

			if (pcmlData instanceof PcmlRoot) {
				arrList = _parser.getStructPgmList();
			} else if (pcmlData instanceof PcmlStruct) {
				PcmlStruct struct = (PcmlStruct) pcmlData;
				// Getting children also fixes struct usage: a top-level struct becomes "inherit",
				// and a nested struct with no usage becomes "inputoutput".
				if (struct.getParentPcmlElement() instanceof PcmlRoot) {
					struct.setUsage("inherit");
				} else if (struct.getUsage() == null || struct.getUsage().equals("")) {
					struct.setUsage("inputoutput");
				}
				arrList = _parser.getChildDataList(modelElem, false);
			} else if (pcmlData instanceof PcmlProgram) {
				arrList = _parser.getChildDataList(modelElem, false);
			} else { // PcmlParam
				PcmlStruct struct = ((PcmlParam) pcmlData).getStruct();
				if (struct != null) {
					PcmlModel model = struct.getPcmlModel();
					arrList = _parser.getChildDataList(model, true);
				} else {
					arrList = new ArrayList();
				}
			}
		} else {
			arrList = new ArrayList();
		}

		return arrList;
	}

	/**
	 * Gets the project name associated with currently opened pcml file
	 * 
	 * @return Returns the projectName.
	 */

	public String getProjectName() {
		return _projectName;
	}

	/**
	 * Gets root model tree node.
	 * 
	 * @return Returns the root model tree node.
	 */

	public PcmlModel getRootModel() {
		return _rootModelNode;
	}

	/**
	 * Gets root view tree node.
	 * 
	 * @return Returns the topviewnode.
	 */

	public PcmlModel getRootViewModel() {
		return _rootViewModelNode;
	}

	/**
	 * Sets root view tree node.
	 * 
	 * @param rootViewModel
	 */

	public void setRootViewModel(PcmlModel rootViewModel) {
		_rootViewModelNode = rootViewModel;
	}

	/**
	 * Creates root view tree node.
	 * 
	 * @return Returns the topviewnode.
	 */

	public PcmlModel createRootViewModel(Node topViewNode) {

		// Builds a two-level tree: a "rootview" node whose only child is the "root" node. It
		// replaces both root fields.
		PcmlRoot rootViewData = new PcmlRoot("rootview"); //$NON-NLS-1$
		rootViewData.setNode(topViewNode);

		_rootViewModelNode = new PcmlModel(rootViewData, this);

		PcmlRoot rootData = new PcmlRoot("root"); //$NON-NLS-1$
		rootData.setName("root");
		_rootModelNode = new PcmlModel(rootData, this);

		//Set the model parent of root data to root viewnode
		_rootModelNode.setParent(_rootViewModelNode);

		//Create new children arraylist for topview node	
		ArrayList childrenList = new ArrayList();

		// Add the root data node in the topview node's children list		
		childrenList.add(_rootModelNode);
		_rootViewModelNode.setChildrenList(childrenList);

		return _rootViewModelNode;
	}

	/**
	 * Creates program's tree node model. Also creates pcml element and PCML element node in DOM.
	 * 
	 * @return Returns the new program's tree node model.
	 */

	public PcmlModel createProgramModel(PcmlModel parentModel) {

		// Create newModel model data

		PcmlModel newModel = _parser.createPcmlModel(PcmlElement.PGM, parentModel);

		// Set as current program if there is none selected.

		PcmlProgram currPgm = getCurrentProgram();
		// The first program created becomes current when none is selected.
		if (currPgm == null) {
			setCurrentProgram(newModel);
		}
		return newModel;
	}

	/**
	 * Creates struct's tree node model. Also creates pcml element and pcml element node in DOM.
	 * 
	 * @return Returns the new struct's tree node model.
	 */

	public PcmlModel createStructModel(PcmlModel parentModel) {

		// Create newModel model data

		PcmlModel newModel = _parser.createPcmlModel(PcmlElement.STRUCT, parentModel); //create 2, struct

		return newModel;
	}

	/**
	 * Creates parameter's tree node model. Also creates pcml element and pcml element node in DOM.
	 * 
	 * @return Returns the new parameter's tree node model.
	 */

	public PcmlModel createParamModel(PcmlModel parentModel) {

		// Create newModel model data

		PcmlModel newModel = _parser.createPcmlModel(PcmlElement.DATA, parentModel); //create 3, param

		return newModel;
	}

	/**
	 * Create list of programs.
	 * 
	 * @return Returns array list of all program data elements within model.
	 */

	public PcmlProgram[] getProgramList() {

		return _parser.getPgmList();
	}

	/**
	 * Create list of structs.
	 * 
	 * @return Returns array list of all struct data elements within model.
	 */

	public PcmlStruct[] getStructList() {

		return _parser.getStructList();
	}

	/**
	 * @return Returns the parser of this model.
	 */

	public PgmCallParser getParser() {

		return _parser;
	}

	/**
	 * Create list of parameters for any pcml element.
	 * 
	 * @param parent
	 * @return Returns list of parameters belonging to the given PcmlElement.
	 */

	public PcmlParam[] getParamList(PcmlElement parent) {

		return _parser.getDataList(parent);
	}

	/**
	 * Sets current program by name.
	 * 
	 * @param name
	 */

	public void setCurrentProgram(String name) {

		// Find program by name
		PcmlProgram[] pgmList = _parser.getPgmList();

		// Set current program attribute
		String strTemp;
		for (int i = 0; i < pgmList.length; i++) {
			strTemp = pgmList[i].getElementAttribute("name");
			// Names are matched exactly and only the first match is used. If no program matches,
			// nothing changes. A program without a name attribute may yield null here.
			if (strTemp.compareTo(name) != 0) {
				continue;
			}

			_pgmcallMetaModel._strCurrentProgram = name;

			PcmlModel oldPgmModel = _pgmcallMetaModel._modelCurrentProgram;
			_pgmcallMetaModel._modelCurrentProgram = pgmList[i].getPcmlModel();

			// Notify of model change

			_pgmcallMetaModel._modelCurrentProgram.firePropertyChange("currentProgram", oldPgmModel, _pgmcallMetaModel._modelCurrentProgram); //$NON-NLS-1$
			break;
		}
	}

	private boolean _bWebIntProj = false;

	public void setWebIntProject(boolean bWebInt) {

		_bWebIntProj = bWebInt;
	}

	public boolean isWebIntProject() {

		return (_bWebIntProj);
	}

	/**
	 * Sets current program by model node.
	 * 
	 * @param model
	 */

	public void setCurrentProgram(PcmlModel model) {

		// Find model, should be PcmlProgram
		if (model != null) {

			PcmlElement pcmlElem = model.getData();
			if (pcmlElem instanceof PcmlProgram) {

				PcmlProgram program = (PcmlProgram) pcmlElem;

				// Set current program attribute

				_pgmcallMetaModel._strCurrentProgram = model.getAttribute("name");
				PcmlModel oldPgmModel = _pgmcallMetaModel._modelCurrentProgram;
				_pgmcallMetaModel._modelCurrentProgram = model;

				// No change event fires when there was no previous program, or when the same model
				// is set again.
				if (oldPgmModel == null) {
					oldPgmModel = _rootViewModelNode;
				} else if (oldPgmModel != model) {
					model.firePropertyChange("currentProgram", oldPgmModel, model); //$NON-NLS-1$
				} // fire propertyChange
			}
		} else {
			// No property change is fired when clearing the current program.
			_pgmcallMetaModel._modelCurrentProgram = model;
		}
	}

	/**
	 * @return Returns the current program model
	 */

	public PcmlProgram getCurrentProgram() {

		// The returned data is cast to PcmlProgram, so the current model must hold program data.
		if (_pgmcallMetaModel._modelCurrentProgram != null) {
			return (PcmlProgram) _pgmcallMetaModel._modelCurrentProgram.getData();
		} else {
			return null;
		}
	}

	/**
	 * Sets project info.
	 * 
	 * @param systemPath
	 * @param projectPath
	 * @param projectName
	 */

	public void setProjectInfo(String systemPath, String projectPath, String projectName) throws PcmlModelException {

		_projectPath = projectPath;
		_systemPath = systemPath;
		_projectName = projectName;
		String prjName = ""; //$NON-NLS-1$
		String dupPrjName = ""; //$NON-NLS-1$
		String mprjName = ""; //$NON-NLS-1$

		if (_bAffinityProj) {
			// Affinity projects place the pcml under the web content folder and a duplicate under
			// WEB-INF/classes. The mpcml stays in the project path.
			String webContent = PluginUtil.getWebContentName(PluginUtil.findProject(projectName));
			prjName = _projectPath + File.separator + webContent + File.separator + _projectName;
			dupPrjName = _projectPath + File.separator + webContent + File.separator + "WEB-INF" + File.separator + "classes" + File.separator + _projectName;
			mprjName = _projectPath + File.separator + _projectName;
		} else {
			prjName = _projectPath + File.separator + _projectName;
			mprjName = _projectPath + File.separator + _projectName;

		}

		_strPcmlFile = prjName + ".pcml"; //$NON-NLS-1$
		_strDuplicatePcmlFile = dupPrjName + ".pcml"; //$NON-NLS-1$
		_strMpcmlFile = mprjName + ".mpcml"; //$NON-NLS-1$ //$NON-NLS-1$

		// Only the first call parses. Later calls update the paths without re-reading the files.
		if (!_bInit) {
			_pgmcallMetaModel = _parser.parseMPCML(_strMpcmlFile);
			_parser.parsePCML(_strPcmlFile);

			_bInit = true;
		}
	}

	/**
	 * Creates parmeter model node.
	 * 
	 * @param node
	 * @param parentModel
	 * @return PcmlModel
	 */

	public PcmlModel createParamModel(Node node, PcmlModel parentModel) {

		PcmlParam param = new PcmlParam();
		PcmlModel newModel = new PcmlModel(param, null, parentModel, null, this);

		// Save tree model for node.
		((ElementImpl) node).setUserData(newModel);

		param.setNode(node);
		param.setParser(_parser);

		// A new param starts as "returnValue" of type int, with length 2 and precision 15.
		param.setElementAttribute("name", "returnValue"); //$NON-NLS-1$ //$NON-NLS-2$
		param.setElementAttribute("type", "int"); //$NON-NLS-1$ //$NON-NLS-2$
		param.setElementAttribute("length", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		param.setElementAttribute("precision", "15"); //$NON-NLS-1$ //$NON-NLS-2$

		return newModel;
	}

	/**
	 * restoreParamModel
	 * 
	 * @param node
	 * @param parentModel
	 * @return
	 */

	public PcmlModel restoreParamModel(Node node, PcmlModel parentModel) {

		// Check for UserData, if exists then use it. Occurs when same parm is referenced by multiple structs.

		PcmlModel linkedModel = (PcmlModel) ((ElementImpl) node).getUserData();
		if (linkedModel != null) {
			return linkedModel;
		}

		PcmlParam param = new PcmlParam();
		PcmlModel newModel = new PcmlModel(param, null, parentModel, parentModel.getPropertyChange(), this);

		// Save tree model for node.
		((ElementImpl) node).setUserData(newModel);

		param.setNode(node);
		param.setParser(_parser);
		param.setImmediateParent(parentModel.getData());

		// Process attributes/childen.

			NamedNodeMap attrs = node.getAttributes();
			// Every param ends up with a name attribute. When it is missing, an empty name is set
			// so later lookups by "name" find a value.
			if (attrs.getNamedItem("name") == null) {
				param.setElementAttribute("name", ""); // Add name attribute if missing.
			}

			for (int i = 0; i < attrs.getLength(); i++) {
				Node attr = attrs.item(i);
				String attrName = attr.getNodeName();

				if (attrName.compareTo("name") == 0) { //$NON-NLS-1$

					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());

					// Save class data value.

					param._name = attr.getNodeValue().replace('-', '_');
					param.setElementAttribute("name", param._name); //Update DOM attribute value.

					// Set label.
					param.setLabel(param._name);

					StringBuffer buff = new StringBuffer(param._name);
				} else if (attrName.compareTo("type") == 0) { //$NON-NLS-1$
					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());
					param._type = attr.getNodeValue();
				} else if (attrName.compareTo("length") == 0) { //$NON-NLS-1$
					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());

					// numeric or field ref.

					try {
						// A length that is not an integer is taken to refer to another field, and
						// -1 marks that case. The raw text stays in the element attribute.
						param._length = Integer.parseInt(attr.getNodeValue());
					} catch (NumberFormatException e) {
						param._length = -1;
					}
				} else if (attrName.compareTo("precision") == 0) { //$NON-NLS-1$
					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());

					// numeric or field ref.

					try {
						// A non-numeric precision is marked with -1 in the same way as length.
						param._precision = Integer.parseInt(attr.getNodeValue());
					} catch (NumberFormatException e) {
						param._precision = -1;
					}
				} else if (attrName.compareTo("usage") == 0) { //$NON-NLS-1$
					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());

					// enum: input 1, output 0, inputoutput 3, otherwise inherit 2
					String value = attr.getNodeValue();
					if (value.compareTo("input") == 0) { //$NON-NLS-1$
						param._usage = 1;
					} else if (value.compareTo("output") == 0) { //$NON-NLS-1$
						param._usage = 0;
					} else if (value.compareTo("inputoutput") == 0) { //$NON-NLS-1$
						param._usage = 3;
					} else {
						param._usage = 2;
					}
				} else if (attrName.compareTo("init") == 0) { //$NON-NLS-1$
					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());
					param._init = attr.getNodeValue();
				} else if (attrName.compareTo("struct") == 0) { //$NON-NLS-1$

					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());

					// struct
					// 0 if no struct file has been imported

					if (parentModel.getParent().findStructures().size() == 0) {
						// No structures are known yet, so the struct name and the referencing
						// param model are queued in parallel lists at matching positions. They are
						// resolved the next time a struct reference is met after structures exist.
						_saveRefStructNameList.add(attr.getNodeValue());
						_saveRefStructModelList.add(newModel);
						_saveRefStructCount++;
						// Since the struct has not been imported yet that it can be referenced, 
						// save the info on the param that references the struct for later import.
					} else {
						// Structures are already available, so the struct's children are copied
						// under this param at once. The param then shows the struct's fields as
						// its own children.
						PcmlModel structModel = parentModel.getParent().findStructure(attr.getNodeValue());

						// Copy the struct's child nodes into the param model.
						parentModel.copyChildren(structModel, newModel);

						PcmlModel structModel2 = null;

						if (_saveRefStructCount > 0) {

							// Drains the pending queue from its head: each pass resolves the
							// oldest deferred struct reference and then removes it, so index 0
							// always holds the next unresolved entry and both lists shrink
							// together.
							for (int j = 0; j < _saveRefStructCount; j++) {
								structModel2 = parentModel.getParent().findStructure(((String)(_saveRefStructNameList.get(0))));
								parentModel.copyChildren(structModel2, ((PcmlModel)(_saveRefStructModelList.get(0))));
								_saveRefStructNameList.remove(0);
								_saveRefStructModelList.remove(0);
							}
							// Both lists are empty at this point, so the counter is reset to match
							// them.
							_saveRefStructCount = 0;
						}
					}
				}

				else if (attrName.compareTo("count") == 0) { //$NON-NLS-1$
					// Save attribute value.							// count
					param.setElementAttribute(attrName, attr.getNodeValue());

					String val = attr.getNodeValue();

					// numeric or field ref.

					try {
						// A non-numeric count is a field reference. It is stored as -1, with the
						// reference text kept in _strCountRef.
						param._count = Integer.parseInt(val);
					} catch (NumberFormatException e) {
						param._count = -1;
						param._strCountRef = val;

						// modify count reference value to fit tree view context 

						Object parentData = parentModel.getData();
						if (parentData instanceof PcmlProgram) {

							String pgmName = parentModel.getName();

							// Only modify if not already prefixed.

							if ((val.indexOf(".") > 0) && (val.indexOf(pgmName) == -1)) { //$NON-NLS-1$
								param._strCountRef = pgmName + "." + val; //$NON-NLS-1$ //$NON-NLS-1$
								param.setCount(param._strCountRef);
							}
						}
					}
				} else if (attrName.compareTo("outputsize") == 0) { //$NON-NLS-1$
					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());

					String val = attr.getNodeValue();

					// numeric or field ref.

					try {
						// A non-numeric outputsize is kept as a field reference, but unlike count
						// it is never qualified with the program name.
						param._outputsize = Integer.parseInt(val);

						// Unlike COUNT, the name of a referenced field is to remain unqualified. 
						// So convert numeric string to numeric dataType

					} catch (NumberFormatException e) {
						param._outputsize = -1;
						param._strOutputsizeRef = val;
					}
				} else if (attrName.compareTo("bidistringtype") == 0) { //$NON-NLS-1$
					// Save attribute value.
					param.setElementAttribute(attrName, attr.getNodeValue());
					param._bidiStringType = attr.getNodeValue();
				} else {
					// Save attribute value for any other parameter attributes.

					param.setElementAttribute(attrName, attr.getNodeValue());
				}
			}

			// bidistringtype is only kept for params of type "char". If type was never set, _type
			// may be null here.
			if (param._bidiStringType != null) { // If _bidiStringType has valid value, then type must be char.  If not, reset because its valid only for parms of type "char".
				if (param._type.compareTo("char") != 0) { //$NON-NLS-1$
					param.setElementAttribute("bidistringtype", null);
				}
			}

		// End of extracting attr values.

		return newModel;
	}

	/**
	 * restoreStructModelRecursive
	 * 
	 * Structure model nodes are recursive
	 * 
	 * @param node
	 * @return
	 */

	public PcmlModel restoreStructModelRecursive(Node node) {

		PcmlStruct struct = new PcmlStruct();

		// A top-level struct is parented to the root view node, so createRootViewModel must run
		// first.
		PcmlModel newModel = new PcmlModel(struct, null, _rootViewModelNode, _rootViewModelNode.getPropertyChange(), this);

		// Save tree model for node.

		((ElementImpl) node).setUserData(newModel);

		struct.setNode(node);
		struct.setParser(_parser);

		struct.setImmediateParent(newModel.getParent().getData()); // parent is topview's root

		// Process attributes/children. 

		NamedNodeMap attrs = node.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Node attr = attrs.item(i);
			String attrName = attr.getNodeName();

			if (attrName.compareTo("name") == 0) { //$NON-NLS-1$
				// Save attribute value.
				struct.setElementAttribute(attrName, attr.getNodeValue());

				// Save class data value.
				struct._name = attr.getNodeValue();

				// Set label.
				struct.setLabel(struct._name);
			} else {
				// Save attribute value for any other struct attributes.
				struct.setElementAttribute(attrName, attr.getNodeValue());
			}
		}

		// Process child nodes.

		if (node.hasChildNodes()) {
			PcmlModel newModel2 = null;
			NodeList nl = node.getChildNodes();
			int count = nl.getLength();
			for (int j = 0; j < count; j++) {
				Node nde = nl.item(j);
				String nodeName = nde.getNodeName();

				if (nodeName.compareTo("data") == 0) { //$NON-NLS-1$

					newModel2 = restoreParamModel(nde, newModel);

				} else if (nodeName.compareTo("struct") == 0) { //$NON-NLS-1$

					// Recurse

					newModel2 = restoreStructModelRecursive(nde, newModel);

					// Add child to parent.
					newModel2.setParent(newModel);

					newModel.getChildrenList();
				}
			}
			return newModel;
		} else {
			return newModel;
		}
	}

	/**
	 * restoreStructModelRecursive
	 * 
	 * Structure model nodes are recursive
	 * 
	 * @param node
	 * @param parent
	 * @return
	 */

	public PcmlModel restoreStructModelRecursive(Node node, PcmlModel parent) {

		PcmlStruct struct = new PcmlStruct();
		PcmlModel newModel = new PcmlModel(struct, null, parent, parent.getPropertyChange(), this);

		// Save tree model for node.
		((ElementImpl) node).setUserData(newModel);
		struct.setNode(node);
		struct.setParser(_parser);

		PcmlModel pcmlModel = newModel.getParent();
		struct.setImmediateParent(pcmlModel.getData());

		// Process attributes/children. 

		NamedNodeMap attrs = node.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Node attr = attrs.item(i);
			String attrName = attr.getNodeName();

			if (attrName.compareTo("name") == 0) { //$NON-NLS-1$
				// Save attribute value.
				struct.setElementAttribute(attrName, attr.getNodeValue());

				// Save class data value.
				struct._name = attr.getNodeValue();

				// Set label.
				struct.setLabel(struct._name);
			} else {
				// Save attribute value for any other struct attributes.
				struct.setElementAttribute(attrName, attr.getNodeValue());
			}
		}

		// Process child nodes.

		if (node.hasChildNodes()) {

			// Children are only walked for element nodes. Child nodes other than "data" and
			// "struct" are skipped.
			if (node.getNodeType() == org.w3c.dom.Element.ELEMENT_NODE) {

				PcmlModel newModel2 = null;
				NodeList nl = node.getChildNodes();
				int count = nl.getLength();
				for (int j = 0; j < count; j++) {
					Node nde = nl.item(j);
					String nodeName = nde.getNodeName();

					if (nodeName.compareTo("data") == 0) { //$NON-NLS-1$

						newModel2 = restoreParamModel(nde, newModel);

					} else if (nodeName.compareTo("struct") == 0) { //$NON-NLS-1$

						// Recurse

						newModel2 = restoreStructModelRecursive(nde, newModel);

						// Add child to parent.
						newModel2.setParent(newModel);

						newModel.getChildrenList();
					}
				}
			}
		}

		return newModel;
	}

	/**
	 * restoreProgramModel
	 * 
	 * @param node
	 * @return
	 */

	public PcmlModel restoreProgramModel(Node node) {

		PcmlProgram pgm = new PcmlProgram();
		PcmlModel newModel = new PcmlModel(pgm, null, _rootViewModelNode, _rootViewModelNode.getPropertyChange(), this);

		// Save tree model for node.

		((ElementImpl) node).setUserData(newModel);

		pgm.setNode(node);
		pgm.setParser(_parser);

		pgm.setImmediateParent(newModel.getParent().getData()); // parent is topview's root
		// Process attributes. 

		NamedNodeMap attrs = node.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Node attr = attrs.item(i);
			String attrName = attr.getNodeName();
			if (attrName.compareTo("name") == 0) { //$NON-NLS-1$
				// Save attribute value.
				pgm.setElementAttribute(attrName, attr.getNodeValue());

				// Save class data value.
				pgm._name = attr.getNodeValue();

				// Set label.
				pgm.setLabel(pgm._name);
				pgm.setName(attr.getNodeValue());
				// These calls run only once the name is known, because the meta model matches the
				// program by that name.
				_pgmcallMetaModel.checkCurrentProgram(newModel, pgm);
				_pgmcallMetaModel.updateMetaData(newModel, pgm);
			} else if (attrName.compareTo("path") == 0) { //$NON-NLS-1$

				// Save attribute value. 

				StringTokenizer st = new StringTokenizer(attr.getNodeValue(), "/"); //$NON-NLS-1$
				pgm._path = attr.getNodeValue();

				// Extract out library program path info.

				int idx = 0;
				// The path is split on "/" and tokens are indexed from 0. Token 1 names the
				// library, and token 2 names the object and its type.
				while (st.hasMoreTokens()) {
					String strVal = st.nextToken();

					if (idx == 1) {
						// If token 1 already ends in pgm/PGM, there is no library segment. The
						// library is then set to "QSYS.LIB", and idx is bumped so that this same
						// token is also handled as the object below.
						if (strVal.endsWith("pgm") || strVal.endsWith("PGM")) { //$NON-NLS-1$
							idx++;
							pgm.setElementAttribute("library", "QSYS.LIB");  // for file path. //$NON-NLS-1$ //$NON-NLS-2$
						} else {
							// The library is the token before its last dot. For example,
							// "MYLIB.LIB" gives "MYLIB", and a token without a dot is used whole.
							int k = strVal.lastIndexOf('.');
							String strLib = strVal;
							if (k > -1) {
								strLib = strVal.substring(0, strVal.lastIndexOf('.'));
							}
							pgm.setElementAttribute("library", strLib);
						}
					}
					if (idx == 2) {
						// Split object name and type; the type defaults to PGM.
						int k = strVal.lastIndexOf('.');
						String strObj = strVal;
						String strType = "PGM"; //$NON-NLS-1$
						if (k > -1) {
							strObj = strVal.substring(0, k);// up to ., eg. "program"
							strType = strVal.substring(k + 1);
						}

						pgm.setElementAttribute("object", strObj); //$NON-NLS-1$
						pgm.setElementAttribute("programType", "*" + strType); //$NON-NLS-1$ //$NON-NLS-2$
					}
					idx++;
				}
			} else {
				// Save attribute value for any other program attributes.
				pgm.setElementAttribute(attrName, attr.getNodeValue());
			}
		}

		// When "parseorder" is absent or blank, it is built from the program's non-input children
		// in child order, with names joined by spaces. For example, children a(input), b(output)
		// and c(inputoutput) give "b c". If no child qualifies, the attribute stays unset.
		if ((newModel.getAttribute("parseorder")==null)||(newModel.getAttribute("parseorder").trim().length()<1)) { // Build "parseorder" from the non-input children, in their order.	
			ArrayList parms = newModel.getChildrenList();
			String parseOrder = "";
			for (int j=0; j<parms.size(); j++) {
				PcmlModel m = (PcmlModel)parms.get(j);
				if (m.getData() instanceof PcmlParam) {
					PcmlParam p = (PcmlParam)m.getData();
					if (p.getUsageAsInt()!=1) {
						parseOrder+=m.getName()+" ";
					}
				} else if (m.getData() instanceof PcmlStruct) {
					PcmlStruct st = (PcmlStruct)m.getData();
					if (st.getUsageAsInt()!=1) {
						parseOrder+=m.getName()+" ";
					}
				}
			}
			if (parseOrder.length()>0) {
				newModel.setAttribute("parseorder", parseOrder.trim());
			}			
			return newModel;
		} else {
			return newModel;
		}
	}

	/**
	 * Returns meta model for program call.
	 */

	public PgmCallMetaModel getPgmCallMetaModel() {

		return _pgmcallMetaModel;
	}

	protected void setAffinityProjectType() {

		_bAffinityProj = true;
	}

	protected boolean isAffinityProjectType() {

		return (_bAffinityProj);
	}

	protected void setAffinityProjectInfo(String projPath, String srcPath, String projName) throws PcmlModelException {

		// Sets the affinity flag before setProjectInfo so the web content paths are used. The
		// project path serves as the system path too.
		_bAffinityProj = true;
		_strSourcePath = srcPath;
		setProjectInfo(projPath, projPath, projName);
	}

	protected PcmlModel importModel(PcmlModel model, PcmlModel importModel) {

		PcmlElement elem = importModel.getData();

		// Imported models take over the root view's listeners and this model as their base. They
		// are re-parented before the parser merges their data.
		importModel.propertyChange = _rootViewModelNode.propertyChange;
		importModel.setBaseModel(this);
		importModel.setParent(model);

		_parser.importElement(model.getData(), importModel.getData(), true);

		// Only programs and structs have children imported. Below the top level, recursion
		// continues through structs only, and the parser call there passes false.
		if (elem instanceof PcmlProgram || elem instanceof PcmlStruct) {
			ArrayList arrChildren = importModel.getChildrenList();
			if (arrChildren != null && arrChildren.size() > 0) {
				PcmlModel child = null;
				Iterator i = arrChildren.iterator();
				while (i.hasNext()) {
					child = (PcmlModel) i.next();
					importModel1(importModel, child);
				}
			}
		}
		
		_parser.setModelImported(true);

		return importModel;
	}

	private void importModel1(PcmlModel model, PcmlModel importModel) {

		importModel.propertyChange = _rootViewModelNode.propertyChange;
		importModel.setBaseModel(this);
		importModel.setParent(model);

		_parser.importElement(model.getData(), importModel.getData(), false);

		if (importModel.getData() instanceof PcmlStruct) {
			ArrayList arrChildren = importModel.getChildrenList();
			if (arrChildren != null && arrChildren.size() > 0) {
				PcmlModel child = null;
				Iterator i = arrChildren.iterator();
				while (i.hasNext()) {
					child = (PcmlModel) i.next();
					importModel1(importModel, child);
				}
			}
		}
	}

	// Private to enforce singleton instance.

	private PcmlProjectModel() {
		_parser = new PgmCallParser(this);
	}

	// Private data.
	private PcmlModel _rootModelNode = null;
	private PcmlModel _rootViewModelNode = null;

	private String _projectPath;
	private String _systemPath;
	private String _projectName;

	private String _strPcmlFile = ""; //$NON-NLS-1$
	private String _strMpcmlFile =  null; //$NON-NLS-1$

	private PgmCallParser _parser = null;
	private boolean _bInit = false;
	protected boolean _bAffinityProj = false;
	private PgmCallMetaModel _pgmcallMetaModel = null;
	private PcmlMetaResource _metaResource = null;

	private int _saveRefStructCount = 0;
	private ArrayList _saveRefStructNameList = new ArrayList();
	private ArrayList _saveRefStructModelList = new ArrayList();
	private String _origMPcmlPath = "";

	// Singleton instance.
	private static PcmlProjectModel _projModel = null;

	private IContainer _webModuleServerRoot = null;

	private ISeriesPlugin _iseriesPlugin = null;
	@SuppressWarnings("unused")
	private IPath _ipathWitPlugin = null;
	@SuppressWarnings("unused")
	private IPath _ipathPlugins = null;
	private boolean _bSetupValid = true;
	
	private String _strSourcePath;
	private String _strDuplicatePcmlFile = null;

	
	/**
	 * Checks that the project is a web project with WEB-INF/lib and that the required runtime files are available.
	 * 
	 * @param webProject
	 */
	private void webProjectSetup(IProject webProject) {
		// Setup is valid only for a J2EE web project whose web content folder has WEB-INF/lib, and
		// only when every required runtime file resolves and exists. Any failure clears
		// _bSetupValid, which saveProject checks before copying files.
		_webModuleServerRoot = null;
		if (PluginUtil.isJ2EEWebProject(webProject)) {
			_webModuleServerRoot = PluginUtil.getWebContentFolder(webProject);
			_bSetupValid = true;
		} else {			
			_bSetupValid = false;
		}
		if (_bSetupValid) {
			if (_webModuleServerRoot != null) {
				PluginUtil.getWebContentName(webProject);
				if (webFoldersExist()){
					_bSetupValid = true;
				} else {
					_bSetupValid = false;
				}
			} else {
				Trace.string("ERROR : WebProject does not have the Web Content folder."); //$NON-NLS-1$
				_bSetupValid = false;
			}
		}
		
	 	_iseriesPlugin = ISeriesPlugin.getDefault();
		if (_iseriesPlugin != null) {
			// check each of the needed files
			File file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_IWDTRT, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
			checkRequiredFile(file);
			file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_CCF, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);			
			checkRequiredFile(file);
			file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_CCF2, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);			
			checkRequiredFile(file);
			file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_EABLIB, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);			
			checkRequiredFile(file);
			file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_RECJAVA, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);			
			checkRequiredFile(file);
			file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_JT400, ISeriesPlugin.TB_PLUGIN_NAME);			
			checkRequiredFile(file);
		} else {			
			_bSetupValid = false;
		}
 		
	}

	/**
	 * Marks the setup invalid if the given file is missing.
	 * 
	 * @param file
	 */
	private void checkRequiredFile(File file) {
		// check for existance of the required file
		if (file == null) {
			_bSetupValid = false;
		} else if (!file.exists()) {
			Trace.string("ERROR : source file, " + file.getAbsolutePath() + ", is missing."); //$NON-NLS-1$ //$NON-NLS-2$
			ISeriesPlugin.logError("ERROR : source file, " + file.getAbsolutePath() + ", is missing."); //$NON-NLS-1$ //$NON-NLS-2$
			_bSetupValid = false;
		}
	}

	/**
	 * @return true if WEB-INF/lib exists in the web content folder
	 */
	private boolean webFoldersExist() {
		boolean bRC = false;
		IPath testPath = new Path("WEB-INF");
		IFolder testFile = _webModuleServerRoot.getFolder(testPath);
		if (testFile.exists()) {
			testPath = testPath.append("lib");
			testFile = _webModuleServerRoot.getFolder(testPath);
			if (testFile.exists()) {
				bRC = true;			
			}			
		}
		return(bRC);
	}
	/**
	 * Copies the given file into the web library folder of the web content folder.
	 * 
	 * @param srcFile
	 */
	private void copyRequiredFile(File srcFile) {
		try {
			IPath webLib = new Path(PluginUtil.J2EE_WEBLIB);
			IPath destPath = webLib.append(srcFile.getName()); 	
			IFile destFile = _webModuleServerRoot.getFile(destPath);
			
			if (destFile != null) {
			 	InputStream stream = new FileInputStream(srcFile);
			 	if (stream != null) {
			 		// write the contents of the source file to the webContent file 
					destFile.create(stream, true, null);
			 	}
			}
		} catch (Exception e) {
			// copy failures are ignored
		} 
	}
	/**
	 * Copies the required runtime files into the web project.
	 */
	public void setupWdtFiles() {
		File file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_IWDTRT, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
		copyRequiredFile(file);
		file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_CCF, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
		copyRequiredFile(file);
		file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_CCF2, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
		copyRequiredFile(file);
		file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_EABLIB, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
		copyRequiredFile(file);
		file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_RECJAVA, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
		copyRequiredFile(file);
		file = PluginUtil.resolvePluginFile(ISeriesPluginConstants.LIB_JT400, ISeriesPlugin.TB_PLUGIN_NAME);
		copyRequiredFile(file);
	}
	
	/**
	 * Walks the path one segment at a time and creates each missing folder. A CoreException is
	 * traced, and the deepest folder reached is returned.
	 */
	private IContainer createContainersFor(IPath path, IContainer currentFolder) {
		IContainer topFolder = currentFolder;
		try {
			for (int i = 0; i < path.segmentCount(); i++) {
				currentFolder = currentFolder.getFolder(new Path(path.segment(i)));
				if (!currentFolder.exists()) {
					((IFolder) currentFolder).create(false, true, null);
				}
			}
		} catch (CoreException ex) {
			Trace.string("ERROR : Unable to create folder for " + path + " in " + topFolder + " with exception : " + ex.getMessage());//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return currentFolder;
	}	
}
