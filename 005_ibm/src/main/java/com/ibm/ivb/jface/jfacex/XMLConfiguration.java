/*
 * Reads and writes JFace configuration descriptions as XML, and converts between XML and the older
 * format handled by the base Configuration. load parses the stream with an ElementFactory bound to
 * this configuration. It then walks the root's element children in document order and passes each
 * to a process method by tag; those methods build tool, model, page, section and workbook
 * descriptions and register them, and other elements are kept only if they are data blocks. Panes
 * find their tools, models and workbooks by name while they are processed, and links to panes not
 * built yet wait in unresolvedLinks until their page is complete. save rebuilds an element tree
 * from the stored descriptions with ConfigurationElement, and main runs a one-shot conversion in
 * either direction.
 */
package com.ibm.ivb.jface.jfacex;

import com.ibm.ivb.jface.config.BasePageDescription;
import com.ibm.ivb.jface.config.ConfigFileException;
import com.ibm.ivb.jface.config.Configuration;
import com.ibm.ivb.jface.config.DataBlock;
import com.ibm.ivb.jface.config.DefaultDataBlock;
import com.ibm.ivb.jface.config.DefaultParser;
import com.ibm.ivb.jface.config.LeafPaneDescription;
import com.ibm.ivb.jface.config.MajorPageDescription;
import com.ibm.ivb.jface.config.ModelDescription;
import com.ibm.ivb.jface.config.PageDescription;
import com.ibm.ivb.jface.config.PaneDescription;
import com.ibm.ivb.jface.config.ToolDescription;
import com.ibm.ivb.jface.config.WorkbookDescription;
import com.ibm.ivb.jface.config.WorkbookPaneDescription;
import com.ibm.xml.parser.DTD;
import com.ibm.xml.parser.ErrorListener;
import com.ibm.xml.parser.ExternalID;
import com.ibm.xml.parser.Parent;
import com.ibm.xml.parser.Parser;
import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parser.TXElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Concrete configuration class using an XML file as the configuration file.
 *
 */
public class XMLConfiguration extends Configuration {
	private final static String kCBIBMCopyright = "(c) Copyright Example Corporation 1998";
	/**
	 * Taken from the parsed document in load so that save writes the same DTD back; it is null
	 * until a load, and save then creates one that names config.dtd.
	 */
	private DTD dtd;
	/**
	 * Maps a link target name to a Vector of panes waiting for it; processLink creates it on first
	 * use, and processPage drains it and sets it back to null.
	 */
	Hashtable unresolvedLinks;
	
	/**
	 * Constructor
	 */
	public XMLConfiguration() {
		super();
	}

	/**
	 * Constructor 
	 * @param contentType The content type
	 */
	public XMLConfiguration(String contentType) {
		super(contentType);
	}

	/**
	 * Converts a XML configuration file into an old-format configuration file.
	 * @param in The file name of the XML configuration file.
	 * @param out The file name of the old-format file to be written.
	 * @return true if the conversion succeeded, false otherwise.
	 */
	public boolean convertFromXML(String in, String out) {
		try {
			File file = new File(in);
			// Streams are closed whether or not an exception is thrown; on an exception
			// the error is printed and reported as false.
			FileInputStream fis = new FileInputStream(file);
			try {
				load(fis);
			} finally {
				fis.close();
			}
			
			// The same object now holds the descriptions just loaded from XML, so saveOld writes
			// exactly what load read.
			file = new File(out);
			FileOutputStream fos = new FileOutputStream(file);
			try {
				saveOld(fos);
			} finally {
				fos.close();
			}
			return true;
		} catch (Exception e) {
			System.out.println("Error: "+e);
			return false;
		}
	}

	/**
	 * Converts an old-format configuration file into a XML configuration file.
	 * @param in The file name of the old-format configuration file.
	 * @param out The file name of the XML file to be written.
	 * @return true if the conversion succeeded, false otherwise.
	 */
	public boolean convertToXML(String in, String out) {
		// Mirror of convertFromXML: loadOld reads through the base class's format, then save
		// writes XML; any exception is printed and reported as false.
		try {
			File file = new File(in);
			FileInputStream fis = new FileInputStream(file);
			try {
				loadOld(fis);
			} finally {
				fis.close();
			}
			
			file = new File(out);
			FileOutputStream fos = new FileOutputStream(file);
			try {
				save(fos);
			} finally {
				fos.close();
			}
			return true;
		} catch (Exception e) {
			System.out.println("Error: "+e);
			return false;
		}
	}

	/**
	 * Text of the comment node that save places between the DTD and the root element; subclasses
	 * can override it to change that header.
	 */
	protected String createCommentText() {
		
		return "System-generated JFace configuration file";
	}
	
	/**
	 * Creates a XML element of the specified tag.
	 * @param tag The XML tag name for the element.
	 * @return Always null.
	 */
	public TXElement createElement(String tag) {
		return null;
	}
	
	/**
	 * Ends the JVM with status 1, so main never goes on after a failed argument check.
	 */
	private static void exitWithUsage() {
		System.out.println("Usage: java com.ibm.ivb.jface.jfacex.XMLConfiguration <old_config_file_name> <xml_config_file_name>\n"+
			"or java.com.ibm.ivb.jface.jfacex.XMLConfiguration -r <old_xml_config_file_name> <new_config_file_name>");
		System.exit(1);
	}
	
	/**
	 * Message format is "configuration name, tag: text"; with a null element "?" stands in for the
	 * tag, as when load finds no root. Example: tag pane and text "unknown tool: X" give "name,
	 * pane: unknown tool: X".
	 */
	private ConfigFileException getNewException(TXElement e, String s) {
		String name = getName();
		return new ConfigFileException(name+", "+(e != null ? e.getTagName() : "?")+": "+s);
	}
	
	/**
	 * Null and the empty string both count as absent; every optional attribute below goes through
	 * this check before it is compared.
	 */
	private boolean isDefined(String value) {
		if( null!=value && value.length()>0 )
			return true;
		else return false;
	}
	
	/**
	 * Loads a configuration file given an input stream.
	 * It also resolves the links between panes at this time.
	 */
	public void load(InputStream is) throws ConfigFileException {
		reset();
		
		// The listener only prints each parser error with its location and returns 0, so parse
		// errors are not thrown here; a document that yields no root element is reported just
		// below.
		ErrorListener el = new ErrorListener() {
			public int error(String uri, int line, int offset, Object whose, String message) {
				System.out.println(uri+"["+line+","+offset+"] "+whose+" "+message);
				return 0;
			}
		};
		Parser parser = new Parser(getName(),el,new XStreamProducer());
		parser.setElementFactory(new ElementFactory(this));
		// The static flag makes every XMLDataBlock's getName return the inherited name while the
		// parser builds elements, and the name attribute afterwards, so it is on only around
		// readStream.
		XMLDataBlock.setParsingTime(true);
		TXDocument document = parser.readStream(is);
		XMLDataBlock.setParsingTime(false);

		TXElement root = (TXElement)document.getDocumentElement();
		if( root==null )
			throw getNewException(root,"Errors in the configuration file");
		// Kept for save, so that a load followed by a save keeps the original DTD.
		dtd = document.getDTD();
		NodeList nl = root.getChildNodes();
		// Only element children are handled, in document order, so a tool or model must already be
		// processed before a pane names it. Any tag not listed goes to processDataBlock.
		for( int i=0; i<nl.getLength(); i++ ) {
			Node n = nl.item(i);
			if( n instanceof TXElement ) {
				TXElement node = (TXElement)n;
				String tag = node.getTagName();
				if( tag.equals("tool") )
					processTool(node);
				else if( tag.equals("model") )
					processModel(node);
				else if( tag.equals("page") )
					processPage(node);
				else if( tag.equals("section") )
					processSection(node);
				else if( tag.equals("workbook") )
					processWorkbook(node);
				else 
					processDataBlock(node);
			}
		}

		DefaultParser.postprocess(this);
	}
		
	/**
	 * Reads the old format through the base class's load rather than the XML override above.
	 */
	void loadOld(InputStream is) throws ConfigFileException {
		super.load(is);
	}

	/**
	 * Runs a converter. You need to follow the following syntax:
	 * <ul>
	 * <li> java XMLConfiguration <old_config_file_name> <xml_config_file_name>
	 * <li> or java.com.ibm.ivb.jface.jfacex.XMLConfiguration -r <old_xml_config_file_name> <new_config_file_name>
	 * </ul>
	 * @param argv The arguments.
	 */
	public static void main(String argv[]) {
		// Two arguments convert old to XML; three need "-r" first and convert XML to old. Example:
		// "-r a.xml b.cfg" makes in a.xml and out b.cfg, then calls convertFromXML.
		if (argv.length < 2 || argv.length > 3) {
			exitWithUsage();
		}
		if (argv.length == 3) {
			if (argv[0].equals("-r") == false) {
				exitWithUsage();
			}
		}

		String in = argv[0];
		String out = argv[1];
		boolean reverse = false;
		
		if (argv.length == 3) {
			reverse = true;
			in = argv[1];
			out = argv[2];
		}

		boolean success = false;
		XMLConfiguration xc = new XMLConfiguration();
		if (reverse) {
			success = xc.convertFromXML(in, out);		
		}
		else {
			success = xc.convertToXML(in, out);
		}
		// Exit status 0 on a successful conversion, 1 on failure.
		System.exit(success ? 0 : 1);
	}
		
	/**
	 * Any string that does not parse, null included, yields 0 instead of an exception; for example
	 * "50%" gives 0 and "50" gives 50.
	 */
	private int parseInt(String s) {
		try {
			return Integer.parseInt(s);
		}
		catch (Exception e) {
			return 0;
		}
	}
	
	// Maps a state attribute to its numeric pane state; unknown or missing values give 0
	private int parseState(String state) {
		if (isDefined(state) == false) {
			return 0;
		}
		else if (state.equals("maximized")) {
			return 1;
		}
		else if (state.equals("minimized")) {
			return 2;
		}
		else if (state.equals("hidden")) {
			return 3;
		}
		else if (state.equals("floating")) {
			return 4;
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Builds a leaf pane flagged as a controller, with its id from the name attribute and its view
	 * from the tool attribute, which must name a known tool. Its link children go through
	 * processLink, and every other element child becomes a parameter.
	 */
	private LeafPaneDescription processController(TXElement cNode) throws ConfigFileException {
		String name = cNode.getAttribute("name");
		String toolName = cNode.getAttribute("tool");

		LeafPaneDescription controller = new LeafPaneDescription();
		controller.setId(name);
		controller.setController(true);
		ToolDescription td = findTool(toolName);
		if (td == null) {
			throw getNewException(cNode,"unknown tool: "+toolName);
		}
		controller.setView(td);
		NodeList nl = cNode.getChildNodes();
		for (int k=0; k<nl.getLength(); k++) {
			Node n = nl.item(k);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement node = (TXElement)n;
				if (node.getTagName().equals("link")) {
					processLink(controller, node.getAttribute("source"));
				}
				else {
					processParameters(controller.getParameterTable(), node);
				}
			}
		}
		return controller;
	}

	/**
	 * Elements that the element factory did not create as DataBlock are dropped without error.
	 */
	private void processDataBlock(TXElement node) {
		if (node instanceof DataBlock) {
			addDataBlock((DataBlock)node);
		}
	}
	
	/**
	 * Only a leaf pane already attached under the same parent can be found here. A target later in
	 * the document, or outside that parent, is queued by name until processPage resolves it.
	 */
	private void processLink(LeafPaneDescription pane, String toName) {
		PaneDescription parent = pane.getParent();
		LeafPaneDescription target = null;
		if (parent != null) {
			target = parent.findLeafPane(toName);
		}
		if (target == null) {
			// Keep note of the link and wait until we
			// finish reading the entire page description.
			if (unresolvedLinks == null) {
				unresolvedLinks = new Hashtable();
			}
			// Several panes may wait on one name, so each name maps to a Vector of the waiting
			// panes.
			Vector v = (Vector)unresolvedLinks.get(toName);
			if (v == null) {
				v = new Vector();
				unresolvedLinks.put(toName, v);
			}
			v.addElement(pane);
		}
		else {
			pane.addLink(target);
		}
	}
	
	/**
	 * The default flag is true only for the exact value "true". Parameters are set only when at
	 * least one child element produced an entry.
	 */
	private void processModel(TXElement mdNode) {
	    String name = mdNode.getAttribute("name");
	    String className = mdNode.getAttribute("class");
	    String isDefault = mdNode.getAttribute("default");
		ModelDescription mds = new ModelDescription(name, className, isDefined(isDefault) ? isDefault.equals("true") : false);
	    Hashtable params = new Hashtable();
	    NodeList nl = mdNode.getChildNodes();
	    for (int i=0; i<nl.getLength(); i++) {
				Node n = nl.item(i);
				if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement node = (TXElement)n;
		    processParameters(params, node);
		}
	    }
	    if (params.isEmpty() == false) {
		mds.setParameters(params);
	    }

	    addModel(mds);		
	}
	
	/**
	 * vsplit and hsplit differ only in the orientation flag passed on; any other tag yields null.
	 */
	private PaneDescription processOnePane(TXElement childNode, PaneDescription parent) throws ConfigFileException {
		String type = childNode.getTagName();
		if (type.equals("vsplit")) {
			return processSplit(childNode, true, parent);
		}
		else if (type.equals("hsplit")) {
			return processSplit(childNode, false, parent);
		}
		else if (type.equals("nested_workbook")) {
			return processWorkbookPane(childNode, parent);
		}
		else if (type.equals("pane")) {
			return processPane(childNode, parent);
		}
		else {
			return null;
		}
	}
	
	/**
	 * The title falls back to the name. Each element child that is not a controller replaces the
	 * client pane, so the last one wins.
	 */
	private void processPage(TXElement pgNode) throws ConfigFileException {
		String name = pgNode.getAttribute("name");
		String title = pgNode.getAttribute("title");
		title = isDefined(title) ? title : name;
		
		PageDescription pd = new PageDescription();
		pd.setName(name);
		pd.setTitle(title);
		NodeList nl = pgNode.getChildNodes();
		for (int j=0; j<nl.getLength(); j++) {
			Node n = nl.item(j);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement childNode = (TXElement)n;
				if (childNode.getTagName().equals("controller")) {
					pd.setController(processController(childNode));
				}
				else {
					PaneDescription pane = processOnePane(childNode, null);
					pd.setClientPane(pane);
				}
			}
		}

		// This is the first time we can resolve cross panes links.
		if (unresolvedLinks != null) {
			PaneDescription pane = pd.getClientPane();
			LeafPaneDescription controller = pd.getController();
			// For each queued name the controller is checked first, then the client pane tree.
			// Example: pane A links to source "B", which is declared after A, so A is queued under
			// "B"; here findLeafPane("B") finds B and A.addLink(B) runs.
			Enumeration links = unresolvedLinks.keys();
			while (links.hasMoreElements()) {
				String linkTo = (String)links.nextElement();
				if (controller != null && controller.getId().equals(linkTo)) {
					Vector v = (Vector)unresolvedLinks.get(linkTo);
					for (int i=0; i<v.size(); i++) {
						LeafPaneDescription pd1 = (LeafPaneDescription)v.elementAt(i);
						pd1.addLink(controller);
					}
					continue;
				}

				// A page with only a controller has no client pane, so a queued link that does not
				// name the controller is reported as not found.
				LeafPaneDescription targetPane = pane != null ? pane.findLeafPane(linkTo) : null;
				if (targetPane == null) {
					throw getNewException(pgNode,"link pane "+linkTo+" not found.");
				}
				Vector v = (Vector)unresolvedLinks.get(linkTo);
				for (int i=0; i<v.size(); i++) {
					LeafPaneDescription pd1 = (LeafPaneDescription)v.elementAt(i);
					pd1.addLink(targetPane);
				}
			}
			// Cleared so the next page starts with an empty queue; a name that matched nothing has
			// already thrown above.
			unresolvedLinks = null;
		}
		addPage(pd);
	}

	/**
	 * Resolves each item child by name with findPage and appends it in document order; a name that
	 * findPage cannot find throws. Other element children are ignored.
	 */
	private void processPages(Vector pages, TXElement pagesNode) throws ConfigFileException {
		NodeList nl = pagesNode.getChildNodes();
		for (int i=0; i<nl.getLength(); i++) {
			Node n = nl.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement node = (TXElement)n;
				if (node.getTagName().equals("item")) {
					String name = node.getAttribute("name");
					BasePageDescription pgd = findPage(name);
					if (pgd != null) {
						pages.addElement(pgd);
					}
					else {
						throw getNewException(node,"Page "+name+" not defined.");
					}
				}
			}
		}
	}
	
	/**
	 * Attribute defaults: state goes through parseState; input is true unless it is absent or
	 * "false" (so "yes" gives true); ratio is 0 when it is missing or not numeric; focus linking
	 * holds only for linkType "focus"; rejectFocus holds only for "true".
	 */
	private LeafPaneDescription processPane(TXElement childNode, PaneDescription parent) throws ConfigFileException {
		String name = childNode.getAttribute("name");
		String ratio = childNode.getAttribute("ratio");
		String state = childNode.getAttribute("state");
		String inputPane = childNode.getAttribute("input");
		String view = childNode.getAttribute("view");
		String model = childNode.getAttribute("model");
		String focusLink = childNode.getAttribute("linkType");
		String rejectFocus = childNode.getAttribute("rejectFocus");
		childNode.getAttribute("links");
		
 		LeafPaneDescription pd = new LeafPaneDescription();
		pd.setId(name);
		pd.setState(parseState(state));
		pd.setParent(parent);
		pd.setInputPane(isDefined(inputPane) ? !inputPane.equals("false") : false);
		pd.setRatio(parseInt(ratio));
		pd.setFocusLinking(isDefined(focusLink) ? focusLink.equals("focus") : false);
		pd.setRejectFocus(isDefined(rejectFocus) ? rejectFocus.equals("true") : false);
		
		// view is required and also becomes the pane's name; model is optional but must resolve if
		// it is given.
		if (isDefined(view)) {
			ToolDescription td = findTool(view);
			if (td == null) {
				throw getNewException(childNode,"unknown tool: "+view);
			}
			pd.setView(td);
			pd.setName(view);
		}
		else {
			throw getNewException(childNode,"view name not defined");
		}
		if (isDefined(model)) {
			ModelDescription mds = findModel(model);
			if (mds == null) {
				throw getNewException(childNode,"unknown model: "+model);
			}
			pd.setModel(mds);
		}
		
		// Runs after setParent, so that processLink can search the panes under the parent for link
		// targets.
		NodeList nl = childNode.getChildNodes();
		for (int k=0; k<nl.getLength(); k++) {
			Node n = nl.item(k);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement node = (TXElement)n;
				if (node.getTagName().equals("link")) {
					processLink(pd, node.getAttribute("source"));
				}
				else {
					processParameters(pd.getParameterTable(), node);
				}
			}
		}
		return pd;
	}

	/**
	 * There are three forms. A param element maps its name to the value string, a plist element
	 * maps its name to a Vector of its item names, and any other element is stored itself under
	 * its tag, or under "tag.name" when it has a name; for example an element color with name "bg"
	 * is stored under "color.bg".
	 */
	private void processParameters(Hashtable table, TXElement node) {
		String tag = node.getTagName();
		String paramName = node.getAttribute("name");
		if (tag.equals("param")) {
			table.put(paramName, node.getAttribute("value"));
		}
		else if (tag.equals("plist")) {
			NodeList nl2 = node.getChildNodes();
			Vector v = new Vector();
			for (int j=0; j<nl2.getLength(); j++) {
				if (nl2.item(j) instanceof TXElement) {
					TXElement pe = (TXElement)nl2.item(j);
					String t = pe.getTagName();
					if (t.equals("item")) {
						v.addElement(pe.getAttribute("name"));
					}
				}
			}
			table.put(paramName, v);//store vector
		}
		else {
			if (isDefined(paramName)) {
				tag += "." + paramName;
			}
			table.put(tag, node);//store the node itself, for more complex info
		}
	}
	
	/**
	 * Builds a section from its controller and pages children; other children are ignored. It is
	 * registered with addPage, as pages are.
	 */
	private void processSection(TXElement childNode) throws ConfigFileException {
		String name = childNode.getAttribute("name");
		String title = childNode.getAttribute("title");
		title = isDefined(title) ? title : name;

		MajorPageDescription mcd = new MajorPageDescription();
		mcd.setName(name);
		mcd.setTitle(title);

		NodeList nl = childNode.getChildNodes();
		for (int k=0; k<nl.getLength(); k++) {
			Node n = nl.item(k);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement node = (TXElement)n;
				if (node.getTagName().equals("controller")) {
					mcd.setController(processController(node));
				}
				else if (node.getTagName().equals("pages")) {
					processPages(mcd.getPages(), node);
				}
			}
		}
		addPage(mcd);
	}

	/**
	 * ratio is 1000 when the attribute is absent but 0 when it is present and not numeric.
	 * Children get the new split as parent while they are built, and the split gets its own parent
	 * only after the loop.
	 */
	private PaneDescription processSplit(TXElement childNode, boolean isVert, PaneDescription parent) throws ConfigFileException {
		String ratio = childNode.getAttribute("ratio");
		int ratioInt = 1000;
		if( isDefined(ratio) ) {
			ratioInt = parseInt(ratio);
		}

		// split kind: 1 for "vsplit" elements, 2 for "hsplit" elements
		PaneDescription pd = new PaneDescription(isVert ? 1 : 2, ratioInt);
		NodeList nl2 = childNode.getChildNodes();
		for (int j=0; j<nl2.getLength(); j++) {
			Node n = nl2.item(j);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement pChild = (TXElement)n;
				pd.addChildPane(processOnePane(pChild, pd));
			}
		}
		pd.setParent(parent);
		return pd;
	}
	
	/**
	 * visual defaults to true when absent; otherwise only the exact value "true" gives true, so
	 * "yes" gives false.
	 */
	private void processTool(TXElement node) {
		String name = node.getAttribute("name");
		String className = node.getAttribute("class");
		String visual = node.getAttribute("visual");
		ToolDescription t = new ToolDescription(name, className, isDefined(visual) ? visual.equals("true") : true);
		Hashtable props = new Hashtable();
		NodeList nl = node.getChildNodes();
		for (int i=0; i<nl.getLength(); i++) {
			Node n = nl.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement child = (TXElement)n;
				processParameters(props, child);
			}
		}
		if( props.isEmpty()==false )
			t.setParameters(props);
        t.setParameters(props);
		addTool(t);
	}
	
	/**
	 * Same shape as processSection. The workbook is registered with addWorkbook, where a later
	 * nested_workbook can find it through its ref attribute.
	 */
	private void processWorkbook(TXElement node) throws ConfigFileException {
		String name = node.getAttribute("name");
		WorkbookDescription wd = new WorkbookDescription();
		wd.setName(name);

		NodeList nl = node.getChildNodes();
		for (int k=0; k<nl.getLength(); k++) {
			Node n = nl.item(k);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement n2 = (TXElement)n;
				if (n2.getTagName().equals("controller")) {
					wd.setController(processController(n2));
				}
				else if (n2.getTagName().equals("pages")) {
					processPages(wd.getPages(), n2);
				}
			}
		}
		addWorkbook(wd);
	}

	/**
	 * type "minor" or "notebook" sets the matching flag; any other value sets neither. ref must
	 * name a known workbook, and only link children are read.
	 */
	private WorkbookPaneDescription processWorkbookPane(TXElement childNode, PaneDescription parent) throws ConfigFileException {
		childNode.getTagName();
		String type = childNode.getAttribute("type");
		boolean minorPane = isDefined(type) ? type.equals("minor") : false;
		boolean notebook = isDefined(type) ? type.equals("notebook") : false;
		String id = childNode.getAttribute("name");
		int ratio = parseInt(childNode.getAttribute("ratio"));
		String state = childNode.getAttribute("state");
		
		WorkbookPaneDescription wpd = new WorkbookPaneDescription();
		wpd.setRatio(ratio);
		wpd.setId(id);
		wpd.setParent(parent);
		wpd.setMinor(minorPane);
		wpd.setNotebook(notebook);
		wpd.setState(parseState(state));
		
		String wbName = childNode.getAttribute("ref");
		WorkbookDescription wd = findWorkbook(wbName);
		if (wd != null) {
			wpd.setWorkbook(wd);
		}
		else {
			throw getNewException(childNode,"workbook "+wbName+" not found");
		}
		
		NodeList nl = childNode.getChildNodes();
		for (int k=0; k<nl.getLength(); k++) {
			Node n = nl.item(k);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement node = (TXElement)n;
				if (node.getTagName().equals("link")) {
					processLink(wpd, node.getAttribute("source"));
				}
			}
		}
		return wpd;
	}

	/**
	 * Write this configuration to an output stream. The output will not use
	 * the magic number for identification.
	 */
	public void save(OutputStream outStream) throws IOException {

		// Walks all in the order it was added. ConfigurationElement turns each known kind of
		// description into an element, raw TXElement entries such as XML data blocks are appended
		// as they are, and other kinds are not written.
		Parent root = new ConfigurationElement("configuration");
		
		for( int i=0; i<all.size(); i++ ) {
			Object o = all.elementAt(i);
			if( o instanceof ToolDescription )
				root.appendChild(ConfigurationElement.createToolElement((ToolDescription)o));
			else if( o instanceof ModelDescription )
				root.appendChild(ConfigurationElement.createModelElement((ModelDescription)o));
			else if( o instanceof PageDescription )
				root.appendChild(ConfigurationElement.createPageElement((PageDescription)o));
			else if( o instanceof MajorPageDescription )
				root.appendChild(ConfigurationElement.createSectionElement((MajorPageDescription)o));
			else if( o instanceof WorkbookDescription )
				root.appendChild(ConfigurationElement.createWorkbookElement((WorkbookDescription)o));
			else if( o instanceof TXElement )
				root.appendChild((TXElement)o);
			else if( o instanceof DefaultDataBlock )
				root.appendChild(ConfigurationElement.createDataBlock((DefaultDataBlock)o));
		}
		TXDocument document = new TXDocument();
		document.setVersion("1.0");
		document.setStandalone("no");
		// The DTD from the last load is reused, so only a configuration that was never loaded from
		// XML gets a fresh DTD that names config.dtd.
		if( dtd==null ) // when create a new configuration object
			dtd = document.createDTD("configuration", new ExternalID("config.dtd"));
		document.appendChild(dtd);
		document.appendChild(document.createComment(createCommentText()));
		document.appendChild(root);
		// The writer is flushed but not closed, so the caller still owns the stream; the convert
		// methods close it themselves.
		PrintWriter pw = new PrintWriter(outStream);
		document.printWithFormat(pw);
		pw.flush();
	}

	/**
	 * Writes the old format through the base class's save rather than the XML override.
	 */
	void saveOld(OutputStream outStream) throws IOException {
		super.save(outStream);
	}
}
