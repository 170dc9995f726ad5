package com.ibm.ivb.jface.jfacex;

import com.ibm.ivb.jface.config.DataBlock;
import com.ibm.xml.parser.TXElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An concrete implementation of <code>DataBlock</code> interface.
 *
 */
public class XMLDataBlock extends TXElement implements DataBlock {
	private Hashtable cache;
	/**
	 * Static and shared by every data block; XMLConfiguration.load turns it on only while the
	 * parser is running.
	 */
	private static boolean parsingTime = false;
	
	/**
	 * Constructor
	 * @param type The type
	 * @param name The name
	 */
	public XMLDataBlock(String type, String name) {
		super(type);
		setName(name);
	}
	
	private void buildCache() {
		// Built once from the children on first use; children changed after that are not seen by
		// later lookups.
		this.cache = new Hashtable();
		NodeList nl = getChildNodes();
		for (int k=0; k<nl.getLength(); k++) {
			Node n = nl.item(k);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				TXElement node = (TXElement)n;
				String tag = node.getTagName();
				String paramName = node.getAttribute("name");
				if (tag.equals("param")) {
					cache.put(paramName, node.getAttribute("value"));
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
					cache.put(paramName, v);//store vector
				}
				else {
					// Unlike XMLConfiguration.processParameters, an empty name still adds a suffix
					// here, giving a key such as "font." instead of "font".
					if (paramName!=null) {
						tag += "." + paramName;
					}
					cache.put(tag, node);//store the node itself, for more complex info
				}
			}
		}
	}

	/**
	 * Return the name associated with this data block.
	 */
	public String getName() {
		// During parsing the element's attributes may not be set yet, so the name comes from the
		// superclass instead.
		if( parsingTime )
			return super.getName(); // used only during parsing time
		else
			return getAttribute("name");
	}
	
	/**
	 * Return any custom parameter as <code>Object</code>
	 */
	public Object getParameter(String key) {
		if( cache==null )
			buildCache();
		return cache.get(key);
	}
	
	/**
	 * Returns all params set at configuration time as keys in <code>Enumeration</code>.
	 */
	public Enumeration getParameterNames() {
		if( cache==null )
			buildCache();
		return cache.keys();
	}
	
	/**
	 * Returns what this data block represents, i.e. its tag name.
	 */
	public String getType() {
		return getTagName();
	}
	
	/**
	 * Set the name of this data block
	 */
	public void setName(String name) {
		setAttribute("name",name);
	}
	
	/**
	 * Turn on or off the parsing time mode
	 */
	static void setParsingTime(boolean isParsing) {
		XMLDataBlock.parsingTime = isParsing;	
	}
}
