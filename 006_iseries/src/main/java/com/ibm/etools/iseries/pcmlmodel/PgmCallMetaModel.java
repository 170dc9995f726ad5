/*
 * Loads a project's metadata XML into lookup tables and project settings. The constructor either
 * parses an existing file, walking the children of the <mpcml> root and sending struct, program
 * and project elements to their parsers, or starts an empty document with an <mpcml> root. Struct
 * and program names each map to a table from data name to PcmlDBRefData. Program names also map to
 * a PcmlMProgram holding source and bean class name, and the project element fills the package,
 * generation flags and config file name returned by the getters. checkCurrentProgram and
 * updateMetaData link a given program model to this data.
 */
package com.ibm.etools.iseries.pcmlmodel;

import com.ibm.etools.iseries.core.api.ISeriesLibraryListEntryFactory;
import com.ibm.etools.systems.as400cmdsubsys.SystemLibraryListEntry;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.xerces.dom.ElementImpl;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The PgmCallMetaModel reads the .mpcml metadata of a project:
 * the dbref data of structs and programs and the project settings.
 */

public class PgmCallMetaModel {

	public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2005, 2006  All Rights Reserved.";
	private PgmCallParser _parser;
	private Document _docMPcml = (Document)null;
	private Node _mpcmlTopNode = (Node)null;
	private boolean _bNew=true;
	/**
	 * Maps struct name to a Hashtable from data name to PcmlDBRefData; _pgmDbrefHash has the same
	 * shape, keyed by program name.
	 */
	protected Hashtable _structDbrefHash = new Hashtable();
	protected Hashtable _pgmDbrefHash = new Hashtable();
	/**
	 * Maps program name to PcmlMProgram and gets an entry for every named program element, even
	 * one with no children.
	 */
	protected Hashtable _pgmMetaHash = new Hashtable();
	protected String _strCurrentProgram="";
	/**
	 * Stays null until checkCurrentProgram sees a program whose name equals _strCurrentProgram.
	 */
	protected PcmlModel _modelCurrentProgram = (PcmlModel)null;
	protected String _package = "";
	protected boolean _genJavaBean = true;
	protected boolean _genServiceBean = false;
	protected boolean _genConfigFile = true;
	protected String _configFileName = "";

	/**
	 * A null uri, a missing path or a directory all give a new empty document with _bNew true. If
	 * reading an existing file fails, makeMDoc leaves _docMPcml null, parsing is skipped and the
	 * tables stay empty.
	 */
	protected PgmCallMetaModel( String uri, PgmCallParser pcParser ){
		_parser = pcParser;
		File fileProject = (File)null;
		if( uri != null ){
			fileProject = new File( uri );
		}

		if( uri != null && fileProject.exists()==true && fileProject.isFile()==true )
		{
			_bNew = false;
			makeMDoc( uri );
			if( _docMPcml != null ){
				parseMPCML( _docMPcml, uri );
			}
		}
		else{
			_bNew = true;
			makeMDoc( null );
		}
	}

	/**
	 * Needs _docMPcml to be non-null; the element is created by the document but not appended to
	 * it, and it passes true where entries read from the file pass false.
	 */
	protected PcmlDBRefData createDBRefData(){
		Node newNode = _docMPcml.createElement( "dbref" );
		return new PcmlDBRefData( newNode, true );
	}

	/**
	 * Exact, case-sensitive match; when the names differ, the previously stored model is kept.
	 */
	protected void checkCurrentProgram( PcmlModel model, PcmlProgram pgm ){
		if( pgm._name.compareTo( _strCurrentProgram )==0 ){
			_modelCurrentProgram = model;
		}
	}

	/**
	 * Looks up by the model's name attribute, not by pgm._name; a program with no metadata entry
	 * gets a null _mpgm, which replaces any earlier value.
	 */
	protected void updateMetaData( PcmlModel model, PcmlProgram pgm ){
		String strPgm = model.getAttribute( "name" );
		PcmlMProgram mpgm = (PcmlMProgram)_pgmMetaHash.get( strPgm );
		pgm._mpgm = mpgm;
	}

	/**
	 * Creates a new, unattached project element on every call; nothing in mdoc is searched or
	 * changed.
	 */
	protected ElementImpl getMProjectNode(Document mdoc){
		ElementImpl elemMProj = (ElementImpl)null;
		elemMProj = (ElementImpl)mdoc.createElement( "project" );
		return elemMProj;
	}

	/**
	 * With a null uri, creates a DocumentImpl by reflection, appends the <mpcml> root and sets
	 * _mpcmlTopNode; otherwise parses the file and leaves _mpcmlTopNode for parseMPCML to set.
	 * Every exception is swallowed, so on failure _docMPcml keeps whatever it held, which is null
	 * for a fresh object.
	 */
	private void makeMDoc( String uri )
	{
		try{
			if( uri==null ){
				_docMPcml = (Document) (Class.forName("org.apache.xerces.dom.DocumentImpl").newInstance());
				_mpcmlTopNode = (ElementImpl) _docMPcml.createElement("mpcml");
				_docMPcml.appendChild(_mpcmlTopNode);
			}

			else{
				DOMParser parser = new DOMParser();
				// do not resolve external entities or DTDs
				parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
				parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				InputSource is = new InputSource(uri);
				is.setEncoding("UTF-8");
				parser.parse(is);
				_docMPcml = parser.getDocument();
			}
		}catch(Exception e){
		}
	}

	/**
	 * Only the document's first child is checked; if it isn't <mpcml>, for example a comment
	 * before the root, nothing is parsed and _mpcmlTopNode stays null. Text nodes and unknown
	 * children are skipped, and a later project element overrides settings from an earlier one.
	 */
	private void parseMPCML( Document doc , String uri){
		if (doc.hasChildNodes()){
			// one and only top level node is <mpcml>
			Node node = doc.getFirstChild();
			String nodeName = node.getNodeName();
			if( nodeName.compareTo( "mpcml" ) == 0 ){
				_mpcmlTopNode = node;
				NodeList nl = node.getChildNodes();
				int count = nl.getLength();
				for( int i = 0; i < count; i++){
					Node nde = nl.item(i);
					nodeName = nde.getNodeName();
					if( nodeName.compareTo( "struct" ) == 0 ){
						parseMStruct( nde );
					}else if( nodeName.compareTo( "program" ) == 0 ){
						parseMPgm( nde );
					}else if( nodeName.compareTo( "project" ) == 0 ){
						parseProject( nde, uri );
					}
				}
			}
		}
	}

	/**
	 * Unnamed structs are ignored; a repeated name replaces the earlier table.
	 */
	private void parseMStruct( Node node ){
		String structName = (String)null;
		NamedNodeMap attrs = node.getAttributes();
		Node attr = attrs.getNamedItem( "name" );
		if( attr != null ){
			structName = attr.getNodeValue();
		}
		if( structName != null ){
			Hashtable dataDbrefHash = parseDbrefFromData( node );
			if( dataDbrefHash != null ){
				_structDbrefHash.put( structName, dataDbrefHash );
			}
		}
	}

	/**
	 * Returns null only for a node with no children, so a node holding only whitespace text yields
	 * an empty table. Unnamed data elements are skipped, and a repeated data name keeps the last
	 * one.
	 */
	private Hashtable parseDbrefFromData( Node node ){
		Hashtable hash = (Hashtable)null;
		if( node.hasChildNodes() ){
			hash = new Hashtable();
			NodeList nl = node.getChildNodes();
			int count = nl.getLength();
			for( int i=0;  i < count; i++ ){
				Node nde = nl.item(i);
				String nodeName = nde.getNodeName();
				if( nodeName.compareTo( "data" ) == 0 ){
					NamedNodeMap attrs = nde.getAttributes();
					Node attr = attrs.getNamedItem( "name" );
					if( attr != null ){
						String dataName = attr.getNodeValue();
						PcmlDBRefData dbrefData = new PcmlDBRefData( nde, false );
						hash.put( dataName, dbrefData );
					}
				}
			}
			return hash;
		}
		return hash;
	}

	private void parseMPgm( Node node ){
		String pgmName = (String)null;
		NamedNodeMap attrs = node.getAttributes();
		Node attr = attrs.getNamedItem( "name" );
		if( attr != null ){
			pgmName = attr.getNodeValue();
		}
		if( pgmName != null ){
			Hashtable dataDbrefHash = parseDbrefFromData( node );
			// Like structs, programs with no child nodes get no dbref entry, but still get a
			// PcmlMProgram.
			if( dataDbrefHash != null ){
				_pgmDbrefHash.put( pgmName, dataDbrefHash );
			}

			// Parse "source" and "beanClassName" value
			// and save in PcmlMProgram
			PcmlMProgram mpgm = new PcmlMProgram();
			// Only source and beanClassName are copied; other program attributes are not stored.
			attr = attrs.getNamedItem( "source" );
			if( attr != null ){
				String strSrc = attr.getNodeValue();
				mpgm.setAttribute( "source", strSrc );
			}
			attr = attrs.getNamedItem( "beanClassName" );
			if( attr != null ){
				String strBeanClassName = attr.getNodeValue();
				mpgm.setAttribute( "beanClassName", strBeanClassName );
			}
			_pgmMetaHash.put( pgmName, mpgm );
		}
	}

	private void parseProject( Node node, String mpcmlURI ){
		NamedNodeMap attrs = node.getAttributes();

		// The current program name is cleared each time a project element is parsed, and no
		// attribute sets it here.
		_strCurrentProgram = "";
		Node attr = attrs.getNamedItem( "package" );
		if( attr != null ){
			_package = attr.getNodeValue();
		}

		attr = attrs.getNamedItem( "javaBean" );
		if( attr != null && attr.getNodeValue() != null){
			// Any value other than a case-insensitive "true", such as "yes", gives false; a
			// missing attribute keeps the default, which is true here, false for serviceBean and
			// true for genConfig.
			_genJavaBean
				= attr.getNodeValue().compareToIgnoreCase( "true" ) == 0 ? true : false;
		}

		attr = attrs.getNamedItem( "serviceBean" );
		if( attr != null && attr.getNodeValue() != null){
			_genServiceBean
				= attr.getNodeValue().compareToIgnoreCase( "true" ) == 0 ? true : false;
		}

		attr = attrs.getNamedItem( "genConfig" );
		if( attr != null && attr.getNodeValue() != null ){
			_genConfigFile
				= attr.getNodeValue().compareToIgnoreCase( "true" ) == 0 ? true : false;
		}


		attr = attrs.getNamedItem( "configFile" );
		if( attr != null ){
			_configFileName = attr.getNodeValue();
		}else{
			// fall back to a .config file next to the .mpcml file
			int idx = mpcmlURI.lastIndexOf(".mpcml");
			String configURI = (String)null;
			// idx must be above 0, so a uri that is just ".mpcml" or that has no such extension
			// gets no fallback.
			if( idx > 0 ){
				configURI = new StringBuffer( mpcmlURI.substring(0,idx)).append(".config").toString();
			}
			if( configURI != null ){
				File configFile = new File(configURI);
				if( configFile.exists() ){
					int idx2 = configURI.lastIndexOf(File.separator);
					// A path with no separator after its first character leaves _configFileName
					// empty.
					if( idx2 > 0 && (idx2+1) < configURI.length() ){
						_configFileName = configURI.substring(idx2+1,idx);
					}
				}
			}
		}
	}

	/**
	 * Builds a library list entry only when both the library and position attributes are present;
	 * otherwise libEntry stays null.
	 */
	private void parseUserEnteredRTLibrary( Node node ){
		String library = (String)null;
		String position = (String)null;
		SystemLibraryListEntry libEntry = (SystemLibraryListEntry)null;
		NamedNodeMap attrs = node.getAttributes();
		Node attr = attrs.getNamedItem( "library" );
		if( attr != null ){
			library = attr.getNodeValue();
		}
		attr = attrs.getNamedItem( "position" );
		if( attr != null ){
			position = attr.getNodeValue();
		}

		if( library != null && position != null ){
			libEntry = ISeriesLibraryListEntryFactory.createISeriesLibraryListEntry();
			libEntry.setLibrary( library );
			libEntry.setPosition( position );
		}
	}

	/**
	 * Walks both dbref tables without output; childless structs and programs have no inner
	 * table.
	 */
	protected void printDebugInfo(){
		String strStruct = (String)null;
		Hashtable dbrHash = (Hashtable)null;
		String strData = (String)null;
		PcmlDBRefData data = (PcmlDBRefData)null;

		Enumeration e = _structDbrefHash.keys();
		while( e.hasMoreElements() ){
			strStruct = (String)e.nextElement();
			dbrHash = (Hashtable)_structDbrefHash.get( strStruct );
			// Each stored inner table is non-null because the parsers only put non-null results.
			Enumeration e1 = dbrHash.keys();
			while( e1.hasMoreElements() ){
				strData = (String)e1.nextElement();
				data = (PcmlDBRefData)dbrHash.get( strData );
			}
		}

		e = _pgmDbrefHash.keys();
		while( e.hasMoreElements() ) {
			String strPgm = (String)e.nextElement();
			dbrHash = (Hashtable)_pgmDbrefHash.get( strPgm );

			Enumeration e1 = dbrHash.keys();
			while( e1.hasMoreElements() ){
				strData = (String)e1.nextElement();
				data = (PcmlDBRefData)dbrHash.get( strData );
			}
		}
	}

	public String getPackage(){
		return _package;
	}

	public boolean getGenJavaBean(){
		return _genJavaBean;
	}

	public boolean getServiceBean(){
		return _genServiceBean;
	}

	public boolean getGenConfigFile(){
		return _genConfigFile;
	}

	/**
	 * Empty when no project element was read, or when it had no configFile attribute and no
	 * matching .config file was found.
	 */
	public String getConfigFileName(){
		return _configFileName;
	}
}
