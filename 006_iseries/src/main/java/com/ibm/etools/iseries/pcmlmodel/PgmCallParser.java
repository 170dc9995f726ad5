package com.ibm.etools.iseries.pcmlmodel;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.util.Trace;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.xerces.dom.ElementImpl;
import org.apache.xerces.dom.NodeImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/*
 * This class is used to parse the contents of the pcml file and to get the
 * constituents of the pcml as a document.
 * <br>The PCML file is read into a Document Object Model, and the models for
 * its programs, structures and data elements are built from it.
 * <br>The in-memory DOM can be written back out as PCML, and the meta data
 * can be written out as M-PCML.
 */  
public class PgmCallParser {
	
public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2005  All Rights Reserved.";

	/** pcml version */
	private final String PCML_VERSION="4.0";
	
	/** Element names */
	private final String PGM="program";
	private final String DATA="data";

	/** Attribute(property) names */
	private final String NAME="name";
	private final String CNT="count";
	private final String USAGE="usage";
	private final String LEN="length";
	private final String TYPE="type";

	private PgmCallMetaModel _pgmCallMetaModel = null;
	
	private Document _doc = null;
	
	/* _pcmlTopNode is the Document Object Model Node that points to the top of PCML document. */
	private Node _pcmlTopNode = null;
	private Node _pcmlTopViewNode = null;

	private String _fPcmlFile;			// the PCML file
	
	/** the Metadata file for the PCML */
	private String _strMPcmlFile = null;	
	
	/** flag set, if there is no pcml file, new pcml file is being generated for a new project*/
	private boolean _bNewProj=false;		
	
	/** False, upon creation; True after the creation of model tree.*/
	private boolean _bModelImported = false;  
	
	private PcmlProjectModel _projModel = null;
	
	private PcmlExtendedBaseModel _projBaseModel = null;
	
	/** Index for program name generation */
	private int _iGeneratedPgmNameIdx = 0;
	/** Index for struct name generation */
	private int _iGeneratedStructNameIdx = 0;
	/** Index for data name generation */
	private int _iGeneratedDataNameIdx = 0;
	
	
	private ServiceBeanGenerator _svcBeanGen = null;	
	
	/** number of lines of the pcml DTD that is put in front of the pcml file */
	private int _iNumHeaderLines;
	/** Flag signalling if the pcml DTD (pcml.dtd) exists or not */
	private boolean _bPcmlHeader = false;
	
	/** Creates a parser without a project model */
	public PgmCallParser() {
	}
	
	/** Constructor */
	public PgmCallParser(PcmlExtendedBaseModel projBaseModel) {
		_projBaseModel = projBaseModel;
		if (projBaseModel instanceof PcmlProjectModel)
			_projModel = (PcmlProjectModel)projBaseModel;
	}

	/** Get the document */
	public Document getDocument() {
		return _doc;
	}
	
	/** set the document */
	public void setDocument(Document document) {
		_doc = document;
	}

	/**
	 * Generates data bean java files for the programs of the project using the specified file system path.
	 * @param packageName The package of the generated beans
	 * @param path The root directory used as a basis for creating the new directories and files for generated beans.
	 * @param meta The meta resource holding the generation options
	 * @return The array of filenames created, or null if there is no project model
	 */
	public String [] generateDataBean(String packageName, String path, PcmlMetaResource meta){
		String straPath[] = null; 
		_svcBeanGen = new ServiceBeanGenerator(packageName, path, meta, false);
		
		if(_projModel != null){
			Vector vBeanPath  = new Vector();
			PcmlProgram[] pgmList = getPgmList();  	
			// Generate each program's data bean
			for(int i =0; i < pgmList.length; i++){
				try{
					GenPcmlProgram genPcmlPgm = 
						new GenPcmlProgram(pgmList[i], packageName, _projModel._bAffinityProj, false, meta);					
					genPcmlPgm.setServiceBeanGenerator(_svcBeanGen);
					String strPath = null;
					strPath = genPcmlPgm.genCode(path, meta.getGenAppBean(), false);
					// When app beans are requested, a null path is still added to the list, so the
					// returned array can contain null entries.
					if(meta.getGenAppBean() || strPath != null)
						vBeanPath.addElement(strPath);
				}catch(Throwable e)
				{			
					ISeriesPlugin.logError("WebInt Error: Exception with message - \"" + e.getMessage() 
							+ "\" is caught while code is being generated for program ["
							+ pgmList[i].getName() + "].\r\n" 
							+ " The PCML file is not valid.\r\n");
					
					System.err.println("WebInt Error: Exception with message - \"" + e.getMessage() 
							+ "\" is caught while code is being generated for program ["
							+ pgmList[i].getName() + "].\r\n" 
							+ " The PCML file is not valid.\r\n");
				}
			}
			
			ArrayList listFiles = null;
			if(meta.getGenWebService()){
				// generate code for web service
				listFiles = _svcBeanGen.genCode();
			}
			
			// copy beans data information into straPath
			Object[] straTemp = vBeanPath.toArray();
	
			// append the service files after the bean files
			int num = 0;
			// num is assigned inside the condition. An empty or null service list leaves only the
			// bean paths.
			if(listFiles != null && ((num = listFiles.size()) != 0)){
				straPath = new String[straTemp.length + num];
				int count = 0;
				for(Iterator i = listFiles.iterator(); i.hasNext(); count++)
					straPath[straTemp.length + count] = (String)i.next();
			}
			else{
				straPath = new String[straTemp.length];
			}
			
			for(int i = 0; i < straTemp.length; i++)
				straPath[i] = (String)straTemp[i];
			
		}
		return straPath;				
	}	
	
	
	/**
	 * Same as the method above, but generates only for programs whose name equals pcmlProgramName.
	 * pcmlProgramName must not be null, because equals is called on it.
	 */
	public String [] generateDataBean(String packageName, String path, PcmlMetaResource meta, String pcmlProgramName){
		String straPath[] = null; 
		_svcBeanGen = new ServiceBeanGenerator(packageName, path, meta, false);
		
		if(_projModel != null){
			Vector vBeanPath  = new Vector();
			PcmlProgram[] pgmList = getPgmList();  	
			// Generate the data bean of the named program
			for(int i =0; i < pgmList.length; i++){
				try{
					if( pcmlProgramName.equals(pgmList[i].getName() ) ){
						GenPcmlProgram genPcmlPgm = 
							new GenPcmlProgram(pgmList[i], packageName, _projModel._bAffinityProj, false, meta);					
						genPcmlPgm.setServiceBeanGenerator(_svcBeanGen);
						String strPath = null;
						strPath = genPcmlPgm.genCode(path, meta.getGenAppBean(), false);
						if(meta.getGenAppBean() || strPath != null)
							vBeanPath.addElement(strPath);
					}
				}catch(Throwable e)
				{			
					ISeriesPlugin.logError("WebInt Error: Exception with message - \"" + e.getMessage() 
							+ "\" is caught while code is being generated for program ["
							+ pgmList[i].getName() + "].\r\n" 
							+ " The PCML file is not valid.\r\n");
					
					System.err.println("WebInt Error: Exception with message - \"" + e.getMessage() 
							+ "\" is caught while code is being generated for program ["
							+ pgmList[i].getName() + "].\r\n" 
							+ " The PCML file is not valid.\r\n");
				}
			}
			
			ArrayList listFiles = null;
			if(meta.getGenWebService()){
				// generate code for web service
				listFiles = _svcBeanGen.genCode();
			}
			
			// copy beans data information into straPath
			Object[] straTemp = vBeanPath.toArray();
	
			// append the service files after the bean files
			int num = 0;
			if(listFiles != null && ((num = listFiles.size()) != 0)){
				straPath = new String[straTemp.length + num];
				int count = 0;
				for(Iterator i = listFiles.iterator(); i.hasNext(); count++)
					straPath[straTemp.length + count] = (String)i.next();
			}
			else{
				straPath = new String[straTemp.length];
			}
			
			for(int i = 0; i < straTemp.length; i++)
				straPath[i] = (String)straTemp[i];
			
		}
		return straPath;				
	}		
	
	/*
	 * Parses a PCML file and builds an in-memory XML DOM representing
	 * the current state of the PCML.
	 * If an error occurs parsing the PCML file, it's discarded. 
	 * If the file does not exist, a new project is created and false is returned.
	 * 
	 * @param uri String representing a file system path to the PCML file.
	 */
	protected boolean parsePCML(String uri) throws PcmlModelException{
		
		boolean bRC = true;
		_fPcmlFile = uri;
		File fileProject = null;
		if(uri!=null){
			fileProject = new File(uri);
		} 
		if (uri != null && fileProject.exists() && fileProject.isFile()) {
			PcmlErrorHandler2 errHandler = null;
			
			DOMParser parser = null;
			try {
				// instantiate a DOM parser to parse the Project file
				parser = new DOMParser();			
				
				parser.setFeature("http://xml.org/sax/features/namespaces", false);				
				
				// getInputSource sets _bPcmlHeader and _iNumHeaderLines as a side effect, so it
				// must run before the validation feature and the error handler are set up below.
				InputSource is = getInputSource(uri, true);
				String charset = "ISO-8859-1";
				
				if(_bPcmlHeader) {	
					parser.setFeature ("http://xml.org/sax/features/validation", true);					
				}
					
				
				//adds the handler for error
				errHandler = new PcmlErrorHandler2(_iNumHeaderLines);
				_iNumHeaderLines = 0;

				parser.setErrorHandler(errHandler);
				is.setEncoding(charset);

				//Parsing the PCML with the contents of the pcml DTD
				parser.parse(is);
				
				// With a DTD header, the first parse only validates. The file is then parsed again
				// without the header and with validation off, and the Document built by this
				// second pass is the one kept.
				if(_bPcmlHeader) {
					parser.reset();
					is = getInputSource(uri, false);  // re-read the file without the DTD header
					parser.setFeature ("http://xml.org/sax/features/validation", false);					
					is.setEncoding(charset);
					parser.parse(is);
				}
		
			} catch (PcmlModelException e) {
				Trace.string("PcmlmodelException : " + e.getMessage());
				_doc = null;
				_pcmlTopNode = null;
				_pcmlTopViewNode = null;
				throw e;
			} catch (SAXException e) {				
				Trace.string("Error in parsing the PCML document : " + e.getMessage());
				_doc = null;
				_pcmlTopNode = null;
				_pcmlTopViewNode = null;
			} catch (Exception e) {
				Trace.string("Error in opening the PCML document : " + e.getMessage());
				_doc = null;
				_pcmlTopNode = null;
				_pcmlTopViewNode = null;

			}
			//If the error handler catches an exception, throw an exception
			PcmlModelException pcmlExc = errHandler.getException();
			if( pcmlExc != null )
			{
				_doc = null;
				_pcmlTopNode = null;
				_pcmlTopViewNode = null;
				throw pcmlExc;
			}
			// This runs even after a SAX or I/O failure that was caught above, so _doc can be null
			// here. The null check then skips the model build.
			_doc = parser.getDocument();
			if (_doc != null) {
				_doc.normalize();
				parsePCMLTop(_doc);
			}
			
			// move the contents of the root model under the root view model
			PcmlModel rootModel = PcmlProjectModel.getInstance().getRootModel();
			PcmlModel rootViewModel = PcmlProjectModel.getInstance().getRootViewModel();
			PcmlModel dummyRootModel = (PcmlModel) 
				PcmlProjectModel.getInstance().getRootViewModel().
					getChildrenList().get(0);
			int childrenSize = dummyRootModel.getChildrenList().size();
			for(int i = 0; i < childrenSize; i++){
				PcmlModel rootContent = (PcmlModel)rootModel.getChildrenList().get(0);
				rootViewModel.getChildrenList().add(rootContent);
				dummyRootModel.getChildrenList().remove(0);
			}

			// An empty child list still returns true. bRC is false only when there is no root view
			// model.
			if(rootViewModel != null)
			{
				ArrayList childrenList = rootViewModel.getChildrenList();
				int count = childrenList.size();
				if (count > 0) 
				{
					// cycle through each program and its parameters
					for(Iterator i=childrenList.iterator(); i.hasNext();)
					{
						PcmlModel model = (PcmlModel)i.next();
						ArrayList paramList = model.getChildrenList();
						int paramcount = paramList.size();
						if (paramcount > 0) {
							for(Iterator j=paramList.iterator();j.hasNext();)
							{
								PcmlModel model1 = (PcmlModel)j.next();
							}
						}
					}
				}
			}
			else
			{
				bRC = false;
			}
			return bRC;
			
		} else{
			createProject();
		}
		
		return false;
	}
	
	/**
	 * parse MPcml file and create internal DOM tree structure containing
	 * DBRef (and other MPCML data).
	 */

	public PgmCallMetaModel parseMPCML(String uri) {
		_strMPcmlFile = uri;
		_pgmCallMetaModel = new PgmCallMetaModel(uri, this);
		return _pgmCallMetaModel;
	}
	
	/** Sets the value of the attribute of the passed in node
	 * @param elem ElementImpl whose attribute has to be set
	 * @param attrName String
	 * @param attrValue String */
	protected void setNodeAttr(ElementImpl elem, String attrName, String attrValue) {
		
		try {
			if(attrValue != null){
				
				// trim all attributes EXCEPT config file
				if(attrName.compareTo("configFile") != 0)
					attrValue = attrValue.trim();

				if (attrValue.compareTo("") != 0)
					elem.setAttribute(attrName, attrValue);
				else
					elem.removeAttribute(attrName);
			}
			else
				elem.removeAttribute(attrName);
		} catch (Exception e) {		
		}
		
	}
	/**
	 * @param elem ElementImpl to get the attribute
	 * @param attrName String to name of the attribute
	 * @return String to return the value of the attribute
	 */
	protected String getNodeAttr(ElementImpl elem, String attrName) {
		
		String attrValue = elem.getAttribute(attrName);
				
		return attrValue;
	}

	
	protected PcmlDBRefData createDBRefData() {
		if (_pgmCallMetaModel != null) {
			return _pgmCallMetaModel.createDBRefData();
		} else {
			//MPCML file is missing.
			return null;
		}
	}
	
	protected void setModelImported (boolean flag) { _bModelImported=flag; }
	protected boolean isModelImported () { return _bModelImported; }
	
	
	//****** The functions defined below are used only in case one creates a new Project
	
	/**
	 * Indicates whether or not this is a new project. 
	 * @return true if this is a new project, otherwise false.
	 */
	public boolean isNewProject() {
		return _bNewProj;
	}
	
	/** if there is no pcml file, create a new project view*/
	private void createProject(){
		try {
			ElementImpl root;
			
			_bNewProj = true;
			_doc = (Document) Class.forName("org.apache.xerces.dom.DocumentImpl").newInstance();
			root = (ElementImpl) _doc.createElement("pcml");
			setNodeAttr(root, "version", PCML_VERSION);

			_doc.appendChild(root);
			_pcmlTopViewNode = root;		
			_projBaseModel.createRootViewModel(_pcmlTopViewNode);		
		} catch (Exception e){
			ISeriesPlugin.logError("WebInt Error: Exception with message - \"" + e.getMessage() 
					+ "\" is caught while a new PCML project is being created.\r\n");
		}
	}			

	
	//******* 	functions defined below are useful to parse the Project PCML
	//			and generate the dependent Model views
	private void parsePCMLTop(Document doc){
		Node firstChild, node;
		String nodeName;
		if (doc.hasChildNodes()) {
			
			firstChild = doc.getFirstChild();
			for (node = firstChild; node != null; 
					node = node.getNextSibling() ){
				nodeName = node.getNodeName();
				if (node.getNodeType() == Node.ELEMENT_NODE 
						&& nodeName.compareTo("pcml") == 0){

					// adjust version
					PcmlModel rootModel = null;
					setNodeAttr((ElementImpl)node, "version", PCML_VERSION);
					
					if(_pcmlTopViewNode != null){
						_projBaseModel.getRootViewModel().dispose();
					}

					rootModel = _projBaseModel.createRootViewModel(node);
					
					_pcmlTopNode = node;
					_pcmlTopViewNode = node;
					
					
					// Get struct and program list and instantiate a model for each one
					ArrayList childrenList = rootModel.getChildrenList();
					
					PcmlModel model;
					
					Iterator i = childrenList.iterator();
					
					while (i.hasNext()){
						model = (PcmlModel)(i.next());	// struct, prog, or param

						// Called only to make the model build its child list.
						model.getChildrenList();
					}
					
					return;
				}
			}
		}
	}

	/**
	 * Gets Program and Struct in the PCML
	 */
	public ArrayList getStructPgmList()
	{
		ArrayList arrList = new ArrayList();
		
		PcmlModel model = null;
		Node node = _pcmlTopNode;
		Node viewNode = _pcmlTopViewNode;
		if(viewNode != null)
			node = viewNode;
		
		// Get struct and program list and instantiate a model for each one
		NodeList nl = node.getChildNodes();
		int count = nl.getLength();

		for (int i=0; i < count; i++) {
			Node nde = nl.item(i);
			String nodeName = nde.getNodeName();
			if (nodeName.compareTo("struct") == 0){
				model = _projBaseModel.restoreStructModelRecursive(nde);
				arrList.add(model);
			} else if(nodeName.compareTo("program") == 0){
				model = _projBaseModel.restoreProgramModel(nde);
				arrList.add(model);
			} // params are not restored at this level
			

		}		 		
		return arrList;
	}	
	
	/**
	 * Get the internal node in hashtable.
	 * 
	 * if parentModel's Data is instance of PcmlStruct, return hashtable specified by PgmCallMetaModel.structDbrefHash
	 * if parentModel's Data is instance of PcmlProgram, return hashtable specified by PgmCallMetaModel.pgmDbrefHash
	 *
	 */
	private Hashtable findDataHash(PcmlModel parentModel) {
		PcmlElement elemParent = parentModel.getData();
	    Hashtable dataHash = null;
	    
	    if(elemParent instanceof PcmlStruct){
	    	String strStruct = parentModel.getAttribute("name");
			if(_pgmCallMetaModel != null)
				dataHash = (Hashtable) _pgmCallMetaModel._structDbrefHash.get(strStruct);
			else
				dataHash = null;
	    }
		else if(elemParent instanceof PcmlProgram){
	    	String strPgm = parentModel.getAttribute("name");
			if(_pgmCallMetaModel != null)
				dataHash = (Hashtable) _pgmCallMetaModel._pgmDbrefHash.get(strPgm);
			else
				dataHash = null;
	    }
	    return dataHash;
	}
	
	private void updateDBRefData(PcmlElement elemParam, Hashtable dataHash){
		if(elemParam instanceof PcmlParam && dataHash != null){
			PcmlDBRefData obj = (PcmlDBRefData) 
					dataHash.get(elemParam.getName());
			((PcmlParam) elemParam).setDBRefData(obj);
		}
	}
	/**
	 * Builds models for the data and struct children of the parent's node, in document order. When
	 * dataNodeRefersToExternalStructure is true, an existing child of the parent with the same
	 * name is returned in place of the newly restored model.
	 */
	public ArrayList getChildDataList(PcmlModel parentModel, 
			boolean dataNodeRefersToExternalStructure) {	
		Node node = parentModel.getData().getNode();
		ArrayList arrList= new ArrayList();
		PcmlModel model=null;

		if (!node.hasChildNodes())
			return arrList;
		
		// get the DBReferenceData of the structure or program this param belongs to
		Hashtable dataHash = findDataHash(parentModel);
		
		NodeList nl = node.getChildNodes();
		int count = nl.getLength();
		for(int i=0; i < count; i++) {
			Node nde = nl.item(i);
			String nodeName = nde.getNodeName();
			if (nodeName.compareTo("data") == 0) {				
				model = _projBaseModel.restoreParamModel(nde, parentModel);
				if(dataNodeRefersToExternalStructure){
					// if this param model exists inside of the current model
					// use this model INSTEAD of the previously
					// created one.
					String modelName = model.getName();
					ArrayList children = parentModel.getChildrenList();
					if(children != null && children.size() > 0){
						for(int j = 0; j < children.size(); j++){
							PcmlModel curModel = (PcmlModel)children.get(j);
							if(curModel.getName().equals(modelName)){
								model = curModel;
								break;
							}
						}
					}
				}
				
				PcmlParam param = (PcmlParam) model.getAdapter(PcmlParam.class);
				
				String value = param.getUsage();
				// A program parameter with no usage defaults to inputoutput. A struct member is
				// always forced to inherit, whatever usage it had.
				if ( (param.getParentPcmlElement()) instanceof PcmlProgram
						      && (value == null || value.equals("")))
				{
					value = "inputoutput";
				} 
				else if ( (param.getParentPcmlElement()) instanceof PcmlStruct)
				{
					value = "inherit";
				}
				
				param.setUsage(value);
				
				arrList.add(model); 
				
				// DBRef data from the M-PCML meta model is attached only when a hash exists for
				// this parent's name, which also means parseMPCML must have run.
				if(dataHash != null){
					updateDBRefData(model.getData(), dataHash);
				}
				
			} else if(nodeName.compareTo("struct") == 0){

				model = _projBaseModel.restoreStructModelRecursive(nde, parentModel);
				if(dataNodeRefersToExternalStructure){
					// if this struct model exists inside of the current model
					// use this model INSTEAD of the previously
					// created one.
					String modelName = model.getName();
					ArrayList children = parentModel.getChildrenList();
					if(children != null && children.size() > 0){
						for(int j = 0; j < children.size(); j++){
							PcmlModel curModel = (PcmlModel)(children.get(j));
							if(curModel.getName().equals(modelName)){
								model = curModel;
								break;
							}
						}
					}
				}
				arrList.add(model);
			}
		}
		return arrList;
	}

	
	/**
	 * Generates valid PCML from the in memory DOM.
	 * 
	 * @param filename the file to write
	 */
	public void generatePCML(String filename) {
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(filename);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
			saveDoc(_doc, osw);
			osw.close();

		} catch ( IOException ioe) 
		{
			ISeriesPlugin.logError("WebInt Error: Exception with message - \"" + ioe.getMessage() 
					+ "\" is caught while the PCML file [" + filename + "] is being written.\r\n");
		} catch (Exception e) {
			ISeriesPlugin.logError("WebInt Error: Exception with message - \"" + e.getMessage() 
					+ "\" is caught while the PCML file [" + filename + "] is being written.\r\n");
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
		
	}
	
	/**
	 * Generates the M-PCML (meta) PCML from the current (runtime) DOM.
	 * 
	 * @param strMPcmlFile M-PCML file name
	 * @param metaRsc PcmlMetaResource
	 */
	protected void generateMPCML(String strMPcmlFile, PcmlMetaResource metaRsc) {

		ElementImpl mroot = null;
		Document newMDoc = null;
		
		try {
			newMDoc = (Document) Class.forName("org.apache.xerces.dom.DocumentImpl").newInstance();
			
			mroot = (ElementImpl) newMDoc.createElement("mpcml");
			newMDoc.appendChild(mroot);
			setNodeAttr(mroot, "version", ISeriesPlugin.JAVATOOLS_PLUGIN_VERSION);
		} catch (Exception e){
			return;
		}
		
		// create the MPCML elements as per M-PCML XML schema
		
		makeMProject(mroot, newMDoc, metaRsc);
		
		NodeList structPgmList = ((ElementImpl)_pcmlTopViewNode).getElementsByTagName("struct");
		ElementImpl structElem = null;
		int count = structPgmList.getLength();
		for(int i=0; i < count; i++) {
			structElem = (ElementImpl)structPgmList.item(i);
			makeMStructPgm(structElem, mroot, newMDoc);
		}
	
		structPgmList = ((ElementImpl)_pcmlTopViewNode).getElementsByTagName(PGM);
		ElementImpl pgmElem = null;
		count = structPgmList.getLength();
		for (int i=0; i < count; i++) {
			pgmElem = (ElementImpl)structPgmList.item(i);
			makeMStructPgm(pgmElem, mroot, newMDoc);
		}
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(strMPcmlFile);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
			saveDoc(newMDoc, osw);
			osw.close();

		} catch ( IOException ioe) 
		{
			ISeriesPlugin.logError("WebInt Error: Exception with message - \"" + ioe.getMessage() 
					+ "\" is caught while the M-PCML file [" + strMPcmlFile + "] is being written.\r\n");
		} catch (Exception e) {
			ISeriesPlugin.logError("WebInt Error: Exception with message - \"" + e.getMessage() 
					+ "\" is caught while the M-PCML file [" + strMPcmlFile + "] is being written.\r\n");
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}

		return;
	}
	
	/**
	 * create new Model and Element on DOM.  
	 * Does not add the model node to the DOM node tree.
	 */ 
	protected PcmlModel createPcmlModel(int type, PcmlModel parentModel){

		ElementImpl newItem=null;
		PcmlElement dataItem = null;
		
		PcmlElement adapter = (PcmlElement) parentModel.getAdapter(PcmlElement.class);
		switch(type){
			case 1:
				dataItem = new PcmlProgram();
				newItem = (ElementImpl) _doc.createElement("program");
				break;
			case 2:
				dataItem = new PcmlStruct();
				if(parentModel != null)
					dataItem.setImmediateParent(parentModel.getData());
				newItem = (ElementImpl) _doc.createElement("struct");
				break;
			case 3:
				dataItem = new PcmlParam();
				newItem = (ElementImpl) _doc.createElement("data");
				break;
			default:
				dataItem = new PcmlParam();
				newItem = (ElementImpl) _doc.createElement("data");
				
				break;
		}
		dataItem.setNode(newItem);
		
		dataItem.setParser(this);
		PcmlModel newModel = new PcmlModel(dataItem, parentModel, parentModel.getPropertyChange(), _projBaseModel);
		newItem.setUserData(newModel);	
		
		return newModel;
	}
	
	/**
	 * Get Program List from project.
	 * @return PcmlProgram[] List of programs in the project's PCML file.
	 */
	protected PcmlProgram[] getPgmList(){

		ElementImpl txElem = null;
		PcmlModel model = null;
		PcmlProgram pgm = null;
		Vector pgmList = new Vector(); 

		Node n0 = _doc.getDocumentElement();
		for (Node child = n0.getFirstChild() ; child!=null ; child=child.getNextSibling()) {
			if ((child instanceof ElementImpl) && child.getNodeName().equals("program")){
				txElem = (ElementImpl) child;
				model = (PcmlModel) txElem.getUserData();
				pgm = (PcmlProgram) model.getAdapter(PcmlProgram.class);
				pgmList.addElement(pgm);
			}
		}
		PcmlProgram[] array = new PcmlProgram[pgmList.size()];
		for (int i=0; i<array.length; i++){
			array[i] = (PcmlProgram) pgmList.elementAt(i);
		}
		return array;
	}	

	/**
	 * Generates the next free default name of the form Program, Structure or Field followed by an
	 * index. The index counters only ever increase for the life of this parser, so a name given up
	 * earlier is not reused. For example, if Field1 and Field2 exist, the first call gives Field3.
	 * Any other type gets plain "Field" with no uniqueness check.
	 */
	private String getDefaultName(int type, PcmlElement element, PcmlElement parentElement){
		String strName;

		boolean bRC=false;
		
		switch(type){
			case 1:
				strName = "Program";
				while(!bRC){
					_iGeneratedPgmNameIdx++;
					strName = "Program" + _iGeneratedPgmNameIdx;
					bRC = isNameUnique(strName, element, parentElement);
				}
				break;
			case 2:
				strName="Structure";
				while(!bRC){
					_iGeneratedStructNameIdx++;
					strName = "Structure" + _iGeneratedStructNameIdx;
					bRC = isNameUnique(strName, element, parentElement);
				}
				break;
			case 3: 
				strName="Field";
				while(!bRC){
					_iGeneratedDataNameIdx++;
					strName = "Field" + _iGeneratedDataNameIdx;
					bRC = isNameUnique(strName, element, parentElement);
				}
				break;

			default:
				strName="Field";
				break;
		}
		return strName;
	}
	
	/**
	 * Checks the uniqueness of field names in each struct or program
	 * and the program and struct names in a project.
	 * @param strName The name to check
	 * @param element The element being named
	 * @param parentElement The parent of a data element
	 * @return boolean true if the given name is unique
	 */
	private boolean isNameUnique(String strName, PcmlElement element, PcmlElement parentElement) {
		PcmlElement[] elemList;
		PcmlElement elem;
		boolean bRC=true;
		
		// PCML parameter names must be unique within a structure or program
		// Program name must be unique within a project.
		// Struct name must be unique within a project.
		strName = strName.trim();
		if(element instanceof PcmlProgram) {
			elemList = getPgmList();
		}
		else if(element instanceof PcmlStruct) {
			elemList = getStructList();
		}
		else {
			// does not allow a field to have the same name as another in the Program/Struct.
			if(parentElement != null){
				elemList = getDataList(parentElement);
			}
			else{
				elemList = new PcmlElement[0];
			}
		}

		for (int i=0; i < elemList.length; i++) {
			elem = elemList[i];
			// The name is trimmed before comparing, but the stored attribute is compared as it is.
			if (elem.getElementAttribute("name").compareTo(strName) == 0) {
				if (elem.getNode() != element.getNode()) {
					bRC = false;
					break;
				}
			}
		}
		return bRC;
	}


	/** 
	 * Retrieves the top-level struct node that is referred to by the struct attribute of the given node.  
	 * @param node The node referring to the struct.
	 * @return Node the node that represents the requested struct.
	 */
	protected Node getExtStructNode(Node node) {
		
		NamedNodeMap atts = node.getAttributes();
		
		String name = null;
		
		if( atts != null && atts.getNamedItem("struct") != null 
				&& atts.getNamedItem("struct").getNodeValue() != null ){
			name = atts.getNamedItem("struct").getNodeValue();
		}
		
		if(name != null){
			Node n0 = _doc.getDocumentElement();
			for (Node child = n0.getFirstChild() ; child!=null ; child=child.getNextSibling()) {
				if ((child instanceof ElementImpl) && child.getNodeName().equals("struct")){
	
					NamedNodeMap map = child.getAttributes();
					if(map != null){
						Node nName = map.getNamedItem("name");
						if(nName != null && nName.getNodeValue() != null && nName.getNodeValue().equals(name)){
							return child;
						}
					}
				}
			}
		}
		return null;
	}
	/**
	 * Retrieves the list of top-level structures.
	 * @return PcmlStruct[] The array of struct nodes.
	 */
	protected PcmlStruct[] getStructList(){

		ElementImpl txElem = null;
		PcmlModel model = null;
		PcmlStruct struct = null;
		Vector structList = new Vector(); 

		Node n0 = _doc.getDocumentElement();
		for (Node child = n0.getFirstChild() ; child!=null ; child=child.getNextSibling()) {
			if ((child instanceof ElementImpl) && child.getNodeName().equals("struct")){
				txElem = (ElementImpl) child;
				model = (PcmlModel) txElem.getUserData();
				struct = (PcmlStruct) model.getAdapter(PcmlStruct.class);
				structList.addElement(struct);
			}
		}
		PcmlStruct[] array = new PcmlStruct[structList.size()];
		for (int i=0; i<array.length; i++){
			array[i] = (PcmlStruct) structList.elementAt(i);
		}
		return array;
	}	

	/**
	 * Retrieves the list of parameter nodes.
	 * @return PcmlParam[] The array of data nodes.
	 */
	protected PcmlParam[] getDataList(PcmlElement parent){

		NodeImpl impl = null;
		PcmlModel model = null;

		PcmlParam param = null;
		Vector list = new Vector(); 

		Node txElem = parent.getNode();
		for (Node child = txElem.getFirstChild() ; child!=null ; child=child.getNextSibling()) {
			if ((child instanceof NodeImpl) && child.getNodeName().equals("data")){
				impl = (NodeImpl) child;
				model = _projBaseModel.restoreParamModel(child, parent.getPcmlModel());
				param = (PcmlParam) model.getAdapter(PcmlParam.class);
				list.addElement(param);
			}
		}
		PcmlParam[] array = new PcmlParam[list.size()];
		for (int i=0; i<array.length; i++){
			array[i] = (PcmlParam) list.elementAt(i);
		}
		return array;
	}	

	/**
	 * get children of the node: data, struct or program nodes.
	 */
	protected PcmlElement[] getChildrenList(PcmlElement parent){
		NodeImpl impl = null;
		PcmlModel model = null;

		PcmlElement param = null;
		Vector list = new Vector(); 

		Node txElem = parent.getNode();
		for (Node child = txElem.getFirstChild() ; child!=null ; child=child.getNextSibling()) {
			if ((child instanceof NodeImpl) && 
				(child.getNodeName().equals(DATA)
					|| child.getNodeName().equals("struct")
					|| child.getNodeName().equals(PGM)
				)
			){
				impl = (NodeImpl) child;
				model = _projBaseModel.restoreParamModel(child, parent.getPcmlModel());
				param = (PcmlElement) model.getAdapter(PcmlElement.class);
				list.addElement(param);
			}
		}
		PcmlElement[] array = new PcmlElement[list.size()];
		for (int i=0; i<array.length; i++){
			array[i] = (PcmlElement) list.elementAt(i);
		}
		return array;
	}	
	
	/**
	 * Return the return value of the program, built from a copy of its node
	 */
	protected PcmlParam getReturnValue(PcmlElement parent){
		PcmlParam param = null;
		PcmlModel model = null;
		Vector list = new Vector(); 

		Node node = parent.getNode();
		Node newNode = node.cloneNode(true);

		model = _projBaseModel.createParamModel(newNode, parent.getPcmlModel());
		param = (PcmlParam) model.getAdapter(PcmlParam.class);
		
		return param;
	}	
	
	/**
	 * Writes without an XML declaration, indented by 2, wrapped at 80 columns, and labelled UTF-8.
	 * The writer passed in must also be UTF-8 to match that label. The document is normalised
	 * before writing. Closing the PrintWriter also closes the writer that was passed in.
	 */
	private void saveDoc(Document doc, Writer fw) throws Exception {
		OutputFormat of = new OutputFormat();
		of.setIndent(2);
		of.setIndenting(true);
		of.setLineWidth(80);
		of.setOmitXMLDeclaration(true);
		of.setPreserveSpace(false);
		of.setEncoding("UTF-8");

		doc.normalize();

		PrintWriter pw = new PrintWriter(fw);
		XMLSerializer ser = new XMLSerializer(pw, of);
		ser.serialize(doc);

		pw.close();
	}
	
	/**
	 * Builds the parser input for a PCML file. When bHdr is true and the pcml.dtd resource is
	 * found, the DTD text is placed in front of the file so the parser can validate against it.
	 * _bPcmlHeader and _iNumHeaderLines record this so error line numbers can be shifted back to
	 * the file's own lines.
	 */
	private InputSource getInputSource(String uri, boolean bHdr) throws PcmlModelException {
				
		InputStream isHdr = null;
		
		if (bHdr) {
			Class clzzPgmDoc = null;
			try {
				clzzPgmDoc = Class.forName("com.ibm.as400.data.ProgramCallDocument");
			} catch (ClassNotFoundException e) {
				throw new PcmlModelException("Unable to load ProgramCallDocument. jt400.jar is not in the classpath.", 2);
			}
			if (clzzPgmDoc == null) {
				throw new PcmlModelException("Unable to load ProgramCallDocument. jt400.jar is not in the classpath.", 2);
			}
			// The resource is read twice: once here to count its lines, and again below to feed
			// the parser. Counting uses up the first stream, so it cannot be reused.
			isHdr = clzzPgmDoc.getResourceAsStream("/com/ibm/as400/data/pcml.dtd");
			_bPcmlHeader = false;
			if (isHdr == null) {
				_iNumHeaderLines = 0;
				_bPcmlHeader = false;
			} else {
				// count the lines of the DTD that is put in front of the pcml file
				_bPcmlHeader = true;
				LineNumberReader lnrdr = new LineNumberReader(new InputStreamReader(isHdr));
				try {
					// Each DTD line is counted. For example, a 40-line DTD makes an error on
					// parser line 45 point to line 5 of the PCML file.
					for (String s = lnrdr.readLine(); s!= null; s = lnrdr.readLine()) {
						_iNumHeaderLines++;
					}
				} catch (IOException e) {
				}
				try {
					lnrdr.close();
				} catch (IOException e) {
				}
				// This is a fresh stream of the same DTD, because the counting loop has already
				// read the first one to its end.
				isHdr = clzzPgmDoc.getResourceAsStream("/com/ibm/as400/data/pcml.dtd");
			}
		} else {
			// In the second pass no header is added, so the line offset is 0 and the header flag
			// is cleared.
			isHdr = null;
			_iNumHeaderLines = 0;
			_bPcmlHeader = false;
		}
		FileInputStream isPcml = null;
		try {
			isPcml = new FileInputStream(uri);
		} catch (FileNotFoundException e) {
			throw new PcmlModelException(("pcml file, " + uri + ", is missing."), 2);
		}
		if (isPcml == null) {
			throw new PcmlModelException(("pcml file, " + uri + ", is missing."), 2);
		}
		
		InputSource isRet = null;
		if (isHdr != null) {
			
			// The DTD bytes come first and the PCML bytes follow, so the parser reads them as one
			// document.
			SequenceInputStream seqis = new SequenceInputStream
				(new BufferedInputStream(isHdr), isPcml);
			isRet = new InputSource(seqis);
		} else {
			isRet = new InputSource(isPcml);
		}
		
		return isRet;
		
	}

	//******************** THESE FUNCTIONS ARE FOR INTERNAL USE ONLY *****************************

	/**
	 * Imports the node of the element into this document and associates it with the element's model.
	 * Unless it is the top node, the imported node is appended to the parent's node.
	 * @param parent PcmlElement parent to add to
	 * @param importElem PcmlElement to import
	 * @param bTopNode boolean, set to true if the element is the top node.
	 */
	protected void importElement(PcmlElement parent, PcmlElement importElem, boolean bTopNode) {
		importElem._node = _doc.importNode(importElem._node, false);
		((NodeImpl)(importElem._node)).setUserData(importElem.getPcmlModel());

		if(!bTopNode){
			PcmlModel mdl = importElem.getPcmlModel();
			mdl.getParent();
			Node parentNode = parent.getNode();
			// Inserting before null appends the node as the parent's last child.
			parentNode.insertBefore(importElem._node, null);

			
		}

		importElem._parser = this;
		
	}

	/**
	 * Mostly a test harness. Used for testing the parse function w/o the GUI.
	 * @param argv String[] Command Line arguments
	 */
	public static void main(String[] argv) {

		if (argv.length == 0) {
			System.exit(1);
		}
		PgmCallParser pcp = new PgmCallParser(PcmlProjectModel.getInstance());
		try {
			pcp.parsePCML(argv[0]);
		} catch (PcmlModelException e) {
		}

		ArrayList structPgmList = pcp.getStructPgmList();
		for (Iterator i=structPgmList.iterator(); i.hasNext();) {
			PcmlModel model = (PcmlModel)i.next();
			ArrayList arrList = model.getChildrenList();
			for (Iterator j=arrList.iterator(); j.hasNext();) {
				PcmlModel model1 = (PcmlModel)j.next();
			}
			
		}

	}
	
	/**
	 * Parses the JavaBean companion properties into the M-PCML DOM tree as per M-PCML schema.
	 * @param mroot ElementImpl representing the M-PCML root
	 * @param mdoc Document representing the M-PCML DOM
	 * @param metaRsc PcmlMetaResource holding the generation options
	 */
	private void makeMProject(ElementImpl mroot, Document mdoc, PcmlMetaResource metaRsc) {
		ElementImpl elemProject = _pgmCallMetaModel.getMProjectNode(mdoc);
		if (elemProject != null) {
			mroot.appendChild(elemProject);
			setNodeAttr(elemProject, "package", metaRsc.getBeanPackageName());
			setNodeAttr(elemProject, "javaBean", metaRsc.getGenAppBean()+"");
			
			// Code Generation :: Extended Properties.
			setNodeAttr(elemProject, "serviceBean", 
				(metaRsc.getWebServiceType() == 1 ? "true" : "false"));
			setNodeAttr(elemProject, "genConfig", 
				metaRsc.getGenConfig() ? "true" : "false");
			setNodeAttr(elemProject, "configFile", 
			metaRsc.getConfigFilename()); 

		}
	}
	
	/**
	 * Parses the Struct or Program properties into the M-PCML DOM tree as per M-PCML schema.
	 * @param srcStructPgmElem ElementImpl struct or program representing the source (pcml) element
	 * @param mroot ElementImpl representing the M-PCML root
	 * @param mdoc Document representing the M-PCML DOM
	 */
	private void makeMStructPgm(ElementImpl srcStructPgmElem, ElementImpl mroot, Document mdoc) {
		PcmlElement obj = null;
		ElementImpl dataElem;
		ElementImpl structPgmElem = null;
		
		PcmlModel model = (PcmlModel) srcStructPgmElem.getUserData();
		if (model != null) {
			obj = model.getData();
		}
		if (obj instanceof PcmlElement) {	// either PcmlStruct/PcmlProgram
		
			NodeList dataList = srcStructPgmElem.getElementsByTagName(DATA);
			int count = dataList.getLength();
			for(int i=0; i < count; i++) {
				dataElem = (ElementImpl)dataList.item(i);
				// makeMData hands back the element it created or was given, so later data elements
				// are added to the same program or struct entry.
				structPgmElem = makeMData(srcStructPgmElem, dataElem, structPgmElem, mroot, mdoc);
			}
			
			if (obj instanceof PcmlProgram) {
				PcmlProgram pcmlPgm = (PcmlProgram)obj;
				
				// MetaGen Source
				String strPgmsrc = pcmlPgm.getPgmAttribute("source");
				if (strPgmsrc != null && strPgmsrc.compareTo("") != 0) {
					if (structPgmElem == null) {
						// get handle and name of node
						PcmlModel pcmlModel = (PcmlModel) srcStructPgmElem.getUserData();	
						structPgmElem = (ElementImpl)mdoc.createElement(PGM);
						setNodeAttr(structPgmElem, "name", pcmlModel.getAttribute("name"));
						mroot.appendChild(structPgmElem);
					}
					setNodeAttr(structPgmElem, "source", strPgmsrc);
				}
				
				// JavaBean Class Name
				String strBeanClassName = pcmlPgm.getPgmAttribute("beanClassName");
				if (strBeanClassName != null && strBeanClassName.compareTo("") != 0) {
					if (structPgmElem == null) {
						// get handle and name of node
						PcmlModel pcmlModel = (PcmlModel) srcStructPgmElem.getUserData();	
						structPgmElem = (ElementImpl)mdoc.createElement(PGM);
						setNodeAttr(structPgmElem, "name", pcmlModel.getAttribute("name"));
						mroot.appendChild(structPgmElem);
					}
					setNodeAttr(structPgmElem, "beanClassName", strBeanClassName);
				}
				
				pcmlPgm.getPgmAttribute("beanClassName");
				if (strBeanClassName != null && strBeanClassName.compareTo("") != 0) {
					if (structPgmElem == null) {
						// get handle and name of node
						PcmlModel pcmlModel = (PcmlModel) srcStructPgmElem.getUserData();	
						structPgmElem = (ElementImpl)mdoc.createElement(PGM);
						setNodeAttr(structPgmElem, "name", pcmlModel.getAttribute("name"));
						mroot.appendChild(structPgmElem);
					}
					setNodeAttr(structPgmElem, "beanClassName", strBeanClassName);
				}
			}
		}
	}

	/**
	 * Parses the Data (Parameter) properties into the M-PCML DOM tree as per M-PCML schema.
	 * @param srcParentElem ElementImpl representing the source parent (struct or program)
	 * @param srcDataElem ElementImpl representing the source parameter
	 * @param structPgmElem ElementImpl representing the destination structure or program
	 * @param mroot ElementImpl representing the M-PCML root
	 * @param mdoc Document representing the M-PCML DOM
	 */
	private ElementImpl makeMData(ElementImpl srcParentElem, ElementImpl srcDataElem,
									ElementImpl structPgmElem, ElementImpl mroot, Document mdoc) {
		PcmlElement pcmlElem;
		PcmlElement obj = null;
		ElementImpl newDataElem;
		ElementImpl newDbrefELem;
		ElementImpl newDbrefAttribElem;
		
		PcmlModel model = (PcmlModel) srcDataElem.getUserData();
		if (model != null)
			obj = model.getData();
		if (obj instanceof PcmlParam) {
			PcmlParam pcmlData = (PcmlParam)obj;

			Hashtable hash = pcmlData.getDbrefHash();
			if (hash != null) {
				if (structPgmElem == null) {
					pcmlElem = null;
					PcmlModel modelParent = (PcmlModel) srcParentElem.getUserData();
					if (modelParent != null)
						pcmlElem = modelParent.getData();
					// create a program or struct element depending on the parent
					if (pcmlElem instanceof PcmlProgram) 
						structPgmElem = (ElementImpl)mdoc.createElement(PGM);
					else
						structPgmElem = (ElementImpl)mdoc.createElement("struct");
						
					// A parent whose model is missing leaves pcmlElem null at this point.
					setNodeAttr(structPgmElem, "name", pcmlElem.getElementAttribute("name"));
					mroot.appendChild(structPgmElem);
				}
				newDataElem = (ElementImpl)mdoc.createElement(DATA);
				setNodeAttr(newDataElem, "name", pcmlData.getElementAttribute("name"));
				structPgmElem.appendChild(newDataElem);
				newDbrefELem = (ElementImpl)mdoc.createElement("dbref");
				newDataElem.appendChild(newDbrefELem);
				String strName;
				String strValue;
				for (Enumeration e = hash.keys(); e.hasMoreElements();) {
					newDbrefAttribElem = (ElementImpl)mdoc.createElement("attrib");
					strName = (String) e.nextElement();
					strValue = (String)hash.get(strName);
					setNodeAttr(newDbrefAttribElem, "name", strName);
					setNodeAttr(newDbrefAttribElem, "value", strValue);
					newDbrefELem.appendChild(newDbrefAttribElem);
				}
			}
		}
		return structPgmElem;
	}
}
